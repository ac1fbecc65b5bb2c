/*
 * A Serializable, read-only ticket seat whose area, row and seat number are all text, so row and
 * seat need parsing before any numeric use.
 */
package com.bratetra.shop.dto;

import java.io.Serializable;

/**
 * 门票座位（packageType 为 11 的订单）
 */
public class TicketDetailDto implements Serializable {
    private String areaText;//区域
    private String rowNum;//排
    private String columnNum;//号

    public String getAreaText() {
        return areaText;
    }

    public String getRowNum() {
        return rowNum;
    }

    public String getColumnNum() {
        return columnNum;
    }
}
