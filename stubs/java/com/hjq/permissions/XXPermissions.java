// A small working replacement of XXPermissions (com.hjq.permissions), written for this project.
// with(context).permission(...).request(callback) over Android's runtime permissions: when all are
// granted already it answers at once; otherwise it asks Android through a small headless Fragment
// and reports onGranted (the granted ones, if any) and onDenied (the denied ones, if any).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Collects permissions across permission() calls, and request() asks only when at least one is
 * missing. A FragmentActivity gets a headless PermissionFragment, which launches the system
 * request on a fresh create. When the answer comes, the fragment ignores the result map and has
 * report() recheck every permission. Any other context is reported from its current state without
 * a prompt. report() calls onGranted before onDenied, so a mixed outcome gives both calls.
 */
public final class XXPermissions {
    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
        } else if (mContext instanceof FragmentActivity) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.mPermissions = mPermissions.toArray(new String[0]);
            fragment.mCallback = callback;
            ((FragmentActivity) mContext).getSupportFragmentManager()
                    .beginTransaction().add(fragment, null).commitAllowingStateLoss();
        } else {
            report(mContext, mPermissions, callback);
        }
    }

    /** Checks each permission now and reports the granted and the denied ones. */
    static void report(Context context, List<String> permissions, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (context instanceof Activity
                        && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** Asks Android for the permissions once, reports, and removes itself. */
    public static final class PermissionFragment extends Fragment {
        String[] mPermissions;
        OnPermissionCallback mCallback;

        private final ActivityResultLauncher<String[]> mLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mCallback == null) {
                // re-created by the system after the request was made: nobody to report to
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (savedInstanceState == null) {
                mLauncher.launch(mPermissions);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            if (mCallback != null && getActivity() != null) {
                report(getActivity(), Arrays.asList(mPermissions), mCallback);
            }
            mCallback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
