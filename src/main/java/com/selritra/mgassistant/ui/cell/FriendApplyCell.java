/*
 * A row in the contact-request list. Bind shows the requester's avatar, nickname and verification
 * message. It then chooses between a status text and an add button, based on who sent the request
 * and its status. A click on the add button posts an accept request to the friend service for the
 * bound profile's uid, with the current atom as a common parameter. The reply goes to a
 * FriendApplyHandler built around this cell.
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.FriendApplyItem;
import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonParams;
import com.selritra.runtime.RT;
import com.selritra.service.api.FriendApi;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.logic.LoginManager;

import org.json.JSONException;

/**
 * 联系人申请列表
 * 
 *
 */
public class FriendApplyCell extends RelativeLayout implements View.OnClickListener, AdapterCell {
	
	/**
	 * 头像
	 */
	private ImageView avatarIcon;

	/**
	 * 姓名
	 */
	private TextView nicknameText;
	
	/**
	 * 验证消息
	 */
	private TextView messageText;
	
	/**
	 * 添加按钮
	 */
	Button addButton;
	
	/**
	 * 状态
	 */
	TextView statusText;

	/**
	 * 申请信息
	 */
	FriendApplyItem request;
	
	public FriendApplyCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		avatarIcon = (ImageView)findViewById( R.id.icon_friend );
		nicknameText = (TextView)findViewById( R.id.tv_friend_name );
		messageText = (TextView)findViewById( R.id.message );
		addButton = (Button)findViewById( R.id.btn_add );
		statusText = (TextView)findViewById( R.id.tv_tip );
		
		addButton.setOnClickListener(this);
	}
	
	@Override
	public final void bind(Object data, int position, BaseAdapter adapter) {
		// Null or other types return early and keep the previous request, which a later click
		// still uses.
		if( data == null || !(data instanceof FriendApplyItem)){
			return;
		}
		
		request = (FriendApplyItem)data;
		
		//设置图片
        com.selritra.util.imagecache.ImageRequest imgReq = new com.selritra.util.imagecache.ImageRequest(request.profile.avatar);
        imgReq.setDefaultResId(R.drawable.mf_ic_defualt_avatar);
        com.selritra.util.imagecache.ImageCache.getInstance().loadImage(imgReq, avatarIcon);
        
        //设置昵称
        nicknameText.setText(request.profile.nickname);
        
        //设置验证消息
        messageText.setText("验证消息:"+request.message);
        
        // Requests sent by the logged-in user never show the add button; they show the waiting
        // text while status is 0 and the added text otherwise.
        if( request.fromUid == LoginManager.getInstance().getUid() ){
            if( request.status == 0 ){
            	statusText.setText("等待验证");
            	statusText.setVisibility(View.VISIBLE);
            	addButton.setVisibility(View.GONE);
            }else {
            	statusText.setText("已添加");
            	statusText.setVisibility(View.VISIBLE);
            	addButton.setVisibility(View.GONE);
            }
        }else {
        	// Requests from others show the add button only while status is 0; any other status
        	// shows the added text instead.
        	if( request.status == 0 ){
            	statusText.setText("等待验证");
            	// The waiting text is set but hidden, so the add button alone fills that slot.
            	statusText.setVisibility(View.GONE);
            	addButton.setVisibility(View.VISIBLE);
        	}else {
            	statusText.setText("已添加");
            	statusText.setVisibility(View.VISIBLE);
            	addButton.setVisibility(View.GONE);
        	}
        }
	}

	@Override
	public void onClick(View v) {
		FriendApplyItem item = request;
		FriendApi.getInstance();
		// The accept targets the bound profile's uid, not fromUid.
		long toUid = item.profile.uid;
		FriendApplyHandler handler = new FriendApplyHandler(this);
		String url = ServiceConfig.buildUrl(ServiceConfig.friendUrl, "request_accept");
		
		//请求体
		JsonParams body = new JsonParams();
		// A JSONException while adding a field is printed, and the request is still posted without
		// that field.
		try {
			body.put("to_uid", toUid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		//公共参数
		JsonParams params = new JsonParams();
		try {
			params.put("atom", RT.getAtom());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The body goes out as the request body and the atom as the separate parameter set; the
		// reply goes to the handler that holds this cell.
		DownloadManager.getInstance().post(url, params, body, handler);
	}
	
}
