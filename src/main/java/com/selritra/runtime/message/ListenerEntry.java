/*
 * Record tying a message code to a MessageHandler, with a sticky flag. It serves both as a
 * registration in the dispatcher's table and as a queued delivery that also carries arg1, arg2 and
 * payload for DispatchThread.
 */
package com.selritra.runtime.message;

final class ListenerEntry {
    final MessageDispatcher dispatcher;
    private int what = 0;
    int arg1 = 0;
    int arg2 = 0;
    private MessageHandler listener = null;
    private boolean sticky = false;

    Object payload = null;

    public ListenerEntry(MessageDispatcher dispatcher, int what, MessageHandler listener,
                         boolean sticky) {
        this.dispatcher = dispatcher;
        this.what = what;
        this.listener = listener;
        this.sticky = sticky;
    }

    /**
     * Two entries match when their codes are equal and they hold the same handler object by
     * reference; register uses this to refuse duplicates.
     */
    public final boolean matches(ListenerEntry entry) {
        return !(entry.what != this.what || entry.listener != this.listener);
    }

    public final int getWhat() {
        return what;
    }

    public final int getArg1() {
        return arg1;
    }

    public final int getArg2() {
        return arg2;
    }

    public final MessageHandler getListener() {
        return listener;
    }

    public final boolean isSticky() {
        return sticky;
    }
}
