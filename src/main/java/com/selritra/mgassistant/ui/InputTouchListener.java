package com.selritra.mgassistant.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点击输入框时收起表情、工具
 */
public final class InputTouchListener implements View.OnTouchListener {
    final View bottomLayout;

    public InputTouchListener(View bottomLayout) {
        this.bottomLayout = bottomLayout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        bottomLayout.setVisibility(View.GONE);
        return false;
    }
}
