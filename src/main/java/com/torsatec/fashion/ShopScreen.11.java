package com.torsatec.fashion;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.Utils;

/**
 * Shop screen that builds one horizontal row per item category, each with item images, a "buyed"
 * badge per item and, for some categories, a shadow image. Each row reads its purchase flags from
 * saved preferences.
 */
public class ShopScreen implements Screen, InputProcessor {

	ScrollPane[] shopAImagesBtnsDownScrollpanes;
	Image[] toushiBuyedImages;
	Group[] clotheGroups;
	Group clotheTotalGroup;
	Group[] huazhuangpinBuyedGroups;
	Group[] xieziBuyedGroups;
	Group[] waitaoBuyedGroups;
	Group[] erhuanBuyedGroups;
	Group[] maoziBuyedGroups;
	Group[] yanjingBuyedGroups;
	Group[] baobaoBuyedGroups;
	Group[] toushiBuyedGroups;
	Group[] xianglianBuyedGroups;
	Group[] shoutaoBuyedGroups;
	Group[] waziBuyedGroups;
	Image[] huazhuangpinGroupImages;
	Image[] huazhuangpinBuyedImages;
	Image[] erhuanBuyedImages;
	Image[] erhuanGroupImages;
	Image[] erhuanYinyingImages;
	Image[] maoziGroupImages;
	Image[] maoziBuyedImages;
	Image[] yanjingGroupImages;
	Image[] yanjingBuyedImages;
	Image[] baobaoGroupImages;
	Image[] baobaoBuyedImages;
	Image[] toushiGroupImages;
	Image[] xieziGroupImages;
	Image[] xieziBuyedImages;
	Image[] xieziYinyingImages;
	Image[] waitaoGroupImages;
	Image[] waitaoBuyedImages;
	Image[] xianglianGroupImages;
	Image[] xianglianBuyedImages;
	Image[] xianglianYinyingImages;
	Image[] shoutaoGroupImages;
	Image[] shoutaoBuyedImages;
	Image[] shoutaoYinyingImages;
	Image[] waziGroupImages;
	Image[] waziBuyedImages;
	Group[] shopAGroups;
	Assets assets;

	/**
	 * Creates the seven shop groups and puts scroll pane i into group i. The pane array must have
	 * at least seven entries. A null pane leaves its group empty but still created.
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
	 * clotheGroups must be filled before this runs. Children draw in the order added, so the big
	 * groups and talk groups added afterwards draw over the clothe groups. The whole group starts
	 * hidden.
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

	public void initialYanjingBuyedGroup() {
		yanjingBuyedGroups = new Group[7];
		yanjingGroupImages = new Image[9];
		yanjingBuyedImages = new Image[9];
		// Reads the saved purchase flags, falling back to the asset default when nothing is
		// stored. The parsed array needs at least as many entries as the loop count, or buyed[i]
		// throws.
		String jsonStr = DoodleData.sp.getString(
				assets.yanjingBuyedJsonStr, assets.defaultyanjingBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = yanjingBuyedGroups.length;
		CocosInformation cocosInformation;
		for (int i = 0; i < size; i++) {
			yanjingGroupImages[i] = new Image(assets.yanjingGroupRegions[i]);
			// Layout keys are the prefix plus the index, e.g. "yyanjing0" to "yyanjing6". A
			// missing key gives null and the getPositionX call below fails.
			cocosInformation = assets.shop_C_CocosInformationMapFromTXT
					.get("yyanjing" + i);
			// Items are spaced 100 apart along x, e.g. item 3 sits at the layout x plus 300.
			yanjingGroupImages[i].setPosition(
					cocosInformation.getPositionX() + i * 100,
					cocosInformation.getPositionY());
			yanjingGroupImages[i].setScale(cocosInformation.getScaleX(),
					cocosInformation.getScaleY());

			yanjingBuyedImages[i] = new Image(assets.buyedRegion);
			yanjingBuyedImages[i].setPosition(0 + i * 100, 0);
			// With touch disabled, taps on the badge reach the item image under it.
			yanjingBuyedImages[i].setTouchable(Touchable.disabled);
			// The badge starts visible and is hidden only for items not yet bought, so it mirrors
			// the saved state.
			if (buyed[i] == false) {
				yanjingBuyedImages[i].setVisible(false);
			}
			yanjingBuyedGroups[i] = new Group();
		}
		// The conversion runs in a second pass, after position and scale are set. A setPosition
		// after the conversion would overwrite the converted position.
		for (int i = 0; i < size; i++) {
			Utils.changePositionInCocosStudioToLibgdx(yanjingGroupImages[i]);
		}
	}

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
			// Per-index nudges on top of the layout position. Index 0 gets +15 x and +8 y, index 2
			// gets +10 y only, and all others get +20 x and +10 y. For example, i = 5 gives x =
			// layout x + 500 + 20.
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
			// Index 2 uses a fixed 0.8 scale instead of the layout scale.
			if (i == 2) {
				erhuanGroupImages[i].setScale(0.8f, 0.8f);
			} else {
				erhuanGroupImages[i].setScale(cocosInformation.getScaleX(),
						cocosInformation.getScaleY());
			}

			erhuanBuyedImages[i] = new Image(assets.buyedRegion);
			// Badges in this row start 10 to the right of each 100-wide slot, while the shadow
			// starts at the slot edge.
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
			// Same nudges as the erhuan row without the index 2 case. Index 0 gets +15, +8 and the
			// rest get +20, +10.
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
			// This category reads its layout from the B map. The rows above use the C map.
			cocosInformation = assets.shop_B_CocosInformationMapFromTXT
					.get("sshoutao" + i);
			// Every item here is shifted 8 right of its slot.
			shoutaoGroupImages[i].setPosition(
					cocosInformation.getPositionX() + i * 100 + 8,
					cocosInformation.getPositionY());
			shoutaoGroupImages[i].setScale(cocosInformation.getScaleX(),
					cocosInformation.getScaleY());
			shoutaoBuyedImages[i] = new Image(assets.buyedRegion);
			shoutaoBuyedImages[i].setPosition(0 + i * 100, 0);
			shoutaoBuyedImages[i].setTouchable(Touchable.disabled);
			shoutaoYinyingImages[i] = new Image(assets.yinyingRegion);
			// The shadow sits 5 below the row baseline.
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
			// Unlike most rows, the badge here is placed at the item's layout position rather than
			// at the bare slot origin.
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
			// y is forced to 0 for the whole row, so only the layout x and scale are used. Indices
			// 16 and 18 get small extra x shifts of +5 and +3.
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
			// The badge shares the item's x, without the index 16 and 18 shifts, and sits at y 0.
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
			// This row reads its layout from the A map and uses a 90 slot width. For example, item
			// 4 sits at layout x + 360.
			waziCocosInformation = assets.shop_A_CocosInformationMapFromTXT
					.get("wwazi" + i);
			waziGroupImages[i].setPosition(
					waziCocosInformation.getPositionX() + i * 90,
					waziCocosInformation.getPositionY());
			waziGroupImages[i].setScale(waziCocosInformation.getScaleX(),
					waziCocosInformation.getScaleY());
			waziBuyedImages[i] = new Image(assets.buyedRegion);
			waziBuyedImages[i].setTouchable(Touchable.disabled);
			// Only index 17 moves its badge, 10 left and 20 down from the item's position.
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
			// Images here come from waitaoSmallRegions, not a GroupRegions array like the other
			// rows.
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
			// As in the wazi row, only index 17 shifts its badge by -10, -20, but here the slot
			// width is 100.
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

}
