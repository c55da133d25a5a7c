package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.module.user.viewModel.ForgotVM;
import com.jalvorix.wireless.tools.utils.AppUtils;
import com.jalvorix.wireless.tools.utils.StringUtils;

/**
 * 找回登录密码：第一步手机号 + 短信验证码，第二步新密码。id 为预填的手机号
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

    public ForgotPresenter(View contentView, String id) {
        this.contentView = contentView;
        phone.set(id);
        viewModel.setTitle(AppUtils.getApp().getString(R.string.forgot_pwd_title_step_1));
    }

    /** 发送短信验证码，成功后 TimeButton 开始倒计时 */
    public void onSendCode(View v) {
    }

    public void onNext(View v) {
        if (!StringUtils.isEmpty(phone.get()) && !StringUtils.isEmpty(code.get())) {
            viewModel.setIsOne(View.GONE);
            viewModel.setIsTwo(View.VISIBLE);
            viewModel.setTitle(AppUtils.getApp().getString(R.string.forgot_pwd_title_step_2));
            backHandled = false;
        }
    }

    /** 提交新密码 */
    public void onSubmit(View v) {
    }
}
