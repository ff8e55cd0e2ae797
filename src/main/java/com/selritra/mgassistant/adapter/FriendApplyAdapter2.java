/*
 * Feeds friend-apply entries from a caller-supplied list into a list view. A null list shows as
 * zero rows. getView inflates the apply-row layout only when there is no recycled view to reuse.
 * When the row is an AdapterCell, it binds that row to the entry at its position and passes this
 * adapter along.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.FriendApplyItem;

import java.util.List;

public final class FriendApplyAdapter2 extends BaseAdapter
{
	List<FriendApplyItem> items;
	
	public FriendApplyAdapter2(List<FriendApplyItem> items)
	{
		this.items = items;
	}
	
	/**
	 * Returns null instead of throwing when no list was given, but a position outside the list
	 * still throws from List.get.
	 */
	private FriendApplyItem getApplyAt(int p)
    {
        return null == this.items ? null : items.get(p);
    }	
	
	@Override
	public final int getCount()
	{
		return this.items == null ? 0 : this.items.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return this.getApplyAt(position);
	}

	@Override
	public final long getItemId(int position)
	{
		// Ids are plain positions, so they say nothing about which entry a row held once the list
		// changes.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		View ret = convertView;
		if(null == ret)
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			// Inflated with no parent, so the root view gets no layout params from the list at
			// this point.
			ret = inflater.inflate(R.layout.mf_item_my_friends_apply, null);
		}
		if(ret instanceof com.selritra.mgassistant.ui.cell.AdapterCell)
		{
			((com.selritra.mgassistant.ui.cell.AdapterCell)ret).bind(this.getApplyAt(position), position, this);
		}
		return ret;
	}

}
