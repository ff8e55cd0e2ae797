/*
 * Shows one chat conversation, either a public room ("pub_chat") or a private chat ("pri_chat"),
 * chosen by viewParam.type, and both kinds share the same list, adapter and send path. init wires
 * the layout, registers push handlers and records the active session in ChatMessageManager;
 * refresh then fills messages from the local store and asks the server for newer ones, whose
 * replies the callback classes append. Sending saves a message locally first and shows it, then
 * uploads media or sends text through callbacks that hold the saved message and its row id.
 * onPullLoad prepends older history, and onLayout together with onInterceptTouchEvent let taps
 * outside the footer close the keyboard or the bottom panel.
 */
package com.selritra.mgassistant.chatpanel;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selritra.base.AppCore;
import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.activity.MainActivity;
import com.selritra.mgassistant.adapter.chat.ChatMessageAdapter;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.chat.core.message.User;
import com.selritra.mgassistant.chat.core.message.UserCache;
import com.selritra.mgassistant.ui.ChatFootLayout;
import com.selritra.mgassistant.ui.OnSendListener;
import com.selritra.mgassistant.ui.RoomUserListView;
import com.selritra.mgassistant.ui.cell.BalloonLongClickListener;
import com.selritra.mgassistant.ui.cell.MessageClickCallback;
import com.selritra.mgassistant.ui.pop.QuickActionPopup;
import com.selritra.net.http.JsonCallback;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.UploadApi;
import com.selritra.service.app.UserProfile;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewNavigator;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.ui.widget.DMScrollLoadListView;
import com.selritra.ui.widget.ScrollLoadListener;
import com.selritra.util.CoreUtils;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页面
 */
