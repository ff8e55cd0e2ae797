/*
 * Bottom-anchored, full-height dialog for editing a short text, with a live character counter and
 * back and save buttons. A SignTextWatcher keeps the counter in step with the field and cuts input
 * beyond the shared maxLength. Save dismisses the dialog and hands the trimmed text to the
 * TextInputCallback given through setCallback. setInitialText prefills the field after
 * construction.
 */
package com.selritra.mgassistant.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.util.StringUtils;

public class ModifySignDialog extends Dialog implements
		android.view.View.OnClickListener {

	/**
	 * Static, so every instance and every SignTextWatcher read one shared limit, and changing it
	 * affects all dialogs.
	 */
	static int maxLength = 30;
	private ImageButton backButton;

	private EditText feedInput;

	public TextInputCallback callback;

	TextView countView;

	private TextView saveButton;

	private static String sCachedText = null;

	public ModifySignDialog(Context context) {

		super(context, R.style.mf_IphoneDialog);
		if (context instanceof Activity) {
			setOwnerActivity((Activity) context);
		}

		// set the attr of the dialog
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		// An empty ColorDrawable is transparent, so only the layout's own background shows.
		window.setBackgroundDrawable(new ColorDrawable());
		window.setAttributes(lp);

		setCancelable(true);
		setCanceledOnTouchOutside(true);

		setContentView(R.layout.mf_modify_sign);

		backButton = (ImageButton) findViewById(R.id.btn_back);
		saveButton = (TextView) findViewById(R.id.tv_save);
		countView = (TextView) findViewById(R.id.txtWatch);
		feedInput = (EditText) findViewById(R.id.editFeed);

		backButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		// The counter starts at 0 and changes only when the watcher sees later edits.
		countView.setText(String.valueOf(0));

        feedInput.requestFocus();

		// 字数计数逻辑
		feedInput.addTextChangedListener(new SignTextWatcher(this));

	}

	public final void applyLengthFilter() {
		// Replaces any existing filters with a 50-character cap. The watcher still cuts the text
		// to maxLength on its own.
		feedInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(50) });
	}

	public final void setCallback(TextInputCallback callback) {
		this.callback = callback;
	}

	public final void setInitialText(String initialText) {
		// Null or empty input leaves the field as it is. Non-empty text passes through the
		// watcher, which updates the counter and trims anything beyond maxLength.
		if (!StringUtils.isEmpty(initialText)) {
			feedInput.setText(initialText);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_back) {
			dismiss();
		} else if (view.getId() == R.id.tv_save) {
			// The dialog is dismissed before the callback runs. With no callback set, save behaves
			// like back.
			dismiss();
			if (this.callback != null) {
				String text = feedInput.getText().toString().trim();
				this.callback.onTextSubmitted(text);
			}
		}
	}
}
