package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.module.user.ui.activity.RegisterAct;

/**
 * 注册：手机号、短信验证码、密码、邀请码（路由参数 id），地址与经纬度（"经度,纬度"）由 RegisterAct 定位填入
 */
public class RegisterPresenter {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> pwd = new ObservableField<>();
    public final ObservableField<String> invitationCode = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> coordinates = new ObservableField<>();
    private final UserRegisterActBinding binding;
    private final RegisterAct act;

    public RegisterPresenter(UserRegisterActBinding binding, String id, RegisterAct act) {
        this.binding = binding;
        this.act = act;
        invitationCode.set(id);
    }

    /** 发送短信验证码，成功后 TimeButton 开始倒计时 */
    public void onSendCode(View v) {
    }

    /** 注册成功后打开 userInfoManage/registerSucceed */
    public void onRegister(View v) {
    }
}
