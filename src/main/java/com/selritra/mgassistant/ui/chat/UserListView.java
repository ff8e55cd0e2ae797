/*
 * Lists users passed as a List in viewParam.data, showing an empty-state view when there are none,
 * and opens a UserInfoView for a tapped user through MFWindowManager.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.FloatFriendsAdapter;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.service.app.UserProfile;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;

import java.util.List;

public class UserListView extends BaseView implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private View emptyView;
	private ListView listView;
	private TextView titleText;
	private ImageView backButton;
	private FloatFriendsAdapter listAdapter;
	private List items;

	public UserListView(Context context) {
		super(context);
	}

	@Override
	public final void onInitData() {
		super.onInitData();
		// Sets titleText, so init must have run before this.
		if (viewParam != null) {
			if (viewParam.title != null) {
				titleText.setText(viewParam.title);
			}
		}
	}

	@Override
	public String getTag() {
		return "FloatUserListView"; //$NON-NLS-1$
	}

	@Override
	public final void init() {
		super.init();
		setContentView(R.layout.mf_float_user_list);
		emptyView = findViewById(R.id.data_null);
		listView = (ListView) findViewById(R.id.lv_account);
		titleText = (TextView) findViewById(R.id.title);

		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(this);

		listView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.iv_back) {
			notifyHost();
		}
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		ViewParam param = new ViewParam();
		// Each item is cast to UserProfile and passed on as the new view's data.
		param.data = (UserProfile) ((Adapter) parent.getAdapter()).getItem(position);
		MFWindowManager.getInstance().showView(UserInfoView.class, param);
	}

	@Override
	public final void refresh() {
		super.refresh();

		// Data that is missing or is not a List shows the empty view and leaves the list as it
		// was.
		if (viewParam.data != null && viewParam.data instanceof List) {
			items = (List) viewParam.data;
			// The adapter is built once from the first list; later refreshes reuse it and call
			// notifyDataSetChanged.
			if (listAdapter == null) {
				listAdapter = new FloatFriendsAdapter(items);
			}
			if (listView.getAdapter() == null) {
				listView.setAdapter(listAdapter);
			} else {
				listAdapter.notifyDataSetChanged();
			}
			// An empty list shows the empty view; one or more users hide it.
			if (items.size() > 0) {
				emptyView.setVisibility(View.GONE);
			} else {
				emptyView.setVisibility(View.VISIBLE);
			}
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
	}

}
