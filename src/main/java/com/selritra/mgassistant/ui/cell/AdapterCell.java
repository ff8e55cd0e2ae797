package com.selritra.mgassistant.ui.cell;

import android.widget.BaseAdapter;

/**
 * 列表行视图：绑定一行数据
 */
public interface AdapterCell {
	public abstract void bind(Object data, int position, BaseAdapter adapter);
}
