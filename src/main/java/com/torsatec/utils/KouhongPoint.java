package com.torsatec.utils;

/**
 * One lipstick or blush dab, a point local to the image painted on. Lists of these are kept in
 * the preferences as JSON (Utils.list2JSONStr and jsonStr2List), so it stays a plain bean.
 */
public class KouhongPoint {
	float positionX, positionY;

	public KouhongPoint() {
	}

	public KouhongPoint(float positionX, float positionY) {
		this.positionX = positionX;
		this.positionY = positionY;
	}

	public float getPositionX() {
		return positionX;
	}

	public void setPositionX(float positionX) {
		this.positionX = positionX;
	}

	public float getPositionY() {
		return positionY;
	}

	public void setPositionY(float positionY) {
		this.positionY = positionY;
	}
}
