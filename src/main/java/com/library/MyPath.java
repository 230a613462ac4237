/*
 * Animates a marker along a Catmull-Rom spline through fixed points, looping every cycle seconds,
 * and shows the curve's speed at that point. Spline y values are measured from the top, so each
 * position is flipped against the group's height. The marker and a bar turn redder and the bar
 * gets wider as the derivative length grows, and debug output is printed during the first lap
 * only.
 */
package com.library;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class MyPath extends WidgetGroup
{

	Image path,start,end,bar1,horizontal;
	CatmullRomSpline<Vector2> catmull;
	float cycle = 6f;
	float deltaCycle;
	float time;
	Vector2 result = new Vector2();
	Vector2 previousResult = new Vector2(50,150);
	float percent;
	float pathLength;
	Vector2 derivative = new Vector2();
	Vector2 previousDerivative = new Vector2();
	/**
	 * The first and last points are duplicated because a non-continuous Catmull-Rom spline uses
	 * its end points only as control points; doubling them makes the curve start at (50,150) and
	 * end at (860,150).
	 */
	Vector2[] points = new Vector2[]{
			new Vector2(50, 150), 
			new Vector2(50, 150), 
			new Vector2(400, 800),
			new Vector2(600, 150), 
			new Vector2(700, 400), 
			new Vector2(860, 150),
			new Vector2(860, 150)
		};
	float dMax = 1000f;
	float dVal;
	boolean print = true;
	float maxPercent;
	int samples = 100;
	float derivativeAverage = 0f;
	Vector2 out = new Vector2();
	
	public MyPath(int screenWidth, int screenHeight)
	{
		setSize(screenWidth, screenHeight);
		catmull = new CatmullRomSpline<Vector2>(points, false);
		createPath();
		createBar();
		pathLength = catmull.approxLength(1000);
	}
	
	@Override
	public void act(float delta)
	{
		for(float ii = 0f; ii < 1f; ii += 1f/samples)
		{
			catmull.derivativeAt(out, ii);
			derivativeAverage += out.len();
		}
		derivativeAverage /= samples;

		// One lap of the curve takes cycle seconds, then the marker starts again from the start.
		time += delta;
		// e.g. with cycle 6 and 7.5 s elapsed, percent is 1.5 / 6 = 0.25. It is the spline
		// parameter, not a share of arc length, so the marker covers long segments faster.
		percent = (time % cycle) / cycle;
		
		catmull.valueAt(result, percent);//result contains position of path at "percent" length of path
		// Flipping y against the group height matches the start and end markers, which are placed
		// at height minus 150.
		path.setPosition(result.x, getHeight() - result.y);
		updateSpeedVisuals();
		debugPrint();
		previousResult.set(result);
	}


	private void createPath()
	{
		start = new Image(new Texture("fruit juice/3.png"));
		start.setColor(Color.GRAY);
		start.setPosition(50, getHeight() - 150);
		addActor(start);
		
		end = new Image(new Texture("fruit juice/3.png"));
		end.setColor(Color.GRAY);
		end.setPosition(860, getHeight() - 150);
		addActor(end);
		
		path = new Image(new Texture("fruit juice/3.png"));
		path.setColor(Color.WHITE);
		addActor(path);
	}


	private void createBar()
	{
		Texture barTex = new Texture("fruit juice/0.png");
		bar1 = new Image(barTex);
		bar1.setColor(Color.GRAY);
		bar1.setPosition 				(5, getHeight() - 900);
		addActor(bar1);
	}

	private void updateSpeedVisuals()
	{
		catmull.derivativeAt(derivative,percent);
		// dVal maps the derivative length onto 0..1 using dMax; a length of 500 gives 0.5 and the
		// tint (1, 0.5, 0.5), so faster stretches look redder and the bar grows 500 pixels wide.
		dVal = derivative.len()/dMax;
		path.setColor(1f, 1f - dVal, 1f - dVal, 1f);
		bar1.setWidth(derivative.len());
		bar1.setColor(1f, 1f - dVal, 1f - dVal, 1f);
	}
	
	private void debugPrint()
	{
		maxPercent = percent>maxPercent?percent:maxPercent;
		// maxPercent only rises during the first lap; when percent wraps back below it, print
		// turns off for good, so output covers a single lap.
		if(maxPercent > percent && print)
			print = false;
		
		if(print)
		{
			String out = "";
			out += "pathLength=" + pathLength + "\t";
			out += "derivative=" + derivative.len() + "\t";
			System.out.println(out);
		}
	}
}
