package com.torsatec.fashion;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;

/**
 * Dress-up screen. Each category keeps parallel arrays indexed by item number: small images
 * wrapped in groups, their layout entries, and big images that start hidden. All arrays of a
 * category share one length, and the matching Assets region array must be at least that long.
 */
public class HuanZhuangScreen implements Screen, InputProcessor {

    Image[] smallShoutaoImages;
    public CocosInformation[] cocosInformation_st;
    Group[] smallShoutaoGroups;

    Image[] smallXieziImages;
    public CocosInformation[] cocosInformation_xiezi;
    Group[] smallXieziGroups;

    Image[] smallWaziImages;
    public CocosInformation[] cocosInformation_wz;
    Group[] smallWaziGroups;

    Image[] smallYongyiImages;
    public CocosInformation[] cocosInformation_yy;
    Group[] smallYongyiGroups;

    Image[] smallWaitaoImages;
    public CocosInformation[] cocosInformation_wt;
    Group[] smallWaitaoGroups;

    Image[] smallShangxiazhuangImages;
    public CocosInformation[] cocosInformation_sxz;
    Group[] smallShangxiazhuangGroups;

    Image[] smallXiazhuangImages;
    CocosInformation[] cocosInformation_xz;
    Group[] smallXiazhuangGroups;

    Image[] smallShangzhuangImages;
    public CocosInformation[] cocosInformation_sz;
    Group[] smallShangzhuangGroups;

    Image[] smallNeiyiImages;
    public CocosInformation cocosInformation_ny;
    Group[] smallNeiyiGroups;

    Image[] bigShoutaoImages;
    Image[] bigShangzhuangImages;
    Image[] bigWaitaoImages;
    Image[] bigShangxiazhuangImages;
    Image[] bigXiazhuangImages;
    Image[] bigNeiyiImages;
    Image[] bigYongyiImages;
    Image[] bigWaziImages;
    Image[] bigXieziImages;


    TextureRegionDrawable[] waitaoDrawables;
    TextureRegionDrawable[] xiazhuangDrawables;
    TextureRegionDrawable[] shangxiazhuangDrawables;

    /**
     * Parallel to the matching drawable arrays and sized with them in their initial... method.
     */
    boolean[] isWaitaoLoadedFirstTime;
    boolean[] isXiazhuangLoadedFirstTime;
    boolean[] isShangxiazhuangLoadedFirstTime;

    int shoutaoSelectedIndex;
    int xieziSelectedIndex;
    int waziSelectedIndex;
    int yongyiSelectedIndex;
    int waitaoSelectedIndex;
    int xiazhuangSelectedIndex;
    int shangzhuangSelectedIndex;

    Assets assets;

    /**
     * assets must be set before any initial... method runs, since every one reads from it. Keys
     * "xx_st0".."xx_st9" and "shoutao0".."shoutao9" must be in the layout map, because each entry
     * is dereferenced right away.
     */
    public void initialSmallShoutaoImagesAndBigImages(){
        smallShoutaoImages=new Image[10];
        cocosInformation_st=new CocosInformation[10];
        bigShoutaoImages=new Image[10];

        // Reads the stored index, or 9 when nothing is saved, so an item is selected from the
        // first run. The other categories default to -1, which lies outside their arrays and must
        // be checked before use as an index.
        shoutaoSelectedIndex=DoodleData.sp.getInt(assets.shoutaoselectedJSONStr,9);
        smallShoutaoGroups=new Group[10];
        int size=smallShoutaoImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_st[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_st"+i);
            smallShoutaoImages[i]=new Image(assets.shoutaoGroupRegions[i]);
            smallShoutaoImages[i].setPosition(0, 0);
            smallShoutaoImages[i].setScale(cocosInformation_st[i].getScaleX(), cocosInformation_st[i].getScaleY());
            bigShoutaoImages[i]=new Image(assets.shoutaoGroupRegions[i]);
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("shoutao"+i);
            bigShoutaoImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            bigShoutaoImages[i].setVisible(false);

            smallShoutaoGroups[i]=new Group();
            smallShoutaoGroups[i].addActor(smallShoutaoImages[i]);
            // The image sits at (0,0) in its group, so the group offset alone moves the thumbnail.
            // A layout x of 100 gives a group x of 85.
            smallShoutaoGroups[i].setPosition(cocosInformation_st[i].getPositionX()-15, cocosInformation_st[i].getPositionY());
        }
    }

