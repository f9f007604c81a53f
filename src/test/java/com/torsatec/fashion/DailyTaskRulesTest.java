package com.torsatec.fashion;

import static com.torsatec.fashion.Player.DAY;
import static com.torsatec.fashion.Player.finishLaunched;
import static com.torsatec.fashion.Player.launch;
import static com.torsatec.fashion.Player.prefs;
import static com.torsatec.fashion.Player.returningPlayer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONException;
import com.torsatec.data.DoodleData;
import com.torsatec.host.GameHost;
import com.torsatec.utils.Assets;
import com.torsatec.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules under the daily login reward and the task board: when the reward is offered and what
 * it pays, a task's reward taken once and the task chain, the new day's reset, and the flags' JSON
 * in Utils with its error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyTaskRulesTest {

	@After
	public void finish() {
		finishLaunched();
	}

	/** Offers the reward from the first screen with the given last claim, and says if it was. */
	static boolean offered(MyGame game, long lastClaim) {
		prefs().edit().putLong("shangcilingqushijian", lastClaim).commit();
		game.huanChongScreen.setState(10);
		game.setScreen(game.firstScreen);
		game.firstScreen.showMeiridenglu();
		return game.getScreen() == game.huanChongScreen && game.huanChongScreen.getState() == 9;
	}

	@Test
	public void loginRewardIsOfferedOnceADayAndPaysByTheDayOfTheRow() {
		returningPlayer().commit();
		GameHost host = launch();
		MyGame game = host.game;
		long now = System.currentTimeMillis();

		// Same calendar day: nothing.
		prefs().edit().putInt("denglupos", 4).commit();
		assertFalse(offered(game, now / DAY * DAY));
		assertEquals(4, prefs().getInt("denglupos", -1));
		// A clock set back: nothing.
		assertFalse(offered(game, now + 2 * DAY));
		// While the first run is still on: nothing, even on a new day.
		DoodleData.first = true;
		assertFalse(offered(game, now - DAY));
		DoodleData.first = false;
		// Days missed: offered, the row starts again.
		prefs().edit().putString("loginsequence", "[true,true,true,true,true,false,false]").commit();
		assertTrue(offered(game, now - 3 * DAY));
		assertEquals(0, prefs().getInt("denglupos", -1));
		assertEquals("[false,false,false,false,false,false,false]", prefs().getString("loginsequence", null));

		// Shown from the row: day 7 pays 5000, the day after day 7 starts the row at 1000.
		prefs().edit().putInt("denglupos", 6).putInt("totalMoney", 0).commit();
		host.await(() -> game.meiriDengluScreen, 600);
		MeiriDengluScreen denglu = game.meiriDengluScreen;
		int paid = prefs().getInt("totalMoney", 0);
		assertEquals(5000, paid);
		assertTrue(prefs().getLong("shangcilingqushijian", 0) >= now);
		prefs().edit().putInt("denglupos", 7).commit();
		denglu.handleLoginSequence();
		assertEquals(paid + 1000, prefs().getInt("totalMoney", 0));
		assertTrue(denglu.okImages[0].isVisible());
		assertFalse(denglu.okImages[1].isVisible());
		// With the sale panel shown instead, the day is marked but nothing is paid.
		denglu.meiridengluGroup.setVisible(false);
		denglu.handleLoginSequence();
		assertEquals(paid + 1000, prefs().getInt("totalMoney", 0));
	}

	@Test
	public void taskRewardIsTakenOnceChainsToTheNextTaskAndDailyTasksResetOnANewDay() {
		boolean[] done = Utils.jsonStr2BolleanArr(Assets.renWuWanChengQingKuangDefault);
		boolean[] paid = Utils.jsonStr2BolleanArr(Assets.renWuJiangLiLingQuQingKuangDefault);
		// Tasks 0..11 done and paid, so the chain's task 12 is the board's first row.
		for (int i = 0; i < 12; i++) {
			done[i] = true;
			paid[i] = true;
		}
		done[12] = true;
		returningPlayer().putInt("totalMoney", 0)
				.putString("renwuwanchengqingkuang", Utils.booleanArr2JsonStr(done))
				.putString("renwujianglilingquqingkuang", Utils.booleanArr2JsonStr(paid)).commit();
		GameHost host = launch();
		MyGame game = host.game;
		host.tap(game.firstScreen.playImageBtn);
		host.await(() -> game.mainScreen, 600);
		MainScreen main = game.mainScreen;

		host.tap(main.fuImage);
		host.frames(2);
		// Unpaid tasks first (task 13 onwards is hidden until the chain reaches it), paid ones last.
		assertSame(main.taskItemGroups[12], main.taskQueue.peek());
		assertFalse(main.taskQueue.contains(main.taskItemGroups[13]));
		assertTrue(main.taskQueue.contains(main.taskItemGroups[0]));

		// Taking the chain's task hands the chain on to the next one.
		host.tap(main.getImages[12]);
		assertEquals(1000, prefs().getInt("totalMoney", 0));
		int[] types = Utils.jsonStr2IntArr(prefs().getString("renwutypeqingkuang", null));
		assertEquals(3, types[12]);
		assertEquals(4, types[13]);
		main.updateTaskQueue();
		assertTrue(main.taskQueue.contains(main.taskItemGroups[13]));

		// A new day frees the paid daily tasks (type 1) and keeps the one-off ones (type 2).
		game.firstScreen.updateRenwuWanchengqingkuang();
		boolean[] doneNow = Utils.jsonStr2BolleanArr(prefs().getString("renwuwanchengqingkuang", null));
		boolean[] paidNow = Utils.jsonStr2BolleanArr(prefs().getString("renwujianglilingquqingkuang", null));
		assertFalse(doneNow[0] || paidNow[0]);
		assertTrue(doneNow[1] && paidNow[1]);
		assertTrue(doneNow[12] && paidNow[12]);
	}

	@Test
	public void flagsRoundTripThroughJsonAndBadInputFails() {
		DoodleData.sp = prefs();
		boolean[] flags = { true, false, true };
		assertArrayEquals(flags, Utils.jsonStr2BolleanArr(Utils.booleanArr2JsonStr(flags)));
		int[] types = Utils.jsonStr2IntArr(Assets.renwuTypeQingkuangDefault);
		assertEquals(52, types.length);
		assertEquals(Assets.renwuTypeQingkuangDefault, Utils.intArr2JsonStr(types));
		long[] ends = { 0, 1765000000000L };
		assertArrayEquals(ends, Utils.jsonStr2LongArr(Utils.longArr2JsonStr(ends)));

		// Marking a task starts from the default flags and changes that one only.
		Utils.updateRenwuWanchengQingkuang(51);
		boolean[] done = Utils.jsonStr2BolleanArr(prefs().getString(Assets.renWuWanChengQingKuang, null));
		assertEquals(52, done.length);
		assertTrue(done[51]);
		assertFalse(done[50]);
		// A task outside the list fails and saves nothing.
		String before = prefs().getString(Assets.renWuWanChengQingKuang, null);
		try {
			Utils.updateRenwuWanchengQingkuang(52);
			fail();
		} catch (ArrayIndexOutOfBoundsException expected) {
		}
		assertEquals(before, prefs().getString(Assets.renWuWanChengQingKuang, null));
		// Damaged saved flags fail to read.
		try {
			Utils.jsonStr2BolleanArr("[true,");
			fail();
		} catch (JSONException expected) {
		}
	}
}
