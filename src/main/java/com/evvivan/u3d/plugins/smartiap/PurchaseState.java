/*
 * Holds a SmartIapAgent's purchase status flags together with the last error text and upgrade URL.
 * Every field starts as false or null.
 */
package com.evvivan.u3d.plugins.smartiap;

class PurchaseState {
    final SmartIapAgent parent;

    public boolean ready;
    public boolean busy;
    public String errorText;
    public String upgradeUrl;
    public boolean available;
    public boolean checked;

    PurchaseState(SmartIapAgent parent) {
        this.parent = parent;

        ready = false;
        busy = false;
        errorText = null;
        upgradeUrl = null;
        available = false;
        checked = false;
    }
}
