// Stand-in for the billing SDK's Store, which is not served. No payment service is reached: every
// purchase is answered unpaid, so no Goods.onPurchaseSuccess runs.
package com.doodlemobile.gamecenter.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.doodlemobile.gamecenter.billing.util.Purchase;

public class Store {

	private final Goods[] goods;
	/** The payment service's answer; the stand-in has none, so it stays unpaid. */
	private boolean paid = false;

	public Store(String base64EncodedPublicKey, Goods[] goods) {
		this.goods = goods;
	}

	public void onCreate(Activity activity) {
	}

	/** A message's what is the index of the Goods to buy. */
	public Handler getBillingHandler() {
		return new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				Goods item = goods[msg.what];
				if (paid) {
					item.onPurchaseSuccess(new Purchase(item.sku));
				} else {
					Log.i("Store", "purchase of " + item.sku + " not paid");
				}
			}
		};
	}

	/** No purchase flow is started, so no result is the store's. */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
