/*
 * Plays real levels end to end in the shared headless game. Each test starts a level through
 * GameHarness.play, which waits until the target panel is gone and the board takes touches. It
 * then drags chains over cell centres and waits for the game thread to reach the expected state.
 * The statics for progress, stars, help and sound persist across tests in the one game, so
 * resetProgress puts them back before each test. The tests cover scoring, moves, the pass and fail
 * panels, the time and chocolate modes, power-ups, the pause panel, retry, going home and the
 * first-play help.
 */
package com.pelvalix;

import static com.pelvalix.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.library.GetMatrix;
import com.library.MyImage;
import com.renrarel.FruitSplashLine;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class GamePlayTest {

    @BeforeClass
    public static void startGame() {
        start();
    }

    @Before
    public void resetProgress() {
        run(() -> {
            FruitSplashLine.OPEN = 0;
            // helpVal 2 with the help disabled is the state the help ends in, as the last help
            // test shows, so play starts without the help overlay.
            FruitSplashLine.isHelpDisable = true;
            FruitSplashLine.helpVal = 2;
            FruitSplashLine.isSoundPause = false;
            FruitSplashLine.isMusicPause = false;
            Arrays.fill(FruitSplashLine.starar, 0);
        });
    }

    @Test
    public void chainOfThreeScoresAndCostsAMoveChainOfTwoIsDropped() {
        ScreenGamePlay screen = play(0, 0);
        assertEquals(10, screen.MOVES);
        // Level 0 starts with 10 moves and shows its target of 350.
        assertEquals("350", call(() -> screen.labelTarget.getText().toString()));

        // A chain of two is too short: no move is spent, nothing is scored, and the selection is
        // cleared with the board still taking touches.
        chain(3, 2, 3, 3);
        assertEquals(10, screen.MOVES);
        assertEquals(0, screen.SCORE);
        assertTrue(call(() -> screen.alCrntObj.isEmpty() && screen.groupObject.isTouchable()));

        // Three alike on row 3 of layout 0 cost one move and score 3 * 10 = 30 once the board has
        // refilled.
        chain(3, 2, 3, 3, 3, 4);
        assertEquals(9, screen.MOVES);
        settled(screen);
        assertEquals(30, screen.SCORE);
        assertEquals("9", call(() -> screen.labelMoves.getText().toString()));
        // every cell holds a fruit whose image matches the board
        call(() -> {
            // alTotalObj is row-major, at index i * 8 + j, so each image's value must equal the
            // matrix cell it stands on.
            for (int i = 0; i < 8; i++)
                for (int j = 0; j < 8; j++)
                    assertEquals(GetMatrix.matrix[i][j], screen.alTotalObj.get(i * 8 + j).value);
            return null;
        });
    }

    @Test
    public void reachingTheTargetPassesSavesProgressAndShowsStars() {
        ScreenGamePlay screen = play(0, 0);
        // Starting 10 short of the 350 target, the chain's 30 points pass the level.
        run(() -> screen.SCORE = 340);
        chain(3, 2, 3, 3, 3, 4);
        waitFor(() -> screen.groupPass.getChildren().size > 0);
        // OPEN moves to 1 and LEVEL moves on to the next level, and the open count is also saved
        // in preferences under the key open.
        assertEquals(1, FruitSplashLine.OPEN);
        assertEquals(1, FruitSplashLine.LEVEL);
        // (340 + 30) / (350 * 1.25) of 0.72 of the bar is past 0.5: two stars
        assertEquals(2, FruitSplashLine.starar[0]);
        assertEquals(1, call(() -> Gdx.app.getPreferences(game.strGameName).getInteger("open")).intValue());
        // Stars appear one at a time, so the test waits for the first star and then checks that no
        // second one has come 600 ms later.
        assertEquals(1, count(screen.groupPass, "win.png"));
        waitFor(() -> count(screen.groupPass, "ss1.png") == 1);
        sleep(600);
        assertEquals(0, count(screen.groupPass, "ss2.png"));

        // next plays the following level
        waitFor(() -> screen.groupPass.getTouchable() == Touchable.childrenOnly);
        // Once the panel takes touches, tapping next starts level 1, recognised by its 13 moves.
        tap(324, 236);
        waitFor(() -> screen.groupPass.getChildren().size == 0 && screen.MOVES == 13);
    }

    @Test
    public void runningOutOfMovesFails() {
        ScreenGamePlay screen = play(0, 0);
        // With one move left, a scoring chain that still misses the target ends the level with the
        // lose panel, no progress, no star and the level unchanged.
        run(() -> screen.MOVES = 1);
        chain(3, 2, 3, 3, 3, 4);
        waitFor(() -> screen.groupPass.getChildren().size > 0);
        assertEquals(1, count(screen.groupPass, "lose.png"));
        assertEquals(0, FruitSplashLine.OPEN);
        assertEquals(0, FruitSplashLine.starar[0]);
        assertEquals(0, FruitSplashLine.LEVEL);
    }

    @Test
    public void timeLevelCountsDownFromTheFirstTouchAndFailsAtZero() {
        // Level 2 is in time mode with 50. A one-cell chain is the first touch and starts the
        // clock, which goes from the 2 set here to 1, shown in labelTime, and then opens the lose
        // panel.
        ScreenGamePlay screen = play(0, 2);
        assertEquals(1, GetMatrix.MODE);
        assertEquals(50, screen.TIME);
        run(() -> screen.TIME = 2);
        chain(0, 0);
        waitFor(() -> screen.TIME == 1);
        assertEquals("1", call(() -> screen.labelTime.getText().toString()));
        waitFor(() -> screen.groupPass.getChildren().size > 0);
        assertEquals(1, count(screen.groupPass, "lose.png"));
    }

    @Test
    public void chocolatesUnderAChainAreCollected() {
        ScreenGamePlay screen = play(0, 4);
        assertEquals(2, GetMatrix.MODE);
        assertEquals(15, (int) GetMatrix.alCollectTSize.get(0));
        // The vertical help chain of layout 4 in column 2 lies on the level's chocolate column, so
        // it collects three and the label shows 15 - 3 = 12 left.
        chain(1, 2, 2, 2, 3, 2);
        waitFor(() -> GetMatrix.alCollectCrntSize.get(0) == 3);
        assertEquals("12", call(() -> GetMatrix.alCollectLabel.get(0).getText().toString()));
    }

    @Test
    public void longChainGrantsAPowerUpAndARowPowerUpClearsItsRow() {
        ScreenGamePlay screen = play(0, 0);
        // the bottom row becomes eight fruits of kind 2
        run(() -> {
            for (MyImage image : screen.alTotalObj)
                if (image.i == 7) {
                    image.value = 2;
                    GetMatrix.matrix[7][image.j] = 2;
                }
        });
        // A chain of six leaves exactly one power-up, a value with a tens digit, and the score
        // works out to 10 * 3 + 20 * 3 = 90.
        chain(7, 0, 7, 1, 7, 2, 7, 3, 7, 4, 7, 5);
        int specials = call(() -> {
            int n = 0;
            for (MyImage image : screen.alTotalObj)
                if (image.value / 10 > 0)
                    n++;
            return n;
        });
        assertEquals(1, specials);
        settled(screen);
        assertEquals(10 * 3 + 20 * 3, screen.SCORE);

        // a row power-up in a chain of three clears its whole row
        run(() -> {
            screen.SCORE = 0;
            for (MyImage image : screen.alTotalObj) {
                // Row 7 becomes 4, 14, 4 and then fives, so only the first three link; 14 is kind
                // 4 carrying a power-up in its tens digit. Every other image drops its tens digit,
                // and the matrix keeps only the kind.
                image.value = image.i == 7 && image.j < 3 ? (image.j == 1 ? 14 : 4) : image.i == 7 ? 5 : image.value % 10;
                GetMatrix.matrix[image.i][image.j] = image.value % 10;
            }
        });
        chain(7, 0, 7, 1, 7, 2);
        settled(screen);
        // With the score reset to 0, this chain and the row it clears score 150, as 10 * 3 + 20 *
        // 3 + 30 * 2.
        assertEquals(10 * 3 + 20 * 3 + 30 * 2, screen.SCORE);
    }

    @Test
    public void pausePanelTogglesSoundAndMusicAndResumes() {
        ScreenGamePlay screen = play(0, 0);
        // The tap at (451, 772) opens the pause panel, which is ready once it has listeners; while
        // it is open the board takes no touches.
        tap(451, 772);
        waitFor(() -> screen.groupExit != null && screen.groupExit.getListeners().size > 0);
        assertFalse(call(() -> screen.groupObject.isTouchable()));
        // The sound toggle swaps its image to off, and the music toggle pauses the recorded music.
        tap(288, 391);
        waitFor(() -> FruitSplashLine.isSoundPause);
        assertTrue(shows(named(screen.groupExit, "soff"), "off.png"));
        tap(288, 456);
        waitFor(() -> FruitSplashLine.isMusicPause);
        assertFalse(musicPlaying[0]);
        // Resume removes the panel and gives touches back to the board's children.
        tap(324, 276);
        waitFor(() -> screen.groupExit == null);
        assertEquals(Touchable.childrenOnly, call(() -> screen.groupObject.getTouchable()));
    }

    @Test
    public void backKeyPausesAndRetryRestartsTheLevel() {
        ScreenGamePlay screen = play(0, 0);
        chain(3, 2, 3, 3, 3, 4);
        settled(screen);
        // The back key opens the same panel. Retry restores 10 moves, a score of 0, cell (3,2)
        // back to its layout value of 3, and the target panel.
        key(Input.Keys.BACK);
        waitFor(() -> screen.groupExit != null && screen.groupExit.getListeners().size > 0);
        tap(237.6f, 275.6f);
        waitFor(() -> screen.groupExit == null && screen.MOVES == 10 && screen.SCORE == 0);
        assertEquals(3, call(() -> GetMatrix.matrix[3][2]).intValue());
        assertEquals(1, count(screen.groupTarget, "tpanel.png"));
    }

    @Test
    public void homeFromPauseLeadsToLevelSelect() {
        play(0, 0);
        tap(451, 772);
        ScreenGamePlay screen = (ScreenGamePlay) screen();
        waitFor(() -> screen.groupExit != null && screen.groupExit.getListeners().size > 0);
        // Home on the pause panel leads to the level page.
        tap(156, 275.6f);
        waitFor(() -> game.getScreen() instanceof ScreenLevelPage);
    }

    @Test
    public void firstPlayHelpShowsTheChainAndContinueTurnsItOff() {
        run(() -> {
            // helpVal 0 with the help enabled makes play show the first-play help.
            FruitSplashLine.isHelpDisable = false;
            FruitSplashLine.helpVal = 0;
        });
        ScreenGamePlay screen = play(0, 0);
        // the help picks the chain at (3,2), (3,3), (3,4) and starts it
        assertEquals(Arrays.asList("3,2", "3,3", "3,4"), call(() -> Arrays.asList(
                screen.alHint.get(0).i + "," + screen.alHint.get(0).j,
                screen.alHint.get(1).i + "," + screen.alHint.get(1).j,
                screen.alHint.get(2).i + "," + screen.alHint.get(2).j)));
        // The first hint cell is already selected, and a hand image shows the way.
        assertEquals(1, call(() -> screen.alCrntObj.size()).intValue());
        assertEquals(1, count(screen.groupHelp, "hand.png"));

        chain(3, 2, 3, 3, 3, 4);
        // Finishing the chain moves helpVal to 1 and slides the next help text in. Continue at
        // (240, 472.8) ends the help with helpVal 2 and the help disabled.
        assertEquals(1, FruitSplashLine.helpVal);
        waitFor(() -> screen.groupHelp.isVisible() && screen.groupHelp.getX() == 0);
        assertEquals("Connect as much as you can to get more score.",
                call(() -> ((Label) screen.groupHelp.getChildren().get(2)).getText().toString()));
        tap(240, 472.8f);
        waitFor(() -> FruitSplashLine.isHelpDisable);
        assertEquals(2, FruitSplashLine.helpVal);
        assertFalse(call(() -> screen.groupHelp.isVisible()));
    }

    @Test
    public void passPanelShowsTheStarsStoredForTheLevelPassed() {
        // second world: the first world's level with the same number holds one star
        ScreenGamePlay screen = play(1, 2);
        // passFailWork is called directly with OPEN and starar set by hand, so the panel's stars
        // come only from these values; one second-star image must appear.
        run(() -> {
            FruitSplashLine.OPEN = 42;
            FruitSplashLine.starar[2] = 1;
            FruitSplashLine.starar[42] = 3;
            screen.passFailWork("pass");
        });
        waitFor(() -> count(screen.groupPass, "ss2.png") == 1);

        // the level before a world's last: the next slot is empty
        ScreenGamePlay last = play(0, 38);
        // With OPEN at 38 and 2 stored at starar[38], the panel shows the first star, no second
        // one after 600 ms, and still offers next.
        run(() -> {
            FruitSplashLine.OPEN = 38;
            FruitSplashLine.starar[38] = 2;
            last.passFailWork("pass");
        });
        waitFor(() -> count(last.groupPass, "ss1.png") == 1);
        sleep(600);
        assertEquals(0, count(last.groupPass, "ss2.png"));
        assertNotNull(named(last.groupPass, "next"));
    }
}
