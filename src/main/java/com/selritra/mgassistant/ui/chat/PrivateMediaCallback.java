package com.selritra.mgassistant.ui.chat;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Message2;

/**
 * 快捷聊天中图片、语音上传结果：拿到 url 后私聊发送；失败则标记发送失败
 */
final class PrivateMediaCallback extends PublicMediaCallback {

    PrivateMediaCallback(FloatChatTextView owner, Message2 message, long localId, int type) {
        super(owner, message, localId, type);
    }

    @Override
    void send(String url) {
        owner.sendPrivateText(message, localId, url, type, message.duration);
    }

    @Override
    void update(long msgId, int sendStatus, String content) {
        ChatMessageManager.updatePrivateMsg(localId, msgId, sendStatus, content);
    }
}
