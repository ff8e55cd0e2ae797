package ixty.bridge;

import static com.selritra.mgassistant.ScreensBase.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.SharedPreferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.tape.FileObjectQueue;
import com.squareup.tape.Task;
import com.unity3d.player.UnityPlayer;
import ixty.service.gson.ConverterFactory;
import ixty.service.queue.IxtyRequestQueue;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.Backend;

/** Each job as a Unity game calls it, against the replacement server; then the rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class IxtyUnityBridgeTest {
    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(0, 0).start();
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.messages.clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static void init(String endpoint) {
        IxtyUnityBridge.Init("demo-app-key", "demo-secret", endpoint, true);
    }

    JsonObject ixty() {
        return backend.data.getAsJsonObject("ixty");
    }

    static SharedPreferences prefs() {
        return UnityPlayer.currentActivity.getSharedPreferences("ixty", 0);
    }

    /** The HandleCallback message for guid, without its "IxtyPlugin|HandleCallback|" prefix. */
    static String reply(String guid) throws Exception {
        final String head = "IxtyPlugin|HandleCallback|{\"CallbackGUID\":\"" + guid + "\"";
        final String[] found = {null};
        await(() -> {
            for (String m : UnityPlayer.messages) if (m.startsWith(head)) found[0] = m;
            return found[0] != null;
        });
        return found[0].substring("IxtyPlugin|HandleCallback|".length());
    }

    static int queued() throws Exception {
        FileObjectQueue<Task> q = new FileObjectQueue<Task>(new File(UnityPlayer.currentActivity.getFilesDir(),
                IxtyRequestQueue.QUEUE_FILE_NAME), ConverterFactory.getTapeConverter(Task.class));
        int size = q.size();
        q.close();
        return size;
    }

    @Test
    public void initRegistersTheInstall() throws Exception {
        init(backend.url());
        await(() -> prefs().getBoolean("isInstallRegistered", false));
        String id = prefs().getString("installId", "");
        assertEquals("demo-app-key", ixty().getAsJsonObject("installs").getAsJsonObject(id).get("app_id").getAsString());
    }

    @Test
    public void suggestedSkusWithDefaults() throws Exception {
        init(backend.url());
        IxtyUnityBridge.GetSuggestedSKUs("s1", new String[]{"coins_100", "gems_10"}, new String[]{"coins_100", "gems_10"});
        assertEquals("{\"CallbackGUID\":\"s1\",\"skus\":[{\"key\":\"coins_100\",\"value\":\"coins_100_sale\"},"
                + "{\"key\":\"gems_10\",\"value\":\"gems_10\"}]}", reply("s1"));
    }

    @Test
    public void suggestedSkusWithFailureCallback() throws Exception {
        init(backend.url());
        IxtyUnityBridge.GetSuggestedSKUs("s1", "f1", new String[]{"starter_pack"});
        assertEquals("{\"CallbackGUID\":\"s1\",\"skus\":[{\"key\":\"starter_pack\",\"value\":\"starter_pack_b\"}]}", reply("s1"));
    }

    @Test
    public void allSkus() throws Exception {
        init(backend.url());
        IxtyUnityBridge.GetAllSKUs("a1", "f1", null);
        JsonArray skus = new JsonParser().parse(reply("a1")).getAsJsonObject().getAsJsonArray("skus");
        assertEquals(5, skus.size());
        assertTrue(skus.contains(new JsonParser().parse("{\"key\":\"starter_pack_b\",\"value\":\"starter_pack\"}")));
    }

    @Test
    public void logPurchase() throws Exception {
        init(backend.url());
        IxtyUnityBridge.LogPurchase("gems_10", "order-1", 1234L);
        await(() -> ixty().getAsJsonArray("purchases").size() == 1);
        JsonObject p = ixty().getAsJsonArray("purchases").get(0).getAsJsonObject();
        assertEquals("order-1|gems_10|1234|" + prefs().getString("installId", ""), p.get("order_id").getAsString() + "|"
                + p.get("sku").getAsString() + "|" + p.get("time").getAsLong() + "|" + p.get("install_id").getAsString());
        assertTrue(p.has("country_info"));
    }

    @Test
    public void sessionStartAndEnd() throws Exception {
        init(backend.url());
        IxtyUnityBridge.LogSessionStart();
        IxtyUnityBridge.LogSessionEnd();
        final JsonObject sessions = ixty().getAsJsonObject("sessions");
        await(() -> sessions.entrySet().size() == 1 && sessions.entrySet().iterator().next().getValue().getAsJsonObject().has("finish_time_utc"));
        JsonObject s = sessions.entrySet().iterator().next().getValue().getAsJsonObject();
        assertTrue(s.get("start_time_utc").getAsString().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d[+-]\\d{4}"));
        try {
            IxtyUnityBridge.LogSessionEnd();
            fail("a session ended twice");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void purchaseOfAnUnknownProductIsDroppedAndTheNextIsLogged() throws Exception {
        init(backend.url());
        IxtyUnityBridge.LogPurchase("no_such_sku", "order-1", 1L);
        IxtyUnityBridge.LogPurchase("coins_100", "order-2", 2L);
        await(() -> queued() == 0);
        JsonArray purchases = ixty().getAsJsonArray("purchases");
        assertEquals(1, purchases.size());
        assertEquals("order-2", purchases.get(0).getAsJsonObject().get("order_id").getAsString());
    }

    @Test
    public void serverDownGivesFailuresAndDefaultsThenTheNextStartRegistersTheKeptInstall() throws Exception {
        Backend down = new Backend(0, 0).start();
        down.stop();
        init(down.url());
        IxtyUnityBridge.GetAllSKUs("a1", "f1", null);
        IxtyUnityBridge.GetSuggestedSKUs("s1", new String[]{"coins_100"}, new String[]{"coins_100"});
        assertTrue(reply("f1").contains("\"Message\":"));
        assertEquals("{\"CallbackGUID\":\"s1\",\"skus\":[{\"key\":\"coins_100\",\"value\":\"coins_100\"}]}", reply("s1"));
        assertEquals(1, queued());

        init(backend.url());
        IxtyUnityBridge.GetSuggestedSKUs("s2", "f2", new String[]{"coins_100"});
        assertEquals("{\"CallbackGUID\":\"s2\",\"skus\":[{\"key\":\"coins_100\",\"value\":\"coins_100_sale\"}]}", reply("s2"));
        assertTrue(ixty().getAsJsonObject("installs").has(prefs().getString("installId", "")));
    }
}
