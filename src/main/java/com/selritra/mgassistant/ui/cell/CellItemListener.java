package com.selritra.mgassistant.ui.cell;

import android.view.View;

import com.selritra.mgassistant.chat.core.message.ChatMessage;

public interface CellItemListener {
	// 消息点击事件
	void onCellClick(View view, int index, ChatMessage msg);

	// 消息长点击事件
	void onCellLongClick(View view, int index, ChatMessage msg);
}
