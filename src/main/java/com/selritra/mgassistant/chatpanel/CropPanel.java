/*
 * Shows an image given by Uri in a crop view with rotate and zoom buttons. On save it snapshots
 * the panel, cuts out the crop rectangle and writes it as a JPEG to a fixed temp file. It then
 * sends that path through the message dispatcher and dismisses the dialog. init must run before
 * refresh and onClick because it inflates the layout and looks up cropView and the buttons.
 * setDialog must be called before save is pressed. refresh decodes the image downsampled toward
 * the screen size.
 */
package com.selritra.mgassistant.chatpanel;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.selritra.mgassistant.R;
import com.selritra.runtime.RT;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.widget.crop.CropImageView;
import com.selritra.util.FileUtils;
import com.selritra.util.ToastUtil;
import com.selritra.util.imagecache.BitmapDecoder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 截图控制
 */
public final class CropPanel extends BaseView implements View.OnClickListener {
    private CropImageView cropView;
    /**
     * Pixel width and height of the decoded bitmap, recorded in refresh.
     */
    private int cropWidth;
    private int cropHeight;

    private Button saveButton, leftButton, rightButton, zoomInButton, zoomOutButton;

    public CropPanel(Context context) {
        super(context);
    }

    private int type = 0;
    private Dialog dialog;

    @Override
    public String getTag() {

        return "CropView";
    }

    @Override
    public void init() {

        super.init();
        setContentView(R.layout.mf_crop);
        cropView = (CropImageView) findViewById(R.id.image);
        zoomInButton = (Button) findViewById(R.id.zoomin);
        zoomOutButton = (Button) findViewById(R.id.zoomout);
        saveButton = (Button) findViewById(R.id.save);
        leftButton = (Button) findViewById(R.id.left);
        rightButton = (Button) findViewById(R.id.right);

        zoomInButton.setOnClickListener(this);
        zoomOutButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The rotate buttons turn the image 90 degrees either way and request a repaint. Zooming
        // is left to CropImageView itself.
        if (v.getId() == R.id.left) {
            cropView.setRoate(-90);
            cropView.postInvalidate();
        } else if (v.getId() == R.id.right) {
            cropView.setRoate(90);
            cropView.postInvalidate();
        } else if (v.getId() == R.id.zoomin) {
            cropView.zoomIn();
        } else if (v.getId() == R.id.zoomout) {
            cropView.zoomOut();
        } else if (v.getId() == R.id.save) {
            Bitmap bitmap = null;
            try {
                // Turning the drawing cache off and on again discards any old cache, so
                // getDrawingCache renders the panel as it looks now, with its current rotation and
                // zoom.
                this.setDrawingCacheEnabled(false);
                this.setDrawingCacheEnabled(true);
                // Copies the whole panel rendering, then cuts the crop edges out of it as
                // positions in that snapshot. For example, left 40, top 100, right 440 and bottom
                // 500 yield a 400 by 400 bitmap.
                bitmap = Bitmap.createBitmap(this.getDrawingCache());
                bitmap = Bitmap.createBitmap(bitmap, cropView.getCropLeft(), cropView.getCropTop(),
                        cropView.getCropRight() - cropView.getCropLeft(), cropView.getCropBottom() - cropView.getCropTop());

            } catch (Exception e) {
            } catch (Error e) {
            }
            // A null bitmap means capturing failed. The user gets a retry toast and the dialog
            // stays open.
            if (bitmap == null) {
                ToastUtil.showToast("操作失败 请重试");
            } else {
                FileUtils.ensureDirs();

                File sdCardDir = getContext().getCacheDir();
                sdCardDir.getPath();
                // The same file name in RT.tempDir is used every time, so each save replaces the
                // previous crop. An existing file is deleted before writing.
                File file = new File(RT.tempDir, "t_bak");

                filePath = file.getPath();
                if (file.exists()) {
                    file.delete();
                }
                try {
                    OutputStream outStream = new FileOutputStream(file);
                    // Written as JPEG at quality 100. An IOException is only logged, and the path
                    // is still dispatched afterwards.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                    outStream.flush();
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Receivers of message 4102 get the saved file path as the object argument. The
                // dialog holding this panel is then dismissed.
                MessageDispatcher.getInstance().send(4102, 0, filePath);
                dialog.dismiss();
            }
        }
    }

    /**
     * Path of the most recently saved crop, assigned during save.
     */
    String filePath;

    @Override
    public void refresh() {
        super.refresh();
        cropView.setNeedDash(false);
        try {
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // Only a Uri in viewParam.data is loaded. Any other data leaves the crop view as it
            // was.
            if (viewParam.data instanceof Uri) {
                Bitmap bitmap = decodeBitmap((Uri) viewParam.data, width, height);
                if (bitmap != null) {
                    cropWidth = bitmap.getWidth();
                    cropHeight = bitmap.getHeight();
                    cropView.setImageBitmapResetBase(bitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes in two passes. The first pass, with inJustDecodeBounds, only fills opts with the
     * image dimensions. The second pass decodes using the sample size BitmapDecoder computes for
     * the w by h target. The stream is opened again because the first read consumes it. Any
     * Exception or Error returns null.
     */
    private Bitmap decodeBitmap(Uri uri, int w, int h) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            ContentResolver resolver = getContext().getContentResolver();
            opts.inJustDecodeBounds = true;
            // Each pass wraps the content stream in a 16 KiB buffer.
            BitmapFactory.decodeStream(new BufferedInputStream(resolver.openInputStream(uri), 16 * 1024), null, opts);
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = BitmapDecoder.calculateInSampleSize(opts, w, h);
            Bitmap b = BitmapFactory.decodeStream(new BufferedInputStream(resolver.openInputStream(uri), 16 * 1024),
                    null, opts);
            return b;
        } catch (Exception e) {
        } catch (Error e) {
        }
        return null;
    }

    /**
     * Keeps the dialog that save dismisses once the crop is written.
     */
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }
}
