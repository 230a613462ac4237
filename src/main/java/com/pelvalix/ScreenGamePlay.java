package com.pelvalix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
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
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.renrarel.FruitSplashLine;
import com.library.BorderWork;
import com.library.GetMatrix;
import com.library.GetObjects;
import com.library.MyImage;
import com.library.ProgressBar;
import com.library.SharkAnimation;
import com.library.SpecialMyImage;

import java.util.ArrayList;
import java.util.Collections;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Game screen where the player drags through neighbouring fruits of one type. It scores chains of
 * three or more and advances the goal of the current mode. init() rebuilds the board and the
 * header for the level picked in FruitSplashLine.
 * It is also its own input processor: the multiplexer in show() puts it ahead of the stage, so its
 * key and touch handlers see each event before any stage actor does.
 */
public class ScreenGamePlay extends InputAdapter implements Screen {
    /**
     * Swing easing with overshoot scale 1; interpolationCommon starts as this, so every drop,
     * refill and shuffle move overshoots slightly before it settles on its cell.
     */
    public static final Interpolation.Swing myswing = new Interpolation.Swing(1);
    /**
     * Three animation frames each for row and column power-ups, loaded in show(); the power-up
     * seeding step on touch-up passes regionc when a fruit's tens digit is 2 and regionr
     * otherwise.
     */
    public static TextureRegion[] regionr, regionc;
    /**
     * Board size in cells; every grid loop and the row-major index r * col + c depend on them, and
     * this class only reads them, so they must match GetMatrix.matrix before init() runs.
     */
    public static int row, col;
    /**
     * Cell size, board origin and spacing, used by the layout formulas for every grid position.
     * Static so other classes can read the current grid geometry; init() recomputes them for
     * every level it loads.
     */
    public static float block, startx, starty, gap;
    /**
     * Static and shared by all goal modes: each mode feeds it a position through setxy, and its
     * getRatio() value both opens the header flowers and decides the one to three stars when a
     * level is passed.
     */
    private static ProgressBar progressBar;
    public TextureRegion[] regionStar;
    /**
     * Burst frames per fruit type, regionFruit[type - 1][frame] for types 1 to 5 with six frames
     * each, so one burst lasts six times animTime.
     */
    public TextureRegion[][] regionFruit;
    /**
     * Seconds per burst frame; with six frames a burst takes 0.42 s, which also sets the stagger
     * between cleared fruits and the wait before the board starts to fall.
     */
    public final float animTime = 0.07f;
    /**
     * Easing for every fall, refill and shuffle move; changing it changes all of them at once.
     */
    public Interpolation interpolationCommon = myswing;
    /**
     * SCORE grows in ten steps per cleared chain, MOVES drops by one per scored chain, and TIME
     * counts down once a second in mode 1 after the first touch; isLevelPassFailNothing compares
     * all three against the GetMatrix targets.
     */
    public int SCORE, MOVES, TIME;
    /**
     * Fonts made from a handful of .fnt files at different scales; dispose() frees every one, so
     * each show() loads them again.
     */
    public BitmapFont fontCommon, fontCollect, fontCollect1, fonttarscr, fontNumber, fontTopPanel, fontPass, fontNumber1, fontmove, fontscr, fontsprite, fontHelp;
    /**
     * Header labels; init() rewrites their texts and positions and picks which are visible for the
     * level's mode.
     */
    public Label labelScore, labelMoves, labelTime, labelTarget, labelmovetimetitle, labeltargetcollecttitle;
    public Stage stage;
    /**
     * Passed in by the caller and used for every texture lookup, then handed on to the level page
     * when leaving.
     */
    public AssetManager manager;
    /**
     * alCrntObj is the chain in drag order, alTouchEligibleObject the fruits raised above the
     * dimming overlay that a drag may reach, alLine one connector per link in the same order,
     * alTotalObj the row-major mirror of the board with null for empty cells, and alBalImg the
     * candidates that may receive power-ups.
     */
    public ArrayList<MyImage> alCrntObj, alTouchEligibleObject, alLine, alTotalObj, alBalImg;
    /**
     * isgamepause stops stage.act in render; isBackPressed blocks the back key while a pause or
     * result panel is up; istargetgone records that the goal panel has begun to leave, so only one
     * path starts play.
     */
    boolean isgamepause, isBackPressed, isStarAppeared, istargetgone;
    /**
     * Index into all, advanced by each run of the repeated clearing action in spriteontouchup and
     * reset to 0 before every chain is cleared.
     */
    int actcount = 0;
    /**
     * Helper actor created on the first clear and reused after, hosting the repeated action that
     * removes chain fruits one by one.
     */
    Actor actor;
    /**
     * Invisible actor used only as a host for delayed runs: the hint pulse start, the fall-or-fill
     * step after the last burst, and resuming music after a result.
     */
    public Actor dummyActor;
    /**
     * Set by isShiftingHappens from a dry run, then counted down as pieces are moved and filled;
     * the piece that takes a count to its last step carries the follow-up callback.
     */
    public int fillingCounter, shiftCounter;
    public int[][] tempMatrix;
    /**
     * Non-null exactly while the pause panel is open; backbuttonwork tests it so repeated back
     * presses or pause taps build only one panel.
     */
    Group groupExit;
    private Image imgHand, imgStar1, imgStar2, imgStar3, imgHelpDialog, imgHelpCont, imgSelect;
    public Image imgMovePanel, imgTransparent;
    private SpriteBatch batch;
    private Texture bg;
    private BitmapFont fontScorePass;
    private BitmapFont fspr1, fspr2, fspr3, fspr4, fspr5;
    private Label labelHelp;
    /**
     * Chain plus every fruit swept in by power-up rows and columns; it decides the score and goal
     * counts at touch-up, and its images are reused as new fruits in filling().
     */
    private ArrayList<MyImage> all;
    /**
     * alHint holds the fruits of the current hint group in cell order; alShufflingImg is scratch
     * space for shuffling().
     */
    public ArrayList<MyImage> alHint, alShufflingImg;
    /**
     * Grid cells as text, row digit then column digit, so row 3 column 2 is "32"; hint() parses
     * them back with /10 and %10, which holds only while rows and columns stay below 10.
     */
    public ArrayList<String> alpos;
    /**
     * One entry per distinct group of three or more connected cells of equal value found by the
     * last hint() scan.
     */
    public ArrayList<ArrayList<String>> alposList;
    /**
     * Layers on the stage; the constructor adds them in a fixed order, and later groups draw over
     * earlier ones.
     */
    Group groupCommon, groupCollectBefore, groupObject, groupExtra, groupCollectAfter, groupPass, groupTarget, groupHelp;

