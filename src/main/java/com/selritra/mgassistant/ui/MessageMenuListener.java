/*
 * Handles the popup menu over MessageCenterView's session list. Only the first entry has an
 * action: deleting the long-pressed session from the database and from the list.
 */
package com.selritra.mgassistant.ui;

import android.view.View;
import android.widget.AdapterView;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.database.ChatDatabase;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.runtime.message.MessageDispatcher;

final class MessageMenuListener implements android.widget.AdapterView.OnItemClickListener {

	MessageMenuListener(MessageCenterView messagecenterview) {
		owner = messagecenterview;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		switch (position) {
		case 0:
			if (owner.selectedIndex != -1) {
				Conversation item = (Conversation) owner.sessionList.get(owner.selectedIndex);
				ChatMessageManager.getInstance();
				// The numeric target id becomes a string because delete takes its where arguments
				// as strings.
				String targetId = (new StringBuilder()).append("").append(item.targetId).toString();
				String whereClause = "target_id=?";
				String whereArgs[] = { targetId };
				ChatDatabase.getInstance().getWritableDatabase().delete("msg_session", whereClause, whereArgs);
				// Sending 4101 reaches every handler registered for it, including
				// MessageCenterView's, which reloads the sessions.
				MessageDispatcher.getInstance().send(4101, 0, null);
				owner.sessionList.remove(owner.selectedIndex);
				owner.messageAdapter.notifyDataSetChanged();
			}
			// The popup closes whether or not a row was selected.
			owner.messagePopup.dismissIfShowing();
			break;

		default:
			break;
		}
	}

	final MessageCenterView owner;
}
