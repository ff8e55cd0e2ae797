package com.evvivan.u3d.plugins.google.iab;

import static com.evvivan.u3d.plugins.smartiap.AgentMessages.count;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.util.Base64;
import com.evvivan.u3d.plugins.smartiap.AgentMessages;
import com.evvivan.u3d.plugins.smartiap.SmartIapAgent;
import com.unity3d.player.UnityPlayer;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.HashSet;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.Backend;

/** SmartIAP's jobs on the Google Play channel, as a Unity game calls them, against the billing stand-in and the backend. */
@RunWith(RobolectricTestRunner.class)
public class GoogleIabTest {
    /** The private half of the app key in stubs/stubserver/data.json: plays Google Play signing a purchase. */
    static final String PLAY_KEY = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBAJ44Bvu8AzfqqTnUE9Tnm6sYk2mpw0qhrO0x4N5yTjKsYni4Jg+n4QPjOjqQlnEhFcFDd3bmRsI10uGSSQXrO3bh0zGpoEGkLINg9abXXa4X6O7kZxJ+ltdhdS2PYb6MKnJdI+fdNb1T8Kw1NHGJUztipIAK4RzY7KD+5qMeert/AgMBAAECgYACjULHkpu2rik2jo4XU/j1xHq0LJHCxWLFnJVU4SETviYEbmvmur1tU5/fy+8xOehg6palq0ce4MFa9AILf2TBGnxAtzZvL7teq3/hwYZAfcU1D6ckwttp4HFWQZqVtiOJzofogEKjr5q7LRfLqRUfP1uwmq7pF/JXU5jPWL4Q4QJBAPQnGnRzSa34fLUPkKHbcibWFzlQzMYhvfVpPvkELA5P/QPV/zwljmjYTuygRD+DvgiGBl0bHz+3x+8HdQiLjI8CQQCl5XExBaLpO2/Q0io2ecDmu3Nu+RvSFncvsDaImVFoes35tNV0dyEN3sZwTj4HgHRGRjRSGVwWzOFPxzdlwjoRAkEAh8EWXJmd5jW8YZB+AwFZv25bC2t58NDiJoqWkS9Yr7yaGn/qoy7euD1N5RRX3lkKWQLsluh1v6AYczfaQx4U0QJADmQB1qPLhvnd8Dpa6RDUt+8oy0aWsDm8qwlZIa5TDoIgnfmezpSK7H4XrqRK4zG0ZGgwn7KNd3jcTqRUXOJlUQJBALz2S1HALIt60yfzqEgAV13Hovm4odC/1vgXpl2U7TRcPEAiedsbCiQ5oZa89osD2DfrHPfGyinT1aYvOCGAX6Y=";
    Backend backend;
    Activity act;
    SmartIapAgent sia;
    String key;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(0, 0).start();
        key = backend.data.getAsJsonObject("google").get("publicKey").getAsString();
        for (Class<?> c : new Class<?>[]{SmartIapAgent.class, IabAgent.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        UnityPlayer.messages.clear();
        IabHelper.owned.clear();
        IabHelper.catalog.clear();
        IabHelper.catalog.put("coins", new SkuDetails("{productId:coins,price:'$0.99',title:'100 Coins',description:'A pile'}"));
        IabHelper.catalog.put("noads", new SkuDetails("{productId:noads,price:'$2.99',title:'No ads',description:'Forever'}"));
        act = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = act;
        // install-time grants of the manifest's permissions (Robolectric leaves them to the test)
        shadowOf(act.getApplication()).grantPermissions("com.android.vending.BILLING", "android.permission.INTERNET");
        sia = SmartIapAgent.getInstance();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    void init(int channel, String key, String server) {
        sia.init(channel, key, null, false, new String[]{"noads"}, new String[]{"vip"}, new String[]{"coins"}, null, false, server);
    }

    void initGoogle() {
        init(2, key, backend.url() + "/verify");
        await("j|");
    }

    /** The payload of the first message to SmartIAPAgent starting with letter|payload-prefix (bounded wait). */
    static String await(String start) {
        return AgentMessages.await(start).substring(2);
    }

    /** The buy screen the plug-in opened last (Google Play's purchase activity). */
    public static Intent buyScreen(Activity act) {
        return shadowOf(act).getNextStartedActivityForResult().intent;
    }

    /** The host's onActivityResult, encoded as SmartIapAgent.queryInventory takes it. */
    public static String hostResult(int resultCode, Intent data) {
        Parcel p = Parcel.obtain();
        p.writeValue(data);
        String s = Base64.encodeToString(p.marshall(), Base64.NO_WRAP);
        p.recycle();
        return "19768|||" + resultCode + "|||" + s;
    }

    /** Google Play's answer to a paid buy screen, signed with the app's key (or with a broken signature). */
    public static String paid(Intent buy, String orderId, boolean goodSignature) throws Exception {
        String json = new JSONObject().put("orderId", orderId).put("packageName", "com.selritra.mgassistant")
                .put("productId", buy.getStringExtra("ITEM_ID")).put("purchaseTime", 1700000000000L).put("purchaseState", 0)
                .put("developerPayload", buy.getStringExtra("DEVELOPER_PAYLOAD")).put("purchaseToken", "tok-" + orderId).toString();
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(PLAY_KEY, 0))));
        s.update((goodSignature ? json : json + " ").getBytes("UTF-8"));
        return hostResult(Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", json).putExtra("INAPP_DATA_SIGNATURE", Base64.encodeToString(s.sign(), Base64.NO_WRAP)));
    }

