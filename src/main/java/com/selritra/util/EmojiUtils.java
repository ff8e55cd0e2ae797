package com.selritra.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.selritra.mgassistant.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情：文本中的 [e]emoji_NNN[/e]
 */
public final class EmojiUtils {

    /** 把表情标记换成 R.drawable.emoji_NNN 图片 */
    public static SpannableString parseEmoji(Context context, String text, String regex) {
        SpannableString ss = new SpannableString(text == null ? "" : text);
        Matcher m = Pattern.compile(regex).matcher(ss);
        while (m.find()) {
            String name = m.group().replace("[e]", "").replace("[/e]", "");
            try {
                int resId = R.drawable.class.getDeclaredField(name).getInt(null);
                Drawable d = context.getResources().getDrawable(resId);
                int size = CoreUtils.dpToPx(20, context);
                d.setBounds(0, 0, size, size);
                ss.setSpan(new ImageSpan(d), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ss;
    }

    /** 通知等纯文本处：表情标记换成 [表情] */
    public static String replaceEmoji(Context context, String text, String regex) {
        return text == null ? "" : text.replaceAll(regex, "[表情]");
    }
}
