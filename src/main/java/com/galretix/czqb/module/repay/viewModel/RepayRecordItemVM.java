/*
 * Bindable view of one repayment record row: amount, time text and status. Each setter stores the
 * value and notifies its property id, so the row's bound views refresh.
 */
package com.galretix.czqb.module.repay.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 还款记录的一行：金额、还款时间、状态
 */
public class RepayRecordItemVM extends BaseObservable {
    private String repayAmount;
    private String repayTimeStr;
    private String status;

    @Bindable
    public String getRepayAmount() {
        return repayAmount;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
        notifyPropertyChanged(103);
    }

    @Bindable
    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public void setRepayTimeStr(String repayTimeStr) {
        this.repayTimeStr = repayTimeStr;
        notifyPropertyChanged(107);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(114);
    }
}
