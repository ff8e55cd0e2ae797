/*
 * Keeps the chat client's local SQLite store and builds its outgoing JSON requests. Private
 * messages, room messages, users and per-conversation summaries live in the msg_pri, msg_pub, user
 * and msg_session tables. Save methods write these tables, get methods read messages back in pages
 * of 50 rows, and saveSession and clearUnread dispatch code 4101 through MessageDispatcher after
 * writing. Each request method tags a JSON object with an act and a seq_id from genSeqId and hands
 * it to ChatClient together with the caller's callback. onData reacts to server pushes: it stores
 * private messages as sessions and relays the other pushes as dispatcher codes, using the instance
 * fields activeTargetId and sessionMode to choose the private-message branch.
 */
package com.selritra.mgassistant.chat.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selritra.base.AppCore;
import com.selritra.mgassistant.chat.core.database.ChatDatabase;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.chat.core.message.User;
import com.selritra.net.util.NetworkUtils;
import com.selritra.runtime.RuntimeInfo;
import com.selritra.runtime.SdkInfo;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.service.app.UserProfile;
import com.selritra.service.logic.GameManager;
import com.selritra.service.logic.LoginManager;
import com.selritra.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DataCallback so its onData receives server pushes; apart from onData and the two
 * public fields, every member is static and works without an instance.
 */
public final class ChatMessageManager implements DataCallback {

	private static ChatMessageManager instance = null;
	/**
	 * onData compares this with a pushed private message's targetId; a match only counts when
	 * sessionMode is also 2.
	 */
	public long activeTargetId = 0;
	/**
	 * Only the value 2, combined with a matching activeTargetId, makes onData save a pushed
	 * message with zero unread and dispatch code 4099.
	 */
	public int sessionMode = 0;

	private ChatMessageManager() {
	}

	/**
	 * Hashes act followed by the current time in milliseconds, so the id can be any int, negative
	 * ones included, and two calls with the same act in the same millisecond return the same id.
	 */
	private static int genSeqId(String act) {
		return new StringBuilder(String.valueOf(act))
				.append(System.currentTimeMillis()).toString().hashCode();
	}

