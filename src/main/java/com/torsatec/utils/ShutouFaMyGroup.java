/*
 * Bundles a group with two image arrays and an int counter so they can be passed around and
 * updated as one object. Which group field gets set depends on the constructor used: a MyGroup
 * fills group, a plain Group fills group1, and the other field stays null.
 */
package com.torsatec.utils;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ShutouFaMyGroup {

	Group group1;
	MeiFaImage[] meiFaImages;
	Image[] fapianImages;
	int counter;
	MyGroup group;


	public ShutouFaMyGroup(){

	}
	public ShutouFaMyGroup( MyGroup group, MeiFaImage[] meiFaImages, Image[] fapianImages, int counter) {
		super();
		this.group=group;
		this.meiFaImages = meiFaImages;
		this.fapianImages = fapianImages;
		this.counter = counter;
	}

	/**
	 * group1 has a getter but no setter, so this constructor is the only place it is set.
	 */
	public ShutouFaMyGroup( Group group1, MeiFaImage[] meiFaImages, Image[] fapianImages, int counter) {
		super();
		this.group1=group1;
		this.meiFaImages = meiFaImages;
		this.fapianImages = fapianImages;
		this.counter = counter;
	}

	public MyGroup getGroup() {
		return group;
	}public Group getGroup1() {
		return group1;
	}

	public void setGroup(MyGroup group) {
		this.group = group;
	}

	/**
	 * Returns the stored array itself, so element changes are seen through every reference to this
	 * object.
	 */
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
