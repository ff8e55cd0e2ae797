/*
 * Stores a batch of history messages on a background thread. Each message is saved as public or
 * private according to the owner's viewParam.type. HistoryResponseCallback passes the list as the
 * first execute argument, and the task returns nothing.
 */
package com.selritra.mgassistant.chatpanel;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Message2;

import android.os.AsyncTask;

import java.util.List;

final class HistoryLoadTask extends AsyncTask {

    final ChatView owner;

    HistoryLoadTask(ChatView chatView) {
        owner=chatView;
    }

    @Override
    protected final Object doInBackground(Object... messages) {
        if (messages != null) {
            // Only the first argument is read. A null or empty list saves nothing, and a type
            // other than pub_chat or pri_chat skips every message.
            List<Message2> temp = (List<Message2>) messages[0];
            if (temp != null && temp.size() > 0) {
                for (int idx = 0; idx < temp.size(); idx++) {
                    Message2 message = temp.get(idx);
                    if (owner.viewParam.type.equals("pub_chat")) {
                        ChatMessageManager.getInstance().savePublicMsg(message);
                    } else if (owner.viewParam.type.equals("pri_chat")) {
                        ChatMessageManager.getInstance().savePrivateMsg(owner.privateChat, message);
                    }
                }
            }
        }
        return null;
    }
}
