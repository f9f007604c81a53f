/*
 * Builds a three-shop clothing store on a 480 by 800 scene2d Stage. Each shop has category tabs, a
 * sideways-scrolling strip of small item images, paged arrow groups, and one big preview group per
 * item carrying a price tag and a name. The constructor wires everything in a fixed order because
 * later steps read the arrays, layout maps and actors that earlier steps filled. Touching a price
 * tag stores the item in the specific* fields and opens the confirm dialog; yes deducts the price,
 * sets the item's stored bought flag and marks it soldout. Big images for shangxiazhuang,
 * xiazhuang and waitao come from per-item atlases queued on the loading screen's asset manager,
 * and render applies each one after it loads, while show refreshes money, flags, atlases and
 * background.
 */
package com.torsatec.fashion;

import android.content.SharedPreferences;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.flurry.android.FlurryAgent;
import com.torsatec.component.BoardGroup;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.component.SanjiaoxingImage;
import com.torsatec.data.DoodleData;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.CocosStudioJSONFileParseUtils;
import com.torsatec.utils.DoodleFont;
import com.torsatec.utils.Utils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The ShopScreen class is the store of the game.
 */
/*
 * Builds the grouped shop items for each clothing category, creating the
 * images, price tags, price labels and name labels for each item.
 */
/** 商店界面 */
public class ShopScreen implements Screen, InputProcessor {
	
	/**
	 * Owning game object; through it this screen reaches the loading screen's asset manager,
	 * huanChongScreen, mainScreen's menu layout and the money displays of other screens.
	 */
	MyGame game;
    /**
     * 0, 1 and 2 select shop A, B and C; the arrow listeners treat any value other than 0 or 1 as
     * shop C.
     */
	// identifies the current shop: 0, 1 or 2
    /**
     * Selects which background render fetches: 0 for shop A, 1 for B, 2 for C.
     */
    //0,1,2;
	public int shopIndex; //0代表A 1代表B 2代表C
	 
	/**
	 * The stage gets each event first, and this screen's own InputProcessor methods see it only
	 * when no stage actor handles it; that is how the back key reaches keyDown.
	 */
	InputMultiplexer inputMultiplexer;
	
	/**
	 * Fixed virtual size of 480 by 800, drawn with the shared DoodleData.batch; every position in
	 * this class is in these stage units.
	 */
	Stage stage;
	
	/**
	 * Invisible 480 by 800 actor placed first in miaoshuGroup, so touches on the dialog's
	 * background hit it instead of the shop items underneath while the dialog is shown.
	 */
	Actor fullScreenActor;
	
	public boolean isHandleShopBgBaiping;
	
	/**
	 * Last tab chosen in each shop. addListenerOnShopsBtnImage writes the one that matches
	 * shopIndex, and updateSpecificLabel reads it to decide which category's big groups hold the
	 * price label to track.
	 */
	int shopATabIndex;
	int shopBTabIndex;
	int shopCTabIndex;
	
	/**
	 * Stays -1 until the first click on a lazily loaded item; after that it holds the flag that
	 * addListenerToBuyedGroup received, and render uses it to pick which category's selected big
	 * group to reveal once the asset manager finishes loading.
	 */
	int atlasCategoryFlag;
	
	/**
	 * Created and tinted green only by the no-argument constructor; the two-argument constructor
	 * never assigns it.
	 */
	Image image;
	
	//ShopA界面相关图片
    // 3 shop group A B C
	Group 	shopGroupA,	shopAImagesBtnsGroup;
	// for shop_A
    Group[]  shopAGroups;
    /**
     * Wraps shopAImagesBtnsGroup, the row of seven tab buttons spaced 83 apart (7 x 83 = 581
     * wide), in a 305 by 85 viewport at (90, 590), so the row scrolls sideways to reach the later
     * tabs.
     */
    ScrollPane shopAImagesBtnsScrollpane;
   
    /**
     * Tab backgrounds of the shop switcher. Pairs 1/2, 3/4 and 5/6 share one spot with only one of
     * each pair visible: 1, 4 and 5 mark the active shop, 2, 3 and 6 the inactive ones. shopbg5
     * and shopbg6 reuse the regions bg1 and bg2.
     */
    Image shopbg1, shopbg2, shopbg3, shopbg4, shopbg5, shopbg6;
    /**
     * Shop titles drawn over the tab backgrounds; c_init1 makes them untouchable so a tap on a
     * title falls through to the background underneath, which owns the listener.
     */
    Image shopnameA;
    
	// button groups shown in the scroll panes near the bottom of the screen
    Group[] shopAImagesBtnsDownGroups;
    /**
     * One pane per shop A category, index-matched with shopAImagesBtnsDownGroups and shopAGroups;
     * the bottom arrows from c_init scroll the pane of whichever group is visible.
     */
    ScrollPane[] shopAImagesBtnsDownScrollpanes;
    	/**
    	 * Highlight sizes of the three tutorial steps, index-aligned with positionX and positionY
    	 * and handed to the first JiaochengGroup.
    	 */
    	float[] height;
	    float[] width;
		
	   /**
	    * Holds the money icon, the more button and the money label; one listener on the group
	    * makes a touch on any part of it leave for the get-more screen.
	    */
	   Group 	moneyGroup;
	   
	   /**
	    * Home button; its listener unloads the selected clothing atlases and switches to the
	    * buffer screen with the main-screen target.
	    */
	   Image menuImage;
	   
	   //ShopB界面相关图片
	   Group shopGroupB, shopBUpGroup;
	// for shop_B
	// item groups of this shop
	   Group[] shopBGroups;
	   Image shopnameB;
	   
	   /**
	    * Strips and panes of shop B in this order: 0 xiezi, 1 baobao, 2 maozi, 3 shoutao, matching
	    * shopBGroups and the order of the shop B tab buttons.
	    */
	   Group[] shopBImagesBtnsDownGroups;
	   ScrollPane[] shopBImagesBtnsDownScrollpanes;
	   
	   Image bImageBtn1, bImageBtn2, bImageBtn3, bImageBtn4;
	   /**
	    * Visible shop B tabs, built by initialShopBBtns at layout keys b1 to b4 and added through
	    * shopBUpGroup; clicking one runs the footImage variant of addListenerOnShopsBtnImage.
	    */
	   Image[] bImageBtns;
	   /**
	    * Shop-switch arrows inside shopGroupB; show hides both, and their listeners move shopIndex
	    * one step from its current value rather than setting it outright.
	    */
	   Image bLeftArrowImage, bRightArrowImage;
	   
	   
	   //ShopC界面相关图片
	   Group shopGroupC, shopCImagesBtnsGroup;
	// for shop_C
	// item groups of this shop
	   Group[] shopCGroups;
	   /**
	    * Strips and panes of shop C in this order: 0 xianglian, 1 huazhuangpin, 2 toushi, 3
	    * yanjing, 4 erhuan, parallel to shopCGroups.
	    */
	   Group[] shopCImagesBtnsDownGroups;
	   ScrollPane[] shopCImagesBtnsDownScrollpanes;
	   Image shopnameC; 
	   /**
	    * Wraps shopCImagesBtnsGroup, five tab buttons 83 apart (415 wide), in a 305 by 85 viewport
	    * at (90, 590), the same spot as the shop A row but inside shopGroupC.
	    */
	   ScrollPane shopCImagesBtnsScrollpane;
	   
	   Image cImageBtn1, cImageBtn2, cImageBtn3, cImageBtn4;
	   /**
	    * initialShopCBtns fills this array first, then initialShopABtnsAndShopAImagesBtnsGroup
	    * replaces it with the buttons placed inside shopCImagesBtnsGroup; the tab listeners are
	    * attached later, so they go to the replacement buttons.
	    */
	   Image[] cImageBtns;
	   /**
	    * Shop C's back arrow; show hides it, and its listener lowers shopIndex by one.
	    */
	   Image cLeftArrowImage;
	   
	   
	   
	    /**
	     * Start empty; render gives the current shop's image the region named bg from that shop's
	     * background atlas and resizes the image to the region's pixel size.
	     */
	    Image aBgImage, bBgImage, cBgImage;
	    TextureRegionDrawable aBgDrawable, bBgDrawable, cBgDrawable;
	   
	   	
	   
	   Image aImageBtn1, aImageBtn2, aImageBtn3, aImageBtn4, aImageBtn5, aImageBtn6;
	   /**
	    * Seven shop A tabs in the scrolling row; tab i shows shopAGroups[i], and tab 6 also hides
	    * yijiaImage while any other tab shows it.
	    */
	   Image[] aImageBtns;
	   
	   /**
	    * Bottom arrows added straight to the stage by c_init, shared by all three shops; each
	    * press scrolls the visible category's pane by 300 units.
	    */
	   Image rightArrowImage, leftArrowImage;
	   /**
	    * Shop A arrow toward shop B; show hides it, and its listener raises shopIndex by one after
	    * the first-visit tutorial check.
	    */
	   Image aRightArrowImage;
	   
	   /**
	    * Small arrows that swap which of shopAUpGroup1 and shopAUpGroup2 is visible.
	    */
	   Image  aUpLeftArrowImage, aUpRightArrowImage;
		   
	   /**
	    * shopAUpGroup1 holds the tab-row scroll pane; shopAUpGroup2 has no children and starts
	    * hidden, so the right up arrow hides the row and the left one brings it back.
	    */
	   Group shopAUpGroup1, shopAUpGroup2;
	   /**
	    * Decoration inside shopGroupB, shown while the first shop B tab (xiezi) is active and
	    * hidden for the other tabs.
	    */
	   Image footImage;
	   
	    	   
	     /**
	      * Board button that hides the board, unloads the selected atlases and switches to the
	      * work screen through the buffer screen.
	      */
	     Image goImage;
	     
	     /**
	      * yijiaImage is toggled by the shop tab listener; buy and diamond sit next to the tracked
	      * price label, and render hides them when that label reads soldout.
	      */
	     Image moneyImage, yijiaImage, moreImage, querenImage, buy, diamond;
	     /**
	      * moneyLabel shows the stored total, boardLabel the board message, miaoshuLabel the
	      * confirm text that showMiaoshuGroup sets.
	      */
	     Label moneyLabel, boardLabel, miaoshuLabel;
	 	 
	     /**
	      * Target of the confirm dialog. addListenerToPriceGroup fills these fields when a price
	      * tag is touched, and the yes handler passes them to updateMoneyLogic, so a purchase
	      * always acts on the last tag touched. specificBuyedJSONStr holds the storage key and
	      * specificDefaultJSONStr the default JSON used when the key is absent.
	      */
	     Image[] specificBuyImages;
	     String specificDefaultJSONStr;
	     String specificBuyedJSONStr;
	     /**
	      * Item index within the category arrays held in the other specific fields; it indexes the
	      * price array, the bought badges and the price groups alike.
	      */
	     int specificIndex;
	     /**
	      * Written by both the price-tag listener and updateSpecificLabel; render reads its first
	      * character every frame to decide whether buy and diamond are shown.
	      */
	     Label specificLabel;
	     Group[] specificPriceGroups;
	     /**
	      * Price array of the pending item's category; the yes handler compares
	      * specificPriceNums[specificIndex] with the stored total before buying.
	      */
	     int[] specificPriceNums;
	     
	     /**
	      * Confirm dialog made of the full-screen blocker, the frame, yes, no and the description
	      * label; hidden until showMiaoshuGroup runs.
	      */
	     Group miaoshuGroup;
	     Image noImage, yesImage, boardImage;
	     /**
	      * Board holding the background, go button, close triangle and message; it starts above
	      * the stage and is shown or hidden from updateWorkNums each frame.
	      */
	     BoardGroup boardGroup;
	     
	     boolean isConfirm = false;
	     
	     
	     //Shop A Total Group
	     Group huazhuangpinGroup, erhuanGroup, toushiGroup, shangXiazhuangGroup;
	// 总体的大group
	     Group[] huazhuangpinGroups, huazhuangpinPriceGroups, huazhuangpinGroupBigs, erhuanGroupBigs, toushiGroupBigs, shangXiazhuangGroupBigs, erhuanGroups, erhuanPriceGroups, toushiPriceGroups, shangXiazhuangPriceGroups, shangXiazhuangGroups;
	// 上下装商品
	// 已经购买标识
	     Image[] huazhuangpinBuyedImages, huazhuangpinPriceImages, huazhuangpinGroupImages, erhuanGroupImages, toushiGroupImages, shangXiazhuangGroupImages, erhuanBuyedImages, erhuanPriceImages, toushiBuyedImages, shangXiazhuangBuyedImages, shangXiazhuangPriceImages;
	     /**
	      * One left and one right arrow per page; the first page gets no left listener and the
	      * last page no right listener, so the arrows cannot step past either end.
	      */
	     Image[] huazhuangpinGroupLeftArrows, huazhuangpinGroupRightArrows, erhuanGroupLeftArrows, erhuanGroupRightArrows, toushiGroupLeftArrows, toushiGroupRightArrows, shangXiazhuangGroupLeftArrows, shangXiazhuangGroupRightArrows;
	// 商店上下装分组
	     Group[] erhuanBuyedGroups, toushiBuyedGroups, shangXiazhuangBuyedGroups;
	     /**
	      * Per-item groups added into the page groups; for each category addListenerTo*BuyedGroups
	      * checks them for null before attaching a listener to the matching small image.
	      */
	     Group[] huazhuangpinBuyedGroups;
	     /**
	      * Big preview images, one per item, each the first child of its big group and so drawn
	      * beneath the price tag and name.
	      */
	     Image[] huazhuangpinBigImages, erhuanBigImages, toushiBigImages, shangXiazhuangBigImages;
	//头饰
	//化妆品
	//耳环
	     Label[] huazhuangpinPriceNums, erhuanPriceNums, toushiPriceNums, shangXiazhuangPriceNums;
	     /**
	      * Shadow images under shoutao and erhuan small images, placed at the item's 100-unit slot
	      * and added to the strip before the item so they draw beneath it.
	      */
	     Image[] shoutaoYinyingImages, erhuanYinyingImages;
	     /**
	      * Name frame and text for each big item, placed at the mingchengkuang and mingcheng
	      * positions inside the item's big group; the labels wrap at 240 units.
	      */
	     Image[] huazhuangpinNameKuangs, erhuanNameKuangs, toushiNameKuangs, shangXiazhuangNameKuangs;
	     Label[] huazhuangpinNameLabels, erhuanNameLabels, toushiNameLabels, shangXiazhuangNameLabels;
	// finger positions and sizes of the first shop's tutorial
	     float[] positionX, positionY;
	     
	     /**
	      * One confirm text per item. The arrays are sized by the assets name arrays, while
	      * addListenerTo*PriceGroups reads index i for every price group, so each must be at least
	      * as long as its category's price group array.
	      */
	     String[] huazhuangpinMiaoshuStrs, erhuanMiaoshuStrs, toushiMiaoshuStrs, shangxiazhuangMiaoshuStrs;
	     /**
	      * Prices per item index; the tag label is built from the same entry the purchase deducts,
	      * so the price shown and the amount charged come from one value.
	      */
	     int[] huazhuangpinPriceNumStrs, erhuanPriceNumStrs, toushiPriceNumStrs, shangXiazhuangPriceNumStrs;
	     
    /**
     * render treats -1 as no selection when it shows the big group.
     */
    //从0开始
	//选中的衣服上下装索引
	     public int shangxiazhuangSelectedIndex = 0; //上衣
	/**
	 * Starts at 0, so the first xiazhuang click also unloads index 0's atlas key.
	 */
	//选中的衣服下装索引
	     public int xiazhuangSelectedIndex = 0; //下装
	/**
	 * Starts at 0, not -1, so the first waitao click runs the unload step for index 0.
	 */
	//选中的衣服外套索引
	     public int waitaoSelectedIndex = 0; //外套
	     
	     //Shop B Total Group
	     Group waziGroup, maoziGroup, yongyiGroup, xieziGroup, shoutaoGroup;
//帽
	//手套
	//鞋子
	// 由3个商品格子组成一个商品页面
	     Group[] waziGroups, waziPriceGroups, waziGroupBigs, maoziGroups, maoziPriceGroups, maoziGroupBigs,  yongyiGroups, yongyiPriceGroups, yongyiGroupBigs, xieziGroups, xieziPriceGroups, xieziGroupBigs,  shoutaoGroups, shoutaoGroupBigs, shoutaoPriceGroups;
	     /**
	      * Small images, bought badges and price-tag arrays of the shop B categories; within a
	      * category, index i of each array belongs to the same item.
	      */
	     Image[] waziBuyedImages, waziPriceImages, waziGroupImages, maoziBuyedImages, maoziPriceImages, maoziGroupImages, yongyiBuyedImages, yongyiPriceImages, yongyiGroupImages, xieziBuyedImages, xieziPriceImages, xieziGroupImages, shoutaoBuyedImages, shoutaoPriceImages, shoutaoGroupImages;
	     /**
	      * Page arrows for the shop B categories and for wazi and yongyi; each page's pair is
	      * created by that category's initial*Groups method.
	      */
	     Image[] waziGroupLeftArrows, waziGroupRightArrows ,maoziGroupLeftArrows, maoziGroupRightArrows, yongyiGroupLeftArrows, yongyiGroupRightArrows, xieziGroupLeftArrows, xieziGroupRightArrows, shoutaoGroupLeftArrows, shoutaoGroupRightArrows;
	// 商店泳衣分组
	     Group[] waziBuyedGroups, maoziBuyedGroups,  yongyiBuyedGroups,  xieziBuyedGroups, shoutaoBuyedGroups;
	     /**
	      * Big preview images of the shop B categories and of wazi and yongyi, each placed from
	      * the layout map entry named after its category plus the index.
	      */
	     Image[] waziBigImages, maoziBigImages,  yongyiBigImages, xieziBigImages, shoutaoBigImages;
	//手套
	//帽子
	//袜子
	//鞋子
	//泳衣
	     Label[] waziPriceNums, maoziPriceNums,  yongyiPriceNums, xieziPriceNums, shoutaoPriceNums;
	     /**
	      * Name frames and name labels of the shop B categories and of wazi and yongyi, built in
	      * the same pass as the big images.
	      */
	     Image[] waziNameKuangs, maoziNameKuangs,  yongyiNameKuangs, xieziNameKuangs, shoutaoNameKuangs;
	     Label[] waziNameLabels, maoziNameLabels,  yongyiNameLabels, xieziNameLabels, shoutaoNameLabels;
	     /**
	      * Shadows under xiezi small images, placed 5 units below each slot and added to the strip
	      * before the item image so they draw beneath it.
	      */
	     Image[] xieziYinyingImages;
	     
	     /**
	      * Confirm texts and prices for the shop B categories and for wazi and yongyi, filled by
	      * the initial*GroupBig methods.
	      */
	     String[] waziMiaoshuStrs, maoziMiaoshuStrs, yongyiMiaoshuStrs, xieziMiaoshuStrs, shoutaoMiaoshuStrs;
	     int[] waziPriceNumStrs, maoziPriceNumStrs, yongyiPriceNumStrs, xieziPriceNumStrs, shoutaoPriceNumStrs;
	     
	     
	     //Shop C Total Group
	     Group yanjingGroup, xianglianGroup, waitaoGroup, xiazhuangGroup;
	//项链
	     Group[] yanjingGroups, yanjingPriceGroups, yanjingGroupBigs, xianglianGroups, xianglianPriceGroups, xianglianGroupBigs,  waitaoGroups, waitaoPriceGroups, waitaoGroupBigs,  toushiGroups,  xiazhuangGroups, xiazhuangPriceGroups, xiazhuangGroupBigs;
	// 下装商品
	// 已经购买标识
	     Image[] yanjingBuyedImages, yanjingPriceImages, yanjingGroupImages, xianglianBuyedImages, xianglianPriceImages, xianglianGroupImages, waitaoBuyedImages, waitaoPriceImages, waitaoGroupImages, toushiPriceImages, xiazhuangBuyedImages, xiazhuangPriceImages, xiazhuangGroupImages;
	// 左右箭头
	     Image[] yanjingGroupLeftArrows, yanjingGroupRightArrows ,xianglianGroupLeftArrows, xianglianGroupRightArrows, waitaoGroupLeftArrows, waitaoGroupRightArrows, xiazhuangGroupLeftArrows, xiazhuangGroupRightArrows;
	//项链
	// 商店下装分组
	     Group[] yanjingBuyedGroups, xianglianBuyedGroups,  waitaoBuyedGroups, xiazhuangBuyedGroups;
	     /**
	      * Big preview images of the shop C categories and of waitao and xiazhuang; waitao and
	      * xiazhuang entries start without a drawable.
	      */
	     Image[] yanjingBigImages, xianglianBigImages,  waitaoBigImages, xiazhuangBigImages;
	//眼睛
	     Label[] yanjingPriceNums, xianglianPriceNums,  waitaoPriceNums, xiazhuangPriceNums;
	//服饰名称框
	     Image[] yanjingNameKuangs, xianglianNameKuangs,  waitaoNameKuangs, xiazhuangNameKuangs;
	//服饰名称
	     Label[] yanjingNameLabels, xianglianNameLabels,  waitaoNameLabels, xiazhuangNameLabels;
	     /**
	      * Shadows under xianglian and xiazhuang small images; only the xianglian ones are created
	      * and added to a strip in this class.
	      */
	     Image[] xianglianYinyingImages, xiazhuangYinyingImages;
	     
	     /**
	      * Confirm texts and prices for the shop C categories and for waitao and xiazhuang, filled
	      * by their initial*GroupsBig methods.
	      */
	     String[] yanjingMiaoshuStrs, xianglianMiaoshuStrs, waitaoMiaoshuStrs, xiazhuangMiaoshuStrs;
	     int[] yanjingPriceNumStrs, xianglianPriceNumStrs, waitaoPriceNumStrs, xiazhuangPriceNumStrs;
	     
	     
	     //衣服、包包、内衣
	     Group clotheTotalGroup, baobaoGroup, neiyiGroup;
	// 购买时候的对话
	// 总体的大group
	/**
	 * 1.买衣服部分
	 * clotheBigImages[i]与clotheGroupBigs[i]，clotheGroupImages[i]互相eq；即clotheBigImages[i]放置在clotheGroupBigs[i]里面，在
	 * clotheGroupImages被点击的时候，一次性只显示一张clotheGroupBigs
	 * clotheGroupImages，shopGroup的“Group”表演；moveIn,moveOut,click方式
	 * clothePriceGroup：单品图片上的提示动画
	 */	
	//包
	     Group[] clotheGroups, clothePriceGroups, clotheGroupBigs, clotheTalkGroup, baobaoGroups, baobaoPriceGroups, baobaoGroupBigs, neiyiGroups, neiyiPriceGroups, neiyiGroupBigs;
	// 放在购买商店中的items的image的集合
	     Image[] clotheBuyedImages, clothePriceImages, clotheGroupImages, baobaoBuyedImages, baobaoPriceImages, baobaoGroupImages, neiyiBuyedImages, neiyiPriceImages, neiyiGroupImages;
	// 购买商店界面中每类物品（waziGroups，baobaoGroups，xieziGroups......)
	// 左箭头集合
	// 右箭头集合
	     Image[] clotheGroupLeftArrows, clotheGroupRightArrows, baobaoGroupLeftArrows, baobaoGroupRightArrows, neiyiGroupLeftArrows, neiyiGroupRightArrows;
	/**衣服单品图片相关*/
	// 商店衣服分组
	// 商店内衣分组
	// 购买后穿在身上的商品的Group集合
	     Group[] clotheBuyedGroups, baobaoBuyedGroups, neiyiBuyedGroups;
	//每个货物有一个名字，有图片，有价格，还要有描述
	//大图片
	     Image[] clotheBigImages, baobaoBigImages, neiyiBigImages;
	//包包
	//内衣
	     Label[] clothePriceNums, baobaoPriceNums, neiyiPriceNums;
	//服饰名称框
	     Image[] clotheNameKuangs, baobaoNameKuangs, neiyiNameKuangs;
	//服饰名称
	     Label[] clotheNameLabels, baobaoNameLabels, neiyiNameLabels;
	     Image[] clotheYinyingImages;
	     
	     /**
	      * Confirm texts and prices of the clothe items, the first shop A category;
	      * clothePriceNumStrs[1] is 0, so buying that item skips the task-progress update in
	      * updateMoneyLogic.
	      */
	     String[] clotheMiaoshuStrs, baobaoMiaoshuStrs, neiyiMiaoshuStrs;
	     int[] clothePriceNumStrs, baobaoPriceNumStrs, neiyiPriceNumStrs;
	     
	     public float boarPositionX;
	     
	     /**
	      * Indices whose atlas a click asked for, per category. unloadLoadedFuzhuangList unloads
	      * each listed atlas that is still loaded and then empties the list; an index clicked
	      * twice appears twice, and the second entry is skipped because the asset is no longer
	      * loaded.
	      */
	     public  List<Integer>  shangxiazhuangLoadedIndex;
	     public  List<Integer>  xiazhuangLoadedIndex;
	     public  List<Integer>  waitaoLoadedIndex;
	     
	     /**
	      * Set true by render once it has applied that shop's background, and set back to false by
	      * the shop arrows and by updateShopBg.
	      */
	     public boolean isLoadedShopABg = false;
	     public boolean isLoadedShopBBg = false;
	     public boolean isLoadedShopCBg = false;
	    	 
	    /**
	     * buy and diamond are placed relative to these numbers: buy at (335, 487) and diamond at
	     * (305, 519); a soldout label is moved to (332, 518).
	     */
	    public int priceFontPositionX = 345; //金币数字的水平位置
		    
	    public int priceFontPositionY = 527; // 金币数字的高度位置
	    
	    public int yinyingDeltaY = 25; //阴影图片的垂直位移
	    
	    /**
	     * Six pay end times, reloaded from storage in show. A zero entry means no pending pay; an
	     * entry earlier than the current time makes updateWorkNums show or hide the board.
	     */
	    long[] endTimess = {0, 0, 0, 0, 0, 0};
	    
	    /**
	     * Per-item flags: true means a load was requested and render must still apply the atlas to
	     * the big image; render sets the flag back to false right after applying it.
	     */
	    boolean[] isShangxiazhuangLoadedFirstTime, isXiazhuangLoadedFirstTime, isWaitaoLoadedFirstTime;
	    
	    /**
	     * The Fuzhu groups are full-stage overlays that take taps meant to advance a tutorial; the
	     * JiaochengGroup objects are the tutorial displays, one per shop.
	     */
	    Group jiaochengFuzhuGroup, jiaochengFuzhuGroup1, jiaochengFuzhuGroup2;
	    JiaochengGroup jiaochengGroup, jiaochengGroup1, jiaochengGroup2;
	    
	   
	    Image mingchengkuangImage;
	    /**
	     * Triangle on the board; a touch hides the board and clears BoardStatus.SHOULD_SHOW, so
	     * later frames in updateWorkNums hide it instead of showing it again.
	     */
	    SanjiaoxingImage sanjiaoxingImage;
	    /**
	     * In scene2d, y grows upward from the bottom of the stage, so larger Y values place the
	     * box higher on screen.
	     */
	//名称框
	/**
	 * Each name frame sits at (110, 140) and its label at (115, 165), so the text starts 5 units
	 * right of the frame and 25 units above its origin. Both are relative to the item's group, not
	 * the stage.
	 */
	//微调参数，用于设置名称框等名称在大图上的位置
	    public float mingchengkuangPositionX = 110, mingchengkuangPositionY = 140;
	    /**
	     * The name text sits 5 to the right of the name box (115 - 110) and 25 above it (165 -
	     * 140).
	     */
	//名称 
	    public float mingchengPositionX = 115, mingchengPositionY = 165;
	    
	    /**
	     * One drawable per item for the lazily loaded categories; addListenerToBuyedGroup and
	     * render give the drawable its region and then set it on the big image.
	     */
	    TextureRegionDrawable[] shangxiazhuangDrawables, xiazhuangDrawables, waitaoDrawables;
	    
		/**
		 * Shared asset holder; this class also writes the three layout maps and the background
		 * regions into it, and other methods read them back from there.
		 */
		Assets assets;
	    
	    public long oldWorkNum; //用以判断切换界面时，保存上次所在界面的编号
	    
		/**
		 * Creates only the green image; game, assets, stage and every shop group stay null, and
		 * the working setup lives in the two-argument constructor.
		 */
		public ShopScreen() {
			
			image = new Image();
			image.setColor(Color.GREEN);
		}

