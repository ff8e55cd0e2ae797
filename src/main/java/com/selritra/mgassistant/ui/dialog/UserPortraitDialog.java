/*
 * Dialog that shows a user portrait enlarged in a square sized from the screen, filled through the
 * shared ImageCache by loadPortrait. The constructor first applies wrap-content, centred
 * attributes, then measures the display and replaces them with an absolute size and position.
 */
package com.selritra.mgassistant.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.selritra.mgassistant.R;
import com.selritra.util.CoreUtils;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

/**
 * 大图查看头像
 */
public class UserPortraitDialog extends Dialog {
	
	private ImageView portraitImage;
	private ImageView smallPortraitImage;
	
	@SuppressLint("NewApi")
	public UserPortraitDialog(Context context) {
		super(context, R.style.mf_CommonDialog);
		

		
		setCanceledOnTouchOutside(false);
		getWindow().getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().getAttributes().y = 0;
		getWindow().setGravity(Gravity.CENTER);
		getWindow().setAttributes(getWindow().getAttributes());

		setContentView(R.layout.mf_dialog_userportrait);
		
		
		Window win = this.getWindow();
		int width = 0;
		int height = 0;
		
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display d = wm.getDefaultDisplay();
		// Display.getSize exists from Honeycomb MR2 on; older platforms fall back to the
		// deprecated getWidth and getHeight.
		if (CoreUtils.hasHoneycombMR2()) {
			Point point = new Point();
			d.getSize(point);
			width = point.x;
			height = point.y;
		} else {
			width = d.getWidth();
			height = d.getHeight();
		}
		

		
		WindowManager.LayoutParams params = win.getAttributes();

		// TOP|LEFT makes params.x and params.y offsets from the screen's top-left corner,
		// overriding the earlier CENTER gravity.
		win.setGravity(Gravity.TOP | Gravity.LEFT);
		
		// a square of 90% of the shorter screen side, centred on the screen
		int scaledHeight = (int) (height * 0.9);
		int scaledWidth = (int) (width * 0.9);
		
		// Both sides take the smaller scaled value. For a 1080x1920 screen, 972 and 1728 give a
		// 972x972 window at x 54 and y 474.
		params.height = scaledHeight > scaledWidth ? scaledWidth : scaledHeight;
		params.width = scaledHeight <= scaledWidth ? scaledHeight : scaledWidth;
		params.x = (width - params.width) / 2;
		params.y = (height - params.height) / 2;
		params.alpha = 1.0f;

		win.setAttributes(params);
		
		portraitImage = (ImageView) findViewById(R.id.image);
		smallPortraitImage = (ImageView) findViewById(R.id.image_s);
		
	}
	
	
	public final void loadPortrait(ImageRequest request) {
		// A null request is ignored, and the image view keeps whatever it already showed.
		if(request != null) {
			ImageCache.getInstance().display(request, portraitImage);
		}
	}

}
