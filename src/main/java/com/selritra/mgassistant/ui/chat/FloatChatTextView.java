/*
 * Input panel for a chat, public when viewParam.type is "pub_chat" and private otherwise, aimed at
 * the Conversation passed in viewParam.data. Text, or an image or audio file path, goes into a
 * Message2 that is first saved through ChatMessageManager. Text is then sent with a room or
 * private text callback, while files are uploaded with a media callback that carries the saved id
 * and type. The more and face buttons toggle a bottom panel between a tool bar and an emoji pager
 * built on first use. The photo buttons start GetPhotoActivity after registering photoListener for
 * code 4102.
 */
package com.selritra.mgassistant.ui.chat;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selritra.mgassistant.GetPhotoActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.ui.FacePageChangeListener;
import com.selritra.mgassistant.ui.FacePagerAdapter;
import com.selritra.mgassistant.ui.InputTouchListener;
import com.selritra.mgassistant.window.OverlaysService;
import com.selritra.mgassistant.window.manager.MFFloatManager;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.UploadApi;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.widget.SlidingIndicator;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import java.io.File;
import java.lang.reflect.Field;

public class FloatChatTextView extends BaseView implements View.OnClickListener {

    private View photoGalleryButton;
    private View photoCameraButton;
    SlidingIndicator indicator;
    private ViewPager facePager;
    private ImageButton moreButton;
    private ImageButton faceButton;
    private ImageView closeButton;
    private Button sendButton;
    EditText inputEditText;
    RelativeLayout toolBar;
    View bottomBar;
    LinearLayout faceContainer;
    /**
     * Copied from viewParam.type in init(), while onClick reads viewParam.type directly.
     */
    private String chatType;
    /**
     * Target id of the conversation, used as msg.targetId and as the recipient of private sends.
     */
    long chatId = 0;
    private Conversation conversation;

    public FloatChatTextView(Context context) {
        super(context);
    }

