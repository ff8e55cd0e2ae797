package com.selritra.net.callback;

/** 账号、礼包、聊天详情请求的回调（两种回调方法均可） */
public abstract class JsonCallback extends com.selritra.net.http.NetCallback {
}
