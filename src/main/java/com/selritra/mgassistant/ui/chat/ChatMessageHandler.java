/*
 * Routes runtime dispatcher messages to the floating chat view it was built for. It reacts only
 * when a notification concerns the conversation that view shows, by pulling messages, reloading
 * the room or showing a pushed message.
 */
package com.selritra.mgassistant.ui.chat;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.runtime.message.MessageHandler;

final class ChatMessageHandler implements MessageHandler {
	final FloatShortcutChatView owner;
	ChatMessageHandler(FloatShortcutChatView owner) {
		this.owner = owner;
	}
	
	@Override
	public final void handleMessage(int msgCode, int arg1, int arg2, Object obj) {
		// Codes 4097 and 4099 pull through the same manager call, passing 1 or 2. These are the
		// same values init stores in sessionMode for public and private chats.
		switch (msgCode) {
		case 4097://更新公聊消息
			// arg1 carries the conversation id, so notifications for any other chat are ignored.
			if(owner.chatId==arg1){
				ChatMessageManager.getInstance().pullPublicMsgs(owner.chatId, 1, owner.getMinId(), 0L, 10, owner.historyCallback);
			}
			break;
		case 4098:	// 更新自己的聊天消息
			// 4098 reloads the room only in a public-chat view.
			if(owner.viewParam.type.equals("pub_chat")){
				owner.loadHistory(owner.chatId);
			}
			break;
		case 4099://更新私聊消息
			if(owner.chatId==arg1){
				ChatMessageManager.getInstance().pullPublicMsgs(owner.chatId, 2, owner.getMinId(), 0L, 10, owner.historyCallback);
			}
			break;
		case 12293://更新聊天室消息
			if(owner.chatId==arg1){
				// obj must be a Message2, or this cast throws ClassCastException.
				owner.currentMessage = (Message2)obj;
				owner.showMessage(owner.currentMessage);
			}
			break;
		}
	}
}
