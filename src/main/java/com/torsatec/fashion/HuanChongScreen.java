/*
 * A libGDX screen shown between the game's other screens while their texture atlases load. It
 * draws a background and logo from the loading atlas and advances the shared asset manager every
 * frame. Once the atlases for the requested destination are loaded, it builds or refreshes that
 * destination's screen and switches to it. Callers choose the destination by setting state to a
 * GO_TO code before showing this screen; render then runs a state machine that queues each atlas
 * once, fetches it on a later frame, and either switches at once or moves to a follow-up state
 * that waits for every queued asset. Existing screens are kept and only re-pointed at fresh
 * regions by the update...UI methods, and unloadUI releases a destination's atlases and clears its
 * load flag so the next visit queues them again.
 */
package com.torsatec.fashion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.doodlemobile.gamecenter.Platform;
import com.torsatec.data.DoodleData;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.JindutiaoImage;
import com.torsatec.utils.Utils;

import java.util.ArrayList;
import java.util.Map;

public class HuanChongScreen implements Screen{
	/**
	 * Destination codes for state and resource codes for unloadUI share one integer space.
	 * GO_TO_WORKSCREEN and UNLOAD_WORKUI_RESOURCE are both 6, and GO_TO_FIRSTSCREEN_SCREEN,
	 * GO_TO_LOADING_SCREEN and UNLOAD_FIRSTUI_RESOURCE are all 10, so unloadUI acts only on the
	 * number it is given.
	 */
	public static final int GO_TO_MAINSCREEN = 0;
	public static final int GO_TO_FIRSTSCREEN_SCREEN = 10;
	public static final int UNLOAD_MAINUI_RESOURCE = 0;
	public static final int UNLOAD_HUAZHUANGUI_RESOURCE = 1;
	public static final int UNLOAD_MEIFAUI_RESOURCE = 2;
	public static final int UNLOAD_HUANZHUANGUI_RESOURCE = 3;
	public static final int UNLOAD_MEIJIAUI_RESOURCE = 4;
	public static final int UNLOAD_SHOPUI_RESOURCE = 5;
	public static final int UNLOAD_WORKUI_RESOURCE = 6;
	public static final int UNLOAD_GETMOREUI_RESOURCE = 7;
	public static final int GO_TO_HUAZHUANGSCREEN = 1;
	public static final int GO_TO_MEIFA_SCREEN = 2;

	public static final int GO_TO_HUANZHUANGSCREEN = 3;
	public static final int GO_TO_MEIJIA_SCREEN = 4;
	public static final int GO_TO_SHOPSCREEN = 5;
	public static final int GO_TO_XIANGPIAN_SCREEN = 8;
	public static final int GO_TO_WORKSCREEN = 6;
	public static final int UNLOAD_FIRSTUI_RESOURCE = 10;

	/**
	 * Render also uses derived follow-up states above these codes: 11 (first screen + 1), 12
	 * (HUANZHUANG + 9), 13 (MEIFA + 11), 14 (HUAZHUANG + 13), 15 (SHOP + 10, written as a
	 * literal), 16 (XIANGPIAN + 8) and 100 (MEIJIA + 96). A new destination code must not take one
	 * of these values, or render would treat it as a follow-up state.
	 */
	public static final int GO_TO_LOADING_SCREEN = 10;
	public static final int GO_TO_GETMORE_SCREEN = 7;
	public static final int GO_TO_MEIRIDENGLUSCREEN = 9;
	public static final int UNLOAD_MEIRIDENGLU_RESOURCE = 9;
	
	/**
	 * Suffix inserted before .atlas in every path that render and unloadUIDataByName build. The
	 * constructor sets it to small only when the window is under 460 pixels high and under 780
	 * wide, so mainui1.atlas becomes mainui1small.atlas. Because the field is static, the last
	 * constructed instance decides it for all of them.
	 */
	public static String smallPathStr;
	
	/**
	 * Used only by unloadUIDataByName. Render builds its load paths from
	 * game.loadingScreen.baseDataPath instead, so both must name the same folder or isLoaded here
	 * never matches a loaded atlas and nothing is unloaded.
	 */
	public static String baseDataPath = "data/";
	public static int FROM_SCREEN = -1;
	public static int SCREEN_STATE = -1;
	/**
	 * Read by the daily login destination to choose between its two panels.
	 */
	public static boolean GO_FROM_FIRSTSCREEN = false;
	public static boolean GO_FROM_LOADINGSCREEN = false;
	/**
	 * One flag per destination, set when that destination's atlas load is queued so the request is
	 * made only once while it is in flight. unloadUI clears the matching flag, so the next visit
	 * after an unload queues the atlas again.
	 */
	boolean isMainLoadedHandle;
	boolean isHuazhuangLoadedHandle;
	boolean isMeifaLoadedHandle;
	boolean isHuanzhuangLoadedHandle;
	boolean isMeijiaLoadedHandle;
	boolean isShopLoadedHandle;
	boolean isWorkLoadedHandle;
	boolean isGetMoreLoadedHandle;
	boolean isMeiridengluLoadedHandle;
	boolean isFirstLoadedHandle;
	
	MyGame game = null;
	Assets assets = null;
	
	/**
	 * Both start true in the two-argument constructor and are cleared after the first check at the
	 * top of render. This class never sets them true again, so that top block queues mainui1 and
	 * firstui at most once per instance.
	 */
	boolean mainUiRetry;
	boolean firstUiRetry;
	
	Stage stage;
	
	boolean isScreenNULL = true;
	/**
	 * Leaves game, assets and stage null, so render, show and the update methods all need the
	 * two-argument constructor.
	 */
	public HuanChongScreen(){
		
	}
	/**
	 * Requires game.loadingScreen.loadingAtlas to be loaded already, because the background, the
	 * logo and later the progress-bar actors all take their regions from it.
	 */
	public HuanChongScreen(MyGame game, Assets assets){
		
		this.game = game;
		this.assets = assets;

		mainUiRetry = true;
		firstUiRetry = true;
		// A fixed 480×800 virtual stage that stretches to the window without keeping its aspect
		// ratio, drawing with the shared DoodleData.batch rather than a batch of its own.
		stage = new Stage(480, 800, false, DoodleData.batch);
		bgImage = new Image(game.loadingScreen.loadingAtlas.findRegion("bg"));

		logoImage = new Image(game.loadingScreen.loadingAtlas.findRegion("logo"));
		
		// Logo position and scale come from the layout record held in assets, not from constants
		// in this class.
		logoImage.setPosition(assets.loadingLogoCocosInformation.getPositionX(), assets.loadingLogoCocosInformation.getPositionY());
		logoImage.setScale(assets.loadingLogoCocosInformation.getScaleX(), assets.loadingLogoCocosInformation.getScaleY());

		// The background is added before the logo, so the logo draws on top of it.
		stage.addActor(bgImage);

		stage.addActor(logoImage);

		float screenHeight = Gdx.graphics.getHeight();
		float width = Gdx.graphics.getWidth();
		smallPathStr = "";
		// Worked example: a 240×400 window passes both tests and gets small, while 480×800 or
		// 320×480 fail the height test and keep the empty suffix.
		if(screenHeight<460 && width<780){
			smallPathStr = "small";
		}else{
			smallPathStr = "";
		}
	}
	/**
	 * Destination or follow-up code that render dispatches on. Set it with setState before
	 * switching to this screen; several branches overwrite it with a follow-up value once their
	 * atlases are in.
	 */
	public int state;
	public int getState(){
		return state;
	}
	public void setState(int state){
		this.state = state;
		
	}
	public boolean isScreenNULL() {
		return isScreenNULL;
	}
	public void setScreenNULL(boolean isScreenNULL) {
		this.isScreenNULL = isScreenNULL;
	}
	/**
	 * Set true at the end of each render that gets past the main and first atlas checks. Until the
	 * first such frame, every isNextFrame-guarded destination branch is skipped, so a destination
	 * is handled one frame later at the earliest.
	 */
	public boolean isNextFrame = false;
	int c_time = 0;
	Image bgImage;
	Image logoImage;
	/**
	 * A 10×20 grid of background tiles, filled by initialBgImages.
	 */
	Image bgImages[][];
	TextureRegionDrawable bgDrawables[][];
	Image moshuiImage;
	Image barImage;
	/**
	 * Its width is set to barLength every frame in the photo state, so it works as the fill of the
	 * progress bar.
	 */
	JindutiaoImage xiaotiaoImage;
	Image pingziImage;
	
	/**
	 * Kept as fields because the photo state repositions the pingzi marker every frame from these
	 * two records.
	 */
	CocosInformation xiaotiaoCocosInformation;
	CocosInformation pingziCocosInformation;
	
