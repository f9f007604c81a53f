/*
 * Tests the work screen through the taps of a returning player built by Player, reading the
 * results back from the "shop" prefs. Jobs are saved as six-slot JSON arrays under endtimes (end
 * times in ms, all zeros once paid) and isworks, and coins under totalMoney. The helpers at the
 * top parse these keys, with defaults for keys not yet saved. The tests start and collect a job,
 * check that drags start nothing, and pay a job that ended while the game was closed only once. A
 * last test follows a finished shift from the first screen's board into work.
 */
package com.torsatec.fashion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.torsatec.host.GameHost;
import com.torsatec.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Work (WorkScreen, state 6): start a job, its progress, collecting the pay, starting again. */
@RunWith(RobolectricTestRunner.class)
public class WorkTest {

	/**
	 * A missing key gives six zeros, the same shape as after pay is collected, so
	 * assertArrayEquals(new long[6], ...) compares directly.
	 */
	static long[] endTimes() {
		return Utils.jsonStr2LongArr(Player.prefs().getString("endtimes", "[0,0,0,0,0,0]"));
	}

	static boolean[] flags(String key) {
		return Utils.jsonStr2BolleanArr(Player.prefs().getString(key, "[false,false,false,false,false,false]"));
	}

	static int money() {
		return Player.prefs().getInt("totalMoney", 0);
	}

	/**
	 * Waits up to 600 frames (10 s of frame time), and await then draws two more frames so the new
	 * stage takes touches.
	 */
	WorkScreen openWork(Player p) {
		p.tap(p.game.mainScreen.workImage);
		p.await(() -> p.game.workScreen, 600);
		return p.game.workScreen;
	}

	@Test
	public void startJobSeeProgressCollectPayOnceWhenDoneAndStartAgain() {
		Player p = new Player();
		WorkScreen w = openWork(p);
		// the first visit's tutorial: a tap anywhere, then the first job, then a tap to close it
		assertTrue(w.jiaochengGroup.isVisible());
		// A stage point near the bottom centre of the 480x800 stage, used for the tutorial's
		// tap-anywhere steps.
		p.host.tap(240, 60);
		// The job's end time is set during the tap, so it is bounded by wall-clock readings taken
		// on either side of it.
		long before = System.currentTimeMillis();
		p.tap(w.workOnImages[0]);
		long after = System.currentTimeMillis();
		p.host.tap(240, 60);
		assertFalse(w.jiaochengGroup.isVisible());

		long end = endTimes()[0];
		// Five minutes later: for example, before = 1 000 and after = 1 050 allow an end of 301
		// 000 to 301 050 ms.
		assertTrue(end >= before + 300_000 && end <= after + 300_000);
		assertTrue(flags("isworks")[0]);
		assertTrue(w.leftTimeLabels[0].isVisible());
		// Freshly started, the remaining time must read 00:04:ss or 00:05:ss.
		assertTrue(w.leftTimeLabels[0].getText().toString().matches("00:0[45]:\\d\\d"));
		assertTrue(w.jindutiaoImages[0].isVisible() && w.jindutiaoImages[0].getWidth() > 95);

		// one job at a time; no pay before the job is done
		int start = money();
		// Only one job may run at a time, so the second job's button must be refused.
		p.tap(w.workOnImages[1]);
		assertFalse(w.isWorks[1]);
		assertFalse(w.getMoneyImages[0].isVisible());
		p.tap(w.getMoneyImages[0]);
		assertEquals(start, money());

		// the five minutes pass
		w.endTimes[0] = System.currentTimeMillis() - 1;
		p.host.frames(1);
		assertFalse(w.leftTimeLabels[0].isVisible());
		assertTrue(w.getMoneyImages[0].isVisible());
		p.tap(w.getMoneyImages[0]);
		assertEquals(start + 25, money());
		assertTrue(w.miaoshuGroup.isVisible());
		assertTrue(w.miaoshuLabel.getText().toString().contains("25"));
		assertFalse(w.getMoneyImages[0].isVisible());
		// Collecting clears both the end time and the working flag in the saved arrays.
		assertArrayEquals(new long[6], endTimes());
		assertFalse(flags("isworks")[0]);
		assertEquals("" + (start + 25), w.moneyLabel.getText().toString());

		p.tap(w.yesImage);
		p.host.runFor(1);
		p.tap(w.workOnImages[0]);
		assertTrue(w.isWorks[0]);
		assertTrue(endTimes()[0] > System.currentTimeMillis());

		p.host.back();
		p.await(() -> p.game.mainScreen, 600);
		assertTrue(flags("isworks")[0]);
		// the shift ends while the player is on the main menu: its board comes down
		p.game.mainScreen.endTimess[0] = System.currentTimeMillis() - 1;
		p.host.runFor(1);
		assertTrue(p.game.mainScreen.boardGroup.isShow());
	}

