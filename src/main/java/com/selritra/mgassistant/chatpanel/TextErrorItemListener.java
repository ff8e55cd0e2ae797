/*
 * Menu for a failed text message: item 0 copies its content to the clipboard and item 1 resends
 * it. A resend deletes the stored copy from the public or private store chosen by viewParam.type.
 * It then drops the message from the visible list and calls onSend with the same content. Either
 * item closes the popup.
 */
package com.selritra.mgassistant.chatpanel;

import com.selritra.mgassistant.chat.core.ChatMessageManager;

import android.view.View;
import android.widget.AdapterView;

final class TextErrorItemListener implements AdapterView.OnItemClickListener {

    final ChatView owner;

    TextErrorItemListener(ChatView chatView) {
        this.owner=chatView;
    }

    @Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
        switch (position) {
            case 0:
                ChatView.copyToClipboard(owner, owner.selectedMessage.content);
                owner.textErrorPopup.dismiss();
                break;
            case 1:
                if (owner.viewParam != null) {
                    if (owner.viewParam.type.equals("pub_chat")) {
                        ChatMessageManager.getInstance().deletePublicMsg(owner.selectedMessage.msgId, owner.selectedMessage.timestamp);
                    } else if (owner.viewParam.type.equals("pri_chat")) {
                        ChatMessageManager.getInstance().deletePrivateMsg(owner.selectedMessage.msgId, owner.selectedMessage.timestamp);
                    }
                }
                owner.messages.remove(owner.selectedMessage);
                // The resend uses message type 1 and duration 0 and carries over only the text
                // content.
                owner.onSend(1, owner.selectedMessage.content, 0);
                owner.textErrorPopup.dismiss();
                break;
            default:
                break;
        }
    }
}