	/**
	 * Needs initialBgImages to have run first; otherwise bgImages is null and reading its length
	 * throws.
	 */
	public void addBgImagesToFirstStage(){
		int size1 = bgImages.length;
		for(int i=0; i<size1; i++){
			int size2 = bgImages[i].length;
			for(int j=0; j<size2; j++){
				stage.addActor(bgImages[i][j]);
			}
		}
	}
	TextureRegion bgRegion;
	/**
	 * Tiles the bg region 10 across and 20 down in steps of 48×40, which covers exactly the
	 * 480×800 virtual stage (10×48 = 480, 20×40 = 800). Each tile gets its own drawable, and all
	 * of them wrap the same region.
	 */
	public void initialBgImages(){
		bgImages = new Image[10][20];
		bgDrawables = new TextureRegionDrawable[10][20];
		
		bgRegion = game.loadingScreen.loadingAtlas.findRegion("bg");
		int size1 = bgImages.length;
		for(int i=0; i<size1; i++){
			int size2 = bgImages[i].length;
			for(int j=0; j<size2; j++){
				bgDrawables[i][j] = new TextureRegionDrawable(bgRegion);
				bgImages[i][j] = new Image(bgDrawables[i][j]);
				bgImages[i][j].setPosition(i*48, j*40); 
			}
		}
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// One update per frame lets queued atlases finish across frames instead of blocking a
		// single frame.
		game.loadingScreen.manager.update();
		
		stage.act();
		stage.draw();
		
		// Until mainui1 is loaded, the rest of render is skipped. The load is queued only on the
		// first such frame, while mainUiRetry is still true.
		if(!game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
				+ "mainui1" + smallPathStr+".atlas", TextureAtlas.class)){
			if(mainUiRetry){
				game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
					+ "mainui1" + smallPathStr+".atlas", TextureAtlas.class);
			}
			mainUiRetry = false;
		}else{									
						// Once mainui1 is loaded, its atlas is stored and the main screen is built
						// the first time through, so it exists before any destination branch runs.
						game.assets.mainuiAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
								+ "mainui1" + smallPathStr+".atlas", TextureAtlas.class);
						if (game.mainScreen == null) {
							
							game.assets.loadMainUI();
							game.mainScreen = new MainScreen(game, assets);
						}

						// The first screen is pre-built the same way unless it is itself the
						// destination, in which case its own branch below handles it. While
						// firstui is still loading, the return skips the whole state machine and
						// the isNextFrame update.
						if (game.firstScreen == null) {
							if(state != GO_TO_FIRSTSCREEN_SCREEN){
								if(!game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
										+ "firstui" + smallPathStr+".atlas", TextureAtlas.class)){
									if(firstUiRetry){
										game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
												+ "firstui" + smallPathStr+".atlas", TextureAtlas.class);
									}
									firstUiRetry = false;
									return;
								}else{ 
									game.assets.firstAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
											+ "firstui" + smallPathStr+".atlas", TextureAtlas.class);
									if (game.firstScreen == null) {
										game.assets.loadFirstUI();
										game.firstScreen = new FirstScreen(game, assets);
									}
								}
							}
						}
						
							// Typical three-phase pattern. The first pass queues the atlas and
							// sets the handle flag, and later passes wait while it loads. The pass
							// that finds it loaded fetches it and builds the screen while staying
							// in this state. The pass after that, finding the screen already
							// built, refreshes its drawables and switches.
							if(isNextFrame && state == GO_TO_WORKSCREEN){
								long time = System.currentTimeMillis();
								if(!isWorkLoadedHandle && !game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "work" +smallPathStr+".atlas", TextureAtlas.class)){
											game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
												+ "work" + smallPathStr+".atlas", TextureAtlas.class);
											isWorkLoadedHandle = true;
								}else if(game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "work" + smallPathStr+".atlas", TextureAtlas.class)){
											game.assets.workAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
																+ "work" + smallPathStr+".atlas", TextureAtlas.class);
											if (game.workScreen == null) {
												game.assets.loadWorkUI();
												game.workScreen = new WorkScreen(game, assets);
												
											} else {
												game.assets.loadWorkUI();
												updateWorkScreenUI();
												// Restores full opacity on the work group before the
												// screen is shown again.
												game.workScreen.workGroup.addAction(Actions
														.alpha(1));
												game.setScreen(game.workScreen);
											}
								}
							}else if(isNextFrame && state == GO_TO_MAINSCREEN){
								// Leaving for the main screen releases the atlases of work (6 here
								// is the value of UNLOAD_WORKUI_RESOURCE), meifa, meijia,
								// huanzhuang, huazhuang, shop and daily login. The getmore and
								// firstui atlases stay loaded.
								unloadUI(GO_TO_WORKSCREEN);
								unloadUI(UNLOAD_MEIFAUI_RESOURCE);
								unloadUI(UNLOAD_MEIJIAUI_RESOURCE);
								unloadUI(UNLOAD_HUANZHUANGUI_RESOURCE);
								unloadUI(UNLOAD_HUAZHUANGUI_RESOURCE);
								unloadUI(UNLOAD_SHOPUI_RESOURCE);
								unloadUI(UNLOAD_MEIRIDENGLU_RESOURCE);
								// Queues mainui1 only when it isn't loaded and no request is
								// pending. The top of render has already required it to be loaded,
								// so in this pass the else branch is the one that runs.
								if(!isMainLoadedHandle
									&& !game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
											+ "mainui1" + smallPathStr + ".atlas",
											TextureAtlas.class)){
									System.out.println("--------------->\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdisMainLoadedHandle == false");
									game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
											+ "mainui1" + smallPathStr + ".atlas",
											TextureAtlas.class);
									isMainLoadedHandle = true;
								}else if (game.loadingScreen.manager
										.isLoaded(game.loadingScreen.baseDataPath
														+ "mainui1" + smallPathStr
														+ ".atlas",
														TextureAtlas.class)) {
											
											
											game.assets.mainuiAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
															+ "mainui1" + smallPathStr+".atlas", TextureAtlas.class);
											
											// The block at the top of render builds mainScreen
											// whenever it is null, so here it is already set and
											// the else path refreshes its drawables and switches.
											if (game.mainScreen == null) {
												
												game.assets.loadMainUI();
												game.mainScreen = new MainScreen(game, assets);
											} else {
									          
												game.assets.loadMainUI();
												updateMainScreenUI();
												game.setScreen(game.mainScreen);
											}
								}
							}else if(isNextFrame && state == GO_TO_SHOPSCREEN){
								long time = System.currentTimeMillis();
								if(!isShopLoadedHandle && !game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "shops" + smallPathStr+".atlas", TextureAtlas.class)){
											game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
												+ "shops" + smallPathStr+".atlas", TextureAtlas.class);
											isShopLoadedHandle = true;
								}else if(game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "shops" + smallPathStr+".atlas", TextureAtlas.class)){
											game.assets.shopsBaseUIAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
																+ "shops" + smallPathStr+".atlas", TextureAtlas.class);
											// A newly built ShopScreen stays in this state until
											// the next pass finds it. An existing one is
											// refreshed, moved to 15 (GO_TO_SHOPSCREEN + 10)
											// before its c_load call, and the switch then waits in
											// that follow-up state until the manager reports every
											// queued asset loaded.
											if (game.shopScreen == null) {
												game.assets.loadShopUI();
												game.shopScreen = new ShopScreen(game, game.assets);
											}else{
												game.assets.loadShopUI();
												updateShopScreenUI();
												state = 15;
												game.shopScreen.c_load();
											}
								}
								
							}else if(isNextFrame && state == GO_TO_MEIJIA_SCREEN){
								long time = System.currentTimeMillis();
								// Two atlases are queued together, and the branch goes ahead only
								// when both report loaded.
								if(!isMeijiaLoadedHandle && !game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "meijiabaseuiandtaozhuang" + smallPathStr+".atlas", TextureAtlas.class)){
											game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
												+ "meijiabaseuiandtaozhuang" + smallPathStr+".atlas", TextureAtlas.class);
											game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
												+ "nailmiddle" + smallPathStr+".atlas", TextureAtlas.class);
											isMeijiaLoadedHandle = true;
								}else if(game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "meijiabaseuiandtaozhuang" + smallPathStr+".atlas", TextureAtlas.class)
										&& game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "nailmiddle" + smallPathStr+".atlas", TextureAtlas.class)){
											game.assets.meijiaBaseUIAndTaozhuangAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
																+ "meijiabaseuiandtaozhuang" + smallPathStr+".atlas", TextureAtlas.class);
											game.assets.nailMiddleTextureAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
																+ "nailmiddle" + smallPathStr+".atlas", TextureAtlas.class);
											
											// Both nail screens are built if missing and refreshed
											// in the same pass. The hand screen meijiaScreen1 is
											// then shown at once, with no follow-up state.
											game.assets.loadMeijiaUI();
											if (game.meijiaScreen1 == null) {
												game.meijiaScreen1 = new MeijiaScreen1(game, game.assets);
											}
											if (game.meijiaScreen2 == null) {
												
												game.meijiaScreen2 = new MeijiaScreen2(game, game.assets);
											}
											updateMeijiaScreenUI();
											game.setScreen(game.meijiaScreen1);
								}
							}else if(isNextFrame && state == GO_TO_HUANZHUANGSCREEN){
								long time = System.currentTimeMillis();
								if(!isHuanzhuangLoadedHandle && !game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "huanzhuang" + smallPathStr+".atlas", TextureAtlas.class)){
											game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
												+ "huanzhuang" + smallPathStr+".atlas", TextureAtlas.class);
											isHuanzhuangLoadedHandle = true;
								}else if(game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "huanzhuang" + smallPathStr+".atlas", TextureAtlas.class)){
											game.assets.huanzhuangAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
																+ "huanzhuang" + smallPathStr+".atlas", TextureAtlas.class);
										
											// Unlike work or shop, the screen is built and
											// refreshed in the same pass. State 12 then holds the
											// switch until all queued assets finish, and
											// recoverFuZhuang and updateCTFXData run again just
											// before the switch.
											game.assets.loadHuanzhuangUI();
											if (game.huanZhuangScreen == null) {
												game.huanZhuangScreen = new HuanZhuangScreen(game, game.assets);
											}
											updateHuanzhuangScreenUI();
											game.huanZhuangScreen.recoverFuZhuang();
											game.huanZhuangScreen.updateCTFXData();
											state = GO_TO_HUANZHUANGSCREEN + 9;
								}
							}else if(isNextFrame && state == GO_TO_MEIFA_SCREEN){
								long time = System.currentTimeMillis();
								if(!isMeifaLoadedHandle && !game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "meifaui" + smallPathStr+".atlas", TextureAtlas.class)){
											game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
												+ "meifaui" + smallPathStr+".atlas", TextureAtlas.class);
											isMeifaLoadedHandle = true;
								}else if(game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "meifaui" + smallPathStr+".atlas", TextureAtlas.class)){
											game.assets.meifaUIAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
																+ "meifaui" + smallPathStr+".atlas", TextureAtlas.class);
											
											// The screen is built if missing, refreshed and given
											// c_load. State 13 then waits for every queued asset
											// before switching.
											game.assets.loadMeifaUI();
											if (game.meifaScreen2 == null) {
												
												game.meifaScreen2 = new MeifaScreen2(game, game.assets);
											}
											updateMeifaScreenUI();
											
											game.meifaScreen2.c_load();
											state = GO_TO_MEIFA_SCREEN+11;
								}
							}else if(isNextFrame && state == GO_TO_HUAZHUANGSCREEN){
								if(!isHuazhuangLoadedHandle && !game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "huazhuang1" + smallPathStr+".atlas", TextureAtlas.class)){
											game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
												+ "huazhuang1" + smallPathStr+".atlas", TextureAtlas.class);
											isHuazhuangLoadedHandle = true;
								}else if(game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "huazhuang1" + smallPathStr+".atlas", TextureAtlas.class)){
											game.assets.huazhuangAtlas1 = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
																+ "huazhuang1" + smallPathStr+".atlas", TextureAtlas.class);
											// As with work, a newly built screen waits one more
											// pass. An existing one is refreshed, given c_load and
											// moved to 14 to wait for its assets.
											if (game.huaZhuangScreen == null) {
												game.assets.loadHuazhuangUI();
												game.huaZhuangScreen = new HuaZhuangScreen(game, game.assets);
											} else {

												game.assets.loadHuazhuangUI();
												updateHuazhuangScreenUI();
												game.huaZhuangScreen.c_load();
												state = GO_TO_HUAZHUANGSCREEN+13;
											}
								}
							}else if(isNextFrame && state == GO_TO_GETMORE_SCREEN){
								
								if(!isGetMoreLoadedHandle && !game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
										+ "getmore" + smallPathStr+".atlas", TextureAtlas.class)){
									game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
											+ "getmore" + smallPathStr+".atlas", TextureAtlas.class);
									isGetMoreLoadedHandle = true;
								}else if(game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
										+ "getmore" + smallPathStr+".atlas", TextureAtlas.class)){
									game.assets.getmoreAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
														+ "getmore" + smallPathStr+".atlas", TextureAtlas.class);
									// A new getmore screen is only built in this pass. The refresh
									// and switch happen on a later pass, and only while mainScreen
									// is set.
									if (game.getmoreScreen == null) {
										game.assets.loadGetMoreUI();
										game.getmoreScreen = new GetmoreScreen(
												game, assets);
									} else {
										if (game.mainScreen != null) {
											game.assets.loadGetMoreUI();
											updateGetmoreScreenUI();
											game.setScreen(game.getmoreScreen);
										}
									}
								}
							}else if(isNextFrame && state == GO_TO_XIANGPIAN_SCREEN){
								// The first visit builds the progress actors and both photo
								// screens without switching. The next pass, finding
								// xiangpianScreen set, rebuilds the thumbnail list and enters
								// state 16.
								if(game.xiangpianScreen == null){
									c_init();
									game.xiangpianScreen = new XiangpianScreen(game, assets);
									game.bigXiangpianScreen = new BigXiangpianScreen(game, assets);
								}else{
									// c_init adds actors to the stage, so it runs only while they
									// don't exist yet, which keeps a single set of progress
									// actors.
									if(moshuiImage==null){
										c_init();
									}
									// Resetting the counters and clearing the previous groups and
									// lists lets state 16 rebuild every thumbnail from scratch on
									// each visit.
									barLength = 0;
									builtPhotoNum = 0;
									game.xiangpianScreen.xiangpianTotalGroup.clear();
									game.xiangpianScreen.smallXiangpianGroups.clear();
									game.xiangpianScreen.smallBaidiImages.clear();
									game.xiangpianScreen.smallPhotoImages.clear();
									
									// Lists the PNG files in the photo folder under external
									// storage. A null list skips the progress bar and shows the
									// photo screen at once, with the collections just cleared.
									game.xiangpianScreen.fileNamesList = Utils
											.getPNGFilesNameList(Gdx.files
													.getExternalStoragePath()
													+ Assets.photoDirectoryName);
									if(game.xiangpianScreen.fileNamesList == null){
										game.setScreen(game.xiangpianScreen);
										return;
									}
									// Total number of thumbnails that state 16 will build, one per
									// frame.
									size = game.xiangpianScreen.fileNamesList.size();
									if(game.xiangpianScreen.fileNamesList==null){
										game.xiangpianScreen.fileNamesList = new ArrayList<String>();
									}
									state = GO_TO_XIANGPIAN_SCREEN + 8;
								}
							}else if(isNextFrame && state == GO_TO_MEIRIDENGLUSCREEN){
								if(!isMeiridengluLoadedHandle && !game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
										+ "meiridenglu" + smallPathStr+".atlas", TextureAtlas.class)){
									game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
											+ "meiridenglu" + smallPathStr+".atlas", TextureAtlas.class);
									isMeiridengluLoadedHandle = true;
								}else if(game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
										+ "meiridenglu" + smallPathStr+".atlas", TextureAtlas.class)){
									game.assets.meiridengluAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
														+ "meiridenglu" + smallPathStr+".atlas", TextureAtlas.class);
									// The daily login screen is built if missing and always
									// refreshed before one of its panels is chosen and the screen
									// is shown in the same pass.
									game.assets.loadMeiridengluUI();
									
									if(game.meiriDengluScreen == null){
										game.meiriDengluScreen = new MeiriDengluScreen(game, assets);
									}
									updateMeiridengluScreenUI();
									// When arriving from the first screen, the limited-time offer
									// group is shown in place of the daily login group, and a
									// message is posted to the platform handler for the activity.
									if(GO_FROM_FIRSTSCREEN){
										game.meiriDengluScreen.meiridengluGroup.setVisible(false);
										game.meiriDengluScreen.xianshitemaiGroup.setVisible(true);
										Platform.getHandler(DoodleData.activity).sendEmptyMessage(6);
									}else{
										//显示登陆面板，隐藏限时购面板
										game.meiriDengluScreen.meiridengluGroup.setVisible(true);
										game.meiriDengluScreen.xianshitemaiGroup.setVisible(false);
									}
									game.setScreen(game.meiriDengluScreen);
								}
								
							}else if(isNextFrame && state == GO_TO_FIRSTSCREEN_SCREEN){
								// The load is queued only while firstUiRetry is still true, which
								// holds unless the top block of render already requested firstui
								// on an earlier frame. The handle flag is set either way.
								if(!isFirstLoadedHandle && !game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
										+ "firstui" + smallPathStr+".atlas", TextureAtlas.class)){
									if(firstUiRetry){
										game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
												+ "firstui" + smallPathStr+".atlas", TextureAtlas.class);
									}
									isFirstLoadedHandle = true;
								}else if(game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
										+ "firstui" + smallPathStr+".atlas", TextureAtlas.class)){
									game.assets.firstAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
											+ "firstui" + smallPathStr+".atlas", TextureAtlas.class);
									// A new first screen waits for a later pass. An existing one
									// is refreshed, has its hair updated and c_load called, then
									// moves to 11 to wait for all queued assets.
									if (game.firstScreen == null) {
										game.assets.loadFirstUI();
										game.firstScreen = new FirstScreen(
												game, assets);
									}else{
										game.assets.loadFirstUI();
										updateFristScreenUI();
										game.firstScreen.updateFirstScreenHair();
										game.firstScreen.c_load();
										state = GO_TO_FIRSTSCREEN_SCREEN + 1;
									}
								}
							// follow-up states: wait until the pending assets finish loading, then switch screens
							}else if(state == GO_TO_FIRSTSCREEN_SCREEN + 1){
								// manager.update returns true only once every queued asset is
								// loaded, so the switch can come several frames after this
								// destination's own atlas arrived.
								if(game.loadingScreen.manager.update()){
									game.setScreen(game.firstScreen);
								}
							}else if(state == GO_TO_HUANZHUANGSCREEN + 9){
								// recoverFuZhuang and updateCTFXData are called again right before
								// the switch, after every queued asset has finished.
								if(game.loadingScreen.manager.update()){
									game.huanZhuangScreen.recoverFuZhuang();
									game.huanZhuangScreen.updateCTFXData();
									game.setScreen(game.huanZhuangScreen);
								}								
							}else if(state == GO_TO_MEIFA_SCREEN+11){
								if(game.loadingScreen.manager.update()){
									game.setScreen(game.meifaScreen2);
								}			
							}else if(state == GO_TO_HUAZHUANGSCREEN+13){
								if(game.loadingScreen.manager.update()){
									game.setScreen(game.huaZhuangScreen);
								}			
							}else if(state == GO_TO_SHOPSCREEN+10){
								if(game.loadingScreen.manager.update()){
									game.setScreen(game.shopScreen);
								}			
							}else if(state==GO_TO_MEIJIA_SCREEN+96){
								// State 100 (GO_TO_MEIJIA_SCREEN + 96) runs without the
								// isNextFrame guard. It loads the same two atlases as the meijia
								// branch but opens meijiaScreen2 instead of meijiaScreen1.
								if(!isMeijiaLoadedHandle && !game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
										+ "meijiabaseuiandtaozhuang" + smallPathStr+".atlas", TextureAtlas.class)){
									game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
										+ "meijiabaseuiandtaozhuang" + smallPathStr+".atlas", TextureAtlas.class);
									game.loadingScreen.manager.load(game.loadingScreen.baseDataPath
										+ "nailmiddle" + smallPathStr+".atlas", TextureAtlas.class);
									isMeijiaLoadedHandle = true;
								}else if(game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "meijiabaseuiandtaozhuang" + smallPathStr+".atlas", TextureAtlas.class)
										&& game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath
												+ "nailmiddle" + smallPathStr+".atlas", TextureAtlas.class)){
											game.assets.meijiaBaseUIAndTaozhuangAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
																+ "meijiabaseuiandtaozhuang" + smallPathStr+".atlas", TextureAtlas.class);
											game.assets.nailMiddleTextureAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath
																+ "nailmiddle" + smallPathStr+".atlas", TextureAtlas.class);
											game.assets.loadMeijiaUI();
											if (game.meijiaScreen1 == null) {
												game.meijiaScreen1 = new MeijiaScreen1(game, game.assets);
											}
											if (game.meijiaScreen2 == null) {
												
												game.meijiaScreen2 = new MeijiaScreen2(game, game.assets);
											}
											// Both saved indices default to 0 when nothing is
											// stored under the assets.zhijiaIndexX or zhijiaIndexY
											// keys. They are passed to updateNailMiddle after both
											// screens' drawables and meijiaScreen1's nails are
											// refreshed.
											int startIndex = DoodleData.sp.getInt(assets.zhijiaIndexX, 0);
											int middleIndex = DoodleData.sp.getInt(assets.zhijiaIndexY, 0);	
											updateMeijiaScreenUI();
											game.meijiaScreen1.updateNails();
											game.meijiaScreen2.updateNailMiddle(startIndex, middleIndex);
											game.setScreen(game.meijiaScreen2);
								}

							}else if(state == GO_TO_XIANGPIAN_SCREEN + 8){
								// rowNums is size divided by 3 rounded up, e.g. 7 photos give 3
								// rows and 6 give 2.
								int rowNums = 0;
								if(size%3 == 0){
									rowNums = size/3;
								}else{
									rowNums = size/3 + 1;
								}
								// i always equals builtPhotoNum, so each frame builds exactly one
								// thumbnail until builtPhotoNum reaches size; 30 files take 30
								// frames.
								int i=builtPhotoNum;
								if(i<=builtPhotoNum && builtPhotoNum<size){
									// While thumbnails remain, the bar grows 3 pixels per frame
									// but stops at 288, reached after 96 frames, leaving the last
									// stretch to 320 for the finishing phase.
									if(barLength<288){
										barLength += 3;
									}
									xiaotiaoImage.setWidth(barLength);
									// The pingzi marker rides at the right end of the fill: its x
									// is the fill's x plus the current bar length.
									pingziImage.setPosition(xiaotiaoCocosInformation.getPositionX() + barLength,                                                      pingziCocosInformation.getPositionY());
									moshuiImage.setVisible(true);
									barImage.setVisible(true);
									xiaotiaoImage.setVisible(true);
									pingziImage.setVisible(true);
									
									// Each tile is a 130×217 backing image with a 122×201 photo
									// inset at (4, 8), leaving 4 pixels at each side and 8 at the
									// top and bottom (217 − 8 − 201 = 8).
									Image baidiImage = new Image(assets.baidiRegion);
									baidiImage.setSize(130, 217);
									game.xiangpianScreen.smallBaidiImages.add(baidiImage);
									
									Image smallPhotoImage = Utils.createImage(122, 201, Assets.photoDirectoryName, game.xiangpianScreen.fileNamesList.get(i));
									smallPhotoImage.setPosition(4, 8);
									game.xiangpianScreen.smallPhotoImages.add(smallPhotoImage);

									Group smallXiangpianGroup = new Group();
									smallXiangpianGroup.setSize(130, 217);
									smallXiangpianGroup.addActor(baidiImage);
									smallXiangpianGroup.addActor(smallPhotoImage);
									
									// Rows are 225 apart, so 217-high tiles leave an 8-pixel gap,
									// and the three size ranges pick where rows land. 1 to 3
									// photos give one row at 450; 4 to 6 give rows at 450 and 225;
									// 7 or more put the last row at 0 (7 to 9 photos: 450, 225, 0;
									// 10 to 12: 675 down to 0). Both coordinates are offset by the
									// scroll pane position stored on the photo screen.
									if(size<4){
										if(i%3 == 0){
											// Columns start at 35, 175 and 315, 140 apart for tiles
											// 130 wide.
											smallXiangpianGroup.setPosition(35 - game.xiangpianScreen.xiangpianScrollpanePostionX, (rowNums - i/3 + 1)*225 - game.xiangpianScreen.xiangpianScrollpanePostionY);
										}else if(i%3 == 1){
											smallXiangpianGroup.setPosition(175 - game.xiangpianScreen.xiangpianScrollpanePostionX, (rowNums - i/3 + 1)*225 - game.xiangpianScreen.xiangpianScrollpanePostionY);
										}else if(i%3 == 2){
											smallXiangpianGroup.setPosition(315 - game.xiangpianScreen.xiangpianScrollpanePostionX, (rowNums - i/3 + 1)*225 - game.xiangpianScreen.xiangpianScrollpanePostionY);
										}
									}else if(size<7){
										if(i%3 == 0){
											smallXiangpianGroup.setPosition(35 - game.xiangpianScreen.xiangpianScrollpanePostionX, (rowNums - i/3)*225 - game.xiangpianScreen.xiangpianScrollpanePostionY);
										}else if(i%3 == 1){
											smallXiangpianGroup.setPosition(175 - game.xiangpianScreen.xiangpianScrollpanePostionX, (rowNums - i/3)*225 - game.xiangpianScreen.xiangpianScrollpanePostionY);
										}else if(i%3 == 2){
											smallXiangpianGroup.setPosition(315 - game.xiangpianScreen.xiangpianScrollpanePostionX, (rowNums - i/3)*225 - game.xiangpianScreen.xiangpianScrollpanePostionY);
										}
									}else{
										if(i%3 == 0){
											smallXiangpianGroup.setPosition(35 - game.xiangpianScreen.xiangpianScrollpanePostionX, (rowNums - 1 - i/3)*225 - game.xiangpianScreen.xiangpianScrollpanePostionY);
										}else if(i%3 == 1){
											smallXiangpianGroup.setPosition(175 - game.xiangpianScreen.xiangpianScrollpanePostionX, (rowNums - 1 - i/3)*225 - game.xiangpianScreen.xiangpianScrollpanePostionY);
										}else if(i%3 == 2){
											smallXiangpianGroup.setPosition(315 - game.xiangpianScreen.xiangpianScrollpanePostionX, (rowNums - 1 - i/3)*225 - game.xiangpianScreen.xiangpianScrollpanePostionY);
										}
									}
									// Keyed by the index as a string, e.g. the fifth photo is
									// stored under 4.
									game.xiangpianScreen.smallXiangpianGroups.put(i + "", smallXiangpianGroup);
									
									builtPhotoNum++;
								}
								
								// After the last thumbnail the bar finishes at 3 pixels per frame:
								// from 288 it takes 11 frames to reach 321, and with no photos at
								// all it takes 107 frames from 0.
								if(builtPhotoNum == size){
									if(barLength<320){
										barLength += 3;
										xiaotiaoImage.setWidth(barLength);
										pingziImage.setPosition(xiaotiaoCocosInformation.getPositionX() + barLength,                                          pingziCocosInformation.getPositionY());
									}	
								}
								
								// The progress actors are hidden before switching and stay hidden
								// until the next visit's state 16 shows them again.
								if(barLength>=320){
									moshuiImage.setVisible(false);
									barImage.setVisible(false);
									xiaotiaoImage.setVisible(false);
									pingziImage.setVisible(false);
									game.setScreen(game.xiangpianScreen);
								}
							}

						// Reached only after the main atlas and, where needed, the first atlas are
						// in, so destination branches start on the frame after that.
						isNextFrame = true;
		}
	}
	/**
	 * Progress state for the photo destination, carried across frames: thumbnails built so far,
	 * current fill width in pixels, and total thumbnails to build.
	 */
	int builtPhotoNum;
	float barLength;
	int size;
	/**
	 * Builds the four progress-bar actors from the loading atlas and places them from layout
	 * records read out of json/loading.txt. They are added in the order moshui, bar, xiaotiao,
	 * pingzi, so each later actor draws above the earlier ones.
	 */
	private void c_init(){

		moshuiImage = new Image(game.loadingScreen.loadingAtlas.findRegion("moshui"));
		
		barImage = new Image(game.loadingScreen.loadingAtlas.findRegion("bar"));
		
		xiaotiaoImage = new JindutiaoImage(game.loadingScreen.loadingAtlas.findRegion("xiaotiao"));
		
		pingziImage = new Image(game.loadingScreen.loadingAtlas.findRegion("pingzi"));
		
		// The map must hold the moshui, bar, xiaotiao and pingzi keys, since each record is
		// dereferenced below without a null check.
		Map<String, CocosInformation> cocosInformationMap = Utils.createCocosInformationMapFromJSONtxt("json/loading.txt");
		
		CocosInformation moshuiCocosInformation = cocosInformationMap.get("moshui");
		
		CocosInformation barCocosInformation = cocosInformationMap.get("bar");
		
		xiaotiaoCocosInformation = cocosInformationMap.get("xiaotiao");
		
		pingziCocosInformation = cocosInformationMap.get("pingzi");
				
		moshuiImage.setPosition(moshuiCocosInformation.getPositionX(), moshuiCocosInformation.getPositionY());
		
		barImage.setPosition(barCocosInformation.getPositionX(), barCocosInformation.getPositionY());
		
		xiaotiaoImage.setPosition(xiaotiaoCocosInformation.getPositionX(), xiaotiaoCocosInformation.getPositionY());
		
		pingziImage.setPosition(pingziCocosInformation.getPositionX(), pingziCocosInformation.getPositionY());
		
		// The fill starts 10 pixels wide, keeping its own height; state 16 then sets its width to
		// barLength every frame.
		xiaotiaoImage.setSize(10, xiaotiaoImage.getHeight());
	
		
		stage.addActor(moshuiImage);
		
		stage.addActor(barImage);
		
		stage.addActor(xiaotiaoImage);
		
		stage.addActor(pingziImage);
		
	}
	/**
	 * Re-points the work screen's existing actors at the regions held in assets at call time;
	 * render calls assets.loadWorkUI just before. Image drawables are cast to
	 * TextureRegionDrawable and keep the same object, while the two button states each get a new
	 * drawable. Every per-row array, including assets.miaoshuRegions, must be at least as long as
	 * workOnImages.
	 */
	public void updateWorkScreenUI() {
		((TextureRegionDrawable) game.workScreen.workGroupBgImage
				.getDrawable()).setRegion(assets.workBgRegion);
		((TextureRegionDrawable) game.workScreen.closeImage.getDrawable())
				.setRegion(assets.workCloseRegion);

		int size = game.workScreen.workOnImages.length;
		for (int i = size - 1; i >= 0; i--) {
			game.workScreen.workOnImages[i].getStyle().imageUp = new TextureRegionDrawable(assets.workOnRegion);
			game.workScreen.workOnImages[i].getStyle().imageDown = new TextureRegionDrawable(assets.workOffRegion);
			((TextureRegionDrawable) game.workScreen.workingImages[i]
					.getDrawable()).setRegion(assets.workingBgRegion);

			((TextureRegionDrawable) game.workScreen.smallBgImages[i]
					.getDrawable()).setRegion(assets.workSBgRegion);
			((TextureRegionDrawable) game.workScreen.miaoshuImages[i]
					.getDrawable()).setRegion(assets.miaoshuRegions[i]);
			game.workScreen.getMoneyImages[i].getStyle().imageUp = new TextureRegionDrawable(assets.getonRegion);
			game.workScreen.getMoneyImages[i].getStyle().imageDown = new TextureRegionDrawable(assets.getoffRegion);
		}
	}

	/**
	 * Same refresh for the main screen. The task rows are counted by diamondImages, so getImages
	 * and okImages must be at least that long, and every single image must hold a
	 * TextureRegionDrawable or the cast throws.
	 */
	public void updateMainScreenUI() {

		((TextureRegionDrawable) game.mainScreen.bgImage.getDrawable())
				.setRegion(assets.mainBgRegion);
		((TextureRegionDrawable) game.mainScreen.hairImageBtn.getDrawable())
				.setRegion(assets.hairRegion);
		((TextureRegionDrawable) game.mainScreen.makeupImageBtn.getDrawable())
				.setRegion(assets.makeupRegion);
		((TextureRegionDrawable) game.mainScreen.dressImageBtn.getDrawable())
				.setRegion(assets.dressRegion);
		((TextureRegionDrawable) game.mainScreen.shopImageBtn.getDrawable())
				.setRegion(assets.shopRegion);
		((TextureRegionDrawable) game.mainScreen.workImage.getDrawable())
				.setRegion(assets.workRegion);
		((TextureRegionDrawable) game.mainScreen.homeImage.getDrawable())
				.setRegion(assets.commonhomeRegion);
		((TextureRegionDrawable) game.mainScreen.fuImage.getDrawable())
				.setRegion(assets.taskRegion);
		((TextureRegionDrawable) game.mainScreen.photoImageBtn.getDrawable())
				.setRegion(assets.photoRegion);
		((TextureRegionDrawable) game.mainScreen.getmoreImageBtn.getDrawable())
				.setRegion(assets.getmoreRegion);
		((TextureRegionDrawable) game.mainScreen.nailImageBtn.getDrawable())
				.setRegion(assets.nailRegion);
		((TextureRegionDrawable) game.mainScreen.taskBgImage.getDrawable())
				.setRegion(assets.taskBgRegion);
		((TextureRegionDrawable) game.mainScreen.taskCloseImage.getDrawable())
				.setRegion(assets.taskCloseRegion);

		int diamondSize = game.mainScreen.diamondImages.length;
		for (int i = 0; i < diamondSize; i++) {
			((TextureRegionDrawable) game.mainScreen.diamondImages[i]
					.getDrawable()).setRegion(assets.taskDiamondRegion);
			game.mainScreen.getImages[i].getStyle().imageUp = new TextureRegionDrawable(assets.taskGetOnRegion);
			game.mainScreen.getImages[i].getStyle().imageDown = new TextureRegionDrawable(assets.taskGetOffRegion);
			((TextureRegionDrawable) game.mainScreen.okImages[i]
					.getDrawable()).setRegion(assets.taskOKRegion);
		}

	}
	/**
	 * Each letter button takes its own region by index. Each name-frame loop takes its count from
	 * a GroupBigs array but writes to the matching NameKuangs array, so each pair must be the same
	 * length. All name frames share mingchengkuangRegion.
	 */
	public void updateShopScreenUI(){
		int size = game.shopScreen.aImageBtns.length;
		int i;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.aImageBtns[i].getDrawable()).setRegion(assets.aBtnRegions[i]);
		}
		size = game.shopScreen.bImageBtns.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.bImageBtns[i].getDrawable()).setRegion(assets.bBtnRegions[i]);
		}
		size = game.shopScreen.cImageBtns.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.cImageBtns[i].getDrawable()).setRegion(assets.cBtnRegions[i]);
		}
		((TextureRegionDrawable)game.shopScreen.yijiaImage.getDrawable()).setRegion(assets.yijiaRegion);
		size = game.shopScreen.clotheGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.clotheNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.xiazhuangGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.xiazhuangNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.shangXiazhuangGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.shangXiazhuangNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.neiyiGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.neiyiNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.yongyiGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.yongyiNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.waitaoGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.waitaoNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.waziGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.waziNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.xieziGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.xieziNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.baobaoGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.baobaoNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.maoziGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.maoziNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.shoutaoGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.shoutaoNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.xianglianGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.xianglianNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.erhuanGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.erhuanNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.huazhuangpinGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.huazhuangpinNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.toushiGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.toushiNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
		size = game.shopScreen.yanjingGroupBigs.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.shopScreen.yanjingNameKuangs[i].getDrawable()).setRegion(assets.mingchengkuangRegion);
		}
	}
	/**
	 * Refreshes both nail screens from the regions held in assets. Much of the layout is fixed by
	 * literal counts rather than array lengths, so the arrays must match those counts: 14 suit
	 * thumbnails, a 14×5 grid of suit images, and 6×5 big-nail grids.
	 */
	public void updateMeijiaScreenUI(){
		((TextureRegionDrawable)game.meijiaScreen1.handImage.getDrawable()).setRegion(assets.handRegion);
		((TextureRegionDrawable)game.meijiaScreen2.shouzhiImage.getDrawable()).setRegion(assets.shouzhiRegion);
		((TextureRegionDrawable)game.meijiaScreen1.guiziLeftImage.getDrawable()).setRegion(assets.guiziLeftRegion);
		((TextureRegionDrawable)game.meijiaScreen1.guiziMiddleImage.getDrawable()).setRegion(assets.guiziMiddleRegion);
		((TextureRegionDrawable)game.meijiaScreen1.guiziRightImage.getDrawable()).setRegion(assets.guiziRightRegion);
		((TextureRegionDrawable)game.meijiaScreen1.fangdaImage.getDrawable()).setRegion(assets.fangdaRegion);
		((TextureRegionDrawable)game.meijiaScreen1.suoxiaoImage.getDrawable()).setRegion(assets.suoxiaoRegion);
		((TextureRegionDrawable)game.meijiaScreen1.shanchuImageBtn.getDrawable()).setRegion(assets.shanchuRegion);
		((TextureRegionDrawable)game.meijiaScreen1.zuoxuanzhuanImage.getDrawable()).setRegion(assets.zuoxuanzhuanRegion);
		((TextureRegionDrawable)game.meijiaScreen1.youxuanzhuanImage.getDrawable()).setRegion(assets.youxuanzhuangRegion);
		((TextureRegionDrawable)game.meijiaScreen1.gongjulanImage.getDrawable()).setRegion(assets.gongjulanBgRegion);
		
		((TextureRegionDrawable)game.meijiaScreen2.guiziLeftImage.getDrawable()).setRegion(assets.guiziLeftRegion);
		((TextureRegionDrawable)game.meijiaScreen2.guiziMiddleImage.getDrawable()).setRegion(assets.guiziMiddleRegion);
		((TextureRegionDrawable)game.meijiaScreen2.guiziRightImage.getDrawable()).setRegion(assets.guiziRightRegion);
		((TextureRegionDrawable)game.meijiaScreen2.fangdaImage.getDrawable()).setRegion(assets.fangdaRegion);
		((TextureRegionDrawable)game.meijiaScreen2.suoxiaoImage.getDrawable()).setRegion(assets.suoxiaoRegion);
		((TextureRegionDrawable)game.meijiaScreen2.shanchuImageBtn.getDrawable()).setRegion(assets.shanchuRegion);
		((TextureRegionDrawable)game.meijiaScreen2.zuoxuanzhuanImage.getDrawable()).setRegion(assets.zuoxuanzhuanRegion);
		((TextureRegionDrawable)game.meijiaScreen2.youxuanzhuanImage.getDrawable()).setRegion(assets.youxuanzhuangRegion);
		((TextureRegionDrawable)game.meijiaScreen2.gongjulanImage.getDrawable()).setRegion(assets.gongjulanBgRegion);	
		((TextureRegionDrawable)game.meijiaScreen2.homeImage.getDrawable()).setRegion(assets.backToHandRegion);	
		
		// The region array is indexed by the same i as the small images, so nailMidlleRegions
		// needs at least as many entries as smallNailMiddleImages.
		int size = game.meijiaScreen1.smallNailMiddleImages.length;
		int i,j;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.meijiaScreen1.smallNailMiddleImages[i].getDrawable()).setRegion(assets.nailMidlleRegions[i]);
		}
		// The inner count comes from bigNailImages, but the writes go to the Di and Shang arrays,
		// which must have the same shape. Row i of both takes the region at index i.
		size = game.meijiaScreen2.bigNailImages.length;
		int size2;
		for(i = 0; i < size; i++){
			size2 = game.meijiaScreen2.bigNailImages[i].length;
			for(j = 0; j < size2; j++){
				((TextureRegionDrawable)game.meijiaScreen2.bigNailImagesDi[i][j].getDrawable()).setRegion(assets.zhijiaxzdRegions[i]);
				((TextureRegionDrawable)game.meijiaScreen2.bigNailImagesShang[i][j].getDrawable()).setRegion(assets.zhijiaxzsRegions[i]);
			}
		}		
		size = game.meijiaScreen2.smallSmallNailColorDiImages.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.meijiaScreen2.smallSmallNailColorDiImages[i].getDrawable()).setRegion(assets.nailColorDiRegion);
			((TextureRegionDrawable)game.meijiaScreen2.smallSmallNailColorShangImages[i].getDrawable()).setRegion(assets.nailColorShangRegion);
		}	
		size = game.meijiaScreen2.smallBigNailColorDiImages.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.meijiaScreen2.smallBigNailColorDiImages[i].getDrawable()).setRegion(assets.nailColorDiRegion);
			((TextureRegionDrawable)game.meijiaScreen2.smallBigNailColorShangImages[i].getDrawable()).setRegion(assets.nailColorShangRegion);
		}	
		
		
		size = game.meijiaScreen1.dianziImages.length;
		// One loop writes to both screens using meijiaScreen1's dianzi count, so meijiaScreen2's
		// dianziImages and meijiaBtnImages2 must be at least as long.
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.meijiaScreen1.dianziImages[i].getDrawable()).setRegion(assets.dianziRegion);
			((TextureRegionDrawable)game.meijiaScreen1.meijiaBtnImages[i].getDrawable()).setRegion(assets.meijiaBtnRegions[i]);
			
			((TextureRegionDrawable)game.meijiaScreen2.dianziImages[i].getDrawable()).setRegion(assets.dianziRegion);
			((TextureRegionDrawable)game.meijiaScreen2.meijiaBtnImages2[i].getDrawable()).setRegion(assets.meijiaBtnRegions2[i]);
		}
		// Suit thumbnails take region arrays by range: 0 to 4 from Regions0To4[i], 5 from
		// Region5[0], 6 to 9, 10 to 11 and 12 to 13 from the first entry of their row in the
		// matching two-level array.
		for(i = 0; i < 5; i++){
			if(i == 4){
				((TextureRegionDrawable)game.meijiaScreen1.smallTaozhuangImages[i].getDrawable()).setRegion(assets.meijiaTaozhuangRegions0To4[i]);
			}else{
				((TextureRegionDrawable)game.meijiaScreen1.smallTaozhuangImages[i].getDrawable()).setRegion(assets.meijiaTaozhuangRegions0To4[i]);
			}
		}
		((TextureRegionDrawable)game.meijiaScreen1.smallTaozhuangImages[5].getDrawable()).setRegion(assets.meijiaTaozhuangRegion5[0]);
		
		for(i = 0; i < 4; i++){	
			((TextureRegionDrawable)game.meijiaScreen1.smallTaozhuangImages[i+6].getDrawable()).setRegion(assets.meijiaTaozhuangRegions6To9[i][0]);
		}
		for(i = 0; i < 2; i++){	
			((TextureRegionDrawable)game.meijiaScreen1.smallTaozhuangImages[i+10].getDrawable()).setRegion(assets.meijiaTaozhuangRegions10To11[i][0]);
		}
		for(i = 0; i < 2; i++){	
			((TextureRegionDrawable)game.meijiaScreen1.smallTaozhuangImages[i+12].getDrawable()).setRegion(assets.meijiaTaozhuangRegions12To13[i][0]);
		}
		
		int size0,size1,size3;
		size0 = 5;
		size1 = 5;
		// Rows 0 to 4 of the suit grid use one region for all five cells, namely Regions0To4 at
		// the row's index.
		for(i = 0; i < size0; i++){
			
			for(j = 0; j < size1; j++){	
				((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[i][j].getDrawable()).setRegion(assets.meijiaTaozhuangRegions0To4[i]);
			}
		}
		// Row 5 uses Region5[1] for cell 2 and Region5[0] for the other four cells.
		for(j = 0; j < size1; j++){
			if(j==2){
				((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[5][2].getDrawable()).setRegion(assets.meijiaTaozhuangRegion5[1]);
			}else{
				((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[5][j].getDrawable()).setRegion(assets.meijiaTaozhuangRegion5[0]);
			}
		}
		size3 = 4;
		// Rows 6 to 9 map cells 0, 2 and 4 to entry 2 of their region row, cell 1 to entry 0 and
		// cell 3 to entry 1.
		for(i = 0; i < size3; i++){
			for(j = 0; j < size1; j++){
				if(j==0 || j==2 || j==4){
					((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[i+6][j].getDrawable()).setRegion(assets.meijiaTaozhuangRegions6To9[i][2]);
				}else if(j==1){
					((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[i+6][j].getDrawable()).setRegion(assets.meijiaTaozhuangRegions6To9[i][0]);
				}else if(j==3){
					((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[i+6][j].getDrawable()).setRegion(assets.meijiaTaozhuangRegions6To9[i][1]);
				}
			}
		}
		size2 = 2;
		// Rows 10 and 11 map cells 1 and 4 to entry 3, and cells 0, 2 and 3 to entries 0, 1 and 2.
		for(i = 0; i < size2; i++){	
			for(j = 0; j < size1; j++){	
				if(j==1 || j==4){
					((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[i+10][j].getDrawable()).setRegion(assets.meijiaTaozhuangRegions10To11[i][3]);
				}else if(j==0){
					((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[i+10][j].getDrawable()).setRegion(assets.meijiaTaozhuangRegions10To11[i][0]);
				}else if(j==2){
					((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[i+10][j].getDrawable()).setRegion(assets.meijiaTaozhuangRegions10To11[i][1]);
				}else if(j==3){
					((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[i+10][j].getDrawable()).setRegion(assets.meijiaTaozhuangRegions10To11[i][2]);
				}
			}
		}
		size = 2;
		// Rows 12 and 13 map cell j straight to entry j, so their region rows need five entries.
		for(i = 0; i < size; i++){	
			for(j = 0; j < size1; j++){	
				if(j==0){
					((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[i+12][j].getDrawable()).setRegion(assets.meijiaTaozhuangRegions12To13[i][0]);
				}else if(j==1){
					((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[i+12][j].getDrawable()).setRegion(assets.meijiaTaozhuangRegions12To13[i][1]);
				}else if(j==2){
					((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[i+12][j].getDrawable()).setRegion(assets.meijiaTaozhuangRegions12To13[i][2]);
				}else if(j==3){
					((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[i+12][j].getDrawable()).setRegion(assets.meijiaTaozhuangRegions12To13[i][3]);
				}else if(j==4){
					((TextureRegionDrawable)game.meijiaScreen1.meijiaTaozhuangImagess[i+12][j].getDrawable()).setRegion(assets.meijiaTaozhuangRegions12To13[i][4]);
				}
			}
		}
		// Both 6×5 big-nail grids on meijiaScreen1 take row i's regions from zhijiaxzdRegions and
		// zhijiaxzsRegions, as on meijiaScreen2.
		for(i = 0; i < 6; i++){
			for(j = 0; j < 5; j++){
				((TextureRegionDrawable)game.meijiaScreen1.nailDiBigImages[i][j].getDrawable()).setRegion(assets.zhijiaxzdRegions[i]);
			    ((TextureRegionDrawable)game.meijiaScreen1.nailShangBigImages[i][j].getDrawable()).setRegion(assets.zhijiaxzsRegions[i]);
			}	
		}

	}
	/**
	 * Refreshes the huanzhuang screen. Button regions are matched by index, so
	 * huanzhuangBtnRegions must be at least as long as huanzhuangBtnImages, and both dianzi lists
	 * share one region.
	 */
	public void updateHuanzhuangScreenUI(){
		((TextureRegionDrawable)game.huanZhuangScreen.bgImage.getDrawable()).setRegion(assets.huanzhuangBgRegion);
		((TextureRegionDrawable)game.huanZhuangScreen.guiziImage.getDrawable()).setRegion(assets.huanzhuangGuiziRegion);
		((TextureRegionDrawable)game.huanZhuangScreen.huanzhuangXinImage.getDrawable()).setRegion(assets.huanzhuangXinRegion);
		int size = game.huanZhuangScreen.huanzhuangBtnImages.length;
		int i;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.huanZhuangScreen.huanzhuangBtnImages[i].getDrawable()).setRegion(assets.huanzhuangBtnRegions[i]);
		}
		size = game.huanZhuangScreen.smallErhuanDianziImages.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.huanZhuangScreen.smallErhuanDianziImages[i].getDrawable()).setRegion(assets.huanzhuangDianziRegion);
		}
		
		size = game.huanZhuangScreen.smallHuazhuangpinDianziImages.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.huanZhuangScreen.smallHuazhuangpinDianziImages[i].getDrawable()).setRegion(assets.huanzhuangDianziRegion);
		}
	}
	/**
	 * Refreshes the hair screen. Each dye item pairs a lower and an upper image from two arrays of
	 * equal length, and each small hairstyle image takes its own region by index.
	 */
	public void updateMeifaScreenUI(){
		((TextureRegionDrawable)game.meifaScreen2.meifaBgImage.getDrawable()).setRegion(assets.meifaBgRegion);
		((TextureRegionDrawable)game.meifaScreen2.chuitoufaBtn.getDrawable()).setRegion(assets.chuiRegion);
		((TextureRegionDrawable)game.meifaScreen2.shutoufaBtn.getDrawable()).setRegion(assets.shuRegion);
		((TextureRegionDrawable)game.meifaScreen2.rantoufaBtn.getDrawable()).setRegion(assets.ranRegion);
		((TextureRegionDrawable)game.meifaScreen2.tangtoufaBtn1.getDrawable()).setRegion(assets.tangRegion2);	
		((TextureRegionDrawable)game.meifaScreen2.tangtoufaBtn2.getDrawable()).setRegion(assets.tangRegion1);	
		((TextureRegionDrawable)game.meifaScreen2.chengtaofaxingBtn.getDrawable()).setRegion(assets.jiafaRegion);
		((TextureRegionDrawable)game.meifaScreen2.buImage.getDrawable()).setRegion(assets.buRegion);
		
		int size = game.meifaScreen2.smallRanfajiImages.length;
		int i;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.meifaScreen2.smallRanfajiImages[i].getDrawable()).setRegion(assets.ranfajiDiRegion);
			((TextureRegionDrawable)game.meifaScreen2.smallRanfajiShangImages[i].getDrawable()).setRegion(assets.ranfajiShangRegion);

		}
		size = game.meifaScreen2.smallChengtaofaxingImages.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.meifaScreen2.smallChengtaofaxingImages[i].getDrawable()).setRegion(assets.chengtaoFaxingSmallRegions[i]);

		}
	}
	/**
	 * Refreshes the makeup screen. Each blush item's two images are indexed together, so
	 * smallSaihongGaiziImages must be at least as long as smallSaihongImages.
	 */
	public void updateHuazhuangScreenUI(){
		((TextureRegionDrawable)game.huaZhuangScreen.mirrorImage.getDrawable()).setRegion(assets.mirrorRegion);
		
		int size = game.huaZhuangScreen.huazhuangBtnImages.length;
		int i;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.huaZhuangScreen.huazhuangBtnImages[i].getDrawable()).setRegion(assets.huazhuangBtnRegions[i]);
		}
		size = game.huaZhuangScreen.smallSaihongImages.length;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.huaZhuangScreen.smallSaihongImages[i].getDrawable()).setRegion(assets.saihongGaiziDiRegion);
			((TextureRegionDrawable)game.huaZhuangScreen.smallSaihongGaiziImages[i].getDrawable()).setRegion(assets.saihongGaiziRegion);
		}
		
	}
	/**
	 * The guanzi and tag images are indexed together, so getmoretagImage must be at least as long
	 * as guanziImage.
	 */
	public void updateGetmoreScreenUI(){
		((TextureRegionDrawable)game.getmoreScreen.bgImage.getDrawable()).setRegion(assets.getmoreBgRegion);
		
		int size = game.getmoreScreen.guanziImage.length;
		int i;
		for(i = 0; i < size; i++){
			((TextureRegionDrawable)game.getmoreScreen.guanziImage[i].getDrawable()).setRegion(assets.guanziRegions[i]);
			((TextureRegionDrawable)game.getmoreScreen.getmoretagImage[i].getDrawable()).setRegion(assets.getmoretagRegion);
		}
		
		int size2 = game.getmoreScreen.addfreeImages.length;
		// The loop starts at 1, so addfreeImages[0] keeps whatever drawable it already had.
		for(i = 1; i < size2; i++){
			((TextureRegionDrawable)game.getmoreScreen.addfreeImages[i].getDrawable()).setRegion(assets.addfreeRegion);
		}
	}
	
	/**
	 * Refreshes both daily login panels. Index 6 is written directly, so the day arrays need at
	 * least 7 entries.
	 */
	public void updateMeiridengluScreenUI(){
		((TextureRegionDrawable)game.meiriDengluScreen.meiridengluBgImage.getDrawable()).setRegion(assets.meiridengluBgRegion);
		((TextureRegionDrawable)game.meiriDengluScreen.meiridengluCloseImage.getDrawable()).setRegion(assets.xianshiCloseRegion);

		int j, daysSize = game.meiriDengluScreen.dayImages.length;
		// Entries before the last day share one day region and take their number region by index;
		// day 6 then gets its own region and an ok image but no number image.
		for(j = 0; j < daysSize - 1; j++){
			((TextureRegionDrawable)game.meiriDengluScreen.dayImages[j].getDrawable()).setRegion(assets.meiridengluDayRegion1TO6);
			((TextureRegionDrawable)game.meiriDengluScreen.numImages[j].getDrawable()).setRegion(assets.meiridengluNumRegions[j]);
			((TextureRegionDrawable)game.meiriDengluScreen.okImages[j].getDrawable()).setRegion(assets.meiridengluOKRegion);
		}
		((TextureRegionDrawable)game.meiriDengluScreen.dayImages[6].getDrawable()).setRegion(assets.meiridengluDayRegion7);
		((TextureRegionDrawable)game.meiriDengluScreen.okImages[6].getDrawable()).setRegion(assets.meiridengluOKRegion);
		
		
		((TextureRegionDrawable)game.meiriDengluScreen.xianshiBgImage.getDrawable()).setRegion(assets.xianshitemaiBgRegion);
		((TextureRegionDrawable)game.meiriDengluScreen.xianshiCloseImage.getDrawable()).setRegion(assets.xianshiCloseRegion);
		((TextureRegionDrawable)game.meiriDengluScreen.xianshiBtnImage.getDrawable()).setRegion(assets.xianshiBtnRegion);

		
	}
	
	/**
	 * Refreshes the first screen's background, main buttons and exit dialog images from the
	 * regions held in assets.
	 */
	public void updateFristScreenUI(){
		((TextureRegionDrawable)game.firstScreen.bgImage.getDrawable()).setRegion(assets.firstBgRegion);
		((TextureRegionDrawable)game.firstScreen.bgImage1.getDrawable()).setRegion(assets.firstBgRegion1);

		((TextureRegionDrawable)game.firstScreen.playImageBtn.getDrawable()).setRegion(assets.playRegion);
		((TextureRegionDrawable)game.firstScreen.moregameImageBtn.getDrawable()).setRegion(assets.moregameRegion);
		((TextureRegionDrawable)game.firstScreen.rateImage.getDrawable()).setRegion(assets.rateRegion);
		((TextureRegionDrawable)game.firstScreen.limitImage.getDrawable()).setRegion(assets.limitRegion);
		
		((TextureRegionDrawable)game.firstScreen.backthegameImage.getDrawable()).setRegion(assets.backTheGameRegion);
		((TextureRegionDrawable)game.firstScreen.backYesImage.getDrawable()).setRegion(assets.backYesRegion);
		((TextureRegionDrawable)game.firstScreen.backNoImage.getDrawable()).setRegion(assets.backNoRegion);
		((TextureRegionDrawable)game.firstScreen.backmoregameImage.getDrawable()).setRegion(assets.backMoreGameRegion);
	}
	/**
	 * Unloads only when the manager reports the atlas loaded, so unload is never asked for a path
	 * the manager doesn't hold. The path adds the same small suffix that render used when loading.
	 */
	public void unloadUIDataByName(String dataName){
		if(game.loadingScreen.manager.isLoaded(baseDataPath + dataName + smallPathStr + ".atlas")){
			game.loadingScreen.manager.unload(baseDataPath + dataName + smallPathStr + ".atlas");
		}
	}
	/**
	 * Each case unloads the destination's atlas files through the manager, clears its handle flag
	 * so the next visit queues them again, and disposes the atlas reference held in assets when it
	 * is set. Codes without a case, such as GO_TO_XIANGPIAN_SCREEN, do nothing.
	 */
	public void unloadUI(int unloadType) {

		switch (unloadType) {
		case UNLOAD_MAINUI_RESOURCE:
			unloadUIDataByName("mainui1");
			// The main case only unloads through the manager and clears the flag; it does not
			// dispose assets.mainuiAtlas.
			isMainLoadedHandle = false;
			break;
		case UNLOAD_HUAZHUANGUI_RESOURCE:
			unloadUIDataByName("huazhuang1");
			isHuazhuangLoadedHandle = false;
			if (assets.huazhuangAtlas1 != null) {
				assets.huazhuangAtlas1.dispose();
			}
			break;
		case UNLOAD_MEIFAUI_RESOURCE:
			unloadUIDataByName("meifaui");
			isMeifaLoadedHandle = false;
			if (assets.meifaUIAtlas != null) {
				assets.meifaUIAtlas.dispose();
			}
			break;
		case UNLOAD_HUANZHUANGUI_RESOURCE:
			unloadUIDataByName("huanzhuang");
			isHuanzhuangLoadedHandle = false;
			if (assets.huanzhuangAtlas != null) {
				assets.huanzhuangAtlas.dispose();
			}
			// Disposed without a null check, so assets.fuzhuangEffect must be set before this case
			// runs.
			assets.fuzhuangEffect.dispose();
			break;
		case UNLOAD_MEIJIAUI_RESOURCE:
			unloadUIDataByName("meijiabaseuiandtaozhuang");
			unloadUIDataByName("nailmiddle");
			isMeijiaLoadedHandle = false;
			if (assets.meijiaBaseUIAndTaozhuangAtlas != null) {
				assets.meijiaBaseUIAndTaozhuangAtlas.dispose();
			}
			if (assets.nailMiddleTextureAtlas != null) {
				assets.nailMiddleTextureAtlas.dispose();
			}
			break;
		case UNLOAD_SHOPUI_RESOURCE:
			// Shop releases four atlas files: the base UI and three background atlases.
			unloadUIDataByName("shops");
			unloadUIDataByName("shopabg");
			unloadUIDataByName("shopbbg");
			unloadUIDataByName("shopcbg");
			isShopLoadedHandle = false;
			if (assets.shopsBaseUIAtlas != null) {
				assets.shopsBaseUIAtlas.dispose();
			}
			if (assets.shopABgAtlas != null) {
				assets.shopABgAtlas.dispose();
			}
			if (assets.shopBBgAtlas != null) {
				assets.shopBBgAtlas.dispose();
			}
			if (assets.shopCBgAtlas != null) {
				assets.shopCBgAtlas.dispose();
			}
			break;
		case UNLOAD_WORKUI_RESOURCE:
			unloadUIDataByName("work");
			isWorkLoadedHandle = false;
			if (assets.workAtlas != null) {
				assets.workAtlas.dispose();
			}
			break;
		case UNLOAD_GETMOREUI_RESOURCE:
			unloadUIDataByName("getmore");
			isGetMoreLoadedHandle = false;
			if (assets.getmoreAtlas != null) {
				assets.getmoreAtlas.dispose();
			}
			break;
		case UNLOAD_MEIRIDENGLU_RESOURCE:
			unloadUIDataByName("meiridenglu");
			isMeiridengluLoadedHandle = false;
			if (assets.meiridengluAtlas != null) {
				assets.meiridengluAtlas.dispose();
			}
			break;
		case UNLOAD_FIRSTUI_RESOURCE:
			unloadUIDataByName("firstui");
			isFirstLoadedHandle = false;
			if(assets.firstAtlas != null){
				assets.firstAtlas.dispose();
				// Only this case clears the assets reference after disposing it; every other case
				// leaves the disposed atlas in its field until render fetches a new one.
				assets.firstAtlas = null;
			}
			break;
		default:

			break;
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		FROM_SCREEN = -1;
		if(game.huanChongScreen.getState() == GO_TO_MAINSCREEN && FROM_SCREEN == 6){
			BoardStatus.SHOULD_SHOW = false;
		}
		// Input goes to this screen's stage, so the screen shown before it stops receiving touches
		// while loading runs.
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
