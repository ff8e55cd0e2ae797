package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 他人发送的图片消息
 */
public class ChatLeftImageCell extends ChatBaseCell {
	public ChatLeftImageCell(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
