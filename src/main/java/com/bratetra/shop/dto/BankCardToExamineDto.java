package com.bratetra.shop.dto;

import java.io.Serializable;

/**
 * Bank card held for review. auditStatus and remark carry the review outcome, both as plain
 * strings.
 */
public class BankCardToExamineDto implements Serializable {
    public String bankName;//银行名称
    public String accountName;//账户名称
    public String cardId;//银行账号
    public String cardType;//银行类型
    public String phone;//手机号码
    public String logo;//logo
    public String colour;//背景色
    public String auditStatus;//审核状态
    public String remark;//审核备注
    public String businessLicense;//营业执照链接
}
