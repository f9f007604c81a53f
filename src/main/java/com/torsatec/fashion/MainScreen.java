/*
 * Drives the game's main hub screen: a libGDX Stage of 480 by 800 units holds the navigation
 * buttons, a money counter, a finished-work badge and board, a scrollable task list, a rate prompt
 * and a first-visit tutorial. An InputMultiplexer passes touches to the stage and the BACK key to
 * this class. Almost all lasting state lives in the shared preferences DoodleData.sp: money, task
 * completion and claim arrays stored as JSON strings, the task type chain, work end times and
 * first-visit flags. The constructor builds every widget in a fixed order, show() refreshes from
 * preferences each time the screen becomes current, and render() re-reads money and finished work
 * every frame. Every screen change made here goes through game.huanChongScreen with a target
 * state. Outfit tasks 12 to 51 compare stored selection indices with item numbers passed through
 * the *Slot remapping methods, and the task descriptions use the same methods.
 */
package com.torsatec.fashion;

import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.doodlemobile.gamecenter.Platform;
import com.torsatec.component.BoardGroup;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.component.SanjiaoxingImage;
import com.torsatec.data.DoodleData;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.CocosStudioJSONFileParseUtils;
import com.torsatec.utils.Utils;

import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class MainScreen implements Screen, InputProcessor{
	/**
	 * Game instance giving access to the shared screens (huanChongScreen, workScreen,
	 * loadingScreen) and to the Android activity used by rate().
	 */
	MyGame game;
	/**
	 * Source of texture regions, label styles, preference key names and layout maps used to build
	 * every widget on this screen.
	 */
	Assets assets;
	Stage stage;
	
	/**
	 * Per-task widget arrays, each of length 52 and indexed by task number; index i of every array
	 * belongs to the row taskItemGroups[i].
	 */
	public Image[] diamondImages;
	public Label[] taskRewardLabels;
	public Image[] taskFengexianImages;
	public ImageButton[] getImages;
	public Image[] okImages;
	public Label[] taskMiaoshuLabels;
	public Label[] taskRewardNumsLabels;
	/**
	 * Task description texts built in initialTaskItems; entries 12 to 51 name the outfit pieces
	 * that updateOneByOneRenwuWanchengQingkuang checks for the same index.
	 */
	public String[] taskMiaoshiStrs;
	/**
	 * Amount added to the stored money when task i is claimed: 500 or 200 for tasks 0 to 11 and
	 * 1000 for tasks 12 to 51.
	 */
	public int[] taskRewardNums;
  
    public Image querenImage;
    /**
     * Rate prompt overlay, hidden until showRateGroup reveals it and hidden again by either the
     * yes or the no image.
     */
    public Group rateGroup;
	public Image yesImage;
	public Image noImage;
	public Label miaoshuLabel;
	
	public Image taskBgImage;
	public Image taskCloseImage;
	/**
	 * Task panel placed at (52, 116), holding the background, the close image and the scroll pane;
	 * fuImage opens it, and the close image or BACK closes it.
	 */
	public Group taskTotalGroup;
    /**
     * Plain full-screen actors with no listeners, each placed just under an overlay; outside the
     * overlay they are the topmost hit target and take touches that would otherwise reach the
     * buttons behind.
     */
    public Actor taskFullScreenActor;
    public Actor rateFullScreenActor;

	/**
	 * Content of the scroll pane; after updateTaskTotalGroup its children are exactly the groups
	 * currently in taskQueue.
	 */
	public Group taskGroup;
	public ScrollPane taskScrollPane;
	public Group[] taskItemGroups;
	
	/**
	 * Rebuilt by updateTaskQueue; its iteration order is the top-to-bottom display order that
	 * updateTaskTotalGroup uses.
	 */
	public Queue<Group> taskQueue;  //按顺序排列传递进敞开的组
	
	
	/**
	 * Work end times in milliseconds, one per job, where zero marks an idle slot; show() replaces
	 * these six zeros with the stored array.
	 */
	long[] endTimess = { 
			0, 
			0, 
			0, 
			0, 
			0, 
			0 };

	public long oldWorkNum;
	/**
	 * The stage comes first and this screen second, so widgets get touches before the handlers
	 * here; of those handlers only keyDown acts.
	 */
	InputMultiplexer inputMultiplexer;

	Image bgImage;
	Image hairImageBtn; //头发
	Image nailImageBtn;
	Image makeupImageBtn;
	Image dressImageBtn;
	Image shopImageBtn;
	Image workImage;
	Image homeImage;//回到
    Image moreImage;

	Image photoImageBtn;
    Image getmoreImageBtn;

	/**
	 * Opens the task panel when touched; it is positioned from the "shop" layout entry.
	 */
	Image fuImage;

	/**
	 * Money display; its label is rewritten from preferences in show() and on every frame in
	 * render().
	 */
	Group moneyGroup;
	Image moneyImage;
	Label moneyLabel;

	/**
	 * Badge counting finished jobs, shown only while updateWorkNums counts at least one.
	 */
	Group workNumGroup;
	Image workNumImage;
	Label workNumLabel;
	
	/**
	 * Board widgets: the triangle image dismisses the board and the go image dismisses it and
	 * opens the work screen.
	 */
	Image boardImage;
    SanjiaoxingImage sanjiaoxingImage;
    Image goImage;
	Label boardLabel;
	BoardGroup boardGroup;
	
	/**
	 * Drawable whose region updateMusicState switches between the voice-on and voice-off textures.
	 */
	TextureRegionDrawable shengyinDrawable;
	
	/**
	 * Full-screen group that catches taps during the tutorial; each tap advances jiaochengGroup by
	 * one step.
	 */
	Group jiaochengFuzhuGroup;
	JiaochengGroup jiaochengGroup;
	
	/**
	 * Counts show() calls on this instance, unlike the stored enterMainScreenTimes, which counts
	 * across launches; showRateGroup uses it for its every-third-visit message.
	 */
	int c_time;
	
	/**
	 * Empty group added to the stage; it is hidden at creation and again in every show().
	 */
	Group baseButtonsGroup;
	
	/**
	 * Layout entries fetched in setPositionOfImage from the main UI map; of these, only
	 * menuCocosInformation is applied to a widget in this class.
	 */
	public CocosInformation menuCocosInformation;
	public CocosInformation rateCocosInformation;
	public CocosInformation cameraCocosInformation;
	public CocosInformation homeCocosInformation;
	public CocosInformation shengyinCocosInformation;
	public CocosInformation shareCocosInformation;
	
	/**
	 * Read from the "adFree" preference in every show(); when it is true, messages 5 and 9 are not
	 * sent to the platform handler.
	 */
	boolean adFree;
	
	public float boarPositionX;

	/**
	 * Build order matters here. The images must exist before setPositionOfImage and the listeners
	 * use them. initialTaskItems creates taskGroup before initialTaskScrollPane wraps it,
	 * initialTaskGroupUI creates taskBgImage before initialTaskTotalGroup adds it, and the
	 * tutorial groups exist before handleJiaocheng may hide them. Actors added later draw on top
	 * and are hit first, so the tutorial, board and rate overlays lie above the task panel and the
	 * buttons.
	 */
	public MainScreen(MyGame game, Assets a) {
		this.game = game;
		this.assets = a;
		c_time = 0;

		// Fixed 480 by 800 virtual stage that does not keep the aspect ratio and draws with the
		// shared batch; every hard-coded position in this class is in these units.
		stage = new Stage(480, 800, false, DoodleData.batch);
		inputMultiplexer = new InputMultiplexer(stage, this);

		initialImageBtns();
		
		setPositionOfImage();
		
		addListenerOnImageBtns();
		
		addListenerOnHomeImage();
		
		addListenerOnCameraImage();
		
		addImageBtns();
		
		
		initialBaseButtonsGroup();
		addBaseButtonsGroupToStage();
		
		c_init();
		
		initialWorkNumGroup();
		addWorknumGroupToStage();
		
		addListenerOnMenuImage();
		
		initialTaskGroupUI();
	
		
		initialTaskItems();
		initialTaskScrollPane();
		initialTaskTotalGroup();
		
		addTaskGroupUIToTaskTaotalGroup();
		addTaskTotalGroupToStage();
		addListenerOnfuImage();
		addListenerOnCloseImage();
		addListenerOnGetImages();
		
		initialMiaoshuGroup();
	    addListenerOnQuerenBtns();
	    addMiaoshuGroupToStage();
		
	    initialBoardGroup();
	    addBoardgroupToStage();
	    addListenerOnBoardImages();
	    
	    
	    initialJiaochengFuzhuGroup();
	    
	    addJiaochengFuzhuGroupToStage();
	    
	    initialJiaochengGroup();
	    addJiaochengGroupToStage();
	    
	    addListenerOnJiaochengFuzhuGroup();
	    
	    handleJiaocheng();
	    
	    addListenerOnShengyinImage();
	}
	
	/**
	 * Builds the money group at fixed coordinates, showing the stored total, or assets.initalMoney
	 * when no total is stored yet.
	 */
	private void c_init() {
		this.moneyGroup = new Group();
		this.moneyImage = new Image(this.assets.moneyRegion);
		this.moreImage = new Image(this.assets.moreRegion);
		int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
		this.moneyLabel = new Label("" + money, this.assets.doodleStyleBrown);

		this.moneyImage.setPosition(295, 687);
		this.moreImage.setPosition(378, 736);
		this.moneyLabel.setPosition(347, 704);

		this.moneyGroup.addActor(this.moneyImage);
		this.moneyGroup.addActor(this.moreImage);
		this.moneyGroup.addActor(this.moneyLabel);
		
		// A touch on any part of the money group (coin image, more image or label) sends message 6
		// to the platform handler and switches to the get-more screen through the buffer screen.
		this.moneyGroup.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				Handler h = Platform.getHandler(DoodleData.activity);
				h.sendEmptyMessage(6);
				
				// isNextFrame is cleared before setState and setScreen; every navigation in this
				// class uses this same three-step sequence.
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_GETMORE_SCREEN);
				game.setScreen(game.huanChongScreen);
				return true;
			}
		});

		this.stage.addActor(this.moneyGroup);

	}

	/**
	 * Returns -1 when the key is absent. Every target index in the outfit checks is zero or more,
	 * so a category that was never selected cannot satisfy a check.
	 */
	public int getDoodleData(String key){
		int data = DoodleData.sp.getInt(key, -1);
		return data;
	}
	/**
	 * Marks outfit tasks 12 to 51 complete through Utils.updateRenwuWanchengQingkuang when the
	 * stored selections form the combination named in that task's description. Most item numbers
	 * go through the *Slot methods before the comparison, while clotheIndex, neiyiIndex and
	 * baobaoIndex are compared directly. Example for task 12: shangxiazhuangSlot(0) is 26,
	 * waziSlot(17) is 16 and xieziSlot(0) is 20, so the stored indices must be 26, 16 and 20.
	 * Categories a task does not list are not compared.
	 */
	public void updateOneByOneRenwuWanchengQingkuang() {
		
		int sxzIndex = getDoodleData(assets.shangxiazhuangselectedJSONStr);
		int waziIndex = getDoodleData(assets.waziselectedJSONStr);
		int xieziIndex = getDoodleData(assets.xieziselectedJSONStr);
		int clotheIndex =getDoodleData(assets.shangzhuangselectedJSONStr);
		int xiazhuangIndex = getDoodleData(assets.xiazhuangselectedJSONStr);
		int neiyiIndex = getDoodleData(assets.neiyiselectedJSONStr);
	    int waitaoIndex =getDoodleData( assets.waitaoselectedJSONStr);
	    int yongyiIndex =getDoodleData( assets.yongyiselectedJSONStr);
	    int baobaoIndex =getDoodleData( assets.baobaoselectedJSONStr);
	
	     
	    if(sxzIndex==shangxiazhuangSlot(0) && waziIndex==waziSlot(17) && xieziIndex==xieziSlot(0)){
	          		
	        	Utils.updateRenwuWanchengQingkuang(12);
	    }
	    	  
		// Task 13 needs clotheIndex 11, waziSlot(15) = 14, xiazhuangSlot(16) = 14 and xieziSlot(0)
		// = 20.
		if(clotheIndex==11 && waziIndex==waziSlot(15) && xiazhuangIndex==xiazhuangSlot(16) && xieziIndex==xieziSlot(0)){
		        
		        Utils.updateRenwuWanchengQingkuang(13);
		 }
		  if(sxzIndex==shangxiazhuangSlot(0) && waziIndex==waziSlot(17) && xieziIndex==xieziSlot(0)){
	          		
	        	Utils.updateRenwuWanchengQingkuang(12);
	       }
	    	  
		if(clotheIndex==11 && waziIndex==waziSlot(15) && xiazhuangIndex==xiazhuangSlot(16) && xieziIndex==xieziSlot(0)){
		        
		        Utils.updateRenwuWanchengQingkuang(13);
		}
		
		if(clotheIndex==15 && waziIndex==waziSlot(10) && xiazhuangIndex==xiazhuangSlot(21) && xieziIndex==xieziSlot(7)){
	        
	        Utils.updateRenwuWanchengQingkuang(14);
	        }
		
		// Task 15 needs neiyiIndex 0, waziIndex 7, waitaoSlot(0) = 19, xiazhuangSlot(13) = 11 and
		// xieziIndex 20.
		if( neiyiIndex==0 && waziIndex==waziSlot(8) && waitaoIndex==waitaoSlot(0) && xiazhuangIndex==xiazhuangSlot(13) && xieziIndex==xieziSlot(0)){
	        
            Utils.updateRenwuWanchengQingkuang(15);
	       } 
		// Task 16: waitaoSlot(10) is 9, xieziSlot(18) is 15 because 18 falls in the subtract-three
		// range, and yongyiSlot(5) is 4.
		if(waitaoIndex==waitaoSlot(10) && xieziIndex==xieziSlot(18) && yongyiIndex==yongyiSlot(5)){
		      
		      Utils.updateRenwuWanchengQingkuang(16);
		  } 
		// Tasks 17, 30, 31, 32 and 36 compare only the yongyi selection, against indices 5, 7, 0,
		// 2 and 1 respectively.
		if(yongyiIndex==yongyiSlot(6)){
			
			 Utils.updateRenwuWanchengQingkuang(17);
		}
		if(clotheIndex==2 && waziIndex==waziSlot(0) && xiazhuangIndex==xiazhuangSlot(12) && xieziIndex==xieziSlot(5)){
				
			    Utils.updateRenwuWanchengQingkuang(18);
		}
		if(clotheIndex==18 && waitaoIndex==waitaoSlot(8) && xiazhuangIndex==xiazhuangSlot(6) && xieziIndex==xieziSlot(2)){
		       
		        Utils.updateRenwuWanchengQingkuang(19);
       }
	     if(sxzIndex==shangxiazhuangSlot(8) && xieziIndex==xieziSlot(5) && baobaoIndex==7){
	    	  
		       Utils.updateRenwuWanchengQingkuang(20);
	    }
		if(sxzIndex==shangxiazhuangSlot(9) && waziIndex==waziSlot(10) && xieziIndex==xieziSlot(2)){
				
			   Utils.updateRenwuWanchengQingkuang(21);
		}
		// Task 22: shangxiazhuangSlot(25) is 24, and xieziSlot(10) is 8 because 10 falls in the
		// subtract-two range.
		if(sxzIndex==shangxiazhuangSlot(25) && xieziIndex==xieziSlot(10)){
			  
			   Utils.updateRenwuWanchengQingkuang(22);
		}
		if(sxzIndex==shangxiazhuangSlot(1) && xieziIndex==xieziSlot(1)){
			  
			   Utils.updateRenwuWanchengQingkuang(23);
		}
		if(sxzIndex==shangxiazhuangSlot(11) && xieziIndex==xieziSlot(13) && baobaoIndex==15){
			  
			   Utils.updateRenwuWanchengQingkuang(24);
		}
		
		if(clotheIndex==1 && xiazhuangIndex==xiazhuangSlot(3) && xieziIndex==xieziSlot(5)){
			
			 Utils.updateRenwuWanchengQingkuang(25);
		}
		if(clotheIndex==7 && waitaoIndex==waitaoSlot(14) && xiazhuangIndex==xiazhuangSlot(19) && xieziIndex==xieziSlot(16)){
			  
			   Utils.updateRenwuWanchengQingkuang(26);
		}
		// Task 27: waitaoSlot(16) is 15, xiazhuangSlot(30) is 28 and xieziSlot(4) is 3.
		if(clotheIndex==5 && waitaoIndex==waitaoSlot(16) && xiazhuangIndex==xiazhuangSlot(30) && xieziIndex==xieziSlot(4)){
			  
			   Utils.updateRenwuWanchengQingkuang(27);
		}
		if(sxzIndex==shangxiazhuangSlot(10) && xieziIndex==xieziSlot(17)){
			  
			   Utils.updateRenwuWanchengQingkuang(28);
		}
		if(clotheIndex==20 && xiazhuangIndex==xiazhuangSlot(27) && xieziIndex==xieziSlot(4)){
			  
			   Utils.updateRenwuWanchengQingkuang(29);
		}
		  if(yongyiIndex==yongyiSlot(8)){
				
				 Utils.updateRenwuWanchengQingkuang(30);
			}
		  if(yongyiIndex==yongyiSlot(1)){
				
				 Utils.updateRenwuWanchengQingkuang(31);
			}
		 
		  if(yongyiIndex==yongyiSlot(3)){
				
			   Utils.updateRenwuWanchengQingkuang(32);
		      }
		  if(sxzIndex==shangxiazhuangSlot(5) && waitaoIndex==waitaoSlot(15)&& xieziIndex==xieziSlot(15)){
				  
			   Utils.updateRenwuWanchengQingkuang(33);
		  }
		 
		  if(sxzIndex==shangxiazhuangSlot(2) && xieziIndex==xieziSlot(16)){
				  
			   Utils.updateRenwuWanchengQingkuang(34);
		  }
		  if(sxzIndex==shangxiazhuangSlot(21) && xieziIndex==xieziSlot(10)){
				  
			   Utils.updateRenwuWanchengQingkuang(35);
		  }
		  if(yongyiIndex==yongyiSlot(2)){
				  
			   Utils.updateRenwuWanchengQingkuang(36);
		  }
		  if(clotheIndex==5 && xiazhuangIndex==xiazhuangSlot(26) && xieziIndex==xieziSlot(8) && baobaoIndex==10){
				  
			   Utils.updateRenwuWanchengQingkuang(37);
		  }
		  if(clotheIndex==7 && xiazhuangIndex==xiazhuangSlot(24) && xieziIndex==xieziSlot(18)){
				  
			   Utils.updateRenwuWanchengQingkuang(38);
		  }
		  if(sxzIndex==shangxiazhuangSlot(18) && waitaoIndex==waitaoSlot(18) && xieziIndex==xieziSlot(6)){
				  
			   Utils.updateRenwuWanchengQingkuang(39);
		  }
		  if(sxzIndex==shangxiazhuangSlot(17) && xieziIndex==xieziSlot(19)){
				  
			   Utils.updateRenwuWanchengQingkuang(40);
		  }
		  if(neiyiIndex==19 && sxzIndex==shangxiazhuangSlot(6) && waitaoIndex==waitaoSlot(12) && xieziIndex==xieziSlot(13) && baobaoIndex==15){
				  
			   Utils.updateRenwuWanchengQingkuang(41);
		  }
		  if(neiyiIndex==6 && clotheIndex==18 && waziIndex==waziSlot(14) && xiazhuangIndex==xiazhuangSlot(25) && xieziIndex==xieziSlot(2) && baobaoIndex==10){
				  
			   Utils.updateRenwuWanchengQingkuang(42);
		  }
		  if(sxzIndex==shangxiazhuangSlot(16) && waziIndex==waziSlot(13) && xieziIndex==xieziSlot(14)){
				  
			   Utils.updateRenwuWanchengQingkuang(43);
		  }
		  // Task 44 uses xieziSlot(22) = 19; task 45 below uses xieziSlot(20) = 17 and
		  // waziSlot(20) = 19.
		  if(sxzIndex==shangxiazhuangSlot(19) && waziIndex==waziSlot(6) && xieziIndex==xieziSlot(22)){
				  
			   Utils.updateRenwuWanchengQingkuang(44);
		  }
		  if(sxzIndex==shangxiazhuangSlot(20) && waziIndex==waziSlot(20) && xieziIndex==xieziSlot(20)){
				  
			   Utils.updateRenwuWanchengQingkuang(45);
		  }
		  if(neiyiIndex==7 && clotheIndex==16 && xiazhuangIndex==xiazhuangSlot(17) && xieziIndex==xieziSlot(18)){
				  
			   Utils.updateRenwuWanchengQingkuang(46);
		  }
		  if(clotheIndex==20 && xiazhuangIndex==xiazhuangSlot(28) && xieziIndex==xieziSlot(12)){
				  
			   Utils.updateRenwuWanchengQingkuang(47);
		  }
		  if(sxzIndex==shangxiazhuangSlot(15) && xieziIndex==xieziSlot(4)){
				  
			   Utils.updateRenwuWanchengQingkuang(48);
		  }
		  if(clotheIndex==4 && waziIndex==waziSlot(19)&& xiazhuangIndex==xiazhuangSlot(26) && xieziIndex==xieziSlot(8)){
				  
			   Utils.updateRenwuWanchengQingkuang(49);
		  }
		  if(sxzIndex==shangxiazhuangSlot(23) && xieziIndex==xieziSlot(7)){
				  
			   Utils.updateRenwuWanchengQingkuang(50);
		  }
		  // Task 51 compares only two categories: shangxiazhuangSlot(26) = 25 and waitaoSlot(17) =
		  // 16.
		  if(sxzIndex==shangxiazhuangSlot(26) && waitaoIndex==waitaoSlot(17)){
				  
			   Utils.updateRenwuWanchengQingkuang(51);
		  }
		 
	}

	/**
	 * On the first visit ever, the stored flag is cleared and both tutorial groups stay visible.
	 * On every later construction of this screen, both groups are hidden at once. Because only the
	 * constructor calls this, the check runs once per MainScreen instance.
	 */
	public void handleJiaocheng(){

		boolean flag = DoodleData.sp.getBoolean(assets.isFirstTimeEnterMainScreen,true);
		
		if(flag){
			
			flag=false;
			Editor editor = DoodleData.sp.edit();
			editor.putBoolean(assets.isFirstTimeEnterMainScreen, flag);
			editor.commit();
		}else{
			
			jiaochengFuzhuGroup.setVisible(false);
			jiaochengGroup.setVisible(false);
		}
	}
	
	/**
	 * Applies the stored music preference, which defaults to on, to the sound drawable and to the
	 * outside music; show() calls this right after playMusicOut, so a stored "off" pauses that
	 * music again.
	 */
	public void updateMusicState() {
		
		boolean flag = DoodleData.sp.getBoolean(assets.isOutMusicPlay,true);
		if(flag){
			this.shengyinDrawable.setRegion(assets.voiceOnRegion);
			this.assets.playMusicOut();
		}else{
			this.shengyinDrawable.setRegion(assets.voiceOffRegion);
			this.assets.pauseMusicOut();
		}
	}
	
	public void addListenerOnShengyinImage(){
		
	}
	
	public void initialJiaochengFuzhuGroup(){
		
		// Sized to the whole stage so a tap anywhere lands on it while it is visible.
		this.jiaochengFuzhuGroup = new Group();
		
		this.jiaochengFuzhuGroup.setSize(480, 800);
		
	}
	public void addJiaochengFuzhuGroupToStage(){
		
		this.stage.addActor(this.jiaochengFuzhuGroup);
	}
	
	/**
	 * Each tap increments the tutorial step before asking jiaochengGroup to update for the main
	 * screen, passing the helper group along.
	 */
	public void addListenerOnJiaochengFuzhuGroup(){
		
		this.jiaochengFuzhuGroup.addListener(new InputListener(){
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				jiaochengGroup.jiaochengStep++;
				
				jiaochengGroup.changeJiaochengGroupStateInMainScreen(jiaochengFuzhuGroup);
		
				return true;
			}
		});
	}
	/**
	 * Builds the tutorial with two message texts; the numeric arguments are passed to
	 * JiaochengGroup unchanged.
	 */
	public void initialJiaochengGroup(){
		
		String[] miaoshuStrs = {"Wow! You are so pretty! Just a litte more makeups you will become a super idol!","Here we have everything you need to be a super idol. Are you ready to be a  super idol?\n"};
		
		this.jiaochengGroup = new JiaochengGroup(this.assets.bianRegions, miaoshuStrs, 50, 300, 328,200f,20f,170f,340f);
		
		this.jiaochengGroup.setSize(480, 800);
	}
	
	public void addJiaochengGroupToStage(){
		
		this.stage.addActor(this.jiaochengGroup);
	}
	
	/**
	 * Both board controls clear BoardStatus.SHOULD_SHOW before hiding the board. updateWorkNums
	 * reads that flag every frame while a job is finished, so if the flag stayed set the board
	 * would be shown again on the next frame.
	 */
	public void addListenerOnBoardImages(){
		
		this.sanjiaoxingImage.addListener(new InputListener(){
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
			
				
				BoardStatus.SHOULD_SHOW = false;
				MainScreen.this.boardGroup.hide();
				return true;
				

			}
		});
		
		// Besides dismissing the board, the go image sends message 6 and moves to the work screen
		// through the buffer screen.
		this.goImage.addListener(new InputListener(){
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
			
				Handler h = Platform.getHandler(DoodleData.activity);
				h.sendEmptyMessage(6);
				BoardStatus.SHOULD_SHOW = false;
				MainScreen.this.boardGroup.hide();
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_WORKSCREEN);
				game.setScreen(game.huanChongScreen);
			
				return true;
			}
		});
	}
	
	
	public void addBoardgroupToStage(){
		
		this.stage.addActor(this.boardGroup);
	}
	
	
	/**
	 * Builds the board at fixed coordinates inside its group; the label is top aligned with
	 * left-aligned lines (libGDX Align values 2 and 8) and wraps at 380 units.
	 */
	public void initialBoardGroup(){
		
		TextureRegion bgRegion = this.assets.boardRegion;
		this.boardImage = new Image(bgRegion);
		
		TextureRegion sanjiaoxingtexture = this.assets.sanjiaoxingRegion;
	    this.sanjiaoxingImage = new SanjiaoxingImage(sanjiaoxingtexture);
	    
	    TextureRegion goTexture = this.assets.goRegion;
		this.goImage = new Image(goTexture);
			
		String text = "Off duty! Come and get your pay! Keep going!";
        
        this.boardLabel = new Label(text, assets.doodleStyleWhite);
        this.boardLabel.setPosition(40,60);
        this.boardLabel.setAlignment(2, 8);
        this.boardLabel.setWidth(380);
        this.boardLabel.setWrap(true);
        
        this.sanjiaoxingImage.setPosition(228,9);
        this.goImage.setPosition(399,20);
        
        float w = 690;
		float h = 800;
		// The group starts at y 800, the top edge of the 800-unit stage; it is moved only through
		// its show() and hide(), called from updateWorkNums, the board controls and this screen's
		// hide().
		this.boardGroup = new BoardGroup(0, w, 0, h);
		this.boardGroup.setPosition(0, 800);
				

        
        this.boardGroup.addActor(this.boardImage);
        this.boardGroup.addActor(this.goImage);
        this.boardGroup.addActor(this.sanjiaoxingImage);
        this.boardGroup.addActor(this.boardLabel);
        
	}
	
	/**
	 * Opens the store listing for this app's package with an ACTION_VIEW intent. The intent is
	 * posted to the Android UI thread because stage listeners run on the libGDX render thread. If
	 * startActivity throws, for example because no app handles the market URI, a long toast is
	 * shown instead.
	 */
	public void rate(){
		game.activity.runOnUiThread(new Runnable () {
		  public void run () {
			 Intent i = new Intent(Intent.ACTION_VIEW);
			 String url = "market://details?id=" + game.activity.getPackageName();
		     i.setData(Uri.parse(url));
			 try{
			     game.activity.startActivity(i);
		      }catch(Exception e) {
			     //异常：没有找到Android中安装得有对应的Market
			     Toast toast = Toast.makeText(
				 game.activity.getBaseContext(), "Market Not Work", Toast.LENGTH_LONG);
				 toast.show();
                }//catch
		   }// run
		});// runnable
		
		return ;
	}
	
	/**
	 * Counts entries to this screen both across launches (the stored enterMainScreenTimes) and
	 * within this instance (c_time). The rate prompt appears on the 3rd, 7th and 11th stored entry
	 * if the user has not rated yet. Otherwise, when c_time is a multiple of 3 and ads are not
	 * disabled, message 9 with the object false goes to the platform handler. Example: stored 5
	 * becomes 6 and c_time 2 becomes 3, so the message is sent.
	 */
	public void showRateGroup(){
		
		long times = DoodleData.sp.getLong(assets.enterMainScreenTimes, 0l);
		boolean isRated = DoodleData.sp.getBoolean(assets.isRated, false);
		times++;
		c_time++;
		// On a threshold entry the message branch is skipped even when c_time is a multiple of 3,
		// and an already-rated user sees nothing at all.
		if(times==3||times==7||times==11){
				
				if(!isRated){
					this.rateGroup.setVisible(true);
				}
		}else if(c_time%3==0&&!adFree){
			
			Handler h = Platform.getHandler(DoodleData.activity);
			Message msg = h.obtainMessage(9,false);
			msg.sendToTarget();
			
		}
		
        // The incremented count is written back on every call, whichever branch ran.
        Editor editor = DoodleData.sp.edit();
		editor.putLong(assets.enterMainScreenTimes, times);
		editor.commit();
	}
	public void addListenerOnQuerenBtns(){
		
		// Yes stores isRated as true, so later threshold entries no longer show the prompt, then
		// hides the dialog and opens the store.
		this.yesImage.addListener(new InputListener(){
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				assets.playGetToolSound();
				
				boolean isRated = true;
				Editor editor=DoodleData.sp.edit();
				editor.putBoolean(assets.isRated, isRated);
				editor.commit();
				
				MainScreen.this.rateGroup.setVisible(false);
				
				MainScreen.this.rate();
				
				return true;
			}
		});
		
