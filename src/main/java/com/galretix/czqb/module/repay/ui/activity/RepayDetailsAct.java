/*
 * Shows one repayment's details: the route supplies id and type, which are passed to a
 * RepayDetailsViewModel bound to the layout.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.RepayDetailsActBinding;
import unnamed.RepayDetailsViewModel;
import unnamed.Route;

/**
 * 还款详情界面
 */
@Route(value = "repay/details?id=%1$s&type=%2$s", params = {"id", "type"})
public class RepayDetailsAct extends BaseActivity {
    RepayDetailsActBinding binding;
    String type;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.repay_details_act);
        type = getIntent().getStringExtra("type");
        RepayDetailsViewModel viewModel = new RepayDetailsViewModel(getIntent().getStringExtra("id"), type);
        binding.setViewModel(viewModel);
    }

    @Override protected void onStart() {
        super.onStart();
        // Type 2 changes the title to loan_details_title, and any other type keeps the layout's
        // title. The type extra must be present, since equals is called on it.
        if (type.equals("2")) {
            binding.titleBar.setTitle(R.string.loan_details_title);
        }
    }
}
