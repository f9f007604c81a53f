package com.torsatec.fashion;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.component.BoardGroup;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.component.SanjiaoxingImage;
import com.torsatec.utils.Assets;
import java.util.List;

/**
 * Serves both as the libGDX screen and as an input processor, so this object can be added to an
 * InputMultiplexer next to the stage and receive raw touch and key events itself.
 */
public class ShopScreen implements Screen, InputProcessor {
	
	MyGame game;
	public int shopIndex; //0代表A 1代表B 2代表C
	 
	/**
	 * An InputMultiplexer hands each event to its processors in the order they were added and
	 * stops at the first one that returns true, so that order decides whether the stage or this
	 * screen sees a touch first.
	 */
	InputMultiplexer inputMultiplexer;
	
	Stage stage;
	
	Actor fullScreenActor;
	
	public boolean isHandleShopBgBaiping;
	
	int c_numa;
	int c_numb;
	int c_numc;
	
	int c_flag;
	
	Image image;
	
	//ShopA界面相关图片
	Group 	shopGroupA,	shopAImagesBtnsGroup;
    Group[]  shopAGroups;
    ScrollPane shopAImagesBtnsScrollpane;
   
    Image shopbg1, shopbg2, shopbg3, shopbg4, shopbg5, shopbg6;
    Image shopnameA;
    
    Group[] shopAImagesBtnsDownGroups;
    ScrollPane[] shopAImagesBtnsDownScrollpanes;
    	float[] height;
	    float[] width;
		
	   Group 	moneyGroup;
	   
	   Image menuImage;
	   
	   //ShopB界面相关图片
	   Group shopGroupB, shopBUpGroup;
	   Group[] shopBGroups;
	   Image shopnameB;
	   
	   Group[] shopBImagesBtnsDownGroups;
	   ScrollPane[] shopBImagesBtnsDownScrollpanes;
	   
	   Image bImageBtn1, bImageBtn2, bImageBtn3, bImageBtn4;
	   Image[] bImageBtns;
	   Image bLeftArrowImage, bRightArrowImage;
	   
	   
	   //ShopC界面相关图片
	   Group shopGroupC, shopCImagesBtnsGroup;
	   Group[] shopCGroups;
	   Group[] shopCImagesBtnsDownGroups;
	   ScrollPane[] shopCImagesBtnsDownScrollpanes;
	   Image shopnameC; 
	   ScrollPane shopCImagesBtnsScrollpane;
	   
	   Image cImageBtn1, cImageBtn2, cImageBtn3, cImageBtn4;
	   Image[] cImageBtns;
	   Image cLeftArrowImage;
	   
	   
	   
	    Image aBgImage, bBgImage, cBgImage;
	    /**
	     * A TextureRegionDrawable can be set on an existing Image with setDrawable, so a
	     * background can change without creating a new actor.
	     */
	    TextureRegionDrawable aBgDrawable, bBgDrawable, cBgDrawable;
	   
	   	
	   
	   Image aImageBtn1, aImageBtn2, aImageBtn3, aImageBtn4, aImageBtn5, aImageBtn6;
	   Image[] aImageBtns;
	   
	   Image rightArrowImage, leftArrowImage;
	   Image aRightArrowImage;
	   
	   Image  aUpLeftArrowImage, aUpRightArrowImage;
		   
	   Group shopAUpGroup1, shopAUpGroup2;
	   Image footImage;
	   
	    	   
	     Image goImage;
	     
	     Image moneyImage, yijiaImage, moreImage, querenImage, buy, diamond;
	     Label moneyLabel, boardLabel, miaoshuLabel;
	 	 
	     Image[] specificBuyImages;
	     String specificDefaultJSONStr;
	     String specificBuyedJSONStr;
	     int specificIndex;
	     Label specificLabel;
	     Group[] specificPriceGroups;
	     int[] specificPriceNums;
	     
	     Group miaoshuGroup;
	     Image noImage, yesImage, boardImage;
	     BoardGroup boardGroup;
	     
	     boolean isConfirm = false;
	     
	     
	     //Shop A Total Group
	     Group huazhuangpinGroup, erhuanGroup, toushiGroup, shangXiazhuangGroup;
	     Group[] huazhuangpinGroups, huazhuangpinPriceGroups, huazhuangpinGroupBigs, erhuanGroupBigs, toushiGroupBigs, shangXiazhuangGroupBigs, erhuanGroups, erhuanPriceGroups, toushiPriceGroups, shangXiazhuangPriceGroups, shangXiazhuangGroups;
	     Image[] huazhuangpinBuyedImages, huazhuangpinPriceImages, huazhuangpinGroupImages, erhuanGroupImages, toushiGroupImages, shangXiazhuangGroupImages, erhuanBuyedImages, erhuanPriceImages, toushiBuyedImages, shangXiazhuangBuyedImages, shangXiazhuangPriceImages;
	     Image[] huazhuangpinGroupLeftArrows, huazhuangpinGroupRightArrows, erhuanGroupLeftArrows, erhuanGroupRightArrows, toushiGroupLeftArrows, toushiGroupRightArrows, shangXiazhuangGroupLeftArrows, shangXiazhuangGroupRightArrows;
	     Group[] erhuanBuyedGroups, toushiBuyedGroups, shangXiazhuangBuyedGroups;
	     Group[] huazhuangpinBuyedGroups;
	     Image[] huazhuangpinBigImages, erhuanBigImages, toushiBigImages, shangXiazhuangBigImages;
	     Label[] huazhuangpinPriceNums, erhuanPriceNums, toushiPriceNums, shangXiazhuangPriceNums;
	     Image[] shoutaoYinyingImages, erhuanYinyingImages;
	     Image[] huazhuangpinNameKuangs, erhuanNameKuangs, toushiNameKuangs, shangXiazhuangNameKuangs;
	     Label[] huazhuangpinNameLabels, erhuanNameLabels, toushiNameLabels, shangXiazhuangNameLabels;
	     float[] positionX, positionY;
	     
