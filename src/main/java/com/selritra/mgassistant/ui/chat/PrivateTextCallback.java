package com.selritra.mgassistant.ui.chat;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Message2;

/**
 * 快捷聊天私聊发送的结果
 */
final class PrivateTextCallback extends RoomTextCallback {

    PrivateTextCallback(FloatChatTextView owner, Message2 message, long localId, String content) {
        super(owner, message, localId, content);
    }

    @Override
    void update(long msgId, int sendStatus) {
        ChatMessageManager.updatePrivateMsg(localId, msgId, sendStatus, content);
    }
}
