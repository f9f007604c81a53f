package com.torsatec.fashion;

import android.content.SharedPreferences;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.torsatec.component.BoardGroup;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.component.SanjiaoxingImage;
import com.torsatec.data.DoodleData;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.Utils;

public class ShopScreen implements Screen, InputProcessor {
	MyGame game;
	Assets assets;
	Stage stage;

	BoardGroup boardGroup;
	Image boardImage;
	SanjiaoxingImage sanjiaoxingImage;
	Image goImage;
	Label boardLabel;

	JiaochengGroup jiaochengGroup;
	Group jiaochengFuzhuGroup;
	
	JiaochengGroup jiaochengGroup1;
	Group jiaochengFuzhuGroup1;
	
	JiaochengGroup jiaochengGroup2;
	Group jiaochengFuzhuGroup2;

	// finger positions and sizes of the first shop's tutorial
	float[] positionX;
	float[] positionY;
	float[] width;
	float[] height;
	
	// identifies the current shop: 0, 1 or 2
	public int shopIndex;
	int c_numa;
	int c_numb;
	int c_numc;
	// for shop_A
	Group[] shopAGroups;
	Image[] aImageBtns;
	ScrollPane[] shopAImagesBtnsDownScrollpanes;
	// button groups shown in the scroll panes near the bottom of the screen
	Group[] shopAImagesBtnsDownGroups;

	// for shop_B
	Group[] shopBGroups;// item groups of this shop
	Image[] bImageBtns;
	ScrollPane[] shopBImagesBtnsDownScrollpanes;
	Group[] shopBImagesBtnsDownGroups;

	// for shop_C
	Group[] shopCGroups;// item groups of this shop
	Image[] cImageBtns;
	ScrollPane[] shopCImagesBtnsDownScrollpanes;
	Group[] shopCImagesBtnsDownGroups;

	Group miaoshuGroup;
	Image footImage;

	/**
	 * A zero entry means nothing is running in that slot; updateWorkNums skips it.
	 */
	long[] endTimess = { 0L, 0L, 0L, 0L, 0L, 0L };
	
	// tutorial overlay of the first shop
	public void initialJiaochengGroup() {
		// Index i of each of the four arrays describes the same finger step, so they must keep
		// equal lengths.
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
		jiaochengGroup = new JiaochengGroup(assets.fingerRegion,
				assets.bianRegions, positionX, positionY, width, height,
				miaoshuStrs, 50.0f, 580.0f, 328.0f,
				170.0f, 20.0f,
				170.0f, 340.0f);
		jiaochengGroup.setSize(480.0f, 800.0f);
	}

