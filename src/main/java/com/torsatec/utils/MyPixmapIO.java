package com.torsatec.utils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;

/**
 * Keeps a painted nail's pixmap in a file and reads it back as a MyPixmap, so the nail can be
 * painted on again. The file is deflated: width, height and format as ints, then the raw pixels.
 */
public class MyPixmapIO {

	public static void mywriteCIM(FileHandle file, Pixmap pixmap) {
		DataOutputStream out = null;
		try {
			out = new DataOutputStream(new DeflaterOutputStream(file.write(false)));
			out.writeInt(pixmap.getWidth());
			out.writeInt(pixmap.getHeight());
			out.writeInt(Format.toGdx2DPixmapFormat(pixmap.getFormat()));
			// A duplicate, so the pixmap's own buffer position is left alone.
			ByteBuffer pixels = pixmap.getPixels().duplicate();
			pixels.clear();
			byte[] bytes = new byte[pixels.remaining()];
			pixels.get(bytes);
			out.write(bytes);
		} catch (IOException e) {
			throw new GdxRuntimeException("Couldn't write pixmap to " + file, e);
		} finally {
			StreamUtils.closeQuietly(out);
		}
	}

	public static MyPixmap myreadCIM(FileHandle file) {
		DataInputStream in = null;
		try {
			in = new DataInputStream(new InflaterInputStream(new BufferedInputStream(file.read())));
			int width = in.readInt();
			int height = in.readInt();
			Format format = Format.fromGdx2DPixmapFormat(in.readInt());
			MyPixmap pixmap = new MyPixmap(width, height, format);
			ByteBuffer pixels = pixmap.getPixels().duplicate();
			pixels.clear();
			byte[] bytes = new byte[pixels.remaining()];
			in.readFully(bytes);
			pixels.put(bytes);
			return pixmap;
		} catch (IOException e) {
			throw new GdxRuntimeException("Couldn't read pixmap from " + file, e);
		} finally {
			StreamUtils.closeQuietly(in);
		}
	}
}
