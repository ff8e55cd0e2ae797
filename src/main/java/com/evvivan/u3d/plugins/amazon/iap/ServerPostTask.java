/*
 * Runs the purchase verification POST to the observer's server URL on a background thread. It then
 * sends the reply to Unity, or an error message when no reply came.
 */
package com.evvivan.u3d.plugins.amazon.iap;

import android.os.AsyncTask;

class ServerPostTask extends AsyncTask<String, Void, String> {
	final IapObserver owner;
	
	ServerPostTask(IapObserver o) {
		owner = o;
	}

	protected String doInBackground(String... params) {
		String url = owner.serverUrl;
		// Expects params[0] to be the purchase token and params[1] the user id.
		String token = params[0];
		String userId = params[1];
		String result = owner.postPurchaseVerification(url, token, userId);
		return result;
	}

	protected void onPostExecute(final String result) {
		super.onPostExecute(result);
		// Null means postForm hit an exception; an empty or error body still counts as a result.
		if(result!=null){
			IapAgent.getInstance().notifyVerifyResult(result);
		}else{
			IapAgent.getInstance().notifyError("Failed to connect to server.");
		}
	}
}
