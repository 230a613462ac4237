/*
 * Image covering a block of board cells, with every cell it covers listed in alpos using the
 * row*10+column code. Cells are added from column j rightward for value columns, and for rows i,
 * i-1 and i-2 as value allows. act re-centres the origin every frame so scaling stays centred
 * after size changes.
 */
package com.library;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public class SpecialMyImage extends Image
{
    public int i,j;
    public int value;
    public ArrayList<Integer> alpos;
    public ArrayList<Image> alhideimg;

    public SpecialMyImage(Texture t,int i,int j,int value)
    {
        super(t);
        this.i=i;
        this.j=j;
        this.value=value;
        alpos=new ArrayList<Integer>();
        alhideimg=new ArrayList<Image>();
        // cell positions are encoded as row*10+column
        for(int q=0;q<value;q++)
        {
            // e.g. i=3, j=4, value 2 gives 34, 24, 35, 25; value 3 adds row i-2 and a third
            // column, giving nine cells. A value of 0 or less leaves the list empty.
            alpos.add(i*10+j+q);
            if(value>1)
                alpos.add((i*10)-10+j+q);
            if(value>2)
                alpos.add((i*10)-20+j+q);
        }

    }

    @Override
    public boolean remove() {
        return super.remove();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        setOrigin(getWidth()/2,getHeight()/2);
    }

    @Override
    public void draw(Batch b, float parentalpha) {
        super.draw(b, parentalpha);
    }

    @Override
    public String toString() {
        return "special ["+i+","+j+"] = "+value+" alpos " +alpos;
    }
}
