package com.selritra.net.callback;

/** HTTP callback of the account, gift and chat-detail requests (either flavour of hook). */
public abstract class JsonCallback extends com.selritra.net.http.NetCallback {
}
