/*
 * Factory helpers that build scene2d actors (plain images, flipped or tinted images, grid images
 * of the MyImage and SpecialMyImage kinds, labels and boxed labels) and attach each one to the
 * given Group or Stage before returning it. Every image overload fetches its texture through
 * getAssetTexture, which pulls the already-loaded Texture from an AssetManager and switches it to
 * linear filtering. It then applies the same order of steps: position, size, an origin at the
 * centre of that size, then scale, visibility and touchability. Fonts are loaded separately by
 * getFont, and the labels draw with a BitmapFont the caller passes in.
 */
package com.library;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.renrarel.FruitSplashLine;

public class GetObjects
{

    /**
     * Basic image: the texture is stretched to sizex by sizey, and the separate scale factors are
     * applied about the centre, so a scale of 0.5 shrinks it towards its middle rather than its
     * bottom-left corner.
     */
    public static Image getImage(  Group g ,String asset,float xpos,float ypos,float sizex,float sizey,
    		float scalex,float scaley,boolean visible,Touchable touchable,AssetManager manager )
    {
    	Image img = new Image(getAssetTexture(asset,manager));
        img.setPosition(xpos, ypos);
        img.setSize(sizex,sizey);
        // The origin must come after setSize because it is half the current width and height.
        // Before setSize, the Image still has the texture's natural size, so the origin would sit
        // off-centre for any size other than the texture's own.
        img.setOrigin(img.getWidth()/2,img.getHeight()/2);
        img.setScale(scalex, scaley);
        img.setVisible(visible);
        img.setTouchable(touchable);
        g.addActor(img);
        return img;
    }
    
    /**
     * The texture is wrapped in a Sprite so setFlip can mirror the region's texture coordinates
     * horizontally and/or vertically before the Image is built from it; the actor's own geometry
     * is unchanged.
     */
    public static Image getImage(  Group g ,String asset,float xpos,float ypos,float sizex,float sizey,
    		float scalex,float scaley,boolean visible,Touchable touchable,AssetManager manager,boolean flipx,boolean flipy)
    {
    	Texture t=getAssetTexture(asset, manager);
    	Sprite sp=new Sprite(t);
    	sp.setFlip(flipx, flipy);
    	Image img = new Image(sp);
        img.setPosition(xpos, ypos);
        img.setSize(sizex,sizey);
        img.setOrigin(img.getWidth()/2,img.getHeight()/2);
        img.setScale(scalex, scaley);
        img.setVisible(visible);
        img.setTouchable(touchable);
        g.addActor(img);
        return img;
    }
    
    /**
     * One factor s is used as both the x and y scale. The name set here lets the actor be found
     * later through its parent's findActor.
     */
    public static Image getImage(  Group g ,String asset,float xpos,float ypos,float sizex,float sizey,
    		float s,boolean visible,Touchable touchable,String name,AssetManager manager )
    {
    	Image img = new Image(getAssetTexture(asset,manager));
        img.setPosition(xpos, ypos);
        img.setSize(sizex, sizey);
        img.setOrigin(img.getWidth()/2,img.getHeight()/2);
        img.setScale(s,s);
        img.setVisible(visible);
        img.setTouchable(touchable);
        img.setName(name);
        g.addActor(img);
        return img;
    }
    
    public static Image getImage(  Group g ,String asset,float xpos,float ypos,float sizex,float sizey,
    		float scalex,float scaley,boolean visible,Touchable touchable,String name,AssetManager manager )
    {
    	Image img = new Image(getAssetTexture(asset, manager));
        img.setPosition(xpos, ypos);
        img.setSize(sizex,sizey);
        img.setOrigin(img.getWidth()/2,img.getHeight()/2);
        img.setScale(scalex,scaley);
        img.setVisible(visible);
        img.setTouchable(touchable);
        img.setName(name);
        g.addActor(img);
        return img;
    }
    
