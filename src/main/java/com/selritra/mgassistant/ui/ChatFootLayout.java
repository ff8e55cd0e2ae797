/*
 * Chat input bar with a text field and send button, a voice recording mode, and a bottom area that
 * holds an emoji panel or a tools panel. onFinishInflate finds the children, wires listeners and
 * sets the starting text-mode state; onClick then switches modes, opens or closes the bottom
 * panels, sends text, or starts photo picking by view id. Sending and photo actions need
 * LoginManager to report a login; otherwise a TipDialog (Activity hosts) or loginPopup (other
 * hosts) is shown. Typed text leaves this view only through the OnSendListener set with
 * setOnSendListener.
 */
package com.selritra.mgassistant.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.GetPhotoActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.storage.StorageConstants;
import com.selritra.mgassistant.ui.chat.EmojiItemClickListener;
import com.selritra.mgassistant.ui.chat.LoginConfirmListener;
import com.selritra.mgassistant.ui.dialog.TipDialog;
import com.selritra.mgassistant.ui.pop.LoginPopup;
import com.selritra.mgassistant.window.OverlaysService;
import com.selritra.runtime.RT;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.RecordButton;
import com.selritra.ui.widget.SlidingIndicator;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import java.lang.reflect.Field;

/**
 * 由输入框和表情，工具组成的布局(包括输入框后面的发送按钮)
 */
public class ChatFootLayout extends LinearLayout implements View.OnClickListener {

    /**
     * 输入框
     */
    EditText inputText;

    /**
     * 表情按钮
     */
    private ImageButton faceButton;

    /**
     * 更多工具按钮
     */
    ImageButton moreButton;

    /**
     * 发送按钮
     */
    Button sendButton;

    /**
     * 底部布局（包括表情，工具）
     */
    RelativeLayout bottomLayout;

    /**
     * 表情View
     */
    LinearLayout faceLayout;

    /**
     * 工具View
     */
    RelativeLayout toolLayout;

    /**
     * 表情
     */
    private ViewPager facePager;

    /**
     * 表情页码
     */
    SlidingIndicator pageIndicator;

    /**
     * 录制语音按钮
     */
    ImageButton voiceButton;

    /**
     * 键盘按钮
     */
    ImageButton keyboardButton;

    /**
     * 录制语音view
     */
    private RecordButton voiceRecordButton;

    /**
     * 发送消息监听
     */
    OnSendListener sendListener;

    /**
     * Tool panel entry that calls pickPhoto after the login check in onClick.
     */
    private RelativeLayout galleryButton;

    /**
     * Tool panel entry that calls takePhoto after the same login check.
     */
    private RelativeLayout cameraButton;

    /**
     * 登录弹框
     */
    private LoginPopup loginPopup;

