/*
 * Drives world and level selection with drags, taps and keys on the game started once for the
 * class. world() and levels() set the static OPEN and WORLD fields of FruitSplashLine and then
 * build the screen, so every check starts from a known unlock count and world. The tests check
 * which world is current, its colours, dots and clouds, and which level buttons are locked or
 * starred. They also check where taps, arrows and Back lead, and that both screens still show when
 * FruitSplashLine.ads is null.
 */
package com.pelvalix;

import static com.pelvalix.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.renrarel.FruitSplashLine;
import com.renrarel.MyAds;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class WorldAndLevelTest {

    @BeforeClass
    public static void startGame() {
        start();
    }

    /**
     * Waits until groupWorld has no actions left, so its opening animation has ended before any
     * drag or tap.
     */
    private static ScreenWorld world(int open) {
        ScreenWorld world = call(() -> {
            FruitSplashLine.OPEN = open;
            FruitSplashLine.WORLD = 0;
            return new ScreenWorld(game.stage, game.manager);
        });
        show(world);
        waitFor(() -> world.groupWorld.getActions().size == 0);
        return world;
    }

    /**
     * Drags horizontally at y = 400 through the midpoint, then waits until groupWorld is still and
     * touchable again, so the next check sees the settled world.
     */
    private static void swipe(ScreenWorld world, float fromX, float toX) {
        drag(fromX, 400, (fromX + toX) / 2, 400, toX, 400);
        waitFor(() -> world.groupWorld.getActions().size == 0 && world.groupWorld.isTouchable());
    }

    @Test
    public void swipeMovesOneWorldLockedWorldStaysAndOpenWorldLeadsToLevels() {
        ScreenWorld world = world(40);
        // opens on the last unlocked world, its title and page dot
        assertEquals(1, world.current);
        assertTrue(shows(world.groupCommon.getChildren().get(1), "wt2.png"));
        assertEquals(Color.WHITE, world.imgPoint[1].getColor());
        // locked worlds are grey under a cloud
        assertEquals(Color.GRAY, world.imgWorld[2].getColor());
        assertEquals(Color.WHITE, world.imgWorld[1].getColor());
        assertEquals(3, count(world.groupWorld, "cloud.png"));

        // A drag from 400 left to 100 moves one world on, to world 2, and the white dot moves from
        // imgPoint[1] to imgPoint[2].
        swipe(world, 400, 100);
        assertEquals(2, world.current);
        assertTrue(shows(world.groupCommon.getChildren().get(1), "wt3.png"));
        assertEquals(Color.WHITE, world.imgPoint[2].getColor());
        assertEquals(Color.GRAY, world.imgPoint[1].getColor());

        // Tapping locked world 2 changes nothing: groupWorld stays touchable and WORLD stays 0.
        tap(240, 400);
        assertTrue(call(() -> world.groupWorld.isTouchable()));
        assertEquals(0, FruitSplashLine.WORLD);

        // Dragging back to open world 1 and tapping it sets WORLD to 1 and leads to
        // ScreenLevelPage.
        swipe(world, 100, 400);
        assertEquals(1, world.current);
        tap(240, 400);
        assertEquals(1, FruitSplashLine.WORLD);
        waitFor(() -> game.getScreen() instanceof ScreenLevelPage);
    }

    @Test
    public void swipeStopsAtTheFirstWorldAndBackLeadsToMenu() {
        // With OPEN 0 the first world is current, and a drag toward earlier worlds keeps it at 0.
        ScreenWorld world = world(0);
        swipe(world, 100, 400);
        assertEquals(0, world.current);
        key(Input.Keys.ESCAPE);
        waitFor(() -> game.getScreen() instanceof ScreenMenuPage);
    }

    /**
     * Sets WORLD and OPEN before building the page and shows it without waiting, so tests that
     * need it settled wait on groupCommon themselves.
     */
    private static ScreenLevelPage levels(int world, int open) {
        ScreenLevelPage page = call(() -> {
            FruitSplashLine.WORLD = world;
            FruitSplashLine.OPEN = open;
            return new ScreenLevelPage(game.stage, game.manager);
        });
        show(page);
        return page;
    }

    @Test
    public void worldAndLevelSelectShowInAGameBuiltWithoutAnAdHost() {
        // The host is kept and restored in finally; the test passes if both screens build and show
        // while ads is null.
        MyAds host = FruitSplashLine.ads;
        try {
            run(() -> FruitSplashLine.ads = null);
            world(0);
            levels(0, 0);
        } finally {
            run(() -> FruitSplashLine.ads = host);
        }
    }

    @Test
    public void openLevelsAreNumberedWithStarsAndATapPlaysOne() {
        run(() -> {
            // Entries 42 and 44 fall in world 1, the world shown below, so exactly one 3star.png
            // and one 1star.png are expected.
            java.util.Arrays.fill(FruitSplashLine.starar, 0);
            FruitSplashLine.starar[40 + 2] = 3;
            FruitSplashLine.starar[40 + 4] = 1;
        });
        // With world 1 and OPEN 45, six levels are open (45 - 40 + 1) and the other 34 of its 40
        // buttons are locked.
        ScreenLevelPage page = levels(1, 45);
        assertEquals(6, count(page.groupCommon, "unlock.png"));
        assertEquals(40 - 6, count(page.groupCommon, "lock.png"));
        assertEquals(1, count(page.groupCommon, "3star.png"));
        assertEquals(1, count(page.groupCommon, "1star.png"));
        List<String> numbers = call(() -> {
            List<String> texts = new ArrayList<>();
            for (Actor actor : page.groupCommon.getChildren())
                if (actor instanceof Label)
                    texts.add(((Label) actor).getText().toString());
            return texts;
        });
        // Only the open buttons carry a number label, in order 1 to 6.
        assertEquals(java.util.Arrays.asList("1", "2", "3", "4", "5", "6"), numbers);

        // level 4 is the fourth button of the first row
        tap(4.8f + 87.6f * 3 + 24 * 4 + 43.8f, 568 + 48);
        // The tap lands at the left margin 4.8 plus three buttons of 87.6, four gaps of 24 and
        // half a button of 43.8; LEVEL counts from 0, so the fourth button sets 3.
        assertEquals(3, FruitSplashLine.LEVEL);
        waitFor(() -> game.getScreen() instanceof ScreenGamePlay);
    }

    @Test
    public void lockedLevelDoesNothingAndArrowsSlideBetweenPages() {
        ScreenLevelPage page = levels(0, 0);
        // LEVEL is set to -1 first, so any change made by the tap on the locked button would show.
        run(() -> FruitSplashLine.LEVEL = -1);
        tap(4.8f + 87.6f * 3 + 24 * 4 + 43.8f, 568 + 48);
        assertEquals(-1, FruitSplashLine.LEVEL);
        assertTrue(call(() -> page.groupCommon.isTouchable()));
        // (408, 70) is the right arrow, which slides groupCommon to x = -480, one page over; (72,
        // 70) slides it back to 0.
        tap(408, 70);
        waitFor(() -> page.groupCommon.getX() == -480 && page.groupCommon.isTouchable());
        tap(72, 70);
        waitFor(() -> page.groupCommon.getX() == 0 && page.groupCommon.isTouchable());
    }

    @Test
    public void unlockedLevelOnSecondPageOpensItAndBackLeadsToWorlds() {
        // With OPEN 25 the page is expected to slide on its own to x = -480 and take touches
        // before Back is pressed.
        ScreenLevelPage page = levels(0, 25);
        waitFor(() -> page.groupCommon.getX() == -480 && page.groupCommon.isTouchable());
        key(Input.Keys.BACK);
        waitFor(() -> game.getScreen() instanceof ScreenWorld);
    }
}
