package com.torsatec.utils;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Actor that runs a ParticleEffect at its position: the effect is updated in act and drawn in
 * draw, so it plays on the stage like any other actor and stops drawing while hidden.
 */
public class ParticleActor extends Actor {
	ParticleEffect effect;

	public ParticleActor(ParticleEffect effect, float x, float y) {
		this.effect = effect;
		setPosition(x, y);
	}

	public ParticleEffect getEffect() {
		return effect;
	}

	/**
	 * Starts the effect again from its beginning.
	 */
	public void play() {
		effect.start();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// New particles leave from where the actor is now.
		effect.setPosition(getX(), getY());
		effect.update(delta);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		effect.draw(batch);
	}
}
