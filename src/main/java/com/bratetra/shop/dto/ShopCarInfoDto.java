/*
 * Holds one shop's part of a shopping cart: shop details and location, the cart items, and the
 * price, coupon and gift-card figures for that shop. Accessors store and return values unchanged,
 * except getCartList, which never returns null. Its cart list, shop id and price fields match
 * those OutOrderCreateReq accepts, and that class's setCartList takes the same List<CartInfoDto>.
 */
package com.bratetra.shop.dto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopCarInfoDto {
    /**
     * May be null after deserialization or after a null setter call; reading it through
     * getCartList avoids that.
     */
    private List<CartInfoDto> cartList;

    private Long shopId;

    private String shopName;

    private String shopLogo;

    /**
     * 商家地址信息
     */
    private String shopAddress;

    /**
     * 距离
     */
    private BigDecimal distance;

    /**
     * 商家x坐标
     */
    private Double shopXpoint;
    /**
     * 商家y坐标
     */
    private Double shopYpoint;

    /**
     * 配送费
     */
    private BigDecimal deliveryFee;
    /**
     * 配送费
     */
    private String freightPrice;
    /**
     * 商品总价
     */
    private BigDecimal goodsPrice;
    /**
     * 满减活动
     */
    private String fullMinusActivity;
    /**
     * 满减价
     */
    private BigDecimal fullMinusPrice;
    /**
     * 店铺优惠券满减价
     */
    private BigDecimal shopCouponPrice;

    /**
     * 平台优惠券满减价
     */
    private BigDecimal pCouponPrice;

    /**
     * 订单总金额 = 商品总额 + 配送费
     */
    private BigDecimal orderPrice;
    /**
     * 实际金额 = (订单总金额 - 满减 - 店铺优惠券)*礼品卡折扣 + 配送费
     */
    private BigDecimal actualPrice;
    /**
     * 该商家的商品总数量
     */
    private Long totalProductNum;

    /**
     * Public field with no accessors, unlike the private totals around it.
     */
    public BigDecimal sheerGoodsPrice;

    /**
     * 商家店铺优惠券id
     */
    private Long shopCouponId;

    /**
     * 平台优惠券id
     */
    private Long pCouponId;

    /**
     * 最大礼品卡数量
     */
    private Long maxGold;
    /**
     * 礼品卡的抵扣金额
     */
    private BigDecimal deductionMoney;

    /**
     * 到达最小配送距离时商家集合(0:默认(未到达),1:最小配送距离)
     */
    private Long longDistance;

    /**
     * 购物车获取商品类型 0:普通商品,1:活动商品
     */
    public int cartType;

    /**
     * No-argument constructor; all boxed fields start null, and cartType starts at 0.
     */
    public ShopCarInfoDto() {
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    /**
     * Distance is a BigDecimal here but a String in OutOrderCreateReq and ShopDistanceDto, so
     * moving it between them needs conversion.
     */
    public BigDecimal getDistance() {
        return distance;
    }

    public void setDistance(BigDecimal distance) {
        this.distance = distance;
    }

    /**
     * Coordinates are boxed Doubles, so null means the shop location was not supplied.
     */
    public Double getShopXpoint() {
        return shopXpoint;
    }

    public void setShopXpoint(Double shopXpoint) {
        this.shopXpoint = shopXpoint;
    }

    public Double getShopYpoint() {
        return shopYpoint;
    }

    public void setShopYpoint(Double shopYpoint) {
        this.shopYpoint = shopYpoint;
    }

    /**
     * The delivery fee is held twice, as this BigDecimal and as the freightPrice String; the
     * setters never keep them in step, so each has to be set on its own.
     */
    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getFullMinusActivity() {
        return fullMinusActivity;
    }

    public void setFullMinusActivity(String fullMinusActivity) {
        this.fullMinusActivity = fullMinusActivity;
    }

    public BigDecimal getFullMinusPrice() {
        return fullMinusPrice;
    }

    public void setFullMinusPrice(BigDecimal fullMinusPrice) {
        this.fullMinusPrice = fullMinusPrice;
    }

    public BigDecimal getShopCouponPrice() {
        return shopCouponPrice;
    }

    public void setShopCouponPrice(BigDecimal shopCouponPrice) {
        this.shopCouponPrice = shopCouponPrice;
    }

    /**
     * The accessors keep the field's lowercase p after get and set, as getpCouponPrice.
     */
    public BigDecimal getpCouponPrice() {
        return pCouponPrice;
    }

    public void setpCouponPrice(BigDecimal pCouponPrice) {
        this.pCouponPrice = pCouponPrice;
    }

    /**
     * Stored as given; nothing here adds goods price and freight to produce it.
     */
    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Stored as given; no discount or gift-card deduction is applied in this class.
     */
    public BigDecimal getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(BigDecimal actualPrice) {
        this.actualPrice = actualPrice;
    }

    /**
     * Not derived from cartList, so it can differ from the number of items unless it is updated
     * alongside them.
     */
    public Long getTotalProductNum() {
        return totalProductNum;
    }

    public void setTotalProductNum(Long totalProductNum) {
        this.totalProductNum = totalProductNum;
    }

    public Long getShopCouponId() {
        return shopCouponId;
    }

    public void setShopCouponId(Long shopCouponId) {
        this.shopCouponId = shopCouponId;
    }

    public Long getpCouponId() {
        return pCouponId;
    }

    public void setpCouponId(Long pCouponId) {
        this.pCouponId = pCouponId;
    }

    public Long getMaxGold() {
        return maxGold;
    }

    public void setMaxGold(Long maxGold) {
        this.maxGold = maxGold;
    }

    public BigDecimal getDeductionMoney() {
        return deductionMoney;
    }

    public void setDeductionMoney(BigDecimal deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    /**
     * A boxed Long rather than a boolean, so besides 0 and 1 it may be null when unset.
     */
    public Long getLongDistance() {
        return longDistance;
    }

    public void setLongDistance(Long longDistance) {
        this.longDistance = longDistance;
    }

    /**
     * Returns a new empty list when the field is null, and that list is not stored, e.g.
     * getCartList().add(x) on a new instance leaves cartList null.
     */
    public List<CartInfoDto> getCartList() {
        return cartList == null ? new ArrayList<>() : cartList;
    }

    /**
     * Keeps the given list itself, so later changes made by the caller show through getCartList.
     */
    public void setCartList(List<CartInfoDto> cartList) {
        this.cartList = cartList;
    }
}
