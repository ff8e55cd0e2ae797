/*
 * Takes a dispatcher message carrying a picked image path, stores that path on the owning
 * MyInfoView, shows a downscaled preview in its avatar view, then uploads the file while a loading
 * dialog is shown. The owner's responseHandler receives the upload result. The handler unregisters
 * itself whenever any message arrives, so it must be registered again before the next pick.
 */
package com.selritra.mgassistant.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.selritra.mgassistant.ui.dialog.LoadingDialog;
import com.selritra.net.http.DownloadManager;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.api.UploadApi;
import com.selritra.util.StringUtils;

import java.io.File;

public final class AvatarUploadHandler
implements
	MessageHandler
{
	final MyInfoView owner;

	public AvatarUploadHandler(final MyInfoView owner)
	{
		this.owner = owner;
	}

	@Override
	public final void handleMessage(final int what,
			final int arg1,
			final int arg2,
			final Object obj)
	{
		// Unregistering comes before the switch, so even a code the switch ignores ends this
		// handler's registration for that code.
		MessageDispatcher.getInstance().unregister(what, this);

		switch (what)
		{
			case 4102:
				if(obj != null)
				{
					owner.avatarPath = obj.toString();

					if(!TextUtils.isEmpty(owner.avatarPath))
					{
						BitmapFactory.Options option = new BitmapFactory.Options();

						// With inJustDecodeBounds set, this first decode only fills outWidth and
						// outHeight and allocates no pixels.
						option.inJustDecodeBounds = true;

						BitmapFactory.decodeFile(owner.avatarPath, option);

						int sampleSize = 1;

						// The sample size doubles while both halved dimensions stay at least 200;
						// for 1600x1200 it goes 1 to 2 (800x600) to 4 (400x300), then stops
						// because 1200/8 is 150, so the preview decodes at 400x300.
						while (option.outWidth / (sampleSize * 2) >= 200 && option.outHeight / (sampleSize * 2) >= 200)
						{
							sampleSize *= 2;
						}

						option.inSampleSize = sampleSize;

						option.inJustDecodeBounds = false;

						Bitmap bitmap = BitmapFactory.decodeFile(owner.avatarPath, option);

						owner.avatarView.setImageBitmap(bitmap);

						if (!StringUtils.isEmpty(owner.avatarPath))
						{
							File file = new File(owner.avatarPath);

							// The dialog is created once and reused for later uploads.
							if (owner.loadingDialog == null)
							{
								owner.loadingDialog = new LoadingDialog(owner.getContext());
							}

							owner.loadingDialog.setContent("正在上传头像");
							owner.loadingDialog.show();

							UploadApi.getInstance();

							// The endpoint is the configured upload base joined with "upload",
							// plus fixed query parameters for the source and the image type.
							String url = ServiceConfig.joinUrl(ServiceConfig.uploadUrl, "upload") + "?from=mga&type=image";

							DownloadManager.getInstance().upload(
								url, file, owner.responseHandler);
						}
					}
				}
			break;
		}
	}
}
