/*
 * Contract for opening a view by class with a ViewParam, and for closing.
 */
package com.selritra.mgassistant;

import com.selritra.ui.view.manager.ViewParam;

public interface ViewController {
	public abstract void open(Class viewClass,
			ViewParam param);

	public abstract void close();
}
