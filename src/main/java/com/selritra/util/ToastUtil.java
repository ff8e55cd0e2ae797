package com.selritra.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.selritra.runtime.RT;

/**
 * 在主线程显示提示
 */
public final class ToastUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(final String text) {
        if (RT.appContext == null || StringUtils.isEmpty(text)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(RT.appContext, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
