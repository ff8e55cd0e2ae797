package com.selritra.util;

import android.os.Environment;

public final class DeviceUtils {

    public static boolean hasSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