// No only hides the dialog, so the prompt returns at the next threshold entry.
this.noImage.addListener(new InputListener(){
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				MainScreen.this.rateGroup.setVisible(false);
				
				return true;
			}
		});
	}
	
	
   
	public void addMiaoshuGroupToStage() {

		this.stage.addActor(this.rateGroup);
	}
	
	/**
	 * Dialog, yes and no positions come from the "queren", "yes" and "no" entries of the first UI
	 * layout map; Map.get returns null for a missing key, and the getPositionX call on it would
	 * then throw.
	 */
	public void initialMiaoshuGroup(){
		
		
		this.rateGroup = new Group();
		
		TextureRegion querenTexture = this.assets.querenRegion;
		this.querenImage = new Image(querenTexture);
		
		TextureRegion yesTexture = this.assets.yesRegion;
		this.yesImage = new Image(yesTexture);
		
		TextureRegion noTexture = this.assets.noRegion;
		this.noImage = new Image(noTexture);
		
		String miaoshu = "Would you like to rate us 5 stars on the GooglePlay?";
		this.miaoshuLabel  = new Label(miaoshu, assets.doodleStyleWhite);
		this.miaoshuLabel .setPosition(110,340);
		this.miaoshuLabel.setAlignment(2, 8);
		this.miaoshuLabel.setWidth(280);
		this.miaoshuLabel.setWrap(true);
		
		// Added first inside the group, so it lies under the dialog images and absorbs taps
		// elsewhere on the screen while the prompt is visible.
		this.rateFullScreenActor = new Actor();
		this.rateFullScreenActor.setSize(480, 800);
		
		CocosInformation querenInformation = this.assets.firstuiCocosInformationMapFromTXT.get("queren");
		CocosInformation yesInformation = this.assets.firstuiCocosInformationMapFromTXT.get("yes");
		CocosInformation noInformation = this.assets.firstuiCocosInformationMapFromTXT.get("no");
		
		this.querenImage.setPosition(querenInformation.getPositionX(),querenInformation.getPositionY());
		this.yesImage.setPosition(yesInformation.getPositionX(),yesInformation.getPositionY());
		this.noImage.setPosition(noInformation.getPositionX(),noInformation.getPositionY());
		
		this.rateGroup.addActor(rateFullScreenActor);
		this.rateGroup.addActor(querenImage);
		this.rateGroup.addActor(yesImage);
		this.rateGroup.addActor(noImage);
		this.rateGroup.addActor(miaoshuLabel );
		this.rateGroup.setVisible(false);
		
	}
	
	public void printWanchengAndLingquQingkuang(){
		
		
		String wanchengQingkuangJSONStr = DoodleData.sp.getString(assets.renWuWanChengQingKuang, assets.renWuJiangLiLingQuQingKuangDefault);
		
		String liangquQingkuangJSONStr = DoodleData.sp.getString(assets.renWuJiangLiLingQuQingKuang, assets.renWuJiangLiLingQuQingKuangDefault);
		

	}
	
	/**
	 * Sets each task's get and OK images from the stored completion and claim arrays. A claimed
	 * task shows OK. A task not yet completed shows the get button disabled at alpha 0.2. A
	 * completed but unclaimed task shows it enabled at full alpha. The loop runs over the claim
	 * array's length, so the completion array and the widget arrays must be at least that long.
	 */
	public void updateTaskItemGroups(){
		
		
		String wanchengQingkuangJSONStr = DoodleData.sp.getString(assets.renWuWanChengQingKuang, assets.renWuWanChengQingKuangDefault);
		
		boolean[] wanchengQingkuang = Utils.jsonStr2BolleanArr(wanchengQingkuangJSONStr);
		
		String liangquQingkuangJSONStr = DoodleData.sp.getString(assets.renWuJiangLiLingQuQingKuang, assets.renWuJiangLiLingQuQingKuangDefault);
		
		boolean[] lingjiangQingkuang = Utils.jsonStr2BolleanArr(liangquQingkuangJSONStr);
		
		int size = lingjiangQingkuang.length;
		for(int i=0;i<size;i++){
			
			if(lingjiangQingkuang[i]){
				
				this.getImages[i].setVisible(false);
				this.okImages[i].setVisible(true);
			}else if(!wanchengQingkuang[i]){
				
				this.getImages[i].setVisible(true);
				this.getImages[i].setTouchable(Touchable.disabled);
				// Actions.alpha with no duration takes effect on the next stage act, which render
				// runs every frame.
				this.getImages[i].addAction(Actions.alpha(0.2f));
				this.okImages[i].setVisible(false);
			}else if(wanchengQingkuang[i]){
				
				this.getImages[i].setVisible(true);
				this.getImages[i].setTouchable(Touchable.enabled);
				this.getImages[i].addAction(Actions.alpha(1f));
				this.okImages[i].setVisible(false);
			}
		}
		
		
	}
	/**
	 * Lays out the queued groups top to bottom inside taskGroup, with each row 120 high plus a
	 * 26-unit gap, so the first queued group gets the highest y. Example with three groups: the y
	 * values are 2*146+5 = 297, 151 and 5, and the content height becomes 3*146+10 = 448.
	 * invalidate makes the scroll pane measure the new content size.
	 */
	public void updateTaskTotalGroup(){
		
		int size = this.taskQueue.size();
		int i=0;
		for(Group g: this.taskQueue){
			g.setPosition(4, (size-1-i)*(120+26)+5);
			this.taskGroup.addActor(g);
			i++;
		}
		this.taskGroup.setSize(350, size*(120+26)+10);
		this.taskScrollPane.invalidate();
	}
	
	
	
	
	/**
	 * Rebuilds the display order. Every queued group is first detached from taskGroup and the
	 * queue is emptied. The first pass, in index order, queues tasks whose type is not 3 and that
	 * are either completed and unclaimed (button enabled) or not completed (button dimmed). The
	 * second pass appends every completed and claimed task, whatever its type. Example: types {4,
	 * 3, 0}, completion {true, false, true}, claims {false, false, true} give the queue task 0,
	 * then task 2, with task 1 left out.
	 */
	public void updateTaskQueue(){
		
		for(Group g:this.taskQueue){
			g.remove();
		}
		this.taskQueue.clear();
		
		
		String wanchengQingkuangJSONStr = DoodleData.sp.getString(assets.renWuWanChengQingKuang, assets.renWuWanChengQingKuangDefault);
		
		boolean[] wanchengQingkuang = Utils.jsonStr2BolleanArr(wanchengQingkuangJSONStr);
		
		String liangquQingkuangJSONStr = DoodleData.sp.getString(assets.renWuJiangLiLingQuQingKuang, assets.renWuJiangLiLingQuQingKuangDefault);
		
		boolean[] lingjiangQingkuang = Utils.jsonStr2BolleanArr(liangquQingkuangJSONStr);
		
		String typeJSONStr = DoodleData.sp.getString(assets.renwuTypeQingkuang, assets.renwuTypeQingkuangDefault);
		int[] types = Utils.jsonStr2IntArr(typeJSONStr);
		int size = wanchengQingkuang.length;
		for(int i=0;i<size;i++){
			
			if(wanchengQingkuang[i]&&(lingjiangQingkuang[i]==false) && types[i]!=3){
				
				this.getImages[i].setTouchable(Touchable.enabled);
				this.getImages[i].addAction(Actions.alpha(1f));		
				this.taskQueue.offer(this.taskItemGroups[i]);
			}else if(wanchengQingkuang[i]==false && types[i]!=3){
				this.getImages[i].setTouchable(Touchable.disabled);
				this.getImages[i].addAction(Actions.alpha(0.2f));
				this.taskQueue.offer(this.taskItemGroups[i]);
			}
		}
		
		for(int i=0;i<size;i++){
			if(wanchengQingkuang[i]&&(lingjiangQingkuang[i]==true)){
				
				this.taskQueue.offer(this.taskItemGroups[i]);
			}
		}
	}
	
	/**
	 * Closing hides both the panel and the full-screen blocker behind it; the two must always
	 * change visibility together.
	 */
	public void addListenerOnCloseImage(){
		
		this.taskCloseImage.addListener(new InputListener(){
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				
				MainScreen.this.taskTotalGroup.setVisible(false);
				MainScreen.this.taskFullScreenActor.setVisible(false);

				return true;
			}

			
		});
	}
	
	/**
	 * Read-modify-write of the stored total followed by an immediate commit; a negative delta
	 * lowers the total, no bound is applied, and int arithmetic wraps on overflow.
	 */
	public void updateMoney(int delta){
		int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
		money+=delta;
		Editor editor  = DoodleData.sp.edit();
		editor.putInt(assets.totalMoney, money);
		editor.commit();
	}
	/**
	 * Registers one listener per get button, capturing its index so the handler knows which task
	 * to claim.
	 */
	public void addListenerOnGetImages(){
		
		int size = this.getImages.length;
		for(int i=0;i<size;i++){
			this.addListenerOnGetImage(this.getImages[i], i);
		}
	}
	
	/**
	 * A ClickListener fires on release over the button, and a disabled button (an unfinished task)
	 * is never hit. A claim shows OK, adds taskRewardNums[index] to the money and sets the claim
	 * flag. If the task's type is 4, it becomes 3 and the next task's type becomes 4, for example
	 * claiming task 5 sets types[5] to 3 and types[6] to 4. The list is not reordered until the
	 * panel is opened again.
	 */
	public void addListenerOnGetImage(final ImageButton image,final int index){
		
		image.addListener(new ClickListener(){
			
			public void clicked(InputEvent event, float x, float y) {

				MainScreen.this.assets.playGetMoreSound();
				MainScreen.this.getImages[index].setVisible(false);
				MainScreen.this.okImages[index].setVisible(true);
	 
				MainScreen.this.updateMoney(MainScreen.this.taskRewardNums[index]);
				
				String liangquQingkuangJSONStr = DoodleData.sp.getString(assets.renWuJiangLiLingQuQingKuang, assets.renWuJiangLiLingQuQingKuangDefault);				
				boolean[] lingjiangQingkuang = Utils.jsonStr2BolleanArr(liangquQingkuangJSONStr);
				lingjiangQingkuang[index]=true;
				String lingjiangJSONStr = Utils.booleanArr2JsonStr(lingjiangQingkuang);

				String renwuTypeJSONStr = DoodleData.sp.getString(assets.renwuTypeQingkuang, assets.renwuTypeQingkuangDefault);
				int[] types = Utils.jsonStr2IntArr(renwuTypeJSONStr);
				if(types[index]==4){
					types[index]=3;
					// For the last index only its own type changes, which keeps the write inside
					// the array.
					if((index+1)<types.length)
					types[index+1]=4;
				}
				String newRenwuTypeJSONStr = Utils.intArr2JsonStr(types);
				
				// Claim flags and types are saved in one commit, after updateMoney has already
				// committed the money on its own.
				Editor  editor = DoodleData.sp.edit();
				editor.putString(assets.renWuJiangLiLingQuQingKuang, lingjiangJSONStr);
				editor.putString(assets.renwuTypeQingkuang, newRenwuTypeJSONStr);
				editor.commit();
			}
			
	
		});
	}
