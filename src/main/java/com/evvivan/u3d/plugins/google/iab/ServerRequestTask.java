/*
 * Posts a purchase's original JSON and signature to the helper's server URL on a background
 * thread, then reports the reply to Unity through IabAgent on the main thread.
 */
package com.evvivan.u3d.plugins.google.iab;

import android.os.AsyncTask;

class ServerRequestTask extends AsyncTask{

	final IabHelper owner;

	ServerRequestTask(IabHelper owner) {
		this.owner = owner;
	}

	/**
	 * params[0] is the JSON and params[1] is the signature; an array with fewer than two elements
	 * throws.
	 */
	protected String fetchFromServer(String... params) {
		return IabHelper.requestServer(owner, owner.serverUrl, params[0], params[1]);
	}

	/**
	 * A null response is reported as "Failed to connect to server."; any other text is forwarded
	 * unchanged.
	 */
	protected void handleServerResponse(String response) {
		super.onPostExecute(response);
		if (response != null) {
			IabAgent.getInstance().sendVerifyResponse(response);
		} else {
			IabAgent.getInstance().sendVerifyFailure("Failed to connect to server.");
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The cast works only when execute was given a String[] as the array itself, as
		// deliverPurchase does.
		return fetchFromServer((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		handleServerResponse((String)result);
	}
}
