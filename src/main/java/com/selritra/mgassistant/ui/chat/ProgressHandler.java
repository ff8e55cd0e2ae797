/*
 * Receives MemoryCleanTask's messages: what 0 carries an Integer percentage for the speed progress
 * bar, what 1 means cleaning finished.
 */
package com.selritra.mgassistant.ui.chat;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler {
	final FloatView owner;

	ProgressHandler(FloatView floatView) {
		owner = floatView;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		/**
		 * 动态改变加速百分比
		 */
		case 0:
			// obj must be an Integer; the task always sends speedValue here.
			int pregress = (Integer) msg.obj;
			this.owner.speedProgress.setProgress(pregress);
			break;
		/**
		 * 加速完成
		 */
		case 1:
			owner.onMemoryCleanDone();
			break;
		default:
			break;
		}
	}
}
