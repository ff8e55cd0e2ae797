package com.selritra.net.http;

/** HTTP callback of the string flavour: overrides one of the (String body, int code) hooks. */
public abstract class JsonCallback extends RequestCallback {
}
