package com.torsatec.fashion;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.MeiFaImage;
import com.torsatec.utils.ShutouFaMyGroup;
import com.torsatec.utils.Utils;

/*
 * Dressing-up screen: refreshes the clothing category lists, the hair-fringe
 * (fapian) images, the fashion-item selections and the eye colours.
 */
public class HuanZhuangScreen implements Screen, InputProcessor {
	MyGame game;
	Assets assets;
	Stage stage;
	
	// 换装界面组：
	Group huanzhuangScreenGroup;
	
	// 换装界面增加头发
	public ShutouFaMyGroup shutoufaGroupss_total;
	/**
	 * One slot per fapian and meifa piece (sizeOfFapianAndMeifa_total), and a slot may be null.
	 */
	Image[]  huanzhuangScreenImages;
	
	// 发型图：
	Image[] faxingImages;
	TextureRegionDrawable[] faxingDrawables;
	/**
	 * True for an index whose atlas load has been queued but whose region has not yet been set on
	 * its drawable.
	 */
	boolean[] isFaxingRegionsLoadedFirstTime;
	/**
	 * -1 means the freely built hair is used instead of a ready-made hairstyle.
	 */
	public int ctfxSelectedIndex; // 当前被选中的发型索引
	
	// 睫毛：
	Image[] jiemaoImages;
	

	// 大换装界面的按钮适配：适配所需要的位置和宽高
	public CocosInformation cocosInformation_ny;  // 内衣
	public CocosInformation[] cocosInformation_sz;  // 上装
	CocosInformation[] cocosInformation_xz;		// 下装
	public CocosInformation[] cocosInformation_sxz; // 上下装
	public CocosInformation[] cocosInformation_xiezi; // 鞋子
	public CocosInformation[] cocosInformation_wz; // 袜子
	public CocosInformation[] cocosInformation_wt; // 外套
	public CocosInformation[] cocosInformation_st; // 手套
	public CocosInformation[] cocosInformation_yy; // 泳衣
	public CocosInformation[] cocosInformation_bb; // 包包
	public CocosInformation[] cocosInformation_mz; // 帽子
	public CocosInformation[] cocosInformation_eh; // 耳环
	public CocosInformation[] cocosInformation_ts; // 头饰
	public CocosInformation[] cocosInformation_sp; // 饰品——项链
	public CocosInformation[] cocosInformation_hzp; // 化妆品
	public CocosInformation[] cocosInformation_yj; // 眼睛
	
	
	Image leftEyeDiImage, leftEyeZhongImage, rightEyeDiImage, rightEyeZhongImage;
	Image[] bigXieziImages, bigToushiImages, bigShipinImages, bigHuazhuangpinImages, bigYanjingImages, bigErhuanImages;
	
