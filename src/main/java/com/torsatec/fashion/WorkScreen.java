/*
 * Runs a screen listing six timed jobs, each with its own duration and reward, inside a scrolling
 * panel over a background and a money counter. The constructor builds every actor and reloads each
 * slot's end time and its working and done flags from the shared preferences. It also wires the
 * listeners, and the order of its calls matters because later steps use actors made by earlier
 * ones. Pressing a job button stores an end time. Each render counts that slot down and swaps its
 * progress bar for a collect button once the time passes. Collecting adds the reward, clears the
 * slot, saves and shows a congratulation dialog, while close and back save and return to the main
 * screen through the buffer screen.
 */
package com.torsatec.fashion;

import android.content.SharedPreferences.Editor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.flurry.android.FlurryAgent;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.data.DoodleData;
import com.torsatec.status.BoardStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.CocosStudioJSONFileParseUtils;
import com.torsatec.utils.JindutiaoImage;
import com.torsatec.utils.Utils;

import java.util.Map;

public class WorkScreen implements Screen, InputProcessor {
    // working status message;
    boolean isWork = false;
    boolean isDoned = false;
    /**
     * Finger-target rectangle handed to the tutorial group; each array holds one entry, so the
     * tutorial points at one spot.
     */
    float[] positionX;
    float[] positionY;
    float width[];
    float height[];
    StringBuilder dailyTaskTimesb = new StringBuilder("");
    /**
     * Per-session gate allowing one job start at a time. Pressing a job button sets it, and it is
     * cleared by collecting money or by releasing the press off the button.
     */
    boolean singleWork= false;
    MyGame game;
    Assets assets;
    Stage stage;
    InputMultiplexer inputMultiplexer;
    Group totalGroup;
    Group miaoshuGroup;
    // workGroup is included workGroupBgImage;closeImage;scrollpaneImage;
    Group workGroup;
    Image querenImage;
    Image yesImage;
    Image noImage;
    Image workGroupBgImage;
    Image closeImage;
    Label miaoshuLabel;

    Group moneyGroup;
    Image moneyImage;
    Image moreImage;
    Label moneyLabel;

    Image bgImage;


    /**
     * Full-screen layer that takes taps while the tutorial is showing and advances the tutorial by
     * one step per tap.
     */
    Group jiaochengFuzhuGroup;

    JiaochengGroup jiaochengGroup;

    /**
     * Per-slot actors and labels; index 0 is the shortest job and sits at the top of the list.
     */
    Image miaoshuImages[];
    Image smallBgImages[];
    Image smallBgImage;
    Image workOnImage;
    Image firstArrow;
    Image secondArrow;
    Label leftTimeLabel;
    Label.LabelStyle timeLabelStyle;
    BitmapFont font1;
    JindutiaoImage jinduImage;
    Image workingBgImage;
    Image getMoneyImage;
    ImageButton workOnImages[];
    Label leftTimeLabels[];
    Label timeLabels[];
    Label moneyLabels[];
    JindutiaoImage jindutiaoImages[];
    Image workingImages[];
    ImageButton getMoneyImages[];

    /**
     * Absolute end times in epoch milliseconds, one per slot; 0 marks a slot with no job, which
     * updateWorknum skips.
     */
    long endTimes[];
    /**
     * Job lengths in seconds, indexed like the other per-slot arrays.
     */
    long continueTimes[];
    /**
     * True from the moment a job starts until it is collected, so it stays true while the slot is
     * waiting to be collected.
     */
    boolean isWorks[];
    /**
     * Set by render once a slot's end time has passed; while true, render stops updating that
     * slot.
     */
    boolean isDoneds[];
    /**
     * One reusable builder per slot that render clears and refills with the remaining time each
     * frame.
     */
    StringBuilder dailyTaskTimesbs[];
    /**
     * Job lengths in minutes, used only to build the TIME labels.
     */
    int timeStrs[];
    /**
     * Reward paid when each slot is collected.
     */
    int moreMoneys[];
    long endTime;
    ScrollPane workScrollPane;

    // number of finished jobs whose money can be collected
    public int workednumCounter;

    public WorkScreen(){

    }

    /**
     * The call order is a chain of dependencies. The base UI must exist before the close listener
     * is attached, rewards before the job rows that print them, and the rows before totalGroup.
     * totalGroup comes before the scroll pane, and the scroll pane before workGroup. Actors added
     * later draw on top and are hit first, so the dialog and the tutorial layers end up above the
     * job list.
     */
    public WorkScreen(MyGame game , Assets assets){
        this.game = game;
        this.assets = assets;
        // Uses a 480x800 virtual stage that stretches to the screen because keepAspectRatio is
        // false, and draws with the shared batch from DoodleData.
        stage  = new Stage(480, 800,false,DoodleData.batch);
        // The stage comes first, so actor listeners see touches before this screen; the screen
        // itself acts only on the BACK key.
        inputMultiplexer = new InputMultiplexer(stage,this);
        initialCocosInformationMap();
        initialBaseUI();

        // Added first, so it is drawn beneath every other actor.
        addBgImageToStage();

        addListenerOnCloseImage();

        initialMoreMoneys();
        initialSmallBgImages();
        initialMiaoshuIMages();
        initialWorkOnImages();
        initialTotalGroupsDirected();

        initialIsWorks();
        initialIsDoneds();
        initialDailyTaskTimesbs();
        initialEndTimesAndContinueTimes();

        initialWorkScrollPane();

        addListenerOnWorkOnImages();
        addListenerOnGetMoreMoneyImages();

        initialMoneyGroup();
        addMoneyImagesToMoneyGroup();
        // The money group goes before workGroup, so where they overlap the panel draws over it.
        addMoneyGroupToStage();

        addBaseUIToWorkGroup();
        addWorkGroupToStage();

        addListenerToMoneyGroup();

        initialMiaoshuGroup();
        addMiaoshuGroupToStage();

        // Runs after initialMiaoshuGroup, because it needs yesImage and noImage to exist.
        addListenerOnQuerenBtns();

        initialJiaochengFuzhuGroup();
        addJiaochengFuzhuGroupToStage();

        initialJiaochengGroup();
        addJiaochengGroupToStage();

        addListenerOnJiaochengFuzhuGroup();
        // Runs last, because it may hide the two tutorial groups created just before it.
        handleJiaocheng();
    }
    public void addBgImageToStage(){
        stage.addActor(bgImage);
    }


