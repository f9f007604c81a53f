package com.torsatec.fashion;

import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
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
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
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
import com.torsatec.utils.CocosStudioJSONFileParseUtils;
import com.torsatec.utils.MeiFaImage;
import com.torsatec.utils.MyImage;
import com.torsatec.utils.ParticleActor;
import com.torsatec.utils.SessionFactory;
import com.torsatec.utils.ShutouFaMyGroup;
import com.torsatec.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * Dressing-room screen: building the stage actors, the tutorial group, the
 * board and shop panels, the particle effect, and their input handling.
 */
/*
 * Dressing-up screen: refreshes the clothing category lists, the hair-fringe
 * (fapian) images, the fashion-item selections and the eye colours.
 */
public class HuanZhuangScreen implements Screen, InputProcessor {

	/**游戏节点*/
	MyGame game;
	/**
	 * Shared asset holder. It supplies the texture regions, the layout map read by key
	 * (huanzhuangCocosInformationMapFromTXT), the key strings passed to DoodleData.sp together
	 * with their default JSON strings, and the atlas arrays that are filled on demand.
	 */
	Assets assets;
	/**
	 * Created in the constructor with a 480x800 virtual size and DoodleData.batch. Actors draw in
	 * the order they were added, so the long sequence of add calls in the constructor fixes which
	 * layer covers which: body, clothes, hair, then the UI on top.
	 */
	Stage stage;

	Image bgImage;// 背景图
	Image logoImage;// logo图标
	/**
	 * Child of guiziGroup, rotated by 90. checkIfShouldShowArrowImage shows it only while
	 * specificPane can still scroll down by more than jiantouGundongdeltaY, and each touch on it
	 * scrolls that pane by 200.
	 */
	Image arrowImage;
	Image allClearImage;//全卸键

	Image huanzhuangXinImage;//换装界面左下角魔术帽

	
	Image faceImage;
	/**
	 * It is added to the stage after every worn-item group and before the allclear image,
	 * guiziGroup, shopGroup, the panes and the menu image. Touches on the character area reach it,
	 * while those later actors stay on top and receive their own touches first.
	 */
	public Actor fullScreenActorForYincangGuizi;//全屏actor,点击时隐藏或显示衣柜
	Image shentiImage;
	Image leftEyeShangImage;
	Image leftEyeZhongImage;
	Image leftEyeDiImage;
	Image rightEyeShangImage;
	Image rightEyeZhongImage;
	Image rightEyeDiImage;
	Image mouthImage;
	/**
	 * Each face-part array holds one image per variant. The matching update method hides all of
	 * them and shows only the index stored for that part.
	 */
	Image[] meimaoImages;
	Image[] yanyingImages;
	// 睫毛：
	Image[] jiemaoImages;
	/**
	 * A polygon-sprite image built from game.firstScreen's batch and sprites. Its layout position
	 * and scale, unlike those of the other face images, are multiplied by assets.scaleFactorX and
	 * scaleFactorY.
	 */
	MyImage kouhongImage;
	MyImage saihongImage;
	//大口红
	Image bigKouhongImage;	
	/**
	 * A single drawable reused for every kouhong choice. updateKouhong swaps its region and
	 * resizes bigKouhongImage to the region size; when nothing is stored the image's drawable is
	 * set to null, so it draws nothing.
	 */
	TextureRegionDrawable bigKouhongDrawable;
	//大腮红
	Image bigSaihongImage;	
	TextureRegionDrawable bigSaihongDrawable;
	// 发型图：
	Image[] faxingImages;
	Image guiziImage;
	public long oldWorkNum;

	/**
	 * Each list holds the small thumbnail groups of the bought items of one category, in
	 * item-index order. The initial*List methods fill it at construction, and updateLeibieList1 or
	 * updateLeibieList rebuild it on every show().
	 */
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

	boolean isJieping=false;//区别是from拍照还是from分享
	/**
	 * Set by the run action at the end of the 0.1 s flash fade started by the photo button.
	 * render() captures only when both this flag and isJieping are true, so the capture happens
	 * after takePicture has hidden the UI and the flash has faded.
	 */
	public boolean isJiepingStart = false;

	/**
	 * Number of bought items in each category, recomputed whenever that category's list is
	 * rebuilt. The initial list builders also use it as the row index that steps each bought
	 * thumbnail 100 units further down.
	 */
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
	/**
	 * Index of the last pressed category button. The same index selects that category's slot in
	 * panes and scrollPaneGroups.
	 */
	int huanzhuangBtnIndex;

	// 换装界面增加头发
	public ShutouFaMyGroup shutoufaGroupss_total;

	// 大换装界面的按钮适配：适配所需要的位置和宽高
	public CocosInformation[] cocosInformation_sz;  // 上装
	/**
	 * Each of these arrays holds one layout entry per small thumbnail, read under keys such as
	 * xx_sxz followed by the index. updateLeibieList1 adds the entry's Y to the row position it
	 * computes for that slot.
	 */
	public CocosInformation[] cocosInformation_sxz; // 上下装
	CocosInformation[] cocosInformation_xz;		// 下装
	/**
	 * A single layout entry shared by every neiyi thumbnail except item 0. This is why neiyi is
	 * rebuilt through the updateLeibieList overload that takes one CocosInformation and not an
	 * array.
	 */
	public CocosInformation cocosInformation_ny;  // 内衣
	public CocosInformation[] cocosInformation_wazi;
	public CocosInformation[] cocosInformation_xiezi; // 鞋子
	public CocosInformation[] cocosInformation_yy; // 泳衣
	public CocosInformation[] cocosInformation_wt; // 外套
	public CocosInformation[] cocosInformation_st; // 手套
	public CocosInformation[] cocosInformation_bb; // 包包
	public CocosInformation[] cocosInformation_mz; // 帽子
	public CocosInformation[] cocosInformation_yj; // 眼睛
	public CocosInformation[] cocosInformation_ts; // 头饰
	public CocosInformation[] cocosInformation_hzp; // 化妆品
	public CocosInformation[] cocosInformation_sp; // 饰品——项链
	public CocosInformation[] cocosInformation_eh; // 耳环
	public CocosInformation[] cocosInformation_wz; // 袜子

	/**
	 * One reusable drawable per item for the categories whose big images start without any
	 * drawable. An item's drawable gets its region only once that item's atlas has been loaded.
	 */
	TextureRegionDrawable[] shangxiazhuangDrawables;
	TextureRegionDrawable[] xiazhuangDrawables;
	TextureRegionDrawable[] waitaoDrawables;
	TextureRegionDrawable[] faxingDrawables;

	// 换装界面组：
	Group huanzhuangScreenGroup;
	/**
	 * Filled with the fapian images by assets.createFapianQuyuImages. Entries may be null, and
	 * recoverToufa skips null entries.
	 */
	Image[]  huanzhuangScreenImages;
	/**
	 * Twenty category buttons. A button's index is also the index of its pane and scroll group.
	 * Buttons 6, 12, 13 and 18 instead open and close the four sub-groups that hold the other
	 * buttons.
	 */
	Image[] huanzhuangBtnImages;

	/**
	 * Made untouchable at creation, so it never blocks taps. It is moved beside whichever category
	 * button was pressed last.
	 */
	ParticleActor fuzhuangParticleActor;//装键特效

	/**
	 * Created empty and hidden; show() hides it again on every visit.
	 */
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
	Group shipinGroup;//饰品
	Group erhuanGroup;
	Group yanjingGroup;
	Group huazhuangpinGroup;
	Group toushiGroup;
	Group guiziGroup;
	Group neiyiAndWaziGroup;//内衣和袜子
	//衣装商店
	Group shopGroup;
	Group yanjingAndHuazhuangpinGroup;//眼镜和化妆品
	Group maoziGroup;
	/**
	 * The four sub-groups shoutaoAndBaobaoGroup, neiyiAndWaziGroup, shipinGroup and
	 * yanjingAndHuazhuangpinGroup each hold some category buttons and start hidden.
	 * addListenerOnShousuoLeibieImage keeps at most one of them open at a time.
	 */
	Group shoutaoAndBaobaoGroup;//手套和包
	Group baobaoGroup;
	/**
	 * Holds the big shipin images and is the group addShipinGroupToStage puts on the stage. The
	 * similarly named shipinGroup holds category buttons 15, 16 and 19.
	 */
	Group sshipinGroup;

	Image shopImage;
    //基础UI组件
	//底部三个按钮的组
	public Image sshareImage;//分享键
	public Image pphotoImage;//拍照键
	Image menuImage;//home-mainmanu键
	Image xiangpianImage;
	//两个象片闪光的背景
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

	/**
	 * A selected index of -1 means nothing is worn in that category. These fields are what
	 * saveFuzhuang writes and recoverFuZhuang reads back. neiyi falls back to item 23, not -1, in
	 * the clear, deselect and first-visit paths.
	 */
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
	int xieziSelectedIndex, erhuanSelectedIndex;
	int shipinSelectedIndex;
	int toushiSelectedIndex;
	int huazhuangpinSelectedIndex;
	int kouhongSelectedIndex;
	int saihongSelectedIndex;
	int yanjingSelectedIndex;
	/**
	 * The value -1 shows huanzhuangScreenGroup (the fapian images). Any other value hides that
	 * group and shows faxingImages at this index.
	 */
	public int ctfxSelectedIndex; // 当前被选中的发型索引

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

	public float guiziGroupPositionX=262f;//衣柜x
	public float guiziGroupPositionY=10f;//衣柜y
	public float shopGroupPositionX=320f;//衣装商店x
	public float shopGroupPositionY=10f;//衣装商店y

	/**
	 * Copied from game.mainScreen's menu layout in the constructor. The full-screen tap slides
	 * menuImage back to these coordinates when it restores the layout.
	 */
	public float menuImagePositionX;
	public float menuImagePositionY;

	/**
	 * Entry 1 is the normal position of the photo button. Entry 2 is where the full-screen tap
	 * moves the button while guiziGroup is slid away.
	 */
	public CocosInformation photoCocosInformation1;
	public CocosInformation photoCocosInformation2;
	//分享键和拍照键的两组位置
	public  CocosInformation shareCocosInformation1;
	public CocosInformation shareCocosInformation2;

	public float scrollpanePositionX=375f;//右上角滚动条x
	public float scrollpanePositionY=150f;//右上角滚动条y

	/**
	 * Width and per-row height of the scroll content. A rebuilt group is rows times 165 tall plus
	 * padding; with 3 rows, updateLeibieList1 makes it 525.
	 */
	public float gundongtiaoWidth = 100.0F;
	public float gundongtiaoHeight = 165;
	/**
	 * Remaining scroll distance, in stage units, at or below which the arrow image is hidden.
	 */
	public float jiantouGundongdeltaY = 20;

	public float boarPositionX;
	public float allclearPositionX;//全卸键x
	public float allclearPositionY;//全卸键y	

	/**
	 * The highlight rectangles passed to JiaochengGroup, one entry per step, as parallel x, y,
	 * width and height arrays.
	 */
	float positionX[];
	float positionY[];
	float width[];
	float height[];
	//各项工作的结束时间
	long[] endTimess={0,0,0,0,0,0};
	SanjiaoxingImage sanjiaoxingImage;

	//工作提醒
	BoardGroup boardGroup;
	Image boardImage;
	Group miaoshuGroup;
	Label miaoshuLabel;//描述文本
	Image querenImage;
	Image yesImage2;
	/**
	 * Indices whose atlases a Group click listener has queued. unloadLoadedFuzhuangList unloads
	 * each index that is still loaded and then empties the list. An index is appended on every
	 * selection, and the isLoaded check skips repeats.
	 */
	public List<Integer> shangxiazhuangLoadedIndex;
	public List<Integer> waitaoLoadedIndex;
	public List<Integer> xiazhuangLoadedIndex;
	//滚动条
	ScrollPane[] panes;
	/**
	 * The pane whose scroll position drives the arrow image. It is set to panes[0] at construction
	 * and then to each pane a category button newly shows.
	 */
	public ScrollPane specificPane;
	/**
	 * Set to true when an item's atlas has been queued and to false once its region has been
	 * applied to the big image. recoverFuZhuang, updateFuzhuang and the click listeners write it.
	 */
	boolean[] isXiazhuangLoadedFirstTime;
	boolean[] isShangxiazhuangLoadedFirstTime;
    boolean[] isWaitaoLoadedFirstTime;
	boolean[] isFaxingRegionsLoadedFirstTime;
	/**
	 * A full-screen 480x800 group placed above the clothing UI. Every tap on it advances
	 * jiaochengStep.
	 */
	Group jiaochengFuzhuGroup;
	JiaochengGroup jiaochengGroup;
	Group xiangpianGroup;
	/**
	 * Holds the stage first and this screen second. Touches reach the stage's actors, and keyDown
	 * here still receives BACK.
	 */
	InputMultiplexer inputMultiplexer;

	public HuanZhuangScreen() {
	}

	/**
	 * The call order below matters. Arrays and lists must exist before the code that indexes them,
	 * and the stage draws actors in the order they are added.
	 */
	public HuanZhuangScreen(MyGame game, Assets assets) {
		this.game = game;
		this.assets = assets;

		// Read first because the full-screen tap later slides menuImage back to these coordinates.
		menuImagePositionX = this.game.mainScreen.menuCocosInformation
				.getPositionX();
		menuImagePositionY = this.game.mainScreen.menuCocosInformation
				.getPositionY();

		// The actor is only created here. It goes on the stage much later, so that it sits above
		// the worn items and below the guizi UI.
		initialFullScreenActorForYincangGuizi();

		System.currentTimeMillis();
		initialCocosInformationMap();
		// Fixed 480x800 virtual size with keepAspectRatio false, drawing through the shared
		// DoodleData.batch.
		stage = new Stage(480, 800, false, DoodleData.batch);
		inputMultiplexer = new InputMultiplexer(this.stage, this);
		// The particle actor must exist before appearenceParticle starts its effect.
		createFuzhuangParticleActor();
		appearenceParticle();

		initialCocosInformationMap();
		// initialBaseUI creates huanzhuangBtnImages, which initialShousuoGroup below moves into
		// its four sub-groups, so it has to run first.
		initialBaseUI();
		initialBaseButtonsGroup();
		initialShousuoGroup();

		initialMeimaoImages();
		initialYanyingImages();
		initialJiemaoImages();
		initialKouhongImage();
		initialSaihongImage();
		// The face layers and the empty, hidden faxing images must exist before addBaseUIToStage
		// puts the face layers on the stage.
		initialChengtaofaxing();
		addBaseUIToStage();

		// The small groups, layout arrays and big images are created before the list builders
		// below, which index into the small group arrays.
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

		// Each builder reads its bought flags, shifts every bought thumbnail and collects it.
		// initialGroups then puts the lists into scrollPaneGroups, and initialScroolPanes wraps
		// each group in a ScrollPane.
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
		// One click listener per thumbnail group; the index passed to each listener is the item
		// index.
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
		// Each call wraps one category's big images in a new Group, which is what the
		// add*GroupToStage calls below place on the stage.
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

		initialBigSaihongImage();
		addBigSaihongImageStage();

		// The add order below is the layering of the worn items. For example, waitao draws above
		// shangzhuang, and the maozi group, added after the fapian group, draws above the hair.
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

		// guiziGroup must exist before the listeners that slide it, and before addGuiziToStage
		// fills it.
		initialGuiziGroup();

		addListenerOnHomeImage();
		addListenerOnHuanzhuangBtnImages();
		addListenerOnAllClearImage();
		recoverData();
		addListenerOnMenuImage();
		// Creates huanzhuangScreenImages and huanzhuangScreenGroup, which the next call puts on
		// the stage.
		initialToufaGroup();
		addHuanzhuangScreenGroupToStage();
		addToushiGroupToStage();
		addMaoziGroupToStage();

		addLogoImageToStage();

		initialShopGroup();
		addListenerOnShopGroup();

		initialBigKouhongImage();
		addBigKouhongImageStage();
		// Added after the worn items and before the allclear image, guiziGroup, shopGroup, the
		// panes and the menu, so those stay above it and keep their own touches.
		addFullScreenActorToStage();
		addAllClearImageToStage();
		addListenerOnFullScreenActor();
		addGuiziToStage();
		addShopGroupToStage();
		adddScrollPanesToStage();
		addMenuAndBaseButtonGroupToStage();
		// The board, miaoshu panel, jiaocheng groups and flash images are added last, so they
		// cover everything added before them.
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
		// The loaded-index lists are created here; only click listeners add to them, and no click
		// can arrive before the constructor returns.
		initialLoadedIndexList();
		addListenerOnArrowImage();
		// panes[0] is the one pane initialScroolPanes leaves visible, so the arrow starts by
		// tracking it.
		specificPane = panes[0];

	}

	/**
	 * Called every frame from render(). While the pane is being dragged, flung or panned, the
	 * arrow keeps its current visibility. Otherwise it is hidden when maxY minus scrollY is at
	 * most 20: with maxY 400 and scrollY 385 the gap is 15, so it hides; with scrollY 300 the gap
	 * is 100, so it shows.
	 */
	public void checkIfShouldShowArrowImage() {
		if (specificPane != null) {
			if (specificPane.isDragging() || specificPane.isFlinging()
					|| specificPane.isPanning()) {

			} else {
				if (specificPane.getMaxY() - specificPane.getScrollY() <= jiantouGundongdeltaY) {
					arrowImage.setVisible(false);
				} else {
					arrowImage.setVisible(true);
				}
			}
		}
	}

