/*
 * Holds the floating bubble's state in static fields and copies it to and from CacheStore
 * preferences under fixed keys. saveBubbleSettings writes all six values and then commits.
 * loadBubbleSettings overwrites every field with the stored values.
 */
package com.selritra.runtime;

public final class BubbleSettings {

    public static boolean bubbleOpen = true;
    public static boolean bubbleDisplay = false;
    public static boolean bubbleQuit = false;
    public static int     bubbleX = 0;
    public static int     bubbleY = 0;
    public static int     bubblePosition = 1;

    public static void saveBubbleSettings() {

        CacheStore.getInstance().putBoolean(
                "bubble_open",   bubbleOpen);
        CacheStore.getInstance().putBoolean(
                "bubble_display",bubbleDisplay);
        CacheStore.getInstance().putBoolean(
                "bubble_quit",   bubbleQuit);
        CacheStore.getInstance().putInt(
                "bubble_x",      bubbleX);
        CacheStore.getInstance().putInt(
                "bubble_y",      bubbleY);
        CacheStore.getInstance().putInt(
                "bubble_position", bubblePosition);
        // The put calls above only stage values in the shared editor; this commit is what writes
        // them to storage.
        CacheStore.getInstance().commit();
    }

    /**
     * With nothing stored, bubbleOpen and bubbleDisplay become true, bubbleQuit becomes false, and
     * bubbleX, bubbleY and bubblePosition become -1. Loading before any save therefore replaces
     * the initial bubbleDisplay=false, bubbleX=0 and bubblePosition=1.
     */
    public static void loadBubbleSettings() {
        bubbleOpen = 	CacheStore.getInstance().getBoolean(
                "bubble_open", true);
        bubbleDisplay = CacheStore.getInstance().getBoolean(
                "bubble_display", true);
        bubbleQuit = 	CacheStore.getInstance().getBoolean(
                "bubble_quit", false);
        bubbleX = 		CacheStore.getInstance().getInt(
                "bubble_x", -1);
        bubbleY = 		CacheStore.getInstance().getInt(
                "bubble_y", -1);
        bubblePosition = 		CacheStore.getInstance().getInt(
                "bubble_position", -1);
    }
}
