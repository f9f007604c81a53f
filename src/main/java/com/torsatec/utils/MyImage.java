/*
 * An Image used as a scene2d hook for drawing PolygonSprites. Its draw ignores any drawable: it
 * pauses the stage's SpriteBatch, draws each PolygonSprite through a separate PolygonSpriteBatch
 * at the stored position and scale, then resumes the SpriteBatch. setPosition and setScale feed
 * only that drawing.
 */
package com.torsatec.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

import java.util.ArrayList;

public class MyImage extends Image{
	ArrayList<CircleRegion> circleRegions;
	ArrayList<PolygonSprite> polygonSprites;
	PolygonSpriteBatch polygonSpriteBatch;
	private Drawable drawable;
	private Scaling scaling;
	private int align =  Align.center;
	private float imageX, imageY, imageWidth, imageHeight;
	public float positionX,positionY;
	public float scaleX = 1,scaleY = 1;

	public ArrayList<PolygonSprite> getPolygonSprites() {
		return polygonSprites;
	}

	public void setPolygonSprites(ArrayList<PolygonSprite> polygonSprites) {
		this.polygonSprites = polygonSprites;
	}

	/**
	 * Leaves polygonSprites null, so setPolygonSprites must be called before draw.
	 */
	public MyImage(ArrayList<CircleRegion> circleRegions, PolygonSpriteBatch polygonSpriteBatch){
		this((Drawable)null);
		this.circleRegions = circleRegions;
		this.polygonSpriteBatch = polygonSpriteBatch;
	}
	public MyImage(PolygonSpriteBatch polygonSpriteBatch, ArrayList<PolygonSprite> polygonSprites){
		this((Drawable)null);
		this.polygonSprites = polygonSprites;
		this.polygonSpriteBatch = polygonSpriteBatch;
	}


	public MyImage () {
		this((Drawable)null);
	}

	public MyImage (NinePatch patch) {
		this(new NinePatchDrawable(patch), Scaling.stretch, Align.center);
	}

	public MyImage (TextureRegion region) {
		this(new TextureRegionDrawable(region), Scaling.stretch, Align.center);
	}

	public MyImage (Texture texture) {
		this(new TextureRegionDrawable(new TextureRegion(texture)));
	}

	public MyImage (Skin skin, String drawableName) {
		this(skin.getDrawable(drawableName), Scaling.stretch, Align.center);
	}

	public MyImage (Drawable drawable) {
		this(drawable, Scaling.stretch, Align.center);
	}

	public MyImage (Drawable drawable, Scaling scaling) {
		this(drawable, scaling, Align.center);
	}

	/**
	 * Scaling and align go to this class's own fields; constructors of this kind never set
	 * polygonSpriteBatch, which draw needs.
	 */
	public MyImage (Drawable drawable, Scaling scaling, int align) {
		setDrawable(drawable);
		this.scaling = scaling;
		this.align = align;
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
	}


	@Override
	public void draw (SpriteBatch batch, float parentAlpha) {		
		// The SpriteBatch is ended before the polygon batch begins and restarted after it ends, so
		// only one batch draws at a time and later actors can keep using batch.
		batch.end();
		polygonSpriteBatch.begin();
		for(PolygonSprite polygonSprite:polygonSprites){
			polygonSprite.setPosition(positionX, positionY);
			// An origin at the corner makes scaling grow from the stored position, e.g. scale 2 at
			// (10, 10) doubles the sprite rightward and upward from (10, 10).
			polygonSprite.setOrigin(0, 0);
			polygonSprite.setScale(scaleX, scaleY);
			polygonSprite.draw(polygonSpriteBatch);
		}
		polygonSpriteBatch.end();
		batch.begin();
	}

	@Override
	public void setPosition (float x, float y) {
		// Only these fields change; the actor's own x and y are left untouched.
		positionX = x; positionY = y;
	}
	@Override
	public void setScale (float scaleX, float scaleY) {
		this.scaleX=scaleX;
		this.scaleY=scaleY;
	}
}
