/*
 * Callback that the welfare views' countdown handlers invoke when the countdown ends.
 */
package com.selritra.mgassistant.chatpanel;

public interface OnTimeOutListener {
	public void onTimeOut();
}
