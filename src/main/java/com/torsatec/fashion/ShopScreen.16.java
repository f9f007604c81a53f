package com.torsatec.fashion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.flurry.android.FlurryAgent;
import com.torsatec.component.BoardGroup;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.Utils;

/**
 * Shop screen with three sub-shops chosen by shopIndex (0, 1, 2). Each category keeps a group
 * array for the large item views and a parallel price-label array. Matching indexes must line up.
 */
public class ShopScreen implements Screen, InputProcessor {
	
	MyGame game;
	Assets assets;
	public int shopIndex;
	//选中的衣服下装索引
	public int xiazhuangSelectedIndex=0;
	boolean[] isXiazhuangLoadedFirstTime;
	//选中的衣服上下装索引
	public int shangxiazhuangSelectedIndex=0;
	boolean[] isShangxiazhuangLoadedFirstTime;
	//选中的衣服外套索引
	public int waitaoSelectedIndex=0;
	boolean[] isWaitaoLoadedFirstTime;
	
	InputMultiplexer inputMultiplexer;
	
	public boolean isLoadedShopABg;
	public boolean isLoadedShopBBg;
	public boolean isLoadedShopCBg;
	public boolean isHandleShopBgBaiping;
	
	int c_numa;
	int c_numb;
	int c_numc;
	
	BoardGroup boardGroup;
	Group miaoshuGroup;
	Label specificLabel;
	
	Image aRightArrowImage;
	Image bLeftArrowImage;
	Image bRightArrowImage;
	Image cLeftArrowImage;
	
	Group[] clotheGroupBigs;
	Label[] clothePriceNums;
	Label[] xiazhuangPriceNums;
	Label[] shangXiazhuangPriceNums;
	Group[] neiyiGroupBigs;
	Label[] neiyiPriceNums;
	Group[] yongyiGroupBigs;
	Label[] yongyiPriceNums;
	Label[] waitaoPriceNums;
	Group[] waziGroupBigs;
	Label[] waziPriceNums;
	
	Group[] xieziGroupBigs;
	Label[] xieziPriceNums;
	Group[] baobaoGroupBigs;
	Label[] baobaoPriceNums;
	Group[] maoziGroupBigs;
	Label[] maoziPriceNums;
	Group[] shoutaoGroupBigs;
	Label[] shoutaoPriceNums;
	
	Group[] xianglianGroupBigs;
	Label[] xianglianPriceNums;
	Group[] huazhuangpinGroupBigs;
	Label[] huazhuangpinPriceNums;
	Group[] toushiGroupBigs;
	Label[] toushiPriceNums;
	Group[] yanjingGroupBigs;
	Label[] yanjingPriceNums;
	Group[] erhuanGroupBigs;
	Label[] erhuanPriceNums;
	
