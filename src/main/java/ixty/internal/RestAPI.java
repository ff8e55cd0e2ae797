package ixty.internal;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

/** The Ixty server's REST API; paths are relative to the configured endpoint. */
public interface RestAPI {

    @FormUrlEncoded
    @POST("/ixty/installs")
    void registerInstall(@Field("app_id") String appId, @Field("install_id") String installId, Callback<Response> callback);

    @POST("/ixty/installs/{installId}/skus/suggested")
    void getSuggestedSKUsForInstall(@Path("installId") String installId, @Body String[] limitSKUs, Callback<ArrayList<SKU>> callback);

    @POST("/ixty/installs/{installId}/skus")
    void getAllSKUsForInstall(@Path("installId") String installId, @Body String[] limitSKUs, Callback<ArrayList<SKU>> callback);

    @POST("/ixty/installs/{installId}/purchases")
    void logPurchase(@Path("installId") String installId, @Body PurchaseInfo purchaseInfo, Callback<Response> callback);

    @POST("/ixty/installs/{installId}/sessions/{sessionId}")
    void logSessionStart(@Path("installId") String installId, @Path("sessionId") String sessionId, @Body SessionInfo sessionInfo, Callback<Response> callback);

    @PUT("/ixty/sessions/{sessionId}")
    void logSessionEnd(@Path("sessionId") String sessionId, @Body SessionInfo sessionInfo, Callback<Response> callback);

    class SKU {
        public String requested;
        public String actual;
    }

    class Location {
        public double latitude;
        public double longitude;
    }

    class PurchaseInfo {
        public String orderId;
        public String sku;
        public long time;
        public String countryInfo;
        public Location location;
    }

    class SessionInfo {
        public String startTimeUtc;
        public String finishTimeUtc;
        public Location startLocation;
        public Location finishLocation;
    }
}
