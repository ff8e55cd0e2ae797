package com.evvivan.u3d.plugins.samsung.iap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import com.evvivan.u3d.plugins.smartiap.SmartIapAgent;
import com.unity3d.player.UnityPlayer;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The Samsung plug-in's agent for Unity (SmartIapAgent's channel 4). It sends the same letters as the Google
 * plug-in to the GameObject "SmartIAPAgent", fields joined by "|||", with the store's item ids turned back into
 * the game's aliases.
 */
public class IapLogger implements ProductListener {
	private static final String MSG_INIT = "c";
	private static final String MSG_OWNED = "e";
	private static final String MSG_PURCHASE_DATA = "f";
	private static final String MSG_PURCHASE_RESULT = "g";
	private static final String MSG_ERROR = "h";
	private static final String MSG_VERIFY_RESULT = "m";
	private static final String MSG_VERIFY_FAILURE = "n";
	private static final String AGENT_OBJECT_NAME = "SmartIAPAgent";
	private static final String FIELD_SEPARATOR = "|||";
	static final int PAYMENT_REQUEST_CODE = 19768;

	static IapLogger instance = null;
	IapManager manager = null;
	boolean billingSupported = false;

	public static IapLogger getInstance() {
		if (instance == null) instance = new IapLogger();
		return instance;
	}

	private void sendUnityMessage(String type, String data) {
		UnityPlayer.UnitySendMessage(AGENT_OBJECT_NAME, type, data);
	}

	private String alias(String itemId) {
		return SmartIapAgent.getInstance().resolveSku(itemId);
	}

	public void init(String itemGroupId, String[] inApp, String[] subs, String[] consumables, String serverUrl, boolean ap, boolean isDebug) {
		ManifestUtils.debugEnabled = isDebug;
		manager = new IapManager(UnityPlayer.currentActivity, itemGroupId, serverUrl == null ? null : serverUrl.trim(), this);
		manager.checkConnection();
	}

	/** The payment activity's result, forwarded by the host: requestCode|||resultCode|||Base64 of a Parcel holding the Intent. */
	public void queryInventory(String data) {
		String[] fields = data.split("\\|\\|\\|");
		if (manager == null || fields.length < 3 || Integer.parseInt(fields[0]) != PAYMENT_REQUEST_CODE) return;
		int resultCode = Integer.parseInt(fields[1]);
		Parcel parcel = Parcel.obtain();
		try {
			byte[] bytes = Base64.decode(fields[2], Base64.DEFAULT);
			parcel.unmarshall(bytes, 0, bytes.length);
			parcel.setDataPosition(0);
			Intent intent = (Intent) parcel.readValue(Intent.class.getClassLoader());
			Bundle extras = intent == null ? null : intent.getExtras();
			PurchaseRequest request = manager.pendingPayment;
			manager.pendingPayment = null;
			manager.purchaseInProgress = false;
			String itemId = request != null ? request.itemId : extras == null ? null : extras.getString("ITEM_ID");
			if (resultCode == Activity.RESULT_OK && extras != null && extras.getInt("STATUS_CODE", -1) == 0) {
				JSONObject purchase = new JSONObject(extras.getString("RESULT_OBJECT"));
				String payload = manager.pendingPayloads.remove(itemId);
				sendUnityMessage(MSG_PURCHASE_DATA, URLEncoder.encode(payload == null ? "" : payload, "utf-8") + FIELD_SEPARATOR
						+ Long.parseLong(purchase.optString("mPurchaseDate", "0")) / 1000 + FIELD_SEPARATOR
						+ purchase.optString("mPaymentId") + FIELD_SEPARATOR + purchase.optString("mPurchaseId") + FIELD_SEPARATOR
						+ 0 + FIELD_SEPARATOR + alias(itemId) + FIELD_SEPARATOR
						+ URLEncoder.encode(purchase.toString(), "utf-8") + FIELD_SEPARATOR + FIELD_SEPARATOR);
				if (manager.verifyUrl != null && manager.verifyUrl.length() > 0) {
					new VerifyPurchaseTask(manager).execute(new String[] {purchase.optString("mPurchaseId"), itemId});
				}
			} else {
				sendPurchaseError(itemId, extras == null ? "Payment cancelled." : extras.getString("ERROR_STRING"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			parcel.recycle();
		}
	}

	public void queryProducts(String[] identifiers) {
		if (manager != null && manager.initialized) manager.loadProducts();
	}

	public void purchase(String itemId, String groupId, String payload) {
		if (manager != null && itemId != null) manager.purchase(itemId, groupId, payload);
	}

	public String getItemInfo(String itemId) {
		String result = "";
		if (manager == null || !billingSupported || itemId == null) return result;
		OwnedProduct item = manager.ownedItems.get(itemId);
		if (item != null) {
			result = item.getItemId() + FIELD_SEPARATOR + item.getItemPriceString() + FIELD_SEPARATOR
					+ item.getItemName() + FIELD_SEPARATOR + item.getItemDescription();
		}
		return result;
	}

	/** Restores the owned items from the inbox: "e" for each one that is not consumable. */
	public void release() {
		if (manager != null) manager.loadOwnedItems();
	}

	public void onPause() {
		if (manager != null) manager.handler.removeCallbacksAndMessages(null);
	}

	/** Back from the store or the settings: checks again when set-up is neither done nor running. */
	public void onResume() {
		if (manager != null && !manager.initialized && !manager.setupInProgress) manager.checkConnection();
	}

	void setBillingSupported(boolean supported, int code) {
		billingSupported = supported;
		SmartIapAgent.getInstance().reportAvailability(4, supported, String.valueOf(code));
	}

	void setInventorySupported(boolean supported, int code) {
		SmartIapAgent.getInstance().reportItemDetails(4, supported, String.valueOf(code));
	}

	void reportBillingSupport(boolean supported, int code) {
		setBillingSupported(supported, code);
	}

	void reportInventorySupport(boolean supported, int code) {
		setInventorySupported(supported, code);
	}

	void notifyPurchase(boolean supported) {
		billingSupported = supported;
	}

	void setUpgradeRequired(boolean required) {
		if (required) ManifestUtils.logError(ManifestUtils.TAG + ": the Samsung IAP app must be upgraded.");
	}

	void sendPurchaseError(String itemId, String message) {
		if (itemId != null) sendUnityMessage(MSG_PURCHASE_RESULT, alias(itemId) + FIELD_SEPARATOR + (message == null ? "" : message));
	}

	void logError(String itemId, String message) {
		sendPurchaseError(itemId, message);
	}

	void sendOwned(String itemId) {
		sendUnityMessage(MSG_OWNED, alias(itemId));
	}

	void sendError(String message) {
		sendUnityMessage(MSG_ERROR, message == null ? "" : message);
	}

	void sendVerifyResult(String body) {
		sendUnityMessage(MSG_VERIFY_RESULT, body);
	}

	void sendFailure(String message) {
		sendUnityMessage(MSG_VERIFY_FAILURE, message);
	}

	@Override
	public void onProductsLoaded(HashMap<String, OwnedProduct> products) {
		sendUnityMessage(MSG_INIT, "");
	}

	@Override
	public void onError(String error) {
		sendError(error);
	}
}
