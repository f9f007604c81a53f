/*
 * Shows an animated loading bar while an AssetManager loads the game's atlases, music and sounds
 * in the background, then hands the loaded objects to game.assets and moves on to HuanChongScreen.
 * The constructor builds the stage and bar from the "loading" atlas and a layout map. show queues
 * files and resets the timer, and render drives both the real load and a per-frame bar animation.
 * When both finish, render fetches every asset by the same path it was queued with, records
 * first-run data, builds the next screen and, after at least five seconds, switches screens.
 */
package com.torsatec.fashion;

import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.doodlemobile.gamecenter.Platform;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.CocosStudioJSONFileParseUtils;
import com.torsatec.utils.JindutiaoImage;
import com.torsatec.utils.Utils;

import java.util.Map;

public class LoadingScreen implements Screen {

	/**
	 * Prefixes for every atlas and audio path; render rebuilds the same strings to fetch from the
	 * manager, so both places must agree.
	 */
	public String baseDataPath = "data/";
	public String musicPath = "music/";
	/**
	 * Set once render has pulled all assets out of the manager; it stops that block from running
	 * twice and lets the bar finish. MainActivity clears it on resume.
	 */
	public boolean isLoaded = false;
	public int steps = 0;

	MyGame game;
	Stage stage;
	TextureAtlas loadingAtlas;
	/**
	 * Screen size in pixels, read when the object is created; used only to choose the small atlas
	 * variants.
	 */
	public float screenWidth = Gdx.graphics.getWidth();
	public float screenHeight = Gdx.graphics.getHeight();
	Map<String, CocosInformation> cocosInformationMap;
	/**
	 * Either "small" or "", placed before ".atlas" on most atlas names, e.g. "data/clothe" +
	 * "small" + ".atlas".
	 */
	public String smallPathStr;
	private CocosInformation moshuiCocosInformation;
	private CocosInformation barCocosInformation;
	private CocosInformation npcCocosInformation;
	private CocosInformation xiaotiaoCocosInformation;
	private CocosInformation pingziCocosInformation;
	private CocosInformation birdCocosInformation;
	Image logoImage;
	Image bgImage;
	Image moshuiImage;
	Image barImage;
	JindutiaoImage xiaotiaoImage;
	Image pingziImage;
	TextureAtlas czhijia;

	/**
	 * Bar width in stage units, grown by 3 per frame: to 288 while loading, then on to 320 before
	 * leaving.
	 */
	public float virtualProgress;
	/**
	 * Fraction of queued assets finished, 0 to 1, as reported by the manager each frame.
	 */
	private float progress;
	AssetManager manager;

	public LoadingScreen(final MyGame game) {
		// small screens use the "small" variants of the atlases
		if (screenHeight < 460 && screenWidth < 780) {
			// Both tests must pass: a 480x320 screen gets "small", while 480x800 fails the height
			// test and gets "".
			smallPathStr = "small";
		} else {
			smallPathStr = "";
		}
		System.currentTimeMillis();
		// Must stay ahead of initialBaseUI, which writes into game.assets; Assets must therefore
		// already exist.
		this.game = game;
		loadingAtlas = new TextureAtlas(Gdx.files.internal(baseDataPath
				+ "loading" + smallPathStr + ".atlas"));
		DoodleData.batch = new SpriteBatch();
		// The batch is kept in DoodleData and also handed to the stage, whose fixed 480x800
		// coordinate space is what all layout positions below use.
		stage = new Stage(480, 800, false, DoodleData.batch);
		// Images must exist before they are added; the adding order sets draw order.
		initialBaseUI();
		addBaseUIToStage();
		manager = new AssetManager();
		// Registering the manager with Texture lets libGDX reload managed textures through it
		// after a GL context loss; loading itself starts only when show queues files.
		Texture.setAssetManager(manager);
	}

	/**
	 * Requires initialBgImages to have run first; otherwise bgImages is null and this throws.
	 */
	public void addBgImagesToFirstStage() {
		for (int i = 0; i < bgImages.length; i++) {
			for (int j = 0; j < bgImages[i].length; j++) {
				stage.addActor(bgImages[i][j]);
			}
		}
	}