	/**
	 * -1 means nothing is selected.
	 */
	int xieziSelectedIndex, erhuanSelectedIndex;
	
	
	/**
	 * Each call passes the stored purchase list, its default list, the target list, small groups
	 * and counter, a fixed category id and the layout data. The ids are not in sequence, for
	 * example shangzhuang is 1, shoutao 9 and erhuan 19. Each id has to stay paired with its own
	 * category's data.
	 */
	public void updateLeibieLists(){
		updateLeibieList1(assets.shoutaoBuyedJsonStr, assets.defaultshoutaoBuyedJsonStr, 
				game.huanZhuangScreen.shoutaoList, game.huanZhuangScreen.smallShoutaoGroups, game.huanZhuangScreen.shoutaoCounter, 9, 
				cocosInformation_st, false);
		updateLeibieList1(assets.baobaoBuyedJsonStr, assets.defaultbaobaoBuyedJsonStr, 
				game.huanZhuangScreen.baobaoList, game.huanZhuangScreen.smallBaobaoGroups, game.huanZhuangScreen.baobaoCounter, 10, 
				cocosInformation_bb, false);
		updateLeibieList1(assets.yongyiBuyedJsonStr, assets.defaultyongyiBuyedJsonStr, 
				game.huanZhuangScreen.yongyiList, game.huanZhuangScreen.smallYongyiGroups, game.huanZhuangScreen.yongyiCounter, 5, 
				cocosInformation_yy, false);
		updateLeibieList1(assets.waitaoBuyedJsonStr, assets.defaultwaitaoBuyedJsonStr, 
				game.huanZhuangScreen.waitaoList, game.huanZhuangScreen.smallWaitaoGroups, game.huanZhuangScreen.waitaoCounter, 4, 
				cocosInformation_wt, false);
		updateLeibieList1(assets.shangXiazhuangBuyedJsonStr, assets.defaultshangXiazhuangBuyedJsonStr, 
				game.huanZhuangScreen.shangxiazhuangList, game.huanZhuangScreen.smallShangxiazhuangGroups, 
				game.huanZhuangScreen.shangxiazhuangCounter, 3, cocosInformation_sxz, false);
		updateLeibieList1(assets.xiazhuangBuyedJsonStr, assets.defaultXiazhuangBuyedJsonStr, 
				game.huanZhuangScreen.xiazhuangList, game.huanZhuangScreen.smallXiazhuangGroups, game.huanZhuangScreen.xiazhuangCounter, 2, 
				cocosInformation_xz, false);
		updateLeibieList1(assets.clotheBuyedJsonStr, assets.defaultClotheBuyedJsonStr, 
				game.huanZhuangScreen.shangzhuangList, game.huanZhuangScreen.smallShangzhuangGroups, game.huanZhuangScreen.shangzhuangCounter, 1, 
				cocosInformation_sz, false);
		
		// Neiyi is the only category that goes through updateLeibieList, with a single
		// CocosInformation instead of an array.
		updateLeibieList(assets.neiyiBuyedJsonStr, assets.defaultneiyiBuyedJsonStr, 
				game.huanZhuangScreen.neiyiList, game.huanZhuangScreen.smallNeiyiGroups, game.huanZhuangScreen.neiyiCounter, 0, 
				cocosInformation_ny, false);
		
		updateLeibieList1(assets.xieziBuyedJsonStr, assets.defaultxieziBuyedJsonStr, 
				game.huanZhuangScreen.xieziList, game.huanZhuangScreen.smallXieziGroups, game.huanZhuangScreen.xieziCounter, 8, 
				cocosInformation_xiezi, false);
		updateLeibieList1(assets.waziBuyedJsonStr, assets.defaultwaziBuyedJsonStr, 
				game.huanZhuangScreen.waziList, game.huanZhuangScreen.smallWaziGroups, game.huanZhuangScreen.waziCounter, 7, 
				cocosInformation_wz, false);
		
		updateLeibieList1(assets.maoziBuyedJsonStr, assets.defaultmaoziBuyedJsonStr, 
				game.huanZhuangScreen.maoziList, game.huanZhuangScreen.smallMaoziGroups, game.huanZhuangScreen.maoziCounter, 11, 
				cocosInformation_mz, false);
		
		updateLeibieList1(assets.yanjingBuyedJsonStr, assets.defaultyanjingBuyedJsonStr, 
				game.huanZhuangScreen.yanjingList, game.huanZhuangScreen.smallYanjingGroups, game.huanZhuangScreen.yanjingCounter, 14, 
				cocosInformation_yj, false);
		updateLeibieList1(assets.toushiBuyedJsonStr, assets.defaulttoushiBuyedJsonStr, 
				game.huanZhuangScreen.toushiList, game.huanZhuangScreen.smallToushiGroups, game.huanZhuangScreen.toushiCounter, 15, 
				cocosInformation_ts, false);
		updateLeibieList1(assets.xianglianBuyedJsonStr, assets.defaultxianglianBuyedJsonStr, 
				game.huanZhuangScreen.shipinList, game.huanZhuangScreen.smallShipinGroups, game.huanZhuangScreen.shipinCounter, 16, 
				cocosInformation_sp, false);
		
		updateLeibieList1(assets.erhuanBuyedJsonStr, assets.defaulterhuanBuyedJsonStr, 
				game.huanZhuangScreen.erhuanList, game.huanZhuangScreen.smallErhuanGroups, game.huanZhuangScreen.erhuanCounter, 19, 
				cocosInformation_eh, false);
		updateLeibieList1(assets.huazhuangpinBuyedJsonStr, assets.defaulthuazhuangpinBuyedJsonStr, 
				game.huanZhuangScreen.huazhuangpinList, game.huanZhuangScreen.smallHuazhuangpinGroups, 
				game.huanZhuangScreen.huazhuangpinCounter, 17, cocosInformation_hzp, false);
	}
	
	
	public void updateCTFXData(){
		// A value of -1 selects the freely built hair (huanzhuangScreenGroup). Any other value
		// picks a ready-made hairstyle image. When nothing is stored, index 38 is used, so
		// faxingImages, faxingDrawables and isFaxingRegionsLoadedFirstTime need at least 39 slots.
		ctfxSelectedIndex = DoodleData.sp.getInt(assets.chengtaofaxingJSONStr, 38);
		if(ctfxSelectedIndex == -1){
			huanzhuangScreenGroup.setVisible(true);
			// 发型图全部隐藏
			Utils.setAllActorVisible(faxingImages);
		}else{
			huanzhuangScreenGroup.setVisible(false);
			Utils.setAllActorVisible(faxingImages);
			// 第ctfxSelectedIndex个发型的图集：未载入则开始载入，已载入则取出并显示
			if(!game.loadingScreen.manager.isLoaded("data/ctfxfaxing/faxing"+ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class)){
				game.loadingScreen.manager.load("data/ctfxfaxing/faxing"+ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class);
				isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex] = true;
			}else{
				// The atlas is already in the manager, so its region is applied at once and the
				// first-time flag is cleared. This path must match the one used for isLoaded and
				// load, or a second copy gets queued.
				game.assets.faxingAtlas[ctfxSelectedIndex] = game.loadingScreen.manager.get("data/ctfxfaxing/faxing"+ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class);
										
				faxingDrawables[ctfxSelectedIndex].setRegion(game.assets.faxingAtlas[ctfxSelectedIndex].findRegion("faxing"+ctfxSelectedIndex));
	            faxingImages[ctfxSelectedIndex].setDrawable(faxingDrawables[ctfxSelectedIndex]);
	            faxingImages[ctfxSelectedIndex].setWidth(faxingDrawables[ctfxSelectedIndex].getRegion().getRegionWidth());
	            faxingImages[ctfxSelectedIndex].setHeight(faxingDrawables[ctfxSelectedIndex].getRegion().getRegionHeight());
	            isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex] = false;
			
			}
			
