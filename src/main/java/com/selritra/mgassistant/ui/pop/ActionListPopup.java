/*
 * Full-screen popup that lists the string-array resource actionsId in a ListView. Taps on items go
 * to the caller's listener, and taps on the root layout around the list dismiss the popup.
 * dismissIfShowing lets callers close it without checking its state first.
 */
package com.selritra.mgassistant.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.selritra.mgassistant.R;
import com.selritra.runtime.RT;

/**
 * 功能菜单弹框
 *
 */
public final class ActionListPopup extends PopupWindow implements View.OnClickListener {
	
	ListView listView;
	RelativeLayout rootLayout;

	public ActionListPopup(Context context,
						   int actionsId, AdapterView.OnItemClickListener listener) {
		super();

		// Inflated with the global RT.context, while the adapter and the string array use the
		// caller's context.
		View popView = LayoutInflater.from(RT.context).inflate(R.layout.mf_popup_action_view, null);

		rootLayout = (RelativeLayout)popView.findViewById(R.id.rl_action_popup);
		listView = (ListView)popView.findViewById(R.id.lv_action);
		listView.setAdapter(new ArrayAdapter<>(
				context,
				R.layout.mf_action_list_item,
				R.id.tv_action,
				context.getResources().getStringArray(actionsId)
		));

		this.setContentView(popView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		// A background drawable together with outside-touchable is what lets touches outside the
		// window dismiss it on older platform versions.
		this.setBackgroundDrawable(new ColorDrawable());
		update();

		// Item clicks do not dismiss the popup, so the listener must call dismiss or
		// dismissIfShowing.
		listView.setOnItemClickListener(listener);
		rootLayout.setOnClickListener(this);
	}
	
	public final void dismissIfShowing() {
		if (this.isShowing()) {
			this.dismiss();
		}
	}

	@Override
	public final void onClick(final View v) {
		if (v.getId() == R.id.rl_action_popup) {
			this.dismiss();
		}
	}

}
