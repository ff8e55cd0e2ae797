/*
 * Bridges the Amazon in-app purchasing SDK to Unity. A lazily created singleton keeps purchase,
 * item and subscription state, and it turns SDK results into UnitySendMessage calls to the
 * SmartIAPAgent GameObject. The Unity method is chosen by a one-letter constant, and parameters
 * are joined with "|||". initialize registers an IapObserver and splits the SKU list into batches;
 * once the observer reports the SDK ready, sdkReady is set and those batches are requested. Items
 * are cached by SKU for getItemInfo, and purchase keeps the SKU and payload under the SDK request
 * id until a success, failure or removal callback consumes them.
 */
package com.evvivan.u3d.plugins.amazon.iap;

import android.app.Activity;

import com.amazon.inapp.purchasing.Item;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.Receipt;
import com.amazon.inapp.purchasing.SubscriptionPeriod;
import com.evvivan.u3d.plugins.smartiap.SmartIapAgent;
import com.unity3d.player.UnityPlayer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * This class sends SmartIAP callback messages to the Unity GameObject.
 * Some callback functions have parameters. We need to combine parameters
 * by joining them in a format, we call it report message format.
 * Report message format: ITEMID|||PARAM|||PARAM....
 *
 */

public class IapAgent {
    private static final String MSG_PRODUCT_INFO = "a";
    private static final String MSG_ITEM_UNAVAILABLE = "b";
    private static final String MSG_ITEMS_READY = "c";
    private static final String MSG_ITEM_DATA = "d";
    private static final String MSG_RECEIPT_ADDED = "e";

    private static final String MSG_PURCHASE_SUCCESS = "f";
    private static final String MSG_PURCHASE_REMOVED = "g";
    private static final String MSG_SUBSCRIPTION_INFO = "h";
    private static final String MSG_PURCHASE_FAILED = "i";
    private static final String MSG_FULFILL = "j";
    private static final String MSG_RESTORE = "k";
    private static final String MSG_ENTITLEMENT = "l";
    private static final String MSG_VERIFY_RESULT = "m";
    private static final String MSG_ERROR = "n";
    
    private static final String AGENT_OBJECT_NAME = "SmartIAPAgent";
    private static final String FIELD_SEPARATOR = "|||";

    private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Single shared instance, created on the first getInstance call. The constructor reads
     * UnityPlayer.currentActivity, so that first call needs the Unity activity to exist.
     */
    static IapAgent instance = null;
    Activity activity = null;
    /**
     * Keyed by the request id that initiatePurchaseRequest returns, so the success, failure and
     * removal callbacks can report which SKU a request was for.
     */
    HashMap<String, String> purchaseSkus = new HashMap<String, String>();
    /**
     * Developer payload per request id; purchase adds it, and the success or failure handlers
     * remove it.
     */
    HashMap<String, String> purchaseDevPayloads = new HashMap<String, String>();
    HashMap<String, Item> itemsBySku = new HashMap<String, Item>();
    /**
     * Purchase tokens already sent as MSG_RECEIPT_ADDED, so each token is reported at most once
     * while this instance lives.
     */
    HashSet<String> reportedReceipts = new HashSet<String>();
    HashMap<String, ArrayList<SubscriptionPeriod>> subscriptionPeriods = new HashMap<String, ArrayList<SubscriptionPeriod>>();
    /**
     * SKU batches of at most 100 each, built by initialize and sent by requestPendingItemData once
     * the SDK is ready.
     */
    ArrayList<String[]> itemRequestBatches = new ArrayList<String[]>();
    /**
     * Set by onSdkReady. Item requests made before then are dropped, not queued.
     */
    boolean sdkReady = false;
	/**
	 * Guards the one-time MSG_ITEMS_READY message in cacheItems.
	 */
	boolean itemsLoaded = false;
	/**
	 * Cleared when the manifest lacks the SDK's ResponseReceiver. initialize then only reports
	 * failure status, purchase and requestUserId do nothing, and the getters return empty strings.
	 */
	boolean iapAvailable = true;

