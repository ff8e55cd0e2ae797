// Placeholder for the Samsung agent (written next on this branch), so that SmartIapAgent compiles for the Amazon part.
package com.evvivan.u3d.plugins.samsung.iap;

public class IapLogger {
    private static IapLogger instance = new IapLogger();
    public static IapLogger getInstance() { return instance; }
    public void init(String g, String[] a, String[] b, String[] c, String url, boolean ap, boolean debug) { }
    public void queryInventory(String data) { }
    public void queryProducts(String[] ids) { }
    public void purchase(String id, String group, String payload) { }
    public String getItemInfo(String id) { return ""; }
    public void release() { }
    public void onPause() { }
    public void onResume() { }
}
