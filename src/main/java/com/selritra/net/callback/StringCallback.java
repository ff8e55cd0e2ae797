package com.selritra.net.callback;

/** 读取返回文本的回调 */
public abstract class StringCallback extends com.selritra.net.http.JsonCallback {
}
