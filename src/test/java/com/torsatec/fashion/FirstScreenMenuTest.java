package com.torsatec.fashion;

import static com.torsatec.fashion.Player.DAY;
import static com.torsatec.fashion.Player.finishLaunched;
import static com.torsatec.fashion.Player.launch;
import static com.torsatec.fashion.Player.prefs;
import static com.torsatec.fashion.Player.returningPlayer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.host.GameHost;
import com.torsatec.utils.Assets;
import com.torsatec.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Supplier;

/**
 * Played through MainActivity: the first screen, the daily login reward, the main menu with its
 * coins and task board, and BACK on these screens.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstScreenMenuTest {

	@After
	public void finish() {
		finishLaunched();
	}

	@Test
	public void firstScreenShowsKeptLookKeepsMusicOffOpensCreditsAndRateAndPlays() {
		returningPlayer().putBoolean("isFirstTimeEnterFirstScreen", false)
				.putBoolean("firsttimeenterHuanzhuangScreen", false)
				.putInt("shangxiazhuangselected", -1).putInt("xiazhuangselected", 3)
				.putInt("shangzhuangselected", 5).putInt("meimaoselected", 4)
				.putInt("kouhongselectedxx", 1).putInt("ctfxselectedhf", 5)
				.putBoolean("isoutmusicplay", false).commit();
		GameHost host = launch();
		MyGame game = host.game;
		FirstScreen first = game.firstScreen;
		assertSame(first, game.getScreen());

		// The kept outfit, hair and make-up show on the girl.
		assertTrue(first.xiazhuangImages[3].isVisible());
		assertTrue(first.shangzhuangImages[5].isVisible());
		assertFalse(first.shangxiazhuangImages[19].isVisible());
		assertTrue(first.meimaoImages[4].isVisible());
		assertFalse(first.meimaoImages[0].isVisible());
		assertTrue(first.faxingImages[5].isVisible());
		assertFalse(first.faxingImages[38].isVisible());
		assertNotNull(first.faxingImages[5].getDrawable());
		assertSame(game.assets.kouhongRegions[1],
				((TextureRegionDrawable) first.bigKouhongImage.getDrawable()).getRegion());

		// Music stays off as kept; the speaker turns it on and the choice is saved.
		assertFalse(game.assets.musicOut.isPlaying());
		assertSame(game.assets.voiceOffRegion, first.shengyinDrawable.getRegion());
		host.tap(first.shengyinImage);
		assertTrue(game.assets.musicOut.isPlaying());
		assertSame(game.assets.voiceOnRegion, first.shengyinDrawable.getRegion());
		assertTrue(prefs().getBoolean("isoutmusicplay", false));
		host.tap(first.shengyinImage);
		assertFalse(game.assets.musicOut.isPlaying());
		assertFalse(prefs().getBoolean("isoutmusicplay", true));

		// Credits open over the screen and close again.
		host.tap(first.clogo);
		host.frames(2);
		assertTrue(first.credits.isVisible());
		host.tap(first.close);
		host.frames(2);
		assertFalse(first.credits.isVisible());
		assertEquals(1f, first.baseUIGroup.getColor().a, 0f);

		// Rate opens the store page.
		host.tap(first.rateImage);
		Intent intent = shadowOf(host.activity).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + host.activity.getPackageName(),
				intent.getData().toString());
		assertTrue(prefs().getBoolean("israted", false));

		// Play leads through the buffer screen to the main menu, where music stays off.
		host.tap(first.playImageBtn);
		host.await(() -> game.mainScreen, 600);
		assertEquals(0, game.huanChongScreen.getState());
		assertFalse(game.assets.musicOut.isPlaying());
	}

	@Test
	public void limitedSaleCountsDownAndItsButtonBuysThePackageOnce() {
		long end = System.currentTimeMillis() + 2 * 60 * 60 * 1000L + 30 * 60 * 1000L;
		returningPlayer().putLong("xianshitemaiendtimehh", end).putInt("totalMoney", 12000).commit();
		GameHost host = launch();
		MyGame game = host.game;
		FirstScreen first = game.firstScreen;

		assertTrue(first.limitGroup.isVisible());
		assertTrue(first.xianshitemaiLeftTimeLabel.getText().toString().startsWith("02:2"));

		host.tap(first.limitImage);
		host.await(() -> game.meiriDengluScreen, 600);
		MeiriDengluScreen denglu = game.meiriDengluScreen;
		assertTrue(denglu.xianshitemaiGroup.isVisible());
		assertFalse(denglu.meiridengluGroup.isVisible());
		int coinsBefore = prefs().getInt("totalMoney", 0);

		host.tap(denglu.xianshiBtnImage);
		assertEquals(coinsBefore - 10000, prefs().getInt("totalMoney", 0));
		assertTrue(prefs().getBoolean("isgetxianshitemai", false));
		assertEquals(21, prefs().getInt("shangxiazhuangselected", -1));
		assertTrue(Player.taskDone(4));

		// Back on the first screen the offer is gone for good.
		host.await(() -> game.firstScreen, 600);
		host.frames(1);
		assertFalse(first.limitGroup.isVisible());
	}

	@Test
	public void limitedSaleWithTooFewCoinsLeadsToGetMore() {
		returningPlayer().putLong("xianshitemaiendtimehh", System.currentTimeMillis() + DAY)
				.putInt("totalMoney", 9999).commit();
		GameHost host = launch();
		MyGame game = host.game;
		host.tap(game.firstScreen.limitImage);
		host.await(() -> game.meiriDengluScreen, 600);

		host.tap(game.meiriDengluScreen.xianshiBtnImage);
		assertSame(game.huanChongScreen, game.getScreen());
		assertEquals(7, game.huanChongScreen.getState());
		assertEquals(9999, prefs().getInt("totalMoney", 0));
		assertFalse(prefs().getBoolean("isgetxianshitemai", false));
	}

	@Test
	public void newDayOffersTheLoginRewardOnceThenReturnsToTheFirstScreen() {
		// Claimed yesterday, left through the exit prompt last time; the sale has ended.
		returningPlayer().putLong("shangcilingqushijian", System.currentTimeMillis() - DAY)
				.putInt("denglupos", 2).putBoolean("isshouldshowchapinguanggao", true)
				.putLong("xianshitemaiendtimehh", 1).putInt("totalMoney", 100).commit();
		GameHost host = launch();
		MyGame game = host.game;
		host.await(() -> game.meiriDengluScreen, 600);
		MeiriDengluScreen denglu = game.meiriDengluScreen;

		assertTrue(denglu.meiridengluGroup.isVisible());
		assertEquals(3, prefs().getInt("denglupos", 0));
		assertEquals(1100, prefs().getInt("totalMoney", 0));
		assertTrue(Utils.jsonStr2BolleanArr(prefs().getString("loginsequence", null))[3]);
		assertTrue(denglu.okImages[3].isVisible());

		host.tap(denglu.meiridengluCloseImage);
		host.await(() -> game.firstScreen, 600);

		// The same day it is not offered again.
		host.frames(5);
		assertSame(game.firstScreen, game.getScreen());
		assertEquals(1100, prefs().getInt("totalMoney", 0));
		assertEquals(3, prefs().getInt("denglupos", 0));
	}

	@Test
	public void mainMenuShowsCoinsPaysAFinishedTaskOnceAndReachesEachArea() {
		boolean[] done = Utils.jsonStr2BolleanArr(Assets.renWuWanChengQingKuangDefault);
		done[0] = true;
		returningPlayer().putInt("totalMoney", 700).putBoolean("israted", true)
				.putString("renwuwanchengqingkuang", Utils.booleanArr2JsonStr(done)).commit();
		GameHost host = launch();
		MyGame game = host.game;
		host.tap(game.firstScreen.playImageBtn);
		host.await(() -> game.mainScreen, 600);
		MainScreen main = game.mainScreen;
		host.frames(1);
		assertEquals("700", main.moneyLabel.getText().toString());

		host.tap(main.fuImage);
		host.frames(2);
		assertTrue(main.taskTotalGroup.isVisible());
		host.tap(main.getImages[0]);
		host.frames(1);
		assertEquals(1200, prefs().getInt("totalMoney", 0));
		assertEquals("1200", main.moneyLabel.getText().toString());
		assertTrue(main.okImages[0].isVisible());
		assertFalse(main.getImages[0].isVisible());

		// Closed and opened again, the task stays paid.
		host.tap(main.taskCloseImage);
		host.tap(main.fuImage);
		host.frames(2);
		assertFalse(main.getImages[0].isVisible());
		assertTrue(Utils.jsonStr2BolleanArr(prefs().getString("renwujianglilingquqingkuang", null))[0]);
		host.tap(main.taskCloseImage);

		// Each area button (get more is the coins) reaches its area through the buffer screen, and
		// BACK there comes home.
		Actor[] buttons = { main.makeupImageBtn, main.hairImageBtn, main.dressImageBtn,
				main.nailImageBtn, main.shopImageBtn, main.workImage, main.moreImage,
				main.photoImageBtn };
		List<Supplier<Screen>> areas = List.of(() -> game.huaZhuangScreen, () -> game.meifaScreen2,
				() -> game.huanZhuangScreen, () -> game.meijiaScreen1, () -> game.shopScreen,
				() -> game.workScreen, () -> game.getmoreScreen, () -> game.xiangpianScreen);
		for (int i = 0; i < buttons.length; i++) {
			host.tap(buttons[i]);
			assertSame(game.huanChongScreen, game.getScreen());
			assertEquals(i + 1, game.huanChongScreen.getState());
			host.await(areas.get(i), 600);
			host.back();
			host.await(() -> game.mainScreen, 600);
		}
	}

	@Test
	public void backClosesPanelsLeavesScreensAndAsksBeforeLeavingTheGame() {
		// A new day's reward waits, and the sale still runs.
		returningPlayer().putLong("shangcilingqushijian", System.currentTimeMillis() - DAY)
				.putBoolean("isshouldshowchapinguanggao", true)
				.putLong("xianshitemaiendtimehh", System.currentTimeMillis() + DAY).commit();
		GameHost host = launch();
		MyGame game = host.game;
		host.await(() -> game.meiriDengluScreen, 600);
		MeiriDengluScreen denglu = game.meiriDengluScreen;

		// Daily login: BACK turns to the running sale, BACK again goes to the first screen.
		host.back();
		assertFalse(denglu.meiridengluGroup.isVisible());
		assertTrue(denglu.xianshitemaiGroup.isVisible());
		host.back();
		host.await(() -> game.firstScreen, 600);
		FirstScreen first = game.firstScreen;
		prefs().edit().putBoolean("isshouldshowchapinguanggao", false).commit();

		// First screen: BACK shuts the credits, then opens and shuts the exit prompt.
		host.tap(first.clogo);
		host.back();
		assertFalse(first.credits.isVisible());
		assertFalse(first.exitGroup.isVisible());
		host.back();
		assertTrue(first.exitGroup.isVisible());
		assertFalse(first.baseUIGroup.isVisible());
		assertFalse(first.limitGroup.isVisible());
		host.back();
		assertFalse(first.exitGroup.isVisible());
		assertTrue(first.baseUIGroup.isVisible());
		assertTrue(first.limitGroup.isVisible());
		// Its No button stays.
		host.back();
		host.tap(first.backNoImage);
		assertFalse(first.exitGroup.isVisible());
		assertTrue(first.baseUIGroup.isVisible());

		// Main menu: BACK shuts the task board, then goes back to the first screen.
		host.tap(first.playImageBtn);
		host.await(() -> game.mainScreen, 600);
		MainScreen main = game.mainScreen;
		host.tap(main.fuImage);
		assertTrue(main.taskTotalGroup.isVisible());
		host.back();
		assertFalse(main.taskTotalGroup.isVisible());
		assertSame(main, game.getScreen());
		host.back();
		assertEquals(10, game.huanChongScreen.getState());
		host.await(() -> game.firstScreen, 600);

		// The prompt's Yes button leaves the game and asks for the full-screen ad next time.
		host.back();
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			host.tap(first.backYesImage);
			fail("the game did not leave");
		} catch (SecurityException expected) {
			// The game has left: the touch the exit cut short stays queued, so no one takes it.
			Gdx.input.setInputProcessor(null);
		} finally {
			System.setSecurityManager(before);
		}
		assertTrue(host.activity.isFinishing());
		assertTrue(prefs().getBoolean("isshouldshowchapinguanggao", false));
	}
}
