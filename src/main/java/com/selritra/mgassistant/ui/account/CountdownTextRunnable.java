/*
 * Runs on the handler's thread once per countdown tick. It appends the shared counter in brackets
 * to the code button's label and then lowers it, so 60 shows "(60)" and leaves 59.
 */
package com.selritra.mgassistant.ui.account;

import com.selritra.mgassistant.R;
import com.selritra.runtime.RT;

final class CountdownTextRunnable implements Runnable {
	final CountdownRunnable countdown;
	CountdownTextRunnable(CountdownRunnable c) {
		countdown = c;
	}
	@Override
	public final void run() {
		this.countdown.owner.getVcodeButton.setText(RT.getString(R.string.mf_get_verification_code).concat("(").concat(String.valueOf(this.countdown.owner.countdown--)).concat(")"));
	}
}
