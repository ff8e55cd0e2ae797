/*
 * Lists the user's gift packages in one row layout. Items stay untyped, and each row binds itself
 * to its item at its position.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.cell.AdapterCell;

import java.util.List;

public final class MyGiftPackageAdapter extends BaseAdapter {
	
	private List items;

	public final void setItems(List items) {
		this.items = items;
	}
	
	@Override
	public final int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		// Gives null with no list, but getCount is then 0, so the list asks for no rows.
		return items != null ? items.get(position) : null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = (View) LayoutInflater.from(parent.getContext())
					.inflate(R.layout.mf_item_my_gift_package, null);
		}

		// A row whose root is not an AdapterCell is shown without binding.
		if (convertView instanceof AdapterCell) {
			((AdapterCell) convertView).bind(getItem(position), position, this);
		}

		return convertView;
	}
}
