// Part of the replacement backend (stubs/stubserver): the Samsung plug-in's purchase verification server.
// POST /verify, a form with store=samsung, platform=android, purchaseId, itemId. A purchase id is valid for
// the first item it comes with; the answer (JSON) goes back to Unity as it is.
package stubserver;

import java.util.HashMap;
import java.util.Map;

class SamsungRoutes {
    static void register(Backend b) {
        final Map<String, String> items = new HashMap<String, String>();
        VerifyRoutes.add(b, "samsung", new Backend.Handler() {
            public Backend.Reply handle(Backend.Request r) {
                String purchase = r.form.get("purchaseId"), item = r.form.get("itemId");
                if (!"POST".equals(r.method) || !"samsung".equals(r.form.get("store")) || !"android".equals(r.form.get("platform"))
                        || purchase == null || purchase.isEmpty() || item == null || item.isEmpty())
                    return Backend.Reply.json(400, "{\"valid\":false,\"error\":\"bad request\"}");
                synchronized (items) {
                    String known = items.get(purchase);
                    if (known == null) items.put(purchase, known = item);
                    boolean valid = known.equals(item);
                    return Backend.Reply.json(valid ? 200 : 409, "{\"valid\":" + valid + ",\"purchaseId\":\"" + purchase + "\",\"itemId\":\"" + item + "\"}");
                }
            }
        });
    }
}
