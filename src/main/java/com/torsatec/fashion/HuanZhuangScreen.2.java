package com.torsatec.fashion;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.flurry.android.FlurryAgent;
import com.torsatec.component.BoardGroup;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.component.SanjiaoxingImage;
import com.torsatec.data.DoodleData;
import com.torsatec.data.GameStatus;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.ParticleActor;
import com.torsatec.utils.Utils;

/*
 * Dressing-room screen: building the stage actors, the tutorial group, the
 * board and shop panels, the particle effect, and their input handling.
 */
public class HuanZhuangScreen implements Screen,InputProcessor {

	/**游戏节点*/
	MyGame game;
	Stage stage;
	Assets assets;	
	

	Image logoImage;//logo

	//工作提醒
	BoardGroup boardGroup;
	Image boardImage;
	SanjiaoxingImage sanjiaoxingImage;
	Image goImage;
	Label boardLabel;
	

	//底部三个按钮的组
	Image menuImage;//home-mainmanu键
	public float menuImagePositionX;
	public float menuImagePositionY;

	public Image pphotoImage;//拍照键
	public Image sshareImage;//分享键

	Image allClearImage;//全卸键
	
	
	
	ParticleActor fuzhuangParticleActor;//装键特效
	
	
	public float allclearPositionX;//全卸键x
	public float allclearPositionY;//全卸键y	
	
	
	//两个象片闪光的背景
	Image xiangpianBgImage;
	Image xiangpianBgImage1;
	
	boolean isJieping=false;//区别是from拍照还是from分享
	public  boolean isJiepingStart=false;
	
	//衣装商店
	Group shopGroup;
	Image shopImage;
	Label shopLabel;
	public float shopGroupPositionX=320f;//衣装商店x
	public float shopGroupPositionY=10f;//衣装商店y
		
	public float scrollpanePositionX=375f;//右上角滚动条x
	public float scrollpanePositionY=150f;//右上角滚动条y

	
	float[] height;
	float[] positionY;
	float[] positionX;
	float[] width;
	
	Group neiyiAndWaziGroup;//内衣和袜子
	Group shoutaoAndBaobaoGroup;//手套和包
	Group shipinGroup;//饰品
	Group yanjingAndHuazhuangpinGroup;//眼镜和化妆品
	
	Group jiaochengFuzhuGroup;
	JiaochengGroup jiaochengGroup;
	
	//滚动条
	ScrollPane[] panes;
	
	//大口红
	Image bigKouhongImage;	
	TextureRegionDrawable bigKouhongDrawable;
	
	//大腮红
	Image bigSaihongImage;	
	TextureRegionDrawable bigSaihongDrawable;
	
	public Actor fullScreenActorForYincangGuizi;//全屏actor,点击时隐藏或显示衣柜
	
	public float guiziGroupPositionX=262f;//衣柜x
	public float guiziGroupPositionY=10f;//衣柜y
	
	Group guiziGroup;
	Group baseButtonsGroup;
	
	Image huanzhuangXinImage;//换装界面左下角魔术帽
	
	//各项工作的结束时间
	long[] endTimess={0,0,0,0,0,0};
			
	Label miaoshuLabel;//描述文本
	
	
	//分享键和拍照键的两组位置
	public  CocosInformation shareCocosInformation1;
	public  CocosInformation shareCocosInformation2;
	public  CocosInformation photoCocosInformation1;
	public  CocosInformation photoCocosInformation2;



		public void initialCocosInformationMap(){


		}

