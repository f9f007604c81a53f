/*
 * Central holder for a libGDX dress-up game's resources and setting key names: atlas regions,
 * sounds, music, particle effects, fonts, layout maps read from JSON text files, and key strings
 * paired with JSON array literal defaults. The atlas, sound and music fields are never assigned in
 * this class, so they must hold loaded objects before load() runs. load() pulls the shared regions
 * and builds the label and scroll pane styles, the particle effect objects, the nail arrays, the
 * fapian template images and the layout maps. Each per-screen loadXxxUI method then fills that
 * screen's regions and relies on objects load() created. createFapianQuyuImages lays out fapian
 * images from a layout map plus a point grid clipped by three polygons. The play helpers sound
 * effects only when the stored isOutMusicPlay setting allows.
 */
package com.torsatec.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.data.DoodleData;

import java.util.Map;

/**
 * Every field is public and mutable, and most are filled by load() and the loadXxxUI methods
 * rather than at construction, so a region read before its loader has run is null. The class keeps
 * no loaded flag. Each loader can be called again and simply reassigns its fields, with new arrays
 * and, for the particle effects and nail textures, newly created objects.
 */
public class Assets {
	/**
	 * These six static CocosInformation fields are shared by every instance. load() sets them from
	 * the firstui and huazhuang layout maps, so they stay null until some instance has run load(),
	 * and each later load() replaces them.
	 */
	public static CocosInformation moreBeforeCocosInformation;
	public static CocosInformation moreAfterCocosInformation;
	public static CocosInformation moneyBeforeCocosInformation;
	public static CocosInformation moneyAfterCocosInformation;
	public static CocosInformation kouhongCocosInformation;
	public static CocosInformation saihongCocosInformation;
	public CocosInformation logoCocosInformation;
	public CocosInformation loadingLogoCocosInformation;
	
	/**
	 * The sound handles must be assigned before any play method runs. Each play method checks the
	 * stored isOutMusicPlay setting first, while stopShutoufaSound and stopChuitoufaSound call
	 * stop without that check.
	 */
	public Sound getmoreSound, getNewYifuSound, shutoufaSound, chuitoufaSound, huanyifuSound, getToolSound,btnSound;
	/**
	 * Both tracks are configured by setMusicSetting and driven by the play, pause and stop helpers
	 * below. Each helper checks isPlaying first, so repeated calls do not restart a playing track
	 * or act on one that is not playing.
	 */
	public Music musicIn,musicOut;
	/**
	 * The three effects are created as empty ParticleEffect objects in load() and only get emitter
	 * data when a screen loader runs: effect in loadMeifaUI, fuzhuangEffect in loadHuanzhuangUI
	 * and bonusEffect in loadMeiridengluUI.
	 */
	public ParticleEffect effect;
	public ParticleEffect fuzhuangEffect;//换装界面衣服特效
	public ParticleEffect bonusEffect;//获得奖励特效
	
	/**
	 * String fields from here on come in two kinds: a key name and, for many keys, a companion
	 * default holding a JSON array literal. Of these keys, isOutMusicPlay is read directly in this
	 * class, through DoodleData.sp.getBoolean with true as its fallback. A few others, such as the
	 * zuanshi, huaduo and zhijiaIndex keys, serve as prefixes for the key grids built at the end
	 * of load().
	 */
	public static String renWuWanChengQingKuang = "renwuwanchengqingkuang";
	public static String renWuWanChengQingKuangDefault = "[false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false]";
	public static String renWuJiangLiLingQuQingKuang = "renwujianglilingquqingkuang";
	public static String renWuJiangLiLingQuQingKuangDefault = "[false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false]";
	public static String renwuTypeQingkuang = "renwutypeqingkuang";
	/**
	 * The renwuType default holds small integers while the two defaults above it hold booleans, so
	 * code that parses these literals needs a numeric array for this one. All three are static and
	 * shared by every instance.
	 */
	public static String renwuTypeQingkuangDefault = "[1,2,1,1,1,1,1,1,2,2,2,2,4,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3,3]";
	/**
	 * Empty until load() runs. load() then sets it to Gdx's external storage path when
	 * Utils.isSDCardExist() reports a card, and otherwise to Utils.getAppPath() with a slash
	 * appended, so in that branch a file name can be joined directly.
	 */
	public static String savePath = "";
	public static String photoDirectoryName = "Fashion Girls";
	public static String commonSeperate = " And ";
	
	//金币字段初始化
	public String totalMoney = "totalMoney";
	public int initalMoney = 0;
	
	//广告字段初始
	public String adFree = "adFree";
	
	//服装是否有被解锁字段初始化
	public String clotheBuyedJsonStr = "clotheJSONStr";
	/**
	 * Each defaultXxx string is a JSON array literal of booleans whose length differs per
	 * category. Nothing in this class derives these literals from the name or region arrays, so
	 * when a category gains or loses items its literal has to be edited to the new count by hand.
	 */
	public String defaultClotheBuyedJsonStr = "[true,false,true,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false]";
	public String xiazhuangBuyedJsonStr = "xiazhuangJSONStr";
	public String defaultXiazhuangBuyedJsonStr = "[true,true,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,true,true]";
	public String shangXiazhuangBuyedJsonStr = "shangxiazhuangJSONStr";
	public String defaultshangXiazhuangBuyedJsonStr = "[true,true,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,true,false,false]";
	public String neiyiBuyedJsonStr = "neiyiJSONStr";
	public String defaultneiyiBuyedJsonStr = "[true,true,true,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,true]";
	public String yongyiBuyedJsonStr = "yongyiJSONStr";
	public String defaultyongyiBuyedJsonStr = "[false,false,false,false,false,false,false,false,true]";
	public String waitaoBuyedJsonStr = "waitaoJSONStr";
	public String defaultwaitaoBuyedJsonStr = "[true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,true,false]";
	public String xieziBuyedJsonStr = "xieziJSONStr";
	public String defaultxieziBuyedJsonStr = "[true,true,true,true,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,true,false,false]";
	public String waziBuyedJsonStr = "waziJSONStr";
	public String defaultwaziBuyedJsonStr = "[true,false,false,false,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,true]";
	public String baobaoBuyedJsonStr = "baobaoJSONStr";
	public String defaultbaobaoBuyedJsonStr = "[true,true,true,false,false,false,false,false,false,false,false,false,false,false,false,false]";
	public String maoziBuyedJsonStr = "maoziJSONStr";
	public String defaultmaoziBuyedJsonStr = "[true,true,true,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false]";
	public String shoutaoBuyedJsonStr = "shoutaoJSONStr";
	public String defaultshoutaoBuyedJsonStr = "[true,false,false,false,false,false,false,false,false,false]";
	public String xianglianBuyedJsonStr = "xianglianJSONStr";
	public String defaultxianglianBuyedJsonStr = "[true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false]";
	public String erhuanBuyedJsonStr = "erhuanJSONStr";
	public String defaulterhuanBuyedJsonStr = "[true,true,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false]";
	public String huazhuangpinBuyedJsonStr = "huazhuangpinJSONStr";
	public String defaulthuazhuangpinBuyedJsonStr = "[true,false,false,false,false,false,false,false,false,false]";
	public String toushiBuyedJsonStr = "toushiJSONStr";
	public String defaulttoushiBuyedJsonStr = "[true,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false]";
	public String yanjingBuyedJsonStr = "yanjingJSONStr";
	public String defaultyanjingBuyedJsonStr = "[false,false,false,false,false,false,true]";
	
	//工作结束时间字段初始
	public String endTimesStr = "endtimes";
	/**
	 * These three six-entry defaults share one length, the same count as the six miaoshu regions
	 * loaded in loadWorkUI. The end-times default holds numbers and the two after it hold
	 * booleans.
	 */
	public String defaultEndTimesStr = "[0,0,0,0,0,0]";
	
	//是否在工作字段初始化
	public String isWorkStr = "isworks";
	public String defaultIsWorkStr = "[false,false,false,false,false,false]";
	
	//是否工作完成字段初始化
	public String isDonedStr = "isworkdone";
	public String defaultIsDonedStr = "[false,false,false,false,false,false]";
	
	//背景购买字段初始化
	public String bgBuyedJsonStr = "bgJSONStr";	
	public String defaultBgBuyedJsonStr = "[true,true,false,false,false,false,false,false,false,false,false,false,false]";
	
	public String zjxzBuyedJsonStr = "zjxzJSONStr";	
	public String defaultZjxzBuyedJsonStr = "[true,true,false,false,false,false]";
	
	//戒指购买字段初始化
	public String jiezhiBuyedJsonStr = "jiezhiJSONStr";	
	public String defaultJiezhiBuyedJsonStr = "[true,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false]";
	
	public String ZJTZBuyedJsonStr = "zhijietzJSONStr";
	public String defaultZJTZBuyedJsonStr = "[true,true,false,false,false,false,false,false,false,false,false,false,false,false]";	
	
	//指甲油购买字段
	public String bignailcolorJsonStr = "bignailcolorJSONStr";
	public String defaultBignailcolorJsonStr = "[true,true,false,false,false,false,false,false,false,false]";	
	public String smallnailcolorJsonStr = "smallnailcolorJSONStr";
	public String defaultSmallnailcolorJsonStr = "[true,true,false,false,false,false,false,false,false,false]";	
	
	//钻石字段
	public String smallZuanshiJsonStr = "smallzuanshijsonstr";
	public String defaultSmallZuanshiJsonStr = "[true,true,false,false,false,false,false,false,false,false,true,true,false,false,false,false,false,false,false,false,true,true,false,false,false,false,false,false,false,false]";	
	
	//花朵字段
	public String smallHuaduoJsonStr = "huaduoJSONStr";
	public String defaultSmallHuaduoJsonStr = "[true,true,false,false,false,false,false,false,false,false,true,true,false,false,false,false,false,false,false,false,true]";	
		
	//染发剂字段
	public String smallRanfajiJsonStr = "ranfajiJSONStr";
	public String defaultSmallRanfajiJsonStr = "[true,true,false,false,false,false,false,false,false,false,false]";	
	
	public String smallHuanchengtaofaxingJsonStr = "HuanchengtaofaxingJSONStr";
	public String defaultSmallHuanchengtaofaxingJsonStr = "[true,true,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false]";	
	
	//口红字段
	public String smallKouhongJsonStr = "KouhongJSONStr";
	public String defaultSmallKouhongJsonStr = "[true,true,false,false,false,false,false,false,false,false]";	
	
	//腮红字段
	public String smallSaihongJsonStr = "SaihongJSONStr";
	public String defaultSmallSaihongJsonStr = "[true,true,false,false,false,false,false,false,false]";	
	
	//眉毛字段
	public String smallMeimaoJsonStr = "MeimaoJSONStr";
	public String defaultSmallMeimaoJsonStr = "[true,true,false,false,false,false,false,false,false,false,false,false,false]";	
	
	//眼影字段
	public String smallYanyingJsonStr = "YanyingJSONStr";
	public String defaultSmallYanyingJsonStr = "[true,true,false,false,false,false,false,false,false,false]";	
	
	//眼睛字段
	public String smallYanjingJsonStr = "YanjingJSONStr";
	public String defaultSmallYanjingJsonStr = "[true,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false]";	
	
	//睫毛字段
	public String smallJiemaoJsonStr = "JiemaoJSONStr";
	public String defaultSmallJiemaoJsonStr = "[true,true,false,false,false,false,false,false]";	
	
	//签到字段初始化
	public String dengluCheckedJSONStr = "dengluCheckedJSONStr";
	public String defaultDengluCheckedJSONStr = "[false,false,false,false,false,false,false]";
	public String dengluPos = "denglupos";
	public String lastLoginTime = "lastlogintime";
	/**
	 * 24 * 60 * 60 * 1000 is computed in int arithmetic before it widens to long. The product,
	 * 86,400,000, fits under the int limit of 2,147,483,647, so the value is exact. The same holds
	 * for xianshitemaiContinueTime below. A 30-day span written this way, 2,592,000,000, would
	 * overflow int unless one operand is made long first.
	 */
	public long dayHaomiaoshu = 24 * 60 * 60 * 1000;
	public String isFirstTimeLogin = "isfirsttimelogin";
	
	//是否连续登陆字段初始化
	public String loginSequence = "loginsequence";
	public String defaultLoginSequence = "[false,false,false,false,false,false,false]";
	
	//限时特卖字段初始化
	public long xianshitemaiContinueTime = 24 * 60 * 60 * 1000;
	public String isFirstTimeLoginhh = "firsttimeloginhhhh";
	public String xianshitemaiEndTime = "xianshitemaiendtimehh";
	public String isIsGetXianshiTeMai = "isgetxianshitemai";
	public String lastLingquTimeStr = "shangcilingqushijian";
	
	public String kouhongListPoint = "kouhonglistpoint";
	public String kouhongListPointType = "kouhonglistpointtype";
	public String kouhongJSONStr = "kouhongselectedxx";
	public String saihongJSONStr = "saihongselectedxx";
	public String meimaoJSONStr = "meimaoselected";
	public String yanyingJSONStr = "yanyingselected";
	public String yanjingJSONStr = "yanjingselected";
	public String jiemaoJSONStr = "jiemaoselected";
	
	//发片相关字段
	public String fapianRotationJSONStr = "fapianrotationjsonstr";
	public String fapianColorRJSONStr = "fapiancolorr";
	public String fapianColorGJSONStr = "fapiancolorg";
	public String fapianColorBJSONStr = "fapiancolorb";
	public String fapianTypeJSONStr = "fapiantype";
	
	//成套发型相关界面字段
	public String zijiShutoufa = "zijishutoufa";
	public String chengtaofaxingJSONStr = "ctfxselectedhf";
	
	public String xiazhuangselectedJSONStr = "xiazhuangselected";
	public String shangzhuangselectedJSONStr = "shangzhuangselected";
	public String neiyiselectedJSONStr = "neiyiselected";
	public String xieziselectedJSONStr = "xieziselected";
	public String waziselectedJSONStr = "waziselected";
	public String shangxiazhuangselectedJSONStr = "shangxiazhuangselected";
	public String isShangxiazhuangShow = "isShangxiazhuangShow";
	public String waitaoselectedJSONStr = "waitaoselected";
	public String yongyiselectedJSONStr = "yongyiselected";
	public String shoutaoselectedJSONStr = "shoutaoselected";
	public String baobaoselectedJSONStr = "baobaoselected";
	public String maoziselectedJSONStr = "maoziselected";
	public String yanjingselectedJSONStr = "yanjingjingselected";
	public String toushiselectedJSONStr = "toushigselected";
	public String huazhuangpinselectedJSONStr = "huazhuangpinselected";
	public String shipinselectedJSONStr = "shipinselected";
	public String erhuanselectedJSONStr = "erhuanselected";
	public String bgSelectedJSONStr = "bgselected";
	public String zjxzSelectedJSONStr = "zjxzselected";
	public String jiezhitypeSelectedJSONStr = "jiezhitypeselected";
	public String jiezhiCounterJSONStr = "jiezhicounter";
	public String jiezhiPositionXJSONStr = "jiezhipositionx";
	public String jiezhiPositionYJSONStr = "jiezhipositiony";
	public String jiezhiRotationJSONStr = "jiezhirotation";
	public String jiezhiScaleXJSONStr = "jiezhiscalex";
	public String jiezhiScaleYJSONStr = "jiezhiscaley";
	public String zjtzShowJSONStr = "zjtzshow";
	public String zjtzSelectedJSONStr = "zjtzselected";
	public String zuanshiCounterJSONStr = "zuanshicounter";
	public String zuanshiPositionXJSONStr = "zuanshipositionx";
	public String zuanshiPositionYJSONStr = "zuanshipositiony";
	public String zuanshiRotationJSONStr = "zuanshirotation";
	public String zuanshiScaleXJSONStr = "zuanshiscalex";
	public String zuanshiScaleYJSONStr = "zuanshiscaley";
	public String zuanshitypeSelectedJSONStr = "zuanshitypeselected";
	public String huaduoCounterJSONStr = "huaduocounter";
	public String huaduoPositionXJSONStr = "huaduopositionx";
	public String huaduoPositionYJSONStr = "huaduopositiony";
	public String huaduoRotationJSONStr = "huaduorotation";
	public String huaduoScaleXJSONStr = "huaduoscalex";
	public String huaduoScaleYJSONStr = "huaduoscaley";
	public String huaduotypeSelectedJSONStr = "huaduotypeselected";
	
	public String isFirstTimeEnterFirstScreen = "isFirstTimeEnterFirstScreen";
	public String isFirstTimeEnterHuanzhuangScreen = "firsttimeenterHuanzhuangScreen";
	public String isFirstTimeEnterMeifaScreen = "isFirstTimeEnterMeifaScreen";
	public String isFirstTimeEnterWorkScreen = "isfirsttimeenterworkscreen";
	public String isFirstTimeEnterShopScreen = "isfirsttimeentershopscreen";
	public String enterMeijia_1_screenTimes = "entermeijia1screentimes";
	public String isFirstTimeEnterHuazhuangScreen = "isfirsttimeenterhuazhuangscreen";
	public String isFirstTimeEnterMainScreen = "isfirsttimeentermainscreenmm";
	public String isFirstTimeEnterGetmoreScreen = "isfirsttimeentergetmorescreen";
	public String isFirstTimeEnterXiangpianScreen = "isfirsttimeenterxiangpianscreen";
	public String isFirstTimeEnterShopBScreen = "isfirsttimeentershopbscreen";
	public String isFirstTimeEnterShopCScreen = "isfirsttimeentershopcscreen";
	public String isFirstTimeEnterGame = "isfirsttimeentergameeee";
	public String isFirstTimeShowJiaochengInHuanzhuangScreen = "isfirsttimeshowjiaochenginhuanzhaungscreen";
	public String isFirstTimeEnterMeijia_2_Screen = "isfristtimeentermeijia2screen";
	public String isFirstTimeEnterMeijia_1_Screen = "isfristtimeentermeijia1screen";
	
