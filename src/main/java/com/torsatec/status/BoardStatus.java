/*
 * Two global flags, both starting true, shared through static fields.
 */
package com.torsatec.status;

public class BoardStatus {
	public static boolean IS_BOARD_UPDATE = true;
	public static boolean SHOULD_SHOW = true;
}