    //private constructor, singleton mode
    private IapAgent() {
        activity = UnityPlayer.currentActivity;
        // When the receiver is missing, checkReceiver may show a toast carrying this message; only
        // its boolean result decides availability.
        if(!ManifestChecker.checkReceiver("com.amazon.inapp.purchasing.ResponseReceiver", true,  "IAP won't work")){
        	iapAvailable = false;
		}
    	if(!iapAvailable){
    	}
    }


    private void sendUnityMessage(String reportType, String reportData) {
        UnityPlayer.UnitySendMessage(AGENT_OBJECT_NAME, reportType, reportData);
    }

    public static IapAgent getInstance() {
        if (instance == null) instance = new IapAgent();
        return instance;
    }

    public ArrayList<String[]> getItemBatches(){
    	return itemRequestBatches;
    }
    /**
     * Sends MSG_PURCHASE_REMOVED with "SKU|||" only when the token maps to a SKU. A null or
     * unknown token sends nothing.
     */
    void removePendingPurchase(String requestToken) {
        if (requestToken != null) {
            String sku = purchaseSkus.get(requestToken);
            if (sku != null) {
                sendUnityMessage(MSG_PURCHASE_REMOVED, sku + FIELD_SEPARATOR);
            }
            purchaseSkus.remove(requestToken);
        }
    }
    /**
     * Builds a nine-field success message: SKU, 0, request id, purchase token, 0, package name, an
     * empty field, the URL-encoded payload and a URL-encoded JSON-like receipt holding the
     * purchase token and user id. For SKU "gem", request id "r1" and token "t1", it starts
     * "gem|||0|||r1|||t1|||0|||". If encoding throws, the value is sent unencoded. A receipt
     * without a SKU sends nothing, but both pending maps are still cleared for the token.
     */
    void notifyPurchaseSuccess(String requestToken, Receipt receipt, String userId) {
        if (requestToken != null && receipt != null) {
            String developerPayload = purchaseDevPayloads.get(requestToken);
            if(developerPayload!=null){
            	try {
					developerPayload = URLEncoder.encode(developerPayload, "utf-8");
				} catch (Exception e) {
					e.printStackTrace();
				}
            }else{
            	// A missing payload becomes an empty field, so the field count stays fixed.
            	developerPayload = "";
            }
            String productId = receipt.getSku();
            if (productId!=null) {
            	String packageName = "";
            	try {
            		packageName = activity.getPackageName();
            	} catch (Exception e) {
            		e.printStackTrace();
            	}
            	// Null package name or user id become empty strings, so neither prints as "null"
            	// inside the message.
            	packageName = packageName == null ? "" : packageName;
            	userId = userId == null ? "" : userId;
                String receiptStr = "{purchaseToken:\""+((receipt.getPurchaseToken()!=null) ? receipt.getPurchaseToken() : "")+"\",userId:\""+userId+"\"}";
                try {
					receiptStr = URLEncoder.encode(receiptStr, "utf-8");
				} catch (Exception e) {
					e.printStackTrace();
				}
                String message = productId + FIELD_SEPARATOR
                    + 0 + FIELD_SEPARATOR
                    + requestToken + FIELD_SEPARATOR
                    + receipt.getPurchaseToken() + FIELD_SEPARATOR
                    + 0 + FIELD_SEPARATOR
                    + packageName + FIELD_SEPARATOR
                    + FIELD_SEPARATOR
                    + developerPayload + FIELD_SEPARATOR
                    + receiptStr;
                sendUnityMessage(MSG_PURCHASE_SUCCESS, message);
            }
            purchaseSkus.remove(requestToken);
            purchaseDevPayloads.remove(requestToken);
        }
    }

