package com.torsatec.fashion;

import android.content.SharedPreferences;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.CocosStudioJSONFileParseUtils;
import com.torsatec.utils.Utils;
import java.util.Map;

public class ShopScreen implements Screen , InputProcessor {
	
	Assets assets;
    MyGame game;
    
    public int shopIndex;
    
    public boolean isLoadedShopABg;
    public boolean isLoadedShopBBg;
    public boolean isLoadedShopCBg;
	
    Group shopGroupA;
	TextureRegionDrawable aBgDrawable;
	Image aBgImage;
	Image aImageBtn1;
	Image aImageBtn2;
	Image aImageBtn3;
	Image aImageBtn4;
	Image aImageBtn5;
	Image aImageBtn6;
	Image[] aImageBtns;
	Image aUpLeftArrowImage;
	Image aUpRightArrowImage;
	Image aRightArrowImage;
	Image menuImage;
	Group moneyGroup;
	Image moneyImage;
	Image moreImage;
	Label moneyLabel;
	Image yijiaImage;
	public float mingchengkuangPositionX=110;
	public float mingchengkuangPositionY=140;
	Image mingchengkuangImage;
	
	Group shopGroupB;
    TextureRegionDrawable bBgDrawable;
	Image bBgImage;
	Image footImage;
	Image bImageBtn1;
	Image bImageBtn2;
	Image bImageBtn3;
	Image bImageBtn4;
	Image bRightArrowImage;
	Image bLeftArrowImage;
	
	Group shopGroupC;
    TextureRegionDrawable cBgDrawable;
	Image cBgImage;
	Image cImageBtn1;
	Image cImageBtn2;
	Image cImageBtn3;
	Image cImageBtn4;
	Image cLeftArrowImage;
	
	Group[] waitaoGroups;
	Group[] yongyiGroups;
	Group[] neiyiGroups;
	Group[] shangXiazhuangGroups;
	Group[] xiazhuangGroups;
	Group[] clotheGroups;
	
	Group jiaochengFuzhuGroup1;
	JiaochengGroup jiaochengGroup1;
	
	Group jiaochengFuzhuGroup2;
	JiaochengGroup jiaochengGroup2;
	
	private Map<String ,CocosInformation> createCocosInformationMapFromJSONFile(String fileURL){
		Map<String ,CocosInformation> cocosInformationMap;
		cocosInformationMap=CocosStudioJSONFileParseUtils.getCocosInformationFromJSONFile(fileURL);
		return cocosInformationMap;
	}
	
	/**
	 * Only visibility is switched: both groups keep their actors and listeners, and nothing checks
	 * that fromGroup was the one showing.
	 */
	public void changeShop(final Group fromGroup,final Group toGroup){
		
		fromGroup.setVisible(false);
	
		toGroup.setVisible(true);
		
	}
	