	/**
	 * These keys name on/off flags. The play helpers read isOutMusicPlay with a fallback of true,
	 * so sound effects play on a fresh install where no value has been stored yet.
	 */
	public String isOutMusicPlay = "isoutmusicplay";
	public String isInMusicPlay = "isinmusicplay";
	
	public String isShouldShowChapinguanggao = "isshouldshowchapinguanggao";
	
	public final static String insertSDCardTips = "Please insert your SD card before you take photo.";
	
	//屏幕缩放尺度
	public float imageHeight = 110.0f;
	/**
	 * 480 matches the reference width that calculateScalteFactor divides by. The matching
	 * reference height, 800, appears only as a literal inside that method, so changing the design
	 * resolution means editing both places.
	 */
	public float stageWidth = 480.0f;
	/**
	 * Both factors start at 1 and are set only by calculateScalteFactor, which load() calls once.
	 * If the window size changes later, they keep their old values until that method runs again.
	 */
	public float scaleFactorX = 1.0f;
	public float scaleFactorY = 1.0f;
	
	/**
	 * Each row is one RGB colour with components between 0 and 1. The f suffix on 255f makes every
	 * division floating point, so 52 / 255f is about 0.204, whereas 52 / 255 would be integer
	 * division and give 0. There are sixteen rows, the same count as yanjingDiColors below.
	 */
	public float[][] yanjingZhongColors = new float[][]{
			{0 / 255f, 52 / 255f, 116 / 255f},
			{4 / 255f, 69 / 255f, 64 / 255f},
			{10 / 255f, 88 / 255f, 86 / 255f},
			{55 / 255f, 97 / 255f, 19 / 255f},
			{29 / 255f, 68 / 255f, 4 / 255f},
			{20 / 255f, 40 / 255f, 100 / 255f},
			{72 / 255f, 14 / 255f, 87 / 255f},
			{91 / 255f, 14 / 255f, 35 / 255f},
			{46 / 255f, 8 / 255f, 2 / 255f},
			{21 / 255f, 3 / 255f, 1 / 255f},
			{1 / 255f, 13 / 255f, 21 / 255f},
			{1 / 255f, 5 / 255f, 21 / 255f},
			{66 / 255f, 3 / 255f, 6 / 255f},
			{21 / 255f, 17 / 255f, 1 / 255f},
			{26 / 255f, 21 / 255f, 37 / 255f},
			{72 / 255f, 45 / 255f, 42 / 255f}
	};
	
	/**
	 * Sixteen rows, the same length as yanjingZhongColors. Code that reads both tables with one
	 * index needs them extended together, with a new colour added at the same position in each.
	 */
	public float[][] yanjingDiColors = new float[][]{
			{34 / 255f, 179 / 255f, 240 / 255f},
			{48 / 255f, 193 / 255f, 145 / 255f},
			{67 / 255f, 205 / 255f, 167 / 255f},
			{153 / 255f, 192 / 255f, 62 / 255f},
			{141 / 255f, 189 / 255f, 39 / 255f},
			{60 / 255f, 119 / 255f, 188 / 255f},
			{147 / 255f, 68 / 255f, 206 / 255f},
			{201 / 255f, 72 / 255f, 137 / 255f},
			{176 / 255f, 26 / 255f, 22 / 255f},
			{85 / 255f, 59 / 255f, 32 / 255f},
			{32 / 255f, 58 / 255f, 85 / 255f},
			{40 / 255f, 31 / 255f, 83 / 255f},
			{177 / 255f, 35 / 255f, 81 / 255f},
			{76 / 255f, 85 / 255f, 32 / 255f},
			{103 / 255f, 90 / 255f, 118 / 255f},
			{178 / 255f, 146 / 255f, 135 / 255f}
	};
	
	//腮红
	public float[][] saihongColors = new float[][]{
			{251 / 255f, 150 / 255f, 134 / 255f},
			{245 / 255f, 189 / 255f, 141 / 255f},
			{251 / 255f, 129 / 255f, 172 / 255f},
			{249 / 255f, 168 / 255f, 182 / 255f},
			{184 / 255f, 252 / 255f, 1f},
			{1f, 195 / 255f, 193 / 255f},
			{238 / 255f, 156 / 255f, 178 / 255f},
			{1f, 193 / 255f, 161 / 255f},
			{228 / 255f, 176 / 255f, 241 / 255f}
	};
	
	/**
	 * Region fields hold references returned by TextureAtlas.findRegion, which returns null for a
	 * name the atlas does not contain. A misspelled region name therefore shows up later as a
	 * NullPointerException where the region is drawn or flipped, not at load time.
	 */
	public TextureRegion yesRegion,pricetagRegion,buyedRegion;
	public TextureRegion backTheGameRegion,backYesRegion, backNoRegion, backMoreGameRegion;
	public TextureRegion homeButtonRegion;
	public TextureRegion badlogicRegion;
	public TextureRegion numberRegion;
	public TextureRegion baidiRegion;
	public TextureRegion galleyRegion;
	public TextureRegion clearRegion;
	public TextureRegion xingxingRegion,xingxingRegionSelected;
	public TextureRegion voiceOnRegion, voiceOffRegion;
	public TextureRegion lockRegion;
	public TextureRegion logoRegion;
	public TextureRegion fingerRegion;
	public TextureRegion[] bianRegions;
	public TextureRegion[] shangxiazhuangSmallRegions;
	public TextureRegion[] xiazhuangSmallRegions;
	public TextureRegion[] waitaoSmallRegions;
	
	public TextureRegion faceRegion, yanjianRegion, bodyRegion, footRegion, boziRegion, zhuibaRegion;
	public TextureRegion yanjingDiRegion, yanjingZhongRegion, yanjingShangRegion;
	public TextureRegion leftArrowRegion, rightArrowRegion;
	public TextureRegion[] kouhongRegions, kouhongRegions1, saihongRegions, birdResgions;
	public TextureRegion sanjiaoxingRegion, goRegion, shengguangRegion;
	public TextureRegion[] zuanshiRegions, jiezhiRegions, huaduoRegions;
	
	public TextureRegion scrollPaneBgRegion;
	public TextureRegion meifaBgRegion;
	public TextureRegion bgnewRegions[];
	
	public TextureRegion mirrorRegion;
	
	public TextureRegion kouhongRegion1, kouhongRegion2;
	public TextureRegion saihongGaiziRegion, saihongGaiziDiRegion;
	public TextureRegion[] huazhuangBtnRegions;
	
	public TextureRegion shanchuRegion,commonShanchuRegion;
	public TextureRegion commonLeftRegion,commonRightRegion;
	public TextureRegion fangdaRegion, suoxiaoRegion;
	public TextureRegion zuoxuanzhuanRegion,youxuanzhuangRegion;
	public TextureRegion boardRegion;
	public TextureRegion pphotoRegion, photoRegion, sshareRegion;
	public TextureRegion xianshiBtnRegion, xianshiCloseRegion;
	public TextureRegion querenRegion;	
	public TextureRegion noRegion;
	public TextureRegion backToHandRegion;
	public TextureRegion allClearRegion;
	public TextureRegion menuRegion;
	public TextureRegion commonhomeRegion;
	public TextureRegion moreRegion;
	public TextureRegion moneyRegion;
	public TextureRegion shopRegion;
	public TextureRegion workRegion;
	public TextureRegion worknumRegion;
	public TextureRegion makeupRegion;
	public TextureRegion dressRegion;
	
	public TextureRegion clotheRegion1;
	public TextureRegion clotheRegion2;
	
	public TextureRegion talkRegion;
	public TextureRegion npcRegionA;
	
	public TextureRegion hairRegion;
	
	public TextureRegion nailRegion;
	public TextureRegion nailColorDiRegion, nailColorShangRegion;

	public TextureRegion gongjulanBgRegion;
	public TextureRegion handRegion;

	public TextureRegion shouzhiRegion;
	public TextureRegion guiziLeftRegion, guiziRightRegion, guiziMiddleRegion;
	public TextureRegion dianziRegion;
	
	public TextureRegion roseRegion;
	public TextureRegion chuiRegion, shuRegion, ranRegion, buRegion, shadowRegion, jiafaRegion;
	public TextureRegion ranfajiRegion, ranfajiShangRegion, ranfajiDiRegion;
	public TextureRegion[] chengtaoFaxingSmallRegions;

	public TextureRegion limitRegion;
	public TextureRegion playRegion,moregameRegion,rateRegion;
	/**
	 * load() builds both styles. scrollPaneStyle draws the ls region from commonAtlas as its
	 * background, while scrollPaneStyleNoneBg has a null background, so a ScrollPane using it
	 * draws no backdrop of its own.
	 */
	public ScrollPane.ScrollPaneStyle scrollPaneStyle,scrollPaneStyleNoneBg;
	
	public TextureRegion firstBgRegion,firstBgRegion1;
	public TextureRegion mainBgRegion;
	public TextureRegion workOnRegion,workOffRegion,getonRegion,getoffRegion;
	public TextureRegion workBgRegion, workSBgRegion, workingBgRegion, workCloseRegion, jinduRegion;
	public TextureRegion[] miaoshuRegions;
	
	public TextureRegion taskRegion, taskBgRegion, taskDiamondRegion, taskGetOffRegion, taskGetOnRegion;
	public TextureRegion taskOKRegion, taskCloseRegion, taskFengexianRegion;

	public TextureRegion xianshitemaiBgRegion;
	public TextureRegion meiridengluBgRegion, meiridengluDayRegion1TO6, meiridengluDayRegion7, meiridengluOKRegion;
	public TextureRegion[] meiridengluNumRegions;
	
	public TextureRegion yinyingRegion;
	
	public TextureRegion huanzhuangGuiziRegion, huanzhuangBgRegion, huanzhuangToufaRegion;
	public TextureRegion huanzhuangXinRegion, huanzhuangDianziRegion;
	public TextureRegion[] huanzhuangBtnRegions;
	
	public TextureRegion erjiChoutiForHuanKouhongRegion, erjiChoutiForHuanMeimaoRegion, erjiChoutiForHuanSaihongRegion;
	public TextureRegion erjiChoutiForHuanYanjingRegion, erjiChoutiForHuanYanyingRegion;
	public TextureRegion zhuangshiRegion1, zhuangshiRegion2, zhuangshiRegion3;
	public TextureRegion aBgRegion, bBgRegion, cBgRegion;
	
	//去广告相关初始化
	public TextureRegion addfreeRegion;
	
	//更多相关初始化
	public TextureRegion getmoreRegion;
	public TextureRegion getmoreBgRegion;
	public TextureRegion getmoretagRegion;
	public TextureRegion[] guanziRegions;
	
	//购买界面相关初始化
	public TextureRegion yijiaRegion;
	public TextureRegion mingchengkuangRegion;
	public TextureRegion[] aBtnRegions;
	public TextureRegion aBtnRegion1,aBtnRegion2,aBtnRegion3,aBtnRegion4,aBtnRegion5,aBtnRegion6;
	public TextureRegion[] bBtnRegions;
	public TextureRegion bBtnRegion1,bBtnRegion2,bBtnRegion3,bBtnRegion4;
	public TextureRegion[] cBtnRegions;
	public TextureRegion cBtnRegion1,cBtnRegion2,cBtnRegion3,cBtnRegion4;
	public TextureRegion[] baobaoGroupRegions,clotheGroupRegions,neiyiGroupRegions;
	public TextureRegion[] xieziGroupRegions,meimaoRegions,jiemaoRegions,yanyingRegions,yanjingGroupRegions;
	public TextureRegion[] yongyiGroupRegions,toushiGroupRegions,maoziGroupRegions,shoutaoGroupRegions;
	public TextureRegion[] huazhuangpinGroupRegions;
	public TextureRegion[] xianglianGroupRegions;
	public TextureRegion[] erhuanGroupRegions;
	public TextureRegion[] waziGroupRegions;
	public TextureRegion smallLeftArrowRegion,smallRightArrowRegion;
	public TextureRegion tangRegion1,tangRegion2;
	public TextureRegion huazhuangScrollPaneRegion1,huazhuangScrollPaneRegion2,huazhuangScrollPaneRegion3;
	
	public Pixmap pixmap, pixmap1;
	
	public int ctfxSelectedIndex;
	/**
	 * Each grid is allocated [6][5] in load() and filled with key strings formed by appending the
	 * row digit and the column digit to a base key. The zuanshi grids below follow the same
	 * scheme.
	 */
	public String[][] huaduoCounterJSONStrss;
	public String[][] huaduoPositionXJSONStrss;
	public String[][] huaduoPositionYJSONStrss;
	public String[][] huaduoRotationJSONStrss;
	public String[][] huaduoScaleXJSONStrss;
	public String[][] huaduoScaleYJSONStrss;
	public String[][] huaduotypeSelectedJSONStrss;
	
	public String[][] zuanshiCounterJSONStrss;
	public String[][] zuanshiPositionXJSONStrss;
	public String[][] zuanshiPositionYJSONStrss;
	public String[][] zuanshiRotationJSONStrss;
	public String[][] zuanshiScaleXJSONStrss;
	public String[][] zuanshiScaleYJSONStrss;
	public String[][] zuanshitypeSelectedJSONStrss;
	
	/**
	 * Filled at the end of load(): zhijiaIndexXs with zhijiaIndexX plus 0 to 5, and zhijiaIndexYs
	 * with zhijiaIndexY plus 0 to 4.
	 */
	public String[] zhijiaIndexXs;
	public String[] zhijiaIndexYs;
	
	/**
	 * Each map comes from Utils.createCocosInformationMapFromJSONtxt. load() fills seven of them
	 * from the test9, firstui, huanzhuang, huazhuang, mainui, work and meiridenglu text files.
	 * This class never assigns the meifa, meijia and shop maps.
	 */
	public Map<String,CocosInformation> firstuiCocosInformationMapFromTXT;
	public Map<String,CocosInformation> fapianPositionCocosInormationMap;
	public Map<String,CocosInformation> huanzhuangCocosInformationMapFromTXT;
	public Map<String,CocosInformation> huazhuang_CocosInformationMapFromTXT;
	public Map<String,CocosInformation> mainui_CocosInformationMapFromTXT;
	public Map<String,CocosInformation> work_CocosInformationMapFromTXT;
	public Map<String,CocosInformation> meiridenglu_CocosInformationMapFromTXT;
	public Map<String,CocosInformation> meifa_CocosInformationMapFromTXT;
	public Map<String,CocosInformation> meijia_1_cocosInformationMapFromTXT;
	public Map<String,CocosInformation> meijia_2_cocosInformationMapFromTXT;
	public Map<String,CocosInformation> shop_A_CocosInformationMapFromTXT;
	public Map<String,CocosInformation> shop_B_CocosInformationMapFromTXT;
	public Map<String,CocosInformation> shop_C_CocosInformationMapFromTXT;
	
