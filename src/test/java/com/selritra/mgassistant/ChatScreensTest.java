package com.selritra.mgassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.selritra.mgassistant.chat.core.ChatClient;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.database.ChatDatabase;
import com.selritra.mgassistant.chat.core.ChatService;
import com.selritra.mgassistant.chatpanel.ChatView;
import com.selritra.mgassistant.game.GameView;
import com.selritra.mgassistant.ui.MessageCenterView;
import com.selritra.mgassistant.ui.RoomUserListView;
import com.selritra.mgassistant.ui.WelfareAnswerView;
import com.selritra.service.api.APIJSInterface;
import com.selritra.service.logic.LoginManager;

import java.net.URI;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** Jobs with the chat service running: a game's chat room (members, the welfare quiz page), the message center. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest extends ScreensBase {
    ServiceController<ChatService> service;

    /** Another user's chat client: a plain websocket speaking the chat protocol; call() waits for the answer. */
    static class Peer extends WebSocketClient {
        final BlockingQueue<String> in = new ArrayBlockingQueue<String>(100);
        Peer(int port) throws Exception { super(new URI("ws://127.0.0.1:" + port)); connectBlocking(); }
        public void onOpen(ServerHandshake h) { }
        public void onMessage(String m) { in.add(m); }
        public void onClose(int c, String r, boolean remote) { }
        public void onError(Exception e) { }
        void call(String json) throws Exception {
            send(json);
            for (String m; (m = in.poll(10, TimeUnit.SECONDS)) != null; ) if (m.contains("\"code\":0")) return;
            throw new AssertionError("no answer to " + json);
        }
    }

    /** The chat service MainActivity starts, run for the logged-in user until it is logged in to the chat server. */
    void startChat() throws Exception {
        service = Robolectric.buildService(ChatService.class, new Intent("com.chat.start")).create().startCommand(0, 1);
        final long uid = LoginManager.getInstance().getUid();
        await(() -> (Long) get(service.get(), "userId") == uid && ((java.util.Map) get(ChatClient.getInstance(), "pendingRequests")).isEmpty());
    }

    @After
    public void stopChat() throws Exception {
        while (main != null && main.getViewManager().getViewCount() > 1) main.getViewManager().popTopView(); // chat views let go of the pushes
        if (service != null) service.destroy(); // its message handlers go too
        WebSocketClient socket = (WebSocketClient) get(ChatClient.getInstance(), "socket");
        if (socket != null) socket.close();
        ((java.util.Timer) get(ChatClient.getInstance(), "timer")).cancel();
        ChatDatabase.getInstance().close();
        for (Class<?> c : new Class<?>[] { ChatClient.class, ChatDatabase.class, ChatMessageManager.class }) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** The chat core's own state, as the chat service's test reads it. */
    static Object get(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void chatRoomShowsItsMembersAndTheQuizPageClosesItself() throws Exception {
        GamesTest.install("com.example.stargame");
        launch();
        registerByEmail("hal@example.com", "Hal", "secret1");
        await(loggedIn(true));
        startChat();
        final ListView games = (ListView) main.findViewById(R.id.expandable_game_list);
        await(() -> games.getAdapter() != null && games.getAdapter().getCount() == 1);
        GamesTest.option(games.getAdapter().getView(0, null, games), "聊天室");
        final View room = top(main);
        assertTrue(room instanceof ChatView);

        final View quiz = room.findViewById(R.id.fl_welfare);
        await(() -> quiz.findViewById(R.id.btn_answer) != null);
        click(quiz, R.id.btn_answer);
        View answer = top(main);
        assertTrue(answer instanceof WelfareAnswerView);
        WebView web = (WebView) answer.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(backend.url() + "/mga/welfare?rid=501"));
        ((APIJSInterface) shadowOf(web).getJavascriptInterface("selritra")).close(); // the page's close button
        idle();
        assertTrue(top(main) == room);

        click(room, R.id.member);
        assertTrue(top(main) instanceof RoomUserListView);
        final ListView members = (ListView) top(main).findViewById(R.id.my_friends_listview);
        await(() -> members.getAdapter() != null && members.getAdapter().getCount() > 0);
        assertEquals("Hal", text(members.getAdapter().getView(0, null, members), R.id.tv_friend_name));
    }

    @Test
    public void messageCenterListsAPrivateChat() throws Exception {
        launch();
        registerByEmail("ivy@example.com", "Ivy", "secret1");
        await(loggedIn(true));
        long ivy = LoginManager.getInstance().getUid();
        String sid = LoginManager.getInstance().userInfo.sessionId;
        logout();
        registerByEmail("jo@example.com", "Jo", "secret1");
        await(loggedIn(true));
        startChat();
        Peer peer = new Peer(backend.chatPort);
        try {
            peer.call("{\"act\":\"atom\",\"uid\":" + ivy + ",\"sid\":\"" + sid + "\",\"seq_id\":1}");
            peer.call("{\"act\":\"send_msg\",\"chat_type\":2,\"to_uid\":" + LoginManager.getInstance().getUid()
                    + ",\"msg_type\":1,\"content\":\"hi Jo\",\"duration\":0,\"seq_id\":2}");
            await(() -> ChatMessageManager.getTotalUnreadCount() == 1);
        } finally {
            peer.close();
        }
        ((com.selritra.ui.widget.DMTabHost) main.findViewById(R.id.tab_host)).setChecked(0);
        click(GameTabTest.find(main.getWindow().getDecorView(), GameView.class), R.id.ib_message);
        assertTrue(top(main) instanceof MessageCenterView);
        ListView sessions = (ListView) top(main).findViewById(R.id.lv_message);
        assertEquals(1, sessions.getAdapter().getCount());
        View cell = sessions.getAdapter().getView(0, null, sessions);
        assertEquals("Ivy", text(cell, R.id.tv_nickname));
        assertEquals("hi Jo", text(cell, R.id.tv_message));
        sessions.performItemClick(cell, 0, 0);
        idle();
        assertTrue(top(main) instanceof ChatView);
    }
}
