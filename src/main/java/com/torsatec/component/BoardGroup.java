/*
 * A scene2d group that slides over 0.2 seconds between a shown and a hidden position, and
 * remembers in isShow which one it was last sent to.
 */
package com.torsatec.component;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class BoardGroup extends Group {
	/**
	 * These are targets for moveTo in the parent's coordinates; the no-argument constructor leaves
	 * all four at 0.
	 */
	public float showPositionX, showPositionY, hidePositionX, hidePositionY;
	public boolean isShow;

	public BoardGroup(){};
	public BoardGroup(float _showPositionX, float _showPositionY, float _hidePositionX, float _hidePositionY) {
		showPositionX = _showPositionX;
		showPositionY = _showPositionY;
		hidePositionX = _hidePositionX;
		hidePositionY = _hidePositionY;
		isShow = false;
	}

	public void show() {
		// The flag changes at once, before the move ends, so isShow reports the target and not
		// where the group is now.
		isShow = true;
		addAction(Actions.sequence(Actions.moveTo(showPositionX, showPositionY, 0.2f)));
	}
	public void hide() {
		isShow = false;
		addAction(Actions.moveTo(hidePositionX, hidePositionY, 0.2f));
	}

	public boolean isShow() {
		return isShow;
	}

	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}
	
}
