/*
 * Builds and runs the level-select screen for the current world: two pages of 20 level buttons,
 * laid side by side in one group, with next and back arrows that slide the group one 480-unit
 * screen left or right. Unlock state, star counts and the chosen level are read from and written
 * to static fields of FruitSplashLine. A tap on an unlocked button stores its level, fades the
 * button and then the stage, and switches to ScreenGamePlay. Every listener shares the
 * isBackPressed flag and the group's touchability to block taps and the back key while a
 * transition runs.
 */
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
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.renrarel.FruitSplashLine;
import com.library.GetObjects;

public class ScreenLevelPage extends InputAdapter implements Screen {

	private SpriteBatch batch;
	private Texture bg;
	public Stage stage;
	public AssetManager manager;
	public static int row, col;
	public static int[][] matrix;
	public float block, gap, startx, starty;
	public BitmapFont font;
	Group group;
	Group groupCommon;

	/**
	 * The constructor queues the level-page texture list and blocks with finishLoading, because
	 * show() builds images from the manager at once; dispose unloads the same list.
	 */
	public ScreenLevelPage(Stage stage, final AssetManager manager) {
		this.stage = stage;
		this.manager = manager;
		group = new Group();
		this.stage.addActor(group);
		groupCommon = new Group();
		this.stage.addActor(groupCommon);
		ScreenLoading.loadTextureAssets(ScreenLoading.strPkg, ScreenLoading.strLevelPage, manager);
		manager.finishLoading();
	}

