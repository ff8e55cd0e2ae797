/*
 * Tab that shows the page at ServiceConfig.gonglueUrl in an MFWebView and reacts to the web view's
 * callbacks. onOpenUrl shows the back button only when the page history allows going back.
 * onReceivedError swaps the web view for the empty view. The loading view is shown at most once
 * and hidden on request. Every refresh reloads the URL, and tapping the empty view retries.
 * MainView calls setChecked so that the web view intercepts the back key only while this tab is
 * selected.
 */
package com.selritra.mgassistant.game;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.MessageCenterView;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.ServiceConfig;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.MFWebView;
import com.selritra.ui.view.manager.ViewParam;

/**
 * 游戏攻略
 */
public final class RaidersView extends BaseView implements View.OnClickListener, MFWebView.OnOpenUrlListener {

    private MFWebView webView;

    private ImageButton messageButton;

    private TextView tipText;

    private BaseActivity activity;

    private ImageButton backButton;

    /**
     * Set on the first showLoadingLayout and never cleared, so the loading view appears at most
     * once per instance.
     */
    private boolean loadingShown = false;

    private View loadingView;

    private View emptyView;

    public RaidersView(Context context) {
        super(context);
    }

    @Override
    public final String getTag() {
        return "RaidersView";
    }

    @Override
    public final void hideLoadingLayout() {
        this.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void init() {
        super.init();
        this.setContentView(R.layout.mf_strategy_fragment);

        this.loadingView = findViewById(R.id.data_loading);
        this.emptyView = findViewById(R.id.data_null);
        this.webView = (MFWebView) this.findViewById(R.id.webview);
        this.messageButton = (ImageButton) this.findViewById(R.id.ib_message);
        this.tipText = (TextView) this.findViewById(R.id.tv_tip);
        this.backButton = (ImageButton) this.findViewById(R.id.ib_back);

        this.backButton.setOnClickListener(this);

        this.emptyView.setOnClickListener(this);
        this.messageButton.setOnClickListener(this);
        // MainView turns this on through setChecked while the tab is selected.
        this.webView.setInterceptBack(false); // 网页不接管返回键事件
        this.webView.setOnOpenUrlListener(this);

        // 设置初始化状态
        this.activity = (BaseActivity) this.getContext();

        MessageDispatcher.getInstance().register(8193, messageHandler);
        MessageDispatcher.getInstance().register(8194, messageHandler);
        MessageDispatcher.getInstance().register(4101, messageHandler);
    }

    @Override
    public final void onClick(View v) {
        int varId = v.getId();
        if (varId == R.id.ib_message) {
            this.activity.openView(MessageCenterView.class, new ViewParam());
        } else if (varId == R.id.ib_back) {
            // The button goes back only when history exists.
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            }
        } else if (varId == R.id.data_null) {
            // 更新网络
            this.webView.setVisibility(View.VISIBLE);
            // Retry undoes onReceivedError by making the web view visible again before reloading
            // the same URL.
            this.emptyView.setVisibility(View.GONE);
            this.webView.openUrl(ServiceConfig.gonglueUrl);
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MessageDispatcher.getInstance().unregister(8193, messageHandler);
        MessageDispatcher.getInstance().unregister(8194, messageHandler);
        MessageDispatcher.getInstance().unregister(4101, messageHandler);
    }

    @Override
    public final void onOpenUrl() {
        // Re-evaluated after each URL opens, so the back button follows the web history.
        this.backButton.setVisibility(this.webView.canGoBack() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onReceivedError() {
        this.webView.setVisibility(View.GONE);
        this.loadingView.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void refresh() {
        super.refresh();
        // Unlike GiftPackageView, every refresh reloads the page; MainView calls refresh only when
        // the tab is first added.
        this.webView.openUrl(ServiceConfig.gonglueUrl);
    }

    public final void setChecked(boolean checked) {
        // true is passed when this tab is selected and false when another tab is selected.
        if (checked) {
            this.webView.setInterceptBack(true);
        } else {
            this.webView.setInterceptBack(false);
        }
    }

    @Override
    public final void showLoadingLayout() {
        // Later calls are ignored once the loading view has been shown, even after
        // hideLoadingLayout.
        if (!this.loadingShown) {
            this.loadingView.setVisibility(View.VISIBLE);
            this.loadingShown = true;
        }
    }

    MessageHandler messageHandler = new RaidersMessageHandler(this);

}
