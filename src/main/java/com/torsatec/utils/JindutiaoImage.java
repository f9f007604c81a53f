package com.torsatec.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Progress-bar image: a region stretched over the actor's current size. Callers set the width
 * every frame as the bar grows or shrinks (the loading bar from 10 to 320, a job's bar from 101
 * down to 0), and Image lays the region out again on each size change. The tutorial frame reuses
 * it for its pieces, which are sized and then turned about their bottom-left origin.
 */
public class JindutiaoImage extends Image {

	public JindutiaoImage(TextureRegion region) {
		super(region);
	}
}
