/*
 * Read-only cashier data: the borrow and repay ids to pay against, the amount due as a String, and
 * the Alipay account and bank card the user can pay with. The fields have getters only, so their
 * values come solely from the response.
 */
package com.galretix.czqb.module.repay.dataModel.rec;

/**
 * 收银台信息：待还借款、应还金额、支付宝收款账户、用户的银行卡
 */
public class RepayAccountRec {
    private String borrowId;
    private String repayId;
    private String realAmount;
    private String alipayAccount;
    private String bankName;
    private String cardNo;

    public String getBorrowId() { return borrowId; }
    public String getRepayId() { return repayId; }
    public String getRealAmount() { return realAmount; }
    public String getAlipayAccount() { return alipayAccount; }
    public String getBankName() { return bankName; }
    public String getCardNo() { return cardNo; }
}
