package com.selritra.net.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 按工具项的请求开始、暂停、继续工具 APK 的下载：extra "downloat_type" 6 开始 5 继续 3 暂停；extra "url"。
 * 进度交给 DownloadManager 的监听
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
