/*
 * Describes one payment record, with every value, the amount included, kept as text.
 */
package com.bratetra.shop.dto;

public class PayListDto {
          public String orderSn;//(支付单号),
          public String orderType;//(账单类型IN：收入，OUT：支出),
          public String amount;//(金额（-1.00），
          public String createTime;//(支付时间)
}
