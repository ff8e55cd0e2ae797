/*
 * Row view that shows one game's icon as a rounded image, fetched through the shared image cache.
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.selritra.mgassistant.R;
import com.selritra.service.app.AppInfo;
import com.selritra.ui.roundimg.RoundedImageView;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

public class UserGameCell extends LinearLayout implements AdapterCell {

	private AppInfo game;
	private RoundedImageView gameIcon;

	public UserGameCell(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final void bind(Object obj, int position, BaseAdapter adapter) {
		if (obj != null) {
			// Keeps the bound AppInfo; a null item leaves the previous game and icon in place.
			this.game = (AppInfo) obj;
			ImageRequest request = new ImageRequest(game.icon);
			// The default game icon is shown as a placeholder while the image loads.
			request.setPlaceholderRes(R.drawable.mf_ic_default_game_icon);
			ImageCache.getInstance().display(request, this.gameIcon);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// bind draws into this view, so it must be found before the first bind.
		this.gameIcon = (RoundedImageView) this.findViewById(R.id.iv_game_icon);
	}
}
