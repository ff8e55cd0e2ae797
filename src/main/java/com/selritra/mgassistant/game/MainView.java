/*
 * Home screen that hosts four tab views in one container. Selecting a tab creates that tab on
 * first use (init, then onInitData), adds it to the container and refreshes it once, then brings
 * it to the front. Tabs therefore stay alive and stacked rather than being replaced. Only
 * RaidersView is told when it gains or loses selection, through setChecked, which controls whether
 * its web view intercepts the back key. Pause and resume are forwarded to every tab in the
 * container. The view also owns the recommendation popup, which MainMessageHandler shows and
 * NewPopupClickListener closes before switching to the gift tab.
 */
package com.selritra.mgassistant.game;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.app.Note;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.widget.CheckedChangeListener;
import com.selritra.ui.widget.DMTabHost;

/**
 * 首页主视图
 */
public class MainView extends BaseView implements CheckedChangeListener {

    private GameView homeTab;

    private GiftPackageView giftTab;

    private RaidersView raidersTab;

    private UserProfileView moreTab;

    private BaseActivity activity;

    /**
     * The package-visible fields here are read by MainMessageHandler and NewPopupClickListener.
     */
    ViewGroup container;

    DMTabHost tabHost;

    /**
     * Last recommendation Note received, set even when it is not newer than the cached id.
     */
    Note recommendActivity = null;

    PopupWindow newPopup;

    View newPopupView;

    TextView newText;

    public MainView(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        return "MainView";
    }

    @Override
    public final void init() {
        super.init();

        this.setContentView(R.layout.mf_main_view);
        this.container = (ViewGroup) this.findViewById(R.id.container);
        this.tabHost = (DMTabHost) this.findViewById(R.id.tab_host);
        this.activity = ((BaseActivity) this.getContext());
        this.tabHost.setOnCheckedChangeListener(this);
        // The listener is attached first so that this initial selection can reach
        // onCheckedChanged.
        this.tabHost.setChecked(0);
        this.newPopupView = LayoutInflater.from(this.activity).inflate(R.layout.mf_main_new_popup_view, null);
        this.newText = (TextView) this.newPopupView.findViewById(R.id.tv_new);
        this.newPopup = new PopupWindow(newPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.newPopup.setFocusable(true);
        this.newPopup.setOutsideTouchable(true);
        // With focusable, outside-touchable and a background drawable set, a tap outside the popup
        // dismisses it.
        this.newPopup.setBackgroundDrawable(new ColorDrawable());
        this.newPopup.update();

        this.newPopupView.setOnClickListener(new NewPopupClickListener(this));

        // These four ids are unregistered in onDetachedFromWindow, and both lists must stay in
        // step.
        MessageDispatcher.getInstance().register(12289, messageHandler);
        MessageDispatcher.getInstance().register(8197, messageHandler);
        MessageDispatcher.getInstance().register(12297, messageHandler);
        MessageDispatcher.getInstance().register(12304, messageHandler);
    }

    @Override
    public final void onCheckedChanged(int tabIndex) {
        switch (tabIndex) {
            case 0:
                // Each tab is created and initialised only once, and later selections reuse it.
                if (this.homeTab == null) {
                    this.homeTab = new GameView(this.getContext());
                    this.homeTab.init();
                    this.homeTab.onInitData();
                }
                // A tab is refreshed only when it is first added to the container, not on every
                // reselection.
                if (this.container.indexOfChild(this.homeTab) == -1) {
                    this.container.addView(this.homeTab);
                    this.homeTab.refresh();
                }

                // Selecting any other tab turns off RaidersView's back-key interception.
                if (this.raidersTab != null) {
                    this.raidersTab.setChecked(false);
                }
                // bringToFront makes the selected tab topmost without removing the others from the
                // container.
                this.homeTab.bringToFront();

                // Requests a redraw after the reordering.
                this.container.postInvalidate();
                break;
            case 1:
                if (this.giftTab == null) {
                    this.giftTab = new GiftPackageView(this.getContext());
                    this.giftTab.init();
                    this.giftTab.onInitData();
                }
                if (this.container.indexOfChild(this.giftTab) == -1) {
                    this.container.addView(this.giftTab);
                    this.giftTab.refresh();
                }

                if (this.raidersTab != null) {
                    this.raidersTab.setChecked(false);
                }
                this.giftTab.bringToFront();
                this.container.postInvalidate();
                break;
            case 2:
                if (this.raidersTab == null) {
                    this.raidersTab = new RaidersView(this.getContext());
                    this.raidersTab.init();
                    this.raidersTab.onInitData();
                }
                if (this.container.indexOfChild(this.raidersTab) == -1) {
                    this.container.addView(this.raidersTab);
                    this.raidersTab.refresh();
                }

                if (this.raidersTab != null) {
                    // raidersTab was assigned above, so this branch always enables back
                    // interception.
                    this.raidersTab.setChecked(true);
                }
                this.raidersTab.bringToFront();
                this.container.postInvalidate();
                break;
            case 3:
                if (this.moreTab == null) {
                    this.moreTab = new UserProfileView(this.getContext());
                    this.moreTab.init();
                    this.moreTab.onInitData();
                }
                if (this.container.indexOfChild(this.moreTab) == -1) {
                    this.container.addView(this.moreTab);
                    this.moreTab.refresh();
                }

                if (this.raidersTab != null) {
                    this.raidersTab.setChecked(false);
                }
                this.moreTab.bringToFront();
                this.container.postInvalidate();
                break;
            default:
                break;
        }
    }

    /**
     * Initialised as a field, so it exists before init registers it.
     */
    MessageHandler messageHandler = new MainMessageHandler(this);

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MessageDispatcher.getInstance().unregister(12289, messageHandler);
        MessageDispatcher.getInstance().unregister(8197, messageHandler);
        MessageDispatcher.getInstance().unregister(12297, messageHandler);
        MessageDispatcher.getInstance().unregister(12304, messageHandler);
    }

    @Override
    public final void onPause() {
        super.onPause();

        int count = this.container.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = this.container.getChildAt(i);
            // Every child of the container is cast to BaseView; any other child would throw
            // ClassCastException.
            BaseView v = (BaseView) view;
            v.onPause();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        int count = this.container.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = this.container.getChildAt(i);
            BaseView v = (BaseView) view;
            v.onResume();
        }
    }

    @Override
    public final void refresh() {
        super.refresh();

        // The unread count is refreshed only for a logged-in user.
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().refreshUnreadCount();
        }
    }

}
