package com.evvivan.u3d.plugins.samsung.iap;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import com.sec.android.iap.IAPConnector;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * Talks to the Samsung IAP app: checks it (installed, version, account), binds its service and initialises it,
 * lists the item group and the inbox, starts the payment activity and posts purchases to the verification server.
 * It creates and runs the tasks and listeners of this package.
 */
class IapManager {
	static final String IAP_PACKAGE = "com.sec.android.iap";
	static final String IAP_SERVICE_ACTION = "com.sec.android.iap.service.iapService";
	static final String IAP_PERMISSION = "com.sec.android.iap.permission.BILLING";
	static final String ACCOUNT_TYPE = "com.osp.app.signin";
	static final int IAP_SIGNATURE_HASHCODE = 2055122763;
	static final int IAP_MIN_VERSION_CODE = 2000000;
	static final int IAP_MODE_COMMERCIAL = 0;
	static int connectTimeout = 30000;
	static int socketTimeout = 30000;

	final Activity activity;
	Handler handler, retryHandler;
	IAPConnector service;
	boolean bound;
	ProductListener callback;
	HashMap<String, OwnedProduct> ownedItems = new HashMap<String, OwnedProduct>();
	HashMap<String, String> pendingPayloads = new HashMap<String, String>();
	String packageName, itemGroupId, verifyUrl, pendingFailureMessage, upgradeInfo;
	boolean useSamsungPaymentList, setupInProgress, upgradeRequired, initialized, purchaseInProgress, hasPendingFailure;
	PurchaseRequest pendingPayment;

	IapManager(Activity activity, String itemGroupId, String verifyUrl, ProductListener callback) {
		this.activity = activity;
		this.packageName = activity.getPackageName();
		this.itemGroupId = itemGroupId;
		this.verifyUrl = verifyUrl;
		this.callback = callback;
		handler = retryHandler = new Handler();
		if (!ManifestUtils.checkPermission(IAP_PERMISSION, true, "IAP won't work")) {
			hasPendingFailure = true;
			pendingFailureMessage = "Permission \"" + IAP_PERMISSION + "\" is not declared.";
		}
	}

	boolean isIapInstalled() {
		try {
			return activity.getPackageManager().getPackageInfo(IAP_PACKAGE, PackageManager.GET_SIGNATURES).signatures[0].hashCode() == IAP_SIGNATURE_HASHCODE;
		} catch (Exception e) {
			return false;
		}
	}

	boolean isIapVersionSupported() {
		try {
			return activity.getPackageManager().getPackageInfo(IAP_PACKAGE, 0).versionCode >= IAP_MIN_VERSION_CODE;
		} catch (Exception e) {
			return false;
		}
	}

	boolean isAccountReady() {
		return AccountManager.get(activity).getAccountsByType(ACCOUNT_TYPE).length > 0;
	}

	void checkConnection() {
		activity.runOnUiThread(new ConnectionCheckTask(this));
	}

	void runSetup() {
		if (service != null) {
			finishSetup();
		} else if (!bound) {
			activity.runOnUiThread(new ManagerHolder(this));
		}
	}

	void finishSetup() {
		new InitTask(this).execute(new String[0]);
	}

	void retryInit() {
		new InitTask(this).execute(new String[0]);
	}

	/** Asks the user to sign in to a Samsung account; checks again 5 s after OK. */
	void showUpgradeDialog() {
		new AlertDialog.Builder(activity)
				.setTitle(DialogHelper.getString("com.evvivan.samsungiap.iaptitle", "Samsung In-App Purchase"))
				.setMessage(DialogHelper.getString("com.evvivan.samsungiap.accountrequired", "Please sign in to your Samsung account to enable In-App Purchase for this App."))
				.setPositiveButton(android.R.string.ok, new DialogOkListener(this, new DelayedCheckTask(this), false, activity))
				.setOnCancelListener(new DialogCancelListener(this, activity))
				.show();
	}

	void handleUpgrade(String url) {
		activity.runOnUiThread(new UpdatePromptTask(this, url));
	}

	/** Waits (in the background) until the service is connected. */
	void connectService() throws InterruptedException {
		for (int i = 0; service == null && i < 100; i++) {
			Thread.sleep(100);
		}
	}

	IapResult initIap() throws Exception {
		Bundle bundle = service.init(IAP_MODE_COMMERCIAL);
		if (bundle == null) {
			return null;
		}
		IapResult result = new IapResult();
		result.setCode(bundle.getInt("STATUS_CODE"));
		result.setMessage(bundle.getString("ERROR_STRING"));
		result.setUpgradeUrl(bundle.getString("IAP_UPGRADE_URL"));
		return result;
	}

	void hideProgress() {
		setupInProgress = false;
	}

	void onInitComplete() {
		useSamsungPaymentList = true;
	}

	void loadProducts() {
		new QueryOwnedItemsTask(this).execute();
	}

	void loadOwnedItems() {
		new OwnedItemsTask(this).execute(new String[0]);
	}

	static void handlePendingPayment(IapManager manager, PurchaseRequest request) {
		manager.activity.runOnUiThread(new PurchaseTask(manager, request.itemId, request.devPayload, manager.itemGroupId));
	}

	void purchase(String itemId, String groupId, String payload) {
		activity.runOnUiThread(new PurchaseTask(this, itemId, payload, groupId != null ? groupId : itemGroupId));
	}

	void failWithMessage(String message) {
		ManifestUtils.logError(message);
		IapLogger.getInstance().sendError(message);
	}

	void failPurchase() {
		if (pendingPayment != null) {
			IapLogger.getInstance().sendPurchaseError(pendingPayment.itemId, "IAP is not supported.");
			pendingPayment = null;
		}
	}

	Bundle requestOwnedBundle(String groupId) throws Exception {
		return service.getItemsInbox(packageName, groupId, 1, 100, "20130101", new SimpleDateFormat("yyyyMMdd").format(new Date()));
	}

	Bundle queryOwnedItems(String pkg, String itemType) throws Exception {
		return service.getItemList(IAP_MODE_COMMERCIAL, pkg, itemGroupId, 1, 100, itemType);
	}

	String postVerify(String url, String purchaseId, String itemId) {
		List<NameValuePair> paramPairs = new ArrayList<NameValuePair>();
		paramPairs.add(new BasicNameValuePair("store", "samsung"));
		paramPairs.add(new BasicNameValuePair("platform", "android"));
		paramPairs.add(new BasicNameValuePair("purchaseId", purchaseId));
		paramPairs.add(new BasicNameValuePair("itemId", itemId));
		String result = null;
		try {
			HttpParams httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, connectTimeout);
			HttpConnectionParams.setSoTimeout(httpParameters, socketTimeout);
			HttpPost httpPost = new HttpPost(url);
			httpPost.setEntity(new UrlEncodedFormEntity(paramPairs, "UTF-8"));
			HttpClient httpClient = new DefaultHttpClient(httpParameters);
			HttpResponse response = httpClient.execute(httpPost);
			result = EntityUtils.toString(response.getEntity());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
}
