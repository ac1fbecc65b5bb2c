/*
 * A Serializable goods line of an order, with getters and setters for every field so it can be
 * built or changed one field at a time. It links to an order through orderId, a store goods record
 * through stgId and a product through productId. It also holds the name, specification text,
 * quantity, price, pictures, package type and an optional ticket seat.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单商品
 */
public class OrderGoodsDto implements Serializable {
    private Long ogId;
    private Long orderId;
    private Long stgId;
    private Long productId;
    private String goodsName;
    private String specifications;
    /**
     * The quantity is a boxed Integer, so it can be null, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer number;
    /**
     * Combine the price with BigDecimal methods to keep money exact. For example, new
     * BigDecimal("12.50").multiply(BigDecimal.valueOf(2)) gives exactly 25.00, while double
     * arithmetic can drift.
     */
    private BigDecimal price;
    private String picUrl;//多张图片以逗号分隔
    /**
     * This primitive int defaults to 0, unlike the boxed fields, which default to null.
     */
    private int packageType;
    private TicketDetailDto ticketDetail;

    public Long getOgId() {
        return ogId;
    }

    public void setOgId(Long ogId) {
        this.ogId = ogId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getStgId() {
        return stgId;
    }

    public void setStgId(Long stgId) {
        this.stgId = stgId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public TicketDetailDto getTicketDetail() {
        return ticketDetail;
    }

    public void setTicketDetail(TicketDetailDto ticketDetail) {
        this.ticketDetail = ticketDetail;
    }
}
