package com.torsatec.fashion;

import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.flurry.android.FlurryAgent;
import com.torsatec.component.BoardGroup;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.data.DoodleData;
import com.torsatec.data.GameStatus;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.ParticleActor;
import com.torsatec.utils.SessionFactory;
import com.torsatec.utils.Utils;
import java.util.List;

/**
 * Screen for choosing clothing and hair. It also handles key input and is registered through
 * inputMultiplexer in show().
 */
public class HuanZhuangScreen implements Screen, InputProcessor
{

	public Image pphotoImage;

	InputMultiplexer inputMultiplexer;
	Stage stage;
	
	Assets assets;
	
	MyGame game;	

	ParticleActor fuzhuangParticleActor;
	
	Image logoImage;
	
	boolean isJieping = false;
	public boolean isJiepingStart = false;
	Image xiangpianImage;
	
	Image xiangpianBgImage;
	Image xiangpianBgImage1;
	
	public int ctfxSelectedIndex;
	Image[] faxingImages;
	
	TextureRegionDrawable[] faxingDrawables;
	
	boolean[] isFaxingRegionsLoadedFirstTime;
	
	JiaochengGroup jiaochengGroup;

	Label miaoshuLabel;
	BoardGroup boardGroup;
	
	public List<Integer> shangxiazhuangLoadedIndex;
	 
	public List<Integer> xiazhuangLoadedIndex;
	 
	public List<Integer> waitaoLoadedIndex;
	 
    int shoutaoSelectedIndex;
    int waziSelectedIndex;
    int xieziSelectedIndex;
    int yongyiSelectedIndex;
 
