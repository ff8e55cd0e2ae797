package com.selritra.net.http;

/** JSON 型回调：重写 (JSONObject root, int code, String message) 的回调方法之一 */
public abstract class NetCallback extends RequestCallback {
}
