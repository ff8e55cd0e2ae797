/*
 * Dispatcher handler registered by MessageCenterView. Whatever message id or arguments it
 * receives, it makes the view reload its session list.
 */
package com.selritra.mgassistant.ui;

import com.selritra.runtime.message.MessageHandler;

final class MessageCenterListener implements MessageHandler
{

	MessageCenterListener(MessageCenterView messagecenterview)
	{
		owner = messagecenterview;
	}

	public final void handleMessage(int msgId, int param1, int param2, Object msgObject)
	{
		owner.refresh();
	}

	final MessageCenterView owner;
}
