/*
 * Tests photos end to end with Robolectric. With external storage mounted, the camera in dress-up
 * and in make-up each add one png to the album folder. The album screen lists those same names, a
 * thumbnail opens the large view, and a confirmed delete removes both the file and its thumbnail.
 * Without mounted storage, no png is written to the album or to internal files, and make-up shows
 * its SD card message. Tutorial flags are committed before each Player is made, so the screens
 * open straight to their tools.
 */
package com.torsatec.fashion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Arrays;

/** Photos: taken in make-up, kept under external storage's "Fashion Girls", shown in the album, viewed large, deleted. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

	static File album() {
		return new File(Environment.getExternalStorageDirectory(), "Fashion Girls");
	}

	static String[] photos() {
		String[] names = album().list();
		// list() returns null while the folder does not exist yet, so that case counts as no
		// photos.
		if (names == null) return new String[0];
		// Sorted so the names can be compared with the album's list whatever order the directory
		// gives.
		Arrays.sort(names);
		return names;
	}

	/** A player who has seen the make-up and album tutorials, in the make-up room. */
	static HuaZhuangScreen makeup(Player p) {
		p.tap(p.game.mainScreen.makeupImageBtn);
		p.await(() -> p.game.huaZhuangScreen, 900);
		return p.game.huaZhuangScreen;
	}

	static Player returningPlayer() {
		// Committed before new Player() so the game starts with both tutorials marked as seen.
		Player.prefs().edit().putBoolean("isfirsttimeenterhuazhuangscreen", false)
				.putBoolean("isfirsttimeenterxiangpianscreen", false).commit();
		return new Player();
	}

	@Test
	public void photosTakenInDressUpAndMakeupAreKeptListedViewedLargeAndDeleted() {
		// Only this test mounts storage; the other keeps Robolectric's default state, which takes
		// no photo.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Player.prefs().edit().putBoolean("firsttimeenterHuanzhuangScreen", false)
				.putBoolean("isfirsttimeshowjiaochenginhuanzhaungscreen", false)
				.putString("loginsequence", "[true,true,true,true,true,true,true]").commit();
		Player p = returningPlayer();
		p.tap(p.game.mainScreen.dressImageBtn);
		p.await(() -> p.game.huanZhuangScreen, 900);
		HuanZhuangScreen d = p.game.huanZhuangScreen;
		p.tap(d.pphotoImage);
		// Half a second of running lets the photo be written before the files are counted.
		p.host.runFor(0.5f);
		assertEquals(1, photos().length);
		assertTrue(photos()[0].endsWith(".png"));
		// the picture is shown over the frame; a tap puts it away
		assertTrue(d.xiangpianImage.getStage() != null && d.xiangpianImage.getWidth() == 440);
		p.tap(d.xiangpianImage);
		assertTrue(d.xiangpianImage.getStage() == null);
		p.tap(d.menuImage);
		p.await(() -> p.game.mainScreen, 600);

		HuaZhuangScreen h = makeup(p);
		p.tap(h.photoImage);
		p.host.runFor(0.5f);
		String[] taken = photos();
		assertEquals(2, taken.length);

		p.tap(h.xiangpianImage);
		p.tap(h.menuImage);
		p.await(() -> p.game.mainScreen, 600);
		p.tap(p.game.mainScreen.photoImageBtn);
		p.await(() -> p.game.xiangpianScreen, 900);
		XiangpianScreen x = p.game.xiangpianScreen;
		assertEquals(2, x.smallXiangpianGroups.size());
		String[] listed = x.fileNamesList.toArray(new String[0]);
		// Sorted so the check does not depend on the order the album screen lists its files in.
		Arrays.sort(listed);
		assertArrayEquals(taken, listed);

		// Thumbnails are keyed by index strings, so "1" is the second thumbnail and matches
		// fileNamesList index 1.
		Group second = x.smallXiangpianGroups.get("1");
		p.tap(second);
		String shown = x.fileNamesList.get(1);
		assertEquals(shown, x.specificFilename);
		assertTrue(x.bigPhotoGroup.isVisible() && x.clearImage.isVisible());
		assertFalse(x.totalGroup.isVisible());
		assertEquals(480, ((TextureRegionDrawable) x.bigPhotoImage.getDrawable()).getRegion().getRegionWidth());

		// Delete first opens the confirming dialog; only yes removes the file.
		p.tap(x.clearImage);
		assertTrue(x.miaoshuGroup.isVisible());
		p.tap(x.yesImage);
		assertFalse(new File(album(), shown).exists());
		assertEquals(1, photos().length);
		assertEquals(1, x.smallXiangpianGroups.size());
		assertTrue(x.totalGroup.isVisible());
		assertFalse(x.bigPhotoGroup.isVisible());
		// The remaining thumbnail "0" is back on the stage after the large view closes.
		assertNotNull(x.smallXiangpianGroups.get("0").getStage());
	}

	@Test
	public void withoutMountedStorageNoPhotoIsTaken() {
		Player p = returningPlayer();
		HuaZhuangScreen h = makeup(p);
		p.tap(h.photoImage);
		p.host.runFor(0.5f);
		assertEquals(0, photos().length);
		// Checks that the photo did not go to internal storage instead.
		assertEquals(0, new File(RuntimeEnvironment.getApplication().getFilesDir(), "").list((d, n) -> n.endsWith(".png")).length);
		assertTrue(h.miaoshuGroup.isVisible());
		assertTrue(h.miaoshuLabel.getText().toString().contains("SD card"));
		// The camera button stays visible after the failed attempt.
		assertTrue(h.photoImage.isVisible());
	}
}
