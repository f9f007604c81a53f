package com.torsatec.utils;

/**
 * A hair piece whose image is an AnimationImage, kept with the AnimationImage array of
 * ShutouFaMyAnimationGroup.
 */
public class MeiFaAnimationImage extends MeiFaImage {
}
