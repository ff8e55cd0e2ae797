/*
 * Receives ChatWebSocket's open notice, and its close notice for the current socket.
 */
package com.selritra.mgassistant.chat.core;

public interface ConnectionCallback {
	public void onConnected();
	public void onClosed();
}
