// A plain stand-in for Tencent push (TPNS, com.tencent.android.tpush), written for this project:
// the push settings; the setters have no effect (there is no vendor channel here).
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    public static void setOppoPushAppId(Context context, String appId) {
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }
}
