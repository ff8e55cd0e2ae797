/*
 * A chat message parsed from a server JSON object, with its sender held as a User.
 */
package com.selritra.mgassistant.chat.core.message;

import org.json.JSONObject;

public final class Message2
{
  public String content = "";
  public int duration = 0;
  public int extraFlags;
  public String extraData = "";
  public String extraInfo = "";
  public long msgId;
  public int msgType = 1;
  public User sender;
  public int status = 1;
  public long targetId;
  public long timestamp = 0L;

  public Message2()
  {
  }

  public Message2(long targetId, JSONObject json)
  {
    this.targetId = targetId;
    // With null JSON only targetId is set; every other field keeps its default.
    if (json != null)
    {
      this.msgId = json.optInt("msg_id");
      this.msgType = json.optInt("msg_type");
      this.content = json.optString("content");
      this.duration = json.optInt("duration");
      this.timestamp = json.optLong("time_stamp");
      // A missing or zero time_stamp is replaced by the current time in milliseconds.
      if (this.timestamp == 0L)
        this.timestamp = System.currentTimeMillis();
      JSONObject userJson = json.optJSONObject("user");
      if (userJson != null)
        this.sender = new User(userJson);
      // status falls back to 1 when the key is absent; sender stays null when there is no "user"
      // object.
      this.status = json.optInt("status", 1);
    }
  }
}
