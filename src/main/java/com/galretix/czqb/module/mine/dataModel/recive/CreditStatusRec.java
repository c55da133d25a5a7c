/*
 * Holds the server's status code for each of nine verification items, plus the settings for online
 * ID card recognition. CreditCenterItemVM.setStatus puts the nine states into a fixed order that
 * matches its route table, then picks one by the item's position. When the item is at position 0,
 * it also forwards the three recognition fields as route parameters.
 */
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
    /**
     * CreditCenterItemVM reads this after the email state, so the order of these fields differs
     * from the order it uses.
     */
    private String moreState;
    private String emailState;
    private String fundState;
    /** 身份证在线识别的 appId、secret 和地址 */
    private String idcardAppId;
    private String idcardSecret;
    private String idcardUrl;

    public String getPersonState() { return personState; }
    public String getContactState() { return contactState; }
    public String getWorkState() { return workState; }
    public String getPhoneState() { return phoneState; }
    public String getZhimaState() { return zhimaState; }
    public String getBankState() { return bankState; }
    public String getMoreState() { return moreState; }
    public String getEmailState() { return emailState; }
    public String getFundState() { return fundState; }
    public String getIdcardAppId() { return idcardAppId; }
    public String getIdcardSecret() { return idcardSecret; }
    public String getIdcardUrl() { return idcardUrl; }
}
