package com.torsatec.fashion;

import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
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
import com.torsatec.component.XiangpianImage;
import com.torsatec.data.DoodleData;
import com.torsatec.data.FlurryData;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.SessionFactory;
import com.torsatec.utils.Utils;
import com.torsatec.utils.ZhijiaImage;

import java.util.ArrayList;
import java.util.List;

/**
 * The nail salon's first screen: the hand with a nail on each finger. Nails come in 6 shapes
 * (rows i) by 5 fingers (columns j), the same 6 × 5 grid as assets.nailPixmap; only the chosen
 * shape shows. Tapping a nail stores its index under zhijiaIndexX/Y and opens it in
 * meijiaScreen2, which paints assets.nailPixmap[i][j] and keeps nailMiddleBigRegions pointed at
 * its texture, so the painted nail shows here too. The cabinet's four buttons open the panes of
 * nail shapes, nail designs (suits worn over the nails), rings (placed on the hand and moved,
 * zoomed, rotated or deleted with the tool bar) and wallpapers.
 */
public class MeijiaScreen1 implements Screen, InputProcessor {
	MyGame game;
	Assets assets;
	Stage stage;
	InputMultiplexer inputMultiplexer;

	public static final int PANE_XINGZHUANG = 0;
	public static final int PANE_TAOZHUANG = 1;
	public static final int PANE_JIEZHI = 2;
	public static final int PANE_BIZHI = 3;

	Image[][] bgImages;
	TextureRegionDrawable[][] bgDrawables;
	Image handImage;
	Image allClearImage;
	Image menuImage;
	Image xiangpianBgImage;

	public XiangpianImage photoImage;
	public float photoImagePositionX = 378;
	public float photoImagePositionY = 169;
	boolean isJieping = false;

	public float shengguangDeltaX = 32;
	public float shengguangDeltaY = 28;

	int zjxzSelectedIndex;
	int zjtzSelectedIndex;
	boolean isTaozhuangShow;
	int bgSelectedIndex;

	public MeijiaScreen1(MyGame game, Assets assets) {
		this.game = game;
		this.assets = assets;
		// Fixed 480x800 stage; the stage comes first, so keyDown only sees what it leaves.
		stage = new Stage(480, 800, false, DoodleData.batch);
		inputMultiplexer = new InputMultiplexer(stage, this);
		this.initialCocosInformationMap();
		this.initialBgImages();
		this.addBgImagesToStage();
		this.initialHandImage();
		// Needs both layout maps. meijiaScreen2, built next, points nailMiddleBigRegions at the
		// pixmaps it reads back, so they must exist before it.
		this.initialNailImages();
		this.initialTaozhuangImages();
		stage.addActor(handImage);
		for (int j = 0; j < 5; j++) {
			stage.addActor(shouzhiGroups[j]);
		}
		jiezhiGroup = new Group();
		stage.addActor(jiezhiGroup);

		this.initialGuiziAndGuiziGroup();
		this.initialPanes();
		this.initialGongjulanImagesAndGroup();
		this.addListenerOnGongjulanImages();
		this.initialBaseUIImages();
		this.initialMiaoshuGroup();
		this.addListenerOnQuerenBtns();
		this.initialMoneyGroup();
		this.initialBoardGroup();
		this.addListenerOnBoardImages();

		// Restored once the nails, designs, wallpaper tiles and ring group exist.
		this.recoverMeijia_1_Data();

		// The tutorial reads where the actors above ended up, and is added last so it draws over
		// everything and gets touches first.
		this.initialJiaochengFuzhuGroup();
		this.initialJiaochengGroup();
		stage.addActor(jiaochengFuzhuGroup);
		stage.addActor(jiaochengGroup);
		this.addListenerOnJiaochengFuzhuGroup();
		this.handleJiaocheng();
	}

	public void initialCocosInformationMap() {
		assets.meijia_1_cocosInformationMapFromTXT = Utils.createCocosInformationMapFromJSONtxt("json/meijia1.txt");
		// The hand's nails copy how meijiaScreen2 lays out a big nail, so its map is read here
		// when meijiaScreen2 has not been built yet.
		if (assets.meijia_2_cocosInformationMapFromTXT == null) {
			assets.meijia_2_cocosInformationMapFromTXT = Utils.createCocosInformationMapFromJSONtxt("json/meijia2.txt");
		}
	}

