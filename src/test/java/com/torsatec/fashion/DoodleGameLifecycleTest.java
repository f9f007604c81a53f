/*
 * Each test builds its own MainActivity under Robolectric and reads the results where the game
 * leaves them: the stored storage-permission flag in DGlobalPrefences, the FlurryAgent lines in
 * the Robolectric log, and the screen the host shows. The last test uses the Player helper
 * instead, which launches the game and gives taps and waits on its screens.
 */
package com.torsatec.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.doodlemobile.gamecenter.cache.DGlobalPrefences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.stream.Collectors;

/** DoodleGame's lifecycle: the storage permission answer, the analytics session, coming back to the game. */
@RunWith(RobolectricTestRunner.class)
public class DoodleGameLifecycleTest {

	@Test
	public void storagePermissionIsAskedOnceAndItsAnswerStored() {
		// setup() runs the activity up to resumed, so the request read next is one the activity
		// made by itself at start.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));

		int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
		activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
		assertTrue(DGlobalPrefences.getPermission_WRITE_EXTERNAL_STORAGE());
		// One denied answer in the first slot stores false even though the second slot grants.
		int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED};
		activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
		assertFalse(DGlobalPrefences.getPermission_WRITE_EXTERNAL_STORAGE());
		// a cancelled request answers with no results: not granted
		activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
		// The grant just before set the flag true, so the false read next can only come from this
		// empty answer.
		activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
		assertFalse(DGlobalPrefences.getPermission_WRITE_EXTERNAL_STORAGE());

		// Once the app holds the permission, a newly built activity asks for nothing, so its
		// shadow has no last request.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNull(shadowOf(again).getLastRequestedPermission());
	}

	/**
	 * Joins, in order and with commas, every message logged under the FlurryAgent tag so far, so
	 * each check compares the whole session history.
	 */
	static String flurry() {
		return ShadowLog.getLogsForTag("FlurryAgent").stream().map(log -> log.msg).collect(Collectors.joining(","));
	}

	@Test
	public void analyticsSessionRunsFromStartToStop() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("session start", flurry());
		// Pausing alone logs nothing; only stop ends the session, and restart opens a new one.
		controller.pause();
		assertEquals("session start", flurry());
		controller.stop();
		assertEquals("session start,session end", flurry());
		controller.restart();
		assertEquals("session start,session end,session start", flurry());
	}

	@Test
	public void comingBackToTheGameReplaysTheLoadingScreenThenTheScreenLeft() {
		Player p = new Player();
		p.tap(p.game.mainScreen.workImage);
		p.await(() -> p.game.workScreen, 600);
		WorkScreen work = p.game.workScreen;
		// After leaving and coming back, the loading screen runs again with isLoaded false, and
		// the wait then checks for the very WorkScreen object kept before.
		p.host.leave();
		p.host.comeBack();
		assertSame(p.game.loadingScreen, p.host.screen());
		assertFalse(p.game.loadingScreen.isLoaded);
		p.await(() -> work, 900);
	}
}
