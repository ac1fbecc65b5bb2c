package com.bratetra.shop.dto;

/**
 * 银行卡所属银行（bankInfo）；没有调用方读取它的字段
 */
public class BankCardInfo {
}
