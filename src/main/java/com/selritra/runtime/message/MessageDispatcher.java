/*
 * Process-wide message bus keyed by int codes. send posts an Android Message to a handler on the
 * main looper. That handler looks up the listeners registered here and either calls them at once
 * or queues them for the background dispatch thread the constructor starts. Registrations live in
 * a Hashtable of ArrayLists of ListenerEntry keyed by code, and pendingQueue with lock is the
 * handoff shared with DispatchThread.
 */
package com.selritra.runtime.message;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;

/**
 * Message dispatcher
 *
 */
public final class MessageDispatcher {

    static MessageDispatcher instance = null;
    /**
     * Created when the class loads and bound to the main looper, so send needs no instance;
     * MainHandler creates one on first delivery.
     */
    static Handler mainHandler = new MainHandler(Looper.getMainLooper());

    Hashtable listeners = null;
    LinkedList pendingQueue = null;
    Object lock = new Object();
    /**
     * Built with this instance before the constructor body runs, and the constructor body then
     * starts it.
     */
    Thread dispatchThread = new DispatchThread(this);

    private MessageDispatcher() {

        if (null == listeners) {
            listeners = new Hashtable();
        } else {
            listeners.clear();
        }
        if (null == pendingQueue) {
            pendingQueue = new LinkedList();
        } else {
            pendingQueue.clear();
        }

        synchronized (dispatchThread) {
            if (!dispatchThread.isAlive()) {
                dispatchThread.start();
            }
        }
    }

    /**
     * arg2 is always 0 here. Delivery is asynchronous and happens when the main looper processes
     * the message.
     */
    public static void send(int msgWhat, int arg1, Object payload) {
        Message msg = new Message();
        msg.what = msgWhat;
        msg.arg1 = arg1;
        msg.arg2 = 0;
        msg.obj = payload;
        mainHandler.sendMessage(msg);
    }

    public final void sendMessage(int msgWhat, int arg1, Object payload) {
        send(msgWhat, arg1, payload);
    }

    /**
     * The first call creates the instance and, with it, starts the dispatch thread.
     */
    public static MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    /**
     * Register message handler callback
     *
     * @param msg
     * @param handler
     */
    public final boolean register(int msg, MessageHandler handler) {
        // Adds the handler for code msg as a sticky entry. Returns false without change when the
        // same handler object is already registered for that code; for example, registering h for
        // 7 twice returns true, then false.
        ListenerEntry entry = new ListenerEntry(this, msg, handler, true);
        ArrayList entryArray = (ArrayList) listeners.get(msg);
        if (null != entryArray) {
            for (int i = 0; i < entryArray.size(); i++) {
                ListenerEntry t = (ListenerEntry) entryArray.get(i);
                if (entry.matches(t)) {
                    return false;
                }
            }
            entryArray.add(entry);
        } else {
            ArrayList array = new ArrayList();
            array.add(entry);
            listeners.put(msg, array);
        }
        return true;
    }

    // 移除消息 4102 的所有监听
    public final void unregisterDefault() {
        // Drops every listener for that code at once; the boxed key matches those stored by
        // register.
        listeners.remove(Integer.valueOf(4102));
    }

    /**
     * Removes the first entry for this code that holds the same handler object. Because register
     * refuses duplicates there is at most one, and an unknown pair is ignored.
     */
    public final void unregister(int msg, MessageHandler callback) {
        ArrayList entryArray = (ArrayList) listeners.get(msg);
        if (null != entryArray) {
            for (int i = 0; i < entryArray.size(); i++) {
                ListenerEntry t = (ListenerEntry) entryArray.get(i);
                if (t.getWhat() == msg && t.getListener() == callback) {
                    entryArray.remove(i);
                    return;
                }
            }
        }
    }
}