	Image bgImages[][];
	TextureRegionDrawable[][] bgDrawables;
	TextureRegion bgRegion;

	public void initialBgImages() {
		// Tiles the "bg" region 10 across by 20 down in 48 by 40 steps, covering exactly 480 by
		// 800; e.g. tile [9][19] sits at (432, 760).
		bgImages = new Image[10][20];
		bgDrawables = new TextureRegionDrawable[10][20];
		bgRegion = loadingAtlas.findRegion("bg");
		for (int i = 0; i < bgImages.length; i++) {
			for (int j = 0; j < bgImages[i].length; j++) {
				// Every drawable wraps the same region, so all 200 images share one texture.
				bgDrawables[i][j] = new TextureRegionDrawable(bgRegion);
				bgImages[i][j] = new Image(bgDrawables[i][j]);
				bgImages[i][j].setPosition(i * 48, j * 40);
			}
		}
	}

	/**
	 * Only queues files; nothing is read until render calls manager.update. The isLoaded guards
	 * keep a repeat call, made whenever show runs again, from queuing a file already in memory.
	 */
	public void loadBigScreenAtlas() {
		if (!manager.isLoaded(baseDataPath + "saihongAndboardAndzuanshiAndjiezhiAndhuaduo"
				+ smallPathStr + ".atlas", TextureAtlas.class)) {
			manager.load(baseDataPath + "saihongAndboardAndzuanshiAndjiezhiAndhuaduo"
					+ smallPathStr + ".atlas", TextureAtlas.class);
		}
		if (!manager.isLoaded(baseDataPath + "huazhuangpin"
				+ smallPathStr + ".atlas", TextureAtlas.class)) {
			manager.load(baseDataPath + "huazhuangpin"
					+ smallPathStr + ".atlas", TextureAtlas.class);
		}
		// A fresh nine-slot array that render fills later; the loop queues kouhong0 to kouhong8
		// under data/kouhong/ without the small suffix.
		game.assets.kouhongAtlass = new TextureAtlas[9];
		for (int i = 0, size = game.assets.kouhongAtlass.length; i < size; i++) {
			if (!manager.isLoaded(baseDataPath + "kouhong/kouhong"
							+ i
							+ ".atlas", TextureAtlas.class)) {
				manager.load(baseDataPath + "kouhong/kouhong"
						+ i
						+ ".atlas", TextureAtlas.class);
			}
		}
		if (!manager.isLoaded(baseDataPath + "kouhong"
				+ smallPathStr + ".atlas", TextureAtlas.class)) {
			manager.load(baseDataPath + "kouhong"
					+ smallPathStr + ".atlas", TextureAtlas.class);
		}
		if (!manager.isLoaded(baseDataPath + "kouhong1"
				+ smallPathStr + ".atlas", TextureAtlas.class)) {
			manager.load(baseDataPath + "kouhong1"
					+ smallPathStr + ".atlas", TextureAtlas.class);
		}
		if (!manager.isLoaded(baseDataPath + "gundong"
				+ smallPathStr + ".atlas", TextureAtlas.class)) {
			manager.load(baseDataPath + "gundong"
					+ smallPathStr + ".atlas", TextureAtlas.class);
		}
		if (!manager.isLoaded(baseDataPath + "clothe"
				+ smallPathStr + ".atlas", TextureAtlas.class)) {
			manager.load(baseDataPath + "clothe"
					+ smallPathStr + ".atlas", TextureAtlas.class);
		}
		if (!manager.isLoaded(baseDataPath + "neiyiandxiezi"
				+ smallPathStr + ".atlas", TextureAtlas.class)) {
			manager.load(baseDataPath + "neiyiandxiezi"
					+ smallPathStr + ".atlas", TextureAtlas.class);
		}
		if (!manager.isLoaded(baseDataPath + "baobaoAndmeimaoAndyanyingAndjiemaoAndyongyiAndyanjing"
				+ smallPathStr + ".atlas", TextureAtlas.class)) {
			manager.load(baseDataPath + "baobaoAndmeimaoAndyanyingAndjiemaoAndyongyiAndyanjing"
					+ smallPathStr + ".atlas", TextureAtlas.class);
		}
		if (!manager.isLoaded(baseDataPath + "shoutaoAndmaoziAndfapian"
				+ smallPathStr + ".atlas", TextureAtlas.class)) {
			manager.load(baseDataPath + "shoutaoAndmaoziAndfapian"
					+ smallPathStr + ".atlas", TextureAtlas.class);
		}
		if (!manager.isLoaded(baseDataPath + "erhuan"
				+ smallPathStr + ".atlas", TextureAtlas.class)) {
			manager.load(baseDataPath + "erhuan"
					+ smallPathStr + ".atlas", TextureAtlas.class);
		}
		if (!manager.isLoaded(baseDataPath + "bgnew"
				+ smallPathStr + ".atlas", TextureAtlas.class)) {
			manager.load(baseDataPath + "bgnew"
					+ smallPathStr + ".atlas", TextureAtlas.class);
		}
		if (!manager.isLoaded(baseDataPath + "wazi"
				+ smallPathStr + ".atlas", TextureAtlas.class)) {
			manager.load(baseDataPath + "wazi"
					+ smallPathStr + ".atlas", TextureAtlas.class);
		}
		if (!manager.isLoaded(baseDataPath + "common"
				+ smallPathStr + ".atlas", TextureAtlas.class)) {
			manager.load(baseDataPath + "common"
					+ smallPathStr + ".atlas", TextureAtlas.class);
		}
		if (!manager.isLoaded(baseDataPath + "shentiAndxianglianAndxzAndsxzAndwt"
				+ smallPathStr + ".atlas", TextureAtlas.class)) {
			manager.load(baseDataPath + "shentiAndxianglianAndxzAndsxzAndwt"
					+ smallPathStr + ".atlas", TextureAtlas.class);
		}

		// Music and Sound are queued as different types, and render must ask for each file with
		// the same type.
		if (!manager.isLoaded(musicPath + "music0.ogg", Music.class)) {
			manager.load(musicPath + "music0.ogg", Music.class);
		}
		if (!manager.isLoaded(musicPath + "music1.ogg", Music.class)) {
			manager.load(musicPath + "music1.ogg", Music.class);
		}
		if (!manager.isLoaded(musicPath + "btn.ogg", Sound.class)) {
			manager.load(musicPath + "btn.ogg", Sound.class);
		}
		if (!manager.isLoaded(musicPath + "gettool.ogg", Sound.class)) {
			manager.load(musicPath + "gettool.ogg", Sound.class);
		}
		if (!manager.isLoaded(musicPath + "huanyifu.ogg", Sound.class)) {
			manager.load(musicPath + "huanyifu.ogg", Sound.class);
		}
		if (!manager.isLoaded(musicPath + "chuitoufa.ogg", Sound.class)) {
			manager.load(musicPath + "chuitoufa.ogg", Sound.class);
		}
		if (!manager.isLoaded(musicPath + "shutoufa.ogg", Sound.class)) {
			manager.load(musicPath + "shutoufa.ogg", Sound.class);
		}
		if (!manager.isLoaded(musicPath + "getnewyifu.ogg", Sound.class)) {
			manager.load(musicPath + "getnewyifu.ogg", Sound.class);
		}
		if (!manager.isLoaded(musicPath + "getmore.ogg", Sound.class)) {
			manager.load(musicPath + "getmore.ogg", Sound.class);
		}
		if(!manager.isLoaded(baseDataPath + "credits.pack", TextureAtlas.class)) {
			manager.load(baseDataPath + "credits.pack",
					TextureAtlas.class);
		}
		// game.loadingScreen is this instance once MyGame.create has stored it, so these join the
		// same queue as the rest.
		if(!game.loadingScreen.manager
				.isLoaded(baseDataPath + "cshop.pack", TextureAtlas.class)){
			game.loadingScreen.manager.load(baseDataPath + "cshop.pack",
					TextureAtlas.class);
		}
		if(!game.loadingScreen.manager
				.isLoaded(baseDataPath + "cmain.pack", TextureAtlas.class)){
			game.loadingScreen.manager.load(baseDataPath + "cmain.pack",
					TextureAtlas.class);
		}
	}

