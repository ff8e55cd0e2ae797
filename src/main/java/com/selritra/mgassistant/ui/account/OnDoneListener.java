/*
 * One-method callback interface; implementers supply onDone, which takes no arguments and returns
 * nothing.
 */
package com.selritra.mgassistant.ui.account;

public interface OnDoneListener
{
	public abstract void onDone();
}
