/*
 * Forwards dispatcher messages to GameView, which must be the view that registered this handler.
 * Ids 4101, 8193 and 8194 refresh the unread-chat badge. Id 12289 redraws the list, and 12291
 * first rebuilds the rows from GameManager and then redraws. Any other id is ignored.
 */
package com.selritra.mgassistant.game;

import android.view.View;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.runtime.message.MessageHandler;

final class GameViewMessageHandler implements MessageHandler
{
	final GameView gameView;
	
	GameViewMessageHandler(GameView g)
	{
		gameView = g;
	}

	@Override
	public final void handleMessage(int msgId, int arg1, int arg2, Object obj)
	{
		switch(msgId)
		{
		case 4101:
		case 8193:
		case 8194:
		{
			int unread = ChatMessageManager.getInstance().getTotalUnreadCount();
			if (unread > 0)
			{
			    gameView.tipView.setVisibility(View.VISIBLE);
			    gameView.tipView.setText(String.valueOf(unread));
			}
			else
			{
			    gameView.tipView.setVisibility(View.GONE);
			}
			break;
		}
		case 12289:
		    // The adapter only exists after the first refresh, so messages that arrive earlier
		    // change nothing on screen.
		    if (null != gameView.adapter)
		    {
		        gameView.adapter.notifyDataSetChanged();
		    }
		    break;
		case 12291:
		    // The rows are refilled even when no adapter exists yet; the first refresh then
		    // rebuilds them again.
		    gameView.loadGames();
		    if (null != gameView.adapter)
		    {
		        gameView.adapter.notifyDataSetChanged();
		    }
		    break;
		}
	}

}
