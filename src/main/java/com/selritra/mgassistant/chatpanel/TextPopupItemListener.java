/*
 * Menu for a delivered text message with a single action: item 0 copies selectedMessage's content
 * to the clipboard and closes textPopup, while other positions do nothing.
 */
package com.selritra.mgassistant.chatpanel;

import android.view.View;
import android.widget.AdapterView;

final class TextPopupItemListener implements AdapterView.OnItemClickListener {

    final ChatView owner;

    TextPopupItemListener(ChatView chatView) {
        owner=chatView;
    }

    @Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
        switch (position) {
            case 0:
                ChatView.copyToClipboard(owner, owner.selectedMessage.content);
                owner.textPopup.dismiss();
                break;
            default:
                break;
        }
    }
}