    public void addMiaoshuGroupToStage(){
        stage.addActor(miaoshuGroup);
    }

    /**
     * Builds the congratulation dialog hidden; showMiaoshuGroup later replaces its text, position
     * and wrapping.
     */
    public void initialMiaoshuGroup(){
        miaoshuGroup = new Group();
        querenImage = new Image(assets.querenRegion);
        yesImage = new Image(assets.yesRegion);
        noImage = new Image(assets.noRegion);
        miaoshuLabel = new Label("", assets.doodleStyleWhite);

        CocosInformation querenCocosInformation = assets.firstuiCocosInformationMapFromTXT.get("queren");
        CocosInformation yesCocosInformation = assets.firstuiCocosInformationMapFromTXT.get("yes");
        CocosInformation noCocosInformation = assets.firstuiCocosInformationMapFromTXT.get("no");
        querenImage.setPosition(querenCocosInformation.getPositionX() ,  querenCocosInformation.getPositionY());
        // The confirm button is moved 55 units (245 - 190) right of its stored layout position.
        yesImage.setPosition(yesCocosInformation.getPositionX() + 245 - 190 ,  yesCocosInformation.getPositionY());
        noImage.setPosition(noCocosInformation.getPositionX() ,  noCocosInformation.getPositionY());
        miaoshuLabel.setPosition(245, 320);

        miaoshuGroup.addActor(querenImage);
        miaoshuGroup.addActor(yesImage);
        miaoshuGroup.addActor(miaoshuLabel);
        miaoshuGroup.setVisible(false);
    }

