package com.torsatec.fashion;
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
import com.flurry.android.FlurryAgent;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;

/**
 * Shop screen: builds three rows of category buttons, a strip of item images per category, and a
 * yes/no dialog for buying the item last chosen.
 */
public class ShopScreen implements Screen,InputProcessor {
	MyGame game;
	Assets assets;
	Stage stage;
	
	Image[] aImageBtns;
	Image[] bImageBtns;
	Image[] cImageBtns;

	Image[] xieziGroupImages;
	Image[] maoziGroupImages;
	Image[] waitaoGroupImages;
	Image[] shoutaoGroupImages;
	Image[] xianglianGroupImages;
	Image[] erhuanGroupImages;
	Image[] xiazhuangGroupImages;
	Image[] shangXiazhuangGroupImages;
	Image[] huazhuangpinGroupImages;
	Image[] toushiGroupImages;
	Image[] yanjingGroupImages;
	Image[] waziGroupImages;
	Image[] neiyiGroupImages;
	Image[] yongyiGroupImages;
	Image[] clotheGroupImages;
	Image[] baobaoGroupImages;

	Image[] xieziBuyedImages;
	Image[] maoziBuyedImages;
	Image[] waitaoBuyedImages;
	Image[] shoutaoBuyedImages;
	Image[] xianglianBuyedImages;
	Image[] erhuanBuyedImages;
	Image[] xiazhuangBuyedImages;
	Image[] shangXiazhuangBuyedImages;
	Image[] huazhuangpinBuyedImages;
	Image[] toushiBuyedImages;
	Image[] yanjingBuyedImages;
	Image[] waziBuyedImages;
	Image[] neiyiBuyedImages;
	Image[] yongyiBuyedImages; 
	Image[] clotheBuyedImages;
	Image[] baobaoBuyedImages;
	
	ScrollPane shopCImagesBtnsScrollpane;

	Group shopAImagesBtnsGroup;
	Group[] shopAImagesBtnsDownGroups;
	ScrollPane shopAImagesBtnsScrollpane;

	Group[] shopBImagesBtnsDownGroups;

	Group shopCImagesBtnsGroup;
	Group[] shopCImagesBtnsDownGroups;

	
	Group miaoshuGroup;
	Image querenImage;
	Image noImage;
	Image yesImage;
	Image footImage;
	Actor fullScreenActor;
	Label miaoshuLabel;
	
	JiaochengGroup jiaochengGroup;
	Group jiaochengFuzhuGroup;

	Image[] xieziYinyingImages;
	Image[] shoutaoYinyingImages;
	Image[] xianglianYinyingImages;
	Image[] erhuanYinyingImages;
	
	String[] xianglianMiaoshuStrs;
	Group[] xianglianPriceGroups;
	int[] xianglianPriceNumStrs;
	Label[] xianglianPriceNums;

	String[] erhuanMiaoshuStrs;
	Group[] erhuanPriceGroups;
	int[] erhuanPriceNumStrs;
	Label[] erhuanPriceNums;

	String[] huazhuangpinMiaoshuStrs;
	Group[] huazhuangpinPriceGroups;
	int[] huazhuangpinPriceNumStrs;
	Label[] huazhuangpinPriceNums;
		

	String[] toushiMiaoshuStrs;
	Group[] toushiPriceGroups;
	int[] toushiPriceNumStrs;
	Label[] toushiPriceNums;

	String[] yanjingMiaoshuStrs;
	Group[] yanjingPriceGroups;
	int[] yanjingPriceNumStrs;
	Label[] yanjingPriceNums;

	Label moneyLabel;
	
	Image[] specificBuyImages;
	Group[] specificPriceGroups;
	int[] specificPriceNums;
	int specificIndex;
	String specificBuyedJSONStr;
	String specificDefaultJSONStr;
	Label specificLabel;
	
	
	public void initialShopCBtns() {
		cImageBtns = new Image[5];
		for (int i = 0; i < cImageBtns.length; i++) {
			cImageBtns[i] = new Image(assets.cBtnRegions[i]);
			CocosInformation tempCI = assets.shop_C_CocosInformationMapFromTXT
					.get("c" + (i + 1));
			// A button with no "cN" entry stays at (0, 0) instead of failing.
			if (tempCI != null) {
				cImageBtns[i].setPosition((float) tempCI.getPositionX(),
						(float) tempCI.getPositionY());
			}
		}
	}

