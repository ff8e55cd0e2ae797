package com.selritra.mgassistant.chat.core;

/**
 * 连接监听器
 * 
 */
public interface ConnectionListener {
	/**
	 * 连接已打开的回调
	 */
	public void onConnected();

	/**
	 * 连接被关闭的回调
	 */
	public void onClosed();
}
