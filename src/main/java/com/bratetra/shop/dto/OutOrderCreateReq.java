/*
 * Collects what an order submission needs: buyer and shop ids, delivery or pickup details, coupon
 * and gift-card choices, price figures and the cart. Fields are mostly private, with plain
 * accessors that store values as given, so nothing here checks or derives any price. The one step
 * with logic is setCartList, which turns typed cart items into key-sorted maps through a fastjson
 * round trip. getCartList therefore hands back maps rather than the items that were passed in.
 */
package com.bratetra.shop.dto;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

public class OutOrderCreateReq {

    /**
     * Public field with no accessors, set and read directly, and kept apart from goodsPrice and
     * the other totals.
     */
    public BigDecimal sheerGoodsPrice;
    /**
     * 会员id
     */
    public Long memberId;

    /**
     * 购物车获取商品的类型
     */
    public String cartType;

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
     * 获取sku
     */
    private String taskId;
    /**
     * 满减价
     */
    private BigDecimal fullMinusPrice;
    /**
     * 店铺优惠券满减价
     */
    private BigDecimal shopCouponPrice;
    /**
     * 订单总金额 = 商品总额 + 配送费
     */
    private BigDecimal orderPrice;
    /**
     * 实际金额 = (订单总金额 - 满减 - 店铺优惠券)*礼品卡折扣 + 配送费
     */
    private BigDecimal actualPrice;

    /**
     * 收货方式 "0"=送货上门 ，"1"=门店自提
     */
    private String receiptType;

    /**
     * 收货人
     */
    private String consignee;
    /**
     * 手机
     */
    private String phone;
    /**
     * 地址
     */
    private String address;
    /**
     * 备注
     */
    private String message;

    /**
     * 预计自提时间
     */
    private String selfTime;

    /**
     * 平台优惠券id
     */
    private Long ptCouponId;

    /**
     * 平台满减id
     */
    private Long pCId;
    /**
     * 用户优惠券id
     */
    private Long couponMemberId;
    /**
     * 最大礼品卡数量
     */
    private Long maxGold;
    /**
     * 礼品卡的抵扣金额
     */
    private BigDecimal deductionMoney;

    /**
     * 来源类型
     */
    private String sourceType;

    /**
     * 广告id
     */
    private String advertisingId;
    /**
     * 外带包装费id
     */
    private String packageId;

    /**
     * 商家id
     */
    private Long shopId;

    /**
     * Set and read only through setCmId and getCmId; nothing else in the class uses it.
     */
    private Long cmId;

    /**
     * Stored as maps, not CartInfoDto objects, and only setCartList fills it.
     */
    private List<SortedMap<String, Object>> cartList;
    /**
     * 经纬度
     */
    private String addressLatitude;
    /**
     * Latitude and longitude are text, not numbers, so any distance math has to parse them first.
     */
    private String addressLongitude;
    /**
     * Distance is text here, while ShopCarInfoDto keeps its distance as a BigDecimal.
     */
    private String distance;

    /**
     * Gets address latitude.
     *
     * @return the address latitude
     */
    public String getAddressLatitude() {
        return addressLatitude;
    }

    /**
     * Sets address latitude.
     *
     * @param addressLatitude the address latitude
     */
    public void setAddressLatitude(String addressLatitude) {
        this.addressLatitude = addressLatitude;
    }

    /**
     * Gets address longitude.
     *
     * @return the address longitude
     */
    public String getAddressLongitude() {
        return addressLongitude;
    }

    /**
     * Sets address longitude.
     *
     * @param addressLongitude the address longitude
     */
    public void setAddressLongitude(String addressLongitude) {
        this.addressLongitude = addressLongitude;
    }

    public String getAdvertisingId() {
        // Advertising id kept as text; null when none was set.
        return advertisingId;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    /**
     * Freight price is the only money amount held as a String; the others are BigDecimal, so
     * combining them requires parsing this one.
     */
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

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Stored as given; the class never checks it against goods price plus freight.
     */
    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Like orderPrice, kept as supplied; no discount or gift-card deduction is applied here.
     */
    public BigDecimal getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(BigDecimal actualPrice) {
        this.actualPrice = actualPrice;
    }

    /**
     * Takes the receipt mode as text; values other than the two documented codes are stored
     * without any check.
     */
    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSelfTime() {
        return selfTime;
    }

    public void setSelfTime(String selfTime) {
        this.selfTime = selfTime;
    }

    public Long getPtCouponId() {
        return ptCouponId;
    }

    public void setPtCouponId(Long ptCouponId) {
        this.ptCouponId = ptCouponId;
    }

    /**
     * The accessor names keep the field's lowercase p, as getpCId and setpCId.
     */
    public Long getpCId() {
        return pCId;
    }

    public void setpCId(Long pCId) {
        this.pCId = pCId;
    }

    public Long getCouponMemberId() {
        return couponMemberId;
    }

    public void setCouponMemberId(Long couponMemberId) {
        this.couponMemberId = couponMemberId;
    }

    /**
     * Boxed Long, so null means no value was set.
     */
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

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Returns the internal list itself, which stays null until setCartList has run once.
     */
    public List<SortedMap<String, Object>> getCartList() {
        return cartList;
    }

    /**
     * Converts each cart item into a key-sorted map.
     */
    public void setCartList(List<CartInfoDto> cartList) {
        // Each call replaces the stored list, so earlier entries are dropped rather than merged.
        this.cartList = new ArrayList<>();
        // A null argument leaves an empty list, so getCartList returns an empty list rather than
        // null afterwards.
        if (cartList != null) {
            for (CartInfoDto item: cartList) {
                // Serializes the item to JSON and parses it back as a SortedMap, so the keys are
                // the JSON property names and iterate in sorted order, e.g. keys shopId and
                // goodsId come out as goodsId, then shopId. fastjson's default output skips null
                // properties, so those keys are absent from the map.
                SortedMap<String, Object> map = JSON.parseObject(JSON.toJSONString(item), SortedMap.class);
                this.cartList.add(map);
            }
        }
    }

    public Long getCmId() {
        return cmId;
    }

    public void setCmId(Long cmId) {
        this.cmId = cmId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
