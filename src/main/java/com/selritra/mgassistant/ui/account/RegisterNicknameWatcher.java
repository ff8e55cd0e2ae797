package com.selritra.mgassistant.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class RegisterNicknameWatcher implements TextWatcher {
	final QuickRegisterView owner;
	RegisterNicknameWatcher(QuickRegisterView view) {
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
			this.owner.delNickView.setVisibility(View.VISIBLE);
		} else {
			this.owner.delNickView.setVisibility(View.GONE);
		}
	}
}
