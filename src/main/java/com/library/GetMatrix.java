/*
 * Loads a level's board and sets up its goals in shared static state. getMatrixThings first
 * creates or empties the goal lists. It then has filldatainmatrix fetch the grid from
 * GetMatrixOnly, store its size in ScreenGamePlay.row and col, and, for most levels, replace each
 * positive cell with a random value from 1 to 5. A switch on the level number then sets MODE,
 * TSCORE and either TMOVES or TTIME, and fills the parallel goal lists, often by scanning the
 * freshly filled matrix. The scans read matrix and ScreenGamePlay.row and col, so the fill must
 * come before the switch.
 */
package com.library;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.renrarel.FruitSplashLine;
import com.pelvalix.ScreenGamePlay;

import java.util.ArrayList;

/**
 * Every member is static, so only one level's setup exists at a time, and each getMatrixThings
 * call overwrites or empties what the previous call left behind.
 */
public class GetMatrix {

    /**
     * Only the switch in getMatrixThings assigns these, and nothing resets them. A case sets
     * either TMOVES or TTIME but never both, so the other one keeps the value from the level
     * loaded before. A matrixChoose with no case, anything above 204, leaves all four
     * unchanged.
     */
    public static int TSCORE = 0,TMOVES = 0, TTIME = 0,MODE = 0;
    /**
     * Lists filled by the switch. alCollectType holds type codes, alCollectCrntSize gets a 0 per
     * entry, and alCollectTSize holds target counts. alTeddyPos holds board cells encoded as row *
     * 10 + column, so row 3, column 4 becomes 34. These codes stay distinct only while the board
     * has at most 10 columns. The lists are not always the same length: the fixed-cell MODE 4
     * cases add one alCollectType entry per cell but a single size entry.
     */
    public static ArrayList<Integer> alCollectCrntSize,alCollectTSize,alCollectType,alTeddyPos;
    /**
     * getMatrixThings only creates and empties this list and the other lists declared below. It
     * never adds entries to any of them.
     */
    public static ArrayList<Image> alCollectImg;
    public static ArrayList<Label> alCollectLabel;
    public static ArrayList<ArrayList<MyImage>> alCollectImgInner;
    public static ArrayList<SpecialMyImage> alTeddyDetails;

    /**
     * Board for the current level, indexed matrix[row][column]. filldatainmatrix assigns it on
     * every load. The scans in the switch count only cells whose value is above 0.
     */
    public static int[][] matrix;

