/*
 * Builds the opening screen on a libGDX Stage: a scaled, dressed character over a background, with
 * play, more-games, sound, rate and credits buttons, plus overlays for exit, a task board, a
 * countdown offer and rating. The constructor creates the actors and adds them in an order that
 * sets drawing layers. show() reads DoodleData.sp to restore clothes, hair and makeup and to pick
 * ad and login steps. Large atlases are queued on game.loadingScreen.manager with an index and a
 * per-index pending flag, and render() binds each one once it has loaded. keyDown handles the back
 * key, and screen changes go through game.huanChongScreen.
 */
package com.torsatec.fashion;

import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Message;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.doodlemobile.gamecenter.Platform;
import com.doodlemobile.gamecenter.fullscreen.Resources.FullScreenCloseListener;
import com.torsatec.component.BoardGroup;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CircleRegion;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.KouhongPoint;
import com.torsatec.utils.MeiFaImage;
import com.torsatec.utils.MyImage;
import com.torsatec.utils.ShutouFaMyGroup;
import com.torsatec.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the libGDX Screen and a fallback InputProcessor. The multiplexer hands events to
 * the stage first and then to this object. Of its own input methods only keyDown does anything: it
 * returns true for every key, while the touch and mouse methods return false.
 */
public class FirstScreen implements Screen, InputProcessor {
	MyGame game;

	/**
	 * A single drawable shared with shengyinImage. Calling setRegion on it swaps the sound icon
	 * between the on and off regions without giving the Image a new drawable.
	 */
	TextureRegionDrawable shengyinDrawable; // 声音图标

	// kouhong
	MyImage kouhongImage;
	/**
	 * Each MyImage is built with its own PolygonSpriteBatch and sprite list; both are created in
	 * initialGirlUI, which must run before initialKouhongImage and recoverData use them.
	 */
	PolygonSpriteBatch kouhongPolygonSpriteBatch;
	/**
	 * Filled by recoverData with one circle sprite per stored lipstick point; the same list object
	 * is handed to kouhongImage, so adding to it changes what that image draws.
	 */
	ArrayList<PolygonSprite> kouhongPolygonSprites;
	/**
	 * Offset added to every layout position read from huanzhuangCocosInformationMapFromTXT, so all
	 * character parts shift together; a part stored at (100, 400) is placed at (76, 368).
	 */
	float deltaX = -24;
	float deltaY = -32;
	/**
	 * Extra offset used only by initialKouhongImage, added on top of deltaX/deltaY before the
	 * scale factor is applied.
	 */
	public float kouhongDeltaX = -8;
	public float kouhongDeltaY = -63;
	/**
	 * Read in updateKouhong and written back by saveKouhongData1; -1 means no lipstick region is
	 * chosen.
	 */
	int kouhongSelectedIndex; // 标注选择第几(0,1,2,3...)个口红

	// 腮红
	MyImage saihongImage;
	PolygonSpriteBatch saihongPolygonSpriteBatch;
	ArrayList<PolygonSprite> saihongPolygonSprites;

	/**
	 * Shared asset holder; regions, layout maps, preference key names and sounds all come from it.
	 */
	Assets assets;
	Stage stage;
	/**
	 * Holds the first background, the character and the buttons. keyDown treats a hidden
	 * baseUIGroup as meaning the exit dialog is open.
	 */
	public Group baseUIGroup; // store the background image and some buttons

	Image bgImage; // background image of the first screen with character
	Image bgImage1; // background image of the first screen	without character
	Image clogo;

	Image playImageBtn;
	Image moregameImageBtn;

	Image shengyinImage; // 一个图标
	Image close;
	public Label miaoshuLabel; // 描述
	Image rateImage; // 评分图标

	/**
	 * Body, face, eye layers, brows, eyeshadow, lashes, hair pieces and mouth; it sits inside
	 * totalGirlGroup, so it inherits that group's 0.7 scale.
	 */
	Group girlGroup;
	// /退出功能
	public Group exitGroup;

	/**
	 * Kept as a field, while the other layout entries read in initialGirlUI are locals.
	 */
	private CocosInformation faceCocosInformation;

	public Image backthegameImage;
	public Image backmoregameImage;
	public Image backYesImage;
	public Image backNoImage;

	/**
	 * Default positions for the four exit-dialog buttons, restored whenever the dialog closes or
	 * no alternate layout applies.
	 */
	public CocosInformation backTheGameCocosInformation;
	public CocosInformation backMoreGameCocosInformation;
	public CocosInformation backYesCocosInformation;
	public CocosInformation backNoCocosInformation;

	/**
	 * Alternate positions for the same buttons; keyDown and handleFeatureViewWhileFromHome switch
	 * to them when they also send message 17 to the Platform handler.
	 */
	public CocosInformation backTheGameCocosInformation1;
	public CocosInformation backMoreGameCocosInformation1;
	public CocosInformation backYesCocosInformation1;
	public CocosInformation backNoCocosInformation1;

	/**
	 * Holds the stage and this screen in that order; show() installs it as the input processor.
	 */
	InputMultiplexer inputMultiplexer;
	/**
	 * Loaded from the "adFree" preference in show() before showChapinggaunggao runs. When it is
	 * true, messages 5, 9 and 17 are not sent.
	 */
	boolean adFree;

	// girl ui
	Image leftEyeDiImage;
	Image leftEyeZhongImage;
	Image leftEyeShangImage;
	Image rightEyeDiImage;
	Image rightEyeZhongImage;
	Image rightEyeShangImage;
	Image shentiImage;
	Image mouthImage;
	Image faceImage;

	/**
	 * 以下部分是对头发的控制
	 */
	Group totalGirlGroup;
	/**
	 * Parent of the hair-piece images built by assets.createFapianQuyuImages. It is shown when
	 * hair pieces apply and hidden when a full hairstyle image (faxingImages) is chosen.
	 */
	Group firstScreenGroup; // 头发发片和梅花图的总group
	/**
	 * Sized assets.sizeOfFapianAndMeifa_total and filled by createFapianQuyuImages; recoverToufa1
	 * skips null entries.
	 */
	Image[] firstScreenImages;
	/**
	 * Returned by createFapianQuyuImages; its MeiFaImages give the anchor positions used when a
	 * hair piece's drawable is swapped.
	 */
	public ShutouFaMyGroup shutoufaGroupss_total;

	// 以下对应充头发效果
	public int ctfxSelectedIndex;
	Image sanjiaoxingImage; // 用来关闭BoardGroup
	Image goImage;
	BoardGroup boardGroup;
	Image boardImage;
	public float boarPositionX;

	/**
	 * Read from assets.saihongJSONStr in updateSaihong and saved back by saveSaihongData; -1 means
	 * no blush.
	 */
	int saihongSelectedIndex; // 腮红的索引

	public long oldWorkNum;
	/**
	 * Job end times in milliseconds; a 0 entry counts as no job. updateMainScreenEndtimess
	 * replaces the array, so its length follows the stored JSON rather than these six defaults.
	 */
	long[] endTimess = { 0, 0, 0, 0, 0, 0 };

	// xianshitemai--------------------------------------------------------------------------------------------------------------------------
	Group limitGroup;
	Image limitImage;
	/**
	 * Millisecond timestamp read once in initialLimitGroup; render counts down to it and hides
	 * limitGroup after it passes.
	 */
	long xianshitemaiEndTime;
	/**
	 * Cleared and refilled each frame, so the label text is rebuilt without creating new String
	 * objects.
	 */
	StringBuilder xianshitemaiTimeSB; // 时间计数的字符串
	Label xianshitemaiLeftTimeLabel;

	Image[] erhuanImages;
	Image[] toushiImages;
	Image[] yanjingImages;
	Image[] waziImages; // 袜子
	Image[] xieziImages; // 鞋子
	Image[] shoutaoImages;
	Image[] neiyiImages;
	public Image yesImage;
	public Image noImage;
	Image[] baobaoImages;
	public Image querenImage;
	public Group rateGroup;
	Image[] faxingImages;
	/**
	 * Each drawable starts empty and gets a region only when its atlas has loaded; until then its
	 * Image draws nothing.
	 */
	TextureRegionDrawable[] faxingDrawables; // faxingImages对应的Drawable
	/**
	 * Pending flags: true means a load for that hairstyle atlas was queued and render still has to
	 * bind its region. The same pattern is used by the xiazhuang, shangxiazhuang and waitao flag
	 * arrays.
	 */
	boolean[] isFaxingRegionsLoadedFirstTime;

	Image[] huazhuangpinImages;

	Image[] shangzhuangImages;
	Image[] xiazhuangImages;
	TextureRegionDrawable[] xiazhuangDrawables;
	Image[] shangxiazhuangImages;
	TextureRegionDrawable[] shangxiazhuangDrawables;
	boolean[] isXiazhuangLoadedFirstTime;
	boolean[] isShangxiazhuangLoadedFirstTime;

	Image[] waitaoImages;
	TextureRegionDrawable[] waitaoDrawables;
	boolean[] isWaitaoLoadedFirstTime;
	Image[] jiemaoImages; // jie
	Image[] meimaoImages; // mei
	Image[] yanyingImages; // yan
	Image[] yongyiImages;
	Image[] shipinImages;
	Image people;
	Image defaultNeiyiImage;
	Image[] maoziImages;
	/**
	 * Start as empty Images inside girlGroup; updateKouhong and updateSaihong set their drawable
	 * to the chosen region or clear it to null.
	 */
	TextureRegionDrawable bigKouhongDrawable,bigSaihongDrawable;
	Image bigKouhongImage,bigSaihongImage;
	// initialize function---------------------------------------------------------------------------------------------------------
	public FirstScreen(MyGame game, Assets assets) {
		this.game = game;
		this.assets = assets;
		// A 480x800 virtual stage, with false passed as the keepAspectRatio argument, drawn with
		// the shared DoodleData.batch.
		stage = new Stage(480, 800, false, DoodleData.batch);
		baseUIGroup = new Group();
		// The stage comes first, so actor listeners see touches before this screen, and the back
		// key reaches keyDown here.
		inputMultiplexer = new InputMultiplexer(this.stage, this);

		// 初次初始化部分-------------------
		initialTotalGirlGroup();

		// Creates firstScreenGroup and the hair-piece images before addGrilsImageToGirlGroup puts
		// that group into girlGroup.
		initialToufaGroup();

		initialUI();// initial the ui without charator

		setPositionOfImage(); // set the ui's position without charator

		// Creates the face and eye images, the polygon sprite lists and the empty big lipstick and
		// blush images that later steps depend on.
		initialGirlUI(); // initial the charater's ui image

		initialNeiyiImages();
		initialShangzhuangImages();
		initialXiazhuangImages();
		initialShangxiazhuangImages();
		initialWaitaoImages();
		initialYongyiImages();

		initialMaoziImages();
		initialHuazhuangpinImages();
		initialShipinImages();
		initialErhuanImages();
		initialToushiImages();
		initialYanjingImages();
		initialWaziImages();
		initialXieziImages();
		initialShoutaoImages();
		initialBaobaoImages();
		initialChengtaofaxing();
		initialMeimaoImages();
		initialYanyingImages();
		initialJiemaoImages();
		initialKouhongImage();
		initialSaihongImage();
		
		addListenerOnImageBtns(); // add listener on this real three btn

		// 建立人物的图片
		addGrilsImageToGirlGroup(); // add the girls'( the second group's)
									// parts to girlGroup
		addFirstBgToStage(); // add the first bg to the baseUIGroup

		addGirlGroupToStage(); // add girlGroup to the totalGirlGroup

		// Each add appends to totalGirlGroup, so this order is the draw order: blush, cosmetics,
		// hairstyles, underwear, socks, shoes, swimwear, bottoms, gloves, tops, one-piece outfits,
		// coats, bags, hairstyles 12 and 35, glasses, head pieces, hats, accessories, earrings.
		addSaihongImageToStage();
		addHuazhuangpinImagesToStage();
		addChengtaofaxingToStage();
		addNeiyiImagesToStage();
		addWaziImagesToStage();
		addXieziImagesToStage();
		addYongyiImagesToStage();
		addXiazhuangImagesToStage();
		addShoutaoImagesToStage();
		addShangzhuangImagesToStage();
		addShangxiazhuangImagesToStage();
		addWaitaoImagesToStage();
		addBaobaoImagesToStage();
		addSpecialFaxingToStage();
		addYanjingImagesToStage();
		addToushiImagesToStage();
		addMaoziImagesToStage();
		addShipinImagesToStage();
		addErhuanImagesToStage();

		// totalGirlGroup enters baseUIGroup after bgImage1 but before bgImage and the buttons, so
		// those are drawn over the character.
		addTotalGirlGroupToStage(); // add total girl group to baseUIGroup

		// Added to baseUIGroup rather than the scaled character group, so initialKouhongImage
		// applies the group scale and offsets itself.
		addKouhongImageToStage();
		addImageToStage(); // add the ui image to baseUIGroup

		//-------------------- recover 部分--------------------------------------------------------------------------------
		recoverData();
		// Defaults to -1 here; recoverCTFX later reads the same key with a default of 38.
		ctfxSelectedIndex = DoodleData.sp.getInt(assets.chengtaofaxingJSONStr,
				-1); // 标注充头发效果的选择状态
		
		// Added before the exit, board, limit, rate and credits groups, so each of those overlays
		// is drawn above it.
		addBaseuiGroupToStage(); // add the first group to the stage(the second group is also in this group)

		initialExitGroup();
		addListenerOnExitBtns();
		addExitGroupToStage(); // add the exit group to the stage
		//-------------------------------------------------------------------------------------------------------------

		// 初始化后面的界面
		initialBigKouhongImage();
		addBigKouhongImageStage();
		initialBigSaihongImage();
		addBigSaihongImageStage();
		// The board group is placed at y 800, the stage's top edge; BoardGroup gets the arguments
		// (0, 690, 0, 800).
		initialBoardGroup();
		addBoardgroupToStage();
		addListenerOnBoardImages();
		initialLimitGroup();
		addLimitGroupToStage();
		addListenerOnLimitGroup();
		initialMiaoshuGroup();
		addListenerOnQuerenBtns();
		addMiaoshuGroupToStage();
		addListenerOnShengyinImage();
		// Registers a full-screen close listener; render registers a different one every frame,
		// and that one takes its place.
		handleCloseJiaocheng();
		c_init();
		// Added last, so the credits overlay draws above everything else on the stage.
		stage.addActor(credits);
	}

	Group credits;

