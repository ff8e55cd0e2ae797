/*
 * Handles the feedback request's reply: on errorCode 0 it shows the server's message in a
 * ResultDialog and clears the input.
 */
package com.selritra.mgassistant.ui;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.ui.dialog.ResultDialog;
import com.selritra.net.http.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class FeedbackCallback extends JsonCallback {
	
	final FeedBackView feedbackView;
	
	FeedbackCallback(FeedBackView feedbackView) {
		
		this.feedbackView = feedbackView;
	}

	@Override
	public final boolean onResponse(String data, int errorCode) {
        AppCore.cancelAll();
        // Non-zero codes show nothing; unparsable data is only printed.
        if(errorCode == 0){
        	JSONObject json;
			try {
				json = new JSONObject(data);
				String message = json.optString("message");
				feedbackView.resultDialog = new ResultDialog(feedbackView.getContext(),message,"确定",new DismissClickListener(feedbackView));
				feedbackView.resultDialog.show();
				// Clearing the text runs CharLimitWatcher, which sets the count back to 0.
				feedbackView.contentInput.setText("");
			} catch (JSONException e) {
				e.printStackTrace();
			}
        }
		return false;
	}

}
