package com.library;

/**
 * Board layout of each level, indexed WORLD * MAX + LEVEL (0 to 204). Rows come first, and row 0
 * is the top row. A value above 0 marks a board cell; 0 or below marks none.
 */
public class GetMatrixOnly {

    /**
     * Layouts 0 and 4 keep their values (GetMatrix.filldatainmatrix leaves them), so they hold
     * fruit values 1 to 5 and one group of three: layout 0 at (3,2), (3,3) and (3,4), where the
     * first-play help draws its chain, and layout 4 at (1,2), (2,2) and (3,2).
     */
    private static final int[][] LAYOUT_0 = {
            {3, 2, 5, 1, 2, 1, 4, 1},
            {5, 1, 3, 4, 5, 3, 2, 3},
            {2, 4, 2, 1, 2, 1, 5, 1},
            {1, 5, 3, 3, 3, 4, 3, 4},
            {2, 4, 2, 5, 1, 2, 1, 5},
            {1, 3, 1, 3, 4, 5, 4, 3},
            {5, 4, 5, 2, 1, 2, 1, 2},
            {3, 2, 3, 4, 5, 4, 3, 4},
    };

    private static final int[][] LAYOUT_4 = {
            {4, 1, 3, 4, 3, 1, 4, 3},
            {2, 5, 2, 1, 2, 5, 2, 1},
            {1, 4, 2, 4, 3, 1, 4, 3},
            {5, 3, 2, 5, 2, 5, 2, 5},
            {1, 4, 1, 4, 1, 3, 1, 4},
            {5, 2, 3, 2, 5, 4, 5, 2},
            {4, 1, 5, 4, 1, 2, 1, 3},
            {5, 2, 3, 2, 5, 4, 5, 4},
    };

    /** Every other level plays on the full 8 x 8 board. */
    private static final int[][] FULL_BOARD = {
            {1, 1, 1, 1, 1, 1, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1},
    };

    /**
     * Returns a new array on every call: the game writes into the board while it plays, and a
     * replayed level starts from its layout again.
     */
    public static int[][] getMatrix(int level) {
        int[][] layout = level == 0 ? LAYOUT_0 : level == 4 ? LAYOUT_4 : FULL_BOARD;
        int[][] matrix = new int[layout.length][];
        for (int i = 0; i < layout.length; i++) {
            matrix[i] = layout[i].clone();
        }
        return matrix;
    }
}
