/*
 * Bridges a Unity game to in-app billing. Its public methods check the agent's readiness flags,
 * then hand the work to runnables posted on the activity's UI thread or to new background threads.
 * Results go back to Unity as UnitySendMessage calls to one fixed game object, with fields joined
 * by "|||". startBilling must run first: a failed check marks the agent unusable, and otherwise it
 * posts the setup runnable. Purchases pass through handleSuccessfulPurchase, which checks the RSA
 * signature, and then deliverPurchase, which reports the data, consumes one item type and can post
 * the receipt to a server.
 */
package com.evvivan.u3d.plugins.google.iab;

import android.app.Activity;
import android.os.Handler;
import android.util.Base64;

import com.evvivan.u3d.plugins.smartiap.SmartIapAgent;
import com.unity3d.player.UnityPlayer;

import java.net.URLEncoder;
import java.security.PublicKey;
import java.security.Signature;
import java.util.HashSet;

/**
 * There is one instance per process, reached through getInstance; its package-private fields stay
 * reachable from the helper objects built with this instance.
 */
public class IabAgent {

    // messages
    private static final String MSG_UNUSED_A = "a";
    private static final String MSG_UNUSED_B = "b";
    private static final String MSG_INIT = "c";
    private static final String MSG_UNUSED_D = "d";
    private static final String MSG_UNVERIFIED = "e";
    private static final String MSG_PURCHASE_DATA = "f";
    private static final String MSG_PURCHASE_RESULT = "g";
    private static final String MSG_ERROR = "h";
    private static final String MSG_CONSUME_RESULT = "i";
    private static final String MSG_READY = "j";
    private static final String MSG_CONSUMED = "k";
	private static final String MSG_CONSUME_FAILED="l";
    private static final String MSG_VERIFY_RESULT = "m";
    private static final String MSG_VERIFY_FAILURE = "n";


    private static final String unityObjectName = "SmartIAPAgent";
    static int retryDelaySeconds = 5;

    private static IabAgent instance = null;

    /**
     * Captured once, when the single instance is built, from UnityPlayer.currentActivity; all
     * UI-thread work is posted to this activity.
     */
    Activity activity;
    String publicKey;

    /**
     * Starts true and is cleared only by a failed startBilling check, after which most public
     * entry points return at once.
     */
    private boolean ready;
    boolean setupDone;


    /**
     * Set through setBillingSupported, which also reports the value; purchases and item queries
     * are refused while it is false.
     */
    private boolean billingSupported;

    boolean inventorySupported;


    /**
     * Null after construction; while it is null, most entry points return early or do nothing.
     */
    IabHelper helper;
    Inventory inventory;

    BillingHolder requestHandler;
    Handler handler;

    ResponseHandler responseHandler;


    /**
     * These sets start empty; startBilling hands its SKU arrays to the setup runnable instead of
     * storing them here.
     */
    HashSet<String> inAppSkus;
    HashSet<String> consumableSkus;
    HashSet<String> subsSkus;

    private IabAgent() {
        activity = UnityPlayer.currentActivity;
        publicKey = "";
        ready = true;
        setupDone = false;
        billingSupported = false;
        inventorySupported = false;
        inventory = null;
        helper = null;
        handler = null;

        requestHandler = new BillingHolder(this);
        responseHandler = new ResponseHandler(this);


        inAppSkus = new HashSet<String>();
        consumableSkus = new HashSet<String>();
        subsSkus = new HashSet<String>();

    }

    /**
     * Reads the item type from the payload text before the first "|||": a payload of "2|||level5"
     * gives "2". Only "0" to "3" are recognised; a null purchase, a null payload or any other
     * prefix gives "-1".
     */
    private String itemTypeOf(Purchase p) {
        if (p != null) {
            String payload = p.getPayload();
            if (payload != null) {
                int i = payload.indexOf(getDelimiter());
                if (i >= 0) payload = payload.substring(0, i);
                if (payload.equals("0")) {
                    return "0";
                } else if (payload.equals("1")) {
                    return "1";
                } else if (payload.equals("2")) {
                    return "2";
                } else if (payload.equals("3")) {
                    return "3";
                }

            }
        }
        return "-1";
    }

