/*
 * Does Matrix4's native math in plain Java under Robolectric: mul leaves a·b in a, the vector
 * methods transform packed 3-float vectors in place, and inv and det share one elimination.
 */
package com.torsatec.host;

import com.badlogic.gdx.math.Matrix4;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for Matrix4's native methods (libGDX's native library, aarch64). Matrices are 4x4, column major. */
@Implements(value = Matrix4.class, isInAndroidSdk = false)
public class ShadowMatrix4 {
	@Implementation
	protected static void mul(float[] a, float[] b) {
		float[] product = new float[16];
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++)
				for (int k = 0; k < 4; k++)
					product[col * 4 + row] += a[k * 4 + row] * b[col * 4 + k];
		System.arraycopy(product, 0, a, 0, 16);
	}

	@Implementation
	protected static void mulVec(float[] mat, float[] vec) {
		transform(mat, vec, 0, 1, 3, true, false);
	}

	@Implementation
	protected static void mulVec(float[] mat, float[] vecs, int offset, int numVecs, int stride) {
		transform(mat, vecs, offset, numVecs, stride, true, false);
	}

	@Implementation
	protected static void prj(float[] mat, float[] vec) {
		transform(mat, vec, 0, 1, 3, true, true);
	}

	@Implementation
	protected static void prj(float[] mat, float[] vecs, int offset, int numVecs, int stride) {
		transform(mat, vecs, offset, numVecs, stride, true, true);
	}

	@Implementation
	protected static void rot(float[] mat, float[] vec) {
		transform(mat, vec, 0, 1, 3, false, false);
	}

	@Implementation
	protected static void rot(float[] mat, float[] vecs, int offset, int numVecs, int stride) {
		transform(mat, vecs, offset, numVecs, stride, false, false);
	}

	/** Each vector times the matrix, with or without its translation, divided by w for a projection. */
	static void transform(float[] m, float[] v, int offset, int count, int stride, boolean translate, boolean project) {
		for (int i = offset; i < offset + count * stride; i += stride) {
			float x = v[i], y = v[i + 1], z = v[i + 2], t = translate ? 1 : 0;
			float w = project ? x * m[3] + y * m[7] + z * m[11] + m[15] : 1;
			for (int row = 0; row < 3; row++)
				v[i + row] = (x * m[row] + y * m[4 + row] + z * m[8 + row] + t * m[12 + row]) / w;
		}
	}

	@Implementation
	protected static boolean inv(float[] values) {
		// Works in double with pivoting, so inv and det may differ from libGDX's float native code
		// in the last bits.
		double[][] a = new double[4][8];
		if (eliminate(values, a) == 0) return false;
		for (int row = 0; row < 4; row++)
			for (int col = 0; col < 4; col++) values[col * 4 + row] = (float) a[row][4 + col];
		return true;
	}

	@Implementation
	protected static float det(float[] values) {
		return (float) eliminate(values, new double[4][8]);
	}

	/** Gauss-Jordan elimination of [matrix | identity] into a: returns the determinant, and leaves the inverse on the right. */
	static double eliminate(float[] values, double[][] a) {
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) a[row][col] = values[col * 4 + row];
			a[row][4 + row] = 1;
		}
		double det = 1;
		for (int col = 0; col < 4; col++) {
			int pivot = col;
			for (int row = col + 1; row < 4; row++)
				if (Math.abs(a[row][col]) > Math.abs(a[pivot][col])) pivot = row;
			if (a[pivot][col] == 0) return 0;
			if (pivot != col) {
				double[] swap = a[col];
				a[col] = a[pivot];
				a[pivot] = swap;
				det = -det;
			}
			double scale = a[col][col];
			det *= scale;
			for (int k = 0; k < 8; k++) a[col][k] /= scale;
			for (int row = 0; row < 4; row++) {
				double factor = a[row][col];
				if (row != col) for (int k = 0; k < 8; k++) a[row][k] -= factor * a[col][k];
			}
		}
		return det;
	}
}