	@Override
	public void show() {

		// Restores the shared stage's alpha in case an earlier transition left it faded.
		stage.addAction(Actions.fadeIn(0.01f));

		if (FruitSplashLine.ads != null)
			FruitSplashLine.ads.showhideBanner(false, false);

		batch = new SpriteBatch();
		bg = new Texture(ScreenLoading.strPkg + "levelbg.jpg");

		bg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		font = new BitmapFont(Gdx.files.internal("font/lvlbutton.fnt"));
		font.getData().setScale(0.96f, 0.96f);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		col = 4;
		row = 5;
		startx = 4.8f;
		// Layout for a 480-wide area. With 4 columns, gap is 120/5 = 24 and block is (480 - (9.6 +
		// 24*5)) / 4 = 87.6, so four buttons, five gaps and the two 4.8 margins fill exactly 480.
		gap = 120.0f / (col + 1);
		block = (480.0f - (startx * 2 + gap * (col + 1))) / col;
		starty = 580.0f;

		// counts only unlocked buttons; it names each button and labels it
		int level = 0;

		// two pages of buttons, the second placed one screen width to the right
		for (int p = 0; p < 2; p++) {
			for (int i = 0; i < row; i++) {
				for (int j = 0; j < col; j++) {
					String strImage;
					// A button is unlocked when its global index, WORLD * MAX plus its place in
					// this world, does not exceed OPEN. Because level advances only on unlocked
					// buttons, once one button is locked every later button tests the same index,
					// stays locked and gets the same name.
					if (FruitSplashLine.WORLD * FruitSplashLine.MAX + level <= FruitSplashLine.OPEN) {
						strImage = "unlock";
					} else {
						strImage = "lock";
					}

					// The button at row i, column j on page p sits at x = startx + block*j +
					// gap*(j+1) + 480p and y = starty - 1.1*block*i - gap*(i+1)/2, so the top-left
					// button of page 0 is at (28.8, 568). Its actor name is its level index, which
					// the touch handler parses back.
					Image img = GetObjects.getImage(groupCommon, ScreenLoading.strPkg + strImage + ".png",
							startx + block * j + gap * (j + 1) + 480 * p, starty - block * 1.1f * i - gap * (i + 1) / 2,
							block, block * 1.1f, 1f, 1f, true, Touchable.enabled, level + "", manager);

					Image imgStar = null;

					// Stars appear only for levels strictly below OPEN that have a nonzero count
					// in starar; the count picks the image, so a value of 2 loads 2star.png over
					// the button.
					if (FruitSplashLine.WORLD * FruitSplashLine.MAX + level < FruitSplashLine.OPEN) {
						if (FruitSplashLine.starar[FruitSplashLine.WORLD * FruitSplashLine.MAX + level] > 0) {
							imgStar = GetObjects.getImage(groupCommon,
									ScreenLoading.strPkg + FruitSplashLine.starar[FruitSplashLine.WORLD * FruitSplashLine.MAX + level] + "star.png",
									startx + block * j + gap * (j + 1) + 480 * p, starty - block * 1.1f * i - gap * (i + 1) / 2,
									block, block * 1.1f, 1f, 1f, true, Touchable.disabled, null, manager);
						}
					}

					if (FruitSplashLine.WORLD * FruitSplashLine.MAX + level <= FruitSplashLine.OPEN) {
						Label label = GetObjects.getLabel(groupCommon, (level + 1) + "", font, Color.WHITE,
								startx + block * j + gap * (j + 1) + block * 0f + 480 * p,
								starty - block * 1.1f * i - gap * (i + 1) / 2 + block * .25f, block, 
								true,
								Touchable.disabled, false, 0);

						// Links the button to its label and the label to its star image, which is
						// null when there is none, so the touch handler can fade all three
						// starting from the button.
						img.setUserObject(label);
						label.setUserObject(imgStar);

						img.addListener(new InputListener() {
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
								// Only the first pointer reacts, so a second finger cannot start
								// another transition.
								if(pointer==0){
									if (!FruitSplashLine.isSoundPause) {
										FruitSplashLine.soundClick.play();
									}
									// Blocks the back key and all taps on the group until the
									// screen-switch callback below clears both.
									isBackPressed = true;
									groupCommon.setTouchable(Touchable.disabled);
									FruitSplashLine.LEVEL = Integer.parseInt(img.getName());
									System.out.println(" touch on " + FruitSplashLine.LEVEL);

									final Label lblremove = (Label) img.getUserObject();
									final Image imgsremove = (Image) lblremove.getUserObject();

									if (lblremove != null) {
										lblremove.addAction(Actions.sequence(Actions.fadeOut(.25f)));
									}

									if (imgsremove != null) {
										imgsremove.addAction(Actions.sequence(Actions.fadeOut(.25f)));
									}

									// The steps run in order: label and stars fade with the button
									// over 0.25s, then the whole stage fades over 0.31s, and only
									// then does the screen change.
									img.addAction(Actions.sequence(Actions.fadeOut(.25f), Actions.run(new Runnable() {

										@Override
										public void run() {
											stage.addAction(Actions.sequence(Actions.fadeOut(.31f), Actions.run(new Runnable() {

												@Override
												public void run() {
													FruitSplashLine.gameObj.setScreen(new ScreenGamePlay(stage, manager));
													groupCommon.setTouchable(Touchable.enabled);
													isBackPressed = false;
												}
											})));
										}
									})));
								}
								// Returning false leaves the touch unhandled, so this actor gets
								// no touchUp for it.
								return false;
							}
						});
						level++;
						
					}
				}
			}
		}

