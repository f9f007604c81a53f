// Stand-in for the billing SDK's Purchase, which is not served: one order of an item.
package com.doodlemobile.gamecenter.billing.util;

public class Purchase {

	public final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}
}
