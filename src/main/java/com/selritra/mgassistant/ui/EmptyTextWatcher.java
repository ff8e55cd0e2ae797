/*
 * TextWatcher tied to a GiftPackageSearchView whose three callbacks have empty bodies, so text
 * changes pass through it without effect; searches start from the keyboard search action instead.
 */
package com.selritra.mgassistant.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class EmptyTextWatcher implements TextWatcher
{
    EmptyTextWatcher(GiftPackageSearchView sb)
    {
        owner = sb;
    }

    public final void afterTextChanged(Editable s)
    {
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        
    }

    final GiftPackageSearchView owner;
}
