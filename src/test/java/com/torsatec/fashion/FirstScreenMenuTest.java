package com.torsatec.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.host.GameHost;
import com.torsatec.utils.Assets;
import com.torsatec.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Jobs 2, 3 and the back key, played through MainActivity: the first screen, the daily login
 * reward, the main menu with its coins and task board, and BACK on these screens.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstScreenMenuTest {

	static final long DAY = 24 * 60 * 60 * 1000L;

	/** Prefs of a player past the first run, before MainActivity starts. */
	static SharedPreferences.Editor returningPlayer() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("shop", 0).edit()
				.putBoolean("firsttimeloginhhhh", false)
				.putBoolean("isfirsttimeentergameeee", false)
				.putBoolean("isfirsttimeentermainscreenmm", false)
				.putLong("shangcilingqushijian", System.currentTimeMillis());
	}

	/** Taps the actor where the player sees it: its centre, or else the first point of it left uncovered. */
	static void tap(GameHost host, Actor a) {
		for (int i = 0; i < 81; i++) {
			int step = (i + 40) % 81;
			Vector2 p = a.localToStageCoordinates(
					new Vector2(a.getWidth() * (step % 9 + 0.5f) / 9, a.getHeight() * (step / 9 + 0.5f) / 9));
			Actor hit = a.getStage().hit(p.x, p.y, true);
			if (hit != null && (hit == a || hit.isDescendantOf(a))) {
				host.tap(p.x, p.y);
				return;
			}
		}
		throw new AssertionError("covered: " + a);
	}

	static GameHost launched;

	@After
	public void finish() {
		finishLaunched();
	}

	static void finishLaunched() {
		if (launched != null)
			launched.finish();
		launched = null;
	}

	/** Draws frames until done, failing after max frames. */
	static void until(GameHost host, BooleanSupplier done, int max) {
		for (int i = 0; !done.getAsBoolean(); i++) {
			if (i == max) throw new AssertionError("still on " + host.screen());
			host.frames(1);
		}
	}

	/** Draws frames until the screen shows, and two more, as a player's eye needs. */
	static void showing(GameHost host, Class<?> screen) {
		until(host, () -> screen.isInstance(host.screen()), 600);
		host.frames(2);
	}

	/** Launches MainActivity and draws frames through the loading and buffer screens to the next screen. */
	static GameHost launch() {
		GameHost host = launched = GameHost.launch();
		until(host, () -> host.game.huanChongScreen != null && host.screen() != host.game.loadingScreen
				&& host.screen() != host.game.huanChongScreen, 900);
		host.frames(2);
		return host;
	}

	static SharedPreferences sp() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("shop", 0);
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
		tap(host, first.shengyinImage);
		assertTrue(game.assets.musicOut.isPlaying());
		assertSame(game.assets.voiceOnRegion, first.shengyinDrawable.getRegion());
		assertTrue(sp().getBoolean("isoutmusicplay", false));
		tap(host, first.shengyinImage);
		assertFalse(game.assets.musicOut.isPlaying());
		assertFalse(sp().getBoolean("isoutmusicplay", true));

		// Credits open over the screen and close again.
		tap(host, first.clogo);
		host.frames(2);
		assertTrue(first.credits.isVisible());
		tap(host, first.close);
		host.frames(2);
		assertFalse(first.credits.isVisible());
		assertEquals(1f, first.baseUIGroup.getColor().a, 0f);

		// Rate opens the store page.
		tap(host, first.rateImage);
		Intent intent = shadowOf(host.activity).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + host.activity.getPackageName(),
				intent.getData().toString());
		assertTrue(sp().getBoolean("israted", false));

		// Play leads through the buffer screen to the main menu, where music stays off.
		tap(host, first.playImageBtn);
		showing(host, MainScreen.class);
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

		tap(host, first.limitImage);
		showing(host, MeiriDengluScreen.class);
		MeiriDengluScreen denglu = game.meiriDengluScreen;
		assertTrue(denglu.xianshitemaiGroup.isVisible());
		assertFalse(denglu.meiridengluGroup.isVisible());
		int coinsBefore = sp().getInt("totalMoney", 0);

		tap(host, denglu.xianshiBtnImage);
		assertEquals(coinsBefore - 10000, sp().getInt("totalMoney", 0));
		assertTrue(sp().getBoolean("isgetxianshitemai", false));
		assertEquals(21, sp().getInt("shangxiazhuangselected", -1));
		assertTrue(Utils.jsonStr2BolleanArr(sp().getString("renwuwanchengqingkuang", null))[4]);

		// Back on the first screen the offer is gone for good.
		showing(host, FirstScreen.class);
		host.frames(1);
		assertFalse(first.limitGroup.isVisible());
	}

	@Test
	public void limitedSaleWithTooFewCoinsLeadsToGetMore() {
		returningPlayer().putLong("xianshitemaiendtimehh", System.currentTimeMillis() + DAY)
				.putInt("totalMoney", 9999).commit();
		GameHost host = launch();
		MyGame game = host.game;
		tap(host, game.firstScreen.limitImage);
		showing(host, MeiriDengluScreen.class);

		tap(host, game.meiriDengluScreen.xianshiBtnImage);
		assertSame(game.huanChongScreen, game.getScreen());
		assertEquals(7, game.huanChongScreen.getState());
		assertEquals(9999, sp().getInt("totalMoney", 0));
		assertFalse(sp().getBoolean("isgetxianshitemai", false));
	}

	@Test
	public void newDayOffersTheLoginRewardOnceThenReturnsToTheFirstScreen() {
		// Claimed yesterday, left through the exit prompt last time; the sale has ended.
		returningPlayer().putLong("shangcilingqushijian", System.currentTimeMillis() - DAY)
				.putInt("denglupos", 2).putBoolean("isshouldshowchapinguanggao", true)
				.putLong("xianshitemaiendtimehh", 1).putInt("totalMoney", 100).commit();
		GameHost host = launch();
		MyGame game = host.game;
		showing(host, MeiriDengluScreen.class);
		MeiriDengluScreen denglu = game.meiriDengluScreen;

		assertTrue(denglu.meiridengluGroup.isVisible());
		assertEquals(3, sp().getInt("denglupos", 0));
		assertEquals(1100, sp().getInt("totalMoney", 0));
		assertTrue(Utils.jsonStr2BolleanArr(sp().getString("loginsequence", null))[3]);
		assertTrue(denglu.okImages[3].isVisible());

		tap(host, denglu.meiridengluCloseImage);
		showing(host, FirstScreen.class);

		// The same day it is not offered again.
		host.frames(5);
		assertSame(game.firstScreen, game.getScreen());
		assertEquals(1100, sp().getInt("totalMoney", 0));
		assertEquals(3, sp().getInt("denglupos", 0));
	}

	@Test
	public void mainMenuShowsCoinsPaysAFinishedTaskOnceAndReachesEachArea() {
		boolean[] done = Utils.jsonStr2BolleanArr(Assets.renWuWanChengQingKuangDefault);
		done[0] = true;
		returningPlayer().putInt("totalMoney", 700).putBoolean("israted", true)
				.putString("renwuwanchengqingkuang", Utils.booleanArr2JsonStr(done)).commit();
		GameHost host = launch();
		MyGame game = host.game;
		tap(host, game.firstScreen.playImageBtn);
		showing(host, MainScreen.class);
		MainScreen main = game.mainScreen;
		host.frames(1);
		assertEquals("700", main.moneyLabel.getText().toString());

		tap(host, main.fuImage);
		host.frames(2);
		assertTrue(main.taskTotalGroup.isVisible());
		tap(host, main.getImages[0]);
		host.frames(1);
		assertEquals(1200, sp().getInt("totalMoney", 0));
		assertEquals("1200", main.moneyLabel.getText().toString());
		assertTrue(main.okImages[0].isVisible());
		assertFalse(main.getImages[0].isVisible());

		// Closed and opened again, the task stays paid.
		tap(host, main.taskCloseImage);
		tap(host, main.fuImage);
		host.frames(2);
		assertFalse(main.getImages[0].isVisible());
		assertTrue(Utils.jsonStr2BolleanArr(sp().getString("renwujianglilingquqingkuang", null))[0]);
		tap(host, main.taskCloseImage);

		// Each area button (get more is the coins) reaches its area through the buffer screen, and
		// BACK there comes home.
		Actor[] buttons = { main.makeupImageBtn, main.hairImageBtn, main.dressImageBtn,
				main.nailImageBtn, main.shopImageBtn, main.workImage, main.moreImage,
				main.photoImageBtn };
		Class<?>[] areas = { HuaZhuangScreen.class, MeifaScreen2.class, HuanZhuangScreen.class,
				MeijiaScreen1.class, ShopScreen.class, WorkScreen.class, GetmoreScreen.class,
				XiangpianScreen.class };
		for (int i = 0; i < buttons.length; i++) {
			tap(host, buttons[i]);
			assertSame(game.huanChongScreen, game.getScreen());
			assertEquals(i + 1, game.huanChongScreen.getState());
			showing(host, areas[i]);
			host.back();
			showing(host, MainScreen.class);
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
		showing(host, MeiriDengluScreen.class);
		MeiriDengluScreen denglu = game.meiriDengluScreen;

		// Daily login: BACK turns to the running sale, BACK again goes to the first screen.
		host.back();
		assertFalse(denglu.meiridengluGroup.isVisible());
		assertTrue(denglu.xianshitemaiGroup.isVisible());
		host.back();
		showing(host, FirstScreen.class);
		FirstScreen first = game.firstScreen;
		sp().edit().putBoolean("isshouldshowchapinguanggao", false).commit();

		// First screen: BACK shuts the credits, then opens and shuts the exit prompt.
		tap(host, first.clogo);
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
		tap(host, first.backNoImage);
		assertFalse(first.exitGroup.isVisible());
		assertTrue(first.baseUIGroup.isVisible());

		// Main menu: BACK shuts the task board, then goes back to the first screen.
		tap(host, first.playImageBtn);
		showing(host, MainScreen.class);
		MainScreen main = game.mainScreen;
		tap(host, main.fuImage);
		assertTrue(main.taskTotalGroup.isVisible());
		host.back();
		assertFalse(main.taskTotalGroup.isVisible());
		assertSame(main, game.getScreen());
		host.back();
		assertEquals(10, game.huanChongScreen.getState());
		showing(host, FirstScreen.class);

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
			tap(host, first.backYesImage);
			fail("the game did not leave");
		} catch (SecurityException expected) {
			// The game has left: the touch the exit cut short stays queued, so no one takes it.
			Gdx.input.setInputProcessor(null);
		} finally {
			System.setSecurityManager(before);
		}
		assertTrue(host.activity.isFinishing());
		assertTrue(sp().getBoolean("isshouldshowchapinguanggao", false));
	}
}
