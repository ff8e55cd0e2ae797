/*
 * Listener with one onDismiss method that takes no arguments and returns nothing.
 */
package com.selritra.ui.view.manager;

public interface PopupDismissListener {
	public void onDismiss();
}
