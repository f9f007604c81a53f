/*
 * Shows a seven-day daily login reward panel and, after it, a limited-time offer panel. Both
 * panels sit on one 480x800 stage. The constructor builds widgets in a fixed order: initialUI
 * creates the arrays and images that the group-building and listener methods then read. On each
 * show, handleLoginSequence takes the stored login position modulo 7, marks earlier days claimed,
 * grants the current day's coins and saves the login sequence and claim time to shared
 * preferences. Closing the daily panel, by image or Back key, opens the offer panel while the
 * offer is unexpired and unbought; otherwise it leaves through huanChongScreen. render formats the
 * remaining offer time each frame.
 */
package com.torsatec.fashion;

import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.flurry.android.FlurryAgent;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.ParticleActor;
import com.torsatec.utils.Utils;

/**
 * Implements InputProcessor only to catch the Back key; the multiplexer passes every event to the
 * stage first.
 */
public class MeiriDengluScreen implements Screen,InputProcessor{
	MyGame game;
	Assets assets;
	Stage stage;
	InputMultiplexer inputMultiplexer;
	
	// UI
	Group meiridengluGroup;
	/**
	 * Indices 0 to 5 hold a day image plus its number image; index 6 holds only the day-7 image.
	 */
	Group[] dayGroups;
	Image meiridengluBgImage;
	Image meiridengluCloseImage;
	Image[] dayImages;//7
	Image[] numImages;//1-6
	/**
	 * Added to meiridengluGroup directly rather than to the day groups, so their positions are in
	 * the panel's coordinates.
	 */
	Image[] okImages;//7
	Label miaoshuLabel;
	
	ParticleActor bonusParticleActor;//领取红利粒子效果
	/**
	 * Coins granted per day, filled in initialUI: 1000 for days 1 to 6 and 5000 for day 7.
	 */
	int[] moneyNums;//领取红利
	// 限时特卖
	Group xianshitemaiGroup;
	Image xianshiBgImage;
	Image xianshiCloseImage;
	Image xianshiBtnImage;
	Label xianshitemaiLeftTimeLabel;
	Label xianshitemaiMiaoshuLabel;
	Label xianshitemaiJiageLabel;
	/**
	 * Millisecond timestamp read once at construction; it is not reloaded, so later changes to the
	 * stored value do not reach this screen.
	 */
	long xianshitemaiEndTime;//限时特卖倒计时结束时间
	/**
	 * Reused every frame by render to avoid building a new string per frame.
	 */
	StringBuilder xianshitemaiTimeSB;
	
	/**
	 * Leaves every field null; only the two-argument constructor builds the stage and widgets.
	 */
	public MeiriDengluScreen() {
	}
	
	/**
	 * Builds the panels in dependency order: initialUI must run before the group, stage and
	 * listener methods, which read the images and arrays it creates.
	 */
	public MeiriDengluScreen(MyGame game, Assets assets) {
		this.game = game;
		this.assets = assets;
		stage = new Stage(480, 800, false, DoodleData.batch);
		inputMultiplexer = new InputMultiplexer(stage,this);
		
		createBonusParticleActor();
		
		initialMeiridengluGroup();
		initialXianshiTemaiEndTime();
		initialCocosInformationMap();
		initialUI();
		initialXianshiTemaiGroup();
		
		// The daily panel is added before the offer group, so the offer group is drawn above it.
		addBaseUIToStage();
		addXianshitemaiGroupToStage();
		
		addListenerOnDaysImages();
		addListenerOnCloseImage();
		addListenerOnBtnsToGetXianshiTeMaiBonus();
		
		// Added after both panels so the reward particles draw on top of them.
		addBonusParticleActorToStage();
		
		initialMiaoshuLabel();
		addMiaoshuLabelToMeiridengluGroup();
	}
	
