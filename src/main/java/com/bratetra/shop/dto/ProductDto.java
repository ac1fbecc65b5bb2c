/*
 * One purchasable variant of a goods item, holding its id, specification combination, sale price,
 * original price and picture, all read-only.
 */
package com.bratetra.shop.dto;

import java.math.BigDecimal;

/**
 * 商品的规格商品（listByGoodsId）；specifications 按规格顺序以逗号连接各规格值，如 "大,红"
 */
public class ProductDto {

    /**规格商品id*/
    private Long productId;

    /**规格值组合*/
    private String specifications;

    /**售价*/
    private BigDecimal productSalePrice;

    /**原价*/
    private BigDecimal productPrice;

    /**规格图片*/
    private String productUrl;

    public Long getProductId() {
        return productId;
    }

    /**
     * The values follow the order of the specifications. To match a user's choice, join the picked
     * values in that same order with commas.
     */
    public String getSpecifications() {
        return specifications;
    }

    public BigDecimal getProductSalePrice() {
        return productSalePrice;
    }

    public BigDecimal getProductPrice() {
        return productPrice;
    }

    public String getProductUrl() {
        return productUrl;
    }
}
