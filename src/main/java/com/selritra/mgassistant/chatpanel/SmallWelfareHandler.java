/*
 * Advances the countdown of one WelfareSmallView by reading and writing that view's
 * package-private fields on each message.
 */
package com.selritra.mgassistant.chatpanel;

import android.os.Handler;
import android.os.Message;

// Counts the remaining time down once per second and reports the timeout.
final class SmallWelfareHandler extends Handler {
	final WelfareSmallView smallView;

	SmallWelfareHandler(WelfareSmallView smallView) {
		this.smallView = smallView;
	}

	@Override
	public final void handleMessage(Message msg) {
		// The count drops before the label is redrawn, so the first tick after refresh shows one
		// second less than expire.
		smallView.remainingSeconds--;
		smallView.answerButton.setText(new StringBuilder(String.valueOf(smallView.welfareData.message)).append(" ")
				.append(WelfareSmallView.formatDuration(smallView.remainingSeconds)).toString());
		
		// For expire 5 the button steps through 4, 3, 2 and 1, and the listener fires at 1 instead
		// of another tick being posted.
		if (smallView.remainingSeconds > 1) {
			smallView.mHandler.sendEmptyMessageDelayed(0, 1000);
		} else {
			if (smallView.timeOutListener != null) {
				smallView.timeOutListener.onTimeOut();
			}
		}
	}
}
