package com.torsatec.fashion;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.DoodleFont;
import com.torsatec.utils.Utils;
import java.util.Map;

/**
 * Shop screen whose item categories are each held as parallel arrays, one slot per item. Every
 * array of a category is read with the same index, so they must stay the same length as its
 * GroupBigs array.
 */
public class ShopScreen implements Screen,InputProcessor {
	Assets assets;

	
	Image clotheBigImages[];
	Image clothePriceImages[];
	Label clothePriceNums[];
	
	Group yanjingGroupBigs[];
	Image yanjingBigImages[];
	Image yanjingPriceImages[];
	Label yanjingPriceNums[];
	Label yanjingNameLabels[];
	Image yanjingNameKuangs[];
	String yanjingMiaoshuStrs[];
	int yanjingPriceNumStrs[];
	Group yanjingPriceGroups[];

	Group toushiGroupBigs[];
	Image toushiBigImages[];
	Image toushiPriceImages[];
	Label toushiPriceNums[];
	Label toushiNameLabels[];
	Image toushiNameKuangs[];
	String toushiMiaoshuStrs[];
	int toushiPriceNumStrs[];
	Group toushiPriceGroups[];
	
	Group huazhuangpinGroupBigs[];
	Image huazhuangpinBigImages[];
	Image huazhuangpinPriceImages[];
	Label huazhuangpinPriceNums[];
	Label huazhuangpinNameLabels[];
	Image huazhuangpinNameKuangs[];
	String huazhuangpinMiaoshuStrs[];
	int huazhuangpinPriceNumStrs[];
	Group huazhuangpinPriceGroups[];
	
	Group erhuanGroupBigs[];
	Image erhuanBigImages[];
	Image erhuanPriceImages[];
	Label erhuanPriceNums[];
	Label erhuanNameLabels[];
	Image erhuanNameKuangs[];
	String erhuanMiaoshuStrs[];
	int erhuanPriceNumStrs[];
	Group erhuanPriceGroups[];

    /**
     * Price label position inside its price group. It is later passed through the Cocos-to-libGDX
     * conversion in setPositionOfBigGroups.
     */
    public int priceFontPositionX=345;
	public int priceFontPositionY=527;
	//名称框
	public float mingchengkuangPositionX=110;
	public float mingchengkuangPositionY=140;
	//名称 
	public float mingchengPositionX=115;
	public float mingchengPositionY=165;
	
	/**
	 * Places item i from the Cocos entry keyed prefix plus index, e.g. "yanjing3". A missing key
	 * returns null and the next line throws. All arrays need at least length entries.
	 */
	public void setPositionOfBigGroups(Group[] GroupBigs,int length,Map<String,CocosInformation> CocosInformationMapFromTXT,String shopNimei,
			Image[] groupBigImages,Image[] goldTexture,Label[] goldNums){
		for(int i=0;i<length;i++){
			CocosInformation cocos=CocosInformationMapFromTXT.get(shopNimei+i);
			
			groupBigImages[i].setPosition(cocos.getPositionX(),cocos.getPositionY());
			groupBigImages[i].setScale(cocos.getScaleX(),cocos.getScaleY());
			// The Label overload puts every price tag at the same spot, (305,480).
			goldTexture[i].setPosition(305,480);
			
			// Conversion runs after setPosition and setScale so it works on the Cocos values just
			// assigned.
			Utils.changePositionInCocosStudioToLibgdx(groupBigImages[i]);
			Utils.changePositionInCocosStudioToLibgdx(goldTexture[i]);
			Utils.changePositionInCocosStudioToLibgdx(goldNums[i]);
		}
	}
	/**
	 * Same as the Label overload, but the price tag sits at (182,138).
	 */
	public void setPositionOfBigGroups(Group[] GroupBigs,int length,Map<String,CocosInformation> CocosInformationMapFromTXT,String shopNimei,
			Image[] groupBigImages,Image[] goldTexture,DoodleFont[] goldNums){
		for(int i=0;i<length;i++){
			CocosInformation cocos=CocosInformationMapFromTXT.get(shopNimei+i);
			
			groupBigImages[i].setPosition(cocos.getPositionX(),cocos.getPositionY());
			groupBigImages[i].setScale(cocos.getScaleX(),cocos.getScaleY());
			goldTexture[i].setPosition(182,138);
			
			Utils.changePositionInCocosStudioToLibgdx(groupBigImages[i]);
			Utils.changePositionInCocosStudioToLibgdx(goldTexture[i]);
			Utils.changePositionInCocosStudioToLibgdx(goldNums[i]);
		}
	}
	/**
	 * Fixed at 8 clothes, read from the shop_A map with keys "clotheGroupBig0" to
	 * "clotheGroupBig7". The clothe arrays must already hold 8 built actors.
	 */
	public void setPositionOfClotheBig(){
		for(int i=0;i<8;i++){
			CocosInformation cocos=assets.shop_A_CocosInformationMapFromTXT.get("clotheGroupBig"+i);
			
			clotheBigImages[i].setPosition(cocos.getPositionX(),cocos.getPositionY());
			clotheBigImages[i].setScale(cocos.getScaleX(),cocos.getScaleY());
			clothePriceImages[i].setPosition(182,138);
			
			Utils.changePositionInCocosStudioToLibgdx(clotheBigImages[i]);
			Utils.changePositionInCocosStudioToLibgdx(clothePriceImages[i]);
			Utils.changePositionInCocosStudioToLibgdx(clothePriceNums[i]);
		}
	}

