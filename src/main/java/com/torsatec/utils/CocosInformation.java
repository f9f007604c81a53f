package com.torsatec.utils;

/**
 * One widget of a CocosStudio layout: where it stands on the 480x800 stage, its scale and its
 * rotation. Filled by fastjson from the json/*.txt layouts (Utils.jsonStr2CocosInformation) and by
 * CocosStudioJSONFileParseUtils from the editor's JSON export.
 */
public class CocosInformation {
	private float positionX, positionY;
	private float scaleX = 1, scaleY = 1;
	private float rotaion;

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

	public float getScaleX() {
		return scaleX;
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	public float getRotaion() {
		return rotaion;
	}

	public void setRotaion(float rotaion) {
		this.rotaion = rotaion;
	}
}
