/*
 * TextWatcher for an InputDialog that shows the dialog's clear button while the field holds any
 * text and hides it once the field is empty.
 */
package com.selritra.mgassistant.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class InputDialogTextWatcher implements TextWatcher {

	final InputDialog inputDialog;

	InputDialogTextWatcher(InputDialog inputDialog) {
		this.inputDialog = inputDialog;
	}

	public final void afterTextChanged(Editable editable) {
		// This runs after every edit, so emptying the field by any means, not only the button,
		// hides the button again. GONE also frees the button's space.
		if (editable.toString().length() > 0) {
			inputDialog.clearButton.setVisibility(View.VISIBLE);
		} else {
			inputDialog.clearButton.setVisibility(View.GONE);
		}
	}

	public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}
}
