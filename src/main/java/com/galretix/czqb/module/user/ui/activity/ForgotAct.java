/*
 * Runs a two-step forgot-password screen opened with id and type extras. onCreate builds the
 * layout and a ForgotPresenter from the content view and id. onBackPressed reads the presenter's
 * backHandled flag and view model to return from the second view to the first before it allows a
 * normal back. A RESULT_OK from a child activity closes the screen.
 */
package com.galretix.czqb.module.user.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.jalvorix.wireless.tools.utils.AppUtils;

import unnamed.ForgotPresenter;
import unnamed.UserForgotActBinding;
import unnamed.Route;

@Route(value = "userInfoManage/forgotPwd",params = {"id","type"})
public class    ForgotAct extends BaseActivity {
    private ForgotPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserForgotActBinding binding = DataBindingUtil
                .setContentView(this, R.layout.user_forgot_act);
        String  id  = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");
        // With type "1" the input view loses its key listener, so it cannot be typed into. Any
        // other value, null included, leaves it editable.
        if ("1".equals(type)){
            binding.inputView.setKeyListener(null);
        }
        presenter = new ForgotPresenter(binding.contentView,id);
        binding.setPresenter(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press, while the flag is false, shows step one, hides step two and resets
        // the title. The flag is then true, so the next press leaves the screen normally.
        if(!presenter.backHandled){
            presenter.backHandled=true;
            presenter.viewModel.setIsOne(View.VISIBLE);
            presenter.viewModel.setIsTwo(View.GONE);
            presenter.viewModel.setTitle(AppUtils.getApp().getString(R.string.forgot_pwd_title_step_1));
        }else {
            super.onBackPressed();
        }
    }
}
