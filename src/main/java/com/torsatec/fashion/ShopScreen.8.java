package com.torsatec.fashion;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.torsatec.utils.Assets;

/**
 * Shop screen with five item categories. Each category is built as parallel arrays, and index i of
 * every array belongs to the same item.
 */
public class ShopScreen implements Screen,InputProcessor
{
	/**
	 * Must be assigned before any initial* method runs, because every builder reads regions,
	 * names, styles and maps from it.
	 */
	Assets assets;
//帽
	Group[] maoziGroupBigs;
	Image[] maoziBigImages;
	Image[] maoziPriceImages;
	Image[] maoziNameKuangs;
	Label[] maoziPriceNums;
	Label[] maoziNameLabels;
	String[] maoziMiaoshuStrs;
	int[] maoziPriceNumStrs;
	Group[] maoziPriceGroups;
	//包
	Group[] baobaoGroupBigs;
	Image[] baobaoBigImages;
	Image[] baobaoPriceImages;
	Image[] baobaoNameKuangs;
	Label[] baobaoPriceNums;
	Label[] baobaoNameLabels;
	String[] baobaoMiaoshuStrs;
	int[] baobaoPriceNumStrs;
	Group[] baobaoPriceGroups;
	//手套
	Group[] shoutaoGroupBigs;
	Image[] shoutaoBigImages;
	Image[] shoutaoPriceImages;
	Image[] shoutaoNameKuangs;
	Label[] shoutaoPriceNums;
	Label[] shoutaoNameLabels;
	String[] shoutaoMiaoshuStrs;
	int[] shoutaoPriceNumStrs;
	Group[] shoutaoPriceGroups;
	//鞋子
	Group[] xieziGroupBigs;
	Image[] xieziBigImages;
	Image[] xieziPriceImages;
	Image[] xieziNameKuangs;
	Label[] xieziPriceNums;
	Label[] xieziNameLabels;
	String[] xieziMiaoshuStrs;
	int[] xieziPriceNumStrs;
	Group[] xieziPriceGroups;
	//项链
	Group[] xianglianGroupBigs;
	Image[] xianglianBigImages;
	Image[] xianglianPriceImages;
	Image[] xianglianNameKuangs;
	Label[] xianglianPriceNums;
	Label[] xianglianNameLabels;
	String[] xianglianMiaoshuStrs;
	int[] xianglianPriceNumStrs;
	Group[] xianglianPriceGroups;

	public int priceFontPositionX=345;
	/**
	 * Read only while the labels are built, so changing it afterwards moves nothing already
	 * created. 531-4 gives 527.
	 */
	public int priceFontPositionY=531-4;
	
	public float mingchengkuangPositionX=110f;
	public float mingchengkuangPositionY=140f;
	
	/**
	 * This puts the name 5 right of and 25 above the frame origin at (110,140), so it sits inside
	 * the frame.
	 */
	public float mingchengPositionX=115f;
	public float mingchengPositionY=165f;
	
