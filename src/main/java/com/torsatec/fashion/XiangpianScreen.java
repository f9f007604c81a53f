/*
 * Shows a scrollable gallery of saved PNG photos in three columns. Tapping a thumbnail opens it
 * full size with a delete button; confirming the delete removes the file and rebuilds the grid.
 * The constructor builds each layer in a fixed order on one stage, so later layers (menu, pay
 * board, confirm dialog, tutorial) draw above the gallery and take touches first. fileNamesList,
 * the string-keyed smallXiangpianGroups map and smallPhotoImages share one index, and c_index with
 * specificFilename record which photo is open. Each show() re-lays out the grid and re-reads job
 * end times, which render() uses to show or hide the pay board; leaving by menu, board or back key
 * first frees the photo textures.
 */
package com.torsatec.fashion;

import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.flurry.android.FlurryAgent;
import com.torsatec.component.BoardGroup;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.component.SanjiaoxingImage;
import com.torsatec.data.DoodleData;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the Screen and as the second input processor in its own multiplexer, where it
 * handles only the back key.
 */
public class XiangpianScreen implements Screen, InputProcessor{
	
	/**
	 * Parent of the background, title and scroll pane; hidden while a photo is open full size and
	 * shown again when it closes.
	 */
	Group totalGroup;
	/**
	 * Content of the scroll pane that holds the thumbnail groups; its height sets how far the pane
	 * can scroll.
	 */
	Group xiangpianTotalGroup;
	
	MyGame game;
	Assets assets;
	Stage stage;

	public long oldWorkNum;
	public float boarPositionX;

	Image titleImage;
	Image bgImage;
	
	Label boardLabel;
	BoardGroup boardGroup;
	
	/*** 所有已经存储的照片文件名*/
	public List<String> fileNamesList;
	
	List<Image> smallBaidiImages;
	/**
	 * Thumbnail images, index-aligned with smallXiangpianGroups and fileNamesList; each drawable
	 * must be a TextureRegionDrawable, because disposal and deletion cast to it.
	 */
	List<Image> smallPhotoImages;
	/**
	 * Keyed by the decimal index as a string, "0" up to size-1; every loop looks groups up by that
	 * range, so the keys must stay contiguous.
	 */
	Map<String,Group> smallXiangpianGroups;
	Group bigPhotoGroup;	
	Image bigPhotoImage;
	Image clearImage;
	Image bigBaidiImage;
	Group baseButtonsGroup;
	Image menuImage;
	
	Group miaoshuGroup;
	Actor fullScreenActor;
	Image querenImage;
	Image yesImage;
	Image noImage;
	
	Label miaoshuLabel;
	/*** 教学引导*/
	Group jiaochengFuzhuGroup;
	JiaochengGroup jiaochengGroup;
	
	Image baidiImage;
	/**
	 * Texture region of the photo open full size; its texture is disposed when another photo
	 * replaces it and when the screen is left.
	 */
	Texture bigPhotoTexture;
	TextureRegion bigPhotoRegion;
	/**
	 * One drawable reused for every full-size photo; only its region is swapped.
	 */
	TextureRegionDrawable bigPhotoDrawable;
	
	Image getImageBtn;
	
	InputMultiplexer inputMultiplexer;
	ScrollPane xiangpianScrollpane;
	/**
	 * Origin of the scroll pane on screen; thumbnail positions subtract it to turn screen
	 * coordinates into content coordinates.
	 */
	public float xiangpianScrollpanePostionX = 35;
	public float xiangpianScrollpanePostionY = 7;
		
	/**用来跟踪当前详细精确照片的文件名*/
	public String specificFilename;
	/**当前大照片在列表中的位置*/
	int c_index;

	SanjiaoxingImage sanjiaoxingImage;
	Image goImage;
	Image boardImage;
	
	/**
	 * Six job end times in epoch milliseconds; 0 marks an empty slot that never counts as
	 * finished.
	 */
	long[] endTimess = {0L, 0L, 0L, 0L, 0L, 0L};
	
	public XiangpianScreen() {
	}
	
