package com.torsatec.fashion;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.torsatec.utils.Assets;
import com.torsatec.utils.Utils;

/**
 * Shop screen whose item categories are paged. Each category has an array of Groups, one per page,
 * and each page shows up to three item slots plus a small left and right arrow.
 */
public class ShopScreen implements Screen, InputProcessor {

	Assets assets;

	// 由3个商品格子组成一个商品页面
	Group[] maoziGroups;
	Group[] yanjingGroups;
	Group[] shoutaoGroups;
	Group[] toushiGroups;
	Group[] huazhuangpinGroups;
	Group[] xianglianGroups;
	Group[] baobaoGroups;
	Group[] xieziGroups;
	Group[] shangXiazhuangGroups;
	Group[] neiyiGroups;
	Group[] waziGroups;
	Group[] yongyiGroups;
	Group[] xiazhuangGroups;
	Group[] waitaoGroups;
	Group[] clotheGroups;

	// 购买后穿在身上的商品的Group集合
	Group[] baobaoBuyedGroups;
	Group[] waziBuyedGroups;
	Group[] xieziBuyedGroups;
	Group[] waitaoBuyedGroups;
	Group[] yongyiBuyedGroups;
	Group[] neiyiBuyedGroups;
	Group[] shangXiazhuangBuyedGroups;
	Group[] xiazhuangBuyedGroups;
	Group[] clotheBuyedGroups;

	// 放在购买商店中的items的image的集合
	Image[] baobaoGroupImages;
	Image[] waziGroupImages;
	Image[] xieziGroupImages;
	Image[] neiyiGroupImages;
	Image[] yongyiGroupImages;
	Image[] shangXiazhuangGroupImages;
	Image[] xiazhuangGroupImages;
	Image[] clotheGroupImages;
	Image[] waitaoGroupImages;
	// 购买商店界面中每类物品（waziGroups，baobaoGroups，xieziGroups......)
	// 左箭头集合
	// 右箭头集合
	Image[] baobaoGroupLeftArrows;
	Image[] baobaoGroupRightArrows;
	Image[] waziGroupLeftArrows;
	Image[] waziGroupRightArrows;
	Image[] xieziGroupLeftArrows;
	Image[] xieziGroupRightArrows;
	Image[] neiyiGroupLeftArrows;
	Image[] neiyiGroupRightArrows;
	Image[] yongyiGroupLeftArrows;
	Image[] yongyiGroupRightArrows;
	Image[] shangXiazhuangGroupLeftArrows;
	Image[] shangXiazhuangGroupRightArrows;
	Image[] xiazhuangGroupLeftArrows;
	Image[] xiazhuangGroupRightArrows;
	Image[] clotheGroupLeftArrows;
	Image[] clotheGroupRightArrows;
	Image[] waitaoGroupLeftArrows;
	Image[] waitaoGroupRightArrows;

