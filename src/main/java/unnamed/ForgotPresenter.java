/*
 * Drives a two-step password reset on one screen. Step one sends and verifies an SMS code for
 * phone; step two submits phone, code and the new password. The verification success callback
 * switches steps by flipping ForgotVM's IsOne and IsTwo visibility flags and setting the step-two
 * title. It also clears backHandled, which the activity reads when back is pressed. Both SMS calls
 * use the type "findPwd", and the code verified in step one is sent again in step two.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.module.user.viewModel.ForgotVM;
import com.galretix.czqb.network.api.UserService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.AppUtils;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.jalvorix.wireless.tools.utils.ToastUtils;
import com.jalvorix.wireless.views.TimeButton;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 找回登录密码：第一步手机号 + 短信验证码，第二步新密码。presetPhone 为预填的手机号
 */
public class ForgotPresenter {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> newPwd = new ObservableField<>();
    public final ObservableField<String> confirmPwd = new ObservableField<>();
    public final ForgotVM viewModel = new ForgotVM();
    /** 为 false 时返回键先回到第一步（ForgotAct.onBackPressed） */
    public boolean backHandled = true;
    private final View contentView;

    public ForgotPresenter(View contentView, String presetPhone) {
        this.contentView = contentView;
        phone.set(presetPhone);
        viewModel.setTitle(AppUtils.getApp().getString(R.string.forgot_pwd_title_step_1));
    }

    /** 发送短信验证码，成功后 TimeButton 开始倒计时 */
    public void onSendCode(final View v) {
        // The view is cast to TimeButton inside the callback, so this handler must be bound to a
        // TimeButton.
        users().sendSms(phone.get(), "findPwd").enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ((TimeButton) v).startCountdown();
            }
        });
    }

    /** 验证码经服务端校验后进入第二步 */
    public void onNext(View v) {
        // When phone or code is empty, nothing is sent and no message is shown.
        if (!StringUtils.isEmpty(phone.get()) && !StringUtils.isEmpty(code.get())) {
            users().verifySmsCode(phone.get(), code.get(), "findPwd").enqueue(new ApiCallback<HttpResult>() {
                @Override
                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    viewModel.setIsOne(View.GONE);
                    viewModel.setIsTwo(View.VISIBLE);
                    viewModel.setTitle(AppUtils.getApp().getString(R.string.forgot_pwd_title_step_2));
                    backHandled = false;
                }
            });
        }
    }

    /** 提交新密码，成功后关闭 */
    public void onSubmit(View v) {
        // The mismatch check runs only when newPwd is non-empty. For example, "abc" against "abd"
        // shows the message and returns, while an empty newPwd goes straight to the request.
        if (!StringUtils.isEmpty(newPwd.get()) && !newPwd.get().equals(confirmPwd.get())) {
            ToastUtils.show("两次输入的密码不一致");
            return;
        }
        // phone and code are the step-one values still held in the observable fields.
        Call<HttpResult> call = users().forgetPwd(phone.get(), code.get(), newPwd.get());
        CallHelper.showProgress(call);
        call.enqueue(ApiCallback.toastAndFinish(ContactUtils.getActivity(contentView)));
    }

    private static UserService users() {
        return ServiceFactory.create(UserService.class);
    }
}