			faxingImages[ctfxSelectedIndex].setVisible(true);
		}
		
	}
	
	/**
	 * Depends on initialToufaGroup having run first, since it reads huanzhuangScreenImages and
	 * shutoufaGroupss_total.
	 */
	public void recoverToufa(){
		// 头发的一切属性 -- 还有索引
		String fapianRotationJsonStr = DoodleData.sp.getString(assets.fapianRotationJSONStr, null);
		String fapianColorRJsonStr = DoodleData.sp.getString(assets.fapianColorRJSONStr, null);
		String fapianColorGJsonStr = DoodleData.sp.getString(assets.fapianColorGJSONStr, null);
		String fapianColorBJsonStr = DoodleData.sp.getString(assets.fapianColorBJSONStr, null);
		String fapianTypeJsonStr = DoodleData.sp.getString(assets.fapianTypeJSONStr, null);
		// Only the rotation entry is checked. Once it exists, the colour and type entries are
		// expected to exist too, each holding at least as many values as huanzhuangScreenImages
		// has slots. Otherwise parsing or indexing fails.
		if(fapianRotationJsonStr != null){
			float[] rotations = Utils.jsonStr2FloatArr(fapianRotationJsonStr); 
			float[] colorR = Utils.jsonStr2FloatArr(fapianColorRJsonStr); 
			float[] colorG = Utils.jsonStr2FloatArr(fapianColorGJsonStr); 
			float[] colorB = Utils.jsonStr2FloatArr(fapianColorBJsonStr); 
			int[] type = Utils.jsonStr2IntArr(fapianTypeJsonStr); 
			
			MeiFaImage[] meiFaImages = shutoufaGroupss_total.getMeiFaImages();
			
			// huanzhuangScreenImages and meiFaImages are parallel. Slot i of each describes the
			// same hair piece, and the piece is placed at the position of its meiFaImage.
			int size = huanzhuangScreenImages.length;
			for(int i = 0; i < size; i++){
				if(huanzhuangScreenImages[i] != null){
					huanzhuangScreenImages[i].setRotation(rotations[i]);
					huanzhuangScreenImages[i].setColor(colorR[i], colorG[i], colorB[i], 1);
					
					// A type outside 0..7 keeps the restored rotation and colour but leaves the
					// current drawable unchanged. The alpha is always restored as 1.
					if(type[i] == 0){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingLiuhai1, 
								assets.fapianYuanXingLiuhai1.getRegionWidth(), assets.fapianYuanXingLiuhai1.getRegionHeight(), 
								assets.fapianYuanXingLiuhai_1_OriginX, assets.fapianYuanXingLiuhai_1_OriginY, 
								assets.fapianYuanXingLiuhai_1_ScaleX, assets.fapianYuanXingLiuhai_1_ScaleY, 
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}else if(type[i] == 1){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingLiuhai2, 
								assets.fapianYuanXingLiuhai2.getRegionWidth(), assets.fapianYuanXingLiuhai2.getRegionHeight(), 
								assets.fapianYuanXingLiuhai_2_OriginX, assets.fapianYuanXingLiuhai_2_OriginY, 
								assets.fapianYuanXingLiuhai_2_ScaleX, assets.fapianYuanXingLiuhai_2_ScaleY, 
								
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}else if(type[i] == 2){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingBian1, 
								assets.fapianYuanXingBian1.getRegionWidth(), assets.fapianYuanXingBian1.getRegionHeight(), 
								assets.fapianYuanXingBian_1_OriginX, assets.fapianYuanXingBian_1_OriginY, 
								assets.fapianYuanXingBian_1_ScaleX, assets.fapianYuanXingBian_1_ScaleY, 
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}else if(type[i] == 3){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingBian2, 
								assets.fapianYuanXingBian2.getRegionWidth(), assets.fapianYuanXingBian2.getRegionHeight(), 
								assets.fapianYuanXingBian_2_OriginX, assets.fapianYuanXingBian_2_OriginY, 
								assets.fapianYuanXingBian_2_ScaleX, assets.fapianYuanXingBian_2_ScaleY, 
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}else if(type[i] == 4){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingLiuhai1A, 
								assets.fapianYuanXingLiuhai1A.getRegionWidth(), assets.fapianYuanXingLiuhai1A.getRegionHeight(), 
								assets.fapianYuanXingLiuhai_1A_OriginX, assets.fapianYuanXingLiuhai_1A_OriginY, 
								assets.fapianYuanXingLiuhai_1A_ScaleX, assets.fapianYuanXingLiuhai_1A_ScaleY, 
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}else if(type[i] == 5){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingLiuhai2A, 
								assets.fapianYuanXingLiuhai2A.getRegionWidth(), assets.fapianYuanXingLiuhai2A.getRegionHeight(), 
								assets.fapianYuanXingLiuhai_2A_OriginX, assets.fapianYuanXingLiuhai_2A_OriginY, 
								assets.fapianYuanXingLiuhai_2A_ScaleX, assets.fapianYuanXingLiuhai_2A_ScaleY, 
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}else if(type[i] == 6){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingBian1A, 
								assets.fapianYuanXingBian1A.getRegionWidth(), assets.fapianYuanXingBian1A.getRegionHeight(), 
								assets.fapianYuanXingBian_1A_OriginX, assets.fapianYuanXingBian_1A_OriginY, 
								assets.fapianYuanXingBian_1A_ScaleX, assets.fapianYuanXingBian_1A_ScaleY, 
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}else if(type[i] == 7){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingBian2A, 
								assets.fapianYuanXingBian2A.getRegionWidth(), assets.fapianYuanXingBian2A.getRegionHeight(), 
								assets.fapianYuanXingBian_2A_OriginX, assets.fapianYuanXingBian_2A_OriginY, 
								assets.fapianYuanXingBian_2A_ScaleX, assets.fapianYuanXingBian_2A_ScaleY, 
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}
				}
			}
			
		}
	}
	
	/**
	 * huanzhuangScreenGroup is created in initialToufaGroup, so this must run after it.
	 */
	public void addHuanzhuangScreenGroupToStage(){
		stage.addActor(huanzhuangScreenGroup);
	}
	
	
		public void initialToufaGroup(){
			// Each call creates a new image array, while an existing group is reused rather than
			// replaced.
			huanzhuangScreenImages = new Image[assets.sizeOfFapianAndMeifa_total];
			
			if(huanzhuangScreenGroup == null){
				huanzhuangScreenGroup = new Group();
			}
			shutoufaGroupss_total = assets.createFapianQuyuImages(assets.fapianPositionCocosInormationMap, 
					assets.names_up, assets.nums_up,
					assets.names_down, assets.nums_down,
					assets.polygon_shang, assets.polygon_zuo, assets.polygon_you, huanzhuangScreenGroup, 
					new MeiFaImage[assets.sizeOfFapianAndMeifa_total], huanzhuangScreenImages, 
					assets.startPositionX_total, 
					assets.endPositionX_total, 
					assets.stepPositionX_total, 
					assets.startPositionY_total, 
					assets.endPositionY_total, 
					assets.stepPositionY_total, 
					-145, -450);
			Utils.setInitialColor(shutoufaGroupss_total, 188.0f, 49.0f, 0.0f, 1.0f);
			
			// Scaling and moving the whole group shrinks the hair built at full size into the
			// small preview on this screen.
			huanzhuangScreenGroup.setPosition(156, 710);
			huanzhuangScreenGroup.setScale(0.36f,0.36f);
		}
		
		public void updateJiemaoData(){
			// The stored index is used without a range check, so it must lie within jiemaoImages.
			// When nothing is stored, index 0 is shown.
			int index = DoodleData.sp.getInt(assets.jiemaoJSONStr, 0);
			Utils.setAllActorVisible(jiemaoImages);
			
			Utils.setSpecialActorVisible(jiemaoImages[index], true);
			
		}
		
		// 主角--鞋子（"穿着选中的鞋子"）
		public void updateXieziData(){
			// A value of -1 means no shoes are selected and every shoe image stays hidden.
			// Otherwise only the selected one is shown, and the index must be below
			// bigXieziImages.length. The other accessory methods below follow the same rule for
			// their own arrays.
			xieziSelectedIndex = DoodleData.sp.getInt(assets.xieziselectedJSONStr, -1);
			if(xieziSelectedIndex != -1){
				Utils.setAllActorVisible(bigXieziImages, false);
				bigXieziImages[xieziSelectedIndex].setVisible(true);
			}else{
				Utils.setAllActorVisible(bigXieziImages, false);
			}
		}
		
		// 主角--头饰（同鞋子操作一致）
		public void updateToushiData(){
			int toushiIndex = DoodleData.sp.getInt(assets.toushiselectedJSONStr, -1);
			if(toushiIndex != -1){
				Utils.setAllActorVisible(bigToushiImages, false);
				bigToushiImages[toushiIndex].setVisible(true);
			}else{
				Utils.setAllActorVisible(bigToushiImages, false);
			}
		}
		
		// 主角--项链（同上）
		public void updateXianglianData(){
			int xianglianIndex = DoodleData.sp.getInt(assets.shipinselectedJSONStr, -1);
			if(xianglianIndex != -1){
				Utils.setAllActorVisible(bigShipinImages, false);
				bigShipinImages[xianglianIndex].setVisible(true);
			}else{
				Utils.setAllActorVisible(bigShipinImages, false);
			}
		}
		
		// 主角--眼睛（同上）
		public void updateYanjingData(){
			int yanjingIndex = DoodleData.sp.getInt(assets.yanjingselectedJSONStr, -1);
			if(yanjingIndex != -1){
				Utils.setAllActorVisible(bigYanjingImages, false);
				bigYanjingImages[yanjingIndex].setVisible(true);
			}else{
				Utils.setAllActorVisible(bigYanjingImages, false);
			}
		}
		
		// 主角--化妆品（同上）
		public void updateHuazhuangpinData(){
			int huazhuangpinIndex = DoodleData.sp.getInt(assets.huazhuangpinselectedJSONStr, -1);
			if(huazhuangpinIndex != -1){
				Utils.setAllActorVisible(bigHuazhuangpinImages, false);
				bigHuazhuangpinImages[huazhuangpinIndex].setVisible(true);
			}else{
				Utils.setAllActorVisible(bigHuazhuangpinImages, false);
			}
			
		}
		
		// 主角--耳环（同上）
		public void updateErhuanData(){
			erhuanSelectedIndex = DoodleData.sp.getInt(assets.erhuanselectedJSONStr, -1);
			if(erhuanSelectedIndex != -1){
				Utils.setAllActorVisible(bigErhuanImages, false);
				bigErhuanImages[erhuanSelectedIndex].setVisible(true);
			}else{
				Utils.setAllActorVisible(bigErhuanImages, false);
			}
			
		}
		
		public void updateYanjingColorData(){
			// Negative values are raised to 0, but there is no upper bound. The index must be a
			// valid row in both yanjingDiColors and yanjingZhongColors, and each row needs three
			// components.
			int index = DoodleData.sp.getInt(assets.yanjingJSONStr, 0);
			if(index < 0){
				index = 0;
			}
			// Both eyes always get the same two colours, with alpha fixed at 1.
			leftEyeDiImage.setColor(assets.yanjingDiColors[index][0],
					assets.yanjingDiColors[index][1],
					assets.yanjingDiColors[index][2], 1);
			leftEyeZhongImage.setColor(assets.yanjingZhongColors[index][0],
					assets.yanjingZhongColors[index][1],
					assets.yanjingZhongColors[index][2],  1);
			rightEyeDiImage.setColor(assets.yanjingDiColors[index][0],
					assets.yanjingDiColors[index][1],
					assets.yanjingDiColors[index][2],  1);
			rightEyeZhongImage.setColor(assets.yanjingZhongColors[index][0],
					assets.yanjingZhongColors[index][1],
					assets.yanjingZhongColors[index][2],  1);

		}
		
}
