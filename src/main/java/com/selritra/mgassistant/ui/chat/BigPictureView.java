/*
 * Shows a chat message's picture full screen in a zoomable PhotoView. refresh decodes a local file
 * named by the message's extraData to screen size, or else loads message.content as a URL through
 * ImageCache with a placeholder and an AvatarCallback. The save button writes the held bitmap into
 * the system photo album. A tap closes the hosting dialog when one was set, otherwise pops this
 * view from its window manager.
 */
package com.selritra.mgassistant.ui.chat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.window.manager.MFFloatManager;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.runtime.RT;
import com.selritra.ui.view.BaseView;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;
import com.selritra.util.imagecache.BitmapDecoder;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;
import com.selritra.util.imagecache.DisplaySize;

import java.io.File;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class BigPictureView extends BaseView implements OnClickListener, PhotoViewAttacher.OnViewTapListener {
	private PhotoView bigPicture;
	private View loadingContent;
	private TextView percentText;
	TextView saveButton;

	private Message2 message;
	private Dialog dialog;
	/**
	 * Package-visible, so same-package code can also set it; onClick saves only when it is
	 * non-null.
	 */
	Bitmap bitmap = null;

	public BigPictureView(Context context) {
		super(context);
	}

	@Override
	public final void onViewTap(View view, float x, float y) {
		// A dialog, when set, takes priority: the tap only closes it and no view is popped.
		if (dialog != null) {
			this.dialog.dismiss();
			return;
		}

		if (this.getManager() == null) {
			return;
		}
		// Only these two manager types are handled; a tap under any other manager does nothing.
		if (this.getManager() instanceof MFFloatManager) {
			MFFloatManager.getInstance().popView();
		} else if (this.getManager() instanceof MFWindowManager) {
			MFWindowManager.getInstance().popView();
		}
	}

	@Override
	public String getTag() {
		return "FloatBigPictureView";
	}

	@Override
	public final void init() {
		super.init();
		this.setContentView(R.layout.mf_float_shortcut_chat_picture_view);

		this.bigPicture = (PhotoView) this.findViewById(R.id.iv_big_picture);
		this.loadingContent = this.findViewById(R.id.loading_content);
		this.percentText = (TextView) this.findViewById(R.id.tv_percent);
		this.saveButton = (TextView) this.findViewById(R.id.save_image);

		this.bigPicture.setOnViewTapListener(this);
		this.saveButton.setOnClickListener(this);

		// Hidden until a bitmap exists; refresh shows it after a successful local decode.
		this.saveButton.setVisibility(View.GONE);
	}

	/**
	 * 保存图片至手机数据存储区
	 */
	@Override
	public void onClick(View view) {
		if (bitmap != null) {

			try {
				// insertImage adds the bitmap to the media store with an empty title and returns
				// the new entry's URI string, which the broadcast below appends to the external
				// storage path.
				String url = MediaStore.Images.Media.insertImage(RT.appContext.getContentResolver(), bitmap, "",
						null);
				AppCore.getInstance();
				ToastUtil.showToast("图片已收藏到手机相册中");
				// Hidden after saving so the same picture is not saved again from this view.
				this.saveButton.setVisibility(View.GONE);
				this.getContext().sendBroadcast(
						new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
								+ Environment.getExternalStorageDirectory() + url)));
			} catch (Exception ex) {
				// Any failure is only logged; if it happens after the toast, the button is already
				// hidden.
				ex.printStackTrace();
			}
		} else {
			ToastUtil.showToast("请稍候再试,图片加载中");
		}
	}

	@Override
	public final void refresh() {
		super.refresh();
		// viewParam.data must be a Message2; any other type fails this cast, and null fails on the
		// next line.
		this.message = (Message2) this.viewParam.data;

		// The local file is preferred whenever extraData names a file that exists.
		if (!StringUtils.isEmpty(this.message.extraData) && new File(this.message.extraData).exists()) {
			DisplaySize size = new DisplaySize();
			size.setWidth(this.getResources().getDisplayMetrics().widthPixels);
			size.setHeight(this.getResources().getDisplayMetrics().heightPixels);
			// Sampled down toward the screen size, for example 1080x1920, and decoded as RGB_565
			// at two bytes per pixel to keep large photos small in memory.
			this.bitmap = BitmapDecoder.decodeSampledFile(message.extraData, size, Bitmap.Config.RGB_565);
			this.bigPicture.setImageBitmap(this.bitmap);
			// The decoder result can be null, and then the save button stays hidden.
			if (bitmap != null) {
				this.saveButton.setVisibility(View.VISIBLE);
			}
		} else {
			String url = this.message.content;

			ImageRequest request = new ImageRequest(url);
			request.setCallback(new AvatarCallback(this));
			request.setPlaceholderRes(R.drawable.mf_chat_image_default_round);

			ImageCache.getInstance().display(request, this.bigPicture);
		}
	}

	/**
	 * Set when this view is hosted inside a Dialog; it changes what a tap does in onViewTap.
	 */
	public void setDialog(Dialog dialog) {
		this.dialog = dialog;
	}
}
