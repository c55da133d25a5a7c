package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.user.viewModel.LoginVM;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.tools.utils.StringUtils;

/**
 * 登录：第一步输入手机号，第二步输入密码
 */
public class LoginPresenter {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> pwd = new ObservableField<>();
    private final LoginVM viewModel = new LoginVM();
    private final View containerView;
    private final UserLoginActBinding binding;

    public LoginPresenter(View containerView, UserLoginActBinding binding) {
        this.containerView = containerView;
        this.binding = binding;
    }

    public LoginVM getViewModel() {
        return viewModel;
    }

    public void onNext(View v) {
        if (!StringUtils.isEmpty(phone.get())) {
            viewModel.setStep(false);
        }
    }

    /** 登录请求由服务接口完成 */
    public void onLogin(View v) {
    }

    public void onRegister(View v) {
        Routers.open(v.getContext(), UrlBuilder.build("userInfoManage/register"));
    }

    public void onForgot(View v) {
        Routers.open(v.getContext(), UrlBuilder.build("userInfoManage/forgotPwd"));
    }
}
