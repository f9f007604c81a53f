package com.torsatec.fashion;

import android.content.SharedPreferences;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;

import java.util.ArrayList;
import java.util.List;

/**
 * The ShopScreen class is the store of the game.
 */
public class ShopScreen implements Screen, InputProcessor {

    /**
     * Screen shown through game; its loadingScreen.manager is the AssetManager that
     * unloadLoadedFuzhuangList releases atlases from.
     */
    MyGame game;
    Assets assets;
    Stage stage;
    InputMultiplexer inputMultiplexer;

    /**
     * Parallel to the shopXGroups arrays: pane i scrolls the contents of group i, and the arrow
     * listeners depend on the two arrays sharing an index.
     */
    ScrollPane[] shopAImagesBtnsDownScrollpanes, shopBImagesBtnsDownScrollpanes,
            shopCImagesBtnsDownScrollpanes;
    Group[] shopCGroups, shopBGroups, shopAGroups;
    Group shopGroupA, shopGroupB, shopGroupC; // 3 shop group A B C
    int c_numa, c_numb, c_numc;

    Image shopnameA, shopnameB, shopnameC;
    Image shopbg1, shopbg2, shopbg3, shopbg4, shopbg5, shopbg6;
    Image leftArrowImage, rightArrowImage;
    Image buy, diamond;

    /**
     * Starts at -1 in the constructor.
     */
    int c_flag;

    Group jiaochengFuzhuGroup, jiaochengFuzhuGroup1, jiaochengFuzhuGroup2;
    JiaochengGroup jiaochengGroup, jiaochengGroup1, jiaochengGroup2;
    /**
     * 0, 1 and 2 select shop A, B and C; the arrow listeners treat any value other than 0 or 1 as
     * shop C.
     */
    public int shopIndex;
    /**
     * These three lists stay null until initialLoadedIndexList runs near the end of the
     * constructor, so unloadLoadedFuzhuangList must not be called before then.
     */
    public List<Integer> xiazhuangLoadedIndex;

    public List<Integer> shangxiazhuangLoadedIndex;

    public List<Integer> waitaoLoadedIndex;

    /**
     * Anchor for the buy and diamond images placed in c_init1.
     */
    public int priceFontPositionX = 345;
    public int priceFontPositionY = 527;