    /**
     * Does nothing until a helper exists; otherwise the SKU query runs on the UI thread.
     */
    private void dispatchItems(String[] skus) {

        if (helper != null) {
            activity.runOnUiThread(new SkuListQueryRunnable(this, skus));
        }
    }

    final void notifyUiRefresh() {
        if (helper != null) {
            activity.runOnUiThread(new InventoryQueryRunnable(this));
        }
    }

    /**
     * Each call starts a fresh thread, and a null purchase is ignored; consumeInBackground works
     * the same way.
     */
    private void syncInBackground(Purchase purchase) {
        if (purchase == null) return;

        (new Thread(new RetryWaitRunnable(this, purchase))).start();
    }

    private void consumeInBackground(Purchase Purchase) {
        if (Purchase == null) return;
        (new Thread(new PurchaseCheckRunnable(this, Purchase))).start();

    }

    /**
     * Every callback goes to the game object named by unityObjectName, so renaming that object on
     * the Unity side stops all callbacks.
     */
    final void sendToUnity(String method, String message) {

        UnityPlayer.UnitySendMessage(unityObjectName, method, message);
    }


    /**
     * Builds the instance lazily on the first call, so that first caller fixes which activity the
     * agent holds.
     */
    public static IabAgent getInstance() {
        if (instance == null) {
            instance = new IabAgent();
        }
        return instance;
    }

