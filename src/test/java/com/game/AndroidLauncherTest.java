/*
 * Drives AndroidLauncher under Robolectric. Each test builds a fresh activity through launch() and
 * then checks one of these: the layout, the links, banner switching, ad reloading, lifecycle
 * forwarding to the banners, or the installed-package lookup in Defaultdata. Banner views come
 * through banner(), which fails the test as soon as an id has no view, so later visibility checks
 * never meet null. The first ad questions are asked from a separate thread, with the main looper
 * pumped meanwhile, so anything they post to the UI thread can run.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    /**
     * setup() steps the activity through create, start, resume and visible, so every test begins
     * with a running launcher; the controller is returned so that a test can drive later lifecycle
     * states itself.
     */
    private ActivityController<AndroidLauncher> launch() {
        return Robolectric.buildActivity(AndroidLauncher.class).setup();
    }

    private static View banner(AndroidLauncher activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }

    @Test
    public void launchAddsGameViewAndBannersFullScreen() {
        AndroidLauncher activity = launch().get();
        RelativeLayout add = activity.findViewById(R.id.add);
        // The order of children pins the stacking: the GL view of the game is first, then the top
        // and bottom banners, so both banners were added after the game view.
        assertEquals(3, add.getChildCount());
        assertTrue(add.getChildAt(0) instanceof GLSurfaceView20);
        // both banners were brought over the game view
        assertEquals(R.id.adViewTop, add.getChildAt(1).getId());
        assertEquals(R.id.adViewBottom, add.getChildAt(2).getId());
        // At launch only the bottom banner shows; the top one is INVISIBLE rather than GONE, so it
        // still takes its place in the layout.
        assertEquals(View.INVISIBLE, banner(activity, R.id.adViewTop).getVisibility());
        assertEquals(View.VISIBLE, banner(activity, R.id.adViewBottom).getVisibility());
        // The window carries other flags as well, so only the fullscreen bit is masked out and
        // checked.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void linksComeFromDefaultdata() {
        AndroidLauncher activity = launch().get();
        // The rate link must match exactly; the other two links are only checked by their prefix.
        assertEquals("https://play.google.com/store/apps/details?id=com.game", activity.getRateUrl());
        assertTrue(activity.getPrivacyUrl().startsWith("https://"));
        assertTrue(activity.getDefaultUrl().startsWith("https://play.google.com/store/apps/developer"));
    }

    @Test
    public void showhideBannerSwitchesBothBanners() {
        AndroidLauncher activity = launch().get();
        // The two arguments set the top and bottom banner separately: (true, false) shows the top
        // and hides the bottom, and (false, true) does the reverse.
        activity.showhideBanner(true, false);
        assertEquals(View.VISIBLE, banner(activity, R.id.adViewTop).getVisibility());
        assertEquals(View.INVISIBLE, banner(activity, R.id.adViewBottom).getVisibility());
        activity.showhideBanner(false, true);
        assertEquals(View.INVISIBLE, banner(activity, R.id.adViewTop).getVisibility());
        assertEquals(View.VISIBLE, banner(activity, R.id.adViewBottom).getVisibility());
    }

    /** Asks as the game does, from its own thread, while the UI thread runs what is posted to it. */
    private static boolean fromGameThread(Callable<Boolean> question) throws Exception {
        // The question runs on a thread of its own while this thread keeps idling the main looper;
        // without that loop, a question that posts to the UI thread and waits would never return.
        // get() rethrows whatever the question threw.
        FutureTask<Boolean> answer = new FutureTask<>(question);
        new Thread(answer).start();
        while (!answer.isDone())
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        return answer.get();
    }

    @Test
    public void interstitialAndRewardVideoAreLoadedAgainAfterShow() throws Exception {
        AndroidLauncher activity = launch().get();
        // Right after launch both ads already report loaded.
        assertTrue(fromGameThread(activity::isInterstitialLoaded));
        assertTrue(fromGameThread(activity::isRewardVideoLoaded));
        activity.showInterstitial();
        // closing the interstitial requests the next one
        assertTrue(activity.isInterstitialLoaded());

        // Showing the reward video likewise leaves another one loaded for the next call.
        assertTrue(activity.isRewardVideoLoaded());
        activity.showRewardVideo();
        assertTrue(activity.isRewardVideoLoaded());
    }

    @Test
    public void lifecycleReachesTheBanners() {
        ActivityController<AndroidLauncher> controller = launch();
        AndroidLauncher activity = controller.get();
        View top = banner(activity, R.id.adViewTop);
        View bottom = banner(activity, R.id.adViewBottom);
        // Pausing disables both banners and resuming enables them again. The views fetched before
        // the pause are the same objects that are checked after destroy.
        controller.pause();
        assertFalse(top.isEnabled());
        assertFalse(bottom.isEnabled());
        controller.resume();
        assertTrue(top.isEnabled());
        assertTrue(bottom.isEnabled());
        // The controller steps the lifecycle in order, so pause and stop come before destroy;
        // destroying leaves both banners GONE.
        controller.pause().stop().destroy();
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.GONE, bottom.getVisibility());
    }

    @Test
    public void installedPackageIsFoundByName() {
        AndroidLauncher activity = launch().get();
        // The package is added through Robolectric's package manager shadow. Lookup succeeds for
        // that name, fails for a name never installed, and gives false for null without throwing.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.other";
        Shadows.shadowOf(activity.getPackageManager()).installPackage(info);
        assertTrue(Defaultdata.isApplicationIstalledByPackageName("com.example.other", activity));
        assertFalse(Defaultdata.isApplicationIstalledByPackageName("com.example.missing", activity));
        assertFalse(Defaultdata.isApplicationIstalledByPackageName(null, activity));
    }
}
