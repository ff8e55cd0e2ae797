/*
 * Handles the user id response. On success, it stores the id on the observer in the background,
 * then starts a purchase updates request on the UI thread from an offset saved for that user.
 */
package com.evvivan.u3d.plugins.amazon.iap;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.amazon.inapp.purchasing.GetUserIdResponse;
import com.amazon.inapp.purchasing.GetUserIdResponse.GetUserIdRequestStatus;
import com.amazon.inapp.purchasing.Offset;
import com.amazon.inapp.purchasing.PurchasingManager;

class UserIdTask extends AsyncTask<GetUserIdResponse, Void, Boolean> {
	final IapObserver owner;

	UserIdTask(IapObserver o) {
		owner = o;
	}

	protected Boolean doInBackground(GetUserIdResponse... params) {
		GetUserIdResponse response = params[0];
		Boolean status = false;
		if (response.getUserIdRequestStatus() == GetUserIdRequestStatus.SUCCESSFUL) {
			String amazonUserId = response.getUserId();
			owner.userId = amazonUserId;
			status = true;
		}
		return status;
	}

	protected void onPostExecute(final Boolean status) {
		super.onPostExecute(status);
		if (status) {
			// The preferences file is named after the user id, and its "offset" key defaults to
			// Offset.BEGINNING, so a user with no saved offset requests updates from the
			// beginning.
			SharedPreferences settings = owner.activity.getApplicationContext().getSharedPreferences(owner.userId, Context.MODE_PRIVATE);
			PurchasingManager.initiatePurchaseUpdatesRequest(Offset.fromString(settings.getString("offset", Offset.BEGINNING.toString())));
		}
	}
}
