/*
 * Second step of sending a media private message. When the upload reply carries a url, it becomes
 * the message content and owner.sendPrivateMessage sends it. A non-zero status instead sets the
 * message's extraFlags to 2 and stores status 2 for its row.
 */
package com.selritra.mgassistant.ui.chat;

import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.net.http.JsonCallback;
import com.selritra.util.StringUtils;

final class MediaUrlCallback extends JsonCallback {
	 MediaUrlCallback(FloatChatView floatChatView, Message2 msg, long rowId,
			int msgType, int duration) {
		this.owner = floatChatView;
		this.msg = msg;
		this.rowId = rowId;
		this.msgType = msgType;
		this.duration = duration;
	}

	@Override
	public final boolean onResult(String result, int statusCode) {
		if (statusCode == 0) {
			if (result != null) {
				try {
					JSONObject json = new JSONObject(result);
					JSONObject data = json.optJSONObject("data");
					if (data != null) {
						String url = data.optString("url");
						// An empty url, no data object, or unparsable JSON leaves the message
						// untouched, neither sent nor flagged.
						if (!StringUtils.isEmpty(url)) {
							msg.content = url;
							owner.sendPrivateMessage(msg, rowId, url, msgType, duration);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else {
			msg.extraFlags = 2;
			if (owner.chatAdapter != null) {
				owner.chatAdapter.notifyDataSetChanged();
			}
			ChatMessageManager.getInstance().updatePrivateMsg(rowId,
					0L, 2, "");
		}
		// Every path returns false.
		return false;
	}

	final FloatChatView owner;

	private final Message2 msg;
	private final long rowId;
	private final int duration;
	private final int msgType;
}
