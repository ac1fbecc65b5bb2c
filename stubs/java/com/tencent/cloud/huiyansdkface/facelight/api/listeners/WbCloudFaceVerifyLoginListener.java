// A plain stand-in for Tencent Cloud face verification (com.tencent.cloud.huiyansdkface), written
// for this project: what initSdk reports.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
