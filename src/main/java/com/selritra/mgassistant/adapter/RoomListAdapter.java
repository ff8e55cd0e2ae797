/*
 * Lists rooms from a list that starts empty or is handed in by the caller. Each row inflates the
 * room item layout once and binds itself to its room.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.cell.AdapterCell;

import java.util.ArrayList;
import java.util.List;

public final class RoomListAdapter extends BaseAdapter {

	/**
	 * Non-null from the start so getCount works with the no-argument constructor; the list
	 * constructor swaps in the caller's list.
	 */
	List rooms = new ArrayList();

	public RoomListAdapter() {
	}

	public RoomListAdapter(List rooms) {
		// The caller's list is shared, and changes to it show after notifyDataSetChanged.
		this.rooms = rooms;
	}

	@Override
	public final int getCount() {
		return rooms.size();
	}

	@Override
	public final Object getItem(int position) {
		return rooms.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = (View) LayoutInflater.from(parent.getContext())
					.inflate(R.layout.mf_float_item_room_list, null);
		}

		if (convertView instanceof AdapterCell) {
			((AdapterCell) convertView).bind(getItem(position), position, this);
		}

		return convertView;
	}

}
