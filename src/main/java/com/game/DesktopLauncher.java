package com.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.renrarel.FruitSplashLine;
import com.renrarel.MyAds;

/**
 * Desktop host. Passes itself to the game as MyAds, like AndroidLauncher. It has no ad network
 * and no store: banners do nothing, no interstitial or rewarded video is ever loaded, and the
 * links are null, so the menu skips them.
 */
public class DesktopLauncher implements MyAds {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Fruit Splash Line");
        config.setWindowedMode(FruitSplashLine.width, FruitSplashLine.height);
        new Lwjgl3Application(new FruitSplashLine(new DesktopLauncher()), config);
    }

    @Override
    public String getRateUrl() {
        return null;
    }

    @Override
    public String getDefaultUrl() {
        return null;
    }

    @Override
    public String getPrivacyUrl() {
        return null;
    }

    @Override
    public void showhideBanner(boolean isTop, boolean ifBottom) {
    }

    @Override
    public boolean isInterstitialLoaded() {
        return false;
    }

    @Override
    public void showInterstitial() {
    }

    @Override
    public boolean isRewardVideoLoaded() {
        return false;
    }

    @Override
    public void showRewardVideo() {
    }
}
