package com.selritra.mgassistant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.selritra.mgassistant.chat.core.ChatService;
import com.selritra.mgassistant.chat.core.ChatServiceTest;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.chatpanel.ChatView;
import com.selritra.mgassistant.game.GameView;
import com.selritra.mgassistant.storage.StorageConstants;
import com.selritra.runtime.RT;
import com.selritra.service.api.ServiceConfig;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.RecordButton;
import com.selritra.util.HashUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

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

    // held, the record button records into the voice folder under its dialog; let go at once (too short) or
    // slid off (cancelled), nothing is kept or sent; held 2 s, the recording is uploaded and sent with its length.
    @Test(timeout = 90000)
    public void recordsAndSendsVoice() throws Exception {
        bob = peerIn(504);
        final ChatView chat = openRoom(504, "vo@example.com", "Vo");
        final ListView list = (ListView) chat.findViewById(R.id.lv_chat);
        click(chat, R.id.ib_voice);
        RecordButton rec = (RecordButton) chat.findViewById(R.id.btn_voice_record);
        assertEquals(View.VISIBLE, rec.getVisibility());
        String path = press(rec);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        touch(rec, MotionEvent.ACTION_UP, 0);
        assertEquals("说话时间太短", text(dialog.getWindow().getDecorView(), R.id.tv_record_tip));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        assertFalse(new File(path).exists());
        press(rec);
        touch(rec, MotionEvent.ACTION_MOVE, -50);
        assertEquals("松开手指，取消发送", text(dialog.getWindow().getDecorView(), R.id.tv_record_tip));
        touch(rec, MotionEvent.ACTION_UP, -50);
        assertFalse(dialog.isShowing());
        assertFalse(new File(path).exists());
        assertEquals(0, contents(list).size());

        path = press(rec);
        byte[] voice = "#!AMR\n voice".getBytes();
        java.nio.file.Files.write(new File(path).toPath(), voice); // what the microphone would record: the shadow recorder writes no file
        for (long end = System.currentTimeMillis() + 2100; System.currentTimeMillis() < end; Thread.sleep(20)) ShadowLooper.idleMainLooper(); // held 2 s by the wall clock the button times with
        touch(rec, MotionEvent.ACTION_UP, 0);
        ChatServiceTest.await(() -> contents(list).size() == 1 && last(list).msgId > 0);
        JSONObject sent = newest(504);
        assertEquals(2, sent.getInt("msg_type"));
        assertEquals(2, sent.getInt("duration"));
        assertArrayEquals(voice, read(new URL(sent.getString("content")).openStream()));
    }

    // Bob's voice message in the room: tapped, it is downloaded and played, its animation runs until it ends.
    @Test(timeout = 90000)
    public void playsReceivedVoice() throws Exception {
        bob = peerIn(504);
        byte[] voice = "#!AMR\n hello".getBytes();
        final String url = upload(voice);
        bob.call("{act:send_msg,chat_type:1,msg_type:2,duration:3,content:'" + url + "'}");
        final List<DataSource> played = new ArrayList<DataSource>();
        ShadowMediaPlayer.setMediaInfoProvider(s -> { played.add(s); return new ShadowMediaPlayer.MediaInfo(3000, 0); });
        final ListView list = (ListView) openRoom(504, "pl@example.com", "Pl").findViewById(R.id.lv_chat);
        ChatServiceTest.await(() -> contents(list).contains(url));
        View cell = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals("3''", text(cell, R.id.tv_voice_time));
        final AnimationDrawable anim = (AnimationDrawable) ((ImageView) cell.findViewById(R.id.iv_voice_anim)).getDrawable();
        click(cell, R.id.rl_balloon);
        ChatServiceTest.await(anim::isRunning);
        File file = new File(RT.downloadPath + HashUtil.hash(url.getBytes()));
        assertEquals(Arrays.asList(DataSource.toDataSource(file.getAbsolutePath())), played);
        assertArrayEquals(voice, read(new java.io.FileInputStream(file)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // it ends
        assertFalse(anim.isRunning());
    }

    // Bob's first voice still downloading when his second, heard before, is tapped: the second plays on alone.
    @Test(timeout = 90000)
    public void voiceTappedDuringAnotherDownloadPlaysOn() throws Exception {
        bob = peerIn(504);
        final byte[] one = "#!AMR\n one".getBytes(), two = "#!AMR\n two".getBytes();
        final String first = upload(one), second = upload(two);
        bob.call("{act:send_msg,chat_type:1,msg_type:2,duration:3,content:'" + first + "'}");
        bob.call("{act:send_msg,chat_type:1,msg_type:2,duration:3,content:'" + second + "'}");
        File cached = new File(RT.downloadPath + HashUtil.hash(second.getBytes()));
        cached.getParentFile().mkdirs();
        java.nio.file.Files.write(cached.toPath(), two);
        final List<DataSource> played = new ArrayList<DataSource>();
        ShadowMediaPlayer.setMediaInfoProvider(s -> { played.add(s); return new ShadowMediaPlayer.MediaInfo(3000, 0); });
        final ListView list = (ListView) openRoom(504, "dl@example.com", "Dl").findViewById(R.id.lv_chat);
        ChatServiceTest.await(() -> contents(list).contains(second));
        int n = list.getAdapter().getCount();
        View cell = list.getAdapter().getView(n - 1, null, list);
        list.getAdapter().getView(n - 2, null, list).findViewById(R.id.rl_balloon).performClick();
        cell.findViewById(R.id.rl_balloon).performClick();
        final File file = new File(RT.downloadPath + HashUtil.hash(first.getBytes()));
        ChatServiceTest.await(() -> file.length() == one.length);
        idle(); // the first's download lands
        assertEquals(Arrays.asList(DataSource.toDataSource(cached.getAbsolutePath())), played);
        assertTrue(((AnimationDrawable) ((ImageView) cell.findViewById(R.id.iv_voice_anim)).getDrawable()).isRunning());
    }

    // an emoji from the picker (its pager of emoji_000… drawables), then a picture from the album, sent in the room.
    @Test(timeout = 90000)
    public void sendsEmojiAndAlbumPicture() throws Exception {
        bob = peerIn(504);
        final ChatView chat = openRoom(504, "em@example.com", "Em");
        final ListView list = (ListView) chat.findViewById(R.id.lv_chat);
        click(chat, R.id.btn_face);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the picker opens after 150 ms
        ViewPager faces = (ViewPager) chat.findViewById(R.id.vp_face);
        GridView grid = (GridView) faces.getChildAt(0).findViewById(R.id.grid);
        View recycled = grid.getAdapter().getView(1, grid.getAdapter().getView(17, null, grid), grid); // the delete key's cell handed back for an emoji
        assertEquals(R.drawable.emoji_001, shadowOf(((ImageView) recycled).getDrawable()).getCreatedFromResId());
        grid.performItemClick(null, 1, 0);
        assertEquals("[e]emoji_001[/e]", text(chat, R.id.et_input));
        click(chat, R.id.btn_send);
        ChatServiceTest.await(() -> contents(list).size() == 1 && last(list).msgId > 0);
        assertEquals("[e]emoji_001[/e]", newest(504).getString("content"));

        click(chat, R.id.btn_more);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        click(chat, R.id.photo_gallery);
        Intent next;
        do next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!next.getComponent().getClassName().endsWith("GetPhotoActivity"));
        Activity album = Robolectric.buildActivity(GetPhotoActivity.class, next).setup().get();
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ChatServiceTest.await(() -> contents(list).size() == 2 && last(list).msgId > 0);
        JSONObject sent = newest(504);
        assertEquals(3, sent.getInt("msg_type"));
        assertArrayEquals(read(new java.io.FileInputStream(picked)), read(new URL(sent.getString("content")).openStream()));
        View mine = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertTrue(((ImageView) mine.findViewById(R.id.iv_round_pic)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable); // the picture, not the placeholder
    }

    /** Bob, logged in and in room rid. */
    ChatServiceTest.Peer peerIn(long rid) throws Exception {
        ChatServiceTest.Peer peer = new ChatServiceTest.Peer(ChatServer.of(backend).getPort());
        peer.call("{act:atom,uid:10002,sid:s10002}");
        peer.call("{act:enter_room,rid:" + rid + "}");
        return peer;
    }

    /** A user registered over HTTP, the chat service running, in room rid opened as the game's chat room button does. */
    ChatView openRoom(long rid, String email, String nick) throws Exception {
        launch();
        registerByEmail(email, nick, "secret1");
        await(loggedIn(true));
        service = ChatServiceTest.startService(new Intent("com.chat.start"), LoginManager.getInstance().userInfo.uid);
        ViewParam room = new ViewParam();
        room.type = "pub_chat";
        room.data = new Conversation();
        ((Conversation) room.data).targetId = rid;
        main.open(ChatView.class, room);
        return (ChatView) top(main);
    }

    /** The room's newest message as Bob pulls it. */
    JSONObject newest(long rid) throws Exception {
        JSONArray l = bob.call("{act:pull_msg,chat_type:1,target_id:" + rid + ",msg_id_min:0,page_size:50}").getJSONObject("data").getJSONArray("msg_list");
        return l.getJSONObject(l.length() - 1);
    }

    /** Presses the record button; the shadow recorder writes no file (there is no microphone here): its path. */
    static String press(RecordButton rec) throws Exception {
        touch(rec, MotionEvent.ACTION_DOWN, 0);
        java.lang.reflect.Field f = RecordButton.class.getDeclaredField("recorder");
        f.setAccessible(true);
        ShadowMediaRecorder recorder = shadowOf((MediaRecorder) f.get(rec));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        assertTrue(recorder.getOutputPath().startsWith(StorageConstants.voiceDirectory));
        return recorder.getOutputPath();
    }

    static void touch(View v, int action, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Bob's upload (a multipart POST): the URL that serves the file back. */
    String upload(byte[] file) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/file/upload").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        try (OutputStream o = c.getOutputStream()) {
            o.write("--b0\r\nContent-Disposition: form-data; name=\"file\"; filename=\"v.amr\"\r\n\r\n".getBytes());
            o.write(file);
            o.write("\r\n--b0--\r\n".getBytes());
        }
        return new JSONObject(new String(read(c.getInputStream()), "UTF-8")).getJSONObject("data").getString("url");
    }

    static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream i = in) {
            for (int b; (b = i.read()) >= 0; ) out.write(b);
        }
        return out.toByteArray();
    }

    static Message2 last(ListView list) {
        return (Message2) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
    }

    /** The texts of the messages the chat list shows, oldest first. */
    public static List<String> contents(ListView list) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i) instanceof Message2) texts.add(((Message2) list.getAdapter().getItem(i)).content);
        return texts;
    }
}
