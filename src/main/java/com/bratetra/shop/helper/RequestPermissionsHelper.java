package com.bratetra.shop.helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Camera permission for taking a photo. The photo is written to the app's own directory, so no
 * storage permission is needed.
 */
public class RequestPermissionsHelper {

    private static final int REQUEST_CODE = 10087;
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA};

    public static boolean checkPermissions(Activity activity) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }
}
