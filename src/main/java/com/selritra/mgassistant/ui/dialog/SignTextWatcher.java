/*
 * Length limiter and counter for ModifySignDialog: onTextChanged records the latest text and shows
 * its length while it fits, and afterTextChanged cuts anything beyond ModifySignDialog.maxLength.
 */
package com.selritra.mgassistant.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

final class SignTextWatcher implements TextWatcher {
	final ModifySignDialog signDialog;
	private CharSequence lastText;
	
	SignTextWatcher(final ModifySignDialog modifySignDialog) {
		this.signDialog = modifySignDialog;
	}

	public final void afterTextChanged(final Editable editable) {
		int charIndex = lastText.length();
		if (lastText.length() > ModifySignDialog.maxLength) {
			// With maxLength 30, pasting up to 35 characters deletes indices 30 to 35. That edit
			// re-enters the watcher, so the counter then reads 30.
			editable.delete(ModifySignDialog.maxLength, charIndex);
		}
	}

	public final void beforeTextChanged(final CharSequence charSequence, int start,
			int count, int after) {
	}

	public final void onTextChanged(final CharSequence charSequence, int start,
			int before, int count) {
		lastText = charSequence;
		if (charSequence.length() <= ModifySignDialog.maxLength) {
			this.signDialog.countView.setText(String.valueOf(charSequence.length()));
		}
	}
	
}
