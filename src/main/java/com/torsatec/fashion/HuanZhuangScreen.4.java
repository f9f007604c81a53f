package com.torsatec.fashion;

import android.content.SharedPreferences;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.flurry.android.FlurryAgent;
import com.torsatec.data.DoodleData;
import com.torsatec.data.GameStatus;
import com.torsatec.utils.Assets;
import com.torsatec.utils.Utils;

/**
 * Dress-up screen: keeps one selected index per clothing and makeup slot, restores them from
 * DoodleData.sp on entry and writes them back before leaving through the menu button.
 */
public class HuanZhuangScreen implements Screen, InputProcessor {

    //基础UI组件
    Image menuImage, allClearImage;

    Image bigKouhongImage, bigSaihongImage;
    TextureRegionDrawable bigKouhongDrawable, bigSaihongDrawable;

    Group baseButtonsGroup;
    Stage stage;
    MyGame game;
    Assets assets;

    Image[] bigXiazhuangImages, bigShangzhuangImages, bigNeiyiImages;
    Image[] bigXieziImages, bigWaziImages, bigShangxiazhuangImages, bigWaitaoImages, bigYongyiImages, bigShoutaoImages;
    Image[] bigMaoziImages, bigBaobaoImages;
    Image[] meimaoImages, yanyingImages;
    Image[] bigErhuanImages, bigShipinImages, bigToushiImages, bigHuazhuangpinImages, bigYanjingImages;

    TextureRegionDrawable[] waitaoDrawables, shangxiazhuangDrawables, xiazhuangDrawables;

    int xiazhuangSelectedIndex, shangzhuangSelectedIndex;
    int neiyiSelectedIndex, waziSelectedIndex, shangxiazhuangSelectedIndex, waitaoSelectedIndex;
    int yongyiSelectedIndex, shoutaoSelectedIndex, baobaoSelectedIndex, xieziSelectedIndex, maoziSelectedIndex;
    int erhuanSelectedIndex, toushiSelectedIndex, huazhuangpinSelectedIndex, yanjingSelectedIndex, shipinSelectedIndex;

    int saihongSelectedIndex, kouhongSelectedIndex;

    boolean[] isXiazhuangLoadedFirstTime, isShangxiazhuangLoadedFirstTime, isWaitaoLoadedFirstTime;

    /**
     * A stored -1 means no blush. Any other value must be a valid index into
     * assets.saihongRegions.
     */
    public void updateSaihong() {
        saihongSelectedIndex = DoodleData.sp.getInt(assets.saihongJSONStr, -1);
        if (saihongSelectedIndex != -1) {
            // The one shared drawable is re-pointed at the chosen region, and the image is then
            // resized to that region's pixel size so it is not stretched to an earlier blush's
            // bounds.
            bigSaihongDrawable.setRegion(assets.saihongRegions[saihongSelectedIndex]);
            bigSaihongImage.setDrawable(bigSaihongDrawable);
            bigSaihongImage.setSize(assets.saihongRegions[saihongSelectedIndex].getRegionWidth(),
                    assets.saihongRegions[saihongSelectedIndex].getRegionHeight());
        } else {
            // A null drawable makes the image draw nothing while it keeps its place in the stage.
            bigSaihongImage.setDrawable(null);
        }
    }

    /**
     * Same rules as updateSaihong: -1 means no lipstick, and any other value must index
     * assets.kouhongRegions.
     */
    public void updateKouhong() {
        kouhongSelectedIndex = DoodleData.sp.getInt(assets.kouhongJSONStr, -1);
        if (kouhongSelectedIndex != -1) {
            bigKouhongDrawable.setRegion(assets.kouhongRegions[kouhongSelectedIndex]);
            bigKouhongImage.setDrawable(bigKouhongDrawable);
            bigKouhongImage.setSize(assets.kouhongRegions[kouhongSelectedIndex].getRegionWidth(),
                    assets.kouhongRegions[kouhongSelectedIndex].getRegionHeight());
        } else {
            bigKouhongImage.setDrawable(null);
        }
    }

