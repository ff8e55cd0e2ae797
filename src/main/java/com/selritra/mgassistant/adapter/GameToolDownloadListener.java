/*
 * Routes download events to the game tool row whose tag equals the event URL. Start shows the
 * downloading view, progress updates it, completion calls install on the cell and failure shows
 * the failed view. Each callback stores the cell it found as the adapter's current cell.
 */
package com.selritra.mgassistant.adapter;

import android.view.View;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.cell.GameToolCell;
import com.selritra.net.download.DownloadListener;

final class GameToolDownloadListener implements DownloadListener {

	final GameToolAdapter adapter;

	GameToolDownloadListener(GameToolAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onStart(String url) {
		adapter.currentCell = (GameToolCell) adapter.listView
				.findViewWithTag(url);

		// No tagged row is found when the package is not on screen, and the event is then skipped.
		if (adapter.currentCell != null) {
			adapter.currentCell.showDownloading();
		}
	}

	@Override
	public final void onProgress(String url, String progress) {
		// The condition below checks the found cell for null before calling findViewById on it.
		adapter.currentCell = (GameToolCell) adapter.listView
				.findViewWithTag(url);

		// 已暂停（显示“继续”）的项不再显示途中的进度
		if (adapter.currentCell != null && adapter.currentCell.findViewById(R.id.ll_downloading).getVisibility() == View.VISIBLE) {
			adapter.currentCell.updateProgress(progress);
		}
	}

	@Override
	public final void onComplete(String url) {
		adapter.currentCell = (GameToolCell) adapter.listView
				.findViewWithTag(url);

		if (adapter.currentCell != null) {
			adapter.currentCell.install();
		}
	}

	@Override
	public final void onFailed(String url) {
		// As with the other events, a row that is off screen gets no failed state.
		adapter.currentCell = (GameToolCell) adapter.listView
				.findViewWithTag(url);

		if (adapter.currentCell != null) {
			GameToolCell cell = adapter.currentCell;
			cell.showFailed();
		}
	}

}
