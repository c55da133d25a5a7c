/*
 * Read-only repayment details for one loan: ids, principal, fees, overdue and discount figures,
 * the amount due, dates, state and a list of LoanProgressRec entries. Every money and time value
 * is a String, so sums and comparisons need parsing first. Only overdue and discount are booleans.
 */
package com.galretix.czqb.module.repay.dataModel.rec;

import com.galretix.czqb.module.home.dataModel.LoanProgressRec;

import java.util.List;

/**
 * 借款的还款详情：本金、息费、逾期、提前还款减免、应还金额与进度
 */
public class RepayDetailsRec {
    private String borrowId;
    private String repayId;
    private String amount;
    /**
     * service and totalService are separate values. The class does no arithmetic between them or
     * with amount, so realAmount is used exactly as sent.
     */
    private String service;
    private String totalService;
    private String overdueFee;
    private String realAmount;
    private String repayDate;
    private boolean overdue;
    private String overdueMsg;
    private boolean discount;
    private String discountAmount;
    private String state;
    private String timeLimit;
    private String createTime;
    private String realRepayTime;
    private List<LoanProgressRec> list;

    public String getBorrowId() { return borrowId; }
    public String getRepayId() { return repayId; }
    public String getAmount() { return amount; }
    public String getService() { return service; }
    public String getTotalService() { return totalService; }
    public String getOverdueFee() { return overdueFee; }
    public String getRealAmount() { return realAmount; }
    public String getRepayDate() { return repayDate; }
    public boolean isOverdue() { return overdue; }
    public String getOverdueMsg() { return overdueMsg; }
    public boolean isDiscount() { return discount; }
    public String getDiscountAmount() { return discountAmount; }
    public String getState() { return state; }
    public String getTimeLimit() { return timeLimit; }
    public String getCreateTime() { return createTime; }
    public String getRealRepayTime() { return realRepayTime; }
    public List<LoanProgressRec> getList() { return list; }
}
