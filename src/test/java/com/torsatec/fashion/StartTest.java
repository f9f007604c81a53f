package com.torsatec.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.torsatec.data.DoodleData;
import com.torsatec.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Job 1, the start: loading screen and its bar, the buffer screen, the first screen, the first run's tutorial. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	static void until(GameHost host, BooleanSupplier done) {
		for (int i = 0; !done.getAsBoolean(); i++) {
			if (i == 900) throw new AssertionError("still on " + host.screen());
			host.frames(1);
		}
	}

	static void tap(GameHost host, Actor a) {
		Vector2 p = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		host.tap(p.x, p.y);
	}

	@Test
	public void firstRunLoadsShowsTheFirstScreenAndTutorialThenASecondLaunchSkipsThem() {
		SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("shop", 0);
		GameHost host = GameHost.launch();
		MyGame game = host.game;
		LoadingScreen loading = game.loadingScreen;
		assertSame(loading, game.getScreen());
		float width = loading.xiaotiaoImage.getWidth();
		host.frames(30);
		assertTrue(loading.xiaotiaoImage.getWidth() > width);
		width = loading.xiaotiaoImage.getWidth();
		host.frames(30);
		assertTrue(loading.xiaotiaoImage.getWidth() > width);

		// The loading screen holds five seconds, then goes through the buffer screen in state 10.
		until(host, () -> game.getScreen() != loading);
		assertTrue(host.time() >= 5);
		assertTrue(loading.xiaotiaoImage.getWidth() >= 320);
		assertSame(game.huanChongScreen, game.getScreen());
		assertEquals(10, game.huanChongScreen.getState());
		assertNotNull(game.assets.commonAtlas);
		assertNotNull(game.assets.credits);
		assertNotNull(game.assets.musicOut);
		assertNotNull(game.assets.kouhongAtlass[8]);
		assertTrue(DoodleData.first);
		long saleEnd = sp.getLong(game.assets.xianshitemaiEndTime, 0);
		assertTrue(saleEnd > System.currentTimeMillis() + game.assets.xianshitemaiContinueTime - 60_000);
		assertFalse(sp.getBoolean(game.assets.isFirstTimeLoginhh, true));

		until(host, () -> game.getScreen() == game.firstScreen);
		host.frames(2);
		FirstScreen first = game.firstScreen;
		assertTrue(first.shangxiazhuangImages[19].isVisible());
		assertTrue(first.limitGroup.isVisible());

		// Play: the main menu's tutorial shows on a first run and steps on with each tap.
		tap(host, first.playImageBtn);
		until(host, () -> game.getScreen() == game.mainScreen);
		host.frames(2);
		MainScreen main = game.mainScreen;
		assertTrue(main.jiaochengGroup.isVisible());
		assertEquals(main.jiaochengGroup.miaoshuStrs[0], main.jiaochengGroup.miaoshuLabel.getText().toString());
		tap(host, main.jiaochengFuzhuGroup);
		assertEquals(1, main.jiaochengGroup.jiaochengStep);
		assertEquals(main.jiaochengGroup.miaoshuStrs[1], main.jiaochengGroup.miaoshuLabel.getText().toString());
		tap(host, main.jiaochengFuzhuGroup);
		assertFalse(main.jiaochengGroup.isVisible());
		assertFalse(main.jiaochengFuzhuGroup.isVisible());
		host.finish();

		// A second launch with the same prefs skips what the first run set.
		GameHost again = GameHost.launch();
		MyGame game2 = again.game;
		until(again, () -> game2.firstScreen != null && game2.getScreen() == game2.firstScreen);
		again.frames(2);
		assertFalse(DoodleData.first);
		assertEquals(saleEnd, sp.getLong(game2.assets.xianshitemaiEndTime, 0));
		tap(again, game2.firstScreen.playImageBtn);
		until(again, () -> game2.getScreen() == game2.mainScreen);
		assertFalse(game2.mainScreen.jiaochengGroup.isVisible());
		assertFalse(game2.mainScreen.jiaochengFuzhuGroup.isVisible());
		again.finish();
	}
}
