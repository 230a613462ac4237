/*
 * Shows a loading screen while the shared AssetManager loads every game texture, then fades to
 * ScreenMenuPage. show() loads the loading-screen images synchronously and queues the rest from
 * the static path lists. render() then advances the queue each frame and drives a progress bar and
 * a percent label from getProgress(). Other screens use the static lists and helpers to load and
 * unload their own textures, and unloadAllAssets releases the manager and exits the app.
 */
package com.pelvalix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.renrarel.FruitSplashLine;
import com.library.GetObjects;
import com.library.ProgressBar;

public class ScreenLoading extends InputAdapter implements Screen {
	private SpriteBatch batch;
	private Texture bg;
	private Stage stage;
	private AssetManager manager;
	private ProgressBar progressBar;
	private Label labelPercent;
	BitmapFont font;
	float progress;

	private Group group;
	public static int WHICH_PAGE;
	/**
	 * This folder prefix is joined to each name in the lists below, except the tiles list, which
	 * is loaded under its own prefix.
	 */
	public static String strPkg = "fruit splash/";

	public static String[] strMainPage = {
			/** Main page **/
			"title.png",
			"menubg.jpg",
			"policy.png",
			"playbtnm.png",
			"ratebtn.png",
			"morebtn.png",
			"soff.png",
			"son.png",
			"moff.png",
			"mon.png" };

	/**
	 * Loaded here for the whole game and again by ScreenLevelPage, which unloads its own load in
	 * dispose.
	 */
	public static String[] strLevelPage = {
			/** Level Page **/
			"wt1.png",
			"wt2.png",
			"wt3.png",
			"wt4.png",
			"wt5.png",
			"wbase.png",
			"levelbg.png",
			"light.png",
			"dark.png",
			"nextpage.png" };

	public static String[] strPlay = {
			/** Play Game **/
			"match5.png",
			"obj.png",
			"hcontinue.png",
			"hpanel.png",
			"tpanel.png",
			"l5.png",

			"sd0.png",
			"sd1.png",
			"sd2.png",

			"ss0.png",
			"ss1.png",
			"ss2.png",

			"home.png",
			"play.png",
			"retry.png",
			"music.png",
			"sound.png",

			"on.png",
			"off.png",
			"base.png",
			"yes.png",
			"no.png",
			"close.png",
			"cross.png",
			"homebtn.png",
			"nextbtn.png",

			"outofmoves.png",
			"panelbase.png",
			"paused.png",
			"playbtn.png",
			"retrybtn.png",
			"score.png",
			"target.png",
			"targetbase.png",
			"win.png",
			"lose.png",
			"pause.png",

			"l1.png",
			"hand.png",
			"l2.png",
			"l3.png",
			"fill.png",
			"l4.png",
			"playbg.jpg",

			"lock2.png",

			/** other objects */
			"teddyhide.png",
			"obs1.png",
			"obs2.png",

			"r0.png",
			"r1.png",
			"r2.png",

			"c0.png",
			"c1.png",
			"c2.png",

			"pmove.png",
			"ptime.png",

			"paneltarget.png",
			"panelbar.png",
			"panelbar1.png",
			"bushl.png",
			"bushr.png",
			"flowerg.png",

			"floweropen.png",
			"flowerclose.png",
			"choco.png",
			"teddy1.png",
			"teddy2.png",
			"teddy3.png",

			"check.png",
			"p1.png",
			"p0.png",

			"lock.png",
			"unlock.png",

			"1star.png",
			"2star.png",
			"3star.png",
			"levelbg.jpg",
			"worldbg.jpg",
			"cloud.png",

			/** worlds */
			"w0.png",
			"w1.png",
			"w2.png",
			"w3.png",
			"w4.png",

			"point.png",
			"pinside.png",
			"poutside.png",

			"rect.png",
			"shuffle.png",
			"progress1.png",
			"progress2.png",
			"bar.png",
			"paneltop.png",
			"transparent.png",
			"bound.png",

			"1.png", "2.png", "3.png", "4.png", "5.png",

			"35.png", "31.png", "32.png", "33.png", "34.png",

			"line25.png", "line21.png", "line22.png", "line23.png", "line24.png",

			"line35.png", "line31.png", "line32.png", "line33.png", "line34.png",

			"light.png", "dark.png",
			"light1.png", "dark1.png",
			"light2.png", "dark2.png",

	};

	/**
	 * Loaded from the sprite/ subfolder of strPkg.
	 */
	public static String[] strSpriteAr = { "50.png", "51.png", "52.png", "53.png", "54.png", "55.png",
			"10.png", "11.png", "12.png", "13.png", "14.png", "15.png",
			"20.png", "21.png", "22.png", "23.png", "24.png", "25.png",
			"30.png", "31.png", "32.png", "33.png", "34.png", "35.png",
			"40.png", "41.png", "42.png", "43.png", "44.png", "45.png",
			"exp00.png", "exp01.png", "exp02.png", "exp03.png",
			"exp04.png", "exp05.png", "exp06.png", "exp07.png",
			"exp08.png", "exp09.png", "exp10.png", "exp11.png",
			"exp12.png", "exp13.png", "exp14.png" };

	/**
	 * Loaded from tiles/, outside strPkg.
	 */
	public static String[] strTiles = {
			
			"e0.png",
			"e1.png",
			"e2.png",
			"e3.png",
			"e4.png",
			"e5.png",
			"e6.png",
			
			"e7.png",
			"e8.png",
			"e9.png",
			"e10.png",
			"e11.png",
			"e12.png",
			"e13.png",
			
			"e14.png",
			"e15.png",
	};