	public void addMiaoshuLabelToMeiridengluGroup() {
		meiridengluGroup.addActor(miaoshuLabel);
		
	}
	public void initialMiaoshuLabel() {
		String miaoshuStr = "Daily log-in brings you a great beauty budget!";
		miaoshuLabel = new Label(miaoshuStr, assets.doodleStyleWhite);
		miaoshuLabel.setPosition(100, 185);
		// In libGDX Align, 2 is top and 8 is left, so the text is anchored at the top with lines
		// left-aligned.
		miaoshuLabel.setAlignment(2, 8);
		miaoshuLabel.setWidth(200);
		miaoshuLabel.setWrap(true);
	}
	public void addBonusParticleActorToStage() {
		stage.addActor(bonusParticleActor);
		
	}
	public void createBonusParticleActor() {
		bonusParticleActor = new ParticleActor(assets.bonusEffect,0,0);
		// Disabled so the effect never takes touches meant for the day images beneath it.
		bonusParticleActor.setTouchable(Touchable.disabled);
	}
	public void addListenerOnBtnsToGetXianshiTeMaiBonus() {
		xianshiBtnImage.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// Once the offer has been bought, further taps are consumed without charging
					// again.
					final boolean isGetted = DoodleData.sp.getBoolean(assets.isIsGetXianshiTeMai, false);
					if (isGetted) {
						return true;
					}else{
						FlurryAgent.logEvent("limitedOfferTimes");						
					}
					int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
					// The price is 10000 coins, matching the price label; for example, 9500 coins
					// gives -500, so the player is sent to the get-more screen instead.
					if ((money - 10000)<0) {//钱不够
						game.huanChongScreen.isNextFrame = false;
						game.huanChongScreen.setState(HuanChongScreen.GO_TO_GETMORE_SCREEN);
						game.setScreen(game.huanChongScreen);
					} else {//钱够	
						money -= 10000;
						Utils.updateRenwuWanchengQingkuang(4);
						
						SharedPreferences.Editor editor = DoodleData.sp.edit();
						editor.putInt(assets.totalMoney, money);
						editor.putBoolean(assets.isIsGetXianshiTeMai, true);
						
						// The three slots are cleared to -1 and four others are set to fixed
						// indices; the erhuan, neiyi, shangxiazhuang and chengtaofaxing values
						// match the indices passed to updateMoneyLogic below.
						editor.putInt(assets.shangzhuangselectedJSONStr, -1);
						editor.putInt(assets.xiazhuangselectedJSONStr, -1);
						editor.putInt(assets.yongyiselectedJSONStr, -1);
						
						editor.putInt(assets.shangxiazhuangselectedJSONStr, 21);
						editor.putInt(assets.erhuanselectedJSONStr,4);
						editor.putInt(assets.neiyiselectedJSONStr, 19);
						editor.putInt(assets.chengtaofaxingJSONStr, 25);
						
						Utils.updateMoneyLogic(2, assets.waziBuyedJsonStr, assets.defaultwaziBuyedJsonStr);
						Utils.updateMoneyLogic(4, assets.erhuanBuyedJsonStr, assets.defaulterhuanBuyedJsonStr);
						Utils.updateMoneyLogic(9, assets.xiazhuangBuyedJsonStr, assets.defaultXiazhuangBuyedJsonStr);
						Utils.updateMoneyLogic(9, assets.baobaoBuyedJsonStr, assets.defaultbaobaoBuyedJsonStr);
						Utils.updateMoneyLogic(13, assets.waitaoBuyedJsonStr, assets.defaultwaitaoBuyedJsonStr);
						Utils.updateMoneyLogic(15, assets.clotheBuyedJsonStr, assets.defaultClotheBuyedJsonStr);
						Utils.updateMoneyLogic(14, assets.xieziBuyedJsonStr, assets.defaultxieziBuyedJsonStr);
						Utils.updateMoneyLogic(19, assets.neiyiBuyedJsonStr, assets.defaultneiyiBuyedJsonStr);
						Utils.updateMoneyLogic(21, assets.shangXiazhuangBuyedJsonStr, assets.defaultshangXiazhuangBuyedJsonStr);
						Utils.updateMoneyLogic(25, assets.smallHuanchengtaofaxingJsonStr, assets.defaultSmallHuanchengtaofaxingJsonStr);
						
						editor.putBoolean(assets.isFirstTimeEnterHuanzhuangScreen, false);
						// A single commit stores the new total, the bought flag, the selections
						// and the first-visit flag together.
						editor.commit();
						// Returns to the first screen when that route flag is set and clears it,
						// so a later visit goes to the main screen.
						if (HuanChongScreen.GO_FROM_FIRSTSCREEN) {
							game.huanChongScreen.isNextFrame = false;
							game.huanChongScreen.setState(HuanChongScreen.GO_TO_FIRSTSCREEN_SCREEN);
							game.setScreen(game.huanChongScreen);
							HuanChongScreen.GO_FROM_FIRSTSCREEN = false;//重置
						} else {
							game.huanChongScreen.isNextFrame = false;
							game.huanChongScreen.setState(HuanChongScreen.GO_TO_MAINSCREEN);
							game.setScreen(game.huanChongScreen);
						}
					}
					// Returning true marks the touch as handled by this listener.
					return true;//要点最下边一层控件
				}
		});
	}
	
	public void initialXianshiTemaiEndTime() {
		// A missing key reads as 0, so the offer counts as expired and render shows 00:00:00.
		xianshitemaiEndTime = DoodleData.sp.getLong(assets.xianshitemaiEndTime, 0);
		xianshitemaiTimeSB = new StringBuilder("");
	}
	public void addXianshitemaiGroupToStage() {
		stage.addActor(xianshitemaiGroup);
	}
	public void initialXianshiTemaiGroup() {
		xianshitemaiGroup = new Group();
		xianshitemaiGroup.addActor(xianshiBgImage);
		xianshitemaiGroup.addActor(xianshiCloseImage);
		xianshitemaiGroup.addActor(xianshiBtnImage);
		xianshitemaiGroup.addActor(xianshitemaiLeftTimeLabel);
		xianshitemaiGroup.addActor(xianshitemaiMiaoshuLabel);
		xianshitemaiGroup.addActor(xianshitemaiJiageLabel);
		// Stays hidden until the daily panel is closed while the offer is still available.
		xianshitemaiGroup.setVisible(false);//处于不可见状态
	}
	public void initialMeiridengluGroup() {
		meiridengluGroup = new Group();
	}
	public void addListenerOnCloseImage() {
		meiridengluCloseImage.addListener(new InputListener() {
			public boolean touchDown( InputEvent event, float x, float y, int pointer, int button) {
				boolean isGetXianshiTemai = DoodleData.sp.getBoolean(assets.isIsGetXianshiTeMai, false);
				// The offer is shown only while its end time has not passed (a difference of 0
				// still counts) and it has not been bought; otherwise the bonus effect is disposed
				// and the game goes to the first screen.
				if ((xianshitemaiEndTime - System.currentTimeMillis())>=0 && isGetXianshiTemai==false) {
					meiridengluGroup.setVisible(false);
					xianshitemaiGroup.setVisible(true);
				} else {
					assets.bonusEffect.dispose();
					
					game.huanChongScreen.isNextFrame = false;
					game.huanChongScreen.setState(HuanChongScreen.GO_TO_FIRSTSCREEN_SCREEN);
					game.setScreen(game.huanChongScreen);
				}
				return true;//要点最下边一层控件
			}
		});
		// Routes by the static origin flags: first screen when coming from it (clearing the flag)
		// or from loading, otherwise the main screen.
		xianshiCloseImage.addListener(new InputListener() {
			public boolean touchDown( InputEvent event, float x, float y, int pointer, int button) {
				assets.bonusEffect.dispose();
				
				if (HuanChongScreen.GO_FROM_FIRSTSCREEN) {
					game.huanChongScreen.isNextFrame = false;
					game.huanChongScreen.setState(HuanChongScreen.GO_TO_FIRSTSCREEN_SCREEN);
					game.setScreen(game.huanChongScreen);
					HuanChongScreen.GO_FROM_FIRSTSCREEN = false;
				} else if (HuanChongScreen.GO_FROM_LOADINGSCREEN) {
					game.huanChongScreen.isNextFrame = false;
					game.huanChongScreen.setState(HuanChongScreen.GO_TO_FIRSTSCREEN_SCREEN);
					game.setScreen(game.huanChongScreen);
				} else {
					game.huanChongScreen.isNextFrame = false;
					game.huanChongScreen.setState(HuanChongScreen.GO_TO_MAINSCREEN);
					game.setScreen(game.huanChongScreen);
				}
				return true;
			} 
		});
	}
	/**
	 * Reads, adds and writes back in one step; a negative delta lowers the total, with no lower
	 * bound applied here.
	 */
	public void updateMoney(int delta) {
		int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
		money += delta;
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		editor.putInt(assets.totalMoney, money);
		editor.commit();
	}
	/**
	 * dayImages and dayGroups both have seven entries, so the length of one bounds the index into
	 * the other.
	 */
	public void addListenerOnDaysImages() {
		int size = dayImages.length;
		for (int i = 0; i < size; i++) {
			addListenerOnDayImage(dayGroups[i],i);
		}
	}
	/**
	 * Press feedback: the group shrinks toward 0.9 about the centre origin set in initialUI and
	 * fades to half alpha; touchUp grants that day's coins and restores both.
	 */
	public void addListenerOnDayImage(final Group image,final int index) {
			image.addListener(new InputListener(){
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						assets.playBtnSound();
						image.addAction(Actions.scaleTo(0.9f, 0.9f, 0.1f));
						image.addAction(Actions.alpha(0.5f));
						return true;//要点
					}
					// Day 7 uses its own particle offsets because its image differs from days 1 to
					// 6.
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {if (index != 6) {
							Utils.changePositionOfParticleEffect(bonusParticleActor,image.getX()+assets.bonusLiziDeltaX,image.getY()+assets.bonusLiziDeltaY);
						} else {
							Utils.changePositionOfParticleEffect(bonusParticleActor,image.getX()+assets.bonusLiziDelta7X,image.getY()+assets.bonusLiziDelta7Y);
						}
						bonusParticleActor.play();
						assets.playHuanyifuSound();
						okImages[index].setVisible(true);
						updateMoney(moneyNums[index]);
						// Disabling touch after the claim keeps the same day from paying out twice
						// in this session.
						image.setTouchable(Touchable.disabled);
						image.addAction(Actions.scaleTo(1.0f, 1.0f, 0.1f));
						image.addAction(Actions.alpha(1.0f));
						
						// Decodes the stored JSON boolean array, marks this day, re-encodes it and
						// saves it.
						String loginStr = DoodleData.sp.getString(assets.loginSequence, assets.defaultLoginSequence);
						boolean[] loginSequence = Utils.jsonStr2BolleanArr(loginStr);
						loginSequence[index] = true;
						String newLoginStr = Utils.booleanArr2JsonStr(loginSequence);
						SharedPreferences.Editor editor = DoodleData.sp.edit();
						editor.putString(assets.loginSequence,newLoginStr);
						editor.commit();
					}
				});
	}
	/**
	 * Variant for a bare Image: it sets the scale directly instead of animating it and does not
	 * touch the login sequence.
	 */
	public void addListenerOnDayImage(final Image image,final int index) {
		image.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					image.setScale(0.9f);
					image.addAction(Actions.alpha(0.5f));
					return true;//要点
				}
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					okImages[index].setVisible(true);
					updateMoney(moneyNums[index]);
					image.setTouchable(Touchable.disabled);
					image.setScale(1.0f);
					
					image.addAction(Actions.alpha(1.0f));
				}
			});
	}
	/**
	 * Each tick image is added right after its day group so it draws above that day.
	 */
	public void addBaseUIToStage() {
		meiridengluGroup.addActor(meiridengluBgImage);
		meiridengluGroup.addActor(meiridengluCloseImage);
		int dayCount = dayImages.length;
		for (int i = 0; i < dayCount; i++) {
			meiridengluGroup.addActor(dayGroups[i]);
			meiridengluGroup.addActor(okImages[i]);
		}
		
		stage.addActor(meiridengluGroup);
	}
	public void initialCocosInformationMap() {
	}
	public void initialUI() {
		TextureRegion meiridengluBgRegion = assets.meiridengluBgRegion;
		meiridengluBgImage = new Image(meiridengluBgRegion);
		
		TextureRegion xianshiCloseRegion = assets.xianshiCloseRegion;
		meiridengluCloseImage = new Image(xianshiCloseRegion);
		
		// 根据文件，创建7个实例,dayGroup,dayImage,numImage,okImage,
		dayGroups = new Group[7];//7
		dayImages = new Image[7];//7
		numImages = new Image[6];//1-6
		okImages = new Image[7];//7
		moneyNums = new int[]{1000,1000,1000,1000,1000,1000,5000};
		
		int daysSize = dayImages.length;
		// Builds only days 1 to 6 (i from 0 to 5) from the layout keys "day1".."day6" and
		// "num1".."num6"; day 7 has no number image and is built after the loop.
		for (int i = 0 ; i < daysSize-1; i++) {
			dayGroups[i] = new Group();//blank group
			CocosInformation cocosInformation = assets.meiridenglu_CocosInformationMapFromTXT.get("day"+(i+1));
			CocosInformation numCocosInformation = assets.meiridenglu_CocosInformationMapFromTXT.get("num"+(i+1));
			dayImages[i] = new Image(assets.meiridengluDayRegion1TO6);
			numImages[i] = new Image(assets.meiridengluNumRegions[i]);
			// Child positions are relative to the parent group, so the number's absolute layout
			// position minus the day's gives its offset; a day at (100,500) with a number at
			// (130,520) puts the number at (30,20).
			numImages[i].setPosition(numCocosInformation.getPositionX()-cocosInformation.getPositionX(), numCocosInformation.getPositionY()-cocosInformation.getPositionY());
			okImages[i] = new Image(assets.meiridengluOKRegion);
			// Offset (24,25) from the day's position, in panel coordinates.
			okImages[i].setPosition(cocosInformation.getPositionX()+24, cocosInformation.getPositionY()+25);
			// 先添加子节点dayImage,numImage
			dayGroups[i].addActor(dayImages[i]);
			dayGroups[i].addActor(numImages[i]);
			dayGroups[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());//相对坐标对当前group中的所有层有效
			// A centred origin makes the press scaling shrink toward the middle of the image.
			dayGroups[i].setOrigin(dayImages[i].getWidth()/2f, dayImages[i].getHeight()/2f);
			// Gives the group the same bounds as its image.
			dayGroups[i].setSize(dayImages[i].getWidth(), dayImages[i].getHeight());
		}
		dayGroups[6] = new Group();
		dayImages[6] = new Image(assets.meiridengluDayRegion7);
		okImages[6] = new Image(assets.meiridengluOKRegion);
		CocosInformation day6CocosInformation = assets.meiridenglu_CocosInformationMapFromTXT.get("day7");
		dayGroups[6].setPosition(day6CocosInformation.getPositionX(), day6CocosInformation.getPositionY());
		dayGroups[6].addActor(dayImages[6]);
		dayGroups[6].setOrigin(dayImages[6].getWidth()/2f, dayImages[6].getHeight()/2f);
		dayGroups[6].setSize(dayImages[6].getWidth(), dayImages[6].getHeight());
		// Day 7 uses its own tick offset, (41,23), because its image has a different shape.
		okImages[6].setPosition(day6CocosInformation.getPositionX()+41, day6CocosInformation.getPositionY()+23);
		
		CocosInformation closeCocosInformation = assets.meiridenglu_CocosInformationMapFromTXT.get("close");
		meiridengluCloseImage.setPosition(closeCocosInformation.getPositionX(), closeCocosInformation.getPositionY());
		
		// 初始化限时特卖
		TextureRegion xianshitemaiBgRegion = assets.xianshitemaiBgRegion;
		xianshiBgImage = new Image(xianshitemaiBgRegion);
		
		TextureRegion xianshiCloseRegionForImage = assets.xianshiCloseRegion;
		xianshiCloseImage = new Image(xianshiCloseRegionForImage);
		
		
		TextureRegion xianshiBtnRegion = assets.xianshiBtnRegion;
		xianshiBtnImage = new Image(xianshiBtnRegion);
		
		// Initial text; render replaces it every frame with the live countdown.
		xianshitemaiLeftTimeLabel = new Label("48:00:00",assets.doodleStyleBrown);
		CocosInformation xianshiBtnCocosInformation = assets.meiridenglu_CocosInformationMapFromTXT.get("xianshibtn");
		CocosInformation xianshiCloseCocosInformation = assets.meiridenglu_CocosInformationMapFromTXT.get("xianshiclose");
		xianshiCloseImage.setPosition(xianshiCloseCocosInformation.getPositionX(),xianshiCloseCocosInformation.getPositionY());
		xianshiBtnImage.setPosition(xianshiBtnCocosInformation.getPositionX(),xianshiBtnCocosInformation.getPositionY());
		
		
		xianshitemaiLeftTimeLabel.setPosition(240, 215);
		
		xianshitemaiMiaoshuLabel = new Label("",assets.doodleStyleWhite);
		// Description of the offer, wrapped to 360 px and scaled to 0.8 below.
		String miaoshuStr = "Congratulations! You get a great chance to buy the Christmas packages displayed above with 50% discount. It is only for 24 hours.";
		xianshitemaiMiaoshuLabel.setText(miaoshuStr);
		xianshitemaiMiaoshuLabel.setPosition(60, 385);
		xianshitemaiMiaoshuLabel.setAlignment(2, 8);
		xianshitemaiMiaoshuLabel.setWidth(360);
		xianshitemaiMiaoshuLabel.setWrap(true);
		xianshitemaiMiaoshuLabel.setFontScale(0.8f);
		
		xianshitemaiJiageLabel = new Label("",assets.doodleStyleBrown);
		String jiageStr = "10000";
		xianshitemaiJiageLabel.setText(jiageStr);
		// The price text sits 60 px right of and 45 px above the buy button's layout position.
		xianshitemaiJiageLabel.setPosition(xianshiBtnCocosInformation.getPositionX()+60, xianshiBtnCocosInformation.getPositionY()+45);
		}
	/**
	 * Treats the stored login position modulo 7 as today's index; for example, 9 gives 2, so days
	 * 0 and 1 show as claimed, day 2 is claimed now and days 3 to 6 are dimmed.
	 */
	public void handleLoginSequence() {
		final int days = DoodleData.sp.getInt(assets.dengluPos, 0) % 7;
		for (int i = 0; i < days; i++) {
			dayGroups[i].setTouchable(Touchable.disabled);
			dayImages[i].addAction(Actions.alpha(1.0f));
			okImages[i].setVisible(true);
		}
		dayImages[days].addAction(Actions.alpha(1.0f));
		okImages[days].setVisible(false);
		// Index 6 uses the day-7 particle offsets; the position adds the group's and the image's
		// coordinates.
		if (days != 6) {
			Utils.changePositionOfParticleEffect(bonusParticleActor,dayGroups[days].getX()+dayImages[days].getX()+assets.bonusLiziDeltaX,dayGroups[days].getY()+dayImages[days].getY()+assets.bonusLiziDeltaY);
		} else {
			Utils.changePositionOfParticleEffect(bonusParticleActor,dayGroups[days].getX()+dayImages[days].getX()+assets.bonusLiziDelta7X,dayGroups[days].getY()+dayImages[days].getY()+assets.bonusLiziDelta7Y);			
		}
		bonusParticleActor.play();
		assets.playHuanyifuSound();
		okImages[days].setVisible(true);
		// Coins are granted only while the daily panel is visible, the same condition show uses to
		// clear DoodleData.first.
		if (meiridengluGroup.isVisible()) {
			updateMoney(moneyNums[days]);
		}
		// Disabling today's group keeps the tap listener from paying the same day a second time.
		dayGroups[days].setTouchable(Touchable.disabled);
		dayImages[days].addAction(Actions.scaleTo(1.0f, 1.0f, 0.1f));
		dayImages[days].addAction(Actions.alpha(1.0f));
		
		String loginStr = DoodleData.sp.getString(assets.loginSequence, assets.defaultLoginSequence);
		boolean[] loginSequence = Utils.jsonStr2BolleanArr(loginStr);
		loginSequence[days] = true;
		String newLoginStr = Utils.booleanArr2JsonStr(loginSequence);
		long nowTime = System.currentTimeMillis();
		SharedPreferences.Editor editor = DoodleData.sp.edit();
		editor.putString(assets.loginSequence, newLoginStr);
		// The claim time is saved alongside the updated login sequence in one commit.
		editor.putLong(assets.lastLingquTimeStr, nowTime);
		editor.commit();
		
		// The event name uses the 0-based day index, so the first day logs as dailybonus_days_0.
		FlurryAgent.logEvent("dailybonus_days_"+days);
		int daysSize = dayImages.length;
		// Later days are disabled and dimmed to half alpha, so none of them can be claimed early.
		for (int i = days+1; i < daysSize; i++) {
			dayGroups[i].setTouchable(Touchable.disabled);
			dayImages[i].addAction(Actions.alpha(0.5f));
			okImages[i].setVisible(false);
		}
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// Advances the asset manager's loading a little on every frame.
		game.loadingScreen.manager.update();
		// Clamped to 0 so an expired offer shows zeros; for example, 3,723,000 ms is 3723 s, which
		// gives hour 1, minute 2, second 3 and the text "01:02:03".
		long diff = Math.max(0L, xianshitemaiEndTime - System.currentTimeMillis());
		xianshitemaiTimeSB.delete(0, xianshitemaiTimeSB.length());
		// Hours are not wrapped at 24, so longer times show as more than 24 hours.
		int hour = (int) (diff/1000/60/60);
		int minute = (int) ((diff/1000 - hour*60*60)/60);
		int second = (int) (diff/1000 - hour*60*60 - minute*60);
		// Pads each field below 10 with a leading zero to keep two digits.
		if (hour < 10) { xianshitemaiTimeSB.append('0'); }
		xianshitemaiTimeSB.append(hour);
		xianshitemaiTimeSB.append(':');
		if (minute < 10) { xianshitemaiTimeSB.append('0'); }
		xianshitemaiTimeSB.append(minute);
		xianshitemaiTimeSB.append(':');
		if (second < 10) { xianshitemaiTimeSB.append('0'); }
		xianshitemaiTimeSB.append(second);
		xianshitemaiLeftTimeLabel.setText(xianshitemaiTimeSB);
		stage.act();
		stage.draw();
	}
	@Override
	public void resize(int width, int height) {
		
	}
	@Override
	public void show() {
		// Clears DoodleData.first only while the daily panel is still visible, before the claim
		// runs.
		if (meiridengluGroup.isVisible()) {
			DoodleData.first = false;
		}
		handleLoginSequence();
		// The multiplexer lets stage widgets handle input first and passes unhandled events such
		// as Back to keyDown.
		Gdx.input.setInputProcessor(inputMultiplexer);
	}
	@Override
	public void hide() {
	}
	@Override
	public void pause() {
		
	}
	@Override
	public void resume() {
	}
	@Override
	public void dispose() {
	}
	@Override
	public boolean keyDown(int keycode) {
		// Back mirrors the close images: with the offer panel up it leaves by the same three
		// routes as the offer close image; otherwise it applies the same offer-or-leave check as
		// the daily close image.
		if(keycode == Keys.BACK){
		// Checked first because the offer panel only appears after the daily panel has been
		// closed.
		if (xianshitemaiGroup.isVisible()) {//优先完成掉限时特卖关闭逻辑
			assets.bonusEffect.dispose();
			
			if (HuanChongScreen.GO_FROM_FIRSTSCREEN) {
				game.huanChongScreen.isNextFrame = false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_FIRSTSCREEN_SCREEN);
				game.setScreen(game.huanChongScreen);
				HuanChongScreen.GO_FROM_FIRSTSCREEN = false;
			} else if (HuanChongScreen.GO_FROM_LOADINGSCREEN) {
				game.huanChongScreen.isNextFrame = false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_FIRSTSCREEN_SCREEN);
				game.setScreen(game.huanChongScreen);
			} else {
				game.huanChongScreen.isNextFrame = false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_MAINSCREEN);
				game.setScreen(game.huanChongScreen);
			}
		} else {
			boolean isGetXianshiTemai = DoodleData.sp.getBoolean(assets.isIsGetXianshiTeMai, false);
			if ((xianshitemaiEndTime - System.currentTimeMillis())>=0 && isGetXianshiTemai==false) {
				meiridengluGroup.setVisible(false);
				xianshitemaiGroup.setVisible(true);
			} else {
				assets.bonusEffect.dispose();
				
				game.huanChongScreen.isNextFrame = false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_FIRSTSCREEN_SCREEN);
				game.setScreen(game.huanChongScreen);
			}
			// Only this branch returns true; the offer-panel branch continues to the final return
			// false after switching screens.
			return true;
		}
		}
		return false;
	}
	/**
	 * The remaining input callbacks return false, leaving those events unhandled by this screen.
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
