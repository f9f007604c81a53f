package com.torsatec.fashion;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.component.BoardGroup;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.component.SanjiaoxingImage;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.MyImage;
import com.torsatec.utils.ParticleActor;
import com.torsatec.utils.ShutouFaMyGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the screen and as a fallback input handler; the multiplexer built in the
 * constructor offers events to the stage first, then to this class.
 */
public class HuanZhuangScreen implements Screen, InputProcessor {

	MyGame game;
	Assets assets;
	Stage stage;

	Image bgImage;// 背景图
	Image logoImage;// logo图标
	Image arrowImage;
	Image allClearImage;

	Image huanzhuangXinImage;

	
	Image faceImage;
	public Actor fullScreenActorForYincangGuizi;
	Image shentiImage;
	Image leftEyeShangImage;
	Image leftEyeZhongImage;
	Image leftEyeDiImage;
	Image rightEyeShangImage;
	Image rightEyeZhongImage;
	Image rightEyeDiImage;
	Image mouthImage;
	Image[] meimaoImages;
	Image[] yanyingImages;
	Image[] jiemaoImages;
	MyImage kouhongImage;
	MyImage saihongImage;
	Image bigKouhongImage;
	TextureRegionDrawable bigKouhongDrawable;
	Image bigSaihongImage;
	TextureRegionDrawable bigSaihongDrawable;
	Image[] faxingImages;
	Image guiziImage;
	public long oldWorkNum;

	List<Group> shangzhuangList;
	List<Group> xiazhuangList;
	List<Group> shangxiazhuangList;
	List<Group> neiyiList;
	List<Group> waziList;
	List<Group> waitaoList;
	List<Group> yongyiList;
	List<Group> shipinList;
	List<Group> erhuanList;
	List<Group> huazhuangpinList;
	List<Group> shoutaoList;
	List<Group> baobaoList;
	List<Group> maoziList;
	List<Group> xieziList;
	List<Group> yanjingList;
	List<Group> toushiList;

	boolean isJieping = false;
	public boolean isJiepingStart = false;

	int shangzhuangCounter;
	int xiazhuangCounter;
	int shangxiazhuangCounter;
	int neiyiCounter;
	int waziCounter;
	int waitaoCounter;
	int yongyiCounter;
	int shoutaoCounter;
	int baobaoCounter;
	int erhuanCounter;
	int shipinCounter;
	int yanjingCounter;
	int maoziCounter;
	int xieziCounter;
	int toushiCounter;
	int huazhuangpinCounter;
	int c_flag;

	public ShutouFaMyGroup shutoufaGroupss_total;

	public CocosInformation[] cocosInformation_sz;
	public CocosInformation[] cocosInformation_sxz;
	CocosInformation[] cocosInformation_xz;
	public CocosInformation cocosInformation_ny;
	public CocosInformation[] cocosInformation_wazi;
	public CocosInformation[] cocosInformation_xiezi;
	public CocosInformation[] cocosInformation_yy;
	public CocosInformation[] cocosInformation_wt;
	public CocosInformation[] cocosInformation_st;
	public CocosInformation[] cocosInformation_bb;
	public CocosInformation[] cocosInformation_mz;
	public CocosInformation[] cocosInformation_yj;
	public CocosInformation[] cocosInformation_ts;
	public CocosInformation[] cocosInformation_hzp;
	public CocosInformation[] cocosInformation_sp;
	public CocosInformation[] cocosInformation_eh;
	public CocosInformation[] cocosInformation_wz;

	TextureRegionDrawable[] shangxiazhuangDrawables;
	TextureRegionDrawable[] xiazhuangDrawables;
	TextureRegionDrawable[] waitaoDrawables;
	TextureRegionDrawable[] faxingDrawables;

	Group huanzhuangScreenGroup;
	Image[] huanzhuangScreenImages;
	Image[] huanzhuangBtnImages;

	ParticleActor fuzhuangParticleActor;

	Group baseButtonsGroup;
	Group neiyiGroup;
	Group shangzhuangGroup;
	Group xiazhuangGroup;
	Group shangxiazhuangGroup;
	Group yongyiGroup;
	Group waziGroup;
	Group xieziGroup;
	Group waitaoGroup;
	Group shoutaoGroup;
	Group shipinGroup;
	Group erhuanGroup;
	Group yanjingGroup;
	Group huazhuangpinGroup;
	Group toushiGroup;
	Group guiziGroup;
	Group neiyiAndWaziGroup;
	Group shopGroup;
	Group yanjingAndHuazhuangpinGroup;
	Group maoziGroup;
	Group shoutaoAndBaobaoGroup;
	Group baobaoGroup;
	Group sshipinGroup;

