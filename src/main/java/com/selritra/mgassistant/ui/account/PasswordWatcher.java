/*
 * Shows the login password delete button while the password field has text, and hides it when
 * empty. Only afterTextChanged acts.
 */
package com.selritra.mgassistant.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PasswordWatcher implements TextWatcher
{
    final LoginView loginView;
    PasswordWatcher(LoginView owner)
    {
        this.loginView = owner;
    }

    public final void afterTextChanged(Editable s)
    {
        // Checked after every edit, so a cleared field hides the button at once.
        if(s.toString().length() > 0)
        {
            loginView.pwdDeleteButton.setVisibility(View.VISIBLE);
        }
        else
        {
            loginView.pwdDeleteButton.setVisibility(View.GONE);
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {}

    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {}
}