    /**
     * The colour multiplies the texture's pixels when drawn, so Color.WHITE leaves it unchanged
     * and a grey value darkens it.
     */
    public static Image getImage(  Group g ,String asset,Color color,float xpos,float ypos,float sizex,float sizey,
    		float scalex,float scaley,boolean visible,Touchable touchable,String name,AssetManager manager )
    {
    	Texture t= getAssetTexture(asset, manager);
        Image img = new Image(t);
        img.setPosition(xpos, ypos);
        img.setColor(color);
        img.setSize(sizex,sizey);
        img.setOrigin(img.getWidth()/2,img.getHeight()/2);
        img.setScale(scalex,scaley);
        img.setVisible(visible);
        img.setTouchable(touchable);
        img.setName(name);
        g.addActor(img);
        return img;
    }

    /**
     * Same as the basic overload but the image is added to the Stage, which puts it in the stage's
     * root group.
     */
    public static Image getImage(Stage s,String asset,float xpos,float ypos,float sizex,float sizey,
    		float scalex,float scaley,boolean visible,Touchable touchable,AssetManager manager)
    {
        Image img = new Image(getAssetTexture(asset,manager));
        img.setPosition(xpos, ypos);
        img.setSize(sizex,sizey);
        img.setOrigin(img.getWidth()/2,img.getHeight()/2);
        img.setScale(scalex,scaley);
        img.setVisible(visible);
        img.setTouchable(touchable);
        s.addActor(img);
        return img;
    }
    
    /**
     * i, j, value and isObject are stored on the MyImage unchanged; with isObject true,
     * MyImage.draw hides the image until its y drops below the board threshold.
     */
    public static MyImage getMyImage( Group g,int i,int j,int value,boolean isObject, String asset,float xpos,float ypos,float sizex,float sizey,
    		float scalex,float scaley,boolean visible,Touchable touchable,AssetManager manager)
    {
         MyImage img = new MyImage(getAssetTexture(asset,manager),i,j,value,isObject);
        img.setPosition(xpos, ypos);
        img.setSize(sizex,sizey);
        img.setOrigin(img.getWidth()/2,img.getHeight()/2);
        img.setScale(scalex,scaley);
        img.setVisible(visible);
        img.setTouchable(touchable);
        g.addActor(img);
        return img;
    }
    
    /**
     * The actor rotation is set before the origin, but rotation is applied about the origin at
     * draw time, so the image still turns about its centre.
     */
    public static MyImage getMyImage( Group g,int i,int j,int value,boolean isObject, String asset,float xpos,float ypos,float sizex,float sizey,
    		float scalex,float scaley,boolean visible,Touchable touchable,AssetManager manager,int rotate)
    {
         MyImage img = new MyImage(getAssetTexture(asset,manager),i,j,value,isObject);
         img.setRotation(rotate);
        img.setPosition(xpos, ypos);
        img.setSize(sizex,sizey);
        img.setOrigin(img.getWidth()/2,img.getHeight()/2);
        img.setScale(scalex,scaley);
        img.setVisible(visible);
        img.setTouchable(touchable);
        g.addActor(img);
        return img;
    }
    
    /**
     * The SpecialMyImage constructor builds its alpos list from i, j and value, so these must be
     * final when it is created.
     */
    public static SpecialMyImage getSpecialMyImage( Group g,int i,int j,int value, String asset,float xpos,float ypos,float sizex,float sizey,
    		float s,boolean visible,Touchable touchable,AssetManager manager)
    {
    	SpecialMyImage img = new SpecialMyImage(getAssetTexture(asset,manager),i,j,value);
        img.setPosition(xpos, ypos);
        img.setSize(sizex,sizey);
        img.setOrigin(img.getWidth()/2,img.getHeight()/2);
        img.setScale(s,s);
        img.setVisible(visible);
        img.setTouchable(touchable);
        g.addActor(img);
        return img;
    }
    
