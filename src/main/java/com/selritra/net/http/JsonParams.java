package com.selritra.net.http;

import org.json.JSONObject;

/** The parameters of a request, as a JSON object. */
public class JsonParams extends JSONObject {
}
