package com.selritra.mgassistant.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 软键盘的发送键：发送文字消息
 */
final class InputEditorActionListener implements TextView.OnEditorActionListener {
    final ChatFootLayout owner;

    InputEditorActionListener(ChatFootLayout owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            owner.sendMessage();
            return true;
        }
        return false;
    }
}
