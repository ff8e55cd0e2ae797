/*
 * Passes download events from the download manager to the matching tool row. Each callback looks
 * up the row tagged with the event's URL and stores it as the adapter's current cell. It then
 * switches that cell to downloading, progress or install.
 */
package com.selritra.mgassistant.adapter;

import com.selritra.mgassistant.ui.cell.FloatToolCell;
import com.selritra.net.download.DownloadListener;

final class FloatToolDownloadListener implements DownloadListener {

	final FloatToolAdapter adapter;

	FloatToolDownloadListener(FloatToolAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onStart(String url) {
		adapter.currentCell = (FloatToolCell) adapter.listView
				.findViewWithTag(url);
		// findViewWithTag gives null when no row in the list holds this URL, such as a row
		// scrolled out of view, and the event is then dropped.
		if (adapter.currentCell != null) {
			adapter.currentCell.showDownloading();
		}
	}

	@Override
	public final void onProgress(String url, String progress) {
		adapter.currentCell = (FloatToolCell) adapter.listView
				.findViewWithTag(url);
		if (adapter.currentCell != null) {
			adapter.currentCell.updateProgress(progress);
		}
	}

	@Override
	public final void onComplete(String url) {
		adapter.currentCell = (FloatToolCell) adapter.listView
				.findViewWithTag(url);
		if (adapter.currentCell != null) {
			adapter.currentCell.showInstall();
		}
	}

	/**
	 * A failed download leaves the row as it is.
	 */
	@Override
	public final void onFailed(String url) {
	}

}
