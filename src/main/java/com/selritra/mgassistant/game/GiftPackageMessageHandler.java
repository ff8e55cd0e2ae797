/*
 * Handler that GiftPackageView registers for messages 8193, 8194 and 4101. Its body is empty, so
 * those messages have no effect on the view.
 */
package com.selritra.mgassistant.game;

import com.selritra.runtime.message.MessageHandler;

final class GiftPackageMessageHandler implements MessageHandler {
    final GiftPackageView owner;

    GiftPackageMessageHandler(GiftPackageView giftpackageview) {
        owner = giftpackageview;
    }

    @Override
    public final void handleMessage(int what, int arg1, int arg2, Object obj) {
    }
}
