package com.selritra.util;

import android.content.Intent;

import com.selritra.runtime.RT;

public final class AppLauncher {

    /** 启动已安装的应用 */
    public static void launchApp(String packageName) {
        Intent intent = RT.appContext.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            ToastUtil.showToast("无法启动该应用");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RT.appContext.startActivity(intent);
    }

    public static void openApp(String packageName) {
        launchApp(packageName);
    }
}
