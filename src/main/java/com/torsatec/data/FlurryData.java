/*
 * Holds the event-name strings that the app passes to FlurryAgent.logEvent, as HintGoods does with
 * getmore. Every field is a public static final String constant, so the compiler copies each value
 * into the classes that use it, and a changed value takes effect only in callers that are
 * recompiled. Values that end in an underscore work as prefixes that callers finish by appending a
 * number: HintGoods appends its index to getmore, so index 2 logs getmore_2.
 */
package com.torsatec.data;

/**
 * The class has no methods and no state, and callers read its fields statically.
 */
public class FlurryData {

	
	/**
	 * The enter times group holds whole event names with no numeric suffix. In enterHuazhuangTimes
	 * and enterHuanzhuangTimes the values keep capital letters, unlike the rest of the group, so
	 * any code that matches these names must use them exactly as written.
	 */
	public static final String enterMeijia_1_Times = "entermeijia_1_times";
	public static final String enterMeijia_2_Times = "entermeijia_2_times";
	public static final String enterHuazhuangTimes = "enter_Huazhuang_Times";
	public static final String enterHuanzhuangTimes = "enter_Huanzhuang_Times";
	public static final String enter_xiangce_times = "enter_xiangce_times";
	public static final String enter_shop_times = "enter_shop_times";
	public static final String enter_Meifa_Times = "enter_meifa_times";
	public static final String enter_work_times = "enter_work_times";
	public static final String enter_getmore_times = "enter_getmore_times";
	/**
	 * This is a single fixed event name, with no trailing underscore to take a suffix.
	 */
	public static final String moneynotenough = "moneynotenough"; // 钞票不足
	/**
	 * Each buyed_ constant ends in an underscore, so joining it with an item number gives a
	 * separate key for each item; for example, toushibuyed_ plus 5 gives toushibuyed_5.
	 */
	public static final String toushibuyed = "toushibuyed_"; // 头饰已购买
	/**
	 * The change and click constants have no trailing underscore, so each one is a complete event
	 * name for its category, and appending a number would run the digits straight onto the word.
	 */
	public static final String toushichange = "toushichange"; // 换装头饰
	public static final String toushiclick = "toushiclick"; // 头饰点击
	public static final String hairbuyed = "hairbuyed_"; // 发型已购买
	public static final String ranfabuyed = "ranfabuyed_"; // 染发已购买
	public static final String maozibuyed = "maozibuyed_"; // 帽子已购买
	public static final String erhuanbuyed = "erhuanbuyed_"; // 耳环已购买
	public static final String meibibuyed = "meibibuyed_";
	public static final String xianglianbuyed = "xianglianbuyed_"; // 项链已购买
	public static final String lianshibuyed = "lianshibuyed_"; // 链饰已购买
	public static final String yongyibuyed = "yongyibuyed_"; // 泳衣已购买
	public static final String shangxiazhuangbuyed = "shangxiazhuangbuyed_"; // 上下装已购买
	public static final String shangzhuangbuyed = "shangzhuangbuyed_"; // 上装已购买
	public static final String waitaobuyed = "waitaobuyed_"; // 外套已购买
	public static final String waitaochange = "waitaochange"; // 换装外套
	public static final String waitaoclick = "waitaoclick"; // 外套点击
	public static final String xiazhuangbuyed = "xiazhuangbuyed_"; // 下装已购买
	public static final String neiyibuyed = "neiyibuyed_"; // 内衣已购买
	public static final String kuanjiayoubuyed = "kuanjiayoubuyed_";
	public static final String xijiayoubuyed = "xijiayoubuyed_";
	public static final String shoutaobuyed = "shoutaobuyed_"; // 手套已购买
	public static final String wazibuyed = "wazibuyed_"; // 袜子已购买
	public static final String xiezibuyed = "xiezibuyed_"; // 鞋子已购买
	public static final String jiezhibuyed = "jiezhibuyed_"; // 戒指已购买
	public static final String saihongbuyed = "saihongbuyed_"; // 腮红已购买
	/**
	 * The used_ constants use the same underscore-prefix form as the buyed_ ones, so an item
	 * number appended to them forms a per-item key in the same way.
	 */
	public static final String saihongused = "saihongused_"; // 腮红已使用
	public static final String yanyingbuyed = "yanyingbuyed_"; // 眼影已购买
	public static final String yanyingused = "yanyingused_"; // 眼影已使用
	public static final String kouhongused = "kouhongused_"; // 口红已使用
	public static final String hairused = "hairused_"; // 发型已使用
	public static final String ranfaused = "ranfaused_"; // 染发已使用
	public static final String meibiused = "meibiused_";
	public static final String shipinbuyed = "shipinbuyed_"; // 饰品已购买
	public static final String shipinused = "shipinused_"; // 饰品已使用
	public static final String zuanshibuyed = "zuanshibuyed_"; // 钻石已购买
	public static final String zuanshiused = "zuanshiused_"; // 钻石已使用
	/**
	 * This is a prefix like the buyed_ ones, so appending a count or photo number gives keys such
	 * as photonum_1.
	 */
	public static final String photonum = "photonum_"; // 拍照
	public static final String bug1 = "bug1";
	public static final String comb = "comb"; // 梳子
	public static final String bizhibuyed = "bizhibuyed_";
	public static final String bizhiused = "bizhiused_";
	public static final String jiezhiused = "jiezhiused_"; // 戒指已使用
	public static final String shoutaochange = "shoutaochange"; // 换装手套
	public static final String neiyichange = "neiyichange"; // 换装内衣
	public static final String kuanjiayouused = "kuanjiayouused_";
	public static final String xijiayouused = "xijiayouused_";
	public static final String shangxiazhuangchange = "shangxiazhuangchange"; // 换装上下装
	public static final String shangzhuangchange = "shangzhuangchange"; // 换装上装
	public static final String xiazhuangchange = "xiazhuangchange"; // 换装下装
	public static final String yongyichange = "yongyichange"; // 换装泳衣
	public static final String baobaochange = "baobaochange"; // 换装宝宝
	public static final String xianglianchange = "xianglianchange"; // 换装项链
	public static final String erhuanchange = "erhuanchange"; // 换装耳环
	public static final String lianshichange = "lianshichange"; // 换装链饰
	public static final String wazichange = "wazichange"; // 换装袜子
	public static final String jiaxingused = "jiaxingused_"; // 甲形已使用
	public static final String meitongbuyed = "meitongbuyed_"; // 美瞳已购买
	public static final String meitongused = "meitongused_"; // 美瞳已使用
	public static final String meijiabuyed = "meijiabuyed_"; // 美甲已购买
	public static final String meijiaused = "meijiaused_"; // 美甲已使用
	public static final String yanjingbuyed = "yanjingbuyed_"; // 眼睛已购买
	public static final String yanjingchange = "yanjingchange";
	public static final String kouhongbuyed = "kouhongbuyed_"; // 口红已购买
	public static final String jiaxingbuyed = "jiaxingbuyed_"; // 甲形已购买
	public static final String baobaobuyed = "baobaobuyed_"; // 宝宝已购买
	public static final String jiemaobuyed = "jiemaobuyed_"; // 睫毛已购买
	public static final String jiemaoused = "jiemaoused_"; // 睫毛已使用
	public static final String shoutaoclick = "shoutaoclick"; // 手套点击