    public ChatFootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Child views exist only once inflation is done, so all lookups and listener wiring happen
     * here rather than in the constructor; each findViewById result is used without a null check,
     * so the inflated layout must contain every id.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        faceButton = (ImageButton) findViewById(R.id.btn_face);
        moreButton = (ImageButton) findViewById(R.id.btn_more);
        sendButton = (Button) findViewById(R.id.btn_send);
        voiceRecordButton = (RecordButton) findViewById(R.id.btn_voice_record);
        voiceButton = (ImageButton) findViewById(R.id.ib_voice);
        keyboardButton = (ImageButton) findViewById(R.id.ib_keyboard);
        inputText = (EditText) findViewById(R.id.et_input);
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_bottom);
        faceLayout = (LinearLayout) findViewById(R.id.ll_face);
        toolLayout = (RelativeLayout) findViewById(R.id.rl_tool);
        galleryButton = (RelativeLayout) findViewById(R.id.photo_gallery);
        cameraButton = (RelativeLayout) findViewById(R.id.photo_camera);

        facePager = (ViewPager) findViewById(R.id.vp_face);
        pageIndicator = (SlidingIndicator) findViewById(R.id.circle_pageindicator);

        faceButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        keyboardButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);

        // 初始化布局状态
        inputText.setVisibility(View.VISIBLE);
        // Starting state is text mode: input and voice button shown; recorder, keyboard button,
        // send button and both bottom panels hidden.
        voiceRecordButton.setVisibility(View.GONE);
        voiceButton.setVisibility(View.VISIBLE);
        keyboardButton.setVisibility(View.GONE);
        sendButton.setVisibility(View.GONE);
        faceLayout.setVisibility(View.GONE);
        toolLayout.setVisibility(View.GONE);

        inputText.requestFocus();

        // Recorded voice files are saved under StorageConstants.voiceDirectory, and
        // RecordFinishedListener is called when a recording ends.
        String savePath = StorageConstants.voiceDirectory;
        voiceRecordButton.setSavePath(savePath);
        voiceRecordButton.setOnFinishedRecordListener(new RecordFinishedListener(this));

        inputText.addTextChangedListener(new InputTextWatcher(this));

        // An Application context means the bar is not inside an Activity; in that case the text
        // color is set explicitly from mf_black.
        if (getContext() instanceof Application) {
            inputText.setTextColor(getResources().getColor(R.color.mf_black));
        }
        // Runs after the watcher is added, so InputTextWatcher also sees this empty text.
        inputText.setText("");


        // The editor action listener is attached only for Activity contexts.
        if(getContext() instanceof Activity) {
            inputText.setOnEditorActionListener(new InputEditorActionListener(this));
        }

        // Touches on the input are handled together with bottomLayout, the area holding the emoji
        // and tool panels.
        inputText.setOnTouchListener(new InputTouchListener(bottomLayout));

        // Built once here and reused by toggleLoginPopup for non-Activity hosts; its 登录 button
        // runs LoginConfirmListener and 取消 runs PopupCancelClickListener.
        loginPopup = new LoginPopup();
        loginPopup.setTitle("提示");
        loginPopup.setContent("您尚未登录，是否立刻登录？");
        loginPopup.setNegativeButton("登录", new LoginConfirmListener(this));
        loginPopup.setPositiveButton("取消", new PopupCancelClickListener(this));
    }

    /**
     * Asks the input method to close the keyboard for this view's window; HIDE_NOT_ALWAYS leaves
     * it open if it was shown with SHOW_FORCED.
     */
    private void hideKeyboard() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Closes the bottom area, then starts GetPhotoActivity with action pick_photo.
     */
    private void pickPhoto() {
        // 开启相册
        bottomLayout.setVisibility(View.GONE);
        // From an Application context, OverlaysService.hideBlocked is set and the service receives
        // the com.selritra.all.dismiss action before the picker starts.
        if (getContext() instanceof Application) {
            OverlaysService.hideBlocked = true;
            Intent i = new Intent();
            i.setClass(getContext(), OverlaysService.class);
            i.setAction("com.selritra.all.dismiss");
            getContext().startService(i);
        }
        // unregisterDefault runs first, then photoListener is registered for message id 4102, both
        // before the activity is started.
        MessageDispatcher.getInstance().unregisterDefault();
        MessageDispatcher.getInstance().register(4102, photoListener);
        Intent intent = new Intent(RT.appContext, GetPhotoActivity.class);
        intent.setAction("pick_photo");
        // FLAG_ACTIVITY_NEW_TASK is required because RT.appContext is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RT.appContext.startActivity(intent);
    }

    /**
     * Same steps as pickPhoto but with action take_photo, started from getContext() instead of
     * RT.appContext.
     */
    private void takePhoto() {
        // 开启相机
        bottomLayout.setVisibility(View.GONE);
        if (getContext() instanceof Application) {
            OverlaysService.hideBlocked = true;
            Intent i = new Intent();
            i.setClass(getContext(), OverlaysService.class);
            i.setAction("com.selritra.all.dismiss");
            getContext().startService(i);
        }
        MessageDispatcher.getInstance().unregisterDefault();
        MessageDispatcher.getInstance().register(4102, photoListener);
        Intent intent = new Intent(getContext(), GetPhotoActivity.class);
        intent.setAction("take_photo");
        // NEW_TASK lets this start from an Application context as well as an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * 加载表情,在点击表情时加载
     */
    final void loadEmojiFaces() {
        // Body runs only once: after the adapter is set, later calls return at once, so reopening
        // the panel does not rebuild the pages.
        if (facePager.getAdapter() == null) {
            // 51 slots fill FacePagerAdapter's three pages of 17 exactly.
            int[] emojiIds = new int[51];
            for (int i = 0; i < emojiIds.length; i++) {
                int rId = 0;
                try {
                    String t = "";
                    // Names are zero-padded to three digits: i = 7 gives emoji_007, i = 42 gives
                    // emoji_042; the last branch is not reached for i up to 50.
                    if (i < 10) {
                        t = "00" + i;
                    } else if (i < 100) {
                        t = "0" + i;
                    } else {
                        t = "" + i;
                    }
                    // The drawable id is read by field name through reflection; a missing field or
                    // any caught exception leaves that slot at 0.
                    Field field = R.drawable.class.getDeclaredField("emoji_" + t);
                    rId = Integer.parseInt(field.get(null).toString());
                    emojiIds[i] = rId;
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
            FacePagerAdapter adapter = new FacePagerAdapter(this, emojiIds, faceItemClickListener);
            facePager.setAdapter(adapter);
            facePager.setCurrentItem(0);
            // Count 3 matches FacePagerAdapter's page count; FacePageChangeListener is given the
            // indicator so page changes can update it.
            pageIndicator.setCount(3);
            pageIndicator.selectIndex(0);
            facePager.setOnPageChangeListener(new FacePageChangeListener(pageIndicator));
        }
    }

    /**
     * Shows the popup centered on the root view, or dismisses it if it is already showing.
     */
    private void toggleLoginPopup() {
        if (loginPopup != null) {
            if (loginPopup.isShowing()) {
                loginPopup.dismiss();
            } else {
                loginPopup.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * 发送输入的文字消息
     */
    final void sendMessage() {
        // The trimmed copy is only used for the emptiness check; the untrimmed text is sent, so "
        // hi " goes out as "  hi ".
        String inputString = inputText.getText().toString();
        if (StringUtils.isEmpty(inputString.trim())) {
            ToastUtil.showToast("不能发送空白消息");
        } else {
            // Input is cleared before the listener runs, even when no listener is set.
            inputText.setText("");
            if (sendListener != null) {
                // Type 1 is text according to OnSendListener; duration 0 because text has no audio
                // length.
                sendListener.onSend(1, inputString, 0);
            }
        }
    }

    /**
     * 底部是否已显示
     *
     * @return 如果隐藏返回false
     */
    public final boolean isBottomVisible() {
        // True only for VISIBLE; INVISIBLE and GONE both count as hidden.
        return bottomLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 隐藏底部
     */
    public final void hideBottom() {
        // Hides only the panel area; faceLayout and toolLayout keep their own visibility for the
        // next time it is shown.
        bottomLayout.setVisibility(View.GONE);
    }

    /**
     * Chooses the action by view id; send, gallery and camera share one login gate: Activity hosts
     * get a TipDialog, others toggle loginPopup.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_send) {

            // 发送文字消息
            if(getContext() instanceof Activity) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    sendMessage();
                } else {
                    // A new dialog per tap; 登录 runs SendLoginClickListener and 取消 runs
                    // ChatFootDismissListener.
                    TipDialog dialog = new TipDialog(getContext());
                    dialog.hideTitle();
                    dialog.setContent("您尚未登录，是否立刻登录？");
                    dialog.showRightButton("登录", new SendLoginClickListener(this));
                    dialog.showLeftButton("取消", new ChatFootDismissListener(this));
                    dialog.show();
                }
            } else {
                if (LoginManager.getInstance().isLoggedIn()) {
                    sendMessage();
                } else {
                    // Outside an Activity loginPopup is toggled, so a second tap while it shows
                    // closes it.
                    toggleLoginPopup();
                }
            }

        } else if (v.getId() == R.id.ib_voice) {

            // 切换语音输入
            hideKeyboard();
            // If the recorder shows, this returns to text mode; otherwise it hides the text input
            // and emoji button and shows the recorder and keyboard button.
            bottomLayout.setVisibility(View.GONE);
            if (voiceRecordButton.getVisibility() == View.VISIBLE) {
                voiceButton.setVisibility(View.VISIBLE);
                keyboardButton.setVisibility(View.GONE);
                inputText.setVisibility(View.VISIBLE);
                voiceRecordButton.setVisibility(View.GONE);
                faceButton.setVisibility(View.VISIBLE);
            } else {
                voiceButton.setVisibility(View.GONE);
                keyboardButton.setVisibility(View.VISIBLE);
                inputText.setVisibility(View.GONE);
                voiceRecordButton.setVisibility(View.VISIBLE);
                faceButton.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.photo_gallery) {

            // 图片消息（照片）
            if (getContext() instanceof Activity) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    pickPhoto();
                } else {
                    TipDialog dialog = new TipDialog(getContext());
                    dialog.hideTitle();
                    dialog.setContent("您尚未登录，是否立刻登录？");
                    dialog.showRightButton("登陆", new SendLoginClickListener(this));
                    dialog.showLeftButton("取消", new ChatFootDismissListener(this));
                    dialog.show();
                }
            } else {
                if (LoginManager.getInstance().isLoggedIn()) {
                    pickPhoto();
                } else {
                    toggleLoginPopup();
                }
            }

        } else if (v.getId() == R.id.photo_camera) {

            // 图片消息（相机拍照）
            if (getContext() instanceof Activity) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    takePhoto();
                } else {
                    TipDialog dialog = new TipDialog(getContext());
                    dialog.hideTitle();
                    dialog.setContent("您尚未登录，是否立刻登录？");
                    dialog.showRightButton("登录", new SendLoginClickListener(this));
                    dialog.showLeftButton("取消", new ChatFootDismissListener(this));
                    dialog.show();
                }
            } else {
            if (LoginManager.getInstance().isLoggedIn()) {
                takePhoto();
            } else {
                toggleLoginPopup();
            }
            }

        } else if (v.getId() == R.id.btn_face) {

            // 显示或隐藏表情
            hideKeyboard();
            // With the area closed, AppCore.cancelAll runs and ShowFaceRunnable is posted 150 ms
            // later, after the keyboard hide was requested; with it open, the tap toggles the
            // emoji panel and the area together.
            if (bottomLayout.getVisibility() == View.GONE) {
                AppCore.cancelAll();
                new Handler().postDelayed(new ShowFaceRunnable(this), 150);
            } else {
                // Builds the emoji pages on first use only.
                loadEmojiFaces();
                if (faceLayout.getVisibility() == View.VISIBLE) {
                    faceLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                    faceLayout.setVisibility(View.VISIBLE);
                }
            }
            // Whichever branch ran, the tool panel closes and text mode is restored.
            toolLayout.setVisibility(View.GONE);
            inputText.setVisibility(View.VISIBLE);
            voiceRecordButton.setVisibility(View.GONE);
            // The voice button is shown only while the send button is hidden, so the two never
            // appear together from this path.
            if (sendButton.getVisibility() != View.VISIBLE) {
                voiceButton.setVisibility(View.VISIBLE);
            }
            keyboardButton.setVisibility(View.GONE);

        } else if (v.getId() == R.id.btn_more) {

            // 显示或隐藏更多工具
            hideKeyboard();
            // Same pattern as the emoji button: ShowToolRunnable is posted 150 ms later when
            // closed, else the tool panel and area toggle; no cancelAll call here.
            if (bottomLayout.getVisibility() == View.GONE) {
                new Handler().postDelayed(new ShowToolRunnable(this), 150);

            } else {
                if (toolLayout.getVisibility() == View.VISIBLE) {
                    toolLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                    toolLayout.setVisibility(View.VISIBLE);
                }
            }
            // The emoji panel always closes and text mode is restored after the tools toggle.
            faceButton.setVisibility(View.VISIBLE);
            faceLayout.setVisibility(View.GONE);
            inputText.setVisibility(View.VISIBLE);
            voiceRecordButton.setVisibility(View.GONE);
            if (sendButton.getVisibility() != View.VISIBLE) {
                voiceButton.setVisibility(View.VISIBLE);
            }
            keyboardButton.setVisibility(View.GONE);

        } else if (v.getId() == R.id.ib_keyboard) {
            // 输入键盘
            keyboardButton.setVisibility(View.GONE);
            voiceButton.setVisibility(View.VISIBLE);
            inputText.setVisibility(View.VISIBLE);
            faceButton.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.VISIBLE);
            voiceRecordButton.setVisibility(View.GONE);
        }
    }

    /**
     * 当选择照片时，会发出广播通知，在这里处理
     */
    MessageHandler photoListener = new PhotoMessageHandler(this);

    /**
     * 点击表情事件
     */
    AdapterView.OnItemClickListener faceItemClickListener = new EmojiItemClickListener(this, R.id.et_input);

    /**
     * 点击工具事件
     */
    AdapterView.OnItemClickListener toolItemClickListener = new ToolItemClickListener(this);

    /**
     * 设置消息监听
     */
    public void setOnSendListener(OnSendListener listener) {
        // Only one listener is kept; a later call replaces it, and null makes sendMessage skip the
        // callback.
        this.sendListener = listener;
    }

    private Handler mHandler = new Handler();
    
}
