/*
 * Wraps AdMob banner, interstitial and rewarded video ads for the activity. The constructor reads
 * the ad unit IDs from string resources, loads two banners found in the given layout, then creates
 * and loads an interstitial and a rewarded video. Show, load and visibility calls are posted to
 * the UI thread. The two is…Loaded queries also post their check there and wait on a latch for up
 * to one second. Interstitial and rewarded ads request a new ad when closed.
 */
package com.game;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class MyAdMobAds {
    private Activity activityObj;
    private RelativeLayout layout;
    private AdView adViewTop, adViewBottom;
    private String app_banner_id;
    private String app_interstitial_id;
    private String app_reward_id;
    private String app_test_device;
    private InterstitialAd interstitialAdObj;
    private boolean isFullVideoWatched;
    private RewardedVideoAd rewardedVideoAdObj;
    private boolean isRewardVideoLoaded;

    public MyAdMobAds(Activity activityObj, RelativeLayout layout) {
        this.activityObj = activityObj;
        this.layout = layout;

        //create and relate id
        MobileAds.initialize(this.activityObj, activityObj.getString(R.string.app_id));
        app_banner_id   = activityObj.getString(R.string.app_banner_id);
        app_interstitial_id = activityObj.getString(R.string.app_interstitial_id);
        app_reward_id = activityObj.getString(R.string.app_reward_id);
        app_test_device = activityObj.getString(R.string.app_test_device_id);

        // Order matters: createInterstitial must come before loadIntersitial and createRewardVideo
        // before loadRewardedVideoAd, since each load uses the object its create call sets.
        loadBanner();
        createInterstitial();
        loadIntersitial();
        createRewardVideo();
        loadRewardedVideoAd();
    }

    public void loadBanner() {
        // The layout must contain views with these IDs; if one is missing the lookup gives null
        // and the loadAd call below throws.
        adViewTop = layout.findViewById(R.id.adViewTop);
        adViewBottom = layout.findViewById(R.id.adViewBottom);

        // Each banner gets its own request carrying the test device ID; the interstitial and
        // rewarded requests do not add it.
        AdRequest.Builder req = new AdRequest.Builder();
        req.addTestDevice(app_test_device);
        adViewTop.loadAd(req.build());

        req = new AdRequest.Builder();
        req.addTestDevice(app_test_device);
        adViewBottom.loadAd(req.build());

        adViewTop.bringToFront();
        adViewBottom.bringToFront();

        adViewBottom.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showToast("banner loaded btm");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                showToast("banner failed to load");
            }

            @Override
            public void onAdClosed() {
            }
        });

        // Starts with the bottom banner shown and the top one hidden.
        showhidebanner(false, true);
    }

    public void showhidebanner(final boolean isTop, final boolean ifBottom) {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE hides a banner but keeps its space in the layout, unlike GONE.
                if (isTop)
                    adViewTop.setVisibility(View.VISIBLE);
                else
                    adViewTop.setVisibility(View.INVISIBLE);

                if (ifBottom)
                    adViewBottom.setVisibility(View.VISIBLE);
                else
                    adViewBottom.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * The null checks let lifecycle calls pass through if the banners were never found.
     */
    public void resume() {
        if (adViewTop != null)
            adViewTop.resume();

        if (adViewBottom != null)
            adViewBottom.resume();
    }

    public void pause() {
        if (adViewTop != null)
            adViewTop.pause();
        if (adViewBottom != null)
            adViewBottom.pause();
    }

    /**
     * Called from the activity's onDestroy; the rewarded ad's destroy takes the activity as its
     * context.
     */
    public void destroy() {
        if (adViewTop != null)
            adViewTop.destroy();
        if (adViewBottom != null)
            adViewBottom.destroy();
        if (rewardedVideoAdObj != null)
            rewardedVideoAdObj.destroy(activityObj);
    }

    public void createInterstitial() {
        interstitialAdObj = new InterstitialAd(activityObj);
        interstitialAdObj.setAdUnitId(app_interstitial_id);
        interstitialAdObj.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showToast("interstitial  loaded ");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                showToast("interstitial failed to load ");
            }

            @Override
            public void onAdClosed() {
                // Requests the next ad at once, so a later showInterstitial call can find one
                // already loaded.
                loadIntersitial();
                showToast("interstitial closed ");
            }
        });

    }

    private void loadIntersitial() {
        AdRequest request = new AdRequest.Builder().build();
        interstitialAdObj.loadAd(request);
    }

    public void showInterstitial() {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When no ad is ready, this call shows nothing and only starts a new load.
                if (interstitialAdObj.isLoaded()) {
                    interstitialAdObj.show();
                } else
                    loadIntersitial();
            }
        });
    }

    /**
     * Volatile because it is written on the UI thread and read on the calling thread.
     */
    volatile boolean interstitialLoaded;

    public boolean isInterstitialLoaded() {
        // Reset before posting, so a wait that times out returns false rather than an earlier
        // answer.
        interstitialLoaded = false;
        final CountDownLatch done = new CountDownLatch(1);
        // Activity.runOnUiThread runs the action immediately when the caller is already the UI
        // thread, so the latch is at zero before the wait begins.
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialLoaded = interstitialAdObj.isLoaded();
                done.countDown();
            }
        });
        awaitUiThread(done);
        return interstitialLoaded;
    }

    // The game asks from its render thread, so the answer is waited for. The wait is bounded
    // because the UI thread itself waits for the render thread while the activity pauses.
    private static void awaitUiThread(CountDownLatch done) {
        try {
            // The boolean from await is ignored; after a timeout the caller simply reads the flag
            // as it stands.
            done.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt status so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }


    private void createRewardVideo() {
        MobileAds.initialize(activityObj, activityObj.getString(R.string.app_id));
        rewardedVideoAdObj = MobileAds.getRewardedVideoAdInstance(activityObj);
        rewardedVideoAdObj.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // A new load clears the watched flag; onRewarded below sets it and marks the
                // loaded ad as used.
                isRewardVideoLoaded = true;
                isFullVideoWatched = false;

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Reloads whether or not a reward was granted, so the next ad is requested as soon
                // as the current one closes.
                loadRewardedVideoAd();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                isFullVideoWatched = true;
                isRewardVideoLoaded = false;
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });
        loadRewardedVideoAd();

    }

    public void loadRewardedVideoAd() {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardedVideoAdObj.loadAd(app_reward_id, new AdRequest.Builder().build());
            }
        });
    }

    /**
     * Has an empty body, so the status messages passed in by the listeners show nothing.
     */
    public void showToast(String str) {

    }

    volatile boolean rewardVideoLoaded;

    public boolean isRewardVideoLoaded() {
        rewardVideoLoaded = false;
        final CountDownLatch done = new CountDownLatch(1);
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same latch scheme as isInterstitialLoaded, but it asks the SDK directly rather
                // than reading the listener's flag.
                rewardVideoLoaded = rewardedVideoAdObj != null && rewardedVideoAdObj.isLoaded();
                done.countDown();
            }
        });
        awaitUiThread(done);
        return rewardVideoLoaded;
    }

    public void showRewardVideo() {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardedVideoAdObj.show();
            }
        });
    }
}
