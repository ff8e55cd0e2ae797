package com.selritra.net.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Starts, pauses and resumes the download of a tool's APK as the tool cells ask: extra "downloat_type"
 * 6 start, 5 resume, 3 pause; extra "url". Progress reaches the DownloadManager's listeners.
 */
public class DownloadService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String url = intent == null ? null : intent.getStringExtra("url");
		if (url != null) {
			int type = intent.getIntExtra("downloat_type", 0);
			if (type == 6)
				DownloadTaskManager.getInstance().start(url, false);
			else if (type == 5)
				DownloadTaskManager.getInstance().start(url, true);
			else if (type == 3)
				DownloadTaskManager.getInstance().pause(url);
		}
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
