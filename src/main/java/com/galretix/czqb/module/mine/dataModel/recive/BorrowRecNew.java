/*
 * One loan as the server returns it, read only through getters. LendRecordAct turns each one into
 * a list row, passing amount, states and the creation time in seconds straight through.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * 借款记录；createTime 为秒级时间戳
 */
public class BorrowRecNew {
    private String id;
    private String amount;
    private String state;
    private String stateStr;
    private int createTime;

    public String getId() { return id; }
    public String getAmount() { return amount; }
    public String getState() { return state; }
    public String getStateStr() { return stateStr; }
    public int getCreateTime() { return createTime; }
}
