package com.selritra.mgassistant.ui.chat;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.net.http.JsonCallback;
import com.selritra.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快捷聊天中图片、语音上传结果：拿到 url 后发到聊天室；失败则标记发送失败
 */
class PublicMediaCallback extends JsonCallback {
    final FloatChatTextView owner;
    final Message2 message;
    final long localId;
    final int type;

    PublicMediaCallback(FloatChatTextView owner, Message2 message, long localId, int type) {
        this.owner = owner;
        this.message = message;
        this.localId = localId;
        this.type = type;
    }

    void send(String url) {
        owner.sendPublicText(message, localId, url, type, message.duration);
    }

    void update(long msgId, int sendStatus, String content) {
        ChatMessageManager.updatePublicMsg(localId, (int) msgId, sendStatus, content);
    }

    @Override
    public final boolean onResult(String response, int status) {
        if (status == 0 && response != null) {
            try {
                JSONObject data = new JSONObject(response).optJSONObject("data");
                String url = data == null ? null : data.optString("url");
                if (!StringUtils.isEmpty(url)) {
                    message.content = url;
                    send(url);
                    return false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        message.extraFlags = 2;
        update(0, 2, "");
        return false;
    }
}
