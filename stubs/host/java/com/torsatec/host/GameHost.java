package com.torsatec.host;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.doodlemobile.gamecenter.Platform;
import com.doodlemobile.gamecenter.cache.DGlobalPrefences;
import com.torsatec.data.DoodleData;
import com.torsatec.data.GameStatus;
import com.torsatec.fashion.HuanChongScreen;
import com.torsatec.fashion.MainActivity;
import com.torsatec.fashion.MyGame;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import static org.robolectric.Shadows.shadowOf;

/** Runs the game under Robolectric: MainActivity launched for real, frames drawn, touches and keys given. */
public class GameHost {
	/** The classes whose statics outlive a test in one Robolectric sandbox; each launch sets them back. */
	static final Class<?>[] STATIC_STATE = {Gdx.class, DoodleData.class, GameStatus.class, HuanChongScreen.class,
		BoardStatus.class, Assets.class, Platform.class, DGlobalPrefences.class};
	static final Map<Field, Object> FIRST_VALUES = new HashMap<>();

	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	public final MyGame game;
	public final Surface surface;
	final View view;
	final ThreadPoolExecutor loader;
	final Thread loaderThread;
	float time;

	/** Launches MainActivity (onCreate, onStart, onResume) and creates the game on a 480x800 surface. */
	public static GameHost launch() {
		resetStatics();
		// music lasts an hour here: a short track that loops would keep the main looper busy for ever
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		return new GameHost(Robolectric.buildActivity(MainActivity.class).setup());
	}

	GameHost(ActivityController<MainActivity> controller) {
		this.controller = controller;
		activity = controller.get();
		surface = new Surface(activity);
		game = (MyGame) activity.getApplicationListener();
		view = ((AndroidGraphics) activity.getGraphics()).getView();
		loader = (ThreadPoolExecutor) field(field(field(game.loadingScreen, "manager"), "executor"), "executor");
		try {
			loaderThread = loader.submit(Thread::currentThread).get();
		} catch (InterruptedException | ExecutionException e) {
			throw new IllegalStateException(e);
		}
	}

	static Object field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static void resetStatics() {
		try {
			for (Class<?> type : STATIC_STATE) {
				for (Field field : type.getDeclaredFields()) {
					int modifiers = field.getModifiers();
					if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) continue;
					field.setAccessible(true);
					if (FIRST_VALUES.containsKey(field)) field.set(null, FIRST_VALUES.get(field));
					else FIRST_VALUES.put(field, field.get(null));
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Draws n frames of 1/60 s, running the main looper's tasks that fall due. The game's AssetManager loads on a thread of
	 * its own, in real time: after each frame its work is waited for, so loading takes the same frames on every run.
	 */
	public GameHost frames(int n) {
		for (int i = 0; i < n; i++) {
			surface.frame();
			while (loaderThread.isAlive() && (loader.getActiveCount() > 0 || !loader.getQueue().isEmpty()
				|| loaderThread.getState() != Thread.State.WAITING)) Thread.yield();
			time += Surface.FRAME;
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
		return this;
	}

	/** Draws frames for the given seconds of frame time. */
	public GameHost runFor(float seconds) {
		return frames(Math.round(seconds / Surface.FRAME));
	}

	/** Draws frames until done, failing after maxFrames. */
	public GameHost until(BooleanSupplier done, int maxFrames) {
		for (int i = 0; !done.getAsBoolean(); i++) {
			if (i == maxFrames) throw new AssertionError("still on " + screen());
			frames(1);
		}
		return this;
	}

	/** Draws frames until the screen shows, failing after maxFrames, then two more: a stage takes touches once drawn. */
	public GameHost await(Supplier<? extends Screen> shown, int maxFrames) {
		return until(() -> screen() == shown.get(), maxFrames).frames(2);
	}

	/** Seconds of frame time drawn so far. */
	public float time() {
		return time;
	}

	/** Taps the stage point (x, y) of the 480x800 stage. */
	public GameHost tap(float x, float y) {
		return drag(x, y);
	}

	/** Taps the actor at its centre. */
	public GameHost tap(Actor actor) {
		Vector2 centre = centre(actor);
		return tap(centre.x, centre.y);
	}

	/** The stage point at the actor's centre. */
	public static Vector2 centre(Actor actor) {
		return actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
	}

	/** Touches down at the first stage point (x, y), moves through the others and lifts at the last; a frame after each. */
	public GameHost drag(float... xy) {
		long down = SystemClock.uptimeMillis();
		for (int i = 0; i < xy.length; i += 2) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			touch(down, action, xy[i], xy[i + 1]);
			if (i == xy.length - 2) touch(down, MotionEvent.ACTION_UP, xy[i], xy[i + 1]);
		}
		return this;
	}

	void touch(long down, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, Surface.HEIGHT - y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		frames(1);
	}

	/** Presses and releases the back key. */
	public GameHost back() {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return frames(1);
	}

	public Screen screen() {
		return game.getScreen();
	}

	/** Pauses and stops the activity, as when the player leaves the game. */
	public GameHost leave() {
		surface.whileDrawing(() -> controller.pause().stop());
		return this;
	}

	/** Restarts and resumes the activity left with leave(), then draws a frame. */
	public GameHost comeBack() {
		controller.restart().resume();
		return frames(1);
	}

	/** Finishes and destroys the activity. */
	public void finish() {
		activity.finish();
		surface.whileDrawing(() -> controller.pause().stop().destroy());
	}
}
