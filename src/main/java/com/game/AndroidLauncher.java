/*
 * Hosts the libGDX game inside an Android activity and lets the game reach ads and store links
 * through the MyAds interface. onCreate sets up a full-screen window and inflates the layout. It
 * fills Defaultdata's URLs, places the game's view into the layout's RelativeLayout, and then
 * builds the ad helper over that same layout. Lifecycle callbacks and every MyAds method forward
 * to the ad helper, and each one first checks that the helper is not null.
 */
package com.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.renrarel.FruitSplashLine;
import com.renrarel.MyAds;

public class AndroidLauncher extends AndroidApplication implements MyAds {
    Activity activity;
    MyAdMobAds adObj;
    private RelativeLayout rel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        setContentView(R.layout.actvity_main);

        rel = findViewById(R.id.add);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useWakelock = true;
        config.hideStatusBar = true;
        config.useImmersiveMode = true;

        activity = this;
        // Must run before any get*Url call, because until store runs those getters return null.
        Defaultdata.store(getApplicationContext());


        // The game receives this activity as its MyAds, so the game's ad and link calls come back
        // into the methods below.
        View v = initializeForView(new FruitSplashLine(this), config);
        rel.addView(v);

        // Built after the game view is added, so that the banner views it finds in the same layout
        // are brought in front of the game view.
        adObj = new MyAdMobAds(this, rel);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adObj != null)
            adObj.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adObj != null)
            adObj.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adObj != null)
            adObj.destroy();
    }

    @Override
    public String getPrivacyUrl() {
        return Defaultdata.privacyUrl;
    }

    @Override
    public String getDefaultUrl() {
        return Defaultdata.defaultUrl;
    }

    @Override
    public String getRateUrl() {
        return Defaultdata.RateUrl;
    }

    @Override
    public void showhideBanner(boolean isTop, boolean ifBottom) {
        if (adObj != null)
            adObj.showhidebanner(isTop, ifBottom);
    }

    @Override
    public boolean isInterstitialLoaded() {
        // Returns false when there is no helper; otherwise the helper's check may block the
        // calling thread for up to one second.
        return adObj != null && adObj.isInterstitialLoaded();
    }

    @Override
    public void showInterstitial() {
        if (adObj != null)
            adObj.showInterstitial();
    }

    @Override
    public boolean isRewardVideoLoaded() {
        return adObj != null && adObj.isRewardVideoLoaded();
    }

    @Override
    public void showRewardVideo() {
        if (adObj != null)
            adObj.showRewardVideo();
    }

}
