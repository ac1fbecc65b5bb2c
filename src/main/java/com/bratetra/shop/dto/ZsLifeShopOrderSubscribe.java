/*
 * Serializable bean for one reservation order record, with private String fields exposed through
 * getters and setters plus a public tableName field. Every value, including the number of diners,
 * is stored as text.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;

/**
 * 商家后台-商家接单管理-预定订单表
 */
public class ZsLifeShopOrderSubscribe implements Serializable {
    /**
     * 主键
     */
    private String subId;

    /**
     * 预定时间
     */
    private String subscribeTime;

    /**
     * 就餐时间
     */
    private String mealTime;

    /**
     * 预定人
     */
    private String subscribePerson;

    /**
     * 用餐人数
     */
    private String personNumber;

    /**
     * 手机号
     */
    private String subscribePhone;

    /**
     * 预定备注
     */
    private String subscribeRemark;

    /**
     * 预定订单号
     */
    private String orderId;
    /**
     * tableName has no getter or setter, so code reads and writes the field directly.
     */
    public String tableName;

    /**
     * 主键
     */
    public String getSubId() {
        return subId;
    }

    /**
     * 主键
     */
    public void setSubId(String subId) {
        this.subId = subId;
    }

    /**
     * 预定时间
     */
    public String getSubscribeTime() {
        return subscribeTime;
    }

    /**
     * 预定时间
     */
    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    /**
     * 预定人
     */
    public String getSubscribePerson() {
        return subscribePerson;
    }

    /**
     * 预定人
     */
    public void setSubscribePerson(String subscribePerson) {
        this.subscribePerson = subscribePerson;
    }

    /**
     * 预定订单号
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * 预定订单号
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 就餐时间
     */
    public String getMealTime() {
        return mealTime;
    }

    /**
     * 就餐时间
     */
    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    /**
     * 手机号
     */
    public String getSubscribePhone() {
        return subscribePhone;
    }

    /**
     * 手机号
     */
    public void setSubscribePhone(String subscribePhone) {
        this.subscribePhone = subscribePhone;
    }

    /**
     * 预定备注
     */
    public String getSubscribeRemark() {
        return subscribeRemark;
    }

    /**
     * 预定备注
     */
    public void setSubscribeRemark(String subscribeRemark) {
        this.subscribeRemark = subscribeRemark;
    }

    /**
     * 用餐人数
     */
    public String getPersonNumber() {
        // personNumber is text, so callers convert it before doing arithmetic; this class does not
        // reject non-numeric values.
        return personNumber;
    }

    /**
     * 用餐人数
     */
    public void setPersonNumber(String personNumber) {
        this.personNumber = personNumber;
    }
}
