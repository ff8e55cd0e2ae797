package com.selritra.util;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.selritra.runtime.CacheStore;
import com.selritra.runtime.RT;
import com.selritra.runtime.message.MessageDispatcher;

public final class CoreUtils {

    public static int dip2px(int dp, Context context) {
        return dpToPx(dp, context);
    }

    public static int dipToPx(float dp, Context context) {
        return dpToPx(dp, context);
    }

    public static int dpToPx(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean hasHoneycombMR2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2;
    }

    /** 预先建立各单例 */
    public static void initCore() {
        CacheStore.getInstance();
        MessageDispatcher.getInstance();
    }

    /** 用户关闭了本应用的通知 */
    public static boolean isNotificationDisabled() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }
        NotificationManager nm = (NotificationManager) RT.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        return !nm.areNotificationsEnabled();
    }
}
