package com.torsatec.fashion;

import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.torsatec.host.GameHost;

import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

/** Plays the game as a returning player (tutorials of the first screen and the main menu seen): taps at actors' centres. */
class Player {
	final GameHost host;
	final MyGame game;

	static SharedPreferences sp() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("shop", 0);
	}

	/** Launches MainActivity and plays from the first screen into the main menu. */
	Player() {
		sp().edit().putBoolean("firsttimeloginhhhh", false).putBoolean("isfirsttimeentergameeee", false)
				.putBoolean("isfirsttimeentermainscreenmm", false).putBoolean("israted", true)
				.putLong("shangcilingqushijian", System.currentTimeMillis()).commit();
		host = GameHost.launch();
		game = host.game;
		await(() -> game.firstScreen, 900);
		tap(game.firstScreen.playImageBtn);
		await(() -> game.mainScreen, 600);
	}

	/** Draws frames until the screen shows (and has drawn once), failing after max frames. */
	void await(Supplier<? extends Screen> screen, int max) {
		for (int i = 0; i < max && host.screen() != screen.get(); i++) host.frames(1);
		assertSame(screen.get(), host.screen());
		host.frames(2);
	}

	void tap(Actor actor) {
		Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		host.tap(centre.x, centre.y);
	}
}
