/*
 * Shows the review result page. It inflates check_state_activity, sets the title, and hands the
 * binding and the routed borrowId to HomeTwoCtrl, which becomes the layout's view model. If the
 * route omits borrowId, null is passed on.
 */
package com.galretix.czqb.module.home.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.home.viewControl.HomeTwoCtrl;

import unnamed.CheckStateActivityBinding;
import unnamed.Route;

/**
 * 审核未通过：下次可申请时间、审核进度、合作平台
 */
@Route(value = "home/checkReason", params = "borrowId")
public class CheckStateAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckStateActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.check_state_activity);
        binding.titleBar.setTitle("审核结果");
        binding.setViewModel(new HomeTwoCtrl(binding, getIntent().getStringExtra("borrowId")));
    }
}
