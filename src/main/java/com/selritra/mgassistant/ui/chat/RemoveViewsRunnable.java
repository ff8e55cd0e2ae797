/*
 * Empties the welfare layout of the FloatChatView reached through the timeout handler and its
 * detail callback.
 */
package com.selritra.mgassistant.ui.chat;

final class RemoveViewsRunnable implements Runnable {
	RemoveViewsRunnable(TimeOutHandler timeouthandler) {
		timeOutHandler = timeouthandler;
	}

	@Override
	public final void run() {
		timeOutHandler.callback.owner.welfareLayout.removeAllViews();
	}

	final TimeOutHandler timeOutHandler;
}
