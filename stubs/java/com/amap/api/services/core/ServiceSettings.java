// A plain stand-in for AMap's search service (com.amap.api.services, search SDK), written for this
// project: privacy consent. As in the SDK, GeocodeSearch and PoiSearch refuse to be made
// (AMapException) until updatePrivacyShow(.., true, true) and updatePrivacyAgree(.., true) are
// called.
package com.amap.api.services.core;

import android.content.Context;

public final class ServiceSettings {

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private ServiceSettings() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /**
     * Used by the stand-in's search classes.
     */
    public static void checkPrivacy() throws AMapException {
        if (!privacyShown || !privacyAgreed) {
            throw new AMapException("隐私合规校验失败");
        }
    }
}
