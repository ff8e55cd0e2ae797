package example;

import android.app.Activity;
import com.unity3d.player.UnityPlayer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.Backend;

/**
 * Unity's part, played by hand: with an activity under Robolectric as UnityPlayer.currentActivity, it calls
 * the plug-ins as a game would and prints every message that comes back (UnityPlayer prints each one).
 * Run: mvn -B -q test -Dtest=UnityGameExample (the plain test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend(0, 0).start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    static Activity game() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        return UnityPlayer.currentActivity;
    }

    static void pause(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    // part: ixty
    @Test
    public void ixty() throws Exception {
        game();
        ixty.bridge.IxtyUnityBridge.Init("demo-app-key", "demo-secret", backend.url(), false);
        ixty.bridge.IxtyUnityBridge.LogSessionStart();
        ixty.bridge.IxtyUnityBridge.GetSuggestedSKUs("suggested-1", new String[]{"coins_100", "gems_10"}, new String[]{"coins_100", "gems_10"});
        ixty.bridge.IxtyUnityBridge.GetSuggestedSKUs("suggested-2", "suggested-2-failed", new String[]{"starter_pack"});
        ixty.bridge.IxtyUnityBridge.GetAllSKUs("all", "all-failed", null);
        ixty.bridge.IxtyUnityBridge.LogPurchase("coins_100_sale", "order-1", System.currentTimeMillis());
        ixty.bridge.IxtyUnityBridge.LogSessionEnd();
        pause(2000);
        System.out.println("Ixty server kept: installs " + backend.data.getAsJsonObject("ixty").get("installs")
                + ", purchases " + backend.data.getAsJsonObject("ixty").get("purchases")
                + ", sessions " + backend.data.getAsJsonObject("ixty").get("sessions"));
    }
    // /part: ixty

    // part: smartiap and google
    @Test
    public void smartIapGoogle() throws Exception {
        Activity act = game();
        org.robolectric.Shadows.shadowOf(act.getApplication()).grantPermissions("com.android.vending.BILLING", "android.permission.INTERNET");
        com.evvivan.u3d.plugins.google.iab.IabHelper.catalog.put("coins",
                new com.evvivan.u3d.plugins.google.iab.SkuDetails("{productId:coins,price:'$0.99',title:'100 Coins',description:'A pile'}"));
        String key = backend.data.getAsJsonObject("google").get("publicKey").getAsString();
        com.evvivan.u3d.plugins.smartiap.SmartIapAgent iap = com.evvivan.u3d.plugins.smartiap.SmartIapAgent.getInstance();
        iap.init(2, key, null, false, new String[] {"noads"}, new String[] {"vip"}, new String[] {"coins"}, null, false,
                backend.url() + "/verify");
        pause(1000);
        iap.queryProducts(new String[] {"coins"});
        pause(1000);
        System.out.println("getItemInfo(coins) = " + iap.getItemInfo("coins"));
        iap.purchase("coins", "unpaid");   // the player closes Google Play's buy screen
        android.content.Intent buy = com.evvivan.u3d.plugins.google.iab.GoogleIabTest.buyScreen(act);
        iap.queryInventory(com.evvivan.u3d.plugins.google.iab.GoogleIabTest.hostResult(Activity.RESULT_CANCELED, new android.content.Intent()));
        pause(500);
        iap.purchase("coins", "paid");     // the player pays
        buy = com.evvivan.u3d.plugins.google.iab.GoogleIabTest.buyScreen(act);
        iap.queryInventory(com.evvivan.u3d.plugins.google.iab.GoogleIabTest.paid(buy, "GPA.example", true));
        pause(2000);
        iap.release();
        pause(1000);
    }
    // /part: smartiap and google

    // part: amazon
    @Test
    public void amazon() throws Exception {
        game();
        com.amazon.inapp.purchasing.PurchasingManager.addItem(new com.amazon.inapp.purchasing.Item("no.ads",
                com.amazon.inapp.purchasing.Item.ItemType.ENTITLED, "$2.99", "No ads", "Removes ads"));
        com.evvivan.u3d.plugins.smartiap.SmartIapAgent iap = com.evvivan.u3d.plugins.smartiap.SmartIapAgent.getInstance();
        iap.init(3, "", "", false, new String[] {"no.ads"}, new String[0], new String[0], null, false, backend.url() + "/verify");
        pause(1000);
        System.out.println("getItemInfo(no.ads) = " + iap.getItemInfo("no.ads"));
        iap.purchase("no.ads", "unpaid");
        pause(1000);
        com.amazon.inapp.purchasing.PurchasingManager.approveNextPurchase();
        iap.purchase("no.ads", "paid");
        pause(2000);
    }
    // /part: amazon

    // part: samsung
    @Test
    public void samsung() throws Exception {
        Activity game = game();
        com.sec.android.iap.IapApp.addItem("com.game.noads", "No ads", "Removes ads", 2.99, com.sec.android.iap.IapApp.TYPE_NON_CONSUMABLE);
        com.evvivan.u3d.plugins.samsung.iap.SamsungDevice.install(game, 2000000, true);
        com.evvivan.u3d.plugins.smartiap.SmartIapAgent iap = com.evvivan.u3d.plugins.smartiap.SmartIapAgent.getInstance();
        iap.init(4, "", "100000100001", false, new String[] {"com.game.noads"}, new String[0], new String[0],
                new String[] {"com.game.noads:noads"}, false, backend.url() + "/verify");
        pause(1000);
        System.out.println("getItemInfo(noads) = " + iap.getItemInfo("noads"));
        iap.purchase("noads", "unpaid");
        pause(500);
        com.evvivan.u3d.plugins.samsung.iap.SamsungDevice.pay(game);
        com.sec.android.iap.IapApp.approveNextPayment();
        iap.purchase("noads", "paid");
        pause(500);
        com.evvivan.u3d.plugins.samsung.iap.SamsungDevice.pay(game);
        pause(2000);
        iap.release();
        pause(1000);
    }
    // /part: samsung
}