    public ShopScreen(MyGame game, final Assets assets) {
        this.game = game;
        this.assets = assets;

        // -1 keeps render from revealing any selected big group until an item of a lazily loaded
        // category is clicked.
        atlasCategoryFlag = -1;
        shopIndex = 0;
        shopATabIndex = shopBTabIndex = shopCTabIndex = 0;
        // The stage size fixes the coordinate space used by every layout value below; input is
        // mapped into it by the stage.
        stage = new Stage(480.0F, 800.0F, false, DoodleData.batch);
        // Stage first, then this screen, so keyDown sees the back key only when no stage actor
        // handles the key.
        inputMultiplexer = new InputMultiplexer(stage, this);

        // Every later initial* method looks positions up in these three maps, so they have to be
        // read before anything is placed.
        initialCocosInformationMap();

        // Shop A's frame images must exist before initialMiaoshuGroup, which reads the same map,
        // and before addListenerOnArrowBtns, which attaches to aRightArrowImage.
        initialShopGroupAAndImages();
        setPositionOfImagesInShopGroupA();
        initialMiaoshuGroup();

        // initialShopBBtns reads keys b1 to b4 without a null check, so the shop B map has to
        // contain them.
        initialShopGroupBAndImages();
        initialShopBBtns();
        setPositionOfImagesInShopGroupB();

        initialShopGroupCAndImages();
        initialShopCBtns();
        setPositionOfImagesInShopGroupC();

        // Needs the arrow images made by the three initialShopGroup*AndImages calls above, so it
        // cannot move earlier.
        addListenerOnArrowBtns();

        // Clothe chain: talk groups, then big groups, then small images, then pages, then the
        // total group; the pages read clotheGroupImages and the listeners read clotheGroupBigs and
        // clothePriceNums, so this order matters.
        initialClotheTalkGroups();
        initialClotheGroupBig1();
        initialClotheBuyedGroup();
        initialClotheGroups();
        initialClotheGroup1();
        // initialClotheGroup1 already added the talk groups; adding an actor that already has a
        // parent does not duplicate it in scene2d, so one copy of each stays.
        addTalkGroupsToClotheGroup();
        addListenerToClotheBuyedGroups();

        // Also rebuilds cImageBtns inside shopCImagesBtnsGroup, replacing the array
        // initialShopCBtns made above.
        initialShopABtnsAndShopAImagesBtnsGroup();
        initialShopAImagesBtnsScrollpane();
        initialShopAUpGroups();
        initialShopBUpGroups();

        addListenerOnShopAUpArrows();

        addListenerOnHomeImage();

        // Runs after initialClotheGroupBig1 has filled clothePriceGroups, clotheMiaoshuStrs and
        // clothePriceNums, which every listener reads by index.
        addListenerToClothePriceGroups();

        // Each category follows the same order: small images and badges, big groups, pages, then
        // listeners, because each step indexes arrays the previous one filled.
        initialXiazhuangBuyedGroup();
        initialXiazhuangGroupBig();
        initialXiazhuangGroups();
        addListenerToXiazhuangBuyedGroups();
        addListenerToXiazhuangPriceGroups();

        initialShangXiazhuangBuyedGroup();
        initialShangXiaZhuangGroupBig();
        initialShangXiazhuangGroups();
        // Runs with an empty body, so shangXiazhuangGroup is never assigned here.
        initialShangXiazhuangGroup();
        addListenerToShangXiaZhuangBuyedGroups();
        addListenerToShangXiazhuangPriceGroups();

        initialNeiyiBuyedGroup();
        initialNeiyiGroupsBig();
        initialNeiyiGroups();
        initialNeiyiGroup();
        addListenerToNeiyiByuedGroups();
        addListenerToNeiyiPriceGroups();

        initialYongyiBuyedGroup();
        initialYongyiGroupBig();
        initialYongyiGroups();
        initialYongyiGroup();
        addListenerToYongyiBuyedGroups();
        addListenerToYongyiPriceGroups();

        initialWaitaoBuyedGroup();
        initialWaitaoGroupBig();
        initialWaitaoGroups();
        initialWaitaoGroup();
        addListenerToWaitaoBuyedGroups();
        addListenerToWaitaoPriceGroups();

        initialWaziBuyedGroup();
        initialWaziGroupBig();
        initialWaziGroups();
        initialWaziGroup();
        addListenerToWaziBuyedGroups();
        addListenerToWaziPriceGroups();

        // The strips need every shop A small image and badge, so they are built only after all
        // seven shop A categories exist.
        initialShopAImagesBtnsDownGroups();
        initialShopAImagesBtnsDownScrollpanes();
        initialShopAGroupsAndAddPanesToShopAGroups();

        // Big groups go into shopAGroups after the scroll pane, so they draw above the strip;
        // addActor moves each big group out of the category group that initial*Group put it in.
        addClotheGroupsBigsToClotheGroup();
        addXiazhuangGroupBigsToXiazhuangGroup();
        addShangXiazhuangGroupsToShangXiazhuangGroup();
        addNeiyiGroupsBigsToNeiyiGroup();
        addYongyiGroupsBigsToYongyiGroup();
        addWaitaoBigsToWaitaoGroup();
        addWaziGroupsBigsToWaziGroup();

        initialXieziBuyedGroup();
        initialXieziGroupBig();
        initialXieziGroups();
        initialXieziGroup();
        addListenerToXieziBuyedGroups();
        addListenerToXieziPriceGroups();

        initialBaobaoBuyedGroup();
        initialBaobaoGroupsBig();
        initialBaobaoGroups();
        initialBaobaoGroup();
        addListenerToBaobaoBuyedGroups();
        addListenerToBaobaoPriceGroups();

        initialMaoziBuyedGroup();
        initialMaoziGroupsBig();
        initialMaoziGroups();
        initialMaoziGroup();
        addListenerToMaoziBuyedGroups();
        addListenerToMaoziPriceGroups();

        initialShoutaoBuyedGroup();
        initialShoutaoGroupsBig();
        initialShoutaoGroups();
        initialShoutaoGroup();
        addListenerToShoutaobuyedGroups();
        addListenerToShoutaoPriceGroups();

        // Same three-step pattern for shop B: strips from the small images, panes around the
        // strips, and shopBGroups holding the panes.
        initialShopBImagesBtnsDownGroups();
        initialShopBImagesBtnsDownScrollpanes();
        initialShopBGroupsAndAddPanesToShopBGroups();

        addXieziGroupsToXieziGroup();
        addBaobaoGroupsToBaobaoGroup();
        addMaoziGroupsToMaoziGroup();
        addShoutaoGroupsToShoutaoGroup();

        initialXianglianBuyedGroup();
        initialXianglianGroupsBig();
        initialXianglianGroups();
        initialXianglianGroup();
        addListenerToXianglianBuyedGroups();
        addListenerToXianglianPriceGroups();

        initialErhuanBuyedGroup();
        initialErhuanGroupsBig();
        initialErhuanGroups();
        initialErhuanGroup();
        addListenerToErhuanBuyedGroups();
        addListenerToErhuanPriceGroups();

        initialHuazhuangpinBuyedGroup();
        initialHuangzhuangpinGroupsBig();
        initialHuazhuangpinGroups();
        initialHuazhaungpinGroup();
        addListenerToHuazhuangpinBuyedGroups();
        addListenerToHuazhuangpinPriceGroups();

        initialToushiBuyedGroup();
        initialToushiGroupsBig();
        initialToushiGroups();
        initialToushiGroup();
        addListenerToToushiBuyedGroups();
        addListenerToToushiPriceGroups();

        initialYanjingBuyedGroup();
        initialYanjingGroupsBig();
        initialYanjingGroups();
        initialYanjingGroup();
        addListenerToYanjingBuyedGroups();
        addListenerToYanjingPriceGroups();

        // Same three-step pattern for shop C, after all five shop C categories are built.
        initialShopCImagesBtnsDownGroups();
        initialShopCImagesBtnsDownScrollpanes();
        initialShopCGroupsAndAddPanesToShopCGroups();

        addShipinGroupsToShipinGroup();
        addHuazhuangpinGroupsToHuazhuangpinGroup();
        addToushiGroupsToToushiGroup();
        addYanjingGroupsToYanjingGroup();
        addErhuanGroupsToErhuanGroup();

        // Shop groups get their frames first and category groups last, so pages and big groups
        // draw on top of the backgrounds.
        addImagesToShopGroupA();
        addImagesToShopGroupB();
        addImagesToShopGroupC();

        // Stage draw order follows the add order: shops, money and menu, bottom arrows, tab
        // backgrounds, buy and diamond, dialog, board, then the three tutorial layers on top.
        addShopGroupsToStage();

        addListenerToMoneyGroup();

        // c_init puts the bottom arrows on the stage before c_init1 adds the tab backgrounds and
        // price decorations.
        c_init();
        c_init1();
        addListenerOnQuerenBtns();
        // Added after the shops and tab backgrounds so the confirm dialog draws above them and its
        // blocker catches touches first.
        addMiaoshuGroupToStage();

        addListenerOnShopABtnImages();
        addListenerOnShopBBtnImages();
        addListenerOnShopCBtnImages();

        // The board is added after the dialog so it draws above it while shown.
        initialBoardGroup();
        addBoardgroupToStage();

        addListenerOnBoardImages();
        // The lists exist from here on; the item click listeners that fill them can run only after
        // construction ends.
        initialLoadedIndexList();


        // For each shop the overlay is added before its tutorial display, so the display draws
        // above the overlay.
        initialJiaochengFuzhuGroup();
        addJiaochengFuzhuGroupToStage();
        initialJiaochengGroup();
        addJiaochengGroupToStage();


        initialJiaochengFuzhuGroup1();
        addJiaochengFuzhuGroupToStage1();
        initialShopBJiaochengGroup();
        addShopBJiaochengGroupToStage();


        initialJiaochengFuzhuGroup2();
        addJiaochengFuzhuGroupToStage2();
        initialShopCJiaochengGroup();
        addShopCJiaochengGroupToStage();

        // Needs all three overlays and tutorial displays, so it runs after they are created.
        addListenerOnJiaochengFuzhuGroup();

        // Runs last, so the first tutorial's overlay and display already exist when it may hide
        // them.
        handleJiaocheng();
    }

    /**
     * Builds the shop switcher and the price decorations. Active and inactive backgrounds of one
     * shop share a spot: with len 500 and dis 100, shop A's pair sits at (-10, 500), shop B's at
     * (-10, 400) and shop C's at (-10, 500 - 200 + 40 = 340). At start shop A is active, so
     * shopbg1, shopbg3 and shopbg6 are the visible ones.
     */
    private void c_init1() {
        shopbg1 = new Image(assets.cshop.findRegion("bg1"));
        shopbg2 = new Image(assets.cshop.findRegion("bg2"));
        shopbg3 = new Image(assets.cshop.findRegion("bg3"));
        shopbg4 = new Image(assets.cshop.findRegion("bg4"));
        shopbg5 = new Image(assets.cshop.findRegion("bg1"));
        shopbg6 = new Image(assets.cshop.findRegion("bg2"));

        shopnameA = new Image(assets.cshop.findRegion("shopnameA"));
        shopnameB = new Image(assets.cshop.findRegion("shopnameB"));
        shopnameC = new Image(assets.cshop.findRegion("shopnameC"));
        shopnameA.setTouchable(Touchable.disabled);
        shopnameB.setTouchable(Touchable.disabled);
        shopnameC.setTouchable(Touchable.disabled);

        final float len = 500;
        final float dis = 100;

        shopbg1.setPosition(-10, len);
        shopbg2.setPosition(-10, len);
        shopbg1.setVisible(true);
        shopbg2.setVisible(false);
        shopnameA.setPosition(5, len + 5);

        shopbg3.setPosition(-10, len - dis);
        shopbg4.setPosition(-10, len - dis);
        shopbg3.setVisible(true);
        shopbg4.setVisible(false);
        shopnameB.setPosition(10, len - dis);

        shopbg5.setPosition(-10, len - 2 * dis + 40);
        shopbg6.setPosition(-10, len - 2 * dis + 40);
        shopbg5.setVisible(false);
        shopbg6.setVisible(true);
        shopnameC.setPosition(5, len - 2 * dis + 5 + 40);
        // Listeners are attached before the images are added to the stage; either order works
        // because scene2d checks listeners when a touch arrives.
        c_addlistener();

        stage.addActor(shopbg1);
        stage.addActor(shopbg2);
        stage.addActor(shopbg3);
        stage.addActor(shopbg4);
        stage.addActor(shopbg5);
        stage.addActor(shopbg6);
        stage.addActor(shopnameA);
        stage.addActor(shopnameB);
        stage.addActor(shopnameC);


        // buy lands at (335, 487) and diamond, scaled to 0.3, at (305, 519); both start hidden,
        // and render decides their visibility from the tracked price label.
        buy = new Image(assets.cshop.findRegion("buy"));
        diamond = new Image(assets.cshop.findRegion("diamond"));
        diamond.setScale(0.3f);
        buy.setPosition(priceFontPositionX - 10, priceFontPositionY - 40);
        diamond.setPosition(priceFontPositionX - 40, priceFontPositionY - 8);
        diamond.setTouchable(Touchable.disabled);
        buy.setTouchable(Touchable.disabled);
        buy.setVisible(false);
        diamond.setVisible(false);


        stage.addActor(buy);
        stage.addActor(diamond);
    }

