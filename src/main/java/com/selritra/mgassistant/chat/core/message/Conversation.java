/*
 * Holds one chat session's peer details, last message and unread count.
 */
package com.selritra.mgassistant.chat.core.message;

public final class Conversation
{
  public String avatar = "";
  public Message2 message;
  public String nickName = "";
  public int state = 1;
  public long targetId;
  public int type = 0;
  public int unread_count;
}
