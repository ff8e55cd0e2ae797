package com.selritra.net.http;

/** The parameters of a request (the float chat's name for JsonParams). */
public class RequestParams extends JsonParams {
}
