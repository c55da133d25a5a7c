/*
 * Housing provident fund certification screen. It binds the layout to a view model built from the
 * "state" extra. When a child screen returns the provident fund request and result codes, it shows
 * a notice dialog, and pressing confirm closes this screen.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ActivityResultCodes;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.ui.BaseActivity;
import com.jalvorix.wireless.tools.utils.AppUtils;

import unnamed.CreditAccumulationFundActBinding;
import unnamed.CreditAccumulationFundViewModel;
import unnamed.Route;

/**
 * 公积金认证Act
 */
@Route(value = "mine/creditAccumulation", options = "state")
public class CreditAccumulationFundAct extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CreditAccumulationFundActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_accumulation_fund_act);

        // This is null when the caller sent no "state" extra, and it is handed to the view model
        // unchanged.
        String state = getIntent().getStringExtra("state");

        CreditAccumulationFundViewModel viewModel = new CreditAccumulationFundViewModel(state);

        binding.setViewModel(viewModel);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must match, so any other result, including a cancelled child screen, leaves
        // this screen open.
        if (requestCode == ActivityResultCodes.ACCUMULATION_FUND_REQUEST && resultCode == ActivityResultCodes.ACCUMULATION_FUND_RESULT) {
            // The notice text comes from the application-level context supplied by AppUtils, not
            // from this activity.
            DialogUtils.showAlert(this, SweetAlertDialog.NORMAL_TYPE, AppUtils.getApp().getString(R.string.accumulation_fund_crediting_tips), new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    // Closes the screen only after the dialog is dismissed, which returns the user
                    // to the screen that opened this one.
                    finish();
                }
            }, false);
        }
    }
}
