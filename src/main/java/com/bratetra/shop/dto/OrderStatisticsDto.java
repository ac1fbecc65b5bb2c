/*
 * Holds order statistics for three periods plus a comment total, as counts and money amounts that
 * are set and read through plain accessors.
 */
package com.bratetra.shop.dto;

import java.math.BigDecimal;

/**
 * 订单统计dto
 */
public class OrderStatisticsDto {

    /**评论的总条数*/
    private Long commentCount;

    /**今日订单数*/
    private Long todayOrderCount;

    /**本月订单数*/
    private Long thisMonthCount;

    /**本年度订单数*/
    private Long thisYearCount;

    /**今日订单金额*/
    private BigDecimal todayOrderCapital;

    /**本月份订单金额*/
    private BigDecimal thisMonthOrderCapital;

    /**本年度订单金额*/
    private BigDecimal thisYearOrderCapital;

    /**
     * Explicit no-argument constructor; every field starts null, not zero, until it is set.
     */
    public OrderStatisticsDto() {
    }

    /**
     * Counts are boxed Longs, so a missing value reads as null and must be checked before unboxing
     * or adding.
     */
    public Long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Long commentCount) {
        this.commentCount = commentCount;
    }

    public Long getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderCount(Long todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }

    public Long getThisMonthCount() {
        return thisMonthCount;
    }

    public void setThisMonthCount(Long thisMonthCount) {
        this.thisMonthCount = thisMonthCount;
    }

    public Long getThisYearCount() {
        return thisYearCount;
    }

    public void setThisYearCount(Long thisYearCount) {
        this.thisYearCount = thisYearCount;
    }

    /**
     * Amounts are BigDecimal and keep exact decimal values; combine them with add() and compare
     * them with compareTo, since equals also compares scale, e.g. 1.0 against 1.00 is unequal.
     */
    public BigDecimal getTodayOrderCapital() {
        return todayOrderCapital;
    }

    public void setTodayOrderCapital(BigDecimal todayOrderCapital) {
        this.todayOrderCapital = todayOrderCapital;
    }

    /**
     * Read through unchanged; the month figure is not derived from the daily one here.
     */
    public BigDecimal getThisMonthOrderCapital() {
        return thisMonthOrderCapital;
    }

    public void setThisMonthOrderCapital(BigDecimal thisMonthOrderCapital) {
        this.thisMonthOrderCapital = thisMonthOrderCapital;
    }

    public BigDecimal getThisYearOrderCapital() {
        return thisYearOrderCapital;
    }

    public void setThisYearOrderCapital(BigDecimal thisYearOrderCapital) {
        this.thisYearOrderCapital = thisYearOrderCapital;
    }
}
