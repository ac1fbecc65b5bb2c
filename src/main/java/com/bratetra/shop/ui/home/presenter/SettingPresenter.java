/*
 * Backs the settings screen: it refreshes cached merchant info, sets an encrypted withdrawal
 * password, logs out or deletes the account, runs face verification and checks for a new app
 * version. Face verification is a chain. checkFace fetches verification parameters, open starts
 * the face SDK login with them, and a successful login starts the face check, whose success opens
 * the activity's config dialog. Logout and cancellation share one ending: cached login data is
 * cleared, the login screen is started and the tracked activities are finished.
 */
package com.bratetra.shop.ui.home.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.constant.Config;
import com.bratetra.shop.dto.LoginDto;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.dto.VerifiedDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.net.update.bean.VersionBean;
import com.bratetra.shop.ui.home.SettingActivity;
import com.bratetra.shop.ui.login.LoginActivity;
import com.bratetra.shop.utils.ActivityManager;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.RSAUtil;
import com.bratetra.shop.utils.ToastUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingPresenter extends BasePresenter {

    private final SettingActivity activity;

    public SettingPresenter(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Refreshes the merchant info cached in DataHelper. A response without data leaves the cached
     * copy as it was.
     */
    public void getInfo() {
        HttpHelper.create().getInfo( ).enqueue(new BaseCallback<Bean<MerchantInfoDto>>() {
            @Override
            protected void onSuccess(Bean<MerchantInfoDto> bean) {
                MerchantInfoDto dto = bean.getData();
                if(dto == null) {
                    return;
                }
                DataHelper.setMerchantInfoDto(dto);
            }
        });
    }

    /**
     * The password is RSA-encrypted with the public key in Config.key before sending, and an
     * encryption exception is logged. Without a cached login the method returns before any
     * request. The body is {"merchantId": ..., "password": encrypted value}.
     */
    public void setWithdrawalPassword(String password) {
        String encrypt = null;
        try {
            encrypt = RSAUtil.publicEncrypt(password, Config.key);
        } catch (Exception e) {
            L.e(e);
        }
        LoginDto loginDto = DataHelper.getLoginDto();
        if(loginDto == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("merchantId", loginDto.getMerchantId());
        params.put("password", encrypt);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        HttpHelper.create().withdrawalPassword(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                if(bean.getCode() == 200) {
                    ToastUtils.show("设置成功");
                }
                // getInfo runs whatever the code, so the cached merchant info is refreshed even
                // when the success toast is not shown.
                getInfo();
            }
        });

    }

    public void logout() {
        activity.showDialog();
        HttpHelper.create().logout( ).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                // Cached login data is cleared first. The login screen is then started from the
                // current top activity while that activity still exists, and only after that does
                // finishAll close the tracked activities.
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

    /**
     * Calls the cancellation endpoint and, on success, follows the same path as logout: clear
     * login data, start the login screen, finish all tracked activities.
     */
    public void cancellation() {
        activity.showDialog();
        HttpHelper.create().cancellation().enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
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

    public void checkFace() {
        Map<String, String> params = new HashMap<>();
        // The request body is {"appType": "4"}.
        params.put("appType", "4");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        // On code 200 this dialog stays up until one of the face SDK login callbacks in open
        // dismisses it; a failed request dismisses it at once.
        activity.showDialog();
        HttpHelper.create().faceNucleus(body).enqueue(new BaseCallback<Bean<VerifiedDto>>() {
            @Override
            protected void onSuccess(Bean<VerifiedDto> bean) {
                // Only code 200 moves on to the SDK. The response data must carry a non-null
                // result, because open reads faceId and orderNo from it.
                if(bean.getCode() == 200) {
                    open(bean.getData());
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                activity.dismissDialog();
            }
        });
    }

    /**
     * Builds the SDK input from the server data: face id and order number from data.result, plus
     * app id, nonce, user id, client sign and license, with a fixed "1.0.0" version and GRADE
     * mode. initSdk then logs in to the SDK asynchronously. Whichever of the two listener methods
     * runs dismisses the dialog that checkFace opened.
     */
    public void open(VerifiedDto data) {
        Bundle bundle = new Bundle();
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                data.result.faceId,
                data.result.orderNo,
                data.wbappid,
                "1.0.0",
                data.nonce,
                data.userId,
                data.clientSign,
                FaceVerifyStatus.Mode.GRADE,
                data.faceLicense);
        bundle.putSerializable("inputData", inputData); //外部传进来的用户请求相关的数据
        bundle.putBoolean("showSuccessPage", true);//是否需要刷脸结果页面，设为true时SDK内部会展示成功或者失败的结果页面
        bundle.putBoolean("showFailPage", true);//是否需要刷脸结果页面，设为true时SDK内部会展示成功或者失败的结果页面

        //以下为选填
        bundle.putString("colorMode", "white");//刷脸界面的主题颜色
        bundle.putBoolean("videoUpload", false);//录制视频开关
        bundle.putBoolean("playVoice", false); //语音提示
        bundle.putString("compareType", "idCard");  //比对类型
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                activity.dismissDialog();
                // The face check is started only after a successful SDK login. A passed check
                // opens the activity's config dialog. Any other outcome is logged, and when an
                // error is present its description is shown as a toast.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, result -> {
                    if (result != null) {
                        if (result.isSuccess()) {
                            L.e("TAG_verified 刷脸成功! liveRate=" + result.getLiveRate()
                                    + "; similarity=" + result.getSimilarity());
                            activity.showConfigDialog( );
                        } else {
                            WbFaceError error = result.getError();
                            if (error != null) {
                                L.e("刷脸失败！domain=" + error.getDomain()
                                        + " ;code= " + error.getCode()
                                        + " ;desc=" + error.getDesc()
                                        + ";reason=" + error.getReason());
                                // A failure from the compare server also logs the live rate and
                                // similarity scores.
                                if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                    L.e("对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                }
                                ToastUtils.show("刷脸失败: " + error.getDesc());
                            } else {
                                L.e("sdk返回error为空！");
                            }
                        }
                    } else {
                        L.e("sdk返回结果为空！");
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                activity.dismissDialog();
                if (error != null) {
                    L.w("登录失败！domain=" + error.getDomain()
                                    + " ;code= " + error.getCode()
                                    + " ;desc=" + error.getDesc()
                                    + ";reason=" + error.getReason()
                    );
                    // Parameter errors and other login failures get different toast texts, each
                    // with the SDK error description.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        //传入的参数错误
                        ToastUtils.show("传入参数有误！" + error.getDesc());
                    } else {
                        //登录失败
                        ToastUtils.show("登录刷脸sdk失败！" + error.getDesc());
                    }
                } else {
                    L.e("sdk返回error为空！");
                }
            }
        });
    }

    public void requestVersion() {
        // On code 200 the version info is handed to updateVersion; other codes are ignored.
        HttpHelper.create().checkVersion().enqueue(new BaseCallback<Bean<VersionBean.VersionInfo>>() {
            @Override
            protected void onSuccess(Bean<VersionBean.VersionInfo> bean) {
                if (bean.getCode() == 200) {
                    if(activity == null) {
                        return;
                    }
                    activity.updateVersion(bean.getData());
                }
            }
        });
    }

}
