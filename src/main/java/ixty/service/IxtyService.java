package ixty.service;

import java.util.Map;
import java.util.SortedMap;

import retrofit.Callback;

public interface IxtyService {

    String getInstallId();

    void getSuggestedSKUs(Callback<SortedMap<String, String>> callback, String... limitSKUs);

    void getSuggestedSKUs(Callback<SortedMap<String, String>> callback, String[] defaultSkus, String... limitSKUs);

    void getAllSKUs(Callback<Map<String, String>> callback, String... limitSKUs);

    void logPurchase(String sku, String orderId, long timestamp);

    void logSessionStart();

    void logSessionEnd() throws IllegalStateException;
}
