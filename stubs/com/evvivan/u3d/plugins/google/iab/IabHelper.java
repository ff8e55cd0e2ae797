// Stand-in for Google Play billing's IabHelper (Google's in-app billing sample, as the plug-in calls it): the Play
// service can't run here. The store's side is kept in memory: `catalog` holds the products set up for the app,
// `owned` the purchases the store has recorded. It answers unpaid: setup succeeds, nothing is owned, and a purchase
// only succeeds when the host hands back a paid activity result (a test's own call) signed with the app's key; a
// cancelled or otherwise signed one fails.
// requestServer is the plug-in's form POST to its verification server (as IapObserver.postForm).
package com.evvivan.u3d.plugins.google.iab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Base64;

import java.security.Signature;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class IabHelper {
	public static final Map<String, SkuDetails> catalog = new ConcurrentHashMap<String, SkuDetails>();
	public static final Map<String, Purchase> owned = new ConcurrentHashMap<String, Purchase>();

	String serverUrl;
	private final String publicKey;
	private boolean setupDone, refreshing;
	private final Map<String, SkuDetails> known = new LinkedHashMap<String, SkuDetails>();
	private boolean lastDetails;
	private List<String> lastSkus;
	private InventoryCallback lastCallback;
	private int requestCode;
	private String purchasingSku, purchasingType;
	private ResponseHandler purchaseListener;

	public IabHelper(Context ctx, String base64PublicKey) {
		publicKey = base64PublicKey;
	}

	IabResult startSetup() {
		setupDone = true;
		return new IabResult(0, "Setup successful.");
	}

	boolean subscriptionsSupported() {
		return setupDone;
	}

	Inventory queryInventory(boolean querySkuDetails, List moreSkus) throws IabException {
		if (!setupDone) throw new IabException(-1001, "IAB helper is not set up.");
		Inventory inv = new Inventory();
		for (Purchase p : owned.values()) inv.addPurchase(p);
		if (querySkuDetails) {
			List<Object> skus = new ArrayList<Object>(inv.getAllOwnedSkus());
			if (moreSkus != null) skus.addAll(moreSkus);
			for (Object sku : skus) {
				SkuDetails d = catalog.get(String.valueOf(sku));
				if (d != null) {
					inv.addSkuDetails(d);
					synchronized (known) { known.put(d.getProductId(), d); }
				}
			}
		}
		return inv;
	}

	void queryInventory(InventoryCallback listener) {
		queryInventoryWithSkus(true, null, listener);
	}

	void queryInventoryWithSkus(boolean querySkuDetails, List<String> moreSkus, InventoryCallback listener) {
		lastDetails = querySkuDetails;
		lastSkus = moreSkus;
		lastCallback = listener;
		refreshing = true;
		new Thread(new InventoryRefreshRunnable(this, querySkuDetails, moreSkus, new Handler(), listener)).start();
	}

	/** Restores the owned purchases: runs the last inventory query again. */
	void refreshInventory() {
		if (!refreshing && lastCallback != null) queryInventoryWithSkus(lastDetails, lastSkus, lastCallback);
	}

	void finishRefresh() {
		refreshing = false;
	}

	/** Products found by earlier queries, so a later inventory keeps them. */
	ArrayList<SkuDetails> takePendingPurchases() {
		synchronized (known) { return new ArrayList<SkuDetails>(known.values()); }
	}

	static void consumeItems(IabHelper helper, ArrayList<SkuDetails> list) {
		for (SkuDetails d : list) {
			Purchase p = owned.get(d.getProductId());
			if (p != null) helper.consume(p);
		}
	}

	/** Null when consumed, else the failure. */
	IabResult consume(Purchase p) {
		if ("subs".equals(p.getItemType())) return new IabResult(-1010, "Items of type 'subs' can't be consumed.");
		Purchase o = owned.get(p.getSku());
		if (o == null || p.getToken() == null || !p.getToken().equals(o.getToken())) return new IabResult(8, "Item not owned.");
		owned.remove(p.getSku());
		return null;
	}

	/** Opens the Play store's purchase screen; its result comes back through handleActivityResult. */
	void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode, ResponseHandler listener, String extraData) {
		this.requestCode = requestCode;
		purchasingSku = sku;
		purchasingType = itemType;
		purchaseListener = listener;
		act.startActivityForResult(new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
				.putExtra("ITEM_ID", sku).putExtra("ITEM_TYPE", itemType).putExtra("DEVELOPER_PAYLOAD", extraData), requestCode);
	}

	boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != this.requestCode || purchaseListener == null) return false;
		ResponseHandler listener = purchaseListener;
		purchaseListener = null;
		if (data == null) data = new Intent();
		int response = data.getIntExtra("RESPONSE_CODE", 0);
		String json = data.getStringExtra("INAPP_PURCHASE_DATA"), signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
		if (resultCode == Activity.RESULT_OK && response == 0) {
			Purchase p = null;
			try {
				p = new Purchase(purchasingType, json, signature);
			} catch (Exception e) {
				listener.onIabPurchaseFinished(new IabResult(-1002, "Failed to parse purchase data."), null, purchasingSku);
				return true;
			}
			if (!signedWithAppKey(json, signature)) {
				listener.onIabPurchaseFinished(new IabResult(-1003, "Signature verification failed for sku " + purchasingSku), p, purchasingSku);
				return true;
			}
			owned.put(p.getSku(), p);
			listener.onIabPurchaseFinished(new IabResult(0, "Success"), p, purchasingSku);
		} else if (resultCode == Activity.RESULT_OK) {
			listener.onIabPurchaseFinished(new IabResult(response, "Problem purchasing item."), null, purchasingSku);
		} else if (resultCode == Activity.RESULT_CANCELED) {
			listener.onIabPurchaseFinished(new IabResult(-1005, "User canceled."), null, purchasingSku);
		} else {
			listener.onIabPurchaseFinished(new IabResult(-1006, "Unknown purchase response."), null, purchasingSku);
		}
		return true;
	}

	/** As the sample's Security.verifyPurchase: the purchase data signed with the app's key. */
	private boolean signedWithAppKey(String json, String signature) {
		try {
			Signature s = Signature.getInstance("SHA1withRSA");
			s.initVerify(PublicKeyLoader.parse(publicKey));
			s.update(json.getBytes("UTF-8"));
			return s.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			return false;
		}
	}

	/** POSTs a purchase to the verification server; the answer's body, or null when it can't be reached. */
	static String requestServer(IabHelper helper, String url, String purchaseData, String signature) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("store", "google"));
		params.add(new BasicNameValuePair("platform", "android"));
		params.add(new BasicNameValuePair("purchaseData", purchaseData));
		params.add(new BasicNameValuePair("signature", signature));
		try {
			BasicHttpParams hp = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(hp, 30000);
			HttpConnectionParams.setSoTimeout(hp, 30000);
			HttpPost post = new HttpPost(url);
			post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			return EntityUtils.toString(new DefaultHttpClient(hp).execute(post).getEntity());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