	public void load() {
		loadBigScreenAtlas();
	}

	/**
	 * Draw order follows adding order: background, logo, bar frame, moving bar, then moshui and
	 * pingzi on top.
	 */
	public void addBaseUIToStage() {
		stage.addActor(bgImage);
		stage.addActor(logoImage);
		stage.addActor(barImage);
		stage.addActor(xiaotiaoImage);
		stage.addActor(moshuiImage);
		stage.addActor(pingziImage);
	}

	public void initialBaseUI() {
		// Layout data keyed by element name; a missing key yields null and the position calls
		// below then throw.
		cocosInformationMap = Utils
				.createCocosInformationMapFromJSONtxt("json/loading.txt");
		bgImage = new Image(loadingAtlas.findRegion("bg"));
		moshuiImage = new Image(loadingAtlas.findRegion("moshui"));
		barImage = new Image(loadingAtlas.findRegion("bar"));
		xiaotiaoImage = new JindutiaoImage(loadingAtlas.findRegion("xiaotiao"));
		pingziImage = new Image(loadingAtlas.findRegion("pingzi"));
		logoImage = new Image(loadingAtlas.findRegion("logo"));
		moshuiCocosInformation = cocosInformationMap.get("moshui");
		barCocosInformation = cocosInformationMap.get("bar");
		npcCocosInformation = cocosInformationMap.get("npc");
		xiaotiaoCocosInformation = cocosInformationMap.get("xiaotiao");
		pingziCocosInformation = cocosInformationMap.get("pingzi");
		birdCocosInformation = cocosInformationMap.get("bird");
		// Logo layout is stored in game.assets, where other code can read it.
		game.assets.loadingLogoCocosInformation = cocosInformationMap.get("logo");
		moshuiImage.setPosition(moshuiCocosInformation.getPositionX(),
				moshuiCocosInformation.getPositionY());
		barImage.setPosition(barCocosInformation.getPositionX(),
				barCocosInformation.getPositionY());
		xiaotiaoImage.setPosition(xiaotiaoCocosInformation.getPositionX(),
				xiaotiaoCocosInformation.getPositionY());
		// The bar starts 10 units wide; render then sets its width every frame.
		xiaotiaoImage.setSize(10, xiaotiaoImage.getHeight());
		logoImage.setPosition(game.assets.loadingLogoCocosInformation.getPositionX(),
				game.assets.loadingLogoCocosInformation.getPositionY());
		logoImage.setScale(game.assets.loadingLogoCocosInformation.getScaleX(),
				game.assets.loadingLogoCocosInformation.getScaleY());
	}

