/*
 * Caps the feedback input at FeedBackView.maxLength characters and mirrors the current length into
 * FeedBackView.countText; onTextChanged records the text that afterTextChanged then trims.
 */
package com.selritra.mgassistant.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class CharLimitWatcher implements TextWatcher {

	final FeedBackView feedbackView;

	private CharSequence text;

	CharLimitWatcher(FeedBackView feedbackView) {

		this.feedbackView = feedbackView;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		text = s;
		if (text.length() <= FeedBackView.maxLength) {
			feedbackView.countText.setText(String
					.valueOf(text.length()));
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void afterTextChanged(Editable e) {
		int editStart = 0;
		int editEnd = 0;
		editStart = text.length();
		if (text.length() > FeedBackView.maxLength) {
			editEnd = text.length();
			// Pasting up to 320 characters deletes indexes 300 to 320, leaving 300; that delete
			// fires onTextChanged again, which then shows 300.
			e.delete(FeedBackView.maxLength, editEnd);
		}
	}
}
