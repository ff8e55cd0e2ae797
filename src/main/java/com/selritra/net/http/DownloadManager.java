package com.selritra.net.http;

import android.os.Handler;
import android.os.Looper;

import com.selritra.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 所有后台请求的客户端。请求在线程池中执行，结果在主线程交给回调。
 * request：参数为表单（POST），带 headers 的版本把第一组参数作为 HTTP 头（值经 URL 编码）；
 * post：第一组参数放在查询串，正文为 JSON；upload：multipart，字段 "file"。
 * HTTP 状态不是 200 或 IO 出错为传输失败（code -1，无返回包）
 */
public final class DownloadManager {

	private static DownloadManager instance;
	private final ExecutorService pool = Executors.newCachedThreadPool();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static synchronized DownloadManager getInstance() {
		if (instance == null)
			instance = new DownloadManager();
		return instance;
	}

	public void request(String url, JsonParams params, RequestCallback callback) {
		send(url, null, "application/x-www-form-urlencoded", utf8(encode(params)), callback);
	}

	/** flag 与 key 为调用方的缓存选项；每次都请求服务器 */
	public void request(String url, JsonParams params, boolean flag, int key, RequestCallback callback) {
		request(url, params, callback);
	}

	public void request(String url, JsonParams headers, JsonParams params, RequestCallback callback) {
		send(url, headers, "application/x-www-form-urlencoded", utf8(encode(params)), callback);
	}

	public void requestWithHeaders(String url, JsonParams headers, JsonParams params, RequestCallback callback) {
		request(url, headers, params, callback);
	}

	public void post(String url, JsonParams query, JsonParams body, RequestCallback callback) {
		post(url, query, utf8(String.valueOf(body)), callback);
	}

	public void post(String url, JsonParams query, byte[] body, RequestCallback callback) {
		String q = encode(query);
		send(q.length() == 0 ? url : url + (url.indexOf('?') < 0 ? "?" : "&") + q, null, "application/json", body,
				callback);
	}

	public void upload(final String url, final File file, final RequestCallback callback) {
		pool.execute(new Runnable() {
			public void run() {
				String body = null;
				try {
					String boundary = "----mga" + System.nanoTime();
					HttpURLConnection conn = open(url, null, "multipart/form-data; boundary=" + boundary);
					OutputStream out = conn.getOutputStream();
					out.write(utf8("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
							+ file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n"));
					InputStream in = new FileInputStream(file);
					FileUtils.copy(in, out);
					in.close();
					out.write(utf8("\r\n--" + boundary + "--\r\n"));
					out.close();
					body = answer(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
				post(callback, body);
			}
		});
	}

	private void send(final String url, final JsonParams headers, final String type, final byte[] data,
			final RequestCallback callback) {
		pool.execute(new Runnable() {
			public void run() {
				String body = null;
				try {
					HttpURLConnection conn = open(url, headers, type);
					OutputStream out = conn.getOutputStream();
					out.write(data);
					out.close();
					body = answer(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
				post(callback, body);
			}
		});
	}

	private void post(final RequestCallback callback, final String body) {
		if (callback != null)
			mainHandler.post(new Runnable() {
				public void run() {
					callback.deliver(body);
				}
			});
	}

	private static HttpURLConnection open(String url, JsonParams headers, String type) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", type);
		if (headers != null)
			for (Iterator<String> it = headers.keys(); it.hasNext();) {
				String k = it.next();
				conn.setRequestProperty(k, URLEncoder.encode(headers.optString(k), "UTF-8"));
			}
		return conn;
	}

	/** 返回文本，状态不是 200 时为 null */
	private static String answer(HttpURLConnection conn) throws Exception {
		try {
			if (conn.getResponseCode() != 200)
				return null;
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			InputStream in = conn.getInputStream();
			FileUtils.copy(in, out);
			in.close();
			return out.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}

	private static String encode(JsonParams params) {
		StringBuilder s = new StringBuilder();
		if (params != null)
			try {
				for (Iterator<String> it = params.keys(); it.hasNext();) {
					String k = it.next();
					s.append(s.length() == 0 ? "" : "&").append(URLEncoder.encode(k, "UTF-8")).append('=')
							.append(URLEncoder.encode(params.optString(k), "UTF-8"));
				}
			} catch (java.io.UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
		return s.toString();
	}

	private static byte[] utf8(String s) {
		try {
			return s.getBytes("UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
}
