package com.torsatec.utils;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * The game's text actor: a Label (usually in one of the Assets.doodleStyle* styles) whose
 * position is the point given in the layout files until
 * Utils.changePositionInCocosStudioToLibgdx moves it by its origin.
 */
public class DoodleFont extends Label {

	public DoodleFont(CharSequence text, LabelStyle style) {
		super(text, style);
	}

	public float getPositionX() {
		return getX();
	}

	public float getPositionY() {
		return getY();
	}
}
