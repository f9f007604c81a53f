package com.torsatec.fashion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.Utils;

public class ShopScreen implements Screen, InputProcessor {
    MyGame game;
    Assets assets;
    /**
     * Selects which background render fetches: 0 for shop A, 1 for B, 2 for C.
     */
    public int shopIndex;//0,1,2;

    Stage stage;

    Image menuImage;
    Image moneyImage;
    Image moreImage;
    Label moneyLabel;

    Image aBgImage;
    Image aRightArrowImage;
    Image aUpRightArrowImage;
    Image aUpLeftArrowImage;
    Image yijiaImage;

    Image aImageBtn1;
    Image[] bImageBtns;

    int c_flag;

    Group shopAUpGroup1;
    Group shopAUpGroup2;
    ScrollPane shopAImagesBtnsScrollpane;
    Group shopBUpGroup;

    Image aImageBtn2;
    Image aImageBtn3;
    Image aImageBtn4;
    Image aImageBtn5;
    Image aImageBtn6;

    Image bBgImage;
    Image bRightArrowImage;
    Image bLeftArrowImage;
    Image bImageBtn1;
    Image bImageBtn2;
    Image bImageBtn3;
    Image bImageBtn4;
    Image footImage;

    Image cBgImage;
    ScrollPane shopCImagesBtnsScrollpane;
    Image cLeftArrowImage;
    Image cImageBtn1;
    Image cImageBtn2;
    Image cImageBtn3;
    Image cImageBtn4;
    Image[] cImageBtns;

    TextureRegionDrawable[] shangxiazhuangDrawables;

    TextureRegionDrawable[] xiazhuangDrawables;

    TextureRegionDrawable[] waitaoDrawables;

    Image[] xiazhuangBigImages;
    Image[] waitaoBigImages;
    Image[] shangXiazhuangBigImages;
    Group[] xiazhuangGroupBigs;
    Group[] waitaoGroupBigs;
    Group[] shangXiazhuangGroupBigs;

    Group moneyGroup;
    Group miaoshuGroup;

    Image buy;
    Image diamond;
    Label specificLabel;

    TextureRegionDrawable aBgDrawable;
    TextureRegionDrawable bBgDrawable;
    TextureRegionDrawable cBgDrawable;
    /**
     * Set to true by render once the matching background region has been applied.
     */
    public boolean isLoadedShopABg;
    public boolean isLoadedShopBBg;
    public boolean isLoadedShopCBg;

    Group shopGroupA;
    Group shopGroupB;
    Group shopGroupC;
    Group[] shopAGroups;
    Group[] shopBGroups;
    Group[] shopCGroups;

    boolean[] isShangxiazhuangLoadedFirstTime;
    boolean[] isXiazhuangLoadedFirstTime;
    boolean[] isWaitaoLoadedFirstTime;

    /**
     * render treats -1 as no selection when it shows the big group.
     */
    public int shangxiazhuangSelectedIndex=0;//从0开始
    public int xiazhuangSelectedIndex=0;
    public int waitaoSelectedIndex=0;

    /**
     * Base position for the price text. render offsets the label from it when the text starts with
     * 's'.
     */
    public int priceFontPositionX=345;
    public int priceFontPositionY=527;