	/**
	 * Thin wrapper over the JSON parser; returns whatever map it yields.
	 */
	public Map<String, CocosInformation> createCocosInformationMapFromJSONFile(
			String fileURL) {
		Map<String, CocosInformation> map = CocosStudioJSONFileParseUtils
				.getCocosInformationFromJSONFile(fileURL);
		return map;
	}

	/**
	 * Seconds since show last reset it; gates leaving the screen until five seconds have passed.
	 */
	float c_time;
	
	@Override
	public void render(float delta) {
		c_time += delta;
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// Each update loads a slice of the queue, so loading advances only while this screen
		// renders.
		manager.update();
		progress = manager.getProgress();
		// Grows 3 per frame regardless of real progress: from 0 it reaches exactly 288 after 96
		// frames, about 1.6 s at 60 fps.
		if(virtualProgress < 288*1.0f) {
			virtualProgress += 3;
		}
		xiaotiaoImage.setWidth(virtualProgress);
		// Keeps pingzi at the bar's right end by offsetting from the bar's left x.
		pingziImage.setPosition(
				xiaotiaoCocosInformation.getPositionX() + virtualProgress,
				pingziCocosInformation.getPositionY());

		stage.act();
		stage.draw();
		// Needs the bar at 288, every queued file done and isLoaded still false; a slow load holds
		// the bar at 288 until progress reaches 1.
		if (!isLoaded && virtualProgress >= 288*1.0f && progress == 1.0f) {
			System.currentTimeMillis();
			// Each get repeats the exact path and type from loadBigScreenAtlas; a mismatch makes
			// the manager throw because that asset is not loaded.
			game.assets.baobaoAndmeimaoAndyanyingAndjiemaoAndyongyiAndyanjingAndtoushiAtlas = manager
					.get(baseDataPath
							+ "baobaoAndmeimaoAndyanyingAndjiemaoAndyongyiAndyanjing"
							+ smallPathStr + ".atlas", TextureAtlas.class);
			game.assets.bgnewAtlas = manager
					.get(baseDataPath
							+ "bgnew"
							+ smallPathStr + ".atlas", TextureAtlas.class);
			game.assets.clotheAtlas = manager
					.get(baseDataPath
							+ "clothe"
							+ smallPathStr + ".atlas", TextureAtlas.class);

			game.assets.gundongAtlas = manager
					.get(baseDataPath
							+ "gundong"
							+ smallPathStr + ".atlas", TextureAtlas.class);

			game.assets.huazhuangpinAtlas = manager
					.get(baseDataPath
							+ "huazhuangpin"
							+ smallPathStr + ".atlas", TextureAtlas.class);

			for (int i = 0, size = game.assets.kouhongAtlass.length; i < size; i++) {
				game.assets.kouhongAtlass[i] = manager
						.get(baseDataPath
								+ "kouhong/kouhong"
								+ i
								+ ".atlas", TextureAtlas.class);
			}
			game.assets.kouhongAtlas1 = manager
					.get(baseDataPath
							+ "kouhong1"
							+ smallPathStr + ".atlas", TextureAtlas.class);
			game.assets.cshop = manager
					.get(baseDataPath
							+ "cshop.pack", TextureAtlas.class);
			game.assets.credits = manager
					.get(baseDataPath
							+ "credits.pack", TextureAtlas.class);
			game.assets.cmain = manager
					.get(baseDataPath
							+ "cmain.pack", TextureAtlas.class);

			game.assets.kouhongAtlas = manager
					.get(baseDataPath
							+ "kouhong"
							+ smallPathStr + ".atlas", TextureAtlas.class);
			game.assets.neiyiAndXieziAtlas = manager
					.get(baseDataPath
							+ "neiyiandxiezi"
							+ smallPathStr + ".atlas", TextureAtlas.class);
			game.assets.saihongAndboardAndzuanshiAndjiezhiAndhuaduoAtlas = manager
					.get(baseDataPath
							+ "saihongAndboardAndzuanshiAndjiezhiAndhuaduo"
							+ smallPathStr + ".atlas", TextureAtlas.class);
			game.assets.shoutaoAndmaoziAndfapianAtlas = manager
					.get(baseDataPath
							+ "shoutaoAndmaoziAndfapian"
							+ smallPathStr + ".atlas", TextureAtlas.class);
			game.assets.erhuanAtlas = manager
					.get(baseDataPath
							+ "erhuan"
							+ smallPathStr + ".atlas", TextureAtlas.class);

			game.assets.waziAtlas = manager
					.get(baseDataPath
							+ "wazi"
							+ smallPathStr + ".atlas", TextureAtlas.class);
			game.assets.commonAtlas = manager
					.get(baseDataPath
							+ "common"
							+ smallPathStr + ".atlas", TextureAtlas.class);
			game.assets.shentiAndXianglianAndXzAndSxzAndWtAtlas = manager
					.get(baseDataPath
							+ "shentiAndxianglianAndxzAndsxzAndwt"
							+ smallPathStr + ".atlas", TextureAtlas.class);

			game.assets.musicOut = manager.get(musicPath
					+ "music0.ogg", Music.class);
			game.assets.musicIn = manager.get(musicPath
					+ "music1.ogg", Music.class);
			
			game.assets.btnSound = manager.get(musicPath
							+ "btn.ogg", Sound.class);
			game.assets.getToolSound = manager.get(musicPath
							+ "gettool.ogg",
					Sound.class);
			game.assets.huanyifuSound = manager.get(musicPath
							+ "huanyifu.ogg",
					Sound.class);
			game.assets.chuitoufaSound = manager.get(musicPath
							+ "chuitoufa.ogg",
					Sound.class);
			game.assets.shutoufaSound = manager.get(musicPath
							+ "shutoufa.ogg",
					Sound.class);
			game.assets.getNewYifuSound = manager.get(musicPath
							+ "getnewyifu.ogg",
					Sound.class);
			game.assets.getmoreSound = manager.get(musicPath
							+ "getmore.ogg",
					Sound.class);

			// Runs only after every asset field above is filled.
			game.assets.setMusicSetting();
			game.assets.load();

		    // Cleared on every completed load and set again only on first launch.
		    DoodleData.first=false;
		    // The flag defaults to true, so only the first completed load after install enters; it
		    // stores an end time of now plus xianshitemaiContinueTime milliseconds, then writes
		    // false so later loads skip this.
		    if (DoodleData.sp.getBoolean(game.assets.isFirstTimeLoginhh, true)){
		    	DoodleData.first = true;
				boolean isFirstTimeLogin = false;
				long xianshitemaiEndTime = System.currentTimeMillis()
						+ game.assets.xianshitemaiContinueTime;
				SharedPreferences.Editor editor = DoodleData.sp.edit();
				editor.putLong(
						game.assets.xianshitemaiEndTime,
						xianshitemaiEndTime);
				editor.putBoolean(
						game.assets.isFirstTimeLoginhh,
						isFirstTimeLogin);
				// commit writes synchronously, so both values are stored before the screen switch.
				editor.commit();
		    }
		
			// Set before initialScreens builds HuanChongScreen.
			HuanChongScreen.GO_FROM_LOADINGSCREEN = true;
			initialScreens();
			isLoaded = true;
		}
		// Once loaded and five seconds have passed, the bar goes from 288 to 321 in 11 frames,
		// after which checkWhereToGo runs.
		if(isLoaded && c_time >= 5) {
			if(virtualProgress < 320) {
				virtualProgress += 3;
			} else {
				checkWhereToGo();
			}
		}
	}

