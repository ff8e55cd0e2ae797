/*
 * Handler bound to whatever looper it is given; MainActivity creates it on the main looper.
 */
package com.selritra.mgassistant.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MainHandler extends Handler {
	MainHandler(Looper looper) {
		super(looper);
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		int what = msg.what;
	}
}
