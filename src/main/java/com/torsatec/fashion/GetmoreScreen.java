/*
 * A libGDX screen for buying in-game money. It shows six price tiles, the player's money total, a
 * menu button and a notice board that slides in from above. The constructor builds everything in a
 * fixed order: it loads the layout map from json/getmore.txt, then the base UI, then the tiles,
 * then the board. show() reloads the money total and the work end times from SharedPreferences and
 * installs the input multiplexer, and render() checks those end times every frame to show or hide
 * the board. The menu button and the BACK key both leave through game.huanChongScreen, to the
 * daily-login screen when DoodleData.first is set and to the main screen otherwise.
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
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.flurry.android.FlurryAgent;
import com.torsatec.component.BoardGroup;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.component.SanjiaoxingImage;
import com.torsatec.data.DoodleData;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.Utils;

import java.util.Map;

public class GetmoreScreen implements Screen,InputProcessor
{
	MyGame game;
	Assets assets;
	Stage stage;
	/**
	 * The stage is listed before this screen, so stage actors get touches first. This screen's
	 * touch methods all return false, so only keyDown adds behaviour here.
	 */
	InputMultiplexer inputMultiplexer;
	Map<String, CocosInformation> cocosInformationMap;
	
	//获取钱
	Group[] buyedGroups;
	Image[] guanziImage;
	Image[] getmoretagImage;
	Label[] biaoqianLabels;
	Label[] moneyLabels;
	float[] biaoqianNums;
	int[] moneyNums;
	
	//免广告图标
	Image[] addfreeImages;

	//基本的UI
	Group baseButtonsGroup;
	Image bgImage;
	Image menuImage;
	Image moneyImage;
	Label totalMoneyLabel;

	//教程提示
	Group jiaochengFuzhuGroup;
	JiaochengGroup jiaochengGroup;
	
	//公告部分
	public long oldWorkNum;
	/**
	 * One end time per work slot, where 0 means the slot is not working. updateMainScreenEndtimess
	 * replaces the whole array with the parsed stored value, so its length follows the stored
	 * JSON, not this initial six.
	 */
	long[] endTimess = {0,0,0,0,0,0};
	BoardGroup boardGroup;
	Image boardImage;
	SanjiaoxingImage sanjiaoxingImage;
	Image goImage;
	Label boardLabel;
	public float boarPositionX;
	
	public GetmoreScreen()
	{
	}

	public GetmoreScreen(MyGame game, Assets assets)
	{
		this.game=game;
		this.assets = assets;
		// The stage uses a fixed 480x800 virtual size, and the shared DoodleData.batch does the
		// drawing.
		stage=new Stage(480,800,false,DoodleData.batch);
		inputMultiplexer = new InputMultiplexer(stage,this);
		
		//初始化坐标
		initialCocosInformationMap();
		
		//初始化基本UI
		initialBaseUI();
		// Listeners are attached only after their widgets exist; for example,
		// addListenerOnMenuImage needs menuImage from initialBaseUI.
		addListenerOnHomeImage();
		addBaseUIToStage();
				
		//初始化按钮
		initialItems();
		addListenerToBuyedGroups();
		addItemsToStage();
		
		//初始化公告
		initialBoardGroup();
		addBoardgroupToStage();
		addListenerOnBoardImages();
		
		addListenerOnMenuImage();
		addListenerOnShengyinImage();
	}
	
	public void updateMainScreenEndtimess()
	{
		String jsonStr = DoodleData.sp.getString(assets.endTimesStr, assets.defaultEndTimesStr);
		endTimess = Utils.jsonStr2LongArr(jsonStr);
	}
	
	/**
	 * Only nonzero entries that are already in the past count. Each such entry shows the board if
	 * BoardStatus.SHOULD_SHOW is set and hides it otherwise, so when no slot has finished the
	 * board is left as it is. Example: with now = t and endTimess = {0, t-1000, 0, 0, 0, 0}, only
	 * slot 1 qualifies.
	 */
	public void updateWorkNums()
	{
		int size = endTimess.length;
		long nowTime = System.currentTimeMillis();
		int counter = 0;
		for(int i=0;i<size;i++)
		{
			if(endTimess[i]!=0)//已经打工
			{
				if( nowTime > endTimess[i] )
				{
					counter++;
					if(BoardStatus.SHOULD_SHOW)
					{
						boardGroup.show();
					}
					else
					{
						boardGroup.hide();
					}
				}
			}
		}
	}
	
	public void initialBoardGroup()
	{
		TextureRegion boardRegion = assets.boardRegion;
		boardImage = new Image(boardRegion);
		
		TextureRegion sanjiaoxingRegion = assets.sanjiaoxingRegion;
		sanjiaoxingImage = new SanjiaoxingImage(sanjiaoxingRegion);
		
		TextureRegion goRegion = assets.goRegion;
		goImage = new Image(goRegion);
		
		// Child positions are relative to boardGroup, so they move along with the board.
		sanjiaoxingImage.setPosition(228, 9);
		goImage.setPosition(399, 20);
		
		String str = "Off duty! Come and get your pay! Keep going!";
		Label.LabelStyle doodleStyleWhite = Assets.doodleStyleWhite;
		boardLabel = new Label(str,doodleStyleWhite);
		boardLabel.setPosition(40, 60);
		boardLabel.setAlignment(2,8);
		// A 380-wide label with wrapping on breaks the message across lines inside the board
		// image.
		boardLabel.setWidth(380);
		boardLabel.setWrap(true);
		
		boardGroup = new BoardGroup(0,690,0,800);
		// The group starts at y=800, the top edge of the 480x800 stage, which puts it just above
		// the visible area.
		boardGroup.setPosition(0, 800);
		boardGroup.addActor(boardImage);
		boardGroup.addActor(goImage);
		boardGroup.addActor(sanjiaoxingImage);
		boardGroup.addActor(boardLabel);
	}
	
	public void addListenerOnBoardImages()
	{
		sanjiaoxingImage.addListener(new InputListener()
		{
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
			{
				// Clearing SHOULD_SHOW makes the per-frame updateWorkNums keep the board hidden
				// instead of showing it again on the next frame.
				BoardStatus.SHOULD_SHOW = false;
				boardGroup.hide();
				return true;
			}
		});
		goImage.addListener(new InputListener()
		{
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
			{
				boardGroup.hide();
				BoardStatus.SHOULD_SHOW = false;
				// The go button closes the board the same way, then switches to the work screen
				// through the buffer screen.
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_WORKSCREEN);
				game.setScreen(game.huanChongScreen);
				return true;
			}
		});
	}
	
	public void addBoardgroupToStage()
	{
		stage.addActor(boardGroup);
	}
	
	public void addListenerOnShengyinImage()
	{
	}
	
	public void addListenerOnMenuImage()
	{
		menuImage.addListener(new InputListener()
		{
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
			{
				game.assets.playBtnSound();
				
				//获得登录数据
				String loginStr = DoodleData.sp.getString(assets.loginSequence, assets.defaultLoginSequence);
				boolean[] loginArr = Utils.jsonStr2BolleanArr(loginStr);
				int loginPos = DoodleData.sp.getInt(game.assets.dengluPos, 0);	
				
				// The branch depends on DoodleData.first: when it is true the player goes to the
				// daily-login screen, otherwise to the main screen.
				if(DoodleData.first)
				{
					game.huanChongScreen.isNextFrame=false;
					game.huanChongScreen.setState(HuanChongScreen.GO_TO_MEIRIDENGLUSCREEN);
					game.setScreen(game.huanChongScreen);
				}
				else
				{
					game.huanChongScreen.isNextFrame=false;
					game.huanChongScreen.setState(HuanChongScreen.GO_TO_MAINSCREEN);
					game.setScreen(game.huanChongScreen);
				}
				
				return true;
			}
		});
	}
	
	public void initialMenuUI()
	{
		menuImage = new Image(assets.menuRegion);
	}
	
	public void handleJiaocheng()//处理辅助动画
	{
		// The stored flag defaults to true. On the first visit it is saved as false and the
		// tutorial stays visible; on every later visit the tutorial is hidden. jiaochengGroup must
		// already be built, or the else branch would hit null.
		boolean flag = DoodleData.sp.getBoolean(assets.isFirstTimeEnterGetmoreScreen, true);
		if(flag)
		{
			flag = false;
			SharedPreferences.Editor editor = DoodleData.sp.edit();
			editor.putBoolean(assets.isFirstTimeEnterGetmoreScreen, flag);
			editor.commit();
		}
		else
		{
			jiaochengGroup.setVisible(false);
		}
	}
	
	public void initialJiaochengFuzhuGroup()
	{
		jiaochengFuzhuGroup = new Group();
		jiaochengFuzhuGroup.setSize(480, 800);
	}
	
	public void addJiaochengFuzhuGroupToStage()
	{
		stage.addActor(jiaochengFuzhuGroup);
	}
	
	public void addListenerOnJiaochengFuzhuGroup()
	{
		jiaochengFuzhuGroup.addListener(new InputListener()
		{
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
			{
				// Each tap anywhere on the full-screen helper group moves the tutorial forward one
				// step, and the tutorial then updates its own state.
				jiaochengGroup.jiaochengStep++;
				jiaochengGroup.changeJiaochengGroupStateInGetmoreScreen(jiaochengFuzhuGroup);
				return true;
			}
		});
	}
	
	public void initialJiaochengGroup()
	{
		// Each string is the text for one tutorial step, three in all.
		String[] miaoshuStrs = new String[]{"I want to have more money to buy more clothes, you also not enough money?\n",
				"Here is the diamond store, can buy diamond, to buy more beautiful clothes.\n",
				"I go to buy some first, I want beautiful dress!!!!!!!!!!!\n"};
		jiaochengGroup = new JiaochengGroup(assets.bianRegions, miaoshuStrs,
				50, 230, 328, 170, 20, 170, 340);
		jiaochengGroup.setSize(480, 800);
	}
	
	public void addJiaochengGroupToStage()
	{
		stage.addActor(jiaochengGroup);
	}
	
	public void addListenerToBuyedGroups()
	{
		int size = buyedGroups.length;
		for(int i=0;i<size;i++)
		{
			addListenerOnBuyedGroup(buyedGroups[i], i);
		}
	}
	
	public void addListenerOnBuyedGroup(final Group buyedGroup, final int index)
	{
		// index is captured as final so each tile's listener buys its own product.
		buyedGroup.addListener(new InputListener()
		{
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
			{
				game.activity.buy(index);
				// The label is refreshed right after activity.buy, from whatever total is stored
				// at that moment.
				updateToTalmoney(index);
				return true;
			}
		});
	}
	
	public void updateToTalmoney()
	{
		int money = DoodleData.sp.getInt(assets.totalMoney,assets.initalMoney);
		totalMoneyLabel.setText(money+"");
	}
	
	public void updateToTalmoney(int index)
	{
		// The total falls back to assets.initalMoney when nothing is stored yet.
		int money = DoodleData.sp.getInt(assets.totalMoney,assets.initalMoney);
		totalMoneyLabel.setText(money+"");
	}
	
	public void addItemsToStage()
	{
		addBuyedGroupsToStage();
		addAddfreeImagesToStage();
	}
	
	public void addBuyedGroupsToStage()
	{
		int size = buyedGroups.length;
		for(int i=0;i<size;i++)
		{
			stage.addActor(buyedGroups[i]);
		}
	}
	
	public void addAddfreeImagesToStage()
	{
		int size = addfreeImages.length;
		// Starts at 1 because initialItems creates ad-free images only for indices 1 to 5.
		// addfreeImages[0] stays null, so starting at 0 would add null to the stage.
		for(int i=1;i<size;i++)
		{
			stage.addActor(addfreeImages[i]);
		}
	}
	
	public void addGetmoreTagsToStage()
	{
		int size = getmoretagImage.length;
		for(int i=0;i<size;i++)
		{
			stage.addActor(getmoretagImage[i]);
		}
	}
	
	public void addGuanziToStage()
	{
		int size = guanziImage.length;
		for(int i=0;i<size;i++)
		{
			stage.addActor(guanziImage[i]);
		}
	}
	
	public void initialItems()
	{
		buyedGroups = new Group[6];
		
		guanziImage = new Image[6];
		addfreeImages = new Image[6];
		
		getmoretagImage = new Image[6];
		biaoqianLabels = new Label[6];
		// biaoqianNums and moneyNums are parallel arrays. For example, index 2 shows the price
		// "$9.99" and the amount "37200".
		biaoqianNums = new float[]{1.99f,4.99f,9.99f,19.99f,49.99f,99.99f};
		
		moneyLabels = new Label[6];
		moneyNums = new int[]{6000,18000,37200,78000,204000,420000};
		
		//初始化按钮
		int size = guanziImage.length;
		for(int i=0;i<size;i++)
		{
			guanziImage[i] = new Image(assets.guanziRegions[i]);
			// Each layout key is a prefix plus the index: "guanzi0" to "guanzi5", "tag0" to "tag5"
			// and "biaoqian0" to "biaoqian5". If a key is missing, get returns null and the
			// getPositionX call that follows fails.
			CocosInformation guanziCocosInformation = cocosInformationMap.get("guanzi"+i);
			guanziImage[i].setPosition(guanziCocosInformation.getPositionX(), 
					guanziCocosInformation.getPositionY());
			
			getmoretagImage[i] = new Image(assets.getmoretagRegion);
			CocosInformation pricetagCocosInformation = cocosInformationMap.get("tag"+i);
			getmoretagImage[i].setPosition(pricetagCocosInformation.getPositionX(), 
					pricetagCocosInformation.getPositionY());
			
			biaoqianLabels[i] = new Label("$"+biaoqianNums[i],Assets.doodleStyleYellow);
			CocosInformation biaoqianCocosInformation = cocosInformationMap.get("biaoqian"+i);
			biaoqianLabels[i].setPosition( biaoqianCocosInformation.getPositionX()+10,
					biaoqianCocosInformation.getPositionY());
			
			moneyLabels[i] = new Label(moneyNums[i]+"",Assets.doodleStyleBrown);
			// The amount label reuses the tag's position, shifted 65 to the right, so it sits on
			// the price tag.
			moneyLabels[i].setPosition( pricetagCocosInformation.getPositionX()+65,
					pricetagCocosInformation.getPositionY());
			
			// Putting the four widgets in one group lets a single listener on the group catch a
			// touch on any of them.
			buyedGroups[i] = new Group();
			buyedGroups[i].addActor(guanziImage[i]);
			buyedGroups[i].addActor(getmoretagImage[i]);
			buyedGroups[i].addActor(biaoqianLabels[i]);
			buyedGroups[i].addActor(moneyLabels[i]);
		}
		
		//初始化粉色的免广告快
		int addfreeSize = addfreeImages.length;
		// Badges use the keys "adfree1" to "adfree5", so there is no badge for tile 0.
		for(int i=1;i<addfreeSize;i++)
		{
			addfreeImages[i] = new Image(assets.addfreeRegion);
			CocosInformation cocosInformation = cocosInformationMap.get("adfree"+i);
			addfreeImages[i].setPosition(cocosInformation.getPositionX(),cocosInformation.getPositionY());
		}
	}
	
	public void addListenerOnHomeImage()
	{
	}
	
	public void initialCocosInformationMap()
	{
		cocosInformationMap = Utils.createCocosInformationMapFromJSONtxt("json/getmore.txt");
	}
	
	public void initialBaseUI()
	{
		TextureRegion getmoreBgRegion = assets.getmoreBgRegion;
		bgImage = new Image(getmoreBgRegion);
		
		TextureRegion menuRegion = assets.menuRegion;
		menuImage = new Image(menuRegion);
		
		TextureRegion moneyRegion = assets.moneyRegion;
		moneyImage = new Image(moneyRegion);
		
		int money = DoodleData.sp.getInt(assets.totalMoney,assets.initalMoney);
		totalMoneyLabel = new Label(money+"",Assets.doodleStyleBrown);
		
		CocosInformation information = cocosInformationMap.get("home");
		CocosInformation moneyCocosInformation = cocosInformationMap.get("money");
		// The menu button takes its position from game.mainScreen, so it sits in the same place on
		// both screens. mainScreen and its menuCocosInformation must exist before this constructor
		// runs.
		menuImage.setPosition(game.mainScreen.menuCocosInformation.getPositionX(), 
				game.mainScreen.menuCocosInformation.getPositionY());
		moneyImage.setPosition(moneyCocosInformation.getPositionX(), moneyCocosInformation.getPositionY());
		// The total is drawn 55 to the right of the money icon and 20 above it.
		totalMoneyLabel.setPosition(moneyCocosInformation.getPositionX()+55,moneyCocosInformation.getPositionY()+20);
	}
	
	public void initialBaseButtonsGroup()
	{
		baseButtonsGroup = new Group();
		baseButtonsGroup.setVisible(false);
	}
	
	public void addBaseUIToStage()
	{
		// The order in which actors are added sets the draw order: the background goes first so it
		// lies under everything, then the tiles and badges, and the board is added last so it is
		// drawn on top.
		stage.addActor(bgImage);
		
		// An empty hidden group is created here, the same way initialBaseButtonsGroup creates one.
		baseButtonsGroup = new Group();
		baseButtonsGroup.setVisible(false);
		
		stage.addActor(baseButtonsGroup);
		stage.addActor(menuImage);
		stage.addActor(moneyImage);
		stage.addActor(totalMoneyLabel);
	}
	
	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		// The loading screen's asset manager keeps loading in the background while this screen is
		// shown.
		game.loadingScreen.manager.update();
		
		// The board's visibility is recomputed every frame from the end times and
		// BoardStatus.SHOULD_SHOW.
		updateWorkNums();
		
		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height)
	{
	}

	@Override
	public void show()
	{
		//循环播放主界面背景音乐
		assets.stopMusicOut();
		assets.playMusicIn();
		
		FlurryAgent.logEvent("enter_getmore_times");
		
		Utils.updateMusicState(assets.isOutMusicPlay, assets,false);
		
		// Records this screen as the buffer screen's current state.
		HuanChongScreen.SCREEN_STATE = HuanChongScreen.GO_TO_GETMORE_SCREEN;
		updateToTalmoney();
		
		// The end times are reloaded on every show, so values written to preferences elsewhere are
		// picked up before render() checks them.
		updateMainScreenEndtimess();
		
		// Input reaches this screen only after show() has run, because this is where the
		// multiplexer is installed.
		Gdx.input.setInputProcessor(inputMultiplexer);
	}
	
	@Override
	public void hide()
	{
		// Leaving the screen while the board is visible hides it and clears SHOULD_SHOW, so it is
		// not shown again on return until the flag is set once more.
		if(boardGroup.isShow())
		{
			boardGroup.hide();
			BoardStatus.SHOULD_SHOW = false;
		}
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void dispose()
	{
	}

	@Override
	public boolean keyDown(int keycode)
	{
		// BACK routes the same way as the menu button, but this method returns false even when it
		// has handled the key.
		if(keycode == Keys.BACK)
		{
			String loginStr = DoodleData.sp.getString(assets.loginSequence, assets.defaultLoginSequence);
			boolean[] loginArr = Utils.jsonStr2BolleanArr(loginStr);
			int loginPos = DoodleData.sp.getInt(game.assets.dengluPos, 0);
			
			if(DoodleData.first)
			{
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_MEIRIDENGLUSCREEN);
				game.setScreen(game.huanChongScreen);
			}
			else
			{
				game.huanChongScreen.isNextFrame=false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_MAINSCREEN);
				game.setScreen(game.huanChongScreen);
			}
		}
		return false;
	}

	@Override
	public boolean keyUp(int keycode)
	{
		return false;
	}

	@Override
	public boolean keyTyped(char character)
	{
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY)
	{
		return false;
	}

	@Override
	public boolean scrolled(int amount)
	{
		return false;
	}
}
