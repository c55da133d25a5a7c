/*
 * Shows the cashier screen by binding check_stand_act and passing the binding to a
 * CheckstandPresenter, which becomes the layout's view model; the activity keeps no other state.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.CheckStandActBinding;
import unnamed.CheckstandPresenter;

/**
 * 收银台
 */
public class CheckstandAct extends BaseActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckStandActBinding binding = DataBindingUtil.setContentView(this, R.layout.check_stand_act);
        CheckstandPresenter viewModel = new CheckstandPresenter(binding);
        binding.setViewModel(viewModel);
    }
}
