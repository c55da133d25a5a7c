/*
 * Shows the registration success view with a presenter built from successView. It overrides back
 * with an empty body, so the system back press does nothing on this screen.
 */
package com.galretix.czqb.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.RegisterSuccessPresenter;
import unnamed.UserRegisterSuccessActBinding;
import unnamed.Route;

@Route("userInfoManage/registerSucceed")
public class RegisterSucceedAct extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UserRegisterSuccessActBinding binding = DataBindingUtil
				.setContentView(this, R.layout.user_register_success_act);
		// The presenter is held only by the binding, not in a field.
		RegisterSuccessPresenter presenter = new RegisterSuccessPresenter(
				binding.successView);
		binding.setPresenter(presenter);
	}

	@Override
	public void onBackPressed() {

	}
}