	public void initialBgImages() {
		// 10 columns of 48 px and 20 rows of 40 px tile the 480x800 stage, as in meijiaScreen2.
		bgImages = new Image[10][20];
		bgDrawables = new TextureRegionDrawable[10][20];
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 20; j++) {
				bgDrawables[i][j] = new TextureRegionDrawable(assets.bgnewRegions[0]);
				bgImages[i][j] = new Image(bgDrawables[i][j]);
				bgImages[i][j].setPosition(i * 48, j * 40);
			}
		}
	}

	public void addBgImagesToStage() {
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 20; j++) {
				stage.addActor(bgImages[i][j]);
			}
		}
	}

	/**
	 * The wallpaper is stored under bgSelectedJSONStr, which meijiaScreen2 reads too.
	 */
	public void updateBgImage() {
		Utils.changeImagesByRegion(bgDrawables, assets.bgnewRegions[bgSelectedIndex]);
	}

	public void initialHandImage() {
		handImage = new Image(assets.handRegion);
		CocosInformation c = assets.meijia_1_cocosInformationMapFromTXT.get("hand");
		handImage.setPosition(c.getPositionX(), c.getPositionY());
	}

	Group[] shouzhiGroups;
	Group[][] nailBigGroups;
	TextureRegion[][] nailMiddleBigRegions;
	ZhijiaImage[][] nailMiddleBigImages;
	Image[][] nailDiBigImages;
	Image[][] nailShangBigImages;

	/**
	 * One group per finger j, placed and turned by "nail"+j. It holds the six nail shapes of that
	 * finger, each a group of base, painted image and top layer scaled by "nail"+j, laid out like
	 * meijiaScreen2's big nail of that shape ("bnail"+i for the painted image, "bnaild"+i for the
	 * two layers).
	 */
	public void initialNailImages() {
		shouzhiGroups = new Group[5];
		nailBigGroups = new Group[6][5];
		nailMiddleBigRegions = new TextureRegion[6][5];
		nailMiddleBigImages = new ZhijiaImage[6][5];
		nailDiBigImages = new Image[6][5];
		nailShangBigImages = new Image[6][5];
		CocosInformation[] cs = new CocosInformation[5];
		for (int j = 0; j < 5; j++) {
			cs[j] = assets.meijia_1_cocosInformationMapFromTXT.get("nail" + j);
			shouzhiGroups[j] = new Group();
			shouzhiGroups[j].setPosition(cs[j].getPositionX(), cs[j].getPositionY());
			shouzhiGroups[j].setRotation(cs[j].getRotaion());
		}
		for (int i = 0; i < 6; i++) {
			CocosInformation c = assets.meijia_2_cocosInformationMapFromTXT.get("bnail" + i);
			CocosInformation c1 = assets.meijia_2_cocosInformationMapFromTXT.get("bnaild" + i);
			for (int j = 0; j < 5; j++) {
				nailMiddleBigRegions[i][j] = new TextureRegion(assets.nailTexture[i][j]);
				nailMiddleBigImages[i][j] = new ZhijiaImage(nailMiddleBigRegions[i][j]);
				nailDiBigImages[i][j] = new Image(assets.zhijiaxzdRegions[i]);
				nailDiBigImages[i][j].setPosition(c1.getPositionX() - c.getPositionX(), c1.getPositionY() - c.getPositionY());
				nailShangBigImages[i][j] = new Image(assets.zhijiaxzsRegions[i]);
				nailShangBigImages[i][j].setPosition(c1.getPositionX() - c.getPositionX(), c1.getPositionY() - c.getPositionY());
				// The top layer lets taps through to the painted image's listener.
				nailShangBigImages[i][j].setTouchable(Touchable.disabled);
				nailBigGroups[i][j] = new Group();
				nailBigGroups[i][j].addActor(nailDiBigImages[i][j]);
				nailBigGroups[i][j].addActor(nailMiddleBigImages[i][j]);
				nailBigGroups[i][j].addActor(nailShangBigImages[i][j]);
				nailBigGroups[i][j].setScale(cs[j].getScaleX(), cs[j].getScaleY());
				shouzhiGroups[j].addActor(nailBigGroups[i][j]);
				addListenerOnNailMiddleBigImage(nailMiddleBigImages[i][j], i, j);
			}
		}
	}

	/**
	 * Opens nail [i][j] in meijiaScreen2: its index is stored (meijiaScreen2 reads it on show) and
	 * its big nail is the one shown there. A worn design comes off, since the player now paints
	 * her own nail.
	 */
	public void addListenerOnNailMiddleBigImage(Image image, final int i, final int j) {
		image.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				assets.playBtnSound();
				FlurryAgent.logEvent(FlurryData.nailDiy);
				nextJiaochengStep(4);
				isTaozhuangShow = false;
				updateTaozhuang();
				SharedPreferences.Editor editor = DoodleData.sp.edit();
				editor.putInt(assets.zhijiaIndexX, i);
				editor.putInt(assets.zhijiaIndexY, j);
				editor.commit();
				saveMeijia_1_Data();
				game.meijiaScreen2.updateNailMiddle(i, j);
				game.setScreen(game.meijiaScreen2);
				return true;
			}
		});
	}

	/**
	 * Shows the five nails of the chosen shape and hides the others.
	 */
	public void updateNailXingzhuang() {
		Utils.setAllActorVisible(nailBigGroups);
		for (int j = 0; j < 5; j++) {
			nailBigGroups[zjxzSelectedIndex][j].setVisible(true);
		}
	}

	/**
	 * Reads every nail's pixmap back from its .cim file (or the blank template) and points both
	 * screens' regions at the new textures. loadMeijiaUI makes new blank pixmaps on each entry,
	 * so this follows it.
	 */
	public void updateNails() {
		game.meijiaScreen2.recoverZhijiaData();
	}

	/**
	 * Called after saveMeijia_1_Data when the nail salon is left. The next entry's loadMeijiaUI
	 * makes new ones, which updateNails then fills from the saved files.
	 */
	public void disposeZhijiaPixmap() {
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 5; j++) {
				assets.nailPixmap[i][j].dispose();
				assets.nailTexture[i][j].dispose();
			}
		}
	}

	Image[] smallNailMiddleImages;
	Image[] smallTaozhuangImages;
	Image[][] meijiaTaozhuangImagess;

	/**
	 * A design is 14 rows of five finger images, drawn over the nails at their finger's place
	 * and turn, at the hand's scale. The regions are the ones HuanChongScreen.updateMeijiaScreenUI
	 * binds again on each entry.
	 */
	public void initialTaozhuangImages() {
		meijiaTaozhuangImagess = new Image[14][5];
		smallTaozhuangImages = new Image[14];
		for (int k = 0; k < 14; k++) {
			smallTaozhuangImages[k] = new Image(getTaozhuangRegion(k, (k >= 6 && k <= 9) ? 1 : 0));
			for (int j = 0; j < 5; j++) {
				meijiaTaozhuangImagess[k][j] = new Image(getTaozhuangRegion(k, j));
				meijiaTaozhuangImagess[k][j].setTouchable(Touchable.disabled);
				meijiaTaozhuangImagess[k][j].setVisible(false);
				shouzhiGroups[j].addActor(meijiaTaozhuangImagess[k][j]);
			}
		}
		smallNailMiddleImages = new Image[6];
		for (int i = 0; i < 6; i++) {
			smallNailMiddleImages[i] = new Image(assets.nailMidlleRegions[i]);
		}
	}

	public TextureRegion getTaozhuangRegion(int k, int j) {
		if (k < 5) {
			return assets.meijiaTaozhuangRegions0To4[k];
		} else if (k == 5) {
			return assets.meijiaTaozhuangRegion5[j == 2 ? 1 : 0];
		} else if (k < 10) {
			// "ace" on fingers 0, 2 and 4, "b" on 1, "d" on 3.
			return assets.meijiaTaozhuangRegions6To9[k - 6][(j % 2 == 0) ? 2 : (j == 1 ? 0 : 1)];
		} else if (k < 12) {
			// "a", "c", "d" on fingers 0, 2, 3 and "be" on 1 and 4.
			return assets.meijiaTaozhuangRegions10To11[k - 10][(j == 1 || j == 4) ? 3 : (j == 0 ? 0 : j - 1)];
		}
		return assets.meijiaTaozhuangRegions12To13[k - 12][j];
	}

	public void updateTaozhuang() {
		Utils.setAllActorVisible(meijiaTaozhuangImagess);
		if (isTaozhuangShow) {
			for (int j = 0; j < 5; j++) {
				meijiaTaozhuangImagess[zjtzSelectedIndex][j].setVisible(true);
			}
		}
	}

	Group guiziGroup;
	Image guiziLeftImage;
	Image guiziMiddleImage;
	Image guiziRightImage;
	Image[] dianziImages;
	ShengGuangImage[] shengGuangImages;
	Image[] meijiaBtnImages;

	/**
	 * The cabinet as in meijiaScreen2: pads "dianzi"+i with a glow each and buttons
	 * "butten1_"+i, in pane order (shapes, designs, rings, wallpapers).
	 */
	public void initialGuiziAndGuiziGroup() {
		guiziGroup = new Group();
		guiziLeftImage = new Image(assets.guiziLeftRegion);
		guiziRightImage = new Image(assets.guiziRightRegion);
		guiziMiddleImage = new Image(assets.guiziMiddleRegion);
		CocosInformation c = assets.meijia_1_cocosInformationMapFromTXT.get("guiziLeft");
		float rw = guiziRightImage.getWidth();
		float sw = stage.getWidth();
		guiziLeftImage.setPosition(0, c.getPositionY());
		guiziRightImage.setPosition(sw - rw, c.getPositionY());
		guiziMiddleImage.setWidth(sw - 2 * rw);
		guiziMiddleImage.setPosition(rw, c.getPositionY());
		guiziGroup.addActor(guiziLeftImage);
		guiziGroup.addActor(guiziMiddleImage);
		guiziGroup.addActor(guiziRightImage);

		dianziImages = new Image[4];
		shengGuangImages = new ShengGuangImage[4];
		meijiaBtnImages = new Image[4];
		for (int i = 0; i < 4; i++) {
			c = assets.meijia_1_cocosInformationMapFromTXT.get("dianzi" + i);
			dianziImages[i] = new Image(assets.dianziRegion);
			dianziImages[i].setPosition(c.getPositionX(), c.getPositionY());
			shengGuangImages[i] = new ShengGuangImage(assets.shengguangRegion);
			shengGuangImages[i].setPosition(c.getPositionX() - shengguangDeltaX, c.getPositionY() - shengguangDeltaY);
			shengGuangImages[i].setVisible(false);
			guiziGroup.addActor(dianziImages[i]);
			guiziGroup.addActor(shengGuangImages[i]);
		}
		for (int i = 0; i < 4; i++) {
			c = assets.meijia_1_cocosInformationMapFromTXT.get("butten1_" + i);
			meijiaBtnImages[i] = new Image(assets.meijiaBtnRegions[i]);
			meijiaBtnImages[i].setPosition(c.getPositionX(), c.getPositionY());
			meijiaBtnImages[i].setScale(c.getScaleX(), c.getScaleY());
			guiziGroup.addActor(meijiaBtnImages[i]);
			addListenerOnMeijiaBtnImage(meijiaBtnImages[i], i);
		}
		stage.addActor(guiziGroup);
	}

	/**
	 * Opens pane index, or closes it when it is already open. The tool bar comes in with the
	 * ring pane, and the photo button makes room while a pane is open.
	 */
	public void addListenerOnMeijiaBtnImage(Image image, final int index) {
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				assets.playBtnSound();
				if (index == PANE_TAOZHUANG) {
					nextJiaochengStep(1);
				}
				boolean show = !panes[index].isVisible();
				setAllShengshuangUnVisible();
				Utils.shouqiErjiGundongtiao(panes);
				panes[index].setVisible(show);
				shengGuangImages[index].setVisible(show);
				if (show && index == PANE_JIEZHI) {
					gongjulanGroup.addAction(Actions.moveTo(gongjulanPositionX, gongjulanPositionY, 0.2f));
				} else {
					gongjulanGroup.addAction(Actions.moveTo(gongjulanPositionX1, gongjulanPositionY1, 0.2f));
				}
				if (show) {
					photoImage.hide();
				} else {
					photoImage.show();
				}
			}
		});
	}

	public void setAllShengshuangUnVisible() {
		Utils.setAllActorVisibleIFNotNull(shengGuangImages, false);
	}

	/**
	 * Closes every pane and slides the tool bar out. The photo button comes back when isPhotoShow
	 * is set; a caller passing false moves it back itself.
	 */
	public void setAllScrollpaneUnvisible(boolean isPhotoShow) {
		Utils.shouqiErjiGundongtiao(panes);
		gongjulanGroup.addAction(Actions.moveTo(gongjulanPositionX1, gongjulanPositionY1, 0.2f));
		if (isPhotoShow) {
			photoImage.show();
		}
	}

	ScrollPane[] panes;
	Group[] scrollPaneGroups;
	LockImage[][] lockImagess;
	Image[][] xingxingSelectedImagess;
	String[] buyedJSONStrs;
	String[] defaultBuyedJSONStrs;
	int[] priceNums = { 150, 300, 300, 200 };
	String[] itemNames = { "nail shape", "nail design", "ring", "wallpaper" };
	String[] buyedFlurryNames = { FlurryData.jiaxingbuyed, FlurryData.meijiabuyed, FlurryData.jiezhibuyed, FlurryData.bizhibuyed };
	String[] usedFlurryNames = { FlurryData.jiaxingused, FlurryData.meijiaused, FlurryData.jiezhiused, FlurryData.bizhiused };

	/**
	 * One pane per cabinet button, each with its own purchase key: nail shapes (zjxz), designs
	 * (zjtz), rings (jiezhi) and wallpapers (bg).
	 */
	public void initialPanes() {
		buyedJSONStrs = new String[] { assets.zjxzBuyedJsonStr, assets.ZJTZBuyedJsonStr, assets.jiezhiBuyedJsonStr, assets.bgBuyedJsonStr };
		defaultBuyedJSONStrs = new String[] { assets.defaultZjxzBuyedJsonStr, assets.defaultZJTZBuyedJsonStr,
				assets.defaultJiezhiBuyedJsonStr, assets.defaultBgBuyedJsonStr };
		Image[] smallJiezhiImages = new Image[assets.jiezhiRegions.length];
		for (int i = 0; i < smallJiezhiImages.length; i++) {
			smallJiezhiImages[i] = new Image(assets.jiezhiRegions[i]);
		}
		Image[] smallBgImages = new Image[assets.bgnewRegions.length];
		for (int i = 0; i < smallBgImages.length; i++) {
			smallBgImages[i] = new Image(assets.bgnewRegions[i]);
		}
		panes = new ScrollPane[4];
		scrollPaneGroups = new Group[4];
		lockImagess = new LockImage[4][];
		xingxingSelectedImagess = new Image[4][];
		initialPane(PANE_XINGZHUANG, smallNailMiddleImages);
		initialPane(PANE_TAOZHUANG, smallTaozhuangImages);
		initialPane(PANE_JIEZHI, smallJiezhiImages);
		initialPane(PANE_BIZHI, smallBgImages);
	}

	/**
	 * Slots are 100 px apart from x 10, each a star with the item fitted on it; a lock covers
	 * every item not bought yet and takes its taps.
	 */
	public void initialPane(int index, Image[] smallImages) {
		boolean[] buyed = Utils.jsonStr2BolleanArr(DoodleData.sp.getString(buyedJSONStrs[index], defaultBuyedJSONStrs[index]));
		int size = smallImages.length;
		lockImagess[index] = new LockImage[size];
		xingxingSelectedImagess[index] = new Image[size];
		scrollPaneGroups[index] = new Group();
		for (int i = 0; i < size; i++) {
			Image xingxingImage = new Image(assets.xingxingRegion);
			xingxingSelectedImagess[index][i] = new Image(assets.xingxingRegionSelected);
			xingxingSelectedImagess[index][i].setVisible(false);
			float scale = Math.min(1f, Math.min(90 / smallImages[i].getWidth(), 100 / smallImages[i].getHeight()));
			smallImages[i].setScale(scale);
			smallImages[i].setPosition((100 - smallImages[i].getWidth() * scale) / 2, (assets.imageHeight - smallImages[i].getHeight() * scale) / 2);
			Group group = new Group();
			group.setSize(xingxingImage.getWidth(), xingxingImage.getHeight());
			group.setPosition(i * 100 + 10, 0);
			group.addActor(xingxingImage);
			group.addActor(xingxingSelectedImagess[index][i]);
			group.addActor(smallImages[i]);
			lockImagess[index][i] = new LockImage(assets.lockRegion);
			lockImagess[index][i].setPosition(i * 100 + 10 + assets.lockDeltaX, assets.lockDeltaY);
			lockImagess[index][i].setVisible(!buyed[i]);
			scrollPaneGroups[index].addActor(group);
			scrollPaneGroups[index].addActor(lockImagess[index][i]);
			addListenerOnSmallImage(smallImages[i], index, i);
			addListenerOnSmallLockImage(lockImagess[index][i], index, i);
		}
		scrollPaneGroups[index].setSize(size * 100 + assets.xingxingWidth, assets.imageHeight);
		panes[index] = new ScrollPane(scrollPaneGroups[index], assets.scrollPaneStyle);
		panes[index].setSize(assets.stageWidth, assets.imageHeight);
		panes[index].setPosition(0, 165);
		panes[index].setVisible(false);
		stage.addActor(panes[index]);
	}

	public void addListenerOnSmallImage(Image image, final int paneIndex, final int index) {
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				assets.playHuanyifuSound();
				FlurryAgent.logEvent(usedFlurryNames[paneIndex] + index);
				Utils.setAllActorVisible(xingxingSelectedImagess[paneIndex], false);
				xingxingSelectedImagess[paneIndex][index].setVisible(true);
				if (paneIndex == PANE_XINGZHUANG) {
					zjxzSelectedIndex = index;
					isTaozhuangShow = false;
					updateTaozhuang();
					updateNailXingzhuang();
				} else if (paneIndex == PANE_TAOZHUANG) {
					nextJiaochengStep(2);
					zjtzSelectedIndex = index;
					isTaozhuangShow = true;
					updateTaozhuang();
					// task 11: wear a manicure kit
					Utils.updateRenwuWanchengQingkuang(11);
				} else if (paneIndex == PANE_JIEZHI) {
					addJiezhiImageToStage(index, 200, 300, 1, 1, 0);
					// task 10: wear a ring
					Utils.updateRenwuWanchengQingkuang(10);
				} else {
					bgSelectedIndex = index;
					updateBgImage();
				}
			}
		});
	}

	List<DongtaiImage> jiezhiList = new ArrayList<DongtaiImage>();
	DongtaiImage specificImage;

	/**
	 * Puts ring type at (positionX, positionY), its bottom-left corner, turning and scaling
	 * about its centre. The new ring becomes the tool bar's target.
	 */
	public void addJiezhiImageToStage(int type, float positionX, float positionY, float scaleX, float scaleY, float rotation) {
		Image image = new Image(assets.jiezhiRegions[type]);
		image.setPosition(positionX, positionY);
		image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
		image.setScale(scaleX, scaleY);
		image.setRotation(rotation);
		DongtaiImage dongtaiImage = new DongtaiImage();
		dongtaiImage.setImage(image);
		dongtaiImage.setType(type);
		specificImage = dongtaiImage;
		jiezhiList.add(dongtaiImage);
		addListenerOnJiezhiImage(dongtaiImage);
		jiezhiGroup.addActor(image);
	}

	/**
	 * A touched ring becomes the tool bar's target and follows the finger, centred under it.
	 * jiezhiGroup sits at the stage origin, so stage coordinates are its own.
	 */
	public void addListenerOnJiezhiImage(final DongtaiImage image) {
		image.getImage().addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				specificImage = image;
				Utils.changeGongjulanStatus(specificImage.getImage(), fangdaImage, suoxiaoImage);
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				Vector2 vector = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
				image.getImage().setPosition(vector.x, vector.y);
				Utils.changePositionInCocosStudioToLibgdx(image.getImage());
				specificImage = image;
			}
		});
	}

	public void removeAllJiezhi() {
		for (int i = 0; i < jiezhiList.size(); i++) {
			jiezhiList.get(i).getImage().remove();
		}
		jiezhiList.clear();
		specificImage = null;
	}

	Group jiezhiGroup;
	Group gongjulanGroup;
	Image gongjulanImage;
	Image fangdaImage;
	Image suoxiaoImage;
	Image zuoxuanzhuanImage;
	Image youxuanzhuanImage;
	Image shanchuImageBtn;
	float gongjulanPositionX;
	float gongjulanPositionY;
	float gongjulanPositionX1;
	float gongjulanPositionY1;

	public void initialGongjulanImagesAndGroup() {
		gongjulanGroup = new Group();
		gongjulanImage = new Image(assets.gongjulanBgRegion);
		fangdaImage = new Image(assets.fangdaRegion);
		suoxiaoImage = new Image(assets.suoxiaoRegion);
		shanchuImageBtn = new Image(assets.shanchuRegion);
		zuoxuanzhuanImage = new Image(assets.zuoxuanzhuanRegion);
		youxuanzhuanImage = new Image(assets.youxuanzhuangRegion);
		CocosInformation c = assets.meijia_1_cocosInformationMapFromTXT.get("gongjulan");
		gongjulanPositionX = c.getPositionX();
		gongjulanPositionY = c.getPositionY();
		// Hidden just off the right edge.
		gongjulanPositionX1 = 490;
		gongjulanPositionY1 = gongjulanPositionY;
		youxuanzhuanImage.setPosition(3, 173);
		fangdaImage.setPosition(3, 131);
		shanchuImageBtn.setPosition(3, 89);
		suoxiaoImage.setPosition(3, 47);
		zuoxuanzhuanImage.setPosition(3, 5);
		gongjulanGroup.addActor(gongjulanImage);
		gongjulanGroup.addActor(fangdaImage);
		gongjulanGroup.addActor(suoxiaoImage);
		gongjulanGroup.addActor(shanchuImageBtn);
		gongjulanGroup.addActor(zuoxuanzhuanImage);
		gongjulanGroup.addActor(youxuanzhuanImage);
		gongjulanGroup.setPosition(gongjulanPositionX1, gongjulanPositionY1);
		stage.addActor(gongjulanGroup);
	}

	/**
	 * Zoom and shrink step 0.1 between the Assets limits, greying the button at its limit;
	 * the turns are 5 degrees; delete drops the ring so it is not saved again.
	 */
	public void addListenerOnGongjulanImages() {
		fangdaImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (specificImage != null) {
					Image image = specificImage.getImage();
					if (image.getScaleX() <= Assets.fangdabeishuLimit) {
						image.setScale(image.getScaleX() + 0.1f, image.getScaleY() + 0.1f);
					}
					Utils.changeGongjulanStatus(image, fangdaImage, suoxiaoImage);
				}
				return true;
			}
		});
		suoxiaoImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (specificImage != null) {
					Image image = specificImage.getImage();
					if (image.getScaleX() >= Assets.suoxiaobeishuLimit) {
						image.setScale(image.getScaleX() - 0.1f, image.getScaleY() - 0.1f);
					}
					Utils.changeGongjulanStatus(image, fangdaImage, suoxiaoImage);
				}
				return true;
			}
		});
		zuoxuanzhuanImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (specificImage != null) {
					specificImage.getImage().addAction(Actions.rotateBy(5f, 0.1f));
				}
				return true;
			}
		});
		youxuanzhuanImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (specificImage != null) {
					specificImage.getImage().addAction(Actions.rotateBy(-5f, 0.1f));
				}
				return true;
			}
		});
		shanchuImageBtn.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (specificImage != null) {
					jiezhiList.remove(specificImage);
					specificImage.getImage().remove();
					specificImage = null;
				}
				return true;
			}
		});
	}

	public void initialBaseUIImages() {
		allClearImage = new Image(assets.allClearRegion);
		CocosInformation c = assets.meijia_1_cocosInformationMapFromTXT.get("allclear");
		allClearImage.setPosition(c.getPositionX(), c.getPositionY());
		allClearImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				FlurryAgent.logEvent(FlurryData.nailReset);
				nextJiaochengStep(3);
				resetMeijia1();
				return true;
			}
		});
		stage.addActor(allClearImage);

		menuImage = new Image(assets.menuRegion);
		c = assets.meijia_1_cocosInformationMapFromTXT.get("menu");
		menuImage.setPosition(c.getPositionX(), c.getPositionY());
		menuImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				assets.playBtnSound();
				backToMainScreen();
				return true;
			}
		});
		stage.addActor(menuImage);

		photoImage = new XiangpianImage(assets.pphotoRegion, photoImagePositionX, photoImagePositionY);
		photoImage.setPosition(photoImagePositionX, photoImagePositionY);
		photoImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				nextJiaochengStep(5);
				FlurryAgent.logEvent(FlurryData.takePhotoTimes);
				FlurryAgent.logEvent(FlurryData.nailPhotoTimes);
				Utils.updateRenwuWanchengQingkuang(0);
				// The controls leave this frame; render saves it once drawn.
				Utils.setVisibleOfActors(false, guiziGroup, allClearImage, menuImage, photoImage);
				isJieping = true;
				return true;
			}
		});
		stage.addActor(photoImage);

		xiangpianBgImage = new Image(assets.baidiRegion);
		xiangpianBgImage.setSize(480, 800);
		xiangpianBgImage.setTouchable(Touchable.disabled);
		xiangpianBgImage.setVisible(false);
		stage.addActor(xiangpianBgImage);
	}

	/**
	 * Back to the bare hand: rings and design off, every nail's painting and decorations gone
	 * (its file is deleted and meijiaScreen2's counters and lists emptied, so nothing is read
	 * back: meijiaScreen2 saves each nail but the open one again from the stored lists).
	 */
	public void resetMeijia1() {
		removeAllJiezhi();
		isTaozhuangShow = false;
		updateTaozhuang();
		String[][][] listKeys = { assets.zuanshitypeSelectedJSONStrss, assets.zuanshiPositionXJSONStrss, assets.zuanshiPositionYJSONStrss,
				assets.zuanshiRotationJSONStrss, assets.zuanshiScaleXJSONStrss, assets.zuanshiScaleYJSONStrss, assets.huaduotypeSelectedJSONStrss,
				assets.huaduoPositionXJSONStrss, assets.huaduoPositionYJSONStrss, assets.huaduoRotationJSONStrss, assets.huaduoScaleXJSONStrss,
				assets.huaduoScaleYJSONStrss };
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 5; j++) {
				game.meijiaScreen2.dataFiles[i][j].delete();
				editor.putInt(assets.zuanshiCounterJSONStrss[i][j], 0);
				editor.putInt(assets.huaduoCounterJSONStrss[i][j], 0);
				for (String[][] keys : listKeys) {
					editor.putString(keys[i][j], "[]");
				}
			}
		}
		editor.commit();
		updateNails();
	}

	/**
	 * Keeps the chosen shape, design and wallpaper and every ring on the hand. The painted nails
	 * are kept by meijiaScreen2 in their own files.
	 */
	public void saveMeijia_1_Data() {
		List<Integer> types = new ArrayList<Integer>();
		List<Float> positionX = new ArrayList<Float>();
		List<Float> positionY = new ArrayList<Float>();
		List<Float> rotation = new ArrayList<Float>();
		List<Float> scaleX = new ArrayList<Float>();
		List<Float> scaleY = new ArrayList<Float>();
		for (int i = 0; i < jiezhiList.size(); i++) {
			Image image = jiezhiList.get(i).getImage();
			types.add(jiezhiList.get(i).getType());
			positionX.add(image.getX());
			positionY.add(image.getY());
			rotation.add(image.getRotation());
			scaleX.add(image.getScaleX());
			scaleY.add(image.getScaleY());
		}
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		editor.putInt(assets.zjxzSelectedJSONStr, zjxzSelectedIndex);
		editor.putInt(assets.zjtzSelectedJSONStr, zjtzSelectedIndex);
		editor.putBoolean(assets.zjtzShowJSONStr, isTaozhuangShow);
		editor.putInt(assets.bgSelectedJSONStr, bgSelectedIndex);
		editor.putInt(assets.jiezhiCounterJSONStr, jiezhiList.size());
		editor.putString(assets.jiezhitypeSelectedJSONStr, Utils.listInetegr2JSONStr(types));
		editor.putString(assets.jiezhiPositionXJSONStr, Utils.listFloat2JSONStr(positionX));
		editor.putString(assets.jiezhiPositionYJSONStr, Utils.listFloat2JSONStr(positionY));
		editor.putString(assets.jiezhiRotationJSONStr, Utils.listFloat2JSONStr(rotation));
		editor.putString(assets.jiezhiScaleXJSONStr, Utils.listFloat2JSONStr(scaleX));
		editor.putString(assets.jiezhiScaleYJSONStr, Utils.listFloat2JSONStr(scaleY));
		editor.commit();
	}

	public void recoverMeijia_1_Data() {
		zjxzSelectedIndex = DoodleData.sp.getInt(assets.zjxzSelectedJSONStr, 0);
		zjtzSelectedIndex = DoodleData.sp.getInt(assets.zjtzSelectedJSONStr, 0);
		isTaozhuangShow = DoodleData.sp.getBoolean(assets.zjtzShowJSONStr, false);
		bgSelectedIndex = DoodleData.sp.getInt(assets.bgSelectedJSONStr, 0);
		updateNailXingzhuang();
		updateTaozhuang();
		updateBgImage();
		int size = DoodleData.sp.getInt(assets.jiezhiCounterJSONStr, 0);
		if (size > 0) {
			List<Integer> types = Utils.jsonStr2ListInteger(DoodleData.sp.getString(assets.jiezhitypeSelectedJSONStr, null));
			List<Float> positionX = Utils.jsonStr2ListFloat(DoodleData.sp.getString(assets.jiezhiPositionXJSONStr, null));
			List<Float> positionY = Utils.jsonStr2ListFloat(DoodleData.sp.getString(assets.jiezhiPositionYJSONStr, null));
			List<Float> rotation = Utils.jsonStr2ListFloat(DoodleData.sp.getString(assets.jiezhiRotationJSONStr, null));
			List<Float> scaleX = Utils.jsonStr2ListFloat(DoodleData.sp.getString(assets.jiezhiScaleXJSONStr, null));
			List<Float> scaleY = Utils.jsonStr2ListFloat(DoodleData.sp.getString(assets.jiezhiScaleYJSONStr, null));
			for (int i = 0; i < size; i++) {
				addJiezhiImageToStage(types.get(i), positionX.get(i), positionY.get(i), scaleX.get(i), scaleY.get(i), rotation.get(i));
			}
		}
		specificImage = null;
	}

	Group miaoshuGroup;
	Image querenImage;
	Image yesImage;
	Image noImage;
	Label miaoshuLabel;
	Actor fullScreenActor;
	int specificPaneIndex;
	int specificIndex;

	public void initialMiaoshuGroup() {
		miaoshuGroup = new Group();
		querenImage = new Image(assets.querenRegion);
		yesImage = new Image(assets.yesRegion);
		noImage = new Image(assets.noRegion);
		miaoshuLabel = new Label("", Assets.doodleStyleWhite);
		// Behind the buttons, it takes every other touch while the dialog is open.
		fullScreenActor = new Actor();
		fullScreenActor.setSize(480, 800);
		CocosInformation c = assets.firstuiCocosInformationMapFromTXT.get("queren");
		CocosInformation c1 = assets.firstuiCocosInformationMapFromTXT.get("yes");
		CocosInformation c2 = assets.firstuiCocosInformationMapFromTXT.get("no");
		querenImage.setPosition(c.getPositionX(), c.getPositionY());
		yesImage.setPosition(c1.getPositionX(), c1.getPositionY());
		noImage.setPosition(c2.getPositionX(), c2.getPositionY());
		miaoshuGroup.addActor(fullScreenActor);
		miaoshuGroup.addActor(querenImage);
		miaoshuGroup.addActor(yesImage);
		miaoshuGroup.addActor(noImage);
		miaoshuGroup.addActor(miaoshuLabel);
		miaoshuGroup.setVisible(false);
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

	/**
	 * The last lock tapped decides what the yes button buys.
	 */
	public void addListenerOnSmallLockImage(Image image, final int paneIndex, final int index) {
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				specificPaneIndex = paneIndex;
				specificIndex = index;
				showMiaoshuGroup("Spend " + priceNums[paneIndex] + " to get this " + itemNames[paneIndex]);
				moneyGroup.show();
			}
		});
	}

	/**
	 * A purchase that leaves exactly 0 is allowed. A shortfall leaves for the get-more screen.
	 */
	public void addListenerOnQuerenBtns() {
		yesImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				assets.playGetToolSound();
				int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
				if (money - priceNums[specificPaneIndex] < 0) {
					FlurryAgent.logEvent(FlurryData.moneynotenough);
					leaveMeijia(HuanChongScreen.GO_TO_GETMORE_SCREEN);
				} else {
					money -= priceNums[specificPaneIndex];
					FlurryAgent.logEvent(buyedFlurryNames[specificPaneIndex] + specificIndex);
					Utils.updateRenwuWanchengQingkuang(4);
					SharedPreferences.Editor editor = DoodleData.sp.edit();
					editor.putInt(assets.totalMoney, money);
					editor.commit();
					moneyLabel.setText("" + money);
					Utils.updateMoneyLogic(specificIndex, buyedJSONStrs[specificPaneIndex], defaultBuyedJSONStrs[specificPaneIndex]);
					lockImagess[specificPaneIndex][specificIndex].setVisible(false);
					miaoshuGroup.setVisible(false);
					moneyGroup.hide();
				}
				return true;
			}
		});
		noImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				miaoshuGroup.setVisible(false);
				moneyGroup.hide();
				return true;
			}
		});
	}

	FallDownGroup moneyGroup;
	Label moneyLabel;

	public void initialMoneyGroup() {
		moneyGroup = new FallDownGroup();
		Image moreImage = new Image(assets.moreRegion);
		Image moneyImage = new Image(assets.moneyRegion);
		int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
		moneyLabel = new Label("" + money, Assets.doodleStyleBrown);
		moreImage.setPosition(83, 54);
		moneyLabel.setPosition(52, 13);
		moneyGroup.addActor(moneyImage);
		moneyGroup.addActor(moreImage);
		moneyGroup.addActor(moneyLabel);
		moneyGroup.setPosition(Assets.moneyBeforeCocosInformation.getPositionX(), Assets.moneyBeforeCocosInformation.getPositionY());
		moneyGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				leaveMeijia(HuanChongScreen.GO_TO_GETMORE_SCREEN);
				return true;
			}
		});
		stage.addActor(moneyGroup);
	}

	BoardGroup boardGroup;
	SanjiaoxingImage sanjiaoxingImage;
	Image goImage;
	long endTimess[] = new long[] { 0, 0, 0, 0, 0, 0 };

	public void initialBoardGroup() {
		Image boardImage = new Image(assets.boardRegion);
		sanjiaoxingImage = new SanjiaoxingImage(assets.sanjiaoxingRegion);
		goImage = new Image(assets.goRegion);
		sanjiaoxingImage.setPosition(228, 9);
		goImage.setPosition(399, 20);
		Label boardLabel = new Label("Off duty! Come and get your pay! Keep going!", Assets.doodleStyleWhite);
		boardLabel.setPosition(40, 60);
		boardLabel.setAlignment(2, 8);
		boardLabel.setWidth(380f);
		boardLabel.setWrap(true);
		// Starts at y 800, just above the stage.
		boardGroup = new BoardGroup(0, 690, 0, 800);
		boardGroup.setPosition(0, 800);
		boardGroup.addActor(boardImage);
		boardGroup.addActor(goImage);
		boardGroup.addActor(sanjiaoxingImage);
		boardGroup.addActor(boardLabel);
		stage.addActor(boardGroup);
	}

	public void addListenerOnBoardImages() {
		sanjiaoxingImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				BoardStatus.SHOULD_SHOW = false;
				boardGroup.hide();
				return true;
			}
		});
		goImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				BoardStatus.SHOULD_SHOW = false;
				boardGroup.hide();
				leaveMeijia(HuanChongScreen.GO_TO_WORKSCREEN);
				return true;
			}
		});
	}

	public void updateMainScreenEndtimess() {
		endTimess = Utils.jsonStr2LongArr(DoodleData.sp.getString(assets.endTimesStr, assets.defaultEndTimesStr));
	}

	/**
	 * Runs every frame: for a finished job the board follows BoardStatus.SHOULD_SHOW.
	 */
	public void updateWorkNums() {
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

	/**
	 * Every way out of the nail salon: keeps this screen's data, ends the tutorial, frees the
	 * nail pixmaps and goes through huanChongScreen to state.
	 */
	public void leaveMeijia(int state) {
		setAllScrollpaneUnvisible(true);
		setAllShengshuangUnVisible();
		miaoshuGroup.setVisible(false);
		moneyGroup.hide();
		handleJiaocheng();
		saveMeijia_1_Data();
		disposeZhijiaPixmap();
		game.huanChongScreen.isNextFrame = false;
		game.huanChongScreen.setState(state);
		game.setScreen(game.huanChongScreen);
	}

	/**
	 * The menu button and the back key: an open dialog is only closed; otherwise the main screen,
	 * or the daily login when DoodleData.first is set.
	 */
	public void backToMainScreen() {
		if (miaoshuGroup.isVisible()) {
			miaoshuGroup.setVisible(false);
			moneyGroup.hide();
		} else if (DoodleData.first) {
			leaveMeijia(HuanChongScreen.GO_TO_MEIRIDENGLUSCREEN);
		} else {
			leaveMeijia(HuanChongScreen.GO_TO_MAINSCREEN);
		}
	}

	Group jiaochengFuzhuGroup;
	JiaochengGroup jiaochengGroup;

	/**
	 * Shows the tutorial on the very first build only. isFirstTimeEnterMeijia_1_Screen is already
	 * cleared by the main screen before this screen exists, so the first build is marked under
	 * enterMeijia_1_screenTimes; every later call (a later build, or leaving the nail salon)
	 * hides both tutorial layers.
	 */
	public void handleJiaocheng() {
		int times = DoodleData.sp.getInt(assets.enterMeijia_1_screenTimes, 0);
		if (times == 0) {
			SharedPreferences.Editor editor = DoodleData.sp.edit();
			editor.putInt(assets.enterMeijia_1_screenTimes, 1);
			editor.commit();
		} else {
			jiaochengFuzhuGroup.setVisible(false);
			jiaochengGroup.setVisible(false);
		}
	}

	/**
	 * Targets, in step order: the design button, the first design, all clear, the first finger's
	 * nail (centred on the part of it that takes taps, see ZhijiaImage.hit) and the photo button.
	 */
	public void initialJiaochengGroup() {
		ZhijiaImage nail = nailMiddleBigImages[zjxzSelectedIndex][0];
		Vector2 nailTarget = nail.localToStageCoordinates(new Vector2(nail.getWidth() * 0.375f, nail.getHeight() * 0.75f));
		float[] positionX = new float[] { meijiaBtnImages[PANE_TAOZHUANG].getX(), panes[PANE_TAOZHUANG].getX() + 10, allClearImage.getX(),
				nailTarget.x - 50, photoImagePositionX };
		float[] positionY = new float[] { meijiaBtnImages[PANE_TAOZHUANG].getY(), panes[PANE_TAOZHUANG].getY(), allClearImage.getY(),
				nailTarget.y - 50, photoImagePositionY };
		float[] width = new float[] { 100, 100, 100, 100, 100 };
		float[] height = new float[] { 100, 100, 100, 100, 100 };
		String miaoshuStrs[] = new String[] {
				"Have a try! You can create beautiful nails by yourself! \n",
				"click\n",
				"Click the beauty nail and wear it. Don't forget that you can create your own nail style.\n",
				"Click here to restore the original image\n",
				"Click on the nail\n",
				"Oh, almost forget, draw out the nail can took photos, click here\n",
		};
		jiaochengGroup = new JiaochengGroup(assets.fingerRegion, assets.bianRegions, positionX, positionY, width, height, miaoshuStrs,
				50, 278, 328, 170, 20, 170, 340);
		jiaochengGroup.setSize(480, 800);
	}

	public void initialJiaochengFuzhuGroup() {
		jiaochengFuzhuGroup = new Group();
		jiaochengFuzhuGroup.setSize(480, 800);
	}

	/**
	 * While visible the helper group covers the stage; its tap leaves the first step.
	 */
	public void addListenerOnJiaochengFuzhuGroup() {
		jiaochengFuzhuGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				jiaochengGroup.jiaochengStep++;
				jiaochengGroup.changeJiaochengStateInMeijia1Module(jiaochengFuzhuGroup);
				return true;
			}
		});
	}

	/**
	 * Moves the tutorial on when the tap it asked for at step comes.
	 */
	public void nextJiaochengStep(int step) {
		if (jiaochengGroup.isVisible() && jiaochengGroup.jiaochengStep == step) {
			jiaochengGroup.jiaochengStep++;
			jiaochengGroup.changeJiaochengStateInMeijia1Module(jiaochengFuzhuGroup);
		}
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		game.loadingScreen.manager.update();
		updateWorkNums();
		stage.act();
		stage.draw();
		// The frame just drawn has no controls: it is kept as a photo, then the controls come
		// back behind a white flash.
		if (isJieping) {
			SessionFactory.saveScreenshot_exp(Assets.photoDirectoryName);
			Utils.setVisibleOfActors(true, guiziGroup, allClearImage, menuImage, photoImage);
			xiangpianBgImage.clearActions();
			xiangpianBgImage.setColor(1, 1, 1, 1);
			xiangpianBgImage.setVisible(true);
			xiangpianBgImage.addAction(Actions.sequence(Actions.alpha(0, 0.3f), Actions.hide()));
			isJieping = false;
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	/**
	 * On an entry through huanChongScreen, loadMeijiaUI has replaced the nail textures the hand
	 * still points at, so the saved nails are read back; coming back from meijiaScreen2 they are
	 * the same and nothing is reread.
	 */
	@Override
	public void show() {
		assets.stopMusicOut();
		assets.playMusicIn();
		FlurryAgent.logEvent(FlurryData.enterMeijia_1_Times);
		moneyLabel.setText("" + DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney));
		HuanChongScreen.SCREEN_STATE = HuanChongScreen.GO_TO_MEIJIA_SCREEN;
		Utils.updateMusicState(assets.isOutMusicPlay, assets, false);
		if (nailMiddleBigRegions[0][0].getTexture() != assets.nailTexture[0][0]) {
			updateNails();
		}
		updateMainScreenEndtimess();
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	@Override
	public void hide() {
		if (boardGroup.isShow()) {
			boardGroup.hide();
			BoardStatus.SHOULD_SHOW = false;
		}
	}

	@Override
	public void pause() {
		saveMeijia_1_Data();
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			backToMainScreen();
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
