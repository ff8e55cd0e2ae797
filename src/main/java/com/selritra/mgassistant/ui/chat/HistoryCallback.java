/*
 * Handles the reply to a request for older messages. It ends the pull-to-refresh, prepends the new
 * messages to owner.messages, saves them with a SaveMessagesTask, and keeps the scroll position.
 */
package com.selritra.mgassistant.ui.chat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.message.Message2;

final class HistoryCallback extends ResponseCallback {
	HistoryCallback(FloatChatView floatChatView) {
		owner = floatChatView;
	}

	@Override
	public final void onResponse(int statusCode, JSONObject json) {
		owner.chatListView.onRefreshComplete();
		if (statusCode == 0) {
			JSONObject data = json.optJSONObject("data");
			int sum = 0;
			if (owner.messages != null) {
				int memberCount = data.optInt("enter_user_count");
				int msgCount = data.optInt("msg_count");
				JSONArray array = data.optJSONArray("msg_list");
				if (array != null && array.length() > 0) {
					JSONObject json1;
					sum = array.length();
					List<Message2> list = new ArrayList<Message2>();
					// The loop walks from last to first and inserts at index 0, so the list keeps
					// the server's order. Only status-1 messages that are not already shown are
					// kept.
					for (int i = array.length() - 1; i >= 0; i--) {
						json1 = array.optJSONObject(i);
						Message2 message = new Message2(
								owner.chatId, json1);
						if (message.status == 1) {
							message.extraFlags = 0;
							if (!owner
									.containsMessage(message.msgId)) {
								list.add(0, message);
							}
						}
					}
					owner.messages.addAll(0, list);
					owner.saveTask = new SaveMessagesTask(owner);
					owner.saveTask.execute(list);
				} else {
					owner.chatListView.setFirstLoad(false);
				}
			}
			if (owner.chatAdapter != null) {
				owner.chatAdapter.notifyDataSetChanged();
			}
			// sum counts every returned entry, including skipped ones; with 20 returned, row 20 is
			// selected so the earlier top row stays near view.
			owner.chatListView.setSelection(sum);
		}
	}

	final FloatChatView owner;
}