	//服装名称初始化
	public String[] huazhuangpinNames,yanjingNames,toushiNames,erhuanNames,xianglianNames;
	public String[] shoutaoNames,maoziNames,baobaoNames,xieziNames,waziNames;
	public String[] waitaoNames,clotheNames,xiazhuangNames,shangxiazhuangNames;
	public String[] neiyiNames,yongyiNames;
	/**
	 * Rebuilds every name array on each call, so changes made to these arrays elsewhere are
	 * replaced when load() calls it again. The counts noted beside several arrays equal the
	 * lengths of those categories' region arrays in load(): for example, 22 clothe names and 22
	 * clotheGroupRegions, 24 shoe names and 24 xieziGroupRegions. Code that pairs a name with a
	 * region by index needs both to grow together.
	 */
	public void initialYifuNames(){
		// The huazhuangpin, yanjing, toushi and erhuan lists have no count comment. Their lengths,
		// 10, 7, 17 and 21, equal those of huazhuangpinGroupRegions, yanjingGroupRegions,
		// toushiGroupRegions and erhuanGroupRegions. Names need not be unique, since Flower Ribbon
		// appears twice in the toushi list, so items are best looked up by index rather than by
		// name.
		huazhuangpinNames = new String[]{"Nevus", "Antinode", "Spade", "Mask","Star","Tears","The deer","Totem","Woundplast","Eyelashes"};
		yanjingNames = new String[]{"Monocle", "Sunglasses", "Pink Sunglasses", "Retro round glasses","Pink bow glasses","Slender glasses","Broad brimmed glasses"};
		toushiNames = new String[]{"Red Bowknot", "Camellia hairpin", "Flower Ribbon", "Flower Ribbon","Blue Ribbon","Bicolor bowknot","The layer of 120","Green flowervoice",
		"Bondi blue flower hairpin","Gem crown hairpin", "Purple flower headdress", "Sakura", "Peacock headband", "Patch", "Feather", "Mask","Leopard print bowknot"};
		erhuanNames = new String[]{"Pink Heart Crystal Ear Nails","Diamond Ear Nails","Diamond Star Ear Nails","Butterfly Pearl Earrings","Tawney Pearl Earrings","Golden Flower Earrings","Amber Earrings","Jade Earrings","Indian Earrings","Pearl Earrings","Royal Earrings","Peacock Feather Earrings","Candy earrings","Christmas earrings","Diamond Earrings",
								"Gold&Jade Bracelet","Crystal Bracelet","Double Golden Bracelets","Golden Wristlet","Ruby Frontlet","Metal Frontlet"};
		xianglianNames = new String[]{"Golden Flower Necklace", "Pink Heart Crystal Necklace", "Chinese Necklace", "Short Necklace",
		           "Flower Necklace", "Ruby Crystal", "Diamond Necklace", "Golden Fash Card Necklace", "Golden Necklace", "Necklace", "Jewel Necklace",
		           "Pearl Necklace", "Small Bell Necklet", "Fake Collar",
		           "Collar Lace", "Butterfly Brooch", "Rose brooches","Wave point Gauze Kerchief","Signature Cotton scarf","Snowball necklace"
		};//20个        
		shoutaoNames = new String[]{"Boxing Gloves", "Bunny Gloves", "Embroidered gloves", "Sheep Gloves", "Punk gloves","Cheongsam Gloves",
				"Feather gloves", "Lace Gloves", "Clown Gloves","Classic Gloves" };
		maoziNames = new String[]{"PU leather cap", "Felt Cap", "Homburg", "Embroidery baseball cap","Masculine knitted hat","Purple down cap ",
				                  "Thin Woollen Hat","Black gauze cap", "Flower retro cap","Feathered homburg", "Waitress Hat", "Veil","Rose feathery headdress ",
				                  "Bunny Ears","Sheep Horn","Kitten Ears","Christmas hat","Clown cap"};
		baobaoNames = new String[]{"Jean Bag", "Knit Handbag 2", "Cyan Handbag", "Girlish Handbag", "Bright Green Chain","Knit Handbag 1",
		"Otome Handbag", "Tasseled Handbag", "Purple Lace Bowknot",
		"Black&White Bucket", "Crimson Camellia", "Tasseled Colorful Handbag", "Blue Handbag",
		"Red Handbag", "Diamond Handbag", "Black&White Feather"
		};//16
		xieziNames = new String[]{"Lace-up Boots", "Black Lace-ups", "Pink High Heels", "Sexy Bunny Shoes", "Blone Sports Shoes",
		                           "Chinese cloth shoes","Crimson High Heels", "Clown Shoes", "Crystal Shoes", "Blue Leather Shoes", 
		                           "Sheep Shoes", "Fragrant Ankle Boots", "Feather Shoes", "Black Leather Shoes", "Brown Cloth Shoes",
		                           "Rose Sandal", "Bohemian Sandal", "Indian Girl Shoes", "Classic Dance Shoes", "Geta","Fashion High heels",
		                           "Rawhide Boots", "Christmas short boots", "Black winter boots"};//24
		waziNames = new String[]{"Sports Socks","Colorful Short Socks","Plaid Short Socks", "Lace Ankle Socks", "Floral Socks",
                "Tabi", "White Medium Socks", "Woollen Socks", "Black Thighhighs",
                "Black Pantyhose", "Britsh Medium Socks", "Argyle Medium Socks","Feather Kneehighs","Black Kneehighs",
		        "Thick Balck Pantyhose", "Black Silk Stockings", "Floral Silk Stockings", "Incarnadine Silk Stockings",
                "Clown Pantyhose", "Classic Thighhighs", "White Short Socks"
		};//21
		waitaoNames = new String[]{"Sleeveless Waistcoat", "Half-sleeved Coat with Embroidery", "Waistcoat\ufffd\ufffdUnbuckled\ufffd\ufffd"
			      ,"Waistcoat\ufffd\ufffdBuckled\ufffd\ufffd","Waistcoat Uniform", "Hyaline Tunics", "Red Knit Cloak",
			      "Striped Coat","Striped Knit Coat","Ethnic Dustcoat with Tassels", "Embroidered mantelet", "Lace Short Coat",
			      "Black Chiffon Short Coat", "Light-colored Dustcoat","Fur Coat", "Mori Coat", "Long Fur Coat", "Thick Woollen Tippet",
			      "The maid apron",  "Chaqueta","Christmas shawls"
		}; //21
		clotheNames = new String[]{"White T-shirt", "Striped T-shirt", "Printed T-shirt", "Orange T-shirt", "Black Top", "Red Puff-sleeved Shirt", 
				"Green Low-cut Shirt", "Sleeveless Top", "Semihyaline Knit Vest", "White Vest", "Irregular Black Vest","White  Knitwear",
				"Emerald Green Shirt", "Dark Green Boat Neck Shirt", "Short-sleeved White Shirt", "Ethnic Shirt","Lace Shirt",
				"Royal Style Dress","See-through tops","Blue Long-sleeved Shirt","Lamb-printed tops","Clown costume"
		};//22
		xiazhuangNames = new String[]{"Long Jeans", "Grey Jeans", "White High-waisted Trousers", "Red Leggings","Black Laggings",
				"Brown Leggings", "Leather Ninth Pants", "Lace Tinct Leggings", "Thick Trousers", "Ethnic Leggings", "Jean Shorts",
				"Jean Mini Skirt", "Skating Skirt", "Blue Middle Skirt","Linen Middle Skirt", "White Pleated Skirt", "Tinct Blackish Green Skirt",
				"Tinct Striped Skirt","Sailor Mini Skirt","Metallic Skirt", "Fur Skirt", "Colorful Cotton Skirt","Lace Skirt",
				"Hyaline Skirt", "Leather Skirt", "Irregular Skirt", "Bloomers", "Dark Tight Skirt", "Crimson Long Skirt",
				"Flower Grey Jeans","Jeans"
		};//31
		shangxiazhuangNames = new String[]{"Suspender Skirt","Printed T-shirt Dress", "Printed Tunic Dress","Mid-length Plaid Dress",
				"Black One-piece Dress", "Pink Demitoilet", "Maid Costume",  "Plaid School Girl Skirt",
				"Harajuku Sailor Costume", "Crimson Demitoilet", "Irregular Dress", "Yellow Chiffon Dress", "Yoga Clothes",
		        "Siamese Trousers","Sexy Bunny Costume","Feather Dress", "Sari", "Blue Porcelain Cheongsam",
		        "Vibration Sleeve Kimono", "Classical Opera Dress",
				"Furcal Evening Dress","White Evening Dress","Light Green Evening Dress","Champagne Evening Dress",
				"White Silk Evening Dress","Dark Evening Dress","Black Dress","Sexy Christmas outfit","Christmas shapers"
		};//29
		neiyiNames = new String[]{"Basic Underwear", "White Basic Underwear", "Black Basic Underwear", "Candy Color Basic Underwear",
				"Lace-up underwear", "Bob tube top", "Black Lace Underwear", "White Lace Underwear",
				"Purple Printed Lace Underwear", "Lace Underwear", "American Honey", "Girdling  Underwear",
				"White Shell Shaped Lace Underwear", "Purple Spotted Lace Underwear", "Black Rhinestone Underwear",
				"Nacy Style", "Heart-Spotted Lace Underwear", "Blonde Leopard-print Bra", "Pink Leopard-print Bra",
				"Nubra", "Blonde Leopard Spotted Underwear", "Pink Leopard Spotted Underwear", "Lace Tube Top", "Sport Underwear"
		};//24
		yongyiNames = new String[]{"Sports Swimming Suit", "Morden Swimming Suit", "Striped Swimming Suit", "Spotted Bikini",
				"Spotted Swimming Suit", "Checkered Bikini", "Lace Swimming Suit", "Bikini", "Basic Swimming Suit"
		};//9
	}
	
	/**
	 * fangdabeishuLimit is 2 and suoxiaobeishuLimit is 0.2. The F suffix is required because 0.2
	 * on its own is a double literal and would not compile into a float field, while the int
	 * literal 2 widens without one.
	 */
	public final static float fangdabeishuLimit = 2;
	public final static float suoxiaobeishuLimit = 0.2F;
	public static boolean closeBoard=false;
	public float xingxingWidth = 25;
	
	public int sizeOfFapianAndMeifa = 250;
	//刘海及边的模板发片数据
	public TextureRegion fapianYuanXingA3_1, fapianYuanXingA3_2;
	public TextureRegion fapianYuanXingB3_1, fapianYuanXingB3_2;
	public TextureRegion fapianYuanXingC3_1, fapianYuanXingC3_2;
	
	/**
	 * Each template has a set of fields: the atlas region, an Image built from it in load(), a
	 * MeiFaImage wrapping that Image, and float origin and scale values, plus position floats for
	 * most. load() sets origin and scale for all twelve templates, but it stores start positions
	 * in the MeiFaImage objects, not in the positionX and positionY floats declared here.
	 */
	public TextureRegion fapianYuanXingLiuhai1;
	public Image fapianYuanXingImage_Liuhai_1;
	public MeiFaImage meifaYuanXingImage_Liuhai_1;
	public float fapianYuanXingLiuhai_1_OriginX, fapianYuanXingLiuhai_1_OriginY;
	public float fapianYuanXingLiuhai_1_ScaleX, fapianYuanXingLiuhai_1_ScaleY;
	
	public TextureRegion fapianYuanXingLiuhai1A;
	public Image fapianYuanXingImage_Liuhai_1A;
	public MeiFaImage meifaYuanXingImage_Liuhai_1A;	
	public float fapianYuanXingLiuhai_1A_positionX, fapianYuanXingLiuhai_1A_positionY;
	public float fapianYuanXingLiuhai_1A_OriginX, fapianYuanXingLiuhai_1A_OriginY;
	public float fapianYuanXingLiuhai_1A_ScaleX, fapianYuanXingLiuhai_1A_ScaleY;
	
	public TextureRegion fapianYuanXingLiuhai1B;
	public Image fapianYuanXingImage_Liuhai_1B;
	public MeiFaImage meifaYuanXingImage_Liuhai_1B;	
	public float fapianYuanXingLiuhai_1B_positionX, fapianYuanXingLiuhai_1B_positionY;
	public float fapianYuanXingLiuhai_1B_OriginX, fapianYuanXingLiuhai_1B_OriginY;
	public float fapianYuanXingLiuhai_1B_ScaleX, fapianYuanXingLiuhai_1B_ScaleY;
	
	public TextureRegion fapianYuanXingLiuhai2;
	public Image fapianYuanXingImage_Liuhai_2;
	public MeiFaImage meifaYuanXingImage_Liuhai_2;
	public float fapianYuanXingLiuhai_2_positionX, fapianYuanXingLiuhai_2_positionY;
	public float fapianYuanXingLiuhai_2_OriginX, fapianYuanXingLiuhai_2_OriginY;
	public float fapianYuanXingLiuhai_2_ScaleX, fapianYuanXingLiuhai_2_ScaleY;
	
	public TextureRegion fapianYuanXingLiuhai2A;
	public Image fapianYuanXingImage_Liuhai_2A;
	public MeiFaImage meifaYuanXingImage_Liuhai_2A;
	public float fapianYuanXingLiuhai_2A_positionX, fapianYuanXingLiuhai_2A_positionY;
	public float fapianYuanXingLiuhai_2A_OriginX, fapianYuanXingLiuhai_2A_OriginY;
	public float fapianYuanXingLiuhai_2A_ScaleX, fapianYuanXingLiuhai_2A_ScaleY;
	
	public TextureRegion fapianYuanXingLiuhai2B;
	public Image fapianYuanXingImage_Liuhai_2B;
	public MeiFaImage meifaYuanXingImage_Liuhai_2B;
	public float fapianYuanXingLiuhai_2B_positionX, fapianYuanXingLiuhai_2B_positionY;
	public float fapianYuanXingLiuhai_2B_OriginX, fapianYuanXingLiuhai_2B_OriginY;
	public float fapianYuanXingLiuhai_2B_ScaleX, fapianYuanXingLiuhai_2B_ScaleY;
	
	public TextureRegion fapianYuanXingBian1;
	public Image fapianYuanXingImage_Bian_1;
	public MeiFaImage meifaYuanXingImage_Bian_1;
	public float fapianYuanXingBian_1_positionX, fapianYuanXingBian_1_positionY;
	public float fapianYuanXingBian_1_OriginX, fapianYuanXingBian_1_OriginY;
	public float fapianYuanXingBian_1_ScaleX, fapianYuanXingBian_1_ScaleY;
	
	public TextureRegion fapianYuanXingBian1A;
	public Image fapianYuanXingImage_Bian_1A;
	public MeiFaImage meifaYuanXingImage_Bian_1A;	
	public float fapianYuanXingBian_1A_positionX, fapianYuanXingBian_1A_positionY;
	public float fapianYuanXingBian_1A_OriginX, fapianYuanXingBian_1A_OriginY;
	public float fapianYuanXingBian_1A_ScaleX, fapianYuanXingBian_1A_ScaleY;
	
	public TextureRegion fapianYuanXingBian1B;
	public Image fapianYuanXingImage_Bian_1B;
	public MeiFaImage meifaYuanXingImage_Bian_1B;	
	public float fapianYuanXingBian_1B_positionX, fapianYuanXingBian_1B_positionY;
	public float fapianYuanXingBian_1B_OriginX, fapianYuanXingBian_1B_OriginY;
	public float fapianYuanXingBian_1B_ScaleX, fapianYuanXingBian_1B_ScaleY;	
	
	public TextureRegion fapianYuanXingBian2;
	public Image fapianYuanXingImage_Bian_2;
	public MeiFaImage meifaYuanXingImage_Bian_2;
	public float fapianYuanXingBian_2_positionX, fapianYuanXingBian_2_positionY;
	public float fapianYuanXingBian_2_OriginX, fapianYuanXingBian_2_OriginY;
	public float fapianYuanXingBian_2_ScaleX, fapianYuanXingBian_2_ScaleY;
	
	public TextureRegion fapianYuanXingBian2A;
	public Image fapianYuanXingImage_Bian_2A;
	public MeiFaImage meifaYuanXingImage_Bian_2A;
	public float fapianYuanXingBian_2A_positionX, fapianYuanXingBian_2A_positionY;
	public float fapianYuanXingBian_2A_OriginX, fapianYuanXingBian_2A_OriginY;
	public float fapianYuanXingBian_2A_ScaleX, fapianYuanXingBian_2A_ScaleY;
	
	public TextureRegion fapianYuanXingBian2B;
	public Image fapianYuanXingImage_Bian_2B;
	public MeiFaImage meifaYuanXingImage_Bian_2B;
	public float fapianYuanXingBian_2B_positionX, fapianYuanXingBian_2B_positionY;
	public float fapianYuanXingBian_2B_OriginX, fapianYuanXingBian_2B_OriginY;
	public float fapianYuanXingBian_2B_ScaleX, fapianYuanXingBian_2B_ScaleY;
	
	/**
	 * load() allocates these arrays with 39, 29, 31 and 21 null slots. The counts equal the
	 * lengths of chengtaoFaxingSmallRegions, shangxiazhuangSmallRegions, xiazhuangSmallRegions and
	 * waitaoSmallRegions. Nothing in this class fills the slots.
	 */
	public TextureAtlas faxingAtlas[],sxzAtlas[],xzAtlas[],wtAtlas[];
	//可以选择的指甲的图片的碰撞矩阵
	public Rectangle zhijiaRectangle;
	//指甲模板的纹理
	public TextureRegion[] nailMidlleRegions,zhijiaxzdRegions,zhijiaxzsRegions;
	public TextureAtlas nailMiddleTextureAtlas;
	/**
	 * Allocated [6][5] in load() and filled by loadMeijiaUI, which builds all 30 pixmaps and
	 * textures. The Texture at [i][j] is made from the pixmap at the same index.
	 */
	public MyPixmap[][] nailPixmap;
	public Texture[][] nailTexture;
	public Texture shangmianFaceTexture;
	
	public TextureRegion[] meijiaBtnRegions, meijiaBtnRegions2;
	public TextureRegion[] meijiaTaozhuangRegions0To4, meijiaTaozhuangRegion5;
	public TextureRegion[][] meijiaTaozhuangRegions6To9, meijiaTaozhuangRegions10To11, meijiaTaozhuangRegions12To13;
	
	public float guiziYDelta = 10;

	/**
	 * These are static, so every instance shares them, and each run of load() on any instance
	 * replaces them. Every style built there uses this one font.
	 */
	public static BitmapFont doodleFont;
	public static Label.LabelStyle doodleStyleBrown;
	public static Label.LabelStyle doodleStyleYellow;
	public static Label.LabelStyle doodleStyleWhite;
	public static Label.LabelStyle doodleStyle_taskReward;

	/**
	 * Plays at full volume only when the isOutMusicPlay setting is true or unset. The sound field
	 * must already be assigned, since nothing in this class creates it.
	 */
	public void playGetMoreSound(){
		if(DoodleData.sp.getBoolean(isOutMusicPlay, true)){
			getmoreSound.play(1f);
		}
	}

	public void playGetNewYifuSound(){
		if(DoodleData.sp.getBoolean(isOutMusicPlay, true)){
			getNewYifuSound.play(1f);
		}
	}

