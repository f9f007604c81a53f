package com.torsatec.utils;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * One hair piece: its Image, the point it was placed at in the layout's (Cocos Studio)
 * coordinates, and its type (Assets.liuhaiType or Assets.bianType). The Image itself is moved
 * into libGDX coordinates, so the point is kept here to place the piece again when its drawable
 * changes.
 */
public class MeiFaImage {
	Image image;
	float positionX, positionY;
	String typeName;

	public void setImage(Image image) {
		this.image = image;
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

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
}
