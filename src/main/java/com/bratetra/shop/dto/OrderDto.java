/*
 * An order record shared by delivery and dine-in orders. It holds ids and status codes, customer
 * and rider contact details, a price breakdown kept as strings, and nested parts: goods lines,
 * appeals, a cancel request, a subscription, VIP and group packages, in-store goods and a ticket
 * seat. OrderGoodsDto, ZsLifeOrderAppeal, OrderApplyCancelDto, ZsLifeShopOrderPackages,
 * ZsLifeShopOrderGoods and TicketDetailDto all implement Serializable, so Java serialization of an
 * order can carry them with it. Of the private fields, only tableNumber and roomNumber have
 * setters. The public fields near the end are read and written directly.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 订单（外卖与堂食共用）
 */
public class OrderDto implements Serializable {
    private Long orderId;
    private String orderSn;
    private String orderStatus;
    private String orderType;
    private String payType;
    private String payTime;
    private String createTime;
    private String consignee;
    private String phone;
    private String riderPhone;
    private String address;
    private String message;
    private String receiptType;
    private String smsSend;
    private String refundStatus;
    /**
     * Every price here is a String, so any arithmetic needs parsing first, and null or empty text
     * must be handled before converting.
     */
    private String actualPrice;
    private String orderPrice;
    private String shopCouponPrice;
    private String platformCouponPrice;
    private String freightPrice;
    private String fullMinusPrice;
    private String groupGoodsTotalAmount;
    private String storeGoodsTotalAmount;
    private String liveSubsidyDiscountsMoney;
    /**
     * This is a primitive int, so a missing value reads as 0. getTicketDetail holds the seat for
     * ticket orders.
     */
    private int packageType;
    private TicketDetailDto ticketDetail;
    /**
     * The primitive boolean is read through getAppealFlag, not isAppealFlag, and a missing value
     * reads false.
     */
    private boolean appealFlag;
    /**
     * Nothing here initializes the lists, so each may be null rather than empty; check it before
     * iterating.
     */
    private List<OrderGoodsDto> shopOrderGoodsList;
    private List<ZsLifeOrderAppeal> appealList;
    private OrderApplyCancelDto orderApplyCancel;
    private ZsLifeShopOrderSubscribe orderSubscribe;
    private List<ZsLifeShopOrderPackages> vipGoodsList;
    private List<ZsLifeShopOrderPackages> groupGoodsList;
    private List<ZsLifeShopOrderGoods> storeGoodsList;
    private String tableNumber;
    private String roomNumber;
    /**
     * These public fields have no getters or setters, so code reads and writes them directly on
     * the instance.
     */
    public String printed;//是否已打印 1已打印
    public String remarkSource;//备注 0添加 1查看 2隐藏
    public String tableId;
    public String buildingName;
    public String floorName;
    public String estimatedDeliveryTime;//预计送达时间

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getRiderPhone() {
        return riderPhone;
    }

    public String getAddress() {
        return address;
    }

    public String getMessage() {
        return message;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public String getSmsSend() {
        return smsSend;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getShopCouponPrice() {
        return shopCouponPrice;
    }

    public String getPlatformCouponPrice() {
        return platformCouponPrice;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public String getFullMinusPrice() {
        return fullMinusPrice;
    }

    public String getGroupGoodsTotalAmount() {
        return groupGoodsTotalAmount;
    }

    public String getStoreGoodsTotalAmount() {
        return storeGoodsTotalAmount;
    }

    public String getLiveSubsidyDiscountsMoney() {
        return liveSubsidyDiscountsMoney;
    }

    public int getPackageType() {
        return packageType;
    }

    public TicketDetailDto getTicketDetail() {
        return ticketDetail;
    }

    public boolean getAppealFlag() {
        return appealFlag;
    }

    public List<OrderGoodsDto> getShopOrderGoodsList() {
        return shopOrderGoodsList;
    }

    public List<ZsLifeOrderAppeal> getAppealList() {
        return appealList;
    }

    public OrderApplyCancelDto getOrderApplyCancel() {
        return orderApplyCancel;
    }

    public ZsLifeShopOrderSubscribe getOrderSubscribe() {
        return orderSubscribe;
    }

    public List<ZsLifeShopOrderPackages> getVipGoodsList() {
        return vipGoodsList;
    }

    public List<ZsLifeShopOrderPackages> getGroupGoodsList() {
        return groupGoodsList;
    }

    public List<ZsLifeShopOrderGoods> getStoreGoodsList() {
        return storeGoodsList;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    /**
     * Table and room are the only private order fields with setters, so they can be filled in
     * after the order is loaded.
     */
    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }
}
