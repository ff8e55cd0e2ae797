// Placeholder, on branch "google" only: the Samsung part's IapLogger is written on branch "store". This empty copy of
// the members SmartIapAgent calls lets SmartIapAgent compile here; the lead drops this file and its include at merge.
package com.evvivan.u3d.plugins.samsung.iap;

public class IapLogger {
    public static IapLogger getInstance() { throw new UnsupportedOperationException("Samsung part not merged"); }
    public void init(String g, String[] a, String[] b, String[] c, String url, boolean ap, boolean debug) { }
    public void queryInventory(String data) { }
    public void queryProducts(String[] ids) { }
    public void purchase(String id, String group, String payload) { }
    public String getItemInfo(String id) { return ""; }
    public void release() { }
    public void onPause() { }
    public void onResume() { }
}
