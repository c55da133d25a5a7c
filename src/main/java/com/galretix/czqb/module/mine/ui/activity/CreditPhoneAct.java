/*
 * Shows the phone verification screen. onCreate passes the "state" string and the "phonestate" and
 * "type" booleans (false when absent) to a CreditPhoneViewModel built with this activity. When a
 * result comes back with REQUEST_CREDIT_PHONE and RESULT_CREDIT_PHONE_OK, a tip dialog appears
 * whose button dismisses it and closes the screen.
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

import unnamed.CreditPhoneActBinding;
import unnamed.CreditPhoneViewModel;
import unnamed.Route;

/**
 * The two boolean route parameters are read with getBooleanExtra under the same keys in onCreate.
 */
@Route(
        value = "mine/creditPhone",
        stringParams = "state",
        booleanParams = {"phonestate","type"}
)
public class CreditPhoneAct extends BaseActivity {
    private CreditPhoneViewModel viewModel;
    private CreditPhoneActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.credit_phone_act);
        String personState = getIntent().getStringExtra("state");
        boolean isPhone = getIntent().getBooleanExtra("phonestate", false);
        boolean types = getIntent().getBooleanExtra("type", false);
        viewModel = new CreditPhoneViewModel(this,personState,isPhone,types);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match; any other combination is ignored.
        if (requestCode == ActivityResultCodes.REQUEST_CREDIT_PHONE && resultCode == ActivityResultCodes.RESULT_CREDIT_PHONE_OK) {
            DialogUtils.showAlert(this, SweetAlertDialog.NORMAL_TYPE, AppUtils.getApp().getString(R.string.phone_crediting_tips), new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    finish();
                }
            },false);
        }
    }
}
