package unnamed;

import android.databinding.ObservableField;
import android.view.View;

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
    }

    /** 发送短信验证码，成功后 TimeButton 开始倒计时 */
    public void onSendCode(View v) {
    }

    /** 提交新交易密码 */
    public void onSubmit(View v) {
    }
}
