package com.torsatec.host;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for Gdx2DPixmap's native methods (libGDX's native library, aarch64): a pixmap is a direct buffer under a
 * handle, images decode through javax.imageio keeping the file's channel count as format (as libGDX asks: format 0),
 * colours come and go as RGBA8888, and drawing blends source over destination while blending is on.
 */
@Implements(value = Gdx2DPixmap.class, isInAndroidSdk = false)
public class ShadowGdx2DPixmap {
	/** Bytes a pixel by format: alpha, luminance alpha, RGB888, RGBA8888, RGB565, RGBA4444. */
	static final int[] BYTES = {0, 1, 2, 3, 4, 2, 2};
	static final Map<Long, Pix> PIXMAPS = new ConcurrentHashMap<>();
	static long lastHandle;
	static boolean blend;
	static String failure;

	static class Pix {
		final ByteBuffer pixels;
		final int width, height, format;

		Pix(int width, int height, int format) {
			this.width = width;
			this.height = height;
			this.format = format;
			pixels = ByteBuffer.allocateDirect(width * height * BYTES[format]).order(ByteOrder.nativeOrder());
		}
	}

	@Implementation
	protected static synchronized ByteBuffer newPixmap(long[] nativeData, int width, int height, int format) {
		if (format < 1 || format > 6) {
			failure = "unknown format " + format;
			return null;
		}
		Pix pix = new Pix(width, height, format);
		PIXMAPS.put(++lastHandle, pix);
		nativeData[0] = lastHandle;
		nativeData[1] = width;
		nativeData[2] = height;
		nativeData[3] = format;
		return pix.pixels;
	}

	@Implementation
	protected static ByteBuffer load(long[] nativeData, byte[] buffer, int offset, int len, int requestedFormat) {
		BufferedImage image;
		try {
			image = ImageIO.read(new ByteArrayInputStream(buffer, offset, len));
		} catch (IOException e) {
			image = null;
		}
		if (image == null) {
			failure = "not an image that javax.imageio reads";
			return null;
		}
		ColorModel model = image.getColorModel();
		int width = image.getWidth(), channels = model.getNumComponents();
		ByteBuffer pixels = newPixmap(nativeData, width, image.getHeight(), channels);
		int[] samples = new int[width * channels];
		byte[] row = new byte[width * channels];
		for (int y = 0; y < image.getHeight(); y++) {
			if (model instanceof IndexColorModel) {
				image.getRGB(0, y, width, 1, samples, 0, width);
				for (int i = 0; i < row.length; i++) {
					int channel = i % channels;
					row[i] = (byte) (samples[i / channels] >> (channel == 3 ? 24 : 16 - 8 * channel));
				}
			} else {
				image.getRaster().getPixels(0, y, width, 1, samples);
				for (int i = 0; i < row.length; i++)
					row[i] = (byte) (samples[i] * 255 / ((1 << model.getComponentSize(i % channels)) - 1));
			}
			pixels.put(row);
		}
		pixels.clear();
		return pixels;
	}

	@Implementation
	protected static void free(long pixmap) {
		PIXMAPS.remove(pixmap);
	}

	@Implementation
	protected static void setBlend(int blend) {
		ShadowGdx2DPixmap.blend = blend != 0;
	}

	/**
	 * The argument is ignored, so drawPixmap always scales by nearest pixel, whereas libGDX's
	 * native code switches to bilinear filtering when the scale is set to linear.
	 */
	@Implementation
	protected static void setScale(int scale) {
		// scaled copies here take the nearest pixel
	}

	@Implementation
	protected static String getFailureReason() {
		// The messages come from this class, not from stb_image's failure reason as in libGDX, so
		// text checks written against the library will not match.
		return failure;
	}

	@Implementation
	protected static void clear(long pixmap, int color) {
		Pix pix = PIXMAPS.get(pixmap);
		for (int y = 0; y < pix.height; y++)
			for (int x = 0; x < pix.width; x++) put(pix, x, y, color);
	}

	@Implementation
	protected static int getPixel(long pixmap, int x, int y) {
		Pix pix = PIXMAPS.get(pixmap);
		return inside(pix, x, y) ? get(pix, x, y) : 0;
	}

	@Implementation
	protected static void setPixel(long pixmap, int x, int y, int color) {
		draw(PIXMAPS.get(pixmap), x, y, color);
	}

