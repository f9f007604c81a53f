package com.torsatec.fashion;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.flurry.android.FlurryAgent;
import com.torsatec.component.JiaochengGroup;
import com.torsatec.utils.Assets;
import com.torsatec.utils.Utils;
import java.util.List;

/**
 * Dress-up screen. Each clothing category keeps one selected index, where -1 means nothing is
 * selected. Clicking a small thumbnail toggles the matching big image.
 */
public class HuanZhuangScreen implements Screen, InputProcessor {

	Assets assets;
	MyGame game;

	TextureRegionDrawable[] shangxiazhuangDrawables;
	TextureRegionDrawable[] xiazhuangDrawables;
	TextureRegionDrawable[] waitaoDrawables;

	Image[] bigShangxiazhuangImages;
	Image[] bigShangzhuangImages;
	Image[] bigXiazhuangImages;
	Image[] bigWaitaoImages;
	Image[] bigYongyiImages;
	Image[] smallShangxiazhuangImages;
	Image[] smallXiazhuangImages;
	Image[] smallWaitaoImages;

	public List<Integer> shangxiazhuangLoadedIndex;
	public List<Integer> xiazhuangLoadedIndex;
	public List<Integer> waitaoLoadedIndex;
	boolean[] isShangxiazhuangLoadedFirstTime;
	boolean[] isXiazhuangLoadedFirstTime;
	boolean[] isWaitaoLoadedFirstTime;

	Group jiaochengFuzhuGroup;
	JiaochengGroup jiaochengGroup;

	int shangxiazhuangSelectedIndex;
	int shangzhuangSelectedIndex;
	int waitaoSelectedIndex;
	int xiazhuangSelectedIndex;
	int yongyiSelectedIndex;

