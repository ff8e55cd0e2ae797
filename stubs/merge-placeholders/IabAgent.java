// Placeholder, on branch "store" only: the google part's IabAgent is written on another branch. This empty copy of
// the members SmartIapAgent calls lets SmartIapAgent compile here; the lead drops this file and its include at merge.
package com.evvivan.u3d.plugins.google.iab;

public class IabAgent {
    private static IabAgent instance = new IabAgent();
    public static IabAgent getInstance() { return instance; }
    public void startBilling(String key, String[] a, String[] b, String[] c, String url) { }
    public void sendItemDetails(String data) { }
    public void dispatchQueryResult(String[] skus) { }
    public void purchase(String sku, String payload) { }
    public String getItemSummary(String sku) { return ""; }
    public void refreshOwned() { }
}
