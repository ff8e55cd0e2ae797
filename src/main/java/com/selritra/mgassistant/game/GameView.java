/*
 * Shows the user's games as an expandable list under a title bar with search, message and add
 * buttons. init inflates the layout, wires the buttons and registers one handler for five
 * dispatcher ids, which onDetachedFromWindow unregisters again. The first refresh loads games from
 * GameManager into AppHolder rows, attaches a GameListAdapter over that same list and starts
 * syncApps. GameListCallback later refills the rows and refreshes the adapter. The unread-chat
 * badge is updated on every refresh and by GameViewMessageHandler.
 */
package com.selritra.mgassistant.game;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.activity.MainActivity;
import com.selritra.mgassistant.adapter.GameListAdapter;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.ui.GameAddPage;
import com.selritra.mgassistant.ui.GameSearchView;
import com.selritra.mgassistant.ui.MessageCenterView;
import com.selritra.mgassistant.ui.cell.GameCell;
import com.selritra.mgassistant.ui.dialog.TipDialog;
import com.selritra.net.callback.NetCallback;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.AppApi;
import com.selritra.service.app.AppButton;
import com.selritra.service.app.AppInfo;
import com.selritra.service.logic.GameManager;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.widget.slideexpandable.ItemExpandCollapseListener;
import com.selritra.widget.slideexpandable.SlideExpandableListView;

import java.util.ArrayList;
import java.util.List;

