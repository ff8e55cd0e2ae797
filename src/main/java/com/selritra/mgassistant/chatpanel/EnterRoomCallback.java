/*
 * After entering a room succeeds, loads public messages with mode 1 and a batch of 50 from the
 * owner's smallest known id. It also requests the room's ongoing state through the owner's net
 * listener. Non-zero codes do nothing.
 */
package com.selritra.mgassistant.chatpanel;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.service.api.RoomApi;

import org.json.JSONObject;

final class EnterRoomCallback extends ResponseCallback {

    final ChatView owner;

    EnterRoomCallback(ChatView owner) {
        this.owner=owner;
    }

    @Override
    public final void onResponse(int code, JSONObject response) {

        if (code == 0) {// 0为成功，其他为失败
            long minMsgId = owner.getMinId();
            ChatMessageManager.getInstance().pullPublicMsgs(owner.targetId, 1, minMsgId, 0L, 50,
                    owner.messageCallback);

            RoomApi.getInstance().getOngoingRoom(owner.targetId, owner.netListener);
        }
    }
}