	Image shopImage;
	public Image sshareImage;
	public Image pphotoImage;
	Image menuImage;
	Image xiangpianImage;
	Image xiangpianBgImage;
	Image xiangpianBgImage1;
	Image goImage;
	Label shopLabel;

	Image[] smallNeiyiImages;
	Image[] smallShangzhuangImages;
	Image[] smallXiazhuangImages;
	Image[] smallShangxiazhuangImages;
	Image[] smallWaziImages;
	Image[] smallWaitaoImages;
	Image[] smallYongyiImages;
	Image[] smallShoutaoImages;
	Image[] smallBaobaoImages;
	Image[] smallErhuanImages;
	Image[] smallErhuanDianziImages;
	Image[] smallShipinImages;
	Image[] smallToushiImages;
	Image[] smallXieziImages;
	Image[] smallMaoziImages;
	Image[] smallYanjingImages;
	Image[] smallHuazhuangpinImages;
	Image[] smallHuazhuangpinDianziImages;
	String[] smallHuazhuangpinStrs;

	Group[] smallNeiyiGroups;
	Group[] smallShangzhuangGroups;
	Group[] smallXiazhuangGroups;
	Group[] smallShangxiazhuangGroups;
	Group[] smallWaziGroups;
	Group[] smallWaitaoGroups;
	Group[] smallYongyiGroups;
	Group[] smallShoutaoGroups;
	Group[] smallBaobaoGroups;
	Group[] smallMaoziGroups;
	Group[] smallErhuanGroups;
	Group[] smallToushiGroups;
	Group[] smallXieziGroups;
	Group[] smallYanjingGroups;
	Group[] smallHuazhuangpinGroups;
	Group[] smallShipinGroups;

	int neiyiSelectedIndex;
	int shangzhuangSelectedIndex;
	int shangxiazhuangSelectedIndex;
	int xiazhuangSelectedIndex;
	int waziSelectedIndex;
	int waitaoSelectedIndex;
	int yongyiSelectedIndex;
	int shoutaoSelectedIndex;
	int baobaoSelectedIndex;
	int maoziSelectedIndex;
	int erhuanSelectedIndex;
	int shipinSelectedIndex;
	int toushiSelectedIndex;
	int xieziSelectedIndex;
	int huazhuangpinSelectedIndex;
	int kouhongSelectedIndex;
	int saihongSelectedIndex;
	int yanjingSelectedIndex;
	public int ctfxSelectedIndex;

	Image[] bigNeiyiImages;
	Image[] bigShangzhuangImages;
	Image[] bigXiazhuangImages;
	Image[] bigShangxiazhuangImages;
	Image[] bigWaitaoImages;
	Image[] bigYongyiImages;
	Image[] bigWaziImages;
	Image[] bigXieziImages;
	Image[] bigShoutaoImages;
	Image[] bigBaobaoImages;
	Image[] bigMaoziImages;
	Image[] bigYanjingImages;
	Image[] bigShipinImages;
	Image[] bigErhuanImages;
	Image[] bigHuazhuangpinImages;
	Image[] bigToushiImages;

	Label boardLabel;

	Group[] scrollPaneGroups;// 装items的group，作为scrollpane的actor

	public float guiziGroupPositionX = 262;
	public float guiziGroupPositionY = 10;
	public float shopGroupPositionX = 320;
	public float shopGroupPositionY = 10;

	public float menuImagePositionX;
	public float menuImagePositionY;

	public CocosInformation photoCocosInformation1;
	public CocosInformation photoCocosInformation2;
	public CocosInformation shareCocosInformation1;
	public CocosInformation shareCocosInformation2;

	public float scrollpanePositionX = 375;
	public float scrollpanePositionY = 150;

	public float gundongtiaoWidth = 100;
	public float gundongtiaoHeight = 165;
	public float jiantouGundongdeltaY = 20;

	public float boarPositionX;
	public float allclearPositionX;
	public float allclearPositionY;

	float positionX[];
	float positionY[];
	float width[];
	float height[];
	long[] endTimess = { 0, 0, 0, 0, 0, 0 };
	SanjiaoxingImage sanjiaoxingImage;

