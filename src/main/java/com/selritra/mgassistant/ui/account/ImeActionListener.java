/*
 * Turns the keyboard action on the password field into a click on the login button, allowing at
 * most one click per second. A null event comes from the soft keyboard's action key. A non-null
 * event is a key event, and only its key-up is acted on. Both paths share lastActionTime, so
 * triggers from either source less than 1000 ms apart give one click.
 */
package com.selritra.mgassistant.ui.account;

import android.view.KeyEvent;
import android.widget.TextView;

/** IME动作监听器 */
final class ImeActionListener implements TextView.OnEditorActionListener
{
    final LoginView loginView;
    /**
     * Time in ms of the last handled action; it starts at 0, so the first action always clicks.
     */
    long lastActionTime;
    
    ImeActionListener(LoginView owner)
    {
        loginView = owner;
        lastActionTime = 0;
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        if (event == null)
        {
            // Focus passes through the username field and ends on the password field before the
            // click.
            loginView.usernameEdit.requestFocus();
            loginView.pwdEdit.requestFocus();
            long ct = System.currentTimeMillis();
            // Example: actions at 5000 and 5600 ms click only once. An action at 6700 ms clicks
            // again, since 1100 exceeds 1000. The time is reset even when the click is skipped, so
            // steady repeats keep blocking.
            if (ct - lastActionTime > 1000L)
            {
                loginView.loginButton.performClick();
            }
            lastActionTime = System.currentTimeMillis();
	        
        }
        else
        {
            switch (event.getAction())
            {
                // Only key-up clicks, so a key press, which sends both down and up, counts once.
                case KeyEvent.ACTION_UP:
                {
                    long ct = System.currentTimeMillis();
                    if (ct - lastActionTime > 1000L)
                    {
                        loginView.loginButton.performClick();
                    }
                    lastActionTime = System.currentTimeMillis();
                }
                break;
            }
        }
        // The action is reported as consumed on every path.
        return true;
    }
}
