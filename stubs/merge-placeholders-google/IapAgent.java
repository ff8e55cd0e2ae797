// Placeholder, on branch "google" only: the Amazon part's IapAgent is written on branch "store". This empty copy of
// the members SmartIapAgent calls lets SmartIapAgent compile here; the lead drops this file and its include at merge.
package com.evvivan.u3d.plugins.amazon.iap;

public class IapAgent {
    public static IapAgent getInstance() { throw new UnsupportedOperationException("Amazon part not merged"); }
    public void initialize(String[] skus, String url) { }
    public void fetchItemData(String[] ids) { }
    public void purchase(String sku, String payload) { }
    public String getItemInfo(String sku) { return ""; }
}
