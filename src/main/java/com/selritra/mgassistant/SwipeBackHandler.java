/*
 * Any message, whatever its content, makes the activity's animLayout run show(true), so posting to
 * this handler triggers that.
 */
package com.selritra.mgassistant;

import android.os.Handler;
import android.os.Message;

final class SwipeBackHandler extends Handler {
    
    final SwipeBackActivity activity;

    SwipeBackHandler(SwipeBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        activity.animLayout.show(true);
    }
    
}