public final class GameView extends BaseView implements View.OnClickListener,
        ItemExpandCollapseListener
{
    private String title;
    private BaseActivity activity;
    
    /**
     * Package-private so that GameListCallback, GameViewMessageHandler and ButtonStateCallback can
     * update these views and data directly.
     */
    View emptyView;
	private ImageButton searchButton;
	private ImageButton messageButton;
	private ImageButton addButton;
	private TextView titleView;
	SlideExpandableListView gameListView;
	TextView tipView;
	GameListAdapter adapter;
	/**
	 * The adapter is given this same list object, so loadGames refills it in place and the adapter
	 * sees the new rows after a notify.
	 */
	List<AppHolder> games;
    
    public GameView(Context context)
    {
        super(context);
    }
    
    /**
     * Each callback holds this view, and their fields are used as soon as init and refresh run.
     */
    MessageHandler messageHandler = new GameViewMessageHandler(this);
    NetCallback gameListCallback = new GameListCallback(this);
    NetCallback gameUpdateCallback = new ButtonStateCallback(this);
    
    // sets the flag of the first button with the given type
    static void updateButtonNews(List buttons, int type, boolean enabled)
    {
        // Only the first button whose type matches is changed. For example, with button types [1,
        // 2, 2] and type 2, only index 1 is updated, and a null or empty list does nothing.
        if(null != buttons && buttons.size() > 0)
        {
            for(int i=0; i<buttons.size(); i++)
            {
                if(((AppButton)buttons.get(i)).type == type)
                {
                    ((AppButton)buttons.get(i)).hasNews = enabled;
                    return;
                }
            }
        }
    }
    
	@Override
	public final void init()
	{
		super.init();
		// Must come before the findViewById calls, which look inside this content.
		this.setContentView(R.layout.mf_game_fragment);
        
        emptyView = this.findViewById(R.id.data_null);
		searchButton = (ImageButton)this.findViewById(R.id.ib_search);
		messageButton = (ImageButton)this.findViewById(R.id.ib_message);
		addButton = (ImageButton)this.findViewById(R.id.ib_add);
		titleView = (TextView)this.findViewById(R.id.tv_title);
		gameListView = (SlideExpandableListView)this.findViewById(R.id.expandable_game_list);
		tipView = (TextView)this.findViewById(R.id.tv_tip);
		title = this.getResources().getString(R.string.mf_game_title);
        
		searchButton.setOnClickListener(this);
		messageButton.setOnClickListener(this);
		addButton.setOnClickListener(this);
		
		// The hosting context is taken to be a BaseActivity, which openView needs.
		activity = (BaseActivity) getContext();
		
		// These five ids must match the unregister calls in onDetachedFromWindow and the cases in
		// GameViewMessageHandler.
		MessageDispatcher.getInstance().register(
		        8193, messageHandler);
		MessageDispatcher.getInstance().register(
		        8194, messageHandler);
		MessageDispatcher.getInstance().register(
		        4101, messageHandler);
		MessageDispatcher.getInstance().register(
		        12289, messageHandler);
		MessageDispatcher.getInstance().register(
		        12291, messageHandler);
	}
	
	@Override
	public final void onClick(View v)
	{
	    if (v.getId() == R.id.ib_search)
	    {
	        this.activity.openView(GameSearchView.class, new ViewParam());
	    }
	    else if (v.getId() == R.id.ib_add)
	    {
	        // Adding games requires a login; otherwise a dialog offers to log in, and its buttons
	        // close it or open the home screen through their listeners.
	        if (!LoginManager.getInstance().isLoggedIn())
	        {
	            TipDialog builder = new TipDialog(getContext());
	            builder.hideTitle();
	            builder.setContent("您尚未登录，是否立刻登录？");
	            // 设置Positive按钮资料
	            builder.showRightButton("登陆", new OpenHomeDialogListener(this));
	            // 设置Negative按钮资料
	            builder.showLeftButton("取消", new DismissDialogListener(this));
	            // 显示dialog
	            builder.show();
	        }
	        else
	        {
	        	((MainActivity) getContext()).openView(
	        	        GameAddPage.class, new ViewParam());
	        }
	    }
	    else if (v.getId() == R.id.ib_message)
	    {
	    	this.activity.openView(MessageCenterView.class, new ViewParam());
	    }
	}

	@Override
	protected final void onDetachedFromWindow()
	{
	    super.onDetachedFromWindow();
	    // Mirrors the registrations in init, so the dispatcher no longer holds the handler once
	    // this view leaves the window.
	    MessageDispatcher.getInstance().unregister(
	            8193, messageHandler);
	    MessageDispatcher.getInstance().unregister(
	            8194, messageHandler);
	    MessageDispatcher.getInstance().unregister(
	            4101, messageHandler);
	    MessageDispatcher.getInstance().unregister(
	            12289, messageHandler);
	    MessageDispatcher.getInstance().unregister(
	            12291, messageHandler);
	}

	@Override
	public final void onPause()
	{
	    super.onPause();
		// Persists the game list whenever the screen pauses, which also keeps changes made by the
		// sync callback.
		GameManager.getInstance().saveGames();
	}
	
	@Override
	public final void onResume()
	{
	    super.onResume();
		// The adapter is null until the first refresh.
		if(null != adapter)
		{
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Rebuilds the rows from GameManager's games. The app whose id equals lastOpenAppId is moved
	 * to the front and labeled "最近打开". The first row after it gets "我的游戏". For example, games A, B
	 * and C with B last opened give B("最近打开"), A("我的游戏"), C.
	 */
	final void loadGames()
	{
		if(null == games)
		{
			games = new ArrayList<AppHolder>();
		}
		// Clears instead of replacing, because the adapter holds this exact list.
		games.clear();
		boolean hasRecent = false;
		for(int i=0; i<GameManager.getInstance().games.size(); i++)
		{
		    final AppInfo app = (AppInfo) GameManager.getInstance().games.get(i);
		    if(app.appId == GameManager.getInstance().lastOpenAppId)
		    {
		    	AppHolder holder = new AppHolder();
		    	holder.keyword = "最近打开";
		    	holder.app = app;
		    	// If several apps share the last-opened id, each one is inserted at index 0, so
		    	// the last of them ends up first.
		    	games.add(0, holder);
		    	hasRecent = true;
		    }
		    else
		    {
		    	AppHolder holder = new AppHolder();
		    	holder.app = app;
		    	games.add(holder);
		    }
		}
		
		// With only the recent app present, no row gets the "我的游戏" label.
		if(hasRecent)
		{
			if(games.size() > 1)
			{
				games.get(1).keyword = "我的游戏";
			}
		}
		else
		{
			if(games.size() > 0)
			{
				games.get(0).keyword = "我的游戏";
			}
		}
	}
    
    @Override
    public final void onCollapse(View itemView)
    {
        // Expand and collapse are only forwarded when the item's parent is a GameCell; other
        // parents are ignored.
        View p = (View)itemView.getParent();
        if(null != p && p instanceof GameCell)
            ((GameCell)p).collapse();
    }
    
    @Override
    public final void onExpand(View itemView, int position)
    {
        View p = (View)itemView.getParent();
        if(null != p && p instanceof GameCell)
            ((GameCell)p).expand();
    }

	@Override
	public final void refresh()
	{
		titleView.setText(this.title);
		// The full setup runs only on the first refresh, while the adapter is null; later
		// refreshes only reset the title and the badge.
		if(null == adapter)
		{
			GameManager.getInstance().loadGames();
			this.loadGames();
			
			if (null == this.adapter)
			{
				this.adapter = new GameListAdapter();
				this.adapter.setItems(games);
			}
			
			if (gameListView.getAdapter() == null)
			{
			    gameListView.setAdapter(adapter);
	            gameListView.setItemExpandCollapseListener(this);
	            // The first row starts out expanded.
	            gameListView.setOpenPosition(0);
	        }
	        else
	        {
	            adapter.notifyDataSetChanged();
			}
			// The sync starts after the local data is on screen; GameListCallback then refills the
			// same rows from the server reply.
			AppApi.getInstance().syncApps(gameListCallback);
		}
		// The same badge logic runs in GameViewMessageHandler for chat events: a count of 0 or
		// less hides the badge.
		int unread = ChatMessageManager.getInstance().getTotalUnreadCount();
		if (unread > 0)
		{
			tipView.setVisibility(VISIBLE);
            tipView.setText(String.valueOf(unread));
		}
		else
		{
		    tipView.setVisibility(GONE);
		}
	}
	
	@Override
	public final String getTag()
	{
		return "GameView";
	}
}