    /**
     * Appends a period to the SKU's list unless one with equal start and end dates is already
     * there; two null end dates count as equal. A period with a null start date never matches, so
     * it is always appended. A null SKU or period is ignored.
     */
    void addSubscriptionPeriod(String productId, SubscriptionPeriod period) {
    	
    	if(productId!=null && period!=null){
    		if(subscriptionPeriods.containsKey(productId)){
    			ArrayList<SubscriptionPeriod> periods = subscriptionPeriods.get(productId);
    			boolean exists = false;
    			Date startDate,newStartDate,endDate,newEndDate;
    			for(int i=0; i<periods.size(); i++){
    				SubscriptionPeriod p = periods.get(i);
    				if(p!=null){
    					startDate = p.getStartDate();
    					newStartDate = period.getStartDate();
    					endDate = p.getEndDate();
    					newEndDate = period.getEndDate();
    					if(startDate!=null && newStartDate!=null && startDate.compareTo(newStartDate)==0){
    						if(endDate!=null && newEndDate!=null){
    							if(endDate.compareTo(newEndDate)==0) {
    								exists = true;
    								break;
    							}
    						}else if(endDate==null && newEndDate==null){
    							exists = true;
								break;
    						}
    					}
    				}
    			}
    			if(!exists){
    				periods.add(period);
    			}
    			
    		}else{
    			ArrayList<SubscriptionPeriod> periods = new ArrayList<SubscriptionPeriod>();
    			periods.add(period);
    			subscriptionPeriods.put(productId, periods);
    		}
    	}
    }
    
    /**
     * Stores each non-null item under its SKU, replacing any older entry. MSG_ITEMS_READY, with
     * empty data, is sent only for the first non-empty map; later maps update the cache without a
     * message.
     */
    void cacheItems(Map<String,Item> itemMap) {
       if(itemMap!=null && itemMap.size() > 0){
           for (String key : itemMap.keySet()) {
               Item item = itemMap.get(key);
               if (item!=null) { 
               	if(itemsBySku.containsKey(item.getSku()))
               	{
               		itemsBySku.remove(item.getSku());
               	}
               	itemsBySku.put(item.getSku(), item);
               }
           }
           if(!this.itemsLoaded){
        	   sendUnityMessage(MSG_ITEMS_READY, "");
        	   this.itemsLoaded = true;
           }
       }
    }

    /**
     * Must run before requestPendingItemData, which checks sdkReady. The sandbox flag reaches
     * SmartIapAgent as "1" for sandbox and "0" otherwise.
     */
    void onSdkReady(boolean sandboxed) {
        sdkReady = true;
        SmartIapAgent.getInstance().reportAvailability(3, true, String.valueOf(sandboxed ? 1 : 0));
        SmartIapAgent.getInstance().reportItemDetails(3, true, String.valueOf(sandboxed ? 1 : 0));
    }

    /**
     * The status code is passed as its decimal string.
     */
    void sendSubscriptionStatus(boolean available, int code) {
        SmartIapAgent.getInstance().reportAvailability(3, available, String.valueOf(code));
    }

    /**
     * Trims each id, drops nulls and empty strings, and removes duplicates through the set, so {"
     * a", "a", "", null} requests just {"a"}. Nothing is sent before the SDK is ready or when no
     * id remains.
     */
    void requestItemData(String[] ids) {
        if(ids!=null && ids.length > 0 && sdkReady){
	        HashSet<String> set = new HashSet<String>();
	    	for (int i = 0; i < ids.length; i++) {
	    		String id = ids[i];
	    		if(id!=null){
	    			id = id.trim();
	    			if(id.length()>0){
	    				set.add(id);
	    			}
	    		}
	    	}
	    	
	    	if(set!=null && set.size() > 0){
	    		PurchasingManager.initiateItemDataRequest(set);
	    	}
    	}
    }

