package com.selritra.net.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.selritra.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片、语音下载（GET，到内存或文件，主线程回调），并把工具下载进度转给已注册的 DownloadListener
 */
public final class DownloadManager {

	private static DownloadManager instance;
	private final ExecutorService pool = Executors.newFixedThreadPool(3);
	final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final List<DownloadListener> listeners = new CopyOnWriteArrayList<DownloadListener>();

	public static synchronized DownloadManager getInstance() {
		if (instance == null)
			instance = new DownloadManager();
		return instance;
	}

	public static DownloadManager getInstance(Context context) {
		return getInstance();
	}

	public void addListener(DownloadListener listener) {
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	public void removeListener(DownloadListener listener) {
		listeners.remove(listener);
	}

	public void download(String url, File dest, DownloadCallback callback) {
		download(url, dest, false, 0, callback);
	}

	/** 下载到 dest，dest 为 null 时下载到内存；flag 为调用方的缓存选项 */
	public void download(final String url, final File dest, boolean flag, final int key,
			final DownloadCallback callback) {
		pool.execute(new Runnable() {
			public void run() {
				byte[] data = null;
				boolean ok = false;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(15000);
					conn.setReadTimeout(30000);
					if (conn.getResponseCode() == 200) {
						InputStream in = conn.getInputStream();
						OutputStream out = dest == null ? new ByteArrayOutputStream() : new FileOutputStream(dest);
						FileUtils.copy(in, out);
						in.close();
						out.close();
						if (dest == null)
							data = ((ByteArrayOutputStream) out).toByteArray();
						ok = true;
					}
					conn.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (!ok && dest != null)
					dest.delete();
				final byte[] bytes = data;
				final boolean done = ok;
				mainHandler.post(new Runnable() {
					public void run() {
						if (dest == null)
							callback.onDownloaded(bytes, done ? 0 : -1, key);
						else
							callback.onDownloaded(done ? dest : null);
					}
				});
			}
		});
	}

	/** 0 开始 1 进度 2 完成 3 失败：在主线程通知各监听，开始与进度只在任务进行中 */
	void tell(final int what, final DownloadTaskManager.Task task, final String progress) {
		final String url = task.url;
		mainHandler.post(new Runnable() {
			public void run() {
				if (what < 2 && task.paused)
					return;
				for (DownloadListener l : listeners) {
					if (what == 0)
						l.onStart(url);
					else if (what == 1)
						l.onProgress(url, progress);
					else if (what == 2)
						l.onComplete(url);
					else
						l.onFailed(url);
				}
			}
		});
	}

	/** 复制到任务暂停为止，每块告知任务 */
	static void copy(InputStream in, OutputStream out, DownloadTaskManager.Task task) throws java.io.IOException {
		byte[] buf = new byte[8192];
		for (int n; !task.paused && (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
			task.progress(n);
		}
	}
}
