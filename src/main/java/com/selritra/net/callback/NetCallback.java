package com.selritra.net.callback;

/** HTTP callback of the game list and button requests. */
public abstract class NetCallback extends com.selritra.net.http.NetCallback {
}
