package com.torsatec.fashion;

import static com.torsatec.fashion.Player.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.torsatec.host.GameHost;
import com.torsatec.utils.Assets;
import com.torsatec.utils.MyPixmap;
import com.torsatec.utils.MyPixmapIO;
import com.torsatec.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.stream.Stream;

/** The nail salon, from MainActivity; then the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class MeijiaSalonTest {
	static final int GREEN = 0x00ff00ff, YELLOW = 0xffff00ff, CLEAR = 0;
	/** The pixmap row of a stroke across a nail from inside its outline (x 30..110) to past it (x 118..127). */
	static final int ROW = 128;

	GameHost host;
	Assets assets;

	@After
	public void finish() {
		if (host != null) host.finish();
	}

	static Vector2 at(Actor actor, float x, float y) {
		return actor.localToStageCoordinates(new Vector2(x, y));
	}

	void tap(Actor actor) {
		host.tap(actor).frames(15);
	}

	/** Launches the game with the given coins; with seen set, both salon tutorials count as done. */
	void launch(boolean seen, int coins) {
		Assets keys = new Assets();
		SharedPreferences.Editor editor = prefs().edit().putInt(keys.totalMoney, coins);
		if (seen) editor.putInt(keys.enterMeijia_1_screenTimes, 1).putBoolean(keys.isFirstTimeEnterMeijia_2_Screen, false);
		editor.commit();
		host = GameHost.launch();
		host.until(() -> host.screen() instanceof FirstScreen, 3000);
		assets = host.game.assets;
	}

	/** What MainScreen's nail button does: state 4 through the buffer screen, to the hand. */
	MeijiaScreen1 enterSalon() {
		host.game.huanChongScreen.isNextFrame = false;
		host.game.huanChongScreen.setState(HuanChongScreen.GO_TO_MEIJIA_SCREEN);
		host.game.setScreen(host.game.huanChongScreen);
		host.until(() -> host.screen() instanceof MeijiaScreen1, 3000);
		host.frames(2); // a stage takes touches once drawn: its camera is set up in draw()
		return host.game.meijiaScreen1;
	}

	/** Taps nail j of the shown shape where it takes taps (the left three quarters of its upper half). */
	MeijiaScreen2 openNail(int j) {
		MeijiaScreen1 hand = host.game.meijiaScreen1;
		Image nail = hand.nailMiddleBigImages[hand.zjxzSelectedIndex][j];
		Vector2 point = at(nail, nail.getWidth() * 0.375f, nail.getHeight() * 0.75f);
		host.tap(point.x, point.y).frames(2);
		assertTrue(host.screen() instanceof MeijiaScreen2);
		return host.game.meijiaScreen2;
	}

	/** Draws with a finger along pixmap row ROW of the big nail [0][j], from column 40 to 130, past its right edge. */
	void stroke(MeijiaScreen2 nails, int j) {
		Image big = nails.bigNailImages[0][j];
		Vector2 from = at(big, 40, big.getHeight() - ROW);
		host.drag(from.x, from.y, from.x + 30, from.y, from.x + 60, from.y, from.x + 90, from.y);
	}

	/** Opens the diamond pane and puts diamond 0 on the open nail, dragged to the stage point (x, y). */
	Image placeDiamond(MeijiaScreen2 nails, float x, float y) {
		tap(nails.meijiaBtnImages2[2]);
		tap(nails.smallZuanshiImages[0]);
		Image diamond = nails.specificImage.getImage();
		Vector2 centre = GameHost.centre(diamond);
		host.drag(centre.x, centre.y, (centre.x + x) / 2, (centre.y + y) / 2, x, y);
		return diamond;
	}

	static void assertStroke(String what, int colour, Pixmap nail) {
		for (int x = 30; x <= 110; x += 10) assertEquals(what + " inside at " + x, colour, nail.getPixel(x, ROW));
		for (int x = 118; x < 128; x++) assertEquals(what + " outside at " + x, CLEAR, nail.getPixel(x, ROW));
	}

	List<Float> saved(String[][] keys) {
		return Utils.jsonStr2ListFloat(prefs().getString(keys[0][0], null));
	}

	@Test
	public void paintDecorateLeaveAndComeBack() {
		launch(false, 100);
		MeijiaScreen1 hand = enterSalon();
		// first run: the tutorial leads through the design button, a design and all clear to the nail
		host.tap(240, 600).frames(2);
		tap(hand.meijiaBtnImages[MeijiaScreen1.PANE_TAOZHUANG]);
		host.tap(60, 220).frames(2);
		assertTrue(Player.taskDone(11)); // wear a manicure kit
		tap(hand.allClearImage);
		MeijiaScreen2 nails = openNail(0);
		host.tap(240, 780).frames(2); // past meijiaScreen2's own tutorial

		tap(nails.meijiaBtnImages2[0]); // wide polish
		tap(nails.smallBNCLockImages[3]); // green is locked: 100 coins
		tap(nails.yesImage);
		assertEquals(0, prefs().getInt(assets.totalMoney, -1));
		assertTrue(Utils.jsonStr2BolleanArr(prefs().getString(assets.bignailcolorJsonStr, null))[3]);
		tap(nails.smallBigNailColorShangImages[3]);
		stroke(nails, 0);
		assertStroke("painted", GREEN, assets.nailPixmap[0][0]);

		Image diamond = placeDiamond(nails, 230, 500);
		tap(nails.fangdaImage);
		tap(nails.zuoxuanzhuanImage);
		tap(nails.smallZuanshiImages[1]); // a second diamond, deleted again
		tap(nails.shanchuImageBtn);
		assertEquals(1, nails.zuanshiList[0][0].size());

		tap(nails.homeImage);
		assertSame(hand, host.screen());
		assertSame(assets.nailTexture[0][0], hand.nailMiddleBigRegions[0][0].getTexture());

		host.back(); // the tutorial still points at the photo button; the back key leaves all the same
		host.until(() -> !(host.screen() instanceof MeijiaScreen1) && !(host.screen() instanceof HuanChongScreen), 3000);
		assertEquals(1, prefs().getInt(assets.zuanshiCounterJSONStrss[0][0], -1));
		assertEquals(230 - diamond.getOriginX(), saved(assets.zuanshiPositionXJSONStrss).get(0), 2);
		assertEquals(500 - diamond.getOriginY(), saved(assets.zuanshiPositionYJSONStrss).get(0), 2);
		assertEquals(1.1f, saved(assets.zuanshiScaleXJSONStrss).get(0), 0.01f);
		assertEquals(5f, saved(assets.zuanshiRotationJSONStrss).get(0), 0.01f);
		MyPixmap file = MyPixmapIO.myreadCIM(nails.dataFiles[0][0]);
		assertStroke("saved", GREEN, file);
		file.dispose();

		enterSalon();
		assertStroke("read back", GREEN, assets.nailPixmap[0][0]);
		assertSame(assets.nailTexture[0][0], hand.nailMiddleBigRegions[0][0].getTexture());
		openNail(0);
		assertEquals(1, nails.zuanshiList[0][0].size());
		Image restored = nails.zuanshiList[0][0].get(0).getImage();
		assertEquals(230 - diamond.getOriginX(), restored.getX(), 2);
		assertEquals(1.1f, restored.getScaleX(), 0.01f);
		assertEquals(5f, restored.getRotation(), 0.01f);
	}

	// the rules the job rests on

	/** The nail template of shape 0, clear around its outline. */
	static MyPixmap template() {
		return new MyPixmap(new FileHandle(new File("src/main/assets/data/zhjiaxz0.png")));
	}

	@Test
	public void paintStaysInsideTheOutlineAndTheFileKeepsIt() {
		GdxNativesLoader.load();
		MyPixmap nail = template();
		MyPixmap before = template();
		nail.setColor(0, 1, 0, 1);
		nail.fillCircle(120, ROW, 12); // across the right edge of the outline
		for (int x = 0; x < 128; x++) {
			for (int y = 0; y < 256; y++) {
				boolean brushed = (x - 120) * (x - 120) + (y - ROW) * (y - ROW) <= 144;
				int was = before.getPixel(x, y);
				int expected = brushed && was != CLEAR ? GREEN : was;
				assertEquals(x + "," + y, expected, nail.getPixel(x, y));
			}
		}

		FileHandle file = new FileHandle(new File(RuntimeEnvironment.getApplication().getFilesDir(), "current00.cim"));
		MyPixmapIO.mywriteCIM(file, nail);
		MyPixmap read = MyPixmapIO.myreadCIM(file);
		assertEquals(nail.getFormat(), read.getFormat());
		assertEquals(128, read.getWidth());
		assertEquals(256, read.getHeight());
		for (int x = 0; x < 128; x++) {
			for (int y = 0; y < 256; y++) assertEquals(x + "," + y, nail.getPixel(x, y), read.getPixel(x, y));
		}
		// the nail read back is painted on again by the same rule: its outline came back too
		read.setColor(1, 1, 1, 1);
		read.fillCircle(2, 2, 2);
		assertEquals(CLEAR, read.getPixel(2, 2));
		Stream.of(nail, before, read).forEach(Pixmap::dispose);
	}

	@Test
	public void aLockedColourCostsItsPriceAndStaysBought() {
		launch(true, 99);
		enterSalon();
		MeijiaScreen2 nails = openNail(0);
		tap(nails.meijiaBtnImages2[0]);
		tap(nails.smallBNCLockImages[3]);
		tap(nails.yesImage); // one coin short: nothing is bought, and the player is sent for more
		assertEquals(99, prefs().getInt(assets.totalMoney, -1));
		assertFalse(Utils.jsonStr2BolleanArr(prefs().getString(assets.bignailcolorJsonStr, assets.defaultBignailcolorJsonStr))[3]);
		assertFalse(host.screen() instanceof MeijiaScreen2);
		assertEquals(HuanChongScreen.GO_TO_GETMORE_SCREEN, host.game.huanChongScreen.state);

		prefs().edit().putInt(assets.totalMoney, 100).commit();
		enterSalon();
		openNail(0);
		tap(nails.meijiaBtnImages2[0]);
		tap(nails.smallBNCLockImages[3]);
		tap(nails.yesImage); // exactly the price: bought, none left
		assertEquals(0, prefs().getInt(assets.totalMoney, -1));
		assertFalse(nails.smallBNCLockImages[3].isVisible());
		assertTrue(Utils.jsonStr2BolleanArr(prefs().getString(assets.bignailcolorJsonStr, null))[3]);
		tap(nails.smallBigNailColorShangImages[3]);
		stroke(nails, 0);
		assertEquals(GREEN, assets.nailPixmap[0][0].getPixel(60, ROW));
	}

	@Test
	public void leavingTheGameMidVisitComesBackToTheNailAsItWas() {
		launch(true, 0);
		enterSalon();
		MeijiaScreen2 nails = openNail(0);
		placeDiamond(nails, 230, 500);
		tap(nails.meijiaBtnImages2[0]);
		tap(nails.smallBigNailColorShangImages[1]); // yellow, free
		stroke(nails, 0);
		host.leave(); // pause() keeps the decorations and writes every nail
		MyPixmap file = MyPixmapIO.myreadCIM(nails.dataFiles[0][0]);
		assertStroke("written on pause", YELLOW, file);
		file.dispose();
		host.comeBack(); // through the loading screen straight back to the open nail
		host.until(() -> host.screen() instanceof MeijiaScreen2, 3000);
		assertStroke("read back", YELLOW, assets.nailPixmap[0][0]);
		assertEquals(1, nails.zuanshiList[0][0].size());
		tap(nails.homeImage);
		assertEquals(1, prefs().getInt(assets.zuanshiCounterJSONStrss[0][0], -1));
	}

	@Test
	public void allClearWipesTheNailAndOnTheHandEveryNailForGood() {
		launch(true, 0);
		MeijiaScreen1 hand = enterSalon();
		MeijiaScreen2 nails = openNail(0);
		placeDiamond(nails, 230, 500);
		tap(nails.meijiaBtnImages2[0]);
		stroke(nails, 0);
		tap(nails.allClearImage); // the open nail only
		assertEquals(0xffbfbfff, assets.nailPixmap[0][0].getPixel(60, ROW));
		assertEquals(0, nails.zuanshiList[0][0].size());
		assertSame(assets.nailTexture[0][0], hand.nailMiddleBigRegions[0][0].getTexture());
		placeDiamond(nails, 230, 500);
		tap(nails.meijiaBtnImages2[0]);
		stroke(nails, 0);
		assertEquals(0xff0000ff, assets.nailPixmap[0][0].getPixel(60, ROW)); // the wiped nail takes paint again
		tap(nails.homeImage);
		tap(hand.meijiaBtnImages[MeijiaScreen1.PANE_JIEZHI]);
		tap(((Group) hand.scrollPaneGroups[MeijiaScreen1.PANE_JIEZHI].getChildren().get(0)).getChildren().get(2));
		assertEquals(1, hand.jiezhiGroup.getChildren().size);
		assertTrue(Player.taskDone(10)); // wear a ring
		tap(hand.allClearImage);
		assertEquals(0, hand.jiezhiGroup.getChildren().size);
		assertFalse(nails.dataFiles[0][0].exists());
		assertEquals(CLEAR, assets.nailPixmap[0][0].getPixel(124, ROW));
		assertEquals(0xffbfbfff, assets.nailPixmap[0][0].getPixel(60, ROW));
		openNail(1); // another nail, saved on the way back: nail 0 must not get its diamond again
		tap(nails.homeImage);
		assertEquals(0, prefs().getInt(assets.zuanshiCounterJSONStrss[0][0], -1));
		openNail(0);
		assertEquals(0, nails.zuanshiList[0][0].size());
	}
}
