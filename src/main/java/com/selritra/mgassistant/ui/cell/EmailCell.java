/*
 * A list row that shows one email entry as a single line of text, built in bind from a string
 * array supplied by the adapter.
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;

/**
 * 邮箱
 * 
 *
 */
public class EmailCell extends LinearLayout implements AdapterCell {
	
	/**
	 * 标题
	 */
	private TextView titleText;

	public EmailCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		titleText = (TextView) findViewById( R.id.title );
	}
	
	@Override
	public final void bind(Object data, int position, BaseAdapter adapter) {
		// data must be a String array with at least two elements; the first two are joined with no
		// separator, so {"user", "@host"} shows "user@host".
		String[] item = (String[])data;
		titleText.setText(item[0]+item[1]);
	}

}
