/*
 * Shows friend applications from a list given at construction. Each row inflates the apply layout
 * once and binds itself to the application at its position.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.FriendApplyItem;
import com.selritra.mgassistant.ui.cell.AdapterCell;

import java.util.List;

public final class FriendApplyAdapter extends BaseAdapter {

	List items;

	public FriendApplyAdapter(List items) {
		this.items = items;
	}

	private FriendApplyItem getApplyAt(int position) {
		// Gives null with no list, but getCount is then 0, so the list view asks for no rows.
		if (items == null)
			return null;
		return (FriendApplyItem) items.get(position);
	}

	@Override
	public final int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position) {
		return getApplyAt(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position serves as the id, so ids follow row order rather than the application.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.mf_float_item_my_friends_apply, null);
		}

		if (convertView instanceof AdapterCell) {
			((AdapterCell) convertView).bind(getApplyAt(position), position,
					this);
		}

		return convertView;
	}
}
