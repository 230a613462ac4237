package com.pelvalix;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.renrarel.FruitSplashLine;
import com.library.GetMatrix;
import com.library.GetObjects;
import com.library.MyImage;
import com.library.ProgressBar;
import com.library.SharkAnimation;
import java.util.ArrayList;

public class ScreenGamePlay extends InputAdapter implements Screen
{
	Group groupPass;
	Group groupCommon;

	Group groupExtra;
	Group groupObject;
	Group groupCollectAfter;
	public AssetManager manager;
	
	public Label labelScore;
	public int TIME;
	public int SCORE;
	public Label labelTime;
	
	private Image imgStar1;
	private Image imgStar2;
	private Image imgStar3;
	public static int row;
	public static int col;
	public static float starty;
	public static float startx;
	public static float block;
	public static float gap;
	private static ProgressBar progressBar;
	private BitmapFont fspr1;
	private BitmapFont fspr2;
	private BitmapFont fspr3;
	private BitmapFont fspr4;
	private BitmapFont fspr5;
	
	public ArrayList<MyImage> alTotalObj,alHint;
	public ArrayList<MyImage> alTouchEligibleObject;
	public ArrayList<MyImage> alCrntObj;
	public Image imgTransparent;
	public TextureRegion[][] regionFruit;
	
	public Actor dummyActor;
	Actor actor;
	
	int actcount;
	private ArrayList<MyImage> all;

	/**
	 * CAGE OBJECT COLLECTED: fade it out and update the collect counter
	 * @param img
	 */
	public void addactiononcage(final MyImage img)
	{
		if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundTile.play();
		img.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f),Actions.rotateBy(180f,0.24f)),
				Actions.run(new Runnable() {
					
					@Override
					public void run() 
					{
						img.remove();
						// The counter is clamped at the target, so the remaining count shown never
						// goes below zero.
						if(GetMatrix.alCollectCrntSize.get(0).intValue()<GetMatrix.alCollectTSize.get(0).intValue())
							GetMatrix.alCollectCrntSize.set(0, GetMatrix.alCollectCrntSize.get(0).intValue()+1);
						GetMatrix.alCollectLabel.get(0).setText(""+(GetMatrix.alCollectTSize.get(0).intValue()-GetMatrix.alCollectCrntSize.get(0).intValue()));
						if(GetMatrix.MODE==8)
						{
							// Example: target 8, collected 4 gives 4/10, so the bar sits at 40% of
							// its 72% span; full collection reaches only 0.8.
							progressBar.setxy(GetMatrix.alCollectCrntSize.get(0).intValue()/(GetMatrix.alCollectTSize.get(0).intValue()*1.25f)* (progressBar.getWidth()*0.72f));
							progressbarFlower();
						}
						if(GetMatrix.alCollectTSize.get(0).intValue()-GetMatrix.alCollectCrntSize.get(0).intValue()<=0)
						{
							GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg+"check.png",
									GetMatrix.alCollectImg.get(0).getX()-(block*0f),
									GetMatrix.alCollectImg.get(0).getY()-(block*0.2f),
									block*0.5f, block*0.5f, 1f, 1f, true, Touchable.disabled, manager);
							passFailWork("pass");
						}
					}
				})));
	}

	/**
	 * SPRITE ON TOUCH UP START
	 * @param time
	 */
	public void spriteontouchup(float time)
	{
		// One actor is created lazily and reused to run every clearing sequence.
		if(actor==null)
		{
			actor=new Actor();
			actor.setName("");
			groupCommon.addActor(actor);
		}
		
		actcount=0;
		// The repeat count is fixed when the action is built, and actcount indexes all in step
		// with it, so all must not change until the sequence ends.
		actor.addAction(Actions.repeat(all.size(), Actions.sequence(Actions.run(new Runnable(){
				@Override
				public void run() 
				{
					MyImage img=all.get(actcount);
					if(img!=null)
					{
						img.setScale(0);
						img.remove();
						// -1 marks the cell empty for the shift and fill pass.
						GetMatrix.matrix[img.i][img.j]=-1;
						if(img.animation!=null) 
						{
							img.animation.removeAnimationObject();
							img.animation=null;
						}
						// value%10-1 picks the fruit's frame row: value 13 uses regionFruit[2].
						new SharkAnimation(groupExtra,
								regionFruit[(img.value%10)-1],
								0.07f,Animation.PlayMode.NORMAL,
								startx+(img.j*block)+(img.j+1)*gap,
								starty-(img.i*block)-(img.i+1)*gap,
								block,block);
						// Only values 1 to 4 get their own font; every other value, specials
						// included, uses fspr5.
						Label label1=GetObjects.getLabel(groupExtra,"+"+getCurrentObjectScoreValue(actcount),
								img.value==1?fspr1:
									img.value==2?fspr2:
										img.value==3?fspr3:
											img.value==4?fspr4:fspr5,
								Color.WHITE,startx+(img.j*block)+(img.j+1)*gap,
								starty-(img.i*block)-(img.i+1)*gap+(block*0.25f),block,true, Touchable.disabled, false, 2);
						// Timings scale with frame count: 10 frames give a 2.8 s rise and a 2.45 s
						// fade.
						label1.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, block*2, regionFruit[(img.value%10)-1].length*0.07f*4f,Interpolation.swing)
								,Actions.fadeOut(regionFruit[(img.value%10)-1].length*0.07f*3.5f,Interpolation.bounce))
								,Actions.removeActor()));
						
						// Only the last object schedules shifting and filling, after one animation
						// cycle (10 frames at 0.07 s is 0.7 s).
						if(actcount==all.size()-1)
							dummyActor.addAction(Actions.sequence(Actions.delay(regionFruit[(img.value%10)-1].length*0.07f)
									,Actions.run(new Runnable() 
							{
								@Override
								public void run()
								{
									boolean check = isShiftingHappens();
									if(check)
									{
										System.out.println(" animation finished going for shifting");
										calculateShiftingFilling();
										filling();
									}
									else if(!check)
									{
										System.out.println(" shifting not possible so going in filling ");
										filling();
									}
								}
							})));
						
						actcount++;
					}
				}
			}),Actions.delay(time))));
	}
	
