// A plain stand-in for Tencent push (TPNS, com.tencent.android.tpush), written for this project:
// the push settings; the setters only keep their values (there is no vendor channel here).
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    private static String sOppoPushAppId;
    private static boolean sEnableOtherPush;

    public static void setOppoPushAppId(Context context, String appId) {
        sOppoPushAppId = appId;
    }

    public static void enableOtherPush(Context context, boolean enable) {
        sEnableOtherPush = enable;
    }
}
