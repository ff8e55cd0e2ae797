/*
 * Plain data holder for the outcome of a friend request; all fields are public, and fromUid
 * defaults to 0.
 */
package com.selritra.mgassistant.ui;

import com.selritra.service.app.UserProfile;

/**
 * 好友申请的处理结果
 */
public final class ResponseResult
{
    /** 请求的状态 */
    public int status;
    /** 回复的消息*/
    public String message;
    /** 好友信息 */
    public UserProfile friend;

    public long fromUid = 0;
}
