/*
 * Shows the payment-password recovery layout and passes its binding to a ForgotPayPresenter, which
 * the layout also receives as its presenter. Any child activity that returns RESULT_OK finishes
 * this screen too, whatever the request code; other results leave it open.
 */
package com.galretix.czqb.module.user.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ForgotPayPresenter;
import unnamed.UserForgotPayActBinding;
import unnamed.Route;

@Route(value = "userInfoManage/forgotPayPwd")
public class ForgotPayAct extends BaseActivity {
    private ForgotPayPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserForgotPayActBinding binding = DataBindingUtil
                .setContentView(this, R.layout.user_forgot_pay_act);
        // The presenter gets the whole binding rather than one view, so it can reach every view in
        // the layout.
        presenter = new ForgotPayPresenter(binding);
        binding.setPresenter(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
