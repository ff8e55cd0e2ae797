/*
 * Keeps one shared UserProfile under key 0 in a lazily created static Hashtable. getCachedUser
 * returns it, creating a profile with uid 0 on first use.
 */
package com.selritra.service.app;

import java.util.Hashtable;

public class UserCache {
	private static Hashtable cache = null;

	public static UserProfile getCachedUser() {
		if (UserCache.cache == null) {
			synchronized (UserCache.class) {
				UserCache.cache = new Hashtable();
			}
		}
		// The int 0 is autoboxed to Integer, matching the key used by put below.
		UserProfile user = (UserProfile) UserCache.cache.get(0);
		if (user == null) {
			synchronized (UserCache.cache) {
				user = new UserProfile();
				user.uid = 0;
				UserCache.cache.put(0, user);
			}
		}
		return user;
	}
}
