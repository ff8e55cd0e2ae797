/*
 * Lists coupons with two row layouts: type 2 coupons use the normal gift package layout and all
 * other types use the activity layout. The view type from getItemViewType decides which layout a
 * new row inflates. A recycled row already matches its type, and each row binds itself to its
 * coupon.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.cell.AdapterCell;
import com.selritra.service.app.Coupon;

import java.util.List;

/**
 * 礼包列表适配器
 */
public final class GiftPackageAdapter extends BaseAdapter {

	private List items;

	private Coupon getGiftPackageAt(int position) {
		if (items == null)
			return null;

		return (Coupon) items.get(position);
	}

	public final void setItems(List items) {
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position) {
		return getGiftPackageAt(position);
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
		// A coupon of type 2 gets view type 2, and any other type, for example 1 or 3, gets 1.
		// Both fit within the 3 view types reported above.
		switch (getGiftPackageAt(position).type) {
		case 2:
			return 2;
		}

		return 1;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Stays 0 only for a view type other than 1 or 2, which getItemViewType never returns.
			int layout = 0;
			int type = this.getItemViewType(position);
			switch (type) {
			case 1:
				layout = R.layout.mf_item_activity_gift_package;
				break;
			case 2:
				layout = R.layout.mf_item_normal_gift_package;
			}
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					layout, null);
		}

		if (convertView instanceof AdapterCell) {
			((AdapterCell) convertView).bind(getGiftPackageAt(position),
					position, this);
		}

		return convertView;
	}

}
