/*
 * Feeds a ListView with GamePackage tools and ties download progress to their rows. The
 * constructor registers a listener with the shared DownloadManager, and release() must be called
 * later to unregister it. setItems swaps the backing list, getView binds each row cell and tags it
 * with its package's download URL, and currentCell holds the most recently bound cell.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.cell.FloatToolCell;
import com.selritra.net.download.DownloadManager;
import com.selritra.runtime.RT;
import com.selritra.service.app.GamePackage;

import java.util.List;

/**
 * 游戏工具Adapter
 */
public final class FloatToolAdapter extends BaseAdapter {

	/**
	 * Raw list whose elements are cast to GamePackage when read; a null list makes the adapter
	 * report zero rows.
	 */
	List items;
	FloatToolCell currentCell;
	ListView listView;
	private final FloatToolDownloadListener downloadListener;

	public FloatToolAdapter(ListView listView) {
		this.listView = listView;
		downloadListener = new FloatToolDownloadListener(this);
		// Registration happens once per adapter, so each adapter needs exactly one matching
		// release().
		DownloadManager.getInstance(RT.context).addListener(downloadListener);
	}

	/** 页面销毁时不再接收下载进度 */
	public final void release() {
		DownloadManager.getInstance(RT.context).removeListener(downloadListener);
	}

	private GamePackage getToolAt(int position) {
		if (items != null) {
			// No bounds check; an out-of-range position throws from List.get.
			return (GamePackage) items.get(position);
		}

		return null;
	}

	public final void setItems(List items) {
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		return this.getToolAt(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are plain positions, so a row's id changes if the list is reordered.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = (View) LayoutInflater.from(parent.getContext())
					.inflate(R.layout.mf_float_tools_list_item, null);
		}

		// A layout root of any other type is returned without being tagged or bound.
		if (convertView instanceof FloatToolCell) {
			currentCell = (FloatToolCell) convertView;

			// the download URL tags the cell so download callbacks can find it
			currentCell.setTag(this.getToolAt(position).downloadUrl);
			currentCell.bind(this.getToolAt(position), position, this);
		}

		return convertView;
	}

}
