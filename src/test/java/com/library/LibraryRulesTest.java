/*
 * Checks the com.library level and board helpers inside the one headless game that GameHarness
 * starts; work that touches libGDX or the shared level state runs on the game thread through run
 * and call. Level tests load levels with GetMatrix.getMatrixThings, which fills static fields
 * (matrix, MODE, targets and the position lists) and the row and column counts on ScreenGamePlay,
 * and then read those fields back. Border tests build tile groups with BorderWork.border and tell
 * each tile by its texture. The remaining tests check the cells a teddy covers, the ratio of
 * ProgressBar and the loop of the MyPath marker.
 */
package com.library;

import static com.pelvalix.GameHarness.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.pelvalix.ScreenGamePlay;
import com.pelvalix.ScreenMenuPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

public class LibraryRulesTest {

    @BeforeClass
    public static void startGame() {
        start();
        // no level is being played while these tests set levels up
        show(call(() -> new ScreenMenuPage(game.stage, game.manager)));
    }

    /**
     * manager.get only returns assets that are already loaded; start() waits for the menu screen
     * before any test runs.
     */
    private static Texture texture(String name) {
        return game.manager.get(name, Texture.class);
    }

    @Test
    public void everyLevelFitsTheBoardAndNamesOnlyBoardCells() {
        run(() -> {
            // Walks all 205 level indices, WORLD * MAX + LEVEL from 0 to 204. Each load writes
            // over the static fields left by the level before it.
            for (int level = 0; level < 205; level++) {
                GetMatrix.getMatrixThings(level);
                String where = "level " + level;
                assertTrue(where, ScreenGamePlay.row <= 8 && ScreenGamePlay.col <= 8);
                // Every row must be exactly col long, so that later code can index matrix[i][j]
                // for any j below col.
                for (int[] row : GetMatrix.matrix)
                    assertEquals(where, ScreenGamePlay.col, row.length);
                // alTeddyPos holds cell codes of row * 10 + column. In mode 4 each entry is a
                // teddy anchor, so its full footprint is added by building a SpecialMyImage whose
                // size is the collect type minus 6; types 8 and 9 give the 2 x 2 and 3 x 3 teddies
                // of level 7.
                List<Integer> cells = new ArrayList<>(GetMatrix.alTeddyPos);
                if (GetMatrix.MODE == 4)
                    for (int k = 0; k < GetMatrix.alTeddyPos.size(); k++) {
                        int anchor = GetMatrix.alTeddyPos.get(k);
                        cells.addAll(new SpecialMyImage(texture("fruit splash/teddy1.png"), anchor / 10, anchor % 10,
                                GetMatrix.alCollectType.get(k) - 6).alpos);
                    }
                // A code such as 57 decodes to i = 5 and j = 7. The cell must lie inside the board
                // and on a layout value above 0.
                for (int cell : cells) {
                    int i = cell / 10, j = cell % 10;
                    assertTrue(where + " cell " + cell, i < ScreenGamePlay.row && j < ScreenGamePlay.col
                            && GetMatrix.matrix[i][j] > 0);
                }
                // In these four modes the first collect target must be above zero.
                if (GetMatrix.MODE == 2 || GetMatrix.MODE == 3 || GetMatrix.MODE == 8 || GetMatrix.MODE == 9)
                    assertTrue(where, GetMatrix.alCollectTSize.get(0) > 0);
            }
        });
    }

    @Test
    public void fixedLayoutsComeBackTheSameWithTheHelpChains() {
        // Zeroing a cell in one returned array must leave later calls untouched. assertNotSame,
        // together with the equality against a third copy, proves that the stored layout survived
        // the write.
        int[][] first = GetMatrixOnly.getMatrix(0);
        first[3][2] = 0;
        int[][] again = GetMatrixOnly.getMatrix(0);
        assertNotSame(first, again);
        assertArrayEquals(GetMatrixOnly.getMatrix(0), again);
        // The help chains: row 3, columns 2 to 4 of layout 0, and column 2, rows 1 to 3 of layout
        // 4, must each hold a single fruit value.
        assertTrue(again[3][2] == again[3][3] && again[3][3] == again[3][4]);
        int[][] four = GetMatrixOnly.getMatrix(4);
        assertArrayEquals(four, GetMatrixOnly.getMatrix(4));
        assertTrue(four[1][2] == four[2][2] && four[2][2] == four[3][2]);
        for (int[][] layout : new int[][][]{again, four})
            for (int[] row : layout)
                for (int value : row)
                    assertTrue(value >= 1 && value <= 5);
    }