		public void initialXiangpianBgImage(){
			// Two full-screen 480x800 images start hidden; xiangpianBgImage1 carries the photo
			// flash.
			xiangpianBgImage=new Image(assets.baidiRegion);
			xiangpianBgImage.setSize(480, 800);
			xiangpianBgImage.setVisible(false);
			
			xiangpianBgImage1=new Image(assets.baidiRegion);
			xiangpianBgImage1.setSize(480, 800);
			xiangpianBgImage1.setVisible(false);
			
		}
		public void addXiangpianBgImage(){
			stage.addActor(xiangpianBgImage);
			stage.addActor(xiangpianBgImage1);	
		}
		public void initialJiaochengFuzhuGroup(){
			jiaochengFuzhuGroup=new Group();
			jiaochengFuzhuGroup.setSize(480, 800);
			
		}
		public void addJiaochengFuzhuGroupToStage(){
			stage.addActor(jiaochengFuzhuGroup);
		}
		public void addListenerOnJiaochengFuzhuGroup(){
			jiaochengFuzhuGroup.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					
					// Any tap on this group advances the tutorial one step.
					jiaochengGroup.jiaochengStep++;
					jiaochengGroup.changeJiaochengStateInHuanzhuangModule(jiaochengFuzhuGroup);
					return true;
				}
				
			});
		}
		public void initialJiaochengGroup(){
			positionX=new float[]{291,340,351};
			positionY=new float[]{518,620,20};
			width=new float[]{60,100,100};
			height=new float[]{60,100,109};
			String[] miaoshuStrs={"DRESSING can display your own personality. In this closet you can choose clothes you own. Look, you can choose this dress.\n",
					"Click the suit.\n",
					"Click the suit and dress yourself up. \n",
					"Now you are a shining star!\n",
					"Click the blank space to show yourself.\n",
					"Please press the button below to take photos, the photos you took will be saved in the photo gallery. Click to take photos.\n",
					"You look very nice, please save the photos!\n"};
			// The position and size arrays hold three entries while there are seven texts, so not
			// every step has its own highlight box.
			jiaochengGroup=new JiaochengGroup(assets.fingerRegion, assets.bianRegions, positionX, positionY, width, height, miaoshuStrs, 50, 230, 328, 170, 20, 170, 340);
			jiaochengGroup.setSize(480, 800);
		}
		public void addJiaochengGroupToStage(){
			stage.addActor(jiaochengGroup);
		}
		public void addListenerOnPhotoImage(){
			pphotoImage.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Step 5 is the photo step: pressing the photo button advances it once, and
					// the frame and text are hidden so they do not show in the picture.
					if(jiaochengGroup.jiaochengStep==5){
						jiaochengGroup.jiaochengStep++;
						jiaochengGroup.changeJiaochengStateInHuanzhuangModule(jiaochengFuzhuGroup);
						jiaochengGroup.bianGroup.setVisible(false);
						jiaochengGroup.miaoshuLabel.setVisible(false);
					}

					if(Utils.isSDCardExist()){
						xiangpianBgImage1.setVisible(true);
						// clearActions plus resetting alpha to 1 restarts the flash cleanly on
						// repeated taps; the fade takes 0.1 s before isJiepingStart is set.
						xiangpianBgImage1.clearActions();
						xiangpianBgImage1.setColor(1, 1, 1, 1);
						xiangpianBgImage1.addAction(Actions.sequence(Actions.alpha(0, 0.1f),Actions.run(new Runnable(){
							@Override
							public void run() {
								isJiepingStart=true;
								
							}

						})));
						//屏幕截图
						takePicture();
						isJieping=true;
						
						GameStatus.GAME_STATUS=3;
						//Flurry
						FlurryAgent.logEvent("takePhototimes");
						FlurryAgent.logEvent("dressPhotoTimes");
						// Task completion is counted only outside the tutorial, so the tutorial
						// photo does not count.
						if(!jiaochengGroup.isVisible()){
							Utils.updateRenwuWanchengQingkuang(0);
						}
					}else{
						// Without an SD card nothing is captured and no state or event changes;
						// only the message is shown.
						showMiaoshuGroup("Please insert your SD card before you take photo.", false);
					}

					return true;
				}
				
			});
		}

		public void initialShareImageAndPhotoImage(){
		
			//分享-拍照键
				sshareImage=new Image(assets.sshareRegion);
				// Buttons start at position set 1, the one used while the closet is shown.
				sshareImage.setPosition(shareCocosInformation1.getPositionX(),shareCocosInformation1.getPositionY());

				pphotoImage=new Image(assets.pphotoRegion);		
				pphotoImage.setPosition(photoCocosInformation1.getPositionX(),photoCocosInformation1.getPositionY());
				
			
		}

		public void addShareAndPhotoImageToStage(){
			stage.addActor(pphotoImage);	
		}

		public void addAllClearImageToStage(){
			stage.addActor(allClearImage);
		}
		
		public void updateMainScreenEndtimess(){
			// The default string is used when no end times have been stored yet.
			String jsonStr=DoodleData.sp.getString(assets.endTimesStr, assets.defaultEndTimesStr);
			endTimess=Utils.jsonStr2LongArr(jsonStr);

			
		}
		
		//统计未完成的工作
		public void updateWorkNums(){
			
			int unfinished=0;
			int size=endTimess.length;
			
			long nowTime=System.currentTimeMillis();
			for(int i=0;i<size;i++){
				// A slot of 0 holds no work and is skipped; a slot counts once the current time is
				// past its end time.
				if(endTimess[i]!=0){
					if(nowTime>endTimess[i]){
						unfinished++;
						
						//显示规则表
						if(BoardStatus.SHOULD_SHOW){
							
							boardGroup.show();
						}else{
							
							boardGroup.hide();
						}
						
					}
				}
			}
			 
		
		}
		public void addListenerOnBoardImages(){
			sanjiaoxingImage.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					
					// Clearing SHOULD_SHOW keeps updateWorkNums from showing the board again after
					// the player closes it.
					BoardStatus.SHOULD_SHOW=false;
					boardGroup.hide();

					return true;
				}
				
			});
			
			goImage.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					BoardStatus.SHOULD_SHOW=false;
					boardGroup.hide();
					
					// Data is saved before anything is unloaded, since the save reads the current
					// dressing state.
					saveSaihongData();
					saveKouhongData1();
					saveFuzhuang();
	
					//销毁本页面的资源
					unloadLoadedFuzhuangAndFaxing();
					disposeParticle();
					// isNextFrame is reset before switching so the loading screen starts from its
					// first frame; state 6 is the route used by the board's go button.
					game.huanChongScreen.isNextFrame=false;
					game.huanChongScreen.setState(6);	
					game.setScreen(game.huanChongScreen);
					
					return true;
				}
				
			});
		}
		public void addBoardgroupToStage(){
	
			stage.addActor(boardGroup);
			
			
		}
		
		public void initialBoardGroup(){

			TextureRegion boardRegion=assets.boardRegion;
			boardImage=new Image(boardRegion);

			TextureRegion sanjiaoxingRegion=assets.sanjiaoxingRegion;
			sanjiaoxingImage=new SanjiaoxingImage(sanjiaoxingRegion);

			TextureRegion goRegion=assets.goRegion;
			goImage=new Image(goRegion);

			sanjiaoxingImage.setPosition(228, 9);
			goImage.setPosition(399, 20);


			String boardstr="Off duty! Come and get your pay! Keep going!";
			Label.LabelStyle style=assets.doodleStyleWhite;
			boardLabel=new Label(boardstr, style);			

			boardLabel.setPosition(40, 60);
			//标签对齐顶部，行对齐左侧
			boardLabel.setAlignment(2, 8);
			boardLabel.setWidth(380);
			boardLabel.setWrap(true);


			// The group starts at y=800, the top edge of the 480x800 stage, so the board begins
			// above the visible area.
			boardGroup=new BoardGroup(0, 690, 0, 800);
			boardGroup.setPosition(0, 800);
			boardGroup.addActor(boardImage);
			boardGroup.addActor(goImage);
			boardGroup.addActor(sanjiaoxingImage);
			boardGroup.addActor(boardLabel);
		
			
		}
		public void addMenuAndBaseButtonGroupToStage(){
			stage.addActor(menuImage);
				
			addBaseButtonsGroupToStage();
		}
		public void addActionToScrollPanes(float x,float y,float delta){
			int size=panes.length;
			for(int i=0;i<size;i++){
				// Null entries are skipped, so the array may be partly filled; each pane moves
				// over a fixed 0.2 s.
				if(panes[i]!=null){
					panes[i].addAction(Actions.moveTo(x, y,0.2f));
				}
			}
		
	
		}
		public void addListenerOnFullScreenActor(){
			fullScreenActorForYincangGuizi.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// The closet's home x is guiziGroupPositionX and its hidden x is 480, so any x
					// more than 10 px right of home counts as hidden. With home at 262, x above
					// 272 restores the panels, and a group still sliding near home is treated as
					// shown.
					if(guiziGroup.getX()>guiziGroupPositionX+10){				
						
						guiziGroup.addAction(Actions.moveTo(guiziGroupPositionX, guiziGroupPositionY,0.2f));
						
						shopGroup.addAction(Actions.moveTo(shopGroupPositionX, shopGroupPositionY,0.2f));
						allClearImage.addAction(Actions.moveTo(allclearPositionX, allclearPositionY,0.2f));
						addActionToScrollPanes(scrollpanePositionX, scrollpanePositionY,0.2f);
						menuImage.addAction(Actions.moveTo(menuImagePositionX, menuImagePositionY,0.2f));
						sshareImage.addAction(Actions.moveTo(shareCocosInformation1.getPositionX(), shareCocosInformation1.getPositionY(),0.2f));
						pphotoImage.addAction(Actions.moveTo(photoCocosInformation1.getPositionX(), photoCocosInformation1.getPositionY(),0.2f));
						
						
					}else{
						shoutaoAndBaobaoGroup.setVisible(false);
						neiyiAndWaziGroup.setVisible(false);
						shipinGroup.setVisible(false);
						yanjingAndHuazhuangpinGroup.setVisible(false);
						huanzhuangXinImage.setVisible(false);
						fuzhuangParticleActor.setVisible(false);
						
						// The screen is 480 wide, so x=480 puts the closet, shop and scroll panes
						// just past the right edge; menu and all-clear go to x=-100, past the left
						// edge.
						guiziGroup.addAction(Actions.moveTo(480, guiziGroupPositionY,0.2f));
						
						shopGroup.addAction(Actions.moveTo(480, shopGroupPositionY,0.2f));
						allClearImage.addAction(Actions.moveTo(-100, allclearPositionY,0.2f));
						addActionToScrollPanes(480, scrollpanePositionY,0.2f);
						baseButtonsGroup.setVisible(false);
						menuImage.addAction(Actions.moveTo(-100, menuImagePositionY,0.2f));
						// Share and photo buttons move to their second position set while the
						// closet is hidden, and back to set 1 when it is restored.
						sshareImage.addAction(Actions.moveTo(shareCocosInformation2.getPositionX(), shareCocosInformation2.getPositionY(),0.2f));
						pphotoImage.addAction(Actions.moveTo(photoCocosInformation2.getPositionX(), photoCocosInformation2.getPositionY(),0.2f));
						
					}
					// The tutorial advances on every tap of this full-screen actor, whether the
					// tap showed or hid the closet.
					jiaochengGroup.jiaochengStep++;
					jiaochengGroup.changeJiaochengStateInHuanzhuangModule(jiaochengFuzhuGroup);
				
					return true;
				}
				
			});
		}
		public void addFullScreenActorToStage(){
			stage.addActor(fullScreenActorForYincangGuizi);
			
		}
		public void initialFullScreenActorForYincangGuizi(){
			fullScreenActorForYincangGuizi=new Actor();
			fullScreenActorForYincangGuizi.setSize(480, 800);
		}

		public void initialGuiziGroup(){
			guiziGroup=new Group();
			guiziGroup.setSize(200, 710);
			guiziGroup.setPosition(guiziGroupPositionX,guiziGroupPositionY);

			
		}

		public void addBigSaihongImageStage(){
			stage.addActor(bigSaihongImage);
		}
		public void initialBigSaihongImage(){
			bigSaihongDrawable=new TextureRegionDrawable();
			bigSaihongImage=new Image();
			// Position and scale come from the "saihong" entry loaded with the screen layout.
			CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("saihong");
			bigSaihongImage.setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			bigSaihongImage.setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
		}
		public void addBigKouhongImageStage(){
			stage.addActor(bigKouhongImage);
		}
		public void initialBigKouhongImage(){
			bigKouhongDrawable=new TextureRegionDrawable();
			bigKouhongImage=new Image();
			// Position and scale come from the "kouhong" entry.
			CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("kouhong");
			bigKouhongImage.setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			bigKouhongImage.setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			
		}

		public void addShopGroupToStage(){
			stage.addActor(shopGroup);
		}
		public void addListenerOnShopGroup(){
			shopGroup.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

					/****保存当前换妆的资料数据到sp***/
					saveSaihongData();
					saveKouhongData1();
					saveFuzhuang();
					
					//销毁相关界面的资源
					unloadLoadedFuzhuangList();
					unloadLoadedFaxingUI();

					//跳转至商店
					//Flurry
					FlurryAgent.logEvent("dressShop");
					game.huanChongScreen.isNextFrame=false;
					game.huanChongScreen.setState(5);
					game.setScreen(game.huanChongScreen);
					return true;
				}
				
			});
		}
		public void initialShopGroup(){
			TextureRegion moneyRegion=assets.moneyRegion;
			
			shopImage=new Image(moneyRegion);
			
			Label.LabelStyle style=assets.doodleStyleBrown;
			shopLabel=new Label("shop", style);
			
			shopImage.setPosition(0, 0);
			// The 1.2 scale enlarges only the drawing; the group's touch area stays 150x50.
			shopImage.setScale(1.2f);
			shopLabel.setPosition(80, 20);
			
			shopGroup=new Group();
			shopGroup.setSize(150, 50);
			shopGroup.setPosition(shopGroupPositionX, shopGroupPositionY);
			shopGroup.addActor(shopImage);
			shopGroup.addActor(shopLabel);
			
		}
		
		public void appearenceParticle(){
			// start() restarts the effect from the beginning each time.
			fuzhuangParticleActor.getEffect().start();
		}
		public void disappearParticle(){
		// allowCompletion lets particles already emitted run out instead of vanishing at once.
		fuzhuangParticleActor.getEffect().allowCompletion();		
		}
		public void addFuzhuangParticleActorToStage(){
			stage.addActor(fuzhuangParticleActor);
		}
		public void createFuzhuangParticleActor(){
			fuzhuangParticleActor=new ParticleActor(assets.fuzhuangEffect, -50, -50);
			// The effect takes no touches, so taps reach the actors beneath it.
			fuzhuangParticleActor.setTouchable(Touchable.disabled);
		}
		public void addLogoImageToStage(){
			stage.addActor(logoImage);
		}

}
