/*
 * Keeps the email suggestion list and clear icon in step with typing. Each edit either removes the
 * list or rebuilds it through the owner's updateEmailList, and after the edit the clear icon is
 * shown only while text remains.
 */
package com.selritra.mgassistant.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selritra.util.StringUtils;

final class EmailWatcher implements TextWatcher {
	final QuickRegisterView owner;
	EmailWatcher(QuickRegisterView view) {
		owner = view;
	}
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		String str = String.valueOf(s);
		// Dropping the adapter hides stale suggestions once the field is emptied.
		if (StringUtils.isEmpty(str)) {
			owner.emailList.setAdapter(null);
		} else {
			owner.updateEmailList(str);
		}
	}

	@Override
	public final void afterTextChanged(Editable s) {
		String str = s.toString();
		if (str.length() > 0) {
			this.owner.delEmailView.setVisibility(View.VISIBLE);
		} else {
			this.owner.delEmailView.setVisibility(View.GONE);
		}
	}
}
