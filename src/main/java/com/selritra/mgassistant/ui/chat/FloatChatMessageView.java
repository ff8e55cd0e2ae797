/*
 * Shows the conversation list. It holds the stored sessions from ChatMessageManager and, when the
 * current game has a button of type 1, one room entry placed at the top. refresh() rebuilds the
 * shared messages list, sends a room-info request whose RoomInfoCallback later fills in that
 * entry, and attaches or notifies the adapter. MessageEventHandler is registered for codes 4097
 * and 4101 in init() and removed when the view leaves its window. List taps open FloatChatView as
 * a public or private chat. The shortcut bar opens the room in FloatShortcutChatView, and the
 * add-friend icon requires login.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.FloatMessageListAdapter;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.window.manager.MFFloatManager;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonParams;
import com.selritra.runtime.RT;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.api.AppApi;
import com.selritra.service.logic.GameManager;
import com.selritra.service.logic.LoginManager;
import com.selritra.service.app.AppButton;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类介绍：显示程序聊天消息，包括私聊消息和公共频道列表
 * 
 */
public class FloatChatMessageView extends BaseView implements View.OnClickListener, AdapterView.OnItemClickListener {
    private View addFriendButton;
    private ListView messageList;
    private LinearLayout shortcutBar;
    /**
     * The same list object is handed to the adapter once through setItems. Each refresh then
     * clears and refills it in place, and the adapter shows the new contents after
     * notifyDataSetChanged.
     */
    private List messages;
    FloatMessageListAdapter messageAdapter;
    /**
     * Holds the room entry built by the last refresh, or null when the current game had no type-1
     * button. The shortcut bar does nothing while it is null.
     */
    private Conversation roomConversation;

    /**
     * Kept in a field so the same instance is passed to both register and unregister.
     */
    MessageHandler eventListener = new MessageEventHandler(this);

    @Override
    public String getTag() {
        return "FloatChatMessageView";
    }

    public FloatChatMessageView(Context context) {
        super(context);
    }

    @Override
    public final void init() {
        super.init();
        setContentView(R.layout.mf_float_chat_message_view);

        messageList = (ListView) findViewById(R.id.lv_message);
        shortcutBar = (LinearLayout) findViewById(R.id.ll_shortcut);
        addFriendButton = findViewById(R.id.iv_add_friend);

        messageList.setOnItemClickListener(this);
        shortcutBar.setOnClickListener(this);
        addFriendButton.setOnClickListener(this);

        MessageDispatcher.getInstance().register(4097, eventListener);
        MessageDispatcher.getInstance().register(4101, eventListener);
    }

    /**
     * 点击事件监听，点击跳转到消息的页面
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_shortcut) {
            if (roomConversation == null)
                return;
            // Builds a new conversation instead of passing the room entry. Only the target id and
            // name are copied; the avatar and the message content are empty.
            ViewParam param = new ViewParam();
            param.type = "pub_chat";
            Conversation conversation = new Conversation();
            conversation.targetId = roomConversation.targetId;
            conversation.state = 1;
            conversation.nickName = roomConversation.nickName;
            conversation.avatar = "";
            Message2 message = new Message2();
            message.content = "";
            conversation.message = message;
            param.data = conversation;
            MFFloatManager.getInstance().showView(FloatShortcutChatView.class, param);
        } else if (v.getId() == R.id.iv_add_friend) {
            // Without login, only a toast is shown.
            if (LoginManager.getInstance().isLoggedIn()) {
                ViewParam param = new ViewParam();
                MFWindowManager.getInstance().showView(AddFriendView.class, param);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.mf_unlogin_tip));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MessageDispatcher.getInstance().unregister(4101,
                eventListener);
        MessageDispatcher.getInstance().unregister(4097, eventListener);
    }

    /**
     * 消息列表项的点击事件
     * 
     * @param index
     *            : 点击项的下标
     * @param arg3
     *            : 该下标对应的ID
     */
    @Override
    public void onItemClick(AdapterView<?> p, View v, int index, long arg3) {
        Conversation conversation = (Conversation) ((Adapter) p.getAdapter()).getItem(index);

        // State 1 marks a room entry. Any other state is treated as a private chat and set to 2
        // before the chat opens.
        if (conversation.state == 1) {
            ViewParam param1 = new ViewParam();
            param1.dataType = 3;
            param1.type = "pub_chat";
            conversation.state = 1;
            param1.data = conversation;
            MFWindowManager.getInstance().showView(FloatChatView.class, param1);
            // Opening the room clears its unread mark and sends code 12295 with argument 0.
            // MessageEventHandler sends the same code with argument 1 when it marks an entry
            // unread.
            conversation.unread_count = 0;
            MessageDispatcher.getInstance().send(12295, 0, null);
        } else {
            ViewParam param1 = new ViewParam();
            param1.dataType = 3;
            param1.type = "pri_chat";
            conversation.state = 2;
            param1.data = conversation;
            MFWindowManager.getInstance().showView(FloatChatView.class, param1);
        }
        // Redraws the list so the changed unread mark and state show.
        if (messageAdapter != null)
            messageAdapter.notifyDataSetChanged();
    }

