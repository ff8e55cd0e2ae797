/*
 * Turns the session list returned by the notify pull into saved conversations. Each entry that
 * carries a message becomes a Message2 plus a Conversation filled from the sender, stored with its
 * unread count through ChatMessageManager.
 */
package com.selritra.mgassistant.chat.core;

import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chat.core.message.Message2;

import org.json.JSONArray;
import org.json.JSONObject;

final class SessionSyncHandler extends ResponseCallback
{
  final ConnectResponseHandler responseHandler;

  SessionSyncHandler(ConnectResponseHandler responseHandler)
  {
    this.responseHandler = responseHandler;
  }

  @Override
  public final void onResponse(int code, JSONObject response)
  {
    // A non-zero code or a null body leaves local sessions unchanged.
    if ((response != null) && (code == 0))
    {
      JSONArray sessions = response.optJSONArray("data");
      if ((sessions != null) && (sessions.length() > 0))
      {
        int count = sessions.length();
        int i = 0;
        while (i < count)
        {
          JSONObject item = sessions.optJSONObject(i);
          int targetId = item.optInt("target_id");
          int unreadCount = item.optInt("unread_count");
          JSONObject messageJson = item.optJSONObject("msg");
          // Entries without a "msg" object are skipped.
          if (messageJson != null)
          {
            Message2 message = new Message2(targetId, messageJson);
            ChatMessageManager.getInstance();
            // When the server files a session under the logged-in user's own id, the sender is the
            // peer. For example, with own id 7, target_id 7 and sender id 12, the conversation is
            // keyed by 12.
            if (targetId == ChatMessageManager.getSelfUser().id)
              message.targetId = message.sender.id;
            Conversation conversation = new Conversation();
            conversation.targetId = message.targetId;
            conversation.nickName = message.sender.nickName;
            conversation.avatar = message.sender.avatar;
            conversation.type = message.sender.type;
            ChatMessageManager.getInstance();
            ChatMessageManager.saveSession(conversation, message, unreadCount);
          }
          i += 1;
        }
      }
    }
  }
}
