/*
 * Signs the user in. login checks the phone and password, RSA-encrypts the password, shows a
 * dialog and makes sure there is a push token before it posts the phone, encrypted password and
 * token as JSON. If the activity already holds a token, that token is used directly. Otherwise
 * push registration runs first, and the request is sent from its callback whether registration
 * succeeds or fails. A 200 reply with data saves the login for later sessions and in Config, then
 * opens MainActivity.
 */
package com.bratetra.shop.ui.login.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.constant.Config;
import com.bratetra.shop.dto.LoginDto;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.login.LoginActivity;
import com.bratetra.shop.ui.main.MainActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.MySPUtils;
import com.bratetra.shop.utils.RSAUtil;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter {
    private final LoginActivity activity;
    public LoginPresenter(LoginActivity activity) {
        this.activity = activity;
    }

    public void login(String phone, String password) {
        if(StringUtils.isEmpty(phone)) {
            ToastUtils.show("请输入账号");
            return;
        }

        if(StringUtils.isEmpty(password)) {
            ToastUtils.show("请输入密码");
            return;
        }

        //密码使用 RSA 加密
        String encryptedPsd = null;
        try {
            encryptedPsd = RSAUtil.publicEncrypt(password, Config.key);
        } catch (Exception e) {
            // On failure the exception is logged and a null password goes into the request.
            L.e(e);
        }
        activity.showDialog();
        // A token kept on the activity from an earlier attempt skips push registration.
        if(StringUtils.isNotEmpty(activity.token)) {
            login(phone, encryptedPsd, activity.token);
        } else {
            // Copies the value into an effectively final local, because encryptedPsd is reassigned
            // in the try block and the anonymous callback cannot capture it.
            String finalEncryptedPsd = encryptedPsd;
            XGPushManager.registerPush(activity, new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    // Stores the token on the activity so a later login attempt reuses it.
                    activity.token = String.valueOf(data);
                    L.d("TPush注册成功，设备token为：" + data);
                    login(phone, finalEncryptedPsd, activity.token);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    L.d("TPush注册失败，错误码：" + errCode + ",错误信息：" + msg);
                    // Login still goes ahead after a failed registration, with whatever token the
                    // activity already had.
                    login(phone, finalEncryptedPsd, activity.token);
                }
            });
        }
    }

    /**
     *
     * @param phone 登陆手机号
     * @param password 加密后的密码
     * @param token  tpush token
     */
    private void login(String phone, String password, String token) {
        Map<String, Object> map = new HashMap<>();
        // The token sent is read from activity.token.
        map.put("androidPushToken", activity.token);
        map.put("phone", phone);
        map.put("password", password);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));

        HttpHelper.create().login(body).enqueue(new BaseCallback<Bean<LoginDto>>() {
            @Override
            protected void onSuccess(Bean<LoginDto> loginDtoBean) {
                LoginDto data = loginDtoBean.getData();
                // A reply without data returns here before the code is checked, so no failure
                // message is shown in that case.
                if(data == null) {
                    return;
                }

                Integer code = loginDtoBean.getCode();
                if(code == 200) {
                    // Saved as JSON under "loginDto" in preferences and also kept in
                    // Config.loginDto for in-memory use.
                    MySPUtils.getInstance().put("loginDto", GsonUtils.getInstance().toJson(data));
                    Config.loginDto = data;
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                } else {
                    // Falls back to "登陆失败" when the server message is empty.
                    ToastUtils.show(TextUtils.isEmpty(loginDtoBean.getMsg()) ? "登陆失败" : loginDtoBean.getMsg());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the dialog opened before the request.
                activity.dismissDialog();
            }
        });
    }
}
