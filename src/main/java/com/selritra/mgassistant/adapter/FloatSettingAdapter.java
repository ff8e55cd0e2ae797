/*
 * Lists floating-layer setting items, each pairing app info with a selected flag. Items are
 * appended one at a time through addItem, which creates the list on first use. Each row inflates
 * the setting layout from the activity and binds itself to its item.
 */
package com.selritra.mgassistant.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.cell.AdapterCell;

import java.util.ArrayList;
import java.util.List;

public final class FloatSettingAdapter extends BaseAdapter {

	/**
	 * Stays null until the first addItem and counts as empty until then.
	 */
	public List items = null;
	Activity activity;

	public FloatSettingAdapter(Activity activity) {
		this.activity = activity;
	}

	private FloatSettingItem getSettingAt(int position) {
		if (items == null)
			return null;
		return (FloatSettingItem) items.get(position);
	}

	public final void addItem(FloatSettingItem item) {
		if (items == null) {
			items = new ArrayList();
		}

		// Does not notify the list view, so call notifyDataSetChanged after adding.
		items.add(item);
	}

	@Override
	public final int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position) {
		return getSettingAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		FloatSettingItem item = getSettingAt(position);
		if (convertView == null) {
			// Inflates from the activity given at construction rather than from the parent's
			// context.
			convertView = (View) LayoutInflater.from(activity).inflate(
					R.layout.mf_item_floatview_setting, null);
		}

		if (convertView instanceof AdapterCell) {
			((AdapterCell) convertView).bind(item, position, this);
		}

		return convertView;
	}
}
