/*
 * Opens the stored URL when the update dialog returns a result; failure and cancel do nothing. The
 * intent carries only the URL as data and is started in a new task from the manager's activity. A
 * failed start, such as no app handling the URL, is only printed.
 */
package com.evvivan.u3d.plugins.samsung.iap;

import android.content.Intent;
import android.net.Uri;

class UpdateLinkHandler implements DialogResultCallback {
    final UpdatePromptTask parent;
    private final String url;

    UpdateLinkHandler(UpdatePromptTask parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public void onResult(String data) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            parent.manager.activity.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(String errMsg) {
    }

    @Override
    public void onCancel(String cancelMsg) {
    }
}
