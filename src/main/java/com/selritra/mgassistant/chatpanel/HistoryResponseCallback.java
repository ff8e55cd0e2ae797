/*
 * Handles a page of older messages fetched by pull-to-refresh. It stops the refresh indicator and
 * turns msg_list into Message2 objects. New ones are prepended to the owner's list and handed to a
 * HistoryLoadTask for storage. Selecting the added row count then keeps the reader's place.
 */
package com.selritra.mgassistant.chatpanel;

import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.message.Message2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class HistoryResponseCallback extends ResponseCallback {

    final ChatView owner;

    HistoryResponseCallback(ChatView chatView) {
        owner=chatView;
    }

    @Override
    public final void onResponse(int code, JSONObject response) {
        // 暂停下拉加载
        owner.listView.stopRefresh();
        if (code == 0) {// 0为成功，其他为失败
            int position = 0;
            JSONObject data = response.optJSONObject("data");
            if (owner.messages != null) {
                data.optInt("enter_user_count");
                data.optInt("msg_count");
                JSONArray messageList = data.optJSONArray("msg_list");
                if (messageList != null && messageList.length() > 0) {
                    // position counts every entry in msg_list, including skipped ones, and becomes
                    // the row selected at the end. An empty page turns off first-load and selects
                    // row 0.
                    position = messageList.length();
                    List<Message2> temp = new ArrayList<Message2>();
                    // Walks from the last entry to the first and inserts each kept message at the
                    // front of temp, so temp keeps the server's order. For entries A, B, C where B
                    // has status 2, temp ends as A, C.
                    for (int idx = messageList.length() - 1; idx >= 0; idx--) {
                        JSONObject msg = messageList.optJSONObject(idx);
                        Message2 message = new Message2(owner.targetId, msg);
                        if (message.status != 1) {
                            continue;
                        }
                        message.extraFlags = 0;
                        // Messages whose msgId is already shown are left out, so fetching the same
                        // page twice adds no duplicate rows.
                        if (!owner.containsMessage(message.msgId)) {
                            temp.add(0, message);
                        }
                    }
                    // Inserted at index 0 so the older history appears above the messages already
                    // listed.
                    owner.messages.addAll(0, temp);
                    owner.historyTask = new HistoryLoadTask(owner);
                    owner.historyTask.execute(temp);
                } else {
                    owner.listView.setFirstLoad(false);
                }
            }
            if (owner.adapter != null) {
                owner.adapter.notifyDataSetChanged();
            }
            owner.listView.setSelection(position);
        }
    }
}
