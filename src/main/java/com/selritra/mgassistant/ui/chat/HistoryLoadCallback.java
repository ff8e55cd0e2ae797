/*
 * Handles a chat-history response by turning each entry of data.msg_list into a Message2 for the
 * owner's chat. Only entries with status 1 are kept: each is marked with extraFlags 0, saved
 * through ChatMessageManager as a public or private message according to the view's type, and
 * appended to owner.messages. Nothing is done unless the status is 0 and owner.messages exists.
 */
package com.selritra.mgassistant.ui.chat;

import org.json.JSONArray;
import org.json.JSONObject;

import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.chat.core.ChatMessageManager;

final class HistoryLoadCallback extends ResponseCallback {
    final FloatShortcutChatView owner;

    HistoryLoadCallback(FloatShortcutChatView floatShortcutChatView) {
        owner = floatShortcutChatView;
    }

    @Override
    public final void onResponse(int status, JSONObject response) {
        if (status == 0) {
            JSONObject data = response.optJSONObject("data");
            if (owner.messages != null) {
                int count = data.optInt("enter_user_count");
                int msg_count = data.optInt("msg_count");
                JSONArray msg_list = data.optJSONArray("msg_list");

                if (msg_list != null && msg_list.length() > 0) {

                    for (int i = 0; i < msg_list.length(); i++) {
                        JSONObject msg = msg_list.optJSONObject(i);
                        Message2 item = new Message2(owner.chatId, msg);
                        // Entries whose status is not 1 are skipped entirely: they are neither
                        // saved nor added to the list.
                        if (item.status == 1) {
                            item.extraFlags = 0;
                            // A type that is neither "pub_chat" nor "pri_chat" is not saved, but
                            // the message is still added to the in-memory list.
                            if (owner.viewParam.type.equals("pub_chat")) {
                                ChatMessageManager.getInstance();
                                ChatMessageManager.savePublicMsg(item);
                            }else if (owner.viewParam.type.equals("pri_chat")) {
                                ChatMessageManager.getInstance();
                                ChatMessageManager.savePrivateMsg(owner.chatData, item);
                            }
                            owner.messages.add(item);
                            // Only the array's last entry is passed to showMessage, and only if it
                            // passed the status check. When the last entry is skipped, none of the
                            // batch is shown through showMessage.
                            if (i == msg_list.length() - 1) {
                                owner.showMessage(item);
                            }
                        }
                    }
                }
            }
        }
    }
}
