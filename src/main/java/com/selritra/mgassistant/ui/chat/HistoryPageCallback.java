/*
 * On a successful response it requests more public messages for the owner's chat, starting from
 * the owner's current minimum id, and routes the result to owner.historyCallback. Any other status
 * does nothing.
 */
package com.selritra.mgassistant.ui.chat;

import org.json.JSONObject;

import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.ChatMessageManager;

final class HistoryPageCallback extends ResponseCallback {
    final FloatShortcutChatView owner;

    HistoryPageCallback(FloatShortcutChatView floatShortcutChatView) {
        owner = floatShortcutChatView;
    }

    @Override
    public final void onResponse(int status, JSONObject response) {
        if (status == 0) {
            // The minimum id is read when the response arrives, not when the request was made, so
            // messages added in between are taken into account.
            long min_id = owner.getMinId();
            ChatMessageManager.getInstance();
            ChatMessageManager.pullPublicMsgs(owner.chatId, 1, min_id, 0L, 10,
                                              owner.historyCallback);
        }
    }
}
