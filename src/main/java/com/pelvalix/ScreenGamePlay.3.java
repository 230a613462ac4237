package com.pelvalix;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.library.GetMatrix;
import com.library.GetObjects;

public class ScreenGamePlay extends InputAdapter implements Screen
{
	public AssetManager manager;
	Group groupTarget;	
	public static float block;
	boolean istargetgone ;
	public BitmapFont fontHelp;
	
	// Builds the target panel for the current game mode, slides it in and out,
	// then starts hinting/shuffling and touch handling.
	public void targetWork() 
	{
		// Reset before the sequence starts, because both the timed exit and the tap handler test
		// and set this flag so the slide-out runs only once.
		istargetgone = false;
		// The panel starts one screen width (480) to the left, slides in to 0, and later slides
		// out to 480.
		groupTarget.setPosition(-480, 0);
		
		// This oversized touchable image reaches past the screen on every side, so a tap anywhere
		// lets the player skip the target panel.
		final Image imgTransparent= GetObjects.getImage(groupTarget, ScreenLoading.strPkg+"transparent.png",-100, -100,680, 1000,1, 1,false, Touchable.enabled, manager);
		imgTransparent.setName("trans");
		
		GetObjects.getImage(groupTarget, ScreenLoading.strPkg+"tpanel.png",31.199999f,300, 417.6f, 297.6f, 1, 1, true, Touchable.disabled, manager);		
		
		if(GetMatrix.MODE==  0)
		{
			GetObjects.getLabel(groupTarget, "Score "+GetMatrix.TSCORE+" in "+GetMatrix.TMOVES+" Moves" , fontHelp, Color.WHITE, 216,400,48, true,Touchable.disabled,false,2);
		} 
	
		else if(GetMatrix.MODE==  1)
		{
			GetObjects.getLabel(groupTarget, "Get "+GetMatrix.TSCORE+" in "+GetMatrix.TTIME+" Seconds" , fontHelp, Color.WHITE, 216,400,48, true,Touchable.disabled,false,2);
		}
		
		else if(GetMatrix.MODE==  2)
		{
			// Modes 2, 3, 8 and 9 read alCollectTSize.get(0), so that list must hold at least one
			// entry, or this throws.
			GetObjects.getLabel(groupTarget, "Remove "+GetMatrix.alCollectTSize.get(0) , fontHelp, Color.WHITE, 187.2f,419.99997f,48, true,Touchable.disabled,false,2);
			GetObjects.getImage(groupTarget, ScreenLoading.strPkg+"choco.png",297.6f,418.4f,block*0.65f, block*0.65f, 1, 1, true, Touchable.disabled, manager);
			GetObjects.getLabel(groupTarget, " in "+GetMatrix.TMOVES+" Moves" , fontHelp, Color.WHITE, 216,376,48, true,Touchable.disabled,false,2);
		}
		else if(GetMatrix.MODE==  3)
		{
			GetObjects.getLabel(groupTarget, "Score "+GetMatrix.TSCORE+" and " , fontHelp, Color.WHITE, 216,432.00003f,48, true,Touchable.disabled,false,2);
			GetObjects.getLabel(groupTarget, "Remove "+GetMatrix.alCollectTSize.get(0) , fontHelp, Color.WHITE, 192,400,48, true,Touchable.disabled,false,2);
			GetObjects.getImage(groupTarget, ScreenLoading.strPkg+"choco.png",312-(block*0.65f/2),400,block*0.65f, block*0.65f, 1, 1, true, Touchable.disabled, manager);
			GetObjects.getLabel(groupTarget, " in "+GetMatrix.TMOVES+" Moves" , fontHelp, Color.WHITE, 216,368,48, true,Touchable.disabled,false,2);
		}

		else if(GetMatrix.MODE==  4)
		{
			GetObjects.getLabel(groupTarget, "Find "+GetMatrix.alTeddyPos.size() , fontHelp, Color.WHITE, 187.2f,419.99997f,48, true,Touchable.disabled,false,2);
			GetObjects.getImage(groupTarget, ScreenLoading.strPkg+"teddy1.png",283.19998f,418.4f,block*0.65f, block*0.64f, 1, 1, true, Touchable.disabled, manager);
			GetObjects.getLabel(groupTarget, " in "+GetMatrix.TMOVES+" Moves" , fontHelp, Color.WHITE, 216,376,48, true,Touchable.disabled,false,2);
		}
		
		else if(GetMatrix.MODE>  4 && GetMatrix.MODE<8)
		{
			// f is a fraction of the 480 width; for example, mode 6 puts "Collect " at x = 0.32 *
			// 480 = 153.6.
			float f= 0;
			if(GetMatrix.MODE==  5)
				f= 0.40f;
			else if(GetMatrix.MODE==  6)
				f= 0.32f;
			else 
				f= 0.27f;
			
			GetObjects.getLabel(groupTarget, "Collect " , fontHelp, Color.WHITE, 480*f,419.99997f,48, true,Touchable.disabled,false,2);
			// alCollectTSize must be at least as long as alCollectType, since both are read at
			// index i.
			for(int i=0;i<GetMatrix.alCollectType.size();i=i+1)
			{
				if(GetMatrix.MODE==  5)
					f= 0.57f;
				else
					f= 0.47f;
				// Icons are spaced 0.12 * 480 = 57.6 apart; in mode 5, i = 1 sits at 273.6 + 57.6
				// = 331.2.
				GetObjects.getImage(groupTarget, ScreenLoading.strPkg+GetMatrix.alCollectType.get(i)+".png",f*480+ 0.12f*(i*480),418.4f,block*0.76f, 0.76f*block, 1, 1, true, Touchable.disabled, manager);
				if(GetMatrix.MODE==  5)
					f= 0.56f;
				else
					f= 0.46f;
				// Count labels step by 0.121 * 480 = 58.08, which is slightly wider than the
				// icons.
				GetObjects.getLabel(groupTarget, ""+GetMatrix.alCollectTSize.get(i) , fontHelp, Color.WHITE, f*480+ (i*480)*0.121f,412,48, true,Touchable.disabled,false,1);
			}
			GetObjects.getLabel(groupTarget, " in "+GetMatrix.TMOVES+" Moves" , fontHelp, Color.WHITE, 216,376,48, true,Touchable.disabled,false,2);
		}
		else if(GetMatrix.MODE==  8)
		{
			GetObjects.getLabel(groupTarget, "Remove "+GetMatrix.alCollectTSize.get(0) , fontHelp, Color.WHITE, 187.2f,419.99997f,48, true,Touchable.disabled,false,2);
			GetObjects.getImage(groupTarget, ScreenLoading.strPkg+"lock2.png",297.6f,418.4f,block*0.65f, block*0.65f, 1, 1, true, Touchable.disabled, manager);
			GetObjects.getLabel(groupTarget, " in "+GetMatrix.TMOVES+" Moves" , fontHelp, Color.WHITE, 216,376,48, true,Touchable.disabled,false,2);
		}
		else if(GetMatrix.MODE==  9)
		{
			GetObjects.getLabel(groupTarget, "Fill the board with" , fontHelp, Color.WHITE, 216,432.00003f,48, true,Touchable.disabled,false,2);
			GetObjects.getLabel(groupTarget, ""+GetMatrix.alCollectTSize.get(0),  fontHelp, Color.WHITE, 192,400,48, true,Touchable.disabled,false,2);
			GetObjects.getImage(groupTarget, ScreenLoading.strPkg+"fill.png",312-(block*0.65f/2),400,block*0.65f, block*0.65f, 1, 1, true, Touchable.disabled, manager);
			GetObjects.getLabel(groupTarget, " in "+GetMatrix.TMOVES+" Moves" , fontHelp, Color.WHITE, 216,368,48, true,Touchable.disabled,false,2);
		}
			
		// In order: slide in for 1 s, enable the tap catcher, wait 2 s, hide it, slide out for 1
		// s, then clear the panel and start play.
		groupTarget.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(0, 0, 1, Interpolation.swing)), Actions.sequence(Actions.run(new Runnable() {
			public void run() 
			{
				imgTransparent.setVisible(true);
			}
		})),Actions.delay(2),Actions.run(new Runnable() {
				public void run() 
				{
					istargetgone=true;
					imgTransparent.setVisible(false);
				}
			}),Actions.moveTo(480, 0, 1, Interpolation.swing),Actions.run(new Runnable() {
			public void run() 
			{
				// clear() removes the panel's children, including the tap catcher, before gameplay
				// input starts.
				groupTarget.clear();
				hintAndShufflingWork();
				touchWork();
			}
		})));
		
		imgTransparent.addListener(new InputListener() 
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer can skip the panel.
				if(pointer==0)
				{
					// Disabled at once so a second tap cannot start another exit.
					imgTransparent.setTouchable(Touchable.disabled);
					// Once the timed sequence has passed its delay, it owns the exit, so hint and
					// touch setup is not started twice.
					if(!istargetgone)
					{
						// Stops the timed sequence so its final step does not also run
						// hintAndShufflingWork and touchWork.
						groupTarget.clearActions();
						istargetgone=true;
						imgTransparent.setVisible(false);
						groupTarget.addAction(Actions.sequence(Actions.moveTo(480, 0, 1, Interpolation.swing),Actions.run(new Runnable() {
							public void run() 
							{
								groupTarget.clear();
								hintAndShufflingWork();
								touchWork();
							}
						})));
					}
				}
				return false;
			}
		});
	}	
	
}
