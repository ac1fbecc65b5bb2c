/*
 * Holds one specification group: its name, its comma-separated values, and selectSpe for the value
 * currently picked, which is the only field with a setter.
 */
package com.bratetra.shop.dto;

/**
 * 商品规格：规格名称和以逗号分隔的规格值
 */
public class GoodsSpecificationsDto {

    /**规格名称*/
    private String specificationName;

    /**规格值，多个以逗号分隔*/
    private String specificationValue;

    /**当前选中的规格值（选规格弹窗用）*/
    private String selectSpe;

    public String getSpecificationName() {
        return specificationName;
    }

    public String getSpecificationValue() {
        return specificationValue;
    }

    /**
     * selectSpe is set and read separately from specificationValue, and nothing here checks that
     * it is one of the listed values.
     */
    public String getSelectSpe() {
        return selectSpe;
    }

    public void setSelectSpe(String selectSpe) {
        this.selectSpe = selectSpe;
    }
}
