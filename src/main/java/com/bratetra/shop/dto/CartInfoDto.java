/*
 * One read-only cart line: goods id, optional spec product id, quantity, name, spec text and unit
 * price. Quantity is a boxed Long and price a String, so callers must null-check and parse them
 * before doing any arithmetic.
 */
package com.bratetra.shop.dto;

/**
 * 购物车商品行；下单时整条原样放入 createWaimaiOrder 的 cartList
 */
public class CartInfoDto {

    /**商品id*/
    private Long stgId;

    /**规格商品id，无规格时为空*/
    private Long productId;

    /**数量*/
    private Long productNumber;

    /**商品名称*/
    private String goodsName;

    /**规格，多个以逗号分隔*/
    private String specifications;

    /**单价*/
    private String productPrice;

    public Long getStgId() {
        return stgId;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getProductNumber() {
        return productNumber;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getProductPrice() {
        return productPrice;
    }
}