    Group baseButtonsGroup;
	public  void unloadLoadedFuzhuangList(List<Integer> loadedList,String xianshiPath)
	{
		int listSize=loadedList.size();
		for(int i=0;i<listSize;i++)
		{
			int curLoadedIndex=loadedList.get(i);
			// AssetManager.unload throws for an asset that is not loaded, so each recorded index
			// is checked first. Indexes whose atlas is already gone are skipped silently.
			if(game.loadingScreen.manager.isLoaded(xianshiPath+curLoadedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class))
			{
				game.loadingScreen.manager.unload(xianshiPath+curLoadedIndex+HuanChongScreen.smallPathStr+".atlas");
			}
		 
		}
		// The list is emptied even for skipped entries, so a second call does nothing.
		loadedList.clear();
		
	}
	
	 
	public void unloadLoadedFaxingUI()
	{
		if(game.loadingScreen.manager.isLoaded( assets.ctfxPath+"/faxing"+ ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class))
		{
			game.loadingScreen.manager.unload( assets.ctfxPath+"/faxing"+ ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
		}
	}
	
	 
	public void unloadLoadedFuzhuangList()
	{
		// Releases every clothing atlas recorded in the three loaded-index lists and empties those
		// lists.
		unloadLoadedFuzhuangList(xiazhuangLoadedIndex, assets.xzPath+"/xiazhuang");
		unloadLoadedFuzhuangList(shangxiazhuangLoadedIndex,assets.sxzPath+"/shangxiazhuang");
		unloadLoadedFuzhuangList(waitaoLoadedIndex,assets.wtPath+"/waitao");
	}
	
	public void updateFuzhuang() {
		
		 
		// -1 means the slot has nothing selected. The atlas is only queued here. render() picks it
		// up after manager.update() reports the queue finished.
		if (xiazhuangSelectedIndex != -1) 
		{
			isXiazhuangLoadedFirstTime[xiazhuangSelectedIndex] = true;
			game.loadingScreen.manager.load( assets.xzPath+"/xiazhuang" + xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class);
		}
		 
		if (shangxiazhuangSelectedIndex != -1) 
		{
			isShangxiazhuangLoadedFirstTime[shangxiazhuangSelectedIndex] = true;
			game.loadingScreen.manager.load(  assets.sxzPath+"/shangxiazhuang" + shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class);
		}
		
		 
		if (waitaoSelectedIndex != -1) 
		{
			isWaitaoLoadedFirstTime[waitaoSelectedIndex] = true;
			game.loadingScreen.manager.load( assets.wtPath+"/waitao" + waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class);
		}
	}
	boolean[] isXiazhuangLoadedFirstTime;
	boolean[] isShangxiazhuangLoadedFirstTime;
	boolean[] isWaitaoLoadedFirstTime;
	 
	int xiazhuangSelectedIndex;
	int shangxiazhuangSelectedIndex;
	int waitaoSelectedIndex;
	 
    int neiyiSelectedIndex;
	int baobaoSelectedIndex;
	 
	TextureRegionDrawable[] xiazhuangDrawables;
	TextureRegionDrawable[] shangxiazhuangDrawables;
	TextureRegionDrawable[] waitaoDrawables;

	Image[] bigXiazhuangImages;
	Image[] bigShangxiazhuangImages;
	Image[] bigWaitaoImages;

	Image[] bigWaziImages;
	Image[] bigShoutaoImages;
	Image[] bigNeiyiImages;
	
	public void disposeParticle() {
	assets.fuzhuangEffect.dispose();
	}
	
	 
	public void unloadLoadedFuzhuangAndFaxing() {
	 // Each slot with a selection is unloaded from the manager, and its cached atlas in
	 // game.assets is disposed.
	 if(xiazhuangSelectedIndex!=-1&&game.loadingScreen.manager.isLoaded( assets.xzPath+"/xiazhuang" + xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class))
	 {
		 game.loadingScreen.manager.unload(     assets.xzPath+"/xiazhuang" + xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
		 game.assets.xzAtlas[xiazhuangSelectedIndex].dispose();
	 }
	 
	 if(shangxiazhuangSelectedIndex!=-1)
	 {
	  
		 game.loadingScreen.manager.unload(   assets.sxzPath+"/shangxiazhuang" +  shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
		  if(game.assets.sxzAtlas[shangxiazhuangSelectedIndex]!=null)
		 {
			 game.assets.sxzAtlas[shangxiazhuangSelectedIndex].dispose();
		 }
	 }
	 
	 if(waitaoSelectedIndex!=-1)
	 {
	  
		 game.loadingScreen.manager.unload(  assets.wtPath+"/waitao" +  waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
		  if(game.assets.wtAtlas[waitaoSelectedIndex]!=null)
		 {
			 game.assets.wtAtlas[waitaoSelectedIndex].dispose();
		 }
	 }
	 
	  // The faxing path here is the literal "data/ctfxfaxing" directory, not assets.ctfxPath.
	  if(ctfxSelectedIndex!=-1)
	 {
		 game.loadingScreen.manager.unload( "data/ctfxfaxing/faxing"+ ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
		 if(game.assets.faxingAtlas[ctfxSelectedIndex]!=null)
		 {
			 game.assets.faxingAtlas[ctfxSelectedIndex].dispose();
		 }
	 }
		
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		
		// update() returns true only once every queued asset has finished loading. Until then the
		// slots keep their old drawables. Once the queue is empty this block rebinds the selected
		// slots on every frame.
		if (game.loadingScreen.manager.update()) {
		 
			if(shangxiazhuangSelectedIndex!=-1)
			{
				 
				// The region inside each atlas has the same name as the file's base name, e.g.
				// index 5 maps to region "shangxiazhuang5". The image is then resized to that
				// region's pixel size.
				game.assets.sxzAtlas[shangxiazhuangSelectedIndex]=game.loadingScreen.manager.get( assets.sxzPath+"/shangxiazhuang" + shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class);
				shangxiazhuangDrawables[shangxiazhuangSelectedIndex].setRegion(game.assets.sxzAtlas[shangxiazhuangSelectedIndex].findRegion("shangxiazhuang" + shangxiazhuangSelectedIndex));
				bigShangxiazhuangImages[shangxiazhuangSelectedIndex].setDrawable(shangxiazhuangDrawables[shangxiazhuangSelectedIndex]);
				bigShangxiazhuangImages[shangxiazhuangSelectedIndex].setWidth(shangxiazhuangDrawables[shangxiazhuangSelectedIndex].getRegion().getRegionWidth());
				bigShangxiazhuangImages[shangxiazhuangSelectedIndex].setHeight(shangxiazhuangDrawables[shangxiazhuangSelectedIndex].getRegion().getRegionHeight());
	        	isShangxiazhuangLoadedFirstTime[shangxiazhuangSelectedIndex]=false;
	        	bigShangxiazhuangImages[shangxiazhuangSelectedIndex].setVisible(true);
        	  
			}
		 
			if(waitaoSelectedIndex!=-1)
			{
				 
				game.assets.wtAtlas[waitaoSelectedIndex]=game.loadingScreen.manager.get( assets.wtPath+"/waitao" + waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class);
				waitaoDrawables[waitaoSelectedIndex].setRegion(game.assets.wtAtlas[waitaoSelectedIndex].findRegion("waitao" + waitaoSelectedIndex));
				bigWaitaoImages[waitaoSelectedIndex].setDrawable(waitaoDrawables[waitaoSelectedIndex]);
				bigWaitaoImages[waitaoSelectedIndex].setWidth(waitaoDrawables[waitaoSelectedIndex].getRegion().getRegionWidth());
				bigWaitaoImages[waitaoSelectedIndex].setHeight(waitaoDrawables[waitaoSelectedIndex].getRegion().getRegionHeight());
	        	isWaitaoLoadedFirstTime[waitaoSelectedIndex]=false;
	        	bigWaitaoImages[waitaoSelectedIndex].setVisible(true);
        	  
			}
	        
			if(xiazhuangSelectedIndex!=-1)
			{
				 
				game.assets.xzAtlas[xiazhuangSelectedIndex]=game.loadingScreen.manager.get( assets.xzPath+"/xiazhuang" + xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class);
				xiazhuangDrawables[xiazhuangSelectedIndex].setRegion(game.assets.xzAtlas[xiazhuangSelectedIndex].findRegion("xiazhuang" + xiazhuangSelectedIndex));
				bigXiazhuangImages[xiazhuangSelectedIndex].setDrawable(xiazhuangDrawables[xiazhuangSelectedIndex]);
				bigXiazhuangImages[xiazhuangSelectedIndex].setWidth(xiazhuangDrawables[xiazhuangSelectedIndex].getRegion().getRegionWidth());
				bigXiazhuangImages[xiazhuangSelectedIndex].setHeight(xiazhuangDrawables[xiazhuangSelectedIndex].getRegion().getRegionHeight());
	        	isXiazhuangLoadedFirstTime[xiazhuangSelectedIndex]=false;
	        	bigXiazhuangImages[xiazhuangSelectedIndex].setVisible(true);
        	  
			}
		}
		updateWorkNums();
		checkIfShouldShowArrowImage();
		stage.act();
		stage.draw(); 
		
		// With neither yongyi nor neiyi selected, neiyi 23 is forced visible. This is the same
		// default show() uses on the first visit.
		if(yongyiSelectedIndex==-1&&neiyiSelectedIndex==-1)
		{
			bigNeiyiImages[23].setVisible(true);
			neiyiSelectedIndex=23;
		}
		
		// This runs after stage.draw(), so the saved screenshot contains the frame just drawn.
		// Both flags must be set, and both are cleared below, so each request captures only once.
		if (isJieping && isJiepingStart) 
		{
			xiangpianBgImage.setVisible(true);
 
			String nameStr = SessionFactory
					.saveScreenshot_exp(Assets.photoDirectoryName);
			 // Falls back to an empty Image so the listener and positioning below never hit null
			 // when the file cannot be read.
			 xiangpianImage = Utils.createImageBigFromSDCardOrNeicun(440,760,
					Assets.photoDirectoryName, nameStr);
			if (xiangpianImage == null)
				xiangpianImage = new Image();
			xiangpianImage.setPosition(20f, 20f);

			// Clears any listener left from an earlier capture before adding the close-on-touch
			// one.
			xiangpianImage.getListeners().clear();

			xiangpianImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					 
					xiangpianImage.remove();
					 
					xiangpianBgImage.setVisible(false);
					
					xiangpianBgImage1.setVisible(false);
					// Touching the preview dismisses it and its backgrounds, and sets GAME_STATUS
					// to 2.
					GameStatus.GAME_STATUS=2;
					return true;
				}
			});

			stage.addActor(xiangpianImage);
			
			pphotoImage.setVisible(true);
			
			setAllScrollpaneVisibility(true);
		 
			setHuanzhuangBtnsVisibility(true);
		 
			setGuiziVisibility(true);
			 
				if (jiaochengGroup.jiaochengStep ==6) {
					jiaochengGroup.bianGroup.setVisible(true);
					jiaochengGroup.miaoshuLabel.setVisible(true);
				}
			 
			logoImage.setVisible(false);	
			
			isJieping = false;
			isJiepingStart = false;

		}
		
		// The first-time flag makes this rebind happen once per load. isLoaded is checked because
		// the faxing atlas can still be loading while other frames run.
		if(ctfxSelectedIndex!=-1&& isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex]&&game.loadingScreen.manager.isLoaded( assets.ctfxPath+"/faxing"+ ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class))
     	{
     		game.assets.faxingAtlas[ ctfxSelectedIndex] = game.loadingScreen.manager.get("data/ctfxfaxing/faxing"+ ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class);
     		faxingDrawables[ctfxSelectedIndex].setRegion(game.assets.faxingAtlas[ctfxSelectedIndex].findRegion("faxing" + ctfxSelectedIndex));
     		faxingImages[ctfxSelectedIndex].setDrawable(faxingDrawables[ctfxSelectedIndex]);
     		faxingImages[ctfxSelectedIndex].setWidth(faxingDrawables[ctfxSelectedIndex].getRegion().getRegionWidth());
     		faxingImages[ctfxSelectedIndex].setHeight(faxingDrawables[ctfxSelectedIndex].getRegion().getRegionHeight());
     		isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex]=false;
     	}
		   Utils.resetParticle(fuzhuangParticleActor.getEffect());
		    
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		assets.stopMusicOut();
		assets.playMusicIn();
		FlurryAgent.logEvent("enter_Huanzhuang_Times");
		baseButtonsGroup.setVisible(false);
	 
		Utils.updateMusicState(assets.isOutMusicPlay, assets, false);
		// SCREEN_STATE 3 is the value this screen sets on entry.
		HuanChongScreen.SCREEN_STATE = 3;
	   
		updateSaihong();
		updateKouhong();
		updateMeimaoData();
		updateYanyingData();
		updateYanjingColorData();
		
		updateJiemaoData();
		updateXieziData();
		updateToushiData();
		updateXianglianData();
		updateYanjingData();
		updateHuazhuangpinData();
		updateErhuanData();
		 
		recoverToufa();
		updateCTFXData();
		updateLeibieLists();
		// on the first visit only the default neiyi is shown
		boolean isFirstTimeEnterHuanzhuangScreen=DoodleData.sp.getBoolean(assets.isFirstTimeEnterHuanzhuangScreen, true);
	    // On the first visit every clothing slot is reset to -1 and only neiyi 23 is shown. The
	    // flag is then committed as false, so later visits restore saved clothing through
	    // recoverFuZhuang().
	    if(isFirstTimeEnterHuanzhuangScreen)
	    {
	    	neiyiSelectedIndex=23;
	    	shangxiazhuangSelectedIndex=-1;
	    	xiazhuangSelectedIndex=-1;
	    	shangxiazhuangSelectedIndex=-1;
	    	waitaoSelectedIndex=-1;
	    	yongyiSelectedIndex=-1;
	    	baobaoSelectedIndex=-1;
	    	shoutaoSelectedIndex=-1;
	    	waziSelectedIndex=-1;
	    	xieziSelectedIndex=-1;
      	    Utils.setAllActorVisible(bigShangxiazhuangImages,false);
      	    Utils.setAllActorVisible(bigWaziImages,false);
      	    Utils.setAllActorVisible(bigShoutaoImages,false);
      	    bigNeiyiImages[23].setVisible(true);
	    	SharedPreferences.Editor editor = DoodleData.sp.edit();
	    	editor.putBoolean(assets.isFirstTimeEnterHuanzhuangScreen, false);
	    	editor.commit();
	    }
	    else
	    {
	    	recoverFuZhuang();
	    }
	    boolean isFirstTimeShowJiaochengInHuanzhuang=DoodleData.sp.getBoolean(assets.isFirstTimeShowJiaochengInHuanzhuangScreen, true);
	    // On the first visit the tutorial group stays visible and the flag is cleared. On every
	    // later visit the group is hidden.
	    if(isFirstTimeShowJiaochengInHuanzhuang)
	    {
	    	isFirstTimeShowJiaochengInHuanzhuang=false;
	    	SharedPreferences.Editor editor = DoodleData.sp.edit();
	    	editor.putBoolean(assets.isFirstTimeShowJiaochengInHuanzhuangScreen, isFirstTimeShowJiaochengInHuanzhuang);
	    	editor.commit();
	    }
	    else
	    {
		    jiaochengGroup.setVisible(false);
	    }
	    
	    updateMainScreenEndtimess();
	     
		// The input processor is installed last, after all state is restored.
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	@Override
	public void hide() {
		// Closes an open board and clears SHOULD_SHOW, so the board does not reappear on another
		// screen.
		if(boardGroup.isShow())
		{
			boardGroup.hide();
			BoardStatus.SHOULD_SHOW=false;
		}
	 
	}

	@Override
	public void pause() {
		// State is saved when the app pauses, because the screen may not be shown again.
		saveSaihongData();
	    saveKouhongData1();
		 saveFuzhuang();
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}
	
	@Override
	public boolean keyDown(int keycode) {
	   // BACK is ignored while GAME_STATUS is 3. Data is saved before atlases are unloaded and the
	   // particle effect disposed.
	   if (keycode == Keys.BACK&& GameStatus.GAME_STATUS!=3) {
		    
		   saveSaihongData();
		   saveKouhongData1();
		     saveFuzhuang();
 
		   unloadLoadedFuzhuangAndFaxing();
		
		  disposeParticle();
	
		 String noGuideLoginSequenceStr = DoodleData.sp.getString(
					assets.loginSequence, assets.defaultLoginSequence);
			List<Boolean> noGuideloginList = Utils.jsonStr2BolleanArr(noGuideLoginSequenceStr);
			 int noGuideLoogInTimes = DoodleData.sp.getInt(game.assets.dengluPos, 0);
			 
				// DoodleData.first decides which state huanChongScreen opens in: 9 when set, 0
				// otherwise. isNextFrame is reset before switching.
				if (DoodleData.first)
				{
					game.huanChongScreen.isNextFrame = false;
	     			 game.huanChongScreen.setState(9);
					 game.setScreen(game.huanChongScreen);
				} else {
					game.huanChongScreen.isNextFrame = false;
	     			 game.huanChongScreen.setState(0);
					 game.setScreen(game.huanChongScreen);
				}
			 
		       // Both branches return false, so the key event is never reported as consumed.
		       return false;
	        } else {
		         return false;
	        }
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

}
