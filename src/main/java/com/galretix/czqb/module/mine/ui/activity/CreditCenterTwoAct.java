/*
 * Second credit center screen, wired the same way as CreditCenterAct: a view model built from the
 * binding, both lists stopped from nested scrolling, and a refresh on every resume.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.CreditCenterTwoActBinding;
import unnamed.CreditCenterTwoViewModel;
import unnamed.Route;

/**
 * 信用中心2
 */
@Route("mine/creditTwoCenter")
public class CreditCenterTwoAct extends BaseActivity {
    private CreditCenterTwoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CreditCenterTwoActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_center_two_act);

        viewModel = new CreditCenterTwoViewModel(binding);

        binding.setViewModel(viewModel);
        // Turning off nested scrolling keeps both lists out of nested scrolling with any enclosing
        // scroll container.
        binding.extraList.setNestedScrollingEnabled(false);
        binding.creditList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so this refresh runs on the first display and on every
        // return.
        viewModel.refresh();
    }
}