    /**
     * The order of the calls below matters. An actor added to the stage later draws above earlier
     * ones and is hit first, so the tab images come after the shop groups and the tutorial groups
     * come after everything else.
     */
    public ShopScreen(MyGame game, final Assets assets) {
        this.game = game;
        this.assets = assets;

        c_flag = -1;
        shopIndex = 0;
        c_numa = c_numb = c_numc = 0;
        // Fixed 480x800 virtual stage drawn with the shared DoodleData.batch; every coordinate in
        // this class is in this space.
        stage = new Stage(480.0F, 800.0F, false, DoodleData.batch);
        // The stage gets each event first; this screen's InputProcessor methods see it only when
        // the stage does not handle it.
        inputMultiplexer = new InputMultiplexer(stage, this);

        initialCocosInformationMap();

        initialShopGroupAAndImages();
        setPositionOfImagesInShopGroupA();
        initialMiaoshuGroup();

        initialShopGroupBAndImages();
        initialShopBBtns();
        setPositionOfImagesInShopGroupB();

        initialShopGroupCAndImages();
        initialShopCBtns();
        setPositionOfImagesInShopGroupC();

        addListenerOnArrowBtns();

        initialClotheTalkGroups();
        initialClotheGroupBig1();
        initialClotheBuyedGroup();
        initialClotheGroups();
        initialClotheGroup1();
        addTalkGroupsToClotheGroup();
        addListenerToClotheBuyedGroups();

        initialShopABtnsAndShopAImagesBtnsGroup();
        initialShopAImagesBtnsScrollpane();
        initialShopAUpGroups();
        initialShopBUpGroups();

        addListenerOnShopAUpArrows();

        addListenerOnHomeImage();

        addListenerToClothePriceGroups();

        initialXiazhuangBuyedGroup();
        initialXiazhuangGroupBig();
        initialXiazhuangGroups();
        addListenerToXiazhuangBuyedGroups();
        addListenerToXiazhuangPriceGroups();

        initialShangXiazhuangBuyedGroup();
        initialShangXiaZhuangGroupBig();
        initialShangXiazhuangGroups();
        initialShangXiazhuangGroup();
        addListenerToShangXiaZhuangBuyedGroups();
        addListenerToShangXiazhuangPriceGroups();

        initialNeiyiBuyedGroup();
        initialNeiyiGroupsBig();
        initialNeiyiGroups();
        initialNeiyiGroup();
        addListenerToNeiyiByuedGroups();
        addListenerToNeiyiPriceGroups();

        initialYongyiBuyedGroup();
        initialYongyiGroupBig();
        initialYongyiGroups();
        initialYongyiGroup();
        addListenerToYongyiBuyedGroups();
        addListenerToYongyiPriceGroups();

        initialWaitaoBuyedGroup();
        initialWaitaoGroupBig();
        initialWaitaoGroups();
        initialWaitaoGroup();
        addListenerToWaitaoBuyedGroups();
        addListenerToWaitaoPriceGroups();

        initialWaziBuyedGroup();
        initialWaziGroupBig();
        initialWaziGroups();
        initialWaziGroup();
        addListenerToWaziBuyedGroups();
        addListenerToWaziPriceGroups();

        initialShopAImagesBtnsDownGroups();
        initialShopAImagesBtnsDownScrollpanes();
        initialShopAGroupsAndAddPanesToShopAGroups();

        addClotheGroupsBigsToClotheGroup();
        addXiazhuangGroupBigsToXiazhuangGroup();
        addShangXiazhuangGroupsToShangXiazhuangGroup();
        addNeiyiGroupsBigsToNeiyiGroup();
        addYongyiGroupsBigsToYongyiGroup();
        addWaitaoBigsToWaitaoGroup();
        addWaziGroupsBigsToWaziGroup();

        initialXieziBuyedGroup();
        initialXieziGroupBig();
        initialXieziGroups();
        initialXieziGroup();
        addListenerToXieziBuyedGroups();
        addListenerToXieziPriceGroups();

        initialBaobaoBuyedGroup();
        initialBaobaoGroupsBig();
        initialBaobaoGroups();
        initialBaobaoGroup();
        addListenerToBaobaoBuyedGroups();
        addListenerToBaobaoPriceGroups();

        initialMaoziBuyedGroup();
        initialMaoziGroupsBig();
        initialMaoziGroups();
        initialMaoziGroup();
        addListenerToMaoziBuyedGroups();
        addListenerToMaoziPriceGroups();

        initialShoutaoBuyedGroup();
        initialShoutaoGroupsBig();
        initialShoutaoGroups();
        initialShoutaoGroup();
        addListenerToShoutaobuyedGroups();
        addListenerToShoutaoPriceGroups();

        initialShopBImagesBtnsDownGroups();
        initialShopBImagesBtnsDownScrollpanes();
        initialShopBGroupsAndAddPanesToShopBGroups();

        addXieziGroupsToXieziGroup();
        addBaobaoGroupsToBaobaoGroup();
        addMaoziGroupsToMaoziGroup();
        addShoutaoGroupsToShoutaoGroup();

        initialXianglianBuyedGroup();
        initialXianglianGroupsBig();
        initialXianglianGroups();
        initialXianglianGroup();
        addListenerToXianglianBuyedGroups();
        addListenerToXianglianPriceGroups();

        initialErhuanBuyedGroup();
        initialErhuanGroupsBig();
        initialErhuanGroups();
        initialErhuanGroup();
        addListenerToErhuanBuyedGroups();
        addListenerToErhuanPriceGroups();

        initialHuazhuangpinBuyedGroup();
        initialHuangzhuangpinGroupsBig();
        initialHuazhuangpinGroups();
        initialHuazhaungpinGroup();
        addListenerToHuazhuangpinBuyedGroups();
        addListenerToHuazhuangpinPriceGroups();

        initialToushiBuyedGroup();
        initialToushiGroupsBig();
        initialToushiGroups();
        initialToushiGroup();
        addListenerToToushiBuyedGroups();
        addListenerToToushiPriceGroups();

        initialYanjingBuyedGroup();
        initialYanjingGroupsBig();
        initialYanjingGroups();
        initialYanjingGroup();
        addListenerToYanjingBuyedGroups();
        addListenerToYanjingPriceGroups();

        initialShopCImagesBtnsDownGroups();
        initialShopCImagesBtnsDownScrollpanes();
        initialShopCGroupsAndAddPanesToShopCGroups();

        addShipinGroupsToShipinGroup();
        addHuazhuangpinGroupsToHuazhuangpinGroup();
        addToushiGroupsToToushiGroup();
        addYanjingGroupsToYanjingGroup();
        addErhuanGroupsToErhuanGroup();

        addImagesToShopGroupA();
        addImagesToShopGroupB();
        addImagesToShopGroupC();

        // Shop groups must be on the stage before c_init1 adds the tab backgrounds, so the tabs
        // draw over them.
        addShopGroupsToStage();

        addListenerToMoneyGroup();

        c_init();
        c_init1();
        addListenerOnQuerenBtns();
        addMiaoshuGroupToStage();

        addListenerOnShopABtnImages();
        addListenerOnShopBBtnImages();
        addListenerOnShopCBtnImages();

        initialBoardGroup();
        addBoardgroupToStage();

        addListenerOnBoardImages();
        // Created here, so any loaded-index bookkeeping done by the earlier calls would hit null
        // lists.
        initialLoadedIndexList();


        initialJiaochengFuzhuGroup();
        addJiaochengFuzhuGroupToStage();
        initialJiaochengGroup();
        addJiaochengGroupToStage();


        initialJiaochengFuzhuGroup1();
        addJiaochengFuzhuGroupToStage1();
        initialShopBJiaochengGroup();
        addShopBJiaochengGroupToStage();


        initialJiaochengFuzhuGroup2();
        addJiaochengFuzhuGroupToStage2();
        initialShopCJiaochengGroup();
        addShopCJiaochengGroupToStage();

        addListenerOnJiaochengFuzhuGroup();

        // Runs last, once every tutorial group exists and is on the stage.
        handleJiaocheng();
    }