    /**
     * Builds the empty lists and the eight layer groups and adds them to the stage in draw order:
     * common, collectbefore, object, extra, collectafter, pass, target, help. Because
     * collectbefore comes before object, choco and teddy pieces draw under the fruits, while locks
     * and counters in collectafter draw over them, and the help layer covers everything.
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
        // Frames come from sprite/<type><frame>.png with type 1 to 5 and frame 0 to 5, so
        // regionFruit[1][3] is sprite/23.png; spriteontouchup picks a row with value % 10 - 1.
        regionFruit = new TextureRegion[5][6];
        for (int i = 0; i < regionFruit.length; i++) {
            TextureRegion[] regionTemp = new TextureRegion[regionFruit[i].length];
            for (int j = 0; j < regionFruit[i].length; j++) {
                regionTemp[j] = new TextureRegion(GetObjects.getAssetTexture(ScreenLoading.strPkg + "sprite/"
                        + (i + 1) + "" + j + ".png", manager));
            }
            regionFruit[i] = regionTemp;
        }
        // Fifteen explosion frames named with a two-digit index, exp00 to exp14; the ternary adds
        // the leading zero below 10.
        regionStar = new TextureRegion[15];
        for (int i = 0; i < regionStar.length; i++) {
            regionStar[i] = new TextureRegion((GetObjects.getAssetTexture(ScreenLoading.strPkg + "sprite/exp" +
                    (i < 10 ? "0" : "") + i + ".png", manager)));
        }
        // Row power-up frames r0 to r2; the next loop fills regionc with c0 to c2 for column
        // power-ups.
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

        // Each font is created at its own scale; all of them are disposed in dispose(), so a new
        // visit to this screen reloads them here.
        fontCommon = GetObjects.getFont("font/fontall.fnt", 0.432f);
        fontScorePass = GetObjects.getFont("font/scoretarget.fnt", 1.008f);
        fonttarscr = GetObjects.getFont("font/scoretarget.fnt", 0.72f);
        fontTopPanel = GetObjects.getFont("font/fontyellow.fnt", 0.288f);
        fontPass = GetObjects.getFont("font/fontyellow.fnt", 0.48f);
        fontNumber = GetObjects.getFont("font/score.fnt", 0.48f);
        fontNumber1 = GetObjects.getFont("font/number1.fnt", 0.72f);
        fontCollect = GetObjects.getFont("font/font_col.fnt", 0.96f);
        fontCollect1 = GetObjects.getFont("font/font_col.fnt", 0.72f);
        fontmove = GetObjects.getFont("font/font_move.fnt", 0.768f);
        fontscr = GetObjects.getFont("font/font_score.fnt", 0.96f);
        fontsprite = GetObjects.getFont("font/sprite.fnt", 0.576f);
        fspr1 = GetObjects.getFont("font/f1.fnt", 0.552f);
        fspr2 = GetObjects.getFont("font/f2.fnt", 0.552f);
        fspr3 = GetObjects.getFont("font/f3.fnt", 0.552f);
        fspr4 = GetObjects.getFont("font/f4.fnt", 0.552f);
        fspr5 = GetObjects.getFont("font/f5.fnt", 0.552f);
        fontHelp = GetObjects.getFont("font/helpfont.fnt", 0.72f);
        // The background is drawn with this batch in render, outside the stage and stretched to
        // the window size, so it sits under every layer.
        batch = new SpriteBatch();
        bg = new Texture(ScreenLoading.strPkg + "playbg.jpg");
        bg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        //Common

        imgMovePanel = GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "pmove.png",
                20.64f, 680f, 96f, 96f, 1f, 1f, true, Touchable.disabled, "", manager);
        GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "panelbar.png", 0f, 584f,
                480f, 163.2f, 1f, 1f, true, Touchable.disabled, "", manager);
        // Progress bar across the header; setxy with width times 0 starts it empty, and clean()
        // resets it the same way.
        progressBar = new ProgressBar(groupCommon, GetObjects.getAssetTexture(ScreenLoading.strPkg + "panelbar1.png", manager), 0f,
                576f, 480f, 187f);
        progressBar.setxy(progressBar.getWidth() * 0);
        progressBar.setName("");
        GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "bushl.png",
                -25.44f, 600f, 72f, 62.4f, 1f, 1f, true, Touchable.disabled, "", manager);
        GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "bushr.png",
                412.8f, 564f, 84f, 72f, 1f, 1f, true, Touchable.disabled, "", manager);
        GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "flowerg.png",
                -24f, 525.6f, 108f, 72f, 1f, 1f, true, Touchable.disabled, "", manager);

        //EXTRA
        GetObjects.getLabel(groupExtra, "SCORE", fontTopPanel, Color.WHITE, 206.4f,
                728f, 48f, false, Touchable.disabled, false, Align.top);
        // Shows SCORE; increaseScoreSlowly keeps it in step and clean() resets it to 0.
        labelScore = GetObjects.getLabel(groupExtra, SCORE + "", fontscr, Color.WHITE, 403.2f,
                668f, 48f, true, Touchable.disabled, false, Align.top);
        // Title switched between MOVES and TIME by init(); labelMoves and labelTime share one
        // position, and init() makes only the one for the mode visible.
        labelmovetimetitle = GetObjects.getLabel(groupExtra, "", fontTopPanel, Color.WHITE,
                206.4f, 664f, 48f, false, Touchable.disabled, false, Align.top);
        labelMoves = GetObjects.getLabel(groupExtra, "", fontmove, Color.WHITE,
                33.6f, 704f, 48f, true, Touchable.disabled, false, Align.top);
        labelTime = GetObjects.getLabel(groupExtra, "", fontmove, Color.WHITE,
                33.6f, 704f, 48f, true, Touchable.disabled, false, Align.top);
        labeltargetcollecttitle = GetObjects.getLabel(groupExtra, "TARGET", fontTopPanel, Color.WHITE,
                388.8f, 747.2f, 48f, false, Touchable.disabled, false, Align.top);
        // Target score label; init() moves it per mode and hides it where a piece counter replaces
        // the score goal.
        labelTarget = GetObjects.getLabel(groupExtra, GetMatrix.TSCORE + "", fonttarscr, Color.WHITE,
                216f, 736f, 48f, true, Touchable.disabled, false, Align.top);

        // The lists must exist before init(), because init() fills alTotalObj and its targetWork
        // builds on them straight away.
        alCrntObj = new ArrayList<MyImage>();
        alTotalObj = new ArrayList<MyImage>();
        alLine = new ArrayList<>();
        alTouchEligibleObject = new ArrayList<>();
        alBalImg = new ArrayList<>();
        // Loads the level chosen in FruitSplashLine and starts the goal panel; input is wired only
        // after this, and init() also replaces the move panel created above.
        init();
        // The multiplexer hands each event to this screen first, so keyDown sees back and escape
        // before the stage; keyDown returns false, so the stage still gets the event.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        // Without this the Android back key would go to the system instead of reaching keyDown.
        Gdx.input.setCatchBackKey(true);
        // The field overlay used while dragging is created after init(); touchdownwork only uses
        // it once the goal panel has left and touchWork has attached the drag listener, which
        // happens later than this line.
        imgTransparent = GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "transparent.png", 0f,
                720f, 480f, 472f, 1f, 1f, false, Touchable.disabled, "", manager);
        // Pause button; it is disabled during its press animation so a double tap cannot open the
        // pause panel twice, and enabled again once backbuttonwork has run.
        final Image img = GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "pause.png",
                432f, 752f, 38.4f, 39.84f, 1f, 1f, true, Touchable.enabled, "play", manager);
        img.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer counts; other fingers are ignored.
                if (pointer == 0) {
                    if (!FruitSplashLine.isSoundPause) {
                        FruitSplashLine.soundClick.play();
                    }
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
                // Returning false means the listener gets no drag or release for this touch, which
                // is all it needs since the press is handled here.
                return false;
            }
        });
    }

    /**
     * Loads the level at index WORLD × MAX + LEVEL, e.g. WORLD 1, MAX 20 and LEVEL 3 give 23, then
     * rebuilds the header, grid background, goal counters and fruit images before starting the
     * goal panel. On reload clean() must run first, since it removes the last level's tiles,
     * fruits, flowers and counters.
     */
    private void init()   //initial function for intialising of variable and thing
    {
        GetMatrix.getMatrixThings(FruitSplashLine.WORLD*FruitSplashLine.MAX+FruitSplashLine.LEVEL);

        //setting all headers panel, star in header,move time , target , movetime Target title
        imgMovePanel.remove();
        // Mode 1 is the timed mode, so it gets the clock panel; every other mode counts moves. The
        // old panel is removed first so panels do not stack across reloads.
        if(GetMatrix.MODE==1)
        imgMovePanel = GetObjects.getImage(groupCommon,ScreenLoading.strPkg+"ptime.png",30.24f,712,60,20,1,1,true, Touchable.disabled,"",manager);
        else
        imgMovePanel = GetObjects.getImage(groupCommon,ScreenLoading.strPkg+"pmove.png",30.24f,712,60,20,1,1,true, Touchable.disabled,"",manager);

        // Three fresh closed flowers each time; their userObject starts null, and
        // progressbarFlower marks each one "full" when it opens it.
        imgStar1 = GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg+"flowerclose.png", 105.6f, 626.4f, 38.4f, 43.2f, 1, 1, true, Touchable.disabled,manager);
        imgStar2 = GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg+"flowerclose.png", 230.4f, 626.4f, 38.4f, 43.2f, 1, 1, true, Touchable.disabled,manager);
        imgStar3 = GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg+"flowerclose.png", 326.4f, 626.4f, 38.4f, 43.2f, 1, 1, true, Touchable.disabled,manager);

        //working on drawing the matrix border
        block=54;
        // gap evaluates to 0, so cells sit edge to edge and column c starts at x = startx + 54c.
        gap=0/(col+1.0f);
        // Centres the grid in the 480-wide world: with 8 columns, (480 - 432) / 2 = 24.
        startx=(480-(block*col+gap*(col+1)))/2.0f;

        // Total grid height; the lines below place row 0 at starty and row i at starty - 54i.
        float gridHeight=row*block+gap*(row+1);
        float increase1=0;
        // Taller boards are pushed down to clear the header: with 6 rows, increase1 = 54 × 0.46 =
        // 24.84, so starty = 324 + 238 - 54 - 24.84 = 483.16; with 5 rows there is no extra offset
        // and starty = 270 + 265 - 54 = 481.
        if(row ==6) {
            increase1=(block*0.46f)+(gap*0.46f*(row-5));
        }
        else if(row >6){
            increase1=(block*0.86f)+(gap*0.86f*(row-5));
        }
        starty=gridHeight+(800.0f-gridHeight)/2.0f-(block+gap)-(increase1);
        // Border drawn around the cells that exist in GetMatrix.matrix, using the same origin, gap
        // and cell size as the tiles and fruits.
        BorderWork.border(GetMatrix.matrix,groupCommon,startx,starty,gap,block,manager);


        // Checkerboard tiles under each existing cell, dark when row plus column is even; the name
        // "behind" is what clean() uses to remove them.
        for(int i=0;i<row;i++)
        {
            for(int j=0;j<col;j++)
            {
                if(GetMatrix.matrix[i][j]>0) {
                   GetObjects.getImage(groupCommon,ScreenLoading.strPkg+ ((i+j)%2==0?"dark":"light")+".png",startx+((j)*(block))+((j+1)*gap),starty-((block)*i)-((i+1)*gap),block,block,1,1,true,Touchable.disabled,"behind",manager);
                }
            }
        }

        // SCORE is 0 after clean(), so a reloaded level shows 0 here.
        labelScore.setText(""+SCORE);

        // Each mode branch resets the counter it uses from GetMatrix and chooses which header
        // labels show; mode 0 is reaching TSCORE within TMOVES.
        if(GetMatrix.MODE==0) {
            MOVES=GetMatrix.TMOVES;
            labelMoves.setText(""+MOVES);
            labelTarget.setPosition(216,684);
            labelTarget.setText(""+GetMatrix.TSCORE);
            labelmovetimetitle.setText("MOVES");
            labeltargetcollecttitle.setText("TARGET");
            labelTime.setVisible(false);
            labelMoves.setVisible(true);
            labelTarget.setVisible(true);
        }
        else if(GetMatrix.MODE==1) {
            // Timed mode: TIME starts from TTIME but only begins counting down at the first touch,
            // in touchdownwork.
            TIME=GetMatrix.TTIME;
            labelTime.setText(""+TIME);
            labelTarget.setText(""+GetMatrix.TSCORE);
            labelTarget.setPosition(216,684);
            labelmovetimetitle.setText("TIME");
            labeltargetcollecttitle.setText("TARGET");
            labelMoves.setVisible(false);
            labelTime.setVisible(true);
            labelTarget.setVisible(true);
        }
        else if(GetMatrix.MODE==2) {
            // Mode 2 collects choco: the header shows a choco icon and the number still needed,
            // TSize minus CrntSize, and the target score is hidden.
            MOVES=GetMatrix.TMOVES;
            labelMoves.setText(""+MOVES);
            labelTarget.setVisible(false);
            labelmovetimetitle.setText("MOVES");
            labeltargetcollecttitle.setText("COLLECT");
            labelTime.setVisible(false);
            labelMoves.setVisible(true);

            Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ "choco.png",228,684,block*0.5f,block*0.5f,1,1,true, Touchable.disabled,manager);
            Label lab=GetObjects.getLabel(groupCollectAfter,""+(GetMatrix.alCollectTSize.get(0)-GetMatrix.alCollectCrntSize.get(0)),fontCollect1, Color.WHITE,216,682.4f,48,true, Touchable.disabled,false,Align.top);
            GetMatrix.alCollectImg.add(imag);
            GetMatrix.alCollectLabel.add(lab);

            ArrayList<MyImage> alteddyary=new ArrayList<MyImage>();
            // alTeddyPos codes each cell as row × 10 + column, so 43 is row 4, column 3; each
            // piece goes into groupCollectBefore, so it draws beneath the fruit on that cell.
            for(int i=0;i<GetMatrix.alTeddyPos.size();i++)
            {
                int ro=GetMatrix.alTeddyPos.get(i)/10;
                int co=GetMatrix.alTeddyPos.get(i)%10;
                alteddyary.add(GetObjects.getMyImage(groupCollectBefore,ro,co,GetMatrix.matrix[ro][co],false,ScreenLoading.strPkg+"choco.png",startx+((co)*(block))+((co+1)*gap),starty-( ro*(block))-((ro+1)*gap),block,block,1,1,true,Touchable.enabled,manager));
            }
            // Index 0 holds this level's choco pieces; the touch-up step for modes 2 and 3 takes
            // out each one whose row and column match a cleared fruit.
            GetMatrix.alCollectImgInner.add(alteddyary);
        }
        else if(GetMatrix.MODE==3) {
            // Mode 3 needs both the score target and the choco count, so the target label stays
            // visible, moved right to 254.4, and the counter moves left to 192.
            MOVES=GetMatrix.TMOVES;
            labelMoves.setText(""+MOVES);
            labelTarget.setText(""+GetMatrix.TSCORE);
            labelTarget.setVisible(true);
            labelTarget.setPosition(254.4f,688);
            labelmovetimetitle.setText("MOVES");
            labeltargetcollecttitle.setText("TARGET");
            labelTime.setVisible(false);
            labelMoves.setVisible(true);

            Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ "choco.png",192,684,block*0.5f,block*0.5f,1,1,true, Touchable.disabled,manager);
            Label lab=GetObjects.getLabel(groupCollectAfter,""+(GetMatrix.alCollectTSize.get(0)-GetMatrix.alCollectCrntSize.get(0)),fontCollect1, Color.WHITE,182.4f,682.4f,48,true, Touchable.disabled,false,Align.top);
            GetMatrix.alCollectImg.add(imag);
            GetMatrix.alCollectLabel.add(lab);

            ArrayList<MyImage> alteddyary=new ArrayList<MyImage>();
            for(int i=0;i<GetMatrix.alTeddyPos.size();i++)
            {
                int ro=GetMatrix.alTeddyPos.get(i)/10;
                int co=GetMatrix.alTeddyPos.get(i)%10;
                alteddyary.add(GetObjects.getMyImage(groupCollectBefore,ro,co,GetMatrix.matrix[ro][co],false,ScreenLoading.strPkg+"choco.png",startx+((co)*(block))+((co+1)*gap),starty-( ro*(block))-((ro+1)*gap),block,block,1,1,true,Touchable.enabled,manager));
            }
            GetMatrix.alCollectImgInner.add(alteddyary);
        }
        else if(GetMatrix.MODE==4) {
            MOVES=GetMatrix.TMOVES;
            labelMoves.setText("" + MOVES);
            labelTarget.setText("");
            labelTarget.setVisible(false);
            labelmovetimetitle.setText("MOVES");
            labeltargetcollecttitle.setText("TARGET");
            labelTime.setVisible(false);
            labelMoves.setVisible(true);

            // Mode 4 hides teddies: the counter starts at the number of teddies in alTeddyPos and
            // counts down as they are found.
            Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ "teddy1.png",228,684,block*0.6f,block*0.6f,1,1,true, Touchable.disabled,manager);
            Label lab=GetObjects.getLabel(groupCollectAfter,""+GetMatrix.alTeddyPos.size(),fontCollect1, Color.WHITE,220.8f,682.4f,48,true, Touchable.disabled,false,Align.top);
            GetMatrix.alCollectImg.add(imag);
            GetMatrix.alCollectLabel.add(lab);
            for(int i=0;i<GetMatrix.alTeddyPos.size();i++)
            {
                int teddypos=GetMatrix.alTeddyPos.get(i);
                // Teddy size comes from the collect type: teddytype = type - 6 and the image is
                // block × teddytype square, so type 8 gives teddytype 2, a 108 by 108 image from
                // teddy2.png.
                int teddytype=GetMatrix.alCollectType.get(i)-6;
                System.out.println(" position and type "+teddypos+"  "+teddytype);
                SpecialMyImage teddy = GetObjects.getSpecialMyImage(groupCollectBefore, teddypos/10, teddypos%10, teddytype,ScreenLoading.strPkg+ "teddy"+teddytype+".png",startx+((teddypos%10)*(block))+((teddypos%10+1)*gap),starty-( teddypos/10*(block))-((teddypos/10+1)*gap),block*teddytype,block*teddytype,1,true, Touchable.disabled,manager);
                GetMatrix.alTeddyDetails.add(teddy);
                // One teddyhide cover per cell the teddy occupies, in the same order as
                // teddy.alpos; the touch-up step removes from both lists at one index to keep them
                // aligned.
                for(int j=0;j<teddy.alpos.size();j++)
                {teddy.alhideimg.add(GetObjects.getImage(groupCollectBefore,ScreenLoading.strPkg+ "teddyhide.png",startx+((teddy.alpos.get(j)%10)*(block))+((teddy.alpos.get(j)%10+1)*gap),starty-((teddy.alpos.get(j)/10)*(block))-((teddy.alpos.get(j)/10+1)*gap),block,block,1,1,true,Touchable.disabled,manager));
                }
                System.out.println(" start pos and type "+teddypos+"  "+teddytype+"   pos "+teddy.alpos);
            }

        }
        else if(GetMatrix.MODE>=5 && GetMatrix.MODE<8) {
            MOVES=GetMatrix.TMOVES;
            labelMoves.setText("" + MOVES);
            labelTarget.setText("");
            labelTarget.setVisible(false);
            labelmovetimetitle.setText("MOVES");
            labeltargetcollecttitle.setText("TARGET");
            labelTime.setVisible(false);
            labelMoves.setVisible(true);

            // Counters for one to three collect types with icons 48 apart (480 × 0.1): one type at
            // x 228, two at 204 and 252, three at 180, 228 and 276, each label 7.2 left of its
            // icon.
            if(GetMatrix.alCollectType.size()==1) {
                for(int i=0;i<GetMatrix.alCollectType.size();i++)
                {
                    Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ ""+GetMatrix.alCollectType.get(i)+".png",228,684,block*0.6f,block*0.6f,1,1,true, Touchable.disabled,manager);
                    Label lab=GetObjects.getLabel(groupCollectAfter,""+(GetMatrix.alCollectTSize.get(i)-GetMatrix.alCollectCrntSize.get(i)),fontCollect1, Color.WHITE,220.8f,682.4f,48,true, Touchable.disabled,false,Align.top);
                    GetMatrix.alCollectImg.add(imag);
                    GetMatrix.alCollectLabel.add(lab);
                }
            }
            else if(GetMatrix.alCollectType.size()==2) {
                for(int i=0;i<GetMatrix.alCollectType.size();i++)
                {
                    Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ ""+GetMatrix.alCollectType.get(i)+".png",204+i*480*0.1f,684,block*0.6f,block*0.6f,1,1,true, Touchable.disabled,manager);
                    Label lab=GetObjects.getLabel(groupCollectAfter,""+(GetMatrix.alCollectTSize.get(i)-GetMatrix.alCollectCrntSize.get(i)),fontCollect1, Color.WHITE,196.8f+i*480*0.1f,682.4f,48,true, Touchable.disabled,false,Align.top);
                    GetMatrix.alCollectImg.add(imag);
                    GetMatrix.alCollectLabel.add(lab);
                }
            }
            else if(GetMatrix.alCollectType.size()==3) {
                for(int i=0;i<GetMatrix.alCollectType.size();i++)
                {
                    Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ ""+GetMatrix.alCollectType.get(i)+".png",180+i*480*0.1f,684,block*0.6f,block*0.6f,1,1,true, Touchable.disabled,manager);
                    Label lab=GetObjects.getLabel(groupCollectAfter,""+(GetMatrix.alCollectTSize.get(i)-GetMatrix.alCollectCrntSize.get(i)),fontCollect1, Color.WHITE,172.8f+i*480*0.1f,682.4f,48,true, Touchable.disabled,false,Align.top);
                    GetMatrix.alCollectImg.add(imag);
                    GetMatrix.alCollectLabel.add(lab);
                }
            }
        }
        else if(GetMatrix.MODE==8){
            MOVES=GetMatrix.TMOVES;
            labelMoves.setText(""+MOVES);
            labelTarget.setVisible(false);
            labelmovetimetitle.setText("MOVES");
            labeltargetcollecttitle.setText("COLLECT");
            labelTime.setVisible(false);
            labelMoves.setVisible(true);

            // Mode 8 locks cells: lock images go into groupCollectAfter so they draw over the
            // fruit they cover.
            Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ "lock2.png",228,684,block*0.5f,block*0.5f,1,1,true, Touchable.disabled,manager);
            Label lab=GetObjects.getLabel(groupCollectAfter,""+(GetMatrix.alCollectTSize.get(0)-GetMatrix.alCollectCrntSize.get(0)),fontCollect1, Color.WHITE,216,682.4f,48,true, Touchable.disabled,false,Align.top);
            GetMatrix.alCollectImg.add(imag);
            GetMatrix.alCollectLabel.add(lab);

            ArrayList<MyImage> alteddyary=new ArrayList<MyImage>();
            for(int i=0;i<GetMatrix.alTeddyPos.size();i++)
            {
                int ro=GetMatrix.alTeddyPos.get(i)/10;
                int co=GetMatrix.alTeddyPos.get(i)%10;
                // Each lock keeps its cell's row and column, which the mode 8 touch-up step
                // matches against fruits cleared beside it.
                alteddyary.add(GetObjects.getMyImage(groupCollectAfter,ro,co,GetMatrix.matrix[ro][co],false,ScreenLoading.strPkg+"lock2.png",startx+((co)*(block))+((co+1)*gap),starty-( ro*(block))-((ro+1)*gap),block,block,1,1,true,Touchable.enabled,manager));
            }
            GetMatrix.alCollectImgInner.add(alteddyary);
        }
        else if(GetMatrix.MODE==9){
            MOVES=GetMatrix.TMOVES;
            labelMoves.setText(""+MOVES);
            labelTarget.setVisible(false);
            labelmovetimetitle.setText("MOVES");
            labeltargetcollecttitle.setText("COLLECT");
            labelTime.setVisible(false);
            labelMoves.setVisible(true);

            // Mode 9 fills cells: only the counter is built here, and fill images appear on target
            // cells as they are cleared.
            Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ "fill.png",228,684,block*0.5f,block*0.5f,1,1,true, Touchable.disabled,manager);
            Label lab=GetObjects.getLabel(groupCollectAfter,""+(GetMatrix.alCollectTSize.get(0)-GetMatrix.alCollectCrntSize.get(0)),fontCollect1, Color.WHITE,216,682.4f,48,true, Touchable.disabled,false,Align.top);
            GetMatrix.alCollectImg.add(imag);
            GetMatrix.alCollectLabel.add(lab);
        }
        //creating matrix with fruit image
        alTotalObj.clear();
        // alTotalObj is row-major with a null for every cell whose matrix value is 0 or less, so
        // index r × col + c always finds the cell: with 7 columns, row 2 column 3 is index 17.
        for(int r=0;r<row;r++)
        {
            for(int c=0;c<col;c++)
            {
                if(GetMatrix.matrix[r][c]>0)
                {
                    // Each fruit uses the image named after its full matrix value and records its
                    // row, column and value for the touch code.
                    alTotalObj.add(GetObjects.getMyImage(groupObject,r,c,GetMatrix.matrix[r][c],true,ScreenLoading.strPkg+GetMatrix.matrix[r][c]+".png", startx+(c*block)+((c+1)*gap), starty-(r*block)-((r+1)*gap), block, block, 1, 1, true, Touchable.enabled,manager));
                }
                else
                {
                    alTotalObj.add(null);
                }
            }
        }
        // The goal panel runs last, so touch handling starts only once the board is fully built.
        targetWork();
    }

	// Builds the target panel for the current game mode, slides it in and out,
	// then starts hinting/shuffling and touch handling.
	public void targetWork() 
	{
		// Reset per level; whichever exit path runs first sets it, so the timed exit and a tap
		// cannot both start play.
		istargetgone = false;
		// The panel starts one screen width to the left and slides in to x 0.
		groupTarget.setPosition(-480, 0);
		
		// This local overlay shadows the field of the same name; it covers 680 by 1000 from (-100,
		// -100) so a tap anywhere reaches its listener, and it stays hidden until the panel is in
		// place.
		final Image imgTransparent= GetObjects.getImage(groupTarget, ScreenLoading.strPkg+"transparent.png",-100, -100,680, 1000,1, 1,false, Touchable.enabled, manager);
		imgTransparent.setName("trans");
		
		GetObjects.getImage(groupTarget, ScreenLoading.strPkg+"tpanel.png",31.2f,300, 417.6f, 297.6f, 1, 1, true, Touchable.disabled, manager);		
		
		if(GetMatrix.MODE==  0)
		{
			// Text built from the level's goals, e.g. TSCORE 1500 and TMOVES 20 give "Score 1500
			// in 20 Moves".
			GetObjects.getLabel(groupTarget, "Score "+GetMatrix.TSCORE+" in "+GetMatrix.TMOVES+" Moves" , fontHelp, Color.WHITE, 216,400,48, true,Touchable.disabled,false,Align.top);
		} 
	
		else if(GetMatrix.MODE==  1)
		{
			GetObjects.getLabel(groupTarget, "Get "+GetMatrix.TSCORE+" in "+GetMatrix.TTIME+" Seconds" , fontHelp, Color.WHITE, 216,400,48, true,Touchable.disabled,false,Align.top);
		}
		
		else if(GetMatrix.MODE==  2)
		{
			GetObjects.getLabel(groupTarget, "Remove "+GetMatrix.alCollectTSize.get(0) , fontHelp, Color.WHITE, 187.2f,420f,48, true,Touchable.disabled,false,Align.top);
			GetObjects.getImage(groupTarget, ScreenLoading.strPkg+"choco.png",297.6f,418.4f,block*0.65f, block*0.65f, 1, 1, true, Touchable.disabled, manager);
			GetObjects.getLabel(groupTarget, " in "+GetMatrix.TMOVES+" Moves" , fontHelp, Color.WHITE, 216,376,48, true,Touchable.disabled,false,Align.top);
		}
		else if(GetMatrix.MODE==  3)
		{
			GetObjects.getLabel(groupTarget, "Score "+GetMatrix.TSCORE+" and " , fontHelp, Color.WHITE, 216,432f,48, true,Touchable.disabled,false,Align.top);
			GetObjects.getLabel(groupTarget, "Remove "+GetMatrix.alCollectTSize.get(0) , fontHelp, Color.WHITE, 192,400,48, true,Touchable.disabled,false,Align.top);
			GetObjects.getImage(groupTarget, ScreenLoading.strPkg+"choco.png",312-(block*0.65f/2),400,block*0.65f, block*0.65f, 1, 1, true, Touchable.disabled, manager);
			GetObjects.getLabel(groupTarget, " in "+GetMatrix.TMOVES+" Moves" , fontHelp, Color.WHITE, 216,368,48, true,Touchable.disabled,false,Align.top);
		}

		else if(GetMatrix.MODE==  4)
		{
			GetObjects.getLabel(groupTarget, "Find "+GetMatrix.alTeddyPos.size() , fontHelp, Color.WHITE, 187.2f,420f,48, true,Touchable.disabled,false,Align.top);
			GetObjects.getImage(groupTarget, ScreenLoading.strPkg+"teddy1.png",283.2f,418.4f,block*0.65f, block*0.64f, 1, 1, true, Touchable.disabled, manager);
			GetObjects.getLabel(groupTarget, " in "+GetMatrix.TMOVES+" Moves" , fontHelp, Color.WHITE, 216,376,48, true,Touchable.disabled,false,Align.top);
		}
		
		else if(GetMatrix.MODE>  4 && GetMatrix.MODE<8)
		{
			// Left edge of the "Collect" word as a fraction of 480: 192 for mode 5, 153.6 for mode
			// 6 and 129.6 for mode 7, so lines with more icons start further left.
			float f= 0;
			if(GetMatrix.MODE==  5)
				f= 0.40f;
			else if(GetMatrix.MODE==  6)
				f= 0.32f;
			else 
				f= 0.27f;
			
			GetObjects.getLabel(groupTarget, "Collect " , fontHelp, Color.WHITE, 480*f,420f,48, true,Touchable.disabled,false,Align.top);
			for(int i=0;i<GetMatrix.alCollectType.size();i=i+1)
			{
				if(GetMatrix.MODE==  5)
					f= 0.57f;
				else
					f= 0.47f;
				// Icons step 57.6 (0.12 × 480) apart: in modes 6 and 7 they start at 225.6, then
				// 283.2; mode 5's single icon sits at 273.6.
				GetObjects.getImage(groupTarget, ScreenLoading.strPkg+GetMatrix.alCollectType.get(i)+".png",f*480+ 0.12f*(i*480),418.4f,block*0.76f, 0.76f*block, 1, 1, true, Touchable.disabled, manager);
				if(GetMatrix.MODE==  5)
					f= 0.56f;
				else
					f= 0.46f;
				// Each count sits 4.8 left of its icon and steps 58.08, a little more than the
				// icons do.
				GetObjects.getLabel(groupTarget, ""+GetMatrix.alCollectTSize.get(i) , fontHelp, Color.WHITE, f*480+ (i*480)*0.121f,412,48, true,Touchable.disabled,false,Align.center);
			}
			GetObjects.getLabel(groupTarget, " in "+GetMatrix.TMOVES+" Moves" , fontHelp, Color.WHITE, 216,376,48, true,Touchable.disabled,false,Align.top);
		}
		else if(GetMatrix.MODE==  8)
		{
			GetObjects.getLabel(groupTarget, "Remove "+GetMatrix.alCollectTSize.get(0) , fontHelp, Color.WHITE, 187.2f,420f,48, true,Touchable.disabled,false,Align.top);
			GetObjects.getImage(groupTarget, ScreenLoading.strPkg+"lock2.png",297.6f,418.4f,block*0.65f, block*0.65f, 1, 1, true, Touchable.disabled, manager);
			GetObjects.getLabel(groupTarget, " in "+GetMatrix.TMOVES+" Moves" , fontHelp, Color.WHITE, 216,376,48, true,Touchable.disabled,false,Align.top);
		}
		else if(GetMatrix.MODE==  9)
		{
			GetObjects.getLabel(groupTarget, "Fill the board with" , fontHelp, Color.WHITE, 216,432f,48, true,Touchable.disabled,false,Align.top);
			GetObjects.getLabel(groupTarget, ""+GetMatrix.alCollectTSize.get(0),  fontHelp, Color.WHITE, 192,400,48, true,Touchable.disabled,false,Align.top);
			GetObjects.getImage(groupTarget, ScreenLoading.strPkg+"fill.png",312-(block*0.65f/2),400,block*0.65f, block*0.65f, 1, 1, true, Touchable.disabled, manager);
			GetObjects.getLabel(groupTarget, " in "+GetMatrix.TMOVES+" Moves" , fontHelp, Color.WHITE, 216,368,48, true,Touchable.disabled,false,Align.top);
		}
			
		// Timeline: slide in over 1 s, show the overlay, wait 2 s, mark the panel gone and hide
		// the overlay, slide out to the right over 1 s, then clear the panel and start hints and
		// touch handling.
		groupTarget.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(0, 0, 1, Interpolation.swing)), Actions.sequence(Actions.run(new Runnable() {
			public void run() 
			{
				imgTransparent.setVisible(true);
			}
		})),Actions.delay(2),Actions.run(new Runnable() {
				public void run() 
				{
					istargetgone=true;
					imgTransparent.setVisible(false);
				}
			}),Actions.moveTo(480, 0, 1, Interpolation.swing),Actions.run(new Runnable() {
			public void run() 
			{
				// Clearing groupTarget removes the overlay too; keyDown only accepts back once
				// groupTarget has no children left.
				groupTarget.clear();
				hintAndShufflingWork();
				touchWork();
			}
		})));
		
		// Tap to skip: stops the timed exit with clearActions and runs the same slide-out and
		// start, unless the panel has already begun to leave.
		imgTransparent.addListener(new InputListener() 
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(pointer==0)
				{
					// Disabled on the first tap, so later taps during the slide cannot queue a
					// second start.
					imgTransparent.setTouchable(Touchable.disabled);
					if(!istargetgone)
					{
						groupTarget.clearActions();
						istargetgone=true;
						imgTransparent.setVisible(false);
						groupTarget.addAction(Actions.sequence(Actions.moveTo(480, 0, 1, Interpolation.swing),Actions.run(new Runnable() {
							public void run() 
							{
								groupTarget.clear();
								hintAndShufflingWork();
								touchWork();
							}
						})));
					}
				}
				return false;
			}
		});
	}	

	/**
	 * Attaches the drag listener to groupObject. clean() clears groupObject, which in scene2d also
	 * drops its listeners, so after clean() the next targetWork adds a fresh listener rather than
	 * a second one.
	 */
	public void touchWork()
	{

		groupObject.addListener(new InputListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{

				if (pointer == 0)
				{

					// groupObject sits at the origin, so x and y are also world positions;
					// touchdownwork ignores anything that is not a MyImage.
					Actor actor = groupObject.hit(x, y, true);
					touchdownwork(actor);
				}
				// Returning true keeps this listener receiving the drag and release events of this
				// pointer.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer)
			{

				if (pointer == 0)
				{
					Actor actor = groupObject.hit(x, y, true);
					// Connectors, the overlay and empty space are not MyImage and end this step.
					if (actor == null || !(actor instanceof MyImage))
					{
						return;
					}

					MyImage img = (MyImage) actor;
					int crntCount = alCrntObj.size();
					// A fruit can join only if the chain has started, the fruit is not in it yet
					// and its type, value % 10, matches the last link, so power-ups join by their
					// base fruit type.
					if (crntCount > 0 && !alCrntObj.contains(img)
							&& alCrntObj.get(alCrntObj.size() - 1).value % 10 == img.value % 10)
					{

						MyImage tempimg = alCrntObj.get(alCrntObj.size() - 1);
						int localsize = alCrntObj.size();

						// Eight neighbour cases follow, each also requiring the fruit to be raised
						// in alTouchEligibleObject. This one is the cell to the right: a connector
						// one block wide and 0.4 tall starts at the middle of the last fruit's
						// cell, so it spans centre to centre.
						if (tempimg.value % 10 == img.value % 10 && tempimg.i == img.i && tempimg.j + 1 == img.j
								&& alTouchEligibleObject.contains(img))
						{
							addActionsOnSelected(img);
							MyImage imgiline = GetObjects.getMyImage(groupCommon, tempimg.i, tempimg.j,
									GetMatrix.matrix[tempimg.i][tempimg.j], false,
									ScreenLoading.strPkg + "l" + GetMatrix.matrix[tempimg.i][tempimg.j] % 10 + ".png",
									startx + block * tempimg.j + (tempimg.j + 1) * gap + block * 0.50f,
									starty - block * tempimg.i - (tempimg.i + 1) * gap + block * 0.30f, block,
									block * 0.4f, 1, 1, true, Touchable.disabled, manager, false, false, 0);

							alLine.add(imgiline);
							// Inserted just after the overlay in child order, so the connector
							// draws over the dimmed board but beneath the raised fruits added
							// after the overlay.
							groupObject.addActorAfter(imgTransparent, imgiline);
						}
						else if (tempimg.value % 10 == img.value % 10 && tempimg.i == img.i && tempimg.j - 1 == img.j
								&& alTouchEligibleObject.contains(img))
						{
							// Cell to the left: the connector is anchored in the new fruit's cell,
							// so it still runs between the two centres.
							addActionsOnSelected(img);
							MyImage imgiline = GetObjects.getMyImage(groupCommon, img.i, img.j,
									GetMatrix.matrix[img.i][img.j], false,
									ScreenLoading.strPkg + "l" + GetMatrix.matrix[tempimg.i][tempimg.j] + ".png",
									startx + block * img.j + (img.j + 1) * gap + block * 0.50f,
									starty - block * tempimg.i - (tempimg.i + 1) * gap + block * 0.30f, block,
									block * 0.40f, 1, 1, true, Touchable.disabled, manager, false, false, 0);

							alLine.add(imgiline);
							groupObject.addActorAfter(imgTransparent, imgiline);
						}
						else if (tempimg.value % 10 == img.value % 10 && tempimg.j == img.j && tempimg.i - 1 == img.i
								&& alTouchEligibleObject.contains(img))
						{
							// Cell above, row minus one: the same connector turned 90 degrees and
							// anchored in the new fruit's cell.
							addActionsOnSelected(img);
							MyImage imgiline = GetObjects.getMyImage(groupCommon, img.i, img.j,
									GetMatrix.matrix[img.i][img.j], false,
									ScreenLoading.strPkg + "l" + GetMatrix.matrix[tempimg.i][tempimg.j] + ".png",
									startx + block * img.j + (img.j + 1) * gap + block * 0.00f,
									starty - block * tempimg.i - (tempimg.i + 1) * gap + block * 0.50f, block,
									block * 0.40f, 1, 1, true, Touchable.disabled, manager, false, false, 0);
							imgiline.setRotation(90);
							alLine.add(imgiline);
							groupObject.addActorAfter(imgTransparent, imgiline);
						}
						else if (tempimg.value % 10 == img.value % 10 && tempimg.j == img.j && tempimg.i + 1 == img.i
								&& alTouchEligibleObject.contains(img))
						{
							// Cell below, row plus one: the same upright connector, anchored in
							// the new fruit's cell.
							addActionsOnSelected(img);
							MyImage imgiline = GetObjects.getMyImage(groupCommon, img.i, img.j,
									GetMatrix.matrix[img.i][img.j], false,
									ScreenLoading.strPkg + "l" + GetMatrix.matrix[tempimg.i][tempimg.j] + ".png",
									startx + block * img.j + (img.j + 1) * gap + block * 0.00f,
									starty - block * img.i - (img.i + 1) * gap + block * 0.50f, block, block * 0.4f, 1,
									1, true, Touchable.disabled, manager, false, false, 0);
							alLine.add(imgiline);
							imgiline.setRotation(90);
							groupObject.addActorAfter(imgTransparent, imgiline);
						}
						else if (tempimg.value % 10 == img.value % 10 && tempimg.i - 1 == img.i && tempimg.j + 1 == img.j
								&& alTouchEligibleObject.contains(img))
						{
							// Diagonal up and right uses the line2 image, one block square,
							// anchored at the centre of the last fruit's cell.
							addActionsOnSelected(img);
							MyImage imgiline = GetObjects.getMyImage(groupCommon, tempimg.i, tempimg.j,
									GetMatrix.matrix[tempimg.i][tempimg.j], false,
									ScreenLoading.strPkg + "line2" + GetMatrix.matrix[tempimg.i][tempimg.j] + ".png",
									startx + block * tempimg.j + (tempimg.j + 1) * gap + block / 2,
									starty - block * tempimg.i - (tempimg.i + 1) * gap + block * 0.5f, block,
									block * 1f, 1, 1, true, Touchable.disabled, manager);
							alLine.add(imgiline);
							groupObject.addActorAfter(imgTransparent, imgiline);
						}
						else if (tempimg.value % 10 == img.value % 10 && tempimg.i + 1 == img.i && tempimg.j - 1 == img.j
								&& alTouchEligibleObject.contains(img))
						{
							// Diagonal down and left also uses line2, anchored at the centre of
							// the new fruit's cell, so both directions draw the same shape.
							addActionsOnSelected(img);
							MyImage imgiline = GetObjects.getMyImage(groupCommon, img.i, img.j,
									GetMatrix.matrix[img.i][img.j], false,
									ScreenLoading.strPkg + "line2" + GetMatrix.matrix[img.i][img.j] + ".png",
									startx + block * img.j + (img.j + 1) * gap + block / 2,
									starty - block * img.i - (img.i + 1) * gap + block * 0.5f, block, block * 1f, 1, 1,
									true, Touchable.disabled, manager);
							alLine.add(imgiline);
							groupObject.addActorAfter(imgTransparent, imgiline);
						}
						else if (tempimg.value % 10 == img.value % 10 && tempimg.i - 1 == img.i && tempimg.j - 1 == img.j
								&& alTouchEligibleObject.contains(img))
						{
							// Diagonal up and left uses line3, 1.3 blocks tall to cover the longer
							// diagonal.
							addActionsOnSelected(img);
							MyImage imgiline = GetObjects.getMyImage(groupCommon, tempimg.i, tempimg.j,
									GetMatrix.matrix[tempimg.i][tempimg.j], false,
									ScreenLoading.strPkg + "line3" + GetMatrix.matrix[tempimg.i][tempimg.j] + ".png",
									startx + block * img.j + (img.j + 1) * gap + block * 0.5f,
									starty - block * tempimg.i - (tempimg.i + 1) * gap + block * 0.5f, block,
									block * 1.3f, 1, 1, true, Touchable.disabled, manager);
							alLine.add(imgiline);
							groupObject.addActorAfter(imgTransparent, imgiline);
						}
						else if (tempimg.value % 10 == img.value % 10 && tempimg.i + 1 == img.i && tempimg.j + 1 == img.j
								&& alTouchEligibleObject.contains(img))
						{
							// Diagonal down and right also uses line3, taking its x from the last
							// fruit and its y from the new one.
							addActionsOnSelected(img);
							MyImage imgiline = GetObjects.getMyImage(groupCommon, tempimg.i, tempimg.j,
									GetMatrix.matrix[tempimg.i][tempimg.j], false,
									ScreenLoading.strPkg + "line3" + GetMatrix.matrix[tempimg.i][tempimg.j] + ".png",
									startx + block * tempimg.j + (tempimg.j + 1) * gap + block * 0.50f,
									starty - block * img.i - (img.i + 1) * gap + block * 0.50f, block, block * 1.3f, 1, 1,
									true, Touchable.disabled, manager);
							alLine.add(imgiline);
							groupObject.addActorAfter(imgTransparent, imgiline);
						}

						// addActionsOnSelected is the only step that grows alCrntObj, so a larger
						// size means one of the eight cases matched.
						if (alCrntObj.size() > localsize)
						{
							if (!FruitSplashLine.isSoundPause)
							{
								FruitSplashLine.soundObjAdd.play();
							}
							// Raised fruits of other types, brought in by power-up rows or
							// columns, go back under the overlay; j only advances when a fruit is
							// kept, because each removal shifts the rest down.
							for (int j = 0; j < alTouchEligibleObject.size();)
							{
								MyImage imgfindelem = alTouchEligibleObject.get(j);
								if (imgfindelem.value % 10 != tempimg.value % 10)
								{
									imgfindelem.remove();
									groupObject.addActorBefore(imgTransparent, imgfindelem);
									alTouchEligibleObject.remove(imgfindelem);
								}
								else
								{
									j++;
								}
							}
							// The chain changed, so the power-up sweeps and the all list are
							// rebuilt from it.
							addinginrowcol();
						}

					}
					else if (alCrntObj.size() > 1 && alCrntObj.contains(img))
					{
						MyImage tempimg = alCrntObj.get(alCrntObj.size() - 2);
						if (tempimg == img)
						{
							MyImage imgget = alCrntObj.get(alCrntObj.size() - 1);
							imgget.clearActions();
							imgget.setScale(1f);
							imgget.setRotation(0f);
							alCrntObj.remove(imgget);
							// alLine holds one connector per link in order, so the last connector
							// belongs to the link just undone.
							alLine.get(alLine.size() - 1).remove();
							alLine.remove(alLine.size() - 1);
							for (int j = 0; j < alTouchEligibleObject.size();)
							{
								MyImage imgfindelem = alTouchEligibleObject.get(j);
								if (imgfindelem.value % 10 != tempimg.value % 10)
								{
									imgfindelem.remove();
									groupObject.addActorBefore(imgTransparent, imgfindelem);
									imgfindelem.updateAnimGroup();
									alTouchEligibleObject.remove(imgfindelem);
								}
								else
									j++;
							}
							addinginrowcol();
						}
					}

				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				// First pointer only: the chain stops pulsing and every connector is removed,
				// whatever happens next.
				if (pointer == 0)
				{
					clearActionsFromMyImage(alCrntObj, false);
					clearActionsFromMyImage(alLine, true);

					imgTransparent.setVisible(false);
					// The overlay leaves groupObject, so every fruit is drawn undimmed again.
					imgTransparent.remove();
					alTouchEligibleObject.clear();
					System.out.println(" at touch up time " + alCrntObj.size() + "   " + alTouchEligibleObject.size() + "   " + all.size());

					// A chain shorter than three scores nothing: it is dropped and the hint pulse
					// restarts after its delay; while help is on, the first hint fruit is selected
					// again so the guided drag restarts there.
					if (alCrntObj.size() < 3)
					{
						alCrntObj.clear();
						alLine.clear();
						System.out.println(" size is less than 3 ");
						removeActionsOnHintObjects();
						addActionsOnHintObjects();

						if (!FruitSplashLine.isHelpDisable)
						{
							touchdownwork(alHint.get(0));
						}

					}
					else
					{
						// Scoring runs with help turned off, or in the first tutorial step
						// (helpVal 0); in any other help step a long chain is released without
						// scoring.
						if (FruitSplashLine.isHelpDisable
								|| (!FruitSplashLine.isHelpDisable && FruitSplashLine.helpVal == 0))
						{
							if (FruitSplashLine.helpVal == 0)
							{
								// Marks the first tutorial match done; filling() then shows the
								// second help message because helpVal is 1.
								FruitSplashLine.helpVal = 1;
								groupHelp.setVisible(false);
							}
							if (!FruitSplashLine.isSoundPause)
							{
								FruitSplashLine.soundMatch.play();
							}
							System.out.println(" size of fruit to animate is   " + alCrntObj.size());
							// Board input stays off until hintAndShufflingWork turns it back on
							// after the refill.
							groupObject.setTouchable(Touchable.disabled);

							// MOVES drops in every mode, but only modes showing labelMoves display
							// it; the fade hides the text swap.
							MOVES--;
							labelMoves.addAction(Actions.sequence(Actions.fadeOut(0.1f), Actions.run(new Runnable()
							{

								@Override
								public void run()
								{

									labelMoves.setText("" + MOVES);

								}
							}), Actions.fadeIn(0.1f)));

							// Points come from each entry's position in all: a five-fruit chain
							// scores 10 + 10 + 10 + 20 + 20 = 70, and swept row or column fruits
							// add to it.
							int scoreadd = 0;
							for (int i = 0; i < all.size(); i++)
							{
								scoreadd += getCurrentObjectScoreValue(i);
							}
							// Choco modes: each choco piece sharing a row and column with a
							// cleared fruit is taken out of the list at once and flown to the
							// header counter.
							if (GetMatrix.MODE == 2 || GetMatrix.MODE == 3)
							{
								for (int i = 0; i < all.size(); i++)
								{

									MyImage imgobj = all.get(i);
									ArrayList<MyImage> alfind = GetMatrix.alCollectImgInner.get(0);
									for (int k = 0; k < alfind.size(); k++)
									{
										MyImage imgcol = alfind.get(k);
										if (imgobj.i == imgcol.i && imgobj.j == imgcol.j)
										{
											alfind.remove(imgcol);
											groupCollectAfter.addActor(imgcol);
											final Image imgcbottom = GetMatrix.alCollectImg.get(0);
											if (!FruitSplashLine.isSoundPause)
											{
												FruitSplashLine.soundTile.play();
											}
											// The piece jumps one block in a random diagonal while
											// turning and growing, then shrinks into the header
											// icon; the counter changes only when it lands.
											imgcol.addAction(Actions.sequence(
													Actions.parallel(Actions.moveBy(
															FruitSplashLine.randomObj.nextInt(2) == 0 ? -block : block,
															FruitSplashLine.randomObj.nextInt(2) == 0 ? -block : block, 0.251f,
															Interpolation.circle), Actions.rotateBy(180, 0.25f, Interpolation.circle), Actions.scaleTo(1.5f,
																	1.5f, 0.251f, Interpolation.circle)), Actions
															.parallel(Actions.moveTo(imgcbottom.getX() - block * 0.25f,
																	imgcbottom.getY() - block * 0.235f, 0.51f, Interpolation.swing),
																	Actions.rotateBy(180f, 0.5f, Interpolation.bounce), Actions.scaleTo(0.5f, 0.5f, 0.51f)),
													Actions.run(new Runnable()
													{

														@Override
														public void run()
														{
															imgcbottom.addAction(Actions.sequence(
																	Actions.scaleTo(0.95f, 0.95f, 0.1f, Interpolation.elastic),
																	Actions.scaleTo(1f, 1f, 0.1f, Interpolation.elastic)));

															imgcol.remove();
															// The count stops at the target, so extra pieces
															// never push the remaining number below 0.
															if (GetMatrix.alCollectCrntSize.get(0) < GetMatrix.alCollectTSize.get(0))
															{
																GetMatrix.alCollectCrntSize.set(0, GetMatrix.alCollectCrntSize.get(0) + 1);
															}

															GetMatrix.alCollectLabel.get(0).setText(
																	""
																			+ (GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0)));

															if (GetMatrix.MODE == 2 || GetMatrix.MODE == 3)
															{
																// The bar gets CrntSize / (TSize × 1.25) × 0.72 of
																// its width: with the target met that is 0.8 × 0.72
																// = 0.576 of it, e.g. 276.48 of a width of 480.
																progressBar.setxy(GetMatrix.alCollectCrntSize.get(0) / (GetMatrix.alCollectTSize.get(0) * 1.25f)
																		* (progressBar.getWidth() * 0.72f));
																progressbarFlower();
															}
															if (GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0) <= 0)
															{
																GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg
																		+ "check.png",
																		imgcbottom.getX() - block * 0.00f,
																		imgcbottom.getY() - block * 0.2f, block * 0.5f,
																		block * 0.5f, 1, 1, true, Touchable.disabled, manager);

																// Mode 2 passes once all choco is gone; mode 3 also
																// needs SCORE at TSCORE, otherwise the check after
																// refilling decides.
																if (GetMatrix.MODE == 2)
																{
																	passFailWork("pass");
																}
																else if (GetMatrix.MODE == 3
																		&& SCORE >= GetMatrix.TSCORE)
																{
																	passFailWork("pass");
																}

															}
														}
													})));
											// One piece per cleared fruit; stop searching once
											// found.
											break;
										}
									}
								}
							}
							else if (GetMatrix.MODE == 4)
							{

								System.out.println(" mode is 4 " + GetMatrix.alTeddyDetails.size());
								// Teddy loop: k only advances when the current teddy stays,
								// because a fully uncovered teddy is removed from alTeddyDetails.
								for (int k = 0; k < GetMatrix.alTeddyDetails.size();)
								{
									final SpecialMyImage spimg = GetMatrix.alTeddyDetails.get(k);
									System.out.println(k + "realIndex  working for " + spimg);
									for (int i = 0; i < all.size(); i++)
									{
										MyImage imgobj = all.get(i);
										// Covers and positions share one index, so both are
										// removed at the index of the cleared cell.
										if (spimg.alpos.contains(imgobj.i * 10 + imgobj.j))
										{
											int indexfind = spimg.alpos.indexOf(imgobj.i * 10 + imgobj.j);
											spimg.alpos.remove(indexfind);
											Image imgfind = spimg.alhideimg.get(indexfind);
											spimg.alhideimg.remove(indexfind);
											imgfind.addAction(Actions.sequence(Actions.parallel(
													Actions.scaleTo(0, 0, 0.25f), Actions.rotateBy(180f, 0.2f))));
										}

									}
									// All covers gone: the teddy moves to groupCollectAfter to
									// draw over the board and starts its flight to the counter.
									if (spimg.alpos.size() == 0)
									{
										GetMatrix.alTeddyDetails.remove(spimg);
										groupCollectAfter.addActor(spimg);
										final Image imgcol = GetMatrix.alCollectImg.get(0);
										float scalevalue = 1f;
										// Both small sizes end at 162 across, a 54-wide teddy
										// scaled by 3 and a 108-wide one by 1.5; a size-3 teddy is
										// already 162 and skips the growth with a 0-second step.
										if (spimg.value == 1)
										{
											scalevalue = 3f;
										}
										else if (spimg.value == 2)
										{
											scalevalue = 1.5f;
										}
										if (!FruitSplashLine.isSoundPause)
										{
											FruitSplashLine.soundSpecial.play();
										}
										spimg.addAction(Actions.sequence(
												Actions.scaleTo(scalevalue, scalevalue, spimg.value < 3 ? 0.421f : 0,
														Interpolation.circle),
												Actions.run(new Runnable()
												{

													@Override
													public void run()
													{
														// Shrinking to one block while setting scale 3 keeps
														// the on-screen size at 162 and recentres the origin
														// for the spin.
														spimg.setSize(block, block);
														spimg.setScale(3f);
														spimg.setOrigin(spimg.getWidth() / 2, spimg.getHeight() / 2);

													}
												}),
												Actions.parallel(Actions.scaleTo(2f, 2f, 0.251f, Interpolation.circle),
														Actions.rotateTo(360, 0.5f, Interpolation.circle),
														Actions.moveTo(240 - block, 400 - block, 0.75f, Interpolation.circle)),
												Actions.run(new Runnable()
												{

													@Override
													public void run()
													{
														System.out.println(block + " from center " + spimg.getWidth() + "  "
																+ spimg.getHeight() + "  " + spimg.getScaleX());
													}
												}),
												Actions.parallel(Actions.moveTo(imgcol.getX() - block * 0.25f,
														imgcol.getY() - block * 0.235f, 1.01f, Interpolation.swing),
														Actions.rotateBy(360, 1f, Interpolation.swing), Actions.scaleTo(0.5f, 0.5f, 0.75f,
																Interpolation.circle)), Actions.run(new Runnable()
												{

													@Override
													public void run()
													{
														imgcol.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f,
																Interpolation.elastic), Actions.scaleTo(1f, 1f, 0.1f,
																		Interpolation.elastic)));
														spimg.remove();
														// The header shows the teddies still hidden, which
														// is the remaining size of alTeddyDetails.
														GetMatrix.alCollectLabel.get(0).setText(
																"" + GetMatrix.alTeddyDetails.size());

														if (GetMatrix.MODE == 4)
														{
															// Found teddies over total, scaled as in the other
															// modes: 2 of 4 found gives 0.5 / 1.25 × 0.72 =
															// 0.288 of the width.
															progressBar.setxy(((GetMatrix.alTeddyPos.size() - GetMatrix.alTeddyDetails
																	.size()) / (GetMatrix.alTeddyPos.size() * 1.25f))
																	* (progressBar.getWidth() * 0.72f));
															progressbarFlower();
														}
														if (GetMatrix.alTeddyDetails.size() == 0)
														{
															GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg
																	+ "check.png", imgcol.getX() - block * 0.00f,
																	imgcol.getY() - block * 0.2f, block * 0.5f,
																	block * 0.5f, 1, 1, true, Touchable.disabled,
																	manager);
															// Mode 4 passes as soon as the last teddy lands.
															passFailWork("pass");
														}
													}
												})));

									}
									else
									{
										k++;
									}
								}
							}
							else if (GetMatrix.MODE >= 5 && GetMatrix.MODE < 8)
							{
								// Colour-collect modes: each cleared fruit whose type is a goal
								// type spawns a copy that flies to that type's header icon while
								// the original clears as usual.
								for (int i = 0; i < all.size(); i++)
								{
									MyImage imgobj = all.get(i);
									if (imgobj != null)
									{
										for (int j = 0; j < GetMatrix.alCollectType.size(); j++)
										{
											final Image imgcol = GetMatrix.alCollectImg.get(j);
											int typeGet = GetMatrix.alCollectType.get(j);

											if (imgobj.value % 10 == typeGet)
											{
												final Image imgch = GetObjects.getImage(groupExtra, ScreenLoading.strPkg
														+ imgobj.value % 10 + ".png", imgobj.getX(), imgobj.getY(), block,
														block, 1, 1, true, Touchable.enabled, manager);
												// The goal index rides on the image, since the
												// landing runnable needs it after the loop has moved
												// on.
												imgch.setUserObject(j);

												if (!FruitSplashLine.isSoundPause)
												{
													FruitSplashLine.soundCollect.play();
												}
												imgch.addAction(Actions.sequence(
														Actions.parallel(
																Actions.rotateBy(180f, 0.50f, Interpolation.circle),
																Actions.moveTo(imgcol.getX() - block * 0.25f, imgcol.getY() - block * 0.235f, 0.50f,
																		Interpolation.circle),
																Actions.scaleTo(0.5f, 0.5f, 0.50f, Interpolation.circle)),
														Actions.run(new Runnable()
														{

															@Override
															public void run()
															{
																imgch.remove();

																// The index read back from userObject picks which
																// counter, label and icon this landing updates.
																int index = (Integer) imgch.getUserObject();
																if (GetMatrix.alCollectCrntSize.get(index) < GetMatrix.alCollectTSize.get(index))
																{
																	GetMatrix.alCollectCrntSize.set(index, GetMatrix.alCollectCrntSize.get(index) + 1);
																}

																GetMatrix.alCollectLabel
																		.get(index)
																		.setText(
																				""
																						+ (GetMatrix.alCollectTSize.get(index) - GetMatrix.alCollectCrntSize
																								.get(index)));

																// Each mode shares the same 0.576 of width among its
																// goals: mode 6 gives each of two types 0.36 × 0.8,
																// mode 7 each of three 0.24 × 0.8, so only all goals
																// met reach 0.576.
																if (GetMatrix.MODE == 5)
																{
																	progressBar.setxy(GetMatrix.alCollectCrntSize.get(0)
																			/ (GetMatrix.alCollectTSize.get(0) * 1.25f)
																			* (progressBar.getWidth() * 0.72f));
																	progressbarFlower();
																}
																else if (GetMatrix.MODE == 6)
																{

																	progressBar.setxy((GetMatrix.alCollectCrntSize.get(0) / (GetMatrix.alCollectTSize.get(0) * 1.25f))
																			* (progressBar.getWidth() * 0.36f)
																			+ (GetMatrix.alCollectCrntSize.get(1) / (GetMatrix.alCollectTSize.get(1) * 1.25f))
																			* (progressBar.getWidth() * 0.36f));

																	progressbarFlower();
																}
																else if (GetMatrix.MODE == 7)
																{
																	progressBar
																			.setxy((GetMatrix.alCollectCrntSize.get(0) / (GetMatrix.alCollectTSize.get(0) * 1.25f))
																					* (progressBar.getWidth() * 0.24f)
																					+ (GetMatrix.alCollectCrntSize.get(1) / (GetMatrix.alCollectTSize.get(1) * 1.25f))
																					* (progressBar.getWidth() * 0.24f)
																					+ (GetMatrix.alCollectCrntSize.get(2) / (GetMatrix.alCollectTSize.get(2) * 1.25f))
																					* (progressBar.getWidth() * 0.24f));
																	progressbarFlower();
																}

																// A check mark goes on this goal's icon once it is
																// met; the level passes only when every goal type of
																// the mode is met.
																if ((GetMatrix.alCollectTSize.get(index) - GetMatrix.alCollectCrntSize.get(index)) <= 0)
																{
																	GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg
																			+ "check.png", imgcol.getX() - block * 0.00f,
																			imgcol.getY() - block * 0.2f, block * 0.5f,
																			block * 0.5f, 1, 1, true, Touchable.disabled,
																			manager);

																	if (GetMatrix.MODE == 5)
																	{
																		if ((GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize
																				.get(0)) <= 0)
																		{
																			passFailWork("pass");
																		}
																	}
																	else if (GetMatrix.MODE == 6)
																	{
																		if ((GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0)) <= 0
																				&& (GetMatrix.alCollectTSize.get(1) - GetMatrix.alCollectCrntSize
																						.get(1)) <= 0)
																		{
																			passFailWork("pass");
																		}
																	}
																	else if (GetMatrix.MODE == 7)
																	{
																		if ((GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0)) <= 0
																				&& (GetMatrix.alCollectTSize.get(1) - GetMatrix.alCollectCrntSize
																						.get(1)) <= 0
																				&& (GetMatrix.alCollectTSize.get(2) - GetMatrix.alCollectCrntSize
																						.get(2)) <= 0)
																		{
																			passFailWork("pass");
																		}
																	}

																}
															}
														})));

											}
										}

									}
								}

							}
							else if (GetMatrix.MODE == 8)
							{
								// Lock mode: a cleared fruit opens at most one lock, checked in
								// the order below, above, right, then left of it.
								System.out.println(" mode is cage means 8");
								for (int i = 0; i < all.size(); i++)
								{
									MyImage imgobj = all.get(i);
									System.out.println("searching for " + imgobj.i + imgobj.j + "  at ");
									// (i + 1) × 10 + j is the code of the cell below, in the same
									// form alTeddyPos uses for locks.
									if (imgobj != null && GetMatrix.alTeddyPos.contains((imgobj.i + 1) * 10 + imgobj.j))
									{

										ArrayList<MyImage> alfindi = GetMatrix.alCollectImgInner.get(0);
										for (int j = 0; j < alfindi.size(); j++)
										{
											MyImage imgget = alfindi.get(j);
											if (imgobj.i + 1 == imgget.i && imgobj.j == imgget.j)
											{
												System.out.println(" i+1 found at " + imgobj);
												alfindi.remove(imgget);
												// indexOf gives an int, so remove takes the index
												// form and drops that code; isShiftingHappens and
												// filling then stop treating that column as blocked
												// there.
												GetMatrix.alTeddyPos.remove(GetMatrix.alTeddyPos.indexOf(imgget.i * 10 + imgget.j));
												// addactiononcage updates the counter and may pass
												// the level.
												addactiononcage(imgget);
												break;
											}
										}

									}
									else if (imgobj != null && GetMatrix.alTeddyPos.contains((imgobj.i - 1) * 10 + imgobj.j))
									{

										ArrayList<MyImage> alfindi = GetMatrix.alCollectImgInner.get(0);
										for (int j = 0; j < alfindi.size(); j++)
										{
											MyImage imgget = alfindi.get(j);
											if (imgobj.i - 1 == imgget.i && imgobj.j == imgget.j)
											{
												System.out.println(" i-1 found " + imgobj);
												alfindi.remove(imgget);
												GetMatrix.alTeddyPos.remove(GetMatrix.alTeddyPos.indexOf(imgget.i * 10 + imgget.j));
												addactiononcage(imgget);
												break;
											}
										}

									}
									else if (imgobj != null && GetMatrix.alTeddyPos.contains(imgobj.i * 10 + (imgobj.j + 1)))
									{

										ArrayList<MyImage> alfindinner = GetMatrix.alCollectImgInner.get(0);
										for (int j = 0; j < alfindinner.size(); j++)
										{
											MyImage imgget = alfindinner.get(j);
											if (imgobj.i == imgget.i && imgobj.j + 1 == imgget.j)
											{
												System.out.println(" j+1 found " + imgobj);
												alfindinner.remove(imgget);
												GetMatrix.alTeddyPos.remove(GetMatrix.alTeddyPos.indexOf(imgget.i * 10 + imgget.j));
												addactiononcage(imgget);
												break;
											}
										}

									}
									else if (imgobj != null && GetMatrix.alTeddyPos.contains(imgobj.i * 10 + (imgobj.j - 1)))
									{

										ArrayList<MyImage> alfindinner = GetMatrix.alCollectImgInner.get(0);
										for (int j = 0; j < alfindinner.size(); j++)
										{
											MyImage imgget = alfindinner.get(j);
											if (imgobj.i == imgget.i && imgobj.j - 1 == imgget.j)
											{
												System.out.println(" j-1 found " + imgobj);
												alfindinner.remove(imgget);
												GetMatrix.alTeddyPos.remove(GetMatrix.alTeddyPos.indexOf(imgget.i * 10 + imgget.j));
												addactiononcage(imgget);
												break;
											}
										}

									}
								}

							}
							else if (GetMatrix.MODE == 9)
							{
								{
									// Fill mode: each cleared fruit on a target cell leaves a fill
									// image that spins and grows from scale 0, and the cell leaves
									// alTeddyPos so it counts once.
									for (int i = 0; i < all.size(); i++)
									{
										MyImage imgobj = all.get(i);
										if (imgobj != null && GetMatrix.alTeddyPos.contains(imgobj.i * 10 + imgobj.j))
										{
											Image imgfiill = GetObjects.getImage(groupCollectBefore, ScreenLoading.strPkg
													+ "fill.png", startx + block * imgobj.j + (imgobj.j + 1) * gap, starty
													- block * imgobj.i - (imgobj.i + 1) * gap, block, block, 0, 0, true,
													Touchable.disabled, manager);
											GetMatrix.alTeddyPos.remove(GetMatrix.alTeddyPos.indexOf(imgobj.i * 10 + imgobj.j));

											if (!FruitSplashLine.isSoundPause)
											{
												FruitSplashLine.soundTile.play();
											}
											imgfiill.addAction(Actions.sequence(Actions.parallel(Actions.rotateBy(360f, 0.45f,
													Interpolation.bounce), Actions.scaleTo(1f, 1f, 0.5f, Interpolation.swing))));

											if (GetMatrix.alCollectCrntSize.get(0) < GetMatrix.alCollectTSize.get(0))
											{
												GetMatrix.alCollectCrntSize.set(0, GetMatrix.alCollectCrntSize.get(0) + 1);
											}

											GetMatrix.alCollectLabel.get(0).setText("" + (GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0)));

											if (GetMatrix.MODE == 9)
											{
												progressBar.setxy(GetMatrix.alCollectCrntSize.get(0) / (GetMatrix.alCollectTSize.get(0) * 1.25f)
														* (progressBar.getWidth() * 0.72f));
												progressbarFlower();
											}
											if ((GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0)) <= 0)
											{
												GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg + "check.png", GetMatrix.alCollectImg
														.get(0).getX()
														- block * 0.00f, GetMatrix.alCollectImg.get(0).getY() - block * 0.2f, block * 0.5f,
														block * 0.5f, 1, 1, true, Touchable.disabled, manager);

												passFailWork("pass");
											}
										}
									}

								}

							}
							// Chains longer than five seed power-ups on other fruits.
							if (alCrntObj.size() > 5)
							{
								alBalImg.clear();
								for (int i = 0; i < alTotalObj.size(); i++)
								{
									MyImage imgfind = alTotalObj.get(i);
									// Candidates are fruits on the board with no animation
									// attached that are not in the chain being cleared.
									if (imgfind != null && imgfind.animation == null && !alCrntObj.contains(imgfind))
									{
										alBalImg.add(imgfind);
									}
								}
								if (alBalImg.size() > 0)
								{
									int count = 0;

									// one power-up for the sixth fruit and one more for every third after it
									for (int i = 5; i < alCrntObj.size(); i += 3)
									{
										count++;
									}
									System.out.println(" total powerups found  " + count);
									// A nine-fruit chain gives count 2 (i = 5 and 8); with fewer
									// candidates than that, none are seeded.
									if (alBalImg.size() >= count)
									{

										for (int i = 0; i < count; i++)
										{
											// Each spark starts at chain fruit i and lands on a
											// random candidate, which leaves the pool so no fruit
											// gets two.
											MyImage imgfind = alCrntObj.get(i);
											MyImage imgend = alBalImg.get(FruitSplashLine.randomObj.nextInt(alBalImg.size()));
											alBalImg.remove(imgend);

											float y0, y1;
											// Duration is the larger y over the smaller, so at
											// least 1: fruits at y 480 and 240 give 2, and times
											// 0.35 the spark flies for 0.7 s.
											if (imgfind.getY() > imgend.getY())
											{
												y0 = imgfind.getY();
												y1 = imgend.getY();
											}
											else
											{
												y0 = imgend.getY();
												y1 = imgfind.getY();
											}
											float duration = y0 / y1;
											final Image tempImg = GetObjects.getImage(groupExtra, ScreenLoading.strPkg + "point.png",
													imgfind.getX(), imgfind.getY(), block * 0.4f, block * 0.4f, 1, 1, true,
													Touchable.disabled, manager);

											// Even i makes a row power-up (+10), odd i a column
											// one (+20): a type 3 fruit becomes 13 or 23 and keeps
											// 3 as its type.
											imgend.value = imgend.value + (i % 2 == 0 ? 1 : 2) * 10;
											final MyImage imgendfinal = imgend;
											tempImg.addAction(Actions.sequence(Actions.moveTo(imgend.getX() + block * 0.3f,
													imgend.getY() + block * 0.3f, duration * 0.35f, Interpolation.circle), Actions.run(new Runnable()
											{

												@Override
												public void run()
												{
													tempImg.remove();

													imgendfinal.addAction(Actions.sequence(Actions.parallel(Actions.rotateTo(
															180f, 0.175f, Interpolation.elastic), Actions.scaleTo(0, 0, 0.175f,
																	Interpolation.swing)), Actions.run(new Runnable()
													{

														@Override
														public void run()
														{
															// Once the fruit has shrunk to 0, makeAnimation
															// attaches the column frames when the tens digit is
															// 2 and the row frames otherwise, then the fruit
															// grows back.
															imgendfinal.makeAnimation(groupObject,
																	imgendfinal.value / 10 == 2 ? regionc : regionr,
																	imgendfinal.value / 10 == 2);

														}
													}), Actions.parallel(Actions.rotateTo(0, 0.175f, Interpolation.elastic),
															Actions.scaleTo(1, 1, 0.175f, Interpolation.swing))));
												}
											})));

										}
									}
								}
							}

							// Score and bar update now, while the fruits are still clearing one by
							// one.
							increaseScoreSlowly(scoreadd);

							// One by one: each burst waits a full burst length, 6 × 0.07 = 0.42 s,
							// before the next; otherwise all clear almost at once.
							if (FruitSplashLine.isOneByOneSprite)
							{

								System.out.println(" animation time " + regionFruit[0].length * animTime);
								spriteontouchup(regionFruit[0].length * animTime);
							}
							else
							{
								spriteontouchup(0.01f);
							}

						}
					}

				}

			}

		});

	}

	/**
	 * CAGE OBJECT COLLECTED: fade it out and update the collect counter
	 * @param img
	 */
	public void addactiononcage(final MyImage img)
	{
		// Plays the tile sound unless sounds are off, then fades and turns the lock before it is
		// counted.
		if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundTile.play();
		img.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f),Actions.rotateBy(180f,0.24f)),
				Actions.run(new Runnable() {
					
					@Override
					public void run() 
					{
						img.remove();
						// Capped at the target, so the remaining count never goes below 0.
						if(GetMatrix.alCollectCrntSize.get(0)<GetMatrix.alCollectTSize.get(0))
							GetMatrix.alCollectCrntSize.set(0, GetMatrix.alCollectCrntSize.get(0)+1);
						GetMatrix.alCollectLabel.get(0).setText(""+(GetMatrix.alCollectTSize.get(0)-GetMatrix.alCollectCrntSize.get(0)));
						if(GetMatrix.MODE==8)
						{
							// Same bar scale as the other modes: all locks opened place it at
							// 0.576 of the width.
							progressBar.setxy(GetMatrix.alCollectCrntSize.get(0)/(GetMatrix.alCollectTSize.get(0)*1.25f)* (progressBar.getWidth()*0.72f));
							progressbarFlower();
						}
						if(GetMatrix.alCollectTSize.get(0)-GetMatrix.alCollectCrntSize.get(0)<=0)
						{
							GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg+"check.png",
									GetMatrix.alCollectImg.get(0).getX()-(block*0f),
									GetMatrix.alCollectImg.get(0).getY()-(block*0.2f),
									block*0.5f, block*0.5f, 1f, 1f, true, Touchable.disabled, manager);
							passFailWork("pass");
						}
					}
				})));
	}

	/**
	 * SPRITE ON TOUCH UP START
	 * @param time
	 */
	public void spriteontouchup(float time)
	{
		// Created once and reused for every clear.
		if(actor==null)
		{
			actor=new Actor();
			actor.setName("");
			groupCommon.addActor(actor);
		}
		
		actcount=0;
		// Runs once per entry of all, each run followed by a delay of time; actcount carries the
		// index between runs.
		actor.addAction(Actions.repeat(all.size(), Actions.sequence(Actions.run(new Runnable(){
				@Override
				public void run() 
				{
					MyImage img=all.get(actcount);
					if(img!=null)
					{
						img.setScale(0);
						img.remove();
						// -1 marks the cell emptied; isShiftingHappens and filling look for
						// exactly this value.
						GetMatrix.matrix[img.i][img.j]=-1;
						// A power-up loses its animation before it goes.
						if(img.animation!=null) 
						{
							img.animation.removeAnimationObject();
							img.animation=null;
						}
						// The burst frames of the fruit's type play in groupExtra over its cell.
						new SharkAnimation(groupExtra,
								regionFruit[(img.value%10)-1],
								animTime,Animation.PlayMode.NORMAL,
								startx+(img.j*block)+(img.j+1)*gap,
								starty-(img.i*block)-(img.i+1)*gap,
								block,block);
						// Shows the same points this position scored; fonts fspr1 to fspr4 match
						// values 1 to 4, and any other value, power-ups such as 13 included, uses
						// fspr5.
						Label label1=GetObjects.getLabel(groupExtra,"+"+getCurrentObjectScoreValue(actcount),
								img.value==1?fspr1:
									img.value==2?fspr2:
										img.value==3?fspr3:
											img.value==4?fspr4:fspr5,
								Color.WHITE,startx+(img.j*block)+(img.j+1)*gap,
								starty-(img.i*block)-(img.i+1)*gap+(block*0.25f),block,true, Touchable.disabled, false, Align.top);
						// Rises two blocks over 6 × 0.07 × 4 = 1.68 s while fading over 1.47 s,
						// then removes itself.
						label1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, block*2, regionFruit[(img.value%10)-1].length*animTime*4f,Interpolation.swing)
								,Actions.fadeOut(regionFruit[(img.value%10)-1].length*animTime*3.5f,Interpolation.bounce))
								,Actions.removeActor()));
						
						// The last entry schedules the board update one burst length later, so
						// bursts finish before fruit starts falling.
						if(actcount==all.size()-1)
							dummyActor.addAction(Actions.sequence(Actions.delay(regionFruit[(img.value%10)-1].length*animTime)
									,Actions.run(new Runnable() 
							{
								@Override
								public void run()
								{
									boolean check = isShiftingHappens();
									// If any piece can fall, move the fallen pieces and then fill;
									// otherwise fill straight away.
									if(check)
									{
										System.out.println(" animation finished going for shifting");
										calculateShiftingFilling();
										filling();
									}
									else if(!check)
									{
										System.out.println(" shifting not possible so going in filling ");
										filling();
									}
								}
							})));
						
						actcount++;
					}
				}
			}),Actions.delay(time))));
	}
	
