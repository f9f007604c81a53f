/*
 * Holds a scene2d Group together with two image arrays and an int counter so they can be passed
 * around as one value. The no-argument constructor leaves every field null or zero; the other
 * stores the given references as they are, with no copying, and the setters replace them.
 */
package com.torsatec.utils;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ShutouFaGroup {
	Group group;
	MeiFaImage[] meiFaImages;
	Image[] fapianImages;
	int counter;

	public ShutouFaGroup() {
	}

	public ShutouFaGroup(Group group, MeiFaImage[] meiFaImages,
			Image[] fapianImages, int counter) {
		this.group = group;
		this.meiFaImages = meiFaImages;
		this.fapianImages = fapianImages;
		this.counter = counter;
	}

	public Group getGroup() {
		return group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	public MeiFaImage[] getMeiFaImages() {
		return meiFaImages;
	}

	public void setMeiFaImages(MeiFaImage[] meiFaImages) {
		this.meiFaImages = meiFaImages;
	}

	public Image[] getFapianImages() {
		return fapianImages;
	}

	public void setFapianImages(Image[] fapianImages) {
		this.fapianImages = fapianImages;
	}

	public int getCounter() {
		return counter;
	}

	public void setCounter(int counter) {
		this.counter = counter;
	}

}
