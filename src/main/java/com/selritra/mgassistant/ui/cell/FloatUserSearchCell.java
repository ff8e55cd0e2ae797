/*
 * A search-result row for one user profile. Bind shows the avatar, loaded through the image cache
 * with a default avatar, and the nickname. The add button opens a SendRequestView window with the
 * bound profile as its data.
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
import com.selritra.mgassistant.ui.chat.SendRequestView;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.service.app.UserProfile;
import com.selritra.ui.view.manager.ViewParam;

/**
 * 用户搜索结果
 * 
 *
 */
public class FloatUserSearchCell extends RelativeLayout implements View.OnClickListener, AdapterCell {
	
	/**
	 * 头像
	 */
	private ImageView avatarIcon;

	/**
	 * 姓名
	 */
	private TextView nicknameText;
	
	/**
	 * 添加按钮
	 */
	private Button addButton;

	/**
	 * 用户信息
	 */
	private UserProfile user;
	
	public FloatUserSearchCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		avatarIcon = (ImageView)findViewById( R.id.icon_friend );
		nicknameText = (TextView)findViewById( R.id.tv_friend_name );
		addButton = (Button)findViewById( R.id.btn_add );
		addButton.setOnClickListener(this);
	}
	
	@Override
	public final void bind(Object data, int position, BaseAdapter adapter) {
		// Null or non-UserProfile data returns early and keeps the previously bound user, which
		// the add button then still uses.
		if( data == null || !(data instanceof UserProfile)){
			return;
		}
		
		user = (UserProfile)data;
		
		//设置图片
        com.selritra.util.imagecache.ImageRequest request = new com.selritra.util.imagecache.ImageRequest(user.avatar);
        request.setDefaultResId(R.drawable.mf_ic_defualt_avatar);
        com.selritra.util.imagecache.ImageCache.getInstance().loadImage(request, avatarIcon);
        
        //设置昵称
        nicknameText.setText(user.nickname);
	}

	@Override
	public void onClick(View v) {
		// The click passes the user field as it stands at click time, so it follows the most
		// recent successful bind.
		ViewParam param = new ViewParam();
		param.data = user;
		MFWindowManager.getInstance().showView(SendRequestView.class, param);
	}
	
}
