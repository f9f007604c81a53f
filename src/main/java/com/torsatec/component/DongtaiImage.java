package com.torsatec.component;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A decoration placed on a nail (a diamond or a flower): its Image, the index of its region in
 * its category (saved as its type), and the category name.
 */
public class DongtaiImage {
	Image image;
	int type;
	String typeName;

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
}
