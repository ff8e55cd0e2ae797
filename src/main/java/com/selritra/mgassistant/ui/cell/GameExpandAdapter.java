/*
 * List adapter for a game cell that shows a list of AppButton entries. Each row is inflated from
 * the expand-cell layout and filled through AdapterCell.bind, and the last row hides its right
 * divider line.
 */
package com.selritra.mgassistant.ui.cell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.service.app.AppButton;

import java.util.List;

final class GameExpandAdapter extends BaseAdapter {

	final GameCell cell;

	public GameExpandAdapter(GameCell cell, List games) {
		this.cell = cell;
		this.items = games;
	}

	private List items;

	/**
	 * Returns null when no list was given; a position outside the list throws from List.get.
	 */
	private AppButton getGameAt(int position) {
		return items == null ? null : (AppButton) items.get(position);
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
		// Every row reports id 0.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			// Inflates only when there is no view to recycle; later calls reuse convertView.
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.mf_cell_game_expand, null);
		}
		// The adapter itself is passed to bind, so a row can reach back to it.
		if (convertView instanceof AdapterCell) {
			((AdapterCell) convertView).bind(getGameAt(position), position,
					this);
		}
		// Only the last row hides its divider; for example, with 3 items only position 2 does.
		// getCount returns 0 for a null list, so rows only reach this check when the list is set.
		if (position == this.items.size() - 1) {
			GameExpandCell expandCell = (GameExpandCell) convertView;
			expandCell.hideRightLine();
		}
		return convertView;
	}
}
