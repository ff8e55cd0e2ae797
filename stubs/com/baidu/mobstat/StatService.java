// Stand-in for Baidu mobstat's StatService (the real SDK is not available): the method the app calls, logging only.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {

    public static void onEvent(Context context, String event, String label) {
        Log.i("StatService", "event " + event + " " + label);
    }
}
