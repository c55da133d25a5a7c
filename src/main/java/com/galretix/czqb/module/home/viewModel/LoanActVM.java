/*
 * Observable holder of the text shown for one loan: amounts, card details, fees, rate, interest,
 * and the loan and repayment times. All values are kept as preformatted strings, with no parsing
 * or arithmetic. Getters are marked @Bindable so data-binding layouts can read them. Each setter
 * stores its value and then calls notifyPropertyChanged with a numeric binding id, so only the
 * views bound to that property refresh. Fields can be set in any order and all start as null.
 */
package com.galretix.czqb.module.home.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class LoanActVM extends BaseObservable {

    /**
     * 实际到账金额
     */
    private String realMoney;

    /**
     * 借款金额
     **/
    private String loanMoney;

    /**
     * 卡片编号
     */
    private String cardNo;

    /**
     * 卡片ID
     */
    private String cardId;

    /**
     * 卡片名称
     */
    private String cardName;

    /**
     * VIP费用
     */
    private String vipFee;

    /**
     * 还款时间
     */
    private String repayTime;

    /**
     * 还款金额
     */
    private String repayMoney;

    /**
     * 借款时间
     */
    private String loanTime;

    /**
     * 利率
     */
    private String interestRate;

    /**
     * 利息
     */
    private String interest;

    @Bindable
    public String getRepayTime() {
        return repayTime;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
        // The id passed here must be the generated binding id for this property; a mismatched id
        // would refresh some other property's views and leave this one stale.
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getLoanMoney() {
        return loanMoney;
    }

    @Bindable
    public String getLoanTime() {
        return loanTime;
    }

    @Bindable
    public String getInterestRate() {
        return interestRate;
    }

    @Bindable
    public String getInterest() {
        return interest;
    }

    @Bindable
    public String getVipFee() {
        return vipFee;
    }

    @Bindable
    public String getRealMoney() {
        return realMoney;
    }

    @Bindable
    public String getCardName() {
        return cardName;
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    @Bindable
    public String getCardId() {
        return cardId;
    }

    @Bindable
    public String getRepayMoney() {
        return repayMoney;
    }

    /**
     * Writing the field without the notify call would change the value but leave any bound view
     * showing the old text.
     */
    public void setLoanMoney(String loanMoney) {
        this.loanMoney = loanMoney;
        notifyPropertyChanged(58);
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
        notifyPropertyChanged(60);
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
        notifyPropertyChanged(48);
    }

    public void setInterest(String interest) {
        this.interest = interest;
        notifyPropertyChanged(47);
    }

    public void setVipFee(String vipFee) {
        this.vipFee = vipFee;
        notifyPropertyChanged(134);
    }

    /**
     * realMoney is set independently and is never derived here from loanMoney minus fees, so
     * callers have to keep the two consistent.
     */
    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
        notifyPropertyChanged(93);
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
        notifyPropertyChanged(15);
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(16);
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
        notifyPropertyChanged(14);
    }

    public void setRepayMoney(String repayMoney) {
        this.repayMoney = repayMoney;
        notifyPropertyChanged(105);
    }

}
