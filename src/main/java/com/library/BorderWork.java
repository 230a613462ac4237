/*
 * Draws border tiles around the filled region of an integer grid into a scene2d Group. A single
 * static method walks each cell row by row and checks its four orthogonal neighbours. A neighbour
 * counts only if it lies inside the grid and is greater than zero. The method then picks one tile
 * image from a fixed if/else chain, with separate chains for filled and empty cells. Each tile is
 * created through GetObjects.getImage with the given AssetManager, placed at the cell's grid
 * position plus a small offset, sized relative to size, and passed Touchable.disabled.
 */
package com.library;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Group;

import static com.badlogic.gdx.scenes.scene2d.Touchable.disabled;

/**
 * Cell (i, j) is laid out with column j going toward higher x and row i going toward lower y, with
 * a gap of tickness before each cell. Its anchor is x + j*size + (j+1)*tickness, y - i*size -
 * (i+1)*tickness, so with size 50 and tickness 2, cell (1, 2) sits at x+106, y-54.
 */
public class BorderWork {
	// Places a border tile for every cell, chosen by which of its four neighbours are filled (> 0).
	public static void border(int[][] matrix, Group group, float x, float y, float tickness,
            float size, AssetManager manager) {
        // A null grid fails here before any image is added to the group; an empty grid, or empty
        // rows, simply draw nothing.
        if (matrix == null)
            throw new RuntimeException("matrix is null");
       
        // Neighbour tests read matrix[i - 1][j] and matrix[i + 1][j] with j bounded only by row
        // i's length, so adjacent rows must be at least as long as row i. A null row throws as
        // soon as its length is read.
        for(int i = 0; i < matrix.length; i++)
            for (int j = 0; j < matrix[i].length; j++) {
                // Any positive value counts as filled and zero or negative counts as empty, so
                // different positive codes produce the same border.
                if (matrix[i][j] > 0) {
                    // A filled cell with no filled neighbour gets e0, moved back by 0.1*size on
                    // both axes and scaled to 1.2*size; with size 50 that is a 5-unit shift and a
                    // 60 by 60 tile. Later branches rely on this one having already taken the
                    // isolated case.
                    if(!(j > 0 && matrix[i][j - 1] > 0 || j < matrix[i].length - 1 && matrix[i][j + 1] > 0 ||
                            i > 0 && matrix[i - 1][j] > 0 || i < matrix.length - 1 && matrix[i + 1][j] > 0))
                        GetObjects.getImage(group, "tiles/e0.png" ,
                                x + j * size + (j + 1) * tickness - size * 0.1f,
                                y - i * size - (i + 1) * tickness - size * 0.1f,
                                size * 1.2f, size * 1.2f,
                                1, 1, true, disabled,
                                "border", manager);
                    else if(!(j > 0 && matrix[i][j - 1] > 0 || i > 0 && matrix[i - 1][j] > 0) &&
                            (i < matrix.length - 1 && matrix[i + 1][j] > 0 &&
                            j < matrix[i].length - 1 && matrix[i][j + 1] > 0)) {
                        // e1 to e4 are the four corner shapes, each a filled cell with exactly one
                        // horizontal and one vertical filled neighbour. Here right and below (i +
                        // 1) are filled while left and above are empty.
                        GetObjects.getImage(group, "tiles/e1.png",
                                x + j * size + (j + 1) * tickness - size * 0.1f,
                                y - i * size - (i + 1) * tickness + size * 0.0f,
                                size * 1.1f, size * 1.1f,
                                1, 1, true, disabled,
                                "border", manager);
                    }
                    else if(!(j < matrix[i].length - 1 && matrix[i][j + 1] > 0 ||
                           i > 0 && matrix[i - 1][j] > 0) &&
                           (j > 0 && matrix[i][j - 1] > 0 &&
                           i < matrix.length - 1 && matrix[i + 1][j] > 0)) {
                        // Corner with left and below filled, right and above empty.
                        GetObjects.getImage(group, "tiles/e2.png",
                                x + j * size + (j + 1) * tickness - size * 0.0f,
                                y - i * size - (i + 1) * tickness + size * 0.0f,
                                size * 1.1f, size * 1.1f,
                                1, 1, true, disabled,
                                "border", manager);
                    } else if(!(j > 0 && matrix[i][j - 1] > 0 ||
                            i < matrix.length - 1 && matrix[i + 1][j] > 0) &&
                            (j < matrix[i].length - 1 && matrix[i][j + 1] > 0 &&
                            i > 0 && matrix[i - 1][j] > 0)) {
                        // Corner with right and above filled, left and below empty.
                        GetObjects.getImage(group, "tiles/e3.png",
                                x + j * size + (j + 1) * tickness - size * 0.1f,
                                y - i * size - (i + 1) * tickness - size * 0.1f,
                                size * 1.1f, size * 1.1f,
                                1, 1, true, disabled,
                                "border", manager);
                    } else if(!(j < matrix[i].length - 1 && matrix[i][j + 1] > 0 ||
                            i < matrix.length - 1 && matrix[i + 1][j] > 0) &&
                            (j > 0 && matrix[i][j - 1] > 0 &&
                            i > 0 && matrix[i - 1][j] > 0)) {
                        // Corner with left and above filled, right and below empty. The next
                        // branches depend on this order. e10 means only right is filled and e11
                        // only left, since e0 already removed the no-neighbour case. e12 takes
                        // above-filled cells with or without below, so e13 catches below alone.
                        // e14 is a left-right run with nothing above or below.
                        GetObjects.getImage(group, "tiles/e4.png",
                                x + j * size + (j + 1) * tickness + size * 0.0f,
                                y - i * size - (i + 1) * tickness - size * 0.1f,
                                size * 1.1f, size * 1.1f,
                                1, 1, true, disabled,
                                "border", manager);
                    }
                    else if(!(j > 0 && matrix[i][j - 1] > 0) && !(i < matrix.length - 1 && matrix[i + 1][j] > 0 ||
                            i > 0 && matrix[i - 1][j] > 0))
                        GetObjects.getImage(group, "tiles/e10.png",
                                x + j * size + (j + 1) * tickness - size * 0.1f,
                                y - i * size - (i + 1) * tickness - size * 0.1f,
                                size * 1.1f, size * 1.2f,
                                1, 1, true, disabled,
                                "border", manager);
                    else if(!(j < matrix[i].length - 1 && matrix[i][j + 1] > 0 ||
                            i > 0 && matrix[i - 1][j] > 0) && !(i < matrix.length - 1 && matrix[i + 1][j] > 0))
                        GetObjects.getImage(group, "tiles/e11.png",
                                x + j * size + (j + 1) * tickness + size * 0.0f,
                                y - i * size - (i + 1) * tickness - size * 0.1f,
                                size * 1.1f, size * 1.2f,
                                1, 1, true, disabled,
                                "border", manager);
                    else if(!(j > 0 && matrix[i][j - 1] > 0 ||
                            j < matrix[i].length - 1 && matrix[i][j + 1] > 0) &&
                            (i > 0 && matrix[i - 1][j] > 0))
                        GetObjects.getImage(group, "tiles/e12.png",
                                x + j * size + (j + 1) * tickness - size * 0.1f,
                                y - i * size - (i + 1) * tickness - size * 0.1f,
                                size * 1.2f, size * 1.2f,
                                1, 1, true, disabled,
                                "border", manager);
                    else if(!(j > 0 && matrix[i][j - 1] > 0 ||
                            j < matrix[i].length - 1 && matrix[i][j + 1] > 0) &&
                            (i < matrix.length - 1 && matrix[i + 1][j] > 0))
                        GetObjects.getImage(group, "tiles/e13.png",
                                x + j * size + (j + 1) * tickness - size * 0.1f,
                                y - i * size - (i + 1) * tickness - size * 0.1f,
                                size * 1.2f, size * 1.2f,
                                1, 1, true, disabled,
                                "border", manager);
                    else if((j < matrix[i].length - 1 && matrix[i][j + 1] > 0) &&
                            (j > 0 && matrix[i][j - 1] > 0) &&
                            !(i > 0 && matrix[i - 1][j] > 0) && !(i < matrix.length - 1 && matrix[i + 1][j] > 0))
                        GetObjects.getImage(group, "tiles/e14.png",
                                x + j * size + (j + 1) * tickness + size * 0.0f,
                                y - i * size - (i + 1) * tickness - size * 0.1f,
                                size * 1.0f, size * 1.2f,
                                1, 1, true, disabled,
                                "border", manager);
                    else if(j > 0 && (matrix[i][j - 1] > 0 || j == matrix[i].length - 1)) {
                        // Only cells with three or four filled neighbours reach this branch. When
                        // left, above and below are filled but right is not, this test fails and
                        // e6 is drawn, nudged 0.1*size toward higher x. When right, above and
                        // below are filled, the outer test fails and the cell falls through to e5.
                        if(j < matrix[i].length - 1 && matrix[i][j + 1] > 0) {
                            // With both horizontal neighbours filled, e8 is drawn when nothing is
                            // above (the cell below is then filled) and e7 when nothing is below.
                            // A cell filled on all four sides matches neither test and gets no
                            // tile.
                            if(!(i > 0 && matrix[i - 1][j] > 0) && i < matrix.length - 1)
                                GetObjects.getImage(group, "tiles/e8.png",
                                        x + j * size + (j + 1) * tickness,
                                        y - i * size - (i + 1) * tickness + size * 0.1f,
                                        size * 1.0f, size * 1.0f,
                                        1, 1, true, disabled,
                                        "border", manager);
                            else if(!(i < matrix.length - 1 && matrix[i + 1][j] > 0) && i > 0)
                                GetObjects.getImage(group, "tiles/e7.png",
                                        x + j * size + (j + 1) * tickness,
                                        y - i * size - (i + 1) * tickness - size * 0.1f,
                                        size * 1.0f, size * 1.0f,
                                        1, 1, true, disabled,
                                        "border", manager);
                        } else
                            GetObjects.getImage(group, "tiles/e6.png",
                                    x + j * size + (j + 1) * tickness + size * 0.1f,
                                    y - i * size - (i + 1) * tickness - size * 0.0f,
                                    size * 1.0f, size * 1.0f,
                                    1, 1, true, disabled,
                                    "border", manager);
                    }
                    else
                        GetObjects.getImage(group, "tiles/e5.png",
                                x + j * size + (j + 1) * tickness - size * 0.1f,
                                y - i * size - (i + 1) * tickness + size * 0.0f,
                                size * 1.0f, size * 1.0f,
                                1, 1, true, disabled,
                                "border", manager);
                }
                else {
                    // An empty cell gets a tile only where filled cells press around it. e0 is
                    // drawn when all four neighbours are filled, and e10 or e11 when three are
                    // filled with the open side on the right or left. e15 marks a gap with filled
                    // cells on both sides, nothing above and an existing empty cell below;
                    // otherwise e8 is drawn whenever the cell above is filled. Any other empty
                    // cell draws nothing. These tiles mostly use zero offset and scale 1.0, so
                    // they sit exactly on the cell.
                    if(j > 0 && matrix[i][j - 1] > 0 &&
                            j < matrix[i].length - 1 && matrix[i][j + 1] > 0 &&
                            i > 0 && matrix[i - 1][j] > 0 &&
                            i < matrix.length - 1 && matrix[i + 1][j] > 0)
                        GetObjects.getImage(group, "tiles/e0.png" ,
                                x + j * size + (j + 1) * tickness - size * 0.0f,
                                y - i * size - (i + 1) * tickness + size * 0.0f,
                                size * 1.0f, size * 1.0f,
                                1, 1, true, disabled, "border", manager);
                    else if(j > 0 && matrix[i][j - 1] > 0 &&
                            i > 0 && matrix[i - 1][j] > 0 &&
                            i < matrix.length - 1 && matrix[i + 1][j] > 0)
                        GetObjects.getImage(group, "tiles/e10.png" ,
                                x + j * size + (j + 1) * tickness - size * 0.0f,
                                y - i * size - (i + 1) * tickness - size * 0.0f,
                                size * 1.0f, size * 1.0f,
                                1, 1, true, disabled,
                                "border", manager);
                    else if(j < matrix[i].length - 1 && matrix[i][j + 1] > 0 &&
                            i > 0 && matrix[i - 1][j] > 0 &&
                            i < matrix.length - 1 && matrix[i + 1][j] > 0)
                        GetObjects.getImage(group, "tiles/e11.png",
                                x + j * size + (j + 1) * tickness + size * 0.0f,
                                y - i * size - (i + 1) * tickness - size * 0.0f,
                                size * 1.0f, size * 1.0f,
                                1, 1, true, disabled,
                                "border", manager);
                    else if(j < matrix[i].length - 1 && matrix[i][j + 1] > 0 &&
                            j > 0 && matrix[i][j - 1] > 0 &&
                            !(i > 0 && matrix[i - 1][j] > 0) && (i < matrix.length - 1 && matrix[i + 1][j] <= 0))
                        GetObjects.getImage(group, "tiles/e15.png",
                                x + j * size + (j + 1) * tickness + size * 0.0f,
                                y - i * size - (i + 1) * tickness - size * 0.0f,
                                size * 1.0f, size * 1.1f,
                                1, 1, true, disabled,
                                "border", manager);
                    else if(i > 0 && matrix[i - 1][j] > 0)
                        GetObjects.getImage(group, "tiles/e8.png",
                                x + j * size + (j + 1) * tickness - size * 0.1f,
                                y - i * size - (i + 1) * tickness + size * 0.0f,
                                size * 1.1f, size * 1.0f,
                                1, 1, true, disabled,
                                "border", manager);
                }
            }
    }
}
