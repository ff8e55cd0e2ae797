/*
 * Handles dispatcher codes for FloatChatMessageView. Code 4097 marks the first list entry unread,
 * redraws the list and sends 12295 with argument 1. Code 4101 rebuilds the list through refresh().
 * Other codes are ignored.
 */
package com.selritra.mgassistant.ui.chat;

import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;

/**
 * 
 * 类介绍：接收主界面加载跟广播消息
 * 
 */
final class MessageEventHandler implements MessageHandler {
    final FloatChatMessageView owner;

    MessageEventHandler(FloatChatMessageView owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(int msgType, int arg2, int arg3, Object obj) {
        switch (msgType) {
            case 4097:
                // Nothing happens before the adapter exists or while it is empty.
                if (owner.messageAdapter != null && owner.messageAdapter.getCount() > 0) {
                    Conversation fistMessage = owner.messageAdapter.getMessageAt(0);
                    fistMessage.unread_count = 1;
                    owner.messageAdapter.notifyDataSetChanged();
                    MessageDispatcher.getInstance().send(12295, 1, null);
                }
                break;
            case 4101:
                owner.refresh();
                break;
            default:
                break;
        }
    }
}
