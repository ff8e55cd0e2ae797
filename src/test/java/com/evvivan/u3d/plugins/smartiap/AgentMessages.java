package com.evvivan.u3d.plugins.smartiap;

import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowLooper;

/** What the plug-ins sent to Unity's SmartIAPAgent ("letter|payload"), and a bounded wait for it. */
public class AgentMessages {
    public static List<String> sent(String prefix) {
        List<String> l = new ArrayList<String>();
        for (String m : UnityPlayer.messages) if (m.startsWith("SmartIAPAgent|" + prefix)) l.add(m.substring(14));
        return l;
    }

    public static int count(String prefix) {
        return sent(prefix).size();
    }

    /** Waits (at most 10 s, idling the main looper) for the first message starting with prefix; returns it. */
    public static String await(String prefix) {
        for (long end = System.currentTimeMillis() + 10000; sent(prefix).isEmpty(); Thread.yield()) {
            assertTrue("no " + prefix + " in " + sent(""), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
        return sent(prefix).get(0);
    }
}