/**
 * DOWN
 */
	public void touchdownwork(Actor img)
	{
		if(img!=null&&img instanceof MyImage) 
		{
			System.out.println(" inside touch down "+img);
			/**
			 * TIME WORK
			 */
			if(GetMatrix.MODE==1 && labelTime.getActions().size<=0)
			{
				labelTime.addAction(Actions.repeat(GetMatrix.TTIME,
						Actions.sequence(
								Actions.run(new Runnable() 
								{
									@Override
									public void run() 
									{
										TIME--;
										labelTime.setText(""+TIME);
										// A child in groupPass means a result is already shown, so
										// the outcome is not decided twice.
										if(TIME<=0 && groupPass.getChildren().size==0) 
										{
											String jsonname=isLevelPassFailNothing();
											if(jsonname!=null) 
											{
												System.out.println(" level "+jsonname);
												passFailWork(jsonname);
											}
										}
									}
								}),
						Actions.delay(1))));
			}
			MyImage file=(MyImage)img;
			System.out.println(block+" touch img i j letter  "+file.i+" "+file.j+"  "+file.value+"  "+file.getScaleX());
			
			// The eligible set is built only when a chain begins.
			if(alCrntObj.size()==0)
			{
				removeActionsOnHintObjects();
				
				alTouchEligibleObject.clear();
			System.out.println(row+"   "+col+" total object in matrix "+alTotalObj.size());
			
			// In help mode only the hint objects become eligible.
			if(FruitSplashLine.isHelpDisable==false && (FruitSplashLine.helpVal==0 || FruitSplashLine.helpVal==3)) 
			{
				for (int count = 0; count < alHint.size(); count++) 
				{
					alTouchEligibleObject.add(alHint.get(count));
					alHint.get(count).remove();
				}
			}
			else
			{
				for (int i = 0; i < row; i++)
				{
					for (int j = 0; j < col; j++)
					{
						// Matching uses value%10, so a special (value/10 is 1 for row, 2 for
						// column) matches plain fruit of the same type.
						if(file.value%10!=GetMatrix.matrix[i][j]%10) continue;
						// Teddy cells are keyed as i*10+j, which is unique only while col is at
						// most 10; the same key is used in addinginrowcol.
						if(GetMatrix.MODE==8 && GetMatrix.alTeddyPos.contains(i*10+j)) continue;
								MyImage fi1=alTotalObj.get((i*col)+j);
								if(fi1!=null)
								{
									alTouchEligibleObject.add(fi1);
									fi1.remove();
								}
					}
				}
			}
			
			// The overlay is removed and re-added so it sits above the board; eligible objects
			// added after it stay bright and touchable.
			imgTransparent.remove();
			imgTransparent.setPosition(0, 104);
			groupObject.addActor(imgTransparent);
			imgTransparent.setVisible(true);
			
			for (int i = 0; i < alTouchEligibleObject.size(); i++) 
			{
				groupObject.addActor(alTouchEligibleObject.get(i));
				alTouchEligibleObject.get(i).updateAnimGroup();
			}
			addActionsOnSelected(file);
			
			if(file.value/10>0)addinginrowcol();
			
			if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundObjAdd.play();
			}
		}
	}//end of down
	

	/**
	 * ADD WHOLE ROWS AND COLUMNS OF SPECIAL OBJECTS
	 */
	public void addinginrowcol()
	{
		/*
		 * COPY CURRENT OBJECTS AND FIND WHERE THE LAST SPECIAL CHAIN STARTS
		 */
		all.clear();for (int i = 0; i < alCrntObj.size(); i++) all.add(alCrntObj.get(i));
				// The scan leaves lett as the value of the last special in the chain and moves cc
				// to the last index once any special is seen, so expansion starts from the newest
				// object.
				int count=0;int cc=-1;
				int lett=-1;
				for (int i = 0; i < all.size(); i++) 
				{
					if(all.get(i)!=null && all.get(i).value/10>0)
					{
						lett=all.get(i).value;
						cc=i;
						System.out.println(" found new special at realIndex and letter "+i+"  "+lett);
					}
					else if(cc>-1 && all.get(i).value/10==0)
					{
						System.out.println(" forwarding already new special at realIndex and letter "+i+"  "+lett);
						cc=i;
					}
					else continue;
				}
                
			// The loop runs over all while it grows, so specials pulled in from a cleared row or
			// column expand in turn; only the first pass (count==0) uses lett instead of the
			// object's own value.
			if(cc>-1)
			for (int i = cc; i < all.size(); i++)
			{
				MyImage fi3=all.get(i);
				
				if((all.get(i)!=null && fi3.value/10==1) || (count==0 && lett/10==1)) 
				{
					System.out.println(i+" found row at "+fi3);
				for (int j = 0; j < col; j++)
				{
					// alTotalObj is row-major: index i*col+j, so this walks row fi3.i; the column
					// case below uses j+col*row.
					MyImage fi1=alTotalObj.get((fi3.i*col)+j);
					if(fi1!=null && alTouchEligibleObject.contains(fi1)==false
							&& (GetMatrix.MODE!=8 || !GetMatrix.alTeddyPos.contains(fi1.i*10+fi1.j)))
					{
						alTouchEligibleObject.add(fi1);
						fi1.remove();
						// Inserting right after imgTransparent draws the object above the dimming
						// overlay, like the objects added in touchdownwork.
						groupObject.addActorAfter(imgTransparent, fi1);
						fi1.updateAnimGroup();
					}
					if(fi1!=null && all.contains(fi1)==false
							&& (GetMatrix.MODE!=8 || !GetMatrix.alTeddyPos.contains(fi1.i*10+fi1.j)))
						all.add(fi1);
				}} 
				else if((fi3!=null && fi3.value/10==2) || (count==0 && lett/10==2))
				{
                    System.out.println(i+" found col at "+fi3);
					for (int j = 0; j < row; j++)
					{
						MyImage fi1=alTotalObj.get((fi3.j)+(col*j));
						if(alTouchEligibleObject.contains(fi1)==false&& fi1!=null
								&& (GetMatrix.MODE!=8 || !GetMatrix.alTeddyPos.contains(fi1.i*10+fi1.j)))
						{
							alTouchEligibleObject.add(fi1);
							fi1.remove();
							groupObject.addActorAfter(imgTransparent, fi1);
							fi1.updateAnimGroup();
						}
						if(fi1!=null && all.contains(fi1)==false
								&& (GetMatrix.MODE!=8 || !GetMatrix.alTeddyPos.contains(fi1.i*10+fi1.j)))
							all.add(fi1);
					}
				}//end of else if
				if(count==0) count=1;
			}//end of main for
	}

	/**
	 * while adding any obj to current object it call as to add actions
	 * @param img
	 */
	public void addActionsOnSelected(MyImage img)
	{
		// The pulse shrinks then restores by the same amounts, a 0.4 s cycle that leaves scale
		// unchanged.
		img.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(-0.15f, -0.1f, 0.2f,Interpolation.circle)
				,Actions.scaleBy(0.15f, 0.1f, 0.2f,Interpolation.circle))));
		alCrntObj.add(img);
	}
	

	public void increaseScoreSlowly(final int temp)
	{
		 System.out.println(" temp score  "+temp);
		if(GetMatrix.MODE==1)
		{
			// The bar uses the final score at once, while the label counts up. Mode 1 divides by
			// 1.125 and mode 0 by 1.25: score 1000 of 1000 fills 0.8 of the span in mode 0.
			progressBar.setxy((SCORE+temp)/(GetMatrix.TSCORE*1.125f)* (progressBar.getWidth()*0.72f));
			progressbarFlower();
		}
		
		else if(GetMatrix.MODE==0)
		{
			progressBar.setxy((SCORE+temp)/(GetMatrix.TSCORE*1.25f)* (progressBar.getWidth()*0.72f));
			progressbarFlower();
		}
		
		// Ten steps of temp/10 each; temp 50 adds 5 per step.
		labelScore.addAction(Actions.repeat(10, Actions.sequence(Actions.delay(0.0005f),Actions.run(new Runnable() {
			
		@Override
			public void run() 
			{
				SCORE+=temp/10;
				labelScore.setText(""+SCORE);
			}
		}))));
	}
	
	public void progressbarFlower()
	{
		float there=progressBar.getRatio();
		System.out.println(" inside progressbar flower "+there);
		 // Stars open at ratios 0.25, 0.5 and 0.7; the "full" tag makes each fire once, and
		 // else-if opens at most one per call.
		 if(there>=0.25f && imgStar1.getUserObject()==null)
		{ 
			if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundStar.play();
			imgStar1.setUserObject("full");
			imgStar1.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(2, 2, 0.25f,Interpolation.swing),
					Actions.rotateBy(180f,0.25f,Interpolation.swing),
					Actions.fadeOut(0.25f)),
					Actions.run(new Runnable() {
						
						@Override
						public void run() 
						{
							// Here the resize happens while the star is faded out, whereas stars 2
							// and 3 resize before their animation.
							imgStar1.setSize(67.2f, 67.2f);
							imgStar1.setPosition(imgStar1.getX()-9.599999f,imgStar1.getY()-25.92f);
							imgStar1.setOrigin(imgStar1.getWidth()/2, imgStar1.getHeight()/2);
							imgStar1.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg+"floweropen.png",manager))));
						}
					}),
					Actions.parallel(Actions.scaleTo(1, 1, 0.25f,Interpolation.swing),
							Actions.rotateBy(-180f,0.25f,Interpolation.swing),
							Actions.fadeIn(0.25f))
					));
		}
	   else if(there>=0.5f && imgStar2.getUserObject()==null)
		{
		   if(!FruitSplashLine.isSoundPause) FruitSplashLine.soundStar.play();
			imgStar2.setUserObject("full");
			imgStar2.setSize(67.2f, 67.2f);
			imgStar2.setPosition(imgStar2.getX()-9.599999f,imgStar2.getY()-25.92f);
			imgStar2.setOrigin(imgStar2.getWidth()/2, imgStar2.getHeight()/2);
			imgStar2.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(2, 2, 0.25f,Interpolation.swing),
					Actions.rotateBy(180f,0.25f,Interpolation.swing),
					Actions.fadeOut(0.25f)),
					Actions.run(new Runnable() {
						
						@Override
						public void run() 
						{
							imgStar2.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg+"floweropen.png",manager))));
						}
					}),
					Actions.parallel(Actions.scaleTo(1, 1, 0.25f,Interpolation.swing),
							Actions.rotateBy(-180f,0.25f,Interpolation.swing),
							Actions.fadeIn(0.25f))
					));
		}
	   else if(there>=0.7f && imgStar3.getUserObject()==null)
		{ if(!FruitSplashLine.isSoundPause)FruitSplashLine.soundStar.play();
			imgStar3.setUserObject("full");
			imgStar3.setSize(67.2f, 67.2f);
			imgStar3.setPosition(imgStar3.getX()-9.599999f,imgStar3.getY()-25.92f);
			imgStar3.setOrigin(imgStar3.getWidth()/2, imgStar3.getHeight()/2);
			imgStar3.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(2, 2, 0.25f,Interpolation.swing),
					Actions.rotateBy(180f,0.25f,Interpolation.swing),
					Actions.fadeOut(0.25f)),
					Actions.run(new Runnable() {
						
						@Override
						public void run() 
						{
							imgStar3.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(ScreenLoading.strPkg+"floweropen.png",manager))));
						}
					}),
					Actions.parallel(Actions.scaleTo(1, 1, 0.25f,Interpolation.swing),
							Actions.rotateBy(-180f,0.25f,Interpolation.swing),
							Actions.fadeIn(0.25f))
					));
		}
	}
}
