/*
 * Holds one int constant, SAVE_PHOTO, whose value is zero.
 */
package com.torsatec.status;

public class RenwuStatus {
	public static final int SAVE_PHOTO = 0;
}
