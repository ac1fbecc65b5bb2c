/*
 * Drives the password-reset screen. getCode shows a dialog and posts the phone number, a fresh
 * random uuid and the two captcha values as JSON to sendCode. changePassword validates the input,
 * RSA-encrypts the new password and posts it with the code and the same uuid to setPassword. The
 * uuid field is the state the two calls share, so the code request is meant to come first. Each
 * request closes its dialog in onFinish and hands control back to the activity.
 */
package com.bratetra.shop.ui.login.presenter;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.constant.Config;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.login.ForgotPasswordActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.RSAUtil;
import com.bratetra.shop.utils.StringUtils;
import com.bratetra.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgotPasswordPresenter extends BasePresenter {
    /**
     * Ten-character random id created by getCode and reused by changePassword; it is null until
     * one of them runs.
     */
    private String uuid;
    private ForgotPasswordActivity activity;

    public ForgotPasswordPresenter(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * 发送验证码
     *
     * @param phone
     * @param txTicket
     * @param txRandstr
     */
    public void getCode(String phone, String txTicket, String txRandstr) {
        activity.showDialog();
        // A new id is made on every code request, so a second request replaces the id sent with
        // the first.
        uuid = StringUtils.getRandomString(10);
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("uuid", uuid);
        map.put("txTicket", txTicket);
        map.put("txRandstr", txRandstr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));

        HttpHelper.create().sendCode(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                Integer code = objectBean.getCode();
                if (code == 200) {
                    ToastUtils.show("发送成功");
                }
                // Runs for any parsed reply, not only code 200; only the toast depends on the
                // code.
                activity.sendSuccess();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

    /**
     * 修改密码
     *
     * @param phone
     * @param code
     * @param password
     */
    public void changePassword(String phone, String code, String password) {
        // Rejects numbers shorter than 11 characters, for example a 10-digit entry; longer strings
        // pass this check.
        if (StringUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.show("请输入11位登录手机号");
            return;
        }

        if (StringUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }

        if (StringUtils.isEmpty(password)) {
            ToastUtils.show("请输入密码");
            return;
        }

        activity.showDialog();
        // Makes a new id when getCode has not run on this presenter instance.
        if (StringUtils.isEmpty(uuid)) {
            uuid = StringUtils.getRandomString(10);
        }

        String encryptedPsd = null;
        try {
            encryptedPsd = RSAUtil.publicEncrypt(password, Config.key);
        } catch (Exception e) {
            L.e(e);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", encryptedPsd);
        map.put("uuid", uuid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().setPassword(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                Integer code = objectBean.getCode();
                if (code == 200) {
                    ToastUtils.show("修改成功");
                }

                // Closes the screen after any parsed reply, whatever its code.
                activity.finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the dialog that was opened before the request.
                activity.dismissDialog();
            }
        });
    }
}
