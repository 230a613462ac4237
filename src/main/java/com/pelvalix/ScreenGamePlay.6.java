package com.pelvalix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.renrarel.FruitSplashLine;
import com.library.GetMatrix;
import com.library.GetObjects;
import com.library.MyImage;
import com.library.ProgressBar;

import java.util.ArrayList;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class ScreenGamePlay extends InputAdapter implements Screen
{
    public static int row, col;
    public static float startx, starty, block, gap;
    public int MOVES, SCORE, TIME;
    public ArrayList<MyImage> alCrntObj, alLine, alTotalObj, alTouchEligibleObject;
    public int[][] tempMatrix;

    public AssetManager manager;
    public Stage stage;
    private Texture bg;
    private static ProgressBar progressBar;
    public Label labelMoves;
    public Label labelScore;
    public Label labelTime;
    private Image imgStar1,imgStar2,imgStar3;

    public Interpolation interpolationCommon;
    Group groupCommon, groupObject, groupExtra, groupPass,groupHelp,groupTarget,groupCollectBefore,groupCollectAfter;
    boolean isBackPressed,isgamepause;

    public int shiftCounter, fillingCounter;
    private ArrayList<MyImage> all;
    private SpriteBatch batch;
    private Image imgHand,imgHelpCont;
    private Label labelHelp;


    @Override
    public void render(float delta)
    {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        // The background is drawn in screen pixels with its own batch, separate from the stage
        // camera.
        batch.draw(bg, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
        // While paused, actions stop advancing but the stage is still drawn, so animations freeze
        // in place.
        if (!isgamepause) {
            stage.act();
        }

        stage.draw();
    }


    @Override
    public void resize(int width, int height)
    {
        stage.getViewport().update(width, height);
        // Keeps world point (240, 400) at the screen centre after each resize. update() must
        // follow, or the camera keeps its old matrices.
        stage.getCamera().position.x = 240.0f;
        stage.getCamera().position.y = 400.0f;

        stage.getCamera().update();
    }


    @Override
    public void pause() {
        isgamepause = true;
    }

    @Override
    public void resume()
    {
        isgamepause = false;
    }

    @Override
    public void hide() {
        // clean() runs before dispose() because it still uses groups and lists that dispose()
        // clears. After this, batch and bg are disposed, so render must not run again on this
        // instance.
        clean();
        isBackPressed = false;
        dispose();
    }


    @Override
    public void dispose()
    {
        if (groupCommon != null) {
            groupCommon.clear();
            groupCommon.remove();
        }
        if (groupObject != null) {
            groupObject.clear();
            groupObject.remove();
        }
        if (groupExtra != null) {
            groupExtra.clear();
            groupExtra.remove();
        }
        if (groupTarget != null) {
            groupTarget.clear();
            groupTarget.remove();
        }
        if (groupHelp != null) {
            groupHelp.clear();
            groupHelp.remove();
        }
        if (groupPass != null) {
            groupPass.clear();
            groupPass.remove();
        }
        if (groupCollectAfter != null) {
            groupCollectAfter.clear();
            groupCollectAfter.remove();
        }
        if (groupCollectBefore != null) {
            groupCollectBefore.clear();
            groupCollectBefore.remove();
        }

        batch.dispose();
        bg.dispose();
    }

    public void clean()
    {
        if(groupCommon!=null) {

            int x = 0;
            // x advances only when nothing is removed, because remove() shifts the next child into
            // the same index.
            while (x < groupCommon.getChildren().size) {

                if ("behind".equals((groupCommon.getChildren().get(x)).getName())) {
                    (groupCommon.getChildren().get(x)).remove();
                } else if ("border".equals((groupCommon.getChildren().get(x)).getName())) {
                    (groupCommon.getChildren().get(x)).remove();
                } else {
                    x = x + 1;
                }
            }
            // Removes only the first child named "trans", then stops.
            for (int i = 0; i < groupCommon.getChildren().size; i++) {

                if ("trans".equals((groupCommon.getChildren().get(i)).getName())) {
                    (groupCommon.getChildren().get(i)).remove();
                    break;
                }


            }

        }

        groupObject.clear();

        alCrntObj.clear();
        alLine.clear();
        alTotalObj.clear();
        all.clear();
        alTouchEligibleObject.clear();

        SCORE = 0;
        MOVES = 0;

        if (labelScore != null) {
            labelScore.setText("" + SCORE);
        }
        if (labelMoves != null) {
            labelMoves.setText("" + MOVES);
        }
        if (labelTime != null) {
            // TIME is shown but not reset here, unlike SCORE and MOVES.
            labelTime.setText("" + TIME);
        }
        if (imgStar1 != null)
        {
            imgStar1.remove();
            imgStar1 = null;
        }
        if (imgStar2 != null)
        {
            imgStar2.remove();
            imgStar2 = null;
        }
        if (imgStar3 != null)
        {
            imgStar3.remove();
            imgStar3 = null;
        }

        // Moves the progress bar back to its start position for the next level.
        progressBar.setxy(0);

        groupCollectAfter.clear();
        groupCollectBefore.clear();
        groupTarget.clear();
    }



    @Override
    public boolean keyDown(int keycode) {

        // Handled only once per screen, and not while the target group has children.
        if ((keycode == Input.Keys.BACK || keycode == Input.Keys.DEL || keycode == Input.Keys.ESCAPE)
                && !isBackPressed && groupTarget.getChildren().size == 0)
        {
            isBackPressed = true;
            if (!FruitSplashLine.isSoundPause) {
                FruitSplashLine.soundClick.play();
            }
            backbuttonwork();
            System.out.println(" back has been pressed ");
        }


        // Returns false so other input processors still receive the key.
        return false;
    }



    public void clearActionsFromActor(Actor child) {
        if (child == null) throw new NullPointerException();
        child.clearActions();
        // Clearing actions partway leaves any scale or rotation they had reached, so both are
        // reset here.
        child.setScale(1);
        child.setRotation(0);
    }

    public void clearActionsFromMyImage(ArrayList<MyImage> children,boolean isremove) {
        if (children == null) throw new NullPointerException();
        for (int i = 0; i < children.size(); i++) {

            MyImage child = children.get(i);

            child.clearActions();
            child.setScale(1);
            child.setRotation(0);

            if(isremove)
            {
                child.remove();
            }
        }
    }

    public void printMatrix(int[][] m, String str) {
        System.out.println(str);
        for (int i = 0; i < m.length; i++) {
            for (int j = 0; j < m[i].length; j++) {
                System.out.print(m[i][j] + " ");
            }
            System.out.println();
        }
    }

    // Simulates the shift on a copy of the matrix to count moves and cells to refill;
    // in mode 8 a teddy above a cell blocks both shifting and refilling.
    public boolean isShiftingHappens() {

        boolean isgo = false;


        shiftCounter = 0;
        fillingCounter = 0;

        // Works on a copy so the counts can be taken without changing GetMatrix.matrix.
        // calculateShiftingFilling repeats the same walk on the real matrix and relies on these
        // counts.
        tempMatrix = new int[row][col];
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                tempMatrix[i][j] = GetMatrix.matrix[i][j];
            }
        }

        for (int i = row - 1; i >= 0; i--)
        {
            for (int j = 0; j < col; j++)
            {
                if (tempMatrix[i][j] < 0)
                {
                    int k = i;
                    while (k >= 0 && (tempMatrix[k][j] == -1 || tempMatrix[k][j] == 0))
                    {
                        k--;


                        // The teddy test runs after k has moved up, so a teddy directly above the
                        // empty run stops the search. Positions are keyed as row*10+col, so the
                        // key is unique only while col is at most 10.
                        if (GetMatrix.MODE == 8 && (GetMatrix.alTeddyPos.contains(((k) * 10 + j ))))
                        {
                            k = -1;
                            break;
                        }

                    }

                    if (k >= 0) {
                        tempMatrix[i][j] = tempMatrix[k][j];
                        // The source becomes -1, so rows scanned later (higher up, since i runs
                        // bottom to top) see it as a gap and pull from further above. Each moved
                        // cell adds exactly one to shiftCounter.
                        tempMatrix[k][j] = -1;
                        shiftCounter++;
                    }
                }
            }
        }

        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {

                boolean isTeddyMatrix = false;
                if (GetMatrix.MODE == 8)
                {
                    // A teddy at this cell or anywhere above it in the same column means nothing
                    // can fall here, so the gap is left unfilled. This rule must match the one in
                    // filling(), or fillingCounter will not reach its last cell.
                    for (int k = i; k>=0; k--)
                    {
                        if (GetMatrix.alTeddyPos.contains(((k) * 10 + j )))
                        {
                            isTeddyMatrix = true;
                            break;

                        }
                    }
                }


                if (tempMatrix[i][j] == -1 && !isTeddyMatrix) {
                    fillingCounter++;

                }
            }
        }
        // Returns true only when at least one cell moves. A board that needs refilling but no
        // shifting still returns false, with fillingCounter set.
        if (shiftCounter > 0) {
            isgo = true;
        }

        return isgo;
    }


    public void calculateShiftingFilling() {

        System.out.println(" inside shifting  shift values   " + shiftCounter + " and filling values " + fillingCounter);
        for (int i = row - 1; i >= 0; i--) {
            for (int j = 0; j < col; j++) {

                if (GetMatrix.matrix[i][j] < 0) {
                    int k = i;
                    while (k >= 0 && (GetMatrix.matrix[k][j] == -1 || GetMatrix.matrix[k][j] == 0)) {
                        k--;


                        if (GetMatrix.MODE == 8 && (GetMatrix.alTeddyPos.contains(((k) * 10 + j ))))
                        {
                            k = -1;
                            break;
                        }

                    }

                    if (k >= 0) {

                        GetMatrix.matrix[i][j] = GetMatrix.matrix[k][j];
                        GetMatrix.matrix[k][j] = -1;

                        for (int r = 0; r < groupObject.getChildren().size; r++) {
                            if ((groupObject.getChildren().get(r) instanceof MyImage)) {
                                MyImage childx = (MyImage) (groupObject.getChildren().get(r));
                                // Finds the sprite still sitting at the source cell and re-labels
                                // it to the target before it animates, so later lookups by (i, j)
                                // find it at its new cell.
                                if ((k) == childx.i &&  j == childx.j) {
                                    childx.i = i;
                                    childx.j = j;

                                    // shiftCounter comes from isShiftingHappens and drops by one
                                    // per moved sprite, so only the last sprite moved (counter at
                                    // 1) gets the trailing run action.
                                    if (shiftCounter > 1)
                                    {

                                        SequenceAction sequenceAction1 = sequence(

                                                parallel(moveTo(startx + (block) * childx.j + (gap) * (childx.j + 1), starty - (block) * childx.i - (gap) * (i + 1), 0.51f, interpolationCommon)
                                                        , sequence(scaleTo(1.1f, 1.2f, 0.25f), scaleTo((1.0f), (1.0f), 0.25f))));

                                        childx.addAction(sequenceAction1);
                                    }
                                    else
                                    {

                                        SequenceAction sequenceAction1 = sequence(

                                                parallel(moveTo(startx + (block) * childx.j + (gap) * (childx.j + 1), starty - (block) * childx.i - (gap) * (i + 1), 0.51f, interpolationCommon)
                                                        , sequence(scaleTo(1.1f, 1.2f, 0.25f), scaleTo((1.0f), (1.0f), 0.25f))),
                                                Actions.run(new Runnable() {

                                                    @Override
                                                    public void run() {

                                                        System.out.println(" shifting is done and going for filling ");

                                                    }
                                                }));
                                        childx.addAction(sequenceAction1);
                                    }
                                    shiftCounter--;
                                }
                            }
                        }


                    }
                }
            }
        }

    }
    public void filling() {

        // With nothing to refill, no sprite will carry the completion callback, so the pass/fail
        // or hint step has to run here instead.
        if (fillingCounter == 0) {
            System.out.println(" no filing is required ");

            String strpassfail = isLevelPassFailNothing();

            if (strpassfail != null) {

                passFailWork(strpassfail);
            } else {
                changetotalobjectarraylist();

                System.out.println("all done ready for new touch now checking for hint ");
                hintAndShufflingWork();

            }
        }

        for (int i = row - 1; i >= 0; i--) {
            for (int j = 0; j < col; j++) {

                boolean isTeddyMatrix = false;
                if (GetMatrix.MODE == 8)
                {
                    for (int k = i; k>=0; k--)
                    {
                        if (GetMatrix.alTeddyPos.contains(((k) * 10 + j )))
                        {
                            isTeddyMatrix = true;
                            break;

                        }
                    }
                }

                if ((GetMatrix.matrix[i][j] == -1) && !isTeddyMatrix)
                {
                    MyImage child;
                    // Takes a pooled image when one is left and makes a new one otherwise. Any
                    // leftover animation is removed so a reused image does not keep its old
                    // effect.
                    if (all.size() > 0) {
                        child = (all.get(0));
                    } else {
                        child = new MyImage(GetObjects.getAssetTexture(ScreenLoading.strPkg + "1.png"), -1, -1, -1, true);
                    }
                    if (all.size() > 0) {
                        all.remove(0);
                    }
                    if (child.animation != null) {
                        child.animation.removeAnimationObject();
                        child.animation = null;
                    }
                    child.i = i;
                    child.j = j;


                    // New values are always in 1..5, and both the matrix and the texture name come
                    // from this value.
                    child.value = FruitSplashLine.randomObj.nextInt(5) + 1;

                    GetMatrix.matrix[i][j] = child.value;
                    child.clearActions();
                    child.setRotation(0);
                    child.setScale(1.0f, 1.0f);
                    child.setSize(block, block);


                    // Starts every new piece at y 672, above the board, and drops it into its
                    // cell.
                    child.setPosition(startx + (block) * child.j + (gap) * (child.j + 1), (672));

                    child.setScale((1f));

                    child.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg + child.value + ".png", manager))));
                    groupObject.addActor(child);


                    // fillingCounter falls once per new piece, so only the last piece (counter at
                    // 1) runs the pass/fail check after its drop has finished.
                    if (fillingCounter > 1) {
                        SequenceAction sequenceAction1 = sequence(
                                parallel(moveTo(startx + (block) * child.j + (gap) * (child.j + 1), starty - (block) * child.i - (gap) * (i + 1), 0.51f, interpolationCommon)
                                        , sequence(scaleTo(1.1f, 1.2f, 0.25f), scaleTo((1.0f), (1.0f), 0.25f)))
                        );

                        child.addAction(sequenceAction1);
                    } else {

                        SequenceAction sequenceAction1 = sequence(
                                parallel(moveTo(startx + (block) * child.j + (gap) * (child.j + 1), starty - (block) * child.i - (gap) * (i + 1), 0.51f, interpolationCommon)
                                        , sequence(scaleTo(1.1f, 1.2f, 0.25f), scaleTo((1.0f), (1.0f), 0.25f))
                                )
                                , Actions.run(new Runnable() {

                                    @Override
                                    public void run() {
                                        System.out.println(" filling has been done checking pass or fail ");

                                        String strpassfail = isLevelPassFailNothing();

                                        if (strpassfail != null) {
                                            System.out.println(" at filling checking level " + strpassfail);
                                            passFailWork(strpassfail);
                                        } else {

                                            changetotalobjectarraylist();
                                            System.out.println("all done ready for new touch now checking for hint ");

                                            if (!FruitSplashLine.isHelpDisable && FruitSplashLine.helpVal == 1) {

                                                groupHelp.setVisible(true);
                                                imgHand.setVisible(false);
                                                // Places the help panel at x 480 and slides it to 0,
                                                // so it enters from the right edge.
                                                groupHelp.setPosition(480.0f, groupHelp.getY());

                                                labelHelp.setText("Connect as much as you can to get more score.");

                                                imgHelpCont.setVisible(true);
                                                groupHelp.addAction(sequence(moveTo(0, 0, 0.5f, Interpolation.circle)));


                                            } else {

                                                hintAndShufflingWork();

                                            }


                                        }


                                    }
                                })


                        );


                        child.addAction(sequenceAction1);
                    }
                    fillingCounter--;


                }
            }
        }


    }

    private void changetotalobjectarraylist() {
        alTotalObj.clear();
        // Rebuilds alTotalObj in row-major order with exactly one entry per cell and null for
        // empty cells, so a cell's index is i * col + j.
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {

                int oldsize = alTotalObj.size();

                for (int k = 0; k < groupObject.getChildren().size; k++) {
                    if (groupObject.getChildren().get(k) instanceof MyImage) {
                        MyImage child = (MyImage) (groupObject.getChildren().get(k));
                        if ((i) == child.i && (j) == child.j) {

                            alTotalObj.add(child);
                            break;
                        }
                    }
                }

                if (oldsize == alTotalObj.size()) {
                    alTotalObj.add(null);
                }


            }
        }

    }


}
