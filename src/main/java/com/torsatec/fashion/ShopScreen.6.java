package com.torsatec.fashion;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.Utils;
import java.util.List;

/**
 * Shop screen that builds per-category click listeners. Each category keeps parallel arrays
 * indexed by item: small images, big groups, bought groups and price labels.
 */
public class ShopScreen implements Screen, InputProcessor{
	MyGame game;
	Assets assets;
	Label specificLabel;
	JiaochengGroup jiaochengGroup;
	Group jiaochengFuzhuGroup;

	Group[] clothePriceGroups;
	/**衣服单品图片相关*/
	Group [] clotheBuyedGroups;	
	/**
	 * Holds the flag (0, 1 or 2) of the last atlas-backed category clicked. It is only written by
	 * the atlas-loading click listener.
	 */
	int c_flag;
	

	/**
	 * 1.买衣服部分
	 * clotheBigImages[i]与clotheGroupBigs[i]，clotheGroupImages[i]互相eq；即clotheBigImages[i]放置在clotheGroupBigs[i]里面，在
	 * clotheGroupImages被点击的时候，一次性只显示一张clotheGroupBigs
	 * clotheGroupImages，shopGroup的“Group”表演；moveIn,moveOut,click方式
	 * clothePriceGroup：单品图片上的提示动画
	 */	
	Group [] clotheGroupBigs;
	Group [] clotheTalkGroup;
	Image [] clotheGroupImages;
	Image [] clotheBigImages;
	Label [] clothePriceNums;
	
	public void initialClotheTalkGroups(){
		// Eight bubbles, each with its own actors but placed at the same "talk1" and "npc1"
		// positions. Both map lookups must exist, or the position calls fail. All eight start
		// hidden.
		clotheTalkGroup = new Group[8];
		CocosInformation talkCocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("talk1");
		CocosInformation npcACocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("npc1");
		for(int i = 0; i<8; i++){
			clotheTalkGroup[i] = new Group();
			Image talkImage = new Image(assets.talkRegion);
			Image npcAImage = new Image(assets.npcRegionA);
			talkImage.setPosition(talkCocosInformation.getPositionX(), talkCocosInformation.getPositionY());
			npcAImage.setPosition(npcACocosInformation.getPositionX(), npcACocosInformation.getPositionY());
			clotheTalkGroup[i].addActor(talkImage);
			clotheTalkGroup[i].addActor(npcAImage);
			
			clotheTalkGroup[i].setVisible(false);
		}
	}
	