    @Override
    public final void refresh() {
        super.refresh();
        if (messages == null)
            messages = new ArrayList();
        // Clearing the list and resetting roomConversation keeps entries from the previous refresh
        // from surviving.
        messages.clear();
        roomConversation = null;
        messages.addAll(ChatMessageManager.getInstance().getSessions());
        int size, i;
        // Only the first button of type 1 is used, because the loop breaks after handling it.
        if (GameManager.getInstance().currentGame != null) {
            if (GameManager.getInstance().currentGame.buttons != null
                    && GameManager.getInstance().currentGame.buttons.size() > 0) {
                size = GameManager.getInstance().currentGame.buttons.size();
                for (i = 0; i < size; i++) {
                    AppButton btn = (AppButton) GameManager.getInstance().currentGame.buttons.get(i);
                    if (btn.type == 1) {
                        Conversation conversation = new Conversation();
                        conversation.targetId = btn.contentId;
                        conversation.state = 1;
                        conversation.nickName = GameManager.getInstance().currentGame.appName;
                        conversation.avatar = btn.icon;
                        Message2 message = new Message2();
                        // "0" stands as the user count until RoomInfoCallback replaces it with the
                        // count from the server.
                        message.content = "0";
                        conversation.message = message;
                        // Index 0 puts the room above all stored sessions.
                        messages.add(0, conversation);
                        roomConversation = conversation;
                        // 请求聊天室信息（人数、是否有新消息）
                        AppApi.getInstance();
                        long roomId = btn.contentId;
                        long timestamp = btn.timestamp;
                        // The callback holds the new conversation, so it can update that entry
                        // when the reply arrives.
                        RoomInfoCallback callback = new RoomInfoCallback(this, conversation);
                        // The request goes to chat_room_info with the atom, the room id and the
                        // button's timestamp.
                        String url = ServiceConfig.buildUrl(ServiceConfig.mgaUrl, "chat_room_info");
                        JsonParams params = new JsonParams();
                        try {
                            params.put("atom", RT.getAtom());
                            params.put("rid", roomId);
                            params.put("time_stamp", timestamp);
                        } catch (Exception e) {
                        }
                        DownloadManager.getInstance().request(url, params, callback);
                        break;
                    }
                }
            }
        }
        if (messageAdapter == null)
            messageAdapter = new FloatMessageListAdapter();
        // The adapter receives the list only on the first refresh. Later calls only notify it,
        // which works because messages stays the same list object.
        if (messageList.getAdapter() == null) {
            messageAdapter.setItems(messages);
            messageList.setAdapter(messageAdapter);
        } else {
            messageAdapter.notifyDataSetChanged();
        }
    }
}
