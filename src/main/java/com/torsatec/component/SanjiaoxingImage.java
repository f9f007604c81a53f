/*
 * An Image built from one region whose hit test is widened by 50 units on every side of its
 * bounds.
 */
package com.torsatec.component;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class SanjiaoxingImage extends Image {	
	public SanjiaoxingImage(TextureRegion region) {
		this(new TextureRegionDrawable(region), Scaling.stretch, Align.center);
	}

	public SanjiaoxingImage(Drawable drawable, Scaling scaling, int align) {
		// The drawable is set first so that the width and height below take the region's own size.
		setDrawable(drawable);
		setScaling(scaling);
		setAlign(align);
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
	}
	
	// Enlarged touch area around the image
	public Actor hit (float x, float y, boolean touchable) {
		if (touchable && this.getTouchable() != Touchable.enabled)
			return null;
		
		// For a 20 by 20 image, touches from -50 up to just under 70 on each axis return this;
		// returning null lets the touch pass to the actors behind.
		if(x >= -50 && x < this.getWidth()+50 && y >= -50 && y < this.getHeight()+50 )
			return this;
		else
			return null;
	}
	
}
