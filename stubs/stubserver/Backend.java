// Replacement backend: stands in for the servers that can't be had (the app's backend and chat server,
// the Ixty SDK's server, the purchase plug-ins' verification server). One program, real state in memory,
// seeded from data.json. Run on its own: Backend <httpPort> [<chatPort>]; tests start it in-process.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class Backend {
    /** A request as the handlers see it. */
    public static class Request {
        public String method, path;
        public Map<String, String> query = new LinkedHashMap<String, String>();
        public Map<String, String> form = new LinkedHashMap<String, String>();
        public Map<String, String> headers = new LinkedHashMap<String, String>();
        public byte[] body;

        public String bodyText() {
            try { return new String(body, "UTF-8"); } catch (Exception e) { return ""; }
        }

        /** A parameter from the query, then the form body. */
        public String param(String name) {
            String v = query.get(name);
            return v != null ? v : form.get(name);
        }
    }

    /** An answer: status, content type and body. */
    public static class Reply {
        public int status;
        public String type;
        public byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status; this.type = type; this.body = body;
        }

        public static Reply json(int status, String json) {
            return new Reply(status, "application/json; charset=utf-8", utf8(json));
        }

        public static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", utf8(text));
        }
    }

    public interface Handler {
        Reply handle(Request r) throws Exception;
    }

    public final JsonObject data;
    private final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<String, Handler>();
    public final int chatPort;

    public Backend(int httpPort, int chatPort) throws Exception {
        InputStream in = Backend.class.getResourceAsStream("data.json");
        data = new JsonParser().parse(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
        in.close();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            public void handle(HttpExchange ex) { serve(ex); }
        });
        this.chatPort = chatPort;
        // part: each part registers its routes here
        IxtyRoutes.register(this);
        GoogleRoutes.register(this);
        AmazonRoutes.register(this);
        SamsungRoutes.register(this);
        AppRoutes.register(this);
        ChatServer.register(this);
        // /part
    }

    /** Serves path (exact, or a prefix ending in "/") with handler. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public Backend start() {
        http.start();
        for (Runnable r : starters) r.run();
        return this;
    }

    private final java.util.List<Runnable> starters = new java.util.ArrayList<Runnable>();
    private final java.util.List<Runnable> stoppers = new java.util.ArrayList<Runnable>();

    /** Another server of this program (the chat websocket) started and stopped with this one. */
    public void onStartStop(Runnable start, Runnable stop) {
        starters.add(start);
        stoppers.add(stop);
    }

    public void stop() {
        for (Runnable r : stoppers) r.run();
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    private void serve(HttpExchange ex) {
        Reply reply;
        try {
            Request r = new Request();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            parse(ex.getRequestURI().getRawQuery(), r.query);
            for (String k : ex.getRequestHeaders().keySet()) r.headers.put(k.toLowerCase(), ex.getRequestHeaders().getFirst(k));
            r.body = readAll(ex.getRequestBody());
            String type = r.headers.get("content-type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(r.bodyText(), r.form);
            Handler h = routes.get(r.path);
            if (h == null) {
                String best = null;
                for (String p : routes.keySet()) if (p.endsWith("/") && r.path.startsWith(p) && (best == null || p.length() > best.length())) best = p;
                if (best != null) h = routes.get(best);
            }
            reply = h == null ? Reply.text(404, "not found") : h.handle(r);
            System.out.println("backend " + r.method + " " + r.path + " -> " + reply.status);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.text(500, String.valueOf(e));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            OutputStream out = ex.getResponseBody();
            out.write(reply.body);
            out.close();
        } catch (Exception ignored) {
        }
        ex.close();
    }

    static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            try {
                into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (Exception ignored) {
            }
        }
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static byte[] utf8(String s) {
        try { return s.getBytes("UTF-8"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int chat = args.length > 1 ? Integer.parseInt(args[1]) : port + 1;
        Backend b = new Backend(port, chat).start();
        System.out.println("backend on " + b.url() + ", chat on ws://127.0.0.1:" + chat);
    }
}
