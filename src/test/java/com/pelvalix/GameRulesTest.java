/*
 * Checks the match-three rules of ScreenGamePlay against the shared board in GetMatrix.matrix:
 * hint search, shuffling, falling and refilling, cages in mode 8, each mode's pass or fail verdict
 * and the points per chain length. Each test starts a fresh game, opens a level through play or
 * builds a screen directly, and then edits matrix cells and their MyImage actors together inside
 * run. Both must be edited because the screen reads the matrix values and the actors' i, j and
 * value fields. imageAt and sortedValues read those actors back from groupObject.
 */
package com.pelvalix;

import static com.pelvalix.GameHarness.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.library.GetMatrix;
import com.library.MyImage;
import com.renrarel.FruitSplashLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class GameRulesTest {

    /**
     * Runs before every test, so each one starts from a new game with the same help settings;
     * isHelpDisable and helpVal are static, so a value left by an earlier test would otherwise
     * carry over.
     */
    @Before
    public void startGame() {
        start();
        run(() -> {
            FruitSplashLine.isHelpDisable = true;
            FruitSplashLine.helpVal = 2;
        });
    }

    /**
     * Searches groupObject's children in order for the first MyImage whose i and j equal the given
     * row and column; returns null when no image holds that cell, for example after remove().
     */
    private static MyImage imageAt(ScreenGamePlay screen, int i, int j) {
        for (Actor actor : screen.groupObject.getChildren())
            if (actor instanceof MyImage && ((MyImage) actor).i == i && ((MyImage) actor).j == j)
                return (MyImage) actor;
        return null;
    }

    /**
     * Collects the value of every MyImage in groupObject, skipping other actors, and sorts them
     * ascending, so the fruits can be compared with the board as a multiset regardless of
     * position.
     */
    private static int[] sortedValues(ScreenGamePlay screen) {
        List<Integer> values = new ArrayList<>();
        for (Actor actor : screen.groupObject.getChildren())
            if (actor instanceof MyImage)
                values.add(((MyImage) actor).value);
        return values.stream().mapToInt(Integer::intValue).sorted().toArray();
    }

    @Test
    public void hintFindsADiagonalGroupNoneWithoutOneAndShufflingKeepsEveryFruit() {
        ScreenGamePlay screen = play(0, 1);
        run(() -> {
            // rows of 1 2 1 2 ... and 3 4 3 4 ...: no two touching cells match
            for (int i = 0; i < 8; i++)
                for (int j = 0; j < 8; j++)
                    GetMatrix.matrix[i][j] = (i % 2 == 0 ? 1 : 3) + j % 2;
            assertEquals(0, screen.hint());

            // Writes 5, which appears nowhere else on this board, into cells (2,2), (3,3) and
            // (4,4), a diagonal run of three; hint() must then return 1 and put exactly those
            // three images in alHint.
            for (int k = 2; k <= 4; k++)
                GetMatrix.matrix[k][k] = 5;
            assertEquals(1, screen.hint());
            assertEquals(3, screen.alHint.size());
            for (int k = 0; k < 3; k++)
                assertTrue(screen.alHint.contains(imageAt(screen, k + 2, k + 2)));

            // Takes the fruit values from the actors before shuffling; afterwards the sorted
            // matrix must hold the same values, and each cell must equal alTotalObj at index i * 8
            // + j, so alTotalObj is row-major: cell (2,5) is entry 21.
            int[] fruits = sortedValues(screen);
            screen.shuffling();
            int[] board = Arrays.stream(GetMatrix.matrix).flatMapToInt(Arrays::stream).sorted().toArray();
            assertArrayEquals(fruits, board);
            for (int i = 0; i < 8; i++)
                for (int j = 0; j < 8; j++)
                    assertEquals(GetMatrix.matrix[i][j], screen.alTotalObj.get(i * 8 + j).value);
        });
    }

    @Test
    public void clearedCellsShiftDownAndEveryEmptyCellIsRefilled() {
        ScreenGamePlay screen = play(0, 1);
        run(() -> {
            // Saves column 3 before rows 5 and 6 are cleared from it, so the shifted cells can be
            // checked against their old values.
            int[] column = new int[8];
            for (int i = 0; i < 8; i++)
                column[i] = GetMatrix.matrix[i][3];
            MyImage fallen = imageAt(screen, 4, 3);
            for (int i = 5; i <= 6; i++) {
                imageAt(screen, i, 3).remove();
                GetMatrix.matrix[i][3] = -1;
            }
            // shiftCounter must count the 5 cells in rows 0 to 4 above the gap, and fillingCounter
            // the 2 cleared cells that need new fruit.
            assertTrue(screen.isShiftingHappens());
            assertEquals(5, screen.shiftCounter);
            assertEquals(2, screen.fillingCounter);
            // After the shift, each row i from 2 to 6 holds old row i - 2, rows 0 and 1 are -1,
            // and the image that was at row 4 now has i = 6, two rows lower.
            screen.calculateShiftingFilling();
            for (int i = 2; i <= 6; i++)
                assertEquals(column[i - 2], GetMatrix.matrix[i][3]);
            assertEquals(-1, GetMatrix.matrix[0][3]);
            assertEquals(-1, GetMatrix.matrix[1][3]);
            assertEquals(6, fallen.i);

            // filling() must put a value from 1 to 5 into each -1 cell and an image with that same
            // value at the cell.
            screen.filling();
            for (int i = 0; i < 2; i++) {
                assertTrue(GetMatrix.matrix[i][3] >= 1 && GetMatrix.matrix[i][3] <= 5);
                assertEquals(GetMatrix.matrix[i][3], imageAt(screen, i, 3).value);
            }
        });
    }

    @Test
    public void cagesInModeEightBlockShiftingAndFillingBelowThem() {
        // play(0, 12) is expected to open a level in mode 8, the cage mode these checks depend on.
        ScreenGamePlay screen = play(0, 12);
        assertEquals(8, GetMatrix.MODE);
        run(() -> {
            for (int i : new int[]{2, 6}) {
                imageAt(screen, i, 3).remove();
                GetMatrix.matrix[i][3] = -1;
            }
            assertTrue(screen.isShiftingHappens());
            // rows 0 and 1 fall into row 2; row 6 lies under the cages of rows 4 and 5
            assertEquals(2, screen.shiftCounter);
            assertEquals(1, screen.fillingCounter);
            screen.calculateShiftingFilling();
            screen.filling();
            // After filling, only the top of the column has fruit again; row 6 keeps -1.
            assertTrue(GetMatrix.matrix[0][3] > 0);
            assertEquals(-1, GetMatrix.matrix[6][3]);
        });
    }

    /** The verdict of one mode for the given counters. */
    private static String verdict(ScreenGamePlay screen, int mode, int score, int moves, int time, int left) {
        // Sets every static and screen counter that isLevelPassFailNothing reads, so one screen
        // serves every case. The target score is 100 and the goal is a single entry of 5 with 5 -
        // left collected, so left = 1 leaves one item outstanding. The result is "pass", "fail" or
        // null while the level is still undecided.
        GetMatrix.MODE = mode;
        GetMatrix.TSCORE = 100;
        GetMatrix.alCollectTSize = new ArrayList<>(Arrays.asList(5));
        GetMatrix.alCollectCrntSize = new ArrayList<>(Arrays.asList(5 - left));
        screen.SCORE = score;
        screen.MOVES = moves;
        screen.TIME = time;
        return screen.isLevelPassFailNothing();
    }

    @Test
    public void eachModePassesAndFailsByItsOwnGoal() {
        // Shows the menu first so the game is on a known screen; the ScreenGamePlay below is built
        // on a separate Stage and is not shown.
        show(call(() -> new ScreenMenuPage(game.stage, game.manager)));
        run(() -> {
            ScreenGamePlay screen = new ScreenGamePlay(new Stage(), game.manager);
            // score: target reached on the last move passes
            assertEquals("pass", verdict(screen, 0, 100, 0, 0, 0));
            assertEquals("fail", verdict(screen, 0, 99, 0, 0, 0));
            // Mode 0: a score under target with one move left is still undecided.
            assertNull(verdict(screen, 0, 99, 1, 0, 0));
            // time: moves do not count
            assertEquals("pass", verdict(screen, 1, 100, 0, 0, 0));
            // Mode 1 judges by time: at time 0 it fails even with 5 moves, and with time 5 it
            // stays null.
            assertEquals("fail", verdict(screen, 1, 99, 5, 0, 0));
            assertNull(verdict(screen, 1, 99, 0, 5, 0));
            // chocolates
            assertEquals("pass", verdict(screen, 2, 100, 3, 0, 0));
            assertEquals("fail", verdict(screen, 2, 100, 0, 0, 1));
            assertNull(verdict(screen, 2, 100, 3, 0, 1));
            // score and chocolates: both are needed
            assertEquals("pass", verdict(screen, 3, 100, 0, 0, 0));
            assertEquals("fail", verdict(screen, 3, 99, 0, 0, 0));
            assertEquals("fail", verdict(screen, 3, 100, 0, 0, 1));
            assertNull(verdict(screen, 3, 99, 1, 0, 1));
            // teddies, fruits, cages and fill pass as they are collected, and fail without moves
            for (int mode = 4; mode <= 9; mode++) {
                // For modes 4 to 9 these counters never give a pass: with no moves the verdict is
                // fail even at score 1000 with nothing left, and with one move it is null.
                assertEquals("fail", verdict(screen, mode, 1000, 0, 0, 0));
                assertNull(verdict(screen, mode, 1000, 1, 0, 0));
            }
        });
    }

    @Test
    public void chainScoreRisesByTenEveryThreeFruits() {
        run(() -> {
            ScreenGamePlay screen = new ScreenGamePlay(new Stage(), game.manager);
            // Pairs of count and expected points: 10 up to 2, then 10 more at 3, 6, 9 and 12 and
            // nothing beyond, so 8 gives 30 and 40 gives 50; -1 also gives 10.
            int[][] expected = {{-1, 10}, {2, 10}, {3, 20}, {5, 20}, {6, 30}, {8, 30}, {9, 40}, {11, 40}, {12, 50}, {40, 50}};
            for (int[] pair : expected)
                assertEquals("fruit " + pair[0], pair[1], screen.getCurrentObjectScoreValue(pair[0]));
        });
    }
}
