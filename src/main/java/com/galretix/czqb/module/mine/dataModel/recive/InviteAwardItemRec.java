/*
 * One reward row, read only through getters; all three values stay as strings.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * 邀请奖励：被邀请人、奖励金额、时间
 */
public class InviteAwardItemRec {
    private String phone;
    private String amount;
    private String time;

    public String getPhone() { return phone; }
    public String getAmount() { return amount; }
    public String getTime() { return time; }
}
