/*
 * A read-only holder for a bound card's bank, card number and phone as the server sends them.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * 已绑定的银行卡
 */
public class CreditBankRec {
    private String bank;
    private String cardNo;
    private String phone;

    public String getBank() { return bank; }
    public String getCardNo() { return cardNo; }
    public String getPhone() { return phone; }
}