    /**
     * When IAP is unavailable, reports failure with code -9999 through both SmartIapAgent status
     * calls and registers no observer. Otherwise it registers an observer that carries serverUrl
     * and stores the SKUs as batches, which are requested only when the observer reports the SDK
     * ready.
     */
    public void initialize(String[] skus, String serverUrl) {
    	if(!iapAvailable){
    		sendSubscriptionStatus(false, -9999);
    		sendRestoreStatus(false, -9999);
    	}else{
	        PurchasingManager.registerObserver(new IapObserver(UnityPlayer.currentActivity, serverUrl));
	    	if(skus != null){
	    		int maxBatchSize = 100;
	    		// Old batches are cleared only when new SKUs are supplied, so a null or empty
	    		// array keeps the previous batches.
	    		if(itemRequestBatches.size()>0 && skus.length>0){
	    			itemRequestBatches.clear();
	    		}
				for(int i=0; i<skus.length; i+=maxBatchSize){
					// The last batch takes the remainder. For 250 SKUs, i=0 and i=100 give 100
					// each, and i=200 gives 250-200=50.
					int batchSize = (i + maxBatchSize) > (skus.length - 1) ? (skus.length - i) : maxBatchSize;
					String[] batch = new String[batchSize];
					System.arraycopy(skus, i, batch, 0,  batchSize);
					itemRequestBatches.add(batch);
				}
			}
    	}
    }
    
    /**
     * Sends each stored batch as its own item data request. Batches are kept afterwards, so every
     * call sends them all again.
     */
    void requestPendingItemData() {
    	if(itemRequestBatches.size() > 0 && sdkReady){
	    	for (int i = 0; i < itemRequestBatches.size(); i++) {
	    		String[] batch = itemRequestBatches.get(i);
	    		HashSet<String> hSet = new HashSet<String>();
	    		for (int j = 0; j < batch.length; j++) {
	    			hSet.add(batch[j]);
				}
	    		PurchasingManager.initiateItemDataRequest(hSet);
			}
    	}
    }

   

    /**
     * Sends MSG_ITEM_DATA once for each non-null item in the map, with the item's SKU as data.
     */
    void notifyUnavailableItems(Map<String,Item> itemMap) {
    	if(itemMap!=null && itemMap.size() > 0){
            for (String key : itemMap.keySet()) {
                Item item = itemMap.get(key);
                if (item!=null) {
                	sendUnityMessage(MSG_ITEM_DATA, item.getSku());
                }
            }
        }
    }

    /**
     * Sends the same message once for each SKU the SDK listed as unavailable. The set must not be
     * null.
     */
    void notifyUnavailableSkus(java.util.Set<String> skus) {
        for (String sku : skus) {
            sendUnityMessage(MSG_ITEM_DATA, sku);
        }
    }

    void sendRestoreStatus(boolean success, int errorCode) {
        SmartIapAgent.getInstance().reportItemDetails(3, success, String.valueOf(errorCode));
    }
    
    public void requestUserId(){
    	if(iapAvailable){
    		PurchasingManager.initiateGetUserIdRequest ();
    	}
    }
 
    void notifyReceiptAdded(String purchaseToken){
    	if(purchaseToken!=null && !reportedReceipts.contains(purchaseToken)){
    		sendUnityMessage(MSG_RECEIPT_ADDED, purchaseToken);
    		reportedReceipts.add(purchaseToken);
    	}
    }
    
	/**
	 * A null result is sent as an empty string.
	 */
	void notifyVerifyResult(String result){
		sendUnityMessage(MSG_VERIFY_RESULT, result==null?"":result);
	}
	void notifyError(String error){
		sendUnityMessage(MSG_ERROR, error);
	}
    
