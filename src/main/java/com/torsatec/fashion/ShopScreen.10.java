package com.torsatec.fashion;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.utils.Assets;

/**
 * Builds the shop screen's actor tree. Shops A, B and C each have one Group per category tab, and
 * each item gets a detail ("Big") group with its image, price tag and name. Only the first tab and
 * the first item start visible.
 */
public class ShopScreen implements Screen, InputProcessor{
	Assets assets;
	Group[] shopAGroups;
	Group[] shopBGroups;
	Group[] shopCGroups;
	
	Group clotheTotalGroup;
	Group[] clotheGroupBigs;
	Group[] clothePriceGroups;
	int[] clothePriceNumStrs;
	String[] clotheMiaoshuStrs;
	//每个货物有一个名字，有图片，有价格，还要有描述
	Image[] clotheBigImages;			//大图片
	Image[] clothePriceImages;
	Label[] clothePriceNums;
	Label[] clotheNameLabels;//服饰名称
	Image[] clotheNameKuangs;//服饰名称框
	
	Group[] xiazhuangGroupBigs;
	Group shangXiazhuangGroupBigs[];
	
	Image[] xiazhuangBigImages;
	Image[] xiazhuangPriceImages;
	Label[] xiazhuangPriceNums;
	int[] xiazhuangPriceNumStrs;
	String[] xiazhuangMiaoshuStrs;
	Label[] xiazhuangNameLabels;//服饰名称
	Image[] xiazhuangNameKuangs;//服饰名称框
	Group[] xiazhuangPriceGroups;
	boolean[] isXiazhuangLoadedFirstTime;
	/**
	 * Price text offset inside each item's price group. It is read only while the groups are
	 * built, so changing it later does not move labels that already exist.
	 */
	public int priceFontPositionX=345;
	public int priceFontPositionY=527;
	TextureRegionDrawable[] xiazhuangDrawables;
	
	Group[] waitaoGroups;
	Group[] waitaoGroupBigs;
	Image[] waitaoBigImages;
	
	Group neiyiGroup;
	Group neiyiGroups[];
	Group neiyiGroupBigs[];
	
	Group yongyiGroup;
	Group yongyiGroups[];
	Group yongyiGroupBigs[];
	
	Group[] xieziGroups;
	Group[] xieziGroupBigs;
	
	Group waziGroup;
	Group waziGroups[];
	Group waziGroupBigs[];
	
	
	Group maoziGroup;
	Group maoziGroups[];
	Group maoziGroupBigs[];
	//微调参数，用于设置名称框等名称在大图上的位置
	public float mingchengkuangPositionX=110;
	public float mingchengkuangPositionY=140;
	public float mingchengPositionX=115;
	public float mingchengPositionY=165;
	
	Group baobaoGroup;
	Group baobaoGroups[];
	Group baobaoGroupBigs[];
	
	
	Group shoutaoGroup;
	Group shoutaoGroups[];
	Group shoutaoGroupBigs[];
	
	
	Group erhuanGroup;
	Group erhuanGroups[];
	Group erhuanGroupBigs[];
	
	
	Group xianglianGroup;
	Group xianglianGroups[];
	Group xianglianGroupBigs[];
	
	
	
	Group huazhuangpinGroup;
	Group huazhuangpinGroups[];
	Group huazhuangpinGroupBigs[];
	
	
	Group toushiGroup;
	Group toushiGroups[];
	Group toushiGroupBigs[];
	
	
	Group yanjingGroup;
	Group yanjingGroups[];
	Group yanjingGroupBigs[];