	public void addListenerToClotheBigImages(){
		int len = clotheBigImages.length;
		// Always visits indexes 0 to 7 regardless of the array length, so clotheBigImages and
		// clothePriceGroups need at least 8 entries. Each entry gets the price-toggle listener,
		// not the talk-bubble one.
		for(int i = 0; i< 8; i++){
			addListenrToClotheBigImage1(clotheBigImages[i], i);
		}
	}

	
	public void addListenrToClotheBigImage1(Image image, final int index){
		image.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				// Each touch flips the price hint's visibility. Returning true makes this listener
				// handle the touch.
				if(clothePriceGroups[index].isVisible()){
					clothePriceGroups[index].setVisible(false);
				}else{
					clothePriceGroups[index].setVisible(true);
				}
				return true;
			}
		});
	}
	public void addListenrToClotheBigImage(Image image, final int index){
		image.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				// Each touch flips the talk bubble for that item.
				if(clotheTalkGroup[index].isVisible()){
					clotheTalkGroup[index].setVisible(false);
				}else{
					clotheTalkGroup[index].setVisible(true);
				}

				return true;
			}
		});
	}
	
	//眼睛
	Label [] yanjingPriceNums;
	Group [] yanjingBuyedGroups;
	Group [] yanjingGroupBigs;
	Image [] yanjingGroupImages;
	
	/**
	 * A listener is attached only where a bought group exists at that index. The image and price
	 * arrays must be at least as long as yanjingBuyedGroups.
	 */
	public void addListenerToYanjingBuyedGroups(){
		int len = yanjingBuyedGroups.length;	
		for(int i = 0;i<len;i++){
			if(yanjingBuyedGroups[i]!=null){
				addListenerToBuyedGroup(yanjingGroupImages[i], i, assets.yanjingBuyedJsonStr, assets.defaultyanjingBuyedJsonStr, yanjingGroupBigs, yanjingPriceNums[i]);
			}
		}
	}
	
	//头饰
	Label [] toushiPriceNums;
	Group [] toushiBuyedGroups;
	Group [] toushiGroupBigs;
	Image [] toushiGroupImages;
	
	public void addListenerToToushiBuyedGroups(){
		int len  = toushiBuyedGroups.length;
		for(int i = 0; i<len; i++){
			if(toushiBuyedGroups[i]!=null){
				addListenerToBuyedGroup(toushiGroupImages[i], i, assets.toushiBuyedJsonStr, assets.defaulttoushiBuyedJsonStr, toushiGroupBigs, toushiPriceNums[i]);
			}
		}
	}
	
	//化妆品
	Label [] huazhuangpinPriceNums;
	Group [] huazhuangpinBuyedGroups;
	Group [] huazhuangpinGroupBigs;
	Image [] huazhuangpinGroupImages;
	
	public void addListenerToHuazhuangpinBuyedGroups(){
		int len = huazhuangpinBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(huazhuangpinBuyedGroups[i]!=null)
				addListenerToBuyedGroup(huazhuangpinGroupImages[i], i, assets.huazhuangpinBuyedJsonStr, assets.defaulthuazhuangpinBuyedJsonStr, huazhuangpinGroupBigs, huazhuangpinPriceNums[i]);
		}
	}
	
	//项链
	Group [] xianglianBuyedGroups;
	Group [] xianglianGroupBigs;
	Image [] xianglianGroupImages;
	Label [] xianglianPriceNums;

	public void addListenerToXianglianBuyedGroups(){
		int len = xianglianBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(xianglianBuyedGroups[i]!=null)
				addListenerToBuyedGroup(xianglianGroupImages[i], i, assets.xianglianBuyedJsonStr, assets.defaultxianglianBuyedJsonStr, xianglianGroupBigs, xianglianPriceNums[i]);
		}
	}
	
	//耳环
	Label [] erhuanPriceNums;
	Group [] erhuanBuyedGroups;
	Group [] erhuanGroupBigs;
	Image [] erhuanGroupImages;

	public void addListenerToErhuanBuyedGroups(){
		int len = erhuanBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(erhuanBuyedGroups[i]!=null)
				addListenerToBuyedGroup(erhuanGroupImages[i], i, assets.erhuanBuyedJsonStr, assets.defaulterhuanBuyedJsonStr, erhuanGroupBigs, erhuanPriceNums[i]);
		}
	}
	
	//手套
	Label [] shoutaoPriceNums;
	Group [] shoutaoBuyedGroups;
	Group [] shoutaoGroupBigs;
	Image [] shoutaoGroupImages;

	public void addListenerToShoutaobuyedGroups(){
		int len = shoutaoBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(shoutaoBuyedGroups[i]!=null)
				addListenerToBuyedGroup(shoutaoGroupImages[i], i, assets.shoutaoBuyedJsonStr, assets.defaultshoutaoBuyedJsonStr, shoutaoGroupBigs, shoutaoPriceNums[i]);
		}
	}

	//帽子
	Label [] maoziPriceNums;
	Group [] maoziBuyedGroups;
	Group [] maoziGroupBigs;
	Image [] maoziGroupImages;
	
	public void addListenerToMaoziBuyedGroups(){
		int len = maoziBuyedGroups.length;
		for(int i = 0;i<len;i++){
			if(maoziBuyedGroups[i]!=null)
				addListenerToBuyedGroup(maoziGroupImages[i], i, assets.maoziBuyedJsonStr, assets.defaultmaoziBuyedJsonStr, maoziGroupBigs, maoziPriceNums[i]);
		}
	}

	//包包
	Label [] baobaoPriceNums;
	Group [] baobaoBuyedGroups;
	Group [] baobaoGroupBigs;
	Image [] baobaoGroupImages;
	
	public void addListenerToBaobaoBuyedGroups(){
		int len = baobaoBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(baobaoBuyedGroups[i]!=null)
				addListenerToBuyedGroup(baobaoGroupImages[i], i, assets.baobaoBuyedJsonStr, assets.defaultbaobaoBuyedJsonStr, baobaoGroupBigs, baobaoPriceNums[i]);
		}
	}
	

	//袜子
	Label [] waziPriceNums;
	Group [] waziBuyedGroups;
	Group [] waziGroupBigs;
	Image [] waziGroupImages;
	
	public void addListenerToWaziBuyedGroups(){
		int len = waziBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(waziBuyedGroups[i]!=null)
				addListenerToBuyedGroup(waziGroupImages[i], i, assets.waziBuyedJsonStr, assets.defaultwaziBuyedJsonStr, waziGroupBigs, waziPriceNums[i]);
		}
	}
	
	
	//鞋子
	Label [] xieziPriceNums;
	Group [] xieziBuyedGroups;
	Group [] xieziGroupBigs;
	Image [] xieziGroupImages;

	public void addListenerToXieziBuyedGroups(){
		int len = xieziBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(xieziBuyedGroups[i]!=null)
				addListenerToBuyedGroup(xieziGroupImages[i], i, assets.xieziBuyedJsonStr, assets.defaultxieziBuyedJsonStr, xieziGroupBigs, xieziPriceNums[i]);
		}
	}
	
	
	/**
	 * Starts at 0, not -1, so the first waitao click runs the unload step for index 0.
	 */
	public int waitaoSelectedIndex=0;
	Label [] waitaoPriceNums;
	Group [] waitaoBuyedGroups;
	Group [] waitaoGroupBigs;
	public List<Integer> waitaoLoadedIndex;
	TextureRegionDrawable [] waitaoDrawables;
	boolean [] isWaitaoLoadedFirstTime;
	Image [] waitaoBigImages;
	Image [] waitaoGroupImages;
	
	public void addListenerToWaitaoBuyedGroups(){
		int len = waitaoBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(waitaoBuyedGroups[i]!=null)
				addListenerToBuyedGroup(waitaoGroupImages[i], i, assets.waitaoBuyedJsonStr, assets.defaultwaitaoBuyedJsonStr, waitaoGroupBigs, waitaoBigImages, isWaitaoLoadedFirstTime, "data/waitao", waitaoDrawables, assets.wtAtlas, "waitao", 2, waitaoPriceNums[i]);
		}
	}
	
	//泳衣
	Label [] yongyiPriceNums;
	Group [] yongyiBuyedGroups;
	Group [] yongyiGroupBigs;
	Image [] yongyiGroupImages;

	public void addListenerToYongyiBuyedGroups(){
		int len = yongyiBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(yongyiBuyedGroups[i]!=null)
				addListenerToBuyedGroup(yongyiGroupImages[i], i, assets.yongyiBuyedJsonStr, assets.defaultyongyiBuyedJsonStr, yongyiGroupBigs, yongyiPriceNums[i]);
		}
	}

	//内衣
	Label [] neiyiPriceNums;
	Group [] neiyiBuyedGroups;
	Group [] neiyiGroupBigs;
	Image [] neiyiGroupImages;

	public void addListenerToNeiyiByuedGroups(){
		int len = neiyiBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(neiyiBuyedGroups[i]!=null)
				addListenerToBuyedGroup(neiyiGroupImages[i], i, assets.neiyiBuyedJsonStr, assets.defaultneiyiBuyedJsonStr, neiyiGroupBigs, neiyiPriceNums[i]);
		}
	}
	
	/**
	 * Starts at 0, like waitaoSelectedIndex, so the first click unloads index 0's atlas key.
	 */
	public int shangxiazhuangSelectedIndex=0;
	Label [] shangXiazhuangPriceNums;
	Group [] shangXiazhuangBuyedGroups;
	Group [] shangXiazhuangGroupBigs;
	public List<Integer> shangxiazhuangLoadedIndex;
	TextureRegionDrawable [] shangxiazhuangDrawables;
	boolean [] isShangxiazhuangLoadedFirstTime;
	Image [] shangXiazhuangBigImages;
	Image [] shangXiazhuangGroupImages;
	
	public void addListenerToShangXiaZhuangBuyedGroups(){
		int len = shangXiazhuangBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(shangXiazhuangBuyedGroups[i]!=null)
				addListenerToBuyedGroup(shangXiazhuangGroupImages[i], i, assets.shangXiazhuangBuyedJsonStr, assets.defaultshangXiazhuangBuyedJsonStr, shangXiazhuangGroupBigs, shangXiazhuangBigImages, isShangxiazhuangLoadedFirstTime, "data/shangxiazhuang", shangxiazhuangDrawables, assets.sxzAtlas, "shangxiazhuang", 0, shangXiazhuangPriceNums[i]);
		}
	}
	
	/**
	 * Starts at 0, so the first xiazhuang click also unloads index 0's atlas key.
	 */
	public int xiazhuangSelectedIndex=0;
	Label [] xiazhuangPriceNums;
	Group [] xiazhuangBuyedGroups;
	Group [] xiazhuangGroupBigs;
	public List<Integer> xiazhuangLoadedIndex;
	TextureRegionDrawable [] xiazhuangDrawables;
	boolean [] isXiazhuangLoadedFirstTime;
	Image [] xiazhuangBigImages;
	Image [] xiazhuangGroupImages;
	
	public void addListenerToXiazhuangBuyedGroups(){
		int len = xiazhuangBuyedGroups.length;
		for(int i = 0;i<len;i++){
			if(xiazhuangBuyedGroups[i]!=null)
				addListenerToBuyedGroup(xiazhuangGroupImages[i], i, assets.xiazhuangBuyedJsonStr, assets.defaultXiazhuangBuyedJsonStr, xiazhuangGroupBigs, xiazhuangBigImages, isXiazhuangLoadedFirstTime, "data/xiazhuang", xiazhuangDrawables, assets.xzAtlas, "xiazhuang", 1, xiazhuangPriceNums[i]);
		}
	}
	
	public void addListenerToClotheBuyedGroups(){
		int len = clotheBuyedGroups.length;
		for(int i = 0;i<len;i++){
			if(clotheBuyedGroups[i]!=null)
				addListenerToBuyedGroup(clotheGroupImages[i], i, assets.clotheBuyedJsonStr, assets.defaultClotheBuyedJsonStr, clotheGroupBigs, clothePriceNums[i]);
		}
	}
	public void addListenerToSmallClotheImage1(){
		int len = clotheGroupImages.length;
		for(int i =0;i<len;i++){
			if(clotheGroupImages[i]!=null)
				addListenerOnSmallClotheImage1(clotheGroupImages[i], i);
		}
	}
	
	/**
	 * 在这里brotherMateIndex应该是指dressIndex
	 * flag为0、1、2分别对应上下装、下装、外套：切换时先卸载之前选中的图集，再加载或显示新选中的大图
	 * @param clickGroup
	 * @param brotherMateIndex
	 * @param buyedJSONStr
	 * @param defaultBuyedJSONStr
	 * @param showGroups
	 */
	public void addListenerToBuyedGroup(Image clickGroup,final int brotherMateIndex, final String buyedJSONStr, final String defaultBuyedJSONStr,final Group[] showGroups, final Image[] showBigImages, final boolean[] isLoadedFirstTime, final String basePath, final TextureRegionDrawable[] drawables, final TextureAtlas[] atlas, final String regionBaseName, final int flag, final Label c_lab){
		clickGroup.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				assets.playBtnSound();
				specificLabel = c_lab;
				int len = showGroups.length;
				for(int i =0;i<len;i++){
					if(showGroups[i]!=null)
						showGroups[i].setVisible(false);
				}
				
				c_flag = flag;
				
				// Before the new index is stored, the atlas of the previously selected item is
				// unloaded and disposed. The unload key is built from assets.sxzPath, xzPath or
				// wtPath, while the load key below uses basePath, so both must give the same
				// string for the old atlas to be released. A selected index of -1 skips the
				// release.
				if(flag == 0){
					if(shangxiazhuangSelectedIndex!=-1){
						game.loadingScreen.manager.unload(assets.sxzPath+"/shangxiazhuang"+shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
						if(game.assets.sxzAtlas[shangxiazhuangSelectedIndex]!=null)
							game.assets.sxzAtlas[shangxiazhuangSelectedIndex].dispose();
					}
					shangxiazhuangSelectedIndex = brotherMateIndex;					
					// An index is added on every click, including repeated clicks on the same
					// item, so the list can hold duplicates.
					shangxiazhuangLoadedIndex.add(brotherMateIndex);
				}else if(flag ==1 ){
					if(xiazhuangSelectedIndex!=-1){
						game.loadingScreen.manager.unload(assets.xzPath+"/xiazhuang"+xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
						if(game.assets.xzAtlas[xiazhuangSelectedIndex]!=null)
							game.assets.xzAtlas[xiazhuangSelectedIndex].dispose();
					}
					xiazhuangSelectedIndex = brotherMateIndex;
					xiazhuangLoadedIndex.add(brotherMateIndex);
				}else if(flag ==2){
					if(waitaoSelectedIndex!=-1){
						game.loadingScreen.manager.unload(assets.wtPath+"/waitao"+waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
						if(game.assets.wtAtlas[waitaoSelectedIndex]!=null)
							game.assets.wtAtlas[waitaoSelectedIndex].dispose();
					}
					waitaoSelectedIndex = brotherMateIndex;
					waitaoLoadedIndex.add(brotherMateIndex);
				}
				// If the atlas is not loaded yet, it is only queued on the manager. The big group
				// stays hidden on this path, and the true flag records that the atlas was queued
				// rather than bound.
				if(!game.loadingScreen.manager.isLoaded(basePath+"/"+regionBaseName+brotherMateIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class)){
					game.loadingScreen.manager.load(basePath+"/"+regionBaseName+brotherMateIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class);
					isLoadedFirstTime[brotherMateIndex] = true;
				}else{
					// If the atlas is already loaded, the region named regionBaseName + index is
					// bound and the image is resized to the region's pixel size. Swapping the
					// drawable alone would keep the previous item's dimensions.
					atlas[brotherMateIndex] = game.loadingScreen.manager.get(basePath+"/"+regionBaseName+brotherMateIndex+HuanChongScreen.smallPathStr+".atlas",TextureAtlas.class);
					drawables[brotherMateIndex].setRegion(atlas[brotherMateIndex].findRegion(regionBaseName+brotherMateIndex));
					showBigImages[brotherMateIndex].setDrawable(drawables[brotherMateIndex]);
					showBigImages[brotherMateIndex].setWidth(drawables[brotherMateIndex].getRegion().getRegionWidth());
					showBigImages[brotherMateIndex].setHeight(drawables[brotherMateIndex].getRegion().getRegionHeight());
					isLoadedFirstTime[brotherMateIndex] = false;
				
				
					showGroups[brotherMateIndex].setVisible(true);
				}
			}
		});
	}
	
	/**
	 * 在这里brotherMateIndex应该是指dressIndex
	 * @param clickGroup
	 * @param brotherMateIndex
	 * @param buyedJSONStr
	 * @param defaultBuyedJSONStr
	 * @param showGroups
	 */
	public void addListenerToBuyedGroup(Image clickGroup,final int brotherMateIndex, final String buyedJSONStr, final String defaultBuyedJSONStr,final Group[] showGroups, final Label c_lab){
		clickGroup.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				specificLabel = c_lab;
				assets.playBtnSound();
				int len = showGroups.length;
				for(int i =0;i<len;i++){
					if(showGroups[i]!=null)
						showGroups[i].setVisible(false);
				}
				// The loop above skips null entries, but the clicked index itself must have a
				// non-null group.
				showGroups[brotherMateIndex].setVisible(true);
				// Tapping the second item (index 1) while the tutorial is at step 2 advances it
				// exactly once. The step no longer equals 2 afterwards, so later taps do nothing.
				if(brotherMateIndex==1){
					if(jiaochengGroup.jiaochengStep==2){
						jiaochengGroup.jiaochengStep++;
						jiaochengGroup.changeJiaochengStateInShopModule(jiaochengFuzhuGroup);
					}
				}
			}
		});
	}
	
	/**
	 * Attached to a group rather than an image. It reveals the item's group only while the stored
	 * purchase flag for classMateIndex is false.
	 */
	public void addListenerToBuyedGroup(Group eachClassmateGroup, final int classMateIndex, final String buyedJSONStr, final String defaultBuyedJSONStr,final Group[] showGroups){
		eachClassmateGroup.addListener(new InputListener() {
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				// Purchase flags are read from storage on every touch, so a purchase made after
				// the listener was attached is seen. The default string is used when the key is
				// absent. The group is shown only for items not yet bought.
				String buyedStr = DoodleData.sp.getString(buyedJSONStr, defaultBuyedJSONStr);
				boolean [] buyedArr = Utils.jsonStr2BolleanArr(buyedStr);
				if(!buyedArr[classMateIndex]){
					int len = showGroups.length;
					for(int i =0;i<len;i++){
						if(showGroups[i]!=null){
							showGroups[i].setVisible(false);
						}
					}
					showGroups[classMateIndex].setVisible(true);
				}
				return true;
			}
		});
	}
	
	public void addListenerToClotheBuyedGroup(Group eachClassmateGroup, final int classMateIndex){
		eachClassmateGroup.addListener(new InputListener() {
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				String buyedStr = DoodleData.sp.getString(assets.clotheBuyedJsonStr, assets.defaultClotheBuyedJsonStr);
				boolean [] buyedArr = Utils.jsonStr2BolleanArr(buyedStr);
				// Same rule as the generic version, fixed to the clothing arrays and preference
				// keys.
				if(!buyedArr[classMateIndex]){
					int len = clotheGroupBigs.length;
					for(int i =0;i<len;i++){
						if(clotheGroupBigs[i]!=null)
							clotheGroupBigs[i].setVisible(false);
					}
					clotheGroupBigs[classMateIndex].setVisible(true);
				}
				return true;
			}
		});
	}
	
	/**
	 * Shows the tapped item's big group with no purchase check, hiding all others first.
	 */
	public void addListenerOnSmallClotheImage1(Image image, final int classMateIndex){
		image.addListener(new InputListener() {			
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				int len = clotheGroupBigs.length;
				for(int i = 0;i<len;i++){
					if(clotheGroupBigs[i]!=null)
						clotheGroupBigs[i].setVisible(false);
				}
				clotheGroupBigs[classMateIndex].setVisible(true);
				return true;
			}
		});
	}
}
