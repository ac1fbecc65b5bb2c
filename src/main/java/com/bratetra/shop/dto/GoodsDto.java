/*
 * Carries one goods item for lists, detail and editing, plus package fields read from package
 * rows. The core goods fields have setters so an edit screen can change the object in place. Ids,
 * the spec lists and every package field are read-only here. Prices, status codes and dates are
 * Strings and stock is a boxed Long, so callers must parse and null-check them. No method converts
 * or validates anything.
 */
package com.bratetra.shop.dto;

import java.util.List;

/**
 * 商品（商品列表、商品详情）与到店套餐（packageType 为 4 的行）；编辑保存时整个对象作为 goods/edit 的请求体
 */
public class GoodsDto {

    /**商品id*/
    private Long stgId;

    /**分类id*/
    private Long categoryId;

    /**分类名称*/
    private String categoryName;

    /**商品名称*/
    private String goodsName;

    /**商品描述*/
    private String goodsDesc;

    /**商品编号*/
    private String goodsSn;

    /**商品图片，多张以逗号分隔，第一张为封面*/
    private String goodsPics;

    /**库存*/
    private Long goodsStock;

    /**库存状态 0:缺货*/
    private String isGoodsStock;

    /**销售价*/
    private String salesPrice;

    /**市场价（划线价）*/
    private String marketPrice;

    /**上架状态 0:已下架 1:已上架*/
    private String isShelf;

    /**是否多规格 0:否 1:是*/
    private String isSpecification;

    /**规格商品（多规格时）*/
    private List<ProductsDto> products;

    /**规格及规格值（点单选规格用）*/
    private List<GoodsSpecificationsDto> shopGoodsSpecifications;

    /**套餐类型 4:到店套餐*/
    private String packageType;

    /**套餐id*/
    private String packageId;

    /**套餐名称*/
    private String packageName;

    /**套餐描述*/
    private String packageDesc;

    /**套餐图片，多张以逗号分隔*/
    private String packagePics;

    /**套餐原价*/
    private String packagePrice;

    /**套餐售价*/
    private String packageSalePrice;

    /**有效期开始日期 yyyy-MM-dd*/
    private String startTime;

    /**有效期结束日期 yyyy-MM-dd*/
    private String endTime;

    public Long getStgId() {
        return stgId;
    }

    /**
     * Has no matching getter in this class, so the value can be set here but not read back through
     * a method.
     */
    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    /**
     * Returns the whole comma-joined string. For "a.jpg,b.jpg", split(",")[0] gives "a.jpg" as the
     * cover. The result is null if the field was never set.
     */
    public String getGoodsPics() {
        return goodsPics;
    }

    public void setGoodsPics(String goodsPics) {
        this.goodsPics = goodsPics;
    }

    /**
     * Boxed Long: unboxing a null, as in long s = getGoodsStock(), throws NullPointerException.
     */
    public Long getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(Long goodsStock) {
        this.goodsStock = goodsStock;
    }

    /**
     * String code with no setter; compare with equals, e.g. "0".equals(getIsGoodsStock()).
     */
    public String getIsGoodsStock() {
        return isGoodsStock;
    }

    /**
     * Prices are Strings. new BigDecimal(getSalesPrice()) throws NumberFormatException on
     * non-numeric text and NullPointerException on null.
     */
    public String getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getIsShelf() {
        return isShelf;
    }

    /**
     * Accepts any string; nothing limits it to the two shelf codes.
     */
    public void setIsShelf(String isShelf) {
        this.isShelf = isShelf;
    }

    public String getIsSpecification() {
        return isSpecification;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     * It is null if the list was never filled.
     */
    public List<ProductsDto> getProducts() {
        return products;
    }

    public List<GoodsSpecificationsDto> getShopGoodsSpecifications() {
        return shopGoodsSpecifications;
    }

    /**
     * Compare as text, e.g. "4".equals(getPackageType()), since the type is a String.
     */
    public String getPackageType() {
        return packageType;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageDesc() {
        return packageDesc;
    }

    public String getPackagePics() {
        return packagePics;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public String getPackageSalePrice() {
        return packageSalePrice;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Stored as given; the yyyy-MM-dd form is not checked here or in setEndTime.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
