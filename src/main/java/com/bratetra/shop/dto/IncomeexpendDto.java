/*
 * A read-only record of one income or expense entry, holding its type, linked order, name, remark,
 * amount and time through getters only.
 */
package com.bratetra.shop.dto;

import java.math.BigDecimal;

/**
 * 收支明细（流水）
 */
public class IncomeexpendDto {

    /**流水类型 1:订单 2:不展示*/
    private String lsoiType;

    /**订单id，类型为1时打开订单详情*/
    private Long orderId;

    /**流水名称*/
    private String lsoiName;

    /**说明*/
    private String remark;

    /**金额*/
    private BigDecimal amount;

    /**时间*/
    private String createTime;

    public String getLsoiType() {
        return lsoiType;
    }

    /**
     * This is a boxed Long, so it may be null, for example when lsoiType does not point to an
     * order.
     */
    public Long getOrderId() {
        return orderId;
    }

    public String getLsoiName() {
        return lsoiName;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * BigDecimal keeps the amount exact, and nothing here limits it to one sign.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
