/*
 * One-method callback interface; implementers supply onFinished, which takes no arguments and
 * returns nothing.
 */
package com.selritra.mgassistant.ui.account;

public interface OnFinishedListener
{
	public abstract void onFinished();
}