    /**
     * Builds the three shop tabs. Each tab is a pair of images at the same spot, and exactly one
     * image of each pair is visible at a time.
     */
    private void c_init1() {
        shopbg1 = new Image(assets.cshop.findRegion("bg1"));
        shopbg2 = new Image(assets.cshop.findRegion("bg2"));
        shopbg3 = new Image(assets.cshop.findRegion("bg3"));
        shopbg4 = new Image(assets.cshop.findRegion("bg4"));
        // bg5 and bg6 reuse the bg1 and bg2 regions, so tab C looks like tab A.
        shopbg5 = new Image(assets.cshop.findRegion("bg1"));
        shopbg6 = new Image(assets.cshop.findRegion("bg2"));

        shopnameA = new Image(assets.cshop.findRegion("shopnameA"));
        shopnameB = new Image(assets.cshop.findRegion("shopnameB"));
        shopnameC = new Image(assets.cshop.findRegion("shopnameC"));
        // The names sit above the backgrounds, so they are made untouchable and taps reach the tab
        // image underneath.
        shopnameA.setTouchable(Touchable.disabled);
        shopnameB.setTouchable(Touchable.disabled);
        shopnameC.setTouchable(Touchable.disabled);

        // With len 500 and dis 100, tab A sits at y 500, tab B at y 400 and tab C at y 500 - 200 +
        // 40 = 340.
        final float len = 500;
        final float dis = 100;

        shopbg1.setPosition(-10, len);
        shopbg2.setPosition(-10, len);
        // Initial state shows shop A as the selected tab.
        shopbg1.setVisible(true);
        shopbg2.setVisible(false);
        shopnameA.setPosition(5, len + 5);

        shopbg3.setPosition(-10, len - dis);
        shopbg4.setPosition(-10, len - dis);
        shopbg3.setVisible(true);
        shopbg4.setVisible(false);
        shopnameB.setPosition(10, len - dis);

        shopbg5.setPosition(-10, len - 2 * dis + 40);
        shopbg6.setPosition(-10, len - 2 * dis + 40);
        shopbg5.setVisible(false);
        shopbg6.setVisible(true);
        shopnameC.setPosition(5, len - 2 * dis + 5 + 40);
        c_addlistener();

        stage.addActor(shopbg1);
        stage.addActor(shopbg2);
        stage.addActor(shopbg3);
        stage.addActor(shopbg4);
        stage.addActor(shopbg5);
        stage.addActor(shopbg6);
        stage.addActor(shopnameA);
        stage.addActor(shopnameB);
        stage.addActor(shopnameC);


        // With price position (345, 527), buy goes to (335, 487) and diamond to (305, 519). Both
        // start hidden and never take touches.
        buy = new Image(assets.cshop.findRegion("buy"));
        diamond = new Image(assets.cshop.findRegion("diamond"));
        diamond.setScale(0.3f);
        buy.setPosition(priceFontPositionX - 10, priceFontPositionY - 40);
        diamond.setPosition(priceFontPositionX - 40, priceFontPositionY - 8);
        diamond.setTouchable(Touchable.disabled);
        buy.setTouchable(Touchable.disabled);
        buy.setVisible(false);
        diamond.setVisible(false);


        stage.addActor(buy);
        stage.addActor(diamond);
    }

