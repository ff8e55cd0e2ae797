/*
 * Drives a game grid whose row count is set on its own with setCount, apart from the list of
 * AppInfo entries set with setItems. getView binds each AdapterCell to the AppInfo at its
 * position. The count starts at 0, so the grid stays empty until setCount is called.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.service.app.AppInfo;

import java.util.List;

public final class UserGameGridAdapter2 extends BaseAdapter
{
	private List items;
	/**
	 * Callers must keep this no larger than the list size, because getView reads the element at
	 * every position below it.
	 */
	private int count = 0;
	
	public UserGameGridAdapter2()
	{
		
	}
	
    private AppInfo getGameAt(int p)
    {
        // Elements are cast to AppInfo, so the list must hold only AppInfo objects.
        return null == items ? null : (AppInfo)items.get(p);
    }
    
    /**
     * Does not notify; the usual order is setItems first and then setCount, which triggers the
     * redraw. For example, a list of 8 games with setCount(4) shows the first four.
     */
    public final void setItems(List items)
    {
        this.items = items;
    }
    
    public final void setCount(int count)
    {
    	this.count = count;
    	this.notifyDataSetChanged();
    }
	
	@Override
	public final int getCount()
	{
		return this.count;
	}

	@Override
	public final Object getItem(int position)
	{
		return getGameAt(position);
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
			ret = inflater.inflate(R.layout.mf_user_game_grid_item_view, null);
		}
		if(ret instanceof com.selritra.mgassistant.ui.cell.AdapterCell)
		{
			((com.selritra.mgassistant.ui.cell.AdapterCell)ret).bind(getGameAt(position), position, this);
		}
		return ret;
	}

}
