/*
 * Lists the users subscribed to a chat topic whose id arrives in viewParam.data as decimal text.
 * refresh empties the shared users list and requests from offset 0, and onGetMore requests from
 * the current list size. Responses to both go to RoomUserListCallback, which appends to users and
 * updates the adapter and the views. Tapping a row opens FriendInfoView for that profile.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.RoomUserAdapter;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.service.app.UserProfile;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.ui.widget.GetMoreListener;
import com.selritra.ui.widget.LoadListView;

import java.util.ArrayList;
import java.util.List;

public class RoomUserListView
extends
	BaseView
implements
	android.view.View.OnClickListener,
	OnItemClickListener,
	GetMoreListener
{
	private ImageButton backButton;
	private TextView titleView;
	/**
	 * Package-private, like the other fields read by RoomUserListCallback.
	 */
	LoadListView listView;

	RoomUserAdapter adapter;
	
	/**
	 * Holds UserProfile entries; refresh creates it and the adapter is built on it, so it is
	 * cleared in place and not replaced.
	 */
	List users;
	
	View loadingView;
	View nullDataView;
	
	/**
	 * One callback instance serves both the first load and later pages.
	 */
	ResponseCallback chatCallback = new RoomUserListCallback(this);

	public RoomUserListView(Context context) {
		super(context);
	}

	@Override
	public final void onInitData()
	{
		super.onInitData();

		// titleView is assigned in init, so this works only after init has run.
		if(viewParam != null && viewParam.title != null)
		{
			titleView.setText(viewParam.title);
		}
	}

	@Override
	public String getTag() {
		return "RoomUserListView";
	}

	@Override
	public final void init()
	{
		super.init();

		setContentView(R.layout.mf_user_list);
		
		loadingView = findViewById(R.id.data_loading);
		nullDataView = findViewById(R.id.data_null);

		listView = (LoadListView) findViewById(R.id.my_friends_listview);

		titleView = (TextView) findViewById(R.id.title);

		backButton = (ImageButton) findViewById(R.id.btn_back);

		backButton.setOnClickListener(this);

		listView.setOnItemClickListener(this);

		listView.setOnGetMoreListener(this);
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.btn_back)
		{
			notifyHost();
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		final Adapter adapter = (Adapter) parent.getAdapter();

		// The cast assumes every adapter item is a UserProfile.
		UserProfile info =  (UserProfile) adapter.getItem(position);

		ViewParam vp = new ViewParam();
		
		vp.data = info;
		
		((BaseActivity) getContext()).open(FriendInfoView.class, vp);
	}

	@Override
	public final void refresh()
	{
		super.refresh();
		
		// Emptying the existing list in place keeps the adapter, which holds this list, showing
		// current data.
		if (users == null)
		{
			users = new ArrayList();
		}
		users.clear();
		
		if (adapter == null)
		{
			adapter = new RoomUserAdapter(users);
		}
		adapter.notifyDataSetChanged();
		
		nullDataView.setVisibility(View.GONE);
		// The loading view stays visible until a successful response hides it.
		loadingView.setVisibility(View.VISIBLE);

		// Throws NumberFormatException if data is not numeric text; viewParam and its data must be
		// non-null.
		long topicId = Long.parseLong(viewParam.data.toString());
		
		ChatMessageManager.getInstance().getSubscribeUsers(
			topicId, 0, chatCallback);
	}

	@Override
	public final void onGetMore()
	{
		long topicId = Long.parseLong(viewParam.data.toString());

		// The offset is the count already loaded; with 40 users the next page starts at 40. users
		// is created by refresh, so refresh must run first.
		ChatMessageManager.getInstance().getSubscribeUsers(
			topicId, users.size(), chatCallback);
	}
}
