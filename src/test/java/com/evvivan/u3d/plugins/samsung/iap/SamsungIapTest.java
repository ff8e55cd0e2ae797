package com.evvivan.u3d.plugins.samsung.iap;

import static com.evvivan.u3d.plugins.smartiap.AgentMessages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import com.evvivan.u3d.plugins.smartiap.SmartIapAgent;
import com.sec.android.iap.IapApp;
import com.unity3d.player.UnityPlayer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.Backend;

/** The Samsung plug-in's jobs, as Unity calls them through SmartIapAgent on channel 4, against the IAP app stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SamsungIapTest {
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
        IapApp.reset();
        IapApp.addItem("com.game.gems", "Gems", "A pack of gems", 0.99, IapApp.TYPE_CONSUMABLE);
        IapApp.addItem("com.game.noads", "No ads", "Removes ads", 2.99, IapApp.TYPE_NON_CONSUMABLE);
        IapLogger.instance = null;
        java.lang.reflect.Field f = SmartIapAgent.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        agent = SmartIapAgent.getInstance();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    void init() {
        agent.init(4, "", "100000100001", false, new String[] {"com.game.noads"}, new String[0], new String[] {"com.game.gems"},
                new String[] {"com.game.gems:gems", "com.game.noads:noads"}, false, backend.url() + "/verify");
    }

    @Test
    public void initSetsUpTheIapAppAndLoadsTheItemGroup() throws Exception {
        SamsungDevice.install(game, 2000000, true);
        init();
        await("o|4" + SEP + "4");
        await("a|true" + SEP + "0");
        await("b|true" + SEP + "0");
        await("c|");
        assertEquals("com.game.gems" + SEP + "$0.99" + SEP + "Gems" + SEP + "A pack of gems", agent.getItemInfo("gems"));
        agent.queryProducts(new String[] {"gems"});
        for (long end = System.currentTimeMillis() + 10000; count("c|") < 2 && System.currentTimeMillis() < end; ) ShadowLooper.idleMainLooper();
        assertEquals(2, count("c|"));
    }

    @Test
    public void purchaseGoesThroughThePaymentActivityAndIsVerified() throws Exception {
        SamsungDevice.install(game, 2000000, true);
        init();
        await("c|");
        IapApp.approveNextPayment();
        agent.purchase("gems", "level 3");
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(game).peekNextStartedActivityForResult().intent;
        assertEquals("com.sec.android.iap.activity.PaymentMethodListActivity", started.getComponent().getClassName());
        assertEquals("100000100001", started.getStringExtra("ITEM_GROUP_ID"));
        SamsungDevice.pay(game);
        await("f|level+3" + SEP);
        await("m|{\"valid\":true,");
        String f = sent("f|").toString();
        assertTrue(f, f.contains(SEP + "0" + SEP + "gems" + SEP));
    }

    @Test
    public void purchaseBeforeSetUpWaitsAndAnUnpaidOneFails() throws Exception {
        SamsungDevice.install(game, 2000000, true);
        init();
        agent.purchase("noads", "");
        await("a|true");
        ShadowLooper.idleMainLooper();
        SamsungDevice.pay(game);
        await("g|noads" + SEP + "Payment cancelled");
        agent.purchase("noads", "");
        ShadowLooper.idleMainLooper();
        assertEquals("com.game.noads", shadowOf(game).peekNextStartedActivityForResult().intent.getStringExtra("ITEM_ID"));
        assertEquals(0, count("f|"));
    }

    @Test
    public void releaseRestoresOwnedItemsButNotConsumables() throws Exception {
        SamsungDevice.install(game, 2000000, true);
        init();
        await("c|");
        for (String item : new String[] {"gems", "noads"}) {
            IapApp.approveNextPayment();
            agent.purchase(item, "");
            ShadowLooper.idleMainLooper();
            SamsungDevice.pay(game);
            await("f|" + SEP);
        }
        agent.release();
        await("e|noads");
        assertEquals(0, count("e|gems"));
    }

    @Test
    public void setUpFailsWithoutTheIapAppOrWithAnOldOne() throws Exception {
        init();
        await("a|false" + SEP + "-1101");
        UnityPlayer.messages.clear();
        SamsungDevice.install(game, 1000000, true);
        agent.onActivityResume();
        await("a|false" + SEP + "-1102");
    }

    @Test
    public void upgradePromptOpensTheStoreAndSetUpEndsAfterResume() throws Exception {
        SamsungDevice.install(game, 2000000, true);
        IapApp.upgradeUrl = "samsungapps://ProductDetail/com.sec.android.iap";
        init();
        await("a|false" + SEP + "-1001");
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(IapApp.upgradeUrl, shadowOf(game).getNextStartedActivity().getDataString());
        IapApp.upgradeUrl = null;
        agent.onActivityPause();
        agent.onActivityResume();
        await("a|true" + SEP + "0");
    }

    @Test
    public void withoutASamsungAccountItAsksToSignIn() throws Exception {
        SamsungDevice.install(game, 2000000, false);
        init();
        await("a|false" + SEP + "-1105");
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }
}
