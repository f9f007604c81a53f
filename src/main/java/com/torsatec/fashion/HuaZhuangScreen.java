/*
 * Builds and runs the makeup screen on a 480x800 libGDX Stage: a face with eyes, brows, lashes and
 * eye shadow, a hair layer, lipstick and blush painting layers, a two-page bar of six category
 * buttons that each toggle one horizontal strip of items, lock icons that open a purchase dialog,
 * and a photo capture flow. The constructor builds everything in a fixed order, because later
 * steps read fields and actors created by earlier ones, and the order of addActor calls is also
 * the draw order. show() reloads each saved selection from DoodleData.sp. Each exit handler saves
 * the selections and the lipstick strokes, unloads the hairstyle atlas and hands control to
 * game.huanChongScreen with a target state. Lipstick and blush strokes are PolygonSprites kept in
 * lists owned by game.firstScreen, so painting done here is drawn there as well.
 */
package com.torsatec.fashion;

import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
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
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.flurry.android.FlurryAgent;
import com.torsatec.component.BoardGroup;
import com.torsatec.component.FallDownGroup;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.component.LockImage;
import com.torsatec.component.SanjiaoxingImage;
import com.torsatec.component.XiangpianImage;
import com.torsatec.data.DoodleData;
import com.torsatec.data.GameStatus;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CircleRegion;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.CocosStudioJSONFileParseUtils;
import com.torsatec.utils.KouhongPoint;
import com.torsatec.utils.MeiFaImage;
import com.torsatec.utils.MyImage;
import com.torsatec.utils.PagedScrollPane;
import com.torsatec.utils.SessionFactory;
import com.torsatec.utils.ShutouFaMyGroup;
import com.torsatec.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HuaZhuangScreen implements Screen, InputProcessor {

	/**
	 * Radius, in mouth or cheek image coordinates, of each circular stamp passed to CircleRegion,
	 * which is built with 24 segments per stamp.
	 */
	int radius = 10;// 涂抹圆的半径
	/**
	 * Painting mode flags set by the category buttons: index 0 turns blush on and lipstick off,
	 * index 1 does the opposite, and every other index turns both off. The touch listeners on the
	 * cheek and mouth images check these flags before stamping.
	 */
	boolean isTuSaiHong = false;
	boolean isTuKouHong = false;

	/**
	 * Index of the full hairstyle read in updateCTFXData (default 38). A value of -1 shows the
	 * editable hair-piece group instead. Any other value selects the atlas
	 * "data/ctfxfaxing/faxing<index><smallPathStr>.atlas".
	 */
	public int ctfxSelectedIndex;

	// 屏幕缩放比例
	float scaleFactorX = 1;
	/**
	 * Screen pixels per stage unit, computed in calculateScalteFactor. A 720x1280 screen gives 1.5
	 * and 1.6. They are used only to place and scale the lipstick and blush sprite layers.
	 */
	float scaleFactorY = 1;
	// 成套发型在化妆界面的偏移
	float deltaX = 1;
	/**
	 * Offset added to each full hairstyle position read from fapianPositionCocosInormationMap in
	 * initialChengtaofaxing.
	 */
	float deltaY = 111;

	/**
	 * Lipstick chosen in the strip, with -1 meaning none (set by resetHuazhuang). Each painted
	 * lipstick point stores the value it had at that moment in kouhongPointTypeList.
	 */
	int kouhongSelectedIndex = 0;// 口红当中选中的口红
	
	int saihongSelectedIndex = 0;
	int meimaoSelectedIndex = 0;
	int yanyingSelectedIndex = 0;// 眼影当中选中的眼影
	int yanjingSelectedIndex = 0;// 眼睛当中选中的颜色
	int jiemaoSelectedIndex = 0;
	/**
	 * Six work-slot end times in milliseconds, replaced in show() by the JSON array under
	 * assets.endTimesStr. A nonzero time that has already passed lets updateWorkNums show the pay
	 * board.
	 */
	long[] endTimess = { 0, 0, 0, 0, 0, 0 };// 保存工作6次，每次结束的时间
	
	Assets assets;// 资源管理器
	MyGame game;

	Stage stage;
	float stageWidth;// 舞台宽度
	float stageHeight;// 舞台高度

	/**
	 * The six strips share one index with huazhuangBtnImages and panes: 0 blush, 1 lipstick, 2
	 * brows, 3 eye shadow, 4 eye colour, 5 lashes.
	 */
	Group[] scrollPaneGroups;
	ScrollPane[] panes;
	ScrollPane yijiDaohanglanScrollPane;

	public Image bgImage;// 底面背景图

	/**
	 * 39 hairstyle slots. A loaded flag of true means an atlas load was queued and render() still
	 * has to bind its region to the image.
	 */
	Image[] faxingImages;
	TextureRegionDrawable[] faxingDrawables;
	boolean[] isFaxingRegionsLoadedFirstTime;

	Image noImage;// 否定图标
	Image yesImage;// 接受图标
	Image querenImage;// 确认图标
	Image yesImage2;
	/**
	 * One image per hair piece, filled by assets.createFapianQuyuImages in initialToufaGroup.
	 * recoverToufa restores rotation, colour and shape by the same index.
	 */
	Image[] huazhuangScreenImages;
	TextureRegionDrawable bigSaihongDrawable;// 大腮红图标
	Image bigSaihongImage;// 大腮红图标
	TextureRegionDrawable bigKouhongDrawable;// 大口红的Drawable
	Image bigKouhongImage;// 大口红图标
	Image[] bigMeimaoImages;// 大眉毛图标
	Image[] bigYanyingImages;// 大眼影图标
	Image[] bigJiemaoImages;// 大睫毛图标

	TextureRegion kouHongRegion;

	Image saihongImage;// 腮红图片
	TextureRegion saihongRegion;

	Image yanjianImage;// 眼睑图片
	Image yanjingLeftImage;// 眼睑颜色
	Image yanjingLeftZhongImage;// 眼睛中图片
	Image yanjingLeftShangImage;// 眼睛上图片
	Image yanjingRightImage;// 眼睑颜色
	Image yanjingRightZhongImage;// 眼睛中图片
	Image yanjingRightShangImage;// 眼睛上图片

	Image zhuibaImage;// 嘴巴图片
	Image boziImage;// 脖子图片
	Image xiamianFaceImage;
	/**
	 * These two draw the lipstick and blush sprite lists of game.firstScreen with its batches, so
	 * strokes added here appear on both screens.
	 */
	MyImage mkouhongImage1;
	MyImage msaihongImage;

	Image xiangpianBgImage;// 照片白色背景图
	Image xiangpianBgImage1;
	Group xiangpianGroup;

	/**
	 * container holds the paged button bar pane, and numTable holds one page dot per page,
	 * recoloured every frame.
	 */
	Table container;
	float containerWidth;
	float containerHeight;
	Table numTable;
	PagedScrollPane pane;

	Image[] huazhuangBtnImages;// 化妆按钮图像

	// 截屏标志
	boolean isJieping = false;
	/**
	 * Photo capture takes two flags. isJieping is set when the photo icon is tapped, and
	 * isJiepingStart is set when the flash fade ends; render() captures only while both are true
	 * and then clears both.
	 */
	public boolean isJiepingStart = false;
	public XiangpianImage photoImage;// 照片图标
	public float photoImagePositionX = 378;// 照片图标横坐标
	public float photoImagePositionY = 130;// 照片图标纵坐标

	/**
	 * Six raise/lower flags read and cleared by selectAnimation.
	 */
	boolean[] isBtnSelected;// 每个按钮是否被选中标志

	Image xiangpianBaitiaoImage;// 拍照时显示的白条
	Image logoImage;

	public Image mirrorImage;// 镜子按钮

	Group[] smallSaihongGroups;
	Image[] smallSaihongImages;
	Image[] smallSaihongGaiziImages;
	Image[] smallSaihongXingxingImages;
	Image[] smallSaihongXingxingSelectedImages;
	LockImage[] smallSaihongLockImages;
	String[] smallSaihongMiaoshuStrs;
	int[] smallSaihongPriceNums;

	Group[] smallKouhongGroups1;
	Image[] smallKouhongImages1;
	Image[] smallKouhongXingxingImages1;
	Image[] smallKouhongXingxingSelectedImages1;
	LockImage[] smallKouhongLockImages1;
	String[] smallKouhongMiaoshuStrs1;
	int[] smallKouhongPriceNums1;

	Group[] smallMeimaoGroups;
	Image[] smallMeimaoImages;
	Image[] smallMeimaoXingxingImages;
	Image[] smallMeimaoXingxingSelectedImages;
	LockImage[] smallMeimaoLockImages;
	int[] smallMeimaoPriceNums;
	String[] smallMeimaoMiaoshuStrs;

	Group[] smallYanyingGroups;
	Image[] smallYanyingImages;
	Image[] smallYanyingXingxingImages;
	Image[] smallYanyingXingxingSelectedImages;
	LockImage[] smallYanyingLockImages;
	int[] smallYanyingPriceNums;
	String[] smallYanyingMiaoshuStrs;

	Group[] smallYanjingGroups;
	Image[] smallYanjingImages;
	Image[] smallYanjingZhongImages;
	Image[] smallYanjingShangImages;
	Image[] smallYanjingXingxingImages;
	Image[] smallYanjingXingxingSelectedImages;
	LockImage[] smallYanjingLockImages;
	int[] smallYanjingPriceNums;
	String[] smallYanjingMiaoshuStrs;

	// 底面眼睑颜色
	float[][] yanjingDiColors;
	// 中间颜色
	float[][] yanjingZhongColors;

	Group[] smallKouhongGroups;
	Image[] smallKouhongImages;
	Image[] smallKouhongXingxingImages;
	Image[] smallKouhongXingxingSelectedImages;
	LockImage[] smallKouhongLockImages;
	int[] smallKouhongPriceNums;
	String[] smallKouhongMiaoshuStrs;

	Group[] smallJiemaoGroups;
	Image[] smallJiemaoImages;
	Image[] smallJiemaoXingxingImages;
	Image[] smallJiemaoXingxingSelectedImages;
	LockImage[] smallJiemaoLockImages;
	int[] smallJiemaoPriceNums;
	String[] smallJiemaoMiaoshuStrs;

	/**
	 * Button currently raised by addListenerOnHuazhuangBtnImage. It is -1 until the first press,
	 * so nothing is lowered on that first press.
	 */
	public long oldWorkNum;
	float buttonWidth;
	float buttonHeight;

	// 上一次选中的按钮
	public int oldSelectIndex = -1;
	public int newSelectIndex;

	/**
	 * Extra width added to every strip group so the last item is not clipped at the right edge.
	 */
	public float xingxingWidth = 25;
	
	Group miaoshuGroup;
	Image[] specificBuyImages;
	/**
	 * Purchase context captured when a lock is clicked and consumed by the yes button: item index,
	 * preference key of the bought-flags array, its default JSON, the lock images to hide and the
	 * price table.
	 */
	int specificIndex;
	String specificBuyedJSONStr;
	String specificDefaultJSONStr;
	int[] specificPriceNums;
	Label miaoshuLabel;
	Image goImage;
	Label moneyLabel;
	Label boardLabel;
	Image moneyImage;
	Image moreImage;
	Actor fullScreenActor;
	BoardGroup boardGroup;
	Image boardImage;
	SanjiaoxingImage sanjiaoxingImage;
	FallDownGroup moneyGroup;
	public float boarPositionX;

	public ShutouFaMyGroup shutoufaGroupss_total;
	Group huazhuangScreenGroup;
	
	Image leftArrowImage;
	Image rightArrowImage;

	Image allClearImage;

	InputMultiplexer inputMultiplexer;

	Image scrollpaneNotMiddle1;
	Image scrollpaneNotMiddle2;
	Image scrollpaneMiddle;
	Image menuImage;// 主菜单图标

	Group baseButtonsGroup;

	// 记录照片Image
	Image xiangpianImage;

	/**
	 * Fixed stage rectangle at (210, 420), 75 wide and 31 high.
	 */
	public Rectangle kouhongRectangle;
	Pixmap pixmap;
	Pixmap pixmap1;

	public HuaZhuangScreen(MyGame game, final Assets assets) {
		// The empty map initialisers come first. initialIsBtnSelected must run before anything
		// reads the six button flags.
		initialCocosInformationMap();
		initialMeifaCococsinformationMap();
		initialIsBtnSelected();

		this.game = game;
		this.assets = assets;
		// Loads the saved lipstick strokes before the lists are touched by the mouth listener or
		// by resetHuazhuang.
		initialKouhongArr();
		// Every layout number in this class assumes this 480x800 virtual stage, drawn with the
		// shared batch.
		stage = new Stage(480,800, false, DoodleData.batch);
		stageWidth = stage.getWidth();
		stageHeight = stage.getHeight();

		// The stage is listed first, so actors get input before this screen's keyDown handles
		// BACK.
		inputMultiplexer = new InputMultiplexer(stage,this);

		// 先设置选中的口红和腮红
		kouHongRegion = assets.kouhongRegion1;
		// saihongRegion must be set before initialFaceBaseUI, which builds the invisible cheek
		// image from it.
		saihongRegion = assets.saihongRegions[0];

		bgImage = new Image(assets.mainBgRegion);
		stage.addActor(bgImage);

		// 设置工资相关
		// 增加工资框
		initialMoneyGroup();

		initialKouhongRectangle();

		// The scale factors must be known before createUIByCocosInformationMap positions the
		// sprite layers with them.
		calculateScalteFactor();

		// 初始化脸部基础图像
		initialFaceBaseUI(assets);
		initialSmallAndBigMeimaoImages();

		addListenerToSaihong();
		//setPosition Base UI
		createUIByCocosInformationMap();
		//添加到舞台
		addImagesToStage();

		// Creates the six category buttons. A second call below replaces them before the bar is
		// built and the listeners are attached, so only that second set is on screen.
		initialGuizi();
		addListenerToZhuiba();

		//添加一些其他按钮
		initialBaseUI();
		initialBaseButtonsGroup();
		setPositionOfBaseUI();
		addListenerOnBaseUI();

		//初始化滚动面板背景
		initialDaohanglanBG();
		setPositionOfDaohanglanBG();

		initialGuizi();
		createAndAddPagedScrollPane(assets);
		addListenerOnHuazhuangBtnImages();
		//初始化腮红图像
		initialSmallSaihongImages1();
		// 初始化口红图像1
		initialSmallKouhongImages();
		// 初始化口红图像2
		initialSmallKouhongImages1();
		initialSmallYanjingImages();
		initialSmallAndBigYanyingImages();
		initialSmallAndBigJiemaoImages();

		// 初始化显示图像的相关集合
		initialGroups();
		initialScroolPanes();

		initialBigSaihongImage();
		addBigSaihongImageStage();

		initialChengtaofaxing();

		addListenerOnSmallSaihongImages();
		addListenerOnSmallKouhongImages1();
		addListenerOnSmallYanjingImages();
		addListenerOnSmallMeimaoImages();
		addListenerOnSmallYanyingImages();
		addListenerOnSmallJiemaoImages();

		addBigYanyingImagesToStage();
		addBigJiemaoImagesToStage();

		addZhuibaAndKouhongToStage();
		
		initialCocosInformationMapShopA();
		initialMiaoshuGroup();
		addListenerOnQuerenBtns();

		addListenerOnSmallJiemaoLockImages();
		addListenerOnSmallYanjingLockImages();
		addListenerOnSmallKouhongLockImages();
		addListenerOnSmallKouhongLockImages1();
		addListenerOnSmallSaihongLockImages1();
		addListenerOnSmallMeimaoLockImages();
		addListenerOnSmallYanyingLockImages();

		addListenerOnAllClearImage();
		addListenerOnMenuImage();
		
		// The hair-piece group is created here if missing and added to the stage before
		// initialToufaGroup fills it. Its place in the add order puts it above the face and below
		// the button bar.
		if (huazhuangScreenGroup == null) {
			huazhuangScreenGroup = new Group();
		}
		stage.addActor(huazhuangScreenGroup);

		// 添加成套发型
		addChengtaofaxingToStage();
		stage.addActor(xiangpianBaitiaoImage);
		stage.addActor(logoImage);
		addBaseUIToStage();// 添加基本按键图标，包括：镜子，菜单，全部删除
		addDaohangBGToStage();
		
		// The bar and its page dots are added after the bar background, so they draw over it.
		stage.addActor(container);
		stage.addActor(numTable);

		adddScrollPanesToStage();// 添加小图像
		initialBigKouhongImage();
		addBigKouhongImageStage();

		addMiaoshuGroupToStage();
		initialToufaGroup();
		// Needs bigKouhongImage, which is created a few lines above.
		setToufaAndKouhongUnTouchable();
		addMoneyGroupToStage();
		addListenerOnMoneyGroup();
		initialBoardGroup();
		addBoardgroupToStage();
		addListenerOnBoardImages();

		initialPhotoImage();
		addPhotoImageToStage();
		addListenerOnPhotoImage();
		addListenerOnMirrorImage();

		initialXiangpianBgImage();
		addXiangpianBgImage();

		addListenerOnShengyinImage();

		// 添加左右箭头
		addListenerOnLeftAndRightArrow();
		addLeftAndRightArrowToStage();
		
		// The tutorial layers are added last, so they draw on top. Being full-stage groups, they
		// are hit first while visible.
		initialJiaochengFuzhuGroup();
		addJiaochengFuzhuGroupToStage();
		initialJiaochengGroup();
		addJiaochengGroupToStage();
		//添加事件
		addListenerOnJiaochengFuzhuGroup();
	}

	// 添加箭头
	public void addLeftAndRightArrowToStage() {
		stage.addActor(leftArrowImage);
		stage.addActor(rightArrowImage);
	}

	public void addListenerOnLeftAndRightArrow() {
		// Jumps the button bar to its second page. pageNum is set by hand because
		// updateColorOfAllChildren reads it to colour the dots and choose the arrows. Taps are
		// ignored while the tutorial is showing.
		rightArrowImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (!jiaochengGroup.isVisible()) {
					pane.setScrollX(520);
					pane.pageNum = 1;
				}
				return true;
			}
		});

		leftArrowImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (!jiaochengGroup.isVisible()) {
					// Scroll position 0 is the first page.
					pane.setScrollX(0);
					pane.pageNum = 0;
				}
				return true;
			}
		});
	}

	// 点击展示信息布
	public void showMiaoshuGroup(String text, boolean visibility) {
		// A true value shows the yes/no pair for a purchase. A false value shows only the single
		// centred yes button, for a notice.
		if (visibility) {
			yesImage2.setVisible(false);
			yesImage.setVisible(true);
			noImage.setVisible(true);
		} else {
			yesImage2.setVisible(true);
			yesImage.setVisible(false);
			noImage.setVisible(false);
		}

		miaoshuLabel.setText(text);
		miaoshuLabel.setPosition(110, 360);
		// In libGDX Align, 2 is top and 8 is left, so the text wraps from the top-left of its
		// 280-wide box.
		miaoshuLabel.setAlignment(2, 8);
		miaoshuLabel.setWidth(280);
		miaoshuLabel.setWrap(true);
		miaoshuGroup.setVisible(true);
	}

	public void initialXiangpianBgImage() {
		// Two full-stage white layers. The first is the backdrop behind the captured photo, and
		// the second is the camera flash.
		xiangpianBgImage = new Image(assets.baidiRegion);
		xiangpianBgImage.setSize(480, 800);
		xiangpianBgImage.setVisible(false);

		xiangpianBgImage1 = new Image(assets.baidiRegion);
		xiangpianBgImage1.setSize(480, 800);
		xiangpianBgImage1.setVisible(false);
	
	}

	public void addXiangpianBgImage() {
		stage.addActor(xiangpianBgImage);
		stage.addActor(xiangpianBgImage1);
	}

	public void addListenerOnPhotoImage() {
		photoImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// Without an SD card, only a one-button notice is shown and no capture starts.
				if (!Utils.isSDCardExist()) {
					showMiaoshuGroup(
							"Please insert your SD card before you take photo.",
							false);
				} else {
					// The flash is made fully opaque, then fades to transparent over 0.1 s. When
					// the fade ends, isJiepingStart is set, so the capture in render() happens
					// after the flash has faded.
					xiangpianBgImage1.setVisible(true);
					xiangpianBgImage1.clearActions();
					xiangpianBgImage1.setColor(1, 1, 1, 1);

					xiangpianBgImage1.addAction(Actions.sequence(Actions.alpha(0,0.1f),Actions.run(new Runnable(){
						public void run(){
							isJiepingStart = true;
							
						}
					})));

					// The controls are hidden at once so the captured frame shows only the face
					// and logo. GAME_STATUS 3 makes the menu and BACK handlers return early until
					// the photo is dismissed.
					takePicture();
					isJieping = true;
					GameStatus.GAME_STATUS = 3;
					FlurryAgent.logEvent("takePhototimes");
					FlurryAgent.logEvent("makeupPhotoTimes");
					Utils.updateRenwuWanchengQingkuang(0);
				}

				return true;
			}
		});
	}

	public void initialPhotoImage() {
		// The icon is also given its position again. The category buttons call hide() and show()
		// on it while a strip is open.
		photoImage = new XiangpianImage(assets.pphotoRegion, photoImagePositionX,
				photoImagePositionY);
		photoImage.setPosition(photoImagePositionX, photoImagePositionY);
	}

	public void addPhotoImageToStage() {
		stage.addActor(photoImage);
	}

	public void initialIsBtnSelected() {
		// Six flags, matching the six buttons.
		isBtnSelected = new boolean[6];
	}

	// 添加按钮点击的动画
	public void selectAnimation(int buttonType, float duration, float delta) {
		// Every check below reads the flag at buttonType itself, not at the literal, and lowers
		// that one button. With buttonType 2 and its flag set, the first test lowers it and clears
		// the flag, the next four fail, and the branch for 2 lowers it again, for 2*delta in all.
		// With the flag clear, it moves by delta once. Type 0 moves only when its flag is set.
		if (buttonType != 1 && isBtnSelected[buttonType] == true) {
			huazhuangBtnImages[buttonType].addAction(Actions.moveBy(0, -delta,
					duration));
			isBtnSelected[buttonType] = false;
		}

		if (buttonType != 2 && isBtnSelected[buttonType] == true) {
			huazhuangBtnImages[buttonType].addAction(Actions.moveBy(0, -delta,
					duration));
			isBtnSelected[buttonType] = false;
		}

		if (buttonType != 3 && isBtnSelected[buttonType] == true) {
			huazhuangBtnImages[buttonType].addAction(Actions.moveBy(0, -delta,
					duration));
			isBtnSelected[buttonType] = false;
		}

		if (buttonType != 4 && isBtnSelected[buttonType] == true) {
			huazhuangBtnImages[buttonType].addAction(Actions.moveBy(0, -delta,
					duration));
			isBtnSelected[buttonType] = false;
		}

		if (buttonType != 5 && isBtnSelected[buttonType] == true) {
			huazhuangBtnImages[buttonType].addAction(Actions.moveBy(0, -delta,
					duration));
			isBtnSelected[buttonType] = false;
		}

		if (buttonType != 6 && isBtnSelected[buttonType] == true) {
			huazhuangBtnImages[buttonType].addAction(Actions.moveBy(0, -delta,
					duration));
			isBtnSelected[buttonType] = false;
		}

		if (buttonType == 1) {
			if (isBtnSelected[buttonType] == false) {
				huazhuangBtnImages[buttonType].addAction(Actions.moveBy(0,
						-delta, duration));
				isBtnSelected[buttonType] = false;
			}
		} else if (buttonType == 2) {
			if (isBtnSelected[buttonType] == false) {
				huazhuangBtnImages[buttonType].addAction(Actions.moveBy(0,
						-delta, duration));
				isBtnSelected[buttonType] = false;
			}
		} else if (buttonType == 3) {
			if (isBtnSelected[buttonType] == false) {
				huazhuangBtnImages[buttonType].addAction(Actions.moveBy(0,
						-delta, duration));
				isBtnSelected[buttonType] = false;
			}
		} else if (buttonType == 4) {
			if (isBtnSelected[buttonType] == false) {
				huazhuangBtnImages[buttonType].addAction(Actions.moveBy(0,
						-delta, duration));
				isBtnSelected[buttonType] = false;
			}
		} else if (buttonType == 5) {
			if (isBtnSelected[buttonType] == false) {
				huazhuangBtnImages[buttonType].addAction(Actions.moveBy(0,
						-delta, duration));
				isBtnSelected[buttonType] = false;
			}
		} else if (buttonType == 6) {
			if (isBtnSelected[buttonType] == false) {
				huazhuangBtnImages[buttonType].addAction(Actions.moveBy(0,
						-delta, duration));
				isBtnSelected[buttonType] = false;
			}
		}
	}

	public void addListenerOnShengyinImage() {
	}

	Group jiaochengFuzhuGroup;

	public void initialJiaochengFuzhuGroup() {
		// An empty full-stage group. Touching anywhere on it advances the tutorial by one step.
		jiaochengFuzhuGroup = new Group();
		jiaochengFuzhuGroup.setSize(480, 800);
	}
	
	public void addJiaochengFuzhuGroupToStage(){
		stage.addActor(jiaochengFuzhuGroup);
	}

	// 增加实现教程添加到化妆窗口事件
	public void addListenerOnJiaochengFuzhuGroup() {
		jiaochengFuzhuGroup.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Each tap moves the tutorial on one step. JiaochengGroup then updates its own
				// display, and this helper group, for the new step.
				jiaochengGroup.jiaochengStep++;
				
				
				jiaochengGroup.changeJiaochengStateInHuazhuangModule(jiaochengFuzhuGroup);
				
				return true;
			}
		});
	}

	JiaochengGroup jiaochengGroup;

	public void handleJiaocheng() {
		// The key defaults to true, so on the very first visit the tutorial stays visible and the
		// stored value is flipped to false. On every later visit both tutorial layers are hidden.
		boolean first = DoodleData.sp.getBoolean(assets.isFirstTimeEnterHuazhuangScreen, true);
		
		if(first){
			first = false;
			SharedPreferences.Editor editor = DoodleData.sp.edit();
			editor.putBoolean(assets.isFirstTimeEnterHuazhuangScreen, first);
			editor.commit();
		}else{
			jiaochengFuzhuGroup.setVisible(false);
			jiaochengGroup.setVisible(false);
		}
		
	}

	public void addListenerOnMirrorImage() {
		mirrorImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// The mirror button only advances the tutorial step, in the same way as the helper
				// group.
				jiaochengGroup.jiaochengStep++;
				jiaochengGroup.changeJiaochengStateInHuazhuangModule(jiaochengFuzhuGroup);
				return true;
			}
		});
	}

	// 初始化实现教程
	public void initialJiaochengGroup() {
		String str0 = "You look pretty! It is a pity if you don't want to be prettier. Try MAKEUP, it will make you shining like a super star!\n";
		String str1 = "Click on the lipstick\n";
		String str2 = "Choose your favorite color!\n";
		String str3 = "Nice makeup! You are indeed a star!\n";
		String str4 = "If you want to restore the original image, please click the button above!\n";

		// The five texts are shown in tutorial step order. The numeric arguments are passed to
		// JiaochengGroup as given.
		String[] miaoshuStrs = { str0, str1, str2, str3, str4 };

		jiaochengGroup = new JiaochengGroup(assets.fingerRegion,
				assets.bianRegions, miaoshuStrs, 50, 230, 328, 170, 20, 170, 340);
		jiaochengGroup.setSize(480, 800);
	}

	public void addJiaochengGroupToStage() {
		stage.addActor(jiaochengGroup);
	}

	public void updateMainScreenEndtimess() {
		// The string is a JSON array of longs shared with other screens. The default applies when
		// nothing was stored yet.
		String endtimessStr = DoodleData.sp.getString(assets.endTimesStr, assets.defaultEndTimesStr);
		endTimess = Utils.jsonStr2LongArr(endtimessStr);
	}

	// 工作时间到了就按状态显示或隐藏工资提示板
	public void updateWorkNums() {
		// Runs every frame from render(). For each slot whose end time is set and already passed,
		// the board is shown or hidden to match BoardStatus.SHOULD_SHOW. When no slot has
		// finished, the board is left as it is.
		int size = endTimess.length;
		long nowTime = System.currentTimeMillis();
		int hasTime = 0;

		for (int i = 0; i < size; i++) {
			if (endTimess[i] != 0 && nowTime > endTimess[i]) {
				hasTime++;

				if (BoardStatus.SHOULD_SHOW) {
					boardGroup.show();
				} else {
					boardGroup.hide();
				}
			}
		}

	}

	public void addListenerOnBoardImages() {
		sanjiaoxingImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Clearing the flag stops updateWorkNums from reopening the board on the next
				// frame.
				BoardStatus.SHOULD_SHOW = false;
				boardGroup.hide();
				return true;
			}
		});

		goImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Going to work saves every selection and the strokes and frees the hairstyle
				// atlas, then lets the transition screen load the work screen.
				BoardStatus.SHOULD_SHOW = false;
				boardGroup.hide();
				Utils.shouqiErjiGundongtiao(panes);
				saveKouhongData1();
				saveSaihongData();
				saveKouhongData();
				saveMeimaoData();
				saveYanyingData();
				saveYanjingData();
				saveJiemaoData();
				unloadLoadedFuzhuangAndFaxing();

				game.huanChongScreen.isNextFrame = false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_WORKSCREEN);
				game.setScreen(game.huanChongScreen);

				return true;
			}

		});

	}

	public void addBoardgroupToStage() {
		stage.addActor(boardGroup);
	}

	public void initialBoardGroup() {
		TextureRegion boardRegion = assets.boardRegion;
		boardImage = new Image(boardRegion);

		TextureRegion sanjiaoxingRegion = assets.sanjiaoxingRegion;
		sanjiaoxingImage = new SanjiaoxingImage(sanjiaoxingRegion);

		TextureRegion goRegion = assets.goRegion;
		goImage = new Image(goRegion);

		sanjiaoxingImage.setPosition(228, 9);
		goImage.setPosition(399, 20);

		String boardStr = "Off duty! Come and get your pay! Keep going!";
		boardLabel = new Label(boardStr, Assets.doodleStyleWhite);
		boardLabel.setPosition(40, 60);
		boardLabel.setAlignment(2, 8);
		boardLabel.setWidth(380);
		boardLabel.setWrap(true);

		// The board starts at y = 800, just above the top edge of the stage. The numeric
		// constructor arguments are passed to BoardGroup as given.
		boardGroup = new BoardGroup(0,690,0,800);
		boardGroup.setPosition(0, 800);
		boardGroup.addActor(boardImage);
		boardGroup.addActor(goImage);
		boardGroup.addActor(sanjiaoxingImage);
		boardGroup.addActor(boardLabel);
	}
	
	public void addBigSaihongImageStage(){
		stage.addActor(bigSaihongImage);
		stage.addActor(msaihongImage);
		stage.addActor(saihongImage);
	}
	
	public void initialBigSaihongImage(){
		// The image starts without a drawable. updateSaihong or a strip click gives it the chosen
		// region.
		bigSaihongDrawable = new TextureRegionDrawable();
		bigSaihongImage = new Image();
		bigSaihongImage.setPosition(Assets.saihongCocosInformation.getPositionX(), Assets.saihongCocosInformation.getPositionY());
		
		
	}
	
	public void addBigKouhongImageStage(){
		stage.addActor(bigKouhongImage);
	}
	
	public void initialBigKouhongImage(){
		// Same pattern as the blush: this image is empty until a lipstick is chosen or restored.
		bigKouhongDrawable = new TextureRegionDrawable();
		bigKouhongImage = new Image();
		bigKouhongImage.setPosition(Assets.kouhongCocosInformation.getPositionX(), Assets.kouhongCocosInformation.getPositionY());
	}
	
	public void addMoneyGroupToStage(){
		stage.addActor(moneyGroup);
	}
	
	public void addListenerOnMoneyGroup(){
		moneyGroup.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// Tapping the money display leaves for the earn-more screen after closing any
				// dialog, saving every selection and unloading the hairstyle atlas.
				Utils.shouqiErjiGundongtiao(panes);
				saveKouhongData1();
				saveSaihongData();
				
				miaoshuGroup.setVisible(false);
				moneyGroup.hide();
				saveKouhongData();
				saveMeimaoData();
				saveYanyingData();
				saveYanjingData();
				saveJiemaoData();

				unloadLoadedFuzhuangAndFaxing();
				
				game.huanChongScreen.isNextFrame = false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_GETMORE_SCREEN);
				game.setScreen(game.huanChongScreen);
				return true;
			}
		});
	}

	public void initialMoneyGroup() {
		moneyGroup = new FallDownGroup();

		TextureRegion moreRegion = assets.moreRegion;
		moreImage = new Image(moreRegion);

		TextureRegion moneyRegion = assets.moneyRegion;
		moneyImage = new Image(moneyRegion);

		// The balance is stored under assets.totalMoney. assets.initalMoney is used until a value
		// exists.
		int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
		String moneyText = "" + money;
		moneyLabel = new Label(moneyText, Assets.doodleStyleBrown);

		moreImage.setPosition(83, 54);
		moneyLabel.setPosition(52, 13);
		moneyGroup.addActor(moneyImage);
		moneyGroup.addActor(moreImage);
		moneyGroup.addActor(moneyLabel);
		moneyGroup.setPosition(
				Assets.moneyBeforeCocosInformation.getPositionX(),
				Assets.moneyBeforeCocosInformation.getPositionY());
		
	}

	public void addZhuibaAndKouhongToStage(){
		stage.addActor(zhuibaImage);
		stage.addActor(mkouhongImage1);
	}
	
	public void initialCocosInformationMap() {

	}

	public void updateJiemaoData() {
		// The default is 0. The stored index must be below 8, the number of lash images, and only
		// the matching big lash image is made visible.
		jiemaoSelectedIndex = DoodleData.sp.getInt(assets.jiemaoJSONStr, 0);

		Utils.setAllActorVisible(bigJiemaoImages);
		Utils.setSpecialActorVisible(bigJiemaoImages[jiemaoSelectedIndex], true);
	}

	public void updateYanjingColorData() {
		yanjingSelectedIndex = DoodleData.sp.getInt(assets.yanjingJSONStr, 0);
		// A negative stored index is clamped to 0 before indexing. The colours come from assets'
		// tables, not from this class's own copies.
		if (yanjingSelectedIndex < 0) {
			yanjingSelectedIndex = 0;
		}

		yanjingLeftImage.setColor(assets.yanjingDiColors[yanjingSelectedIndex][0],
				assets.yanjingDiColors[yanjingSelectedIndex][1], assets.yanjingDiColors[yanjingSelectedIndex][2], 1);
		yanjingLeftZhongImage.setColor(assets.yanjingZhongColors[yanjingSelectedIndex][0],
				assets.yanjingZhongColors[yanjingSelectedIndex][1], assets.yanjingZhongColors[yanjingSelectedIndex][2], 1);

		yanjingRightImage.setColor(assets.yanjingDiColors[yanjingSelectedIndex][0],
				assets.yanjingDiColors[yanjingSelectedIndex][1], assets.yanjingDiColors[yanjingSelectedIndex][2], 1);
		yanjingRightZhongImage.setColor(assets.yanjingZhongColors[yanjingSelectedIndex][0],
				assets.yanjingZhongColors[yanjingSelectedIndex][1], assets.yanjingZhongColors[yanjingSelectedIndex][2], 1);
	}

	public void updateCTFXData() {
		// When the key is absent the default is 38, the last of the 39 hairstyles. With -1 the
		// editable hair pieces are shown. Any other value hides them and shows full hairstyle
		// number ctfxSelectedIndex.
		ctfxSelectedIndex = DoodleData.sp.getInt(assets.chengtaofaxingJSONStr, 38);

		if (ctfxSelectedIndex == -1) {
			huazhuangScreenGroup.setVisible(true);
			Utils.setAllActorVisible(faxingImages);
		} else {
			huazhuangScreenGroup.setVisible(false);
			Utils.setAllActorVisible(faxingImages);

			// AssetManager.load only queues the atlas. The flag set here tells render() to bind
			// the region once manager.update() has finished loading it.
			if (!game.loadingScreen.manager.isLoaded("data/ctfxfaxing/faxing" + ctfxSelectedIndex
					+ HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class)) {
				game.loadingScreen.manager.load("data/ctfxfaxing/faxing" + ctfxSelectedIndex
						+ HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
				isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex] = true;
			} else {
				System.out.println("------------>\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\u00fb\ufffd\ufffd\u0436\ufffd\ufffd\ufffd\ufffd\ufffd\u0375\ufffd\ufffd\ufffd\u04e6\ufffd\ufffd\u0534,\ufffd\ufffd\u00f4\ufffd\u04be\ufffd\u05b1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd...");
				// The atlas is already in memory, so the region is bound immediately and the size
				// taken from it. The flag is cleared so render() does not bind it again.
				game.assets.faxingAtlas[ctfxSelectedIndex] = game.loadingScreen.manager.get(
						"data/ctfxfaxing/faxing" + ctfxSelectedIndex + HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class);// 从资源管理器中取出资源
				faxingDrawables[ctfxSelectedIndex].setRegion(game.assets.faxingAtlas[ctfxSelectedIndex]
						.findRegion("faxing" + ctfxSelectedIndex));
				faxingImages[ctfxSelectedIndex].setDrawable(faxingDrawables[ctfxSelectedIndex]);
				faxingImages[ctfxSelectedIndex].setWidth(faxingDrawables[ctfxSelectedIndex].getRegion()
						.getRegionWidth());
				faxingImages[ctfxSelectedIndex].setHeight(faxingDrawables[ctfxSelectedIndex].getRegion()
						.getRegionHeight());

				isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex] = false;
			}

			// Made visible in both cases. On the queued path it stays empty until render() sets
			// its drawable.
			faxingImages[ctfxSelectedIndex].setVisible(true);
		}
	}

	public void updateYanyingData() {
		yanyingSelectedIndex = DoodleData.sp.getInt(assets.yanyingJSONStr, 0);

		Utils.setAllActorVisible(bigYanyingImages);
		Utils.setSpecialActorVisible(bigYanyingImages[yanyingSelectedIndex], true);
	}

	public void updateKouhong() {
		// -1 means no lipstick was saved, and the big image keeps whatever drawable it already
		// has.
		kouhongSelectedIndex = DoodleData.sp.getInt(assets.kouhongJSONStr, -1);

		if (kouhongSelectedIndex != -1) {
			bigKouhongDrawable.setRegion(assets.kouhongRegions[kouhongSelectedIndex]);
			bigKouhongImage.setDrawable(bigKouhongDrawable);
			bigKouhongImage.setSize(assets.kouhongRegions[kouhongSelectedIndex]
					.getRegionWidth(), assets.kouhongRegions[kouhongSelectedIndex]
					.getRegionHeight());
		}
	}

	public void updateSaihong() {
		// Same rule as updateKouhong: a saved -1 leaves the big blush image unchanged.
		saihongSelectedIndex = DoodleData.sp.getInt(assets.saihongJSONStr, -1);

		if (saihongSelectedIndex != -1) {
			bigSaihongDrawable.setRegion(assets.saihongRegions[saihongSelectedIndex]);
			bigSaihongImage.setDrawable(bigSaihongDrawable);
			bigSaihongImage
					.setSize(
							assets.saihongRegions[saihongSelectedIndex]
									.getRegionWidth(),
							assets.saihongRegions[saihongSelectedIndex]
									.getRegionHeight());
		}
	}

	public void updateMeimao() {
		// The stored index must be below 13. All brows are hidden first, so exactly one is visible
		// afterwards.
		meimaoSelectedIndex = DoodleData.sp.getInt(assets.meimaoJSONStr, 0);

		Utils.setAllActorVisible(bigMeimaoImages, false);
		bigMeimaoImages[meimaoSelectedIndex].setVisible(true);
	}

	public void recoverToufa(){
		
			String corlorRStr = null;
			String corlorGStr = null;
			String corlorBStr = null;
			String fapianTypeStr = null;
			// Restores the hair pieces from five parallel JSON arrays under the fapian keys.
			// Nothing is done when no rotations were saved. When rotations exist, the colour and
			// type arrays are expected too, each with an entry for every piece index.
			String fapianRotationJsonStr = DoodleData.sp.getString(assets.fapianRotationJSONStr, null);
			corlorRStr = DoodleData.sp.getString(assets.fapianColorRJSONStr,null);
			corlorGStr = DoodleData.sp.getString(assets.fapianColorGJSONStr,null);
			corlorBStr = DoodleData.sp.getString(assets.fapianColorBJSONStr,null);
			fapianTypeStr = DoodleData.sp.getString(assets.fapianTypeJSONStr,null);
			
			if(fapianRotationJsonStr != null){
				float[] rotations = Utils.jsonStr2FloatArr(fapianRotationJsonStr);
				float[] rs = Utils.jsonStr2FloatArr(corlorRStr);
				float[] gs = Utils.jsonStr2FloatArr(corlorGStr);
				float[] bs = Utils.jsonStr2FloatArr(corlorBStr);
				int[] types = Utils.jsonStr2IntArr(fapianTypeStr);
				MeiFaImage[] meiFaImages = shutoufaGroupss_total.getMeiFaImages();
				
				// Index i links the image, its saved rotation, RGB colour and shape type, and the
				// MeiFaImage whose position anchors it. Null slots are skipped.
				int size = huazhuangScreenImages.length;
				for(int i=0;i<size;++i){
					if(huazhuangScreenImages[i] != null){
						huazhuangScreenImages[i].setRotation(rotations[i]);
						huazhuangScreenImages[i].setColor(rs[i],gs[i],bs[i],1);
						// Types 0 to 7 pick one of eight region variants, each with its own origin
						// and scale. Any other value keeps the current shape but still applies
						// rotation and colour.
						if(types[i] == 0){
							Utils.changeImageByDrawable(huazhuangScreenImages[i], assets.fapianYuanXingLiuhai1,
									assets.fapianYuanXingLiuhai1.getRegionWidth(), assets.fapianYuanXingLiuhai1.getRegionHeight(),
									assets.fapianYuanXingLiuhai_1_OriginX, assets.fapianYuanXingLiuhai_1_OriginY,
									assets.fapianYuanXingLiuhai_1_ScaleX, assets.fapianYuanXingLiuhai_1_ScaleY,
									meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
						}else if(types[i] == 1){
							Utils.changeImageByDrawable(huazhuangScreenImages[i], assets.fapianYuanXingLiuhai2,
									assets.fapianYuanXingLiuhai2.getRegionWidth(), assets.fapianYuanXingLiuhai2.getRegionHeight(),
									assets.fapianYuanXingLiuhai_2_OriginX, assets.fapianYuanXingLiuhai_2_OriginY,
									assets.fapianYuanXingLiuhai_2_ScaleX, assets.fapianYuanXingLiuhai_2_ScaleY,
									meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
						}else if(types[i]==2){
							Utils.changeImageByDrawable(huazhuangScreenImages[i], assets.fapianYuanXingBian1,
									assets.fapianYuanXingBian1.getRegionWidth(), assets.fapianYuanXingBian1.getRegionHeight(),
									assets.fapianYuanXingBian_1_OriginX, assets.fapianYuanXingBian_1_OriginY,
									assets.fapianYuanXingBian_1_ScaleX, assets.fapianYuanXingBian_1_ScaleY,
									meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
						}else if(types[i]==3){
							Utils.changeImageByDrawable(huazhuangScreenImages[i], assets.fapianYuanXingBian2,
									assets.fapianYuanXingBian2.getRegionWidth(), assets.fapianYuanXingBian2.getRegionHeight(),
									assets.fapianYuanXingBian_2_OriginX, assets.fapianYuanXingBian_2_OriginY,
									assets.fapianYuanXingBian_2_ScaleX, assets.fapianYuanXingBian_2_ScaleY,
									meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
						}else if(types[i]==4){
							Utils.changeImageByDrawable(huazhuangScreenImages[i], assets.fapianYuanXingLiuhai1A,
									assets.fapianYuanXingLiuhai1A.getRegionWidth(), assets.fapianYuanXingLiuhai1A.getRegionHeight(),
									assets.fapianYuanXingLiuhai_1A_OriginX, assets.fapianYuanXingLiuhai_1A_OriginY,
									assets.fapianYuanXingLiuhai_1A_ScaleX, assets.fapianYuanXingLiuhai_1A_ScaleY,
									meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
						}else if(types[i]==5){
							Utils.changeImageByDrawable(huazhuangScreenImages[i], assets.fapianYuanXingLiuhai2A,
									assets.fapianYuanXingLiuhai2A.getRegionWidth(), assets.fapianYuanXingLiuhai2A.getRegionHeight(),
									assets.fapianYuanXingLiuhai_2A_OriginX, assets.fapianYuanXingLiuhai_2A_OriginY,
									assets.fapianYuanXingLiuhai_2A_ScaleX, assets.fapianYuanXingLiuhai_2A_ScaleY,
									meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
						}else if(types[i]==6){
							Utils.changeImageByDrawable(huazhuangScreenImages[i], assets.fapianYuanXingBian1A,
									assets.fapianYuanXingBian1A.getRegionWidth(), assets.fapianYuanXingBian1A.getRegionHeight(),
									assets.fapianYuanXingBian_1A_OriginX, assets.fapianYuanXingBian_1A_OriginY,
									assets.fapianYuanXingBian_1A_ScaleX, assets.fapianYuanXingBian_1A_ScaleY,
									meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
						}else if(types[i]==7){
							Utils.changeImageByDrawable(huazhuangScreenImages[i], assets.fapianYuanXingBian2A,
									assets.fapianYuanXingBian2A.getRegionWidth(), assets.fapianYuanXingBian2A.getRegionHeight(),
									assets.fapianYuanXingBian_2A_OriginX, assets.fapianYuanXingBian_2A_OriginY,
									assets.fapianYuanXingBian_2A_ScaleX, assets.fapianYuanXingBian_2A_ScaleY,
									meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
						}
					}
				}
				
			}
		
	}
	
	// 初始化头发分组
	public void initialToufaGroup() {

		// One slot per hair piece. createFapianQuyuImages fills this array, builds the pieces into
		// huazhuangScreenGroup, and returns the group whose MeiFaImages recoverToufa reads
		// positions from.
		huazhuangScreenImages = new Image[assets.sizeOfFapianAndMeifa_total];
		shutoufaGroupss_total = assets.createFapianQuyuImages(assets.fapianPositionCocosInormationMap,
										assets.names_up,
										assets.nums_up,
										assets.names_down,
										assets.nums_down,
										assets.polygon_shang,
										assets.polygon_zuo,
										assets.polygon_you,
										huazhuangScreenGroup,
										new MeiFaImage[assets.sizeOfFapianAndMeifa_total],
										huazhuangScreenImages,
										assets.startPositionX_total,
										assets.endPositionX_total,
										assets.stepPositionX_total,
										assets.startPositionY_total, 
										assets.endPositionY_total,
										assets.stepPositionY_total, -145, -450);
		
		
	
		// Gives every piece the same starting colour. The values are passed to Utils as given.
		Utils.setInitialColor(shutoufaGroupss_total, 188f,49f,0f,1f);

		// The group origin is placed at (145, 570). The -145 and -450 passed above are offsets
		// handed to the factory.
		huazhuangScreenGroup.setPosition(145, 570);
	}

	// 抽离面板
	public void initialBaseButtonsGroup() {

		baseButtonsGroup = new Group();
		// Created hidden, and hidden again in show().
		baseButtonsGroup.setVisible(false);
	}

	public void addListenerOnMenuImage() {
		menuImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

	        	game.assets.playBtnSound();
				// While a photo is being shown (status 3) the menu does nothing beyond its sound.
				if (GameStatus.GAME_STATUS == 3) {
					return true;
				} else {
					// With the dialog open, the first tap only closes it and hides the money
					// group. The screen is left on the next tap.
					if (miaoshuGroup.isVisible()) {
						miaoshuGroup.setVisible(false);
						moneyGroup.hide();

						moneyGroup.hide();
					} else {
						Utils.shouqiErjiGundongtiao(panes);
						saveKouhongData1();
						saveSaihongData();
						saveKouhongData();
						saveMeimaoData();
						saveYanyingData();
						saveYanjingData();
						saveJiemaoData();
						unloadLoadedFuzhuangAndFaxing();
						miaoshuGroup.setVisible(false);
						moneyGroup.hide();

						String loginSequenceStr = DoodleData.sp.getString(assets.loginSequence,
								assets.defaultLoginSequence);
						boolean[] loginBooleanArr = Utils.jsonStr2BolleanArr(loginSequenceStr);
						int dengluPos = DoodleData.sp.getInt(game.assets.dengluPos, 0);
						// DoodleData.first decides between the daily-login screen and the main
						// screen. Both go through the transition screen with isNextFrame reset.
						if(DoodleData.first){
							game.huanChongScreen.isNextFrame = false;
							game.huanChongScreen.setState(HuanChongScreen.GO_TO_MEIRIDENGLUSCREEN);
							game.setScreen(game.huanChongScreen);
						}else{
							game.huanChongScreen.isNextFrame = false;
							game.huanChongScreen.setState(HuanChongScreen.GO_TO_MAINSCREEN);
							game.setScreen(game.huanChongScreen);
						}
					}
				}
				return true;
			}
		});
	}

	public void addBaseButtonsGroupToStage() {
		stage.addActor(baseButtonsGroup);

	}

	public void saveJiemaoData() {
		// Each save method commits one selection index right away. The exit handlers and pause()
		// call all of them so the next show() can restore the look.
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		editor.putInt(assets.jiemaoJSONStr, jiemaoSelectedIndex);
		editor.commit();
	}

	public void saveYanjingData() {
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		editor.putInt(assets.yanjingJSONStr, yanjingSelectedIndex);
		editor.commit();
	}

	public void saveYanyingData() {
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		editor.putInt(assets.yanyingJSONStr, yanyingSelectedIndex);
		editor.commit();
	}

	public void saveMeimaoData() {
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		editor.putInt(assets.meimaoJSONStr, meimaoSelectedIndex);
		editor.commit();
	}

	public void saveSaihongData() {
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		editor.putInt(assets.saihongJSONStr, saihongSelectedIndex);
		editor.commit();
	}

	// 记录
	public void saveKouhongData1() {
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		editor.putInt(assets.kouhongJSONStr, kouhongSelectedIndex);
		editor.commit();
	}

	public void saveKouhongData() {

		SharedPreferences.Editor editor = DoodleData.sp.edit();

		// 保存口红点
		String kouhondStr = Utils.list2JSONStr(kouhongPointList);
		editor.putString(assets.kouhongListPoint, kouhondStr);

		// 保存口红类型列表
		String kouhongPointTypeStr = Utils.listInetegr2JSONStr(kouhongPointTypeList);
		editor.putString(assets.kouhongListPointType, kouhongPointTypeStr);

		editor.commit();
	}

	public void initialKouhongArr() {
		// Start from the saved strokes, which FirstScreen already shows, so leaving saves them again.
		String pointStr = DoodleData.sp.getString(assets.kouhongListPoint, null);
		// The type list is read only when a point list was saved, which keeps the two lists in
		// step. With nothing saved, both start empty.
		kouhongPointList = pointStr == null ? new ArrayList<KouhongPoint>() : Utils.jsonStr2List(pointStr);
		kouhongPointTypeList = pointStr == null ? new ArrayList<Integer>()
				: Utils.jsonStr2ListInteger(DoodleData.sp.getString(assets.kouhongListPointType, null));
	}

	List<KouhongPoint> kouhongPointList;// 口红点列表
	List<Integer> kouhongPointTypeList;// 口红类型列表

	public void resetHuazhuang() {

		// 眉毛
		Utils.setAllActorVisible(bigMeimaoImages, false);
		Utils.setAllActorVisible(smallMeimaoXingxingSelectedImages, false);
		bigMeimaoImages[0].setVisible(true);
		meimaoSelectedIndex = 0;

		Utils.setAllActorVisible(bigYanyingImages, false);
		Utils.setAllActorVisible(smallYanyingXingxingSelectedImages, false);
		bigYanyingImages[0].setVisible(true);
		yanyingSelectedIndex = 0;

		yanjingLeftImage.setColor(yanjingDiColors[0][0], yanjingDiColors[0][1],
				yanjingDiColors[0][2], 1);
		yanjingLeftZhongImage.setColor(yanjingZhongColors[0][0],
				yanjingZhongColors[0][1], yanjingZhongColors[0][2], 1);

		yanjingRightImage.setColor(yanjingDiColors[0][0], yanjingDiColors[0][1],
				yanjingDiColors[0][2], 1);

		yanjingRightZhongImage.setColor(yanjingZhongColors[0][0],
				yanjingZhongColors[0][1], yanjingZhongColors[0][2], 1);
		// 眼睛

		Utils.setAllActorVisible(smallYanjingXingxingSelectedImages, false);
		yanjingSelectedIndex = 0;

		// 睫毛
		Utils.setAllActorVisible(bigJiemaoImages, false);
		Utils.setAllActorVisible(smallJiemaoXingxingSelectedImages, false);
		bigJiemaoImages[0].setVisible(true);
		jiemaoSelectedIndex = 0;

		Utils.setAllActorVisible(smallKouhongXingxingSelectedImages1, false);

		// Clearing the shared sprite lists also wipes the strokes shown on firstScreen. The point
		// lists are cleared so the next save stores no strokes.
		mkouhongImage1.getPolygonSprites().clear();
		kouhongPointList.clear();
		kouhongPointTypeList.clear();
		// With the region null, the mouth's touchDown refuses to start a stroke until a lipstick
		// is picked again.
		kouHongRegion = null;
		Utils
				.setAllActorVisible(smallSaihongXingxingSelectedImages, false);

		msaihongImage.getPolygonSprites().clear();

		// Removing the drawables hides the big previews. -1 tells updateKouhong and updateSaihong
		// on the next show() that nothing is selected.
		bigKouhongImage.setDrawable(null);
		kouhongSelectedIndex = -1;
		
		bigSaihongImage.setDrawable(null);
		saihongSelectedIndex = -1;
	}

	public void addListenerOnAllClearImage() {
		allClearImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				FlurryAgent.logEvent("makeupReset");
				resetHuazhuang();
				return true;
			}
		});
	}

	public void addListenerOnSmallJiemaoLockImages() {
		// Each lock gets the shared purchase handler, bound to its index, this category's
		// bought-flags key and default, its locks, prices and descriptions.
		int size = smallJiemaoLockImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallLockImage(smallJiemaoLockImages[i], i,
					assets.smallJiemaoJsonStr, assets.defaultSmallJiemaoJsonStr,
					smallJiemaoLockImages, smallJiemaoPriceNums,
					smallJiemaoMiaoshuStrs);
		}

	}

	public void addListenerOnSmallYanjingLockImages() {
		int size = smallYanjingLockImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallLockImage(smallYanjingLockImages[i], i,
					assets.smallYanjingJsonStr, assets.defaultSmallYanjingJsonStr,
					smallYanjingLockImages, smallYanjingPriceNums,
					smallYanjingMiaoshuStrs);
		}

	}

	public void addListenerOnSmallYanyingLockImages() {
		int size = smallYanyingLockImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallLockImage(smallYanyingLockImages[i], i,
					assets.smallYanyingJsonStr, assets.defaultSmallYanyingJsonStr,
					smallYanyingLockImages, smallYanyingPriceNums,
					smallYanyingMiaoshuStrs);
		}

	}

	public void addListenerOnSmallMeimaoLockImages() {
		int size = smallMeimaoLockImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallLockImage(smallMeimaoLockImages[i], i,
					assets.smallMeimaoJsonStr, assets.defaultSmallMeimaoJsonStr,
					smallMeimaoLockImages, smallMeimaoPriceNums,
					smallMeimaoMiaoshuStrs);
		}

	}

	public void addListenerOnSmallSaihongLockImages1() {
		int size = smallSaihongLockImages.length;
		for (int i = 0; i < size; i++) {
			// The blush and lipstick locks use the variant that ignores clicks during tutorial
			// steps 3 and 4 while the tutorial is visible.
			addListenerOnSmallLockImage1(smallSaihongLockImages[i], i,
					assets.smallSaihongJsonStr, assets.defaultSmallSaihongJsonStr,
					smallSaihongLockImages, smallSaihongPriceNums,
					smallSaihongMiaoshuStrs);
		}

	}

	public void addListenerOnSmallKouhongLockImages1() {
		int size = smallKouhongLockImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallLockImage1(smallKouhongLockImages1[i], i,
					assets.smallKouhongJsonStr, assets.defaultSmallKouhongJsonStr,
					smallKouhongLockImages1, smallKouhongPriceNums1,
					smallKouhongMiaoshuStrs1);
		}

	}

	public void addListenerOnSmallKouhongLockImages() {
		int size = smallKouhongLockImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallLockImage(smallKouhongLockImages[i], i,
					assets.smallKouhongJsonStr, assets.defaultSmallKouhongJsonStr,
					smallKouhongLockImages, smallKouhongPriceNums,
					smallKouhongMiaoshuStrs);
		}

	}

	public void initialCocosInformationMapShopA() {

	}

	public void showMiaoshuGroup(String labelStr) {
		showMiaoshuGroup(labelStr, true);
	}

	public void addListenerOnSmallLockImage1(final Image smallImage,
			final int specificIndex, final String key, final String defaultJsonArr,
			final Image[] buyImages, final int[] priceNums, final String[] miaoshuStrs) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				// At these two tutorial steps a visible tutorial blocks purchases, so the guided
				// lipstick flow cannot be interrupted.
				if (jiaochengGroup.jiaochengStep == 3 || jiaochengGroup.jiaochengStep == 4) {
					if (jiaochengGroup.isVisible()) {
						return;
					}
				}

				// Records which item and category the yes button will buy, then opens the yes/no
				// dialog with the price text and shows the balance.
				HuaZhuangScreen.this.specificIndex = specificIndex;

				specificBuyedJSONStr = key;
				specificDefaultJSONStr = defaultJsonArr;
				specificBuyImages = buyImages;
				specificPriceNums = priceNums;

				showMiaoshuGroup(miaoshuStrs[specificIndex]);
				moneyGroup.show();

				return;
			}
		});
	}

	public void addListenerOnSmallLockImage(final Image smallImage,
			final int specificIndex, final String key, final String defaultJsonArr,
			final Image[] buyImages, final int[] priceNums, final String[] miaoshuStrs) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				// Same as the variant above, without the tutorial guard.
				HuaZhuangScreen.this.specificIndex = specificIndex;

				specificBuyedJSONStr = key;
				specificDefaultJSONStr = defaultJsonArr;
				specificBuyImages = buyImages;
				specificPriceNums = priceNums;

				showMiaoshuGroup(miaoshuStrs[specificIndex]);
				moneyGroup.show();

				return;
			}
		});
	}

	public void addMiaoshuGroupToStage() {
		stage.addActor(miaoshuGroup);
	}

	public void updateMoneyLogic(int specificIndex,String buyedJSONStr,
			String defaultJsonArr, Image[] buyImages, int[] priceNums) {
		// The caller has already checked the balance covers the price. With 250 and a price of
		// 100, 150 is stored and shown.
		int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);

		// 物品购买相关统计

		if (buyedJSONStr.equals("KouhongJSONStr")) {
			FlurryAgent.logEvent("kouhongbuyed_" + specificIndex);
		} else if (buyedJSONStr.equals("SaihongJSONStr")) {
			FlurryAgent.logEvent("saihongbuyed_" + specificIndex);
		} else if (buyedJSONStr.equals("MeimaoJSONStr")) {
			FlurryAgent.logEvent("meibibuyed_" + specificIndex);
		} else if (buyedJSONStr.equals("YanyingJSONStr")) {
			FlurryAgent.logEvent("yanyingbuyed_" + specificIndex);
		} else if (buyedJSONStr.equals("YanjingJSONStr")) {
			FlurryAgent.logEvent("meitongbuyed_" + specificIndex);
		} else if (buyedJSONStr.equals("JiemaoJSONStr")) {
			FlurryAgent.logEvent("jiemaobuyed_" + specificIndex);
		}

		money -= priceNums[specificIndex];

		// 设置任务完成情况
		Utils.updateRenwuWanchengQingkuang(4);
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		editor.putInt(assets.totalMoney, money);
		editor.commit();

		moneyLabel.setText("" + money);

		// Reads the category's bought flags, or the default JSON when none were saved, sets this
		// item to true and writes the array back. The next build of the strip hides its lock.
		String jsonArrStr = DoodleData.sp.getString(buyedJSONStr, defaultJsonArr);
		boolean[] jsonArr = Utils.jsonStr2BolleanArr(jsonArrStr);

		jsonArr[specificIndex] = true;
		String jsonArrStr1 = Utils.booleanArr2JsonStr(jsonArr);
		editor = DoodleData.sp.edit();

		editor.putString(buyedJSONStr, jsonArrStr1);
		editor.commit();

		// The lock is hidden last, so the item becomes clickable under it at once.
		buyImages[specificIndex].setVisible(true);
		buyImages[specificIndex].setVisible(false);
	}

	public void addListenerOnQuerenBtns() {
		yesImage2.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				miaoshuGroup.setVisible(false);
				return true;
			}
		});

		yesImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// 购买物品音效
				assets.playGetToolSound();

				// 查看工资是否足够
				int allMoney = DoodleData.sp.getInt(assets.totalMoney,
						assets.initalMoney);

				// The balance is read fresh from preferences. With 80 and a price of 100, 80 - 100
				// = -20 is below zero, so the player is sent to earn more after everything is
				// saved. A balance equal to the price is enough.
				if (allMoney - specificPriceNums[specificIndex] < 0) {
					Utils.shouqiErjiGundongtiao(panes);
					saveKouhongData1();
					saveSaihongData();
					saveKouhongData();
					saveMeimaoData();
					saveYanyingData();
					saveYanjingData();
					saveJiemaoData();
					unloadLoadedFuzhuangAndFaxing();
					miaoshuGroup.setVisible(false);
					moneyGroup.hide();
					FlurryAgent.logEvent("moneynotenough");
					game.huanChongScreen.isNextFrame = false;
					game.huanChongScreen.setState(HuanChongScreen.GO_TO_GETMORE_SCREEN);
					game.setScreen(game.huanChongScreen);

				} else {
					updateMoneyLogic(specificIndex, specificBuyedJSONStr,
							specificDefaultJSONStr, specificBuyImages, specificPriceNums);
					miaoshuGroup.setVisible(false);
					moneyGroup.hide();
					moneyGroup.hide();
				}

				return true;
			}
		});

		noImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Cancelling only closes the dialog and the money group. The purchase context
				// stays but is unused until the next lock click overwrites it.
				miaoshuGroup.setVisible(false);
				moneyGroup.hide();

				moneyGroup.hide();
				return true;
			}
		});
	}

	// 初始化购买确认框
	public void initialMiaoshuGroup() {
		miaoshuGroup = new Group();

		TextureRegion querenRegion = assets.querenRegion;
		querenImage = new Image(querenRegion);

		TextureRegion yesRegion = assets.yesRegion;
		yesImage = new Image(yesRegion);

		TextureRegion yesRegion1 = assets.yesRegion;
		yesImage2 = new Image(yesRegion1);

		TextureRegion noRegion = assets.noRegion;
		noImage = new Image(noRegion);

		miaoshuLabel = new Label("", Assets.doodleStyleWhite);

		// This full-stage empty actor is the group's first child. It takes touches that miss the
		// buttons, so the screen behind the open dialog cannot be tapped.
		fullScreenActor = new Actor();
		fullScreenActor.setSize(480, 800);

		CocosInformation queren = assets.firstuiCocosInformationMapFromTXT.get("queren");
		CocosInformation yes = assets.firstuiCocosInformationMapFromTXT.get("yes");
		CocosInformation no = assets.firstuiCocosInformationMapFromTXT.get("no");

		querenImage.setPosition(queren.getPositionX(), queren.getPositionY());
		yesImage.setPosition(yes.getPositionX(), yes.getPositionY());
		noImage.setPosition(no.getPositionX(), no.getPositionY());

		// The single notice button sits midway between the yes and no positions.
		yesImage2.setPosition((yes.getPositionX() + no.getPositionX()) / 2, yes
				.getPositionY());

		miaoshuLabel.setPosition(245, 320);

		miaoshuGroup.addActor(fullScreenActor);
		miaoshuGroup.addActor(querenImage);
		miaoshuGroup.addActor(yesImage);
		miaoshuGroup.addActor(yesImage2);
		miaoshuGroup.addActor(noImage);
		miaoshuGroup.addActor(miaoshuLabel);
		yesImage2.setVisible(false);
		miaoshuGroup.setVisible(false);
		// Relies on moneyGroup, which initialMoneyGroup created earlier in the constructor.
		moneyGroup.hide();
	}

	public void setScrollPanesVisibility(boolean visibility) {
		int size = panes.length;
		for (int i = 0; i < size; i++) {
			panes[i].setVisible(visibility);
		}
	}

	public void addChengtaofaxingToStage() {
		int size = faxingImages.length;
		for (int i = 0; i < size; i++) {
			stage.addActor(faxingImages[i]);
		}
	}
	
	public void initialMeifaCococsinformationMap() {

		
	}
	
	public void initialChengtaofaxing(){
		// 39 hairstyles. Each needs a "faxing<i>" entry in fapianPositionCocosInormationMap, and
		// images start empty and hidden until updateCTFXData picks one.
		faxingImages = new Image[39];
		faxingDrawables = new TextureRegionDrawable[39];
		isFaxingRegionsLoadedFirstTime = new boolean[39];

		int size = faxingImages.length;
		for (int i = 0; i < size; i++) {
			faxingDrawables[i] = new TextureRegionDrawable();
			faxingImages[i] = new Image();

			CocosInformation cocosInformation = assets.fapianPositionCocosInormationMap
					.get("faxing" + i);

			faxingImages[i]
					.setPosition(cocosInformation.getPositionX() + deltaX,
							cocosInformation.getPositionY() + deltaY);
			faxingImages[i].setScale(cocosInformation.getScaleX(), cocosInformation
					.getScaleY());
			faxingImages[i].setVisible(false);
		}
	}

	public void initialKouhongRectangle() {
		kouhongRectangle = new Rectangle(210, 420, 75, 31);
	}

	public void calculateScalteFactor() {
		// With a 1080x1920 screen, 1080/480 = 2.25 and 1920/800 = 2.4.
		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();
		scaleFactorX = screenWidth / 480;
		scaleFactorY = screenHeight / 800;
	}

	// 给腮红小图像添加事件监听
	public void addListenerOnSmallSaihongImages() {
		// The listener goes on the lid image, the top child of each blush cell, so taps on the lid
		// pick that blush.
		int size = smallSaihongGaiziImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallSaihongImage(smallSaihongGaiziImages[i], i,
					smallSaihongXingxingSelectedImages);
		}
	}

	public void addListenerOnSmallSaihongImage(final Image smallImage,
			final int specificIndex, final Image[] xingxingSelectedImages) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				assets.playHuanyifuSound();

				// Shows the big blush preview sized to its region, remembers the index for saving,
				// switches the region that cheek stamps will use, and moves the selection star to
				// this item.
				bigSaihongDrawable.setRegion(assets.saihongRegions[specificIndex]);
				bigSaihongImage.setDrawable(bigSaihongDrawable);
				bigSaihongImage
						.setSize(
								assets.saihongRegions[specificIndex]
										.getRegionWidth(),
								assets.saihongRegions[specificIndex]
										.getRegionHeight());
				
				saihongSelectedIndex = specificIndex;
				changeSaiHongRegion(assets.saihongRegions[specificIndex]);
				Utils.setAllActorVisible(xingxingSelectedImages, false);
				xingxingSelectedImages[specificIndex].setVisible(true);

				FlurryAgent.logEvent("saihongused_" + specificIndex);
				return;
			}
		});
	}

	public void addListenerOnSmallKouhongImages1() {
		int size = smallKouhongImages1.length;
		// Strip 1 is built from the "1" arrays, so these are the listeners on the lipstick cells
		// shown on screen.
		for (int i = 0; i < size; i++) {
			addListenerOnSmallKouhongImage1(smallKouhongGroups1[i], i,
					smallKouhongXingxingSelectedImages1);
		}
	}

	// 给口红小图像添加事件监听
	public void addListenerOnSmallKouhongImages() {
		int size = smallKouhongImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallKouhongImage(smallKouhongGroups[i], i,
					smallKouhongXingxingSelectedImages);
		}
	}

	public void addListenerOnSmallKouhongImage1(final Group smallImage,
			final int specificIndex, final Image[] xingxingSelectedImages) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				assets.playHuanyifuSound();

				// Updates the big lipstick preview, the saved index and the stamp region, then
				// moves the star.
				bigKouhongDrawable.setRegion(assets.kouhongRegions[specificIndex]);
				bigKouhongImage.setDrawable(bigKouhongDrawable);
				bigKouhongImage
						.setSize(
								assets.kouhongRegions[specificIndex]
										.getRegionWidth(),
								assets.kouhongRegions[specificIndex]
										.getRegionHeight());
				System.out.println("-------------->bigKouhongImage.getWidth(): "+bigKouhongImage.getWidth()+",bigKouhongImage.getHeight(): "+bigKouhongImage.getHeight());
				
				kouhongSelectedIndex = specificIndex;
				changeKouHongRegion(assets.kouhongRegions[specificIndex]);
				Utils.setAllActorVisible(xingxingSelectedImages, false);
				xingxingSelectedImages[specificIndex].setVisible(true);

				// Picking lipstick 1 is the tutorial's expected choice and advances it one step.
				if (specificIndex == 1) {
					updateJiaochengGroupState();
				}

				FlurryAgent.logEvent("kouhongused_" + specificIndex);
			}
		});
	}

	public void updateJiaochengGroupState() {
		jiaochengGroup.jiaochengStep++;
		jiaochengGroup.changeJiaochengStateInHuazhuangModule(jiaochengFuzhuGroup);
	}

	// 给口红小图像添加事件监听
	public void addListenerOnSmallKouhongImage(final Group smallImage,
			final int specificIndex, final Image[] xingxingSelectedImages) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				// This overload only switches the stamp region, the index and the star. It has no
				// preview, sound or analytics.
				changeKouHongRegion(assets.kouhongRegions[specificIndex]);
				
				kouhongSelectedIndex = specificIndex;
				Utils.setAllActorVisible(xingxingSelectedImages, false);
				xingxingSelectedImages[specificIndex].setVisible(true);
			}
		});
	}

	// 给口红小图像添加事件监听
	public void addListenerOnSmallKouhongImage(final Image smallImage,
			final int specificIndex, final Image[] xingxingSelectedImages) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				changeKouHongRegion(assets.kouhongRegions[specificIndex]);
				
				kouhongSelectedIndex = specificIndex;
				Utils.setAllActorVisible(xingxingSelectedImages, false);
				xingxingSelectedImages[specificIndex].setVisible(true);
			}
		});
	}

	// 给口红小图像添加事件监听，只切换涂抹用的口红
	public void addListenerOnSmallKouhongImage(final Image smallImage,
			final int specificIndex) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// Changes only the stamp region, not the saved index, so a later save keeps the
				// previous choice.
				changeKouHongRegion(assets.kouhongRegions[specificIndex]);
			}
		});
	}

	public void setAllIsBtnSelectedUnSelected() {
		int length = isBtnSelected.length;
		for (int i = 0; i < length; i++) {
			isBtnSelected[i] = false;
		}
	}

	public void addBigYanyingImagesToStage() {
		int size = bigYanyingImages.length;
		for (int i = 0; i < size; i++) {
			stage.addActor(bigYanyingImages[i]);
		}
	}

	public void addBigMeimaoImagesToStage() {
		int size = bigMeimaoImages.length;
		for (int i = 0; i < size; i++) {
			stage.addActor(bigMeimaoImages[i]);
		}
	}

	public void addBigJiemaoImagesToStage() {
		int size = bigJiemaoImages.length;
		for (int i = 0; i < size; i++) {
			stage.addActor(bigJiemaoImages[i]);
		}
	}

	// 给化妆按钮添加事件监听
	public void addListenerOnHuazhuangBtnImages() {
		int size = huazhuangBtnImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnHuazhuangBtnImage(huazhuangBtnImages[i], i);
		}
	}

	// 给化妆的某一按钮添加事件监听
	public void addListenerOnHuazhuangBtnImage(final Image btnImage,
			final int specificIndex) {
		btnImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// At tutorial steps 3 and 4 a visible tutorial blocks the category buttons, the
				// same as the locks.
				if (jiaochengGroup.jiaochengStep == 3 || jiaochengGroup.jiaochengStep == 4) {
					if (jiaochengGroup.isVisible()) {
						return;
					}
				}

				assets.playBtnSound();

				// Only one strip may be open, so every other strip closes before this one toggles.
				setOtherScrollPanesUnVisible(specificIndex);

				// The previously raised button drops by guiziYDelta and this one rises by the same
				// amount. Pressing the same button twice lowers and raises it again, so it stays
				// raised.
				if (oldSelectIndex != -1) {
					huazhuangBtnImages[oldSelectIndex].addAction(Actions
							.moveBy(0, -assets.guiziYDelta, 0.05f));
				}
				oldSelectIndex = specificIndex;
				huazhuangBtnImages[oldSelectIndex].addAction(Actions.moveBy(0,
						assets.guiziYDelta, 0.05f));

				// Opening a strip hides the photo icon, and closing it brings the icon back.
				if (panes[specificIndex] != null) {
					if (!panes[specificIndex].isVisible()) {
						panes[specificIndex].setVisible(true);
						photoImage.hide();
					} else {
						panes[specificIndex].setVisible(false);
						photoImage.show();
					}
				}

				// Button 1 switches to lipstick painting and advances the tutorial on every press.
				// Button 0 switches to blush. All other buttons stop painting.
				if (specificIndex == 1) {
					disableTuSaiHong();
					enableTuKouHong();

					updateJiaochengGroupState();
				} else if (specificIndex == 0) {
					disableTuKouHong();
					enableTuSaihong();
				} else {
					disableTuKouHong();
					disableTuSaiHong();
				}
			}
		});
	}

	public void setOtherScrollPanesUnVisible(int specificIndex) {
		// Null slots are skipped. The strip at specificIndex is left for the caller to toggle.
		int length = panes.length;

		for (int i = 0; i < length; i++) {
			if (panes[i] != null && i != specificIndex) {
				panes[i].setVisible(false);
			}
		}
	}

	public void setOtherActorsUnVisible(Actor[] actors, int specificNum) {
		int length = actors.length;
		for (int i = 0; i < length; i++) {
			if (actors[i] != null && i != specificNum) {
				actors[i].setVisible(false);
			}
		}
	}

	public void addListenerOnSmallJiemaoImages() {
		int size = smallJiemaoImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallJiemaoImage(smallJiemaoGroups[i], i,
					smallJiemaoXingxingSelectedImages);
		}
	}

	// 给睫毛缩略Image添加点击事件
	public void addListenerOnSmallJiemaoImage(final Group smallImage,
			final int specificIndex, final Image[] xingxingSelectedImages) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				assets.playHuanyifuSound();
				// Shows only the chosen big lashes here and on firstScreen, so both screens match
				// before the index is saved.
				setOtherActorsUnVisible(bigJiemaoImages, specificIndex);
				bigJiemaoImages[specificIndex].setVisible(true);
				jiemaoSelectedIndex = specificIndex;
				game.firstScreen.setAllActorVisible(game.firstScreen.jiemaoImages);
				game.firstScreen.jiemaoImages[specificIndex].setVisible(true);
				
				
				
				Utils.setAllActorVisible(xingxingSelectedImages, false);
				xingxingSelectedImages[specificIndex].setVisible(true);

				FlurryAgent.logEvent("jiemaoused_" + specificIndex);
			}
		});

	}

	// 给睫毛缩略Image添加点击事件
	public void addListenerOnSmallJiemaoImage(final Image smallImage,
			final int specificIndex, final Image[] xingxingSelectedImages) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				setOtherActorsUnVisible(bigJiemaoImages, specificIndex);
				bigJiemaoImages[specificIndex].setVisible(true);
				jiemaoSelectedIndex = specificIndex;
				game.firstScreen.setAllActorVisible(game.firstScreen.jiemaoImages);
				game.firstScreen.jiemaoImages[specificIndex].setVisible(true);
				
				Utils.setAllActorVisible(xingxingSelectedImages, false);
				xingxingSelectedImages[specificIndex].setVisible(true);

			}
		});
	}

	// 给睫毛缩略Image添加点击事件
	public void addListenerOnSmallJiemaoImage(final Image smallImage,
			final int specificIndex) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				// This overload also mirrors the choice on meifaScreen2 and huanZhuangScreen, but
				// does not change jiemaoSelectedIndex or the stars.
				setOtherActorsUnVisible(bigJiemaoImages, specificIndex);
				bigJiemaoImages[specificIndex].setVisible(true);
				
				game.firstScreen.setAllActorVisible(game.firstScreen.jiemaoImages);
				game.firstScreen.jiemaoImages[specificIndex].setVisible(true);
				
				Utils.setAllActorVisible(game.meifaScreen2.jiemaoImages);
				Utils.setSpecialActorVisible(game.meifaScreen2.jiemaoImages[specificIndex], true);
				
				Utils.setAllActorVisible(game.huanZhuangScreen.jiemaoImages);
				Utils.setSpecialActorVisible(game.huanZhuangScreen.jiemaoImages[specificIndex], true);
			}
		});
	}

	public void addListenerOnSmallYanyingImages() {
		int size = smallYanyingImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallYanyingImage(smallYanyingGroups[i], i,
					smallYanyingXingxingSelectedImages);
		}
	}

	// 给眼影缩略Image添加点击事件
	public void addListenerOnSmallYanyingImage(final Group smallImage,
			final int specificIndex, final Image[] xingxingSelectedImages) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				assets.playHuanyifuSound();

				// Shows only the chosen shadow here. Unlike the Image overloads below, this one
				// does not update firstScreen.
				setOtherActorsUnVisible(bigYanyingImages, specificIndex);
				bigYanyingImages[specificIndex].setVisible(true);
				yanyingSelectedIndex = specificIndex;

				
				Utils.setAllActorVisible(xingxingSelectedImages, false);
				xingxingSelectedImages[specificIndex].setVisible(true);

				FlurryAgent.logEvent("yanyingused_" + specificIndex);
			}
		});
	}

	// 给眼影缩略Image添加点击事件
	public void addListenerOnSmallYanyingImage(final Image smallImage,
			final int specificIndex, final Image[] xingxingSelectedImages) {

		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setOtherActorsUnVisible(bigYanyingImages, specificIndex);
				bigYanyingImages[specificIndex].setVisible(true);
				yanyingSelectedIndex = specificIndex;
				
				game.firstScreen.setAllActorVisible(game.firstScreen.yanyingImages);
				game.firstScreen.yanyingImages[specificIndex].setVisible(true);
				
				Utils.setAllActorVisible(xingxingSelectedImages, false);
				xingxingSelectedImages[specificIndex].setVisible(true);
			}
		});
	}

	// 给眼影缩略Image添加点击事件
	public void addListenerOnSmallYanyingImage(final Image smallImage,
			final int specificIndex) {

		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				setOtherActorsUnVisible(bigYanyingImages, specificIndex);
				bigYanyingImages[specificIndex].setVisible(true);
				
				game.firstScreen.setAllActorVisible(game.firstScreen.yanyingImages);
				game.firstScreen.yanyingImages[specificIndex].setVisible(true);
				
				Utils.setAllActorVisible(game.meifaScreen2.yanyingImages);
				Utils.setSpecialActorVisible(game.meifaScreen2.yanyingImages[specificIndex], true);
				
				Utils.setAllActorVisible(game.huanZhuangScreen.yanyingImages);
				Utils.setSpecialActorVisible(game.huanZhuangScreen.yanyingImages[specificIndex], true);
				
			}
		});
	}

	public void addListenerOnSmallYanjingImages() {
		int size = smallYanjingImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallYanjingImage(smallYanjingGroups[i], i,
					smallYanjingXingxingSelectedImages);
		}
	}

	// 给眼睛缩略Image添加点击事件
	public void addListenerOnSmallYanjingImage(final Group smallImage,
			final int specificIndex, final Image[] xingxingSelectedImages) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				assets.playHuanyifuSound();

				// Each eye is tinted with two rows at the same index: the base colour and the
				// middle colour. firstScreen gets only the base colour.
				yanjingLeftImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);
				yanjingLeftZhongImage.setColor(yanjingZhongColors[specificIndex][0],
						yanjingZhongColors[specificIndex][1],
						yanjingZhongColors[specificIndex][2], 1.0f);

				yanjingRightImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);
				yanjingRightZhongImage.setColor(yanjingZhongColors[specificIndex][0],
						yanjingZhongColors[specificIndex][1],
						yanjingZhongColors[specificIndex][2], 1.0f);
				
				game.firstScreen.leftEyeDiImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);
				game.firstScreen.rightEyeDiImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);

				yanjingSelectedIndex = specificIndex;
				Utils.setAllActorVisible(xingxingSelectedImages, false);
				xingxingSelectedImages[specificIndex].setVisible(true);

				FlurryAgent.logEvent("meitongused_" + specificIndex);
			}
		});
	}

	// 给眼睛缩略Image添加点击事件
	public void addListenerOnSmallYanjingImage(final Image smallImage,
			final int specificIndex, final Image[] xingxingSelectedImages) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// This overload tints only the base layer of each eye, here and on firstScreen.
				yanjingLeftImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);
				yanjingRightImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);
				
				game.firstScreen.leftEyeDiImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);
				game.firstScreen.rightEyeDiImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);

				yanjingSelectedIndex = specificIndex;
				Utils.setAllActorVisible(xingxingSelectedImages, false);
				xingxingSelectedImages[specificIndex].setVisible(true);
			}
		});
	}

	// 给眼睛缩略Image添加点击事件
	public void addListenerOnSmallYanjingImage(final Image smallImage,
			final int specificIndex) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				yanjingLeftImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);
				yanjingRightImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);
				
				game.firstScreen.leftEyeDiImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);
				game.firstScreen.rightEyeDiImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);

				// Also pushes the base colour to meifaScreen2 and huanZhuangScreen so every face
				// shows the same eyes.
				game.meifaScreen2.yanjingLeftDiImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);
				game.meifaScreen2.yanjingRightDiImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);
				
				
				game.huanZhuangScreen.leftEyeDiImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);
				game.huanZhuangScreen.rightEyeDiImage.setColor(yanjingDiColors[specificIndex][0],
						yanjingDiColors[specificIndex][1],
						yanjingDiColors[specificIndex][2], 1.0f);
			}
		});
	}

	public void addListenerOnSmallMeimaoImages() {
		int size = smallMeimaoImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallMeimaoImage(smallMeimaoGroups[i], i,
					smallMeimaoXingxingSelectedImages);
		}
	}

	public void addListenerOnSmallImage(final Image smallImage,
			final int specificIndex, final TextureRegionDrawable drawable,
			final TextureRegion[] regions) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// A general hook: a click swaps the given drawable to region specificIndex.
				Utils.changeImageByRegion(drawable, regions[specificIndex]);
			}
		});
	}

	public void addListenerOnSmallMeimaoImage(final Group smallImage,
			final int specificIndex, final Image[] xingxingSelectedImages) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				assets.playHuanyifuSound();

				// Shows only the chosen brow here and on firstScreen, saves the index for saving,
				// and moves the star.
				setOtherActorsUnVisible(bigMeimaoImages, specificIndex);
				bigMeimaoImages[specificIndex].setVisible(true);
				meimaoSelectedIndex = specificIndex;
				game.firstScreen.setAllActorVisible(game.firstScreen.meimaoImages);
				game.firstScreen.meimaoImages[specificIndex].setVisible(true);
				Utils.setAllActorVisible(xingxingSelectedImages, false);
				xingxingSelectedImages[specificIndex].setVisible(true);
				FlurryAgent.logEvent("meibiused_" + specificIndex);
			}
		});
	}

	public void addListenerOnSmallMeimaoImage(final Image smallImage,
			final int specificIndex, final Image[] xingxingSelectedImages) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				setOtherActorsUnVisible(bigMeimaoImages, specificIndex);
				bigMeimaoImages[specificIndex].setVisible(true);
				meimaoSelectedIndex = specificIndex;
				game.firstScreen.setAllActorVisible(game.firstScreen.meimaoImages);
				game.firstScreen.meimaoImages[specificIndex].setVisible(true);
				Utils
						.setAllActorVisible(xingxingSelectedImages,false);
				xingxingSelectedImages[specificIndex].setVisible(true);
			}
		});
	}

	public void addListenerOnSmallMeimaoImage(final Image smallImage,
			final int specificIndex) {
		smallImage.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				// Mirrors the brow on three other screens but leaves meimaoSelectedIndex
				// unchanged.
				setOtherActorsUnVisible(bigMeimaoImages, specificIndex);
				bigMeimaoImages[specificIndex].setVisible(true);
				game.firstScreen.setAllActorVisible(game.firstScreen.meimaoImages);
				game.firstScreen.meimaoImages[specificIndex].setVisible(true);
				
				Utils.setAllActorVisible(game.meifaScreen2.meimaoImages);
				Utils.setSpecialActorVisible(game.meifaScreen2.meimaoImages[specificIndex], true);
				Utils.setAllActorVisible(game.huanZhuangScreen.meimaoImages);
				Utils.setSpecialActorVisible(game.huanZhuangScreen.meimaoImages[specificIndex], true);
			}
		});
	}

	//添加导航栏滚动面板
	public void adddScrollPanesToStage() {
		int size = panes.length;
		for (int i = 0; i < size; i++) {
			// Only strips that were built are added, in index order.
			if (panes[i] != null) {
				stage.addActor(panes[i]);
			}
		}
	}

	public void initialSmallSaihongImages1() {
		// Nine blush cells. Cell i sits at x = 10 + i*100 inside its strip, so cell 3 is at 310.
		smallSaihongGroups = new Group[9];
		smallSaihongImages = new Image[9];
		smallSaihongGaiziImages = new Image[9];
		smallSaihongXingxingImages = new Image[9];
		smallSaihongXingxingSelectedImages = new Image[9];
		smallSaihongLockImages = new LockImage[9];
		smallSaihongPriceNums = new int[] { 100, 100, 100, 100, 100, 100, 100,
				100, 100 };
		smallSaihongMiaoshuStrs = new String[] {
				"Spend " + smallSaihongPriceNums[0] + " to get this blusher",
				"Spend " + smallSaihongPriceNums[1] + " to get this blusher",
				"Spend " + smallSaihongPriceNums[2] + " to get this blusher",
				"Spend " + smallSaihongPriceNums[3] + " to get this blusher",
				"Spend " + smallSaihongPriceNums[4] + " to get this blusher",
				"Spend " + smallSaihongPriceNums[5] + " to get this blusher",
				"Spend " + smallSaihongPriceNums[6] + " to get this blusher",
				"Spend " + smallSaihongPriceNums[7] + " to get this blusher",
				"Spend " + smallSaihongPriceNums[8] + " to get this blusher" };
		// Each entry of the bought-flags array that is true hides that cell's lock. The array must
		// have at least nine entries.
		String jiemaoJSONStr = DoodleData.sp.getString(assets.smallSaihongJsonStr, assets.defaultSmallSaihongJsonStr);
		boolean[] jiemaoBooleans = Utils.jsonStr2BolleanArr(jiemaoJSONStr);

		int size = smallSaihongImages.length;
		for (int i = 0; i < size; i++) {
			smallSaihongImages[i] = new Image(assets.saihongGaiziDiRegion);
			smallSaihongImages[i].setPosition(32, 28);
			// Every cell uses the same base region, tinted with row i of assets.saihongColors and
			// drawn at 0.75 scale under the lid.
			smallSaihongImages[i]
					.setColor(assets.saihongColors[i][0],
							assets.saihongColors[i][1],
							assets.saihongColors[i][2], 1);
			smallSaihongImages[i].setScale(0.75f, 0.75f);

			smallSaihongGaiziImages[i] = new Image(assets.saihongGaiziRegion);
			smallSaihongGaiziImages[i].setPosition(29, 23);
			smallSaihongGaiziImages[i].setScale(0.75f, 0.75f);

			smallSaihongLockImages[i] = new LockImage(assets.lockRegion);
			// Locks are siblings of the cells, not children, so each gets the cell's x plus the
			// asset offsets.
			smallSaihongLockImages[i].setPosition(10 + i * 100
					+ assets.lockDeltaX, assets.lockDeltaY + 0);

			if (jiemaoBooleans[i]) {
				smallSaihongLockImages[i].setVisible(false);
			}

			smallSaihongXingxingImages[i] = new Image(assets.xingxingRegion);
			smallSaihongXingxingImages[i].setPosition(0, 0);

			smallSaihongXingxingSelectedImages[i] = new Image(
					assets.xingxingRegionSelected);
			smallSaihongXingxingSelectedImages[i].setPosition(0, 0);
			smallSaihongXingxingSelectedImages[i].setVisible(false);

			smallSaihongGroups[i] = new Group();
			smallSaihongGroups[i].setSize(smallSaihongXingxingImages[i]
					.getWidth(), smallSaihongXingxingImages[i].getHeight());

			smallSaihongGroups[i].setPosition(10 + i * 100, 0);
			// Add order is the draw order: the star, then the selected star over it, then the
			// colour base, then the lid on top.
			smallSaihongGroups[i].addActor(smallSaihongXingxingImages[i]);
			smallSaihongGroups[i]
					.addActor(smallSaihongXingxingSelectedImages[i]);
			smallSaihongGroups[i].addActor(smallSaihongImages[i]);
			smallSaihongGroups[i].addActor(smallSaihongGaiziImages[i]);

		}
	}

	public void initialSmallKouhongImages1() {
		smallKouhongGroups1 = new Group[10];
		smallKouhongImages1 = new Image[10];
		smallKouhongXingxingImages1 = new Image[10];
		smallKouhongXingxingSelectedImages1 = new Image[10];
		// All ten thumbnails share the "xx_kh" offset and scale within their cells.
		CocosInformation xk = assets.huazhuang_CocosInformationMapFromTXT
				.get("xx_kh");
		smallKouhongLockImages1 = new LockImage[10];
		smallKouhongPriceNums1 = new int[] { 100, 100, 100, 100, 100, 100, 100,
				100, 100, 100 };
		smallKouhongMiaoshuStrs1 = new String[] {
				"Spend " + smallKouhongPriceNums1[0] + " to get this lipstick",
				"Spend " + smallKouhongPriceNums1[1] + " to get this lipstick",
				"Spend " + smallKouhongPriceNums1[2] + " to get this lipstick",
				"Spend " + smallKouhongPriceNums1[3] + " to get this lipstick",
				"Spend " + smallKouhongPriceNums1[4] + " to get this lipstick",
				"Spend " + smallKouhongPriceNums1[5] + " to get this lipstick",
				"Spend " + smallKouhongPriceNums1[6] + " to get this lipstick",
				"Spend " + smallKouhongPriceNums1[7] + " to get this lipstick",
				"Spend " + smallKouhongPriceNums1[8] + " to get this lipstick",
				"Spend " + smallKouhongPriceNums1[9] + " to get this lipstick" };
		// Shares the bought-flags key with the other lipstick set, so a purchase unlocks the item
		// in both.
		String jiemaoJSONStr = DoodleData.sp.getString(assets.smallKouhongJsonStr, assets.defaultSmallKouhongJsonStr);
		boolean[] jiemaoBooleans = Utils.jsonStr2BolleanArr(jiemaoJSONStr);

		int size = smallKouhongImages.length;
		for (int i = 0; i < size; i++) {
			smallKouhongImages1[i] = new Image(assets.kouhongRegions[i]);
			smallKouhongImages1[i].setPosition(xk.getPositionX(), xk
					.getPositionY());
			smallKouhongImages1[i].setScale(xk.getScaleX(),xk.getScaleY());

			smallKouhongLockImages1[i] = new LockImage(assets.lockRegion);
			smallKouhongLockImages1[i].setPosition(10 + i * 100
					+ assets.lockDeltaX, assets.lockDeltaY + 0);

			if (jiemaoBooleans[i]) {
				smallKouhongLockImages1[i].setVisible(false);
			}

			smallKouhongXingxingImages1[i] = new Image(assets.xingxingRegion);
			smallKouhongXingxingImages1[i].setPosition(0, 0);

			smallKouhongXingxingSelectedImages1[i] = new Image(
					assets.xingxingRegionSelected);
			smallKouhongXingxingSelectedImages1[i].setPosition(0, 0);
			smallKouhongXingxingSelectedImages1[i].setVisible(false);

			smallKouhongGroups1[i] = new Group();
			smallKouhongGroups1[i].setSize(
					smallKouhongXingxingImages1[i].getWidth(),
					smallKouhongXingxingImages1[i].getHeight());

			smallKouhongGroups1[i].setPosition(10 + i * 100, 0);
			// Each cell holds a star, a selected star and the thumbnail. The selected star starts
			// hidden.
			smallKouhongGroups1[i]
					.addActor(smallKouhongXingxingImages[i]);
			smallKouhongGroups1[i]
					.addActor(smallKouhongXingxingSelectedImages1[i]);
			smallKouhongGroups1[i].addActor(smallKouhongImages1[i]);
		}
	}

	// 初始化口红
	public void initialSmallKouhongImages() {
		// A second lipstick set built from the same regions, prices and unlock key. Strip 1 in
		// initialGroups is built from the "1" arrays.
		smallKouhongGroups = new Group[10];
		smallKouhongImages = new Image[10];
		smallKouhongXingxingImages = new Image[10];
		smallKouhongXingxingSelectedImages = new Image[10];
		CocosInformation xk = assets.huazhuang_CocosInformationMapFromTXT
				.get("xx_kh");
		smallKouhongLockImages = new LockImage[10];
		smallKouhongPriceNums = new int[] { 100, 100, 100, 100, 100, 100, 100,
				100, 100, 100 };
		smallKouhongMiaoshuStrs = new String[] { "hello0", "hello1", "hello2",
				"hello3", "hello4", "hello0", "hello1", "hello2", "hello3" };
		String jiemaoJSONStr = DoodleData.sp.getString(assets.smallKouhongJsonStr, assets.defaultSmallKouhongJsonStr);
		boolean[] jiemaoBooleans = Utils.jsonStr2BolleanArr(jiemaoJSONStr);

		int size = smallKouhongImages.length;
		for (int i = 0; i < size; i++) {
			smallKouhongImages[i] = new Image(assets.kouhongRegions[i]);
			smallKouhongImages[i].setPosition(xk.getPositionX(), xk
					.getPositionY());
			smallKouhongImages[i].setScale(xk.getScaleX(), xk.getScaleY());

			smallKouhongLockImages[i] = new LockImage(assets.lockRegion);
			smallKouhongLockImages[i].setPosition(10 + i * 100
					+ assets.lockDeltaX, assets.lockDeltaY + 0);

			if (jiemaoBooleans[i]) {
				smallKouhongLockImages[i].setVisible(false);
			}

			smallKouhongXingxingImages[i] = new Image(assets.xingxingRegion);
			smallKouhongXingxingImages[i].setPosition(0, 0);

			smallKouhongXingxingSelectedImages[i] = new Image(
					assets.xingxingRegionSelected);
			smallKouhongXingxingSelectedImages[i].setPosition(0, 0);
			smallKouhongXingxingSelectedImages[i].setVisible(false);

			smallKouhongGroups[i] = new Group();
			smallKouhongGroups[i].setSize(
					smallKouhongXingxingImages[i].getWidth(),
					smallKouhongXingxingImages[i].getHeight());

			smallKouhongGroups[i].setPosition(10 + i * 100, 0);
			smallKouhongGroups[i]
					.addActor(smallKouhongXingxingImages[i]);
			smallKouhongGroups[i]
					.addActor(smallKouhongXingxingSelectedImages[i]);
			smallKouhongGroups[i].addActor(smallKouhongImages[i]);
		}
	}

	// 初始化睫毛
	public void initialSmallAndBigJiemaoImages() {
		// Eight lashes, with small cells laid out like the other strips. Big images are placed
		// from "jiemao<i>", and only lash 0 starts visible.
		smallJiemaoGroups = new Group[8];
		smallJiemaoImages = new Image[8];
		smallJiemaoXingxingImages = new Image[8];
		smallJiemaoXingxingSelectedImages = new Image[8];
		bigJiemaoImages = new Image[8];
		CocosInformation jm = assets.huazhuang_CocosInformationMapFromTXT
				.get("xx_jm");
		smallJiemaoLockImages = new LockImage[8];
		smallJiemaoPriceNums = new int[] { 100, 100, 100, 100, 100, 100, 100,
				100 };
		smallJiemaoMiaoshuStrs = new String[] {
				"Spend " + smallJiemaoPriceNums[0] + " to get this mascara",
				"Spend " + smallJiemaoPriceNums[1] + " to get this mascara",
				"Spend " + smallJiemaoPriceNums[2] + " to get this mascara",
				"Spend " + smallJiemaoPriceNums[3] + " to get this mascara",
				"Spend " + smallJiemaoPriceNums[4] + " to get this mascara",
				"Spend " + smallJiemaoPriceNums[5] + " to get this mascara",
				"Spend " + smallJiemaoPriceNums[6] + " to get this mascara",
				"Spend " + smallJiemaoPriceNums[7] + " to get this mascara",

		};
		// Bought flags for lashes. True hides the lock for that index.
		String jinglingxiaogongJSONStr = DoodleData.sp.getString(assets.smallJiemaoJsonStr, assets.defaultSmallJiemaoJsonStr);
		boolean[] jinglingxiaogongBooleans = Utils.jsonStr2BolleanArr(jinglingxiaogongJSONStr);

		int size = smallJiemaoImages.length;
		for (int i = 0; i < size; i++) {
			smallJiemaoImages[i] = new Image(assets.jiemaoRegions[i]);
			smallJiemaoImages[i].setPosition(jm.getPositionX(), jm
					.getPositionY());
			smallJiemaoImages[i].setScale(jm.getScaleX(), jm.getScaleY());

			smallJiemaoLockImages[i] = new LockImage(assets.lockRegion);
			smallJiemaoLockImages[i].setPosition(10 + i * 100
					+ assets.lockDeltaX, assets.lockDeltaY + 0);

			if (jinglingxiaogongBooleans[i]) {
				smallJiemaoLockImages[i].setVisible(false);
			}

			smallJiemaoXingxingImages[i] = new Image(assets.xingxingRegion);
			smallJiemaoXingxingImages[i].setPosition(0, 0);

			smallJiemaoXingxingSelectedImages[i] = new Image(
					assets.xingxingRegionSelected);
			smallJiemaoXingxingSelectedImages[i].setPosition(0, 0);
			smallJiemaoXingxingSelectedImages[i].setVisible(false);

			smallJiemaoGroups[i] = new Group();
			smallJiemaoGroups[i].setSize(
					smallJiemaoXingxingImages[i].getWidth(),
					smallJiemaoXingxingImages[i].getHeight());

			smallJiemaoGroups[i].setPosition(10 + i * 100, 0);
			smallJiemaoGroups[i]
					.addActor(smallJiemaoXingxingImages[i]);
			smallJiemaoGroups[i]
					.addActor(smallJiemaoXingxingSelectedImages[i]);
			smallJiemaoGroups[i].addActor(smallJiemaoImages[i]);

			// Each big lash image has its own map entry, "jiemao0" to "jiemao7".
			CocosInformation jiemao0 = assets.huazhuang_CocosInformationMapFromTXT
					.get("jiemao" + i);
			bigJiemaoImages[i] = new Image(assets.jiemaoRegions[i]);
			bigJiemaoImages[i].setPosition(jiemao0.getPositionX(), jiemao0
					.getPositionY());
			if (i != 0) {
				bigJiemaoImages[i].setVisible(false);
			}
		}
	}

	// 初始化眼影
	public void initialSmallAndBigYanyingImages() {
		// Ten eye shadows with the same cell layout. Big images come from "yanying<i>", and only
		// shadow 0 is visible at first.
		smallYanyingGroups = new Group[10];
		smallYanyingImages = new Image[10];
		smallYanyingXingxingImages = new Image[10];
		smallYanyingXingxingSelectedImages = new Image[10];
		bigYanyingImages = new Image[10];
		CocosInformation yyCocosInformation = assets.huazhuang_CocosInformationMapFromTXT
				.get("xx_yy");
		smallYanyingLockImages = new LockImage[10];
		smallYanyingPriceNums = new int[] { 100, 100, 100, 100, 100, 100, 100,
				100, 100, 100 };
		smallYanyingMiaoshuStrs = new String[] {
				"Spend " + smallYanyingPriceNums[0] + " to get this eye shadow",
				"Spend " + smallYanyingPriceNums[1] + " to get this eye shadow",
				"Spend " + smallYanyingPriceNums[2] + " to get this eye shadow",
				"Spend " + smallYanyingPriceNums[3] + " to get this eye shadow",
				"Spend " + smallYanyingPriceNums[4] + " to get this eye shadow",
				"Spend " + smallYanyingPriceNums[5] + " to get this eye shadow",
				"Spend " + smallYanyingPriceNums[6] + " to get this eye shadow",
				"Spend " + smallYanyingPriceNums[7] + " to get this eye shadow",
				"Spend " + smallYanyingPriceNums[8] + " to get this eye shadow",
				"Spend " + smallYanyingPriceNums[9] + " to get this eye shadow" };
		
		// Bought flags for eye shadow. True hides that cell's lock.
		String yanyingJSONStr = DoodleData.sp.getString(assets.smallYanyingJsonStr, assets.defaultSmallYanyingJsonStr);
		boolean[] yanyingBooleans = Utils.jsonStr2BolleanArr(yanyingJSONStr);

		int size = smallYanyingImages.length;
		for (int i = 0; i < size; i++) {
			smallYanyingImages[i] = new Image(assets.yanyingRegions[i]);
			smallYanyingImages[i].setPosition(yyCocosInformation.getPositionX(),
					yyCocosInformation.getPositionY() + 0);
			smallYanyingImages[i].setScale(yyCocosInformation.getScaleX(), yyCocosInformation.getScaleY());

			smallYanyingLockImages[i] = new LockImage(assets.lockRegion);
			smallYanyingLockImages[i].setPosition(10 + i * 100
					+ assets.lockDeltaX, assets.lockDeltaY + 0);

			if (yanyingBooleans[i]) {
				smallYanyingLockImages[i].setVisible(false);
			}

			smallYanyingXingxingImages[i] = new Image(assets.xingxingRegion);
			smallYanyingXingxingImages[i].setPosition(0, 0);

			smallYanyingXingxingSelectedImages[i] = new Image(
					assets.xingxingRegionSelected);
			smallYanyingXingxingSelectedImages[i].setPosition(0, 0);
			smallYanyingXingxingSelectedImages[i].setVisible(false);

			smallYanyingGroups[i] = new Group();
			smallYanyingGroups[i].setSize(
					smallYanyingXingxingImages[i].getWidth(),
					smallYanyingXingxingImages[i].getHeight());

			smallYanyingGroups[i].setPosition(10 + i * 100, 0);
			smallYanyingGroups[i]
					.addActor(smallYanyingXingxingImages[i]);
			smallYanyingGroups[i]
					.addActor(smallYanyingXingxingSelectedImages[i]);
			smallYanyingGroups[i].addActor(smallYanyingImages[i]);

			CocosInformation yanying0 = assets.huazhuang_CocosInformationMapFromTXT
					.get("yanying" + i);
			bigYanyingImages[i] = new Image(assets.yanyingRegions[i]);
			bigYanyingImages[i].setPosition(yanying0.getPositionX(), yanying0
					.getPositionY());
			if (i != 0) {
				bigYanyingImages[i].setVisible(false);
			}
		}

	}

	// 初始化眼睛
	public void initialSmallYanjingImages() {
		// The count comes from the colour table built in createUIByCocosInformationMap, 16 rows,
		// so prices and descriptions are indexed only up to 15.
		int size = yanjingDiColors.length;
		smallYanjingGroups = new Group[size];
		smallYanjingImages = new Image[size];
		smallYanjingZhongImages = new Image[size];
		smallYanjingShangImages = new Image[size];
		smallYanjingXingxingImages = new Image[size];
		smallYanjingXingxingSelectedImages = new Image[size];
		CocosInformation yjCocosInformation = assets.huazhuang_CocosInformationMapFromTXT
				.get("xx_yj");
		smallYanjingLockImages = new LockImage[size];
		smallYanjingPriceNums = new int[] { 150, 150, 150, 150, 150, 150, 150,
				150, 150, 150, 150, 150, 150, 150, 150, 150, 150, 150, 150,
				150, 150, 150, 150, 150, 150, 150, 150, 150, 150, 150, 150, 150 };
		smallYanjingMiaoshuStrs = new String[] {
				"Spend " + smallYanjingPriceNums[0] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[1] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[2] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[3] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[4] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[5] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[6] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[7] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[8] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[9] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[10] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[11] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[12] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[13] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[14] + " to get this color contact lenses",
				"Spend " + smallYanjingPriceNums[15] + " to get this color contact lenses", };
		

		String yanjingJSONStr = DoodleData.sp.getString(assets.smallYanjingJsonStr, assets.defaultSmallYanjingJsonStr);
		boolean[] yanjingBooleans = Utils.jsonStr2BolleanArr(yanjingJSONStr);

		int size1 = smallYanjingImages.length;
		for (int i = 0; i < size1; i++) {
			// Each thumbnail stacks three layers: base tinted with row i of the base colours,
			// middle tinted with row i of the middle colours, and an untinted top.
			smallYanjingImages[i] = new Image(assets.yanjingDiRegion);
			smallYanjingImages[i].setPosition(yjCocosInformation.getPositionX(),
					yjCocosInformation.getPositionY());
			smallYanjingImages[i].setColor(yanjingDiColors[i][0],
					yanjingDiColors[i][1], yanjingDiColors[i][2], 1.0f);

			smallYanjingZhongImages[i] = new Image(assets.yanjingZhongRegion);
			smallYanjingZhongImages[i].setPosition(yjCocosInformation.getPositionX(),
					yjCocosInformation.getPositionY());
			smallYanjingZhongImages[i].setColor(yanjingZhongColors[i][0],
					yanjingZhongColors[i][1], yanjingZhongColors[i][2], 1.0f);

			smallYanjingShangImages[i] = new Image(assets.yanjingShangRegion);
			smallYanjingShangImages[i].setPosition(yjCocosInformation.getPositionX(),
					yjCocosInformation.getPositionY());

			smallYanjingLockImages[i] = new LockImage(assets.lockRegion);
			// Lock i sits over cell i at x = 10 + i*100 plus the offset, the same as in every
			// strip.
			smallYanjingLockImages[i].setPosition(10 + i * 100
					+ assets.lockDeltaX, 0 + assets.lockDeltaY);

			if (yanjingBooleans[i]) {
				smallYanjingLockImages[i].setVisible(false);
			}

			smallYanjingXingxingImages[i] = new Image(assets.xingxingRegion);
			smallYanjingXingxingImages[i].setPosition(0, 0);

			smallYanjingXingxingSelectedImages[i] = new Image(
					assets.xingxingRegionSelected);
			smallYanjingXingxingSelectedImages[i].setPosition(0, 0);
			smallYanjingXingxingSelectedImages[i].setVisible(false);

			smallYanjingGroups[i] = new Group();
			smallYanjingGroups[i].setSize(
					smallYanjingXingxingImages[i].getWidth(),
					smallYanjingXingxingImages[i].getHeight());

			smallYanjingGroups[i].setPosition(10 + i * 100, 0);
			smallYanjingGroups[i]
					.addActor(smallYanjingXingxingImages[i]);
			smallYanjingGroups[i]
					.addActor(smallYanjingXingxingSelectedImages[i]);

			smallYanjingGroups[i].addActor(smallYanjingImages[i]);
			smallYanjingGroups[i].addActor(smallYanjingZhongImages[i]);
			smallYanjingGroups[i].addActor(smallYanjingShangImages[i]);
		}
	}

	// 初始化眉毛
	public void initialSmallAndBigMeimaoImages() {
		// Thirteen brows. Each thumbnail reads its own "xx_mm<i>" offset and scale, while every
		// big brow shares the "meimao0" position.
		smallMeimaoGroups = new Group[13];
		smallMeimaoImages = new Image[13];
		smallMeimaoXingxingImages = new Image[13];
		smallMeimaoXingxingSelectedImages = new Image[13];
		smallMeimaoLockImages = new LockImage[13];
		smallMeimaoPriceNums = new int[] { 100, 100, 100, 100, 100, 100, 100,
				100, 100, 100, 100, 100, 100 };
		smallMeimaoMiaoshuStrs = new String[] {
				"Spend " + smallMeimaoPriceNums[0] + " to get this eye brow",
				"Spend " + smallMeimaoPriceNums[1] + " to get this eye brow",
				"Spend " + smallMeimaoPriceNums[2] + " to get this eye brow",
				"Spend " + smallMeimaoPriceNums[3] + " to get this eye brow",
				"Spend " + smallMeimaoPriceNums[4] + " to get this eye brow",
				"Spend " + smallMeimaoPriceNums[5] + " to get this eye brow",
				"Spend " + smallMeimaoPriceNums[6] + " to get this eye brow",
				"Spend " + smallMeimaoPriceNums[7] + " to get this eye brow",
				"Spend " + smallMeimaoPriceNums[8] + " to get this eye brow",
				"Spend " + smallMeimaoPriceNums[9] + " to get this eye brow",
				"Spend " + smallMeimaoPriceNums[10] + " to get this eye brow",
				"Spend " + smallMeimaoPriceNums[11] + " to get this eye brow",
				"Spend " + smallMeimaoPriceNums[12] + " to get this eye brow", };
		
		// Bought flags for brows. True hides the lock.
		String meimaoJSONStr = DoodleData.sp.getString(assets.smallMeimaoJsonStr, assets.defaultSmallMeimaoJsonStr);
		boolean[] meimaoBooleans = Utils.jsonStr2BolleanArr(meimaoJSONStr);

		bigMeimaoImages = new Image[13];

		int size = smallMeimaoImages.length;
		for (int i = 0; i < size; i++) {

			CocosInformation mmCocosInformation = assets.huazhuang_CocosInformationMapFromTXT
					.get("xx_mm" + i);

			smallMeimaoImages[i] = new Image(assets.meimaoRegions[i]);
			smallMeimaoImages[i].setPosition(mmCocosInformation.getPositionX(),
					mmCocosInformation.getPositionY());
			smallMeimaoImages[i].setScale(mmCocosInformation.getScaleX(),
					mmCocosInformation.getScaleY());
			
			smallMeimaoLockImages[i] = new LockImage(assets.lockRegion);
			smallMeimaoLockImages[i].setPosition(10 + i * 100
					+ assets.lockDeltaX, assets.lockDeltaY + 0);

			if (meimaoBooleans[i]) {
				smallMeimaoLockImages[i].setVisible(false);
			}

			smallMeimaoXingxingImages[i] = new Image(assets.xingxingRegion);
			smallMeimaoXingxingImages[i].setPosition(0, 0);

			smallMeimaoXingxingSelectedImages[i] = new Image(
					assets.xingxingRegionSelected);
			smallMeimaoXingxingSelectedImages[i].setPosition(0, 0);
			smallMeimaoXingxingSelectedImages[i].setVisible(false);

			smallMeimaoGroups[i] = new Group();
			smallMeimaoGroups[i].setSize(
					smallMeimaoXingxingImages[i].getWidth(),
					smallMeimaoXingxingImages[i].getHeight());

			smallMeimaoGroups[i].setPosition(10 + i * 100, 0);
			smallMeimaoGroups[i]
					.addActor(smallMeimaoXingxingImages[i]);
			smallMeimaoGroups[i]
					.addActor(smallMeimaoXingxingSelectedImages[i]);
			smallMeimaoGroups[i].addActor(smallMeimaoImages[i]);

			// All big brows overlap at one spot, and only brow 0 starts visible.
			CocosInformation meimao0 = assets.huazhuang_CocosInformationMapFromTXT
					.get("meimao0");
			bigMeimaoImages[i] = new Image(assets.meimaoRegions[i]);
			bigMeimaoImages[i].setPosition(meimao0.getPositionX(), meimao0
					.getPositionY());

			if (i != 0) {
				bigMeimaoImages[i].setVisible(false);
			}
		}

	}

	public void initialGroups() {
		// Builds the six strip contents in button order. Each group holds the item cells followed
		// by their locks, so a lock draws over its cell.
		scrollPaneGroups = new Group[6];

		scrollPaneGroups[0] = new Group();

		int smallSaihongImagesSize = smallSaihongImages.length;

		for (int i = 0; i < smallSaihongImagesSize; i++) {
			// The size set inside the loops is replaced by the final loop below.
			scrollPaneGroups[0].setSize(smallSaihongImagesSize * 100,
					smallSaihongXingxingImages[i].getHeight());

			scrollPaneGroups[0].addActor(smallSaihongGroups[i]);
			scrollPaneGroups[0].addActor(smallSaihongLockImages[i]);
		}

		scrollPaneGroups[1] = new Group();
		int smallKouhongImagesSize1 = smallKouhongImages1.length;
		for (int i = 0; i < smallKouhongImagesSize1; i++) {
			scrollPaneGroups[1]
					.setSize(smallKouhongImagesSize1 * 100,
							smallKouhongXingxingImages1[i]
									.getHeight());
			scrollPaneGroups[1].addActor(smallKouhongGroups1[i]);
			// 添加锁图标
			scrollPaneGroups[1]
					.addActor(smallKouhongLockImages1[i]);
		}

		scrollPaneGroups[2] = new Group();

		int smallMeimaoImagesSize = smallMeimaoImages.length;
		for (int i = 0; i < smallMeimaoImagesSize; i++) {
			scrollPaneGroups[2].setSize(smallMeimaoImagesSize * 100,
					smallMeimaoXingxingImages[i].getHeight());
			scrollPaneGroups[2].addActor(smallMeimaoGroups[i]);

			// 添加锁图标
			scrollPaneGroups[2].addActor(smallMeimaoLockImages[i]);

		}

		scrollPaneGroups[3] = new Group();
		int smallYanyingImagesSize = smallYanyingImages.length;
		for (int i = 0; i < smallYanyingImagesSize; i++) {
			scrollPaneGroups[3].addActor(smallYanyingGroups[i]);

			scrollPaneGroups[3].addActor(smallYanyingLockImages[i]);
		}
		scrollPaneGroups[4] = new Group();

		int smallYanjingImagesSize = smallYanjingImages.length;
		for (int i = 0; i < smallYanjingImagesSize; i++) {
			scrollPaneGroups[4].addActor(smallYanjingGroups[i]);
			scrollPaneGroups[4].addActor(smallYanjingLockImages[i]);
		}

		scrollPaneGroups[5] = new Group();

		int smallJiemaoImagesSize = smallJiemaoImages.length;
		for (int i = 0; i < smallJiemaoImagesSize; i++) {

			scrollPaneGroups[5].addActor(smallJiemaoGroups[i]);
			// 添加锁图标
			scrollPaneGroups[5].addActor(smallJiemaoLockImages[i]);
		}

		// Final size of each strip is count*100 + xingxingWidth wide and assets.imageHeight high.
		// Nine blush cells give 900 + 25 = 925.
		for (int i = 0; i < 6; i++) {
			if (scrollPaneGroups[i] != null) {
				if (i == 2) {
					scrollPaneGroups[i].setSize(smallMeimaoImagesSize * 100
							+ xingxingWidth, assets.imageHeight);
				} else if (i == 3) {
					scrollPaneGroups[i].setSize(smallYanyingImagesSize * 100
							+ xingxingWidth, assets.imageHeight);
				} else if (i == 4) {
					scrollPaneGroups[i].setSize(smallYanjingImagesSize * 100
							+ xingxingWidth, assets.imageHeight);
				} else if (i == 5) {
					scrollPaneGroups[i].setSize(smallJiemaoImagesSize * 100
							+ xingxingWidth, assets.imageHeight);

				} else if (i == 1) {
					scrollPaneGroups[i].setSize(smallKouhongImagesSize1 * 100
							+ xingxingWidth, assets.imageHeight);

				} else if (i == 0) {
					scrollPaneGroups[i].setSize(smallSaihongImagesSize * 100
							+ xingxingWidth, assets.imageHeight);
				}
			}
		}

	}

	public void initialScroolPanes() {

		panes = new ScrollPane[6];
		int size = panes.length;
		for (int i = 0; i < size; i++) {
			if (scrollPaneGroups[i] != null) {
				// Every strip is a ScrollPane 10 units wider than the stage at y = 120, hidden
				// until its button opens it.
				panes[i] = new ScrollPane(scrollPaneGroups[i],
						assets.scrollPaneStyle);
				panes[i].setSize(stageWidth + 10, assets.imageHeight);
				panes[i].setPosition(0, 120);
				panes[i].setVisible(false);
			}
		}
	}

	public void updateColorOfAllChildren(Table table, Color c1, Color c2) {

		// All page dots are set to c2 and then the dot at pane.pageNum to c1. render() calls this
		// every frame, which keeps the dots in step with paging.
		resetColorOfAllChildren(table, c2);
		// 设置被选中的Actor的颜色
		((Actor) table.getChildren().get(pane.pageNum)).setColor(c1);

		// During a capture the arrows stay hidden for the screenshot.
		if (isJieping) {
			return;
		}
		
		// The arrows swap only after a page change, and only once the pane has stopped dragging,
		// flinging and panning, so they do not flicker mid-swipe. Page 0 shows the right arrow,
		// page 1 the left.
		if(pane.pageNum == 0 && !rightArrowImage.isVisible()){
			if(pane.isDragging() || pane.isFlinging() || pane.isPanning()){
				return;
			}
			rightArrowImage.setVisible(true);
			leftArrowImage.setVisible(false);
		}else if(pane.pageNum==1 && !leftArrowImage.isVisible()){
			if(pane.isDragging() || pane.isFlinging() || pane.isPanning()){
				return;
			}
			leftArrowImage.setVisible(true);
			rightArrowImage.setVisible(false);
		}
	}

	public void resetColorOfAllChildren(Table table, Color color) {
		int size = table.getChildren().size;

		for (int i = 0; i < size; i++) {
			((Actor) table.getChildren().get(i)).setColor(color);
		}
	}

	public void createAndAddPagedScrollPane(Assets assets) {
		Table table;

		container = new Table();
		containerWidth = stage.getWidth();
		// The first height comes from the button image plus 10. It is replaced by 230 further
		// down.
		containerHeight = huazhuangBtnImages[0].getHeight() + 10;
		container.setSize(containerWidth, containerHeight);

		pane = new PagedScrollPane();
		pane.setFlingTime(0.1f);
		pane.setWidth(containerWidth);

		table = new Table();
		table.row();
		// 60 units of padding on each side leave room for the arrows. Three buttons per page are
		// spread by expandX.
		table.pad(0, 60, 0, 60);
		table.defaults().padRight(20);

		table.add(huazhuangBtnImages[0]).right().expandX();
		table.add(huazhuangBtnImages[1]).center().expandX();
		table.add(huazhuangBtnImages[2]).left().expandX();

		// In libGDX Align, 1 is center.
		table.align(1);
		pane.addPage(table);

		Table table1 = new Table();
		table1.row();
		table1.pad(0, 60, 0, 60);
		table1.defaults().padRight(20);
		table1.add(huazhuangBtnImages[3]).right().expandX();
		table1.add(huazhuangBtnImages[4]).center().expandX();
		table1.add(huazhuangBtnImages[5]).left().expandX();
		table1.align(1);
		pane.addPage(table1);

		numTable = new Table();
		numTable.row();
		// Two pages get two dots, one per page.
		createNumOfPage(numTable, 2);
		numTable.setPosition(0, 120);
		numTable.setWidth(stageWidth);
		numTable.setHeight(assets.numberRegion.getRegionHeight());

		container.setHeight(230);
		container.add(pane).expand().fill();
		// The bar sits 50 units below the stage bottom and the dots at y = 0. The y of 120 set a
		// few lines up is replaced.
		container.setPosition(0, -50);
		numTable.setY(0);

	}

	public void createNumOfPage(Table numTable, int num) {
		numTable.row();
		for (int i = 0; i < num; i++) {
			numTable.add(new Image(assets.numberRegion));
		}
	}

	// 增加导航栏背景
	public void addDaohangBGToStage() {
		stage.addActor(scrollpaneNotMiddle1);
		stage.addActor(scrollpaneMiddle);
		stage.addActor(scrollpaneNotMiddle2);
	}

	public void initialDaohanglanBG() {
		scrollpaneNotMiddle1 = new Image(assets.huazhuangScrollPaneRegion1);
		scrollpaneNotMiddle2 = new Image(assets.huazhuangScrollPaneRegion3);
		scrollpaneMiddle = new Image(assets.huazhuangScrollPaneRegion2);

		leftArrowImage = new Image(assets.commonLeftRegion);
		leftArrowImage.setPosition(6, 28);
		rightArrowImage = new Image(assets.commonRightRegion);
		rightArrowImage.setPosition(442, 28);
		
		leftArrowImage.setVisible(false);
	}

	// 设置导航栏背景的位置
	public void setPositionOfDaohanglanBG() {
		// Three-part bar background across the stage width. With 60-wide end caps, the middle is
		// 480 - 120 = 360 wide at x = 60 and the right cap sits at 420. The left cap width is used
		// for both ends.
		float scrollpaneNotMiddle1Width = scrollpaneNotMiddle1.getWidth();
		float scrollpaneNotMiddle2Width = stage.getWidth();

		scrollpaneMiddle.setWidth(scrollpaneNotMiddle2Width
				- 2 * scrollpaneNotMiddle1Width);
		scrollpaneMiddle.setPosition(scrollpaneNotMiddle1Width, 0);

		scrollpaneNotMiddle2.setPosition(scrollpaneNotMiddle2Width
				- scrollpaneNotMiddle1Width, 0);
	}

	public void initialBaseUI() {
		menuImage = new Image(assets.menuRegion);
		allClearImage = new Image(assets.allClearRegion);
		mirrorImage = new Image(assets.mirrorRegion);
	}

	public void setPositionOfBaseUI() {
		CocosInformation home = assets.huazhuang_CocosInformationMapFromTXT.get("home");
		CocosInformation allclear = assets.huazhuang_CocosInformationMapFromTXT.get("allclear");

		// The menu button takes the main screen's position so it sits in the same place on both
		// screens.
		menuImage.setPosition(game.mainScreen.menuCocosInformation.getPositionX(),
				game.mainScreen.menuCocosInformation.getPositionY());
		allClearImage.setPosition(allclear.getPositionX(), allclear.getPositionY());
	}

	private Map<String, CocosInformation> createCocosInformationMapFromJSONFile(
			String fileURL) {
		// Parses a layout file into name-to-layout entries.
		Map<String, CocosInformation> map = CocosStudioJSONFileParseUtils
				.getCocosInformationFromJSONFile(fileURL);
		return map;
	}

	public void addBaseUIToStage() {
		// Add order: mirror, hidden group, menu, clear-all. Each later actor draws over the ones
		// before.
		stage.addActor(mirrorImage);
		addBaseButtonsGroupToStage();
		stage.addActor(menuImage);
		stage.addActor(allClearImage);
	}

	// 设置导航栏背景的可见性
	public void changeDaohanglanVisibility(boolean visibility) {
		scrollpaneMiddle.setVisible(visibility);
		scrollpaneNotMiddle1.setVisible(visibility);
		scrollpaneNotMiddle2.setVisible(visibility);
	}

	public void changeBaseUIVisibility(boolean visibility) {

		mirrorImage.setVisible(visibility);
	}

	// 拍完照片之后需要,隐藏的元素显现
	public void afterTakePicture() {
		// Restores the bar, dots, background and mirror. The caller restores the menu, photo,
		// clear-all and arrows itself.
		container.setVisible(true);
		numTable.setVisible(true);
		changeDaohanglanVisibility(true);
		changeBaseUIVisibility(true);
	}

	// 拍照前隐藏操作界面，只显示化妆效果
	public boolean takePicture() {
		// Hides every control and every strip, then shows the logo and the white strip so the
		// saved photo shows only the face and its framing.
		container.setVisible(false);
		numTable.setVisible(false);
		setScrollPanesVisibility(false);
		changeDaohanglanVisibility(false);
		changeBaseUIVisibility(false);
		menuImage.setVisible(false);
		allClearImage.setVisible(false);
		photoImage.setVisible(false);
		leftArrowImage.setVisible(false);
		rightArrowImage.setVisible(false);
		
		logoImage.setVisible(true);
		xiangpianBaitiaoImage.setVisible(true);
		return true;
	}

	public void addListenerOnBaseUI() {

	}

	/**
	 * The hair and the big lipstick lie over the mouth and cheeks, so touches must pass them.
	 */
	public void setToufaAndKouhongUnTouchable() {
		Utils.setImagesUnTouchable(faxingImages);
		huazhuangScreenGroup.setTouchable(Touchable.disabled);
		bigKouhongImage.setTouchable(Touchable.disabled);
	}

	public boolean hideScrollPane(Actor scrollPane) {
		System.out.println("---------------->hideScrollPane(Actor pane)\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd....");
		scrollPane.setVisible(false);
		return true;
	}

	// 显示导航栏
	public void showScrollPane(Actor scrollPane) {
		// Shows the actor through the Utils helper.
		Utils.setVisibleOfActors(true, scrollPane);
	}

	// 模块显示和消失
	public void toggleShowScrollPane(Actor scrollPane) {
		// Flips the actor's visibility.
		if (scrollPane.isVisible())
			hideScrollPane(scrollPane);
		else
			showScrollPane(scrollPane);
	}

	public void clearKouHong() {
		// These lists belong to firstScreen and are also drawn here, so clearing them wipes the
		// strokes on both screens.
		game.firstScreen.kouhongPolygonSprites.clear();
	}

	public void clearSaihong() {
		game.firstScreen.saihongPolygonSprites.clear();
	}

	public void changeSaiHongRegion(TextureRegion region) {
		// Later cheek stamps use this region. Stamps already placed keep their own.
		saihongRegion = region;
	}

	public void changeKouHongRegion(TextureRegion region) {
		// Later mouth stamps use this region. A null region stops new strokes in touchDown.
		kouHongRegion = region;
	}

	public void enableTuKouHong() {
		isTuKouHong = true;
	}

	public void disableTuKouHong() {
		isTuKouHong = false;
	}

	public boolean checkIsTuKouHong() {
		return isTuKouHong;
	}

	public void enableTuSaihong() {
		isTuSaiHong = true;
	}

	public void disableTuSaiHong() {
		isTuSaiHong = false;
	}

	public boolean checkIsTuSaiHong() {
		return isTuSaiHong;
	}

	public void addListenerToZhuiba() {
		zhuibaImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// Returning true claims the touch, so libGDX then sends the drag events to this
				// listener. When lipstick mode is off or no lipstick is chosen, false is returned
				// and the drag is not painted.
				boolean flag = false;
				// 处于涂口红状态且已选择口红时才添加
				if (checkIsTuKouHong()) {
					if (kouHongRegion != null) {
						// x and y are in the mouth image's own coordinates. Each stamp is a
						// 24-segment circle of radius 10, added to firstScreen's list and recorded
						// with the current lipstick index for saving.
						CircleRegion circleRegion = new CircleRegion(
								kouHongRegion, x, y, radius, 24);
						PolygonSprite polygonSprite = new PolygonSprite(
								circleRegion);
						game.firstScreen.kouhongPolygonSprites.add(polygonSprite);
						kouhongPointList.add(new KouhongPoint(x, y));
						kouhongPointTypeList.add(kouhongSelectedIndex);
						flag = true;
					}
				}

				return flag;
			}

			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {

				// Runs only after touchDown returned true, so lipstick mode was on when the stroke
				// began. A drag producing 30 events adds 30 stamps and 30 entries to each list.
				CircleRegion circleRegion = new CircleRegion(kouHongRegion, x, y,
						radius, 24);
				PolygonSprite polygonSprite = new PolygonSprite(circleRegion);
				game.firstScreen.kouhongPolygonSprites.add(polygonSprite);
				kouhongPointList.add(new KouhongPoint(x, y));
				kouhongPointTypeList.add(kouhongSelectedIndex);
			}

		});
	}

	public Vector2 MyScreenToStageCoordinates(Vector2 screenCoords) {

		// Writes into the shared Vector3.tmp and then overwrites the argument, so the caller's
		// vector comes back in stage coordinates.
		stage.getCamera().unproject(
				Vector3.tmp.set(screenCoords.x, screenCoords.y, 0));
		screenCoords.x = Vector3.tmp.x;
		screenCoords.y = Vector3.tmp.y;
		return screenCoords;
	}

	public void addListenerToSaihong() {

		// The cheek image is fully transparent (Color.CLEAR) but still takes touches, so it acts
		// as the area for blush painting.
		saihongImage.addListener(new InputListener() {
			private int pointer = 0;

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// 如果不是腮红，就不允许添加腮红
				if (!checkIsTuSaiHong()) {
					// Refusing the touch when blush mode is off also stops the drags that would
					// follow.
					return false;
				}

				// 腮红
				CircleRegion circleRegion = new CircleRegion(saihongRegion, x, y,
						radius, 24);
				PolygonSprite polygonSprite = new PolygonSprite(circleRegion);
				game.firstScreen.saihongPolygonSprites.add(polygonSprite);

				return true;
			}

			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {

				System.out.println("-------------->\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdsaihongImage,touchDragged");

				CircleRegion circleRegion = new CircleRegion(saihongRegion, x, y,
						radius, 24);
				PolygonSprite polygonSprite = new PolygonSprite(circleRegion);
				game.firstScreen.saihongPolygonSprites.add(polygonSprite);

			}
		});
	}

	// 初始化化妆按钮
	public void initialGuizi() {
		// Six buttons, in the same order as the strips.
		huazhuangBtnImages = new Image[6];

		int size = huazhuangBtnImages.length;
		for (int i = 0; i < size; i++) {
			huazhuangBtnImages[i] = new Image(assets.huazhuangBtnRegions[i]);
		}
	}

	public void toggleImage(int end, Image image, TextureRegion regionA,
			TextureRegion regionB) {
		// An even value picks regionA and an odd value regionB, so 3 gives regionB.
		if (end % 2 == 0) {
			Utils.changeImageByDrawable(image, new TextureRegionDrawable(
					regionA));
		} else {
			Utils.changeImageByDrawable(image, new TextureRegionDrawable(
					regionB));
		}
	}

	public void addYijiDaohanglanToStage() {
		stage.addActor(yijiDaohanglanScrollPane);
	}

	public void initialFaceBaseUI(Assets assets) {
		xiamianFaceImage = new Image(assets.faceRegion);
		saihongImage = new Image(saihongRegion);
		
		// Transparent, so only the painted sprites show while the image still marks the touch
		// area.
		saihongImage.setColor(Color.CLEAR);

		yanjianImage = new Image(assets.yanjianRegion);

		yanjingLeftImage = new Image(assets.yanjingDiRegion);
		yanjingLeftZhongImage = new Image(assets.yanjingZhongRegion);
		yanjingLeftShangImage = new Image(assets.yanjingShangRegion);

		yanjingRightImage = new Image(assets.yanjingDiRegion);
		yanjingRightZhongImage = new Image(assets.yanjingZhongRegion);
		yanjingRightShangImage = new Image(assets.yanjingShangRegion);

		zhuibaImage = new Image(assets.zhuibaRegion);
		boziImage = new Image(assets.boziRegion);

		// The lipstick and blush layers draw firstScreen's sprite lists. They are untouchable so
		// touches pass to the mouth and cheek images beneath.
		mkouhongImage1 = new MyImage(game.firstScreen.kouhongPolygonSpriteBatch, game.firstScreen.kouhongPolygonSprites);
		mkouhongImage1.setTouchable(Touchable.disabled);

		msaihongImage = new MyImage(game.firstScreen.saihongPolygonSpriteBatch, game.firstScreen.saihongPolygonSprites);
		msaihongImage.setTouchable(Touchable.disabled);

		logoImage = new Image(assets.logoRegion);
		
		xiangpianBaitiaoImage =  new Image(assets.baidiRegion);
		// A white strip 480 wide and 130 high, shown only while a photo is being taken.
		xiangpianBaitiaoImage.setSize(480, 130);
		xiangpianBaitiaoImage.setVisible(false);

	}

	public void createUIByCocosInformationMap() {

		CocosInformation face = assets.huazhuang_CocosInformationMapFromTXT.get("face");
		CocosInformation yanjian =assets.huazhuang_CocosInformationMapFromTXT.get("eyeup");
		CocosInformation yanjingleft = assets.huazhuang_CocosInformationMapFromTXT.get("eyeleft");
		CocosInformation yanjingright = assets.huazhuang_CocosInformationMapFromTXT.get("eyeright");
		CocosInformation zuiba = assets.huazhuang_CocosInformationMapFromTXT.get("mouth");
		CocosInformation toufa = assets.huazhuang_CocosInformationMapFromTXT.get("hair");
		CocosInformation bozi = assets.huazhuang_CocosInformationMapFromTXT.get("body");

		xiamianFaceImage.setPosition(face.getPositionX(),face.getPositionY());
		saihongImage.setPosition(Assets.saihongCocosInformation.getPositionX(),Assets.saihongCocosInformation.getPositionY());
		yanjianImage.setPosition(yanjian.getPositionX(),yanjian.getPositionY());

		yanjingLeftImage.setPosition(yanjingleft.getPositionX(),
				yanjingleft.getPositionY());

		yanjingLeftZhongImage.setPosition(yanjingleft.getPositionX(),
				yanjingleft.getPositionY());

		yanjingLeftShangImage.setPosition(yanjingleft.getPositionX(),
				yanjingleft.getPositionY());

		yanjingRightImage.setPosition(yanjingright.getPositionX(),
				yanjingright.getPositionY());

		yanjingRightZhongImage.setPosition(yanjingright.getPositionX(),
				yanjingright.getPositionY());

		yanjingRightShangImage.setPosition(yanjingright.getPositionX(),
				yanjingright.getPositionY());

		zhuibaImage.setPosition(zuiba.getPositionX(), zuiba.getPositionY());
		boziImage.setPosition(bozi.getPositionX(),bozi.getPositionY());

		// Only these sprite layers are scaled by the screen factors. With 1.5, an x of 200 becomes
		// 300.
		mkouhongImage1.setPosition(Assets.kouhongCocosInformation.getPositionX()
				* scaleFactorX, Assets.kouhongCocosInformation.getPositionY()
				* scaleFactorY);
		mkouhongImage1.setScale(scaleFactorX, scaleFactorY);

		msaihongImage.setPosition(Assets.saihongCocosInformation.getPositionX()
				* scaleFactorX, Assets.saihongCocosInformation.getPositionY()
				* scaleFactorY);
		
		logoImage.setPosition(assets.logoCocosInformation.getPositionX(), assets.logoCocosInformation.getPositionY());
		logoImage.setScale(assets.logoCocosInformation.getScaleX(), assets.logoCocosInformation.getScaleY());
		logoImage.setVisible(false);

		// Sixteen RGB rows in 0 to 1 for the middle layer of the eyes, paired by index with
		// yanjingDiColors below. Row i drives thumbnail i and the colour applied by its listener.
		yanjingZhongColors = new float[][] {
				{ 0.0f, 52 / 255f, 116 / 255f },//0
				{ 4 / 255f, 69 / 255f, 64 / 255f },//1
				{ 10 / 255f, 88 / 255f, 86 / 255f },
				{ 55 / 255f, 97 / 255f, 19 / 255f },//3
				{ 29 / 255f, 68 / 255f, 4 / 255f },
				{ 20 / 255f, 40 / 255f, 100 / 255f },//5
				{ 72 / 255f, 14 / 255f, 87 / 255f },
				{ 91 / 255f, 14 / 255f, 35 / 255f },//7
				{ 46 / 255f, 8 / 255f, 2 / 255f },
				{ 21 / 255f, 3 / 255f, 1 / 255f },//9
				{ 1 / 255f, 13 / 255f, 21 / 255f },
				{ 1 / 255f, 5 / 255f, 21 / 255f },//11
				{ 66 / 255f, 3 / 255f, 6 / 255f },
				{ 21 / 255f, 17 / 255f, 1 / 255f },//13
				{ 26 / 255f, 21 / 255f, 37 / 255f },
				{ 72 / 255f, 45 / 255f, 42 / 255f }//15
		};

		// Sixteen base-layer rows. Row 0 is the default that resetHuazhuang restores.
		yanjingDiColors = new float[][] {
				{ 34 / 255f, 179 / 255f, 240 / 255f },
				{ 48 / 255f, 193 / 255f, 145 / 255f },
				{ 67 / 255f, 205 / 255f, 167 / 255f },
				{ 153 / 255f, 192 / 255f, 62 / 255f },
				{ 141 / 255f, 189 / 255f, 39 / 255f },
				{ 60 / 255f, 119 / 255f, 188 / 255f },
				{ 147 / 255f, 68 / 255f, 206 / 255f },
				{ 201 / 255f, 72 / 255f, 137 / 255f },
				{ 176 / 255f, 26 / 255f, 22 / 255f },
				{ 85 / 255f, 59 / 255f, 32 / 255f },
				{ 32 / 255f, 58 / 255f, 85 / 255f },
				{ 40 / 255f, 31 / 255f, 83 / 255f },
				{ 177 / 255f, 35 / 255f, 81 / 255f },
				{ 76 / 255f, 85 / 255f, 32 / 255f },
				{ 103 / 255f, 90 / 255f, 118 / 255f },
				{ 178 / 255f, 146 / 255f,135 / 255f}
		};

	}
	
	
	public void createUI() {
		// Fixed coordinates for the same face parts that createUIByCocosInformationMap places from
		// the layout map.
		xiamianFaceImage.setPosition(111, 424);
		saihongImage.setPosition(131, 468);
		
		yanjianImage.setPosition(142, 548);
		yanjingLeftImage.setPosition(155, 546);
		yanjingRightImage.setPosition(271, 545);

		zhuibaImage.setPosition(186, 456);
		boziImage.setPosition(12, 119);

	}

	public void setAllZhuangshiImageUnVisible() {

	}

	public void addImagesToStage() {
		// Add order sets the layering from neck and face up through the three eye layers to the
		// eyelid, with the brows on top.
		stage.addActor(boziImage);
		stage.addActor(xiamianFaceImage);
		stage.addActor(yanjingLeftImage);
		stage.addActor(yanjingLeftZhongImage);
		stage.addActor(yanjingLeftShangImage);
		stage.addActor(yanjingRightImage);
		stage.addActor(yanjingRightZhongImage);
		stage.addActor(yanjingRightShangImage);
		stage.addActor(yanjianImage);
		stage.addActor(xiangpianBaitiaoImage);
		addBigMeimaoImagesToStage();
	}

	public void unloadLoadedFuzhuangAndFaxing() {
		// Unloads the current hairstyle atlas if the manager holds it, and disposes the copy kept
		// in faxingAtlas. With -1 the path was never loaded, so nothing happens.
		if (game.loadingScreen.manager.isLoaded("data/ctfxfaxing/faxing"
				+ ctfxSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class)) {
			game.loadingScreen.manager.unload("data/ctfxfaxing/faxing" + ctfxSelectedIndex
					+ HuanChongScreen.smallPathStr + ".atlas");

			if (game.assets.faxingAtlas[ctfxSelectedIndex] != null) {
				game.assets.faxingAtlas[ctfxSelectedIndex].dispose();
			}
		}
	}

	public void unloadFuzhuangAndFaxingResource() {
		// Like the method above, but it only unloads from the manager and leaves faxingAtlas
		// alone.
		if (game.loadingScreen.manager.isLoaded("data/ctfxfaxing/faxing"
				+ ctfxSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class)) {
			game.loadingScreen.manager.unload("data/ctfxfaxing/faxing" + ctfxSelectedIndex
					+ HuanChongScreen.smallPathStr + ".atlas");
		}

	}

	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// 资源管理器先动
		game.loadingScreen.manager.update();

		// 更新子Actor颜色
		updateColorOfAllChildren(numTable, Color.RED, Color.WHITE);
		updateWorkNums();

		stage.act();
		stage.draw();
		
		// Runs on the first frame after the flash fade set isJiepingStart. The stage has just been
		// drawn with the controls hidden, so the screenshot holds only the made-up face.
		if(isJieping && isJiepingStart){
			xiangpianBgImage.setVisible(true);
			
			String filePath = SessionFactory.saveScreenshot_exp(Assets.photoDirectoryName);
				// The saved file is shown 440x760 at (20, 20) over the white backdrop. An empty
				// image is used if loading fails, so the tap-to-close listener always has a
				// target.
				xiangpianImage = Utils.createImageBigFromSDCardOrNeicun(440, 760, Assets.photoDirectoryName, filePath);
				if(xiangpianImage == null){
					xiangpianImage = new Image();
				}
				xiangpianImage.setPosition(20, 20);
				xiangpianImage.getListeners().clear();
				xiangpianImage.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer,
							int button) {
						
						// Tapping the photo removes it and both white layers, and sets status 2 so
						// the menu and BACK work again.
						xiangpianImage.remove();
						xiangpianBgImage.setVisible(false);
						xiangpianBgImage1.setVisible(false);
						GameStatus.GAME_STATUS = 2;
						return true;
					}
				});
				stage.addActor(xiangpianImage);
			
			afterTakePicture();
			
			menuImage.setVisible(true);
			photoImage.setVisible(true);
			allClearImage.setVisible(true);
			
			// Shows the arrow that suits the current page, matching updateColorOfAllChildren.
			if(pane.pageNum==0){
				rightArrowImage.setVisible(true);				
			}else{
				leftArrowImage.setVisible(true);				
			}
			logoImage.setVisible(false);
			xiangpianBaitiaoImage.setVisible(false);
			
			isJieping = false;
			isJiepingStart = false;
		}

		// Completes the load queued in updateCTFXData. The region is bound once the atlas is
		// ready, then the flag is cleared so it happens only once.
		if (ctfxSelectedIndex != -1 && isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex] == true
				&& game.loadingScreen.manager.isLoaded("data/ctfxfaxing/faxing" + ctfxSelectedIndex
						+ HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class)) {
			System.out.println("<<------------------------------>>\u05b4\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u04bb\ufffd\u0438\ufffd\ufffd\u00b7\ufffd\u01ac\ufffd\ufffd\u0534\ufffd\u0134\ufffd\ufffd\ufffd");
			game.assets.faxingAtlas[ctfxSelectedIndex] = game.loadingScreen.manager
					.get("data/ctfxfaxing/faxing" + ctfxSelectedIndex
							+ HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
			faxingDrawables[ctfxSelectedIndex].setRegion(game.assets.faxingAtlas[ctfxSelectedIndex].findRegion("faxing" + ctfxSelectedIndex));
			faxingImages[ctfxSelectedIndex].setDrawable(faxingDrawables[ctfxSelectedIndex]);
			faxingImages[ctfxSelectedIndex].setWidth(faxingDrawables[ctfxSelectedIndex].getRegion().getRegionWidth());
			faxingImages[ctfxSelectedIndex].setHeight(faxingDrawables[ctfxSelectedIndex].getRegion().getRegionHeight());
			isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex] = false;
		}
	}

	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		// Swaps the music and shows the stored balance, then marks this screen as the current
		// target of the transition screen.
		assets.stopMusicOut();
		assets.playMusicIn();

		FlurryAgent.logEvent("enter_Huazhuang_Times");

		int allMoney = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);

		moneyLabel.setText("" + allMoney);

		Utils.updateMusicState(assets.isOutMusicPlay, assets, false);
		HuanChongScreen.SCREEN_STATE = HuanChongScreen.GO_TO_HUAZHUANGSCREEN;

		baseButtonsGroup.setVisible(false);
		
		// Restores every saved selection before the tutorial check. Input is switched to this
		// screen last.
		updateSaihong();
		updateKouhong();
		updateMeimao();
		updateYanyingData();
		updateYanjingColorData();
		updateJiemaoData();
		recoverToufa();
		updateCTFXData();
		
		updateMainScreenEndtimess();
		
		handleJiaocheng();
		
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	@Override
	public void hide() {
		// Leaving while the pay board is open closes it and clears the flag, so it does not open
		// again on return.
		if(boardGroup.isShow()){
			boardGroup.hide();
			BoardStatus.SHOULD_SHOW = false;
		}
	}

	@Override
	public void pause() {
		// Saves selections and strokes without unloading anything, so play can go on after resume.
		saveKouhongData1();
		saveSaihongData();
		saveKouhongData();
		saveMeimaoData();
		saveYanyingData();
		saveYanjingData();
		saveJiemaoData();
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
	}
	
	public boolean keyDown(int keycode) {
		// BACK closes an open dialog first. Otherwise, unless a photo is being shown, it saves,
		// unloads and leaves like the menu button. false is always returned.
		if(keycode == Keys.BACK){
			if(miaoshuGroup.isVisible()){
				miaoshuGroup.setVisible(false);

				moneyGroup.hide();
			}else{
				if (GameStatus.GAME_STATUS == 3) {
					return true;
				} else {
					Utils.shouqiErjiGundongtiao(panes);
					saveKouhongData1();
					saveSaihongData();
					saveKouhongData();
					saveMeimaoData();
					saveYanyingData();
					saveYanjingData();
					saveJiemaoData();
					unloadLoadedFuzhuangAndFaxing();
					miaoshuGroup.setVisible(false);
					moneyGroup.hide();

					String loginSequenceStr = DoodleData.sp.getString(assets.loginSequence,
							assets.defaultLoginSequence);
					boolean[] loginBooleanArr = Utils.jsonStr2BolleanArr(loginSequenceStr);
					int dengluPos = DoodleData.sp.getInt(game.assets.dengluPos, 0);
					if(DoodleData.first){
						game.huanChongScreen.isNextFrame = false;
						game.huanChongScreen.setState(HuanChongScreen.GO_TO_MEIRIDENGLUSCREEN);
						game.setScreen(game.huanChongScreen);
					}else{
						game.huanChongScreen.isNextFrame = false;
						game.huanChongScreen.setState(HuanChongScreen.GO_TO_MAINSCREEN);
						game.setScreen(game.huanChongScreen);
					}
				}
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

	public void c_load() {
		// 预先加载选中的成套发型图集
		if (ctfxSelectedIndex != -1) {
			// Queues the chosen hairstyle atlas ahead of time. render() or updateCTFXData binds it
			// once manager.update() has loaded it.
			if (!game.loadingScreen.manager.isLoaded("data/ctfxfaxing/faxing" + ctfxSelectedIndex
					+ HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class)) {
				game.loadingScreen.manager.load("data/ctfxfaxing/faxing" + ctfxSelectedIndex
						+ HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
			}
		}
	}

}
