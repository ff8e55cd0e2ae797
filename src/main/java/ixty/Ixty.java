package ixty;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import ixty.internal.RestAPI;
import ixty.service.IxtyService;
import ixty.service.IxtyServiceFactory;
import ixty.util.IxtyLog;

import java.util.Map;
import java.util.SortedMap;

import retrofit.Callback;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;

public class Ixty {
    public static final String HEADER_API_KEY = "X-Ixty-Api-Key";
    public static final String HEADER_SECRET_KEY = "X-Ixty-Secret-Key";

    public interface OnSuccess<T> {
        void success(T obj);
    }

    public interface OnFailure<T> {
        void failure(T obj);
    }

    private static IxtyService service;

    public static void Init(final IxtyConfig config) {
        IxtyLog.setConfig(config);

        RestAPI api = new RestAdapter.Builder()
                .setEndpoint(config.getEndpoint())
                .setLog(IxtyLog.getRetrofitLog())
                .setLogLevel(config.debugEnabled() ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .setConverter(new GsonConverter(new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader(HEADER_API_KEY, config.getAppId());
                        request.addHeader(HEADER_SECRET_KEY, config.getSecretKey());
                    }
                })
                .build()
                .create(RestAPI.class);

        service = IxtyServiceFactory.create(config, api);
        service.getInstallId();
    }

    public static void GetSuggestedSKUs(OnSuccess<SortedMap<String, String>> onSuccess, String[] defaultSKUs, String[] limitSKUs) {
        service.getSuggestedSKUs(callback(onSuccess, null), defaultSKUs, limitSKUs);
    }

    public static void GetSuggestedSKUs(OnSuccess<SortedMap<String, String>> onSuccess, OnFailure<Throwable> onFailure, String[] limitSKUs) {
        service.getSuggestedSKUs(callback(onSuccess, onFailure), limitSKUs);
    }

    public static void GetAllSKUs(OnSuccess<Map<String, String>> onSuccess, OnFailure<Throwable> onFailure, String[] limitSKUs) {
        service.getAllSKUs(callback(onSuccess, onFailure), limitSKUs);
    }

    public static void LogPurchase(String sku, String orderId, long timestamp) {
        service.logPurchase(sku, orderId, timestamp);
    }

    public static void LogSessionStart() {
        service.logSessionStart();
    }

    public static void LogSessionEnd() {
        service.logSessionEnd();
    }

    private static <T> Callback<T> callback(final OnSuccess<T> onSuccess, final OnFailure<Throwable> onFailure) {
        return new Callback<T>() {
            @Override
            public void success(T obj, Response response) {
                onSuccess.success(obj);
            }

            @Override
            public void failure(RetrofitError error) {
                IxtyLog.e("Ixty request failed.", error);
                if (onFailure != null) {
                    onFailure.failure(error);
                }
            }
        };
    }
}
