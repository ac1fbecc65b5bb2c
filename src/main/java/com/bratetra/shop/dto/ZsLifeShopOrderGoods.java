/*
 * A Serializable, read-only in-store goods line holding the order and product ids, name,
 * specification text, price and quantity.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 堂食订单中的到店商品
 */
public class ZsLifeShopOrderGoods implements Serializable {
    private Long orderId;
    private Long productId;
    private String goodsName;
    private String specifications;//多个规格以逗号分隔
    private BigDecimal price;
    /**
     * The quantity is a boxed Integer, so it may be null; check it before unboxing to int.
     */
    private Integer number;

    public Long getOrderId() {
        return orderId;
    }

    public Long getProductId() {
        return productId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSpecifications() {
        return specifications;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Integer getNumber() {
        return number;
    }
}