	public void initialXianglianGroupsBig()
	{
		xianglianGroupBigs=new Group[20];
		xianglianBigImages=new Image[20];
		xianglianPriceImages=new Image[20];
		xianglianPriceNums=new Label[20];
		xianglianNameLabels=new Label[20];
		xianglianNameKuangs=new Image[20];

		// Index i is the price shown for item i and lines up with xianglianGroupRegions[i] and
		// xianglianNames[i].
		xianglianPriceNumStrs=new int[]{70,160,160,460,260,530,1445,1240,1600,1160,2920,2945,3365,3645,
				                        6200,6500,2920,310,1150,1500};
		// Sized from the names list rather than the 20 groups, so its length can differ from the
		// other arrays.
		xianglianMiaoshuStrs=new String[assets.xianglianNames.length];
		for(int i=0;i<xianglianMiaoshuStrs.length;i++)
		{
			xianglianMiaoshuStrs[i]=" It looks great on you! Confirm this purchase?";
		}
		
		xianglianPriceGroups=new Group[20];
		
		for(int i=0;i<xianglianGroupBigs.length;i++)
		{
			xianglianGroupBigs[i]=new Group();
			
			// The loop runs to the fixed size 20, so xianglianGroupRegions and xianglianNames must
			// each hold at least 20 entries or this throws ArrayIndexOutOfBoundsException.
			xianglianBigImages[i] =new Image(assets.xianglianGroupRegions[i]);
			
			xianglianPriceImages[i] =new Image(assets.pricetagRegion);
			
			// Concatenation turns the int into text, so 1445 becomes "1445". The text is fixed at
			// build time, and later changes to the int array do not update the label.
			xianglianPriceNums[i]=new Label(""+xianglianPriceNumStrs[i],assets.doodleStyleBrown);
			
			// These coordinates are relative to the price group, so the number moves with the tag
			// when that group is repositioned.
			xianglianPriceNums[i].setPosition(priceFontPositionX,priceFontPositionY);
			
			xianglianNameLabels[i]=new Label(assets.xianglianNames[i],assets.doodleStyleWhite);
			xianglianNameLabels[i].setPosition(mingchengPositionX,mingchengPositionY);
			// label aligned to the top, lines aligned to the left
			xianglianNameLabels[i].setAlignment(2,8);
			// Wrapping needs a fixed width, so names longer than 240 break onto extra lines
			// instead of running past the frame.
			xianglianNameLabels[i].setWidth(240f);
			xianglianNameLabels[i].setWrap(true);
			xianglianNameKuangs[i]=new Image(assets.mingchengkuangRegion);
			xianglianNameKuangs[i].setPosition(mingchengkuangPositionX,mingchengkuangPositionY);
			
			xianglianPriceGroups[i]=new Group();
			xianglianGroupBigs[i].addActor(xianglianBigImages[i]);
			xianglianPriceGroups[i].addActor(xianglianPriceImages[i]);
			xianglianPriceGroups[i].addActor(xianglianPriceNums[i]);	
			xianglianGroupBigs[i].addActor(xianglianPriceGroups[i]);
			xianglianGroupBigs[i].addActor(xianglianNameKuangs[i]);
			
			
			// Added last so it draws above the frame added just before it, since a Group draws its
			// children in insertion order.
			xianglianGroupBigs[i].addActor(xianglianNameLabels[i]);
			// Only the first item starts visible, so showing another item means toggling
			// visibility on these groups.
			if(i!=0)
			{
				xianglianGroupBigs[i].setVisible(false);
			}
		}
		
	// Runs after the loop because it is handed the filled image, price-tag and price-label arrays;
	// called before the loop it would see only nulls. This category reads
	// shop_C_CocosInformationMapFromTXT under "shipin", while the other four use shop_B.
	setPositionOfBigGroups(xianglianGroupBigs, xianglianGroupBigs.length, assets.shop_C_CocosInformationMapFromTXT,"shipin",
				   			 xianglianBigImages,xianglianPriceImages,xianglianPriceNums);
	}

	public void initialShoutaoGroupsBig()
	{
		shoutaoGroupBigs=new Group[10];
		shoutaoBigImages=new Image[10];
		shoutaoPriceImages=new Image[10];
		shoutaoPriceNums=new Label[10];
		shoutaoNameLabels=new Label[10];
		shoutaoNameKuangs=new Image[10];

		shoutaoPriceNumStrs=new int[]{59,320,450,760,1140,1500,1999,2500,3000,3410};
		shoutaoMiaoshuStrs=new String[assets.shoutaoNames.length];
		for(int i=0;i<shoutaoMiaoshuStrs.length;i++)
		{
			shoutaoMiaoshuStrs[i]=" How do you like it? Confirm this purchase?";
		}
		
		shoutaoPriceGroups=new Group[10];
		
		for(int i=0;i<shoutaoGroupBigs.length;i++)
		{
			shoutaoGroupBigs[i]=new Group();				
	
			// Same bound as the other categories, here 10: shoutaoGroupRegions and shoutaoNames
			// need at least 10 entries.
			shoutaoBigImages[i] =new Image(assets.shoutaoGroupRegions[i]);
		
			shoutaoPriceImages[i] =new Image(assets.pricetagRegion);
			
			shoutaoPriceNums[i]=new Label(""+shoutaoPriceNumStrs[i],assets.doodleStyleBrown);
			shoutaoPriceNums[i].setPosition(priceFontPositionX,priceFontPositionY);
			
			shoutaoNameLabels[i]=new Label(assets.shoutaoNames[i],assets.doodleStyleWhite);
			shoutaoNameLabels[i].setPosition(mingchengPositionX,mingchengPositionY);
			// label aligned to the top, lines aligned to the left
			shoutaoNameLabels[i].setAlignment(2,8);
			shoutaoNameLabels[i].setWidth(240f);
			shoutaoNameLabels[i].setWrap(true);
			
			shoutaoNameKuangs[i]=new Image(assets.mingchengkuangRegion);
			shoutaoNameKuangs[i].setPosition(mingchengkuangPositionX,mingchengkuangPositionY);
			
			shoutaoPriceGroups[i]=new Group();
			shoutaoGroupBigs[i].addActor(shoutaoBigImages[i]);
			shoutaoPriceGroups[i].addActor(shoutaoPriceImages[i]);
			shoutaoPriceGroups[i].addActor(shoutaoPriceNums[i]);	
			shoutaoGroupBigs[i].addActor(shoutaoPriceGroups[i]);
			shoutaoGroupBigs[i].addActor(shoutaoNameKuangs[i]);
			
			shoutaoGroupBigs[i].addActor(shoutaoNameLabels[i]);
			if(i!=0)
			{
				shoutaoGroupBigs[i].setVisible(false);
			}
		}
		
	setPositionOfBigGroups(shoutaoGroupBigs, shoutaoGroupBigs.length, assets.shop_B_CocosInformationMapFromTXT,"shoutao",
						   shoutaoBigImages,shoutaoPriceImages,shoutaoPriceNums);
	}
	
