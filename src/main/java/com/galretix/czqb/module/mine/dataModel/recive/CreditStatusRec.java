package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * 各认证项的状态："10" 未认证、"20" 认证中、"30" 已认证
 */
public class CreditStatusRec {
    private String personState;
    private String contactState;
    private String workState;
    private String phoneState;
    private String zhimaState;
    private String bankState;
    private String moreState;
    private String emailState;
    private String fundState;

    public String getPersonState() { return personState; }
    public String getContactState() { return contactState; }
    public String getWorkState() { return workState; }
    public String getPhoneState() { return phoneState; }
    public String getZhimaState() { return zhimaState; }
    public String getBankState() { return bankState; }
    public String getMoreState() { return moreState; }
    public String getEmailState() { return emailState; }
    public String getFundState() { return fundState; }
}