    /**
     * Rebuilds all level state for matrixChoose in a fixed order: empty the lists, load the board,
     * then apply the level's case. Many cases draw from FruitSplashLine.randomObj, either through
     * the board fill or through the type choice. Two calls with the same number can therefore give
     * different boards and different entry types.
     */
    public static void getMatrixThings(int matrixChoose){
        // Prints the level number to standard output on every load.
        System.out.println(" current case "+matrixChoose);
        // Only alCollectCrntSize is tested because all eight lists are created together in this
        // branch. After the first call, each of them is non-null.
        if(alCollectCrntSize == null){
            alCollectCrntSize = new ArrayList<Integer>();
            alCollectImg = new ArrayList<Image>();
            alCollectTSize = new ArrayList<Integer>();
            alCollectLabel = new ArrayList<Label>();
            alCollectType = new ArrayList<Integer>();
            alCollectImgInner = new ArrayList<ArrayList<MyImage>>();
            alTeddyDetails = new ArrayList<SpecialMyImage>();
            alTeddyPos = new ArrayList<Integer>();
        }else{
            // Later calls empty the existing lists instead of allocating new ones, so the same
            // list objects survive across levels. Any holder of a reference sees them emptied. The
            // clearing must precede the switch, which only appends. Without it, entries from the
            // previous level would remain at index 0 and the get(0) and set(0) calls would hit
            // stale values.
            alCollectTSize.clear();
            alCollectCrntSize.clear();
            alCollectImg.clear();
            alCollectLabel.clear();
            alCollectType.clear();
            alCollectImgInner.clear();
            alTeddyPos.clear();
            alTeddyDetails.clear();
        }
        // Must run before the switch. The scanning cases loop over ScreenGamePlay.row and col and
        // read matrix, both of which this call sets; on the very first call matrix would still be
        // null without it.
        filldatainmatrix(matrixChoose);

        // Each case builds its lists in one of four shapes. MODE 0 and 1 add nothing. Scanning
        // cases add one counted entry from the board. MODE 4 adds a fixed set of alTeddyPos cells,
        // each with an alCollectType entry. MODE 5, 6 and 7 add one to three entries with computed
        // types. There is no default branch, so an unmatched number still leaves the lists empty
        // and the board reloaded.
        switch (matrixChoose) {
            // One of the two levels whose board filldatainmatrix does not randomize, so its cells
            // keep the values GetMatrixOnly returned. No list gets an entry, so all of them stay
            // empty after the clearing above.
            case 0:
                MODE = 0;
                TMOVES = 10;
                TSCORE = 350;
                break;
            // Move-limited level with no list entries. Since 1 is neither 0 nor 4, its board was
            // randomized before this case runs.
            case 1:
                MODE = 0;
                TMOVES = 13;
                TSCORE = 500;
                break;
            // MODE 1 cases are the only ones that assign TTIME, and none of them adds to any list.
            case 2:
                MODE = 1;
                TTIME = 50;
                TSCORE = 750;
                break;
            case 3:
                MODE = 1;
                TTIME = 95;
                TSCORE = 1000;
                break;
            // The second unrandomized level. The scan below therefore tests the raw values from
            // GetMatrixOnly, and any cell not above 0 is skipped whatever its value.
            case 4:
                MODE = 2;
                TMOVES = 15;
                TSCORE = 250;
                // Start of a single counted entry: alCollectType, alCollectCrntSize and
                // alCollectTSize each get exactly one element at index 0. Type 6, like 8, 9 and 10
                // elsewhere, lies outside the 1 to 5 range that filldatainmatrix writes into the
                // board.
                alCollectType.add(6); // for missing
                // Appended as 0; nothing in this class raises it afterwards.
                alCollectCrntSize.add(0);
                // Starts at 0 and is raised once per matching cell below. If no cell matches, the
                // target stays 0.
                alCollectTSize.add(0);

                // Visits every cell row by row, so alTeddyPos comes out in reading order. A
                // positive cell counts if it is in row 1 or column 2. Both tests sit in one if, so
                // the shared cell (1,2) adds 1, not 2. On a fully positive 8 by 8 board this gives
                // 8 + 8 - 1 = 15 cells.
                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        // Only cells above 0 count; for this level those are the unrandomized
                        // loaded values.
                        if(matrix[i][j] > 0){
                            if(i == 1 || j == 2){
                                // Incremented through get and set on index 0. After the loops
                                // alCollectTSize[0] equals alTeddyPos.size(), because both change
                                // on the same matching cells.
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                // Encodes the cell as row * 10 + column, e.g. row 1, column 2
                                // gives 12 and row 4, column 2 gives 42.
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // The only MODE 3 level. It counts positive cells in the first and last columns.
            // ScreenGamePlay.col - 1 is the last index, so an 8-column board checks columns 0 and
            // 7. A one-column board would match column 0 once, since both tests share one if.
            case 5:
                MODE = 3;
                TMOVES = 25;
                TSCORE = 1750;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // The column tests ignore the row, so each row adds up to 2 cells; 8
                            // full rows would give a target of 16.
                            if(j == 0 || j == ScreenGamePlay.col - 1){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Adds one alCollectType entry and one cell but appends nothing to alCollectCrntSize
            // or alCollectTSize. Those two lists stay empty for this level, as in case 65 and
            // unlike every other MODE 4 case.
            case 6:
                MODE = 4;
                TMOVES = 18;
                TSCORE = 1000;
                alCollectType.add(8); // for missing

                // 22 is row 2, column 2. Fixed cells are not checked against the board, so they
                // are added whether or not that cell is positive.
                alTeddyPos.add(22);
                break;
            // Fixed cells with one type each, appended in step. alCollectType ends as [8, 9] and
            // alTeddyPos as [10, 23], i.e. row 1, column 0 and row 2, column 3. alCollectCrntSize
            // and alCollectTSize get one entry each, so the type list is longer than the size
            // lists.
            case 7:
                MODE = 4;
                TMOVES = 18;
                TSCORE = 1500;
                alCollectType.add(8); // for missing

                // 10 decodes to row 1, column 0: the leading zero of the column makes the code
                // look like a round number.
                alTeddyPos.add(10);
                alCollectType.add(9); // for missing
                alTeddyPos.add(23);
                alCollectCrntSize.add(0);
                // Read after all cells are added, so the target equals the number of fixed cells,
                // here 2. Moving this line above the adds would give a smaller target.
                alCollectTSize.add(alTeddyPos.size());
                break;
            // One entry with a computed type. The first loop fixes the entry count, and the next
            // two loops take their bound from alCollectCrntSize.size(). That keeps the three lists
            // the same length.
            case 8:
                MODE = 5;
                TMOVES = 15;
                TSCORE = 2500;
                // Runs once. The same loop shape appears in the 2- and 3-entry cases, where only
                // this bound differs.
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                // With one entry only the i == 0 branch runs. 5 / 1 is 5, so nextInt(5) + 1 picks
                // a type from 1 to 5, the same range filldatainmatrix writes into the board.
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    // The nested ternary picks by index. Index 0 is random, index 1 is index 0's
                    // type plus 2, and index 2 is index 1's type plus 1. The loop appends in
                    // order, so each get reads an element added on an earlier pass. Reordering the
                    // passes would throw IndexOutOfBoundsException.
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Only the 15 for index 0 is used. The 12 and 10 branches need a second and
                    // third entry, which this case never creates.
                    alCollectTSize.add(i == 0 ? 15 : i == 1 ? 12 : 10);
                }
                break;
            // Two entries. In integer division 5 / 2 is 2, so the first type is nextInt(2) + 1,
            // either 1 or 2. The second is that plus 2, so the pair is (1, 3) or (2, 4). Targets
            // 15 and 20 go to those types by index.
            case 9:
                MODE = 6;
                TSCORE = 2500;
                TMOVES = 18;
                for(int i = 0; i < 2; i++) {
                    alCollectCrntSize.add(0);
                }
                // Index 1 reads alCollectType.get(0), which exists because the i == 0 pass
                // appended it just before.
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 15 : i == 1 ? 20 : 10);
                }
                break;
            // Three entries. 5 / 3 is 1, and nextInt(1) always returns 0, so the first type is
            // always 1, the second 1 + 2 = 3 and the third 3 + 1 = 4. Every three-entry case
            // therefore gets types 1, 3 and 4, with no randomness.
            case 10:
                MODE = 7;
                TMOVES = 15;
                TSCORE = 2500;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                // The third pass reads index 1, which was appended on the second pass, so the
                // result is 4.
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    // Targets by index: type 1 needs 17, type 3 needs 12, type 4 needs 10.
                    alCollectTSize.add(i == 0 ? 17 : i == 1 ? 12 : 10);
                }
                break;
            // Another MODE 0 level with no list entries; its board was randomized because 11 is
            // neither 0 nor 4.
            case 11:
                MODE = 0;
                TMOVES = 18;
                TSCORE = 800;
                break;

            // Counts positive cells in rows 4 and 5 under type 9. On a board with 5 or fewer rows
            // only some or none of those rows exist, and the target can end at 0.
            case 12:
                MODE = 8;
                TMOVES = 23;
                TSCORE = 500;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Row-only test: every positive cell in row 4 or 5 counts, up to 2 *
                            // col cells.
                            if(i == 4 || i == 5){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            // Same cross shape as case 4 (row 1 or column 2), but on a randomized board.
            // Randomizing keeps positive cells positive and turns the rest into 0, so the same
            // cells qualify as in the loaded grid.
            case 13:
                MODE = 2;
                TMOVES = 21;
                TSCORE = 450;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Two tests in one if, so cell (1,2) counts once.
                            if(i == 1 || j == 2){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // MODE 9 levels count every positive cell with no position test, so the target equals
            // the number of cells above 0. A full 8 by 8 board would give 64 codes ranging from 0
            // to 77.
            case 14:
                MODE = 9;
                TMOVES = 34;
                TSCORE = 500;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // No position filter here; each positive cell raises the target by 1.
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            // Row 0 cells encode to just their column, e.g. (0,5) gives 5.
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;
            case 15:
                MODE = 1;
                TTIME = 69;
                TSCORE = 1100;
                break;


            // Move-limited level with no list entries, like cases 0, 1 and 11.
            case 16:
                MODE = 0;
                TMOVES = 19;
                TSCORE = 850;
                break;
            // Single computed entry with a type from 1 to 5. Of the 25 : 20 choice only 25 is
            // used, because index 1 never exists.
            case 17:
                MODE = 5;
                TMOVES = 29;
                TSCORE = 500;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // With one entry the loop runs only for i == 0, so the target is 25.
                    alCollectTSize.add(i == 0 ? 25 : 20);
                }
                break;
            // Full-board count like case 14, with type 10 and move limit 25.
            case 18:
                MODE = 9;
                TMOVES = 25;
                TSCORE = 750;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            case 19:
                MODE = 0;
                TMOVES = 18;
                TSCORE = 1000;
                break;
            // Checkerboard count: a cell matches when row plus column is even. (0,0), (0,2) and
            // (1,1) match, but (0,1) and (1,0) do not. On a full 8 by 8 board that is 32 cells.
            case 20:
                MODE = 2;
                TMOVES = 21;
                TSCORE = 450;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // (i + j) % 2 is 0 or 1 since both indices are non-negative.
                            if((i + j) % 2 == 0){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Three fixed cells, all type 8: 50 is row 5, column 0, 23 is row 2, column 3, and 46
            // is row 4, column 6. The type list ends with three 8s, and alCollectTSize[0] becomes
            // 3.
            case 21:
                MODE = 4;
                TMOVES = 14;
                TSCORE = 500;
                alCollectType.add(8); // for missing

                // Cells are appended in call order, not in board order, so 50 sits at index 0
                // ahead of 23.
                alTeddyPos.add(50);
                alCollectType.add(8); // for missing
                alTeddyPos.add(23);
                alCollectType.add(8); // for missing
                alTeddyPos.add(46);
                alCollectCrntSize.add(0);
                // Computed after the third add, so the target is 3.
                alCollectTSize.add(alTeddyPos.size());
                break;
            // One computed entry; only 22 is used as its target.
            case 22:
                MODE = 5;
                TMOVES = 25;
                TSCORE = 1000;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // The 12 and 10 branches are unreachable with a single entry.
                    alCollectTSize.add(i == 0 ? 22 : i == 1 ? 12 : 10);
                }
                break;
            case 23:
                MODE = 0;
                TMOVES = 23;
                TSCORE = 1250;
                break;
            // MODE 8 count over rows 3, 4 and 5, since only those satisfy i > 2 && i < 6.
            case 24:
                MODE = 8;
                TMOVES = 34;
                TSCORE = 800;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Both bounds are strict: rows 2 and 6 are excluded.
                            if(i > 2 && i < 6){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            case 25:
                MODE = 9;
                TMOVES = 34;
                TSCORE = 750;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            case 26:
                MODE = 1;
                TTIME = 57;
                TSCORE = 1400;
                break;

            // Three entries with types fixed at 1, 3 and 4; targets 13, 8 and 15 go to them in
            // that order.
            case 27:
                MODE = 7;
                TMOVES = 33;
                TSCORE = 1500;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Per index: 13 for type 1, 8 for type 3, and 15 for type 4.
                    alCollectTSize.add(i == 0 ? 13 : i == 1 ? 8 : 15);
                }
                break;
            // Counts positive cells in odd rows only.
            case 28:
                MODE = 2;
                TMOVES = 38;
                TSCORE = 750;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // i % 2 != 0 matches rows 1, 3, 5 and 7 on an 8-row board; row 0 is
                            // even and skipped.
                            if(i % 2 != 0){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            case 29:
                MODE = 0;
                TMOVES = 28;
                TSCORE = 1500;
                break;
            // Five fixed cells of type 8: 12, 14, 30, 36 and 53. alCollectType and alTeddyPos end
            // with five entries each, and the single target is 5.
            case 30:
                MODE = 4;
                TMOVES = 21;
                TSCORE = 500;
                alCollectType.add(8); // for missing

                alTeddyPos.add(12);
                alCollectType.add(8); // for missing

                alTeddyPos.add(14);
                alCollectType.add(8); // for missing

                alTeddyPos.add(30);
                alCollectType.add(8); // for missing

                alTeddyPos.add(36);
                alCollectType.add(8); // for missing

                alTeddyPos.add(53);
                alCollectCrntSize.add(0);
                // Read after the fifth add, so the target is 5.
                alCollectTSize.add(alTeddyPos.size());
                break;
            // Two entries with types (1, 3) or (2, 4); targets 20 and 25.
            case 31:
                MODE = 6;
                TMOVES = 35;
                TSCORE = 1100;
                for(int i = 0; i < 2; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // The 10 for a third index is never used here, because only two entries exist.
                    alCollectTSize.add(i == 0 ? 20 : i == 1 ? 25 : 10);
                }
                break;
            // Counts the last row plus rows 3 and 4. On a board with exactly 4 or 5 rows, the last
            // row is row 3 or row 4 itself. Those cells still count once, since all tests share
            // one if.
            case 32:
                MODE = 8;
                TMOVES = 30;
                TSCORE = 1000;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // ScreenGamePlay.row - 1 follows the loaded board's height rather than
                            // a fixed number.
                            if(i == (ScreenGamePlay.row - 1) || i == 3 || i == 4){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Full-board count, type 10, move limit 37.
            case 33:
                MODE = 9;
                TMOVES = 37;
                TSCORE = 500;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            // Matches columns 3 and 4, or row 0, or row 4.
            case 34:
                MODE = 2;
                TMOVES = 21;
                TSCORE = 750;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // A cell meeting more than one test, like (0,3) or (4,4), still counts
                            // once.
                            if((j > 2 && j < 5) || i == 0 || i == 4){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            case 35:
                MODE = 0;
                TMOVES = 33;
                TSCORE = 2050;
                break;
            case 36:
                MODE = 7;
                TMOVES = 47;
                TSCORE = 1150;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 33 : i == 1 ? 20 : 28);
                }
                break;

            case 37:
                MODE = 0;
                TMOVES = 17;
                TSCORE = 1350;
                break;
            // Two fixed cells, both type 9: 33 is row 3, column 3, and 71 is row 7, column 1. The
            // target is 2.
            case 38:
                MODE = 4;
                TMOVES = 16;
                TSCORE = 500;
                alCollectType.add(9); // for missing

                alTeddyPos.add(33);
                alCollectType.add(9); // for missing
                // 71 refers to row 7; if the board has fewer rows, the code still goes into the
                // list unchanged.
                alTeddyPos.add(71);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;
            case 39:
                MODE = 0;
                TMOVES = 29;
                TSCORE = 1750;
                break;
            case 40:
                MODE = 1;
                TTIME = 59;
                TSCORE = 1350;
                break;
            case 41:
                MODE = 9;
                TMOVES = 29;
                TSCORE = 650;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;
            // Three entries with types 1, 3 and 4 and equal targets.
            case 42:
                MODE = 7;
                TMOVES = 30;
                TSCORE = 1100;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // No ternary here, so each of the three entries gets 10.
                    alCollectTSize.add(10);
                }
                break;

            // Counts columns 0 and 1, columns 6 and beyond, and rows 1 and 4.
            case 43:
                MODE = 2;
                TMOVES = 26;
                TSCORE = 800;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // On an 8 by 8 full board: the 4 edge columns give 32 cells, and rows
                            // 1 and 4 add their 4 middle cells each, for 40 in all.
                            if(j < 2 || j > 5 || i == 1 || i == 4){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            // Counts row 4 only.
            case 44:
                MODE = 8;
                TMOVES = 17;
                TSCORE = 1000;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // A board with 4 or fewer rows never reaches i == 4 and gives a target
                            // of 0.
                            if(i == 4){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            case 45:
                MODE = 1;
                TTIME = 75;
                TSCORE = 2000;
                break;
            case 46:
                MODE = 9;
                TMOVES = 33;
                TSCORE = 750;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            // One computed entry; only 33 is used as its target.
            case 47:
                MODE = 5;
                TMOVES = 29;
                TSCORE = 950;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // The 20 branch is unreachable with a single entry.
                    alCollectTSize.add(i == 0 ? 33 : 20);
                }
                break;
            // Three entries, types 1, 3 and 4, each with target 12.
            case 48:
                MODE = 7;
                TMOVES = 20;
                TSCORE = 800;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Constant target for every index.
                    alCollectTSize.add(12);
                }
                break;
            // Five fixed cells of type 8, added in the order 25, 43, 73, 10, 56. Order in
            // alTeddyPos follows the add calls, not board position, so 10 sits at index 3.
            case 49:
                MODE = 4;
                TMOVES = 19;
                TSCORE = 500;
                alCollectType.add(8); // for missing

                alTeddyPos.add(25);
                alCollectType.add(8); // for missing

                alTeddyPos.add(43);
                alCollectType.add(8); // for missing

                alTeddyPos.add(73);
                alCollectType.add(8); // for missing

                // 10 is row 1, column 0.
                alTeddyPos.add(10);
                alCollectType.add(8); // for missing

                alTeddyPos.add(56);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;
            case 50:
                MODE = 1;
                TTIME = 70;
                TSCORE = 2500;
                break;
            // The only MODE 7 case with two entries instead of three. Its types are therefore a
            // random pair, (1, 3) or (2, 4), as in the MODE 6 cases.
            case 51:
                MODE = 7;
                TMOVES = 23;
                TSCORE = 800;
                for(int i = 0; i < 2; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Only 18 and 19 are used; the 10 for index 2 needs a third entry.
                    alCollectTSize.add(i == 0 ? 18 : i == 1 ? 19 : 10);
                }
                break;
            // Counts columns below 2 or above 5, plus every cell in rows 0 to 2.
            case 52:
                MODE = 2;
                TMOVES = 13;
                TSCORE = 900;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Three tests in one if; a corner like (0,0) meets two of them and
                            // counts once.
                            if(j < 2 || j > 5 || i < 3){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Counts rows 5 and 6.
            case 53:
                MODE = 8;
                TMOVES = 22;
                TSCORE = 1100;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Strict bounds leave only rows 5 and 6.
                            if(i > 4 && i < 7){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // One computed entry with target 33.
            case 54:
                MODE = 5;
                TMOVES = 33;
                TSCORE = 1000;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 33 : 20);
                }
                break;
            case 55:
                MODE = 9;
                TMOVES = 48;
                TSCORE = 900;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;
            case 56:
                MODE = 0;
                TMOVES = 29;
                TSCORE = 1150;
                break;
            // Three fixed cells of type 9: 20 is row 2, column 0, 35 is row 3, column 5, and 70 is
            // row 7, column 0. The target is 3.
            case 57:
                MODE = 4;
                TMOVES = 24;
                TSCORE = 500;
                alCollectType.add(9); // for missing

                alTeddyPos.add(20);
                alCollectType.add(9); // for missing
                alTeddyPos.add(35);
                alCollectType.add(9); // for missing
                alTeddyPos.add(70);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;
            // Two entries; targets 28 and 24.
            case 58:
                MODE = 6;
                TMOVES = 36;
                TSCORE = 800;
                for(int i = 0; i < 2; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // The 10 branch would need a third index.
                    alCollectTSize.add(i == 0 ? 28 : i == 1 ? 24 : 10);
                }
                break;
            case 59:
                MODE = 0;
                TMOVES = 31;
                TSCORE = 1500;
                break;
            // Both tests must hold: columns 0 to 4 in rows 4 and beyond, a block at the
            // low-column, high-row corner. On a full 8 by 8 board that is 5 x 4 = 20 cells.
            case 60:
                MODE = 2;
                TMOVES = 19;
                TSCORE = 950;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // && rather than ||, so cells must satisfy both the column and the row
                            // limit.
                            if(j < 5 && i > 3){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            case 61:
                MODE = 9;
                TMOVES = 36;
                TSCORE = 1000;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;
            // Counts rows 6 and 7.
            case 62:
                MODE = 8;
                TMOVES = 29;
                TSCORE = 1200;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // The strict bounds leave rows 6 and 7; a board with 7 rows has only
                            // row 6 to match.
                            if(i > 5 && i < 8){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            case 63:
                MODE = 1;
                TTIME = 66;
                TSCORE = 1820;
                break;

            case 64:
                MODE = 5;
                TMOVES = 36;
                TSCORE = 1500;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 42 : 20);
                }
                break;

            // Like case 6: one type and one cell, with no entries in alCollectCrntSize or
            // alCollectTSize.
            case 65:
                MODE = 4;
                TMOVES = 28;
                TSCORE = 1000;
                alCollectType.add(8); // for missing

                // 54 is row 5, column 4.
                alTeddyPos.add(54);
                break;

            case 66:
                MODE = 0;
                TMOVES = 18;
                TSCORE = 1100;
                break;

            case 67:
                MODE = 0;
                TMOVES = 24;
                TSCORE = 1300;
                break;
            // Full-board count with type 10 and move limit 45.
            case 68:
                MODE = 9;
                TMOVES = 45;
                TSCORE = 1100;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            // Counts one row.
            case 69:
                MODE = 8;
                TMOVES = 23;
                TSCORE = 1000;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // i > 5 && i < 7 matches only row 6.
                            if(i > 5 && i < 7){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            // Two entries with types (1, 3) or (2, 4), both targeting 20.
            case 70:
                MODE = 6;
                TMOVES = 34;
                TSCORE = 950;
                for(int i = 0; i < 2; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Both entries get the same target.
                    alCollectTSize.add(20);
                }
                break;

            // Counts row 0 and rows 5 and beyond.
            case 71:
                MODE = 2;
                TMOVES = 26;
                TSCORE = 1000;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // i >= 5 includes row 5 itself, unlike the i > 5 tests in other cases.
                            if(i == 0 || i >= 5){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Four fixed cells: 43, 60 and 66 have type 8, and 20 has type 9. Types and cells line
            // up by index, and the target is 4.
            case 72:
                MODE = 4;
                TMOVES = 29;
                TSCORE = 500;
                alCollectType.add(8); // for missing

                alTeddyPos.add(43);
                alCollectType.add(8); // for missing

                alTeddyPos.add(60);
                alCollectType.add(8); // for missing

                alTeddyPos.add(66);
                // The fourth type is 9 while the first three are 8, so types can differ between
                // the cells of one level.
                alCollectType.add(9);
                alTeddyPos.add(20);
                alCollectCrntSize.add(0);
                // Read after four adds, so the target is 4.
                alCollectTSize.add(alTeddyPos.size());
                break;
            // Three entries, types 1, 3 and 4, each with target 20.
            case 73:
                MODE = 7;
                TMOVES = 42;
                TSCORE = 800;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(20);
                }
                break;
            case 74:
                MODE = 1;
                TTIME = 80;
                TSCORE = 1200;
                break;

            case 75:
                MODE = 0;
                TMOVES = 34;
                TSCORE = 1500;
                break;

            case 76:
                MODE = 9;
                TMOVES = 39;
                TSCORE = 750;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;
            // Three fixed cells of type 8: 41 (row 4, column 1), 45 (row 4, column 5) and 73 (row
            // 7, column 3). The target is 3.
            case 77:
                MODE = 4;
                TMOVES = 21;
                TSCORE = 950;
                alCollectType.add(8); // for missing

                alTeddyPos.add(41);
                alCollectType.add(8); // for missing

                alTeddyPos.add(45);
                alCollectType.add(8); // for missing

                alTeddyPos.add(73);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;
            // One computed entry; only 19 is used.
            case 78:
                MODE = 5;
                TMOVES = 22;
                TSCORE = 500;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // The 20 branch is unreachable with one entry.
                    alCollectTSize.add(i == 0 ? 19 : 20);
                }
                break;
            case 79:
                MODE = 8;
                TMOVES = 36;
                TSCORE = 1300;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            if(i > 5 && i < 7){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            case 80:
                MODE = 1;
                TTIME = 56;
                TSCORE = 1300;
                break;

            // Counts rows 5 and beyond.
            case 81:
                MODE = 2;
                TMOVES = 34;
                TSCORE = 800;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Every column qualifies in those rows; on a full 8-row, 8-column
                            // board that is 3 x 8 = 24 cells.
                            if(i > 4){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Three entries with types 1, 3 and 4.
            case 82:
                MODE = 7;
                TMOVES = 37;
                TSCORE = 1000;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // i == 0 || i == 1 gives 15 to the first two entries and 20 to the third.
                    alCollectTSize.add(i == 0 || i == 1 ? 15 : 20);
                }
                break;
            case 83:
                MODE = 9;
                TMOVES = 37;
                TSCORE = 950;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            case 84:
                MODE = 0;
                TMOVES = 15;
                TSCORE = 950;
                break;

            // Counts the last row only.
            case 85:
                MODE = 8;
                TMOVES = 17;
                TSCORE = 1100;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Uses ScreenGamePlay.row - 1, so the target follows the loaded
                            // board's height: 8 columns all positive give 8.
                            if(i == (ScreenGamePlay.row - 1)){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Three fixed cells with types [8, 8, 9] matching cells [46, 73, 23] by index. The
            // target is 3.
            case 86:
                MODE = 4;
                TMOVES = 20;
                TSCORE = 650;
                alCollectType.add(8); // for missing

                alTeddyPos.add(46);
                alCollectType.add(8); // for missing

                alTeddyPos.add(73);
                alCollectType.add(9); // for missing

                alTeddyPos.add(23);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;
            case 87:
                MODE = 5;
                TMOVES = 29;
                TSCORE = 950;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 33 : 20);
                }
                break;

            // Counts rows 2 to 5.
            case 88:
                MODE = 2;
                TMOVES = 25;
                TSCORE = 850;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Strict bounds: i > 1 && i < 6 is rows 2, 3, 4 and 5.
                            if(i > 1 && i < 6){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            case 89:
                MODE = 1;
                TTIME = 68;
                TSCORE = 1550;
                break;

            case 90:
                MODE = 9;
                TMOVES = 46;
                TSCORE = 1050;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            // Two entries, types (1, 3) or (2, 4); targets 23 and 20.
            case 91:
                MODE = 6;
                TMOVES = 38;
                TSCORE = 1150;
                for(int i = 0; i < 2; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 23 : 20);
                }
                break;
            case 92:
                MODE = 9;
                TMOVES = 44;
                TSCORE = 1150;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            case 93:
                MODE = 1;
                TTIME = 45;
                TSCORE = 1000;
                break;

            // Counts rows 4 and beyond.
            case 94:
                MODE = 8;
                TMOVES = 27;
                TSCORE = 1400;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Inside the loop i never exceeds ScreenGamePlay.row - 1, so the
                            // second test always holds and only i > 3 decides.
                            if(i > 3 && i <= ScreenGamePlay.row - 1){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Counts the outer columns, 0 and 1 and 6 onward, in every row.
            case 95:
                MODE = 2;
                TMOVES = 31;
                TSCORE = 1050;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // On an 8-column board that is 4 columns per row.
                            if(j < 2 || j > 5){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            case 96:
                MODE = 7;
                TMOVES = 44;
                TSCORE = 1600;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 16 : i == 1 ? 20 : 23);
                }
                break;
            // Four fixed cells: 73, 10 and 40 have type 8, and 45 has type 9. The target is 4.
            case 97:
                MODE = 4;
                TMOVES = 22;
                TSCORE = 700;
                alCollectType.add(8); // for missing

                alTeddyPos.add(73);
                alCollectType.add(8); // for missing

                alTeddyPos.add(10);
                alCollectType.add(8); // for missing

                alTeddyPos.add(40);
                alCollectType.add(9); // for missing

                alTeddyPos.add(45);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;
            case 98:
                MODE = 0;
                TMOVES = 28;
                TSCORE = 1400;
                break;

            // Full-board count with type 10 and move limit 48.
            case 99:
                MODE = 9;
                TMOVES = 48;
                TSCORE = 1750;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            // Counts rows 5 and beyond, excluding columns 3 and 4.
            case 100:
                MODE = 8;
                TMOVES = 37;
                TSCORE = 1400;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // The parentheses matter: without them, && would bind first and every
                            // cell in columns 5 and beyond would count regardless of row.
                            if(i > 4 && (j < 3 || j > 4)){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            // One computed entry with target 50.
            case 101:
                MODE = 5;
                TMOVES = 43;
                TSCORE = 1100;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Only 50 is used.
                    alCollectTSize.add(i == 0 ? 50 : 20);
                }
                break;

            case 102:
                MODE = 0;
                TMOVES = 34;
                TSCORE = 1650;
                break;

            case 103:
                MODE = 9;
                TMOVES = 49;
                TSCORE = 1500;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;
            case 104:
                MODE = 1;
                TTIME = 71;
                TSCORE = 1050;
                break;

            // Counts columns 0 to 5 in every row.
            case 105:
                MODE = 2;
                TMOVES = 27;
                TSCORE = 1200;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // On an 8-column board this skips columns 6 and 7.
                            if(j < 6){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            case 106:
                MODE = 7;
                TMOVES = 27;
                TSCORE = 920;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 17 : i == 1 ? 20 : 23);
                }
                break;

            // Two fixed cells of type 9: 32 is row 3, column 2, and 73 is row 7, column 3. The
            // target is 2.
            case 107:
                MODE = 4;
                TMOVES = 15;
                TSCORE = 500;
                alCollectType.add(9); // for missing

                alTeddyPos.add(32);
                alCollectType.add(9); // for missing

                alTeddyPos.add(73);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;

            case 108:
                MODE = 8;
                TMOVES = 24;
                TSCORE = 1000;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            if(i == 4 || i == 5){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            case 109:
                MODE = 6;
                TMOVES = 49;
                TSCORE = 1250;
                for(int i = 0; i < 2; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 33 : 20);
                }
                break;
            // Full-board count with type 10 and move limit 33.
            case 110:
                MODE = 9;
                TMOVES = 33;
                TSCORE = 850;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            case 111:
                MODE = 5;
                TMOVES = 20;
                TSCORE = 650;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 25 : 20);
                }
                break;

            case 112:
                MODE = 1;
                TTIME = 68;
                TSCORE = 1450;
                break;

            // Counts every column except 3 and 4.
            case 113:
                MODE = 2;
                TMOVES = 29;
                TSCORE = 1000;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // j < 3 || j > 4 leaves out exactly columns 3 and 4.
                            if(j < 3 || j > 4){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Three fixed cells of type 8: 30, 36 and 73. The target is 3.
            case 114:
                MODE = 4;
                TMOVES = 14;
                TSCORE = 650;
                alCollectType.add(8); // for missing

                alTeddyPos.add(30);
                alCollectType.add(8); // for missing
                alTeddyPos.add(36);
                alCollectType.add(8); // for missing
                alTeddyPos.add(73);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;

            case 115:
                MODE = 6;
                TMOVES = 47;
                TSCORE = 1500;
                for(int i = 0; i < 2; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 25 : i == 1 ? 23 : 27);
                }
                break;
            // Counts a block in rows 5 and 6, columns 2 to 5.
            case 116:
                MODE = 8;
                TMOVES = 35;
                TSCORE = 1100;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // At most 2 rows x 4 columns = 8 cells.
                            if((i == 5 || i == 6) && j > 1 && j < 6){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            case 117:
                MODE = 9;
                TMOVES = 35;
                TSCORE = 800;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            case 118:
                MODE = 0;
                TMOVES = 47;
                TSCORE = 1900;
                break;
            // Three entries with types 1, 3 and 4.
            case 119:
                MODE = 7;
                TMOVES = 20;
                TSCORE = 500;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Targets by index: 5 for type 1, 10 for type 3, and 12 for type 4.
                    alCollectTSize.add(i == 0 ? 5 : i == 1 ? 10 : 12);
                }
                break;

            case 120:
                MODE = 9;
                TMOVES = 39;
                TSCORE = 750;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            // One computed entry; only 11 is used.
            case 121:
                MODE = 5;
                TMOVES = 18;
                TSCORE = 500;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // The 20 branch is unreachable here.
                    alCollectTSize.add(i == 0 ? 11 : 20);
                }
                break;

            case 122:
                MODE = 1;
                TTIME = 75;
                TSCORE = 1600;
                break;

            // Unlike every other MODE 2 case, there is no position test: each positive cell
            // counts, as in MODE 9, but under type 6.
            case 123:
                MODE = 2;
                TMOVES = 31;
                TSCORE = 950;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                // The target equals the number of positive cells on the randomized board.
                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;
            // Counts rows 5 and beyond, except column 4.
            case 124:
                MODE = 8;
                TMOVES = 27;
                TSCORE = 800;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // j < 4 || j > 4 excludes only column 4.
                            if(i > 4 && (j < 4 || j > 4)){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Three fixed cells of type 9: 22, 50 and 55. The target is 3.
            case 125:
                MODE = 4;
                TMOVES = 25;
                TSCORE = 950;
                alCollectType.add(9); // for missing

                alTeddyPos.add(22);
                alCollectType.add(9); // for missing
                alTeddyPos.add(50);
                alCollectType.add(9); // for missing
                alTeddyPos.add(55);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;
            case 126:
                MODE = 9;
                TMOVES = 28;
                TSCORE = 500;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;
            case 127:
                MODE = 5;
                TMOVES = 25;
                TSCORE = 900;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 26 : 20);
                }
                break;
            // Three entries, types 1, 3 and 4, each with target 8.
            case 128:
                MODE = 7;
                TMOVES = 26;
                TSCORE = 500;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Same target for all three indexes.
                    alCollectTSize.add(8);
                }
                break;

            case 129:
                MODE = 9;
                TMOVES = 49;
                TSCORE = 950;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;
            case 130:
                MODE = 1;
                TTIME = 68;
                TSCORE = 1100;
                break;

            // Counts columns 3 and 4 from row 3 onward.
            case 131:
                MODE = 8;
                TMOVES = 20;
                TSCORE = 500;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // On a full 8-row board that is 5 rows x 2 columns = 10 cells.
                            if(i > 2 && (j > 2 && j < 5)){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            // Counts columns 0 to 3.
            case 132:
                MODE = 2;
                TMOVES = 38;
                TSCORE = 1500;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Half of an 8-column board: columns 0, 1, 2 and 3.
                            if(j < 4){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // One computed entry; only 41 is used.
            case 133:
                MODE = 5;
                TMOVES = 28;
                TSCORE = 750;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 41 : 20);
                }
                break;
            // Two fixed cells of type 9: 40 is row 4, column 0, and 45 is row 4, column 5. The
            // target is 2.
            case 134:
                MODE = 4;
                TMOVES = 17;
                TSCORE = 500;
                alCollectType.add(9); // for missing

                alTeddyPos.add(40);
                alCollectType.add(9); // for missing
                alTeddyPos.add(45);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;

            case 135:
                MODE = 7;
                TMOVES = 39;
                TSCORE = 1100;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 15 : i == 1 ? 20 : 18);
                }
                break;
            case 136:
                MODE = 6;
                TMOVES = 34;
                TSCORE = 1000;
                for(int i = 0; i < 2; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 22 : 20);
                }
                break;
            case 137:
                MODE = 9;
                TMOVES = 50;
                TSCORE = 1000;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;
            case 138:
                MODE = 1;
                TTIME = 70;
                TSCORE = 1350;
                break;

            // Counts the last row without its two end cells.
            case 139:
                MODE = 8;
                TMOVES = 21;
                TSCORE = 800;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // With 8 columns that is columns 1 to 6, six cells. A one- or
                            // two-column board has no inner column and gives 0.
                            if(i == (ScreenGamePlay.row - 1) && (j > 0 && j < ScreenGamePlay.col - 1)){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Counts columns 2 to 5.
            case 140:
                MODE = 2;
                TMOVES = 23;
                TSCORE = 950;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // j > 1 && j < 6 is columns 2, 3, 4 and 5.
                            if(j > 1 && j < 6){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            case 141:
                MODE = 5;
                TMOVES = 28;
                TSCORE = 1100;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 27 : 20);
                }
                break;

            // Two fixed cells of type 9: 60 and 75. The target is 2.
            case 142:
                MODE = 4;
                TMOVES = 14;
                TSCORE = 450;
                alCollectType.add(9); // for missing

                alTeddyPos.add(60);
                alCollectType.add(9); // for missing
                alTeddyPos.add(75);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;
            // Three entries, types 1, 3 and 4.
            case 143:
                MODE = 7;
                TMOVES = 29;
                TSCORE = 750;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Targets 13, 12 and 13 by index.
                    alCollectTSize.add(i == 0 ? 13 : i == 1 ? 12 : 13);
                }
                break;
            case 144:
                MODE = 9;
                TMOVES = 31;
                TSCORE = 650;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;
            case 145:
                MODE = 1;
                TTIME = 50;
                TSCORE = 850;
                break;
            // Counts rows 6 and beyond.
            case 146:
                MODE = 8;
                TMOVES = 26;
                TSCORE = 750;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // On an 8-row board these are rows 6 and 7.
                            if(i > 5){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            // Three fixed cells of type 8: 12, 34 and 72. The target is 3.
            case 147:
                MODE = 4;
                TMOVES = 22;
                TSCORE = 750;
                alCollectType.add(8); // for missing

                alTeddyPos.add(12);
                alCollectType.add(8); // for missing

                alTeddyPos.add(34);
                alCollectType.add(8); // for missing

                alTeddyPos.add(72);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;

            case 148:
                MODE = 5;
                TMOVES = 29;
                TSCORE = 1050;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 40 : 20);
                }
                break;

            // Counts even columns only.
            case 149:
                MODE = 2;
                TMOVES = 32;
                TSCORE = 1100;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // j % 2 == 0 matches columns 0, 2, 4 and 6 on an 8-column board.
                            if(j % 2 == 0){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Three fixed cells of type 8. The codes need not ascend: 60, 35 and 11 keep that
            // order in alTeddyPos.
            case 150:
                MODE = 4;
                TMOVES = 23;
                TSCORE = 450;
                alCollectType.add(8); // for missing

                alTeddyPos.add(60);
                alCollectType.add(8); // for missing
                alTeddyPos.add(35);
                alCollectType.add(8); // for missing
                alTeddyPos.add(11);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;

            // Three entries with types 1, 3 and 4.
            case 151:
                MODE = 7;
                TMOVES = 29;
                TSCORE = 500;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Targets 8, 10 and 12 by index.
                    alCollectTSize.add(i == 0 ? 8 : i == 1 ? 10 : 12);
                }
                break;
            case 152:
                MODE = 9;
                TMOVES = 32;
                TSCORE = 850;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;
            // Three fixed cells of type 9: 22, 70 and 75. The target is 3.
            case 153:
                MODE = 4;
                TMOVES = 25;
                TSCORE = 800;
                alCollectType.add(9); // for missing

                alTeddyPos.add(22);
                alCollectType.add(9); // for missing
                alTeddyPos.add(70);
                alCollectType.add(9); // for missing
                alTeddyPos.add(75);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;

            case 154:
                MODE = 1;
                TTIME = 41;
                TSCORE = 900;
                break;

            // Counts rows 5 and beyond within columns 2 to 5.
            case 155:
                MODE = 8;
                TMOVES = 29;
                TSCORE = 1180;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // On a full 8 by 8 board that is 3 x 4 = 12 cells.
                            if(i > 4 && (j > 1 && j < 6)){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Counts columns 5 and beyond.
            case 156:
                MODE = 2;
                TMOVES = 39;
                TSCORE = 700;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // j > 4 on 8 columns is columns 5, 6 and 7.
                            if(j > 4){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            case 157:
                MODE = 5;
                TMOVES = 32;
                TSCORE = 1200;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 42 : 20);
                }
                break;

            // Two entries, types (1, 3) or (2, 4).
            case 158:
                MODE = 6;
                TMOVES = 23;
                TSCORE = 600;
                for(int i = 0; i < 2; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Both reachable branches give 12; the 20 needs a third index.
                    alCollectTSize.add(i == 0 ? 12 : i == 1 ? 12 : 20);
                }
                break;
            // Counts row 7 only, a fixed index rather than row - 1.
            case 159:
                MODE = 8;
                TMOVES = 14;
                TSCORE = 400;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // A board with 7 or fewer rows never reaches i == 7, and the target
                            // stays 0.
                            if(i == 7){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            case 160:
                MODE = 0;
                TMOVES = 16;
                TSCORE = 450;
                break;
            case 161:
                MODE = 0;
                TMOVES = 15;
                TSCORE = 555;
                break;

            // Counts rows 2 to 5, as in case 88.
            case 162:
                MODE = 2;
                TMOVES = 38;
                TSCORE = 200;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            if(i > 1 && i < 6){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            case 163:
                MODE = 9;
                TMOVES = 42;
                TSCORE = 450;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            case 164:
                MODE = 1;
                TTIME = 37;
                TSCORE = 1250;
                break;
            case 165:
                MODE = 1;
                TTIME = 45;
                TSCORE = 750;
                break;
            // Two entries, types (1, 3) or (2, 4); targets 22 and 32.
            case 166:
                MODE = 6;
                TMOVES = 44;
                TSCORE = 600;
                for(int i = 0; i < 2; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Only 22 and 32 are used; the 20 needs a third index.
                    alCollectTSize.add(i == 0 ? 22 : i == 1 ? 32 : 20);
                }
                break;
            case 167:
                MODE = 9;
                TMOVES = 38;
                TSCORE = 550;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;
            // Counts rows 6 and beyond.
            case 168:
                MODE = 8;
                TMOVES = 44;
                TSCORE = 700;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            if(i > 5){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            case 169:
                MODE = 0;
                TMOVES = 30;
                TSCORE = 1050;
                break;
            // Counts the outer columns in every row, as in case 95.
            case 170:
                MODE = 2;
                TMOVES = 41;
                TSCORE = 500;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Columns 0 and 1 and columns 6 onward.
                            if(j < 2 || j > 5){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // One computed entry with target 47.
            case 171:
                MODE = 5;
                TMOVES = 41;
                TSCORE = 200;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Only the i == 0 branch runs, so 32 and 20 are never used.
                    alCollectTSize.add(i == 0 ? 47 : i == 1 ? 32 : 20);
                }
                break;

            case 172:
                MODE = 1;
                TTIME = 49;
                TSCORE = 890;
                break;
            case 173:
                MODE = 7;
                TMOVES = 46;
                TSCORE = 800;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 30 : i == 1 ? 32 : 36);
                }
                break;
            // Counts outer columns from row 4 onward.
            case 174:
                MODE = 8;
                TMOVES = 39;
                TSCORE = 600;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Rows 4 and beyond, in columns below 2 or above 5; on 8 by 8 that is
                            // 4 x 4 = 16 cells.
                            if(i > 3 && (j < 2 || j > 5)){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            case 175:
                MODE = 9;
                TMOVES = 37;
                TSCORE = 780;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;
            // Counts columns 0 and 1 plus every cell in rows 5 and beyond.
            case 176:
                MODE = 2;
                TMOVES = 33;
                TSCORE = 500;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Cells like (6,0) meet both tests and count once.
                            if(j < 2 || i > 4){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            case 177:
                MODE = 0;
                TMOVES = 40;
                TSCORE = 1500;
                break;
            // Counts row 7 plus the first and last columns.
            case 178:
                MODE = 8;
                TMOVES = 34;
                TSCORE = 400;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // The corners of row 7 meet two tests and count once. On a full 8 by 8
                            // board that is 8 + 8 + 8 - 2 = 22 cells.
                            if(i == 7 || j == 0 || j == ScreenGamePlay.col - 1){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Three entries, types 1, 3 and 4.
            case 179:
                MODE = 7;
                TMOVES = 49;
                TSCORE = 1100;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Targets 40, 43 and 48 by index.
                    alCollectTSize.add(i == 0 ? 40 : i == 1 ? 43 : 48);
                }
                break;
            case 180:
                MODE = 1;
                TTIME = 123;
                TSCORE = 2990;
                break;
            // Counts columns 2 to 5, as in case 140.
            case 181:
                MODE = 2;
                TMOVES = 35;
                TSCORE = 600;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            if(j > 1 && j < 6){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Four fixed cells of type 9: 20, 71, 65 and 25. The target is 4.
            case 182:
                MODE = 4;
                TMOVES = 20;
                TSCORE = 300;
                alCollectType.add(9); // for missing

                alTeddyPos.add(20);
                alCollectType.add(9); // for missing
                alTeddyPos.add(71);
                alCollectType.add(9); // for missing
                alTeddyPos.add(65);
                alCollectType.add(9); // for missing
                alTeddyPos.add(25);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;

            // One computed entry; only 50 is used.
            case 183:
                MODE = 5;
                TMOVES = 30;
                TSCORE = 500;
                for(int i = 0; i < 1; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Of 50, 34 and 33 only 50 is reachable with a single entry.
                    alCollectTSize.add(i == 0 ? 50 : i == 1 ? 34 :33);
                }
                break;

            // Counts columns 2 to 4.
            case 184:
                MODE = 2;
                TMOVES = 39;
                TSCORE = 300;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // j > 1 && j < 5 is columns 2, 3 and 4.
                            if(j > 1 && j < 5){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            case 185:
                MODE = 9;
                TMOVES = 36;
                TSCORE = 480;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            // Three entries, types 1, 3 and 4.
            case 186:
                MODE = 7;
                TMOVES = 36;
                TSCORE = 550;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Targets 20, 14 and 33 by index.
                    alCollectTSize.add(i == 0 ? 20 : i == 1 ? 14 : 33);
                }
                break;
            case 187:
                MODE = 2;
                TMOVES = 43;
                TSCORE = 650;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            if(j > 1 && j < 6){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;

            // Three fixed cells of type 9: 63, 20 and 25. The target is 3.
            case 188:
                MODE = 4;
                TMOVES = 21;
                TSCORE = 350;
                alCollectType.add(9); // for missing

                alTeddyPos.add(63);
                alCollectType.add(9); // for missing
                alTeddyPos.add(20);
                alCollectType.add(9); // for missing
                alTeddyPos.add(25);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;
            case 189:
                MODE = 0;
                TMOVES = 35;
                TSCORE = 1200;
                break;

            case 190:
                MODE = 1;
                TTIME = 91;
                TSCORE = 1800;
                break;
            // Two entries, types (1, 3) or (2, 4).
            case 191:
                MODE = 6;
                TMOVES = 30;
                TSCORE = 500;
                for(int i = 0; i < 2; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    // Only 20 and 34 are used; 33 would need a third index.
                    alCollectTSize.add(i == 0 ? 20 : i == 1 ? 34 :33);
                }
                break;
            // Counts row 3 plus rows 6 and beyond.
            case 192:
                MODE = 2;
                TMOVES = 29;
                TSCORE = 450;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Row 3 and rows 6 onward; rows 4 and 5 are skipped.
                            if(i == 3 || i > 5){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Counts rows 6 and beyond, as in cases 146 and 168.
            case 193:
                MODE = 8;
                TMOVES = 34;
                TSCORE = 400;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            if(i > 5){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Counts columns 1 to 6.
            case 194:
                MODE = 2;
                TMOVES = 32;
                TSCORE = 200;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Inclusive bounds: on 8 columns only columns 0 and 7 are left out.
                            if(j >= 1 && j <= 6){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            case 195:
                MODE = 9;
                TMOVES = 37;
                TSCORE = 580;
                alCollectType.add(10); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                            alTeddyPos.add(i * 10 + j);
                        }
                    }
                }
                break;

            // Counts rows 5 and beyond.
            case 196:
                MODE = 8;
                TMOVES = 38;
                TSCORE = 500;
                alCollectType.add(9); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // i >= 5 matches the same rows as the i > 4 test in case 81.
                            if(i >= 5){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            case 197:
                MODE = 7;
                TMOVES = 29;
                TSCORE = 500;
                for(int i = 0; i < 3; i++) {
                    alCollectCrntSize.add(0);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++){
                    alCollectType.add(i == 0 ? (FruitSplashLine.randomObj.nextInt(5 / alCollectCrntSize.size()) + 1) : i == 1 ? alCollectType.get(0) + 2 :
                            alCollectType.get(1) + 1);
                }
                for (int i = 0; i < alCollectCrntSize.size(); i++) {
                    alCollectTSize.add(i == 0 ? 20 : i == 1 ? 24 : 28);
                }
                break;
            // Three fixed cells of type 9: 40, 73 and 23. The target is 3.
            case 198:
                MODE = 4;
                TMOVES = 24;
                TSCORE = 450;
                alCollectType.add(9); // for missing

                alTeddyPos.add(40);
                alCollectType.add(9); // for missing
                alTeddyPos.add(73);
                alCollectType.add(9); // for missing
                alTeddyPos.add(23);
                alCollectCrntSize.add(0);
                alCollectTSize.add(alTeddyPos.size());
                break;
            // Timed level, TTIME 111, with no list entries.
            case 199:
                MODE = 1;
                TTIME = 111;
                TSCORE = 2000;
                break;

            // Move-limited level with the largest move limit, 63, and no list entries.
            case 200:
                MODE = 0;
                TMOVES = 63;
                TSCORE = 4750;
                break;
            // Timed levels 201 and 202 add no list entries.
            case 201:
                MODE = 1;
                TTIME = 150;
                TSCORE = 3750;
                break;
            case 202:
                MODE = 1;
                TTIME = 195;
                TSCORE = 5000;
                break;
            // Counts row 1, column 2, and the cells where (j % 6) + i is 0.
            case 203:
                MODE = 2;
                TMOVES = 35;
                TSCORE = 250;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // Both terms of (j % 6) + i are non-negative, so the sum is 0 only
                            // when i is 0 and j is a multiple of 6. On an 8-column board that adds
                            // (0,0) and (0,6).
                            if(i == 1 || j == 2 || (j % 6) + i == 0){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
            // Counts row 1, column 2, and every cell whose row plus column exceeds 3.
            case 204:
                MODE = 2;
                TMOVES = 47;
                TSCORE = 450;
                alCollectType.add(6); // for missing
                alCollectCrntSize.add(0);
                alCollectTSize.add(0);

                for(int i = 0;i < ScreenGamePlay.row;i++){
                    for(int j = 0;j < ScreenGamePlay.col;j++){
                        if(matrix[i][j] > 0){
                            // (1,3) matches by two tests and counts once. (0,4) matches by the
                            // sum, and (0,3) matches nothing, since 0 + 3 is not above 3.
                            if(i == 1 || j == 2 || i + j > 3){
                                alCollectTSize.set(0,alCollectTSize.get(0) + 1);
                                alTeddyPos.add(i * 10 + j);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Loads the grid for usetheme and records its size. The returned array needs at least one row,
     * because the column count is read from matrix[0]. Every row must be at least that long, or
     * the loops here and in getMatrixThings throw ArrayIndexOutOfBoundsException.
     */
    public static void filldatainmatrix(int usetheme){
        // matrix now refers to the array getMatrix returned; the writes below change that array in
        // place.
        matrix = GetMatrixOnly.getMatrix(usetheme);
        // The row and column counts go into ScreenGamePlay, and every scan in getMatrixThings uses
        // them as loop bounds.
        ScreenGamePlay.row = matrix.length;
        ScreenGamePlay.col = matrix[0].length;
        // Themes 0 and 4 keep their loaded values unchanged; every other theme is randomized cell
        // by cell.
        if(!(usetheme == 0 || usetheme == 4)) {
            for (int i = 0; i < ScreenGamePlay.row; i++) {
                for (int j = 0; j < ScreenGamePlay.col; j++) {
                    if(matrix[i][j] > 0){
                        // nextInt(5) returns 0 to 4, so each positive cell gets an independent
                        // value from 1 to 5. Cells stay positive, so the later > 0 scans pick the
                        // same cells as in the loaded grid.
                        matrix[i][j] = (FruitSplashLine.randomObj.nextInt(5) + 1);
                    }else{
                        // Non-positive cells are set to 0, so a randomized board holds only values
                        // from 0 to 5.
                        matrix[i][j] = 0;
                    }
                }
            }
        }
    }
}
