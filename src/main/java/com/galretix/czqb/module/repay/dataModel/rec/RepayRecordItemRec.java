/*
 * One repayment record as received: borrow id, the amount and time due, the amount and time
 * actually paid, and a status. All are Strings read through getters, so any date or money handling
 * needs parsing first.
 */
package com.galretix.czqb.module.repay.dataModel.rec;

/**
 * 还款记录
 */
public class RepayRecordItemRec {
    private String borrowId;
    private String repayAmount;
    private String repayTime;
    private String realRepayAmount;
    private String realRepayTime;
    private String status;

    public String getBorrowId() { return borrowId; }
    public String getRepayAmount() { return repayAmount; }
    public String getRepayTime() { return repayTime; }
    public String getRealRepayAmount() { return realRepayAmount; }
    public String getRealRepayTime() { return realRepayTime; }
    public String getStatus() { return status; }
}
