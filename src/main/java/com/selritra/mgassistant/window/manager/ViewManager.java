package com.selritra.mgassistant.window.manager;

/**
 * 界面栈管理器（MFFloatManager：悬浮窗根；MFWindowManager：悬浮面板内容区），BaseView 记住管理它的一个
 */
public interface ViewManager {
	void popView();
}