	public void playShutoufaSound(){
		if(DoodleData.sp.getBoolean(isOutMusicPlay, true)){
			// Plays at half volume, where the other effects use 1f. Sound.play starts a new
			// instance on each call, and Sound.stop in stopShutoufaSound stops all playing
			// instances of this sound.
			shutoufaSound.play(0.5f);
		}
	}
	/**
	 * Not gated by isOutMusicPlay, so it stops the sound whatever that setting holds.
	 */
	public void stopShutoufaSound(){
		shutoufaSound.stop();
	}

	public void playChuitoufaSound(){
		if(DoodleData.sp.getBoolean(isOutMusicPlay, true)){
			chuitoufaSound.play(0.5f);
		}
	}
	public void stopChuitoufaSound(){
		chuitoufaSound.stop();
	}

	public void playHuanyifuSound(){
		if(DoodleData.sp.getBoolean(isOutMusicPlay, true)){
			// Reads the setting a second time only to print it. On this path the value printed is
			// the one the branch just tested, which is true.
			System.out.println("--------->DoodleData.sp.getBoolean(isOutMusicPlay, true): "+DoodleData.sp.getBoolean(isOutMusicPlay, true));
			huanyifuSound.play(1f);
		}
	}

	public void playGetToolSound(){
		if(DoodleData.sp.getBoolean(isOutMusicPlay, true)){
			getToolSound.play(1f);
		}
	}
	public void playBtnSound(){
		if(DoodleData.sp.getBoolean(isOutMusicPlay, true)){
			btnSound.play(1f);
		}
	}
		
	/**
	 * Gives both tracks volume 0.3 and looping. It must run after musicIn and musicOut are
	 * assigned. It neither starts playback nor checks isOutMusicPlay, so it can run at any point
	 * before the play helpers.
	 */
	public void setMusicSetting(){
		musicOut.setVolume(0.3f);
		musicOut.setLooping(true);
		musicIn.setVolume(0.3f);
		musicIn.setLooping(true);
	}

	/**
	 * Calls play only when the track is not already playing, so repeated calls while it plays
	 * leave it untouched. Unlike the sound helpers, it does not consult isOutMusicPlay.
	 */
	public void playMusicOut(){
		if(!musicOut.isPlaying()){
			musicOut.play();
		}
	}
	/**
	 * Pauses only a playing track, which keeps its position. A paused track reports isPlaying as
	 * false, so the next playMusicOut call resumes it.
	 */
	public void pauseMusicOut(){
		if(musicOut.isPlaying()){
			musicOut.pause();
	    }
	}
	/**
	 * Acts only while the track is playing. A track that is paused rather than playing reports
	 * isPlaying as false, so this call leaves it paused instead of stopping it.
	 */
	public void stopMusicOut(){
		if(musicOut.isPlaying()){
			musicOut.stop();
	    }
	}

	
	/**
	 * Same guard as playMusicOut, for the other track. Nothing here stops musicOut when musicIn
	 * starts, so callers switching tracks must pause or stop the first one themselves.
	 */
	public void playMusicIn(){
		if(!musicIn.isPlaying()){
			musicIn.play();
		}
	}
	public void pauseMusicIn(){
		if(musicIn.isPlaying()){
			musicIn.pause();
	    }
	}
	public void stopMusicIn(){
		if(musicIn.isPlaying()){
			musicIn.stop();
	    }
	}
	/**
	 * None of these atlases is assigned in this class, yet load() and the screen loaders call
	 * findRegion on them, so each atlas a loader reads must be loaded first. Some loaders mix
	 * atlases: shopRegion and taskRegion come from cmain, while their neighbours in loadMainUI
	 * come from mainuiAtlas.
	 */
	public TextureAtlas czhijia;
	public TextureAtlas cmain;
	public TextureAtlas cshop;
	public TextureAtlas bgnewAtlas;
	public TextureAtlas huazhuangAtlas1;
	public TextureAtlas shopsBaseUIAtlas;
	public TextureAtlas shopABgAtlas,shopBBgAtlas,shopCBgAtlas;
	public TextureAtlas bgSmallAtlas;
	public TextureAtlas mainuiAtlas;
	public TextureAtlas workAtlas;
	public TextureAtlas saihongAndboardAndzuanshiAndjiezhiAndhuaduoAtlas;
	public TextureAtlas huazhuangpinAtlas;
	public TextureAtlas meiridengluAtlas,getmoreAtlas,firstAtlas;
	public TextureAtlas erhuanAtlas;
	public TextureAtlas neiyiAndXieziAtlas;
	public TextureAtlas clotheAtlas;
	public TextureAtlas shentiAndXianglianAndXzAndSxzAndWtAtlas;
	public TextureAtlas huanzhuangAtlas;
	public TextureAtlas kouhongAtlas,kouhongAtlas1;
	public TextureAtlas kouHongAtlas;
	public TextureAtlas baobaoAndmeimaoAndyanyingAndjiemaoAndyongyiAndyanjingAndtoushiAtlas;
	public TextureAtlas shoutaoAndmaoziAndfapianAtlas;
	public TextureAtlas waziAtlas;
	public TextureAtlas commonAtlas;
	public TextureAtlas fapianAnimationAtlas;
	public TextureAtlas[] kouhongAtlass;
	public TextureAtlas credits;
	public TextureAtlas gundongAtlas;
	public TextureAtlas meifaUIAtlas;
	public TextureAtlas meijiaBaseUIAndTaozhuangAtlas;

	/**
	 * Requires load() to have run first, because it flips huazhuangScrollPaneRegion3, which load()
	 * assigns from commonAtlas. It also needs huazhuangAtlas1.
	 */
	public void loadHuazhuangUI() {
		mirrorRegion = huazhuangAtlas1.findRegion("mirror");
		// 保证该区域为水平翻转状态
		if (huazhuangScrollPaneRegion3.getU() < huazhuangScrollPaneRegion3.getU2()) {
			// TextureRegion.flip swaps u and u2, so an unconditional call would toggle the region
			// back on every second load. Testing u < u2 first flips it only while it is unflipped.
			// loadMeifaUI flips the same shared region with the same guard, so whichever screen
			// loads first does the flip and the other leaves it alone.
			huazhuangScrollPaneRegion3.flip(true, false);
		}
		// Six buttons, button0 to button5. loadHuanzhuangUI uses the same button-plus-index names
		// against huanzhuangAtlas, so the atlas, not the name, tells the two sets apart.
		huazhuangBtnRegions = new TextureRegion[6];
		for (int i = 0, size = huazhuangBtnRegions.length; i < size; i++) {
			huazhuangBtnRegions[i] = huazhuangAtlas1.findRegion("button" + i);
		}
		saihongGaiziRegion = huazhuangAtlas1.findRegion("gaizi");
		saihongGaiziDiRegion = huazhuangAtlas1.findRegion("gaizidi");
	}