    @Test
    public void eachModeGetsItsTargetsAndGoals() {
        run(() -> {
            // Each call replaces the static targets. Level 0 is mode 0 with 10 moves and a score
            // of 350; level 2 is mode 1 with 50 of time, a score of 750 and 10 moves.
            GetMatrix.getMatrixThings(0);
            assertEquals(Arrays.asList(0, 10, 350), Arrays.asList(GetMatrix.MODE, GetMatrix.TMOVES, GetMatrix.TSCORE));
            GetMatrix.getMatrixThings(2);
            assertEquals(Arrays.asList(1, 50, 750, 10), Arrays.asList(GetMatrix.MODE, GetMatrix.TTIME, GetMatrix.TSCORE, GetMatrix.TMOVES));
            // chocolates on row 1 and column 2 of the full board
            GetMatrix.getMatrixThings(4);
            assertEquals(2, GetMatrix.MODE);
            // Row 1 and column 2 share one cell, so 8 + 8 - 1 = 15 chocolates, each listed in
            // alTeddyPos.
            assertEquals(15, (int) GetMatrix.alCollectTSize.get(0));
            assertEquals(15, GetMatrix.alTeddyPos.size());
            // chocolates on the first and last columns, with a score
            GetMatrix.getMatrixThings(5);
            // The first and last columns never cross, so there are 8 + 8 = 16 chocolates.
            assertEquals(Arrays.asList(3, 16, 1750), Arrays.asList(GetMatrix.MODE, GetMatrix.alCollectTSize.get(0), GetMatrix.TSCORE));
            // two teddies, 2 x 2 and 3 x 3
            GetMatrix.getMatrixThings(7);
            // Anchors 10 and 23 are row 1, column 0 and row 2, column 3. Types 8 and 9, each minus
            // 6, give the sizes 2 and 3.
            assertEquals(Arrays.asList(4, 10, 23, 8, 9), Arrays.asList(GetMatrix.MODE, GetMatrix.alTeddyPos.get(0),
                    GetMatrix.alTeddyPos.get(1), GetMatrix.alCollectType.get(0), GetMatrix.alCollectType.get(1)));
            // one, two and three fruit kinds, never repeated
            GetMatrix.getMatrixThings(8);
            assertEquals(Arrays.asList(5, 15), Arrays.asList(GetMatrix.MODE, GetMatrix.alCollectTSize.get(0)));
            // A single collected kind is one of the five fruit values.
            assertTrue(GetMatrix.alCollectType.get(0) >= 1 && GetMatrix.alCollectType.get(0) <= 5);
            GetMatrix.getMatrixThings(9);
            assertEquals(Arrays.asList(15, 20), GetMatrix.alCollectTSize);
            // Level 9 picks two kinds two apart, with targets of 15 and 20.
            assertEquals(GetMatrix.alCollectType.get(0) + 2, (int) GetMatrix.alCollectType.get(1));
            GetMatrix.getMatrixThings(10);
            assertEquals(Arrays.asList(1, 3, 4), GetMatrix.alCollectType);
            assertEquals(Arrays.asList(17, 12, 10), GetMatrix.alCollectTSize);
            // cages on rows 4 and 5, then the fill of every cell
            GetMatrix.getMatrixThings(12);
            // Rows 4 and 5 hold 2 * 8 = 16 cages; 40 and 57 are the first and last of them.
            assertEquals(Arrays.asList(8, 16), Arrays.asList(GetMatrix.MODE, GetMatrix.alCollectTSize.get(0)));
            assertTrue(GetMatrix.alTeddyPos.contains(40) && GetMatrix.alTeddyPos.contains(57));
            GetMatrix.getMatrixThings(14);
            // Mode 9 counts all 8 * 8 = 64 cells.
            assertEquals(Arrays.asList(9, 64), Arrays.asList(GetMatrix.MODE, GetMatrix.alCollectTSize.get(0)));
            // level 189 sets its own goal, none of the teddy level before it
            GetMatrix.getMatrixThings(188);
            // Level 188 is loaded first so that its state is sitting in the statics; the check
            // then proves that 189 overwrites MODE, the moves and the score.
            GetMatrix.getMatrixThings(189);
            assertEquals(Arrays.asList(0, 35, 1200), Arrays.asList(GetMatrix.MODE, GetMatrix.TMOVES, GetMatrix.TSCORE));
        });
    }

    /**
     * Draws the border of a matrix into a fresh group, with the fifth argument, the thickness, at
     * 0. Each tile is named after whichever of the textures e0 to e15 it shows. The size check
     * fails when a tile shows none of the sixteen or when two tiles share one. The width of every
     * tile is appended to the caller's list.
     */
    private static Set<String> tiles(int[][] matrix, List<Float> widths) {
        return call(() -> {
            Group group = new Group();
            BorderWork.border(matrix, group, 0, 500, 0, 50, game.manager);
            Set<String> names = new HashSet<>();
            for (Actor actor : group.getChildren()) {
                for (int k = 0; k < 16; k++)
                    if (shows(actor, "tiles/e" + k + ".png"))
                        names.add("e" + k);
                widths.add(actor.getWidth());
            }
            assertEquals(group.getChildren().size, names.size());
            return names;
        });
    }

