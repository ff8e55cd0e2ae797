package com.selritra.mgassistant.ui.chat;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.app.AppButton;
import com.selritra.service.app.ButtonTip;
import com.selritra.service.logic.LoginManager;

final class FloatEventHandler implements MessageHandler {
	final FloatView owner;

	FloatEventHandler(FloatView floatView) {
		owner = floatView;
	}

	/**
	 * 事件处理方法
	 */
	@Override
	public final void handleMessage(int msgType, int param1, int param2, Object data) {
		switch (msgType) {
		case 12296:// 推送提示更新
			owner.pushTimes = param1;
			ButtonTip buttonTip = (ButtonTip) data;
			owner.pushText.setText(buttonTip.text);
			owner.refreshPushTip();
			break;
		case 4101:// 新聊天消息，只更新红点状态
			if (ChatMessageManager.getInstance().getTotalUnreadCount() > 0) {
				if (owner.optionAdapter != null && owner.optionAdapter.getCount() > 0) {
					for (int index = 0; index < owner.optionAdapter.getCount(); index++) {
						AppButton chatOption = owner.optionAdapter.getOptionAt(index);
						if (chatOption.type == 1) {// 更新btn_chat
							chatOption.hasNews = true;
							break;
						}
					}
				}
			} else {
				if (owner.optionAdapter != null && owner.optionAdapter.getCount() > 0) {
					for (int index = 0; index < owner.optionAdapter.getCount(); index++) {
						AppButton chatOption = owner.optionAdapter.getOptionAt(index);
						if (chatOption.type == 1) {// 更新btn_chat
							chatOption.hasNews = false;
							if (param1 > 0) {// 通知聊天消息数增加，显示红点，否则取消显示
								chatOption.hasNews = true;
								break;
							}
							chatOption.hasNews = false;
							break;
						}
					}
				}
			}
			break;
		case 12295:// 未读数变化，更新红点并刷新列表
			if (ChatMessageManager.getInstance().getTotalUnreadCount() > 0) {
				if (owner.optionAdapter != null && owner.optionAdapter.getCount() > 0) {
					for (int index = 0; index < owner.optionAdapter.getCount(); index++) {
						AppButton chatOption = owner.optionAdapter.getOptionAt(index);
						if (chatOption.type == 1) {// 更新btn_chat
							chatOption.hasNews = true;
							break;
						}
					}
				}
			} else {
				if (owner.optionAdapter != null && owner.optionAdapter.getCount() > 0) {
					for (int index = 0; index < owner.optionAdapter.getCount(); index++) {
						AppButton chatOption = owner.optionAdapter.getOptionAt(index);
						if (chatOption.type == 1) {// 更新btn_chat
							chatOption.hasNews = false;
							if (param1 > 0) {// 通知聊天消息数增加，显示红点，否则取消显示
								chatOption.hasNews = true;
								break;
							}
							chatOption.hasNews = false;
							break;
						}
					}
				}
			}
			// 刷新布局
			if (owner.optionAdapter != null) {
				owner.optionAdapter.notifyDataSetChanged();
			}
			break;
		case 8197:// 好友申请数变化
			if (LoginManager.getInstance().friendRequestDelta > 0) {
				if (owner.optionAdapter != null && owner.optionAdapter.getCount() > 0) {// 展示btn_apply
					for (int index = 0; index < owner.optionAdapter.getCount(); index++) {
						AppButton button = owner.optionAdapter.getOptionAt(index);
						if (button.type == 7) {
							button.hasNews = true;
							break;
						}
					}
				}
			} else {
				if (owner.optionAdapter != null && owner.optionAdapter.getCount() > 0) {// 隐藏btn_apply
					for (int index = 0; index < owner.optionAdapter.getCount(); index++) {
						AppButton button = owner.optionAdapter.getOptionAt(index);
						if (button.type == 7) {
							button.hasNews = false;
							break;
						}
					}
				}
			}
			if (owner.optionAdapter != null) {
				owner.optionAdapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
	}
}
