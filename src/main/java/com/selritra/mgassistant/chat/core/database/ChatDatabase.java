/*
 * Provides the app's chat storage as a single SQLite helper instance, built on the first
 * getInstance call from RT.context. onCreate builds five tables: users, public, private and friend
 * messages, and one row per conversation session. Any version change drops and recreates all of
 * them, discarding stored rows. Readable and writable handles are cached in static fields after
 * their first open and reused until close() clears them. clearMessages empties the public, private
 * and session tables but keeps users and friend messages.
 */
package com.selritra.mgassistant.chat.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selritra.runtime.RT;

public final class ChatDatabase extends SQLiteOpenHelper {
    private static final String DB_NAME = "selritra.db";
	/**
	 * Changing this number runs onUpgrade on existing installs, which wipes every table.
	 */
	private static final int VERSION = 5;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ChatDatabase instance = null;

    /**
     * Static, so all callers share the same open handles until close() resets them to null.
     */
    private static SQLiteDatabase readableDatabase = null;
    private static SQLiteDatabase writableDatabase = null;

    private ChatDatabase(Context context) {
        super(context, ChatDatabase.DB_NAME, null, ChatDatabase.VERSION);
    }

    public static ChatDatabase getInstance() {
        if (instance == null) {
            // The context is read only here, so later changes to RT.context have no effect on the
            // helper.
            instance = new ChatDatabase(RT.context);
        }
        return instance;
    }

    @Override
    public final synchronized void close() {
        // Nulling the cached fields makes the next getter call reopen the database through the
        // superclass.
        super.close();
        if (ChatDatabase.readableDatabase != null) {
            ChatDatabase.readableDatabase.close();
            ChatDatabase.readableDatabase = null;
        }
        if (ChatDatabase.writableDatabase != null) {
            ChatDatabase.writableDatabase.close();
            ChatDatabase.writableDatabase = null;
        }
    }

    @Override
    public final SQLiteDatabase getReadableDatabase() {
        // Locks on the singleton, which is set by the time any instance method runs.
        synchronized (instance) {
            if (ChatDatabase.readableDatabase == null) {
                ChatDatabase.readableDatabase = super.getReadableDatabase();
            }

            return (ChatDatabase.readableDatabase);
        }
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
            // The first call opens the database through the superclass, and every later call
            // returns that same cached handle.
            if (ChatDatabase.writableDatabase == null) {
                ChatDatabase.writableDatabase = super.getWritableDatabase();
            }

            return (ChatDatabase.writableDatabase);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet.
        db.execSQL("CREATE TABLE user (" +
        		"u_id INTEGER PRIMARY KEY," +
        		"u_nick_name VARCHAR," +
        		"u_avatar VARCHAR," +
        		"u_type INTEGER)");

        // _id is the local autoincrement row key, kept separate from msg_id.
        db.execSQL("CREATE TABLE msg_pub (" +
        		"_id INTEGER PRIMARY KEY AUTOINCREMENT," +
        		"msg_id INTEGER," +
        		"target_id INTEGER," +
        		"msg_type INTEGER," +
        		"content TEXT," +
        		"duration INTEGER," +
        		"time_stamp INTEGER," +
        		"from_uid INTEGER," +
        		"status INTEGER," +
        		"send_status INTEGER," +
        		"local_path VARCHAR)");
        // Has the same columns as msg_pub.
        db.execSQL("CREATE TABLE msg_pri (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "msg_id INTEGER," +
                "target_id INTEGER," +
                "msg_type INTEGER," +
                "content TEXT," +
                "duration INTEGER," +
                "time_stamp INTEGER," +
                "from_uid INTEGER," +
                "status INTEGER," +
                "send_status INTEGER," +
                "local_path VARCHAR)");

        // Has no target_id, duration or local_path, unlike the other message tables.
        db.execSQL("CREATE TABLE msg_friend (" +
        		"_id INTEGER PRIMARY KEY AUTOINCREMENT," +
        		"msg_id INTEGER," +
        		"msg_type INTEGER," +
        		"content TEXT," +
        		"time_stamp INTEGER," +
        		"from_uid INTEGER," +
        		"status INTEGER," +
        		"send_status INTEGER)");

        // target_id is the primary key, so each conversation target has exactly one session row,
        // holding its latest message and unread_count.
        db.execSQL("CREATE TABLE msg_session (" +
        		"target_id INTEGER PRIMARY KEY," +
        		"s_uid INTEGER," +
        		"s_nickname VARCHAR," +
        		"s_avatar VARCHAR," +
        		"s_type INTEGER," +
        		"msg_id INTEGER," +
        		"msg_type INTEGER," +
        		"content TEXT," +
        		"duration INTEGER," +
        		"time_stamp INTEGER," +
        		"from_uid INTEGER," +
        		"status INTEGER," +
        		"send_status INTEGER," +
        		"local_path VARCHAR," +
        		"net_path VARCHAR," +
        		"unread_count INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops and rebuilds the tables whatever oldVersion and newVersion are.
        db.execSQL("DROP TABLE IF EXISTS user");
        db.execSQL("DROP TABLE IF EXISTS msg_pub");
        db.execSQL("DROP TABLE IF EXISTS msg_pri");
        db.execSQL("DROP TABLE IF EXISTS msg_friend");
        db.execSQL("DROP TABLE IF EXISTS msg_session");
        this.onCreate(db);
    }
    
    public final void clearMessages() {
    	// A null where clause deletes all rows. Any exception is swallowed, and deletes that ran
    	// before a failure stay applied.
    	try {
    		this.getWritableDatabase().delete("msg_pub", null, null);
    		this.getWritableDatabase().delete("msg_pri", null, null);
    		this.getWritableDatabase().delete("msg_session", null, null);
    	} catch (Exception e) {}
    }
}
