package com.selritra.mgassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.selritra.mgassistant.ui.MyInfoView;
import com.selritra.service.logic.LoginManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs of my profile: sex, signature, and the avatar picked from the album, cropped and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ScreensBase {
    @Test
    public void sexSignatureAndAvatarReachTheServer() throws Exception {
        launch();
        registerByEmail("gil@example.com", "Gil", "secret1");
        await(loggedIn(true));
        click(meTab(), R.id.info_top);
        final View info = top(main);
        assertTrue(info instanceof MyInfoView);

        click(info, R.id.sex_content);
        View sex = dialog();
        click(sex, R.id.btn_female);
        click(sex, R.id.btn_next);
        await(() -> LoginManager.getInstance().userInfo.sex == 2);
        await(() -> "女".equals(text(info, R.id.tv_sex)));

        click(info, R.id.sign_content);
        View sign = dialog();
        type(sign, R.id.editFeed, "爱玩星海");
        click(sign, R.id.tv_save);
        await(() -> "爱玩星海".equals(LoginManager.getInstance().userInfo.sign));

        click(info, R.id.user_icon);
        click(dialog(), R.id.album);
        Intent pick = shadowOf(main).getNextStartedActivity();
        Activity photo = start(pick);
        Intent album = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File png = new File(photo.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(photo).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle(); // the crop dialog is laid out
        click(dialog(), R.id.save);
        await(() -> LoginManager.getInstance().userInfo.avatar != null
                && LoginManager.getInstance().userInfo.avatar.startsWith(backend.url() + "/file/get/"));
        assertTrue(photo.isFinishing());
    }

    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }
}
