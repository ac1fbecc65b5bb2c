/*
 * Runs real-name verification for the current merchant in three chained steps. getAuthInfo posts
 * the name and certification code to the certification endpoint. open passes the returned
 * VerifiedDto to the Tencent Cloud face-verify SDK. A successful face check then calls add, which
 * posts the same name and code to certificationAdd. Each network step continues only on code 200,
 * and both requests stop silently when no merchant info is cached.
 */
package com.bratetra.shop.ui.home.presenter;

import android.os.Bundle;

import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.dto.MerchantInfoDto;
import com.bratetra.shop.dto.VerifiedDto;
import com.bratetra.shop.helper.DataHelper;
import com.bratetra.shop.net.BaseCallback;
import com.bratetra.shop.net.Bean;
import com.bratetra.shop.net.HttpHelper;
import com.bratetra.shop.ui.home.AuthActivity;
import com.bratetra.shop.utils.GsonUtils;
import com.bratetra.shop.utils.L;
import com.bratetra.shop.utils.ToastUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AuthPresenter extends BasePresenter {

    /**
     * Serves as the SDK's context and as the screen closed after certification succeeds.
     */
    private AuthActivity activity;

    public AuthPresenter(AuthActivity authActivity) {
        activity = authActivity;
    }

    public void getAuthInfo(String name, String code) {
        MerchantInfoDto infoDto = DataHelper.getMerchantInfoDto();
        // Without cached merchant info there is no merchantId, so nothing is sent and the user
        // gets no feedback.
        if (infoDto == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("certificationCode", code);
        map.put("fullName", name);
        map.put("merchantId", infoDto.getMerchantId());
        // appType is sent only with this first request; add builds the same map without it.
        map.put("appType", "4");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().certification(body).enqueue(new BaseCallback<Bean<VerifiedDto>>() {

            @Override
            protected void onSuccess(Bean<VerifiedDto> data) {
                if (data.getCode() == 200) {
                    // name and code are carried into open so that add can submit the same values
                    // after the face check.
                    open(data.getData(), name, code);
                }
            }
        });
    }

    public void open(VerifiedDto dto, final String name, final String code) {

        Bundle bundle = new Bundle();
        // InputData is built from the ids, nonce and signature the server returned, in GRADE mode.
        // dto.result must be non-null, or reading faceId throws NullPointerException.
        bundle.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(
                dto.result.faceId,
                dto.result.orderNo,
                dto.wbappid,
                "1.0.0",
                dto.nonce,
                dto.userId,
                dto.clientSign,
                FaceVerifyStatus.Mode.GRADE,
                dto.faceLicense));
        // These bundle values configure the SDK during initSdk: its own success and failure pages
        // are shown, the white colour mode is used, and video upload and voice prompts are off.
        bundle.putBoolean("showSuccessPage", true);// 是否显示刷脸成功界面
        bundle.putBoolean("showFailPage", true);// 是否显示刷脸失败界面
        bundle.putString("colorMode", "white"); //light（亮色模式）  white
        bundle.putBoolean("videoUpload", false); // 是否上传视频，true=打开，false=关闭
        bundle.putBoolean("playVoice", false); // 是否开启语音播报
        bundle.putString("compareType", "idCard");

        //参数设置结束，开始初始化SDK
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle,
                new WbCloudFaceVerifyLoginListener() {
                    //微众云刷脸登录成功
                    @Override
                    public void onLoginSuccess() { //初始化成功回调
                        //初始化成功，开始刷脸，回调中取结果
                        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity,
                                (WbFaceVerifyResult result) -> {  //返回刷脸结果
                                    // Face verification starts only after SDK login succeeds; its
                                    // result arrives in this lambda and may be null, which is only
                                    // logged.
                                    if (result != null) {
                                        if (result.isSuccess()) {
                                            //刷脸成功，提交实名认证
                                            L.e("TAG_verified " + "刷脸成功!"
                                                    + "; liveRate=" + result.getLiveRate()
                                                    + "; similarity=" + result.getSimilarity());

                                            // Only a successful face result leads to submitting
                                            // the certification; liveRate and similarity are just
                                            // logged.
                                            add(name, code);
                                        } else {
                                            WbFaceError error = result.getError();
                                            if (error != null) {
                                                L.e("刷脸失败！domain=" + error.getDomain()
                                                        + " ;code= " + error.getCode()
                                                        + " ;desc="
                                                        + error.getDesc() + ";reason="
                                                        + error.getReason());

                                                // For the comparison-server domain, liveRate and
                                                // similarity are also logged. Every failure with a
                                                // non-null error ends in the same toast showing the
                                                // SDK's description.
                                                if (error.getDomain()
                                                        .equals("WBFaceErrorDomainCompareServer")) {
                                                    //核身对比失败时记录liveRate和similarity
                                                    L.e("对比失败，liveRate="
                                                            + result.getLiveRate()
                                                            + "; similarity="
                                                            + result.getSimilarity());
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
                        //登录失败
                        if (error != null) {
                            L.w("登录失败！domain=" + error.getDomain() + " ;code= "
                                    + error.getCode() + " ;desc=" + error.getDesc()
                                    + ";reason=" + error.getReason());

                            // A login error in the parameter domain points at the InputData or
                            // bundle values built above; any other domain gets a general SDK-login
                            // message.
                            if (error.getDomain()
                                    .equals("WBFaceErrorDomainParams")) {
                                ToastUtils.show("传入参数有误！" + error.getDesc());
                            } else {
                                ToastUtils.show("登录刷脸sdk失败！" + error.getDesc());
                            }
                        } else {
                            // A null error is only logged, so the user sees nothing.
                            L.e("sdk返回error为空！");
                        }

                    }
                });
    }

    public void add(String name, String code) {
        // Reads the cached merchant info again, so merchantId is whatever is cached when the face
        // check finishes.
        MerchantInfoDto infoDto = DataHelper.getMerchantInfoDto();
        if (infoDto == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("certificationCode", code);
        map.put("fullName", name);
        map.put("merchantId", infoDto.getMerchantId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().certificationAdd(body).enqueue(new BaseCallback<Bean<Object>>() {

            @Override
            protected void onSuccess(Bean<Object> data) {
                if (data.getCode() == 200) {
                    // Changes the cached merchant object in place, so later reads of it see
                    // isRealNameAuth as "1" without a reload.
                    DataHelper.getMerchantInfoDto().setIsRealNameAuth("1");
                    ToastUtils.show("成功");
                    activity.finish();
                }
            }
        });
    }
}
