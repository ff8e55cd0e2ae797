/*
 * Starts a page-1 friend search whenever the search field raises an editor action and its text is
 * not empty.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.KeyEvent;
import android.widget.TextView;

import com.selritra.util.StringUtils;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final AddFriendView view;

    SearchEditorActionListener(AddFriendView addFriendView) {
        view = addFriendView;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String content = view.searchEditText.getText().toString();
        if (!StringUtils.isEmpty(content)) {
            view.search(1, content);
        }
        // Returning false leaves the event unconsumed, so the field's default handling of the
        // action still runs.
        return false;
    }
}
