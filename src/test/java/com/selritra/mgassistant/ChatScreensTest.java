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
import com.selritra.mgassistant.chat.core.ChatService;
import com.selritra.mgassistant.chat.core.database.ChatDatabase;
import com.selritra.mgassistant.chatpanel.ChatView;
import com.selritra.mgassistant.ui.RoomUserListView;
import com.selritra.mgassistant.ui.WelfareAnswerView;
import com.selritra.service.api.APIJSInterface;
import com.selritra.service.logic.LoginManager;

import org.java_websocket.client.WebSocketClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** Jobs with the chat service running: a game's chat room members and its welfare quiz page (the message center: ChatViewTest). */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest extends ScreensBase {
    ServiceController<ChatService> service;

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
    public void chatRoomShowsItsMembersAndItsQuizPageClosesItself() throws Exception {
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
}
