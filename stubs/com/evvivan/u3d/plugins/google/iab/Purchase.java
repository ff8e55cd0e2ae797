// Stand-in for Google Play billing's Purchase (Google's in-app billing sample): a purchase as the Play service
// reports it, its signed JSON and signature.
package com.evvivan.u3d.plugins.google.iab;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
	private final String itemType, originalJson, signature, orderId, packageName, sku, payload, token;
	private final long purchaseTime;
	private final int purchaseState;

	public Purchase(String itemType, String json, String signature) throws JSONException {
		JSONObject o = new JSONObject(json);
		this.itemType = itemType;
		this.originalJson = json;
		this.signature = signature;
		orderId = o.optString("orderId");
		packageName = o.optString("packageName");
		sku = o.optString("productId");
		purchaseTime = o.optLong("purchaseTime");
		purchaseState = o.optInt("purchaseState");
		payload = o.optString("developerPayload");
		token = o.optString("token", o.optString("purchaseToken"));
	}

	public String getItemType() { return itemType; }
	public String getOriginalJson() { return originalJson; }
	public String getSignature() { return signature; }
	public String getOrderId() { return orderId; }
	public String getPackageName() { return packageName; }
	public String getSku() { return sku; }
	public long getPurchaseTime() { return purchaseTime; }
	public int getPurchaseState() { return purchaseState; }
	public String getPayload() { return payload; }
	public String getToken() { return token; }
}
