/*
 * Bank card binding screen. It builds its view model on the root view and refreshes it on every
 * resume. It closes itself when a child screen returns BIND_BANK_REQUEST together with
 * BIND_BANK_RESULT.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ActivityResultCodes;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.CreditBankBindActBinding;
import unnamed.CreditBankBindViewModel;
import unnamed.Route;

@Route("mine/creditBindBank")
public class CreditBankBindAct extends BaseActivity {

    private CreditBankBindViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CreditBankBindActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_bank_bind_act);

        // The view model is given the root view rather than the binding object.
        viewModel = new CreditBankBindViewModel(binding.getRoot().getRootView());

        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact pair of codes closes the screen; any other result leaves it open, and
        // onResume refreshes it.
        if (requestCode == ActivityResultCodes.BIND_BANK_REQUEST && resultCode == ActivityResultCodes.BIND_BANK_RESULT) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so refresh happens when the screen first appears and
        // again each time the user comes back to it.
        viewModel.refresh();
    }
}