	public ScreenLoading(Stage stage, AssetManager manager) {
		this.stage = stage;
		this.manager = manager;
		group = new Group();
		this.stage.addActor(group);
	}

	@Override
	public void show() {

		// Puts the shared stage back at the origin before this screen adds actors.
		stage.addAction(Actions.moveTo(0, 0));

		// The background and bar images are needed for the first frame, so they are loaded and
		// waited on here rather than left to the per-frame update.
		manager.load(strPkg + "loadingbg.jpg", Texture.class);
		manager.load(strPkg + "loading.png", Texture.class);
		manager.load(strPkg + "loading1.png", Texture.class);
		manager.finishLoading();
		manager.update();

		font = new BitmapFont(Gdx.files.internal("font/score.fnt"));
		font.getData().setScale(0.72f, 0.72f);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		// These calls only queue the textures. Loading happens through update() in render(), which
		// is what makes the bar move.
		loadTextureAssets(strPkg, strMainPage, manager);
		loadTextureAssets(strPkg, strLevelPage, manager);
		loadTextureAssets(strPkg, strPlay, manager);
		loadTextureAssets(strPkg + "sprite/", strSpriteAr, manager);
		loadTextureAssets("tiles/", strTiles, manager);

		batch = new SpriteBatch();
		// The background is read straight from the file as a separate Texture, even though the
		// manager also holds it; dispose frees this copy.
		bg = new Texture(strPkg + "loadingbg.jpg");
		bg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		labelPercent = GetObjects.getLabel(group, "", font, Color.WHITE, 192f, 132f, 96f, true, Touchable.disabled,
				true, 0);
		
		// The bar is placed in the same 240 by 72 rectangle as this frame and is added later, so
		// it draws on top.
		GetObjects.getImage(group, strPkg + "loading1.png", 120f, 440f, 240f, 72f, 1, 1, true, Touchable.disabled, manager);

		progressBar = new ProgressBar(group, GetObjects.getAssetTexture(strPkg + "loading.png", manager), 120f, 440f, 240f, 72f);

		// The stage gets input first, then this screen; keyDown here returns true, so the caught
		// back key is swallowed while loading.
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		stage.getCamera().position.x = 240f;
		stage.getCamera().position.y = 400f;
		stage.getCamera().update();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		batch.draw(bg, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch.end();

		stage.act();
		stage.draw();

		// Each call loads a little more, and getProgress rises from 0 to 1 as the queue empties.
		manager.update();

		progress = manager.getProgress();
		if (labelPercent != null && progressBar != null) {
			// The bar fill and the text follow the same fraction: a progress of 0.756 fills 0.756
			// of the bar's width and, because the cast truncates, shows 75%.
			progressBar.setxy(progress * (progressBar.getWidth()));
			labelPercent.setText((int) (progress * 100) + "%");
		}

		// The empty-actions test queues the exit sequence only once; while the fadeOut, the switch
		// and the fadeIn run, the group holds an action and the test fails.
		if (manager.getProgress() >= 1 && group.getActions().size == 0) {
			System.out.println(" progress new " + manager.getProgress());
			group.addAction(Actions.sequence(Actions.fadeOut(.5f), Actions.run(new Runnable() {

				@Override
				public void run() {
					// setScreen hides this screen, which disposes it and clears and removes the
					// group.
					FruitSplashLine.gameObj.setScreen(new ScreenMenuPage(stage, manager));
				}
			}), Actions.fadeIn(.5f)));
		}
	}

	@Override
	public void hide() {
		// Only this screen's own objects are freed; textures loaded into the manager stay loaded
		// for later screens.
		dispose();
	}

	@Override
	public void dispose() {

		batch.dispose();
		bg.dispose();
		font.dispose();
		// Clearing drops the bar, label and images, and removing detaches the group from the
		// shared stage.
		if (group != null) {
			group.clear();
			group.remove();
		}
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	// <resource for assets>:-

	public static void loadTextureAssets(String strPackage, String strPath[], AssetManager assetManager) {
		// This only queues each path; callers must call finishLoading or update before the
		// textures can be used.
		for (int i = 0; i < strPath.length; i++) {
			assetManager.load(strPackage + strPath[i], Texture.class);
		}
	}

	/**
	 * Unloads by the same joined path used for loading, so callers must pass the same prefix and
	 * list.
	 */
	public static void unloadTextureAssets(String strPackage, String strPath[], AssetManager assetManager) {
		for (int i = 0; i < strPath.length; i++) {
			assetManager.unload(strPackage + strPath[i]);
		}
	}

	/**
	 * Shuts the game down: it releases the play textures one by one, clears and disposes the
	 * manager, then exits the application, so the manager cannot be used afterwards.
	 */
	public static void unloadAllAssets(AssetManager manager) {
		if (manager == null)
			throw new RuntimeException("manager can not be null");

		for (int i = 0; i < strPlay.length; i++) {
			if (manager.isLoaded(strPkg + strPlay[i])) {
				manager.unload(strPkg + strPlay[i]);
			}
			manager.finishLoading();
		}
		
		// clear unloads every remaining asset, including those from the other lists, before the
		// manager itself is disposed.
		manager.clear();
		manager.dispose();
		System.out.println("all the resources has been released by this game ");
		Gdx.app.exit();

	}

	@Override
	public boolean keyDown(int keycode) {
		// Consumes every key, so nothing else reacts to Back or Escape during loading.
		return true;
	}

}