	@Implementation
	protected static void drawLine(long pixmap, int x, int y, int x2, int y2, int color) {
		Pix pix = PIXMAPS.get(pixmap);
		int dx = Math.abs(x2 - x), dy = -Math.abs(y2 - y), sx = x < x2 ? 1 : -1, sy = y < y2 ? 1 : -1, error = dx + dy;
		while (true) {
			draw(pix, x, y, color);
			if (x == x2 && y == y2) return;
			int twice = 2 * error;
			if (twice >= dy) {
				error += dy;
				x += sx;
			}
			if (twice <= dx) {
				error += dx;
				y += sy;
			}
		}
	}

	@Implementation
	protected static void drawRect(long pixmap, int x, int y, int width, int height, int color) {
		drawLine(pixmap, x, y, x + width - 1, y, color);
		drawLine(pixmap, x, y + height - 1, x + width - 1, y + height - 1, color);
		drawLine(pixmap, x, y + 1, x, y + height - 2, color);
		drawLine(pixmap, x + width - 1, y + 1, x + width - 1, y + height - 2, color);
	}

	@Implementation
	protected static void fillRect(long pixmap, int x, int y, int width, int height, int color) {
		Pix pix = PIXMAPS.get(pixmap);
		for (int row = y; row < y + height; row++)
			for (int col = x; col < x + width; col++) draw(pix, col, row, color);
	}

	@Implementation
	protected static void drawCircle(long pixmap, int x, int y, int radius, int color) {
		Pix pix = PIXMAPS.get(pixmap);
		walkCircle(radius, (dx, dy) -> {
			for (int sign = 0; sign < 4; sign++) {
				int sx = sign % 2 == 0 ? 1 : -1, sy = sign < 2 ? 1 : -1;
				draw(pix, x + sx * dx, y + sy * dy, color);
				draw(pix, x + sx * dy, y + sy * dx, color);
			}
		});
	}

	@Implementation
	protected static void fillCircle(long pixmap, int x, int y, int radius, int color) {
		Pix pix = PIXMAPS.get(pixmap);
		walkCircle(radius, (dx, dy) -> {
			for (int i = -dx; i <= dx; i++) {
				draw(pix, x + i, y + dy, color);
				if (dy != 0) draw(pix, x + i, y - dy, color);
			}
			for (int i = -dy; i <= dy; i++) {
				draw(pix, x + i, y + dx, color);
				if (dx != 0) draw(pix, x + i, y - dx, color);
			}
		});
	}

	interface CirclePoint {
		void at(int dx, int dy);
	}

	/** Walks the midpoint circle's first octant, from (0, radius) while dx <= dy. */
	static void walkCircle(int radius, CirclePoint point) {
		for (int dx = 0, dy = radius, d = 1 - radius; dx <= dy; dx++) {
			point.at(dx, dy);
			if (d < 0) {
				d += 2 * dx + 3;
			} else {
				d += 2 * (dx - dy) + 5;
				dy--;
			}
		}
	}

	@Implementation
	protected static void fillTriangle(long pixmap, int x1, int y1, int x2, int y2, int x3, int y3, int color) {
		Pix pix = PIXMAPS.get(pixmap);
		int area = (x2 - x1) * (y3 - y1) - (x3 - x1) * (y2 - y1);
		for (int y = Math.min(y1, Math.min(y2, y3)); y <= Math.max(y1, Math.max(y2, y3)); y++) {
			for (int x = Math.min(x1, Math.min(x2, x3)); x <= Math.max(x1, Math.max(x2, x3)); x++) {
				long a = (long) (x2 - x1) * (y - y1) - (long) (x - x1) * (y2 - y1);
				long b = (long) (x3 - x2) * (y - y2) - (long) (x - x2) * (y3 - y2);
				long c = (long) (x1 - x3) * (y - y3) - (long) (x - x3) * (y1 - y3);
				if (area >= 0 ? a >= 0 && b >= 0 && c >= 0 : a <= 0 && b <= 0 && c <= 0) draw(pix, x, y, color);
			}
		}
	}