	 /**
	  * Splits ids into chunks of at most 100, using the same remainder rule as initialize, and
	  * requests each chunk at once. Unlike requestItemData, it does not trim or filter the ids,
	  * and it sends nothing unless IAP is available and the SDK is ready.
	  */
	 public void requestItemDataBatched(String[] ids){
	    	if(iapAvailable && ids!=null && sdkReady){
	    		int maxBatchSize = 100;
	    		for(int i=0; i<ids.length; i+=maxBatchSize){
	    			int batchSize = (i + maxBatchSize) > (ids.length - 1) ? (ids.length - i) : maxBatchSize;
	    			String[] batch = new String[batchSize];
	    			System.arraycopy(ids, i, batch, 0,  batchSize);
		        	HashSet<String> set = new HashSet<String>();
		        	for (int j = 0; j < batch.length; j++) {
		        		set.add(batch[j]);
					}
		        	PurchasingManager.initiateItemDataRequest(set);
	    		}
	    	}
	    }
	
	 /**
	  * Returns "title|||description|||price|||TYPE" from the cached item, where TYPE is the enum
	  * name of the item type. A SKU not yet cached, or unavailable IAP, gives an empty string.
	  */
	 public String getItemInfo(String skuid){
		 String result = "";
		 if(iapAvailable && skuid!=null){
				Item item = itemsBySku.get(skuid);
				if (item!=null) {
					result = item.getTitle();
					result+=FIELD_SEPARATOR;
					result+=item.getDescription();
					result+=FIELD_SEPARATOR;
					result+=item.getPrice();
					result+=FIELD_SEPARATOR;
					result+=item.getItemType().name();
				}
			}
	            
	        return result;
	 }
	 

	 /**
	  * Flattens the stored periods into "start|||end" pairs joined by "|||", so two periods give
	  * four fields. Dates are formatted as yyyy-MM-dd HH:mm:ss in the device's default time zone,
	  * and a missing date becomes an empty field.
	  */
	 public String getSubscriptionPeriods(String skuid){
		 String result = "";
		 if(iapAvailable && skuid!=null && subscriptionPeriods.containsKey(skuid)){
	        	ArrayList<SubscriptionPeriod> periods = subscriptionPeriods.get(skuid);
	        	SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_PATTERN);
	        	for (int i = 0; i < periods.size(); i++) {
	        		SubscriptionPeriod p = periods.get(i);
	        		if (p!=null) {
	        			Date s = p.getStartDate();
	            		Date e = p.getEndDate();
	            		String startDate = "";
	            		String endDate = "";
	            		if(s!=null){
	            			startDate = sdf.format(s);
	            		}
	            		if(e!=null){
	            			endDate = sdf.format(e);
	            		}
	            		result += startDate + FIELD_SEPARATOR + endDate;
	            		if(i<periods.size()-1){
	            			result += FIELD_SEPARATOR;
	            		}
					}
				}
	        }
		 return result;
	 }

	 public String getFieldSeparator(){
		 return FIELD_SEPARATOR;
	 }
	 
    /**
     * Delegates to requestItemData, so ids are filtered and nothing is sent before the SDK is
     * ready.
     */
    public void fetchItemData(String[] productIds) {
    	requestItemData(productIds);
    }

    /**
     * Stores the SKU and payload under the request id the SDK returns, so the later result can be
     * matched back; the payload is sent on success.
     */
    public void purchase(String sku, String payload) {
    	if(iapAvailable){
    		String requestId = PurchasingManager.initiatePurchaseRequest(sku);
    		purchaseSkus.put(requestId, sku);
    		purchaseDevPayloads.put(requestId, payload);
    	}
    }

    /**
     * Clears both pending entries for the token. MSG_PURCHASE_FAILED with "SKU|||" is sent only
     * when the token was known.
     */
    void notifyPurchaseFailed(String requestToken) {
        String sku = purchaseSkus.remove(requestToken);
        purchaseDevPayloads.remove(requestToken);
        if (sku != null) {
            sendUnityMessage(MSG_PURCHASE_FAILED, sku + FIELD_SEPARATOR);
        }
    }

}
