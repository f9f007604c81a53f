/*
 * An Image whose hit test accepts touches well outside its drawn bounds: 100 units to the left and
 * right and 50 above and below. Every constructor passes through to the three-argument one, which
 * sets the drawable, scaling and alignment and then sizes the actor to the drawable's preferred
 * size.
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

public class ZhuibaImage extends Image {	
	public ZhuibaImage() {
		// The cast selects the Drawable overload; with a null drawable the width and height come
		// out as 0.
		this((Drawable)null);
	}

	public ZhuibaImage(NinePatch patch) {
		this(new NinePatchDrawable(patch));
	}

	public ZhuibaImage(TextureRegion region) {
		this(new TextureRegionDrawable(region));
	}

	public ZhuibaImage(Texture texture) {
		this(new TextureRegionDrawable(new TextureRegion(texture)));
	}

	public ZhuibaImage(Skin skin, String drawableName) {
		this(skin.getDrawable(drawableName));
	}

	public ZhuibaImage(Drawable drawable) {
		this(drawable, Scaling.stretch, Align.center);
	}

	public ZhuibaImage(Drawable drawable, Scaling scaling) {
		this(drawable, scaling, Align.center);
	}
	public ZhuibaImage(Drawable drawable, Scaling scaling, int align) {
		setDrawable(drawable);
		setScaling(scaling);
		setAlign(align);
		// This must come after setDrawable, because the preferred size is read from the drawable.
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
	}
	
	// Enlarged touch area around the image
	public Actor hit (float x, float y, boolean touchable) {
		// When a touchable hit is asked for and the actor is not enabled, nothing is hit.
		if (touchable && this.getTouchable() != Touchable.enabled)
			return null;
		
		// For a 30 by 30 image, x from -100 up to just under 130 and y from -50 up to just under
		// 80 return this; outside that box the result is null.
		if(x >= -100 && x < this.getWidth()+100 && y >= -50 && y < this.getHeight()+50)
			return this;
		else
			return null;
	}
	
}
