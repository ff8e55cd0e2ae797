package com.evvivan.u3d.plugins.amazon.iap;

import static com.evvivan.u3d.plugins.smartiap.AgentMessages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.amazon.inapp.purchasing.Item;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.Receipt;
import com.amazon.inapp.purchasing.SubscriptionPeriod;
import com.evvivan.u3d.plugins.smartiap.SmartIapAgent;
import com.unity3d.player.UnityPlayer;
import java.util.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.Backend;

/** The Amazon plug-in's jobs, as Unity calls them through SmartIapAgent on channel 3, against the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AmazonIapTest {
    static final String SEP = "|||";
    Backend backend;
    Activity game;
    SmartIapAgent agent;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(0, 0).start();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = game;
        UnityPlayer.messages.clear();
        PurchasingManager.reset();
        IapAgent.instance = null;
        java.lang.reflect.Field f = SmartIapAgent.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        agent = SmartIapAgent.getInstance();
        PurchasingManager.addItem(new Item("gem.pack", Item.ItemType.CONSUMABLE, "$0.99", "Gems", "A pack of gems"));
        PurchasingManager.addItem(new Item("no.ads", Item.ItemType.ENTITLED, "$2.99", "No ads", "Removes ads"));
        PurchasingManager.addItem(new Item("vip", Item.ItemType.SUBSCRIPTION, "$4.99", "VIP", "Monthly VIP"));
    }

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
    }

    void init(int channel, String... inApp) {
        agent.init(channel, "", "", false, inApp, new String[] {"vip"}, new String[] {"gem.pack"}, null, false,
                backend.url() + "/verify");
    }

    @Test
    public void initStartsTheStoreAndLoadsTheItemsInBatches() {
        String[] many = new String[150];
        for (int i = 0; i < many.length; i++) many[i] = "sku" + i;
        many[0] = "no.ads";
        init(3, many);
        await("o|3" + SEP);
        await("a|true" + SEP + "0");
        await("b|true" + SEP + "0");
        await("c|");
        assertEquals(1, count("c|"));
        assertEquals(2, IapAgent.getInstance().getItemBatches().size());
        assertEquals("No ads" + SEP + "Removes ads" + SEP + "$2.99" + SEP + "ENTITLED", agent.getItemInfo("no.ads"));
    }

    @Test
    public void channelZeroPicksAmazonWhenAmazonInstalledTheApp() {
        game.getPackageManager().setInstallerPackageName(game.getPackageName(), "com.amazon.venezia");
        init(0, "no.ads");
        await("o|3" + SEP);
        await("c|");
    }

    @Test
    public void queryProductsLoadsItemDataAndReportsUnavailableSkus() {
        init(3);
        await("c|");
        agent.queryProducts(new String[] {"no.ads", "gone"});
        await("d|gone");
        assertEquals(0, count("d|no.ads"));
        assertEquals("Gems" + SEP + "A pack of gems" + SEP + "$0.99" + SEP + "CONSUMABLE", agent.getItemInfo("gem.pack"));
    }

    @Test
    public void purchaseIsReportedAndVerifiedByTheServer() {
        init(3, "no.ads");
        await("c|");
        PurchasingManager.approveNextPurchase();
        agent.purchase("no.ads", "level 3");
        await("m|{\"valid\":true,");
        String[] p = await("f|").substring(2).split("\\|\\|\\|", -1);
        assertEquals("no.ads", p[0]);
        assertEquals("level+3", p[7]);
        assertTrue(p[8].contains(p[3]) && p[8].contains("amzn1.account.standin"));
    }

    @Test
    public void boughtSubscriptionIsRestoredWithAPeriodFromItsPurchase() throws Exception {
        init(3);
        await("c|");
        long bought = System.currentTimeMillis() / 1000 * 1000;
        PurchasingManager.approveNextPurchase();
        agent.purchase("vip", "");
        await("m|{\"valid\":true,");
        PurchasingManager.entitle(new Receipt("level.pack", Item.ItemType.ENTITLED, null, "t3")); // a later receipt
        IapAgent.getInstance().requestUserId(); // purchase updates from the saved offset, as the next start asks them
        await("e|level.pack");
        String start = IapAgent.getInstance().getSubscriptionPeriods("vip").split("\\|\\|\\|")[0];
        assertTrue(start, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(start).getTime() >= bought);
    }

    @Test
    public void purchaseBranches() {
        PurchasingManager.entitle(new Receipt("no.ads", Item.ItemType.ENTITLED, null, "t1"));
        init(3);
        await("e|no.ads");
        agent.purchase("gem.pack", "");
        await("g|gem.pack" + SEP);
        agent.purchase("no.ads", "");
        await("i|no.ads" + SEP);
        agent.purchase("unknown", "");
        await("g|unknown" + SEP);
        assertEquals(0, count("f|"));
    }

    @Test
    public void verificationServerDownIsReported() {
        backend.stop();
        init(3);
        await("c|");
        PurchasingManager.approveNextPurchase();
        agent.purchase("gem.pack", "");
        await("f|gem.pack");
        await("n|Failed to connect to server.");
        backend = null;
    }

    @Test
    public void restoreReadsEveryPageOnceAndSavesTheOffset() {
        PurchasingManager.updatesPageSize = 1;
        PurchasingManager.entitle(new Receipt("no.ads", Item.ItemType.ENTITLED, null, "t1"));
        PurchasingManager.entitle(new Receipt("vip", Item.ItemType.SUBSCRIPTION, new SubscriptionPeriod(new Date(0), new Date(86400000L)), "t2"));
        PurchasingManager.entitle(new Receipt("level.pack", Item.ItemType.ENTITLED, null, "t3"));
        init(3);
        await("e|level.pack");
        assertEquals(1, count("e|no.ads"));
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(0));
        assertTrue(IapAgent.getInstance().getSubscriptionPeriods("vip").startsWith(day + SEP));
        android.content.SharedPreferences saved = game.getSharedPreferences("amzn1.account.standin", 0);
        for (long end = System.currentTimeMillis() + 10000; !"3".equals(saved.getString("offset", null)) && System.currentTimeMillis() < end; ) Thread.yield();
        assertEquals("3", saved.getString("offset", null));
    }

    @Test
    public void restoreGoesOnFromTheSavedOffset() {
        game.getSharedPreferences("amzn1.account.standin", 0).edit().putString("offset", "1").commit();
        PurchasingManager.entitle(new Receipt("no.ads", Item.ItemType.ENTITLED, null, "t1"));
        PurchasingManager.entitle(new Receipt("level.pack", Item.ItemType.ENTITLED, null, "t3"));
        init(3);
        await("e|level.pack");
        assertEquals(0, count("e|no.ads"));
    }
}
