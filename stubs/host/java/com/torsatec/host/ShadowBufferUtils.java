package com.torsatec.host;

import com.badlogic.gdx.utils.BufferUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

/**
 * Stand-in for BufferUtils' native methods (libGDX's native library, aarch64): buffers are plain direct buffers,
 * and copies go byte for byte, with the offsets and counts in bytes as BufferUtils passes them.
 */
@Implements(value = BufferUtils.class, isInAndroidSdk = false)
public class ShadowBufferUtils {
	@Implementation
	protected static ByteBuffer newDisposableByteBuffer(int numBytes) {
		return ByteBuffer.allocateDirect(numBytes);
	}

	/**
	 * Does nothing here, and the buffer is left to the garbage collector, whereas libGDX's native
	 * freeMemory frees the memory behind a buffer from newDisposableByteBuffer.
	 */
	@Implementation
	protected static void freeMemory(ByteBuffer buffer) {
	}

	@Implementation
	protected static long getBufferAddress(Buffer buffer) {
		// Always 0 in this stub, unlike libGDX, which returns the direct buffer's native address.
		return 0;
	}

	@Implementation
	protected static void clear(ByteBuffer buffer, int numBytes) {
		ByteBuffer bytes = buffer.duplicate().clear();
		for (int i = 0; i < numBytes; i++) bytes.put(i, (byte) 0);
	}

	@Implementation
	protected static void copyJni(float[] src, Buffer dst, int numFloats, int offset) {
		copy(src, offset << 2, dst, 0, numFloats << 2);
	}

	@Implementation
	protected static void copyJni(byte[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		copy(src, srcOffset, dst, dstOffset, numBytes);
	}

	@Implementation
	protected static void copyJni(char[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		copy(src, srcOffset, dst, dstOffset, numBytes);
	}

	@Implementation
	protected static void copyJni(short[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		copy(src, srcOffset, dst, dstOffset, numBytes);
	}

	@Implementation
	protected static void copyJni(int[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		copy(src, srcOffset, dst, dstOffset, numBytes);
	}

	@Implementation
	protected static void copyJni(long[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		copy(src, srcOffset, dst, dstOffset, numBytes);
	}

	@Implementation
	protected static void copyJni(float[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		copy(src, srcOffset, dst, dstOffset, numBytes);
	}

	@Implementation
	protected static void copyJni(double[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		copy(src, srcOffset, dst, dstOffset, numBytes);
	}

	@Implementation
	protected static void copyJni(Buffer src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		copy(src, srcOffset, dst, dstOffset, numBytes);
	}

	/** Copies numBytes from src (an array or a buffer, from its start) to dst (from its start), both offsets in bytes. */
	static void copy(Object src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		ByteBuffer bytes = bytes(src);
		bytes.limit(srcOffset + numBytes).position(srcOffset);
		bytes = bytes.slice().order(ByteOrder.nativeOrder());
		Buffer to = dst.duplicate().clear();
		if (dst instanceof ByteBuffer) ((ByteBuffer) to.position(dstOffset)).put(bytes);
		else if (dst instanceof CharBuffer) ((CharBuffer) to.position(dstOffset >> 1)).put(bytes.asCharBuffer());
		else if (dst instanceof ShortBuffer) ((ShortBuffer) to.position(dstOffset >> 1)).put(bytes.asShortBuffer());
		else if (dst instanceof IntBuffer) ((IntBuffer) to.position(dstOffset >> 2)).put(bytes.asIntBuffer());
		else if (dst instanceof LongBuffer) ((LongBuffer) to.position(dstOffset >> 3)).put(bytes.asLongBuffer());
		else if (dst instanceof FloatBuffer) ((FloatBuffer) to.position(dstOffset >> 2)).put(bytes.asFloatBuffer());
		else if (dst instanceof DoubleBuffer) ((DoubleBuffer) to.position(dstOffset >> 3)).put(bytes.asDoubleBuffer());
	}

	/** The bytes of an array, or of a buffer from its start, in native order. */
	static ByteBuffer bytes(Object src) {
		if (src instanceof byte[]) return ByteBuffer.wrap((byte[]) src);
		if (src instanceof ByteBuffer) return ((ByteBuffer) src).duplicate().clear();
		ByteBuffer bytes = ByteBuffer.allocate(8 * (src instanceof Buffer ? ((Buffer) src).capacity() : Array.getLength(src)));
		bytes.order(ByteOrder.nativeOrder());
		if (src instanceof Buffer) src = ((Buffer) src).duplicate().clear();
		if (src instanceof char[]) bytes.asCharBuffer().put((char[]) src);
		else if (src instanceof CharBuffer) bytes.asCharBuffer().put((CharBuffer) src);
		else if (src instanceof short[]) bytes.asShortBuffer().put((short[]) src);
		else if (src instanceof ShortBuffer) bytes.asShortBuffer().put((ShortBuffer) src);
		else if (src instanceof int[]) bytes.asIntBuffer().put((int[]) src);
		else if (src instanceof IntBuffer) bytes.asIntBuffer().put((IntBuffer) src);
		else if (src instanceof long[]) bytes.asLongBuffer().put((long[]) src);
		else if (src instanceof LongBuffer) bytes.asLongBuffer().put((LongBuffer) src);
		else if (src instanceof float[]) bytes.asFloatBuffer().put((float[]) src);
		else if (src instanceof FloatBuffer) bytes.asFloatBuffer().put((FloatBuffer) src);
		else if (src instanceof double[]) bytes.asDoubleBuffer().put((double[]) src);
		else if (src instanceof DoubleBuffer) bytes.asDoubleBuffer().put((DoubleBuffer) src);
		return bytes;
	}
}
