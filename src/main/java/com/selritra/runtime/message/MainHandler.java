/*
 * Runs on the main looper and fans each posted Message out to the listeners registered for its
 * what code. Sticky entries are called directly on the main thread. Other entries are copied with
 * the message's arguments into pendingQueue, and DispatchThread is woken to call them.
 */
package com.selritra.runtime.message;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.selritra.core.AppCore;

import java.util.ArrayList;
import java.util.Hashtable;

final class MainHandler extends Handler {
    MainHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        ArrayList listenerArray;
        int i;
        ListenerEntry t = null;
        ListenerEntry entry = null;

        MessageDispatcher mc = MessageDispatcher.getInstance();
        int what = msg.what;
        int arg1 = msg.arg1;
        int arg2 = msg.arg2;
        Object payload = msg.obj;

        if (null == mc.listeners) {
            return;
        }
        Hashtable lis = mc.listeners;
        // The int code is boxed, matching the Integer keys that register stores.
        listenerArray = (ArrayList) lis.get(what);

        if (null != listenerArray) {
            for (i = 0; i < listenerArray.size(); i++) {
                t = (ListenerEntry) listenerArray.get(i);
                if (t.getWhat() != what) {
                    continue;
                }
                // Entries added through register are created sticky, so they take this path.
                if (t.isSticky()) {
                    t.getListener().handleMessage(what, arg1, arg2, payload);
                    continue;
                }

                // A fresh entry is queued instead of the registered one, because arg1, arg2 and
                // payload differ per message.
                entry = new ListenerEntry(mc, t.getWhat(), t.getListener(),
                        t.isSticky());

                entry.arg1 = arg1;
                entry.arg2 = arg2;
                entry.payload = payload;

                synchronized (mc.pendingQueue) {
                    mc.pendingQueue.add(entry);
                }
                try {
                    synchronized (mc.lock) {
                        // Wakes DispatchThread if it is waiting on the lock for an empty queue.
                        mc.lock.notify();
                    }
                } catch (Exception e) {
                    AppCore.reportError();
                }
            }
        }
    }
}
