/*
 * AlertDialog showing one message and one action button. The constructor stores the texts and
 * click listener, and onCreate applies them to the views when the dialog is first shown.
 */
package com.selritra.mgassistant.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selritra.mgassistant.R;

public class ResultDialog extends AlertDialog {

	private TextView resultView;
	private Button actionButton;

	private String message;
	private String actionText;

	private View.OnClickListener actionListener;

	private Context mContext;

	public ResultDialog(Context context, String message, String actionText, View.OnClickListener listener) {
		super(context);
		mContext = context;
		this.message = message;
		this.actionText = actionText;
		this.actionListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mf_dialog_result);

		resultView = (TextView) findViewById(R.id.tv_result);
		actionButton = (Button) findViewById(R.id.btn_action);
		resultView.setText(message);
		actionButton.setText(actionText);
		// The button does not dismiss the dialog by itself, so the listener must do that. A null
		// listener leaves the button doing nothing.
		actionButton.setOnClickListener(actionListener);

	}
}
