/*
 * Request body for signing a card for quick payment. All seven values are set in the constructor,
 * and there are no setters or getters, so they cannot change after construction. JPaySub extends
 * it for the payment call.
 */
package com.galretix.czqb.module.repay.dataModel.sub;

/**
 * 京东快捷支付签约（发送验证码）
 */
public class SignSub {
    private String userId;
    private String bankName;
    private String bankNo;
    private String phone;
    private String realName;
    private String borrowId;
    private String idNo;

    public SignSub(String userId, String bankName, String bankNo, String phone, String realName,
                   String borrowId, String idNo) {
        this.userId = userId;
        this.bankName = bankName;
        this.bankNo = bankNo;
        this.phone = phone;
        this.realName = realName;
        this.borrowId = borrowId;
        this.idNo = idNo;
    }
}