	//Picks the price label of the shown item; the loops do not stop early, so the last visible item wins
	private void AC(){
		if(shopIndex==2){
			if(c_numc==0){
				for(int i=0;i<xianglianGroupBigs.length;i++){
					if(xianglianGroupBigs[i].isVisible()){
						specificLabel=xianglianPriceNums[i];
					}
				}
			}
			else if(c_numc==1){
				for(int i=0;i<huazhuangpinGroupBigs.length;i++){
					if(huazhuangpinGroupBigs[i].isVisible()){
						specificLabel=huazhuangpinPriceNums[i];
					}
				}
			}
			else if(c_numc==2){
				for(int i=0;i<toushiGroupBigs.length;i++){
					if(toushiGroupBigs[i].isVisible()){
						specificLabel=toushiPriceNums[i];
					}
				}
			}
			else if(c_numc==3){
				for(int i=0;i<yanjingGroupBigs.length;i++){
					if(yanjingGroupBigs[i].isVisible()){
						specificLabel=yanjingPriceNums[i];
					}
				}
			}
			else if(c_numc==4){
				for(int i=0;i<erhuanGroupBigs.length;i++){
					if(erhuanGroupBigs[i].isVisible()){
						specificLabel=erhuanPriceNums[i];
					}
				}
			}
		}
		
		else if(shopIndex==1){
			if(c_numb==0){
				for(int i=0;i<xieziGroupBigs.length;i++){
					if(xieziGroupBigs[i].isVisible()){
						specificLabel=xieziPriceNums[i];
					}
				}
			}
			else if(c_numb==1){
				for(int i=0;i<baobaoGroupBigs.length;i++){
					if(baobaoGroupBigs[i].isVisible()){
						specificLabel=baobaoPriceNums[i];
					}
				}
			}
			else if(c_numb==2){
				for(int i=0;i<maoziGroupBigs.length;i++){
					if(maoziGroupBigs[i].isVisible()){
						specificLabel=maoziPriceNums[i];
					}
				}
			}
			else if(c_numb==3){
				for(int i=0;i<shoutaoGroupBigs.length;i++){
					if(shoutaoGroupBigs[i].isVisible()){
						specificLabel=shoutaoPriceNums[i];
					}
				}
			}
		}
		
		else if(shopIndex==0){
			if(c_numa==0){
				for(int i=0;i<clotheGroupBigs.length;i++){
					if(clotheGroupBigs[i].isVisible()){
						specificLabel=clothePriceNums[i];
					}
				}
			}
			else if(c_numa==1){
				specificLabel=xiazhuangPriceNums[xiazhuangSelectedIndex];
			}
			else if(c_numa==2){
				specificLabel=shangXiazhuangPriceNums[shangxiazhuangSelectedIndex];
			}
			else if(c_numa==3){
				for(int i=0;i<neiyiGroupBigs.length;i++){
					if(neiyiGroupBigs[i].isVisible()){
						specificLabel=neiyiPriceNums[i];
					}
				}
			}
			else if(c_numa==4){
				for(int i=0;i<yongyiGroupBigs.length;i++){
					if(yongyiGroupBigs[i].isVisible()){
						specificLabel=yongyiPriceNums[i];
					}
				}
			}
			else if(c_numa==5){
				specificLabel=waitaoPriceNums[waitaoSelectedIndex];
			}
			else if(c_numa==6){
				for(int i=0;i<waziGroupBigs.length;i++){
					if(waziGroupBigs[i].isVisible()){
						specificLabel=waziPriceNums[i];
					}
				}
			}
		}
	}
	
	
	@Override
	public void resize(int width, int height) {
	}
	
