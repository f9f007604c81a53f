/*
 * Shows one saved photo full screen on a stage of 480 by 800 virtual units, with the photo image
 * drawn beneath a framing image taken from the assets. The constructor builds both actors and then
 * adds them in that order, and updateBigXiangpianImage later swaps in a new photo actor while the
 * frame stays on top.
 */
package com.torsatec.fashion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.Utils;

public class BigXiangpianScreen implements Screen{
	
	MyGame game;
	Stage stage;
	Assets assets;
	Image bigXiangpianImage;
	TextureRegionDrawable bigXiangpianDrawable;
	Image photoImage;
	public BigXiangpianScreen(){
		
	}
	public BigXiangpianScreen(MyGame game,Assets assets){
		this.game=game;
		this.assets=assets;
		// The stage uses a fixed 480 by 800 virtual size and draws with the shared
		// DoodleData.batch instead of creating its own.
		stage=new Stage(480.0F,800.0F,false,DoodleData.batch);
		initialBigInitialUI();
		addBaseUIToStage();
		
		
	}
	
	public void updateBigXiangpianImage(String name){
		
		// Builds a new 480x800 Image from the named file in the photo directory and replaces the
		// field and the actor on the stage, keeping it below the frame.
		Image oldImage=bigXiangpianImage;
		bigXiangpianImage=Utils.createImage(480, 800, Assets.photoDirectoryName,name);
		stage.getRoot().removeActor(oldImage);
		stage.getRoot().addActorBefore(photoImage, bigXiangpianImage);
	}
	
	/**
	 * The photo is added before the frame so that the frame is drawn over it. This method relies
	 * on initialBigInitialUI having created both actors first.
	 */
	public void addBaseUIToStage(){
		stage.addActor(bigXiangpianImage);
		stage.addActor(photoImage);
	}
	/**
	 * This must run before addBaseUIToStage, because it creates the actors that method adds, and
	 * the frame needs assets to be set.
	 */
	public void initialBigInitialUI(){
		bigXiangpianImage=new Image();
		bigXiangpianDrawable=new TextureRegionDrawable();
		photoImage=new Image(assets.pphotoRegion);
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.draw();
	}
	
	@Override
	public void resize(int width, int height) {
	}
	
	@Override
	public void show() {
		// Each time the screen is shown, it routes touch and key input to this stage.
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
