/*
 * Handles the device-info reply sent after connecting: code 0 pulls pending sessions through
 * SessionSyncHandler, while any other code blocks further reconnects and closes the socket.
 */
package com.selritra.mgassistant.chat.core;

import org.json.JSONObject;

final class ConnectResponseHandler extends ResponseCallback
{
  final ChatConnectionListener connectListener;

  ConnectResponseHandler(ChatConnectionListener connectListener)
  {
    this.connectListener = connectListener;
  }

  @Override
  public final void onResponse(int code, JSONObject response)
  {
    if (code == 0)
    {
      ChatMessageManager.getInstance();
      ChatMessageManager.pullNotify(new SessionSyncHandler(this));
      return;
    }
    // reaching the retry limit stops further reconnect attempts
    this.connectListener.service.retryCount = 20;
    // The socket is closed only if ChatClient still holds one.
    if (ChatClient.getInstance().socket != null)
      ChatClient.getInstance().socket.close();
  }
}
