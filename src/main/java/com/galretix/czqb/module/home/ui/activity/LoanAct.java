/*
 * Shows the loan confirmation page. The five routed strings (amount, card name, number and id,
 * daily rate) go straight into LoanActControl, which becomes the layout's view model and owns the
 * password dialog.
 */
package com.galretix.czqb.module.home.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.home.viewControl.LoanActControl;

import unnamed.HomeLoanActBinding;
import unnamed.Route;

/**
 * 借款确认：期限与费用、协议、支付密码提交
 */
@Route(value = "loan/details", params = {"loanMoney", "cardName", "cardNo", "cardId", "dayRate"})
public class LoanAct extends BaseActivity {
    private LoanActControl control;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeLoanActBinding binding = DataBindingUtil.setContentView(this, R.layout.home_loan_act);
        binding.titleBar.setTitle(R.string.loan_details_title);
        Intent in = getIntent();
        control = new LoanActControl(binding, in.getStringExtra("loanMoney"), in.getStringExtra("cardName"),
                in.getStringExtra("cardNo"), in.getStringExtra("cardId"), in.getStringExtra("dayRate"));
        binding.setViewModel(control);
    }

    @Override
    protected void onDestroy() {
        // The control's password dialog is dismissed before the activity is torn down, so its
        // window does not outlive the activity.
        control.pwdDialog.dismiss();
        super.onDestroy();
    }
}