    public void initialSmallXieziImagesAndBigImages(){
        smallXieziImages=new Image[24];
        cocosInformation_xiezi=new CocosInformation[24];
        bigXieziImages=new Image[24];

        xieziSelectedIndex=DoodleData.sp.getInt(assets.xieziselectedJSONStr,-1);
        smallXieziGroups=new Group[24];
        int size=smallXieziImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_xiezi[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_xz"+i);
            smallXieziImages[i]=new Image(assets.xieziGroupRegions[i]);
            smallXieziImages[i].setPosition(0, 0);
            smallXieziImages[i].setScale(cocosInformation_xiezi[i].getScaleX(), cocosInformation_xiezi[i].getScaleY());
            bigXieziImages[i]=new Image(assets.xieziGroupRegions[i]);
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("xiezi"+i);
            bigXieziImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            bigXieziImages[i].setVisible(false);

            smallXieziGroups[i]=new Group();
            smallXieziGroups[i].addActor(smallXieziImages[i]);
            smallXieziGroups[i].setPosition(cocosInformation_xiezi[i].getPositionX()-15, cocosInformation_xiezi[i].getPositionY());
        }
    }

    public void initialSmallWaziImagesAndBigImages(){
        smallWaziImages=new Image[21];
        cocosInformation_wz=new CocosInformation[21];
        bigWaziImages=new Image[21];

        // Defaults to 19 when nothing is saved, a valid index in this 21-item array.
        waziSelectedIndex=DoodleData.sp.getInt(assets.waziselectedJSONStr,19);
        smallWaziGroups=new Group[21];
        int size=smallWaziImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_wz[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_wz"+i);
            smallWaziImages[i]=new Image(assets.waziGroupRegions[i]);
            smallWaziImages[i].setPosition(0, 0);
            smallWaziImages[i].setScale(cocosInformation_wz[i].getScaleX(), cocosInformation_wz[i].getScaleY());
            bigWaziImages[i]=new Image(assets.waziGroupRegions[i]);
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("wazi"+i);
            bigWaziImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            bigWaziImages[i].setVisible(false);

            smallWaziGroups[i]=new Group();
            smallWaziGroups[i].addActor(smallWaziImages[i]);
            smallWaziGroups[i].setPosition(cocosInformation_wz[i].getPositionX()-15, cocosInformation_wz[i].getPositionY());
        }
    }

    public void initialSmallYongyiImagesAndBigImages(){
        smallYongyiImages=new Image[9];
        cocosInformation_yy=new CocosInformation[9];
        bigYongyiImages=new Image[9];

        yongyiSelectedIndex=DoodleData.sp.getInt(assets.yongyiselectedJSONStr,-1);
        smallYongyiGroups=new Group[9];
        int size=smallYongyiImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_yy[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_yy"+i);
            smallYongyiImages[i]=new Image(assets.yongyiGroupRegions[i]);
            smallYongyiImages[i].setPosition(15, 0);
            smallYongyiImages[i].setScale(cocosInformation_yy[i].getScaleX(), cocosInformation_yy[i].getScaleY());
            bigYongyiImages[i]=new Image(assets.yongyiGroupRegions[i]);
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("yongyi"+i);
            bigYongyiImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            bigYongyiImages[i].setVisible(false);


            smallYongyiGroups[i]=new Group();
            smallYongyiGroups[i].addActor(smallYongyiImages[i]);
            // The image sits at local x 15 inside a group moved 30 left, so the net shift matches
            // the other categories. A layout x of 100 puts the group at 70 and the image at 85.
            smallYongyiGroups[i].setPosition(cocosInformation_yy[i].getPositionX()-30, cocosInformation_yy[i].getPositionY());
        }
    }

