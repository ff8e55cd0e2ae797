/*
 * Feeds a list view of friend profiles. Each row inflates the friend item layout once and then
 * binds itself to the profile at its position. The list is either a fresh one filled through
 * addFriend or one handed in by the caller, who then shares it with this adapter.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.cell.AdapterCell;
import com.selritra.service.app.UserProfile;

import java.util.ArrayList;
import java.util.List;

public final class FloatFriendsAdapter extends BaseAdapter {

	/**
	 * Starts non-null so getCount works before any friend is added; the list-taking constructor
	 * replaces it.
	 */
	List friends = new ArrayList();

	public FloatFriendsAdapter() {
	}

	public FloatFriendsAdapter(List friends) {
		this.friends = friends;
	}
	
	/**
	 * Only changes the list, so the caller must call notifyDataSetChanged for the view to show the
	 * change.
	 */
	public final void addFriend(UserProfile user) {
		friends.add(user);
	}
	
	public final void clear() {
		friends.clear();
	}

	@Override
	public final int getCount() {
		return friends.size();
	}

	@Override
	public final Object getItem(int position) {
		return friends.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position serves as the id, so an id follows row order and not the profile.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = (View) LayoutInflater.from(parent.getContext())
					.inflate(R.layout.mf_float_item_my_friends, null);
		}

		if (convertView instanceof AdapterCell) {
			((AdapterCell) convertView).bind(getItem(position), position, this);
		}

		return convertView;
	}
}
