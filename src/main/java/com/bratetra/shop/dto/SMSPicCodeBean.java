/*
 * Holds an image-captcha id and the code typed for it, both mapped by Gson to the keys named in
 * their annotations.
 */
package com.bratetra.shop.dto;

import com.google.gson.annotations.SerializedName;

public class SMSPicCodeBean {
    @SerializedName("capUuid")
    String capUuid;//	验证码基础编码
    @SerializedName("capCode")
    String capCode;// 验证码

    public String getCapUuid() {
        return capUuid;
    }

    public void setCapUuid(String capUuid) {
        this.capUuid = capUuid;
    }

    public String getCapCode() {
        return capCode;
    }

    public void setCapCode(String capCode) {
        this.capCode = capCode;
    }

}