	public void printShipinSize(){
	}
	
	
	public void updateFuzhuang(){
		// The flag is set as soon as the atlas is queued. Load only queues it, and the atlas can
		// be used once the manager has finished updating.
		isXiazhuangLoadedFirstTime[xiazhuangSelectedIndex]=true;
		// The isLoaded guard stops a second load call from raising the asset's reference count, so
		// one unload is enough to release it. For index 3 the path is xzPath + "/xiazhuang3" +
		// smallPathStr + ".atlas".
		if(!game.loadingScreen.manager.isLoaded(assets.xzPath+"/xiazhuang"+xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(assets.xzPath+"/xiazhuang"+xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class); 
		}
		
		isShangxiazhuangLoadedFirstTime[shangxiazhuangSelectedIndex]=true;
		if(!game.loadingScreen.manager.isLoaded(assets.sxzPath+"/shangxiazhuang"+shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(assets.sxzPath+"/shangxiazhuang"+shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class); 
		}
		
		isWaitaoLoadedFirstTime[waitaoSelectedIndex]=true;
		if(!game.loadingScreen.manager.isLoaded(assets.wtPath+"/waitao"+waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas",
				TextureAtlas.class)){
			game.loadingScreen.manager.load(assets.wtPath+"/waitao"+waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class); 
		}
	}
	
	public void updateShopBg(){
		if(shopIndex==0){
			if(!game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath+"shopabg"+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class)){
				game.loadingScreen.manager.load(game.loadingScreen.baseDataPath+"shopabg"+HuanChongScreen.smallPathStr+".atlas", 
						TextureAtlas.class); 
			}
			// Only the current shop's flag is reset, so that shop's background is fetched again
			// from the manager. A shopIndex outside 0 to 2 queues nothing.
			isLoadedShopABg=false;
		}
		else if(shopIndex==1){
			if(!game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath+"shopbbg"+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class)){
				game.loadingScreen.manager.load(game.loadingScreen.baseDataPath+"shopbbg"+HuanChongScreen.smallPathStr+".atlas", 
						TextureAtlas.class); 
			}
			isLoadedShopBBg=false;
		}
		else if(shopIndex==2){
			if(!game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath+"shopcbg"+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class)){
				game.loadingScreen.manager.load(game.loadingScreen.baseDataPath+"shopcbg"+HuanChongScreen.smallPathStr+".atlas", 
						TextureAtlas.class); 
			}
			isLoadedShopCBg=false;
		}
		
	}
	
	@Override
	public void show() {
		assets.stopMusicOut();
		assets.playMusicIn();
		
		// Logged on every show, so each return to the shop counts again.
		FlurryAgent.logEvent("enter_shop_times");
		
		Utils.updateMusicState(assets.isOutMusicPlay, null, assets, false);
		// The screen state is set before anything else reads it during this show.
		HuanChongScreen.SCREEN_STATE=5;
		
		// Clearing runs before updateFuzhuang so the flags for the current selections are set
		// again afterwards.
		clearLoadedIndexList();
		
		updateMainScreenEndtimess();
		
		updateTotalMoney();
		updateYiFuStatus();
		updateFuzhuang();
		
		updateShopBg();
		
		// Every arrow is hidden on each show. Any arrow that should appear has to be shown again
		// after this point.
		aRightArrowImage.setVisible(false);
		bLeftArrowImage.setVisible(false);
		bRightArrowImage.setVisible(false);
		cLeftArrowImage.setVisible(false);
		
		// Input is routed here only after the state above is ready.
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	@Override
	public void hide() {
		// SHOULD_SHOW is cleared together with hiding, so the board stays hidden when the screen
		// returns. Nothing changes if the board was not showing.
		if(boardGroup.isShow()){
			boardGroup.hide();
			BoardStatus.SHOULD_SHOW=false;
		}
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
	
	/**
	 * An index of -1 means that category has no selection and is skipped. The atlas cached in
	 * game.assets is disposed as well as unloaded from the manager.
	 */
	public void unloadLoadedFuzhuangAndFaxing(){
		if(xiazhuangSelectedIndex!=-1 && game.loadingScreen.manager.isLoaded(assets.xzPath+"/xiazhuang"+xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.unload(assets.xzPath+"/xiazhuang"+xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
			if(game.assets.xzAtlas[xiazhuangSelectedIndex]!=null){
				game.assets.xzAtlas[xiazhuangSelectedIndex].dispose();
			}
		}
		if(shangxiazhuangSelectedIndex!=-1){
			game.loadingScreen.manager.unload(assets.sxzPath+"/shangxiazhuang"+shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
			if(game.assets.sxzAtlas[shangxiazhuangSelectedIndex]!=null){
				game.assets.sxzAtlas[shangxiazhuangSelectedIndex].dispose();
			}
		}
		if(waitaoSelectedIndex!=-1){
			game.loadingScreen.manager.unload(assets.wtPath+"/waitao"+waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
			if(game.assets.wtAtlas[waitaoSelectedIndex]!=null){
				game.assets.wtAtlas[waitaoSelectedIndex].dispose();
			}
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		// The first BACK only closes the description group. A second BACK unloads the clothing
		// atlases and then leaves for the buffer screen with state 0.
		if(keycode==Keys.BACK){
			if(miaoshuGroup.isVisible()){
				miaoshuGroup.setVisible(false);
			}
			else{
				unloadLoadedFuzhuangAndFaxing();
			
				miaoshuGroup.setVisible(false);
				isHandleShopBgBaiping=false;
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(0);
				game.setScreen(game.huanChongScreen);
			}
		}
		// Returning false lets the other processors in the multiplexer still receive the key.
		return false;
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
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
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
	
	/**
	 * Unlike updateShopBg, this queues all three shop backgrounds whatever shopIndex is. It skips
	 * clothing categories at -1 and leaves the loaded-first-time flags unchanged.
	 */
	public void c_load(){
		if(xiazhuangSelectedIndex!=-1 && !game.loadingScreen.manager.isLoaded(assets.xzPath+"/xiazhuang"+xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(assets.xzPath+"/xiazhuang"+xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class);
		}
		if(shangxiazhuangSelectedIndex!=-1 && !game.loadingScreen.manager.isLoaded(assets.sxzPath+"/shangxiazhuang"+shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(assets.sxzPath+"/shangxiazhuang"+shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class);
		}
		if(waitaoSelectedIndex!=-1 && !game.loadingScreen.manager.isLoaded(assets.wtPath+"/waitao"+waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(assets.wtPath+"/waitao"+waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class);
		}
		
		if(!game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath+"shopabg"+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(game.loadingScreen.baseDataPath+"shopabg"+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class); 
		}
		if(!game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath+"shopbbg"+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(game.loadingScreen.baseDataPath+"shopbbg"+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class); 
		}
		if(!game.loadingScreen.manager.isLoaded(game.loadingScreen.baseDataPath+"shopcbg"+HuanChongScreen.smallPathStr+".atlas", 
				TextureAtlas.class)){
			game.loadingScreen.manager.load(game.loadingScreen.baseDataPath+"shopcbg"+HuanChongScreen.smallPathStr+".atlas", 
					TextureAtlas.class); 
		}
	}
}
