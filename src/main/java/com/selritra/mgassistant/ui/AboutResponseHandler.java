/*
 * Handles the JSON reply for the about page. When the reply carries a "data" string, it shows that
 * text in the owning AboutUsView's introduction view, indented by two tabs.
 */
package com.selritra.mgassistant.ui;

import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.base.AppCore;
import com.selritra.net.http.JsonCallback;
import com.selritra.util.StringUtils;

final class AboutResponseHandler extends JsonCallback
{
    final AboutUsView owner;

    AboutResponseHandler(AboutUsView owner)
    {
        this.owner = owner;
    }

    @Override
    public final boolean onResponse(String data, int stateCode)
    {
        AppCore.logInfo();
        // The body is parsed only for a zero state code with a non-empty body; in every other case
        // the introduction text is left as it was.
        if (stateCode == 0 && !StringUtils.isEmpty(data))
        {
            try
            {
                JSONObject objRoot = new JSONObject(data);
                if (objRoot.has("data"))
                {
                    String introduction = objRoot.getString("data");
                    owner.introduceView.setText("\t\t" + introduction);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        // Returns false in every path, whatever the outcome of parsing.
        return false;
    }
}
