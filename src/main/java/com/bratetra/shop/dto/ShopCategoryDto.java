/*
 * A shop goods category with id, name, status, type and shop id. Type and shop id can be set but
 * not read here. copy builds a duplicate one field at a time, so edits do not touch the instance
 * shown in the list.
 */
package com.bratetra.shop.dto;

/**
 * 店铺商品分类（shopCategory/list）；新增、编辑时作为请求体
 */
public class ShopCategoryDto {

    /**分类id*/
    private Long categoryId;

    /**分类名称*/
    private String categoryName;

    /**分类状态 0:使用中 1:禁用*/
    private String categoryStatus;

    /**分类类型 0:外卖 1:到店*/
    private String categoryType;

    /**店铺id*/
    private Long shopId;

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryStatus() {
        return categoryStatus;
    }

    public void setCategoryStatus(String categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    /**
     * Fields with only a setter still reach copy, because copy reads them directly inside the
     * class.
     */
    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    /**
     * 复制一份分类，编辑时改副本，列表中的原对象不变
     */
    public ShopCategoryDto copy() {
        // All five fields are copied. They are String and Long, which cannot change, so sharing
        // the references still gives an independent copy.
        ShopCategoryDto dto = new ShopCategoryDto();
        dto.setCategoryId(categoryId);
        dto.setCategoryName(categoryName);
        dto.setCategoryStatus(categoryStatus);
        dto.setCategoryType(categoryType);
        dto.setShopId(shopId);
        return dto;
    }
}
