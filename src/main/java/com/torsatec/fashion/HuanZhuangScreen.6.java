package com.torsatec.fashion;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.MyImage;
import com.torsatec.utils.ParticleActor;
import com.torsatec.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HuanZhuangScreen implements Screen, InputProcessor {
	public float guiziGroupPositionX=262,guiziGroupPositionY=10;
	MyGame game;
	Assets assets;
	Group huanzhuangScreenGroup,neiyiGroup,shangzhuangGroup,xiazhuangGroup,shangxiazhuangGroup,
	waitaoGroup,yongyiGroup,shipinGroup,shoutaoAndBaobaoGroup,neiyiAndWaziGroup,yanjingAndHuazhuangpinGroup;
	Image guiziImage;
	Image logoImage;
	Image huanzhuangXinImage;
	TextureRegionDrawable[] faxingDrawables;
	boolean [] isFaxingRegionsLoadedFirstTime;
	
	Image faxingImages[],huanzhuangBtnImages[],yanyingImages[],meimaoImages[],jiemaoImages[];
	Image smallErhuanImages[],smallShipinImages[],smallHuazhuangpinImages[],smallToushiImages[],smallYanjingImages[],
	smallMaoziImages[],smallBaobaoImages[],smallShoutaoImages[],smallXieziImages[],smallWaziImages[],smallYongyiImages[],smallWaitaoImages[],
	smallShangxiazhuangImages[],smallXiazhuangImages[],smallShangzhuangImages[],smallNeiyiImages[];
	
	Group smallErhuanGroups[],smallShipinGroups[],smallHuazhuangpinGroups[],smallToushiGroups[],smallYanjingGroups[],
	smallMaoziGroups[],smallBaobaoGroups[],smallShoutaoGroups[],smallXieziGroups[],smallWaziGroups[],smallYongyiGroups[],smallWaitaoGroups[],
	smallShangxiazhuangGroups[],smallXiazhuangGroups[],smallShangzhuangGroups[],smallNeiyiGroups[];
	
	public Image pphotoImage;
	
	ParticleActor fuzhuangParticleActor;
	
	ScrollPane[] panes;
	
	MyImage saihongImage,kouhongImage;
	
	List<Group> xieziList,waziList;
	
	int xieziCounter,waziCounter;
	
	Stage stage;
	
	public void initialXieziList(){
		xieziList=new ArrayList<Group>();
		//初始化鞋子
		String jsonStr=DoodleData.sp.getString(assets.xieziBuyedJsonStr,assets.defaultxieziBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		xieziCounter=0;
		int size = buyed.length;
		// The stored array must not be longer than smallXieziGroups, or indexing past its end
		// throws. Unbought entries keep their Y and stay out of xieziList.
		for (int i = 0; i < size; i++) {
			if(buyed[i]){
				// Moves each bought shoe up by 815 minus 100 per earlier bought shoe, so the list
				// stacks in buy order: the first goes up 815, the second 715, the third 615. The
				// offset is added to the current Y, so each call shifts the groups again.
				smallXieziGroups[i].setY((smallXieziGroups[i].getY()+815-xieziCounter*100));
				xieziList.add(smallXieziGroups[i]);
				xieziCounter++;
			}
		}
	}
	public void initialWaiziList(){
		waziList=new ArrayList<Group>();
		// 初始化袜子
		String jsonStr=DoodleData.sp.getString(assets.waziBuyedJsonStr,assets.defaultwaziBuyedJsonStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		waziCounter=0;
		int size = buyed.length;
		for (int i = 0; i < size; i++) {
			if(buyed[i]){
				// Same stacking as the shoes: the first bought sock goes up 815, the second 715,
				// and so on, added to the current Y each call.
				smallWaziGroups[i].setY((smallWaziGroups[i].getY()+815-waziCounter*100));
				waziList.add(smallWaziGroups[i]);
				waziCounter++;
			}
		}
	}
	public void setHuanzhuangBtnsVisibility(boolean visibility){
		int size = huanzhuangBtnImages.length;
		for (int i = 0; i < size; i++) {
			huanzhuangBtnImages[i].setVisible(visibility);
		}
	}
	public void setGuiziVisibility(boolean visibility){
		guiziImage.setVisible(visibility);
	}
	/**
	 * flag为false时所有的ScrollPane变为不可见，为true时第一个ScrollPane变为可见
	 */
	public void setAllScrollpaneVisibility(boolean flag){
		int size = panes.length;
		// Hiding skips null panes. Showing touches only panes[0], which must be non-null; the
		// other panes keep their current visibility.
		if(!flag){//设置为不可见
			for (int i = 0; i < size; i++) {
				if(panes[i]!=null){
					panes[i].setVisible(false);
				}
			}
		}else{
			panes[0].setVisible(true);
		}
	}
	
	public void addChengtaofaxingToStage(){
		int size = faxingImages.length;
		for (int i = 0; i < size; i++) {
			// Entries 12 and 35 are never added to the stage here, though they are created with
			// the rest.
			if(i!=12&&i!=35){
				stage.addActor(faxingImages[i]);
			}
		}
	}
	public void initialChengtaofaxing(){
		// Needs map keys "faxing0" to "faxing38"; a missing key gives a null CocosInformation and
		// the call below throws. Images start with no drawable and hidden.
		faxingImages = new Image[39];
		faxingDrawables = new TextureRegionDrawable[faxingImages.length];
		// Every flag starts false.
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
	
	public void addMeifaScreenImagesToStage(){
		// Only places and shrinks the group to 0.36 of its size; nothing is added to the stage.
		huanzhuangScreenGroup.setPosition(156, 700);
		huanzhuangScreenGroup.setScale(0.36f, 0.36f);
	}
	public void initialSaihongImage(){
		// Draws with the first screen's batch and sprites, so that screen must be set up before
		// this runs.
		saihongImage=new MyImage(game.firstScreen.saihongPolygonSpriteBatch, game.firstScreen.saihongPolygonSprites);
		CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("saihong");
		saihongImage.setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
		saihongImage.setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
	}
	public void addSaihongImageToStage(){
		stage.addActor(saihongImage);
	}
	public void initialKouhongImage(){
		kouhongImage=new MyImage(game.firstScreen.kouhongPolygonSpriteBatch, game.firstScreen.kouhongPolygonSprites);
		CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("kouhong");
		// Position and scale are both multiplied by the asset scale factors. For example, a scale
		// of 1 with scaleFactorX 1.5 gives 1.5.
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
		jiemaoImages=new Image[8];
		int size = jiemaoImages.length;
		for (int i = 0; i < size; i++) {
			// assets.jiemaoRegions must hold at least 8 regions, and the map must have keys
			// "jiemao0" to "jiemao7".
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
		yanyingImages=new Image[10];
		int size = yanyingImages.length;
		for (int i = 0; i < size; i++) {
			// assets.yanyingRegions must hold at least 10 regions.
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
		meimaoImages=new Image[13];
		int size = meimaoImages.length;
		for (int i = 0; i < size; i++) {
			// assets.meimaoRegions must hold at least 13 regions.
			meimaoImages[i]=new Image(assets.meimaoRegions[i]);
			CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("meimao"+i);
			meimaoImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
			meimaoImages[i].setScale(cocosInformation.getScaleX(), cocosInformation.getScaleY());
			// Only eyebrow 0 starts visible, so the face always has one by default.
			if(i!=0){
				meimaoImages[i].setVisible(false);
			}
		}
	}
	
	/**
	 * Hides only the six clothing groups; the four collapsible button groups keep their state.
	 */
	public void setAllGroupUnVisible(){
		neiyiGroup.setVisible(false);
		shangzhuangGroup.setVisible(false);
		xiazhuangGroup.setVisible(false);
		shangxiazhuangGroup.setVisible(false);
		waitaoGroup.setVisible(false);
		yongyiGroup.setVisible(false);
	}
	
	public void addListenerOnShousuoLeibieImage(Image image ,final Group group){
		image.addListener(new InputListener(){
			public boolean touchDown(
					InputEvent event,
					float x,
					float y,
					int pointer,
					int button) {
				assets.playBtnSound();
				// Tapping an open group closes it. Opening one first hides the four collapsible
				// groups, so at most one of them shows.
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
				// The image's coordinates are local to the cabinet group, so the cabinet offset is
				// added back. An image at (100, 50) puts the heart at (352, 45). The heart moves
				// even when the tap closes the group.
				huanzhuangXinImage.setPosition(image.getX()-10+guiziGroupPositionX, image.getY()-15+guiziGroupPositionY);
				if(!fuzhuangParticleActor.isVisible())
					fuzhuangParticleActor.setVisible(true);
				Utils.changePositionOfParticleEffect(fuzhuangParticleActor, image.getX()+assets.liziDeltaX+guiziGroupPositionX, image.getY()+assets.liziDeltaY+guiziGroupPositionY);
				// Returning true keeps the rest of this touch with this listener.
				return true;
			}
		});
	}
	
	public void addListenerOnShoutaoAndBaobaoImage(Image image){
		image.addListener(new InputListener(){
			public boolean touchDown(
					InputEvent event,
					float x,
					float y,
					int pointer,
					int button) {
				// Unlike the listener above, this one plays no sound and does not make the heart
				// or particles visible. It only moves the particle effect.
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
	
	public void initialShousuoGroup(){
		shoutaoAndBaobaoGroup=new Group();
		// huanzhuangBtnImages must already hold at least 20 entries. In scene2d, adding an actor
		// to a group takes it out of its previous parent.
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
	 * Hides the photo button, panes, category buttons and cabinet and shows the logo. Nothing here
	 * restores them.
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
	
	public void addListenerOnSmallErhuanImagesToSetBigErhuanImagesVisible(){
		int size = smallErhuanImages.length;
		// The loop runs over the image array but indexes the group array, so each group array must
		// be at least as long as its image array.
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
}