	     String[] huazhuangpinMiaoshuStrs, erhuanMiaoshuStrs, toushiMiaoshuStrs, shangxiazhuangMiaoshuStrs;
	     int[] huazhuangpinPriceNumStrs, erhuanPriceNumStrs, toushiPriceNumStrs, shangXiazhuangPriceNumStrs;
	     
	     /**
	      * All three selections start at 0, the first entry.
	      */
	     public int shangxiazhuangSelectedIndex = 0; //上衣
	     public int xiazhuangSelectedIndex = 0; //下装
	     public int waitaoSelectedIndex = 0; //外套
	     
	     //Shop B Total Group
	     Group waziGroup, maoziGroup, yongyiGroup, xieziGroup, shoutaoGroup;
	     Group[] waziGroups, waziPriceGroups, waziGroupBigs, maoziGroups, maoziPriceGroups, maoziGroupBigs,  yongyiGroups, yongyiPriceGroups, yongyiGroupBigs, xieziGroups, xieziPriceGroups, xieziGroupBigs,  shoutaoGroups, shoutaoGroupBigs, shoutaoPriceGroups;
	     Image[] waziBuyedImages, waziPriceImages, waziGroupImages, maoziBuyedImages, maoziPriceImages, maoziGroupImages, yongyiBuyedImages, yongyiPriceImages, yongyiGroupImages, xieziBuyedImages, xieziPriceImages, xieziGroupImages, shoutaoBuyedImages, shoutaoPriceImages, shoutaoGroupImages;
	     Image[] waziGroupLeftArrows, waziGroupRightArrows ,maoziGroupLeftArrows, maoziGroupRightArrows, yongyiGroupLeftArrows, yongyiGroupRightArrows, xieziGroupLeftArrows, xieziGroupRightArrows, shoutaoGroupLeftArrows, shoutaoGroupRightArrows;
	     Group[] waziBuyedGroups, maoziBuyedGroups,  yongyiBuyedGroups,  xieziBuyedGroups, shoutaoBuyedGroups;
	     Image[] waziBigImages, maoziBigImages,  yongyiBigImages, xieziBigImages, shoutaoBigImages;
	     Label[] waziPriceNums, maoziPriceNums,  yongyiPriceNums, xieziPriceNums, shoutaoPriceNums;
	     Image[] waziNameKuangs, maoziNameKuangs,  yongyiNameKuangs, xieziNameKuangs, shoutaoNameKuangs;
	     Label[] waziNameLabels, maoziNameLabels,  yongyiNameLabels, xieziNameLabels, shoutaoNameLabels;
	     Image[] xieziYinyingImages;
	     
	     String[] waziMiaoshuStrs, maoziMiaoshuStrs, yongyiMiaoshuStrs, xieziMiaoshuStrs, shoutaoMiaoshuStrs;
	     int[] waziPriceNumStrs, maoziPriceNumStrs, yongyiPriceNumStrs, xieziPriceNumStrs, shoutaoPriceNumStrs;
	     
	     
	     //Shop C Total Group
	     Group yanjingGroup, xianglianGroup, waitaoGroup, xiazhuangGroup;
	     Group[] yanjingGroups, yanjingPriceGroups, yanjingGroupBigs, xianglianGroups, xianglianPriceGroups, xianglianGroupBigs,  waitaoGroups, waitaoPriceGroups, waitaoGroupBigs,  toushiGroups,  xiazhuangGroups, xiazhuangPriceGroups, xiazhuangGroupBigs;
	     Image[] yanjingBuyedImages, yanjingPriceImages, yanjingGroupImages, xianglianBuyedImages, xianglianPriceImages, xianglianGroupImages, waitaoBuyedImages, waitaoPriceImages, waitaoGroupImages, toushiPriceImages, xiazhuangBuyedImages, xiazhuangPriceImages, xiazhuangGroupImages;
	     Image[] yanjingGroupLeftArrows, yanjingGroupRightArrows ,xianglianGroupLeftArrows, xianglianGroupRightArrows, waitaoGroupLeftArrows, waitaoGroupRightArrows, xiazhuangGroupLeftArrows, xiazhuangGroupRightArrows;
	     Group[] yanjingBuyedGroups, xianglianBuyedGroups,  waitaoBuyedGroups, xiazhuangBuyedGroups;
	     Image[] yanjingBigImages, xianglianBigImages,  waitaoBigImages, xiazhuangBigImages;
	     Label[] yanjingPriceNums, xianglianPriceNums,  waitaoPriceNums, xiazhuangPriceNums;
	     Image[] yanjingNameKuangs, xianglianNameKuangs,  waitaoNameKuangs, xiazhuangNameKuangs;
	     Label[] yanjingNameLabels, xianglianNameLabels,  waitaoNameLabels, xiazhuangNameLabels;
	     Image[] xianglianYinyingImages, xiazhuangYinyingImages;
	     