	public XiangpianScreen(MyGame game,Assets ass) {
		this.game = game;
		assets = ass;
		
		// 480x800 virtual stage sharing the global batch; the multiplexer offers input to the
		// stage first, then to this screen.
		stage = new Stage(480, 800, false, DoodleData.batch);
		inputMultiplexer = new InputMultiplexer(stage, this);
    	
		// File names must load before initialSmallBaidiImagesAndBaidiGroups counts them. That
		// method must run before the total group and the big-photo listeners, because it creates
		// the map, bigPhotoGroup and clearImage.
		initialFileNamesList();
		
		initialBaseUI();
		addBaseUIToTotalGroup();
		addListenerOnGetImageBtn();

		initialSmallBaidiImagesAndBaidiGroups();
		
		initialXiangpianTotalGroup();
		initialXiangpianScrollpane();
		addXiangpianScrollPaneToTotalGroup();
		addTotalGroupToStage();

		
		// The full-size photo and its delete button are added after totalGroup so they draw over
		// the gallery.
		addListenerOnBigXiangpianGroupAndClearImage();
		addBigPhotoGroupAndClearImageToStage();
		
		// initialMenuUI reads game.mainScreen, so the main screen must already exist when this
		// screen is built.
		initialMenuUI();
		addMenuUIToStage();
		addListenerOnShengyinImage();
		addListenerOnMenuImage();
    	addListenerOnHomeImage();
    	
    	initialBoardGroup();
		addBoardgroupToStage();
		addListenerOnBoardImages();
    	
    	initialMiaoshuGroup();
    	addListenerOnQuerenBtns();
    	addMiaoshuGroupToStage();
    	
    	// Tutorial layers are added last so they sit on top and catch touches first;
    	// handleJiaocheng then hides them unless this is the first visit.
    	initialJiaochengFuzhuGroup();
    	addJiaochengFuzhuGroupToStage();
    	
    	initialJiaochengGroup();
    	addJiaochengGroupToStage();
    	addListenerOnJiaochengFuzhuGroup();
    	handleJiaocheng();
	}
	
	/*** 显示描述的层*/
	public void showMiaoshuGroup(String miaoshuStr)
	{
		// In libGDX, alignments 2 and 8 are Align.top and Align.left; the text wraps inside 280 px
		// starting at x 110.
		miaoshuLabel.setText(miaoshuStr);
		miaoshuLabel.setPosition(110, 375);
		miaoshuLabel.setAlignment(2, 8);
		miaoshuLabel.setWidth(280);
		miaoshuLabel.setWrap(true);
		
		
		miaoshuGroup.setVisible(true);
		
	}
	
