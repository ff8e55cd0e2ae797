package com.selritra.mgassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.selritra.mgassistant.chat.core.ChatService;
import com.selritra.mgassistant.chat.core.ChatServiceTest;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.chatpanel.ChatView;
import com.selritra.mgassistant.game.GameView;
import com.selritra.service.api.ServiceConfig;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.service.logic.LoginManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import stubserver.ChatServer;

/** A game's chat room through the app's own screens: a user who logged in over HTTP talks with Bob, older history. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewTest extends ScreensBase {
    ServiceController<ChatService> service;
    ChatServiceTest.Peer bob;

    @After
    public void closeChat() throws Exception {
        while (main != null && main.getViewManager().getViewCount() > 1) main.getViewManager().popTopView(); // the chat views' push handlers go
        if (bob != null) bob.close();
        ChatServiceTest.closeChat(service, backend);
    }

    @Test(timeout = 90000)
    public void gameChatRoomTalksAndLoadsOlderHistory() throws Exception {
        int chatPort = ChatServer.of(backend).getPort(); // the port the chat server listens on
        ServiceConfig.setServerRoot(backend.url(), "ws://127.0.0.1:" + chatPort);
        bob = new ChatServiceTest.Peer(chatPort);
        bob.call("{act:atom,uid:10002,sid:s10002}");
        bob.call("{act:enter_room,rid:502}");
        for (int i = 1; i <= 52; i++) bob.call("{act:send_msg,chat_type:1,msg_type:1,duration:0,content:'old " + i + "'}");
        GamesTest.install("com.example.sanguo"); // its chat room is 502
        launch();
        registerByEmail("ann@example.com", "Ann", "secret1");
        await(loggedIn(true));
        Intent start;
        do start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!start.getComponent().getClassName().endsWith("ChatService")); // MainActivity started it
        service = ChatServiceTest.startService(start, LoginManager.getInstance().userInfo.uid);

        final ListView games = (ListView) main.findViewById(R.id.expandable_game_list);
        await(() -> games.getAdapter() != null && games.getAdapter().getCount() > 0);
        GamesTest.option(games.getAdapter().getView(0, null, games), "聊天室");
        final ChatView chat = (ChatView) top(main);
        final ListView list = (ListView) chat.findViewById(R.id.lv_chat);
        ChatServiceTest.await(() -> contents(list).size() == 50);
        assertEquals("old 3", contents(list).get(0));

        type(chat, R.id.et_input, "hi Bob");
        click(chat, R.id.btn_send);
        bob.next("push_room_notify");
        JSONArray pulled = bob.call("{act:pull_msg,chat_type:1,target_id:502,msg_id_min:52,page_size:50}").getJSONObject("data").getJSONArray("msg_list");
        assertEquals("hi Bob", pulled.getJSONObject(0).getString("content"));
        assertEquals("Ann", pulled.getJSONObject(0).getJSONObject("user").getString("nick_name"));

        bob.call("{act:send_msg,chat_type:1,msg_type:1,duration:0,content:'hi Ann'}");
        ChatServiceTest.await(() -> contents(list).get(contents(list).size() - 1).equals("hi Ann"));
        assertEquals("hi Ann", text(list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list), R.id.tv_chat_content));
        assertEquals(52, contents(list).size());

        chat.onPullLoad(); // the list pulled down at its top
        ChatServiceTest.await(() -> contents(list).size() == 54);
        assertEquals("old 1", contents(list).get(0));
    }

    // Two messages fail while the chat is down; resending the first (error icon, then 重发) keeps the second's failed row.
    @Test(timeout = 90000)
    public void resendKeepsTheOtherFailedMessages() throws Exception {
        ServiceConfig.setServerRoot(backend.url(), "ws://127.0.0.1:" + ChatServer.of(backend).getPort());
        launch();
        registerByEmail("cy@example.com", "Cy", "secret1");
        await(loggedIn(true));
        ViewParam room = new ViewParam();
        room.type = "pub_chat";
        room.data = new Conversation();
        ((Conversation) room.data).targetId = 503;
        main.open(ChatView.class, room); // as the game's chat room button does
        final ChatView chat = (ChatView) top(main);
        final ListView list = (ListView) chat.findViewById(R.id.lv_chat);
        for (String t : new String[] { "a", "b" }) {
            type(chat, R.id.et_input, t);
            click(chat, R.id.btn_send); // not connected: fails at once
        }
        assertEquals(2, ((Message2) list.getAdapter().getItem(list.getAdapter().getCount() - 1)).extraFlags);
        service = ChatServiceTest.startService(new Intent("com.chat.start"), LoginManager.getInstance().userInfo.uid);

        click(list.getAdapter().getView(list.getAdapter().getCount() - 2, null, list), R.id.iv_status); // "a"
        GridView actions = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gv_action);
        actions.performItemClick(null, 1, 1);
        ChatServiceTest.await(() -> ((Message2) list.getAdapter().getItem(list.getAdapter().getCount() - 1)).msgId > 0);
        List<String> stored = new ArrayList<String>();
        for (Object m : ChatMessageManager.getPublicMsgs(503, 0)) stored.add(((Message2) m).content + ((Message2) m).extraFlags);
        assertEquals(Arrays.asList("b2", "a0"), stored);
    }

    // Bob's 52 private messages: the message center opens the chat with the newest 50; pulling the 2 older ones keeps the newest as the preview.
    @Test(timeout = 90000)
    public void olderPrivateHistoryKeepsTheNewestAsPreview() throws Exception {
        int chatPort = ChatServer.of(backend).getPort();
        ServiceConfig.setServerRoot(backend.url(), "ws://127.0.0.1:" + chatPort);
        launch();
        registerByEmail("di@example.com", "Di", "secret1");
        await(loggedIn(true));
        long uid = LoginManager.getInstance().userInfo.uid;
        bob = new ChatServiceTest.Peer(chatPort);
        bob.call("{act:atom,uid:10002,sid:s10002}");
        for (int i = 1; i <= 52; i++) bob.call("{act:send_msg,chat_type:2,msg_type:1,duration:0,to_uid:" + uid + ",content:'old " + i + "'}");
        service = ChatServiceTest.startService(new Intent("com.chat.start"), uid);

        click(GameTabTest.find(main.getWindow().getDecorView(), GameView.class), R.id.ib_message);
        ListView sessions = (ListView) top(main).findViewById(R.id.lv_message);
        sessions.performItemClick(null, 0, 0);
        final ChatView chat = (ChatView) top(main);
        final ListView list = (ListView) chat.findViewById(R.id.lv_chat);
        ChatServiceTest.await(() -> contents(list).size() == 50);
        chat.onPullLoad();
        ChatServiceTest.await(() -> contents(list).size() == 52);
        assertEquals("old 1", contents(list).get(0));
        final AsyncTask<?, ?, ?> store = (AsyncTask<?, ?, ?>) (Object) chat.historyTask; // stores the pulled messages
        ChatServiceTest.await(() -> store.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals("old 52", ((Conversation) ChatMessageManager.getSessions().get(0)).message.content);
    }

    /** The texts of the messages the chat list shows, oldest first. */
    static List<String> contents(ListView list) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i) instanceof Message2) texts.add(((Message2) list.getAdapter().getItem(i)).content);
        return texts;
    }
}