    @Test
    public void borderPicksTheTileForLoneCellsCornersAndEdges() {
        List<Float> widths = new ArrayList<>();
        // A lone cell gets a single e0 tile, and its width of 60 is pinned.
        assertEquals(new HashSet<>(Arrays.asList("e0")), tiles(new int[][]{{1}}, widths));
        assertEquals(1, widths.size());
        assertEquals(60f, widths.get(0), 1e-3);
        // a 3 x 3 block: four corners and four edges, nothing on the inner cell
        assertEquals(new HashSet<>(Arrays.asList("e1", "e2", "e3", "e4", "e5", "e6", "e7", "e8")),
                tiles(new int[][]{{1, 1, 1}, {1, 1, 1}, {1, 1, 1}}, new ArrayList<>()));
        // a row of three: both ends and a straight middle
        assertEquals(new HashSet<>(Arrays.asList("e10", "e11", "e14")), tiles(new int[][]{{1, 1, 1}}, new ArrayList<>()));
    }

    /** Where the left-end tile e10 starts, with a border thickness of 2. */
    private static float leftEndX(int[][] matrix) {
        // The AssertionError thrown when no e10 tile exists is caught inside call and rethrown
        // wrapped, so the test still fails.
        return call(() -> {
            Group group = new Group();
            BorderWork.border(matrix, group, 0, 500, 2, 50, game.manager);
            for (Actor actor : group.getChildren())
                if (shows(actor, "tiles/e10.png"))
                    return actor.getX();
            throw new AssertionError("no e10 tile");
        });
    }

    @Test
    public void leftEndTilesStartAtTheirColumnWithAThickness() {
        // a filled cell (0,1) whose only filled neighbour is on its right: 50 + 2 * 2 - 0.1 * 50
        assertEquals(49f, leftEndX(new int[][]{{0, 1, 1}}), 1e-3);
        // an empty cell (1,1) with left, up and down filled: 50 + 2 * 2
        assertEquals(54f, leftEndX(new int[][]{{1, 1, 0}, {1, 0, 0}, {1, 1, 0}}), 1e-3);
    }

    @Test
    public void teddyCoversCellsUpAndToTheRightOfItsAnchor() {
        run(() -> {
            Texture teddy = texture("fruit splash/teddy2.png");
            // alpos lists codes column by column, rightward from the anchor, and within each
            // column from the anchor row upward: anchor (5,2) of size 2 gives 52 and 42, then 53
            // and 43.
            assertEquals(Arrays.asList(52, 42, 53, 43), new SpecialMyImage(teddy, 5, 2, 2).alpos);
            assertEquals(Arrays.asList(41, 31, 21, 42, 32, 22, 43, 33, 23), new SpecialMyImage(teddy, 4, 1, 3).alpos);
            // Size 1 covers only the anchor.
            assertEquals(Arrays.asList(64), new SpecialMyImage(teddy, 6, 4, 1).alpos);
        });
    }

    @Test
    public void progressBarRatioFollowsItsOffsetUpToFull() {
        run(() -> {
            ProgressBar bar = new ProgressBar(new Group(), texture("fruit splash/panelbar1.png"), 100, 50, 200, 40);
            // setxy takes an offset along the bar. With a length of 200, an offset of 50 gives 50
            // / 200 = 0.25 and a drawx of 50.
            bar.setxy(50);
            assertEquals(0.25f, bar.getRatio(), 1e-6);
            assertEquals(50f, bar.drawx, 1e-4);
            // An offset of 300 runs past the end, so the ratio stops at 1; an offset of 0 gives 0.
            bar.setxy(300);
            assertEquals(1f, bar.getRatio(), 1e-6);
            bar.setxy(0);
            assertEquals(0f, bar.getRatio(), 1e-6);
            // changeSize sets the drawn height, here 60.
            bar.changeSize(200, 60);
            assertEquals(60f, bar.drawy, 1e-6);
        });
    }

    @Test
    public void pathMarkerFollowsTheCurveAndComesBackAfterALap() {
        run(() -> {
            Stage stage = new Stage();
            MyPath path = new MyPath(480, 800);
            stage.addActor(path);
            // The marker is the third child of the path and the bar is the fourth.
            Actor marker = path.getChildren().get(2);
            Actor bar = path.getChildren().get(3);
            // After act(0) the marker sits at its start, (50, 650). Another 1.5 s moves it right
            // and grows the bar; 6 s in all bring it back to the start within 0.01.
            stage.act(0);
            assertEquals(50f, marker.getX(), 1e-3);
            assertEquals(650f, marker.getY(), 1e-3);
            stage.act(1.5f);
            assertTrue(marker.getX() > 50f);
            assertTrue(bar.getWidth() > 0);
            stage.act(3f);
            stage.act(1.5f);
            assertEquals(50f, marker.getX(), 1e-2);
            assertEquals(650f, marker.getY(), 1e-2);
        });
    }
}
