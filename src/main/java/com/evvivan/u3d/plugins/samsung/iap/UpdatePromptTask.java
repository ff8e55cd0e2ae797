/*
 * Shows the dialog saying the IAP component must be updated. It uses an Update button and a Cancel
 * button, and each label, the title and the message are looked up by key with an English default.
 * The positive result goes to an UpdateLinkHandler that opens the stored URL.
 */
package com.evvivan.u3d.plugins.samsung.iap;

class UpdatePromptTask implements Runnable {
	final IapManager manager;
    private final String url;

    UpdatePromptTask(IapManager mgr, String url) {
		this.manager = mgr;
        this.url = url;
    }

    @Override
    public void run() {
        DialogHelper.showDialog(
                "prompt_update_iap",
                1,
                DialogHelper.getString("com.evvivan.samsungiap.update", "Update"),
                null,
                DialogHelper.getString("com.evvivan.samsungiap.cancel", "Cancel"),
                DialogHelper.getString("com.evvivan.samsungiap.iaptitle", "Samsung In-App Purchase"),
                DialogHelper.getString("com.evvivan.samsungiap.iapupdaterequired", "A new version of Samsung In-App Purchase is available, you must update to that version to enable In-App Purchase for this App."),
                new UpdateLinkHandler(UpdatePromptTask.this, url)
        );
    }
}
