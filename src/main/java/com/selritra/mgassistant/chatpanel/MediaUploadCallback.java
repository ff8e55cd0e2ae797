/*
 * Handles the upload reply for a private media message. On code 0 it reads data.url from the JSON
 * body and puts the link into the message content. It then sends the message through the owner's
 * sendPrivateMessage with the saved chatId, media type and size. Any non-zero code sets flag 2,
 * refreshes the list and updates the stored private message with id 0.
 */
package com.selritra.mgassistant.chatpanel;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.net.http.JsonCallback;
import com.selritra.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class MediaUploadCallback extends JsonCallback {

    private final Message2 message;
    private final long chatId;
    private final int mediaType;
    private final int mediaSize;

    final ChatView owner;

    MediaUploadCallback(ChatView chatView, Message2 message, long chatId, int mediaType, int mediaSize) {
        this.owner = chatView;
        this.message = message;
        this.chatId = chatId;
        this.mediaType = mediaType;
        this.mediaSize = mediaSize;
    }

    @Override
    public final boolean onResult(String data, int code) {
        if(code== 0){
            // A null body, unparsable JSON, a missing data object or an empty url leave the
            // message untouched and send nothing.
            if(data!=null){
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    jsonObject = jsonObject.optJSONObject("data");
                    if(jsonObject != null) {
                        String link = jsonObject.optString("url");
                        if(!StringUtils.isEmpty(link)) {
                            message.content = link;
                            owner.sendPrivateMessage(message, chatId,link,mediaType,mediaSize);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            // Flag 2 is the same value PrivateSendCallback stores when a send fails.
            message.extraFlags = 2;
            if (owner.adapter != null) {
                owner.adapter.notifyDataSetChanged();
            }
            ChatMessageManager.getInstance().updatePrivateMsg(this.chatId, 0L, 2, "");
        }
        return false;//不阻塞
    }
}