    public void initialSmallWaitaoImagesAndBigImages(){
        smallWaitaoImages=new Image[21];
        cocosInformation_wt=new CocosInformation[21];
        bigWaitaoImages=new Image[21];
        waitaoDrawables=new TextureRegionDrawable[21];
        isWaitaoLoadedFirstTime=new boolean[21];

        waitaoSelectedIndex=DoodleData.sp.getInt(assets.waitaoselectedJSONStr,-1);
        smallWaitaoGroups=new Group[21];
        int size=smallWaitaoImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_wt[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_wt"+i);
            // Thumbnails use the separate waitaoSmallRegions, not the big regions. The net
            // thumbnail shift is -20 because the group takes the layout position unchanged.
            smallWaitaoImages[i]=new Image(assets.waitaoSmallRegions[i]);
            smallWaitaoImages[i].setPosition(-20, 0);
            smallWaitaoImages[i].setScale(cocosInformation_wt[i].getScaleX(), cocosInformation_wt[i].getScaleY());
            // These big images start with no region. They and their drawables are filled in later,
            // and each isXLoadedFirstTime flag starts false by Java's array default.
            waitaoDrawables[i]=new TextureRegionDrawable();
            bigWaitaoImages[i]=new Image();
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("waitao"+i);
            // Item 19 is the only waitao whose big image is nudged 3 left of its layout position.
            if(i==19) {
                bigWaitaoImages[i].setPosition(cocosInformation.getPositionX() - 3, cocosInformation.getPositionY());
            }else{
                bigWaitaoImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            }
            bigWaitaoImages[i].setVisible(false);

            smallWaitaoGroups[i]=new Group();
            smallWaitaoGroups[i].addActor(smallWaitaoImages[i]);
            smallWaitaoGroups[i].setPosition(cocosInformation_wt[i].getPositionX(), cocosInformation_wt[i].getPositionY());
        }
    }

    /**
     * No stored selection is read for this category; only the arrays are built.
     */
    public void initialSmallShangxiazhuangImagesAndBigImages(){
        smallShangxiazhuangImages=new Image[29];
        cocosInformation_sxz=new CocosInformation[29];
        bigShangxiazhuangImages=new Image[29];
        shangxiazhuangDrawables=new TextureRegionDrawable[29];
        isShangxiazhuangLoadedFirstTime=new boolean[29];

        smallShangxiazhuangGroups=new Group[29];
        int size=smallShangxiazhuangImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_sxz[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_sxz"+i);
            smallShangxiazhuangImages[i]=new Image(assets.shangxiazhuangSmallRegions[i]);
            smallShangxiazhuangImages[i].setPosition(-20, 0);
            smallShangxiazhuangImages[i].setScale(cocosInformation_sxz[i].getScaleX(), cocosInformation_sxz[i].getScaleY());
            shangxiazhuangDrawables[i]=new TextureRegionDrawable();
            bigShangxiazhuangImages[i]=new Image();
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("shangxiazhuang"+i);
            bigShangxiazhuangImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            bigShangxiazhuangImages[i].setVisible(false);

            // This override must come after the general setPosition and setScale above. Placed
            // earlier, the layout values would overwrite the fixed 0.8 scale and the -40 drop for
            // item 14.
            if(i==14){
                smallShangxiazhuangImages[i].setScale(0.8f,0.8f);
                smallShangxiazhuangImages[i].setPosition(-20, -40);
            }

            smallShangxiazhuangGroups[i]=new Group();
            smallShangxiazhuangGroups[i].addActor(smallShangxiazhuangImages[i]);
            smallShangxiazhuangGroups[i].setPosition(cocosInformation_sxz[i].getPositionX(), cocosInformation_sxz[i].getPositionY());
        }
    }

    /**
     * The layout keys use "xx_xiaz", not "xx_xz", which the xiezi category already uses.
     */
    public void initialSmallXiazhuangImagesAndBigImages(){
        smallXiazhuangImages=new Image[31];
        cocosInformation_xz=new CocosInformation[31];
        smallXiazhuangGroups=new Group[31];
        bigXiazhuangImages=new Image[31];
        xiazhuangDrawables=new TextureRegionDrawable[31];
        isXiazhuangLoadedFirstTime=new boolean[31];

        xiazhuangSelectedIndex=DoodleData.sp.getInt(assets.xiazhuangselectedJSONStr,-1);
        int size=smallXiazhuangImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_xz[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_xiaz"+i);
            smallXiazhuangImages[i]=new Image(assets.xiazhuangSmallRegions[i]);
            smallXiazhuangImages[i].setPosition(-10, 0);
            smallXiazhuangImages[i].setScale(cocosInformation_xz[i].getScaleX(), cocosInformation_xz[i].getScaleY());
            xiazhuangDrawables[i]=new TextureRegionDrawable();
            bigXiazhuangImages[i]=new Image();
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("xiazhuang"+i);
            bigXiazhuangImages[i].setPosition(cocosInformation.getPositionX(),cocosInformation.getPositionY());
            bigXiazhuangImages[i].setVisible(false);

            smallXiazhuangGroups[i]=new Group();
            smallXiazhuangGroups[i].addActor(smallXiazhuangImages[i]);
            smallXiazhuangGroups[i].setPosition(cocosInformation_xz[i].getPositionX(), cocosInformation_xz[i].getPositionY());
        }
    }

