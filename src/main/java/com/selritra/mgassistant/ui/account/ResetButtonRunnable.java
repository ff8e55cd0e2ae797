/*
 * Posted once the countdown reaches zero. It re-enables the verification code button and restores
 * its label without the bracketed seconds, so a new request can be made.
 */
package com.selritra.mgassistant.ui.account;

import com.selritra.mgassistant.R;
import com.selritra.runtime.RT;

final class ResetButtonRunnable implements Runnable {
	final CountdownRunnable countdown;
	ResetButtonRunnable(CountdownRunnable c) {
		countdown = c;
	}
	@Override
	public final void run() {
		this.countdown.owner.getVcodeButton.setEnabled(true);
		this.countdown.owner.getVcodeButton.setText(RT.getString(R.string.mf_get_verification_code));
	}
}
