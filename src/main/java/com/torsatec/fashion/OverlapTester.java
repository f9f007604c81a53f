package com.torsatec.fashion;

import com.badlogic.gdx.math.Rectangle;

public class OverlapTester {

	/**
	 * True when (x, y) lies inside the rectangle or on its edges.
	 */
	public static boolean isPointInRectangle(Rectangle r, float x, float y) {
		return r.x <= x && x <= r.x + r.width && r.y <= y && y <= r.y + r.height;
	}
}