	/**
	 * Builds the six baobao pages. baobaoGroupImages and baobaoBuyedGroups must already be filled
	 * and hold at least 6 * 3 = 18 entries, since page i reads slots i * 3 to i * 3 + 2; for
	 * example, page 5 reads slots 15, 16 and 17.
	 */
	public void initialBaobaoGroups() {
		baobaoGroups = new Group[6];
		baobaoGroupLeftArrows = new Image[6];
		baobaoGroupRightArrows = new Image[6];
		int length = baobaoGroups.length;
		for (int i = 0; i < length; i++) {
			baobaoGroups[i] = new Group();
			for (int j = 0; j < 3; j++) {
				// A null image marks an empty slot, and its bought group is then left off the
				// page, so a page may end up with fewer than three items.
				if (baobaoGroupImages[i * 3 + j] != null) {
					baobaoGroups[i].addActor(baobaoBuyedGroups[i * 3 + j]);
				}
			}
			baobaoGroupLeftArrows[i] = new Image(assets.smallLeftArrowRegion);
			baobaoGroupRightArrows[i] = new Image(assets.smallRightArrowRegion);
			// Positions are written in Cocos Studio layout terms and then passed to Utils. Keep
			// setPosition ahead of the conversion so it acts on these values. Every category uses
			// the same 49,57 and 396,57 for its arrows.
			baobaoGroupLeftArrows[i].setPosition(49, 57);
			baobaoGroupRightArrows[i].setPosition(396, 57);
			Utils.changePositionInCocosStudioToLibgdx(baobaoGroupLeftArrows[i]);
			Utils.changePositionInCocosStudioToLibgdx(baobaoGroupRightArrows[i]);
			// The listener method gets this page's index and the page count, so it can tell
			// whether a previous or next page exists.
			addListenerToBaobaoGroupsArrows(baobaoGroupLeftArrows[i], baobaoGroupRightArrows[i], i, length);
			baobaoGroups[i].addActor(baobaoGroupLeftArrows[i]);
			baobaoGroups[i].addActor(baobaoGroupRightArrows[i]);
			// Only the first page starts visible, and the arrow listeners switch between pages
			// from there through changeShop.
			if (i != 0) {
				baobaoGroups[i].setVisible(false);
			}
		}
	}

	public void initialWaziGroups() {
		// With 21 pages the slot index would reach 62, but the check below stops the image read
		// long before that.
		waziGroups = new Group[21];
		waziGroupLeftArrows = new Image[21];
		waziGroupRightArrows = new Image[21];
		int length = waziGroups.length;
		for (int i = 0; i < length; i++) {
			waziGroups[i] = new Group();
			for (int j = 0; j < 3; j++) {
				// Only slot indices below length - 1, that is 0 to 19, are read. So
				// waziGroupImages and waziBuyedGroups need no more than 20 entries here, page 6
				// holds at most two items, and pages from index 7 on hold only arrows.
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

	public void initialXieziGroups() {
		// Seven pages, so xieziGroupImages and xieziBuyedGroups need at least 21 entries.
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

	public void initialWaitaoGroups() {
		// Seven pages, so waitaoGroupImages and waitaoBuyedGroups need at least 21 entries.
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

	public void initialYongyiGroups() {
		// Three pages, so yongyiGroupImages and yongyiBuyedGroups need at least 9 entries.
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

	public void initialNeiyiGroups() {
		// Eight pages, so neiyiGroupImages and neiyiBuyedGroups need at least 24 entries.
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

	public void initialShangXiazhuangGroups() {
		// Nine pages, so shangXiazhuangGroupImages and shangXiazhuangBuyedGroups need at least 27
		// entries.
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

	public void initialXiazhuangGroups() {
		// Ten pages, so xiazhuangGroupImages and xiazhuangBuyedGroups need at least 30 entries.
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

	public void initialClotheGroups() {
		// Seven pages, so clotheGroupImages and clotheBuyedGroups need at least 21 entries.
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
		// The first page gets no left listener and the last page no right listener, so index - 1
		// and index + 1 always stay inside the array.
		if (index > 0) {
			leftArrow.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// The array field is read when the arrow is touched, not when the listener is
					// added, so yanjingGroups must be filled before any touch.
					changeShop(yanjingGroups[index], yanjingGroups[index - 1]);
					// Returning true marks the event handled and gives this listener touch focus,
					// so it also receives the matching touchUp.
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
		// Same bounds as the other arrow methods; only pages with a neighbour on that side get a
		// listener.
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
		// toushi, huazhuangpin and the rest follow one pattern: each listener only calls
		// changeShop with the current page and its neighbour.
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
		// This method works on xianglianGroups, which must be filled before the first touch.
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
		// With length 1 neither condition holds, so a single page gets no arrow listeners at all.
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
		// With six baobao pages, page 0 gets only a right listener and page 5 only a left one.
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
		// With seven xiezi pages, page 0 gets only a right listener and page 6 only a left one.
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

}
