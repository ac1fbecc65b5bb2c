package com.bratetra.shop.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.shop.R;
import com.bratetra.shop.callBack.CallBack;

import java.util.regex.Pattern;

public class MyUtils {

    private static final Pattern NUMBER = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");

    /**
     * True for a plain decimal number such as "12" or "3.5"; false for null, "" or other text.
     */
    public static boolean isNumber(String s) {
        return s != null && NUMBER.matcher(s.trim()).matches();
    }

    /**
     * versionCode of the installed app, 0 if it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            L.e(e);
            return 0;
        }
    }

    /**
     * Wires a shown password dialog (dialog_password or dialog_settting_password): et_password
     * takes a 6-digit password; when the layout also has et_password_confirm both entries must
     * match. tv_cancel closes the dialog; tv_ok checks the input, closes the dialog and hands the
     * password to onEntered.
     */
    public static void configPassword(Dialog dialog, CallBack<String> onEntered) {
        EditText etPassword = dialog.findViewById(R.id.et_password);
        EditText etConfirm = dialog.findViewById(R.id.et_password_confirm);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvOk.setOnClickListener(v -> {
            String password = etPassword.getText().toString().trim();
            if (!password.matches("[0-9]{6}")) {
                ToastUtils.show("请输入6位数字密码");
                return;
            }
            if (etConfirm != null && !password.equals(etConfirm.getText().toString().trim())) {
                ToastUtils.show("两次输入的密码不一致");
                return;
            }
            dialog.dismiss();
            if (onEntered != null) {
                onEntered.callBack(password);
            }
        });
    }
}
