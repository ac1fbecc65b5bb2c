/*
 * A Serializable, read-only appeal on an order. It holds the appeal's case, note and pictures, the
 * review's message and pictures, the refund amount, the status code, and the create and update
 * times.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;

/**
 * 订单申诉记录
 */
public class ZsLifeOrderAppeal implements Serializable {
    /**
     * 0等待平台审核 1平台拒绝 2平台判定商家责任 3平台判定骑手责任 4退款处理中 5退款成功 6撤销申诉
     */
    private String approveStatus;
    private String appealCase;
    private String appealDesc;
    private String appealPics;//多张图片以逗号分隔
    private String approveMsg;
    private String approvePics;//多张图片以逗号分隔
    /**
     * The refund amount is text, not BigDecimal, so parse it before comparing or adding.
     */
    private String refundAmount;
    private String createTime;
    private String updateTime;

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getAppealCase() {
        return appealCase;
    }

    public String getAppealDesc() {
        return appealDesc;
    }

    public String getAppealPics() {
        return appealPics;
    }

    public String getApproveMsg() {
        return approveMsg;
    }

    public String getApprovePics() {
        return approvePics;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
