package com.bratetra.shop.dto;

/**
 * 微信支付下单结果（orderPayment / recharge 的 payType "1"），原样转成 JSON 交给 PayHelper 调起支付
 */
public class PayResultDto {

    private String appid;

    private String partnerid;

    private String prepayid;

    /**扩展字段，固定为 Sign=WXPay*/
    private String packageValue;

    private String noncestr;

    private String timestamp;

    private String sign;
}
