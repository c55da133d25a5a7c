/*
 * A read-only holder for the user's real name, ID number and phone as the server sends them.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * 用户身份信息
 */
public class CreditPersonRec {
    private String realName;
    private String idNo;
    private String phone;

    public String getRealName() { return realName; }
    public String getIdNo() { return idNo; }
    public String getPhone() { return phone; }
}
