/*
 * Runnable that closes the owner's speed-up popup, doing nothing if it was never created.
 */
package com.selritra.mgassistant.ui.chat;

// 判断加速提示层是否弹出，消失
final class DismissPopupTask implements Runnable {
	final FloatView owner;

	DismissPopupTask(FloatView floatView) {
		owner = floatView;
	}

	@Override
	public final void run() {
		if (owner.addSpeedPopup != null) {
			owner.addSpeedPopup.dismiss();
		}
	}
}
