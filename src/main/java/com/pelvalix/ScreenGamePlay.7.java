package com.pelvalix;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.renrarel.FruitSplashLine;
import com.library.GetMatrix;
import com.library.GetObjects;
import com.library.MyImage;
import com.library.ProgressBar;
import java.util.ArrayList;

public class ScreenGamePlay extends InputAdapter implements Screen {
    public Stage stage;
    public AssetManager manager;

    public int MOVES;
    public int TIME;
    public int SCORE;
    public Label labelTime;
    public BitmapFont fontHelp;
    private BitmapFont fontScorePass;
    private static ProgressBar progressBar;

    boolean isBackPressed = false;
    public static float block;

    Group groupObject, groupPass, groupHelp;
    public Actor dummyActor;
    Actor actor;

    public ArrayList<MyImage> alCrntObj = new ArrayList<MyImage>();
    public ArrayList<MyImage> alHint = new ArrayList<MyImage>();
    public ArrayList<MyImage> alLine = new ArrayList<MyImage>();
    private ArrayList<MyImage> all = new ArrayList<MyImage>();

    private Image imgHand, imgHelpDialog, imgHelpCont;
    private Label labelHelp;

    public void hintAndShufflingWork() {
        int n = hint();

        if (n > 0) {
            alCrntObj.clear();
            alLine.clear();
            all.clear();
            if (!FruitSplashLine.isHelpDisable && (FruitSplashLine.helpVal == 0 || FruitSplashLine.helpVal == 3)) {

                // help overlay is built once and reused
                if (imgHand == null) {
                    imgHand = GetObjects.getImage(groupHelp, ScreenLoading.strPkg + "hand.png", 0, 0,
                            block / 2, block / 2, 1, 1, true, Touchable.disabled, "", manager);

                    imgHelpDialog = GetObjects.getImage(groupHelp, ScreenLoading.strPkg + "hpanel.png", 60, 432.00003f,
                            360f, 264.0f, 1, 1, true, Touchable.disabled, "", manager);
                    labelHelp = GetObjects.getLabel(groupHelp, "Draw a line connecting 3 or more matching fruits to clear them!",
                            fontHelp, Color.WHITE, 86.4f, 440f, 307.19998f, true, Touchable.disabled, true, Align.center);
                    imgHelpCont = GetObjects.getImage(groupHelp, ScreenLoading.strPkg + "hcontinue.png", 180f, 444,
                            120.0f, 57.6f, 1, 1, false, Touchable.enabled, "", manager);
                    imgHelpCont.addListener(new InputListener() {
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            // Only the first finger counts, so multitouch cannot fire the action
                            // twice.
                            if (pointer == 0) {
                                imgHelpCont.addAction(Actions.sequence(Actions.scaleTo(0.97f, 0.97f, 0.1f),
                                        Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable() {
                                    public void run() {
                                        // Taps only act in help state 1; other states ignore the
                                        // button.
                                        if (FruitSplashLine.helpVal == 1) {
                                            FruitSplashLine.helpVal = 2;
                                            groupHelp.setVisible(false);
                                            FruitSplashLine.isHelpDisable = true;
                                            // isHelpDisable is now true, so this rerun takes the
                                            // normal branch and starts the hint pulsing.
                                            hintAndShufflingWork();
                                        }
                                    }
                                })));
                            }
                            // Returning false means this listener gets no touchUp or drag for the
                            // touch.
                            return false;
                        }
                    });
                }

                // Mode 3 tutorial: panel, label and button shrink to 67% and shift right by 163.2,
                // e.g. the 360x264 panel at x 60 becomes 241.2x176.88 at x 223.2.
                if (FruitSplashLine.helpVal == 3) {
                    imgHelpDialog.setSize(imgHelpDialog.getWidth() * 0.67f, imgHelpDialog.getHeight() * 0.67f);
                    labelHelp.setSize(labelHelp.getWidth() * 0.67f, labelHelp.getHeight() * 0.67f);
                    imgHelpCont.setSize(imgHelpCont.getWidth() * 0.67f, imgHelpCont.getHeight() * 0.67f);

                    imgHelpDialog.setPosition(imgHelpDialog.getX() + 163.2f, imgHelpDialog.getY());
                    labelHelp.setPosition(labelHelp.getX() + 163.2f, labelHelp.getY());
                    imgHelpCont.setPosition(imgHelpCont.getX() + 163.2f, imgHelpCont.getY());
                    labelHelp.setText("Connect these objects to collect choco");
                    // No continue button in this state; the dialog is left in place.
                    imgHelpCont.setVisible(false);
                }
                // Assumes hint() filled alHint with at least three objects whenever it returns a
                // positive count; the hand sweeps between the first and third of them.
                MyImage myImage = alHint.get(0);
                MyImage myImage2 = alHint.get(2);
                imgHand.setPosition(myImage.getX() + block / 2, myImage.getY());
                imgHand.setVisible(true);
                imgHand.addAction(Actions.forever(Actions.sequence(Actions.moveTo(myImage2.getX() + block / 2,
                        myImage2.getY(), 1f, Interpolation.circle), Actions.delay(0.2f),
                        Actions.moveTo(myImage.getX() + block / 2, myImage.getY(), 1f, Interpolation.circle), Actions.delay(0.2f))));

                touchdownwork(alHint.get(0));
                groupObject.setTouchable(Touchable.enabled);
            } else {
                groupObject.setTouchable(Touchable.enabled);
                System.out.println("hint found so working normally  " + alHint);
                addActionsOnHintObjects();
            }

        } else {
            System.out.println(" hint not found ");
            // No move is left, so the board is reshuffled and the whole check repeats until hint()
            // finds a match.
            shuffling();
            hintAndShufflingWork();
        }
    }

    public String isLevelPassFailNothing() {

        // Pass is tested before fail in each mode, so reaching the target on the last move (MOVES
        // 0) or at TIME 0 still passes.
        if (GetMatrix.MODE == 0 && SCORE >= GetMatrix.TSCORE && MOVES >= 0) {
            return "pass";
        } else if (GetMatrix.MODE == 0 && SCORE < GetMatrix.TSCORE && MOVES <= 0) {
            return "fail";
        } else if (GetMatrix.MODE == 1 && SCORE >= GetMatrix.TSCORE && TIME >= 0) {
            return "pass";
        } else if (GetMatrix.MODE == 1 && SCORE < GetMatrix.TSCORE && TIME <= 0) {
            return "fail";
        } else if ((GetMatrix.MODE == 2 || GetMatrix.MODE == 3) && SCORE >= GetMatrix.TSCORE && MOVES >= 0
                && GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0) <= 0) {
            return "pass";
        } else if (GetMatrix.MODE == 2 && MOVES <= 0
                && GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0) > 0) {
            return "fail";
        } else if (GetMatrix.MODE == 3 && MOVES <= 0
                && GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0) > 0 && SCORE < GetMatrix.TSCORE) {
            return "fail";
        } else if (MOVES <= 0 && GetMatrix.MODE != 1) {
            return "fail";
        } else {
            return null;
        }
    }


    public void addActionsOnHintObjects() {
        // The 3 s delay sits on dummyActor so removeActionsOnHintObjects can cancel a pulse that
        // has not started yet.
        dummyActor.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
            public void run() {
                for (int i = 0; i < alHint.size(); i++) {
                    // Resets scale so the pulse always starts from full size.
                    alHint.get(i).setScale(1.0f);
                    alHint.get(i).addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.88f, 0.88f, 0.2f),
                            Actions.scaleTo(1.0f, 1.0f, 0.2f))));
                }
            }
        })));
    }


    public void removeActionsOnHintObjects() {
        if (dummyActor.getActions().size > 0) {
            dummyActor.clearActions();
        }

        for (int i = 0; i < alHint.size(); i++) {
            MyImage actor = alHint.get(i);
            actor.clearActions();
            // A zero-length alpha action restores full opacity at once.
            actor.addAction(Actions.alpha(1.0f, 0.0f));
            actor.setScale(1.0f);

        }
    }


    public void passFailWork(final String strpassfail) {

        // Runs only while the result panel is empty; home and next clear groupPass, which allows
        // the next result.
        if (groupPass.getChildren().size == 0) {
            System.out.println(" level has been " + strpassfail);
            if (!FruitSplashLine.isMusicPause) {
                FruitSplashLine.music.pause();
            }
            // Music is paused for the result sound and resumes after 3 s, unless the player has
            // muted it.
            dummyActor.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
                public void run() {
                    if (!FruitSplashLine.isMusicPause) {
                        FruitSplashLine.music.play();
                    }
                }
            })));

            if (!FruitSplashLine.isSoundPause) {
                if (strpassfail.equals("pass")) {
                    FruitSplashLine.soundPass.play();
                } else if (strpassfail.equals("fail")) {
                    FruitSplashLine.soundFail.play();
                }
            }
            if (GetMatrix.MODE == 1) {
                labelTime.clearActions();
            }

            // Set while the result panel is shown; home and next reset it to false.
            isBackPressed = true;

            groupPass.setTouchable(Touchable.childrenOnly);
            groupPass.setOrigin(groupPass.getWidth() / 2, groupPass.getHeight() / 2);
            groupObject.setTouchable(Touchable.disabled);

            if ("pass".equals(strpassfail)) {
                // star count from the progress bar ratio
                int p = 1;
                // Stars from the progress ratio: 0.7 or more gives 3, 0.5 or more gives 2, else 1.
                // A ratio of 0.6 gives 2.
                if (progressBar.getRatio() >= 0.7f) {
                    p = 3;
                } else if (progressBar.getRatio() >= 0.5f) {
                    p = 2;
                } else {
                    p = 1;
                }
                System.out.println(FruitSplashLine.LEVEL + " level pass " + FruitSplashLine.starar[FruitSplashLine.LEVEL]
                        + "  P VALUE " + p);

                // Stars are stored by world and level, WORLD * MAX + LEVEL, and only ever raised,
                // so a replay keeps the best result.
                if (FruitSplashLine.starar[FruitSplashLine.WORLD * FruitSplashLine.MAX + FruitSplashLine.LEVEL] < p) {
                    FruitSplashLine.starar[FruitSplashLine.WORLD * FruitSplashLine.MAX + FruitSplashLine.LEVEL] = p;
                }

            }

            if ("pass".equals(strpassfail)) {
                // The increment must follow the star update above, which indexes with the level
                // just played.
                FruitSplashLine.LEVEL++;
                // Unlocks the next slot when it lies past OPEN. With WORLD 1, MAX 20 and LEVEL now
                // 5, index 25 > OPEN 24 raises OPEN to 25 and saves.
                if (FruitSplashLine.WORLD * FruitSplashLine.MAX + FruitSplashLine.LEVEL > FruitSplashLine.OPEN) {
                    FruitSplashLine.OPEN++;
                    FruitSplashLine.gameObj.saveData();
                }
            } else {
                if (FruitSplashLine.LEVEL + 1 >= FruitSplashLine.MAX) {
                    FruitSplashLine.OPEN++;
                }
            }

            groupPass.setPosition(-480, 0);
            groupPass.setScale(0, 1);

            final Image imgBg = GetObjects.getImage(groupPass, ScreenLoading.strPkg + "transparent.png", -100.0f, -100.0f,
                    680.0f, 1000.0f, 1, 1, false, Touchable.disabled, manager);
            GetObjects.getImage(groupPass, ScreenLoading.strPkg + "panelbase.png", 48.0f, 184.0f, 384.0f, 432.0f, 1, 1, true, Touchable.disabled, manager);
            GetObjects.getImage(groupPass, ScreenLoading.strPkg + (("pass".equals(strpassfail)) ? "win" : "lose") + ".png", 120.0f, 546.4f, 240.0f,
                    43.2f, 1, 1, true, Touchable.disabled, manager);
            GetObjects.getImage(groupPass, ScreenLoading.strPkg + "homebtn.png", 96.0f, 204.8f, 120.0f, 62.399998f,
                    1, 1, true, Touchable.enabled, "home", manager);
            System.out.println(FruitSplashLine.LEVEL + " condition  " + FruitSplashLine.MAX + "   " + (FruitSplashLine.LEVEL != FruitSplashLine.MAX));
            // After passing the last level of a world, LEVEL equals MAX and no next button is
            // added.
            if (FruitSplashLine.LEVEL != FruitSplashLine.MAX) {
                GetObjects.getImage(groupPass, ScreenLoading.strPkg + ("pass".equals(strpassfail) ? "nextbtn" : "retrybtn") + ".png",
                        264.0f, 204.8f, 120.0f, 62.399998f, 1, 1, true, (("pass".equals(strpassfail)) ? Touchable.enabled : Touchable.enabled),
                        (("pass".equals(strpassfail)) ? "next" : "next"), manager);
            }
            GetObjects.getImage(groupPass, ScreenLoading.strPkg + "score.png", 156.0f, 347.19998f, 168, 62.399998f, 1, 1, true, Touchable.disabled, manager);
            GetObjects.getImage(groupPass, ScreenLoading.strPkg + "score.png", 156.0f, 347.19998f, 168, 62.399998f, 1, 1, true, Touchable.disabled, manager);
            GetObjects.getImage(groupPass, ScreenLoading.strPkg + "sd0.png", 124.799995f, 432.00003f, 64.8f, 64.32f, 1, 1, true, Touchable.disabled, manager);
            GetObjects.getImage(groupPass, ScreenLoading.strPkg + "sd1.png", 194.4f, 432.00003f, 86.4f, 86.4f, 1, 1, true, Touchable.disabled, manager);
            GetObjects.getImage(groupPass, ScreenLoading.strPkg + "sd2.png", 285.6f, 432.00003f, 64.8f, 64.32f, 1, 1, true, Touchable.disabled, manager);


            GetObjects.getLabel(groupPass, SCORE + "", fontScorePass, Color.WHITE, 216, 364, 48f, true, Touchable.disabled, false, Align.top);
            groupPass.addListener(new InputListener() {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (pointer == 0) {
                        // Hit testing honours touchability. Only the home and next buttons are
                        // enabled, so taps elsewhere hit nothing.
                        final Actor actor = groupPass.hit(x, y, true);


                        if (actor != null) {

                            // Blocks further taps until this one is handled, so the ad and screen
                            // change run only once.
                            groupPass.setTouchable(Touchable.disabled);
                            if (FruitSplashLine.ads != null) {
                                FruitSplashLine.ads.showInterstitial();
                            }

                            if (!FruitSplashLine.isSoundPause) {
                                FruitSplashLine.soundClick.play();
                            }
                            actor.addAction(Actions.sequence(Actions.scaleTo(0.96f, 0.96f, 0.1f),
                                    Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                                public void run() {
                                    if ("home".equals(actor.getName())) {
                                        stage.addAction(Actions.sequence(Actions.fadeOut(0.5f), Actions.run(new Runnable() {
                                            public void run() {
                                                clean();
                                                groupPass.clear();
                                                isBackPressed = false;
                                                FruitSplashLine.gameObj.setScreen(new ScreenLevelPage(stage, manager));

                                            }
                                        }), Actions.fadeIn(0.5f)));

                                    } else if ("next".equals(actor.getName())) {
                                        // The backdrop is hidden before the panel slides right to
                                        // x 480, off the 480-wide layout.
                                        imgBg.setVisible(false);
                                        groupPass.addAction(Actions.sequence(Actions.moveTo(480f, 0f, 0.51f, Interpolation.swing), Actions.run(new Runnable() {
                                            public void run() {
                                                stage.addAction(Actions.sequence(Actions.fadeOut(0.5f), Actions.run(new Runnable() {
                                                    public void run() {
                                                        clean();
                                                        init();
                                                        groupPass.clear();
                                                        isBackPressed = false;
                                                        groupObject.setTouchable(Touchable.enabled);
                                                    }
                                                }), Actions.fadeIn(0.5f)));
                                            }
                                        })));
                                    }
                                }
                            })));
                        }

                    }

                    return false;
                }


            });

            groupPass.setSize(480.0f, 800.0f);
            groupPass.setOrigin(groupPass.getWidth() / 2, groupPass.getHeight() / 2);
            // The panel starts above the 800-high layout and drops into place over 0.71 s while
            // its x scale grows from the 0 set earlier to 1 over 1 s, about its centre.
            groupPass.setPosition(0, 800.0f);

            groupPass.addAction(Actions.sequence(Actions.delay(0.1f), Actions.parallel(Actions.scaleTo(1, 1, 1f, Interpolation.circle),
                    Actions.moveTo(0, 0, 0.71f, Interpolation.circle)), Actions.run(new Runnable() {
                public void run() {
                    // The dimming backdrop appears only after the panel has landed.
                    imgBg.setVisible(true);

                    if ("pass".equals(strpassfail)) {
                        int n = 0;
                        if (FruitSplashLine.LEVEL + 1 == FruitSplashLine.MAX) {
                            n = FruitSplashLine.starar[FruitSplashLine.LEVEL];
                        } else {
                            // LEVEL has already been advanced by now, so LEVEL - 1 is the level
                            // just passed.
                            n = FruitSplashLine.starar[FruitSplashLine.LEVEL - 1];
                        }
                        starAction(n);
                    }
                }
            })));
        }
    }


}
