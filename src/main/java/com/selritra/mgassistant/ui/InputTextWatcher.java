package com.selritra.mgassistant.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入框有文字时显示发送按钮，否则显示语音、更多按钮
 */
final class InputTextWatcher implements TextWatcher {
    final ChatFootLayout owner;

    InputTextWatcher(ChatFootLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        boolean empty = s.length() == 0;
        owner.sendButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        owner.voiceButton.setVisibility(empty ? View.VISIBLE : View.GONE);
        owner.moreButton.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
