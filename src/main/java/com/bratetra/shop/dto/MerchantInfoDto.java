/*
 * Holds the logged-in merchant's profile: ids, phone, avatar, WeChat binding, shop open state,
 * balance and withdrawal settings. Most fields can only be read. Only avatar, shopStatus and
 * isRealNameAuth have setters, so only those three can change on an instance already held. The
 * other fields keep their loaded values.
 */
package com.bratetra.shop.dto;

import java.math.BigDecimal;

/**
 * 登录商户信息（getInfo），以 JSON 缓存在 SharedPreferences 的 "MerchantInfoDto" 下
 */
public class MerchantInfoDto {

    /**店铺id*/
    private Long shopId;

    /**商户id*/
    private Long merchantId;

    /**会员id*/
    private Long memberId;

    /**登录手机号*/
    private String phone;

    /**头像*/
    private String avatar;

    /**绑定的微信openid，为空表示未绑定*/
    private String wxOpenid;

    /**店铺状态 0:已打烊 1:营业中*/
    private String shopStatus;

    /**账户余额*/
    private BigDecimal balance;

    /**是否实名认证 1:已认证*/
    private String isRealNameAuth;

    /**是否允许提现*/
    private boolean allowWithdrawalFlag;

    /**是否设置提现密码 1:已设置*/
    private String isSetWithdrawalPassword;

    /**提现密码，不为空表示已设置*/
    private String withdrawalPassword;

    public Long getShopId() {
        return shopId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public String getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public String getIsRealNameAuth() {
        return isRealNameAuth;
    }

    public void setIsRealNameAuth(String isRealNameAuth) {
        this.isRealNameAuth = isRealNameAuth;
    }

    /**
     * This is a primitive boolean, so it reads false when no value was given, while the String
     * flags stay null.
     */
    public boolean isAllowWithdrawalFlag() {
        return allowWithdrawalFlag;
    }

    /**
     * This flag is read separately from getWithdrawalPassword. The class does not derive one from
     * the other, so a caller must pick which one to check.
     */
    public String getIsSetWithdrawalPassword() {
        return isSetWithdrawalPassword;
    }

    public String getWithdrawalPassword() {
        return withdrawalPassword;
    }
}
