/*
 * Recolours the register screen's next button after every edit to a watched field. The owner's
 * phone or email mode decides which fields must be filled. Only the text colour changes, and the
 * button stays clickable either way.
 */
package com.selritra.mgassistant.ui.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.selritra.mgassistant.R;

final class ButtonStateWatcher implements TextWatcher {
	final QuickRegisterView owner;
	ButtonStateWatcher(QuickRegisterView view) {
		owner = view;
	}
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// The arguments are ignored and the owner's fields are reread each time, which is why
		// onClick can call this with empty dummy values after switching tabs.
		boolean enable = false;
		if (this.owner.phoneRegisterButton.isSelected()) {
			String phone = this.owner.phoneEdit.getText().toString().trim();
			String vcode = this.owner.vcodeEdit.getText().toString().trim();
			// Phone mode needs exactly 11 characters after trimming plus a non-empty code, so ten
			// digits stay grey.
			if (phone.length() == 11 && vcode.length() > 0) {
				enable = true;
			}
		} else {
			String email = this.owner.emailEdit.getText().toString().trim();
			String nick = this.owner.nicknameEdit.getText().toString().trim();
			String pwd = this.owner.passwordEdit.getText().toString().trim();
			if (email.length() > 0 && nick.length() > 0 && pwd.length() > 0) {
				enable = true;
			}
		}
		if (enable) {
			this.owner.nextButton.setTextColor(this.owner.getContext().getResources().getColor(R.color.mf_titlebar_title_text_green_color));
		} else {
			this.owner.nextButton.setTextColor(0xFF6F6F6F);
		}
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}
}
