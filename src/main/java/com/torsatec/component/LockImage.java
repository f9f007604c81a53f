/*
 * An Image whose hit test accepts touches in a fixed box reaching past the image's bounds, above
 * all to its left. Every constructor passes through to the three-argument one, which sizes the
 * actor to the drawable's preferred size.
 */
package com.torsatec.component;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class LockImage extends Image {	
	public LockImage() {
		// The cast selects the Drawable overload; with a null drawable the preferred size, and so
		// the width and height, is 0.
		this((Drawable)null);
	}

	public LockImage(NinePatch patch) {
		this(new NinePatchDrawable(patch));
	}

	public LockImage(TextureRegion region) {
		this(new TextureRegionDrawable(region));
	}

	public LockImage(Texture texture) {
		this(new TextureRegionDrawable(new TextureRegion(texture)));
	}

	public LockImage(Skin skin, String drawableName) {
		this(skin.getDrawable(drawableName));
	}

	public LockImage(Drawable drawable) {
		this(drawable, Scaling.stretch, Align.center);
	}

	public LockImage(Drawable drawable, Scaling scaling) {
		this(drawable, scaling, Align.center);
	}
	public LockImage(Drawable drawable, Scaling scaling, int align) {
		setDrawable(drawable);
		setScaling(scaling);
		setAlign(align);
		// Sizing has to follow setDrawable, because getPrefWidth and getPrefHeight read the
		// drawable.
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
	}
	
	// Enlarged touch area around the image
	public Actor hit (float x, float y, boolean touchable) {
		// When a touchable hit is asked for and the actor is not enabled, nothing is hit.
		if (touchable && this.getTouchable() != Touchable.enabled)
			return null;
		
		// x and y are local: the box runs from 60 left of the image to 3 past its right edge, and
		// from 5 below to y 112 whatever the height; a 40-wide image takes x from -60 up to just
		// under 43.
		if(x >= -60 && x < this.getWidth()+3 && y >= -5 && y < 112)
			return this;
		else
			return null;
	}
	
}
