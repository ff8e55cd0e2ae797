/*
 * Listener told of a dismissal through one onDismiss method with no arguments and no result.
 */
package com.selritra.ui.view.manager;

public interface ActivityDismissListener {
	public void onDismiss();
}
