/*
 * Bank card information screen. It sets up the data-bound layout, calls ActivityHelper.init on
 * this activity, and builds its view model from the binding and the "type" extra.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityHelper;
import unnamed.CreditBankActBinding;
import unnamed.CreditBankViewModel;
import unnamed.Route;

/**
 * 银行卡信息
 */
@Route(value = "mine/creditBank", options = {"type"})
public class CreditBankAct extends BaseActivity {

    private CreditBankViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CreditBankActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_bank_act);

        ActivityHelper.init(this);

        // "type" is the route option declared above; it is null when the caller did not supply it.
        String type = getIntent().getStringExtra("type");
        // The view model keeps the binding, so it can reach views directly as well as through data
        // binding.
        viewModel = new CreditBankViewModel(binding, type);

        binding.setViewModel(viewModel);
    }
}
