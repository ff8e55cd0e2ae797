/*
 * Reacts to integer-coded events from the runtime message dispatcher by refreshing the owning
 * FloatChatView. Depending on the code, it pulls public messages, reloads the list, re-queries
 * room info, or swaps the input footer with the not-logged-in tip. The id-bearing branches compare
 * the event's id (arg1 or the parsed payload) with owner.chatId, so events for other chats are
 * ignored.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.View;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.RoomApi;
import com.selritra.service.logic.LoginManager;

final class ChatEventHandler implements MessageHandler {
	 ChatEventHandler(FloatChatView floatChatView) {
		owner = floatChatView;
	}

	@Override
	public final void handleMessage(int type, int arg1, int arg2, Object o) {
		switch (type) {
		case 4097:
			// Codes 4097 and 4099 differ only in the mode argument (1 versus 2). Both request up
			// to 50 messages anchored at owner.getMinId(), with replies going to
			// owner.messageCallback.
			if (owner.chatId == arg1) {
				ChatMessageManager.getInstance().pullPublicMsgs(
						owner.chatId, 1, owner.getMinId(), 0L, 50,
						owner.messageCallback);
			}
			break;
		case 4099:
			if (owner.chatId == arg1) {
				ChatMessageManager.getInstance().pullPublicMsgs(
						owner.chatId, 2, owner.getMinId(), 0L, 50,
						owner.messageCallback);
			}
			break;
		case 4098:
			if (owner.viewParam.type.equals("pub_chat")) {
				owner.loadMessages(owner.chatId);
			}
			break;
		case 4104:
			// 查询聊天室信息
			try {
				// Here the chat id comes as the object payload rather than arg1. A null or
				// non-numeric payload throws, the exception is swallowed, and no query is made.
				long addr = Long.parseLong(o.toString());
				if (owner.chatId == addr) {
					RoomApi.getInstance().queryChatRoom(owner.chatId,
							owner.netCallback);
				}
			} catch (Exception e) {
			}
			break;
		case 8193:
		case 8194:
			boolean isLogin = LoginManager.getInstance().isLoggedIn();
			// The footer and the tip are always shown one at a time, never together.
			if (isLogin) {
				owner.footLayout.setVisibility(View.VISIBLE);
				owner.unloginTip.setVisibility(View.GONE);
			} else {
				owner.unloginTip.setVisibility(View.VISIBLE);
				owner.footLayout.setVisibility(View.GONE);
			}
			break;
		

		case 12294:			
			if ("pub_chat".equals(owner.viewParam.type)) {
				long minId = owner.getMinId();
				ChatMessageManager.getInstance().pullPublicMsgs(owner.chatId,
						1, minId, 0L, 50, owner.messageCallback);
			} else if ("pri_chat".equals(owner.viewParam.type)) {
				ChatMessageManager.getInstance().pullPublicMsgs(owner.chatId,
						2, owner.getMinId(), 0L, 50, owner.messageCallback);
			}
			break;
		default:
			break;
		}
	}

	final FloatChatView owner;
}
