/*
 * Once a response arrives with code 0, it pulls the chat's public messages through
 * ChatMessageManager, passing the owner's minimum id and messageCallback. It also asks RoomApi for
 * the chat's ongoing room, with netCallback. Other codes do nothing.
 */
package com.selritra.mgassistant.ui.chat;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.service.api.RoomApi;

import org.json.JSONObject;

final class MessageLoadCallback extends ResponseCallback {
	MessageLoadCallback(FloatChatView floatchatview) {
		owner = floatchatview;
	}

	@Override
	public final void onResponse(int i, JSONObject jsonobject) {
		if (i == 0) {
			long l = owner.getMinId();
			ChatMessageManager.getInstance();
			ChatMessageManager.pullPublicMsgs(owner.chatId, 1, l, 0L, 50, owner.messageCallback);
			RoomApi.getInstance();
			RoomApi.getOngoingRoom(owner.chatId, owner.netCallback);
		}
	}

	final FloatChatView owner;
}
