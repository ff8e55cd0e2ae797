/*
 * Fills CheckUpdateView's changelog and version texts from an update-check response whose object
 * sits under the data key.
 */
package com.selritra.mgassistant.ui;

import android.text.TextUtils;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.R;
import com.selritra.net.http.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class UpdateCheckCallback extends JsonCallback {

    final CheckUpdateView view;

    UpdateCheckCallback(CheckUpdateView view) {

        this.view = view;
    }

    @Override
    public final boolean onResponse(String data, int errorCode) {
        AppCore.cancelAll();
        // Error codes other than 0 or an empty body change nothing.
        if (errorCode == 0 && !TextUtils.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                if (json.has("data")) {
                    json = json.getJSONObject("data");
                    // getString and getBoolean throw when a key is missing, so version,
                    // download_url, changlog and force_update must all be present or no text is
                    // updated; only version and changlog are used.
                    String version = json.getString("version");
                    json.getString("download_url");
                    String desc = json.getString("changlog");
                    json.getBoolean("force_update");

                    if (!TextUtils.isEmpty(desc)) {
                        view.descText.setText(desc);
                    }

                    // Empty values leave the current text in place.
                    if (!TextUtils.isEmpty(version)) {
                        view.versionText.setText(view.getResources().getString(R.string.mf_app_name)+view.getResources().getString(R.string.mf_new_version, version));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
