package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 自己发送的图片消息
 */
public class ChatRightImageCell extends ChatBaseCell {
	public ChatRightImageCell(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
