// Part of the replacement backend (stubs/stubserver): the Ixty SDK's server (paths of ixty.internal.RestAPI).
// Apps and the SKU table (requested SKU -> actual SKUs, the first one suggested) come from data.json's "ixty";
// the installs, purchases and sessions it receives are kept there too (installs, purchases, sessions).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;

class IxtyRoutes {
    static void register(Backend b) {
        final JsonObject ix = b.data.getAsJsonObject("ixty");
        ix.add("installs", new JsonObject());
        ix.add("purchases", new JsonArray());
        ix.add("sessions", new JsonObject());
        b.route("/ixty/", new Backend.Handler() {
            public Backend.Reply handle(Backend.Request r) {
                synchronized (ix) {
                    return serve(ix, r, r.path.substring("/ixty/".length()).split("/"));
                }
            }
        });
    }

    static Backend.Reply serve(JsonObject ix, Backend.Request r, String[] p) {
        String key = r.headers.get("x-ixty-api-key");
        JsonElement secret = key == null ? null : ix.getAsJsonObject("apps").get(key);
        if (secret == null || !secret.getAsString().equals(r.headers.get("x-ixty-secret-key")))
            return Backend.Reply.json(401, "{\"error\":\"bad api key or secret\"}");
        JsonObject installs = ix.getAsJsonObject("installs"), sessions = ix.getAsJsonObject("sessions");
        if (p[0].equals("installs") && p.length == 1 && r.method.equals("POST")) {
            String id = r.param("install_id");
            if (id == null || id.isEmpty() || !key.equals(r.param("app_id")))
                return Backend.Reply.json(400, "{\"error\":\"app_id and install_id expected\"}");
            JsonObject install = new JsonObject();
            install.addProperty("app_id", key);
            installs.add(id, install);
            return Backend.Reply.json(201, "{\"install_id\":\"" + id + "\"}");
        }
        if (p[0].equals("sessions") && p.length == 2 && r.method.equals("PUT")) {
            JsonObject session = sessions.getAsJsonObject(p[1]);
            if (session == null) return Backend.Reply.json(404, "{\"error\":\"unknown session\"}");
            JsonObject end = body(r);
            if (!end.has("finish_time_utc")) return Backend.Reply.json(400, "{\"error\":\"finish_time_utc expected\"}");
            for (Map.Entry<String, JsonElement> e : end.entrySet()) session.add(e.getKey(), e.getValue());
            return Backend.Reply.json(200, "{}");
        }
        if (!p[0].equals("installs") || p.length < 3 || !r.method.equals("POST")) return Backend.Reply.json(404, "{}");
        JsonObject install = installs.getAsJsonObject(p[1]);
        if (install == null || !install.get("app_id").getAsString().equals(key))
            return Backend.Reply.json(404, "{\"error\":\"unknown install\"}");
        JsonObject table = ix.getAsJsonObject("skus");
        if (p[2].equals("skus")) {
            boolean suggested = p.length > 3 && p[3].equals("suggested");
            JsonArray limit = new JsonParser().parse(r.bodyText()).getAsJsonArray(), out = new JsonArray();
            for (Map.Entry<String, JsonElement> e : table.entrySet()) {
                if (limit.size() > 0 && !limit.contains(new com.google.gson.JsonPrimitive(e.getKey()))) continue;
                for (JsonElement actual : e.getValue().getAsJsonArray()) {
                    JsonObject sku = new JsonObject();
                    sku.addProperty("requested", e.getKey());
                    sku.add("actual", actual);
                    out.add(sku);
                    if (suggested) break;
                }
            }
            return Backend.Reply.json(200, out.toString());
        }
        JsonObject info = body(r);
        if (p[2].equals("purchases")) {
            String sku = info.has("sku") ? info.get("sku").getAsString() : "";
            boolean known = table.has(sku);
            for (Map.Entry<String, JsonElement> e : table.entrySet())
                known |= e.getValue().getAsJsonArray().contains(new com.google.gson.JsonPrimitive(sku));
            if (!known) return Backend.Reply.json(422, "{\"product_exists\":false,\"sku\":\"" + sku + "\"}");
            if (!info.has("order_id")) return Backend.Reply.json(400, "{\"error\":\"order_id expected\"}");
            info.addProperty("install_id", p[1]);
            ix.getAsJsonArray("purchases").add(info);
            return Backend.Reply.json(200, "{\"product_exists\":true,\"sku\":\"" + sku + "\"}");
        }
        if (p[2].equals("sessions") && p.length == 4 && info.has("start_time_utc")) {
            info.addProperty("install_id", p[1]);
            sessions.add(p[3], info);
            return Backend.Reply.json(201, "{}");
        }
        return Backend.Reply.json(400, "{\"error\":\"bad request\"}");
    }

    static JsonObject body(Backend.Request r) {
        return new JsonParser().parse(r.bodyText()).getAsJsonObject();
    }
}
