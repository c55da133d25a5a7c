/*
 * Holds one step of a loan's progress. Only type is numeric, an int that is 0 until filled, while
 * the times, remark and state stay text.
 */
package com.galretix.czqb.module.home.dataModel;

/**
 * 借款进度的一条记录，type：10 申请、20 审核、30 放款、40 还款
 */
public class LoanProgressRec {
    private String createTime;
    private String remark;
    private String repayTime;
    private int type;
    private String state;

    public String getCreateTime() { return createTime; }
    public String getRemark() { return remark; }
    public String getRepayTime() { return repayTime; }
    public int getType() { return type; }
    public String getState() { return state; }
}
