/*
 * Routes dispatcher messages to the owning ChatView. Three ids reload public messages or issue a
 * fresh request, one re-queries the ongoing room, and two toggle the input footer against the
 * login hint. The handler keeps no state of its own. Each case reads or writes owner fields such
 * as targetId, viewParam, messageCallback, netListener, footLayout and unloginTip.
 */
package com.selritra.mgassistant.chatpanel;

import android.view.View;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.RoomApi;
import com.selritra.service.logic.LoginManager;

final class ChatMessageHandler implements MessageHandler {

    final ChatView owner;

    ChatMessageHandler(ChatView chatView) {
        owner=chatView;
    }

    @Override
    public final void handleMessage(int whatId, int broadcastId, int arg2, Object object) {
        // whatId picks the action. For 4097 and 4099 broadcastId carries the chat id to compare,
        // while 4104 carries its id as text in object.
        switch (whatId) {
            case 4097:
                // Only reacts when the broadcast is for the chat on screen. It pulls up to 50
                // public messages starting from the owner's smallest known id, passing 1 as the
                // mode where 4099 passes 2.
                if (owner.targetId == broadcastId) {
                    ChatMessageManager.getInstance().pullPublicMsgs(owner.targetId, 1, owner.getMinId(), 0L, 50,
                            owner.messageCallback);
                }
                break;
            case 4098:
                if (owner.viewParam.type.equals("pub_chat")) {
                    owner.requestMessages(owner.targetId);
                }
                break;
            case 4099:
                if (owner.targetId == broadcastId) {
                    ChatMessageManager.getInstance().pullPublicMsgs(owner.targetId, 2, owner.getMinId(), 0L, 50,
                            owner.messageCallback);
                }
                break;
            case 4104:
                try {

                    // object's text is parsed as a long. A null object or non-numeric text throws,
                    // and the empty catch drops the message without action.
                    long liveId = Long.parseLong(object.toString());
                    if (owner.targetId == liveId) {
                        RoomApi.getInstance().getOngoingRoom(owner.targetId, owner.netListener);
                    }
                } catch (Exception e) {
                }
                break;
            case 8193:
            case 8194:
                // 8193 and 8194 share one branch. Afterwards exactly one of footer and login hint
                // is visible: the footer when logged in, the hint otherwise.
                if (LoginManager.getInstance().isLoggedIn()) {
                    owner.footLayout.setVisibility(View.VISIBLE);
                    owner.unloginTip.setVisibility(View.GONE);
                } else {
                    owner.unloginTip.setVisibility(View.VISIBLE);
                    owner.footLayout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