	public void initialMaoziGroupsBig()
	{
		maoziGroupBigs=new Group[18];
		maoziBigImages=new Image[18];
		maoziPriceImages=new Image[18];
		maoziPriceNums=new Label[18];
		maoziNameLabels=new Label[18];
		maoziNameKuangs=new Image[18];	
	
		maoziPriceNumStrs=new int[]{25,60,90,95,130,210,490,630,990,1250,1735,2095,2300,1900,2299,2999,1500,2000};
		maoziMiaoshuStrs=new String[assets.maoziNames.length];
		for(int i=0;i<maoziMiaoshuStrs.length;i++)
		{
			maoziMiaoshuStrs[i]=" How do you like it? Confirm this purchase?";
		}
		
		maoziPriceGroups=new Group[18];
				
		for(int i=0;i<maoziGroupBigs.length;i++)	
		{
			maoziGroupBigs[i]=new Group();				
			
			// maoziGroupRegions and maoziNames need at least 18 entries for this loop.
			maoziBigImages[i] =new Image(assets.maoziGroupRegions[i]);			
			
			maoziPriceImages[i] =new Image(assets.pricetagRegion);
			
			maoziPriceNums[i]=new Label(""+maoziPriceNumStrs[i],assets.doodleStyleBrown);
			maoziPriceNums[i].setPosition(priceFontPositionX,priceFontPositionY);
			
			
			maoziNameLabels[i]=new Label(assets.maoziNames[i],assets.doodleStyleWhite);	
			maoziNameLabels[i].setPosition(mingchengPositionX,mingchengPositionY);	
			// label aligned to the top, lines aligned to the left
			maoziNameLabels[i].setAlignment(2,8);
			maoziNameLabels[i].setWidth(240f);
			maoziNameLabels[i].setWrap(true);
			maoziNameKuangs[i]=new Image(assets.mingchengkuangRegion);						
			maoziNameKuangs[i].setPosition(mingchengkuangPositionX,mingchengkuangPositionY);
			
			maoziPriceGroups[i]=new Group();
			maoziGroupBigs[i].addActor(maoziBigImages[i]);
			maoziPriceGroups[i].addActor(maoziPriceImages[i]);
			maoziPriceGroups[i].addActor(maoziPriceNums[i]);	
			maoziGroupBigs[i].addActor(maoziPriceGroups[i]);				
			maoziGroupBigs[i].addActor(maoziNameKuangs[i]);
			maoziGroupBigs[i].addActor(maoziNameLabels[i]);			
			if(i!=0)
			{
				maoziGroupBigs[i].setVisible(false);
			}
		}		
	setPositionOfBigGroups(maoziGroupBigs, maoziGroupBigs.length, assets.shop_B_CocosInformationMapFromTXT,"maozi",
						   maoziBigImages,maoziPriceImages,maoziPriceNums);
	}
		
