/*
 * Takes a game with empty prefs through its start under Robolectric, then launches it again with
 * the prefs that first run saved. The first run checks that the loading bar grows and that the
 * buffer screen takes over after five seconds of frame time. It then checks the loaded assets and
 * the first-run prefs, and plays from the first screen into the main menu's two-step tutorial.
 * That host is finished before a second one is launched, which must see DoodleData.first false,
 * the same sale end time and no tutorial.
 */
package com.torsatec.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.torsatec.data.DoodleData;
import com.torsatec.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: loading screen and its bar, the buffer screen, the first screen, the first run's tutorial. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void firstRunLoadsShowsTheFirstScreenAndTutorialThenASecondLaunchSkipsThem() {
		// Kept for the whole test so that the second launch's checks read what the first run
		// wrote.
		SharedPreferences prefs = Player.prefs();
		GameHost host = GameHost.launch();
		MyGame game = host.game;
		LoadingScreen loading = game.loadingScreen;
		assertSame(loading, game.getScreen());
		// The bar's width is sampled every 30 frames, half a second at 1/60 s a frame, and each
		// sample must be wider than the one before.
		float width = loading.xiaotiaoImage.getWidth();
		host.frames(30);
		assertTrue(loading.xiaotiaoImage.getWidth() > width);
		width = loading.xiaotiaoImage.getWidth();
		host.frames(30);
		assertTrue(loading.xiaotiaoImage.getWidth() > width);

		// The loading screen holds five seconds, then goes through the buffer screen in state 10.
		host.until(() -> game.getScreen() != loading, 900);
		// time() counts only frames drawn, so this checks the five-second hold in frame time, not
		// wall time; the 900-frame limit is 15 seconds.
		assertTrue(host.time() >= 5);
		assertTrue(loading.xiaotiaoImage.getWidth() >= 320);
		assertSame(game.huanChongScreen, game.getScreen());
		assertEquals(10, game.huanChongScreen.getState());
		assertNotNull(game.assets.commonAtlas);
		assertNotNull(game.assets.credits);
		assertNotNull(game.assets.musicOut);
		assertNotNull(game.assets.kouhongAtlass[8]);
		// Each GameHost.launch sets DoodleData's statics back to their first-seen values, so this
		// true and the later false come from what each run finds in the prefs.
		assertTrue(DoodleData.first);
		long saleEnd = prefs.getLong(game.assets.xianshitemaiEndTime, 0);
		// The sale must end about one continue time after now; the minute of slack covers
		// wall-clock time spent loading.
		assertTrue(saleEnd > System.currentTimeMillis() + game.assets.xianshitemaiContinueTime - 60_000);
		// The default of true means this passes only if the run really saved false.
		assertFalse(prefs.getBoolean(game.assets.isFirstTimeLoginhh, true));

		host.await(() -> game.firstScreen, 900);
		FirstScreen first = game.firstScreen;
		assertTrue(first.shangxiazhuangImages[19].isVisible());
		assertTrue(first.limitGroup.isVisible());

		// Play: the main menu's tutorial shows on a first run and steps on with each tap.
		host.tap(first.playImageBtn);
		host.await(() -> game.mainScreen, 900);
		MainScreen main = game.mainScreen;
		assertTrue(main.jiaochengGroup.isVisible());
		// jiaochengStep counts taps on the helper group: step 0 shows miaoshuStrs[0], one tap
		// gives step 1 and miaoshuStrs[1], and a second tap hides both groups.
		assertEquals(main.jiaochengGroup.miaoshuStrs[0], main.jiaochengGroup.miaoshuLabel.getText().toString());
		host.tap(main.jiaochengFuzhuGroup);
		assertEquals(1, main.jiaochengGroup.jiaochengStep);
		assertEquals(main.jiaochengGroup.miaoshuStrs[1], main.jiaochengGroup.miaoshuLabel.getText().toString());
		host.tap(main.jiaochengFuzhuGroup);
		assertFalse(main.jiaochengGroup.isVisible());
		assertFalse(main.jiaochengFuzhuGroup.isVisible());
		// The first activity is finished and destroyed before the second launch, which resets the
		// shared statics again.
		host.finish();

		// A second launch with the same prefs skips what the first run set.
		GameHost again = GameHost.launch();
		MyGame game2 = again.game;
		again.await(() -> game2.firstScreen, 900);
		assertFalse(DoodleData.first);
		// An equal end time means the second run kept the saved sale instead of starting a new
		// one.
		assertEquals(saleEnd, prefs.getLong(game2.assets.xianshitemaiEndTime, 0));
		again.tap(game2.firstScreen.playImageBtn);
		again.until(() -> game2.getScreen() == game2.mainScreen, 900);
		assertFalse(game2.mainScreen.jiaochengGroup.isVisible());
		assertFalse(game2.mainScreen.jiaochengFuzhuGroup.isVisible());
		again.finish();
	}
}
