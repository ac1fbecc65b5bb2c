// A plain stand-in for the AMap location SDK (com.amap.api.location), written for this project:
// there is no GPS, Wi-Fi or AMap server here, so the client reports the position a setting gives.
// The settings are Java system properties, read at every fix, with defaults for Xi'an (the Bell
// Tower, 钟楼):
//   amap.lat = 34.26109, amap.lng = 108.94234, amap.province = 陕西省, amap.city = 西安市,
//   amap.citycode = 029, amap.address = 陕西省西安市碑林区东大街靠近钟楼,
//   amap.errorcode = 0 (another value makes every fix a failure), amap.errorinfo = the failure text.
// As in the SDK, privacy consent (updatePrivacyShow and updatePrivacyAgree) must be given before a
// client is made, fixes arrive on the main thread, and without onceLocation they repeat every
// interval until stopLocation. Without needAddress the fix carries no province, city or address.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("请先调用隐私合规接口 updatePrivacyShow 和 updatePrivacyAgree");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(fix);
        started = true;
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(currentFix());
            }
        }
    };

    private AMapLocation currentFix() {
        int errorCode = Integer.parseInt(System.getProperty("amap.errorcode", "0"));
        if (errorCode != 0) {
            return new AMapLocation(0, 0, errorCode, System.getProperty("amap.errorinfo", "定位失败"),
                    "", "", "", "");
        }
        double latitude = Double.parseDouble(System.getProperty("amap.lat", "34.26109"));
        double longitude = Double.parseDouble(System.getProperty("amap.lng", "108.94234"));
        if (!option.isNeedAddress()) {
            return new AMapLocation(latitude, longitude, 0, "success", "", "", "", "");
        }
        return new AMapLocation(latitude, longitude, 0, "success",
                System.getProperty("amap.province", "陕西省"),
                System.getProperty("amap.city", "西安市"),
                System.getProperty("amap.citycode", "029"),
                System.getProperty("amap.address", "陕西省西安市碑林区东大街靠近钟楼"));
    }
}