    public void setPositionOfImagesInShopGroupA(){
            CocosInformation aCocosInformation1 = assets.shop_A_CocosInformationMapFromTXT.get("a1");
            CocosInformation aCocosInformation2 = assets.shop_A_CocosInformationMapFromTXT.get("a2");
            CocosInformation aCocosInformation3 = assets.shop_A_CocosInformationMapFromTXT.get("a3");
            CocosInformation aCocosInformation4 = assets.shop_A_CocosInformationMapFromTXT.get("a4");
            CocosInformation aRightArrowImageCocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("aright");
            CocosInformation aCocosInformation5 = assets.shop_A_CocosInformationMapFromTXT.get("a5");
            CocosInformation aCocosInformation6 = assets.shop_A_CocosInformationMapFromTXT.get("a6");
            CocosInformation aUpLeftCocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("aUpLeft");
            CocosInformation aUpRightCocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("aUpRight");
            CocosInformation information = assets.shop_A_CocosInformationMapFromTXT.get("home");
            CocosInformation moneyCocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("money");
            CocosInformation moreCocosInformation = assets.shop_A_CocosInformationMapFromTXT.get("more");

            // The layout map values are Cocos Studio coordinates. They are set raw here and
            // converted below. Every key must be present in the map, or its get returns null and
            // this call fails.
            aImageBtn1.setPosition(aCocosInformation1.getPositionX(), aCocosInformation1.getPositionY());
            aImageBtn2.setPosition(aCocosInformation2.getPositionX(), aCocosInformation2.getPositionY());
            aImageBtn3.setPosition(aCocosInformation3.getPositionX(), aCocosInformation3.getPositionY());
            aImageBtn4.setPosition(aCocosInformation4.getPositionX(), aCocosInformation4.getPositionY());
            aImageBtn5.setPosition(aCocosInformation5.getPositionX(), aCocosInformation5.getPositionY());
            aImageBtn6.setPosition(aCocosInformation6.getPositionX(), aCocosInformation6.getPositionY());

            aUpLeftArrowImage.setPosition(aUpLeftCocosInformation.getPositionX(), aUpLeftCocosInformation.getPositionY());
            aUpRightArrowImage.setPosition(aUpRightCocosInformation.getPositionX(), aUpRightCocosInformation.getPositionY());
            aRightArrowImage.setPosition(aRightArrowImageCocosInformation.getPositionX(), aRightArrowImageCocosInformation.getPositionY());

            // The menu button takes its layout from the main screen, not from this shop's map.
            menuImage.setPosition(game.mainScreen.menuCocosInformation.getPositionX(), game.mainScreen.menuCocosInformation.getPositionY());
            moneyImage.setPosition(moneyCocosInformation.getPositionX(), moneyCocosInformation.getPositionY());
            moreImage.setPosition(moreCocosInformation.getPositionX(), moreCocosInformation.getPositionY());
            // The money label sits 52 right and 17 up from the money icon's raw layout position.
            moneyLabel.setPosition(moneyCocosInformation.getPositionX() + 52, moneyCocosInformation.getPositionY() + 17);

            // Cocos Studio positions -> libGDX positions
            Utils.changePositionInCocosStudioToLibgdx(aImageBtn1);
            Utils.changePositionInCocosStudioToLibgdx(aImageBtn2);
            Utils.changePositionInCocosStudioToLibgdx(aImageBtn3);
            Utils.changePositionInCocosStudioToLibgdx(aImageBtn4);
            Utils.changePositionInCocosStudioToLibgdx(aImageBtn5);
            Utils.changePositionInCocosStudioToLibgdx(aImageBtn6);
            Utils.changePositionInCocosStudioToLibgdx(aUpLeftArrowImage);
            Utils.changePositionInCocosStudioToLibgdx(aUpRightArrowImage);
            Utils.changePositionInCocosStudioToLibgdx(aRightArrowImage);
            // menuImage is converted again each time this method runs, so its position is set
            // fresh just above.
            Utils.changePositionInCocosStudioToLibgdx(menuImage);
            Utils.changePositionInCocosStudioToLibgdx(moneyImage);
            Utils.changePositionInCocosStudioToLibgdx(moreImage);
    }
    public void setPositionOfImagesInShopGroupB(){
            CocosInformation bCocosInformation1 = assets.shop_B_CocosInformationMapFromTXT.get("b1");
            CocosInformation bCocosInformation2 = assets.shop_B_CocosInformationMapFromTXT.get("b2");
            CocosInformation bCocosInformation3 = assets.shop_B_CocosInformationMapFromTXT.get("b3");
            CocosInformation bCocosInformation4 = assets.shop_B_CocosInformationMapFromTXT.get("b4");
            CocosInformation bRightArrowImageCocosInformation = assets.shop_B_CocosInformationMapFromTXT.get("right");
            CocosInformation bLeftArrowImageCocosInformation = assets.shop_B_CocosInformationMapFromTXT.get("left");
            CocosInformation footCocosInformation = assets.shop_B_CocosInformationMapFromTXT.get("foot");
            bImageBtn1.setPosition(bCocosInformation1.getPositionX(), bCocosInformation1.getPositionY());
            bImageBtn2.setPosition(bCocosInformation2.getPositionX(), bCocosInformation2.getPositionY());
            bImageBtn3.setPosition(bCocosInformation3.getPositionX(), bCocosInformation3.getPositionY());
            bImageBtn4.setPosition(bCocosInformation4.getPositionX(), bCocosInformation4.getPositionY());
            bRightArrowImage.setPosition(bRightArrowImageCocosInformation.getPositionX(), bRightArrowImageCocosInformation.getPositionY());
            bLeftArrowImage.setPosition(bLeftArrowImageCocosInformation.getPositionX(), bLeftArrowImageCocosInformation.getPositionY());
            footImage.setPosition(footCocosInformation.getPositionX(), footCocosInformation.getPositionY());

            Utils.changePositionInCocosStudioToLibgdx(bImageBtn1);
            Utils.changePositionInCocosStudioToLibgdx(bImageBtn2);
            Utils.changePositionInCocosStudioToLibgdx(bImageBtn3);
            Utils.changePositionInCocosStudioToLibgdx(bImageBtn4);
            Utils.changePositionInCocosStudioToLibgdx(bRightArrowImage);
            Utils.changePositionInCocosStudioToLibgdx(bLeftArrowImage);
    }
    public void setPositionOfImagesInShopGroupC(){
            CocosInformation cCocosInformation1 = assets.shop_C_CocosInformationMapFromTXT.get("c1");
            CocosInformation cCocosInformation2 = assets.shop_C_CocosInformationMapFromTXT.get("c2");
            CocosInformation cCocosInformation3 = assets.shop_C_CocosInformationMapFromTXT.get("c3");
            CocosInformation cCocosInformation4 = assets.shop_C_CocosInformationMapFromTXT.get("c4");
            CocosInformation cLeftArrowImageCocosInformation = assets.shop_C_CocosInformationMapFromTXT.get("left");
            cImageBtn1.setPosition(cCocosInformation1.getPositionX(), cCocosInformation1.getPositionY());
            cImageBtn2.setPosition(cCocosInformation2.getPositionX(), cCocosInformation2.getPositionY());
            cImageBtn3.setPosition(cCocosInformation3.getPositionX(), cCocosInformation3.getPositionY());
            cImageBtn4.setPosition(cCocosInformation4.getPositionX(), cCocosInformation4.getPositionY());
            cLeftArrowImage.setPosition(cLeftArrowImageCocosInformation.getPositionX(), cLeftArrowImageCocosInformation.getPositionY());

            Utils.changePositionInCocosStudioToLibgdx(cImageBtn1);
            Utils.changePositionInCocosStudioToLibgdx(cImageBtn2);
            Utils.changePositionInCocosStudioToLibgdx(cImageBtn3);
            Utils.changePositionInCocosStudioToLibgdx(cImageBtn4);
            Utils.changePositionInCocosStudioToLibgdx(cLeftArrowImage);
    }

