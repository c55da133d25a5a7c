/*
 * One invitee row, kept as strings and read only through getters.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * 邀请记录：被邀请人、注册时间、状态
 */
public class InviteRecordItemRec {
    private String phone;
    private String time;
    private String state;

    public String getPhone() { return phone; }
    public String getTime() { return time; }
    public String getState() { return state; }
}
