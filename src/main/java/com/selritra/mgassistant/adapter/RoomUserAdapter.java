/*
 * Shows the entries of a room's user list as rows. The list is given at construction or left as an
 * empty ArrayList. Each element goes unchanged to an AdapterCell row, so the cell decides how to
 * read it.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;

import java.util.ArrayList;
import java.util.List;

public final class RoomUserAdapter extends BaseAdapter
{
	/**
	 * Wildcard-typed, so this class can only read the list and never adds to it; passing null to
	 * the constructor makes getCount and getItem throw.
	 */
	List<?> items = new ArrayList();
	
	public RoomUserAdapter()
	{
	}
	
	public RoomUserAdapter(List<?> items)
	{
		this.items = items;
	}
	
	@Override
	public final int getCount()
	{
		return items.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return items.get(position);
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
		if(null == ret)
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			// Inflated without a parent, the same as the other adapters here.
			ret = inflater.inflate(R.layout.mf_item_room_user_list, null);
		}
		if(ret instanceof com.selritra.mgassistant.ui.cell.AdapterCell)
		{
			((com.selritra.mgassistant.ui.cell.AdapterCell)ret).bind(this.getItem(position), position, this);
		}
		return ret;
	}

}
