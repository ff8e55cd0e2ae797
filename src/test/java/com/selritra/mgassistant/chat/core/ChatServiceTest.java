package com.selritra.mgassistant.chat.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.selritra.mgassistant.chat.core.database.ChatDatabase;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.runtime.CacheStore;
import com.selritra.runtime.RT;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.logic.GameManager;
import com.selritra.service.logic.LoginManager;

import java.net.ServerSocket;
import java.net.URI;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import stubserver.Backend;
import stubserver.ChatServer;

/** The chat service against the replacement chat server: Alice is the app, Bob a second websocket client. */
@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {
    Backend backend;
    Peer bob;
    ServiceController<ChatService> service;

    /** The second user: a plain websocket client speaking the same protocol. */
    public static class Peer extends WebSocketClient {
        final BlockingQueue<JSONObject> in = new LinkedBlockingQueue<JSONObject>();
        public Peer(int port) throws Exception { super(new URI("ws://127.0.0.1:" + port)); connectBlocking(); }
        public void onOpen(ServerHandshake h) { }
        public void onMessage(String m) { try { in.add(new JSONObject(m)); } catch (Exception e) { throw new RuntimeException(e); } }
        public void onClose(int c, String r, boolean remote) { }
        public void onError(Exception e) { }
        public JSONObject next(String act) throws Exception {
            for (JSONObject o; (o = in.poll(10, TimeUnit.SECONDS)) != null; ) if (act.equals(o.optString("act"))) return o;
            throw new AssertionError("no " + act);
        }
        public JSONObject call(String json) throws Exception {
            JSONObject req = new JSONObject(json).put("seq_id", 7);
            send(req.toString());
            return next(req.getString("act"));
        }
    }

    /** Records what a callback receives. */
    static class Result extends ResponseCallback {
        Integer code; JSONObject response;
        public void onResponse(int code, JSONObject response) { this.code = code; this.response = response; }
    }

    @Before
    public void setUp() throws Exception {
        ServerSocket s = new ServerSocket(0);
        int chatPort = s.getLocalPort();
        s.close();
        backend = new Backend(0, chatPort).start();
        ServiceConfig.setServerRoot(backend.url(), "ws://127.0.0.1:" + chatPort);
        LoginManager.getInstance().userInfo.uid = 10001;
        LoginManager.getInstance().userInfo.sessionId = "s10001";
        LoginManager.getInstance().userInfo.status = 0;
        LoginManager.getInstance().receivePush = true;
        GameManager.getInstance().currentGame = null;
        bob = new Peer(chatPort);
        assertEquals(0, bob.call("{act:atom,uid:10002,sid:s10002}").getInt("code"));
    }

    @After
    public void tearDown() throws Exception {
        closeChat(service, backend);
        backend.stop();
    }

    /** Stops the service and the app's chat connection, and forgets the chat singletons (they outlive a test's application). */
    public static void closeChat(ServiceController<ChatService> service, Backend backend) throws Exception {
        ChatClient.getInstance().connectionCallback = null;
        if (service != null) service.destroy();
        final ChatWebSocket socket = ChatClient.getInstance().socket;
        try {
            for (WebSocket c : new java.util.ArrayList<WebSocket>(ChatServer.of(backend).connections())) c.close(1001);
            if (socket != null) await(() -> !socket.isOpen());
        } finally {
            ChatClient.getInstance().timer.cancel();
            ChatDatabase.getInstance().close();
            for (Class<?> c : new Class<?>[] { ChatClient.class, ChatDatabase.class, ChatMessageManager.class, CacheStore.class }) {
                java.lang.reflect.Field f = c.getDeclaredField("instance");
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }

    /** Waits (bounded) until condition holds, also after the main looper has run what is posted to it. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call() || !idled(condition)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    static boolean idled(Callable<Boolean> condition) throws Exception {
        ShadowLooper.idleMainLooper();
        return condition.call();
    }

    /** Starts the chat service by intent (as MainActivity does), waits until it is logged in as uid and has synced the sessions. */
    public static ServiceController<ChatService> startService(Intent intent, final long uid) throws Exception {
        final boolean[] connected = new boolean[1];
        MessageDispatcher.getInstance().register(4098, new MessageHandler() {
            public void handleMessage(int what, int arg1, int arg2, Object obj) { connected[0] = true; }
        });
        final ServiceController<ChatService> s = Robolectric.buildService(ChatService.class, intent).create().startCommand(0, 1);
        await(() -> connected[0] && s.get().userId == uid && ChatClient.getInstance().pendingRequests.isEmpty());
        return s;
    }

    void startService() throws Exception {
        service = startService(new Intent("com.chat.start"), 10001);
    }

    Result call(java.util.function.Consumer<Result> request) throws Exception {
        final Result r = new Result();
        request.accept(r);
        await(() -> r.code != null);
        return r;
    }

    // the service connects, logs in with atom, and syncs the unread private sessions.
    @Test(timeout = 60000)
    public void serviceLogsInAndSyncsUnreadSessions() throws Exception {
        assertEquals(0, bob.call("{act:send_msg,chat_type:2,to_uid:10001,msg_type:1,content:hello,duration:0}").getInt("code"));
        startService();
        await(() -> ChatMessageManager.getTotalUnreadCount() == 1);
        Conversation c = (Conversation) ChatMessageManager.getSessions().get(0);
        assertEquals(10002, c.targetId);
        assertEquals("Bob", c.nickName);
        assertEquals("hello", c.message.content);
    }

    // a private message to Bob and his answer, which notifies Alice (no chat open, no game running).
    @Test(timeout = 60000)
    public void privateChatNotifies() throws Exception {
        startService();
        assertEquals(0, call(r -> ChatMessageManager.sendPrivateMsg(10002, "hi Bob", 1, 0, r)).code.intValue());
        JSONObject push = bob.next("push_private_notify");
        assertEquals("hi Bob", push.getJSONObject("msg").getString("content"));
        bob.call("{act:send_msg,chat_type:2,to_uid:10001,msg_type:1,content:'hi Alice',duration:0}");
        NotificationManager nm = (NotificationManager) RT.context.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> shadowOf(nm).getNotification("message", 1001) != null);
        ChatServer.of(backend).friendRequest(10002, 10001, "Bob"); // a friend request after it: each opens its own page
        await(() -> shadowOf(nm).getNotification("friend", 1001) != null);
        assertEquals("message_center", shadowOf(shadowOf(nm).getNotification("message", 1001).contentIntent).getSavedIntent().getStringExtra("direction"));
        assertEquals(1, ChatMessageManager.getTotalUnreadCount());
        JSONArray list = call(r -> ChatMessageManager.pullPublicMsgs(10002, 2, 0, 0, 50, r)).response.getJSONObject("data").getJSONArray("msg_list");
        assertEquals(2, list.length());
        assertEquals("hi Alice", list.getJSONObject(1).getString("content"));
    }

    // -3 when not connected, -2 when the server never answers.
    @Test(timeout = 60000)
    public void errorCodes() throws Exception {
        assertEquals(-3, call(r -> ChatMessageManager.enterRoom(5, r)).code.intValue());
        ChatClient.getInstance().connect(ServiceConfig.chatServer, null);
        await(() -> ChatClient.getInstance().socket.isOpen());
        final JSONObject unknown = new JSONObject("{act:nothing,seq_id:1}");
        assertEquals(-2, call(r -> ChatClient.getInstance().send(unknown, 1, r)).code.intValue());
    }

    // A failed atom (wrong session) makes the service give up instead of retrying.
    @Test(timeout = 60000)
    public void authErrorGivesUp() throws Exception {
        LoginManager.getInstance().userInfo.sessionId = "stale";
        service = Robolectric.buildService(ChatService.class, new Intent("com.chat.start")).create().startCommand(0, 1);
        await(() -> service.get().retryCount >= 20 && !ChatClient.getInstance().socket.isOpen());
    }

    // The server drops the connection: the service reconnects and logs in again.
    @Test(timeout = 60000)
    public void reconnectsAfterServerDrop() throws Exception {
        startService();
        final Object first = ChatClient.getInstance().socket;
        final boolean[] reopened = new boolean[1]; // MD 4098 follows the new connection's atom (a request before it would get 901)
        MessageDispatcher.getInstance().register(4098, new MessageHandler() {
            public void handleMessage(int what, int arg1, int arg2, Object obj) { reopened[0] = true; }
        });
        for (WebSocket c : new java.util.ArrayList<WebSocket>(ChatServer.of(backend).connections())) c.close(1001);
        await(() -> reopened[0] && ChatClient.getInstance().socket != first && ChatClient.getInstance().socket.isOpen());
        await(() -> ChatClient.getInstance().pendingRequests.isEmpty());
        assertEquals(0, call(r -> ChatMessageManager.enterRoom(5, r)).code.intValue());
        assertNotNull(service.get().heartbeatFuture);
    }

    // A login (MD 8193) while connected: the service logs in again as the new user and keeps its heartbeat.
    @Test(timeout = 60000)
    public void loginReconnectsAsTheNewUser() throws Exception {
        startService();
        final ChatWebSocket first = ChatClient.getInstance().socket;
        LoginManager.getInstance().userInfo.uid = 10003;
        LoginManager.getInstance().userInfo.sessionId = "s10003";
        MessageDispatcher.send(8193, 0, null);
        await(() -> service.get().userId == 10003 && first.isClosed() && ChatClient.getInstance().pendingRequests.isEmpty());
        assertEquals(0, service.get().retryCount);
        assertNotNull(service.get().heartbeatFuture);
    }
}
