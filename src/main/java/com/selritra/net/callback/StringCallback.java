package com.selritra.net.callback;

/** HTTP callback that reads the envelope's text. */
public abstract class StringCallback extends com.selritra.net.http.JsonCallback {
}
