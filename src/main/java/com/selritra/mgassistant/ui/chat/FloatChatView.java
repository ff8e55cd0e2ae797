/*
 * Runs a floating chat screen for either a public group room or a private conversation, chosen by
 * viewParam.type ("pub_chat" or "pri_chat"). init binds the widgets and writes this conversation's
 * target id into ChatMessageManager's shared sessionMode and activeTargetId. It also styles the
 * screen for display mode 3 or 4, builds three popups and registers eventListener with
 * MessageDispatcher; onDetachedFromWindow undoes the registrations and the session state. refresh
 * refills the messages list, which the adapter shares, from the local cache and starts a network
 * fetch, and onPullLoad prepends older pages. onSend stores each message locally, shows it, and
 * then uploads a media file first or sends text at once.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.activity.LoginActivity;
import com.selritra.mgassistant.activity.MainActivity;
import com.selritra.mgassistant.adapter.chat.ChatMessageAdapter;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.chat.core.message.User;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chat.core.message.UserCache;
import com.selritra.mgassistant.ui.ChatFootLayout;
import com.selritra.mgassistant.ui.OnSendListener;
import com.selritra.mgassistant.ui.cell.BalloonLongClickListener;
import com.selritra.mgassistant.ui.cell.ChatItemCallback;
import com.selritra.mgassistant.ui.cell.MessageClickCallback;
import com.selritra.mgassistant.ui.pop.QuickActionPopup;
import com.selritra.mgassistant.window.OverlaysService;
import com.selritra.mgassistant.window.manager.MFFloatManager;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.net.http.RequestCallback;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.UploadApi;
import com.selritra.service.logic.LoginManager;
import com.selritra.service.app.UserProfile;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.ui.widget.DMScrollLoadListView;
import com.selritra.ui.widget.ScrollLoadListener;
import com.selritra.util.CoreUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮聊天界面，支持群聊和私聊
 */
