/*
 * Holds the current loan as text values (amounts, fee, interest, term, dates and states) exposed
 * through getters only. Nothing is parsed or checked here, so callers converting amounts or dates
 * must handle null and malformed text.
 */
package com.galretix.czqb.module.home.dataModel;

/**
 * 当前借款
 */
public class LoanRec {
    private String realAmount;
    private String fee;
    private String timeLimit;
    private String amount;
    private String repayDate;
    private String reAmount;
    private String orderState;
    private String interest;
    private String applyTime;
    private String state;

    public String getRealAmount() { return realAmount; }
    public String getFee() { return fee; }
    public String getTimeLimit() { return timeLimit; }
    public String getAmount() { return amount; }
    public String getRepayDate() { return repayDate; }
    public String getReAmount() { return reAmount; }
    public String getOrderState() { return orderState; }
    public String getInterest() { return interest; }
    public String getApplyTime() { return applyTime; }
    public String getState() { return state; }
}