public class ChatView extends BaseView implements View.OnClickListener,
		OnSendListener, BalloonLongClickListener, MessageClickCallback,
		ScrollLoadListener {

	private RelativeLayout rootLayout;
	private TextView titleView;
	private ImageView backButton;
	private ImageButton memberButton;

	/**
	 * Package-private so the callback classes in this package, such as MessageLoadCallback, can
	 * read and update the list, adapter and message data directly.
	 */
	DMScrollLoadListView listView;
	ChatMessageAdapter adapter;
	ChatFootLayout footLayout;
	FrameLayout welfareLayout;
	View unloginTip;
	private Button loginButton;

	/**
	 * 公共聊天室ID，或者私信聊天对方的用户ID
	 */
	long targetId = 0L;

	/**
	 * 标题
	 */
	String title = "聊天";

	/**
	 * 公共聊天室的私信
	 */
	Conversation privateChat;

	/**
	 * 聊天消息历史
	 */
	List messages;
	/**
	 * Built in init: textPopup opens on a long press of a balloon, textErrorPopup on a failed text
	 * message (msgType 1) and otherErrorPopup on any other failed message.
	 */
	QuickActionPopup textPopup,textErrorPopup,otherErrorPopup;
	/**
	 * Message the most recently opened popup acts on; it is set before each popup is shown.
	 */
	Message2 selectedMessage;

	public HistoryLoadTask historyTask;

	public ChatView(Context context) {
		super(context);
	}

	/**
	 * Sets the title by chat type; the private branch reads privateChat, which init assigns from
	 * viewParam.data for "pri_chat".
	 */
	@Override
	public final void onInitData() {
		super.onInitData();
		if(viewParam.type.equals("pub_chat")){
			titleView.setText("公共聊天室");
		}else{
			titleView.setText(privateChat.nickName);
		}
	}

	/**
	 * Back first collapses the footer's bottom panel and reports the press as consumed; the
	 * default handling runs only when that panel is already closed.
	 */
	@Override
	public final boolean shouldInterceptBack() {
		boolean result;
		if (footLayout.isBottomVisible()) {
			footLayout.hideBottom();
			result = true;
		} else {
			result = super.shouldInterceptBack();

		}
		return result;
	}

	/**
	 * Called when the list is pulled at its top. While the local store has more, a page before the
	 * front message's timestamp is prepended; once it has none and canLoadMore holds, 50 older
	 * messages are requested from the server and handled by sendCallback. Public rooms pass 1 and
	 * private chats 2 as the second argument.
	 */
	@Override
	public final void onPullLoad() {
		if(viewParam.type.equals("pub_chat")){
			if (hasMoreHistory) {
				// The timestamp and id are read before addAll, so both describe the old front of
				// the list, not the page being added.
				List loaded = ChatMessageManager.getInstance().getPublicMsgs(
						targetId, getMaxTimeStamp());
				hasMoreHistory = ChatMessageManager.getInstance()
						.hasMorePublicMsgs(targetId, getMaxId());
				messages.addAll(0, loaded);
				adapter.notifyDataSetChanged();
				// Selecting index loaded.size() keeps the previous top row in place: after
				// prepending 20 messages, that row sits at position 20.
				listView.setSelection(loaded.size());
				listView.resetHeader();
			} else if (canLoadMore) {
				ChatMessageManager.getInstance().pullPublicMsgs(targetId, 1, 0L,
						getMaxId(), 50, sendCallback);
			}
		}else if(viewParam.type.equals("pri_chat")){
			if (hasMoreHistory) {
				List loaded = ChatMessageManager.getInstance().getPrivateMsgs(
						targetId, getMaxTimeStamp());
				hasMoreHistory = ChatMessageManager.getInstance()
						.hasMorePrivateMsgs(targetId, getMaxId());
				messages.addAll(0, loaded);
				adapter.notifyDataSetChanged();
				listView.setSelection(loaded.size());
				listView.resetHeader();
			} else if (canLoadMore) {
				ChatMessageManager.getInstance().pullPublicMsgs(targetId, 2, 0L,
						getMaxId(), 50, sendCallback);
			}
		}
	}


	/**
	 * Returns the msgId of the first entry from the front of the list that has a positive id, or 0
	 * when the list is null, empty or has no such entry; entries with id 0 or null entries are
	 * skipped.
	 */
	private long getMaxId() {
		if (messages != null && messages.size() > 0) {
			for (int i = 0; i < messages.size(); i++) {
				Message2 message = (Message2) messages.get(i);

				if (message != null && message.msgId > 0) {
					return message.msgId;
				}
			}
		}
		return 0;
	}

	/**
	 * Same scan as getMaxId but on timestamp; refresh calls it right after clearing the list, so
	 * there it always yields 0.
	 */
	private long getMaxTimeStamp() {
		if (messages != null && messages.size() > 0) {
			for (int i = 0; i < messages.size(); i++) {
				Message2 message = (Message2) messages.get(i);
				if (message != null && message.timestamp > 0) {
					return message.timestamp;
				}
			}
		}
		return 0;
	}

	/**
	 * 获取最小的ID
	 */
	final long getMinId() {
		// Scans from the back of the list, so it returns the id of the last entry with a positive
		// msgId; refresh passes it to the private-chat server pull.
		if (messages != null && messages.size() > 0) {
			for (int i = messages.size() - 1; i >= 0; i--) {
				Message2 message = (Message2) messages.get(i);

				if (message != null && message.msgId > 0) {
					return message.msgId;
				}
			}
		}
		return 0;
	}

	/**
	 * Set from the local store in refresh and onPullLoad; true means onPullLoad prepends from the
	 * store instead of asking the server.
	 */
	boolean hasMoreHistory = false;	// 是否有更多历史记录
	/**
	 * Gates the server pull in onPullLoad once local history runs out.
	 */
	boolean canLoadMore = true;
	
	/**
	 * Both branches build the same message and differ only in which store saves it and which
	 * callback type follows. For msgType 3 (sent with uploadImage) and 2 (sent with uploadAudio)
	 * the content is a local file path kept in extraData; other types keep it as text in content.
	 * Blank content is rejected with a toast before anything is saved.
	 */
	@Override
	public final void onSend(int msgType, String content, int duration) {
		if(viewParam.type.equals("pub_chat")){
			if (StringUtils.isEmpty(content.trim())) {
				ToastUtil.showToast("不能发送空白消息");
                return;
            }
			Message2 saved = new Message2();
			saved.sender = ChatMessageManager.getInstance().getSelfUser();
			if (msgType == 3 || msgType == 2) {
				saved.extraData = content;
			} else {
				saved.content = content;
			}
			saved.msgType = msgType;
			// extraFlags 1 marks a locally created message; MessageLoadCallback sets 0 on messages
			// taken from the server.
			saved.extraFlags = 1;
			saved.targetId = targetId;
			saved.timestamp = System.currentTimeMillis();
			saved.duration = duration;
			// The row id returned by the store is handed to the upload or send callback together
			// with the message.
			long rowId = ChatMessageManager.getInstance().savePublicMsg(saved);
			if (this.messages != null) {
				messages.add(saved);
			}
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			// Scrolling to getCount() brings the message just added into view.
			listView.smoothScrollToPosition(adapter.getCount());
			if (saved.msgType == 3
					|| saved.msgType == 2) {
				MediaRetryCallback callback = new MediaRetryCallback(this,saved,rowId,msgType, duration);
				File file = new File(saved.extraData);
				// When the file does not exist nothing is uploaded or sent, and the message stays
				// in the list and the store as saved.
				if (file.exists()) {
					if (saved.msgType == 3) {
						UploadApi.getInstance().uploadImage(file, callback);
					} else if (saved.msgType == 2) {
						UploadApi.getInstance().uploadAudio(file, callback);
					}
				}
			} else {
				sendPublicMessage(saved,rowId,content,msgType,duration);
			}
		}else{
			if (StringUtils.isEmpty(content.trim())) {
				ToastUtil.showToast("不能发送空白消息");
                return;
            }
			Message2 saved = new Message2();
			saved.sender = ChatMessageManager.getInstance().getSelfUser();
			if (msgType == 3 || msgType == 2) {
				saved.extraData = content;
			} else {
				saved.content = content;
			}
			saved.msgType = msgType;
			saved.extraFlags = 1;
			saved.targetId = targetId;
			saved.timestamp = System.currentTimeMillis();
			saved.duration = duration;
			// Private messages are saved under the privateChat conversation rather than by target
			// id alone.
			long rowId = ChatMessageManager.getInstance().savePrivateMsg(privateChat, saved);
			// 添加到消息列表
			if (this.messages != null) {
				messages.add(saved);
			}
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			listView.smoothScrollToPosition(adapter.getCount());
			
			// 发送
			if (saved.msgType == 3
					|| saved.msgType == 2) {
				// Private chats use MediaUploadCallback where public rooms use MediaRetryCallback,
				// with the same arguments.
				MediaUploadCallback callback = new MediaUploadCallback(this,saved,rowId,msgType, duration);
				File file = new File(saved.extraData);
				if (file.exists()) {
					if (saved.msgType == 3) {
						UploadApi.getInstance().uploadImage(file, callback);
					} else if (saved.msgType == 2) {
						UploadApi.getInstance().uploadAudio(file, callback);
					}
				}
			} else {
				sendPrivateMessage(saved,rowId,content,msgType,duration);
			}
		}
	}

	@Override
	public final void onBalloonLongClick(View anchor, int position, Message2 message) {
		selectedMessage = message;
		showPopup(anchor, position, textPopup);
	}

	/**
	 * Text messages (msgType 1) get the text error menu; every other type gets the shared error
	 * menu.
	 */
	@Override
	public final void onSendErrorClick(View anchor, int position, Message2 message) {
		selectedMessage = message;
		if(message.msgType == 1){
			showPopup(anchor, position, textErrorPopup);
		}else{
			showPopup(anchor, position, otherErrorPopup);
		}
	}

	/**
	 * Tapping one's own message opens the own profile page; any other user is copied into a
	 * UserProfile for the friend page. A null user is ignored.
	 */
	@Override
	public final void onMessageClick(User user) {
		if (user != null) {
			if (user.id == ChatMessageManager.getInstance().getSelfUser().id) {
				ViewNavigator.openMyInfo(getContext());
				return;
			}

			UserProfile userProfile = new UserProfile();
			userProfile.uid = user.id;
			userProfile.nickname = user.nickName;
			userProfile.avatar = user.avatar;
			ViewNavigator.openFriendInfo(getContext(), userProfile);
		}

	}

	/**
	 * 是否包含该比消息<br>
	 * 若最近10条消息中包含，则认为包含<br>
	 * 若没有，则认为不包含
	 */
	public final boolean containsMessage(long msgId) {
		if (msgId <= 0) {
			return false;
		}
		if (messages != null && messages.size() > 0) {
			int count = 0;
			// Walks from the newest end; count reaches 10 before the tenth entry is read, so at
			// most nine entries are compared and older duplicates are not detected.
			for (int i = messages.size() - 1; i >= 0; i--) {
				count++;
				if (count >= 10) {
					return false;
				}
				Message2 message = (Message2) messages.get(i);
				if (message.msgId > 0) {
					if (message.msgId == msgId) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public String getTag() {
		return "ChatView";
	}

	/**
	 * Must run before refresh and the other handlers: it binds every view field, registers push
	 * handlers by chat type plus 8193 and 8194 for both types, and reads targetId from
	 * viewParam.data.
	 */
	@Override
	public final void init() {
		super.init();
		AppCore.log();
		
		setContentView(R.layout.mf_chat_view);

		rootLayout = (RelativeLayout) findViewById(R.id.rl_chat_view);
		listView = (DMScrollLoadListView) findViewById(R.id.lv_chat);
		footLayout = (ChatFootLayout) findViewById(R.id.chat_footer);
		titleView = (TextView) findViewById(R.id.tv_title);
		welfareLayout = (FrameLayout) findViewById(R.id.fl_welfare);
		unloginTip = findViewById(R.id.unlogin_tip);
		loginButton = (Button) findViewById(R.id.btn_login);
		loginButton.setOnClickListener(this);
		memberButton = (ImageButton) findViewById(R.id.member);
		memberButton.setOnClickListener(this);
		backButton = (ImageView) findViewById(R.id.ib_back);
		backButton.setOnClickListener(this);

		listView.setOnScrollLoadListener(this);
		
		// 注册推送消息处理器
		if(viewParam.type.equals("pub_chat")){
			MessageDispatcher.getInstance().register(4097,
					pushListener);
			MessageDispatcher.getInstance().register(4098,
					pushListener);
			MessageDispatcher.getInstance().register(
					4104, pushListener);
		}else{
			MessageDispatcher.getInstance().register(
					4099, pushListener);
		}
		MessageDispatcher.getInstance().register(8193,
				pushListener);
		MessageDispatcher.getInstance().register(8194,
				pushListener);

		if (LoginManager.getInstance().isLoggedIn()) {
			footLayout.setVisibility(View.VISIBLE);
			unloginTip.setVisibility(View.GONE);
		} else {
			unloginTip.setVisibility(View.VISIBLE);
			footLayout.setVisibility(View.GONE);
		}

		((MainActivity)getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		// ChatMessageManager is told the open session, sessionMode 1 for a room and 2 for a
		// private chat, with activeTargetId set to the target; onDetachedFromWindow resets both.
		// The private branch also clears the unread count.
		if(viewParam!=null && viewParam.type.equals("pub_chat")){
			targetId = ((Conversation) viewParam.data).targetId;
			ChatMessageManager.getInstance().sessionMode = 1;
			ChatMessageManager.getInstance().activeTargetId = targetId;
			memberButton.setVisibility(View.VISIBLE);
		}else if(viewParam.type.equals("pri_chat")){
			privateChat = (Conversation) viewParam.data;
			targetId = privateChat.targetId;
			ChatMessageManager.getInstance().sessionMode = 2;
			ChatMessageManager.getInstance().activeTargetId = targetId;
			ChatMessageManager.getInstance().clearUnread(targetId);
			memberButton.setVisibility(View.GONE);
		}
		textPopup = new QuickActionPopup(getContext(),R.array.mf_popup_chat_text_items,onTextItemClick);
		textErrorPopup = new QuickActionPopup(getContext(),R.array.mf_popup_chat_text_error_items,onTextErrorItemClick);
		otherErrorPopup = new QuickActionPopup(getContext(),R.array.mf_popup_chat_other_error_items,onOtherErrorItemClick);
		// 清空UserCache
		UserCache.clear();
		
	} // End init

	/**
	 * Opens the popup above the anchor, or closes it if it is already shown. The y offset lifts it
	 * by the anchor's height plus 44dp, while the x offset depends on index, and an index other
	 * than 1, 2 or 3 shows nothing. Example at density 2 with a 200px wide anchor and index 1: x =
	 * |100 - 30| = 70px.
	 */
	private void showPopup(View anchor,int index,QuickActionPopup popup) {
		if (popup != null) {
			if (popup.isShowing()) {
				popup.dismiss();
			} else if(index==1){
				popup.showAsDropDown(anchor,
						(Math.abs(anchor.getWidth() / 2 - CoreUtils.dipToPx(15.0f,getContext()))),
						-anchor.getHeight() - CoreUtils.dipToPx(44.0f,getContext()));
			} else if(index == 3){
				popup.showAsDropDown(anchor,
						(anchor.getWidth() / 2 - CoreUtils.dipToPx(43.0f,getContext())),
						-anchor.getHeight() - CoreUtils.dipToPx(44.0f,getContext()));
			} else if(index == 2){
				popup.showAsDropDown(anchor,
						(anchor.getWidth() / 2 - CoreUtils.dipToPx(25.0f,getContext())),
						-anchor.getHeight() - CoreUtils.dipToPx(44.0f,getContext()));
			}
		}
	}

	// API 11 之前只能使用旧版剪贴板
	static void copyToClipboard(ChatView chatView, String text) {
		if (Build.VERSION.SDK_INT < 11) {
			((ClipboardManager) chatView.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
		} else {
			((android.content.ClipboardManager) chatView.getContext().getSystemService(Context.CLIPBOARD_SERVICE))
					.setPrimaryClip(ClipData.newPlainText("", text));
		}
	}
	
	/**
	 * The member button opens RoomUserListView with the room id boxed as a Long in ViewParam.data.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ib_back) {
			notifyHost();
		} else if (v.getId() == R.id.member) {
			ViewParam data = new ViewParam();
			data.data = Long.valueOf(targetId);
			((BaseActivity)getContext()).showView(RoomUserListView.class, data);
		} else if (v.getId() == R.id.btn_login) {
			ViewNavigator.startLogin(getContext());
		} 
	}

	/**
	 * Unregisters all six codes whether or not init registered each one. The session is reset only
	 * when activeTargetId still equals this view's target, so a chat opened since then keeps its
	 * own session.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// 注销消息处理器
		MessageDispatcher.getInstance().unregister(4097,
				pushListener);
		MessageDispatcher.getInstance().unregister(
				4099, pushListener);
		MessageDispatcher.getInstance().unregister(4098,
				pushListener);
		MessageDispatcher.getInstance().unregister(
				4104, pushListener);
		MessageDispatcher.getInstance().unregister(8193,
				pushListener);
		MessageDispatcher.getInstance().unregister(8194,
				pushListener);
		// 清空activeTargetId
		if (ChatMessageManager.getInstance().activeTargetId == targetId) {
			ChatMessageManager.getInstance().sessionMode = 0;
			ChatMessageManager.getInstance().activeTargetId = 0L;
		}
	}

	private boolean keyboardShown;
	private int height;

	/**
	 * Touches outside the footer are intercepted, so the list never receives them: the keyboard is
	 * closed if shown, otherwise the footer's bottom panel if open. Touches inside the footer, or
	 * with both closed, take the default path.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean handled;
		if (!isTouchInside(ev, footLayout) && keyboardShown) {
			InputMethodManager imm = (InputMethodManager) getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getApplicationWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			handled = true;
		} else if (!isTouchInside(ev, footLayout)
				&& footLayout.isBottomVisible()) {
			footLayout.hideBottom();
			handled = true;
		} else {
			handled = super.onInterceptTouchEvent(ev);
		}
		return handled;
	}

	/**
	 * Moves the view's drawing rect to screen coordinates so it can be compared with the event's
	 * raw screen position; a null view or event counts as outside.
	 */
	private static boolean isTouchInside(MotionEvent ev, View view) {
		boolean inside = false;
		if (view != null && ev != null) {
			float rawX = ev.getRawX();
			float rawY = ev.getRawY();
			int[] locations = new int[2];
			Rect rect = new Rect();
			view.getLocationOnScreen(locations);
			view.getDrawingRect(rect);
			rect.offsetTo(locations[0], locations[1]);
			inside = rect.contains((int) rawX, (int) rawY);
		}
		return inside;
	}

	/**
	 * The first layout's bottom is stored as the full height; a later smaller bottom means the
	 * window was resized for the soft keyboard, which init allows with SOFT_INPUT_ADJUST_RESIZE.
	 * Example: height 1800, then b 1100 sets keyboardShown, and b back at 1800 clears it.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (height == 0) {
			height = b;
		} else {
			if (b < height) {
				keyboardShown = true;
			} else {
				keyboardShown = false;
			}
		}
	}

	/**
	 * Reloads the latest page from the local store and then asks the server for newer messages.
	 * The list is cleared first, so getMaxTimeStamp and getMaxId yield 0 here. The adapter is
	 * created once and bound to this same messages list, so later refreshes only notify it.
	 */
	@Override
	public final void refresh() {
		super.refresh();
		footLayout.setOnSendListener(this);
		if (messages == null) {
			messages = new ArrayList();
		}
		messages.clear();
		List loaded = null;
		if(viewParam.type.equals("pub_chat")){
			loaded = ChatMessageManager.getInstance().getPublicMsgs(
					targetId, getMaxTimeStamp());
			hasMoreHistory = ChatMessageManager.getInstance()
					.hasMorePublicMsgs(targetId, getMaxId());
			AppCore.log();
		}else if(viewParam.type.equals("pri_chat")){
			loaded = ChatMessageManager.getInstance().getPrivateMsgs(
					targetId, getMaxTimeStamp());
			hasMoreHistory = ChatMessageManager.getInstance()
					.hasMorePrivateMsgs(targetId, getMaxId());
		}
		messages.addAll(loaded);
		AppCore.log();
		if (adapter == null) {
			adapter = new ChatMessageAdapter();
			adapter.setOnPortraitClickListener(this);
			adapter.setOnBalloonLongClickListener(this);
		}
		if (listView.getAdapter() == null) {
			adapter.setItems(messages);
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		AppCore.log();
		// getCount() + 1 lies past the last row, so the list opens at its newest message.
		listView.setSelection(adapter.getCount() + 1);
		if ("pub_chat".equals(viewParam.type)) {
			// A room is entered and its reply goes to EnterRoomCallback; a private chat pulls up
			// to 50 messages with getMinId() as the third argument and messageCallback handling
			// the reply.
			requestMessages(targetId);
		} else if ("pri_chat".equals(viewParam.type)) {
			ChatMessageManager.getInstance().pullPublicMsgs(targetId, 2,
					getMinId(), 0L, 50, messageCallback);
		}
	}

	/**
	 * 聊天消息推送监听器
	 */
	MessageHandler pushListener = new ChatMessageHandler(this);

	/**
	 * Handles the reply to the private-chat pull started in refresh.
	 */
	ResponseCallback messageCallback = new MessageLoadCallback(this);

	final void requestMessages(long chatRoomId) {
		ChatMessageManager.getInstance().enterRoom(chatRoomId,
				new EnterRoomCallback(this));
	}

	/**
	 * Receives the server history pulls started by onPullLoad.
	 */
	ResponseCallback sendCallback = new HistoryResponseCallback(this);
	
	/**
	 * ChatSendCallback gets the saved message, its row id and the content; blank content is
	 * refused here as well.
	 */
	public final void sendPublicMessage(Message2 saved,long messageId,String content,int msgType, int duration){
        if (StringUtils.isEmpty(content.trim())) {
            ToastUtil.showToast("不能发送空白消息");
    		return;
        }
        ChatMessageManager.getInstance().sendRoomMsg(content, msgType, duration, new ChatSendCallback(this, saved, messageId,content));
		
	}
	
	/**
	 * Sends to targetId; PrivateSendCallback receives the same values that ChatSendCallback does
	 * for rooms.
	 */
	public final void sendPrivateMessage(final Message2 saved,long messageId,final String content,final int msgType, final int duration){
        if (StringUtils.isEmpty(content.trim())) {
            ToastUtil.showToast("不能发送空白消息");
    		return;
        }
        ChatMessageManager.getInstance().sendPrivateMsg(targetId, content, msgType, duration, new PrivateSendCallback(this, saved, messageId,content));
	}

	AdapterView.OnItemClickListener onTextItemClick = new TextPopupItemListener(this);
	AdapterView.OnItemClickListener onTextErrorItemClick = new TextErrorItemListener(this);
	AdapterView.OnItemClickListener onOtherErrorItemClick = new OtherErrorItemListener(this);
	
	JsonCallback netListener = new WelfareCallback(this);

}
