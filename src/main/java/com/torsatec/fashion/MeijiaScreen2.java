/*
 * Runs the second nail-decorating screen. It shows a 6 by 5 grid of nail groups, and each group
 * holds a pixmap-backed nail image that the user paints by touch, plus draggable zuanshi and
 * huaduo images. A four-button panel opens scroll panes of polish colours and of the two
 * decoration kinds, and locked items open a confirm dialog that spends the money total kept in
 * SharedPreferences. The bought flags, the current nail index and each nail's decoration lists (as
 * JSON strings) are also stored there, while each nail's painted pixmap is shared through Assets,
 * mirrored into meijiaScreen1's regions and written to a .cim file. The constructor builds
 * everything in a fixed order and show() rebuilds decorations from preferences. The home, BACK,
 * pause, board, money and short-of-money paths each save decorations and the current painted nail
 * before leaving.
 */
package com.torsatec.fashion;

import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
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
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.flurry.android.FlurryAgent;
import com.torsatec.component.BoardGroup;
import com.torsatec.component.DongtaiImage;
import com.torsatec.component.FallDownGroup;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.component.LockImage;
import com.torsatec.component.SanjiaoxingImage;
import com.torsatec.component.ShengGuangImage;
import com.torsatec.data.DoodleData;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.CocosStudioJSONFileParseUtils;
import com.torsatec.utils.MeijiaImage;
import com.torsatec.utils.MyPixmap;
import com.torsatec.utils.MyPixmapIO;
import com.torsatec.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements InputProcessor as well as Screen so the instance can sit behind the stage in its own
 * multiplexer and receive the BACK key; all of its own touch callbacks return false and leave
 * touches to the stage.
 */
public class MeijiaScreen2 implements Screen , InputProcessor{
	MyGame game ;
	Assets assets;
	Stage stage;
	InputMultiplexer inputMultiplexer;

	/**
	 * Grid of background tiles; the drawables are kept beside the images so updateBgImage can swap
	 * the region on every tile without rebuilding the actors.
	 */
	Image[][] bgImages;
	TextureRegionDrawable[][] bgDrawables;
	Image homeImage;
	Image shouzhiImage;
	Image allClearImage;
	
	/**
	 * Offsets subtracted from each dianzi position to place its ShengGuangImage, so each glow is
	 * placed 32 units left of and 28 units below its dianzi.
	 */
	public float shengguangDeltaX = 32;
	public float shengguangDeltaY = 28;
	public float boarPositionX;
	public MyPixmap[][] c_nail;
	
	Group gongjulanGroup;
	Image gongjulanImage;
	float gongjulanPositionX ;
	float gongjulanPositionY;
	float gongjulanPositionX1 ;
	float gongjulanPositionY1;
	Image shanchuImageBtn;
	Image fangdaImage;
	Image suoxiaoImage;
	Image zuoxuanzhuanImage;
	Image youxuanzhuanImage;
	
	public MeijiaScreen2(){
		
	}
	/**
	 * Builds the whole screen, and the order of calls matters. The meijia2 layout map is loaded
	 * before createUI and every later position lookup, and the base images exist before createUI
	 * positions them. initialBigNailImages creates the listener grid and nail regions before paint
	 * listeners attach, and recovery of the painted nails runs after those listeners exist because
	 * it removes and reattaches them. Actors are added in stage order, so later groups (dialog,
	 * money, board, tutorial) draw above earlier ones.
	 */
	public MeijiaScreen2(MyGame game , Assets assets){
		this.game = game;
		this.assets = assets;
		// Virtual 480 by 800 stage drawn with the batch shared through DoodleData; the false
		// argument is keepAspectRatio, so the stage stretches to fill the window.
		stage =  new Stage(480, 800, false, DoodleData.batch);
		// The stage sees each input event first; this screen only gets what the stage leaves
		// unhandled, which is how the BACK key reaches keyDown.
		inputMultiplexer = new InputMultiplexer(stage , this);
		this.initialBaseUIImages();
		this.initialCocosInformationMap();
		this.createUI();
		this.addImagesToStage();
		this.addListenerOnHomeButtonToReturnToScreenOne();
		// testColor is the scratch Color that the paint listeners and caculatePoint decode pixels
		// into, so it must exist before the first touch reaches a nail.
		testColor = new Color();
		this.initialBigNailImages();
		this.addListenerOnNailMiddleImagesToPaint();
		
		this.addBigNailImagesToStage();
		
		this.initialGongjulanImagesAndGroup();
		this.addListenerOnFangdaImage();
		this.addListenerOnSuoxiaoImage();
		this.addListenerOnZuoXuanzhuanImage();
		this.addListenerOnYouxuanzhuanImage();
		this.addListenerOnRemoveSpecificImage();
		this.addGongjulanImagesToGongjulanGroup();
		this.addGongjulanGroupsToStage();
		
		
		this.initialGuiziAndguiziGroup();
		this.addGuiziToGuiziGroup();
		this.addGuiziGroupToStage();
		

		// Must run before initialSmallSmallNailColorsImages, which reads the tuzhijiaColors table
		// and the smallBNCXingxingImages sizes created here.
		this.initialSmallBigNailColorsImages();
		this.initialSmallSmallNailColorsImages();
		this.initialSmallZuanshiAndBigZuanshiImages();
		this.initialSmallHuaduoAndBigHuaduoImages();
		// The content groups are filled from the item arrays built just above, and the scroll
		// panes wrap those groups, so these three calls must stay in this order.
		this.initialGroups();
		this.initialScroolPanes();
		this.addScrollPanesToStage();
		
		this.addListenerOnSmallBigNailColorsImages();
		this.addListenerOnSmallSmallNailColorsImages();
		this.addListenerOnSmallZuanshiImages();
		this.addListenerOnSmallHuaduoImages();
		this.addListenerOnMeijiaBtnImages2();
		this.addListenerOnSmallHuaduoLockImages();
		this.addListenerOnSmallZuanshiLockImages();
		this.addListenerOnSmallSNCLockImages();
		this.addListenerOnSmallBNCLockImages();
		this.initialCocosInformationMapA();
		this.initialMiaoshuGroup();
		
		// The yes and no listeners attach to images that initialMiaoshuGroup creates, so that call
		// has to come first.
		this.addListenerOnQuerenBtns();
		this.addMiaoshuGroupToStage();
		
		this.addListenerOnAllClearImage();
		// Also writes game.meijiaScreen1.nailMiddleBigRegions, so that screen must be constructed
		// before this one.
		this.recoverMeijia_2_Data();
		

		this.initialMoneyGroup();
		this.addListenerOnMoneyGroup();
		this.addMoneyGroupToStage();

		this.initialBoardGroup();
		this.addBoardgroupToStage();
		this.addListenerOnBoardImages();
		
		// The helper group is added before jiaochengGroup, so the tutorial group is drawn above
		// it; handleJiaocheng in show() hides both after the first visit.
		this.initialJiaochengFuzhuGroup();
		this.addJiaochengFuzhuGroupToStage();
		
		this.initialJiaochengGroup();
		this.addJiaochengGroupToStage();
		this.addListenerOnJiaochengFuzhuGroup();
	}
	int zhijiaIndexX;
	int zhijiaIndexY;
	/**
	 * Reads the current nail's grid position from preferences, defaulting to (0, 0);
	 * saveZhijia_2_Data and updateNails index the pixmap arrays with these cached values, so
	 * show() refreshes them before use.
	 */
	public void updateZhijiaIndex() {
		zhijiaIndexX = DoodleData.sp.getInt(assets.zhijiaIndexX , 0);
		zhijiaIndexY = DoodleData.sp.getInt(assets.zhijiaIndexY , 0);
	}
	Image guiziMiddleImage;
	Image guiziRightImage;
	Image guiziLeftImage;
	Image[] dianziImages;
	Group guiziGroup;
	
