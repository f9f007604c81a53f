package com.torsatec.fashion;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.flurry.android.FlurryAgent;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.ParticleActor;
import com.torsatec.utils.Utils;

public class HuanZhuangScreen implements Screen, InputProcessor {	
	public CocosInformation[] cocosInformation_eh;
	public CocosInformation[] cocosInformation_sp;
	public CocosInformation[] cocosInformation_hzp;
	public CocosInformation[] cocosInformation_ts;
	public CocosInformation[] cocosInformation_yj;
	public CocosInformation[] cocosInformation_mz;
	public CocosInformation[] cocosInformation_bb;


	public float guiziGroupPositionX = 262;
	public float guiziGroupPositionY = 10;
	Assets assets;
	
	Stage stage;
	int c_flag;
	
	Image [] bigErhuanImages;
	Image [] bigShipinImages;
	Image [] bigHuazhuangpinImages;
	Image [] bigToushiImages;
	Image [] bigYanjingImages;
	Image [] bigMaoziImages;
	Image [] bigBaobaoImages;
	
	
	int erhuanSelectedIndex;
	int shipinSelectedIndex;
	int huazhuangpinSelectedIndex;
	int toushiSelectedIndex;
	int yanjingSelectedIndex;
	int maoziSelectedIndex;
	int baobaoSelectedIndex;
		
	Image[] smallErhuanImages;
	Image[] smallShipinImages;
	Image[] smallHuazhuangpinImages;
	Image[] smallToushiImages;
	Image[] smallYanjingImages;
	Image[] smallMaoziImages;
	Image[] smallBaobaoImages;
	
	Image[] smallErhuanDianziImages;
	Image[] smallHuazhuangpinDianziImages;
	
	Group[] smallErhuanGroups;
	Group[] smallShipinGroups;
	Group[] smallHuazhuangpinGroups;
	Group[] smallToushiGroups;
	Group[] smallYanjingGroups;
	Group[] smallMaoziGroups;
	Group[] smallBaobaoGroups;

	Group jiaochengFuzhuGroup;
	ParticleActor fuzhuangParticleActor;
	Image huanzhuangXinImage;
	
	String[] smallHuazhuangpinStrs;
	
	public ScrollPane specificPane;
	

	ScrollPane[] panes;
	
	JiaochengGroup jiaochengGroup;    
	