	/**
	 * Wires page arrows for page index of waitaoGroups. The first page gets no left listener and
	 * the last no right one, so index-1 and index+1 stay inside 0..length-1. With length 3 and
	 * index 2, only the left arrow is wired.
	 */
	public void addListenerToWaitaoGroupsArrows(Image leftArrow,Image rightArrow,final int index,final int length){
		if (index>0) {
			leftArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// The array is read when the touch happens, not when the listener is added, so
					// waitaoGroups must be filled before the first tap.
					changeShop(waitaoGroups[index], waitaoGroups[index-1]);
					return true;
				}
				
			});
		}
		if (index<length-1) {
			rightArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(waitaoGroups[index], waitaoGroups[index+1]);
					return true;
				}
				
			});
		}
	}
	
	/**
	 * Same paging rule as the waitao arrows, applied to yongyiGroups.
	 */
	public void addListenerToYongyiGroupsArrows(Image leftArrow,Image rightArrow,final int index,final int length){
		if (index>0) {
			leftArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(yongyiGroups[index], yongyiGroups[index-1]);
					return true;
				}
				
			});
		}
		if (index<length-1) {
			rightArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(yongyiGroups[index], yongyiGroups[index+1]);
					return true;
				}
				
			});
		}
	}
	
	/**
	 * Same paging rule, applied to neiyiGroups.
	 */
	public void addListenerToNeiyiGroupsArrows(Image leftArrow,Image rightArrow,final int index,final int length){
		if (index>0) {
			leftArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(neiyiGroups[index], neiyiGroups[index-1]);
					return true;
				}
				
			});
		}
		if (index<length-1) {
			rightArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(neiyiGroups[index], neiyiGroups[index+1]);
					return true;
				}
				
			});
		}
	}
	
	/**
	 * Same paging rule, applied to shangXiazhuangGroups.
	 */
	public void addListenerToshangXiazhuangGroupsArrows(Image leftArrow,Image rightArrow,final int index,final int length){
		if (index>0) {
			leftArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(shangXiazhuangGroups[index], shangXiazhuangGroups[index-1]);
					return true;
				}
				
			});
		}
		if (index<length-1) {
			rightArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(shangXiazhuangGroups[index], shangXiazhuangGroups[index+1]);
					return true;
				}
				
			});
		}
	}
	
	/**
	 * Same paging rule, applied to xiazhuangGroups.
	 */
	public void addListenerToXiazhuangGroupsArrows(Image leftArrow,Image rightArrow,final int index,final int length){
		if (index>0) {
			leftArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(xiazhuangGroups[index], xiazhuangGroups[index-1]);
					return true;
				}
				
			});
		}
		if (index<length-1) {
			rightArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(xiazhuangGroups[index], xiazhuangGroups[index+1]);
					return true;
				}
				
			});
		}
	}
	
	/**
	 * Same paging rule, applied to clotheGroups.
	 */
	public void addListenerToClotheGroupsArrows(Image leftArrow,Image rightArrow,final int index,final int length){
		if (index>0) {
			leftArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(clotheGroups[index], clotheGroups[index-1]);
					return true;
				}
				
			});
		}
		if (index<length-1) {
			rightArrow.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					changeShop(clotheGroups[index], clotheGroups[index+1]);
					return true;
				}
				
			});
		}
	}
	
	/**
	 * The shop pages run A, B, C. Each right arrow adds one to shopIndex and each left arrow takes
	 * one away, so shopIndex follows the page on screen.
	 */
	public void addListenerOnArrowBtns(){
		aRightArrowImage.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The default is true, so a missing key counts as a first visit and the tutorial
				// shows.
				boolean isFirstTimeEnterShopBScreen=DoodleData.sp.getBoolean(assets.isFirstTimeEnterShopBScreen, true);
				if (isFirstTimeEnterShopBScreen) {
					jiaochengGroup1.setVisible(true);
					jiaochengFuzhuGroup1.setVisible(true);
					isFirstTimeEnterShopBScreen=false;
					SharedPreferences.Editor editor=DoodleData.sp.edit();
					editor.putBoolean(assets.isFirstTimeEnterShopBScreen, isFirstTimeEnterShopBScreen);
					// commit() writes the false flag at once, so the tutorial appears only on the
					// first entry to B, even after a restart.
					editor.commit();
				}
				// The flag is cleared for the page being left, so a return to it finds its
				// background marked as not loaded.
				isLoadedShopABg=false;
				shopIndex++;
				changeShop(shopGroupA,shopGroupB);
				return true;
			}
			
		});
		
		bLeftArrowImage.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				isLoadedShopBBg=false;
				shopIndex--;
				changeShop(shopGroupB,shopGroupA);
				return true;
			}
			
		});
		
		bRightArrowImage.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Same first-visit rule as page B, using a separate key and the second tutorial
				// group.
				boolean isFirstTimeEnterShopCScreen=DoodleData.sp.getBoolean(assets.isFirstTimeEnterShopCScreen, true);
				if (isFirstTimeEnterShopCScreen) {
					jiaochengGroup2.setVisible(true);
					jiaochengFuzhuGroup2.setVisible(true);
					isFirstTimeEnterShopCScreen=false;
					SharedPreferences.Editor editor=DoodleData.sp.edit();
					editor.putBoolean(assets.isFirstTimeEnterShopCScreen, isFirstTimeEnterShopCScreen);
					editor.commit();
				}
				isLoadedShopBBg=false;
				shopIndex++;
				changeShop(shopGroupB,shopGroupC);
				return true;
			}
			
		});
		
		cLeftArrowImage.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				isLoadedShopCBg=false;
				shopIndex--;
				changeShop(shopGroupC,shopGroupB);
				return true;
			}
			
		});
	}
	
	public void addListenerToFourImages(){
		aImageBtn1.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			
		});
		
		
	}
	
	/**
	 * Needs assets.shop_A_CocosInformationMapFromTXT to be filled and holding "yijia". Otherwise
	 * get() returns null and setPosition throws.
	 */
	public void initialShopGroupAAndImages(){
		shopGroupA=new Group();
		aBgDrawable=new TextureRegionDrawable();
		aBgImage=new Image();
		
		aImageBtn1=new Image(assets.aBtnRegion1);
		aImageBtn2=new Image(assets.aBtnRegion2);
		aImageBtn3=new Image(assets.aBtnRegion3);
		aImageBtn4=new Image(assets.aBtnRegion4);
		aImageBtn5=new Image(assets.aBtnRegion5);
		aImageBtn6=new Image(assets.aBtnRegion6);
		aUpLeftArrowImage=new Image(assets.smallLeftArrowRegion);
		aUpRightArrowImage=new Image(assets.smallRightArrowRegion);
		aRightArrowImage=new Image(assets.rightArrowRegion);
		menuImage=new Image(assets.menuRegion);
		moneyGroup=new Group();
		moneyImage=new Image(assets.moneyRegion);
		moreImage=new Image(assets.moreRegion);
		// Shows the saved total, or assets.initalMoney when nothing has been saved yet.
		int money=DoodleData.sp.getInt(
				assets.totalMoney, assets.initalMoney);
		moneyLabel=new Label(money + "", Assets.doodleStyleBrown);
		// Actors are drawn in the order they are added, so the label draws over both images.
		moneyGroup.addActor(moneyImage);
		moneyGroup.addActor(moreImage);
		moneyGroup.addActor(moneyLabel);
		
		CocosInformation yijiaCocosInformation=assets.shop_A_CocosInformationMapFromTXT.get("yijia");
		yijiaImage=new Image(assets.yijiaRegion);
		yijiaImage.setPosition(yijiaCocosInformation.getPositionX(), yijiaCocosInformation.getPositionY());
		
		mingchengkuangImage=new Image(assets.mingchengkuangRegion);
		// The name-box position is read only here, so changing these public fields later has no
		// effect until this runs again.
		mingchengkuangImage.setPosition(mingchengkuangPositionX, mingchengkuangPositionY);
	}
	
	/**
	 * Array form of the A buttons. assets.aBtnRegions needs at least 6 entries.
	 */
	public void initialShopGroupAAndImages1(){
		shopGroupA=new Group();
		aBgDrawable=new TextureRegionDrawable();
		aBgImage=new Image();
		
		aImageBtns=new Image[6];
		
		// 初始化商店A的6个按钮
		for (int i = 0; i < 6; i++) {
			aImageBtns[i]=new Image(assets.aBtnRegions[i]);
		}
		
		aUpLeftArrowImage=new Image(assets.smallLeftArrowRegion);
		aUpRightArrowImage=new Image(assets.smallRightArrowRegion);
		aRightArrowImage=new Image(assets.rightArrowRegion);
		menuImage=new Image(assets.menuRegion);
		moneyGroup=new Group();
		moneyImage=new Image(assets.moneyRegion);
		moreImage=new Image(assets.moreRegion);
		int money=DoodleData.sp.getInt(
				assets.totalMoney, assets.initalMoney);
		moneyLabel=new Label(money + "", Assets.doodleStyleBrown);
		moneyGroup.addActor(moneyImage);
		moneyGroup.addActor(moreImage);
		moneyGroup.addActor(moneyLabel);
	}
	
	public void initialShopGroupBAndImages(){
		shopGroupB=new Group();
		bBgDrawable=new TextureRegionDrawable();
		bBgImage=new Image();
		
		footImage=new Image(assets.footRegion);
		bImageBtn1=new Image(assets.bBtnRegion1);
		bImageBtn2=new Image(assets.bBtnRegion2);
		bImageBtn3=new Image(assets.bBtnRegion3);
		bImageBtn4=new Image(assets.bBtnRegion4);
		bRightArrowImage=new Image(assets.rightArrowRegion);
		bLeftArrowImage=new Image(assets.leftArrowRegion);
	}
	
	public void initialShopGroupCAndImages(){
		shopGroupC=new Group();
		cBgDrawable=new TextureRegionDrawable();
		cBgImage=new Image();
		
		cImageBtn1=new Image(assets.cBtnRegion1);
		cImageBtn2=new Image(assets.cBtnRegion2);
		cImageBtn3=new Image(assets.cBtnRegion3);
		cImageBtn4=new Image(assets.cBtnRegion4);
		cLeftArrowImage=new Image(assets.leftArrowRegion);
	}
	
	/**
	 * Rebuilds the A layout map from json/shopa.json and replaces the one held in assets. Must run
	 * after initialShopGroupAAndImages1, because it positions aImageBtns, and after mainScreen has
	 * its menu layout.
	 */
	public void setPositionOfImagesInShopGroupA1(){
		assets.shop_A_CocosInformationMapFromTXT=createCocosInformationMapFromJSONFile("json/shopa.json");
		CocosInformation aRightArrowImageCocosInformation=assets.shop_A_CocosInformationMapFromTXT.get("aright");
		CocosInformation aUpLeftCocosInformation=assets.shop_A_CocosInformationMapFromTXT.get("aUpLeft");
		CocosInformation aUpRightCocosInformation=assets.shop_A_CocosInformationMapFromTXT.get("aUpRight");
		CocosInformation menuCocosInformation=assets.shop_A_CocosInformationMapFromTXT.get("home");
		CocosInformation moneyCocosInformation=assets.shop_A_CocosInformationMapFromTXT.get("money");
		
		for (int i = 0; i < 6; i++) {
			// Button keys run "a0" to "a5". A missing key gives null and stops the loop.
			CocosInformation aBtnCocosInformation=assets.shop_A_CocosInformationMapFromTXT.get("a"+i);
			aImageBtns[i].setPosition(aBtnCocosInformation.getPositionX(), aBtnCocosInformation.getPositionY());
			// The conversion works on the position just set, so it must come after setPosition,
			// and only once per actor.
			Utils.changePositionInCocosStudioToLibgdx(aImageBtns[i]);
		}
		aUpLeftArrowImage.setPosition(aUpLeftCocosInformation.getPositionX(), aUpLeftCocosInformation.getPositionY());
		aUpRightArrowImage.setPosition(aUpRightCocosInformation.getPositionX(), aUpRightCocosInformation.getPositionY());
		aRightArrowImage.setPosition(aRightArrowImageCocosInformation.getPositionX(), aRightArrowImageCocosInformation.getPositionY());
		// The home button reuses the main screen's position, so both screens put it in the same
		// place.
		menuImage.setPosition(game.mainScreen.menuCocosInformation.getPositionX(), game.mainScreen.menuCocosInformation.getPositionY());
		moneyImage.setPosition(moneyCocosInformation.getPositionX(), moneyCocosInformation.getPositionY());
		
		
		Utils.changePositionInCocosStudioToLibgdx(aUpLeftArrowImage);
		Utils.changePositionInCocosStudioToLibgdx(aUpRightArrowImage);
		Utils.changePositionInCocosStudioToLibgdx(aRightArrowImage);
		Utils.changePositionInCocosStudioToLibgdx(menuImage);
		Utils.changePositionInCocosStudioToLibgdx(moneyImage);
	}

}
