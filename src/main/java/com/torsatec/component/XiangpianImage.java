/*
 * An Image that slides sideways between a stored on-screen position and x 490 at the same height,
 * taking 0.2 seconds each way.
 */
package com.torsatec.component;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class XiangpianImage extends Image {	
	/**
	 * Destination for show, kept for each image; hide uses only the y value.
	 */
	public float photoImagePositionX,photoImagePositionY;
	public XiangpianImage(TextureRegion region, float _photoImagePositionX,float _photoImagePositionY) {
		this(new TextureRegionDrawable(region), Scaling.stretch, Align.center, _photoImagePositionX,_photoImagePositionY);
	}


	public XiangpianImage(Drawable drawable, Scaling scaling, int align,float _photoImagePositionX,float _photoImagePositionY) {
		setDrawable(drawable);
		setScaling(scaling);
		setAlign(align);
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
		// The constructor stores these but never moves the image there, so it stays at 0,0 until a
		// caller places it or show runs.
		photoImagePositionX = _photoImagePositionX;
		photoImagePositionY = _photoImagePositionY;
	}
	public void show(){
		// The move starts from wherever the image is when show is called.
		addAction(Actions.moveTo(photoImagePositionX, photoImagePositionY, 0.2f));
	}
	public void hide(){
		// x 490 is fixed and y is kept, so hide moves the image only along x.
		addAction(Actions.moveTo(490, photoImagePositionY, 0.2f));
	}
	
}
