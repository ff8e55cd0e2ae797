/*
 * Base for handlers of server replies, which receive a result code and a JSON body.
 */
package com.selritra.mgassistant.chat.core;

import org.json.JSONObject;

public abstract class ResponseCallback
{
  public long lastTime = 0L;

  public abstract void onResponse(int code, JSONObject response);
}
