/*
 * DMCommonDialog variant built from the tip layout. The constructor binds the inherited title,
 * button and container fields to that layout's views. It also adds a content text view that stays
 * hidden until setContent receives non-empty text.
 */
package com.selritra.mgassistant.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.util.StringUtils;

public class TipDialog extends DMCommonDialog {

	private TextView contentTextView;

	public TipDialog(Context context) {
		super(context);
		setContentView(R.layout.mf_dialog_tip);

		contentView = findViewById(R.id.dialog_titles);
		contentTextView = ((TextView) findViewById(R.id.dialog_content));
		buttonsContainer = findViewById(R.id.dialog_buttons);

		titleView = (TextView) findViewById(R.id.dialog_title);

		leftButton = (Button) findViewById(R.id.dialog_btn1);
		rightButton = (Button) findViewById(R.id.dialog_btn2);

		contentTextView.setVisibility(View.GONE);
	}

	/**
	 * set the content of this tip Dialog
	 */
	public final void setContent(String content) {
		// Null or empty content hides the text view rather than leaving blank space.
		if (StringUtils.isEmpty(content)) {
			contentTextView.setVisibility(View.GONE);
		} else {
			contentTextView.setVisibility(View.VISIBLE);
			contentTextView.setText(content);
		}
	}

}
