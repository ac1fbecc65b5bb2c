package com.bratetra.shop.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.bratetra.shop.LifeApplication;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.ToastUtils;

import java.io.File;

/**
 * Takes a full-size photo with the camera app. The result comes back to the activity with request
 * code 10086 (PictureHelper handles it) and getFile gives the photo.
 */
public class PhotographHelper {

    static final int REQUEST_CAMERA = 10086; // 拍照请求码
    private final Activity activity;
    private File photoFile;

    public PhotographHelper(Activity activity) {
        this.activity = activity;
    }

    public void startCamera() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            Uri uri = FileProvider.getUriForFile(activity, LifeApplication.APP_FileProvider, photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            L.e(e);
            ToastUtils.show("无法打开相机");
        }
    }

    /**
     * The photo written by the camera, or null if there is none. data is not read: with
     * EXTRA_OUTPUT the camera writes to the file and may return no data.
     */
    public File getFile(Intent data) {
        if (photoFile != null && photoFile.exists() && photoFile.length() > 0) {
            return photoFile;
        }
        return null;
    }
}
