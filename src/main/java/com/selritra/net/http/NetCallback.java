package com.selritra.net.http;

/** HTTP callback of the JSON flavour: overrides one of the (JSONObject root, int code, String message) hooks. */
public abstract class NetCallback extends RequestCallback {
}