    /**
     * The flip is applied to the Sprite's region before MyImage wraps it, so the mirrored
     * coordinates are what gets drawn.
     */
    public static MyImage getMyImage( Group g,int i,int j,int value,boolean isObject, String asset,float xpos,float ypos,float sizex,float sizey,
    		float scalex,float scaley,boolean visible,Touchable touchable,AssetManager manager,boolean flipx,boolean flipy,int rotate)
    {
    	 Texture t=getAssetTexture(asset,manager);
    	 Sprite sp=new Sprite(t);
    	 sp.rotate(rotate);
    	 sp.setFlip(flipx, flipy);
         MyImage img = new MyImage(sp,i,j,value,isObject);
        img.setPosition(xpos, ypos);
        img.setSize(sizex,sizey);
        img.setOrigin(img.getWidth()/2,img.getHeight()/2);
        img.setScale(scalex,scaley);
        img.setVisible(visible);
        img.setTouchable(touchable);
        g.addActor(img);
        return img;
    }

    /**
     * The label box is square, size by size; wrap and alignment decide where the text sits inside
     * that box.
     */
    public static Label getLabel(Group g,String value,BitmapFont bmf,Color color,float xpos,float ypos,
    		float size,boolean visible,Touchable touchable,boolean wrap,int alignment)
    {
        Label lbl=new Label(value,new Label.LabelStyle(bmf,color));
        lbl.setPosition(xpos,ypos);
        lbl.setSize(size, size);
        lbl.setOrigin(lbl.getWidth()/2,lbl.getHeight()/2);
        lbl.setVisible(visible);
        lbl.setTouchable(touchable);
        lbl.setWrap(wrap);
        lbl.setAlignment(alignment);
        g.addActor(lbl);
        return lbl;
    }
    
    /**
     * The label is wrapped in a Container so it can be moved, sized and scaled as one box; the
     * Container is returned, and the Label is reached through getActor.
     */
    public static Container<Label> getLabelWithContainer(Group g,String value,BitmapFont bmf,Color color,float xpos,float ypos,
    		float size,boolean visible,Touchable touchable,boolean wrap,int alignment)
    {
        Label lbl=new Label(value,new Label.LabelStyle(bmf,color));
        Container<Label> con = new Container<Label>(lbl);
        // Without transform the container would draw its child ignoring the container's scale and
        // rotation, so scale effects about the centred origin would not show.
        con.setTransform(true);
        con.setPosition(xpos,ypos);
        con.setSize(size, size);
        con.setOrigin(con.getWidth()/2,con.getHeight()/2);
        con.setVisible(visible);
        con.setTouchable(touchable);
        lbl.setWrap(wrap);
        lbl.setAlignment(alignment);
        g.addActor(con);
        return con;
    }

    /**
     * Uses the asset manager held by the static gameObj field, so that object must exist and the
     * named texture must have finished loading; AssetManager.get throws if the asset is not
     * loaded.
     */
    public static Texture getAssetTexture(String name)
    {
        Texture t = FruitSplashLine.gameObj.manager.get(name,Texture.class);
        //set filter to produce smooth image
        t.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        return t;
    }
    /**
     * The filter change affects the shared Texture held by the manager, so every actor using that
     * texture is drawn with linear filtering.
     */
    public static Texture getAssetTexture(String name,AssetManager manager)
    {
        Texture t = manager.get(name,Texture.class);
        //set filter to produce smooth image
        t.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        return t;
    }
    /**
     * Each call loads a new BitmapFont from an internal file, so the caller owns it and must
     * dispose it; the scale multiplies every glyph's size, so 0.5 draws text at half size.
     */
    public static BitmapFont getFont(String fonturl,float scale)
    {
        BitmapFont bmf=new BitmapFont(Gdx.files.internal(fonturl));
        bmf.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        bmf.getData().setScale(scale, scale);
        return bmf;
    }
}
