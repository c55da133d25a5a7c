/*
 * Visibility state for the two-step password reset. isOne and isTwo hold View visibility ints,
 * with step one starting VISIBLE and step two GONE. Moving between steps needs both setters, e.g.
 * setIsOne(View.GONE) then setIsTwo(View.VISIBLE); calling only one leaves both steps shown or
 * both hidden.
 */
package com.galretix.czqb.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

/**
 * 找回密码的两步：isOne/isTwo 为两步各自的可见性，title 为当前步骤的标题
 */
public class ForgotVM extends BaseObservable {
    private int isOne = View.VISIBLE;
    private int isTwo = View.GONE;
    private String title;

    @Bindable
    public int getIsOne() {
        return isOne;
    }

    public void setIsOne(int isOne) {
        this.isOne = isOne;
        notifyPropertyChanged(53);
    }

    @Bindable
    public int getIsTwo() {
        return isTwo;
    }

    public void setIsTwo(int isTwo) {
        this.isTwo = isTwo;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(124);
    }
}
