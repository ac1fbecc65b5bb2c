/*
 * Holds one full-reduction rule: a BigDecimal threshold and the BigDecimal amount taken off. Only
 * the two amounts have setters; fmId can be read but not assigned here.
 */
package com.bratetra.shop.dto;

import java.math.BigDecimal;

/**
 * 满减活动
 */
public class ActivityDto {

    /**活动id，为空表示新增*/
    private Long fmId;

    /**满多少（使用门槛）*/
    private BigDecimal fullPrice;

    /**减多少（满减金额）*/
    private BigDecimal minusPrice;

    public Long getFmId() {
        return fmId;
    }

    public BigDecimal getFullPrice() {
        return fullPrice;
    }

    /**
     * Stores any value, null included. Nothing checks that the threshold is above the reduction.
     */
    public void setFullPrice(BigDecimal fullPrice) {
        this.fullPrice = fullPrice;
    }

    public BigDecimal getMinusPrice() {
        return minusPrice;
    }

    public void setMinusPrice(BigDecimal minusPrice) {
        this.minusPrice = minusPrice;
    }
}
