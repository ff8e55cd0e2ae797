/*
 * Handles the server reply to the private-chat pull in refresh, adding new messages from
 * data.msg_list to the ChatView's list. Only responseCode 0 is processed; any other code changes
 * nothing.
 */
package com.selritra.mgassistant.chatpanel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.chat.core.message.UserCache;

final class MessageLoadCallback extends ResponseCallback {
	final ChatView chatView;
	
	MessageLoadCallback(ChatView chatView){
		this.chatView=chatView;
	}
	
	@Override
	public final void onResponse(int responseCode, JSONObject result) {
		if (responseCode == 0) {
			boolean shouldScroll = false;
			// The list follows new messages only if the last visible position is within two of the
			// adapter count, that is, the user was already at the bottom.
			if (chatView.listView.getLastVisiblePosition() == chatView.adapter.getCount() || chatView.listView.getLastVisiblePosition() == chatView.adapter.getCount() - 1 || chatView.listView.getLastVisiblePosition() == chatView.adapter.getCount() - 2) {
				shouldScroll = true;
			}
			JSONObject enterRoomInfo = result.optJSONObject("data");
			if (chatView.messages != null) {
				JSONArray msgList = enterRoomInfo.optJSONArray("msg_list");
				if (msgList != null) {
					if (msgList.length() > 0) {
						// 清空数据
						if (msgList.length() > 30) {
							// More than 30 messages replace the list instead of extending it.
							chatView.messages.clear();
						}
						List insert = new ArrayList();
						for (int i = 0; i < msgList.length(); i++) {
							JSONObject jsonObject = msgList.optJSONObject(i);
							Message2 entity = new Message2(chatView.targetId, jsonObject);
							// Only status 1 entries are added; they are marked as server messages
							// with extraFlags 0 and skipped when found among the newest entries
							// already shown.
							if (entity.status == 1) {
								entity.extraFlags = 0;
								// 若不在最近10条消息中，则加入列表
								if (!chatView.containsMessage(entity.msgId)) {
									insert.add(entity);										
									if (entity.sender != null) {
										UserCache.cacheUser(entity.sender);
									}
								}

							} 
						}
						chatView.messages.addAll(insert);
						// The inserted batch is also passed to a HistoryLoadTask kept on the view.
						chatView.historyTask = new HistoryLoadTask(chatView);
						chatView.historyTask.execute(insert);
						
					}
				}
			}
			if (chatView.adapter != null) {
				chatView.adapter.notifyDataSetChanged();
			}
			if (shouldScroll) {
				chatView.listView.setSelection(chatView.adapter.getCount() + 1);
			}
		}// End if responseCode==0

	}


}
