package com.pelvalix;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Sprite;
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
import com.library.GetMatrix;
import com.library.GetObjects;
import com.library.MyImage;
import java.util.ArrayList;
import java.util.Collections;

public class ScreenGamePlay extends InputAdapter implements Screen
{
	public Stage stage;
	public AssetManager manager;
	Group groupCommon,groupObject,groupPass,groupExit;
	/**
	 * Static, so grid size and layout are shared by every instance and read by other classes.
	 */
	public static int row,col;
	public static float startx, starty, block, gap;
	
	public Interpolation interpolationCommon;
	public ArrayList<String> alpos;
	public ArrayList<ArrayList<String>> alposList;
	public ArrayList<MyImage> alShufflingImg,alHint;
	
	Actor actor;
	
	boolean isBackPressed;
	
	
	/**
	 * Stars play one after another: each starts when the last has finished its 0.25 s scale and
	 * spin. An n of 1 shows one, 2 shows two, and 3 or more shows three.
	 */
	public void starAction(final int n) 
	{
		if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundStar.play();
		
		Image star;
		star=GetObjects.getImage(groupPass, ScreenLoading.strPkg+"ss0.png", 124.799995f, 432.00003f, 64.8f, 64.32f, 0.0f, 0.0f, true, Touchable.disabled, manager);
		star.setScale(2.0f);
		star.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.25f, Interpolation.bounce),Actions.rotateBy(360.0f, 0.25f, Interpolation.elastic)),Actions.run(new Runnable() {
			
			@Override
			public void run() {
				
				if(n>1)
				{
					if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundStar.play();
					Image star;
					star=GetObjects.getImage(groupPass, ScreenLoading.strPkg+"ss1.png", 194.4f, 432.00003f, 86.4f, 86.4f, 0.0f, 0.0f, true, Touchable.disabled, manager);
			   		star.setScale(2.0f);
			   		star.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.25f, Interpolation.bounce),Actions.rotateBy(360.0f, 0.25f, Interpolation.elastic)),Actions.run(new Runnable() {
			   			
						@Override
						public void run() {
				            
							if(n>2)
							{
								if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundStar.play();
								Image star;
								star=GetObjects.getImage(groupPass, ScreenLoading.strPkg+"ss2.png", 285.6f, 432.00003f, 64.8f, 64.32f, 0.0f, 0.0f, true, Touchable.disabled, manager);
						   		star.setScale(2.0f);
						   		star.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.25f, Interpolation.bounce),Actions.rotateBy(360.0f, 0.25f, Interpolation.elastic)),Actions.run(new Runnable() {
									
									@Override
									public void run() {
										
									}
								})));
							}
						}
					})));
					
				}
			}
		})));
	}

	public int hint()
	{
		alposList.clear();
		
		for(int i=0;i<row;i++)
		{
			for(int j=0;j<col;j++)
			{
				alpos.clear();
				
				int val=GetMatrix.matrix[i][j];
				// Cells of zero or below are skipped and never start a group.
				if(val<=0)continue;
				alpos.add(i+""+j);
				
				// alpos grows inside this loop, so it works as a flood fill over all eight
				// neighbours, straight and diagonal, that hold the same value as the start cell.
				for(int k=0;k<alpos.size();k++)
				{
					int tpos=Integer.parseInt(alpos.get(k));
					// Cells are keyed as the digits of i followed by j, so /10 and %10 split them
					// back only while row and col stay at 10 or below; "35" gives row 3, column 5.
					int tI=tpos/10;
					int tj=tpos%10;
					if(GetMatrix.matrix[tI][tj]<=0)continue;
					
					// In MODE 8, cells listed in alTeddyPos, keyed as i*10+j, are neither expanded
					// from nor added as neighbours.
					if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains(tpos)) || GetMatrix.MODE!=8)
					{
						int right=tj+1;
						if(right<col && val==GetMatrix.matrix[tI][right])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains(tI*10+right)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+tI+right))alpos.add(""+tI+right);
							}
						}
						int left=tj-1;
						if(left>=0 && val==GetMatrix.matrix[tI][left])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains(tI*10+left)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+tI+left))alpos.add(""+tI+left);
							}
						}
						int bottom=tI+1;
						if(bottom<row && val==GetMatrix.matrix[bottom][tj])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains(bottom*10+tj)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+(bottom)+tj))alpos.add(""+(bottom)+tj);
							}
						}
						int up=tI-1;
						if(up>=0 && val==GetMatrix.matrix[up][tj])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains(up*10+tj)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+(up)+tj))alpos.add(""+(up)+tj);
							}
						}
						
						if((up)>=0 && right<col && val==GetMatrix.matrix[up][right])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains(up*10+right)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+(up)+right))alpos.add(""+(up)+right);
							}
						}
						if((bottom)<row && left>=0 && val==GetMatrix.matrix[bottom][left])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains((bottom)*10+left)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+(bottom)+left))alpos.add(""+(bottom)+left);
							}
						}
						if((up)>=0 && left>=0 && val==GetMatrix.matrix[up][left])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains(up*10+left)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+(up)+left))alpos.add(""+(up)+left);
							}
						}
						if((bottom)<row && right<col && val==GetMatrix.matrix[bottom][right])
						{
							if((GetMatrix.MODE==8 && !GetMatrix.alTeddyPos.contains((bottom)*10+right)) || GetMatrix.MODE!=8)
							{
								if(!alpos.contains(""+(bottom)+right))alpos.add(""+(bottom)+right);
							}
						}
						
					
					}
				}
				
				// Only groups of three or more matching cells count as a hint.
				if(alpos.size()>2)
				{	
					boolean iscontain=false;
					// Every cell of a group starts its own fill and yields the same set in another
					// order, so stored sets of the same size are compared by member before adding.
					for(int j1=0;j1<alposList.size();j1++)
					{
						ArrayList<String> templist=alposList.get(j1);
						if(templist.size()==alpos.size())
						{
							for(int k1=0;k1<alpos.size();k1++)
							{
								if(templist.contains(alpos.get(k1)))iscontain=true;
								else
								{
									iscontain=false;
									break;
								}
							}
						}
					}
					if(!iscontain)
					{
						alposList.add(new ArrayList<String>(alpos));
					}
				}
			}
		}
			
		
		// Returns 1 when at least one group of three or more exists, else 0 with alHint left
		// unchanged.
		if(alposList.size()>0)
		{
			alHint.clear();
			int rand=FruitSplashLine.randomObj.nextInt(alposList.size());
			// templist is the stored entry of alposList itself, so the help overrides below also
			// change that entry; alposList is cleared at the start of each call.
			ArrayList<String> templist=alposList.get(rand);
			
			// Help steps 0 and 3 replace the random pick with fixed cells so the guided move is
			// always the one shown.
			if(!FruitSplashLine.isHelpDisable && FruitSplashLine.helpVal==0)
			{
				templist.clear();
				templist.add(3+""+2);
				templist.add(3+""+3);
				templist.add(3+""+4);
			}
			else if(!FruitSplashLine.isHelpDisable && FruitSplashLine.helpVal==3)
			{
				templist.clear();
				templist.add(1+""+2);
				templist.add(2+""+2);
				templist.add(3+""+2);
			}
		
			
			for(int k2=0;k2<templist.size();k2++)
			{ 
				for(int z=0;z<groupObject.getChildren().size;z++)
				{
					if(groupObject.getChildren().get(z) instanceof MyImage)
					{
						MyImage tempimg=((MyImage)groupObject.getChildren().get(z));
						// Images are matched to cells by their own i and j, and only the first
						// match per cell is taken.
						if(templist.get(k2).equals(tempimg.i+""+tempimg.j))
						{
							alHint.add(tempimg);
							break;
						}
					}
				}
			}
				return 1;		
			}
			else 
			{
			    return 0;
			}
	}

	public void shuffling()
	{
		
		alShufflingImg.clear();
		Image shufflingImg=GetObjects.getImage(groupExtra, ScreenLoading.strPkg+"shuffle.png", 120.0f, 360.0f, 240.0f, 80.0f, 0.0f, 1.0f, true, Touchable.disabled, manager);
		// The banner grows to full width in 0.3 s, holds 0.4 s, collapses horizontally in 0.3 s
		// and then removes itself.
		shufflingImg.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.3f, Interpolation.swing),Actions.delay(0.4f),Actions.scaleTo(0.0f, 1.0f, 0.3f, Interpolation.swing),Actions.removeActor()));
		
		for(int i=0;i<groupObject.getChildren().size;i++)
		{
			if(groupObject.getChildren().get(i) instanceof MyImage)
			{	
				alShufflingImg.add((((MyImage)groupObject.getChildren().get(i))));
			}
		}

		Collections.shuffle(alShufflingImg);
		System.out.println(" shuffling time "+alShufflingImg.size());
		
		// Images are handed out in row-major order over the positive cells only. This needs at
		// least as many MyImage children as positive cells, or get(0) throws on an empty list.
		for(int i=0;i<row;i++)
		{
			for(int j=0;j<col;j++)
			{
				if(GetMatrix.matrix[i][j]<=0)continue;
				
				MyImage tempimg=alShufflingImg.get(0);
				// The matrix takes the value of the image moved there, so board data and sprites
				// agree before the list is rebuilt.
				GetMatrix.matrix[i][j]=tempimg.value;
				tempimg.i=i;
				tempimg.j=j;
				// Slot origin is x = startx + j*block + (j+1)*gap; with block 50 and gap 5, column
				// 2 sits at startx + 115. y runs downward from starty the same way.
				tempimg.addAction(Actions.moveTo(startx+j*block+(j+1)*gap, starty-i*block-(i+1)*gap, 1.0f, interpolationCommon));
				alShufflingImg.remove(0);
			}
		}
		
		changetotalobjectarraylist();
		
	}
	
	Group groupExtra;
	public void backbuttonwork() 
	{
		// The pause panel opens only when none is open and the pass group is empty; a non-null
		// groupExit blocks a second panel.
		if(groupExit==null && groupPass!=null && groupPass.getChildren().size==0)
		{
			groupExit=new Group();
			stage.addActor(groupExit);
			groupExit.setPosition(0.0f, 0.0f);
			groupExit.setTouchable(Touchable.enabled);
			// The board stops taking touches while the panel is up.
			groupCommon.setTouchable(Touchable.disabled);
			groupObject.setTouchable(Touchable.disabled);
			
			final Image imgbg=GetObjects.getImage(groupExit, ScreenLoading.strPkg+"transparent.png", -100.0f, -100.0f, 680.0f, 1000.0f, 1.0f, 1.0f, false, Touchable.disabled, manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+"panelbase.png", 96.0f, 232.0f, 288.0f, 336.0f, 1.0f, 1.0f, true, Touchable.disabled, manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+"paused.png", 144.0f, 514.4f, 192.0f, 33.6f, 1.0f, 1.0f, true, Touchable.disabled, manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+"music.png", 153.59999f, 436.0f, 38.399998f, 37.440002f, 1.0f, 1.0f, true, Touchable.disabled, "music", manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+"sound.png", 153.59999f, 372.0f, 38.399998f, 37.440002f, 1.0f, 1.0f, true, Touchable.disabled, "sound", manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+(FruitSplashLine.isMusicPause?"off".concat(".png"):"on".concat(".png")), 232.8f, 439.2f, 110.4f, 34.559998f, 1.0f, 1.0f, true, Touchable.enabled, FruitSplashLine.isMusicPause?"moff":"mon", manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+(FruitSplashLine.isSoundPause?"off".concat(".png"):"on".concat(".png")), 232.8f, 373.6f, 110.4f, 34.559998f, 1.0f, 1.0f, true, Touchable.enabled,FruitSplashLine.isSoundPause?"soff": "son", manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+"home.png", 129.6f, 248.0f, 52.8f, 55.2f, 1.0f, 1.0f, true, Touchable.enabled, "home", manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+"retry.png", 211.2f, 248.0f, 52.8f, 55.2f, 1.0f, 1.0f, true, Touchable.enabled, "retry", manager);
			GetObjects.getImage(groupExit, ScreenLoading.strPkg+"play.png", 297.6f, 248.0f, 52.8f, 55.2f, 1.0f, 1.0f, true, Touchable.enabled, "play", manager);
			
			groupExit.addAction(Actions.sequence(Actions.moveTo(0.0f, 0.0f, 0.08f, Interpolation.swing),Actions.run(new Runnable() 
			{
				@Override
				public void run() 
				{
					imgbg.setVisible(true);
					// The listener is attached only after the 0.08 s slide finishes, so taps
					// during the animation do nothing.
					groupExit.addListener(new InputListener(){
				    	@Override
			       		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
			       		{
							// Only the first finger is handled.
							if(pointer==0)
							{ 
								final Actor actor=groupExit.hit(x, y, true);
								if(actor!=null)
								{

						       		if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundClick.play();
						       	    actor.addAction(Actions.sequence(Actions.scaleTo(0.975f, 0.975f, 0.1f, Interpolation.bounce),Actions.scaleTo(1.0f, 1.0f, 0.1f, Interpolation.bounce),Actions.run(new Runnable() 
						       		{
									    @Override
										public void run() 
									    {
									    	// Button names drive the action; each runs after the
									    	// 0.2 s press bounce.
									    	if("home".equals(actor.getName()))
									    	{
									    		groupCommon.setTouchable(Touchable.enabled);
									    		stage.addAction(Actions.sequence(Actions.fadeOut(0.31f),Actions.run(new Runnable() {
										    		
												@Override
												public void run() {
													
													// The screen switch runs at the end of the 0.31 s
													// fade-out, and the panel is removed afterwards so
													// later back presses can open a new one.
													FruitSplashLine.gameObj.setScreen(new ScreenLevelPage(stage, manager));
													isBackPressed=false;
													if(groupExit!=null)
													{
														groupExit.clear();
														groupExit.remove();
														groupExit=null;
													}
												 }
											}),Actions.fadeIn(0.3f)));
									    	}
									    	else if("retry".equals(actor.getName()))
									    	{
									    		groupCommon.setTouchable(Touchable.enabled);
									    		stage.addAction(Actions.sequence(Actions.fadeOut(0.31f),Actions.run(new Runnable() {
										    		
												@Override
												public void run() {
													
													 if(groupExit!=null)
											         {
											         	groupExit.clear();
											         	groupExit.remove();
											         	groupExit=null;
											         }
		
											         groupCommon.setTouchable(Touchable.childrenOnly);
											         groupObject.setTouchable(Touchable.childrenOnly);
    											    
												     // The panel is removed and touch is restored before
												     // the level is cleared and rebuilt.
												     clean();
		        							         init();
	    											 isBackPressed=false;
												 }
											}),Actions.fadeIn(0.3f)));
									    	}
									    	else if("play".equals(actor.getName()))
									    	{
									    		imgbg.setVisible(false);
									    		// The group is already at the origin, so this move
									    		// only delays removal by 0.05 s.
									    		groupExit.addAction(Actions.sequence(Actions.moveTo(0.0f, 0.0f, 0.05f, Interpolation.swing),Actions.run(new Runnable() {
										    		
												@Override
												public void run() {
													
													if(groupExit!=null)
											        {
											           groupExit.clear();
											           groupExit.remove();
											           groupExit=null;
											        }
												    isBackPressed=false;
												    groupCommon.setTouchable(Touchable.enabled);
	    											groupCommon.setTouchable(Touchable.childrenOnly);
	    											groupObject.setTouchable(Touchable.childrenOnly);
												 }
												})));
									    	}
									    	else if("son".equals(actor.getName()))
	    									 {
	    										 // The name holds the toggle state and is swapped
	    										 // together with the image, so the next tap reads the
	    										 // new state.
	    										 actor.setName("soff");
	    										 ((Image)actor).setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg+"off".concat(".png")))));	
	    										 FruitSplashLine.isSoundPause=true;
	    									 }
	    									 else if("soff".equals(actor.getName()))
	    									 {
	    										 actor.setName("son");
	    										 ((Image)actor).setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg+"on".concat(".png")))));	
	    										 FruitSplashLine.isSoundPause=false;
	    									 }
	    									 else if("mon".equals(actor.getName()))
	    									 {
	    										 actor.setName("moff");
	    										 ((Image)actor).setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg+"off".concat(".png")))));	
	    										 FruitSplashLine.isMusicPause=true;
	    										 FruitSplashLine.music.pause();
	    									 }
	    									 else if("moff".equals(actor.getName()))
	    									 {
	    										 actor.setName("mon");
	    										 ((Image)actor).setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg+"on".concat(".png")))));	
	    										 FruitSplashLine.isMusicPause=false;
	    										 FruitSplashLine.music.play();
	    									 }
									    }
									})));            
								}
							}
							// Returning false means this listener gets no further events for this
							// touch.
							return false;
			       		}
			        
					});
			
			    }
			})));
		}
		
	}
	
	public int getCurrentObjectScoreValue(int val)
	{
		// Scores rise by 10 for every 3 values: 0 to 2 give 10, 3 to 5 give 20, 9 to 11 give 40,
		// 12 and up give 50. Negative values also give 10.
		int score=10;
		if(val<3)
		{
			score=10;
		}
		else if(val<6)
		{
  			score=20;
		}
		else if(val<9)
		{
  			score=30;
		}
		else if(val<12)
		{
  			score=40;
		}
		else
		{
  			score=50;
		}
		
		return score;
	}
}
