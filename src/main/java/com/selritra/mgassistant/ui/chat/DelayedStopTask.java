/*
 * Runnable that hides the owner's recording view when it runs, for scheduling that step later.
 */
package com.selritra.mgassistant.ui.chat;

final class DelayedStopTask implements Runnable {
    final FloatShortcutChatView owner;

    DelayedStopTask(FloatShortcutChatView floatShortcutChatView) {
        owner = floatShortcutChatView;
    }

    @Override
    public final void run() {
        owner.hideRecordingView();
    }
}
