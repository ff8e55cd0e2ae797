/*
 * Screen listing the user's friends, with a header row for new requests and public accounts. init
 * builds the list and header and registers messageHandler for messages 8197 and 8198; it stays
 * registered until the view is detached. refresh requests the list through FriendApi, and
 * FriendListCallback fills friendAdapter and publicAccounts. Taps open the add-friend,
 * friend-request, public-account or user-info screens through MFWindowManager.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.FloatFriendsAdapter;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.runtime.RT;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.FriendApi;
import com.selritra.service.app.UserProfile;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的好友
 */
public class FriendView extends BaseView implements OnClickListener,
		OnItemClickListener {

	private ListView friendList;
	FloatFriendsAdapter friendAdapter;
	private View backButton;
	private View addFriendsButton;
	private View headerView;
	private RelativeLayout newFriendsLayout;
	private RelativeLayout publicAccountLayout;
	TextView friendTipView;
	/**
	 * FriendListCallback clears and refills this list but never reassigns it. It stays empty until
	 * the first successful response.
	 */
	List publicAccounts = new ArrayList();

	public FriendView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "FloatMyFriendView";
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Pairs with the registrations in init, so the dispatcher stops calling into this view
		// once it is detached.
		MessageDispatcher.getInstance().unregister(8197, messageHandler);
		MessageDispatcher.getInstance().unregister(8198, messageHandler);		
	}

	MessageHandler messageHandler = new FriendMessageHandler(this);

	@Override
	public final void init() {
		super.init();
		setContentView(R.layout.mf_float_my_friend_view);

		friendList = (ListView) findViewById(R.id.lv_friends);
		friendList.setOnItemClickListener(this);

		backButton = findViewById(R.id.iv_back);
		addFriendsButton = findViewById(R.id.iv_add_friends);

		backButton.setOnClickListener(this);
		addFriendsButton.setOnClickListener(this);

		headerView = LayoutInflater.from(RT.appContext).inflate(
				R.layout.mf_float_my_friend_list_head_view, null);
		newFriendsLayout = (RelativeLayout) headerView
				.findViewById(R.id.rl_new_friends);
		publicAccountLayout = (RelativeLayout) headerView
				.findViewById(R.id.rl_public_account);
		friendTipView = (TextView) headerView
				.findViewById(R.id.tv_friend_tip);
		newFriendsLayout.setOnClickListener(this);
		publicAccountLayout.setOnClickListener(this);
		// The header is added before setAdapter, which older Android versions require. It is
		// passed as not selectable, so tapping it does not reach onItemClick; its two rows handle
		// taps through onClick instead.
		friendList.addHeaderView(headerView, null, false);

		friendAdapter = new FloatFriendsAdapter();
		friendList.setAdapter(friendAdapter);
		MessageDispatcher.getInstance().register(8197, messageHandler);
		MessageDispatcher.getInstance().register(8198, messageHandler);
		// Shows the badge right away from the stored count, because the handler only updates it
		// when a later 8197 message arrives.
		if(LoginManager.getInstance().friendRequestDelta > 0){
			friendTipView.setText(String.valueOf(LoginManager.getInstance().friendRequestDelta));
			friendTipView.setVisibility(View.VISIBLE);
		}else{
			friendTipView.setVisibility(View.GONE);
		}
	}

	@Override
	public final void refresh() {
		super.refresh();
		long uid = LoginManager.getInstance().getUid();
		// A uid of 0 means there is no logged-in user. No request is made, and the list keeps its
		// current contents.
		if (uid != 0) {
			FriendApi.getInstance().getFriendList(String.valueOf(uid),
					new FriendListCallback(this));
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			MFWindowManager.getInstance().popView();
		} else if (v.getId() == R.id.iv_add_friends) {
			ViewParam param = new ViewParam();
			MFWindowManager.getInstance().showView(AddFriendView.class, param);
		}
		else if (v.getId() == R.id.rl_new_friends) {
			ViewParam param = new ViewParam();
			MFWindowManager.getInstance().showView(FriendApplyView.class, param);
		} else if (v.getId() == R.id.rl_public_account) {
			ViewParam param = new ViewParam();
			param.title = RT.getString(R.string.mf_float_public_account);
			// Hands over the same list object, holding whatever the last friend-list response
			// provided.
			param.data = publicAccounts;
			MFWindowManager.getInstance().showView(
					UserListView.class, param);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ViewParam param = new ViewParam();
		// With a header present, parent.getAdapter() returns the header-wrapping adapter. The raw
		// position, which counts the header as 0, therefore maps to the right friend.
		UserProfile user = (UserProfile) ((Adapter) parent.getAdapter())
				.getItem(position);
		param.data = user;
		MFWindowManager.getInstance().showView(UserInfoView.class, param);

	}

}
