/*
 * Backs the floating menu of buttons. Each row is a FloatExpendCell that receives the selected
 * flag, the current screen orientation and its button before binding. Selection and orientation
 * are held on the adapter and pushed into the row on every getView.
 */
package com.selritra.mgassistant.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.cell.FloatExpendCell;
import com.selritra.service.app.AppButton;

import java.util.ArrayList;

/**
 * 浮层菜单按钮适配器
 */
public final class FloatOptionsAdapter extends BaseAdapter {

	/**
	 * -1 means no row is selected. Setting this does not refresh the list, so the caller must call
	 * notifyDataSetChanged.
	 */
	public int selectedPosition = -1;
	/**
	 * Stays portrait until setScreenOrientation is called.
	 */
	int screenOrientation = Configuration.ORIENTATION_PORTRAIT;
	ArrayList items = null;
	Context mContext;
	LayoutInflater inflater;

	public FloatOptionsAdapter(Context context) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		items = new ArrayList();
	}

	public final void setItems(ArrayList items) {
		this.items = items;
	}

	public final AppButton getOptionAt(int position) {
		if (items == null)
			return null;
		return (AppButton) items.get(position);
	}

	@Override
	public final int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position) {
		return getOptionAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.mf_float_options_item,
					null);
		}

		// The cast is unconditional, so the options item layout must have a FloatExpendCell as its
		// root.
		FloatExpendCell cell = (FloatExpendCell) convertView;
		// Set in both branches because a recycled cell may still carry the selection of the row it
		// showed before.
		if (selectedPosition == position) {
			cell.setSelected(true);
		} else {
			cell.setSelected(false);
		}

		cell.setScreenOrientation(screenOrientation);
		cell.bind(getOptionAt(position), position, this);

		return convertView;
	}

	public final void setScreenOrientation(int orientation) {
		screenOrientation = orientation;
		// Redraws the visible rows so each cell picks up the new orientation.
		this.notifyDataSetChanged();
	}
}
