/*
 * Handles the upload of a public voice message. On success the returned "url" becomes the message
 * content and is passed to owner.sendPubMessage with type 2 and the recorded duration. On a
 * non-zero status the message's extraFlags and its local record, keyed by localId, are both set to
 * 2 through ChatMessageManager.updatePublicMsg.
 */
package com.selritra.mgassistant.ui.chat;

import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.net.http.JsonCallback;
import com.selritra.util.StringUtils;

final class PublicVoiceUploadCallback extends JsonCallback {
    final FloatShortcutChatView owner;
    private final Message2 message;
    private final long localId;
    private final int msgType;
    private final int duration;

    /**
     * local_id is the key of the message's local record, used for the update when the upload
     * fails.
     */
    PublicVoiceUploadCallback(FloatShortcutChatView floatShortcutChatView,
                      Message2 item, long local_id, int duration) {
        owner = floatShortcutChatView;
        message = item;
        localId = local_id;
        // Fixed at 2 for every message that goes through this upload callback.
        msgType = 2;
        this.duration = duration;
    }

    @Override
    public final boolean onResult(String response, int status) {
        if (status == 0) {
            if (response != null) {
                try {
                    JSONObject json = new JSONObject(response).optJSONObject("data");
                    if (json != null) {
                        String url = json.optString("url");
                        // A success status without a non-empty url neither sends the message nor
                        // marks it.
                        if (!StringUtils.isEmpty(url)) {
                            message.content = url;
                            owner.sendPubMessage(message, localId, url, msgType, duration);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Same failure marking as the private upload callback, but written to the public
            // store.
            message.extraFlags = 2;
            ChatMessageManager.getInstance();
            ChatMessageManager.updatePublicMsg(localId, 0, 2, "");
        }

        return false;
    }
}
