/*
 * Screen listing chat sessions from ChatMessageManager. init wires clicks, registers a handler for
 * dispatcher message 4101 that calls refresh, and builds a long-press popup; onDetachedFromWindow
 * unregisters the handler. refresh copies the sessions into sessionList and shows either the list
 * or the empty placeholder. Tapping a row opens ChatView; a long press records the row for
 * MessageMenuListener.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ViewController;
import com.selritra.mgassistant.activity.MainActivity;
import com.selritra.mgassistant.adapter.MessageListAdapter;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chatpanel.ChatView;
import com.selritra.mgassistant.ui.pop.ActionListPopup;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterView extends BaseView implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener
{

	public MessageCenterView(Context context)
	{
		super(context);
	}

	@Override
	public String getTag()
	{
		return "MessageCententView";
	}

	public final void init()
	{
		super.init();
		setContentView(R.layout.mf_message_centent_view);
		// The context must implement ViewController, since row taps open chats through it.
		host=(ViewController)getContext();
		listView = (ListView)findViewById(R.id.lv_message);
		emptyView = findViewById(R.id.data_null);
		backButton = (ImageButton)findViewById(R.id.ib_back);
		popupAnchor = (LinearLayout)findViewById(R.id.ll_message_center);
		backButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		// Paired with the unregister in onDetachedFromWindow; without that, the dispatcher would
		// keep a handler that refreshes a detached view.
		MessageDispatcher.getInstance().register(4101, messageListener);
		((MainActivity)getContext()).registerForContextMenu(listView);
		// The popup items come from a string array resource. MessageMenuListener handles them by
		// position and acts only on position 0.
		messagePopup = new ActionListPopup(getContext(), R.array.mf_popup_message_list_items, popupItemListener);
		MessageDispatcher.getInstance().send(4114, 0, "message");
	}

	public void onClick(View v)
	{
		if (v.getId() == R.id.ib_back)
			notifyHost();
	}

	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		MessageDispatcher.getInstance().unregister(4101, messageListener);
	}

	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		Conversation item = (Conversation)((Adapter)parent.getAdapter()).getItem(position);
		ViewParam vp = new ViewParam();
		vp.type = "pri_chat";
		vp.data = item;
		host.open(ChatView.class, vp);
	}

	public boolean onItemLongClick(AdapterView parent, View view, int position, long id)
	{
		// selectedIndex is stored before the popup shows, so the menu listener knows which session
		// to delete. A second long press while the popup is open closes it instead.
		selectedIndex = position;
		if (messagePopup != null) {
			if (messagePopup.isShowing())
			{
				messagePopup.dismiss();
			} else
			{
				messagePopup.showAtLocation(popupAnchor, Gravity.CENTER, 0, 0);
			}
		} 
		return false;
	}

	public final void refresh()
	{
		super.refresh();
		if (sessionList == null)
		{
			sessionList = new ArrayList();
		}
		// sessionList is reused across refreshes. setItems hands it to the adapter only while the
		// list view has no adapter; later refreshes refill it in place and notify.
		sessionList.clear();
		sessionList.addAll(ChatMessageManager.getInstance().getSessions());
		if (messageAdapter == null)
			messageAdapter = new MessageListAdapter();
		if (listView.getAdapter() == null)
		{
			messageAdapter.setItems(sessionList);
			listView.setAdapter(messageAdapter);
		} else
		{
			messageAdapter.notifyDataSetChanged();
		}
		if (sessionList.size() > 0)
		{
			emptyView.setVisibility(View.GONE);
		} else
		{
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	private ImageButton backButton;
	private ViewController host;
	private ListView listView;
	MessageListAdapter messageAdapter;
	List sessionList;
	/**
	 * -1 means no row has been long-pressed, and MessageMenuListener then skips deletion.
	 */
	int selectedIndex = -1;
	MessageHandler messageListener = new MessageCenterListener(this);
	private View emptyView;
	ActionListPopup messagePopup;
	private LinearLayout popupAnchor;
	AdapterView.OnItemClickListener popupItemListener = new MessageMenuListener(this);
}
