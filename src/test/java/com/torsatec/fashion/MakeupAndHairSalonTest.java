/*
 * Drives the make-up and hair-salon screens the way a finger would, through a Player's GameHost,
 * then checks SharedPreferences and what the dress-up, main and first screens show. Each test
 * reaches the main screen by creating a Player, taps a MainScreen button and waits for the target
 * screen. After each touch, tap runs ten frames so the next step starts from a settled screen.
 * setUp marks both tutorials as seen before any Player exists, and tearDown finishes the host.
 * Purchases are checked against totalMoney and against bought flags saved as JSON boolean arrays.
 */
package com.torsatec.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.torsatec.host.GameHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Supplier;

/** Make-up (HuaZhuangScreen, state 1) and the hair salon (MeifaScreen2, state 2), played from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MakeupAndHairSalonTest {
	/**
	 * Set by toMainScreen; host comes from it, and both stay null until a test opens a screen.
	 */
	Player player;
	GameHost host;
	SharedPreferences prefs;

	@Before
	public void setUp() {
		// Written before any Player is made, so the game starts with the tutorial flags already
		// committed.
		prefs = Player.prefs();
		// tutorials of both screens seen; Player sets the rest
		prefs.edit().putBoolean("isfirsttimeenterhuazhuangscreen", false).putBoolean("isFirstTimeEnterMeifaScreen", false)
			.commit();
	}

	@After
	public void tearDown() {
		// host is still null if a test fails before toMainScreen, and this guard keeps that
		// failure from being hidden by a NullPointerException.
		if (host != null) host.finish();
	}

	// ---- jobs

	@Test
	public void makeupPaintedAndChosenIsKeptOnLeavingAndShownInDressUp() {
		HuaZhuangScreen h = startMakeup();
		// Each tool follows the same order: open its pane with its button, pick item 1, then paint
		// with it or just leave it chosen.
		tap(h.huazhuangBtnImages[1]);
		tap(h.smallKouhongGroups1[1]);
		// This three-point drag is what yields the three saved lipstick points and the "[1,1,1]"
		// types checked after leaving.
		paint(h.zhuibaImage);
		tap(h.huazhuangBtnImages[0]);
		tap(h.smallSaihongGaiziImages[1]);
		paint(h.saihongImage);
		tap(h.huazhuangBtnImages[2]);
		tap(h.smallMeimaoGroups[1]);
		// The extra frames let whatever the arrow starts finish before the next tool button is
		// tapped.
		tap(h.rightArrowImage);
		host.frames(20);
		tap(h.huazhuangBtnImages[3]);
		tap(h.smallYanyingGroups[1]);
		tap(h.huazhuangBtnImages[4]);
		tap(h.smallYanjingGroups[1]);
		tap(h.huazhuangBtnImages[5]);
		tap(h.smallJiemaoGroups[1]);
		tap(h.menuImage);
		await(() -> host.game.mainScreen);

		// Every chosen item was index 1, so each key must read 1; the default -1 makes an unsaved
		// key fail.
		for (String key : new String[] {"kouhongselectedxx", "saihongselectedxx", "meimaoselected", "yanyingselected",
			"yanjingselected", "jiemaoselected"}) {
			assertEquals(key, 1, prefs.getInt(key, -1));
		}
		assertEquals(3, JSON.parseArray(prefs.getString("kouhonglistpoint", "[]")).size());
		assertEquals("[1,1,1]", prefs.getString("kouhonglistpointtype", null));
		// the strokes live in FirstScreen's lists, which every screen's face draws
		assertEquals(3, host.game.firstScreen.kouhongPolygonSprites.size());
		assertEquals(3, host.game.firstScreen.saihongPolygonSprites.size());

		tap(host.game.mainScreen.dressImageBtn);
		await(() -> host.game.huanZhuangScreen);
		HuanZhuangScreen d = host.game.huanZhuangScreen;
		// Dress-up shows only the chosen brow, so index 1 is visible and index 0 is hidden.
		assertTrue(d.meimaoImages[1].isVisible() && !d.meimaoImages[0].isVisible());
		assertTrue(d.yanyingImages[1].isVisible() && d.jiemaoImages[1].isVisible());
		// The same sprite lists as FirstScreen's, so the strokes painted in make-up appear here
		// without being repainted.
		assertEquals(host.game.firstScreen.kouhongPolygonSprites, d.kouhongImage.getPolygonSprites());
		assertEquals(host.game.firstScreen.saihongPolygonSprites, d.saihongImage.getPolygonSprites());
	}

	@Test
	public void hairDyedCurledAndRestyledIsKeptOnLeavingAndShownOnFirstScreen() {
		MeifaScreen2 m = startHairSalon();
		Image piece = m.meifaScreenImages[0];
		// One centre point serves every tool below, so each drag works on piece 0 only.
		Vector2 p = GameHost.centre(piece);
		tap(m.rantoufaBtn);
		tap(m.smallRanfajiGroups[1]);
		host.drag(p.x, p.y, p.x + 5, p.y, p.x + 10, p.y);
		Color dye = piece.getColor().cpy();
		// Dye 1's first colour component is compared with the piece's red, so a dye drag sets the
		// piece's colour from that table.
		assertEquals(m.ranfajiColors[1][0], dye.r, 0.001f);
		tap(m.tangtoufaBtn1);
		host.drag(p.x, p.y, p.x + 5, p.y);
		// A short curl drag sets piece 0 to type 5; the comb below brings it back to type 1.
		assertEquals(5, m.fapianTypes[0]);
		float rotation = piece.getRotation();
		tap(m.chuitoufaBtn);
		host.drag(p.x, p.y, p.x + 10, p.y, p.x + 20, p.y);
		// Worked case: a drag 20 pixels to the right turns the piece by 10 more than before the
		// blow.
		assertEquals(rotation + 10, piece.getRotation(), 0.01f);
		// the comb lays the blown piece back and smooths the curl's A form
		tap(m.shutoufaBtn);
		host.drag(p.x, p.y, p.x, p.y - 5);
		assertEquals(rotation, piece.getRotation(), 0.01f);
		assertEquals(1, m.fapianTypes[0]);
		tap(m.menuImage);
		await(() -> host.game.mainScreen);

		// The default 38 means -1 must really have been saved: no whole hairstyle was chosen.
		assertEquals(-1, prefs.getInt("ctfxselectedhf", 38));
		assertEquals(dye.r, JSON.parseArray(prefs.getString("fapiancolorr", null), Float.class).get(0), 0.001f);
		assertEquals(1, (int) JSON.parseArray(prefs.getString("fapiantype", null), Integer.class).get(0));

		tap(host.game.mainScreen.homeImage);
		await(() -> host.game.firstScreen);
		FirstScreen f = host.game.firstScreen;
		assertTrue(f.firstScreenGroup.isVisible());
		assertEquals(dye.r, f.firstScreenImages[0].getColor().r, 0.001f);

		// a whole hairstyle hides the pieces wherever the girl shows
		tap(f.playImageBtn);
		await(() -> host.game.mainScreen);
		tap(host.game.mainScreen.hairImageBtn);
		await(() -> host.game.meifaScreen2);
		// Choosing whole hairstyle 1 hides the separate hair pieces at once.
		tap(m.chengtaofaxingBtn);
		tap(m.smallChengtaofaxingGroups[1]);
		assertFalse(m.meifaScreenGroup.isVisible());
		host.back();
		await(() -> host.game.mainScreen);
		// Leaving with the back key still saves the chosen hairstyle.
		assertEquals(1, prefs.getInt("ctfxselectedhf", 38));
		assertTrue(Player.taskDone(9)); // wear a wig
		tap(host.game.mainScreen.homeImage);
		await(() -> host.game.firstScreen);
		// Frames run before the visibility checks, so the first screen has applied the saved
		// hairstyle.
		host.frames(5);
		assertTrue(f.faxingImages[1].isVisible());
		assertFalse(f.firstScreenGroup.isVisible());
	}

	// ---- rules: price against coins, bought flags

	@Test
	public void makeupLockBuysWithEnoughCoinsAndSendsToGetMoreWithout() {
		// Worked numbers: 120 coins minus the brow's price of 100 leaves the 20 checked below.
		prefs.edit().putInt("totalMoney", 120).commit();
		HuaZhuangScreen h = startMakeup();
		// without an SD card the photo button's dialog has one button; a lock's dialog has yes and no again
		tap(h.photoImage);
		assertTrue(h.yesImage2.isVisible() && !h.yesImage.isVisible());
		tap(h.yesImage2);
		tap(h.huazhuangBtnImages[2]);
		tap(h.smallMeimaoLockImages[3]);
		// Tapping a lock opens the description dialog, which asks before buying.
		assertTrue(h.miaoshuGroup.isVisible());
		assertFalse(h.yesImage2.isVisible());
		tap(h.yesImage);
		assertEquals(20, prefs.getInt("totalMoney", -1));
		assertTrue(bought("MeimaoJSONStr", 3));
		assertFalse(h.smallMeimaoLockImages[3].isVisible());
		// the bought brow is now chosen like a free one
		tap(h.smallMeimaoGroups[3]);
		assertEquals(3, h.meimaoSelectedIndex);

		// With 20 coins left, which is below the price, yes sends the player to get-more and keeps
		// both the coins and the flag unchanged.
		tap(h.smallMeimaoLockImages[2]);
		tap(h.yesImage);
		await(() -> host.game.getmoreScreen);
		assertEquals(20, prefs.getInt("totalMoney", -1));
		assertFalse(bought("MeimaoJSONStr", 2));
		// leaving for get-more keeps the face chosen so far
		assertEquals(3, prefs.getInt("meimaoselected", -1));
	}

	@Test
	public void hairLockBuysWithEnoughCoinsAndSendsToGetMoreWithout() {
		// Same numbers as make-up: 120 coins, a price of 100, 20 left, then too few for the next
		// lock.
		prefs.edit().putInt("totalMoney", 120).commit();
		MeifaScreen2 m = startHairSalon();
		tap(m.rantoufaBtn);
		tap(m.smallRanfajiLockImages[2]);
		tap(m.yesImage);
		assertEquals(20, prefs.getInt("totalMoney", -1));
		assertTrue(bought("ranfajiJSONStr", 2));
		assertFalse(m.smallRanfajiLockImages[2].isVisible());

		tap(m.chengtaofaxingBtn);
		tap(m.smallChengtaofaxingLockImages[3]);
		tap(m.yesImage);
		await(() -> host.game.getmoreScreen);
		assertEquals(20, prefs.getInt("totalMoney", -1));
		assertFalse(bought("HuanchengtaofaxingJSONStr", 3));
	}

	/** The item's bought flag as saved; an item of a list never saved is not bought. */
	boolean bought(String key, int index) {
		// A missing key parses to an empty list, so every index then reads as not bought.
		List<Boolean> flags = JSON.parseArray(prefs.getString(key, "[]"), Boolean.class);
		return index < flags.size() && flags.get(index);
	}

	// ---- rules: what is kept

	@Test
	public void savedLipstickStaysAcrossStartsUntilClearedAll() {
		// Seeds two saved dabs of type 2, as if from an earlier session.
		prefs.edit().putString("kouhonglistpoint", "[{\"positionX\":30,\"positionY\":60},{\"positionX\":40,\"positionY\":60}]")
			.putString("kouhonglistpointtype", "[2,2]").putInt("kouhongselectedxx", 2).commit();
		HuaZhuangScreen h = startMakeup();
		// The restored dabs are already in FirstScreen's list when make-up opens.
		List<PolygonSprite> dabs = host.game.firstScreen.kouhongPolygonSprites;
		assertEquals(2, dabs.size());
		tap(h.huazhuangBtnImages[1]);
		tap(h.smallKouhongGroups1[1]);
		paint(h.zhuibaImage);
		// the restored dabs are as big as the painted ones
		assertEquals(dabs.get(4).getBoundingRectangle().width, dabs.get(0).getBoundingRectangle().width, 0.01f);
		tap(h.menuImage);
		await(() -> host.game.mainScreen);
		// New types go after the saved ones: "[2,2]" followed by three 1s.
		assertEquals("[2,2,1,1,1]", prefs.getString("kouhonglistpointtype", null));

		tap(host.game.mainScreen.makeupImageBtn);
		await(() -> host.game.huaZhuangScreen);
		tap(h.allClearImage);
		host.back();
		await(() -> host.game.mainScreen);
		assertEquals("[]", prefs.getString("kouhonglistpoint", null));
		// The default 0 means -1 must have been written by all clear.
		assertEquals(-1, prefs.getInt("kouhongselectedxx", 0));
		assertTrue(host.game.firstScreen.kouhongPolygonSprites.isEmpty());
	}

	// ---- playing

	HuaZhuangScreen startMakeup() {
		// Each starter begins on the main screen that creating a Player leads to.
		toMainScreen();
		tap(host.game.mainScreen.makeupImageBtn);
		await(() -> host.game.huaZhuangScreen);
		return host.game.huaZhuangScreen;
	}

	MeifaScreen2 startHairSalon() {
		toMainScreen();
		tap(host.game.mainScreen.hairImageBtn);
		await(() -> host.game.meifaScreen2);
		return host.game.meifaScreen2;
	}

	void toMainScreen() {
		player = new Player();
		host = player.host;
	}

	void await(Supplier<? extends Screen> screen) {
		// Every wait in this class passes 600 as the limit to Player.await.
		player.await(screen, 600);
	}

	/** Taps the actor's centre and lets its actions run. */
	void tap(Actor actor) {
		host.tap(actor).frames(10);
	}

	/** A finger stroke across the middle of the actor. */
	void paint(Actor actor) {
		Vector2 p = GameHost.centre(actor);
		// A stroke from 5 pixels left of the centre to 5 pixels right, in three points.
		host.drag(p.x - 5, p.y, p.x, p.y, p.x + 5, p.y);
	}
}
