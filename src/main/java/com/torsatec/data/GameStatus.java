/*
 * Holds one global mutable status integer and two named status values.
 */
package com.torsatec.data;

public class GameStatus {

	public static int GAME_STATUS = 0;
	
	public static final int CAN_BACK_TO_MAIN = 2;
	public static final int CAN_NOT_BACK_TO_MAIN = 3;
}
