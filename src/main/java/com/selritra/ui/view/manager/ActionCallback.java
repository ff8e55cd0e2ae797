/*
 * Callback with one method, onAction, that takes no arguments and returns nothing.
 */
package com.selritra.ui.view.manager;

public interface ActionCallback {
	public void onAction();
}
