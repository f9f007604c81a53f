package com.torsatec.fashion;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.flurry.android.FlurryAgent;
import com.torsatec.utils.Assets;
import com.torsatec.utils.Utils;

public class HuanZhuangScreen implements Screen,InputProcessor {
	MyGame game;
	Assets assets;
	Stage stage;
	Image bigShangzhuangImages[];
	Image bigXiazhuangImages[];
	Image bigShangxiazhuangImages[];
	Group shangzhuangGroup;
	Group shangxiazhuangGroup;
	Group xiazhuangGroup;
	Image bigToushiImages[];
	Image bigShipinImages[];
	Image bigHuazhuangpinImages[];
	Image bigErhuanImages[];
	Image bigYanjingImages[];
	Image bigMaoziImages[];
	Image bigBaobaoImages[];
	Image bigXieziImages[];
	Image bigShoutaoImages[];
	Image bigWaziImages[];
	Image bigWaitaoImages[];
	Image bigNeiyiImages[];
	Image smallNeiyiImages[];
	Image bigYongyiImages[];
	Group neiyiGroup;
	Group waziGroup;
	Group xieziGroup;
	Group shoutaoGroup;
	Group baobaoGroup;
	Group maoziGroup;
	Group yanjingGroup;
	Group huazhuangpinGroup;
	Group erhuanGroup;
	Group shipinGroup;
	Group yongyiGroup;
	Group toushiGroup;
	Group waitaoGroup;
	Image huanzhuangBtnImages[];
	TextureRegionDrawable xiazhuangDrawables[];
	Image smallXiazhuangImages[];
	boolean isXiazhuangLoadedFirstTime[];
	Image smallShangzhuangImages[];
	int shangzhuangSelectedIndex;
	int shangxiazhuangSelectedIndex;
	int yongyiSelectedIndex;
	int neiyiSelectedIndex;
	int xiazhuangSelectedIndex;
	Group shoutaoAndBaobaoGroup;
	Group neiyiAndWaziGroup;
	Group sshipinGroup;
	Group yanjingAndHuazhuangpinGroup;

