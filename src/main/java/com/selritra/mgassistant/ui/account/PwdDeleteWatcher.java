/*
 * Shows the phone register view's password clear icon only while the password field holds text.
 * The check runs after each edit so the final content decides; the other two callbacks do nothing.
 */
package com.selritra.mgassistant.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PwdDeleteWatcher implements TextWatcher {
	final PhoneRegisterView owner;
	PwdDeleteWatcher(PhoneRegisterView view) {
		owner = view;
	}
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		String str = s.toString();
		if (str.length() > 0) {
			this.owner.pwdDeleteView.setVisibility(View.VISIBLE);
		} else {
			this.owner.pwdDeleteView.setVisibility(View.GONE);
		}
	}
}