	public void addListenerOnHuanzhuangBtnImage(final Image image,final int index){
		image.addListener(new InputListener(){
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				assets.playBtnSound();
				// Other panes are hidden first, so after this call at most the pane for this index
				// stays visible.
				setOtherScrollPanesUnVisible(index);
				c_flag=index;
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
				// Categories with no pane only update c_flag and the markers below; specificPane
				// then keeps pointing at the previous pane.
				if(panes[index]!=null){
					if(!panes[index].isVisible()){
						panes[index].setVisible(true);
						specificPane=panes[index];
					}
				}
				if(!fuzhuangParticleActor.isVisible()){
					fuzhuangParticleActor.setVisible(true);
				}
				// Image coordinates are local to the cabinet group, so the group offset converts
				// them to stage space. For example, a button at (40, 100) puts the particle at
				// (302 + liziDeltaX, 110 + liziDeltaY).
				Utils.changePositionOfParticleEffect(fuzhuangParticleActor, image.getX()+assets.liziDeltaX+guiziGroupPositionX,image.getY()+assets.liziDeltaY+guiziGroupPositionY);
				
				if(!huanzhuangXinImage.isVisible()){
					huanzhuangXinImage.setVisible(true);
				}
				// For the same button at (40, 100) the heart lands at (292, 95), offset down and
				// left from the button.
				huanzhuangXinImage.setPosition(image.getX()-10+guiziGroupPositionX, image.getY()-15+guiziGroupPositionY);
				
				// advance the tutorial when the expected button is pressed at step 1
				if(index==3){
					// The step check makes this advance once; later presses of button 3 leave the
					// tutorial alone.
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
	 * Null slots are skipped. An index outside the array hides every pane.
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
	 * Null slots are left off the stage, so callers must not assume every index has an actor.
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
	 * Each of the 21 slots needs an entry in erhuanGroupRegions and map keys "xx_eh"+i and
	 * "erhuan"+i. A missing key makes the map return null, and the scale call then throws.
	 */
	public void initialSmallErhuanmagesAndBigImages(){
		smallErhuanImages = new Image[21];
		smallErhuanDianziImages=new Image[21];
		cocosInformation_eh = new CocosInformation[21];
		bigErhuanImages = new Image[21];
		// -1 is returned when no selection has been saved.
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
			// These four items sit on the pad 20 units further left than the default -6.
			if(i==15||i==16||i==19||i==20){
				smallErhuanDianziImages[i].setPosition(-26, -20);
			}
			
			bigErhuanImages[i] = new Image(assets.erhuanGroupRegions[i]);
			CocosInformation cocosInformation2 = assets.huanzhuangCocosInformationMapFromTXT.get("erhuan"+i);
			bigErhuanImages[i].setPosition(cocosInformation2.getPositionX(), cocosInformation2.getPositionY());
			bigErhuanImages[i].setScale(cocosInformation2.getScaleX(),cocosInformation2.getScaleY());
			// Big images start hidden, so none shows until something makes it visible.
			bigErhuanImages[i].setVisible(false);
				
			
			smallErhuanGroups[i] = new Group();
			// The pad is added before the thumbnail so it draws underneath it.
			smallErhuanGroups[i].addActor(smallErhuanDianziImages[i]);
			smallErhuanGroups[i].addActor(smallErhuanImages[i]);
			// The thumbnail is shifted 15 units left of the position read from the map.
			smallErhuanGroups[i].setPosition(cocosInformation_eh[i].getPositionX()-15,cocosInformation_eh[i].getPositionY());
		}
	}
	
	/**
	 * The 20 slots must match xianglianGroupRegions and the "xx_sp"+i and "shipin"+i keys. Unlike
	 * earrings, these thumbnails have no pad behind them.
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
	 * The 10 slots must match huazhuangpinGroupRegions and the "xx_hzp"+i and "hzp"+i keys.
	 */
	public void initialSmallhuazhuangpinmagesAndBigImages(){
		smallHuazhuangpinImages = new Image[10];
		smallHuazhuangpinDianziImages=new Image[10];
		cocosInformation_hzp = new CocosInformation[10];
		bigHuazhuangpinImages = new Image[10];
		huazhuangpinSelectedIndex = DoodleData.sp.getInt(assets.huazhuangpinselectedJSONStr, -1);
		
		smallHuazhuangpinGroups = new Group[10];
		smallHuazhuangpinStrs = new String[]{"hello0","hello1","hello2","hello3","hello4","hello5","hello6","hello0","hello1","hello2",
												"hello3","hello4","hello5","hello6","hello0","hello1","hello2"};

		
		int smallHuazhuangpinImagesLength=smallHuazhuangpinImages.length;
		for (int i=0;i<smallHuazhuangpinImagesLength;i++) {
			cocosInformation_hzp[i] = assets.huanzhuangCocosInformationMapFromTXT.get("xx_hzp"+i);
			smallHuazhuangpinImages[i] = new Image(assets.huazhuangpinGroupRegions[i]);	
			// Item 6 sits 5 units right of the other thumbnails, which are drawn at x = -20.
			if(i==6){
				smallHuazhuangpinImages[i].setPosition(-15,0);
			}else{
				smallHuazhuangpinImages[i].setPosition(-20,0);
			}
			smallHuazhuangpinImages[i].setScale(cocosInformation_hzp[i].getScaleX(),cocosInformation_hzp[i].getScaleY());
			
			
			smallHuazhuangpinDianziImages[i]=new Image(assets.huanzhuangDianziRegion);
			smallHuazhuangpinDianziImages[i].setScale(0.65f);
			// The default pad x is -26. Items 2 and 5 move to -36, and items 3, 6, 7, 8 and 9 move
			// to -20.
			smallHuazhuangpinDianziImages[i].setPosition(-26, -20);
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
			// No -15 group shift is applied here; the thumbnails already carry their -20 offset
			// inside the group.
			smallHuazhuangpinGroups[i].setPosition(cocosInformation_hzp[i].getPositionX(),cocosInformation_hzp[i].getPositionY());
		}
	}
	
	/**
	 * The 17 slots must match toushiGroupRegions and the "xx_ts"+i and "toushi"+i keys.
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
			// Only the position is taken from the map, so the big image keeps the default scale of
			// 1.
			bigToushiImages[i].setPosition(cocosInformation2.getPositionX(), cocosInformation2.getPositionY());
			bigToushiImages[i].setVisible(false);
			
			smallToushiGroups[i] = new Group();
			smallToushiGroups[i].addActor(smallToushiImages[i]);
			smallToushiGroups[i].setPosition(cocosInformation_ts[i].getPositionX()-15,cocosInformation_ts[i].getPositionY());
		}
		
	}
	
	/**
	 * The 7 slots must match yanjingGroupRegions and the "xx_yj"+i and "yanjing"+i keys. As with
	 * toushi, the big image is left unscaled.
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
	 * The 18 slots must match maoziGroupRegions and the "xx_mz"+i and "maozi"+i keys. The big
	 * image is positioned but not scaled.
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
	 * The 16 slots must match baobaoGroupRegions and the "xx_bb"+i and "baobao"+i keys. The big
	 * image is positioned but not scaled.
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
	

}
