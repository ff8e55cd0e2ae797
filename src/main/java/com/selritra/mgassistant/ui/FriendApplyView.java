/*
 * Screen listing incoming friend requests. init wires the back button and row clicks, zeroes
 * LoginManager's friendRequestDelta, and sends dispatcher messages 8197 and 4114. refresh creates
 * the list and adapter if needed and asks FriendApi for requests; FriendApplyCallback fills
 * applyList when the reply arrives. Tapping a row opens FriendInfoView with that request's
 * profile.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.FriendApplyAdapter2;
import com.selritra.net.http.JsonCallback;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.service.api.FriendApi;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;

import java.util.ArrayList;
import java.util.List;

public class FriendApplyView extends BaseView implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	public FriendApplyView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "MyFriendApplyView";
	}

	@Override
	public final void init() {
		super.init();
		this.setContentView(R.layout.mf_my_friends_apply);

		emptyView = findViewById(R.id.data_null);
		listView = (ListView) findViewById(R.id.friends_apply_list);
		backButton = (ImageButton) findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);

		// 清零
		LoginManager.getInstance().friendRequestDelta = 0;

		listView.setOnItemClickListener(this);
		MessageDispatcher.getInstance().send(8197, 0, null);
		MessageDispatcher.getInstance().send(4114, 0, "friend");
	}

	public void onClick(View v) {
		if (v.getId() == R.id.btn_back) {
			BaseActivity activity = (BaseActivity) this.getContext();
			notifyHost();
		}
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Adapter adapter = (Adapter) parent.getAdapter();
		// The cast requires the adapter to return FriendApplyItem rows.
		FriendApplyItem item = (FriendApplyItem) adapter.getItem(position);

		ViewParam vp = new ViewParam();
		vp.data = item.profile;
		((BaseActivity) getContext()).open(FriendInfoView.class, vp);

	}

	// 刷新
	@Override
	public final void refresh() {
		super.refresh();
		// Both are created only on the first refresh and reused afterwards. FriendApplyCallback
		// relies on this, since it writes into applyList and calls adapter directly.
		if (applyList == null) {
			applyList = new ArrayList<FriendApplyItem>();
		}
		if (adapter == null) {
			adapter = new FriendApplyAdapter2(applyList);

		}
		FriendApi api = FriendApi.getInstance();
		api.getFriendRequests(callback);

		// The adapter is set before the reply arrives. When the callback runs it finds an adapter
		// present and only notifies it.
		listView.setAdapter(adapter);
	}

	ListView listView;
	FriendApplyAdapter2 adapter;
	List applyList;
	View emptyView;
	private ImageButton backButton;
	JsonCallback callback = new FriendApplyCallback(this);
}