	public static final String neiyiclick = "neiyiclick"; // 内衣点击
	public static final String shangxiazhuangclick = "shangxiazhuangclick"; // 上下装点击
	public static final String shangzhuangclick = "shangzhuangclick"; // 上装点击
	public static final String xiazhuangclick = "xiazhuangclick"; // 下装点击
	public static final String yongyiclick = "yongyiclick"; // 泳衣点击
	public static final String baobaoclick = "baobaoclick"; // 宝宝点击
	public static final String xianglianclick = "xianglianclick"; // 项链点击
	public static final String erhuanclick = "erhuanclick"; // 耳环点击
	public static final String lianshiclick = "lianshiclick"; // 链饰点击
	public static final String xieziclick = "xieziclick"; // 鞋子点击
	public static final String xiezichange = "xiezichange"; // 换装鞋子
	public static final String maoziclick = "maoziclick"; // 帽子点击
	public static final String maozichange = "maozichange"; // 换装帽子
	public static final String waziclick = "waziclick"; // 袜子点击
	public static final String yanjingclick = "yanjingclick";
	/**
	 * The field name and its value differ in letter case, and the value takePhototimes is what
	 * reaches the event call.
	 */
	public static final String takePhotoTimes = "takePhototimes";

	/**
	 * Dress, makeup, hair and nail each get their own reset and photo-count keys, so every mode's
	 * counts are logged separately.
	 */
	public static final String dressReset = "dressReset";
	public static final String dressShop = "dressShop";
	public static final String dressPhotoTimes= "dressPhotoTimes";

