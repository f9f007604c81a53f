package com.torsatec.fashion;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.Utils;

/** 商店界面 */
public class ShopScreen implements Screen, InputProcessor {
	
	Assets assets;

	Group[] clotheBuyedGroups;// 商店衣服分组
	Image[] clotheGroupImages;
	Image[] clotheBuyedImages;
	Image[] clotheYinyingImages;
	
	Group[] shangXiazhuangBuyedGroups;// 商店上下装分组
	Image[] shangXiazhuangGroupImages;// 上下装商品
	Image[] shangXiazhuangBuyedImages;// 已经购买标识
	
	Group[] xiazhuangBuyedGroups;// 商店下装分组
	Image[] xiazhuangGroupImages;// 下装商品
	Image[] xiazhuangBuyedImages;// 已经购买标识

	Group[] neiyiBuyedGroups;// 商店内衣分组
	Image[] neiyiGroupImages;
	Image[] neiyiBuyedImages;
	
	Group[] yongyiBuyedGroups;// 商店泳衣分组
	Image[] yongyiGroupImages;
	Image[] yongyiBuyedImages;
	
	Group[] yanjingGroups;
	Group[] yanjingBuyedGroups;
	Image[] yanjingGroupImages;
	Image[] yanjingGroupLeftArrows;		// 左右箭头
	Image[] yanjingGroupRightArrows;
	
	Group[] toushiGroups;
	Group[] toushiBuyedGroups;
	Image[] toushiGroupImages;
	Image[] toushiGroupLeftArrows;
	Image[] toushiGroupRightArrows;
	
	Group[] huazhuangpinGroups;
	Group[] huazhuangpinBuyedGroups;
	Image[] huazhuangpinGroupImages;
	Image[] huazhuangpinGroupLeftArrows;
	Image[] huazhuangpinGroupRightArrows;
	
	Group[] erhuanGroups;
	Group[] erhuanBuyedGroups;
	Image[] erhuanGroupImages;
	Image[] erhuanGroupLeftArrows;
	Image[] erhuanGroupRightArrows;
	
	Group[] xianglianGroups;
	Group[] xianglianBuyedGroups;
	Image[] xianglianGroupImages;
	Image[] xianglianGroupLeftArrows;
	Image[] xianglianGroupRightArrows;
	
	Group[] shoutaoGroups;
	Group[] shoutaoBuyedGroups;
	Image[] shoutaoGroupImages;
	Image[] shoutaoGroupLeftArrows;
	Image[] shoutaoGroupRightArrows;
	
	Group[] maoziGroups;
	Group[] maoziBuyedGroups;
	Image[] maoziGroupImages;
	Image[] maoziGroupLeftArrows;
	Image[] maoziGroupRightArrows;
	
