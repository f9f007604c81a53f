/*
 * Builds a textured disc as a fan of triangles for libGDX polygon drawing. setBounds computes
 * vertex positions and texture coordinates from the stored TextureRegion, so the region must be
 * set before it runs, and it copies both into the arrays handed to the superclass. Vertex
 * positions are read as pixel offsets into the region.
 */
package com.torsatec.utils;

import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

/** A PolygonRegion whose vertices form a circle made of triangle segments. */
public class CircleRegion extends PolygonRegion {

	public float x, y, radius;
	private TextureRegion region;
	private float[] localVertices;
	private float[] texCoords;

	/**
	 * The superclass gets arrays sized for the circle's triangles; setBounds builds the vertices
	 * and texture coordinates and copies them into those arrays, which is what draws.
	 */
	public CircleRegion(TextureRegion region, float x, float y, float radius, int segments){
		// Sized for segments+1 triangles of three two-float vertices, e.g. 12 segments gives 78
		// floats and 39 indices; a later setBounds with more segments would overrun these arrays.
		super(region, new float[segments * 2 * 3 + 6], triangles(segments + 1));
		setTextureRegion(region);
		setBounds(x, y, radius, segments);
		this.x = x;
		this.y = y;
		this.radius = radius;
	}
	
	public CircleRegion(TextureRegion region, float x, float y, float radius){
		// Segment count grows with the square root of the radius, e.g. radius 25 gives 20.
		this(region, x, y, radius, (int)(4 * ((float) Math.sqrt(radius))));
	}
	
	public CircleRegion(TextureRegion region){
		super(region, new float[12 * 2 * 3 + 6], triangles(12 + 1));
		setTextureRegion(region);
		setBounds(0,0,2,12);
	}

	public void setTextureRegion(TextureRegion region) {
		this.region = region;
	}

	public void setBounds(float x, float y, float radius, int segments) {

		float angle = 6.283185F / (float) segments;
		float cos = MathUtils.cos(angle);
		float sin = MathUtils.sin(angle);
		float cx = radius, cy = 0;
		
		int vexLength = segments * 2 * 3 + 6;
		float[] localVertex = new float[vexLength];

		for (int i = 0; i < segments; i++) {
			int index = i * 2 * 3;
			localVertex[index + 0] = x;
			localVertex[index + 1] = y;
			localVertex[index + 2] = x + cx;
			localVertex[index + 3] = y + cy;
			float temp = cx;
			cx = cos * cx - sin * cy;
			cy = sin * temp + cos * cy;
			localVertex[index + 4] = x + cx;
			localVertex[index + 5] = y + cy;
		}
		
		// The closing triangle ends at exactly (radius, 0), whatever drift the repeated rotations
		// left.
		int i = segments;
		int index = i * 2 * 3;
		localVertex[index + 0] = x;
		localVertex[index + 1] = y;
		localVertex[index + 2] = x + cx;
		localVertex[index + 3] = y + cy;
		cx = radius;
		cy = 0;
		localVertex[index + 4] = x + cx;
		localVertex[index + 5] = y + cy;

		this.localVertices = localVertex;
		
		this.texCoords = new float[localVertices.length];
		
		float u  = region.getU();
		float v  = region.getV();
		float uw = region.getU2() - u;
		float vh = region.getV2() - v;

		int width = region.getRegionWidth();
		int height = region.getRegionHeight();

		// The first line also advances i1, so each pass handles one x, y pair; y is flipped, so y
		// 0 maps to V2 and y equal to the region height maps to V.
		for (int i1 = 0, n = localVertices.length; i1 < n; i1++) {
			texCoords[i1] = (localVertices[i1++] / width) * uw + u;
			texCoords[i1] = (1 - localVertices[i1] / height) * vh + v;
		}
		// Drawing reads the superclass arrays; this class's getTextureCoords returns its own copy
		// instead.
		System.arraycopy(localVertices, 0, getVertices(), 0, localVertices.length);
		System.arraycopy(texCoords, 0, super.getTextureCoords(), 0, texCoords.length);
	}

	/** Each triangle has its own three vertices, in order. */
	private static short[] triangles(int count) {
		short[] triangles = new short[count * 3];
		for (short i = 0; i < triangles.length; i++) {
			triangles[i] = i;
		}
		return triangles;
	}

	public float[] getLocalVertices() {
		return localVertices;
	}

	public TextureRegion getRegion() {
		return region;
	}
	public float[] getTextureCoords() {
		return texCoords;
	}
}
