/*
 * Feeds user profiles from a caller-supplied raw list into friend-search rows. A null list shows
 * as zero rows. getView reuses recycled views, inflates the search-row layout only when needed,
 * and binds an AdapterCell row to the profile at its position.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.service.app.UserProfile;

import java.util.List;

public final class FriendSearchAdapter2 extends BaseAdapter
{
	/**
	 * Untyped list, so each element is cast to UserProfile when read; an element of any other type
	 * throws ClassCastException in getFriendAt.
	 */
	private List items;
	
	public FriendSearchAdapter2(List items)
	{
		this.items = items;
	}
	
    private UserProfile getFriendAt(int p)
    {
        // A null list yields a null profile, so a cell bound before setup receives null.
        return null == items ? null : (UserProfile)items.get(p);
    }
	
	@Override
	public final int getCount()
	{
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return getFriendAt(position);
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		View ret = convertView;
		if(null==ret)
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			ret = inflater.inflate(R.layout.mf_item_my_friends_search, null);
		}
		if(ret instanceof com.selritra.mgassistant.ui.cell.AdapterCell)
		{
			((com.selritra.mgassistant.ui.cell.AdapterCell)ret).bind(getFriendAt(position), position, this);
		}
		return ret;
	}

}
