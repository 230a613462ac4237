/*
 * Actor that plays a TextureRegion animation in a fixed box at a position its owner can move with
 * setpos. Time builds up in act, and draw picks the frame. In NORMAL mode the actor removes itself
 * when the frames run out. In LOOP mode the clock restarts.
 */
package com.library;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class SharkAnimation extends Actor {
	Animation<TextureRegion> anim;
	float animdelta,startx,starty,objWidth,objHeight;
	
	public SharkAnimation(Group g,TextureRegion[] tr, float animspeed, PlayMode pm,float startx,float starty,float objWidth,float objHeight)
	{
		anim=new Animation<TextureRegion>(animspeed,tr);
		anim.setPlayMode(pm);
		this.startx=startx;
		this.starty=starty;
		this.objWidth=objWidth;
		this.objHeight=objHeight;
		g.addActor(this);
	}
	
	public void setpos(float x,float y)
	{
		startx=x;
		starty=y;
	}

	@Override
	public void act(float delta)
	{
		// Time advances by the global frame time from Gdx.graphics, not by the delta passed in.
		animdelta+=Gdx.graphics.getDeltaTime();
	}
	
	@Override
	public void draw(Batch batch, float alpha)
	{
		// isAnimationFinished checks whether the elapsed time is past the last frame in any play
		// mode, so even LOOP mode reaches the reset branch below; other play modes draw nothing.
		if( anim.getKeyFrame(animdelta)!=null && !anim.isAnimationFinished(animdelta)&&PlayMode.NORMAL==anim.getPlayMode())
			batch.draw(anim.getKeyFrame(animdelta), startx, starty, objWidth, objHeight);
		
		else if( anim.getKeyFrame(animdelta)!=null && !anim.isAnimationFinished(animdelta)&&PlayMode.LOOP==anim.getPlayMode())
		{
			batch.draw(anim.getKeyFrame(animdelta), startx, starty,objWidth, objHeight);
		}
		
		else if(anim.isAnimationFinished(animdelta)&&PlayMode.NORMAL==anim.getPlayMode())
		{
			remove();
		}
		
		else if(anim.isAnimationFinished(animdelta)&&PlayMode.LOOP==anim.getPlayMode())
		{
			// e.g. 4 frames at 0.3 s finish at 1.2 s; that frame draws nothing, and the clock
			// restarts at the first frame.
			animdelta=0;
		}
		
	}

	public void removeAnimationObject()
	{
			remove();
	}
	
	
}