	ShengGuangImage shengGuangImages[] ;
	Image[] meijiaBtnImages2;
	public long oldWorkNum;
	/**
	 * The first visit flips the stored flag to false and leaves the tutorial showing; every later
	 * visit reads false and hides both tutorial groups at once.
	 */
	public void handleJiaocheng(){
		boolean flag = DoodleData.sp.getBoolean(assets.isFirstTimeEnterMeijia_2_Screen, true);
		if(flag){
			SharedPreferences.Editor editor = DoodleData.sp.edit();
			editor.putBoolean(assets.isFirstTimeEnterMeijia_2_Screen, false);
			editor.commit();
		}else{
			jiaochengFuzhuGroup.setVisible(false);
			jiaochengGroup.setVisible(false);
		}
	}
	float positionX[];
	float positionY[];
	float width[];
	float height[];
	JiaochengGroup jiaochengGroup;
	/**
	 * Entries at the same index across positionX, positionY, width and height belong together and
	 * are handed to JiaochengGroup as parallel arrays, one set per tutorial step; step 0, for
	 * example, is a 100 by 100 box at (358, 30).
	 */
	public void initialJiaochengGroup(){
		positionX = new float[]{
				358,
				210,
				374,
				155,
				378,
		};
		positionY = new float[]{
				30,
				170,
				693,
				665,
				169,
		};
		width = new float[]{
				100,
				100,
				100,
				100,
				100,
		};
		height = new float[]{
				100,
				100,
				100,
				100,
				100,
		};
		String miaoshuStrs[] = new String[]{
				"Have a try! You can create beautiful nails by yourself! \n",
				"click\n",
				"Click the beaty nail and wear it. Don't forget that you can create your own nail style.\n",
				"Click here to restore the original image\n",
				"Click on the nail\n",
				"Oh, almost forget, draw out the nail can took photos, click here\n",
		};
		jiaochengGroup = new JiaochengGroup(assets.fingerRegion, assets.bianRegions, positionX, positionY, width, height, miaoshuStrs , 
				50, 278, 328, 170, 20, 170, 340);
		jiaochengGroup.setSize(480, 800);
	}
	public void addJiaochengGroupToStage(){
		stage.addActor(jiaochengGroup);
	}
	Group jiaochengFuzhuGroup;
	public void initialJiaochengFuzhuGroup(){
		jiaochengFuzhuGroup = new Group();
		jiaochengFuzhuGroup.setSize(480, 800);
	}
	public void addJiaochengFuzhuGroupToStage(){
		stage.addActor(jiaochengFuzhuGroup);
	}
	public void addListenerOnJiaochengFuzhuGroup(){
		jiaochengFuzhuGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				// Each touch on the helper group advances the tutorial one step and lets
				// JiaochengGroup update its state for this module; returning true claims the
				// touch.
				jiaochengGroup.jiaochengStep++;
				jiaochengGroup.changeJiaochengStateInMeijia2Module(jiaochengFuzhuGroup);
				return true;
			}
		});
	}
	/**
	 * Loads the six end times from preferences, falling back to assets.defaultEndTimesStr when
	 * nothing is stored yet.
	 */
	public void updateMainScreenEndtimess() {
		String jsonStr = DoodleData.sp.getString(assets.endTimesStr, assets.defaultEndTimesStr);
		endTimess = Utils.jsonStr2LongArr(jsonStr);
	}
	long endTimess[] = new long[]{0,0,0,0,0,0};//记录工作结束的时间点
	/**
	 * Runs every frame from render. For each slot whose end time is set (non-zero) and already
	 * past, the board is shown if BoardStatus.SHOULD_SHOW is true and hidden otherwise. Example:
	 * with end times {0, 5000, 9000, 0, 0, 0} and the clock at 6000, only slot 1 qualifies, so the
	 * board follows the flag; with no passed slot the board is left as it is.
	 */
	public void updateWorkNums() {
		
		int size = endTimess.length;
		long nowTime = System.currentTimeMillis();
		int counter = 0;
		
		for (int i = 0; i < size; i++) {
			if(endTimess[i]!=0 && nowTime > endTimess[i]){
				counter++;
				
				if(BoardStatus.SHOULD_SHOW){
					boardGroup.show();
				}else{
					boardGroup.hide();
				}
			}
		}
		
	}
	BoardGroup boardGroup;
	SanjiaoxingImage sanjiaoxingImage;
	Image goImage;
	Image boardImage;
	Label boardLabel;
	/**
	 * Both the triangle and the go button clear BoardStatus.SHOULD_SHOW before hiding; without
	 * that, the next frame's updateWorkNums would show the board again while any end time is past.
	 */
	public void addListenerOnBoardImages(){
		sanjiaoxingImage.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				BoardStatus.SHOULD_SHOW = false;
				boardGroup.hide();
				return true;
			}
		});
		
		// Leaves for the work screen through the buffering screen: it collapses the panes and
		// glows, saves this screen's decorations and painted nail, then has meijiaScreen1 save its
		// data and release its pixmap before switching.
		goImage.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				BoardStatus.SHOULD_SHOW = false;
				boardGroup.hide();
				Utils.shouqiErjiGundongtiao(panes);
				Utils.shouqiErjiGundongtiao(shengGuangImages);
				saveMeijia_2_Data();
				saveZhijia_2_Data();
				miaoshuGroup.setVisible(false);
				moneyGroup.hide();
				game.meijiaScreen1.handleJiaocheng();
				game.meijiaScreen1.saveMeijia_1_Data();
				game.meijiaScreen1.disposeZhijiaPixmap();
				// isNextFrame is reset and the target state set before setScreen, so
				// HuanChongScreen already holds both when it becomes the active screen.
				game.huanChongScreen.isNextFrame = false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_WORKSCREEN);
				game.setScreen(game.huanChongScreen);
				return true;
			}
		});
		
	}
	
	public void addBoardgroupToStage(){
		stage.addActor(boardGroup);
	}
	/**
	 * Assembles the notice board: background, go button, triangle and a wrapped white label, all
	 * children of one BoardGroup placed with its bottom at y=800, the top edge of the 480 by 800
	 * stage.
	 */
	public void initialBoardGroup(){
		boardImage = new Image(assets.boardRegion);
		sanjiaoxingImage = new SanjiaoxingImage(assets.sanjiaoxingRegion);
		goImage = new Image(assets.goRegion);
		
		sanjiaoxingImage.setPosition(228, 9);
		goImage.setPosition(399, 20);
		
		String str = "Off duty! Come and get your pay! Keep going!";
		boardLabel = new Label(str , Assets.doodleStyleWhite);
		boardLabel.setPosition(40, 60);
		
		// 2 and 8 are Align.top and Align.left: the text sits at the top of the label and each
		// wrapped line starts at the left, within the fixed 380 width.
		boardLabel.setAlignment(2, 8);
		boardLabel.setWidth(380f);
		boardLabel.setWrap(true);
		
		boardGroup = new BoardGroup(0, 690, 0, 800);
		boardGroup.setPosition(0	, 800);
		boardGroup.addActor(boardImage);
		boardGroup.addActor(goImage);
		boardGroup.addActor(sanjiaoxingImage);
		boardGroup.addActor(boardLabel);
	}
	
	public void addMoneyGroupToStage(){
		stage.addActor(moneyGroup);
	}
	/**
	 * Tapping the money display saves everything and heads to the get-more screen through the
	 * buffering screen, the same path the yes button takes when money is short.
	 */
	public void addListenerOnMoneyGroup(){
		moneyGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				Utils.shouqiErjiGundongtiao(panes);
				Utils.shouqiErjiGundongtiao(shengGuangImages);
				saveMeijia_2_Data();
				saveZhijia_2_Data();
				miaoshuGroup.setVisible(false);
				moneyGroup.hide();
				game.meijiaScreen1.saveMeijia_1_Data();
				game.meijiaScreen1.disposeZhijiaPixmap();
				game.huanChongScreen.isNextFrame = false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_GETMORE_SCREEN);
				game.meijiaScreen1.handleJiaocheng();
				game.setScreen(game.huanChongScreen);
				return true;
				
			}
		});
	}
	FallDownGroup moneyGroup;
	Image moneyImage;
	Image moreImage;
	Label moneyLabel;
	/**
	 * The label starts with the stored total, or assets.initalMoney when none is stored; show()
	 * and updateMoneyLogic rewrite it, so it tracks the preference after each visit and purchase.
	 */
	public void initialMoneyGroup(){
		moneyGroup = new FallDownGroup(); 
		moreImage = new Image(assets.moreRegion);
		moneyImage = new Image(assets.moneyRegion);
		int money = DoodleData.sp.getInt(assets.totalMoney , assets.initalMoney);
		
		moneyLabel = new Label(""+money , Assets.doodleStyleBrown);
		
		moreImage.setPosition(83, 54);
		moneyLabel.setPosition(52, 13);
		moneyGroup.addActor(moneyImage);
		moneyGroup.addActor(moreImage);
		moneyGroup.addActor(moneyLabel);
		moneyGroup.setPosition(Assets.moneyBeforeCocosInformation.getPositionX(), Assets.moneyBeforeCocosInformation.getPositionY());
	}
	public void printZuanshiListSize(){
		
		int length1 = zuanshiList.length;
		for (int i = 0; i < length1; i++) {
			int length2 = zuanshiList[i].length;
			for (int j = 0; j < length2; j++) {
				
			}
		}
	}
	
	/**
	 * Adds all tiles first so every later actor is drawn on top of the background.
	 */
	public void addBgImagesToFirstStage(){
		int length1 = bgImages.length;
		for (int i = 0; i < length1; i++) {
			int length2 = bgImages[i].length;
			for (int j = 0; j < length2; j++) {
				stage.addActor(bgImages[i][j]);
			}
		}
	}
	/**
	 * Fills the stage with a 10 by 20 grid of 48 by 40 tiles. Tile (i, j) sits at (i*48, j*40), so
	 * the last one, (9, 19), is at (432, 760) and the grid spans 480 by 800. All tiles start with
	 * bgnewRegions[0].
	 */
	public void initialBgImages(){
		bgImages = new Image[10][20];
		bgDrawables = new TextureRegionDrawable[10][20];
		
		int length1 = bgImages.length;
		for (int i = 0; i < length1; i++) {
			int length2 = bgImages[i].length;
			for (int j = 0; j < length2; j++) {
				bgDrawables[i][j] = new TextureRegionDrawable(assets.bgnewRegions[0]);
				bgImages[i][j] = new Image(bgDrawables[i][j]);
				bgImages[i][j].setPosition(i*48, j*40);
			}
		}
		
	}

	public void initialCocosInformationMap() {
		assets.meijia_2_cocosInformationMapFromTXT = Utils.createCocosInformationMapFromJSONtxt("json/meijia2.txt");
	}
	/**
	 * Applies the stored background choice, default 0, by swapping the region on every drawable;
	 * the index must lie within assets.bgnewRegions.
	 */
	public void updateBgImage() {
		int index = DoodleData.sp.getInt(assets.bgSelectedJSONStr, 0);
		Utils.changeImagesByRegion(bgDrawables, assets.bgnewRegions[index]);
	}
	
	/**
	 * Persists decorations for all 30 nails in one editor. saveZuanshiAndJiezhiData runs first, so
	 * the per-nail lists hold fresh data for the current nail and preference data for the rest.
	 * Each nail then gets a count plus six JSON strings for each of the two kinds.
	 */
	public void saveMeijia_2_Data() {
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		saveZuanshiAndJiezhiData();
		printZuanshiListSize();
		String zuanshiTypeJSONStr = null;
		String zuanshiPositionXJSONStr = null;
		String zuanshiPositionYJSONStr = null;
		String zuanshiRotationJSONStr = null;
		String zuanshiScaleXJSONStr = null;
		String zuanshiScaleYJSONStr = null;
		String huaduoTypeJSONStr = null;
		String huaduoPositionXJSONStr = null;
		String huaduoPositionYJSONStr = null;
		String huaduoRotationJSONStr = null;
		String huaduoScaleXJSONStr = null;
		String huaduoScaleYJSONStr = null;
		
		int length1 = zuanshiTypeList.length;
		for (int i = 0; i < length1; i++) {
			int length2 = zuanshiTypeList[i].length;
			for (int j = 0; j < length2; j++) {
				// The count is taken from the X position list, so recovery loops exactly as many
				// times as there are stored positions; the other five lists are filled in step
				// with it.
				editor.putInt(assets.zuanshiCounterJSONStrss[i][j], zuanshiPositionXList[i][j].size());
				zuanshiTypeJSONStr = Utils.listInetegr2JSONStr(zuanshiTypeList[i][j]);
				zuanshiPositionXJSONStr = Utils.listFloat2JSONStr(zuanshiPositionXList[i][j]);
				zuanshiPositionYJSONStr = Utils.listFloat2JSONStr(zuanshiPositionYList[i][j]);
				zuanshiRotationJSONStr = Utils.listFloat2JSONStr(zuanshiRotationList[i][j]);
				zuanshiScaleXJSONStr = Utils.listFloat2JSONStr(zuanshiScaleXList[i][j]);
				zuanshiScaleYJSONStr = Utils.listFloat2JSONStr(zuanshiScaleYList[i][j]);
				editor.putString(assets.zuanshitypeSelectedJSONStrss[i][j], zuanshiTypeJSONStr);
				editor.putString(assets.zuanshiPositionXJSONStrss[i][j], zuanshiPositionXJSONStr);
				editor.putString(assets.zuanshiPositionYJSONStrss[i][j], zuanshiPositionYJSONStr);
				editor.putString(assets.zuanshiRotationJSONStrss[i][j], zuanshiRotationJSONStr);
				editor.putString(assets.zuanshiScaleXJSONStrss[i][j], zuanshiScaleXJSONStr);
				editor.putString(assets.zuanshiScaleYJSONStrss[i][j], zuanshiScaleYJSONStr);
			}
		}
		
		
		length1 = huaduoTypeList.length;
		for (int i = 0; i < length1; i++) {
			int length2 = huaduoTypeList[i].length;
			for (int j = 0; j < length2; j++) {
				editor.putInt(assets.huaduoCounterJSONStrss[i][j], huaduoPositionXList[i][j].size());
				huaduoTypeJSONStr = Utils.listInetegr2JSONStr(huaduoTypeList[i][j]);
				huaduoPositionXJSONStr = Utils.listFloat2JSONStr(huaduoPositionXList[i][j]);
				huaduoPositionYJSONStr = Utils.listFloat2JSONStr(huaduoPositionYList[i][j]);
				huaduoRotationJSONStr = Utils.listFloat2JSONStr(huaduoRotationList[i][j]);
				huaduoScaleXJSONStr = Utils.listFloat2JSONStr(huaduoScaleXList[i][j]);
				huaduoScaleYJSONStr = Utils.listFloat2JSONStr(huaduoScaleYList[i][j]);
				editor.putString(assets.huaduotypeSelectedJSONStrss[i][j], huaduoTypeJSONStr);
				editor.putString(assets.huaduoPositionXJSONStrss[i][j], huaduoPositionXJSONStr);
				editor.putString(assets.huaduoPositionYJSONStrss[i][j], huaduoPositionYJSONStr);
				editor.putString(assets.huaduoRotationJSONStrss[i][j], huaduoRotationJSONStr);
				editor.putString(assets.huaduoScaleXJSONStrss[i][j], huaduoScaleXJSONStr);
				editor.putString(assets.huaduoScaleYJSONStrss[i][j], huaduoScaleYJSONStr);
			}
		}
		
		// One commit writes every key of this save, so counts and lists are stored together.
		editor.commit();
	}
	/**
	 * Writes only the current nail's pixmap, chosen by the cached zhijiaIndexX/Y, to that nail's
	 * .cim file; pause writes all 30.
	 */
	public void saveZhijia_2_Data(){
		MyPixmapIO.mywriteCIM(dataFiles[zhijiaIndexX][zhijiaIndexY], assets.nailPixmap[zhijiaIndexX][zhijiaIndexY]);
	}
	public void recoverMeijia_2_Data() {
		
		recoverZhijiaData();
		
	}
	/**
	 * For each nail, builds its file handle, disposes the old pixmap and texture, then loads the
	 * .cim file if present or the default image otherwise. It points both this screen's region and
	 * meijiaScreen1's at the new texture. The old paint listener is removed per nail and all are
	 * reattached at the end, because each listener captured the pixmap and texture it was made
	 * with.
	 */
	public void recoverZhijiaData() {
		int size1 = bigNailImages.length;
		for (int i = 0; i < size1; i++) {
			int size2 = bigNailImages[i].length;
			for (int j = 0; j < size2; j++) {
				if(Utils.isSDCardExist()){
					// File names join both indices; for example, nail (2, 4) uses current24.cim.
					// With rows 0 to 5 and columns 0 to 4, each name is distinct.
					dataFiles[i][j] = Gdx.files.external("current"+i+j+".cim");
					if(dataFiles[i][j] == null){
						File temp = new File(Gdx.files.getExternalStoragePath()+"/cdata");
						if(!temp.exists()){
							temp.mkdirs();
						}
						dataFiles[i][j] = Gdx.files.external("cdata/current"+i+j+".cim");
					}
				}else{
					dataFiles[i][j] = new FileHandle(Utils.getAppPath()+"/current"+i+j+".cim");
					if(dataFiles[i][j] == null){
						File temp = new File(Utils.getAppPath()+"/cdata");
						if(!temp.exists()){
							temp.mkdirs();
						}
						dataFiles[i][j] = new FileHandle(Utils.getAppPath()+"cdata/current"+i+j+".cim");
					}
				}
				
				if(dataFiles[i][j].file().exists()){
					assets.nailPixmap[i][j].dispose();
					assets.nailTexture[i][j].dispose();
					System.out.println("------------->dataFiles[i][j].file().exists(): "+dataFiles[i][j].file().exists());
					assets.nailPixmap[i][j] = MyPixmapIO.myreadCIM(dataFiles[i][j]);
					assets.nailTexture[i][j] = new Texture(assets.nailPixmap[i][j]);
					bigNailTextureRegions[i][j].setTexture(assets.nailTexture[i][j]);
					game.meijiaScreen1.nailMiddleBigRegions[i][j].setTexture(assets.nailTexture[i][j]);
					bigNailImages[i][j].removeListener(specificInputListener[i][j]);
				}else{
					assets.nailPixmap[i][j].dispose();
					assets.nailTexture[i][j].dispose();
					System.out.println("------------->dataFiles[i][j].file().exists(): "+dataFiles[i][j].file().exists());
					// The default image depends on the row only, so all five nails of row 2 start
					// from data/zhjiaxz2.png.
					assets.nailPixmap[i][j] = new MyPixmap(Gdx.files.internal("data/"+"zhjiaxz"+i+".png"));
					assets.nailTexture[i][j] = new Texture(assets.nailPixmap[i][j]);
					bigNailTextureRegions[i][j].setTexture(assets.nailTexture[i][j]);
					game.meijiaScreen1.nailMiddleBigRegions[i][j].setTexture(assets.nailTexture[i][j]);
					bigNailImages[i][j].removeListener(specificInputListener[i][j]);
				}
			}
		}
		
		addListenerOnNailMiddleImagesToPaint();
	}
	/**
	 * Rebuilds the decoration images of every nail from preferences; show() calls it after the
	 * current nail's images are removed. A stored count of -1 means nothing was ever saved for
	 * that nail and kind, so it is skipped.
	 */
	public void recoverZuanshiAndHuaduoData() {
		
		int length1 = zuanshiList.length;
		int size2 ;
		for (int ii = 0; ii < length1; ii++) {
			size2 = zuanshiList[ii].length;
			for (int jj= 0; jj < size2; jj++) {
				
				int zuanshiSize = DoodleData.sp.getInt(assets.zuanshiCounterJSONStrss[ii][jj], -1);
				System.out.println("------------------->meijia2 show\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ("+ii+","+jj+"): "+zuanshiSize);
				if(zuanshiSize!=-1){
					String zuanshiTypeJSONStr = DoodleData.sp.getString(assets.zuanshitypeSelectedJSONStrss[ii][jj], null);
					String zuanshiPositionXJSONStr = DoodleData.sp.getString(assets.zuanshiPositionXJSONStrss[ii][jj], null);
					String zuanshiPositionYJSONStr = DoodleData.sp.getString(assets.zuanshiPositionYJSONStrss[ii][jj], null);
					String zuanshiRotationJSONStr = DoodleData.sp.getString(assets.zuanshiRotationJSONStrss[ii][jj], null);
					String zuanshiScaleXJSONStr = DoodleData.sp.getString(assets.zuanshiScaleXJSONStrss[ii][jj], null);
					String zuanshiScaleYJSONStr = DoodleData.sp.getString(assets.zuanshiScaleYJSONStrss[ii][jj], null);
					List<Integer> types = Utils.jsonStr2ListInteger(zuanshiTypeJSONStr);
					List<Float> positionX = Utils.jsonStr2ListFloat(zuanshiPositionXJSONStr);
					List<Float> positionY = Utils.jsonStr2ListFloat(zuanshiPositionYJSONStr);
					List<Float> rotation = Utils.jsonStr2ListFloat(zuanshiRotationJSONStr);
					List<Float> scaleX = Utils.jsonStr2ListFloat(zuanshiScaleXJSONStr);
					List<Float> scaleY = Utils.jsonStr2ListFloat(zuanshiScaleYJSONStr);
					for (int i = 0; i < zuanshiSize; i++) {
						
						// Element i of the six lists describes one image; the stored count drives
						// the loop, so every list must hold at least that many entries, which
						// saveMeijia_2_Data keeps true by writing the count from the position
						// list.
						addZuanshiImageToStage(types.get(i),positionX.get(i),positionY.get(i),scaleX.get(i),scaleY.get(i),rotation.get(i), ii,jj);
					}
						
				}
				int huaduoSize = DoodleData.sp.getInt(assets.huaduoCounterJSONStrss[ii][jj], -1);
				System.out.println("------------------->meijia2 show\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ("+ii+","+jj+"): "+huaduoSize);
				if(huaduoSize!=-1){
					String huaduoTypeJSONStr = DoodleData.sp.getString(assets.huaduotypeSelectedJSONStrss[ii][jj], null);
					String huaduoPositionXJSONStr = DoodleData.sp.getString(assets.huaduoPositionXJSONStrss[ii][jj], null);
					String huaduoPositionYJSONStr = DoodleData.sp.getString(assets.huaduoPositionYJSONStrss[ii][jj], null);
					String huaduoRotationJSONStr = DoodleData.sp.getString(assets.huaduoRotationJSONStrss[ii][jj], null);
					String huaduoScaleXJSONStr = DoodleData.sp.getString(assets.huaduoScaleXJSONStrss[ii][jj], null);
					String huaduoScaleYJSONStr = DoodleData.sp.getString(assets.huaduoScaleYJSONStrss[ii][jj], null);
					List<Integer> types = Utils.jsonStr2ListInteger(huaduoTypeJSONStr);
					List<Float> positionX = Utils.jsonStr2ListFloat(huaduoPositionXJSONStr);
					List<Float> positionY = Utils.jsonStr2ListFloat(huaduoPositionYJSONStr);
					List<Float> rotation = Utils.jsonStr2ListFloat(huaduoRotationJSONStr);
					List<Float> scaleX = Utils.jsonStr2ListFloat(huaduoScaleXJSONStr);
					List<Float> scaleY = Utils.jsonStr2ListFloat(huaduoScaleYJSONStr);
					for (int i = 0; i < huaduoSize; i++) {
						
						addHuaduoImageToStage(types.get(i),positionX.get(i),positionY.get(i),scaleX.get(i),scaleY.get(i),rotation.get(i), ii,jj);
					}
				}
			}
		}

		
	}
	/**
	 * Per-nail parallel lists indexed [row][column]. The DongtaiImage list holds the live actors,
	 * while the type, position, rotation and scale lists hold the values written to preferences,
	 * with index k of each describing the same decoration. The two kinds are kept in separate
	 * sets.
	 */
	List<DongtaiImage> zuanshiList[][];
	List<Integer> zuanshiTypeList[][];
	List<Float> zuanshiPositionXList[][];
	List<Float> zuanshiPositionYList[][];
	List<Float> zuanshiRotationList[][];
	List<Float> zuanshiScaleXList[][];
	List<Float> zuanshiScaleYList[][];
	
	List<DongtaiImage> huaduoList[][];
	List<Integer> huaduoTypeList[][];
	List<Float> huaduoPositionXList[][];
	List<Float> huaduoPositionYList[][];
	List<Float> huaduoRotationList[][];
	List<Float> huaduoScaleXList[][];
	List<Float> huaduoScaleYList[][];
	/**
	 * Prepares the decoration lists for saving. Every nail except the current one has its images
	 * removed and rebuilt from what preferences hold, with stored positions shifted by
	 * -bigZhijiaPositionX/Y. For the current nail, the position, rotation, scale and type lists
	 * are emptied and refilled from the images now in its group. Diamond and flower data both use
	 * the same stored nail index.
	 */
	public void saveZuanshiAndJiezhiData() {
		
		// Both kinds read the same stored nail index, so the two pairs always agree. The value is
		// -1 when no nail index is stored, in which case every nail is treated as another nail and
		// no current-nail collection runs.
		int zuanshiIndexX = DoodleData.sp.getInt(assets.zhijiaIndexX , -1);
		int zuanshiIndexY = DoodleData.sp.getInt(assets.zhijiaIndexY , -1);
		int huaduoIndexX = DoodleData.sp.getInt(assets.zhijiaIndexX , -1);
		int huaduoIndexY = DoodleData.sp.getInt(assets.zhijiaIndexY , -1);
		
		int length1 = zuanshiList.length;
		int size ;
		int zuanshiSize ;
		int huaduoSize ;
		for (int ii = 0; ii < length1; ii++) {
			int length2 = zuanshiList[ii].length;
			for (int jj= 0; jj < length2; jj++) {
				if(ii!=zuanshiIndexX || jj!=zuanshiIndexY){
					size = zuanshiList[ii][jj].size();
					for (int i = 0; i < size; i++) {
						// Images are detached from their groups before the list is cleared;
						// otherwise reloading would leave a second copy on screen.
						zuanshiList[ii][jj].get(i).getImage().remove();
					}
					zuanshiList[ii][jj].clear();
					zuanshiSize = DoodleData.sp.getInt(assets.zuanshiCounterJSONStrss[ii][jj], -1);
					
					if(zuanshiSize!=-1){
						String zuanshiTypeJSONStr = DoodleData.sp.getString(assets.zuanshitypeSelectedJSONStrss[ii][jj], null);
						String zuanshiPositionXJSONStr = DoodleData.sp.getString(assets.zuanshiPositionXJSONStrss[ii][jj], null);
						String zuanshiPositionYJSONStr = DoodleData.sp.getString(assets.zuanshiPositionYJSONStrss[ii][jj], null);
						String zuanshiRotationJSONStr = DoodleData.sp.getString(assets.zuanshiRotationJSONStrss[ii][jj], null);
						String zuanshiScaleXJSONStr = DoodleData.sp.getString(assets.zuanshiScaleXJSONStrss[ii][jj], null);
						String zuanshiScaleYJSONStr = DoodleData.sp.getString(assets.zuanshiScaleYJSONStrss[ii][jj], null);
						List<Integer> types = Utils.jsonStr2ListInteger(zuanshiTypeJSONStr);
						List<Float> positionX = Utils.jsonStr2ListFloat(zuanshiPositionXJSONStr);
						List<Float> positionY = Utils.jsonStr2ListFloat(zuanshiPositionYJSONStr);
						List<Float> rotation = Utils.jsonStr2ListFloat(zuanshiRotationJSONStr);
						List<Float> scaleX = Utils.jsonStr2ListFloat(zuanshiScaleXJSONStr);
						List<Float> scaleY = Utils.jsonStr2ListFloat(zuanshiScaleYJSONStr);
						// The stored lists replace the in-memory ones by reference, so saving
						// writes back what preferences already held for these nails.
						zuanshiPositionXList[ii][jj] = positionX;
						zuanshiPositionYList[ii][jj] = positionY;
						zuanshiRotationList[ii][jj] = rotation;
						zuanshiScaleXList[ii][jj] = scaleX;
						zuanshiScaleYList[ii][jj] = scaleY;
						zuanshiTypeList[ii][jj] = types;
						for (int i = 0; i < zuanshiSize; i++) {
							
							// Stored coordinates are shifted by assets.bigZhijiaPositionX/Y before
							// the images are rebuilt; for example, a stored x of 250 with an
							// offset of 50 places the image at 200. The value lists keep the
							// unshifted numbers.
							addZuanshiImageToStage(types.get(i),positionX.get(i)-assets.bigZhijiaPositionX,positionY.get(i)-assets.bigZhijiaPositionY,scaleX.get(i),scaleY.get(i),rotation.get(i), ii,jj);
						}
							
					}
					
				}
				
			}
		}
		length1 = huaduoList.length;
		for (int ii= 0; ii < length1; ii++) {
			int length2 = huaduoList[ii].length;
			for (int jj= 0; jj < length2; jj++) {
				if(ii!=huaduoIndexX || jj!=huaduoIndexY){
					size = huaduoList[ii][jj].size();
					for (int i = 0; i < size; i++) {
						huaduoList[ii][jj].get(i).getImage().remove();
					}
					huaduoList[ii][jj].clear();
					huaduoSize = DoodleData.sp.getInt(assets.huaduoCounterJSONStrss[ii][jj], -1);
					
					if(huaduoSize!=-1){
						String huaduoTypeJSONStr = DoodleData.sp.getString(assets.huaduotypeSelectedJSONStrss[ii][jj], null);
						String huaduoPositionXJSONStr = DoodleData.sp.getString(assets.huaduoPositionXJSONStrss[ii][jj], null);
						String huaduoPositionYJSONStr = DoodleData.sp.getString(assets.huaduoPositionYJSONStrss[ii][jj], null);
						String huaduoRotationJSONStr = DoodleData.sp.getString(assets.huaduoRotationJSONStrss[ii][jj], null);
						String huaduoScaleXJSONStr = DoodleData.sp.getString(assets.huaduoScaleXJSONStrss[ii][jj], null);
						String huaduoScaleYJSONStr = DoodleData.sp.getString(assets.huaduoScaleYJSONStrss[ii][jj], null);
						List<Integer> types = Utils.jsonStr2ListInteger(huaduoTypeJSONStr);
						List<Float> positionX = Utils.jsonStr2ListFloat(huaduoPositionXJSONStr);
						List<Float> positionY = Utils.jsonStr2ListFloat(huaduoPositionYJSONStr);
						List<Float> rotation = Utils.jsonStr2ListFloat(huaduoRotationJSONStr);
						List<Float> scaleX = Utils.jsonStr2ListFloat(huaduoScaleXJSONStr);
						List<Float> scaleY = Utils.jsonStr2ListFloat(huaduoScaleYJSONStr);
						huaduoPositionXList[ii][jj] = positionX;
						huaduoPositionYList[ii][jj] = positionY;
						huaduoRotationList[ii][jj] = rotation;
						huaduoScaleXList[ii][jj] = scaleX;
						huaduoScaleYList[ii][jj] = scaleY;
						huaduoTypeList[ii][jj] = types;
						for (int i = 0; i < huaduoSize; i++) {
							
							addHuaduoImageToStage(types.get(i),positionX.get(i)-assets.bigZhijiaPositionX,positionY.get(i)-assets.bigZhijiaPositionY,scaleX.get(i),scaleY.get(i),rotation.get(i), ii,jj);
						}
							
					}
					
				}
				
			}
		}
		
		// For the current nail the value lists are rebuilt from the live images, so moves,
		// rotations and scaling done on screen since the last save are captured.
		if(zuanshiIndexX!=-1 && zuanshiIndexY!=-1){
			size = zuanshiList[zuanshiIndexX][zuanshiIndexY].size();
			zuanshiPositionXList[zuanshiIndexX][zuanshiIndexY].clear();
			zuanshiPositionYList[zuanshiIndexX][zuanshiIndexY].clear();
			zuanshiRotationList[zuanshiIndexX][zuanshiIndexY].clear();
			zuanshiScaleXList[zuanshiIndexX][zuanshiIndexY].clear();
			zuanshiScaleYList[zuanshiIndexX][zuanshiIndexY].clear();
			zuanshiTypeList[zuanshiIndexX][zuanshiIndexY].clear();
			for (int i = 0; i < size; i++) {
				DongtaiImage image = zuanshiList[zuanshiIndexX][zuanshiIndexY].get(i);
				float positionX = image.getImage().getX();
				float positionY = image.getImage().getY();
				// Only images whose position (bottom-left corner, before rotation and scale) lies
				// inside assets.zhijiaRectangle are recorded. One dragged out of that rectangle
				// stays on screen but is not stored, so it is gone after the next reload.
				if(OverlapTester.isPointInRectangle(assets.zhijiaRectangle, positionX, positionY)){
					zuanshiPositionXList[zuanshiIndexX][zuanshiIndexY].add(positionX);
					zuanshiPositionYList[zuanshiIndexX][zuanshiIndexY].add(positionY);
					zuanshiRotationList[zuanshiIndexX][zuanshiIndexY].add(image.getImage().getRotation());
					zuanshiScaleXList[zuanshiIndexX][zuanshiIndexY].add(image.getImage().getScaleX());
					zuanshiScaleYList[zuanshiIndexX][zuanshiIndexY].add(image.getImage().getScaleY());
					zuanshiTypeList[zuanshiIndexX][zuanshiIndexY].add(image.getType());
				}
			}
		}
		
		if(huaduoIndexX!=-1 && huaduoIndexY!=-1){
			size = huaduoList[huaduoIndexX][huaduoIndexY].size();
			huaduoPositionXList[huaduoIndexX][huaduoIndexY].clear();
			huaduoPositionYList[huaduoIndexX][huaduoIndexY].clear();
			huaduoRotationList[huaduoIndexX][huaduoIndexY].clear();
			huaduoScaleXList[huaduoIndexX][huaduoIndexY].clear();
			huaduoScaleYList[huaduoIndexX][huaduoIndexY].clear();
			huaduoTypeList[huaduoIndexX][huaduoIndexY].clear();
			for (int i = 0; i < size; i++) {
				DongtaiImage image = huaduoList[huaduoIndexX][huaduoIndexY].get(i);
				float positionX = image.getImage().getX();
				float positionY = image.getImage().getY();
				if(OverlapTester.isPointInRectangle(assets.zhijiaRectangle, positionX, positionY)){
					huaduoPositionXList[huaduoIndexX][huaduoIndexY].add(positionX);
					huaduoPositionYList[huaduoIndexX][huaduoIndexY].add(positionY);
					huaduoRotationList[huaduoIndexX][huaduoIndexY].add(image.getImage().getRotation());
					huaduoScaleXList[huaduoIndexX][huaduoIndexY].add(image.getImage().getScaleX());
					huaduoScaleYList[huaduoIndexX][huaduoIndexY].add(image.getImage().getScaleY());
					huaduoTypeList[huaduoIndexX][huaduoIndexY].add(image.getType());
				}
			}
		}
	}
	/**
	 * Resets the cached current nail to its row's default image. The old pixmap and texture are
	 * disposed and new ones loaded, both screens' regions are repointed, and the paint listener is
	 * rebuilt so it draws into the new pixmap.
	 */
	public void updateNails(){
		if(assets.nailPixmap[zhijiaIndexX][zhijiaIndexY]!=null){
		
			assets.nailPixmap[zhijiaIndexX][zhijiaIndexY].dispose();
		}
		if(assets.nailTexture[zhijiaIndexX][zhijiaIndexY]!=null){
			assets.nailTexture[zhijiaIndexX][zhijiaIndexY].dispose();
		}
		assets.nailPixmap[zhijiaIndexX][zhijiaIndexY] = new MyPixmap(Gdx.files.internal("data/"+"zhjiaxz"+zhijiaIndexX+".png"));
		assets.nailTexture[zhijiaIndexX][zhijiaIndexY] = new Texture(assets.nailPixmap[zhijiaIndexX][zhijiaIndexY]);
		bigNailTextureRegions[zhijiaIndexX][zhijiaIndexY].setTexture(assets.nailTexture[zhijiaIndexX][zhijiaIndexY]);
		game.meijiaScreen1.nailMiddleBigRegions[zhijiaIndexX][zhijiaIndexY].setTexture(assets.nailTexture[zhijiaIndexX][zhijiaIndexY]);
		bigNailImages[zhijiaIndexX][zhijiaIndexY].removeListener(specificInputListener[zhijiaIndexX][zhijiaIndexY]);
		addListenerOnNailMiddleImagetoPaint(bigNailImages[zhijiaIndexX][zhijiaIndexY], assets.nailPixmap[zhijiaIndexX][zhijiaIndexY], assets.nailTexture[zhijiaIndexX][zhijiaIndexY], zhijiaIndexX, zhijiaIndexY);
	}
	//删除所有的花朵和钻
	public void removeHuaduoAndZuanshiFromStage() {
		// Works only on the nail stored in preferences, and the index must already be stored: with
		// the -1 default the array lookup would fail. Detaching each image before clearing keeps
		// the actors and the lists in step.
		int zuanshiIndexX = DoodleData.sp.getInt(assets.zhijiaIndexX , -1);
		int zuanshiIndexY = DoodleData.sp.getInt(assets.zhijiaIndexY , -1);
		int i;
		int size = zuanshiList[zuanshiIndexX][zuanshiIndexY].size();
		for (i = 0; i < size; i++) {
			zuanshiList[zuanshiIndexX][zuanshiIndexY].get(i).getImage().remove();
		}
		zuanshiList[zuanshiIndexX][zuanshiIndexY].clear();
		zuanshiTypeList[zuanshiIndexX][zuanshiIndexY].clear();
		zuanshiPositionXList[zuanshiIndexX][zuanshiIndexY].clear();
		zuanshiPositionYList[zuanshiIndexX][zuanshiIndexY].clear();
		zuanshiScaleXList[zuanshiIndexX][zuanshiIndexY].clear();
		zuanshiScaleYList[zuanshiIndexX][zuanshiIndexY].clear();
		zuanshiRotationList[zuanshiIndexX][zuanshiIndexY].clear();
		
		int huaduoIndexX = DoodleData.sp.getInt(assets.zhijiaIndexX , -1);
		int huaduoIndexY = DoodleData.sp.getInt(assets.zhijiaIndexY , -1);
		size = huaduoList[huaduoIndexX][huaduoIndexY].size();
		for (i = 0; i < size; i++) {
			huaduoList[huaduoIndexX][huaduoIndexY].get(i).getImage().remove();
		}
		huaduoList[huaduoIndexX][huaduoIndexY].clear();
		huaduoTypeList[huaduoIndexX][huaduoIndexY].clear();
		huaduoPositionXList[huaduoIndexX][huaduoIndexY].clear();
		huaduoPositionYList[huaduoIndexX][huaduoIndexY].clear();
		huaduoScaleXList[huaduoIndexX][huaduoIndexY].clear();
		huaduoScaleYList[huaduoIndexX][huaduoIndexY].clear();
		huaduoRotationList[huaduoIndexX][huaduoIndexY].clear();
	}
	
	//重置当前指甲
	public void resetMeijia2() {
		// Decorations go first, then the painted pixmap is replaced; both steps act on the current
		// nail only.
		removeHuaduoAndZuanshiFromStage();
		updateNails();
	}
	/**
	 * The all-clear button resets the current nail without saving; the cleared state reaches
	 * storage on the next save path.
	 */
	public void addListenerOnAllClearImage(){
		allClearImage.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				resetMeijia2();
				return true;
			}
		});
	}
	/**
	 * Each category's locks share one listener helper, passing their own bought-flags key, default
	 * JSON, lock array, prices and dialog texts; the index passed is the item's position in that
	 * category.
	 */
	public void addListenerOnSmallHuaduoLockImages(){
		int size = smallHuaduoLockImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallLockImage(smallHuaduoLockImages[i], i, assets.smallHuaduoJsonStr, assets.defaultSmallHuaduoJsonStr,smallHuaduoLockImages, smallHuaduoPriceNums, smallHuaduoMiaoshuStrs);
		}
	}
	public void addListenerOnSmallZuanshiLockImages(){
		int size = smallZuanshiLockImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallLockImage(smallZuanshiLockImages[i], i , assets.smallZuanshiJsonStr, assets.defaultSmallZuanshiJsonStr,smallZuanshiLockImages, smallZuanshiPriceNums, smallZuanshiMiaoshuStrs);
		}
	}
	public void addListenerOnSmallSNCLockImages(){
		int size = smallSNCLockImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallLockImage(smallSNCLockImages[i], i, assets.smallnailcolorJsonStr, assets.defaultSmallnailcolorJsonStr,smallSNCLockImages, smallSNCPriceNums, smallSNCMiaoshuStrs);
		}
	}
	public void addListenerOnSmallBNCLockImages(){
		int size = smallBNCLockImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallLockImage(smallBNCLockImages[i], i, assets.bignailcolorJsonStr, assets.defaultBignailcolorJsonStr,smallBNCLockImages, smallBNCPriceNums, smallBNCMiaoshuStrs);
		}
	}
	/**
	 * Each call re-lays out the label as a 280-wide wrapped block at (110, 360), aligned top and
	 * left (Align values 2 and 8), then shows the dialog.
	 */
	public void showMiaoshuGroup(String str) {
		miaoshuLabel.setText(str);
		miaoshuLabel.setPosition(110, 360);
		miaoshuLabel.setAlignment(2 , 8);
		miaoshuLabel.setWidth(280);
		miaoshuLabel.setWrap(true);
		miaoshuGroup.setVisible(true);
	}
	/**
	 * Tapping a lock only records which item is pending, in the shared specific* fields, and opens
	 * the dialog with the money display. The purchase itself happens in the yes handler, which
	 * reads those fields, so a lock tap must come first.
	 */
	public void addListenerOnSmallLockImage(Image image , final int index ,final String buyedJSONStr ,final String defaultJSONStr , final Image[] buyImages , final int[] priceNums , final String[] miaoshuStrs){
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x,float y) {
				specificIndex = index;
				specificBuyedJSONStr = buyedJSONStr;
				specificDefaultJSONStr = defaultJSONStr;
				specificBuyImages = buyImages;
				specificPriceNums = priceNums;
				showMiaoshuGroup(miaoshuStrs[index]);
				moneyGroup.show();
			}
		});
	}
	/**
	 * Pending purchase set by the last lock tapped in any of the four categories; each tap
	 * overwrites it.
	 */
	int specificIndex;
	String specificBuyedJSONStr;
	String specificDefaultJSONStr;
	Image[] specificBuyImages;
	int[] specificPriceNums;
	
	public Map<String, CocosInformation> createCocosInformationMapFromJSONFile(String fileURL) {
		Map<String, CocosInformation> map = CocosStudioJSONFileParseUtils.getCocosInformationFromJSONFile( fileURL);
		return map;
	}
	public void addMiaoshuGroupToStage() {
		stage.addActor(miaoshuGroup);
	}
	/**
	 * Charges the item and records it as bought. The analytics event name depends on which of four
	 * literal preference keys was passed; other keys log nothing. The money is reread from
	 * preferences, reduced by the item's price and committed. The bought-flag array stored under
	 * buyedJSONStr is then decoded, flag index set to true, re-encoded and committed in a second
	 * edit.
	 */
	public void updateMoneyLogic(int index , String buyedJSONStr , String defaultJSONStr , Image[] buyImages , int[] priceNums){
		
		int money = DoodleData.sp.getInt(assets.totalMoney , assets.initalMoney);
		if(buyedJSONStr.equals("bignailcolorJSONStr")){
			FlurryAgent.logEvent("kuanjiayoubuyed_"+index);
		}else if(buyedJSONStr.equals("smallnailcolorJSONStr")){
			FlurryAgent.logEvent("xijiayoubuyed_"+index);
		}else if(buyedJSONStr.equals("smallzuanshijsonstr")){
			FlurryAgent.logEvent("zuanshibuyed_"+index);
		}else if(buyedJSONStr.equals("huaduoJSONStr")){
			FlurryAgent.logEvent("shipinbuyed_"+index);
		}
		money -= priceNums[index];
		Utils.updateRenwuWanchengQingkuang(4);
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		editor.putInt(assets.totalMoney, money);
		editor.commit();
		moneyLabel.setText(""+money);
		String jsonStr = DoodleData.sp.getString(buyedJSONStr, defaultJSONStr);
		boolean buyed[] = Utils.jsonStr2BolleanArr(jsonStr);
		buyed[index] = true;
		jsonStr = Utils.booleanArr2JsonStr(buyed);
		SharedPreferences.Editor editor1 = DoodleData.sp.edit();
		editor1.putString(buyedJSONStr, jsonStr);
		editor1.commit();
		
		// The lock image at this index ends hidden, matching how the init methods hide the locks
		// of bought items.
		buyImages[index].setVisible(true);
		buyImages[index].setVisible(false);
	}
	public void addListenerOnQuerenBtns(){
		// Checks affordability against a freshly read total. Example: 250 against a price of 300
		// gives -50, so the screen saves and goes to the get-more screen; 300 against 300 gives 0,
		// which is allowed and leaves a total of 0.
		yesImage.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				assets.playGetToolSound();
				int money = DoodleData.sp.getInt(assets.totalMoney , assets.initalMoney);
				if(money - specificPriceNums[specificIndex] < 0){
					Utils.shouqiErjiGundongtiao(panes);
					Utils.shouqiErjiGundongtiao(shengGuangImages);
					saveMeijia_2_Data();
					saveZhijia_2_Data();
					miaoshuGroup.setVisible(false);
					moneyGroup.hide();
					FlurryAgent.logEvent("moneynotenough");
					
					game.meijiaScreen1.saveMeijia_1_Data();
					game.meijiaScreen1.disposeZhijiaPixmap();
					game.huanChongScreen.isNextFrame = false;
					game.huanChongScreen.setState(HuanChongScreen.GO_TO_GETMORE_SCREEN);
					game.meijiaScreen1.handleJiaocheng();
					game.setScreen(game.huanChongScreen);
					
				}else{
					updateMoneyLogic(specificIndex, specificBuyedJSONStr, specificDefaultJSONStr, specificBuyImages, specificPriceNums);
					miaoshuGroup.setVisible(false);
					moneyGroup.hide();
				}
				
				return true;
				
			}
		});
		
		/*
		 * 如果选择了不，将miaoshuGroup消失，将moneyGroup消失
		 */
		noImage.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				miaoshuGroup.setVisible(false);
				moneyGroup.hide();
				return true;
			}
		});
	}
	Group miaoshuGroup;
	Image querenImage;
	Image yesImage;
	Image noImage;
	Label miaoshuLabel;
	Actor fullScreenActor;
	/**
	 * Builds the hidden confirm dialog; its button positions come from the first-UI layout map,
	 * which must already be loaded when this runs.
	 */
	public void initialMiaoshuGroup(){
		miaoshuGroup = new Group();
		querenImage = new Image(assets.querenRegion);
		yesImage = new Image(assets.yesRegion);
		noImage = new Image(assets.noRegion);
		miaoshuLabel = new Label("" , Assets.doodleStyleWhite);
		
		// A full-stage actor placed first in the dialog group, so while the dialog is visible,
		// touches that miss its buttons land on it rather than on the actors behind.
		fullScreenActor = new Actor();
		fullScreenActor.setSize(480, 800);
		
		CocosInformation cocosInformation = assets.firstuiCocosInformationMapFromTXT.get("queren");
		CocosInformation cocosInformation1 = assets.firstuiCocosInformationMapFromTXT.get("yes");
		CocosInformation cocosInformation2 = assets.firstuiCocosInformationMapFromTXT.get("no");
		querenImage.setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
		yesImage.setPosition(cocosInformation1.getPositionX(), cocosInformation1.getPositionY());
		noImage.setPosition(cocosInformation2.getPositionX(), cocosInformation2.getPositionY());
		miaoshuLabel.setPosition(245, 320);
		miaoshuGroup.addActor(fullScreenActor);
		miaoshuGroup.addActor(querenImage);
		miaoshuGroup.addActor(yesImage);
		miaoshuGroup.addActor(noImage);
		miaoshuGroup.addActor(miaoshuLabel);
		miaoshuGroup.setVisible(false);
	}
	/**
	 * Recreates one saved huaduo on nail (indexX, indexY) with the given transform, appends it to
	 * that nail's live list, makes it the selected image and wires drag and select. It is named
	 * with huaduoLeibieName so the delete button can tell which list it belongs to.
	 */
	public void addHuaduoImageToStage(int index , float positionX , float positionY , float scaleX , float scaleY ,float rotation , int indexX , int indexY){
		Image image = new Image(assets.huaduoRegions[index]);
		image.setPosition(positionX, positionY);
		// Centring the origin makes rotation and scaling turn and grow the image about its middle
		// rather than its bottom-left corner.
		image.setOrigin(image.getWidth()/2, image.getHeight()/2);
		image.setScale(scaleX, scaleY);
		image.setRotation(rotation);
		image.setName(assets.huaduoLeibieName);
		DongtaiImage dongtaiImage = new DongtaiImage();
		dongtaiImage.setImage(image);
		dongtaiImage.setType(index);
		// The last image added becomes the selected one, so after a reload the tool buttons act on
		// the final image rebuilt.
		specificImage = dongtaiImage;
		huaduoList[indexX][indexY].add(dongtaiImage);
		addListenerOnBigImage(dongtaiImage);
		// Added to the nail's group, not the stage, so it shows and hides with that nail.
		bigNailGroups[indexX][indexY].addActor(image);
	}
	/**
	 * Same as the huaduo version above, for zuanshi images on the given nail, named with
	 * zuanshiLeibieName.
	 */
	public void addZuanshiImageToStage(int index , float positionX , float positionY , float scaleX , float scaleY ,float rotation, int indexX, int indexY){
		Image image = new Image(assets.zuanshiRegions[index]);
		image.setPosition(positionX, positionY);
		image.setOrigin(image.getWidth()/2, image.getHeight()/2);
		image.setScale(scaleX, scaleY);
		image.setRotation(rotation);
		image.setName(assets.zuanshiLeibieName);
		DongtaiImage dongtaiImage = new DongtaiImage();
		dongtaiImage.setImage(image);
		dongtaiImage.setType(index);
		specificImage = dongtaiImage;
		zuanshiList[indexX][indexY].add(dongtaiImage);
		addListenerOnBigImage(dongtaiImage);
		bigNailGroups[indexX][indexY].addActor(image);
	}
	/**
	 * Places a zuanshi on the stored current nail. Unlike the other overloads, it sets no name on
	 * the image, and the delete button picks the list to update by that name.
	 */
	public void addZuanshiImageToStage(int index , float positionX , float positionY , float scaleX , float scaleY ,float rotation){
		int indexX = DoodleData.sp.getInt(assets.zhijiaIndexX , -1);
		int indexY = DoodleData.sp.getInt(assets.zhijiaIndexY , -1);
			Image image = new Image(assets.zuanshiRegions[index]);
			image.setPosition(positionX, positionY);
			image.setOrigin(image.getWidth()/2, image.getHeight()/2);
			image.setScale(scaleX, scaleY);
			image.setRotation(rotation);
			DongtaiImage dongtaiImage = new DongtaiImage();
			dongtaiImage.setImage(image);
			dongtaiImage.setType(index);
			specificImage = dongtaiImage;
			zuanshiList[indexX][indexY].add(dongtaiImage);
			addListenerOnBigImage(dongtaiImage);
			bigNailGroups[indexX][indexY].addActor(image);
	}
	public void initialCocosInformationMapA() {
	}
	/**
	 * While true, touches on a nail paint; panel buttons 0 and 1 turn it on and buttons 2 and 3
	 * turn it off.
	 */
	boolean isTuzhijia = false;
	public void enableIsTuZhijia() {
		isTuzhijia = true;
	}
	public void disableIsTuZhijia() {
		isTuzhijia = false;
	}

	/**
	 * Turns the selected image 5 degrees clockwise over 0.1 s; in scene2d a negative rotateBy is
	 * clockwise. Each tap queues its own action, so quick taps add up.
	 */
	public void addListenerOnYouxuanzhuanImage(){
		youxuanzhuanImage.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				if(specificImage!=null){
					specificImage.getImage().addAction(Actions.rotateBy(-5f,0.1f));
				}
				return true;
			}
		});
	}
	/**
	 * Grows the selected image by 0.1 on both axes while its X scale is at most 2, so it can reach
	 * about 2.1: a tap at 2.0 gives 2.1, and the next tap greys the button instead. The shrink
	 * button is turned white whenever the X scale is at least 0.2.
	 */
	public void addListenerOnFangdaImage(){
		fangdaImage.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				if(specificImage!=null){
					if(specificImage.getImage().getScaleX()<=2f){
						specificImage.getImage().setScale(specificImage.getImage().getScaleX()+0.1f, specificImage.getImage().getScaleY()+0.1f);
					}else{
						fangdaImage.setColor(Color.GRAY);
					}
					if(specificImage.getImage().getScaleX()>=0.2f){
						suoxiaoImage.setColor(Color.WHITE);
					}
				}
				return true;
			}
		});
	}
	/**
	 * Mirror of the grow button: shrinks by 0.1 while the X scale is at least 0.2, so 0.2 becomes
	 * 0.1 and the next tap greys the button; the grow button is turned white whenever the scale is
	 * at most 2.
	 */
	public void addListenerOnSuoxiaoImage(){
		suoxiaoImage.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				if(specificImage!=null){
					if(specificImage.getImage().getScaleX()>=0.2f){
						specificImage.getImage().setScale(specificImage.getImage().getScaleX()-0.1f, specificImage.getImage().getScaleY()-0.1f);
					}else{
						suoxiaoImage.setColor(Color.GRAY);
					}
					if(specificImage.getImage().getScaleX()<=2f){
						fangdaImage.setColor(Color.WHITE);
					}
				}
				return true;
			}
		});
	}
	public void addListenerOnZuoXuanzhuanImage(){
		zuoxuanzhuanImage.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				if(specificImage!=null){
					specificImage.getImage().addAction(Actions.rotateBy(5f,0.1f));
				}
				return true;
			}
		});
	}
	/**
	 * Works on the last image selected or added; with nothing selected, the tap is claimed and
	 * ignored.
	 */
	public void addListenerOnRemoveSpecificImage(){
		shanchuImageBtn.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				if(specificImage!=null){
					// also drop it from the current nail's list, so it is not saved and restored again
					int indexX = DoodleData.sp.getInt(assets.zhijiaIndexX , -1);
					int indexY = DoodleData.sp.getInt(assets.zhijiaIndexY , -1);
					if(indexX!=-1){
						System.out.println("---------->specificImage.getTypeName(): "+specificImage.getTypeName());
						// The name set when the image was created decides which of the two lists
						// it leaves; a name matching neither leaves both lists untouched, and the
						// image still leaves the stage below.
						if(assets.zuanshiLeibieName.equals(specificImage.getImage().getName())){
							zuanshiList[indexX][indexY].remove(specificImage);
						}else if(assets.huaduoLeibieName.equals(specificImage.getImage().getName())){
							huaduoList[indexX][indexY].remove(specificImage);
						}
						
					}
					
					specificImage.getImage().remove();
				}
				return true;
			}
		});
	}
	public void addBigZuanshiImagesToStage(){
		int size = bigZuanshiImages.length;
		for (int i = 0; i < size; i++) {
			stage.addActor(bigZuanshiImages[i]);
		}
	}
	public void addListenerOnSmallHuaduoImages(){
		int size = smallHuaduoImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallHuaduoImage(smallHuaduoImages[i] , i ,smallHuaduoXingxingSelectedImages);
		}
	}
	/**
	 * Picking a huaduo from the pane logs its use, adds a new copy to the current nail and marks
	 * only this item's star as selected.
	 */
	public void addListenerOnSmallHuaduoImage(Image image , final int index , final Image[] xingxingSelectedImages) {
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				FlurryAgent.logEvent("shipinused_"+index);
				assets.playHuanyifuSound();
				addHuaduoImageToStage(index);
				Utils.setAllActorVisible(xingxingSelectedImages, false);
				xingxingSelectedImages[index].setVisible(true);
			}
		});
	}
	public void addListenerOnSmallHuaduoImage(Image image , final int index) {
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
			}
		});
	}
	public void addListenerOnSmallZuanshiImages(){
		int size = smallZuanshiImages.length;
		for(int i = 0 ; i < size ;i++){
			addListenerOnSmallZuanshiImage(smallZuanshiImages[i], i , smallZuanshiXingxingSelectedImages);
		}
	}
	public void addListenerOnSmallZuanshiImage(Image image , final int index , final Image[] xingxingSelectedImages) {
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				FlurryAgent.logEvent("zuanshiused_"+index);
				assets.playHuanyifuSound();
				addZuanshiImageToStage(index);
				Utils.setAllActorVisible(xingxingSelectedImages, false);
				xingxingSelectedImages[index].setVisible(true);
			}
		});
	}
	public void addListenerOnSmallZuanshiImage(Image image , final int index) {
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				addZuanshiImageToStage(index);
			}
		});
	}
	/**
	 * New huaduo appear at (200, 300) in nail-group coordinates with unit scale, on the nail
	 * stored in preferences, and become the selected image so the tool buttons act on them at
	 * once. This method alone also sets the type name.
	 */
	public void addHuaduoImageToStage(int index){
		Image image = new Image(assets.huaduoRegions[index]);
		
		image.setPosition(200, 300);
		image.setOrigin(image.getWidth()/2, image.getHeight()/2);
		image.setName(assets.huaduoLeibieName);
		int indexX = DoodleData.sp.getInt(assets.zhijiaIndexX , -1);
		int indexY = DoodleData.sp.getInt(assets.zhijiaIndexY , -1);
		DongtaiImage dongtaiImage = new DongtaiImage();
		dongtaiImage.setImage(image);
		dongtaiImage.setType(index);
		dongtaiImage.setTypeName(assets.huaduoLeibieName);
		specificImage = dongtaiImage;
		huaduoList[indexX][indexY].add(dongtaiImage);
		addListenerOnBigImage(dongtaiImage);
		bigNailGroups[indexX][indexY].addActor(image);
	}
	public void addZuanshiImageToStage(int index){
		Image image = new Image(assets.zuanshiRegions[index]);
		image.setPosition(200, 300);
		image.setOrigin(image.getWidth()/2, image.getHeight()/2);
		image.setName(assets.zuanshiLeibieName);
		int indexX = DoodleData.sp.getInt(assets.zhijiaIndexX , -1);
		int indexY = DoodleData.sp.getInt(assets.zhijiaIndexY , -1);
		DongtaiImage dongtaiImage = new DongtaiImage();
		dongtaiImage.setImage(image);
		dongtaiImage.setType(index);
		specificImage = dongtaiImage;
		zuanshiList[indexX][indexY].add(dongtaiImage);
		addListenerOnBigImage(dongtaiImage);
		bigNailGroups[indexX][indexY].addActor(image);
	}
	DongtaiImage specificImage;
	/**
	 * Touching an image selects it and updates the grow and shrink buttons for its scale; dragging
	 * moves it to the finger. The drag uses the raw screen pointer rather than the listener's
	 * local x and y, converted to stage coordinates. The nail groups are never moved in this
	 * class, so those coordinates also serve as positions inside the group.
	 */
	public void addListenerOnBigImage(final DongtaiImage image){
		image.getImage().addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				specificImage = image;
				Utils.changeGongjulanStatus(specificImage.getImage(), fangdaImage, suoxiaoImage);
				return true;
			}
			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				Vector2 vector = MyScreenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
				image.getImage().setPosition(vector.x,vector.y);
				// The same Utils conversion used for the layout-placed panel buttons runs after
				// every move.
				Utils.changePositionInCocosStudioToLibgdx(image.getImage());
				specificImage = image;
			}
		});
		
	}
	
	/**
	 * Converts a y-down screen point to stage coordinates with the stage camera, writes the result
	 * back into the passed vector and returns it. It goes through the shared static Vector3.tmp,
	 * so the result must be copied out before anything else uses that temporary.
	 */
	public Vector2  MyScreenToStageCoordinates (Vector2 screenCoords) {
		stage.getCamera().unproject(Vector3.tmp.set(screenCoords.x, screenCoords.y, 0));
		screenCoords.x = Vector3.tmp.x;
		screenCoords.y = Vector3.tmp.y;
		return screenCoords;
	}
	public void addListenerOnSmallSmallNailColorsImages() {
		int size = smallSmallNailColorShangImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallSmallNailColorsImage(smallSmallNailColorShangImages[i], i, smallSmallNailXingxingSelectedImages);
		}
	}
	/**
	 * A thin-polish colour: a 10-pixel brush in that row's colour from tuzhijiaColors at full
	 * alpha, with only this item's star lit.
	 */
	public void addListenerOnSmallSmallNailColorsImage(Image image , final int index,final Image[] xingxingSelectedImages) {
		
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				assets.playHuanyifuSound();
				FlurryAgent.logEvent("xijiayouused_"+index);
				radius = 10;
				nailColor.set(tuzhijiaColors[index][0], tuzhijiaColors[index][1], tuzhijiaColors[index][2], 1.0f);
				Utils.setAllActorVisible(xingxingSelectedImages, false);
				xingxingSelectedImages[index].setVisible(true);
			}
		});
		
	}
	public void addListenerOnSmallSmallNailColorsImage(Image image , final int index) {
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				radius = 10;
				nailColor.set(tuzhijiaColors[index][0], tuzhijiaColors[index][1], tuzhijiaColors[index][2], 1.0f);
			}
		});
	}
	public void addListenerOnSmallBigNailColorsImages() {
		int size = smallBigNailColorShangImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallBigNailColorsImage(smallBigNailColorShangImages[i], i, smallBNCXingxingSelectedImages);
		}
	}
	/**
	 * Wide-polish colour: the same as the thin one but with a 15-pixel brush; here the Utils call
	 * takes only the star array.
	 */
	public void addListenerOnSmallBigNailColorsImage(Image image , final int index,final Image[] xingxingSelectedImages) {
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				FlurryAgent.logEvent("kuanjiayouused_"+index);
				assets.playHuanyifuSound();
				radius = 15;
				nailColor.set(tuzhijiaColors[index][0], tuzhijiaColors[index][1], tuzhijiaColors[index][2], 1.0f);
				Utils.setAllActorVisible(xingxingSelectedImages);
				xingxingSelectedImages[index].setVisible(true);
			}
		});
		
	}
	public void addListenerOnSmallBigNailColorsImage(Image image , final int index) {
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				radius = 15;
				nailColor.set(tuzhijiaColors[index][0], tuzhijiaColors[index][1], tuzhijiaColors[index][2], 1.0f);
			}
		});
	}
	public void addListenerOnMeijiaBtnImages2() {
		int size = meijiaBtnImages2.length;
		for (int i = 0; i < size; i++) {
			addListenerOnMeijiaBtnImage2(meijiaBtnImages2[i], i);
		}
	}
	/**
	 * Hides every panel glow; null slots are skipped.
	 */
	public void setAllShengshuangUnVisible(){
		int size = shengGuangImages.length;
		for (int i = 0; i < size; i++) {
			if(shengGuangImages[i]!=null){
				shengGuangImages[i].setVisible(false);
			}
		}
	}
	/**
	 * One panel button: it hides the other panes and all glows, then toggles its own pane and
	 * glow, so a second tap on the same button closes it. Example: tap 1 opens pane 1 with its
	 * glow, a second tap on 1 closes both, and a tap on 2 instead closes pane 1 and opens pane 2.
	 */
	public void addListenerOnMeijiaBtnImage2(Image image , final int index) {
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				assets.playBtnSound();
				setOtherScrollPanesUnVisible(index);
				setAllShengshuangUnVisible();
				
				
				if(panes[index]!=null){
					if(panes[index].isVisible()==false){
						panes[index].setVisible(true);
						shengGuangImages[index].setVisible(true);
					}else{
						panes[index].setVisible(false);
						shengGuangImages[index].setVisible(false);
					}
				}
				
				// Buttons 0 and 1 enter paint mode and reset the colour to red, which is
				// tuzhijiaColors[0], with the first star lit: a 15-pixel brush for button 0 and 10
				// pixels for button 1.
				if(index==0 || index==1){
					enableIsTuZhijia();
					nailColor.set(1.0f, 0, 0, 1.0f);
					if(index==0){
						radius = 15;
						for (int i = 0; i < smallBNCXingxingSelectedImages.length; i++) {
							smallBNCXingxingSelectedImages[i].setVisible(false);
						}
						smallBNCXingxingSelectedImages[0].setVisible(true);
					}else{
						radius = 10;
						for (int i = 0; i < smallSmallNailXingxingSelectedImages.length; i++) {
							smallSmallNailXingxingSelectedImages[i].setVisible(false);
						}
						smallSmallNailXingxingSelectedImages[0].setVisible(true);
					}
					
				}else{
					disableIsTuZhijia();
				}
				
				// The tool bar slides in to its layout position only for the two decoration panes,
				// 2 and 3; otherwise it slides to x=490, off the 480-wide stage.
				if(index==2 || index==3){
					gongjulanGroup.addAction(Actions.moveTo(gongjulanPositionX, gongjulanPositionY, 0.2f));
				}else{
					gongjulanGroup.addAction(Actions.moveTo(gongjulanPositionX1, gongjulanPositionY1, 0.2f));
				}
				
				
			}
		});
	}
	public void setOtherScrollPanesUnVisible(int index){
		int size = panes.length;
		for (int i = 0; i < size; i++) {
			if(panes[i]!=null && i!=index){
				panes[i].setVisible(false);
			}
		}
	}
	public void addScrollPanesToStage(){
		int size = panes.length;
		for (int i = 0; i < size; i++) {
			if(panes[i]!=null){
				stage.addActor(panes[i]);
			}
		}
	}
	Image[] bigHuaduoImages;
	Group[] smallHuaduoGroups;
	Image[] smallHuaduoImages;
	Image[] smallHuaduoXingxingImages;
	Image[] smallHuaduoXingxingSelectedImages;
	LockImage[] smallHuaduoLockImages;
	String[] smallHuaduoMiaoshuStrs;
	int[] smallHuaduoPriceNums;
	/**
	 * Builds the 21 huaduo items. Each goes in its own star-sized group at x = i*100+10 inside the
	 * scroll content (item 20 at 2010). Its lock uses the same x plus assets.lockDeltaX but is
	 * added separately by initialGroups, and locks start hidden for items marked bought. The big
	 * images are built hidden at (200, 300).
	 */
	public void initialSmallHuaduoAndBigHuaduoImages() {
		smallHuaduoGroups = new Group[21];
		smallHuaduoImages = new Image[21];
		smallHuaduoXingxingImages = new Image[21];
		smallHuaduoXingxingSelectedImages = new Image[21];
		bigHuaduoImages = new Image[21];
		smallHuaduoLockImages = new LockImage[21];
		// Prices are indexed like the items, and the dialog texts below are built from them, so
		// changing a price also changes its text.
		smallHuaduoPriceNums = new int[]{
				300,
				300,
				300,
				300,
				300,
				300,
				300,
				300,
				300,
				300,
				300,
				300,
				300,
				300,
				300,
				300,
				300,
				300,
				300,
				300,
				300,
		};
		smallHuaduoMiaoshuStrs = new String[]{
				"Spend "+smallHuaduoPriceNums[0]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[1]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[2]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[3]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[4]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[5]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[6]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[7]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[8]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[9]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[10]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[11]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[12]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[13]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[14]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[15]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[16]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[17]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[18]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[19]+" to get this nail decorate",
				"Spend "+smallHuaduoPriceNums[20]+" to get this nail decorate",
		};
		String jsonStr = DoodleData.sp.getString(assets.smallHuaduoJsonStr, assets.defaultSmallHuaduoJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = smallHuaduoImages.length;
		CocosInformation cocosInformation;
		for (int i = 0; i < size; i++) {
			cocosInformation = assets.meijia_2_cocosInformationMapFromTXT.get("xx_hd"+i);
			smallHuaduoImages[i] = new Image(assets.huaduoRegions[i]);
			smallHuaduoImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			smallHuaduoImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			smallHuaduoLockImages[i] = new LockImage(assets.lockRegion);
			smallHuaduoLockImages[i].setPosition(i*100+10+assets.lockDeltaX, assets.lockDeltaY+0);
			if(buyed[i]){
				smallHuaduoLockImages[i].setVisible(false);
			}
			smallHuaduoXingxingImages[i] = new Image(assets.xingxingRegion);
			smallHuaduoXingxingImages[i].setPosition(0, 0);
			 smallHuaduoXingxingSelectedImages[i] = new Image(assets.xingxingRegionSelected);
			 smallHuaduoXingxingSelectedImages[i].setPosition(0, 0);
			 smallHuaduoXingxingSelectedImages[i].setVisible(false);
			bigHuaduoImages[i] = new Image(assets.huaduoRegions[i]);
			bigHuaduoImages[i].setPosition(200, 300);
			bigHuaduoImages[i].setVisible(false);
			bigHuaduoImages[i].setOrigin(bigHuaduoImages[i].getWidth()/2, bigHuaduoImages[i].getHeight()/2);
			smallHuaduoGroups[i] = new Group();
			smallHuaduoGroups[i].setSize(smallHuaduoXingxingImages[i].getWidth(), smallHuaduoXingxingImages[i].getHeight());
			smallHuaduoGroups[i].setPosition(i*100+10, 0);
			smallHuaduoGroups[i].addActor(smallHuaduoXingxingImages[i]);
			smallHuaduoGroups[i].addActor(smallHuaduoXingxingSelectedImages[i]);
			// Star, selected star, then item image: later children draw on top, so the item image
			// sits above both stars.
			smallHuaduoGroups[i].addActor(smallHuaduoImages[i]);
		}
		
	}
	
	Image[] bigZuanshiImages;
	Group[] smallZuanshiGroups;
	Image[] smallZuanshiImages;
	Image[] smallZuanshiXingxingImages;
	Image[] smallZuanshiXingxingSelectedImages;
	LockImage[] smallZuanshiLockImages;
	String[] smallZuanshiMiaoshuStrs;
	int[] smallZuanshiPriceNums;
	/**
	 * Same layout for the 30 zuanshi items at 1000 each; item 29 lands at x = 2910, inside the
	 * 3000-plus-star width that initialGroups gives this pane.
	 */
	public void initialSmallZuanshiAndBigZuanshiImages() {
		smallZuanshiGroups = new Group[30];
		smallZuanshiImages = new Image[30];
		smallZuanshiXingxingImages = new Image[30];
		smallZuanshiXingxingSelectedImages = new Image[30];
		bigZuanshiImages = new Image[30];
		smallZuanshiLockImages = new LockImage[30];
		smallZuanshiPriceNums = new int[]{
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
				1000,
		};
		smallZuanshiMiaoshuStrs = new String[]{
				"Spend "+smallZuanshiPriceNums[0]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[1]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[2]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[3]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[4]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[5]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[6]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[7]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[8]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[9]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[10]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[11]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[12]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[13]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[14]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[15]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[16]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[17]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[18]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[19]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[20]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[21]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[22]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[23]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[24]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[25]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[26]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[27]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[28]+" to get this nail decorate",
				"Spend "+smallZuanshiPriceNums[29]+" to get this nail decorate",
			};
		String jsonStr = DoodleData.sp.getString(assets.smallZuanshiJsonStr, assets.defaultSmallZuanshiJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = smallZuanshiImages.length;
		CocosInformation cocosInformation;
		for (int i = 0; i < size; i++) {
			cocosInformation = assets.meijia_2_cocosInformationMapFromTXT.get("xx_zs"+i);
			smallZuanshiImages[i] = new Image(assets.zuanshiRegions[i]);
			smallZuanshiImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			smallZuanshiImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			smallZuanshiLockImages[i] = new LockImage(assets.lockRegion);
			smallZuanshiLockImages[i].setPosition(i*100+10+assets.lockDeltaX, assets.lockDeltaY+0);
			if(buyed[i]){
				smallZuanshiLockImages[i].setVisible(false);
			}
			smallZuanshiXingxingImages[i] = new Image(assets.xingxingRegion);
			smallZuanshiXingxingImages[i].setPosition(0, 0);
			 smallZuanshiXingxingSelectedImages[i] = new Image(assets.xingxingRegionSelected);
			 smallZuanshiXingxingSelectedImages[i].setPosition(0, 0);
			 smallZuanshiXingxingSelectedImages[i].setVisible(false);
			bigZuanshiImages[i] = new Image(assets.zuanshiRegions[i]);
			bigZuanshiImages[i].setPosition(200, 300);
			bigZuanshiImages[i].setVisible(false);
			bigZuanshiImages[i].setOrigin(bigZuanshiImages[i].getWidth()/2, bigZuanshiImages[i].getHeight()/2);
			smallZuanshiGroups[i] = new Group();
			smallZuanshiGroups[i].setSize(smallZuanshiXingxingImages[i].getWidth(), smallZuanshiXingxingImages[i].getHeight());
			smallZuanshiGroups[i].setPosition(i*100+10, 0);
			smallZuanshiGroups[i].addActor(smallZuanshiXingxingImages[i]);
			smallZuanshiGroups[i].addActor(smallZuanshiXingxingSelectedImages[i]);
			smallZuanshiGroups[i].addActor(smallZuanshiImages[i]);
		}
		
	}
	Group[] smallSmallNailColorGroups;
	Image[] smallSmallNailColorShangImages;
	Image[] smallSmallNailColorDiImages;
	Image[] smallSmallNailXingxingImages;
	Image[] smallSmallNailXingxingSelectedImages;
	LockImage[] smallSNCLockImages;
	int[] smallSNCPriceNums ;
	String[] smallSNCMiaoshuStrs ;
	/**
	 * Ten thin-polish bottles built from one layout entry, so every bottle shares its position and
	 * scale inside its slot; the slot group supplies the x = i*100+10 spacing.
	 */
	public void initialSmallSmallNailColorsImages() {
		
		smallSmallNailColorGroups = new Group[10];
		smallSmallNailColorDiImages = new Image[10];
		smallSmallNailColorShangImages = new Image[10];
		smallSmallNailXingxingImages = new Image[10];
		smallSmallNailXingxingSelectedImages = new Image[10];
		CocosInformation cocosInformation = assets.meijia_2_cocosInformationMapFromTXT.get("xiaopingzi");
		smallSNCLockImages = new LockImage[10];
		smallSNCPriceNums = new int[]{
				100,
				100,
				100,
				100,
				100,
				100,
				100,
				100,
				100,
				100,
		};
		smallSNCMiaoshuStrs = new String[]{
				"Spend "+smallSNCPriceNums[0]+" to get this nail polish",
				"Spend "+smallSNCPriceNums[1]+" to get this nail polish",
				"Spend "+smallSNCPriceNums[2]+" to get this nail polish",
				"Spend "+smallSNCPriceNums[3]+" to get this nail polish",
				"Spend "+smallSNCPriceNums[4]+" to get this nail polish",
				"Spend "+smallSNCPriceNums[5]+" to get this nail polish",
				"Spend "+smallSNCPriceNums[6]+" to get this nail polish",
				"Spend "+smallSNCPriceNums[7]+" to get this nail polish",
				"Spend "+smallSNCPriceNums[8]+" to get this nail polish",
				"Spend "+smallSNCPriceNums[9]+" to get this nail polish",
		};
		String jsonStr = DoodleData.sp.getString(assets.smallnailcolorJsonStr, assets.defaultSmallnailcolorJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		int size = smallSmallNailColorDiImages.length;
		for (int i = 0; i < size; i++) {
			smallSmallNailColorDiImages[i] = new Image(assets.nailColorDiRegion);
			smallSmallNailColorDiImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			// The Di image is tinted with row i of tuzhijiaColors; the untinted Shang image is
			// added after it and drawn over it.
			smallSmallNailColorDiImages[i].setColor(tuzhijiaColors[i][0], tuzhijiaColors[i][1], tuzhijiaColors[i][2], 1.0f);
			smallSmallNailColorDiImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			
			smallSmallNailColorShangImages[i] = new Image(assets.nailColorShangRegion);
			smallSmallNailColorShangImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			smallSmallNailColorShangImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			
			smallSNCLockImages[i] = new LockImage(assets.lockRegion);
			smallSNCLockImages[i].setPosition(i*100+10+assets.lockDeltaX, assets.lockDeltaY+0);
			if(buyed[i]){
				smallSNCLockImages[i].setVisible(false);
			}
			smallSmallNailXingxingImages[i] = new Image(assets.xingxingRegion);
			smallSmallNailXingxingImages[i].setPosition(0, 0);
			smallSmallNailXingxingSelectedImages[i] = new Image(assets.xingxingRegionSelected);
			smallSmallNailXingxingSelectedImages[i].setPosition(0, 0);
			smallSmallNailXingxingSelectedImages[i].setVisible(false);
			smallSmallNailColorGroups[i] = new Group();
			// The slot takes its size from the wide-polish star of the same index, which is why
			// initialSmallBigNailColorsImages must run first.
			smallSmallNailColorGroups[i].setSize(smallBNCXingxingImages[i].getWidth(), smallBNCXingxingImages[i].getHeight());
			
			smallSmallNailColorGroups[i].setPosition(i*100+10, 0);
			smallSmallNailColorGroups[i].addActor(smallSmallNailXingxingImages[i]);
			smallSmallNailColorGroups[i].addActor(smallSmallNailXingxingSelectedImages[i]);
			smallSmallNailColorGroups[i].addActor(smallSmallNailColorDiImages[i]);
			smallSmallNailColorGroups[i].addActor(smallSmallNailColorShangImages[i]);
		}
		
	}
	Group[] smallBigNailColorGroups;
	Image[] smallBigNailColorShangImages;
	Image[] smallBigNailColorDiImages;
	Image[] smallBNCXingxingImages;
	Image[] smallBNCXingxingSelectedImages;
	LockImage[] smallBNCLockImages;
	float[][] tuzhijiaColors ;
	int[] smallBNCPriceNums ;
	String[] smallBNCMiaoshuStrs ;
	/**
	 * Ten wide-polish bottles, built like the thin ones but from the dapingzi layout entry.
	 */
	public void initialSmallBigNailColorsImages() {
		smallBigNailColorGroups = new Group[10];
		smallBigNailColorDiImages = new Image[10];
		smallBigNailColorShangImages = new Image[10];
		smallBNCXingxingImages = new Image[10];
		smallBNCXingxingSelectedImages = new Image[10];
		// RGB rows shared by both polish panes: index k tints bottle k and sets the brush colour
		// when bottle k is picked.
		tuzhijiaColors = new float[][]{
				{1,0,0},
				{1,1,0},
				{1,1,1},
				{0,1,0},
				{0,1,1},
				{0,0,1},
				{0.5f,0.5f,0.5f},
				{0.5f,0,0},
				{0,0.5f,0},
				{0,0,0.5f},
		};
		smallBNCLockImages = new LockImage[10];
		smallBNCPriceNums = new int[]{
				100,
				100,
				100,
				100,
				100,
				100,
				100,
				100,
				100,
				100,
		};
		smallBNCMiaoshuStrs = new String[]{
				"Spend "+smallBNCPriceNums[0]+" to get this nail polish",
				"Spend "+smallBNCPriceNums[1]+" to get this nail polish",
				"Spend "+smallBNCPriceNums[2]+" to get this nail polish",
				"Spend "+smallBNCPriceNums[3]+" to get this nail polish",
				"Spend "+smallBNCPriceNums[4]+" to get this nail polish",
				"Spend "+smallBNCPriceNums[5]+" to get this nail polish",
				"Spend "+smallBNCPriceNums[6]+" to get this nail polish",
				"Spend "+smallBNCPriceNums[7]+" to get this nail polish",
				"Spend "+smallBNCPriceNums[8]+" to get this nail polish",
				"Spend "+smallBNCPriceNums[9]+" to get this nail polish",
		};
		String jsonStr = DoodleData.sp.getString(assets.bignailcolorJsonStr, assets.defaultBignailcolorJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		CocosInformation cocosInformation = assets.meijia_2_cocosInformationMapFromTXT.get("dapingzi");
		int size = smallBigNailColorDiImages.length;
		for (int i = 0; i < size; i++) {
			smallBigNailColorDiImages[i] = new Image(assets.nailColorDiRegion);
			smallBigNailColorDiImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			smallBigNailColorDiImages[i].setColor(tuzhijiaColors[i][0], tuzhijiaColors[i][1], tuzhijiaColors[i][2], 1.0f);
			smallBigNailColorDiImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			
			smallBigNailColorShangImages[i] = new Image(assets.nailColorShangRegion);
			smallBigNailColorShangImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			smallBigNailColorShangImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			
			smallBNCLockImages[i] = new LockImage(assets.lockRegion);
			smallBNCLockImages[i].setPosition(i*100+10+assets.lockDeltaX, assets.lockDeltaY+0);
			if(buyed[i]){
				smallBNCLockImages[i].setVisible(false);
			}
			smallBNCXingxingImages[i] = new Image(assets.xingxingRegion);
			smallBNCXingxingImages[i].setPosition(0, 0);
			smallBNCXingxingSelectedImages[i] = new Image(assets.xingxingRegionSelected);
			smallBNCXingxingSelectedImages[i].setPosition(0, 0);
			smallBNCXingxingSelectedImages[i].setVisible(false);
			smallBigNailColorGroups[i] = new Group();
			smallBigNailColorGroups[i].setSize(smallBNCXingxingImages[i].getWidth(), smallBNCXingxingImages[i].getHeight());
			
			smallBigNailColorGroups[i].setPosition(i*100+10, 0);
			smallBigNailColorGroups[i].addActor(smallBNCXingxingImages[i]);
			smallBigNailColorGroups[i].addActor(smallBNCXingxingSelectedImages[i]);
			smallBigNailColorGroups[i].addActor(smallBigNailColorDiImages[i]);
			smallBigNailColorGroups[i].addActor(smallBigNailColorShangImages[i]);
		}
	}
	Group[] scrollPaneGroups;
	/**
	 * Each pane gets one content group holding every slot followed by its lock, so each lock draws
	 * over its slot.
	 */
	public void initialGroups() {
		scrollPaneGroups = new Group[4];
		scrollPaneGroups[0] = new Group();
		int smallBigNailColorImagesSize = smallBigNailColorDiImages.length;
		for (int i = 0; i < smallBigNailColorImagesSize; i++) {
			scrollPaneGroups[0].addActor(smallBigNailColorGroups[i]);
			scrollPaneGroups[0].addActor(smallBNCLockImages[i]);
		}
		scrollPaneGroups[1] = new Group();
		int smallSmallNailColorImagesSize = smallSmallNailColorDiImages.length;
		for (int i = 0; i < smallSmallNailColorImagesSize; i++) {
			scrollPaneGroups[1].addActor(smallSmallNailColorGroups[i]);
			scrollPaneGroups[1].addActor(smallSNCLockImages[i]);
		}
		scrollPaneGroups[2] = new Group();
		int smallZuanshiImagesSize = smallZuanshiImages.length;
		for (int i = 0; i < smallZuanshiImagesSize; i++) {
			scrollPaneGroups[2].addActor(smallZuanshiGroups[i]);
			scrollPaneGroups[2].addActor(smallZuanshiLockImages[i]);
		}
		scrollPaneGroups[3] = new Group();
		int smallHuaduoIMagesSize = smallHuaduoImages.length;
		for (int i = 0; i < smallHuaduoIMagesSize; i++) {
			scrollPaneGroups[3].addActor(smallHuaduoGroups[i]);
			scrollPaneGroups[3].addActor(smallHuaduoLockImages[i]);
		}
		
		// Content widths cover the last slot: 10 slots at 100 spacing fit in 1000 plus a star
		// width, 30 in 3000 and 21 in 2100. All four use assets.imageHeight.
		for (int i = 0; i < 4; i++) {
			if(scrollPaneGroups[i]!=null){
				if(i==0){
					scrollPaneGroups[i].setSize(assets.xingxingWidth+1000, assets.imageHeight);
				}else if(i==1){
					scrollPaneGroups[i].setSize(assets.xingxingWidth+1000, assets.imageHeight);
				}else if(i==2){
					scrollPaneGroups[i].setSize(3000+assets.xingxingWidth, assets.imageHeight);
				}else if(i==3){
					scrollPaneGroups[i].setSize(2100+assets.xingxingWidth, assets.imageHeight);
				}
			}
			
		}
		
	}
	
	ScrollPane[] panes;
	/**
	 * All panes share one size and the y position 165 and start hidden; the panel buttons keep at
	 * most one visible.
	 */
	public void initialScroolPanes() {
		panes = new ScrollPane[4];
		int size = panes.length;
		for (int i = 0; i < size; i++) {
			if(scrollPaneGroups[i] != null){
				panes[i] = new ScrollPane(scrollPaneGroups[i] , assets.scrollPaneStyle);
				panes[i].setSize(assets.stageWidth, assets.imageHeight);
				panes[i].setPosition(0, 165);
				panes[i].setVisible(false);
			}
		}
	}
	public void addGuiziGroupToStage(){
		stage.addActor(guiziGroup);
	}
	/**
	 * Dianzi and glows go in before the buttons, so the buttons draw over them.
	 */
	public void addGuiziToGuiziGroup(){
		guiziGroup.addActor(guiziLeftImage);
		guiziGroup.addActor(guiziMiddleImage);
		guiziGroup.addActor(guiziRightImage);
		int i;
		for ( i = 0; i < 4; i++) {
			guiziGroup.addActor(dianziImages[i]);
			guiziGroup.addActor(shengGuangImages[i]);
		}
		for ( i = 0; i < 4; i++) {
			guiziGroup.addActor(meijiaBtnImages2[i]);
		}
		
		
	}
	/**
	 * Builds the bottom panel. Each dianzi takes its position from the layout map, and its glow is
	 * offset by shengguangDeltaX/Y. The buttons are scaled and run through the Utils layout
	 * conversion. The three base pieces follow the stage width: with a right piece 60 wide on the
	 * 480 stage, the right piece starts at 420 and the middle is stretched to 360, starting at 60.
	 */
	public void initialGuiziAndguiziGroup(){
		guiziGroup = new Group();
		
		guiziLeftImage = new Image(assets.guiziLeftRegion);
		guiziRightImage = new Image(assets.guiziRightRegion);
		guiziMiddleImage = new Image(assets.guiziMiddleRegion);
		dianziImages = new Image[4];
		 shengGuangImages = new ShengGuangImage[4];
		CocosInformation cocosInformation;
		for (int i = 0; i < 4; i++) {
			dianziImages[i] = new Image(assets.dianziRegion);
			cocosInformation = assets.meijia_2_cocosInformationMapFromTXT.get("dianzi"+i);
			dianziImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			 shengGuangImages[i] = new ShengGuangImage(assets.shengguangRegion);
			 shengGuangImages[i].setPosition(cocosInformation.getPositionX()-shengguangDeltaX, cocosInformation.getPositionY()-shengguangDeltaY);
			 shengGuangImages[i].setVisible(false);
		}
		 
		meijiaBtnImages2 = new Image[4];
		for (int i = 0; i < 4; i++) {
			meijiaBtnImages2[i] = new Image(assets.meijiaBtnRegions2[i]);
			cocosInformation = assets.meijia_2_cocosInformationMapFromTXT.get("butten2_"+i);
			meijiaBtnImages2[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			meijiaBtnImages2[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			Utils.changePositionInCocosStudioToLibgdx(meijiaBtnImages2[i]);
		}
		
		cocosInformation = assets.meijia_2_cocosInformationMapFromTXT.get("guiziLeft");
		float rw = guiziRightImage.getWidth();
		float sw = stage.getWidth();
		guiziLeftImage.setPosition(0, cocosInformation.getPositionY());
		guiziRightImage.setPosition(sw-rw, cocosInformation.getPositionY());
		guiziMiddleImage.setWidth(sw-2*rw);
		guiziMiddleImage.setPosition(rw, cocosInformation.getPositionY());
	}
	
	public void addGongjulanGroupsToStage(){
		stage.addActor(gongjulanGroup);
	}
	public void addGongjulanImagesToGongjulanGroup(){
		gongjulanGroup.addActor(gongjulanImage);
		gongjulanGroup.addActor(fangdaImage);
		gongjulanGroup.addActor(suoxiaoImage);
		gongjulanGroup.addActor(shanchuImageBtn);
		gongjulanGroup.addActor(zuoxuanzhuanImage);
		gongjulanGroup.addActor(youxuanzhuanImage);
	}
	/**
	 * Builds the five-button tool bar. The buttons are stacked 42 apart, from y = 5 to 173 inside
	 * the group, and the group starts off-stage at x = 490; the layout position is kept for when a
	 * decoration pane opens.
	 */
	public void initialGongjulanImagesAndGroup() {
		gongjulanGroup = new Group();
		shanchuImageBtn = new Image(assets.shanchuRegion);
		fangdaImage = new Image(assets.fangdaRegion);
		suoxiaoImage = new Image(assets.suoxiaoRegion);
		zuoxuanzhuanImage = new Image(assets.zuoxuanzhuanRegion);
		youxuanzhuanImage = new Image(assets.youxuanzhuangRegion);
		gongjulanImage = new Image(assets.gongjulanBgRegion);
		
		CocosInformation cocosInformation = assets.meijia_2_cocosInformationMapFromTXT.get("fangda");
		CocosInformation c = assets.meijia_2_cocosInformationMapFromTXT.get("suoxiao");
		CocosInformation c1 = assets.meijia_2_cocosInformationMapFromTXT.get("zuoxuanzhuan");
		CocosInformation c2 = assets.meijia_2_cocosInformationMapFromTXT.get("youxuanzhuan");
		CocosInformation c3 = assets.meijia_2_cocosInformationMapFromTXT.get("shanchu");
		CocosInformation cocosInformation1 = assets.meijia_2_cocosInformationMapFromTXT.get("gongjulan");
		gongjulanPositionX = cocosInformation1.getPositionX();
		gongjulanPositionY = cocosInformation1.getPositionY();
		
		//移出屏幕即可
		gongjulanPositionX1 = 490;
		gongjulanPositionY1 = gongjulanPositionY;
		youxuanzhuanImage.setPosition(3, 173);
		fangdaImage.setPosition(3, 131);
		shanchuImageBtn.setPosition(3, 89);
		suoxiaoImage.setPosition(3, 47);
		zuoxuanzhuanImage.setPosition(3, 5);
		gongjulanImage.setPosition(0, 0);
		gongjulanGroup.setPosition(gongjulanPositionX1, gongjulanPositionY1);
	}
	public void setOtherActorsUnVisible(Actor[][] actors , int iIndex , int jIndex){
		int size1 = actors.length;
		for (int i = 0; i < size1; i++) {
			int size2 = actors[i].length;
			for (int j = 0; j < size2; j++) {
				actors[i][j].setVisible(false);
			}
		}
	}
	/**
	 * Makes nail (i, j)'s group visible after the Utils call runs over all nail groups.
	 */
	public void updateNailMiddle(int i , int j){
		Utils.setAllActorVisible(bigNailGroups);
		bigNailGroups[i][j].setVisible(true);
	}
	/**
	 * Fills the gap between the previous touch point and this one. Blending is set to None so each
	 * circle overwrites pixels instead of mixing with them, then restored to SourceOver; Pixmap
	 * blending is a global setting, so the restore affects every later pixmap draw.
	 */
	public void addPoint(float x , float y , boolean isNewStartPoint , boolean isEnd , MyPixmap pixmap, Image image){
		Pixmap.setBlending(Pixmap.Blending.None);
		
		// The y is flipped into a pixmap row before use; lastY is already stored in that form.
		y = adjustY(y , image);
		
		caculatePoint(lastX , lastY , x , y , pixmap);
		
		Pixmap.setBlending(Pixmap.Blending.SourceOver);
	}
	/**
	 * Attaches one paint listener per nail, binding the pixmap and texture currently held in
	 * assets.
	 */
	public void addListenerOnNailMiddleImagesToPaint(){
		int size1 = bigNailImages.length;
		for (int i = 0; i < size1; i++) {
			int size2 = bigNailImages[i].length;
			for(int j = 0 ; j < size2 ; j++){
				addListenerOnNailMiddleImagetoPaint(bigNailImages[i][j],assets.nailPixmap[i][j] , assets.nailTexture[i][j] , i ,j );
			}
		}
	}
	/**
	 * Kept so each nail's listener can be removed when its pixmap is replaced; a new listener is
	 * needed then, because the old one still holds the disposed objects.
	 */
	InputListener[][] specificInputListener;
	/**
	 * Paints on one nail. touchDown handles only pointer 0 while paint mode is on; a second finger
	 * is claimed without drawing, and outside paint mode the touch is declined, so no drag follows
	 * from it. A stroke starts with one circle at the touch, then each drag fills the gap from the
	 * last point and adds another circle, uploading the pixmap to the texture each time.
	 */
	public void addListenerOnNailMiddleImagetoPaint(final Image image,final MyPixmap pixmap,final Texture texture , final int iIndex , final int jIndex){
		 
		 specificInputListener[iIndex][jIndex] = new InputListener(){
			 private int pointer = 0;
			 @Override
			 public boolean touchDown(InputEvent event, float x,
			 		float y, int pointer, int button) {
			 	if(isTuzhijia){
				 	if(pointer!=this.pointer){
				 		return true;
				 	}else{
				 		if(pixmap!=null && texture !=null){
				 			//画笔点
							Color.rgba8888ToColor(testColor, pixmap.getPixel((int)x,adjustY(y , image)));
							// Fully transparent pixels are never painted, so strokes keep to the
							// opaque part of the nail image. Example: on an image 300 high, a
							// touch at local (40, 100) tests and paints pixel (40, 200).
							if(testColor.a!=0){
								pixmap.setColor(nailColor.r, nailColor.g, nailColor.b, 1.0f);
								pixmap.fillCircle((int)x,(int)adjustY(y , image),radius);
							}
				 			// Copies the whole pixmap into the texture so the change appears on
				 			// screen; without it, only the pixmap in memory would change.
				 			texture.draw(pixmap, 0, 0);
				 			lastX = x;
				 			lastY = adjustY(y , image);
				 			return true;
				 		}
				 	}
			 		
			 	}
			 	// Also reached when the pixmap or texture is null.
			 	return false;
			 }
			 @Override
			 public void touchDragged(InputEvent event, float x, float y, int pointer) {
				 if(pointer == this.pointer){//判断是否为同一点.
					 // addPoint reads lastX/lastY as the segment start, so they are updated only
					 // after it returns.
					 addPoint(x , y , false , false , pixmap , image);
					 lastX = x;
					 lastY = adjustY(y , image);
					 //画笔点
					 Color.rgba8888ToColor(testColor, pixmap.getPixel((int)x,adjustY(y , image)));
						if(testColor.a!=0){
							pixmap.setColor(nailColor.r, nailColor.g, nailColor.b, 1.0f);
							pixmap.fillCircle((int)x,(int)adjustY(y , image),radius);
							MyPixmap.setFilter(Pixmap.Filter.BiLinear);
						}
					 
					 texture.draw(pixmap, 0, 0);
				 }
			 }
		 };
		 
		 image.addListener(specificInputListener[iIndex][jIndex]);
	}

	/**
	 * Brush radius in pixels, 15 for wide polish and 10 for thin, set by the colour and panel
	 * buttons.
	 */
	int radius = 15;
	float lastX;
	float lastY;
	Color testColor;
	/**
	 * Fills a segment by recursive halving: while the squared distance between the ends is at
	 * least distance, it paints a circle at the midpoint and recurses on both halves. Example from
	 * (0, 0) to (20, 0): 400 paints at (10, 0); each half has 100 and paints at (5, 0) and (15,
	 * 0); the quarters have 25, below 56, so recursion stops. A midpoint on a transparent pixel is
	 * not painted but is still split.
	 */
	protected void caculatePoint(float x1, float y1, float x2, float y2 , MyPixmap pixmap) {
		// 两点距离的平方不小于distance时，在中点补画，再继续细分
		float x = x1 - x2;
		float y = y1 - y2;
		float s = x*x + y*y;

		if (s >= distance) {
			// 应该要绘制点
			float mx = (x1+x2)/2;
			float my = (y1+y2)/2;
			
			Color.rgba8888ToColor(testColor, pixmap.getPixel((int)mx,(int)my));
			if(testColor.a!=0){
				pixmap.setColor(nailColor.r, nailColor.g, nailColor.b, 1.0f);
				pixmap.fillCircle((int)mx,(int)my,radius);
			}
			
			caculatePoint(x1, y1, mx, my , pixmap);
			caculatePoint(x2, y2, mx, my , pixmap);
		}
	}
	float c_time = 0;
	/**
	 * Computed once from the initial radius of 15 during field initialisation: 15*15/4 is 225/4,
	 * which integer division makes 56. Later changes to radius do not alter it.
	 */
	float distance = radius*radius/4;
	/**
	 * Turns a y-up local coordinate into a y-down pixmap row using the image height; for example,
	 * height 300 and y 100 give row 200. The fraction of y is dropped first.
	 */
	public int adjustY(float y , Image image) {
		int y1 = (int)y;
		return (int)image.getHeight()-y1;
	}
	/**
	 * While the dialog is open, the home button only closes it. Otherwise it saves decorations and
	 * the current painted nail, resets meijiaScreen1's panes, glows and photo button, then
	 * switches to that screen directly, without the buffering screen.
	 */
	public void addListenerOnHomeButtonToReturnToScreenOne(Image image){
		image.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				if(miaoshuGroup.isVisible()){
					miaoshuGroup.setVisible(false);
					moneyGroup.hide();
				}else{
					Utils.shouqiErjiGundongtiao(panes);
					Utils.shouqiErjiGundongtiao(shengGuangImages);
					saveMeijia_2_Data();
					saveZhijia_2_Data();
					miaoshuGroup.setVisible(false);
					moneyGroup.hide();
					game.meijiaScreen1.setAllScrollpaneUnvisible(false);
					game.meijiaScreen1.setAllShengshuangUnVisible();
					game.meijiaScreen1.photoImage.addAction(Actions.moveTo(game.meijiaScreen1.photoImagePositionX, game.meijiaScreen1.photoImagePositionY, 0.2f));
					game.setScreen(game.meijiaScreen1);
				}
				return true;
			}
		});
	}
	public void addListenerOnHomeButtonToReturnToScreenOne() {
		addListenerOnHomeButtonToReturnToScreenOne(homeImage);
		
	}
	
	/**
	 * Adds each nail's whole group (backing, painted image, overlay and later decorations), not
	 * the bare images.
	 */
	public void addBigNailImagesToStage(){
		int size1 = bigNailImages.length;
		for (int i = 0; i < size1; i++) {
			int size2 = bigNailImages[i].length;
			for(int j = 0 ; j < size2 ; j++){
				stage.addActor(bigNailGroups[i][j]);
			}
		}
	}

	/**
	 * Background first, then the home, shouzhi and all-clear images, so these draw above the tiles
	 * and below everything added later.
	 */
	public void addImagesToStage(){
		addBgImagesToFirstStage();
		stage.addActor(homeImage);
		stage.addActor(shouzhiImage);
		stage.addActor(allClearImage);
	}

	/**
	 * Each [row][column] pair names one nail and indexes its group, image layers, region,
	 * drawable, listener, file handle and decoration lists, as well as assets.nailPixmap and
	 * nailTexture.
	 */
	Group[][] bigNailGroups;
	MeijiaImage[][] bigNailImages;
	Image[][] bigNailImagesDi;
	Image[][] bigNailImagesShang;
	TextureRegion[][] bigNailTextureRegions;
	TextureRegionDrawable[][] bigNailTextureRegionDrawables;
	FileHandle dataFiles[][];
	/**
	 * Creates the per-nail arrays and empty decoration lists, then a three-layer group for each
	 * nail. The painted image uses a region over assets.nailTexture, so a later texture swap only
	 * needs setTexture on the region. All five nails in a row share that row's bnail and bnaild
	 * layout entries.
	 */
	public void initialBigNailImages(){
		
		bigNailGroups = new Group[6][5];
		bigNailImages = new MeijiaImage[6][5];
		bigNailImagesDi = new Image[6][5];
		bigNailImagesShang = new Image[6][5];
		bigNailTextureRegions = new TextureRegion[6][5];
		
		bigNailTextureRegionDrawables = new TextureRegionDrawable[6][5];
		
		specificInputListener = new InputListener[6][5];
		
		dataFiles = new FileHandle[6][5];
		
		zuanshiList = new ArrayList[6][5];
		zuanshiTypeList = new ArrayList[6][5];
		zuanshiPositionXList = new ArrayList[6][5];
		zuanshiPositionYList = new ArrayList[6][5];
		zuanshiRotationList = new ArrayList[6][5];
		zuanshiScaleXList = new ArrayList[6][5];
		zuanshiScaleYList = new ArrayList[6][5];
		
		huaduoList = new ArrayList[6][5];
		huaduoTypeList = new ArrayList[6][5];
		huaduoPositionXList = new ArrayList[6][5];
		huaduoPositionYList = new ArrayList[6][5];
		huaduoRotationList = new ArrayList[6][5];
		huaduoScaleXList = new ArrayList[6][5];
		huaduoScaleYList = new ArrayList[6][5];

		int size1 = bigNailImages.length;//6
		for (int i = 0; i < size1; i++) {
			int size2 = bigNailImages[i].length;//5
			CocosInformation cocosInformation = assets.meijia_2_cocosInformationMapFromTXT.get("bnail"+i);
			CocosInformation cocosInformation1 = assets.meijia_2_cocosInformationMapFromTXT.get("bnaild"+i);
			for(int j = 0 ; j < size2 ; j++){
				
				zuanshiList[i][j] = new ArrayList<DongtaiImage>();
				zuanshiTypeList[i][j] = new ArrayList<Integer>();
				zuanshiPositionXList[i][j] = new ArrayList<Float>();
				zuanshiPositionYList[i][j] = new ArrayList<Float>();
				zuanshiRotationList[i][j] = new ArrayList<Float>();
				zuanshiScaleXList[i][j] = new ArrayList<Float>();
				zuanshiScaleYList[i][j] = new ArrayList<Float>();
				
				huaduoList[i][j] = new ArrayList<DongtaiImage>();
				huaduoTypeList[i][j] = new ArrayList<Integer>();
				huaduoPositionXList[i][j] = new ArrayList<Float>();
				huaduoPositionYList[i][j] = new ArrayList<Float>();
				huaduoRotationList[i][j] = new ArrayList<Float>();
				huaduoScaleXList[i][j] = new ArrayList<Float>();
				huaduoScaleYList[i][j] = new ArrayList<Float>();
				
				bigNailTextureRegions[i][j] = new TextureRegion(assets.nailTexture[i][j]);
				bigNailTextureRegionDrawables[i][j] = new TextureRegionDrawable(bigNailTextureRegions[i][j]);
				bigNailImages[i][j] = new MeijiaImage(bigNailTextureRegionDrawables[i][j]);
				bigNailImages[i][j].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
				
				bigNailImagesDi[i][j] = new Image(assets.zhijiaxzdRegions[i]);
				bigNailImagesDi[i][j].setPosition(cocosInformation1.getPositionX(), cocosInformation1.getPositionY());
				
				bigNailImagesShang[i][j] = new Image(assets.zhijiaxzsRegions[i]);
				bigNailImagesShang[i][j].setPosition(cocosInformation1.getPositionX(), cocosInformation1.getPositionY());
				// The top layer ignores touches, so a tap passes through it to the painted image
				// beneath.
				bigNailImagesShang[i][j].setTouchable(Touchable.disabled);
				
				
				// Same path rule as recoverZhijiaData: external storage when the Utils card check
				// passes, otherwise the app path from Utils.
				if(Utils.isSDCardExist()){
					dataFiles[i][j] = Gdx.files.external("current"+i+j+".cim");
					if(dataFiles[i][j] == null){
						File temp = new File(Gdx.files.getExternalStoragePath()+"/cdata");
						if(!temp.exists()){
							temp.mkdirs();
						}
						dataFiles[i][j] = Gdx.files.external("cdata/current"+i+j+".cim");
					}
				}else{
					dataFiles[i][j] = new FileHandle(Utils.getAppPath()+"/current"+i+j+".cim");
					if(dataFiles[i][j] == null){
						File temp = new File(Utils.getAppPath()+"/cdata");
						if(!temp.exists()){
							temp.mkdirs();
						}
						dataFiles[i][j] = new FileHandle(Utils.getAppPath()+"cdata/current"+i+j+".cim");
					}
				}
				// Layer order is backing, painted nail, overlay; decorations added later sit above
				// all three.
				bigNailGroups[i][j] = new Group();
				bigNailGroups[i][j].addActor(bigNailImagesDi[i][j]);
				bigNailGroups[i][j].addActor(bigNailImages[i][j]);
				bigNailGroups[i][j].addActor(bigNailImagesShang[i][j]);
				

			}
		}
		
	}

	/**
	 * The all-clear position comes from the meijia_1 map, which must already be loaded when this
	 * screen is built.
	 */
	public void createUI() {
		CocosInformation c2 = assets.meijia_2_cocosInformationMapFromTXT.get("home");
		homeImage.setPosition(c2.getPositionX(), c2.getPositionY());
		
		CocosInformation shouzhiCocosInformation = assets.meijia_2_cocosInformationMapFromTXT.get("shouzhi");
		shouzhiImage.setPosition(shouzhiCocosInformation.getPositionX(), shouzhiCocosInformation.getPositionY());
		
		
		CocosInformation allClearCocosInformation = assets.meijia_1_cocosInformationMapFromTXT.get("allclear");
		allClearImage.setPosition(allClearCocosInformation.getPositionX(), allClearCocosInformation.getPositionY());
	}
	
	/**
	 * Creates the background grid and the three base buttons; createUI positions the buttons
	 * afterwards.
	 */
	public void initialBaseUIImages(){
		initialBgImages();
		
		homeImage = new Image(assets.backToHandRegion);
		shouzhiImage = new Image(assets.shouzhiRegion);
		allClearImage = new Image(assets.allClearRegion);
	}

	/**
	 * Clears to transparent black, lets the shared asset manager load a little more each frame,
	 * checks the work end times, then advances and draws the stage.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0,0,0,0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		c_time += delta;
		game.loadingScreen.manager.update();
		
		
		updateWorkNums();
		
		
		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {

	}

	/**
	 * Runs on each entry. The cached nail index is refreshed before anything uses it. The current
	 * nail's decoration images are dropped and every nail's decorations are rebuilt from
	 * preferences, and the brush colour resets to red. Input goes to this screen's multiplexer
	 * last, once the screen is ready.
	 */
	@Override
	public void show() {
		assets.stopMusicOut();
		assets.playMusicIn();
		FlurryAgent.logEvent("entermeijia_2_times");
		int money = DoodleData.sp.getInt(assets.totalMoney , assets.initalMoney);
		moneyLabel.setText(""+money);
		handleJiaocheng();
		HuanChongScreen.SCREEN_STATE = 100;
		updateZhijiaIndex();
		Utils.updateMusicState(assets.isOutMusicPlay, assets , false);
		updateBgImage();
		
		removeHuaduoAndZuanshiFromStage();//移除所有的花铺钻石
		recoverZuanshiAndHuaduoData();//恢复
		updateMainScreenEndtimess();
		nailColor.set(1.0f, 0, 0, 1.0f);
		Gdx.input.setInputProcessor(inputMultiplexer);
	}
	Color nailColor = new Color(1.0f , 0 , 0 , 1.0f);
	/**
	 * Leaving with the board up hides it and clears the flag, so updateWorkNums does not bring it
	 * back on return.
	 */
	@Override
	public void hide() {
		if(boardGroup.isShow()){
			boardGroup.hide();
			BoardStatus.SHOULD_SHOW = false;
		}
	}

	/**
	 * On pause the same save as the exit paths runs, then all 30 painted pixmaps are written, not
	 * only the current one.
	 */
	@Override
	public void pause() {

		Utils.shouqiErjiGundongtiao(panes);
		Utils.shouqiErjiGundongtiao(shengGuangImages);
		saveMeijia_2_Data();
		saveZhijia_2_Data();
		miaoshuGroup.setVisible(false);
		moneyGroup.hide();
		int size1 = bigNailImages.length;
		
		for (int i = 0; i < size1; i++) {
			int size2 = bigNailImages[i].length;
			for(int j = 0 ; j < size2 ; j++){
				MyPixmapIO.mywriteCIM(dataFiles[i][j], assets.nailPixmap[i][j]);
			}
		}
	}

	/**
	 * Rebuilds each nail's file handle, reloads its pixmap and texture, repoints both screens'
	 * regions and reattaches the paint listeners so they use the new objects.
	 */
	@Override
	public void resume() {
		
		int size1 = bigNailImages.length;
		for (int i = 0; i < size1; i++) {
			int size2 = bigNailImages[i].length;
			for(int j = 0 ; j < size2 ; j++){

				if(Utils.isSDCardExist()){
					dataFiles[i][j] = Gdx.files.external("current"+i+j+".cim");
					// This path tests whether the file exists and, if not, switches to the cdata
					// folder, creating that folder first.
					if(!dataFiles[i][j].file().exists()){
						File temp = new File(Gdx.files.getExternalStoragePath()+"/cdata");
						if(!temp.exists()){
							temp.mkdirs();
						}
						dataFiles[i][j] = Gdx.files.external("cdata/current"+i+j+".cim");
					}
				}else{
					dataFiles[i][j] = new FileHandle(Utils.getAppPath()+"/current"+i+j+".cim");
					if(!dataFiles[i][j].file().exists()){
						File temp = new File(Utils.getAppPath()+"/cdata");
						if(!temp.exists()){
							temp.mkdirs();
						}
						dataFiles[i][j] = new FileHandle(Utils.getAppPath()+"cdata/current"+i+j+".cim");
					}
				}
				
				assets.nailPixmap[i][j].dispose();
				assets.nailTexture[i][j].dispose();
				if(dataFiles[i][j] != null){
					assets.nailPixmap[i][j] = MyPixmapIO.myreadCIM(dataFiles[i][j]);
				}else{
					assets.nailPixmap[i][j] = new MyPixmap(Gdx.files.internal("data/"+"zhjiaxz"+i+".png"));
				}
				assets.nailTexture[i][j] = new Texture(assets.nailPixmap[i][j]);
				bigNailTextureRegions[i][j].setTexture(assets.nailTexture[i][j]);
				game.meijiaScreen1.nailMiddleBigRegions[i][j].setTexture(assets.nailTexture[i][j]);
				bigNailImages[i][j].removeListener(specificInputListener[i][j]);
			}
		}
		addListenerOnNailMiddleImagesToPaint();
	}

	@Override
	public void dispose() {

	}
	/**
	 * BACK mirrors the home button: it closes an open dialog, or else saves and returns to
	 * meijiaScreen1. Returning false leaves the event unconsumed either way.
	 */
	@Override
	public boolean keyDown(int keycode) {
		if(keycode == Keys.BACK){
			if(miaoshuGroup.isVisible()){
				miaoshuGroup.setVisible(false);
				moneyGroup.hide();
			}else{
				Utils.shouqiErjiGundongtiao(panes);
				Utils.shouqiErjiGundongtiao(shengGuangImages);
				saveMeijia_2_Data();
				saveZhijia_2_Data();
				miaoshuGroup.setVisible(false);
				moneyGroup.hide();
				game.meijiaScreen1.setAllScrollpaneUnvisible(false);
				game.meijiaScreen1.setAllShengshuangUnVisible();
				game.meijiaScreen1.photoImage.addAction(Actions.moveTo(game.meijiaScreen1.photoImagePositionX, game.meijiaScreen1.photoImagePositionY, 0.2f));
				game.setScreen(game.meijiaScreen1);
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
}
