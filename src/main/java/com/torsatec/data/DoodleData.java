/*
 * Static fields for the activity, context, coin count, preferences, a first-run flag and a
 * SpriteBatch; nothing here sets them, so each starts null, 0 or false.
 */
package com.torsatec.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class DoodleData {
	public static Activity activity;
	public static Context context;
	public static float goldCoin;
	public static SharedPreferences sp;
	public static boolean first;
	public static SpriteBatch batch;
}
