/*
 * Turns a tap in an emoji grid into an edit of the text field found by id under the owner view.
 * Item 17 sends a delete key press, and any other item appends a span that shows the emoji bitmap
 * while carrying the text "[e]name[/e]". The owner and field id are fixed at construction, and the
 * field is looked up again on every tap.
 */
package com.selritra.mgassistant.ui.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;

import com.selritra.mgassistant.ui.EmojiItem;

/**
 * 聊天表情的点击事件监听，实现表情插入
 */
public final class EmojiItemClickListener implements AdapterView.OnItemClickListener {
    final View owner;
    final int inputId;

    public EmojiItemClickListener(View onwer, int inputId) {
        this.owner = onwer;
        this.inputId = inputId;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, final int i, long id) {
        // Only the key-down event is dispatched to the field, with no matching key-up.
        if (i == 17) { // 第17项为删除键
            KeyEvent keyEventDown = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL,
                    0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            ((EditText) owner.findViewById(inputId)).dispatchKeyEvent(keyEventDown);
        } else {
            EmojiItem ei = (EmojiItem) ((Adapter) parent.getAdapter()).getItem(i);
            Bitmap bitmap = BitmapFactory.decodeResource(owner.getResources(), ei.iconRes);
            // The size is 20 dp in pixels; at density 1.5 that is (int) 30.0 = 30, so the bitmap
            // becomes a 30×30 square whatever its own aspect ratio.
            int size = (int) (20 * owner.getResources().getDisplayMetrics().density);
            bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
            ImageSpan span = new ImageSpan(owner.getContext(), bitmap);
            String rawText = "[e]" + ei.name + "[/e]";
            SpannableString str = new SpannableString(rawText);
            // The span covers the whole marker, so the field shows one image while its text holds
            // "[e]name[/e]". EXCLUSIVE_EXCLUSIVE keeps text typed next to it out of the span.
            str.setSpan(span, 0, rawText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((EditText) owner.findViewById(inputId)).append(str);
        }
    }
}