	public void initialShopBBtns() {
		bImageBtns = new Image[4];
		for (int i = 0; i < bImageBtns.length; i++) {
			bImageBtns[i] = new Image(assets.bBtnRegions[i]);
			CocosInformation tempCI = assets.shop_B_CocosInformationMapFromTXT
					.get("b" + (i + 1));
			// Unlike the C buttons, there is no null check here: every key from "b1" to "b4" must
			// be present.
			bImageBtns[i].setPosition((float) tempCI.getPositionX(),
					(float) tempCI.getPositionY());
		}
	}
	
	public void initialShopABtnsAndShopAImagesBtnsGroup() {
		shopAImagesBtnsGroup = new Group();
		aImageBtns = new Image[7];

		for (int i = 0, size = aImageBtns.length; i < size; i++) {
			aImageBtns[i] = new Image(assets.aBtnRegions[i]);
			// Buttons are placed 83 units apart in a single row. Seven buttons give a 581-wide
			// group, wider than the 305-wide scroll pane, so the row scrolls.
			aImageBtns[i].setPosition(i * 83, 0 * 83);
			shopAImagesBtnsGroup.addActor(aImageBtns[i]);
		}
		shopAImagesBtnsGroup.setSize(aImageBtns.length * 83, 1 * 85);

		
		shopCImagesBtnsGroup = new Group();
		// This replaces any cImageBtns array made by initialShopCBtns, so whichever method runs
		// last owns the C buttons.
		cImageBtns = new Image[5];
		for (int i = 0, size = cImageBtns.length; i < size; i++) {
			cImageBtns[i] = new Image(assets.cBtnRegions[i]);
			cImageBtns[i].setPosition(i * 83, 0 * 83);
			shopCImagesBtnsGroup.addActor(cImageBtns[i]);
		}
		// Five buttons give 5 * 83 = 415 in width, which also exceeds the 305-wide pane.
		shopCImagesBtnsGroup.setSize(cImageBtns.length * 83, 1 * 85);
	}
	public void initialShopAImagesBtnsScrollpane() {
		shopAImagesBtnsScrollpane = new ScrollPane(shopAImagesBtnsGroup,
				assets.scrollPaneStyleNoneBg);
		shopAImagesBtnsScrollpane.setSize(305f, 85f);
		shopAImagesBtnsScrollpane.setPosition(90f, 590f);

		shopCImagesBtnsScrollpane = new ScrollPane(shopCImagesBtnsGroup,
				assets.scrollPaneStyleNoneBg);
		shopCImagesBtnsScrollpane.setSize(305f, 85f);
		// Both scroll panes share the same bounds, so they overlap when both are on the stage.
		shopCImagesBtnsScrollpane.setPosition(90f, 590f);
	}
	public void initialShopAImagesBtnsDownGroups() {
		shopAImagesBtnsDownGroups = new Group[7];

		shopAImagesBtnsDownGroups[0] = new Group();
		// Each loop takes its count from the asset regions, so the matching image and "Buyed"
		// arrays must have at least that many entries. Adding the bought image after the item
		// image draws it on top.
		int size0 = assets.clotheGroupRegions.length;
		for (int i = 0; i < size0; i++) {
			shopAImagesBtnsDownGroups[0].addActor(clotheGroupImages[i]);
			shopAImagesBtnsDownGroups[0].addActor(clotheBuyedImages[i]);
		}
		
		shopAImagesBtnsDownGroups[1] = new Group();
		int size1 = assets.xiazhuangSmallRegions.length;
		for (int i = 0; i < size1; i++) {
			shopAImagesBtnsDownGroups[1].addActor(xiazhuangGroupImages[i]);
			shopAImagesBtnsDownGroups[1].addActor(xiazhuangBuyedImages[i]);
		}
		
		shopAImagesBtnsDownGroups[2] = new Group();
		int size2 = assets.shangxiazhuangSmallRegions.length;
		for (int i = 0; i < size2; i++) {
			shopAImagesBtnsDownGroups[2].addActor(shangXiazhuangGroupImages[i]);
			shopAImagesBtnsDownGroups[2].addActor(shangXiazhuangBuyedImages[i]);
		}

		shopAImagesBtnsDownGroups[3] = new Group();
		int size3 = assets.neiyiGroupRegions.length;
		for (int i = 0; i < size3; i++) {
			shopAImagesBtnsDownGroups[3].addActor(neiyiGroupImages[i]);
			shopAImagesBtnsDownGroups[3].addActor(neiyiBuyedImages[i]);
		}
		
		shopAImagesBtnsDownGroups[4] = new Group();
		int size4 = assets.yongyiGroupRegions.length;
		for (int i = 0; i < size4; i++) {
			shopAImagesBtnsDownGroups[4].addActor(yongyiGroupImages[i]);
			shopAImagesBtnsDownGroups[4].addActor(yongyiBuyedImages[i]);
		}
		
		shopAImagesBtnsDownGroups[5] = new Group();
		int size5 = assets.waitaoSmallRegions.length;
		for (int i = 0; i < size5; i++) {
			shopAImagesBtnsDownGroups[5].addActor(waitaoGroupImages[i]);
			shopAImagesBtnsDownGroups[5].addActor(waitaoBuyedImages[i]);
		}
		
		shopAImagesBtnsDownGroups[6] = new Group();
		int size6 = assets.waziGroupRegions.length;
		for (int i = 0; i < size6; i++) {
			shopAImagesBtnsDownGroups[6].addActor(waziGroupImages[i]);
			shopAImagesBtnsDownGroups[6].addActor(waziBuyedImages[i]);
		}
		
		
		// Each strip is 100 wide per item and 100 high. For example, 6 items give a 600 x 100
		// group.
		for (int i = 0, size = shopAImagesBtnsDownGroups.length; i < size; i++) {
			if(i==1) {
				shopAImagesBtnsDownGroups[1].setSize(
						 size1 * 100,
						1 * 100);
			}
			else if(i==2) {
				shopAImagesBtnsDownGroups[2].setSize(
						size2 * 100,
						1 * 100);
			}
			else if(i==3) {
				shopAImagesBtnsDownGroups[3].setSize(
						size3 * 100,
						1 * 100);
			}
			else if(i==4) {
				shopAImagesBtnsDownGroups[4].setSize(
						size4 * 100,
						1 * 100);
			}
			else if(i==5) {
				shopAImagesBtnsDownGroups[5].setSize(
						size5 * 100,
						1 * 100);
			}
			else if(i==0) {
				shopAImagesBtnsDownGroups[0].setSize(
						size0 * 100,
						1 * 100);
			}
			else if(i==6) {
				shopAImagesBtnsDownGroups[6].setSize(
						size6 * 100,
						1 * 100);
			}
		}
		
		
	}

