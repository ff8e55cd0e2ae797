package com.selritra.core;

import android.util.Log;

/**
 * 调试日志入口（各调用处的日志内容已丢失，这里记录调用位置）
 */
public class AppCore {

    private static AppCore instance;

    public static AppCore getInstance() {
        if (instance == null) instance = new AppCore();
        return instance;
    }

    private static void trace(String level) {
        if (!Log.isLoggable("AppCore", Log.DEBUG)) return;
        StackTraceElement[] st = new Throwable().getStackTrace();
        StackTraceElement at = st.length > 2 ? st[2] : st[st.length - 1];
        Log.d("AppCore", level + " at " + at);
    }

    public static void init() { trace("init"); }
    public static void initialize() { trace("initialize"); }
    public static void ensureInitialized() { trace("ensureInitialized"); }
    public static void prepare() { trace("prepare"); }
    public static void onViewCreated() { trace("onViewCreated"); }
    public static void onViewChanged() { trace("onViewChanged"); }
    public static void cancelAll() { trace("cancelAll"); }
    public static void debug() { trace("debug"); }
    public static void info() { trace("info"); }
    public static void log() { trace("log"); }
    public static void trace() { trace("trace"); }
    public static void reportError() { trace("error"); }
    public static void logDebug() { trace("debug"); }
    public static void logInfo() { trace("info"); }
    public static void onResponseReceived() { trace("response"); }

    public static boolean isDebug() {
        return Log.isLoggable("AppCore", Log.DEBUG);
    }
}
