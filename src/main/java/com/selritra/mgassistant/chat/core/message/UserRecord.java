/*
 * A user read from JSON with the same keys and defaults as User: id 0, empty strings, type 0,
 * gender 1.
 */
package com.selritra.mgassistant.chat.core.message;

import org.json.JSONObject;

public final class UserRecord
{
  public String avatar = "";
  public int gender = 1;
  public long id;
  public String nickName = "";
  public int type;

  public UserRecord()
  {
  }

  public UserRecord(JSONObject json)
  {
    // Null JSON keeps every default, so id stays 0.
    if (json != null)
    {
      this.id = json.optLong("id");
      this.nickName = json.optString("nick_name");
      this.avatar = json.optString("avatar");
      this.type = json.optInt("type");
      this.gender = json.optInt("gender", 1);
    }
  }
}
