/*
 * Confirm handler for the push popup: it applies the owner's pending pushTimes as the selected
 * option, then closes the popup.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.View;
import android.view.View.OnClickListener;

final class ConfirmClickListener implements OnClickListener {
	final FloatView owner;

	ConfirmClickListener(FloatView floatView) {
		owner = floatView;
	}

	@Override
	public final void onClick(View v) {
		// 点确定后，更新选工选项
		owner.selectOption(owner.pushTimes);
		owner.dismissPushPopup();
	}
}