	/**
	 * A JSONException is only printed, so the caller always gets an object back, possibly without
	 * these keys.
	 */
	private static JSONObject buildRequest(String act, int seqId) {
		JSONObject json = new JSONObject();
		try {
			json.put("act", act);
			json.put("seq_id", seqId);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	/**
	 * A null user or a user with id 0 is not stored; replace() inserts the row or replaces one
	 * that conflicts on a unique key, so the latest nickname, avatar and type win.
	 */
	private static void saveUser(User user) {
		if (user == null || user.id == 0)
			return;

		ContentValues values = new ContentValues();
		values.put("u_id", user.id);
		values.put("u_nick_name", user.nickName);
		values.put("u_avatar", user.avatar);
		values.put("u_type", user.type);

		SQLiteDatabase db = ChatDatabase.getInstance().getWritableDatabase();
		db.replace("user", null, values);
	}

	/**
	 * Writes the one summary row the session list shows for a conversation, replacing any
	 * conflicting row, stores the sender, then dispatches code 4101; unread_count is stored as
	 * given, not added to the existing value.
	 */
	public static void saveSession(Conversation c, Message2 msg,
			int unread_count) {
		if (c == null || msg == null)
			return;

		ContentValues values = new ContentValues();
		values.put("s_uid", LoginManager.getInstance().userInfo.uid);
		values.put("target_id", msg.targetId);
		values.put("msg_id", msg.msgId);
		values.put("s_nickname", c.nickName);
		values.put("s_avatar", c.avatar);
		values.put("s_type", c.type);

		values.put("msg_type", msg.msgType);
		values.put("content", msg.content);
		// The name and avatar default to the conversation's, but a message from someone else
		// overrides them: a reply from uid 42 while logged in as 7 stores user 42's nickname,
		// while a message sent by 7 keeps the conversation's.
		if (msg.sender != null) {
			values.put("from_uid", msg.sender.id);
			if (msg.sender.id != LoginManager.getInstance().userInfo.uid) {
				values.put("s_nickname", msg.sender.nickName);
				values.put("s_avatar", msg.sender.avatar);
			}
		}

		values.put("time_stamp", msg.timestamp);
		values.put("status", msg.status);
		values.put("send_status", msg.extraFlags);
		values.put("unread_count", unread_count);

		ChatMessageManager.saveUser(msg.sender);

		SQLiteDatabase db = ChatDatabase.getInstance().getWritableDatabase();
		// replaceOrThrow raises SQLException on failure, so 4101 is dispatched only after a
		// successful write.
		db.replaceOrThrow("msg_session", null, values);

		MessageDispatcher.getInstance().send(4101, 0, null);
	}

	/**
	 * With a positive msg_id the time_stamp argument does not matter: deletePrivateMsg(55, 0)
	 * removes every row with msg_id 55. Returns the number of rows deleted.
	 */
	public static int deletePrivateMsg(long msg_id, long time_stamp) {
		// 未发出的消息 msg_id 都为 0：只删 time_stamp 时发的那条
		String whereClause = "msg_id=? AND (msg_id>0 OR time_stamp=?)";
		String[] whereArgs = { msg_id + "", time_stamp + "" };
		SQLiteDatabase db = ChatDatabase.getInstance().getWritableDatabase();
		return db.delete("msg_pri", whereClause, whereArgs);
	}

	/**
	 * Same matching rule as deletePrivateMsg, applied to msg_pub.
	 */
	public static int deletePublicMsg(long msg_id, long time_stamp) {
		// 未发出的消息 msg_id 都为 0：只删 time_stamp 时发的那条
		String whereClause = "msg_id=? AND (msg_id>0 OR time_stamp=?)";
		String[] whereArgs = { msg_id + "", time_stamp + "" };
		SQLiteDatabase db = ChatDatabase.getInstance().getWritableDatabase();
		return db.delete("msg_pub", whereClause, whereArgs);
	}

	/**
	 * msg.sender must be non-null, since its id is read directly. The session row is written
	 * before the message row. A message already stored under the same positive msgId is deleted
	 * first, so pulling a message again replaces it instead of duplicating it. Returns the new row
	 * id, or -1 if the insert fails.
	 */
	public static long savePrivateMsg(Conversation c, Message2 msg) {
		ContentValues values = new ContentValues();
		values.put("msg_id", msg.msgId);
		values.put("msg_type", msg.msgType);
		values.put("content", msg.content);
		values.put("duration", ((Message2) msg).duration);
		values.put("from_uid", msg.sender.id);
		values.put("target_id", msg.targetId);
		values.put("time_stamp", msg.timestamp);
		values.put("status", msg.status);
		values.put("send_status", msg.extraFlags);
		values.put("local_path", msg.extraData);

		// 拉取到的旧消息不替换会话中显示的较新消息
		if (getCount("select count(*) from msg_session where target_id=? and time_stamp>?", new String[] { msg.targetId + "", msg.timestamp + "" }) == 0)
			ChatMessageManager.saveSession(c, msg, 0);

		// Messages with msgId 0 skip this check, so each one is inserted as its own row.
		if (msg.msgId > 0) {
			String selection = "select count(*) from msg_pri where msg_id=?";
			String[] where = { msg.msgId + "" };
			SQLiteDatabase db = ChatDatabase.getInstance().getReadableDatabase();
			Cursor c1 = db.rawQuery(selection, where);
			c1.moveToFirst();
			if (c1.getLong(0) > 0) {
				// Passing 0 as time_stamp works because msgId is positive here, so every stored
				// copy with that msg_id is removed.
				ChatMessageManager.deletePrivateMsg(msg.msgId, 0);
			}
			c1.close();
		}

		SQLiteDatabase db = ChatDatabase.getInstance().getWritableDatabase();
		return db.insert("msg_pri", null, values);
	}

	/**
	 * Same store-and-deduplicate steps as savePrivateMsg, but no session row is written. The class
	 * lock keeps concurrent savePublicMsg calls from interleaving their count, delete and insert.
	 */
	public static synchronized long savePublicMsg(Message2 msg) {
		ContentValues values = new ContentValues();
		values.put("msg_id", msg.msgId);
		values.put("msg_type", msg.msgType);
		values.put("target_id", msg.targetId);
		values.put("content", msg.content);
		values.put("duration", ((Message2) msg).duration);
		values.put("from_uid", msg.sender.id);
		values.put("time_stamp", msg.timestamp);
		values.put("status", msg.status);
		values.put("send_status", msg.extraFlags);
		values.put("local_path", msg.extraData);

		ChatMessageManager.saveUser(msg.sender);

		if (msg.msgId > 0) {
			String selection = "select count(*) from msg_pub where msg_id=?";
			String[] where = { msg.msgId + "" };
			SQLiteDatabase db = ChatDatabase.getInstance().getReadableDatabase();
			Cursor c1 = db.rawQuery(selection, where);
			c1.moveToFirst();
			if (c1.getLong(0) > 0) {
				ChatMessageManager.deletePublicMsg(msg.msgId, 0);
			}
			c1.close();
		}

		SQLiteDatabase db = ChatDatabase.getInstance().getWritableDatabase();
		return db.insert("msg_pub", null, values);
	}

	/**
	 * Finds the row by its local _id, the value savePublicMsg returned, and sets the server msg_id
	 * and send status. localPath is written into the content column only when non-empty; otherwise
	 * content is left as is. Returns the number of rows changed, 0 if rowId matches nothing.
	 */
	public static int updatePublicMsg(long rowId, int msgId, int sendStatus,
			String localPath) {

		ContentValues values = new ContentValues();
		values.put("msg_id", msgId);
		values.put("send_status", sendStatus);

		if (!StringUtils.isEmpty(localPath)) {
			values.put("content", localPath);
		}

		String whereClause = "_id=?";
		String[] whereArgs = { rowId + "" };
		SQLiteDatabase db = ChatDatabase.getInstance().getWritableDatabase();

		return db.update("msg_pub", values, whereClause, whereArgs);
	}

	/**
	 * Same as updatePublicMsg for msg_pri, with a long msgId.
	 */
	public static int updatePrivateMsg(long rowId, long msgId, int sendStatus,
			String localPath) {

		ContentValues values = new ContentValues();
		values.put("msg_id", msgId);
		values.put("send_status", sendStatus);

		if (!StringUtils.isEmpty(localPath)) {
			values.put("content", localPath);
		}
		String whereClause = "_id=?";
		String[] whereArgs = { rowId + "" };
		SQLiteDatabase db = ChatDatabase.getInstance().getWritableDatabase();

		return db.update("msg_pri", values, whereClause, whereArgs);
	}

	/**
	 * Returns the first column of the first row; callers pass count(*) queries, which always yield
	 * one row, and a null cursor yields 0.
	 */
	private static long getCount(String selection, String[] where) {
		SQLiteDatabase db = ChatDatabase.getInstance().getReadableDatabase();
		long count = 0;
		Cursor cursor = db.rawQuery(selection, where);

		if (cursor != null) {
			cursor.moveToFirst();
			count = cursor.getLong(0);
			cursor.close();
		}

		return count;
	}

	/**
	 * Counts stored room messages for targetId whose msg_id is below start_msg_id (0 means no
	 * bound). Reports more only when over 50 remain, the same size as a getPublicMsgs page: 51
	 * gives true, 50 gives false.
	 */
	public static boolean hasMorePublicMsgs(long targetId, long start_msg_id) {

		String selection = "select count(*) from msg_pub left join user on msg_pub.from_uid=user.u_id where target_id=?"
				+ (start_msg_id == 0 ? "" : " AND msg_pub.msg_id < "
						+ start_msg_id) + " order by time_stamp DESC";

		String[] where = { targetId + "" };

		long count = ChatMessageManager.getCount(selection, where);

		return count > 50;
	}

	/**
	 * Private-message counterpart of hasMorePublicMsgs, with the same 50-row threshold.
	 */
	public static boolean hasMorePrivateMsgs(long targetId, long start_msg_id) {
		String selection = "select count(*) from msg_pri left join user on msg_pri.from_uid=user.u_id where target_id=?"
				+ (start_msg_id == 0 ? "" : " AND msg_pri.msg_id < "
						+ start_msg_id) + " order by time_stamp DESC ";

		String[] where = { targetId + "" };

		long count = ChatMessageManager.getCount(selection, where);

		return count > 50;
	}

	/**
	 * Reads up to 50 of the newest room messages for conversationId older than offset_timestamp (0
	 * means from the newest), joined with each sender's user row. The query returns newest first
	 * and each row is inserted at index 0, so the list ends oldest first: timestamps 30, 20, 10
	 * come back as 10, 20, 30.
	 */
	public static List getPublicMsgs(long conversationId, long offset_timestamp) {
		List msgs = new ArrayList();

		String selection = "select * from msg_pub left join user on msg_pub.from_uid=user.u_id where target_id=?"

		+ (offset_timestamp == 0 ? "" : " AND msg_pub.time_stamp < "
				+ offset_timestamp) + " order by time_stamp DESC limit 50";

		String[] where = { conversationId + "" };

		SQLiteDatabase db = ChatDatabase.getInstance().getReadableDatabase();

		Cursor c = db.rawQuery(selection, where);

		if (c != null) {
			while (c.moveToNext()) {
				int msgId = c.getInt(c.getColumnIndex("msg_id"));
				int msgType = c.getInt(c.getColumnIndex("msg_type"));
				String content = c.getString(c.getColumnIndex("content"));
				int duration = c.getInt(c.getColumnIndex("duration"));
				int status = c.getInt(c.getColumnIndex("status"));
				int sendStatus = c.getInt(c.getColumnIndex("send_status"));

				// a stored send status of 1 is loaded as 2
				if (sendStatus == 1) {
					sendStatus = 2;
				}
				String localPath = c.getString(c.getColumnIndex("local_path"));

				long timestamp = c.getLong(c.getColumnIndex("time_stamp"));

				// Sender fields come from the joined user table rather than msg_pub, so they
				// reflect the latest saveUser call for that uid.
				int uid = c.getInt(c.getColumnIndex("u_id"));
				String nick = c.getString(c.getColumnIndex("u_nick_name"));
				String avatar = c.getString(c.getColumnIndex("u_avatar"));
				int type = c.getInt(c.getColumnIndex("u_type"));

				Message2 msg = new Message2();
				msg.msgId = msgId;
				msg.msgType = msgType;
				msg.content = content;
				msg.duration = duration;
				msg.timestamp = timestamp;
				msg.status = status;
				msg.extraFlags = sendStatus;
				msg.extraData = localPath;
				User sender = new User();
				sender.id = uid;
				sender.nickName = nick;
				sender.avatar = avatar;
				sender.type = type;
				msg.sender = sender;
				msgs.add(0, msg);
			}
			c.close();
		}

		return msgs;
	}

	/**
	 * Same paging and ordering as getPublicMsgs over msg_pri, reading msg_id and u_id as longs.
	 */
	public static List getPrivateMsgs(long conversationId, long offset_timestamp) {
		List msgs = new ArrayList();

		String selection = "select * from msg_pri left join user on msg_pri.from_uid=user.u_id where target_id=?"
				+ (offset_timestamp == 0 ? "" : " AND msg_pri.time_stamp < "
						+ offset_timestamp) + " order by time_stamp DESC limit 50";

		AppCore.log();
		String[] where = { conversationId + "" };

		SQLiteDatabase db = ChatDatabase.getInstance().getReadableDatabase();

		Cursor c = db.rawQuery(selection, where);

		if (c != null) {
			while (c.moveToNext()) {
				long msgId = c.getLong(c.getColumnIndex("msg_id"));
				int msgType = c.getInt(c.getColumnIndex("msg_type"));
				String content = c.getString(c.getColumnIndex("content"));
				int duration = c.getInt(c.getColumnIndex("duration"));
				int status = c.getInt(c.getColumnIndex("status"));
				int sendStatus = c.getInt(c.getColumnIndex("send_status"));
				// a stored send status of 1 is loaded as 2
				if (sendStatus == 1) {
					sendStatus = 2;
				}
				String localPath = c.getString(c.getColumnIndex("local_path"));

				long timestamp = c.getLong(c.getColumnIndex("time_stamp"));

				long uid = c.getLong(c.getColumnIndex("u_id"));
				String nick = c.getString(c.getColumnIndex("u_nick_name"));
				String avatar = c.getString(c.getColumnIndex("u_avatar"));
				int type = c.getInt(c.getColumnIndex("u_type"));

				Message2 msg = new Message2();
				msg.msgId = msgId;
				msg.msgType = msgType;
				msg.content = content;
				msg.duration = duration;
				msg.timestamp = timestamp;
				msg.status = status;
				msg.extraFlags = sendStatus;
				msg.extraData = localPath;

				User sender = new User();
				sender.id = uid;
				sender.nickName = nick;
				sender.avatar = avatar;
				sender.type = type;

				msg.sender = sender;
				msgs.add(0, msg);
			}
			c.close();
		}

		return msgs;
	}

	/**
	 * Creates the single instance on the first call and returns that same instance afterwards.
	 */
	public static ChatMessageManager getInstance() {
		if (instance == null) {
			instance = new ChatMessageManager();
		}

		return instance;
	}

	/**
	 * Lists the logged-in user's conversation summaries, newest first, one per msg_session row.
	 * Name, avatar and type come from the session's s_ columns rather than the joined user row.
	 * Every conversation gets state 2, and its summary message carries no sender or local path.
	 */
	public static List getSessions() {
		List sessions = new ArrayList();

		String selection = "select * from msg_session left join user on msg_session.target_id=user.u_id where s_uid="
				+ LoginManager.getInstance().userInfo.uid
				+ " order by time_stamp DESC";
		SQLiteDatabase db = ChatDatabase.getInstance().getReadableDatabase();
		Cursor c = db.rawQuery(selection, null);

		if (c != null) {
			while (c.moveToNext()) {
				long targetId = c.getLong(c.getColumnIndex("target_id"));

				String nick = c.getString(c.getColumnIndex("s_nickname"));
				String avatar = c.getString(c.getColumnIndex("s_avatar"));
				int type = c.getInt(c.getColumnIndex("s_type"));

				long msgId = c.getLong(c.getColumnIndex("msg_id"));

				int msgType = c.getInt(c.getColumnIndex("msg_type"));
				String content = c.getString(c.getColumnIndex("content"));
				int duration = c.getInt(c.getColumnIndex("duration"));
				int status = c.getInt(c.getColumnIndex("status"));
				int sendStatus = c.getInt(c.getColumnIndex("send_status"));
				long timestamp = c.getLong(c.getColumnIndex("time_stamp"));

				int unread = c.getInt(c.getColumnIndex("unread_count"));

				Conversation conversation = new Conversation();
				conversation.targetId = targetId;
				Message2 msg = new Message2();
				msg.msgId = msgId;
				msg.msgType = msgType;
				msg.content = content;
				msg.duration = duration;
				msg.timestamp = timestamp;
				msg.status = status;
				msg.extraFlags = sendStatus;
				conversation.state = 2;
				conversation.message = msg;
				conversation.type = type;
				conversation.unread_count = unread;
				conversation.avatar = avatar;
				conversation.nickName = nick;
				sessions.add(conversation);
			}
			c.close();
		}

		return sessions;
	}

	/**
	 * Sums unread_count over the logged-in user's session rows: rows holding 3 and 2 return 5, and
	 * no rows give 0.
	 */
	public static int getTotalUnreadCount() {
		String selection = "select unread_count from msg_session where s_uid="
				+ LoginManager.getInstance().userInfo.uid;
		SQLiteDatabase db = ChatDatabase.getInstance().getReadableDatabase();
		Cursor c = db.rawQuery(selection, null);

		int totalCount = 0;
		if (c != null) {
			while (c.moveToNext()) {
				totalCount = totalCount
						+ c.getInt(c.getColumnIndex("unread_count"));
			}
			c.close();
		}

		return totalCount;
	}

	/**
	 * Zeroes unread_count on every msg_session row with this target_id, then dispatches the same
	 * 4101 code that saveSession sends.
	 */
	public static void clearUnread(long targetId) {
		ContentValues values = new ContentValues();
		values.put("unread_count", 0);
		String whereClause = "target_id=?";
		String[] whereArgs = { targetId + "" };
		SQLiteDatabase db = ChatDatabase.getInstance().getWritableDatabase();

		db.update("msg_session", values, whereClause, whereArgs);
		MessageDispatcher.getInstance().send(4101, 0, null);
	}

	/**
	 * Builds a new User from the current login state on each call.
	 */
	public static User getSelfUser() {
		User sender = new User();
		sender.id = LoginManager.getInstance().getUid();
		sender.avatar = LoginManager.getInstance().userInfo.avatar;
		sender.nickName = LoginManager.getInstance().getAccountName();
		sender.type = LoginManager.getInstance().userInfo.Type;
		return sender;
	}

	/**
	 * msg_id_min is always sent, while msg_id_max is left out unless maxMsgId is positive.
	 */
	public static void pullPublicMsgs(long conversationId, int chatType,
			long minMsgId, long maxMsgId, int pageSize, ResponseCallback callback) {
		int seqId = genSeqId("pull_msg");
		JSONObject json = buildRequest("pull_msg", seqId);
		try {
			json.put("target_id", conversationId);
			json.put("chat_type", chatType);
			json.put("msg_id_min", minMsgId);
			if (maxMsgId > 0)
				json.put("msg_id_max", maxMsgId);
			json.put("page_size", pageSize);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The seqId placed in the request is also passed to ChatClient.send together with the
		// callback.
		ChatClient.getInstance().send(json, seqId, callback);
	}

	public static void pullNotify(ResponseCallback callback) {

		int seqId = genSeqId("pull_notify");
		JSONObject json = buildRequest("pull_notify", seqId);
		try {
			// Uses chat_type 2, the same value sendPrivateMsg sends; sendRoomMsg sends 1.
			json.put("chat_type", 2);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		ChatClient.getInstance().send(json, seqId, callback);
	}

	/**
	 * Pages the room's subscribers from offset start, with a fixed page size of 30.
	 */
	public static void getSubscribeUsers(long roomId, int start,
			ResponseCallback callback) {
		int seqId = genSeqId("get_subscribe_user");
		JSONObject json = buildRequest("get_subscribe_user",
				seqId);

		try {
			json.put("rid",
					roomId);
			json.put("start", start);
			json.put("size", 30);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		ChatClient.getInstance().send(json, seqId, callback);
	}

	public static void enterRoom(long roomId, ResponseCallback callback) {
		int seqId = genSeqId("enter_room");
		JSONObject json = buildRequest("enter_room", seqId);

		try {
			json.put("rid", roomId);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		ChatClient.getInstance().send(json, seqId, callback);
	}

	/**
	 * Addressed by to_uid with chat_type 2; sendRoomMsg sends the same fields without a target and
	 * with chat_type 1.
	 */
	public static void sendPrivateMsg(long targetId, String content,
			int msgType, int duration, ResponseCallback callback) {
		int seqId = genSeqId("send_msg");
		JSONObject json = buildRequest("send_msg", seqId);
		try {
			json.put("to_uid", targetId);
			json.put("content", content);
			json.put("msg_type", msgType);
			json.put("duration", duration);
			json.put("chat_type", 2);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		ChatClient.getInstance().send(json, seqId, callback);
	}

	public static void sendRoomMsg(String content, int msgType, int duration,
			ResponseCallback callback) {
		int seqId = genSeqId("send_msg");
		JSONObject json = buildRequest("send_msg", seqId);
		try {
			json.put("content", content);
			json.put("msg_type", msgType);
			json.put("duration", duration);
			json.put("chat_type", 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		ChatClient.getInstance().send(json, seqId, callback);
	}

	/**
	 * Sends client details under act atom. sid goes out as a string and dt as an empty string; the
	 * other values are read from LoginManager, SdkInfo, RuntimeInfo and NetworkUtils at call time.
	 */
	public static void reportDeviceInfo(ResponseCallback callback) {
		int seqId = genSeqId("atom");
		JSONObject json = buildRequest("atom", seqId);
		try {
			UserProfile userInfo = LoginManager.getInstance().userInfo;
			json.put("uid", LoginManager.getInstance()
					.getUid());
			json.put("sid", userInfo.sessionId + "");
			json.put("cc", SdkInfo.appId);
			json.put("pf", "android");
			json.put("cn", NetworkUtils.getNetworkType());
			json.put("cv", SdkInfo.version);
			json.put("dt", "");
			json.put("imei", RuntimeInfo.channel);
			json.put("imsi", RuntimeInfo.deviceId);
			json.put("pn", RuntimeInfo.appKey);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ChatClient.getInstance().send(json, seqId, callback);
	}

	/**
	 * Routes a server push by its act field; null input and unknown acts are ignored.
	 */
	@Override
	public final void onData(JSONObject jsonData) {
		if (jsonData == null)
			return;

		String act = jsonData.optString("act");
		if ("push_room_notify".equals(act)) {
			AppCore.log();

			// optInt yields 0 when target_id is missing; the id goes out as arg1 of code 4097.
			int roomId = jsonData.optInt("target_id");

			MessageDispatcher.getInstance().send(4097,
					roomId, null);

		} else if ("push_private_notify".equals(act)) {
			if (jsonData != null) {

				int unreadCount = jsonData
						.optInt("unread_count");
				JSONObject msg = jsonData.optJSONObject("msg");
				// The timestamp is replaced by the local clock, and the conversation id is the
				// sender's id. Without a sender, an empty User is put in so the session code below
				// can read its fields, and targetId keeps whatever the constructor gave it.
				Message2 message = new Message2(0, msg);
				message.timestamp = System.currentTimeMillis();
				if (message.sender != null) {
					message.targetId = message.sender.id;
				} else {
					message.sender = new User();
				}
				// There are three outcomes. If the conversation is open in mode 2, the session is
				// saved with 0 unread and 4099 carries the message. Otherwise, with no current
				// game, the server's unread_count is saved and the raw JSON goes out as 4100,
				// which ChatServiceHandler reads to show a notification. During a game, the same
				// save is followed by 12292 with the message. targetId is narrowed to int for
				// arg1.
				if (this.sessionMode == 2 && this.activeTargetId == message.targetId) {
					Conversation c = new Conversation();
					c.targetId = message.targetId;
					c.nickName = message.sender.nickName;
					c.avatar = message.sender.avatar;
					c.type = message.sender.type;

					ChatMessageManager.saveSession(c, message, 0);

					MessageDispatcher.getInstance().send(
							4099,
							(int) message.targetId, message);
				} else {
					if (GameManager.getInstance().currentGame == null) {
						Conversation c = new Conversation();
						c.targetId = message.targetId;
						c.nickName = message.sender.nickName;
						c.avatar = message.sender.avatar;
						c.type = message.sender.type;

						ChatMessageManager
								.saveSession(c, message, unreadCount);

						MessageDispatcher.getInstance().send(
								4100, 0,
								jsonData);
					} else {
						Conversation c = new Conversation();
						c.targetId = message.targetId;
						c.nickName = message.sender.nickName;
						c.avatar = message.sender.avatar;
						c.type = message.sender.type;

						ChatMessageManager
								.saveSession(c, message, unreadCount);

						MessageDispatcher.getInstance().send(
								12292,
								(int) message.targetId, message);
					}
				}
			}

		} else if ("push_friend_notify".equals(act)) {
			if (jsonData != null) {
				// The pending friend-request counter is raised before 8197 is dispatched; the raw
				// JSON then goes out as 4103, which ChatServiceHandler reads for its friend
				// notification.
				LoginManager.getInstance().friendRequestDelta++;
				MessageDispatcher.getInstance().send(
						8197, 0, null);

				MessageDispatcher.getInstance().send(
						4103, 0, jsonData);
			}
		} else if ("push_room_activity_notify".equals(act)) {
			if (jsonData != null) {

				// target_id is read as a long and passed boxed as the message object of 4104, with
				// arg1 left at 0.
				long gameId = jsonData.optLong("target_id");
				MessageDispatcher.getInstance().send(
						4104, 0, gameId);
			}
		}

	}
}
