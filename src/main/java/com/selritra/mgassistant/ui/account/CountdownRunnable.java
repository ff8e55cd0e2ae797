package com.selritra.mgassistant.ui.account;

// Ticks once a second on a worker thread until the verification code button can be used again
final class CountdownRunnable implements Runnable {
	final QuickRegisterView owner;
	CountdownRunnable(QuickRegisterView view) {
		owner = view;
	}
	@Override
	public final void run() {
		this.owner.countdown = 60;
		// The loop ends early once the button is enabled again. Otherwise it posts one tick a
		// second until the counter reaches zero, and an interrupt ends it without a reset.
		while (!this.owner.getVcodeButton.isEnabled()) {
			if (this.owner.countdown <= 0) {
				this.owner.mHandler.post(new ResetButtonRunnable(this));
				return;
			}
			this.owner.mHandler.post(new CountdownTextRunnable(this));
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
