/*
 * A read-only recharge record whose amount, time and status all arrive as strings, so status is
 * compared as text, such as "1".
 */
package com.bratetra.shop.dto;

/**
 * 充值记录
 */
public class RechargeListDto {

    /**充值金额*/
    private String payAmount;

    /**充值时间*/
    private String createTime;

    /**支付状态 0:未支付 1:充值成功 2:充值失败 3:支付中*/
    private String payStatus;

    public String getPayAmount() {
        return payAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayStatus() {
        return payStatus;
    }
}
