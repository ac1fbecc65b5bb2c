/*
 * A Serializable record of a cancellation request on an order and the merchant's decision on it.
 * It holds the request's reason, note, pictures and time, then the approval message, note, time,
 * pictures and status. Every field can only be read through its getter.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;

/**
 * 用户取消订单申请，以及商家的审核
 */
public class OrderApplyCancelDto implements Serializable {
    private Long cancelId;
    /**
     * This is a primitive int, so a missing value reads as 0 rather than null.
     */
    private int orderStatus;//申请时订单状态，4为配送中取消
    private String cancelReason;
    private String createTime;
    private String cancelDesc;
    private String cancelPics;//多张图片以逗号分隔
    private String approveMsg;
    private String approveDesc;
    private String approveTime;
    private String approvePics;//多张图片以逗号分隔
    /**
     * The status is a String code, so compare it as text with "1" or "2", not as a number.
     */
    private String approveStatus;//1同意 2拒绝

    public Long getCancelId() {
        return cancelId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public String getCancelPics() {
        return cancelPics;
    }

    public String getApproveMsg() {
        return approveMsg;
    }

    public String getApproveDesc() {
        return approveDesc;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public String getApprovePics() {
        return approvePics;
    }

    public String getApproveStatus() {
        return approveStatus;
    }
}
