package com.pelvalix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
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

/**
 * Acts both as the screen and as an input processor. The multiplexer in show() puts it ahead of
 * the stage, so its key and touch handlers see each event before any stage actor does.
 */
public class ScreenGamePlay extends InputAdapter implements Screen {
    /**
     * Swing with scale 1 overshoots its end value a little before settling.
     */
    public static final Interpolation.Swing myswing = new Interpolation.Swing(1);
    public static TextureRegion[] regionr, regionc;
    public static int row, col;
    public static float block, startx, starty, gap;
    private static ProgressBar progressBar;
    public TextureRegion[] regionStar;
    public TextureRegion[][] regionFruit;
    public final float animTime = 0.07f;
    public Interpolation interpolationCommon = myswing;
    public int SCORE, MOVES, TIME;
    public BitmapFont fontCommon, fontCollect, fontCollect1, fonttarscr, fontNumber, fontTopPanel, fontPass, fontNumber1, fontmove, fontscr, fontsprite, fontHelp;
    public Label labelScore, labelMoves, labelTime, labelTarget, labelmovetimetitle, labeltargetcollecttitle;
    public Stage stage;
    public AssetManager manager;
    public ArrayList<MyImage> alCrntObj, alTouchEligibleObject, alLine, alTotalObj, alBalImg;
    boolean isgamepause, isBackPressed, isStarAppeared, istargetgone;
    int actcount = 0;
    Actor actor;
    public Actor dummyActor;
    public int fillingCounter, shiftCounter;
    public int[][] tempMatrix;
    Group groupExit;
    private Image imgHand, imgStar1, imgStar2, imgStar3, imgHelpDialog, imgHelpCont, imgSelect;
    public Image imgMovePanel, imgTransparent;
    private SpriteBatch batch;
    private Texture bg;
    private BitmapFont fontScorePass;
    private BitmapFont fspr1, fspr2, fspr3, fspr4, fspr5;
    private Label labelHelp;
    private ArrayList<MyImage> all;
    public ArrayList<MyImage> alHint, alShufflingImg;
    public ArrayList<String> alpos;
    public ArrayList<ArrayList<String>> alposList;
    Group groupCommon, groupCollectBefore, groupObject, groupExtra, groupCollectAfter, groupPass, groupTarget, groupHelp;

    /**
     * Groups are added to the stage in this order, so later groups draw on top of earlier ones,
     * and hit testing tries them first. Reordering these calls changes both layering and touch
     * priority.
     */
    public ScreenGamePlay(Stage stage, AssetManager manager) {
        all = new ArrayList<MyImage>();
        alHint = new ArrayList<MyImage>();
        alpos = new ArrayList<String>();
        alposList = new ArrayList<ArrayList<String>>();
        alShufflingImg = new ArrayList<MyImage>();
        this.stage = stage;
        this.manager = manager;
        groupCommon = new Group();
        groupCommon.setName("common");
        stage.addActor(groupCommon);
        groupCollectBefore = new Group();
        groupCollectBefore.setName("collectbefore");
        stage.addActor(groupCollectBefore);
        groupObject = new Group();
        groupObject.setName("object");
        stage.addActor(groupObject);
        groupExtra = new Group();
        groupExtra.setName("extra");
        stage.addActor(groupExtra);
        groupCollectAfter = new Group();
        groupCollectAfter.setName("collectafter");
        stage.addActor(groupCollectAfter);
        groupPass = new Group();
        groupPass.setName("pass");
        stage.addActor(groupPass);
        groupTarget = new Group();
        groupTarget.setName("grouptarget");
        stage.addActor(groupTarget);
        groupHelp = new Group();
        groupHelp.setName("help");
        stage.addActor(groupHelp);
    }

