package ixty.service.queue;

import retrofit.Callback;

/** A SKU request held back until the install is registered. */
public class PostRegisterInstallSKU<T> {
    private Callback<T> callback;
    private String[] limitSKUs;
    private Class<?> type;

    public Callback<T> getCallback() {
        return callback;
    }

    public void setCallback(Callback<T> callback) {
        this.callback = callback;
    }

    public String[] getLimitSKUs() {
        return limitSKUs;
    }

    public void setLimitSKUs(String[] limitSKUs) {
        this.limitSKUs = limitSKUs;
    }

    public Class<?> getType() {
        return type;
    }

    public void setType(Class<?> type) {
        this.type = type;
    }
}
