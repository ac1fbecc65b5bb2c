/*
 * Carries one review with its scores, author details, shop reply and nested entries, through plain
 * getters and setters that store and return values unchanged. Every score and id is kept as text,
 * so any arithmetic on them needs parsing first. No getter supplies a default for a null field.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {

    /**
     * ltcPics : 评论图片，以逗号分隔
     */
    private String ltcId;
    /**
     * Member id is a String here, whereas AddressBean maps a key of the same name to an int.
     */
    private String memberId;
    private String ltcContent;
    private String memberNickName;
    private String memberAvatar;
    private String parentLtcId;
    /**
     * Four separate score fields sit side by side; none of them is computed from the others here.
     */
    private String ltcScore;
    private String riderScore;
    private String goodsScore;
    private String shopOrderScore;
    /**
     * Reply text, null when the source carried none, since the getter returns it unchanged.
     */
    private String reply;
    /**
     * Creation time is kept as text in whatever format the source sends; nothing here parses it.
     */
    private String createdTime;
    private String shopId;
    /**
     * Elements are typed only as Object, so each one has to be cast or converted before use.
     */
    private List<Object> children;
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the raw picture string as one value; splitting it into separate entries is left to
     * the caller.
     */
    public String getLtcPics() {
        return ltcPics;
    }

    public void setLtcPics(String ltcPics) {
        this.ltcPics = ltcPics;
    }

    private String ltcPics;

    public String getMemberNickName() {
        return memberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public String getShopOrderScore() {
        return shopOrderScore;
    }

    public void setShopOrderScore(String shopOrderScore) {
        this.shopOrderScore = shopOrderScore;
    }

    public List<Object> getChildren() {
        return children;
    }

    public void setChildren(List<Object> children) {
        this.children = children;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getGoodsScore() {
        return goodsScore;
    }

    public void setGoodsScore(String goodsScore) {
        this.goodsScore = goodsScore;
    }

    public String getLtcContent() {
        return ltcContent;
    }

    public void setLtcContent(String ltcContent) {
        this.ltcContent = ltcContent;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getRiderScore() {
        return riderScore;
    }

    public void setRiderScore(String riderScore) {
        this.riderScore = riderScore;
    }

    public String getLtcScore() {
        return ltcScore;
    }

    public void setLtcScore(String ltcScore) {
        this.ltcScore = ltcScore;
    }

    public String getParentLtcId() {
        return parentLtcId;
    }

    public void setParentLtcId(String parentLtcId) {
        this.parentLtcId = parentLtcId;
    }

    public String getLtcId() {
        return ltcId;
    }

    public void setLtcId(String ltcId) {
        this.ltcId = ltcId;
    }
}