	public void initialShopBImagesBtnsDownGroups() {
		shopBImagesBtnsDownGroups = new Group[4];

		shopBImagesBtnsDownGroups[0] = new Group();
		int size0 = assets.xieziGroupRegions.length;
		for (int i = 0; i < size0; i++) {
			// The xieziYinyingImages image is added first so it draws beneath the item and its
			// bought marker.
			shopBImagesBtnsDownGroups[0].addActor(xieziYinyingImages[i]);
			shopBImagesBtnsDownGroups[0].addActor(xieziGroupImages[i]);
			shopBImagesBtnsDownGroups[0].addActor(xieziBuyedImages[i]);
		}

		shopBImagesBtnsDownGroups[1] = new Group();
		int size1 = assets.baobaoGroupRegions.length;
		for (int i = 0; i < size1; i++) {
			shopBImagesBtnsDownGroups[1].addActor(baobaoGroupImages[i]);
			shopBImagesBtnsDownGroups[1].addActor(baobaoBuyedImages[i]);
		}
		
		shopBImagesBtnsDownGroups[2] = new Group();
		int size2 = assets.maoziGroupRegions.length;
		for (int i = 0; i < size2; i++) {
			shopBImagesBtnsDownGroups[2].addActor(maoziGroupImages[i]);
			shopBImagesBtnsDownGroups[2].addActor(maoziBuyedImages[i]);
		}
		shopBImagesBtnsDownGroups[3] = new Group();
		int size3 = assets.shoutaoGroupRegions.length;
		for (int i = 0; i < size3; i++) {
			shopBImagesBtnsDownGroups[3].addActor(shoutaoYinyingImages[i]);
			shopBImagesBtnsDownGroups[3].addActor(shoutaoGroupImages[i]);
			shopBImagesBtnsDownGroups[3].addActor(shoutaoBuyedImages[i]);
		}
		for (int i = 0, size = shopBImagesBtnsDownGroups.length; i < size; i++) {
			if(i==0) {
				shopBImagesBtnsDownGroups[0].setSize(
						size0 * 100, 1 * 100);
			} else if(i==1) {
				shopBImagesBtnsDownGroups[1].setSize(size1 * 100, 1 * 100);
			}
			else if(i==2) {
				shopBImagesBtnsDownGroups[2].setSize(size2 * 100, 1 * 100);
			}
			else if(i==3) {
				shopBImagesBtnsDownGroups[3].setSize(size3 * 100, 1 * 100);
			}
		}
		
	}
	
