/*
 * Handles a tap on the first row of the popup for a selected message, resending it. It deletes the
 * stored copy as public or private by view type, drops the message from the list, sends it again
 * with its type, extra data and duration, and dismisses the popup.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.View;
import android.widget.AdapterView;

import com.selritra.mgassistant.chat.core.ChatMessageManager;

final class ChatItemClickListener implements AdapterView.OnItemClickListener {
	ChatItemClickListener(FloatChatView floatchatview) {
		owner = floatchatview;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
		switch (i) {
		case 0:
			// Without a view parameter, only the store deletion is skipped.
			if (owner.viewParam != null) {
				if (owner.viewParam.type.equals("pub_chat")) {
					ChatMessageManager.getInstance();
					ChatMessageManager.deletePublicMsg(owner.selectedMessage.msgId, owner.selectedMessage.timestamp);
				} else if (owner.viewParam.type.equals("pri_chat")) {
					ChatMessageManager.getInstance();
					ChatMessageManager.deletePrivateMsg(owner.selectedMessage.msgId, owner.selectedMessage.timestamp);
				}
			}
			// The removed object is still read on the next line, so selectedMessage must stay set
			// until onSend has its type, extra data and duration.
			owner.messages.remove(owner.selectedMessage);
			owner.onSend(owner.selectedMessage.msgType, owner.selectedMessage.extraData,
					owner.selectedMessage.duration);
			owner.otherErrorPopup.dismiss();
			break;
		}
	}

	final FloatChatView owner;
}
