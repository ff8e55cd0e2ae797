package com.selritra.mgassistant.ui;

import android.content.Context;

/**
 * 游戏论坛页（标题与网址由ViewParam传入）
 */
public class ForumView extends RaiderView {

	public ForumView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "ForumView";
	}
}
