/*
 * Runs the hair salon screen on one 480x800 stage: the girl's face from the make-up layout, her
 * hair as a group of pieces, a tool bar, two scroll panes for dye bottles and whole hairstyles, a
 * buy dialog, a money badge, a pay board and a tutorial. A touch on the hair goes through
 * toufaTouchActor to useTool, which hit-tests every piece around the finger and changes its
 * rotation, colour or type according to toolSelected. Choosing a tool brings back the pieces and
 * drops any hairstyle, and choosing a hairstyle hides the pieces. A hairstyle's atlas is loaded
 * through the loading screen's asset manager and set into its image by render() once loaded.
 * show() restores the face, the pieces and the hairstyle from SharedPreferences, and leaving or
 * pausing writes them back through saveMeifaData.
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
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.flurry.android.FlurryAgent;
import com.torsatec.component.BoardGroup;
import com.torsatec.component.FallDownGroup;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.component.LockImage;
import com.torsatec.component.SanjiaoxingImage;
import com.torsatec.data.DoodleData;
import com.torsatec.data.FlurryData;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.MeiFaImage;
import com.torsatec.utils.MyGroup;
import com.torsatec.utils.ParticleActor;
import com.torsatec.utils.ShutouFaMyGroup;
import com.torsatec.utils.Utils;

/**
 * Hair salon. The girl's own hair is the set of hair pieces built by
 * Assets.createFapianQuyuImages; the comb, the blower, the two irons and the dye work on the pieces
 * under the finger. A whole hairstyle (chengtaofaxing) hides the pieces instead. Leaving saves the
 * pieces' rotation, colour and type and the chosen hairstyle, which FirstScreen, HuaZhuangScreen
 * and HuanZhuangScreen read back.
 */
public class MeifaScreen2 implements Screen, InputProcessor {

	/**
	 * Tool codes held in toolSelected. TOOL_NONE makes the hair ignore touches, and it is also the
	 * code the hairstyle button maps to in toolTypes.
	 */
	static final int TOOL_NONE = 0;
	static final int TOOL_SHU = 1;// 梳子
	static final int TOOL_CHUI = 2;// 吹风机
	static final int TOOL_RAN = 3;// 染发
	static final int TOOL_TANG1 = 4;// 卷发
	static final int TOOL_TANG2 = 5;// 拉直

	/**
	 * A piece is touched when the finger is within this distance of it, in stage units.
	 */
	float brushRadius = 20;
	/**
	 * The blower turns a piece at most this many degrees away from its starting rotation.
	 */
	float maxChuiRotation = 45;

	MyGame game;
	Assets assets;
	/**
	 * Everything on this screen is placed in these 480x800 stage units, whatever the device size.
	 */
	Stage stage;
	/**
	 * The stage gets each event first, and this screen gets it only when the stage leaves it
	 * unhandled; keyDown relies on this for the back key.
	 */
	InputMultiplexer inputMultiplexer;

	public Image meifaBgImage;
	public Image buImage;// 围布
	public Image shutoufaBtn;
	public Image chuitoufaBtn;
	public Image rantoufaBtn;
	public Image tangtoufaBtn1;
	public Image tangtoufaBtn2;
	public Image chengtaofaxingBtn;
	/**
	 * toolBtns and toolTypes are parallel: the button at index i selects toolTypes[i], and the
	 * hairstyle button sits last with TOOL_NONE.
	 */
	Image[] toolBtns;
	int[] toolTypes;
	int toolSelected = TOOL_NONE;
	Image menuImage;
	/**
	 * The bottom bar is drawn in three images: two fixed ends and a middle stretched between them.
	 */
	Image scrollpaneNotMiddle1;
	Image scrollpaneMiddle;
	Image scrollpaneNotMiddle2;

	// 人物
	Image boziImage;
	Image faceImage;
	Image yanjianImage;
	Image mouthImage;
	/**
	 * The Di, Zhong and Shang layers of an eye share one position and are drawn in that order;
	 * updateFaceData tints only Di and Zhong.
	 */
	public Image yanjingLeftDiImage;
	Image yanjingLeftZhongImage;
	Image yanjingLeftShangImage;
	public Image yanjingRightDiImage;
	Image yanjingRightZhongImage;
	Image yanjingRightShangImage;
	/**
	 * One image per region, all hidden at first; updateFaceData shows exactly one of each kind.
	 */
	public Image[] meimaoImages;
	public Image[] jiemaoImages;
	public Image[] yanyingImages;

	// 发片
	public ShutouFaMyGroup shutoufaGroupss_total;
	/**
	 * Holds all the pieces. Its visibility switches between her own hair and a whole hairstyle,
	 * and the hair ignores tool touches while it is hidden.
	 */
	MyGroup meifaScreenGroup;
	/**
	 * meifaScreenImages[i] is piece i, filled by createFapianQuyuImages; fapianTypes and
	 * defaultRotations use the same index.
	 */
	Image[] meifaScreenImages;
	/**
	 * Type of each piece, as the other screens read it: 0 liuhai1, 1 liuhai2, 2 bian1, 3 bian2, and
	 * 4 to 7 the same four in their A form, which is how every piece starts.
	 */
	int[] fapianTypes;
	/**
	 * Each piece's rotation as built. The comb resets a piece to it and the blower stays within
	 * maxChuiRotation of it.
	 */
	float[] defaultRotations;
	/**
	 * These five tables are indexed by piece type 0 to 7, in the order set by initialFapianTypes.
	 */
	TextureRegion[] fapianRegions;
	float[] fapianOriginXs, fapianOriginYs, fapianScaleXs, fapianScaleYs;
	Actor toufaTouchActor;
	/**
	 * One vector reused by every hit test, so no vector is allocated per piece per touch event.
	 */
	Vector2 touchPoint = new Vector2();
	/**
	 * Stage x of the previous touch point; useTool's difference from it drives the blower.
	 */
	float lastTouchX;
	ParticleActor ranfaParticleActor;

	// 成套发型
	public int ctfxSelectedIndex;
	Image[] faxingImages;
	TextureRegionDrawable[] faxingDrawables;
	/**
	 * True for a hairstyle whose atlas was queued and whose image is still empty; render() polls
	 * it.
	 */
	boolean[] isFaxingRegionsLoadedFirstTime;
	/**
	 * Offset added to every hairstyle's layout position, the same for all 39.
	 */
	float deltaX = 1;
	float deltaY = 111;

	Group[] scrollPaneGroups;
	ScrollPane[] panes;

	Group[] smallRanfajiGroups;
	public Image[] smallRanfajiImages;
	public Image[] smallRanfajiShangImages;
	Image[] smallRanfajiXingxingImages;
	Image[] smallRanfajiXingxingSelectedImages;
	LockImage[] smallRanfajiLockImages;
	/**
	 * Price of each bottle, paid when the yes button confirms a purchase.
	 */
	int[] smallRanfajiPriceNums;
	String[] smallRanfajiMiaoshuStrs;
	/**
	 * One RGB triple per bottle, each part in 0 to 1, used for the bottle body, the dye on the
	 * hair and the particle tint.
	 */
	float[][] ranfajiColors;
	/**
	 * Bottle 0 is used until the player taps another.
	 */
	int ranfajiSelectedIndex = 0;

	Group[] smallChengtaofaxingGroups;
	public Image[] smallChengtaofaxingImages;
	Image[] smallChengtaofaxingXingxingImages;
	Image[] smallChengtaofaxingXingxingSelectedImages;
	LockImage[] smallChengtaofaxingLockImages;
	int[] smallChengtaofaxingPriceNums;
	String[] smallChengtaofaxingMiaoshuStrs;

	/**
	 * Extra width added to each pane's content after the 100 units per item.
	 */
	public float xingxingWidth = 25;

