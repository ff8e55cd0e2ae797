package com.evvivan.u3d.plugins.samsung.iap;

import org.json.JSONException;
import org.json.JSONObject;

/** An item of the Samsung IAP item group, as the service lists it (JSON). */
class OwnedProduct {
	private String itemId, itemName, itemDescription, currencyUnit, itemImageUrl, itemDownloadUrl, reserved1, reserved2, type, itemPriceString;
	private Double itemPrice;

	OwnedProduct() {
	}

	OwnedProduct(String json) {
		try {
			JSONObject obj = new JSONObject(json);
			setItemId(obj.getString("mItemId"));
			setItemName(obj.getString("mItemName"));
			setItemDescription(obj.getString("mItemDesc"));
			setItemPrice(Double.valueOf(Double.parseDouble(obj.getString("mItemPrice"))));
			setItemPriceString(obj.getString("mItemPriceString"));
			setCurrencyUnit(obj.getString("mCurrencyUnit"));
			setItemImageUrl(obj.getString("mItemImageUrl"));
			setItemDownloadUrl(obj.getString("mItemDownloadUrl"));
			setReserved1(obj.getString("mReserved1"));
			setReserved2(obj.getString("mReserved2"));
			setType(obj.getString("mType"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	String getItemId() { return itemId; }
	String getProductId() { return itemId; }
	String getItemName() { return itemName; }
	String getItemDescription() { return itemDescription; }
	String getItemPriceString() { return itemPriceString; }
	/** The item type: "00" consumable, "01" non-consumable, "02" subscription. */
	String getStatusCode() { return type; }

	void setItemId(String v) { itemId = v; }
	void setItemName(String v) { itemName = v; }
	void setItemDescription(String v) { itemDescription = v; }
	void setItemPrice(Double v) { itemPrice = v; }
	void setItemPriceString(String v) { itemPriceString = v; }
	void setCurrencyUnit(String v) { currencyUnit = v; }
	void setItemImageUrl(String v) { itemImageUrl = v; }
	void setItemDownloadUrl(String v) { itemDownloadUrl = v; }
	void setReserved1(String v) { reserved1 = v; }
	void setReserved2(String v) { reserved2 = v; }
	void setType(String v) { type = v; }
}
