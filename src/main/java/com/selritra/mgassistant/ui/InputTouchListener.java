package com.selritra.mgassistant.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点击输入框时收起表情、工具
 */
final class InputTouchListener implements View.OnTouchListener {
    final ChatFootLayout owner;

    InputTouchListener(ChatFootLayout owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        owner.bottomLayout.setVisibility(View.GONE);
        return false;
    }
}
