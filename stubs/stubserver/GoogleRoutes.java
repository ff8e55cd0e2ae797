// Part of the replacement backend (stubs/stubserver): the Google plug-in's purchase verification server.
// POST /verify (form: store, platform, purchaseData, signature) checks the signature with the app's
// public key (data.json "google"), takes a purchase token for the first product it comes with (the same purchase
// again is valid), and answers JSON.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

class GoogleRoutes {
    static void register(Backend b) throws Exception {
        final PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                Base64.getDecoder().decode(b.data.getAsJsonObject("google").get("publicKey").getAsString())));
        final Map<String, String> verified = new HashMap<String, String>(); // purchase token -> product id
        VerifyRoutes.add(b, "google", new Backend.Handler() {
            public Backend.Reply handle(Backend.Request r) throws Exception {
                String data = r.param("purchaseData"), sig = r.param("signature");
                if (!"POST".equals(r.method) || !"google".equals(r.param("store")) || !"android".equals(r.param("platform"))
                        || data == null || sig == null) return answer(400, false, "bad request", null);
                Signature s = Signature.getInstance("SHA1withRSA");
                s.initVerify(key);
                s.update(data.getBytes("UTF-8"));
                boolean ok;
                try { ok = s.verify(Base64.getMimeDecoder().decode(sig)); } catch (Exception e) { ok = false; }
                if (!ok) return answer(200, false, "bad signature", null);
                JsonObject p = new JsonParser().parse(data).getAsJsonObject();
                String token = p.has("purchaseToken") ? p.get("purchaseToken").getAsString() : null;
                if (token == null || !p.has("productId")) return answer(400, false, "bad purchase data", null);
                synchronized (verified) {
                    if (!verified.containsKey(token)) verified.put(token, p.get("productId").getAsString());
                    if (!verified.get(token).equals(p.get("productId").getAsString())) return answer(200, false, "token of another product", p);
                }
                return answer(200, true, null, p);
            }
        });
    }

    static Backend.Reply answer(int status, boolean valid, String error, JsonObject purchase) {
        JsonObject o = new JsonObject();
        o.addProperty("valid", valid);
        if (error != null) o.addProperty("error", error);
        if (purchase != null) {
            o.add("orderId", purchase.get("orderId"));
            o.add("productId", purchase.get("productId"));
        }
        return Backend.Reply.json(status, o.toString());
    }
}