			// The next arrow sits on page 0 and lives in groupCommon, so it slides away with the
			// pages.
			final Image imgNext = GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "nextpage.png",
					360f, 40f, 96f, 60f, 1f, 1f,
					true, Touchable.enabled, manager);

			imgNext.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if(pointer==0){
						groupCommon.setTouchable(Touchable.disabled);
						isBackPressed = true;
						// After a short press animation, the group moves to x = -480 over one
						// second, which brings page 1 (built 480 units to the right) into view;
						// the last step re-enables input.
						imgNext.addAction(Actions.sequence(Actions.scaleTo(.95f, .95f, .1f), Actions.scaleTo(1f, 1f, .1f), Actions.run(new Runnable() {

							@Override
							public void run() {
								groupCommon.addAction(Actions.sequence(Actions.moveTo(-480f, 0, 1f, Interpolation.circle), Actions.run(new Runnable() {

									@Override
									public void run() {
										isBackPressed = false;
										groupCommon.setTouchable(Touchable.enabled);
									}
								})));
							}
						})));
					}
					return false;
				}
			});

			// The back arrow sits at x = 504, which shows at x = 24 once the group is at -480. It
			// reuses the next-arrow texture and passes two extra flags to getImage.
			final Image imgBack = GetObjects.getImage(groupCommon, ScreenLoading.strPkg + "nextpage.png", 504f, 40f, 96f,
					60f, 1f, 1f, true, Touchable.enabled, manager, true, false);

			imgBack.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if(pointer==0){
						groupCommon.setTouchable(Touchable.disabled);
						isBackPressed = true;
						imgBack.addAction(Actions.sequence(Actions.scaleTo(.95f, .95f, .1f), Actions.scaleTo(1f, 1f, .1f), Actions.run(new Runnable() {

							@Override
							public void run() {
								// Moves the group back to x = 0 so page 0 shows again.
								groupCommon.addAction(Actions.sequence(Actions.moveTo(0, 0, 1f, Interpolation.circle), Actions.run(new Runnable() {

									@Override
									public void run() {
										isBackPressed = false;
										groupCommon.setTouchable(Touchable.enabled);
									}
								})));
							}
						})));
					}
					return false;
				}
			});

			// open the second page when the unlocked level lies on it
			if (FruitSplashLine.OPEN / FruitSplashLine.MAX == FruitSplashLine.WORLD && FruitSplashLine.OPEN % FruitSplashLine.MAX >= 20) {
				groupCommon.setTouchable(Touchable.disabled);
				isBackPressed = true;
				imgNext.addAction(Actions.sequence(Actions.scaleTo(.95f, .95f, .1f), Actions.scaleTo(.95f, .95f, .1f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// This is the same slide as the next arrow, started without a tap, and
						// moveTo here uses its default interpolation.
						groupCommon.addAction(Actions.sequence(Actions.moveTo(-480f, 0, 1f), Actions.run(new Runnable() {

							@Override
							public void run() {
								isBackPressed = false;
								groupCommon.setTouchable(Touchable.enabled);
							}
						})));
					}
				})));

			}

			// This screen sees keys before the stage does; keyDown returns false, so the stage
			// still receives them.
			Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
			Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0f, 0f, 0f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		// The batch keeps its default pixel projection, so the background fills the window in
		// screen pixels regardless of the stage viewport; it is drawn before the stage so actors
		// appear on top.
		batch.draw(bg, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch.end();

		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// Centres the camera on (240, 400), the middle of the 480-wide, 800-high area that all
		// positions here assume.
		stage.getCamera().position.x = 240f;
		stage.getCamera().position.y = 400f;
		stage.getCamera().update();
	}

	@Override
	public void hide() {
		// Clears the transition flag and releases every resource as soon as the screen is hidden.
		clean();
		isBackPressed = false;
		dispose();
	}

	public void clean() {

	}

	@Override
	public void dispose() {
		// Takes all buttons, labels, stars and arrows off the shared stage so the next screen
		// starts without them.
		if (groupCommon != null) {
			groupCommon.clear();
			groupCommon.remove();
		}

		// Pairs with the load in the constructor and releases this screen's hold on the level-page
		// textures.
		ScreenLoading.unloadTextureAssets(ScreenLoading.strPkg, ScreenLoading.strLevelPage, manager);
		manager.finishLoading();
		// batch, bg and font are created outside the manager, so they must be disposed here.
		batch.dispose();
		bg.dispose();
		font.dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Stays true for the length of any transition. keyDown ignores back while it is set, and the
	 * tap and slide handlers set and clear it.
	 */
	boolean isBackPressed;

	@Override
	public boolean keyDown(int keycode) {
		if ((keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) && !isBackPressed) {
			isBackPressed = true;
			// The stage fades to alpha 0 over 0.5s, the screen switches to ScreenWorld, and then
			// the same shared stage fades back to 1 over 0.5s.
			stage.addAction(Actions.sequence(Actions.alpha(0f, .5f), Actions.run(new Runnable() {
				
				@Override
				public void run() {
					FruitSplashLine.gameObj.setScreen(new ScreenWorld(stage, manager));
				}
			}), Actions.alpha(1f, .5f)));
			System.out.println(" back has been pressed ");
		}

		// Passes the key on to the stage through the multiplexer.
		return false;
	}
}
