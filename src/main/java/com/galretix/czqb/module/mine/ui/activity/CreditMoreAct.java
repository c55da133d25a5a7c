/*
 * Screen for other credit materials: it binds a new CreditMoreCtrl, built without arguments, to
 * the layout.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.CreditMoreActBinding;
import unnamed.CreditMoreCtrl;
import unnamed.Route;

/**
 * 其他信用资料
 */
@Route(value = "mine/creditMore?state=%1$s")
public class CreditMoreAct extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CreditMoreActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_more_act);

        // The controller is built with no arguments and is reachable only through the binding.
        CreditMoreCtrl viewModel = new CreditMoreCtrl();

        binding.setViewModel(viewModel);
    }
}