    @Test
    public void initStartsGoogleBilling() {
        initGoogle();
        assertEquals("2|||", await("o|"));
        assertEquals("true|||0", await("a|"));
        assertEquals("true|||0", await("b|"));
        assertEquals("", await("c|"));
    }

    @Test
    public void queryProductsReportsTheFoundOnes() throws Exception {
        initGoogle();
        UnityPlayer.messages.clear();
        IabHelper.catalog.put("gems", new SkuDetails("{productId:gems}"));
        sia.queryProducts(new String[]{"gems", " ", "unknown"});
        // the products found now, and those found before
        assertEquals(new HashSet<String>(Arrays.asList("gems", "coins", "noads")),
                new HashSet<String>(Arrays.asList(await("j|").split("\\|\\|\\|"))));
    }

    @Test
    public void getItemInfoReadsTheCatalog() {
        initGoogle();
        UnityPlayer.messages.clear();
        sia.queryProducts(new String[]{"coins"});
        await("j|");
        assertEquals("coins|||$0.99|||100 Coins|||A pile", sia.getItemInfo("coins"));
        assertEquals("", sia.getItemInfo("unknown"));
    }

    @Test
    public void paidPurchaseIsDeliveredConsumedAndVerified() throws Exception {
        initGoogle();
        sia.purchase("coins", "player 7");
        sia.queryInventory(paid(buyScreen(act), "GPA.1", true));
        String[] f = await("f|").split("\\|\\|\\|", -1);
        assertEquals("coins", f[0]);
        assertEquals("1700000000", f[1]);
        assertEquals("GPA.1", f[2]);
        assertEquals("tok-GPA.1", f[3]);
        assertEquals("0", f[4]);
        assertEquals("2", f[5]);
        assertTrue(f[6], f[6].contains("%22developerPayload%22%3A%22player%2B7%22"));
        assertFalse(f[7].isEmpty());
        assertEquals("coins", await("k|"));
        assertFalse(IabHelper.owned.containsKey("coins"));
        assertEquals("{\"valid\":true,\"orderId\":\"GPA.1\",\"productId\":\"coins\"}", await("m|"));
    }

    @Test
    public void cancelledPurchaseFails() {
        initGoogle();
        sia.purchase("noads", null);
        buyScreen(act);
        sia.queryInventory(hostResult(Activity.RESULT_CANCELED, new Intent()));
        assertEquals("noads|||User canceled.", await("g|"));
        UnityPlayer.messages.clear();
        sia.purchase("noads", null);
        sia.queryInventory(hostResult(Activity.RESULT_CANCELED, null));
        assertEquals("noads|||User canceled.", await("g|"));
        assertEquals(0, count("f|"));
        assertTrue(IabHelper.owned.isEmpty());
    }

