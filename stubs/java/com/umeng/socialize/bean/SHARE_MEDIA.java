// A plain stand-in for Umeng share (com.umeng.socialize), written for this project:
// the platforms a share can go to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
