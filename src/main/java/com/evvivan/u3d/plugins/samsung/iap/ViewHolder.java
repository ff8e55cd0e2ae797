/*
 * Caches one list row's three TextViews, so they are looked up only once per inflated row.
 */
package com.evvivan.u3d.plugins.samsung.iap;

import android.widget.TextView;

public class ViewHolder {
	TextView itemNameView;
	TextView itemPriceView;
	TextView purchaseDateView;
}