public class FloatChatView extends BaseView implements View.OnClickListener,
		OnSendListener,BalloonLongClickListener,MessageClickCallback,ChatItemCallback,ScrollLoadListener{
	//公会id，或者私聊时是另一个用户的id

	long chatId = 0;
	//标题
	private String title = "聊天";
	DMScrollLoadListView chatListView;
	ChatFootLayout footLayout;
	private ImageView closeButton;
	View unloginTip;
	private Button loginButton;
	private RelativeLayout rootLayout,contentLayout;
	FrameLayout welfareLayout;
	private TextView titleView;
	private View shortcutLayout;
	TextView membersView;
	private ImageView backButton;
	ChatMessageAdapter chatAdapter;
	QuickActionPopup chatTextPopup,textErrorPopup,otherErrorPopup;
	Conversation conversation;
	Message2 selectedMessage;
	/**
	 * The same list object is handed to the adapter through setItems in refresh, so every add or
	 * addAll here must be followed by notifyDataSetChanged for the list view to show it.
	 */
	List messages;
	ResponseCallback messageCallback = new NewMessagesCallback(this);
	ResponseCallback historyCallback = new HistoryCallback(this);
	public SaveMessagesTask saveTask;

	// 窗口的类型 0 初始类型 3 窗口 4 浮层
	private int displayMode = 0;

	/**
	 * Bottom edge from the first layout pass, used as the baseline for detecting the soft
	 * keyboard; zero means no layout has happened yet.
	 */
	private int height;
	private boolean softInputShown;


	public FloatChatView(Context context) {
		super(context);
	}

	/**
	 * 弹出popup菜单
	 * @param v 点击的view
	 * @param position 小箭头的方向
	 * @param popup 要弹出的菜单对象
	 */
	private void showPopup(View v,int position,QuickActionPopup popup){
		// A popup that was never created is ignored rather than shown.
		if(popup==null){
			return;
		}
		// A second tap on a showing popup only closes it, so the call toggles.
		if(popup.isShowing()){
			popup.dismiss();
			return;
		}
		// Every case lifts the popup above the anchor by the anchor height plus 44dp; position
		// only changes the horizontal shift. For example, a 200px-wide anchor at density 2 gives
		// 15dp = 30px, so the x offset is |100 - 30| = 70px.
		if(position==1){
			popup.showAsDropDown(v,
					Math.abs(v.getWidth()/2-CoreUtils.dip2px(15, getContext())),
					-v.getHeight()-CoreUtils.dip2px(44, getContext()));
		}else if(position==3){
			popup.showAsDropDown(v,
					v.getWidth()/2-CoreUtils.dip2px(43, getContext()),
					-v.getHeight()-CoreUtils.dip2px(44, getContext()));
		}else if(position==2){
			popup.showAsDropDown(v,
					v.getWidth()/2-CoreUtils.dip2px(25, getContext()),
					-v.getHeight()-CoreUtils.dip2px(44, getContext()));
		}
	}

	/**
	 * 复制文本到剪贴板
	 * @param chatView 当前聊天界面
	 * @param text 要复制的文本
	 */
	static void copyToClipboard(FloatChatView chatView, String text) {
		// Below API 11 only the old text-only clipboard service exists; newer versions take a
		// ClipData with an empty label.
		if (Build.VERSION.SDK_INT < 11) {
			((ClipboardManager) chatView.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
		} else {
			((android.content.ClipboardManager) chatView.getContext().getSystemService(Context.CLIPBOARD_SERVICE))
					.setPrimaryClip(ClipData.newPlainText("", text));
		}
	}

	/**
	 * 判断触摸点是否在试图中
	 * @param ev 触摸事件
	 * @param target 被检查的目标view
	 *
	 * @return  true触点在view中；其他
	 */
	private static boolean isTouchInside(MotionEvent ev, View target) {
		if(target==null||ev==null){
			return false;
		}
		// Raw coordinates are relative to the screen, matching getLocationOnScreen below, so the
		// check still holds inside a floating window.
		float x = ev.getRawX();
		float y = ev.getRawY();
		int[] loIArray = new int[2];	
		Rect location = new Rect();//矩形对应的是View边框的坐标
		target.getLocationOnScreen(loIArray);//Target view的坐标赋值给loIArray
		target.getDrawingRect(location);

		// getDrawingRect gives the view's size in local coordinates, and offsetTo moves it to the
		// screen position while keeping that size. A 300x80 view at (10, 500) then contains y
		// values 500 to 579.
		location.offsetTo(loIArray[0], loIArray[1]);
		return location.contains((int) x, (int) y);
	}
	
	/**
	 * 获取会话的消息列表
	 * @param id 会话的id
	 */
	final void loadMessages(long id){
		// Results of entering the room are delivered to a MessageLoadCallback that holds this
		// view.
		ChatMessageManager.getInstance().enterRoom(id, new MessageLoadCallback(this));
	}

	/**
	 * 获得消息的最大id
	 * @return 最大的消息id
	 */
	private long getMaxId(){
		// Scans from index 0 and returns the first positive msgId found; the loop stops before the
		// last element, so a one-item list yields 0. With ids [0, 120, 121] it returns 120.
		if(messages!=null&&messages.size()>0){
			for (int i=0;i<messages.size()-1;i++) {
				Message2 item = (Message2) messages.get(i);
				if(item!=null&&item.msgId>0){
					return item.msgId;
				}
			}
		}
		return 0;
	}

	/**
	 * 获得消息的最大时间
	 * @return 消息的最大时间
	 */
	private long getMaxTimeStamp(){
		// Same scan as getMaxId but on timestamp; an empty or null list gives 0.
		if(messages!=null&&messages.size()>0){
			for (int i=0;i<messages.size()-1;i++){
				Message2 item = (Message2) messages.get(i);
				if(item!=null&&item.timestamp>0){
					return item.timestamp;
				}
			}
		}
		return 0;
	}
	
	/**
	 * Scans backwards from the newest appended message, including the last one, and returns the
	 * first positive msgId. Messages without a positive id are skipped, and an empty list gives 0.
	 */
	final long getMinId(){
		if(messages!=null&&messages.size()>0){
			for (int i=messages.size()-1;i>=0;i--) {
				Message2 item = (Message2) messages.get(i);
				if(item!=null&&item.msgId>0){
					return item.msgId;
				}
			}
		}
		return 0;
	}

	@Override
	public final void onInitData() {
		super.onInitData();
		if(viewParam!=null){
			// The public title is clickable, but onClick opens the member list only in display
			// mode 3; the count starts at a "(0人)" placeholder.
			if(viewParam.type.equals("pub_chat")){
				titleView.setText(R.string.mf_float_chat_public_group);
				titleView.setOnClickListener(this);
				membersView.setVisibility(View.VISIBLE);
				membersView.setText("(0人)");
			}else if(viewParam.type.equals("pri_chat")&&conversation!=null){
				titleView.setText(conversation.nickName);
				membersView.setVisibility(View.GONE);
			}

		}
	}
	
	@Override
	public final boolean shouldInterceptBack() {
		// Back first closes the footer's bottom panel and consumes the key; only when it is
		// already closed does the base class decide.
		if(footLayout.isBottomVisible()){
			footLayout.hideBottom();
			return true;
		}
		return super.shouldInterceptBack();
	}
	
	private boolean hasMore = false;
	private boolean needsInitialLoad = true;
	@Override
	public final void onPullLoad() {
		// When hasMore is set, the next cached page is read using the current list's head
		// timestamp and prepended. setSelection(list.size()) keeps the row that was on top in
		// place: after prepending 20 items, index 20 is the old first row.
		if(viewParam.type.equals("pub_chat")){
			if(hasMore){
				List list = ChatMessageManager.getInstance().getPublicMsgs(
						chatId,getMaxTimeStamp());
				// hasMore is recomputed before addAll, so getMaxId still sees the list as it was
				// before this page.
				hasMore = ChatMessageManager.getInstance().hasMorePublicMsgs(
						chatId,getMaxId());
				messages.addAll(0, list);
				chatAdapter.notifyDataSetChanged();
				chatListView.setSelection(list.size());
				chatListView.resetHeader();
			}else {
				if(needsInitialLoad){
					// With no more cached pages, up to 50 older messages are requested from the
					// server and delivered to historyCallback; the second argument is 1 here and 2
					// in the private branch, the same values init puts in sessionMode.
					ChatMessageManager.getInstance().pullPublicMsgs(chatId,
							1,0, getMaxId(), 50, historyCallback);
				}
			}
		}else if(viewParam.type.equals("pri_chat")){
			if(hasMore){
				List list = ChatMessageManager.getInstance().getPrivateMsgs(
						chatId,getMaxTimeStamp());
				hasMore = ChatMessageManager.getInstance().hasMorePrivateMsgs(
						chatId,getMaxId());
				messages.addAll(0, list);
				chatAdapter.notifyDataSetChanged();
				chatListView.setSelection(list.size());
				chatListView.resetHeader();
			}else {
				if(needsInitialLoad){
					ChatMessageManager.getInstance().pullPublicMsgs(chatId,
							2,0, getMaxId(), 50, historyCallback);
				}
			}
		}
	}
	
	@Override
	public final void onSend(int type, String content, int duration) {
        if(viewParam.type.equals("pub_chat")){
            // Types 3 and 2 carry a file path in extraData until upload; any other type keeps its
            // text in content.
            Message2 msg = new Message2();
            msg.sender = ChatMessageManager.getInstance().getSelfUser();
            // 类型3和2的消息内容是本地文件路径，需先上传
            if(type==3||type==2){
                msg.extraData=content;
            }else {
                msg.content = content;
            }
            msg.msgType = type;
            msg.extraFlags = 1;
            msg.targetId = chatId;
            msg.timestamp = System.currentTimeMillis();
            msg.duration=duration;
            // The message is stored before any network work, and the returned row id goes into the
            // upload or send callback with it.
            long _id = ChatMessageManager.getInstance().savePublicMsg(msg);
            if (messages != null) {
                messages.add(msg);
            }
            if (chatAdapter != null) {
                chatAdapter.notifyDataSetChanged();
            }
            // Scrolling to getCount, one past the last index, lands on the bottom of the list.
            chatListView.smoothScrollToPosition(chatAdapter.getCount());
            if (msg.msgType == 3 || msg.msgType == 2) {
                UrlFetchCallback urlFetchCallback = new UrlFetchCallback(this, msg,
                        _id, type, duration);
                File file = new File(msg.extraData);
                // When the file is missing, neither an upload nor a send starts, and the message
                // stays only in the list and local storage.
                if (file.exists()) {
                    if (msg.msgType == 3) {
                        UploadApi.getInstance().uploadImage(file, urlFetchCallback);
                    } else if (msg.msgType == 2) {
                        UploadApi.getInstance().uploadVoice(file, urlFetchCallback);
                    }
                }
            } else {
                // Text-type messages skip the upload step and go straight to the room.
                sendPublicMessage(msg, _id, content, type, duration);
            }
        }else {
            // Any type other than "pub_chat" takes this branch. It mirrors the public one but
            // saves against the conversation and uses MediaUrlCallback and sendPrivateMessage.
            Message2 msg = new Message2();
            msg.sender = ChatMessageManager.getInstance().getSelfUser();
            if(type==3||type==2){
                msg.extraData=content;
            }else {
                msg.content = content;
            }
            msg.msgType = type;
            msg.extraFlags = 1;
            msg.targetId = chatId;
            msg.timestamp = System.currentTimeMillis();
            msg.duration=duration;
            long _id = ChatMessageManager.getInstance().savePrivateMsg(
                    conversation, msg);
            if (messages != null) {
                messages.add(msg);
            }
            if (chatAdapter != null) {
                chatAdapter.notifyDataSetChanged();
            }
            chatListView.smoothScrollToPosition(chatAdapter.getCount());
            if (msg.msgType == 3 || msg.msgType == 2) {
                MediaUrlCallback mediaUrlCallback = new MediaUrlCallback(this, msg, _id,
                        type, duration);
                File file = new File(msg.extraData);
                if (file.exists()) {
                    if (msg.msgType == 3) {
                        UploadApi.getInstance().uploadImage(file, mediaUrlCallback);
                    } else if (msg.msgType == 2) {
                        UploadApi.getInstance().uploadVoice(file, mediaUrlCallback);
                    }
                }
            } else {
                sendPrivateMessage(msg, _id, content, type, duration);
            }
        }
	}
	
	@Override
	public final void onBalloonLongClick(View view, int postion,Message2 msg) {
		// The message is kept in selectedMessage so later popup actions on this view can refer to
		// it.
		this.selectedMessage = msg;
		showPopup(view,postion, chatTextPopup);
	}

	public final void sendPublicMessage(Message2 _msg, long rowId,String content,int msgType,int duration) {
		// The RoomSendCallback carries the shown message, its local row id and the content for
		// when the room send completes.
		ChatMessageManager.getInstance().sendRoomMsg(content, msgType, duration,
				new RoomSendCallback(this,_msg,rowId,content));
	}
	
	@Override
	public final void onSendErrorClick(View view, int postion,Message2 msg) {
		selectedMessage = msg;
		// Type 1 messages get the text error menu; every other type gets the media error menu.
		if(msg.msgType==1){
			showPopup(view,postion, textErrorPopup);
		}else{
			showPopup(view,postion, otherErrorPopup);
		}
	}
	
	public final void sendPrivateMessage(Message2 _msg, long rowId,String key,int msgType,int duration) {
		ChatMessageManager.getInstance().sendPrivateMsg(
				chatId, key
				, msgType,duration,new PrivateSendCallback(this,_msg,rowId,key));
	}
	
	public final boolean containsMessage(long offsetId){
		// Ids of zero or less never match, since messages without a server id must not count as
		// duplicates.
		if(offsetId<=0){
			return false;
		}
		if (messages != null && messages.size() > 0) {
			// count rises before the check, so at most the 9 newest items are examined; with 30
			// messages only indices 29 down to 21 are compared.
			int count=0;
			for (int i=messages.size()-1;i>=0;i--) {
				count++;
				if(count>=10){
					break;
				}
				Message2 item = (Message2) messages.get(i);
				if(item.msgId>0&&item.msgId==offsetId){
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public final void onItemClick(Message2 msg) {
		// The picture view opens in whichever manager hosts this view, with the message as data;
		// any other manager type does nothing.
		if(getManager() instanceof MFFloatManager){
			ViewParam vp = new ViewParam();
			vp.data = msg;
			((MFFloatManager) getManager()).showView(BigPictureView.class, vp);
		}else if(getManager() instanceof MFWindowManager){
			ViewParam vp = new ViewParam();
			vp.data = msg;
			((MFWindowManager) getManager()).showView(BigPictureView.class,vp);
		}
	}
	
	@Override
	public final void onMessageClick(User user) {
		if(user==null){
			return;
		}
		long userId = user.id;
		// Tapping one's own avatar opens the main screen with to_view 1 and sends the bubble
		// service an end action instead of opening a profile.
		if(userId==ChatMessageManager.getInstance().getSelfUser().id){
			//点击自己的头像时，取消悬浮图标，跳到主界面
			Intent intent = new Intent(getContext(), MainActivity.class);
			intent.putExtra("to_view", 1);
			// NEW_TASK is needed because getContext may not be an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
			Intent intent2 = new Intent(getContext(), OverlaysService.class);
			intent2.setAction("com.selritra.bubble.end_function");
			getContext().startService(intent2);
			return;
		}
		
		// Other users' profiles are built from the avatar fields, but only the window manager
		// shows UserInfoView; the float manager branch is empty.
		UserProfile p = new UserProfile();
		p.uid = user.id;
		p.avatar=user.avatar;
		p.nickname=user.nickName;
		
		ViewParam viewParam = new ViewParam();
		viewParam.data = p;
		if(getManager() instanceof MFWindowManager){
			MFWindowManager.getInstance().showView(UserInfoView.class,viewParam);
		}else if(getManager() instanceof MFFloatManager){
			
		}
	}

	@Override
	public String getTag() {
		return "FloatChatView";
	}
	
	@Override
	public final void init() {
		super.init();
		AppCore.initialize();
		setContentView(R.layout.mf_float_chat_view);
		chatListView = (DMScrollLoadListView) findViewById(R.id.lv_chat);
		footLayout = (ChatFootLayout) findViewById(R.id.chat_footer);
		closeButton = (ImageView) findViewById(R.id.iv_close);
		rootLayout = (RelativeLayout) findViewById(R.id.rl_float_chat_view);
		contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
		welfareLayout = (FrameLayout) findViewById(R.id.fl_welfare);
		titleView = (TextView) findViewById(R.id.title);
		shortcutLayout = findViewById(R.id.ll_shortcut);
		membersView = (TextView) findViewById(R.id.tv_members);
		backButton = (ImageView) findViewById(R.id.iv_back);
		unloginTip=findViewById(R.id.unlogin_tip);
		loginButton=(Button) findViewById(R.id.btn_login);
		loginButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		shortcutLayout.setOnClickListener(this);
		membersView.setOnClickListener(this);
		backButton.setOnClickListener(this);
		chatListView.setOnScrollLoadListener(this);
		// viewParam.data must be a Conversation for both chat types, since it is cast without a
		// check.
		if(viewParam.type.equals("pub_chat")){
			Conversation conv =(Conversation)viewParam.data;
			chatId = conv.targetId;
			this.conversation=conv;
			// sessionMode and activeTargetId tell the shared manager which conversation is on
			// screen; opening a private chat also clears its unread count.
			ChatMessageManager.getInstance().sessionMode = 1;
			ChatMessageManager.getInstance().activeTargetId = chatId;
		}else if(viewParam.type.equals("pri_chat")){
			Conversation conv = (Conversation) viewParam.data;
			chatId = conv.targetId;
			this.conversation = conv;
			ChatMessageManager.getInstance().sessionMode = 2;
			ChatMessageManager.getInstance().activeTargetId = chatId;
			ChatMessageManager.getInstance().clearUnread(chatId);
		}
		
		// Login state is checked only here, choosing between the input footer and the login
		// prompt.
		if(LoginManager.getInstance().isLoggedIn()){
			footLayout.setVisibility(View.VISIBLE);
			unloginTip.setVisibility(View.GONE);
		}else {
			unloginTip.setVisibility(View.VISIBLE);
			footLayout.setVisibility(View.GONE);
		}
		
		if(viewParam!=null){
			// dataType doubles as the display mode read by onClick when choosing which manager to
			// pop.
			displayMode = viewParam.dataType;
		}

		// Window mode 3 draws the screen transparent and hides the close button, since the host
		// window supplies its own frame.
		if(displayMode==3){
			rootLayout.setBackgroundColor(Color.TRANSPARENT);
			contentLayout.setBackgroundColor(Color.TRANSPARENT);
			closeButton.setVisibility(View.GONE);
			
		}else if(displayMode==4){
			
			// Overlay mode 4 shows a white card with 20dp side margins. The bottom margin is 50dp
			// in portrait (orientation 1) and 5dp in landscape (orientation 2).
			rootLayout.setBackgroundColor(getResources().getColor(R.color.mf_popup_bg_color));
            contentLayout.setBackgroundResource(R.drawable.mf_float_content_white_bg);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
			params.leftMargin=CoreUtils.dip2px(20, getContext());
			params.rightMargin=CoreUtils.dip2px(20, getContext());
			if(getResources().getConfiguration().orientation==1){
				params.bottomMargin=CoreUtils.dip2px(50, getContext());
			}else if(getResources().getConfiguration().orientation==2){
				params.bottomMargin=CoreUtils.dip2px(5, getContext());
			}
		
			contentLayout.setLayoutParams(params);
			
			closeButton.setVisibility(View.VISIBLE);
			shortcutLayout.setVisibility(View.GONE);
		}
		
		// UNSPECIFIED specs measure contentLayout at its natural size, with no parent limit.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);  
        int hightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);  
        contentLayout.measure(widthSpec, hightSpec);  

		chatTextPopup = new QuickActionPopup(
				getContext(), R.array.mf_popup_chat_text_items,
				chatTextClickListener);
		textErrorPopup = new QuickActionPopup(
				getContext(), R.array.mf_popup_chat_text_error_items,
				textErrorClickListener);
		otherErrorPopup = new QuickActionPopup(
				getContext(), R.array.mf_popup_chat_other_error_items,
				otherErrorClickListener);
		UserCache.clear();
		// Public chats listen for three event ids and private chats for one; the last three ids
		// are registered for both. onDetachedFromWindow unregisters all seven, so either set is
		// covered.
		if("pub_chat".equals(viewParam.type)){
			MessageDispatcher.getInstance().register(4097, eventListener);
			MessageDispatcher.getInstance().register(4098, eventListener);
			MessageDispatcher.getInstance().register(4104, eventListener);
		}else {
			MessageDispatcher.getInstance().register(4099, eventListener);
		}
		MessageDispatcher.getInstance().register(12294, eventListener);
		MessageDispatcher.getInstance().register(8193, eventListener);
		MessageDispatcher.getInstance().register(8194, eventListener);
		
	}
	
	@Override
	public void onClick(View arg0) {
		// The member list opens only in window mode 3, where MFWindowManager hosts the view.
		if(arg0.getId()==R.id.tv_members||arg0.getId()==R.id.title){
			if(displayMode==3){
				ViewParam vp = new ViewParam();
				vp.data = chatId;
				MFWindowManager.getInstance().showView(FloatChatMemberView.class, vp);
			}
		}else if(arg0.getId()== R.id.iv_back){
			// Back pops the stack of the manager that matches the display mode, while close always
			// pops the float manager.
			if(displayMode==3){
				MFWindowManager.getInstance().popView();
			}else if(displayMode==4){
				MFFloatManager.getInstance().popView();
			}
		}else if(arg0.getId()== R.id.iv_close){
			MFFloatManager.getInstance().popView();
		}else if(arg0.getId()==R.id.ll_shortcut){
			MFFloatManager.getInstance().showView(
					FloatShortcutChatView.class, viewParam);
		}
        else if(arg0.getId() == R.id.btn_login)
        {
            //隐藏浮层
            OverlaysService.hideSuspended=true;
            Intent intent = new Intent();
            intent.setClass(getContext(), OverlaysService.class);
            intent.setAction("com.selritra.all.dismiss");
            getContext().startService(intent);
            Intent intent1 = new Intent(getContext(), LoginActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent1);
        }
	}
	

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		MessageDispatcher.getInstance().unregister(4097, eventListener);
		MessageDispatcher.getInstance().unregister(4099, eventListener);
		MessageDispatcher.getInstance().unregister(4098, eventListener);
		MessageDispatcher.getInstance().unregister(4104, eventListener);
		MessageDispatcher.getInstance().unregister(12294, eventListener);
		MessageDispatcher.getInstance().unregister(8193, eventListener);
		MessageDispatcher.getInstance().unregister(8194, eventListener);

		// Shared session state is reset only if it still points at this chat, so a newer chat view
		// that has already claimed activeTargetId keeps it.
		if(ChatMessageManager.getInstance().activeTargetId==chatId){
			ChatMessageManager.getInstance().sessionMode=0;
			ChatMessageManager.getInstance().activeTargetId=0;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// A touch outside the footer while the keyboard is up only hides the keyboard and is
		// consumed, so the list does not react to it. The keyboard check runs before the bottom
		// panel check.
		if(!isTouchInside(ev, footLayout)&&softInputShown){
			InputMethodManager m = (InputMethodManager) this.getContext()
			        .getSystemService(Context.INPUT_METHOD_SERVICE);
		     m.hideSoftInputFromWindow(this.getApplicationWindowToken(), 
		    		 InputMethodManager.HIDE_NOT_ALWAYS);
		     return true;
		}else if(!isTouchInside(ev, footLayout)&&footLayout.isBottomVisible()){
			footLayout.hideBottom();
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// The first layout's bottom becomes the fixed baseline. If it was 1800 and the keyboard
		// pulls the bottom to 1100, softInputShown turns true; back at 1800 it turns false.
		if(height==0){
			height = b;
		}else {
			if(b<height){
				softInputShown = true;
			}else {
				softInputShown = false;
			}
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final void refresh() {
		super.refresh();
		// The send listener is attached here rather than in init, so each refresh sets it again.
		footLayout.setOnSendListener(this);
		if(messages==null){
			messages = new ArrayList<>();
		}
		// The list is cleared in place so the adapter, which holds the same object, stays in sync.
		messages.clear();
		List list = null;
		if(viewParam.type.equals("pub_chat")){
			// The list was just cleared, so getMaxTimeStamp and getMaxId both pass 0 here.
			list = ChatMessageManager.getInstance().getPublicMsgs(chatId,getMaxTimeStamp());
			hasMore = ChatMessageManager.getInstance().hasMorePublicMsgs(chatId,getMaxId());
		}else if(viewParam.type.equals("pri_chat")){
			list = ChatMessageManager.getInstance().getPrivateMsgs(chatId,getMaxTimeStamp());
			hasMore = ChatMessageManager.getInstance().hasMorePrivateMsgs(chatId,getMaxId());
		}
		messages.addAll(list);
		if(chatAdapter==null){
			chatAdapter = new ChatMessageAdapter();
			chatAdapter.setOnPortraitClickListener(this);
			chatAdapter.setOnBalloonLongClickListener(this);
			chatAdapter.setOnPhotoClickListener(this);
		}
		// The first refresh attaches the adapter; later ones only notify it of the refilled list.
		if(chatListView.getAdapter()==null){
			chatAdapter.setItems(messages);
			chatListView.setAdapter(chatAdapter);
		}else {
			chatAdapter.notifyDataSetChanged();
		}
		// getCount + 1 is past the last row, so the list opens at its newest message.
		chatListView.setSelection(chatAdapter.getCount()+1);
		if("pub_chat".equals(viewParam.type)){
			// Public chats enter the room. Private chats pull up to 50 messages from the newest
			// known id, with results sent to messageCallback.
			loadMessages(chatId);
		}else if("pri_chat".equals(viewParam.type)){
			ChatMessageManager.getInstance().pullPublicMsgs(chatId, 2, getMinId(), 0, 50, messageCallback);
		}
	}

	/**
	 * Each listener gets this view at construction; init pairs them with chatTextPopup,
	 * textErrorPopup and otherErrorPopup in that order.
	 */
	AdapterView.OnItemClickListener chatTextClickListener = new FirstItemClickListener(this);

	AdapterView.OnItemClickListener textErrorClickListener = new RemoveChatItemClickListener(this);

	AdapterView.OnItemClickListener otherErrorClickListener = new ChatItemClickListener(this);

	/**
	 * The single handler registered with MessageDispatcher for every event id in init.
	 */
	MessageHandler eventListener = new ChatEventHandler(this);
	
	RequestCallback netCallback = new FloatDetailCallback(this);
	
}
