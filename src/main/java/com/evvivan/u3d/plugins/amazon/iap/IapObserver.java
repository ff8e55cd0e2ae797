/*
 * Receives the Amazon purchasing SDK callbacks and hands each response to its own AsyncTask, so
 * the handling runs off the callback thread. When the SDK becomes available, it marks IapAgent
 * ready, sends the queued item batches and asks for the user id; the user id task then starts the
 * purchase updates request. It also holds the verification server URL, the current user id and the
 * form POST that ServerPostTask uses.
 */
package com.evvivan.u3d.plugins.amazon.iap;

import android.app.Activity;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.GetUserIdResponse;
import com.amazon.inapp.purchasing.ItemDataResponse;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.Receipt;
import com.evvivan.u3d.plugins.smartiap.SmartIapAgent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

class IapObserver extends BasePurchasingObserver{
	/**
	 * Connection and read timeouts, in milliseconds, for the verification POST.
	 */
	static int connectTimeout = 30000;
	static int socketTimeout = 30000;
	final Activity activity;
	/**
	 * Filled in by UserIdTask after a successful user id response; empty until then.
	 */
	String userId = "";
	String serverUrl = null;
	private static final String OFFSET_KEY = "offset";

	public IapObserver(Activity mainActivity, String serverUrl) {
		super(mainActivity);
		activity = mainActivity;
		this.serverUrl = serverUrl;
		// Trims the URL; null stays null.
		if (this.serverUrl != null){
			this.serverUrl = this.serverUrl.trim();
		}
	}

	/**
	 * Posts store, platform, purchaseToken and userId to url as a UTF-8 form and returns the
	 * response body, or null when the request fails.
	 */
	final String postPurchaseVerification(String url, String purchaseToken, String userId) {
		List<NameValuePair> paramPairs = new ArrayList<NameValuePair>();
		paramPairs.add(new BasicNameValuePair("store", "amazon"));
		paramPairs.add(new BasicNameValuePair("platform", "android"));
		paramPairs.add(new BasicNameValuePair("purchaseToken", purchaseToken));
		paramPairs.add(new BasicNameValuePair("userId", userId));
		String result = postForm(url, paramPairs);
		return result;
	}	
	/**
	 * Accepts any HTTP status and returns the body as text whatever the code. Each call builds a
	 * new DefaultHttpClient with the timeouts. Protocol, encoding and I/O errors are printed and
	 * give null. The call blocks, so ServerPostTask runs it from doInBackground.
	 */
	private String postForm(String url, List<NameValuePair> paramPairs) {
		String result = null;
		HttpPost httpPost = new HttpPost(url);
		try {
			HttpParams httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, connectTimeout);
			HttpConnectionParams.setSoTimeout(httpParameters, socketTimeout);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(paramPairs, "UTF-8");
			httpPost.setEntity(entity);
			HttpClient httpClient = new DefaultHttpClient(httpParameters);
			HttpResponse response = httpClient.execute(httpPost);
			result = EntityUtils.toString(response.getEntity());
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
	final void handleReceipt(Receipt receipt) {}

	@Override
	public void onGetUserIdResponse(GetUserIdResponse response) {
		new UserIdTask(this).execute( response );
	}

	@Override
	public void onItemDataResponse(ItemDataResponse response) {
		new ItemDataTask(this).execute( response );
	}

	@Override
	public void onPurchaseResponse(PurchaseResponse response) {
		new PurchaseResponseTask(this).execute( response );
	}

	@Override
	public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
		new PurchaseUpdatesTask(this).execute( response );
	}

	@Override
	public void onSdkAvailable(boolean isSandboxMode) {
		// The order matters here: onSdkReady sets the flag that requestPendingItemData checks, so
		// swapping those two calls would send no batches.
		SmartIapAgent.getInstance().onLogin(isSandboxMode);
		IapAgent.getInstance().onSdkReady(isSandboxMode);
		IapAgent.getInstance().requestPendingItemData();
		PurchasingManager.initiateGetUserIdRequest ();
	}
}
