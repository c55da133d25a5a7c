/*
 * Login screen whose back button follows the presenter view model's step flag. When step is false,
 * back only sets it to true. When it is true, back opens the main route with type 1 if this screen
 * was opened with type "1", and with type 0 otherwise. This class never finishes the screen on
 * back.
 */
package com.galretix.czqb.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.github.mzule.activityrouter.router.Routers;

import unnamed.LoginPresenter;
import unnamed.UserLoginActBinding;
import unnamed.Route;

@Route(value = "userInfoManage/login?type=%1$s",params ={"type"})
public class LoginAct extends BaseActivity {
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserLoginActBinding binding = DataBindingUtil
                .setContentView(this, R.layout.user_login_act);
         presenter =new LoginPresenter(binding.containerView, binding);
        binding.setPresenter(presenter);
    }
    @Override
    public void onBackPressed() {
        if(presenter.getViewModel().isStep()){
            String type = getIntent().getStringExtra("type");
            if ("1".equals(type)){
                // Any type other than "1", null included, takes the type 0 branch below.
                Routers.open(getApplicationContext(), UrlBuilder.build(String.format("appCommon/main?type=%1$s",1)));
            }else {
                Routers.open(getApplicationContext(), UrlBuilder.build(String.format("appCommon/main?type=%1$s",0)));
            }

        }else {
            presenter.getViewModel().setStep(true);
        }
    }
}