	BoardGroup boardGroup;
	Image boardImage;
	Group miaoshuGroup;
	Label miaoshuLabel;
	Image querenImage;
	Image yesImage2;
	public List<Integer> shangxiazhuangLoadedIndex;
	public List<Integer> waitaoLoadedIndex;
	public List<Integer> xiazhuangLoadedIndex;
	ScrollPane[] panes;
	public ScrollPane specificPane;
	boolean[] isXiazhuangLoadedFirstTime;
	boolean[] isShangxiazhuangLoadedFirstTime;
	boolean[] isWaitaoLoadedFirstTime;
	boolean[] isFaxingRegionsLoadedFirstTime;
	Group jiaochengFuzhuGroup;
	JiaochengGroup jiaochengGroup;
	Group xiangpianGroup;
	InputMultiplexer inputMultiplexer;

	public HuanZhuangScreen() {
	}

	public HuanZhuangScreen(MyGame game, Assets assets) {
		this.game = game;
		this.assets = assets;

		// Reads from game.mainScreen, so the main screen must be built before this one. The floats
		// are copied once here; later changes there are not picked up.
		menuImagePositionX = this.game.mainScreen.menuCocosInformation
				.getPositionX();
		menuImagePositionY = this.game.mainScreen.menuCocosInformation
				.getPositionY();

		initialFullScreenActorForYincangGuizi();

		System.currentTimeMillis();
		initialCocosInformationMap();
		// Virtual 480x800 stage drawn with the shared batch. Everything below that adds actors
		// needs this stage to exist first.
		stage = new Stage(480, 800, false, DoodleData.batch);
		inputMultiplexer = new InputMultiplexer(this.stage, this);
		createFuzhuangParticleActor();
		appearenceParticle();

		initialCocosInformationMap();
		initialBaseUI();
		initialBaseButtonsGroup();
		initialShousuoGroup();

		initialMeimaoImages();
		initialYanyingImages();
		initialJiemaoImages();
		initialKouhongImage();
		initialSaihongImage();
		initialChengtaofaxing();
		addBaseUIToStage();

		initialSmallNeiyiImagesAndBigImages();
		initialSmallShangzhuangImagesAndBigImages();
		initialSmallXiazhuangImagesAndBigImages();
		initialSmallShangxiazhuangImagesAndBigImages();
		initialSmallWaitaoImagesAndBigImages();
		initialSmallYongyiImagesAndBigImages();
		initialSmallWaziImagesAndBigImages();
		initialSmallXieziImagesAndBigImages();
		initialSmallShoutaoImagesAndBigImages();
		initialSmallBaobaoImagesAndBigImages();
		initialSmallMaozimagesAndBigImages();
		initialSmallYanjingmagesAndBigImages();
		initialSmalltoushimagesAndBigImages();
		initialSmallhuazhuangpinmagesAndBigImages();
		initialSmallshipinmagesAndBigImages();
		initialSmallErhuanmagesAndBigImages();

		initialShoutaoList();
		initialBaobaoList();
		initialMaoziList();
		initialYanjingList();
		initialToushiList();
		initialhuazhuangpinList();
		initialshipinList();
		initialerhuanList();
		initialYongyiList();
		initialWaitaoList();
		initialShangxiazhuangList();
		initialXiazhuangList();
		initialShangzhuangList();
		initialNeiyiList();
		initialWaiziList();
		initialXieziList();
		initialGroups();
		initialScroolPanes();
		addlistenerOnSmallNeiyiImagesToSetBigNeiyiImagesVisible();
		addListenerOnSmallShangzhuangImageToSetBigShangzhuangImagesVisible();
		addListenerOnSmallXiazhuangImagesToSetBigXiazhuangImagesVisible();
		addListenerOnSmallShangxiazhuangImagesToSetBigShangxiazhuangImagesVisible();
		addListenerOnSmallWaitaoImagesToSetBigWaitaoImagesVisible();
		addListenerOnSmallYongyiImagesToSetBigYongyiImagesVisible();
		addListenerOnSmallWaziImagesToSetBigWaziImagesVisible();
		addListenerOnSmallXieziImagesToSetBigXieziImagesVisible();
		addListenerOnSmallShoutaoImagesToSetBigShoutaoImagesVisible();
		addListenerOnSmallBaobaoImagesToSetBigBaobaoImagesVisible();
		addListenerOnSmallMaoziImagesToSetBigMaoziImagesVisible();
		addListenerOnSmallYanjingImagesToSetBigYanjingImagesVisible();
		addListenerOnSmallToushiImagesToSetBigToushiImagesVisible();
		addListenerOnSmallhuazhuangpinImagesToSetBighuazhuangpinImagesVisible();
		addListenerOnSmallShipinImagesToSetBigShipinImagesVisible();
		addListenerOnSmallErhuanImagesToSetBigErhuanImagesVisible();
		addBigNeiyiImagesToYifuGroup();
		addBigShangyiImagesToShangyiGroup();
		addBigXiazhuangImagesToXiazhuangGroup();
		addBigShangxiazhuangImagesToShangxiazhuangGroup();
		addBigWaitaoImagesToWaitaoGroup();
		addBigYongyiImagesToYongyiGroup();
		addBigWaziImagesToWaziGroup();
		addBigXieziImagesToXieziGroup();
		addBigShoutaoImagesToShoutaoGroup();
		addBigBaobaoImagesToBaobaoGroup();
		addBigMaoziImagesToMaoziGroup();
		addBigYanjingImagesToYanjingGroup();
		addBighuazhuangpinImagesTohuazhuangpinGroup();
		addBigToushiImagesToToushiGroup();
		addBigShipinImagesToShipinGroup();
		addBigErhuanImagesToErhuanGroup();

		// From here on, the order of the add...ToStage calls is the draw order: actors added later
		// are drawn on top of earlier ones. Reordering these calls changes which clothing layer
		// covers which.
		initialBigSaihongImage();
		addBigSaihongImageStage();

		addYanjingGroupToStage();
		addHuazhuangpinGroupToStage();
		addChengtaofaxingToStage();
		addNeiyiGroupToStage();
		addWazigroupToStage();
		addXiezigroupToStage();
		addYongyiGroupToStage();
		addShoutaogroupToStage();
		addXiazhuangGroupToStage();
		addShangyiGroupToStage();
		addShangxiazhuangGroupToStage();
		addWaitaoGroupToStage();
		addBaobaoGroupToStage();
		addShipinGroupToStage();
		addSpecialFaxingToStage();
		addErhuanGroupToStage();

		addFuzhuangParticleActorToStage();

		initialGuiziGroup();

		addListenerOnHomeImage();
		addListenerOnHuanzhuangBtnImages();
		addListenerOnAllClearImage();
		recoverData();
		addListenerOnMenuImage();
		initialToufaGroup();
		addHuanzhuangScreenGroupToStage();
		addToushiGroupToStage();
		addMaoziGroupToStage();

		addLogoImageToStage();

		initialShopGroup();
		addListenerOnShopGroup();

		// The big kouhong image and everything after it (full-screen actor, buttons, panes, board,
		// dialogs, tutorial) are added last so they sit above all clothing layers.
		initialBigKouhongImage();
		addBigKouhongImageStage();
		addFullScreenActorToStage();
		addAllClearImageToStage();
		addListenerOnFullScreenActor();
		addGuiziToStage();
		addShopGroupToStage();
		adddScrollPanesToStage();
		addMenuAndBaseButtonGroupToStage();
		initialBoardGroup();
		addBoardgroupToStage();
		addListenerOnBoardImages();
		initialShareImageAndPhotoImage();
		addShareAndPhotoImageToStage();
		addListenerOnPhotoImage();
		initialMiaoshuGroup();
		addListenerOnQuerenBtns();
		addMiaoshuGroupToStage();
		initialJiaochengFuzhuGroup();
		addJiaochengFuzhuGroupToStage();
		initialJiaochengGroup();
		addJiaochengGroupToStage();
		addListenerOnJiaochengFuzhuGroup();
		initialXiangpianBgImage();
		addXiangpianBgImage();
		addListenerOnShengyinImage();
		// The loaded-index lists stay null until this call near the end, so no earlier step may
		// touch them.
		initialLoadedIndexList();
		addListenerOnArrowImage();
		// Needs initialScroolPanes to have filled panes with at least one entry; the first pane is
		// the one the arrow tracks at start.
		specificPane = panes[0];

	}

