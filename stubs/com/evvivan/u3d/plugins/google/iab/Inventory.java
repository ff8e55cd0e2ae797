// Stand-in for Google Play billing's Inventory (Google's in-app billing sample): the products and owned
// purchases one inventory query found.
package com.evvivan.u3d.plugins.google.iab;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class Inventory {
	private final Map<String, SkuDetails> skuMap = new LinkedHashMap<String, SkuDetails>();
	private final Map<String, Purchase> purchaseMap = new LinkedHashMap<String, Purchase>();

	public SkuDetails getSkuDetails(String sku) { return skuMap.get(sku); }
	public Purchase getPurchase(String sku) { return purchaseMap.get(sku); }
	public boolean hasPurchase(String sku) { return purchaseMap.containsKey(sku); }
	public void removePurchase(String sku) { purchaseMap.remove(sku); }
	public void addSkuDetails(SkuDetails d) { skuMap.put(d.getProductId(), d); }
	public void addPurchase(Purchase p) { purchaseMap.put(p.getSku(), p); }
	public ArrayList<SkuDetails> getSkuDetailsList() { return new ArrayList<SkuDetails>(skuMap.values()); }
	public ArrayList<String> getAllOwnedSkus() { return new ArrayList<String>(purchaseMap.keySet()); }
}