	public void initialBaobaoGroupsBig()
	{
		baobaoGroupBigs=new Group[16];
		baobaoBigImages=new Image[16];
		baobaoPriceImages=new Image[16];
		baobaoPriceNums=new Label[16];
		baobaoNameLabels=new Label[16];
		baobaoNameKuangs=new Image[16];		
		
		baobaoPriceNumStrs=new int[]{50,90,75,245,445,640,1450,1700,2280,3400,4080,4930,5750,4720,5999,7150};
		baobaoMiaoshuStrs=new String[assets.baobaoNames.length];
		for(int i=0;i<baobaoMiaoshuStrs.length;i++)
		{
			baobaoMiaoshuStrs[i]=" How do you like it? Confirm this purchase?";
		}
		
		baobaoPriceGroups=new Group[16];
		
		
		for(int i=0;i<baobaoPriceGroups.length;i++)
		{
			baobaoGroupBigs[i]=new Group();
		
			// The loop bound comes from baobaoPriceGroups, which has the same length 16 as the
			// other arrays, so baobaoGroupRegions and baobaoNames need at least 16 entries.
			baobaoBigImages[i] =new Image(assets.baobaoGroupRegions[i]);		
		
			baobaoPriceImages[i] =new Image(assets.pricetagRegion);
			
			baobaoPriceNums[i]=new Label(""+baobaoPriceNumStrs[i],assets.doodleStyleBrown);
			baobaoPriceNums[i].setPosition(priceFontPositionX,priceFontPositionY);
			
			baobaoNameLabels[i]=new Label(assets.baobaoNames[i],assets.doodleStyleWhite);
			baobaoNameLabels[i].setPosition(mingchengPositionX,mingchengPositionY);
			// label aligned to the top, lines aligned to the left
			baobaoNameLabels[i].setAlignment(2,8);
			baobaoNameLabels[i].setWidth(240f);
			baobaoNameLabels[i].setWrap(true);
			
			baobaoNameKuangs[i]=new Image(assets.mingchengkuangRegion);
			baobaoNameKuangs[i].setPosition(mingchengkuangPositionX,mingchengkuangPositionY);
			
			baobaoPriceGroups[i]=new Group();
			baobaoGroupBigs[i].addActor(baobaoBigImages[i]);
			baobaoPriceGroups[i].addActor(baobaoPriceImages[i]);
			baobaoPriceGroups[i].addActor(baobaoPriceNums[i]);	
			baobaoGroupBigs[i].addActor(baobaoPriceGroups[i]);
			baobaoGroupBigs[i].addActor(baobaoNameKuangs[i]);
			baobaoGroupBigs[i].addActor(baobaoNameLabels[i]);
			if(i!=0)
			{
				baobaoGroupBigs[i].setVisible(false);
			}
		}

	// Passes baobaoPriceGroups.length, which equals the 16 groups.
	setPositionOfBigGroups(baobaoGroupBigs, baobaoPriceGroups.length, assets.shop_B_CocosInformationMapFromTXT,"baobao",
						  baobaoBigImages,baobaoPriceImages,baobaoPriceNums);
	}
	public void initialXieziGroupBig()
	{
		xieziGroupBigs=new Group[24];
		xieziBigImages=new Image[24];
		xieziPriceImages=new Image[24];
		xieziPriceNums=new Label[24];
		xieziNameLabels=new Label[24];
		xieziNameKuangs=new Image[24];

		xieziPriceNumStrs=new int[]{59,89,99,70,75,129,180,400,625,840,1050,1145,1249,1800,2000,3080,3800,4000,4160,4970,6300,25,4000,4000,0,0};
		xieziMiaoshuStrs=new String[assets.xieziNames.length];
		for(int i=0;i<xieziMiaoshuStrs.length;i++)
		{
			xieziMiaoshuStrs[i]=" How do you like it? Confirm this purchase?";
		}
		
		xieziPriceGroups=new Group[24];
		
		for(int i=0;i<xieziGroupBigs.length;i++)
		{
			xieziGroupBigs[i]=new Group();				
	
			// xieziGroupRegions and xieziNames need at least 24 entries for this loop.
			xieziBigImages[i] =new Image(assets.xieziGroupRegions[i]);
		
			xieziPriceImages[i] =new Image(assets.pricetagRegion);
			
			xieziPriceNums[i]=new Label(""+xieziPriceNumStrs[i],assets.doodleStyleBrown);
			xieziPriceNums[i].setPosition(priceFontPositionX,priceFontPositionY);
			
			xieziNameLabels[i]=new Label(assets.xieziNames[i],assets.doodleStyleWhite);
			xieziNameLabels[i].setPosition(mingchengPositionX,mingchengPositionY);
			// label aligned to the top, lines aligned to the left
			xieziNameLabels[i].setAlignment(2,8);
			xieziNameLabels[i].setWidth(240f);
			xieziNameLabels[i].setWrap(true);
			
			xieziNameKuangs[i]=new Image(assets.mingchengkuangRegion);
			xieziNameKuangs[i].setPosition(mingchengkuangPositionX,mingchengkuangPositionY);
			
			xieziPriceGroups[i]=new Group();
			xieziGroupBigs[i].addActor(xieziBigImages[i]);
			xieziPriceGroups[i].addActor(xieziPriceImages[i]);
			xieziPriceGroups[i].addActor(xieziPriceNums[i]);	
			xieziGroupBigs[i].addActor(xieziPriceGroups[i]);
			xieziGroupBigs[i].addActor(xieziNameKuangs[i]);
	
			xieziGroupBigs[i].addActor(xieziNameLabels[i]);
			if(i!=0)
			{
				xieziGroupBigs[i].setVisible(false);
			}
		}
		
	setPositionOfBigGroups(xieziGroupBigs, xieziGroupBigs.length, assets.shop_B_CocosInformationMapFromTXT,"xiezi",
				   xieziBigImages,xieziPriceImages,xieziPriceNums);
	}

}