	/**
	 * Builds the hidden credits overlay. The clogo listener fades the other groups to alpha 0 and
	 * shows it; the close image and the back key hide it again and restore alpha 1.
	 */
	private void c_init() {
		credits = new Group();
		people = new Image(assets.credits.findRegion("people"));
		close = new Image(assets.credits.findRegion("close"));
		people.setPosition(40, 180);
		close.setPosition(370, 645);
		close.setScale(1.2f);
		// 关闭信息
		close.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				credits.setVisible(false);
				// Actions.alpha without a duration sets the value on the next stage act, so the
				// groups reappear at once.
				limitGroup.addAction(Actions.alpha(1));
				boardGroup.addAction(Actions.alpha(1));
				exitGroup.addAction(Actions.alpha(1));
				baseUIGroup.addAction(Actions.alpha(1));
				totalGirlGroup.addAction(Actions.alpha(1));
				girlGroup.addAction(Actions.alpha(1));
				return true;
			}
		});

		credits.addActor(people);
		credits.addActor(close);
		credits.setVisible(false);
	}

	// 完成一天的登录------------------------
	public void showMeiridenglu() {
		// Nothing happens while DoodleData.first is true.
		if (!DoodleData.first) {
			Platform.isFullScreenSmallIsReady();
			long lastTime = DoodleData.sp.getLong(
					assets.lastLingquTimeStr, 0);
			long nowTime = System.currentTimeMillis();
			long days = (nowTime / game.assets.dayHaomiaoshu - lastTime
					/ game.assets.dayHaomiaoshu);
			int daysPos = DoodleData.sp.getInt(
					game.assets.dengluPos, 0);
			// A result of zero or below (same period, or a clock set back) leaves everything
			// unchanged.
			if (days >= 1) {
				// 天数大于1 的处理
				if (days == 1) {
					daysPos++;
					updateRenwuWanchengqingkuang();
					// 第二天登录
					Editor editor = DoodleData.sp.edit();
					editor.putInt(game.assets.dengluPos,
							daysPos);
					editor.putLong(game.assets.lastLoginTime, nowTime);
					editor.commit();
					// isNextFrame and the target state are set before setScreen so the
					// intermediate screen knows where to go.
					game.huanChongScreen.isNextFrame = false;
					game.huanChongScreen.setState(HuanChongScreen.GO_TO_MEIRIDENGLUSCREEN);
					game.setScreen(game.huanChongScreen);
				} else if (days > 1) {
					// 第很多天没有登录
					daysPos = 0;
					updateRenwuWanchengqingkuang();
					Editor editor = DoodleData.sp.edit();
					editor.putString(game.assets.loginSequence,
							assets.defaultLoginSequence);
					editor.putInt(game.assets.dengluPos,
							daysPos);
					editor.putLong(game.assets.lastLoginTime, nowTime);
					editor.commit();
					game.huanChongScreen.isNextFrame = false;
					game.huanChongScreen.setState(HuanChongScreen.GO_TO_MEIRIDENGLUSCREEN);
					game.setScreen(game.huanChongScreen);
				}
			}
		}
	}

	/**
	 * Resets repeatable tasks: every task whose type is 1 and whose reward was claimed gets both
	 * its completed and claimed flags cleared. With types [1, 0] and claimed [true, true], only
	 * task 0 is reset. The loop runs over the completed array, so the other two arrays must be at
	 * least as long.
	 */
	public void updateRenwuWanchengqingkuang() {
		String wanchengJSONStr = DoodleData.sp.getString(
				Assets.renWuWanChengQingKuang,
				Assets.renWuWanChengQingKuangDefault);
		boolean[] wancheng = Utils.jsonStr2BolleanArr(wanchengJSONStr);
		String lingjiangJSONStr = DoodleData.sp.getString(
				Assets.renWuJiangLiLingQuQingKuang,
				Assets.renWuJiangLiLingQuQingKuangDefault);
		boolean[] lingjiang = Utils.jsonStr2BolleanArr(lingjiangJSONStr);
		String renwuTypeJSONStr = DoodleData.sp.getString(
				Assets.renwuTypeQingkuang,
				Assets.renwuTypeQingkuangDefault);
		int[] types = Utils.jsonStr2IntArr(renwuTypeJSONStr);
		for (int i = 0; i < wancheng.length; i++) {
			if (types[i] == 1 && lingjiang[i]) {
				lingjiang[i] = false;
				wancheng[i] = false;
			}
		}
		// All three arrays are written back, including types, which this method leaves unchanged.
		String newWanchengJSONStr = Utils.booleanArr2JsonStr(wancheng);
		String newLingjiangJSONStr = Utils.booleanArr2JsonStr(lingjiang);
		String newTypeJSONStr = Utils.intArr2JsonStr(types);
		Editor editor = DoodleData.sp.edit();
		editor.putString(Assets.renWuWanChengQingKuang, newWanchengJSONStr);
		editor.putString(Assets.renWuJiangLiLingQuQingKuang,
				newLingjiangJSONStr);
		editor.putString(Assets.renwuTypeQingkuang, newTypeJSONStr);
		editor.commit();
	}

	/**
	 * When a full-screen view closes while the exit dialog is hidden, the daily-login check runs.
	 */
	public void handleCloseJiaocheng() {
		Platform.setFullScreenCloseListener(new FullScreenCloseListener() {

			@Override
			public void onFullSCreenClosed() {
				if (!exitGroup.isVisible()) {
					showMeiridenglu();
				}
			}
		});
	}

	/**
	 * Shows the rating prompt only while the isRated preference is false; the yes button and
	 * rateImage both set it to true.
	 */
	public void showRateGroup() {
		boolean isRated = DoodleData.sp.getBoolean(
				assets.isRated, false);
		if (!isRated) {

			rateGroup.setVisible(true);
		}
	}

	/**
	 * Builds the hidden rating prompt. Button positions come from the queren, yes and no entries
	 * of the first-screen layout map.
	 */
	public void initialMiaoshuGroup() {
		rateGroup = new Group();
		TextureRegion querenRegion = assets.querenRegion;
		querenImage = new Image(querenRegion);
		TextureRegion yesRegion = assets.yesRegion;
		yesImage = new Image(yesRegion);
		TextureRegion noRegion = assets.noRegion;
		noImage = new Image(noRegion);
		LabelStyle doodleStyleWhite = Assets.doodleStyleWhite;
		miaoshuLabel = new Label(
				"Would you like to rate us 5 stars on the GooglePlay?",
				doodleStyleWhite);
		// Left edge (480 - 260) / 2 = 110 with a wrapped width of 280.
		miaoshuLabel.setPosition((480 - 260) / 2f, 340);
		// In libGDX Align, 2 is top and 8 is left: the text block sits at the top and each line is
		// left-aligned.
		miaoshuLabel.setAlignment(2, 8);
		miaoshuLabel.setWidth(280);
		miaoshuLabel.setWrap(true);
		CocosInformation querenCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("queren");
		CocosInformation yesCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("yes");
		CocosInformation noCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("no");
		querenImage.setPosition(querenCocosInformation.getPositionX(),
				querenCocosInformation.getPositionY());
		yesImage.setPosition(yesCocosInformation.getPositionX(),
				yesCocosInformation.getPositionY());
		noImage.setPosition(noCocosInformation.getPositionX(),
				noCocosInformation.getPositionY());

		rateGroup.addActor(querenImage);
		rateGroup.addActor(yesImage);
		rateGroup.addActor(noImage);
		rateGroup.addActor(miaoshuLabel);
		rateGroup.setVisible(false);
	}

	// 引导用户去应用市场评分
	public void rate() {
		game.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Intent intent = new Intent("android.intent.action.VIEW");
				String referrer = "market://details?id="
						+ game.activity.getPackageName();
				intent.setData(Uri.parse(referrer));
				try {
					game.activity.startActivity(intent);
				} catch (Exception e) {
					Toast toast = Toast.makeText(
							game.activity.getBaseContext(), "Market Not Work",
							Toast.LENGTH_LONG);
					toast.show();
				}
			}
		});

	}

	public void addListenerOnQuerenBtns() {
		// Sets isRated before opening the store, so showRateGroup will not show the prompt again;
		// this listener leaves rateGroup visible.
		yesImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				assets.playGetToolSound();
				boolean isRated = true;
				Editor editor = DoodleData.sp.edit();
				editor.putBoolean(
						assets.isRated, isRated);
				editor.commit();
				rate();
				return true;
			}

		});
		// Only hides the prompt; isRated stays false, so a later showRateGroup call shows it
		// again.
		noImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				rateGroup.setVisible(false);
				return true;
			}

		});
	}

	public void addMiaoshuGroupToStage() {
		stage.addActor(rateGroup);
	}

	/**
	 * Hairstyles 12 and 35 are skipped by addChengtaofaxingToStage and added here, after the bag
	 * images, so they draw above clothes and bags.
	 */
	public void addSpecialFaxingToStage() {
		totalGirlGroup.addActor(faxingImages[12]);
		totalGirlGroup.addActor(faxingImages[35]);
	}

	// 显示插屏广告
	public void showChapinggaunggao() {
		boolean flag = DoodleData.sp.getBoolean(
				assets.isFirstTimeEnterGame, true);

		if (flag) {
			// 进入游戏只执行一次
			flag = false;
			Editor editor = DoodleData.sp.edit();
			editor.putBoolean(
					assets.isFirstTimeEnterGame, flag);
			editor.commit();
			HuanChongScreen.GO_FROM_LOADINGSCREEN = false;
		} else {
			// 非第一次进入游戏-----

			if (DoodleData.sp.getBoolean(
					assets.isShouldShowChapinguanggao, false)) {
				boolean isFullscreenSmallReady = Platform
						.isFullScreenSmallIsReady();
				// When the full-screen view is ready, message 9 is sent unless adFree, and the
				// flag is cleared. When it is not ready, the flag stays set, so the next show()
				// tries again, and the daily-login check runs instead.
				if (isFullscreenSmallReady) {
					if (!adFree) {
						Message msg = Platform.getHandler(DoodleData.activity)
								.obtainMessage(9, Boolean.valueOf(false));
						msg.sendToTarget();
					}
					HuanChongScreen.GO_FROM_LOADINGSCREEN = false;
					Editor editor = DoodleData.sp
							.edit();
					editor.putBoolean(
							assets.isShouldShowChapinguanggao, false);
					editor.commit();
				} else {
					showMeiridenglu();
				}
			}
		}
	}

	/**
	 * Syncs music and icon with the stored isOutMusicPlay flag, which defaults to true, so a fresh
	 * install starts with music on.
	 */
	public void updateMusicState() {
		boolean flag = DoodleData.sp.getBoolean(
				assets.isOutMusicPlay, true);
		if (flag) {
			shengyinDrawable.setRegion(assets.voiceOnRegion);
			assets.playMusicOut();
		} else {
			shengyinDrawable.setRegion(assets.voiceOffRegion);
			assets.pauseMusicOut();
		}
	}

	public void addListenerOnShengyinImage() {
		shengyinImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true claims the touch so touchUp is delivered to this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The toggle follows whether music is playing right now, not the stored flag.
				if (assets.musicOut.isPlaying()) {
					// 关闭声音
					assets.pauseMusicOut();
					// The stored flag is written alongside each toggle, so updateMusicState
					// restores the same state on the next show().
					shengyinDrawable.setRegion(assets.voiceOffRegion);
					Editor editor = DoodleData.sp.edit();
					editor.putBoolean(
							assets.isOutMusicPlay, false);
					editor.commit();
				} else {
					// 打开声音
					assets.playMusicOut();
					shengyinDrawable.setRegion(assets.voiceOnRegion);
					Editor editor = DoodleData.sp.edit();
					editor.putBoolean(
							assets.isOutMusicPlay, true);
					editor.commit();
				}
			}
		});

		// Does the same as the prompt's yes button, minus the sound: marks the app as rated and
		// opens the store page.
		rateImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				boolean isRated = true;
				Editor editor = DoodleData.sp.edit();
				editor.putBoolean(
						assets.isRated, isRated);
				editor.commit();
				rate();
				return true;
			}

		});

		// Fades the other groups to alpha 0 instead of hiding them, so their visibility flags,
		// which keyDown and showLimitGroup rely on, stay unchanged.
		clogo.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				limitGroup.addAction(Actions.alpha(0));
				boardGroup.addAction(Actions.alpha(0));
				exitGroup.addAction(Actions.alpha(0));
				baseUIGroup.addAction(Actions.alpha(0));
				totalGirlGroup.addAction(Actions.alpha(0));
				girlGroup.addAction(Actions.alpha(0));
				credits.setVisible(true);
				return true;
			}
		});
	}

	/**
	 * Any touch on the offer icon or its label goes to the daily-login screen, with
	 * GO_FROM_FIRSTSCREEN set to true first.
	 */
	public void addListenerOnLimitGroup() {
		limitGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.huanChongScreen.isNextFrame = false;
				HuanChongScreen.GO_FROM_FIRSTSCREEN = true;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_MEIRIDENGLUSCREEN);
				game.setScreen(game.huanChongScreen);
				return true;
			}
		});
	}

	// 是否显示限时特卖的图标
	// 首先判断是否已经获得过
	public void showLimitGroup() {
		boolean isGetXianshiTemai = DoodleData.sp.getBoolean(
				assets.isIsGetXianshiTeMai, false);
		if (!isGetXianshiTemai) {
			if (!exitGroup.isVisible()) {
				limitGroup.setVisible(true);
			} else {
				limitGroup.setVisible(false);
			}
		} else {
			limitGroup.setVisible(false);
		}
	
	}

	public void addLimitGroupToStage() {
		stage.addActor(limitGroup);
	}

	/**
	 * The label starts as "24:00:00" and is overwritten on the first render while the end time is
	 * still ahead. It sits 20 units below the icon inside the group at (4, 669).
	 */
	public void initialLimitGroup() {
		TextureRegion limitRegion = assets.limitRegion;
		limitImage = new Image(limitRegion);
		// xianshitemai
		xianshitemaiEndTime = DoodleData.sp.getLong(
				assets.xianshitemaiEndTime, 0);
		xianshitemaiTimeSB = new StringBuilder("");
		LabelStyle doodleStyleBrown = Assets.doodleStyleBrown;
		xianshitemaiLeftTimeLabel = new Label("24:00:00", doodleStyleBrown);
		xianshitemaiLeftTimeLabel.setPosition(10, -20);
		limitGroup = new Group();
		limitGroup.setPosition(4, 669);
		limitGroup.addActor(limitImage);
		limitGroup.addActor(xianshitemaiLeftTimeLabel);
		limitGroup.setVisible(false);
	}

	/**
	 * Reloads the job end times from preferences, falling back to assets.defaultEndTimesStr.
	 */
	public void updateMainScreenEndtimess() {
		String jsonStr = DoodleData.sp.getString(
				assets.endTimesStr, assets.defaultEndTimesStr);
		endTimess = Utils.jsonStr2LongArr(jsonStr);
	}

	/**
	 * Called every frame from render. It counts jobs with a nonzero end time already passed: with
	 * [0, 1000, 5000] at time 3000 the count is 1, since 0 is skipped and 5000 lies ahead.
	 * Utils.shouldShowBoard then decides about boardGroup.
	 */
	public void updateWorkNums() {
		int size = endTimess.length;
		long nowTime = System.currentTimeMillis();
		int counter = 0;
		for (int i = 0; i < size; i++) {
			if (endTimess[i] != 0 && (nowTime > endTimess[i])) {
				counter++;
			}
		}
		Utils.shouldShowBoard(counter, boardGroup);
	}

	public void addListenerOnBoardImages() {
		// The triangle hides the board; go switches to the work screen through huanChongScreen.
		sanjiaoxingImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				boardGroup.hide();
				return true;
			}

		});
		goImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
		boardImage = new Image(assets.boardRegion);
		// sanjiaoxingImage
		sanjiaoxingImage = new Image(assets.sanjiaoxingRegion);
		goImage = new Image(assets.goRegion);
		sanjiaoxingImage.setPosition(228, 9);
		goImage.setPosition(399, 20);
		boardGroup = new BoardGroup(0, 690, 0, 800);
		boardGroup.setPosition(0, 800);
		boardGroup.addActor(boardImage);
		boardGroup.addActor(goImage);
		boardGroup.addActor(sanjiaoxingImage);
	}

	public void addBigSaihongImageStage() {
	}

	public void initialBigSaihongImage() {
	}

	
	public void addBigKouhongImageStage() {
	}

	public void initialBigKouhongImage() {
	}

	
	/**
	 * Stores isShouldShowChapinguanggao as true so the next show() takes the ad branch of
	 * showChapinggaunggao, then finishes the activity and exits the process; the return after
	 * System.exit is never reached.
	 */
	public void addListenerOnExitBtns() {
		backYesImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				Editor editor = DoodleData.sp.edit();
				editor.putBoolean(
						assets.isShouldShowChapinguanggao, true);
				editor.commit();
				DoodleData.activity.finish();
				System.gc();
				System.exit(0);
				return true;
			}

		});
		// Closes the dialog the same way keyDown does: hides it, restores default button
		// positions, sends message 16 (and 5 unless adFree), shows baseUIGroup and re-checks the
		// offer icon.
		backNoImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				exitGroup.setVisible(false);
				Utils.setPositionByCocosInformation(backYesImage,
						backYesCocosInformation);
				Utils.setPositionByCocosInformation(backNoImage,
						backNoCocosInformation);
				Utils.setPositionByCocosInformation(backmoregameImage,
						backMoreGameCocosInformation);
				Utils.setPositionByCocosInformation(backthegameImage,
						backTheGameCocosInformation);
				Platform.getHandler(DoodleData.activity).sendEmptyMessage(16);
				if (!adFree)
					Platform.getHandler(DoodleData.activity).sendEmptyMessage(5);
				baseUIGroup.setVisible(true);
				showLimitGroup();
				return true;
			}

		});

		backmoregameImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Sends message 2 only when Platform has an activity.
				if (Platform.getActivity() != null)
					Platform.getHandler(DoodleData.activity).sendEmptyMessage(2);
				return true;
			}

		});

	}

	public void addExitGroupToStage() {
		stage.addActor(exitGroup);
	}

	/**
	 * Builds the hidden exit dialog and reads both sets of button positions. The buttons start at
	 * the default set; the alternate set is applied only when the dialog opens under the
	 * conditions in keyDown.
	 */
	public void initialExitGroup() {
		exitGroup = new Group();
		// the buttons
		backthegameImage = new Image(assets.backTheGameRegion);
		backmoregameImage = new Image(assets.backMoreGameRegion);
		backYesImage = new Image(assets.backYesRegion);
		backNoImage = new Image(assets.backNoRegion);

		// set the position by the informations which is read from cocos file
		backTheGameCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("bgame");
		backMoreGameCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("bmoregame");
		backYesCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("byes");
		backNoCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("bno");

		backTheGameCocosInformation1 = assets.firstuiCocosInformationMapFromTXT
				.get("bgame1");
		backMoreGameCocosInformation1 = assets.firstuiCocosInformationMapFromTXT
				.get("bmoregame1");
		backYesCocosInformation1 = assets.firstuiCocosInformationMapFromTXT
				.get("byes1");
		backNoCocosInformation1 = assets.firstuiCocosInformationMapFromTXT
				.get("bno1");

		backthegameImage.setPosition(backTheGameCocosInformation.getPositionX(),
				backTheGameCocosInformation.getPositionY());
		backmoregameImage.setPosition(
				backMoreGameCocosInformation.getPositionX(),
				backMoreGameCocosInformation.getPositionY());
		backYesImage.setPosition(backYesCocosInformation.getPositionX(),
				backYesCocosInformation.getPositionY());
		backNoImage.setPosition(backNoCocosInformation.getPositionX(),
				backNoCocosInformation.getPositionY());

		exitGroup.addActor(backthegameImage);
		exitGroup.addActor(backmoregameImage);
		exitGroup.addActor(backYesImage);
		exitGroup.addActor(backNoImage);
		exitGroup.setVisible(false);

	}

	public void addBaseuiGroupToStage() {
		stage.addActor(baseUIGroup);
	}

	public void addTotalGirlGroupToStage() {
		baseUIGroup.addActor(totalGirlGroup);
	}

	/**
	 * Scales the whole character by 0.7 around its (0, 0) origin and moves it to (40, 122), so a
	 * part at local (100, 400) lands at stage (110, 402).
	 */
	public void initialTotalGirlGroup() {
		totalGirlGroup = new Group();
		totalGirlGroup.setScale(0.7f);
		totalGirlGroup.setPosition(40, 122);
	}

	/**
	 * Restores the hair pieces on this screen from stored rotation, red, green, blue and type
	 * arrays. A missing rotation entry hides the hair-piece group. Otherwise each non-null image
	 * gets its rotation, an RGB tint with alpha 1 and, by type, one of eight drawables; types
	 * outside 0 to 7 keep the current drawable. The arrays must be at least as long as
	 * firstScreenImages.
	 */
	public void recoverToufa1() {
		String jsonStr = DoodleData.sp.getString(
				assets.fapianRotationJSONStr, null);
		String colorRJsonStr = DoodleData.sp.getString(
				assets.fapianColorRJSONStr, null);
		String colorGJsonStr = DoodleData.sp.getString(
				assets.fapianColorGJSONStr, null);
		String colorBJsonStr = DoodleData.sp.getString(
				assets.fapianColorBJSONStr, null);
		// the type of the fapian
		String fapianTypeJsonStr = DoodleData.sp.getString(
				assets.fapianTypeJSONStr, null);
		// 如果存在下面就不会是null
		if (jsonStr != null) {
			firstScreenGroup.setVisible(true);
			float[] rotations = Utils.jsonStr2FloatArr(jsonStr);
			float[] colorR = Utils.jsonStr2FloatArr(colorRJsonStr);
			float[] colorG = Utils.jsonStr2FloatArr(colorGJsonStr);
			float[] colorB = Utils.jsonStr2FloatArr(colorBJsonStr);

			int[] type = Utils.jsonStr2IntArr(fapianTypeJsonStr);
			MeiFaImage[] meiFaImages = shutoufaGroupss_total.getMeiFaImages();
			// The stored per-type scales are multiplied by the character group's scale, so with
			// 0.7 a scale of 1.0 becomes 0.7.
			float totalScaleX = totalGirlGroup.getScaleX();
			float totalScaleY = totalGirlGroup.getScaleY();
			int size = firstScreenImages.length;
			for (int i = 0; i < size; i++) {
				if (firstScreenImages[i]!=null) {
					firstScreenImages[i].setRotation(rotations[i]);
					firstScreenImages[i].setColor(colorR[i], colorG[i],
							colorB[i], 1);
					
					
					// Types 0 to 3 pick Liuhai1, Liuhai2, Bian1 and Bian2; types 4 to 7 pick the A
					// variants of the same four, in that order. Each piece is placed at the
					// position of its matching MeiFaImage.
					if (type[i] == 0) {
						Utils.changeImageByDrawable(
								firstScreenImages[i],
								assets.fapianYuanXingLiuhai1,
								assets.fapianYuanXingLiuhai1.getRegionWidth(),
								assets.fapianYuanXingLiuhai1.getRegionHeight(),
								assets.fapianYuanXingLiuhai_1_OriginX,
								assets.fapianYuanXingLiuhai_1_OriginY,
								assets.fapianYuanXingLiuhai_1_ScaleX*totalScaleX,
								assets.fapianYuanXingLiuhai_1_ScaleY*totalScaleY,
								meiFaImages[i].getPositionX(),
								meiFaImages[i].getPositionY());
					} else if (type[i] == 1) {
						Utils.changeImageByDrawable(
								firstScreenImages[i],
								assets.fapianYuanXingLiuhai2,
								assets.fapianYuanXingLiuhai2.getRegionWidth(),
								assets.fapianYuanXingLiuhai2.getRegionHeight(),
								assets.fapianYuanXingLiuhai_2_OriginX,
								assets.fapianYuanXingLiuhai_2_OriginY,
								assets.fapianYuanXingLiuhai_2_ScaleX*totalScaleX,
								assets.fapianYuanXingLiuhai_2_ScaleY*totalScaleY,
								meiFaImages[i].getPositionX(),
								meiFaImages[i].getPositionY());
					} else if (type[i] == 2) {
						Utils.changeImageByDrawable(
								firstScreenImages[i],
								assets.fapianYuanXingBian1,
								assets.fapianYuanXingBian1.getRegionWidth(),
								assets.fapianYuanXingBian1.getRegionHeight(),
								assets.fapianYuanXingBian_1_OriginX,
								assets.fapianYuanXingBian_1_OriginY,
								assets.fapianYuanXingBian_1_ScaleX*totalScaleX,
								assets.fapianYuanXingBian_1_ScaleY*totalScaleY,
								meiFaImages[i].getPositionX(),
								meiFaImages[i].getPositionY());
					} else if (type[i] == 3) {
						Utils.changeImageByDrawable(
								firstScreenImages[i],
								assets.fapianYuanXingBian2,
								assets.fapianYuanXingBian2.getRegionWidth(),
								assets.fapianYuanXingBian2.getRegionHeight(),
								assets.fapianYuanXingBian_2_OriginX,
								assets.fapianYuanXingBian_2_OriginY,
								assets.fapianYuanXingBian_2_ScaleX*totalScaleX,
								assets.fapianYuanXingBian_2_ScaleY*totalScaleY,
								meiFaImages[i].getPositionX(),
								meiFaImages[i].getPositionY());
					} else if (type[i] == 4) {
						Utils.changeImageByDrawable(
								firstScreenImages[i],
								assets.fapianYuanXingLiuhai1A,
								assets.fapianYuanXingLiuhai1A.getRegionWidth(),
								assets.fapianYuanXingLiuhai1A.getRegionHeight(),
								assets.fapianYuanXingLiuhai_1A_OriginX,
								assets.fapianYuanXingLiuhai_1A_OriginY,
								assets.fapianYuanXingLiuhai_1A_ScaleX*totalScaleX,
								assets.fapianYuanXingLiuhai_1A_ScaleY*totalScaleY,
								meiFaImages[i].getPositionX(),
								meiFaImages[i].getPositionY());
					} else if (type[i] == 5) {
						Utils.changeImageByDrawable(
								firstScreenImages[i],
								assets.fapianYuanXingLiuhai2A,
								assets.fapianYuanXingLiuhai2A.getRegionWidth(),
								assets.fapianYuanXingLiuhai2A.getRegionHeight(),
								assets.fapianYuanXingLiuhai_2A_OriginX,
								assets.fapianYuanXingLiuhai_2A_OriginY,
								assets.fapianYuanXingLiuhai_2A_ScaleX*totalScaleX,
								assets.fapianYuanXingLiuhai_2A_ScaleY*totalScaleY,
								meiFaImages[i].getPositionX(),
								meiFaImages[i].getPositionY());
					} else if (type[i] == 6) {
						Utils.changeImageByDrawable(
								firstScreenImages[i],
								assets.fapianYuanXingBian1A,
								assets.fapianYuanXingBian1A.getRegionWidth(),
								assets.fapianYuanXingBian1A.getRegionHeight(),
								assets.fapianYuanXingBian_1A_OriginX,
								assets.fapianYuanXingBian_1A_OriginY,
								assets.fapianYuanXingBian_1A_ScaleX*totalScaleX,
								assets.fapianYuanXingBian_1A_ScaleY*totalScaleY,
								meiFaImages[i].getPositionX(),
								meiFaImages[i].getPositionY());
					} else if (type[i] == 7) {
						Utils.changeImageByDrawable(
								firstScreenImages[i],
								assets.fapianYuanXingBian2A,
								assets.fapianYuanXingBian2A.getRegionWidth(),
								assets.fapianYuanXingBian2A.getRegionHeight(),
								assets.fapianYuanXingBian_2A_OriginX,
								assets.fapianYuanXingBian_2A_OriginY,
								assets.fapianYuanXingBian_2A_ScaleX*totalScaleX,
								assets.fapianYuanXingBian_2A_ScaleY*totalScaleY,
								meiFaImages[i].getPositionX(),
								meiFaImages[i].getPositionY());
					}

				}
			}
		} else {
			firstScreenGroup.setVisible(false);
		}
	}

	/**
	 * Creates the hair-piece images. createFapianQuyuImages fills firstScreenImages and a new
	 * MeiFaImage array and adds them to firstScreenGroup. The group is then tinted with
	 * Utils.setInitialColor, placed at (133, 671) and scaled to 0.36.
	 */
	public void initialToufaGroup() {

		firstScreenImages = new Image[assets.sizeOfFapianAndMeifa_total];
		 // An existing group is reused, so only the image array is recreated.
		 if (firstScreenGroup==null) {
			firstScreenGroup = new Group();
		}
		shutoufaGroupss_total = assets.createFapianQuyuImages(
				assets.fapianPositionCocosInormationMap, assets.names_up,
				assets.nums_up, assets.names_down, assets.nums_down,
				assets.polygon_shang, assets.polygon_zuo, assets.polygon_you,
				firstScreenGroup, new MeiFaImage[assets.sizeOfFapianAndMeifa_total], firstScreenImages,
				assets.startPositionX_total, assets.endPositionX_total,
				assets.stepPositionX_total, assets.startPositionY_total,
				assets.endPositionY_total, assets.stepPositionY_total,-145,
				-450);
		Utils.setInitialColor(shutoufaGroupss_total, 188, 49, 0, 1);
		firstScreenGroup.setPosition(133,671);
		firstScreenGroup.setScale(0.36f,0.36f);
	}

	public void recoverData() {
		String kouhongListPositionJsonStr = DoodleData.sp.getString(
				assets.kouhongListPoint, null);
		String kouhongListTypeJsonStr = DoodleData.sp.getString(
				assets.kouhongListPointType, null);
		// Without stored positions no lipstick sprites are made. Otherwise position i takes its
		// region from entry i of the type list, so both lists must have the same length.
		if (kouhongListPositionJsonStr != null) {
			List<KouhongPoint> positionList = Utils
					.jsonStr2List(kouhongListPositionJsonStr);
			List<Integer> typeList = Utils
					.jsonStr2ListInteger(kouhongListTypeJsonStr);
			int size = positionList.size();
			for (int i = 0; i < size; i++) {
				KouhongPoint point = positionList.get(i);
				// Each stroke is a circle of radius 10 in 24 segments, as HuaZhuangScreen paints it,
				// around its stored point, using the region picked by its type. The sprites go into
				// the same list handed to kouhongImage in initialKouhongImage.
				CircleRegion region = new CircleRegion(
						assets.kouhongRegions[typeList.get(i)],
						point.getPositionX(), point.getPositionY(), 10, 24);
				PolygonSprite sprite = new PolygonSprite(region);
				kouhongPolygonSprites.add(sprite);
			}
		}
		// Brows, eyeshadow, eye colour and lashes are restored last, after their images exist.
		recoverMeimao();
		recoverYanying();
		recoverYanjing();
		recoverJiemao();
	}

	/**
	 * Restores the clothing and accessories from preferences. Each category hides all its images
	 * and then shows the stored index, or shows none for -1. A one-piece outfit (shangxiazhuang)
	 * excludes separate tops and bottoms: a bottom or top shows only without a one-piece, and a
	 * one-piece only when both are -1.
	 */
	public void updateFuzhuangANDZhuangshi() {
		xiazhuangIndex = DoodleData.sp.getInt(
				assets.xiazhuangselectedJSONStr, -1);
		shangxiazhuangIndex = DoodleData.sp.getInt(
				assets.shangxiazhuangselectedJSONStr, -1);
		boolean isFirstTimeEnterHuanzhuangScreen = DoodleData.sp.getBoolean(
				assets.isFirstTimeEnterHuanzhuangScreen, true);
		if (isFirstTimeEnterHuanzhuangScreen) {
			// 第一次进入换装界面的菜单美图
			isShangxiazhuangLoadedFirstTime[19] = true;
		}
		if (xiazhuangIndex != -1 && shangxiazhuangIndex == -1) {
			Utils.setAllActorVisible(xiazhuangImages, false);
			// 更新下装的地址
			if (!game.loadingScreen.manager.isLoaded(assets.xzPath + "/"
					+ "xiazhuang" + xiazhuangIndex
					+ HuanChongScreen.smallPathStr + ".atlas",
					TextureAtlas.class)) {
				game.loadingScreen.manager.load(assets.xzPath + "/"
						+ "xiazhuang" + xiazhuangIndex
						+ HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class);
				isXiazhuangLoadedFirstTime[xiazhuangIndex] = true;
			} else {
				game.assets.xzAtlas[xiazhuangIndex] = game.loadingScreen.manager
						.get(assets.xzPath + "/" + "xiazhuang"
								+ xiazhuangIndex
								+ HuanChongScreen.smallPathStr + ".atlas",
								TextureAtlas.class);
				xiazhuangDrawables[xiazhuangIndex]
						.setRegion(game.assets.xzAtlas[xiazhuangIndex]
								.findRegion("xiazhuang" + xiazhuangIndex));
				xiazhuangImages[xiazhuangIndex]
						.setDrawable(xiazhuangDrawables[xiazhuangIndex]);
				xiazhuangImages[xiazhuangIndex]
						.setWidth(xiazhuangDrawables[xiazhuangIndex]
								.getRegion().getRegionWidth());
				xiazhuangImages[xiazhuangIndex]
						.setHeight(xiazhuangDrawables[xiazhuangIndex]
								.getRegion().getRegionHeight());
				isXiazhuangLoadedFirstTime[xiazhuangIndex] = false;
			}
			xiazhuangImages[xiazhuangIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(xiazhuangImages, false);
		}
		// A local variable, unlike the bottom, one-piece and coat indexes, which stay in fields
		// for render and unloading.
		int shangzhuangIndex = DoodleData.sp.getInt(
				assets.shangzhuangselectedJSONStr, -1);
		if (shangzhuangIndex != -1 && shangxiazhuangIndex == -1) {
			Utils.setAllActorVisible(shangzhuangImages, false);
			shangzhuangImages[shangzhuangIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(shangzhuangImages, false);
		}

		int neiyiIndex = DoodleData.sp.getInt(
				assets.neiyiselectedJSONStr, -1);
		if (neiyiIndex != -1) {
			Utils.setAllActorVisible(neiyiImages, false);
			neiyiImages[neiyiIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(neiyiImages, false);
		}
		int waziIndex = DoodleData.sp.getInt(
				assets.waziselectedJSONStr, -1);
		if (waziIndex != -1) {
			Utils.setAllActorVisible(waziImages, false);
			waziImages[waziIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(waziImages, false);
		}
		int xieziIndex = DoodleData.sp.getInt(
				assets.xieziselectedJSONStr, -1);
		if (xieziIndex != -1) {
			Utils.setAllActorVisible(xieziImages, false);
			xieziImages[xieziIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(xieziImages, false);
		}
		if (shangxiazhuangIndex != -1 && xiazhuangIndex == -1
				&& shangzhuangIndex == -1) {
			Utils.setAllActorVisible(shangxiazhuangImages, false);
			// Uses the same queue-or-bind pattern as bottoms, with sxzPath and region names
			// "shangxiazhuang" plus the index.
			if (!game.loadingScreen.manager.isLoaded(assets.sxzPath + "/"
					+ "shangxiazhuang" + shangxiazhuangIndex
					+ HuanChongScreen.smallPathStr + ".atlas",
					TextureAtlas.class)) {
				game.loadingScreen.manager.load(assets.sxzPath + "/"
						+ "shangxiazhuang" + shangxiazhuangIndex
						+ HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class);
				isShangxiazhuangLoadedFirstTime[shangxiazhuangIndex] = true;
			} else {
				game.assets.sxzAtlas[shangxiazhuangIndex] = game.loadingScreen.manager
						.get(assets.sxzPath + "/" + "shangxiazhuang"
								+ shangxiazhuangIndex
								+ HuanChongScreen.smallPathStr + ".atlas",
								TextureAtlas.class);
				shangxiazhuangDrawables[shangxiazhuangIndex]
						.setRegion(game.assets.sxzAtlas[shangxiazhuangIndex]
								.findRegion("shangxiazhuang"
										+ shangxiazhuangIndex));
				shangxiazhuangImages[shangxiazhuangIndex]
						.setDrawable(shangxiazhuangDrawables[shangxiazhuangIndex]);
				shangxiazhuangImages[shangxiazhuangIndex]
						.setWidth(shangxiazhuangDrawables[shangxiazhuangIndex]
								.getRegion().getRegionWidth());
				shangxiazhuangImages[shangxiazhuangIndex]
						.setHeight(shangxiazhuangDrawables[shangxiazhuangIndex]
								.getRegion().getRegionHeight());
				isShangxiazhuangLoadedFirstTime[shangxiazhuangIndex] = false;
			}
			shangxiazhuangImages[shangxiazhuangIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(shangxiazhuangImages, false);
		}
		waitaoIndex = DoodleData.sp.getInt(
				assets.waitaoselectedJSONStr, -1);
		// Coats can be worn over any outfit, so they depend only on their own index.
		if (waitaoIndex != -1) {
			Utils.setAllActorVisible(waitaoImages, false);
			if (!game.loadingScreen.manager.isLoaded(assets.wtPath + "/"
					+ "waitao" + waitaoIndex + HuanChongScreen.smallPathStr
					+ ".atlas", TextureAtlas.class)) {
				game.loadingScreen.manager.load(assets.wtPath + "/" + "waitao"
						+ waitaoIndex + HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class);
				isWaitaoLoadedFirstTime[waitaoIndex] = true;
			} else {
				game.assets.wtAtlas[waitaoIndex] = game.loadingScreen.manager
						.get(assets.wtPath + "/" + "waitao" + waitaoIndex
								+ HuanChongScreen.smallPathStr + ".atlas",
								TextureAtlas.class);
				waitaoDrawables[waitaoIndex]
						.setRegion(game.assets.wtAtlas[waitaoIndex]
								.findRegion("waitao" + waitaoIndex));
				waitaoImages[waitaoIndex]
						.setDrawable(waitaoDrawables[waitaoIndex]);
				waitaoImages[waitaoIndex].setWidth(waitaoDrawables[waitaoIndex]
						.getRegion().getRegionWidth());
				waitaoImages[waitaoIndex].setHeight(waitaoDrawables[waitaoIndex]
						.getRegion().getRegionHeight());
				isWaitaoLoadedFirstTime[waitaoIndex] = false;
			}
			waitaoImages[waitaoIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(waitaoImages, false);
		}
		int yongyiIndex = DoodleData.sp.getInt(
				assets.yongyiselectedJSONStr, -1);
		if (yongyiIndex != -1) {
			Utils.setAllActorVisible(yongyiImages, false);
			yongyiImages[yongyiIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(yongyiImages, false);
		}

		int maoziIndex = DoodleData.sp.getInt(
				assets.maoziselectedJSONStr, -1);
		if (maoziIndex != -1) {
			Utils.setAllActorVisible(maoziImages, false);
			maoziImages[maoziIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(maoziImages, false);
		}
		int huazhuangpinIndex = DoodleData.sp.getInt(
				assets.huazhuangpinselectedJSONStr, -1);
		if (huazhuangpinIndex != -1) {
			Utils.setAllActorVisible(huazhuangpinImages, false);
			huazhuangpinImages[huazhuangpinIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(huazhuangpinImages, false);
		}
		int shipinIndex = DoodleData.sp.getInt(
				assets.shipinselectedJSONStr, -1);
		if (shipinIndex != -1) {
			Utils.setAllActorVisible(shipinImages, false);
			shipinImages[shipinIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(shipinImages, false);
		}
		int erhuanIndex = DoodleData.sp.getInt(
				assets.erhuanselectedJSONStr, -1);
		if (erhuanIndex != -1) {
			Utils.setAllActorVisible(erhuanImages, false);
			erhuanImages[erhuanIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(erhuanImages, false);
		}
		int toushiIndex = DoodleData.sp.getInt(
				assets.toushiselectedJSONStr, -1);
		if (toushiIndex != -1) {
			Utils.setAllActorVisible(toushiImages, false);
			toushiImages[toushiIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(toushiImages, false);
		}
		int yanjingIndex = DoodleData.sp.getInt(
				assets.yanjingselectedJSONStr, -1);
		if (yanjingIndex != -1) {
			Utils.setAllActorVisible(yanjingImages, false);
			yanjingImages[yanjingIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(yanjingImages, false);
		}
		int shoutaoIndex = DoodleData.sp.getInt(
				assets.shoutaoselectedJSONStr, -1);
		if (shoutaoIndex != -1) {
			Utils.setAllActorVisible(shoutaoImages, false);
			shoutaoImages[shoutaoIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(shoutaoImages, false);
		}
		int baobaoIndex = DoodleData.sp.getInt(
				assets.baobaoselectedJSONStr, -1);
		if (baobaoIndex != -1) {
			Utils.setAllActorVisible(baobaoImages, false);
			baobaoImages[baobaoIndex].setVisible(true);
		} else {
			Utils.setAllActorVisible(baobaoImages, false);
		}
	}

	/**
	 * Restores the full hairstyle, defaulting to 38 when nothing is stored. A chosen hairstyle
	 * hides all hairstyle images, queues or binds its atlas, shows it and hides the hair-piece
	 * group. A stored -1 shows the hair-piece group and calls the single-argument
	 * Utils.setAllActorVisible on the hairstyle images.
	 */
	public void recoverCTFX() {
		ctfxSelectedIndex = DoodleData.sp.getInt(
				assets.chengtaofaxingJSONStr, 38);
		if (ctfxSelectedIndex != -1) {
			Utils.setAllActorVisible(faxingImages, false);
			if (!game.loadingScreen.manager.isLoaded("data/ctfxfaxing" + "/"
					+ "faxing" + ctfxSelectedIndex
					+ HuanChongScreen.smallPathStr + ".atlas",
					TextureAtlas.class)) {
				game.loadingScreen.manager.load("data/ctfxfaxing" + "/"
						+ "faxing" + ctfxSelectedIndex
						+ HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class);
				isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex] = true;
			} else {
				game.assets.faxingAtlas[ctfxSelectedIndex] = game.loadingScreen.manager
						.get("data/ctfxfaxing" + "/" + "faxing"
								+ ctfxSelectedIndex
								+ HuanChongScreen.smallPathStr + ".atlas",
								TextureAtlas.class);
				faxingDrawables[ctfxSelectedIndex]
						.setRegion(game.assets.faxingAtlas[ctfxSelectedIndex]
								.findRegion("faxing" + ctfxSelectedIndex));
				faxingImages[ctfxSelectedIndex]
						.setDrawable(faxingDrawables[ctfxSelectedIndex]);
				faxingImages[ctfxSelectedIndex]
						.setWidth(faxingDrawables[ctfxSelectedIndex].getRegion()
								.getRegionWidth());
				faxingImages[ctfxSelectedIndex]
						.setHeight(faxingDrawables[ctfxSelectedIndex]
								.getRegion().getRegionHeight());
				isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex] = false;
			}
			faxingImages[ctfxSelectedIndex].setVisible(true);
			firstScreenGroup.setVisible(false);
		} else {
			firstScreenGroup.setVisible(true);
			Utils.setAllActorVisible(faxingImages);
		}
	}

	/**
	 * Copies the stored hair-piece rotation and tint to four image sets at the same index: this
	 * screen's, huaZhuangScreen's, huanZhuangScreen's and meifaScreen2's. Only meifaScreen2's
	 * images get their drawable swapped by type, with unscaled values. All those screens must
	 * already exist, and their arrays must be as long as firstScreenImages.
	 */
	public void recoverToufa() {
		String jsonStr = DoodleData.sp.getString(
				assets.fapianRotationJSONStr, null);
		String colorRJsonStr = DoodleData.sp.getString(
				assets.fapianColorRJSONStr, null);
		String colorGJsonStr = DoodleData.sp.getString(
				assets.fapianColorGJSONStr, null);
		String colorBJsonStr = DoodleData.sp.getString(
				assets.fapianColorBJSONStr, null);
		// the type of the fapian
		String fapianTypeJsonStr = DoodleData.sp.getString(
				assets.fapianTypeJSONStr, null);
		// 如果存在下面就不会是null
		if (jsonStr != null) {
			float[] rotations = Utils.jsonStr2FloatArr(jsonStr);
			float[] colorR = Utils.jsonStr2FloatArr(colorRJsonStr);
			float[] colorG = Utils.jsonStr2FloatArr(colorGJsonStr);
			float[] colorB = Utils.jsonStr2FloatArr(colorBJsonStr);

			int[] type = Utils.jsonStr2IntArr(fapianTypeJsonStr);
			Image[] images = game.meifaScreen2.shutoufaGroupss_total
					.getFapianImages();
			MeiFaImage[] meiFaImages = game.meifaScreen2.shutoufaGroupss_total
					.getMeiFaImages();
			int size = firstScreenImages.length;
			for (int i = 0; i < size; i++) {
				firstScreenImages[i].setRotation(rotations[i]);
				game.huaZhuangScreen.huazhuangScreenImages[i]
						.setRotation(rotations[i]);
				game.huanZhuangScreen.huanzhuangScreenImages[i]
						.setRotation(rotations[i]);
				images[i].setRotation(rotations[i]);

				firstScreenImages[i].setColor(colorR[i], colorG[i], colorB[i],
						1);
				game.huaZhuangScreen.huazhuangScreenImages[i].setColor(
						colorR[i], colorG[i], colorB[i], 1);
				game.huanZhuangScreen.huanzhuangScreenImages[i].setColor(
						colorR[i], colorG[i], colorB[i], 1);
				images[i].setColor(colorR[i], colorG[i], colorB[i], 1);

				if (type[i] == 0) {
					Utils.changeImageByDrawable(images[i],
							assets.fapianYuanXingLiuhai1,
							assets.fapianYuanXingLiuhai1.getRegionWidth(),
							assets.fapianYuanXingLiuhai1.getRegionHeight(),
							assets.fapianYuanXingLiuhai_1_OriginX,
							assets.fapianYuanXingLiuhai_1_OriginY,
							assets.fapianYuanXingLiuhai_1_ScaleX,
							assets.fapianYuanXingLiuhai_1_ScaleY,
							meiFaImages[i].getPositionX(),
							meiFaImages[i].getPositionY());
				} else if (type[i] == 1) {
					Utils.changeImageByDrawable(images[i],
							assets.fapianYuanXingLiuhai2,
							assets.fapianYuanXingLiuhai2.getRegionWidth(),
							assets.fapianYuanXingLiuhai2.getRegionHeight(),
							assets.fapianYuanXingLiuhai_2_OriginX,
							assets.fapianYuanXingLiuhai_2_OriginY,
							assets.fapianYuanXingLiuhai_2_ScaleX,
							assets.fapianYuanXingLiuhai_2_ScaleY,
							meiFaImages[i].getPositionX(),
							meiFaImages[i].getPositionY());
				} else if (type[i] == 2) {
					Utils.changeImageByDrawable(images[i],
							assets.fapianYuanXingBian1,
							assets.fapianYuanXingBian1.getRegionWidth(),
							assets.fapianYuanXingBian1.getRegionHeight(),
							assets.fapianYuanXingBian_1_OriginX,
							assets.fapianYuanXingBian_1_OriginY,
							assets.fapianYuanXingBian_1_ScaleX,
							assets.fapianYuanXingBian_1_ScaleY,
							meiFaImages[i].getPositionX(),
							meiFaImages[i].getPositionY());
				} else if (type[i] == 3) {
					Utils.changeImageByDrawable(images[i],
							assets.fapianYuanXingBian2,
							assets.fapianYuanXingBian2.getRegionWidth(),
							assets.fapianYuanXingBian2.getRegionHeight(),
							assets.fapianYuanXingBian_2_OriginX,
							assets.fapianYuanXingBian_2_OriginY,
							assets.fapianYuanXingBian_2_ScaleX,
							assets.fapianYuanXingBian_2_ScaleY,
							meiFaImages[i].getPositionX(),
							meiFaImages[i].getPositionY());
				} else if (type[i] == 4) {
					Utils.changeImageByDrawable(images[i],
							assets.fapianYuanXingLiuhai1A,
							assets.fapianYuanXingLiuhai1A.getRegionWidth(),
							assets.fapianYuanXingLiuhai1A.getRegionHeight(),
							assets.fapianYuanXingLiuhai_1A_OriginX,
							assets.fapianYuanXingLiuhai_1A_OriginY,
							assets.fapianYuanXingLiuhai_1A_ScaleX,
							assets.fapianYuanXingLiuhai_1A_ScaleY,
							meiFaImages[i].getPositionX(),
							meiFaImages[i].getPositionY());
				} else if (type[i] == 5) {
					Utils.changeImageByDrawable(images[i],
							assets.fapianYuanXingLiuhai2A,
							assets.fapianYuanXingLiuhai2A.getRegionWidth(),
							assets.fapianYuanXingLiuhai2A.getRegionHeight(),
							assets.fapianYuanXingLiuhai_2A_OriginX,
							assets.fapianYuanXingLiuhai_2A_OriginY,
							assets.fapianYuanXingLiuhai_2A_ScaleX,
							assets.fapianYuanXingLiuhai_2A_ScaleY,
							meiFaImages[i].getPositionX(),
							meiFaImages[i].getPositionY());
				} else if (type[i] == 6) {
					Utils.changeImageByDrawable(images[i],
							assets.fapianYuanXingBian1A,
							assets.fapianYuanXingBian1A.getRegionWidth(),
							assets.fapianYuanXingBian1A.getRegionHeight(),
							assets.fapianYuanXingBian_1A_OriginX,
							assets.fapianYuanXingBian_1A_OriginY,
							assets.fapianYuanXingBian_1A_ScaleX,
							assets.fapianYuanXingBian_1A_ScaleY,
							meiFaImages[i].getPositionX(),
							meiFaImages[i].getPositionY());
				} else if (type[i] == 7) {
					Utils.changeImageByDrawable(images[i],
							assets.fapianYuanXingBian2A,
							assets.fapianYuanXingBian2A.getRegionWidth(),
							assets.fapianYuanXingBian2A.getRegionHeight(),
							assets.fapianYuanXingBian_2A_OriginX,
							assets.fapianYuanXingBian_2A_OriginY,
							assets.fapianYuanXingBian_2A_ScaleX,
							assets.fapianYuanXingBian_2A_ScaleY,
							meiFaImages[i].getPositionX(),
							meiFaImages[i].getPositionY());
				}
			}
		}
	}

	public void recoverJiemao() {
		// Defaults to 0, so lash style 0 is shown when nothing is stored.
		int index = DoodleData.sp.getInt(assets.jiemaoJSONStr, 0);
		if (index != -1) {
			Utils.setAllActorVisible(jiemaoImages, false);
			jiemaoImages[index].setVisible(true);
		}
	}

	/**
	 * Tints the base and middle layers of both eyes with row index of the two colour tables, alpha
	 * 1. A negative stored value is treated as 0; the top layers keep their colour.
	 */
	public void recoverYanjing() {
		int index = DoodleData.sp.getInt(assets.yanjingJSONStr,
				-1);
		if (index < 0)
			index = 0;
		if (index != -1) {
			leftEyeDiImage.setColor(assets.yanjingDiColors[index][0],
					assets.yanjingDiColors[index][1],
					assets.yanjingDiColors[index][2], 1);
			leftEyeZhongImage.setColor(assets.yanjingZhongColors[index][0],
					assets.yanjingZhongColors[index][1],
					assets.yanjingZhongColors[index][2], 1);
			rightEyeDiImage.setColor(assets.yanjingDiColors[index][0],
					assets.yanjingDiColors[index][1],
					assets.yanjingDiColors[index][2], 1);
			rightEyeZhongImage.setColor(assets.yanjingZhongColors[index][0],
					assets.yanjingZhongColors[index][1],
					assets.yanjingZhongColors[index][2], 1);
		}
	}

	/**
	 * With -1 stored, the eyeshadow images keep their current visibility; updateYanying instead
	 * hides them all.
	 */
	public void recoverYanying() {
		int index = DoodleData.sp.getInt(assets.yanyingJSONStr, -1);
		if (index != -1) {
			Utils.setAllActorVisible(yanyingImages, false);
			yanyingImages[index].setVisible(true);
		}
	}

	/**
	 * With -1 stored, brow 0 stays visible as set in initialMeimaoImages.
	 */
	public void recoverMeimao() {
		int index = DoodleData.sp.getInt(assets.meimaoJSONStr, -1);
		if (index != -1) {
			Utils.setAllActorVisible(meimaoImages, false);
			meimaoImages[index].setVisible(true);
		}
	}

	// 美发界面的头发可见时，隐藏成套发型，显示发片组
	public void updateFirstScreenHair() {
		if (game.meifaScreen2 != null
				&& game.meifaScreen2.shutoufaGroupss_total.getGroup()
						.isVisible()) {
			Utils.setAllActorVisible(faxingImages, false);
		
			firstScreenGroup.setVisible(true);
		}
	}

	

	/**
	 * Dims a selected image to half opacity through an action, which takes effect on the next
	 * stage act.
	 */
	public void setSlelectedByAlpha(Image image, boolean selected) {
		if (selected) {
			image.addAction(Actions.alpha(0.5f));
		} else {
			image.addAction(Actions.alpha(1));
		}
	}

	/**
	 * Tints the image gray or white; white leaves the texture colours unchanged.
	 */
	public void setSelected(Image image, boolean selected) {
		if (selected) {
			image.setColor(Color.GRAY);
		} else {
			image.setColor(Color.WHITE);
		}
	}

	public void addGirlGroupToStage() {
		totalGirlGroup.addActor(girlGroup);
	}

	/**
	 * Hides every actor in the array; a null element would throw.
	 */
	public void setAllActorVisible(Actor[] actors) {
		int size = actors.length;
		for (int i = 0; i < size; i++) {
			actors[i].setVisible(false);
		}
	}

	public void addSaihongImageToStage() {
		totalGirlGroup.addActor(saihongImage);
	}

	public void addKouhongImageToStage() {
		baseUIGroup.addActor(kouhongImage);
	}

	public void addJiemaoImagesToStage() {
		int size = jiemaoImages.length;
		for (int i = 0; i < size; i++) {
			girlGroup.addActor(jiemaoImages[i]);
		}
	}

	public void addYanyingImagesToStage() {
		int size = yanyingImages.length;
		for (int i = 0; i < size; i++) {
			girlGroup.addActor(yanyingImages[i]);
		}
	}

	public void addMeimaoImagesToStage() {
		int size = meimaoImages.length;
		for (int i = 0; i < size; i++) {
			girlGroup.addActor(meimaoImages[i]);
		}
	}

	public void addChengtaofaxingToStage() {
		int size = faxingImages.length;
		for (int i = 0; i < size; i++) {
			// Hairstyles 12 and 35 are added later by addSpecialFaxingToStage so they draw on a
			// higher layer.
			if (i==12 || i==35) {
				continue;
			}
			totalGirlGroup.addActor(faxingImages[i]);
		}

	}

	public void addBaobaoImagesToStage() {
		int size = baobaoImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(baobaoImages[i]);
		}
	}

	public void addShoutaoImagesToStage() {
		int size = shoutaoImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(shoutaoImages[i]);
		}
	}

	public void addXieziImagesToStage() {
		int size = xieziImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(xieziImages[i]);
		}
	}

	public void addWaziImagesToStage() {
		int size = waziImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(waziImages[i]);
		}
	}

	public void addYongyiImagesToStage() {
		int size = yongyiImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(yongyiImages[i]);
		}
	}

	public void addMaoziImagesToStage() {
		int size = maoziImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(maoziImages[i]);
		}
	}

	public void addHuazhuangpinImagesToStage() {
		int size = huazhuangpinImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(huazhuangpinImages[i]);
		}
	}

	public void addShipinImagesToStage() {
		int size = shipinImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(shipinImages[i]);
		}
	}

	public void addErhuanImagesToStage() {
		int size = erhuanImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(erhuanImages[i]);
		}
	}

	public void addToushiImagesToStage() {
		int size = toushiImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(toushiImages[i]);
		}
	}

	public void addYanjingImagesToStage() {
		int size = yanjingImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(yanjingImages[i]);
		}
	}

	public void addWaitaoImagesToStage() {
		int size = waitaoImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(waitaoImages[i]);
		}
	}

	public void addShangxiazhuangImagesToStage() {
		int size = shangxiazhuangImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(shangxiazhuangImages[i]);
		}
	}

	public void addXiazhuangImagesToStage() {
		int size = xiazhuangImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(xiazhuangImages[i]);
		}
	}

	public void addShangzhuangImagesToStage() {
		int size = shangzhuangImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(shangzhuangImages[i]);
		}
	}

	public void addNeiyiImagesToStage() {
		int size = neiyiImages.length;
		for (int i = 0; i < size; i++) {
			totalGirlGroup.addActor(neiyiImages[i]);
		}
		// Added after all neiyi images, so it draws above them; it is a separate actor from
		// neiyiImages[23] although it uses the same region.
		totalGirlGroup.addActor(defaultNeiyiImage);
	}

	// //////////////////////embed saihong
	public void initialSaihongImage() {
		saihongImage = new MyImage(saihongPolygonSpriteBatch, saihongPolygonSprites);
		
		CocosInformation saihongInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("saihong");
		saihongImage.setPosition(
				saihongInformation.getPositionX() + deltaX,
				saihongInformation.getPositionY() + deltaY);
		saihongImage.setScale(saihongInformation.getScaleX(),saihongInformation.getScaleY());
	}

	/**
	 * kouhongImage sits outside the scaled group, so its scale multiplies the layout scale by the
	 * group scale and assets.scaleFactor. Its position is (x + deltaX + kouhongDeltaX) *
	 * scaleFactorX: with x 200, y 400 and factors of 1 this gives (168, 305).
	 */
	public void initialKouhongImage() {
		kouhongImage = new MyImage(kouhongPolygonSpriteBatch, kouhongPolygonSprites);
		CocosInformation information = assets.huanzhuangCocosInformationMapFromTXT
				.get("kouhong");
		kouhongImage.setPosition(
				(information.getPositionX() + deltaX + kouhongDeltaX)
						* assets.scaleFactorX,
				(information.getPositionY() + deltaY + kouhongDeltaY)
						* assets.scaleFactorY);
		kouhongImage.setScale(information.getScaleX() * totalGirlGroup.getScaleX()*assets.scaleFactorX,
				information.getScaleY()* totalGirlGroup.getScaleY() *assets.scaleFactorY);
	}

	// //////////////////////embed jiemao
	public void initialJiemaoImages() {
		// Eight lash images, all hidden here; recoverJiemao shows the stored one.
		jiemaoImages = new Image[8];
		int size = jiemaoImages.length;
		for (int i = 0; i < size; i++) {
			jiemaoImages[i] = new Image(
					assets.jiemaoRegions[i]);
			CocosInformation shoutaosInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("jiemao" + i);
			jiemaoImages[i]
					.setPosition(
							shoutaosInformation.getPositionX() + deltaX,
							shoutaosInformation.getPositionY() + deltaY);
			jiemaoImages[i].setScale(shoutaosInformation.getScaleX(),
					shoutaosInformation.getScaleY());
			jiemaoImages[i].setVisible(false);
		}
	}

	// //////////////////////embed yanying
	public void initialYanyingImages() {
		yanyingImages = new Image[10];
		int size = yanyingImages.length;
		for (int i = 0; i < size; i++) {
			yanyingImages[i] = new Image(
					assets.yanyingRegions[i]);
			CocosInformation shoutaosInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("yanying" + i);
			yanyingImages[i]
					.setPosition(
							shoutaosInformation.getPositionX() + deltaX,
							shoutaosInformation.getPositionY() + deltaY);
			yanyingImages[i].setScale(shoutaosInformation.getScaleX(),
					shoutaosInformation.getScaleY());
			yanyingImages[i].setVisible(false);
		}
	}

	// //////////////////////embed meimao, only the first one is visible at first
	public void initialMeimaoImages() {
		// Thirteen brow images; index 0 stays visible as the starting brow.
		meimaoImages = new Image[13];
		int size = meimaoImages.length;
		for (int i = 0; i < size; i++) {
			meimaoImages[i] = new Image(
					assets.meimaoRegions[i]);
			CocosInformation shoutaosInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("meimao" + i);
			meimaoImages[i]
					.setPosition(
							shoutaosInformation.getPositionX() + deltaX,
							shoutaosInformation.getPositionY() + deltaY);
			meimaoImages[i].setScale(shoutaosInformation.getScaleX(),
					shoutaosInformation.getScaleY());
			if (i!=0) {
				meimaoImages[i].setVisible(false);
			}
		}
	}

	/**
	 * 39 hairstyle images start without a texture, and their drawables are filled once the
	 * matching atlas loads. Index 38 is made visible now but draws nothing until render binds
	 * atlas 38.
	 */
	public void initialChengtaofaxing() {
		faxingImages = new Image[39];
		faxingDrawables = new TextureRegionDrawable[39];
		isFaxingRegionsLoadedFirstTime = new boolean[39];
		int size = faxingImages.length;
		for (int i = 0; i < size; i++) {
			faxingDrawables[i] = new TextureRegionDrawable();
			faxingImages[i] = new Image();
			CocosInformation shoutaosInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("faxing" + i);
			faxingImages[i]
					.setPosition(
							shoutaosInformation.getPositionX() + deltaX,
							shoutaosInformation.getPositionY() + deltaY);
			faxingImages[i].setScale(shoutaosInformation.getScaleX(),
					shoutaosInformation.getScaleY());
			faxingImages[i].setVisible(false);
		}
		// 38 是最后一个
		faxingImages[38].setVisible(true);
	}

	// //////////////////////embed baobao
	public void initialBaobaoImages() {
		// Bags, gloves, shoes, socks, glasses and hats below use the layout position only, without
		// the layout scale.
		baobaoImages = new Image[16];
		int size = baobaoImages.length;
		for (int i = 0; i < size; i++) {
			baobaoImages[i] = new Image(
					assets.baobaoGroupRegions[i]);
			CocosInformation shoutaosInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("baobao" + i);
			baobaoImages[i]
					.setPosition(
							shoutaosInformation.getPositionX() + deltaX,
							shoutaosInformation.getPositionY() + deltaY);
			baobaoImages[i].setVisible(false);
		}
	}

	// //////////////////////embed shoutao
	public void initialShoutaoImages() {
		shoutaoImages = new Image[10];
		int size = shoutaoImages.length;
		for (int i = 0; i < size; i++) {
			shoutaoImages[i] = new Image(
					assets.shoutaoGroupRegions[i]);
			CocosInformation shoutaosInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("shoutao" + i);
			shoutaoImages[i]
					.setPosition(
							shoutaosInformation.getPositionX() + deltaX,
							shoutaosInformation.getPositionY() + deltaY);
			shoutaoImages[i].setVisible(false);
		}
	}

	// //////////////////////embed xiezi
	public void initialXieziImages() {
		xieziImages = new Image[24];
		int size = xieziImages.length;
		for (int i = 0; i < size; i++) {
			xieziImages[i] = new Image(
					assets.xieziGroupRegions[i]);
			CocosInformation xieziInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("xiezi" + i);
			xieziImages[i]
					.setPosition(
							xieziInformation.getPositionX() + deltaX,
							xieziInformation.getPositionY() + deltaY);
			xieziImages[i].setVisible(false);
		}
	}

	// //////////////////////embed wazi
	public void initialWaziImages() {
		waziImages = new Image[21];
		int size = waziImages.length;
		for (int i = 0; i < size; i++) {
			waziImages[i] = new Image(
					assets.waziGroupRegions[i]);
			CocosInformation waziInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("wazi" + i);
			waziImages[i]
					.setPosition(
							waziInformation.getPositionX() + deltaX,
							waziInformation.getPositionY() + deltaY);
			waziImages[i].setVisible(false);
		}
	}

	// //////////////////////embed yanjings
	public void initialYanjingImages() {
		yanjingImages = new Image[7];
		int size = yanjingImages.length;
		for (int i = 0; i < size; i++) {
			yanjingImages[i] = new Image(
					assets.yanjingGroupRegions[i]);
			CocosInformation yanjingInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("yanjing" + i);
			yanjingImages[i]
					.setPosition(
							yanjingInformation.getPositionX() + deltaX,
							yanjingInformation.getPositionY() + deltaY);
			yanjingImages[i].setVisible(false);
		}
	}



	// //////////////////////embed maozi
	public void initialMaoziImages() {
		maoziImages = new Image[18];

		int size = maoziImages.length;
		for (int i = 0; i < size; i++) {
			maoziImages[i] = new Image(
					assets.maoziGroupRegions[i]);
			CocosInformation maoziInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("maozi" + i);
			maoziImages[i]
					.setPosition(
							maoziInformation.getPositionX() + deltaX,
							maoziInformation.getPositionY() + deltaY);
			maoziImages[i].setVisible(false);
		}
	}

	// ////////////////////////embed huazhuangping
	public void initialHuazhuangpinImages() {
		// Cosmetics images take both layout position and scale from keys "hzp" plus the index.
		huazhuangpinImages = new Image[10];

		int size = huazhuangpinImages.length;
		for (int i = 0; i < size; i++) {
			huazhuangpinImages[i] = new Image(
					assets.huazhuangpinGroupRegions[i]);
			CocosInformation huazhuangpinInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("hzp" + i);
			huazhuangpinImages[i].setPosition(
					huazhuangpinInformation.getPositionX() + deltaX,
					huazhuangpinInformation.getPositionY() + deltaY);
			huazhuangpinImages[i].setScale(huazhuangpinInformation.getScaleX(),
					huazhuangpinInformation.getScaleY());
			huazhuangpinImages[i].setVisible(false);

		}
	}

	// -----------------------------embed shipin image
	public void initialShipinImages() {
		// Accessory images use regions from xianglianGroupRegions with layout keys "shipin" plus
		// the index.
		shipinImages = new Image[20];
		int size = shipinImages.length;
		for (int i = 0; i < size; i++) {
			shipinImages[i] = new Image(
					assets.xianglianGroupRegions[i]);
			CocosInformation xianglianInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("shipin" + i);
			shipinImages[i].setPosition(
					xianglianInformation.getPositionX() + deltaX,
					xianglianInformation.getPositionY() + deltaY);
			shipinImages[i].setVisible(false);
		}
	}

	// ------------------------------embed erhuan
	public void initialErhuanImages() {
		erhuanImages = new Image[21];
		int size = erhuanImages.length;
		for (int i = 0; i < size; i++) {
			erhuanImages[i] = new Image(
					assets.erhuanGroupRegions[i]);
			CocosInformation erhuanInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("erhuan" + i);
			erhuanImages[i].setPosition(
					erhuanInformation.getPositionX() + deltaX,
					erhuanInformation.getPositionY() + deltaY);
			erhuanImages[i].setVisible(false);
		}
	}

	// -----------------------------embed toushi image
	public void initialToushiImages() {
		toushiImages = new Image[17];
		int size = toushiImages.length;
		for (int i = 0; i < size; i++) {
			toushiImages[i] = new Image(
					assets.toushiGroupRegions[i]);
			CocosInformation toushiInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("toushi" + i);
			toushiImages[i].setPosition(
					toushiInformation.getPositionX() + deltaX,
					toushiInformation.getPositionY() + deltaY);
			toushiImages[i].setVisible(false);
		}
	}

	// -----------------------------embed yongyi image
	public void initialYongyiImages() {
		yongyiImages = new Image[9];
		int size = yongyiImages.length;
		for (int i = 0; i < size; i++) {
			yongyiImages[i] = new Image(
					assets.yongyiGroupRegions[i]);
			CocosInformation yongyiInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("yongyi" + i);
			yongyiImages[i].setPosition(
					yongyiInformation.getPositionX() + deltaX,
					yongyiInformation.getPositionY() + deltaY);
			yongyiImages[i].setVisible(false);
		}
	}

	// -----------------------------embed waitao image管理的是21个
	public void initialWaitaoImages() {
		// Coat, one-piece and bottom images start empty, like hairstyles, because their textures
		// come from per-index atlases loaded on demand.
		waitaoImages = new Image[21];
		waitaoDrawables = new TextureRegionDrawable[21];
		isWaitaoLoadedFirstTime = new boolean[21];
		int size = waitaoImages.length;
		for (int i = 0; i < size; i++) {
			waitaoDrawables[i] = new TextureRegionDrawable();
			waitaoImages[i] = new Image();
			CocosInformation clotheInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("waitao" + i);
			waitaoImages[i].setPosition(
					clotheInformation.getPositionX() + deltaX,
					clotheInformation.getPositionY() + deltaY);
			waitaoImages[i].setVisible(false);
		}
	}

	// -----------------------------embed shangxiazhuang image管理的是29个，用于shangxiazhuang全部部件
	public void initialShangxiazhuangImages() {
		shangxiazhuangImages = new Image[29];
		shangxiazhuangDrawables = new TextureRegionDrawable[29];
		isShangxiazhuangLoadedFirstTime = new boolean[29];
		int size = shangxiazhuangImages.length;
		for (int i = 0; i < size; i++) {
			shangxiazhuangDrawables[i] = new TextureRegionDrawable();
			shangxiazhuangImages[i] = new Image();
			CocosInformation clotheInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("shangxiazhuang" + i);
			shangxiazhuangImages[i].setPosition(
					clotheInformation.getPositionX() + deltaX,
					clotheInformation.getPositionY() + deltaY);
			shangxiazhuangImages[i].setVisible(false);
		}
	}

	// -----------------------------embed xiazhuang image管理的是31
	public void initialXiazhuangImages() {
		xiazhuangImages = new Image[31];
		xiazhuangDrawables = new TextureRegionDrawable[31];
		isXiazhuangLoadedFirstTime = new boolean[31];
		int size = xiazhuangImages.length;
		for (int i = 0; i < size; i++) {
			xiazhuangDrawables[i] = new TextureRegionDrawable();
			xiazhuangImages[i] = new Image();
			CocosInformation clotheInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("xiazhuang" + i);
			xiazhuangImages[i].setPosition(
					clotheInformation.getPositionX() + deltaX,
					clotheInformation.getPositionY() + deltaY);
			xiazhuangImages[i].setVisible(false);
		}
	}

	// -----------------------------embed shangzhuang image
	public void initialShangzhuangImages() {
		shangzhuangImages = new Image[22];
		int size = shangzhuangImages.length;
		for (int i = 0; i < size; i++) {
			shangzhuangImages[i] = new Image(
					assets.clotheGroupRegions[i]);
			CocosInformation clotheInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("shangyi" + i);

			// Top 21 ignores its layout entry and is placed at (87, 350) plus the offsets, that is
			// (63, 318), and scaled by 1.2.
			if (i == 21) {
				shangzhuangImages[i]
						.setPosition(
								87 + deltaX,
								350 + deltaY);
				shangzhuangImages[i].setScale(1.2f);
			} else {
				shangzhuangImages[i].setPosition(
						clotheInformation.getPositionX() + deltaX,
						clotheInformation.getPositionY() + deltaY);
			}
			shangzhuangImages[i].setVisible(false);
		}
	}

	// -----------------------------embed neiyi image
	public void initialNeiyiImages() {
		neiyiImages = new Image[24];
		int size = neiyiImages.length;
		for (int i = 0; i < size; i++) {
			neiyiImages[i] = new Image(
					assets.neiyiGroupRegions[i]);
			CocosInformation neiyiInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("neiyi" + i);
			neiyiImages[i].setPosition(
					neiyiInformation.getPositionX() + deltaX,
					neiyiInformation.getPositionY() + deltaY);
			neiyiImages[i].setVisible(false);
		}
		// The extra underwear image uses region 23 and the neiyi23 position but is a separate
		// actor that starts hidden.
		defaultNeiyiImage = new Image(
				assets.neiyiGroupRegions[23]);
		CocosInformation neiyiInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("neiyi23");
		defaultNeiyiImage.setPosition(neiyiInformation.getPositionX() + deltaX,
				neiyiInformation.getPositionY() + deltaY);
		defaultNeiyiImage.setVisible(false);
	}

	/**
	 * Order inside girlGroup: body, face, blush, lipstick, three layers per eye, brows, eyeshadow,
	 * lashes, hair pieces, and the mouth image drawn last.
	 */
	public void addGrilsImageToGirlGroup() {
		girlGroup = new Group();
		girlGroup.addActor(shentiImage);
		girlGroup.addActor(faceImage);
		girlGroup.addActor(bigSaihongImage);
		girlGroup.addActor(bigKouhongImage);
		girlGroup.addActor(leftEyeDiImage);
		girlGroup.addActor(leftEyeZhongImage);
		girlGroup.addActor(leftEyeShangImage);
		girlGroup.addActor(rightEyeDiImage);
		girlGroup.addActor(rightEyeZhongImage);
		girlGroup.addActor(rightEyeShangImage);
		addMeimaoImagesToStage();
		addYanyingImagesToStage();
		addJiemaoImagesToStage();
		girlGroup.addActor(firstScreenGroup);
		girlGroup.addActor(mouthImage);
	}

	/**
	 * Creates the face, eye, mouth and body images, the two polygon batches and sprite lists, and
	 * the empty big lipstick and blush images. Each eye's three layers share one position and
	 * scale entry, so they stack exactly.
	 */
	public void initialGirlUI() {

		faceImage = new Image(assets.faceRegion);
		leftEyeDiImage = new Image(
				assets.yanjingDiRegion);
		leftEyeZhongImage = new Image(
				assets.yanjingZhongRegion);
		leftEyeShangImage = new Image(
				assets.yanjingShangRegion);
		rightEyeDiImage = new Image(
				assets.yanjingDiRegion);
		rightEyeZhongImage = new Image(
				assets.yanjingZhongRegion);
		rightEyeShangImage = new Image(
				assets.yanjingShangRegion);
		mouthImage = new Image(assets.zhuibaRegion);
		shentiImage = new Image(assets.bodyRegion);
		
		kouhongPolygonSpriteBatch = new PolygonSpriteBatch();
		kouhongPolygonSprites = new ArrayList<PolygonSprite>();
		saihongPolygonSpriteBatch = new PolygonSpriteBatch();
		saihongPolygonSprites = new ArrayList<PolygonSprite>();
		CocosInformation shentiCocosInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("body");
		faceCocosInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("face");
		CocosInformation leftEyeCocosInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("lefteye");
		CocosInformation rightEyeCocosInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("righteye");
		CocosInformation zhuibaCocosInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("zhuiba");
		CocosInformation information = assets.huanzhuangCocosInformationMapFromTXT
				.get("toufa");
		
		CocosInformation saihongCocosInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("saihong");
		CocosInformation kouhongCocosInformation = assets.huanzhuangCocosInformationMapFromTXT
				.get("kouhong");

		bigKouhongDrawable= new TextureRegionDrawable();
		bigKouhongImage= new Image();
		bigSaihongDrawable= new TextureRegionDrawable();
		bigSaihongImage= new Image();
		
		bigSaihongImage
		.setPosition(
				saihongCocosInformation.getPositionX() + deltaX,
				saihongCocosInformation.getPositionY() + deltaY);
		
		bigKouhongImage
		.setPosition(
				kouhongCocosInformation.getPositionX() + deltaX,
				kouhongCocosInformation.getPositionY() + deltaY);
		
		shentiImage.setPosition(
				shentiCocosInformation.getPositionX() + deltaX,
				shentiCocosInformation.getPositionY() + deltaY);
		faceImage.setPosition(faceCocosInformation.getPositionX() + deltaX,
				faceCocosInformation.getPositionY() + deltaY);
		leftEyeDiImage.setPosition(
				leftEyeCocosInformation.getPositionX() + deltaX,
				leftEyeCocosInformation.getPositionY() + deltaY);
		leftEyeZhongImage.setPosition(
				leftEyeCocosInformation.getPositionX() + deltaX,
				leftEyeCocosInformation.getPositionY() + deltaY);
		leftEyeShangImage.setPosition(
				leftEyeCocosInformation.getPositionX() + deltaX,
				leftEyeCocosInformation.getPositionY() + deltaY);
		rightEyeDiImage.setPosition(
				rightEyeCocosInformation.getPositionX() + deltaX,
				rightEyeCocosInformation.getPositionY() + deltaY);
		rightEyeZhongImage.setPosition(
				rightEyeCocosInformation.getPositionX() + deltaX,
				rightEyeCocosInformation.getPositionY() + deltaY);
		rightEyeShangImage.setPosition(
				rightEyeCocosInformation.getPositionX() + deltaX,
				rightEyeCocosInformation.getPositionY() + deltaY);
		mouthImage.setPosition(zhuibaCocosInformation.getPositionX() + deltaX,
				zhuibaCocosInformation.getPositionY() + deltaY);

		// 设置精灵的大小
		faceImage.setScale(faceCocosInformation.getScaleX(),
				faceCocosInformation.getScaleY());
		leftEyeDiImage.setScale(leftEyeCocosInformation.getScaleX(),
				leftEyeCocosInformation.getScaleY());
		leftEyeZhongImage.setScale(leftEyeCocosInformation.getScaleX(),
				leftEyeCocosInformation.getScaleY());
		leftEyeShangImage.setScale(leftEyeCocosInformation.getScaleX(),
				leftEyeCocosInformation.getScaleY());
		rightEyeDiImage.setScale(rightEyeCocosInformation.getScaleX(),
				rightEyeCocosInformation.getScaleY());
		rightEyeZhongImage.setScale(rightEyeCocosInformation.getScaleX(),
				rightEyeCocosInformation.getScaleY());
		rightEyeShangImage.setScale(rightEyeCocosInformation.getScaleX(),
				rightEyeCocosInformation.getScaleY());
		mouthImage.setScale(zhuibaCocosInformation.getScaleX(),
				zhuibaCocosInformation.getScaleY());
		
		bigSaihongImage.setScale(saihongCocosInformation.getScaleX(),saihongCocosInformation.getScaleY());
		bigKouhongImage.setScale(kouhongCocosInformation.getScaleX(),kouhongCocosInformation.getScaleY());

	}

	/**
	 * Unloads the current hairstyle, one-piece, bottom and coat atlases from the AssetManager and
	 * disposes the stored atlas entries that are not null. An index of -1 builds a path such as
	 * faxing-1 that is never loaded, so that category is skipped.
	 */
	public void unloadFuzhuangAndFaxingResource() {
		if (game.loadingScreen.manager.isLoaded(
				"data/ctfxfaxing" + "/" + "faxing" + ctfxSelectedIndex
						+ HuanChongScreen.smallPathStr + ".atlas",
				TextureAtlas.class)) {
			game.loadingScreen.manager.unload("data/ctfxfaxing"
					+ "/" + "faxing" + ctfxSelectedIndex
					+ HuanChongScreen.smallPathStr + ".atlas");
			if (game.assets.faxingAtlas[ctfxSelectedIndex] != null)
				game.assets.faxingAtlas[ctfxSelectedIndex].dispose();
		}
		if (game.loadingScreen.manager.isLoaded(assets.sxzPath + "/"
				+ "shangxiazhuang" + shangxiazhuangIndex
				+ HuanChongScreen.smallPathStr + ".atlas",
				TextureAtlas.class)) {
			game.loadingScreen.manager.unload(assets.sxzPath + "/"
					+ "shangxiazhuang" + shangxiazhuangIndex
					+ HuanChongScreen.smallPathStr + ".atlas");
			if (game.assets.sxzAtlas[shangxiazhuangIndex] != null)
				game.assets.sxzAtlas[shangxiazhuangIndex].dispose();
		}

		if (game.loadingScreen.manager.isLoaded(assets.xzPath + "/" + "xiazhuang"
				+ xiazhuangIndex + HuanChongScreen.smallPathStr + ".atlas",
				TextureAtlas.class)) {
			game.loadingScreen.manager.unload(assets.xzPath + "/" + "xiazhuang"
					+ xiazhuangIndex + HuanChongScreen.smallPathStr + ".atlas");
			if (game.assets.xzAtlas[xiazhuangIndex] != null)
				game.assets.xzAtlas[xiazhuangIndex].dispose();
		}
		if (game.loadingScreen.manager.isLoaded(assets.wtPath + "/" + "waitao"
				+ waitaoIndex + HuanChongScreen.smallPathStr + ".atlas",
				TextureAtlas.class)) {
			game.loadingScreen.manager.unload(assets.wtPath + "/" + "waitao"
					+ waitaoIndex + HuanChongScreen.smallPathStr + ".atlas");
			if (game.assets.wtAtlas[waitaoIndex] != null)
				game.assets.wtAtlas[waitaoIndex].dispose();
		}

	}

	
	public void addListenerOnImageBtns() {

		// Press feedback is a gray tint and a 0.05 s shrink to 0.95 around the centre origin set
		// in setPositionOfImage. The work and main screens, when they exist, refresh their job
		// data first.
		playImageBtn.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.assets.playBtnSound();
				setSelected(playImageBtn, true);
				playImageBtn.addAction(Actions.scaleTo(0.95f, 0.95f, 0.05f));
				if (game.workScreen != null)
					game.workScreen.updateWorknum();
				if (game.mainScreen != null)
					game.mainScreen.updateMainScreenEndtimess();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				setSelected(playImageBtn, false);
				playImageBtn.addAction(Actions.scaleTo(1f, 1f, 0.05f));
				// The screen switch runs only after the 0.1 s scale back to full size, and the
				// atlases are unloaded after setScreen.
				playImageBtn.addAction(Actions.sequence(
						Actions.scaleTo(1, 1, 0.1f),
						Actions.run(new Runnable() {

							@Override
							public void run() {

								game.huanChongScreen.isNextFrame = false;
								game.huanChongScreen
										.setState(HuanChongScreen.GO_TO_MAINSCREEN);
								game.setScreen(game.huanChongScreen);
								unloadFuzhuangAndFaxingResource();
							}
						})));
			}
		});

		// 更多游戏
		moregameImageBtn.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.assets.playBtnSound();
				setSelected(moregameImageBtn, true);
				moregameImageBtn.addAction(Actions.scaleTo(0.95f, 0.95f, 0.05f));
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				setSelected(moregameImageBtn, false);
				moregameImageBtn.addAction(Actions.sequence(
						Actions.scaleTo(1, 1, 0.1f),
						Actions.run(new Runnable() {

							@Override
							public void run() {
								if (Platform.getActivity() != null)
									Platform.getHandler(DoodleData.activity).sendEmptyMessage(2);
							}
						})));
			}
		
		});
	}

	/**
	 * The sound icon uses the shared drawable so its region can be swapped later; the credits logo
	 * comes from the credits atlas.
	 */
	public void initialUI() {
		bgImage = new Image(assets.firstBgRegion);
		bgImage1 = new Image(assets.firstBgRegion1);
		playImageBtn = new Image(assets.playRegion);
		moregameImageBtn = new Image(assets.moregameRegion);
		shengyinDrawable = new TextureRegionDrawable(assets.voiceOnRegion);
		shengyinImage = new Image(shengyinDrawable);
		rateImage = new Image(assets.rateRegion);
		clogo = new Image(assets.credits.findRegion("credits"));
	}

	/**
	 * Positions come from the first-screen layout map; the credits logo sits at x 10 on the sound
	 * icon's row. Origins are centred so the scale actions shrink each button around its middle.
	 */
	public void setPositionOfImage() {
		// set the position by the informations which is read from cocos file
		CocosInformation playCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("play");
		CocosInformation moregameCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("moregame");
		CocosInformation voiceCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("voice_on");
		CocosInformation rateCocosInformation = assets.firstuiCocosInformationMapFromTXT
				.get("rate");
		playImageBtn.setPosition(playCocosInformation.getPositionX(),
				playCocosInformation.getPositionY());
		moregameImageBtn.setPosition(moregameCocosInformation.getPositionX(),
				moregameCocosInformation.getPositionY());
		shengyinImage.setPosition(voiceCocosInformation.getPositionX(),
				voiceCocosInformation.getPositionY());
		rateImage.setPosition(rateCocosInformation.getPositionX(),
				rateCocosInformation.getPositionY());
		clogo.setPosition(10, voiceCocosInformation.getPositionY());
		// set the origin
		playImageBtn.setOrigin(playImageBtn.getWidth() / 2,
				playImageBtn.getHeight() / 2);
		moregameImageBtn.setOrigin(moregameImageBtn.getWidth() / 2,
				moregameImageBtn.getHeight() / 2);
	}

	// add image to the firstBgGroup, this will make sure which group will be the bottom group
	public void addFirstBgToStage() {
		// Only bgImage1 goes in here, so it stays the bottom layer; bgImage is added later, above
		// the character.
		baseUIGroup.addActor(bgImage1);
	}

	public void addImageToStage() {
		baseUIGroup.addActor(bgImage);
		baseUIGroup.addActor(playImageBtn);
		baseUIGroup.addActor(moregameImageBtn);
		baseUIGroup.addActor(clogo);
		baseUIGroup.addActor(shengyinImage);
		baseUIGroup.addActor(rateImage);
	}

	@Override
	public void render(float delta) {
		// Clears to transparent black, then update() advances the loads queued elsewhere so
		// isLoaded can turn true.
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		game.loadingScreen.manager.update();

		// A new close listener is registered every frame, replacing the one from
		// handleCloseJiaocheng. With the exit dialog open it restores default button positions;
		// otherwise it runs the daily-login check.
		Platform.setFullScreenCloseListener(new FullScreenCloseListener() {

			@Override
			public void onFullSCreenClosed() {
				if (exitGroup.isVisible()) {
					// 已经显示
					Utils.setPositionByCocosInformation(backYesImage,
							backYesCocosInformation);
					Utils.setPositionByCocosInformation(backNoImage,
							backNoCocosInformation);
					Utils.setPositionByCocosInformation(backmoregameImage,
							backMoreGameCocosInformation);
					Utils.setPositionByCocosInformation(backthegameImage,
							backTheGameCocosInformation);
				} else {
					showMeiridenglu();
				}
			}
		});

		// 开启加载完成-----------------
		if (isFaxingRegionsLoadedFirstTime[38]
				&& game.loadingScreen.manager.isLoaded(
						"data/ctfxfaxing" + "/" + "faxing" + 38
								+ HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class)) {
			game.assets.faxingAtlas[38] = game.loadingScreen.manager.get(
					"data/ctfxfaxing" + "/" + "faxing" + 38
							+ HuanChongScreen.smallPathStr + ".atlas",
					TextureAtlas.class);
			faxingDrawables[38].setRegion(game.assets.faxingAtlas[38]
					.findRegion("faxing" + 38));
			faxingImages[38].setDrawable(faxingDrawables[38]);
			faxingImages[38].setWidth(faxingDrawables[38].getRegion()
					.getRegionWidth());
			faxingImages[38].setHeight(faxingDrawables[38].getRegion()
					.getRegionHeight());
			isFaxingRegionsLoadedFirstTime[38] = false;
		}

		// The -1 check comes first so a missing hairstyle never indexes the flag array. Once
		// loaded, the region is bound, the image resized to it and the flag cleared so this runs
		// only once per load.
		if (ctfxSelectedIndex != -1
				&& isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex]
				&& game.loadingScreen.manager.isLoaded(
						"data/ctfxfaxing" + "/" + "faxing"
								+ ctfxSelectedIndex
								+ HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class)) {
			game.assets.faxingAtlas[ctfxSelectedIndex] = game.loadingScreen.manager
					.get("data/ctfxfaxing" + "/" + "faxing"
							+ ctfxSelectedIndex
							+ HuanChongScreen.smallPathStr + ".atlas",
							TextureAtlas.class);
			faxingDrawables[ctfxSelectedIndex]
					.setRegion(game.assets.faxingAtlas[ctfxSelectedIndex]
							.findRegion("faxing" + ctfxSelectedIndex));
			faxingImages[ctfxSelectedIndex]
					.setDrawable(faxingDrawables[ctfxSelectedIndex]);
			faxingImages[ctfxSelectedIndex].setWidth(faxingDrawables[ctfxSelectedIndex]
					.getRegion().getRegionWidth());
			faxingImages[ctfxSelectedIndex].setHeight(faxingDrawables[ctfxSelectedIndex]
					.getRegion().getRegionHeight());
			isFaxingRegionsLoadedFirstTime[ctfxSelectedIndex] = false;
		}
		// 不设置这个遭遇资源显示出空白
		if (isShangxiazhuangLoadedFirstTime[19]
				&& game.loadingScreen.manager.isLoaded(assets.sxzPath + "/"
						+ "shangxiazhuang" + 19
						+ HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class)) {
			game.assets.sxzAtlas[19] = game.loadingScreen.manager
					.get(assets.sxzPath + "/" + "shangxiazhuang" + 19
							+ HuanChongScreen.smallPathStr + ".atlas",
							TextureAtlas.class);
			shangxiazhuangDrawables[19].setRegion(game.assets.sxzAtlas[19]
					.findRegion("shangxiazhuang" + 19));
			shangxiazhuangImages[19]
					.setDrawable(shangxiazhuangDrawables[19]);
			shangxiazhuangImages[19].setWidth(shangxiazhuangDrawables[19]
					.getRegion().getRegionWidth());
			shangxiazhuangImages[19].setHeight(shangxiazhuangDrawables[19]
					.getRegion().getRegionHeight());
			isShangxiazhuangLoadedFirstTime[19] = false;
		}

		
		
		// The selected one-piece, bottom and coat follow the same bind-once-loaded steps.
		if (shangxiazhuangIndex != -1
				&& isShangxiazhuangLoadedFirstTime[shangxiazhuangIndex]
				&& game.loadingScreen.manager.isLoaded(assets.sxzPath + "/"
						+ "shangxiazhuang" + shangxiazhuangIndex
						+ HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class)) {
			game.assets.sxzAtlas[shangxiazhuangIndex] = game.loadingScreen.manager
					.get(assets.sxzPath + "/" + "shangxiazhuang"
							+ shangxiazhuangIndex
							+ HuanChongScreen.smallPathStr + ".atlas",
							TextureAtlas.class);
			shangxiazhuangDrawables[shangxiazhuangIndex]
					.setRegion(game.assets.sxzAtlas[shangxiazhuangIndex]
							.findRegion("shangxiazhuang"
									+ shangxiazhuangIndex));
			shangxiazhuangImages[shangxiazhuangIndex]
					.setDrawable(shangxiazhuangDrawables[shangxiazhuangIndex]);
			shangxiazhuangImages[shangxiazhuangIndex]
					.setWidth(shangxiazhuangDrawables[shangxiazhuangIndex]
							.getRegion().getRegionWidth());
			shangxiazhuangImages[shangxiazhuangIndex]
					.setHeight(shangxiazhuangDrawables[shangxiazhuangIndex]
							.getRegion().getRegionHeight());
			isShangxiazhuangLoadedFirstTime[shangxiazhuangIndex] = false;
		}

		if (xiazhuangIndex != -1
				&& isXiazhuangLoadedFirstTime[xiazhuangIndex]
				&& game.loadingScreen.manager.isLoaded(assets.xzPath + "/"
						+ "xiazhuang" + xiazhuangIndex
						+ HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class)) {
			game.assets.xzAtlas[xiazhuangIndex] = game.loadingScreen.manager
					.get(assets.xzPath + "/" + "xiazhuang" + xiazhuangIndex
							+ HuanChongScreen.smallPathStr + ".atlas",
							TextureAtlas.class);
			xiazhuangDrawables[xiazhuangIndex]
					.setRegion(game.assets.xzAtlas[xiazhuangIndex]
							.findRegion("xiazhuang" + xiazhuangIndex));
			xiazhuangImages[xiazhuangIndex]
					.setDrawable(xiazhuangDrawables[xiazhuangIndex]);
			xiazhuangImages[xiazhuangIndex]
					.setWidth(xiazhuangDrawables[xiazhuangIndex].getRegion()
							.getRegionWidth());
			xiazhuangImages[xiazhuangIndex]
					.setHeight(xiazhuangDrawables[xiazhuangIndex].getRegion()
							.getRegionHeight());
			isXiazhuangLoadedFirstTime[xiazhuangIndex] = false;
		}
		if (waitaoIndex != -1 && isWaitaoLoadedFirstTime[waitaoIndex]
				&& game.loadingScreen.manager.isLoaded(assets.wtPath + "/"
						+ "waitao" + waitaoIndex
						+ HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class)) {
			game.assets.wtAtlas[waitaoIndex] = game.loadingScreen.manager.get(
					assets.wtPath + "/" + "waitao" + waitaoIndex
							+ HuanChongScreen.smallPathStr + ".atlas",
					TextureAtlas.class);
			waitaoDrawables[waitaoIndex]
					.setRegion(game.assets.wtAtlas[waitaoIndex]
							.findRegion("waitao" + waitaoIndex));
			waitaoImages[waitaoIndex].setDrawable(waitaoDrawables[waitaoIndex]);
			waitaoImages[waitaoIndex]
					.setWidth(waitaoDrawables[waitaoIndex].getRegion()
							.getRegionWidth());
			waitaoImages[waitaoIndex]
					.setHeight(waitaoDrawables[waitaoIndex].getRegion()
							.getRegionHeight());
			isWaitaoLoadedFirstTime[waitaoIndex] = false;
		}

		
		// xianshitemai----------------------------
		long diff = xianshitemaiEndTime - System.currentTimeMillis();
		if (diff >= 0) {
			xianshitemaiTimeSB.delete(0, xianshitemaiTimeSB.length());
			long current = diff / 1000;
			int hour = (int) (current / 3600);
			int minute = (int) ((current - hour * 3600) / 60);

			int second = (int) (current - hour * 3600 - minute * 60);
			if (hour < 10)
				xianshitemaiTimeSB.append('0');
			xianshitemaiTimeSB.append(hour);
			xianshitemaiTimeSB.append(':');
			if (minute < 10)
				xianshitemaiTimeSB.append('0');
			xianshitemaiTimeSB.append(minute);
			xianshitemaiTimeSB.append(':');
			if (second < 10)
				xianshitemaiTimeSB.append('0');
			xianshitemaiTimeSB.append(second);
			xianshitemaiLeftTimeLabel.setText(xianshitemaiTimeSB);

		} else {
			limitGroup.setVisible(false);
		}
	
		// xianshitemai----------------------------

		updateWorkNums();
		stage.act();
		stage.draw();

	}

	@Override
	public void resize(int width, int height) {

	}

	/**
	 * Shows the stored blush region at its native size; -1 clears the drawable so nothing is
	 * drawn.
	 */
	public void updateSaihong() {
		saihongSelectedIndex = DoodleData.sp.getInt(assets.saihongJSONStr, -1);
		if (saihongSelectedIndex != -1) {
			// 以下改变图片的信息
			bigSaihongDrawable.setRegion(assets.saihongRegions[saihongSelectedIndex]);
			bigSaihongImage.setDrawable(bigSaihongDrawable);
			bigSaihongImage.setSize(assets.saihongRegions[saihongSelectedIndex].getRegionWidth()
					, assets.saihongRegions[saihongSelectedIndex].getRegionHeight());
		} else {
			bigSaihongImage.setDrawable(null);
		}
	}
	
	/**
	 * Does the same for lipstick with kouhongRegions and assets.kouhongJSONStr.
	 */
	public void updateKouhong() {
		kouhongSelectedIndex = DoodleData.sp.getInt(assets.kouhongJSONStr, -1);
		if (kouhongSelectedIndex != -1) {
			// 以下改变图片的信息
	
			bigKouhongDrawable.setRegion(assets.kouhongRegions[kouhongSelectedIndex]);
			bigKouhongImage.setDrawable(bigKouhongDrawable);
			bigKouhongImage.setSize(assets.kouhongRegions[kouhongSelectedIndex].getRegionWidth()
					, assets.kouhongRegions[kouhongSelectedIndex].getRegionHeight());
		} else {
			bigKouhongImage.setDrawable(null);
		}

	}

	int yanyingSelectedIndex; // 标注选择第几(0,1,2,3...)个眼影

	/**
	 * Shows only the stored eyeshadow, or hides them all when -1 is stored.
	 */
	public void updateYanying() {
		yanyingSelectedIndex = DoodleData.sp.getInt(
				assets.yanyingJSONStr, -1);
		if (yanyingSelectedIndex != -1) {
			Utils.setAllActorVisible(yanyingImages, false);
			yanyingImages[yanyingSelectedIndex].setVisible(true);
		} else {
			// 都不显示
			Utils.setAllActorVisible(yanyingImages, false);
		}
	}

	/**
	 * Sends message 6 on every call and returns whether the exit dialog is open. With the dialog
	 * open and ads allowed, it also sends message 17 and moves the dialog buttons to the alternate
	 * positions. show() sends message 5 only when this returns false.
	 */
	public boolean handleFeatureViewWhileFromHome() {
		boolean result = true;
		Platform.getHandler(DoodleData.activity).sendEmptyMessage(6);
		if (exitGroup.isVisible()) {
			// 已经显示
			if (!adFree) {
				Message msg = Platform.getHandler(DoodleData.activity)
						.obtainMessage(17, Boolean.valueOf(true));
				msg.sendToTarget();
				Utils.setPositionByCocosInformation(backYesImage,
						backYesCocosInformation1);
				Utils.setPositionByCocosInformation(backNoImage,
						backNoCocosInformation1);
				Utils.setPositionByCocosInformation(backmoregameImage,
						backMoreGameCocosInformation1);
				Utils.setPositionByCocosInformation(backthegameImage,
						backTheGameCocosInformation1);
			}
		} else {
			result = false;
			// 未显示
		}
		return result;
	}

	@Override
	public void show() {

		// Outside music plays and inside music stops on every entry to this screen.
		assets.playMusicOut();
		assets.stopMusicIn();

		adFree = DoodleData.sp.getBoolean("adFree",
				false);
		showChapinggaunggao();

		// Records this screen as the current one in HuanChongScreen.SCREEN_STATE.
		HuanChongScreen.SCREEN_STATE = HuanChongScreen.GO_TO_FIRSTSCREEN_SCREEN;

		updateMusicState();
		showLimitGroup();
		updateMainScreenEndtimess();
		recoverToufa1();
		recoverCTFX();
		updateSaihong();
		updateKouhong();
		updateYanying();
		// On the first entry a default outfit is shown: one-piece 19 (marked pending so render
		// binds it), socks 19, shoes 6 and gloves 9, and the flag is cleared. Later entries
		// restore the saved clothing instead.
		boolean flag = DoodleData.sp.getBoolean(
				assets.isFirstTimeEnterFirstScreen, true);
		if (flag) {
			isShangxiazhuangLoadedFirstTime[19] = true;
			shangxiazhuangImages[19].setVisible(true);
			waziImages[19].setVisible(true);
			xieziImages[6].setVisible(true);
			shoutaoImages[9].setVisible(true);
			Editor editor = DoodleData.sp.edit();
			editor.putBoolean(
					assets.isFirstTimeEnterFirstScreen, false);
			editor.commit();
		} else {
			updateFuzhuangANDZhuangshi();
		}

		boolean firetTimeEnterHuanzhuangScreenflag = DoodleData.sp.getBoolean(
				assets.isFirstTimeEnterHuanzhuangScreen, true);
		// While the dress-up screen has not been visited, the same default outfit is forced on top
		// of whatever was restored.
		if (firetTimeEnterHuanzhuangScreenflag) {
			isShangxiazhuangLoadedFirstTime[19] = true;
			shangxiazhuangImages[19].setVisible(true);
			waziImages[19].setVisible(true);
			xieziImages[6].setVisible(true);
			shoutaoImages[9].setVisible(true);
		}
		if (!handleFeatureViewWhileFromHome()) {

			if (!adFree) {
				Platform.getHandler(DoodleData.activity).sendEmptyMessage(5);
			}
		}
		
	
		
		// Installed last, after all state is restored, so touches only reach a fully prepared
		// screen.
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	@Override
	public void hide() {

	}

	/**
	 * Saves the blush and lipstick indexes when the app pauses.
	 */
	@Override
	public void pause() {
		saveSaihongData();
		saveKouhongData1();
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	public void saveSaihongData() {
		Editor editor = DoodleData.sp.edit();
		editor.putInt(assets.saihongJSONStr, saihongSelectedIndex);
		editor.commit();
	}

	
	public void saveKouhongData1() {
		Editor editor = DoodleData.sp.edit();
		editor.putInt(assets.kouhongJSONStr, kouhongSelectedIndex);
		editor.commit();
	}

	/**
	 * Back key order: first close credits and restore opacity; else, if a full-screen view is
	 * showing without the dialog, send 16; else close the open dialog as its no button does; else
	 * save blush and lipstick, hide the main UI and open the dialog.
	 */
	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Input.Keys.BACK) {
			if (credits.isVisible()) {
				credits.setVisible(false);
				limitGroup.addAction(Actions.alpha(1));
				boardGroup.addAction(Actions.alpha(1));
				exitGroup.addAction(Actions.alpha(1));
				baseUIGroup.addAction(Actions.alpha(1));
				totalGirlGroup.addAction(Actions.alpha(1));
				girlGroup.addAction(Actions.alpha(1));
			} else if (Platform.isFullScreenSmallShowing() && !exitGroup.isVisible()) {
				Platform.getHandler(DoodleData.activity).sendEmptyMessage(16);
			} else {

				if (!baseUIGroup.isVisible()) {
					exitGroup.setVisible(false);
					Utils.setPositionByCocosInformation(backYesImage,
							backYesCocosInformation);
					Utils.setPositionByCocosInformation(backNoImage,
							backNoCocosInformation);
					Utils.setPositionByCocosInformation(backmoregameImage,
							backMoreGameCocosInformation);
					Utils.setPositionByCocosInformation(backthegameImage,
							backTheGameCocosInformation);
					Platform.getHandler(DoodleData.activity).sendEmptyMessage(16);
					if (!adFree) {
						Platform.getHandler(DoodleData.activity).sendEmptyMessage(5);
					}
					baseUIGroup.setVisible(true);
					showLimitGroup();
				} else {
					saveSaihongData();
					saveKouhongData1();

					baseUIGroup.setVisible(false);
					exitGroup.setVisible(true);
					limitGroup.setVisible(false);
					// The alternate button positions and message 17 are used only with a network
					// connection, a ready full-screen view and ads allowed; adFree puts the
					// defaults back. Message 6 is sent whenever the first two conditions hold.
					if (Utils.isNetworkAvailable(DoodleData.activity)
							&& Platform.isFullScreenSmallIsReady()) {
						Utils.setPositionByCocosInformation(backYesImage,
								backYesCocosInformation1);
						Utils.setPositionByCocosInformation(backNoImage,
								backNoCocosInformation1);
						Utils.setPositionByCocosInformation(backmoregameImage,
								backMoreGameCocosInformation1);
						Utils.setPositionByCocosInformation(backthegameImage,
								backTheGameCocosInformation1);
						if (!adFree) {
							Message msg = Platform.getHandler(DoodleData.activity)
									.obtainMessage(17, Boolean.valueOf(true));
							msg.sendToTarget();
						} else
						{
							Utils.setPositionByCocosInformation(backYesImage,
									backYesCocosInformation);
							Utils.setPositionByCocosInformation(backNoImage,
									backNoCocosInformation);
							Utils.setPositionByCocosInformation(backmoregameImage,
									backMoreGameCocosInformation);
							Utils.setPositionByCocosInformation(backthegameImage,
									backTheGameCocosInformation);
						}
						Platform.getHandler(DoodleData.activity).sendEmptyMessage(6);
					} else {

						Utils.setPositionByCocosInformation(backYesImage,
								backYesCocosInformation);
						Utils.setPositionByCocosInformation(backNoImage,
								backNoCocosInformation);
						Utils.setPositionByCocosInformation(backmoregameImage,
								backMoreGameCocosInformation);
						Utils.setPositionByCocosInformation(backthegameImage,
								backTheGameCocosInformation);
					}
				}

			}
		}
		return true;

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
	 * Java starts these at 0, not -1, until updateFuzhuangANDZhuangshi or c_load assigns them;
	 * render and unloading read them every time.
	 */
	public int waitaoIndex;
	public int xiazhuangIndex;
	public int shangxiazhuangIndex;

	/**
	 * Queues, without binding, the atlases for the stored hairstyle, bottom, one-piece and coat,
	 * falling back to one-piece 19 and hairstyle 38 when none is stored. No pending flags are set
	 * here; recoverCTFX and updateFuzhuangANDZhuangshi bind the regions once isLoaded reports
	 * true.
	 */
	public void c_load() {
		ctfxSelectedIndex = DoodleData.sp.getInt(
				assets.chengtaofaxingJSONStr, -1);
		xiazhuangIndex = DoodleData.sp.getInt(
				assets.xiazhuangselectedJSONStr, -1);
		shangxiazhuangIndex = DoodleData.sp.getInt(
				assets.shangxiazhuangselectedJSONStr, -1);
		waitaoIndex = DoodleData.sp.getInt(
				assets.waitaoselectedJSONStr, -1);
		// 下装
		if (xiazhuangIndex != -1) {
			if (!game.loadingScreen.manager.isLoaded(assets.xzPath + "/"
					+ "xiazhuang" + xiazhuangIndex
					+ HuanChongScreen.smallPathStr + ".atlas",
					TextureAtlas.class)) {
				game.loadingScreen.manager.load(assets.xzPath + "/"
						+ "xiazhuang" + xiazhuangIndex
						+ HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class);
			}
		}
		// shangxiazhuang
		if (shangxiazhuangIndex != -1) {
			if (!game.loadingScreen.manager.isLoaded(assets.sxzPath + "/"
					+ "shangxiazhuang" + shangxiazhuangIndex
					+ HuanChongScreen.smallPathStr + ".atlas",
					TextureAtlas.class)) {
				game.loadingScreen.manager.load(assets.sxzPath + "/"
						+ "shangxiazhuang" + shangxiazhuangIndex
						+ HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class);
			}

		} else {
			if (!game.loadingScreen.manager.isLoaded(assets.sxzPath + "/"
					+ "shangxiazhuang" + 19 + HuanChongScreen.smallPathStr
					+ ".atlas", TextureAtlas.class)) {
				game.loadingScreen.manager.load(assets.sxzPath + "/"
						+ "shangxiazhuang" + 19
						+ HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class);
			}
		}

		// 外套
		if (waitaoIndex != -1) {
			if (!game.loadingScreen.manager.isLoaded(assets.wtPath + "/"
					+ "waitao" + waitaoIndex + HuanChongScreen.smallPathStr
					+ ".atlas", TextureAtlas.class)) {
				game.loadingScreen.manager.load(assets.wtPath + "/" + "waitao"
						+ waitaoIndex + HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class);
			}
		}
		// 充头发效果
		if (ctfxSelectedIndex != -1) {
			if (!game.loadingScreen.manager.isLoaded("data/ctfxfaxing" + "/"
					+ "faxing" + ctfxSelectedIndex
					+ HuanChongScreen.smallPathStr + ".atlas",
					TextureAtlas.class)) {
				game.loadingScreen.manager.load("data/ctfxfaxing" + "/"
						+ "faxing" + ctfxSelectedIndex
						+ HuanChongScreen.smallPathStr + ".atlas",
						TextureAtlas.class);
			}
		} else {
			if (!game.loadingScreen.manager.isLoaded("data/ctfxfaxing" + "/"
					+ "faxing" + 38 + HuanChongScreen.smallPathStr + ".atlas",
					TextureAtlas.class)) {
				game.loadingScreen.manager.load("data/ctfxfaxing" + "/"
						+ "faxing" + 38 + HuanChongScreen.smallPathStr
						+ ".atlas", TextureAtlas.class);
			}
		}

	}
}