	public void initialShopCImagesBtnsDownGroups() {
		shopCImagesBtnsDownGroups = new Group[5];

		shopCImagesBtnsDownGroups[0] = new Group();
		int size0 = assets.xianglianGroupRegions.length;
		for (int i = 0; i < size0; i++) {
				shopCImagesBtnsDownGroups[0].addActor(xianglianYinyingImages[i]);
				shopCImagesBtnsDownGroups[0].addActor(xianglianGroupImages[i]);
				shopCImagesBtnsDownGroups[0].addActor(xianglianBuyedImages[i]);
		}
		
		// Slot 4 is filled before slot 1. Only the array index decides which C button a strip
		// belongs to, not the order in which the strips are built.
		shopCImagesBtnsDownGroups[4] = new Group();
		int size4 = assets.erhuanGroupRegions.length;
		for (int i = 0; i < size4; i++) {
			shopCImagesBtnsDownGroups[4].addActor(erhuanYinyingImages[i]);
			shopCImagesBtnsDownGroups[4].addActor(erhuanGroupImages[i]);
			shopCImagesBtnsDownGroups[4].addActor(erhuanBuyedImages[i]);
		}

		shopCImagesBtnsDownGroups[1] = new Group();
		int size1 = assets.huazhuangpinGroupRegions.length;
		for (int i = 0; i < size1; i++) {
			shopCImagesBtnsDownGroups[1].addActor(huazhuangpinGroupImages[i]);
			shopCImagesBtnsDownGroups[1].addActor(huazhuangpinBuyedImages[i]);
		}
		
		shopCImagesBtnsDownGroups[2] = new Group();
		int size2 = assets.toushiGroupRegions.length;
		for (int i = 0; i < size2; i++) {
			shopCImagesBtnsDownGroups[2].addActor(toushiGroupImages[i]);
			shopCImagesBtnsDownGroups[2].addActor(toushiBuyedImages[i]);
		}

		shopCImagesBtnsDownGroups[3] = new Group();
		int size3 = assets.yanjingGroupRegions.length;
		for (int i = 0; i < size3; i++) {
			shopCImagesBtnsDownGroups[3].addActor(yanjingGroupImages[i]);
			shopCImagesBtnsDownGroups[3].addActor(yanjingBuyedImages[i]);
		}

		
		// The C strips are 85 high, matching the button row height, while the A and B strips are
		// 100 high.
		for (int i = 0, size = shopCImagesBtnsDownGroups.length; i < size; i++) {
			if(i==0) {
				shopCImagesBtnsDownGroups[0].setSize(
						 size0 * 100,
						85f);
			}
			else if(i==1) {
				shopCImagesBtnsDownGroups[1].setSize(
						size1 * 100,
						85f);
			}
			else if(i==2) {
				shopCImagesBtnsDownGroups[2].setSize(
						size2 * 100,
						85f);
			}
			else if(i==3) {
				shopCImagesBtnsDownGroups[3].setSize(
						size3 * 100,
						85f);
			}
			else if(i==4) {
				shopCImagesBtnsDownGroups[4].setSize(
						size4 * 100,
						85f);
			}
		}
	}
	
	
	public void addMiaoshuGroupToStage() {
		stage.addActor(miaoshuGroup);
	}

