/*
 * Shows the main menu: a background texture drawn with this screen's own SpriteBatch, with a
 * 480x800 group of named buttons on the shared Stage drawn over it. show builds the buttons and
 * puts one touch listener on the group; each tap plays a short press animation and then acts on
 * the hit actor's name, which can start the world screen, toggle sound or music, or open a link.
 * Input passes through a multiplexer, so keyDown sees back and escape keys first, and they open an
 * exit dialog that slides in. The group's touchable state and the isBackPressed flag are shared by
 * the tap handler, keyDown and the dialog, and together they stop presses from overlapping. hide
 * frees everything through dispose.
 */
package com.pelvalix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.renrarel.FruitSplashLine;
import com.library.GetObjects;

public class ScreenMenuPage extends InputAdapter implements Screen
{

	public Stage stage;
	public AssetManager manager;
	private SpriteBatch batch;
	private Texture bg;
	/**
	 * groupCommon holds the menu buttons; groupExit is null except while the exit dialog exists,
	 * and exitWork checks for null to decide whether to build it.
	 */
	Group groupCommon, groupExit;
	/**
	 * True while a back press is being handled; keyDown ignores further back keys until the
	 * dialog's yes or no clears it.
	 */
	private boolean isBackPressed;

	public ScreenMenuPage( Stage stage, AssetManager manager )
	{
		this.stage = stage;
		this.manager = manager;
		groupCommon = new Group();
		// 480x800 is the layout space, matching the camera centre (240, 400) set in resize.
		groupCommon.setSize( 480, 800 );
		groupCommon.setOrigin( groupCommon.getWidth() / 2, groupCommon.getHeight() / 2 );
		this.stage.addActor( groupCommon );
	}

