package com.selritra.util;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;

public final class MemoryUtils {

    /** 可用内存，KB */
    public static long getAvailableMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.availMem / 1024;
    }

    /** 总内存，KB（/proc/meminfo 的 MemTotal） */
    public static long getTotalMemory() {
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"), 1024);
            try {
                String line = reader.readLine();
                return Long.parseLong(line.replaceAll("\\D+", ""));
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