	public void initialMiaoshuGroup() {
		miaoshuGroup = new Group();
		TextureRegion querenRegion = assets.querenRegion;
		querenImage = new Image(querenRegion);
		yesImage = new Image(assets.yesRegion);
		noImage = new Image(assets.noRegion);
		miaoshuLabel = new Label("", Assets.doodleStyleWhite);
		// The dialog group has no size of its own. This 480x800 actor is added first, so it sits
		// beneath the dialog images. While the group is visible and above other actors, it catches
		// touches that miss the dialog.
		fullScreenActor = new Actor();
		fullScreenActor.setSize(480, 800);

		CocosInformation tempCIQueren = assets.shop_A_CocosInformationMapFromTXT
				.get("queren");
		CocosInformation tempCIYes = assets.shop_A_CocosInformationMapFromTXT
				.get("yes");
		CocosInformation tempCINo = assets.shop_A_CocosInformationMapFromTXT
				.get("no");
		// The "queren", "yes" and "no" entries must exist in the shop A map, or this throws a
		// NullPointerException.
		querenImage.setPosition((float) tempCIQueren.getPositionX(),
				(float) tempCIQueren.getPositionY());
		// The yes and no buttons are drawn 10 units lower than their stored y.
		yesImage.setPosition((float) tempCIYes.getPositionX(),
				(float) (tempCIYes.getPositionY() - 10));
		noImage.setPosition((float) tempCINo.getPositionX(),
				(float) (tempCINo.getPositionY() - 10));

		// showMiaoshuGroup moves this label again to (110, 375) each time it is called, so this
		// position is only used before the first call.
		miaoshuLabel.setPosition(245, 320);
		miaoshuGroup.addActor(fullScreenActor);
		miaoshuGroup.addActor(querenImage);
		miaoshuGroup.addActor(yesImage);
		miaoshuGroup.addActor(noImage);
		miaoshuGroup.addActor(miaoshuLabel);
		miaoshuGroup.setVisible(false);
	}

	public void showMiaoshuGroup(String miaoshuStr) {
		miaoshuLabel.setText(miaoshuStr);
		miaoshuLabel.setPosition(110f, 375f);
		// label aligned to the top, lines aligned to the left
		miaoshuLabel.setAlignment(2, 8);
		miaoshuLabel.setWidth(280f);
		miaoshuLabel.setWrap(true);
		miaoshuGroup.setVisible(true);
	}
	
