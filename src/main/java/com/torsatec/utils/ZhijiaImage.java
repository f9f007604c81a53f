/*
 * An Image subclass that sizes itself to its drawable's preferred size and narrows where it
 * accepts touches. Every constructor leads into the three-argument one, with stretch scaling and
 * centred alignment as the defaults.
 */
package com.torsatec.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class ZhijiaImage extends Image{

	public ZhijiaImage (Texture texture) {
		this(new TextureRegionDrawable(new TextureRegion(texture)));
	}

	public ZhijiaImage (TextureRegion region) {
		this(new TextureRegionDrawable(region), Scaling.stretch, Align.center);
	}

	public ZhijiaImage (Drawable drawable, Scaling scaling, int align) {
		setDrawable(drawable);
		setScaling(scaling);
		setAlign(align);
		// Taking the preferred size makes the actor start at the drawable's natural dimensions
		// until something resizes it.
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
	}

	public ZhijiaImage (Drawable drawable) {
		this(drawable, Scaling.stretch, Align.center);
	}

		// Only the left three quarters of the upper half respond to touches.
		@Override
		public Actor hit (float x, float y, boolean touchable) {

			// When the hit test must respect touchability, an actor that is not enabled is never
			// hit, whatever the point.
			if (touchable && getTouchable() != Touchable.enabled) return null;
			// Coordinates are local to the actor: at 100x80, the point (70, 50) hits, while (80,
			// 50) misses since 80 >= 75 and (70, 30) misses since 30 < 40.
			return x >= 0 && x < getWidth()*0.75f && y >= getHeight()/2 && y < getHeight() ? this : null;
		}
}