    @Test
    public void releaseRestoresOwnedPurchases() throws Exception {
        initGoogle();
        sia.purchase("noads", "");
        sia.queryInventory(paid(buyScreen(act), "GPA.2", true));
        await("m|");
        UnityPlayer.messages.clear();
        sia.release();
        assertTrue(await("f|").startsWith("noads|||1700000000|||GPA.2|||tok-GPA.2|||0|||0|||"));
        assertEquals("{\"valid\":true,\"orderId\":\"GPA.2\",\"productId\":\"noads\"}", await("m|")); // the same purchase again
        UnityPlayer.messages.clear();
        sia.purchase("coins", "");
        sia.queryInventory(paid(buyScreen(act), "GPA.2", true)); // its token again, for another product
        assertEquals("{\"valid\":false,\"error\":\"token of another product\",\"orderId\":\"GPA.2\",\"productId\":\"coins\"}", await("m|"));
    }

    @Test
    public void iabAgentDirectCalls() throws Exception {
        initGoogle();
        IabAgent agent = IabAgent.getInstance();
        agent.purchase("noads", "x");
        sia.queryInventory(paid(buyScreen(act), "GPA.3", true));
        await("m|");
        assertEquals("GPA.3|||com.selritra.mgassistant|||noads|||tok-GPA.3|||1700000000|||0|||x", agent.getItemDetails("noads"));
        UnityPlayer.messages.clear();
        agent.sendVerifyResult("noads");
        assertTrue(await("f|").startsWith("noads|||"));
        assertTrue(await("m|").startsWith("{\"valid\":true,"));
        agent.sendPurchaseResponse("vip", 3, "y");
        Intent buy = buyScreen(act);
        assertEquals("subs", buy.getStringExtra("ITEM_TYPE"));
        assertEquals("3|||y", buy.getStringExtra("DEVELOPER_PAYLOAD"));
        assertEquals("|||", agent.getDelimiter());
    }

    @Test
    public void storeChoice() {
        act.getPackageManager().setInstallerPackageName(act.getPackageName(), "com.android.vending");
        init(0, key, null);
        assertEquals("2|||", await("o|"));
        assertEquals("true|||0", await("a|"));
    }

    @Test
    public void initRefusesBadKeyAndMissingPermission() {
        init(2, "not a key", null);
        assertEquals("false|||-9999", await("a|"));
        assertEquals("false|||-9999", await("b|"));
        UnityPlayer.messages.clear();
        shadowOf(act.getApplication()).denyPermissions("com.android.vending.BILLING");
        init(2, key, null);
        assertEquals("false|||-9999", await("a|"));
        assertEquals(0, count("c|"));
    }

    @Test
    public void purchaseTypeComesFromTheSkuLists() {
        initGoogle();
        String[][] cases = {{"noads", "inapp", "0|||a+b"}, {"coins", "inapp", "2|||a+b"}, {"vip", "subs", "3|||a+b"}, {"other", "inapp", "0|||a+b"}};
        for (String[] c : cases) {
            sia.purchase(c[0], " a b ");
            Intent buy = buyScreen(act);
            assertEquals(c[0], buy.getStringExtra("ITEM_ID"));
            assertEquals(c[1], buy.getStringExtra("ITEM_TYPE"));
            assertEquals(c[2], buy.getStringExtra("DEVELOPER_PAYLOAD"));
        }
    }

    @Test
    public void badSignatureIsNotDelivered() throws Exception {
        initGoogle();
        sia.purchase("noads", null);
        sia.queryInventory(paid(buyScreen(act), "GPA.4", false));
        assertEquals("noads|||Signature verification failed for sku noads", await("g|"));
        assertEquals(0, count("f|") + count("m|"));
        assertTrue(IabHelper.owned.isEmpty());
    }

    @Test
    public void unreachableServerIsReported() throws Exception {
        init(2, key, "http://127.0.0.1:1/verify");
        await("j|");
        sia.purchase("noads", null);
        sia.queryInventory(paid(buyScreen(act), "GPA.5", true));
        assertEquals("Failed to connect to server.", await("n|"));
    }
}
