/*
 * Backs one row of the review progress list with three bindable text properties. Each setter
 * stores its value and notifies only that property's id, so bound text views update on assignment.
 * The ids for title and creatTimeStr match the ones used in HomeTwoVM.
 */
package com.galretix.czqb.module.home.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 审核进度的一行：标题、时间和状态。
 */
public class CheckProgressVM extends BaseObservable {
    private String title;
    private String creatTimeStr;
    private String state;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(124);
    }

    @Bindable
    public String getCreatTimeStr() {
        return creatTimeStr;
    }

    public void setCreatTimeStr(String creatTimeStr) {
        this.creatTimeStr = creatTimeStr;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(112);
    }
}
