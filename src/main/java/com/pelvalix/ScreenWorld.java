/*
 * Shows a world-select screen: a horizontal strip of worldCount pages, each 480 wide with one
 * world image, plus a title image and page dots that follow the current page. A listener on the
 * strip records where a touch starts (touchDown) and where it was last dragged (touchDragged); on
 * touchUp it passes both to work, which either scrolls one page through worldaction or treats the
 * gesture as a tap and, through pagetransition, opens the level page if that world is unlocked.
 * current is the shared page index: work changes it before a scroll starts, and the end block in
 * worldaction refreshes the title and dots from it. The back key fades to the menu.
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

public class ScreenWorld extends InputAdapter implements Screen
{

	public Stage stage;
	public AssetManager manager;

	private SpriteBatch batch;
	private Texture bg;
	private Image imgText;

	Group groupCommon;
	Group groupWorld;
	Group groupExtra;
	Image imgWorld[];
	Image imgPoint[];

	/**
	 * Number of pages; the array sizes, strip width and dot count all derive from it.
	 */
	int worldCount = 5;
	boolean isBackPressed;
	/**
	 * Touch start (tx, ty) and last drag point (dx, dy) in strip-local coordinates; all are reset
	 * to 0 after each touchUp, so a tap with no drag leaves dx at 0.
	 */
	float tx, ty, dx, dy;
	/**
	 * Index of the page being shown, kept within 0..worldCount-1 by work.
	 */
	int current;

	public ScreenWorld( Stage stage, AssetManager manager )
	{
		this.stage = stage;
		this.manager = manager;

		groupCommon = new Group();
		this.stage.addActor( groupCommon );

		groupWorld = new Group();
		this.stage.addActor( groupWorld );

		// The order of adding sets the drawing order: groupExtra's dots are drawn above the strip.
		groupExtra = new Group();
		this.stage.addActor( groupExtra );

	}

	@Override
	public void render( float delta )
	{
		Gdx.gl.glClearColor( 0f, 0f, 0f, 1f );
		Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT );
		batch.begin();
		batch.draw( bg, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight() );
		batch.end();
		stage.act();
		stage.draw();
	}

	@Override
	public void resize( int width, int height )
	{
	}

	@Override
	public void show()
	{

		// An instant alpha action that restores full opacity after the previous screen's fade-out.
		stage.addAction( Actions.alpha( 1.0f ) );

		// Shows Banner ads on the screen
		if( FruitSplashLine.ads != null )
			FruitSplashLine.gameObj.ads.showhideBanner( false, true );

		batch = new SpriteBatch();

		// Background Image to be laoded at the start
		bg = new Texture( ScreenLoading.strPkg + "worldbg.jpg" );
		bg.setFilter( Texture.TextureFilter.Linear, Texture.TextureFilter.Linear );

		// Getting the actor for the world page
		GetObjects.getImage( groupCommon, ScreenLoading.strPkg + "wbase.png", 81.6f, 704, 316.8f, 96, 1, 1, true, Touchable.disabled, manager );
		// Kept so worldaction can swap the title; wt1 belongs to page 0.
		imgText = GetObjects.getImage( groupCommon, ScreenLoading.strPkg + "wt1.png", 109.2f, 729.6f, 264, 33.6f, 1, 1, true, Touchable.disabled, manager );

		imgWorld = new Image[worldCount];
		imgPoint = new Image[worldCount];

		groupWorld.setPosition( 0, 0 );
		// The strip is 2400 wide for 5 pages, so touches on any page fall inside the group.
		groupWorld.setSize( 480 * worldCount, 800 );
		groupWorld.setTouchable( Touchable.enabled );

		for( int k = 0; k < worldCount; k++ )
		{
			// Page k sits at x 48 + k*480, centring the 384-wide image in its 480 slot; its name
			// is the index k.
			imgWorld[k] = GetObjects.getImage( groupWorld, ScreenLoading.strPkg + "w" + k + ".png", 48 + k * 480, 260, 384, 360, 1, 1, true, Touchable.enabled, k + "", manager );
			
			// Locked worlds are greyed out and covered with a cloud
			if ( k * FruitSplashLine.MAX > FruitSplashLine.OPEN )
			{
				imgWorld[k].setColor( Color.GRAY );
				// The cloud carries the same name, so a tap on it still reports index k.
				GetObjects.getImage( groupWorld, ScreenLoading.strPkg + "cloud.png", 48 + k * 480, 260, 384, 360, 1, 1, true, Touchable.enabled, k + "", manager );
			}
		}

		current = 0;

		for( int i = 0; i < worldCount; i++ )
		{
			// The dots start at x 120 and are 48 apart, giving 120, 168, 216, 264 and 312.
			imgPoint[i] = GetObjects.getImage( groupExtra, ScreenLoading.strPkg + "p0.png", 120 + i * 48, 120f, 38.4f, 38.4f, 1, 1, true, Touchable.disabled, manager );

			if( i == this.current )
				imgPoint[i].setColor( Color.WHITE );
			else
				imgPoint[i].setColor( Color.GRAY );
		}

		groupWorld.addListener( new InputListener()
			{
				public boolean touchDown( InputEvent event, float x, float y, int pointer, int button )
				{
					if( pointer == 0 )
					{
						tx = x;
						ty = y;
					}
					// Returning true claims the touch, so this listener also receives touchDragged
					// and touchUp.
					return true;
				}

				public void touchDragged( InputEvent event, float x, float y, int pointer )
				{
					if( pointer == 0 )
					{
						dx = x;
						dy = y;
					}
				}

				public void touchUp( InputEvent event, float x, float y, int pointer, int button )
				{
					if( pointer == 0 )
					{
						// The release point picks the actor that a tap opens.
						Actor actor = groupWorld.hit( x, y, true );
						work( tx, ty, dx, dy, actor );
						tx = 0;
						ty = 0;
						dx = 0;
						dy = 0;
					}
				}
			} );

		// Scroll to the last unlocked world
		worldaction( -( current = FruitSplashLine.OPEN / FruitSplashLine.MAX ) * 480 );

		Gdx.input.setInputProcessor( new InputMultiplexer( this, stage ) );
		Gdx.input.setCatchBackKey( true );
	}

	public void work( float tx, float ty, float dx, float dy, Actor actor )
	{
		float move = 0;
		String dist = "nomove";
		// dx > 1 means a drag happened; an undragged tap leaves dx at 0.
		if( dx > 1 )
		{
			System.out.println( " inside work " + tx + "  " + ty + "       " + dx + "   " + dy );

			// A drag must travel more than 48 units: with tx 300 and dx 200, 252 > 200 gives
			// foraction, current rises by one and the strip moves -480.
			if( dx > tx + 48 )
				dist = "backaction";
			else if( tx - 48 > dx )
				dist = "foraction";

			System.out.println( " direction movement " + dist );

			// A scroll starts only when no action is running on the strip, since moveBy is
			// relative and overlapping moves would shift the pages off the 480 grid.
			if( ( dist.equals( "foraction" ) || dist.equals( "backaction" ) ) && groupWorld.getActions().size == 0 )
			{
				// Re-enabled by the end block in worldaction.
				groupWorld.setTouchable( Touchable.disabled );

				if( dist.equals( "foraction" ) )
				{
					current++;
					move = -480;
				}
				else if( dist.equals( "backaction" ) )
				{
					current--;
					move = 480;
				}

				// Clamps current to 0..worldCount-1. move becomes 0, but worldaction still runs so that
				// touch is re-enabled.
				if( current > worldCount - 1 )
				{
					current = worldCount - 1;
					move = 0;
				}
				else if( current < 0 )
				{
					current = 0;
					move = 0;
				}

				worldaction( move );
			}
			else
			{
				// A drag shorter than 48 units is handled as a tap on the actor under the release
				// point.
				if( actor != null )
					if( actor.getName() != null )
						pagetransition( actor );
			}
		}
		else
		{
			if( actor != null )
				if( actor.getName() != null )
					pagetransition( actor );

		}

	}

	public void worldaction( float move )
	{
		// Circle-interpolated move over 1 s, after which the title, dots and touch are restored.
		groupWorld.addAction( Actions.sequence( Actions.moveBy( move, 0, 1, Interpolation.circle ), Actions.run( new Runnable()
			{
				@Override
				public void run()
				{
					groupWorld.setTouchable( Touchable.enabled );
					System.out.println( "action finished " + current );

					// Page index i uses title wt(i+1), so page 0 shows wt1.png, as in show.
					imgText.setDrawable( new SpriteDrawable( new Sprite( GetObjects.getAssetTexture( ScreenLoading.strPkg + "wt" + ( current + 1 ) + ".png", manager ) ) ) );

					for( int i = 0; i < worldCount; i++ )
						if( i == current )
							imgPoint[i].setColor( Color.WHITE );
						else
							imgPoint[i].setColor( Color.GRAY );

				}
			} ) ) );

	}

	public void pagetransition( Actor actor )
	{

		// Names are world indices set in show as k + "".
		final int world = Integer.parseInt( actor.getName() );

		System.out.println( FruitSplashLine.gameObj.OPEN + " inside page transitition " + world + "  " + ( world * FruitSplashLine.MAX <= FruitSplashLine.gameObj.OPEN ) );

		// The same unlock rule as in show; tapping a locked world does nothing.
		if( world * FruitSplashLine.MAX <= FruitSplashLine.gameObj.OPEN )
		{
			// Stores the chosen world for the level page.
			FruitSplashLine.gameObj.WORLD = world;

			System.out.println( " world number " + world );

			if( !FruitSplashLine.isSoundPause )
			{
				FruitSplashLine.soundClick.play();
			}

			// Stops a second tap from starting a second fade.
			groupWorld.setTouchable( Touchable.disabled );

			stage.addAction( Actions.sequence( Actions.alpha( 0, 0.5f ), Actions.run( new Runnable()
				{
					@Override
					public void run()
					{
						FruitSplashLine.gameObj.setScreen( new ScreenLevelPage( stage, manager ) );
					}
				} ), Actions.alpha( 1, 0.5f ) ) );
		}
	}

	@Override
	public void hide()
	{
		clean();
		isBackPressed = false;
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

		if( groupWorld != null )
		{
			groupWorld.clear();
			groupWorld.remove();
		}

		if( groupExtra != null )
		{
			groupExtra.clear();
			groupExtra.remove();
		}

		batch.dispose();

		bg.dispose();
	}

	@Override
	public boolean keyDown( int keyCode )
	{
		if( keyCode == Input.Keys.ESCAPE || keyCode == Input.Keys.BACK )
			if( !isBackPressed )
			{
				// Stays set until hide, so repeated presses during the fade are ignored.
				isBackPressed = true;
				stage.addAction( Actions.sequence( Actions.alpha( 0, 0.5f ), Actions.run( new Runnable()
					{
						@Override
						public void run()
						{
							FruitSplashLine.gameObj.setScreen( new ScreenMenuPage( stage, manager ) );
						}
					} ), Actions.alpha( 1, 0.5f ) ) );

				System.out.println( " back has been pressed " );
			}

		// false lets the key pass on to the stage.
		return false;
	}

	public void clean()
	{

	}
}
