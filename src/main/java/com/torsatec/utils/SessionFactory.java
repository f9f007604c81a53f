package com.torsatec.utils;

import java.io.File;
import java.nio.ByteBuffer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.ScreenUtils;

public class SessionFactory {

	/**
	 * Saves the frame just drawn as a PNG photo and returns its file name. The photo goes into
	 * directoryName on the SD card when one is mounted, else into the app's own files directory,
	 * the two places Utils.createImageBigFromSDCardOrNeicun reads it back from.
	 */
	public static String saveScreenshot_exp(String directoryName) {
		int width = Gdx.graphics.getWidth();
		int height = Gdx.graphics.getHeight();
		// The framebuffer's first row is the bottom one, an image's the top one, hence the flip.
		byte[] bytes = ScreenUtils.getFrameBufferPixels(0, 0, width, height, true);
		// A photo is opaque whatever alpha the screen was cleared with.
		for (int i = 3; i < bytes.length; i += 4) {
			bytes[i] = (byte) 255;
		}
		Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
		ByteBuffer pixels = pixmap.getPixels().duplicate();
		pixels.clear();
		pixels.put(bytes);

		String fileName = System.currentTimeMillis() + ".png";
		FileHandle file;
		if (Utils.isSDCardExist()) {
			file = new FileHandle(Gdx.files.getExternalStoragePath() + directoryName + "/" + fileName);
		} else {
			file = new FileHandle(Utils.getAppPath() + File.separator + fileName);
		}
		PixmapIO.writePNG(file, pixmap);
		pixmap.dispose();
		return fileName;
	}
}
