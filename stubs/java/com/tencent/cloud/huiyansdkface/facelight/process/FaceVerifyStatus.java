// A plain stand-in for Tencent Cloud face verification (com.tencent.cloud.huiyansdkface), written
// for this project: the verification mode named in the input data.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