/**
 * DOWN
 */
	public void touchdownwork(Actor img)
	{
		// Only fruit images start a chain; a null hit or a connector is ignored.
		if(img!=null&&img instanceof MyImage) 
		{
			System.out.println(" inside touch down "+img);
			/**
			 * TIME WORK
			 */
			if(GetMatrix.MODE==1 && labelTime.getActions().size<=0)
			{
				labelTime.addAction(Actions.repeat(GetMatrix.TTIME,
						Actions.sequence(
								Actions.run(new Runnable() 
								{
									@Override
									public void run() 
									{
										TIME--;
										labelTime.setText(""+TIME);
										// When time runs out the result is shown, unless a result
										// panel is already up.
										if(TIME<=0 && groupPass.getChildren().size==0) 
										{
											String strpassfail=isLevelPassFailNothing();
											if(strpassfail!=null) 
											{
												System.out.println(" level "+strpassfail);
												passFailWork(strpassfail);
											}
										}
									}
								}),
						Actions.delay(1))));
			}
			MyImage imgtouch=(MyImage)img;
			System.out.println(block+" touch img i j letter  "+imgtouch.i+" "+imgtouch.j+"  "+imgtouch.value+"  "+imgtouch.getScaleX());
			
			// New chain only; a touch while a chain exists changes nothing here.
			if(alCrntObj.size()==0)
			{
				removeActionsOnHintObjects();
				
				alTouchEligibleObject.clear();
			System.out.println(row+"   "+col+" total object in matrix "+alTotalObj.size());
			
			// Guided steps limit the drag to the hint fruits.
			if(FruitSplashLine.isHelpDisable==false && (FruitSplashLine.helpVal==0 || FruitSplashLine.helpVal==3)) 
			{
				for (int count = 0; count < alHint.size(); count++) 
				{
					alTouchEligibleObject.add(alHint.get(count));
					alHint.get(count).remove();
				}
			}
			else
			{
				// Otherwise every fruit of the touched type can be reached, except locked cells in
				// mode 8.
				for (int i = 0; i < row; i++)
				{
					for (int j = 0; j < col; j++)
					{
						if(imgtouch.value%10!=GetMatrix.matrix[i][j]%10) continue;
						if(GetMatrix.MODE==8 && GetMatrix.alTeddyPos.contains(i*10+j)) continue;
								// Taken out of groupObject now and added back above the overlay
								// below.
								MyImage fi1=alTotalObj.get((i*col)+j);
								if(fi1!=null)
								{
									alTouchEligibleObject.add(fi1);
									fi1.remove();
								}
					}
				}
			}
			
			imgTransparent.remove();
			// The overlay goes to the end of groupObject at y 104, then the eligible fruits are
			// added after it, so they draw undimmed and on top.
			imgTransparent.setPosition(0, 104);
			groupObject.addActor(imgTransparent);
			imgTransparent.setVisible(true);
			
			for (int i = 0; i < alTouchEligibleObject.size(); i++) 
			{
				groupObject.addActor(alTouchEligibleObject.get(i));
				alTouchEligibleObject.get(i).updateAnimGroup();
			}
			// The touched fruit starts the chain and begins to pulse.
			addActionsOnSelected(imgtouch);
			
			// Starting on a power-up sweeps its row or column in at once.
			if(imgtouch.value/10>0)addinginrowcol();
			
			if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundObjAdd.play();
			}
		}
	}//end of down
	

	/**
	 * ADD WHOLE ROWS AND COLUMNS OF SPECIAL OBJECTS
	 */
	public void addinginrowcol()
	{
		/*
		 * COPY CURRENT OBJECTS AND FIND WHERE THE LAST SPECIAL CHAIN STARTS
		 */
		all.clear();for (int i = 0; i < alCrntObj.size(); i++) all.add(alCrntObj.get(i));
				// count tells whether the first pass has run; cc is where sweeping starts and lett
				// the value of the latest power-up found.
				int count=0;int cc=-1;
				int lett=-1;
				// Once any power-up is in the chain, every later entry moves cc forward, so cc
				// ends at the last entry.
				for (int i = 0; i < all.size(); i++) 
				{
					if(all.get(i)!=null && all.get(i).value/10>0)
					{
						lett=all.get(i).value;
						cc=i;
						System.out.println(" found new special at realIndex and letter "+i+"  "+lett);
					}
					else if(cc>-1 && all.get(i).value/10==0)
					{
						System.out.println(" forwarding already new special at realIndex and letter "+i+"  "+lett);
						cc=i;
					}
					else continue;
				}
                
			// Sweeping starts at the newest entry: on the first pass it takes lett's direction, so
			// a chain ending at (3, 4) after a 12 sweeps row 3; swept fruits are appended to all
			// and visited too, so a power-up inside a swept line fires its own row or column.
			if(cc>-1)
			for (int i = cc; i < all.size(); i++)
			{
				MyImage fi3=all.get(i);
				
				if((all.get(i)!=null && fi3.value/10==1) || (count==0 && lett/10==1)) 
				{
					System.out.println(i+" found row at "+fi3);
				for (int j = 0; j < col; j++)
				{
					// Row sweep reads alTotalObj at fi3.i × col + j across the row; locked cells
					// in mode 8 are skipped.
					MyImage fi1=alTotalObj.get((fi3.i*col)+j);
					if(fi1!=null && alTouchEligibleObject.contains(fi1)==false
							&& (GetMatrix.MODE!=8 || !GetMatrix.alTeddyPos.contains(fi1.i*10+fi1.j)))
					{
						alTouchEligibleObject.add(fi1);
						fi1.remove();
						// Moved just after the overlay so the swept fruit shows undimmed.
						groupObject.addActorAfter(imgTransparent, fi1);
						fi1.updateAnimGroup();
					}
					if(fi1!=null && all.contains(fi1)==false
							&& (GetMatrix.MODE!=8 || !GetMatrix.alTeddyPos.contains(fi1.i*10+fi1.j)))
						all.add(fi1);
				}} 
				else if((fi3!=null && fi3.value/10==2) || (count==0 && lett/10==2))
				{
                    System.out.println(i+" found col at "+fi3);
					for (int j = 0; j < row; j++)
					{
						// Column sweep reads alTotalObj at fi3.j + col × j down the column.
						MyImage fi1=alTotalObj.get((fi3.j)+(col*j));
						if(alTouchEligibleObject.contains(fi1)==false&& fi1!=null
								&& (GetMatrix.MODE!=8 || !GetMatrix.alTeddyPos.contains(fi1.i*10+fi1.j)))
						{
							alTouchEligibleObject.add(fi1);
							fi1.remove();
							groupObject.addActorAfter(imgTransparent, fi1);
							fi1.updateAnimGroup();
						}
						if(fi1!=null && all.contains(fi1)==false
								&& (GetMatrix.MODE!=8 || !GetMatrix.alTeddyPos.contains(fi1.i*10+fi1.j)))
							all.add(fi1);
					}
				}//end of else if
				// After the first pass only power-ups found in all sweep further.
				if(count==0) count=1;
			}//end of main for
	}

	/**
	 * while adding any obj to current object it call as to add actions
	 * @param img
	 */
	public void addActionsOnSelected(MyImage img)
	{
		// The pulse repeats until clearActions; touchUp and the undo path clear it and reset the
		// scale.
		img.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(-0.15f, -0.1f, 0.2f,Interpolation.circle)
				,Actions.scaleBy(0.15f, 0.1f, 0.2f,Interpolation.circle))));
		// The single place a fruit joins the chain.
		alCrntObj.add(img);
	}
	

	public void increaseScoreSlowly(final int scoreadd)
	{
		 System.out.println(" temp score  "+scoreadd);
		// The timed mode scales the bar by TSCORE × 1.125, so 1125 points of a 1000 target place
		// it at 0.72 of the width; the move mode uses 1.25, so 1250 of 1000 gives the same.
		if(GetMatrix.MODE==1)
		{
			progressBar.setxy((SCORE+scoreadd)/(GetMatrix.TSCORE*1.125f)* (progressBar.getWidth()*0.72f));
			progressbarFlower();
		}
		
		else if(GetMatrix.MODE==0)
		{
			progressBar.setxy((SCORE+scoreadd)/(GetMatrix.TSCORE*1.25f)* (progressBar.getWidth()*0.72f));
			progressbarFlower();
		}
		
		// Ten steps of scoreadd/10 each; scoreadd 50 adds 5 per step.
		labelScore.addAction(Actions.repeat(10, Actions.sequence(Actions.delay(0.0005f),Actions.run(new Runnable() {
			
		@Override
			public void run() 
			{
				// Every scoreadd is a sum of multiples of 10, so dividing by 10 loses nothing: 70
				// adds 7 ten times.
				SCORE+=scoreadd/10;
				labelScore.setText(""+SCORE);
			}
		}))));
	}
	
	public void progressbarFlower()
	{
		// At most one flower opens per call, in order, at ratios 0.25, 0.5 and 0.7; after a large
		// jump the others open on later calls.
		float ratio=progressBar.getRatio();
		System.out.println(" inside progressbar flower "+ratio);
		 // userObject "full" marks a flower as open, so it never opens twice.
		 if(ratio>=0.25f && imgStar1.getUserObject()==null)
		{ 
			if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundStar.play();
			imgStar1.setUserObject("full");
			imgStar1.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(2, 2, 0.25f,Interpolation.swing),
					Actions.rotateBy(180f,0.25f,Interpolation.swing),
					Actions.fadeOut(0.25f)),
					Actions.run(new Runnable() {
						
						@Override
						public void run() 
						{
							// The open flower is 67.2 square, moved 9.6 left and 25.92 down; the
							// first flower changes size after fading out, the other two before.
							imgStar1.setSize(67.2f, 67.2f);
							imgStar1.setPosition(imgStar1.getX()-9.6f,imgStar1.getY()-25.92f);
							imgStar1.setOrigin(imgStar1.getWidth()/2, imgStar1.getHeight()/2);
							imgStar1.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg+"floweropen.png",manager))));
						}
					}),
					Actions.parallel(Actions.scaleTo(1, 1, 0.25f,Interpolation.swing),
							Actions.rotateBy(-180f,0.25f,Interpolation.swing),
							Actions.fadeIn(0.25f))
					));
		}
	   else if(ratio>=0.5f && imgStar2.getUserObject()==null)
		{
		   if(!FruitSplashLine.isSoundPause) FruitSplashLine.soundStar.play();
			imgStar2.setUserObject("full");
			imgStar2.setSize(67.2f, 67.2f);
			imgStar2.setPosition(imgStar2.getX()-9.6f,imgStar2.getY()-25.92f);
			imgStar2.setOrigin(imgStar2.getWidth()/2, imgStar2.getHeight()/2);
			imgStar2.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(2, 2, 0.25f,Interpolation.swing),
					Actions.rotateBy(180f,0.25f,Interpolation.swing),
					Actions.fadeOut(0.25f)),
					Actions.run(new Runnable() {
						
						@Override
						public void run() 
						{
							imgStar2.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg+"floweropen.png",manager))));
						}
					}),
					Actions.parallel(Actions.scaleTo(1, 1, 0.25f,Interpolation.swing),
							Actions.rotateBy(-180f,0.25f,Interpolation.swing),
							Actions.fadeIn(0.25f))
					));
		}
	   else if(ratio>=0.7f && imgStar3.getUserObject()==null)
		{ if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundStar.play();
			imgStar3.setUserObject("full");
			imgStar3.setSize(67.2f, 67.2f);
			imgStar3.setPosition(imgStar3.getX()-9.6f,imgStar3.getY()-25.92f);
			imgStar3.setOrigin(imgStar3.getWidth()/2, imgStar3.getHeight()/2);
			imgStar3.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(2, 2, 0.25f,Interpolation.swing),
					Actions.rotateBy(180f,0.25f,Interpolation.swing),
					Actions.fadeOut(0.25f)),
					Actions.run(new Runnable() {
						
						@Override
						public void run() 
						{
							imgStar3.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg+"floweropen.png",manager))));
						}
					}),
					Actions.parallel(Actions.scaleTo(1, 1, 0.25f,Interpolation.swing),
							Actions.rotateBy(-180f,0.25f,Interpolation.swing),
							Actions.fadeIn(0.25f))
					));
		}
	}

    @Override
    public void render(float delta)
    {
        // Clear, draw the background stretched to the window, then the stage; while paused the
        // stage is drawn but not advanced, so every action freezes.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        batch.draw(bg, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
        if (!isgamepause) {
            stage.act();
        }

        stage.draw();
    }


    @Override
    public void resize(int width, int height)
    {
        // The camera is centred at (240, 400), the middle of the 480 by 800 layout used
        // throughout.
        stage.getViewport().update(width, height);
        stage.getCamera().position.x = 240.0f;
        stage.getCamera().position.y = 400.0f;

        stage.getCamera().update();
    }


    @Override
    public void pause() {
        // render reads this flag to stop advancing actions, timers included.
        isgamepause = true;
    }

    @Override
    public void resume()
    {
        isgamepause = false;
    }

    @Override
    public void hide() {
        // Leaving the screen empties the board and frees its resources; the stage itself is not
        // disposed here.
        clean();
        isBackPressed = false;
        dispose();
    }


    @Override
    public void dispose()
    {
        // Each layer is emptied and detached from the shared stage, so the next screen starts from
        // a clear stage.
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

        // Batch and background were created in show(), so they are freed here.
        batch.dispose();
        bg.dispose();
        // Each font from GetObjects.getFont is this screen's own, with its own page texture.
        for (BitmapFont font : new BitmapFont[]{fontCommon, fontScorePass, fonttarscr, fontTopPanel, fontPass, fontNumber,
                fontNumber1, fontCollect, fontCollect1, fontmove, fontscr, fontsprite, fspr1, fspr2, fspr3, fspr4, fspr5, fontHelp})
            font.dispose();
    }

    public void clean()
    {
        if(groupCommon!=null) {

            // Walks groupCommon with an index that only advances when nothing is removed, because
            // each removal shifts later children down.
            int x = 0;
            while (x < groupCommon.getChildren().size) {

                // Grid tiles are named "behind"; children named "border" go as well, so init() can
                // draw the next level's grid.
                if ("behind".equals((groupCommon.getChildren().get(x)).getName())) {
                    (groupCommon.getChildren().get(x)).remove();
                } else if ("border".equals((groupCommon.getChildren().get(x)).getName())) {
                    (groupCommon.getChildren().get(x)).remove();
                } else {
                    x = x + 1;
                }
            }
            for (int i = 0; i < groupCommon.getChildren().size; i++) {

                // Removes the first child named "trans" only.
                if ("trans".equals((groupCommon.getChildren().get(i)).getName())) {
                    (groupCommon.getChildren().get(i)).remove();
                    break;
                }


            }

        }

        // Drops fruits and connectors, and with them the drag listener.
        groupObject.clear();

        alCrntObj.clear();
        alLine.clear();
        alTotalObj.clear();
        all.clear();
        alTouchEligibleObject.clear();

        // TIME is left as it is; init() sets it again for the timed mode.
        SCORE = 0;
        MOVES = 0;

        if (labelScore != null) {
            labelScore.setText("" + SCORE);
        }
        if (labelMoves != null) {
            labelMoves.setText("" + MOVES);
        }
        if (labelTime != null) {
            labelTime.setText("" + TIME);
        }
        // Flowers are removed and nulled; init() makes new closed ones.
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

        // Bar back to empty, so the next level's flowers and stars start from zero.
        progressBar.setxy(0);

        // Goal pieces, counters and any goal panel go too.
        groupCollectAfter.clear();
        groupCollectBefore.clear();
        groupTarget.clear();
    }



    @Override
    public boolean keyDown(int keycode) {

        // Back, delete or escape open the pause panel, but not before the goal panel has gone or
        // while one is already open; passFailWork also sets isBackPressed, so the keys do nothing
        // on the result panel.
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


        // false lets the stage see the key as well.
        return false;
    }



    public void clearActionsFromActor(Actor child) {
        // Fails at once on null, then stops actions and resets scale and rotation.
        if (child == null) throw new NullPointerException();
        child.clearActions();
        child.setScale(1);
        child.setRotation(0);
    }

    public void clearActionsFromMyImage(ArrayList<MyImage> children,boolean isremove) {
        // Stops every image in the list and resets scale and rotation; with isremove it also
        // detaches them, which touchUp uses for connectors.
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
        // Debug dump of a matrix, one row per line.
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

        // Works on a copy, so the real board is untouched until calculateShiftingFilling repeats
        // the same moves.
        tempMatrix = new int[row][col];
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                tempMatrix[i][j] = GetMatrix.matrix[i][j];
            }
        }

        // Bottom row up: a column holding 2, -1, 4, -1 from top to bottom becomes -1, -1, 2, 4
        // with two moves and leaves two cells to refill.
        for (int i = row - 1; i >= 0; i--)
        {
            for (int j = 0; j < col; j++)
            {
                if (tempMatrix[i][j] < 0)
                {
                    int k = i;
                    // Skips emptied cells and cells with no tile (0), so fruit can fall past gaps.
                    while (k >= 0 && (tempMatrix[k][j] == -1 || tempMatrix[k][j] == 0))
                    {
                        k--;


                        // In mode 8 a lock in the way stops the fall; k = -1 leaves the cell
                        // empty.
                        if (GetMatrix.MODE == 8 && (GetMatrix.alTeddyPos.contains(((k) * 10 + j ))))
                        {
                            k = -1;
                            break;
                        }

                    }

                    if (k >= 0) {
                        tempMatrix[i][j] = tempMatrix[k][j];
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
                    // A cell with a lock anywhere above it in its column is not refilled, so it is
                    // not counted.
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
        // true only if something falls; fillingCounter is set either way for filling().
        if (shiftCounter > 0) {
            isgo = true;
        }

        return isgo;
    }


    public void calculateShiftingFilling() {

        System.out.println(" inside shifting  shift values   " + shiftCounter + " and filling values " + fillingCounter);
        // Repeats the dry run on GetMatrix.matrix and moves each falling image to its new cell; it
        // relies on shiftCounter from isShiftingHappens.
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

                        // Moves the value down and empties the source cell, as in the dry run.
                        GetMatrix.matrix[i][j] = GetMatrix.matrix[k][j];
                        GetMatrix.matrix[k][j] = -1;

                        // Finds the image still marked with the old row k and gives it row i
                        // before animating.
                        for (int r = 0; r < groupObject.getChildren().size; r++) {
                            if ((groupObject.getChildren().get(r) instanceof MyImage)) {
                                MyImage childx = (MyImage) (groupObject.getChildren().get(r));
                                if ((k) == childx.i &&  j == childx.j) {
                                    childx.i = i;
                                    childx.j = j;

                                    // Each move takes 0.51 s with a squash; the move that brings
                                    // the count to 1 also carries a run step.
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

        // Nothing to refill: decide the result now.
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

        // Bottom up, with the same blocked-column rule as isShiftingHappens, so the counts match.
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
                    // Images of cleared fruits in all are reused first; a new MyImage is made only
                    // when all runs out.
                    if (all.size() > 0) {
                        child = (all.get(0));
                    } else {
                        child = new MyImage(GetObjects.getAssetTexture(ScreenLoading.strPkg + "1.png"), -1, -1, -1, true);
                    }
                    if (all.size() > 0) {
                        all.remove(0);
                    }
                    // A reused power-up loses its animation.
                    if (child.animation != null) {
                        child.animation.removeAnimationObject();
                        child.animation = null;
                    }
                    child.i = i;
                    child.j = j;


                    // Random type 1 to 5, so refills are never power-ups.
                    child.value = FruitSplashLine.randomObj.nextInt(5) + 1;

                    // Matrix and image get the same value, so hint() and the touch code see the
                    // same new fruit.
                    GetMatrix.matrix[i][j] = child.value;
                    child.clearActions();
                    child.setRotation(0);
                    child.setScale(1.0f, 1.0f);
                    child.setSize(block, block);


                    // Starts above the grid at y 672 in its column, then drops to its row.
                    child.setPosition(startx + (block) * child.j + (gap) * (child.j + 1), (672));

                    child.setScale((1f));

                    // The picture is reset to the new type, since a reused image still shows the
                    // cleared fruit.
                    child.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg + child.value + ".png", manager))));
                    groupObject.addActor(child);


                    // All drops take 0.51 s and start together, so the one carrying the callback
                    // lands with the rest.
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

                                            // After the first scored tutorial match, the second
                                            // help message slides in instead of a hint.
                                            if (!FruitSplashLine.isHelpDisable && FruitSplashLine.helpVal == 1) {

                                                groupHelp.setVisible(true);
                                                imgHand.setVisible(false);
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

    /**
     * Rebuilds the row-major mirror from the images in groupObject by their row and column, with
     * null where none is found, so lookups match the board after falls, refills and shuffles.
     */
    private void changetotalobjectarraylist() {
        alTotalObj.clear();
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

    public void hintAndShufflingWork() {
        // With a group found, clear chain state and either run the guided hand or pulse the hint;
        // with none, shuffle and try again.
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

                    imgHelpDialog = GetObjects.getImage(groupHelp, ScreenLoading.strPkg + "hpanel.png", 60, 432f,
                            360f, 264.0f, 1, 1, true, Touchable.disabled, "", manager);
                    labelHelp = GetObjects.getLabel(groupHelp, "Draw a line connecting 3 or more matching fruits to clear them!",
                            fontHelp, Color.WHITE, 86.4f, 440f, 307.2f, true, Touchable.disabled, true, Align.center);
                    imgHelpCont = GetObjects.getImage(groupHelp, ScreenLoading.strPkg + "hcontinue.png", 180f, 444,
                            120.0f, 57.6f, 1, 1, false, Touchable.enabled, "", manager);
                    // Continue only acts in help step 1: it moves to step 2, hides help, turns
                    // help off and looks for hints normally.
                    imgHelpCont.addListener(new InputListener() {
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            if (pointer == 0) {
                                imgHelpCont.addAction(Actions.sequence(Actions.scaleTo(0.97f, 0.97f, 0.1f),
                                        Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable() {
                                    public void run() {
                                        if (FruitSplashLine.helpVal == 1) {
                                            FruitSplashLine.helpVal = 2;
                                            groupHelp.setVisible(false);
                                            FruitSplashLine.isHelpDisable = true;
                                            hintAndShufflingWork();
                                        }
                                    }
                                })));
                            }
                            return false;
                        }
                    });
                }

                // Mode 3 tutorial: panel, label and button take 67% of the size they were built
                // with and sit 163.2 right of where they were built, e.g. the 360x264 panel at x 60
                // becomes 241.2x176.88 at x 223.2, however often this runs.
                if (FruitSplashLine.helpVal == 3) {
                    imgHelpDialog.setSize(360f * 0.67f, 264.0f * 0.67f);
                    labelHelp.setSize(307.2f * 0.67f, 307.2f * 0.67f);
                    imgHelpCont.setSize(120.0f * 0.67f, 57.6f * 0.67f);

                    imgHelpDialog.setPosition(60 + 163.2f, imgHelpDialog.getY());
                    labelHelp.setPosition(86.4f + 163.2f, labelHelp.getY());
                    imgHelpCont.setPosition(180f + 163.2f, imgHelpCont.getY());
                    labelHelp.setText("Connect these objects to collect choco");
                    imgHelpCont.setVisible(false);
                }
                // The hand moves between the first and third hint fruit; hint() only keeps groups
                // of three or more, and the guided steps use three fixed cells.
                MyImage myImage = alHint.get(0);
                MyImage myImage2 = alHint.get(2);
                imgHand.setPosition(myImage.getX() + block / 2, myImage.getY());
                imgHand.setVisible(true);
                imgHand.clearActions();
                imgHand.addAction(Actions.forever(Actions.sequence(Actions.moveTo(myImage2.getX() + block / 2,
                        myImage2.getY(), 1f, Interpolation.circle), Actions.delay(0.2f),
                        Actions.moveTo(myImage.getX() + block / 2, myImage.getY(), 1f, Interpolation.circle), Actions.delay(0.2f))));

                // The first hint fruit is selected in advance, so the player drags from it.
                touchdownwork(alHint.get(0));
                groupObject.setTouchable(Touchable.enabled);
            } else {
                groupObject.setTouchable(Touchable.enabled);
                System.out.println("hint found so working normally  " + alHint);
                addActionsOnHintObjects();
            }

        } else {
            System.out.println(" hint not found ");
            // Shuffling only moves fruits, so the search repeats until the new arrangement has a
            // group.
            shuffling();
            hintAndShufflingWork();
        }
    }

    public String isLevelPassFailNothing() {

        // Checked in order, passes before fails: mode 0 with TSCORE 500, SCORE 520 and MOVES 0
        // passes. Returns null while play goes on.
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
        // After 3 s the hint fruits pulse until removeActionsOnHintObjects stops them.
        dummyActor.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
            public void run() {
                for (int i = 0; i < alHint.size(); i++) {
                    alHint.get(i).setScale(1.0f);
                    alHint.get(i).addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.88f, 0.88f, 0.2f),
                            Actions.scaleTo(1.0f, 1.0f, 0.2f))));
                }
            }
        })));
    }


    public void removeActionsOnHintObjects() {
        // dummyActor is shared, so this drops every pending delayed run on it, not only the pulse
        // start.
        if (dummyActor.getActions().size > 0) {
            dummyActor.clearActions();
        }

        for (int i = 0; i < alHint.size(); i++) {
            MyImage actor = alHint.get(i);
            actor.clearActions();
            // alpha with 0 duration sets full opacity on the next act.
            actor.addAction(Actions.alpha(1.0f, 0.0f));
            actor.setScale(1.0f);

        }
    }


    public void passFailWork(final String strpassfail) {

        // Runs once: the result panel's children keep later calls out until it is cleared.
        if (groupPass.getChildren().size == 0) {
            System.out.println(" level has been " + strpassfail);
            if (!FruitSplashLine.isMusicPause) {
                FruitSplashLine.music.pause();
            }
            // Music resumes 3 s later unless the player turned it off.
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
            // Stops the countdown in the timed mode.
            if (GetMatrix.MODE == 1) {
                labelTime.clearActions();
            }

            isBackPressed = true;

            // childrenOnly lets the panel's buttons get touches while the board stays off.
            groupPass.setTouchable(Touchable.childrenOnly);
            groupPass.setOrigin(groupPass.getWidth() / 2, groupPass.getHeight() / 2);
            groupObject.setTouchable(Touchable.disabled);

            if ("pass".equals(strpassfail)) {
                // star count from the progress bar ratio
                int p = 1;
                // Same cut-offs as flowers two and three: a ratio of 0.6 gives 2 stars.
                if (progressBar.getRatio() >= 0.7f) {
                    p = 3;
                } else if (progressBar.getRatio() >= 0.5f) {
                    p = 2;
                } else {
                    p = 1;
                }
                System.out.println(FruitSplashLine.LEVEL + " level pass " + FruitSplashLine.starar[FruitSplashLine.LEVEL]
                        + "  P VALUE " + p);

                // Only a better result is stored for the level at index WORLD × MAX + LEVEL.
                if (FruitSplashLine.starar[FruitSplashLine.WORLD * FruitSplashLine.MAX + FruitSplashLine.LEVEL] < p) {
                    FruitSplashLine.starar[FruitSplashLine.WORLD * FruitSplashLine.MAX + FruitSplashLine.LEVEL] = p;
                }

            }

            if ("pass".equals(strpassfail)) {
                // Passing moves LEVEL on before the panel is built, so next runs init() on the
                // following level; OPEN rises and data is saved when that level was not yet open.
                FruitSplashLine.LEVEL++;
                if (FruitSplashLine.WORLD * FruitSplashLine.MAX + FruitSplashLine.LEVEL > FruitSplashLine.OPEN) {
                    FruitSplashLine.OPEN++;
                    FruitSplashLine.gameObj.saveData();
                }
            } else {
                // On failure OPEN rises only when LEVEL + 1 reaches MAX.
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
            GetObjects.getImage(groupPass, ScreenLoading.strPkg + "homebtn.png", 96.0f, 204.8f, 120.0f, 62.4f,
                    1, 1, true, Touchable.enabled, "home", manager);
            System.out.println(FruitSplashLine.LEVEL + " condition  " + FruitSplashLine.MAX + "   " + (FruitSplashLine.LEVEL != FruitSplashLine.MAX));
            // When LEVEL has reached MAX no second button is shown; on failure the same "next"
            // name carries the retry image, and its handler reloads LEVEL, which failing left
            // unchanged.
            if (FruitSplashLine.LEVEL != FruitSplashLine.MAX) {
                GetObjects.getImage(groupPass, ScreenLoading.strPkg + ("pass".equals(strpassfail) ? "nextbtn" : "retrybtn") + ".png",
                        264.0f, 204.8f, 120.0f, 62.4f, 1, 1, true, Touchable.enabled,
                        "next", manager);
            }
            GetObjects.getImage(groupPass, ScreenLoading.strPkg + "score.png", 156.0f, 347.2f, 168, 62.4f, 1, 1, true, Touchable.disabled, manager);
            GetObjects.getImage(groupPass, ScreenLoading.strPkg + "score.png", 156.0f, 347.2f, 168, 62.4f, 1, 1, true, Touchable.disabled, manager);
            GetObjects.getImage(groupPass, ScreenLoading.strPkg + "sd0.png", 124.8f, 432f, 64.8f, 64.32f, 1, 1, true, Touchable.disabled, manager);
            GetObjects.getImage(groupPass, ScreenLoading.strPkg + "sd1.png", 194.4f, 432f, 86.4f, 86.4f, 1, 1, true, Touchable.disabled, manager);
            GetObjects.getImage(groupPass, ScreenLoading.strPkg + "sd2.png", 285.6f, 432f, 64.8f, 64.32f, 1, 1, true, Touchable.disabled, manager);


            // Final SCORE on the result panel.
            GetObjects.getLabel(groupPass, SCORE + "", fontScorePass, Color.WHITE, 216, 364, 48f, true, Touchable.disabled, false, Align.top);
            // Only the home and next images are touchable, so hit returns one of them or null; the
            // group is disabled after the first press.
            groupPass.addListener(new InputListener() {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (pointer == 0) {
                        final Actor actor = groupPass.hit(x, y, true);


                        if (actor != null) {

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
                                    // Home: fade out, clear this level and open the level page on
                                    // the same stage and asset manager.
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
                                        // Next or retry: slide the panel away, fade, then clean()
                                        // and init() load whatever level LEVEL now points to.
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

            // Final start state: full size, origin at the centre, placed one screen above with x
            // scale 0; the action grows it and drops it into place.
            groupPass.setSize(480.0f, 800.0f);
            groupPass.setOrigin(groupPass.getWidth() / 2, groupPass.getHeight() / 2);
            groupPass.setPosition(0, 800.0f);

            groupPass.addAction(Actions.sequence(Actions.delay(0.1f), Actions.parallel(Actions.scaleTo(1, 1, 1f, Interpolation.circle),
                    Actions.moveTo(0, 0, 0.71f, Interpolation.circle)), Actions.run(new Runnable() {
                public void run() {
                    imgBg.setVisible(true);

                    if ("pass".equals(strpassfail)) {
                        // LEVEL has already been advanced by now, so LEVEL - 1 is the level
                        // just passed; its stars were stored at WORLD * MAX + LEVEL - 1.
                        int n = FruitSplashLine.starar[FruitSplashLine.WORLD * FruitSplashLine.MAX + FruitSplashLine.LEVEL - 1];
                        starAction(n);
                    }
                }
            })));
        }
    }

	public void starAction(final int n) 
	{
		// Stars appear one after another, each scaling from 2 to 1 and spinning in 0.25 s; the
		// second waits for n > 1 and the third for n > 2.
		if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundStar.play();
		
		Image star;
		star=GetObjects.getImage(groupPass, ScreenLoading.strPkg+"ss0.png", 124.8f, 432f, 64.8f, 64.32f, 0.0f, 0.0f, true, Touchable.disabled, manager);
		star.setScale(2.0f);
		star.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.25f, Interpolation.bounce),Actions.rotateBy(360.0f, 0.25f, Interpolation.elastic)),Actions.run(new Runnable() {
			
			@Override
			public void run() {
				
				if(n>1)
				{
					if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundStar.play();
					Image star;
					star=GetObjects.getImage(groupPass, ScreenLoading.strPkg+"ss1.png", 194.4f, 432f, 86.4f, 86.4f, 0.0f, 0.0f, true, Touchable.disabled, manager);
			   		star.setScale(2.0f);
			   		star.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.25f, Interpolation.bounce),Actions.rotateBy(360.0f, 0.25f, Interpolation.elastic)),Actions.run(new Runnable() {
			   			
						@Override
						public void run() {
				            
							if(n>2)
							{
								if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundStar.play();
								Image star;
								star=GetObjects.getImage(groupPass, ScreenLoading.strPkg+"ss2.png", 285.6f, 432f, 64.8f, 64.32f, 0.0f, 0.0f, true, Touchable.disabled, manager);
						   		star.setScale(2.0f);
						   		star.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.25f, Interpolation.bounce),Actions.rotateBy(360.0f, 0.25f, Interpolation.elastic)),Actions.run(new Runnable() {
									
									@Override
									public void run() {
										
									}
								})));
							}
						}
					})));
					
				}
			}
		})));
	}

	public int hint()
	{
		// Flood fill from every filled cell across all eight neighbours; alpos grows while k walks
		// it, so it works as a queue.
		alposList.clear();
		
		for(int i=0;i<row;i++)
		{
			for(int j=0;j<col;j++)
			{
				alpos.clear();
				
				// Matches compare whole matrix values, not value % 10.
				int val=GetMatrix.matrix[i][j];
				if(val<=0)continue;
				alpos.add(i+""+j);
				
				for(int k=0;k<alpos.size();k++)
				{
					int tpos=Integer.parseInt(alpos.get(k));
					int tI=tpos/10;
					int tj=tpos%10;
					if(GetMatrix.matrix[tI][tj]<=0)continue;
					
					// In mode 8 locked cells neither spread the search nor join a group.
					if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains(tpos)) || GetMatrix.MODE!=8)
					{
						int right=tj+1;
						if(right<col && val==GetMatrix.matrix[tI][right])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains(tI*10+right)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+tI+right))alpos.add(""+tI+right);
							}
						}
						int left=tj-1;
						if(left>=0 && val==GetMatrix.matrix[tI][left])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains(tI*10+left)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+tI+left))alpos.add(""+tI+left);
							}
						}
						int bottom=tI+1;
						if(bottom<row && val==GetMatrix.matrix[bottom][tj])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains(bottom*10+tj)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+(bottom)+tj))alpos.add(""+(bottom)+tj);
							}
						}
						int up=tI-1;
						if(up>=0 && val==GetMatrix.matrix[up][tj])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains(up*10+tj)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+(up)+tj))alpos.add(""+(up)+tj);
							}
						}
						
						if((up)>=0 && right<col && val==GetMatrix.matrix[up][right])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains(up*10+right)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+(up)+right))alpos.add(""+(up)+right);
							}
						}
						if((bottom)<row && left>=0 && val==GetMatrix.matrix[bottom][left])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains((bottom)*10+left)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+(bottom)+left))alpos.add(""+(bottom)+left);
							}
						}
						if((up)>=0 && left>=0 && val==GetMatrix.matrix[up][left])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains(up*10+left)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+(up)+left))alpos.add(""+(up)+left);
							}
						}
						if((bottom)<row && right<col && val==GetMatrix.matrix[bottom][right])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains((bottom)*10+right)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+(bottom)+right))alpos.add(""+(bottom)+right);
							}
						}
						
					
					}
				}
				
				// Groups of three or more are kept once: the same group found again from another
				// of its cells has the same size and members and is skipped.
				if(alpos.size()>2)
				{	
					boolean iscontain=false;
					for(int j1=0;j1<alposList.size();j1++)
					{
						ArrayList<String> templist=alposList.get(j1);
						if(templist.size()==alpos.size())
						{
							for(int k1=0;k1<alpos.size();k1++)
							{
								if(templist.contains(alpos.get(k1)))iscontain=true;
								else
								{
									iscontain=false;
									break;
								}
							}
						}
						if(iscontain)break;
					}
					if(!iscontain)
					{
						alposList.add(new ArrayList<String>(alpos));
					}
				}
			}
		}
			
		
		if(alposList.size()>0)
		{
			alHint.clear();
			// A random group becomes the hint.
			int rand=FruitSplashLine.randomObj.nextInt(alposList.size());
			ArrayList<String> templist=alposList.get(rand);
			
			// Guided steps replace the group with fixed cells: row 3 columns 2 to 4 in the first
			// step, column 2 rows 1 to 3 in step 3.
			if(!FruitSplashLine.isHelpDisable && FruitSplashLine.helpVal==0)
			{
				templist.clear();
				templist.add(3+""+2);
				templist.add(3+""+3);
				templist.add(3+""+4);
			}
			else if(!FruitSplashLine.isHelpDisable && FruitSplashLine.helpVal==3)
			{
				templist.clear();
				templist.add(1+""+2);
				templist.add(2+""+2);
				templist.add(3+""+2);
			}
		
			
			for(int k2=0;k2<templist.size();k2++)
			{ 
				// Looks up each cell's image in groupObject by row and column; a cell with no
				// image is left out.
				for(int z=0;z<groupObject.getChildren().size;z++)
				{
					if(groupObject.getChildren().get(z) instanceof MyImage)
					{
						MyImage tempimg=((MyImage)groupObject.getChildren().get(z));
						if(templist.get(k2).equals(tempimg.i+""+tempimg.j))
						{
							alHint.add(tempimg);
							break;
						}
					}
				}
			}
				// 1 means alHint now holds a hint, 0 that no group of three exists.
				return 1;		
			}
			else 
			{
			    return 0;
			}
	}

	public void shuffling()
	{
		
		alShufflingImg.clear();
		// The banner grows across, holds 0.4 s, shrinks back and removes itself.
		Image shufflingImg=GetObjects.getImage(groupExtra, ScreenLoading.strPkg+"shuffle.png", 120.0f, 360.0f, 240.0f, 80.0f, 0.0f, 1.0f, true, Touchable.disabled, manager);
		shufflingImg.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.3f, Interpolation.swing),Actions.delay(0.4f),Actions.scaleTo(0.0f, 1.0f, 0.3f, Interpolation.swing),Actions.removeActor()));
		
		for(int i=0;i<groupObject.getChildren().size;i++)
		{
			if(groupObject.getChildren().get(i) instanceof MyImage)
			{	
				alShufflingImg.add((((MyImage)groupObject.getChildren().get(i))));
			}
		}

		// Every fruit image in groupObject is shuffled, then dealt in row-major order to the
		// filled cells; each cell's matrix value is taken from its image so board and images
		// agree, which needs at least one image per filled cell.
		Collections.shuffle(alShufflingImg);
		System.out.println(" shuffling time "+alShufflingImg.size());
		
		for(int i=0;i<row;i++)
		{
			for(int j=0;j<col;j++)
			{
				if(GetMatrix.matrix[i][j]<=0)continue;
				
				MyImage tempimg=alShufflingImg.get(0);
				GetMatrix.matrix[i][j]=tempimg.value;
				tempimg.i=i;
				tempimg.j=j;
				// One-second move to the new cell, with the shared easing.
				tempimg.addAction(Actions.moveTo(startx+j*block+(j+1)*gap, starty-i*block-(i+1)*gap, 1.0f, interpolationCommon));
				alShufflingImg.remove(0);
			}
		}
		
		changetotalobjectarraylist();
		
	}
	
	public void backbuttonwork() 
	{
		// Opens the pause panel only if none is open and no result panel is up, and turns board
		// input off.
		if(groupExit==null && groupPass!=null && groupPass.getChildren().size==0)
		{
			groupExit=new Group();
			stage.addActor(groupExit);
			groupExit.setPosition(0.0f, 0.0f);
			groupExit.setTouchable(Touchable.enabled);
			groupCommon.setTouchable(Touchable.disabled);
			groupObject.setTouchable(Touchable.disabled);
			
			final Image imgbg=GetObjects.getImage(groupExit, ScreenLoading.strPkg+"transparent.png", -100.0f, -100.0f, 680.0f, 1000.0f, 1.0f, 1.0f, false, Touchable.disabled, manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+"panelbase.png", 96.0f, 232.0f, 288.0f, 336.0f, 1.0f, 1.0f, true, Touchable.disabled, manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+"paused.png", 144.0f, 514.4f, 192.0f, 33.6f, 1.0f, 1.0f, true, Touchable.disabled, manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+"music.png", 153.6f, 436.0f, 38.4f, 37.44f, 1.0f, 1.0f, true, Touchable.disabled, "music", manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+"sound.png", 153.6f, 372.0f, 38.4f, 37.44f, 1.0f, 1.0f, true, Touchable.disabled, "sound", manager);
			// The toggle's name records its state, mon or moff and son or soff; the handler flips
			// name, image and flag together.
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+(FruitSplashLine.isMusicPause?"off".concat(".png"):"on".concat(".png")), 232.8f, 439.2f, 110.4f, 34.56f, 1.0f, 1.0f, true, Touchable.enabled, FruitSplashLine.isMusicPause?"moff":"mon", manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+(FruitSplashLine.isSoundPause?"off".concat(".png"):"on".concat(".png")), 232.8f, 373.6f, 110.4f, 34.56f, 1.0f, 1.0f, true, Touchable.enabled,FruitSplashLine.isSoundPause?"soff": "son", manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+"home.png", 129.6f, 248.0f, 52.8f, 55.2f, 1.0f, 1.0f, true, Touchable.enabled, "home", manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+"retry.png", 211.2f, 248.0f, 52.8f, 55.2f, 1.0f, 1.0f, true, Touchable.enabled, "retry", manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+"play.png", 297.6f, 248.0f, 52.8f, 55.2f, 1.0f, 1.0f, true, Touchable.enabled, "play", manager);
			
			groupExit.addAction(Actions.sequence(Actions.moveTo(0.0f, 0.0f, 0.08f, Interpolation.swing),Actions.run(new Runnable() 
			{
				@Override
				public void run() 
				{
					imgbg.setVisible(true);
					// The buttons respond only after the panel is in place.
					groupExit.addListener(new InputListener(){
				    	@Override
			       		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
			       		{
							if(pointer==0)
							{ 
								final Actor actor=groupExit.hit(x, y, true);
								if(actor!=null)
								{

						       		if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundClick.play();
						       	    actor.addAction(Actions.sequence(Actions.scaleTo(0.975f, 0.975f, 0.1f, Interpolation.bounce),Actions.scaleTo(1.0f, 1.0f, 0.1f, Interpolation.bounce),Actions.run(new Runnable() 
						       		{
									    @Override
										public void run() 
									    {
									    	if("home".equals(actor.getName()))
									    	{
									    		// Home: fade the stage out, open the level page and
									    		// close the panel.
									    		groupCommon.setTouchable(Touchable.enabled);
									    		stage.addAction(Actions.sequence(Actions.fadeOut(0.31f),Actions.run(new Runnable() {
										    		
												@Override
												public void run() {
													
													FruitSplashLine.gameObj.setScreen(new ScreenLevelPage(stage, manager));
													isBackPressed=false;
													if(groupExit!=null)
													{
														groupExit.clear();
														groupExit.remove();
														groupExit=null;
													}
												 }
											}),Actions.fadeIn(0.3f)));
									    	}
									    	else if("retry".equals(actor.getName()))
									    	{
									    		// Retry: close the panel, run clean() and init() on
									    		// the same level and allow back again.
									    		groupCommon.setTouchable(Touchable.enabled);
									    		stage.addAction(Actions.sequence(Actions.fadeOut(0.31f),Actions.run(new Runnable() {
										    		
												@Override
												public void run() {
													
													 if(groupExit!=null)
											         {
											         	groupExit.clear();
											         	groupExit.remove();
											         	groupExit=null;
											         }
		
											         groupCommon.setTouchable(Touchable.childrenOnly);
											         groupObject.setTouchable(Touchable.childrenOnly);
    											    
												     clean();
		        							         init();
	    											 isBackPressed=false;
												 }
											}),Actions.fadeIn(0.3f)));
									    	}
									    	else if("play".equals(actor.getName()))
									    	{
									    		// Play: close the panel and turn input back on; the
									    		// final state lets groupCommon and groupObject pass
									    		// touches only to their children.
									    		imgbg.setVisible(false);
									    		groupExit.addAction(Actions.sequence(Actions.moveTo(0.0f, 0.0f, 0.05f, Interpolation.swing),Actions.run(new Runnable() {
										    		
												@Override
												public void run() {
													
													if(groupExit!=null)
											        {
											           groupExit.clear();
											           groupExit.remove();
											           groupExit=null;
											        }
												    isBackPressed=false;
												    groupCommon.setTouchable(Touchable.enabled);
	    											groupCommon.setTouchable(Touchable.childrenOnly);
	    											groupObject.setTouchable(Touchable.childrenOnly);
												 }
												})));
									    	}
									    	else if("son".equals(actor.getName()))
	    									 {
	    										 // The sound toggle changes only the flag; every
	    										 // click and effect checks it before playing.
	    										 actor.setName("soff");
	    										 ((Image)actor).setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg+"off".concat(".png")))));	
	    										 FruitSplashLine.isSoundPause=true;
	    									 }
	    									 else if("soff".equals(actor.getName()))
	    									 {
	    										 actor.setName("son");
	    										 ((Image)actor).setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg+"on".concat(".png")))));	
	    										 FruitSplashLine.isSoundPause=false;
	    									 }
	    									 else if("mon".equals(actor.getName()))
	    									 {
	    										 // The music toggle also pauses or plays the music at
	    										 // once.
	    										 actor.setName("moff");
	    										 ((Image)actor).setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg+"off".concat(".png")))));	
	    										 FruitSplashLine.isMusicPause=true;
	    										 FruitSplashLine.music.pause();
	    									 }
	    									 else if("moff".equals(actor.getName()))
	    									 {
	    										 actor.setName("mon");
	    										 ((Image)actor).setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg+"on".concat(".png")))));	
	    										 FruitSplashLine.isMusicPause=false;
	    										 FruitSplashLine.music.play();
	    									 }
									    }
									})));            
								}
							}
							return false;
			       		}
			        
					});
			
			    }
			})));
		}
		
	}
	
	public int getCurrentObjectScoreValue(int val)
	{
		// Points by position in the cleared list: indexes 0 to 2 give 10, 3 to 5 give 20, 6 to 8
		// give 30, 9 to 11 give 40 and 12 on give 50, so a seven-fruit chain scores 30 + 60 + 30 =
		// 120.
		int score=10;
		if(val<3)
		{
			score=10;
		}
		else if(val<6)
		{
  			score=20;
		}
		else if(val<9)
		{
  			score=30;
		}
		else if(val<12)
		{
  			score=40;
		}
		else
		{
  			score=50;
		}
		
		return score;
	}
}
