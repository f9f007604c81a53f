/*
 * A scene2d Image whose picture follows a touch state that other code sets through setState and
 * setStateOpen. The default state shows the initial drawable, touch-down shows the touch-down
 * drawable, and touch-up plays the Animation by stateTime. All switching happens inside draw, so a
 * state change shows on the next drawn frame. A missing drawable or animation sends the image back
 * to default.
 */
package com.torsatec.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

public class AnimationImage extends Image {
	/**
	 * State codes compared with state in draw; any other value draws nothing.
	 */
	public static int IS_IMAGE_DEFAULT = 1;
	public static int IS_IMAGE_TOUCH_DOWN = 2;
	public static int IS_IMAGE_TOUCH_UP = 3;
	public int state = IS_IMAGE_DEFAULT;
	public Drawable initialDrawable;
	public Drawable touchDownDrawable;
	public Animation animation;
	/**
	 * Seconds into the animation: reset to 0 while touched down, grown by the frame delta while
	 * touched up.
	 */
	public float stateTime = 0;
	/**
	 * Gate for both non-default states; while it is false, draw drops them back to default.
	 */
	public boolean isStateOpen = false;

	public boolean isStateOpen() {
		return isStateOpen;
	}

	public void setStateOpen(boolean isStateOpen) {
		this.isStateOpen = isStateOpen;
	}

	public float getStateTime() {
		return stateTime;
	}

	public void setStateTime(float stateTime) {
		this.stateTime = stateTime;
	}

	public Animation getAnimation() {
		return animation;
	}

	public void setAnimation(Animation animation) {
		this.animation = animation;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public Drawable getInitialDrawable() {
		return initialDrawable;
	}

	public void setInitialDrawable(Drawable initialDrawable) {
		this.initialDrawable = initialDrawable;
	}

	public Drawable getTouchDownDrawable() {
		return touchDownDrawable;
	}

	public void setTouchDownDrawable(Drawable touchDownDrawable) {
		this.touchDownDrawable = touchDownDrawable;
	}

	public AnimationImage() {
		this((Drawable) null, (Drawable) null, (Animation) null);
	}

	public AnimationImage(NinePatch initalPatch, NinePatch touchDownPatch,
			Animation animation) {
		this(new NinePatchDrawable(initalPatch), new NinePatchDrawable(
				touchDownPatch), animation, Scaling.stretch, Align.center);
	}

	public AnimationImage(TextureRegion initialRegion,
			TextureRegion touchDownRegion, Animation animation) {
		this(new TextureRegionDrawable(initialRegion),
				new TextureRegionDrawable(touchDownRegion), animation,
				Scaling.stretch, Align.center);
	}

	public AnimationImage(TextureRegion initialRegion) {
		this(new TextureRegionDrawable(initialRegion), null, null,
				Scaling.stretch, Align.center);
	}

	public AnimationImage(TextureRegion initialregion,
			TextureRegion touchDownRegion) {
		this(new TextureRegionDrawable(initialregion),
				new TextureRegionDrawable(touchDownRegion), null,
				Scaling.stretch, Align.center);
	}

	public AnimationImage(Texture initialTexture, Texture touchDownTexture,
			Animation animation) {
		// Each texture is wrapped in a region covering the whole texture.
		this(new TextureRegionDrawable(new TextureRegion(initialTexture)),
				new TextureRegionDrawable(new TextureRegion(touchDownTexture)),
				animation);
	}

	public AnimationImage(Skin skin, String drawableName) {
		this(skin.getDrawable(drawableName), null, null, Scaling.stretch,
				Align.center);
	}

	public AnimationImage(Drawable initialDrawable, Drawable touchDownDrawable,
			Animation animation) {
		this(initialDrawable, touchDownDrawable, animation, Scaling.stretch,
				Align.center);
	}

	public AnimationImage(Drawable initialDrawable, Drawable touchDownDrawable,
			Animation animation, Scaling scaling) {
		this(initialDrawable, touchDownDrawable, animation, scaling,
				Align.center);
	}

	/**
	 * The initial drawable is made current first, so the preferred size, and with it the actor's
	 * size, comes from it.
	 */
	public AnimationImage(Drawable initialDrawable, Drawable touchDownDrawable,
			Animation animation, Scaling scaling, int align) {
		setDrawable(initialDrawable);
		setInitialDrawable(initialDrawable);
		setTouchDownDrawable(touchDownDrawable);
		setAnimation(animation);
		setScaling(scaling);
		setAlign(align);
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
	}

	public void draw(SpriteBatch batch, float parentAlpha) {
		if (state == IS_IMAGE_DEFAULT) {
			setDrawable(initialDrawable);
			super.draw(batch, parentAlpha);
		} else if (state == IS_IMAGE_TOUCH_DOWN) {
			// This frame still draws whatever drawable was set last; the initial one comes back on
			// the next frame.
			if (!isStateOpen) {
				state = IS_IMAGE_DEFAULT;
				super.draw(batch, parentAlpha);
			} else {
				if (touchDownDrawable != null) {
					// Resetting here makes the following touch-up start the animation from its
					// first frame.
					stateTime = 0;
					setDrawable(touchDownDrawable);
				} else if (touchDownDrawable == null) {
					state = IS_IMAGE_DEFAULT;
				}
				super.draw(batch, parentAlpha);
			}
		} else if (state == IS_IMAGE_TOUCH_UP) {
			if (!isStateOpen) {
				state = IS_IMAGE_DEFAULT;
				super.draw(batch, parentAlpha);
			} else {
				if (animation != null) {
					// The key frame for the current time is shown before stateTime grows, so
					// touch-up starts at frame 0; at 60 fps stateTime then reads about 0, 0.017,
					// 0.033.
					setDrawable(new TextureRegionDrawable(animation.getKeyFrame(stateTime)));
					stateTime += Gdx.graphics.getDeltaTime();
				} else if (animation == null) {
					// Nothing leaves touch-up when the animation ends; only setState, a closed
					// gate or a null animation return to default.
					state = IS_IMAGE_DEFAULT;
				}
				super.draw(batch, parentAlpha);
			}
		}
	}
}
