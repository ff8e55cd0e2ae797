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

import com.selritra.mgassistant.ui.EmojiItem;

/**
 * 聊天表情的点击事件监听，实现表情插入
 */
final class EmojiItemClickListener implements AdapterView.OnItemClickListener {
    final FloatChatTextView owner;

    EmojiItemClickListener(FloatChatTextView onwer) {
        this.owner = onwer;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, final int i, long id) {
        if (i == 17) { // 第17项为删除键
            KeyEvent keyEventDown = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL,
                    0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            owner.inputEditText.dispatchKeyEvent(keyEventDown);
        } else {
            EmojiItem ei = (EmojiItem) ((Adapter) parent.getAdapter()).getItem(i);
            Bitmap bitmap = BitmapFactory.decodeResource(owner.getResources(), ei.iconRes);
            int size = (int) (20 * owner.getResources().getDisplayMetrics().density);
            bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
            ImageSpan span = new ImageSpan(owner.getContext(), bitmap);
            String rawText = "[e]" + ei.name + "[/e]";
            SpannableString str = new SpannableString(rawText);
            str.setSpan(span, 0, rawText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            owner.inputEditText.append(str);
        }
    }
}
