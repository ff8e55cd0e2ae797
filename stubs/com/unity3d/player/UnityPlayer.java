// Stand-in for Unity's com.unity3d.player.UnityPlayer: Unity can't run here.
// The host (a test or the example) sets currentActivity; UnitySendMessage records and prints each message.
package com.unity3d.player;

import android.app.Activity;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer {
    public static Activity currentActivity;
    /** Every message sent to Unity, as "object|method|message" (safe to read while plug-in threads add). */
    public static final List<String> messages = new CopyOnWriteArrayList<String>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        messages.add(gameObject + "|" + method + "|" + message);
        System.out.println("UnitySendMessage " + gameObject + "." + method + ": " + message);
    }
}
