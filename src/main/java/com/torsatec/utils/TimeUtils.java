package com.torsatec.utils;

import java.util.Calendar;

public class TimeUtils {

	/**
	 * @return the current second of the minute (0-59)
	 */
	public static int getSecond() {
		// Each call builds a fresh Calendar in the default time zone.
		Calendar c = Calendar.getInstance();

		int second = c.get(Calendar.SECOND);

		return second;
	}
}
