/*
 * Shows a list of user profiles supplied by the caller. refresh uses viewParam.data itself as the
 * list, with no network call, binds it to MyFriendsAdapter, and shows the empty view when the data
 * is missing, is not a List, or is empty. Tapping a row opens FriendInfoView for that profile.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.MyFriendsAdapter;
import com.selritra.service.app.UserProfile;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;

import java.util.List;

public class UserListView
extends
	BaseView
implements
	android.view.View.OnClickListener,
	OnItemClickListener
{
	private ImageButton backButton;
	private TextView titleView;
	private ListView listView;

	private MyFriendsAdapter adapter;
	
	/**
	 * The same List object the caller put in viewParam.data, assigned by refresh.
	 */
	private List  users;
	
	private View nullDataView;

	public UserListView(Context context) {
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
		return "UserListView";
	}

	@Override
	public final void init()
	{
		super.init();

		setContentView(R.layout.mf_user_list);
		
		nullDataView = findViewById(R.id.data_null);

		listView = (ListView) findViewById(R.id.my_friends_listview);

		titleView = (TextView) findViewById(R.id.title);

		backButton = (ImageButton) findViewById(R.id.btn_back);

		backButton.setOnClickListener(this);

		listView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View view) {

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
		// viewParam must be non-null here.
		super.refresh();

		// Null data and any value that is not a List both go to the else branch, which shows only
		// the empty view.
		if (viewParam.data != null && viewParam.data instanceof List)
		{
			users = (List) viewParam.data;
			
			if (adapter == null)
			{
				adapter = new MyFriendsAdapter(users);
			}

			// The first refresh attaches the adapter; later refreshes only notify it.
			if (listView.getAdapter() == null)
			{
				listView.setAdapter(adapter);
			}
			else
			{
				adapter.notifyDataSetChanged();
			}
			
			if(users.size()>0)
			{
				nullDataView.setVisibility(View.GONE);
			}
			else
			{
				nullDataView.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			nullDataView.setVisibility(View.VISIBLE);
		}
	}
}
