/*
 * Opens GiftPackageContentView for a tapped row of the gift list, passing the row's Coupon as the
 * view parameter's data, which that view reads back in refresh.
 */
package com.selritra.mgassistant.ui;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.selritra.service.app.Coupon;
import com.selritra.ui.view.manager.ViewParam;

final class GiftItemClickListener implements AdapterView.OnItemClickListener {
	final GameGiftPackageView parent;

	GiftItemClickListener(GameGiftPackageView parent) {
		this.parent = parent;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view,
			int position, long id) {
		Adapter adapter = (Adapter) adapterView
				.getAdapter();
		// Every item in the list's adapter must be a Coupon, or the cast fails.
		Coupon gift = (Coupon) adapter.getItem(position);
		ViewParam data = new ViewParam();
		data.data = gift;
		parent.host
				.open(GiftPackageContentView.class, data);
	}
}
