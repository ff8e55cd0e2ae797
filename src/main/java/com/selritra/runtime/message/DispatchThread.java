/*
 * Worker thread that drains MessageDispatcher's pendingQueue and calls each queued entry's
 * listener off the main thread, in arrival order.
 */
package com.selritra.runtime.message;

final class DispatchThread extends Thread {
    final MessageDispatcher dispatcher;

    DispatchThread(MessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        try {
            while (true) {
                // Emptiness is rechecked after every wake, so a wake with nothing queued goes back
                // to waiting.
                while (dispatcher.pendingQueue.isEmpty()) {
                    synchronized (dispatcher.lock) {
                        dispatcher.lock.wait();
                    }
                }
                ListenerEntry entry = null;
                synchronized (dispatcher.pendingQueue) {
                    entry = (ListenerEntry) dispatcher.pendingQueue.getFirst();
                    dispatcher.pendingQueue.removeFirst();
                }
                // The listener runs outside both locks, so MainHandler can keep queueing while it
                // works.
                entry.getListener().handleMessage(entry.getWhat(), entry.getArg1(), entry.getArg2(), entry.payload);
                // Drops the payload reference once the message has been delivered.
                entry.payload = null;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
