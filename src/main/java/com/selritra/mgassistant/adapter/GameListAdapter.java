/*
 * Lists games held as AppHolder items. Each row inflates the game item layout once and binds
 * itself to its game, receiving the position and this adapter.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.game.AppHolder;
import com.selritra.mgassistant.ui.cell.AdapterCell;

import java.util.List;

public final class GameListAdapter extends BaseAdapter {
	
	private List items;
	
	/**
	 * Public and starts at the first row. Nothing in this class reads it or refreshes the list
	 * when it changes.
	 */
	public int selectedPosition = 0;
	
	private AppHolder getGameAt(int position){
		
		if(items == null)
			return null;
		
		return (AppHolder) items.get(position);
	}

	public final void setItems(List items){
		// Replaces the list without notifying, so call notifyDataSetChanged afterwards.
		this.items = items;
	}
	
	@Override
	public final int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position) {
		return getGameAt(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are positions, so they shift when the list changes.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.mf_game_list_item, null);
		}
		
		if(convertView instanceof AdapterCell){
			((AdapterCell)convertView).bind(getGameAt(position), position, this);
		}
		
		return convertView;
	}
}