    /**
     * Called before the more and face panels are toggled.
     */
    private void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) (getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        inputMethodManager.hideSoftInputFromWindow(this.getApplicationWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Passes this view as the owner, so the listener finds et_content inside it. This instance is
     * the one given to FacePagerAdapter.
     */
    AdapterView.OnItemClickListener emojiClickListener = new EmojiItemClickListener(this, R.id.et_content);

    /**
     * 发送聊天信息
     * 
     * @param type
     *            : 传递消息体类型
     * @param data
     *            : 消息内容
     */
    final void sendPublicMessage(int type, String data) {
        // onClick only rejects an empty string, so input made only of spaces reaches this point.
        // The trim check stops it here, and only a toast is shown.
        if (StringUtils.isEmpty(data.trim())) {
            ToastUtil.showToast("不能发送空白消息");
        } else {
            Message2 msg = new Message2();
            msg.sender = ChatMessageManager.getInstance().getSelfUser();
            // Types 3 and 2 carry a local file path in extraData. All other types carry their text
            // in content.
            if (type == 3 || type == 2) {
                msg.extraData = data;
            } else {
                msg.content = data;
            }
            msg.msgType = type;
            msg.extraFlags = 1;
            msg.targetId = chatId;
            msg.timestamp = System.currentTimeMillis();
            msg.duration = 0;
            // The message is saved before any network step, and the returned id is handed to the
            // callback together with the message.
            long id = ChatMessageManager.getInstance().savePublicMsg(msg);
            if (msg.msgType == 3 || msg.msgType == 2) {
                PublicMediaCallback cb = new PublicMediaCallback(this, msg, id, type);
                // If no file exists at the path in extraData, nothing is uploaded and the saved
                // message stays as it is.
                File f = new File(msg.extraData);
                if (f.exists()) {
                    // Type 3 goes through uploadImage and type 2 through uploadAudio.
                    if (msg.msgType == 3)
                        UploadApi.getInstance().uploadImage(f, cb);
                    else if (msg.msgType == 2)
                        UploadApi.getInstance().uploadAudio(f, cb);
                }
            } else {
                // Text is sent with duration 0.
                sendPublicText(msg, id, data, type, 0);
            }

        }
    }

    /**
     * Follows the same steps as sendPublicMessage without the blank check, saving through
     * savePrivateMsg with the conversation set in init().
     */
    final void sendPrivateMessage(int type, String data) {
        Message2 msg = new Message2();
        msg.sender = ChatMessageManager.getInstance().getSelfUser();
        if (type == 3 || type == 2) {
            msg.extraData = data;
        } else {
            msg.content = data;
        }
        msg.msgType = type;
        msg.extraFlags = 1;
        msg.targetId = chatId;
        msg.timestamp = System.currentTimeMillis();
        msg.duration = 0;
        // The conversation from init() is passed in, so private messages are saved under that
        // conversation.
        long id = ChatMessageManager.getInstance().savePrivateMsg(conversation, msg);
        if (msg.msgType == 3 || msg.msgType == 2) {
            PrivateMediaCallback cb = new PrivateMediaCallback(this, msg, id, type);
            File f = new File(msg.extraData);
            if (f.exists()) {
                if (msg.msgType == 3)
                    UploadApi.getInstance().uploadImage(f, cb);
                else if (msg.msgType == 2)
                    UploadApi.getInstance().uploadAudio(f, cb);
            }
        } else {
            sendPrivateText(msg, id, data, type, 0);
        }
    }

    /**
     * Registered for code 4102 just before GetPhotoActivity starts, and unregistered in
     * onDetachedFromWindow.
     */
    MessageHandler photoListener = new PhotoResultHandler(this);

    AdapterView.OnItemClickListener itemClickListener = new EmojiItemClickListener(this, R.id.et_content);

    /**
     * Only the content, type and duration go to sendRoomMsg. The message and its saved id go to
     * the callback.
     */
    public final void sendPublicText(Message2 msg, long id, String content, int type, int duration) {
        ChatMessageManager.getInstance().sendRoomMsg(content, type, duration,
                new RoomTextCallback(this, msg, id, content));
    }

    /**
     * Sends to chatId, the target set in init().
     */
    public final void sendPrivateText(Message2 msg, long id, String content, int type, int duration) {
        ChatMessageManager.getInstance().sendPrivateMsg(chatId, content, type, duration,
                new PrivateTextCallback(this, msg, id, content));
    }

    @Override
    public String getTag() {
        return "FloatChatTextView";
    }

    @Override
    public final void init() {
        super.init();
        setContentView(R.layout.mf_float_shortcut_chat_text_view);
        moreButton = (ImageButton) findViewById(R.id.ib_more);
        faceButton = (ImageButton) findViewById(R.id.ib_face);
        bottomBar = findViewById(R.id.rl_bottom);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        faceContainer = (LinearLayout) findViewById(R.id.ll_face);
        toolBar = (RelativeLayout) findViewById(R.id.rl_tool);
        facePager = (ViewPager) findViewById(R.id.vp_face);
        indicator = (SlidingIndicator) findViewById(R.id.circle_pageindicator);
        inputEditText = (EditText) findViewById(R.id.et_content);
        sendButton = (Button) findViewById(R.id.btn_send);
        photoGalleryButton = findViewById(R.id.photo_gallery);
        photoCameraButton = findViewById(R.id.photo_camera);

        sendButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        faceButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        photoGalleryButton.setOnClickListener(this);
        photoCameraButton.setOnClickListener(this);

        if (viewParam != null) {
            this.chatType = viewParam.type;
        }
        // init() needs viewParam set with a Conversation in data. Its targetId becomes chatId for
        // every send.
        Conversation conversation = (Conversation) viewParam.data;
        this.chatId = conversation.targetId;
        this.conversation = conversation;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_send) {
            String content = inputEditText.getText().toString();
            if (!StringUtils.isEmpty(content)) {
                // Type 1 takes the text path in both send methods, because only types 2 and 3 are
                // treated as files.
                if (viewParam.type.equals("pub_chat")) {
                    sendPublicMessage(1, content);
                } else {
                    sendPrivateMessage(1, content);
                }
            }
        } else if (v.getId() == R.id.ib_more) {
            hideSoftInput();
            // The more button has three cases. A hidden panel is shown with the tool bar. A panel
            // already showing the tool bar is hidden entirely. A panel showing emojis switches to
            // the tool bar.
            if (bottomBar.getVisibility() == View.GONE) {
                bottomBar.setVisibility(View.VISIBLE);
                toolBar.setVisibility(View.VISIBLE);
                faceContainer.setVisibility(View.GONE);
            } else if (bottomBar.getVisibility() == View.VISIBLE) {
                if (toolBar.getVisibility() == View.VISIBLE) {
                    toolBar.setVisibility(View.GONE);
                    faceContainer.setVisibility(View.GONE);
                    bottomBar.setVisibility(View.GONE);
                } else {
                    toolBar.setVisibility(View.VISIBLE);
                    faceContainer.setVisibility(View.GONE);
                }
            }
        } else if (v.getId() == R.id.ib_face) {
            hideSoftInput();
            // bottomBar is shown if it was hidden, and hidden if the emoji container was already
            // visible. The lines after this block then set the tool bar and emoji container.
            if (bottomBar.getVisibility() == View.GONE) {
                bottomBar.setVisibility(View.VISIBLE);
                toolBar.setVisibility(View.GONE);
                faceContainer.setVisibility(View.VISIBLE);
            } else if (bottomBar.getVisibility() == View.VISIBLE) {
                if (faceContainer.getVisibility() == View.VISIBLE) {
                    bottomBar.setVisibility(View.GONE);
                    toolBar.setVisibility(View.GONE);
                    faceContainer.setVisibility(View.GONE);
                } else {
                    faceContainer.setVisibility(View.VISIBLE);
                    toolBar.setVisibility(View.GONE);
                }
            }
            toolBar.setVisibility(View.GONE);
            faceContainer.setVisibility(View.VISIBLE);
            // The emoji adapter is built only on the first face tap, and later taps reuse it.
            if (facePager.getAdapter() == null) {
                // Each index is padded to three digits to form a resource name. For example, i = 7
                // gives "emoji_007" and i = 42 gives "emoji_042", so the 51 slots cover emoji_000
                // to emoji_050.
                int[] faceItems = new int[51];
                int iconRes;
                for (int i = 0; i < faceItems.length; i++) {
                    try {
                        String rawName;
                        if (i < 10) {
                            rawName = "00" + i;
                        } else if (i < 100) {
                            rawName = "0" + i;
                        } else {
                            rawName = "" + i;
                        }
                        // 通过反射按名称查找表情资源ID
                        Field f = R.drawable.class.getDeclaredField("emoji_" + rawName);
                        iconRes = Integer.parseInt(f.get(null).toString());
                        faceItems[i] = iconRes;
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                FacePagerAdapter eAdapter = new FacePagerAdapter(this, faceItems, emojiClickListener);
                facePager.setAdapter(eAdapter);
                facePager.setCurrentItem(0);
                // The indicator is fixed at 3 pages and starts on the first, the same page that
                // setCurrentItem(0) selects.
                indicator.setCount(3);
                indicator.selectIndex(0);
                facePager.setOnPageChangeListener(new FacePageChangeListener(indicator));
            }
        } else if (v.getId() == R.id.photo_gallery) {
            bottomBar.setVisibility(View.GONE);
            // hideBlocked is set and the overlay service is sent the dismiss action only when the
            // context is the Application.
            if (getContext() instanceof Application) {
                OverlaysService.hideBlocked = true;
                Intent intent = new Intent();
                intent.setClass(getContext(), OverlaysService.class);
                intent.setAction("com.selritra.all.dismiss");
                getContext().startService(intent);
            }
            // The default handler is unregistered before photoListener is registered for code
            // 4102, all before the activity starts.
            MessageDispatcher.getInstance().unregisterDefault();
            MessageDispatcher.getInstance().register(4102,
                    photoListener);
            Intent intent = new Intent(getContext(), GetPhotoActivity.class);
            intent.setAction("pick_photo");
            // NEW_TASK is required because the activity is started from a view's context, which
            // may be the Application rather than an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.photo_camera) {
            bottomBar.setVisibility(View.GONE);
            if (getContext() instanceof Application) {
                OverlaysService.hideBlocked = true;
                Intent intent = new Intent();
                intent.setClass(getContext(), OverlaysService.class);
                intent.setAction("com.selritra.all.dismiss");
                getContext().startService(intent);
            }
            // Same flow as the gallery button, except the activity is started with the action
            // "take_photo".
            MessageDispatcher.getInstance().unregisterDefault();
            MessageDispatcher.getInstance().register(4102,
                    photoListener);
            Intent intent = new Intent(getContext(), GetPhotoActivity.class);
            intent.setAction("take_photo");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.iv_close) {
            // Closes this panel through MFFloatManager, the manager that shows floating views.
            MFFloatManager.getInstance().popView();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MessageDispatcher.getInstance().unregister(4102, photoListener);
    }

    @Override
    public final void refresh() {
        super.refresh();
        // Each refresh moves focus back to the input and sets a new touch listener that is given
        // bottomBar.
        inputEditText.requestFocus();
        inputEditText.setOnTouchListener(new InputTouchListener(bottomBar));
    }
}
