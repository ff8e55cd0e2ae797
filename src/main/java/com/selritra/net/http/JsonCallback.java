package com.selritra.net.http;

/** 文本型回调：重写 (String body, int code) 的回调方法之一 */
public abstract class JsonCallback extends RequestCallback {
}