	     String[] yanjingMiaoshuStrs, xianglianMiaoshuStrs, waitaoMiaoshuStrs, xiazhuangMiaoshuStrs;
	     int[] yanjingPriceNumStrs, xianglianPriceNumStrs, waitaoPriceNumStrs, xiazhuangPriceNumStrs;
	     
	     
	     //衣服、包包、内衣
	     Group clotheTotalGroup, baobaoGroup, neiyiGroup;
	     Group[] clotheGroups, clothePriceGroups, clotheGroupBigs, clotheTalkGroup, baobaoGroups, baobaoPriceGroups, baobaoGroupBigs, neiyiGroups, neiyiPriceGroups, neiyiGroupBigs;
	     Image[] clotheBuyedImages, clothePriceImages, clotheGroupImages, baobaoBuyedImages, baobaoPriceImages, baobaoGroupImages, neiyiBuyedImages, neiyiPriceImages, neiyiGroupImages;
	     Image[] clotheGroupLeftArrows, clotheGroupRightArrows, baobaoGroupLeftArrows, baobaoGroupRightArrows, neiyiGroupLeftArrows, neiyiGroupRightArrows;
	     Group[] clotheBuyedGroups, baobaoBuyedGroups, neiyiBuyedGroups;
	     Image[] clotheBigImages, baobaoBigImages, neiyiBigImages;
	     Label[] clothePriceNums, baobaoPriceNums, neiyiPriceNums;
	     Image[] clotheNameKuangs, baobaoNameKuangs, neiyiNameKuangs;
	     Label[] clotheNameLabels, baobaoNameLabels, neiyiNameLabels;
	     Image[] clotheYinyingImages;
	     
	     String[] clotheMiaoshuStrs, baobaoMiaoshuStrs, neiyiMiaoshuStrs;
	     int[] clothePriceNumStrs, baobaoPriceNumStrs, neiyiPriceNumStrs;
	     
	     public float boarPositionX;
	     
	     /**
	      * These lists hold Integer, so list.remove(i) removes by position while
	      * list.remove(Integer.valueOf(i)) removes by value; mixing the two drops the wrong entry.
	      */
	     public  List<Integer>  shangxiazhuangLoadedIndex;
	     public  List<Integer>  xiazhuangLoadedIndex;
	     public  List<Integer>  waitaoLoadedIndex;
	     
	     public boolean isLoadedShopABg = false;
	     public boolean isLoadedShopBBg = false;
	     public boolean isLoadedShopCBg = false;
	    	 
	    public int priceFontPositionX = 345; //金币数字的水平位置
		    
	    public int priceFontPositionY = 527; // 金币数字的高度位置
	    
	    public int yinyingDeltaY = 25; //阴影图片的垂直位移
	    
	    /**
	     * Six slots, all starting at zero; any index used here must stay within 0 to 5.
	     */
	    long[] endTimess = {0, 0, 0, 0, 0, 0};
	    
	    /**
	     * Arrays made with new boolean[n] start as all false.
	     */
	    boolean[] isShangxiazhuangLoadedFirstTime, isXiazhuangLoadedFirstTime, isWaitaoLoadedFirstTime;
	    
	    Group jiaochengFuzhuGroup, jiaochengFuzhuGroup1, jiaochengFuzhuGroup2;
	    JiaochengGroup jiaochengGroup, jiaochengGroup1, jiaochengGroup2;
	    
	   
	    Image mingchengkuangImage;
	    SanjiaoxingImage sanjiaoxingImage;
	    /**
	     * In scene2d, y grows upward from the bottom of the stage, so larger Y values place the
	     * box higher on screen.
	     */
	    public float mingchengkuangPositionX = 110, mingchengkuangPositionY = 140;
	    /**
	     * The name text sits 5 to the right of the name box (115 - 110) and 25 above it (165 -
	     * 140).
	     */
	    public float mingchengPositionX = 115, mingchengPositionY = 165;
	    
	    TextureRegionDrawable[] shangxiazhuangDrawables, xiazhuangDrawables, waitaoDrawables;
	    
		Assets assets;
	    
	    public long oldWorkNum; //用以判断切换界面时，保存上次所在界面的编号
	    
		public ShopScreen() {
			
			image.setColor(Color.GREEN);
		}

}
