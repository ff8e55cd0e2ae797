/*
 * Clears the chat view's welfare area, reached through the listener, its WelfareCallback and that
 * callback's ChatView.
 */
package com.selritra.mgassistant.chatpanel;

final class WelfareRemoveTask implements Runnable {

    final WelfareTimeOutListener owner;

    WelfareRemoveTask(WelfareTimeOutListener listener) {
        owner=listener;
    }

    @Override
    public final void run() {
        owner.owner.owner.welfareLayout.removeAllViews();
    }
}
