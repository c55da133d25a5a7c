/*
 * Credit center screen. It binds a view model to the layout, stops both lists from nested
 * scrolling, and refreshes the view model on every resume.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.CreditCenterActBinding;
import unnamed.CreditCenterViewModel;
import unnamed.Route;

/**
*@Describe  信用中心
*/
@Route("mine/creditCenter")
public class CreditCenterAct extends BaseActivity {
    private CreditCenterViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CreditCenterActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_center_act);

        viewModel = new CreditCenterViewModel(binding);

        binding.setViewModel(viewModel);

        // Turning off nested scrolling keeps these lists out of nested scrolling with any
        // enclosing scroll container.
        binding.creditList.setNestedScrollingEnabled(false);
        binding.extraList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so this covers the first display and every return to the
        // screen.
        viewModel.refresh();
    }
}
