/*
 * Ad and link operations that the game calls on its platform host, which AndroidLauncher
 * implements by forwarding them to AdMob.
 */
package com.renrarel;

public interface MyAds {

    //url
    String getRateUrl();

    String getDefaultUrl();

    String getPrivacyUrl();

    //banner ads
    void showhideBanner(boolean isTop, boolean ifBottom);

    //Intersitial
    boolean isInterstitialLoaded();

    void showInterstitial();

    //rewardvidoe
    boolean isRewardVideoLoaded();

    void showRewardVideo();
}