/**
 * Scroll pane at (28, 39), 350 by 435, wrapping taskGroup, which initialTaskItems must already
 * have created.
 */
public void initialTaskScrollPane(){
		
		this.taskScrollPane = new ScrollPane(this.taskGroup,this.assets.scrollPaneStyleNoneBg);
		this.taskScrollPane.setPosition(28, 39);
		this.taskScrollPane.setSize(350, 435);
	}

/**
 * Creates the widgets for all 52 tasks. Each row is a 350 by 120 group holding a reward label and
 * amount, a diamond, a divider, a wrapped description near the top, and a get button that starts
 * dimmed and disabled, with the OK image hidden almost on top of it. All rows start in taskQueue
 * and taskGroup in index order without positions; the first opening of the panel rebuilds and lays
 * them out.
 */
public void initialTaskItems(){
		
		this.taskGroup = new Group();
	    this.taskItemGroups = new Group[52];
		
	    this.diamondImages = new Image[52];
	
	    this.taskRewardLabels = new Label[52];
	
	    this.taskRewardNumsLabels = new Label[52];
	    
	    
	    
	    this.taskFengexianImages = new Image[52];
	   
	    
	    // The 52 rewards, one per task index: 12 values for tasks 0 to 11 followed by 40 values of
	    // 1000. The label loop below reads one value per row, so the count must stay at 52.
	    this.taskRewardNums = new int[]{500,500,200,200,200,200,200,500,500,500,500,500,	
	    		                        1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,
	    		                        1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,
	    		                        1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,
	    		                        1000,1000,1000,1000,1000,1000,1000,1000,1000,1000};
	    
	    this.getImages = new ImageButton[52];
		
	    this.okImages = new Image[52];
	
	    this.taskMiaoshuLabels = new Label[52];
	    
	    
	    this.taskMiaoshiStrs = new String[52];
	    

		this.taskMiaoshiStrs[0] = "Save image once.";
		this.taskMiaoshiStrs[1] = "Purchase gems.";
		this.taskMiaoshiStrs[2] = "Make up once.";
		this.taskMiaoshiStrs[3] = "Design a hairstyle by yourself.";
		this.taskMiaoshiStrs[4] = "Purchase once.";
	    this.taskMiaoshiStrs[5] = "Manicure once.";
		this.taskMiaoshiStrs[6] = "Work at fast food restaurant once.";
		
		this.taskMiaoshiStrs[7] = "Work at cafe once.";
		this.taskMiaoshiStrs[8] = "Work at KTV once.";
		this.taskMiaoshiStrs[9] = "Wear wig once.";
		this.taskMiaoshiStrs[10] = "Wear ring once.";
		this.taskMiaoshiStrs[11] = "Wear a manicure kits.";
		
		// Descriptions for tasks 12 to 51 join item names with Assets.commonSeperate, using the
		// same remapped numbers as updateOneByOneRenwuWanchengQingkuang, so a task's combination
		// must be changed in both places. Example: task 12 names shangxiazhuangNames[26],
		// waziNames[16] and xieziNames[20].
		this.taskMiaoshiStrs[12] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(0)]+Assets.commonSeperate+this.assets.waziNames[waziSlot(17)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(0)]+" and save image.";
		this.taskMiaoshiStrs[13] = "Designer Tip!Wear "+this.assets.clotheNames[11]+Assets.commonSeperate+this.assets.waziNames[waziSlot(15)]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(16)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(0)]+" and save image.";
		this.taskMiaoshiStrs[14] = "Designer Tip!Wear "+this.assets.clotheNames[15]+Assets.commonSeperate+this.assets.waziNames[waziSlot(10)]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(21)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(7)]+" and save image.";
		this.taskMiaoshiStrs[15] = "Designer Tip!Wear "+this.assets.neiyiNames[0]+Assets.commonSeperate+this.assets.waziNames[waziSlot(8)]+Assets.commonSeperate+this.assets.waitaoNames[waitaoSlot(0)]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(13)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(0)]+" and save image.";
		this.taskMiaoshiStrs[16] = "Designer Tip!Wear "+this.assets.waitaoNames[waitaoSlot(10)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(18)]+Assets.commonSeperate+this.assets.yongyiNames[yongyiSlot(5)]+" and save image.";
		this.taskMiaoshiStrs[17] = "Designer Tip!Wear "+this.assets.yongyiNames[yongyiSlot(6)]+" and save image.";
		this.taskMiaoshiStrs[18] = "Designer Tip!Wear "+this.assets.clotheNames[2]+Assets.commonSeperate+this.assets.waziNames[waziSlot(0)]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(12)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(5)]+" and save image.";
		this.taskMiaoshiStrs[19] = "Designer Tip!Wear "+this.assets.clotheNames[18]+Assets.commonSeperate+this.assets.waitaoNames[waitaoSlot(8)]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(6)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(2)]+" and save image.";
		this.taskMiaoshiStrs[20] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(8)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(5)]+Assets.commonSeperate+this.assets.baobaoNames[7]+" and save image.";
		this.taskMiaoshiStrs[21] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(9)]+Assets.commonSeperate+this.assets.waziNames[waziSlot(10)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(2)]+" and save image.";
		this.taskMiaoshiStrs[22] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(25)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(10)]+" and save image.";
		this.taskMiaoshiStrs[23] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(1)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(1)]+" and save image.";
		this.taskMiaoshiStrs[24] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(11)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(13)]+Assets.commonSeperate+this.assets.baobaoNames[15]+" and save image.";
		this.taskMiaoshiStrs[25] = "Designer Tip!Wear "+this.assets.clotheNames[1]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(3)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(5)]+" and save image.";
		this.taskMiaoshiStrs[26] = "Designer Tip!Wear "+this.assets.clotheNames[7]+Assets.commonSeperate+this.assets.waitaoNames[waitaoSlot(14)]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(19)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(16)]+" and save image.";
		this.taskMiaoshiStrs[27] = "Designer Tip!Wear "+this.assets.clotheNames[5]+Assets.commonSeperate+this.assets.waitaoNames[waitaoSlot(16)]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(30)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(4)]+" and save image.";
		this.taskMiaoshiStrs[28] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(10)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(17)]+" and save image.";
		this.taskMiaoshiStrs[29] = "Designer Tip!Wear "+this.assets.clotheNames[20]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(27)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(4)]+" and save image.";
		this.taskMiaoshiStrs[30] = "Designer Tip!Wear "+this.assets.yongyiNames[yongyiSlot(8)]+" and save image.";
		this.taskMiaoshiStrs[31] = "Designer Tip!Wear "+this.assets.yongyiNames[yongyiSlot(1)]+" and save image.";
		this.taskMiaoshiStrs[32] = "Designer Tip!Wear "+this.assets.yongyiNames[yongyiSlot(3)]+" and save image.";
		this.taskMiaoshiStrs[33] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(5)]+Assets.commonSeperate+this.assets.waitaoNames[waitaoSlot(15)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(15)]+" and save image.";
		this.taskMiaoshiStrs[34] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(2)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(16)]+" and save image.";
		this.taskMiaoshiStrs[35] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(21)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(10)]+" and save image.";
		this.taskMiaoshiStrs[36] = "Designer Tip!Wear "+this.assets.yongyiNames[yongyiSlot(2)]+" and save image.";
		this.taskMiaoshiStrs[37] = "Designer Tip!Wear "+this.assets.clotheNames[5]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(26)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(8)]+Assets.commonSeperate+this.assets.baobaoNames[10]+" and save image.";
		this.taskMiaoshiStrs[38] = "Designer Tip!Wear "+this.assets.clotheNames[7]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(24)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(18)]+" and save image.";
		this.taskMiaoshiStrs[39] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(18)]+Assets.commonSeperate+this.assets.waitaoNames[waitaoSlot(18)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(6)]+" and save image.";
		this.taskMiaoshiStrs[40] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(17)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(19)]+" and save image.";
		this.taskMiaoshiStrs[41] = "Designer Tip!Wear "+this.assets.neiyiNames[19]+Assets.commonSeperate+this.assets.shangxiazhuangNames[shangxiazhuangSlot(6)]+Assets.commonSeperate+this.assets.waitaoNames[waitaoSlot(12)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(13)]+Assets.commonSeperate+this.assets.baobaoNames[15]+" and save image.";
		this.taskMiaoshiStrs[42] = "Designer Tip!Wear "+this.assets.neiyiNames[6]+Assets.commonSeperate+this.assets.clotheNames[18]+Assets.commonSeperate+this.assets.waziNames[waziSlot(14)]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(25)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(2)]+Assets.commonSeperate+this.assets.baobaoNames[10]+" and save image.";
		this.taskMiaoshiStrs[43] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(16)]+Assets.commonSeperate+this.assets.waziNames[waziSlot(13)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(14)]+" and save image.";
		this.taskMiaoshiStrs[44] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(19)]+Assets.commonSeperate+this.assets.waziNames[waziSlot(6)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(22)]+" and save image.";
		this.taskMiaoshiStrs[45] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(20)]+Assets.commonSeperate+this.assets.waziNames[waziSlot(20)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(20)]+" and save image.";
		this.taskMiaoshiStrs[46] = "Designer Tip!Wear "+this.assets.neiyiNames[7]+Assets.commonSeperate+this.assets.clotheNames[16]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(17)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(18)]+" and save image.";
		this.taskMiaoshiStrs[47] = "Designer Tip!Wear "+this.assets.clotheNames[20]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(28)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(12)]+" and save image.";
		this.taskMiaoshiStrs[48] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(15)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(4)]+" and save image.";
		this.taskMiaoshiStrs[49] = "Designer Tip!Wear "+this.assets.clotheNames[4]+Assets.commonSeperate+this.assets.waziNames[waziSlot(19)]+Assets.commonSeperate+this.assets.xiazhuangNames[xiazhuangSlot(26)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(8)]+" and save image.";
		this.taskMiaoshiStrs[50] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(23)]+Assets.commonSeperate+this.assets.xieziNames[xieziSlot(7)]+" and save image.";
		this.taskMiaoshiStrs[51] = "Designer Tip!Wear "+this.assets.shangxiazhuangNames[shangxiazhuangSlot(26)]+Assets.commonSeperate+this.assets.waitaoNames[waitaoSlot(17)]+" and save image.";
	
		
	  
	    
	    this.taskQueue = new LinkedList<Group>();
		
	    
	    
		int diamondSize = this.diamondImages.length;
		for(int i=0;i<diamondSize;i++){
			
		
			TextureRegion taskDiamondRegion = this.assets.taskDiamondRegion;
			this.diamondImages[i] = new Image(taskDiamondRegion);
			this.diamondImages[i].setPosition(145, 8);
			
			
			this.taskRewardLabels[i] = new Label("Reward:", this.assets.doodleStyle_taskReward);
			
			
			this.taskRewardNumsLabels[i] = new Label(""+this.taskRewardNums[i], this.assets.doodleStyleWhite);
			
			
			this.taskRewardLabels[i].setPosition(2, 16);
			// The amount label starts right after the measured width of the "Reward:" text, so the
			// two read as one line.
			this.taskRewardNumsLabels[i].setPosition(2+this.taskRewardLabels[i].getTextBounds().width, 16);
			
			this.taskFengexianImages[i] = new Image(this.assets.taskFengexianRegion);
			
			

			// Up and down drawables for the button; starting disabled at alpha 0.2 matches the
			// not-completed state that updateTaskItemGroups applies later.
			this.getImages[i] = new ImageButton(new TextureRegionDrawable(this.assets.taskGetOnRegion),new TextureRegionDrawable(this.assets.taskGetOffRegion));
			this.getImages[i].setPosition(213, 8);
			this.getImages[i].addAction(Actions.alpha(0.2f));
			this.getImages[i].setTouchable(Touchable.disabled);
			
			
			
			this.okImages[i] = new Image(this.assets.taskOKRegion);
			this.okImages[i].setPosition(212, 9);
			this.okImages[i].setVisible(false);
			
			

			this.taskMiaoshuLabels[i] = new Label(this.taskMiaoshiStrs[i], this.assets.doodleStyleWhite);
			this.taskMiaoshuLabels[i].setPosition(-30,110);
			// Top-aligned label with left-aligned lines (libGDX Align values 2 and 8); wrapping
			// relies on the explicit width of 400 set next.
			this.taskMiaoshuLabels[i].setAlignment(2, 8);
			this.taskMiaoshuLabels[i].setWidth(400);
			this.taskMiaoshuLabels[i].setWrap(true);
			this.taskMiaoshuLabels[i].setFontScale(0.8f);
			
			this.taskItemGroups[i] = new Group();
			this.taskItemGroups[i].setSize(350, 120);
			this.taskItemGroups[i].addActor(this.diamondImages[i]);
			this.taskItemGroups[i].addActor(this.taskRewardLabels[i]);
			this.taskItemGroups[i].addActor(this.taskRewardNumsLabels[i]);
			this.taskItemGroups[i].addActor(this.taskFengexianImages[i]);
			this.taskItemGroups[i].addActor(this.taskMiaoshuLabels[i]);
			this.taskItemGroups[i].addActor(this.getImages[i]);
			this.taskItemGroups[i].addActor(this.okImages[i]);
			
			this.taskQueue.offer(this.taskItemGroups[i]);
			this.taskGroup.addActor(this.taskItemGroups[i]);
			
		}
		// Initial content height for all 52 rows: 52*146+10 = 7602.
		this.taskGroup.setSize(350, diamondSize*(120+26)+10);
		
	}
	
	/**
	 * Opening refreshes in a fixed order: the outfit checks update the stored completion array
	 * first, then updateTaskItemGroups and updateTaskQueue read it, and updateTaskTotalGroup lays
	 * out the new queue. Only then are the panel and blocker shown. Touches while the panel is
	 * already visible change nothing.
	 */
	public void addListenerOnfuImage(){
		
		this.fuImage.addListener(new InputListener(){
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				if(!MainScreen.this.taskTotalGroup.isVisible()){
					
					MainScreen.this.printWanchengAndLingquQingkuang();
					MainScreen.this.updateOneByOneRenwuWanchengQingkuang();
					MainScreen.this.updateTaskItemGroups();
		    	    MainScreen.this.updateTaskQueue();
			    	MainScreen.this.updateTaskTotalGroup();
			        MainScreen.this.taskTotalGroup.setVisible(true);
			        MainScreen.this.taskFullScreenActor.setVisible(true);
			        
				}
				return true;
			}

			
		});
	}
	
	public void initialTaskGroupUI(){
		
		this.taskBgImage = new Image(this.assets.taskBgRegion);
	    this.taskCloseImage = new Image(this.assets.taskCloseRegion);
	    // Position is relative to the task panel, because the close image is added to
	    // taskTotalGroup.
	    this.taskCloseImage.setPosition(326, 498); 
		
	}
	
	
	/**
	 * taskBgImage was already added in initialTaskTotalGroup; libGDX addActor detaches an actor
	 * from its parent first, so re-adding moves it instead of duplicating it, and it stays drawn
	 * beneath the close image and the scroll pane.
	 */
	public void addTaskGroupUIToTaskTaotalGroup(){
		
		this.taskTotalGroup.addActor(this.taskBgImage);
		this.taskTotalGroup.addActor(this.taskCloseImage);
		this.taskTotalGroup.addActor(this.taskScrollPane);
		
		
	}
	
	/**
	 * The blocker is created and added just before the panel, so it draws under the panel and
	 * catches every touch outside it while both are visible.
	 */
	public void addTaskTotalGroupToStage(){
		
		
		this.taskFullScreenActor = new Actor();
		this.taskFullScreenActor.setSize(480, 800);
		this.taskFullScreenActor.setVisible(false);
		this.stage.addActor(this.taskFullScreenActor);
		this.stage.addActor(this.taskTotalGroup);
		
		
	}
	public void initialTaskTotalGroup(){
		
		this.taskTotalGroup = new Group();
	
		this.taskTotalGroup.addActor(this.taskBgImage);
		this.taskTotalGroup.setPosition(52, 116);
		this.taskTotalGroup.setVisible(false);
		
		
	}

	public void addListenerOnMenuImage() {
		

		
	}
	
	public void addBaseButtonsGroupToStage(){
		
		this.stage.addActor(this.baseButtonsGroup);
	}
	public void initialBaseButtonsGroup(){
		this.baseButtonsGroup = new Group();
		this.baseButtonsGroup.setVisible(false);
	}
	
	/**
	 * Replaces the in-memory end times with the stored array; because show() calls this, end times
	 * stored since the last show() take effect on return.
	 */
	public void updateMainScreenEndtimess(){
		
		String jsonStr = DoodleData.sp.getString(assets.endTimesStr, assets.defaultEndTimesStr);
		endTimess = Utils.jsonStr2LongArr(jsonStr);
		
	}
	/**
	 * render calls this every frame. It counts jobs whose end time is set and already passed. For
	 * each such job it shows the board if BoardStatus.SHOULD_SHOW is set and hides it otherwise.
	 * With no finished job the board is left as it is and the badge is hidden. Example: end times
	 * {0, 1000, 5000} at time 3000 count one finished job, so the badge reads "1".
	 */
	public void updateWorkNums() {

		
		int size = endTimess.length;
		long nowTime = System.currentTimeMillis();
		int counter = 0;
		for (int i = 0; i < size; i++) {
			// Zero marks an idle slot, so it is skipped even though every current time is greater
			// than it.
			if (endTimess[i]!=0&&nowTime > endTimess[i]) {
				counter++;
				if(BoardStatus.SHOULD_SHOW){
					this.boardGroup.show();
		
				}else{
					this.boardGroup.hide();
		
				}
			}
		}

		if (counter == 0) {
			this.workNumGroup.setVisible(false);
		} else {
			this.workNumGroup.setVisible(true);
			this.workNumLabel.setText("" + counter);
		}

	}

	public void addWorknumGroupToStage() {

		this.stage.addActor(this.workNumGroup);
	}

	public void initialWorkNumGroup() {
		this.workNumGroup = new Group();

		this.workNumImage = new Image(this.assets.worknumRegion);
		this.workNumLabel = new Label("", this.assets.doodleStyleBrown);
		this.workNumLabel.setFontScale(1.2f);
		// Badge position comes from the "worknum" layout entry, with the label offset by 26 and 29
		// to sit on the badge image.
		CocosInformation information = this.assets.mainui_CocosInformationMapFromTXT.get("worknum");
		
		this.workNumImage.setPosition(information.getPositionX(), information.getPositionY());
		this.workNumLabel.setPosition(information.getPositionX()+26, information.getPositionY()+29);

		this.workNumGroup.addActor(this.workNumImage);
		this.workNumGroup.addActor(this.workNumLabel);
		
		this.workNumGroup.setVisible(false);
	}

