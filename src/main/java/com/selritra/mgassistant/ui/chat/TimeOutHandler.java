/*
 * Handles welfare-panel timeouts by posting a RemoveViewsRunnable to the calling thread's looper,
 * which clears the welfare layout.
 */
package com.selritra.mgassistant.ui.chat;

import android.os.Handler;

import com.selritra.mgassistant.chatpanel.OnTimeOutListener;

final class TimeOutHandler implements OnTimeOutListener {
	TimeOutHandler(FloatDetailCallback floatdetailcallback) {
		callback = floatdetailcallback;
	}

	@Override
	public final void onTimeOut() {
		(new Handler()).post(new RemoveViewsRunnable(this));
	}

	final FloatDetailCallback callback;
}
