/*
 * Wraps one AMap location client for continuous position updates and adds two static helpers: an
 * installed-package check and a coordinate transform. The order of calls is initLocation (privacy
 * consent, then the client built once with getDefaultOption), then startLocation with a
 * LocationCallback, then stopLocation or onDestroy. The client field is the only shared state.
 * While it is null, start and stop do nothing. onDestroy clears it so that a later initLocation
 * builds a fresh client.
 */
package com.bratetra.shop.ui.home;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.List;

public class AMapLocationManager {

    /**
     * Created lazily by initLocation and set back to null by onDestroy. Every other method checks
     * it for null before use.
     */
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * 腾讯地图
     */
    public static final String TENCENT_MAP_PACKAGE_NAME = "com.tencent.map";
    /**
     * 百度地图
     */
    public static final String BAIDU_MAP_PACKAGE_NAME = "com.baidu.BaiduMap";
    /**
     * 高德地图
     */
    public static final String GAODE_MAP_PACKAGE_NAME = "com.autonavi.minimap";

    /**
     * 初始化定位
     */
    public void initLocation(Context context) {
        //同意隐私协议
        AMapLocationClient.updatePrivacyShow(context, true, true);
        // Both privacy flags are set on every call, before the client is constructed, including
        // calls where a client already exists.
        AMapLocationClient.updatePrivacyAgree(context, true);
        try {
            // A repeat call keeps the existing client and options. If construction throws, the
            // field stays null and startLocation becomes a no-op.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(context);
                locationOption = getDefaultOption();
                locationClient.setLocationOption(locationOption);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 开始定位
     */
    public void startLocation(LocationCallback callBack) {
        if (locationClient != null) {
            // Each call installs a new listener in place of the previous one. It is set before
            // startLocation so that the first fix reaches this callback.
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation loc) {
                    // For a null result, only a log line is written. Neither callback method is
                    // invoked.
                    if(loc == null) {
                        Log.i("#######定位失败#######", "loc is null");
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    //errCode等于0代表定位成功，其他的为定位失败
                    if (loc.getErrorCode() == 0) {
                        // The caller is notified before the log summary is built, so the logging
                        // below adds no delay before onLocationSuccess.
                        callBack.onLocationSuccess(loc);
                        sb.append("经    度    : ").append(loc.getLongitude()).append("\n");
                        sb.append("纬    度    : ").append(loc.getLatitude()).append("\n");
                        sb.append("省            : ").append(loc.getProvince()).append("\n");
                        sb.append("市            : ").append(loc.getCity()).append("\n");
                        sb.append("城市编码 : ").append(loc.getCityCode()).append("\n");
                        sb.append("地    址    : ").append(loc.getAddress()).append("\n");
                        Log.d("#######定位成功#######", "#######定位成功====: " + sb.toString());
                    } else {
                        //定位失败
                        sb.append("定位失败").append("\n");
                        sb.append("错误码:").append(loc.getErrorCode()).append("\n");
                        sb.append("错误信息:").append(loc.getErrorInfo()).append("\n");
                        sb.append("错误描述:").append(loc.getLocationDetail()).append("\n");
                        Log.i("#######定位失败====", sb.toString());
                        // The Throwable message combines the code and the info text, e.g.
                        // "errorCode: 12    errorInfo..." for code 12.
                        callBack.onLocationError(new Throwable("errorCode: " + loc.getErrorCode() + "    errorInfo" + loc.getErrorInfo()));
                    }
                }
            });
            //启动定位
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        if (locationClient != null) {
            // Stops updates but keeps the client, so startLocation can resume them without calling
            // initLocation again.
            locationClient.stopLocation();
        }
    }

    /**
     * 销毁定位
     */
    public void onDestroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        // Cleared even when it was already null, so initLocation will construct a new client next
        // time.
        locationClient = null;

    }

    /**
     * Receives one call per non-null result: success when the error code is 0, error otherwise.
     * With the default option this repeats every interval until stopped.
     */
    public interface LocationCallback {
        void onLocationSuccess(AMapLocation location);

        void onLocationError(Throwable throwable);
    }

    /**
     * Builds continuous high-accuracy updates (onceLocation false) every 3000 ms with
     * reverse-geocoded address fields and a 30000 ms network timeout. setLocationProtocol is
     * static, so it applies to every option object, not just this one.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(3000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }


    /**
     * Scans every installed package visible to the app and compares names without regard to case,
     * returning at the first match. An empty list yields false.
     */
    public static boolean isAvailable(String packageName,Context context){
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        for (int i = 0; i < installedPackages.size(); i++) {
            PackageInfo packageInfo = installedPackages.get(i);
            if(packageInfo.packageName.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }

    /**
     * Treats longitude and latitude as x and y in polar form. It nudges the radius and the angle
     * by small sine and cosine terms, then shifts the result by fixed offsets. Input and output
     * are both ordered latitude first. For (0, 0): z = 0 and theta = 0.000003, so the result is
     * [0.006, 0.0065].
     */
    public static double[] gd2bd(double gd_lat,double gd_lon)
    {
        double bd_lat;
        double bd_lon;
        // 3000 degrees expressed in radians, about 52.36. It scales the inputs inside the sin and
        // cos perturbation terms.
        double x_pi = Math.PI * 3000.0 / 180.0;
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        bd_lon = z * Math.cos(theta) + 0.0065;
        bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lat,bd_lon};
    }

}
