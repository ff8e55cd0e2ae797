/*
 * Android service that keeps the chat connection alive and posts chat and friend notifications.
 * onCreate puts the service in the foreground unless notifications are disabled and creates a
 * single-thread scheduler. If the user is logged in or has a bound account, it runs ReconnectTask
 * every 5 s after a 1 s delay. It also registers messageHandler for six dispatcher ids. onDestroy
 * stops the scheduler, drops those registrations and starts the service again. onStartCommand is
 * also reached from ChatClient.send when the socket is down, and it schedules the same task if
 * none exists.
 */
package com.selritra.mgassistant.chat.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.SplashActivity;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.runtime.RT;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.util.CoreUtils;
import com.selritra.util.EmojiUtils;
import com.selritra.service.logic.LoginManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ChatService extends Service {
	boolean connecting;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		if (!CoreUtils.isNotificationDisabled()) {
			// Id -1 with an empty Notification keeps the service in the foreground.
			startForeground(-1, new Notification());
		}

		// Every task on this scheduler runs on its one thread, one at a time.
		scheduler = Executors.newSingleThreadScheduledExecutor();

		connecting = false;
		if (LoginManager.getInstance().isLoggedIn()
				|| LoginManager.getInstance().isBoundAccount()) {
			if (reconnectTask == null || reconnectFuture == null) {
				reconnectTask = new ReconnectTask(this);
				reconnectFuture = scheduler.scheduleAtFixedRate(reconnectTask,
						1, 5, TimeUnit.SECONDS);
			}
		}

		// These six ids must match the unregister list in onDestroy, or the handler stays
		// registered after the service is gone.
		MessageDispatcher.getInstance().register(4100,
				messageHandler);
		MessageDispatcher.getInstance().register(4103,
				messageHandler);
		MessageDispatcher.getInstance().register(8193,
				messageHandler);
		MessageDispatcher.getInstance().register(8194,
				messageHandler);
		MessageDispatcher.getInstance().register(8196,
				messageHandler);
		MessageDispatcher.getInstance().register(4114,
				messageHandler);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (scheduler != null) {
			// shutdownNow cancels the periodic ReconnectTask and interrupts a run in progress.
			scheduler.shutdownNow();
			scheduler = null;
		}

		MessageDispatcher.getInstance().unregister(4100,
				messageHandler);
		MessageDispatcher.getInstance().unregister(4103,
				messageHandler);
		MessageDispatcher.getInstance().unregister(8193,
				messageHandler);
		MessageDispatcher.getInstance().unregister(8194,
				messageHandler);
		MessageDispatcher.getInstance().unregister(8196,
				messageHandler);
		MessageDispatcher.getInstance().unregister(4114,
				messageHandler);

		// The component is re-enabled and the service restarted right after it is destroyed; any
		// exception is swallowed.
		ComponentName componentName = new ComponentName(this, ChatService.class);
		try {
			getPackageManager().setComponentEnabledSetting(componentName,
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
					PackageManager.DONT_KILL_APP);
			startService(new Intent(this, ChatService.class));
		} catch (Exception e) {
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);

		// A null intent comes from the system restarting the service under START_STICKY; in that
		// case only the scheduling done in onCreate applies.
		if (intent != null) {
			if (ChatClient.getInstance().socket == null
					|| !ChatClient.getInstance().socket.isOpen()) {
				// A fresh reconnect round starts with retryCount back at 0.
				retryCount = 0;
				if (reconnectTask == null || reconnectFuture == null) {
					try {
						reconnectTask = new ReconnectTask(this);
						reconnectFuture = scheduler.scheduleAtFixedRate(
								reconnectTask, 1, 5, TimeUnit.SECONDS);
					} catch (Throwable e) {
						// If scheduling threw, any stored future is cancelled and a new task is
						// scheduled once more; a throw from that retry is not caught.
						if (reconnectFuture != null) {
							reconnectFuture.cancel(true);
							reconnectFuture = null;
						}

						if (reconnectTask != null) {
							reconnectTask = null;
						}

						reconnectTask = new ReconnectTask(this);
						reconnectFuture = scheduler.scheduleAtFixedRate(
								reconnectTask, 1, 5, TimeUnit.SECONDS);
					}
				}
			}
		}

		// START_STICKY asks the system to recreate the service after killing it.
		return START_STICKY;
	}

	MessageHandler messageHandler = new ChatServiceHandler(this);

	ConnectionCallback connectionListener = new ChatConnectionListener(this);

	int retryCount = 0;
	HeartbeatTask heartbeatTask;
	ReconnectTask reconnectTask;
	ScheduledExecutorService scheduler;
	ScheduledFuture reconnectFuture;
	ScheduledFuture heartbeatFuture;

	private NotificationManager notificationManager;

	long userId;

	/**
	 * 记录连接登录的用户
	 */
	final void setUserId() {
		userId = LoginManager.getInstance().getUid();
	}

	/**
	 * 显示消息通知
	 * 
	 * @param msg
	 *            消息
	 */
	public final void showMessageNotification(Conversation msg) {
		// Both kinds of notification are suppressed while receivePush is false.
		if (!LoginManager.getInstance().receivePush) {
			return;
		}

		if (notificationManager == null) {
			notificationManager = (NotificationManager) RT.context
					.getSystemService(NOTIFICATION_SERVICE);
		}

		Notification notification = new Notification();
		notification.icon = R.drawable.mf_ic_logo_small;
		notification.tickerText = "您有新的消息，请注意查收";

		notification.when = System.currentTimeMillis();
		Intent intent = new Intent();
		intent.setClass(RT.context, SplashActivity.class);
		int flag;
		flag = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
		flag |= Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT;

		intent.addFlags(flag);
		// 指定跳转位置
		intent.putExtra("direction", "message_center");
		// Request code 1 here and 0 for friend notifications keep the two PendingIntents apart,
		// because extras don't count when intents are matched. Without that, FLAG_UPDATE_CURRENT
		// would overwrite one direction extra with the other.
		PendingIntent pendingIntent = PendingIntent.getActivity(
				RT.context, 1, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		CharSequence message = null;

		String content = msg.message.content;
		// Types 3, 2 and 4 show fixed labels; any other type has markers such as [e]emoji_12[/e]
		// replaced by EmojiUtils. If one of the caught exceptions occurs, message stays null and
		// the notification is still shown.
		try {
			if (msg.message.msgType == 3) {
				message = "[图片]";
			} else if (msg.message.msgType == 2) {
				message = "[语音]";
			} else if (msg.message.msgType == 4) {
				message = "[链接]";
			} else {
				message = EmojiUtils.replaceEmoji(this, content,
						"\\[e\\]emoji_\\d+\\[/e\\]");
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}

		notification.setLatestEventInfo(RT.context, msg.message.sender.nickName,
				message, pendingIntent);

		// 点击后自动清除通知
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		// 新通知提示声音
		notification.defaults |= Notification.DEFAULT_SOUND;
		// The tag plus the id identifies the notification: a new chat message replaces the
		// previous "message" one but not the "friend" one, which shares id 1001.
		notificationManager.notify("message", 1001, notification);

	}

	/**
	 * 显示消息通知
	 * 
	 * @param msg
	 *            消息
	 */
	public final void showFriendNotification(Message2 msg) {
		if (!LoginManager.getInstance().receivePush) {
			return;
		}

		if (notificationManager == null) {
			notificationManager = (NotificationManager) RT.context
					.getSystemService(NOTIFICATION_SERVICE);
		}

		Notification notification = new Notification();
		notification.icon = R.drawable.mf_ic_logo_small;
		notification.tickerText = "好友消息";

		notification.when = System.currentTimeMillis();
		Intent intent = new Intent();
		intent.setClass(RT.context, SplashActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		// 指定跳转位置
		intent.putExtra("direction", "friends_apply");
		PendingIntent pendingIntent = PendingIntent.getActivity(
				RT.context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		// The friend text goes in the title slot, with an empty body.
		notification.setLatestEventInfo(RT.context, msg.content,
				"", pendingIntent);

		// 点击后自动清除通知
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		// 新通知提示声音
		notification.defaults |= Notification.DEFAULT_SOUND;
		notificationManager.notify("friend", 1001, notification);

	}

	/**
	 * 取消对应的通知
	 */
	public final void cancelNotification(String tag) {
		// Does nothing until a show method has created the manager; otherwise cancels the tag with
		// the shared id 1001.
		if (notificationManager != null) {
			notificationManager.cancel(tag, 1001);
		}
	}
}
