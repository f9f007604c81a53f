package com.torsatec.host;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Stand-in for the device's GL surface (GLSurfaceView and its GL thread): drives libGDX's AndroidGraphics
 * renderer at 480x800 with a GL10/GL11 that draws nothing, one frame of 1/60 s frame time per call.
 */
public class Surface {
	public static final int WIDTH = 480, HEIGHT = 800;
	public static final float FRAME = 1 / 60f;

	static final GL10 GL = (GL10) Proxy.newProxyInstance(GL11.class.getClassLoader(), new Class<?>[] {GL11.class},
		(proxy, method, args) -> {
			Class<?> type = method.getReturnType();
			if (type == String.class) return "...";
			return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
		});

	final AndroidGraphics graphics;
	final Field lastFrameTime;

	public Surface(AndroidApplication app) {
		graphics = (AndroidGraphics) app.getGraphics();
		// AndroidGraphics takes each frame's delta from System.nanoTime() since the last frame: set back so a frame is 1/60 s
		try {
			lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
		lastFrameTime.setAccessible(true);
		graphics.onSurfaceCreated(GL, null);
		graphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
	}

	/** Draws one frame of 1/60 s. */
	public void frame() {
		try {
			lastFrameTime.setLong(graphics, System.nanoTime() - (long) (FRAME * 1e9));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		graphics.onDrawFrame(GL);
	}

	/** Runs a lifecycle step that waits for the GL thread (pause, finish) while another thread keeps drawing. */
	public void whileDrawing(Runnable step) {
		AtomicBoolean done = new AtomicBoolean();
		Thread thread = new Thread(() -> {
			while (!done.get()) {
				graphics.onDrawFrame(GL);
				Thread.yield();
			}
		});
		thread.start();
		try {
			step.run();
		} finally {
			done.set(true);
			try {
				thread.join();
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
