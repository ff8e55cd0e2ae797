/*
 * Keeps the login username helpers in step with the text. The delete button shows only while the
 * field has text. Each change that contains '@' rebuilds the email suggestions, and any other text
 * clears the list.
 */
package com.selritra.mgassistant.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selritra.util.StringUtils;

final class UsernameWatcher implements TextWatcher
{
    final LoginView loginView;
    UsernameWatcher(LoginView owner)
    {
        loginView = owner;
    }

    public final void afterTextChanged(Editable s)
    {
        if(s.toString().length() > 0)
        {
            loginView.usernameDeleteButton.setVisibility(View.VISIBLE);
        }
        else
        {
            loginView.usernameDeleteButton.setVisibility(View.GONE);
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {}

    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        String text = String.valueOf(s);
        // Example: "bob" clears the list, while "bob@" lists every default domain.
        if(!StringUtils.isEmpty(text) && text.contains("@"))
        {
        	loginView.updateEmailSuggestions(text);
        }
        else
        {
			// A null adapter removes all suggestion rows.
			loginView.emailList.setAdapter(null);
        }
    }
}
