/*
 * A Serializable, read-only package line of an order, holding the order and package ids, name,
 * price and quantity. OrderDto uses this one type for both its VIP and its group package lists.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 堂食订单中的套餐（会员套餐、团购套餐）
 */
public class ZsLifeShopOrderPackages implements Serializable {
    private Long orderId;
    private Long packageId;
    private String goodsName;
    private BigDecimal price;
    private Integer number;

    public Long getOrderId() {
        return orderId;
    }

    public Long getPackageId() {
        return packageId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Integer getNumber() {
        return number;
    }
}
