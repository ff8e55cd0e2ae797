package com.selritra.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageUtils {

    public static int getVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    /** 未安装时为 0 */
    public static int getVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return isInstalled(context, packageName);
    }
}
