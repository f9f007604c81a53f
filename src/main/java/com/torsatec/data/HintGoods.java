/*
 * Handles a successful purchase of one billing SKU. It calls
 * Utils.updateRenwuWanchengQingkuang(1), logs the event getmore_ followed by the item's index, and
 * adds a fixed increment to the stored totalMoney value. It also sets adFree when this item grants
 * it.
 */
package com.torsatec.data;

import android.content.SharedPreferences;

import com.doodlemobile.gamecenter.billing.Goods;
import com.doodlemobile.gamecenter.billing.util.Purchase;
import com.flurry.android.FlurryAgent;
import com.torsatec.utils.Utils;

public class HintGoods extends Goods {

	private int increment;
	private boolean adFree;
	private DoodleGame mainActivity;
	int index;

	public HintGoods(DoodleGame activity, String sku, int increment, boolean adFree, int index) {
		super(sku);
		this.mainActivity = activity;
		this.increment = increment;
		this.adFree = adFree;
		this.index=index;
	}


	@Override
	public final void onPurchaseSuccess(Purchase order) {
		SharedPreferences.Editor editor = null;
		Utils.updateRenwuWanchengQingkuang(1);
		int temp = DoodleData.sp.getInt("totalMoney", 0);

		temp += increment;

		FlurryAgent.logEvent(FlurryData.getmore + index);

		// The new total and the optional adFree flag go through one editor and one commit, so they
		// are written together.
		editor = DoodleData.sp.edit();

		editor.putInt("totalMoney", temp);

		if(adFree) {
			editor.putBoolean("adFree", true);
		}
		editor.commit();
	}
}
