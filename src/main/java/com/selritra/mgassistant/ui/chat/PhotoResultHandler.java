package com.selritra.mgassistant.ui.chat;

import android.app.Application;
import android.content.Intent;

import com.selritra.mgassistant.window.OverlaysService;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;

/**
 * 选好或拍好照片（4102，obj 为文件路径）：在快捷聊天中发送图片，并恢复悬浮窗
 */
final class PhotoResultHandler implements MessageHandler {
    final FloatChatTextView owner;

    PhotoResultHandler(FloatChatTextView owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(int what, int arg1, int arg2, Object obj) {
        if (what != 4102) {
            return;
        }
        MessageDispatcher.getInstance().unregister(4102, this);
        if (owner.getContext() instanceof Application) {
            OverlaysService.hideBlocked = false;
            Intent intent = new Intent();
            intent.setClass(owner.getContext(), OverlaysService.class);
            intent.setAction("com.selritra.all.show");
            owner.getContext().startService(intent);
        }
        if (obj == null) {
            return;
        }
        if ("pub_chat".equals(owner.viewParam.type)) {
            owner.sendPublicMessage(3, obj.toString());
        } else {
            owner.sendPrivateMessage(3, obj.toString());
        }
    }
}
