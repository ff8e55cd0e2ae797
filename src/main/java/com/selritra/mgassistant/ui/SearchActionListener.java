/*
 * Editor action listener for GiftPackageSearchView. On the keyboard's search action it hides the
 * keyboard and searches with the field's current text. Returning false leaves every action
 * unconsumed.
 */
package com.selritra.mgassistant.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchActionListener implements android.widget.TextView.OnEditorActionListener
{
    SearchActionListener(GiftPackageSearchView sb)
    {
        owner = sb;
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        if(actionId==EditorInfo.IME_ACTION_SEARCH)
        {
            owner.hideKeyboard();
            owner.searchGifts(v.getEditableText().toString());
        }
        return false;
    }

    final GiftPackageSearchView owner;
}
