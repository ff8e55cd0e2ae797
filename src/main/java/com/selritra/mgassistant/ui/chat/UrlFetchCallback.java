/*
 * Handles the response to a url request for a message being sent. A non-empty "url" in "data"
 * becomes the message content, and the message goes on through sendPublicMessage with its row id,
 * type and duration. Missing data, bad JSON or a nonzero code set extraFlags to 2. Only the
 * nonzero-code path also refreshes the adapter and updates the stored public message.
 */
package com.selritra.mgassistant.ui.chat;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.net.callback.JsonCallback;
import com.selritra.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class UrlFetchCallback extends JsonCallback {
	UrlFetchCallback(FloatChatView floatchatview, Message2 message2, long rowId, int msgType, int duration) {
		super();
		owner = floatchatview;
		item = message2;
		this.rowId = rowId;
		this.msgType = msgType;
        this.duration = duration;
	}

	@Override
	public final boolean onResult(String s, int i) {
		if (i == 0) {
			// A null body with code 0 changes nothing.
			if (s != null) {
				try {
					JSONObject jsonobject = (new JSONObject(s)).optJSONObject("data");
					if (jsonobject != null) {
						String url = jsonobject.optString("url");
						// resend the message with the returned url
						if (!StringUtils.isEmpty(url)) {
							// An empty url leaves the message and its flags untouched.
							item.content = url;
							owner.sendPublicMessage(item, rowId, url, msgType, duration);
						}
					} else {
						item.extraFlags = 2;
					}
				} catch (JSONException jsonexception) {
					jsonexception.printStackTrace();
					item.extraFlags = 2;
				}
			}
		} else {
            item.extraFlags = 2;
            if(owner.chatAdapter != null) {
                owner.chatAdapter.notifyDataSetChanged();
            }
            ChatMessageManager.getInstance();
            ChatMessageManager.updatePublicMsg(rowId, 0, 2, "");
        }
		return false;
	}

	private final Message2 item;
	private final long rowId;
	private final int msgType;
    private final int duration;
	final FloatChatView owner;
}
