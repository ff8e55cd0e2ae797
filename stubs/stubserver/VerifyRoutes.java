// Part of the replacement backend (stubs/stubserver): the purchase plug-ins' one verification URL. SmartIapAgent.init
// hands one server URL to every store it starts (on channel 0 all three, before the store is picked), and each
// plug-in's form names its store: POST /verify goes to that store's handler (GoogleRoutes, AmazonRoutes, SamsungRoutes).
package stubserver;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

class VerifyRoutes {
    private static final Map<Backend, Map<String, Backend.Handler>> stores = new WeakHashMap<Backend, Map<String, Backend.Handler>>();

    static synchronized void add(Backend b, String store, Backend.Handler handler) {
        Map<String, Backend.Handler> handlers = stores.get(b);
        if (handlers == null) {
            final Map<String, Backend.Handler> byStore = handlers = new HashMap<String, Backend.Handler>();
            stores.put(b, byStore);
            b.route("/verify", new Backend.Handler() {
                public Backend.Reply handle(Backend.Request r) throws Exception {
                    Backend.Handler h = byStore.get(r.form.get("store"));
                    return h != null ? h.handle(r) : Backend.Reply.json(400, "{\"valid\":false,\"error\":\"bad request\"}");
                }
            });
        }
        handlers.put(store, handler);
    }
}