    /**
     * Only bg2, bg3 and bg6 get listeners. Hidden actors receive no touches, so a tab responds
     * only while its unselected image is showing, and tapping the selected tab does nothing.
     */
    private void c_addlistener() {

        shopbg2.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                // shopIndex is set before AC() and before the visibility changes.
                shopIndex = 0;
                AC();
                shopGroupA.setVisible(true);
                shopGroupB.setVisible(false);
                shopGroupC.setVisible(false);
                // Result: tab A selected (bg1), with bg3 and bg6 shown so the other two tabs stay
                // tappable.
                shopbg1.setVisible(true);
                shopbg2.setVisible(false);
                shopbg3.setVisible(true);
                shopbg4.setVisible(false);
                shopbg5.setVisible(false);
                shopbg6.setVisible(true);


                return true;
            }
        });

        shopbg3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                // A missing key reads as true, so the first visit to shop B shows its tutorial.
                boolean flag = DoodleData.sp.getBoolean(assets.isFirstTimeEnterShopBScreen, true);
                shopIndex = 1;
                AC();
                if (flag) {
                    jiaochengGroup1.setVisible(true); // SHOPB教程的帮助界面
                    jiaochengFuzhuGroup1.setVisible(true); // SHOPB教程的辅助界面
                    flag = false;
                    SharedPreferences.Editor editor = DoodleData.sp.edit();
                    editor.putBoolean(assets.isFirstTimeEnterShopBScreen, flag);
                    // commit writes synchronously, so the tutorial is marked seen before the
                    // handler returns and is shown only once.
                    editor.commit();
                }
                shopGroupA.setVisible(false);
                shopGroupB.setVisible(true);
                shopGroupC.setVisible(false);
                // Result: tab B selected (bg4), with bg2 and bg6 shown so A and C stay tappable.
                shopbg1.setVisible(false);
                shopbg2.setVisible(true);
                shopbg3.setVisible(false);
                shopbg4.setVisible(true);
                shopbg5.setVisible(false);
                shopbg6.setVisible(true);

                return true;
            }
        });
        shopbg6.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                // 饰品
                boolean flag = DoodleData.sp.getBoolean(assets.isFirstTimeEnterShopCScreen, true);
                shopIndex = 2;
                AC();
                if (flag) {
                    jiaochengGroup2.setVisible(true);
                    jiaochengFuzhuGroup2.setVisible(true);
                    flag = false;
                    SharedPreferences.Editor editor = DoodleData.sp.edit();
                    editor.putBoolean(assets.isFirstTimeEnterShopCScreen, flag);
                    editor.commit();
                }
                shopGroupA.setVisible(false);
                shopGroupB.setVisible(false);
                shopGroupC.setVisible(true);
                // Result: tab C selected (bg5), with bg2 and bg3 shown so A and B stay tappable.
                shopbg1.setVisible(false);
                shopbg2.setVisible(true);
                shopbg3.setVisible(true);
                shopbg4.setVisible(false);
                shopbg5.setVisible(true);
                shopbg6.setVisible(false);


                return true;
            }
        });


    }

    /**
     * Builds the left and right arrows, which scroll the item row of whichever category is open in
     * the current shop.
     */
    private void c_init() {
        leftArrowImage = new Image(assets.commonLeftRegion);
        leftArrowImage.setPosition(30, 60);
        leftArrowImage.setScale(0.8f);

        rightArrowImage = new Image(assets.commonRightRegion);
        rightArrowImage.setPosition(420, 60);
        rightArrowImage.setScale(0.8f);



        leftArrowImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                // Only the shop A tutorial group blocks the arrows; jiaochengGroup1 and
                // jiaochengGroup2 are not checked.
                if (jiaochengGroup.isVisible()) {
                    return true;
                }
                // Scrolls the pane of the first visible category group by 300 px. If no group is
                // visible, nothing moves.
                if (shopIndex == 0) {
                    for (int i = 0; i < shopAGroups.length; i++) {
                        if (shopAGroups[i].isVisible()) {
                            shopAImagesBtnsDownScrollpanes[i].setScrollX(shopAImagesBtnsDownScrollpanes[i].getScrollX() - 300); // 移动到左侧
                            return true;
                        }
                    }
                } else if (shopIndex == 1) {
                    for (int i = 0; i < shopBGroups.length; i++) {
                        if (shopBGroups[i].isVisible()) {
                            shopBImagesBtnsDownScrollpanes[i].setScrollX(shopBImagesBtnsDownScrollpanes[i].getScrollX() - 300); // 移动到左侧
                            return true;
                        }
                    }
                } else {
                    for (int i = 0; i < shopCGroups.length; i++) {
                        if (shopCGroups[i].isVisible()) {
                            shopCImagesBtnsDownScrollpanes[i].setScrollX(shopCImagesBtnsDownScrollpanes[i].getScrollX() - 300); // 移动到左侧
                            return true;
                        }
                    }
                }

                // The touch is always consumed, even when nothing scrolled.
                return true;
            }
        });

        rightArrowImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                if (jiaochengGroup.isVisible()) {
                    return true;
                }
                if (shopIndex == 0) {
                    for (int i = 0; i < shopAGroups.length; i++) {
                        if (shopAGroups[i].isVisible()) {
                            shopAImagesBtnsDownScrollpanes[i].setScrollX(shopAImagesBtnsDownScrollpanes[i].getScrollX() + 300); // 移动到右侧
                            return true;
                        }
                    }
                } else if (shopIndex == 1) {
                    for (int i = 0; i < shopBGroups.length; i++) {
                        if (shopBGroups[i].isVisible()) {
                            shopBImagesBtnsDownScrollpanes[i].setScrollX(shopBImagesBtnsDownScrollpanes[i].getScrollX() + 300); // 移动到右侧
                            return true;
                        }
                    }
                } else {
                    for (int i = 0; i < shopCGroups.length; i++) {
                        if (shopCGroups[i].isVisible()) {
                            shopCImagesBtnsDownScrollpanes[i].setScrollX(shopCImagesBtnsDownScrollpanes[i].getScrollX() + 300); // 移动到右侧
                            return true;
                        }
                    }
                }
                return true;
            }
        });
        stage.addActor(leftArrowImage);
        stage.addActor(rightArrowImage);
    }

    /**
     * Unloads every atlas whose index is in loadedList. For example, baseName "p/xiazhuang" with
     * index 3 gives "p/xiazhuang3" + smallPathStr + ".atlas".
     */
    public void unloadLoadedFuzhuangList(List<Integer> loadedList, String baseName) {
        int size = loadedList.size();
        for (int i = 0; i < size; i++) {
            int index = loadedList.get(i);
            // unload is called only for atlases the manager reports as loaded.
            if (game.loadingScreen.manager.isLoaded(baseName + index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class)) {
                game.loadingScreen.manager.unload(baseName + index + HuanChongScreen.smallPathStr + ".atlas");
            }
        }
        // The list is emptied even for indexes whose atlas was not loaded.
        loadedList.clear();
    }


    /**
     * Covers the three categories that keep loaded-index lists.
     */
    public void unloadLoadedFuzhuangList() {
        unloadLoadedFuzhuangList(xiazhuangLoadedIndex, assets.xzPath + "/xiazhuang");
        unloadLoadedFuzhuangList(shangxiazhuangLoadedIndex, assets.sxzPath + "/shangxiazhuang");
        unloadLoadedFuzhuangList(waitaoLoadedIndex, assets.wtPath + "/waitao");
    }

    /**
     * Clears only the xiazhuang list and unloads nothing.
     */
    public void clearLoadedIndexList() {
        xiazhuangLoadedIndex.clear();
    }

    /**
     * Replaces the lists, so calling this again drops earlier entries without unloading their
     * atlases.
     */
    public void initialLoadedIndexList() {
        xiazhuangLoadedIndex = new ArrayList<Integer>();
        shangxiazhuangLoadedIndex = new ArrayList<Integer>();
        waitaoLoadedIndex = new ArrayList<Integer>();
    }

    /**
     * Covers the whole stage so that, while visible, this empty group takes touches before the
     * actors under it. Hidden until the first visit to shop B.
     */
    public void initialJiaochengFuzhuGroup1() {
        jiaochengFuzhuGroup1 = new Group();
        jiaochengFuzhuGroup1.setSize(480.0F, 800.0F);
        jiaochengFuzhuGroup1.setVisible(false);
    }

    /**
     * Same full-stage cover for shop C, hidden until the first visit to shop C.
     */
    public void initialJiaochengFuzhuGroup2() {
        jiaochengFuzhuGroup2 = new Group();
        jiaochengFuzhuGroup2.setSize(480.0F, 800.0F);
        jiaochengFuzhuGroup2.setVisible(false);
    }

    /**
     * Unlike the B and C helper groups, this one starts visible.
     */
    public void initialJiaochengFuzhuGroup() {
        jiaochengFuzhuGroup = new Group();
        jiaochengFuzhuGroup.setSize(480.0F, 800.0F);
    }

    public void addJiaochengFuzhuGroupToStage1() {

        stage.addActor(jiaochengFuzhuGroup1);
    }

    public void addJiaochengFuzhuGroupToStage2() {

        stage.addActor(jiaochengFuzhuGroup2);
    }

    public void addJiaochengFuzhuGroupToStage() {

        stage.addActor(jiaochengFuzhuGroup);
    }

}