	public void addListenerOnQuerenBtns()
	{
		// Confirming deletes the file named by specificFilename and rebuilds the grid without it.
		// It then re-adds the groups to the scroll content, attaches fresh open listeners and
		// returns to the gallery view.
		yesImage.addListener(new InputListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				assets.playGetNewYifuSound();
				miaoshuGroup.setVisible(false);

				//删除某个文件哈，但是列表中却没有
				deletePhotosByName(specificFilename);
				
				//下面是要删除了文件和组之后要刷新了
				rebuildSmallXiangpianGroups();
				
				updateSmallXiangceGroups();
				
				//将表格转动到新的位置
				updateXiangceTotalGroup();
				
				//还要添加
				addListenerOnSmallXiangpianGroupsToShowBigXiangpianGroups();
				
				
				//初始化状态
				totalGroup.setVisible(true);
				bigPhotoGroup.setVisible(false);
				clearImage.setVisible(false);
				
				return true;
			}
			
			// Rebuilds the groups from thumbnails already in memory, skipping slot c_index instead
			// of reloading images. It re-reads fileNamesList from disk so that names line up with
			// the shortened list.
			private void rebuildSmallXiangpianGroups() {
				
				ArrayList<Image> temp = new ArrayList<Image>();
				int j;
				
				//将元素先去掉吧
				xiangpianTotalGroup.clear();
				smallXiangpianGroups.clear();
				smallBaidiImages.clear();
				
				//重新获取所有文件名字
				fileNamesList = Utils
						.getPNGFilesNameList(Gdx.files.getExternalStoragePath()
								+ Assets.photoDirectoryName);
				
    			if(fileNamesList == null)
    			{
    				fileNamesList = new ArrayList<String>();
    			}
				
				
				// size is the count before deletion. Example: size 10 gives 10/3+1 = 4, then 10%3
				// == 1 with size > 9 lowers it to 3, the row count of the nine photos that remain.
				int size = smallPhotoImages.size();
				int rowNums;
				if(size % 3 == 0)
				{
					rowNums = size/3;
				}
				else
				{
					rowNums = size/3+1;
				}
				if(size % 3 == 1 && size > 9)
				{
					rowNums--;
				}
				
				// Runs size-1 times, once for each photo left after the deletion.
				for(int i = 0;i<size-1;i++)
				{
					Image baidiImage = new Image(assets.baidiRegion);
					baidiImage.setSize(130, 217);
					smallBaidiImages.add(baidiImage);
					
					Image smallPhotoImage;
					
					/*
						要根据待删除的先后位置来删除列表中的元素
					 	smallPhotoImages的个数是确定了的，现在要想办法根据i来控制加载开始的照片位置吧
					 	不然的话，就一直是第一张吗~
					*/
					j = i + 1;
					// Steps past the deleted slot: with four photos and c_index 1, new slots 0, 1,
					// 2 take old images 0, 2, 3.
					if(i >= c_index)
					{
						smallPhotoImage = smallPhotoImages.get(j);
					}
					else
					{
						smallPhotoImage = smallPhotoImages.get(i);
					}
					// Insets the photo inside its 130x217 frame.
					smallPhotoImage.setPosition(4, 8);
					temp.add(smallPhotoImage);//同时更新旧的图片
					
					
					
					Group smallXiangpianGroup = new Group();
					smallXiangpianGroup.setSize(130, 217);
					smallXiangpianGroup.addActor(baidiImage);
					smallXiangpianGroup.addActor(smallPhotoImage);
					
					//由于这种方式，又要设置要居中，有麻烦
					//如果现在的照片还不足够多，都不需要改变tablePostionY;
					if(size < 4)
					{
						// Columns sit at screen x 35, 175 and 315, 140 apart, so 130-wide frames
						// leave 10 px gaps; with the pane at x 35 they map to content x 0, 140 and
						// 280.
						if(i % 3 == 0)
						{
							// With size 3, rowNums is 1 and the first row lands at y (1-0+1)*225-7
							// = 443, whose 217-high frame tops out at 660 in the 685-high content.
							smallXiangpianGroup.setPosition(35-xiangpianScrollpanePostionX, (rowNums-i/3+1)*225-xiangpianScrollpanePostionY);
						}
						else if(i % 3 == 1)
						{
							smallXiangpianGroup.setPosition(175-xiangpianScrollpanePostionX, (rowNums-i/3+1)*225-xiangpianScrollpanePostionY);
						}
						else if(i % 3 == 2)
						{
							smallXiangpianGroup.setPosition(315-xiangpianScrollpanePostionX, (rowNums-i/3+1)*225-xiangpianScrollpanePostionY);
						}						
					}
					else if(size < 7)
					{
						if(i % 3 == 0)
						{
							// With size 5, rowNums 2 puts slots 0 to 2 at y 443 and slot 3 at y
							// 218.
							smallXiangpianGroup.setPosition(35-xiangpianScrollpanePostionX, (rowNums-i/3)*225-xiangpianScrollpanePostionY);
						}
						else if(i % 3 == 1)
						{
							smallXiangpianGroup.setPosition(175-xiangpianScrollpanePostionX, (rowNums-i/3)*225-xiangpianScrollpanePostionY);
						}
						else if(i % 3 == 2)
						{
							smallXiangpianGroup.setPosition(315-xiangpianScrollpanePostionX, (rowNums-i/3)*225-xiangpianScrollpanePostionY);
						}						
					}
					else
					{
						if(i % 3 == 0)
						{
							// With size 10, rowNums 3 gives y 443 for slots 0 to 2, 218 for slots
							// 3 to 5 and -7 for slots 6 to 8.
							smallXiangpianGroup.setPosition(35-xiangpianScrollpanePostionX, (rowNums-1-i/3)*225-xiangpianScrollpanePostionY);
						}
						else if(i % 3 == 1)
						{
							smallXiangpianGroup.setPosition(175-xiangpianScrollpanePostionX, (rowNums-1-i/3)*225-xiangpianScrollpanePostionY);
						}
						else if(i % 3 == 2)
						{
							smallXiangpianGroup.setPosition(315-xiangpianScrollpanePostionX, (rowNums-1-i/3)*225-xiangpianScrollpanePostionY);
						}						
					}
					
					// Stored under the new index, matching the position of the image in temp.
					smallXiangpianGroups.put(""+i, smallXiangpianGroup);//同时更新旧的组
				}
				
				// The deleted photo's image is left out of temp, so smallPhotoImages stays
				// index-aligned with the rebuilt groups. Its texture is freed here.
				if(c_index < size)
				{
					((TextureRegionDrawable) smallPhotoImages.get(c_index).getDrawable()).getRegion().getTexture().dispose();
				}
				smallPhotoImages = temp;
 			}});
		
		// Cancel only hides the dialog; the full-size photo and its delete button stay up.
		noImage.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				miaoshuGroup.setVisible(false);
				
				return true;
			}

		});	
		
	}	
	
	/*** 将描述内容层加入当然舞台之中*/
	public void addMiaoshuGroupToStage()
	{
		stage.addActor(miaoshuGroup);
	}
	
	public void initialMiaoshuGroup()
	{
		miaoshuGroup = new Group();
		
		TextureRegion querenRegion = assets.querenRegion;
		querenImage = new Image(querenRegion);
		
		TextureRegion yesRegion = assets.yesRegion;
		yesImage = new Image(yesRegion);
		
		TextureRegion noRegion = assets.noRegion;
		noImage = new Image(noRegion);
		
		miaoshuLabel = new Label("", Assets.doodleStyleWhite);
		
		// A full-stage actor behind the buttons takes touches that miss them, so those touches
		// don't reach the gallery beneath while the dialog shows.
		fullScreenActor = new Actor();
		fullScreenActor.setSize(480, 800);
		
		// Positions come from a layout table keyed by name; the yes and no buttons are placed 10
		// px lower than listed.
		CocosInformation querenCocosInformation = assets.firstuiCocosInformationMapFromTXT.get("queren");
		CocosInformation yesCocosInformation = assets.firstuiCocosInformationMapFromTXT.get("yes");
		CocosInformation noCocosInformation = assets.firstuiCocosInformationMapFromTXT.get("no");
		
		querenImage.setPosition(querenCocosInformation.getPositionX(), querenCocosInformation.getPositionY());
		yesImage.setPosition(yesCocosInformation.getPositionX(), yesCocosInformation.getPositionY()-10);
		noImage.setPosition(noCocosInformation.getPositionX(), noCocosInformation.getPositionY()-10);
		
		miaoshuLabel.setPosition(245, 320);
		
		miaoshuGroup.addActor(fullScreenActor);
		miaoshuGroup.addActor(querenImage);
		miaoshuGroup.addActor(yesImage);
		miaoshuGroup.addActor(noImage);
		miaoshuGroup.addActor(miaoshuLabel);
		
		// Stays hidden until the delete button calls showMiaoshuGroup.
		miaoshuGroup.setVisible(false);
	}	
	
	/*** 将BigPhotoGroup加入到当前场景中*/
	public void addBigPhotoGroupAndClearImageToStage()
	{
		stage.addActor(bigPhotoGroup);
		stage.addActor(clearImage);
	}
	
	
	public void deletePhotosByName(String name)
	{
		// The file removed is the one named by specificFilename, set when a thumbnail was opened;
		// the existence check skips a file that is already gone.
		FileHandle fh = Utils
				.getFileHandleFromSDCard(
						Assets.photoDirectoryName,
						specificFilename);

		if(fh.exists())
		{
			fh.delete();
		}
	}
	
	/**
	 * 为groupImage添加点击监听器出发事件
	 */
	public void addListenerOnBigXiangpianGroupAndClearImage()
	{
		// A tap anywhere on the full-size photo closes it and brings the gallery back.
		bigPhotoGroup.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				totalGroup.setVisible(true);
				bigPhotoGroup.setVisible(false);
				clearImage.setVisible(false);
				
				
				return true;
			}
			
		});

		
		// The delete button only opens the confirm dialog; the file is removed in the yes
		// listener.
		clearImage.addListener(new InputListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				//在删除之前改弹个expand的框，来询问了
				String miaoshuStr = "Are you sure to delete this photo?";
				showMiaoshuGroup(miaoshuStr);
				
				return true;
			}
			
		});
		
	}

	/** 
	 * 有工作到期时根据状态显示或隐藏看板
	 */
	public void updateWorkNums()
	{
		// Called every frame from render. A slot counts as finished when it holds a nonzero time
		// that has passed. Each finished slot applies BoardStatus.SHOULD_SHOW to the board; with
		// no finished slot, the board is left as it is.
		int length = endTimess.length;
		long nowTime = System.currentTimeMillis();
		int counter = 0;
		for(int i = 0;i<length;i++)
		{
			if(endTimess[i] != 0 && nowTime>endTimess[i])
			{
				counter++;
				
				//新增要显示板子：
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
	
	/**
	 * 从存储中读取各工作的结束时间
	 */
	public void updateMainScreenEndtimess()
	{
		// Read as a JSON string under assets.endTimesStr, with a default string used if none is
		// stored; the parsed array replaces endTimess.
		String jsonStr = DoodleData.sp.getString(assets.endTimesStr, assets.defaultEndTimesStr);
		endTimess = Utils.jsonStr2LongArr(jsonStr);
	}
	
	public void initialBoardGroup()
	{
		TextureRegion boardRegion = assets.boardRegion;
		boardImage = new Image(boardRegion);
		
    	TextureRegion sanjiaoxingRegion = assets.sanjiaoxingRegion;
    	sanjiaoxingImage = new SanjiaoxingImage(sanjiaoxingRegion);
    	
		TextureRegion goRegion = assets.goRegion;
		goImage = new Image(goRegion);
		
		sanjiaoxingImage.setPosition(228, 9);
		goImage.setPosition(399, 20);
		
		String str = "Off duty! Come and get your pay! Keep going!";
		boardLabel = new Label(str, Assets.doodleStyleWhite);
		boardLabel.setX(40);
		boardLabel.setY(60);
		boardLabel.setAlignment(2, 8);
		boardLabel.setWidth(380);
		boardLabel.setWrap(true);
		
		// The board starts at y 800, the top edge of the 800-high stage.
		boardGroup = new BoardGroup(0, 690, 0, 800);
		boardGroup.setX(0);
		boardGroup.setY(800);
		
		boardGroup.addActor(boardImage);
		boardGroup.addActor(goImage);
		boardGroup.addActor(sanjiaoxingImage);
		boardGroup.addActor(boardLabel);		
	}
	
	/**
	 * @category 给board相关的按钮添加响应监听器
	 */
	public void addListenerOnBoardImages()
	{
		// Dismissing clears SHOULD_SHOW so that the per-frame updateWorkNums keeps the board
		// hidden.
		sanjiaoxingImage.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

		    	BoardStatus.SHOULD_SHOW = false;
		    	boardGroup.hide();
				
				return true;
			}
		});
		
		goImage.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// Photo textures are freed before the screen switch.
				disposeAllSmallPhotosAndBigPhotoRegion();
		    	
		    	BoardStatus.SHOULD_SHOW = false;
		    	boardGroup.hide();
				
				//更换游戏场景：
				game.huanChongScreen.isNextFrame = false;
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
	
	public void addListenerOnHomeImage()
	{
	}
	
	public void addListenerOnShengyinImage()
	{
	}
	
	/**
	 * 给进入Menu界面的上方图标按钮添加监听器
	 */
	public void addListenerOnMenuImage()
	{
		menuImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				game.assets.playBtnSound();

	    		disposeAllSmallPhotosAndBigPhotoRegion();
	    		
				// The next screen depends on DoodleData.first: either the daily-login screen
				// through the buffer screen, or straight to the main screen.
				String loginStr = DoodleData.sp.getString(assets.loginSequence, assets.defaultLoginSequence);
				
				Utils.jsonStr2BolleanArr(loginStr);
				DoodleData.sp.getInt(
						game.assets.dengluPos, 0);
				
				if(DoodleData.first)
				{
					game.huanChongScreen.isNextFrame = false;
					game.huanChongScreen.setState(HuanChongScreen.GO_TO_MEIRIDENGLUSCREEN);
					game.setScreen(game.huanChongScreen);					
				}
				else
				{
					game.setScreen(game.mainScreen);
				}

				return true;
			}
			
		});
	}
	
	public void initialMenuUI()
	{
		menuImage = new Image(assets.menuRegion);
		
		// Uses the same layout position as the main screen's menu icon.
		menuImage.setPosition(game.mainScreen.menuCocosInformation.getPositionX(), game.mainScreen.menuCocosInformation.getPositionY());	
	}
	
	public void addMenuUIToStage()
	{
		baseButtonsGroup = new Group();
		baseButtonsGroup.setVisible(false);
    	
    	stage.addActor(baseButtonsGroup);
    	stage.addActor(menuImage);
	}
	
	/***
	 * 处理加载教程
	 */
	public void handleJiaocheng()
	{
		// Defaults to true on the first visit. The flag is written false at once so the tutorial
		// shows only once, and commit writes it synchronously.
		boolean flag = DoodleData.sp.getBoolean(assets.isFirstTimeEnterXiangpianScreen, true);
		if(flag)
		{
			flag = false;
			SharedPreferences.Editor editor = DoodleData.sp.edit();
			editor.putBoolean(assets.isFirstTimeEnterXiangpianScreen, flag);
			editor.commit();
		}
		else
		{
			// Later visits hide both tutorial layers, so they no longer block touches.
			jiaochengFuzhuGroup.setVisible(false);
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
		jiaochengFuzhuGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// Each tap advances the tutorial step; JiaochengGroup decides what the new step
				// shows and whether the helper layer stays.
				jiaochengGroup.jiaochengStep += 1;
				jiaochengGroup.changeJiaochengGroupStateInXiangpianScreen(jiaochengFuzhuGroup);
				
				return true;
			}
		});
	}
	
	public void initialJiaochengGroup()
	{
		String[] miaoshuStrs = new String[]{
				"You can store your awesome photos here. And it takes you a long time for dressing up. Of course you should take photos for yourself.\n",
				"The photos you took will be stored here; don\ufffd\ufffdt forget to enjoy these photos.\n"
		};
		
		jiaochengGroup = new JiaochengGroup(assets.bianRegions, miaoshuStrs, 50, 230, 328, 170, 20, 170, 340);
		jiaochengGroup.setSize(480, 800);
	}
	
	public void addJiaochengGroupToStage()
	{
		stage.addActor(jiaochengGroup);
	}
	
	/**
	 * 监听某个big的xiangpianGroup*/
	public void addListenerOnBigXiangpianGroup(Group group)
	{
		group.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				totalGroup.setVisible(true);
				
				return true;
			}		
		});
		
		
	}
	
	/**
	 * 监听某个小照片，来分享这张照片
	 */
	public void addListenerOnSmallXiangpianGroupToShareThisImage(Group image,final int index)
	{
    	image.addListener(new ClickListener()
    	{
			@Override
			public void clicked(InputEvent event, float x,
					float y) {
				// The shared file path is built from external storage, the photo directory and the
				// name at this index in fileNamesList.
				Utils.shareMsg("com.torsatec.fashion.MainActivity", "\ufffd\u06b2\ufffd",
						"\ufffd\ufffd\u03f7\ufffd\ufffd\ufffd\ufffd\ufffd\u0732\ufffd\ufffd\ufffd..(\ufffd\u02f4\ufffd\u03aa\ufffd\ufffd\u03f7\ufffd\ufffd\ufffd\u0131\ufffdXXXXX)",
						Gdx.files.getExternalStoragePath() + Assets.photoDirectoryName+"/"+fileNamesList.get(index));

			}    		
    	});
	}	

	/**
	 * 监听某个小照片，来透过这个小的而去启动那个大的
	 */
	public void addListenerOnSmallXiangpianGroupToShowBigXiangpianGroup(Group image,final int index)
	{
		image.addListener(new ClickListener()
    	{
			@Override
			public void clicked(InputEvent event, float x,
					float y) {
				
				System.out.println("---------------->fileNamesList.get(index): "+fileNamesList.get(index));
				
				// Records the name and slot, which the delete confirmation uses later.
				specificFilename = fileNamesList.get(index);
				c_index = index;
				
				//整个sctollpane消失
				totalGroup.setVisible(false);
				
				//这个卖弄的图走到第一个层
				bigPhotoGroup.setVisible(true);
				clearImage.setVisible(true);
				
				//加载图片
				if (bigPhotoRegion != null
						&& bigPhotoRegion.getTexture() != null) {
					// The previous full-size texture is disposed before a new region is loaded
					// into bigPhotoRegion.
					bigPhotoRegion.getTexture().dispose();
				}
				bigPhotoRegion = Utils.createRegion(
						Assets.photoDirectoryName, fileNamesList.get(index));
				bigPhotoDrawable.setRegion(bigPhotoRegion);
				
				bigPhotoImage.setDrawable(bigPhotoDrawable);

			}    		
    	});
		
	}

	public void addListenerOnSmallXiangpianGroupsToShareThisImage()
	{
		int size = smallXiangpianGroups.size();
		for(int i = 0;i<size;i++)
		{
			// Group i is paired with file index i, which relies on the shared indexing.
			addListenerOnSmallXiangpianGroupToShareThisImage(smallXiangpianGroups.get(""+i),i);
		}
		
	}
	
	/**
	 * 监听所有小照片
	 */
	public void addListenerOnSmallXiangpianGroupsToShowBigXiangpianGroups()
	{
		int size = smallXiangpianGroups.size();
		for(int i = 0;i<size;i++)
		{
			// Runs on every show() and after each delete, attaching a listener to each current
			// group.
			addListenerOnSmallXiangpianGroupToShowBigXiangpianGroup(smallXiangpianGroups.get(""+i),i);
		}
		
	}
	
	
	/**更新xiangceTotalGroup*/
	public void updateXiangceTotalGroup()
	{
		int size = smallXiangpianGroups.size();
		for(int i = 0;i<size;i++)
		{
			// Adding an actor moves it from any old parent, so calling this again does not
			// duplicate groups.
			xiangpianTotalGroup.addActor(smallXiangpianGroups.get(""+i));
		}

		if(size%3 == 0)
		{
			// Height is one 225 px row per three photos, rounded up: 10 photos give 4 rows, 900
			// px.
			xiangpianTotalGroup.setSize(410, size/3*225);
		}
		else
		{
			xiangpianTotalGroup.setSize(410, (size/3+1)*225);
		}
		
		if(size <= 9)
		{
			// Nine or fewer photos use a fixed 685 px, the pane's 675 plus 10, so a small gallery
			// still fills the pane from the top.
			xiangpianTotalGroup.setSize(410, 675+10);
		}

		// Makes the pane lay out again with the new content size.
		xiangpianScrollpane.invalidate();
	}

	public void updateSmallXiangceGroups()
	{
	}

	public void initialFileNamesList()
	{
		/**获取所有照片文件名*/
		fileNamesList = Utils
				.getPNGFilesNameList(Gdx.files.getExternalStoragePath()
						+ Assets.photoDirectoryName);
		
		if(fileNamesList == null)
		{
			// A null result becomes an empty list so later size() and get() calls don't fail.
			fileNamesList = new ArrayList<String>();
		}
	}

	public void addXiangpianScrollPaneToTotalGroup()
	{
		totalGroup.addActor(xiangpianScrollpane);
	}
	/**
	 * 小相册列表
	 */
	public void initialXiangpianScrollpane()
	{
    	//增加表格
		xiangpianScrollpane = new ScrollPane(xiangpianTotalGroup, assets.scrollPaneStyleNoneBg);
		// A 410x675 viewport at (35, 7) over the thumbnail content.
		xiangpianScrollpane.setPosition(xiangpianScrollpanePostionX, xiangpianScrollpanePostionY);
		xiangpianScrollpane.setSize(410, 675);
	}
	
	/**
	 * 初始化组
	 */
	public void initialXiangpianTotalGroup()
	{
		xiangpianTotalGroup = new Group();
		// The starting height of 1350 is six rows of 225; updateXiangceTotalGroup replaces it on
		// each show().
		xiangpianTotalGroup.setSize(410,1350);
		
		int size = smallXiangpianGroups.size();
		for(int i = 0;i<size;i++)
		{
			xiangpianTotalGroup.addActor(smallXiangpianGroups.get(""+i));
		}
	}
	
	public void initialSmallBaidiImagesAndBaidiGroups()
	{
		//---------------------------------------
		//Baidi resource
		//---------------------------------------
		
		/**照片数量统计*/
		int fileNamesSize = fileNamesList.size();
		// Sends one analytics event by photo count: 0, 1 to 10, 11 to 20, 21 to 50, or more.
		if(fileNamesSize == 0)
		{
			FlurryAgent.logEvent("photonum_0");
		}
		else if(fileNamesSize <= 10)
		{
			FlurryAgent.logEvent("photonum_1");
		}
		else if(fileNamesSize <= 20)
		{
			FlurryAgent.logEvent("photonum_2");
		}
		else if(fileNamesSize <= 50)
		{
			FlurryAgent.logEvent("photonum_3");
		}
		else{
			FlurryAgent.logEvent("photonum_4");
		}
		
		smallBaidiImages = new ArrayList<Image>();
		smallPhotoImages = new ArrayList<Image>();
		smallXiangpianGroups = new HashMap<String,Group>();
		
		//大尺寸图片限制
		bigPhotoImage = new Image();
		// Inside the 480x800 group this leaves a 20 px margin on the left and right, 30 px at the
		// bottom and 30 px at the top.
		bigPhotoImage.setPosition(20, 30);
		bigPhotoImage.setSize(440, 740);
		
		//图片的drawable刷新
		bigPhotoDrawable = new TextureRegionDrawable();
		
		bigBaidiImage = new Image(assets.baidiRegion);
		bigBaidiImage.setSize(480, 800);
		
		bigPhotoGroup = new Group();
		bigPhotoGroup.setSize(480, 800);
		// Hidden until a thumbnail opens it.
		bigPhotoGroup.setVisible(false);
		
		bigPhotoGroup.addActor(bigBaidiImage);
		bigPhotoGroup.addActor(bigPhotoImage);
		
		//删除图片
		clearImage = new Image(assets.commonShanchuRegion);
		clearImage.setVisible(false);
		clearImage.setPosition(50,40);
	}	
	

	public void getFileNames()
 	{
 		Utils.getFiles(Gdx.files.getExternalStoragePath()+Assets.photoDirectoryName);
 	}
	
	
	public void addListenerOnGetImageBtn()
	{
		getImageBtn.addListener(new InputListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				getFileNames();
				
				return true;
			}
			
		});
	}
	
	public void addTotalGroupToStage()
	{
		stage.addActor(totalGroup);
	}
	
	public void addBaseUIToTotalGroup()
	{
		totalGroup = new Group();
		totalGroup.setSize(480, 800);
		
		totalGroup.addActor(bgImage);
		totalGroup.addActor(titleImage);
	}
	
	public void initialBaseUI()
	{
		// The background comes from the loading screen's atlas, so that atlas must already be
		// loaded.
		bgImage = new Image(game.loadingScreen.loadingAtlas.findRegion("bg"));
		
		titleImage = new Image(assets.galleyRegion);
		titleImage.setPosition(130, 717);
		
		getImageBtn = new Image(assets.pphotoRegion);
		getImageBtn.setPosition(100, 100);
		
		baidiImage = new Image(assets.baidiRegion);
		baidiImage.setPosition(100,100);
		baidiImage.setSize(130, 217);
		
	}
	
	//只是来验证一下面板的位置的
	public void printWhereIsPane()
	{
		if(!xiangpianScrollpane.isDragging() && !xiangpianScrollpane.isFlinging() && !xiangpianScrollpane.isPanning())
		{
		}
	}
	
	@Override
	public void render(float delta) {
		// 画面清空
		Gdx.gl.glClearColor(0, 0, 0, 0);
		// Clears to transparent black before drawing.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// 让进度条动起来，加载图片与音乐
		game.loadingScreen.manager.update();
		
		/*** 更新剩余工作次数*/
		updateWorkNums();

		// 舞台活动，画图
		stage.act();
		// act runs before draw so actor actions advance before the frame is drawn.
		stage.draw();
	}
	
	@Override
	public void resize(int width, int height) {
		
	}

	public void resetBigPhotoGroup()
	{
		// Makes each entry start on the gallery, not on a photo left open.
		if(bigPhotoGroup.isVisible())
		{
			bigPhotoGroup.setVisible(false);
		}
		
		if(clearImage.isVisible())
		{
			clearImage.setVisible(false);
		}

	}
	
	@Override
	public void show() {
		
		assets.stopMusicOut();
		assets.playMusicIn();
		
		//每次进入，都统计次数
		FlurryAgent.logEvent("enter_xiangce_times");
		
		Utils.updateMusicState(assets.isOutMusicPlay,assets,false);
		
		// Records this screen as the current target in the buffer screen's shared state.
		HuanChongScreen.SCREEN_STATE = HuanChongScreen.GO_TO_XIANGPIAN_SCREEN;
		
		resetBigPhotoGroup();

		//初始化状态,保证一开始totalGroup都是可见的
		if(!totalGroup.isVisible())
		{
			totalGroup.setVisible(true);
		}

		// The grid and its listeners are refreshed before input is enabled at the end of this
		// method.
		updateSmallXiangceGroups();
		
		//将表格转动到新的位置
		updateXiangceTotalGroup();
		
		//还要添加
		addListenerOnSmallXiangpianGroupsToShowBigXiangpianGroups();

    	// End times are re-read on each entry, so updateWorkNums works from the stored values.
    	updateMainScreenEndtimess();
    	
    	Gdx.input.setInputProcessor(inputMultiplexer);
		
	}

	@Override
	public void hide() {
		// Leaving with the board up also clears SHOULD_SHOW, so the board does not come back by
		// itself.
		if(boardGroup.isShow())
		{
			boardGroup.hide();
			BoardStatus.SHOULD_SHOW = false;
		}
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
	
	/*
	 * 释放所有小照片和大照片的纹理
	 * */
	public void disposeAllSmallPhotosAndBigPhotoRegion()
	{
		// Each thumbnail's drawable is cast to TextureRegionDrawable and its texture disposed.
		int size = smallPhotoImages.size();
		for(int i = 0;i<size;i++)
		{
			((TextureRegionDrawable) smallPhotoImages.get(i).getDrawable()).getRegion().getTexture().dispose();
		}
		
		if (bigPhotoRegion != null
				&& bigPhotoRegion.getTexture() != null) {
			bigPhotoRegion.getTexture().dispose();
		}
	}

	@Override
	public boolean keyDown(int keycode) {

		// Back follows the same path as the menu icon, freeing the textures first.
		if(keycode == Keys.BACK)
    	{
    		disposeAllSmallPhotosAndBigPhotoRegion();
			
			String loginStr = DoodleData.sp.getString(assets.loginSequence, assets.defaultLoginSequence);
			
			Utils.jsonStr2BolleanArr(loginStr);
			DoodleData.sp.getInt(
					game.assets.dengluPos, 0);
			
			if(DoodleData.first)
			{
				game.huanChongScreen.isNextFrame = false;
				game.huanChongScreen.setState(HuanChongScreen.GO_TO_MEIRIDENGLUSCREEN);
				game.setScreen(game.huanChongScreen);					
			}
			else
			{
				game.setScreen(game.mainScreen);
			}
    	}

		// Returns false even after handling back, so the key stays marked as unhandled.
		return false;
	}

	/**
	 * The other InputProcessor callbacks return false, leaving those events to the stage.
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
