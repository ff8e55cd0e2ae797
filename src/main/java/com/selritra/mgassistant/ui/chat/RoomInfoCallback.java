/*
 * Handles the chat_room_info reply for one room entry. On status 0 it writes data.user_count into
 * the entry's message text, sets unread_count to 1 only when data.has_news is 1 and to 0
 * otherwise, then redraws the owner's list. Any other status leaves the entry unchanged.
 */
package com.selritra.mgassistant.ui.chat;

import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.net.http.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class RoomInfoCallback extends JsonCallback {
    private final Conversation message;

    final FloatChatMessageView owner;

    RoomInfoCallback(FloatChatMessageView owner, Conversation conversation) {
        this.owner = owner;
        this.message = conversation;
    }

    @Override
    public final boolean onResult(String response, int status) {
        if (status == 0) { // 成功
            try {
                JSONObject jsonObj = new JSONObject(response);

                JSONObject data = jsonObj.optJSONObject("data");
                if (data != null) {
                    int userCount = data.optInt("user_count");
                    int hasNews = data.optInt("has_news");
                    // For example, a user_count of 12 replaces the "0" placeholder with "12". A
                    // missing count gives "0".
                    message.message.content = "" + userCount;
                    message.unread_count = hasNews == 1 ? 1 : 0;
                    if (owner.messageAdapter != null)
                        owner.messageAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Returns false in every case.
        return false;
    }
}
