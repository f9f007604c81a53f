// Stand-in for the ad and game-centre SDK's Platform, which is not served: ads, full-screen
// ads and game-centre calls do nothing visible here. Only the members the game calls.
package com.doodlemobile.gamecenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.doodlemobile.gamecenter.fullscreen.Resources;

public class Platform {

	private static Activity activity;
	private static Handler handler;

	public static void onCreate(Activity activity, boolean isLandscape, boolean showFeatureView) {
		Platform.activity = activity;
	}

	public static void onPause() {
	}

	public static void onResume() {
	}

	public static void onStop() {
	}

	public static void onDestroy() {
	}

	public static Activity getActivity() {
		return activity;
	}

	/** The SDK's message handler: each message asks for an ad or a game-centre page; none shows here. */
	public static synchronized Handler getHandler(Activity activity) {
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					Log.i("Platform", "ad or game-centre request " + msg.what + " (stand-in: nothing shows)");
				}
			};
		}
		return handler;
	}

	/** No full-screen ad is ever loaded by the stand-in. */
	public static boolean isFullScreenSmallIsReady() {
		return false;
	}

	public static boolean isFullScreenSmallShowing() {
		return false;
	}

	public static void setGetServerTimeListener(Resources.GetServerTimeListener listener) {
	}

	public static void setFullScreenCloseListener(Resources.FullScreenCloseListener listener) {
	}

	public static void setInAppBillingStartConsumeListener(Resources.InAppBillingStartConsumeListener listener) {
	}
}
