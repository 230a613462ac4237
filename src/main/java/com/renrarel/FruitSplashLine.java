/*
 * Serves as the libGDX game entry point, keeping most game state in public static fields shared
 * with the screens. create restores saved settings, loads music and sounds, and sets up a 480×800
 * camera and stage. It then opens the loading screen with the shared asset manager. Settings and
 * progress are saved to Preferences on pause and read back in create and on resume. Stars and best
 * scores are stored as comma-separated strings of TOTAL integers.
 */
package com.renrarel;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.pelvalix.ScreenLoading;

import java.util.Random;

public class FruitSplashLine extends Game {
    public static final int width = 480;
    public static final int height = 800;
    public static final int TOTALOBJ = 5;
    public static int MAX = 40;
    public static int TOTAL = 205;
    public static int OPEN = 0;
    public static boolean isOneByOneSprite = false;
    public static boolean isMusicPause = false;
    public static boolean isSoundPause = false;
    public static boolean isHelpDisable = false;
    public static int helpVal = 0;
    public static int LEVEL = 0;
    public static int WORLD = 0;
    /**
     * Both arrays hold TOTAL (205) entries; saveData writes all of them and getData fills them by
     * index.
     */
    public static int[] starar = new int[TOTAL];//star collected store here
    public static int[] bestar = new int[TOTAL];//best score stor here
    public static MyAds ads;//control ads operation
    public static FruitSplashLine gameObj;//its own object
    public static Random randomObj;
    public static Music music;
    public static Sound soundClick, soundPass, soundFail, soundObjAdd, soundStar, soundSpecial, soundCollect, soundMatch, soundTile;
    public final AssetManager manager = new AssetManager();
    public String strGameName = "Fruit Link SPlash";

    public OrthographicCamera camera;
    public Stage stage;

    public FruitSplashLine(MyAds ads) {
        // Assigns the static field, so the MyAds of the most recently built instance is what all
        // code sees.
        this.ads = ads;
    }

    @Override
    public void create() {
        // Set in create, not in the constructor, so gameObj stays null until libGDX calls create.
        gameObj = this;
        randomObj = new Random();

        getData();
        // Runs after getData, so the saved sprite setting is replaced by false at every start.
        isOneByOneSprite = false;
        // The null check lets the game run when no ad host is passed in.
        if (ads != null)
            ads.showhideBanner(false, true);


        music = Gdx.audio.newMusic(Gdx.files.internal("sound/music.mp3"));
        // Set to loop but not started here.
        music.setLooping(true);
        soundClick = Gdx.audio.newSound(Gdx.files.internal("sound/touch.mp3"));
        soundCollect = Gdx.audio.newSound(Gdx.files.internal("sound/objectcollect.ogg"));
        soundSpecial = Gdx.audio.newSound(Gdx.files.internal("sound/special.mp3"));
        soundFail = Gdx.audio.newSound(Gdx.files.internal("sound/fail.ogg"));
        soundPass = Gdx.audio.newSound(Gdx.files.internal("sound/pass.ogg"));
        soundObjAdd = Gdx.audio.newSound(Gdx.files.internal("sound/object.ogg"));
        soundStar = Gdx.audio.newSound(Gdx.files.internal("sound/star.ogg"));
        soundMatch = Gdx.audio.newSound(Gdx.files.internal("sound/match.ogg"));
        soundTile = Gdx.audio.newSound(Gdx.files.internal("sound/tile.ogg"));
        camera = new OrthographicCamera(width, height);
        // Centering at (240, 400) puts the world origin at the bottom-left corner of the 480×800
        // area.
        camera.position.set(width / 2, height / 2, 0);
        camera.update();
        // ExtendViewport keeps at least 480×800 world units visible and widens one axis to fit
        // other screen shapes.
        stage = new Stage(new ExtendViewport(width, height));
        setScreen(new ScreenLoading(stage, manager));

    }

    public void render() {
        super.render();
    }

    @Override
    public void pause() {
        super.pause();
        // Music the player has paused is left alone; resume below only starts music that is
        // neither player-paused nor already playing.
        if ((music != null) && (!isMusicPause))
            music.pause();
        // Saved here because pause is the last callback that is sure to run before the process may
        // be stopped.
        saveData();
    }

    @Override
    public void resume() {
        super.resume();
        if ((music != null) && (!isMusicPause) && (!music.isPlaying()))
            music.play();
        // Re-reads what pause just saved, replacing the static fields with the stored values.
        getData();
    }

    @Override
    public void dispose() {
        super.dispose();
        // Assumes create ran, since each field disposed here is set only there.
        music.dispose();
        soundClick.dispose();
        soundObjAdd.dispose();
        soundPass.dispose();
        soundFail.dispose();
        soundStar.dispose();
        soundSpecial.dispose();
        soundCollect.dispose();
        soundMatch.dispose();
        soundTile.dispose();
        // Unloads every managed asset before disposing the manager itself.
        manager.clear();
        manager.dispose();

    }

    public void saveData() {
        Preferences prefs = Gdx.app.getPreferences(strGameName);
        if (prefs != null) {
            prefs.putInteger("open", OPEN);

            prefs.putBoolean("music", isMusicPause);
            prefs.putBoolean("sound", isSoundPause);
            prefs.putBoolean("sprite", isOneByOneSprite);
            prefs.putBoolean("help", isHelpDisable);
            prefs.putInteger("helpValue", helpVal);

            // Example: stars {3, 0, …, 0} become "3,0,…,0", with commas between entries and none
            // after the last.
            String strtemp = "";
            for (int i = 0; i < starar.length; i++) {
                if (i < starar.length - 1)
                    strtemp += starar[i] + ",";
                else
                    strtemp += starar[i];
            }
            prefs.putString("star", strtemp);

            strtemp = "";
            for (int i = 0; i < bestar.length; i++) {
                if (i < bestar.length - 1)
                    strtemp += bestar[i] + ",";
                else
                    strtemp += bestar[i];
            }
            prefs.putString("best", strtemp);

            // Writes the puts to storage; without flush they may not be persisted.
            prefs.flush();//mandatory


        }

    }

    public void getData() {
        Preferences prefs = Gdx.app.getPreferences(strGameName);
        if (prefs != null) {
            OPEN = prefs.getInteger("open", 0);

            isSoundPause = prefs.getBoolean("sound", false);
            isMusicPause = prefs.getBoolean("music", false);
            isOneByOneSprite = prefs.getBoolean("sprite", false);
            isHelpDisable = prefs.getBoolean("help", false);
            helpVal = prefs.getInteger("helpValue", 0);


            // The default "0" splits into a single entry, so on a first run only starar[0] is set,
            // to 0.
            String[] strtemp = prefs.getString("star", "0").split(",");
            // A bad number or more than TOTAL entries ends loading: entries already parsed keep
            // their new values, the rest keep the old ones, and a failure in stars also skips the
            // best scores.
            try {
                for (int i = 0; i < strtemp.length; i++) {
                    starar[i] = Integer.parseInt(strtemp[i]);

                }

                String[] strBtemp = prefs.getString("best", "0").split(",");
                for (int i = 0; i < strBtemp.length; i++) {
                    bestar[i] = Integer.parseInt(strBtemp[i]);

                }

            } catch (Exception e) {

            }


        }


    }

}
