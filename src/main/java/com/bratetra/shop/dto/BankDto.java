/*
 * Read-only bank name and card number; this class offers getters only.
 */
package com.bratetra.shop.dto;

/**
 * 银行卡
 */
public class BankDto {

    /**银行名称*/
    private String bankName;

    /**银行卡号*/
    private String cardId;

    public String getBankName() {
        return bankName;
    }

    public String getCardId() {
        return cardId;
    }
}
