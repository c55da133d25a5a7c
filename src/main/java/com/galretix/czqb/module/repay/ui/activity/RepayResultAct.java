/*
 * Shows the repayment outcome through a RepayResultViewModel built from the id, state and msg
 * extras. Any of these may be null, because callers set different ones: ActiveRepayAct sends only
 * id, while the pay screens send state and msg.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.github.mzule.activityrouter.router.Routers;

import unnamed.RepayCheckActBinding;
import unnamed.RepayResultViewModel;

/**
 *还款结果界面
 */
public class RepayResultAct extends BaseActivity implements View.OnClickListener {
    private RepayResultViewModel viewModel;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RepayCheckActBinding binding = DataBindingUtil.setContentView(this, R.layout.repay_check_act);
        final String id = getIntent().getStringExtra("id");
        final String state = getIntent().getStringExtra("state");
        final String msg = getIntent().getStringExtra("msg");

        viewModel = new RepayResultViewModel(binding, id, state, msg);

        binding.titleBar.setLeftListener(this);
        binding.setViewModel(viewModel);
    }

    /**
     * Back opens the main route with type 0 instead of returning to the previous screen, then
     * finishes; the title bar's left button goes the same way through onClick.
     */
    @Override public void onBackPressed() {
        Routers.open(this, UrlBuilder.build(String.format("appCommon/main?type=%1$s", "0")));
        finish(); // 关闭当前界面
    }

    @Override public void onClick(View v) {
        onBackPressed();
    }
}
