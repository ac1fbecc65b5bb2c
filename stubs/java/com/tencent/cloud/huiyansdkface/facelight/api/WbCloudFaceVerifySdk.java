// A plain stand-in for Tencent Cloud face verification (com.tencent.cloud.huiyansdkface), written
// for this project. There is no camera, liveness check or verification server here:
// initSdk(context, bundle, listener) takes the InputData put under "inputData" and answers
// onLoginSuccess (onLoginFailed with domain WBFaceErrorDomainParams when there is none, or it has
// no faceId or orderNo); startWbFaceVerifySdk then reports a successful verification of that
// data. Answers arrive on the main thread.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";
    private static final WbCloudFaceVerifySdk sInstance = new WbCloudFaceVerifySdk();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private InputData mInputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return sInstance;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Serializable input = data == null ? null : data.getSerializable("inputData");
        if (!(input instanceof InputData) || isEmpty(((InputData) input).faceId)
                || isEmpty(((InputData) input).orderNo)) {
            mInputData = null;
            mHandler.post(() -> listener.onLoginFailed(
                    new WbFaceError(DOMAIN_PARAMS, "11000", "传入参数为空", "inputData, faceId or orderNo missing")));
            return;
        }
        mInputData = (InputData) input;
        mHandler.post(listener::onLoginSuccess);
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        final WbFaceVerifyResult result = mInputData == null
                ? new WbFaceVerifyResult(false, null, null,
                        new WbFaceError(DOMAIN_PARAMS, "11000", "传入参数为空", "initSdk did not succeed"))
                : new WbFaceVerifyResult(true, "99", "99", null);
        mInputData = null;
        mHandler.post(() -> listener.onFinish(result));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The SDK's input; the stand-in keeps only what it checks (faceId and orderNo). */
    public static class InputData implements Serializable {
        private final String faceId;
        private final String orderNo;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode mode, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
        }
    }
}
