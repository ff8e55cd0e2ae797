/*
 * Search-result row that shows a found user with an add button. bind stores the UserProfile and
 * fills the avatar and name. A tap on the add button either refuses when the user is the logged-in
 * account, or opens the friend-request view in the hosting ViewController with that user as its
 * data.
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
import com.selritra.mgassistant.ViewController;
import com.selritra.mgassistant.ui.AddFriendSendMessageView;
import com.selritra.service.app.UserProfile;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.ToastUtil;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

public class UserSearchCell extends RelativeLayout implements View.OnClickListener, AdapterCell {

	private UserProfile user;
	private TextView nameText;
	private Button addButton;
	private ImageView avatarView;
	
	public UserSearchCell(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final void bind(final Object obj, int position, BaseAdapter adapter) {
		// Any item that is not a UserProfile is ignored and the previously bound user is kept, so
		// a later tap acts on that earlier user.
		if(obj!=null && obj instanceof UserProfile){
            this.user = (UserProfile) obj;
            ImageRequest request = new ImageRequest(this.user.avatar);
            request.setPlaceholderRes(R.drawable.mf_ic_defualt_avatar);
            ImageCache.getInstance().display(request, this.avatarView);
            this.nameText.setText(this.user.nickname);
		}
	}
	
	@Override
	public void onClick(View view) {
		// Compares uids with the logged-in account. When no user is bound, the check is false and
		// the else branch opens the view with null data.
		if(user != null && user.uid == LoginManager.getInstance().getUid()){
			ToastUtil.showToast("无法添加自己为好友");
		}else{
			// The context is cast directly, so this cell must live inside a ViewController
			// context.
			ViewController activity = (ViewController) getContext();
			ViewParam param = new ViewParam();
			param.data = this.user;
			activity.open(AddFriendSendMessageView.class, param);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.avatarView = (ImageView) this.findViewById(R.id.icon_friend);
		this.nameText = (TextView) this.findViewById(R.id.tv_friend_name);
		this.addButton = (Button) this.findViewById(R.id.btn_add);
		// This cell handles the add button's clicks itself, so here onClick only ever receives
		// that button.
		this.addButton.setOnClickListener(this);
	}
}
