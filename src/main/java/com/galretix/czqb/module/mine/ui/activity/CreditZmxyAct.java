/*
 * Shows a credit-authorization screen: the route's "state" string and "type" boolean (false when
 * absent) go to a CreditZmxyViewModel, along with this activity and the window's root view. A
 * matching result carries a code and a message. The message is shown in a dialog, and code "1"
 * also closes the screen once the dialog is confirmed.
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

import unnamed.CreditZmxyActBinding;
import unnamed.CreditZmxyViewModel;
import unnamed.Route;

@Route(
        value = "mine/creditZmxy",
        stringParams = "state",
        booleanParams = {"type"}
)

public class CreditZmxyAct extends BaseActivity {
    private CreditZmxyViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditZmxyActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_zmxy_act);
        String zmxyState = getIntent().getStringExtra("state");
        boolean isZmxy = getIntent().getBooleanExtra("type", false);
        // getRootView returns the top view of the window that holds the layout, not the layout's
        // own root.
        viewModel = new CreditZmxyViewModel(this, binding.getRoot().getRootView(), zmxyState, isZmxy);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; without data there is no code or message to show, so the
        // result is ignored.
        if (requestCode == ActivityResultCodes.REQUEST_ZMXY && resultCode == ActivityResultCodes.RESULT_ZMXY && data != null) {
            String code = data.getStringExtra("code");
            String msg = data.getStringExtra("msg");
            // Comparing as "1".equals(code) means a missing code falls into the else branch.
            // There, only the dialog closes, and the user stays on the screen to try again.
            if ("1".equals(code)) {
                    DialogUtils.showAlert(this, SweetAlertDialog.NORMAL_TYPE, msg, new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            finish();
                        }
                    },false);
            } else {
                DialogUtils.showAlert(this, SweetAlertDialog.NORMAL_TYPE, msg, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                },false);
            }
        }
    }
}
