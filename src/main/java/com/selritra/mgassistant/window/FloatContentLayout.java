package com.selritra.mgassistant.window;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.selritra.mgassistant.window.manager.MFWindowManager;

/**
 * 悬浮面板的内容区：各功能页面由 MFWindowManager 放在这里，返回键先交给它
 */
public class FloatContentLayout extends FrameLayout {

	public FloatContentLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		MFWindowManager.getInstance().setContainer(this);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
				&& MFWindowManager.getInstance().onBackPressed()) {
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
}
