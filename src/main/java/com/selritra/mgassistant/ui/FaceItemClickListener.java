package com.selritra.mgassistant.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * 聊天表情的点击事件监听，实现表情插入
 */
final class FaceItemClickListener implements AdapterView.OnItemClickListener {
    final ChatFootLayout owner;

    FaceItemClickListener(ChatFootLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int i, long id) {
        if (i == 17) { // 第17项为删除键
            owner.inputText.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL,
                    0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
        } else {
            EmojiItem ei = (EmojiItem) ((Adapter) parent.getAdapter()).getItem(i);
            Bitmap bitmap = BitmapFactory.decodeResource(owner.getResources(), ei.iconRes);
            int size = (int) (20 * owner.getResources().getDisplayMetrics().density);
            String rawText = "[e]" + ei.name + "[/e]";
            SpannableString str = new SpannableString(rawText);
            if (bitmap != null) {
                str.setSpan(new ImageSpan(owner.getContext(), Bitmap.createScaledBitmap(bitmap, size, size, true)),
                        0, rawText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            owner.inputText.append(str);
        }
    }
}