    /**
     * Listeners sit only on the inactive-looking backgrounds shopbg2, shopbg3 and shopbg6. Hidden
     * actors get no touches in scene2d, so tapping the active shop's tab does nothing, and each
     * handler swaps which image of each pair is visible to match the chosen shop.
     */
    private void c_addlistener() {

        shopbg2.addListener(new InputListener() {

            // Switching to shop A shows no tutorial; only shops B and C have a first-visit overlay
            // here.
            @Override
            public boolean touchDown(InputEvent event,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                // shopIndex is set before updateSpecificLabel() and before the visibility changes.
                shopIndex = 0;
                // render picks the shop A background atlas from shopIndex on the next frame; this
                // handler changes no asset state itself.
                updateSpecificLabel();
                shopGroupA.setVisible(true);
                shopGroupB.setVisible(false);
                shopGroupC.setVisible(false);
                shopbg1.setVisible(true);
                shopbg2.setVisible(false);
                shopbg3.setVisible(true);
                shopbg4.setVisible(false);
                shopbg5.setVisible(false);
                shopbg6.setVisible(true);


                return true;
            }
        });

        shopbg3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                // Defaults to true, so a missing key counts as a first visit; the key is set to
                // false and committed as soon as the tutorial is shown, so it appears once per
                // install.
                boolean flag = DoodleData.sp.getBoolean(assets.isFirstTimeEnterShopBScreen, true);
                shopIndex = 1;
                updateSpecificLabel();
                if (flag) {
                    // Both layers are made visible together: the overlay takes the taps and the
                    // display shows the message.
                    jiaochengGroup1.setVisible(true); // SHOPB教程的帮助界面
                    jiaochengFuzhuGroup1.setVisible(true); // SHOPB教程的辅助界面
                    flag = false;
                    SharedPreferences.Editor editor = DoodleData.sp.edit();
                    editor.putBoolean(assets.isFirstTimeEnterShopBScreen, flag);
                    editor.commit();
                }
                shopGroupA.setVisible(false);
                shopGroupB.setVisible(true);
                shopGroupC.setVisible(false);
                shopbg1.setVisible(false);
                shopbg2.setVisible(true);
                shopbg3.setVisible(false);
                shopbg4.setVisible(true);
                shopbg5.setVisible(false);
                shopbg6.setVisible(true);

                return true;
            }
        });
        // Mirror of the shop B handler for shop C, with its own first-visit key and tutorial pair.
        shopbg6.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                // 饰品
                boolean flag = DoodleData.sp.getBoolean(assets.isFirstTimeEnterShopCScreen, true);
                shopIndex = 2;
                updateSpecificLabel();
                if (flag) {
                    jiaochengGroup2.setVisible(true);
                    jiaochengFuzhuGroup2.setVisible(true);
                    flag = false;
                    SharedPreferences.Editor editor = DoodleData.sp.edit();
                    editor.putBoolean(assets.isFirstTimeEnterShopCScreen, flag);
                    editor.commit();
                }
                shopGroupA.setVisible(false);
                shopGroupB.setVisible(false);
                shopGroupC.setVisible(true);
                shopbg1.setVisible(false);
                shopbg2.setVisible(true);
                shopbg3.setVisible(true);
                shopbg4.setVisible(false);
                shopbg5.setVisible(true);
                shopbg6.setVisible(false);


                return true;
            }
        });


    }

    /**
     * Bottom arrows at (30, 60) and (420, 60) at 0.8 scale, shared by the three shops; each press
     * moves the visible category's pane by 300 units, close to the 305-unit viewport, so one press
     * is about one view.
     */
    private void c_init() {
        leftArrowImage = new Image(assets.commonLeftRegion);
        leftArrowImage.setPosition(30, 60);
        leftArrowImage.setScale(0.8f);

        rightArrowImage = new Image(assets.commonRightRegion);
        rightArrowImage.setPosition(420, 60);
        rightArrowImage.setScale(0.8f);



        leftArrowImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                // While the first tutorial is visible the press is consumed and nothing scrolls.
                if (jiaochengGroup.isVisible()) {
                    return true;
                }
                // The loop stops at the first visible category group; ScrollPane clamps scrollX to
                // its range, so pressing at either end leaves the pane where it is.
                if (shopIndex == 0) {
                    for (int i = 0; i < shopAGroups.length; i++) {
                        if (shopAGroups[i].isVisible()) {
                            shopAImagesBtnsDownScrollpanes[i].setScrollX(shopAImagesBtnsDownScrollpanes[i].getScrollX() - 300); // 移动到左侧
                            return true;
                        }
                    }
                } else if (shopIndex == 1) {
                    for (int i = 0; i < shopBGroups.length; i++) {
                        if (shopBGroups[i].isVisible()) {
                            shopBImagesBtnsDownScrollpanes[i].setScrollX(shopBImagesBtnsDownScrollpanes[i].getScrollX() - 300); // 移动到左侧
                            return true;
                        }
                    }
                } else {
                    for (int i = 0; i < shopCGroups.length; i++) {
                        if (shopCGroups[i].isVisible()) {
                            shopCImagesBtnsDownScrollpanes[i].setScrollX(shopCImagesBtnsDownScrollpanes[i].getScrollX() - 300); // 移动到左侧
                            return true;
                        }
                    }
                }

                return true;
            }
        });

        rightArrowImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                if (jiaochengGroup.isVisible()) {
                    return true;
                }
                if (shopIndex == 0) {
                    for (int i = 0; i < shopAGroups.length; i++) {
                        if (shopAGroups[i].isVisible()) {
                            shopAImagesBtnsDownScrollpanes[i].setScrollX(shopAImagesBtnsDownScrollpanes[i].getScrollX() + 300); // 移动到右侧
                            return true;
                        }
                    }
                } else if (shopIndex == 1) {
                    for (int i = 0; i < shopBGroups.length; i++) {
                        if (shopBGroups[i].isVisible()) {
                            shopBImagesBtnsDownScrollpanes[i].setScrollX(shopBImagesBtnsDownScrollpanes[i].getScrollX() + 300); // 移动到右侧
                            return true;
                        }
                    }
                } else {
                    for (int i = 0; i < shopCGroups.length; i++) {
                        if (shopCGroups[i].isVisible()) {
                            shopCImagesBtnsDownScrollpanes[i].setScrollX(shopCImagesBtnsDownScrollpanes[i].getScrollX() + 300); // 移动到右侧
                            return true;
                        }
                    }
                }
                return true;
            }
        });
        stage.addActor(leftArrowImage);
        stage.addActor(rightArrowImage);
    }

    /**
     * Unloads the atlas of every listed index that is still loaded, then empties the list. Paths
     * are baseName + index + smallPathStr + ".atlas"; for index 3 and baseName xzPath +
     * "/xiazhuang" that is xzPath/xiazhuang3 plus the suffix and .atlas. An empty list only
     * clears.
     */
    public void unloadLoadedFuzhuangList(List<Integer> loadedList, String baseName) {
        int size = loadedList.size();
        for (int i = 0; i < size; i++) {
            int index = loadedList.get(i);
            if (game.loadingScreen.manager.isLoaded(baseName + index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class)) {
                game.loadingScreen.manager.unload(baseName + index + HuanChongScreen.smallPathStr + ".atlas");
            }
        }
        loadedList.clear();
    }


    /**
     * Runs the list version for all three lazily loaded categories with their own path prefixes.
     */
    public void unloadLoadedFuzhuangList() {
        unloadLoadedFuzhuangList(xiazhuangLoadedIndex, assets.xzPath + "/xiazhuang");
        unloadLoadedFuzhuangList(shangxiazhuangLoadedIndex, assets.sxzPath + "/shangxiazhuang");
        unloadLoadedFuzhuangList(waitaoLoadedIndex, assets.wtPath + "/waitao");
    }

    /**
     * Only the xiazhuang list is emptied and nothing is unloaded; the shangxiazhuang and waitao
     * lists keep their entries across visits.
     */
    public void clearLoadedIndexList() {
        xiazhuangLoadedIndex.clear();
    }

    public void initialLoadedIndexList() {
        xiazhuangLoadedIndex = new ArrayList<Integer>();
        shangxiazhuangLoadedIndex = new ArrayList<Integer>();
        waitaoLoadedIndex = new ArrayList<Integer>();
    }

    /**
     * Full-stage overlays for the shop B and C tutorials; they start hidden and the first-visit
     * checks make them visible.
     */
    public void initialJiaochengFuzhuGroup1() {
        jiaochengFuzhuGroup1 = new Group();
        jiaochengFuzhuGroup1.setSize(480.0F, 800.0F);
        jiaochengFuzhuGroup1.setVisible(false);
    }

    public void initialJiaochengFuzhuGroup2() {
        jiaochengFuzhuGroup2 = new Group();
        jiaochengFuzhuGroup2.setSize(480.0F, 800.0F);
        jiaochengFuzhuGroup2.setVisible(false);
    }

    /**
     * Overlay for the first tutorial; unlike the other two it starts visible, and handleJiaocheng
     * hides it on later visits.
     */
    public void initialJiaochengFuzhuGroup() {
        jiaochengFuzhuGroup = new Group();
        jiaochengFuzhuGroup.setSize(480.0F, 800.0F);
    }

    public void addJiaochengFuzhuGroupToStage1() {

        stage.addActor(jiaochengFuzhuGroup1);
    }

    public void addJiaochengFuzhuGroupToStage2() {

        stage.addActor(jiaochengFuzhuGroup2);
    }

    public void addJiaochengFuzhuGroupToStage() {

        stage.addActor(jiaochengFuzhuGroup);
    }
	
	// tutorial overlay of the first shop
	public void initialJiaochengGroup() {
		// Index-aligned tutorial rectangles: entry 0 at (200, 45) sized 100 by 100, entry 1 at
		// (316, 507) sized 140 by 100, entry 2 at (129, 200) sized 100 by 100. Which step uses
		// which entry is decided inside JiaochengGroup.
		positionX = new float[] { 200.0f, 316.0f, 129.0f };
		positionY = new float[] { 45.0f, 507.0f, 200.0f };
		width = new float[] { 100.0f, 140.0f, 100.0f };
		height = new float[] { 100.0f, 100.0f, 100.0f };
		String[] miaoshuStrs = {
				"There are so many beautiful clothes in our store! Don't you want to bring all of them home?\n",
				"Hello! Welcome to Taylor's shop.Please choose whatever you like.\n",
				"Click here\n",
				"This T-shirt is perfect for you.\n",
				"Click here! You can get it free of charge!\n",
				"Click YES.\n",
				"Please don\ufffd\ufffdt forget to show me your photos when you put on it!\n" };
		// Seven messages go with the rectangles; the other float arguments are handed to
		// JiaochengGroup unchanged and are shared with the two one-message tutorials below.
		jiaochengGroup = new JiaochengGroup(assets.fingerRegion,
				assets.bianRegions, positionX, positionY, width, height,
				miaoshuStrs, 50.0f, 580.0f, 328.0f,
				170.0f, 20.0f,
				170.0f, 340.0f);
		jiaochengGroup.setSize(480.0f, 800.0f);
	}

	// tutorial overlay of the second shop, hidden at first
	public void initialShopBJiaochengGroup() {
		// A single message, built with the constructor that takes no finger rectangles.
		String[] miaoshuStrs = { "Hello little pretty! Welcome to Smith's shop. Let these shoes and bags increase your charm!" };
		jiaochengGroup1 = new JiaochengGroup(
				assets.bianRegions,
				miaoshuStrs,
				50.0f,
				580.0f,
				328.0f,
				170.0f, 20.0f,
				170.0f, 340.0f);

		jiaochengGroup1.setSize(480.0f, 800.0f);
		jiaochengGroup1.setVisible(false);
	}

	// tutorial overlay of the third shop, hidden at first
	public void initialShopCJiaochengGroup() {
		String[] miaoshuStrs = { "Hello sweety! Welcome to Allen's shop. Do you want to buy a lovely ribbon?" };
		jiaochengGroup2 = new JiaochengGroup(
				assets.bianRegions,
				miaoshuStrs,
				50.0f,
				580.0f,
				328.0f,
				170.0f, 20.0f,
				170.0f, 340.0f);
		jiaochengGroup2.setSize(480.0f, 800.0f);
		jiaochengGroup2.setVisible(false);
	}

	// each tap advances the matching tutorial by one step
	public void addListenerOnJiaochengFuzhuGroup() {
		jiaochengFuzhuGroup.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Prints the step to standard output before each change.
				System.out.println("---------------->jiaochengGroup.jiaochengStep: "
						+ jiaochengGroup.jiaochengStep);
				jiaochengGroup.jiaochengStep++;
				jiaochengGroup.changeJiaochengStateInShopModule(jiaochengFuzhuGroup);
				return true;
			}
		});
		jiaochengFuzhuGroup1.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				jiaochengGroup1.jiaochengStep++;
				jiaochengGroup1
						.changeJiaochengStateInShop_B_Module(jiaochengFuzhuGroup1);
				return true;
			}
		});

		jiaochengFuzhuGroup2.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				jiaochengGroup2.jiaochengStep++;
				jiaochengGroup2
						.changeJiaochengStateInShop_C_Module(jiaochengFuzhuGroup2);
				return true;
			}
		});
	}

	public void addJiaochengGroupToStage() {
		stage.addActor(jiaochengGroup);
	}

	public void addShopBJiaochengGroupToStage() {
		stage.addActor(jiaochengGroup1);
	}

	public void addShopCJiaochengGroupToStage() {
		stage.addActor(jiaochengGroup2);
	}

	// shows the tutorial only on the first visit and records that visit
	public void handleJiaocheng() {
		boolean flag = DoodleData.sp.getBoolean(assets.isFirstTimeEnterShopScreen, true);
		if (flag) {
			flag = false;
			SharedPreferences.Editor editor = DoodleData.sp.edit();
			editor.putBoolean(assets.isFirstTimeEnterShopScreen, flag);
			editor.commit();
		} else {
			jiaochengFuzhuGroup.setVisible(false);
			jiaochengGroup.setVisible(false);

		}
	}

	// reloads the stored end times
	public void updateMainScreenEndtimess() {
		String jsonStr = DoodleData.sp.getString(assets.endTimesStr,
				assets.defaultEndTimesStr);
		// The array length comes from the stored JSON, not from the six-slot initializer, and
		// updateWorkNums walks whatever length is stored.
		endTimess = Utils.jsonStr2LongArr(jsonStr);
	}

	/**
	 * Called every frame from render. Each nonzero end time already in the past shows the board
	 * when BoardStatus.SHOULD_SHOW is set and hides it otherwise. Example: end times {0, 1000},
	 * now 2000: slot 0 is skipped and slot 1 triggers the board decision. With no past entry the
	 * board is left as it is.
	 */
	public void updateWorkNums() {
		int size = endTimess.length;
		long nowTime = System.currentTimeMillis();
		int counter = 0;
		for (int i = 0; i < size; i++) {
			if (endTimess[i] != 0) {
				if (nowTime > endTimess[i]) {
					counter++;
					if (BoardStatus.SHOULD_SHOW){
						boardGroup.show();
					}
					else{
						boardGroup.hide();
					}
				}
			}
		}
	}

	public void addBoardgroupToStage() {
		stage.addActor(boardGroup);
	}

	/**
	 * Board contents: the background, the triangle at (228, 9), the go button at (399, 20) and a
	 * message wrapped at 380 units starting at (40, 60), all relative to the board group.
	 */
	public void initialBoardGroup() {
		TextureRegion region = assets.boardRegion;
		boardImage = new Image(region);
		region = assets.sanjiaoxingRegion;
		sanjiaoxingImage = new SanjiaoxingImage(region);
		region = assets.goRegion;
		goImage = new Image(region);

		sanjiaoxingImage.setPosition(228.0f, 9.0f);
		goImage.setPosition(399.0f, 20.0f);
		String str = "Off duty! Come and get your pay! Keep going!";
		boardLabel = new Label(str, Assets.doodleStyleWhite);
		boardLabel.setPosition(40.0f, 60.0f);
		// top, left
		boardLabel.setAlignment(2, 8);
		boardLabel.setWidth(380.0f);
		boardLabel.setWrap(true);

		// The group starts at y 800, the stage's top edge, so it is out of view until shown.
		boardGroup = new BoardGroup(0.0f, 690.0f,
				0.0f, 800.0f);
		boardGroup.setPosition(0.0f, 800.0f);

		boardGroup.addActor(boardImage);
		boardGroup.addActor(goImage);
		boardGroup.addActor(sanjiaoxingImage);
		boardGroup.addActor(boardLabel);
	}

	public void addListenerOnBoardImages() {

		// Closing clears the static flag, so every later frame of updateWorkNums keeps the board
		// hidden.
		sanjiaoxingImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				BoardStatus.SHOULD_SHOW = false;
				boardGroup.hide();
				return true;
			}
		});
		// Same leave sequence as the home button but with the work-screen target: unload the
		// selected atlases and hide the dialog before switching screens.
		goImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				boardGroup.hide();
				unloadLoadedFuzhuangAndFaxing();
				miaoshuGroup.setVisible(false);
				BoardStatus.SHOULD_SHOW = false;
				// isNextFrame is reset before setState and setScreen, the same order every exit
				// path in this class uses.
				game.huanChongScreen.isNextFrame = false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_WORKSCREEN);
				game.setScreen(game.huanChongScreen);
				return true;
			}
		});
	}

	/**
	 * Refreshes sixteen categories on each show. Each call pairs a category's storage key and
	 * default with that category's own price groups, labels and badges; mixing arrays between
	 * categories would mark the wrong items.
	 */
	public void updateYiFuStatus() {

		updateYiFuStatu(assets.xiazhuangBuyedJsonStr,
				assets.defaultXiazhuangBuyedJsonStr, xiazhuangPriceGroups,
				xiazhuangPriceNums, xiazhuangBuyedImages);
		updateYiFuStatu(assets.clotheBuyedJsonStr,
				assets.defaultClotheBuyedJsonStr, clothePriceGroups,
				clothePriceNums, clotheBuyedImages);
		updateYiFuStatu(assets.shangXiazhuangBuyedJsonStr,
				assets.defaultshangXiazhuangBuyedJsonStr,
				shangXiazhuangPriceGroups, shangXiazhuangPriceNums,
				shangXiazhuangBuyedImages);
		updateYiFuStatu(assets.neiyiBuyedJsonStr,
				assets.defaultneiyiBuyedJsonStr, neiyiPriceGroups,
				neiyiPriceNums, neiyiBuyedImages);
		updateYiFuStatu(assets.yongyiBuyedJsonStr,
				assets.defaultyongyiBuyedJsonStr, yongyiPriceGroups,
				yongyiPriceNums, yongyiBuyedImages);
		updateYiFuStatu(assets.waitaoBuyedJsonStr,
				assets.defaultwaitaoBuyedJsonStr, waitaoPriceGroups,
				waitaoPriceNums, waitaoBuyedImages);
		updateYiFuStatu(assets.xieziBuyedJsonStr,
				assets.defaultxieziBuyedJsonStr, xieziPriceGroups,
				xieziPriceNums, xieziBuyedImages);
		updateYiFuStatu(assets.baobaoBuyedJsonStr,
				assets.defaultbaobaoBuyedJsonStr, baobaoPriceGroups,
				baobaoPriceNums, baobaoBuyedImages);
		updateYiFuStatu(assets.maoziBuyedJsonStr,
				assets.defaultmaoziBuyedJsonStr, maoziPriceGroups,
				maoziPriceNums, maoziBuyedImages);
		updateYiFuStatu(assets.shoutaoBuyedJsonStr,
				assets.defaultshoutaoBuyedJsonStr, shoutaoPriceGroups,
				shoutaoPriceNums, shoutaoBuyedImages);
		updateYiFuStatu(assets.xianglianBuyedJsonStr,
				assets.defaultxianglianBuyedJsonStr, xianglianPriceGroups,
				xianglianPriceNums, xianglianBuyedImages);
		updateYiFuStatu(assets.huazhuangpinBuyedJsonStr,
				assets.defaulthuazhuangpinBuyedJsonStr,
				huazhuangpinPriceGroups, huazhuangpinPriceNums,
				huazhuangpinBuyedImages);
		updateYiFuStatu(assets.toushiBuyedJsonStr,
				assets.defaulttoushiBuyedJsonStr, toushiPriceGroups,
				toushiPriceNums, toushiBuyedImages);
		updateYiFuStatu(assets.yanjingBuyedJsonStr,
				assets.defaultyanjingBuyedJsonStr, yanjingPriceGroups,
				yanjingPriceNums, yanjingBuyedImages);
		updateYiFuStatu(assets.erhuanBuyedJsonStr,
				assets.defaulterhuanBuyedJsonStr, erhuanPriceGroups,
				erhuanPriceNums, erhuanBuyedImages);
		updateYiFuStatu(assets.waziBuyedJsonStr, assets.defaultwaziBuyedJsonStr,
				waziPriceGroups, waziPriceNums, waziBuyedImages);
	}

	// marks every bought item as sold out, using the stored bought flags
	public void updateYiFuStatu(String jsonStr, String defaultJsonStr,
			Group[] priceGroups, Label[] priceNums, Image[] soldoutImages) {

		// jsonStr arrives as the storage key and is replaced here by the stored JSON, or by
		// defaultJsonStr when the key is absent.
		jsonStr = DoodleData.sp.getString(jsonStr, defaultJsonStr);

		boolean[] tempArr = Utils.jsonStr2BolleanArr(jsonStr);
		int size = tempArr.length;
		for (int i = 0; i < size; i++) {
			if(tempArr[i]){
				priceGroups[i].setTouchable(Touchable.disabled);
				priceNums[i].setText("soldout");
				soldoutImages[i].setVisible(true);
			}
		}
	}


	/**
	 * The three maps are stored on assets, and every position lookup in this class reads them by
	 * key, such as a1, yanjing0 or queren.
	 */
	public void initialCocosInformationMap() {
		assets.shop_A_CocosInformationMapFromTXT = Utils
				.createCocosInformationMapFromJSONtxt("json/shopa.txt");
		assets.shop_B_CocosInformationMapFromTXT = Utils
				.createCocosInformationMapFromJSONtxt("json/shopb.txt");
		assets.shop_C_CocosInformationMapFromTXT = Utils
				.createCocosInformationMapFromJSONtxt("json/shopc.txt");
	}

	public void initialCocosInformationMapC() {
	}

	public void initialCocosInformationMapB() {
	}

	/**
	 * Shop C tabs use the three-argument overload, which toggles yijiaImage; that image lives in
	 * shopGroupA.
	 */
	public void addListenerOnShopCBtnImages() {
		int size = cImageBtns.length;
		for (int i = 0; i < size; i++) {
			addListenerOnShopsBtnImage(cImageBtns, i, shopCGroups);
		}
	}

	/**
	 * Shop B tabs use the overload that takes a boolean, which toggles footImage instead of
	 * yijiaImage.
	 */
	public void addListenerOnShopBBtnImages() {
		int size = bImageBtns.length;
		for (int i = 0; i < size; i++) {
			addListenerOnShopsBtnImage(bImageBtns, i, shopBGroups,false);
		}
	}

	public void addListenerOnShopABtnImages() {
		int size = aImageBtns.length;
		for (int i = 0; i < size; i++) {
			addListenerOnShopsBtnImage(aImageBtns, i, shopAGroups);
		}
	}

	/**
	 * Hides every non-null group so the tab listener can show exactly one afterward.
	 */
	public void setAllShopGroupsUnVisible(Group[] shopGroups) {
		int size = shopGroups.length;
		for (int i = 0; i < size; i++) {
			if (shopGroups[i] != null) {
				shopGroups[i].setVisible(false);
			}
		}
	}

	/**
	 * Turns every item white, then the chosen one gray. Example: with four tabs and num 2, tabs 0,
	 * 1 and 3 end white and tab 2 gray. num must be a valid index.
	 */
	public void setSelected(Image[] items, int num) {
		int size = items.length;
		for (int i = 0; i < size; i++) {
			items[i].setColor(Color.WHITE);
		}
		items[num].setColor(Color.GRAY);
	}
	/**
	 * The boolean is never read; it only selects this overload. ClickListener fires on release
	 * inside the button, whereas the price tags react on touchDown.
	 */
	public void addListenerOnShopsBtnImage(final Image[] images,
			final int index, final Group[] groups,boolean what) {

		images[index].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				assets.playBtnSound();
				// Records the tab for whichever shop is current, so updateSpecificLabel can find
				// the right category later.
				if (shopIndex == 0) {
					shopATabIndex = index;
				} else if (shopIndex == 1) {
					shopBTabIndex = index;
				} else {
					shopCTabIndex = index;
				}
				setAllShopGroupsUnVisible(groups);
				setSelected(images, index);
				groups[index].setVisible(true);
				// Tab 0 of shop B is xiezi, the only tab that shows footImage.
				if (index == 0) {
					footImage.setVisible(true);
				} else {
					footImage.setVisible(false);
				}

			}
		});
	}

	public void addListenerOnShopsBtnImage(final Image[] images,
			final int index, final Group[] groups) {
		images[index].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				assets.playBtnSound();
				if (shopIndex == 0) {
					shopATabIndex = index;
				} else if (shopIndex == 1) {
					shopBTabIndex = index;
				} else {
					shopCTabIndex = index;
				}
				setAllShopGroupsUnVisible(groups);
				setSelected(images, index);
				// Null check allows a shop whose tab has no group; tab i of shop A shows
				// shopAGroups[i].
				if (groups[index] != null) {
					groups[index].setVisible(true);
				}

				// Tab 6 exists only in shop A, where shopAGroups[6] holds the wazi items; every
				// other tab shows yijiaImage.
				if (index == 6) {
					yijiaImage.setVisible(false);
				} else {
					yijiaImage.setVisible(true);
				}
			}
		});
	}


	/**
	 * Hides every non-null pane except the one at index, which keeps its current visibility.
	 */
	public void setOtherScrollPanesUnVisible(int index,
			ScrollPane[] scrollPanes) {
		int size = scrollPanes.length;
		for (int i = 0; i < size; i++) {
			if (scrollPanes[i] != null && i != index) {
				scrollPanes[i].setVisible(false);
			}
		}
	}

	/**
	 * Only non-null strips get a pane; each pane is 305 by 85 at (90, 60), about three 100-unit
	 * item slots wide.
	 */
	public void initialShopCImagesBtnsDownScrollpanes() {
		shopCImagesBtnsDownScrollpanes = new ScrollPane[5];
		int size = shopCImagesBtnsDownScrollpanes.length;
		for (int i = 0; i < size; i++) {

			if (shopCImagesBtnsDownGroups[i] != null) {
				shopCImagesBtnsDownScrollpanes[i] = new ScrollPane(
						shopCImagesBtnsDownGroups[i],
						assets.scrollPaneStyleNoneBg);
				shopCImagesBtnsDownScrollpanes[i].setSize(305.0f, 85.0f);
				shopCImagesBtnsDownScrollpanes[i].setPosition(90.0f, 60.0f);
			}
		}

	}

	/**
	 * Shop B panes are 100 tall at (90, 60), matching the 100-unit strip height.
	 */
	public void initialShopBImagesBtnsDownScrollpanes() {
		shopBImagesBtnsDownScrollpanes = new ScrollPane[4];
		int size = shopBImagesBtnsDownScrollpanes.length;
		for (int i = 0; i < size; i++) {

			if (shopBImagesBtnsDownGroups[i] != null) {
				shopBImagesBtnsDownScrollpanes[i] = new ScrollPane(
						shopBImagesBtnsDownGroups[i],
						assets.scrollPaneStyleNoneBg);
				shopBImagesBtnsDownScrollpanes[i].setSize(305.0f, 100.0f);
				shopBImagesBtnsDownScrollpanes[i].setPosition(90.0f, 60.0f);
			}
		}
	}

	/**
	 * Shop A panes sit 10 units lower, at (90, 50), 305 by 100.
	 */
	public void initialShopAImagesBtnsDownScrollpanes() {
		shopAImagesBtnsDownScrollpanes = new ScrollPane[7];
		int size = shopAImagesBtnsDownScrollpanes.length;
		for (int i = 0; i < size; i++) {
			if (shopAImagesBtnsDownGroups[i] != null) {
				shopAImagesBtnsDownScrollpanes[i] = new ScrollPane(
						shopAImagesBtnsDownGroups[i],
						assets.scrollPaneStyleNoneBg);
				shopAImagesBtnsDownScrollpanes[i].setSize(305.0f, 100.0f);
				shopAImagesBtnsDownScrollpanes[i].setPosition(90.0f, 50.0f);
			}
		}
	}
	
	
	/**
	 * A missing layout key leaves that button at the origin instead of failing;
	 * initialShopABtnsAndShopAImagesBtnsGroup replaces this array later.
	 */
	public void initialShopCBtns() {
		cImageBtns = new Image[5];
		for (int i = 0; i < cImageBtns.length; i++) {
			cImageBtns[i] = new Image(assets.cBtnRegions[i]);
			CocosInformation tempCI = assets.shop_C_CocosInformationMapFromTXT
					.get("c" + (i + 1));
			if (tempCI != null) {
				cImageBtns[i].setPosition((float) tempCI.getPositionX(),
						(float) tempCI.getPositionY());
			}
		}
	}

	/**
	 * Unlike the shop C version there is no null check, so the shop B map must contain b1 to b4.
	 */
	public void initialShopBBtns() {
		bImageBtns = new Image[4];
		for (int i = 0; i < bImageBtns.length; i++) {
			bImageBtns[i] = new Image(assets.bBtnRegions[i]);
			CocosInformation tempCI = assets.shop_B_CocosInformationMapFromTXT
					.get("b" + (i + 1));
			bImageBtns[i].setPosition((float) tempCI.getPositionX(),
					(float) tempCI.getPositionY());
		}
	}
	
	/**
	 * Buttons sit 83 apart in one row: 7 x 83 = 581 wide for shop A and 5 x 83 = 415 for shop C,
	 * both 85 tall, wider than the 305-unit panes so the rows scroll.
	 */
	public void initialShopABtnsAndShopAImagesBtnsGroup() {
		shopAImagesBtnsGroup = new Group();
		aImageBtns = new Image[7];

		for (int i = 0, size = aImageBtns.length; i < size; i++) {
			aImageBtns[i] = new Image(assets.aBtnRegions[i]);
			aImageBtns[i].setPosition(i * 83, 0 * 83);
			shopAImagesBtnsGroup.addActor(aImageBtns[i]);
		}
		shopAImagesBtnsGroup.setSize(aImageBtns.length * 83, 1 * 85);

		
		shopCImagesBtnsGroup = new Group();
		cImageBtns = new Image[5];
		for (int i = 0, size = cImageBtns.length; i < size; i++) {
			cImageBtns[i] = new Image(assets.cBtnRegions[i]);
			cImageBtns[i].setPosition(i * 83, 0 * 83);
			shopCImagesBtnsGroup.addActor(cImageBtns[i]);
		}
		shopCImagesBtnsGroup.setSize(cImageBtns.length * 83, 1 * 85);
	}
	public void initialShopAImagesBtnsScrollpane() {
		shopAImagesBtnsScrollpane = new ScrollPane(shopAImagesBtnsGroup,
				assets.scrollPaneStyleNoneBg);
		shopAImagesBtnsScrollpane.setSize(305f, 85f);
		shopAImagesBtnsScrollpane.setPosition(90f, 590f);

		shopCImagesBtnsScrollpane = new ScrollPane(shopCImagesBtnsGroup,
				assets.scrollPaneStyleNoneBg);
		shopCImagesBtnsScrollpane.setSize(305f, 85f);
		shopCImagesBtnsScrollpane.setPosition(90f, 590f);
	}
	/**
	 * Strip index: 0 clothe, 1 xiazhuang, 2 shangxiazhuang, 3 neiyi, 4 yongyi, 5 waitao, 6 wazi.
	 * Each loop count comes from an assets region array, which must not be longer than the image
	 * and badge arrays it indexes. Each badge is added right after its item, so it draws over the
	 * item.
	 */
	public void initialShopAImagesBtnsDownGroups() {
		shopAImagesBtnsDownGroups = new Group[7];

		shopAImagesBtnsDownGroups[0] = new Group();
		int size0 = assets.clotheGroupRegions.length;
		for (int i = 0; i < size0; i++) {
			shopAImagesBtnsDownGroups[0].addActor(clotheGroupImages[i]);
			shopAImagesBtnsDownGroups[0].addActor(clotheBuyedImages[i]);
		}
		
		shopAImagesBtnsDownGroups[1] = new Group();
		int size1 = assets.xiazhuangSmallRegions.length;
		for (int i = 0; i < size1; i++) {
			shopAImagesBtnsDownGroups[1].addActor(xiazhuangGroupImages[i]);
			shopAImagesBtnsDownGroups[1].addActor(xiazhuangBuyedImages[i]);
		}
		
		shopAImagesBtnsDownGroups[2] = new Group();
		int size2 = assets.shangxiazhuangSmallRegions.length;
		for (int i = 0; i < size2; i++) {
			shopAImagesBtnsDownGroups[2].addActor(shangXiazhuangGroupImages[i]);
			shopAImagesBtnsDownGroups[2].addActor(shangXiazhuangBuyedImages[i]);
		}

		shopAImagesBtnsDownGroups[3] = new Group();
		int size3 = assets.neiyiGroupRegions.length;
		for (int i = 0; i < size3; i++) {
			shopAImagesBtnsDownGroups[3].addActor(neiyiGroupImages[i]);
			shopAImagesBtnsDownGroups[3].addActor(neiyiBuyedImages[i]);
		}
		
		shopAImagesBtnsDownGroups[4] = new Group();
		int size4 = assets.yongyiGroupRegions.length;
		for (int i = 0; i < size4; i++) {
			shopAImagesBtnsDownGroups[4].addActor(yongyiGroupImages[i]);
			shopAImagesBtnsDownGroups[4].addActor(yongyiBuyedImages[i]);
		}
		
		shopAImagesBtnsDownGroups[5] = new Group();
		int size5 = assets.waitaoSmallRegions.length;
		for (int i = 0; i < size5; i++) {
			shopAImagesBtnsDownGroups[5].addActor(waitaoGroupImages[i]);
			shopAImagesBtnsDownGroups[5].addActor(waitaoBuyedImages[i]);
		}
		
		shopAImagesBtnsDownGroups[6] = new Group();
		int size6 = assets.waziGroupRegions.length;
		for (int i = 0; i < size6; i++) {
			shopAImagesBtnsDownGroups[6].addActor(waziGroupImages[i]);
			shopAImagesBtnsDownGroups[6].addActor(waziBuyedImages[i]);
		}
		
		
		// The loop only sets each strip's size: count x 100 wide and 100 tall, one 100-unit slot
		// per item. Example: 22 clothe items give a 2200-wide strip.
		for (int i = 0, size = shopAImagesBtnsDownGroups.length; i < size; i++) {
			if(i==1) {
				shopAImagesBtnsDownGroups[1].setSize(
						 size1 * 100,
						1 * 100);
			}
			else if(i==2) {
				shopAImagesBtnsDownGroups[2].setSize(
						size2 * 100,
						1 * 100);
			}
			else if(i==3) {
				shopAImagesBtnsDownGroups[3].setSize(
						size3 * 100,
						1 * 100);
			}
			else if(i==4) {
				shopAImagesBtnsDownGroups[4].setSize(
						size4 * 100,
						1 * 100);
			}
			else if(i==5) {
				shopAImagesBtnsDownGroups[5].setSize(
						size5 * 100,
						1 * 100);
			}
			else if(i==0) {
				shopAImagesBtnsDownGroups[0].setSize(
						size0 * 100,
						1 * 100);
			}
			else if(i==6) {
				shopAImagesBtnsDownGroups[6].setSize(
						size6 * 100,
						1 * 100);
			}
		}
		
		
	}

	/**
	 * xiezi and shoutao add a shadow before each item so it draws beneath; strips are count x 100
	 * wide and 100 tall.
	 */
	public void initialShopBImagesBtnsDownGroups() {
		shopBImagesBtnsDownGroups = new Group[4];

		shopBImagesBtnsDownGroups[0] = new Group();
		int size0 = assets.xieziGroupRegions.length;
		for (int i = 0; i < size0; i++) {
			shopBImagesBtnsDownGroups[0].addActor(xieziYinyingImages[i]);
			shopBImagesBtnsDownGroups[0].addActor(xieziGroupImages[i]);
			shopBImagesBtnsDownGroups[0].addActor(xieziBuyedImages[i]);
		}

		shopBImagesBtnsDownGroups[1] = new Group();
		int size1 = assets.baobaoGroupRegions.length;
		for (int i = 0; i < size1; i++) {
			shopBImagesBtnsDownGroups[1].addActor(baobaoGroupImages[i]);
			shopBImagesBtnsDownGroups[1].addActor(baobaoBuyedImages[i]);
		}
		
		shopBImagesBtnsDownGroups[2] = new Group();
		int size2 = assets.maoziGroupRegions.length;
		for (int i = 0; i < size2; i++) {
			shopBImagesBtnsDownGroups[2].addActor(maoziGroupImages[i]);
			shopBImagesBtnsDownGroups[2].addActor(maoziBuyedImages[i]);
		}
		shopBImagesBtnsDownGroups[3] = new Group();
		int size3 = assets.shoutaoGroupRegions.length;
		for (int i = 0; i < size3; i++) {
			shopBImagesBtnsDownGroups[3].addActor(shoutaoYinyingImages[i]);
			shopBImagesBtnsDownGroups[3].addActor(shoutaoGroupImages[i]);
			shopBImagesBtnsDownGroups[3].addActor(shoutaoBuyedImages[i]);
		}
		for (int i = 0, size = shopBImagesBtnsDownGroups.length; i < size; i++) {
			if(i==0) {
				shopBImagesBtnsDownGroups[0].setSize(
						size0 * 100, 1 * 100);
			} else if(i==1) {
				shopBImagesBtnsDownGroups[1].setSize(size1 * 100, 1 * 100);
			}
			else if(i==2) {
				shopBImagesBtnsDownGroups[2].setSize(size2 * 100, 1 * 100);
			}
			else if(i==3) {
				shopBImagesBtnsDownGroups[3].setSize(size3 * 100, 1 * 100);
			}
		}
		
	}
	
	/**
	 * Built out of index order, with slot 4 (erhuan) before 1 to 3; strips are count x 100 wide
	 * and 85 tall.
	 */
	public void initialShopCImagesBtnsDownGroups() {
		shopCImagesBtnsDownGroups = new Group[5];

		shopCImagesBtnsDownGroups[0] = new Group();
		int size0 = assets.xianglianGroupRegions.length;
		for (int i = 0; i < size0; i++) {
				shopCImagesBtnsDownGroups[0].addActor(xianglianYinyingImages[i]);
				shopCImagesBtnsDownGroups[0].addActor(xianglianGroupImages[i]);
				shopCImagesBtnsDownGroups[0].addActor(xianglianBuyedImages[i]);
		}
		
		shopCImagesBtnsDownGroups[4] = new Group();
		int size4 = assets.erhuanGroupRegions.length;
		for (int i = 0; i < size4; i++) {
			shopCImagesBtnsDownGroups[4].addActor(erhuanYinyingImages[i]);
			shopCImagesBtnsDownGroups[4].addActor(erhuanGroupImages[i]);
			shopCImagesBtnsDownGroups[4].addActor(erhuanBuyedImages[i]);
		}

		shopCImagesBtnsDownGroups[1] = new Group();
		int size1 = assets.huazhuangpinGroupRegions.length;
		for (int i = 0; i < size1; i++) {
			shopCImagesBtnsDownGroups[1].addActor(huazhuangpinGroupImages[i]);
			shopCImagesBtnsDownGroups[1].addActor(huazhuangpinBuyedImages[i]);
		}
		
		shopCImagesBtnsDownGroups[2] = new Group();
		int size2 = assets.toushiGroupRegions.length;
		for (int i = 0; i < size2; i++) {
			shopCImagesBtnsDownGroups[2].addActor(toushiGroupImages[i]);
			shopCImagesBtnsDownGroups[2].addActor(toushiBuyedImages[i]);
		}

		shopCImagesBtnsDownGroups[3] = new Group();
		int size3 = assets.yanjingGroupRegions.length;
		for (int i = 0; i < size3; i++) {
			shopCImagesBtnsDownGroups[3].addActor(yanjingGroupImages[i]);
			shopCImagesBtnsDownGroups[3].addActor(yanjingBuyedImages[i]);
		}

		
		for (int i = 0, size = shopCImagesBtnsDownGroups.length; i < size; i++) {
			if(i==0) {
				shopCImagesBtnsDownGroups[0].setSize(
						 size0 * 100,
						85f);
			}
			else if(i==1) {
				shopCImagesBtnsDownGroups[1].setSize(
						size1 * 100,
						85f);
			}
			else if(i==2) {
				shopCImagesBtnsDownGroups[2].setSize(
						size2 * 100,
						85f);
			}
			else if(i==3) {
				shopCImagesBtnsDownGroups[3].setSize(
						size3 * 100,
						85f);
			}
			else if(i==4) {
				shopCImagesBtnsDownGroups[4].setSize(
						size4 * 100,
						85f);
			}
		}
	}
	
	
	public void addMiaoshuGroupToStage() {
		stage.addActor(miaoshuGroup);
	}

	/**
	 * Positions come from the shop A keys queren, yes and no; yes and no are placed 10 units below
	 * their layout value. The initial label spot (245, 320) is replaced by showMiaoshuGroup.
	 */
	public void initialMiaoshuGroup() {
		miaoshuGroup = new Group();
		TextureRegion querenRegion = assets.querenRegion;
		querenImage = new Image(querenRegion);
		yesImage = new Image(assets.yesRegion);
		noImage = new Image(assets.noRegion);
		miaoshuLabel = new Label("", Assets.doodleStyleWhite);
		fullScreenActor = new Actor();
		fullScreenActor.setSize(480, 800);

		CocosInformation tempCIQueren = assets.shop_A_CocosInformationMapFromTXT
				.get("queren");
		CocosInformation tempCIYes = assets.shop_A_CocosInformationMapFromTXT
				.get("yes");
		CocosInformation tempCINo = assets.shop_A_CocosInformationMapFromTXT
				.get("no");
		querenImage.setPosition((float) tempCIQueren.getPositionX(),
				(float) tempCIQueren.getPositionY());
		yesImage.setPosition((float) tempCIYes.getPositionX(),
				(float) (tempCIYes.getPositionY() - 10));
		noImage.setPosition((float) tempCINo.getPositionX(),
				(float) (tempCINo.getPositionY() - 10));

		miaoshuLabel.setPosition(245, 320);
		miaoshuGroup.addActor(fullScreenActor);
		miaoshuGroup.addActor(querenImage);
		miaoshuGroup.addActor(yesImage);
		miaoshuGroup.addActor(noImage);
		miaoshuGroup.addActor(miaoshuLabel);
		miaoshuGroup.setVisible(false);
	}

	/**
	 * Resets position, width and wrap on every call before showing, so the label lays out the same
	 * whatever text it held before.
	 */
	public void showMiaoshuGroup(String miaoshuStr) {
		miaoshuLabel.setText(miaoshuStr);
		miaoshuLabel.setPosition(110f, 375f);
		// label aligned to the top, lines aligned to the left
		miaoshuLabel.setAlignment(2, 8);
		miaoshuLabel.setWidth(280f);
		miaoshuLabel.setWrap(true);
		miaoshuGroup.setVisible(true);
	}
	
	/**
	 * yes charges the pending item; no only closes the dialog.
	 */
	public void addListenerOnQuerenBtns() {

		yesImage.addListener(new InputListener(){
			 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				 // The sound plays before the balance check, so it also plays when the purchase is
				 // refused.
				 assets.playGetNewYifuSound();
				int mianFeiNum = DoodleData.sp.getInt(assets.totalMoney,assets.initalMoney);
				 // Example: total 500 and price 725 give -225, so the player goes to the get-more
				 // screen and the dialog stays visible behind the switch.
				 if( (mianFeiNum - specificPriceNums[specificIndex])< 0){
					 FlurryAgent.logEvent("moneynotenough");
					 game.huanChongScreen.isNextFrame = false;
						game.huanChongScreen.setState(HuanChongScreen.GO_TO_GETMORE_SCREEN);
						game.setScreen(game.huanChongScreen);
				 }
				 else{
					 // specificBuyedJSONStr is passed as the storage key and
					 // specificDefaultJSONStr as the default JSON, matching the parameter order of
					 // updateMoneyLogic.
					 updateMoneyLogic(specificIndex, specificBuyedJSONStr, specificDefaultJSONStr, specificBuyImages,
							  specificPriceGroups, specificPriceNums,specificLabel);
					 miaoshuGroup.setVisible(false);
					 // Step 5 of the first tutorial ends on a successful purchase; a refused
					 // purchase leaves the step unchanged.
					 if(jiaochengGroup.jiaochengStep==5){
						jiaochengGroup.jiaochengStep++;
						jiaochengGroup.changeJiaochengStateInShopModule(jiaochengFuzhuGroup);
					}
				 }

				 return true;
			 }
		 });

		noImage.addListener(new InputListener(){
			 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				 miaoshuGroup.setVisible(false);
				 return true;
			 }
		 });
	}
	
	/**
	 * Re-reads the stored total, so purchases made on other screens show up here on the next show.
	 */
	public void updateTotalMoney() {
		int mianFeiNum = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
		moneyLabel.setText(mianFeiNum + "");
	}
	
	public void changeFootImageVisibility(boolean visibility) {
		footImage.setVisible(visibility);
	}
	
	/**
	 * Binds each yanjing price tag to its index, description and label with the nine-argument
	 * overload, so touching it opens the dialog; the same pattern repeats for each category below.
	 */
	public void addListenerToYanjingPriceGroups() {
		
		for (int i = 0, size = yanjingPriceGroups.length; i < size; i++) {
			addListenerToPriceGroup(yanjingPriceGroups[i], i,
					assets.yanjingBuyedJsonStr, assets.defaultyanjingBuyedJsonStr, yanjingBuyedImages,
					yanjingPriceGroups, yanjingPriceNumStrs, yanjingMiaoshuStrs[i],
					yanjingPriceNums[i]);
		}
	
	}
	
	public void addListenerToToushiPriceGroups() {

		for (int i = 0, size = toushiPriceGroups.length; i < size; i++) {
			addListenerToPriceGroup(toushiPriceGroups[i], i,
					assets.toushiBuyedJsonStr, assets.defaulttoushiBuyedJsonStr ,toushiBuyedImages,
					toushiPriceGroups, toushiPriceNumStrs, toushiMiaoshuStrs[i],
					toushiPriceNums[i]);
		}

	}

	public void addListenerToHuazhuangpinPriceGroups() {
		for (int i = 0, size = huazhuangpinPriceGroups.length; i < size; i++) {
			addListenerToPriceGroup(huazhuangpinPriceGroups[i], i,
					assets.huazhuangpinBuyedJsonStr, assets.defaulthuazhuangpinBuyedJsonStr, huazhuangpinBuyedImages,
					huazhuangpinPriceGroups, huazhuangpinPriceNumStrs,
					huazhuangpinMiaoshuStrs[i], huazhuangpinPriceNums[i]);
		}
	}

	public void addListenerToErhuanPriceGroups() {
		for (int i = 0, size = erhuanPriceGroups.length; i < size; i++) {
			addListenerToPriceGroup(erhuanPriceGroups[i], i,
					assets.erhuanBuyedJsonStr, assets.defaulterhuanBuyedJsonStr, erhuanBuyedImages,
					erhuanPriceGroups, erhuanPriceNumStrs, erhuanMiaoshuStrs[i],
					erhuanPriceNums[i]);
		}
	}

	public void addListenerToXianglianPriceGroups() {
		for (int i = 0, size = xianglianPriceGroups.length; i < size; i++) {
			addListenerToPriceGroup(xianglianPriceGroups[i], i,
					assets.xianglianBuyedJsonStr, assets.defaultxianglianBuyedJsonStr, xianglianBuyedImages,
					xianglianPriceGroups, xianglianPriceNumStrs,
					xianglianMiaoshuStrs[i], xianglianPriceNums[i]);
		}
	}

	public void addListenerToShoutaoPriceGroups() {
		int length = shoutaoPriceGroups.length;
		for (int i = 0; i < length; i++) {
			addListenerToPriceGroup(shoutaoPriceGroups[i], i,
					assets.shoutaoBuyedJsonStr,
					assets.defaultshoutaoBuyedJsonStr, shoutaoBuyedImages,
					shoutaoPriceGroups, shoutaoPriceNumStrs,
					shoutaoMiaoshuStrs[i], shoutaoPriceNums[i]);
		}
	}

	public void addListenerToMaoziPriceGroups() {
		int length = maoziPriceGroups.length;
		for (int i = 0; i < length; i++) {
			addListenerToPriceGroup(maoziPriceGroups[i], i,
					assets.maoziBuyedJsonStr, assets.defaultmaoziBuyedJsonStr,
					maoziBuyedImages, maoziPriceGroups, maoziPriceNumStrs,
					maoziMiaoshuStrs[i], maoziPriceNums[i]);
		}
	}

	public void addListenerToBaobaoPriceGroups() {
		int length = baobaoPriceGroups.length;
		for (int i = 0; i < length; i++) {
			addListenerToPriceGroup(baobaoPriceGroups[i], i,
					assets.baobaoBuyedJsonStr, assets.defaultbaobaoBuyedJsonStr,
					baobaoBuyedImages, baobaoPriceGroups, baobaoPriceNumStrs,
					baobaoMiaoshuStrs[i], baobaoPriceNums[i]);
		}
	}

	public void addListenerToWaziPriceGroups() {
		int length = waziPriceGroups.length;
		for (int i = 0; i < length; i++) {
			addListenerToPriceGroup(waziPriceGroups[i], i,
					assets.waziBuyedJsonStr, assets.defaultwaziBuyedJsonStr,
					waziBuyedImages, waziPriceGroups, waziPriceNumStrs,
					waziMiaoshuStrs[i], waziPriceNums[i]);
		}
	}

	public void addListenerToXieziPriceGroups() {
		int length = xieziPriceGroups.length;
		for (int i = 0; i < length; i++) {
			addListenerToPriceGroup(xieziPriceGroups[i], i,
					assets.xieziBuyedJsonStr, assets.defaultxieziBuyedJsonStr,
					xieziBuyedImages, xieziPriceGroups, xieziPriceNumStrs,
					xieziMiaoshuStrs[i], xieziPriceNums[i]);
		}
	}

	public void addListenerToWaitaoPriceGroups() {
		int length = waitaoPriceGroups.length;
		for (int i = 0; i < length; i++) {
			addListenerToPriceGroup(waitaoPriceGroups[i], i,
					assets.waitaoBuyedJsonStr,
					assets.defaultwaitaoBuyedJsonStr, waitaoBuyedImages,
					waitaoPriceGroups, waitaoPriceNumStrs, waitaoMiaoshuStrs[i],
					waitaoPriceNums[i]);
		}
	}

	public void addListenerToYongyiPriceGroups() {
		int length = yongyiPriceGroups.length;
		for (int i = 0; i < length; i++) {
			addListenerToPriceGroup(yongyiPriceGroups[i], i,
					assets.yongyiBuyedJsonStr,
					assets.defaultyongyiBuyedJsonStr, yongyiBuyedImages,
					yongyiPriceGroups, yongyiPriceNumStrs, yongyiMiaoshuStrs[i],
					yongyiPriceNums[i]);
		}
	}

	public void addListenerToNeiyiPriceGroups() {
		int length = neiyiPriceGroups.length;
		for (int i = 0; i < length; i++) {
			addListenerToPriceGroup(neiyiPriceGroups[i], i,
					assets.neiyiBuyedJsonStr, assets.defaultneiyiBuyedJsonStr,
					neiyiBuyedImages, neiyiPriceGroups, neiyiPriceNumStrs,
					neiyiMiaoshuStrs[i], neiyiPriceNums[i]);
		}
	}

	/**
	 * The loop bound is shangXiazhuangGroupBigs.length, 29, the same as the price group array.
	 */
	public void addListenerToShangXiazhuangPriceGroups() {
		int length = shangXiazhuangGroupBigs.length;
		for (int i = 0; i < length; i++) {
			addListenerToPriceGroup(shangXiazhuangPriceGroups[i], i,
					assets.shangXiazhuangBuyedJsonStr,
					assets.defaultshangXiazhuangBuyedJsonStr,
					shangXiazhuangBuyedImages, shangXiazhuangPriceGroups,
					shangXiazhuangPriceNumStrs, shangxiazhuangMiaoshuStrs[i],
					shangXiazhuangPriceNums[i]);
		}
	}

	public void addListenerToXiazhuangPriceGroups() {
		int length = xiazhuangPriceGroups.length;
		for (int i = 0; i < length; i++) {
			addListenerToPriceGroup(xiazhuangPriceGroups[i], i,
					assets.xiazhuangBuyedJsonStr,
					assets.defaultXiazhuangBuyedJsonStr, xiazhuangBuyedImages,
					xiazhuangPriceGroups, xiazhuangPriceNumStrs,
					xiazhuangMiaoshuStrs[i], xiazhuangPriceNums[i]);
		}
	}

	/**
	 * The loop bound is clotheBuyedGroups.length, 22, the same as clothePriceGroups.
	 */
	public void addListenerToClothePriceGroups() {
		int length = clotheBuyedGroups.length;
		for (int i = 0; i < length; i++) {
			addListenerToPriceGroup(clothePriceGroups[i], i,
					assets.clotheBuyedJsonStr, assets.defaultClotheBuyedJsonStr,
					clotheBuyedImages, clothePriceGroups, clothePriceNumStrs,
					clotheMiaoshuStrs[i], clothePriceNums[i]);
		}
	}

	/**
	 * Charges item i and records it as bought. defaultJsonStr is the storage key and
	 * defaultBuyedStatusJsonStr the default JSON. The analytics event name comes from comparing
	 * the key string with fixed names; a key that matches none logs nothing and the purchase still
	 * goes through.
	 */
	public void updateMoneyLogic(int i, String defaultJsonStr,
			String defaultBuyedStatusJsonStr, Image[] buyedImages,
			Group[] priceGroups, int[] prices, Label priceLabel) {
		int totalMoney = DoodleData.sp.getInt(assets.totalMoney,
				assets.initalMoney);
		if (defaultJsonStr.equals("clotheJSONStr")) {
			FlurryAgent.logEvent("shangzhuangbuyed_" + i);
		} else if (defaultJsonStr.equals("xiazhuangJSONStr")) {
			FlurryAgent.logEvent("xiazhuangbuyed_" + i);
		} else if (defaultJsonStr.equals("shangxiazhuangJSONStr")) {
			FlurryAgent.logEvent("shangxiazhuangbuyed_" + i);
		} else if (defaultJsonStr.equals("neiyiJSONStr")) {
			FlurryAgent.logEvent("neiyibuyed_" + i);
		} else if (defaultJsonStr.equals("yongyiJSONStr")) {
			FlurryAgent.logEvent("yongyibuyed_" + i);
		} else if (defaultJsonStr.equals("waitaoJSONStr")) {
			FlurryAgent.logEvent("waitaobuyed_" + i);
		} else if (defaultJsonStr.equals("xieziJSONStr")) {
			FlurryAgent.logEvent("xiezibuyed_" + i);
		} else if (defaultJsonStr.equals("waziJSONStr")) {
			FlurryAgent.logEvent("wazibuyed_" + i);
		} else if (defaultJsonStr.equals("baobaoJSONStr")) {
			FlurryAgent.logEvent("baobaobuyed_" + i);
		} else if (defaultJsonStr.equals("maoziJSONStr")) {
			FlurryAgent.logEvent("maozibuyed_" + i);
		} else if (defaultJsonStr.equals("shoutaoJSONStr")) {
			FlurryAgent.logEvent("shoutaobuyed_" + i);
		} else if (defaultJsonStr.equals("maoziJSONStr")) {
			FlurryAgent.logEvent("maozibuyed_" + i);
		} else if (defaultJsonStr.equals("xianglianJSONStr")) {
			FlurryAgent.logEvent("xianglianbuyed_" + i);
		} else if (defaultJsonStr.equals("erhuanJSONStr")) {
			FlurryAgent.logEvent("erhuanbuyed_" + i);
		} else if (defaultJsonStr.equals("huazhuangpinJSONStr")) {
			FlurryAgent.logEvent("lianshibuyed_" + i);
		} else if (defaultJsonStr.equals("toushiJSONStr")) {
			FlurryAgent.logEvent("toushibuyed_" + i);
		} else if (defaultJsonStr.equals("yanjingJSONStr")) {
			FlurryAgent.logEvent("yanjingbuyed_" + i);
		}

		// No floor is applied here; the yes handler checks the balance first.
		totalMoney -= prices[i];
		if (prices[i] != 0) {
			// Free items do not count toward the task progress update.
			Utils.updateRenwuWanchengQingkuang(4);
		}

		// Money and bought flags are committed by separate editors, money first.
		SharedPreferences.Editor editor1 = DoodleData.sp.edit();
		editor1.putInt(assets.totalMoney, totalMoney);
		editor1.commit();
		moneyLabel.setText("" + totalMoney);

		// Read, modify and write of the whole flag array. Example: stored [false, true, false]
		// with i 2 becomes [false, true, true] and is written back under the same key.
		String tmpJsonStr = DoodleData.sp.getString(defaultJsonStr,
				defaultBuyedStatusJsonStr);
		boolean[] tmpBools = Utils.jsonStr2BolleanArr(tmpJsonStr);
		// 2.修改购买状态
		tmpBools[i] = true;
		// 3.把改变状态后的boolean[]型数据变成String，并保存
		tmpJsonStr = Utils.booleanArr2JsonStr(tmpBools);
		SharedPreferences.Editor editor2 = DoodleData.sp.edit();
		editor2.putString(defaultJsonStr, tmpJsonStr);
		editor2.commit();
		// 4.设置已购买图片显示
		buyedImages[i].setVisible(true);
		// 5.禁止触控
		priceGroups[i].setTouchable(Touchable.disabled);
		// 6.改变已购买按钮上的文字
		priceLabel.setText("soldout");
	}

	/**
	 * Same charge and record as above without analytics and without changing a price label.
	 */
	public void updateMoneyLogic(int i, String defaultJsonStr,
			String defaultBuyedStatusJsonStr, Image[] buyedImages,
			Group[] priceGroups, int[] prices) {
		int totalMoney = DoodleData.sp.getInt(assets.totalMoney,
				assets.initalMoney);
		totalMoney -= prices[i];
		if (prices[i] != 0) {
			Utils.updateRenwuWanchengQingkuang(4);
		}
		// 1.钱减少，并显示
		SharedPreferences.Editor editor1 = DoodleData.sp.edit();
		editor1.putInt(assets.totalMoney, totalMoney);
		editor1.commit();
		moneyLabel.setText("" + totalMoney);

		String tmpJsonStr = DoodleData.sp.getString(defaultJsonStr,
				defaultBuyedStatusJsonStr);
		boolean[] tmpBools = Utils.jsonStr2BolleanArr(tmpJsonStr);
		// 2.修改购买状态
		tmpBools[i] = true;
		// 3.把改变状态后的boolean[]型数据变成String，并保存
		tmpJsonStr = Utils.booleanArr2JsonStr(tmpBools);
		SharedPreferences.Editor editor2 = DoodleData.sp.edit();
		editor2.putString(defaultJsonStr, tmpJsonStr);
		editor2.commit();
		// 4.设置已购买图片显示
		buyedImages[i].setVisible(true);
		// 5.禁止触控
		priceGroups[i].setTouchable(Touchable.disabled);
	}

    /**
     * Records the item as the dialog's target and opens the dialog with its description; nothing
     * is charged until yes is pressed. Any category's item 1 advances the first tutorial from step
     * 4, since the check looks only at the index and the step.
     */
    public void addListenerToPriceGroup(Group g, final int j,
            final String clothejsonstr, final String defaultclothejsonstr, final Image[] imgs,
            final Group[] groups, final int[] prices, final String miaoshustr,
            final Label priceLabel) {
        g.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                    int pointer, int button) {
                specificIndex = j;
                specificBuyedJSONStr = clothejsonstr;
                specificDefaultJSONStr = defaultclothejsonstr;
                specificBuyImages = imgs;
                specificPriceGroups = groups;
                specificPriceNums = prices;
                specificLabel = priceLabel;
                showMiaoshuGroup(miaoshustr);
                if (j == 1) {
                    System.out
                            .println("-------------->pricetag jiaochengGroup.jiaochengStep: "
                                    + jiaochengGroup.jiaochengStep);
                    if (jiaochengGroup.jiaochengStep == 4) {
                        jiaochengGroup.jiaochengStep += 1;
                        jiaochengGroup
                                .changeJiaochengStateInShopModule(jiaochengFuzhuGroup);
                    }
                }
                return true;
            }
        });

    }

    /**
     * Same as the nine-argument version but leaves specificLabel untouched.
     */
    public void addListenerToPriceGroup(Group g, final int j,
            final String clothejsonstr, final String defaultclothejsonstr, final Image[] imgs,
            final Group[] groups, final int[] prices, final String miaoshustr) {

        g.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                    int pointer, int button) {
                specificIndex = j;
                specificBuyedJSONStr = clothejsonstr;
                specificDefaultJSONStr = defaultclothejsonstr;
                specificBuyImages = imgs;
                specificPriceGroups = groups;
                specificPriceNums = prices;
                showMiaoshuGroup(miaoshustr);
                return true;
            }
        });

    }

    /**
     * Charges on touch without a dialog or balance check, then refreshes the money shown on the
     * get-more and work screens.
     */
    public void addListenerToPriceGroup(Group g, final int j,
            final String clothejsonstr, final String defaultclothejsonstr, final Image[] imgs,
            final Group[] groups, final int[] prices) {
        g.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                    int pointer, int button) {
                // 1.钱减少，并显示
                int tmptotalMoney = DoodleData.sp.getInt(assets.totalMoney,
                        assets.initalMoney);
                tmptotalMoney -= prices[j];
                if (prices[j] != 0) {
                    Utils.updateRenwuWanchengQingkuang(4);
                }
                SharedPreferences.Editor editor1 = DoodleData.sp.edit();
                editor1.putInt(assets.totalMoney, tmptotalMoney);
                editor1.commit();
                moneyLabel.setText("" + tmptotalMoney);

                String tmpJsonStr = DoodleData.sp.getString(clothejsonstr,
                        defaultclothejsonstr);
                boolean[] tmpBools = Utils.jsonStr2BolleanArr(tmpJsonStr);
                // 2.修改购买状态
                tmpBools[j] = true;
                // 3.把改变状态后的boolean[]型数据变成String，并保存
                tmpJsonStr = Utils.booleanArr2JsonStr(tmpBools);
                SharedPreferences.Editor editor2 = DoodleData.sp.edit();
                editor2.putString(clothejsonstr, tmpJsonStr);
                editor2.commit();
                // 4.设置已购买图片显示
                imgs[j].setVisible(true);
                // 5.禁止触控
                groups[j].setTouchable(Touchable.disabled);
                // 在更多游戏界面和工作界面上更新钱
                game.getmoreScreen.updateToTalmoney();
                game.workScreen.updateTotalMoney();

                return true;
            }
        });
    }

    /**
     * Clothe-only version of the direct charge; after buying it hides the item's big group.
     */
    public void addListenerToPriceGroup(Group g, final int j) {
        g.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                    int pointer, int button) {
                // 1.钱减少，并显示
                int tmptotalMoney = DoodleData.sp.getInt(assets.totalMoney,
                        assets.initalMoney);
                tmptotalMoney -= clothePriceNumStrs[j];
                if (clothePriceNumStrs[j] != 0) {
                    Utils.updateRenwuWanchengQingkuang(4);
                }
                SharedPreferences.Editor editor1 = DoodleData.sp.edit();
                editor1.putInt(assets.totalMoney, tmptotalMoney);
                editor1.commit();
                moneyLabel.setText("" + tmptotalMoney);

                String tmpJsonStr = DoodleData.sp.getString(
                        assets.clotheBuyedJsonStr,
                        assets.defaultClotheBuyedJsonStr);
                boolean[] tmpBools = Utils.jsonStr2BolleanArr(tmpJsonStr);
                // 2.修改购买状态
                tmpBools[j] = true;
                // 3.把改变状态后的boolean[]型数据变成String，并保存
                tmpJsonStr = Utils.booleanArr2JsonStr(tmpBools);
                SharedPreferences.Editor editor2 = DoodleData.sp.edit();
                editor2.putString(assets.clotheBuyedJsonStr, tmpJsonStr);
                editor2.commit();
                // 4.设置已购买图片显示
                clotheBuyedImages[j].setVisible(true);
                // 5.隐藏大group
                clotheGroupBigs[j].setVisible(false);
                return true;
            }
        });
    }

    /**
     * Back-to-main path; unloading comes before the screen switch so the selected atlases are
     * released on the way out.
     */
    public void addListenerOnHomeImage() {
        // 1.主界面
        menuImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                    int pointer, int button) {

                game.assets.playBtnSound();
                unloadLoadedFuzhuangAndFaxing();

                // 回到主界面，miaoshuGroup
                miaoshuGroup.setVisible(false);
                isHandleShopBgBaiping = false;

                game.huanChongScreen.isNextFrame = false;
                game.huanChongScreen.setState(HuanChongScreen.GO_TO_MAINSCREEN);
                game.setScreen(game.huanChongScreen);
                return true;
            }
        });

    }

    /**
     * Pulses the image gray then white, 0.7 seconds each, repeating until
     * removeAnimationActionFromButtons clears it.
     */
    public void addAnimationActionOnButtons(Image fileImage) {
        fileImage.addAction(Actions.forever(Actions.sequence(
                Actions.color(Color.GRAY, 0.7f),
                Actions.color(Color.WHITE, 0.7f))));
    }

    /**
     * clearActions removes every action on the image, not only the pulse; the color is then reset
     * to white.
     */
    public void removeAnimationActionFromButtons(Image fileImage) {
        fileImage.clearActions();
        fileImage.setColor(Color.WHITE);
    }

    /**
     * Covers aImageBtn1 and aImageBtn2.
     */
    public void removeAllAnimationOfImages() {
        removeAnimationActionFromButtons(aImageBtn1);
        removeAnimationActionFromButtons(aImageBtn2);
    }

    /**
     * Gray marks a selected button and white an unselected one, matching the tab highlight in
     * setSelected(Image[], int).
     */
    public void setSelected(Image btnImage, boolean isSelected) {
        if (isSelected) {
            btnImage.setColor(Color.GRAY);
        } else {
            btnImage.setColor(Color.WHITE);
        }
    }

    /**
     * Hides the four shop C category groups that initial*Group built.
     */
    public void setAllGroupInShopCUnVisible() {
        xianglianGroup.setVisible(false);
        huazhuangpinGroup.setVisible(false);
        toushiGroup.setVisible(false);
        yanjingGroup.setVisible(false);
    }

    /**
     * Hides the four shop B category groups.
     */
    public void setAllGroupInShopBUnVisible() {
        xieziGroup.setVisible(false);
        baobaoGroup.setVisible(false);
        maoziGroup.setVisible(false);
        shoutaoGroup.setVisible(false);
    }

    /**
     * Hides the six shop A category groups listed.
     */
    public void setAllGroupInShopAUnVisible() {
        clotheTotalGroup.setVisible(false);
        xiazhuangGroup.setVisible(false);
        shangXiazhuangGroup.setVisible(false);
        neiyiGroup.setVisible(false);
        yongyiGroup.setVisible(false);
        waitaoGroup.setVisible(false);
    }

    public void addTalkGroupsToClotheGroup() {
        int lenth = clotheTalkGroup.length;
        for (int i = 0; i < lenth; i++) {
            clotheTotalGroup.addActor(clotheTalkGroup[i]);

        }
    }
	
	/**
	 * Eight bubbles, each a talk image and an NPC image at the layout keys talk1 and npc1, so all
	 * eight share one position; each starts hidden and is toggled per item.
	 */
	public void initialClotheTalkGroups(){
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
	
	/**
	 * Attaches the price-tag toggle to the first eight clothe big images.
	 */
	public void addListenerToClotheBigImages(){
		int len = clotheBigImages.length;
		for(int i = 0; i< 8; i++){
			addListenrToClotheBigImage1(clotheBigImages[i], i);
		}
	}

	
	/**
	 * Each touch flips the price group's visibility, so two touches return it to its starting
	 * state.
	 */
	public void addListenrToClotheBigImage1(Image image, final int index){
		image.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if(clothePriceGroups[index].isVisible()){
					clothePriceGroups[index].setVisible(false);
				}else{
					clothePriceGroups[index].setVisible(true);
				}
				return true;
			}
		});
	}
	/**
	 * Each touch flips the item's talk bubble.
	 */
	public void addListenrToClotheBigImage(Image image, final int index){
		image.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if(clotheTalkGroup[index].isVisible()){
					clotheTalkGroup[index].setVisible(false);
				}else{
					clotheTalkGroup[index].setVisible(true);
				}

				return true;
			}
		});
	}
	
	/**
	 * Null groups are skipped; the listener goes on the small image of the same index and shows
	 * the matching big group on click.
	 */
	public void addListenerToYanjingBuyedGroups(){
		int len = yanjingBuyedGroups.length;	
		for(int i = 0;i<len;i++){
			if(yanjingBuyedGroups[i]!=null){
				addListenerToBuyedGroup(yanjingGroupImages[i], i, assets.yanjingBuyedJsonStr, assets.defaultyanjingBuyedJsonStr, yanjingGroupBigs, yanjingPriceNums[i]);
			}
		}
	}
	
	public void addListenerToToushiBuyedGroups(){
		int len  = toushiBuyedGroups.length;
		for(int i = 0; i<len; i++){
			if(toushiBuyedGroups[i]!=null){
				addListenerToBuyedGroup(toushiGroupImages[i], i, assets.toushiBuyedJsonStr, assets.defaulttoushiBuyedJsonStr, toushiGroupBigs, toushiPriceNums[i]);
			}
		}
	}
	
	public void addListenerToHuazhuangpinBuyedGroups(){
		int len = huazhuangpinBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(huazhuangpinBuyedGroups[i]!=null)
				addListenerToBuyedGroup(huazhuangpinGroupImages[i], i, assets.huazhuangpinBuyedJsonStr, assets.defaulthuazhuangpinBuyedJsonStr, huazhuangpinGroupBigs, huazhuangpinPriceNums[i]);
		}
	}

	public void addListenerToXianglianBuyedGroups(){
		int len = xianglianBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(xianglianBuyedGroups[i]!=null)
				addListenerToBuyedGroup(xianglianGroupImages[i], i, assets.xianglianBuyedJsonStr, assets.defaultxianglianBuyedJsonStr, xianglianGroupBigs, xianglianPriceNums[i]);
		}
	}

	public void addListenerToErhuanBuyedGroups(){
		int len = erhuanBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(erhuanBuyedGroups[i]!=null)
				addListenerToBuyedGroup(erhuanGroupImages[i], i, assets.erhuanBuyedJsonStr, assets.defaulterhuanBuyedJsonStr, erhuanGroupBigs, erhuanPriceNums[i]);
		}
	}

	public void addListenerToShoutaobuyedGroups(){
		int len = shoutaoBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(shoutaoBuyedGroups[i]!=null)
				addListenerToBuyedGroup(shoutaoGroupImages[i], i, assets.shoutaoBuyedJsonStr, assets.defaultshoutaoBuyedJsonStr, shoutaoGroupBigs, shoutaoPriceNums[i]);
		}
	}
	
	public void addListenerToMaoziBuyedGroups(){
		int len = maoziBuyedGroups.length;
		for(int i = 0;i<len;i++){
			if(maoziBuyedGroups[i]!=null)
				addListenerToBuyedGroup(maoziGroupImages[i], i, assets.maoziBuyedJsonStr, assets.defaultmaoziBuyedJsonStr, maoziGroupBigs, maoziPriceNums[i]);
		}
	}
	
	public void addListenerToBaobaoBuyedGroups(){
		int len = baobaoBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(baobaoBuyedGroups[i]!=null)
				addListenerToBuyedGroup(baobaoGroupImages[i], i, assets.baobaoBuyedJsonStr, assets.defaultbaobaoBuyedJsonStr, baobaoGroupBigs, baobaoPriceNums[i]);
		}
	}
	
	public void addListenerToWaziBuyedGroups(){
		int len = waziBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(waziBuyedGroups[i]!=null)
				addListenerToBuyedGroup(waziGroupImages[i], i, assets.waziBuyedJsonStr, assets.defaultwaziBuyedJsonStr, waziGroupBigs, waziPriceNums[i]);
		}
	}

	public void addListenerToXieziBuyedGroups(){
		int len = xieziBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(xieziBuyedGroups[i]!=null)
				addListenerToBuyedGroup(xieziGroupImages[i], i, assets.xieziBuyedJsonStr, assets.defaultxieziBuyedJsonStr, xieziGroupBigs, xieziPriceNums[i]);
		}
	}
	
	/**
	 * waitao uses the lazy-load overload with flag 2, its first-time flags, drawables and atlas
	 * slot array.
	 */
	public void addListenerToWaitaoBuyedGroups(){
		int len = waitaoBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(waitaoBuyedGroups[i]!=null)
				addListenerToBuyedGroup(waitaoGroupImages[i], i, assets.waitaoBuyedJsonStr, assets.defaultwaitaoBuyedJsonStr, waitaoGroupBigs, waitaoBigImages, isWaitaoLoadedFirstTime, "data/waitao", waitaoDrawables, assets.wtAtlas, "waitao", 2, waitaoPriceNums[i]);
		}
	}

	public void addListenerToYongyiBuyedGroups(){
		int len = yongyiBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(yongyiBuyedGroups[i]!=null)
				addListenerToBuyedGroup(yongyiGroupImages[i], i, assets.yongyiBuyedJsonStr, assets.defaultyongyiBuyedJsonStr, yongyiGroupBigs, yongyiPriceNums[i]);
		}
	}

	public void addListenerToNeiyiByuedGroups(){
		int len = neiyiBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(neiyiBuyedGroups[i]!=null)
				addListenerToBuyedGroup(neiyiGroupImages[i], i, assets.neiyiBuyedJsonStr, assets.defaultneiyiBuyedJsonStr, neiyiGroupBigs, neiyiPriceNums[i]);
		}
	}
	
	/**
	 * shangxiazhuang uses the lazy-load overload with flag 0.
	 */
	public void addListenerToShangXiaZhuangBuyedGroups(){
		int len = shangXiazhuangBuyedGroups.length;
		for(int i = 0; i< len;i++){
			if(shangXiazhuangBuyedGroups[i]!=null)
				addListenerToBuyedGroup(shangXiazhuangGroupImages[i], i, assets.shangXiazhuangBuyedJsonStr, assets.defaultshangXiazhuangBuyedJsonStr, shangXiazhuangGroupBigs, shangXiazhuangBigImages, isShangxiazhuangLoadedFirstTime, "data/shangxiazhuang", shangxiazhuangDrawables, assets.sxzAtlas, "shangxiazhuang", 0, shangXiazhuangPriceNums[i]);
		}
	}
	
	/**
	 * xiazhuang uses the lazy-load overload with flag 1.
	 */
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
	public void addListenerToBuyedGroup(Image clickGroup,final int brotherMateIndex, final String buyedJSONStr, final String defaultBuyedJSONStr,final Group[] showGroups, final Image[] showBigImages, final boolean[] isLoadedFirstTime, final String basePath, final TextureRegionDrawable[] drawables, final TextureAtlas[] atlas, final String regionBaseName, final int flag, final Label priceLabel){
		clickGroup.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				assets.playBtnSound();
				// specificLabel follows the clicked item right away; render also recomputes it
				// each frame.
				specificLabel = priceLabel;
				int len = showGroups.length;
				for(int i =0;i<len;i++){
					if(showGroups[i]!=null)
						showGroups[i].setVisible(false);
				}
				
				// Tells render which category's selection to reveal once loading finishes.
				atlasCategoryFlag = flag;
				
				if(flag == 0){
					if(shangxiazhuangSelectedIndex!=-1){
						game.loadingScreen.manager.unload(assets.sxzPath+"/shangxiazhuang"+shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
						if(game.assets.sxzAtlas[shangxiazhuangSelectedIndex]!=null)
							game.assets.sxzAtlas[shangxiazhuangSelectedIndex].dispose();
					}
					// The selected index is shared with render, updateSpecificLabel,
					// updateFuzhuang and the unload paths, so it changes only here and in those
					// places.
					shangxiazhuangSelectedIndex = brotherMateIndex;					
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
				// The not-loaded branch leaves the big group hidden; render shows it after
				// manager.update reports the queue done, and applies the drawable once the
				// first-time flag sees the atlas loaded.
				if(!game.loadingScreen.manager.isLoaded(basePath+"/"+regionBaseName+brotherMateIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class)){
					game.loadingScreen.manager.load(basePath+"/"+regionBaseName+brotherMateIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class);
					isLoadedFirstTime[brotherMateIndex] = true;
				}else{
					// Already loaded: take the atlas, point the drawable at the region named
					// regionBaseName plus index, size the image to the region's pixels and show
					// the group now.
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
	public void addListenerToBuyedGroup(Image clickGroup,final int brotherMateIndex, final String buyedJSONStr, final String defaultBuyedJSONStr,final Group[] showGroups, final Label priceLabel){
		clickGroup.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				specificLabel = priceLabel;
				assets.playBtnSound();
				int len = showGroups.length;
				for(int i =0;i<len;i++){
					if(showGroups[i]!=null)
						showGroups[i].setVisible(false);
				}
				showGroups[brotherMateIndex].setVisible(true);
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
	 * Shows the item's big group only when its stored flag is false; bought items leave the
	 * current view as it is.
	 */
	public void addListenerToBuyedGroup(Group eachClassmateGroup, final int classMateIndex, final String buyedJSONStr, final String defaultBuyedJSONStr,final Group[] showGroups){
		eachClassmateGroup.addListener(new InputListener() {
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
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
	
	/**
	 * Clothe-specific version of the same check, using the clothe key and clotheGroupBigs.
	 */
	public void addListenerToClotheBuyedGroup(Group eachClassmateGroup, final int classMateIndex){
		eachClassmateGroup.addListener(new InputListener() {
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				String buyedStr = DoodleData.sp.getString(assets.clotheBuyedJsonStr, assets.defaultClotheBuyedJsonStr);
				boolean [] buyedArr = Utils.jsonStr2BolleanArr(buyedStr);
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
	 * Shows the clicked clothe big group without looking at the bought flags.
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
	
	/**
	 * For each index, looks up shopNimei + i (for example yanjing0), sets the big image's position
	 * and scale, puts the price tag at (305, 480) and then converts the image, tag and label
	 * positions. Every index below length needs an entry in the map.
	 */
	public void setPositionOfBigGroups(Group[] GroupBigs,int length,Map<String,CocosInformation> CocosInformationMapFromTXT,String shopNimei,
			Image[] groupBigImages,Image[] goldTexture,Label[] goldNums){
		for(int i=0;i<length;i++){
			CocosInformation cocos=CocosInformationMapFromTXT.get(shopNimei+i);
			
			groupBigImages[i].setPosition(cocos.getPositionX(),cocos.getPositionY());
			groupBigImages[i].setScale(cocos.getScaleX(),cocos.getScaleY());
			goldTexture[i].setPosition(305,480);
			
			Utils.changePositionInCocosStudioToLibgdx(groupBigImages[i]);
			Utils.changePositionInCocosStudioToLibgdx(goldTexture[i]);
			Utils.changePositionInCocosStudioToLibgdx(goldNums[i]);
		}
	}
	/**
	 * Same as above for DoodleFont labels, with the tag at (182, 138).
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
	 * Positions the first eight clothe big images from keys clotheGroupBig0 to 7, with tags at
	 * (182, 138).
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
	 * Each big group holds the big image, a price group (tag plus price label), the name frame and
	 * the name label, in that draw order. Only index 0 starts visible; the price group is the
	 * touch target the price listeners attach to.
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
		yanjingMiaoshuStrs=new String[assets.yanjingNames.length];
		for(int i=0;i<yanjingMiaoshuStrs.length;i++){
			yanjingMiaoshuStrs[i]=" How do you like it? Confirm this purchase?";
		}
		yanjingPriceGroups=new Group[7];
		
		for(int i=0;i<yanjingGroupBigs.length;i++){
			yanjingGroupBigs[i]=new Group();
			yanjingBigImages[i]=new Image(assets.yanjingGroupRegions[i]);
			yanjingPriceImages[i]=new Image(assets.pricetagRegion);
			yanjingPriceNums[i]=new Label(""+yanjingPriceNumStrs[i],assets.doodleStyleBrown);
			yanjingPriceNums[i].setPosition(priceFontPositionX,priceFontPositionY);
			yanjingNameLabels[i]=new Label(assets.yanjingNames[i],assets.doodleStyleWhite);
			yanjingNameLabels[i].setPosition(mingchengPositionX,mingchengPositionY);
			yanjingNameLabels[i].setAlignment(2,8);
			yanjingNameLabels[i].setWidth(240);
			yanjingNameLabels[i].setWrap(true);
			yanjingNameKuangs[i]=new Image(assets.mingchengkuangRegion);
			yanjingNameKuangs[i].setPosition(mingchengkuangPositionX,mingchengkuangPositionY);
			

			yanjingPriceGroups[i]=new Group();
			yanjingGroupBigs[i].addActor(yanjingBigImages[i]);
			yanjingPriceGroups[i].addActor(yanjingPriceImages[i]);
			yanjingPriceGroups[i].addActor(yanjingPriceNums[i]);
			
			yanjingGroupBigs[i].addActor(yanjingPriceGroups[i]);

			yanjingGroupBigs[i].addActor(yanjingNameKuangs[i]);
			yanjingGroupBigs[i].addActor(yanjingNameLabels[i]);

			if(i!=0){
				yanjingGroupBigs[i].setVisible(false);
			}
		}
		// Keys are yanjing0 to yanjing6 in the shop C map.
		setPositionOfBigGroups(yanjingGroupBigs,yanjingGroupBigs.length,assets.shop_C_CocosInformationMapFromTXT,"yanjing",
				yanjingBigImages,yanjingPriceImages,yanjingPriceNums);
	}
	/**
	 * 17 head items; the description array is sized by assets.toushiNames and must hold at least
	 * 17 entries.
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
	 * The price array has 18 entries, all 1000, for 10 items; only the first 10 are shown or
	 * charged.
	 */
	public void initialHuangzhuangpinGroupsBig(){
		huazhuangpinGroupBigs=new Group[10];
		huazhuangpinBigImages=new Image[10];
		huazhuangpinPriceImages=new Image[10];
		huazhuangpinPriceNums=new Label[10];
		huazhuangpinNameLabels=new Label[10];
		huazhuangpinNameKuangs=new Image[10];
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
		// Keys here use the prefix hzp, not the category's field name.
		setPositionOfBigGroups(huazhuangpinGroupBigs,huazhuangpinGroupBigs.length,assets.shop_C_CocosInformationMapFromTXT,"hzp",
				huazhuangpinBigImages,huazhuangpinPriceImages,huazhuangpinPriceNums);
	}
	/**
	 * The price array holds 23 entries for 21 items; only indices 0 to 20 are used.
	 */
	public void initialErhuanGroupsBig(){
		erhuanGroupBigs=new Group[21];
		erhuanBigImages=new Image[21];
		erhuanPriceImages=new Image[21];
		erhuanPriceNums=new Label[21];
		erhuanNameLabels=new Label[21];
		erhuanNameKuangs=new Image[21];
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
	
	public void initialXianglianGroupsBig()
	{
		// 20 necklace items; keys in the shop C map use the prefix shipin.
		xianglianGroupBigs=new Group[20];
		xianglianBigImages=new Image[20];
		xianglianPriceImages=new Image[20];
		xianglianPriceNums=new Label[20];
		xianglianNameLabels=new Label[20];
		xianglianNameKuangs=new Image[20];

		xianglianPriceNumStrs=new int[]{70,160,160,460,260,530,1445,1240,1600,1160,2920,2945,3365,3645,
				                        6200,6500,2920,310,1150,1500};
		xianglianMiaoshuStrs=new String[assets.xianglianNames.length];
		for(int i=0;i<xianglianMiaoshuStrs.length;i++)
		{
			xianglianMiaoshuStrs[i]=" It looks great on you! Confirm this purchase?";
		}
		
		xianglianPriceGroups=new Group[20];
		
		for(int i=0;i<xianglianGroupBigs.length;i++)
		{
			xianglianGroupBigs[i]=new Group();
			
			xianglianBigImages[i] =new Image(assets.xianglianGroupRegions[i]);
			
			xianglianPriceImages[i] =new Image(assets.pricetagRegion);
			
			xianglianPriceNums[i]=new Label(""+xianglianPriceNumStrs[i],assets.doodleStyleBrown);
			
			xianglianPriceNums[i].setPosition(priceFontPositionX,priceFontPositionY);
			
			xianglianNameLabels[i]=new Label(assets.xianglianNames[i],assets.doodleStyleWhite);
			xianglianNameLabels[i].setPosition(mingchengPositionX,mingchengPositionY);
			// label aligned to the top, lines aligned to the left
			xianglianNameLabels[i].setAlignment(2,8);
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
			
			
			xianglianGroupBigs[i].addActor(xianglianNameLabels[i]);
			if(i!=0)
			{
				xianglianGroupBigs[i].setVisible(false);
			}
		}
		
	// Prefix shipin, matching the sshipin keys used for the small images.
	setPositionOfBigGroups(xianglianGroupBigs, xianglianGroupBigs.length, assets.shop_C_CocosInformationMapFromTXT,"shipin",
				   			 xianglianBigImages,xianglianPriceImages,xianglianPriceNums);
	}

	public void initialShoutaoGroupsBig()
	{
		// 10 glove items positioned from the shop B map with prefix shoutao.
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
		// 18 hat items; prices are listed in item order.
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
		// The loop is bounded by baobaoPriceGroups.length, 16, which equals the big group count.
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

	// Also uses baobaoPriceGroups.length as the count of entries to position.
	setPositionOfBigGroups(baobaoGroupBigs, baobaoPriceGroups.length, assets.shop_B_CocosInformationMapFromTXT,"baobao",
						  baobaoBigImages,baobaoPriceImages,baobaoPriceNums);
	}
	public void initialXieziGroupBig()
	{
		// The price list holds 26 entries for 24 items; the last two are never read.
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

	/**
	 * The price list holds 23 entries for 21 wazi items; the wazi big images come from
	 * waziGroupRegions, already held in memory.
	 */
	public void initialWaziGroupBig() {
		waziGroupBigs = new Group[21];

		waziBigImages = new Image[21];
		waziPriceImages = new Image[21];
		waziPriceNums = new Label[21];
		waziNameLabels = new Label[21];
		waziNameKuangs = new Image[21];

		waziPriceNumStrs = new int[] { 99, 100, 290, 170, 330, 200, 720, 970,
				775, 1000, 725, 1825, 1840, 2105, 2280, 1825, 4450, 4950, 5500,
				3740, 3000, 3000, 40 };

		waziMiaoshuStrs = new String[assets.waziNames.length];
		for (int i = 0; i < waziMiaoshuStrs.length; i++) {
			waziMiaoshuStrs[i] = " It suits you so well! Confirm this purchase?";
		}

		waziPriceGroups = new Group[21];

		for (int i = 0; i < waziGroupBigs.length; i++) {
			waziGroupBigs[i] = new Group();

			waziBigImages[i] = new Image(assets.waziGroupRegions[i]);
			waziPriceImages[i] = new Image(assets.pricetagRegion);
			waziPriceNums[i] = new Label(waziPriceNumStrs[i] + "",
					Assets.doodleStyleBrown);
			waziPriceNums[i].setPosition(priceFontPositionX,
					priceFontPositionY);
			waziNameLabels[i] = new Label(assets.waziNames[i],
					Assets.doodleStyleWhite);
			waziNameLabels[i].setPosition(mingchengPositionX,
					mingchengPositionY);
			// top, left
			waziNameLabels[i].setAlignment(2, 8);
			waziNameLabels[i].setWidth(240);
			waziNameLabels[i].setWrap(true);
			waziNameKuangs[i] = new Image(assets.mingchengkuangRegion);
			waziNameKuangs[i].setPosition(mingchengkuangPositionX,
					mingchengkuangPositionY);

			waziPriceGroups[i] = new Group();

			waziGroupBigs[i].addActor(waziBigImages[i]);

			waziPriceGroups[i].addActor(waziPriceImages[i]);
			waziPriceGroups[i].addActor(waziPriceNums[i]);

			waziGroupBigs[i].addActor(waziPriceGroups[i]);

			waziGroupBigs[i].addActor(waziNameKuangs[i]);
			waziGroupBigs[i].addActor(waziNameLabels[i]);

			if (i != 0) {
				waziGroupBigs[i].setVisible(false);
			}
		}
		setPositionOfBigGroups(waziGroupBigs, waziGroupBigs.length,
				assets.shop_A_CocosInformationMapFromTXT, "wazi", waziBigImages,
				waziPriceImages, waziPriceNums);
	}

	/**
	 * waitao big images start empty; each gets its region only after its atlas loads, through
	 * addListenerToBuyedGroup or render.
	 */
	public void initialWaitaoGroupBig() {
		waitaoGroupBigs = new Group[21];
		// First-time flags start false, so render does nothing for waitao until a click or
		// updateFuzhuang sets one.
		waitaoDrawables = new TextureRegionDrawable[21];
		isWaitaoLoadedFirstTime = new boolean[21];

		waitaoBigImages = new Image[21];
		waitaoPriceImages = new Image[21];
		waitaoPriceNums = new Label[21];
		waitaoNameLabels = new Label[21];
		waitaoNameKuangs = new Image[21];

		waitaoPriceNumStrs = new int[] { 160, 160, 460, 260, 530, 310, 1150,
				1445, 1240, 1600, 1160, 2920, 2945, 3365, 3645, 2920, 4125,
				3927, 2000, 70, 2300 };

		waitaoPriceGroups = new Group[21];

		waitaoMiaoshuStrs = new String[assets.waitaoNames.length];
		for (int i = 0; i < waitaoMiaoshuStrs.length; i++) {
			waitaoMiaoshuStrs[i] = " It suits you so well! Confirm this purchase?";
		}

		for (int i = 0; i < waitaoGroupBigs.length; i++) {
			waitaoGroupBigs[i] = new Group();
			waitaoDrawables[i] = new TextureRegionDrawable();

			waitaoBigImages[i] = new Image();
			waitaoPriceImages[i] = new Image(assets.pricetagRegion);
			waitaoPriceNums[i] = new Label(waitaoPriceNumStrs[i] + "",
					Assets.doodleStyleBrown);
			waitaoPriceNums[i].setPosition(priceFontPositionX,
					priceFontPositionY);
			waitaoNameLabels[i] = new Label(assets.waitaoNames[i],
					Assets.doodleStyleWhite);
			waitaoNameLabels[i].setPosition(mingchengPositionX,
					mingchengPositionY);

			// top, left
			waitaoNameLabels[i].setAlignment(2, 8);
			waitaoNameLabels[i].setWidth(240);
			waitaoNameLabels[i].setWrap(true);
			waitaoNameKuangs[i] = new Image(assets.mingchengkuangRegion);
			waitaoNameKuangs[i].setPosition(mingchengkuangPositionX,
					mingchengkuangPositionY);

			waitaoPriceGroups[i] = new Group();

			waitaoGroupBigs[i].addActor(waitaoBigImages[i]);

			waitaoPriceGroups[i].addActor(waitaoPriceImages[i]);
			waitaoPriceGroups[i].addActor(waitaoPriceNums[i]);

			waitaoGroupBigs[i].addActor(waitaoPriceGroups[i]);

			waitaoGroupBigs[i].addActor(waitaoNameKuangs[i]);
			waitaoGroupBigs[i].addActor(waitaoNameLabels[i]);

			if (i != 0) {
				waitaoGroupBigs[i].setVisible(false);
			}
		}
		setPositionOfBigGroups(waitaoGroupBigs, waitaoGroupBigs.length,
				assets.shop_A_CocosInformationMapFromTXT, "waitao",
				waitaoBigImages, waitaoPriceImages, waitaoPriceNums);
	}

	/**
	 * 9 swimwear items; the last one costs 60.
	 */
	public void initialYongyiGroupBig() {
		// init yongyi
		yongyiGroupBigs = new Group[9];

		yongyiBigImages = new Image[9];
		yongyiPriceImages = new Image[9];
		yongyiPriceNums = new Label[9];
		yongyiNameLabels = new Label[9];
		yongyiNameKuangs = new Image[9];

		yongyiPriceNumStrs = new int[] { 325, 450, 760, 1140, 1700, 1999, 2755,
				4680, 60 };

		yongyiPriceGroups = new Group[9];

		yongyiMiaoshuStrs = new String[assets.yongyiNames.length];
		for (int i = 0; i < yongyiMiaoshuStrs.length; i++) {
			yongyiMiaoshuStrs[i] = " It suits you so well! Confirm this purchase?";
		}

		for (int i = 0; i < yongyiGroupBigs.length; i++) {
			yongyiGroupBigs[i] = new Group();

			yongyiBigImages[i] = new Image(assets.yongyiGroupRegions[i]);
			yongyiPriceImages[i] = new Image(assets.pricetagRegion);
			yongyiPriceNums[i] = new Label(yongyiPriceNumStrs[i] + "",
					Assets.doodleStyleBrown);
			yongyiPriceNums[i].setPosition(priceFontPositionX,
					priceFontPositionY);
			yongyiNameLabels[i] = new Label(assets.yongyiNames[i],
					Assets.doodleStyleWhite);
			yongyiNameLabels[i].setPosition(mingchengPositionX,
					mingchengPositionY);
			// top, left
			yongyiNameLabels[i].setAlignment(2, 8);
			yongyiNameLabels[i].setWidth(240);
			yongyiNameLabels[i].setWrap(true);
			yongyiNameKuangs[i] = new Image(assets.mingchengkuangRegion);
			yongyiNameKuangs[i].setPosition(mingchengkuangPositionX,
					mingchengkuangPositionY);

			yongyiPriceGroups[i] = new Group();

			yongyiGroupBigs[i].addActor(yongyiBigImages[i]);

			yongyiPriceGroups[i].addActor(yongyiPriceImages[i]);
			yongyiPriceGroups[i].addActor(yongyiPriceNums[i]);

			yongyiGroupBigs[i].addActor(yongyiPriceGroups[i]);

			yongyiGroupBigs[i].addActor(yongyiNameKuangs[i]);
			yongyiGroupBigs[i].addActor(yongyiNameLabels[i]);

			if (i != 0) {
				yongyiGroupBigs[i].setVisible(false);
			}
		}
		setPositionOfBigGroups(yongyiGroupBigs, yongyiGroupBigs.length,
				assets.shop_A_CocosInformationMapFromTXT, "yongyi",
				yongyiBigImages, yongyiPriceImages, yongyiPriceNums);
	}

	/**
	 * The last neiyi price is 0, so that item is free and skips the task-progress update.
	 */
	public void initialNeiyiGroupsBig() {
		// init neiyi
		neiyiGroupBigs = new Group[24];

		neiyiBigImages = new Image[24];
		neiyiPriceImages = new Image[24];
		neiyiPriceNums = new Label[24];
		neiyiNameLabels = new Label[24];
		neiyiNameKuangs = new Image[24];

		neiyiPriceNumStrs = new int[] { 25, 30, 35, 70, 129, 189, 200, 390,
				450, 470, 500, 630, 750, 800, 1100, 1365, 1500, 1900, 2000,
				2600, 3070, 3300, 3600, 0 };

		neiyiMiaoshuStrs = new String[assets.neiyiNames.length];
		for (int i = 0; i < neiyiMiaoshuStrs.length; i++) {
			neiyiMiaoshuStrs[i] = " It suits you so well! Confirm this purchase?";
		}

		neiyiPriceGroups = new Group[24];

		for (int i = 0; i < neiyiGroupBigs.length; i++) {
			neiyiGroupBigs[i] = new Group();

			neiyiBigImages[i] = new Image(assets.neiyiGroupRegions[i]);
			neiyiPriceImages[i] = new Image(assets.pricetagRegion);
			neiyiPriceNums[i] = new Label(neiyiPriceNumStrs[i] + "",
					Assets.doodleStyleBrown);
			neiyiPriceNums[i].setPosition(priceFontPositionX,
					priceFontPositionY);
			neiyiNameLabels[i] = new Label(assets.neiyiNames[i],
					Assets.doodleStyleWhite);
			neiyiNameLabels[i].setPosition(mingchengPositionX,
					mingchengPositionY);
			// top, left
			neiyiNameLabels[i].setAlignment(2, 8);
			neiyiNameLabels[i].setWidth(240);
			neiyiNameLabels[i].setWrap(true);
			neiyiNameKuangs[i] = new Image(assets.mingchengkuangRegion);
			neiyiNameKuangs[i].setPosition(mingchengkuangPositionX,
					mingchengkuangPositionY);

			neiyiPriceGroups[i] = new Group();

			neiyiGroupBigs[i].addActor(neiyiBigImages[i]);

			neiyiPriceGroups[i].addActor(neiyiPriceImages[i]);
			neiyiPriceGroups[i].addActor(neiyiPriceNums[i]);

			neiyiGroupBigs[i].addActor(neiyiPriceGroups[i]);

			neiyiGroupBigs[i].addActor(neiyiNameKuangs[i]);
			neiyiGroupBigs[i].addActor(neiyiNameLabels[i]);

			if (i != 0) {
				neiyiGroupBigs[i].setVisible(false);
			}

		}

		setPositionOfBigGroups(neiyiGroupBigs, neiyiGroupBigs.length,
				assets.shop_A_CocosInformationMapFromTXT, "neiyi",
				neiyiBigImages, neiyiPriceImages, neiyiPriceNums);
	}

	/**
	 * 29 lazily loaded items; drawables and first-time flags are sized to match so render can
	 * index them with any selected index.
	 */
	public void initialShangXiaZhuangGroupBig() {
		// init shangxiazhuang
		shangXiazhuangGroupBigs = new Group[29];

		shangXiazhuangBigImages = new Image[29];
		shangxiazhuangDrawables = new TextureRegionDrawable[29];
		isShangxiazhuangLoadedFirstTime = new boolean[29];
		shangXiazhuangPriceImages = new Image[29];
		shangXiazhuangPriceNums = new Label[29];
		shangXiazhuangNameLabels = new Label[29];
		shangXiazhuangNameKuangs = new Image[29];

		shangXiazhuangPriceNumStrs = new int[] { 30, 64, 45, 50, 95, 165, 189,
				250, 350, 650, 1300, 1450, 830, 1185, 1110, 999, 1750, 3900,
				2000, 2890, 3290, 2500, 3699, 6510, 7650, 9200, 100, 6000, 6000 };

		shangxiazhuangMiaoshuStrs = new String[assets.shangxiazhuangNames.length];
		for (int i = 0; i < shangxiazhuangMiaoshuStrs.length; i++) {
			shangxiazhuangMiaoshuStrs[i] = " It suits you so well! Confirm this purchase?";
		}

		shangXiazhuangPriceGroups = new Group[29];

		for (int i = 0; i < shangXiazhuangGroupBigs.length; i++) {
			shangXiazhuangGroupBigs[i] = new Group();
			shangxiazhuangDrawables[i] = new TextureRegionDrawable();

			shangXiazhuangBigImages[i] = new Image();
			shangXiazhuangPriceImages[i] = new Image(assets.pricetagRegion);
			shangXiazhuangPriceNums[i] = new Label(
					shangXiazhuangPriceNumStrs[i] + "",
					Assets.doodleStyleBrown);
			shangXiazhuangPriceNums[i].setPosition(priceFontPositionX,
					priceFontPositionY);
			shangXiazhuangNameLabels[i] = new Label(
					assets.shangxiazhuangNames[i], Assets.doodleStyleWhite);
			shangXiazhuangNameLabels[i].setPosition(mingchengPositionX,
					mingchengPositionY);

			// top, left
			shangXiazhuangNameLabels[i].setAlignment(2, 8);

			shangXiazhuangNameLabels[i].setWidth(240);

			shangXiazhuangNameLabels[i].setWrap(true);

			shangXiazhuangNameKuangs[i] = new Image(assets.mingchengkuangRegion);
			shangXiazhuangNameKuangs[i].setPosition(mingchengkuangPositionX,
					mingchengkuangPositionY);

			shangXiazhuangPriceGroups[i] = new Group();

			shangXiazhuangGroupBigs[i].addActor(shangXiazhuangBigImages[i]);

			shangXiazhuangPriceGroups[i].addActor(shangXiazhuangPriceImages[i]);
			shangXiazhuangPriceGroups[i].addActor(shangXiazhuangPriceNums[i]);

			shangXiazhuangGroupBigs[i]
					.addActor(shangXiazhuangPriceGroups[i]);

			shangXiazhuangGroupBigs[i]
					.addActor(shangXiazhuangNameKuangs[i]);
			shangXiazhuangGroupBigs[i]
					.addActor(shangXiazhuangNameLabels[i]);

			if (i != 0) {
				shangXiazhuangGroupBigs[i].setVisible(false);
			}
		}
		setPositionOfBigGroups(shangXiazhuangGroupBigs,
				shangXiazhuangGroupBigs.length,
				assets.shop_A_CocosInformationMapFromTXT, "shangxiazhuang",
				shangXiazhuangBigImages, shangXiazhuangPriceImages,
				shangXiazhuangPriceNums);
	}
	
	
	/**
	 * Collects the three pages and every big group into yanjingGroup and hides it; the big groups
	 * are moved later when addYanjingGroupsToYanjingGroup adds them to shopCGroups[3].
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
	/**
	 * Unlike most category groups, xianglianGroup is not hidden here.
	 */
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
	/**
	 * erhuanGroup is also left visible.
	 */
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
	/**
	 * waziGroup is left visible, like xiezi below.
	 */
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
	 * Five groups, each holding its strip pane when one exists; only group 0 (xianglian) starts
	 * visible.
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
	 * Four groups for shop B; only group 0 (xiezi) starts visible.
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
	 * 22 clothe items positioned from keys clothe0 to clothe21; index 1 costs 0.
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
		
		
		clothePriceNumStrs=new int[]{35,0,60,75,115,335,625,720,750,815,950,1210,1300,1480,1650,1760,1950,1899,2300,2700,3499,3000};
		clothePriceGroups=new Group[22];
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
			// Immediately replaced by the shared price position (345, 527) on the next line.
			clothePriceNums[i].setPosition(372, 527);
			clothePriceNums[i].setPosition(priceFontPositionX, priceFontPositionY);
			
			clotheNameLabels[i]=new Label(this.assets.clotheNames[i],Assets.doodleStyleWhite);
			clotheNameLabels[i].setPosition(mingchengPositionX, mingchengPositionY);
			//上对齐，行左对齐
			clotheNameLabels[i].setAlignment(2, 8);
			clotheNameLabels[i].setWidth(240);
			clotheNameLabels[i].setWrap(true);
			
			clotheNameKuangs[i]=new Image(this.assets.mingchengkuangRegion);
			clotheNameKuangs[i].setPosition(mingchengkuangPositionX, mingchengkuangPositionY);
			
			clothePriceGroups[i]=new Group();
			
			clotheGroupBigs[i].addActor(clotheBigImages[i]);
			clothePriceGroups[i].addActor(clothePriceImages[i]);
			clothePriceGroups[i].addActor(clothePriceNums[i]);
			clotheGroupBigs[i].addActor(clothePriceGroups[i]);
			clotheGroupBigs[i].addActor(clotheNameKuangs[i]);
			clotheGroupBigs[i].addActor(clotheNameLabels[i]);
			
			if(i!=0)
			{
				clotheGroupBigs[i].setVisible(false);
			}
		}
		setPositionOfBigGroups(clotheGroupBigs, 22, this.assets.shop_A_CocosInformationMapFromTXT, "clothe",clotheBigImages,clothePriceImages,clothePriceNums);
	}
	
	/**
	 * 31 lazily loaded lower-garment items; big images start empty and get regions once their
	 * atlas loads.
	 */
	public void initialXiazhuangGroupBig()
	{
		//主要用于从TXT文本中生成
		xiazhuangGroupBigs=new Group[31];
		xiazhuangBigImages=new Image[31];
		xiazhuangDrawables=new TextureRegionDrawable[31];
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
	 * Puts the clothe big groups into clotheTotalGroup; addClotheGroupsBigsToClotheGroup later
	 * moves them into shopAGroups[0].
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
	 * Runs later in the constructor, so the clothe big groups end up inside shopAGroups[0].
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
	
	/**
	 * Bounded by waitaoBigImages.length, 21, equal to the big group count.
	 */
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
	 * shopCGroups[0] takes the xianglian big groups, matching tab 0 of shop C.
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
	
	public void addYanjingGroupsToYanjingGroup()
	{
		int size=yanjingGroupBigs.length;
		for(int i=0;i<size;i++)
		{
			shopCGroups[3].addActor(yanjingGroupBigs[i]);
		}
	}
	
	
	/**
	 * Hides from and shows to, each only when non-null.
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
				
				return true;
			}
		});
	}

	/**
	 * Seven groups, one per shop A tab, each holding its strip pane; group 0 is the only one
	 * visible at start.
	 */
	public void initialShopAGroupsAndAddPanesToShopAGroups() {

		shopAGroups = new Group[7];
		int shopAGroupSize = shopAGroups.length;
		for (int i = 0; i < shopAGroupSize; i++) {
			shopAGroups[i] = new Group();
			if (shopAImagesBtnsDownScrollpanes[i] != null) {
				shopAGroups[i].addActor(shopAImagesBtnsDownScrollpanes[i]);
			}
			// only the first group is shown initially
			if (i != 0) {
				shopAGroups[i].setVisible(false);
			}
		}
	}

	public void initialNeiyiTotalGroup() {

	}

	/**
	 * Collects the clothe pages, big groups and talk bubbles and hides the result; the big groups
	 * move to shopAGroups[0] later.
	 */
	public void initialClotheGroup1() {
		clotheTotalGroup = new Group();
		int size = clotheGroups.length;
		for (int i = 0; i < size; i++) {
			clotheTotalGroup.addActor(clotheGroups[i]);
		}
		addClotheGroupBigsToClotheGroup();
		addTalkGroupsToClotheGroup();
		clotheTotalGroup.setVisible(false);
	}

	/**
	 * Image arrays hold 9 slots for 7 items because initialYanjingGroups reads three slots per
	 * page across 3 pages, indices 0 to 8; slots 7 and 8 stay null and are skipped.
	 */
	public void initialYanjingBuyedGroup() {
		yanjingBuyedGroups = new Group[7];
		yanjingGroupImages = new Image[9];
		yanjingBuyedImages = new Image[9];
		String jsonStr = DoodleData.sp.getString(
				assets.yanjingBuyedJsonStr, assets.defaultyanjingBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = yanjingBuyedGroups.length;
		CocosInformation cocosInformation;
		for (int i = 0; i < size; i++) {
			yanjingGroupImages[i] = new Image(assets.yanjingGroupRegions[i]);
			// Slot i sits i x 100 units right of the layout position, so items line up 100 apart
			// in the strip.
			cocosInformation = assets.shop_C_CocosInformationMapFromTXT
					.get("yyanjing" + i);
			yanjingGroupImages[i].setPosition(
					cocosInformation.getPositionX() + i * 100,
					cocosInformation.getPositionY());
			yanjingGroupImages[i].setScale(cocosInformation.getScaleX(),
					cocosInformation.getScaleY());

			yanjingBuyedImages[i] = new Image(assets.buyedRegion);
			// Badge sits at the slot's left edge and ignores touches, so taps reach the item image
			// under it.
			yanjingBuyedImages[i].setPosition(0 + i * 100, 0);
			yanjingBuyedImages[i].setTouchable(Touchable.disabled);
			if (buyed[i] == false) {
				yanjingBuyedImages[i].setVisible(false);
			}
			yanjingBuyedGroups[i] = new Group();
		}
		// Conversion runs after position and scale are set, so it starts from the layout-file
		// values.
		for (int i = 0; i < size; i++) {
			Utils.changePositionInCocosStudioToLibgdx(yanjingGroupImages[i]);
		}
	}

	/**
	 * 18 image slots for 17 items, so the 6 pages x 3 slots (indices 0 to 17) find a null in slot
	 * 17.
	 */
	public void initialToushiBuyedGroup() {
		toushiBuyedGroups = new Group[17];
		toushiGroupImages = new Image[18];
		toushiBuyedImages = new Image[18];
		String jsonStr = DoodleData.sp.getString(
				assets.toushiBuyedJsonStr, assets.defaulttoushiBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = toushiBuyedGroups.length;
		CocosInformation cocosInformation;
		for (int i = 0; i < size; i++) {
			toushiGroupImages[i] = new Image(assets.toushiGroupRegions[i]);
			cocosInformation = assets.shop_C_CocosInformationMapFromTXT
					.get("ttoushi" + i);
			toushiGroupImages[i].setPosition(
					cocosInformation.getPositionX() + i * 100,
					cocosInformation.getPositionY());
			toushiGroupImages[i].setScale(cocosInformation.getScaleX(),
					cocosInformation.getScaleY());

			toushiBuyedImages[i] = new Image(assets.buyedRegion);
			toushiBuyedImages[i].setPosition(0 + i * 100, 0);
			toushiBuyedImages[i].setTouchable(Touchable.disabled);
			if (buyed[i] == false) {
				toushiBuyedImages[i].setVisible(false);
			}
			toushiBuyedGroups[i] = new Group();
		}
		for (int i = 0; i < size; i++) {
			Utils.changePositionInCocosStudioToLibgdx(toushiGroupImages[i]);
		}
	}

	/**
	 * All three arrays hold exactly 10 entries; the page builder guards its index with i*3+j < 10.
	 */
	public void initialHuazhuangpinBuyedGroup() {
		huazhuangpinBuyedGroups = new Group[10];
		huazhuangpinGroupImages = new Image[10];
		huazhuangpinBuyedImages = new Image[10];
		String jsonStr = DoodleData.sp.getString(
				assets.huazhuangpinBuyedJsonStr,
				assets.defaulthuazhuangpinBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = huazhuangpinGroupImages.length;
		CocosInformation cocosInformation;
		for (int i = 0; i < size; i++) {
			huazhuangpinGroupImages[i] = new Image(
					assets.huazhuangpinGroupRegions[i]);
			cocosInformation = assets.shop_C_CocosInformationMapFromTXT
					.get("hhzp" + i);
			huazhuangpinGroupImages[i].setPosition(
					cocosInformation.getPositionX() + i * 100,
					cocosInformation.getPositionY());
			huazhuangpinGroupImages[i].setScale(cocosInformation.getScaleX(),
					cocosInformation.getScaleY());

			huazhuangpinBuyedImages[i] = new Image(assets.buyedRegion);
			huazhuangpinBuyedImages[i].setPosition(0 + i * 100, 0);
			huazhuangpinBuyedImages[i].setTouchable(Touchable.disabled);
			if (buyed[i] == false) {
				huazhuangpinBuyedImages[i].setVisible(false);
			}
			huazhuangpinBuyedGroups[i] = new Group();
		}
		for (int i = 0; i < size; i++) {
			Utils.changePositionInCocosStudioToLibgdx(huazhuangpinGroupImages[i]);
		}
	}

	/**
	 * Offsets per slot: item 0 moves 15 right and 8 up, item 2 only 10 up and is scaled to 0.8,
	 * the rest move 20 right and 10 up. Example: item 3 lands at layout x + 300 + 20.
	 */
	public void initialErhuanBuyedGroup() {
		erhuanBuyedGroups = new Group[21];
		erhuanGroupImages = new Image[21];
		erhuanBuyedImages = new Image[21];
		erhuanYinyingImages = new Image[21];
		String jsonStr = DoodleData.sp.getString(
				assets.erhuanBuyedJsonStr, assets.defaulterhuanBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = erhuanBuyedGroups.length;
		CocosInformation cocosInformation;
		for (int i = 0; i < size; i++) {
			erhuanGroupImages[i] = new Image(assets.erhuanGroupRegions[i]);
			cocosInformation = assets.shop_C_CocosInformationMapFromTXT
					.get("eerhuan" + i);
			if (i == 0) {
				erhuanGroupImages[i].setPosition(
						cocosInformation.getPositionX() + i * 100 + 15,
						cocosInformation.getPositionY() + 8);
			} else {
				if (i == 2) {
					erhuanGroupImages[i].setPosition(cocosInformation
							.getPositionX() + i * 100,
							cocosInformation.getPositionY() + 10);
				} else {
					erhuanGroupImages[i].setPosition(cocosInformation
							.getPositionX() + i * 100 + 15 + 5,
							cocosInformation.getPositionY() + 10);
				}
			}
			if (i == 2) {
				erhuanGroupImages[i].setScale(0.8f, 0.8f);
			} else {
				erhuanGroupImages[i].setScale(cocosInformation.getScaleX(),
						cocosInformation.getScaleY());
			}

			erhuanBuyedImages[i] = new Image(assets.buyedRegion);
			// Badges sit 10 units into the slot; the shadow sits at the slot edge.
			erhuanBuyedImages[i].setPosition(10 + i * 100, 0);
			erhuanBuyedImages[i].setTouchable(Touchable.disabled);
			if (buyed[i] == false) {
				erhuanBuyedImages[i].setVisible(false);
			}
			erhuanYinyingImages[i] = new Image(assets.yinyingRegion);
			erhuanYinyingImages[i].setPosition(0 + i * 100, 0);

			erhuanBuyedGroups[i] = new Group();
		}
		for (int i = 0; i < size; i++) {
			Utils.changePositionInCocosStudioToLibgdx(erhuanGroupImages[i]);
		}
	}

	/**
	 * Item 0 moves 15 right and 8 up, the others 20 right and 10 up; no coordinate conversion runs
	 * afterward for these images.
	 */
	public void initialXianglianBuyedGroup() {
		xianglianBuyedGroups = new Group[20];
		xianglianGroupImages = new Image[20];
		xianglianBuyedImages = new Image[20];
		xianglianYinyingImages = new Image[20];
		String jsonStr = DoodleData.sp.getString(
				assets.xianglianBuyedJsonStr, assets.defaultxianglianBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = xianglianBuyedGroups.length;
		CocosInformation cocosInformation;
		for (int i = 0; i < size; i++) {
			xianglianGroupImages[i] = new Image(
					assets.xianglianGroupRegions[i]);
			cocosInformation = assets.shop_C_CocosInformationMapFromTXT
					.get("sshipin" + i);
			if (i == 0) {
				xianglianGroupImages[i].setPosition(
						cocosInformation.getPositionX() + i * 100 + 15,
						cocosInformation.getPositionY() + 8);
			} else {

				xianglianGroupImages[i].setPosition(
						cocosInformation.getPositionX() + i * 100 + 15 + 5,
						cocosInformation.getPositionY() + 10);
			}
			xianglianGroupImages[i].setScale(cocosInformation.getScaleX(),
					cocosInformation.getScaleY());
			xianglianBuyedImages[i] = new Image(assets.buyedRegion);
			xianglianBuyedImages[i].setPosition(10 + i * 100, 0);
			xianglianBuyedImages[i].setTouchable(Touchable.disabled);
			if (buyed[i] == false) {
				xianglianBuyedImages[i].setVisible(false);
			}
			xianglianYinyingImages[i] = new Image(assets.yinyingRegion);
			xianglianYinyingImages[i].setPosition(0 + i * 100, 0);

			xianglianBuyedGroups[i] = new Group();
		}
	}

	/**
	 * 12 image slots for 10 items cover the 4 pages x 3 slots (0 to 11); items shift 8 units
	 * right, and shadows sit 5 below the slot.
	 */
	public void initialShoutaoBuyedGroup() {
		shoutaoBuyedGroups = new Group[10];
		shoutaoGroupImages = new Image[12];
		shoutaoBuyedImages = new Image[12];
		shoutaoYinyingImages = new Image[10];
		String jsonStr = DoodleData.sp.getString(
				assets.shoutaoBuyedJsonStr, assets.defaultshoutaoBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = shoutaoBuyedGroups.length;
		CocosInformation cocosInformation;
		for (int i = 0; i < size; i++) {
			shoutaoGroupImages[i] = new Image(assets.shoutaoGroupRegions[i]);
			cocosInformation = assets.shop_B_CocosInformationMapFromTXT
					.get("sshoutao" + i);
			shoutaoGroupImages[i].setPosition(
					cocosInformation.getPositionX() + i * 100 + 8,
					cocosInformation.getPositionY());
			shoutaoGroupImages[i].setScale(cocosInformation.getScaleX(),
					cocosInformation.getScaleY());
			shoutaoBuyedImages[i] = new Image(assets.buyedRegion);
			shoutaoBuyedImages[i].setPosition(0 + i * 100, 0);
			shoutaoBuyedImages[i].setTouchable(Touchable.disabled);
			shoutaoYinyingImages[i] = new Image(assets.yinyingRegion);
			shoutaoYinyingImages[i].setPosition(0 + i * 100, -5);
			if (buyed[i] == false) {
				shoutaoBuyedImages[i].setVisible(false);
			}
			shoutaoBuyedGroups[i] = new Group();
		}
		for (int i = 0; i < size; i++) {
			Utils.changePositionInCocosStudioToLibgdx(shoutaoGroupImages[i]);
		}
	}

	/**
	 * 18 items fill 6 pages of 3 exactly; these images are not passed through the conversion.
	 */
	public void initialMaoziBuyedGroup() {
		maoziBuyedGroups = new Group[18];
		maoziGroupImages = new Image[18];
		maoziBuyedImages = new Image[18];
		String jsonStr = DoodleData.sp.getString(
				assets.maoziBuyedJsonStr, assets.defaultmaoziBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = maoziBuyedGroups.length;
		CocosInformation cocosInformation;
		for (int i = 0; i < size; i++) {
			maoziGroupImages[i] = new Image(assets.maoziGroupRegions[i]);
			cocosInformation = assets.shop_B_CocosInformationMapFromTXT
					.get("mmaozi" + i);
			maoziGroupImages[i].setPosition(
					cocosInformation.getPositionX() + i * 100,
					cocosInformation.getPositionY());
			maoziGroupImages[i].setScale(cocosInformation.getScaleX(),
					cocosInformation.getScaleY());
			maoziBuyedImages[i] = new Image(assets.buyedRegion);
			maoziBuyedImages[i].setPosition(0 + i * 100, 0);
			maoziBuyedImages[i].setTouchable(Touchable.disabled);
			if (buyed[i] == false) {
				maoziBuyedImages[i].setVisible(false);
			}
			maoziBuyedGroups[i] = new Group();
		}
	}

	/**
	 * 18 slots for 16 items; badges use the item's own layout position rather than the slot edge.
	 */
	public void initialBaobaoBuyedGroup() {
		baobaoBuyedGroups = new Group[16];
		baobaoGroupImages = new Image[18];
		baobaoBuyedImages = new Image[18];
		String jsonStr = DoodleData.sp.getString(
				assets.baobaoBuyedJsonStr, assets.defaultbaobaoBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = baobaoBuyedGroups.length;
		CocosInformation cocosInformation;
		for (int i = 0; i < size; i++) {
			baobaoGroupImages[i] = new Image(assets.baobaoGroupRegions[i]);
			cocosInformation = assets.shop_B_CocosInformationMapFromTXT
					.get("bbaobao" + i);
			baobaoGroupImages[i].setPosition(
					cocosInformation.getPositionX() + i * 100,
					cocosInformation.getPositionY());
			baobaoGroupImages[i].setScale(cocosInformation.getScaleX(),
					cocosInformation.getScaleY());

			baobaoBuyedImages[i] = new Image(assets.buyedRegion);
			baobaoBuyedImages[i].setPosition(
					cocosInformation.getPositionX() + i * 100,
					cocosInformation.getPositionY());
			baobaoBuyedImages[i].setTouchable(Touchable.disabled);
			if (buyed[i] == false) {
				baobaoBuyedImages[i].setVisible(false);
			}
			baobaoBuyedGroups[i] = new Group();
		}
		for (int i = 0; i < size; i++) {
			Utils.changePositionInCocosStudioToLibgdx(baobaoGroupImages[i]);
		}
	}

	/**
	 * All images sit at y 0; item 16 shifts 5 right and item 18 shifts 3 right. Shadows are 5
	 * below each slot.
	 */
	public void initialXieziBuyedGroup() {
		xieziBuyedGroups = new Group[24];
		xieziGroupImages = new Image[24];
		xieziBuyedImages = new Image[24];
		xieziYinyingImages = new Image[24];
		String jsonStr = DoodleData.sp.getString(
				assets.xieziBuyedJsonStr, assets.defaultxieziBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = xieziBuyedGroups.length;
		CocosInformation cocosInformation;
		for (int i = 0; i < size; i++) {

			xieziGroupImages[i] = new Image(assets.xieziGroupRegions[i]);
			cocosInformation = assets.shop_B_CocosInformationMapFromTXT
					.get("xxiezi" + i);
			if (i==16) {
				xieziGroupImages[i].setPosition(
						cocosInformation.getPositionX() + i * 100+5,
						0);
			}else if (i==18) {
				xieziGroupImages[i].setPosition(
						cocosInformation.getPositionX() + i * 100+3,
						0);
			} else {
				xieziGroupImages[i].setPosition(
						cocosInformation.getPositionX() + i * 100,
						0);
			}
			xieziGroupImages[i].setScale(cocosInformation.getScaleX(),
					cocosInformation.getScaleY());
			xieziBuyedImages[i] = new Image(assets.buyedRegion);
			xieziBuyedImages[i].setPosition(
					cocosInformation.getPositionX() + i * 100,
					0);
			xieziBuyedImages[i].setTouchable(Touchable.disabled);
			xieziYinyingImages[i] = new Image(assets.yinyingRegion);
			xieziYinyingImages[i].setPosition(0 + i * 100, -5);
			if (buyed[i] == false) {
				xieziBuyedImages[i].setVisible(false);
			}
			xieziBuyedGroups[i] = new Group();
		}
		for (int i = 0; i < size; i++) {
			Utils.changePositionInCocosStudioToLibgdx(xieziGroupImages[i]);
		}
	}

	/**
	 * Slots are 90 apart instead of 100; badge 17 sits 10 left and 20 below its item.
	 */
	public void initialWaziBuyedGroup() {
		waziBuyedGroups = new Group[21];
		waziGroupImages = new Image[21];
		waziBuyedImages = new Image[21];
		String jsonStr = DoodleData.sp.getString(
				assets.waziBuyedJsonStr, assets.defaultwaziBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = waziBuyedGroups.length;
		CocosInformation waziCocosInformation;
		for (int i = 0; i < size; i++) {
			waziGroupImages[i] = new Image(assets.waziGroupRegions[i]);
			waziCocosInformation = assets.shop_A_CocosInformationMapFromTXT
					.get("wwazi" + i);
			waziGroupImages[i].setPosition(
					waziCocosInformation.getPositionX() + i * 90,
					waziCocosInformation.getPositionY());
			waziGroupImages[i].setScale(waziCocosInformation.getScaleX(),
					waziCocosInformation.getScaleY());
			waziBuyedImages[i] = new Image(assets.buyedRegion);
			waziBuyedImages[i].setTouchable(Touchable.disabled);
			if (i == 17) {
				waziBuyedImages[i].setPosition(waziCocosInformation
						.getPositionX() + i * 90 - 10,
						waziCocosInformation.getPositionY() - 20);
			} else
				waziBuyedImages[i].setPosition(waziCocosInformation
						.getPositionX() + i * 90,
						waziCocosInformation.getPositionY());
			if (buyed[i] == false) {
				waziBuyedImages[i].setVisible(false);
			}
			waziBuyedGroups[i] = new Group();
		}
		for (int i = 0; i < size; i++) {
			Utils.changePositionInCocosStudioToLibgdx(waziGroupImages[i]);
		}
	}

	/**
	 * Small images come from waitaoSmallRegions while the big ones load from per-item atlases;
	 * badge 17 is offset like the wazi one.
	 */
	public void initialWaitaoBuyedGroup() {
		waitaoBuyedGroups = new Group[21];
		waitaoGroupImages = new Image[21];
		waitaoBuyedImages = new Image[21];
		String jsonStr = DoodleData.sp.getString(
				assets.waitaoBuyedJsonStr, assets.defaultwaitaoBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = waitaoBuyedGroups.length;
		CocosInformation waitaoCocosInformation;
		for (int i = 0; i < size; i++) {
			waitaoGroupImages[i] = new Image(assets.waitaoSmallRegions[i]);
			waitaoCocosInformation = assets.shop_A_CocosInformationMapFromTXT
					.get("wwaitao" + i);
			waitaoGroupImages[i].setPosition(
					waitaoCocosInformation.getPositionX() + i * 100,
					waitaoCocosInformation.getPositionY());
			waitaoGroupImages[i].setScale(waitaoCocosInformation.getScaleX(),
					waitaoCocosInformation.getScaleY());
			waitaoBuyedImages[i] = new Image(assets.buyedRegion);
			waitaoBuyedImages[i].setTouchable(Touchable.disabled);
			if (i == 17) {
				waitaoBuyedImages[i].setPosition(waitaoCocosInformation
						.getPositionX() + i * 100 - 10,
						waitaoCocosInformation.getPositionY() - 20);
			} else
				waitaoBuyedImages[i].setPosition(
						waitaoCocosInformation.getPositionX() + i * 100,
						waitaoCocosInformation.getPositionY());
			if (buyed[i] == false) {
				waitaoBuyedImages[i].setVisible(false);
			}
			waitaoBuyedGroups[i] = new Group();
		}

	}
	
	/**
	 * Images are shifted 30 right; badges take their own positions from the cclothesold keys.
	 */
	public void initialClotheBuyedGroup() {
		clotheBuyedGroups = new Group[22];
		clotheGroupImages = new Image[22];
		clotheBuyedImages = new Image[22];
		clotheYinyingImages = new Image[22];
		
		String jsonStr = DoodleData.sp.getString(assets.clotheBuyedJsonStr, assets.defaultClotheBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = clotheBuyedGroups.length;
		CocosInformation cocosInformation;
		for(int i=0;i<size;i++){
			clotheGroupImages[i] = new Image(assets.clotheGroupRegions[i]);
			cocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("cclothe" + i);
			clotheGroupImages[i].setPosition(cocosInformation.getPositionX() + 30 +  i*100, cocosInformation.getPositionY());
			clotheGroupImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			
			
			cocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("cclothesold" + i);
			clotheBuyedImages[i] = new Image(assets.buyedRegion);
			clotheBuyedImages[i].setPosition(cocosInformation.getPositionX() + 30 +  i*100, cocosInformation.getPositionY());
			clotheBuyedImages[i].setTouchable(Touchable.disabled);
			if(!buyed[i])
				clotheBuyedImages[i].setVisible(false);
			
			clotheBuyedGroups[i] = new Group();
		}
	
	}

	/**
	 * Badges are positioned from the sshangxiazhuangsold keys, 30 right of the layout value like
	 * the items.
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
	 * Items and badges use separate keys, xxiazhuang and xxiazhuangsold, both shifted 30 right.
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
	
		for(int i=0; i<size; i++) {	// 由于cocos studio坐标系原因，这里将衣服坐标系调正
			Utils.changePositionInCocosStudioToLibgdx(xiazhuangGroupImages[i]);
		}
	}
	/**
	 * Badges reuse the item's layout position.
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
			neiyiBuyedImages[i].setPosition(cocosInformation.getPositionX() + i*100, cocosInformation.getPositionY());
			neiyiBuyedImages[i].setTouchable(Touchable.disabled);
			if(!buyed[i])
				neiyiBuyedImages[i].setVisible(false);
			
			neiyiBuyedGroups[i] = new Group();
		}
	}
	/**
	 * Both branches place the badge at the same position.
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
	 * Three pages of three slots: page i receives the Buyed groups of items 3i to 3i+2 whose small
	 * image exists, then its arrow pair. The pages hold the empty Buyed groups, not the images,
	 * which live in the scroll strips.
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
				if(yanjingGroupImages[i*3+j] != null)
					yanjingGroups[i].addActor(yanjingBuyedGroups[i*3+j]);
			}
			
			
			// 紧接着添加上箭头
			yanjingGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			yanjingGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			
			// The same arrow spots, (49, 57) and (396, 57) before conversion, are used by every
			// category's pages.
			yanjingGroupLeftArrows[i].setPosition(49, 57);
			yanjingGroupRightArrows[i].setPosition(396, 57);
			
			Utils.changePositionInCocosStudioToLibgdx(yanjingGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(yanjingGroupRightArrows[i]);
			
			// The listener is added before the arrows are placed in the page; the order does not
			// matter to scene2d.
			addListenerToYanjingGroupsArrows(yanjingGroupLeftArrows[i], yanjingGroupRightArrows[i], i, length);
			
			yanjingGroups[i].addActor(yanjingGroupLeftArrows[i]);
			yanjingGroups[i].addActor(yanjingGroupRightArrows[i]);
			
			if(i!=0) { // 初始化时先将除第一个组以外隐藏掉
				yanjingGroups[i].setVisible(false);
			}
		}
	}
	/**
	 * 6 pages cover slots 0 to 17; slot 17 is null and skipped.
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
	/**
	 * The guard i*3+j < 10 keeps the index inside the 10-slot arrays.
	 */
	public void initialHuazhuangpinGroups() {
		huazhuangpinGroups = new Group[6];
		huazhuangpinGroupLeftArrows = new Image[6];
		huazhuangpinGroupRightArrows = new Image[6];
		
		int length = 6;
		for(int i=0; i<length; i++) {
			huazhuangpinGroups[i] = new Group();
			
			for(int j=0; j<3; j++) {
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
	 * 11 pages; the guard keeps i*3+j below length, the page count of 11, before indexing
	 * erhuanGroupImages.
	 */
	public void initialErhuanGroups() {
		erhuanGroups = new Group[11];
		erhuanGroupLeftArrows = new Image[11];
		erhuanGroupRightArrows = new Image[11];
		
		int length = erhuanGroups.length;
		for(int i=0; i<length; i++) {
			erhuanGroups[i] = new Group();
			
			for(int j=0; j<3; j++) {
				if(i*3+j<length && erhuanGroupImages[i*3+j] != null)
					erhuanGroups[i].addActor(erhuanBuyedGroups[i*3+j]);
			}
			
			erhuanGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			erhuanGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			
			erhuanGroupLeftArrows[i].setPosition(49, 57);
			erhuanGroupRightArrows[i].setPosition(396, 57);
			
			Utils.changePositionInCocosStudioToLibgdx(erhuanGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(erhuanGroupRightArrows[i]);
			
			// erhuan arrows use the xianglian arrow listener, so these arrows switch between
			// xianglianGroups pages.
			addListenerToShipinGroupsArrows(erhuanGroupLeftArrows[i], erhuanGroupRightArrows[i], i, length);
			
			erhuanGroups[i].addActor(erhuanGroupLeftArrows[i]);
			erhuanGroups[i].addActor(erhuanGroupRightArrows[i]);
			
			if(i!=0) {
				erhuanGroups[i].setVisible(false);
			}
			
		}
	}
	/**
	 * 19 pages with the guard i*3+j < 19.
	 */
	public void initialXianglianGroups() {
		xianglianGroups = new Group[19];
		xianglianGroupLeftArrows = new Image[19];
		xianglianGroupRightArrows = new Image[19];
		
		int length = xianglianGroups.length;
		for(int i=0; i<length; i++) {
			xianglianGroups[i] = new Group();
			
			for(int j=0; j<3; j++) {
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
	 * 4 pages of 3 reach slot 11, inside the 12-slot image array.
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
	 * 6 pages of 3 use all 18 slots.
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

	/**
	 * 6 pages of 3 reach slot 17, inside the 18-slot arrays.
	 */
	public void initialBaobaoGroups() {
		baobaoGroups = new Group[6];
		baobaoGroupLeftArrows = new Image[6];
		baobaoGroupRightArrows = new Image[6];
		int length = baobaoGroups.length;
		for (int i = 0; i < length; i++) {
			baobaoGroups[i] = new Group();
			for (int j = 0; j < 3; j++) {
				if (baobaoGroupImages[i * 3 + j] != null) {
					baobaoGroups[i].addActor(baobaoBuyedGroups[i * 3 + j]);
				}
			}
			baobaoGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			baobaoGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			baobaoGroupLeftArrows[i].setPosition(49, 57);
			baobaoGroupRightArrows[i].setPosition(396, 57);
			Utils.changePositionInCocosStudioToLibgdx(baobaoGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(baobaoGroupRightArrows[i]);
			addListenerToBaobaoGroupsArrows(baobaoGroupLeftArrows[i], baobaoGroupRightArrows[i], i, length);
			baobaoGroups[i].addActor(baobaoGroupLeftArrows[i]);
			baobaoGroups[i].addActor(baobaoGroupRightArrows[i]);
			if (i != 0) {
				baobaoGroups[i].setVisible(false);
			}
		}
	}

	/**
	 * One page per item (21); the guard (length - 1) > i*3+j keeps indices below 20. No arrow
	 * listeners are attached for wazi.
	 */
	public void initialWaziGroups() {
		waziGroups = new Group[21];
		waziGroupLeftArrows = new Image[21];
		waziGroupRightArrows = new Image[21];
		int length = waziGroups.length;
		for (int i = 0; i < length; i++) {
			waziGroups[i] = new Group();
			for (int j = 0; j < 3; j++) {
				if ((length - 1) > (i * 3 + j) && waziGroupImages[i * 3 + j] != null) {
					waziGroups[i].addActor(waziBuyedGroups[i * 3 + j]);
				}
			}

			waziGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			waziGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			waziGroupLeftArrows[i].setPosition(49, 57);
			waziGroupRightArrows[i].setPosition(396, 57);
			Utils.changePositionInCocosStudioToLibgdx(waziGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(waziGroupRightArrows[i]);
			waziGroups[i].addActor(waziGroupLeftArrows[i]);
			waziGroups[i].addActor(waziGroupRightArrows[i]);
			if (i != 0) {
				waziGroups[i].setVisible(false);
			}
		}
	}

	/**
	 * 7 pages of 3 reach slot 20 of 24.
	 */
	public void initialXieziGroups() {
		xieziGroups = new Group[7];
		xieziGroupLeftArrows = new Image[7];
		xieziGroupRightArrows = new Image[7];
		int length = xieziGroups.length;
		for (int i = 0; i < length; i++) {
			xieziGroups[i] = new Group();
			for (int j = 0; j < 3; j++) {
				if (xieziGroupImages[i * 3 + j] != null) {
					xieziGroups[i].addActor(xieziBuyedGroups[i * 3 + j]);
				}
			}
			xieziGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			xieziGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			xieziGroupLeftArrows[i].setPosition(49, 57);
			xieziGroupRightArrows[i].setPosition(396, 57);
			Utils.changePositionInCocosStudioToLibgdx(xieziGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(xieziGroupRightArrows[i]);
			addListenerToXieziGroupsArrows(xieziGroupLeftArrows[i], xieziGroupRightArrows[i], i, length);
			xieziGroups[i].addActor(xieziGroupLeftArrows[i]);
			xieziGroups[i].addActor(xieziGroupRightArrows[i]);
			if (i != 0) {
				xieziGroups[i].setVisible(false);
			}
		}
	}

	/**
	 * 7 pages of 3 reach slot 20, the last waitao item.
	 */
	public void initialWaitaoGroups() {
		waitaoGroups = new Group[7];
		waitaoGroupLeftArrows = new Image[7];
		waitaoGroupRightArrows = new Image[7];
		int length = waitaoGroups.length;
		for (int i = 0; i < length; i++) {
			waitaoGroups[i] = new Group();
			for (int j = 0; j < 3; j++) {
				if (waitaoGroupImages[i * 3 + j] != null) {
					waitaoGroups[i].addActor(waitaoBuyedGroups[i * 3 + j]);
				}
			}
			waitaoGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			waitaoGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			waitaoGroupLeftArrows[i].setPosition(49, 57);
			waitaoGroupRightArrows[i].setPosition(396, 57);
			Utils.changePositionInCocosStudioToLibgdx(waitaoGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(waitaoGroupRightArrows[i]);
			addListenerToWaitaoGroupsArrows(waitaoGroupLeftArrows[i], waitaoGroupRightArrows[i], i, length);
			waitaoGroups[i].addActor(waitaoGroupLeftArrows[i]);
			waitaoGroups[i].addActor(waitaoGroupRightArrows[i]);
			if (i != 0) {
				waitaoGroups[i].setVisible(false);
			}
		}
	}

	/**
	 * 3 pages of 3 use all 9 swimwear slots.
	 */
	public void initialYongyiGroups() {
		yongyiGroups = new Group[3];
		yongyiGroupLeftArrows = new Image[3];
		yongyiGroupRightArrows = new Image[3];
		int length = yongyiGroups.length;
		for (int i = 0; i < length; i++) {
			yongyiGroups[i] = new Group();
			for (int j = 0; j < 3; j++) {
				if (yongyiGroupImages[i * 3 + j] != null) {
					yongyiGroups[i].addActor(yongyiBuyedGroups[i * 3 + j]);
				}
			}
			yongyiGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			yongyiGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			yongyiGroupLeftArrows[i].setPosition(49, 57);
			yongyiGroupRightArrows[i].setPosition(396, 57);
			Utils.changePositionInCocosStudioToLibgdx(yongyiGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(yongyiGroupRightArrows[i]);
			addListenerToYongyiGroupsArrows(yongyiGroupLeftArrows[i], yongyiGroupRightArrows[i], i, length);
			yongyiGroups[i].addActor(yongyiGroupLeftArrows[i]);
			yongyiGroups[i].addActor(yongyiGroupRightArrows[i]);
			if (i != 0) {
				yongyiGroups[i].setVisible(false);
			}
		}
	}

	/**
	 * 8 pages of 3 use all 24 neiyi slots.
	 */
	public void initialNeiyiGroups() {
		neiyiGroups = new Group[8];
		neiyiGroupLeftArrows = new Image[8];
		neiyiGroupRightArrows = new Image[8];
		int length = neiyiGroups.length;
		for (int i = 0; i < length; i++) {
			neiyiGroups[i] = new Group();
			for (int j = 0; j < 3; j++) {
				if (neiyiGroupImages[i * 3 + j] != null) {
					neiyiGroups[i].addActor(neiyiBuyedGroups[i * 3 + j]);
				}
			}
			neiyiGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			neiyiGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			neiyiGroupLeftArrows[i].setPosition(49, 57);
			neiyiGroupRightArrows[i].setPosition(396, 57);
			Utils.changePositionInCocosStudioToLibgdx(neiyiGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(neiyiGroupRightArrows[i]);
			addListenerToNeiyiGroupsArrows(neiyiGroupLeftArrows[i], neiyiGroupRightArrows[i], i, length);
			neiyiGroups[i].addActor(neiyiGroupLeftArrows[i]);
			neiyiGroups[i].addActor(neiyiGroupRightArrows[i]);
			if (i != 0) {
				neiyiGroups[i].setVisible(false);
			}
		}
	}

	/**
	 * 9 pages of 3 reach slot 26 of 29.
	 */
	public void initialShangXiazhuangGroups() {
		shangXiazhuangGroups = new Group[9];
		shangXiazhuangGroupLeftArrows = new Image[9];
		shangXiazhuangGroupRightArrows = new Image[9];
		int length = shangXiazhuangGroups.length;
		for (int i = 0; i < length; i++) {
			shangXiazhuangGroups[i] = new Group();
			for (int j = 0; j < 3; j++) {
				if (shangXiazhuangGroupImages[i * 3 + j] != null) {
					shangXiazhuangGroups[i].addActor(shangXiazhuangBuyedGroups[i * 3 + j]);
				}
			}
			shangXiazhuangGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			shangXiazhuangGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			shangXiazhuangGroupLeftArrows[i].setPosition(49, 57);
			shangXiazhuangGroupRightArrows[i].setPosition(396, 57);
			Utils.changePositionInCocosStudioToLibgdx(shangXiazhuangGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(shangXiazhuangGroupRightArrows[i]);
			addListenerToshangXiazhuangGroupsArrows(shangXiazhuangGroupLeftArrows[i],
					shangXiazhuangGroupRightArrows[i], i, length);
			shangXiazhuangGroups[i].addActor(shangXiazhuangGroupLeftArrows[i]);
			shangXiazhuangGroups[i].addActor(shangXiazhuangGroupRightArrows[i]);
			if (i != 0) {
				shangXiazhuangGroups[i].setVisible(false);
			}
		}
	}

	/**
	 * 10 pages of 3 reach slot 29 of 31.
	 */
	public void initialXiazhuangGroups() {
		xiazhuangGroups = new Group[10];
		xiazhuangGroupLeftArrows = new Image[10];
		xiazhuangGroupRightArrows = new Image[10];
		int length = xiazhuangGroups.length;
		for (int i = 0; i < length; i++) {
			xiazhuangGroups[i] = new Group();
			for (int j = 0; j < 3; j++) {
				if (xiazhuangGroupImages[i * 3 + j] != null) {
					xiazhuangGroups[i].addActor(xiazhuangBuyedGroups[i * 3 + j]);
				}
			}
			xiazhuangGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			xiazhuangGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			xiazhuangGroupLeftArrows[i].setPosition(49, 57);
			xiazhuangGroupRightArrows[i].setPosition(396, 57);
			Utils.changePositionInCocosStudioToLibgdx(xiazhuangGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(xiazhuangGroupRightArrows[i]);
			addListenerToXiazhuangGroupsArrows(xiazhuangGroupLeftArrows[i], xiazhuangGroupRightArrows[i], i, length);
			xiazhuangGroups[i].addActor(xiazhuangGroupLeftArrows[i]);
			xiazhuangGroups[i].addActor(xiazhuangGroupRightArrows[i]);
			if (i != 0) {
				xiazhuangGroups[i].setVisible(false);
			}
		}
	}

	/**
	 * 7 pages of 3 reach slot 20 of 22.
	 */
	public void initialClotheGroups() {
		clotheGroups = new Group[7];
		clotheGroupLeftArrows = new Image[7];
		clotheGroupRightArrows = new Image[7];
		int length = clotheGroups.length;
		for (int i = 0; i < length; i++) {
			clotheGroups[i] = new Group();
			for (int j = 0; j < 3; j++) {
				if (clotheGroupImages[i * 3 + j] != null) {
					clotheGroups[i].addActor(clotheBuyedGroups[i * 3 + j]);
				}
			}
			clotheGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			clotheGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			clotheGroupLeftArrows[i].setPosition(49, 57);
			clotheGroupRightArrows[i].setPosition(396, 57);
			Utils.changePositionInCocosStudioToLibgdx(clotheGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(clotheGroupRightArrows[i]);
			addListenerToClotheGroupsArrows(clotheGroupLeftArrows[i], clotheGroupRightArrows[i], i, length);
			clotheGroups[i].addActor(clotheGroupLeftArrows[i]);
			clotheGroups[i].addActor(clotheGroupRightArrows[i]);
			if (i != 0) {
				clotheGroups[i].setVisible(false);
			}
		}
	}
	//眼镜
	public void addListenerToYanjingGroupsArrows(final Image leftArrow, final Image rightArrow, final int index,
			final int length) {
		if (index > 0) {
			leftArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(yanjingGroups[index], yanjingGroups[index - 1]);
					return true;
				}
			});
		}
		if (index < (length - 1)) {
			rightArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(yanjingGroups[index], yanjingGroups[index + 1]);
					return true;
				}
			});
		}
	}
	//头饰
	public void addListenerToToushiGroupsArrows(final Image leftArrow, final Image rightArrow, final int index,
			final int length) {
		if (index > 0) {
			leftArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(toushiGroups[index], toushiGroups[index - 1]);
					return true;
				}
			});
		}
		if (index < (length - 1)) {
			rightArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(toushiGroups[index], toushiGroups[index + 1]);
					return true;
				}
			});
		}
	}
	//化妆品
	public void addListenerToHuazhuangpinGroupsArrows(final Image leftArrow, final Image rightArrow, final int index,
			final int length) {
		if (index > 0) {
			leftArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(huazhuangpinGroups[index], huazhuangpinGroups[index - 1]);
					return true;
				}
			});
		}
		if (index < (length - 1)) {
			rightArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(huazhuangpinGroups[index], huazhuangpinGroups[index + 1]);
					return true;
				}
			});
		}
	}
	//项链
	public void addListenerToShipinGroupsArrows(final Image leftArrow, final Image rightArrow, final int index,
			final int length) {
		if (index > 0) {
			leftArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(xianglianGroups[index], xianglianGroups[index - 1]);
					return true;
				}
			});
		}
		if (index < (length - 1)) {
			rightArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(xianglianGroups[index], xianglianGroups[index + 1]);
					return true;
				}
			});
		}
	}
	//手套
	public void addListenerToShoutaoGroupsArrows(final Image leftArrow, final Image rightArrow, final int index,
			final int length) {
		if (index > 0) {
			leftArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(shoutaoGroups[index], shoutaoGroups[index - 1]);
					return true;
				}
			});
		}
		if (index < (length - 1)) {
			rightArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(shoutaoGroups[index], shoutaoGroups[index + 1]);
					return true;
				}
			});
		}
	}

	public void addListenerToMaoziGroupsArrows(final Image leftArrow, final Image rightArrow, final int index,
			final int length) {
		if (index > 0) {
			leftArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(maoziGroups[index], maoziGroups[index - 1]);
					return true;
				}
			});
		}
		if (index < (length - 1)) {
			rightArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(maoziGroups[index], maoziGroups[index + 1]);
					return true;
				}
			});
		}
	}
	//包包的左右箭头的添加监听的方法；
	public void addListenerToBaobaoGroupsArrows(final Image leftArrow, final Image rightArrow, final int index,
			final int length) {
		if (index > 0) {
			leftArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(baobaoGroups[index], baobaoGroups[index - 1]);
					return true;
				}
			});
		}
		if (index < (length - 1)) {
			rightArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(baobaoGroups[index], baobaoGroups[index + 1]);
					return true;
				}
			});
		}
	}
	//鞋子的左右箭头的添加监听的方法；
	public void addListenerToXieziGroupsArrows(final Image leftArrow, final Image rightArrow, final int index,
			final int length) {
		if (index > 0) {
			leftArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(xieziGroups[index], xieziGroups[index - 1]);
					return true;
				}
			});
		}
		if (index < (length - 1)) {
			rightArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					changeShop(xieziGroups[index], xieziGroups[index + 1]);
					return true;
				}
			});
		}
	}
	
	/**
	 * Reads a Cocos Studio JSON layout through CocosStudioJSONFileParseUtils;
	 * setPositionOfImagesInShopGroupA1 is its caller.
	 */
	private Map<String ,CocosInformation> createCocosInformationMapFromJSONFile(String fileURL){
		Map<String ,CocosInformation> cocosInformationMap;
		cocosInformationMap=CocosStudioJSONFileParseUtils.getCocosInformationFromJSONFile(fileURL);
		return cocosInformationMap;
	}
	
	/**
	 * Hides first, then shows; if both arguments are the same group it ends visible.
	 */
	public void changeShop(final Group fromGroup,final Group toGroup){
		
		fromGroup.setVisible(false);
	
		toGroup.setVisible(true);
		
	}
	
	public void addListenerToWaitaoGroupsArrows(Image leftArrow,Image rightArrow,final int index,final int length){
		if (index>0) {
			leftArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(waitaoGroups[index], waitaoGroups[index-1]);
					return true;
				}
				
			});
		}
		if (index<length-1) {
			rightArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(waitaoGroups[index], waitaoGroups[index+1]);
					return true;
				}
				
			});
		}
	}
	
	public void addListenerToYongyiGroupsArrows(Image leftArrow,Image rightArrow,final int index,final int length){
		if (index>0) {
			leftArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(yongyiGroups[index], yongyiGroups[index-1]);
					return true;
				}
				
			});
		}
		if (index<length-1) {
			rightArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(yongyiGroups[index], yongyiGroups[index+1]);
					return true;
				}
				
			});
		}
	}
	
	public void addListenerToNeiyiGroupsArrows(Image leftArrow,Image rightArrow,final int index,final int length){
		if (index>0) {
			leftArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(neiyiGroups[index], neiyiGroups[index-1]);
					return true;
				}
				
			});
		}
		if (index<length-1) {
			rightArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(neiyiGroups[index], neiyiGroups[index+1]);
					return true;
				}
				
			});
		}
	}
	
	public void addListenerToshangXiazhuangGroupsArrows(Image leftArrow,Image rightArrow,final int index,final int length){
		if (index>0) {
			leftArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(shangXiazhuangGroups[index], shangXiazhuangGroups[index-1]);
					return true;
				}
				
			});
		}
		if (index<length-1) {
			rightArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(shangXiazhuangGroups[index], shangXiazhuangGroups[index+1]);
					return true;
				}
				
			});
		}
	}
	
	public void addListenerToXiazhuangGroupsArrows(Image leftArrow,Image rightArrow,final int index,final int length){
		if (index>0) {
			leftArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(xiazhuangGroups[index], xiazhuangGroups[index-1]);
					return true;
				}
				
			});
		}
		if (index<length-1) {
			rightArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(xiazhuangGroups[index], xiazhuangGroups[index+1]);
					return true;
				}
				
			});
		}
	}
	
	public void addListenerToClotheGroupsArrows(Image leftArrow,Image rightArrow,final int index,final int length){
		if (index>0) {
			leftArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(clotheGroups[index], clotheGroups[index-1]);
					return true;
				}
				
			});
		}
		if (index<length-1) {
			rightArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(clotheGroups[index], clotheGroups[index+1]);
					return true;
				}
				
			});
		}
	}
	
	/**
	 * Shop arrows: right from A and from B check the next shop's first-visit tutorial, then raise
	 * shopIndex by one; the left arrows lower it by one. Each clears the leaving shop's background
	 * flag.
	 */
	public void addListenerOnArrowBtns(){
		aRightArrowImage.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				boolean isFirstTimeEnterShopBScreen=DoodleData.sp.getBoolean(assets.isFirstTimeEnterShopBScreen, true);
				if (isFirstTimeEnterShopBScreen) {
					jiaochengGroup1.setVisible(true);
					jiaochengFuzhuGroup1.setVisible(true);
					isFirstTimeEnterShopBScreen=false;
					SharedPreferences.Editor editor=DoodleData.sp.edit();
					editor.putBoolean(assets.isFirstTimeEnterShopBScreen, isFirstTimeEnterShopBScreen);
					editor.commit();
				}
				isLoadedShopABg=false;
				// Relative change: from 0 this gives 1, matching shop B.
				shopIndex++;
				changeShop(shopGroupA,shopGroupB);
				return true;
			}
			
		});
		
		bLeftArrowImage.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				isLoadedShopBBg=false;
				shopIndex--;
				changeShop(shopGroupB,shopGroupA);
				return true;
			}
			
		});
		
		bRightArrowImage.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				boolean isFirstTimeEnterShopCScreen=DoodleData.sp.getBoolean(assets.isFirstTimeEnterShopCScreen, true);
				if (isFirstTimeEnterShopCScreen) {
					jiaochengGroup2.setVisible(true);
					jiaochengFuzhuGroup2.setVisible(true);
					isFirstTimeEnterShopCScreen=false;
					SharedPreferences.Editor editor=DoodleData.sp.edit();
					editor.putBoolean(assets.isFirstTimeEnterShopCScreen, isFirstTimeEnterShopCScreen);
					editor.commit();
				}
				isLoadedShopBBg=false;
				shopIndex++;
				changeShop(shopGroupB,shopGroupC);
				return true;
			}
			
		});
		
		cLeftArrowImage.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				isLoadedShopCBg=false;
				shopIndex--;
				changeShop(shopGroupC,shopGroupB);
				return true;
			}
			
		});
	}
	
	/**
	 * Consumes touches on aImageBtn1 and does nothing else.
	 */
	public void addListenerToFourImages(){
		aImageBtn1.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			
		});
		
		
	}
	
	/**
	 * Creates shop A's frame, the six named tab images, arrows, home button, money group and
	 * yijiaImage; the money label starts from the stored total.
	 */
	public void initialShopGroupAAndImages(){
		shopGroupA=new Group();
		aBgDrawable=new TextureRegionDrawable();
		aBgImage=new Image();
		
		aImageBtn1=new Image(assets.aBtnRegion1);
		aImageBtn2=new Image(assets.aBtnRegion2);
		aImageBtn3=new Image(assets.aBtnRegion3);
		aImageBtn4=new Image(assets.aBtnRegion4);
		aImageBtn5=new Image(assets.aBtnRegion5);
		aImageBtn6=new Image(assets.aBtnRegion6);
		aUpLeftArrowImage=new Image(assets.smallLeftArrowRegion);
		aUpRightArrowImage=new Image(assets.smallRightArrowRegion);
		aRightArrowImage=new Image(assets.rightArrowRegion);
		menuImage=new Image(assets.menuRegion);
		moneyGroup=new Group();
		moneyImage=new Image(assets.moneyRegion);
		moreImage=new Image(assets.moreRegion);
		int money=DoodleData.sp.getInt(
				assets.totalMoney, assets.initalMoney);
		moneyLabel=new Label(money + "", Assets.doodleStyleBrown);
		moneyGroup.addActor(moneyImage);
		moneyGroup.addActor(moreImage);
		moneyGroup.addActor(moneyLabel);
		
		CocosInformation yijiaCocosInformation=assets.shop_A_CocosInformationMapFromTXT.get("yijia");
		yijiaImage=new Image(assets.yijiaRegion);
		// yijiaImage is placed from the yijia key and not converted.
		yijiaImage.setPosition(yijiaCocosInformation.getPositionX(), yijiaCocosInformation.getPositionY());
		
		mingchengkuangImage=new Image(assets.mingchengkuangRegion);
		mingchengkuangImage.setPosition(mingchengkuangPositionX, mingchengkuangPositionY);
	}
	
	/**
	 * Variant that builds six buttons into aImageBtns instead of the named fields.
	 */
	public void initialShopGroupAAndImages1(){
		shopGroupA=new Group();
		aBgDrawable=new TextureRegionDrawable();
		aBgImage=new Image();
		
		aImageBtns=new Image[6];
		
		// 初始化商店A的6个按钮
		for (int i = 0; i < 6; i++) {
			aImageBtns[i]=new Image(assets.aBtnRegions[i]);
		}
		
		aUpLeftArrowImage=new Image(assets.smallLeftArrowRegion);
		aUpRightArrowImage=new Image(assets.smallRightArrowRegion);
		aRightArrowImage=new Image(assets.rightArrowRegion);
		menuImage=new Image(assets.menuRegion);
		moneyGroup=new Group();
		moneyImage=new Image(assets.moneyRegion);
		moreImage=new Image(assets.moreRegion);
		int money=DoodleData.sp.getInt(
				assets.totalMoney, assets.initalMoney);
		moneyLabel=new Label(money + "", Assets.doodleStyleBrown);
		moneyGroup.addActor(moneyImage);
		moneyGroup.addActor(moreImage);
		moneyGroup.addActor(moneyLabel);
	}
	
	/**
	 * Shop B frame images; footImage and both arrows are created here and positioned in
	 * setPositionOfImagesInShopGroupB.
	 */
	public void initialShopGroupBAndImages(){
		shopGroupB=new Group();
		bBgDrawable=new TextureRegionDrawable();
		bBgImage=new Image();
		
		footImage=new Image(assets.footRegion);
		bImageBtn1=new Image(assets.bBtnRegion1);
		bImageBtn2=new Image(assets.bBtnRegion2);
		bImageBtn3=new Image(assets.bBtnRegion3);
		bImageBtn4=new Image(assets.bBtnRegion4);
		bRightArrowImage=new Image(assets.rightArrowRegion);
		bLeftArrowImage=new Image(assets.leftArrowRegion);
	}
	
	/**
	 * Shop C frame images; the four named buttons are positioned later but the tabs that get
	 * listeners are the cImageBtns array.
	 */
	public void initialShopGroupCAndImages(){
		shopGroupC=new Group();
		cBgDrawable=new TextureRegionDrawable();
		cBgImage=new Image();
		
		cImageBtn1=new Image(assets.cBtnRegion1);
		cImageBtn2=new Image(assets.cBtnRegion2);
		cImageBtn3=new Image(assets.cBtnRegion3);
		cImageBtn4=new Image(assets.cBtnRegion4);
		cLeftArrowImage=new Image(assets.leftArrowRegion);
	}
	
	/**
	 * Replaces the shop A map with one parsed from json/shopa.json, then positions aImageBtns from
	 * keys a0 to a5 and the arrows, home and money images.
	 */
	public void setPositionOfImagesInShopGroupA1(){
		assets.shop_A_CocosInformationMapFromTXT=createCocosInformationMapFromJSONFile("json/shopa.json");
		CocosInformation aRightArrowImageCocosInformation=assets.shop_A_CocosInformationMapFromTXT.get("aright");
		CocosInformation aUpLeftCocosInformation=assets.shop_A_CocosInformationMapFromTXT.get("aUpLeft");
		CocosInformation aUpRightCocosInformation=assets.shop_A_CocosInformationMapFromTXT.get("aUpRight");
		CocosInformation menuCocosInformation=assets.shop_A_CocosInformationMapFromTXT.get("home");
		CocosInformation moneyCocosInformation=assets.shop_A_CocosInformationMapFromTXT.get("money");
		
		for (int i = 0; i < 6; i++) {
			CocosInformation aBtnCocosInformation=assets.shop_A_CocosInformationMapFromTXT.get("a"+i);
			aImageBtns[i].setPosition(aBtnCocosInformation.getPositionX(), aBtnCocosInformation.getPositionY());
			Utils.changePositionInCocosStudioToLibgdx(aImageBtns[i]);
		}
		aUpLeftArrowImage.setPosition(aUpLeftCocosInformation.getPositionX(), aUpLeftCocosInformation.getPositionY());
		aUpRightArrowImage.setPosition(aUpRightCocosInformation.getPositionX(), aUpRightCocosInformation.getPositionY());
		aRightArrowImage.setPosition(aRightArrowImageCocosInformation.getPositionX(), aRightArrowImageCocosInformation.getPositionY());
		menuImage.setPosition(game.mainScreen.menuCocosInformation.getPositionX(), game.mainScreen.menuCocosInformation.getPositionY());
		moneyImage.setPosition(moneyCocosInformation.getPositionX(), moneyCocosInformation.getPositionY());
		
		
		Utils.changePositionInCocosStudioToLibgdx(aUpLeftArrowImage);
		Utils.changePositionInCocosStudioToLibgdx(aUpRightArrowImage);
		Utils.changePositionInCocosStudioToLibgdx(aRightArrowImage);
		Utils.changePositionInCocosStudioToLibgdx(menuImage);
		Utils.changePositionInCocosStudioToLibgdx(moneyImage);
	}

    /**
     * All positions come from the shop A map except the home button, which uses mainScreen's menu
     * position, so game.mainScreen must be built first. The money label sits 52 right and 17 up
     * from the money key and is not converted, unlike the images.
     */
    public void setPositionOfImagesInShopGroupA(){
            CocosInformation aCocosInformation1 = assets.shop_A_CocosInformationMapFromTXT.get("a1");
            CocosInformation aCocosInformation2 = assets.shop_A_CocosInformationMapFromTXT.get("a2");
            CocosInformation aCocosInformation3 = assets.shop_A_CocosInformationMapFromTXT.get("a3");
            CocosInformation aCocosInformation4 = assets.shop_A_CocosInformationMapFromTXT.get("a4");
            CocosInformation aRightArrowImageCocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("aright");
            CocosInformation aCocosInformation5 = assets.shop_A_CocosInformationMapFromTXT.get("a5");
            CocosInformation aCocosInformation6 = assets.shop_A_CocosInformationMapFromTXT.get("a6");
            CocosInformation aUpLeftCocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("aUpLeft");
            CocosInformation aUpRightCocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("aUpRight");
            CocosInformation information = assets.shop_A_CocosInformationMapFromTXT.get("home");
            CocosInformation moneyCocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("money");
            CocosInformation moreCocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("more");

            aImageBtn1.setPosition(aCocosInformation1.getPositionX(), aCocosInformation1.getPositionY());
            aImageBtn2.setPosition(aCocosInformation2.getPositionX(), aCocosInformation2.getPositionY());
            aImageBtn3.setPosition(aCocosInformation3.getPositionX(), aCocosInformation3.getPositionY());
            aImageBtn4.setPosition(aCocosInformation4.getPositionX(), aCocosInformation4.getPositionY());
            aImageBtn5.setPosition(aCocosInformation5.getPositionX(), aCocosInformation5.getPositionY());
            aImageBtn6.setPosition(aCocosInformation6.getPositionX(), aCocosInformation6.getPositionY());

            aUpLeftArrowImage.setPosition(aUpLeftCocosInformation.getPositionX(), aUpLeftCocosInformation.getPositionY());
            aUpRightArrowImage.setPosition(aUpRightCocosInformation.getPositionX(), aUpRightCocosInformation.getPositionY());
            aRightArrowImage.setPosition(aRightArrowImageCocosInformation.getPositionX(), aRightArrowImageCocosInformation.getPositionY());

            menuImage.setPosition(game.mainScreen.menuCocosInformation.getPositionX(), game.mainScreen.menuCocosInformation.getPositionY());
            moneyImage.setPosition(moneyCocosInformation.getPositionX(), moneyCocosInformation.getPositionY());
            moreImage.setPosition(moreCocosInformation.getPositionX(), moreCocosInformation.getPositionY());
            moneyLabel.setPosition(moneyCocosInformation.getPositionX() + 52, moneyCocosInformation.getPositionY() + 17);

            // Cocos Studio positions -> libGDX positions
            Utils.changePositionInCocosStudioToLibgdx(aImageBtn1);
            Utils.changePositionInCocosStudioToLibgdx(aImageBtn2);
            Utils.changePositionInCocosStudioToLibgdx(aImageBtn3);
            Utils.changePositionInCocosStudioToLibgdx(aImageBtn4);
            Utils.changePositionInCocosStudioToLibgdx(aImageBtn5);
            Utils.changePositionInCocosStudioToLibgdx(aImageBtn6);
            Utils.changePositionInCocosStudioToLibgdx(aUpLeftArrowImage);
            Utils.changePositionInCocosStudioToLibgdx(aUpRightArrowImage);
            Utils.changePositionInCocosStudioToLibgdx(aRightArrowImage);
            Utils.changePositionInCocosStudioToLibgdx(menuImage);
            Utils.changePositionInCocosStudioToLibgdx(moneyImage);
            Utils.changePositionInCocosStudioToLibgdx(moreImage);
    }
    /**
     * footImage is placed from the foot key but not converted, unlike the buttons and arrows.
     */
    public void setPositionOfImagesInShopGroupB(){
            CocosInformation bCocosInformation1 = assets.shop_B_CocosInformationMapFromTXT.get("b1");
            CocosInformation bCocosInformation2 = assets.shop_B_CocosInformationMapFromTXT.get("b2");
            CocosInformation bCocosInformation3 = assets.shop_B_CocosInformationMapFromTXT.get("b3");
            CocosInformation bCocosInformation4 = assets.shop_B_CocosInformationMapFromTXT.get("b4");
            CocosInformation bRightArrowImageCocosInformation = assets.shop_B_CocosInformationMapFromTXT.get("right");
            CocosInformation bLeftArrowImageCocosInformation = assets.shop_B_CocosInformationMapFromTXT.get("left");
            CocosInformation footCocosInformation = assets.shop_B_CocosInformationMapFromTXT.get("foot");
            bImageBtn1.setPosition(bCocosInformation1.getPositionX(), bCocosInformation1.getPositionY());
            bImageBtn2.setPosition(bCocosInformation2.getPositionX(), bCocosInformation2.getPositionY());
            bImageBtn3.setPosition(bCocosInformation3.getPositionX(), bCocosInformation3.getPositionY());
            bImageBtn4.setPosition(bCocosInformation4.getPositionX(), bCocosInformation4.getPositionY());
            bRightArrowImage.setPosition(bRightArrowImageCocosInformation.getPositionX(), bRightArrowImageCocosInformation.getPositionY());
            bLeftArrowImage.setPosition(bLeftArrowImageCocosInformation.getPositionX(), bLeftArrowImageCocosInformation.getPositionY());
            footImage.setPosition(footCocosInformation.getPositionX(), footCocosInformation.getPositionY());

            Utils.changePositionInCocosStudioToLibgdx(bImageBtn1);
            Utils.changePositionInCocosStudioToLibgdx(bImageBtn2);
            Utils.changePositionInCocosStudioToLibgdx(bImageBtn3);
            Utils.changePositionInCocosStudioToLibgdx(bImageBtn4);
            Utils.changePositionInCocosStudioToLibgdx(bRightArrowImage);
            Utils.changePositionInCocosStudioToLibgdx(bLeftArrowImage);
    }
    /**
     * Only the four named buttons and the left arrow are placed here.
     */
    public void setPositionOfImagesInShopGroupC(){
            CocosInformation cCocosInformation1 = assets.shop_C_CocosInformationMapFromTXT.get("c1");
            CocosInformation cCocosInformation2 = assets.shop_C_CocosInformationMapFromTXT.get("c2");
            CocosInformation cCocosInformation3 = assets.shop_C_CocosInformationMapFromTXT.get("c3");
            CocosInformation cCocosInformation4 = assets.shop_C_CocosInformationMapFromTXT.get("c4");
            CocosInformation cLeftArrowImageCocosInformation = assets.shop_C_CocosInformationMapFromTXT.get("left");
            cImageBtn1.setPosition(cCocosInformation1.getPositionX(), cCocosInformation1.getPositionY());
            cImageBtn2.setPosition(cCocosInformation2.getPositionX(), cCocosInformation2.getPositionY());
            cImageBtn3.setPosition(cCocosInformation3.getPositionX(), cCocosInformation3.getPositionY());
            cImageBtn4.setPosition(cCocosInformation4.getPositionX(), cCocosInformation4.getPositionY());
            cLeftArrowImage.setPosition(cLeftArrowImageCocosInformation.getPositionX(), cLeftArrowImageCocosInformation.getPositionY());

            Utils.changePositionInCocosStudioToLibgdx(cImageBtn1);
            Utils.changePositionInCocosStudioToLibgdx(cImageBtn2);
            Utils.changePositionInCocosStudioToLibgdx(cImageBtn3);
            Utils.changePositionInCocosStudioToLibgdx(cImageBtn4);
            Utils.changePositionInCocosStudioToLibgdx(cLeftArrowImage);
    }

    /**
     * Group 1 holds the tab row; group 2 starts hidden and empty.
     */
    public void initialShopAUpGroups(){
        shopAUpGroup1 = new Group();
        shopAUpGroup2 = new Group();
        shopAUpGroup1.addActor(shopAImagesBtnsScrollpane);
        shopAUpGroup2.setVisible(false);
    }
    public void addCImageBtnsToShopCUpGroup(){
        int size=cImageBtns.length;
        for(int i=0;i<size;i++){
            shopGroupC.addActor(cImageBtns[i]);
        }
    }
    /**
     * Adds the four shop B tabs to shopBUpGroup, which addImagesToShopGroupB adds to shopGroupB.
     */
    public void addbImageBtnsToShopBUpGroup(){
        int size=bImageBtns.length;
        for(int i=0;i<size;i++){
                shopBUpGroup.addActor(bImageBtns[i]);
        }
    }
    public void initialShopBUpGroups(){
        shopBUpGroup =new Group();
        addbImageBtnsToShopBUpGroup();
    }

    /**
     * Left shows group 1 and right shows group 2, each hiding the other.
     */
    public void addListenerOnShopAUpArrows(){
        aUpLeftArrowImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                changeShop(shopAUpGroup2,shopAUpGroup1);
                return true;
            }
        });
        aUpRightArrowImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                changeShop(shopAUpGroup1,shopAUpGroup2);
                return true;
            }
        });
    }

    public void addShopCGroupsToShopGroupC(){
        int size=shopCGroups.length;
        for(int i=0;i<size;i++){
            if(shopCGroups[i]!=null){
                shopGroupC.addActor(shopCGroups[i]);
            }
        }
    }
    public void addShopBGroupsToShopGroupB(){
        int size=shopBGroups.length;
        for(int i=0;i<size;i++){
            if(shopBGroups[i]!=null){
                shopGroupB.addActor(shopBGroups[i]);
            }
        }
    }
    /**
     * Adds the seven category groups after the frame images so they draw on top.
     */
    public void addShopAGroupsToShopGroupA(){
        int size=shopAGroups.length;
        for(int i=0;i<size;i++){
            if(shopAGroups[i]!=null){
                shopGroupA.addActor(shopAGroups[i]);
            }
        }
    }

    /**
     * Draw order inside shop A: background, yijia, tab groups, arrow, then the category groups.
     */
    public void addImagesToShopGroupA(){
            shopGroupA.addActor(aBgImage);
            shopGroupA.addActor(yijiaImage);
            shopGroupA.addActor(shopAUpGroup1);
            shopGroupA.addActor(shopAUpGroup2);
            shopGroupA.addActor(aRightArrowImage);
            addShopAGroupsToShopGroupA();
    }
    public void addImagesToShopGroupB(){
            shopGroupB.addActor(bBgImage);
            shopGroupB.addActor(footImage);
            shopGroupB.addActor(shopBUpGroup);
            shopGroupB.addActor(bRightArrowImage);
            shopGroupB.addActor(bLeftArrowImage);

            addShopBGroupsToShopGroupB();
    }
    public void addImagesToShopGroupC(){
            shopGroupC.addActor(cBgImage);
            shopGroupC.addActor(shopCImagesBtnsScrollpane);
            shopGroupC.addActor(cLeftArrowImage);

            addShopCGroupsToShopGroupC();
    }

    /**
     * Shop A is the only one visible at start; money and home are added straight to the stage so
     * they stay visible in all three shops.
     */
    public void addShopGroupsToStage(){
        stage.addActor(shopGroupA);

        shopGroupB.setVisible(false);
        stage.addActor(shopGroupB);

        shopGroupC.setVisible(false);
        stage.addActor(shopGroupC);

        stage.addActor(moneyGroup);
        stage.addActor(menuImage);
    }
    /**
     * Leaves for the get-more screen after unloading the selected atlases and closing the dialog.
     */
    public void addListenerToMoneyGroup(){
        moneyGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                unloadLoadedFuzhuangAndFaxing();
                miaoshuGroup.setVisible(false);
                game.huanChongScreen.isNextFrame=false;
                game.huanChongScreen.setState(HuanChongScreen.GO_TO_GETMORE_SCREEN);
                game.setScreen(game.huanChongScreen);
                return true;
            }
        });
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // update returns true once every queued asset has loaded; until then no selected big group
        // is revealed.
        if(game.loadingScreen.manager.update()) {
            // atlasCategoryFlag picks the category: 0 for shangxiazhuang, 1 for xiazhuang, 2 for
            // waitao. Each category keeps its own selected index.
            if (atlasCategoryFlag == 0) {
                if(shangxiazhuangSelectedIndex!=-1) {
                    shangXiazhuangGroupBigs[shangxiazhuangSelectedIndex].setVisible(true);
                }
            }else if(atlasCategoryFlag == 1) {
                if(xiazhuangSelectedIndex!=-1) {
                    xiazhuangGroupBigs[xiazhuangSelectedIndex].setVisible(true);
                }
            }else if(atlasCategoryFlag == 2) {
                if(waitaoSelectedIndex!=-1) {
                    waitaoGroupBigs[waitaoSelectedIndex].setVisible(true);
                }
            }
        }
        // Recomputed every frame so buy and diamond follow whichever item is now visible.
        updateSpecificLabel();


        if(specificLabel!=null) {
            // Price labels start with a digit, so only soldout starts with s; a soldout label
            // moves to (332, 518). The label text must not be empty.
            if (specificLabel.getText().charAt(0) == 's') {
                buy.setVisible(false);
                diamond.setVisible(false);
                specificLabel.setPosition(priceFontPositionX-13,priceFontPositionY-9);
            } else {
                buy.setVisible(true);
                diamond.setVisible(true);
            }
        }

        // The current shop's background region is fetched and applied again each frame while
        // shopIndex stays the same.
        if(shopIndex==1) {
            game.assets.shopBBgAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath + "shopbbg" + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
            assets.bBgRegion = game.assets.shopBBgAtlas.findRegion(new String("bg"));
            bBgDrawable.setRegion(assets.bBgRegion);
            bBgImage.setDrawable(bBgDrawable);
            bBgImage.setSize(assets.bBgRegion.getRegionWidth(), assets.bBgRegion.getRegionHeight());
            isLoadedShopBBg=true;
        }
        if(shopIndex==0){
            game.assets.shopABgAtlas=game.loadingScreen.manager.get(game.loadingScreen.baseDataPath+"shopabg"+HuanChongScreen.smallPathStr+".atlas",TextureAtlas.class);
            assets.aBgRegion = game.assets.shopABgAtlas.findRegion(new String("bg"));
            aBgDrawable.setRegion(assets.aBgRegion);
            aBgImage.setDrawable(aBgDrawable);
            aBgImage.setSize(assets.aBgRegion.getRegionWidth(), assets.aBgRegion.getRegionHeight());
            isLoadedShopABg=true;
        }
        if(shopIndex==2){
            game.assets.shopCBgAtlas=game.loadingScreen.manager.get(game.loadingScreen.baseDataPath+"shopcbg"+HuanChongScreen.smallPathStr+".atlas",TextureAtlas.class);
            assets.cBgRegion = game.assets.shopCBgAtlas.findRegion(new String("bg"));
            cBgDrawable.setRegion(assets.cBgRegion);
            cBgImage.setDrawable(cBgDrawable);
            cBgImage.setSize(assets.cBgRegion.getRegionWidth(), assets.cBgRegion.getRegionHeight());
            isLoadedShopCBg=true;
        }

        // apply the selected item's atlas once it has finished loading
        if(isShangxiazhuangLoadedFirstTime[shangxiazhuangSelectedIndex]){//只一次,只为true时判断，之后false不判断
            // Applies the atlas once: get it, set the region named shangxiazhuang plus the index,
            // size the image to the region's pixels, then clear the flag so later frames skip this
            // block.
            if(game.loadingScreen.manager.isLoaded(assets.sxzPath+"/shangxiazhuang"+ shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class)) {
                game.assets.sxzAtlas[shangxiazhuangSelectedIndex] = game.loadingScreen.manager.get(assets.sxzPath + "/shangxiazhuang" + shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
                shangxiazhuangDrawables[shangxiazhuangSelectedIndex].setRegion(game.assets.sxzAtlas[shangxiazhuangSelectedIndex].findRegion(new String("shangxiazhuang" + shangxiazhuangSelectedIndex)));
                shangXiazhuangBigImages[shangxiazhuangSelectedIndex].setDrawable(shangxiazhuangDrawables[shangxiazhuangSelectedIndex]);

                shangXiazhuangBigImages[shangxiazhuangSelectedIndex].setWidth(shangxiazhuangDrawables[shangxiazhuangSelectedIndex].getRegion().getRegionWidth());
                shangXiazhuangBigImages[shangxiazhuangSelectedIndex].setHeight(shangxiazhuangDrawables[shangxiazhuangSelectedIndex].getRegion().getRegionHeight());

                isShangxiazhuangLoadedFirstTime[shangxiazhuangSelectedIndex]=false;
            }
        }
        // Same one-time step for the selected xiazhuang item.
        if(isXiazhuangLoadedFirstTime[xiazhuangSelectedIndex]){//只一次,只为true时判断，之后false不判断
            if(game.loadingScreen.manager.isLoaded(assets.xzPath+"/xiazhuang"+ xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class)) {
                game.assets.xzAtlas[xiazhuangSelectedIndex] = game.loadingScreen.manager.get(assets.xzPath + "/xiazhuang" + xiazhuangSelectedIndex+HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
                xiazhuangDrawables[xiazhuangSelectedIndex].setRegion(game.assets.xzAtlas[xiazhuangSelectedIndex].findRegion(new String("xiazhuang" + xiazhuangSelectedIndex)));
                xiazhuangBigImages[xiazhuangSelectedIndex].setDrawable(xiazhuangDrawables[xiazhuangSelectedIndex]);
                xiazhuangBigImages[xiazhuangSelectedIndex].setWidth(xiazhuangDrawables[xiazhuangSelectedIndex].getRegion().getRegionWidth());
                xiazhuangBigImages[xiazhuangSelectedIndex].setHeight(xiazhuangDrawables[xiazhuangSelectedIndex].getRegion().getRegionHeight());

                isXiazhuangLoadedFirstTime[xiazhuangSelectedIndex]=false;
            }
        }
        // Same one-time step for the selected waitao item.
        if(isWaitaoLoadedFirstTime[waitaoSelectedIndex]){//只一次,只为true时判断，之后false不判断
            if(game.loadingScreen.manager.isLoaded(assets.wtPath+"/waitao"+ waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class)) {
                game.assets.wtAtlas[waitaoSelectedIndex] = game.loadingScreen.manager.get(assets.wtPath + "/waitao" + waitaoSelectedIndex+HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
                waitaoDrawables[waitaoSelectedIndex].setRegion(game.assets.wtAtlas[waitaoSelectedIndex].findRegion(new String("waitao" + waitaoSelectedIndex)));
                waitaoBigImages[waitaoSelectedIndex].setDrawable(waitaoDrawables[waitaoSelectedIndex]);
                waitaoBigImages[waitaoSelectedIndex].setWidth(waitaoDrawables[waitaoSelectedIndex].getRegion().getRegionWidth());
                waitaoBigImages[waitaoSelectedIndex].setHeight(waitaoDrawables[waitaoSelectedIndex].getRegion().getRegionHeight());

                isWaitaoLoadedFirstTime[waitaoSelectedIndex]=false;
            }
        }

        // Board decisions run every frame, so a pay time that passes while the shop is open shows
        // the board without leaving the screen.
        updateWorkNums();
        // Actions such as the button pulse advance here, before drawing.
        stage.act(); //首先执行舞台上所有动作
        stage.draw();
    }//render()
	
	//Picks the price label of the shown item; the loops do not stop early, so the last visible item wins
	private void updateSpecificLabel(){
		// For shop C each tab maps to one category's big groups, in the same order as shopCGroups.
		if(shopIndex==2){
			if(shopCTabIndex==0){
				for(int i=0;i<xianglianGroupBigs.length;i++){
					if(xianglianGroupBigs[i].isVisible()){
						specificLabel=xianglianPriceNums[i];
					}
				}
			}
			else if(shopCTabIndex==1){
				for(int i=0;i<huazhuangpinGroupBigs.length;i++){
					if(huazhuangpinGroupBigs[i].isVisible()){
						specificLabel=huazhuangpinPriceNums[i];
					}
				}
			}
			else if(shopCTabIndex==2){
				for(int i=0;i<toushiGroupBigs.length;i++){
					if(toushiGroupBigs[i].isVisible()){
						specificLabel=toushiPriceNums[i];
					}
				}
			}
			else if(shopCTabIndex==3){
				for(int i=0;i<yanjingGroupBigs.length;i++){
					if(yanjingGroupBigs[i].isVisible()){
						specificLabel=yanjingPriceNums[i];
					}
				}
			}
			else if(shopCTabIndex==4){
				for(int i=0;i<erhuanGroupBigs.length;i++){
					if(erhuanGroupBigs[i].isVisible()){
						specificLabel=erhuanPriceNums[i];
					}
				}
			}
		}
		
		else if(shopIndex==1){
			if(shopBTabIndex==0){
				for(int i=0;i<xieziGroupBigs.length;i++){
					if(xieziGroupBigs[i].isVisible()){
						specificLabel=xieziPriceNums[i];
					}
				}
			}
			else if(shopBTabIndex==1){
				for(int i=0;i<baobaoGroupBigs.length;i++){
					if(baobaoGroupBigs[i].isVisible()){
						specificLabel=baobaoPriceNums[i];
					}
				}
			}
			else if(shopBTabIndex==2){
				for(int i=0;i<maoziGroupBigs.length;i++){
					if(maoziGroupBigs[i].isVisible()){
						specificLabel=maoziPriceNums[i];
					}
				}
			}
			else if(shopBTabIndex==3){
				for(int i=0;i<shoutaoGroupBigs.length;i++){
					if(shoutaoGroupBigs[i].isVisible()){
						specificLabel=shoutaoPriceNums[i];
					}
				}
			}
		}
		
		else if(shopIndex==0){
			if(shopATabIndex==0){
				for(int i=0;i<clotheGroupBigs.length;i++){
					if(clotheGroupBigs[i].isVisible()){
						specificLabel=clothePriceNums[i];
					}
				}
			}
			else if(shopATabIndex==1){
				// xiazhuang, shangxiazhuang and waitao read their selected index directly instead
				// of scanning, since their big groups can be hidden while an atlas is still
				// loading.
				specificLabel=xiazhuangPriceNums[xiazhuangSelectedIndex];
			}
			else if(shopATabIndex==2){
				specificLabel=shangXiazhuangPriceNums[shangxiazhuangSelectedIndex];
			}
			else if(shopATabIndex==3){
				for(int i=0;i<neiyiGroupBigs.length;i++){
					if(neiyiGroupBigs[i].isVisible()){
						specificLabel=neiyiPriceNums[i];
					}
				}
			}
			else if(shopATabIndex==4){
				for(int i=0;i<yongyiGroupBigs.length;i++){
					if(yongyiGroupBigs[i].isVisible()){
						specificLabel=yongyiPriceNums[i];
					}
				}
			}
			else if(shopATabIndex==5){
				specificLabel=waitaoPriceNums[waitaoSelectedIndex];
			}
			else if(shopATabIndex==6){
				for(int i=0;i<waziGroupBigs.length;i++){
					if(waziGroupBigs[i].isVisible()){
						specificLabel=waziPriceNums[i];
					}
				}
			}
		}
	}
	
	
	@Override
	public void resize(int width, int height) {
	}
	
	public void printShipinSize(){
	}
	
	
	/**
	 * Sets all three first-time flags and queues each selected atlas that is missing, so render
	 * applies them again after the leave paths unloaded them. Example: xiazhuangSelectedIndex 4
	 * queues xiazhuang4 and render fills the image once it loads.
	 */
	public void updateFuzhuang(){
		isXiazhuangLoadedFirstTime[xiazhuangSelectedIndex]=true;
		if(!game.loadingScreen.manager.isLoaded(assets.xzPath+"/xiazhuang"+xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(assets.xzPath+"/xiazhuang"+xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class); 
		}
		
		isShangxiazhuangLoadedFirstTime[shangxiazhuangSelectedIndex]=true;
		if(!game.loadingScreen.manager.isLoaded(assets.sxzPath+"/shangxiazhuang"+shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(assets.sxzPath+"/shangxiazhuang"+shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class); 
		}
		
		isWaitaoLoadedFirstTime[waitaoSelectedIndex]=true;
		if(!game.loadingScreen.manager.isLoaded(assets.wtPath+"/waitao"+waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas",
				TextureAtlas.class)){
			game.loadingScreen.manager.load(assets.wtPath+"/waitao"+waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class); 
		}
	}
	
	/**
	 * Queues only the current shop's background when missing and clears that shop's loaded flag.
	 */
	public void updateShopBg(){
		if(shopIndex==0){
			if(!game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath+"shopabg"+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class)){
				game.loadingScreen.manager.load(game.loadingScreen.baseDataPath+"shopabg"+HuanChongScreen.smallPathStr+".atlas", 
						TextureAtlas.class); 
			}
			isLoadedShopABg=false;
		}
		else if(shopIndex==1){
			if(!game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath+"shopbbg"+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class)){
				game.loadingScreen.manager.load(game.loadingScreen.baseDataPath+"shopbbg"+HuanChongScreen.smallPathStr+".atlas", 
						TextureAtlas.class); 
			}
			isLoadedShopBBg=false;
		}
		else if(shopIndex==2){
			if(!game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath+"shopcbg"+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class)){
				game.loadingScreen.manager.load(game.loadingScreen.baseDataPath+"shopcbg"+HuanChongScreen.smallPathStr+".atlas", 
						TextureAtlas.class); 
			}
			isLoadedShopCBg=false;
		}
		
	}
	
	@Override
	public void show() {
		// Music is switched before anything else; the analytics event counts shop visits.
		assets.stopMusicOut();
		assets.playMusicIn();
		
		FlurryAgent.logEvent("enter_shop_times");
		
		Utils.updateMusicState(assets.isOutMusicPlay, null, assets, false);
		HuanChongScreen.SCREEN_STATE=HuanChongScreen.GO_TO_SHOPSCREEN;
		
		// Runs before updateFuzhuang, which queues the selected atlases again.
		clearLoadedIndexList();
		
		updateMainScreenEndtimess();
		
		updateTotalMoney();
		updateYiFuStatus();
		// Atlas loading is queued here and completed by render through manager.update.
		updateFuzhuang();
		
		updateShopBg();
		
		// All four shop arrows are hidden on every show; shop switching on screen goes through the
		// tab backgrounds from c_addlistener.
		aRightArrowImage.setVisible(false);
		bLeftArrowImage.setVisible(false);
		bRightArrowImage.setVisible(false);
		cLeftArrowImage.setVisible(false);
		
		// Input is routed to this screen last, after its state is refreshed.
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	@Override
	public void hide() {
		// Closes the board on leaving and clears the static flag, so it is not shown again until
		// BoardStatus.SHOULD_SHOW is set elsewhere.
		if(boardGroup.isShow()){
			boardGroup.hide();
			BoardStatus.SHOULD_SHOW=false;
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
	
	/**
	 * Releases the three selected atlases and disposes the atlas objects held in assets. The
	 * xiazhuang branch checks isLoaded first; the other two check only that an index is selected.
	 */
	public void unloadLoadedFuzhuangAndFaxing(){
		if(xiazhuangSelectedIndex!=-1 && game.loadingScreen.manager.isLoaded(assets.xzPath+"/xiazhuang"+xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.unload(assets.xzPath+"/xiazhuang"+xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
			if(game.assets.xzAtlas[xiazhuangSelectedIndex]!=null){
				game.assets.xzAtlas[xiazhuangSelectedIndex].dispose();
			}
		}
		if(shangxiazhuangSelectedIndex!=-1){
			game.loadingScreen.manager.unload(assets.sxzPath+"/shangxiazhuang"+shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
			if(game.assets.sxzAtlas[shangxiazhuangSelectedIndex]!=null){
				game.assets.sxzAtlas[shangxiazhuangSelectedIndex].dispose();
			}
		}
		if(waitaoSelectedIndex!=-1){
			game.loadingScreen.manager.unload(assets.wtPath+"/waitao"+waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
			if(game.assets.wtAtlas[waitaoSelectedIndex]!=null){
				game.assets.wtAtlas[waitaoSelectedIndex].dispose();
			}
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		// Back closes the dialog when it is open; otherwise it leaves for the main screen the same
		// way as the home button.
		if(keycode==Keys.BACK){
			if(miaoshuGroup.isVisible()){
				miaoshuGroup.setVisible(false);
			}
			else{
				unloadLoadedFuzhuangAndFaxing();
			
				miaoshuGroup.setVisible(false);
				isHandleShopBgBaiping=false;
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_MAINSCREEN);
				game.setScreen(game.huanChongScreen);
			}
		}
		// Returns false even after handling back.
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	/**
	 * The raw input methods return false so touches stay with the stage, which the multiplexer
	 * asked first.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
	
	/**
	 * Queues each selected clothing atlas that is missing, skipping indices of -1, and all three
	 * shop backgrounds regardless of shopIndex.
	 */
	public void c_load(){
		if(xiazhuangSelectedIndex!=-1 && !game.loadingScreen.manager.isLoaded(assets.xzPath+"/xiazhuang"+xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(assets.xzPath+"/xiazhuang"+xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class);
		}
		if(shangxiazhuangSelectedIndex!=-1 && !game.loadingScreen.manager.isLoaded(assets.sxzPath+"/shangxiazhuang"+shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(assets.sxzPath+"/shangxiazhuang"+shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class);
		}
		if(waitaoSelectedIndex!=-1 && !game.loadingScreen.manager.isLoaded(assets.wtPath+"/waitao"+waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(assets.wtPath+"/waitao"+waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class);
		}
		
		if(!game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath+"shopabg"+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(game.loadingScreen.baseDataPath+"shopabg"+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class); 
		}
		if(!game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath+"shopbbg"+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(game.loadingScreen.baseDataPath+"shopbbg"+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class); 
		}
		if(!game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath+"shopcbg"+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(game.loadingScreen.baseDataPath+"shopcbg"+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class); 
		}
	}

}
