/*
 * Holds the observable state shown by the home loan card and the review page: loan amounts and
 * dates, partner-platform fields, card details, counts and flags. Most properties pair a @Bindable
 * getter with a setter that stores the value and calls notifyPropertyChanged with that property's
 * id, so a bound layout refreshes on each set. borrow, borrowId and the three lists are plain
 * fields whose setters notify nobody, so they are read directly rather than observed.
 */
package com.galretix.czqb.module.home.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

/**
 * 首页借款卡片与审核页的状态。
 */
public class HomeTwoVM extends BaseObservable {
    /**
     * All of these are text values, null until set. Nothing here formats or checks them.
     */
    private String getMoney, serviceMoney, loanTime, loanMoney, repayDate, reAmount,
            orderState, loanMoneyStr, interestStr, creatTimeStr,
            wlIcon, wlTitle, wlDesc, wlUrl, wlId, interest, maxDays, fee,
            cardNo, cardId, cardName, title, count, total, authCount, authTotal;
    /**
     * These flags stay false until a setter runs.
     */
    private boolean pwd, repay, secondRepay, borrow;
    private String borrowId;
    /**
     * Wildcard lists accept any element type, so readers must know what was stored.
     */
    private List<?> creditList, dayList, interests;

    @Bindable
    public String getGetMoney() {
        return getMoney;
    }

    /**
     * Each id passed to notifyPropertyChanged must belong to the property being set. Reusing
     * another property's id would refresh the wrong views and leave this one stale.
     */
    public void setGetMoney(String getMoney) {
        this.getMoney = getMoney;
        notifyPropertyChanged(42);
    }

    @Bindable
    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
        notifyPropertyChanged(110);
    }

    @Bindable
    public String getLoanTime() {
        return loanTime;
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getLoanMoney() {
        return loanMoney;
    }

    public void setLoanMoney(String loanMoney) {
        this.loanMoney = loanMoney;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
        notifyPropertyChanged(104);
    }

    @Bindable
    public String getReAmount() {
        return reAmount;
    }

    public void setReAmount(String reAmount) {
        this.reAmount = reAmount;
        notifyPropertyChanged(91);
    }

    @Bindable
    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getLoanMoneyStr() {
        return loanMoneyStr;
    }

    public void setLoanMoneyStr(String loanMoneyStr) {
        this.loanMoneyStr = loanMoneyStr;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getInterestStr() {
        return interestStr;
    }

    public void setInterestStr(String interestStr) {
        this.interestStr = interestStr;
        notifyPropertyChanged(49);
    }

    @Bindable
    public String getCreatTimeStr() {
        return creatTimeStr;
    }

    public void setCreatTimeStr(String creatTimeStr) {
        this.creatTimeStr = creatTimeStr;
        // Uses the same id as CheckProgressVM.setCreatTimeStr, so both classes notify the same
        // generated binding property.
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getWlIcon() {
        return wlIcon;
    }

    public void setWlIcon(String wlIcon) {
        this.wlIcon = wlIcon;
        // Each of the five wl setters, ids 138 to 142, fires its own notification, so setting all
        // five refreshes bindings five times.
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getWlTitle() {
        return wlTitle;
    }

    public void setWlTitle(String wlTitle) {
        this.wlTitle = wlTitle;
        notifyPropertyChanged(141);
    }

    @Bindable
    public String getWlDesc() {
        return wlDesc;
    }

    public void setWlDesc(String wlDesc) {
        this.wlDesc = wlDesc;
        notifyPropertyChanged(138);
    }

    @Bindable
    public String getWlUrl() {
        return wlUrl;
    }

    public void setWlUrl(String wlUrl) {
        this.wlUrl = wlUrl;
        notifyPropertyChanged(142);
    }

    @Bindable
    public String getWlId() {
        return wlId;
    }

    public void setWlId(String wlId) {
        this.wlId = wlId;
        notifyPropertyChanged(140);
    }

    @Bindable
    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
        notifyPropertyChanged(47);
    }

    @Bindable
    public String getMaxDays() {
        return maxDays;
    }

    public void setMaxDays(String maxDays) {
        this.maxDays = maxDays;
        notifyPropertyChanged(64);
    }

    @Bindable
    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Shares id 124 with CheckProgressVM.setTitle.
        notifyPropertyChanged(124);
    }

    @Bindable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getAuthCount() {
        return authCount;
    }

    public void setAuthCount(String authCount) {
        this.authCount = authCount;
        // authCount and authTotal notify separately from count and total, so the two pairs can
        // update on their own.
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getAuthTotal() {
        return authTotal;
    }

    public void setAuthTotal(String authTotal) {
        this.authTotal = authTotal;
        notifyPropertyChanged(8);
    }

    @Bindable
    public boolean isPwd() {
        return pwd;
    }

    /**
     * The boolean properties notify like the text ones, so a binding on isPwd, isRepay or
     * isSecondRepay follows each set.
     */
    public void setPwd(boolean pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(86);
    }

    @Bindable
    public boolean isRepay() {
        return repay;
    }

    public void setRepay(boolean repay) {
        this.repay = repay;
        notifyPropertyChanged(102);
    }

    @Bindable
    public boolean isSecondRepay() {
        return secondRepay;
    }

    public void setSecondRepay(boolean secondRepay) {
        this.secondRepay = secondRepay;
        notifyPropertyChanged(108);
    }

    public boolean isBorrow() {
        return borrow;
    }

    public void setBorrow(boolean borrow) {
        this.borrow = borrow;
    }

    public String getBorrowId() {
        return borrowId;
    }

    /**
     * Plain storage with no notification, so read it through the getter when needed.
     */
    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public List<?> getCreditList() {
        return creditList;
    }

    /**
     * The list reference is kept as given, so later changes to the caller's list show through
     * getCreditList.
     */
    public void setCreditList(List<?> creditList) {
        this.creditList = creditList;
    }

    public List<?> getDayList() {
        return dayList;
    }

    public void setDayList(List<?> dayList) {
        this.dayList = dayList;
    }

    public List<?> getInterests() {
        return interests;
    }

    public void setInterests(List<?> interests) {
        this.interests = interests;
    }
}
