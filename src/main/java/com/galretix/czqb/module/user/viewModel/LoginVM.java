/*
 * Single bindable flag for the login step, starting at true. setStep notifies its id, so views
 * bound to it switch between the phone part and the password part.
 */
package com.galretix.czqb.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 登录的步骤：true 为第一步（手机号），false 为第二步（密码）
 */
public class LoginVM extends BaseObservable {
    private boolean step = true;

    @Bindable
    public boolean isStep() {
        return step;
    }

    public void setStep(boolean step) {
        this.step = step;
        notifyPropertyChanged(116);
    }
}
