/*
 * Makes at most one chat connection attempt per scheduled run, passing ChatService's connection
 * listener.
 */
package com.selritra.mgassistant.chat.core;

import com.selritra.service.api.ServiceConfig;
import com.selritra.service.logic.LoginManager;

public final class ReconnectTask extends Thread
{
  final ChatService service;

  public ReconnectTask(ChatService service)
  {
    this.service = service;
  }

  @Override
  public final void run()
  {
    // Connects only when no open socket exists, fewer than 20 attempts have failed and a user is
    // logged in with a non-zero id; otherwise the run does nothing.
    if (((ChatClient.getInstance().socket == null) || (!ChatClient.getInstance().socket.isOpen())) && (this.service.retryCount < 20) && (LoginManager.getInstance().getUserId() != 0L))
      ChatClient.getInstance().connect(ServiceConfig.chatServer, this.service.connectionListener);
  }
}
