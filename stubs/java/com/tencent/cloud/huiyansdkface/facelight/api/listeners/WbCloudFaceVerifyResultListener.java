// A plain stand-in for Tencent Cloud face verification (com.tencent.cloud.huiyansdkface), written
// for this project: what startWbFaceVerifySdk reports.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
