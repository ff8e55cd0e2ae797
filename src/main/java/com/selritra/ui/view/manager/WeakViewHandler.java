/*
 * Handler that dismisses a HorizontalAnimView on any message. It holds the view weakly, so queued
 * messages do not keep the view reachable.
 */
package com.selritra.ui.view.manager;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class WeakViewHandler extends Handler {
    WeakReference viewRef;

    public WeakViewHandler(HorizontalAnimView view) {
        this.viewRef = new WeakReference(view);
    }

    public final void clear() {
        this.viewRef.clear();
        // After clear, handleMessage finds the reference null and does nothing.
        this.viewRef = null;
    }
    
    public final void handleMessage(final Message msg) {
        super.handleMessage(msg);
        // The message content is ignored. Any message dismisses the view if it still exists.
        if (this.viewRef != null && this.viewRef.get() != null) {
            ((HorizontalAnimView) this.viewRef.get()).dismiss();
        }
    }
}