	// tutorial overlay of the second shop, hidden at first
	public void initialShopBJiaochengGroup() {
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
		// Stays hidden until that shop is opened. The first shop's tutorial is hidden or kept by
		// handleJiaocheng instead.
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
				System.out.println("---------------->jiaochengGroup.jiaochengStep: "
						+ jiaochengGroup.jiaochengStep);
				// The step is raised before the state change, so the change sees the new step. The
				// log line above prints the old one.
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

	/**
	 * Actors added later draw above earlier ones, so the tutorial goes on after the shop content
	 * to cover it.
	 */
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
			// A missing key reads as true, so only the first visit keeps the tutorial visible. The
			// false flag is committed right away, so a crash later in the visit still counts as a
			// visit.
			flag = false;
			SharedPreferences.Editor editor = DoodleData.sp.edit();
			editor.putBoolean(assets.isFirstTimeEnterShopScreen, flag);
			editor.commit();
		} else {
			jiaochengGroup.setVisible(false);

		}
	}

	// reloads the stored end times
	public void updateMainScreenEndtimess() {
		String jsonStr = DoodleData.sp.getString(assets.endTimesStr,
				assets.defaultEndTimesStr);
		// The array is replaced with whatever was stored, so its length follows the stored string
		// rather than the six initial slots.
		endTimess = Utils.jsonStr2LongArr(jsonStr);
	}

	/**
	 * Only nonzero end times that have already passed count. Each one re-applies the board state
	 * from BoardStatus.SHOULD_SHOW, so with no expired entry the board is left as it was.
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

		boardGroup = new BoardGroup(0.0f, 690.0f,
				0.0f, 800.0f);
		// It starts at y 800, the top edge of the 480x800 area the tutorial groups use.
		boardGroup.setPosition(0.0f, 800.0f);

		boardGroup.addActor(boardImage);
		boardGroup.addActor(goImage);
		boardGroup.addActor(sanjiaoxingImage);
		boardGroup.addActor(boardLabel);
	}

	public void addListenerOnBoardImages() {

		sanjiaoxingImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Clearing the flag keeps the next updateWorkNums pass from showing the board
				// again.
				BoardStatus.SHOULD_SHOW = false;
				boardGroup.hide();
				return true;
			}
		});
		goImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				boardGroup.hide();
				// The board and loaded items are cleared and the flag reset before leaving, so
				// returning to this screen does not bring them back.
				unloadLoadedFuzhuangAndFaxing();
				miaoshuGroup.setVisible(false);
				BoardStatus.SHOULD_SHOW = false;
				// isNextFrame and the state are set before setScreen, so they are already in place
				// when that screen becomes current.
				game.huanChongScreen.isNextFrame = false;
				game.huanChongScreen.setState(6);
				game.setScreen(game.huanChongScreen);
				return true;
			}
		});
	}

	/**
	 * Each category passes a preference key, its default and three parallel arrays. All of them
	 * must be built before this runs.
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
	Image[] xiazhuangBuyedImages;
	Group[] xiazhuangPriceGroups;
	Label[] xiazhuangPriceNums;
	Image[] clotheBuyedImages;
	Group[] clothePriceGroups;
	Label[] clothePriceNums;

	Image[] shangXiazhuangBuyedImages;
	Group[] shangXiazhuangPriceGroups;
	Label[] shangXiazhuangPriceNums;

	Image[] neiyiBuyedImages;
	Group[] neiyiPriceGroups;
	Label[] neiyiPriceNums;
	Image[] yongyiBuyedImages;
	Group[] yongyiPriceGroups;
	Label[] yongyiPriceNums;
	Image[] waitaoBuyedImages;
	Group[] waitaoPriceGroups;
	Label[] waitaoPriceNums;
	Image[] xieziBuyedImages;
	Group[] xieziPriceGroups;
	Label[] xieziPriceNums;
	Image[] baobaoBuyedImages;
	Group[] baobaoPriceGroups;
	Label[] baobaoPriceNums;
	Image[] maoziBuyedImages;
	Group[] maoziPriceGroups;
	Label[] maoziPriceNums;
	Image[] shoutaoBuyedImages;
	Group[] shoutaoPriceGroups;
	Label[] shoutaoPriceNums;
	Image[] xianglianBuyedImages;
	Group[] xianglianPriceGroups;
	Label[] xianglianPriceNums;
	Image[] huazhuangpinBuyedImages;
	Group[] huazhuangpinPriceGroups;
	Label[] huazhuangpinPriceNums;
	Image[] toushiBuyedImages;
	Group[] toushiPriceGroups;
	Label[] toushiPriceNums;
	Image[] yanjingBuyedImages;
	Group[] yanjingPriceGroups;
	Label[] yanjingPriceNums;
	Image[] erhuanBuyedImages;
	Group[] erhuanPriceGroups;
	Label[] erhuanPriceNums;
	Image[] waziBuyedImages;
	Group[] waziPriceGroups;
	Label[] waziPriceNums;

	// marks every bought item as sold out, using the stored bought flags
	public void updateYiFuStatu(String jsonStr, String defaultJsonStr,
			Group[] priceGroups, Label[] priceNums, Image[] soldoutImages) {

		// The first argument is a preference key; from here on it holds the stored JSON, or the
		// default when the key is absent.
		jsonStr = DoodleData.sp.getString(jsonStr, defaultJsonStr);

		boolean[] tempArr = Utils.jsonStr2BolleanArr(jsonStr);
		int size = tempArr.length;
		// The stored array sets the bound, so all three arrays need at least that many entries.
		// Only true flags change anything, and a marked item is never unmarked here.
		for (int i = 0; i < size; i++) {
			if(tempArr[i]){
				// A sold item's price group stops taking touches, so it cannot be bought twice.
				priceGroups[i].setTouchable(Touchable.disabled);
				priceNums[i].setText("soldout");
				soldoutImages[i].setVisible(true);
			}
		}
	}
	Image yijiaImage;


	/**
	 * All three shop layouts are read into assets at once, whichever shop is open.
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

	public void addListenerOnShopCBtnImages() {
		int size = cImageBtns.length;
		for (int i = 0; i < size; i++) {
			addListenerOnShopsBtnImage(cImageBtns, i, shopCGroups);
		}
	}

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
	 * Null slots are skipped, so shops with fewer groups can share this.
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
	 * Every item is reset to white before the chosen one turns gray, so only one stays
	 * highlighted. num must be a valid index.
	 */
	public void setSelected(Image[] items, int num) {
		int size = items.length;
		for (int i = 0; i < size; i++) {
			items[i].setColor(Color.WHITE);
		}
		items[num].setColor(Color.GRAY);
	}
	/**
	 * Unlike the three-argument form, groups[index] is shown without a null check, and the foot
	 * image follows tab 0 instead of yijiaImage following tab 6.
	 */
	public void addListenerOnShopsBtnImage(final Image[] images,
			final int index, final Group[] groups,boolean what) {

		images[index].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				assets.playBtnSound();
				// The last tab chosen is kept per shop. Any shopIndex other than 0 or 1 is
				// recorded as the third shop.
				if (shopIndex == 0) {
					c_numa = index;
				} else if (shopIndex == 1) {
					c_numb = index;
				} else {
					c_numc = index;
				}
				setAllShopGroupsUnVisible(groups);
				setSelected(images, index);
				groups[index].setVisible(true);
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
					c_numa = index;
				} else if (shopIndex == 1) {
					c_numb = index;
				} else {
					c_numc = index;
				}
				setAllShopGroupsUnVisible(groups);
				setSelected(images, index);
				// Null slots are allowed here; the tab is still highlighted even when it has no
				// group.
				if (groups[index] != null) {
					groups[index].setVisible(true);
				}

				// Tab 6 is the only tab without yijiaImage.
				if (index == 6) {
					yijiaImage.setVisible(false);
				} else {
					yijiaImage.setVisible(true);
				}
			}
		});
	}


	/**
	 * The pane at index is left as it is, not made visible, and null slots are skipped.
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
	 * The down-button groups must exist with at least five entries first. A null group leaves a
	 * null pane, which the visibility helpers skip.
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
	 * Same as the third shop's setup with four panes, each 100 high instead of 85.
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
	 * Seven panes here, placed 10 lower than in the other two shops.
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
}