	public static final String makeupReset = "makeupReset";
	public static final String makeupPhotoTimes = "makeupPhotoTimes";
	public static final String hairReset = "hairReset";
	public static final String hairDiy = "hairDiy";
	public static final String hairPhotoTimes = "hairPhotoTimes";

	public static final String nailReset = "nailReset";
	public static final String nailDiy = "nailDiy";
	public static final String nailPhotoTimes = "nailPhotoTimes";

	/**
	 * These are plain event names with no suffix, each logged as a single event.
	 */
	public static final String curlyhair = "curlyhair"; // 卷发
	public static final String straighthair = "straighthair"; //直发

	public static final String blower = "blower";
	
	/**
	 * There are three separate counter names, and the payer variant is a distinct key from
	 * limitedOfferbuyedTimes, so the two are logged apart.
	 */
	public static final String limitedOfferTimes ="limitedOfferTimes";
	public static final String limitedOfferbuyedTimes = "limitedOfferbuyedTimes";
	public static final String payerlimitedOfferbuyedTimes = "payerlimitedOfferbuyedTimes";
	
	/**
	 * These are prefixes, and getmore_ is completed by HintGoods with its index, so a purchase
	 * with index 0 logs getmore_0.
	 */
	public static final String work = "work_";
	public static final String getmore ="getmore_";
	
	/**
	 * Most of these values end in _step_ so that a step number can be appended, giving for example
	 * main_xinshouyindao_step_1. Their values use step_ even though the field names say item.
	 */
	public static final String main_xinshouyindao_item = "main_xinshouyindao_step_";
	public static final String meijia_1_xinshouyindao_item = "meijia_1_xinshouyindao_step_";
	public static final String meijia_2_xinshouyindao_item = "meijia_2_xinshouyindao_step_";
	/**
	 * This value and work_xinshouyindao_item end without an underscore, so they are complete names
	 * rather than prefixes. The shop value also contains an a_ segment that is not in its field
	 * name.
	 */
	public static final String shop_xinshouyindao_item = "shop_a_xinshouyindao_item";
	public static final String xiangce_xinshouyindao_item = "xiangce_xinshouyindao_step_";
	public static final String meifa_xinshouyindao_item = "meifa_xinshouyindao_step_";
	public static final String huazhuang_xinshouyindao_item = "huazhuang_xinshouyindao_step_";
	public static final String huanzhuang_xinshouyindao_item = "huanzhuang_xinshouyindao_step_";
	/**
	 * This is a prefix, so appending a task number gives keys such as complete_work_item_4.
	 */
	public static final String complete_work_item = "complete_work_item_";
	public static final String work_xinshouyindao_item = "work_xinshouyindao_item";
	/**
	 * The value begins with dailybonus_days_ rather than the field name, so appending a day count
	 * gives, for example, dailybonus_days_3.
	 */
	public static final String complete_dailybonus_item = "dailybonus_days_";
}
