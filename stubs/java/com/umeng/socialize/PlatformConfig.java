// A plain stand-in for Umeng share (com.umeng.socialize), written for this project:
// the WeChat app id and secret a share would use; the setter has no effect (there is no WeChat
// here).
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
