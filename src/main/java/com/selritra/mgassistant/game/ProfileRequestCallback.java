/*
 * Handles the user-info reply that ProfileMessageHandler requests: on errorCode 0 with a data
 * object, it loads that object into LoginManager.userInfo, saves the login user and redraws the
 * profile.
 */
package com.selritra.mgassistant.game;

import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.net.http.JsonCallback;
import com.selritra.service.logic.LoginManager;

final class ProfileRequestCallback extends JsonCallback {
      final UserProfileView profile;

    ProfileRequestCallback(UserProfileView userProfileView) {
        profile = userProfileView;
    }

    @Override
    public final boolean onResult(String response, int errorCode) {
        if (errorCode == 0) {
            try {
                JSONObject obj = new JSONObject(response);
                JSONObject userObj = obj.optJSONObject("data");
                if (userObj != null) {
                    LoginManager.getInstance().userInfo.fromJson(userObj);
                    LoginManager.getInstance().saveLoginUser();
                    profile.refresh();
                }
            } catch (JSONException e) {
                // Malformed JSON is logged and the view is left as it was.
                e.printStackTrace();
            }
        }

        // Returns false on every path.
        return false;
    }
}