    /**
     * shopAImagesBtnsScrollpane must already exist. Group 1 starts visible and holds the scroll
     * pane. Group 2 starts hidden and empty.
     */
    public void initialShopAUpGroups(){
        shopAUpGroup1 = new Group();
        shopAUpGroup2 = new Group();
        shopAUpGroup1.addActor(shopAImagesBtnsScrollpane);
        shopAUpGroup2.setVisible(false);
    }
    /**
     * The C buttons are added straight to shopGroupC. No separate up group is used for them.
     */
    public void addCImageBtnsToShopCUpGroup(){
        int size=cImageBtns.length;
        for(int i=0;i<size;i++){
            shopGroupC.addActor(cImageBtns[i]);
        }
    }
    public void addbImageBtnsToShopBUpGroup(){
        int size=bImageBtns.length;
        for(int i=0;i<size;i++){
                shopBUpGroup.addActor(bImageBtns[i]);
        }
    }
    public void initialShopBUpGroups(){
        shopBUpGroup =new Group();
        addbImageBtnsToShopBUpGroup();
    }

    /**
     * Each arrow passes the two up groups to changeShop in the opposite order.
     */
    public void addListenerOnShopAUpArrows(){
        aUpLeftArrowImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                changeShop(shopAUpGroup2,shopAUpGroup1);
                // Returning true claims the touch, so later events of this gesture go to this
                // listener.
                return true;
            }
        });
        aUpRightArrowImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                changeShop(shopAUpGroup1,shopAUpGroup2);
                return true;
            }
        });
    }

    /**
     * Entries that are null are skipped, so the group arrays may be sparse.
     */
    public void addShopCGroupsToShopGroupC(){
        int size=shopCGroups.length;
        for(int i=0;i<size;i++){
            if(shopCGroups[i]!=null){
                shopGroupC.addActor(shopCGroups[i]);
            }
        }
    }
    public void addShopBGroupsToShopGroupB(){
        int size=shopBGroups.length;
        for(int i=0;i<size;i++){
            if(shopBGroups[i]!=null){
                shopGroupB.addActor(shopBGroups[i]);
            }
        }
    }
    public void addShopAGroupsToShopGroupA(){
        int size=shopAGroups.length;
        for(int i=0;i<size;i++){
            if(shopAGroups[i]!=null){
                shopGroupA.addActor(shopAGroups[i]);
            }
        }
    }

    /**
     * The order of addActor is the draw order. The background goes first, at the bottom, and the
     * right arrow and the item groups are drawn over the up groups.
     */
    public void addImagesToShopGroupA(){
            shopGroupA.addActor(aBgImage);
            shopGroupA.addActor(yijiaImage);
            shopGroupA.addActor(shopAUpGroup1);
            shopGroupA.addActor(shopAUpGroup2);
            shopGroupA.addActor(aRightArrowImage);
            addShopAGroupsToShopGroupA();
    }
    public void addImagesToShopGroupB(){
            shopGroupB.addActor(bBgImage);
            shopGroupB.addActor(footImage);
            shopGroupB.addActor(shopBUpGroup);
            shopGroupB.addActor(bRightArrowImage);
            shopGroupB.addActor(bLeftArrowImage);

            addShopBGroupsToShopGroupB();
    }
    public void addImagesToShopGroupC(){
            shopGroupC.addActor(cBgImage);
            shopGroupC.addActor(shopCImagesBtnsScrollpane);
            shopGroupC.addActor(cLeftArrowImage);

            addShopCGroupsToShopGroupC();
    }

    /**
     * Only shop A starts visible. B and C are added hidden.
     */
    public void addShopGroupsToStage(){
        stage.addActor(shopGroupA);

        shopGroupB.setVisible(false);
        stage.addActor(shopGroupB);

        shopGroupC.setVisible(false);
        stage.addActor(shopGroupC);

        // Added last, the money group and the menu button draw above every shop group and are
        // hit-tested before them.
        stage.addActor(moneyGroup);
        stage.addActor(menuImage);
    }
    public void addListenerToMoneyGroup(){
        // Fuzhuang and faxing resources are unloaded before leaving for huanChongScreen.
        // miaoshuGroup is hidden, so it is not shown when this screen comes back.
        moneyGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                unloadLoadedFuzhuangAndFaxing();
                miaoshuGroup.setVisible(false);
                // isNextFrame is reset before the state is set and before the screen switch.
                game.huanChongScreen.isNextFrame=false;
                game.huanChongScreen.setState(7);
                game.setScreen(game.huanChongScreen);
                return true;
            }
        });
    }

    @Override
    public void render(float delta) {
        // Clears to transparent black before the stage draws.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // AssetManager.update returns true only when every queued asset has finished loading.
        // Until then the selected big group of the current category is not made visible.
        if(game.loadingScreen.manager.update()) {
            // c_flag picks the category: 0 for shangxiazhuang, 1 for xiazhuang, 2 for waitao. Each
            // category keeps its own selected index.
            if (c_flag == 0) {
                if(shangxiazhuangSelectedIndex!=-1) {
                    shangXiazhuangGroupBigs[shangxiazhuangSelectedIndex].setVisible(true);
                }
            }else if(c_flag == 1) {
                if(xiazhuangSelectedIndex!=-1) {
                    xiazhuangGroupBigs[xiazhuangSelectedIndex].setVisible(true);
                }
            }else if(c_flag == 2) {
                if(waitaoSelectedIndex!=-1) {
                    waitaoGroupBigs[waitaoSelectedIndex].setVisible(true);
                }
            }
        }
        AC();


        // These checks run only once specificLabel has been created.
        if(specificLabel!=null) {
            // A label whose text starts with 's' hides the buy and diamond icons. It is then moved
            // 13 left and 9 down from the price position, to (332, 518) with the defaults 345 and
            // 527.
            if (specificLabel.getText().charAt(0) == 's') {
                buy.setVisible(false);
                diamond.setVisible(false);
                specificLabel.setPosition(priceFontPositionX-13,priceFontPositionY-9);
            } else {
                buy.setVisible(true);
                diamond.setVisible(true);
            }
        }

        // The background of the current shop is fetched again on every frame, not only until its
        // isLoaded flag is set. AssetManager.get throws if the atlas has not finished loading, so
        // it must already be loaded when this screen renders with that shopIndex.
        if(shopIndex==1) {
            game.assets.shopBBgAtlas = game.loadingScreen.manager.get(game.loadingScreen.baseDataPath + "shopbbg" + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
            assets.bBgRegion = game.assets.shopBBgAtlas.findRegion(new String("bg"));
            bBgDrawable.setRegion(assets.bBgRegion);
            bBgImage.setDrawable(bBgDrawable);
            bBgImage.setSize(assets.bBgRegion.getRegionWidth(), assets.bBgRegion.getRegionHeight());
            isLoadedShopBBg=true;
        }
        if(shopIndex==0){
            game.assets.shopABgAtlas=game.loadingScreen.manager.get(game.loadingScreen.baseDataPath+"shopabg"+HuanChongScreen.smallPathStr+".atlas",TextureAtlas.class);
            assets.aBgRegion = game.assets.shopABgAtlas.findRegion(new String("bg"));
            aBgDrawable.setRegion(assets.aBgRegion);
            aBgImage.setDrawable(aBgDrawable);
            aBgImage.setSize(assets.aBgRegion.getRegionWidth(), assets.aBgRegion.getRegionHeight());
            isLoadedShopABg=true;
        }
        if(shopIndex==2){
            game.assets.shopCBgAtlas=game.loadingScreen.manager.get(game.loadingScreen.baseDataPath+"shopcbg"+HuanChongScreen.smallPathStr+".atlas",TextureAtlas.class);
            assets.cBgRegion = game.assets.shopCBgAtlas.findRegion(new String("bg"));
            cBgDrawable.setRegion(assets.cBgRegion);
            cBgImage.setDrawable(cBgDrawable);
            cBgImage.setSize(assets.cBgRegion.getRegionWidth(), assets.cBgRegion.getRegionHeight());
            isLoadedShopCBg=true;
        }

        // apply the selected item's atlas once it has finished loading
        if(isShangxiazhuangLoadedFirstTime[shangxiazhuangSelectedIndex]){//只一次,只为true时判断，之后false不判断
            // This path must match the string used when the atlas was queued, including
            // smallPathStr. Otherwise isLoaded never becomes true and the image keeps its old
            // drawable.
            if(game.loadingScreen.manager.isLoaded(assets.sxzPath+"/shangxiazhuang"+ shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class)) {
                game.assets.sxzAtlas[shangxiazhuangSelectedIndex] = game.loadingScreen.manager.get(assets.sxzPath + "/shangxiazhuang" + shangxiazhuangSelectedIndex+HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
                shangxiazhuangDrawables[shangxiazhuangSelectedIndex].setRegion(game.assets.sxzAtlas[shangxiazhuangSelectedIndex].findRegion(new String("shangxiazhuang" + shangxiazhuangSelectedIndex)));
                shangXiazhuangBigImages[shangxiazhuangSelectedIndex].setDrawable(shangxiazhuangDrawables[shangxiazhuangSelectedIndex]);

                // Size the image to the new region's pixel size, so it is not drawn at the size of
                // whatever drawable it had before.
                shangXiazhuangBigImages[shangxiazhuangSelectedIndex].setWidth(shangxiazhuangDrawables[shangxiazhuangSelectedIndex].getRegion().getRegionWidth());
                shangXiazhuangBigImages[shangxiazhuangSelectedIndex].setHeight(shangxiazhuangDrawables[shangxiazhuangSelectedIndex].getRegion().getRegionHeight());

                isShangxiazhuangLoadedFirstTime[shangxiazhuangSelectedIndex]=false;
            }
        }
        if(isXiazhuangLoadedFirstTime[xiazhuangSelectedIndex]){//只一次,只为true时判断，之后false不判断
            if(game.loadingScreen.manager.isLoaded(assets.xzPath+"/xiazhuang"+ xiazhuangSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class)) {
                game.assets.xzAtlas[xiazhuangSelectedIndex] = game.loadingScreen.manager.get(assets.xzPath + "/xiazhuang" + xiazhuangSelectedIndex+HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
                xiazhuangDrawables[xiazhuangSelectedIndex].setRegion(game.assets.xzAtlas[xiazhuangSelectedIndex].findRegion(new String("xiazhuang" + xiazhuangSelectedIndex)));
                xiazhuangBigImages[xiazhuangSelectedIndex].setDrawable(xiazhuangDrawables[xiazhuangSelectedIndex]);
                xiazhuangBigImages[xiazhuangSelectedIndex].setWidth(xiazhuangDrawables[xiazhuangSelectedIndex].getRegion().getRegionWidth());
                xiazhuangBigImages[xiazhuangSelectedIndex].setHeight(xiazhuangDrawables[xiazhuangSelectedIndex].getRegion().getRegionHeight());

                isXiazhuangLoadedFirstTime[xiazhuangSelectedIndex]=false;
            }
        }
        if(isWaitaoLoadedFirstTime[waitaoSelectedIndex]){//只一次,只为true时判断，之后false不判断
            if(game.loadingScreen.manager.isLoaded(assets.wtPath+"/waitao"+ waitaoSelectedIndex+HuanChongScreen.smallPathStr+".atlas", TextureAtlas.class)) {
                game.assets.wtAtlas[waitaoSelectedIndex] = game.loadingScreen.manager.get(assets.wtPath + "/waitao" + waitaoSelectedIndex+HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
                waitaoDrawables[waitaoSelectedIndex].setRegion(game.assets.wtAtlas[waitaoSelectedIndex].findRegion(new String("waitao" + waitaoSelectedIndex)));
                waitaoBigImages[waitaoSelectedIndex].setDrawable(waitaoDrawables[waitaoSelectedIndex]);
                waitaoBigImages[waitaoSelectedIndex].setWidth(waitaoDrawables[waitaoSelectedIndex].getRegion().getRegionWidth());
                waitaoBigImages[waitaoSelectedIndex].setHeight(waitaoDrawables[waitaoSelectedIndex].getRegion().getRegionHeight());

                isWaitaoLoadedFirstTime[waitaoSelectedIndex]=false;
            }
        }

        updateWorkNums();
        // Act before draw, so actions advanced on this frame show in this frame's drawing.
        stage.act(); //首先执行舞台上所有动作
        stage.draw();
    }//render()
}//ShopScreen
