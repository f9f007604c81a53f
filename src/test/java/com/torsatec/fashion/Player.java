package com.torsatec.fashion;

import android.content.SharedPreferences;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.torsatec.host.GameHost;
import com.torsatec.utils.Assets;
import com.torsatec.utils.Utils;

import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

/**
 * Plays the game as a returning player (tutorials of the first screen and the main menu seen): taps at actors' centres.
 * Also holds what the tests share: the prefs, a returning player's prefs, and a launch that a test's @After finishes.
 */
class Player {
	static final long DAY = 24 * 60 * 60 * 1000L;
	/** The host of the last launch(), for finishLaunched(). */
	static GameHost launched;
	final GameHost host;
	final MyGame game;

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("shop", 0);
	}

	/** Prefs of a player past the first run, before MainActivity starts. */
	static SharedPreferences.Editor returningPlayer() {
		return prefs().edit().putBoolean("firsttimeloginhhhh", false).putBoolean("isfirsttimeentergameeee", false)
				.putBoolean("isfirsttimeentermainscreenmm", false).putLong("shangcilingqushijian", System.currentTimeMillis());
	}

	/** Whether the task (a row of the task board) is saved as done. */
	static boolean taskDone(int task) {
		return Utils.jsonStr2BolleanArr(prefs().getString(Assets.renWuWanChengQingKuang, null))[task];
	}

	/** Launches MainActivity and draws frames through the loading and buffer screens to the next screen. */
	static GameHost launch() {
		GameHost host = launched = GameHost.launch();
		return host.until(() -> host.game.huanChongScreen != null && host.screen() != host.game.loadingScreen
				&& host.screen() != host.game.huanChongScreen, 900).frames(2);
	}

	static void finishLaunched() {
		if (launched != null) launched.finish();
		launched = null;
	}

	/** Launches MainActivity and plays from the first screen into the main menu. */
	Player() {
		returningPlayer().putBoolean("israted", true).commit();
		host = GameHost.launch();
		game = host.game;
		await(() -> game.firstScreen, 900);
		tap(game.firstScreen.playImageBtn);
		await(() -> game.mainScreen, 600);
	}

	void await(Supplier<? extends Screen> screen, int maxFrames) {
		host.await(screen, maxFrames);
	}

	void tap(Actor actor) {
		host.tap(actor);
	}
}
