/*
 * Sends one heartbeat per run over ChatClient's socket and skips the run when the socket is
 * missing or closed; ChatConnectionListener schedules it every 60 seconds.
 */
package com.selritra.mgassistant.chat.core;

import com.selritra.base.AppCore;

public final class HeartbeatTask extends Thread
{
  final ChatService service;

  public HeartbeatTask(ChatService service)
  {
    this.service = service;
  }

  @Override
  public final void run()
  {
    if ((ChatClient.getInstance().socket != null) && (ChatClient.getInstance().socket.isOpen()))
    {
      AppCore.log();
      ChatClient.getInstance().socket.sendHeartbeat();
    }
  }
}
