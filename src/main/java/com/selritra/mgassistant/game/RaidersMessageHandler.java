package com.selritra.mgassistant.game;

import com.selritra.runtime.message.MessageHandler;

final class RaidersMessageHandler implements MessageHandler {
    final RaidersView owner;

    RaidersMessageHandler(RaidersView raidersview) {
        owner = raidersview;
    }

    @Override
    public final void handleMessage(int i, int j, int k, Object obj) {
    }
}
