/*
 * When a welfare view times out, posts a WelfareRemoveTask to a Handler on the calling thread's
 * Looper. The welfare area is therefore cleared in a later message rather than inside the timeout
 * callback.
 */
package com.selritra.mgassistant.chatpanel;

import android.os.Handler;

final class WelfareTimeOutListener implements OnTimeOutListener {

    final WelfareCallback owner;

    WelfareTimeOutListener(WelfareCallback callback) {
        owner=callback;
    }

    @Override
    public final void onTimeOut() {
        Handler handler = new Handler();

        handler.post(new WelfareRemoveTask(this));
    }
}
