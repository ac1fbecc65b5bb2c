/*
 * Pairs a delivery distance with its fee, both kept as text.
 */
package com.bratetra.shop.dto;

public class ShopDistanceDto {
    /**
     * 配送距离
     */
    public String distance;
    /**
     * 配送费
     */
    public String  freightPrice;
}
