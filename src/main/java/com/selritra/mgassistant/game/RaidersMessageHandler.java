/*
 * Handler that RaidersView registers for messages 8193, 8194 and 4101. Its body is empty, so those
 * messages change nothing.
 */
package com.selritra.mgassistant.game;

import com.selritra.runtime.message.MessageHandler;

final class RaidersMessageHandler implements MessageHandler {
    final RaidersView owner;

    RaidersMessageHandler(RaidersView raidersview) {
        owner = raidersview;
    }

    @Override
    public final void handleMessage(int what, int arg1, int arg2, Object obj) {
    }
}
