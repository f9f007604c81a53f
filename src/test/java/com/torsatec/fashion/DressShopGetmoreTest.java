/*
 * Every test makes its own Player through launch(), writing preferences first so the game reads
 * them when it starts, and finish() ends that host afterwards. The helpers read results straight
 * from the saved preferences: coins from totalMoney, and the bought flags as a JSON boolean array
 * under the key the game's assets name. Two tests launch a second time in one test so they can
 * check what outlives a restart. One test reaches into the billing Store by reflection so that
 * pack taps count as paid.
 */
package com.torsatec.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.doodlemobile.gamecenter.billing.Store;
import com.torsatec.data.DoodleGame;
import com.torsatec.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** From MainActivity: dress-up, the shop and get more coins, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class DressShopGetmoreTest {
	/** Shop A's tops: item 4 costs 115 and is not bought at first. */
	static final int TOP = 4, PRICE = 115;

	/**
	 * Replaced on every launch, while prefs is taken once and so carries saved values across a
	 * relaunch.
	 */
	Player player;
	MyGame game;
	final SharedPreferences prefs = Player.prefs();

	/** A returning player (shop and dress-up tutorials, today's login and the rating done) with coins, at the menu. */
	void startAtMainMenu(int coins) {
		// Written before launch() so the screens read these values when they first build.
		prefs.edit().putBoolean("isfirsttimeentershopscreen", false)
			.putBoolean("isfirsttimeshowjiaochenginhuanzhaungscreen", false).putBoolean("israted", true)
			.putString("loginsequence", "[true,false,false,false,false,false,false]").putInt("totalMoney", coins).commit();
		launch();
	}

	void launch() {
		player = new Player();
		game = player.game;
	}

	@After
	public void finish() {
		// Null when the test failed before anything was launched.
		if (player != null) player.host.finish();
	}

	/** In shop A's tops, scrolls the strip to item TOP, opens it and taps its price tag. */
	ShopScreen pickTopInShop() {
		player.tap(game.mainScreen.shopImageBtn);
		player.await(() -> game.shopScreen, 600);
		ShopScreen shop = game.shopScreen;
		player.tap(shop.rightArrowImage);
		// Lets the strip's scroll play out before item TOP is tapped.
		player.host.runFor(1);
		player.tap(shop.clotheGroupImages[TOP]);
		player.tap(shop.clothePriceImages[TOP]);
		return shop;
	}

	boolean topBought() {
		// Falls back to the default flags when nothing has been saved, so before any purchase this
		// reads the default entry for TOP.
		return Utils.jsonStr2BolleanArr(prefs.getString(game.assets.clotheBuyedJsonStr, game.assets.defaultClotheBuyedJsonStr))[TOP];
	}

	int coins() {
		// -1 tells a missing key apart from zero coins.
		return prefs.getInt("totalMoney", -1);
	}

	/**
	 * Strict rectangle overlap, so shared edges do not count: a at x 0, width 10 and b at x 10
	 * give 10 < 10 false, no overlap.
	 */
	static boolean overlap(Actor a, Actor b) {
		return a.getX() < b.getX() + b.getWidth() && b.getX() < a.getX() + a.getWidth()
				&& a.getY() < b.getY() + b.getHeight() && b.getY() < a.getY() + a.getHeight();
	}

	void tapPack(int pack) {
		player.tap(game.getmoreScreen.guanziImage[pack]);
		// Two frames let the tapped pack finish its work before the preferences are read.
		player.host.frames(2);
	}

	// the jobs

	@Test
	public void shopSellsATopForItsPriceAndDressUpThenOffersIt() {
		startAtMainMenu(1000);
		ShopScreen shop = pickTopInShop();
		assertTrue(shop.miaoshuGroup.isVisible());
		player.tap(shop.yesImage);
		// 1000 - 115 leaves 885.
		assertEquals(1000 - PRICE, coins());
		assertTrue(topBought());
		assertEquals("soldout", shop.clothePriceNums[TOP].getText().toString());

		player.host.back();
		player.await(() -> game.mainScreen, 600);
		player.tap(game.mainScreen.dressImageBtn);
		player.await(() -> game.huanZhuangScreen, 600);
		assertTrue(game.huanZhuangScreen.shangzhuangList.contains(game.huanZhuangScreen.smallShangzhuangGroups[TOP]));
	}

	/** Buttons 3 (dresses) and 16 (necklaces, under 13) stand in the closet's right column, beside the open strip. */
	@Test
	public void dressUpPutsOnADressAndANecklaceAndKeepsTheOutfit() {
		// No coins are needed, since dressing up takes nothing.
		startAtMainMenu(0);
		player.tap(game.mainScreen.dressImageBtn);
		player.await(() -> game.huanZhuangScreen, 600);
		HuanZhuangScreen dress = game.huanZhuangScreen;
		player.tap(dress.huanzhuangBtnImages[3]);
		assertTrue(dress.panes[3].isVisible());
		player.tap(dress.smallShangxiazhuangImages[1]);
		player.host.until(() -> dress.bigShangxiazhuangImages[1].isVisible(), 60); // its atlas loads first
		player.tap(dress.huanzhuangBtnImages[13]);
		player.tap(dress.huanzhuangBtnImages[16]);
		assertTrue(dress.panes[16].isVisible());
		player.tap(dress.smallShipinImages[0]);
		assertTrue(dress.bigShipinImages[0].isVisible());

		// Leaving by the menu, finishing the host and launching again shows that the outfit was
		// saved, not only held in memory.
		player.tap(dress.menuImage);
		player.await(() -> game.mainScreen, 600);
		player.host.finish();

		launch();
		player.tap(game.mainScreen.dressImageBtn);
		player.await(() -> game.huanZhuangScreen, 600);
		assertTrue(game.huanZhuangScreen.bigShangxiazhuangImages[1].isVisible());
		assertTrue(game.huanZhuangScreen.bigShipinImages[0].isVisible());
	}

	@Test
	public void getMoreShowsEachAdFreeBadgeByItsPackAndAsksTheStoreWhichAnswersUnpaid() {
		startAtMainMenu(1000);
		player.tap(game.mainScreen.moreImage);
		player.await(() -> game.getmoreScreen, 600);
		GetmoreScreen more = game.getmoreScreen;
		// Pack 0 has no badge checked; badges 1 to 5 must lie within the 480 wide screen and touch
		// no other pack's jar or label.
		for (int i = 1; i < 6; i++) {
			Actor badge = more.addfreeImages[i];
			assertTrue(badge.getX() >= 0 && badge.getX() + badge.getWidth() <= 480);
			for (int j = 0; j < 6; j++)
				if (j != i) assertFalse(overlap(badge, more.guanziImage[j]) || overlap(badge, more.biaoqianLabels[j]));
		}
		// The store answers unpaid by default, so the tap adds no coins and leaves adFree false.
		tapPack(1);
		assertEquals(1000, coins());
		assertFalse(prefs.getBoolean("adFree", false));
	}

	// the rules they rest on

	/** The first run's tutorial lets through only taps on the closet's dresses button, the first dress and the photo button. */
	@Test
	public void theFirstDressUpLeadsThroughTheDressesButtonTheFirstDressAndThePhotoButton() {
		// Only the rating is marked done, so the dress-up tutorial still runs.
		prefs.edit().putBoolean("israted", true).commit();
		launch();
		player.tap(game.mainScreen.dressImageBtn);
		player.await(() -> game.huanZhuangScreen, 600);
		HuanZhuangScreen dress = game.huanZhuangScreen;
		// Each tap on the tutorial's helper group moves past a step that only explains; the checks
		// read the step it reaches.
		player.tap(dress.jiaochengFuzhuGroup);
		player.tap(dress.huanzhuangBtnImages[3]);
		assertEquals(2, dress.jiaochengGroup.jiaochengStep);
		player.tap(dress.smallShangxiazhuangImages[0]);
		assertEquals(3, dress.jiaochengGroup.jiaochengStep);
		player.tap(dress.jiaochengFuzhuGroup);
		player.host.tap(240, 400).runFor(0.5f); // the blank space hides the closet
		player.tap(dress.pphotoImage);
		assertEquals(6, dress.jiaochengGroup.jiaochengStep);
	}

	@Test
	public void tooFewCoinsIsRefusedAndLeadsToGetMore() {
		// One coin short, 114 against 115: the purchase is refused and nothing is saved.
		startAtMainMenu(PRICE - 1);
		player.tap(pickTopInShop().yesImage);
		player.await(() -> game.getmoreScreen, 600);
		assertEquals(PRICE - 1, coins());
		assertFalse(topBought());
	}

	@Test
	public void aBoughtItemIsSoldOutAndCannotBeBoughtAgain() {
		// Entry 4, item TOP, is already marked bought in the saved flags.
		prefs.edit().putString("clotheJSONStr",
			"[true,false,true,true,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false]")
			.commit();
		startAtMainMenu(1000);
		ShopScreen shop = pickTopInShop();
		assertEquals("soldout", shop.clothePriceNums[TOP].getText().toString());
		assertFalse(shop.miaoshuGroup.isVisible());
		assertEquals(1000, coins());
	}

	@Test
	public void aPaidStoreAddsThePackAdFreeBeyondTheFirstPackAndTask1() throws ReflectiveOperationException {
		startAtMainMenu(1000);
		// Sets the private paid flag of the Store held in DoodleGame's private store field on the
		// running activity, so taps on packs are treated as paid.
		Field store = DoodleGame.class.getDeclaredField("store");
		store.setAccessible(true);
		Field paid = Store.class.getDeclaredField("paid");
		paid.setAccessible(true);
		paid.setBoolean(store.get(player.host.activity), true);
		player.tap(game.mainScreen.moreImage);
		player.await(() -> game.getmoreScreen, 600);

		tapPack(0);
		assertEquals(1000 + 6000, coins());
		assertFalse(prefs.getBoolean("adFree", false));
		// Pack 0 adds 6000 and marks task 1 done but does not turn on adFree.
		assertTrue(Player.taskDone(1));
		tapPack(1);
		// Pack 1 adds 18000 more, 25000 in all, and turns adFree on.
		assertEquals(1000 + 6000 + 18000, coins());
		assertTrue(prefs.getBoolean("adFree", false));
	}
}
