/*
 * Runs a GameSearchView search when the keyboard's search action is pressed, after hiding the
 * keyboard. It returns false for every action, including search, so the event is not reported as
 * consumed.
 */
package com.selritra.mgassistant.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final GameSearchView owner;

	SearchEditorActionListener(GameSearchView owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onEditorAction(TextView view, int actionId,
			KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			owner.hideKeyboard();
			owner.search(view.getEditableText().toString());
		}
		return false;
	}
}
