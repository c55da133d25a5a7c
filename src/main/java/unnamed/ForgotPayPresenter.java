/*
 * Resets the payment password. The phone is taken from the cached OauthTokenMo at construction.
 * onSendCode requests a code with type "findPayPwd" and starts the binding's TimeButton countdown
 * on success. onSubmit posts the code and the new password with a progress indicator and finishes
 * the activity through toastAndFinish. The three observable fields are read when each request is
 * built.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.network.api.UserService;
import com.jalvorix.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 找回交易密码：当前用户手机收短信验证码，设置新的六位交易密码
 */
public class ForgotPayPresenter {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> pwd = new ObservableField<>();
    private final UserForgotPayActBinding binding;

    public ForgotPayPresenter(UserForgotPayActBinding binding) {
        this.binding = binding;
        OauthTokenMo token = CacheManager.getInstance().get(OauthTokenMo.class);
        // With no cached token, phone stays null, and sendSms is then called with that null phone.
        phone.set(token == null ? null : token.getPhone());
    }

    /** 发送短信验证码，成功后 TimeButton 开始倒计时 */
    public void onSendCode(View v) {
        // The countdown starts only on success, so the button does not begin counting when the
        // send fails.
        ServiceFactory.create(UserService.class).sendSms(phone.get(), "findPayPwd").enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                binding.timeButton.startCountdown();
            }
        });
    }

    /** 提交新交易密码，成功后关闭 */
    public void onSubmit(View v) {
        // Only code and pwd are sent in this request; the phone is not included.
        Call<HttpResult> call = ServiceFactory.create(UserService.class).forgetPayPwd(code.get(), pwd.get());
        CallHelper.showProgress(call);
        call.enqueue(ApiCallback.toastAndFinish(ContactUtils.getActivity(binding.getRoot())));
    }
}