	/**
	 * Thumbnail handler for outerwear (waitao). Unlike the Image overload below, it logs an
	 * analytics event, plays a sound, records the index and unloads the previously selected atlas.
	 * It does not touch yongyiSelectedIndex.
	 */
	public void addListenerOnSmallWaitaoImageToSetBigWaitaoImageVisible(final Group image, final int index) {
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				FlurryAgent.logEvent("waitaochange");
				// This loops over the small array but indexes the big one, so bigWaitaoImages must
				// be at least as long as smallWaitaoImages. Every other big image is hidden, which
				// leaves at most this one visible.
				for (int i = 0, size = smallWaitaoImages.length; i < size; i++)
					if (i != index)
						bigWaitaoImages[i].setVisible(false);

				// A second click on the item already shown turns it off and clears the selection.
				if (bigWaitaoImages[index].isVisible()) {
					bigWaitaoImages[index].setVisible(false);
					waitaoSelectedIndex = -1;
				} else {
					assets.playHuanyifuSound();
					// Every selection is appended, so repeated clicks put duplicates in the list.
					waitaoLoadedIndex.add(index);
					// This must run before waitaoSelectedIndex is overwritten below. Otherwise it
					// would unload the newly chosen atlas instead of the old one.
					if (waitaoSelectedIndex != -1) {
						game.loadingScreen.manager.unload(assets.wtPath + "/waitao" + waitaoSelectedIndex
								+ HuanChongScreen.smallPathStr + ".atlas");
						if (game.assets.wtAtlas[waitaoSelectedIndex] != null)
							game.assets.wtAtlas[waitaoSelectedIndex].dispose();
					}
					// Example: index 3 gives wtPath + "/waitao3" + smallPathStr + ".atlas", and
					// the region inside is named "waitao3".
					if (!game.loadingScreen.manager.isLoaded(assets.wtPath + "/waitao" + index + HuanChongScreen.smallPathStr
							+ ".atlas", TextureAtlas.class)) {
						// AssetManager.load only queues the atlas, which is not usable until the
						// manager finishes it. So no drawable is set here; the first-time flag is
						// set instead.
						game.loadingScreen.manager.load(assets.wtPath + "/waitao" + index + HuanChongScreen.smallPathStr + ".atlas",
								TextureAtlas.class);
						isWaitaoLoadedFirstTime[index] = true;

					} else {
						// Fetch and set only what is missing, reusing an already cached atlas and
						// region.
						if (assets.wtAtlas[index] == null)
							game.assets.wtAtlas[index] = game.loadingScreen.manager.get(assets.wtPath + "/waitao"
									+ index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);

						if (waitaoDrawables[index].getRegion() == null)
							waitaoDrawables[index].setRegion(game.assets.wtAtlas[index].findRegion("waitao" + index));

						bigWaitaoImages[index].setDrawable(waitaoDrawables[index]);
						// The big image is sized to the region's pixel size. For example, a
						// 200x300 region gives a 200x300 image.
						bigWaitaoImages[index].setWidth(waitaoDrawables[index].getRegion().getRegionWidth());
						bigWaitaoImages[index].setHeight(waitaoDrawables[index].getRegion().getRegionHeight());

						isWaitaoLoadedFirstTime[index] = false;

					}
					waitaoSelectedIndex = index;

				}

			}
		});
	}

	/**
	 * Image overload for outerwear. It loads like the Group version but never unloads the previous
	 * atlas. It also clears the underwear (yongyi) selection.
	 */
	public void addListenerOnSmallWaitaoImageToSetBigWaitaoImageVisible(final Image image, final int index) {
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				for (int i = 0, size = smallWaitaoImages.length; i < size; i++)
					if (i != index)
						bigWaitaoImages[i].setVisible(false);

				if (bigWaitaoImages[index].isVisible()) {
					bigWaitaoImages[index].setVisible(false);
					waitaoSelectedIndex = -1;
				} else {
					if (!game.loadingScreen.manager.isLoaded(assets.wtPath + "/waitao" + index + HuanChongScreen.smallPathStr
							+ ".atlas", TextureAtlas.class)) {
						game.loadingScreen.manager.load(assets.wtPath + "/waitao" + index + HuanChongScreen.smallPathStr + ".atlas",
								TextureAtlas.class);
						isWaitaoLoadedFirstTime[index] = true;

					} else {
						if (assets.wtAtlas[index] == null)
							game.assets.wtAtlas[index] = game.loadingScreen.manager.get(assets.wtPath + "/waitao"
									+ index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);

						if (waitaoDrawables[index].getRegion() == null)
							waitaoDrawables[index].setRegion(game.assets.wtAtlas[index].findRegion("waitao" + index));

						bigWaitaoImages[index].setDrawable(waitaoDrawables[index]);
						bigWaitaoImages[index].setWidth(waitaoDrawables[index].getRegion().getRegionWidth());
						bigWaitaoImages[index].setHeight(waitaoDrawables[index].getRegion().getRegionHeight());

						isWaitaoLoadedFirstTime[index] = false;

					}
					waitaoSelectedIndex = index;
					yongyiSelectedIndex = -1;
					Utils.setAllActorVisible(bigYongyiImages);

				}

			}
		});
	}

	/**
	 * Handler for one-piece outfits (shangxiazhuang). A one-piece replaces separate tops, bottoms
	 * and underwear, so their selection indices are reset to -1.
	 */
	public void addListenerOnSmallShangxiazhuangImageToSetBigShangxiazhuangImageVisible(final Group image,
			final int index) {
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				FlurryAgent.logEvent("shangxiazhuangchange");
				for (int i = 0, size = smallShangxiazhuangImages.length; i < size; i++)
					if (i != index)
						bigShangxiazhuangImages[i].setVisible(false);

				if (bigShangxiazhuangImages[index].isVisible()) {
					bigShangxiazhuangImages[index]
							.setVisible(false);
					shangxiazhuangSelectedIndex = -1;

				} else {
					assets.playHuanyifuSound();

					shangxiazhuangLoadedIndex.add(index);

					// The previous one-piece atlas is released before the new selection overwrites
					// shangxiazhuangSelectedIndex.
					if (shangxiazhuangSelectedIndex != -1) {
						game.loadingScreen.manager.unload(assets.sxzPath + "/shangxiazhuang"
								+ shangxiazhuangSelectedIndex + HuanChongScreen.smallPathStr + ".atlas");
						if (game.assets.sxzAtlas[shangxiazhuangSelectedIndex] != null)
							game.assets.sxzAtlas[shangxiazhuangSelectedIndex].dispose();
					}

					if (!game.loadingScreen.manager.isLoaded(assets.sxzPath + "/shangxiazhuang" + index + HuanChongScreen.smallPathStr
							+ ".atlas", TextureAtlas.class)) {

						game.loadingScreen.manager.load(assets.sxzPath + "/shangxiazhuang" + index + HuanChongScreen.smallPathStr
								+ ".atlas", TextureAtlas.class);
						isShangxiazhuangLoadedFirstTime[index] = true;
					} else {

						// Unlike the other branches, this one always re-fetches the atlas and the
						// region, even when they are already cached.
						game.assets.sxzAtlas[index] = game.loadingScreen.manager.get(assets.sxzPath + "/shangxiazhuang"
								+ index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);

						shangxiazhuangDrawables[index].setRegion(game.assets.sxzAtlas[index]
								.findRegion("shangxiazhuang" + index));
						bigShangxiazhuangImages[index].setDrawable(shangxiazhuangDrawables[index]);
						bigShangxiazhuangImages[index].setWidth(shangxiazhuangDrawables[index].getRegion().getRegionWidth());
						bigShangxiazhuangImages[index].setHeight(shangxiazhuangDrawables[index].getRegion().getRegionHeight());

						isShangxiazhuangLoadedFirstTime[index] = false;

					}
					shangxiazhuangSelectedIndex = index;
					xiazhuangSelectedIndex = -1;
					shangzhuangSelectedIndex = -1;
					yongyiSelectedIndex = -1;
					Utils.setAllActorVisible(bigXiazhuangImages);
					Utils.setAllActorVisible(bigShangzhuangImages);
					Utils.setAllActorVisible(bigYongyiImages);
				}
				// This sits outside the toggle, so the tutorial advances from step 2 whether item
				// 0 was turned on or off. It checks the step before incrementing, so it advances
				// only once.
				if (index == 0 && jiaochengGroup.jiaochengStep == 2) {
					jiaochengGroup.jiaochengStep++;
					jiaochengGroup.changeJiaochengStateInHuanzhuangModule(jiaochengFuzhuGroup);
				}
			}
		});
	}

	/**
	 * Image overload for one-piece outfits. It has no analytics, no sound, no unloading and no
	 * tutorial step. It clears the same other selections as the Group version.
	 */
	public void addListenerOnSmallShangxiazhuangImageToSetBigShangxiazhuangImageVisible(final Image image, final int index) {
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				for (int i = 0, size = smallShangxiazhuangImages.length; i < size; i++)
					if (i != index)
						bigShangxiazhuangImages[i].setVisible(false);

				if (bigShangxiazhuangImages[index].isVisible()) {
					bigShangxiazhuangImages[index]
							.setVisible(false);
					shangxiazhuangSelectedIndex = -1;

				} else {
					if (!game.loadingScreen.manager.isLoaded(assets.sxzPath + "/shangxiazhuang" + index + HuanChongScreen.smallPathStr
							+ ".atlas", TextureAtlas.class)) {

						game.loadingScreen.manager.load(assets.sxzPath + "/shangxiazhuang" + index + HuanChongScreen.smallPathStr
								+ ".atlas", TextureAtlas.class);
						isShangxiazhuangLoadedFirstTime[index] = true;
					} else {

						if (assets.sxzAtlas[index] == null)
							game.assets.sxzAtlas[index] = game.loadingScreen.manager.get(assets.sxzPath + "/shangxiazhuang"
									+ index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);

						if (shangxiazhuangDrawables[index].getRegion() == null)
							shangxiazhuangDrawables[index].setRegion(game.assets.sxzAtlas[index].findRegion("shangxiazhuang"
									+ index));

						bigShangxiazhuangImages[index].setDrawable(shangxiazhuangDrawables[index]);
						bigShangxiazhuangImages[index].setWidth(shangxiazhuangDrawables[index].getRegion().getRegionWidth());
						bigShangxiazhuangImages[index].setHeight(shangxiazhuangDrawables[index].getRegion().getRegionHeight());

						isShangxiazhuangLoadedFirstTime[index] = false;

					}
					shangxiazhuangSelectedIndex = index;
					xiazhuangSelectedIndex = -1;
					shangzhuangSelectedIndex = -1;
					yongyiSelectedIndex = -1;
					Utils.setAllActorVisible(bigXiazhuangImages);
					Utils.setAllActorVisible(bigShangzhuangImages);
					Utils.setAllActorVisible(bigYongyiImages);
				}
			}
		});
	}

	/**
	 * Handler for bottoms (xiazhuang). Choosing bottoms clears the one-piece and underwear
	 * selections. It leaves shangzhuangSelectedIndex alone, so a top can stay selected.
	 */
	public void addListenerOnSmallXiazhuangImageToSetBigXiazhuangImageVisible(final Group image, final int index) {
		image.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				FlurryAgent.logEvent("xiazhuangchange");
				for (int i = 0, size = smallXiazhuangImages.length; i < size; i++)
					if (i != index)
						bigXiazhuangImages[i].setVisible(false);

				if (bigXiazhuangImages[index].isVisible()) {
					bigXiazhuangImages[index].setVisible(false);
					xiazhuangSelectedIndex = -1;
				} else {
					assets.playHuanyifuSound();

					xiazhuangLoadedIndex.add(index);

					// The old bottoms atlas is released first, while xiazhuangSelectedIndex still
					// names it.
					if (xiazhuangSelectedIndex != -1) {
						game.loadingScreen.manager.unload(assets.xzPath + "/xiazhuang" + xiazhuangSelectedIndex
								+ HuanChongScreen.smallPathStr + ".atlas");

						if (game.assets.xzAtlas[xiazhuangSelectedIndex] != null)
							game.assets.xzAtlas[xiazhuangSelectedIndex].dispose();
					}
					if (!game.loadingScreen.manager.isLoaded(assets.xzPath + "/xiazhuang" + index + HuanChongScreen.smallPathStr
							+ ".atlas", TextureAtlas.class)) {
						game.loadingScreen.manager.load(assets.xzPath + "/xiazhuang" + index + HuanChongScreen.smallPathStr + ".atlas",
								TextureAtlas.class);
						isXiazhuangLoadedFirstTime[index] = true;

					} else {
						if (assets.xzAtlas[index] == null)
							game.assets.xzAtlas[index] = game.loadingScreen.manager.get(assets.xzPath + "/xiazhuang"
									+ index + HuanChongScreen.smallPathStr + ".atlas", TextureAtlas.class);

						if (xiazhuangDrawables[index].getRegion() == null)
							xiazhuangDrawables[index].setRegion(game.assets.xzAtlas[index].findRegion("xiazhuang" + index));

						bigXiazhuangImages[index].setDrawable(xiazhuangDrawables[index]);
						bigXiazhuangImages[index].setWidth(xiazhuangDrawables[index].getRegion().getRegionWidth());
						bigXiazhuangImages[index].setHeight(xiazhuangDrawables[index].getRegion().getRegionHeight());

						isXiazhuangLoadedFirstTime[index] = false;
					}
					xiazhuangSelectedIndex = index;
					shangxiazhuangSelectedIndex = -1;
					yongyiSelectedIndex = -1;
					Utils.setAllActorVisible(bigShangxiazhuangImages);
					Utils.setAllActorVisible(bigYongyiImages);

				}

			}
		});
	}

}
