/*
 * Keeps one WebSocket connection to the chat server and pairs JSON requests with their replies.
 * send stores each ResponseCallback, softly referenced, under its sequence id.
 * ChatWebSocket.onMessage delivers the matching reply, RequestTimeoutTask fails entries left
 * unanswered past 5 s, and connect fails the live entries before it replaces the socket. Those
 * three paths post their callbacks to mHandler, which uses the Looper of whichever thread first
 * called getInstance.
 */
package com.selritra.mgassistant.chat.core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.selritra.core.AppCore;
import com.selritra.runtime.RT;

import java.lang.ref.SoftReference;
import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;
import org.java_websocket.drafts.Draft_17;

public final class ChatClient {
    private static ChatClient instance = null;
	/**
	 * 获得唯一实例
	 */
	public static ChatClient getInstance() {
		if (instance == null) {
			instance = new ChatClient();
		}
		return instance;
	}

	ConnectionCallback connectionCallback;
    DataCallback messageListener;
    public ChatWebSocket socket;
    /**
     * Maps an Integer sequence id to a SoftReference of a ResponseCallback; entries the GC cleared
     * are dropped without being called.
     */
    HashMap pendingRequests;
    Timer timer;
    TimerTask timeoutTask;
    long lastTimeoutCheck;
    Handler mHandler;

	/**
	 * 添加消息监听
	 * 
	 * @param listener
	 *            {@link DataCallback}的实例
	 */
	public final void setMessageListener(DataCallback listener) {
		messageListener = listener;
	}

	/**
	 * 连接IM服务器
	 * @param address *Required 服务器地址
	 * @param listener 连接侦听器
	 */
	public final void connect(String address,
			ConnectionCallback listener) {
		connectionCallback = listener;
		// When reconnecting, each pending callback that can still be reached gets -3 through a
		// posted NotConnectedNotifier.
		if (socket != null) {
			if (socket.isOpen()) {
				socket.close();
			}

			try {
				Set requestSet = pendingRequests.keySet();
				Iterator i = requestSet.iterator();
				while (i.hasNext()) {
					Integer k = (Integer) i.next();
					SoftReference ref = (SoftReference) pendingRequests.get(k);
					if (ref != null) {
						ResponseCallback callback = (ResponseCallback) ref.get();
						if (callback != null) {
							// 移除该监听
							i.remove();

							// 通知回调
							NotConnectedNotifier nc = new NotConnectedNotifier(this, callback);
							mHandler.post(nc);
						} else {
							// 移除该监听
							i.remove();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			pendingRequests.clear();
			socket = null;
		}

        AppCore.debug();
		// After this line, a late onClose from the old client no longer matches socket and is
		// ignored.
		socket = new ChatWebSocket(this, URI.create(address), new Draft_17());

		// Returns without waiting; success or failure arrives later through ChatWebSocket.onOpen
		// or onClose.
		socket.connect();
	}

	/**
	 * 发送消息到IM服务器
	 * @param obj *Required 消息实体
     * @param sequenceId 消息序列号
	 * @param listener 响应监听器
	 */
	public final void send(JSONObject obj, int sequenceId,
			ResponseCallback listener) {

        // Failures here call the listener synchronously, not through mHandler: -4 for a null body.
        if(obj == null) {
            if (listener != null) {
                listener.onResponse(-4, null);
            }
            return;
        }

		// Gives -3 when there is no open socket, then enables and starts ChatService so it can
		// reconnect; any error is ignored.
		if (socket == null || !socket.isOpen()) {
			if (listener != null) {
				listener.onResponse(-3, null);
			}

			// 启动service唤醒更新连接
			try {
				ComponentName componentName = new ComponentName(
						RT.context, ChatService.class);
				RT.context.getPackageManager()
						.setComponentEnabledSetting(componentName,
								PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
								PackageManager.DONT_KILL_APP);
				Intent intent = new Intent();
				intent.setClass(RT.context, ChatService.class);
				intent.setAction("com.chat.start");
				RT.context.startService(intent);
			} catch (Exception e) {
			}

			return;
		}

		// Reusing a sequence id replaces the earlier callback, which then never receives a
		// response.
		if (pendingRequests.containsKey(sequenceId)) {
			// remove old
			pendingRequests.remove(Integer.valueOf(sequenceId));
		}

		if (listener != null) {
			// lastTime starts the timeout clock; without a listener nothing is tracked.
			listener.lastTime = System.currentTimeMillis();
			pendingRequests.put(sequenceId, new SoftReference(listener));
		}

        if(obj != null && socket != null && socket.isOpen()) {
            AppCore.debug();
            socket.send(obj.toString());
        }
	}

	/**
	 * 私有默认构造器
	 */
	private ChatClient() {
        pendingRequests = null;
        timer = null;
        timeoutTask = new RequestTimeoutTask(this);
        lastTimeoutCheck = 0L;
        // new Handler() needs a Looper on the thread that constructs it.
        mHandler = new Handler();
		pendingRequests = new HashMap();
		if (timer == null) {
			timer = new Timer();
			timer.scheduleAtFixedRate(timeoutTask, 5000L,
					5000L);
		}
	}
}
