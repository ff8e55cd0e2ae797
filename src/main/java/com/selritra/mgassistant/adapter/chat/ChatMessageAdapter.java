/*
 * Turns a list of chat messages into rows of up to eight view types. Each type comes from the
 * message's msgType and from whether the sender's id matches the self user held by
 * ChatMessageManager. getView inflates the layout for that type only when no recycled view is
 * given. It then binds the message to the row and attaches the adapter's current listeners to the
 * cell. setItems must be called before the list asks for rows, because getItemViewType reads the
 * message without a null check.
 */
package com.selritra.mgassistant.adapter.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.ui.cell.BalloonLongClickListener;
import com.selritra.mgassistant.ui.cell.ChatBaseCell;
import com.selritra.mgassistant.ui.cell.ChatItemCallback;
import com.selritra.mgassistant.ui.cell.ChatLeftImageCell;
import com.selritra.mgassistant.ui.cell.ChatRightImageCell;
import com.selritra.mgassistant.ui.cell.MessageClickCallback;

import java.util.List;

public final class ChatMessageAdapter extends BaseAdapter
{
	/**
	 * Untyped element access; every element is cast to Message2 in getMessageAt.
	 */
	private List<?> items;
	
	/**
	 * Each listener is applied to cells on every getView call, so setting one later only reaches
	 * rows drawn after that.
	 */
	private ChatItemCallback photoClickListener;
    private MessageClickCallback portraitClickListener;
    private BalloonLongClickListener balloonLongClickListener;
	
	private Message2 getMessageAt(int p)
    {
        return null == items ? null : (Message2)items.get(p);
    }
	
	public final void setItems(List<?> items) 
	{
		this.items = items;
	}
	
	@Override
	public final int getCount() 
	{
        return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position) 
	{
        return getMessageAt(position);
	}

	@Override
	public final long getItemId(int position) 
	{
	    // Every row reports id 0, so item ids cannot tell rows apart.
	    return 0;
	}

	@Override
	public final int getItemViewType(int position)
	{
	    // odd types are messages from others (left), even types are own messages (right)
	    int type = 1;
	    Message2 cacheMessage = getMessageAt(position);
	    
	    // A null sender counts as someone else's message. Any msgType outside 1 to 4 keeps type 1,
	    // the left text row, even for your own messages. For example, msgType 3 sent by the self
	    // user gives type 6, and the same message from anyone else gives type 5.
	    switch(cacheMessage.msgType)
	    {
	    case 1:
		    if (null != cacheMessage.sender
		            && cacheMessage.sender.id == ChatMessageManager.getInstance().getSelfUser().id)
		    {
		    	type = 2;
		    }
		    break;
		case 2:
		    if (null != cacheMessage.sender
		            && cacheMessage.sender.id == ChatMessageManager.getInstance().getSelfUser().id)
		    {
		    	type = 4;
		    }
		    else
		    {
		    	type = 3;
		    }
		    break;
		case 3:
		    if (null != cacheMessage.sender
		            && cacheMessage.sender.id == ChatMessageManager.getInstance().getSelfUser().id)
		    {
		    	type = 6;
		    }
		    else
		    {
		    	type = 5;
		    }
		    break;
		case 4:
		    if (null != cacheMessage.sender
		            && cacheMessage.sender.id == ChatMessageManager.getInstance().getSelfUser().id)
		    {
		    	type = 8;
		    }
		    else
		    {
		    	type = 7;
		    }
		    break;
	    }
	    
	    return type;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) 
	{
		Message2 cacheMessage = getMessageAt(position);
		View ret = convertView;
		// The layout is chosen only when inflating, so a reused row keeps its layout. This relies
		// on the list returning only views of the type getItemViewType gave for the position.
		if(null==ret)
		{
			// Default in case the type switch below matches nothing.
			int layoutId = R.layout.mf_chat_list_left_text_view;
			
			switch(getItemViewType(position))
			{
            case 1:
                layoutId = R.layout.mf_chat_list_left_text_view;
                break;
            case 2:
                layoutId = R.layout.mf_chat_list_right_text_view;
        	    break;
            case 3:
                layoutId = R.layout.mf_chat_list_left_voice_view;
                break;
            case 4:
            	layoutId = R.layout.mf_chat_list_right_voice_view;
            	break;
            case 5:
                layoutId = R.layout.mf_chat_list_left_image_view;
                break;
            case 6:
            	layoutId = R.layout.mf_chat_list_right_image_view;
                break;
            // msgType 4 reuses the text layouts but keeps its own types 7 and 8, so those rows are
            // recycled separately from msgType 1 rows.
            case 7:
                layoutId = R.layout.mf_chat_list_left_text_view;
                break;
            case 8:
                layoutId = R.layout.mf_chat_list_right_text_view;
        	    break;
			}
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			ret = inflater.inflate(layoutId, null);
		}
		// Binding happens on every call, so a recycled cell is always rebound to the message now
		// at this position.
		if(ret instanceof com.selritra.mgassistant.ui.cell.AdapterCell)
		{
			((com.selritra.mgassistant.ui.cell.AdapterCell)ret).bind(cacheMessage, position, this);
		}
		
		// Listeners are set again each time, so a recycled cell picks up the current fields,
		// including null when none was set.
		if(ret instanceof ChatBaseCell)
		{
			((ChatBaseCell)ret).setOnPortraitClickListener(this.portraitClickListener);
			((ChatBaseCell)ret).setOnBalloonLongClickListener(this.balloonLongClickListener);
		}
		
		// Only the two image cell types receive the photo listener.
		if(ret instanceof ChatLeftImageCell)
		{
			((ChatLeftImageCell)ret).setOnPhotoClickListener(this.photoClickListener);
		}
		
		if(ret instanceof ChatRightImageCell)
		{
			((ChatRightImageCell)ret).setOnPhotoClickListener(this.photoClickListener);
		}
		
		return ret;
	}

    @Override
    public final int getViewTypeCount()
    {
        // getItemViewType only returns 1 to 8, all below this count, as the list requires of type
        // values.
        return 12;
    }
	
	//设置对象监听器
    public final void setOnBalloonLongClickListener(BalloonLongClickListener l) 
    {
    	balloonLongClickListener = l;
    }
	
	/**
	 * Not applied to rows already on screen until they are drawn again.
	 */
	public final void setOnPhotoClickListener(ChatItemCallback listener)
	{
		this.photoClickListener = listener;
	}
	
	public final void setOnPortraitClickListener(MessageClickCallback listener)
	{
		this.portraitClickListener = listener;
	}
}
