/*
 * Routed with id and sid in its path. onCreate inflates the reset-password layout and binds a
 * ResetPwdPresenter built with no arguments, so this class reads neither id nor sid.
 */
package com.galretix.czqb.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ResetPwdPresenter;
import unnamed.UserResetPwdActBinding;
import unnamed.Route;

@Route(value = "userInfoManage/resetPwd?id=%1$s&sid=%2$s")
public class ResetPwdAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserResetPwdActBinding binding = DataBindingUtil
                .setContentView(this, R.layout.user_reset_pwd_act);
        ResetPwdPresenter presenter = new ResetPwdPresenter();
        binding.setPresenter(presenter);
    }
}
