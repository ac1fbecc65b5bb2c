/*
 * A recharge request that can only be written. Shop id, shop type, amount and pay method are set
 * as strings and have no getters, so the object is filled one field at a time and read only as a
 * whole.
 */
package com.bratetra.shop.dto;

/**
 * 店铺充值参数
 */
public class ShopRechargeDto {

    /**店铺id*/
    private String shopId;

    /**店铺类型*/
    private String shopType;

    /**充值金额*/
    private String payAmount;

    /**支付方式 1:微信 2:支付宝*/
    private String payType;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
