/*
 * Horizontal bar that shows the left part of a texture in proportion to how far x has moved past
 * its start position. setxy moves x and recomputes the ratio, and act also recomputes it each
 * frame. draw always renders from the fixed start point, using a source width and draw width
 * scaled by that ratio.
 */
package com.library;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ProgressBar extends Actor
{
    float ratio;
    Texture texture;
    public float x,y,scalex,scaley,rotation,sizex,sizey,startx,starty,collectx;
    int srcx,srcy,srcw,srch;
    public float drawx,drawy;
    public ProgressBar(Group g,Texture t,float sx,float sy,float sizex,float sizey) {
        texture=t;
        x=sx;
        y=sy;
        this.sizex=sizex;
        this.sizey=sizey;
        startx=sx;
        starty=sy;
        t.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        g.addActor(this);
        setScale(1);
        setRotation(0);
        setSize(sizex, sizey);
        setOrigin(getWidth()/2,getHeight()/2);
        // At construction x equals startx, so the ratio is 0 and nothing is drawn until setxy
        // moves x.
        srcw=0;
        srch=t.getHeight();
        drawx=0;
        drawy=sizey;
        setTextureSrc();
        setPosition(x,y);
        setSize(sizex, sizey);
    }
    /**
     * Only the stored sizes and height change here; the fill ratio is recomputed against the new
     * sizex on the next act or setxy.
     */
    public void changeSize(float sizex,float sizey){
        this.sizex=sizex;
        this.sizey=sizey;
        drawy=sizey;
        setSize(this.sizex, this.sizey);
    }
    public void setxy(float offx){
    	x=startx+offx;
        setPosition(x,y);
        setTextureSrc();
    }
    private void setTextureSrc()
    {
        // e.g. sizex 200 and offx 50 give ratio 0.25, so a quarter of the texture width is sampled
        // and drawn 50 wide; any offset of sizex or more is clamped to a full bar.
        ratio=(x-startx)/(sizex);
        if(ratio>=1){
            srcw=texture.getWidth();
            ratio=1f;
        }
        else
        srcw=(int) (texture.getWidth()*ratio);
        drawx=ratio*sizex;
        texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
    }
    public float getRatio(){
        return ratio;
    }
    @Override
    public void act(float delta) {
        super.act(delta);
        rotation=getRotation();
        scalex=getScaleX();
        scaley=getScaleY();
        setTextureSrc();
    }
    @Override
    public void draw(Batch batch, float alpha) {
        super.draw(batch, alpha);
        // Drawn at startx and starty rather than the moved x, so the bar grows rightwards from a
        // fixed left edge, rotating and scaling about the centre of the full size.
        batch.draw(texture, startx, starty, sizex/2, sizey/2, drawx, drawy, scalex, scaley,rotation,srcx,srcy,srcw, srch, false, false);

    }
}