	/**
	 * Builds the 7 glasses items. assets.yanjingGroupRegions and assets.yanjingNames need at least
	 * 7 entries.
	 */
	public void initialYanjingGroupsBig(){
		yanjingGroupBigs=new Group[7];
		yanjingBigImages=new Image[7];
		yanjingPriceImages=new Image[7];
		yanjingPriceNums=new Label[7];
		yanjingNameLabels=new Label[7];
		yanjingNameKuangs=new Image[7];
		yanjingPriceNumStrs=new int[7];
		yanjingPriceNumStrs[0]=3400;
		yanjingPriceNumStrs[1]=725;
		yanjingPriceNumStrs[2]=2250;
		yanjingPriceNumStrs[3]=1000;
		yanjingPriceNumStrs[4]=1800;
		yanjingPriceNumStrs[5]=170;
		yanjingPriceNumStrs[6]=30;
		// Sized from the name list, not from 7, so it can differ in length from the other yanjing
		// arrays.
		yanjingMiaoshuStrs=new String[assets.yanjingNames.length];
		for(int i=0;i<yanjingMiaoshuStrs.length;i++){
			yanjingMiaoshuStrs[i]=" How do you like it? Confirm this purchase?";
		}
		yanjingPriceGroups=new Group[7];
		
		for(int i=0;i<yanjingGroupBigs.length;i++){
			yanjingGroupBigs[i]=new Group();
			yanjingBigImages[i]=new Image(assets.yanjingGroupRegions[i]);
			yanjingPriceImages[i]=new Image(assets.pricetagRegion);
			// The int price becomes the label text, e.g. 3400 gives "3400".
			yanjingPriceNums[i]=new Label(""+yanjingPriceNumStrs[i],assets.doodleStyleBrown);
			yanjingPriceNums[i].setPosition(priceFontPositionX,priceFontPositionY);
			yanjingNameLabels[i]=new Label(assets.yanjingNames[i],assets.doodleStyleWhite);
			yanjingNameLabels[i].setPosition(mingchengPositionX,mingchengPositionY);
			// libGDX Align values: 2 is top, 8 is left. Text sits at the top and lines are
			// left-aligned.
			yanjingNameLabels[i].setAlignment(2,8);
			// Wrapping needs a width, so names longer than 240 break onto more lines.
			yanjingNameLabels[i].setWidth(240);
			yanjingNameLabels[i].setWrap(true);
			yanjingNameKuangs[i]=new Image(assets.mingchengkuangRegion);
			yanjingNameKuangs[i].setPosition(mingchengkuangPositionX,mingchengkuangPositionY);
			

			yanjingPriceGroups[i]=new Group();
			// Children draw in the order they are added: big image first, then price group, then
			// frame, then name.
			yanjingGroupBigs[i].addActor(yanjingBigImages[i]);
			// Tag and number share a group so they move and hide together.
			yanjingPriceGroups[i].addActor(yanjingPriceImages[i]);
			yanjingPriceGroups[i].addActor(yanjingPriceNums[i]);
			
			yanjingGroupBigs[i].addActor(yanjingPriceGroups[i]);

			// The frame must be added before the label, or it would cover the name.
			yanjingGroupBigs[i].addActor(yanjingNameKuangs[i]);
			yanjingGroupBigs[i].addActor(yanjingNameLabels[i]);

			// Only the first item of a category starts visible.
			if(i!=0){
				yanjingGroupBigs[i].setVisible(false);
			}
		}
		// Must run after the loop, because it reads the image, tag and label arrays the loop
		// fills. The keys used are "yanjing0" to "yanjing6" in the shop_C map.
		setPositionOfBigGroups(yanjingGroupBigs,yanjingGroupBigs.length,assets.shop_C_CocosInformationMapFromTXT,"yanjing",
				yanjingBigImages,yanjingPriceImages,yanjingPriceNums);
	}
	/**
	 * Builds the 17 head items. The toushi asset arrays need at least 17 entries.
	 */
	public void initialToushiGroupsBig(){
		toushiGroupBigs=new Group[17];
		toushiBigImages=new Image[17];
		toushiPriceImages=new Image[17];
		toushiPriceNums=new Label[17];
		toushiNameLabels=new Label[17];
		toushiNameKuangs=new Image[17];
		toushiPriceNumStrs=new int[17];
		toushiPriceNumStrs[0]=60;
		toushiPriceNumStrs[1]=99;
		toushiPriceNumStrs[2]=225;
		toushiPriceNumStrs[3]=390;
		toushiPriceNumStrs[4]=450;
		toushiPriceNumStrs[5]=880;
		toushiPriceNumStrs[6]=1095;
		toushiPriceNumStrs[7]=1250;
		toushiPriceNumStrs[8]=1499;
		toushiPriceNumStrs[9]=1745;
		toushiPriceNumStrs[10]=2050;
		toushiPriceNumStrs[11]=2800;
		toushiPriceNumStrs[12]=2540;
		toushiPriceNumStrs[13]=3200;
		toushiPriceNumStrs[14]=3340;
		toushiPriceNumStrs[15]=3500;
		toushiPriceNumStrs[16]=3700;
		toushiMiaoshuStrs=new String[assets.toushiNames.length];
		for(int i=0;i<toushiMiaoshuStrs.length;i++){
			toushiMiaoshuStrs[i]=" How do you like it? Confirm this purchase?";
		}
		toushiPriceGroups=new Group[17];
		
		for(int i=0;i<toushiGroupBigs.length;i++){
			toushiGroupBigs[i]=new Group();
			toushiBigImages[i]=new Image(assets.toushiGroupRegions[i]);
			toushiPriceImages[i]=new Image(assets.pricetagRegion);
			toushiPriceNums[i]=new Label(""+toushiPriceNumStrs[i],assets.doodleStyleBrown);
			toushiPriceNums[i].setPosition(priceFontPositionX,priceFontPositionY);
			toushiNameLabels[i]=new Label(assets.toushiNames[i],assets.doodleStyleWhite);
			toushiNameLabels[i].setPosition(mingchengPositionX,mingchengPositionY);
			toushiNameLabels[i].setAlignment(2,8);
			toushiNameLabels[i].setWidth(240);
			toushiNameLabels[i].setWrap(true);
			toushiNameKuangs[i]=new Image(assets.mingchengkuangRegion);
			toushiNameKuangs[i].setPosition(mingchengkuangPositionX,mingchengkuangPositionY);
			

			toushiPriceGroups[i]=new Group();
			toushiGroupBigs[i].addActor(toushiBigImages[i]);
			toushiPriceGroups[i].addActor(toushiPriceImages[i]);
			toushiPriceGroups[i].addActor(toushiPriceNums[i]);
			
			toushiGroupBigs[i].addActor(toushiPriceGroups[i]);

			toushiGroupBigs[i].addActor(toushiNameKuangs[i]);
			toushiGroupBigs[i].addActor(toushiNameLabels[i]);

			if(i!=0){
				toushiGroupBigs[i].setVisible(false);
			}
		}
		setPositionOfBigGroups(toushiGroupBigs,toushiGroupBigs.length,assets.shop_C_CocosInformationMapFromTXT,"toushi",
				toushiBigImages,toushiPriceImages,toushiPriceNums);
	}
	/**
	 * Builds the 10 cosmetics items.
	 */
	public void initialHuangzhuangpinGroupsBig(){
		huazhuangpinGroupBigs=new Group[10];
		huazhuangpinBigImages=new Image[10];
		huazhuangpinPriceImages=new Image[10];
		huazhuangpinPriceNums=new Label[10];
		huazhuangpinNameLabels=new Label[10];
		huazhuangpinNameKuangs=new Image[10];
		// 18 prices, all 1000. The loop below reads only the first 10.
		huazhuangpinPriceNumStrs=new int[18];
		for(int i=0;i<huazhuangpinPriceNumStrs.length;i++){
			huazhuangpinPriceNumStrs[i]=1000;
		}
		
		
		huazhuangpinMiaoshuStrs=new String[assets.huazhuangpinNames.length];
		for(int i=0;i<huazhuangpinMiaoshuStrs.length;i++){
			huazhuangpinMiaoshuStrs[i]=" It looks great on you! Confirm this purchase?";
		}
		huazhuangpinPriceGroups=new Group[10];
		
		for(int i=0;i<huazhuangpinGroupBigs.length;i++){
			huazhuangpinGroupBigs[i]=new Group();
			huazhuangpinBigImages[i]=new Image(assets.huazhuangpinGroupRegions[i]);
			huazhuangpinPriceImages[i]=new Image(assets.pricetagRegion);
			huazhuangpinPriceNums[i]=new Label(""+huazhuangpinPriceNumStrs[i],assets.doodleStyleBrown);
			huazhuangpinPriceNums[i].setPosition(priceFontPositionX,priceFontPositionY);
			huazhuangpinNameLabels[i]=new Label(assets.huazhuangpinNames[i],assets.doodleStyleWhite);
			huazhuangpinNameLabels[i].setPosition(mingchengPositionX,mingchengPositionY);
			huazhuangpinNameLabels[i].setAlignment(2,8);
			huazhuangpinNameLabels[i].setWidth(240);
			huazhuangpinNameLabels[i].setWrap(true);
			huazhuangpinNameKuangs[i]=new Image(assets.mingchengkuangRegion);
			huazhuangpinNameKuangs[i].setPosition(mingchengkuangPositionX,mingchengkuangPositionY);
			

			huazhuangpinPriceGroups[i]=new Group();
			huazhuangpinGroupBigs[i].addActor(huazhuangpinBigImages[i]);
			huazhuangpinPriceGroups[i].addActor(huazhuangpinPriceImages[i]);
			huazhuangpinPriceGroups[i].addActor(huazhuangpinPriceNums[i]);
			
			huazhuangpinGroupBigs[i].addActor(huazhuangpinPriceGroups[i]);

			huazhuangpinGroupBigs[i].addActor(huazhuangpinNameKuangs[i]);
			huazhuangpinGroupBigs[i].addActor(huazhuangpinNameLabels[i]);

			if(i!=0){
				huazhuangpinGroupBigs[i].setVisible(false);
			}
		}
		// The key prefix is "hzp", so the keys run from "hzp0" to "hzp9".
		setPositionOfBigGroups(huazhuangpinGroupBigs,huazhuangpinGroupBigs.length,assets.shop_C_CocosInformationMapFromTXT,"hzp",
				huazhuangpinBigImages,huazhuangpinPriceImages,huazhuangpinPriceNums);
	}
	/**
	 * Builds the 21 earring items.
	 */
	public void initialErhuanGroupsBig(){
		erhuanGroupBigs=new Group[21];
		erhuanBigImages=new Image[21];
		erhuanPriceImages=new Image[21];
		erhuanPriceNums=new Label[21];
		erhuanNameLabels=new Label[21];
		erhuanNameKuangs=new Image[21];
		// 23 prices are set. The loop below reads only indexes 0 to 20.
		erhuanPriceNumStrs=new int[23];
		erhuanPriceNumStrs[0]=50;
		erhuanPriceNumStrs[1]=90;
		erhuanPriceNumStrs[2]=75;
		erhuanPriceNumStrs[3]=245;
		erhuanPriceNumStrs[4]=445;
		erhuanPriceNumStrs[5]=640;
		erhuanPriceNumStrs[6]=1450;
		erhuanPriceNumStrs[7]=1700;
		erhuanPriceNumStrs[8]=2280;
		erhuanPriceNumStrs[9]=3400;
		erhuanPriceNumStrs[10]=3600;
		erhuanPriceNumStrs[11]=3710;
		erhuanPriceNumStrs[12]=3000;
		erhuanPriceNumStrs[13]=3000;
		erhuanPriceNumStrs[14]=3800;
		erhuanPriceNumStrs[15]=4930;
		erhuanPriceNumStrs[16]=5750;
		erhuanPriceNumStrs[17]=3900;
		erhuanPriceNumStrs[18]=4080;
		erhuanPriceNumStrs[19]=4720;
		erhuanPriceNumStrs[20]=5939;
		erhuanPriceNumStrs[21]=6200;
		erhuanPriceNumStrs[22]=6500;
		
		erhuanMiaoshuStrs=new String[assets.erhuanNames.length];
		for(int i=0;i<erhuanMiaoshuStrs.length;i++){
			erhuanMiaoshuStrs[i]=" It looks great on you! Confirm this purchase?";
		}
		erhuanPriceGroups=new Group[21];
		
		for(int i=0;i<erhuanGroupBigs.length;i++){
			erhuanGroupBigs[i]=new Group();
			erhuanBigImages[i]=new Image(assets.erhuanGroupRegions[i]);
			erhuanPriceImages[i]=new Image(assets.pricetagRegion);
			erhuanPriceNums[i]=new Label(""+erhuanPriceNumStrs[i],assets.doodleStyleBrown);
			erhuanPriceNums[i].setPosition(priceFontPositionX,priceFontPositionY);
			erhuanNameLabels[i]=new Label(assets.erhuanNames[i],assets.doodleStyleWhite);
			erhuanNameLabels[i].setPosition(mingchengPositionX,mingchengPositionY);
			erhuanNameLabels[i].setAlignment(2,8);
			erhuanNameLabels[i].setWidth(240);
			erhuanNameLabels[i].setWrap(true);
			erhuanNameKuangs[i]=new Image(assets.mingchengkuangRegion);
			erhuanNameKuangs[i].setPosition(mingchengkuangPositionX,mingchengkuangPositionY);
			

			erhuanPriceGroups[i]=new Group();
			erhuanGroupBigs[i].addActor(erhuanBigImages[i]);
			erhuanPriceGroups[i].addActor(erhuanPriceImages[i]);
			erhuanPriceGroups[i].addActor(erhuanPriceNums[i]);
			
			erhuanGroupBigs[i].addActor(erhuanPriceGroups[i]);

			erhuanGroupBigs[i].addActor(erhuanNameKuangs[i]);
			erhuanGroupBigs[i].addActor(erhuanNameLabels[i]);

			if(i!=0){
				erhuanGroupBigs[i].setVisible(false);
			}
		}
		setPositionOfBigGroups(erhuanGroupBigs,erhuanGroupBigs.length,assets.shop_C_CocosInformationMapFromTXT,"erhuan",
				erhuanBigImages,erhuanPriceImages,erhuanPriceNums);
	}
	

}
