/*
 * Handler that dismisses a HorizontalAnimLayout when any message arrives. It holds the layout only
 * through a WeakReference, so a pending message does not keep the layout reachable.
 */
package com.selritra.ui.view.manager;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class WeakLayoutHandler extends Handler {
    WeakReference layoutRef;

    public WeakLayoutHandler(HorizontalAnimLayout layout) {
        this.layoutRef = new WeakReference(layout);
    }

    public final void clear() {
        this.layoutRef.clear();
        // Once the reference is nulled, handleMessage does nothing for later messages.
        this.layoutRef = null;
    }
    
    public final void handleMessage(final Message msg) {
        super.handleMessage(msg);
        // The message content is ignored. Every message dismisses the layout if it is still
        // reachable.
        if (this.layoutRef != null && this.layoutRef.get() != null) {
            ((HorizontalAnimLayout) this.layoutRef.get()).dismiss();
        }
    }
}
