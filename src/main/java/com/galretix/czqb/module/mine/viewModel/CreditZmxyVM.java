/*
 * Turns a status code string into the enable flag, button label and tip text that a bound layout
 * shows, plus a separate visibility flag. setIsCredit is the entry point: it stores the code,
 * recomputes enable and notifies the dependent properties. The text getters derive their values
 * from the stored code on every read.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galretix.czqb.R;
import com.jalvorix.wireless.tools.utils.AppUtils;

public class CreditZmxyVM extends BaseObservable {
    private String isCredit;
    private String score;
    private String btnStr;
    private String tipsStr;
    private boolean enable;
    private boolean visiable;

    public String getIsCredit() {
        return isCredit;
    }

    public void setIsCredit(String isCredit) {
        this.isCredit = isCredit;
        notifyPropertyChanged(13);
        notifyPropertyChanged(123);
        // Only code "10" enables; null or any other code disables.
        if("10".equals(isCredit)) {
            enable = true;
        }else {
            enable = false;
        }
        notifyPropertyChanged(39);
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Bindable
    public String getBtnStr() {
        // Codes other than "10", "20" and "30", null included, keep the previous btnStr, which
        // starts null.
        switch (String.valueOf(isCredit)){
            case "10":
                btnStr = "去授权";
                break;
            case "20":
                btnStr = "授权中";
                break;
            case "30":
                btnStr = "已授权";
                break;
        }
        return btnStr;
    }

    @Bindable
    public String getTipsStr() {
        // Code "10" gets the zmxy_not_apply_tip string. Every other value, null included, gets
        // zmxy_applied_tip.
        return "10".equals(isCredit) ? AppUtils.getApp().getString(R.string.zmxy_not_apply_tip) : AppUtils.getApp().getString(R.string.zmxy_applied_tip);
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    @Bindable
    public boolean isVisiable() {
        return visiable;
    }

    public void setVisiable(boolean visiable) {
        this.visiable = visiable;
        notifyPropertyChanged(135);
    }
}
