/*
 * Process-wide static map of users, keyed by the decimal string of their id.
 */
package com.selritra.mgassistant.chat.core.message;

import java.util.HashMap;

public final class UserCache
{
  public static HashMap cache = new HashMap();

  public static void cacheUser(User user)
  {
    // Null users and ids of zero or less are not stored; a repeated id replaces the earlier entry.
    if ((user != null) && (user.id > 0L))
      cache.put(String.valueOf(user.id), user);
  }

  public static void clear()
  {
    cache.clear();
  }

  public static User getUser(long userId)
  {
    if (userId > 0L)
      return (User)cache.get(String.valueOf(userId));
    return null;
  }
}
