/*
 * Shows a welfare prompt from a JSON reply. On status 0 it builds a Prompt from the data object
 * and clears the owner's welfare area. It then adds a new WelfareView at full width and wrapped
 * height. The view gets the prompt as its ViewParam data, the owner's manager, and a
 * WelfareTimeOutListener that clears the area again when it times out.
 */
package com.selritra.mgassistant.chatpanel;

import android.view.ViewGroup.LayoutParams;

import com.selritra.net.http.JsonCallback;
import com.selritra.service.app.Prompt;
import com.selritra.ui.view.manager.ViewParam;

import org.json.JSONException;
import org.json.JSONObject;

final class WelfareCallback extends JsonCallback {

    final ChatView owner;

    WelfareCallback(ChatView chatView) {
        owner=chatView;
    }

    @Override
    public final boolean onResult(String data, int status_code) {
        if (status_code == 0) {
            // 加载福利
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONObject dataObj = jsonObject.optJSONObject("data");
                if (dataObj != null) {
                    Prompt prompt = new Prompt(dataObj);
                    // 弹出福利
                    owner.welfareLayout.removeAllViews();
                    // Clearing the area just before adding keeps at most one WelfareView in it at
                    // a time.
                    WelfareView welfareView = new WelfareView(owner.getContext());
                    ViewParam param = new ViewParam();
                    param.data = prompt;
                    welfareView.setViewParam(param);
                    welfareView.setManager(owner.getManager());
                    // The listener keeps a reference to this callback so the removal task can
                    // reach the owner's welfare layout.
                    welfareView.setOnTimeOutListener(new WelfareTimeOutListener(this));
                    welfareView.init();
                    welfareView.refresh();
                    owner.welfareLayout.addView(welfareView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Returns false for every result, as the other JSON callbacks in this package do.
        return false;
    }
}
