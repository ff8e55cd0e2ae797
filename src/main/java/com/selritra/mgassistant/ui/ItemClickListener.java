/*
 * Opens GiftPackageContentView for a tapped row of GiftPackageSearchView, passing that row's
 * Coupon as the view parameter data.
 */
package com.selritra.mgassistant.ui;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.selritra.service.app.Coupon;
import com.selritra.ui.view.manager.ViewParam;

final class ItemClickListener 
implements
	OnItemClickListener
{
	final GiftPackageSearchView owner;

	ItemClickListener(final GiftPackageSearchView owner)
	{
		this.owner = owner;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public final void onItemClick(final AdapterView parent,
			final View view,
			final int position, final long id)
	{
		// Items are read through the parent's adapter, so when the list wraps its adapter to add
		// header rows, position still lines up with getItem.
		final Adapter adapter = (Adapter) parent.getAdapter();

		// The cast assumes every item is a Coupon; any other type throws ClassCastException.
		Coupon info = (Coupon) adapter.getItem(position);

		ViewParam vp = new ViewParam();

		vp.data = info;

		owner.activity.open(GiftPackageContentView.class, vp);
	}
}
