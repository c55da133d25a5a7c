/*
 * One withdrawal row, kept as strings and read only through getters.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * 提现记录：金额、时间、状态
 */
public class InviteWithdrawItemRec {
    private String amount;
    private String time;
    private String state;

    public String getAmount() { return amount; }
    public String getTime() { return time; }
    public String getState() { return state; }
}
