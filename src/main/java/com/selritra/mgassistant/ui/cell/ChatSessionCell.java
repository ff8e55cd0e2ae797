package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.util.EmojiUtils;
import com.selritra.util.TimeUtils;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

/**
 * 聊天会话界面
 * 
 *
 */
public class ChatSessionCell extends RelativeLayout implements AdapterCell {
	
	/**
	 * 头像
	 */
	private ImageView avatarIcon;
	
	/**
	 * 新消息提示
	 */
	private TextView tipText;
	
	/**
	 * 姓名
	 */
	private TextView nicknameText;
	
	/**
	 * 标识图标
	 */
	private ImageView signIcon;
	
	/**
	 * 时间
	 */
	private TextView datetimeText;
	
	/**
	 * 消息内容
	 */
	private TextView messageText;
	
	public ChatSessionCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		avatarIcon = (ImageView) findViewById( R.id.iv_avatar );
		tipText = (TextView) findViewById( R.id.tv_tip );
		nicknameText = (TextView)findViewById( R.id.tv_nickname );
		signIcon = (ImageView) findViewById( R.id.iv_sign );
		datetimeText = (TextView) findViewById( R.id.tv_datetime );
		messageText = (TextView) findViewById( R.id.tv_message );
	}
	
	/**
	 * Only Conversation data is bound. Null or other types return early, so the views keep
	 * whatever an earlier bind set.
	 */
	@Override
	public final void bind(Object data, int position, BaseAdapter adapter) {
		if( data == null || !(data instanceof Conversation)){
			return;
		}
		
		Conversation conversation = (Conversation)data;
		
		Message2 message = conversation.message;
		nicknameText.setText(conversation.nickName);
        // The timestamp is in milliseconds. It is divided to seconds and narrowed to int before
        // formatting, e.g. 1500000000123 ms becomes 1500000000 s.
        datetimeText.setText(TimeUtils.formatTime((int)(message.timestamp / 1000L)) );
        
        // Only type 2 shows the sign icon. It is hidden otherwise so a reused row does not keep
        // it.
        if( conversation.type == 2 ){
        	signIcon.setVisibility(View.VISIBLE);
        }else {
        	signIcon.setVisibility(View.GONE);
        }
        
        ImageRequest request = new ImageRequest(conversation.avatar);
        request.setPlaceholderRes(R.drawable.mf_ic_defualt_avatar);
        ImageCache.getInstance().display(request, avatarIcon);
        
        // A zero or negative unread count hides the badge.
        if( conversation.unread_count > 0 ){
        	tipText.setText(String.valueOf(conversation.unread_count));
        	tipText.setVisibility(View.VISIBLE);
        }else {
        	tipText.setVisibility(View.GONE);
        }
        
        // Types 1 to 4 each set the preview. For any other type the text is left unchanged. If one
        // of the caught exceptions occurs, type 1 leaves it unchanged too.
        if( message.msgType == 1 ){
        	try {
        		// The pattern matches tokens such as "[e]emoji_12[/e]".
        		SpannableString ss = EmojiUtils.parseEmoji( getContext(), message.content, "\\[e\\]emoji_\\d+\\[/e\\]");
        		messageText.setText(ss);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
        }else if( message.msgType == 3 ){
        	messageText.setText("[图片]");
        }else if( message.msgType == 2){
        	messageText.setText("[语音]");
        }else if( message.msgType == 4){
        	messageText.setText("[链接]");
        }
	}

}
