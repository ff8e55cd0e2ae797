// Part of the replacement backend (stubs/stubserver): the app's chat websocket server.
// JSON text frames {act, seq_id, ...} answered with {seq_id, code, data}; pushes carry no seq_id.
// Keeps rooms (members by connection), room and private messages and unread counts in memory; users
// are the "chat" key of data.json (id, sid, nick_name, avatar, type). Codes: 0 ok, 1 bad request,
// 901 not logged in (no or failed atom), 902 private message to nobody or to oneself.
package stubserver;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ChatServer extends WebSocketServer {
    private static final Map<Backend, ChatServer> servers = new IdentityHashMap<Backend, ChatServer>();
    final Map<Long, JsonObject> users = new HashMap<Long, JsonObject>();
    final Map<WebSocket, Long> logins = new HashMap<WebSocket, Long>();
    final Map<WebSocket, Long> roomOf = new HashMap<WebSocket, Long>();
    final Map<Long, List<JsonObject>> roomMsgs = new HashMap<Long, List<JsonObject>>();
    final List<JsonObject> privateMsgs = new ArrayList<JsonObject>(); // each with "from", "to"
    final Map<String, Integer> unread = new HashMap<String, Integer>(); // "to:from" -> count
    int lastMsgId;
    private final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);

    static void register(final Backend b) {
        final ChatServer s = new ChatServer(b.chatPort);
        if (b.data.has("chat"))
            for (JsonElement u : b.data.getAsJsonObject("chat").getAsJsonArray("users"))
                s.users.put(u.getAsJsonObject().get("id").getAsLong(), u.getAsJsonObject());
        servers.put(b, s);
        b.onStartStop(new Runnable() {
            public void run() {
                s.start();
                try { s.started.await(5, java.util.concurrent.TimeUnit.SECONDS); } catch (InterruptedException e) { }
            }
        }, new Runnable() {
            public void run() {
                // stop() alone leaves the clients' sockets open: close them first and wait (bounded) for them to go
                for (WebSocket c : new ArrayList<WebSocket>(s.connections())) c.close(1001);
                try {
                    for (int i = 0; i < 100 && !s.connections().isEmpty(); i++) Thread.sleep(20);
                    s.flusher.cancel();
                    s.stop(1000);
                } catch (InterruptedException e) { }
                servers.remove(b);
            }
        });
    }

    /** The chat server started with backend b. */
    public static ChatServer of(Backend b) {
        return servers.get(b);
    }

    ChatServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
    }

    @Override
    public void onStart() {
        System.out.println("chat server on ws://127.0.0.1:" + getPort());
        // Java-WebSocket 1.3.4's selector can set a key back to read-only just after a worker queued an answer
        // (a stale writable flag): the answer would wait forever, so queued frames are handed to it again.
        flusher.schedule(new java.util.TimerTask() {
            public void run() {
                List<WebSocket> all;
                synchronized (connections()) { all = new ArrayList<WebSocket>(connections()); }
                for (WebSocket c : all) if (!((org.java_websocket.WebSocketImpl) c).outQueue.isEmpty()) onWriteDemand(c);
            }
        }, 50, 50);
        started.countDown();
    }

    private final java.util.Timer flusher = new java.util.Timer(true);

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        logins.remove(conn);
        roomOf.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("chat error " + ex);
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String text) {
        System.out.println("chat <- " + text);
        JsonObject req = new JsonParser().parse(text).getAsJsonObject();
        String act = str(req, "act");
        Long uid = logins.get(conn);
        int code = 0;
        JsonElement data = null;
        if ("atom".equals(act)) {
            JsonObject u = users.get(num(req, "uid"));
            if (u == null || !str(u, "sid").equals(str(req, "sid"))) code = 901;
            else logins.put(conn, num(req, "uid"));
        } else if (!"pull_notify".equals(act) && !"enter_room".equals(act) && !"pull_msg".equals(act)
                && !"send_msg".equals(act) && !"get_subscribe_user".equals(act)) {
            System.out.println("chat: unknown act " + act + ", no answer");
            return;
        } else if (uid == null) {
            code = 901;
        } else if ("pull_notify".equals(act)) {
            data = sessions(uid);
        } else if ("enter_room".equals(act)) {
            if (num(req, "rid") <= 0) code = 1;
            else roomOf.put(conn, num(req, "rid"));
        } else if ("pull_msg".equals(act)) {
            data = pull(uid, req);
        } else if ("send_msg".equals(act)) {
            code = send(conn, uid, req);
            if (code == 0) {
                data = new JsonObject();
                ((JsonObject) data).addProperty("msg_id", lastMsgId);
            }
        } else if ("get_subscribe_user".equals(act)) {
            List<JsonObject> members = members(num(req, "rid"));
            JsonArray page = new JsonArray();
            for (int i = (int) num(req, "start"); i < members.size() && page.size() < num(req, "size"); i++) page.add(members.get(i));
            data = new JsonObject();
            ((JsonObject) data).addProperty("count", members.size());
            ((JsonObject) data).add("users", page);
        }
        JsonObject res = new JsonObject();
        res.addProperty("act", act);
        res.add("seq_id", req.get("seq_id"));
        res.addProperty("code", code);
        if (data != null) res.add("data", data);
        reply(conn, res);
    }

    private List<JsonObject> members(long rid) {
        Set<Long> ids = new LinkedHashSet<Long>();
        for (Map.Entry<WebSocket, Long> e : roomOf.entrySet())
            if (e.getValue() == rid && logins.containsKey(e.getKey())) ids.add(logins.get(e.getKey()));
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (Long id : ids) list.add(user(id));
        return list;
    }

    private int send(WebSocket conn, long uid, JsonObject req) {
        JsonObject msg = new JsonObject();
        msg.addProperty("msg_id", ++lastMsgId);
        msg.addProperty("msg_type", num(req, "msg_type"));
        msg.addProperty("content", str(req, "content"));
        msg.addProperty("duration", num(req, "duration"));
        msg.addProperty("time_stamp", System.currentTimeMillis());
        msg.addProperty("status", 1);
        msg.add("user", user(uid));
        if (num(req, "chat_type") == 1) {
            Long rid = roomOf.get(conn);
            if (rid == null) { lastMsgId--; return 1; }
            if (!roomMsgs.containsKey(rid)) roomMsgs.put(rid, new ArrayList<JsonObject>());
            roomMsgs.get(rid).add(msg);
            JsonObject push = new JsonObject();
            push.addProperty("act", "push_room_notify");
            push.addProperty("target_id", rid);
            for (Map.Entry<WebSocket, Long> e : roomOf.entrySet()) if (e.getValue().equals(rid)) reply(e.getKey(), push);
            return 0;
        }
        long to = num(req, "to_uid");
        if (!users.containsKey(to) || to == uid) { lastMsgId--; return 902; }
        msg.addProperty("from", uid);
        msg.addProperty("to", to);
        privateMsgs.add(msg);
        String key = to + ":" + uid;
        unread.put(key, unread.containsKey(key) ? unread.get(key) + 1 : 1);
        JsonObject push = new JsonObject();
        push.addProperty("act", "push_private_notify");
        push.addProperty("target_id", uid);
        push.addProperty("unread_count", unread.get(key));
        push.add("msg", msg);
        pushTo(to, push);
        return 0;
    }

    private JsonObject pull(long uid, JsonObject req) {
        long target = num(req, "target_id"), min = num(req, "msg_id_min"), max = num(req, "msg_id_max");
        List<JsonObject> all = new ArrayList<JsonObject>();
        if (num(req, "chat_type") == 1) {
            if (roomMsgs.containsKey(target)) all.addAll(roomMsgs.get(target));
        } else {
            for (JsonObject m : privateMsgs)
                if (num(m, "from") == uid && num(m, "to") == target || num(m, "from") == target && num(m, "to") == uid) all.add(m);
            unread.remove(uid + ":" + target);
        }
        List<JsonObject> hits = new ArrayList<JsonObject>();
        for (JsonObject m : all)
            if (num(m, "msg_id") > min && (max <= 0 || num(m, "msg_id") < max)) hits.add(m);
        JsonArray list = new JsonArray();
        for (JsonObject m : hits.subList(Math.max(0, hits.size() - (int) num(req, "page_size")), hits.size())) list.add(m);
        JsonObject data = new JsonObject();
        data.addProperty("enter_user_count", num(req, "chat_type") == 1 ? members(target).size() : 2);
        data.addProperty("msg_count", list.size());
        data.add("msg_list", list);
        return data;
    }

    /** One entry per private peer of uid: the last message and uid's unread count. */
    private JsonArray sessions(long uid) {
        Map<Long, JsonObject> last = new HashMap<Long, JsonObject>();
        for (JsonObject m : privateMsgs) {
            if (num(m, "to") == uid) last.put(num(m, "from"), m);
            else if (num(m, "from") == uid) last.put(num(m, "to"), m);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, JsonObject> e : last.entrySet()) {
            JsonObject s = new JsonObject();
            s.addProperty("target_id", e.getKey());
            Integer n = unread.get(uid + ":" + e.getKey());
            s.addProperty("unread_count", n == null ? 0 : n);
            s.add("msg", e.getValue());
            list.add(s);
        }
        return list;
    }

    /** Pushes a friend request from fromUid to toUid (for the HTTP routes that accept one). */
    public synchronized void friendRequest(long fromUid, long toUid, String title) {
        JsonObject msg = new JsonObject();
        msg.addProperty("content", title);
        msg.add("user", user(fromUid));
        JsonObject push = new JsonObject();
        push.addProperty("act", "push_friend_notify");
        push.addProperty("target_id", fromUid);
        push.add("msg", msg);
        pushTo(toUid, push);
    }

    /** Tells the members of room rid that its activity (welfare quiz) changed. */
    public synchronized void roomActivity(long rid) {
        JsonObject push = new JsonObject();
        push.addProperty("act", "push_room_activity_notify");
        push.addProperty("target_id", rid);
        for (Map.Entry<WebSocket, Long> e : roomOf.entrySet()) if (e.getValue() == rid) reply(e.getKey(), push);
    }

    private void pushTo(long uid, JsonObject push) {
        for (Map.Entry<WebSocket, Long> e : logins.entrySet()) if (e.getValue() == uid) reply(e.getKey(), push);
    }

    private JsonObject user(long id) {
        JsonObject u = users.get(id), out = new JsonObject();
        out.addProperty("id", id);
        for (String k : new String[] { "nick_name", "avatar", "type", "gender" })
            if (u != null && u.has(k)) out.add(k, u.get(k));
        return out;
    }

    private static void reply(WebSocket conn, JsonObject o) {
        if (!conn.isOpen()) return;
        System.out.println("chat -> " + o);
        conn.send(o.toString());
    }

    private static long num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
