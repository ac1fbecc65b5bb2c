/*
 * Resets the login password through a verification code. getCode requests a code for the phone
 * under a fresh random uuid, and changePassword validates the form, RSA-encrypts the new password
 * and submits it with that same uuid. The uuid field is the state that links the two requests, so
 * getCode is expected to run first; if it never ran, a new uuid is made that no code request used.
 * After a 200 from the password change, logout ends the session, clears the stored login and
 * returns to LoginActivity.
 */
package com.bratetra.shop.ui.home.presenter;

import android.content.Intent;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.constant.Config;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.UpdatePasswordActivity;
import com.bratetra.shop.ui.login.LoginActivity;
import com.bratetra.shop.utils.ActivityManager;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.RSAUtil;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 修改密码
 */
public class UpdatePasswordPresenter extends BasePresenter {
    private UpdatePasswordActivity activity;
    /**
     * Set by getCode and reused by changePassword; a later getCode replaces it, so only the uuid
     * of the most recent code request is sent.
     */
    private String uuid;

    public UpdatePasswordPresenter(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * txTicket and txRandstr are forwarded unchanged with the phone number. The toast needs code
     * 200, but sendSuccess is called for any parsed response, and the dialog closes in onFinish.
     */
    public void getCode(String userName, String txTicket, String txRandstr) {
        activity.showDialog();
        uuid = StringUtils.getRandomString(10);
        Map<String, Object> params = new HashMap<>();
        params.put("phone", userName);
        params.put("uuid", uuid);
        params.put("txTicket", txTicket);
        params.put("txRandstr", txRandstr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));

        HttpHelper.create().sendCode(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                if (bean.getCode() == 200) {
                    ToastUtils.show("发送成功");
                }
                activity.sendSuccess();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

    public void changePassword(String userName, String code, String password1, String password2) {
        // Only a length below 11 is rejected, so longer input still reaches the server.
        if (StringUtils.isEmpty(userName) || userName.length() < 11) {
            ToastUtils.show("请输入11位登录手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password1)) {
            ToastUtils.show("请输入密码");
            return;
        }
        if (StringUtils.isEmpty(password2)) {
            ToastUtils.show("请再次输入密码");
            return;
        }
        // The checks run in order and stop at the first failure, so the user sees one message at a
        // time; the dialog appears only once all of them pass.
        if (!password1.equals(password2)) {
            ToastUtils.show("两次输入密码不一致");
            return;
        }

        activity.showDialog();

        if (StringUtils.isEmpty(uuid)) {
            uuid = StringUtils.getRandomString(10);
        }
        String encryptedPassword = null;
        // The password is RSA-encrypted with Config.key. If encryption throws, encryptedPassword
        // stays null and the request is still sent.
        try {
            encryptedPassword = RSAUtil.publicEncrypt(password1, Config.key);
        } catch (Exception e) {
            L.e(e);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("phone", userName);
        params.put("code", code);
        params.put("password", encryptedPassword);
        params.put("uuid", uuid);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));

        HttpHelper.create().setPassword(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                if (bean.getCode() == 200) {
                    ToastUtils.show("修改成功");
                    // On code 200 the session is ended through logout, which opens LoginActivity;
                    // any other code only closes the dialog.
                    logout();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

    public void logout() {
        activity.showDialog();
        HttpHelper.create().logout().enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                activity.dismissDialog();
                // Stored login data is cleared before navigation. LoginActivity is then started
                // from whichever activity is on top, and finishAll is called after it.
                DataHelper.clearLoginDto();
                ActivityManager.getInstance().getTopActivity().startActivity(new Intent(activity, LoginActivity.class));
                ActivityManager.getInstance().finishAll();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

}
