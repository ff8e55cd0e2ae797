/*
 * Turns a successful JSON response into a welfare panel. The "data" object becomes a Prompt, is
 * wrapped in a ViewParam and is shown by a new WelfareSmallView that replaces whatever the owner's
 * welfareLayout held. The panel gets a TimeOutHandler, so a timeout empties the layout again.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.ViewGroup;

import com.selritra.mgassistant.chatpanel.WelfareSmallView;
import com.selritra.net.callback.JsonCallback;
import com.selritra.service.app.Prompt;
import com.selritra.ui.view.manager.ViewParam;

import org.json.JSONException;
import org.json.JSONObject;

final class FloatDetailCallback extends JsonCallback {
	FloatDetailCallback(FloatChatView floatchatview) {
		super();
		owner = floatchatview;
	}

	@Override
	public final boolean onResult(String response, int i) {
		if (i == 0) {
			try {
				JSONObject jsonobject = (new JSONObject(response)).optJSONObject("data");
				// A missing "data" object leaves the current panel in place, a malformed body is
				// only logged, and a nonzero code does nothing.
				if (jsonobject != null) {
					Prompt prompt = new Prompt(jsonobject);
					owner.welfareLayout.removeAllViews();
					WelfareSmallView welfaresmallview = new WelfareSmallView(owner.getContext());
					ViewParam viewparam = new ViewParam();
					viewparam.data = prompt;
					welfaresmallview.setViewParam(viewparam);
					welfaresmallview.setManager(owner.getManager());
					welfaresmallview.setOnTimeOutListener(new TimeOutHandler(this));
					welfaresmallview.init();
					welfaresmallview.refresh();
					owner.welfareLayout.addView(welfaresmallview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				}
			} catch (JSONException jsonexception) {
				jsonexception.printStackTrace();
			}
		}
		return false;
	}

	final FloatChatView owner;
}
