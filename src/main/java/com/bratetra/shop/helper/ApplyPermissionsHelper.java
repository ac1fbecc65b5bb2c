/*
 * Wraps Android runtime permission requests. A request either runs the callback at once, when
 * every permission is already granted, or asks the system. The host then forwards the result's
 * request code to onRequestPermissionsResult, which checks again and runs the same callback. The
 * activity, permissions, code and callback are kept in fields between the two calls, so the same
 * instance must receive both.
 */
package com.bratetra.shop.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class ApplyPermissionsHelper {


    private PermissionGrantedCallBack permissionGrantedCallBack;
    private String[] neededPermissions;
    private Activity activity;
    private int requestCode;

    public static ApplyPermissionsHelper getInstance() {
        // Returns a new object on each call, not a shared one, so keep the returned instance and
        // pass the permission result to that same object.
        return new ApplyPermissionsHelper();
    }

    public void requestPermissions(Activity activity, String[] neededPermissions, int requestCode, PermissionGrantedCallBack permissionGrantedCallBack) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.neededPermissions = neededPermissions;
        this.permissionGrantedCallBack = permissionGrantedCallBack;
        if (!checkPermissions(activity, neededPermissions)) {
            ActivityCompat.requestPermissions(activity, neededPermissions, requestCode);
        } else {
            if (permissionGrantedCallBack != null)
                permissionGrantedCallBack.onPermissionGrantedCallBack();
        }
    }

    /**
     * Permissions are checked against the given context here, but the later check in
     * onRequestPermissionsResult uses fragment.getActivity() as stored below.
     */
    public void requestPermissions(Fragment fragment, Context context, String[] neededPermissions, int requestCode, PermissionGrantedCallBack permissionGrantedCallBack) {
        this.activity = fragment.getActivity();
        this.requestCode = requestCode;
        this.neededPermissions = neededPermissions;
        this.permissionGrantedCallBack = permissionGrantedCallBack;
        if (!checkPermissions(context, neededPermissions)) {
            // The result is delivered to the fragment's own onRequestPermissionsResult, so the
            // fragment must forward it to this helper.
            fragment.requestPermissions(neededPermissions, requestCode);
        } else {
            if (permissionGrantedCallBack != null)
                permissionGrantedCallBack.onPermissionGrantedCallBack();
        }
    }

    /**
     * 检查权限
     *
     * @return 是否已经授权成功
     */
    public boolean checkPermissions(Context context, String[] neededPermissions) {
        boolean permissionOk = true;
        try {
            for (String p : neededPermissions) {
                boolean result = ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
                // The non-short-circuit & still checks every permission. One denial makes the
                // result false, and an empty array gives true.
                permissionOk = permissionOk & result;
            }
        } catch (Exception e) {
            // A permission that could not be checked counts as not granted.
            e.printStackTrace();
            permissionOk = false;
        }
        return permissionOk;
    }


    public void onRequestPermissionsResult(int resultRequestCode) {
        // Results carrying any other request code are ignored.
        if (resultRequestCode == requestCode) {
            // If any permission is still denied, nothing is called, because there is no denial
            // callback.
            if (checkPermissions(activity, neededPermissions)) {
                if (permissionGrantedCallBack != null) {
                    permissionGrantedCallBack.onPermissionGrantedCallBack();
                }
            }
        }
    }

    public interface PermissionGrantedCallBack {
        void onPermissionGrantedCallBack();
    }

}
