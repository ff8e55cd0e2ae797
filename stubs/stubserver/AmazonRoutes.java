// Part of the replacement backend (stubs/stubserver): the Amazon plug-in's purchase verification server.
// POST /verify, a form with store=amazon, platform=android, purchaseToken, userId. A token is valid for the
// first user that brings it; the answer (JSON) goes back to Unity as it is.
package stubserver;

import java.util.HashMap;
import java.util.Map;

class AmazonRoutes {
    static void register(Backend b) {
        final Map<String, String> owners = new HashMap<String, String>();
        VerifyRoutes.add(b, "amazon", new Backend.Handler() {
            public Backend.Reply handle(Backend.Request r) {
                String token = r.form.get("purchaseToken"), user = r.form.get("userId");
                if (!"POST".equals(r.method) || !"amazon".equals(r.form.get("store")) || !"android".equals(r.form.get("platform"))
                        || token == null || token.isEmpty() || user == null || user.isEmpty())
                    return Backend.Reply.json(400, "{\"valid\":false,\"error\":\"bad request\"}");
                synchronized (owners) {
                    String owner = owners.get(token);
                    if (owner == null) owners.put(token, owner = user);
                    boolean valid = owner.equals(user);
                    return Backend.Reply.json(valid ? 200 : 409, "{\"valid\":" + valid + ",\"purchaseToken\":\"" + token + "\",\"userId\":\"" + user + "\"}");
                }
            }
        });
    }
}
