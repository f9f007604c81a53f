/*
 * An Image that spins around its own center without end from the moment it is built, one full turn
 * every 40 seconds.
 */
package com.torsatec.component;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class ShengGuangImage extends Image {
	
	/**
	 * Sets no drawable and no size, and starts no rotation; only the three-argument constructor
	 * starts the spin.
	 */
	public ShengGuangImage() {
	}
	public ShengGuangImage(TextureRegion region) {
		this(new TextureRegionDrawable(region), Scaling.stretch, Align.center);
	}

	public ShengGuangImage(Drawable drawable, Scaling scaling, int align) {
		setDrawable(drawable);
		setScaling(scaling);
		setAlign(align);
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
		// The origin must be the center before the rotation runs, or the image would turn around
		// its bottom-left corner.
		setOrigin(getWidth()/2, getHeight()/2);
		addAction(Actions.forever(Actions.rotateBy(-360, 40)));
	}
}
