/*
 * List row that shows a user profile's avatar and nickname. The child views are found once after
 * inflation and refilled on every bind.
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.service.app.UserProfile;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

public class UserCell extends RelativeLayout implements AdapterCell {

	private TextView nameText;
	private ImageView avatarView;

	public UserCell(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final void bind(Object obj, int position, BaseAdapter adapter) {
		// A null item skips binding, so the previous avatar and name stay in place.
		if (obj != null) {
			UserProfile user = (UserProfile) obj;
			// The avatar is fetched through the shared image cache, with the default avatar
			// drawable as a placeholder.
			ImageRequest request = new ImageRequest(user.avatar);
			request.setPlaceholderRes(R.drawable.mf_ic_defualt_avatar);
			ImageCache.getInstance().display(request, this.avatarView);
			this.nameText.setText(user.nickname);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// bind depends on these fields, so inflation must finish before the first bind.
		this.avatarView = (ImageView) this.findViewById(R.id.icon_friend);
		this.nameText = (TextView) this.findViewById(R.id.tv_friend_name);
	}
}
