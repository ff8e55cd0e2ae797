/*
 * Serves the game-tools list in the same way as the float-tool adapter: rows are GameToolCells
 * inflated from their own layout, and a GameToolDownloadListener is registered in the constructor
 * and unregistered by release(). getView tags each cell with its package's download URL before
 * binding it, and currentCell holds the last bound cell.
 */
package com.selritra.mgassistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.cell.GameToolCell;
import com.selritra.net.download.DownloadManager;
import com.selritra.runtime.RT;
import com.selritra.service.app.GamePackage;

import java.util.List;

/**
 * 游戏工具Adapter
 */
public final class GameToolAdapter extends BaseAdapter {

	List items;
	GameToolCell currentCell;
	ListView listView;
	private final GameToolDownloadListener downloadListener;

	public GameToolAdapter(ListView listView) {
		this.listView = listView;
		downloadListener = new GameToolDownloadListener(this);
		// Without release() the listener stays registered with the singleton manager after the
		// page is destroyed.
		DownloadManager.getInstance(RT.context).addListener(downloadListener);
	}

	/** 页面销毁时不再接收下载进度 */
	public final void release() {
		DownloadManager.getInstance(RT.context).removeListener(downloadListener);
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
		// Returns the element uncast; getView casts it to GamePackage, so any other element type
		// throws ClassCastException there.
		return items != null ? items.get(position) : null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// With a null parent, the layout params of the item's root are not resolved against
			// the ListView.
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.mf_item_game_tools, null);
		}

		if (convertView instanceof GameToolCell) {
			currentCell = (GameToolCell) convertView;
			// the download URL tags the cell so download callbacks can find it
			currentCell.setTag(((GamePackage) getItem(position)).downloadUrl);
			currentCell.bind(getItem(position), position, this);
		}

		return convertView;
	}
}