	@Override
	public void render( float delta )
	{
		Gdx.gl.glClearColor( 0f, 0f, 0f, 1f );
		Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT );
		batch.begin();
		// The background is stretched to the window's pixel size directly, outside the stage
		// viewport.
		batch.draw( bg, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight() );
		batch.end();
		// The stage is drawn after the batch, so the buttons sit on top of the background.
		stage.act();
		stage.draw();
	}

	@Override
	public void resize( int width, int height )
	{
		stage.getViewport().update( width, height );
		// Centres the camera on the 480x800 layout after each viewport update, so (0, 0) is the
		// layout's bottom-left corner.
		stage.getCamera().position.x = 240;
		stage.getCamera().position.y = 400;
		stage.getCamera().update();
	}

	@Override
	public void show()
	{
		// Screen changes fade this shared stage out, so show brings it back to full opacity almost
		// at once.
		stage.addAction( Actions.sequence( Actions.fadeIn( 0.01f ) ) );

		// Shows Banner ads on the screen
		if( FruitSplashLine.ads != null )
			FruitSplashLine.gameObj.ads.showhideBanner( false, true );

		// batch and bg are created on each show and freed in dispose through hide, so show and
		// hide must come in pairs.
		batch = new SpriteBatch();

		// Background Image to be laoded at the start
		bg = new Texture( ScreenLoading.strPkg + "menubg.jpg" );
		bg.setFilter( Texture.TextureFilter.Linear, Texture.TextureFilter.Linear );

		// Getting the actor for the menu page
		GetObjects.getImage( groupCommon, ScreenLoading.strPkg + "title.png", 35, 450, 410, 328, 1, 1, true, Touchable.disabled, "title", manager );
		GetObjects.getImage( groupCommon, ScreenLoading.strPkg + "playbtnm.png", 156, 264, 168, 84, 1, 1, true, Touchable.enabled, "play", manager );
		GetObjects.getImage( groupCommon, ScreenLoading.strPkg + "ratebtn.png", 0, 128, 86.4f, 86.4f, 1, 1, true, Touchable.enabled, "rate", manager );
		// The music button's name mirrors isMusicPause ("moff" when paused), so the toggle branch
		// can read the current state from the name.
		GetObjects.getImage( groupCommon, ScreenLoading.strPkg + ( FruitSplashLine.isMusicPause ? "moff" : "mon" ) + ".png", 139.2f, 128, 86.4f, 86.4f, 1, 1, true, Touchable.enabled, FruitSplashLine.isMusicPause ? "moff" : "mon", manager );
		GetObjects.getImage( groupCommon, ScreenLoading.strPkg + ( FruitSplashLine.isSoundPause ? "soff" : "son" ) + ".png", 254.4f, 128, 86.4f, 86.4f, 1, 1, true, Touchable.enabled, FruitSplashLine.isSoundPause ? "soff" : "son", manager );
		// This button carries the name "policy", so the policy branch handles it.
		GetObjects.getImage( groupCommon, ScreenLoading.strPkg + "morebtn.png", 369.6f, 128, 86.4f, 86.4f, 1, 1, true, Touchable.enabled, "policy", manager );

		// Checking whether the activity a specific music is either playing or not. If it isn't it is started.
		if( !FruitSplashLine.isMusicPause )
			if( !FruitSplashLine.music.isPlaying() )
				FruitSplashLine.music.play();

		groupCommon.addListener( new InputListener()
			{
				@Override
				public boolean touchDown( InputEvent event, float x, float y, int pointer, int button )
				{
					// Only the first pointer counts; other fingers in a multi-touch are ignored.
					if( pointer == 0 )
					{
						// With touchable set to true, hit skips disabled actors, so it returns
						// null over empty space or the title.
						final Actor actor = groupCommon.hit( x, y, true );
						if( actor != null )
							if( actor.getName() != null )
							{
								if( !FruitSplashLine.isSoundPause )
									FruitSplashLine.soundClick.play();
								// Blocks further taps until the press animation's final run block.
								// Every branch there but play re-enables the group before it ends.
								groupCommon.setTouchable( Touchable.disabled );

								isBackPressed = true;
								// The button squashes to 92.5% by 95% over 0.1 s and returns over
								// 0.1 s, so the action runs about 0.2 s after the tap.
								actor.addAction( Actions.sequence( Actions.scaleTo( 0.925f, 0.95f, 0.1f, Interpolation.swing ), Actions.scaleTo( 1, 1, 0.1f, Interpolation.swing ), Actions.run( new Runnable()
									{
										@Override
										public void run()
										{
											if( "play".equals( actor.getName() ) )
											{
												// The stage fades out over 0.5 s, the screen is
												// swapped, and then the same stage fades back in
												// over 0.5 s under the new screen.
												stage.addAction( Actions.sequence( Actions.alpha( 0, 0.5f ), Actions.run( new Runnable()
													{
														@Override
														public void run()
														{
															// setScreen calls hide on this screen, which
															// disposes its groups and textures.
															FruitSplashLine.gameObj.setScreen( new ScreenWorld( stage, manager ) );
														}
													} ), Actions.alpha( 1, 0.5f ) ) );
												// The group stays disabled until the screen changes,
												// so a second tap starts no second fade.
												return;
											}
											else if( "son".equals( actor.getName() ) || "soff".equals( actor.getName() ) )
											{
												// The name is flipped first, so the texture loaded
												// below shows the new state: "son" becomes "soff"
												// and soff.png is loaded.
												Image imga = ( Image ) actor;
												if( imga.getName().equals( "son" ) )
													imga.setName( "soff" );
												else
													imga.setName( "son" );

												// The flag is toggled apart from the name; the two
												// stay in step because show picked the name from
												// this flag.
												if( !FruitSplashLine.isSoundPause )
													FruitSplashLine.isSoundPause = true;
												else
													FruitSplashLine.isSoundPause = false;

												imga.setDrawable( new SpriteDrawable( new Sprite( GetObjects.getAssetTexture( ScreenLoading.strPkg + imga.getName() + ".png" ) ) ) );
											}
											else if( "mon".equals( actor.getName() ) || "moff".equals( actor.getName() ) )
											{
												Image imga = ( Image ) actor;
												if( imga.getName().equals( "mon" ) )
													imga.setName( "moff" );
												else
													imga.setName( "mon" );

												if( !FruitSplashLine.isMusicPause )
												{
													FruitSplashLine.isMusicPause = true;
													// pause rather than stop, so the later play call
													// resumes the track.
													FruitSplashLine.music.pause();
												}
												else
												{
													FruitSplashLine.isMusicPause = false;
													FruitSplashLine.music.play();
												}

												imga.setDrawable( new SpriteDrawable( new Sprite( GetObjects.getAssetTexture( ScreenLoading.strPkg + imga.getName() + ".png" ) ) ) );
											}
											else if( "rate".equals( actor.getName() ) )
											{
												// The link opens only when the ads object exists and
												// supplies a URL; otherwise control falls through to
												// the shared re-enable at the end.
												if( FruitSplashLine.ads != null && FruitSplashLine.gameObj.ads.getRateUrl() != null )
												{
													Gdx.net.openURI( FruitSplashLine.gameObj.ads.getRateUrl() );
													groupCommon.setTouchable( Touchable.enabled );
													return;
												}
											}

											else if( "more".equals( actor.getName() ) )
											{
												if( FruitSplashLine.ads != null && FruitSplashLine.gameObj.ads.getDefaultUrl() != null )
												{
													Gdx.net.openURI( FruitSplashLine.gameObj.ads.getDefaultUrl() );
													groupCommon.setTouchable( Touchable.enabled );
													return;
												}
											}

											else if( "policy".equals( actor.getName() ) )
											{
												if( FruitSplashLine.ads != null && FruitSplashLine.gameObj.ads.getPrivacyUrl() != null )
												{
													Gdx.net.openURI( FruitSplashLine.gameObj.ads.getPrivacyUrl() );
												}
											}
											// Shared exit that restores taps after a toggle, or
											// when no URL was available.
											groupCommon.setTouchable( Touchable.enabled );
										}
									} ) ) );
								isBackPressed = false;
							}
					}
					// Returning false leaves the touch unhandled, so this listener gets no touchUp
					// or drag for it.
					return false;
				}
			} );

		// This screen comes first, so keyDown sees keys before the stage; keyDown returns false,
		// so the stage still receives them.
		Gdx.input.setInputProcessor( new InputMultiplexer( this, stage ) );
		// The Android back key is caught so it reaches keyDown instead of leaving the app.
		Gdx.input.setCatchBackKey( true );
		System.out.println( " isback at last from show " + isBackPressed );
		// Cleared so the first back press after show opens the dialog.
		isBackPressed = false;

	}

	@Override
	public void hide()
	{
		clean();
		isBackPressed = false;
		// Blocks until every asset queued in the manager has loaded before this screen's resources
		// are freed.
		manager.finishLoading();
		dispose();
	}

	@Override
	public void pause()
	{

	}

	@Override
	public void resume()
	{

	}

	@Override
	public void dispose()
	{
		if( groupCommon != null )
		{
			groupCommon.clear();
			groupCommon.remove();
		}

		if( groupExit != null )
		{
			groupExit.clear();
			groupExit.remove();
		}

		// Both were created in show.
		batch.dispose();

		bg.dispose();
	}

	@Override
	public boolean keyDown( int keyCode )
	{
		System.out.println( " key down back pressed " + isBackPressed );
		// Delete or backspace, escape and the Android back key all open the exit dialog.
		if( keyCode == Input.Keys.DEL || keyCode == Input.Keys.BACKSPACE || keyCode == Input.Keys.ESCAPE || keyCode == Input.Keys.BACK )
			if( !isBackPressed )
			{
				isBackPressed = true;
				System.out.println( " back has been pressed " );
				exitWork();
			}
		// false lets the key pass on to the stage.
		return false;
	}

	public void clean()
	{

	}

	public void exitWork()
	{
		// The dialog is built at most once at a time; it is set to null again after it slides
		// away.
		if( groupExit == null )
		{
			groupExit = new Group();
			stage.addActor( groupExit );
			// It starts one layout width to the left, off screen, and slides to x 0 over 0.8 s.
			groupExit.setPosition( -480, 0 );
			// Menu taps stay off while the dialog is up.
			groupCommon.setTouchable( Touchable.disabled );
			GetObjects.getImage( groupExit, ScreenLoading.strPkg + "base.png", 36, 292, 408, 216, 1, 1, true, Touchable.disabled, manager );
			GetObjects.getImage( groupExit, ScreenLoading.strPkg + "yes.png", 81.6f, 336, 144, 57.6f, 1, 1, true, Touchable.enabled, "yes", manager );
			GetObjects.getImage( groupExit, ScreenLoading.strPkg + "no.png", 254.4f, 336, 144, 57.6f, 1, 1, true, Touchable.enabled, "no", manager );

			// Slide the exit dialog in from the left

			groupExit.addAction( Actions.sequence( Actions.moveTo( 0, 0, 0.8f, Interpolation.swing ), Actions.run( new Runnable()
				{
					@Override
					public void run()
					{
						// The listener is added only after the slide-in ends, so taps during the
						// animation do nothing.
						groupExit.addListener( new InputListener()
							{
								public boolean touchDown( InputEvent event, float x, float y, int pointer, int button )
								{
									if( pointer == 0 )
									{
										// Only "yes" and "no" can be hit; the base image is
										// disabled.
										final Actor actor = groupExit.hit( x, y, true );
										if( actor != null )
										{
											if( !FruitSplashLine.isSoundPause )
												FruitSplashLine.soundClick.play();

											// After the press animation the dialog slides out over
											// 0.5 s, and only then is the choice acted on.
											actor.addAction( Actions.sequence( Actions.scaleTo( 0.975f, 0.975f, 0.1f, Interpolation.bounce ), Actions.scaleTo( 1, 1, 0.1f, Interpolation.bounce ), Actions.run( new Runnable()
												{
													public void run()
													{
														groupExit.addAction( Actions.sequence( Actions.moveTo( -480, 0, 0.5f, Interpolation.swing ), Actions.run( new Runnable()
															{
																@Override
																public void run()
																{
																	groupExit.clear();
																	groupExit.remove();
																	// Clearing the reference lets the next back press
																	// build a fresh dialog.
																	groupExit = null;
																	if( "yes".equals( actor.getName() ) )
																	{
																		// exit only schedules shutdown, so the lines after
																		// it still run.
																		Gdx.app.exit();
																		isBackPressed = false;
																		groupCommon.setTouchable( Touchable.enabled );
																	}
																	else if( "no".equals( actor.getName() ) )
																	{
																		// Choosing no returns to the menu with taps and the
																		// back key working again.
																		isBackPressed = false;
																		groupCommon.setTouchable( Touchable.enabled );
																	}
																}
															} ) ) );
												}
											} ) ) );
										}
									}
									return false;
								}
							} );
					}
				} ) ) );
		}
	}

}
