/*
 * One row of the loan-progress timeline. loanTime, remark, repayTime, state and check are bindable
 * and notify their ids when set. type, first, end and grey_1 are plain fields with no
 * notification, so set them before the row is bound, because changing them later refreshes
 * nothing.
 */
package com.galretix.czqb.module.repay.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 借款进度时间线的一行。first/end 决定时间线两端，grey_1 为灰色圆点，check 显示“查看原因”。
 */
public class LoanProgressVM extends BaseObservable {
    private String loanTime;
    private String remark;
    private String repayTime;
    private String state;
    private boolean check;
    private int type;
    private boolean first;
    private boolean end;
    /**
     * Defaults to true, so a row shows a grey dot unless setGrey_1(false) is called.
     */
    private boolean grey_1 = true;

    @Bindable
    public String getLoanTime() {
        return loanTime;
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getRepayTime() {
        return repayTime;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(112);
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(21);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * first and end are set independently, so a timeline with a single row can set both to true.
     */
    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isGrey_1() {
        return grey_1;
    }

    public void setGrey_1(boolean grey_1) {
        this.grey_1 = grey_1;
    }
}
