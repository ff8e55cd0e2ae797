package com.selritra.mgassistant.ui.cell;

import android.view.View;

import com.selritra.mgassistant.chat.core.message.Message2;

/**
 * 聊天气泡长按、发送失败图标点击监听
 */
public interface BalloonLongClickListener {
	/**
	 * 长按气泡（arrowPos 1/2/3 决定弹框的水平偏移）
	 */
	void onBalloonLongClick(View anchor, int arrowPos, Message2 message);

	/**
	 * 点击发送失败图标
	 */
	void onSendErrorClick(View anchor, int arrowPos, Message2 message);
}