	public MeifaScreen2(MyGame game, Assets assets) {
		this.game = game;
		this.assets = assets;
		// The stage's size is fixed at 480x800 and it draws with the shared DoodleData.batch.
		stage = new Stage(480, 800, false, DoodleData.batch);
		inputMultiplexer = new InputMultiplexer(stage, this);

		// The meifa layout map must be read before initialGirlUI and initialToolBtns look up "bu"
		// and the tool names in it; initialFapianTypes fills the tables changeFapianType reads.
		initialCocosInformationMap();
		initialFapianTypes();

		meifaBgImage = new Image(assets.meifaBgRegion);
		// Actors are drawn in the order they are added, and hits are tested from the last one
		// added, so the background goes first.
		stage.addActor(meifaBgImage);

		initialGirlUI();
		addGirlUIToStage();

		// The pieces are added after the face so they cover it, and the hairstyle images after the
		// pieces.
		initialToufaGroup();
		stage.addActor(meifaScreenGroup);
		initialChengtaofaxing();
		addChengtaofaxingToStage();

		// The touch actor is added above the hair so it takes touches there. Buttons and panes
		// added later sit above it and keep their own touches.
		initialToufaTouchActor();
		addListenerOnToufaTouchActor();
		initialRanfaParticleActor();

		initialDaohanglanBG();
		addDaohangBGToStage();
		initialToolBtns();
		addListenerOnToolBtns();

		// The item groups must exist before initialGroups puts them into pane contents, and those
		// contents before initialScroolPanes wraps them.
		initialSmallRanfajiImages();
		initialSmallChengtaofaxingImages();
		initialGroups();
		initialScroolPanes();
		addScrollPanesToStage();
		addListenerOnSmallRanfajiImages();
		addListenerOnSmallChengtaofaxingImages();

		initialMenuImage();
		addListenerOnMenuImage();

		// The dialog is added before the money badge, so the badge stays above it and tappable
		// while the dialog's full-screen actor blocks everything else.
		initialMoneyGroup();
		initialMiaoshuGroup();
		addListenerOnQuerenBtns();
		addListenerOnSmallRanfajiLockImages();
		addListenerOnSmallChengtaofaxingLockImages();
		addMiaoshuGroupToStage();
		addMoneyGroupToStage();
		addListenerOnMoneyGroup();

		// The pay board and the tutorial are added last, so they are drawn over, and take touches
		// before, the rest of the screen.
		initialBoardGroup();
		addBoardgroupToStage();
		addListenerOnBoardImages();

		// The helper group is added under the tutorial group; a tap that reaches it advances the
		// tutorial.
		initialJiaochengFuzhuGroup();
		addJiaochengFuzhuGroupToStage();
		initialJiaochengGroup();
		addJiaochengGroupToStage();
		addListenerOnJiaochengFuzhuGroup();
	}

	public void initialCocosInformationMap() {
		// Reads the salon's layout entries, looked up by name, from json/meifa.txt into the shared
		// Assets map.
		assets.meifa_CocosInformationMapFromTXT = Utils.createCocosInformationMapFromJSONtxt("json/meifa.txt");
	}

	/**
	 * Region, origin and scale of each piece type, in the order of the types the other screens
	 * restore.
	 */
	public void initialFapianTypes() {
		// Types 0 to 3 are the plain forms and 4 to 7 the A forms in the same order, so type - 4
		// gives the plain form and flipping the lowest bit swaps liuhai1 with liuhai2 or bian1
		// with bian2.
		fapianRegions = new TextureRegion[] { assets.fapianYuanXingLiuhai1, assets.fapianYuanXingLiuhai2,
				assets.fapianYuanXingBian1, assets.fapianYuanXingBian2, assets.fapianYuanXingLiuhai1A,
				assets.fapianYuanXingLiuhai2A, assets.fapianYuanXingBian1A, assets.fapianYuanXingBian2A };
		fapianOriginXs = new float[] { assets.fapianYuanXingLiuhai_1_OriginX, assets.fapianYuanXingLiuhai_2_OriginX,
				assets.fapianYuanXingBian_1_OriginX, assets.fapianYuanXingBian_2_OriginX,
				assets.fapianYuanXingLiuhai_1A_OriginX, assets.fapianYuanXingLiuhai_2A_OriginX,
				assets.fapianYuanXingBian_1A_OriginX, assets.fapianYuanXingBian_2A_OriginX };
		fapianOriginYs = new float[] { assets.fapianYuanXingLiuhai_1_OriginY, assets.fapianYuanXingLiuhai_2_OriginY,
				assets.fapianYuanXingBian_1_OriginY, assets.fapianYuanXingBian_2_OriginY,
				assets.fapianYuanXingLiuhai_1A_OriginY, assets.fapianYuanXingLiuhai_2A_OriginY,
				assets.fapianYuanXingBian_1A_OriginY, assets.fapianYuanXingBian_2A_OriginY };
		fapianScaleXs = new float[] { assets.fapianYuanXingLiuhai_1_ScaleX, assets.fapianYuanXingLiuhai_2_ScaleX,
				assets.fapianYuanXingBian_1_ScaleX, assets.fapianYuanXingBian_2_ScaleX,
				assets.fapianYuanXingLiuhai_1A_ScaleX, assets.fapianYuanXingLiuhai_2A_ScaleX,
				assets.fapianYuanXingBian_1A_ScaleX, assets.fapianYuanXingBian_2A_ScaleX };
		fapianScaleYs = new float[] { assets.fapianYuanXingLiuhai_1_ScaleY, assets.fapianYuanXingLiuhai_2_ScaleY,
				assets.fapianYuanXingBian_1_ScaleY, assets.fapianYuanXingBian_2_ScaleY,
				assets.fapianYuanXingLiuhai_1A_ScaleY, assets.fapianYuanXingLiuhai_2A_ScaleY,
				assets.fapianYuanXingBian_1A_ScaleY, assets.fapianYuanXingBian_2A_ScaleY };
	}

	// 初始化人物：与化妆界面相同的大脸
	public void initialGirlUI() {
		// Face parts use the make-up screen's layout entries so she looks the same there and here;
		// only the bib comes from the salon's own layout.
		CocosInformation body = assets.huazhuang_CocosInformationMapFromTXT.get("body");
		CocosInformation face = assets.huazhuang_CocosInformationMapFromTXT.get("face");
		CocosInformation yanjian = assets.huazhuang_CocosInformationMapFromTXT.get("eyeup");
		CocosInformation yanjingleft = assets.huazhuang_CocosInformationMapFromTXT.get("eyeleft");
		CocosInformation yanjingright = assets.huazhuang_CocosInformationMapFromTXT.get("eyeright");
		CocosInformation zuiba = assets.huazhuang_CocosInformationMapFromTXT.get("mouth");
		CocosInformation bu = assets.meifa_CocosInformationMapFromTXT.get("bu");

		boziImage = new Image(assets.boziRegion);
		boziImage.setPosition(body.getPositionX(), body.getPositionY());
		buImage = new Image(assets.buRegion);
		buImage.setPosition(bu.getPositionX(), bu.getPositionY());
		faceImage = new Image(assets.faceRegion);
		faceImage.setPosition(face.getPositionX(), face.getPositionY());
		yanjianImage = new Image(assets.yanjianRegion);
		yanjianImage.setPosition(yanjian.getPositionX(), yanjian.getPositionY());
		mouthImage = new Image(assets.zhuibaRegion);
		mouthImage.setPosition(zuiba.getPositionX(), zuiba.getPositionY());

		yanjingLeftDiImage = new Image(assets.yanjingDiRegion);
		yanjingLeftZhongImage = new Image(assets.yanjingZhongRegion);
		yanjingLeftShangImage = new Image(assets.yanjingShangRegion);
		// The three layers of the left eye are placed together at the eyeleft position.
		Utils.setPositionOfActors(yanjingleft.getPositionX(), yanjingleft.getPositionY(), yanjingLeftDiImage,
				yanjingLeftZhongImage, yanjingLeftShangImage);
		yanjingRightDiImage = new Image(assets.yanjingDiRegion);
		yanjingRightZhongImage = new Image(assets.yanjingZhongRegion);
		yanjingRightShangImage = new Image(assets.yanjingShangRegion);
		Utils.setPositionOfActors(yanjingright.getPositionX(), yanjingright.getPositionY(), yanjingRightDiImage,
				yanjingRightZhongImage, yanjingRightShangImage);

		// Every brow sits at meimao0, as on the make-up screen.
		CocosInformation meimao0 = assets.huazhuang_CocosInformationMapFromTXT.get("meimao0");
		// One brow image per region, each hidden until updateFaceData picks one.
		meimaoImages = new Image[assets.meimaoRegions.length];
		for (int i = 0; i < meimaoImages.length; i++) {
			meimaoImages[i] = new Image(assets.meimaoRegions[i]);
			meimaoImages[i].setPosition(meimao0.getPositionX(), meimao0.getPositionY());
			meimaoImages[i].setVisible(false);
		}
		yanyingImages = new Image[assets.yanyingRegions.length];
		for (int i = 0; i < yanyingImages.length; i++) {
			// Unlike the brows, each eye shadow has its own layout entry, yanying followed by its
			// index; lashes below follow the same scheme.
			CocosInformation yanying = assets.huazhuang_CocosInformationMapFromTXT.get("yanying" + i);
			yanyingImages[i] = new Image(assets.yanyingRegions[i]);
			yanyingImages[i].setPosition(yanying.getPositionX(), yanying.getPositionY());
			yanyingImages[i].setVisible(false);
		}
		jiemaoImages = new Image[assets.jiemaoRegions.length];
		for (int i = 0; i < jiemaoImages.length; i++) {
			CocosInformation jiemao = assets.huazhuang_CocosInformationMapFromTXT.get("jiemao" + i);
			jiemaoImages[i] = new Image(assets.jiemaoRegions[i]);
			jiemaoImages[i].setPosition(jiemao.getPositionX(), jiemao.getPositionY());
			jiemaoImages[i].setVisible(false);
		}
	}