    /**
     * A key is accepted when PublicKeyLoader.parse returns non-null without throwing; any
     * exception is printed and the key counts as invalid.
     */
    private boolean isValidPublicKey(String publicKey) {
        PublicKey key = null;
        try {
            key = PublicKeyLoader.parse(publicKey);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return key != null;
    }

    void notifyInit() {
        sendToUnity(MSG_INIT, "");
    }

    void notifyError(String error) {
        sendToUnity(MSG_ERROR, error);
    }

    /**
     * Nothing is sent for a null payload. Signature, JSON and history are URL-encoded so that a
     * "|||" inside them cannot split the message. If encoding throws, signature and JSON fall back
     * to "" and history stays unencoded.
     */
    void sendPurchaseData(String payload, long purchaseTime, String orderId, String token,
                          int state, String item, String json, String signature, String history) {
        if (payload == null) return;
        String sign = "";
        if (signature != null) {
            try {
                sign = URLEncoder.encode(signature, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String js = "";
        if (json != null) {
            // Removes the one-digit type prefix at the first place where a quote is followed by a
            // digit and "|||": "\"2|||abc\"" becomes "\"abc\"".
            json = json.trim().replaceFirst("\"\\d\\|\\|\\|", "\"");
            try {
                js = URLEncoder.encode(json, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (history == null) {
            history = "";
        } else {
            try {
                history = URLEncoder.encode(history, "utf-8");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Sends nine fields in a fixed order; purchase time goes from milliseconds to seconds, so
        // 1700000000123 becomes 1700000000.
        sendToUnity(MSG_PURCHASE_DATA, payload + getDelimiter() + String.valueOf(purchaseTime / 1000) + getDelimiter() + orderId
                + getDelimiter() + token + getDelimiter() + String.valueOf(state) + getDelimiter() + item + getDelimiter() + js + getDelimiter() + sign + getDelimiter() + history
        );

    }

    /**
     * A null result is sent as an empty string; a null payload sends nothing at all.
     */
    void sendPurchaseResult(String payload, String result) {
        if (result == null) result = "";
        if (payload == null) return;
        sendToUnity(MSG_PURCHASE_RESULT, payload + getDelimiter() + result);

    }


    /**
     * The checks run in order: public key, then the billing permission, then the internet
     * permission. The first failure clears ready, reports billing and item details as unsupported
     * with code -9999, and stops. Only when all three pass is setup posted to the UI thread,
     * carrying the server URL and the three SKU lists.
     */
    public void startBilling(String publicKey, String[] inAppSkus, String[] subsSkus, String[] consumableSkus, String serverUrl) {
        this.publicKey = publicKey;
        if (this.publicKey != null) {
            this.publicKey = this.publicKey.trim();
        }

        // sanity check
        if (this.publicKey == null || this.publicKey.equals("") || !isValidPublicKey(this.publicKey)) {
            ready = false;
			ManifestUtils.showError("Acme-Google-IAB Error: Please supply the valid public key of your App, it can be got from Google Play Publiser Site.");
            setBillingSupported(false, -9999);
            setInventorySupported(false, -9999);
            return;
        }

        if ((!ManifestUtils.checkPermissionDeclared("com.android.vending.BILLING", true, "IAB won't work"))) {
            ready = false;
            setBillingSupported(false, -9999);
            setInventorySupported(false, -9999);
            return;
        }
        if ((!ManifestUtils.checkPermissionDeclared("android.permission.INTERNET", true, "IAB won't work"))) {
            ready = false;
            setBillingSupported(false, -9999);
            setInventorySupported(false, -9999);
            return;
        }

        activity.runOnUiThread(new BillingInitRunnable(this, serverUrl, inAppSkus, subsSkus, consumableSkus));

    }

    /**
     * Stores the flag and forwards it, with the response code as a string, to SmartIapAgent.
     */
    void setBillingSupported(boolean supported, int resp) {
        billingSupported = supported;
        SmartIapAgent.getInstance().reportAvailability(2, supported, String.valueOf(resp));
    }


    void sendReady(String items) {
        sendToUnity(MSG_READY, items);
    }

    /**
     * Returns silently unless the agent is ready and there is a helper, a SKU and billing support;
     * the launch itself runs on the UI thread.
     */
    public void sendPurchaseResponse(String sku, int itemType, String payload) {
        if (!ready || helper == null || sku == null) return;
        if (!billingSupported) return;
        activity.runOnUiThread(new PurchaseLaunchRunnable(this, payload, itemType, sku));
    }


    /**
     * Unlike sendPurchaseResponse, this reports missing billing support back to Unity as a
     * purchase result keyed by the SKU; purchase() calls this method.
     */
    public void sendPurchaseError(String sku, String payload) {
        if (!ready || helper == null || sku == null) return;
        if (!billingSupported) {
            sendPurchaseResult(sku, "Billing is not supported for this package.");
        } else {
            activity.runOnUiThread(new SubscriptionPurchaseRunnable(this, sku, payload));
        }
    }


    void setInventorySupported(boolean supported, int resp) {
        inventorySupported = supported;
        SmartIapAgent.getInstance().reportItemDetails(2,supported, String.valueOf(resp));
    }

    /**
     * Returns "productId|||price|||title|||description", or "" when the agent is not ready, there
     * is no inventory, billing is unsupported or the SKU has no details.
     */
    public String getItemSummary(String sku) {
        String ret = "";
        if (!ready || sku == null) return ret;
        if (inventory == null) return ret;
        if (!billingSupported) return ret;

        SkuDetails details = inventory.getSkuDetails(sku);
        if (details != null) {
            ret+=details.getProductId() + getDelimiter();
            ret+=details.getPrice() + getDelimiter();
            ret+=details.getTitle() + getDelimiter();
            ret += details.getDescription();	// description should be the last field
        }
        return ret;
    }

    public void sendItemDetails(String data) {
        if (!ready || helper == null || data == null) return;
        activity.runOnUiThread(new IntentResultRunnable(this, data));
    }


    /**
     * Asks the helper to refresh owned items; the call is ignored before a helper exists or after
     * a failed startBilling.
     */
    public void refreshOwned() {
        if (!ready || helper == null) return;
        helper.refreshInventory();
    }


    void sendConsumeResult(String sku) {
        sendToUnity(MSG_CONSUME_RESULT, sku);
    }

    /**
     * The one separator used by every multi-field message and by the type prefix inside payloads.
     */
    public String getDelimiter() {
        return "|||";
    }

    /**
     * Needs both a SKU and a loaded inventory; the lookup runs on the UI thread.
     */
    void queryOwnedItems(String sku) {
        if (sku == null || inventory == null) return;
        activity.runOnUiThread(new PurchaseStateRunnable(this, sku));

    }

    public void sendVerifyResult(String sku) {
        if (!ready || helper == null || inventory == null || sku == null) return;
        activity.runOnUiThread(new PurchaseHandleRunnable(this, sku));

    }

    /**
     * Returns "orderId|||package|||sku|||token|||seconds|||payload" for an owned SKU, with
     * purchase time divided by 1000. Returns "" when the agent is not ready, billing is
     * unsupported, or the SKU has no purchase.
     */
    public String getItemDetails(String sku) {
        String ret = "";
        if (!ready || sku == null || inventory == null) return ret;
        if (!billingSupported) return ret;
        Purchase purchase = inventory.getPurchase(sku);
        if (purchase != null) {
            ret += purchase.getOrderId() + getDelimiter();
            ret += purchase.getPackageName() + getDelimiter();
            ret += purchase.getSku() + getDelimiter();
            ret += purchase.getToken() + getDelimiter();
            ret += purchase.getPurchaseTime() / 1000 + getDelimiter();
            ret += purchase.getPayload();   // the last field

        }

        return ret;
    }

    /**
     * A null server response is forwarded as an empty string.
     */
    void sendVerifyResponse(String response) {
        if (response == null) response = "";
        sendToUnity(MSG_VERIFY_RESULT, response);
    }


    void sendVerifyFailure(String error) {
        sendToUnity(MSG_VERIFY_FAILURE, error);
    }

    public void dispatchQueryResult(String[] skus) {
        dispatchItems(skus);

    }

    public void purchase(String sku, String payload) {
        sendPurchaseError(sku, payload);
    }

    /**
     * The purchase is delivered when the signature checks out, or whenever its purchase state is
     * non-zero. A state-0 purchase with a failing signature only sends its SKU as unverified.
     */
    void handleSuccessfulPurchase(Purchase purchase) {
        if (verify(purchase).equals("0") || purchase.getPurchaseState() != 0) {
            deliverPurchase(purchase);
        } else {
            sendToUnity(MSG_UNVERIFIED, purchase.getSku());
        }
    }

    // "0" when the purchase data is signed with the app's key
    String verify(Purchase purchase) {
        try {
            // Checks the original JSON, as UTF-8 bytes, against the Base64-decoded signature with
            // SHA1withRSA. A key parse error, bad Base64 or any other exception falls through to
            // "1".
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(PublicKeyLoader.parse(publicKey));
            sig.update(purchase.getOriginalJson().getBytes("UTF-8"));
            if (sig.verify(Base64.decode(purchase.getSignature(), Base64.DEFAULT))) return "0";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "1";
    }

    /**
     * Needs a non-null helper, because helper.serverUrl is read after the data is sent. Type "2"
     * items are consumed on a background thread. When a server URL is set, the JSON and signature
     * are posted to it, and the reply comes back through sendVerifyResponse or sendVerifyFailure.
     */
    void deliverPurchase(Purchase purchase) {
        String itemType = itemTypeOf(purchase);
        // The SKU fills the payload slot of the message, and history is null, so the history field
        // goes out empty.
        sendPurchaseData(purchase.getSku(), purchase.getPurchaseTime(), purchase.getOrderId(), purchase.getToken(),
                purchase.getPurchaseState(), itemType, purchase.getOriginalJson(), purchase.getSignature(), null);
        if (itemType.equals("2")) consumeInBackground(purchase);
        if (helper.serverUrl != null && helper.serverUrl.length() > 0) {
            // The String array is cast to Object[] so that it passes as the varargs array itself;
            // ServerRequestTask casts it back to String[].
            new ServerRequestTask(helper).execute((Object[]) new String[]{purchase.getOriginalJson(), purchase.getSignature()});
        }
    }



}
