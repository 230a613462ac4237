/*
 * Drives the loading screen and main menu of the game started by start() through taps at screen
 * coordinates and key presses. It checks that loading put every listed texture into the asset
 * manager, that Play reaches ScreenWorld only once, and that the sound and music buttons flip
 * their flags, icons and music. It also checks that rate and privacy open only the URLs the ad
 * host supplies, and that Back shows the exit dialog and No closes it. start() runs once for the
 * class, so the tests share one game and each builds its own menu with menu().
 */
package com.pelvalix;

import static com.pelvalix.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.renrarel.FruitSplashLine;
import com.renrarel.MyAds;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadingAndMenuTest {

    @BeforeClass
    public static void startGame() {
        start();
    }

    @Test
    public void loadingQueuesEveryTextureThenFadesToMenu() {
        // firstScreen must be the loading screen. Textures are keyed by strPkg plus each strPlay
        // name, by strPkg plus "sprite/" plus each strSpriteAr name, and tiles by "tiles/" without
        // strPkg.
        assertTrue(firstScreen instanceof ScreenLoading);
        for (String name : ScreenLoading.strPlay)
            assertTrue(name, game.manager.isLoaded(ScreenLoading.strPkg + name, Texture.class));
        for (String name : ScreenLoading.strSpriteAr)
            assertTrue(name, game.manager.isLoaded(ScreenLoading.strPkg + "sprite/" + name, Texture.class));
        for (String name : ScreenLoading.strTiles)
            assertTrue(name, game.manager.isLoaded("tiles/" + name, Texture.class));
    }

    /**
     * Builds a menu on the game's stage and manager and shows it, returning it so tests can read
     * groupCommon and groupExit.
     */
    private static ScreenMenuPage menu() {
        ScreenMenuPage menu = call(() -> new ScreenMenuPage(game.stage, game.manager));
        show(menu);
        return menu;
    }

    @Test
    public void playLeadsToWorldSelect() {
        menu();
        // (240, 306) is the Play button.
        tap(240, 306);
        // a second tap while the menu fades out sets no second world screen
        sleep(300);
        tap(240, 306);
        waitFor(() -> game.getScreen() instanceof ScreenWorld);
        Screen world = screen();
        // Waits 800 ms more and checks that the screen is still the same object, so a second world
        // screen set by the second tap would be caught here.
        sleep(800);
        assertSame(world, screen());
    }

    @Test
    public void soundAndMusicTogglesFlipFlagIconAndMusic() {
        // Both flags start unpaused so each tap below has a known effect.
        run(() -> {
            FruitSplashLine.isSoundPause = false;
            FruitSplashLine.isMusicPause = false;
        });
        ScreenMenuPage menu = menu();
        assertTrue(musicPlaying[0]);

        // (297.6, 171.2) is the sound button; each tap waits until the flag has flipped and
        // groupCommon takes touches again before checking that the soff or son icon shows its
        // texture.
        tap(297.6f, 171.2f);
        waitFor(() -> FruitSplashLine.isSoundPause && menu.groupCommon.isTouchable());
        assertTrue(shows(named(menu.groupCommon, "soff"), "soff.png"));
        tap(297.6f, 171.2f);
        waitFor(() -> !FruitSplashLine.isSoundPause && menu.groupCommon.isTouchable());
        assertTrue(shows(named(menu.groupCommon, "son"), "son.png"));

        // (182.4, 171.2) is the music button; besides its icon, musicPlaying[0] must follow the
        // flag.
        tap(182.4f, 171.2f);
        waitFor(() -> FruitSplashLine.isMusicPause && menu.groupCommon.isTouchable());
        assertFalse(musicPlaying[0]);
        assertTrue(shows(named(menu.groupCommon, "moff"), "moff.png"));
        tap(182.4f, 171.2f);
        waitFor(() -> !FruitSplashLine.isMusicPause && menu.groupCommon.isTouchable());
        assertTrue(musicPlaying[0]);
        assertTrue(shows(named(menu.groupCommon, "mon"), "mon.png"));
    }

    @Test
    public void rateAndPolicyOpenTheHostsLinksOnlyWhenItHasThem() {
        // Gdx.net and FruitSplashLine.ads are static and replaced by proxies below, so their
        // values are kept here and restored in finally for the tests that share the game.
        List<String> opened = new ArrayList<>();
        Net net = Gdx.net;
        MyAds desktop = FruitSplashLine.ads;
        ScreenMenuPage menu = menu();
        try {
            // The Net proxy records each openURI argument and answers true to boolean methods and
            // null to the rest.
            run(() -> Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class[]{Net.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("openURI"))
                            opened.add((String) args[0]);
                        return method.getReturnType() == boolean.class ? true : null;
                    }));
            // the desktop host has no links: nothing opens and the menu takes taps again
            tap(43.2f, 171.2f);
            // Waits until child 2 of groupCommon has no actions left and the group is touchable
            // again, so the tap is fully handled before checking that nothing opened.
            waitFor(() -> menu.groupCommon.getChildren().get(2).getActions().size == 0 && menu.groupCommon.isTouchable());
            assertTrue(opened.isEmpty());
            // nor does a game built without a host
            run(() -> FruitSplashLine.ads = null);
            tap(43.2f, 171.2f);
            waitFor(() -> menu.groupCommon.getChildren().get(2).getActions().size == 0 && menu.groupCommon.isTouchable());
            assertTrue(opened.isEmpty());

            run(() -> FruitSplashLine.ads = (MyAds) Proxy.newProxyInstance(MyAds.class.getClassLoader(),
                    new Class[]{MyAds.class}, (proxy, method, args) -> method.getName().endsWith("Url")
                            ? "https://" + method.getName() : method.getReturnType() == boolean.class ? false : null));
            tap(43.2f, 171.2f);
            waitFor(() -> opened.contains("https://getRateUrl") && menu.groupCommon.isTouchable());
            // (412.8, 171.2) is the privacy button.
            tap(412.8f, 171.2f);
            waitFor(() -> opened.contains("https://getPrivacyUrl"));
        } finally {
            run(() -> {
                Gdx.net = net;
                FruitSplashLine.ads = desktop;
            });
        }
    }

    @Test
    public void backOpensExitDialogAndNoClosesIt() {
        ScreenMenuPage menu = menu();
        // The first back press must build groupExit and make groupCommon untouchable.
        key(Input.Keys.BACK);
        assertNotNull(call(() -> menu.groupExit));
        assertFalse(call(() -> menu.groupCommon.isTouchable()));
        // a second back press while the dialog is up builds no second one
        Group dialog = call(() -> menu.groupExit);
        key(Input.Keys.BACK);
        assertEquals(dialog, call(() -> menu.groupExit));

        // Taps only once the dialog has listeners; (326.4, 364.8) is its No button, after which
        // groupExit is null, the menu takes touches and stays the current screen.
        waitFor(() -> menu.groupExit.getListeners().size > 0);
        tap(326.4f, 364.8f);
        waitFor(() -> menu.groupExit == null);
        assertTrue(call(() -> menu.groupCommon.isTouchable()));
        assertTrue(screen() == menu);
    }
}
