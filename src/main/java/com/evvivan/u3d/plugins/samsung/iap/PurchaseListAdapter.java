/*
 * List adapter for purchase history; each row shows the item name, the price string, and the
 * purchase date with the payment ID. Rows are recycled: a row view is inflated only when none is
 * offered for reuse. Its three TextViews are found once and kept in a ViewHolder set as the view's
 * tag, and reused views get their holder back from that tag.
 */
package com.evvivan.u3d.plugins.samsung.iap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class PurchaseListAdapter extends ArrayAdapter<PurchaseItem> {

	/**
	 * Layout inflated for each new row; it must contain views with the IDs named itemName,
	 * itemPriceString and purchaseDate.
	 */
	int layoutResId = 0;
	LayoutInflater inflater = null;
	/**
	 * The same list that is handed to ArrayAdapter; getView reads rows from it by position.
	 */
	ArrayList<PurchaseItem> items =null;

	public PurchaseListAdapter(Context context, int layoutResourceId, ArrayList<PurchaseItem> items) {
		super(context, layoutResourceId, items);
		layoutResId = layoutResourceId;
		this.items = items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public View getView(int position, View convertView,ViewGroup parent) {
		View view;
		ViewHolder holder;

		PurchaseItem item = items.get(position);

		if (convertView == null) {
			holder = new ViewHolder();
			// Inflated without a parent, so the layout root's layout parameters are not applied.
			convertView = inflater.inflate(layoutResId, null);
			// The IDs are resolved by name through ResourceUtils.
			holder.itemNameView = (TextView) convertView.findViewById(ResourceUtils.getResourceId("itemName","id"));
			holder.itemPriceView = (TextView) convertView.findViewById(ResourceUtils.getResourceId("itemPriceString","id"));
			holder.purchaseDateView = (TextView) convertView.findViewById(ResourceUtils.getResourceId("purchaseDate","id"));
			convertView.setTag(holder);
		} else {
			// A recycled view carries the holder that was set when it was first inflated.
			holder = (ViewHolder) convertView.getTag();
		}

		holder.itemNameView.setText(item.getItemName());
		
		holder.itemPriceView.setText(item.getItemPriceString());
		// Produces text such as <date> (paymentId : <id>); a null date or ID prints as "null".
		holder.purchaseDateView.setText(item.getPurchaseDateString() + " (paymentId : " + item.getPaymentId() + ")");
		
		view = convertView;
		return view;

	}

}
