package com.pelvalix;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.renrarel.FruitSplashLine;
import com.library.GetMatrix;
import com.library.GetObjects;
import com.library.MyImage;
import com.library.ProgressBar;
import com.library.SpecialMyImage;
import java.util.ArrayList;

/**
 * Game screen where the player drags through neighbouring fruits of one type. It scores chains of
 * three or more and advances the goal of the current mode.
 */
public class ScreenGamePlay extends InputAdapter implements Screen
{
	Actor actor;

	/**
	 * Cell size and spacing are shared with the layout formulas used for every grid position.
	 */
	public static float block, gap;
	public static  float starty, startx;
	private ArrayList<MyImage> all;
	public AssetManager manager;
	public ArrayList<MyImage> alHint, alCrntObj, alTouchEligibleObject, alBalImg, alTotalObj, alLine;
	public Image imgTransparent;
	private static ProgressBar progressBar;
	public static TextureRegion[] regionc, regionr;
	public int SCORE, MOVES;
	public Label labelMoves;
	public TextureRegion[][] regionFruit;
	public ArrayList<String> alpos;
	Group groupObject, groupCommon, groupHelp, groupExtra, groupCollectBefore, groupCollectAfter;

	public void touchWork()
	{

		groupObject.addListener(new InputListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{

				// Only the first pointer drives selection, so other fingers are ignored.
				if (pointer == 0)
				{

					Actor actor = groupObject.hit(x, y, true);
					touchdownwork(actor);
				}
				// Returning true keeps this listener receiving touchDragged and touchUp for the
				// gesture.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer)
			{

				if (pointer == 0)
				{
					Actor actor = groupObject.hit(x, y, true);
					// Misses and actors that are not fruit images are ignored.
					if (actor == null || !(actor instanceof MyImage))
					{
						return;
					}

					MyImage img = (MyImage) actor;
					int crntCount = alCrntObj.size();
					// Only the last selected image can be extended, to a not-yet-selected image of
					// the same type (value % 10).
					if (crntCount > 0 && !alCrntObj.contains(img)
							&& alCrntObj.get(alCrntObj.size() - 1).value % 10 == img.value % 10)
					{

						MyImage tempimg = alCrntObj.get(alCrntObj.size() - 1);
						// The size before the step is kept so the check below can tell whether img
						// was actually added to the chain.
						int localsize = alCrntObj.size();

						// The eight branches cover the eight neighbouring cells. Each one also
						// needs img to be in alTouchEligibleObject.
						if (tempimg.value % 10 == img.value % 10 && tempimg.i == img.i && tempimg.j + 1 == img.j
								&& alTouchEligibleObject.contains(img))
						{
							addActionsOnSelected(img);
							// Cell origin is x = startx + block*j + (j+1)*gap and y = starty -
							// block*i - (i+1)*gap. For example, with block 60 and gap 4, column 2
							// starts at startx + 132. Rows go down as i grows.
							MyImage imgiline = GetObjects.getMyImage(groupCommon, tempimg.i, tempimg.j,
									GetMatrix.matrix[tempimg.i][tempimg.j], false,
									ScreenLoading.strPkg + "l" + GetMatrix.matrix[tempimg.i][tempimg.j] % 10 + ".png",
									startx + block * tempimg.j + (tempimg.j + 1) * gap + block * 0.50f,
									starty - block * tempimg.i - (tempimg.i + 1) * gap + block * 0.30f, block,
									block * 0.4f, 1, 1, true, Touchable.disabled, manager, false, false, 0);

							alLine.add(imgiline);
							// Puts the connector above the transparent overlay so it draws over
							// the dimmed board.
							groupObject.addActorAfter(imgTransparent, imgiline);
						}
						else if (tempimg.value % 10 == img.value % 10 && tempimg.i == img.i && tempimg.j - 1 == img.j
								&& alTouchEligibleObject.contains(img))
						{
							addActionsOnSelected(img);
							MyImage imgiline = GetObjects.getMyImage(groupCommon, img.i, img.j,
									GetMatrix.matrix[img.i][img.j], false,
									ScreenLoading.strPkg + "l" + GetMatrix.matrix[tempimg.i][tempimg.j] + ".png",
									startx + block * img.j + (img.j + 1) * gap + block * 0.50f,
									starty - block * tempimg.i - (tempimg.i + 1) * gap + block * 0.30f, block,
									block * 0.40f, 1, 1, true, Touchable.disabled, manager, false, false, 0);

							alLine.add(imgiline);
							groupObject.addActorAfter(imgTransparent, imgiline);
						}
						else if (tempimg.value % 10 == img.value % 10 && tempimg.j == img.j && tempimg.i - 1 == img.i
								&& alTouchEligibleObject.contains(img))
						{
							addActionsOnSelected(img);
							MyImage imgiline = GetObjects.getMyImage(groupCommon, img.i, img.j,
									GetMatrix.matrix[img.i][img.j], false,
									ScreenLoading.strPkg + "l" + GetMatrix.matrix[tempimg.i][tempimg.j] + ".png",
									startx + block * img.j + (img.j + 1) * gap + block * 0.00f,
									starty - block * tempimg.i - (tempimg.i + 1) * gap + block * 0.50f, block,
									block * 0.40f, 1, 1, true, Touchable.disabled, manager, false, false, 0);
							// Vertical links reuse the horizontal connector rotated by 90 degrees.
							imgiline.setRotation(90);
							alLine.add(imgiline);
							groupObject.addActorAfter(imgTransparent, imgiline);
						}
						else if (tempimg.value % 10 == img.value % 10 && tempimg.j == img.j && tempimg.i + 1 == img.i
								&& alTouchEligibleObject.contains(img))
						{
							addActionsOnSelected(img);
							MyImage imgiline = GetObjects.getMyImage(groupCommon, img.i, img.j,
									GetMatrix.matrix[img.i][img.j], false,
									ScreenLoading.strPkg + "l" + GetMatrix.matrix[tempimg.i][tempimg.j] + ".png",
									startx + block * img.j + (img.j + 1) * gap + block * 0.00f,
									starty - block * img.i - (img.i + 1) * gap + block * 0.50f, block, block * 0.4f, 1,
									1, true, Touchable.disabled, manager, false, false, 0);
							alLine.add(imgiline);
							imgiline.setRotation(90);
							groupObject.addActorAfter(imgTransparent, imgiline);
						}
						else if (tempimg.value % 10 == img.value % 10 && tempimg.i - 1 == img.i && tempimg.j + 1 == img.j
								&& alTouchEligibleObject.contains(img))
						{
							addActionsOnSelected(img);
							// Diagonal links use the line2 or line3 images, which are taller (1 or
							// 1.3 block) to cover the diagonal span.
							MyImage imgiline = GetObjects.getMyImage(groupCommon, tempimg.i, tempimg.j,
									GetMatrix.matrix[tempimg.i][tempimg.j], false,
									ScreenLoading.strPkg + "line2" + GetMatrix.matrix[tempimg.i][tempimg.j] + ".png",
									startx + block * tempimg.j + (tempimg.j + 1) * gap + block / 2,
									starty - block * tempimg.i - (tempimg.i + 1) * gap + block * 0.5f, block,
									block * 1f, 1, 1, true, Touchable.disabled, manager);
							alLine.add(imgiline);
							groupObject.addActorAfter(imgTransparent, imgiline);
						}
						else if (tempimg.value % 10 == img.value % 10 && tempimg.i + 1 == img.i && tempimg.j - 1 == img.j
								&& alTouchEligibleObject.contains(img))
						{
							addActionsOnSelected(img);
							MyImage imgiline = GetObjects.getMyImage(groupCommon, img.i, img.j,
									GetMatrix.matrix[img.i][img.j], false,
									ScreenLoading.strPkg + "line2" + GetMatrix.matrix[img.i][img.j] + ".png",
									startx + block * img.j + (img.j + 1) * gap + block / 2,
									starty - block * img.i - (img.i + 1) * gap + block * 0.5f, block, block * 1f, 1, 1,
									true, Touchable.disabled, manager);
							alLine.add(imgiline);
							groupObject.addActorAfter(imgTransparent, imgiline);
						}
						else if (tempimg.value % 10 == img.value % 10 && tempimg.i - 1 == img.i && tempimg.j - 1 == img.j
								&& alTouchEligibleObject.contains(img))
						{
							addActionsOnSelected(img);
							MyImage imgiline = GetObjects.getMyImage(groupCommon, tempimg.i, tempimg.j,
									GetMatrix.matrix[tempimg.i][tempimg.j], false,
									ScreenLoading.strPkg + "line3" + GetMatrix.matrix[tempimg.i][tempimg.j] + ".png",
									startx + block * img.j + (img.j + 1) * gap + block * 0.5f,
									starty - block * tempimg.i - (tempimg.i + 1) * gap + block * 0.5f, block,
									block * 1.3f, 1, 1, true, Touchable.disabled, manager);
							alLine.add(imgiline);
							groupObject.addActorAfter(imgTransparent, imgiline);
						}
						else if (tempimg.value % 10 == img.value % 10 && tempimg.i + 1 == img.i && tempimg.j + 1 == img.j
								&& alTouchEligibleObject.contains(img))
						{
							addActionsOnSelected(img);
							MyImage imgiline = GetObjects.getMyImage(groupCommon, tempimg.i, tempimg.j,
									GetMatrix.matrix[tempimg.i][tempimg.j], false,
									ScreenLoading.strPkg + "line3" + GetMatrix.matrix[tempimg.i][tempimg.j] + ".png",
									startx + block * tempimg.j + (tempimg.j + 1) * gap + block * 0.50f,
									starty - block * img.i - (img.i + 1) * gap + block * 0.50f, block, block * 1.3f, 1, 1,
									true, Touchable.disabled, manager);
							alLine.add(imgiline);
							groupObject.addActorAfter(imgTransparent, imgiline);
						}

						if (alCrntObj.size() > localsize)
						{
							if (!FruitSplashLine.isSoundPause)
							{
								FruitSplashLine.soundObjAdd.play();
							}
							// j advances only when nothing is removed, because removal shifts the
							// next element into slot j.
							for (int j = 0; j < alTouchEligibleObject.size();)
							{
								MyImage imgfindelem = alTouchEligibleObject.get(j);
								if (imgfindelem.value % 10 != tempimg.value % 10)
								{
									imgfindelem.remove();
									// Eligible fruits of other types are moved beneath the
									// overlay, and so out of the selectable set.
									groupObject.addActorBefore(imgTransparent, imgfindelem);
									alTouchEligibleObject.remove(imgfindelem);
								}
								else
								{
									j++;
								}
							}
							addinginrowcol();
						}

					}
					else if (alCrntObj.size() > 1 && alCrntObj.contains(img))
					{
						MyImage tempimg = alCrntObj.get(alCrntObj.size() - 2);
						if (tempimg == img)
						{
							MyImage imgget = alCrntObj.get(alCrntObj.size() - 1);
							// Resets the removed fruit's selection scale and rotation before it
							// leaves the chain.
							imgget.clearActions();
							imgget.setScale(1f);
							imgget.setRotation(0f);
							alCrntObj.remove(imgget);
							// The newest connector belongs to the link being undone.
							alLine.get(alLine.size() - 1).remove();
							alLine.remove(alLine.size() - 1);
							for (int j = 0; j < alTouchEligibleObject.size();)
							{
								MyImage imgfindelem = alTouchEligibleObject.get(j);
								if (imgfindelem.value % 10 != tempimg.value % 10)
								{
									imgfindelem.remove();
									groupObject.addActorBefore(imgTransparent, imgfindelem);
									imgfindelem.updateAnimGroup();
									alTouchEligibleObject.remove(imgfindelem);
								}
								else
									j++;
							}
							addinginrowcol();
						}
					}

				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				if (pointer == 0)
				{
					clearActionsFromMyImage(alCrntObj, false);
					clearActionsFromMyImage(alLine, true);

					imgTransparent.setVisible(false);
					imgTransparent.remove();
					alTouchEligibleObject.clear();
					System.out.println(" at touch up time " + alCrntObj.size() + "   " + alTouchEligibleObject.size() + "   " + all.size());

					// Chains shorter than 3 are discarded and the hints are shown again. With help
					// on, the first hint is reselected.
					if (alCrntObj.size() < 3)
					{
						alCrntObj.clear();
						alLine.clear();
						System.out.println(" size is less than 3 ");
						removeActionsOnHintObjects();
						addActionsOnHintObjects();

						if (!FruitSplashLine.isHelpDisable)
						{
							touchdownwork(alHint.get(0));
						}

					}
					else
					{
						// With help enabled, a chain is processed only while helpVal is 0. That
						// first match sets helpVal to 1 and hides the help group.
						if (FruitSplashLine.isHelpDisable
								|| (!FruitSplashLine.isHelpDisable && FruitSplashLine.helpVal == 0))
						{
							if (FruitSplashLine.helpVal == 0)
							{
								FruitSplashLine.helpVal = 1;
								groupHelp.setVisible(false);
							}
							if (!FruitSplashLine.isSoundPause)
							{
								FruitSplashLine.soundMatch.play();
							}
							System.out.println(" size of fruit to animate is   " + alCrntObj.size());
							// Board input stays off while the match animations run.
							groupObject.setTouchable(Touchable.disabled);

							MOVES--;
							// The text changes while the label is faded out, so the new count
							// appears with the fade-in.
							labelMoves.addAction(Actions.sequence(Actions.fadeOut(0.1f), Actions.run(new Runnable()
							{

								@Override
								public void run()
								{

									labelMoves.setText("" + MOVES);

								}
							}), Actions.fadeIn(0.1f)));

							int scoreadd = 0;
							// The score is totalled before the mode handling and applied
							// afterwards, at increaseScoreSlowly.
							for (int i = 0; i < all.size(); i++)
							{
								scoreadd += getCurrentObjectScoreValue(i);
							}
							if (GetMatrix.MODE == 2 || GetMatrix.MODE == 3)
							{
								for (int i = 0; i < all.size(); i++)
								{

									MyImage imgobj = all.get(i);
									ArrayList<MyImage> alfind = GetMatrix.alCollectImgInner.get(0);
									for (int k = 0; k < alfind.size(); k++)
									{
										MyImage imgcol = alfind.get(k);
										if (imgobj.i == imgcol.i && imgobj.j == imgcol.j)
										{
											// Each cell holds at most one collectable, so the
											// search stops after the first hit.
											alfind.remove(imgcol);
											groupCollectAfter.addActor(imgcol);
											final Image imgcbottom = GetMatrix.alCollectImg.get(0);
											if (!FruitSplashLine.isSoundPause)
											{
												FruitSplashLine.soundTile.play();
											}
											imgcol.addAction(Actions.sequence(
													Actions.parallel(Actions.moveBy(
															FruitSplashLine.randomObj.nextInt(2) == 0 ? -block : block,
															FruitSplashLine.randomObj.nextInt(2) == 0 ? -block : block, 0.251f,
															Interpolation.circle), Actions.rotateBy(180, 0.25f, Interpolation.circle), Actions.scaleTo(1.5f,
																	1.5f, 0.251f, Interpolation.circle)), Actions
															.parallel(Actions.moveTo(imgcbottom.getX() - block * 0.25f,
																	imgcbottom.getY() - block * 0.235f, 0.51f, Interpolation.swing),
																	Actions.rotateBy(180f, 0.5f, Interpolation.bounce), Actions.scaleTo(0.5f, 0.5f, 0.51f)),
													Actions.run(new Runnable()
													{

														@Override
														public void run()
														{
															imgcbottom.addAction(Actions.sequence(
																	Actions.scaleTo(0.95f, 0.95f, 0.1f, Interpolation.elastic),
																	Actions.scaleTo(1f, 1f, 0.1f, Interpolation.elastic)));

															imgcol.remove();
															// Capping at the target keeps the label's remaining
															// count at zero or above.
															if (GetMatrix.alCollectCrntSize.get(0) < GetMatrix.alCollectTSize.get(0))
															{
																GetMatrix.alCollectCrntSize.set(0, GetMatrix.alCollectCrntSize.get(0) + 1);
															}

															GetMatrix.alCollectLabel.get(0).setText(
																	""
																			+ (GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0)));

															if (GetMatrix.MODE == 2 || GetMatrix.MODE == 3)
															{
																// Multiplying the total by 1.25f makes this float
																// division of the two counts. A full count reaches
																// 1/1.25 × 0.72 = 0.576 of the bar width. For
																// example, 4 of 8 gives 0.4 × 0.72 = 0.288 of the
																// width.
																progressBar.setxy(GetMatrix.alCollectCrntSize.get(0) / (GetMatrix.alCollectTSize.get(0) * 1.25f)
																		* (progressBar.getWidth() * 0.72f));
																progressbarFlower();
															}
															// When nothing is left, a check mark is placed on
															// the collect icon. Mode 2 passes at once, while
															// mode 3 also needs SCORE to reach TSCORE.
															if (GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0) <= 0)
															{
																GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg
																		+ "check.png",
																		imgcbottom.getX() - block * 0.00f,
																		imgcbottom.getY() - block * 0.2f, block * 0.5f,
																		block * 0.5f, 1, 1, true, Touchable.disabled, manager);

																if (GetMatrix.MODE == 2)
																{
																	passFailWork("pass");
																}
																else if (GetMatrix.MODE == 3
																		&& SCORE >= GetMatrix.TSCORE)
																{
																	passFailWork("pass");
																}

															}
														}
													})));
											break;
										}
									}
								}
							}
							else if (GetMatrix.MODE == 4)
							{

								System.out.println(" mode is 4 " + GetMatrix.alTeddyDetails.size());
								// k advances only when spimg stays in the list. Removing it shifts
								// the next entry down into slot k.
								for (int k = 0; k < GetMatrix.alTeddyDetails.size();)
								{
									final SpecialMyImage spimg = GetMatrix.alTeddyDetails.get(k);
									System.out.println(k + "realIndex  working for " + spimg);
									for (int i = 0; i < all.size(); i++)
									{
										MyImage imgobj = all.get(i);
										// Cells are encoded as i * 10 + j, so this encoding
										// assumes fewer than 10 columns.
										if (spimg.alpos.contains(imgobj.i * 10 + imgobj.j))
										{
											// alpos and alhideimg are parallel lists. The same
											// index must be removed from both to keep them
											// aligned.
											int indexfind = spimg.alpos.indexOf(imgobj.i * 10 + imgobj.j);
											spimg.alpos.remove(indexfind);
											Image imgfind = spimg.alhideimg.get(indexfind);
											spimg.alhideimg.remove(indexfind);
											imgfind.addAction(Actions.sequence(Actions.parallel(
													Actions.scaleTo(0, 0, 0.25f), Actions.rotateBy(180f, 0.2f))));
										}

									}
									if (spimg.alpos.size() == 0)
									{
										GetMatrix.alTeddyDetails.remove(spimg);
										groupCollectAfter.addActor(spimg);
										final Image imgcol = GetMatrix.alCollectImg.get(0);
										float scalevalue = 1f;
										if (spimg.value == 1)
										{
											scalevalue = 3f;
										}
										else if (spimg.value == 2)
										{
											scalevalue = 1.5f;
										}
										if (!FruitSplashLine.isSoundPause)
										{
											FruitSplashLine.soundSpecial.play();
										}
										// A value below 3 scales up over 0.421 s. Any other value
										// jumps to its scale at once.
										spimg.addAction(Actions.sequence(
												Actions.scaleTo(scalevalue, scalevalue, spimg.value < 3 ? 0.421f : 0,
														Interpolation.circle),
												Actions.run(new Runnable()
												{

													@Override
													public void run()
													{
														spimg.setSize(block, block);
														spimg.setScale(3f);
														spimg.setOrigin(spimg.getWidth() / 2, spimg.getHeight() / 2);

													}
												}),
												Actions.parallel(Actions.scaleTo(2f, 2f, 0.251f, Interpolation.circle),
														Actions.rotateTo(360, 0.5f, Interpolation.circle),
														Actions.moveTo(240 - block, 400 - block, 0.75f, Interpolation.circle)),
												Actions.run(new Runnable()
												{

													@Override
													public void run()
													{
														System.out.println(block + " from center " + spimg.getWidth() + "  "
																+ spimg.getHeight() + "  " + spimg.getScaleX());
													}
												}),
												Actions.parallel(Actions.moveTo(imgcol.getX() - block * 0.25f,
														imgcol.getY() - block * 0.235f, 1.01f, Interpolation.swing),
														Actions.rotateBy(360, 1f, Interpolation.swing), Actions.scaleTo(0.5f, 0.5f, 0.75f,
																Interpolation.circle)), Actions.run(new Runnable()
												{

													@Override
													public void run()
													{
														imgcol.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f,
																Interpolation.elastic), Actions.scaleTo(1f, 1f, 0.1f,
																		Interpolation.elastic)));
														spimg.remove();
														GetMatrix.alCollectLabel.get(0).setText(
																"" + GetMatrix.alTeddyDetails.size());

														if (GetMatrix.MODE == 4)
														{
															progressBar.setxy(((GetMatrix.alTeddyPos.size() - GetMatrix.alTeddyDetails
																	.size()) / (GetMatrix.alTeddyPos.size() * 1.25f))
																	* (progressBar.getWidth() * 0.72f));
															progressbarFlower();
														}
														if (GetMatrix.alTeddyDetails.size() == 0)
														{
															GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg
																	+ "check.png", imgcol.getX() - block * 0.00f,
																	imgcol.getY() - block * 0.2f, block * 0.5f,
																	block * 0.5f, 1, 1, true, Touchable.disabled,
																	manager);
															passFailWork("pass");
														}
													}
												})));

									}
									else
									{
										k++;
									}
								}
							}
							else if (GetMatrix.MODE >= 5 && GetMatrix.MODE < 8)
							{
								for (int i = 0; i < all.size(); i++)
								{
									MyImage imgobj = all.get(i);
									if (imgobj != null)
									{
										for (int j = 0; j < GetMatrix.alCollectType.size(); j++)
										{
											final Image imgcol = GetMatrix.alCollectImg.get(j);
											int typeGet = GetMatrix.alCollectType.get(j);

											if (imgobj.value % 10 == typeGet)
											{
												// A copy of the fruit flies to its collect icon,
												// while the board fruit itself stays in place.
												final Image imgch = GetObjects.getImage(groupExtra, ScreenLoading.strPkg
														+ imgobj.value % 10 + ".png", imgobj.getX(), imgobj.getY(), block,
														block, 1, 1, true, Touchable.enabled, manager);
												// Stores the collect slot index so the callback
												// updates the right counter after the loop has moved
												// on.
												imgch.setUserObject(j);

												if (!FruitSplashLine.isSoundPause)
												{
													FruitSplashLine.soundCollect.play();
												}
												imgch.addAction(Actions.sequence(
														Actions.parallel(
																Actions.rotateBy(180f, 0.50f, Interpolation.circle),
																Actions.moveTo(imgcol.getX() - block * 0.25f, imgcol.getY() - block * 0.235f, 0.50f,
																		Interpolation.circle),
																Actions.scaleTo(0.5f, 0.5f, 0.50f, Interpolation.circle)),
														Actions.run(new Runnable()
														{

															@Override
															public void run()
															{
																imgch.remove();

																int index = (Integer) imgch.getUserObject();
																if (GetMatrix.alCollectCrntSize.get(index) < GetMatrix.alCollectTSize.get(index))
																{
																	GetMatrix.alCollectCrntSize.set(index, GetMatrix.alCollectCrntSize.get(index) + 1);
																}

																GetMatrix.alCollectLabel
																		.get(index)
																		.setText(
																				""
																						+ (GetMatrix.alCollectTSize.get(index) - GetMatrix.alCollectCrntSize
																								.get(index)));

																if (GetMatrix.MODE == 5)
																{
																	progressBar.setxy(GetMatrix.alCollectCrntSize.get(0)
																			/ (GetMatrix.alCollectTSize.get(0) * 1.25f)
																			* (progressBar.getWidth() * 0.72f));
																	progressbarFlower();
																}
																else if (GetMatrix.MODE == 6)
																{

																	// Two collect types each get 0.36 of the width, so
																	// together they span the same 0.72 as a single type.
																	progressBar.setxy((GetMatrix.alCollectCrntSize.get(0) / (GetMatrix.alCollectTSize.get(0) * 1.25f))
																			* (progressBar.getWidth() * 0.36f)
																			+ (GetMatrix.alCollectCrntSize.get(1) / (GetMatrix.alCollectTSize.get(1) * 1.25f))
																			* (progressBar.getWidth() * 0.36f));

																	progressbarFlower();
																}
																else if (GetMatrix.MODE == 7)
																{
																	// Three collect types each get 0.24 of the width,
																	// again summing to 0.72.
																	progressBar
																			.setxy((GetMatrix.alCollectCrntSize.get(0) / (GetMatrix.alCollectTSize.get(0) * 1.25f))
																					* (progressBar.getWidth() * 0.24f)
																					+ (GetMatrix.alCollectCrntSize.get(1) / (GetMatrix.alCollectTSize.get(1) * 1.25f))
																					* (progressBar.getWidth() * 0.24f)
																					+ (GetMatrix.alCollectCrntSize.get(2) / (GetMatrix.alCollectTSize.get(2) * 1.25f))
																					* (progressBar.getWidth() * 0.24f));
																	progressbarFlower();
																}

																if ((GetMatrix.alCollectTSize.get(index) - GetMatrix.alCollectCrntSize.get(index)) <= 0)
																{
																	GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg
																			+ "check.png", imgcol.getX() - block * 0.00f,
																			imgcol.getY() - block * 0.2f, block * 0.5f,
																			block * 0.5f, 1, 1, true, Touchable.disabled,
																			manager);

																	if (GetMatrix.MODE == 5)
																	{
																		if ((GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize
																				.get(0)) <= 0)
																		{
																			passFailWork("pass");
																		}
																	}
																	else if (GetMatrix.MODE == 6)
																	{
																		// Mode 6 passes only when both collect types are
																		// complete, and mode 7 only when all three are.
																		if ((GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0)) <= 0
																				&& (GetMatrix.alCollectTSize.get(1) - GetMatrix.alCollectCrntSize
																						.get(1)) <= 0)
																		{
																			passFailWork("pass");
																		}
																	}
																	else if (GetMatrix.MODE == 7)
																	{
																		if ((GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0)) <= 0
																				&& (GetMatrix.alCollectTSize.get(1) - GetMatrix.alCollectCrntSize
																						.get(1)) <= 0
																				&& (GetMatrix.alCollectTSize.get(2) - GetMatrix.alCollectCrntSize
																						.get(2)) <= 0)
																		{
																			passFailWork("pass");
																		}
																	}

																}
															}
														})));

											}
										}

									}
								}

							}
							else if (GetMatrix.MODE == 8)
							{
								System.out.println(" mode is cage means 8");
								for (int i = 0; i < all.size(); i++)
								{
									MyImage imgobj = all.get(i);
									System.out.println("searching for " + imgobj.i + imgobj.j + "  at ");
									// Only the first neighbouring cage found, in the order below,
									// above, right, left, is freed for each chain fruit.
									if (imgobj != null && GetMatrix.alTeddyPos.contains((imgobj.i + 1) * 10 + imgobj.j))
									{

										ArrayList<MyImage> alfindi = GetMatrix.alCollectImgInner.get(0);
										for (int j = 0; j < alfindi.size(); j++)
										{
											MyImage imgget = alfindi.get(j);
											if (imgobj.i + 1 == imgget.i && imgobj.j == imgget.j)
											{
												System.out.println(" i+1 found at " + imgobj);
												alfindi.remove(imgget);
												// Cages are keyed as i * 10 + j. The entry is
												// removed by index so that the same cage cannot be
												// counted twice.
												GetMatrix.alTeddyPos.remove(GetMatrix.alTeddyPos.indexOf(imgget.i * 10 + imgget.j));
												addactiononcage(imgget);
												break;
											}
										}

									}
									else if (imgobj != null && GetMatrix.alTeddyPos.contains((imgobj.i - 1) * 10 + imgobj.j))
									{

										ArrayList<MyImage> alfindi = GetMatrix.alCollectImgInner.get(0);
										for (int j = 0; j < alfindi.size(); j++)
										{
											MyImage imgget = alfindi.get(j);
											if (imgobj.i - 1 == imgget.i && imgobj.j == imgget.j)
											{
												System.out.println(" i-1 found " + imgobj);
												alfindi.remove(imgget);
												GetMatrix.alTeddyPos.remove(GetMatrix.alTeddyPos.indexOf(imgget.i * 10 + imgget.j));
												addactiononcage(imgget);
												break;
											}
										}

									}
									else if (imgobj != null && GetMatrix.alTeddyPos.contains(imgobj.i * 10 + (imgobj.j + 1)))
									{

										ArrayList<MyImage> alfindinner = GetMatrix.alCollectImgInner.get(0);
										for (int j = 0; j < alfindinner.size(); j++)
										{
											MyImage imgget = alfindinner.get(j);
											if (imgobj.i == imgget.i && imgobj.j + 1 == imgget.j)
											{
												System.out.println(" j+1 found " + imgobj);
												alfindinner.remove(imgget);
												GetMatrix.alTeddyPos.remove(GetMatrix.alTeddyPos.indexOf(imgget.i * 10 + imgget.j));
												addactiononcage(imgget);
												break;
											}
										}

									}
									else if (imgobj != null && GetMatrix.alTeddyPos.contains(imgobj.i * 10 + (imgobj.j - 1)))
									{

										ArrayList<MyImage> alfindinner = GetMatrix.alCollectImgInner.get(0);
										for (int j = 0; j < alfindinner.size(); j++)
										{
											MyImage imgget = alfindinner.get(j);
											if (imgobj.i == imgget.i && imgobj.j - 1 == imgget.j)
											{
												System.out.println(" j-1 found " + imgobj);
												alfindinner.remove(imgget);
												GetMatrix.alTeddyPos.remove(GetMatrix.alTeddyPos.indexOf(imgget.i * 10 + imgget.j));
												addactiononcage(imgget);
												break;
											}
										}

									}
								}

							}
							else if (GetMatrix.MODE == 9)
							{
								{
									for (int i = 0; i < all.size(); i++)
									{
										MyImage imgobj = all.get(i);
										if (imgobj != null && GetMatrix.alTeddyPos.contains(imgobj.i * 10 + imgobj.j))
										{
											Image imgfiill = GetObjects.getImage(groupCollectBefore, ScreenLoading.strPkg
													+ "fill.png", startx + block * imgobj.j + (imgobj.j + 1) * gap, starty
													- block * imgobj.i - (imgobj.i + 1) * gap, block, block, 0, 0, true,
													Touchable.disabled, manager);
											// Removing the cell code ensures that a later chain
											// over the same cell does not fill it or count it
											// again.
											GetMatrix.alTeddyPos.remove(GetMatrix.alTeddyPos.indexOf(imgobj.i * 10 + imgobj.j));

											if (!FruitSplashLine.isSoundPause)
											{
												FruitSplashLine.soundTile.play();
											}
											imgfiill.addAction(Actions.sequence(Actions.parallel(Actions.rotateBy(360f, 0.45f,
													Interpolation.bounce), Actions.scaleTo(1f, 1f, 0.5f, Interpolation.swing))));

											// The count is capped at the target, so the remaining
											// count shown never goes below zero.
											if (GetMatrix.alCollectCrntSize.get(0) < GetMatrix.alCollectTSize.get(0))
											{
												GetMatrix.alCollectCrntSize.set(0, GetMatrix.alCollectCrntSize.get(0) + 1);
											}

											GetMatrix.alCollectLabel.get(0).setText("" + (GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0)));

											if (GetMatrix.MODE == 9)
											{
												progressBar.setxy(GetMatrix.alCollectCrntSize.get(0) / (GetMatrix.alCollectTSize.get(0) * 1.25f)
														* (progressBar.getWidth() * 0.72f));
												progressbarFlower();
											}
											if ((GetMatrix.alCollectTSize.get(0) - GetMatrix.alCollectCrntSize.get(0)) <= 0)
											{
												GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg + "check.png", GetMatrix.alCollectImg
														.get(0).getX()
														- block * 0.00f, GetMatrix.alCollectImg.get(0).getY() - block * 0.2f, block * 0.5f,
														block * 0.5f, 1, 1, true, Touchable.disabled, manager);

												passFailWork("pass");
											}
										}
									}

								}

							}
							int alcrntlengtht = alCrntObj.size();
							if (alcrntlengtht > 5)
							{
								alBalImg.clear();
								for (int i = 0; i < alTotalObj.size(); i++)
								{
									MyImage imgfind = alTotalObj.get(i);
									// Candidates must not already be animated and must not be part
									// of the chain being cleared.
									if (imgfind != null && imgfind.animation == null && !alCrntObj.contains(imgfind))
									{
										alBalImg.add(imgfind);
									}
								}
								if (alBalImg.size() > 0)
								{
									byte count = 0;

									// one power-up for the sixth fruit and one more for every third after it
									for (byte i = 5; i < alCrntObj.size(); i += 3)
									{
										count++;
									}
									System.out.println(" total powerups found  " + count);
									// Power-ups are granted only when there are enough free fruits
									// for all of them. Otherwise none are granted.
									if (alBalImg.size() >= count)
									{

										for (int i = 0; i < count; i++)
										{
											// Each flying point starts from the i-th fruit of the
											// chain, in selection order.
											MyImage imgfind = alCrntObj.get(i);
											MyImage imgend = alBalImg.get(FruitSplashLine.randomObj.nextInt(alBalImg.size()));
											alBalImg.remove(imgend);

											float y0, y1;
											if (imgfind.getY() > imgend.getY())
											{
												y0 = imgfind.getY();
												y1 = imgend.getY();
											}
											else
											{
												y0 = imgend.getY();
												y1 = imgfind.getY();
											}
											// Duration is the larger y over the smaller y, so it
											// is always at least 1 and grows with vertical
											// distance. For example, y values of 300 and 100 give
											// 3, and 3 × 0.35 is a flight of 1.05 s.
											float duration = y0 / y1;
											final Image tempImg = GetObjects.getImage(groupExtra, ScreenLoading.strPkg + "point.png",
													imgfind.getX(), imgfind.getY(), block * 0.4f, block * 0.4f, 1, 1, true,
													Touchable.disabled, manager);

											// Even-numbered power-ups add 10 and odd ones add 20.
											// The ones digit is left alone, so the fruit still
											// matches by value % 10. The tens digit later picks
											// regionc (2) or regionr.
											imgend.value = imgend.value + (i % 2 == 0 ? 1 : 2) * 10;
											final MyImage imgendfinal = imgend;
											tempImg.addAction(Actions.sequence(Actions.moveTo(imgend.getX() + block * 0.3f,
													imgend.getY() + block * 0.3f, duration * 0.35f, Interpolation.circle), Actions.run(new Runnable()
											{

												@Override
												public void run()
												{
													tempImg.remove();

													// Shrinks the target to zero, swaps in the animation
													// while it is invisible, then grows it back.
													imgendfinal.addAction(Actions.sequence(Actions.parallel(Actions.rotateTo(
															180f, 0.175f, Interpolation.elastic), Actions.scaleTo(0, 0, 0.175f,
																	Interpolation.swing)), Actions.run(new Runnable()
													{

														@Override
														public void run()
														{
															imgendfinal.makeAnimation(groupObject,
																	imgendfinal.value / 10 == 2 ? regionc : regionr,
																	imgendfinal.value / 10 == 2 ? true : false);

														}
													}), Actions.parallel(Actions.rotateTo(0, 0.175f, Interpolation.elastic),
															Actions.scaleTo(1, 1, 0.175f, Interpolation.swing))));
												}
											})));

										}
									}
								}
							}

							increaseScoreSlowly(scoreadd);
							FruitSplashLine gameObj = FruitSplashLine.gameObj;

							if (FruitSplashLine.isOneByOneSprite)
							{

								System.out.println(" animation time " + regionFruit[0].length * 0.07f);
								// With frame-by-frame sprites, the wait is 0.07 s per frame. For
								// example, 10 frames wait 0.7 s.
								spriteontouchup(regionFruit[0].length * 0.07f);
							}
							else
							{
								spriteontouchup(0.01f);
							}

						}
					}

				}

			}

		});

	}

}
