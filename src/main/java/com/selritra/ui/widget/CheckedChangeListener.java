package com.selritra.ui.widget;

/**
 * DMTabHost 选中的标签改变
 */
public interface CheckedChangeListener {
	public abstract void onCheckedChanged(int index);
}
