/*
 * Reacts to the chat socket opening and closing by swapping ChatService's scheduled jobs. A close
 * cancels the heartbeat job and starts a ReconnectTask. A connect cancels both jobs, starts a
 * fresh HeartbeatTask and reports device info, whose reply ConnectResponseHandler handles.
 */
package com.selritra.mgassistant.chat.core;

import com.selritra.base.AppCore;
import com.selritra.runtime.message.MessageDispatcher;

import java.util.concurrent.TimeUnit;

final class ChatConnectionListener
  implements ConnectionCallback
{
  final ChatService service;

  ChatConnectionListener(ChatService service)
  {
    this.service = service;
  }

  @Override
  public final void onClosed()
  {
    AppCore.log();
    // Each close counts as one failed attempt; ReconnectTask stops trying once retryCount reaches
    // 20.
    this.service.retryCount = this.service.retryCount + 1;
    if (this.service.heartbeatFuture != null)
    {
      this.service.heartbeatFuture.cancel(true);
      this.service.heartbeatFuture = null;
    }
    if (this.service.heartbeatTask != null)
      this.service.heartbeatTask = null;
    // An existing reconnect job is kept so that repeated closes do not stack schedules; the first
    // attempt runs after 1 second, then every 5 seconds.
    if ((this.service.reconnectTask == null) || (this.service.reconnectFuture == null))
    {
      this.service.reconnectTask = new ReconnectTask(this.service);
      this.service.reconnectFuture = this.service.scheduler.scheduleAtFixedRate(this.service.reconnectTask, 1L, 5L, TimeUnit.SECONDS);
    }
  }

  @Override
  public final void onConnected()
  {
    AppCore.log();
    this.service.setUserId();
    // A successful connection restores the full retry budget.
    this.service.retryCount = 0;
    if (this.service.reconnectFuture != null)
    {
      this.service.reconnectFuture.cancel(true);
      this.service.reconnectFuture = null;
    }
    if (this.service.reconnectTask != null)
      this.service.reconnectTask = null;
    if (this.service.heartbeatFuture != null)
    {
      this.service.heartbeatFuture.cancel(true);
      this.service.heartbeatFuture = null;
    }
    if (this.service.heartbeatTask != null)
      this.service.heartbeatTask = null;
    this.service.heartbeatTask = new HeartbeatTask(this.service);
    // The first heartbeat is sent 60 seconds after connecting, then one every 60 seconds.
    this.service.heartbeatFuture = this.service.scheduler.scheduleAtFixedRate(this.service.heartbeatTask, 60L, 60L, TimeUnit.SECONDS);
    try
    {
      ChatMessageManager.getInstance();
      ChatMessageManager.reportDeviceInfo(new ConnectResponseHandler(this));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    MessageDispatcher.getInstance();
    MessageDispatcher.send(4098, 0, null);
  }
}
