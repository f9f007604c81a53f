// Stand-in for the billing SDK's Goods, which is not served: an item the store sells by its SKU.
package com.doodlemobile.gamecenter.billing;

import com.doodlemobile.gamecenter.billing.util.Purchase;

public abstract class Goods {

	public final String sku;

	public Goods(String sku) {
		this.sku = sku;
	}

	/** Called by the store once the item is paid for. */
	public abstract void onPurchaseSuccess(Purchase order);
}
