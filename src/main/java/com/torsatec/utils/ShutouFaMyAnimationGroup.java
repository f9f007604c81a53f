/*
 * Same shape as ShutouFaGroup but typed for animated images: a MyGroup, an array of
 * MeiFaAnimationImage, an array of AnimationImage whose drawing follows each element's touch
 * state, and an int counter. Fields are package-private, arrays are stored by reference, and the
 * no-argument constructor leaves them null and zero.
 */
package com.torsatec.utils;

public class ShutouFaMyAnimationGroup {
	MyGroup group;
	MeiFaAnimationImage[] meiFaImages;
	AnimationImage[] fapianImages;
	int counter;

	public ShutouFaMyAnimationGroup() {
	}

	public ShutouFaMyAnimationGroup(MyGroup group,
			MeiFaAnimationImage[] meiFaImages, AnimationImage[] fapianImages,
			int counter) {
		super();
		this.group = group;
		this.meiFaImages = meiFaImages;
		this.fapianImages = fapianImages;
		this.counter = counter;
	}

	public MyGroup getGroup() {
		return group;
	}

	public void setGroup(MyGroup group) {
		this.group = group;
	}

	public MeiFaAnimationImage[] getMeiFaImages() {
		return meiFaImages;
	}

	public void setMeiFaImages(MeiFaAnimationImage[] meiFaImages) {
		this.meiFaImages = meiFaImages;
	}

	public AnimationImage[] getFapianImages() {
		return fapianImages;
	}

	public void setFapianImages(AnimationImage[] fapianImages) {
		this.fapianImages = fapianImages;
	}

	public int getCounter() {
		return counter;
	}

	public void setCounter(int counter) {
		this.counter = counter;
	}

}
