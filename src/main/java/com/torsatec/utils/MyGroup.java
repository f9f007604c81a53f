package com.torsatec.utils;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * The group that holds a whole head of hair pieces, kept by ShutouFaMyGroup and
 * ShutouFaMyAnimationGroup; showing or hiding it shows or hides the hair as a whole.
 */
public class MyGroup extends Group {
}
