/*
 * Holds an integer startMoney and a String taxRate as public fields with no accessors.
 */
package com.bratetra.shop.dto;

public class WithdrawalCheckTaxBean {

    public int startMoney;
    public String taxRate;
}
