/*
 * Copies the selected message's content to the clipboard when the first row of the text popup is
 * tapped, then closes that popup.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.View;
import android.widget.AdapterView;

final class FirstItemClickListener implements AdapterView.OnItemClickListener {
	FirstItemClickListener(FloatChatView floatchatview) {
		owner = floatchatview;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
		switch (i) {
		case 0:
			FloatChatView.copyToClipboard(owner, owner.selectedMessage.content);
			owner.chatTextPopup.dismiss();
			break;
		}
	}

	final FloatChatView owner;
}
