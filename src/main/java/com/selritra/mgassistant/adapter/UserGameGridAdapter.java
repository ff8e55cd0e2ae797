/*
 * Feeds a grid of the user's games in which the number of cells comes from setCount and not from
 * the list. Each cell binds itself to the app info at its position.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.cell.AdapterCell;
import com.selritra.service.app.AppInfo;

import java.util.List;

/**
 * 用户游戏表格Adapter
 */
public final class UserGameGridAdapter extends BaseAdapter {

	private List items;

	/**
	 * Starts at 0, so the grid shows nothing until setCount is called, even if items have been
	 * set.
	 */
	int count = 0;

	private AppInfo getGameAt(int position) {
		if (items == null)
			return null;

		// Positions run up to count - 1, so the list must hold at least count items; with no list,
		// each cell binds null.
		return (AppInfo) items.get(position);
	}

	public final void setItems(List items) {
		this.items = items;
	}

	public final void setCount(int count) {
		this.count = count;
		// Refreshes the grid for the new cell count, which setItems alone does not do.
		this.notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return count;
	}

	@Override
	public final Object getItem(int position) {
		return getGameAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.mf_float_user_game_grid_item_view, null);
		}

		if (convertView instanceof AdapterCell) {
			((AdapterCell) convertView).bind(getGameAt(position), position,
					this);
		}

		return convertView;
	}
}
