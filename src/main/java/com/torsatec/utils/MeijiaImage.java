/*
 * An Image whose hit test accepts touches in a box reaching past its bounds. The constructors size
 * the actor to the drawable's preferred size, except the Texture one, which leaves sizing to
 * Image.
 */
package com.torsatec.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

public class MeijiaImage extends Image {
	
	public MeijiaImage (Drawable drawable, Scaling scaling, int align) {
		setDrawable(drawable);
		setScaling(scaling);
		setAlign(align);
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
	}

	public MeijiaImage (TextureRegion region) {
		this(new TextureRegionDrawable(region), Scaling.stretch, Align.center);
	}


	public MeijiaImage (Texture texture) {
		super(texture);
	}

	public MeijiaImage (Drawable drawable, Scaling scaling) {
		this(drawable, scaling, Align.center);
	}

	public MeijiaImage (Drawable drawable) {
		this(drawable, Scaling.stretch, Align.center);
	}

	public Actor hit (float x, float y, boolean touchable) {
		float paddingFix = 10;
		float w = getWidth()+2*paddingFix;
		float h = getHeight()+2*paddingFix;
		if (touchable && getTouchable() != Touchable.enabled) return null;
		// Accepted x runs from -10 up to width+20 and y from -10 up to height+20, e.g. width 50
		// accepts x in [-10, 70); a non-touchable actor is rejected first when touchable is
		// requested.
		return x >= -paddingFix && x < w && y >= -paddingFix && y < h ? this : null;
	}
}
