package ixty;

import android.content.Context;

public class IxtyConfig {
    /** Used when no endpoint is given: the Ixty server on this machine. */
    public static final String DEFAULT_ENDPOINT = "http://127.0.0.1:8080";

    private final Context context;
    private final String apiKey;
    private final String secretKey;
    private final String endpoint;
    private final boolean debugEnabled;

    private IxtyConfig(Builder builder) {
        context = builder.context;
        apiKey = builder.apiKey;
        secretKey = builder.secretKey;
        endpoint = builder.endpoint == null ? DEFAULT_ENDPOINT : builder.endpoint;
        debugEnabled = builder.debugEnabled;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return apiKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public boolean debugEnabled() {
        return debugEnabled;
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String secretKey;
        private String endpoint;
        private boolean debugEnabled;

        public Builder(Context context, String apiKey, String secretKey) {
            this.context = context;
            this.apiKey = apiKey;
            this.secretKey = secretKey;
        }

        public Builder endpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder debugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public IxtyConfig build() {
            return new IxtyConfig(this);
        }
    }
}
