/*
 * Lists conversations in the floating layer and uses each conversation's state directly as the
 * row's view type: state 1 inflates the group item layout and state 2 the single item layout. Rows
 * come from an inflater built from the shared runtime context when the adapter is created. Each
 * row then binds itself to its conversation.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.ui.cell.AdapterCell;
import com.selritra.runtime.RT;

import java.util.List;

public final class FloatMessageListAdapter extends BaseAdapter{
	
	private List items;
	public final void setItems(List items) {
		this.items = items;
	}
	
	/**
	 * Public so callers can read a conversation by row. Returns null only when no list is set.
	 */
	public final Conversation getMessageAt(int position){
		if(items == null){
			return null;
		}
		
		return (Conversation) items.get(position);
	}
	
	@Override
	public final int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position) {
		return getMessageAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final int getViewTypeCount() {
		return 3;
	}

	@Override
	public final int getItemViewType(int position) {
		AppCore.log();
		// The state is returned as it is, so it must lie between 0 and 2 to fit the three view
		// types declared above.
		return getMessageAt(position).state;
	}
	/**
	 * Built when the adapter is constructed, so RT.context must already be set by then.
	 */
	LayoutInflater inflater = LayoutInflater.from(RT.context);
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		// A recycled view already has the layout for this row's type, so the layout is chosen only
		// when inflating.
		if (convertView == null) {
			int layout = 0;
			int type = this.getItemViewType(position);
			switch (type) {
			case 1:
				layout = R.layout.mf_float_message_list_group_item_view;
				break;

			case 2:
				layout = R.layout.mf_float_message_list_item_view;
				break;
			}

			convertView = inflater.inflate(
					layout, null);
		}

		if (convertView instanceof AdapterCell) {
			((AdapterCell) convertView).bind(
					getMessageAt(position), position, this);
		}

		return convertView;
	}

}
