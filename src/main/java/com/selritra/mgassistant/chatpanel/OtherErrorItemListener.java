/*
 * Handles the action menu for a failed non-text message, where item 0 resends it. The resend
 * deletes the stored copy by msgId and timestamp from the public or private store chosen by
 * viewParam.type. It then removes the message from the visible list and calls onSend with the same
 * type, extra data and duration. Finally it closes the popup.
 */
package com.selritra.mgassistant.chatpanel;

import com.selritra.mgassistant.chat.core.ChatMessageManager;

import android.view.View;
import android.widget.AdapterView;

final class OtherErrorItemListener implements AdapterView.OnItemClickListener {

    final ChatView owner;

    OtherErrorItemListener(ChatView chatView) {
        this.owner=chatView;
    }

    @Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
        switch (position) {
            case 0:
                if (owner.viewParam != null) {
                    if (owner.viewParam.type.equals("pub_chat")) {
                        ChatMessageManager.getInstance().deletePublicMsg(owner.selectedMessage.msgId, owner.selectedMessage.timestamp);
                    } else if (owner.viewParam.type.equals("pri_chat")) {
                        ChatMessageManager.getInstance().deletePrivateMsg(owner.selectedMessage.msgId, owner.selectedMessage.timestamp);
                    }
                }
                // Removing the failed entry before onSend keeps the list from holding both the
                // failed message and its resend.
                owner.messages.remove(owner.selectedMessage);
                owner.onSend(owner.selectedMessage.msgType, owner.selectedMessage.extraData,
                        owner.selectedMessage.duration);
                owner.otherErrorPopup.dismiss();
                break;
            default:
                break;
        }
    }
}
