/*
 * Implements the Ixty service on top of a REST API and a persistent request queue, keyed by an
 * install ID kept in the "ixty" shared preferences. getInstallId creates a random ID on first use
 * and queues its registration. Until the queue reports back through the InstallObserver methods,
 * SKU lookups are parked in postRegisterInstallSKUs and later replayed or failed. Purchase and
 * session logging each wait for a location lookup before enqueueing a request. Session starts push
 * IDs onto a FIFO that logSessionEnd consumes, so each end must follow a start.
 */
package ixty.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import ixty.IxtyConfig;
import ixty.internal.RestAPI;
import ixty.service.location.LocationCallback;
import ixty.service.location.LocationService;
import ixty.service.queue.InstallObserver;
import ixty.service.queue.IxtyRequestQueue;
import ixty.service.queue.PostRegisterInstallSKU;
import ixty.service.queue.request.LogPurchaseRequest;
import ixty.service.queue.request.LogSessionEndRequest;
import ixty.service.queue.request.LogSessionStartRequest;
import ixty.service.queue.request.RegisterInstallRequest;
import ixty.util.IxtyLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BasicServiceImpl implements IxtyService, InstallObserver {

    public BasicServiceImpl(final IxtyConfig config, RestAPI api) {
        this.ixtyConfig = config;
        this.api = api;
        queueService = new IxtyRequestQueue(config.getContext(), api);
        // The observer is attached only while registration is pending; once the install is
        // registered, nothing needs its callbacks.
        if (!isInstallRegistered()) {
            queueService.setInstallObserver(this); // a registration left in the queue may answer before getInstallId()
        }
        dateFormat = new SimpleDateFormat(UTC_TIMESTAMP_PATTERN, Locale.US);
        sessionIds = new LinkedList<String>();
        locationService = new LocationService(config.getContext());
    }

    @Override
    public String getInstallId() {
        IxtyLog.d("BasicServiceImpl[getInstallId](), cachedInstallId: " + cachedInstallId);

        if (!isInstallRegistered()) {
            queueService.setInstallObserver(this);
        }

        // On the first call cachedInstallId is null, or "" when nothing is stored, so the lookup
        // falls through to loadInstallId.
        if (cachedInstallId != null && !cachedInstallId.isEmpty()) {
            return cachedInstallId;
        }
        else {
            cachedInstallId = loadInstallId();

            // When an installId can be found, return it
            if (!"".equals(cachedInstallId)) {
                return cachedInstallId;
            }
        }
        
        // registerInstall guards against queueing a second registration within this instance. A
        // later call usually returns earlier anyway, because setInstallId already filled
        // installId.
        if (registerInstall == null) {
            IxtyLog.d("BasicServiceImpl[getInstallId](), first request for installId");

            registerInstall = generateGUID();
            setInstallId(registerInstall);
            // Writing false also creates the flag key, so loadInstallId will not later treat this
            // unconfirmed ID as registered.
            markInstallRegistered(false);

            queueService.add(new RegisterInstallRequest(ixtyConfig.getAppId(), registerInstall));
        }
        
        return registerInstall;
    }

    private SharedPreferences getSharedPreferences() {
        return ixtyConfig.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @SuppressLint("CommitPrefEdits")
    private void setInstallId(String installId) {

        IxtyLog.d("BasicServiceImpl[setInstallId](installId), installId: %s", installId);

        this.installId = installId;

        SharedPreferences prefs = getSharedPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREFS_INSTALL_ID, installId);
        // commit writes synchronously, so the ID is on disk before the registration request is
        // queued.
        editor.commit();

        IxtyLog.d("BasicServiceImpl[setInstallId](installId), InstallId saved to SharedPreferences");
    }

    @SuppressLint("CommitPrefEdits")
    private void markInstallRegistered(boolean isInstallRegistered) {

        IxtyLog.d("BasicServiceImpl[markInstallRegistered](isRegistered), isRegistered: %s", String.valueOf(isInstallRegistered));

        SharedPreferences prefs = getSharedPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREFS_IS_INSTALL_REGISTERED, isInstallRegistered);
        editor.commit();

        // The cache is updated only after the commit, so isInstallRegistered reads the persisted
        // value from then on.
        cachedIsInstallIdRegistered = isInstallRegistered;
        IxtyLog.d("BasicServiceImpl[markInstallRegistered](isRegistered), isInstallIdRegistered saved to SharedPreferences");
    }

    /**
     * A null cache means the flag has not been set in this instance; the preference is then read
     * each time, defaulting to false.
     */
    private boolean isInstallRegistered() {
        return cachedIsInstallIdRegistered == null 
                ? getSharedPreferences().getBoolean(PREFS_IS_INSTALL_REGISTERED, false)
                : cachedIsInstallIdRegistered;
    }
    
    private String loadInstallId() {
        // An empty installId means it has not been loaded yet, so preferences are read only until
        // a non-empty value is found.
        if ("".equals(installId))
        {
            // When installId is empty, try to load it from the shared prefs
            SharedPreferences prefs = getSharedPreferences();
            installId = prefs.getString(PREFS_INSTALL_ID, "");
        }

        // An existing installId without a stored registration flag is treated as registered
        if (!installId.isEmpty() && !getSharedPreferences().contains(PREFS_IS_INSTALL_REGISTERED)) {
            markInstallRegistered(true);
        }

        IxtyLog.d("BasicServiceImpl[loadInstallId](), Loaded installId: %s", installId);
        return installId;
    }

    @Override
    public void getSuggestedSKUs(final Callback<SortedMap<String, String>> callback, final String... limitSKUs) {
        IxtyLog.d("BasicServiceImpl[getSuggestedSKUs](limitSKUs)");

        if (!isInstallRegistered()) {
            IxtyLog.d("BasicServiceImpl[getSuggestedSKUs] AppInstall hasn't been registered yet. Postpone the GetSuggestedSKUs request till AppInstall registered.");

            // The request is parked with its callback, its limits and a type tag;
            // successfullyRegistered uses the tag to choose which method to replay.
            PostRegisterInstallSKU<SortedMap<String, String>> postRegisterInstallSKU = new PostRegisterInstallSKU<SortedMap<String, String>>();
            postRegisterInstallSKU.setCallback(callback);
            postRegisterInstallSKU.setLimitSKUs(limitSKUs);
            postRegisterInstallSKU.setType(SortedMap.class);
            
            postRegisterInstallSKUs.add(postRegisterInstallSKU);
        }
        else {
            // getInstallId is safe from side effects here because the install is already
            // registered, so it returns the stored ID.
            api.getSuggestedSKUsForInstall(getInstallId(), limitSKUs,
                    new Callback<ArrayList<RestAPI.SKU>>() {
                        @Override
                        public void success(ArrayList<RestAPI.SKU> skus, Response response) {
                            SortedMap<String, String> map = new TreeMap<String, String>();
                            
                            IxtyLog.printSKUs(skus, true);
                            
                            for (RestAPI.SKU sku : skus) {
                                // Keys are the requested SKUs and values the SKUs the server
                                // suggests. For example, requested "gold" with actual "gold_v2"
                                // gives "gold"→"gold_v2", sorted by requested name.
                                map.put(sku.requested, sku.actual);
                            }

                            callback.success(map, response);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            callback.failure(error);
                        }
                    });
        }
    }

    @Override
    public void getSuggestedSKUs(final Callback<SortedMap<String, String>> callback,
            String[] defaultSkus, final String... limitSKUs) {
    	IxtyLog.d("BasicServiceImpl[getSuggestedSKUs](defaultSKUs, limitSKUs)");
        // Each default SKU maps to itself; the server's answer replaces this map entirely rather
        // than being merged into it.
        final TreeMap<String, String> map = new TreeMap<String, String>();

        // initializing the suggestedSkus map with the default SKUs
        for (String sku : defaultSkus) {
            map.put(sku, sku);
        }

        getSuggestedSKUs(new Callback<SortedMap<String, String>>() {
            @Override
            public void success(SortedMap<String, String> actualSKUs, Response response) {
                callback.success(actualSKUs, response);
            }

            @Override
            public void failure(RetrofitError error) {
            	IxtyLog.d("BasicServiceImpl[getSuggestedSKUs]:Failure: Using default SKUs");
            	
                // A failure is reported to the caller as a success carrying the defaults. This
                // includes a postponed request failed by unsuccessfullyRegistered, which reaches
                // this wrapper's failure method.
                callback.success(map, error.getResponse());
            }
        }, limitSKUs);
    }

    @Override
    public void getAllSKUs(Callback<Map<String, String>> callback, final String... limitSKUs) {
        IxtyLog.d("BasicServiceImpl[getAllSKUs](limitSKUs)");

        if (!isInstallRegistered()) {
            IxtyLog.d("BasicServiceImpl[getAllSKUs] AppInstall hasn't been registered yet. Postpone the GetAllSKUs request till appinstall registered.");

            PostRegisterInstallSKU<Map<String, String>> postRegisterInstallSKU = new PostRegisterInstallSKU<Map<String, String>>();
            postRegisterInstallSKU.setCallback(callback);
            postRegisterInstallSKU.setLimitSKUs(limitSKUs);
            postRegisterInstallSKU.setType(Map.class);
            
            postRegisterInstallSKUs.add(postRegisterInstallSKU);
        }
        else {
            api.getAllSKUsForInstall(getInstallId(), limitSKUs, new Callback<ArrayList<RestAPI.SKU>>() {
                @Override
                public void success(ArrayList<RestAPI.SKU> skus, Response response) {
                    Map<String, String> map = new HashMap<String, String>();
                    
                    IxtyLog.printSKUs(skus, false);
                    
                    for (RestAPI.SKU sku : skus) {
                        // The map is inverted compared with getSuggestedSKUs: actual→requested. If
                        // two entries share one actual SKU, the later entry overwrites the earlier
                        // one.
                        map.put(sku.actual, sku.requested);
                    }

                    callback.success(map, response);
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(error);
                }
            });
        }
    }


    @Override
    public void logPurchase(final String sku, final String orderId, final long timestamp) {
        IxtyLog.d("BasicServiceImpl[logPurchase](sku, orderId, timestamp)");

        // Everything is built inside the location callback, so the purchase is queued only after
        // the lookup answers, with or without a location.
        locationService.requestLocation(new LocationCallback() {
            @Override
            public void onLocation(RestAPI.Location location) {
                final RestAPI.PurchaseInfo purchaseInfo = new RestAPI.PurchaseInfo();
                purchaseInfo.orderId = orderId;
                purchaseInfo.sku = sku;
                purchaseInfo.time = timestamp;
                purchaseInfo.countryInfo = InstallHelper.GetCountryInfo(ixtyConfig.getContext());

                if (location != null) {
                    IxtyLog.d("User's last location is lat: %s, lng: %s", String.valueOf(location.latitude), String.valueOf(location.longitude));
                    purchaseInfo.location = location;
                }

                // getInstallId runs at callback time and may itself queue an install registration
                // if no ID exists yet.
                queueService.add(new LogPurchaseRequest(getInstallId(), purchaseInfo));
            }
        });
    }
    @Override
    public void logSessionStart() {
        IxtyLog.d("BasicServiceImpl[logSessionStart]()");

        // The ID is added to the queue synchronously, before the location lookup, so a
        // logSessionEnd that arrives while the lookup is pending still finds it.
        final String sessionId = generateGUID();

        sessionIds.add(sessionId);

        final RestAPI.SessionInfo sessionInfo = new RestAPI.SessionInfo();

        // The start time is taken now rather than in the callback, so location latency does not
        // shift it.
        sessionInfo.startTimeUtc = generateUTCTimestamp();

        locationService.requestLocation(new LocationCallback() {
            @Override
            public void onLocation(RestAPI.Location location) {

                if (location != null) {
                    IxtyLog.d("User's last location is lat: %s, lng: %s", String.valueOf(location.latitude), String.valueOf(location.longitude));
                    sessionInfo.startLocation = location;
                }

                queueService.add(new LogSessionStartRequest(getInstallId(), sessionId, sessionInfo));
            }
        });

    }

    @Override
    public void logSessionEnd() throws IllegalStateException {

        IxtyLog.d("BasicServiceImpl[logSessionEnd]()");

        // poll removes the oldest ID. After two starts, the first end closes the first session.
        final String sessionId = sessionIds.poll();

        if (sessionId == null || "".equals(sessionId))
        {
            IxtyLog.d("BasicServiceImpl[logSessionEnd]() sessionId is empty");
            throw new IllegalStateException(
                    "No session ID exists, has logSessionStart() been called?");
        }

        final RestAPI.SessionInfo sessionInfo = new RestAPI.SessionInfo();

        sessionInfo.finishTimeUtc = generateUTCTimestamp();

        locationService.requestLocation(new LocationCallback() {
            @Override
            public void onLocation(RestAPI.Location location) {

                if (location != null) {
                    IxtyLog.d("User's last location is lat: %s, lng: %s", String.valueOf(location.latitude), String.valueOf(location.longitude));
                    sessionInfo.finishLocation = location;
                }
                queueService.add(new LogSessionEndRequest(sessionId, sessionInfo));

                // The location service is released only after a session end has been queued.
                locationService.disconnect();
            }
        });
    }

    private String generateUTCTimestamp() {
        Date date = new Date();
        // dateFormat uses UTC_TIMESTAMP_PATTERN, whose Z letter appends a numeric zone offset such
        // as +0000.
        return dateFormat.format(date);
    }

    private String generateGUID() {
        return UUID.randomUUID().toString();
    }


    @Override
    public void successfullyRegistered() {
    	IxtyLog.d("BasicServiceImpl[successfullyRegistered]() installId's been successfully registered on the server.");

        // The flag is set before replaying, so the replayed calls below go straight to the API
        // instead of being parked again.
        markInstallRegistered(true);

        if (!postRegisterInstallSKUs.isEmpty()) {
            // The raw element type lets both parked kinds share one list; the Class tag decides
            // whether a callback expects a SortedMap or a Map.
            for (PostRegisterInstallSKU postRegisterInstallSKU : postRegisterInstallSKUs) {
                if (postRegisterInstallSKU.getType().equals(SortedMap.class)) {
                    getSuggestedSKUs(postRegisterInstallSKU.getCallback(), postRegisterInstallSKU.getLimitSKUs());
                }
                else if (postRegisterInstallSKU.getType().equals(Map.class)) {
                    getAllSKUs(postRegisterInstallSKU.getCallback(), postRegisterInstallSKU.getLimitSKUs());
                }
            }
            postRegisterInstallSKUs.clear();
            // The observer is detached only on this branch, which runs when at least one parked
            // request was replayed.
            queueService.setInstallObserver(null);
        }
    }

    @Override
    public void unsuccessfullyRegistered(RetrofitError error) {
    	IxtyLog.d("BasicServiceImpl[unsuccessfullyRegistered]() installId's been unsuccessfully registered on the server.");

        // The observer stays attached, so a later registration outcome from the queue can still be
        // reported here.
        markInstallRegistered(false);

        for (PostRegisterInstallSKU postRegisterInstallSKU : postRegisterInstallSKUs) {
            // Every parked SKU request fails with the registration error, and the list is then
            // emptied.
            postRegisterInstallSKU.getCallback().failure(error);
        }
        postRegisterInstallSKUs.clear();
    }

    static final String PREFS = "ixty";
    static final String PREFS_INSTALL_ID = "installId";
    static final String PREFS_IS_INSTALL_REGISTERED = "isInstallRegistered";

    static final String UTC_TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    private final IxtyConfig ixtyConfig;
    private final RestAPI api;
    private final IxtyRequestQueue queueService;

    /**
     * Starts as "" so loadInstallId knows to read preferences; once filled it holds the current
     * ID.
     */
    private String installId = "";
    private String cachedInstallId;
    /**
     * Null until markInstallRegistered runs in this instance; isInstallRegistered then stops
     * reading preferences.
     */
    private Boolean cachedIsInstallIdRegistered;
    /**
     * Holds the GUID generated in this instance, if any, and doubles as the marker that a
     * registration was queued.
     */
    private String registerInstall;
    private DateFormat dateFormat;

    /**
     * Holds SKU requests made before registration completed; only the two registration callbacks
     * empty it.
     */
    private List<PostRegisterInstallSKU> postRegisterInstallSKUs = new LinkedList<PostRegisterInstallSKU>();
    /**
     * A FIFO of open session IDs shared by logSessionStart, which adds to it, and logSessionEnd,
     * which polls from it.
     */
    private Queue<String> sessionIds;
    
    private final LocationService locationService;

}
