/*
 * Sends purchase data to the manager's verify URL on a background thread, then reports the
 * server's reply, or a connection failure, to Unity on the main thread.
 */
package com.evvivan.u3d.plugins.samsung.iap;

import android.os.AsyncTask;

class VerifyPurchaseTask extends AsyncTask {

	final IapManager owner;

	VerifyPurchaseTask (IapManager owner) {
		this.owner = owner;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return verifyPurchase((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		handleVerifyResult((String)result);
	}

	/**
	 * Passes params[0] and params[1] to postVerify together with owner.verifyUrl; execute needs a
	 * String[] with at least two elements.
	 */
	protected String verifyPurchase(String... params) {
		return owner.postVerify(owner.verifyUrl, params[0], params[1]);
	}

	/**
	 *<p>callback of verifyPurchase()</p>
	 */
	protected void handleVerifyResult(String response) {
		super.onPostExecute(response);
		if (response != null) {
			IapLogger.getInstance().sendVerifyResult(response);
		} else {
			IapLogger.getInstance().sendFailure("Failed to connect to server.");
		}
	}

}