	/**
	 * Thumbnail click for bottom wear. The loop bounds come from smallXiazhuangImages but index
	 * bigXiazhuangImages, so the big array must be at least as long. Clicking the item already
	 * shown hides it and sets the selection to -1, meaning none.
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
						// AssetManager.load only queues the atlas, so this click shows nothing.
						// The image gets its drawable on a later click, once the manager reports
						// the atlas as loaded.
						game.loadingScreen.manager.load(assets.xzPath + "/xiazhuang" + index
								+ HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
						// Records that this click only queued the atlas and no region has been
						// applied yet.
						isXiazhuangLoadedFirstTime[index]=true;
					} else {
						// The atlas is cached in xzAtlas so later clicks skip the manager lookup.
						if (assets.xzAtlas[index] == null) {
							game.assets.xzAtlas[index] = game.loadingScreen.manager.get(assets.xzPath + "/xiazhuang"
									+ index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
						}
						// The region is looked up only once per index. It stays null until the
						// first click after loading.
						if(xiazhuangDrawables[index].getRegion()==null){
							xiazhuangDrawables[index].setRegion(game.assets.xzAtlas[index].findRegion("xiazhuang"+index));
						}
						bigXiazhuangImages[index].setDrawable(xiazhuangDrawables[index]);
						// The image takes the region's pixel size, so a 200x300 region gives a
						// 200x300 image.
						bigXiazhuangImages[index].setWidth(xiazhuangDrawables[index].getRegion().getRegionWidth());
						bigXiazhuangImages[index].setHeight(xiazhuangDrawables[index].getRegion().getRegionHeight());
						isXiazhuangLoadedFirstTime[index]=false;
					}
					// A bottom selection clears the one-piece and yongyi selections. Both are then
					// passed to Utils.setAllActorVisible.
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
	 * Group overload. Unlike the Image overload below, it logs an analytics event and plays the
	 * change sound. Both index bigShangzhuangImages using the length of smallShangzhuangImages.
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
	 * Group overload with an analytics event and sound. The Image overload below has neither.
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
					// Deselecting underwear falls back to entry 23 instead of none. So these
					// listeners never set neiyiSelectedIndex to -1, and bigNeiyiImages needs at
					// least 24 entries. Selecting any other index hides entry 23 through the loop
					// above.
					bigNeiyiImages[23].setVisible(true);
					neiyiSelectedIndex=23;
				} else {
					assets.playHuanyifuSound();
					bigNeiyiImages[index].setVisible(true);
					neiyiSelectedIndex=index;
					yongyiSelectedIndex=-1;
					Utils.setAllActorVisible(bigYongyiImages);
				}
			}
		});
	}
	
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
	
	
	
	public void addListenerOnImagesToSetBigImageVisible(final Image[] smallImages,final Image[] bigImages,final int flag){
		int size=smallImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnImagesToSetBigImageVisible(smallImages, bigImages, i, size, flag);
		}
	}
	
	/**
	 * Uses the variant that tracks no selection indexes and hides the one-piece group.
	 */
	public void addListenerOnSmallShangzhuangImages(){
		int size=smallShangzhuangImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnSmallShangzhuangImageToSetBigShangzhuangImageViesible(smallShangzhuangImages[i], i);
		}
	}
	
	public void addListenerOnImagesToSetBigImageVisible(final Image[] smallImages,final Image[] bigImages){
		int size=smallImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnImagesToSetBigImageVisible(smallImages, bigImages, i, size);
		}
	}
	
	/**
	 * size is fixed when the listener is registered, so bigImages must hold at least that many
	 * entries even if the arrays are later replaced.
	 */
	public void addListenerOnImagesToSetBigImageVisible(final Image[] smallImages,final Image[] bigImages,final int index,final int size,final int flag){
		smallImages[index].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Flag 1 shows tops and hides one-pieces. Flag 3 shows one-pieces and hides tops
				// and bottoms. Flag 2 shows bottoms and hides one-pieces. Any other value leaves
				// all three groups unchanged.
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
	 * Hides the one-piece group on every click, including a deselect. Unlike the other top
	 * listeners, it does not change any selection index.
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
	 * Plain toggle over the first size entries. It changes no group visibility and no selection
	 * index.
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
	 * Stage.addActor draws later actors over earlier ones, so the order in which these
	 * add-to-stage methods are called sets the clothing layers. Each needs its group built first
	 * by the matching builder below.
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
	
	/**
	 * Adds sshipinGroup, the group built from bigShipinImages, not shipinGroup. shipinGroup is the
	 * one collapsed by button 13.
	 */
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
	 * Every builder replaces its group with a new one. Calling a builder again after its group is
	 * on the stage leaves the old group there, and later add-to-stage calls add the new one on
	 * top.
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
	 * Builds neiyiGroup, which addNeiyiGroupToStage adds. The method name says Yifu, but no field
	 * by that name is used.
	 */
	public void addBigNeiyiImagesToYifuGroup(){
		neiyiGroup=new Group();
		int size=bigNeiyiImages.length;
		for (int i = 0; i < size; i++) {
			neiyiGroup.addActor(bigNeiyiImages[i]);
		}
		
	}
	
	/**
	 * huanzhuangBtnImages needs at least 19 entries, because buttons 6, 12, 13 and 18 are indexed
	 * directly.
	 */
	public void addListenerOnHuanzhuangBtnImages(){
		int size=huanzhuangBtnImages.length;
		// buttons 6, 12, 13 and 18 collapse or expand a sub-category group instead
		for (int i = 0; i < size; i++) {
			if(i!=6&&i!=12&&i!=13&&i!=18){
				addListenerOnHuanzhuangBtnImage(huanzhuangBtnImages[i], i);
			}
		}
		// The four collapse groups must already be assigned when this runs, because the group
		// reference is passed at this point.
		this.addListenerOnShousuoLeibieImage(huanzhuangBtnImages[6], shoutaoAndBaobaoGroup);
		this.addListenerOnShousuoLeibieImage(huanzhuangBtnImages[12],neiyiAndWaziGroup);
		this.addListenerOnShousuoLeibieImage(huanzhuangBtnImages[13],shipinGroup);
		this.addListenerOnShousuoLeibieImage(huanzhuangBtnImages[18],yanjingAndHuazhuangpinGroup);
	}

}
