package com.selritra.mgassistant;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.selritra.mgassistant.ui.dialog.CropDialog;
import com.selritra.runtime.RT;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照或从相册选图（可截图），结果路径通过消息4102发出
 */
public class GetPhotoActivity extends Activity {

	private File photoFile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FileUtils.ensureDirs();
		photoFile = new File(RT.tempDir, "t_photo");
		Intent intent;
		if ("take_photo".equals(getIntent().getAction())) {
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
		} else {
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
		}
		try {
			startActivityForResult(intent, 1);
		} catch (Exception e) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Uri uri = data != null && data.getData() != null ? data.getData() : Uri.fromFile(photoFile);
		if (resultCode != RESULT_OK) {
			finish();
		} else if (getIntent().getBooleanExtra("need_crop", false)) {
			// 截图后由CropPanel发出图片路径
			CropDialog dialog = new CropDialog(this);
			ViewParam param = new ViewParam();
			param.data = uri;
			dialog.setViewParam(param);
			dialog.setOnDismissListener(new GetPhotoDismissListener(this));
			dialog.show();
		} else {
			try {
				if (data != null && data.getData() != null) {
					InputStream in = getContentResolver().openInputStream(uri);
					OutputStream out = new FileOutputStream(photoFile);
					FileUtils.copy(in, out);
					in.close();
					out.close();
				}
				MessageDispatcher.getInstance().send(4102, 0, photoFile.getPath());
			} catch (Exception e) {
				e.printStackTrace();
			}
			finish();
		}
	}
}
