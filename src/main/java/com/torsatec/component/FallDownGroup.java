/*
 * Moves the group between two positions that are read from Assets each time it is called: show
 * slides to the "after" spot and ends with a small bounce, and hide slides back to the "before"
 * spot.
 */
package com.torsatec.component;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.torsatec.utils.Assets;

public class FallDownGroup extends Group{

	public void show(){
		// The three steps run in order: 0.2s to the target, 0.1s up 10 units, then 0.1s back down,
		// 0.4 seconds in all.
		addAction(Actions.sequence(Actions.moveTo(Assets.moneyAfterCocosInformation.getPositionX(), Assets.moneyAfterCocosInformation.getPositionY(), 0.2f),		
				Actions.moveTo(Assets.moneyAfterCocosInformation.getPositionX(), Assets.moneyAfterCocosInformation.getPositionY()+10, 0.1f),		
				Actions.moveTo(Assets.moneyAfterCocosInformation.getPositionX(), Assets.moneyAfterCocosInformation.getPositionY(), 0.1f)));		
	}
	public void hide(){
		addAction(Actions.moveTo(Assets.moneyBeforeCocosInformation.getPositionX(), Assets.moneyBeforeCocosInformation.getPositionY(), 0.2f));		
	}
}
