// Part of the replacement backend (stubs/stubserver): the app's HTTP backend. Users, sessions,
// request ids, phone codes, friends and requests, claimed gifts, games seen per user, uploads, user configs and
// feedback live in memory; games, buttons, gifts, tools, public accounts and room quizzes come from the "app" key
// of data.json ("@/" there stands for this server's address). Answers {code, message, data}; codes: 0 ok,
// 1 bad request, 2 not logged in (atom's uid/sid unknown), 3 refused. Parameters come from the query, a form or
// a JSON body; atom also from a header (URL-encoded). The app's client: com.selritra.net.http.DownloadManager.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.RSAPrivateKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import javax.crypto.Cipher;

public class AppRoutes {
    private static final Map<Backend, AppRoutes> all = new IdentityHashMap<Backend, AppRoutes>();
    final Backend b;
    final JsonObject app;
    final PrivateKey key;
    final long started = System.currentTimeMillis();
    final Random random = new Random();
    /** Profiles by uid (with "password" md5 and "session_id"), public accounts first. */
    final Map<Long, JsonObject> users = new LinkedHashMap<Long, JsonObject>();
    /** The last code sent to each phone (printed, as an SMS would carry it). */
    public final Map<String, String> phoneCodes = new HashMap<String, String>();
    final Set<String> requestIds = new HashSet<String>();
    final List<JsonObject> requests = new ArrayList<JsonObject>(); // from_uid, to_uid, message, status
    final Map<Long, Set<Long>> friends = new HashMap<Long, Set<Long>>();
    final Map<Long, JsonArray> myGifts = new HashMap<Long, JsonArray>();
    final Map<Long, Set<String>> userGames = new HashMap<Long, Set<String>>();
    final Map<Long, JsonObject> configs = new HashMap<Long, JsonObject>();
    public final List<String> feedback = new ArrayList<String>();
    final List<byte[]> files = new ArrayList<byte[]>();
    long nextUid = 20001;

    static void register(Backend b) throws Exception {
        final AppRoutes a = new AppRoutes(b);
        all.put(b, a);
        String[] paths = { "/user/", "/user_config/", "/mga/", "/api/", "/gift/", "/friend/", "/file/", "/about",
                "/config", "/icon/", "/gonglue/" };
        for (String p : paths)
            b.route(p, new Backend.Handler() {
                public Backend.Reply handle(Backend.Request r) throws Exception {
                    synchronized (a) {
                        return a.serve(r);
                    }
                }
            });
    }

    /** The app backend of backend b. */
    public static AppRoutes of(Backend b) {
        return all.get(b);
    }

    AppRoutes(Backend b) throws Exception {
        this.b = b;
        app = b.data.getAsJsonObject("app");
        JsonObject rsa = app.getAsJsonObject("rsa");
        key = KeyFactory.getInstance("RSA").generatePrivate(new RSAPrivateKeySpec(
                new BigInteger(rsa.get("modulus").getAsString(), 16), new BigInteger(rsa.get("private_exponent").getAsString(), 16)));
        for (JsonElement e : app.getAsJsonArray("accounts")) users.put(e.getAsJsonObject().get("uid").getAsLong(), e.getAsJsonObject());
    }

