/*
 * Handles replies to polling for newer messages. It updates the member count label, appends unseen
 * status-1 messages, caches their senders, and saves them in the background. After refreshing the
 * adapter, it scrolls to the end only if the user was already near the bottom.
 */
package com.selritra.mgassistant.ui.chat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.chat.core.message.UserCache;

final class NewMessagesCallback extends ResponseCallback {	
	NewMessagesCallback(FloatChatView floatChatView) {
		owner = floatChatView;
	}
	@Override
	public final void onResponse(int statusCode, JSONObject json) {
		if (statusCode == 0) {
			// Measured before the list changes: the last visible position counts as bottom when it
			// is within two of the adapter count, so with a count of 40, positions 38, 39 or 40
			// qualify.
			boolean isBottom = (owner.chatListView.getLastVisiblePosition() == owner.chatAdapter
					.getCount())
					|| (owner.chatListView.getLastVisiblePosition() == owner.chatAdapter
							.getCount() - 1)
					|| (owner.chatListView.getLastVisiblePosition() == owner.chatAdapter
							.getCount() - 2);
			JSONObject data = json.optJSONObject("data");
			if (owner.messages != null) {
				int memberCount = data.optInt("enter_user_count");
				owner.membersView.setText("(" + memberCount + ")");
				int msgCount = data.optInt("msg_count");
				JSONArray array = data.optJSONArray("msg_list");
				if (array != null && array.length() > 0) {

					// With more than 30 entries the in-memory list is cleared first, so
					// containsMessage then finds nothing and every status-1 entry is kept,
					// replacing rather than extending the list.
					if (array.length() > 30) {
						owner.messages.clear();
					}
					JSONObject json1;
					List<Message2> list = new ArrayList<Message2>();
					// Forward order here, since new messages go at the end.
					for (int i = 0; i < array.length(); i++) {
						json1 = array.optJSONObject(i);
						Message2 message = new Message2(
								owner.chatId, json1);
						if (message.status == 1) {
							message.extraFlags = 0;
							if (!owner
									.containsMessage(message.msgId)) {
								list.add(message);
								if (message.sender != null) {
									UserCache.cacheUser(message.sender);
								}
							}
						}
					}
					owner.messages.addAll(list);
					owner.saveTask = new SaveMessagesTask(owner);
					owner.saveTask.execute(list);
				}
			}
			if (owner.chatAdapter != null) {
				owner.chatAdapter.notifyDataSetChanged();
			}
			if (isBottom) {
				// Selecting past the last index scrolls to the final row.
				owner.chatListView.setSelection(owner.chatAdapter
						.getCount() + 1);
			}
		}
	}
	final FloatChatView owner;
}
