/*
 * Holds one coupon's list and form data. Name, discount and threshold are BigDecimal values. A
 * validity mode picks either a day count or a start/end date pair, a scope can carry goods ids,
 * and three count limits cap supply, per-person claims and per-order use. Every field except
 * couponId and couponStatus has a setter, so an edit form can fill all inputs while id and status
 * stay as read. No setter checks its input, so the caller must keep the data consistent. That
 * covers discount versus threshold and setting the date fields that match the chosen type.
 */
package com.bratetra.shop.dto;

import java.math.BigDecimal;

/**
 * 优惠券
 */
public class CouponDto {

    /**优惠券id，为空表示新增*/
    private Long couponId;

    /**优惠券名称*/
    private String couponName;

    /**优惠金额*/
    private BigDecimal discount;

    /**使用门槛（满多少可用）*/
    private BigDecimal couponMin;

    /**有效期类型 1:固定日期 3:领取后按天数有效*/
    private String couponType;

    /**有效天数 30/90/180/365，有效期类型为3时使用*/
    private Integer couponDays;

    /**开始日期 yyyy-MM-dd，有效期类型为1时使用*/
    private String startTime;

    /**结束日期 yyyy-MM-dd，有效期类型为1时使用*/
    private String endTime;

    /**状态 0:已发放 1:已过期（都不可删除/编辑）*/
    private String couponStatus;

    /**适用范围 1:全店通用 2:指定商品*/
    private String couponTypeForShop;

    /**指定商品的id，逗号分隔*/
    private String goodsIds;

    /**发放总量*/
    private Integer couponSum;

    /**每人限领张数*/
    private Integer couponXlSum;

    /**每单可用张数*/
    private Integer couponUseCounts;

    public Long getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    /**
     * BigDecimal, so compare with compareTo rather than equals: 5 and 5.00 are equal by compareTo
     * but not by equals.
     */
    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public BigDecimal getCouponMin() {
        return couponMin;
    }

    public void setCouponMin(BigDecimal couponMin) {
        this.couponMin = couponMin;
    }

    /**
     * A String code: test it with equals, e.g. "3".equals(getCouponType()), not with ==.
     */
    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    /**
     * Boxed Integer: unboxing a null, as in int d = getCouponDays(), throws NullPointerException.
     */
    public Integer getCouponDays() {
        return couponDays;
    }

    public void setCouponDays(Integer couponDays) {
        this.couponDays = couponDays;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * No setter exists, so status can only be read through this class.
     */
    public String getCouponStatus() {
        return couponStatus;
    }

    public String getCouponTypeForShop() {
        return couponTypeForShop;
    }

    public void setCouponTypeForShop(String couponTypeForShop) {
        this.couponTypeForShop = couponTypeForShop;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    /**
     * Kept as one string. Joining ids such as 12 and 15 into "12,15" is the caller's job.
     */
    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public Integer getCouponSum() {
        return couponSum;
    }

    public void setCouponSum(Integer couponSum) {
        this.couponSum = couponSum;
    }

    public Integer getCouponXlSum() {
        return couponXlSum;
    }

    public void setCouponXlSum(Integer couponXlSum) {
        this.couponXlSum = couponXlSum;
    }

    /**
     * Also a boxed Integer, so the same null-unboxing rule applies as for the other counts.
     */
    public Integer getCouponUseCounts() {
        return couponUseCounts;
    }

    public void setCouponUseCounts(Integer couponUseCounts) {
        this.couponUseCounts = couponUseCounts;
    }
}
