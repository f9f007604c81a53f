package com.torsatec.fashion;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.utils.Assets;

/*
 * Builds the grouped shop items for each clothing category, creating the
 * images, price tags, price labels and name labels for each item.
 */
public class ShopScreen implements Screen, InputProcessor {

	/**
	 * The price label is placed at (345, 527) inside its price group, so moving the group moves
	 * the tag and the number together.
	 */
	public int priceFontPositionX = 345;
	public int priceFontPositionY = 527;
	/**
	 * Each name frame sits at (110, 140) and its label at (115, 165), so the text starts 5 units
	 * right of the frame and 25 units above its origin. Both are relative to the item's group, not
	 * the stage.
	 */
	public float mingchengkuangPositionX = 110;
	public float mingchengkuangPositionY = 140;
	public float mingchengPositionX = 115;
	public float mingchengPositionY = 165;
	Assets assets;

	Group[] waziGroupBigs;
	Image[] waziBigImages;
	Image[] waziPriceImages;
	Label[] waziPriceNums;
	int[] waziPriceNumStrs;
	Label[] waziNameLabels;
	Image[] waziNameKuangs;
	String[] waziMiaoshuStrs;
	Group[] waziPriceGroups;

	Group[] yongyiGroupBigs;
	Image[] yongyiBigImages;
	Image[] yongyiPriceImages;
	Label[] yongyiPriceNums;
	int[] yongyiPriceNumStrs;
	Label[] yongyiNameLabels;
	Image[] yongyiNameKuangs;
	String[] yongyiMiaoshuStrs;
	Group[] yongyiPriceGroups;

	Group[] neiyiGroupBigs;
	Image[] neiyiBigImages;
	Image[] neiyiPriceImages;
	Label[] neiyiPriceNums;
	int[] neiyiPriceNumStrs;
	Label[] neiyiNameLabels;
	Image[] neiyiNameKuangs;
	String[] neiyiMiaoshuStrs;
	Group[] neiyiPriceGroups;

	Group[] waitaoGroupBigs;
	Image[] waitaoBigImages;
	Image[] waitaoPriceImages;
	Label[] waitaoPriceNums;
	int[] waitaoPriceNumStrs;
	Label[] waitaoNameLabels;
	Image[] waitaoNameKuangs;
	String[] waitaoMiaoshuStrs;
	Group[] waitaoPriceGroups;

	Group[] shangXiazhuangGroupBigs;
	Image[] shangXiazhuangBigImages;
	Image[] shangXiazhuangPriceImages;
	Label[] shangXiazhuangPriceNums;
	int[] shangXiazhuangPriceNumStrs;
	Label[] shangXiazhuangNameLabels;
	Image[] shangXiazhuangNameKuangs;
	String[] shangxiazhuangMiaoshuStrs;
	Group[] shangXiazhuangPriceGroups;

	TextureRegionDrawable[] waitaoDrawables;
	TextureRegionDrawable[] shangxiazhuangDrawables;
	boolean[] isWaitaoLoadedFirstTime;
	boolean[] isShangxiazhuangLoadedFirstTime;

	/**
	 * Builds 21 wazi items, each with its image already set from assets.waziGroupRegions. The
	 * assets region and name arrays and the price array must have at least 21 entries, or the loop
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public void initialWaziGroupBig() {
		waziGroupBigs = new Group[21];

		waziBigImages = new Image[21];
		waziPriceImages = new Image[21];
		waziPriceNums = new Label[21];
		waziNameLabels = new Label[21];
		waziNameKuangs = new Image[21];

		// Entry i is the price of item i and is shown as decimal text, so 99 becomes "99".
		waziPriceNumStrs = new int[] { 99, 100, 290, 170, 330, 200, 720, 970,
				775, 1000, 725, 1825, 1840, 2105, 2280, 1825, 4450, 4950, 5500,
				3740, 3000, 3000, 40 };

		// Sized from the asset name count, not from the 21 groups, so the two lengths may differ.
		waziMiaoshuStrs = new String[assets.waziNames.length];
		for (int i = 0; i < waziMiaoshuStrs.length; i++) {
			waziMiaoshuStrs[i] = " It suits you so well! Confirm this purchase?";
		}

		waziPriceGroups = new Group[21];

		// Children are drawn in the order they are added. The big image goes first so it stays
		// behind, and the name label goes after its frame so the text draws on top of it.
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
			// Wrapping needs a fixed width. Names wider than 240 break onto more lines, which grow
			// downward because the label is top-aligned.
			waziNameLabels[i].setWidth(240);
			waziNameLabels[i].setWrap(true);
			waziNameKuangs[i] = new Image(assets.mingchengkuangRegion);
			waziNameKuangs[i].setPosition(mingchengkuangPositionX,
					mingchengkuangPositionY);

			// The tag and its number share one group so they can be positioned or hidden as a
			// unit.
			waziPriceGroups[i] = new Group();

			waziGroupBigs[i].addActor(waziBigImages[i]);

			waziPriceGroups[i].addActor(waziPriceImages[i]);
			waziPriceGroups[i].addActor(waziPriceNums[i]);

			waziGroupBigs[i].addActor(waziPriceGroups[i]);

			waziGroupBigs[i].addActor(waziNameKuangs[i]);
			waziGroupBigs[i].addActor(waziNameLabels[i]);

			// Only item 0 starts visible, so exactly one item of the category is shown at first.
			if (i != 0) {
				waziGroupBigs[i].setVisible(false);
			}
		}
		// Positions are applied only after every group is built, so all images, tags and labels
		// passed here already exist.
		setPositionOfBigGroups(waziGroupBigs, waziGroupBigs.length,
				assets.shop_A_CocosInformationMapFromTXT, "wazi", waziBigImages,
				waziPriceImages, waziPriceNums);
	}

	/**
	 * Builds 21 waitao items. Unlike wazi, each big image starts with no drawable, and an empty
	 * TextureRegionDrawable is created for each item. The isWaitaoLoadedFirstTime flags all start
	 * false.
	 */
	public void initialWaitaoGroupBig() {
		waitaoGroupBigs = new Group[21];
		waitaoDrawables = new TextureRegionDrawable[21];
		isWaitaoLoadedFirstTime = new boolean[21];

		waitaoBigImages = new Image[21];
		waitaoPriceImages = new Image[21];
		waitaoPriceNums = new Label[21];
		waitaoNameLabels = new Label[21];
		waitaoNameKuangs = new Image[21];

		// Holds exactly 21 prices, one per group. Adding a group without adding a price makes the
		// loop throw.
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

			// Created empty. No texture region is assigned to it in this method.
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
	 * Builds 9 yongyi items with images taken directly from assets.yongyiGroupRegions. That array,
	 * the names and the 9 prices must each cover every index.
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
	 * Builds 24 neiyi items. The last price is 0, so that item's tag shows "0".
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
	 * Builds 29 shangxiazhuang items. As with waitao, the images start without a drawable, and one
	 * empty drawable plus a false first-load flag is created per item.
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

		// Holds exactly 29 prices, matching the group count. The last two items both show 6000.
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

			// Every item except index 0 is hidden, matching the other categories.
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
}