	ScrollPane[] shopCImagesBtnsDownScrollpanes;
	ScrollPane[] shopBImagesBtnsDownScrollpanes;
	
	
	/**
	 * Thumbnails are added before the detail groups, and scene2d draws children in the order they
	 * were added, so the details draw on top. Both arrays must already be filled, or this throws a
	 * NullPointerException.
	 */
	public void initialYanjingGroup()
	{
		yanjingGroup=new Group();
		int length1=yanjingGroups.length;
		for(int i=0;i<length1;i++)
		{
			yanjingGroup.addActor(yanjingGroups[i]);
		}
		length1=yanjingGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			yanjingGroup.addActor(yanjingGroupBigs[i]);
		}
		yanjingGroup.setVisible(false);
	}
	public void initialToushiGroup()
	{
		toushiGroup=new Group();
		int length1=toushiGroups.length;
		for(int i=0;i<length1;i++)
		{
			toushiGroup.addActor(toushiGroups[i]);
		}
		length1=toushiGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			toushiGroup.addActor(toushiGroupBigs[i]);
		}
		toushiGroup.setVisible(false);
	}
	public void initialHuazhaungpinGroup()
	{
		huazhuangpinGroup=new Group();
		int length1=huazhuangpinGroups.length;
		for(int i=0;i<length1;i++)
		{
			huazhuangpinGroup.addActor(huazhuangpinGroups[i]);
		}
		length1=huazhuangpinGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			huazhuangpinGroup.addActor(huazhuangpinGroupBigs[i]);
		}
		huazhuangpinGroup.setVisible(false);
	}
	public void initialXianglianGroup()
	{
		xianglianGroup=new Group();
		int length1=xianglianGroups.length;
		for(int i=0;i<length1;i++)
		{
			xianglianGroup.addActor(xianglianGroups[i]);
		}
		length1=xianglianGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			xianglianGroup.addActor(xianglianGroupBigs[i]);
		}
	}
	public void initialErhuanGroup()
	{
		erhuanGroup=new Group();
		int length1=erhuanGroups.length;
		for(int i=0;i<length1;i++)
		{
			erhuanGroup.addActor(erhuanGroups[i]);
		}
		length1=erhuanGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			erhuanGroup.addActor(erhuanGroupBigs[i]);
		}
	}
	
	public void initialShoutaoGroup()
	{
		shoutaoGroup=new Group();
		int length1=shoutaoGroups.length;
		for(int i=0;i<length1;i++)
		{
			shoutaoGroup.addActor(shoutaoGroups[i]);
		}
		length1=shoutaoGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			shoutaoGroup.addActor(shoutaoGroupBigs[i]);
		}
		shoutaoGroup.setVisible(false);
	}
	
	public void initialMaoziGroup()
	{
		maoziGroup=new Group();
		int length1=maoziGroups.length;
		for(int i=0;i<length1;i++)
		{
			maoziGroup.addActor(maoziGroups[i]);
		}
		length1=maoziGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			maoziGroup.addActor(maoziGroupBigs[i]);
		}
		maoziGroup.setVisible(false);
	}
	public void initialBaobaoGroup()
	{
		baobaoGroup=new Group();
		int length1=baobaoGroups.length;
		for(int i=0;i<length1;i++)
		{
			baobaoGroup.addActor(baobaoGroups[i]);
		}
		length1=baobaoGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			baobaoGroup.addActor(baobaoGroupBigs[i]);
		}
		baobaoGroup.setVisible(false);
	}
	public void initialWaziGroup()
	{
		waziGroup=new Group();
		int length1=waziGroups.length;
		for(int i=0;i<length1;i++)
		{
			waziGroup.addActor(waziGroups[i]);
		}
		length1=waziGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			waziGroup.addActor(waziGroupBigs[i]);
		}
	}
	public void initialXieziGroup()
	{
		xieziGroup=new Group();
		int length1=xieziGroups.length;
		for(int i=0;i<length1;i++)
		{
			xieziGroup.addActor(xieziGroups[i]);
		}
		length1=xieziGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			xieziGroup.addActor(xieziGroupBigs[i]);
		}
	}
	public void initialWaitaoGroup()
	{
		waitaoGroup=new Group();
		int length1=waitaoGroups.length;
		for(int i=0;i<length1;i++)
		{
			waitaoGroup.addActor(waitaoGroups[i]);
		}
		length1=waitaoGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			waitaoGroup.addActor(waitaoGroupBigs[i]);
		}
		waitaoGroup.setVisible(false);
	}
	public void initialYongyiGroup()
	{
		yongyiGroup=new Group();
		int length1=yongyiGroups.length;
		for(int i=0;i<length1;i++)
		{
			yongyiGroup.addActor(yongyiGroups[i]);
		}
		length1=yongyiGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			yongyiGroup.addActor(yongyiGroupBigs[i]);
		}
		yongyiGroup.setVisible(false);
	}
	public void initialNeiyiGroup()
	{
		neiyiGroup=new Group();
		int length1=neiyiGroups.length;
		for(int i=0;i<length1;i++)
		{
			neiyiGroup.addActor(neiyiGroups[i]);
		}
		length1=neiyiGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			neiyiGroup.addActor(neiyiGroupBigs[i]);
		}
		neiyiGroup.setVisible(false);
	}
	public void initialShangXiazhuangGroup()
	{
		
	}
	
	/**
	 * Shop C has five tabs, so shopCImagesBtnsDownScrollpanes needs at least 5 entries. A null
	 * entry leaves that tab's group empty. Tab 0 is the only one shown at first.
	 */
	public void initialShopCGroupsAndAddPanesToShopCGroups()
	{
		int length=5;
		shopCGroups=new Group[length];
		for(int i=0;i<length;i++)
		{
			shopCGroups[i]=new Group();
			if(shopCImagesBtnsDownScrollpanes[i]!=null)
			{
				shopCGroups[i].addActor(shopCImagesBtnsDownScrollpanes[i]);
			}
			if(i!=0)
			{
				shopCGroups[i].setVisible(false);
			}
		}
	}
	/**
	 * Shop B has four tabs, so shopBImagesBtnsDownScrollpanes needs at least 4 entries. A null
	 * entry gives an empty tab.
	 */
	public void initialShopBGroupsAndAddPanesToShopBGroups()
	{
		int length=4;
		shopBGroups=new Group[length];
		for(int i=0;i<length;i++)
		{
			shopBGroups[i]=new Group();
			if(shopBImagesBtnsDownScrollpanes[i]!=null)
			{
				shopBGroups[i].addActor(shopBImagesBtnsDownScrollpanes[i]);
			}
			if(i!=0)
			{
				shopBGroups[i].setVisible(false);
			}
		}
	}

	
	/**
	 * Builds 22 clothe detail groups. assets.clotheGroupRegions and assets.clotheNames must each
	 * hold at least 22 entries, because item i reads index i from both.
	 */
	public void initialClotheGroupBig1()
	{
		//主要用于从TXT文本中生成
		clotheGroupBigs=new Group[22];
		clotheBigImages=new Image[22];
		clothePriceImages=new Image[22];
		clothePriceNums=new Label[22];
		clotheNameLabels=new Label[22];
		clotheNameKuangs=new Image[22];
		
		
		// Prices are matched to items by index and must keep exactly 22 entries. Item 0 shows "35"
		// and item 21 shows "3000".
		clothePriceNumStrs=new int[]{35,0,60,75,115,335,625,720,750,815,950,1210,1300,1480,1650,1760,1950,1899,2300,2700,3499,3000};
		clothePriceGroups=new Group[22];
		// This array is sized by clotheNames rather than by 22, so it can be longer or shorter
		// than the other arrays.
		clotheMiaoshuStrs=new String[this.assets.clotheNames.length];
		int length=this.assets.clotheNames.length;
		for(int i=0;i<length;i++)
		{
			clotheMiaoshuStrs[i]=" It suits you so well! Confirm this purchase?";
		}
		
		int length1=clotheGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			clotheGroupBigs[i]=new Group();
			clotheBigImages[i]=new Image(this.assets.clotheGroupRegions[i]);
			clothePriceImages[i]=new Image(this.assets.pricetagRegion);
			clothePriceNums[i]=new Label(""+clothePriceNumStrs[i],Assets.doodleStyleBrown);
			clothePriceNums[i].setPosition(372, 527);
			clothePriceNums[i].setPosition(priceFontPositionX, priceFontPositionY);
			
			clotheNameLabels[i]=new Label(this.assets.clotheNames[i],Assets.doodleStyleWhite);
			clotheNameLabels[i].setPosition(mingchengPositionX, mingchengPositionY);
			//上对齐，行左对齐
			clotheNameLabels[i].setAlignment(2, 8);
			// Wrapping only works when the label has a width. With 240 set, long names break onto
			// new lines instead of running past the name frame.
			clotheNameLabels[i].setWidth(240);
			clotheNameLabels[i].setWrap(true);
			
			clotheNameKuangs[i]=new Image(this.assets.mingchengkuangRegion);
			clotheNameKuangs[i].setPosition(mingchengkuangPositionX, mingchengkuangPositionY);
			
			clothePriceGroups[i]=new Group();
			
			// The big image is added first so the price tag, frame and name draw over it. The name
			// is added after its frame so the text stays visible on top.
			clotheGroupBigs[i].addActor(clotheBigImages[i]);
			clothePriceGroups[i].addActor(clothePriceImages[i]);
			clothePriceGroups[i].addActor(clothePriceNums[i]);
			clotheGroupBigs[i].addActor(clothePriceGroups[i]);
			clotheGroupBigs[i].addActor(clotheNameKuangs[i]);
			clotheGroupBigs[i].addActor(clotheNameLabels[i]);
			
			// All other items stay hidden until a touch listener swaps visibility.
			if(i!=0)
			{
				clotheGroupBigs[i].setVisible(false);
			}
		}
		setPositionOfBigGroups(clotheGroupBigs, 22, this.assets.shop_A_CocosInformationMapFromTXT, "clothe",clotheBigImages,clothePriceImages,clothePriceNums);
	}
	
	public void initialXiazhuangGroupBig()
	{
		//主要用于从TXT文本中生成
		xiazhuangGroupBigs=new Group[31];
		xiazhuangBigImages=new Image[31];
		xiazhuangDrawables=new TextureRegionDrawable[31];
		// Java sets every entry to false at allocation.
		isXiazhuangLoadedFirstTime=new boolean[31];
		xiazhuangPriceImages=new Image[31];
		xiazhuangPriceNums=new Label[31];
		xiazhuangNameLabels=new Label[31];
		xiazhuangNameKuangs=new Image[31];
		xiazhuangPriceNumStrs=new int[]{26,84,95,180,235,295,360,475,625,695,750,880,915,1060,1225,1430,1455,1690,1780,1850,2005,2250,1940,2335,2800,3945,4000,4325,4699,44,52};
		xiazhuangMiaoshuStrs=new String[this.assets.xiazhuangNames.length];
		int length=this.assets.xiazhuangNames.length;
		for(int i=0;i<length;i++)
		{
			xiazhuangMiaoshuStrs[i]=" It suits you so well! Confirm this purchase?";
		}
		xiazhuangPriceGroups=new Group[31];
		int length1=xiazhuangGroupBigs.length;
		for(int i=0;i<length1;i++)
		{
			xiazhuangGroupBigs[i]=new Group();
			xiazhuangDrawables[i]=new TextureRegionDrawable();
			// Unlike the clothe items, this image is created without a region, so it draws nothing
			// until a drawable is set on it.
			xiazhuangBigImages[i]=new Image();
			xiazhuangPriceImages[i]=new Image(this.assets.pricetagRegion);
			xiazhuangPriceNums[i]=new Label(""+xiazhuangPriceNumStrs[i],Assets.doodleStyleBrown);
			xiazhuangPriceNums[i].setPosition(priceFontPositionX, priceFontPositionY);
			xiazhuangNameLabels[i]=new Label(this.assets.xiazhuangNames[i],Assets.doodleStyleWhite);
			xiazhuangNameLabels[i].setPosition(mingchengPositionX, mingchengPositionY);
			//上对齐，行左对齐
			xiazhuangNameLabels[i].setAlignment(2, 8);
			xiazhuangNameLabels[i].setWidth(240);
			xiazhuangNameLabels[i].setWrap(true);
			
			xiazhuangNameKuangs[i]=new Image(this.assets.mingchengkuangRegion);
			xiazhuangNameKuangs[i].setPosition(mingchengkuangPositionX, mingchengkuangPositionY);
			xiazhuangPriceGroups[i]=new Group();
			xiazhuangGroupBigs[i].addActor(xiazhuangBigImages[i]);
			xiazhuangPriceGroups[i].addActor(xiazhuangPriceImages[i]);
			xiazhuangPriceGroups[i].addActor(xiazhuangPriceNums[i]);
			xiazhuangGroupBigs[i].addActor(xiazhuangPriceGroups[i]);
			xiazhuangGroupBigs[i].addActor(xiazhuangNameKuangs[i]);
			xiazhuangGroupBigs[i].addActor(xiazhuangNameLabels[i]);
			
			if(i!=0)
			{
				xiazhuangGroupBigs[i].setVisible(false);
			}
		}
		setPositionOfBigGroups(xiazhuangGroupBigs,length1,this.assets.shop_A_CocosInformationMapFromTXT,"xiazhuang",xiazhuangBigImages,xiazhuangPriceImages,xiazhuangPriceNums);
	}
	
	/**
	 * addActor takes an actor away from its current parent. This method and the next add the same
	 * groups to different parents, so whichever one runs last decides where they end up.
	 */
	public void addClotheGroupBigsToClotheGroup()
	{
		int size=clotheGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			clotheTotalGroup.addActor(clotheGroupBigs[i]);
		}
	}
	
	/**
	 * Index map for shopAGroups: 0 clothe, 1 xiazhuang, 2 shangXiazhuang, 3 neiyi, 4 yongyi, 5
	 * waitao, 6 wazi. The array needs 7 groups.
	 */
	public void addClotheGroupsBigsToClotheGroup()
	{
		int size=clotheGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopAGroups[0].addActor(clotheGroupBigs[i]);
		}
	}
	public void addXiazhuangGroupBigsToXiazhuangGroup()
	{
		int size=xiazhuangGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopAGroups[1].addActor(xiazhuangGroupBigs[i]);
		}
	}
	
	
	public void addNeiyiGroupsBigsToNeiyiGroup()
	{
		int size=neiyiGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopAGroups[3].addActor(neiyiGroupBigs[i]);
		}
	}
	public void addYongyiGroupsBigsToYongyiGroup()
	{
		int size=yongyiGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopAGroups[4].addActor(yongyiGroupBigs[i]);
		}
	}
	
	public void addWaziGroupsBigsToWaziGroup()
	{
		int size=waziGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopAGroups[6].addActor(waziGroupBigs[i]);
		}
	}
	
	public void addWaitaoBigsToWaitaoGroup()
	{
		int size=waitaoBigImages.length;
		for(int i=0;i<size;i++)
		{
			shopAGroups[5].addActor(waitaoGroupBigs[i]);
		}
	}
	
	
	public void addShangXiazhuangGroupsToShangXiazhuangGroup()
	{
		int size=shangXiazhuangGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopAGroups[2].addActor(shangXiazhuangGroupBigs[i]);
		}
	}
	
	
	/**
	 * Index map for shopBGroups: 0 xiezi, 1 baobao, 2 maozi, 3 shoutao.
	 */
	public void addXieziGroupsToXieziGroup()
	{
		int size=xieziGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopBGroups[0].addActor(xieziGroupBigs[i]);
		}
	}
	
	public void addBaobaoGroupsToBaobaoGroup()
	{
		int size=baobaoGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopBGroups[1].addActor(baobaoGroupBigs[i]);
		}
	}
	public void addMaoziGroupsToMaoziGroup()
	{
		int size=maoziGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopBGroups[2].addActor(maoziGroupBigs[i]);
		}
	}
	public void addShoutaoGroupsToShoutaoGroup()
	{
		int size=shoutaoGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopBGroups[3].addActor(shoutaoGroupBigs[i]);
		}
	}
	
	
	/**
	 * Index map for shopCGroups: 0 xianglian, 1 huazhuangpin, 2 toushi, 3 yanjing, 4 erhuan. These
	 * calls move the detail groups out of the category groups built by the initial*Group methods.
	 */
	public void addShipinGroupsToShipinGroup()
	{
		int size=xianglianGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopCGroups[0].addActor(xianglianGroupBigs[i]);
		}
	}
	
	public void addHuazhuangpinGroupsToHuazhuangpinGroup()
	{
		int size=huazhuangpinGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopCGroups[1].addActor(huazhuangpinGroupBigs[i]);
		}
	}
	
	public void addToushiGroupsToToushiGroup()
	{
		int size=toushiGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopCGroups[2].addActor(toushiGroupBigs[i]);
		}
	}
	
	public void addErhuanGroupsToErhuanGroup()
	{
		int size=erhuanGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopCGroups[4].addActor(erhuanGroupBigs[i]);
		}
	}
	
	/**
	 * Yanjing goes to index 3 and erhuan to index 4, which is not the order of the methods in this
	 * file.
	 */
	public void addYanjingGroupsToYanjingGroup()
	{
		int size=yanjingGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopCGroups[3].addActor(yanjingGroupBigs[i]);
		}
	}
	
	
	/**
	 * Switches visibility when the image is pressed down, not when it is released. Pass null for
	 * from to only show a group, or null for to to only hide one.
	 */
	public void addListenerOnClotheImages(final Image image,final Group from,final Group to)
	{
		image.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if(from!=null)
				{
					from.setVisible(false);
				}
				if(to!=null)
				{
					to.setVisible(true);
				}
				
				// Returning true claims the touch, so this listener also receives the later drag
				// and touchUp events for that pointer.
				return true;
			}
		});
	}

}