    @Override
    public void show() {
        stage.addAction(Actions.fadeIn(0.01f));
        if (FruitSplashLine.ads != null)
            FruitSplashLine.ads.showhideBanner(false, true);
        dummyActor = new Actor();
        stage.addActor(dummyActor);
        // Fruit frames are named by (type + 1) then frame index, e.g. type 0, frame 3 loads
        // "sprite/13.png". There are 5 types with 6 frames each.
        regionFruit = new TextureRegion[5][6];
        for (int i = 0; i < regionFruit.length; i++) {
            // Each row is replaced with a fresh array of the same length, 6.
            TextureRegion[] regionTemp = new TextureRegion[regionFruit[i].length];
            for (int j = 0; j < regionFruit[i].length; j++) {
                regionTemp[j] = new TextureRegion(GetObjects.getAssetTexture(ScreenLoading.strPkg + "sprite/"
                        + (i + 1) + "" + j + ".png", manager));
            }
            regionFruit[i] = regionTemp;
        }
        // Indices below 10 get a leading zero, so the files run "exp00.png" to "exp14.png", e.g. i
        // = 7 gives "exp07.png".
        regionStar = new TextureRegion[15];
        for (int i = 0; i < regionStar.length; i++) {
            regionStar[i] = new TextureRegion((GetObjects.getAssetTexture(ScreenLoading.strPkg + "sprite/exp" +
                    (i < 10 ? "0" : "") + i + ".png", manager)));
        }
        // These arrays are static, so every call to show() overwrites what all instances share.
        regionr = new TextureRegion[3];
        for (int i = 0; i < regionr.length; i++) {
            regionr[i] = new TextureRegion(GetObjects.getAssetTexture(ScreenLoading.strPkg + "r" +
                    i + ".png", manager));
        }
        regionc = new TextureRegion[3];
        for (int i = 0; i < regionc.length; i++) {
            regionc[i] = new TextureRegion(GetObjects.getAssetTexture(ScreenLoading.strPkg + "c" +
                    i + ".png", manager));
        }

        fontCommon = GetObjects.getFont("font/fontall.fnt", 0.43199998f);
        fontScorePass = GetObjects.getFont("font/scoretarget.fnt", 1.008f);
        fonttarscr = GetObjects.getFont("font/scoretarget.fnt", 0.72f);
        fontTopPanel = GetObjects.getFont("font/fontyellow.fnt", 0.28800002f);
        fontPass = GetObjects.getFont("font/fontyellow.fnt", 0.48000002f);
        fontNumber = GetObjects.getFont("font/score.fnt", 0.48000002f);
        fontNumber1 = GetObjects.getFont("font/number1.fnt", 0.72f);
        fontCollect = GetObjects.getFont("font/font_col.fnt", 0.96000004f);
        fontCollect1 = GetObjects.getFont("font/font_col.fnt", 0.72f);
        fontmove = GetObjects.getFont("font/font_move.fnt", 0.768f);
        fontscr = GetObjects.getFont("font/font_score.fnt", 0.96000004f);
        fontsprite = GetObjects.getFont("font/sprite.fnt", 0.57600003f);
        fspr1 = GetObjects.getFont("font/f1.fnt", 0.552f);
        fspr2 = GetObjects.getFont("font/f2.fnt", 0.552f);
        fspr3 = GetObjects.getFont("font/f3.fnt", 0.552f);
        fspr4 = GetObjects.getFont("font/f4.fnt", 0.552f);
        fspr5 = GetObjects.getFont("font/f5.fnt", 0.552f);
        fontHelp = GetObjects.getFont("font/helpfont.fnt", 0.72f);
        // A new batch and background texture are created on each show(). The texture is not loaded
        // through the asset manager, so the manager does not track or unload it.
        batch = new SpriteBatch();
        bg = new Texture(ScreenLoading.strPkg + "playbg.jpg");
        bg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        //Common

        imgMovePanel = GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "pmove.png",
                20.640001f, 680f, 96f, 96f, 1f, 1f, true, Touchable.disabled, "", manager);
        GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "panelbar.png", 0f, 584f,
                480f, 163.2f, 1f, 1f, true, Touchable.disabled, "", manager);
        progressBar = new ProgressBar(groupCommon, GetObjects.getAssetTexture(ScreenLoading.strPkg + "panelbar1.png", manager), 0f,
                576f, 480f, 187f);
        // The product is always 0, so the bar starts from a zero offset.
        progressBar.setxy(progressBar.getWidth() * 0);
        progressBar.setName("");
        GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "bushl.png",
                -25.44f, 600f, 72f, 62.399998f, 1f, 1f, true, Touchable.disabled, "", manager);
        GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "bushr.png",
                412.80002f, 564f, 84f, 72f, 1f, 1f, true, Touchable.disabled, "", manager);
        GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "flowerg.png",
                -24f, 525.6f, 108f, 72f, 1f, 1f, true, Touchable.disabled, "", manager);

        //EXTRA
        GetObjects.getLabel(groupExtra, "SCORE", fontTopPanel, Color.WHITE, 206.40001f,
                728f, 48f, false, Touchable.disabled, false, Align.top);
        // The label takes SCORE as it stands when show() runs, which is 0 unless it was set
        // earlier.
        labelScore = GetObjects.getLabel(groupExtra, SCORE + "", fontscr, Color.WHITE, 403.19998f,
                668f, 48f, true, Touchable.disabled, false, Align.top);
        labelmovetimetitle = GetObjects.getLabel(groupExtra, "", fontTopPanel, Color.WHITE,
                206.40001f, 664f, 48f, false, Touchable.disabled, false, Align.top);
        // The moves and time labels share one position and both start empty.
        labelMoves = GetObjects.getLabel(groupExtra, "", fontmove, Color.WHITE,
                33.6f, 704f, 48f, true, Touchable.disabled, false, Align.top);
        labelTime = GetObjects.getLabel(groupExtra, "", fontmove, Color.WHITE,
                33.6f, 704f, 48f, true, Touchable.disabled, false, Align.top);
        labeltargetcollecttitle = GetObjects.getLabel(groupExtra, "TARGET", fontTopPanel, Color.WHITE,
                388.8f, 747.2f, 48f, false, Touchable.disabled, false, Align.top);
        // GetMatrix.TSCORE must already hold the level target when show() runs, because its value
        // is copied into the label text here.
        labelTarget = GetObjects.getLabel(groupExtra, GetMatrix.TSCORE + "", fonttarscr, Color.WHITE,
                216f, 736f, 48f, true, Touchable.disabled, false, Align.top);

        // Fresh lists are built on each show() before init() is called, so nothing from a previous
        // visit carries over.
        alCrntObj = new ArrayList<MyImage>();
        alTotalObj = new ArrayList<MyImage>();
        alLine = new ArrayList<>();
        alTouchEligibleObject = new ArrayList<>();
        alBalImg = new ArrayList<>();
        init();
        // This screen comes first in the multiplexer. If one of its handlers returns true, the
        // stage never receives that event.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        // With this set, the Android back key reaches the input handlers instead of leaving the
        // app.
        Gdx.input.setCatchBackKey(true);
        imgTransparent = GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "transparent.png", 0f,
                720f, 480f, 471.99997f, 1f, 1f, false, Touchable.disabled, "", manager);
        final Image img = GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "pause.png",
                432f, 752f, 38.399998f, 39.84f, 1f, 1f, true, Touchable.enabled, "play", manager);
        img.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first finger triggers the pause action. Other pointers are ignored.
                if (pointer == 0) {
                    if (!FruitSplashLine.isSoundPause) {
                        FruitSplashLine.soundClick.play();
                    }
                    // The button stays untouchable for the 0.2 s press animation. This stops
                    // repeated taps from queuing several backbuttonwork() calls, and it is
                    // re-enabled only after that call returns.
                    img.setTouchable(Touchable.disabled);
                    img.addAction(Actions.sequence(Actions.scaleTo(0.975f, 0.975f, 0.1f),
                            Actions.scaleTo(1, 1, 0.1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    backbuttonwork();
                                    img.setTouchable(Touchable.enabled);
                                }
                            })
                    ));
                }
                // Returning false means this listener gets no touchUp or drag events for this
                // touch.
                return false;
            }
        });
    }

}
