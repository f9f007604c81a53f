package com.torsatec.fashion;

import android.content.SharedPreferences;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.flurry.android.FlurryAgent;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.Utils;

public class ShopScreen implements Screen, InputProcessor {
	MyGame game;
	Assets assets;

    Image aImageBtn1;
    Image aImageBtn2;

    Group clotheTotalGroup;
    Group xiazhuangGroup;
    public boolean isHandleShopBgBaiping;

	/**
	 * Registers the describe-then-buy listener on each glove tag. Index i must match the same
	 * position in every shoutao array.
	 */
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
	 * The loop bound comes from shangXiazhuangGroupBigs, but every array indexed inside it must be
	 * at least that long.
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
	 * The loop bound comes from clotheBuyedGroups, so the clothe price, image, number, label and
	 * description arrays must be at least as long.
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
	 * Takes the price of item i from the stored balance, marks i as bought under the key
	 * defaultJsonStr, and locks its tag. For example, a balance of 500 and prices[i] of 120 stores
	 * and shows 380. The balance is read with the same default as everywhere else in the shop, so
	 * a missing key starts from the initial money.
	 */
	public void updateMoneyLogic(int i, String defaultJsonStr,
			String defaultBuyedStatusJsonStr, Image[] buyedImages,
			Group[] priceGroups, int[] prices, Label priceLabel) {
		int totalMoney = DoodleData.sp.getInt(assets.totalMoney,
				assets.initalMoney);
		// The category is recognised from the text of the preference key. A key not in this chain
		// is still charged and saved, but no analytics event is logged for it.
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

		totalMoney -= prices[i];
		// A price of 0 leaves the balance unchanged and does not count toward task 4, but the item
		// is still marked as bought below.
		if (prices[i] != 0) {
			Utils.updateRenwuWanchengQingkuang(4);
		}

		// The new balance is committed on its own, before the bought state is written. The two
		// values are stored by separate commits.
		SharedPreferences.Editor editor1 = DoodleData.sp.edit();
		editor1.putInt(assets.totalMoney, totalMoney);
		editor1.commit();
		moneyLabel.setText("" + totalMoney);

		String tmpJsonStr = DoodleData.sp.getString(defaultJsonStr,
				defaultBuyedStatusJsonStr);
		// i must be less than the length of the array decoded from the stored state. Otherwise the
		// next assignment throws and the item is charged but not marked.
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
	 * Same as the overload above, but it logs no analytics event and leaves the tag's text
	 * unchanged.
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
     * Touching a price tag does not buy anything. It stores the item's index, preference key,
     * default state, images, groups, price table and label in the specific* fields and opens the
     * description. Each touch overwrites those fields, so they always describe the most recently
     * touched tag.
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
                // The tutorial moves on only when the second item (index 1) of any category is
                // touched while the step is 4. Raising it to 5 means later touches of that item
                // leave the tutorial alone.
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
                // Returning true tells scene2d that this listener handled the touch, so it also
                // receives the matching touchUp and drag events.
                return true;
            }
        });

    }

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
     * This overload buys on touch, with no description step. It also refreshes the balance shown
     * on the more-games and work screens so that all three display the same stored value.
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
     * Always buys from the clothe tables. Instead of disabling the tag, it hides the item's large
     * group.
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
     * Leaving the shop hides the description and clears isHandleShopBgBaiping, so the next visit
     * starts without either.
     */
    public void addListenerOnHomeImage() {
        // 1.主界面
        menuImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                    int pointer, int button) {

                game.assets.playBtnSound();
                // Frees the clothing and hair assets loaded for the shop before the screen switch.
                unloadLoadedFuzhuangAndFaxing();

                // 回到主界面，miaoshuGroup
                miaoshuGroup.setVisible(false);
                isHandleShopBgBaiping = false;

                // The buffer screen is reset to state 0 before setScreen. That call hides this
                // screen and shows the buffer screen right away, so the reset must come first.
                game.huanChongScreen.isNextFrame = false;
                game.huanChongScreen.setState(0);
                game.setScreen(game.huanChongScreen);
                return true;
            }
        });

    }

    /**
     * Pulses the button between gray and white forever, taking 0.7 s each way, which is a 1.4 s
     * cycle.
     */
    public void addAnimationActionOnButtons(Image fileImage) {
        fileImage.addAction(Actions.forever(Actions.sequence(
                Actions.color(Color.GRAY, 0.7f),
                Actions.color(Color.WHITE, 0.7f))));
    }

    /**
     * clearActions stops the pulse wherever it happens to be, so the color is reset to white.
     * Otherwise the button could stay partly gray.
     */
    public void removeAnimationActionFromButtons(Image fileImage) {
        fileImage.clearActions();
        fileImage.setColor(Color.WHITE);
    }

    public void removeAllAnimationOfImages() {
        removeAnimationActionFromButtons(aImageBtn1);
        removeAnimationActionFromButtons(aImageBtn2);
    }

    /**
     * Gray marks a selected button, the same color the pulse fades to.
     */
    public void setSelected(Image btnImage, boolean isSelected) {
        if (isSelected) {
            btnImage.setColor(Color.GRAY);
        } else {
            btnImage.setColor(Color.WHITE);
        }
    }

    /**
     * Hides every category group of shop C so that only the one shown afterwards is visible.
     */
    public void setAllGroupInShopCUnVisible() {
        xianglianGroup.setVisible(false);
        huazhuangpinGroup.setVisible(false);
        toushiGroup.setVisible(false);
        yanjingGroup.setVisible(false);
    }

    /**
     * Hides every category group of shop B so that only the one shown afterwards is visible.
     */
    public void setAllGroupInShopBUnVisible() {
        xieziGroup.setVisible(false);
        baobaoGroup.setVisible(false);
        maoziGroup.setVisible(false);
        shoutaoGroup.setVisible(false);
    }

    /**
     * Hides every category group of shop A so that only the one shown afterwards is visible.
     */
    public void setAllGroupInShopAUnVisible() {
        clotheTotalGroup.setVisible(false);
        xiazhuangGroup.setVisible(false);
        shangXiazhuangGroup.setVisible(false);
        neiyiGroup.setVisible(false);
        yongyiGroup.setVisible(false);
        waitaoGroup.setVisible(false);
    }

    /**
     * Puts each purchase dialogue inside clotheTotalGroup, so the dialogues appear and disappear
     * with it.
     */
    public void addTalkGroupsToClotheGroup() {
        int lenth = clotheTalkGroup.length;
        for (int i = 0; i < lenth; i++) {
            clotheTotalGroup.addActor(clotheTalkGroup[i]);

        }
    }

	/**
	 * Selection state written by the describe-on-touch listeners. It is valid only after at least
	 * one price tag has been touched.
	 */
	int specificIndex;
	String specificBuyedJSONStr;
	String specificDefaultJSONStr;
	Image[] specificBuyImages;
	Group[] specificPriceGroups;
	int[] specificPriceNums;
	Label specificLabel;

	Group miaoshuGroup;
	Image[] clotheBuyedImages;
	// 购买时候的对话
	Group[] clotheTalkGroup;
	// 总体的大group
	Group[] clotheGroupBigs;
	Group[] clotheBuyedGroups;
	Group[] clothePriceGroups;
	/**
	 * Despite the name, this holds the int prices used for deduction. The Label array below holds
	 * the texts shown on the tags.
	 */
	int[] clothePriceNumStrs;
	Label[] clothePriceNums;
	String[] clotheMiaoshuStrs;

	Image[] xiazhuangBuyedImages;
	Group[] xiazhuangPriceGroups;
	int[] xiazhuangPriceNumStrs;
	Label[] xiazhuangPriceNums;
	String[] xiazhuangMiaoshuStrs;

	// 总体的大group
	Group[] shangXiazhuangGroupBigs;
	Image[] shangXiazhuangBuyedImages;
	Group[] shangXiazhuangPriceGroups;
	int[] shangXiazhuangPriceNumStrs;
	Label[] shangXiazhuangPriceNums;
	String[] shangxiazhuangMiaoshuStrs;

	Image[] neiyiBuyedImages;
	Group[] neiyiPriceGroups;
	int[] neiyiPriceNumStrs;
	Label[] neiyiPriceNums;
	String[] neiyiMiaoshuStrs;

	Image[] yongyiBuyedImages;
	Group[] yongyiPriceGroups;
	int[] yongyiPriceNumStrs;
	Label[] yongyiPriceNums;
	String[] yongyiMiaoshuStrs;

	Image[] waitaoBuyedImages;
	Group[] waitaoPriceGroups;
	int[] waitaoPriceNumStrs;
	Label[] waitaoPriceNums;
	String[] waitaoMiaoshuStrs;

	Image[] xieziBuyedImages;
	Group[] xieziPriceGroups;
	int[] xieziPriceNumStrs;
	Label[] xieziPriceNums;
	String[] xieziMiaoshuStrs;

	Image[] waziBuyedImages;
	Group[] waziPriceGroups;
	int[] waziPriceNumStrs;
	Label[] waziPriceNums;
	String[] waziMiaoshuStrs;

	Image[] baobaoBuyedImages;
	Group[] baobaoPriceGroups;
	int[] baobaoPriceNumStrs;
	Label[] baobaoPriceNums;
	String[] baobaoMiaoshuStrs;

	Image[] maoziBuyedImages;
	Group[] maoziPriceGroups;
	int[] maoziPriceNumStrs;
	Label[] maoziPriceNums;
	String[] maoziMiaoshuStrs;

	Image[] shoutaoBuyedImages;
	Group[] shoutaoPriceGroups;
	int[] shoutaoPriceNumStrs;
	Label[] shoutaoPriceNums;
	String[] shoutaoMiaoshuStrs;
    Group xianglianGroup, huazhuangpinGroup, toushiGroup, yanjingGroup;
    Group jiaochengFuzhuGroup;
	JiaochengGroup jiaochengGroup;
    Group baobaoGroup;
	Group maoziGroup;
	Group shoutaoGroup;
	Group waitaoGroup;
	Group xieziGroup;
	Group yongyiGroup;
	Group neiyiGroup;
	Group shangXiazhuangGroup;

	Label moneyLabel;
	Image menuImage;
}
