/*
 * Image for a board cell that keeps the i, j, value and isObject values it was built with, and can
 * carry a looping SharkAnimation overlay. makeAnimation creates the overlay in a group,
 * updateAnimGroup puts it just after this image among its parent's children, and draw keeps it
 * centred on the image every frame the image is drawn. Removing the image also removes its
 * overlay.
 */
package com.library;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.pelvalix.ScreenGamePlay;

public class MyImage extends Image
{
    public int i,j;
    public int special=-1,value;
    public boolean isObject;
    boolean ischoco;
    public SharkAnimation animation;
	private boolean isCol;

    public MyImage(Texture t,int i,int j,int value,boolean isObject)
    {
        super(t);
        this.i=i;
        this.j=j;
        this.value=value;
        this.isObject=isObject;
    }
    
    public MyImage(Sprite sp,int i,int j,int value,boolean isObject)
    {
        super(sp);
        this.i=i;
        this.j=j;
        this.value=value;
        this.isObject=isObject;
    }

	public SharkAnimation makeAnimation(Group group,TextureRegion[] regions, boolean isCol)
	{
		this.isCol = isCol;
		if(!isCol)
		{
			 // Horizontal overlay box: 1.2 times as wide and 0.6 times as tall as the image, each
			 // frame shown for 0.3 s in a loop; e.g. a 100 by 100 image gets a 120 by 60 overlay.
			 animation=new SharkAnimation(group,regions,.3f,  Animation.PlayMode.LOOP, getX(), getY(),getWidth()*1.2f, getHeight()*.6f);
		}
		else
		{
			 animation=new SharkAnimation(group,regions,.3f,  Animation.PlayMode.LOOP, getX(), getY(),getWidth()*.6f, getHeight()*1.4f);
		}
		return animation;
	}
	
	@Override
	public boolean remove()
	{
		// The overlay is a separate actor in its own group, so it must be removed here or it would
		// keep drawing after the image is gone.
		if(animation!=null)
		{
			animation.remove();
		}	
		return super.remove();
	}

	public void updateAnimGroup() {
		if(animation!=null)
		{
			// Moves the overlay into this image's parent directly after the image, so it is drawn
			// on top of it; the image must already have a parent.
			getParent().addActorAfter(this, animation);
			System.out.println(" updated animation group " + this);
		}
	}
	
	@Override
	public void draw(Batch b,float parentalpha)
	{
		// objects are only drawn once they are inside the board area
		if(getY()<ScreenGamePlay.starty+ScreenGamePlay.block/2f&&isObject)
		{
			super.draw(b, parentalpha);
			if(animation!=null)
			{
				// The offsets centre the overlay: for a 100 by 100 image the horizontal box spans
				// x-10 to x+110 and y+20 to y+80, and the vertical 60 by 140 box spans x+20 to
				// x+80 and y-20 to y+120.
				if(!isCol)
				{
					animation.setpos(getX()-getWidth()*.1f,getY()+getHeight()*.2f);
				}
				else
				{
					animation.setpos(getX()+getWidth()*.2f,getY()-getHeight()*.2f);
				}
			}
		}
		else if(!isObject)
		{
			// Images that are not objects are drawn at every position.
			super.draw(b, parentalpha);
		}
	}
	
	
	
	@Override
	public String toString()
	{
		return "["+i+","+j+"],"+value+","+getScaleX()+" size "+getWidth();
	}
}
