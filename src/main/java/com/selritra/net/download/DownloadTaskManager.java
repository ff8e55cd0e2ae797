package com.selritra.net.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * DownloadService 的工具下载，每个 URL 一个任务。任务写入 DownloadHelper.downloadDir/name.tmp，完成后改名为 name；
 * 暂停时停止并保留已下载部分，继续时请求其余部分（Range）
 */
public final class DownloadTaskManager {

	private static DownloadTaskManager instance;
	private final Map<String, Task> tasks = new HashMap<String, Task>();

	public static synchronized DownloadTaskManager getInstance() {
		if (instance == null)
			instance = new DownloadTaskManager();
		return instance;
	}

	/** 开始下载 url，继续时从已下载部分接着下，否则从头下载 */
	public synchronized void start(String url, boolean resume) {
		Task old = tasks.get(url);
		if (old != null && !old.paused)
			return;
		Task task = new Task(url, resume);
		task.prev = old != null ? old.thread : null;
		task.thread = new Thread(task, "download");
		tasks.put(url, task);
		task.thread.start();
	}

	public synchronized void pause(String url) {
		Task task = tasks.get(url);
		if (task != null)
			task.paused = true;
	}

	synchronized void finished(Task task) {
		if (tasks.get(task.url) == task)
			tasks.remove(task.url);
	}

	final class Task implements Runnable {
		final String url;
		final boolean resume;
		volatile boolean paused;
		Thread thread, prev;
		long done, total;
		int percent = -1;

		Task(String url, boolean resume) {
			this.url = url;
			this.resume = resume;
		}

		public void run() {
			DownloadManager relay = DownloadManager.getInstance();
			if (prev != null) {
				try {
					prev.join();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				prev = null;
			}
			File dir = new File(DownloadHelper.downloadDir);
			dir.mkdirs();
			File file = new File(dir, DownloadFileUtils.getFileName(url));
			File part = new File(dir, file.getName() + ".tmp");
			boolean ok = false;
			try {
				if (!resume)
					part.delete();
				done = part.length();
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(15000);
				conn.setReadTimeout(30000);
				if (done > 0)
					conn.setRequestProperty("Range", "bytes=" + done + "-");
				int status = conn.getResponseCode();
				if (status == 200 || status == 206) {
					if (status == 200)
						done = 0;
					total = done + conn.getContentLength();
					relay.tell(0, this, null);
					InputStream in = conn.getInputStream();
					OutputStream out = new FileOutputStream(part, status == 206);
					DownloadManager.copy(in, out, this);
					in.close();
					out.close();
					ok = !paused && (total <= done || conn.getContentLength() < 0);
				}
				conn.disconnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
			finished(this);
			if (ok && part.renameTo(file))
				relay.tell(2, this, null);
			else if (!paused)
				relay.tell(3, this, null);
		}

		void progress(int n) {
			done += n;
			int p = total > 0 ? (int) (done * 100 / total) : 0;
			if (p != percent) {
				percent = p;
				DownloadManager.getInstance().tell(1, this, String.valueOf(p));
			}
		}
	}
}
