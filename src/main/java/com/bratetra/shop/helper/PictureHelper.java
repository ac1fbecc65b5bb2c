/*
 * Gets an image or video file for a BaseActivity from the camera, the gallery or the video picker.
 * choicePicture shows a bottom sheet that starts either the camera, after a permission check, or
 * the gallery. The host must forward its onActivityResult here, where each request code becomes a
 * File passed to the callback set by setOnSuccessCallBack. Video files are resolved on a
 * background thread, and their callback is posted through HandlerUtils.
 */
package com.bratetra.shop.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.WindowManager;

import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.callBack.CallBack;
import com.bratetra.shop.utils.DialogUtils;
import com.bratetra.shop.utils.HandlerUtils;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.PermissionsDialogUtil;
import com.bratetra.shop.utils.ThreadUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.bratetra.shop.utils.my.MyUtils;

import java.io.File;

public class PictureHelper {


    /**
     * These request codes must not clash with other codes the host activity handles in
     * onActivityResult.
     */
    public static final int PICK_PHOTO_DATA = 1083;
    public static final int PICK_VIDEO_DATA = 1084;
    private BaseActivity activity;
    private PhotographHelper photographHelper;
    private CallBack<File> onSuccessCallBack;


    public PictureHelper(BaseActivity activity, PhotographHelper photographHelper) {
        this.activity = activity;
        this.photographHelper = photographHelper;
    }

    public void choicePicture() {
        final Dialog picture = DialogUtils.getDialogBottom(R.layout.dialog_life_choice_picture, activity);
        picture.findViewById(R.id.tv_clear).setOnClickListener(view -> picture.dismiss());
        picture.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        picture.findViewById(R.id.tv_photograph).setOnClickListener(view -> {
            picture.dismiss();
            startCameraCheck();
        });
        picture.findViewById(R.id.tv_album).setOnClickListener(view -> {
            picture.dismiss();
            getPhoto();
        });
    }

    /**
     * Unlisted request codes fall through, so the host can forward every result here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PICK_PHOTO_DATA:
                L.d("从相册选择图片返回");
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    File file = MyUtils.getPictureFile(uri, activity);
                    // MyUtils.getPictureFile is tried first, and the MediaStore query in getFile
                    // is used only when it returns null.
                    if (file == null) {
                        // Fallback: read the MediaStore DATA column when MyUtils.getPictureFile gives no
                        // file.
                        file = getFile(uri);
                    }
                    if (file != null) {
                        if (onSuccessCallBack != null)
                            onSuccessCallBack.callBack(file);
                    } else {
                        // The toast appears only when neither route yields a file.
                        ToastUtils.show("操作失败");
                    }
                }
                break;
            case PICK_VIDEO_DATA:
                L.d("选择视频返回");
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // Resolving the video file runs on the shared executor, off the calling
                    // thread.
                    ThreadUtils.scheduledExecutorService.execute(() -> {
                        File file = MyUtils.getVideoFile(uri, activity);
                        if (file == null) {
                            ToastUtils.show("操作失败");
                        } else {
                            if (onSuccessCallBack != null) {
                                // The callback is posted through HandlerUtils instead of running
                                // on the worker thread.
                                HandlerUtils.postRunnable(() -> onSuccessCallBack.callBack(file));
                            }
                        }
                    });
                }
                break;
            case PhotographHelper.REQUEST_CAMERA: // 拍照请求码
                L.d("拍照获取图片");
                if (resultCode == Activity.RESULT_OK) {
                    File file = photographHelper.getFile(data);
                    // A null camera file is dropped silently, without the toast the album path
                    // shows.
                    if (file != null) {
                        if (onSuccessCallBack != null)
                            onSuccessCallBack.callBack(file);
                    }
                }
                break;
        }
    }

    /**
     * Returns null for a missing or zero-length file or on any exception, and the cursor is closed
     * on both paths.
     */
    private File getFile(Uri uri) {
        Cursor cursor = null;
        try {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            cursor = activity.getContentResolver().query(uri, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String imagePath = cursor.getString(columnIndex);
            cursor.close();
            File file = new File(imagePath);
            // A zero-length file counts as not found, so the caller falls through to the failure
            // toast.
            if (file.exists() && file.length() != 0) {
                return file;
            }
        } catch (Exception e) {
            L.e(e);
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * Shows a permission tip first. If permissions are granted, the tip is dismissed and the
     * camera opens; otherwise permissions are requested, and this code does not start the camera
     * afterwards.
     */
    private void startCameraCheck() {
        PermissionsDialogUtil.isShowPermissionDialogTips(activity, 2);
        if (RequestPermissionsHelper.checkPermissions(activity)) {
            PermissionsDialogUtil.dismissPermissionDialog();
            photographHelper.startCamera();
        } else {
            RequestPermissionsHelper.requestPermissions(activity);
        }
    }


    public void getPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Gives the picker read and write access to the returned URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, PICK_PHOTO_DATA);
    }

    /**
     * choicePicture does not offer video, so callers invoke getVideo directly.
     */
    public void getVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_PICK);
        activity.startActivityForResult(intent, PICK_VIDEO_DATA);
    }

    /**
     * One callback serves all three sources, and setting it replaces the previous one.
     */
    public void setOnSuccessCallBack(CallBack<File> onSuccessCallBack) {
        this.onSuccessCallBack = onSuccessCallBack;
    }
}
