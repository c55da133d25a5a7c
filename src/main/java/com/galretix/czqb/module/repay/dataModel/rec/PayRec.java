/*
 * Result of a quick payment: the repay id and the amount paid, both Strings read through getters
 * only.
 */
package com.galretix.czqb.module.repay.dataModel.rec;

/**
 * 京东快捷支付结果
 */
public class PayRec {
    private String repayId;
    private String amount;

    public String getRepayId() { return repayId; }
    public String getAmount() { return amount; }
}
