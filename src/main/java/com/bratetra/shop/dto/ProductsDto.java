/*
 * Describes one product line with a quantity, three price figures, a code, a link and a
 * specification, read and written through accessors that store values unchanged.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;

public class ProductsDto implements Serializable {

    /**
     * 商品数量
     */
    private Long productNumber;

    /**
     * Cost price is text like the other price fields, so comparing or summing them means parsing
     * each one first; e.g. as text "10" sorts before "9.5".
     */
    private String costPrice;

    /**
     * 订货价
     */
    private String productPrice;
    /**
     * 销售价
     */
    private String productSalePrice;
    /**
     * 商品编号
     */
    private String productSn;
    /**
     * 商品地址
     */
    private String productUrl;
    /**
     * 规格
     */
    private String specifications;

    /**
     * Quantity is a boxed Long, so it is null until set and must be checked before unboxing.
     */
    public Long getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(Long productNumber) {
        this.productNumber = productNumber;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductSalePrice() {
        return productSalePrice;
    }

    public void setProductSalePrice(String productSalePrice) {
        this.productSalePrice = productSalePrice;
    }

    public String getProductSn() {
        return productSn;
    }

    public void setProductSn(String productSn) {
        this.productSn = productSn;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }
}
