// A plain stand-in for Umeng share (com.umeng.socialize), written for this project:
// the WeChat app id and secret a share would use; the setter only keeps them.
package com.umeng.socialize;

public class PlatformConfig {
    private static String sWeixinAppId;
    private static String sWeixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        sWeixinAppId = appId;
        sWeixinAppSecret = appSecret;
    }
}
