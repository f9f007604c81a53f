package com.torsatec.fashion;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.torsatec.data.DoodleData;
import com.torsatec.utils.Assets;
import com.torsatec.utils.CocosInformation;
import com.torsatec.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * This screen builds each category's list from stored purchase flags and stacks the bought items
 * vertically inside per-category scroll pane groups.
 */
public class HuanZhuangScreen implements Screen, InputProcessor {
	/**
	 * Each counter holds the number of items placed in its category by the last init or update
	 * call.
	 */
	int waziCounter;
	int xieziCounter;
	int erhuanCounter;
	int toushiCounter;
	int shipinCounter;
	int huazhuangpinCounter;
	int yanjingCounter;
	int maoziCounter;
	
	int waitaoCounter;
	int yongyiCounter;
	int shoutaoCounter;
	int baobaoCounter;

	List<Group> yanjingList;
	List<Group> toushiList;
	List<Group> shipinList;
	List<Group> huazhuangpinList;
	List<Group> erhuanList;
	List<Group> waitaoList;
	List<Group> yongyiList;
	List<Group> shoutaoList;
	List<Group> baobaoList;
	List<Group> maoziList;
	
	List<Group> neiyiList;
	List<Group> shangzhuangList;
	List<Group> xiazhuangList;
	List<Group> shangxiazhuangList;

	/**
	 * The arrays are indexed by position in the stored flags array and must be at least as long as
	 * that array, or the loops throw ArrayIndexOutOfBoundsException.
	 */
	Group[] smallNeiyiGroups;
	Group[] smallYanjingGroups;
	Group[] smallToushiGroups;
	Group[] smallShipinGroups;
	Group[] smallHuazhuangpinGroups;
	Group[] smallErhuanGroups;
	Group[] smallMaoziGroups;
	Group[] smallShangzhuangGroups;
	Group[] smallXiazhuangGroups;
	Group[] smallShangxiazhuangGroups;
	Group[] smallWaitaoGroups;
	Group[] smallYongyiGroups;
	Group[] smallShoutaoGroups;
	Group[] smallBaobaoGroups;

	/**
	 * Both arrays are indexed by the category index passed to the update methods.
	 */
	Group[] scrollPaneGroups;
	ScrollPane[] panes;

	int neiyiCounter;
	int shangzhuangCounter;
	int xiazhuangCounter;
	int shangxiazhuangCounter;

	/**
	 * gundongtiaoHeight is the row spacing and size unit for the updateLeibieList layouts.
	 */
	public float gundongtiaoWidth = 100.0F;
	public float gundongtiaoHeight = 165.0F;
	Assets assets;

