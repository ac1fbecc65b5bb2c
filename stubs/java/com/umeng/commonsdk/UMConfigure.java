// A plain stand-in for Umeng's common SDK (com.umeng.commonsdk), written for this project:
// init has no effect (there is no Umeng server here).
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
