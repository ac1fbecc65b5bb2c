/*
 * A read-only withdrawal record. It holds the id, request and review times, review result, amount,
 * account, balance at that time, code, overall status, rejection reason and tax details.
 */
package com.bratetra.shop.dto;

import java.math.BigDecimal;

/**
 * 提现记录
 */
public class WithdrawalDto {

    /**提现id*/
    private Long withdrawalId;

    /**申请时间*/
    private String createTime;

    /**审核时间*/
    private String approveTime;

    /**审核状态 3:审核通过 4:审核不通过*/
    private String approveStatus;

    /**提现金额*/
    private BigDecimal withdrawalAmount;

    /**提现账户*/
    private String account;

    /**提现时余额*/
    private BigDecimal balance;

    /**提现编号*/
    private String withdrawalCode;

    /**状态 1:审核中 2:提现中 3:提现成功 4:提现失败 5:审核未通过*/
    private String status;

    /**未通过原因*/
    private String remark;

    /**税率*/
    private String taxRate;

    /**扣税金额*/
    private String taxMoney;

    public Long getWithdrawalId() {
        return withdrawalId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getApproveTime() {
        return approveTime;
    }

    /**
     * approveStatus covers only the review step, while getStatus follows the whole flow. By their
     * codes, a rejected review shows 4 here and 5 in status.
     */
    public String getApproveStatus() {
        return approveStatus;
    }

    public BigDecimal getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public String getAccount() {
        return account;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public String getWithdrawalCode() {
        return withdrawalCode;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The tax rate and tax amount are strings, unlike withdrawalAmount and balance, which are
     * BigDecimal, so parse them before any arithmetic.
     */
    public String getTaxRate() {
        return taxRate;
    }

    public String getTaxMoney() {
        return taxMoney;
    }
}
