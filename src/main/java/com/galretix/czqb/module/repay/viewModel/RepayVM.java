/*
 * Observable holder for a repayment screen's values: amounts, an overdue message, service fees,
 * flags for discount, overdue and whether to show repay, and five wl text fields. Each getter is
 * @Bindable. Each setter stores the value and then calls notifyPropertyChanged with its own fixed
 * numeric id, so bound views refresh one property at a time. Values are kept as the Strings or
 * booleans given, with no formatting or validation here.
 */
package com.galretix.czqb.module.repay.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RepayVM extends BaseObservable {
    private String amount;
    private String overdueMsg;
    private String realAmount;
    //减免
    private boolean discount;
    //逾期
    private boolean overdue;
    //是否展示还款
    private boolean repay;
    private String service;
    private String totalService;
    /**
     * The five wl fields have no defaults and stay null until their setters run.
     */
    private String wlId,wlIcon,wlDesc,wlTitle,wlUrl;
    @Bindable
    public String getWlId() {
        return wlId;
    }

    public void setWlId(String wlId) {
        this.wlId = wlId;
        // The ids are literal numbers, not named constants, and every setter in this class passes
        // a different one. A setter copied without changing its number would refresh another
        // property's views instead of its own.
        notifyPropertyChanged(140);
    }

    @Bindable
    public String getWlIcon() {
        return wlIcon;
    }

    public void setWlIcon(String wlIcon) {
        this.wlIcon = wlIcon;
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
    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
        notifyPropertyChanged(109);
    }

    @Bindable
    public boolean isRepay() {
        return repay;
    }

    public void setRepay(boolean repay) {
        this.repay = repay;
        // Only this flag is stored; nothing here ties repay to overdue or discount, so callers
        // must set each flag on its own.
        notifyPropertyChanged(102);
    }

    @Bindable
    public boolean isOverdue() {
        return overdue;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
        notifyPropertyChanged(77);
    }

    @Bindable
    public boolean isDiscount() {
        return discount;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        // amount and realAmount are separate fields with separate ids, so setting one does not
        // update the other.
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getOverdueMsg() {
        return overdueMsg;
    }

    public void setOverdueMsg(String overdueMsg) {
        this.overdueMsg = overdueMsg;
        notifyPropertyChanged(78);
    }

    @Bindable
    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
        notifyPropertyChanged(92);
    }

    @Bindable
    public String getTotalService() {
        return totalService;
    }

    public void setTotalService(String totalService) {
        this.totalService = totalService;
        notifyPropertyChanged(127);
    }


}
