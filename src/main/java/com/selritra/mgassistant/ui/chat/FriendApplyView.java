/*
 * Screen listing incoming friend requests. init binds the layout and clears the pending-request
 * count. refresh creates the shared list and adapter once and asks FriendApi for the requests, and
 * FriendApplyCallback fills that list when the answer arrives. Tapping an entry opens UserInfoView
 * for its profile, and the back button pops this screen.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.FriendApplyAdapter;
import com.selritra.mgassistant.ui.FriendApplyItem;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.net.http.JsonCallback;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.service.api.FriendApi;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;

import java.util.ArrayList;
import java.util.List;

public class FriendApplyView extends BaseView implements OnClickListener,
		OnItemClickListener {

	private ImageView backButton;
	ListView applyList;

	View emptyView;

	/**
	 * Filled by FriendApplyCallback. The same list instance is handed to applyAdapter, so it must
	 * be created before the adapter.
	 */
	List friendApplies;

	FriendApplyAdapter applyAdapter;

	public FriendApplyView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "FloatMyFriendApplyView";
	}

	@Override
	public final void init() {
		super.init();
		setContentView(R.layout.mf_float_my_friends_apply);
		emptyView = findViewById(R.id.data_null);
		applyList = (ListView) findViewById(R.id.friends_apply_list);
		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(this);
		applyList.setOnItemClickListener(this);
		// Opening this screen counts as seeing the requests. The count drops to 0, and message
		// 8197 makes FriendMessageHandler and ProfileMessageHandler hide their request badges.
		LoginManager.getInstance().friendRequestDelta = 0;
		MessageDispatcher.getInstance().send(8197, 0, null);
	}

	JsonCallback applyCallback = new FriendApplyCallback(this);

	@Override
	public final void refresh() {
		super.refresh();
		// Created only once, so the adapter and the callback keep sharing the same list across
		// refreshes.
		if (friendApplies == null) {
			friendApplies = new ArrayList();
		}
		if (applyAdapter == null) {
			applyAdapter = new FriendApplyAdapter(friendApplies);

		}
		FriendApi.getInstance().getFriendRequests(applyCallback);
		applyList.setAdapter(applyAdapter);

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			MFWindowManager.getInstance().popView();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		FriendApplyItem apply = (FriendApplyItem) ((Adapter) parent
				.getAdapter()).getItem(position);
		// Entries without a profile are ignored, so no user screen opens for them.
		if (apply.profile != null) {
			ViewParam param = new ViewParam();
			param.data = apply.profile;
			MFWindowManager.getInstance().showView(UserInfoView.class, param);
		}

	}

}
