/*
 * Redraws the owner's option list whenever a popup closes, so the list shows the current option
 * data.
 */
package com.selritra.mgassistant.ui.chat;

import android.widget.PopupWindow.OnDismissListener;

final class PopupDismissListener implements OnDismissListener {
	final FloatView owner;

	PopupDismissListener(FloatView floatView) {
		owner = floatView;
	}

	@Override
	public final void onDismiss() {
		owner.optionAdapter.notifyDataSetChanged();
	}
}
