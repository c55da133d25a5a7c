/*
 * The screen for setting the payment password. On submit the first entry must be exactly six
 * digits and the second entry must match it; only then is the password sent, with a progress
 * indicator. The server message is always shown, and the screen closes only when the reply code is
 * 200.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.network.api.UserService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.CallHelper;
import unnamed.MineSettingsPayPwdActBinding;
import unnamed.Route;
import unnamed.ServiceFactory;

/**
 * 设置支付密码：两次输入相同的6位数字后提交
 */
@Route(value = "mine/settings/payPwd", intParams = "type")
public class SettingsPayPwdAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MineSettingsPayPwdActBinding b = DataBindingUtil.setContentView(this, R.layout.mine_settings_pay_pwd_act);
        b.titleBar.setTitle("设置支付密码");
        b.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = b.pwdEdit.getText().toString();
                // matches needs the whole string to fit, so "12345" and "1234567" both fail and
                // only six digits in total pass.
                if (!pwd.matches("\\d{6}")) {
                    ToastUtils.show("支付密码为6位数字");
                } else if (!pwd.equals(b.confirmEdit.getText().toString())) {
                    ToastUtils.show("两次输入的密码不一致");
                } else {
                    submit(pwd);
                }
            }
        });
    }

    private void submit(String pwd) {
        // The call object is built first, so the progress indicator can be attached before it is
        // enqueued.
        Call<HttpResult> call = ServiceFactory.create(UserService.class).setPayPwd("", pwd);
        CallHelper.showProgress(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtils.show(response.body().getMsg());
                // Any other code keeps the screen open, so the user can retry after reading the
                // message.
                if (response.body().getCode() == 200) {
                    finish();
                }
            }
        });
    }
}