	public void addGirlUIToStage() {
		// Draw order from the back: neck, bib, face, eyes, eyelids, brows, eye shadows, lashes,
		// mouth.
		stage.addActor(boziImage);
		stage.addActor(buImage);
		stage.addActor(faceImage);
		stage.addActor(yanjingLeftDiImage);
		stage.addActor(yanjingLeftZhongImage);
		stage.addActor(yanjingLeftShangImage);
		stage.addActor(yanjingRightDiImage);
		stage.addActor(yanjingRightZhongImage);
		stage.addActor(yanjingRightShangImage);
		stage.addActor(yanjianImage);
		addActorsToStage(meimaoImages);
		addActorsToStage(yanyingImages);
		addActorsToStage(jiemaoImages);
		stage.addActor(mouthImage);
	}

	public void addActorsToStage(Actor[] actors) {
		// Actors are added in array order, so later entries are drawn on top.
		for (int i = 0; i < actors.length; i++) {
			stage.addActor(actors[i]);
		}
	}

	// 初始化头发分组
	public void initialToufaGroup() {
		// The array is sized for the full total; createFapianQuyuImages fills it and the
		// MeiFaImage array, which later comes back through getMeiFaImages.
		meifaScreenImages = new Image[assets.sizeOfFapianAndMeifa_total];
		meifaScreenGroup = new MyGroup();
		shutoufaGroupss_total = assets.createFapianQuyuImages(assets.fapianPositionCocosInormationMap,
				assets.names_up, assets.nums_up, assets.names_down, assets.nums_down,
				assets.polygon_shang, assets.polygon_zuo, assets.polygon_you, meifaScreenGroup,
				new MeiFaImage[assets.sizeOfFapianAndMeifa_total], meifaScreenImages,
				assets.startPositionX_total, assets.endPositionX_total, assets.stepPositionX_total,
				assets.startPositionY_total, assets.endPositionY_total, assets.stepPositionY_total, -145, -450);
		// createFapianQuyuImages keeps the group as a plain Group (getGroup1); FirstScreen reads
		// this screen's pieces through getGroup().
		shutoufaGroupss_total.setGroup(meifaScreenGroup);
		// Every piece starts in one colour; a saved colour from recoverToufa replaces it.
		Utils.setInitialColor(shutoufaGroupss_total, 188f, 49f, 0f, 1f);

		// Every later loop over pieces uses this count, kept as fapianTypes.length, not the length
		// of meifaScreenImages.
		int size = shutoufaGroupss_total.getCounter();
		fapianTypes = new int[size];
		defaultRotations = new float[size];
		for (int i = 0; i < size; i++) {
			defaultRotations[i] = meifaScreenImages[i].getRotation();
			TextureRegion region = ((TextureRegionDrawable) meifaScreenImages[i].getDrawable()).getRegion();
			// A piece built with the liuhai1A region starts as type 4 and any other piece is taken
			// as type 6, bian1A.
			fapianTypes[i] = region == assets.fapianYuanXingLiuhai1A ? 4 : 6;
		}
		// The group is positioned only after its pieces are built inside it.
		meifaScreenGroup.setPosition(145, 570);
	}

	/**
	 * Gives piece i the region, origin and scale of the type, keeping its rotation and colour.
	 */
	public void changeFapianType(int i, int type) {
		// Passes the position stored in the piece's MeiFaImage, so the new region is placed at the
		// same spot; type must be 0 to 7.
		MeiFaImage meiFaImage = shutoufaGroupss_total.getMeiFaImages()[i];
		Utils.changeImageByDrawable(meifaScreenImages[i], fapianRegions[type],
				fapianRegions[type].getRegionWidth(), fapianRegions[type].getRegionHeight(),
				fapianOriginXs[type], fapianOriginYs[type], fapianScaleXs[type], fapianScaleYs[type],
				meiFaImage.getPositionX(), meiFaImage.getPositionY());
		fapianTypes[i] = type;
	}

	/**
	 * Nothing changes while no rotation array is stored.
	 */
	public void recoverToufa() {
		// saveMeifaData writes all five keys in one commit, so this one key stands for the whole
		// set.
		String rotationJsonStr = DoodleData.sp.getString(assets.fapianRotationJSONStr, null);
		if (rotationJsonStr != null) {
			float[] rotations = Utils.jsonStr2FloatArr(rotationJsonStr);
			float[] rs = Utils.jsonStr2FloatArr(DoodleData.sp.getString(assets.fapianColorRJSONStr, null));
			float[] gs = Utils.jsonStr2FloatArr(DoodleData.sp.getString(assets.fapianColorGJSONStr, null));
			float[] bs = Utils.jsonStr2FloatArr(DoodleData.sp.getString(assets.fapianColorBJSONStr, null));
			int[] types = Utils.jsonStr2IntArr(DoodleData.sp.getString(assets.fapianTypeJSONStr, null));
			// Each stored array needs an entry for every piece. Rotation and colour are set before
			// the type, and changeFapianType keeps both.
			for (int i = 0, size = fapianTypes.length; i < size; i++) {
				meifaScreenImages[i].setRotation(rotations[i]);
				meifaScreenImages[i].setColor(rs[i], gs[i], bs[i], 1);
				changeFapianType(i, types[i]);
			}
		}
	}

	/**
	 * Saves every piece and the chosen hairstyle (-1 for the pieces), each array holding one entry
	 * per piece.
	 */
	public void saveMeifaData() {
		// Five parallel arrays where entry i is piece i. Alpha is not saved, and recoverToufa
		// always restores it as 1.
		int size = fapianTypes.length;
		float[] rotations = new float[size];
		float[] rs = new float[size];
		float[] gs = new float[size];
		float[] bs = new float[size];
		for (int i = 0; i < size; i++) {
			Color color = meifaScreenImages[i].getColor();
			rotations[i] = meifaScreenImages[i].getRotation();
			rs[i] = color.r;
			gs[i] = color.g;
			bs[i] = color.b;
		}
		// One editor and one commit write every array together with the hairstyle index, which is
		// -1 while her own hair shows.
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		editor.putString(assets.fapianRotationJSONStr, Utils.floatArr2JsonStr(rotations));
		editor.putString(assets.fapianColorRJSONStr, Utils.floatArr2JsonStr(rs));
		editor.putString(assets.fapianColorGJSONStr, Utils.floatArr2JsonStr(gs));
		editor.putString(assets.fapianColorBJSONStr, Utils.floatArr2JsonStr(bs));
		editor.putString(assets.fapianTypeJSONStr, Utils.intArr2JsonStr(fapianTypes));
		editor.putInt(assets.chengtaofaxingJSONStr, ctfxSelectedIndex);
		editor.commit();
	}

	// 头发上的触摸区域，只在选了工具时接收触摸
	public void initialToufaTouchActor() {
		// An empty Actor draws nothing. Its bounds run from y 230 to the top of the stage,
		// covering the hair and leaving the bar and the panes below it.
		toufaTouchActor = new Actor();
		toufaTouchActor.setBounds(0, 230, 480, 570);
		stage.addActor(toufaTouchActor);
	}

