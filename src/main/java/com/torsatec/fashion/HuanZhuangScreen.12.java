package com.torsatec.fashion;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.CocosStudioJSONFileParseUtils;
import java.util.List;
import java.util.Map;

/**
 * Builds its actors from assets and the layout entries in
 * assets.huanzhuangCocosInformationMapFromTXT. initialBaseUI must run before addBaseUIToStage and
 * addGuiziToStage. The item lists must be filled before initialGroups, which must run before
 * initialScroolPanes.
 */
public class HuanZhuangScreen implements Screen, InputProcessor {
	MyGame game;
	Assets assets;
	Stage stage;
	Group guiziGroup;
	Group yanjingAndHuazhuangpinGroup;
	Group neiyiAndWaziGroup;
	Group shoutaoAndBaobaoGroup;
	Group shipinGroup;
	/**
	 * scrollPaneGroups and panes share the same 20 indices; a category uses one index in both.
	 */
	Group[] scrollPaneGroups;
	ScrollPane[] panes;
	Image bgImage;
	Image guiziImage;
	Image arrowImage;
	Image menuImage;
	Image[] huanzhuangBtnImages;
	Image huanzhuangXinImage;
	Image shentiImage;
	Image faceImage;
	Image mouthImage;
	Image leftEyeDiImage;
	Image leftEyeZhongImage;
	Image leftEyeShangImage;
	Image rightEyeDiImage;
	Image rightEyeZhongImage;
	Image rightEyeShangImage;
	Image allClearImage;
	Image logoImage;
	public float allclearPositionX;
	public float allclearPositionY;
	public CocosInformation shareCocosInformation1;
	public CocosInformation shareCocosInformation2;
	public CocosInformation photoCocosInformation1;
	public CocosInformation photoCocosInformation2;
	List<Group> huazhuangpinList;
	List<Group> shangzhuangList;
	List<Group> shangxiazhuangList;
	List<Group> xiazhuangList;
	List<Group> neiyiList;
	List<Group> waitaoList;
	List<Group> yongyiList;
	List<Group> waziList;
	List<Group> xieziList;
	List<Group> shoutaoList;
	List<Group> baobaoList;
	List<Group> maoziList;
	List<Group> yanjingList;
	List<Group> toushiList;
	List<Group> shipinList;
	List<Group> erhuanList;
	public float guiziGroupPositionX = 262;
	public float guiziGroupPositionY = 10;
	public float scrollpanePositionX = 375;
	public float scrollpanePositionY=150;
	public float gundongtiaoWidth=100;
	public float gundongtiaoHeight=165;

