/*
 * Shop details: ids, name, phone, region, street address, coordinates, pictures and business
 * hours. Setters exist for name, phone, address, coordinates, pictures and hours. The ids and
 * province, city and area can only be read here. So when the whole object is sent, those fields go
 * back with the values that were loaded.
 */
package com.bratetra.shop.dto;

import java.math.BigDecimal;

/**
 * 店铺信息（getShopInfo）；店铺设置保存时整个对象作为 shop/edit 的请求体
 */
public class ShopInfoDto {

    /**店铺id*/
    private Long shopId;

    /**店主会员id*/
    private Long memberId;

    /**店铺名称*/
    private String shopName;

    /**店铺电话*/
    private String shopPhone;

    /**省*/
    private String province;

    /**市*/
    private String city;

    /**区*/
    private String area;

    /**详细地址*/
    private String shopAddress;

    /**纬度*/
    private BigDecimal xpoint;

    /**经度*/
    private BigDecimal ypoint;

    /**店铺图片，多张以逗号分隔*/
    private String shopPics;

    /**营业开始时间 HH:mm*/
    private String businessStartTime;

    /**营业结束时间 HH:mm*/
    private String businessEndTime;

    public Long getShopId() {
        return shopId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public BigDecimal getXpoint() {
        return xpoint;
    }

    /**
     * xpoint is latitude and ypoint is longitude, the reverse of the common x-as-longitude habit.
     * Set both from the same location so they stay paired and are not swapped.
     */
    public void setXpoint(BigDecimal xpoint) {
        this.xpoint = xpoint;
    }

    public BigDecimal getYpoint() {
        return ypoint;
    }

    public void setYpoint(BigDecimal ypoint) {
        this.ypoint = ypoint;
    }

    public String getShopPics() {
        return shopPics;
    }

    public void setShopPics(String shopPics) {
        this.shopPics = shopPics;
    }

    public String getBusinessStartTime() {
        return businessStartTime;
    }

    /**
     * Hours are stored as HH:mm text with no parsing or check, so a start later than the end, such
     * as 22:00 to 02:00, is kept as given.
     */
    public void setBusinessStartTime(String businessStartTime) {
        this.businessStartTime = businessStartTime;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }
}
