/*
 * Handles each page of subscribed users for RoomUserListView. It converts every JSON entry through
 * User into a UserProfile and appends it to the owner's shared users list, then decides whether to
 * keep a load-more footer, attaches or refreshes the adapter, and swaps the loading view for the
 * list or the empty view.
 */
package com.selritra.mgassistant.ui;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.message.User;
import com.selritra.service.app.UserProfile;

final class RoomUserListCallback
extends
	ResponseCallback
{
	final RoomUserListView owner;
	
	RoomUserListCallback(final RoomUserListView owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onResponse(final int errorCode, final JSONObject data)
	{
		owner.listView.resetFooter();
		
		// On an error only the footer reset happens, so the loading view that refresh showed stays
		// visible.
		if(errorCode == 0)
		{
			// data is dereferenced without a check, so a success response must carry a body.
			JSONObject json = data.optJSONObject("data");
			 
			if(json != null)
			{
				int uCount = json.optInt("count");
				JSONArray usersArray = json.optJSONArray("users");

				if (usersArray != null && usersArray.length() > 0)
				{
					for(int i = 0; i < usersArray.length(); i ++)
					{
						UserProfile user = new UserProfile();
						
						User to = new User(usersArray.optJSONObject(i));
						
						user.uid = to.id;
						user.avatar = to.avatar;
						user.Type = to.type;
						user.nickname = to.nickName;
						user.sex = to.gender;
						
						owner.users.add(user);
					}
					
					// Compares the server total with the users gathered so far; with count 45 and
					// 40 loaded the footer stays, with count 40 it is removed, and a missing count
					// reads as 0 and removes it.
					if(uCount > owner.users.size())
					{
						owner.listView.addFooter();
					}
					else
					{
						owner.listView.removeFooter();
					}
				}
				else
				{
					owner.listView.removeFooter();
				}
			}

			// The first successful page attaches the adapter; later pages only notify it, because
			// refresh built it over this same users list.
			if (owner.listView.getAdapter() == null)
			{
				owner.listView.setAdapter(owner.adapter);
			}
			else
			{
				owner.adapter.notifyDataSetChanged();
			}

			if (owner.adapter.getCount() > 0)
			{
				owner.nullDataView.setVisibility(View.GONE);
				owner.loadingView.setVisibility(View.GONE);
			}
			else
			{
				owner.loadingView.setVisibility(View.GONE);
				owner.nullDataView.setVisibility(View.VISIBLE);
			}
		}
	}
}
