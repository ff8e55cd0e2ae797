/*
 * A list row that shows one divider title: once the layout is inflated it caches its title view,
 * and each bind writes the bound object's toString into it.
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;

/**
 * 列表分隔栏
 * 
 *
 */
public class DividerCell extends LinearLayout implements AdapterCell {
	
	/**
	 * 标题
	 */
	private TextView titleText;

	public DividerCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		titleText = (TextView) findViewById( R.id.tv_title );
	}
	
	@Override
	public final void bind(Object data, int position, BaseAdapter adapter) {
		// data must be non-null; any object works because only its toString is shown.
		titleText.setText(data.toString());
	}

}