    Backend.Reply serve(Backend.Request r) throws Exception {
        String path = r.path;
        if (path.startsWith("/icon/")) return new Backend.Reply(200, "image/png", PNG);
        if (path.startsWith("/file/get/")) return new Backend.Reply(200, "application/octet-stream", files.get(Integer.parseInt(path.substring(10))));
        if (path.startsWith("/file/tool/")) return tool(r, Long.parseLong(path.replaceAll("\\D", "")));
        Map<String, String> p = params(r);
        JsonObject me = me(p);
        if (path.equals("/user/get_request_id")) {
            String id = Long.toHexString(random.nextLong());
            requestIds.add(id);
            return ok(obj("request_id", id));
        } else if (path.equals("/user/pre_register")) {
            JsonObject u = obj("uid", nextUid++);
            u.addProperty("nickname", "游客" + u.get("uid").getAsLong());
            u.addProperty("status", 2);
            u.addProperty("create_timestamp", System.currentTimeMillis() / 1000);
            users.put(u.get("uid").getAsLong(), u);
            JsonObject d = obj("uid", u.get("uid").getAsString());
            d.addProperty("session_id", newSession(u));
            return ok(d);
        } else if (path.equals("/user/register")) {
            JsonObject u = users.get(num(p, "uid"));
            String pwd = password(p.get("crypt"));
            if (u == null || u.get("status").getAsInt() != 2) return fail(1, "请先预注册");
            if (pwd == null) return fail(3, "注册失败");
            String phone = p.get("phone"), email = p.get("email");
            if (phone == null && email == null) return fail(1, "请填写手机号或邮箱");
            if (phone != null && !p.get("phone_vcode").equals(phoneCodes.get(phone))) return fail(3, "验证码错误");
            if (find(phone, email) != null) return fail(3, "该账号已注册");
            if (phone != null) u.addProperty("phone", phone);
            if (email != null) u.addProperty("email", email);
            u.addProperty("nickname", p.get("nickname"));
            u.addProperty("username", p.get("username"));
            u.addProperty("password", md5(pwd));
            u.addProperty("status", 0);
            u.addProperty("register_timestamp", System.currentTimeMillis() / 1000);
            return ok(session(u));
        } else if (path.equals("/user/login")) {
            JsonObject u = find(p.get("phone"), p.get("email"));
            String pwd = password(p.get("crypt"));
            if (u == null || pwd == null || !md5(pwd).equals(str(u, "password"))) return fail(3, "账号或密码错误");
            return ok(session(u));
        } else if (path.equals("/user/phone_vcode_request")) {
            String phone = p.get("phone");
            if (phone == null || !phone.matches("1\\d{10}")) return fail(1, "手机号格式不正确");
            phoneCodes.put(phone, String.valueOf(100000 + random.nextInt(900000)));
            System.out.println("sms to " + phone + ": " + phoneCodes.get(phone));
            return ok(null);
        } else if (path.equals("/user/phone_vcode_check")) {
            String code = phoneCodes.get(p.get("phone"));
            return code != null && code.equals(p.get("phone_vcode")) ? ok(null) : fail(3, "验证码不匹配，请核对后重试");
        } else if (path.equals("/user/userinfo")) {
            JsonObject u = users.get(num(p, "to_uid"));
            if (u == null) return fail(1, "用户不存在");
            JsonObject d = profile(u);
            d.addProperty("is_friend", me != null && friendsOf(me).contains(num(p, "to_uid")));
            return ok(d);
        } else if (path.equals("/about")) {
            return ok(app.get("about"));
        } else if (path.equals("/config")) {
            return ok(app.get("version"));
        } else if (path.equals("/api/feedback")) {
            if (p.get("content") == null || p.get("content").isEmpty()) return fail(1, "内容不能为空");
            feedback.add(p.get("subject") + ": " + p.get("content"));
            return reply(0, "感谢您的反馈，我们会尽快处理", null);
        } else if (path.equals("/mga/button")) {
            JsonObject g = gameBy("package_name", p.get("package_name"));
            return g == null ? fail(1, "不是游戏") : ok(g.get("buttons"));
        } else if (path.equals("/mga/sync")) {
            JsonArray games = new JsonArray(), not = new JsonArray();
            for (JsonElement e : new JsonParser().parse(p.get("packages")).getAsJsonArray()) {
                JsonObject g = gameBy("package_name", e.getAsString());
                if (g != null) games.add(g);
                else not.add(e);
                if (g != null && me != null) gamesOf(me).add(e.getAsString());
            }
            JsonObject d = obj("games", games);
            d.add("not_games", not);
            d.add("recommend", app.get("recommend"));
            return ok(d);
        } else if (path.equals("/mga/button_state")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : new JsonParser().parse(p.get("apps")).getAsJsonArray()) {
                JsonObject g = gameBy("app_id", e.getAsJsonObject().get("app_id").getAsString());
                if (g == null) continue;
                JsonArray buttons = new JsonArray();
                for (JsonElement sent : e.getAsJsonObject().getAsJsonArray("buttons"))
                    for (JsonElement have : g.getAsJsonArray("buttons"))
                        if (num(have, "type") == num(sent, "type")) {
                            JsonObject s = obj("type", num(have, "type"));
                            s.addProperty("has_news", num(have, "timestamp") > num(sent, "timestamp") ? 1 : 0);
                            buttons.add(s);
                        }
                JsonObject a = obj("app_id", g.get("app_id"));
                a.add("buttons", buttons);
                out.add(a);
            }
            return ok(out);
        } else if (path.equals("/mga/search")) {
            JsonArray hits = new JsonArray();
            int skip = (int) num(p, "offset");
            for (JsonElement g : app.getAsJsonArray("games"))
                if (str(g.getAsJsonObject(), "app_name").contains(p.get("key_words")) && skip-- <= 0 && hits.size() < 30) hits.add(g);
            return ok(hits);
        } else if (path.equals("/mga/user_games")) {
            JsonArray list = new JsonArray();
            if (userGames.containsKey(num(p, "uid")))
                for (String pkg : userGames.get(num(p, "uid"))) list.add(gameBy("package_name", pkg));
            return ok(list);
        } else if (path.equals("/mga/tools")) {
            JsonArray list = new JsonArray();
            for (JsonElement t : app.getAsJsonArray("tools")) if (num(t, "content_id") == num(p, "content_id")) list.add(t);
            return ok(list);
        } else if (path.equals("/mga/room_activity")) {
            JsonObject q = quiz(num(p, "rid"));
            if (q == null) return ok(null);
            JsonObject d = obj("user", q.get("user"));
            d.addProperty("description", str(q, "description"));
            JsonObject button = obj("message", str(q, "message"));
            button.addProperty("url", "@/mga/welfare?rid=" + num(p, "rid"));
            button.addProperty("expire", (num(q, "minutes") * 60000 - (System.currentTimeMillis() - started)) / 1000);
            d.add("button", button);
            return ok(d);
        } else if (path.equals("/mga/welfare")) {
            JsonObject q = quiz(num(p, "rid"));
            return html(q == null ? "活动已结束" : str(q, "description") + (me == null || num(me, "status") != 0 ? "<p>请先登录</p>" : "")
                    + "<p><button onclick=\"selritra.close()\">关闭</button></p>");
        } else if (path.equals("/mga/chat_room_info")) {
            ChatServer chat = ChatServer.of(b);
            int count = 0, news = 0;
            synchronized (chat) {
                for (Long rid : chat.roomOf.values()) if (rid == num(p, "rid")) count++;
                if (chat.roomMsgs.containsKey(num(p, "rid")))
                    for (JsonObject m : chat.roomMsgs.get(num(p, "rid"))) if (num(m, "time_stamp") > num(p, "time_stamp")) news = 1;
            }
            JsonObject d = obj("user_count", count);
            d.addProperty("has_news", news);
            return ok(d);
        } else if (path.equals("/file/upload")) { // the app sends no atom with an upload
            byte[] file = part(r);
            if (file == null) return fail(1, "没有文件");
            files.add(file);
            return ok(obj("url", "@/file/get/" + (files.size() - 1)));
        } else if (path.equals("/gonglue/")) {
            String list = "";
            for (JsonElement g : app.getAsJsonArray("games")) list += "<li><a href=\"" + num(g, "app_id") + "\">" + str(g.getAsJsonObject(), "app_name") + "</a></li>";
            return html("<h3>攻略</h3><ul>" + list + "</ul>");
        } else if (path.startsWith("/gonglue/")) {
            JsonObject g = gameBy("app_id", path.substring(9));
            return g == null ? html("游戏不存在") : html("<h3>" + str(g, "app_name") + "</h3><p>" + str(g, "gonglue") + "</p>");
        } else if (path.equals("/user/forget_pwd")) {
            return html("<h3>找回密码</h3><form method=\"post\"><p>手机号 <input name=\"phone\"></p><p>验证码 <input name=\"phone_vcode\"></p>"
                    + "<p>新密码 <input name=\"password\" type=\"password\"></p><p><button>提交</button></p></form>");
        } else if (path.equals("/gift/list")) {
            return ok(gifts(p));
        } else if (path.equals("/gift/page")) {
            JsonObject g = null;
            for (JsonElement e : app.getAsJsonArray("gifts")) if (str(e.getAsJsonObject(), "id").equals(p.get("id"))) g = e.getAsJsonObject();
            if (g == null) return html("礼包不存在");
            if (me == null || num(me, "status") != 0) return html(str(g, "name") + "<p>请先登录再领取</p>");
            String code = claim(me, g);
            return html(str(g, "name") + (code == null ? "<p>礼包已领完</p>" : "<p>兑换码：" + code + "</p>"));
        }
        if (me == null) return fail(2, "请先登录");
        long uid = num(me, "uid");
        if (path.equals("/user_config/get")) {
            return ok(config(uid));
        } else if (path.equals("/user_config/update")) {
            for (String k : new String[] { "receive_push", "allow_anonymous_message" })
                if (p.containsKey(k)) config(uid).addProperty(k, p.get(k));
            return ok(config(uid));
        } else if (path.equals("/user/update_userinfo")) {
            if (num(p, "uid") != uid) return fail(3, "只能修改自己的资料");
            if (p.containsKey("nickname") && p.get("nickname").trim().isEmpty()) return fail(1, "昵称不能为空");
            for (String k : new String[] { "nickname", "avatar", "sign" }) if (p.containsKey(k)) me.addProperty(k, p.get(k));
            if (p.containsKey("sex")) me.addProperty("sex", num(p, "sex"));
            chatUser(me);
            return ok(profile(me));
        } else if (path.equals("/friend/list")) {
            JsonArray pub = new JsonArray(), fr = new JsonArray();
            for (JsonObject u : users.values()) if (num(u, "type") == 2) pub.add(profile(u));
            for (Long f : friendsOf(me)) fr.add(profile(users.get(f)));
            JsonObject d = obj("public", pub);
            d.add("friend", fr);
            return ok(d);
        } else if (path.equals("/friend/requests")) {
            JsonArray list = new JsonArray();
            for (JsonObject q : requests)
                if (num(q, "to_uid") == uid) {
                    JsonObject item = profile(users.get(num(q, "from_uid")));
                    for (String k : new String[] { "from_uid", "message", "status" }) item.add(k, q.get(k));
                    list.add(item);
                }
            return ok(list);
        } else if (path.equals("/friend/request")) {
            long to = num(p, "to_uid");
            if (num(p, "from_uid") != uid || !users.containsKey(to) || to == uid) return fail(3, "好友申请发送失败");
            JsonObject q = obj("from_uid", uid);
            q.addProperty("to_uid", to);
            q.addProperty("message", p.containsKey("message") ? p.get("message") : "");
            q.addProperty("status", 0);
            requests.add(q);
            ChatServer.of(b).friendRequest(uid, to, str(me, "nickname") + "请求添加您为好友");
            return ok(null);
        } else if (path.equals("/friend/request_accept")) {
            for (JsonObject q : requests)
                if (num(q, "to_uid") == uid && num(q, "from_uid") == num(p, "to_uid") && num(q, "status") == 0) {
                    q.addProperty("status", 1);
                    friendsOf(me).add(num(p, "to_uid"));
                    friendsOf(users.get(num(p, "to_uid"))).add(uid);
                    return ok(null);
                }
            return fail(3, "没有这个好友申请");
        } else if (path.equals("/friend/search")) {
            List<JsonObject> hits = new ArrayList<JsonObject>();
            String kw = p.containsKey("key_words") ? p.get("key_words") : "";
            for (JsonObject u : users.values())
                if (num(u, "uid") != uid && num(u, "status") != 2 && (str(u, "nickname").contains(kw) || str(u, "uid").equals(kw))) hits.add(profile(u));
            JsonArray page = new JsonArray();
            for (int i = (int) (Math.max(1, num(p, "page")) - 1) * 20; i < hits.size() && page.size() < 20; i++) page.add(hits.get(i));
            JsonObject d = obj("pages", (hits.size() + 19) / 20);
            d.add("accounts", page);
            return ok(d);
        } else if (path.equals("/gift/my")) {
            return ok(myGifts.containsKey(uid) ? myGifts.get(uid) : new JsonArray());
        }
        return new Backend.Reply(404, "text/plain", Backend.utf8("not found"));
    }

    // -- users and sessions

    JsonObject find(String phone, String email) {
        for (JsonObject u : users.values())
            if (phone != null && phone.equals(str(u, "phone")) || email != null && email.equals(str(u, "email"))) return u;
        return null;
    }

    /** The user whose uid and sid the atom carries. */
    JsonObject me(Map<String, String> p) {
        if (p.get("atom") == null) return null;
        JsonObject atom = new JsonParser().parse(p.get("atom")).getAsJsonObject();
        JsonObject u = users.get(num(atom, "uid"));
        return u != null && u.has("session_id") && str(u, "session_id").equals(str(atom, "sid")) ? u : null;
    }

    String newSession(JsonObject u) {
        u.addProperty("session_id", Long.toHexString(random.nextLong()));
        chatUser(u);
        return str(u, "session_id");
    }

    JsonObject session(JsonObject u) {
        JsonObject d = obj("uid", num(u, "uid"));
        d.addProperty("session_id", newSession(u));
        return d;
    }

    /** The chat server logs users in by the same uid and session. */
    void chatUser(JsonObject u) {
        ChatServer chat = ChatServer.of(b);
        JsonObject c = obj("id", num(u, "uid"));
        c.addProperty("sid", str(u, "session_id"));
        c.addProperty("nick_name", str(u, "nickname"));
        c.addProperty("avatar", str(u, "avatar"));
        c.addProperty("type", num(u, "type"));
        c.addProperty("gender", u.has("sex") ? num(u, "sex") : 1);
        synchronized (chat) {
            chat.users.put(num(u, "uid"), c);
        }
    }

    /** The password in crypt = RSA(md5(pwd) + "+" + request_id + "+" + pwd), if the request id is one given out. */
    String password(String crypt) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            String[] s = new String(c.doFinal(hex(crypt)), "UTF-8").split("\\+", 3);
            return s.length == 3 && requestIds.remove(s[1]) && md5(s[2]).equals(s[0]) ? s[2] : null;
        } catch (Exception e) {
            return null;
        }
    }

    static JsonObject profile(JsonObject u) {
        JsonObject d = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet())
            if (!e.getKey().equals("password") && !e.getKey().equals("session_id")) d.add(e.getKey(), e.getValue());
        return d;
    }

    Set<Long> friendsOf(JsonObject u) {
        if (!friends.containsKey(num(u, "uid"))) friends.put(num(u, "uid"), new LinkedHashSet<Long>());
        return friends.get(num(u, "uid"));
    }

    Set<String> gamesOf(JsonObject u) {
        if (!userGames.containsKey(num(u, "uid"))) userGames.put(num(u, "uid"), new LinkedHashSet<String>());
        return userGames.get(num(u, "uid"));
    }

    JsonObject config(long uid) {
        if (!configs.containsKey(uid)) {
            configs.put(uid, obj("receive_push", "0"));
            configs.get(uid).addProperty("allow_anonymous_message", "1");
        }
        return configs.get(uid);
    }

    // -- games, gifts, tools, rooms

    JsonObject gameBy(String field, String value) {
        for (JsonElement g : app.getAsJsonArray("games")) if (str(g.getAsJsonObject(), field).equals(value)) return g.getAsJsonObject();
        return null;
    }

    /** activity and libao by key words, by a game's gift button (content_id), or all (libao from start). */
    JsonObject gifts(Map<String, String> p) {
        JsonArray activity = new JsonArray(), libao = new JsonArray();
        int skip = (int) num(p, "start");
        for (JsonElement e : app.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (p.containsKey("key_words") && !str(g, "name").contains(p.get("key_words"))) continue;
            if (p.containsKey("content_id") && num(g, "content_id") != num(p, "content_id")) continue;
            JsonObject out = new JsonObject();
            for (String k : new String[] { "id", "name", "description", "icon", "deadline", "count", "left_count" }) if (g.has(k)) out.add(k, g.get(k));
            out.addProperty("url", "@/gift/page?id=" + str(g, "id"));
            if (str(g, "kind").equals("activity")) {
                if (skip == 0 || !p.containsKey("start")) activity.add(out);
            } else if (skip-- <= 0 && libao.size() < 20) {
                libao.add(out);
            }
        }
        JsonObject d = obj("activity", activity);
        d.add("libao", libao);
        return d;
    }

    /** The user's code of gift g: the one claimed before, or a new one while any are left. */
    String claim(JsonObject me, JsonObject g) {
        long uid = num(me, "uid");
        if (!myGifts.containsKey(uid)) myGifts.put(uid, new JsonArray());
        for (JsonElement e : myGifts.get(uid)) if (str(e.getAsJsonObject(), "id").equals(str(g, "id"))) return str(e.getAsJsonObject(), "code");
        if (num(g, "left_count") <= 0) return null;
        g.addProperty("left_count", num(g, "left_count") - 1);
        JsonObject mine = new JsonObject();
        for (String k : new String[] { "id", "name", "description", "icon" }) mine.add(k, g.get(k));
        mine.addProperty("url", "@/gift/page?id=" + str(g, "id"));
        mine.addProperty("code", str(g, "id").toUpperCase() + "-" + Long.toHexString(random.nextLong()).substring(0, 8).toUpperCase());
        myGifts.get(uid).add(mine);
        return str(mine, "code");
    }

    /** The ongoing quiz of room rid: it runs its "minutes" from the server's start. */
    JsonObject quiz(long rid) {
        for (JsonElement e : app.getAsJsonArray("rooms"))
            if (num(e, "rid") == rid && System.currentTimeMillis() - started < num(e, "minutes") * 60000) return e.getAsJsonObject();
        return null;
    }

    /** A tool's APK: "size" bytes of its own; a Range "bytes=N-" gets the rest from N (206). */
    Backend.Reply tool(Backend.Request r, long id) {
        JsonObject t = null;
        for (JsonElement e : app.getAsJsonArray("tools")) if (num(e, "id") == id) t = e.getAsJsonObject();
        if (t == null) return new Backend.Reply(404, "text/plain", Backend.utf8("not found"));
        byte[] apk = new byte[(int) num(t, "size")];
        new Random(id).nextBytes(apk);
        String range = r.headers.get("range");
        if (range == null) return new Backend.Reply(200, "application/vnd.android.package-archive", apk);
        int from = Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
        return new Backend.Reply(206, "application/vnd.android.package-archive", java.util.Arrays.copyOfRange(apk, Math.min(from, apk.length), apk.length));
    }

    // -- requests and answers

    /** query, form, JSON body; atom also from the header. */
    static Map<String, String> params(Backend.Request r) throws Exception {
        Map<String, String> p = new HashMap<String, String>(r.form);
        String text = r.bodyText().trim();
        String type = r.headers.get("content-type");
        if (type != null && type.startsWith("application/json") && text.startsWith("{"))
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet())
                p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        p.putAll(r.query);
        if (r.headers.get("atom") != null) p.put("atom", URLDecoder.decode(r.headers.get("atom"), "UTF-8"));
        return p;
    }

    /** The first part of a multipart body. */
    static byte[] part(Backend.Request r) throws Exception {
        String type = r.headers.get("content-type");
        if (type == null || !type.contains("boundary=")) return null;
        String body = new String(r.body, "ISO-8859-1"), boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        int start = body.indexOf("\r\n\r\n", body.indexOf(boundary)), end = body.indexOf("\r\n" + boundary, start);
        return start < 0 || end < 0 ? null : java.util.Arrays.copyOfRange(r.body, start + 4, end);
    }

    Backend.Reply ok(JsonElement data) {
        return reply(0, "", data);
    }

    Backend.Reply fail(int code, String message) {
        return reply(code, message, null);
    }

    Backend.Reply reply(int code, String message, JsonElement data) {
        JsonObject o = obj("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return Backend.Reply.json(200, o.toString().replace("\"@/", "\"" + b.url() + "/"));
    }

    static Backend.Reply html(String body) {
        return new Backend.Reply(200, "text/html; charset=utf-8", Backend.utf8("<html><body>" + body + "</body></html>"));
    }

    static JsonObject obj(String k, Object v) {
        JsonObject o = new JsonObject();
        o.add(k, v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v)));
        return o;
    }

    static long num(Map<String, String> p, String k) {
        try { return Long.parseLong(p.get(k)); } catch (Exception e) { return 0; }
    }

    static long num(JsonElement o, String k) {
        JsonObject j = o.getAsJsonObject();
        try { return j.has(k) ? j.get(k).getAsLong() : 0; } catch (Exception e) { return 0; }
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
    }

    static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return out;
    }

    /** A 1x1 grey PNG for every icon. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGOYCQAAmwCarS5ItAAAAABJRU5ErkJggg==");
}
