/*
 * Feeds gift-package entries to list rows. The list is attached after construction through
 * setItems, and each element is passed to an AdapterCell row as a plain Object. A null list shows
 * as zero rows.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;

import java.util.List;

public final class GiftPackageAdapter2 extends BaseAdapter
{
    private List items;

    /**
     * Does not call notifyDataSetChanged, so a caller replacing the list of an adapter already on
     * screen must notify it afterwards.
     */
    public final void setItems(List items)
    {
        this.items = items;
    }
	
	@Override
	public final int getCount()
	{
		return null==items ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return null==items ? null : items.get(position);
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
			ret = inflater.inflate(R.layout.mf_item_my_gift_package, null);
		}
		if(ret instanceof com.selritra.mgassistant.ui.cell.AdapterCell)
		{
			((com.selritra.mgassistant.ui.cell.AdapterCell)ret).bind(getItem(position), position, this);
		}
		return ret;
	}

}