	/**
	 * Builds the 22 clothing items in the clothing tab. Each item gets a product image and a sold
	 * mark, and every slot is filled. assets must already be set.
	 */
	public void initialClotheBuyedGroup() {
		clotheBuyedGroups = new Group[22];
		clotheGroupImages = new Image[22];
		clotheBuyedImages = new Image[22];
		clotheYinyingImages = new Image[22];
		
		// The stored value is a JSON list of bought flags, with the default used on first run. It
		// must hold at least 22 entries, because buyed[i] is read for every slot without a length
		// check.
		String jsonStr = DoodleData.sp.getString(assets.clotheBuyedJsonStr, assets.defaultClotheBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = clotheBuyedGroups.length;
		CocosInformation cocosInformation;
		for(int i=0;i<size;i++){
			clotheGroupImages[i] = new Image(assets.clotheGroupRegions[i]);
			// Layout keys run from "cclothe0" to "cclothe21". Each one must be present, since the
			// result is used without a null check.
			cocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("cclothe" + i);
			// Items are spaced 100 units apart after a 30-unit shift. For example, item 3 lands at
			// x + 330.
			clotheGroupImages[i].setPosition(cocosInformation.getPositionX() + 30 +  i*100, cocosInformation.getPositionY());
			clotheGroupImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			
			
			// The sold mark has its own layout entry but gets the same +30 + i*100 shift, so it
			// stays lined up with its item.
			cocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("cclothesold" + i);
			clotheBuyedImages[i] = new Image(assets.buyedRegion);
			clotheBuyedImages[i].setPosition(cocosInformation.getPositionX() + 30 +  i*100, cocosInformation.getPositionY());
			// With touch disabled, the mark never takes a hit, so taps on it fall through to
			// whatever lies beneath.
			clotheBuyedImages[i].setTouchable(Touchable.disabled);
			// A mark is made for every item whether bought or not. Only its visibility follows the
			// stored flag.
			if(!buyed[i])
				clotheBuyedImages[i].setVisible(false);
			
			// The group is created empty, and nothing is added to it here.
			clotheBuyedGroups[i] = new Group();
		}
	
	}

	/**
	 * Builds the 29 top-and-bottom sets. It follows the same steps as the clothing tab, with keys
	 * from "sshangxiazhuang0" to "sshangxiazhuang28".
	 */
	public void initialShangXiazhuangBuyedGroup() {
		shangXiazhuangBuyedGroups = new Group[29];
		shangXiazhuangGroupImages = new Image[29];
		shangXiazhuangBuyedImages = new Image[29];
		
		// 上下装shangxiazhuangSmallRegions
		String jsonStr = DoodleData.sp.getString(assets.shangXiazhuangBuyedJsonStr, assets.defaultshangXiazhuangBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = shangXiazhuangBuyedGroups.length; 
		CocosInformation shangxiazhuangCocosInformation;
		CocosInformation buyCocosInformation;
		
		for(int i=0;i<size;i++){
			shangXiazhuangGroupImages[i] = new Image(assets.shangxiazhuangSmallRegions[i]);
			shangxiazhuangCocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("sshangxiazhuang" + i);
			shangXiazhuangGroupImages[i].setPosition(shangxiazhuangCocosInformation.getPositionX()+30 +  i*100, shangxiazhuangCocosInformation.getPositionY());
			shangXiazhuangGroupImages[i].setScale(shangxiazhuangCocosInformation.getScaleX(), shangxiazhuangCocosInformation.getScaleY());
			
			buyCocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("sshangxiazhuangsold" + i);
			shangXiazhuangBuyedImages[i] = new Image(assets.buyedRegion);
			shangXiazhuangBuyedImages[i].setPosition(buyCocosInformation.getPositionX() + 30 +  i*100, buyCocosInformation.getPositionY());
			shangXiazhuangBuyedImages[i].setTouchable(Touchable.disabled);
			if(!buyed[i])
				shangXiazhuangBuyedImages[i].setVisible(false);
			
			shangXiazhuangBuyedGroups[i] = new Group();
		}
	
	}
	/**
	 * Builds the 31 bottoms. The stored flag list must hold at least 31 entries.
	 */
	public void initialXiazhuangBuyedGroup() {
		xiazhuangBuyedGroups = new Group[31];
		xiazhuangGroupImages = new Image[31];
		xiazhuangBuyedImages = new Image[31];
		
		String jsonStr = DoodleData.sp.getString(assets.xiazhuangBuyedJsonStr, assets.defaultXiazhuangBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = xiazhuangBuyedGroups.length;
		CocosInformation cocosInformation;
		CocosInformation buyCocosInformation;
		for(int i=0;i<size;i++){
			xiazhuangGroupImages[i] = new Image(assets.xiazhuangSmallRegions[i]);
			cocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("xxiazhuang" + i);
			xiazhuangGroupImages[i].setPosition(cocosInformation.getPositionX()+30 +  i*100, cocosInformation.getPositionY());
			xiazhuangGroupImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());

			buyCocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("xxiazhuangsold" + i);
			xiazhuangBuyedImages[i] = new Image(assets.buyedRegion);
			xiazhuangBuyedImages[i].setPosition(buyCocosInformation.getPositionX()+30 +  i*100, buyCocosInformation.getPositionY());
			xiazhuangBuyedImages[i].setTouchable(Touchable.disabled);
			if(!buyed[i])
				xiazhuangBuyedImages[i].setVisible(false);
			
			xiazhuangBuyedGroups[i] = new Group();
		}
	
		// This runs after the first loop and converts only the product images. The sold marks keep
		// their unconverted layout positions.
		for(int i=0; i<size; i++) {	// 由于cocos studio坐标系原因，这里将衣服坐标系调正
			Utils.changePositionInCocosStudioToLibgdx(xiazhuangGroupImages[i]);
		}
	}
	/**
	 * Builds the 24 underwear items. There is no 30-unit shift here.
	 */
	public void initialNeiyiBuyedGroup() {
		neiyiBuyedGroups = new Group[24];
		neiyiGroupImages = new Image[24];
		neiyiBuyedImages = new Image[24];
		
		String jsonStr = DoodleData.sp.getString(assets.neiyiBuyedJsonStr, assets.defaultneiyiBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = neiyiBuyedGroups.length;
		CocosInformation cocosInformation;
		for(int i=0;i<size;i++){
			neiyiGroupImages[i] = new Image(assets.neiyiGroupRegions[i]);
			cocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("nneiyi" + i);
			neiyiGroupImages[i].setPosition(cocosInformation.getPositionX() + i*100, cocosInformation.getPositionY());
			neiyiGroupImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			
			neiyiBuyedImages[i] = new Image(assets.buyedRegion);
			// No separate "sold" layout entry is used. The mark reuses the item's own entry, so it
			// sits at the item's position.
			neiyiBuyedImages[i].setPosition(cocosInformation.getPositionX() + i*100, cocosInformation.getPositionY());
			neiyiBuyedImages[i].setTouchable(Touchable.disabled);
			if(!buyed[i])
				neiyiBuyedImages[i].setVisible(false);
			
			neiyiBuyedGroups[i] = new Group();
		}
	}
	/**
	 * Builds the 9 swimwear items. As with bottoms, only the product images are converted to
	 * libgdx coordinates afterwards.
	 */
	public void initialYongyiBuyedGroup() {
		yongyiBuyedGroups = new Group[9];
		yongyiGroupImages = new Image[9];
		yongyiBuyedImages = new Image[9];
		
		String jsonStr = DoodleData.sp.getString(assets.yongyiBuyedJsonStr, assets.defaultyongyiBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = yongyiBuyedGroups.length;
		CocosInformation cocosInformation;
		
		for(int i=0;i<size;i++){
			yongyiGroupImages[i] = new Image(assets.yongyiGroupRegions[i]);
			cocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("yyongyi" + i);
			yongyiGroupImages[i].setPosition(cocosInformation.getPositionX() +  i*100, cocosInformation.getPositionY());
			yongyiGroupImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());

			yongyiBuyedImages[i] = new Image(assets.buyedRegion);
			yongyiBuyedImages[i].setTouchable(Touchable.disabled);
			if(i == 1)
				yongyiBuyedImages[i].setPosition(cocosInformation.getPositionX() +  i*100, cocosInformation.getPositionY());
			else
				yongyiBuyedImages[i].setPosition(cocosInformation.getPositionX() +  i*100, cocosInformation.getPositionY());
			if(!buyed[i])
				yongyiBuyedImages[i].setVisible(false);
			
			yongyiBuyedGroups[i] = new Group();
		}
		for(int i=0; i<size; i++) {	// 由于cocos studio坐标系原因，这里将衣服坐标系调正
			Utils.changePositionInCocosStudioToLibgdx(yongyiGroupImages[i]);
		}

	}
	/**
	 * Splits the glasses items into 3 pages of three. Page i holds items 3i to 3i+2, so page 2
	 * holds items 6, 7 and 8. yanjingGroupImages and yanjingBuyedGroups must already hold at least
	 * 9 entries, because nothing here bounds the index.
	 */
	public void initialYanjingGroups() {
		yanjingGroups = new Group[3];
		yanjingGroupLeftArrows = new Image[3];
		yanjingGroupRightArrows = new Image[3];
		
		int length = yanjingGroups.length;
		for(int i=0; i<length; i++) {
			yanjingGroups[i] = new Group();
			// 将商品Group 先添加到yanjingGroups中
			for(int j=0; j<3; j++) {
				// An empty image slot leaves that place on the page unfilled. It is the buy group
				// that gets added, not the image.
				if(yanjingGroupImages[i*3+j] != null)
					yanjingGroups[i].addActor(yanjingBuyedGroups[i*3+j]);
			}
			
			
			// 紧接着添加上箭头
			yanjingGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			yanjingGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			
			// These positions are in cocos studio coordinates and are converted on the next lines.
			// Every page puts its arrows in the same spot.
			yanjingGroupLeftArrows[i].setPosition(49, 57);
			yanjingGroupRightArrows[i].setPosition(396, 57);
			
			Utils.changePositionInCocosStudioToLibgdx(yanjingGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(yanjingGroupRightArrows[i]);
			
			// The listener is given this page's index and the total page count.
			addListenerToYanjingGroupsArrows(yanjingGroupLeftArrows[i], yanjingGroupRightArrows[i], i, length);
			
			yanjingGroups[i].addActor(yanjingGroupLeftArrows[i]);
			yanjingGroups[i].addActor(yanjingGroupRightArrows[i]);
			
			// Only page 0 starts out visible. Paging relies on exactly one page being shown at a
			// time.
			if(i!=0) { // 初始化时先将除第一个组以外隐藏掉
				yanjingGroups[i].setVisible(false);
			}
		}
	}
	/**
	 * 6 pages of three, so toushiGroupImages and toushiBuyedGroups must hold at least 18 entries.
	 */
	public void initialToushiGroups() {
		toushiGroups = new Group[6];
		toushiGroupLeftArrows = new Image[6];
		toushiGroupRightArrows = new Image[6];
		
		int length = toushiGroups.length;
		for(int i=0; i<length; i++) {
			toushiGroups[i] = new Group();
			for(int j=0; j<3; j++) {
				if(toushiGroupImages[i*3+j] != null)
					toushiGroups[i].addActor(toushiBuyedGroups[i*3+j]);
			}
			toushiGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			toushiGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			
			toushiGroupLeftArrows[i].setPosition(49, 57);
			toushiGroupRightArrows[i].setPosition(396, 57);
			
			Utils.changePositionInCocosStudioToLibgdx(toushiGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(toushiGroupRightArrows[i]);
			
			addListenerToToushiGroupsArrows(toushiGroupLeftArrows[i], toushiGroupRightArrows[i], i, length);
			
			toushiGroups[i].addActor(toushiGroupLeftArrows[i]);
			toushiGroups[i].addActor(toushiGroupRightArrows[i]);
			
			if(i!=0) {	// 除第一个组以外都隐藏掉吧
				toushiGroups[i].setVisible(false);
			}
			
		}
	}
	public void initialHuazhuangpinGroups() {
		huazhuangpinGroups = new Group[6];
		huazhuangpinGroupLeftArrows = new Image[6];
		huazhuangpinGroupRightArrows = new Image[6];
		
		// The page count is fixed at 6 rather than read from the array.
		int length = 6;
		for(int i=0; i<length; i++) {
			huazhuangpinGroups[i] = new Group();
			
			for(int j=0; j<3; j++) {
				// Only items 0 to 9 are placed. They fill pages 0 to 3, and page 3 gets item 9
				// alone. Pages 4 and 5 hold only their arrows.
				if(i*3+j<10 && huazhuangpinGroupImages[i*3+j] != null)
					huazhuangpinGroups[i].addActor(huazhuangpinBuyedGroups[i*3+j]);
			}
			
			huazhuangpinGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			huazhuangpinGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			
			huazhuangpinGroupLeftArrows[i].setPosition(49, 57);
			huazhuangpinGroupRightArrows[i].setPosition(396, 57);
			
			Utils.changePositionInCocosStudioToLibgdx(huazhuangpinGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(huazhuangpinGroupRightArrows[i]);
			
			addListenerToHuazhuangpinGroupsArrows(huazhuangpinGroupLeftArrows[i], huazhuangpinGroupRightArrows[i], i, length);
			
			huazhuangpinGroups[i].addActor(huazhuangpinGroupLeftArrows[i]);
			huazhuangpinGroups[i].addActor(huazhuangpinGroupRightArrows[i]);
			
			if(i!=0) {	// 除第一个组以外都隐藏掉吧
				huazhuangpinGroups[i].setVisible(false);
			}
			
		}
	}
	/**
	 * 11 pages, using the same arrow listener as the necklace tab.
	 */
	public void initialErhuanGroups() {
		erhuanGroups = new Group[11];
		erhuanGroupLeftArrows = new Image[11];
		erhuanGroupRightArrows = new Image[11];
		
		int length = erhuanGroups.length;
		for(int i=0; i<length; i++) {
			erhuanGroups[i] = new Group();
			
			for(int j=0; j<3; j++) {
				// The index is bounded by the page count of 11, so only items 0 to 10 are placed.
				// They cover pages 0 to 3, with page 3 holding items 9 and 10. Pages 4 to 10 hold
				// only arrows.
				if(i*3+j<length && erhuanGroupImages[i*3+j] != null)
					erhuanGroups[i].addActor(erhuanBuyedGroups[i*3+j]);
			}
			
			erhuanGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			erhuanGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			
			erhuanGroupLeftArrows[i].setPosition(49, 57);
			erhuanGroupRightArrows[i].setPosition(396, 57);
			
			Utils.changePositionInCocosStudioToLibgdx(erhuanGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(erhuanGroupRightArrows[i]);
			
			addListenerToShipinGroupsArrows(erhuanGroupLeftArrows[i], erhuanGroupRightArrows[i], i, length);
			
			erhuanGroups[i].addActor(erhuanGroupLeftArrows[i]);
			erhuanGroups[i].addActor(erhuanGroupRightArrows[i]);
			
			if(i!=0) {
				erhuanGroups[i].setVisible(false);
			}
			
		}
	}
	/**
	 * 19 pages, sharing the earring tab's arrow listener.
	 */
	public void initialXianglianGroups() {
		xianglianGroups = new Group[19];
		xianglianGroupLeftArrows = new Image[19];
		xianglianGroupRightArrows = new Image[19];
		
		int length = xianglianGroups.length;
		for(int i=0; i<length; i++) {
			xianglianGroups[i] = new Group();
			
			for(int j=0; j<3; j++) {
				// The bound is the page count of 19, so items 0 to 18 are placed. That fills pages
				// 0 to 6, with page 6 holding item 18 alone. Pages 7 to 18 hold only arrows.
				if(i*3+j<length && xianglianGroupImages[i*3+j] != null)
					xianglianGroups[i].addActor(xianglianBuyedGroups[i*3+j]);
			}
			
			xianglianGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			xianglianGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			
			xianglianGroupLeftArrows[i].setPosition(49, 57);
			xianglianGroupRightArrows[i].setPosition(396, 57);
			
			Utils.changePositionInCocosStudioToLibgdx(xianglianGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(xianglianGroupRightArrows[i]);
			
			addListenerToShipinGroupsArrows(xianglianGroupLeftArrows[i], xianglianGroupRightArrows[i], i, length);
			
			xianglianGroups[i].addActor(xianglianGroupLeftArrows[i]);
			xianglianGroups[i].addActor(xianglianGroupRightArrows[i]);
			
			if(i!=0) {
				xianglianGroups[i].setVisible(false);
			}
			
		}
	}
	/**
	 * 4 pages, so shoutaoGroupImages and shoutaoBuyedGroups must hold at least 12 entries.
	 */
	public void initialShoutaoGroups() {
		shoutaoGroups = new Group[4];
		shoutaoGroupLeftArrows = new Image[4];
		shoutaoGroupRightArrows = new Image[4];
		
		int length = shoutaoGroups.length;
		for(int i=0; i<length; i++) {
			shoutaoGroups[i] = new Group();
			
			for(int j=0; j<3; j++) {
				if(shoutaoGroupImages[i*3+j] != null)
					shoutaoGroups[i].addActor(shoutaoBuyedGroups[i*3+j]);
			}
			
			shoutaoGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			shoutaoGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			
			shoutaoGroupLeftArrows[i].setPosition(49, 57);
			shoutaoGroupRightArrows[i].setPosition(396, 57);
			
			Utils.changePositionInCocosStudioToLibgdx(shoutaoGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(shoutaoGroupRightArrows[i]);
			
			addListenerToShoutaoGroupsArrows(shoutaoGroupLeftArrows[i], shoutaoGroupRightArrows[i], i, length);
			
			shoutaoGroups[i].addActor(shoutaoGroupLeftArrows[i]);
			shoutaoGroups[i].addActor(shoutaoGroupRightArrows[i]);
			
			if(i!=0) {
				shoutaoGroups[i].setVisible(false);
			}
			
		}
	}
	/**
	 * 6 pages, so maoziGroupImages and maoziBuyedGroups must hold at least 18 entries.
	 */
	public void initialMaoziGroups() {
		maoziGroups = new Group[6];
		maoziGroupLeftArrows = new Image[6];
		maoziGroupRightArrows = new Image[6];
		
		int length = maoziGroups.length;
		for(int i=0; i<length; i++) {
			maoziGroups[i] = new Group();
			
			for(int j=0; j<3; j++) {
				if(maoziGroupImages[i*3+j] != null)
					maoziGroups[i].addActor(maoziBuyedGroups[i*3+j]);
			}
			
			maoziGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			maoziGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			
			maoziGroupLeftArrows[i].setPosition(49, 57);
			maoziGroupRightArrows[i].setPosition(396, 57);
			
			Utils.changePositionInCocosStudioToLibgdx(maoziGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(maoziGroupRightArrows[i]);
			
			addListenerToMaoziGroupsArrows(maoziGroupLeftArrows[i], maoziGroupRightArrows[i], i, length);
			
			maoziGroups[i].addActor(maoziGroupLeftArrows[i]);
			maoziGroups[i].addActor(maoziGroupRightArrows[i]);
			
			if(i!=0) {
				maoziGroups[i].setVisible(false);
			}
			
		}
	}

}
