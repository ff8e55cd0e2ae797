package com.selritra.net.http;

import org.json.JSONObject;

/** 请求参数（JSON 对象） */
public class JsonParams extends JSONObject {
}