	public void initialGroups() {
		// Slots 6, 12, 13 and 18 are never filled and stay null. Every loop over this array or
		// over panes must skip nulls, as initialGroups and initialScroolPanes do.
		scrollPaneGroups=new Group[20];
		/** 内衣小图 */
		scrollPaneGroups[0] = new Group();
		// A null list throws here; an empty list leaves the group empty but still sized to the
		// nine-row minimum.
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
		// Worked numbers: fewer than nine items (including an empty list) gives 165 * 9 = 1485,
		// taller than the 570-high pane. Twelve items give 165 * 12 = 1980.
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
						// With nine or more socks this uses a fixed 85 per item instead of
						// gundongtiaoHeight, e.g. 10 items give 850, while eight items give the
						// 1485 minimum.
						scrollPaneGroups[i].setSize(gundongtiaoWidth,85*smallWaziImagesSize);
					}
				} else if (i == 9) {
					if (smallShoutaoImagesSize < 9) {
						scrollPaneGroups[i].setSize(gundongtiaoWidth,gundongtiaoHeight*9);
					} else {
						// Same 85-per-item height as the socks slot, e.g. 12 items give 1020.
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

	public void initialScroolPanes() {
		panes = new ScrollPane[20];
		int size = panes.length;
		for (int i = 0; i < size; i++) {
			// Relies on initialGroups having run; a slot left null there gets no pane, so panes
			// has nulls at the same indices.
			if (scrollPaneGroups[i] != null) {
				panes[i] = new ScrollPane(scrollPaneGroups[i], assets.scrollPaneStyleNoneBg);
				panes[i].setSize(100, 570);
				panes[i].setPosition(scrollpanePositionX, scrollpanePositionY);
				// Only pane 0 starts visible; the others stay hidden until something else shows
				// them.
				if (i != 0) {
					panes[i].setVisible(false);
				}
			}
		}
	}

	public void addGuiziToStage() {
		guiziGroup.addActor(guiziImage);
		guiziGroup.addActor(arrowImage);
		int size = huanzhuangBtnImages.length;
		for (int i = 0; i < size; i++) {
			// Buttons at these ten indices are left out of guiziGroup here. Only indices 1-6, 8,
			// 12, 13 and 18 are added directly.
			if (i != 9 && i != 10 && i != 11 && i != 0 && i != 7 && i != 14 && i != 15 && i != 16 && i != 17 && i != 19) {
				guiziGroup.addActor(huanzhuangBtnImages[i]);
			}
		}
		// These four groups must already exist; addActor throws on null. Actors added later draw
		// above earlier ones.
		guiziGroup.addActor(shoutaoAndBaobaoGroup);
		guiziGroup.addActor(neiyiAndWaziGroup);
		guiziGroup.addActor(shipinGroup);
		guiziGroup.addActor(yanjingAndHuazhuangpinGroup);
		stage.addActor(guiziGroup);
		// Added to the stage after guiziGroup so it draws on top of the cabinet.
		stage.addActor(huanzhuangXinImage);
	}

	/**
	 * Stage draws actors in insertion order, so this order is the layer order. The background goes
	 * first, the body and face next, then each eye's three layers in Di, Zhong, Shang order, then
	 * the mouth. Reordering these calls changes which layer covers which.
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

	public Map<String, CocosInformation> createCocosInformationMapFromJSONFile(
			String fileURL) {
		// Returns the parser's map as is, with no copy or null check.
		Map<String, CocosInformation> map = CocosStudioJSONFileParseUtils
				.getCocosInformationFromJSONFile(fileURL);
		return map;
	}

	public void initialBaseUI() {
		bgImage = new Image(assets.huanzhuangBgRegion);
		guiziImage = new Image(assets.huanzhuangGuiziRegion);
		arrowImage = new Image(assets.commonLeftRegion);
		menuImage = new Image(assets.menuRegion);
		CocosInformation guiziCocosInformation = assets.huanzhuangCocosInformationMapFromTXT.get("guizi");
		// Cabinet x is made relative by subtracting 262; y is fixed at 80 rather than read from
		// the map.
		guiziImage.setPosition(guiziCocosInformation.getPositionX() - guiziGroupPositionX, 80);
		// Worked position: x = 449 - 262 = 187, y = 57 - 10 + 50 + 30 = 127, then rotated 90
		// degrees.
		arrowImage.setPosition(449 - guiziGroupPositionX, 57 - guiziGroupPositionY + 50 + 30);
		arrowImage.setRotation(90);

		// Reads game.mainScreen, so that screen and its menuCocosInformation must be set before
		// this runs.
		menuImage.setPosition(game.mainScreen.menuCocosInformation.getPositionX(), game.mainScreen.menuCocosInformation.getPositionY());

		huanzhuangBtnImages = new Image[20];
		int size = huanzhuangBtnImages.length;
		// Needs keys "button0" to "button19" in the map and at least 20 entries in
		// huanzhuangBtnRegions. A missing key makes cocosInformation null and the next line
		// throws.
		for (int i = 0; i < size; i++) {
			huanzhuangBtnImages[i] = new Image(assets.huanzhuangBtnRegions[i]);
			CocosInformation cocosInformation = assets.huanzhuangCocosInformationMapFromTXT
					.get("button" + i);
			// Offsets by (-262, -10 + 60); a map position of (300, 100) becomes (38, 150).
			huanzhuangBtnImages[i].setPosition(cocosInformation.getPositionX() - guiziGroupPositionX, cocosInformation.getPositionY() - guiziGroupPositionY + 60);
		}
		huanzhuangXinImage = new Image(assets.huanzhuangXinRegion);
		// Starts off-screen at (-100, -100); ignoring touches keeps it from blocking input to
		// actors below it.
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
		// Left-eye layers sit 2 units below the map position; the right eye uses the map position
		// unchanged.
		leftEyeDiImage.setPosition(leftEyeCocosInformation.getPositionX(),leftEyeCocosInformation.getPositionY() - 2);
		leftEyeZhongImage.setPosition(leftEyeCocosInformation.getPositionX(),leftEyeCocosInformation.getPositionY() - 2);
		leftEyeShangImage.setPosition(leftEyeCocosInformation.getPositionX(),leftEyeCocosInformation.getPositionY() - 2);
		rightEyeDiImage.setPosition(rightEyeCocosInformation.getPositionX(),rightEyeCocosInformation.getPositionY());
		rightEyeZhongImage.setPosition(rightEyeCocosInformation.getPositionX(),
				rightEyeCocosInformation.getPositionY());
		rightEyeShangImage.setPosition(rightEyeCocosInformation.getPositionX(),
				rightEyeCocosInformation.getPositionY());

		mouthImage.setPosition(zhuibaCocosInformation.getPositionX(),zhuibaCocosInformation.getPositionY());

		// Only the face, eyes and mouth take map scale; the body keeps its natural size.
		faceImage.setScale(faceCocosInformation.getScaleX(),faceCocosInformation.getScaleY());
		leftEyeDiImage.setScale(leftEyeCocosInformation.getScaleX(),leftEyeCocosInformation.getScaleY());
		leftEyeZhongImage.setScale(leftEyeCocosInformation.getScaleX(),leftEyeCocosInformation.getScaleY());
		leftEyeShangImage.setScale(leftEyeCocosInformation.getScaleX(),leftEyeCocosInformation.getScaleY());
		rightEyeDiImage.setScale(rightEyeCocosInformation.getScaleX(),rightEyeCocosInformation.getScaleY());
		rightEyeZhongImage.setScale(rightEyeCocosInformation.getScaleX(),rightEyeCocosInformation.getScaleY());
		rightEyeShangImage.setScale(rightEyeCocosInformation.getScaleX(),rightEyeCocosInformation.getScaleY());
		mouthImage.setScale(zhuibaCocosInformation.getScaleX(),zhuibaCocosInformation.getScaleY());
		// Stored in public fields as well as applied, so other code can read the position.
		allclearPositionX = allClearCocosInformation.getPositionX();
		allclearPositionY = allClearCocosInformation.getPositionY();
		allClearImage.setPosition(allclearPositionX, allclearPositionY);
		logoImage.setPosition(assets.logoCocosInformation.getPositionX(), assets.logoCocosInformation.getPositionY());
		logoImage.setScale(assets.logoCocosInformation.getScaleX(), assets.logoCocosInformation.getScaleY());
		// Logo is positioned now but hidden until something sets it visible.
		logoImage.setVisible(false);
		// Kept in public fields for use outside this method; any of these four may be null if the
		// key is absent.
		shareCocosInformation1 = assets.huanzhuangCocosInformationMapFromTXT
				.get("share1");
		shareCocosInformation2 = assets.huanzhuangCocosInformationMapFromTXT
				.get("share2");
		photoCocosInformation1 = assets.huanzhuangCocosInformationMapFromTXT
				.get("photo1");
		photoCocosInformation2 = assets.huanzhuangCocosInformationMapFromTXT
				.get("photo2");
	}
}
