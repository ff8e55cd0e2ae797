// Stand-in for Google Play billing's SkuDetails (Google's in-app billing sample): a product of the store's
// catalog, read from the JSON the Play service gives for it.
package com.evvivan.u3d.plugins.google.iab;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
	private final String productId, price, title, description;

	public SkuDetails(String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		productId = o.optString("productId");
		price = o.optString("price");
		title = o.optString("title");
		description = o.optString("description");
	}

	public String getProductId() { return productId; }
	public String getPrice() { return price; }
	public String getTitle() { return title; }
	public String getDescription() { return description; }
}
