package com.bratetra.shop.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bratetra.shop.R;

/**
 * Permission explanations. The tip dialog sits at the top of the screen, without blocking it,
 * while the system asks for a permission; it is shown only when the user accepted the agreement
 * (LocalSPUtils "is_open_permission_tip_function" is "true") and the permissions are not all
 * granted yet. The fail dialog leads to the app's system settings after a denial.
 */
public class PermissionsDialogUtil {

    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] CAMERA_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static Dialog tipsDialog;
    private static Activity tipsOwner;

    /**
     * type 1: location; type 2: camera and storage.
     */
    public static void isShowPermissionDialogTips(Activity activity, int type) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!"true".equals(LocalSPUtils.getInstance().getString("is_open_permission_tip_function"))) {
            return;
        }
        String[] permissions = type == 1 ? LOCATION : CAMERA_STORAGE;
        if (allGranted(activity, permissions)) {
            return;
        }
        dismissPermissionDialog();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_permission_tips);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        if (type == 1) {
            tvTitle.setText("定位权限使用说明");
            tvContent.setText("用于获取您的位置信息，以便选择店铺地址和搜索附近的地点。");
        } else {
            tvTitle.setText("相机和存储权限使用说明");
            tvContent.setText("用于拍照、扫描二维码以及从相册选择图片上传。");
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
        }
        tipsDialog = dialog;
        tipsOwner = activity;
    }

    /**
     * Closes the tip dialog; does nothing when none is showing.
     */
    public static void dismissPermissionDialog() {
        Dialog dialog = tipsDialog;
        Activity owner = tipsOwner;
        tipsDialog = null;
        tipsOwner = null;
        if (dialog != null && dialog.isShowing() && owner != null && !owner.isDestroyed()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                L.e(e);
            }
        }
    }

    /**
     * After a denial: type 2 location, type 3 camera, other values storage. "去设置" opens the
     * app's page in the system settings; "取消" closes the dialog, and also the screen when
     * finishActivity is true.
     */
    public static void showPermissionFailDialog(Activity activity, int type, boolean finishActivity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String name;
        if (type == 2) {
            name = "定位";
        } else if (type == 3) {
            name = "相机";
        } else {
            name = "存储";
        }
        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_permission_fail, activity);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        tvContent.setText("您拒绝了" + name + "权限，相关功能无法使用。请到系统设置中为本应用开启" + name + "权限。");
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (finishActivity) {
                activity.finish();
            }
        });
        tvOk.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        });
    }

    private static boolean allGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
