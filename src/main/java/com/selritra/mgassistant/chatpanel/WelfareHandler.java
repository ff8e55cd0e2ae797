/*
 * Advances the countdown of one WelfareView by reading and writing that view's package-private
 * fields on each message.
 */
package com.selritra.mgassistant.chatpanel;

import android.os.Handler;
import android.os.Message;

// Counts the remaining time down once per second and reports the timeout.
final class WelfareHandler extends Handler {
	final WelfareView welfareView;

	WelfareHandler(WelfareView welfareView) {
		this.welfareView = welfareView;
	}

	@Override
	public final void handleMessage(Message msg) {
		// The decrement comes before the redraw, so the label after the first tick is already one
		// below the prompt's expire value.
		welfareView.remainingSeconds--;
		welfareView.answerButton.setText(new StringBuilder(String.valueOf(welfareView.welfareData.message)).append(" ")
				.append(WelfareView.formatDuration(welfareView.remainingSeconds)).toString());
		
		// With expire 3 the ticks show 2 and then 1, and at 1 no further message is posted and the
		// listener is called.
		if (welfareView.remainingSeconds > 1) {
			welfareView.mHandler.sendEmptyMessageDelayed(0, 1000);
		} else {
			if (welfareView.timeOutListener != null) {
				welfareView.timeOutListener.onTimeOut();
			}
		}
	}
}