	@Implementation
	protected static void drawPixmap(long src, long dst, int srcX, int srcY, int srcWidth, int srcHeight, int dstX, int dstY,
		int dstWidth, int dstHeight) {
		Pix from = PIXMAPS.get(src), to = PIXMAPS.get(dst);
		for (int y = 0; y < dstHeight; y++) {
			for (int x = 0; x < dstWidth; x++) {
				int sx = srcX + x * srcWidth / dstWidth, sy = srcY + y * srcHeight / dstHeight;
				if (inside(from, sx, sy)) draw(to, dstX + x, dstY + y, get(from, sx, sy));
			}
		}
	}

	static boolean inside(Pix pix, int x, int y) {
		return x >= 0 && y >= 0 && x < pix.width && y < pix.height;
	}

	/** Sets a pixel inside the pixmap, blending the colour over it while blending is on. */
	static void draw(Pix pix, int x, int y, int color) {
		if (!inside(pix, x, y)) return;
		int alpha = color & 0xff;
		if (blend && alpha < 255) {
			int under = get(pix, x, y), mixed = alpha + (under & 0xff) * (255 - alpha) / 255;
			for (int shift = 8; shift < 32; shift += 8) {
				int to = under >>> shift & 0xff;
				mixed |= to + ((color >>> shift & 0xff) - to) * alpha / 255 << shift;
			}
			color = mixed;
		}
		put(pix, x, y, color);
	}

	/** The pixel as RGBA8888. */
	static int get(Pix pix, int x, int y) {
		ByteBuffer p = pix.pixels;
		int at = (y * pix.width + x) * BYTES[pix.format];
		switch (pix.format) {
		case Gdx2DPixmap.GDX2D_FORMAT_ALPHA:
			return 0xffffff00 | p.get(at) & 0xff;
		case Gdx2DPixmap.GDX2D_FORMAT_LUMINANCE_ALPHA:
			return (p.get(at) & 0xff) * 0x01010100 | p.get(at + 1) & 0xff;
		case Gdx2DPixmap.GDX2D_FORMAT_RGB888:
		case Gdx2DPixmap.GDX2D_FORMAT_RGBA8888: {
			int color = pix.format == Gdx2DPixmap.GDX2D_FORMAT_RGB888 ? 0xff : p.get(at + 3) & 0xff;
			return (p.get(at) & 0xff) << 24 | (p.get(at + 1) & 0xff) << 16 | (p.get(at + 2) & 0xff) << 8 | color;
		}
		case Gdx2DPixmap.GDX2D_FORMAT_RGB565: {
			int v = p.getShort(at);
			return scale(v >> 11 & 31, 31) << 24 | scale(v >> 5 & 63, 63) << 16 | scale(v & 31, 31) << 8 | 0xff;
		}
		default: {
			int v = p.getShort(at);
			return scale(v >> 12 & 15, 15) << 24 | scale(v >> 8 & 15, 15) << 16 | scale(v >> 4 & 15, 15) << 8 | scale(v & 15, 15);
		}
		}
	}

	/** Stores an RGBA8888 colour in the pixmap's format. */
	static void put(Pix pix, int x, int y, int color) {
		ByteBuffer p = pix.pixels;
		int at = (y * pix.width + x) * BYTES[pix.format];
		int r = color >>> 24, g = color >> 16 & 0xff, b = color >> 8 & 0xff, a = color & 0xff;
		switch (pix.format) {
		case Gdx2DPixmap.GDX2D_FORMAT_ALPHA:
			p.put(at, (byte) a);
			break;
		case Gdx2DPixmap.GDX2D_FORMAT_LUMINANCE_ALPHA:
			p.put(at, (byte) ((r * 2126 + g * 7152 + b * 722) / 10000)).put(at + 1, (byte) a);
			break;
		case Gdx2DPixmap.GDX2D_FORMAT_RGBA8888:
			p.put(at + 3, (byte) a); // and on to the colour
		case Gdx2DPixmap.GDX2D_FORMAT_RGB888:
			p.put(at, (byte) r).put(at + 1, (byte) g).put(at + 2, (byte) b);
			break;
		case Gdx2DPixmap.GDX2D_FORMAT_RGB565:
			p.putShort(at, (short) ((r >> 3) << 11 | (g >> 2) << 5 | b >> 3));
			break;
		default:
			p.putShort(at, (short) ((r >> 4) << 12 | (g >> 4) << 8 | (b >> 4) << 4 | a >> 4));
		}
	}

	static int scale(int value, int max) {
		return value * 255 / max;
	}
}
