package com.evvivan.u3d.plugins.smartiap;

import static com.evvivan.u3d.plugins.smartiap.AgentMessages.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.evvivan.u3d.plugins.amazon.iap.IapAgent;
import com.evvivan.u3d.plugins.google.iab.IabAgent;
import com.evvivan.u3d.plugins.google.iab.IabHelper;
import com.evvivan.u3d.plugins.google.iab.SkuDetails;
import com.evvivan.u3d.plugins.samsung.iap.IapLogger;
import com.evvivan.u3d.plugins.samsung.iap.SamsungDevice;
import com.sec.android.iap.IapApp;
import com.unity3d.player.UnityPlayer;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import stubserver.Backend;

/** SmartIapAgent on channel 0 with no known installer store: all three plug-ins start, Amazon's login picks the channel. */
@RunWith(RobolectricTestRunner.class)
public class SmartIapChannelTest {
    Backend backend;
    Activity game;
    SmartIapAgent agent;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(0, 0).start();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = game;
        UnityPlayer.messages.clear();
        shadowOf(game.getApplication()).grantPermissions("com.android.vending.BILLING", "android.permission.INTERNET");
        PurchasingManager.reset();
        IapApp.reset();
        IapApp.addItem("com.game.gems", "Gems", "A pack of gems", 0.99, IapApp.TYPE_CONSUMABLE);
        IabHelper.owned.clear();
        IabHelper.catalog.clear();
        IabHelper.catalog.put("gems", new SkuDetails("{productId:gems,price:'$0.99',title:'Gems',description:'A pack'}"));
        for (Class<?> c : new Class<?>[] {SmartIapAgent.class, IabAgent.class, IapAgent.class, IapLogger.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        agent = SmartIapAgent.getInstance();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    void init() {
        agent.init(0, backend.data.getAsJsonObject("google").get("publicKey").getAsString(), "100000100001", false,
                new String[0], new String[0], new String[] {"gems"}, new String[] {"com.game.gems:gems"}, false, backend.url() + "/verify");
    }

    @Test
    public void allThreeStartAndTheChannelIsSentOnceAllHaveReported() {
        init();
        await("b|");
        await("j|gems");
        // Samsung (no IAP app) reported false|||-1101 and Google true|||0: only the picked store's state goes out, after "o"
        assertEquals(Arrays.asList("o|3|||", "a|true|||0", "b|true|||0"), sent("").subList(0, 3));
        assertEquals(1, sent("a|").size());
        assertEquals("gems|||$0.99|||Gems|||A pack", IabAgent.getInstance().getItemSummary("gems"));
    }

    @Test
    public void sandboxPicksTheDeviceStore() throws Exception {
        game.getPackageManager().setInstallerPackageName(game.getPackageName(), "org.example.market");
        PurchasingManager.sandbox = true;
        ShadowBuild.setManufacturer("samsung");
        SamsungDevice.install(game, 2000000, true);
        init();
        await("b|");
        assertEquals("o|4|||4", sent("o|").get(0));
        assertEquals(Arrays.asList("a|true|||0"), sent("a|"));
    }
}
