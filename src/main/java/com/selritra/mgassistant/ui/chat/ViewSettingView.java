/*
 * Lists the games known to GameManager, each with an on/off state, in a new FloatSettingAdapter
 * built on every refresh. Each item wraps one AppInfo and starts selected when that game is not
 * blocked. The back button only calls notifyHost.
 */
package com.selritra.mgassistant.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.FloatSettingAdapter;
import com.selritra.mgassistant.adapter.FloatSettingItem;
import com.selritra.service.app.AppInfo;
import com.selritra.service.logic.GameManager;
import com.selritra.ui.view.BaseView;

import java.util.List;

public class ViewSettingView extends BaseView implements OnClickListener {

	private View backButton;
	private ListView settingList;

	public ViewSettingView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "FloatViewSettingView";
	}

	@Override
	public final void init() {
		super.init();
		this.setContentView(R.layout.mf_float_view_setting);// 设置视图

		this.settingList = (ListView) this.findViewById(R.id.floatview_setting);
		this.backButton = this.findViewById(R.id.btn_back);

		this.backButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Only the back button is registered, so every click here means back.
		this.notifyHost();
	}

	@Override
	public final void refresh() {
		super.refresh();
		// The context must be an Activity, or this cast fails.
		FloatSettingAdapter adapter = new FloatSettingAdapter((Activity) getContext());
		List<AppInfo> games = GameManager.getInstance().games;
		// A null game list leaves the adapter empty.
		if (games != null) {
			for (AppInfo info : games) {
				FloatSettingItem item = new FloatSettingItem();
				item.giftPackage = info;
				item.selected = info.isNotBlocked();
				adapter.addItem(item);
			}
		}
		// Setting a new adapter drops the old items, so repeated refreshes do not duplicate rows.
		this.settingList.setAdapter(adapter);
	}
}
