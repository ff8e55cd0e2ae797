/*
 * Receives a JSON payload through its single onData method.
 */
package com.selritra.mgassistant.chat.core;

import org.json.JSONObject;

public abstract interface DataCallback
{
  public abstract void onData(JSONObject data);
}