	public void addListenerOnToufaTouchActor() {
		toufaTouchActor.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning false leaves the touch unhandled, so this listener gets no drag or up
				// events for it; this happens when there is no tool or when a hairstyle hides the
				// pieces.
				if (toolSelected == TOOL_NONE || !meifaScreenGroup.isVisible()) {
					return false;
				}
				if (toolSelected == TOOL_SHU) {
					assets.playShutoufaSound();
				} else if (toolSelected == TOOL_CHUI) {
					assets.playChuitoufaSound();
				} else if (toolSelected == TOOL_RAN) {
					// The particle is tinted with the selected bottle's colour before it starts,
					// so it matches the dye it lays down.
					Utils.changeColorOfParticle(assets.effect, ranfajiColors[ranfajiSelectedIndex][0],
							ranfajiColors[ranfajiSelectedIndex][1], ranfajiColors[ranfajiSelectedIndex][2]);
					ranfaParticleActor.setVisible(true);
					ranfaParticleActor.getEffect().start();
				}
				// Setting lastTouchX first makes the first useTool call see a move of zero, so the
				// blower does not jump on touch down.
				lastTouchX = event.getStageX();
				useTool(event.getStageX(), event.getStageY());
				return true;
			}

			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				useTool(event.getStageX(), event.getStageY());
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Both sounds are stopped and the particle hidden whatever tool was in use.
				assets.stopShutoufaSound();
				assets.stopChuitoufaSound();
				ranfaParticleActor.setVisible(false);
				// 教程：梳完头发
				if (toolSelected == TOOL_SHU && jiaochengGroup.isVisible() && jiaochengGroup.jiaochengStep == 2) {
					updateJiaochengGroupState();
				}
			}
		});
	}

	/**
	 * Applies the selected tool to every piece under the stage point. The blower turns pieces by
	 * the finger's horizontal movement since the last point.
	 */
	public void useTool(float stageX, float stageY) {
		// Example: the previous point at x 200 and this one at x 230 give moveX 30, which turns
		// each touched piece 15 degrees with the blower.
		float moveX = stageX - lastTouchX;
		lastTouchX = stageX;
		if (toolSelected == TOOL_RAN) {
			// Only the dye moves the particle to the finger.
			Utils.changePositionOfParticleEffect(ranfaParticleActor, stageX, stageY);
		}
		for (int i = 0, size = fapianTypes.length; i < size; i++) {
			Image image = meifaScreenImages[i];
			// The point is moved into the piece's own frame, with its rotation and scale, and the
			// box is the piece's width and height widened by brushRadius on every side. With
			// brushRadius 20, a local x of -15 is touched and -25 is skipped.
			image.stageToLocalCoordinates(touchPoint.set(stageX, stageY));
			if (touchPoint.x < -brushRadius || touchPoint.x > image.getWidth() + brushRadius
					|| touchPoint.y < -brushRadius || touchPoint.y > image.getHeight() + brushRadius) {
				continue;
			}
			// The type is read before the switch; the cases that change it do so through
			// changeFapianType.
			int type = fapianTypes[i];
			switch (toolSelected) {
			case TOOL_SHU:
				// The comb resets the rotation and turns an A form into its plain form: 4 to 0, 5
				// to 1, 6 to 2, 7 to 3. Plain pieces keep their type.
				image.setRotation(defaultRotations[i]);
				if (type >= 4) {
					changeFapianType(i, type - 4);
				}
				break;
			case TOOL_CHUI:
				// Example: a default rotation of 10 limits the blower to -35 to 55 degrees, so a
				// rotation of 50 plus 15 stops at 55.
				image.setRotation(MathUtils.clamp(image.getRotation() + moveX * 0.5f,
						defaultRotations[i] - maxChuiRotation, defaultRotations[i] + maxChuiRotation));
				break;
			case TOOL_TANG1:
				// The first iron moves even types to the next odd one, 0 to 1, 2 to 3, 4 to 5, 6
				// to 7; the second iron below undoes that. Pieces already in the target form stay
				// as they are.
				if (type % 2 == 0) {
					changeFapianType(i, type + 1);
				}
				break;
			case TOOL_TANG2:
				if (type % 2 == 1) {
					changeFapianType(i, type - 1);
				}
				break;
			case TOOL_RAN:
				// The dye sets the colour of every touched piece with alpha 1, replacing any
				// earlier dye.
				image.setColor(ranfajiColors[ranfajiSelectedIndex][0], ranfajiColors[ranfajiSelectedIndex][1],
						ranfajiColors[ranfajiSelectedIndex][2], 1);
				break;
			}
		}
	}

	public void initialRanfaParticleActor() {
		// The particle starts off screen and is made untouchable, so it never takes touches from
		// the hair beneath it.
		ranfaParticleActor = new ParticleActor(assets.effect, -50, -50);
		ranfaParticleActor.setVisible(false);
		ranfaParticleActor.setTouchable(Touchable.disabled);
		stage.addActor(ranfaParticleActor);
	}

	public String getFaxingPath(int index) {
		// The same index builds both this path and the region name used in setFaxingRegion, so
		// c_load, showChengtaofaxing and unloadLoadedFaxing all refer to the same atlas.
		return assets.ctfxPath + "/faxing" + index + HuanChongScreen.smallPathStr + ".atlas";
	}

	public void initialChengtaofaxing() {
		// There are 39 hairstyle slots, indexes 0 to 38, and the layout needs entries faxing0 to
		// faxing38. Each image starts empty and hidden.
		faxingImages = new Image[39];
		faxingDrawables = new TextureRegionDrawable[39];
		isFaxingRegionsLoadedFirstTime = new boolean[39];
		for (int i = 0; i < faxingImages.length; i++) {
			faxingDrawables[i] = new TextureRegionDrawable();
			faxingImages[i] = new Image();
			CocosInformation cocosInformation = assets.fapianPositionCocosInormationMap.get("faxing" + i);
			faxingImages[i].setPosition(cocosInformation.getPositionX() + deltaX,
					cocosInformation.getPositionY() + deltaY);
			// The layout's scale applies to whatever region setFaxingRegion later gives the image.
			faxingImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			faxingImages[i].setVisible(false);
		}
	}

	public void addChengtaofaxingToStage() {
		addActorsToStage(faxingImages);
	}

	public void updateCTFXData() {
		// With nothing saved, index 38, the last slot, is used, so a first visit shows that
		// hairstyle instead of the pieces.
		ctfxSelectedIndex = DoodleData.sp.getInt(assets.chengtaofaxingJSONStr, 38);
		showChengtaofaxing();
	}

	/**
	 * -1 shows the pieces. Otherwise the hairstyle shows at once if its atlas is loaded; if not, the
	 * atlas is queued and render() fills the image in.
	 */
	public void showChengtaofaxing() {
		Utils.setAllActorVisible(faxingImages);
		if (ctfxSelectedIndex == -1) {
			meifaScreenGroup.setVisible(true);
			return;
		}
		meifaScreenGroup.setVisible(false);
		// An atlas that is not loaded is queued and flagged. The image is shown at once but stays
		// empty until render() sees the atlas loaded and calls setFaxingRegion.
		if (!game.loadingScreen.manager.isLoaded(getFaxingPath(ctfxSelectedIndex), TextureAtlas.class)) {
			game.loadingScreen.manager.load(getFaxingPath(ctfxSelectedIndex), TextureAtlas.class);
			isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex] = true;
		} else {
			setFaxingRegion();
		}
		faxingImages[ctfxSelectedIndex].setVisible(true);
	}

	public void setFaxingRegion() {
		// The atlas is kept in assets.faxingAtlas, and the image takes the region's pixel size so
		// the layout scale applies to it. Clearing the flag stops render() from calling this
		// again.
		assets.faxingAtlas[ctfxSelectedIndex] = game.loadingScreen.manager.get(getFaxingPath(ctfxSelectedIndex),
				TextureAtlas.class);
		faxingDrawables[ctfxSelectedIndex].setRegion(assets.faxingAtlas[ctfxSelectedIndex].findRegion("faxing"
				+ ctfxSelectedIndex));
		faxingImages[ctfxSelectedIndex].setDrawable(faxingDrawables[ctfxSelectedIndex]);
		faxingImages[ctfxSelectedIndex].setSize(faxingDrawables[ctfxSelectedIndex].getRegion().getRegionWidth(),
				faxingDrawables[ctfxSelectedIndex].getRegion().getRegionHeight());
		isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex] = false;
	}

	public void unloadLoadedFaxing() {
		// Unloads only the current hairstyle's atlas; -1 or an atlas not loaded does nothing.
		// Callers run this before the index changes so the old atlas is released.
		if (ctfxSelectedIndex != -1
				&& game.loadingScreen.manager.isLoaded(getFaxingPath(ctfxSelectedIndex), TextureAtlas.class)) {
			game.loadingScreen.manager.unload(getFaxingPath(ctfxSelectedIndex));
		}
	}

	public void selectChengtaofaxing(int index) {
		// Choosing the same hairstyle again keeps its atlas loaded.
		if (index != ctfxSelectedIndex) {
			unloadLoadedFaxing();
		}
		ctfxSelectedIndex = index;
		// TOOL_NONE clears the tool highlight without touching the hairstyle, which is set just
		// above.
		selectTool(TOOL_NONE);
		showChengtaofaxing();
		// task 9: wear a wig
		Utils.updateRenwuWanchengQingkuang(9);
	}

	// 选择工具：回到自己的头发
	public void selectTool(int tool) {
		toolSelected = tool;
		for (int i = 0; i < toolBtns.length; i++) {
			// A button is highlighted only when it maps to a real tool equal to the new one, so
			// the hairstyle button never is.
			Utils.setSelected(toolBtns[i], toolTypes[i] != TOOL_NONE && toolTypes[i] == tool);
		}
		// Picking a real tool while a hairstyle shows releases its atlas, sets the index to -1 and
		// brings the pieces back, so tools always work on her own hair.
		if (tool != TOOL_NONE && ctfxSelectedIndex != -1) {
			unloadLoadedFaxing();
			ctfxSelectedIndex = -1;
			showChengtaofaxing();
		}
	}

	public void initialDaohanglanBG() {
		scrollpaneNotMiddle1 = new Image(assets.huazhuangScrollPaneRegion1);
		scrollpaneNotMiddle2 = new Image(assets.huazhuangScrollPaneRegion3);
		scrollpaneMiddle = new Image(assets.huazhuangScrollPaneRegion2);
		float endWidth = scrollpaneNotMiddle1.getWidth();
		// Example: with ends 40 wide, the middle is 400 wide at x 40 and the right end starts at x
		// 440.
		scrollpaneMiddle.setWidth(stage.getWidth() - 2 * endWidth);
		scrollpaneMiddle.setPosition(endWidth, 0);
		scrollpaneNotMiddle2.setPosition(stage.getWidth() - endWidth, 0);
	}

	public void addDaohangBGToStage() {
		stage.addActor(scrollpaneNotMiddle1);
		stage.addActor(scrollpaneMiddle);
		stage.addActor(scrollpaneNotMiddle2);
	}

	public void initialToolBtns() {
		shutoufaBtn = new Image(assets.shuRegion);
		chuitoufaBtn = new Image(assets.chuiRegion);
		rantoufaBtn = new Image(assets.ranRegion);
		tangtoufaBtn1 = new Image(assets.tangRegion2);
		tangtoufaBtn2 = new Image(assets.tangRegion1);
		chengtaofaxingBtn = new Image(assets.jiafaRegion);
		// toolBtns, toolTypes and names are parallel; each name is the button's key in the meifa
		// layout.
		toolBtns = new Image[] { shutoufaBtn, chuitoufaBtn, rantoufaBtn, tangtoufaBtn1, tangtoufaBtn2, chengtaofaxingBtn };
		toolTypes = new int[] { TOOL_SHU, TOOL_CHUI, TOOL_RAN, TOOL_TANG1, TOOL_TANG2, TOOL_NONE };
		String[] names = { "shu", "chui", "ran", "tang1", "tang2", "wig" };
		for (int i = 0; i < toolBtns.length; i++) {
			Utils.setPositionByCocosInformation(toolBtns[i], assets.meifa_CocosInformationMapFromTXT.get(names[i]));
			stage.addActor(toolBtns[i]);
		}
	}

	public void addListenerOnToolBtns() {
		for (int i = 0; i < toolBtns.length; i++) {
			final int index = i;
			toolBtns[i].addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					assets.playBtnSound();
					// The hairstyle button only toggles pane 1 and closes pane 0; it does not
					// change the tool, and it advances tutorial step 3.
					if (toolBtns[index] == chengtaofaxingBtn) {
						panes[0].setVisible(false);
						panes[1].setVisible(!panes[1].isVisible());
						// 教程：点击假发
						if (jiaochengGroup.isVisible() && jiaochengGroup.jiaochengStep == 3) {
							updateJiaochengGroupState();
						}
						return true;
					}
					// The dye button toggles the bottle pane and also selects the dye with the
					// current bottle; any other tool passes both panes to
					// Utils.shouqiErjiGundongtiao.
					if (toolBtns[index] == rantoufaBtn) {
						panes[1].setVisible(false);
						panes[0].setVisible(!panes[0].isVisible());
					} else {
						Utils.shouqiErjiGundongtiao(panes);
					}
					selectTool(toolTypes[index]);
					// 教程：点击梳子
					if (toolBtns[index] == shutoufaBtn && jiaochengGroup.isVisible() && jiaochengGroup.jiaochengStep == 1) {
						updateJiaochengGroupState();
					}
					return true;
				}
			});
		}
	}

	/**
	 * Eleven bottles, one per flag of defaultSmallRanfajiJsonStr; the bottle body takes the dye's
	 * colour.
	 */
	public void initialSmallRanfajiImages() {
		// Bottle i uses colour i and saved flag i, so the saved purchase array needs at least
		// eleven entries.
		ranfajiColors = new float[][] {
				{ 40 / 255f, 26 / 255f, 18 / 255f },
				{ 110 / 255f, 60 / 255f, 25 / 255f },
				{ 235 / 255f, 195 / 255f, 110 / 255f },
				{ 200 / 255f, 30 / 255f, 40 / 255f },
				{ 245 / 255f, 120 / 255f, 175 / 255f },
				{ 150 / 255f, 70 / 255f, 200 / 255f },
				{ 50 / 255f, 100 / 255f, 210 / 255f },
				{ 60 / 255f, 170 / 255f, 80 / 255f },
				{ 250 / 255f, 140 / 255f, 30 / 255f },
				{ 200 / 255f, 200 / 255f, 215 / 255f },
				{ 30 / 255f, 190 / 255f, 200 / 255f } };
		int size = ranfajiColors.length;
		smallRanfajiGroups = new Group[size];
		smallRanfajiImages = new Image[size];
		smallRanfajiShangImages = new Image[size];
		smallRanfajiXingxingImages = new Image[size];
		smallRanfajiXingxingSelectedImages = new Image[size];
		smallRanfajiLockImages = new LockImage[size];
		smallRanfajiPriceNums = new int[size];
		smallRanfajiMiaoshuStrs = new String[size];
		// Bought flags come from SharedPreferences, falling back to the default string; a false
		// flag shows the bottle's lock.
		boolean[] buyed = Utils.jsonStr2BolleanArr(DoodleData.sp.getString(assets.smallRanfajiJsonStr,
				assets.defaultSmallRanfajiJsonStr));
		for (int i = 0; i < size; i++) {
			smallRanfajiPriceNums[i] = 100;
			smallRanfajiMiaoshuStrs[i] = "Spend " + smallRanfajiPriceNums[i] + " to get this hair dye";
			smallRanfajiImages[i] = new Image(assets.ranfajiDiRegion);
			smallRanfajiImages[i].setPosition(30, 10);
			smallRanfajiImages[i].setColor(ranfajiColors[i][0], ranfajiColors[i][1], ranfajiColors[i][2], 1);
			smallRanfajiShangImages[i] = new Image(assets.ranfajiShangRegion);
			smallRanfajiShangImages[i].setPosition(30, 10);
			smallRanfajiXingxingImages[i] = new Image(assets.xingxingRegion);
			smallRanfajiXingxingSelectedImages[i] = new Image(assets.xingxingRegionSelected);
			smallRanfajiXingxingSelectedImages[i].setVisible(false);
			smallRanfajiLockImages[i] = new LockImage(assets.lockRegion);
			// Locks are siblings of the bottle groups in the pane content, not children, so each
			// is placed at its group's x plus the lock offset. Example: bottle 3's group is at x
			// 310.
			smallRanfajiLockImages[i].setPosition(10 + i * 100 + assets.lockDeltaX, assets.lockDeltaY);
			smallRanfajiLockImages[i].setVisible(!buyed[i]);

			smallRanfajiGroups[i] = new Group();
			// The group's size, and so its tap area, is the star image's size; the bottle's base
			// and top sit at 30,10 inside it.
			smallRanfajiGroups[i].setSize(smallRanfajiXingxingImages[i].getWidth(),
					smallRanfajiXingxingImages[i].getHeight());
			smallRanfajiGroups[i].setPosition(10 + i * 100, 0);
			smallRanfajiGroups[i].addActor(smallRanfajiXingxingImages[i]);
			smallRanfajiGroups[i].addActor(smallRanfajiXingxingSelectedImages[i]);
			smallRanfajiGroups[i].addActor(smallRanfajiImages[i]);
			smallRanfajiGroups[i].addActor(smallRanfajiShangImages[i]);
		}
	}

	/**
	 * One thumbnail per whole hairstyle, as many as chengtaoFaxingSmallRegions and the flags of
	 * defaultSmallHuanchengtaofaxingJsonStr.
	 */
	public void initialSmallChengtaofaxingImages() {
		// The count comes from the thumbnail regions, so the saved purchase flags need at least
		// that many entries.
		int size = assets.chengtaoFaxingSmallRegions.length;
		smallChengtaofaxingGroups = new Group[size];
		smallChengtaofaxingImages = new Image[size];
		smallChengtaofaxingXingxingImages = new Image[size];
		smallChengtaofaxingXingxingSelectedImages = new Image[size];
		smallChengtaofaxingLockImages = new LockImage[size];
		smallChengtaofaxingPriceNums = new int[size];
		smallChengtaofaxingMiaoshuStrs = new String[size];
		boolean[] buyed = Utils.jsonStr2BolleanArr(DoodleData.sp.getString(assets.smallHuanchengtaofaxingJsonStr,
				assets.defaultSmallHuanchengtaofaxingJsonStr));
		for (int i = 0; i < size; i++) {
			// Every hairstyle costs 150, against 100 for a bottle.
			smallChengtaofaxingPriceNums[i] = 150;
			smallChengtaofaxingMiaoshuStrs[i] = "Spend " + smallChengtaofaxingPriceNums[i] + " to get this hairstyle";
			smallChengtaofaxingImages[i] = new Image(assets.chengtaoFaxingSmallRegions[i]);
			smallChengtaofaxingImages[i].setPosition(10, 5);
			smallChengtaofaxingXingxingImages[i] = new Image(assets.xingxingRegion);
			smallChengtaofaxingXingxingSelectedImages[i] = new Image(assets.xingxingRegionSelected);
			smallChengtaofaxingXingxingSelectedImages[i].setVisible(false);
			smallChengtaofaxingLockImages[i] = new LockImage(assets.lockRegion);
			smallChengtaofaxingLockImages[i].setPosition(10 + i * 100 + assets.lockDeltaX, assets.lockDeltaY);
			smallChengtaofaxingLockImages[i].setVisible(!buyed[i]);

			smallChengtaofaxingGroups[i] = new Group();
			smallChengtaofaxingGroups[i].setSize(smallChengtaofaxingXingxingImages[i].getWidth(),
					smallChengtaofaxingXingxingImages[i].getHeight());
			smallChengtaofaxingGroups[i].setPosition(10 + i * 100, 0);
			smallChengtaofaxingGroups[i].addActor(smallChengtaofaxingXingxingImages[i]);
			smallChengtaofaxingGroups[i].addActor(smallChengtaofaxingXingxingSelectedImages[i]);
			smallChengtaofaxingGroups[i].addActor(smallChengtaofaxingImages[i]);
		}
	}

	/**
	 * Pane 0 holds the dye bottles, pane 1 the hairstyles. Locks are added after their items, so a
	 * locked item's tap reaches its lock.
	 */
	public void initialGroups() {
		Group[][] items = { smallRanfajiGroups, smallChengtaofaxingGroups };
		LockImage[][] locks = { smallRanfajiLockImages, smallChengtaofaxingLockImages };
		scrollPaneGroups = new Group[2];
		for (int j = 0; j < scrollPaneGroups.length; j++) {
			scrollPaneGroups[j] = new Group();
			for (int i = 0; i < items[j].length; i++) {
				scrollPaneGroups[j].addActor(items[j][i]);
				scrollPaneGroups[j].addActor(locks[j][i]);
			}
			// Example: eleven bottles give content 11 * 100 + 25 = 1125 units wide, more than the
			// pane, so it scrolls.
			scrollPaneGroups[j].setSize(items[j].length * 100 + xingxingWidth, assets.imageHeight);
		}
	}

	public void initialScroolPanes() {
		panes = new ScrollPane[scrollPaneGroups.length];
		for (int i = 0; i < panes.length; i++) {
			// Both panes are 490 wide at y 120 and hidden until their button toggles them.
			panes[i] = new ScrollPane(scrollPaneGroups[i], assets.scrollPaneStyle);
			panes[i].setSize(stage.getWidth() + 10, assets.imageHeight);
			panes[i].setPosition(0, 120);
			panes[i].setVisible(false);
		}
	}

	public void addScrollPanesToStage() {
		addActorsToStage(panes);
	}

	public void addListenerOnSmallRanfajiImages() {
		for (int i = 0; i < smallRanfajiGroups.length; i++) {
			final int index = i;
			smallRanfajiGroups[i].addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					assets.playHuanyifuSound();
					ranfajiSelectedIndex = index;
					Utils.setAllActorVisible(smallRanfajiXingxingSelectedImages, false);
					smallRanfajiXingxingSelectedImages[index].setVisible(true);
					// Picking a bottle also selects the dye, which brings back the pieces if a
					// hairstyle was showing.
					selectTool(TOOL_RAN);
				}
			});
		}
	}

	public void addListenerOnSmallChengtaofaxingImages() {
		for (int i = 0; i < smallChengtaofaxingGroups.length; i++) {
			final int index = i;
			smallChengtaofaxingGroups[i].addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					assets.playHuanyifuSound();
					Utils.setAllActorVisible(smallChengtaofaxingXingxingSelectedImages, false);
					smallChengtaofaxingXingxingSelectedImages[index].setVisible(true);
					// The star is moved before selectChengtaofaxing loads and shows the chosen
					// hairstyle.
					selectChengtaofaxing(index);
				}
			});
		}
	}

	public void addListenerOnSmallRanfajiLockImages() {
		for (int i = 0; i < smallRanfajiLockImages.length; i++) {
			// Each bottle's lock gets the bottle category's saved keys, price table and texts, so
			// one yes button can serve both categories.
			addListenerOnSmallLockImage(smallRanfajiLockImages[i], i, assets.smallRanfajiJsonStr,
					assets.defaultSmallRanfajiJsonStr, smallRanfajiLockImages, smallRanfajiPriceNums,
					smallRanfajiMiaoshuStrs);
		}
	}

	public void addListenerOnSmallChengtaofaxingLockImages() {
		for (int i = 0; i < smallChengtaofaxingLockImages.length; i++) {
			addListenerOnSmallLockImage(smallChengtaofaxingLockImages[i], i, assets.smallHuanchengtaofaxingJsonStr,
					assets.defaultSmallHuanchengtaofaxingJsonStr, smallChengtaofaxingLockImages,
					smallChengtaofaxingPriceNums, smallChengtaofaxingMiaoshuStrs);
		}
	}

	/**
	 * Keeps what the yes button buys: the last lock tapped decides.
	 */
	public void addListenerOnSmallLockImage(Image image, final int index, final String buyedJSONStr,
			final String defaultJSONStr, final Image[] buyImages, final int[] priceNums, final String[] miaoshuStrs) {
		image.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// Lock taps are ignored while the tutorial shows.
				if (jiaochengGroup.isVisible()) {
					return;
				}
				// The tapped item's index and category are kept in the specific fields for the yes
				// button to read.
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
	 * Set by the last lock tapped and read by the yes button; they hold nothing until a lock is
	 * tapped.
	 */
	int specificIndex;
	String specificBuyedJSONStr;
	String specificDefaultJSONStr;
	Image[] specificBuyImages;
	int[] specificPriceNums;

	/**
	 * Spends the price and marks the item bought; the yes button checks the balance first.
	 */
	public void updateMoneyLogic(int index, String buyedJSONStr, String defaultJSONStr, Image[] buyImages,
			int[] priceNums) {
		int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
		// Example: a balance of 300 and a price of 100 leave 200, which is saved and shown on the
		// badge.
		money -= priceNums[index];
		Utils.updateRenwuWanchengQingkuang(4);
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		editor.putInt(assets.totalMoney, money);
		editor.commit();
		moneyLabel.setText("" + money);
		// Utils.updateMoneyLogic records item index as bought under the category's key, and hiding
		// the lock makes the item itself tappable.
		Utils.updateMoneyLogic(index, buyedJSONStr, defaultJSONStr);
		buyImages[index].setVisible(false);
	}

	Group miaoshuGroup;
	Image querenImage;
	Image yesImage;
	Image noImage;
	Label miaoshuLabel;
	Actor fullScreenActor;

	public void initialMiaoshuGroup() {
		miaoshuGroup = new Group();
		querenImage = new Image(assets.querenRegion);
		yesImage = new Image(assets.yesRegion);
		noImage = new Image(assets.noRegion);
		// The text is set by showMiaoshuGroup for each lock tapped.
		miaoshuLabel = new Label("", Assets.doodleStyleWhite);
		fullScreenActor = new Actor();
		// A full-screen empty actor behind the dialog is hit first outside the buttons, so touches
		// stop there and nothing under the dialog reacts.
		fullScreenActor.setSize(480, 800);
		CocosInformation queren = assets.firstuiCocosInformationMapFromTXT.get("queren");
		CocosInformation yes = assets.firstuiCocosInformationMapFromTXT.get("yes");
		CocosInformation no = assets.firstuiCocosInformationMapFromTXT.get("no");
		querenImage.setPosition(queren.getPositionX(), queren.getPositionY());
		yesImage.setPosition(yes.getPositionX(), yes.getPositionY());
		noImage.setPosition(no.getPositionX(), no.getPositionY());
		miaoshuGroup.addActor(fullScreenActor);
		miaoshuGroup.addActor(querenImage);
		miaoshuGroup.addActor(yesImage);
		miaoshuGroup.addActor(noImage);
		miaoshuGroup.addActor(miaoshuLabel);
		miaoshuGroup.setVisible(false);
	}

	public void addMiaoshuGroupToStage() {
		stage.addActor(miaoshuGroup);
	}

	public void showMiaoshuGroup(String str) {
		miaoshuLabel.setText(str);
		miaoshuLabel.setPosition(110, 360);
		miaoshuLabel.setAlignment(2, 8);
		miaoshuLabel.setWidth(280);
		miaoshuLabel.setWrap(true);
		miaoshuGroup.setVisible(true);
	}

	public void addListenerOnQuerenBtns() {
		yesImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				assets.playGetToolSound();
				int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
				// Example: a balance of 120 buys a 100 bottle, leaving 20, but not a 150
				// hairstyle, which would leave -30; then the screen saves and goes to get more
				// money.
				if (money - specificPriceNums[specificIndex] < 0) {
					FlurryAgent.logEvent("moneynotenough");
					leaveMeifaScreen(HuanChongScreen.GO_TO_GETMORE_SCREEN);
				} else {
					updateMoneyLogic(specificIndex, specificBuyedJSONStr, specificDefaultJSONStr, specificBuyImages,
							specificPriceNums);
					miaoshuGroup.setVisible(false);
					moneyGroup.hide();
				}
				return true;
			}
		});
		noImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// No closes the dialog and the badge without buying.
				miaoshuGroup.setVisible(false);
				moneyGroup.hide();
				return true;
			}
		});
	}

	FallDownGroup moneyGroup;
	Image moneyImage;
	Image moreImage;
	Label moneyLabel;

	public void initialMoneyGroup() {
		moneyGroup = new FallDownGroup();
		moreImage = new Image(assets.moreRegion);
		moneyImage = new Image(assets.moneyRegion);
		moneyLabel = new Label("" + DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney),
				Assets.doodleStyleBrown);
		moreImage.setPosition(83, 54);
		moneyLabel.setPosition(52, 13);
		moneyGroup.addActor(moneyImage);
		moneyGroup.addActor(moreImage);
		moneyGroup.addActor(moneyLabel);
		// The badge starts at the shared moneyBeforeCocosInformation position; FallDownGroup's
		// show and hide move it from there.
		moneyGroup.setPosition(Assets.moneyBeforeCocosInformation.getPositionX(),
				Assets.moneyBeforeCocosInformation.getPositionY());
	}

	public void addMoneyGroupToStage() {
		stage.addActor(moneyGroup);
	}

	public void addListenerOnMoneyGroup() {
		moneyGroup.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// A tap anywhere on the badge saves and leaves for the get-more screen.
				leaveMeifaScreen(HuanChongScreen.GO_TO_GETMORE_SCREEN);
				return true;
			}
		});
	}

	public void updateMoneyFont() {
		// The balance lives in SharedPreferences, so show() re-reads it each time the screen
		// appears.
		moneyLabel.setText("" + DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney));
	}

	public void initialMenuImage() {
		menuImage = new Image(assets.menuRegion);
		// The menu button uses the main screen's layout position.
		menuImage.setPosition(game.mainScreen.menuCocosInformation.getPositionX(),
				game.mainScreen.menuCocosInformation.getPositionY());
		stage.addActor(menuImage);
	}

	public void addListenerOnMenuImage() {
		menuImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.assets.playBtnSound();
				goHome();
				return true;
			}
		});
	}

	/**
	 * An open dialog only closes; otherwise the screen saves and goes to the daily login (state 9)
	 * or the main menu (state 0), as the make-up screen does.
	 */
	public void goHome() {
		if (miaoshuGroup.isVisible()) {
			miaoshuGroup.setVisible(false);
			moneyGroup.hide();
		} else if (DoodleData.first) {
			leaveMeifaScreen(HuanChongScreen.GO_TO_MEIRIDENGLUSCREEN);
		} else {
			leaveMeifaScreen(HuanChongScreen.GO_TO_MAINSCREEN);
		}
	}

	public void leaveMeifaScreen(int state) {
		// Saving runs before the hairstyle atlas is released and before the screen changes, so the
		// other screens read the latest hair.
		Utils.shouqiErjiGundongtiao(panes);
		saveMeifaData();
		unloadLoadedFaxing();
		miaoshuGroup.setVisible(false);
		moneyGroup.hide();
		// HuanChongScreen gets its next state before it becomes the screen.
		game.huanChongScreen.isNextFrame = false;
		game.huanChongScreen.setState(state);
		game.setScreen(game.huanChongScreen);
	}

	BoardGroup boardGroup;
	SanjiaoxingImage sanjiaoxingImage;
	Image goImage;
	Image boardImage;
	Label boardLabel;
	/**
	 * Six end times, 0 meaning no job, until updateMainScreenEndtimess reads the saved ones on
	 * show.
	 */
	long endTimess[] = new long[] { 0, 0, 0, 0, 0, 0 };

	public void initialBoardGroup() {
		boardImage = new Image(assets.boardRegion);
		sanjiaoxingImage = new SanjiaoxingImage(assets.sanjiaoxingRegion);
		goImage = new Image(assets.goRegion);
		sanjiaoxingImage.setPosition(228, 9);
		goImage.setPosition(399, 20);
		boardLabel = new Label("Off duty! Come and get your pay! Keep going!", Assets.doodleStyleWhite);
		boardLabel.setPosition(40, 60);
		boardLabel.setAlignment(2, 8);
		boardLabel.setWidth(380);
		boardLabel.setWrap(true);
		boardGroup = new BoardGroup(0, 690, 0, 800);
		// The board starts at y 800, the top edge of the stage.
		boardGroup.setPosition(0, 800);
		boardGroup.addActor(boardImage);
		boardGroup.addActor(goImage);
		boardGroup.addActor(sanjiaoxingImage);
		boardGroup.addActor(boardLabel);
	}

	public void addBoardgroupToStage() {
		stage.addActor(boardGroup);
	}

	public void addListenerOnBoardImages() {
		sanjiaoxingImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Closing with the triangle also clears SHOULD_SHOW; go does the same and leaves
				// for the work screen.
				BoardStatus.SHOULD_SHOW = false;
				boardGroup.hide();
				return true;
			}
		});
		goImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				BoardStatus.SHOULD_SHOW = false;
				boardGroup.hide();
				leaveMeifaScreen(HuanChongScreen.GO_TO_WORKSCREEN);
				return true;
			}
		});
	}

	public void updateMainScreenEndtimess() {
		endTimess = Utils.jsonStr2LongArr(DoodleData.sp.getString(assets.endTimesStr, assets.defaultEndTimesStr));
	}

	// 工作时间到了就按状态显示或隐藏工资提示板
	public void updateWorkNums() {
		// Runs every frame. Each slot whose end time is not 0 and has passed shows or hides the
		// board according to SHOULD_SHOW; slots still at 0 are skipped.
		long nowTime = System.currentTimeMillis();
		for (int i = 0; i < endTimess.length; i++) {
			if (endTimess[i] != 0 && nowTime > endTimess[i]) {
				if (BoardStatus.SHOULD_SHOW) {
					boardGroup.show();
				} else {
					boardGroup.hide();
				}
			}
		}
	}

	JiaochengGroup jiaochengGroup;
	Group jiaochengFuzhuGroup;

	/**
	 * Targets: the comb, the hair, the wig button.
	 */
	public void initialJiaochengGroup() {
		// The three targets: the comb button's rectangle, a fixed 180x200 rectangle over the hair
		// at 150,480, and the hairstyle button's rectangle.
		float[] positionX = { shutoufaBtn.getX(), 150, chengtaofaxingBtn.getX() };
		float[] positionY = { shutoufaBtn.getY(), 480, chengtaofaxingBtn.getY() };
		float[] width = { shutoufaBtn.getWidth(), 180, chengtaofaxingBtn.getWidth() };
		float[] height = { shutoufaBtn.getHeight(), 200, chengtaofaxingBtn.getHeight() };
		String[] miaoshuStrs = {
				"Welcome to the hair salon! Comb, blow-dry, curl and dye your hair, or try a whole new hairstyle.\n",
				"Click the comb\n",
				"Comb your hair\n",
				"Click here to try a whole new hairstyle\n" };
		jiaochengGroup = new JiaochengGroup(assets.fingerRegion, assets.bianRegions, positionX, positionY, width,
				height, miaoshuStrs, 50, 278, 328, 170, 20, 170, 340);
		// The tutorial group covers the whole stage.
		jiaochengGroup.setSize(480, 800);
	}

	public void addJiaochengGroupToStage() {
		stage.addActor(jiaochengGroup);
	}

	public void initialJiaochengFuzhuGroup() {
		jiaochengFuzhuGroup = new Group();
		jiaochengFuzhuGroup.setSize(480, 800);
	}

	public void addJiaochengFuzhuGroupToStage() {
		stage.addActor(jiaochengFuzhuGroup);
	}

	public void addListenerOnJiaochengFuzhuGroup() {
		jiaochengFuzhuGroup.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Any tap that reaches the helper group advances one step.
				updateJiaochengGroupState();
				return true;
			}
		});
	}

	public void updateJiaochengGroupState() {
		// The step is raised first and the tutorial then lays itself out for the new step. Steps 1
		// to 3 here are tapping the comb, combing, and tapping the hairstyle button.
		jiaochengGroup.jiaochengStep++;
		jiaochengGroup.changeJiaochengStateInMeifaModule(jiaochengFuzhuGroup);
	}

	/**
	 * The tutorial shows on the first visit only.
	 */
	public void handleJiaocheng() {
		// The flag defaults to true. The first visit writes false and leaves the tutorial visible;
		// every later visit hides both tutorial groups.
		if (DoodleData.sp.getBoolean(assets.isFirstTimeEnterMeifaScreen, true)) {
			SharedPreferences.Editor editor = DoodleData.sp.edit();
			editor.putBoolean(assets.isFirstTimeEnterMeifaScreen, false);
			editor.commit();
		} else {
			jiaochengFuzhuGroup.setVisible(false);
			jiaochengGroup.setVisible(false);
		}
	}

	// 恢复化妆界面保存的面部
	public void updateFaceData() {
		Utils.setAllActorVisible(meimaoImages);
		// Saved indexes default to 0. The eye colour index is raised to at least 0, so a saved -1
		// uses the first colour pair.
		meimaoImages[DoodleData.sp.getInt(assets.meimaoJSONStr, 0)].setVisible(true);
		Utils.setAllActorVisible(yanyingImages);
		yanyingImages[DoodleData.sp.getInt(assets.yanyingJSONStr, 0)].setVisible(true);
		Utils.setAllActorVisible(jiemaoImages);
		jiemaoImages[DoodleData.sp.getInt(assets.jiemaoJSONStr, 0)].setVisible(true);
		int index = Math.max(DoodleData.sp.getInt(assets.yanjingJSONStr, 0), 0);
		float[] di = assets.yanjingDiColors[index];
		float[] zhong = assets.yanjingZhongColors[index];
		yanjingLeftDiImage.setColor(di[0], di[1], di[2], 1);
		yanjingRightDiImage.setColor(di[0], di[1], di[2], 1);
		yanjingLeftZhongImage.setColor(zhong[0], zhong[1], zhong[2], 1);
		yanjingRightZhongImage.setColor(zhong[0], zhong[1], zhong[2], 1);
	}

	/**
	 * Queues the saved hairstyle's atlas; HuanChongScreen waits for it before showing this screen.
	 */
	public void c_load() {
		// Reads the same saved index with the same default as updateCTFXData, so the atlas queued
		// here is the one show() later displays.
		ctfxSelectedIndex = DoodleData.sp.getInt(assets.chengtaofaxingJSONStr, 38);
		if (ctfxSelectedIndex != -1
				&& !game.loadingScreen.manager.isLoaded(getFaxingPath(ctfxSelectedIndex), TextureAtlas.class)) {
			game.loadingScreen.manager.load(getFaxingPath(ctfxSelectedIndex), TextureAtlas.class);
		}
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Advancing the asset manager every frame is what completes a queued hairstyle atlas for
		// the check below.
		game.loadingScreen.manager.update();
		updateWorkNums();
		if (ranfaParticleActor.isVisible()) {
			// While dyeing, the particle effect is reset every frame.
			Utils.resetParticle(ranfaParticleActor.getEffect());
		}
		stage.act();
		stage.draw();
		// 成套发型图集载入完成后设置图片
		if (ctfxSelectedIndex != -1 && isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex]
				&& game.loadingScreen.manager.isLoaded(getFaxingPath(ctfxSelectedIndex), TextureAtlas.class)) {
			// Runs once per queued atlas: setFaxingRegion clears the flag, so later frames skip
			// it.
			setFaxingRegion();
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		// Each time the screen appears it switches music, refreshes the money, records itself as
		// HuanChongScreen's state, and clears the tool before restoring the face, the pieces and
		// the hairstyle.
		assets.stopMusicOut();
		assets.playMusicIn();
		FlurryAgent.logEvent(FlurryData.enter_Meifa_Times);
		updateMoneyFont();
		Utils.updateMusicState(assets.isOutMusicPlay, assets, false);
		HuanChongScreen.SCREEN_STATE = HuanChongScreen.GO_TO_MEIFA_SCREEN;
		selectTool(TOOL_NONE);
		updateFaceData();
		recoverToufa();
		updateCTFXData();
		updateMainScreenEndtimess();
		handleJiaocheng();
		// Input is connected last, after every restore has run.
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	@Override
	public void hide() {
		// Leaving the screen with the board showing hides it and clears SHOULD_SHOW.
		if (boardGroup.isShow()) {
			boardGroup.hide();
			BoardStatus.SHOULD_SHOW = false;
		}
	}

	@Override
	public void pause() {
		// The hair is saved when the app pauses as well as when the screen is left.
		saveMeifaData();
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean keyDown(int keycode) {
		// Back behaves like the menu button; the key is still reported as unhandled.
		if (keycode == Keys.BACK) {
			goHome();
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
		// The raw input callbacks all return false; touches are handled only by the stage's
		// listeners.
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
