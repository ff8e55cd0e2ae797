/*
 * Callback contract for reporting taps and long presses on a message cell, along with its view and
 * position.
 */
package com.selritra.mgassistant.ui.cell;

import android.view.View;

import com.selritra.mgassistant.chat.core.message.Message2;

public interface CellItemListener {
	// 消息点击事件
	void onCellClick(View view, int index, Message2 msg);

	// 消息长点击事件
	void onCellLongClick(View view, int index, Message2 msg);
}