	/**
	 * This reads the stored flags, falling back to the default string when none are saved. For
	 * each true flag it adds the group at that index and raises it by 815 - counter * 100, so
	 * bought items get +815, +715, +615 and so on. The shift is relative to the group's current Y.
	 * When no flag is true, the list stays empty and the counter is 0.
	 */
	public void initialMaoziList() {
		maoziList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.maoziBuyedJsonStr,
				assets.defaultmaoziBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		// Resetting here makes the counter both the slot index during the loop and the bought-item
		// count afterwards.
		maoziCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallMaoziGroups[i].setY(smallMaoziGroups[i]
						.getY() + 815 - maoziCounter
						* 100);

				maoziList.add(smallMaoziGroups[i]);
				maoziCounter++;

			}

		}
	}
	public void initialBaobaoList() {
		baobaoList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.baobaoBuyedJsonStr,
				assets.defaultbaobaoBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		baobaoCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallBaobaoGroups[i].setY(smallBaobaoGroups[i]
						.getY() + 815 - baobaoCounter
						* 100);

				baobaoList.add(smallBaobaoGroups[i]);
				baobaoCounter++;

			}

		}
	}

	public void initialShoutaoList() {
		shoutaoList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.shoutaoBuyedJsonStr,
				assets.defaultshoutaoBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		shoutaoCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallShoutaoGroups[i].setY(smallShoutaoGroups[i]
						.getY() + 815 - shoutaoCounter
						* 100);

				shoutaoList.add(smallShoutaoGroups[i]);
				shoutaoCounter++;

			}

		}
	}
	
	public void initialYongyiList() {
		yongyiList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.yongyiBuyedJsonStr,
				assets.defaultyongyiBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		yongyiCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallYongyiGroups[i].setY(smallYongyiGroups[i]
						.getY() + 815 - yongyiCounter
						* 100);

				yongyiList.add(smallYongyiGroups[i]);
				yongyiCounter++;

			}

		}
	}
	
	public void initialWaitaoList() {
		waitaoList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.waitaoBuyedJsonStr,
				assets.defaultwaitaoBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		waitaoCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallWaitaoGroups[i].setY(smallWaitaoGroups[i]
						.getY() + 815 - waitaoCounter
						* 100);

				waitaoList.add(smallWaitaoGroups[i]);
				waitaoCounter++;

			}

		}
	}
	public void initialShangxiazhuangList() {
		shangxiazhuangList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.shangXiazhuangBuyedJsonStr,
				assets.defaultshangXiazhuangBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		shangxiazhuangCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallShangxiazhuangGroups[i].setY(smallShangxiazhuangGroups[i]
						.getY() + 815 - shangxiazhuangCounter
						* 100);

				shangxiazhuangList.add(smallShangxiazhuangGroups[i]);
				shangxiazhuangCounter++;

			}

		}
	}
	public void initialXiazhuangList() {
		xiazhuangList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.xiazhuangBuyedJsonStr,
				assets.defaultXiazhuangBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		xiazhuangCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallXiazhuangGroups[i].setY(smallXiazhuangGroups[i]
						.getY() + 815 - xiazhuangCounter
						* 100);

				xiazhuangList.add(smallXiazhuangGroups[i]);
				xiazhuangCounter++;

			}

		}
	}
	public void initialShangzhuangList() {
		shangzhuangList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.clotheBuyedJsonStr,
				assets.defaultClotheBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		shangzhuangCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallShangzhuangGroups[i].setY(smallShangzhuangGroups[i]
						.getY() + 815 - shangzhuangCounter
						* 100);

				shangzhuangList.add(smallShangzhuangGroups[i]);
				shangzhuangCounter++;

			}

		}
	}
	

	public void initialNeiyiList() {
		neiyiList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.neiyiBuyedJsonStr,
				assets.defaultneiyiBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		neiyiCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallNeiyiGroups[i].setY(smallNeiyiGroups[i]
						.getY() + 815 - neiyiCounter
						* 100);

				neiyiList.add(smallNeiyiGroups[i]);
				neiyiCounter++;

			}

		}
	}
	public void initialYanjingList() {
		yanjingList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.yanjingBuyedJsonStr,
				assets.defaultyanjingBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		yanjingCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallYanjingGroups[i].setY(smallYanjingGroups[i]
						.getY() + 815 - yanjingCounter
						* 100);

				yanjingList.add(smallYanjingGroups[i]);
				yanjingCounter++;

			}

		}
	}
	public void initialToushiList() {
		toushiList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.toushiBuyedJsonStr,
				assets.defaulttoushiBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		toushiCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallToushiGroups[i].setY(smallToushiGroups[i]
						.getY() + 815 - toushiCounter
						* 100);

				toushiList.add(smallToushiGroups[i]);
				toushiCounter++;

			}

		}
	}
	public void initialhuazhuangpinList() {
		huazhuangpinList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.huazhuangpinBuyedJsonStr,
				assets.defaulthuazhuangpinBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		huazhuangpinCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallHuazhuangpinGroups[i].setY(smallHuazhuangpinGroups[i]
						.getY() + 815 - huazhuangpinCounter
						* 100);

				huazhuangpinList.add(smallHuazhuangpinGroups[i]);
				huazhuangpinCounter++;

			}

		}
	}
	public void initialshipinList() {
		shipinList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.xianglianBuyedJsonStr,
				assets.defaultxianglianBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		shipinCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallShipinGroups[i].setY(smallShipinGroups[i]
						.getY() + 815 - shipinCounter* 100);

				shipinList.add(smallShipinGroups[i]);
				shipinCounter++;

			}

		}
	}
	
	public void initialerhuanList() {
		erhuanList = new ArrayList<Group>();
		String jsonStr = DoodleData.sp.getString(assets.erhuanBuyedJsonStr,
				assets.defaulterhuanBuyedJsonStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		erhuanCounter = 0;
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {

				smallErhuanGroups[i].setY(smallErhuanGroups[i]
						.getY() + 815 - erhuanCounter
						* 100);

				erhuanList.add(smallErhuanGroups[i]);
				erhuanCounter++;

			}

		}
	}
	
	public void initialWaziList(){
		
	}

	/**
	 * This variant takes one position offset per item, while updateLeibieList takes a single
	 * offset for the category. It also writes counters for more category indexes than the other
	 * overloads.
	 */
	public void updateLeibieList1(String buyedJSONStr,
			String defaultBuyedJSONStr, List<Group> leibieList,
			Group[] smallGroups, int counter, int index,
			CocosInformation[] cocosInformations, boolean isup) {

		String jsonStr = DoodleData.sp.getString(buyedJSONStr,
				defaultBuyedJSONStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		// The passed-in counter is discarded. It is reset here and used as the slot index, and its
		// final value, the number of bought items, is written to the matching field below.
		counter = 0;
		leibieList.clear();
		
		// Clearing both the list and the group before re-adding keeps items from appearing twice
		// when the stored flags are reloaded.
		scrollPaneGroups[index].clear();

		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {
				leibieList.add(smallGroups[i]);
			}
		}
		
		int s = leibieList.size();
		

			// The content height grows with the item count, for example 5 items give 5 * 165 + 30
			// = 855.
			scrollPaneGroups[index].setSize(gundongtiaoWidth, s
					* gundongtiaoHeight + 30);
		
		// The group was just resized. Invalidating lets the pane recompute its scroll range from
		// the new height.
		panes[index].invalidate();
			
		for (int i = 0; i < s; i++) {
			// With fewer than 4 items, rows hang down from a fixed 430. Otherwise the first row
			// starts at s * 165 - 130, so for s = 5 it sits at 695 and the last at 35. Each item
			// adds its own offset cocosInformations[i], indexed by list position, so that array
			// needs at least s entries.
			if(s < 4){
				leibieList.get(i).setY(430 - counter * gundongtiaoHeight
						+ cocosInformations[i].getPositionY());
				scrollPaneGroups[index].addActor(leibieList.get(i));
				
			}else{
				leibieList.get(i).setY(s * gundongtiaoHeight - 130
						- counter * gundongtiaoHeight
						+ cocosInformations[i].getPositionY());
				scrollPaneGroups[index].addActor(leibieList.get(i));
			}
			counter++;
		}
		
		// Store the item count in the counter of the category given by index
		if (index == 8) {
			xieziCounter = counter;
		} else if (index == 0) {
			neiyiCounter = counter;
		} else if (index == 1) {
			shangzhuangCounter = counter;
		}  else if (index == 2) {
			xiazhuangCounter = counter;
		} else if (index == 3) {
			shangxiazhuangCounter = counter;
		} else if (index == 4) {
			waitaoCounter = counter;
		} else if (index == 5) {
			yongyiCounter = counter;
		} else if (index == 10) {
			baobaoCounter = counter;
		} else if (index == 9) {
			shoutaoCounter = counter;
		}else if (index == 11) {
			maoziCounter = counter;
		}else if (index == 14) {
			yanjingCounter = counter;
		}else if (index == 15) {
			toushiCounter = counter;
		}else if (index == 16) {
			shipinCounter = counter;
		}else if (index == 17) {
			huazhuangpinCounter = counter;
		}else if (index == 19) {
			erhuanCounter = counter;
		}else if (index == 7) {
			waziCounter = counter;
		}
		
	}
	
	public void updateLeibieList(String buyedJSONStr,
			String defaultBuyedJSONStr, List<Group> leibieList,
			Group[] smallGroups, int counter, int index,
			CocosInformation cocosInformations, boolean isup) {

		String jsonStr = DoodleData.sp.getString(buyedJSONStr,
				defaultBuyedJSONStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		counter = 0;
		leibieList.clear();
		
		scrollPaneGroups[index].clear();
		
		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {
				leibieList.add(smallGroups[i]);
			}
		}
		
		int s = leibieList.size();
		
		// The height never drops below four rows: 4 * 165 = 660 for up to 4 items, and 6 items
		// give 6 * 165 + 30 = 1020.
		if(s>4){
			scrollPaneGroups[index].setSize(gundongtiaoWidth, s
					* gundongtiaoHeight + 30);
		}else{
			scrollPaneGroups[index].setSize(gundongtiaoWidth, 4
					* gundongtiaoHeight );
		}
		
		panes[index].invalidate();
			
		for (int i = 0; i < s; i++) {
			// The layout keeps the same shape as updateLeibieList1 but uses a single offset for
			// every item. The top is 520 for fewer than 4 items, otherwise s * 165 - 110, so for s
			// = 4 rows fall at 550, 385, 220 and 55.
			if(s < 4){
				leibieList.get(i).setY(520 - counter * gundongtiaoHeight
						+ cocosInformations.getPositionY());
				scrollPaneGroups[index].addActor(leibieList.get(i));
				
			}else{
				leibieList.get(i).setY(s * gundongtiaoHeight - 110
						- counter * gundongtiaoHeight
						+ cocosInformations.getPositionY());
				scrollPaneGroups[index].addActor(leibieList.get(i));
			}
			counter++;
		}
		
		// Only these nine category indexes store a count; any other index leaves every counter
		// unchanged.
		if (index == 8) {
			xieziCounter = counter;
		} else if (index == 0) {
			neiyiCounter = counter;
		} else if (index == 1) {
			shangzhuangCounter = counter;
		}  else if (index == 2) {
			xiazhuangCounter = counter;
		} else if (index == 3) {
			shangxiazhuangCounter = counter;
		} else if (index == 4) {
			waitaoCounter = counter;
		} else if (index == 5) {
			yongyiCounter = counter;
		} else if (index == 10) {
			baobaoCounter = counter;
		} else if (index == 9) {
			shoutaoCounter = counter;
		}
		
	}

	/**
	 * This overload appends to leibieList and the group without clearing either first. Each bought
	 * image sits 100 below the previous one, starting at 790 plus the category's own offset,
	 * cocosInformations[index].
	 */
	public void updateLeibieList(String buyedJSONStr,
			String defaultBuyedJSONStr, List<Image> leibieList,
			Image[] smallImages, int counter, int index,CocosInformation[] cocosInformations) {

		String jsonStr = DoodleData.sp.getString(buyedJSONStr,
				defaultBuyedJSONStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		counter = 0;

		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i]) {
				smallImages[i].setY(790 - counter * 100 + cocosInformations[index].getPositionY());
				leibieList.add(smallImages[i]);
				scrollPaneGroups[index].addActor(smallImages[i]);
				counter++;
			}
		}

		if (index == 8) {
			xieziCounter = counter;
		} else if (index == 0) {
			neiyiCounter = counter;
		} else if (index == 1) {
			shangzhuangCounter = counter;
		}  else if (index == 2) {
			xiazhuangCounter = counter;
		} else if (index == 3) {
			shangxiazhuangCounter = counter;
		} else if (index == 4) {
			waitaoCounter = counter;
		} else if (index == 5) {
			yongyiCounter = counter;
		} else if (index == 10) {
			baobaoCounter = counter;
		} else if (index == 9) {
			shoutaoCounter = counter;
		}
	}
	
	
	public void updateLeibieList(String buyedJSONStr,
			String defaultBuyedJSONStr, List<Image> leibieList,
			Image[] smallImages, int counter, int index) {

		String jsonStr = DoodleData.sp.getString(buyedJSONStr,
				defaultBuyedJSONStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		counter = 0;

		for (int i = 0, len = buyed.length; i < len; i++) {
			// Images already in leibieList are skipped, so repeated calls add only newly bought
			// items. counter therefore counts only this call's additions, and the first new one is
			// always placed at Y 670, the next at 570.
			if (buyed[i] && !leibieList.contains(smallImages[i])) {
				smallImages[i].setY(670 - counter * 100);
				leibieList.add(smallImages[i]);
				scrollPaneGroups[index].addActor(smallImages[i]);

				counter++;
			}
		}

		if (index == 8) {
			xieziCounter = counter;
		} else if (index == 0) {
			neiyiCounter = counter;
		} else if (index == 1) {
			shangzhuangCounter = counter;
		}  else if (index == 2) {
			xiazhuangCounter = counter;
		} else if (index == 3) {
			shangxiazhuangCounter = counter;
		} else if (index == 4) {
			waitaoCounter = counter;
		} else if (index == 5) {
			yongyiCounter = counter;
		} else if (index == 10) {
			baobaoCounter = counter;
		} else if (index == 9) {
			shoutaoCounter = counter;
		}
	}

	/**
	 * Unlike the other overloads, counter is not reset here. The caller's value is the first free
	 * slot, so new items continue below existing ones. The counter field then gets start plus
	 * added; for example, 3 passed in with 2 new purchases stores 5.
	 */
	public void updateLeibieList(String buyedJSONStr,
			String defaultBuyedJSONStr, List<Image> leibieList,
			Image[] smallImages, int counter,
			Image[] xingxingImages, Image[] xingxingSelectedImages,
			List<Image> xingxingList, List<Image> xingxingSelectedList,
			int index) {

		String jsonStr = DoodleData.sp.getString(buyedJSONStr,
				defaultBuyedJSONStr);

		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);

		for (int i = 0, len = buyed.length; i < len; i++) {
			if (buyed[i] && !leibieList.contains(smallImages[i])) {
				// This adds counter * 100 to the image's current Y rather than setting an absolute
				// Y, so the result depends on where the image already sits.
				smallImages[i].setY(smallImages[i].getY() + counter * 100);
				leibieList.add(smallImages[i]);

				xingxingImages[i].setPosition(0, counter * 100);
				xingxingList.add(xingxingImages[i]);

				xingxingSelectedImages[i].setPosition(0, counter * 100);
				xingxingSelectedList.add(xingxingSelectedImages[i]);
				// Both star images are added before smallImages[i]. Scene2d draws children in
				// insertion order, so the item image is drawn on top of its stars.
				scrollPaneGroups[index].addActor(xingxingImages[i]);
				scrollPaneGroups[index].addActor(xingxingSelectedImages[i]);

				scrollPaneGroups[index].addActor(smallImages[i]);
				counter++;
			}
		}

		if (index == 8) {
			xieziCounter = counter;
		} else if (index == 0) {
			neiyiCounter = counter;
		} else if (index == 1) {
			shangzhuangCounter = counter;
		}  else if (index == 2) {
			xiazhuangCounter = counter;
		} else if (index == 3) {
			shangxiazhuangCounter = counter;
		} else if (index == 4) {
			waitaoCounter = counter;
		} else if (index == 5) {
			yongyiCounter = counter;
		} else if (index == 10) {
			baobaoCounter = counter;
		} else if (index == 9) {
			shoutaoCounter = counter;
		}
	}
}
