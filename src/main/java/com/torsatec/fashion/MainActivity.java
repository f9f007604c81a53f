/*
 * Android activity that fills the shared DoodleData fields, sends platform message 4 unless the
 * "adFree" preference is set, and starts MyGame; each later resume sends the game back through the
 * loading screen.
 */
package com.torsatec.fashion;

import android.os.Bundle;
import android.view.WindowManager;

import com.doodlemobile.gamecenter.Platform;
import com.torsatec.data.DoodleData;
import com.torsatec.data.DoodleGame;

import java.util.Locale;

public class MainActivity extends DoodleGame {

	private MyGame game;

	boolean adFree = false;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Locale.setDefault(Locale.US);
		game = new MyGame(this);
		// Mode 0 is private; LoadingScreen later reads and writes this store through
		// DoodleData.sp.
		DoodleData.sp = getSharedPreferences("shop", 0);
		DoodleData.activity = this;
		DoodleData.context = getApplicationContext();

		adFree = DoodleData.sp.getBoolean("adFree", false);
		if (!adFree) {
			Platform.getHandler(DoodleData.activity).sendEmptyMessage(4);
		}

		initialize(game, false);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}



	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
		Locale.setDefault(Locale.US);
		// Skipped until MyGame.create has run; afterwards the bar and isLoaded are reset so the
		// whole load replays.
		if (!game.isFirstTime) {
			game.loadingScreen.virtualProgress = 0;
			game.loadingScreen.isLoaded = false;
			game.setScreen(game.loadingScreen);
		}

	}

}
