/*
 * Supplies email completion rows for QuickRegisterView. Each item is a String array of the typed
 * prefix and a domain suffix. Each row is inflated from mf_cell_email, cast to AdapterCell and
 * bound with its entry, its position and this adapter.
 */
package com.selritra.mgassistant.ui.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.cell.AdapterCell;

import java.util.ArrayList;

/** 注册邮件列表适配器 */
public final class RegisterEmailAdapter extends BaseAdapter
{
    /**
     * Raw list of String[] entries; getEmailEntry casts each one, so any other element type fails
     * there.
     */
    private ArrayList emails;
    private LayoutInflater inflater;	// 布局转换器
    final QuickRegisterView owner;
    
    public RegisterEmailAdapter(QuickRegisterView owner, Context context, ArrayList emails)
    {
        this.owner = owner;
    	this.emails = emails;
    	this.inflater = LayoutInflater.from(context);
    }

    private String[] getEmailEntry(int position)
    {
    	return (String[]) emails.get(position);
    }

    public final int getCount()
    {
        return this.emails.size();
    }

    public final Object getItem(int position)
    {
        return getEmailEntry(position);
    }

    public final long getItemId(int position)
    {
        // Every row reports id 0, so ids never tell rows apart.
        return 0L;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        AdapterCell cell;
		// Recycled rows are rebound. The inflated root must be an AdapterCell, or the cast below
		// throws.
		if (view == null)
		{
			view = this.inflater.inflate(R.layout.mf_cell_email, null);
		}
        cell = (AdapterCell) view;
        cell.bind(getEmailEntry(position), position, this);
        return view;
    }
}