	@Test
	public void aPressThatScrollsTheListOrLiftsOffTheButtonStartsNoJob() {
		// Saved before Player() launches, so the work screen opens without the tutorial the first
		// test had to tap through.
		Player.prefs().edit().putBoolean("isfirsttimeenterworkscreen", false).commit();
		Player p = new Player();
		WorkScreen w = openWork(p);
		Vector2 c = GameHost.centre(w.workOnImages[1]);
		// The first drag scrolls 80 up from the second job's button and the second lifts 200 to
		// its right; neither may count as a tap. drag draws a frame after each touch.
		p.host.drag(c.x, c.y, c.x, c.y - 40, c.x, c.y - 80);
		p.host.drag(c.x, c.y, c.x + 200, c.y);
		assertFalse(w.isWorks[1]);
		assertFalse(flags("isworks")[1]);
		p.host.runFor(1);
		p.tap(w.workOnImages[1]);
		assertTrue(w.isWorks[1]);
	}

	@Test
	public void aJobDoneWhileAwayPaysOnceAcrossRestarts() {
		// Before launch: 100 coins, and job 1 marked working with an end one second in the past,
		// so it finished while the game was closed.
		Player.prefs().edit().putBoolean("isfirsttimeenterworkscreen", false).putInt("totalMoney", 100)
				.putString("endtimes", "[0," + (System.currentTimeMillis() - 1000) + ",0,0,0,0]")
				.putString("isworks", "[false,true,false,false,false,false]").commit();
		Player p = new Player();
		WorkScreen w = openWork(p);
		assertTrue(w.getMoneyImages[1].isVisible());
		p.tap(w.getMoneyImages[1]);
		// 100 + 135 = 235, so job 1 pays 135.
		assertEquals(235, money());
		p.host.finish();

		// A fresh launch on the same prefs must neither show the pay nor give it again, and job 1
		// can be started anew.
		p = new Player();
		w = openWork(p);
		assertFalse(w.getMoneyImages[1].isVisible());
		assertTrue(w.workOnImages[1].isVisible());
		p.tap(w.getMoneyImages[1]);
		assertEquals(235, money());
	}

	@Test
	public void aShiftDoneWhileAwayBringsTheFirstScreensBoardDownAndItsGoOpensWork() {
		Player.returningPlayer().putString("endtimes", "[" + (System.currentTimeMillis() - 1000) + ",0,0,0,0,0]").commit();
		// Player.launch stops at the first screen after loading instead of tapping play, and
		// records the host in Player.launched.
		GameHost host = Player.launch();
		FirstScreen first = host.game.firstScreen;
		assertSame(first, host.screen());
		host.runFor(1);
		// After a second of frames the board must sit at y 690, within half a unit, with its go
		// button inside the board's width.
		assertEquals(690, first.boardGroup.getY(), 0.5f);
		assertTrue(first.goImage.getX() + first.goImage.getWidth() <= first.boardImage.getWidth());
		host.tap(first.goImage);
		host.await(() -> host.game.workScreen, 600);
		host.finish();
	}
}