	/**
	 * Each touch moves specificPane 200 further down its content. libGDX ScrollPane.setScrollY
	 * clamps the value to the pane's range. Returning true claims the touch.
	 */
	public void addListenerOnArrowImage() {
		arrowImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (specificPane != null) {
					specificPane.setScrollY(specificPane.getScrollY() + 200);
				}
				return true;
			}
		});

	}

	/**
	 * Items 12 and 35 are skipped by addChengtaofaxingToStage and added here. This call comes
	 * after the waitao, baobao and shipin groups, so these two faxing images draw above them.
	 */
	public void addSpecialFaxingToStage() {
		stage.addActor(faxingImages[12]);
		stage.addActor(faxingImages[35]);
	}

	/**
	 * A touch on the yes button only hides miaoshuGroup; it does not reset the label text.
	 */
	public void addListenerOnQuerenBtns() {
		yesImage2.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				miaoshuGroup.setVisible(false);

				return true;
			}
		});
	}

	/**
	 * Leaves yesImage2 as it is, unlike the two-argument overload. The label's position,
	 * alignment, width and wrap are set again here because initialMiaoshuGroup placed it at (245,
	 * 320) without wrapping.
	 */
	public void showMiaoshuGroup(String miaoshuStr) {
		miaoshuLabel.setText(miaoshuStr);
		miaoshuLabel.setPosition(110, 360);
		miaoshuLabel.setAlignment(2, 8);
		miaoshuLabel.setWidth(280);
		miaoshuLabel.setWrap(true);
		miaoshuGroup.setVisible(true);
	}

	public void addMiaoshuGroupToStage() {
		stage.addActor(miaoshuGroup);
	}

	/**
	 * Builds the confirmation panel. Both the group and the yes button start hidden, and every
	 * showMiaoshuGroup call reveals the group.
	 */
	public void initialMiaoshuGroup() {
		miaoshuGroup = new Group();
		TextureRegion querenRegion = assets.querenRegion;
		querenImage = new Image(querenRegion);

		Label.LabelStyle doodleStyle = Assets.doodleStyleWhite;
		miaoshuLabel = new Label("", doodleStyle);

		TextureRegion yesRegion = assets.yesRegion;
		yesImage2 = new Image(yesRegion);

		CocosInformation querenCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("queren");
		CocosInformation yesCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("yes");
		CocosInformation noCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("no");

		querenImage.setPosition(querenCocosInformation.getPositionX(),
				querenCocosInformation.getPositionY());
		// The yes button is centred between the layout's yes and no x positions. For example, a
		// yes x of 100 and a no x of 300 give 200, at the yes button's y.
		yesImage2.setPosition((yesCocosInformation.getPositionX() + noCocosInformation
				.getPositionX()) / 2, yesCocosInformation.getPositionY());
		miaoshuLabel.setPosition(245, 320);
		miaoshuGroup.addActor(querenImage);
		miaoshuGroup.addActor(miaoshuLabel);
		miaoshuGroup.addActor(yesImage2);
		yesImage2.setVisible(false);
		miaoshuGroup.setVisible(false);
	}

	/**
	 * With hideYesImage true, yesImage2 is hidden, and its touch is the only listener in this
	 * class that hides miaoshuGroup. With false, the button is shown so a tap closes the panel.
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

	/**
	 * Runs at the end of the constructor. The Group click listeners for waitao, shangxiazhuang and
	 * xiazhuang append to these lists.
	 */
	public void initialLoadedIndexList() {
		xiazhuangLoadedIndex = new ArrayList<Integer>();
		shangxiazhuangLoadedIndex = new ArrayList<Integer>();
		waitaoLoadedIndex = new ArrayList<Integer>();
	}

	

	public void addListenerOnShengyinImage() {
	}



		public void initialCocosInformationMap(){


		}

		/**
		 * Two full-screen images sized 480x800, both hidden at start. xiangpianBgImage1 is the
		 * flash that the photo listener fades out; xiangpianBgImage is the backdrop render() shows
		 * behind the captured photo.
		 */
		public void initialXiangpianBgImage(){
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
		/**
		 * Sized to the whole stage and placed at the origin, so it takes every touch that reaches
		 * it above the actors added before it.
		 */
		public void initialJiaochengFuzhuGroup(){
			jiaochengFuzhuGroup=new Group();
			jiaochengFuzhuGroup.setSize(480, 800);
			
		}
		public void addJiaochengFuzhuGroupToStage(){
			stage.addActor(jiaochengFuzhuGroup);
		}
		/**
		 * Every tap increments jiaochengStep and calls changeJiaochengStateInHuanzhuangModule with
		 * this group, whatever the current step is.
		 */
		public void addListenerOnJiaochengFuzhuGroup(){
			jiaochengFuzhuGroup.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					
					jiaochengGroup.jiaochengStep++;
					jiaochengGroup.changeJiaochengStateInHuanzhuangModule(jiaochengFuzhuGroup);
					return true;
				}
				
			});
		}
		/**
		 * Three highlight rectangles: (291, 518, 60x60), (340, 620, 100x100) and (351, 20,
		 * 100x109), plus seven description strings. The trailing integer arguments are passed to
		 * JiaochengGroup unchanged.
		 */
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
			jiaochengGroup=new JiaochengGroup(assets.fingerRegion, assets.bianRegions, positionX, positionY, width, height, miaoshuStrs, 50, 230, 328, 170, 20, 170, 340);
			jiaochengGroup.setSize(480, 800);
		}
		public void addJiaochengGroupToStage(){
			stage.addActor(jiaochengGroup);
		}
		/**
		 * At jiaochengStep 5 the photo button advances the step and hides the jiaocheng frame and
		 * text. render() shows them again after the capture when the step is then 6.
		 */
		public void addListenerOnPhotoImage(){
			pphotoImage.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					if(jiaochengGroup.jiaochengStep==5){
						jiaochengGroup.jiaochengStep++;
						jiaochengGroup.changeJiaochengStateInHuanzhuangModule(jiaochengFuzhuGroup);
						jiaochengGroup.bianGroup.setVisible(false);
						jiaochengGroup.miaoshuLabel.setVisible(false);
					}

					// Without an SD card nothing is captured, and the miaoshu panel opens with its
					// yes button visible so it can be closed.
					if(Utils.isSDCardExist()){
						xiangpianBgImage1.setVisible(true);
						// clearActions and full alpha restart the flash even if an earlier fade is
						// still running. After the 0.1 s fade to alpha 0, the run action sets
						// isJiepingStart.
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
						// takePicture() has just hidden the photo button, panes, category buttons
						// and guizi image. With isJieping set, render() captures on the first
						// frame after the fade's run action.
						isJieping=true;
						
						// GAME_STATUS 3 makes the menu listener and keyDown ignore input until the
						// captured photo is tapped away, which sets the status to 2.
						GameStatus.GAME_STATUS=3;
						//Flurry
						FlurryAgent.logEvent("takePhototimes");
						FlurryAgent.logEvent("dressPhotoTimes");
						// Task progress through Utils.updateRenwuWanchengQingkuang(0) is counted
						// only while jiaochengGroup is hidden.
						if(!jiaochengGroup.isVisible()){
							Utils.updateRenwuWanchengQingkuang(0);
						}
					}else{
						showMiaoshuGroup("Please insert your SD card before you take photo.", false);
					}

					return true;
				}
				
			});
		}

		/**
		 * Both buttons start at their entry-1 positions. The full-screen tap moves them between
		 * entry 1 and entry 2.
		 */
		public void initialShareImageAndPhotoImage(){
		
			//分享-拍照键
				sshareImage=new Image(assets.sshareRegion);
				sshareImage.setPosition(shareCocosInformation1.getPositionX(),shareCocosInformation1.getPositionY());

				pphotoImage=new Image(assets.pphotoRegion);		
				pphotoImage.setPosition(photoCocosInformation1.getPositionX(),photoCocosInformation1.getPositionY());
				
			
		}

		/**
		 * Only the photo button is put on the stage here; sshareImage is created and moved but not
		 * added in this method.
		 */
		public void addShareAndPhotoImageToStage(){
			stage.addActor(pphotoImage);	
		}

		public void addAllClearImageToStage(){
			stage.addActor(allClearImage);
		}
		
		/**
		 * Reloads the six end times from the JSON stored under assets.endTimesStr, falling back to
		 * assets.defaultEndTimesStr. Called from show().
		 */
		public void updateMainScreenEndtimess(){
			String jsonStr=DoodleData.sp.getString(assets.endTimesStr, assets.defaultEndTimesStr);
			endTimess=Utils.jsonStr2LongArr(jsonStr);

			
		}
		
		//统计未完成的工作
		public void updateWorkNums(){
			
			int unfinished=0;
			int size=endTimess.length;
			
			long nowTime=System.currentTimeMillis();
			// Called every frame from render(). For each nonzero end time already earlier than
			// now, the board is shown while BoardStatus.SHOULD_SHOW is true and hidden otherwise.
			// A zero entry is skipped.
			for(int i=0;i<size;i++){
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
		/**
		 * Closing through the triangle clears SHOULD_SHOW, so updateWorkNums keeps hiding the
		 * board on every later frame while this flag stays false.
		 */
		public void addListenerOnBoardImages(){
			sanjiaoxingImage.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					
					BoardStatus.SHOULD_SHOW=false;
					boardGroup.hide();

					return true;
				}
				
			});
			
			// The go button hides the board, saves the worn state, releases this screen's atlases
			// and particle effect, and moves through the transition screen to the work screen.
			goImage.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					BoardStatus.SHOULD_SHOW=false;
					boardGroup.hide();
					
					// The state is saved before unloading, so the stored indices match what was
					// worn when the button was pressed.
					saveSaihongData();
					saveKouhongData1();
					saveFuzhuang();
	
					//销毁本页面的资源
					unloadLoadedFuzhuangAndFaxing();
					disposeParticle();
					// The same hand-off is used by the shop, menu and BACK paths: isNextFrame is
					// reset, the target state is set, then game.setScreen switches to the
					// transition screen.
					game.huanChongScreen.isNextFrame=false;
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
		 * The board image, go button, triangle and label are children of one BoardGroup, so show()
		 * and hide() move them together.
		 */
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


			// The four values are given to BoardGroup as they are. The group starts at y 800, the
			// top edge of the 480x800 stage, which places it above the visible area.
			boardGroup=new BoardGroup(0, 690, 0, 800);
			boardGroup.setPosition(0, 800);
			boardGroup.addActor(boardImage);
			boardGroup.addActor(goImage);
			boardGroup.addActor(sanjiaoxingImage);
			boardGroup.addActor(boardLabel);
		
			
		}
		/**
		 * The menu and the base-buttons group are added after the panes, so they draw over the
		 * panes' area.
		 */
		public void addMenuAndBaseButtonGroupToStage(){
			stage.addActor(menuImage);
				
			addBaseButtonsGroupToStage();
		}
		/**
		 * Starts a 0.2 s moveTo on every non-null pane, sending them all to the same (x, y).
		 */
		public void addActionToScrollPanes(float x,float y,float delta){
			int size=panes.length;
			for(int i=0;i<size;i++){
				if(panes[i]!=null){
					panes[i].addAction(Actions.moveTo(x, y,0.2f));
				}
			}
		
	
		}
		/**
		 * A full-screen tap toggles the guizi UI. It compares guiziGroup's x with its home x plus
		 * 10. At x 480 (slid away) the test 480 > 272 is true, so everything moves back; at the
		 * home x of 262 it is false, so everything slides out. A group still moving counts as slid
		 * away once past x 272.
		 */
		public void addListenerOnFullScreenActor(){
			fullScreenActorForYincangGuizi.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Restore branch: guiziGroup, shopGroup, the allclear image, the panes and the
					// menu return home, and the share and photo buttons return to their entry-1
					// positions, all over 0.2 s.
					if(guiziGroup.getX()>guiziGroupPositionX+10){				
						
						guiziGroup.addAction(Actions.moveTo(guiziGroupPositionX, guiziGroupPositionY,0.2f));
						
						shopGroup.addAction(Actions.moveTo(shopGroupPositionX, shopGroupPositionY,0.2f));
						allClearImage.addAction(Actions.moveTo(allclearPositionX, allclearPositionY,0.2f));
						addActionToScrollPanes(scrollpanePositionX, scrollpanePositionY,0.2f);
						menuImage.addAction(Actions.moveTo(menuImagePositionX, menuImagePositionY,0.2f));
						sshareImage.addAction(Actions.moveTo(shareCocosInformation1.getPositionX(), shareCocosInformation1.getPositionY(),0.2f));
						pphotoImage.addAction(Actions.moveTo(photoCocosInformation1.getPositionX(), photoCocosInformation1.getPositionY(),0.2f));
						
						
					}else{
						// Hide branch: the sub-groups, the marker and the particle are hidden at
						// once. guiziGroup, shopGroup and the panes slide to x 480, off the right
						// edge, and the allclear image and menu slide to x -100, off the left
						// edge.
						shoutaoAndBaobaoGroup.setVisible(false);
						neiyiAndWaziGroup.setVisible(false);
						shipinGroup.setVisible(false);
						yanjingAndHuazhuangpinGroup.setVisible(false);
						huanzhuangXinImage.setVisible(false);
						fuzhuangParticleActor.setVisible(false);
						
						guiziGroup.addAction(Actions.moveTo(480, guiziGroupPositionY,0.2f));
						
						shopGroup.addAction(Actions.moveTo(480, shopGroupPositionY,0.2f));
						allClearImage.addAction(Actions.moveTo(-100, allclearPositionY,0.2f));
						addActionToScrollPanes(480, scrollpanePositionY,0.2f);
						baseButtonsGroup.setVisible(false);
						menuImage.addAction(Actions.moveTo(-100, menuImagePositionY,0.2f));
						sshareImage.addAction(Actions.moveTo(shareCocosInformation2.getPositionX(), shareCocosInformation2.getPositionY(),0.2f));
						pphotoImage.addAction(Actions.moveTo(photoCocosInformation2.getPositionX(), photoCocosInformation2.getPositionY(),0.2f));
						
					}
					// Every background tap, in either branch, also increments jiaochengStep.
					jiaochengGroup.jiaochengStep++;
					jiaochengGroup.changeJiaochengStateInHuanzhuangModule(jiaochengFuzhuGroup);
				
					return true;
				}
				
			});
		}
		public void addFullScreenActorToStage(){
			stage.addActor(fullScreenActorForYincangGuizi);
			
		}
		/**
		 * Only a size is given, so the actor sits at (0, 0) and covers the whole stage. It has no
		 * drawable and only catches touches.
		 */
		public void initialFullScreenActorForYincangGuizi(){
			fullScreenActorForYincangGuizi=new Actor();
			fullScreenActorForYincangGuizi.setSize(480, 800);
		}

		/**
		 * A 200x710 group at the home position (262, 10). Its children's positions are relative to
		 * this origin, which is why initialBaseUI subtracts guiziGroupPositionX and
		 * guiziGroupPositionY from layout coordinates.
		 */
		public void initialGuiziGroup(){
			guiziGroup=new Group();
			guiziGroup.setSize(200, 710);
			guiziGroup.setPosition(guiziGroupPositionX,guiziGroupPositionY);

			
		}

		public void addBigSaihongImageStage(){
			stage.addActor(bigSaihongImage);
		}
		/**
		 * The image starts with no drawable. Position and scale come from the saihong layout
		 * entry; updateSaihong supplies the region and the size.
		 */
		public void initialBigSaihongImage(){
			bigSaihongDrawable=new TextureRegionDrawable();
			bigSaihongImage=new Image();
			CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("saihong");
			bigSaihongImage.setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			bigSaihongImage.setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
		}
		public void addBigKouhongImageStage(){
			stage.addActor(bigKouhongImage);
		}
		/**
		 * Same setup as the saihong image, using the kouhong layout entry.
		 */
		public void initialBigKouhongImage(){
			bigKouhongDrawable=new TextureRegionDrawable();
			bigKouhongImage=new Image();
			CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("kouhong");
			bigKouhongImage.setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			bigKouhongImage.setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			
		}

		public void addShopGroupToStage(){
			stage.addActor(shopGroup);
		}
		/**
		 * A tap on the shop area saves the worn state, then unloads the atlases recorded in the
		 * loaded-index lists plus the current faxing atlas, and goes to the shop screen. This path
		 * does not dispose the particle effect, unlike the menu, go and BACK paths.
		 */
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
					// Only the current ctfxSelectedIndex faxing atlas is unloaded, and only if it
					// is loaded.
					unloadLoadedFaxingUI();

					//跳转至商店
					//Flurry
					FlurryAgent.logEvent("dressShop");
					game.huanChongScreen.isNextFrame=false;
					game.huanChongScreen.setState(HuanChongScreen.GO_TO_SHOPSCREEN);
					game.setScreen(game.huanChongScreen);
					return true;
				}
				
			});
		}
		/**
		 * The group is sized 150x50 so its whole area takes the touch. The money image at (0, 0)
		 * is scaled by 1.2 and the label sits at (80, 20) inside the group.
		 */
		public void initialShopGroup(){
			TextureRegion moneyRegion=assets.moneyRegion;
			
			shopImage=new Image(moneyRegion);
			
			Label.LabelStyle style=assets.doodleStyleBrown;
			shopLabel=new Label("shop", style);
			
			shopImage.setPosition(0, 0);
			shopImage.setScale(1.2f);
			shopLabel.setPosition(80, 20);
			
			shopGroup=new Group();
			shopGroup.setSize(150, 50);
			shopGroup.setPosition(shopGroupPositionX, shopGroupPositionY);
			shopGroup.addActor(shopImage);
			shopGroup.addActor(shopLabel);
			
		}
		
		/**
		 * Started once from the constructor. render() calls Utils.resetParticle on the same effect
		 * every frame.
		 */
		public void appearenceParticle(){
			fuzhuangParticleActor.getEffect().start();
		}
		/**
		 * ParticleEffect.allowCompletion lets the current particles finish while their emitters
		 * stop spawning new ones.
		 */
		public void disappearParticle(){
		fuzhuangParticleActor.getEffect().allowCompletion();		
		}
		public void addFuzhuangParticleActorToStage(){
			stage.addActor(fuzhuangParticleActor);
		}
		/**
		 * Created at (-50, -50), off screen, until a button press moves it. It is untouchable so
		 * it never blocks the buttons under it.
		 */
		public void createFuzhuangParticleActor(){
			fuzhuangParticleActor=new ParticleActor(assets.fuzhuangEffect, -50, -50);
			fuzhuangParticleActor.setTouchable(Touchable.disabled);
		}
		public void addLogoImageToStage(){
			stage.addActor(logoImage);
		}
	
	
	/**
	 * Called from show() so that items bought on other screens appear. Each call rebuilds one
	 * category's list and scroll group. The integer before the layout array is that category's
	 * index in scrollPaneGroups and panes, and it also chooses which counter field receives the
	 * new count. The counter values passed in are overwritten inside the callee.
	 */
	public void updateLeibieLists(){
		updateLeibieList1(assets.shoutaoBuyedJsonStr, assets.defaultshoutaoBuyedJsonStr, 
				game.huanZhuangScreen.shoutaoList, game.huanZhuangScreen.smallShoutaoGroups, game.huanZhuangScreen.shoutaoCounter, 9, 
				cocosInformation_st, false);
		updateLeibieList1(assets.baobaoBuyedJsonStr, assets.defaultbaobaoBuyedJsonStr, 
				game.huanZhuangScreen.baobaoList, game.huanZhuangScreen.smallBaobaoGroups, game.huanZhuangScreen.baobaoCounter, 10, 
				cocosInformation_bb, false);
		updateLeibieList1(assets.yongyiBuyedJsonStr, assets.defaultyongyiBuyedJsonStr, 
				game.huanZhuangScreen.yongyiList, game.huanZhuangScreen.smallYongyiGroups, game.huanZhuangScreen.yongyiCounter, 5, 
				cocosInformation_yy, false);
		updateLeibieList1(assets.waitaoBuyedJsonStr, assets.defaultwaitaoBuyedJsonStr, 
				game.huanZhuangScreen.waitaoList, game.huanZhuangScreen.smallWaitaoGroups, game.huanZhuangScreen.waitaoCounter, 4, 
				cocosInformation_wt, false);
		updateLeibieList1(assets.shangXiazhuangBuyedJsonStr, assets.defaultshangXiazhuangBuyedJsonStr, 
				game.huanZhuangScreen.shangxiazhuangList, game.huanZhuangScreen.smallShangxiazhuangGroups, 
				game.huanZhuangScreen.shangxiazhuangCounter, 3, cocosInformation_sxz, false);
		updateLeibieList1(assets.xiazhuangBuyedJsonStr, assets.defaultXiazhuangBuyedJsonStr, 
				game.huanZhuangScreen.xiazhuangList, game.huanZhuangScreen.smallXiazhuangGroups, game.huanZhuangScreen.xiazhuangCounter, 2, 
				cocosInformation_xz, false);
		updateLeibieList1(assets.clotheBuyedJsonStr, assets.defaultClotheBuyedJsonStr, 
				game.huanZhuangScreen.shangzhuangList, game.huanZhuangScreen.smallShangzhuangGroups, game.huanZhuangScreen.shangzhuangCounter, 1, 
				cocosInformation_sz, false);
		
		// neiyi goes through the overload that takes one shared layout entry, with its own row
		// offsets and minimum height.
		updateLeibieList(assets.neiyiBuyedJsonStr, assets.defaultneiyiBuyedJsonStr, 
				game.huanZhuangScreen.neiyiList, game.huanZhuangScreen.smallNeiyiGroups, game.huanZhuangScreen.neiyiCounter, 0, 
				cocosInformation_ny, false);
		
		updateLeibieList1(assets.xieziBuyedJsonStr, assets.defaultxieziBuyedJsonStr, 
				game.huanZhuangScreen.xieziList, game.huanZhuangScreen.smallXieziGroups, game.huanZhuangScreen.xieziCounter, 8, 
				cocosInformation_xiezi, false);
		updateLeibieList1(assets.waziBuyedJsonStr, assets.defaultwaziBuyedJsonStr, 
				game.huanZhuangScreen.waziList, game.huanZhuangScreen.smallWaziGroups, game.huanZhuangScreen.waziCounter, 7, 
				cocosInformation_wz, false);
		
		updateLeibieList1(assets.maoziBuyedJsonStr, assets.defaultmaoziBuyedJsonStr, 
				game.huanZhuangScreen.maoziList, game.huanZhuangScreen.smallMaoziGroups, game.huanZhuangScreen.maoziCounter, 11, 
				cocosInformation_mz, false);
		
		updateLeibieList1(assets.yanjingBuyedJsonStr, assets.defaultyanjingBuyedJsonStr, 
				game.huanZhuangScreen.yanjingList, game.huanZhuangScreen.smallYanjingGroups, game.huanZhuangScreen.yanjingCounter, 14, 
				cocosInformation_yj, false);
		updateLeibieList1(assets.toushiBuyedJsonStr, assets.defaulttoushiBuyedJsonStr, 
				game.huanZhuangScreen.toushiList, game.huanZhuangScreen.smallToushiGroups, game.huanZhuangScreen.toushiCounter, 15, 
				cocosInformation_ts, false);
		updateLeibieList1(assets.xianglianBuyedJsonStr, assets.defaultxianglianBuyedJsonStr, 
				game.huanZhuangScreen.shipinList, game.huanZhuangScreen.smallShipinGroups, game.huanZhuangScreen.shipinCounter, 16, 
				cocosInformation_sp, false);
		
		updateLeibieList1(assets.erhuanBuyedJsonStr, assets.defaulterhuanBuyedJsonStr, 
				game.huanZhuangScreen.erhuanList, game.huanZhuangScreen.smallErhuanGroups, game.huanZhuangScreen.erhuanCounter, 19, 
				cocosInformation_eh, false);
		updateLeibieList1(assets.huazhuangpinBuyedJsonStr, assets.defaulthuazhuangpinBuyedJsonStr, 
				game.huanZhuangScreen.huazhuangpinList, game.huanZhuangScreen.smallHuazhuangpinGroups, 
				game.huanZhuangScreen.huazhuangpinCounter, 17, cocosInformation_hzp, false);
	}
	
	
	/**
	 * Reads the stored faxing index, defaulting to 38 when none is stored. With -1 the fapian
	 * group is shown. Otherwise the fapian group is hidden, the faxing images are reset through
	 * Utils.setAllActorVisible, and the chosen faxing's atlas is either queued or, if already
	 * loaded, fetched and applied at once.
	 */
	public void updateCTFXData(){
		ctfxSelectedIndex = DoodleData.sp.getInt(assets.chengtaofaxingJSONStr, 38);
		if(ctfxSelectedIndex == -1){
			huanzhuangScreenGroup.setVisible(true);
			// 发型图全部隐藏
			Utils.setAllActorVisible(faxingImages);
		}else{
			huanzhuangScreenGroup.setVisible(false);
			Utils.setAllActorVisible(faxingImages);
			// 第ctfxSelectedIndex个发型的图集：未载入则开始载入，已载入则取出并显示
			if(!game.loadingScreen.manager.isLoaded("data/ctfxfaxing/faxing"+ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class)){
				game.loadingScreen.manager.load("data/ctfxfaxing/faxing"+ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class);
				// The flag tells render() to fetch the atlas and apply its region on the first
				// frame the manager reports it loaded.
				isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex] = true;
			}else{
				// Already loaded: the region named faxing followed by the index is applied now,
				// the image is sized to the region's pixels, and the flag is cleared so render()
				// does not apply it again.
				game.assets.faxingAtlas[ctfxSelectedIndex] = game.loadingScreen.manager.get("data/ctfxfaxing/faxing"+ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class);
										
				faxingDrawables[ctfxSelectedIndex].setRegion(game.assets.faxingAtlas[ctfxSelectedIndex].findRegion("faxing"+ctfxSelectedIndex));
	            faxingImages[ctfxSelectedIndex].setDrawable(faxingDrawables[ctfxSelectedIndex]);
	            faxingImages[ctfxSelectedIndex].setWidth(faxingDrawables[ctfxSelectedIndex].getRegion().getRegionWidth());
	            faxingImages[ctfxSelectedIndex].setHeight(faxingDrawables[ctfxSelectedIndex].getRegion().getRegionHeight());
	            isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex] = false;
			
			}
			
			faxingImages[ctfxSelectedIndex].setVisible(true);
		}
		
	}
	
	/**
	 * Restores each fapian image from five stored JSON arrays: rotation, red, green, blue and
	 * type. Nothing happens when no rotation array is stored. All arrays are read at the same
	 * index i as huanzhuangScreenImages, and null entries are skipped.
	 */
	public void recoverToufa(){
		// 头发的一切属性 -- 还有索引
		String fapianRotationJsonStr = DoodleData.sp.getString(assets.fapianRotationJSONStr, null);
		String fapianColorRJsonStr = DoodleData.sp.getString(assets.fapianColorRJSONStr, null);
		String fapianColorGJsonStr = DoodleData.sp.getString(assets.fapianColorGJSONStr, null);
		String fapianColorBJsonStr = DoodleData.sp.getString(assets.fapianColorBJSONStr, null);
		String fapianTypeJsonStr = DoodleData.sp.getString(assets.fapianTypeJSONStr, null);
		if(fapianRotationJsonStr != null){
			float[] rotations = Utils.jsonStr2FloatArr(fapianRotationJsonStr); 
			float[] colorR = Utils.jsonStr2FloatArr(fapianColorRJsonStr); 
			float[] colorG = Utils.jsonStr2FloatArr(fapianColorGJsonStr); 
			float[] colorB = Utils.jsonStr2FloatArr(fapianColorBJsonStr); 
			int[] type = Utils.jsonStr2IntArr(fapianTypeJsonStr); 
			
			MeiFaImage[] meiFaImages = shutoufaGroupss_total.getMeiFaImages();
			
			int size = huanzhuangScreenImages.length;
			for(int i = 0; i < size; i++){
				if(huanzhuangScreenImages[i] != null){
					huanzhuangScreenImages[i].setRotation(rotations[i]);
					// The stored channels are used as they are, and alpha is always forced to 1.
					huanzhuangScreenImages[i].setColor(colorR[i], colorG[i], colorB[i], 1);
					
					// Type values 0 to 7 each select one region variant with its own origin and
					// scale, placed at the matching MeiFaImage's position. Any other type value
					// leaves the image's drawable unchanged.
					if(type[i] == 0){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingLiuhai1, 
								assets.fapianYuanXingLiuhai1.getRegionWidth(), assets.fapianYuanXingLiuhai1.getRegionHeight(), 
								assets.fapianYuanXingLiuhai_1_OriginX, assets.fapianYuanXingLiuhai_1_OriginY, 
								assets.fapianYuanXingLiuhai_1_ScaleX, assets.fapianYuanXingLiuhai_1_ScaleY, 
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}else if(type[i] == 1){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingLiuhai2, 
								assets.fapianYuanXingLiuhai2.getRegionWidth(), assets.fapianYuanXingLiuhai2.getRegionHeight(), 
								assets.fapianYuanXingLiuhai_2_OriginX, assets.fapianYuanXingLiuhai_2_OriginY, 
								assets.fapianYuanXingLiuhai_2_ScaleX, assets.fapianYuanXingLiuhai_2_ScaleY, 
								
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}else if(type[i] == 2){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingBian1, 
								assets.fapianYuanXingBian1.getRegionWidth(), assets.fapianYuanXingBian1.getRegionHeight(), 
								assets.fapianYuanXingBian_1_OriginX, assets.fapianYuanXingBian_1_OriginY, 
								assets.fapianYuanXingBian_1_ScaleX, assets.fapianYuanXingBian_1_ScaleY, 
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}else if(type[i] == 3){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingBian2, 
								assets.fapianYuanXingBian2.getRegionWidth(), assets.fapianYuanXingBian2.getRegionHeight(), 
								assets.fapianYuanXingBian_2_OriginX, assets.fapianYuanXingBian_2_OriginY, 
								assets.fapianYuanXingBian_2_ScaleX, assets.fapianYuanXingBian_2_ScaleY, 
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}else if(type[i] == 4){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingLiuhai1A, 
								assets.fapianYuanXingLiuhai1A.getRegionWidth(), assets.fapianYuanXingLiuhai1A.getRegionHeight(), 
								assets.fapianYuanXingLiuhai_1A_OriginX, assets.fapianYuanXingLiuhai_1A_OriginY, 
								assets.fapianYuanXingLiuhai_1A_ScaleX, assets.fapianYuanXingLiuhai_1A_ScaleY, 
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}else if(type[i] == 5){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingLiuhai2A, 
								assets.fapianYuanXingLiuhai2A.getRegionWidth(), assets.fapianYuanXingLiuhai2A.getRegionHeight(), 
								assets.fapianYuanXingLiuhai_2A_OriginX, assets.fapianYuanXingLiuhai_2A_OriginY, 
								assets.fapianYuanXingLiuhai_2A_ScaleX, assets.fapianYuanXingLiuhai_2A_ScaleY, 
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}else if(type[i] == 6){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingBian1A, 
								assets.fapianYuanXingBian1A.getRegionWidth(), assets.fapianYuanXingBian1A.getRegionHeight(), 
								assets.fapianYuanXingBian_1A_OriginX, assets.fapianYuanXingBian_1A_OriginY, 
								assets.fapianYuanXingBian_1A_ScaleX, assets.fapianYuanXingBian_1A_ScaleY, 
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}else if(type[i] == 7){
						Utils.changeImageByDrawable(huanzhuangScreenImages[i], assets.fapianYuanXingBian2A, 
								assets.fapianYuanXingBian2A.getRegionWidth(), assets.fapianYuanXingBian2A.getRegionHeight(), 
								assets.fapianYuanXingBian_2A_OriginX, assets.fapianYuanXingBian_2A_OriginY, 
								assets.fapianYuanXingBian_2A_ScaleX, assets.fapianYuanXingBian_2A_ScaleY, 
								meiFaImages[i].getPositionX(), meiFaImages[i].getPositionY());
					}
				}
			}
			
		}
	}
	
	public void addHuanzhuangScreenGroupToStage(){
		stage.addActor(huanzhuangScreenGroup);
	}
	
	
		public void initialToufaGroup(){
			huanzhuangScreenImages = new Image[assets.sizeOfFapianAndMeifa_total];
			
			if(huanzhuangScreenGroup == null){
				huanzhuangScreenGroup = new Group();
			}
			// The fapian layout is built at full size into huanzhuangScreenGroup and the two
			// arrays passed in. The final -145 and -450 are handed through to
			// createFapianQuyuImages unchanged.
			shutoufaGroupss_total = assets.createFapianQuyuImages(assets.fapianPositionCocosInormationMap, 
					assets.names_up, assets.nums_up,
					assets.names_down, assets.nums_down,
					assets.polygon_shang, assets.polygon_zuo, assets.polygon_you, huanzhuangScreenGroup, 
					new MeiFaImage[assets.sizeOfFapianAndMeifa_total], huanzhuangScreenImages, 
					assets.startPositionX_total, 
					assets.endPositionX_total, 
					assets.stepPositionX_total, 
					assets.startPositionY_total, 
					assets.endPositionY_total, 
					assets.stepPositionY_total, 
					-145, -450);
			Utils.setInitialColor(shutoufaGroupss_total, 188.0f, 49.0f, 0.0f, 1.0f);
			
			// The whole layout is then shrunk to 0.36 and placed at (156, 710).
			// addMeifaScreenImagesToStage uses the same scale at y 700.
			huanzhuangScreenGroup.setPosition(156, 710);
			huanzhuangScreenGroup.setScale(0.36f,0.36f);
		}
		
		/**
		 * Defaults to jiemao 0 when nothing is stored. The single-argument Utils call resets every
		 * jiemao image, and then only the stored index is made visible.
		 */
		public void updateJiemaoData(){
			int index = DoodleData.sp.getInt(assets.jiemaoJSONStr, 0);
			Utils.setAllActorVisible(jiemaoImages);
			
			Utils.setSpecialActorVisible(jiemaoImages[index], true);
			
		}
		
		// 主角--鞋子（"穿着选中的鞋子"）
		public void updateXieziData(){
			// Here -1 is also the default, so with nothing stored every xiezi image is hidden. Any
			// other stored value must be a valid index into bigXieziImages.
			xieziSelectedIndex = DoodleData.sp.getInt(assets.xieziselectedJSONStr, -1);
			if(xieziSelectedIndex != -1){
				Utils.setAllActorVisible(bigXieziImages, false);
				bigXieziImages[xieziSelectedIndex].setVisible(true);
			}else{
				Utils.setAllActorVisible(bigXieziImages, false);
			}
		}
		
		// 主角--头饰（同鞋子操作一致）
		public void updateToushiData(){
			// Unlike updateXieziData, this reads the index into a local, so toushiSelectedIndex
			// keeps the value set by initialSmalltoushimagesAndBigImages or by the last click.
			int toushiIndex = DoodleData.sp.getInt(assets.toushiselectedJSONStr, -1);
			if(toushiIndex != -1){
				Utils.setAllActorVisible(bigToushiImages, false);
				bigToushiImages[toushiIndex].setVisible(true);
			}else{
				Utils.setAllActorVisible(bigToushiImages, false);
			}
		}
		
		// 主角--项链（同上）
		public void updateXianglianData(){
			// The value is read into a local; shipinSelectedIndex itself is not updated here.
			int xianglianIndex = DoodleData.sp.getInt(assets.shipinselectedJSONStr, -1);
			if(xianglianIndex != -1){
				Utils.setAllActorVisible(bigShipinImages, false);
				bigShipinImages[xianglianIndex].setVisible(true);
			}else{
				Utils.setAllActorVisible(bigShipinImages, false);
			}
		}
		
		// 主角--眼睛（同上）
		public void updateYanjingData(){
			// The value is read into a local; yanjingSelectedIndex itself is not updated here.
			int yanjingIndex = DoodleData.sp.getInt(assets.yanjingselectedJSONStr, -1);
			if(yanjingIndex != -1){
				Utils.setAllActorVisible(bigYanjingImages, false);
				bigYanjingImages[yanjingIndex].setVisible(true);
			}else{
				Utils.setAllActorVisible(bigYanjingImages, false);
			}
		}
		
		// 主角--化妆品（同上）
		public void updateHuazhuangpinData(){
			// The value is read into a local; huazhuangpinSelectedIndex itself is not updated
			// here.
			int huazhuangpinIndex = DoodleData.sp.getInt(assets.huazhuangpinselectedJSONStr, -1);
			if(huazhuangpinIndex != -1){
				Utils.setAllActorVisible(bigHuazhuangpinImages, false);
				bigHuazhuangpinImages[huazhuangpinIndex].setVisible(true);
			}else{
				Utils.setAllActorVisible(bigHuazhuangpinImages, false);
			}
			
		}
		
		// 主角--耳环（同上）
		public void updateErhuanData(){
			// Unlike the three methods above, this one writes the field, so erhuanSelectedIndex
			// matches what is shown.
			erhuanSelectedIndex = DoodleData.sp.getInt(assets.erhuanselectedJSONStr, -1);
			if(erhuanSelectedIndex != -1){
				Utils.setAllActorVisible(bigErhuanImages, false);
				bigErhuanImages[erhuanSelectedIndex].setVisible(true);
			}else{
				Utils.setAllActorVisible(bigErhuanImages, false);
			}
			
		}
		
		/**
		 * Tints the base and middle layers of both eyes from row index of assets.yanjingDiColors
		 * and yanjingZhongColors. The top layers keep their colour.
		 */
		public void updateYanjingColorData(){
			int index = DoodleData.sp.getInt(assets.yanjingJSONStr, 0);
			// A negative stored value is treated as 0, so row 0 of each colour table is used.
			if(index < 0){
				index = 0;
			}
			leftEyeDiImage.setColor(assets.yanjingDiColors[index][0],
					assets.yanjingDiColors[index][1],
					assets.yanjingDiColors[index][2], 1);
			leftEyeZhongImage.setColor(assets.yanjingZhongColors[index][0],
					assets.yanjingZhongColors[index][1],
					assets.yanjingZhongColors[index][2],  1);
			rightEyeDiImage.setColor(assets.yanjingDiColors[index][0],
					assets.yanjingDiColors[index][1],
					assets.yanjingDiColors[index][2],  1);
			rightEyeZhongImage.setColor(assets.yanjingZhongColors[index][0],
					assets.yanjingZhongColors[index][1],
					assets.yanjingZhongColors[index][2],  1);

		}

    /**
     * Reuses one drawable: its region is swapped and the image is resized to the region's pixel
     * size, while the scale set in initialBigSaihongImage still applies. A stored -1, which is
     * also the default, clears the drawable so nothing is drawn.
     */
    public void updateSaihong() {
        saihongSelectedIndex = DoodleData.sp.getInt(assets.saihongJSONStr, -1);
        if (saihongSelectedIndex != -1) {
            bigSaihongDrawable.setRegion(assets.saihongRegions[saihongSelectedIndex]);
            bigSaihongImage.setDrawable(bigSaihongDrawable);
            bigSaihongImage.setSize(assets.saihongRegions[saihongSelectedIndex].getRegionWidth(),
                    assets.saihongRegions[saihongSelectedIndex].getRegionHeight());
        } else {
            // A null drawable makes the Image draw nothing while it stays on the stage.
            bigSaihongImage.setDrawable(null);
        }
    }

    public void updateKouhong() {
        kouhongSelectedIndex = DoodleData.sp.getInt(assets.kouhongJSONStr, -1);
        if (kouhongSelectedIndex != -1) {
            bigKouhongDrawable.setRegion(assets.kouhongRegions[kouhongSelectedIndex]);
            bigKouhongImage.setDrawable(bigKouhongDrawable);
            bigKouhongImage.setSize(assets.kouhongRegions[kouhongSelectedIndex].getRegionWidth(),
                    assets.kouhongRegions[kouhongSelectedIndex].getRegionHeight());
        } else {
            bigKouhongImage.setDrawable(null);
        }
    }

    /**
     * Defaults to meimao 0. The single-argument Utils call resets all meimao images before the
     * stored one is shown.
     */
    public void updateMeimaoData() {
        int index = DoodleData.sp.getInt(assets.meimaoJSONStr, 0);
        Utils.setAllActorVisible(meimaoImages);
        Utils.setSpecialActorVisible(meimaoImages[index], true);
    }

    /**
     * Defaults to yanying 0, handled the same way as meimao.
     */
    public void updateYanyingData() {
        int index = DoodleData.sp.getInt(assets.yanyingJSONStr, 0);
        Utils.setAllActorVisible(yanyingImages);
        Utils.setSpecialActorVisible(yanyingImages[index], true);
    }


    /**
     * Created empty and hidden. show() hides it again, and only the full-screen tap touches it
     * besides that.
     */
    public void initialBaseButtonsGroup() {
        baseButtonsGroup = new Group();
        baseButtonsGroup.setVisible(false);
    }

    /**
     * The menu button plays the button sound and does nothing more while GAME_STATUS is 3, the
     * state set by the photo button.
     */
    public void addListenerOnMenuImage() {
        menuImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.assets.playBtnSound();
                // Otherwise it saves the worn state, releases the atlases and the particle effect,
                // and moves through the transition screen.
                if (GameStatus.GAME_STATUS != 3) {
                    saveSaihongData();
                    saveKouhongData1();
                    saveFuzhuang();
                    unloadLoadedFuzhuangAndFaxing();
                    disposeParticle();

                    String loginStr = DoodleData.sp.getString(assets.loginSequence, assets.defaultLoginSequence);
                    boolean[] loginSequence = Utils.jsonStr2BolleanArr(loginStr);
                    int daysPos = DoodleData.sp.getInt(game.assets.dengluPos, 0);
                    // The destination depends on the stored login flags. If the flag at the stored
                    // dengluPos is false, the next screen is the daily login screen; otherwise it
                    // is the main screen.
                    if (!loginSequence[daysPos]) {
                        game.huanChongScreen.isNextFrame = false;
                        game.huanChongScreen.setState(HuanChongScreen.GO_TO_MEIRIDENGLUSCREEN);
                        game.setScreen(game.huanChongScreen);
                    } else {
                        game.huanChongScreen.isNextFrame = false;
                        game.huanChongScreen.setState(HuanChongScreen.GO_TO_MAINSCREEN);
                        game.setScreen(game.huanChongScreen);
                    }
                }
                return true;
            }
        });
    }

    public void addBaseButtonsGroupToStage() {
        stage.addActor(baseButtonsGroup);
    }

    public void recoverData() {

    }

    /**
     * Called from show() on every visit after the first. For each category it reads the stored
     * index, hides all big images, and shows the stored one.
     */
    public void recoverFuZhuang() {
        // xiazhuang
        xiazhuangSelectedIndex = DoodleData.sp.getInt(assets.xiazhuangselectedJSONStr, -1);
        // For xiazhuang, shangxiazhuang and waitao the big image has no drawable until its atlas
        // is loaded. An unloaded atlas is queued and flagged; a loaded one has its region applied
        // now. In both cases the image becomes visible only when render() sees the manager with
        // nothing pending.
        if (xiazhuangSelectedIndex != -1) {
            Utils.setAllActorVisible(bigXiazhuangImages, false);

            if (!game.loadingScreen.manager.isLoaded(assets.xzPath + "/xiazhuang" + xiazhuangSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class)) {
                game.loadingScreen.manager.load(assets.xzPath + "/xiazhuang" + xiazhuangSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
               isXiazhuangLoadedFirstTime[xiazhuangSelectedIndex] = true;
            } else {
                game.assets.xzAtlas[xiazhuangSelectedIndex] = game.loadingScreen.manager.get(assets.xzPath + "/xiazhuang" +
                        xiazhuangSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
                xiazhuangDrawables[xiazhuangSelectedIndex].setRegion(game.assets.xzAtlas[xiazhuangSelectedIndex].findRegion("xiazhuang" + xiazhuangSelectedIndex));
                bigXiazhuangImages[xiazhuangSelectedIndex].setDrawable(xiazhuangDrawables[xiazhuangSelectedIndex]);
                bigXiazhuangImages[xiazhuangSelectedIndex].setWidth(xiazhuangDrawables[xiazhuangSelectedIndex].getRegion().getRegionWidth());
                bigXiazhuangImages[xiazhuangSelectedIndex].setHeight(xiazhuangDrawables[xiazhuangSelectedIndex].getRegion().getRegionHeight());
                isXiazhuangLoadedFirstTime[xiazhuangSelectedIndex] = false;
            }
        } else {//-1
            Utils.setAllActorVisible(bigXiazhuangImages, false);
        }

        //shangzhuang
        shangzhuangSelectedIndex = DoodleData.sp.getInt(assets.shangzhuangselectedJSONStr, -1);
        // Categories whose big images are built from preloaded regions just switch visibility.
        if (shangzhuangSelectedIndex != -1) {
            Utils.setAllActorVisible(bigShangzhuangImages, false);
            bigShangzhuangImages[shangzhuangSelectedIndex].setVisible(true);

        } else {//-1
            Utils.setAllActorVisible(bigShangzhuangImages, false);
        }

        //neiyi
        neiyiSelectedIndex = DoodleData.sp.getInt(assets.neiyiselectedJSONStr, 23);
        // neiyi defaults to 23 when nothing is stored, so a fresh save shows item 23.
        if (neiyiSelectedIndex != -1) {
            Utils.setAllActorVisible(bigNeiyiImages, false);
            bigNeiyiImages[neiyiSelectedIndex].setVisible(true);

        } else {//-1
            Utils.setAllActorVisible(bigNeiyiImages, false);
        }

        //wazi
        waziSelectedIndex = DoodleData.sp.getInt(assets.waziselectedJSONStr, -1);
        if (waziSelectedIndex != -1) {
            Utils.setAllActorVisible(bigWaziImages, false);
            bigWaziImages[waziSelectedIndex].setVisible(true);
        } else {//-1
            Utils.setAllActorVisible(bigWaziImages, false);
        }

        //shangxiazhuang
        shangxiazhuangSelectedIndex = DoodleData.sp.getInt(assets.shangxiazhuangselectedJSONStr, -1);
        // Same on-demand handling as xiazhuang, using assets.sxzPath and the shangxiazhuang atlas
        // name.
        if (shangxiazhuangSelectedIndex != -1) {
            Utils.setAllActorVisible(bigShangxiazhuangImages, false);
            if (!game.loadingScreen.manager.isLoaded(assets.sxzPath + "/shangxiazhuang" + shangxiazhuangSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class)) {
                game.loadingScreen.manager.load(assets.sxzPath + "/shangxiazhuang" + shangxiazhuangSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
               isShangxiazhuangLoadedFirstTime[shangxiazhuangSelectedIndex] = true;
            } else {
                game.assets.sxzAtlas[shangxiazhuangSelectedIndex] = game.loadingScreen.manager.get(assets.sxzPath + "/shangxiazhuang" +
                        shangxiazhuangSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
                shangxiazhuangDrawables[shangxiazhuangSelectedIndex].setRegion(game.assets.sxzAtlas[shangxiazhuangSelectedIndex].findRegion("shangxiazhuang" + shangxiazhuangSelectedIndex));
                bigShangxiazhuangImages[shangxiazhuangSelectedIndex].setDrawable(shangxiazhuangDrawables[shangxiazhuangSelectedIndex]);
                bigShangxiazhuangImages[shangxiazhuangSelectedIndex].setWidth(shangxiazhuangDrawables[shangxiazhuangSelectedIndex].getRegion().getRegionWidth());
                bigShangxiazhuangImages[shangxiazhuangSelectedIndex].setHeight(shangxiazhuangDrawables[shangxiazhuangSelectedIndex].getRegion().getRegionHeight());
                isShangxiazhuangLoadedFirstTime[shangxiazhuangSelectedIndex] = false;
            }
        } else {//-1
            Utils.setAllActorVisible(bigShangxiazhuangImages, false);
        }

        //waitao
        waitaoSelectedIndex = DoodleData.sp.getInt(assets.waitaoselectedJSONStr, -1);
        // Same on-demand handling, using assets.wtPath and the waitao atlas name.
        if (waitaoSelectedIndex != -1) {
            Utils.setAllActorVisible(bigWaitaoImages, false);
            if (!game.loadingScreen.manager.isLoaded(assets.wtPath + "/waitao" + waitaoSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class)) {
                game.loadingScreen.manager.load(assets.wtPath + "/waitao" + waitaoSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
                isWaitaoLoadedFirstTime[waitaoSelectedIndex] = true;
            } else {
                game.assets.wtAtlas[waitaoSelectedIndex] = game.loadingScreen.manager.get(assets.wtPath + "/waitao" +
                        waitaoSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
                waitaoDrawables[waitaoSelectedIndex].setRegion(game.assets.wtAtlas[waitaoSelectedIndex].findRegion("waitao" + waitaoSelectedIndex));
                bigWaitaoImages[waitaoSelectedIndex].setDrawable(waitaoDrawables[waitaoSelectedIndex]);
                bigWaitaoImages[waitaoSelectedIndex].setWidth(waitaoDrawables[waitaoSelectedIndex].getRegion().getRegionWidth());
                bigWaitaoImages[waitaoSelectedIndex].setHeight(waitaoDrawables[waitaoSelectedIndex].getRegion().getRegionHeight());
                isWaitaoLoadedFirstTime[waitaoSelectedIndex] = false;
            }
        } else {
            //-1
            Utils.setAllActorVisible(bigWaitaoImages, false);
        }

        //yongyi
        yongyiSelectedIndex = DoodleData.sp.getInt(assets.yongyiselectedJSONStr, -1);
        if (yongyiSelectedIndex != -1) {
            Utils.setAllActorVisible(bigYongyiImages, false);
            bigYongyiImages[yongyiSelectedIndex].setVisible(true);
        } else {//-1
            Utils.setAllActorVisible(bigYongyiImages, false);
        }
        //shoutao
        shoutaoSelectedIndex = DoodleData.sp.getInt(assets.shoutaoselectedJSONStr, -1);
        if (shoutaoSelectedIndex != -1) {
            Utils.setAllActorVisible(bigShoutaoImages, false);
            bigShoutaoImages[shoutaoSelectedIndex].setVisible(true);

        } else {//-1
            Utils.setAllActorVisible(bigShoutaoImages, false);
        }

        //baobao
        baobaoSelectedIndex = DoodleData.sp.getInt(assets.baobaoselectedJSONStr, -1);
        if (baobaoSelectedIndex != -1) {
            Utils.setAllActorVisible(bigBaobaoImages, false);
            bigBaobaoImages[baobaoSelectedIndex].setVisible(true);
        } else {//-1
            Utils.setAllActorVisible(bigBaobaoImages, false);
        }

        //maozi
        maoziSelectedIndex = DoodleData.sp.getInt(assets.maoziselectedJSONStr, -1);
        if (maoziSelectedIndex != -1) {
            Utils.setAllActorVisible(bigMaoziImages, false);
            bigMaoziImages[maoziSelectedIndex].setVisible(true);
        } else {//-1
            Utils.setAllActorVisible(bigMaoziImages, false);
        }

    }

    /**
     * commit() writes synchronously. The three save methods are called before every screen change
     * in this class and from pause().
     */
    public void saveSaihongData() {
        SharedPreferences.Editor editor = DoodleData.sp.edit();
        editor.putInt(assets.saihongJSONStr, saihongSelectedIndex);
        editor.commit();
    }

    /**
     * Stores the kouhong index the same way.
     */
    public void saveKouhongData1() {
        SharedPreferences.Editor editor = DoodleData.sp.edit();
        editor.putInt(assets.kouhongJSONStr, kouhongSelectedIndex);
        editor.commit();
    }

    /**
     * Writes all sixteen category indices in one commit. ctfxSelectedIndex, kouhong and saihong
     * are not written here.
     */
    public void saveFuzhuang() {
        SharedPreferences.Editor editor = DoodleData.sp.edit();
        editor.putInt(assets.xiazhuangselectedJSONStr, xiazhuangSelectedIndex);
        editor.putInt(assets.shangzhuangselectedJSONStr, shangzhuangSelectedIndex);
        editor.putInt(assets.neiyiselectedJSONStr, neiyiSelectedIndex);
        editor.putInt(assets.xieziselectedJSONStr, xieziSelectedIndex);
        editor.putInt(assets.waziselectedJSONStr, waziSelectedIndex);
        editor.putInt(assets.shangxiazhuangselectedJSONStr, shangxiazhuangSelectedIndex);
        editor.putInt(assets.waitaoselectedJSONStr, waitaoSelectedIndex);
        editor.putInt(assets.yongyiselectedJSONStr, yongyiSelectedIndex);
        editor.putInt(assets.maoziselectedJSONStr, maoziSelectedIndex);
        editor.putInt(assets.huazhuangpinselectedJSONStr, huazhuangpinSelectedIndex);
        editor.putInt(assets.yanjingselectedJSONStr, yanjingSelectedIndex);
        editor.putInt(assets.toushiselectedJSONStr, toushiSelectedIndex);
        editor.putInt(assets.shipinselectedJSONStr, shipinSelectedIndex);
        editor.putInt(assets.erhuanselectedJSONStr, erhuanSelectedIndex);
        editor.putInt(assets.shoutaoselectedJSONStr, shoutaoSelectedIndex);
        editor.putInt(assets.baobaoselectedJSONStr, baobaoSelectedIndex);
        editor.commit();
    }

    /**
     * Returns every category to nothing worn, except neiyi, which goes back to item 23. Only the
     * indices and visibility change: loaded atlases stay loaded, and nothing is stored until a
     * save method runs.
     */
    public void addListenerOnAllClearImage() {
        allClearImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                FlurryAgent.logEvent("dressReset");

                // The single-argument-plus-false Utils call hides every big neiyi image before
                // item 23 is shown again.
                Utils.setAllActorVisible(bigNeiyiImages, false);
                bigNeiyiImages[23].setVisible(true);
                neiyiSelectedIndex = 23;


                Utils.setAllActorVisible(bigShangzhuangImages, false);
                shangzhuangSelectedIndex = -1;

                Utils.setAllActorVisible(bigXiazhuangImages, false);
                xiazhuangSelectedIndex = -1;

                Utils.setAllActorVisible(bigShangxiazhuangImages, false);
                shangxiazhuangSelectedIndex = -1;

                Utils.setAllActorVisible(bigWaitaoImages, false);
                waitaoSelectedIndex = -1;

                Utils.setAllActorVisible(bigYongyiImages, false);
                yongyiSelectedIndex = -1;

                Utils.setAllActorVisible(bigBaobaoImages, false);
                baobaoSelectedIndex = -1;

                Utils.setAllActorVisible(bigShoutaoImages, false);
                shoutaoSelectedIndex = -1;

                Utils.setAllActorVisible(bigMaoziImages, false);
                maoziSelectedIndex = -1;

                Utils.setAllActorVisible(bigWaziImages, false);
                waziSelectedIndex = -1;

                Utils.setAllActorVisible(bigErhuanImages, false);
                erhuanSelectedIndex = -1;

                Utils.setAllActorVisible(bigShipinImages, false);
                shipinSelectedIndex = -1;

                Utils.setAllActorVisible(bigToushiImages, false);
                toushiSelectedIndex = -1;

                Utils.setAllActorVisible(bigHuazhuangpinImages, false);
                huazhuangpinSelectedIndex = -1;

                Utils.setAllActorVisible(bigYanjingImages, false);
                yanjingSelectedIndex = -1;

                Utils.setAllActorVisible(bigXieziImages, false);
                xieziSelectedIndex = -1;
                return true;
            }
        });
    }

	/**
	 * Each bought thumbnail is moved up by 815 minus 100 for every bought item before it. The
	 * first bought item moves up 815 and the third moves up 615. Unbought groups keep their layout
	 * position and are left out of the list.
	 */
	public void initialMaoziList() {
		maoziList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.maoziBuyedJsonStr,
				assets.defaultmaoziBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		maoziCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				// The shift is added to the group's current Y, so calling a builder twice would
				// add it twice. The constructor runs each builder once.
				smallMaoziGroups[i].setY(smallMaoziGroups[i]
						.getY() + 815 - maoziCounter
						* 100);

				maoziList.add(smallMaoziGroups[i]);
				maoziCounter++;

			}

		}
	}
	/**
	 * Same rule as initialMaoziList for the baobao groups.
	 */
	public void initialBaobaoList() {
		baobaoList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.baobaoBuyedJsonStr,
				assets.defaultbaobaoBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		baobaoCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallBaobaoGroups[i].setY(smallBaobaoGroups[i]
						.getY() + 815 - baobaoCounter
						* 100);

				baobaoList.add(smallBaobaoGroups[i]);
				baobaoCounter++;

			}

		}
	}

	/**
	 * Same rule for the shoutao groups.
	 */
	public void initialShoutaoList() {
		shoutaoList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.shoutaoBuyedJsonStr,
				assets.defaultshoutaoBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		shoutaoCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallShoutaoGroups[i].setY(smallShoutaoGroups[i]
						.getY() + 815 - shoutaoCounter
						* 100);

				shoutaoList.add(smallShoutaoGroups[i]);
				shoutaoCounter++;

			}

		}
	}
	
	/**
	 * Same rule for the yongyi groups.
	 */
	public void initialYongyiList() {
		yongyiList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.yongyiBuyedJsonStr,
				assets.defaultyongyiBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		yongyiCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallYongyiGroups[i].setY(smallYongyiGroups[i]
						.getY() + 815 - yongyiCounter
						* 100);

				yongyiList.add(smallYongyiGroups[i]);
				yongyiCounter++;

			}

		}
	}
	
	/**
	 * Same rule for the waitao groups.
	 */
	public void initialWaitaoList() {
		waitaoList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.waitaoBuyedJsonStr,
				assets.defaultwaitaoBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		waitaoCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallWaitaoGroups[i].setY(smallWaitaoGroups[i]
						.getY() + 815 - waitaoCounter
						* 100);

				waitaoList.add(smallWaitaoGroups[i]);
				waitaoCounter++;

			}

		}
	}
	/**
	 * Same rule for the shangxiazhuang groups, reading assets.shangXiazhuangBuyedJsonStr.
	 */
	public void initialShangxiazhuangList() {
		shangxiazhuangList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.shangXiazhuangBuyedJsonStr,
				assets.defaultshangXiazhuangBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		shangxiazhuangCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallShangxiazhuangGroups[i].setY(smallShangxiazhuangGroups[i]
						.getY() + 815 - shangxiazhuangCounter
						* 100);

				shangxiazhuangList.add(smallShangxiazhuangGroups[i]);
				shangxiazhuangCounter++;

			}

		}
	}
	/**
	 * Same rule for the xiazhuang groups.
	 */
	public void initialXiazhuangList() {
		xiazhuangList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.xiazhuangBuyedJsonStr,
				assets.defaultXiazhuangBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		xiazhuangCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallXiazhuangGroups[i].setY(smallXiazhuangGroups[i]
						.getY() + 815 - xiazhuangCounter
						* 100);

				xiazhuangList.add(smallXiazhuangGroups[i]);
				xiazhuangCounter++;

			}

		}
	}
	/**
	 * Same rule for the shangzhuang groups, whose bought flags are stored under
	 * assets.clotheBuyedJsonStr.
	 */
	public void initialShangzhuangList() {
		shangzhuangList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.clotheBuyedJsonStr,
				assets.defaultClotheBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		shangzhuangCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallShangzhuangGroups[i].setY(smallShangzhuangGroups[i]
						.getY() + 815 - shangzhuangCounter
						* 100);

				shangzhuangList.add(smallShangzhuangGroups[i]);
				shangzhuangCounter++;

			}

		}
	}
	

	/**
	 * Same rule for the neiyi groups.
	 */
	public void initialNeiyiList() {
		neiyiList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.neiyiBuyedJsonStr,
				assets.defaultneiyiBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		neiyiCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallNeiyiGroups[i].setY(smallNeiyiGroups[i]
						.getY() + 815 - neiyiCounter
						* 100);

				neiyiList.add(smallNeiyiGroups[i]);
				neiyiCounter++;

			}

		}
	}
	/**
	 * Same rule for the yanjing groups.
	 */
	public void initialYanjingList() {
		yanjingList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.yanjingBuyedJsonStr,
				assets.defaultyanjingBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		yanjingCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallYanjingGroups[i].setY(smallYanjingGroups[i]
						.getY() + 815 - yanjingCounter
						* 100);

				yanjingList.add(smallYanjingGroups[i]);
				yanjingCounter++;

			}

		}
	}
	/**
	 * Same rule for the toushi groups.
	 */
	public void initialToushiList() {
		toushiList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.toushiBuyedJsonStr,
				assets.defaulttoushiBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		toushiCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallToushiGroups[i].setY(smallToushiGroups[i]
						.getY() + 815 - toushiCounter
						* 100);

				toushiList.add(smallToushiGroups[i]);
				toushiCounter++;

			}

		}
	}
	/**
	 * Same rule for the huazhuangpin groups.
	 */
	public void initialhuazhuangpinList() {
		huazhuangpinList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.huazhuangpinBuyedJsonStr,
				assets.defaulthuazhuangpinBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		huazhuangpinCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallHuazhuangpinGroups[i].setY(smallHuazhuangpinGroups[i]
						.getY() + 815 - huazhuangpinCounter
						* 100);

				huazhuangpinList.add(smallHuazhuangpinGroups[i]);
				huazhuangpinCounter++;

			}

		}
	}
	/**
	 * Same rule for the shipin groups, whose bought flags are stored under
	 * assets.xianglianBuyedJsonStr.
	 */
	public void initialshipinList() {
		shipinList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.xianglianBuyedJsonStr,
				assets.defaultxianglianBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		shipinCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallShipinGroups[i].setY(smallShipinGroups[i]
						.getY() + 815 - shipinCounter* 100);

				shipinList.add(smallShipinGroups[i]);
				shipinCounter++;

			}

		}
	}
	
	/**
	 * Same rule for the erhuan groups.
	 */
	public void initialerhuanList() {
		erhuanList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.erhuanBuyedJsonStr,
				assets.defaulterhuanBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		erhuanCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallErhuanGroups[i].setY(smallErhuanGroups[i]
						.getY() + 815 - erhuanCounter
						* 100);

				erhuanList.add(smallErhuanGroups[i]);
				erhuanCounter++;

			}

		}
	}
	
	public void initialWaziList(){
		
	}

	/**
	 * Rebuilds one category's scroll content from its bought flags. It empties the list and the
	 * scroll group, re-adds the bought small groups in item order, sizes the group, invalidates
	 * the pane, then places each row and stores the row count in the counter field chosen by
	 * index.
	 */
	public void updateLeibieList1(String buyedJSONStr,
			String defaultBuyedJSONStr, List<Group> leibieList,
			Group[] smallGroups, int counter, int index,
			CocosInformation[] cocosInformations, boolean isup) {

		String jsonStr = DoodleData.sp.getString(buyedJSONStr,
				defaultBuyedJSONStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		// The counter argument is reset to 0 and then serves as the row index; the final count
		// goes to a field.
		counter = 0;
		leibieList.clear();
		
		// Group.clear() removes the children together with the group's own actions and listeners.
		// The thumbnail groups keep their click listeners because only their parent link is cut.
		scrollPaneGroups[index].clear();

		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {
				leibieList.add(smallGroups[i]);
			}
		}
		
		int s = leibieList.size();
		

			// The height is rows times 165 plus 30, with no minimum. Three items give 525.
			scrollPaneGroups[index].setSize(gundongtiaoWidth, s
					* gundongtiaoHeight + 30);
		
		// invalidate makes the pane lay out again with the new content size.
		panes[index].invalidate();
			
		for (int i = 0; i < s; i++) {
			// With fewer than 4 items, rows start at y 430 and step 165 down, plus the layout Y of
			// the entry at the row's position. For 2 items: row 0 at 430 and row 1 at 265, each
			// plus its layout Y.
			if(s < 4){
				leibieList.get(i).setY(430 - counter * gundongtiaoHeight
						+ cocosInformations[i].getPositionY());
				scrollPaneGroups[index].addActor(leibieList.get(i));
				
			}else{
				// With 4 or more items, row 0 starts at s times 165 minus 130. For 5 items that is
				// 825 - 130 = 695, and row 4 lands at 35, each plus the layout Y of the entry at
				// that row position.
				leibieList.get(i).setY(s * gundongtiaoHeight - 130
						- counter * gundongtiaoHeight
						+ cocosInformations[i].getPositionY());
				scrollPaneGroups[index].addActor(leibieList.get(i));
			}
			counter++;
		}
		
		// Store the item count in the counter of the category given by index
		if (index == 8) {
			xieziCounter = counter;
		} else if (index == 0) {
			neiyiCounter = counter;
		} else if (index == 1) {
			shangzhuangCounter = counter;
		}  else if (index == 2) {
			xiazhuangCounter = counter;
		} else if (index == 3) {
			shangxiazhuangCounter = counter;
		} else if (index == 4) {
			waitaoCounter = counter;
		} else if (index == 5) {
			yongyiCounter = counter;
		} else if (index == 10) {
			baobaoCounter = counter;
		} else if (index == 9) {
			shoutaoCounter = counter;
		}else if (index == 11) {
			maoziCounter = counter;
		}else if (index == 14) {
			yanjingCounter = counter;
		}else if (index == 15) {
			toushiCounter = counter;
		}else if (index == 16) {
			shipinCounter = counter;
		}else if (index == 17) {
			huazhuangpinCounter = counter;
		}else if (index == 19) {
			erhuanCounter = counter;
		}else if (index == 7) {
			waziCounter = counter;
		}
		
	}
	
	/**
	 * The neiyi variant of updateLeibieList1, with one shared layout entry and its own sizes and
	 * offsets. The index selects the pane, group and counter field.
	 */
	public void updateLeibieList(String buyedJSONStr,
			String defaultBuyedJSONStr, List<Group> leibieList,
			Group[] smallGroups, int counter, int index,
			CocosInformation cocosInformations, boolean isup) {

		String jsonStr = DoodleData.sp.getString(buyedJSONStr,
				defaultBuyedJSONStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		counter = 0;
		leibieList.clear();
		
		scrollPaneGroups[index].clear();
		
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {
				leibieList.add(smallGroups[i]);
			}
		}
		
		int s = leibieList.size();
		
		// More than 4 items gives s times 165 plus 30; otherwise the group stays a fixed 4 times
		// 165, which is 660 tall.
		if(s>4){
			scrollPaneGroups[index].setSize(gundongtiaoWidth, s
					* gundongtiaoHeight + 30);
		}else{
			scrollPaneGroups[index].setSize(gundongtiaoWidth, 4
					* gundongtiaoHeight );
		}
		
		panes[index].invalidate();
			
		for (int i = 0; i < s; i++) {
			// With fewer than 4 items, rows start at 520 and step 165 down, plus the shared layout
			// Y. For 3 items: 520, 355 and 190.
			if(s < 4){
				leibieList.get(i).setY(520 - counter * gundongtiaoHeight
						+ cocosInformations.getPositionY());
				scrollPaneGroups[index].addActor(leibieList.get(i));
				
			}else{
				// With 4 or more items, row 0 is at s times 165 minus 110. For 4 items that is 660
				// - 110 = 550, then 385, 220 and 55, each plus the shared layout Y.
				leibieList.get(i).setY(s * gundongtiaoHeight - 110
						- counter * gundongtiaoHeight
						+ cocosInformations.getPositionY());
				scrollPaneGroups[index].addActor(leibieList.get(i));
			}
			counter++;
		}
		
		// The count reaches a field only for indices 0 to 5, 8, 9 and 10; other indices leave
		// every counter unchanged.
		if (index == 8) {
			xieziCounter = counter;
		} else if (index == 0) {
			neiyiCounter = counter;
		} else if (index == 1) {
			shangzhuangCounter = counter;
		}  else if (index == 2) {
			xiazhuangCounter = counter;
		} else if (index == 3) {
			shangxiazhuangCounter = counter;
		} else if (index == 4) {
			waitaoCounter = counter;
		} else if (index == 5) {
			yongyiCounter = counter;
		} else if (index == 10) {
			baobaoCounter = counter;
		} else if (index == 9) {
			shoutaoCounter = counter;
		}
		
	}

	/**
	 * An Image-based variant. It does not clear the list or the group. Each bought image goes to y
	 * 790 minus 100 per row plus the Y of the layout entry at this category's index, and is
	 * appended to both.
	 */
	public void updateLeibieList(String buyedJSONStr,
			String defaultBuyedJSONStr, List<Image> leibieList,
			Image[] smallImages, int counter, int index,CocosInformation[] cocosInformations) {

		String jsonStr = DoodleData.sp.getString(buyedJSONStr,
				defaultBuyedJSONStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		counter = 0;

		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {
				smallImages[i].setY(790 - counter * 100 + cocosInformations[index].getPositionY());
				leibieList.add(smallImages[i]);
				scrollPaneGroups[index].addActor(smallImages[i]);
				counter++;
			}
		}

		if (index == 8) {
			xieziCounter = counter;
		} else if (index == 0) {
			neiyiCounter = counter;
		} else if (index == 1) {
			shangzhuangCounter = counter;
		}  else if (index == 2) {
			xiazhuangCounter = counter;
		} else if (index == 3) {
			shangxiazhuangCounter = counter;
		} else if (index == 4) {
			waitaoCounter = counter;
		} else if (index == 5) {
			yongyiCounter = counter;
		} else if (index == 10) {
			baobaoCounter = counter;
		} else if (index == 9) {
			shoutaoCounter = counter;
		}
	}
	
	
	/**
	 * Adds only bought images not already in the list. Each new one goes to y 670 minus 100 per
	 * newly added row, so the first new image of a call is at 670 even when older rows exist.
	 */
	public void updateLeibieList(String buyedJSONStr,
			String defaultBuyedJSONStr, List<Image> leibieList,
			Image[] smallImages, int counter, int index) {

		String jsonStr = DoodleData.sp.getString(buyedJSONStr,
				defaultBuyedJSONStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		counter = 0;

		for (int i = 0, len = buyed.length; i < len; i++) {
			// contains() tests identity for Image, so each small image object is added at most
			// once.
			if (buyed[i] && !leibieList.contains(smallImages[i])) {
				smallImages[i].setY(670 - counter * 100);
				leibieList.add(smallImages[i]);
				scrollPaneGroups[index].addActor(smallImages[i]);

				counter++;
			}
		}

		if (index == 8) {
			xieziCounter = counter;
		} else if (index == 0) {
			neiyiCounter = counter;
		} else if (index == 1) {
			shangzhuangCounter = counter;
		}  else if (index == 2) {
			xiazhuangCounter = counter;
		} else if (index == 3) {
			shangxiazhuangCounter = counter;
		} else if (index == 4) {
			waitaoCounter = counter;
		} else if (index == 5) {
			yongyiCounter = counter;
		} else if (index == 10) {
			baobaoCounter = counter;
		} else if (index == 9) {
			shoutaoCounter = counter;
		}
	}

	/**
	 * A variant with star images. The incoming counter is not reset: each newly bought image moves
	 * up by counter times 100 from its current Y, and its two star images are placed at (0,
	 * counter times 100) in the same group.
	 */
	public void updateLeibieList(String buyedJSONStr,
			String defaultBuyedJSONStr, List<Image> leibieList,
			Image[] smallImages, int counter,
			Image[] xingxingImages, Image[] xingxingSelectedImages,
			List<Image> xingxingList, List<Image> xingxingSelectedList,
			int index) {

		String jsonStr = DoodleData.sp.getString(buyedJSONStr,
				defaultBuyedJSONStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);

		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i] && !leibieList.contains(smallImages[i])) {
				// The stars are added to the group before the small image, so they draw under it.
				smallImages[i].setY(smallImages[i].getY() + counter * 100);
				leibieList.add(smallImages[i]);

				xingxingImages[i].setPosition(0, counter * 100);
				xingxingList.add(xingxingImages[i]);

				xingxingSelectedImages[i].setPosition(0, counter * 100);
				xingxingSelectedList.add(xingxingSelectedImages[i]);
				scrollPaneGroups[index].addActor(xingxingImages[i]);
				scrollPaneGroups[index].addActor(xingxingSelectedImages[i]);

				scrollPaneGroups[index].addActor(smallImages[i]);
				counter++;
			}
		}

		if (index == 8) {
			xieziCounter = counter;
		} else if (index == 0) {
			neiyiCounter = counter;
		} else if (index == 1) {
			shangzhuangCounter = counter;
		}  else if (index == 2) {
			xiazhuangCounter = counter;
		} else if (index == 3) {
			shangxiazhuangCounter = counter;
		} else if (index == 4) {
			waitaoCounter = counter;
		} else if (index == 5) {
			yongyiCounter = counter;
		} else if (index == 10) {
			baobaoCounter = counter;
		} else if (index == 9) {
			shoutaoCounter = counter;
		}
	}
	
	/**
	 * Same shifting rule as the other initial list builders, for the xiezi groups.
	 */
	public void initialXieziList(){
		xieziList=new ArrayList<Group>();
		//初始化鞋子
		String jsonStr=DoodleData.sp.getString(assets.xieziBuyedJsonStr,assets.defaultxieziBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		xieziCounter=0;
		int size = buyed.length;
		for (int i = 0; i < size; i++) {
			if(buyed[i]){
				smallXieziGroups[i].setY((smallXieziGroups[i].getY()+815-xieziCounter*100));
				xieziList.add(smallXieziGroups[i]);
				xieziCounter++;
			}
		}
	}
	/**
	 * Same shifting rule for the wazi groups.
	 */
	public void initialWaiziList(){
		waziList=new ArrayList<Group>();
		// 初始化袜子
		String jsonStr=DoodleData.sp.getString(assets.waziBuyedJsonStr,assets.defaultwaziBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		waziCounter=0;
		int size = buyed.length;
		for (int i = 0; i < size; i++) {
			if(buyed[i]){
				smallWaziGroups[i].setY((smallWaziGroups[i].getY()+815-waziCounter*100));
				waziList.add(smallWaziGroups[i]);
				waziCounter++;
			}
		}
	}
	/**
	 * Applies to all twenty buttons, including those held inside the four sub-groups.
	 */
	public void setHuanzhuangBtnsVisibility(boolean visibility){
		int size = huanzhuangBtnImages.length;
		for (int i = 0; i < size; i++) {
			huanzhuangBtnImages[i].setVisible(visibility);
		}
	}
	/**
	 * Hides only the guizi image; guiziGroup and its other children keep their visibility.
	 */
	public void setGuiziVisibility(boolean visibility){
		guiziImage.setVisible(visibility);
	}
	/**
	 * flag为false时所有的ScrollPane变为不可见，为true时第一个ScrollPane变为可见
	 */
	public void setAllScrollpaneVisibility(boolean flag){
		int size = panes.length;
		if(!flag){//设置为不可见
			for (int i = 0; i < size; i++) {
				if(panes[i]!=null){
					panes[i].setVisible(false);
				}
			}
		}else{
			// Restoring shows panes[0] only, whichever pane was open before takePicture.
			panes[0].setVisible(true);
		}
	}
	
	/**
	 * Items 12 and 35 are skipped here and added later by addSpecialFaxingToStage, so they draw
	 * above more layers.
	 */
	public void addChengtaofaxingToStage(){
		int size = faxingImages.length;
		for (int i = 0; i < size; i++) {
			if(i!=12&&i!=35){
				stage.addActor(faxingImages[i]);
			}
		}
	}
	/**
	 * Thirty-nine empty, hidden images placed and scaled from the layout keys faxing0 to faxing38.
	 * Each drawable gets its region only once that faxing's atlas is loaded.
	 */
	public void initialChengtaofaxing(){
		faxingImages = new Image[39];
		faxingDrawables = new TextureRegionDrawable[faxingImages.length];
		isFaxingRegionsLoadedFirstTime = new boolean[faxingImages.length];
		int size = faxingImages.length;
		for (int i = 0; i < size; i++) {
			faxingDrawables[i] = new TextureRegionDrawable();
			faxingImages[i] = new Image();
			CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("faxing"+i);
			faxingImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			faxingImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			faxingImages[i].setVisible(false);
		}
	}
	
	/**
	 * Sets the fapian group to (156, 700) at scale 0.36; initialToufaGroup uses y 710 with the
	 * same scale.
	 */
	public void addMeifaScreenImagesToStage(){
		huanzhuangScreenGroup.setPosition(156, 700);
		huanzhuangScreenGroup.setScale(0.36f, 0.36f);
	}
	/**
	 * Uses game.firstScreen's saihong polygon batch and sprites, so that screen must already be
	 * built. The position and scale come straight from the layout, without the scale factors
	 * kouhong uses.
	 */
	public void initialSaihongImage(){
		saihongImage=new MyImage(game.firstScreen.saihongPolygonSpriteBatch, game.firstScreen.saihongPolygonSprites);
		CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("saihong");
		saihongImage.setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
		saihongImage.setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
	}
	public void addSaihongImageToStage(){
		stage.addActor(saihongImage);
	}
	/**
	 * Built from game.firstScreen's kouhong polygon data.
	 */
	public void initialKouhongImage(){
		kouhongImage=new MyImage(game.firstScreen.kouhongPolygonSpriteBatch, game.firstScreen.kouhongPolygonSprites);
		CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("kouhong");
		// Both the layout position and the scale are multiplied by assets.scaleFactorX and
		// scaleFactorY. A factor of 1 leaves the layout values unchanged.
		kouhongImage.setPosition(cocosInformation.getPositionX()*assets.scaleFactorX, cocosInformation.getPositionY()*assets.scaleFactorY);
		kouhongImage.setScale(cocosInformation.getScaleX()*assets.scaleFactorX, cocosInformation.getScaleY()*assets.scaleFactorY);
	}
	public void addKouhongImageToStage(){
		stage.addActor(kouhongImage);
	}
	//向舞台上添加接睫毛Image
	public void addJiemaoImagesToStage(){
		int size = jiemaoImages.length;
		for (int i = 0; i < size; i++) {
			stage.addActor(jiemaoImages[i]);
		}
	}
	
	//初始化接睫毛的Image
	public void initialJiemaoImages(){
		// Eight jiemao images from assets.jiemaoRegions, placed from the jiemao0 to jiemao7
		// entries and all hidden until updateJiemaoData runs.
		jiemaoImages=new Image[8];
		int size = jiemaoImages.length;
		for (int i = 0; i < size; i++) {
			jiemaoImages[i]=new Image(assets.jiemaoRegions[i]);
			CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("jiemao"+i);
			jiemaoImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			jiemaoImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			jiemaoImages[i].setVisible(false);
		}
	}
	
	//添加眼影Image到舞台上
	public void addYanyingImagesToStage(){
		int size = yanyingImages.length;
		for (int i = 0; i < size; i++) {
			stage.addActor(yanyingImages[i]);
		}
	}
	//初始化眼影的Image
	public void initialYanyingImages(){
		// Ten yanying images, handled the same way with the yanying keys.
		yanyingImages=new Image[10];
		int size = yanyingImages.length;
		for (int i = 0; i < size; i++) {
			yanyingImages[i]=new Image(assets.yanyingRegions[i]);
			CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("yanying"+i);
			yanyingImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			yanyingImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			yanyingImages[i].setVisible(false);
		}
	}
	
	//添加眉毛Image的到舞台上
	public void addMeimaoImagesToStage(){
		int size = meimaoImages.length;
		for (int i = 0; i < size; i++) {
			stage.addActor(meimaoImages[i]);
		}
	}
	
	//初始化眉毛的Image
	public void initialMeimaoImages(){
		// Thirteen meimao images. Item 0 stays visible, so a brow shows before updateMeimaoData
		// first runs.
		meimaoImages=new Image[13];
		int size = meimaoImages.length;
		for (int i = 0; i < size; i++) {
			meimaoImages[i]=new Image(assets.meimaoRegions[i]);
			CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("meimao"+i);
			meimaoImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			meimaoImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			if(i!=0){
				meimaoImages[i].setVisible(false);
			}
		}
	}
	
	/**
	 * Hides only the neiyi, shangzhuang, xiazhuang, shangxiazhuang, waitao and yongyi groups; the
	 * accessory groups are not touched.
	 */
	public void setAllGroupUnVisible(){
		neiyiGroup.setVisible(false);
		shangzhuangGroup.setVisible(false);
		xiazhuangGroup.setVisible(false);
		shangxiazhuangGroup.setVisible(false);
		waitaoGroup.setVisible(false);
		yongyiGroup.setVisible(false);
	}
	
	/**
	 * A tap on one of the four toggle buttons closes its sub-group if it is open. Otherwise it
	 * closes all four and opens this one, so at most one sub-group is open.
	 */
	public void addListenerOnShousuoLeibieImage(Image image ,final Group group){
		image.addListener(new InputListener(){
			public boolean touchDown(
					InputEvent event,
					float x,
					float y,
					int pointer,
					int button) {
				assets.playBtnSound();
				if(group.isVisible()){
					group.setVisible(false);
				}else{
					shoutaoAndBaobaoGroup.setVisible(false);
					neiyiAndWaziGroup.setVisible(false);
					shipinGroup.setVisible(false);
					yanjingAndHuazhuangpinGroup.setVisible(false);
					group.setVisible(true);
				}
				if(!huanzhuangXinImage.isVisible())
					huanzhuangXinImage.setVisible(true);
				// The button's coordinates are relative to guiziGroup, so the home origin (262,
				// 10) is added to get stage coordinates. The marker goes 10 left and 15 below the
				// button. This holds while guiziGroup is at home.
				huanzhuangXinImage.setPosition(image.getX()-10+guiziGroupPositionX, image.getY()-15+guiziGroupPositionY);
				if(!fuzhuangParticleActor.isVisible())
					fuzhuangParticleActor.setVisible(true);
				// The particle is placed at the button plus assets.liziDeltaX and liziDeltaY,
				// converted with the same fixed guiziGroup origin.
				Utils.changePositionOfParticleEffect(fuzhuangParticleActor, image.getX()+assets.liziDeltaX+guiziGroupPositionX, image.getY()+assets.liziDeltaY+guiziGroupPositionY);
				return true;
			}
		});
	}
	
	/**
	 * A toggle for shoutaoAndBaobaoGroup alone. Opening it closes the other three sub-groups. The
	 * particle moves but the marker does not.
	 */
	public void addListenerOnShoutaoAndBaobaoImage(Image image){
		image.addListener(new InputListener(){
			public boolean touchDown(
					InputEvent event,
					float x,
					float y,
					int pointer,
					int button) {
				if(shoutaoAndBaobaoGroup.isVisible()){
					shoutaoAndBaobaoGroup.setVisible(false);
				}else{
					shoutaoAndBaobaoGroup.setVisible(true);
					neiyiAndWaziGroup.setVisible(false);
					shipinGroup.setVisible(false);
					yanjingAndHuazhuangpinGroup.setVisible(false);
				}
				
				Utils.changePositionOfParticleEffect(fuzhuangParticleActor, image.getX()+assets.liziDeltaX+guiziGroupPositionX, image.getY()+assets.liziDeltaY+guiziGroupPositionY);
				return true;
			}
		});
	}
	
	/**
	 * Buttons 9, 10 and 11, then 0 and 7, then 15, 16 and 19, then 14 and 17 are moved into the
	 * four sub-groups. In scene2d adding an actor to a new group removes it from its old parent,
	 * which is why addGuiziToStage skips these buttons.
	 */
	public void initialShousuoGroup(){
		shoutaoAndBaobaoGroup=new Group();
		shoutaoAndBaobaoGroup.addActor(huanzhuangBtnImages[9]);
		shoutaoAndBaobaoGroup.addActor(huanzhuangBtnImages[10]);
		shoutaoAndBaobaoGroup.addActor(huanzhuangBtnImages[11]);
		shoutaoAndBaobaoGroup.setVisible(false);
		neiyiAndWaziGroup=new Group();
		neiyiAndWaziGroup.addActor(huanzhuangBtnImages[0]);
		neiyiAndWaziGroup.addActor(huanzhuangBtnImages[7]);
		neiyiAndWaziGroup.setVisible(false);
		shipinGroup=new Group();
		shipinGroup.addActor(huanzhuangBtnImages[15]);
		shipinGroup.addActor(huanzhuangBtnImages[16]);
		shipinGroup.addActor(huanzhuangBtnImages[19]);
		shipinGroup.setVisible(false);
		yanjingAndHuazhuangpinGroup=new Group();
		yanjingAndHuazhuangpinGroup.addActor(huanzhuangBtnImages[14]);
		yanjingAndHuazhuangpinGroup.addActor(huanzhuangBtnImages[17]);
		yanjingAndHuazhuangpinGroup.setVisible(false);
	}
	
	/**
	 * Hides the photo button, every pane, the category buttons and the guizi image, and shows the
	 * logo for the capture. render() reverses each of these right after saving the screenshot.
	 */
	public void takePicture(){
		pphotoImage.setVisible(false);
		setAllScrollpaneVisibility(false);
		setHuanzhuangBtnsVisibility(false);
		setGuiziVisibility(false);
		logoImage.setVisible(true);
	}
	
	public void addListenerOnHomeImage(){
		
	}
	
	/**
	 * Each of these loops gives every small group of a category its own click listener. The loop
	 * index is both the group index and the item index. The loop length comes from the small-image
	 * array, which always has the same length as the group array.
	 */
	public void addListenerOnSmallErhuanImagesToSetBigErhuanImagesVisible(){
		int size = smallErhuanImages.length;
		for (int i = 0; i < size; i++) {
			addlistenerOnSmallErhuanImageToSetBigErhuanImageVisible(smallErhuanGroups[i], i);
		}
	}
	
	public void addListenerOnSmallShipinImagesToSetBigShipinImagesVisible(){
		int size = smallShipinImages.length;
		for (int i = 0; i < size; i++) {
			addlistenerOnSmallShipinImageToSetBigShipinImageVisible(smallShipinGroups[i], i);
		}
	}
	
	public void addListenerOnSmallhuazhuangpinImagesToSetBighuazhuangpinImagesVisible(){
		int size = smallHuazhuangpinImages.length;
		for (int i = 0; i < size; i++) {
			addlistenerOnSmallhuazhuangpinImageToSetBighuazhuangpinImageVisible(smallHuazhuangpinGroups[i], i);
		}
	}
	
	public void addListenerOnSmallToushiImagesToSetBigToushiImagesVisible(){
		int size = smallToushiImages.length;
		for (int i = 0; i < size; i++) {
			addlistenerOnSmallToushiImageToSetBigToushiImageVisible(smallToushiGroups[i], i);
		}
	}
	
	public void addListenerOnSmallYanjingImagesToSetBigYanjingImagesVisible(){
		int size = smallYanjingImages.length;
		for (int i = 0; i < size; i++) {
			addlistenerOnSmallYanjingImageToSetBigYanjingImageVisible(smallYanjingGroups[i], i);
		}
	}
	
	public void addListenerOnSmallMaoziImagesToSetBigMaoziImagesVisible(){
		int size = smallMaoziImages.length;
		for (int i = 0; i < size; i++) {
			addlistenerOnSmallMaoziImageToSetBigMaoziImageVisible(smallMaoziGroups[i], i);
		}
	}
	
	public void addListenerOnSmallBaobaoImagesToSetBigBaobaoImagesVisible(){
		int size = smallBaobaoImages.length;
		for (int i = 0; i < size; i++) {
			addlistenerOnSmallBaobaoImageToSetBigBaobaoImageVisible(smallBaobaoGroups[i], i);
		}
	}
	
	public void addListenerOnSmallShoutaoImagesToSetBigShoutaoImagesVisible(){
		int size = smallShoutaoImages.length;
		for (int i = 0; i < size; i++) {
			addlistenerOnSmallShoutaoImagesToSetBigShoutaoImageVisible(smallShoutaoGroups[i], i);
		}
	}
	
	public void addListenerOnSmallWaziImagesToSetBigWaziImagesVisible(){
		int size = smallWaziImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallWaziImageToSetBigWaziImageVisible(smallWaziGroups[i], i);
		}
	}
	
	public void addListenerOnSmallXieziImagesToSetBigXieziImagesVisible(){
		int size = smallXieziImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallXieziImageToSetBigXieziImageVisible(smallXieziGroups[i], i);
		}
	}
	
	public void addListenerOnSmallYongyiImagesToSetBigYongyiImagesVisible(){
		int size = smallYongyiImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallYongyiImageToSetBigYongyiImageVisible(smallYongyiGroups[i], i);
		}
	}
	
	public void addListenerOnSmallWaitaoImagesToSetBigWaitaoImagesVisible(){
		int size = smallWaitaoImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallWaitaoImageToSetBigWaitaoImageVisible(smallWaitaoGroups[i], i);
		}
	}
	
	public void addListenerOnSmallShangxiazhuangImagesToSetBigShangxiazhuangImagesVisible(){
		int size = smallShangxiazhuangImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallShangxiazhuangImageToSetBigShangxiazhuangImageVisible(smallShangxiazhuangGroups[i], i);
		}
	}
	
	public void addListenerOnSmallXiazhuangImagesToSetBigXiazhuangImagesVisible(){
		int size = smallXiazhuangImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallXiazhuangImageToSetBigXiazhuangImageVisible(smallXiazhuangGroups[i], i);
		}
	}
	
	public void addListenerOnSmallShangzhuangImageToSetBigShangzhuangImagesVisible(){
		int size = smallShangzhuangImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallShangzhuangImageToSetBigShangzhuangImagesVisible(smallShangzhuangGroups[i], i);
		}
	}
	
	public void addlistenerOnSmallNeiyiImagesToSetBigNeiyiImagesVisible(){
		int size = smallNeiyiImages.length;
		for (int i = 0; i < size; i++) {
			addlistenerOnSmallNeiyiImageToSetBigNeiyiImageVisible(smallNeiyiGroups[i], i);
		}
	}
	
	/**
	 * The per-item rule shared by most categories: hide every other big image of the category,
	 * then toggle this one. Showing it plays the change sound and stores the index; hiding it
	 * stores -1. The category's big-image group is also set visible.
	 */
	public void addlistenerOnSmallShoutaoImagesToSetBigShoutaoImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				shoutaoGroup.setVisible(true);
				FlurryAgent.logEvent("shoutaochange");
				int size = smallShoutaoImages.length;			
				for(int i = 0; i < size; i++){
					if(i != index){
						bigShoutaoImages[i].setVisible(false);
					}
				}
				// The visibility of this image decides the toggle, so clicking the worn item
				// removes it.
				if(bigShoutaoImages[index].isVisible()){
					bigShoutaoImages[index].setVisible(false);
					shoutaoSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigShoutaoImages[index].setVisible(true);
					shoutaoSelectedIndex = index;
				}		
			}
		});
	}
	
	/**
	 * An Image overload with the same rule, minus the sound and the event log.
	 */
	public void addlistenerOnSmallShoutaoImagesToSetBigShoutaoImageVisible(Image image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				shoutaoGroup.setVisible(true);
				int size = smallShoutaoImages.length;			
				for(int i = 0; i < size; i++){
					if(i != index){
						bigShoutaoImages[i].setVisible(false);
					}
				}
				if(bigShoutaoImages[index].isVisible()){
					bigShoutaoImages[index].setVisible(false);
					shoutaoSelectedIndex = -1;
				}else{
					bigShoutaoImages[index].setVisible(true);
					shoutaoSelectedIndex = index;
				}		
			}
		});
	}
	
	/**
	 * Same toggle rule for xiezi.
	 */
	public void addListenerOnSmallXieziImageToSetBigXieziImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				xieziGroup.setVisible(true);
				FlurryAgent.logEvent("xiezichange");
				int size = smallXieziImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigXieziImages[i].setVisible(false);
					}
				}
				if(bigXieziImages[index].isVisible()){
					bigXieziImages[index].setVisible(false);
					xieziSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigXieziImages[index].setVisible(true);
					xieziSelectedIndex = index;
				}
			}
		});
	}
	
	/**
	 * Same toggle rule for wazi.
	 */
	public void addListenerOnSmallWaziImageToSetBigWaziImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				waziGroup.setVisible(true);
				FlurryAgent.logEvent("wazichange");
				int size = smallWaziImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigWaziImages[i].setVisible(false);
					}
				}
				if(bigWaziImages[index].isVisible()){
					bigWaziImages[index].setVisible(false);
					waziSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigWaziImages[index].setVisible(true);
					waziSelectedIndex = index;
				}
			}
		});
	}
	
	/**
	 * Image overload for wazi, without the sound or the event log.
	 */
	public void addListenerOnSmallWaziImageToSetBigWaziImageVisible(Image image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				waziGroup.setVisible(true);
				int size = smallWaziImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigWaziImages[i].setVisible(false);
					}
				}
				if(bigWaziImages[index].isVisible()){
					bigWaziImages[index].setVisible(false);
					waziSelectedIndex = -1;
				}else{
					bigWaziImages[index].setVisible(true);
					waziSelectedIndex = index;
				}
			}
		});
	}
	
	/**
	 * Same toggle rule for erhuan.
	 */
	public void addlistenerOnSmallErhuanImageToSetBigErhuanImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				erhuanGroup.setVisible(true);
				FlurryAgent.logEvent("erhuanchange");
				int size = smallErhuanImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigErhuanImages[i].setVisible(false);
					}
				}
				if(bigErhuanImages[index].isVisible()){
					bigErhuanImages[index].setVisible(false);
					erhuanSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigErhuanImages[index].setVisible(true);
					erhuanSelectedIndex = index;
				}
			}
		});
	}
	
	/**
	 * Same toggle rule for the shipin items. The group set visible here is shipinGroup, the
	 * sub-group of buttons, while the big shipin images live in sshipinGroup.
	 */
	public void addlistenerOnSmallShipinImageToSetBigShipinImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				shipinGroup.setVisible(true);
				FlurryAgent.logEvent("xianglianchange");
				int size = smallShipinImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigShipinImages[i].setVisible(false);
					}
				}
				if(bigShipinImages[index].isVisible()){
					bigShipinImages[index].setVisible(false);
					shipinSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigShipinImages[index].setVisible(true);
					shipinSelectedIndex = index;
				}
			}
		});
	}
	
	
	/**
	 * Same toggle rule for toushi.
	 */
	public void addlistenerOnSmallToushiImageToSetBigToushiImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				toushiGroup.setVisible(true);
				FlurryAgent.logEvent("toushichange");
				int size = smallToushiImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigToushiImages[i].setVisible(false);
					}
				}
				if(bigToushiImages[index].isVisible()){
					bigToushiImages[index].setVisible(false);
					toushiSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigToushiImages[index].setVisible(true);
					toushiSelectedIndex = index;
				}
			}
		});
	}
	
	/**
	 * Same toggle rule for yanjing.
	 */
	public void addlistenerOnSmallYanjingImageToSetBigYanjingImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				yanjingGroup.setVisible(true);
				FlurryAgent.logEvent("yanjingchange");
				int size = smallYanjingImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigYanjingImages[i].setVisible(false);
					}
				}
				if(bigYanjingImages[index].isVisible()){
					bigYanjingImages[index].setVisible(false);
					yanjingSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigYanjingImages[index].setVisible(true);
					yanjingSelectedIndex = index;
				}
			}
		});
	}
	
	/**
	 * Same toggle rule for huazhuangpin.
	 */
	public void addlistenerOnSmallhuazhuangpinImageToSetBighuazhuangpinImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){public void clicked(InputEvent event, float x, float y) {
				huazhuangpinGroup.setVisible(true);
				FlurryAgent.logEvent("lianshichange");
				int size = smallHuazhuangpinImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigHuazhuangpinImages[i].setVisible(false);
					}
				}
				if(bigHuazhuangpinImages[index].isVisible()){
					bigHuazhuangpinImages[index].setVisible(false);
					huazhuangpinSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigHuazhuangpinImages[index].setVisible(true);
					huazhuangpinSelectedIndex = index;
				}
			}
		});
	}
	
	/**
	 * Same toggle rule for maozi.
	 */
	public void addlistenerOnSmallMaoziImageToSetBigMaoziImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				maoziGroup.setVisible(true);
				FlurryAgent.logEvent("maozichange");
				int size = smallMaoziImages.length;			
				for(int i = 0; i < size; i++){
					if(i != index){
						bigMaoziImages[i].setVisible(false);
					}
				}
				if(bigMaoziImages[index].isVisible()){
					bigMaoziImages[index].setVisible(false);
					maoziSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigMaoziImages[index].setVisible(true);
					maoziSelectedIndex = index;
				}		
			}
		});
	}	
	
	/**
	 * Same toggle rule for baobao.
	 */
	public void addlistenerOnSmallBaobaoImageToSetBigBaobaoImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				baobaoGroup.setVisible(true);
				FlurryAgent.logEvent("baobaochange");
				int size = smallBaobaoImages.length;			
				for(int i = 0; i < size; i++){
					if(i != index){
						bigBaobaoImages[i].setVisible(false);
					}
				}
				if(bigBaobaoImages[index].isVisible()){
					bigBaobaoImages[index].setVisible(false);
					baobaoSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigBaobaoImages[index].setVisible(true);
					baobaoSelectedIndex = index;
				}		
			}
		});
	}	
	
	/**
	 * Image overload for baobao, without the sound or the event log.
	 */
	public void addlistenerOnSmallBaobaoImageToSetBigBaobaoImageVisible(Image image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				baobaoGroup.setVisible(true);
				int size = smallBaobaoImages.length;			
				for(int i = 0; i < size; i++){
					if(i != index){
						bigBaobaoImages[i].setVisible(false);
					}
				}
				if(bigBaobaoImages[index].isVisible()){
					bigBaobaoImages[index].setVisible(false);
					baobaoSelectedIndex = -1;
				}else{
					bigBaobaoImages[index].setVisible(true);
					baobaoSelectedIndex = index;
				}		
			}
		});
	}	
	
	
	/**
	 * Wearing a yongyi item stores -1 for shangzhuang, xiazhuang, shangxiazhuang, neiyi, baobao,
	 * shoutao, wazi and xiezi. It also hides the big images of the first seven of those.
	 */
	public void addListenerOnSmallYongyiImageToSetBigYongyiImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				FlurryAgent.logEvent("yongyichange");
				int size = smallYongyiImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigYongyiImages[i].setVisible(false);
					}
				}
				if(bigYongyiImages[index].isVisible()){
					bigYongyiImages[index].setVisible(false);
					yongyiSelectedIndex = -1;
					// taking the one-piece off puts the default underwear back on
					bigNeiyiImages[23].setVisible(true);
					neiyiSelectedIndex = 23;
				}else{
					assets.playHuanyifuSound();
					bigYongyiImages[index].setVisible(true);
					yongyiSelectedIndex = index;
					shangzhuangSelectedIndex = -1;
					xiazhuangSelectedIndex = -1;		
					shangxiazhuangSelectedIndex = -1;	
					neiyiSelectedIndex = -1;	
					baobaoSelectedIndex = -1;
					shoutaoSelectedIndex = -1;
										
					waziSelectedIndex = -1;	
					xieziSelectedIndex = -1;
					
					// The single-argument Utils calls reset the big images of each cleared
					// category.
					Utils.setAllActorVisible(bigShangzhuangImages);
					Utils.setAllActorVisible(bigXiazhuangImages);
					Utils.setAllActorVisible(bigShangxiazhuangImages);
					Utils.setAllActorVisible(bigNeiyiImages);
					Utils.setAllActorVisible(bigBaobaoImages);
					Utils.setAllActorVisible(bigShoutaoImages);					
					Utils.setAllActorVisible(bigWaziImages);
				}
			}
		});
	}
	
	/**
	 * Image overload with the same yongyi rule, minus the sound and the event log.
	 */
	public void addListenerOnSmallYongyiImageToSetBigYongyiImageVisible(Image image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				int size = smallYongyiImages.length;			
				for(int i = 0; i < size; i++){
					if(i != index){
						bigYongyiImages[i].setVisible(false);
					}
				}
				if(bigYongyiImages[index].isVisible()){
					bigYongyiImages[index].setVisible(false);
					yongyiSelectedIndex = -1;
					bigNeiyiImages[23].setVisible(true);
					neiyiSelectedIndex = 23;
				}else{
					bigYongyiImages[index].setVisible(true);
					yongyiSelectedIndex = index;
					shangzhuangSelectedIndex = -1;
					xiazhuangSelectedIndex = -1;		
					shangxiazhuangSelectedIndex = -1;	
					neiyiSelectedIndex = -1;	
					baobaoSelectedIndex = -1;
					shoutaoSelectedIndex = -1;
					
					waziSelectedIndex = -1;	
					xieziSelectedIndex = -1;		
					
					Utils.setAllActorVisible(bigShangzhuangImages);
					Utils.setAllActorVisible(bigXiazhuangImages);
					Utils.setAllActorVisible(bigShangxiazhuangImages);
					Utils.setAllActorVisible(bigNeiyiImages);
					Utils.setAllActorVisible(bigBaobaoImages);
					Utils.setAllActorVisible(bigShoutaoImages);					
					Utils.setAllActorVisible(bigWaziImages);
				}	
			}
		});
	}

	/**
	 * Selecting a waitao item records the index in waitaoLoadedIndex. If another waitao was worn,
	 * its atlas is unloaded and its TextureAtlas disposed. The new atlas is then either queued or
	 * applied at once.
	 */
	public void addListenerOnSmallWaitaoImageToSetBigWaitaoImageVisible(final Group image, final int index) {
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				FlurryAgent.logEvent("waitaochange");
				for (int i = 0, size = smallWaitaoImages.length; i < size; i++)
					if (i != index)
						bigWaitaoImages[i].setVisible(false);

				if (bigWaitaoImages[index].isVisible()) {
					bigWaitaoImages[index].setVisible(false);
					waitaoSelectedIndex = -1;
				} else {
					assets.playHuanyifuSound();
					waitaoLoadedIndex.add(index);
					if (waitaoSelectedIndex != -1) {
						game.loadingScreen.manager.unload(assets.wtPath + "/waitao" + waitaoSelectedIndex
								+ HuanChongScreen.smallPathStr + ".atlas");
						if (game.assets.wtAtlas[waitaoSelectedIndex] != null)
							game.assets.wtAtlas[waitaoSelectedIndex].dispose();
					}
					// Not loaded yet: the atlas is queued and flagged, and render() applies the
					// region and shows the image once the manager has nothing left pending.
					if (!game.loadingScreen.manager.isLoaded(assets.wtPath + "/waitao" + index + HuanChongScreen.smallPathStr
							+ ".atlas", TextureAtlas.class)) {
						game.loadingScreen.manager.load(assets.wtPath + "/waitao" + index + HuanChongScreen.smallPathStr + ".atlas",
								TextureAtlas.class);
						isWaitaoLoadedFirstTime[index] = true;

					} else {
						// Already loaded: the atlas is fetched only if the slot is empty, and the
						// region only if the drawable has none. The image is sized to the region's
						// pixels and becomes visible through render().
						if (assets.wtAtlas[index] == null)
							game.assets.wtAtlas[index] = game.loadingScreen.manager.get(assets.wtPath + "/waitao"
									+ index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);

						if (waitaoDrawables[index].getRegion() == null)
							waitaoDrawables[index].setRegion(game.assets.wtAtlas[index].findRegion("waitao" + index));

						bigWaitaoImages[index].setDrawable(waitaoDrawables[index]);
						bigWaitaoImages[index].setWidth(waitaoDrawables[index].getRegion().getRegionWidth());
						bigWaitaoImages[index].setHeight(waitaoDrawables[index].getRegion().getRegionHeight());

						isWaitaoLoadedFirstTime[index] = false;

					}
					// The index is stored in both branches, so render() knows which waitao to
					// apply.
					waitaoSelectedIndex = index;

				}

			}
		});
	}

	/**
	 * Image overload. It does not unload the previous atlas, and it also clears yongyi.
	 */
	public void addListenerOnSmallWaitaoImageToSetBigWaitaoImageVisible(final Image image, final int index) {
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				for (int i = 0, size = smallWaitaoImages.length; i < size; i++)
					if (i != index)
						bigWaitaoImages[i].setVisible(false);

				if (bigWaitaoImages[index].isVisible()) {
					bigWaitaoImages[index].setVisible(false);
					waitaoSelectedIndex = -1;
				} else {
					if (!game.loadingScreen.manager.isLoaded(assets.wtPath + "/waitao" + index + HuanChongScreen.smallPathStr
							+ ".atlas", TextureAtlas.class)) {
						game.loadingScreen.manager.load(assets.wtPath + "/waitao" + index + HuanChongScreen.smallPathStr + ".atlas",
								TextureAtlas.class);
						isWaitaoLoadedFirstTime[index] = true;

					} else {
						if (assets.wtAtlas[index] == null)
							game.assets.wtAtlas[index] = game.loadingScreen.manager.get(assets.wtPath + "/waitao"
									+ index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);

						if (waitaoDrawables[index].getRegion() == null)
							waitaoDrawables[index].setRegion(game.assets.wtAtlas[index].findRegion("waitao" + index));

						bigWaitaoImages[index].setDrawable(waitaoDrawables[index]);
						bigWaitaoImages[index].setWidth(waitaoDrawables[index].getRegion().getRegionWidth());
						bigWaitaoImages[index].setHeight(waitaoDrawables[index].getRegion().getRegionHeight());

						isWaitaoLoadedFirstTime[index] = false;

					}
					waitaoSelectedIndex = index;
					yongyiSelectedIndex = -1;
					Utils.setAllActorVisible(bigYongyiImages);

				}

			}
		});
	}

	/**
	 * Selecting a shangxiazhuang item unloads the previously worn one's atlas, then loads or
	 * applies the new one. It clears xiazhuang, shangzhuang and yongyi. In the already-loaded
	 * branch the atlas and region are always fetched again.
	 */
	public void addListenerOnSmallShangxiazhuangImageToSetBigShangxiazhuangImageVisible(final Group image,
			final int index) {
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				FlurryAgent.logEvent("shangxiazhuangchange");
				for (int i = 0, size = smallShangxiazhuangImages.length; i < size; i++)
					if (i != index)
						bigShangxiazhuangImages[i].setVisible(false);

				if (bigShangxiazhuangImages[index].isVisible()) {
					bigShangxiazhuangImages[index]
							.setVisible(false);
					shangxiazhuangSelectedIndex = -1;

				} else {
					assets.playHuanyifuSound();

					// Recorded so that the shop path can unload this atlas later.
					shangxiazhuangLoadedIndex.add(index);

					if (shangxiazhuangSelectedIndex != -1) {
						game.loadingScreen.manager.unload(assets.sxzPath + "/shangxiazhuang"
								+ shangxiazhuangSelectedIndex + HuanChongScreen.smallPathStr + ".atlas");
						if (game.assets.sxzAtlas[shangxiazhuangSelectedIndex] != null)
							game.assets.sxzAtlas[shangxiazhuangSelectedIndex].dispose();
					}

					if (!game.loadingScreen.manager.isLoaded(assets.sxzPath + "/shangxiazhuang" + index + HuanChongScreen.smallPathStr
							+ ".atlas", TextureAtlas.class)) {

						game.loadingScreen.manager.load(assets.sxzPath + "/shangxiazhuang" + index + HuanChongScreen.smallPathStr
								+ ".atlas", TextureAtlas.class);
						isShangxiazhuangLoadedFirstTime[index] = true;
					} else {

						game.assets.sxzAtlas[index] = game.loadingScreen.manager.get(assets.sxzPath + "/shangxiazhuang"
								+ index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);

						shangxiazhuangDrawables[index].setRegion(game.assets.sxzAtlas[index]
								.findRegion("shangxiazhuang" + index));
						bigShangxiazhuangImages[index].setDrawable(shangxiazhuangDrawables[index]);
						bigShangxiazhuangImages[index].setWidth(shangxiazhuangDrawables[index].getRegion().getRegionWidth());
						bigShangxiazhuangImages[index].setHeight(shangxiazhuangDrawables[index].getRegion().getRegionHeight());

						isShangxiazhuangLoadedFirstTime[index] = false;

					}
					shangxiazhuangSelectedIndex = index;
					xiazhuangSelectedIndex = -1;
					shangzhuangSelectedIndex = -1;
					yongyiSelectedIndex = -1;
					Utils.setAllActorVisible(bigXiazhuangImages);
					Utils.setAllActorVisible(bigShangzhuangImages);
					Utils.setAllActorVisible(bigYongyiImages);
				}
				// Checked on every click of item 0, whether selecting or deselecting. At
				// jiaochengStep 2 it advances the step.
				if (index == 0 && jiaochengGroup.jiaochengStep == 2) {
					jiaochengGroup.jiaochengStep++;
					jiaochengGroup.changeJiaochengStateInHuanzhuangModule(jiaochengFuzhuGroup);
				}
			}
		});
	}

	/**
	 * Image overload without the unload, sound, event log or jiaocheng check.
	 */
	public void addListenerOnSmallShangxiazhuangImageToSetBigShangxiazhuangImageVisible(final Image image, final int index) {
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				for (int i = 0, size = smallShangxiazhuangImages.length; i < size; i++)
					if (i != index)
						bigShangxiazhuangImages[i].setVisible(false);

				if (bigShangxiazhuangImages[index].isVisible()) {
					bigShangxiazhuangImages[index]
							.setVisible(false);
					shangxiazhuangSelectedIndex = -1;

				} else {
					if (!game.loadingScreen.manager.isLoaded(assets.sxzPath + "/shangxiazhuang" + index + HuanChongScreen.smallPathStr
							+ ".atlas", TextureAtlas.class)) {

						game.loadingScreen.manager.load(assets.sxzPath + "/shangxiazhuang" + index + HuanChongScreen.smallPathStr
								+ ".atlas", TextureAtlas.class);
						isShangxiazhuangLoadedFirstTime[index] = true;
					} else {

						// Atlas and region are fetched only when missing, as in the Group waitao
						// listener.
						if (assets.sxzAtlas[index] == null)
							game.assets.sxzAtlas[index] = game.loadingScreen.manager.get(assets.sxzPath + "/shangxiazhuang"
									+ index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);

						if (shangxiazhuangDrawables[index].getRegion() == null)
							shangxiazhuangDrawables[index].setRegion(game.assets.sxzAtlas[index].findRegion("shangxiazhuang"
									+ index));

						bigShangxiazhuangImages[index].setDrawable(shangxiazhuangDrawables[index]);
						bigShangxiazhuangImages[index].setWidth(shangxiazhuangDrawables[index].getRegion().getRegionWidth());
						bigShangxiazhuangImages[index].setHeight(shangxiazhuangDrawables[index].getRegion().getRegionHeight());

						isShangxiazhuangLoadedFirstTime[index] = false;

					}
					shangxiazhuangSelectedIndex = index;
					xiazhuangSelectedIndex = -1;
					shangzhuangSelectedIndex = -1;
					yongyiSelectedIndex = -1;
					Utils.setAllActorVisible(bigXiazhuangImages);
					Utils.setAllActorVisible(bigShangzhuangImages);
					Utils.setAllActorVisible(bigYongyiImages);
				}
			}
		});
	}

	/**
	 * Selecting a xiazhuang item records the index, unloads the previously worn xiazhuang atlas,
	 * then loads or applies the new one. It clears shangxiazhuang and yongyi; shangzhuang stays
	 * worn.
	 */
	public void addListenerOnSmallXiazhuangImageToSetBigXiazhuangImageVisible(final Group image, final int index) {
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				FlurryAgent.logEvent("xiazhuangchange");
				for (int i = 0, size = smallXiazhuangImages.length; i < size; i++)
					if (i != index)
						bigXiazhuangImages[i].setVisible(false);

				if (bigXiazhuangImages[index].isVisible()) {
					bigXiazhuangImages[index].setVisible(false);
					xiazhuangSelectedIndex = -1;
				} else {
					assets.playHuanyifuSound();

					xiazhuangLoadedIndex.add(index);

					if (xiazhuangSelectedIndex != -1) {
						game.loadingScreen.manager.unload(assets.xzPath + "/xiazhuang" + xiazhuangSelectedIndex
								+ HuanChongScreen.smallPathStr + ".atlas");

						if (game.assets.xzAtlas[xiazhuangSelectedIndex] != null)
							game.assets.xzAtlas[xiazhuangSelectedIndex].dispose();
					}
					if (!game.loadingScreen.manager.isLoaded(assets.xzPath + "/xiazhuang" + index + HuanChongScreen.smallPathStr
							+ ".atlas", TextureAtlas.class)) {
						game.loadingScreen.manager.load(assets.xzPath + "/xiazhuang" + index + HuanChongScreen.smallPathStr + ".atlas",
								TextureAtlas.class);
						isXiazhuangLoadedFirstTime[index] = true;

					} else {
						if (assets.xzAtlas[index] == null)
							game.assets.xzAtlas[index] = game.loadingScreen.manager.get(assets.xzPath + "/xiazhuang"
									+ index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);

						if (xiazhuangDrawables[index].getRegion() == null)
							xiazhuangDrawables[index].setRegion(game.assets.xzAtlas[index].findRegion("xiazhuang" + index));

						bigXiazhuangImages[index].setDrawable(xiazhuangDrawables[index]);
						bigXiazhuangImages[index].setWidth(xiazhuangDrawables[index].getRegion().getRegionWidth());
						bigXiazhuangImages[index].setHeight(xiazhuangDrawables[index].getRegion().getRegionHeight());

						isXiazhuangLoadedFirstTime[index] = false;
					}
					xiazhuangSelectedIndex = index;
					shangxiazhuangSelectedIndex = -1;
					yongyiSelectedIndex = -1;
					Utils.setAllActorVisible(bigShangxiazhuangImages);
					Utils.setAllActorVisible(bigYongyiImages);

				}

			}
		});
	}

	/**
	 * Image overload without the unload, sound or event log.
	 */
	public void addListenerOnSmallXiazhuangImageToSetBigXiazhuangImageVisible(Image image, final int index){
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				int size=smallXiazhuangImages.length;
				for (int i = 0; i < size; i++) {
					if(i!=index){
						bigXiazhuangImages[i].setVisible(false);
					}
				}
				if (bigXiazhuangImages[index].isVisible()) {
					bigXiazhuangImages[index].setVisible(false);
					xiazhuangSelectedIndex=-1;
				} else {
					// queue the atlas on first selection, otherwise apply the already loaded region
					if (!game.loadingScreen.manager.isLoaded(assets.xzPath + "/xiazhuang"
							+ index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class)) {
						game.loadingScreen.manager.load(assets.xzPath + "/xiazhuang" + index
								+ HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
						isXiazhuangLoadedFirstTime[index]=true;
					} else {
						if (assets.xzAtlas[index] == null) {
							game.assets.xzAtlas[index] = game.loadingScreen.manager.get(assets.xzPath + "/xiazhuang"
									+ index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
						}
						if(xiazhuangDrawables[index].getRegion()==null){
							xiazhuangDrawables[index].setRegion(game.assets.xzAtlas[index].findRegion("xiazhuang"+index));
						}
						bigXiazhuangImages[index].setDrawable(xiazhuangDrawables[index]);
						bigXiazhuangImages[index].setWidth(xiazhuangDrawables[index].getRegion().getRegionWidth());
						bigXiazhuangImages[index].setHeight(xiazhuangDrawables[index].getRegion().getRegionHeight());
						isXiazhuangLoadedFirstTime[index]=false;
					}
					xiazhuangSelectedIndex=index;
					shangxiazhuangSelectedIndex=-1;
					yongyiSelectedIndex=-1;
					Utils.setAllActorVisible(bigShangxiazhuangImages);
					Utils.setAllActorVisible(bigYongyiImages);
				}
			}
		});
	}
	
	/**
	 * A shangzhuang uses a preloaded region, so it is simply shown. Selecting one clears
	 * shangxiazhuang and yongyi; xiazhuang stays worn alongside it.
	 */
	public void addListenerOnSmallShangzhuangImageToSetBigShangzhuangImagesVisible(Group image,final int index){
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				FlurryAgent.logEvent("shangzhuangchange");
				int size=smallShangzhuangImages.length;
				for (int i = 0; i < size; i++) {
					if(i!=index){
						bigShangzhuangImages[i].setVisible(false);
					}
				}
				if (bigShangzhuangImages[index].isVisible()) {
					bigShangzhuangImages[index].setVisible(false);
					shangzhuangSelectedIndex=-1;
				} else {
					assets.playHuanyifuSound();
					bigShangzhuangImages[index].setVisible(true);
					shangzhuangSelectedIndex=index;
					shangxiazhuangSelectedIndex=-1;
					yongyiSelectedIndex=-1;
					Utils.setAllActorVisible(bigShangxiazhuangImages);
					Utils.setAllActorVisible(bigYongyiImages);
				}
			}
		});
	}
	/**
	 * Image overload without the sound or the event log.
	 */
	public void addListenerOnSmallShangzhuangImageToSetBigShangzhuangImagesVisible(Image image,final int index){
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				int size=smallShangzhuangImages.length;
				for (int i = 0; i < size; i++) {
					if(i!=index){
						bigShangzhuangImages[i].setVisible(false);
					}
				}
				if (bigShangzhuangImages[index].isVisible()) {
					bigShangzhuangImages[index].setVisible(false);
					shangzhuangSelectedIndex=-1;
				} else {
					bigShangzhuangImages[index].setVisible(true);
					shangzhuangSelectedIndex=index;
					shangxiazhuangSelectedIndex=-1;
					yongyiSelectedIndex=-1;
					Utils.setAllActorVisible(bigShangxiazhuangImages);
					Utils.setAllActorVisible(bigYongyiImages);
				}
			}
		});
	}
	
	/**
	 * Removing the worn neiyi puts item 23 back. Clicking item 23 while it is worn hides it and
	 * then shows it again at once, so 23 stays on.
	 */
	public void addlistenerOnSmallNeiyiImageToSetBigNeiyiImageVisible(Group image,final int index){
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				FlurryAgent.logEvent("neiyichange");
				int size=smallNeiyiImages.length;
				for (int i = 0; i < size; i++) {
					if(i!=index){
						bigNeiyiImages[i].setVisible(false);
					}
				}
				if (bigNeiyiImages[index].isVisible()) {
					bigNeiyiImages[index].setVisible(false);
					bigNeiyiImages[23].setVisible(true);
					neiyiSelectedIndex=23;
				} else {
					assets.playHuanyifuSound();
					bigNeiyiImages[index].setVisible(true);
					neiyiSelectedIndex=index;
					// Selecting any neiyi takes off yongyi.
					yongyiSelectedIndex=-1;
					Utils.setAllActorVisible(bigYongyiImages);
				}
			}
		});
	}
	
	/**
	 * Image overload with the same neiyi rule.
	 */
	public void addlistenerOnSmallNeiyiImageToSetBigNeiyiImageVisible(Image image,final int index){
		image.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				int size=smallNeiyiImages.length;
				for (int i = 0; i < size; i++) {
					if(i!=index){
						bigNeiyiImages[i].setVisible(false);
					}
				}
				if (bigNeiyiImages[index].isVisible()) {
					bigNeiyiImages[index].setVisible(false);
					bigNeiyiImages[23].setVisible(true);
					neiyiSelectedIndex=23;
				} else {
					bigNeiyiImages[index].setVisible(true);
					neiyiSelectedIndex=index;
					yongyiSelectedIndex=-1;
					Utils.setAllActorVisible(bigYongyiImages);
				}
			}
		});
	}
	
	
	
	/**
	 * Attaches a toggle listener to every image in smallImages, passing the flag through.
	 */
	public void addListenerOnImagesToSetBigImageVisible(final Image[] smallImages,final Image[] bigImages,final int flag){
		int size=smallImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnImagesToSetBigImageVisible(smallImages, bigImages, i, size, flag);
		}
	}
	
	/**
	 * Uses the shangzhuang variant that only toggles visibility and hides shangxiazhuangGroup,
	 * without storing an index.
	 */
	public void addListenerOnSmallShangzhuangImages(){
		int size=smallShangzhuangImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallShangzhuangImageToSetBigShangzhuangImageViesible(smallShangzhuangImages[i], i);
		}
	}
	
	/**
	 * Attaches the plain toggle listener to every image in smallImages.
	 */
	public void addListenerOnImagesToSetBigImageVisible(final Image[] smallImages,final Image[] bigImages){
		int size=smallImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnImagesToSetBigImageVisible(smallImages, bigImages, i, size);
		}
	}
	
	/**
	 * Flags 1, 2 and 3 show the shangzhuang, xiazhuang or shangxiazhuang group and hide the groups
	 * that conflict with it; other flags change no group. Then only the clicked big image is
	 * toggled, and no selected index is stored.
	 */
	public void addListenerOnImagesToSetBigImageVisible(final Image[] smallImages,final Image[] bigImages,final int index,final int size,final int flag){
		smallImages[index].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(flag==1){
					shangzhuangGroup.setVisible(true);
					shangxiazhuangGroup.setVisible(false);
				}else if(flag==3){
					shangxiazhuangGroup.setVisible(true);
					shangzhuangGroup.setVisible(false);
					xiazhuangGroup.setVisible(false);
				}else if(flag==2){
					xiazhuangGroup.setVisible(true);
					shangxiazhuangGroup.setVisible(false);
				}
				for (int i = 0; i < size; i++) {
					if(i!=index){
						bigImages[i].setVisible(false);
					}
				}
				if (bigImages[index].isVisible()) {
					bigImages[index].setVisible(false);
				} else {
					bigImages[index].setVisible(true);
				}
			}
		});
	}
	
	/**
	 * Hides shangxiazhuangGroup and toggles one big shangzhuang image, without storing
	 * shangzhuangSelectedIndex.
	 */
	public void addListenerOnSmallShangzhuangImageToSetBigShangzhuangImageViesible(Image image,final int index){
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				shangxiazhuangGroup.setVisible(false);
				int size = bigShangzhuangImages.length;
				for (int i = 0; i < size; i++) {
					if(i!=index){
						bigShangzhuangImages[i].setVisible(false);
					}
				}
				if (bigShangzhuangImages[index].isVisible()) {
					bigShangzhuangImages[index].setVisible(false);
				} else {
					bigShangzhuangImages[index].setVisible(true);
				}
			}
		});
	}
	
	/**
	 * Toggles one big image and hides the others; it changes no group and no index.
	 */
	public void addListenerOnImagesToSetBigImageVisible(final Image[] smallImages,final Image[] bigImages,final int index,final int size){
		smallImages[index].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				for (int i = 0; i < size; i++) {
					if(i!=index){
						bigImages[i].setVisible(false);
					}
				}
				if (bigImages[index].isVisible()) {
					bigImages[index].setVisible(false);
				} else {
					bigImages[index].setVisible(true);
				}
			}
		});
	}
	
	/**
	 * Each add method below puts one prebuilt group on the stage. The constructor's call order
	 * decides how the groups overlap.
	 */
	public void addShoutaogroupToStage(){
		stage.addActor(shoutaoGroup);
	}
	
	public void addWazigroupToStage(){
		stage.addActor(waziGroup);
	}

	public void addXiezigroupToStage(){
		stage.addActor(xieziGroup);
	}
	
	public void addYongyiGroupToStage(){
		stage.addActor(yongyiGroup);
	}
	
	public void addBaobaoGroupToStage(){
		stage.addActor(baobaoGroup);
	}
	
	public void addShipinGroupToStage(){
		stage.addActor(sshipinGroup);
	}
	
	public void addErhuanGroupToStage(){
		stage.addActor(erhuanGroup);
	}
	
	public void addHuazhuangpinGroupToStage(){
		stage.addActor(huazhuangpinGroup);
	}
	
	public void addToushiGroupToStage(){
		stage.addActor(toushiGroup);
	}
	
	public void addYanjingGroupToStage(){
		stage.addActor(yanjingGroup);
	}
	
	public void addMaoziGroupToStage(){
		stage.addActor(maoziGroup);
	}
	
	public void addWaitaoGroupToStage(){
		stage.addActor(waitaoGroup);
	}
	
	public void addShangxiazhuangGroupToStage(){
		stage.addActor(shangxiazhuangGroup);
	}
	
	public void addXiazhuangGroupToStage(){
		stage.addActor(xiazhuangGroup);
	}
	
	public void addShangyiGroupToStage(){
		stage.addActor(shangzhuangGroup);
	}
	
	public void addNeiyiGroupToStage(){
		stage.addActor(neiyiGroup);
	}
	
	/**
	 * Each group below is new and sits at (0, 0), so the big images keep their layout positions in
	 * stage coordinates.
	 */
	public void addBigShipinImagesToShipinGroup(){
		sshipinGroup = new Group();
		int size=bigShipinImages.length;
		for (int i = 0; i < size; i++) {
			sshipinGroup.addActor(bigShipinImages[i]);
		}
	}
	
	public void addBigErhuanImagesToErhuanGroup(){
		erhuanGroup=new Group();
		int size=bigErhuanImages.length;
		for (int i = 0; i < size; i++) {
			erhuanGroup.addActor(bigErhuanImages[i]);
		}
	}
	
	public void addBigToushiImagesToToushiGroup(){
		toushiGroup=new Group();
		int size=bigToushiImages.length;
		for (int i = 0; i < size; i++) {
			toushiGroup.addActor(bigToushiImages[i]);
		}
	}
	
	public void addBighuazhuangpinImagesTohuazhuangpinGroup(){
		huazhuangpinGroup=new Group();
		int size=bigHuazhuangpinImages.length;
		for (int i = 0; i < size; i++) {
			huazhuangpinGroup.addActor(bigHuazhuangpinImages[i]);
		}
	}
	
	public void addBigYanjingImagesToYanjingGroup(){
		yanjingGroup=new Group();
		int size=bigYanjingImages.length;
		for (int i = 0; i < size; i++) {
			yanjingGroup.addActor(bigYanjingImages[i]);
		}
	}
	
	public void addBigMaoziImagesToMaoziGroup(){
		maoziGroup=new Group();
		int size=bigMaoziImages.length;
		for (int i = 0; i < size; i++) {
			maoziGroup.addActor(bigMaoziImages[i]);
		}
	}
	
	public void addBigBaobaoImagesToBaobaoGroup(){
		baobaoGroup=new Group();
		int size=bigBaobaoImages.length;
		for (int i = 0; i < size; i++) {
			baobaoGroup.addActor(bigBaobaoImages[i]);
		}
	}
	
	public void addBigShoutaoImagesToShoutaoGroup(){
		shoutaoGroup=new Group();
		int size=bigShoutaoImages.length;
		for (int i = 0; i < size; i++) {
			shoutaoGroup.addActor(bigShoutaoImages[i]);
		}
	}
	
	public void addBigXieziImagesToXieziGroup(){
		xieziGroup=new Group();
		int size=bigXieziImages.length;
		for (int i = 0; i < size; i++) {
			xieziGroup.addActor(bigXieziImages[i]);
		}
	}
	
	public void addBigWaziImagesToWaziGroup(){
		waziGroup=new Group();
		int size=bigWaziImages.length;
		for (int i = 0; i < size; i++) {
			waziGroup.addActor(bigWaziImages[i]);
		}
	}
	
	public void addBigYongyiImagesToYongyiGroup(){
		yongyiGroup=new Group();
		int size=bigYongyiImages.length;
		for (int i = 0; i < size; i++) {
			yongyiGroup.addActor(bigYongyiImages[i]);
		}
	}
	
	public void addBigWaitaoImagesToWaitaoGroup(){
		waitaoGroup=new Group();
		int size=bigWaitaoImages.length;
		for (int i = 0; i < size; i++) {
			waitaoGroup.addActor(bigWaitaoImages[i]);
		}
	}
	
	public void addBigShangxiazhuangImagesToShangxiazhuangGroup() {
		shangxiazhuangGroup = new Group();
		int size = bigShangxiazhuangImages.length;
		for (int i = 0; i < size; i++) {
			shangxiazhuangGroup.addActor(bigShangxiazhuangImages[i]);
		}
	}
	
	public void addBigXiazhuangImagesToXiazhuangGroup() {
		xiazhuangGroup = new Group();
		int size = bigXiazhuangImages.length;
		for (int i = 0; i < size; i++) {
			xiazhuangGroup.addActor(bigXiazhuangImages[i]);
		}
	}
	
	public void addBigShangyiImagesToShangyiGroup() {
		shangzhuangGroup = new Group();
		int size = bigShangzhuangImages.length;
		for (int i = 0; i < size; i++) {
			shangzhuangGroup.addActor(bigShangzhuangImages[i]);
		}
	}
	
	/**
	 * Holds all twenty-four big neiyi images; item 23 is the fallback shown when nothing else is
	 * worn.
	 */
	public void addBigNeiyiImagesToYifuGroup(){
		neiyiGroup=new Group();
		int size=bigNeiyiImages.length;
		for (int i = 0; i < size; i++) {
			neiyiGroup.addActor(bigNeiyiImages[i]);
		}
		
	}
	
	public void addListenerOnHuanzhuangBtnImages(){
		int size=huanzhuangBtnImages.length;
		// buttons 6, 12, 13 and 18 collapse or expand a sub-category group instead
		for (int i = 0; i < size; i++) {
			// Buttons 6, 12, 13 and 18 get the sub-group toggle listener below instead of the
			// category listener.
			if(i!=6&&i!=12&&i!=13&&i!=18){
				addListenerOnHuanzhuangBtnImage(huanzhuangBtnImages[i], i);
			}
		}
		this.addListenerOnShousuoLeibieImage(huanzhuangBtnImages[6], shoutaoAndBaobaoGroup);
		this.addListenerOnShousuoLeibieImage(huanzhuangBtnImages[12],neiyiAndWaziGroup);
		this.addListenerOnShousuoLeibieImage(huanzhuangBtnImages[13],shipinGroup);
		this.addListenerOnShousuoLeibieImage(huanzhuangBtnImages[18],yanjingAndHuazhuangpinGroup);
	}
	
	/**
	 * A category button hides every other pane, shows its own pane if it has one and makes that
	 * pane specificPane. It records the index and logs the event named for the category. Then the
	 * particle and the marker move beside it.
	 */
	public void addListenerOnHuanzhuangBtnImage(final Image image,final int index){
		image.addListener(new InputListener(){
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				assets.playBtnSound();
				// Its own pane is skipped here, so pressing the same button again leaves it
				// visible.
				setOtherScrollPanesUnVisible(index);
				huanzhuangBtnIndex=index;
				if(index==1){
					FlurryAgent.logEvent("shangzhuangclick");
				}else if(index==2){
					FlurryAgent.logEvent("xiazhuangclick");
				}else if(index==3){
					FlurryAgent.logEvent("shangxiazhuangclick");
				}else if(index==4){
					FlurryAgent.logEvent("waitaoclick");
				}else if(index==5){
					FlurryAgent.logEvent("yongyiclick");
				}else if(index==10){
					FlurryAgent.logEvent("baobaoclick");
				}else if(index==9){
					FlurryAgent.logEvent("shoutaoclick");
				}else if(index==11){
					FlurryAgent.logEvent("maoziclick");
				}else if(index==7){
					FlurryAgent.logEvent("waziclick");
				}else if(index==0){
					FlurryAgent.logEvent("neiyiclick");
				}else if(index==15){
					FlurryAgent.logEvent("toushiclick");
				}else if(index==19){
					FlurryAgent.logEvent("erhuanclick");
				}else if(index==16){
					FlurryAgent.logEvent("xianglianclick");
				}else if(index==14){
					FlurryAgent.logEvent("yanjingclick");
				}else if(index==17){
					FlurryAgent.logEvent("lianshiclick");
				}else if(index==8){
					FlurryAgent.logEvent("xieziclick");
				}
				// Categories with no pane only update huanzhuangBtnIndex and the markers below;
				// specificPane then keeps pointing at the previous pane.
				if(panes[index]!=null){
					if(!panes[index].isVisible()){
						panes[index].setVisible(true);
						specificPane=panes[index];
					}
				}
				if(!fuzhuangParticleActor.isVisible()){
					fuzhuangParticleActor.setVisible(true);
				}
				// The button's coordinates are relative to its parent group plus the fixed
				// guiziGroup home origin. The same conversion as in
				// addListenerOnShousuoLeibieImage places the particle and the marker.
				Utils.changePositionOfParticleEffect(fuzhuangParticleActor, image.getX()+assets.liziDeltaX+guiziGroupPositionX,image.getY()+assets.liziDeltaY+guiziGroupPositionY);
				
				if(!huanzhuangXinImage.isVisible()){
					huanzhuangXinImage.setVisible(true);
				}
				huanzhuangXinImage.setPosition(image.getX()-10+guiziGroupPositionX, image.getY()-15+guiziGroupPositionY);
				
				// advance the tutorial when the expected button is pressed at step 1
				if(index==3){
					if(jiaochengGroup.jiaochengStep==1){
						jiaochengGroup.jiaochengStep++;
						jiaochengGroup.changeJiaochengStateInHuanzhuangModule(jiaochengFuzhuGroup);
					}
				}
				return true;
			}
		});
	}
    
	/**
	 * Hides every non-null pane except index i; pane i keeps whatever visibility it had.
	 */
	public void setOtherScrollPanesUnVisible(int i){
		int panesLength=panes.length;
		for(int j=0;j<panesLength;j++){
			if((panes[j]!=null)&&(j!=i)){
				panes[j].setVisible(false);
			}
		}
		
	}
	
	/**
	 * Only non-null panes are added, in index order, so later panes draw above earlier ones in the
	 * same spot.
	 */
	public void adddScrollPanesToStage(){
		int panesLength=panes.length;
		for(int i=0;i<panesLength;i++){
			if((panes[i])!=null){
				stage.addActor(panes[i]);
			}
		}
	}
	
	/**
	 * Twenty-one erhuan items. Each small group holds a dianzi image added before the item image,
	 * so it draws underneath. The group is placed at the layout x minus 15.
	 */
	public void initialSmallErhuanmagesAndBigImages(){
		smallErhuanImages = new Image[21];
		smallErhuanDianziImages=new Image[21];
		cocosInformation_eh = new CocosInformation[21];
		bigErhuanImages = new Image[21];
		erhuanSelectedIndex = DoodleData.sp.getInt(assets.erhuanselectedJSONStr, -1);
		
		smallErhuanGroups = new Group[21];
		

		int smallErhuanImagesLength=smallErhuanImages.length;
		for (int i=0;i<smallErhuanImagesLength;i++) {
			cocosInformation_eh[i] = assets.huanzhuangCocosInformationMapFromTXT.get("xx_eh"+i);
			smallErhuanImages[i] = new Image(assets.erhuanGroupRegions[i]);	
			smallErhuanImages[i].setPosition(0,0);
			smallErhuanImages[i].setScale(cocosInformation_eh[i].getScaleX(),cocosInformation_eh[i].getScaleY());
			
			
			smallErhuanDianziImages[i]=new Image(assets.huanzhuangDianziRegion);
			smallErhuanDianziImages[i].setScale(0.65f);
			smallErhuanDianziImages[i].setPosition(-6, -20);
			// Items 15, 16, 19 and 20 move the dianzi image 20 further left, to x -26; the rest
			// use -6.
			if(i==15||i==16||i==19||i==20){
				smallErhuanDianziImages[i].setPosition(-26, -20);
			}
			
			bigErhuanImages[i] = new Image(assets.erhuanGroupRegions[i]);
			CocosInformation cocosInformation2 = assets.huanzhuangCocosInformationMapFromTXT.get("erhuan"+i);
			bigErhuanImages[i].setPosition(cocosInformation2.getPositionX(), cocosInformation2.getPositionY());
			bigErhuanImages[i].setScale(cocosInformation2.getScaleX(),cocosInformation2.getScaleY());
			bigErhuanImages[i].setVisible(false);
				
			
			smallErhuanGroups[i] = new Group();
			smallErhuanGroups[i].addActor(smallErhuanDianziImages[i]);
			smallErhuanGroups[i].addActor(smallErhuanImages[i]);
			smallErhuanGroups[i].setPosition(cocosInformation_eh[i].getPositionX()-15,cocosInformation_eh[i].getPositionY());
		}
	}
	
	/**
	 * Twenty shipin items. The small groups hold only the item image, placed at the layout x minus
	 * 15.
	 */
	public void initialSmallshipinmagesAndBigImages(){
		smallShipinImages = new Image[20];
		cocosInformation_sp = new CocosInformation[20];
		bigShipinImages = new Image[20];
		shipinSelectedIndex = DoodleData.sp.getInt(assets.shipinselectedJSONStr, -1);
		
		smallShipinGroups = new Group[20];
		
		int smallShipinImagesLength=smallShipinImages.length;
		for (int i=0;i<smallShipinImagesLength;i++) {
			cocosInformation_sp[i] = assets.huanzhuangCocosInformationMapFromTXT.get("xx_sp"+i);
			smallShipinImages[i] = new Image(assets.xianglianGroupRegions[i]);	
			smallShipinImages[i].setPosition(0,0);
			smallShipinImages[i].setScale(cocosInformation_sp[i].getScaleX(),cocosInformation_sp[i].getScaleY());
			
		
			
			bigShipinImages[i] = new Image(assets.xianglianGroupRegions[i]);
			CocosInformation cocosInformation2 = assets.huanzhuangCocosInformationMapFromTXT.get("shipin"+i);
			bigShipinImages[i].setPosition(cocosInformation2.getPositionX(), cocosInformation2.getPositionY());
			bigShipinImages[i].setScale(cocosInformation2.getScaleX(),cocosInformation2.getScaleY());
			bigShipinImages[i].setVisible(false);
			
			smallShipinGroups[i] = new Group();
			smallShipinGroups[i].addActor(smallShipinImages[i]);
			smallShipinGroups[i].setPosition(cocosInformation_sp[i].getPositionX()-15,cocosInformation_sp[i].getPositionY());
		}
		
	}
	
	/**
	 * Ten huazhuangpin items, each with a dianzi image under it and the group at the layout
	 * position without an x offset.
	 */
	public void initialSmallhuazhuangpinmagesAndBigImages(){
		smallHuazhuangpinImages = new Image[10];
		smallHuazhuangpinDianziImages=new Image[10];
		cocosInformation_hzp = new CocosInformation[10];
		bigHuazhuangpinImages = new Image[10];
		huazhuangpinSelectedIndex = DoodleData.sp.getInt(assets.huazhuangpinselectedJSONStr, -1);
		
		smallHuazhuangpinGroups = new Group[10];
		// The array holds seventeen strings for ten items; the loop below reads none of them.
		smallHuazhuangpinStrs = new String[]{"hello0","hello1","hello2","hello3","hello4","hello5","hello6","hello0","hello1","hello2",
												"hello3","hello4","hello5","hello6","hello0","hello1","hello2"};

		
		int smallHuazhuangpinImagesLength=smallHuazhuangpinImages.length;
		for (int i=0;i<smallHuazhuangpinImagesLength;i++) {
			cocosInformation_hzp[i] = assets.huanzhuangCocosInformationMapFromTXT.get("xx_hzp"+i);
			smallHuazhuangpinImages[i] = new Image(assets.huazhuangpinGroupRegions[i]);	
			// Item 6 sits at x -15 and the rest at -20 inside their group.
			if(i==6){
				smallHuazhuangpinImages[i].setPosition(-15,0);
			}else{
				smallHuazhuangpinImages[i].setPosition(-20,0);
			}
			smallHuazhuangpinImages[i].setScale(cocosInformation_hzp[i].getScaleX(),cocosInformation_hzp[i].getScaleY());
			
			
			smallHuazhuangpinDianziImages[i]=new Image(assets.huanzhuangDianziRegion);
			smallHuazhuangpinDianziImages[i].setScale(0.65f);
			smallHuazhuangpinDianziImages[i].setPosition(-26, -20);
			// The dianzi image goes to x -36 for items 2 and 5, to -20 for items 3, 6, 7, 8 and 9,
			// and stays at -26 for the rest.
			if(i==2||i==5){
				smallHuazhuangpinDianziImages[i].setPosition(-36, -20);
			}
			if(i==3||i==6||i==7||i==8||i==9){
				smallHuazhuangpinDianziImages[i].setPosition(-20, -20);
			}
		
			bigHuazhuangpinImages[i] = new Image(assets.huazhuangpinGroupRegions[i]);
			CocosInformation cocosInformation2 = assets.huanzhuangCocosInformationMapFromTXT.get("hzp"+i);
			bigHuazhuangpinImages[i].setPosition(cocosInformation2.getPositionX(), cocosInformation2.getPositionY());
			bigHuazhuangpinImages[i].setScale(cocosInformation2.getScaleX(),cocosInformation2.getScaleY());
			bigHuazhuangpinImages[i].setVisible(false);
			
			
			smallHuazhuangpinGroups[i] = new Group();
			smallHuazhuangpinGroups[i].addActor(smallHuazhuangpinDianziImages[i]);
			smallHuazhuangpinGroups[i].addActor(smallHuazhuangpinImages[i]);
			smallHuazhuangpinGroups[i].setPosition(cocosInformation_hzp[i].getPositionX(),cocosInformation_hzp[i].getPositionY());
		}
	}
	
	/**
	 * Seventeen toushi items. The big images take only a position from the layout, not its scale.
	 */
	public void initialSmalltoushimagesAndBigImages(){
		smallToushiImages = new Image[17];
		cocosInformation_ts = new CocosInformation[17];
		bigToushiImages = new Image[17];
		toushiSelectedIndex = DoodleData.sp.getInt(assets.toushiselectedJSONStr, -1);
		
		smallToushiGroups = new Group[17];
		
		int smallToushiImagesLength=smallToushiImages.length;
		for (int i=0;i<smallToushiImagesLength;i++) {
			cocosInformation_ts[i] = assets.huanzhuangCocosInformationMapFromTXT.get("xx_ts"+i);
			smallToushiImages[i] = new Image(assets.toushiGroupRegions[i]);	
			smallToushiImages[i].setPosition(0,0);
			smallToushiImages[i].setScale(cocosInformation_ts[i].getScaleX(),cocosInformation_ts[i].getScaleY());
			
		
			bigToushiImages[i] = new Image(assets.toushiGroupRegions[i]);
			CocosInformation cocosInformation2 = assets.huanzhuangCocosInformationMapFromTXT.get("toushi"+i);
			bigToushiImages[i].setPosition(cocosInformation2.getPositionX(), cocosInformation2.getPositionY());
			bigToushiImages[i].setVisible(false);
			
			smallToushiGroups[i] = new Group();
			smallToushiGroups[i].addActor(smallToushiImages[i]);
			smallToushiGroups[i].setPosition(cocosInformation_ts[i].getPositionX()-15,cocosInformation_ts[i].getPositionY());
		}
		
	}
	
	/**
	 * Seven yanjing items, built the same way as toushi.
	 */
	public void initialSmallYanjingmagesAndBigImages(){
		smallYanjingImages = new Image[7];
		cocosInformation_yj = new CocosInformation[7];
		bigYanjingImages = new Image[7];
		yanjingSelectedIndex = DoodleData.sp.getInt(assets.yanjingselectedJSONStr, -1);
		
		smallYanjingGroups = new Group[7];
		
		int smallYanjingImagesLength=smallYanjingImages.length;
		for (int i=0;i<smallYanjingImagesLength;i++) {
			cocosInformation_yj[i] = assets.huanzhuangCocosInformationMapFromTXT.get("xx_yj"+i);
			smallYanjingImages[i] = new Image(assets.yanjingGroupRegions[i]);	
			smallYanjingImages[i].setPosition(0,0);
			smallYanjingImages[i].setScale(cocosInformation_yj[i].getScaleX(),cocosInformation_yj[i].getScaleY());
			
		
			bigYanjingImages[i] = new Image(assets.yanjingGroupRegions[i]);
			CocosInformation cocosInformation2 = assets.huanzhuangCocosInformationMapFromTXT.get("yanjing"+i);
			bigYanjingImages[i].setPosition(cocosInformation2.getPositionX(), cocosInformation2.getPositionY());
			bigYanjingImages[i].setVisible(false);
			
			smallYanjingGroups[i] = new Group();
			smallYanjingGroups[i].addActor(smallYanjingImages[i]);
			smallYanjingGroups[i].setPosition(cocosInformation_yj[i].getPositionX()-15,cocosInformation_yj[i].getPositionY());
		}
		
	}
	
	/**
	 * Eighteen maozi items, built the same way as toushi.
	 */
	public void initialSmallMaozimagesAndBigImages(){
		smallMaoziImages = new Image[18];
		cocosInformation_mz = new CocosInformation[18];
		bigMaoziImages = new Image[18];
		maoziSelectedIndex = DoodleData.sp.getInt(assets.maoziselectedJSONStr, -1);
		
		smallMaoziGroups = new Group[18];
		
		int smallMaoziImagesLength=smallMaoziImages.length;
		for (int i=0;i<smallMaoziImagesLength;i++) {
			cocosInformation_mz[i] = assets.huanzhuangCocosInformationMapFromTXT.get("xx_mz"+i);
			smallMaoziImages[i] = new Image(assets.maoziGroupRegions[i]);	
			smallMaoziImages[i].setPosition(0,0);
			smallMaoziImages[i].setScale(cocosInformation_mz[i].getScaleX(),cocosInformation_mz[i].getScaleY());
			
			
			bigMaoziImages[i] = new Image(assets.maoziGroupRegions[i]);
			CocosInformation cocosInformation2 = assets.huanzhuangCocosInformationMapFromTXT.get("maozi"+i);
			bigMaoziImages[i].setPosition(cocosInformation2.getPositionX(), cocosInformation2.getPositionY());
			bigMaoziImages[i].setVisible(false);
			
			smallMaoziGroups[i] = new Group();
			smallMaoziGroups[i].addActor(smallMaoziImages[i]);
			smallMaoziGroups[i].setPosition(cocosInformation_mz[i].getPositionX()-15,cocosInformation_mz[i].getPositionY());
		}
		
	}
	
	/**
	 * Sixteen baobao items, built the same way as toushi.
	 */
	public void initialSmallBaobaoImagesAndBigImages(){
		smallBaobaoImages = new Image[16];
		cocosInformation_bb = new CocosInformation[16];
		bigBaobaoImages = new Image[16];
		baobaoSelectedIndex = DoodleData.sp.getInt(assets.baobaoselectedJSONStr, -1);
		
		smallBaobaoGroups = new Group[16];
		
		int smallBaobaoImagesLength=smallBaobaoImages.length;
		for (int i=0;i<smallBaobaoImagesLength;i++) {
			cocosInformation_bb[i] = assets.huanzhuangCocosInformationMapFromTXT.get("xx_bb"+i);
			smallBaobaoImages[i] = new Image(assets.baobaoGroupRegions[i]);	
			smallBaobaoImages[i].setPosition(0,0);
			smallBaobaoImages[i].setScale(cocosInformation_bb[i].getScaleX(),cocosInformation_bb[i].getScaleY());
			
		
			bigBaobaoImages[i] = new Image(assets.baobaoGroupRegions[i]);
			CocosInformation cocosInformation2 = assets.huanzhuangCocosInformationMapFromTXT.get("baobao"+i);
			bigBaobaoImages[i].setPosition(cocosInformation2.getPositionX(), cocosInformation2.getPositionY());
			bigBaobaoImages[i].setVisible(false);
			
			smallBaobaoGroups[i] = new Group();
			smallBaobaoGroups[i].addActor(smallBaobaoImages[i]);
			smallBaobaoGroups[i].setPosition(cocosInformation_bb[i].getPositionX()-15,cocosInformation_bb[i].getPositionY());
		}
		
	}

    public void initialSmallShoutaoImagesAndBigImages(){
        smallShoutaoImages=new Image[10];
        cocosInformation_st=new CocosInformation[10];
        bigShoutaoImages=new Image[10];

        // Ten shoutao items. The stored index defaults to 9 when nothing is stored, though show()
        // then takes the index from recoverFuZhuang or resets it on the first visit.
        shoutaoSelectedIndex=DoodleData.sp.getInt(assets.shoutaoselectedJSONStr,9);
        smallShoutaoGroups=new Group[10];
        int size=smallShoutaoImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_st[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_st"+i);
            smallShoutaoImages[i]=new Image(assets.shoutaoGroupRegions[i]);
            smallShoutaoImages[i].setPosition(0, 0);
            smallShoutaoImages[i].setScale(cocosInformation_st[i].getScaleX(), cocosInformation_st[i].getScaleY());
            bigShoutaoImages[i]=new Image(assets.shoutaoGroupRegions[i]);
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("shoutao"+i);
            bigShoutaoImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            bigShoutaoImages[i].setVisible(false);

            smallShoutaoGroups[i]=new Group();
            smallShoutaoGroups[i].addActor(smallShoutaoImages[i]);
            smallShoutaoGroups[i].setPosition(cocosInformation_st[i].getPositionX()-15, cocosInformation_st[i].getPositionY());
        }
    }

    /**
     * Twenty-four xiezi items, whose thumbnails use the layout keys xx_xz followed by the index.
     */
    public void initialSmallXieziImagesAndBigImages(){
        smallXieziImages=new Image[24];
        cocosInformation_xiezi=new CocosInformation[24];
        bigXieziImages=new Image[24];

        xieziSelectedIndex=DoodleData.sp.getInt(assets.xieziselectedJSONStr,-1);
        smallXieziGroups=new Group[24];
        int size=smallXieziImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_xiezi[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_xz"+i);
            smallXieziImages[i]=new Image(assets.xieziGroupRegions[i]);
            smallXieziImages[i].setPosition(0, 0);
            smallXieziImages[i].setScale(cocosInformation_xiezi[i].getScaleX(), cocosInformation_xiezi[i].getScaleY());
            bigXieziImages[i]=new Image(assets.xieziGroupRegions[i]);
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("xiezi"+i);
            bigXieziImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            bigXieziImages[i].setVisible(false);

            smallXieziGroups[i]=new Group();
            smallXieziGroups[i].addActor(smallXieziImages[i]);
            smallXieziGroups[i].setPosition(cocosInformation_xiezi[i].getPositionX()-15, cocosInformation_xiezi[i].getPositionY());
        }
    }

    public void initialSmallWaziImagesAndBigImages(){
        smallWaziImages=new Image[21];
        cocosInformation_wz=new CocosInformation[21];
        bigWaziImages=new Image[21];

        // Twenty-one wazi items, with a stored default of 19.
        waziSelectedIndex=DoodleData.sp.getInt(assets.waziselectedJSONStr,19);
        smallWaziGroups=new Group[21];
        int size=smallWaziImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_wz[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_wz"+i);
            smallWaziImages[i]=new Image(assets.waziGroupRegions[i]);
            smallWaziImages[i].setPosition(0, 0);
            smallWaziImages[i].setScale(cocosInformation_wz[i].getScaleX(), cocosInformation_wz[i].getScaleY());
            bigWaziImages[i]=new Image(assets.waziGroupRegions[i]);
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("wazi"+i);
            bigWaziImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            bigWaziImages[i].setVisible(false);

            smallWaziGroups[i]=new Group();
            smallWaziGroups[i].addActor(smallWaziImages[i]);
            smallWaziGroups[i].setPosition(cocosInformation_wz[i].getPositionX()-15, cocosInformation_wz[i].getPositionY());
        }
    }

    public void initialSmallYongyiImagesAndBigImages(){
        smallYongyiImages=new Image[9];
        cocosInformation_yy=new CocosInformation[9];
        bigYongyiImages=new Image[9];

        yongyiSelectedIndex=DoodleData.sp.getInt(assets.yongyiselectedJSONStr,-1);
        smallYongyiGroups=new Group[9];
        int size=smallYongyiImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_yy[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_yy"+i);
            smallYongyiImages[i]=new Image(assets.yongyiGroupRegions[i]);
            // yongyi images sit 15 right inside their groups, and each group is placed 30 left of
            // its layout x.
            smallYongyiImages[i].setPosition(15, 0);
            smallYongyiImages[i].setScale(cocosInformation_yy[i].getScaleX(), cocosInformation_yy[i].getScaleY());
            bigYongyiImages[i]=new Image(assets.yongyiGroupRegions[i]);
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("yongyi"+i);
            bigYongyiImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            bigYongyiImages[i].setVisible(false);


            smallYongyiGroups[i]=new Group();
            smallYongyiGroups[i].addActor(smallYongyiImages[i]);
            smallYongyiGroups[i].setPosition(cocosInformation_yy[i].getPositionX()-30, cocosInformation_yy[i].getPositionY());
        }
    }

    /**
     * Twenty-one waitao items. The thumbnails come from assets.waitaoSmallRegions, while the big
     * images start empty until their atlas is applied.
     */
    public void initialSmallWaitaoImagesAndBigImages(){
        smallWaitaoImages=new Image[21];
        cocosInformation_wt=new CocosInformation[21];
        bigWaitaoImages=new Image[21];
        waitaoDrawables=new TextureRegionDrawable[21];
        isWaitaoLoadedFirstTime=new boolean[21];

        waitaoSelectedIndex=DoodleData.sp.getInt(assets.waitaoselectedJSONStr,-1);
        smallWaitaoGroups=new Group[21];
        int size=smallWaitaoImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_wt[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_wt"+i);
            smallWaitaoImages[i]=new Image(assets.waitaoSmallRegions[i]);
            smallWaitaoImages[i].setPosition(-20, 0);
            smallWaitaoImages[i].setScale(cocosInformation_wt[i].getScaleX(), cocosInformation_wt[i].getScaleY());
            waitaoDrawables[i]=new TextureRegionDrawable();
            bigWaitaoImages[i]=new Image();
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("waitao"+i);
            // Item 19's big image is placed 3 left of its layout x.
            if(i==19) {
                bigWaitaoImages[i].setPosition(cocosInformation.getPositionX() - 3, cocosInformation.getPositionY());
            }else{
                bigWaitaoImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            }
            bigWaitaoImages[i].setVisible(false);

            smallWaitaoGroups[i]=new Group();
            smallWaitaoGroups[i].addActor(smallWaitaoImages[i]);
            smallWaitaoGroups[i].setPosition(cocosInformation_wt[i].getPositionX(), cocosInformation_wt[i].getPositionY());
        }
    }

    /**
     * Twenty-nine shangxiazhuang items. This method reads no stored index;
     * shangxiazhuangSelectedIndex is set by recoverFuZhuang or by a click.
     */
    public void initialSmallShangxiazhuangImagesAndBigImages(){
        smallShangxiazhuangImages=new Image[29];
        cocosInformation_sxz=new CocosInformation[29];
        bigShangxiazhuangImages=new Image[29];
        shangxiazhuangDrawables=new TextureRegionDrawable[29];
        isShangxiazhuangLoadedFirstTime=new boolean[29];

        smallShangxiazhuangGroups=new Group[29];
        int size=smallShangxiazhuangImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_sxz[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_sxz"+i);
            smallShangxiazhuangImages[i]=new Image(assets.shangxiazhuangSmallRegions[i]);
            smallShangxiazhuangImages[i].setPosition(-20, 0);
            smallShangxiazhuangImages[i].setScale(cocosInformation_sxz[i].getScaleX(), cocosInformation_sxz[i].getScaleY());
            shangxiazhuangDrawables[i]=new TextureRegionDrawable();
            bigShangxiazhuangImages[i]=new Image();
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("shangxiazhuang"+i);
            bigShangxiazhuangImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            bigShangxiazhuangImages[i].setVisible(false);

            // Item 14's thumbnail replaces the layout scale with 0.8 and sits 40 lower.
            if(i==14){
                smallShangxiazhuangImages[i].setScale(0.8f,0.8f);
                smallShangxiazhuangImages[i].setPosition(-20, -40);
            }

            smallShangxiazhuangGroups[i]=new Group();
            smallShangxiazhuangGroups[i].addActor(smallShangxiazhuangImages[i]);
            smallShangxiazhuangGroups[i].setPosition(cocosInformation_sxz[i].getPositionX(), cocosInformation_sxz[i].getPositionY());
        }
    }

    /**
     * Thirty-one xiazhuang items, with thumbnails from assets.xiazhuangSmallRegions and big images
     * that start empty.
     */
    public void initialSmallXiazhuangImagesAndBigImages(){
        smallXiazhuangImages=new Image[31];
        cocosInformation_xz=new CocosInformation[31];
        smallXiazhuangGroups=new Group[31];
        bigXiazhuangImages=new Image[31];
        xiazhuangDrawables=new TextureRegionDrawable[31];
        isXiazhuangLoadedFirstTime=new boolean[31];

        xiazhuangSelectedIndex=DoodleData.sp.getInt(assets.xiazhuangselectedJSONStr,-1);
        int size=smallXiazhuangImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_xz[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_xiaz"+i);
            smallXiazhuangImages[i]=new Image(assets.xiazhuangSmallRegions[i]);
            smallXiazhuangImages[i].setPosition(-10, 0);
            smallXiazhuangImages[i].setScale(cocosInformation_xz[i].getScaleX(), cocosInformation_xz[i].getScaleY());
            xiazhuangDrawables[i]=new TextureRegionDrawable();
            bigXiazhuangImages[i]=new Image();
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("xiazhuang"+i);
            bigXiazhuangImages[i].setPosition(cocosInformation.getPositionX(),cocosInformation.getPositionY());
            bigXiazhuangImages[i].setVisible(false);

            smallXiazhuangGroups[i]=new Group();
            smallXiazhuangGroups[i].addActor(smallXiazhuangImages[i]);
            smallXiazhuangGroups[i].setPosition(cocosInformation_xz[i].getPositionX(), cocosInformation_xz[i].getPositionY());
        }
    }

    /**
     * Twenty-two shangzhuang items built from assets.clotheGroupRegions, with big images using
     * both the position and the scale of the shangyi layout entries.
     */
    public void initialSmallShangzhuangImagesAndBigImages(){
        smallShangzhuangImages=new Image[22];
        cocosInformation_sz=new CocosInformation[22];
        bigShangzhuangImages=new Image[22];

        shangzhuangSelectedIndex=DoodleData.sp.getInt(assets.shangzhuangselectedJSONStr,-1);
        smallShangzhuangGroups=new Group[22];
        int size=smallShangzhuangImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_sz[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_sz"+i);
            smallShangzhuangImages[i]=new Image(assets.clotheGroupRegions[i]);
            smallShangzhuangImages[i].setPosition(-10, 0);
            smallShangzhuangImages[i].setScale(cocosInformation_sz[i].getScaleX(), cocosInformation_sz[i].getScaleY());
            bigShangzhuangImages[i]=new Image(assets.clotheGroupRegions[i]);
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("shangyi"+i);
            bigShangzhuangImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            bigShangzhuangImages[i].setScale(cocosInformation.getScaleX(),cocosInformation.getScaleY());
            bigShangzhuangImages[i].setVisible(false);

            smallShangzhuangGroups[i]=new Group();
            smallShangzhuangGroups[i].addActor(smallShangzhuangImages[i]);
            // Item 20's group is placed at (0, 24) instead of its layout position.
            if(i==20){
                smallShangzhuangGroups[i].setPosition(0, 24);
            }else
            smallShangzhuangGroups[i].setPosition(cocosInformation_sz[i].getPositionX(), cocosInformation_sz[i].getPositionY());
        }
    }

    public void initialSmallNeiyiImagesAndBigImages() {
        smallNeiyiImages=new Image[24];
        bigNeiyiImages=new Image[24];

        // the first item has its own layout entry, all others share "xx_ny"
        CocosInformation cocosInformation_ny0 = assets.huanzhuangCocosInformationMapFromTXT.get("xx_ny0");
        cocosInformation_ny = assets.huanzhuangCocosInformationMapFromTXT.get("xx_ny");
        smallNeiyiGroups=new Group[24];
        int size=smallNeiyiImages.length;
        for(int i=0;i<size;i++){
            smallNeiyiImages[i]=new Image(assets.neiyiGroupRegions[i]);
            if (i == 0) {
                smallNeiyiImages[i].setPosition(cocosInformation_ny0.getPositionX() - 10, cocosInformation_ny0.getPositionY());
                smallNeiyiImages[i].setScale(cocosInformation_ny0.getScaleX(), cocosInformation_ny0.getScaleY());
            } else {
                smallNeiyiImages[i].setPosition(cocosInformation_ny.getPositionX() - 10, cocosInformation_ny.getPositionY());
                smallNeiyiImages[i].setScale(cocosInformation_ny.getScaleX(), cocosInformation_ny.getScaleY());
            }

            bigNeiyiImages[i]=new Image(assets.neiyiGroupRegions[i]);
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("neiyi"+i);
            bigNeiyiImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            bigNeiyiImages[i].setVisible(false);

            smallNeiyiGroups[i]=new Group();
            smallNeiyiGroups[i].addActor(smallNeiyiImages[i]);
            // Every neiyi group, item 0 included, is placed at the shared entry's x minus 35. Only
            // the image inside item 0's group uses the xx_ny0 entry.
            smallNeiyiGroups[i].setPosition(cocosInformation_ny.getPositionX()-35, cocosInformation_ny.getPositionY());
        }
    }

	/**
	 * Slot numbers match the category button indices. Slots 6, 12, 13 and 18 belong to the toggle
	 * buttons and stay null, and so do panes at those indices.
	 */
	public void initialGroups() {
		// Twenty slots, one per category button index.
		scrollPaneGroups=new Group[20];
		/** 内衣小图 */
		scrollPaneGroups[0] = new Group();
		int smallNeiyiImagesSize = neiyiList.size();
		for (int i = 0; i < smallNeiyiImagesSize; i++) {
			scrollPaneGroups[0].addActor(neiyiList.get(i));
		}
		/** 上装小图 */
		scrollPaneGroups[1] = new Group();
		int smallShangzhuangImagesSize = shangzhuangList.size();
		for (int i = 0; i < smallShangzhuangImagesSize; i++) {
			scrollPaneGroups[1].addActor(shangzhuangList.get(i));
		}
		/** 下装小图 */
		scrollPaneGroups[2] = new Group();
		int smallXiazhuangImagesSize = xiazhuangList.size();
		for (int i = 0; i < smallXiazhuangImagesSize; i++) {
			scrollPaneGroups[2].addActor(xiazhuangList.get(i));
		}
		/** 上下装小图 */
		scrollPaneGroups[3] = new Group();
		int smallShangxiazhuangImagesSzie = shangxiazhuangList.size();
		for (int i = 0; i < smallShangxiazhuangImagesSzie; i++) {
			scrollPaneGroups[3].addActor(shangxiazhuangList.get(i));
		}
		/** 外套小图 */
		scrollPaneGroups[4] = new Group();
		int smallWaitaoImagesSize = waitaoList.size();
		for (int i = 0; i < smallWaitaoImagesSize; i++) {
			scrollPaneGroups[4].addActor(waitaoList.get(i));
		}
		/** 泳衣小图 */
		scrollPaneGroups[5] = new Group();
		int smallYongyiImagesSize = yongyiList.size();
		for (int i = 0; i < smallYongyiImagesSize; i++) {
			scrollPaneGroups[5].addActor(yongyiList.get(i));
		}
		/** 袜子小图 */
		scrollPaneGroups[7] = new Group();
		int smallWaziImagesSize = waziList.size();
		for (int i = 0; i < smallWaziImagesSize; i++) {
			scrollPaneGroups[7].addActor(waziList.get(i));
		}
		/** 鞋子小图 */
		scrollPaneGroups[8] = new Group();
		int smallXieziImagesSize = xieziList.size();
		for (int i = 0; i < smallXieziImagesSize; i++) {
			scrollPaneGroups[8].addActor(xieziList.get(i));
		}
		/** 手套小图 */
		scrollPaneGroups[9] = new Group();
		int smallShoutaoImagesSize = shoutaoList.size();
		for (int i = 0; i < smallShoutaoImagesSize; i++) {
			scrollPaneGroups[9].addActor(shoutaoList.get(i));
		}
		/** 包包小图 */
		scrollPaneGroups[10] = new Group();
		int smallBaobaoImagesSize = baobaoList.size();
		for (int i = 0; i < smallBaobaoImagesSize; i++) {
			scrollPaneGroups[10].addActor(baobaoList.get(i));
		}
		/** 帽子小图 */
		scrollPaneGroups[11] = new Group();
		int smallMaoziImagesSize = maoziList.size();
		for (int i = 0; i < smallMaoziImagesSize; i++) {
			scrollPaneGroups[11].addActor(maoziList.get(i));
		}
		/** 眼睛小图 */
		scrollPaneGroups[14] = new Group();
		int smallYanjingImagesSize = yanjingList.size();
		for (int i = 0; i < smallYanjingImagesSize; i++) {
			scrollPaneGroups[14].addActor(yanjingList.get(i));
		}
		/** 头饰小图 */
		scrollPaneGroups[15] = new Group();
		int smallToushiImagesSize = toushiList.size();
		for (int i = 0; i < smallToushiImagesSize; i++) {
			scrollPaneGroups[15].addActor(toushiList.get(i));
		}
		/** 饰品小图 */
		scrollPaneGroups[16] = new Group();
		int smallShipinImagesSize = shipinList.size();
		for (int i = 0; i < smallShipinImagesSize; i++) {
			scrollPaneGroups[16].addActor(shipinList.get(i));
		}
		/** 耳环小图 */
		scrollPaneGroups[19] = new Group();
		int smallErhuanImagesSize = erhuanList.size();
		for (int i = 0; i < smallErhuanImagesSize; i++) {
			scrollPaneGroups[19].addActor(erhuanList.get(i));
		}
		/** 化妆品小图 */
		scrollPaneGroups[17] = new Group();
		int smallHuazhuangpinImagesSize = huazhuangpinList.size();
		for (int i = 0; i < smallHuazhuangpinImagesSize; i++) {
			scrollPaneGroups[17].addActor(huazhuangpinList.get(i));
		}
		// Each group is at least nine rows tall so that its pane can scroll
		int groupsSize = scrollPaneGroups.length;
		// Each group is at least 9 times 165, which is 1485 tall. For example, 12 bought
		// shangzhuang items give 1980.
		for (int i = 0; i < groupsSize; i++) {
			if (scrollPaneGroups[i] != null) {
				if (i == 0) {
					if (smallNeiyiImagesSize < 9) {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*smallNeiyiImagesSize);
					}
				} else if (i == 1) {
					if (smallShangzhuangImagesSize < 9) {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*smallShangzhuangImagesSize);
					}
				} else if (i == 2) {
					if (smallXiazhuangImagesSize < 9) {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*smallXiazhuangImagesSize);
					}
				} else if (i == 3) {
					if (smallShangxiazhuangImagesSzie < 9) {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*smallShangxiazhuangImagesSzie);
					}
				} else if (i == 4) {
					if (smallWaitaoImagesSize < 9) {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*smallWaitaoImagesSize);
					}
				} else if (i == 5) {
					if (smallYongyiImagesSize < 9) {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*smallYongyiImagesSize);
					}
				} else if (i == 8) {
					if (smallXieziImagesSize < 9) {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*smallXieziImagesSize);
					}
				} else if (i == 7) {
					if (smallWaziImagesSize < 9) {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						// Above 9 items, the wazi and shoutao groups use 85 per row: 10 items give
						// 850, which is shorter than the 1485 minimum used below 9.
						scrollPaneGroups[i].setSize(gundongtiaoWidth,85*smallWaziImagesSize);
					}
				} else if (i == 9) {
					if (smallShoutaoImagesSize < 9) {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,85*smallShoutaoImagesSize);
					}
				} else if (i == 10) {
					if (smallBaobaoImagesSize < 9) {
						scrollPaneGroups[10].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[10].setSize(gundongtiaoWidth,gundongtiaoHeight*smallBaobaoImagesSize);
					}
				} else if (i == 11) {
					if (smallMaoziImagesSize < 9) {
						scrollPaneGroups[11].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[11].setSize(gundongtiaoWidth,gundongtiaoHeight *smallMaoziImagesSize);
					}
				} else if (i == 14) {
					if (smallYanjingImagesSize < 9) {
						scrollPaneGroups[14].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[14].setSize(gundongtiaoWidth,gundongtiaoHeight*smallYanjingImagesSize);
					}
				} else if (i == 15) {
					if (smallToushiImagesSize < 9) {
						scrollPaneGroups[15].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[15].setSize(gundongtiaoWidth,gundongtiaoHeight*smallToushiImagesSize);
					}
				} else if (i == 16) {
					if (smallShipinImagesSize < 9) {
						scrollPaneGroups[16].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[16].setSize(gundongtiaoWidth,gundongtiaoHeight*smallShipinImagesSize);
					}
				} else if (i == 17) {
					if (smallHuazhuangpinImagesSize < 9) {
						scrollPaneGroups[17].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[17].setSize(gundongtiaoWidth,gundongtiaoHeight*smallHuazhuangpinImagesSize);
					}
				} else if (i == 19) {
					if (smallErhuanImagesSize < 9) {
						scrollPaneGroups[19].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						scrollPaneGroups[19].setSize(gundongtiaoWidth,gundongtiaoHeight*smallErhuanImagesSize);
					}
				}
			}
		}
	}

	/**
	 * Every pane is 100x570 at (375, 150), uses the style without a background, and all panes
	 * except panes[0] start hidden.
	 */
	public void initialScroolPanes() {
		panes = new ScrollPane[20];
		int size = panes.length;
		for (int i = 0; i < size; i++) {
			if (scrollPaneGroups[i] != null) {
				panes[i] = new ScrollPane(scrollPaneGroups[i], assets.scrollPaneStyleNoneBg);
				panes[i].setSize(100, 570);
				panes[i].setPosition(scrollpanePositionX, scrollpanePositionY);
				if (i != 0) {
					panes[i].setVisible(false);
				}
			}
		}
	}

	/**
	 * Buttons 0, 7, 9, 10, 11, 14, 15, 16, 17 and 19 are skipped because they already belong to a
	 * sub-group, and adding them here would move them out of it. The four sub-groups are added
	 * after the direct buttons and draw above them.
	 */
	public void addGuiziToStage() {
		guiziGroup.addActor(guiziImage);
		guiziGroup.addActor(arrowImage);
		int size = huanzhuangBtnImages.length;
		for (int i = 0; i < size; i++) {
			if (i != 9 && i != 10 && i != 11 && i != 0 && i != 7 && i != 14 && i != 15 && i != 16 && i != 17 && i != 19) {
				guiziGroup.addActor(huanzhuangBtnImages[i]);
			}
		}
		guiziGroup.addActor(shoutaoAndBaobaoGroup);
		guiziGroup.addActor(neiyiAndWaziGroup);
		guiziGroup.addActor(shipinGroup);
		guiziGroup.addActor(yanjingAndHuazhuangpinGroup);
		stage.addActor(guiziGroup);
		// The marker is put on the stage, not in guiziGroup, so listeners set it in stage
		// coordinates. It stays where it is when guiziGroup slides.
		stage.addActor(huanzhuangXinImage);
	}

	/**
	 * Fixes the face layering from back to front: background, body, face, meimao, yanying, the
	 * three layers of each eye, jiemao, mouth, kouhong and saihong.
	 */
	public void addBaseUIToStage() {
		stage.addActor(bgImage);
		stage.addActor(shentiImage);
		stage.addActor(faceImage);
		addMeimaoImagesToStage();
		addYanyingImagesToStage();
		stage.addActor(leftEyeDiImage);
		stage.addActor(leftEyeZhongImage);
		stage.addActor(leftEyeShangImage);
		stage.addActor(rightEyeDiImage);
		stage.addActor(rightEyeZhongImage);
		stage.addActor(rightEyeShangImage);
		addJiemaoImagesToStage();
		stage.addActor(mouthImage);
		addKouhongImageToStage();
		addSaihongImageToStage();
	}

	/**
	 * Returns whatever map the parse helper builds from the JSON file at fileURL.
	 */
	public Map<String, CocosInformation> createCocosInformationMapFromJSONFile(
			String fileURL) {
		Map<String, CocosInformation> map = CocosStudioJSONFileParseUtils
				.getCocosInformationFromJSONFile(fileURL);
		return map;
	}

	/**
	 * Creates the base images and places the guizi contents in guiziGroup's local coordinates.
	 */
	public void initialBaseUI() {
		bgImage = new Image(assets.huanzhuangBgRegion);
		guiziImage = new Image(assets.huanzhuangGuiziRegion);
		arrowImage = new Image(assets.commonLeftRegion);
		menuImage = new Image(assets.menuRegion);
		CocosInformation guiziCocosInformation = assets.huanzhuangCocosInformationMapFromTXT.get("guizi");
		// The guizi image's x is relative to guiziGroup, while its y is a fixed 80.
		guiziImage.setPosition(guiziCocosInformation.getPositionX() - guiziGroupPositionX, 80);
		// The arrow ends up at (449 - 262, 57 - 10 + 50 + 30), which is (187, 127) inside the
		// group, and is then rotated 90 degrees.
		arrowImage.setPosition(449 - guiziGroupPositionX, 57 - guiziGroupPositionY + 50 + 30);
		arrowImage.setRotation(90);

		menuImage.setPosition(game.mainScreen.menuCocosInformation.getPositionX(), game.mainScreen.menuCocosInformation.getPositionY());

		huanzhuangBtnImages = new Image[20];
		int size = huanzhuangBtnImages.length;
		for (int i = 0; i < size; i++) {
			huanzhuangBtnImages[i] = new Image(assets.huanzhuangBtnRegions[i]);
			CocosInformation cocosInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("button" + i);
			// Layout coordinates minus the guiziGroup origin, plus 60 in y. A button laid out at
			// (300, 200) ends up at (38, 250) inside the group.
			huanzhuangBtnImages[i].setPosition(cocosInformation.getPositionX() - guiziGroupPositionX, cocosInformation.getPositionY() - guiziGroupPositionY + 60);
		}
		// The marker starts at (-100, -100), off screen, and is untouchable.
		huanzhuangXinImage = new Image(assets.huanzhuangXinRegion);
		huanzhuangXinImage.setPosition(-100, -100);
		huanzhuangXinImage.setTouchable(Touchable.disabled);
		shentiImage = new Image(assets.bodyRegion);
		faceImage = new Image(assets.faceRegion);

		mouthImage = new Image(assets.zhuibaRegion);
		leftEyeDiImage = new Image(assets.yanjingDiRegion);
		leftEyeZhongImage = new Image(assets.yanjingZhongRegion);
		leftEyeShangImage = new Image(assets.yanjingShangRegion);
		rightEyeDiImage = new Image(assets.yanjingDiRegion);
		rightEyeZhongImage = new Image(assets.yanjingZhongRegion);
		rightEyeShangImage = new Image(assets.yanjingShangRegion);
		allClearImage = new Image(assets.allClearRegion);
		logoImage = new Image(assets.logoRegion);
		CocosInformation shentiCocosInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("body");
		CocosInformation faceCocosInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("face");
		CocosInformation leftEyeCocosInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("lefteye");
		CocosInformation rightEyeCocosInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("righteye");
		CocosInformation zhuibaCocosInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("zhuiba");
		CocosInformation toufaCocosInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("toufa");
		CocosInformation allClearCocosInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("allclear");

		shentiImage.setPosition(shentiCocosInformation.getPositionX(),shentiCocosInformation.getPositionY());
		faceImage.setPosition(faceCocosInformation.getPositionX(),faceCocosInformation.getPositionY());
		// The three left-eye layers sit 2 lower than the layout y; the right-eye layers use the
		// layout y as given.
		leftEyeDiImage.setPosition(leftEyeCocosInformation.getPositionX(),leftEyeCocosInformation.getPositionY() - 2);
		leftEyeZhongImage.setPosition(leftEyeCocosInformation.getPositionX(),leftEyeCocosInformation.getPositionY() - 2);
		leftEyeShangImage.setPosition(leftEyeCocosInformation.getPositionX(),leftEyeCocosInformation.getPositionY() - 2);
		rightEyeDiImage.setPosition(rightEyeCocosInformation.getPositionX(),rightEyeCocosInformation.getPositionY());
		rightEyeZhongImage.setPosition(rightEyeCocosInformation.getPositionX(),
				rightEyeCocosInformation.getPositionY());
		rightEyeShangImage.setPosition(rightEyeCocosInformation.getPositionX(),
				rightEyeCocosInformation.getPositionY());

		mouthImage.setPosition(zhuibaCocosInformation.getPositionX(),zhuibaCocosInformation.getPositionY());

		faceImage.setScale(faceCocosInformation.getScaleX(),faceCocosInformation.getScaleY());
		leftEyeDiImage.setScale(leftEyeCocosInformation.getScaleX(),leftEyeCocosInformation.getScaleY());
		leftEyeZhongImage.setScale(leftEyeCocosInformation.getScaleX(),leftEyeCocosInformation.getScaleY());
		leftEyeShangImage.setScale(leftEyeCocosInformation.getScaleX(),leftEyeCocosInformation.getScaleY());
		rightEyeDiImage.setScale(rightEyeCocosInformation.getScaleX(),rightEyeCocosInformation.getScaleY());
		rightEyeZhongImage.setScale(rightEyeCocosInformation.getScaleX(),rightEyeCocosInformation.getScaleY());
		rightEyeShangImage.setScale(rightEyeCocosInformation.getScaleX(),rightEyeCocosInformation.getScaleY());
		mouthImage.setScale(zhuibaCocosInformation.getScaleX(),zhuibaCocosInformation.getScaleY());
		// The allclear home position is kept in fields, because the full-screen tap slides the
		// image away and back to it.
		allclearPositionX = allClearCocosInformation.getPositionX();
		allclearPositionY = allClearCocosInformation.getPositionY();
		allClearImage.setPosition(allclearPositionX, allclearPositionY);
		logoImage.setPosition(assets.logoCocosInformation.getPositionX(), assets.logoCocosInformation.getPositionY());
		logoImage.setScale(assets.logoCocosInformation.getScaleX(), assets.logoCocosInformation.getScaleY());
		// The logo stays hidden except during takePicture, so it appears only in the captured
		// frame.
		logoImage.setVisible(false);
		// These four entries hold the two positions of the share and photo buttons, read by
		// initialShareImageAndPhotoImage and by the full-screen tap.
		shareCocosInformation1 = assets.huanzhuangCocosInformationMapFromTXT
				.get("share1");
		shareCocosInformation2 = assets.huanzhuangCocosInformationMapFromTXT
				.get("share2");
		photoCocosInformation1 = assets.huanzhuangCocosInformationMapFromTXT
				.get("photo1");
		photoCocosInformation2 = assets.huanzhuangCocosInformationMapFromTXT
				.get("photo2");
	}
	/**
	 * Unloads every recorded index whose atlas is still loaded, building each path as prefix,
	 * index, smallPathStr and .atlas, then empties the list. Indices that were already unloaded
	 * are skipped.
	 */
	public  void unloadLoadedFuzhuangList(List<Integer> loadedList,String xianshiPath)
	{
		int listSize=loadedList.size();
		for(int i=0;i<listSize;i++)
		{
			int curLoadedIndex=loadedList.get(i);
			if(game.loadingScreen.manager.isLoaded(xianshiPath+curLoadedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class))
			{
				game.loadingScreen.manager.unload(xianshiPath+curLoadedIndex+HuanChongScreen.smallPathStr+".atlas");
			}
		 
		}
		loadedList.clear();
		
	}
	
	 
	/**
	 * Only the faxing atlas for the current ctfxSelectedIndex is unloaded, built from
	 * assets.ctfxPath.
	 */
	public void unloadLoadedFaxingUI()
	{
		if(game.loadingScreen.manager.isLoaded( assets.ctfxPath+"/faxing"+ ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class))
		{
			game.loadingScreen.manager.unload( assets.ctfxPath+"/faxing"+ ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
		}
	}
	
	 
	/**
	 * Runs the list unload for xiazhuang, shangxiazhuang and waitao in that order.
	 */
	public void unloadLoadedFuzhuangList()
	{
		unloadLoadedFuzhuangList(xiazhuangLoadedIndex, assets.xzPath+"/xiazhuang");
		unloadLoadedFuzhuangList(shangxiazhuangLoadedIndex,assets.sxzPath+"/shangxiazhuang");
		unloadLoadedFuzhuangList(waitaoLoadedIndex,assets.wtPath+"/waitao");
	}
	
	/**
	 * Queues the atlases of the worn xiazhuang, shangxiazhuang and waitao items and flags them, so
	 * render() applies their regions once the manager has finished.
	 */
	public void updateFuzhuang() {
		
		 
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
	
	/**
	 * Disposes the effect held by assets, the same object this screen's particle actor draws.
	 */
	public void disposeParticle() {
	assets.fuzhuangEffect.dispose();
	}
	
	 
	/**
	 * Unloads the atlases of the currently worn xiazhuang, shangxiazhuang and waitao items and of
	 * the current faxing, disposing each TextureAtlas slot that is filled. Only the xiazhuang
	 * branch checks isLoaded before unloading.
	 */
	public void unloadLoadedFuzhuangAndFaxing() {
	 if(xiazhuangSelectedIndex!=-1&&game.loadingScreen.manager.isLoaded( assets.xzPath+"/xiazhuang" + xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class))
	 {
		 game.loadingScreen.manager.unload(     assets.xzPath+"/xiazhuang" + xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
		 if(game.assets.xzAtlas[xiazhuangSelectedIndex]!=null)
		 {
			 game.assets.xzAtlas[xiazhuangSelectedIndex].dispose();
		 }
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
	 
	  // Uses the literal data/ctfxfaxing path, the same one updateCTFXData loads.
	  if(ctfxSelectedIndex!=-1)
	 {
		 game.loadingScreen.manager.unload( "data/ctfxfaxing/faxing"+ ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas");
		 if(game.assets.faxingAtlas[ctfxSelectedIndex]!=null)
		 {
			 game.assets.faxingAtlas[ctfxSelectedIndex].dispose();
		 }
	 }
		
	}
	
	/**
	 * Each frame: clear the screen, apply finished atlas loads, check the board and the arrow, act
	 * and draw the stage, restore the fallback neiyi, handle a pending screenshot, apply a pending
	 * faxing, then reset the particle effect.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		
		// manager.update() advances loading and returns true once nothing is queued. On every such
		// frame each worn xiazhuang, shangxiazhuang and waitao item has its atlas fetched, its
		// region applied, its size set and its image made visible.
		if (game.loadingScreen.manager.update()) {
		 
			if(shangxiazhuangSelectedIndex!=-1)
			{
				 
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
		// The board check runs before drawing, so a board shown now appears in this same frame.
		updateWorkNums();
		checkIfShouldShowArrowImage();
		// act() runs the pending moveTo, alpha and run actions before draw() renders the frame.
		stage.act();
		stage.draw(); 
		
		// After drawing, if neither yongyi nor any neiyi is worn, neiyi item 23 is put back. It
		// therefore appears from the next frame on.
		if(yongyiSelectedIndex==-1&&neiyiSelectedIndex==-1)
		{
			bigNeiyiImages[23].setVisible(true);
			neiyiSelectedIndex=23;
		}
		
		// Runs on the first frame after the flash's run action has fired. The screenshot is saved
		// right after stage.draw(), while the UI is still hidden and the logo shown. Everything is
		// restored afterwards, so later frames show the UI again.
		if (isJieping && isJiepingStart) 
		{
			xiangpianBgImage.setVisible(true);
 
			// The returned name is used to load the saved file back as a photo image.
			String nameStr = SessionFactory
					.saveScreenshot_exp(Assets.photoDirectoryName);
			 // The saved photo is loaded at 440x760 and placed at (20, 20), a 20-unit margin
			 // inside the 480x800 stage, over the backdrop.
			 xiangpianImage = Utils.createImageBigFromSDCardOrNeicun(440,760,
					Assets.photoDirectoryName, nameStr);
			// If the photo cannot be loaded, an empty Image takes its place, so the dismiss tap
			// and its status reset still work.
			if (xiangpianImage == null)
				xiangpianImage = new Image();
			xiangpianImage.setPosition(20f, 20f);

			xiangpianImage.getListeners().clear();

			xiangpianImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					 
					xiangpianImage.remove();
					 
					xiangpianBgImage.setVisible(false);
					
					xiangpianBgImage1.setVisible(false);
					GameStatus.GAME_STATUS=2;
					return true;
				}
			});

			stage.addActor(xiangpianImage);
			
			// The photo button, panes, category buttons and guizi image come back, and only
			// panes[0] is shown again.
			pphotoImage.setVisible(true);
			
			setAllScrollpaneVisibility(true);
		 
			setHuanzhuangBtnsVisibility(true);
		 
			setGuiziVisibility(true);
			 
				// At jiaochengStep 6, set by the photo button at step 5, the jiaocheng frame and
				// text hidden for the capture are shown again.
				if (jiaochengGroup.jiaochengStep ==6) {
					jiaochengGroup.bianGroup.setVisible(true);
					jiaochengGroup.miaoshuLabel.setVisible(true);
				}
			 
			logoImage.setVisible(false);	
			
			// Clearing both flags makes the capture run once per press of the photo button.
			isJieping = false;
			isJiepingStart = false;

		}
		
		// A faxing queued by updateCTFXData is applied on the first frame its atlas reports
		// loaded. Clearing the flag stops this from repeating.
		if(ctfxSelectedIndex!=-1&& isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex]&&game.loadingScreen.manager.isLoaded( assets.ctfxPath+"/faxing"+ ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class))
     	{
     		game.assets.faxingAtlas[ ctfxSelectedIndex] = game.loadingScreen.manager.get("data/ctfxfaxing/faxing"+ ctfxSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class);
     		faxingDrawables[ctfxSelectedIndex].setRegion(game.assets.faxingAtlas[ctfxSelectedIndex].findRegion("faxing" + ctfxSelectedIndex));
     		faxingImages[ctfxSelectedIndex].setDrawable(faxingDrawables[ctfxSelectedIndex]);
     		faxingImages[ctfxSelectedIndex].setWidth(faxingDrawables[ctfxSelectedIndex].getRegion().getRegionWidth());
     		faxingImages[ctfxSelectedIndex].setHeight(faxingDrawables[ctfxSelectedIndex].getRegion().getRegionHeight());
     		isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex]=false;
     	}
		   // Utils.resetParticle runs on the effect every frame, after all drawing.
		   Utils.resetParticle(fuzhuangParticleActor.getEffect());
		    
	}

	@Override
	public void resize(int width, int height) {

	}

	/**
	 * Every visit restores the face parts, accessories, fapian and faxing, rebuilds the bought
	 * lists, then either applies the first-visit defaults or recoverFuZhuang. The input processor
	 * is set last.
	 */
	@Override
	public void show() {
		// The music switch and the screen-state marker are set before any state is restored.
		assets.stopMusicOut();
		assets.playMusicIn();
		FlurryAgent.logEvent("enter_Huanzhuang_Times");
		baseButtonsGroup.setVisible(false);
	 
		Utils.updateMusicState(assets.isOutMusicPlay, assets, false);
		HuanChongScreen.SCREEN_STATE = HuanChongScreen.GO_TO_HUANZHUANGSCREEN;
	   
		// saihong and kouhong come first because each replaces its drawable from a stored index.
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
		 
		// recoverToufa restores the fapian images; updateCTFXData then decides whether they or a
		// faxing image are shown.
		recoverToufa();
		updateCTFXData();
		// The lists are rebuilt before the clothing indices are restored, so thumbnails for newly
		// bought items exist first.
		updateLeibieLists();
		// on the first visit only the default neiyi is shown
		boolean isFirstTimeEnterHuanzhuangScreen=DoodleData.sp.getBoolean(assets.isFirstTimeEnterHuanzhuangScreen, true);
	    // On the first visit only, every clothing index except neiyi is reset and neiyi item 23 is
	    // shown. The stored flag is then set to false so later visits take the recoverFuZhuang
	    // path.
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
	    	// Restores the clothing categories from their stored indices and queues any atlases
	    	// that are not loaded yet.
	    	recoverFuZhuang();
	    }
	    // On the first visit the jiaocheng groups keep their visibility and the flag is stored as
	    // false. On every later visit both groups are hidden.
	    boolean isFirstTimeShowJiaochengInHuanzhuang=DoodleData.sp.getBoolean(assets.isFirstTimeShowJiaochengInHuanzhuangScreen, true);
	    if(isFirstTimeShowJiaochengInHuanzhuang)
	    {
	    	isFirstTimeShowJiaochengInHuanzhuang=false;
	    	SharedPreferences.Editor editor = DoodleData.sp.edit();
	    	editor.putBoolean(assets.isFirstTimeShowJiaochengInHuanzhuangScreen, isFirstTimeShowJiaochengInHuanzhuang);
	    	editor.commit();
	    }
	    else
	    {
		    jiaochengFuzhuGroup.setVisible(false);
		    jiaochengGroup.setVisible(false);
	    }
	    
	    // Reloads the six end times that updateWorkNums checks each frame.
	    updateMainScreenEndtimess();
	     
		// Input is routed to the stage and then this screen only after the whole state above has
		// been restored.
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	/**
	 * If the board is open when the screen is left, it is closed and SHOULD_SHOW is cleared.
	 * updateWorkNums then keeps it hidden on return while the same end times are past.
	 */
	@Override
	public void hide() {
		if(boardGroup.isShow())
		{
			boardGroup.hide();
			BoardStatus.SHOULD_SHOW=false;
		}
	 
	}

	/**
	 * Saves the worn state without unloading anything, so the screen can keep running after
	 * resume.
	 */
	@Override
	public void pause() {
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
	
	/**
	 * BACK is handled only while GAME_STATUS is not 3. It does the same saving and releasing as
	 * the menu button, then moves through the transition screen.
	 */
	@Override
	public boolean keyDown(int keycode) {
	   if (keycode == Keys.BACK&& GameStatus.GAME_STATUS!=3) {
		    
		   saveSaihongData();
		   saveKouhongData1();
		     saveFuzhuang();
 
		   unloadLoadedFuzhuangAndFaxing();
		
		  disposeParticle();
	
		 String noGuideLoginSequenceStr = DoodleData.sp.getString(
					assets.loginSequence, assets.defaultLoginSequence);
			boolean[] noGuideloginList = Utils.jsonStr2BolleanArr(noGuideLoginSequenceStr);
			 int noGuideLoogInTimes = DoodleData.sp.getInt(game.assets.dengluPos, 0);
			 
				// DoodleData.first chooses the daily login screen; otherwise the main screen is
				// next.
				if (DoodleData.first)
				{
					game.huanChongScreen.isNextFrame = false;
	     			 game.huanChongScreen.setState(HuanChongScreen.GO_TO_MEIRIDENGLUSCREEN);
					 game.setScreen(game.huanChongScreen);
				} else {
					game.huanChongScreen.isNextFrame = false;
	     			 game.huanChongScreen.setState(HuanChongScreen.GO_TO_MAINSCREEN);
					 game.setScreen(game.huanChongScreen);
				}
			 
		       // Returns false in both branches, so the key event is never reported as consumed
		       // here.
		       return false;
	        } else {
		         return false;
	        }
	}

	/**
	 * The remaining InputProcessor methods all return false. Touches are handled by the stage,
	 * which comes first in inputMultiplexer.
	 */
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
