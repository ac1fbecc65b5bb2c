package com.bratetra.shop.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bratetra.shop.R;
import com.bratetra.shop.ui.login.LoginActivity;

/**
 * Shown when the server answers 401: tells the user the login has expired. Its button opens
 * LoginActivity and closes every other screen. Only one such dialog is shown at a time, however
 * many requests come back 401.
 */
public class LoginDialog {

    private static Dialog current;
    private static Activity currentOwner;

    private final Activity activity;

    public LoginDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (current != null && current.isShowing() && !currentOwner.isDestroyed()) {
            return;
        }
        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_login_expired, activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        current = dialog;
        currentOwner = activity;
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            ActivityManager.getInstance().finishAll();
        });
    }
}
