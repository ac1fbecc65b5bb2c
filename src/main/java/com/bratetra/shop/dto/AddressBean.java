/*
 * Holds one address as Gson reads and writes it, with each JSON key given by the field's
 * annotation. Most fields are public and read directly. The province, area and city getters return
 * an empty string instead of null, and isDefault() turns the raw flag text into a boolean.
 */
package com.bratetra.shop.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressBean implements Serializable {
    @SerializedName("addressId")
    public int addressId;

    @SerializedName("postCode")
    public String postCode;

    @SerializedName("phone")
    public String phone;

    @SerializedName("area")
    public String area;

    @SerializedName("consignee")
    public String consignee;

    /**
     * Raw flag text from JSON, kept private so callers read it through isDefault().
     */
    @SerializedName("isDefault")
    private String isDefault;

    public String getProvince() {
        return province == null ? "" : province;
    }

    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;

    @SerializedName("addressDesc")
    public String addressDesc;

    @SerializedName("latitude")
    public String latitude;//纬度

    @SerializedName("longitude")
    public String longitude;//经度

    @SerializedName("storeId")
    public String storeId;

    @SerializedName("memberId")
    public int memberId;

    @SerializedName("orderId")
    public String orderId;

    /**
     * These two fields have no annotation, so Gson maps them by field name under its default
     * naming policy.
     */
    public String distance;
    public String freightPrice;

    public String getArea() {
        return area == null ? "" : area;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    /**
     * True only for the exact string "1"; null, "0" or "true" all give false.
     */
    public boolean isDefault() {
        return "1".equals(isDefault);
    }
}
