/*
 * Reacts to dispatcher codes for the chat service: some open or close the ChatClient connection,
 * and the rest cancel or show notifications. The connection codes first reset the service's
 * retryCount. The notification codes read the JSON objects that ChatMessageManager.onData
 * dispatches.
 */
package com.selritra.mgassistant.chat.core;

import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.logic.LoginManager;

import org.json.JSONObject;

final class ChatServiceHandler implements MessageHandler {
	
	final ChatService chatService;

	ChatServiceHandler(ChatService chatService) {
		this.chatService = chatService;
	}

	@Override
	public final void handleMessage(int what, int arg1, int arg2, Object obj) {
		switch (what) {
		case 8193:
			this.chatService.retryCount = 0;
			// Connects only for a logged-in or bound account, using the service's connection
			// listener.
			if (LoginManager.getInstance().isLoggedIn() || LoginManager.getInstance().isBoundAccount()) {
				ChatClient.getInstance().connect(ServiceConfig.chatUrl, this.chatService.connectionListener);
			}
			
			break;
		case 8194:
			this.chatService.retryCount = 0;
			// Closes the socket only if one exists.
			if (ChatClient.getInstance().socket != null) {
				ChatClient.getInstance().socket.close();
			}
			
			break;
		case 4114:
			String notificationTag = obj.toString();
			this.chatService.cancelNotification(notificationTag);
			
			break;
		case 4100:
			JSONObject privateMessageData = (JSONObject) obj;

			int unreadCount = privateMessageData.optInt("unread_count");
			// A missing target_id becomes 0; without a msg object, c.message stays null and no
			// notification is shown.
			int fromUid = privateMessageData.optInt("target_id");
			JSONObject msg = privateMessageData.optJSONObject("msg");
			Conversation c = new Conversation();
			c.unread_count = unreadCount;
			if (msg != null) {
				Message2 message = new Message2(fromUid, msg);
				c.message = message;
				c.targetId = fromUid;
			}

			// is_show_notify defaults to true when the key is absent.
			boolean isShowNotify = privateMessageData.optBoolean(
					"is_show_notify", true);
			if (isShowNotify && c.message != null && c.message.sender != null) {
				this.chatService.showMessageNotification(c);
			}
			
			break;
		case 4103:
			if (obj != null) {
				JSONObject friendRequest = (JSONObject) obj;
				long friendUid = friendRequest.optLong("target_id");
				JSONObject friendMsg = friendRequest.optJSONObject("msg");
				if (friendMsg != null) {
					Message2 message = new Message2(friendUid, friendMsg);
					boolean isShowNotify2 = friendRequest.optBoolean("is_show_notify", true);
					if (isShowNotify2) {
						this.chatService.showFriendNotification(message);
					}
				}
				
			}
			break;
		// Reconnects like 8193, but only checks for a nonzero login uid.
		case 8196:
			this.chatService.retryCount = 0;
			if (LoginManager.getInstance().getLoginUid() != 0) {
				ChatClient.getInstance().connect(ServiceConfig.chatUrl, this.chatService.connectionListener);
			}
			break;
		}

	}
}