	public void addListenerOnQuerenBtns() {

		// The specific* fields are read when yes is tapped, not when this listener is added, so
		// they must describe the item being bought before the dialog is shown.
		yesImage.addListener(new InputListener(){
			 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				 // The sound plays before the balance check, so it plays on both the buy path and
				 // the not-enough-money path.
				 assets.playGetNewYifuSound();
				int mianFeiNum = DoodleData.sp.getInt(assets.totalMoney,assets.initalMoney);
				 // Buying is allowed when the balance equals the price; for example a balance of
				 // 100 and a price of 100 leaves 0 and the purchase goes ahead. Only a negative
				 // result sends the player to the other screen.
				 if( (mianFeiNum - specificPriceNums[specificIndex])< 0){
					 FlurryAgent.logEvent("moneynotenough");
					 game.huanChongScreen.isNextFrame = false;
						game.huanChongScreen.setState(7);
						// The dialog is not hidden on this path, so it is still visible when this
						// screen is shown again.
						game.setScreen(game.huanChongScreen);
				 }
				 else{
					 updateMoneyLogic(specificIndex, specificBuyedJSONStr, specificDefaultJSONStr, specificBuyImages,
							  specificPriceGroups, specificPriceNums,specificLabel);
					 miaoshuGroup.setVisible(false);
					 // The guide only moves past step 5 after a completed purchase, not after a
					 // refused one or a tap on no.
					 if(jiaochengGroup.jiaochengStep==5){
						jiaochengGroup.jiaochengStep++;
						jiaochengGroup.changeJiaochengStateInShopModule(jiaochengFuzhuGroup);
					}
				 }

				 // Returning true makes this listener handle the touch, so scene2d also sends it
				 // the rest of this touch.
				 return true;
			 }
		 });

		noImage.addListener(new InputListener(){
			 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				 miaoshuGroup.setVisible(false);
				 return true;
			 }
		 });
	}
	
	public void updateTotalMoney() {
		// This uses the same key and default as the purchase check, so the label and the check
		// agree before any money is saved.
		int mianFeiNum = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
		moneyLabel.setText(mianFeiNum + "");
	}
	
	public void changeFootImageVisibility(boolean visibility) {
		footImage.setVisible(visibility);
	}
	
	public void addListenerToYanjingPriceGroups() {
		
		// The description and price label arrays must be at least as long as yanjingPriceGroups.
		// The whole price and bought arrays are passed along with index i.
		for (int i = 0, size = yanjingPriceGroups.length; i < size; i++) {
			addListenerToPriceGroup(yanjingPriceGroups[i], i,
					assets.yanjingBuyedJsonStr, assets.defaultyanjingBuyedJsonStr, yanjingBuyedImages,
					yanjingPriceGroups, yanjingPriceNumStrs, yanjingMiaoshuStrs[i],
					yanjingPriceNums[i]);
		}
	
	}
	
	public void addListenerToToushiPriceGroups() {

		for (int i = 0, size = toushiPriceGroups.length; i < size; i++) {
			addListenerToPriceGroup(toushiPriceGroups[i], i,
					assets.toushiBuyedJsonStr, assets.defaulttoushiBuyedJsonStr ,toushiBuyedImages,
					toushiPriceGroups, toushiPriceNumStrs, toushiMiaoshuStrs[i],
					toushiPriceNums[i]);
		}

	}

	public void addListenerToHuazhuangpinPriceGroups() {
		for (int i = 0, size = huazhuangpinPriceGroups.length; i < size; i++) {
			addListenerToPriceGroup(huazhuangpinPriceGroups[i], i,
					assets.huazhuangpinBuyedJsonStr, assets.defaulthuazhuangpinBuyedJsonStr, huazhuangpinBuyedImages,
					huazhuangpinPriceGroups, huazhuangpinPriceNumStrs,
					huazhuangpinMiaoshuStrs[i], huazhuangpinPriceNums[i]);
		}
	}

	public void addListenerToErhuanPriceGroups() {
		for (int i = 0, size = erhuanPriceGroups.length; i < size; i++) {
			addListenerToPriceGroup(erhuanPriceGroups[i], i,
					assets.erhuanBuyedJsonStr, assets.defaulterhuanBuyedJsonStr, erhuanBuyedImages,
					erhuanPriceGroups, erhuanPriceNumStrs, erhuanMiaoshuStrs[i],
					erhuanPriceNums[i]);
		}
	}

	public void addListenerToXianglianPriceGroups() {
		for (int i = 0, size = xianglianPriceGroups.length; i < size; i++) {
			addListenerToPriceGroup(xianglianPriceGroups[i], i,
					assets.xianglianBuyedJsonStr, assets.defaultxianglianBuyedJsonStr, xianglianBuyedImages,
					xianglianPriceGroups, xianglianPriceNumStrs,
					xianglianMiaoshuStrs[i], xianglianPriceNums[i]);
		}
	}

}
