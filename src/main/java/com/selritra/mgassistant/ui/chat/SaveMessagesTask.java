/*
 * Saves messages off the UI thread. The first execute argument is a List of Message2, and each
 * item is stored as public or private by the owner's view type; private ones go under the owner's
 * conversation.
 */
package com.selritra.mgassistant.ui.chat;

import android.os.AsyncTask;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Message2;

import java.util.List;

final class SaveMessagesTask extends AsyncTask {

	SaveMessagesTask(FloatChatView floatchatview) {
		super();
		owner = floatchatview;
	}

	@Override
	protected final Object doInBackground(Object aobj[]) {
		if (aobj != null) {
			List list = (List) aobj[0];
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					Message2 message2 = (Message2) list.get(i);
					// Any other type saves nothing; viewParam must be non-null here.
					if (owner.viewParam.type.equals("pub_chat")) {
						ChatMessageManager.getInstance();
						ChatMessageManager.savePublicMsg(message2);
					} else if (owner.viewParam.type.equals("pri_chat")) {
						ChatMessageManager.getInstance();
						ChatMessageManager.savePrivateMsg(owner.conversation, message2);
					}
				}

			}
		}
		return null;
	}

	final FloatChatView owner;
}
