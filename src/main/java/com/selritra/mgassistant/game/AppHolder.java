/*
 * Mutable holder pairing an app record with a keyword string, which starts out empty.
 */
package com.selritra.mgassistant.game;

import com.selritra.service.app.AppInfo;

public final class AppHolder {
    public AppInfo app;
    public String keyword = "";

    public AppHolder() {
    }
}
