/*
 * Searches on every change to GameSearchView's search field: each non-empty text hides the mask
 * and runs a search, so typing "abc" sends queries for "a", "ab" and "abc". A whitespace-only text
 * hides the mask, but search ignores it; an emptied field changes nothing.
 */
package com.selritra.mgassistant.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {
	final GameSearchView owner;

	SearchTextWatcher(GameSearchView owner) {
		this.owner = owner;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		if (editable.length()>0){
			owner.maskLayout.setVisibility(View.GONE);
			owner.search(editable.toString());
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence text,
			int start, int count, int after) {

	}

	@Override
	public final void onTextChanged(CharSequence text,
			int start, int before, int count) {
	}

}
