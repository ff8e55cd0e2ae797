package com.selritra.mgassistant.game;

import com.selritra.runtime.message.MessageHandler;

final class GiftPackageMessageHandler implements MessageHandler {
    final GiftPackageView owner;

    GiftPackageMessageHandler(GiftPackageView giftpackageview) {
        owner = giftpackageview;
    }

    @Override
    public final void handleMessage(int i, int j, int k, Object obj) {
    }
}
