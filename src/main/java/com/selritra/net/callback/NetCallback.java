package com.selritra.net.callback;

/** 游戏列表与按钮请求的回调 */
public abstract class NetCallback extends com.selritra.net.http.NetCallback {
}
