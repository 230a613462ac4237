package com.pelvalix;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.renrarel.FruitSplashLine;
import com.library.BorderWork;
import com.library.GetMatrix;
import com.library.GetObjects;
import com.library.MyImage;
import com.library.SpecialMyImage;
import java.util.ArrayList;

/**
 * Gameplay screen that also acts as its own input adapter. init() rebuilds the board and the
 * header for the level picked in FruitSplashLine.
 */
public class ScreenGamePlay extends InputAdapter implements Screen {

    public int SCORE,TIME,MOVES;
    public Image imgMovePanel;

    /**
     * Static so other classes can read the current grid geometry. init() recomputes these values
     * for every level it loads.
     */
    public static float startx,starty,gap,block;
    public static int row,col;
    private Image imgStar1,imgStar2,imgStar3;
    public Label labelScore,labelMoves,labelTarget,labelTime,labelmovetimetitle,
            labeltargetcollecttitle;
    public BitmapFont fontCollect1;
    public ArrayList<String > alpos;
    Group groupCommon,groupObject,groupCollectBefore,groupCollectAfter;
    public ArrayList <MyImage> alTotalObj;
    public AssetManager manager;

    /**
     * Order matters here. The level data must be loaded before geometry is computed, the geometry
     * before any cell image is placed, and alTotalObj must be filled before targetWork() runs.
     */
    private void init()   //initial function for intialising of variable and thing
    {
        // The level is flattened into one index. For example, if MAX were 20, world 2 and level 3
        // would give 43.
        GetMatrix.getMatrixThings(FruitSplashLine.WORLD*FruitSplashLine.MAX+FruitSplashLine.LEVEL);

        //setting all headers panel, star in header,move time , target , movetime Target title
        imgMovePanel.remove();
        if(GetMatrix.MODE==1)
        imgMovePanel = GetObjects.getImage(groupCommon,ScreenLoading.strPkg+"ptime.png",30.24f,712,60,20,1,1,true, Touchable.disabled,"",manager);
        else
        imgMovePanel = GetObjects.getImage(groupCommon,ScreenLoading.strPkg+"pmove.png",30.24f,712,60,20,1,1,true, Touchable.disabled,"",manager);

        imgStar1 = GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg+"flowerclose.png", 105.6f, 626.4f, 38.399998f, 43.2f, 1, 1, true, Touchable.disabled,manager);
        imgStar2 = GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg+"flowerclose.png", 230.4f, 626.4f, 38.399998f, 43.2f, 1, 1, true, Touchable.disabled,manager);
        imgStar3 = GetObjects.getImage(groupCollectAfter, ScreenLoading.strPkg+"flowerclose.png", 326.4f, 626.4f, 38.399998f, 43.2f, 1, 1, true, Touchable.disabled,manager);

        //working on drawing the matrix border
        block=54;
        // This always evaluates to 0, so every gap term below drops out and the cells touch.
        gap=0/(col+1.0f);
        // Centres the grid on the 480-wide world. For example, 8 columns of 54 give a width of
        // 432, so startx is 24.
        startx=(480-(block*col+gap*(col+1)))/2.0f;

        // This local MAX is the grid height in pixels, not the level count in FruitSplashLine.MAX.
        float MAX=row*block+gap*(row+1);
        float increase1=0;
        // Six or more rows push the grid down so it clears the header. For example, 8 rows:
        // 432+184-54-46.44 gives 515.56. 6 rows: 324+238-54-24.84 gives 483.16.
        if(row ==6) {
            increase1=(block*0.46f)+(gap*0.46f*(row-5));
        }
        else if(row >6){
            increase1=(block*0.86f)+(gap*0.86f*(row-5));
        }
        // starty is the y of row 0, the top row. Each later row sits block lower.
        starty=MAX+(800.0f-MAX)/2.0f-(block+gap)-(increase1);
        BorderWork.border(GetMatrix.matrix,groupCommon,startx,starty,gap,block,manager);


        for(int i=0;i<row;i++)
        {
            for(int j=0;j<col;j++)
            {
                // Only cells with a value above 0 are part of the board. Zero or negative cells
                // get no tile and no object.
                if(GetMatrix.matrix[i][j]>0) {
                   // (i+j)%2 alternates dark and light tiles in a checkerboard.
                   GetObjects.getImage(groupCommon,ScreenLoading.strPkg+ ((i+j)%2==0?"dark":"light")+".png",startx+((j)*(block))+((j+1)*gap),starty-((block)*i)-((i+1)*gap),block,block,1,1,true,Touchable.disabled,"behind",manager);
                }
            }
        }

        // SCORE is not reset here. The label shows whatever the field already holds.
        labelScore.setText(""+SCORE);

        // Modes outside 0 to 9 leave the labels and counters as they were.
        if(GetMatrix.MODE==0) {
            MOVES=GetMatrix.TMOVES;
            labelMoves.setText(""+MOVES);
            labelTarget.setPosition(216,684);
            labelTarget.setText(""+GetMatrix.TSCORE);
            labelmovetimetitle.setText("MOVES");
            labeltargetcollecttitle.setText("TARGET");
            labelTime.setVisible(false);
            labelMoves.setVisible(true);
            labelTarget.setVisible(true);
        }
        else if(GetMatrix.MODE==1) {
            TIME=GetMatrix.TTIME;
            labelTime.setText(""+TIME);
            labelTarget.setText(""+GetMatrix.TSCORE);
            labelTarget.setPosition(216,684);
            labelmovetimetitle.setText("TIME");
            labeltargetcollecttitle.setText("TARGET");
            labelMoves.setVisible(false);
            labelTime.setVisible(true);
            labelTarget.setVisible(true);
        }
        else if(GetMatrix.MODE==2) {
            MOVES=GetMatrix.TMOVES;
            labelMoves.setText(""+MOVES);
            labelTarget.setVisible(false);
            labelmovetimetitle.setText("MOVES");
            labeltargetcollecttitle.setText("COLLECT");
            labelTime.setVisible(false);
            labelMoves.setVisible(true);

            Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ "choco.png",228,684,block*0.5f,block*0.5f,1,1,true, Touchable.disabled,manager);
            // Shows the remaining count, target minus collected. alCollectTSize and
            // alCollectCrntSize must have an entry at index 0.
            Label lab=GetObjects.getLabel(groupCollectAfter,""+(GetMatrix.alCollectTSize.get(0)-GetMatrix.alCollectCrntSize.get(0)),fontCollect1, Color.WHITE,216,682.39996f,48,true, Touchable.disabled,false,2);
            GetMatrix.alCollectImg.add(imag);
            GetMatrix.alCollectLabel.add(lab);

            ArrayList<MyImage> alteddyary=new ArrayList<MyImage>();
            for(int i=0;i<GetMatrix.alTeddyPos.size();i++)
            {
                // Positions are packed as row*10+col, so columns must stay below 10. For example,
                // 34 is row 3, column 4.
                int ro=GetMatrix.alTeddyPos.get(i)/10;
                int co=GetMatrix.alTeddyPos.get(i)%10;
                alteddyary.add(GetObjects.getMyImage(groupCollectBefore,ro,co,GetMatrix.matrix[ro][co],false,ScreenLoading.strPkg+"choco.png",startx+((co)*(block))+((co+1)*gap),starty-( ro*(block))-((ro+1)*gap),block,block,1,1,true,Touchable.enabled,manager));
            }
            GetMatrix.alCollectImgInner.add(alteddyary);
        }
        else if(GetMatrix.MODE==3) {
            MOVES=GetMatrix.TMOVES;
            labelMoves.setText(""+MOVES);
            labelTarget.setText(""+GetMatrix.TSCORE);
            labelTarget.setVisible(true);
            labelTarget.setPosition(254.4f,688);
            labelmovetimetitle.setText("MOVES");
            labeltargetcollecttitle.setText("TARGET");
            labelTime.setVisible(false);
            labelMoves.setVisible(true);

            Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ "choco.png",192,684,block*0.5f,block*0.5f,1,1,true, Touchable.disabled,manager);
            Label lab=GetObjects.getLabel(groupCollectAfter,""+(GetMatrix.alCollectTSize.get(0)-GetMatrix.alCollectCrntSize.get(0)),fontCollect1, Color.WHITE,182.4f,682.39996f,48,true, Touchable.disabled,false,2);
            GetMatrix.alCollectImg.add(imag);
            GetMatrix.alCollectLabel.add(lab);

            ArrayList<MyImage> alteddyary=new ArrayList<MyImage>();
            for(int i=0;i<GetMatrix.alTeddyPos.size();i++)
            {
                int ro=GetMatrix.alTeddyPos.get(i)/10;
                int co=GetMatrix.alTeddyPos.get(i)%10;
                alteddyary.add(GetObjects.getMyImage(groupCollectBefore,ro,co,GetMatrix.matrix[ro][co],false,ScreenLoading.strPkg+"choco.png",startx+((co)*(block))+((co+1)*gap),starty-( ro*(block))-((ro+1)*gap),block,block,1,1,true,Touchable.enabled,manager));
            }
            GetMatrix.alCollectImgInner.add(alteddyary);
        }
        else if(GetMatrix.MODE==4) {
            MOVES=GetMatrix.TMOVES;
            labelMoves.setText("" + MOVES);
            labelTarget.setText("");
            labelTarget.setVisible(false);
            labelmovetimetitle.setText("MOVES");
            labeltargetcollecttitle.setText("TARGET");
            labelTime.setVisible(false);
            labelMoves.setVisible(true);

            Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ "teddy1.png",228,684,block*0.6f,block*0.6f,1,1,true, Touchable.disabled,manager);
            // Shows how many teddies are placed, not a target minus collected count.
            Label lab=GetObjects.getLabel(groupCollectAfter,""+GetMatrix.alTeddyPos.size(),fontCollect1, Color.WHITE,220.8f,682.39996f,48,true, Touchable.disabled,false,2);
            GetMatrix.alCollectImg.add(imag);
            GetMatrix.alCollectLabel.add(lab);
            for(int i=0;i<GetMatrix.alTeddyPos.size();i++)
            {
                int teddypos=GetMatrix.alTeddyPos.get(i);
                // Collect types are offset by 6. The result picks the teddy image and also sets
                // its size: type 2 is drawn 108 by 108, spanning two cells each way from its
                // anchor cell.
                int teddytype=GetMatrix.alCollectType.get(i)-6;
                System.out.println(" position and type "+teddypos+"  "+teddytype);
                SpecialMyImage teddy = GetObjects.getSpecialMyImage(groupCollectBefore, teddypos/10, teddypos%10, teddytype,ScreenLoading.strPkg+ "teddy"+teddytype+".png",startx+((teddypos%10)*(block))+((teddypos%10+1)*gap),starty-( teddypos/10*(block))-((teddypos/10+1)*gap),block*teddytype,block*teddytype,1,true, Touchable.disabled,manager);
                GetMatrix.alTeddyDetails.add(teddy);
                // Each cell listed in teddy.alpos gets a cover image at that cell's position.
                for(int j=0;j<teddy.alpos.size();j++)
                {teddy.alhideimg.add(GetObjects.getImage(groupCollectBefore,ScreenLoading.strPkg+ "teddyhide.png",startx+((teddy.alpos.get(j)%10)*(block))+((teddy.alpos.get(j)%10+1)*gap),starty-((teddy.alpos.get(j)/10)*(block))-((teddy.alpos.get(j)/10+1)*gap),block,block,1,1,true,Touchable.disabled,manager));
                }
                System.out.println(" start pos and type "+teddypos+"  "+teddytype+"   pos "+teddy.alpos);
            }

        }
        else if(GetMatrix.MODE>=5 && GetMatrix.MODE<8) {
            MOVES=GetMatrix.TMOVES;
            labelMoves.setText("" + MOVES);
            labelTarget.setText("");
            labelTarget.setVisible(false);
            labelmovetimetitle.setText("MOVES");
            labeltargetcollecttitle.setText("TARGET");
            labelTime.setVisible(false);
            labelMoves.setVisible(true);

            // Layouts exist for one to three collect types only. Any other count adds no header
            // icons.
            if(GetMatrix.alCollectType.size()==1) {
                for(int i=0;i<GetMatrix.alCollectType.size();i++)
                {
                    Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ ""+GetMatrix.alCollectType.get(i)+".png",228,684,block*0.6f,block*0.6f,1,1,true, Touchable.disabled,manager);
                    Label lab=GetObjects.getLabel(groupCollectAfter,""+(GetMatrix.alCollectTSize.get(i)-GetMatrix.alCollectCrntSize.get(i)),fontCollect1, Color.WHITE,220.8f,682.39996f,48,true, Touchable.disabled,false,2);
                    GetMatrix.alCollectImg.add(imag);
                    GetMatrix.alCollectLabel.add(lab);
                }
            }
            else if(GetMatrix.alCollectType.size()==2) {
                for(int i=0;i<GetMatrix.alCollectType.size();i++)
                {
                    // Icons are 48 apart (480*0.1). Two icons at 204 and 252 stay centred on 228,
                    // the single-icon position.
                    Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ ""+GetMatrix.alCollectType.get(i)+".png",204+i*480*0.1f,684,block*0.6f,block*0.6f,1,1,true, Touchable.disabled,manager);
                    Label lab=GetObjects.getLabel(groupCollectAfter,""+(GetMatrix.alCollectTSize.get(i)-GetMatrix.alCollectCrntSize.get(i)),fontCollect1, Color.WHITE,196.8f+i*480*0.1f,682.39996f,48,true, Touchable.disabled,false,2);
                    GetMatrix.alCollectImg.add(imag);
                    GetMatrix.alCollectLabel.add(lab);
                }
            }
            else if(GetMatrix.alCollectType.size()==3) {
                for(int i=0;i<GetMatrix.alCollectType.size();i++)
                {
                    // Three icons sit at 180, 228 and 276.
                    Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ ""+GetMatrix.alCollectType.get(i)+".png",180+i*480*0.1f,684,block*0.6f,block*0.6f,1,1,true, Touchable.disabled,manager);
                    Label lab=GetObjects.getLabel(groupCollectAfter,""+(GetMatrix.alCollectTSize.get(i)-GetMatrix.alCollectCrntSize.get(i)),fontCollect1, Color.WHITE,172.8f+i*480*0.1f,682.39996f,48,true, Touchable.disabled,false,2);
                    GetMatrix.alCollectImg.add(imag);
                    GetMatrix.alCollectLabel.add(lab);
                }
            }
        }
        else if(GetMatrix.MODE==8){
            MOVES=GetMatrix.TMOVES;
            labelMoves.setText(""+MOVES);
            labelTarget.setVisible(false);
            labelmovetimetitle.setText("MOVES");
            labeltargetcollecttitle.setText("COLLECT");
            labelTime.setVisible(false);
            labelMoves.setVisible(true);

            Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ "lock2.png",228,684,block*0.5f,block*0.5f,1,1,true, Touchable.disabled,manager);
            Label lab=GetObjects.getLabel(groupCollectAfter,""+(GetMatrix.alCollectTSize.get(0)-GetMatrix.alCollectCrntSize.get(0)),fontCollect1, Color.WHITE,216,682.39996f,48,true, Touchable.disabled,false,2);
            GetMatrix.alCollectImg.add(imag);
            GetMatrix.alCollectLabel.add(lab);

            ArrayList<MyImage> alteddyary=new ArrayList<MyImage>();
            for(int i=0;i<GetMatrix.alTeddyPos.size();i++)
            {
                int ro=GetMatrix.alTeddyPos.get(i)/10;
                int co=GetMatrix.alTeddyPos.get(i)%10;
                // Unlike the chocolates, the lock images go into groupCollectAfter.
                alteddyary.add(GetObjects.getMyImage(groupCollectAfter,ro,co,GetMatrix.matrix[ro][co],false,ScreenLoading.strPkg+"lock2.png",startx+((co)*(block))+((co+1)*gap),starty-( ro*(block))-((ro+1)*gap),block,block,1,1,true,Touchable.enabled,manager));
            }
            GetMatrix.alCollectImgInner.add(alteddyary);
        }
        else if(GetMatrix.MODE==9){
            MOVES=GetMatrix.TMOVES;
            labelMoves.setText(""+MOVES);
            labelTarget.setVisible(false);
            labelmovetimetitle.setText("MOVES");
            labeltargetcollecttitle.setText("COLLECT");
            labelTime.setVisible(false);
            labelMoves.setVisible(true);

            Image imag=GetObjects.getImage(groupCollectAfter,ScreenLoading.strPkg+ "fill.png",228,684,block*0.5f,block*0.5f,1,1,true, Touchable.disabled,manager);
            Label lab=GetObjects.getLabel(groupCollectAfter,""+(GetMatrix.alCollectTSize.get(0)-GetMatrix.alCollectCrntSize.get(0)),fontCollect1, Color.WHITE,216,682.39996f,48,true, Touchable.disabled,false,2);
            GetMatrix.alCollectImg.add(imag);
            GetMatrix.alCollectLabel.add(lab);
        }
        //creating matrix with fruit image
        alTotalObj.clear();
        for(int r=0;r<row;r++)
        {
            for(int c=0;c<col;c++)
            {
                if(GetMatrix.matrix[r][c]>0)
                {
                    alTotalObj.add(GetObjects.getMyImage(groupObject,r,c,GetMatrix.matrix[r][c],true,ScreenLoading.strPkg+GetMatrix.matrix[r][c]+".png", startx+(c*block)+((c+1)*gap), starty-(r*block)-((r+1)*gap), block, block, 1, 1, true, Touchable.enabled,manager));
                }
                else
                {
                    // The null keeps the slot for a non-playable cell so later indices do not
                    // shift.
                    alTotalObj.add(null);
                }
            }
        }
        // Runs only after the labels, collect lists and board objects exist for this level.
        targetWork();
    }

}