public void addListenerOnCameraImage(){
		
	}

	/**
	 * Plays the button sound and returns to the first screen through the buffer screen as soon as
	 * the finger touches.
	 */
	public void addListenerOnHomeImage() {
		this.homeImage.addListener(new InputListener(){
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				MainScreen.this.game.assets.playBtnSound();

				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_FIRSTSCREEN_SCREEN);
				game.setScreen(game.huanChongScreen);
				return true;
			}
		});
	}

	private Map<String, CocosInformation> createCocosInformationMapFromJSONFile(
			String fileURL) {

		Map<String, CocosInformation> map = CocosStudioJSONFileParseUtils
				.getCocosInformationFromJSONFile(fileURL);
		return map;

	}
	/**
	 * Most navigation buttons share one pattern. touchDown plays the sound, marks the image
	 * selected and returns true so the same listener also receives touchUp. touchUp sends message
	 * 6, clears the selection, records any task completion and switches screens through
	 * huanChongScreen. touchUp does not check where the finger is released, so releasing anywhere
	 * after pressing still navigates.
	 */
	public void addListenerOnImageBtns() {
		
		
		this.hairImageBtn.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MainScreen.this.game.assets.playBtnSound();
				Utils.setSelected(MainScreen.this.hairImageBtn, true);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				Handler h = Platform.getHandler(DoodleData.activity);
				h.sendEmptyMessage(6);
				
				
				// Opening the hair screen always marks task 3 complete: read the stored array, set
				// the flag, serialize it and commit.
				String wanchengQingkuangJSONStr = DoodleData.sp.getString(assets.renWuWanChengQingKuang, assets.renWuWanChengQingKuangDefault);
				
				boolean[] wanchengQingkuang = Utils.jsonStr2BolleanArr(wanchengQingkuangJSONStr);
				wanchengQingkuang[3]=true;
				String wanchengJSONStr = Utils.booleanArr2JsonStr(wanchengQingkuang);
				
				Editor  editor = DoodleData.sp.edit();
				editor.putString(assets.renWuWanChengQingKuang, wanchengJSONStr);
				editor.commit();
				
				Utils.setSelected(MainScreen.this.hairImageBtn, false);
				
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_MEIFA_SCREEN);
				game.setScreen(game.huanChongScreen);
			}
		});

		this.nailImageBtn.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MainScreen.this.game.assets.playBtnSound();
				Utils.setSelected(MainScreen.this.nailImageBtn, true);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				Handler h = Platform.getHandler(DoodleData.activity);
				h.sendEmptyMessage(6);
				Utils.setSelected(MainScreen.this.nailImageBtn, false);
				
				// The first nail visit only clears the first-visit flag; task 5 is marked complete
				// from the second visit on.
				boolean isFirstTimeEnterMeijia_1_Screen = DoodleData.sp.getBoolean(assets.isFirstTimeEnterMeijia_1_Screen, true);
				if(!isFirstTimeEnterMeijia_1_Screen){
					
					
					String wanchengQingkuangJSONStr = DoodleData.sp.getString(assets.renWuWanChengQingKuang, assets.renWuWanChengQingKuangDefault);
					
					boolean[] wanchengQingkuang = Utils.jsonStr2BolleanArr(wanchengQingkuangJSONStr);
					wanchengQingkuang[5]=true;
					String wanchengJSONStr = Utils.booleanArr2JsonStr(wanchengQingkuang);
					
					Editor  editor = DoodleData.sp.edit();
					editor.putString(assets.renWuWanChengQingKuang, wanchengJSONStr);
					editor.commit();
				}else{
					
					Editor editor = DoodleData.sp.edit();
					editor.putBoolean(assets.isFirstTimeEnterMeijia_1_Screen, false);
					editor.commit();
				
				}
				
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_MEIJIA_SCREEN);
				game.setScreen(game.huanChongScreen);
			}
		});

		this.makeupImageBtn.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MainScreen.this.game.assets.playBtnSound();
				Utils.setSelected(MainScreen.this.makeupImageBtn, true);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				Handler h = Platform.getHandler(DoodleData.activity);
				h.sendEmptyMessage(6);
				Utils.setSelected(MainScreen.this.makeupImageBtn, false);
				
				// The makeup task (index 2) is recorded only when its first-visit flag is already
				// cleared; this listener reads that flag but does not write it.
				boolean isFirstTimeEnterHuazhuangScreen = DoodleData.sp.getBoolean(assets.isFirstTimeEnterHuazhuangScreen, true);
				if(!isFirstTimeEnterHuazhuangScreen){
					
					
					String wanchengQingkuangJSONStr = DoodleData.sp.getString(assets.renWuWanChengQingKuang, assets.renWuWanChengQingKuangDefault);
					
					boolean[] wanchengQingkuang = Utils.jsonStr2BolleanArr(wanchengQingkuangJSONStr);
					wanchengQingkuang[2]=true;
					String wanchengJSONStr = Utils.booleanArr2JsonStr(wanchengQingkuang);
					
					Editor  editor = DoodleData.sp.edit();
					editor.putString(assets.renWuWanChengQingKuang, wanchengJSONStr);
					editor.commit();
				}
				
				
				
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_HUAZHUANGSCREEN);
				game.setScreen(game.huanChongScreen);
				
			}
		});

		// The dress button records no task and only navigates.
		this.dressImageBtn.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MainScreen.this.game.assets.playBtnSound();
				Utils.setSelected(MainScreen.this.dressImageBtn, true);
				
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				Handler h = Platform.getHandler(DoodleData.activity);
				h.sendEmptyMessage(6);
				Utils.setSelected(MainScreen.this.dressImageBtn, false);
				
				
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_HUANZHUANGSCREEN);
				game.setScreen(game.huanChongScreen);
				
			}
		});

		this.shopImageBtn.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MainScreen.this.game.assets.playBtnSound();
				Utils.setSelected(MainScreen.this.shopImageBtn, true);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				Handler h = Platform.getHandler(DoodleData.activity);
				h.sendEmptyMessage(6);
				Utils.setSelected(MainScreen.this.shopImageBtn, false);
				
				
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_SHOPSCREEN);
				game.setScreen(game.huanChongScreen);
				
			}
		});

		// Unlike the other buttons, this one plays its sound on release rather than on press.
		this.workImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				Utils.setSelected(MainScreen.this.workImage, true);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				MainScreen.this.game.assets.playBtnSound();
				
				Handler h = Platform.getHandler(DoodleData.activity);
				h.sendEmptyMessage(6);
				Utils.setSelected(MainScreen.this.workImage, false);
				
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_WORKSCREEN);
				game.setScreen(game.huanChongScreen);

			}
		});

        // The get-more and photo buttons navigate on touchDown itself and have no touchUp step.
        this.getmoreImageBtn.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,  int pointer, int button) {
				
				Handler h = Platform.getHandler(DoodleData.activity);
				h.sendEmptyMessage(6);
				Utils.setSelected(MainScreen.this.getmoreImageBtn, false);
			
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_GETMORE_SCREEN);
				game.setScreen(game.huanChongScreen);
				return true;
				

				
			}
		});
        this.photoImageBtn.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,  int pointer, int button) {
				
				Handler h = Platform.getHandler(DoodleData.activity);
				h.sendEmptyMessage(6);
				Utils.setSelected(MainScreen.this.photoImageBtn, false);
			
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_XIANGPIAN_SCREEN);
				game.setScreen(game.huanChongScreen);
				return true;
				

				
			}
		});
	}
	
	
	/**
	 * Copies every nonzero stored end time into game.workScreen, marking that job as working and
	 * not done, hiding its start image and showing its time label, progress bar and working image.
	 * Any running job also sets workScreen.singleWork and dims the work screen's start images
	 * through setAllButtonsHalfAlpha. The workScreen arrays must be at least as long as the stored
	 * end-time array.
	 */
	public void updateWorkScreenNums(){
	
		String jsonStr = DoodleData.sp.getString(assets.endTimesStr, assets.defaultEndTimesStr);
		long[] endTimess = Utils.jsonStr2LongArr(jsonStr);
		
		int size = endTimess.length;
		for (int i=0;i<size;i++) {
			
					
				if(endTimess[i]!=0){
					
					setAllButtonsHalfAlpha();
					game.workScreen.singleWork=true;
					game.workScreen.endTimes[i] = endTimess[i];
					game.workScreen.isWorks[i] = true;
					game.workScreen.isDoneds[i] = false;
					
					game.workScreen.workOnImages[i].setVisible(false);
					
					game.workScreen.leftTimeLabels[i].setVisible(true);
					game.workScreen.jindutiaoImages[i].setVisible(true);
					game.workScreen.workingImages[i].setVisible(true);
					game.workScreen.workOnImages[i].addAction(Actions.alpha(1f));
				}
			
			
			
		}
		       
	}
	
	
	
	
	/**
	 * Queues an instant alpha-0.5 action on every start image of the work screen; the actions
	 * apply when that screen's stage next acts.
	 */
	public void setAllButtonsHalfAlpha(){
		
		int size = game.workScreen.workOnImages.length;
		for (int i=0;i<size;i++) {
			game.workScreen.workOnImages[i].addAction(Actions.alpha(0.5f));
		}
		
	}
	
	public void initialImageBtns(){
		
			
		this.bgImage = new Image(this.assets.mainBgRegion);
		
		this.hairImageBtn = new Image(this.assets.hairRegion);
		this.nailImageBtn = new Image(this.assets.nailRegion);
		this.makeupImageBtn = new Image(this.assets.makeupRegion);
		this.dressImageBtn = new Image(this.assets.dressRegion);
		this.shopImageBtn = new Image(this.assets.shopRegion);
		this.workImage = new Image(this.assets.workRegion);
		this.homeImage = new Image(this.assets.commonhomeRegion);
		this.shengyinDrawable = new TextureRegionDrawable(this.assets.voiceOnRegion);
		this.photoImageBtn = new Image(this.assets.photoRegion);
		this.getmoreImageBtn = new Image(this.assets.getmoreRegion);
		this.fuImage = new Image(this.assets.taskRegion);
		
	}
	/**
	 * Positions come from the main UI layout map by key: homeImage takes the "menu" entry, fuImage
	 * the "shop" entry and shopImageBtn the "getmore" entry. Only the nail, hair, makeup, dress
	 * and shop buttons then go through Utils.changePositionInCocosStudioToLibgdx; workImage,
	 * photoImageBtn, homeImage and fuImage keep the raw layout values.
	 */
	public void setPositionOfImage() {
		
		
		CocosInformation nailInformation = this.assets.mainui_CocosInformationMapFromTXT.get("nail");
		CocosInformation hairInformation = this.assets.mainui_CocosInformationMapFromTXT.get("hair");
		CocosInformation makeupInformation = this.assets.mainui_CocosInformationMapFromTXT.get("makeup");
		CocosInformation dressInformation = this.assets.mainui_CocosInformationMapFromTXT.get("dress");
		CocosInformation shopInformation = this.assets.mainui_CocosInformationMapFromTXT.get("shop");
		CocosInformation workInformation = this.assets.mainui_CocosInformationMapFromTXT.get("work");
		CocosInformation birdInformation = this.assets.mainui_CocosInformationMapFromTXT.get("bird");
		CocosInformation photoInformation = this.assets.mainui_CocosInformationMapFromTXT.get("photo");
		CocosInformation getmoreInformation = this.assets.mainui_CocosInformationMapFromTXT.get("getmore");
		this.homeCocosInformation = this.assets.mainui_CocosInformationMapFromTXT.get("home");
		this.shareCocosInformation = this.assets.mainui_CocosInformationMapFromTXT.get("share");
		this.cameraCocosInformation = this.assets.mainui_CocosInformationMapFromTXT.get("camera");
		this.rateCocosInformation = this.assets.mainui_CocosInformationMapFromTXT.get("rate");
		this.shengyinCocosInformation = this.assets.mainui_CocosInformationMapFromTXT.get("shengyin");
		this.menuCocosInformation = this.assets.mainui_CocosInformationMapFromTXT.get("menu");
		
		this.nailImageBtn.setPosition(nailInformation.getPositionX(), nailInformation.getPositionY());
		this.hairImageBtn.setPosition(hairInformation.getPositionX(),hairInformation.getPositionY());
		this.makeupImageBtn.setPosition(makeupInformation.getPositionX(), makeupInformation.getPositionY());
		this.dressImageBtn.setPosition(dressInformation.getPositionX(), dressInformation.getPositionY());
		this.workImage.setPosition(workInformation.getPositionX(), workInformation.getPositionY());
		this.photoImageBtn.setPosition(photoInformation.getPositionX(), photoInformation.getPositionY());
		this.homeImage.setPosition(menuCocosInformation.getPositionX(), menuCocosInformation.getPositionY());
		this.fuImage.setPosition(shopInformation.getPositionX(), shopInformation.getPositionY());
		this.shopImageBtn.setPosition(getmoreInformation.getPositionX(), getmoreInformation.getPositionY());
		
		
		Utils.changePositionInCocosStudioToLibgdx(this.nailImageBtn);
		Utils.changePositionInCocosStudioToLibgdx(this.hairImageBtn);
		Utils.changePositionInCocosStudioToLibgdx(this.makeupImageBtn);
		Utils.changePositionInCocosStudioToLibgdx(this.dressImageBtn);
		Utils.changePositionInCocosStudioToLibgdx(this.shopImageBtn);
		
		
		
	}

	public void addImageBtns() {
		
		// The background is added first so every later actor draws over it.
		this.stage.addActor(this.bgImage);

		this.stage.addActor(this.hairImageBtn);
		this.stage.addActor(this.nailImageBtn);
		this.stage.addActor(this.makeupImageBtn);
		this.stage.addActor(this.dressImageBtn);
		this.stage.addActor(this.shopImageBtn);
		this.stage.addActor(this.workImage);
		this.stage.addActor(this.photoImageBtn);
		this.stage.addActor(this.homeImage);
		this.stage.addActor(this.fuImage);
	}

	/**
	 * Each frame: clear the screen, advance the loading screen's asset manager so queued loads
	 * keep progressing, and rewrite the money text from preferences so claims and other screens'
	 * changes appear without notification. Then update the finished-work badge and board, and act
	 * and draw the stage.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 00);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		this.game.loadingScreen.manager.update();


		int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
		this.moneyLabel.setText(""+money);  
		
		this.updateWorkNums();
		
		stage.act();
		stage.draw();

	}

	@Override
	public void resize(int width, int height) {

	}

	public void showAppPath(){
		
		
		
	}
	
	/**
	 * Runs each time the screen becomes current. It reloads the ad flag, sets
	 * HuanChongScreen.SCREEN_STATE, and starts the outside music and stops the inside music before
	 * applying the stored sound preference. It also counts the entry for the rate prompt, sends
	 * message 5 unless ads are disabled, reloads work end times and money, and takes over input.
	 */
	@Override
	public void show() {
		
		adFree = DoodleData.sp.getBoolean("adFree", false);
		
		Utils.printFiles();
		
		showAppPath();
		
		HuanChongScreen.SCREEN_STATE = HuanChongScreen.GO_TO_MAINSCREEN;
		
		this.assets.playMusicOut();
		this.assets.stopMusicIn();
		
		this.updateMusicState();
		
		this.showRateGroup();
		
		
        this.baseButtonsGroup.setVisible(false);
		if(!adFree)
		Platform.getHandler(DoodleData.activity).sendEmptyMessage(5);

		this.updateMainScreenEndtimess();
		
		int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
		this.moneyLabel.setText(""+money);  	    
		
		Gdx.input.setInputProcessor(this.inputMultiplexer);
		// Catching BACK keeps Android from handling the key itself, so keyDown receives it.
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void hide() {
	
		
		
		// Leaving while the board is up hides it and clears BoardStatus.SHOULD_SHOW, so after a
		// return updateWorkNums keeps it hidden for as long as the flag stays false.
		if(this.boardGroup.isShow()){

			this.boardGroup.hide();
			BoardStatus.SHOULD_SHOW = false;
			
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
	 * BACK is handled in priority order. If a full-screen platform view is showing, message 16 is
	 * sent and the key is consumed. Otherwise an open task panel is closed. Otherwise the game
	 * returns to the first screen through the buffer screen. The last two cases return false,
	 * leaving the event marked unhandled, and all other keys are ignored.
	 */
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {

			if(Platform.isFullScreenSmallShowing()){
				
				Handler h = Platform.getHandler(DoodleData.activity);			
				h.sendEmptyMessage(16);
				return true;
				
			}else if (this.taskTotalGroup.isVisible()) {
		
				this.taskTotalGroup.setVisible(false);
				this.taskFullScreenActor.setVisible(false);

			    return false;
			}else{
						
				this.game.huanChongScreen.isNextFrame=false;
				this.game.huanChongScreen.setState(HuanChongScreen.GO_TO_FIRSTSCREEN_SCREEN);
				this.game.setScreen(this.game.huanChongScreen);
				return false;
			
			}
		}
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

	/**
	 * Touches the stage did not take reach this method and are dropped unhandled.
	 */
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
	
	
	// remaps an item number to its index in the item arrays
	int shangxiazhuangSlot(int x) {

		// Numbers 1 to 26 shift down by one, 0 wraps to slot 26, and numbers above 26 pass through
		// unchanged. Examples: 5 gives 4, 0 gives 26, 30 stays 30.
		if (x == 0)
			x = 26;
		else if (x <= 26)
			x--;

		return x;
	}

	/**
	 * 0 maps to 20 and every other number drops by one; for example 17 gives 16 and 20 gives 19.
	 */
	int waziSlot(int x) {
        if(x == 0)
            x = 20;
        else
        x=x-1;
        
        return x;
    }

    /**
     * Subtracts an offset that depends on the range: 0 gives 20, 1 to 9 subtract 1, 10 to 14
     * subtract 2, 15 to 23 subtract 3, and 24 upward subtract 2. Examples: 18 gives 15, 10 gives
     * 8, 24 gives 22.
     */
    int xieziSlot(int x) {
        if(x == 0)
            x = 20;
        else if(x<=9)
            x=x-1;
        else if(x<=14)
            x=x-2;
        else if(x<=23)
            x=x-3;
        else
            x=x-2;

        return x;
    }

    /**
     * 0 and 1 map to 27 and 28, and every number from 2 up drops by two; for example 16 gives 14
     * and 3 gives 1.
     */
    int xiazhuangSlot(int x) {

        if(x<=1)
            x=x+27;
        else
            x=x-2;
        return x;
    }

	/**
	 * 0 gives 19, 1 to 19 drop by one, and numbers above 19 pass through unchanged; for example 10
	 * gives 9.
	 */
	int waitaoSlot(int x) {
		if (x == 0)
			x = 19;
		else if (x <= 19)
			x--;

		return x;
	}

	
	 /**
	  * 0 gives 8 and every other number drops by one; for example 6 gives 5.
	  */
	 int yongyiSlot(int x) {
	        if(x==0) 
	        x=8;
	        else
	        x=x-1;
	        
	        return x;
	    }
	
	

}