	/**
	 * Needs nailPixmap and nailTexture, which load() allocates as [6][5]; called before load(), it
	 * throws a NullPointerException at the first array store. Each call reads each of the six
	 * files data/zhjiaxz0.png to data/zhjiaxz5.png five times. That gives 30 separate pixmaps and
	 * textures, and the call replaces the previous references.
	 */
	public void loadMeijiaUI() {
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 5; j++) {
				// The file path depends only on i, so row i holds five pixmaps from the same
				// image. For example, i = 2 reads data/zhjiaxz2.png for every j from 0 to 4.
				nailPixmap[i][j] = new MyPixmap(Gdx.files.internal("data/zhjiaxz" + i + ".png"));
				nailTexture[i][j] = new Texture(nailPixmap[i][j]);
			}
		}
		// The middle regions come from nailMiddleTextureAtlas, while the d and s variants come
		// from meijiaBaseUIAndTaozhuangAtlas. All three arrays use indices 0 to 5, the same six
		// rows as nailPixmap.
		nailMidlleRegions = new TextureRegion[6];
		for (int i = 0, size = nailMidlleRegions.length; i < size; i++) {
			nailMidlleRegions[i] = nailMiddleTextureAtlas.findRegion("zhijiaxz" + i);
		}
		zhijiaxzdRegions = new TextureRegion[6];
		zhijiaxzsRegions = new TextureRegion[6];
		for (int i = 0, size = zhijiaxzdRegions.length; i < size; i++) {
			zhijiaxzdRegions[i] = meijiaBaseUIAndTaozhuangAtlas.findRegion("zhijiaxzd" + i);
			zhijiaxzsRegions[i] = meijiaBaseUIAndTaozhuangAtlas.findRegion("zhijiaxzs" + i);
		}
		handRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("hand1");
		shouzhiRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("finger1");
		guiziLeftRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("k1");
		guiziRightRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("k3");
		// Mirrored once with the same u < u2 guard as the other flipped regions, so repeated calls
		// leave it mirrored instead of toggling it. zuoxuanzhuanRegion below gets the same
		// treatment.
		if (guiziRightRegion.getU() < guiziRightRegion.getU2()) {
			guiziRightRegion.flip(true, false);
		}
		guiziMiddleRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("k2");
		dianziRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("lw");
		// Only allocated here. The two loops further down fill them: meijiaBtnRegions takes
		// butten1 to butten4 (index plus one), and meijiaBtnRegions2 takes buttena0 to buttena3
		// (index as is).
		meijiaBtnRegions = new TextureRegion[4];
		meijiaBtnRegions2 = new TextureRegion[4];
		fangdaRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("fangda");
		suoxiaoRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("suoxiao");
		shanchuRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("shanchu");
		zuoxuanzhuanRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("zuoxuanzhuan");
		if (zuoxuanzhuanRegion.getU() < zuoxuanzhuanRegion.getU2()) {
			zuoxuanzhuanRegion.flip(true, false);
		}
		youxuanzhuangRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("youxuanzhuan");
		gongjulanBgRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("toolbg");
		nailColorDiRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("nailcolordi");
		nailColorShangRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("nailcolorshang");
		backToHandRegion = meijiaBaseUIAndTaozhuangAtlas.findRegion("backtohand");
		for (int i = 0; i < 4; i++) {
			meijiaBtnRegions[i] = meijiaBaseUIAndTaozhuangAtlas.findRegion("butten" + (i + 1));
		}
		for (int i = 0; i < 4; i++) {
			meijiaBtnRegions2[i] = meijiaBaseUIAndTaozhuangAtlas.findRegion("buttena" + i);
		}
		// The set regions follow a T-number naming. Indices 0 to 4 hold T1 to T5, and the next
		// array holds the two parts named T6abde and T6c.
		meijiaTaozhuangRegions0To4 = new TextureRegion[5];
		for (int i = 0; i < 5; i++) {
			meijiaTaozhuangRegions0To4[i] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T" + (i + 1));
		}
		meijiaTaozhuangRegion5 = new TextureRegion[2];
		meijiaTaozhuangRegion5[0] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T6abde");
		meijiaTaozhuangRegion5[1] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T6c");
		// Row i uses number i + 7, and column j picks a suffix: b, d, then ace. For i = 0 that
		// gives T7b, T7d and T7ace, and for i = 3 it gives T10b, T10d and T10ace. The suffixes
		// cannot be computed from j, which is why the if-chain spells each one out.
		meijiaTaozhuangRegions6To9 = new TextureRegion[4][3];
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 3; j++) {
				if (j == 0) {
					meijiaTaozhuangRegions6To9[i][j] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T" + (i + 7) + "b");
				} else if (j == 1) {
					meijiaTaozhuangRegions6To9[i][j] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T" + (i + 7) + "d");
				} else if (j == 2) {
					meijiaTaozhuangRegions6To9[i][j] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T" + (i + 7) + "ace");
				}
			}
		}
		// Row i uses number i + 11 with the four suffixes a, c, d and be; for i = 1 that gives
		// T12a, T12c, T12d and T12be.
		meijiaTaozhuangRegions10To11 = new TextureRegion[2][4];
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 4; j++) {
				if (j == 0) {
					meijiaTaozhuangRegions10To11[i][j] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T" + (i + 11) + "a");
				} else if (j == 1) {
					meijiaTaozhuangRegions10To11[i][j] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T" + (i + 11) + "c");
				} else if (j == 2) {
					meijiaTaozhuangRegions10To11[i][j] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T" + (i + 11) + "d");
				} else if (j == 3) {
					meijiaTaozhuangRegions10To11[i][j] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T" + (i + 11) + "be");
				}
			}
		}
		// Row i uses number i + 13 with suffixes a to e in order; i = 0 gives T13a to T13e and i =
		// 1 gives T14a to T14e.
		meijiaTaozhuangRegions12To13 = new TextureRegion[2][5];
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 5; j++) {
				if (j == 0) {
					meijiaTaozhuangRegions12To13[i][j] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T" + (i + 13) + "a");
				} else if (j == 1) {
					meijiaTaozhuangRegions12To13[i][j] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T" + (i + 13) + "b");
				} else if (j == 2) {
					meijiaTaozhuangRegions12To13[i][j] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T" + (i + 13) + "c");
				} else if (j == 3) {
					meijiaTaozhuangRegions12To13[i][j] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T" + (i + 13) + "d");
				} else if (j == 4) {
					meijiaTaozhuangRegions12To13[i][j] = meijiaBaseUIAndTaozhuangAtlas.findRegion("T" + (i + 13) + "e");
				}
			}
		}
	}

	/**
	 * Reads workAtlas, except jinduRegion, which comes from the baobao…toushi atlas that load()
	 * also reads, so both atlases must be loaded before this runs.
	 */
	public void loadWorkUI() {
		workBgRegion = workAtlas.findRegion("bg");
		workOnRegion = workAtlas.findRegion("workon");
		workOffRegion = workAtlas.findRegion("workoff");
		getonRegion = workAtlas.findRegion("geton");
		getoffRegion = workAtlas.findRegion("getoff");
		workSBgRegion = workAtlas.findRegion("sbg");
		jinduRegion = baobaoAndmeimaoAndyanyingAndjiemaoAndyongyiAndyanjingAndtoushiAtlas.findRegion("x");
		workingBgRegion = workAtlas.findRegion("workl");
		workCloseRegion = workAtlas.findRegion("close");
		// Six description regions, miaoshu0 to miaoshu5.
		miaoshuRegions = new TextureRegion[6];
		for (int i = 0, size = miaoshuRegions.length; i < size; i++) {
			miaoshuRegions[i] = workAtlas.findRegion("miaoshu" + i);
		}
	}

	/**
	 * Needs shopsBaseUIAtlas. The single A, B and C fields and the arrays ask for the same region
	 * names, and findRegion hands back the atlas's stored region, so aBtnRegion1 and
	 * aBtnRegions[0] are the same A1 object and a flip on one shows on both. The arrays reach
	 * further than the single fields: aBtnRegions goes up to A7 and cBtnRegions up to C5.
	 */
	public void loadShopUI() {
		aBtnRegion1 = shopsBaseUIAtlas.findRegion("A1");
		aBtnRegion2 = shopsBaseUIAtlas.findRegion("A2");
		aBtnRegion3 = shopsBaseUIAtlas.findRegion("A3");
		aBtnRegion4 = shopsBaseUIAtlas.findRegion("A4");
		aBtnRegion5 = shopsBaseUIAtlas.findRegion("A5");
		aBtnRegion6 = shopsBaseUIAtlas.findRegion("A6");
		yijiaRegion = shopsBaseUIAtlas.findRegion("yijia");
		mingchengkuangRegion = shopsBaseUIAtlas.findRegion("mingchengkuang");
		// Index i holds the region named A followed by i + 1, so the seven slots ask for A1 to A7.
		aBtnRegions = new TextureRegion[7];
		for (int i = 0, size = aBtnRegions.length; i < size; i++) {
			aBtnRegions[i] = shopsBaseUIAtlas.findRegion("A" + (i + 1));
		}
		talkRegion = shopsBaseUIAtlas.findRegion("talk");
		npcRegionA = shopsBaseUIAtlas.findRegion("npcA");
		bBtnRegion1 = shopsBaseUIAtlas.findRegion("B1");
		bBtnRegion2 = shopsBaseUIAtlas.findRegion("B2");
		bBtnRegion3 = shopsBaseUIAtlas.findRegion("B3");
		bBtnRegion4 = shopsBaseUIAtlas.findRegion("B4");
		bBtnRegions = new TextureRegion[4];
		for (int i = 0, size = bBtnRegions.length; i < size; i++) {
			bBtnRegions[i] = shopsBaseUIAtlas.findRegion("B" + (i + 1));
		}
		cBtnRegion1 = shopsBaseUIAtlas.findRegion("C1");
		cBtnRegion2 = shopsBaseUIAtlas.findRegion("C2");
		cBtnRegion3 = shopsBaseUIAtlas.findRegion("C3");
		cBtnRegion4 = shopsBaseUIAtlas.findRegion("C4");
		cBtnRegions = new TextureRegion[5];
		for (int i = 0, size = cBtnRegions.length; i < size; i++) {
			cBtnRegions[i] = shopsBaseUIAtlas.findRegion("C" + (i + 1));
		}
		smallLeftArrowRegion = shopsBaseUIAtlas.findRegion("arrow1");
		smallRightArrowRegion = shopsBaseUIAtlas.findRegion("arrow2");
	}

	/**
	 * Reads mainuiAtlas, except shopRegion and taskRegion, which come from cmain. taskCloseRegion
	 * is the region named x in mainuiAtlas, separate from the x that loadWorkUI reads from another
	 * atlas.
	 */
	public void loadMainUI() {
		mainBgRegion = mainuiAtlas.findRegion("bg");
		nailRegion = mainuiAtlas.findRegion("nail");
		hairRegion = mainuiAtlas.findRegion("hair");
		makeupRegion = mainuiAtlas.findRegion("makeup");
		dressRegion = mainuiAtlas.findRegion("dress");
		shopRegion = cmain.findRegion("shop");
		workRegion = mainuiAtlas.findRegion("work");
		worknumRegion = mainuiAtlas.findRegion("worknumber");
		photoRegion = mainuiAtlas.findRegion("photo");
		getmoreRegion = mainuiAtlas.findRegion("getmore");
		sshareRegion = mainuiAtlas.findRegion("sshare");
		pphotoRegion = mainuiAtlas.findRegion("pphoto");
		taskRegion = cmain.findRegion("tasks");
		taskBgRegion = mainuiAtlas.findRegion("taskbg");
		taskDiamondRegion = mainuiAtlas.findRegion("diamond");
		taskGetOffRegion = mainuiAtlas.findRegion("getoff");
		taskGetOnRegion = mainuiAtlas.findRegion("geton");
		taskOKRegion = mainuiAtlas.findRegion("ok");
		taskCloseRegion = mainuiAtlas.findRegion("x");
		taskFengexianRegion = mainuiAtlas.findRegion("fengexian");
	}

	public void loadMeifaUI() {
		// The shared u < u2 guard lets this loader run before or after loadHuazhuangUI and still
		// leave the region mirrored exactly once. Both loaders need load() first, for this region
		// and, here, for effect.
		if (huazhuangScrollPaneRegion3.getU() < huazhuangScrollPaneRegion3.getU2()) {
			huazhuangScrollPaneRegion3.flip(true, false);
		}
		chuiRegion = meifaUIAtlas.findRegion("chui");
		shuRegion = meifaUIAtlas.findRegion("shu");
		ranRegion = meifaUIAtlas.findRegion("ran");
		tangRegion1 = meifaUIAtlas.findRegion("tang1");
		tangRegion2 = meifaUIAtlas.findRegion("tang2");
		meifaBgRegion = meifaUIAtlas.findRegion("meifabg");
		jiafaRegion = meifaUIAtlas.findRegion("wig");
		ranfajiRegion = meifaUIAtlas.findRegion("ranfaji");
		ranfajiShangRegion = meifaUIAtlas.findRegion("ranfajishang");
		ranfajiDiRegion = meifaUIAtlas.findRegion("ranfajidi");
		homeButtonRegion = meifaUIAtlas.findRegion("homeBtn");
		roseRegion = meifaUIAtlas.findRegion("rose");
		buRegion = meifaUIAtlas.findRegion("bu");
		shadowRegion = meifaUIAtlas.findRegion("shadow");
		// Thirty-nine preview regions, faxingsmall0 to faxingsmall38, the same count as the
		// faxingAtlas array that load() allocates.
		chengtaoFaxingSmallRegions = new TextureRegion[39];
		for (int i = 0, size = chengtaoFaxingSmallRegions.length; i < size; i++) {
			chengtaoFaxingSmallRegions[i] = meifaUIAtlas.findRegion("faxingsmall" + i);
		}
		// The second argument is the directory where the images named in the .p file are looked
		// up. effect must already have been created by load(); otherwise this call throws a
		// NullPointerException.
		effect.load(Gdx.files.internal("particle/test.p"), Gdx.files.internal("particle/"));
		// allowCompletion lets each emitter finish its current cycle and then stop instead of
		// repeating, so the effect ends by itself after it is started.
		effect.allowCompletion();
	}

	/**
	 * Reads only firstAtlas, including the four back-dialog regions bgame, byes, bno and
	 * bmoregame.
	 */
	public void loadFirstUI() {
		firstBgRegion = firstAtlas.findRegion("bg");
		firstBgRegion1 = firstAtlas.findRegion("bg1");
		playRegion = firstAtlas.findRegion("play");
		moregameRegion = firstAtlas.findRegion("moregame");
		rateRegion = firstAtlas.findRegion("rate");
		limitRegion = firstAtlas.findRegion("limit");
		backTheGameRegion = firstAtlas.findRegion("bgame");
		backYesRegion = firstAtlas.findRegion("byes");
		backNoRegion = firstAtlas.findRegion("bno");
		backMoreGameRegion = firstAtlas.findRegion("bmoregame");
	}

	/**
	 * Index i of meiridengluNumRegions holds num(i + 1), so the six slots are num1 to num6. The
	 * close and button regions for the xianshi panel come from this atlas too.
	 */
	public void loadMeiridengluUI() {
		meiridengluBgRegion = meiridengluAtlas.findRegion("bg");
		meiridengluDayRegion1TO6 = meiridengluAtlas.findRegion("day1");
		meiridengluDayRegion7 = meiridengluAtlas.findRegion("day7");
		meiridengluOKRegion = meiridengluAtlas.findRegion("ok");
		meiridengluNumRegions = new TextureRegion[6];
		for (int i = 0, size = meiridengluNumRegions.length; i < size; i++) {
			meiridengluNumRegions[i] = meiridengluAtlas.findRegion("num" + (i + 1));
		}
		xianshitemaiBgRegion = meiridengluAtlas.findRegion("xianshibj");
		xianshiCloseRegion = meiridengluAtlas.findRegion("close");
		xianshiBtnRegion = meiridengluAtlas.findRegion("xianshibtn");
		// bonusEffect was created empty in load(). This call gives it emitters from
		// particle/bonus.p, with images resolved in particle/. Unlike effect, it is not switched
		// to allowCompletion here.
		bonusEffect.load(Gdx.files.internal("particle/bonus.p"), Gdx.files.internal("particle/"));
	}

	/**
	 * Six regions, guanzi0 to guanzi5, alongside the background and tag regions of getmoreAtlas.
	 */
	public void loadGetMoreUI() {
		getmoreBgRegion = getmoreAtlas.findRegion("bg");
		addfreeRegion = getmoreAtlas.findRegion("adfree");
		getmoretagRegion = getmoreAtlas.findRegion("getmoretag");
		guanziRegions = new TextureRegion[6];
		for (int i = 0; i < 6; i++) {
			guanziRegions[i] = getmoreAtlas.findRegion("guanzi" + i);
		}
	}

	/**
	 * Divides the current screen size by a 480 x 800 reference and keeps the two axes separate, so
	 * the factors need not be equal. A 720 x 1280 screen gives 1.5 and 1.6, so anything scaled by
	 * both stretches slightly in y. A screen smaller than the reference gives factors below 1.
	 */
	public void calculateScalteFactor() {
		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();
		scaleFactorX = width / 480.0f;
		scaleFactorY = height / 800.0f;
	}

	/**
	 * Loads twenty buttons, button0 to button19, from huanzhuangAtlas, then gives fuzhuangEffect
	 * its emitters from particle/pe1.p. fuzhuangEffect must already exist, which load() ensures.
	 */
	public void loadHuanzhuangUI() {
		huanzhuangGuiziRegion = huanzhuangAtlas.findRegion("guizi");
		huanzhuangBgRegion = huanzhuangAtlas.findRegion("bg");
		huanzhuangBtnRegions = new TextureRegion[20];
		for (int i = 0, size = huanzhuangBtnRegions.length; i < size; i++) {
			huanzhuangBtnRegions[i] = huanzhuangAtlas.findRegion("button" + i);
		}
		huanzhuangToufaRegion = huanzhuangAtlas.findRegion("toufa");
		huanzhuangXinRegion = huanzhuangAtlas.findRegion("xin");
		huanzhuangDianziRegion = huanzhuangAtlas.findRegion("mat");
		fuzhuangEffect.load(Gdx.files.internal("particle/pe1.p"), Gdx.files.internal("particle/"));
	}
	
	/**
	 * Paired arrays: names_up[k] is a key prefix and nums_up[k] is how many numbered keys follow
	 * it. lx gives lx1 to lx17, and the three prefixes give 37 keys in total.
	 * createFapianQuyuImages looks each generated key up in a layout map, so every one must exist
	 * there.
	 */
	public String[] names_up = {"lx", "bx", "byx"};
	public int[] nums_up = {17, 10, 10};
	/**
	 * The same pairing for the lower layer. ls1_ with 5 gives ls1_1 to ls1_5, bs with 21 gives bs1
	 * to bs21, and so on, for 5 + 15 + 21 + 7 + 8 + 5 = 61 keys. The first letter picks the
	 * template: b names use the bian template and l names the liuhai template.
	 */
	public String[] names_down = {"ls1_", "ls2_", "bs", "bys1_", "bys2_", "bys3_"};
	public int[] nums_down = {5, 15, 21, 7, 8, 5};
	
	/**
	 * createFapianQuyuImages stores one of these two strings on each MeiFaImage it builds, so code
	 * that compares type names should compare against these fields.
	 */
	public String liuhaiType = "liuhai";
	public String bianType = "bian";

    public int sizeOfFapianAndMeifa_total = 800;
    /**
     * With these values passed as the grid arguments of createFapianQuyuImages, x runs 120, 130 …
     * 380 (27 values, as the loop stops before 390). y runs 610 down to 450 (17 values, as 440 is
     * below 445). That is 459 grid points tested against the polygons.
     */
    public float startPositionX_total = 120, endPositionX_total = 390, stepPositionX_total = 10;
	public float startPositionY_total = 445, endPositionY_total = 610, stepPositionY_total = 10;
	 	
	public float kouhongDeltaX = -1, kouhongDeltaY = -111;
	public float lockDeltaX = 59, lockDeltaY = 3;
	public float liziDeltaX = 30, liziDeltaY = 22.5f;
	public float bonusLiziDeltaX = 60, bonusLiziDeltaY = 72;
	public float bonusLiziDelta7X = 86, bonusLiziDelta7Y = 60;
	
	//头顶、左侧、右侧发片区域
	public Polygon polygon_shang = new Polygon(new float[]{185, 528, 195, 535, 205, 536, 215, 538, 225, 536, 235, 531,
			245, 535, 255, 540, 265, 541, 275, 540, 285, 535, 295, 530, 305, 525, 315, 520, 320, 592, 310, 600,
			300, 604, 290, 605, 280, 609, 270, 609, 260, 610, 240, 608, 230, 606, 220, 604, 210, 600, 200, 595,
			195, 592});
	/**
	 * The polygons are flat x, y vertex lists in the same layout coordinates as the grid.
	 * polygon_shang spans x 185 to 320 and y 520 to 610, this one spans x 135 to 195 and y 445 to
	 * 592, and polygon_you spans x 320 to 384 and y 450 to 590. createFapianQuyuImages tests its
	 * shang argument first, then zuo, then you, so a point inside two polygons yields only one
	 * piece.
	 */
	public Polygon polygon_zuo = new Polygon(new float[]{145, 450, 147, 458, 150, 466, 152, 475, 155, 480, 160, 490,
			165, 501, 170, 510, 175, 516, 180, 521, 195, 592, 190, 587, 185, 585, 180, 580, 175, 576, 170, 573,
			165, 565, 160, 563, 155, 555, 150, 550, 146, 544, 143, 535, 140, 523, 138, 515, 137, 510, 136, 505,
			135, 495, 136, 485, 137, 475, 138, 470, 140, 461, 145, 451, 150, 445});
	public Polygon polygon_you = new Polygon(new float[]{320, 520, 330, 510, 342, 495, 350, 480, 355, 450, 378, 470,
			384, 520, 355, 560, 335, 584, 320, 590});
	public Polygon polygon_total;
	public String ctfxPath = "data/ctfxfaxing", sxzPath = "data/shangxiazhuang", xzPath = "data/xiazhuang", wtPath = "data/waitao";
	public String zhijiaIndexX = "zhijiaindexx";
	public String zhijiaIndexY = "zhijiaindexy";

	public float bigZhijiaPositionX = 179, bigZhijiaPositionY = 94;
	public TextureRegion[] fapianAnimationFrames;
	
	public String huaduoLeibieName = "huaduoleibie";
	public String zuanshiLeibieName = "zuanshileibie";
	public String enterMainScreenTimes = "entermainscreentimes";
	public String isRated = "israted";

	/**
	 * Builds one Image and one MeiFaImage per piece in three passes and adds each Image to
	 * temp_group in creation order, so later pieces draw above earlier ones. The passes are the
	 * names_down keys from the layout map, then every grid point inside a polygon, then the
	 * names_up keys. Both arrays must be long enough for all three passes. The returned
	 * ShutouFaMyGroup records temp_index as the count actually filled.
	 */
	public ShutouFaMyGroup createFapianQuyuImages(Map<String,CocosInformation> cocosInformationMap,String[] names_up,int[] nums_up,String[] names_down,int[] nums_down,
			Polygon polygon_shang,Polygon polygon_zuo,Polygon polygon_you,Group temp_group,MeiFaImage[] meiFaImages,Image[] images,
			float startPositionX ,float endPositionX,float stepPositionX,float startPositionY,float endPositionY,float stepPositionY,
			 float deltaX,float deltaY){
		// One running index is shared by all three passes, so each pass continues where the
		// previous one stopped. With the default prefix lists, the grid entries start at index 61,
		// and the names_up entries start at 61 plus the number of grid hits.
		int temp_index = 0;
		CocosInformation tempCocosInfromation;
		// 奇数下标的发片在X方向上错开的距离
		float officalFacup_positionX = 5;
		// texture and the scale, origin and type locals carry over between loop iterations. A name
		// that starts with neither b nor l therefore reuses the values chosen for the previous
		// name.
		TextureRegion texture = null;
		float fapianYuanXing_ScaleX = 1,fapianYuanXing_ScaleY = 1;
		float fapianYuanXing_OriginX = 1, fapianYuanXing_OriginY = 1;
		String fapianYuanXing_oTypeName = "";
		int size_down = names_down.length;
        for(int i=0;i<size_down;i++){
        	for(int j=1;j<=nums_down[i];j++){
        		// Keys are the prefix followed by the 1-based counter, for example bs7. Map.get
        		// returns null for a missing key, and that null then fails at getPositionX below,
        		// so the map must contain every generated key.
        		tempCocosInfromation = cocosInformationMap.get(names_down[i]+j);
        		// Checked in this order, so every b name (bs, bys1_, bys2_, bys3_) takes the bian
        		// 1A template and its values, and every l name (ls1_, ls2_) takes the liuhai 1A
        		// template.
        		if(names_down[i].startsWith("b")){
        			texture = fapianYuanXingBian1A;
        			fapianYuanXing_ScaleX = fapianYuanXingBian_1A_ScaleX;
        			fapianYuanXing_ScaleY = fapianYuanXingBian_1A_ScaleY;
        			fapianYuanXing_OriginX = fapianYuanXingBian_1A_OriginX;
        			fapianYuanXing_OriginY = fapianYuanXingBian_1A_OriginY;
        			fapianYuanXing_oTypeName = bianType;
        		}else if(names_down[i].startsWith("l")){
        			texture = fapianYuanXingLiuhai1A;
        			fapianYuanXing_ScaleX = fapianYuanXingLiuhai_1A_ScaleX;
        			fapianYuanXing_ScaleY = fapianYuanXingLiuhai_1A_ScaleY;
        			fapianYuanXing_OriginX = fapianYuanXingLiuhai_1A_OriginX;
        			fapianYuanXing_OriginY = fapianYuanXingLiuhai_1A_OriginY;
        			fapianYuanXing_oTypeName = liuhaiType;
        		}
                 // The position is the layout coordinate plus deltaX and deltaY. The origin set
                 // just before it is the template's pivot, so the rotation set below turns the
                 // piece about that point rather than about its corner.
                 images[temp_index] = new Image(texture);
                 images[temp_index].setScale(fapianYuanXing_ScaleX, fapianYuanXing_ScaleY);
                 images[temp_index].setOrigin(fapianYuanXing_OriginX, fapianYuanXing_OriginY);
                 images[temp_index].setPosition(tempCocosInfromation.getPositionX()+deltaX, tempCocosInfromation.getPositionY()+deltaY);
                 // Prefix tests pick a tilt: bs names lean by -20 degrees and bys names by 10,
                 // while l names stay at 0. bys does not start with bs, so the two tests never
                 // both apply.
                 if(names_down[i].startsWith("bs")){
                	 images[temp_index].setRotation(-20);
                 }
                 if(names_down[i].startsWith("bys")){
                	 images[temp_index].setRotation(10);
                 }
                 // Runs after scale, origin, position and rotation are all set, so it sees the
                 // final values. The MeiFaImage below takes its position straight from the layout
                 // plus the deltas, so it keeps the unconverted coordinates.
                 Utils.changePositionInCocosStudioToLibgdx(images[temp_index]);
                
                 meiFaImages[temp_index] = new MeiFaImage();
                 meiFaImages[temp_index].setImage(images[temp_index]);
                 meiFaImages[temp_index].setPositionX(tempCocosInfromation.getPositionX()+deltaX);
                 meiFaImages[temp_index].setPositionY(tempCocosInfromation.getPositionY()+deltaY);
                 meiFaImages[temp_index].setTypeName(fapianYuanXing_oTypeName);
                 temp_group.addActor(images[temp_index]);
                 temp_index++;
        	}
        }
	    // Grid pass: x goes left to right, and for each x, y goes from endPositionY down to
	    // startPositionY inclusive, so a column's pieces are created top first. With the default
	    // grid values, the first point tested is (120, 610) and the last is (380, 450).
	    for(float x_index = startPositionX;x_index<endPositionX;x_index+=stepPositionX){
	    	for(float y_index = endPositionY;y_index>=startPositionY;y_index-=stepPositionY){
	    			// Only a point inside a polygon creates an entry. A point outside all three is
	    			// skipped without advancing temp_index, so the number of grid entries is the
	    			// number of hits, not all 459 points tested with the defaults.
	    			if(polygon_shang.contains(x_index, y_index)){
	    				 images[temp_index] = new Image(fapianYuanXingLiuhai1A);
	                     images[temp_index].setScale(fapianYuanXingLiuhai_1A_ScaleX, fapianYuanXingLiuhai_1A_ScaleY);
	                     // The origin is the Liuhai 1A origin, the same template used for texture
	                     // and scale.
	                     images[temp_index].setOrigin(fapianYuanXingLiuhai_1A_OriginX, fapianYuanXingLiuhai_1A_OriginY);
	                     // Parity comes from temp_index, not from the grid column, so whether a
	                     // point is shifted depends on how many entries came before it. For
	                     // example, entry 98 sits at x + deltaX and entry 99 at x + 5 + deltaX.
	                     if(temp_index%2 != 0){
	                     	 images[temp_index].setPosition(x_index+officalFacup_positionX+deltaX, y_index+deltaY);
	                     }else{
	                     	 images[temp_index].setPosition(x_index+deltaX, y_index+deltaY);
	                     }
	            	     // setZIndex receives temp_index before the Image joins temp_group. Among
	            	     // a group's children, draw order follows the order in which addActor adds
	            	     // them, which here is creation order.
	            	     images[temp_index].setZIndex(temp_index);
	                     Utils.changePositionInCocosStudioToLibgdx(images[temp_index]);
	                     meiFaImages[temp_index] = new MeiFaImage();
	                     meiFaImages[temp_index].setImage(images[temp_index]);
	                     if(temp_index%2 != 0){
	                     	 meiFaImages[temp_index].setPositionX(x_index+officalFacup_positionX+deltaX);
	                     }else{
	                     	 meiFaImages[temp_index].setPositionX(x_index+deltaX);
	                     }
	                     meiFaImages[temp_index].setPositionY(y_index+deltaY);
	                     meiFaImages[temp_index].setTypeName(liuhaiType);
	                     temp_group.addActor(images[temp_index]);
	                     temp_index++;
	    			}else if(polygon_zuo.contains(x_index, y_index)){
	    				 images[temp_index] = new Image(fapianYuanXingBian1A);
	                     images[temp_index].setScale(fapianYuanXingBian_1A_ScaleX, fapianYuanXingBian_1A_ScaleY);
	                     images[temp_index].setOrigin(fapianYuanXingBian_1A_OriginX, fapianYuanXingBian_1A_OriginY);
	                     if(temp_index%2 != 0){
	                    	 images[temp_index].setPosition(x_index+officalFacup_positionX+deltaX, y_index+deltaY);
	                     }else{
	                    	 images[temp_index].setPosition(x_index+deltaX, y_index+deltaY);
	                     }
	                     images[temp_index].setZIndex(temp_index);
	                     images[temp_index].setRotation(-20);
	                     Utils.changePositionInCocosStudioToLibgdx(images[temp_index]);
	                     meiFaImages[temp_index] = new MeiFaImage();
	                     meiFaImages[temp_index].setImage(images[temp_index]);
	                     if(temp_index%2 != 0){
	                    	 meiFaImages[temp_index].setPositionX(x_index+officalFacup_positionX+deltaX);
	                     }else{
	                    	 meiFaImages[temp_index].setPositionX(x_index+deltaX);
	                     }
	                     meiFaImages[temp_index].setPositionY(y_index+deltaY);
	                     meiFaImages[temp_index].setTypeName(bianType);
	                     temp_group.addActor(images[temp_index]);
	                     temp_index++;
	    			}else if(polygon_you.contains(x_index, y_index)){
	    				 images[temp_index] = new Image(fapianYuanXingBian1A);
	                     images[temp_index].setScale(fapianYuanXingBian_1A_ScaleX, fapianYuanXingBian_1A_ScaleY);
	                     images[temp_index].setOrigin(fapianYuanXingBian_1A_OriginX, fapianYuanXingBian_1A_OriginY);
	                     if(temp_index%2 != 0){
	                    	 images[temp_index].setPosition(x_index+officalFacup_positionX+deltaX, y_index+deltaY);
	                     }else{
	                    	 images[temp_index].setPosition(x_index+deltaX, y_index+deltaY);
	                     }
	                     images[temp_index].setZIndex(temp_index);
	                     images[temp_index].setRotation(10);
	                     Utils.changePositionInCocosStudioToLibgdx(images[temp_index]);
	                     meiFaImages[temp_index] = new MeiFaImage();
	                     meiFaImages[temp_index].setImage(images[temp_index]);
	                     if(temp_index%2 != 0){
	                    	 meiFaImages[temp_index].setPositionX(x_index+officalFacup_positionX+deltaX);
	                     }else{
	                    	 meiFaImages[temp_index].setPositionX(x_index+deltaX);
	                     }
	                     meiFaImages[temp_index].setPositionY(y_index+deltaY);
	                     meiFaImages[temp_index].setTypeName(bianType);
	                     temp_group.addActor(images[temp_index]);
	                     temp_index++;
	    			}
	             }
	         }
	    // Resets the type name before the names_up pass. The texture, scale and origin locals are
	    // not reset and still hold the last values from the names_down pass, because the grid pass
	    // reads the template fields directly and never writes these locals.
	    fapianYuanXing_oTypeName = "";
	    int size_up = names_up.length;
	    // Same per-key steps as the names_down pass, but bx and byx decide the tilt: bx names get
	    // -20, byx names 10 and lx names none. byx does not start with bx, so only one tilt ever
	    // applies.
	    for(int k=0;k<size_up;k++){
	    	for(int i=1;i<=nums_up[k];i++){
	    		tempCocosInfromation = cocosInformationMap.get(names_up[k]+i);
	    		if(names_up[k].startsWith("b")){
	    			texture = fapianYuanXingBian1A;
	    			fapianYuanXing_ScaleX = fapianYuanXingBian_1A_ScaleX;
	    			fapianYuanXing_ScaleY = fapianYuanXingBian_1A_ScaleY;
	    			fapianYuanXing_OriginX = fapianYuanXingBian_1A_OriginX;
	    			fapianYuanXing_OriginY = fapianYuanXingBian_1A_OriginY;
	    			fapianYuanXing_oTypeName = bianType;
	    		}else if(names_up[k].startsWith("l")){
	    			texture = fapianYuanXingLiuhai1A;
	    			fapianYuanXing_ScaleX = fapianYuanXingLiuhai_1A_ScaleX;
	    			fapianYuanXing_ScaleY = fapianYuanXingLiuhai_1A_ScaleY;
	    			fapianYuanXing_OriginX = fapianYuanXingLiuhai_1A_OriginX;
	    			fapianYuanXing_OriginY = fapianYuanXingLiuhai_1A_OriginY;
	    			fapianYuanXing_oTypeName = liuhaiType;
	    		}
	             images[temp_index] = new Image(texture);
	             images[temp_index].setScale(fapianYuanXing_ScaleX, fapianYuanXing_ScaleY);
	             images[temp_index].setOrigin(fapianYuanXing_OriginX, fapianYuanXing_OriginY);
	             images[temp_index].setPosition(tempCocosInfromation.getPositionX()+deltaX, tempCocosInfromation.getPositionY()+deltaY);
	             if(names_up[k].startsWith("bx")){
	            	 images[temp_index].setRotation(-20);
	             }
	             if(names_up[k].startsWith("byx")){
	            	 images[temp_index].setRotation(10);
	             }
	             Utils.changePositionInCocosStudioToLibgdx(images[temp_index]);
	             
	             meiFaImages[temp_index] = new MeiFaImage();
	             meiFaImages[temp_index].setImage(images[temp_index]);
	             meiFaImages[temp_index].setPositionX(tempCocosInfromation.getPositionX()+deltaX);
	             meiFaImages[temp_index].setPositionY(tempCocosInfromation.getPositionY()+deltaY);
	             meiFaImages[temp_index].setTypeName(fapianYuanXing_oTypeName);
	             temp_group.addActor(images[temp_index]);
	             temp_index++;
	    		}
	    	}
	    // temp_index now equals the number of filled entries. Slots in images and meiFaImages
	    // beyond it keep whatever they held before the call.
	    ShutouFaMyGroup shutouFaGroupss = new ShutouFaMyGroup(temp_group, meiFaImages, images, temp_index);
	    	return shutouFaGroupss;
	}
	
	/**
	 * Must run after every atlas it reads has been assigned, among them commonAtlas,
	 * shentiAndXianglianAndXzAndSxzAndWtAtlas, kouhongAtlas, kouhongAtlas1, cshop, gundongAtlas
	 * and clotheAtlas. It must run before the screen loaders, which need the particle effects,
	 * huazhuangScrollPaneRegion3 and the nail arrays it creates. Running it again rebuilds every
	 * array and object it owns.
	 */
	public void load() {
		// savePath is chosen once per load() call. If a card appears later, savePath keeps the app
		// path until load() runs again.
		if (Utils.isSDCardExist()) {
			savePath = Gdx.files.getExternalStoragePath();
		} else {
			savePath = Utils.getAppPath() + "/";
		}
		initialYifuNames();
		System.currentTimeMillis();
		
		calculateScalteFactor();

		// Shared regions from commonAtlas. A name missing from that atlas leaves its field null
		// without raising an error here.
		xingxingRegion = commonAtlas.findRegion("xingxing");
		xingxingRegionSelected = commonAtlas.findRegion("xingxing1");
		voiceOnRegion = commonAtlas.findRegion("voice_open");
		voiceOffRegion = commonAtlas.findRegion("voice_close");
		lockRegion = commonAtlas.findRegion("lock");
		logoRegion = commonAtlas.findRegion("logo");
		yinyingRegion = commonAtlas.findRegion("yinying");
		fingerRegion = commonAtlas.findRegion("finger");// 手指

		bianRegions = new TextureRegion[4];// 各种边
		// Four regions, bian0 to bian3.
		for (int i = 0, size = bianRegions.length; i < size; i++) {
			bianRegions[i] = commonAtlas.findRegion("bian" + i);
		}

		baidiRegion = commonAtlas.findRegion("baidi");
		galleyRegion = commonAtlas.findRegion("gallery");
		clearRegion = commonAtlas.findRegion("clear");

		huazhuangScrollPaneRegion1 = commonAtlas.findRegion("hz1");
		huazhuangScrollPaneRegion2 = commonAtlas.findRegion("hz2");
		huazhuangScrollPaneRegion3 = commonAtlas.findRegion("hz3");

		menuRegion = commonAtlas.findRegion("menu");
		commonhomeRegion = commonAtlas.findRegion("home");
		moneyRegion = commonAtlas.findRegion("money");
		moreRegion = commonAtlas.findRegion("more");
		querenRegion = commonAtlas.findRegion("ask");
		yesRegion = commonAtlas.findRegion("yes");
		noRegion = commonAtlas.findRegion("no");
		allClearRegion = commonAtlas.findRegion("allclear");
		commonShanchuRegion = commonAtlas.findRegion("shanchu");
		commonLeftRegion = commonAtlas.findRegion("arrow");
		commonRightRegion = commonAtlas.findRegion("arrow2");
		// arrow2 is mirrored once, with the same u < u2 guard as the other flipped regions, so a
		// second load() leaves it mirrored. If arrow2 is missing from commonAtlas, findRegion
		// returns null and getU throws here, before the rest of load() runs.
		if (commonRightRegion.getU() < commonRightRegion.getU2()) {
			commonRightRegion.flip(true, false);
		}

		faceRegion = shentiAndXianglianAndXzAndSxzAndWtAtlas
				.findRegion("face");
		yanjianRegion = shentiAndXianglianAndXzAndSxzAndWtAtlas
				.findRegion("yanjian");
		yanjingDiRegion = shentiAndXianglianAndXzAndSxzAndWtAtlas
				.findRegion("yanjingdi");
		yanjingZhongRegion = shentiAndXianglianAndXzAndSxzAndWtAtlas
				.findRegion("yanjingzhong");
		yanjingShangRegion = shentiAndXianglianAndXzAndSxzAndWtAtlas
				.findRegion("yanjingshang");
		zhuibaRegion = shentiAndXianglianAndXzAndSxzAndWtAtlas.findRegion("zhuiba");
		bodyRegion = shentiAndXianglianAndXzAndSxzAndWtAtlas.findRegion("body");

		rightArrowRegion = shentiAndXianglianAndXzAndSxzAndWtAtlas.findRegion("right");
		// pricetagRegion comes from cshop, not from the body atlas read on the surrounding lines,
		// so cshop must be loaded as well.
		pricetagRegion = cshop.findRegion("money");
		buyedRegion = shentiAndXianglianAndXzAndSxzAndWtAtlas.findRegion("soldout");
		leftArrowRegion = shentiAndXianglianAndXzAndSxzAndWtAtlas.findRegion("left");
	
		footRegion = shentiAndXianglianAndXzAndSxzAndWtAtlas
				.findRegion("foot");
		boziRegion = shentiAndXianglianAndXzAndSxzAndWtAtlas
				.findRegion("bozi");
		
		// The small-region loops use a prefix plus a 0-based index: xz0 to xz30, sxz0 to sxz28,
		// waitao0 to waitao20 and shipinn0 to shipinn19. Their lengths equal those of the matching
		// name lists in initialYifuNames.
		xiazhuangSmallRegions = new TextureRegion[31];
		for (int i = 0, size = xiazhuangSmallRegions.length; i < size; i++) {
			xiazhuangSmallRegions[i] = shentiAndXianglianAndXzAndSxzAndWtAtlas
					.findRegion("xz" + i);
		}
		shangxiazhuangSmallRegions = new TextureRegion[29];
		for (int i = 0, size = shangxiazhuangSmallRegions.length; i < size; i++) {
			shangxiazhuangSmallRegions[i] = shentiAndXianglianAndXzAndSxzAndWtAtlas
					.findRegion("sxz" + i);
		}
		//外套
		waitaoSmallRegions = new TextureRegion[21];
		for (int i = 0, size = waitaoSmallRegions.length; i < size; i++) {
			waitaoSmallRegions[i] = shentiAndXianglianAndXzAndSxzAndWtAtlas
					.findRegion("waitao" + i);
		}
		//项链组中的图片
		xianglianGroupRegions = new TextureRegion[20];
		for (int i = 0, size = xianglianGroupRegions.length; i < size; i++) {
			xianglianGroupRegions[i] = shentiAndXianglianAndXzAndSxzAndWtAtlas
					.findRegion("shipinn" + i);
		}
		
		// Two lipstick sets use the same region names, kouhong0 upward, from two atlases:
		// kouhongRegions takes ten from kouhongAtlas, and kouhongRegions1 takes nine from
		// kouhongAtlas1.
		kouhongRegions = new TextureRegion[10];
		for (int i = 0, size = kouhongRegions.length; i < size; i++) {
			kouhongRegions[i] = kouhongAtlas.findRegion("kouhong" + i);
		}
		kouhongRegions1 = new TextureRegion[9];
		for (int i = 0, size = kouhongRegions1.length; i < size; i++) {
			kouhongRegions1[i] = kouhongAtlas1.findRegion("kouhong" + i);
		}
		
		// Nine saihong regions, the same count as the rows of saihongColors.
		saihongRegions = new TextureRegion[9];
		for (int i = 0, size = saihongRegions.length; i < size; i++) {
			saihongRegions[i] = saihongAndboardAndzuanshiAndjiezhiAndhuaduoAtlas.findRegion("saihong" + i);
		}
		
		birdResgions = new TextureRegion[5];
		for (int i = 0, size = birdResgions.length; i < size; i++) {
			birdResgions[i] = saihongAndboardAndzuanshiAndjiezhiAndhuaduoAtlas.findRegion("bird" + i);
		}

		boardRegion = saihongAndboardAndzuanshiAndjiezhiAndhuaduoAtlas.findRegion("board");
		sanjiaoxingRegion = saihongAndboardAndzuanshiAndjiezhiAndhuaduoAtlas.findRegion("sanjiaoxing");
		goRegion = saihongAndboardAndzuanshiAndjiezhiAndhuaduoAtlas.findRegion("go");
		
		zuanshiRegions = new TextureRegion[30];
		for (int i = 0, size = zuanshiRegions.length; i < size; i++) {
			zuanshiRegions[i] = saihongAndboardAndzuanshiAndjiezhiAndhuaduoAtlas.findRegion("zuanshi" + i);
		}
		
		jiezhiRegions =new TextureRegion[22];
		for (int i = 0, size = jiezhiRegions.length; i < size; i++) {
			jiezhiRegions[i] = saihongAndboardAndzuanshiAndjiezhiAndhuaduoAtlas.findRegion("jiezhi" + i);
		}
		
		huaduoRegions =new TextureRegion[21];
		for (int i = 0, size = huaduoRegions.length; i < size; i++) {
			huaduoRegions[i] = saihongAndboardAndzuanshiAndjiezhiAndhuaduoAtlas.findRegion("huaduo" + i);
		}
		
		shengguangRegion = saihongAndboardAndzuanshiAndjiezhiAndhuaduoAtlas.findRegion("shengguang");
		numberRegion = gundongAtlas.findRegion("num");
		badlogicRegion = gundongAtlas.findRegion("bl");
		// All three effects are new, empty objects on every load(). loadMeifaUI, loadHuanzhuangUI
		// and loadMeiridengluUI must run afterwards to give them emitters, and an effect that is
		// never loaded has nothing to draw.
		effect = new ParticleEffect();
		fuzhuangEffect = new ParticleEffect();
		bonusEffect = new ParticleEffect();
		
        clotheGroupRegions = new TextureRegion[22];
        for(int i=0,size = clotheGroupRegions.length;i < size;i++){
        	clotheGroupRegions[i] = clotheAtlas.findRegion("clothe"+i);
        }
        
        neiyiGroupRegions = new TextureRegion[24];
        for(int i=0,size = neiyiGroupRegions.length;i < size;i++){
        	neiyiGroupRegions[i] = neiyiAndXieziAtlas.findRegion("neiyi"+i);
        }
        
        xieziGroupRegions = new TextureRegion[24];
        for(int i=0,size = xieziGroupRegions.length;i < size;i++){
        	xieziGroupRegions[i] = neiyiAndXieziAtlas.findRegion("xiezi"+i);
        }
        
        // The loop first looks up shoe entries 22 and 23 in neiyiAndXieziAtlas. These two lines
        // then replace them with xiezi22 and xiezi23 from shoutaoAndmaoziAndfapianAtlas, so that
        // atlas must hold both names.
        xieziGroupRegions[22] = shoutaoAndmaoziAndfapianAtlas.findRegion("xiezi22");
        xieziGroupRegions[23] = shoutaoAndmaoziAndfapianAtlas.findRegion("xiezi23");
        
        baobaoGroupRegions = new TextureRegion[16];
        for(int i=0,size = baobaoGroupRegions.length;i < size;i++){
        	baobaoGroupRegions[i] = baobaoAndmeimaoAndyanyingAndjiemaoAndyongyiAndyanjingAndtoushiAtlas.findRegion("baobao"+i);
        }
        
        meimaoRegions = new TextureRegion[13];
        for(int i=0,size = meimaoRegions.length;i < size;i++){
        	meimaoRegions[i] = baobaoAndmeimaoAndyanyingAndjiemaoAndyongyiAndyanjingAndtoushiAtlas.findRegion("meimao"+i);
        }
        
        jiemaoRegions = new TextureRegion[8];
        for(int i=0,size = jiemaoRegions.length;i < size;i++){
        	jiemaoRegions[i] = baobaoAndmeimaoAndyanyingAndjiemaoAndyongyiAndyanjingAndtoushiAtlas.findRegion("jiemao"+i);
        }
        
        yanyingRegions = new TextureRegion[10];
        for(int i=0,size = yanyingRegions.length;i < size;i++){
        	yanyingRegions[i] = baobaoAndmeimaoAndyanyingAndjiemaoAndyongyiAndyanjingAndtoushiAtlas.findRegion("yanying"+i);
        }
        
        yanjingGroupRegions = new TextureRegion[7];
        for(int i=0,size = yanjingGroupRegions.length;i < size;i++){
        	yanjingGroupRegions[i] = baobaoAndmeimaoAndyanyingAndjiemaoAndyongyiAndyanjingAndtoushiAtlas.findRegion("yanjing"+i);
        }
        
        yongyiGroupRegions = new TextureRegion[9];
        // The bound is the literal 9 rather than the array length, so a change to this array's
        // size also needs this bound changed.
        for(int i=0;i < 9;i++){
        	yongyiGroupRegions[i] = baobaoAndmeimaoAndyanyingAndjiemaoAndyongyiAndyanjingAndtoushiAtlas.findRegion("yongyi"+i);
        }
        
        toushiGroupRegions = new TextureRegion[17];
        for(int i=0,size= toushiGroupRegions.length;i < size;i++){
        	toushiGroupRegions[i] = baobaoAndmeimaoAndyanyingAndjiemaoAndyongyiAndyanjingAndtoushiAtlas.findRegion("toushi"+i);
        }
        
        maoziGroupRegions = new TextureRegion[18];
        for(int i=0,size= maoziGroupRegions.length;i < size;i++){
        	maoziGroupRegions[i] = shoutaoAndmaoziAndfapianAtlas.findRegion("maozi"+i);
        }
        
        shoutaoGroupRegions = new TextureRegion[10];
        for(int i=0,size= shoutaoGroupRegions.length;i < size;i++){
        	shoutaoGroupRegions[i] = shoutaoAndmaoziAndfapianAtlas.findRegion("shoutao"+i);
        }
        
        // Twelve template regions, plain, A and B variants of Liuhai1, Liuhai2, Bian1 and Bian2,
        // all from shoutaoAndmaoziAndfapianAtlas. Of these, createFapianQuyuImages uses only
        // liuhai1A and bian1A.
        fapianYuanXingLiuhai1 = shoutaoAndmaoziAndfapianAtlas.findRegion("liuhai1");
        fapianYuanXingLiuhai1A = shoutaoAndmaoziAndfapianAtlas.findRegion("liuhai1A");
        fapianYuanXingLiuhai1B = shoutaoAndmaoziAndfapianAtlas.findRegion("liuhai1B");
        fapianYuanXingLiuhai2 = shoutaoAndmaoziAndfapianAtlas.findRegion("liuhai2");
        fapianYuanXingLiuhai2A = shoutaoAndmaoziAndfapianAtlas.findRegion("liuhai2A");
        fapianYuanXingLiuhai2B = shoutaoAndmaoziAndfapianAtlas.findRegion("liuhai2B");
        
        fapianYuanXingBian1 = shoutaoAndmaoziAndfapianAtlas.findRegion("bian1");
        fapianYuanXingBian1A = shoutaoAndmaoziAndfapianAtlas.findRegion("bian1A");
        fapianYuanXingBian1B = shoutaoAndmaoziAndfapianAtlas.findRegion("bian1B");
        
        fapianYuanXingBian2 = shoutaoAndmaoziAndfapianAtlas.findRegion("bian2");
        fapianYuanXingBian2A = shoutaoAndmaoziAndfapianAtlas.findRegion("bian2A");
        fapianYuanXingBian2B = shoutaoAndmaoziAndfapianAtlas.findRegion("bian2B");
        
        erhuanGroupRegions = new TextureRegion[21];
        for(int i=0,size= erhuanGroupRegions.length;i < size;i++){
        	erhuanGroupRegions[i] = erhuanAtlas.findRegion("erhuan"+i);
        }
        
        //化妆品
        huazhuangpinGroupRegions = new TextureRegion[10];
        for(int i=0,size= huazhuangpinGroupRegions.length;i < size;i++){
        	huazhuangpinGroupRegions[i] = huazhuangpinAtlas.findRegion("huazhuangpin"+i);
        }
        
        waziGroupRegions = new TextureRegion[21];
        for(int i=0,size= waziGroupRegions.length;i < size;i++){
        	waziGroupRegions[i] = waziAtlas.findRegion("wazi"+i);
        }
        
		// The font data and page image come from data/jiaocheng.fnt and data/jiaocheng.png, with
		// flip false for y-up drawing. All four label styles below share this single BitmapFont.
		doodleFont = new BitmapFont(Gdx.files.internal("data/jiaocheng.fnt"),
				Gdx.files.internal("data/jiaocheng.png"), false);
		doodleStyleBrown = new Label.LabelStyle(doodleFont, new Color(0.3137255f,0.14901961f,0.09411765f,1f));
		doodleStyleYellow = new Label.LabelStyle(doodleFont,new Color(Color.YELLOW));
		doodleStyle_taskReward = new Label.LabelStyle(doodleFont,
				new Color(1f, 0.85882354f, 0.42745098f, 1f));
		doodleStyleWhite = new Label.LabelStyle(doodleFont, Color.WHITE);
		scrollPaneBgRegion = commonAtlas.findRegion("ls");
		scrollPaneStyle = new ScrollPane.ScrollPaneStyle();
		scrollPaneStyle.background = new TextureRegionDrawable(
				scrollPaneBgRegion);
		
		scrollPaneStyleNoneBg = new ScrollPane.ScrollPaneStyle();
		scrollPaneStyleNoneBg.background = null;
		
    	bgnewRegions = new TextureRegion[8];
		for (int i = 0, size = bgnewRegions.length; i < size; i++) {
			bgnewRegions[i] = bgnewAtlas.findRegion("bg" + i);
		}
		
		// Only the arrays are created here. loadMeijiaUI fills them, so it must not run before
		// load().
		nailPixmap = new MyPixmap[6][5];
		nailTexture = new Texture[6][5];
	
			// Each Image starts at its region's size, which the origin calculations below read
			// through getWidth and getHeight, so the Images must exist before those lines run.
			// Each MeiFaImage then wraps the Image of the same template.
			fapianYuanXingImage_Liuhai_1 = new Image(fapianYuanXingLiuhai1);
			fapianYuanXingImage_Liuhai_1A = new Image(fapianYuanXingLiuhai1A);
			fapianYuanXingImage_Liuhai_1B = new Image(fapianYuanXingLiuhai1B);
			
			fapianYuanXingImage_Liuhai_2 = new Image(fapianYuanXingLiuhai2);
			fapianYuanXingImage_Liuhai_2A = new Image(fapianYuanXingLiuhai2A);
			fapianYuanXingImage_Liuhai_2B = new Image(fapianYuanXingLiuhai2B);
			
			fapianYuanXingImage_Bian_1 = new Image(fapianYuanXingBian1);
			fapianYuanXingImage_Bian_1A = new Image(fapianYuanXingBian1A);
			fapianYuanXingImage_Bian_1B = new Image(fapianYuanXingBian1B);
			
			fapianYuanXingImage_Bian_2 = new Image(fapianYuanXingBian2);
			fapianYuanXingImage_Bian_2A = new Image(fapianYuanXingBian2A);
			fapianYuanXingImage_Bian_2B = new Image(fapianYuanXingBian2B);
			/*************************MeifaImage******************************************/
			meifaYuanXingImage_Liuhai_1 = new MeiFaImage();meifaYuanXingImage_Liuhai_1.setImage(fapianYuanXingImage_Liuhai_1);
			meifaYuanXingImage_Liuhai_1A = new MeiFaImage();meifaYuanXingImage_Liuhai_1A.setImage(fapianYuanXingImage_Liuhai_1A);
			meifaYuanXingImage_Liuhai_1B = new MeiFaImage();meifaYuanXingImage_Liuhai_1B.setImage(fapianYuanXingImage_Liuhai_1B);
			
			meifaYuanXingImage_Liuhai_2 = new MeiFaImage();meifaYuanXingImage_Liuhai_2.setImage(fapianYuanXingImage_Liuhai_2);
			meifaYuanXingImage_Liuhai_2A = new MeiFaImage();meifaYuanXingImage_Liuhai_2A.setImage(fapianYuanXingImage_Liuhai_2A);
			meifaYuanXingImage_Liuhai_2B = new MeiFaImage();meifaYuanXingImage_Liuhai_2B.setImage(fapianYuanXingImage_Liuhai_2B);
			
			meifaYuanXingImage_Bian_1 = new MeiFaImage();meifaYuanXingImage_Bian_1.setImage(fapianYuanXingImage_Bian_1);
			meifaYuanXingImage_Bian_1A = new MeiFaImage();meifaYuanXingImage_Bian_1A.setImage(fapianYuanXingImage_Bian_1A);
			meifaYuanXingImage_Bian_1B = new MeiFaImage();meifaYuanXingImage_Bian_1B.setImage(fapianYuanXingImage_Bian_1B);
			
			meifaYuanXingImage_Bian_2 = new MeiFaImage();meifaYuanXingImage_Bian_2.setImage(fapianYuanXingImage_Bian_2);
			meifaYuanXingImage_Bian_2A = new MeiFaImage();meifaYuanXingImage_Bian_2A.setImage(fapianYuanXingImage_Bian_2A);
			meifaYuanXingImage_Bian_2B = new MeiFaImage();meifaYuanXingImage_Bian_2B.setImage(fapianYuanXingImage_Bian_2B);
			
			// Origins put the pivot on the image's top edge: y is the full height, and x is 0.15
			// or 0.5 of the width. For a region 40 wide and 100 high, 0.15 gives (6, 100) and 0.5
			// gives (20, 100). All scales are 1.
			fapianYuanXingLiuhai_1_OriginX = fapianYuanXingImage_Liuhai_1.getWidth()*0.15f;
			fapianYuanXingLiuhai_1_OriginY = fapianYuanXingImage_Liuhai_1.getHeight()*1;
			fapianYuanXingLiuhai_1_ScaleX = 1;
			fapianYuanXingLiuhai_1_ScaleY = 1;
			
			fapianYuanXingLiuhai_1A_OriginX = fapianYuanXingImage_Liuhai_1A.getWidth()*0.5f;
			fapianYuanXingLiuhai_1A_OriginY = fapianYuanXingImage_Liuhai_1A.getHeight()*1;
			fapianYuanXingLiuhai_1A_ScaleX = 1;
			fapianYuanXingLiuhai_1A_ScaleY = 1;
			
			fapianYuanXingLiuhai_1B_OriginX = fapianYuanXingImage_Liuhai_1B.getWidth()*0.5f;
			fapianYuanXingLiuhai_1B_OriginY = fapianYuanXingImage_Liuhai_1B.getHeight()*1;
			fapianYuanXingLiuhai_1B_ScaleX = 1;
			fapianYuanXingLiuhai_1B_ScaleY = 1;
			
			fapianYuanXingLiuhai_2_OriginX = fapianYuanXingImage_Liuhai_2.getWidth()*0.15f;
			fapianYuanXingLiuhai_2_OriginY = fapianYuanXingImage_Liuhai_2.getHeight()*1;
			fapianYuanXingLiuhai_2_ScaleX = 1;
			fapianYuanXingLiuhai_2_ScaleY = 1;
			
			fapianYuanXingLiuhai_2A_OriginX = fapianYuanXingImage_Liuhai_2A.getWidth()*0.5f;
			fapianYuanXingLiuhai_2A_OriginY = fapianYuanXingImage_Liuhai_2A.getHeight()*1;
			fapianYuanXingLiuhai_2A_ScaleX = 1;
			fapianYuanXingLiuhai_2A_ScaleY = 1;
			
			fapianYuanXingLiuhai_2B_OriginX = fapianYuanXingImage_Liuhai_2B.getWidth()*0.5f;
			fapianYuanXingLiuhai_2B_OriginY = fapianYuanXingImage_Liuhai_2B.getHeight()*1;
			fapianYuanXingLiuhai_2B_ScaleX = 1;
			fapianYuanXingLiuhai_2B_ScaleY = 1;
			
			// This block assigns the six Liuhai values a second time, and its values are the ones
			// left in effect. They match the first block except for Liuhai_2, whose X origin here
			// is half the width rather than 0.15 of it.
			fapianYuanXingLiuhai_1_OriginX = fapianYuanXingImage_Liuhai_1.getWidth()*0.15f;
			fapianYuanXingLiuhai_1_OriginY = fapianYuanXingImage_Liuhai_1.getHeight()*1;
			fapianYuanXingLiuhai_1_ScaleX = 1;
			fapianYuanXingLiuhai_1_ScaleY = 1;
			
			fapianYuanXingLiuhai_1A_OriginX = fapianYuanXingImage_Liuhai_1A.getWidth()*0.5f;
			fapianYuanXingLiuhai_1A_OriginY = fapianYuanXingImage_Liuhai_1A.getHeight()*1;
			fapianYuanXingLiuhai_1A_ScaleX = 1;
			fapianYuanXingLiuhai_1A_ScaleY = 1;
			
			fapianYuanXingLiuhai_1B_OriginX = fapianYuanXingImage_Liuhai_1B.getWidth()*0.5f;
			fapianYuanXingLiuhai_1B_OriginY = fapianYuanXingImage_Liuhai_1B.getHeight()*1;
			fapianYuanXingLiuhai_1B_ScaleX = 1;
			fapianYuanXingLiuhai_1B_ScaleY = 1;
			
			fapianYuanXingLiuhai_2_OriginX = fapianYuanXingImage_Liuhai_2.getWidth()*0.5f;
			fapianYuanXingLiuhai_2_OriginY = fapianYuanXingImage_Liuhai_2.getHeight()*1;
			fapianYuanXingLiuhai_2_ScaleX = 1;
			fapianYuanXingLiuhai_2_ScaleY = 1;
			
			fapianYuanXingLiuhai_2A_OriginX = fapianYuanXingImage_Liuhai_2A.getWidth()*0.5f;
			fapianYuanXingLiuhai_2A_OriginY = fapianYuanXingImage_Liuhai_2A.getHeight()*1;
			fapianYuanXingLiuhai_2A_ScaleX = 1;
			fapianYuanXingLiuhai_2A_ScaleY = 1;
						
			fapianYuanXingLiuhai_2B_OriginX = fapianYuanXingImage_Liuhai_2B.getWidth()*0.5f;
			fapianYuanXingLiuhai_2B_OriginY = fapianYuanXingImage_Liuhai_2B.getHeight()*1;
			fapianYuanXingLiuhai_2B_ScaleX = 1;
			fapianYuanXingLiuhai_2B_ScaleY = 1;
			
			// Bian_1 alone uses 0.15 of the width for its X origin. Bian_1A, 1B, 2, 2A and 2B use
			// half the width.
			fapianYuanXingBian_1_OriginX = fapianYuanXingImage_Bian_1.getWidth()*0.15f;
			fapianYuanXingBian_1_OriginY = fapianYuanXingImage_Bian_1.getHeight()*1;
			fapianYuanXingBian_1_ScaleX = 1;
			fapianYuanXingBian_1_ScaleY = 1;
			
			fapianYuanXingBian_1A_OriginX = fapianYuanXingImage_Bian_1A.getWidth()*0.5f;
			fapianYuanXingBian_1A_OriginY = fapianYuanXingImage_Bian_1A.getHeight()*1;
			fapianYuanXingBian_1A_ScaleX = 1;
			fapianYuanXingBian_1A_ScaleY = 1;
			
			fapianYuanXingBian_1B_OriginX = fapianYuanXingImage_Bian_1B.getWidth()*0.5f;
			fapianYuanXingBian_1B_OriginY = fapianYuanXingImage_Bian_1B.getHeight()*1;
			fapianYuanXingBian_1B_ScaleX = 1;
			fapianYuanXingBian_1B_ScaleY = 1;
			
			fapianYuanXingBian_2_OriginX = fapianYuanXingImage_Bian_2.getWidth()*0.5f;
			fapianYuanXingBian_2_OriginY = fapianYuanXingImage_Bian_2.getHeight()*1;
			fapianYuanXingBian_2_ScaleX = 1;
			fapianYuanXingBian_2_ScaleY = 1;
			
			fapianYuanXingBian_2A_OriginX = fapianYuanXingImage_Bian_2A.getWidth()*0.5f;
			fapianYuanXingBian_2A_OriginY = fapianYuanXingImage_Bian_2A.getHeight()*1;
			fapianYuanXingBian_2A_ScaleX = 1;
			fapianYuanXingBian_2A_ScaleY = 1;
			
			fapianYuanXingBian_2B_OriginX = fapianYuanXingImage_Bian_2B.getWidth()*0.5f;
			fapianYuanXingBian_2B_OriginY = fapianYuanXingImage_Bian_2B.getHeight()*1;
			fapianYuanXingBian_2B_ScaleX = 1;
			fapianYuanXingBian_2B_ScaleY = 1;
			
			//默认初始点
			meifaYuanXingImage_Liuhai_1.setPositionX(261);
			// Only five templates get a start position here: Liuhai_1, 1A and 1B, and Bian_1A and
			// 1B. The other MeiFaImage objects keep whatever position MeiFaImage starts with, and
			// their Images are placed from that value below.
			meifaYuanXingImage_Liuhai_1.setPositionY(601);
			
			meifaYuanXingImage_Liuhai_1A.setPositionX(261);
			meifaYuanXingImage_Liuhai_1A.setPositionY(601);
			
			meifaYuanXingImage_Liuhai_1B.setPositionX(299);
			meifaYuanXingImage_Liuhai_1B.setPositionY(598);
			
			meifaYuanXingImage_Bian_1A.setPositionX(331);
			meifaYuanXingImage_Bian_1A.setPositionY(598);
			
			meifaYuanXingImage_Bian_1B.setPositionX(361);
			meifaYuanXingImage_Bian_1B.setPositionY(591);
			//发片的设置
			fapianYuanXingImage_Liuhai_1.setOrigin(fapianYuanXingLiuhai_1_OriginX, fapianYuanXingLiuhai_1_OriginY);
			// For every template, origin and scale are set before setPosition, and the Utils
			// conversion runs last, so it sees the final size, origin and position. The Image
			// position is taken from the MeiFaImage, which keeps the unconverted value.
			fapianYuanXingImage_Liuhai_1.setScale(fapianYuanXingLiuhai_1_ScaleX, fapianYuanXingLiuhai_1_ScaleY);
			fapianYuanXingImage_Liuhai_1.setPosition(meifaYuanXingImage_Liuhai_1.getPositionX(), meifaYuanXingImage_Liuhai_1.getPositionY());
			Utils.changePositionInCocosStudioToLibgdx(fapianYuanXingImage_Liuhai_1);
			
			fapianYuanXingImage_Liuhai_1A.setOrigin(fapianYuanXingLiuhai_1A_OriginX, fapianYuanXingLiuhai_1A_OriginY);
			fapianYuanXingImage_Liuhai_1A.setScale(fapianYuanXingLiuhai_1A_ScaleX, fapianYuanXingLiuhai_1A_ScaleY);
			fapianYuanXingImage_Liuhai_1A.setPosition(meifaYuanXingImage_Liuhai_1A.getPositionX(), meifaYuanXingImage_Liuhai_1A.getPositionY());
			Utils.changePositionInCocosStudioToLibgdx(fapianYuanXingImage_Liuhai_1A);
			
			fapianYuanXingImage_Liuhai_1B.setOrigin(fapianYuanXingLiuhai_1B_OriginX, fapianYuanXingLiuhai_1B_OriginY);
			fapianYuanXingImage_Liuhai_1B.setScale(fapianYuanXingLiuhai_1B_ScaleX, fapianYuanXingLiuhai_1B_ScaleY);
			fapianYuanXingImage_Liuhai_1B.setPosition(meifaYuanXingImage_Liuhai_1B.getPositionX(), meifaYuanXingImage_Liuhai_1B.getPositionY());
			Utils.changePositionInCocosStudioToLibgdx(fapianYuanXingImage_Liuhai_1B);
			
			fapianYuanXingImage_Liuhai_2.setOrigin(fapianYuanXingLiuhai_2_OriginX, fapianYuanXingLiuhai_2_OriginY);
			fapianYuanXingImage_Liuhai_2.setScale(fapianYuanXingLiuhai_2_ScaleX, fapianYuanXingLiuhai_2_ScaleY);
			fapianYuanXingImage_Liuhai_2.setPosition(meifaYuanXingImage_Liuhai_2.getPositionX(), meifaYuanXingImage_Liuhai_2.getPositionY());
			Utils.changePositionInCocosStudioToLibgdx(fapianYuanXingImage_Liuhai_2);
			
			fapianYuanXingImage_Liuhai_2A.setOrigin(fapianYuanXingLiuhai_2A_OriginX, fapianYuanXingLiuhai_2A_OriginY);
			fapianYuanXingImage_Liuhai_2A.setScale(fapianYuanXingLiuhai_2A_ScaleX, fapianYuanXingLiuhai_2A_ScaleY);
			fapianYuanXingImage_Liuhai_2A.setPosition(meifaYuanXingImage_Liuhai_2A.getPositionX(), meifaYuanXingImage_Liuhai_2A.getPositionY());
			Utils.changePositionInCocosStudioToLibgdx(fapianYuanXingImage_Liuhai_2A);
			
			fapianYuanXingImage_Liuhai_2B.setOrigin(fapianYuanXingLiuhai_2B_OriginX, fapianYuanXingLiuhai_2B_OriginY);
			fapianYuanXingImage_Liuhai_2B.setScale(fapianYuanXingLiuhai_2B_ScaleX, fapianYuanXingLiuhai_2B_ScaleY);
			fapianYuanXingImage_Liuhai_2B.setPosition(meifaYuanXingImage_Liuhai_2B.getPositionX(), meifaYuanXingImage_Liuhai_2B.getPositionY());
			Utils.changePositionInCocosStudioToLibgdx(fapianYuanXingImage_Liuhai_2B);
			
			fapianYuanXingImage_Bian_1.setOrigin(fapianYuanXingBian_1_OriginX, fapianYuanXingBian_1_OriginY);
			fapianYuanXingImage_Bian_1.setScale(fapianYuanXingBian_1_ScaleX, fapianYuanXingBian_1_ScaleY);
			fapianYuanXingImage_Bian_1.setPosition(meifaYuanXingImage_Bian_1.getPositionX(), meifaYuanXingImage_Bian_1.getPositionY());
			Utils.changePositionInCocosStudioToLibgdx(fapianYuanXingImage_Bian_1);
			
			fapianYuanXingImage_Bian_1A.setOrigin(fapianYuanXingBian_1A_OriginX, fapianYuanXingBian_1A_OriginY);
			fapianYuanXingImage_Bian_1A.setScale(fapianYuanXingBian_1A_ScaleX, fapianYuanXingBian_1A_ScaleY);
			fapianYuanXingImage_Bian_1A.setPosition(meifaYuanXingImage_Bian_1A.getPositionX(), meifaYuanXingImage_Bian_1A.getPositionY());
			Utils.changePositionInCocosStudioToLibgdx(fapianYuanXingImage_Bian_1A);
			
			fapianYuanXingImage_Bian_1B.setOrigin(fapianYuanXingBian_1B_OriginX, fapianYuanXingBian_1B_OriginY);
			fapianYuanXingImage_Bian_1B.setScale(fapianYuanXingBian_1B_ScaleX, fapianYuanXingBian_1B_ScaleY);
			fapianYuanXingImage_Bian_1B.setPosition(meifaYuanXingImage_Bian_1B.getPositionX(), meifaYuanXingImage_Bian_1B.getPositionY());
			Utils.changePositionInCocosStudioToLibgdx(fapianYuanXingImage_Bian_1B);
			
			fapianYuanXingImage_Bian_2.setOrigin(fapianYuanXingBian_2_OriginX, fapianYuanXingBian_2_OriginY);
			fapianYuanXingImage_Bian_2.setScale(fapianYuanXingBian_2_ScaleX, fapianYuanXingBian_2_ScaleY);
			fapianYuanXingImage_Bian_2.setPosition(meifaYuanXingImage_Bian_2.getPositionX(), meifaYuanXingImage_Bian_2.getPositionY());
			Utils.changePositionInCocosStudioToLibgdx(fapianYuanXingImage_Bian_2);
			
			fapianYuanXingImage_Bian_2A.setOrigin(fapianYuanXingBian_2A_OriginX, fapianYuanXingBian_2A_OriginY);
			fapianYuanXingImage_Bian_2A.setScale(fapianYuanXingBian_2A_ScaleX, fapianYuanXingBian_2A_ScaleY);
			fapianYuanXingImage_Bian_2A.setPosition(meifaYuanXingImage_Bian_2A.getPositionX(), meifaYuanXingImage_Bian_2A.getPositionY());
			Utils.changePositionInCocosStudioToLibgdx(fapianYuanXingImage_Bian_2A);
			
			fapianYuanXingImage_Bian_2B.setOrigin(fapianYuanXingBian_2B_OriginX, fapianYuanXingBian_2B_OriginY);
			fapianYuanXingImage_Bian_2B.setScale(fapianYuanXingBian_2B_ScaleX, fapianYuanXingBian_2B_ScaleY);
			fapianYuanXingImage_Bian_2B.setPosition(meifaYuanXingImage_Bian_2B.getPositionX(), meifaYuanXingImage_Bian_2B.getPositionY());
			Utils.changePositionInCocosStudioToLibgdx(fapianYuanXingImage_Bian_2B);
			System.currentTimeMillis();
			
			// The layout maps are read from text files under json/. The keys fetched below must
			// exist in them, because a null entry for moneybefore would throw when its Y is
			// changed.
			fapianPositionCocosInormationMap = Utils.createCocosInformationMapFromJSONtxt("json/test9.txt");
			firstuiCocosInformationMapFromTXT = Utils.createCocosInformationMapFromJSONtxt("json/firstui.txt");
			huanzhuangCocosInformationMapFromTXT = Utils.createCocosInformationMapFromJSONtxt("json/huanzhuang.txt");
			huazhuang_CocosInformationMapFromTXT = Utils.createCocosInformationMapFromJSONtxt("json/huazhuang.txt");
			mainui_CocosInformationMapFromTXT = Utils.createCocosInformationMapFromJSONtxt("json/mainui.txt");
			work_CocosInformationMapFromTXT = Utils.createCocosInformationMapFromJSONtxt("json/work.txt");
			meiridenglu_CocosInformationMapFromTXT = Utils.createCocosInformationMapFromJSONtxt("json/meiridenglu.txt");
			// logoCocosInformation is an instance field, while the five entries after it are
			// static, so those five are replaced each time any instance runs load().
			logoCocosInformation = firstuiCocosInformationMapFromTXT.get("logo");
			moreBeforeCocosInformation =  firstuiCocosInformationMapFromTXT.get("morebefore");
			moreAfterCocosInformation =  firstuiCocosInformationMapFromTXT.get("moreafter");
			
			moneyBeforeCocosInformation =  firstuiCocosInformationMapFromTXT.get("moneybefore");
			// Map.get returns the entry held in the map, so adding 50 here also moves that entry
			// inside firstuiCocosInformationMapFromTXT. A Y of 300 read from the file becomes 350
			// wherever that entry is used.
			moneyBeforeCocosInformation.setPositionY(moneyBeforeCocosInformation.getPositionY()+50);
			moneyAfterCocosInformation =  firstuiCocosInformationMapFromTXT.get("moneyafter");
			kouhongCocosInformation = huazhuang_CocosInformationMapFromTXT.get("lip");
			saihongCocosInformation = huazhuang_CocosInformationMapFromTXT.get("saihong");
		
		// Only the arrays are allocated here. Every slot is null until other code loads an atlas
		// into it.
		faxingAtlas = new TextureAtlas[39];
		sxzAtlas = new TextureAtlas[29];
		xzAtlas = new TextureAtlas[31];
		wtAtlas = new TextureAtlas[21];
		
		// Rectangle takes x, y, width and height, so this area spans x 140 to 270 and y 310 to
		// 590.
		zhijiaRectangle = new Rectangle(140, 310, 130, 280);
		
		zuanshiCounterJSONStrss = new String[6][5];
		zuanshiPositionXJSONStrss = new String[6][5];
		zuanshiPositionYJSONStrss = new String[6][5];
		zuanshiRotationJSONStrss = new String[6][5];
		zuanshiScaleXJSONStrss = new String[6][5];
		zuanshiScaleYJSONStrss = new String[6][5];
		zuanshitypeSelectedJSONStrss = new String[6][5];
		for(int i=0,rows = zuanshiPositionXJSONStrss.length;i<rows;i++){
			for(int j=0,columns = zuanshiPositionXJSONStrss[i].length;j<columns;j++){
				// Keys are built by string concatenation of the base, then i, then j, so
				// zuanshiCounterJSONStr with i = 2 and j = 3 gives zuanshicounter23. Because i
				// stays below 6 and j below 5, each index is one digit and every key in a grid is
				// distinct. With indices of ten or more, pairs such as (1, 12) and (11, 2) would
				// produce the same key.
				zuanshiCounterJSONStrss[i][j] = zuanshiCounterJSONStr+i+j;
				zuanshiPositionXJSONStrss[i][j] = zuanshiPositionXJSONStr+i+j;
				zuanshiPositionYJSONStrss[i][j] = zuanshiPositionYJSONStr+i+j;
				zuanshiRotationJSONStrss[i][j] = zuanshiRotationJSONStr+i+j;
				zuanshiScaleXJSONStrss[i][j] = zuanshiScaleXJSONStr+i+j;
				zuanshiScaleYJSONStrss[i][j] = zuanshiScaleYJSONStr+i+j;
				zuanshitypeSelectedJSONStrss[i][j] = zuanshitypeSelectedJSONStr+i+j;
			}
		}
		
		huaduoCounterJSONStrss = new String[6][5];
		huaduoPositionXJSONStrss = new String[6][5];
		huaduoPositionYJSONStrss = new String[6][5];
		huaduoRotationJSONStrss = new String[6][5];
		huaduoScaleXJSONStrss = new String[6][5];
		huaduoScaleYJSONStrss = new String[6][5];
		huaduotypeSelectedJSONStrss = new String[6][5];
		for(int i=0,rows = huaduoPositionXJSONStrss.length;i<rows;i++){
			for(int j=0,columns = huaduoPositionXJSONStrss[i].length;j<columns;j++){
				// Same scheme for the huaduo grids; for example, i = 0 and j = 4 gives
				// huaduopositionx04.
				huaduoCounterJSONStrss[i][j] = huaduoCounterJSONStr+i+j;
				huaduoPositionXJSONStrss[i][j] = huaduoPositionXJSONStr+i+j;
				huaduoPositionYJSONStrss[i][j] = huaduoPositionYJSONStr+i+j;
				huaduoRotationJSONStrss[i][j] = huaduoRotationJSONStr+i+j;
				huaduoScaleXJSONStrss[i][j] = huaduoScaleXJSONStr+i+j;
				huaduoScaleYJSONStrss[i][j] = huaduoScaleYJSONStr+i+j;
				huaduotypeSelectedJSONStrss[i][j] = huaduotypeSelectedJSONStr+i+j;
			}
		}
		
		// Six X keys and five Y keys, the same 6 by 5 shape as nailPixmap and the key grids above:
		// zhijiaindexx0 to zhijiaindexx5 and zhijiaindexy0 to zhijiaindexy4.
		zhijiaIndexXs = new String[6];
		zhijiaIndexYs = new String[5];
		for(int i=0,size = zhijiaIndexXs.length;i<size;i++){
			zhijiaIndexXs[i] = zhijiaIndexX+i;
		}
		for(int i=0,size = zhijiaIndexYs.length;i<size;i++){
			zhijiaIndexYs[i] = zhijiaIndexY+i;
		}
	}
	
}
