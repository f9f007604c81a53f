/*
 * libGDX Game that owns the shared Assets and keeps every screen in a public field so screens can
 * reach one another. create builds Assets before LoadingScreen, whose constructor writes into it,
 * then clears isFirstTime and shows the loading screen. The other lifecycle methods pass through
 * to Game.
 */
package com.torsatec.fashion;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.FPSLogger;
import com.torsatec.data.DoodleGame;
import com.torsatec.utils.Assets;

public class MyGame extends Game{
	public LoadingScreen loadingScreen;
	public FirstScreen firstScreen;
	public WorkScreen workScreen;
	public MainScreen mainScreen;
	public ShopScreen shopScreen;
	public XiangpianScreen xiangpianScreen;
	public HuaZhuangScreen huaZhuangScreen;
	public HuanZhuangScreen huanZhuangScreen;
	public MeiriDengluScreen meiriDengluScreen;
	public GetmoreScreen getmoreScreen;
	public BigXiangpianScreen bigXiangpianScreen;
	public HuanChongScreen huanChongScreen;
	public Assets assets;
	public DoodleGame activity;
	public MeijiaScreen2 meijiaScreen2;
	public MeijiaScreen1 meijiaScreen1;
	public MeifaScreen2 meifaScreen2;

	/**
	 * Read by MainActivity.onResume; true until create has run.
	 */
	boolean isFirstTime = true;

	public FPSLogger logger = new FPSLogger();

	public MyGame(DoodleGame activity) {
		super();
		this.activity = activity;
	}

	@Override
    public void create () {
    	assets = new Assets();
		// The back key is delivered to the game instead of closing the activity.
		Gdx.input.setCatchBackKey(true);
		loadingScreen = new LoadingScreen(this);

		isFirstTime = false;
		setScreen(loadingScreen);
    }
   
    @Override
    public void dispose () {
    	super.dispose();
    }

    @Override
    public void pause () {
    	super.pause();
    }

    @Override
    public void render () {
    	super.render();
    }

    @Override
    public void resize (int width, int height) {
    }

    @Override
    public void resume () {
    	super.resume();
    }
}