    public void initialSmallShangzhuangImagesAndBigImages(){
        smallShangzhuangImages=new Image[22];
        cocosInformation_sz=new CocosInformation[22];
        bigShangzhuangImages=new Image[22];

        shangzhuangSelectedIndex=DoodleData.sp.getInt(assets.shangzhuangselectedJSONStr,-1);
        smallShangzhuangGroups=new Group[22];
        int size=smallShangzhuangImages.length;
        for(int i=0;i<size;i++){
            cocosInformation_sz[i]=assets.huanzhuangCocosInformationMapFromTXT.get("xx_sz"+i);
            smallShangzhuangImages[i]=new Image(assets.clotheGroupRegions[i]);
            smallShangzhuangImages[i].setPosition(-10, 0);
            smallShangzhuangImages[i].setScale(cocosInformation_sz[i].getScaleX(), cocosInformation_sz[i].getScaleY());
            bigShangzhuangImages[i]=new Image(assets.clotheGroupRegions[i]);
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("shangyi"+i);
            bigShangzhuangImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            // This is the only category whose big images also take their scale from the layout
            // entry. The others keep their natural size.
            bigShangzhuangImages[i].setScale(cocosInformation.getScaleX(),cocosInformation.getScaleY());
            bigShangzhuangImages[i].setVisible(false);

            smallShangzhuangGroups[i]=new Group();
            smallShangzhuangGroups[i].addActor(smallShangzhuangImages[i]);
            // Item 20 ignores the layout position and uses a fixed (0, 24), but "xx_sz20" must
            // still exist because its scale is read above.
            if(i==20){
                smallShangzhuangGroups[i].setPosition(0, 24);
            }else
            smallShangzhuangGroups[i].setPosition(cocosInformation_sz[i].getPositionX(), cocosInformation_sz[i].getPositionY());
        }
    }

    /**
     * Only "xx_ny0" and "xx_ny" are read for thumbnails, while each big image still needs its own
     * "neiyi0".."neiyi23" entry.
     */
    public void initialSmallNeiyiImagesAndBigImages() {
        smallNeiyiImages=new Image[24];
        bigNeiyiImages=new Image[24];

        // the first item has its own layout entry, all others share "xx_ny"
        CocosInformation cocosInformation_ny0 = assets.huanzhuangCocosInformationMapFromTXT.get("xx_ny0");
        cocosInformation_ny = assets.huanzhuangCocosInformationMapFromTXT.get("xx_ny");
        smallNeiyiGroups=new Group[24];
        int size=smallNeiyiImages.length;
        for(int i=0;i<size;i++){
            smallNeiyiImages[i]=new Image(assets.neiyiGroupRegions[i]);
            if (i == 0) {
                smallNeiyiImages[i].setPosition(cocosInformation_ny0.getPositionX() - 10, cocosInformation_ny0.getPositionY());
                smallNeiyiImages[i].setScale(cocosInformation_ny0.getScaleX(), cocosInformation_ny0.getScaleY());
            } else {
                smallNeiyiImages[i].setPosition(cocosInformation_ny.getPositionX() - 10, cocosInformation_ny.getPositionY());
                smallNeiyiImages[i].setScale(cocosInformation_ny.getScaleX(), cocosInformation_ny.getScaleY());
            }

            bigNeiyiImages[i]=new Image(assets.neiyiGroupRegions[i]);
            CocosInformation cocosInformation=assets.huanzhuangCocosInformationMapFromTXT.get("neiyi"+i);
            bigNeiyiImages[i].setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
            bigNeiyiImages[i].setVisible(false);

            smallNeiyiGroups[i]=new Group();
            smallNeiyiGroups[i].addActor(smallNeiyiImages[i]);
            // The group uses the shared "xx_ny" entry for every item, item 0 included, and the
            // image inside it is offset again. With an x of 50 in "xx_ny", the group sits at 15,
            // the image at local 40, and the item draws at 55.
            smallNeiyiGroups[i].setPosition(cocosInformation_ny.getPositionX()-35, cocosInformation_ny.getPositionY());
        }
    }
}
