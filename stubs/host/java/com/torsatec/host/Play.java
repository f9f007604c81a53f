package com.torsatec.host;

import com.badlogic.gdx.Screen;
import com.torsatec.fashion.HuanChongScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): launches MainActivity, draws frames for -Dplay.seconds of frame time, then plays the
 * taps -Dplay.taps="x,y;x,y;..." (stage points) in order, -Dplay.gap seconds apart; prints each screen that shows
 * and, at the end, the coins saved. Left out of the test run; run it with -Dtest=Play.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	GameHost host;
	Screen shown;
	int state = -1;

	@Test
	public void play() {
		host = GameHost.launch();
		run(Float.parseFloat(System.getProperty("play.seconds", "8")));
		float gap = Float.parseFloat(System.getProperty("play.gap", "1"));
		for (String tap : System.getProperty("play.taps", "").split(";")) {
			if (tap.isBlank()) continue;
			String[] xy = tap.split(",");
			float x = Float.parseFloat(xy[0].trim()), y = Float.parseFloat(xy[1].trim());
			System.out.printf("[%6.2fs] tap %s,%s%n", host.time(), x, y);
			host.tap(x, y);
			report();
			run(gap);
		}
		System.out.println("totalMoney: " + host.activity.getSharedPreferences("shop", 0).getAll().get("totalMoney"));
	}

	void run(float seconds) {
		for (int i = Math.round(seconds * 60); i > 0; i--) {
			host.frames(1);
			report();
		}
	}

	void report() {
		Screen screen = host.screen();
		int now = screen instanceof HuanChongScreen ? ((HuanChongScreen) screen).state : -1;
		if (screen == shown && now == state) return;
		shown = screen;
		state = now;
		String name = screen == null ? "none" : screen.getClass().getName().replaceAll(".*\\.", "");
		System.out.printf("[%6.2fs] screen: %s%n", host.time(), now < 0 ? name : name + " state " + now);
	}
}