    /**
     * Brows fall back to index 0 when nothing is stored, so unlike blush and lipstick there is no
     * empty case. The stored value must index meimaoImages.
     */
    public void updateMeimaoData() {
        int index = DoodleData.sp.getInt(assets.meimaoJSONStr, 0);
        Utils.setAllActorVisible(meimaoImages);
        Utils.setSpecialActorVisible(meimaoImages[index], true);
    }

    /**
     * Eye shadow follows the brow rules: default 0, and the value must index yanyingImages.
     */
    public void updateYanyingData() {
        int index = DoodleData.sp.getInt(assets.yanyingJSONStr, 0);
        Utils.setAllActorVisible(yanyingImages);
        Utils.setSpecialActorVisible(yanyingImages[index], true);
    }


    public void initialBaseButtonsGroup() {
        baseButtonsGroup = new Group();
        // The group starts hidden, so its buttons neither draw nor take touches until something
        // makes it visible.
        baseButtonsGroup.setVisible(false);
    }

    public void addListenerOnMenuImage() {
        menuImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.assets.playBtnSound();
                // The menu press does nothing while GAME_STATUS is 3, apart from the button sound.
                if (GameStatus.GAME_STATUS != 3) {
                    // All selections are committed to preferences before any atlas is unloaded, so
                    // the next recoverFuZhuang finds the same outfit.
                    saveSaihongData();
                    saveKouhongData1();
                    saveFuzhuang();
                    unloadLoadedFuzhuangAndFaxing();
                    disposeParticle();

                    // The login sequence is a JSON boolean array kept in preferences. dengluPos
                    // picks today's entry and must be within that array.
                    String loginStr = DoodleData.sp.getString(assets.loginSequence, assets.defaultLoginSequence);
                    boolean[] loginSequence = Utils.jsonStr2BolleanArr(loginStr);
                    int daysPos = DoodleData.sp.getInt(game.assets.dengluPos, 0);
                    // If today's login entry is not yet set, the next screen opens in state 9;
                    // otherwise it opens in state 0.
                    if (!loginSequence[daysPos]) {
                        // isNextFrame is cleared before setState and setScreen, in both branches.
                        game.huanChongScreen.isNextFrame = false;
                        game.huanChongScreen.setState(9);
                        game.setScreen(game.huanChongScreen);
                    } else {
                        game.huanChongScreen.isNextFrame = false;
                        game.huanChongScreen.setState(0);
                        game.setScreen(game.huanChongScreen);
                    }
                }
                // Returning true marks the touch as handled, so this listener also receives the
                // matching touchUp.
                return true;
            }
        });
    }

    public void addBaseButtonsGroupToStage() {
        stage.addActor(baseButtonsGroup);
    }

    public void recoverData() {

    }

    /**
     * For each slot, a stored index selects one image and -1 hides the whole slot. A stored index
     * outside the image array throws.
     */
    public void recoverFuZhuang() {
        // xiazhuang
        xiazhuangSelectedIndex = DoodleData.sp.getInt(assets.xiazhuangselectedJSONStr, -1);
        if (xiazhuangSelectedIndex != -1) {
            Utils.setAllActorVisible(bigXiazhuangImages, false);

            if (!game.loadingScreen.manager.isLoaded(assets.xzPath + "/xiazhuang" + xiazhuangSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class)) {
                // load only queues the atlas on the AssetManager; it is not usable until the
                // manager finishes. The flag records that the drawable still has to be bound once
                // loading completes.
                game.loadingScreen.manager.load(assets.xzPath + "/xiazhuang" + xiazhuangSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
               isXiazhuangLoadedFirstTime[xiazhuangSelectedIndex] = true;
            } else {
                // The atlas is already in memory, so the drawable is bound here and the flag is
                // cleared to show nothing is pending.
                game.assets.xzAtlas[xiazhuangSelectedIndex] = game.loadingScreen.manager.get(assets.xzPath + "/xiazhuang" +
                        xiazhuangSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
                xiazhuangDrawables[xiazhuangSelectedIndex].setRegion(game.assets.xzAtlas[xiazhuangSelectedIndex].findRegion("xiazhuang" + xiazhuangSelectedIndex));
                bigXiazhuangImages[xiazhuangSelectedIndex].setDrawable(xiazhuangDrawables[xiazhuangSelectedIndex]);
                // Width and height come from the region so the image matches the texture's own
                // size.
                bigXiazhuangImages[xiazhuangSelectedIndex].setWidth(xiazhuangDrawables[xiazhuangSelectedIndex].getRegion().getRegionWidth());
                bigXiazhuangImages[xiazhuangSelectedIndex].setHeight(xiazhuangDrawables[xiazhuangSelectedIndex].getRegion().getRegionHeight());
                isXiazhuangLoadedFirstTime[xiazhuangSelectedIndex] = false;
            }
        } else {//-1
            Utils.setAllActorVisible(bigXiazhuangImages, false);
        }

        //shangzhuang
        shangzhuangSelectedIndex = DoodleData.sp.getInt(assets.shangzhuangselectedJSONStr, -1);
        if (shangzhuangSelectedIndex != -1) {
            Utils.setAllActorVisible(bigShangzhuangImages, false);
            bigShangzhuangImages[shangzhuangSelectedIndex].setVisible(true);

        } else {//-1
            Utils.setAllActorVisible(bigShangzhuangImages, false);
        }

        //neiyi
        neiyiSelectedIndex = DoodleData.sp.getInt(assets.neiyiselectedJSONStr, 23);
        if (neiyiSelectedIndex != -1) {
            Utils.setAllActorVisible(bigNeiyiImages, false);
            bigNeiyiImages[neiyiSelectedIndex].setVisible(true);

        } else {//-1
            Utils.setAllActorVisible(bigNeiyiImages, false);
        }

        //wazi
        waziSelectedIndex = DoodleData.sp.getInt(assets.waziselectedJSONStr, -1);
        if (waziSelectedIndex != -1) {
            Utils.setAllActorVisible(bigWaziImages, false);
            bigWaziImages[waziSelectedIndex].setVisible(true);
        } else {//-1
            Utils.setAllActorVisible(bigWaziImages, false);
        }

        //shangxiazhuang
        shangxiazhuangSelectedIndex = DoodleData.sp.getInt(assets.shangxiazhuangselectedJSONStr, -1);
        if (shangxiazhuangSelectedIndex != -1) {
            Utils.setAllActorVisible(bigShangxiazhuangImages, false);
            // Full outfits use the same lazy atlas loading as lower garments, with the
            // "/shangxiazhuang" path and region name.
            if (!game.loadingScreen.manager.isLoaded(assets.sxzPath + "/shangxiazhuang" + shangxiazhuangSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class)) {
                game.loadingScreen.manager.load(assets.sxzPath + "/shangxiazhuang" + shangxiazhuangSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
               isShangxiazhuangLoadedFirstTime[shangxiazhuangSelectedIndex] = true;
            } else {
                game.assets.sxzAtlas[shangxiazhuangSelectedIndex] = game.loadingScreen.manager.get(assets.sxzPath + "/shangxiazhuang" +
                        shangxiazhuangSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
                shangxiazhuangDrawables[shangxiazhuangSelectedIndex].setRegion(game.assets.sxzAtlas[shangxiazhuangSelectedIndex].findRegion("shangxiazhuang" + shangxiazhuangSelectedIndex));
                bigShangxiazhuangImages[shangxiazhuangSelectedIndex].setDrawable(shangxiazhuangDrawables[shangxiazhuangSelectedIndex]);
                bigShangxiazhuangImages[shangxiazhuangSelectedIndex].setWidth(shangxiazhuangDrawables[shangxiazhuangSelectedIndex].getRegion().getRegionWidth());
                bigShangxiazhuangImages[shangxiazhuangSelectedIndex].setHeight(shangxiazhuangDrawables[shangxiazhuangSelectedIndex].getRegion().getRegionHeight());
                isShangxiazhuangLoadedFirstTime[shangxiazhuangSelectedIndex] = false;
            }
        } else {//-1
            Utils.setAllActorVisible(bigShangxiazhuangImages, false);
        }

        //waitao
        waitaoSelectedIndex = DoodleData.sp.getInt(assets.waitaoselectedJSONStr, -1);
        if (waitaoSelectedIndex != -1) {
            Utils.setAllActorVisible(bigWaitaoImages, false);
            // Coats also load lazily, using the "/waitao" path and region name.
            if (!game.loadingScreen.manager.isLoaded(assets.wtPath + "/waitao" + waitaoSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class)) {
                game.loadingScreen.manager.load(assets.wtPath + "/waitao" + waitaoSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
                isWaitaoLoadedFirstTime[waitaoSelectedIndex] = true;
            } else {
                game.assets.wtAtlas[waitaoSelectedIndex] = game.loadingScreen.manager.get(assets.wtPath + "/waitao" +
                        waitaoSelectedIndex + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);
                waitaoDrawables[waitaoSelectedIndex].setRegion(game.assets.wtAtlas[waitaoSelectedIndex].findRegion("waitao" + waitaoSelectedIndex));
                bigWaitaoImages[waitaoSelectedIndex].setDrawable(waitaoDrawables[waitaoSelectedIndex]);
                bigWaitaoImages[waitaoSelectedIndex].setWidth(waitaoDrawables[waitaoSelectedIndex].getRegion().getRegionWidth());
                bigWaitaoImages[waitaoSelectedIndex].setHeight(waitaoDrawables[waitaoSelectedIndex].getRegion().getRegionHeight());
                isWaitaoLoadedFirstTime[waitaoSelectedIndex] = false;
            }
        } else {
            //-1
            Utils.setAllActorVisible(bigWaitaoImages, false);
        }

        //yongyi
        yongyiSelectedIndex = DoodleData.sp.getInt(assets.yongyiselectedJSONStr, -1);
        if (yongyiSelectedIndex != -1) {
            Utils.setAllActorVisible(bigYongyiImages, false);
            bigYongyiImages[yongyiSelectedIndex].setVisible(true);
        } else {//-1
            Utils.setAllActorVisible(bigYongyiImages, false);
        }
        //shoutao
        shoutaoSelectedIndex = DoodleData.sp.getInt(assets.shoutaoselectedJSONStr, -1);
        if (shoutaoSelectedIndex != -1) {
            Utils.setAllActorVisible(bigShoutaoImages, false);
            bigShoutaoImages[shoutaoSelectedIndex].setVisible(true);

        } else {//-1
            Utils.setAllActorVisible(bigShoutaoImages, false);
        }

        //baobao
        baobaoSelectedIndex = DoodleData.sp.getInt(assets.baobaoselectedJSONStr, -1);
        if (baobaoSelectedIndex != -1) {
            Utils.setAllActorVisible(bigBaobaoImages, false);
            bigBaobaoImages[baobaoSelectedIndex].setVisible(true);
        } else {//-1
            Utils.setAllActorVisible(bigBaobaoImages, false);
        }

        //maozi
        maoziSelectedIndex = DoodleData.sp.getInt(assets.maoziselectedJSONStr, -1);
        if (maoziSelectedIndex != -1) {
            Utils.setAllActorVisible(bigMaoziImages, false);
            bigMaoziImages[maoziSelectedIndex].setVisible(true);
        } else {//-1
            Utils.setAllActorVisible(bigMaoziImages, false);
        }

    }

    /**
     * commit writes synchronously, so the value is on disk before the screen changes.
     */
    public void saveSaihongData() {
        SharedPreferences.Editor editor = DoodleData.sp.edit();
        editor.putInt(assets.saihongJSONStr, saihongSelectedIndex);
        editor.commit();
    }

    public void saveKouhongData1() {
        SharedPreferences.Editor editor = DoodleData.sp.edit();
        editor.putInt(assets.kouhongJSONStr, kouhongSelectedIndex);
        editor.commit();
    }

    /**
     * Every slot goes through one editor and one commit, so the stored outfit is written as a
     * single update.
     */
    public void saveFuzhuang() {
        SharedPreferences.Editor editor = DoodleData.sp.edit();
        editor.putInt(assets.xiazhuangselectedJSONStr, xiazhuangSelectedIndex);
        editor.putInt(assets.shangzhuangselectedJSONStr, shangzhuangSelectedIndex);
        editor.putInt(assets.neiyiselectedJSONStr, neiyiSelectedIndex);
        editor.putInt(assets.xieziselectedJSONStr, xieziSelectedIndex);
        editor.putInt(assets.waziselectedJSONStr, waziSelectedIndex);
        editor.putInt(assets.shangxiazhuangselectedJSONStr, shangxiazhuangSelectedIndex);
        editor.putInt(assets.waitaoselectedJSONStr, waitaoSelectedIndex);
        editor.putInt(assets.yongyiselectedJSONStr, yongyiSelectedIndex);
        editor.putInt(assets.maoziselectedJSONStr, maoziSelectedIndex);
        editor.putInt(assets.huazhuangpinselectedJSONStr, huazhuangpinSelectedIndex);
        editor.putInt(assets.yanjingselectedJSONStr, yanjingSelectedIndex);
        editor.putInt(assets.toushiselectedJSONStr, toushiSelectedIndex);
        editor.putInt(assets.shipinselectedJSONStr, shipinSelectedIndex);
        editor.putInt(assets.erhuanselectedJSONStr, erhuanSelectedIndex);
        editor.putInt(assets.shoutaoselectedJSONStr, shoutaoSelectedIndex);
        editor.putInt(assets.baobaoselectedJSONStr, baobaoSelectedIndex);
        editor.commit();
    }

    public void addListenerOnAllClearImage() {
        // The reset only changes the images on screen and the in-memory indices. Nothing reaches
        // preferences until saveFuzhuang runs from the menu button.
        allClearImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Reports the reset as a "dressReset" analytics event.
                FlurryAgent.logEvent("dressReset");

                Utils.setAllActorVisible(bigNeiyiImages, false);
                // Underwear is set back to its default item 23 instead of being cleared, which
                // matches the default used in recoverFuZhuang.
                bigNeiyiImages[23].setVisible(true);
                neiyiSelectedIndex = 23;


                Utils.setAllActorVisible(bigShangzhuangImages, false);
                // Every other slot is hidden and set to -1, the value recoverFuZhuang reads as
                // empty.
                shangzhuangSelectedIndex = -1;

                Utils.setAllActorVisible(bigXiazhuangImages, false);
                xiazhuangSelectedIndex = -1;

                Utils.setAllActorVisible(bigShangxiazhuangImages, false);
                shangxiazhuangSelectedIndex = -1;

                Utils.setAllActorVisible(bigWaitaoImages, false);
                waitaoSelectedIndex = -1;

                Utils.setAllActorVisible(bigYongyiImages, false);
                yongyiSelectedIndex = -1;

                Utils.setAllActorVisible(bigBaobaoImages, false);
                baobaoSelectedIndex = -1;

                Utils.setAllActorVisible(bigShoutaoImages, false);
                shoutaoSelectedIndex = -1;

                Utils.setAllActorVisible(bigMaoziImages, false);
                maoziSelectedIndex = -1;

                Utils.setAllActorVisible(bigWaziImages, false);
                waziSelectedIndex = -1;

                Utils.setAllActorVisible(bigErhuanImages, false);
                erhuanSelectedIndex = -1;

                Utils.setAllActorVisible(bigShipinImages, false);
                shipinSelectedIndex = -1;

                Utils.setAllActorVisible(bigToushiImages, false);
                toushiSelectedIndex = -1;

                Utils.setAllActorVisible(bigHuazhuangpinImages, false);
                huazhuangpinSelectedIndex = -1;

                Utils.setAllActorVisible(bigYanjingImages, false);
                yanjingSelectedIndex = -1;

                Utils.setAllActorVisible(bigXieziImages, false);
                xieziSelectedIndex = -1;
                return true;
            }
        });
    }

}
