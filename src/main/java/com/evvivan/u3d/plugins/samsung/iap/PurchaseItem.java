/*
 * An owned product parsed from the IAP service's JSON. It adds a payment ID and the purchase date,
 * kept both as epoch milliseconds and as display text.
 */
package com.evvivan.u3d.plugins.samsung.iap;

import android.text.format.DateFormat;

import org.json.JSONException;
import org.json.JSONObject;

class PurchaseItem extends OwnedProduct{
	String paymentId;
	String purchaseDateString;
	long purchaseDate;

	/**
	 * Each field is read with getString, so the first missing key throws JSONException. That
	 * exception is printed and leaves that field and every later one unset. A non-numeric
	 * mItemPrice or mPurchaseDate throws NumberFormatException, which is not caught here.
	 */
	PurchaseItem(String item) {
		try {
			JSONObject obj = new JSONObject(item);
			setItemId(obj.getString("mItemId"));
			setItemName( obj.getString("mItemName"));
			setItemDescription(obj.getString("mItemDesc"));
			setItemPrice(Double.valueOf(Double.parseDouble(obj.getString("mItemPrice"))));
			setCurrencyUnit(obj.getString("mCurrencyUnit"));
			setItemImageUrl(obj.getString("mItemImageUrl"));
			setItemDownloadUrl(obj.getString("mItemDownloadUrl"));
			purchaseDate = Long.parseLong(obj.getString("mPurchaseDate"));
			// "hh" gives a 12-hour hour with no AM/PM marker, so 13:05 shows as 01:05.
			purchaseDateString = DateFormat.format("yyyy.MM.dd hh:mm:ss", purchaseDate).toString();
			paymentId = obj.getString("mPaymentId");
			setReserved1(obj.getString("mReserved1"));
			setReserved2(obj.getString("mReserved2"));
			setType(obj.getString("mType"));
			setItemPriceString(obj.getString("mItemPriceString"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	String getPaymentId() {
		return paymentId;
	}

	void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	String getPurchaseDateString() {
		return purchaseDateString;	
	}

	void setPurchaseDateString(String purchaseDateString) {
		this.purchaseDateString = purchaseDateString;
	}

	long getPurchaseDate() {
		return purchaseDate;
	}

}