	/**
	 * Relies on huanChongScreen from initialScreens. A SCREEN_STATE of -1 selects
	 * GO_TO_FIRSTSCREEN_SCREEN; any other value is passed through. Both paths clear isNextFrame
	 * before setState.
	 */
	public void checkWhereToGo() {
		if (HuanChongScreen.SCREEN_STATE != -1) {
			game.huanChongScreen.isNextFrame = false;
			game.huanChongScreen.setState(HuanChongScreen.SCREEN_STATE);
			game.setScreen(game.huanChongScreen);
		} else {
			game.huanChongScreen.isNextFrame = false;
			game.huanChongScreen.setState(HuanChongScreen.GO_TO_FIRSTSCREEN_SCREEN);
			game.setScreen(game.huanChongScreen);
		}
	}

	/**
	 * Builds a new HuanChongScreen from the freshly filled assets on each completed load,
	 * replacing any earlier one.
	 */
	public void initialScreens() {
		System.currentTimeMillis();
		System.currentTimeMillis();
		System.currentTimeMillis();
		game.huanChongScreen = new HuanChongScreen(game, game.assets);
		System.currentTimeMillis();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		// Queues files before the timer reset so the first render already has work; on a resume
		// only assets the manager no longer holds are queued again.
		load();
		c_time = 0;
		Platform.getHandler(DoodleData.activity).sendEmptyMessage(16);
		// Touch input goes to the stage while loading.
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

}
