/*
 * Plain holder for one incoming friend request, filled by FriendApplyCallback.
 */
package com.selritra.mgassistant.ui;

import com.selritra.service.app.UserProfile;

final public class FriendApplyItem {
	public UserProfile profile;
	public String message;
	public long fromUid = 0L;
	public int status;

}
