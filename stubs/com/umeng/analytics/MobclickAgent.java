// Stand-in for Umeng analytics' MobclickAgent (the real SDK is not available): the methods the app calls, logging only.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class MobclickAgent {

    public static void onPageStart(String page) {
        Log.i("MobclickAgent", "pageStart " + page);
    }

    public static void onPageEnd(String page) {
        Log.i("MobclickAgent", "pageEnd " + page);
    }

    public static void onResume(Context context) {
        Log.i("MobclickAgent", "resume " + context.getClass().getName());
    }

    public static void onEvent(Context context, String event, HashMap<String, String> values) {
        Log.i("MobclickAgent", "event " + event + " " + values);
    }
}
