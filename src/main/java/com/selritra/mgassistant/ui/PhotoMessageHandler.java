package com.selritra.mgassistant.ui;

import android.app.Application;
import android.content.Intent;

import com.selritra.mgassistant.window.OverlaysService;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;

/**
 * 选好或拍好照片（4102，obj 为文件路径）：发送图片消息；悬浮窗中则恢复悬浮窗
 */
final class PhotoMessageHandler implements MessageHandler {
    final ChatFootLayout owner;

    PhotoMessageHandler(ChatFootLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(int what, int arg1, int arg2, Object obj) {
        if (what != 4102) {
            return;
        }
        MessageDispatcher.getInstance().unregister(4102, this);
        if (obj != null && owner.sendListener != null) {
            owner.sendListener.onSend(3, obj.toString(), 0);
        }
        if (owner.getContext() instanceof Application) {
            OverlaysService.hideBlocked = false;
            Intent intent = new Intent();
            intent.setClass(owner.getContext(), OverlaysService.class);
            intent.setAction("com.selritra.all.show");
            owner.getContext().startService(intent);
        }
    }
}
