/*
 * Shows the nickname delete view of PhoneRegisterView while the nickname field has text, and hides
 * it when the field is empty. Only afterTextChanged acts; the other two callbacks do nothing.
 */
package com.selritra.mgassistant.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class NicknameWatcher implements TextWatcher
{
    final PhoneRegisterView registerView;

    NicknameWatcher(PhoneRegisterView owner)
    {
        this.registerView = owner;
    }

    public final void afterTextChanged(Editable s)
    {
        if(s.toString().length() > 0)
        {
            this.registerView.nicknameDeleteView.setVisibility(View.VISIBLE);
        }
        else
        {
            this.registerView.nicknameDeleteView.setVisibility(View.GONE);
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {}

    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {}
}