    public void addListenerOnQuerenBtns(){
        yesImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // Confirming plays a sound and hides the dialog; nothing else changes, because the
                // money was already added when collecting.
                assets.playGetToolSound();
                miaoshuGroup.setVisible(false);
                return true;
            }
        });

        noImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                miaoshuGroup.setVisible(false);
                return true;
            }
        });
    }

    /**
     * Example: a moneyStr of "135" gives "Congratulations! You got 135, keep going!", wrapped
     * inside a 280-unit-wide label whose position is set to (110, 360).
     */
    public void showMiaoshuGroup(String moneyStr){
        String text = "Congratulations! You got " + moneyStr + ", keep going!";
        miaoshuLabel.setText(text);
        miaoshuLabel.setPosition(110, 360);

        // label alignment top, line alignment left
        miaoshuLabel.setAlignment(2, 8);
        miaoshuLabel.setWidth(280);
        miaoshuLabel.setWrap(true);

        miaoshuGroup.setVisible(true);
    }

    /**
     * Sized to the whole 480x800 stage, so a tap anywhere on the screen lands inside its bounds.
     */
    public void initialJiaochengFuzhuGroup(){
        jiaochengFuzhuGroup = new Group();
        jiaochengFuzhuGroup.setSize(480, 800);
    }

    public void addJiaochengFuzhuGroupToStage(){
        stage.addActor(jiaochengFuzhuGroup);
    }

    public void addListenerOnJiaochengFuzhuGroup(){
        jiaochengFuzhuGroup.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // Advances the tutorial before asking JiaochengGroup to redraw, so the group sees
                // the new step number.
                jiaochengGroup.jiaochengStep++;
                jiaochengGroup.changeJiaochengGroupStateInWorkModule(jiaochengFuzhuGroup);
                return true;
            }
        });
    }

    /**
     * The preference defaults to true, so the first construction ever keeps the tutorial visible
     * and stores false. Every later construction hides both tutorial layers. It runs only from the
     * constructor, so show() never brings the tutorial back.
     */
    public void handleJiaocheng(){
        boolean isFirstTimeEnterWorkScreen = DoodleData.sp.getBoolean(assets.isFirstTimeEnterWorkScreen, true);
        if(isFirstTimeEnterWorkScreen){
            isFirstTimeEnterWorkScreen = false;
            Editor editor =  DoodleData.sp.edit();
            editor.putBoolean(assets.isFirstTimeEnterWorkScreen, isFirstTimeEnterWorkScreen);
            editor.commit();
        }else{
            jiaochengFuzhuGroup.setVisible(false);
            jiaochengGroup.setVisible(false);
        }
    }

    public void initialJiaochengGroup(){
        positionX =new float[]{160};
        positionY = new float[]{400};
        width = new float[]{150};
        height = new float[]{150};
        String[] miaoshuStrs =   {
                "Hello~ I'm Anna. We have so many suitable jobs for you. Do you want to accept the challenge? \n",
                "Click. Work in fast food restaurants\n",
                "You can get your salary in a minute.\n"
        };
        // Passes the one-entry target arrays and the three tutorial messages, plus fixed layout
        // numbers that JiaochengGroup interprets.
        jiaochengGroup = new JiaochengGroup(assets.fingerRegion,
                assets.bianRegions, positionX, positionY, width, height,
                miaoshuStrs,
                70, 140, 328, 170, 20, 170, 340);
        jiaochengGroup.setSize(480, 800);
    }
    public void addJiaochengGroupToStage(){
        stage.addActor(jiaochengGroup);
    }


    public void addListenerToMoneyGroup(){
        moneyGroup.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // Clears isNextFrame before setState and setScreen, as every transition in this
                // file does, so the buffer screen starts its switch from the first frame.
                game.huanChongScreen.isNextFrame = false;
                game.huanChongScreen.setState(HuanChongScreen.GO_TO_GETMORE_SCREEN);
                game.setScreen(game.huanChongScreen);
                return true;
            }
        });
    }

    /**
     * Pops the panel to 105% over 0.1s, then shrinks it back while fading it to fully transparent
     * over another 0.1s. Only after that does it switch to the main screen, so the change of
     * screen waits for the animation. The scaling uses the centre origin set in
     * addBaseUIToWorkGroup.
     */
    public void addActionOnWorkGroup(){
        workGroup.addAction(Actions.sequence(
                Actions.scaleTo(1.05f, 1.05f, 0.1f),

                Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.1f),
                        Actions.alpha(0.0f, 0.1f)),

                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Tells the buffer screen that this screen is the source, using the same
                        // value 6 as the BACK key path.
                        HuanChongScreen.FROM_SCREEN = 6;
                        game.huanChongScreen.isNextFrame = false;
                        game.huanChongScreen.setState(HuanChongScreen.GO_TO_MAINSCREEN);
                        game.setScreen(game.huanChongScreen);
                    }
                })

        ));
    }


    public void addWorkGroupToStage(){
        stage.addActor(workGroup);
    }

    /**
     * Reads the stored end times rather than the in-memory array. Starting and collecting both
     * save at once, so the two agree. Example: stored times [0, now-1000, now+5000, 0, 0, 0] give
     * a count of 1, because slot 0 is skipped as free, slot 1 has expired and slot 2 is still
     * running. A count of 0 hides the badge instead of showing "0".
     */
    public void updateWorknum(){
        String endTimesJsonStr = DoodleData.sp.getString(assets.endTimesStr, assets.defaultEndTimesStr);
        long[] endTimess = Utils.jsonStr2LongArr(endTimesJsonStr);
        int len = endTimess.length;
        workednumCounter = 0;
        for(int i = 0; i < len; i++){
            if(endTimess[i] != 0){
                long nowTime = System.currentTimeMillis();
                if(nowTime > endTimess[i]){
                    workednumCounter++;
                }
            }
        }
        if(workednumCounter == 0){
            game.mainScreen.workNumGroup.setVisible(false);;
        }else{
            game.mainScreen.workNumGroup.setVisible(true);;
            game.mainScreen.workNumLabel.setText(workednumCounter + "");
        }
    }

    public void addWorkScrollpaneToStage(){
        stage.addActor(workScrollPane);
    }
    public void initialWorkScrollPane(){
        // The content is 886 units tall (6 rows x 146 + 10) inside a 435-unit viewport, so the
        // list scrolls vertically.
        workScrollPane = new ScrollPane( totalGroup, assets.scrollPaneStyleNoneBg);
        workScrollPane.setPosition(65, 89);
        workScrollPane.setSize(350, 435);
    }

    /**
     * Fades every job button back to full opacity over one second and makes each touchable again,
     * currentIndex included, once a job has been collected.
     */
    public void removeOtherWorkOnImagesAnimation(int currentIndex){
        int len = workOnImages.length;
        for(int i = 0; i< len; i++){
            workOnImages[i].addAction(Actions.alpha(1.0f, 1.0f));
            workOnImages[i].setTouchable(Touchable.enabled);
        }
    }

    /**
     * Dims every other job button to half opacity over one second and stops it taking touches,
     * leaving only the slot just started active.
     */
    public void setOtherWorkOnImagesUnSelected(int currentIndex){
        int len = workOnImages.length;
        for(int i = 0; i< len; i++){
            if(i != currentIndex){
                workOnImages[i].addAction(Actions.alpha(0.5f, 1.0f));
                workOnImages[i].setTouchable(Touchable.disabled);
            }
        }
    }


    public void setSelected(ImageButton imageButton,  boolean isSelected){
        if(isSelected){
            imageButton.setColor(Color. GRAY);
        }else{
            imageButton.setColor(Color. WHITE);
        }
    }

    public void updateTotalMoney(){
        // Re-reads the stored total on each show, so the label matches the value in the shared
        // preferences.
        int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
        moneyLabel.setText(money + "");
    }

    public void addListenerOnGetMoreMoneyImages(){
        int len = getMoneyImages.length;
        for(int i = 0; i < len; i++){
            addListenerOnGetMoreMoneyImage(getMoneyImages[i], i);
        }
    }

    /**
     * touchDown pays the reward and unlocks the other buttons. touchUp resets the slot: it shows
     * the start button, clears both flags, sets the end time to 0 so updateWorknum no longer
     * counts it, saves, then shows the dialog. Because touchDown returns true, touchUp runs even
     * when the finger is released off the button.
     */
    public void addListenerOnGetMoreMoneyImage(final ImageButton image, final int index){
        image.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
               assets.playGetMoreSound();
                // updateMoney commits the new total on its own, before saveWorkData stores the
                // cleared slot.
                updateMoney(moreMoneys[index]);
                singleWork = false;
                removeOtherWorkOnImagesAnimation(index);

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                workOnImages[index].setVisible(true);
                getMoneyImages[index].setVisible(false);
                isWorks[index] = false;
                isDoneds[index] = false;
                endTimes[index] = 0;
                saveWorkData();
                showMiaoshuGroup(moreMoneys[index] + "");
            }

        });
    }

    /**
     * Overload for a plain Image; getMoneyImages holds ImageButtons, so the loop above binds the
     * ImageButton version. This one adds the reward and refreshes the totals shown by the shop and
     * get-more screens.
     */
    public void addListenerOnGetMoreMoneyImage(final Image image, final int index){
        image.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                updateMoney(moreMoneys[index]);
                game.shopScreen.updateTotalMoney();
                game.getmoreScreen.updateToTalmoney();
                return true;
            }
        });
    }

    /**
     * Both listeners return true, so they take touch focus and receive the matching touchUp, but
     * they do nothing else.
     */
    public void addListenerOnFristArrowAndSecondArrow(){
        firstArrow.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                return true;
            }
        });
        secondArrow.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                return true;
            }
        });
    }

    /**
     * Places and rotates the two arrows from the layout entries arrow0 and arrow1.
     */
    public void initialFirstArrowAndSecondArrow(){
        firstArrow = new Image(assets.smallRightArrowRegion);
        secondArrow = new Image(assets.smallLeftArrowRegion);

        CocosInformation firstcCocosInformation = assets.work_CocosInformationMapFromTXT.get("arrow0");
        CocosInformation secondCocosInformation = assets.work_CocosInformationMapFromTXT.get("arrow1");
        firstArrow.setPosition(firstcCocosInformation.getPositionX() ,  firstcCocosInformation.getPositionY());
        firstArrow.setRotation(firstcCocosInformation.getRotaion());
        secondArrow.setPosition(secondCocosInformation.getPositionX() ,  secondCocosInformation.getPositionY());
        secondArrow.setRotation(secondCocosInformation.getRotaion());
    }
    public void initialDailyTaskTimesbs(){
        int len = 6;
        dailyTaskTimesbs = new StringBuilder[len];
        for(int i = 0; i < len; i++){
            dailyTaskTimesbs[i] = new StringBuilder("");
        }
    }

    public void initialEndTimesAndContinueTimes(){
        String endTimesJsonStr = DoodleData.sp.getString(assets.endTimesStr, assets.defaultEndTimesStr);
        endTimes= Utils.jsonStr2LongArr(endTimesJsonStr);
        // Seconds per slot: 300 = 5 min, 1800 = 30 min, 3600 = 1 h, 21600 = 6 h, 43200 = 12 h,
        // 86400 = 24 h. These match the minutes in timeStrs.
        continueTimes= new long[]{300, 1800, 3600, 21600, 43200, 86400};
    }
    public void initialMoreMoneys(){
        // Rewards by slot, in the same order as continueTimes; collecting slot 3 after 6 hours
        // pays 1375.
        moreMoneys = new int[]{25, 135, 250, 1375, 2525, 4600};;
    }

    /**
     * render and updateWorkGroupStatus index these arrays across six slots, so the stored and
     * default JSON must each hold six entries.
     */
    public void initialIsDoneds(){
        String isDonedJSON = DoodleData.sp.getString(assets.isDonedStr, assets.defaultIsDonedStr);
        isDoneds = Utils.jsonStr2BolleanArr(isDonedJSON);
    }

    public void initialIsWorks(){
        String isWorkJSON = DoodleData.sp.getString(assets.isWorkStr, assets.defaultIsWorkStr);
        isWorks = Utils.jsonStr2BolleanArr(isWorkJSON);
    }

    /**
     * Reads the stored total, adds delta, then commits and updates the label; for example 100 plus
     * a reward of 25 stores and shows 125.
     */
    public void updateMoney(int delta){
        int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
        money = money + delta;
        Editor editor =  DoodleData.sp.edit();
        editor.putInt(assets.totalMoney, money);
        editor.commit();
        moneyLabel.setText(money + "");
    }

    /**
     * Pays a flat 25 per touch on getMoneyImage, which only initialWorkImages creates.
     */
    public void addListnerOnGetMoreMoney(){
        getMoneyImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                                     int button) {
                int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);
                money = money + 25;
                Editor editor =  DoodleData.sp.edit();
                editor.putInt(assets.totalMoney, money);
                editor.commit();
                moneyLabel.setText(money + "");

                return true;
            }
        });
    }

    public void addMoneyGroupToStage(){
        stage.addActor(moneyGroup);
    }

    public void addMoneyImagesToMoneyGroup(){
        moneyGroup.addActor(moneyImage);
        moneyGroup.addActor(moreImage);
        moneyGroup.addActor(moneyLabel);
    }

    public void initialMoneyGroup(){
        moneyGroup = new Group();

        moneyImage = new Image(assets.moneyRegion);
        moreImage = new Image(assets.moreRegion);

        CocosInformation moneyCocosInformation = assets.work_CocosInformationMapFromTXT.get("money");
        CocosInformation moreCocosInformation = assets.work_CocosInformationMapFromTXT.get("more");

        moneyImage.setPosition(moneyCocosInformation.getPositionX() ,  moneyCocosInformation.getPositionY());
        moreImage.setPosition(moreCocosInformation.getPositionX() ,  moreCocosInformation.getPositionY());

        int money = DoodleData.sp.getInt(assets.totalMoney, assets.initalMoney);

        String moneyStr = money + "";
        moneyLabel = new Label(moneyStr, assets.doodleStyleBrown);
        // The amount is drawn 52 units right of and 17 units above the money icon's layout
        // position.
        moneyLabel.setPosition(moneyCocosInformation.getPositionX() + 52, moneyCocosInformation.getPositionY() + 17);

    }

    public void changeIsWorkStage(boolean isWorking){
        isWork = isWorking;
    }

    public void addListenerOnWorkOnImages(){
        int len = workOnImages.length;
        for(int i = 0; i < len; i++){
            addListenerOnWorkOnImage(workOnImages[i], i);
        }
    }

    /**
     * Unlike the other job-start overload, this one gates on singleWork, records task completion
     * and saves its state.
     */
    public void addListenerOnWorkOnImage(final ImageButton image, final int index){
        image.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                                     int button) {
                assets.playBtnSound();
                // Only one job may run at a time. Returning false means this listener gets no
                // matching touchUp, so no timer starts while another job is pending. singleWork is
                // cleared by collecting money, or by a press that ends off the button.
                if(singleWork){
                    return false;
                }else{
                    singleWork = true;
                    BoardStatus.SHOULD_SHOW = true;
                    // Logs the slot index to Flurry and sets BoardStatus.SHOULD_SHOW. Both happen
                    // on touchDown, so they occur even if the press is later released off the
                    // button and no job starts.
                    FlurryAgent.logEvent("complete_work_item_" + index + "");
                    if(index == 0){
                        // Slot 0 marks entry 6 of the stored task-completion array only when the
                        // tutorial is hidden. Slots 1 and 2 mark entries 7 and 8, so the stored
                        // array must hold at least nine values.
                        if(!jiaochengGroup.isVisible()){
                            String wanchengQingKuangJSONStr =  DoodleData.sp.getString(assets.renWuWanChengQingKuang,
                                    assets.renWuWanChengQingKuangDefault);
                            boolean[] wanchengQingkuang = Utils.jsonStr2BolleanArr(wanchengQingKuangJSONStr);
                            wanchengQingkuang[6] = true;
                            String wanchengJSONStr  = Utils.booleanArr2JsonStr(wanchengQingkuang);
                            Editor editor =  DoodleData.sp.edit();
                            editor.putString(assets.renWuWanChengQingKuang, wanchengJSONStr);
                            editor.commit();
                        }

                        // During tutorial step 1, pressing slot 0 moves the tutorial to its next
                        // step, the same as tapping the tutorial layer.
                        if(jiaochengGroup.jiaochengStep == 1){
                            jiaochengGroup.jiaochengStep++;
                            jiaochengGroup.changeJiaochengGroupStateInWorkModule(jiaochengFuzhuGroup);
                        }

                    }else if(index == 1){
                            String wanchengQingKuangJSONStr =  DoodleData.sp.getString(assets.renWuWanChengQingKuang,
                                    assets.renWuWanChengQingKuangDefault);
                            boolean[] wanchengQingkuang = Utils.jsonStr2BolleanArr(wanchengQingKuangJSONStr);
                            wanchengQingkuang[7] = true;
                            String wanchengJSONStr  = Utils.booleanArr2JsonStr(wanchengQingkuang);
                            Editor editor =  DoodleData.sp.edit();
                            editor.putString(assets.renWuWanChengQingKuang, wanchengJSONStr);
                            editor.commit();
                    }else if(index == 2){
                        String wanchengQingKuangJSONStr =  DoodleData.sp.getString(assets.renWuWanChengQingKuang,
                                assets.renWuWanChengQingKuangDefault);
                        boolean[] wanchengQingkuang = Utils.jsonStr2BolleanArr(wanchengQingKuangJSONStr);
                        wanchengQingkuang[8] = true;
                        String wanchengJSONStr  = Utils.booleanArr2JsonStr(wanchengQingkuang);
                        Editor editor =  DoodleData.sp.edit();
                        editor.putString(assets.renWuWanChengQingKuang, wanchengJSONStr);
                        editor.commit();
                    }
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                // x and y are local to the button, so a null hit means the finger left the button
                // before release.
                if(image.hit(x, y, true) == null){
                    singleWork = false;
                    return;
                }
                isWorks[index] = true;
                isDoneds[index] = false;
                // continueTimes is in seconds, so it is scaled to milliseconds before the clock is
                // added.
                endTimes[index] = continueTimes[index] * 1000 + System.currentTimeMillis();
                saveWorkData();
                workOnImages[index].setVisible(false);
                leftTimeLabels[index].setVisible(true);
                jindutiaoImages[index].setVisible(true);
                workingImages[index].setVisible(true);
                // Saves before dimming the other buttons, so the new end time is stored even if
                // the app stops right away.
                setOtherWorkOnImagesUnSelected(index);

            }

        });
    }
    /**
     * Overload for a plain Image: it starts the job on touchDown without the singleWork gate,
     * without clearing isDoneds and without saving.
     */
    public void addListenerOnWorkOnImage(final Image image, final int index){
        image.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                isWorks[index] = true;
                endTimes[index] = continueTimes[index] * 1000 + System.currentTimeMillis();
                workOnImages[index].setVisible(false);
                leftTimeLabels[index].setVisible(true);
                jindutiaoImages[index].setVisible(true);
                return true;
            }
        });

    }

    /**
     * Drives the single-slot actors from initialWorkImages with a fixed 30-second job kept in
     * endTime, separate from the per-slot arrays.
     */
    public void addListenerOnWorkOnImage(){
        workOnImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                changeIsWorkStage(true);
                endTime = 30000 + System.currentTimeMillis();
                workOnImage.setVisible(false);
                leftTimeLabel.setVisible(true);
                jinduImage.setVisible(true);
                workingBgImage.setVisible(true);
                return true;
            }
        });

    }

    public void addListenerOnCloseImage(){
        closeImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                                     int button) {
                // Saving happens on touchDown, and the exit animation starts on touchUp, so the
                // data is stored before the screen switch that the animation triggers.
                updateWorknum();
                saveWorkData();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                addActionOnWorkGroup();
            }
        });
    }

    public void addSecondGroupToStage(){
    }
    public void addFirstGroupToStage(){
    }

    /**
     * The loop runs from slot 5 down, and each row sits at y = (5 - i) x 146 + 11, so slot 0 is at
     * y 741 at the top and slot 5 at y 11. Jobs of 60 minutes or less read in minutes, and longer
     * ones in whole hours, for example 360 gives "TIME:6hour". The time and money labels then get
     * hand-tuned positions on the same 146-unit row pitch.
     */
    public void initialWorkOnImages(){
        int len = 6;
        workOnImages = new ImageButton[len];
        leftTimeLabels = new Label[len];
        timeLabels = new Label[len];
        moneyLabels = new Label[len];
        jindutiaoImages = new JindutiaoImage[len];
        workingImages = new Image[len];
        getMoneyImages = new ImageButton[len];
        timeStrs = new int[]{5, 30, 60, 360, 720, 1440 };
        // A font owned by this screen, released in dispose.
        font1 = new BitmapFont();
        timeLabelStyle = new Label.LabelStyle(font1, Color.WHITE);

        for(int i = len - 1; i >= 0; i--){
            workOnImages[i] = new ImageButton(new TextureRegionDrawable(assets.workOnRegion),
                    new TextureRegionDrawable(assets.workOffRegion));
            leftTimeLabels[i] = new Label("", assets.doodleStyleBrown);
            if(timeStrs[i] <= 60){
               timeLabels[i] = new Label("TIME:" + timeStrs[i] +"min" , timeLabelStyle);
            }else{
                timeLabels[i] = new Label("TIME:" + timeStrs[i]/60 +"hour" , timeLabelStyle);
            }

            moneyLabels[i] = new Label(moreMoneys[i] +"" , timeLabelStyle);
            jindutiaoImages[i] = new JindutiaoImage(assets.jinduRegion);
            workingImages[i] = new Image(assets.workingBgRegion);
            getMoneyImages[i] = new ImageButton(new TextureRegionDrawable(assets.getonRegion),
                    new TextureRegionDrawable(assets.getoffRegion));

            CocosInformation workCocosInformation = assets.work_CocosInformationMapFromTXT.get("workon" + i);
            workOnImages[i].setPosition(124 , (len - 1 - i) * 146 + 11);
            leftTimeLabels[i].setPosition(workOnImages[i].getX() + 7 , (len - 1 - i) * 146 + 11 + 20);
            jindutiaoImages[i].setPosition(workOnImages[i].getX() + 5 ,  (len - 1 - i) * 146 + 11 + 5);
            workingImages[i].setPosition(workOnImages[i].getX(), (len - 1 - i) * 146 + 11);
            getMoneyImages[i].setPosition(workOnImages[i].getX(), (len - 1 - i) * 146 + 11);

            timeLabels[i].setFontScale(1.2f);
            moneyLabels[i].setFontScale(1.5f);


            // 101 is the full bar width; render scales it by the fraction of time left.
            jindutiaoImages[i].setWidth(101);
            leftTimeLabels[i].setVisible(false);
            jindutiaoImages[i].setVisible(false);
            workingImages[i].setVisible(false);
            getMoneyImages[i].setVisible(false);
        }

        timeLabels[0].setPosition(134 , 800);
        timeLabels[1].setPosition(127 , 800 - 146);
        timeLabels[2].setPosition(127 , 800 - 146 * 2);
        timeLabels[3].setPosition(127 , 800 - 146 * 3);
        timeLabels[4].setPosition(127 , 800 - 146 * 4);
        timeLabels[5].setPosition(125 , 800 - 146 * 5);

        moneyLabels[0].setPosition(275, 800 - 20);
        moneyLabels[1].setPosition(275 - 7, 800 - 20 - 146);
        moneyLabels[2].setPosition(275- 7 , 800 - 20 - 146 * 2);
        moneyLabels[3].setPosition(275 - 15, 800 - 20 - 146 * 3);
        moneyLabels[4].setPosition(275 - 15, 800 - 20 - 146 * 4);
        moneyLabels[5].setPosition(275 -15, 800 - 20 - 146 * 5);
    }

    /**
     * Description images use the same 146-unit row pitch, at x 12 and 4 units above each row's
     * base.
     */
    public void initialMiaoshuIMages(){
        miaoshuImages = new Image[6];
        int len = miaoshuImages.length;
        for(int i = len - 1; i >= 0; i--){
            miaoshuImages[i] = new Image(assets.miaoshuRegions[i]);
            miaoshuImages[i].setPosition(12, (len - 1 - i) * 146 + 4);
        }

    }
    /**
     * Row backgrounds start at y 0 for slot 5 and rise by 146 per slot, up to 730 for slot 0.
     */
    public void initialSmallBgImages(){
        smallBgImages = new Image[6];
        int len = smallBgImages.length;
        for(int i = len - 1; i >= 0; i--){
            smallBgImages[i] = new Image(assets.workSBgRegion);
            smallBgImages[i].setPosition(0, (len - 1 - i) * 146);
        }
    }

    /**
     * Builds one extra set of job actors, placed from the layout entries sbg0, workon0 and work0,
     * for the single-slot listeners that use workOnImage and getMoneyImage.
     */
    public void initialWorkImages(){
        smallBgImage = new Image(assets.workSBgRegion);
        workOnImage = new Image(assets.workOnRegion);
        leftTimeLabel  = new Label("", assets.doodleStyleBrown);
        leftTimeLabel.setVisible(false);
        jinduImage = new JindutiaoImage(assets.jinduRegion);
        jinduImage.setVisible(false);
        workingBgImage = new Image(assets.workingBgRegion);
        workingBgImage.setVisible(false);

        getMoneyImage = new Image(assets.workOnRegion);
        getMoneyImage.setVisible(false);

        CocosInformation sbgCocosInformation = assets.work_CocosInformationMapFromTXT.get("sbg0");
        CocosInformation workOnCocosInformation = assets.work_CocosInformationMapFromTXT.get("workon0");
        CocosInformation getmoneyCocosInformation = assets.work_CocosInformationMapFromTXT.get("work0");

        smallBgImage.setPosition(sbgCocosInformation.getPositionX() ,  sbgCocosInformation.getPositionY());
        workOnImage.setPosition(workOnCocosInformation.getPositionX() ,  workOnCocosInformation.getPositionY());
        leftTimeLabel.setPosition(workOnCocosInformation.getPositionX() ,  workOnCocosInformation.getPositionY() + 15);
        jinduImage.setPosition(workOnCocosInformation.getPositionX() ,  workOnCocosInformation.getPositionY());
        workingBgImage.setPosition(workOnCocosInformation.getPositionX() ,  workOnCocosInformation.getPositionY());
        getMoneyImage.setPosition(workOnCocosInformation.getPositionX() ,  workOnCocosInformation.getPositionY());
    }

    /**
     * Within each row, actors added later draw on top, so the collect button covers the start
     * button, bar and overlay, and is the first of the row to receive a hit.
     */
    public void initialTotalGroupsDirected(){
        totalGroup = new Group();
        int len = smallBgImages.length;
        for(int i = len - 1; i >= 0; i--){
            totalGroup.addActor(smallBgImages[i]);
            totalGroup.addActor(miaoshuImages[i]);
            totalGroup.addActor(workOnImages[i]);
            totalGroup.addActor(jindutiaoImages[i]);
            totalGroup.addActor(workingImages[i]);
            totalGroup.addActor(leftTimeLabels[i]);
            totalGroup.addActor(timeLabels[i]);
            totalGroup.addActor(moneyLabels[i]);
            totalGroup.addActor(getMoneyImages[i]);
        }
        // The height covers all six rows plus 10 units of margin, which sets the scroll pane's
        // range.
        totalGroup.setSize(350,  len * 146+ 10);
    }
    public void addBaseUIToWorkGroup(){
        workGroup = new Group();
        // Centres the origin on the panel background, so addActionOnWorkGroup scales around the
        // middle; workScrollPane must already exist.
        workGroup.setOrigin(workGroupBgImage.getWidth() / 2, workGroupBgImage.getHeight() / 2);
        workGroup.addActor(workGroupBgImage);
        workGroup.addActor(closeImage);
        workGroup.addActor(workScrollPane);
    }
    public void initialCocosInformationMap(){
    }


    private Map<String, CocosInformation> createCocosInformationMapFromJSONFile(String fileURL){
        return CocosStudioJSONFileParseUtils.getCocosInformationFromJSONFile(fileURL);
    }
    public void initialBaseUI() {
        bgImage = new Image(assets.mainBgRegion);
        workGroupBgImage = new Image(assets.workBgRegion);
        closeImage = new Image(assets.workCloseRegion);

        CocosInformation bgCocosInformation = assets.work_CocosInformationMapFromTXT.get("bg");
        workGroupBgImage.setPosition(bgCocosInformation.getPositionX() ,  bgCocosInformation.getPositionY());
        CocosInformation closeCocosInformation = assets.work_CocosInformationMapFromTXT.get("close");
        closeImage.setPosition(closeCocosInformation.getPositionX() ,  closeCocosInformation.getPositionY());
    }


    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        // Advances the loading screen's asset manager each frame while this screen is showing.
        game.loadingScreen.manager.update();
        for(int i = 0; i < 6; i++){
            // Only slots that are running and not yet done are updated; a finished slot keeps its
            // last label until it is collected.
            if(isWorks[i] && !isDoneds[i]){
                long diff = endTimes[i] -  System.currentTimeMillis();
                // On the frame the time passes, the slot flips to its collect button, but the rest
                // of the block still runs once with a negative diff.
                if(diff < 0){
                    isDoneds[i] = true;
                    leftTimeLabels[i].setVisible(false);
                    jindutiaoImages[i].setVisible(false);
                    workingImages[i].setVisible(false);
                    getMoneyImages[i].setVisible(true);
                }
                // Fraction of time left: 900 s remaining of 1800 gives 0.5, so the bar is 50.5
                // units wide.
                float persentage = (diff + 0.0f) /  (continueTimes[i] * 1000);
                dailyTaskTimesbs[i].delete(0,  dailyTaskTimesbs[i].length());
                // remaining time as hh:mm:ss
                diff = diff / 1000;
                // Example: 3,725,000 ms left becomes 3725 s, so h = 1, m = 2, s = 5, shown as
                // "01:02:05".
                int h = (int) (diff / 3600);
                int m = (int) ((diff - h * 3600) / 60) ;
                int s = (int) (diff  - (h * 3600) - (m * 60) );

                if(h < 10){
                    dailyTaskTimesbs[i].append('0');
                }
                dailyTaskTimesbs[i].append(h);
                dailyTaskTimesbs[i].append(':');

                if(m < 10){
                    dailyTaskTimesbs[i].append('0');
                }
                dailyTaskTimesbs[i].append(m);
                dailyTaskTimesbs[i].append(':');

                if(s < 10){
                    dailyTaskTimesbs[i].append('0');
                }
                dailyTaskTimesbs[i].append(s);


                leftTimeLabels[i].setText(dailyTaskTimesbs[i]);
                jindutiaoImages[i].setWidth(101 * persentage);
            }
        }

        stage.act();
    	stage.draw();
    }

    @Override
    public void resize(int width, int height) {

    }

    public void printWorkStatus(){
    }

    /**
     * Rebuilds each slot's visuals from the flags when the screen is shown. Done slots show the
     * collect button, running slots show the timer, and idle slots are dimmed and locked. If no
     * slot is working, every button is re-enabled. A done slot still has isWorks true, so the idle
     * slots stay locked until it is collected.
     */
    public void updateWorkGroupStatus(){
        int len = isDoneds.length;
        boolean flag = false;

        for(int i = 0; i < len; i++){
            if(isDoneds[i]){
                workOnImages[i].setVisible(false);
                getMoneyImages[i].setVisible(true);
            }else if(isWorks[i]){
                workOnImages[i].setVisible(false);
                getMoneyImages[i].setVisible(false);
                leftTimeLabels[i].setVisible(true);
                jindutiaoImages[i].setVisible(true);
                workingImages[i].setVisible(true);
            }else{
                workOnImages[i].addAction(Actions.alpha(0.5f, 1.0f));
                workOnImages[i].setTouchable(Touchable.disabled);
            }
            if(isWorks[i]){
                flag = true;
            }
        }

        if(!flag){
            for(int i = 0; i< len; i++){
                workOnImages[i].addAction(Actions.alpha(1.0f, 1.0f));
                workOnImages[i].setTouchable(Touchable.enabled);
            }
        }

    }
    @Override
    public void show() {
        // Swaps the background music and logs the visit before restoring the slot visuals and the
        // money label.
        assets.stopMusicOut();
        assets.playMusicIn();
        FlurryAgent.logEvent("enter_work_times");
        Utils.updateMusicState(assets.isOutMusicPlay, null, assets, false);
        HuanChongScreen.SCREEN_STATE = HuanChongScreen.GO_TO_WORKSCREEN;

        printWorkStatus();
        updateWorkGroupStatus();
        updateTotalMoney();
        // Input is set last, after the state is restored, so touches act on up-to-date slots.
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
        // Releases only the stage and this screen's own font; the texture regions come from
        // Assets.
        stage.dispose();
        font1.dispose();
    }


    /**
     * Writes the three per-slot arrays in one commit, on starting or collecting a job, on close and
     * on the back key.
     */
    public void saveWorkData(){
        String endTimeJsonStr= Utils.longArr2JsonStr(endTimes);
        String isWorkJsonStr = Utils.booleanArr2JsonStr(isWorks);
        String isDonedJsonStr = Utils.booleanArr2JsonStr(isDoneds);
        Editor editor = DoodleData.sp.edit();
        editor.putString(assets.endTimesStr, endTimeJsonStr);
        editor.putString(assets.isWorkStr, isWorkJsonStr);
        editor.putString(assets.isDonedStr, isDonedJsonStr);

        editor.commit();
    }

    /**
     * BACK does the same as the close button, updating the badge, saving and going to the main
     * screen, but without the panel animation. It returns false in every case.
     */
    @Override
    public boolean keyDown(int keycode) {
        if(keycode == Keys.BACK){
            updateWorknum();
            saveWorkData();
            HuanChongScreen.FROM_SCREEN = 6;
            game.huanChongScreen.isNextFrame = false;
            game.huanChongScreen.setState(HuanChongScreen.GO_TO_MAINSCREEN);
            game.setScreen(game.huanChongScreen);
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

    /**
     * The screen's own touch callbacks never claim input, so touches go to the stage, which is
     * first in the multiplexer.
     */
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