	/**
	 * Leaves the arrow as it was while the pane is being dragged, flung or panned, so it does not
	 * flicker mid-gesture.
	 */
	public void checkIfShouldShowArrowImage() {
		if (specificPane != null) {
			if (specificPane.isDragging() || specificPane.isFlinging()
					|| specificPane.isPanning()) {

			} else {
				// ScrollY grows downward to maxY at the bottom. The arrow hides once the remaining
				// distance is within jiantouGundongdeltaY (20): maxY 500, scrollY 485 leaves 15,
				// so it hides. Content that fits without scrolling gives 0 - 0 = 0, which also
				// hides it.
				if (specificPane.getMaxY() - specificPane.getScrollY() <= jiantouGundongdeltaY) {
					arrowImage.setVisible(false);
				} else {
					arrowImage.setVisible(true);
				}
			}
		}
	}

	public void addListenerOnArrowImage() {
		arrowImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (specificPane != null) {
					// Each tap moves the tracked pane 200 units further down. Returning true
					// claims the touch so the stage sends the rest of the gesture to this
					// listener.
					specificPane.setScrollY(specificPane.getScrollY() + 200);
				}
				return true;
			}
		});

	}

	/**
	 * These two hairstyle images are put straight on the stage rather than in a group, so their
	 * layering depends only on where this call sits among the add...ToStage calls. faxingImages
	 * must hold at least 36 entries.
	 */
	public void addSpecialFaxingToStage() {
		stage.addActor(faxingImages[12]);
		stage.addActor(faxingImages[35]);
	}

	public void addListenerOnQuerenBtns() {
		yesImage2.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only hides the dialog. Its text and the yes button's visibility stay as they
				// were until the next showMiaoshuGroup call.
				miaoshuGroup.setVisible(false);

				return true;
			}
		});
	}

	/**
	 * Leaves yesImage2's visibility unchanged, so the button shows only if an earlier call to the
	 * two-argument version turned it on. It starts hidden.
	 */
	public void showMiaoshuGroup(String miaoshuStr) {
		miaoshuLabel.setText(miaoshuStr);
		miaoshuLabel.setPosition(110, 360);
		// libGDX Align values: 2 is top and 8 is left, so the text block hangs from the top and
		// its lines start at the left.
		miaoshuLabel.setAlignment(2, 8);
		// Wrapping needs a fixed width. The label is moved from its initial spot (245, 320) to
		// (110, 360) every time the dialog is shown.
		miaoshuLabel.setWidth(280);
		miaoshuLabel.setWrap(true);
		miaoshuGroup.setVisible(true);
	}

	public void addMiaoshuGroupToStage() {
		stage.addActor(miaoshuGroup);
	}

	public void initialMiaoshuGroup() {
		miaoshuGroup = new Group();
		TextureRegion querenRegion = assets.querenRegion;
		querenImage = new Image(querenRegion);

		Label.LabelStyle doodleStyle = Assets.doodleStyleWhite;
		miaoshuLabel = new Label("", doodleStyle);

		TextureRegion yesRegion = assets.yesRegion;
		yesImage2 = new Image(yesRegion);

		// All three keys must be present in the map, or the setPosition calls below fail on a null
		// entry.
		CocosInformation querenCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("queren");
		CocosInformation yesCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("yes");
		CocosInformation noCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("no");

		querenImage.setPosition(querenCocosInformation.getPositionX(),
				querenCocosInformation.getPositionY());
		// The single button is centred between where the yes and no buttons would sit. Yes at x
		// 100 and no at x 300 gives x 200.
		yesImage2.setPosition((yesCocosInformation.getPositionX() + noCocosInformation
				.getPositionX()) / 2, yesCocosInformation.getPositionY());
		miaoshuLabel.setPosition(245, 320);
		miaoshuGroup.addActor(querenImage);
		miaoshuGroup.addActor(miaoshuLabel);
		miaoshuGroup.addActor(yesImage2);
		// The dialog and its button start hidden; showMiaoshuGroup makes them visible.
		yesImage2.setVisible(false);
		miaoshuGroup.setVisible(false);
	}

	/**
	 * Same as the one-argument version, but also sets whether the yes button shows: true hides it,
	 * false shows it.
	 */
	public void showMiaoshuGroup(String miaoshuStr, boolean hideYesImage) {
		if (hideYesImage) {
			yesImage2.setVisible(false);
		} else {
			yesImage2.setVisible(true);
		}
		miaoshuLabel.setText(miaoshuStr);
		miaoshuLabel.setPosition(110, 360);
		miaoshuLabel.setAlignment(2, 8);
		miaoshuLabel.setWidth(280);
		miaoshuLabel.setWrap(true);
		miaoshuGroup.setVisible(true);
	}

	public void initialLoadedIndexList() {
		xiazhuangLoadedIndex = new ArrayList<Integer>();
		shangxiazhuangLoadedIndex = new ArrayList<Integer>();
		waitaoLoadedIndex = new ArrayList<Integer>();
	}

	

	public void addListenerOnShengyinImage() {
	}

}
